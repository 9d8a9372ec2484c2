/*
 * Connects AddAddressActivity's view fields and click handling to its layout. The constructor
 * looks up each required view by id in the given source and assigns it to the target's field. For
 * the five clickable views it also installs a debouncing listener that forwards to
 * target.onViewClicked, and keeps those views so their listeners can be detached later. Binding
 * has to happen after the layout exists, since a required view that cannot be found fails the
 * lookup. unbind reverses all of this and can succeed only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * bind does no lookups itself: everything happens in the InnerUnbinder constructor, and the
 * returned object is what later clears the bindings.
 */
public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the clickable views; a null target means the bindings have
   * already been cleared.
   */
  protected static class InnerUnbinder<T extends AddAddressActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the four view fields below serve
     * the same role for their own views.
     */
    private View view2131297341;

    private View view2131297323;

    private View view2131298130;

    private View view2131298071;

    private View view2131296451;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the failure message when the view is absent, naming both
      // the field and the handler that need it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView converts the found View to the field's declared type, so a layout whose view has
      // a different type fails here at bind time rather than at first use.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops a click that arrives before the previous one has been
      // handled, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are found and cast in one call and need no stored reference,
      // because unbind only has to null their fields.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.etAdsName = finder.findRequiredViewAsType(source, R.id.et_ads_name, "field 'etAdsName'", EditText.class);
      target.etAdsPhone = finder.findRequiredViewAsType(source, R.id.et_ads_phone, "field 'etAdsPhone'", EditText.class);
      target.tvAdsArea = finder.findRequiredViewAsType(source, R.id.tv_ads_area, "field 'tvAdsArea'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_ads_area, "field 'llAdsArea' and method 'onViewClicked'");
      target.llAdsArea = finder.castView(view, R.id.ll_ads_area, "field 'llAdsArea'");
      view2131297323 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etAdsInfo = finder.findRequiredViewAsType(source, R.id.et_ads_info, "field 'etAdsInfo'", EditText.class);
      target.ivOpenAds = finder.findRequiredViewAsType(source, R.id.iv_open_ads, "field 'ivOpenAds'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_open_ads, "field 'rlOpenAds' and method 'onViewClicked'");
      target.rlOpenAds = finder.castView(view, R.id.rl_open_ads, "field 'rlOpenAds'");
      view2131298130 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_delete_address, "field 'rlDeleteAddress' and method 'onViewClicked'");
      target.rlDeleteAddress = finder.castView(view, R.id.rl_delete_address, "field 'rlDeleteAddress'");
      view2131298071 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_save_address, "field 'btnSaveAddress' and method 'onViewClicked'");
      target.btnSaveAddress = finder.castView(view, R.id.btn_save_address, "field 'btnSaveAddress'");
      view2131296451 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Work on a local copy so the null check and the clearing below use one reference.
      T target = this.target;
      // A second unbind reaches here with target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etAdsName = null;
      target.etAdsPhone = null;
      target.tvAdsArea = null;
      target.llAdsArea = null;
      target.etAdsInfo = null;
      target.ivOpenAds = null;
      target.rlOpenAds = null;
      target.rlDeleteAddress = null;
      target.btnSaveAddress = null;

      // Removing the listeners stops these views from keeping the anonymous handlers, and through
      // them the activity, reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297323.setOnClickListener(null);
      view2131297323 = null;
      view2131298130.setOnClickListener(null);
      view2131298130 = null;
      view2131298071.setOnClickListener(null);
      view2131298071 = null;
      view2131296451.setOnClickListener(null);
      view2131296451 = null;

      // Clearing target last is what makes any later unbind fail at the check above.
      this.target = null;
    }
  }
}

/*
 * Wires the views of AdvertisingWebActivity for ButterKnife. bind creates an InnerUnbinder, and
 * its constructor looks up each required view in source through the Finder and stores it in the
 * target's fields. Three of those views get debouncing click listeners that all route to
 * target.onViewClicked, and the unbinder keeps those three views so it can detach the listeners
 * later. unbind nulls every bound field, clears the listeners, and may run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class AdvertisingWebActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that can later release the target and the
    // listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener; the next two fields do the same
     * for the share icon and the function-share row.
     */
    private View view2131297341;

    private View view2131297225;

    private View view2131297417;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method in the failure Finder raises when the id
      // is absent from source.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap cannot
      // trigger onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
      target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
      view2131297225 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_function_share, "field 'll_function_share' and method 'onViewClicked'");
      target.ll_function_share = finder.castView(view, R.id.ll_function_share, "field 'll_function_share'");
      view2131297417 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are bound by type and not remembered, because unbind only
      // needs to null the target field.
      target.wvView = finder.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WebView.class);
      target.ivError = finder.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
      target.loading_view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or an unbind after a failed one, throws here because target was cleared
      // at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.ivShare = null;
      target.ll_function_share = null;
      target.wvView = null;
      target.ivError = null;
      target.loading_view = null;

      // Listeners are removed after the fields are nulled, so these views stop holding anonymous
      // classes that capture target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297225.setOnClickListener(null);
      view2131297225 = null;
      view2131297417.setOnClickListener(null);
      view2131297417 = null;

      this.target = null;
    }
  }
}

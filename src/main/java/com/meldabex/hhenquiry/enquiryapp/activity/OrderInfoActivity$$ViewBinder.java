/*
 * Connects an OrderInfoActivity to its inflated views. bind hands the finder, target and view
 * source to InnerUnbinder, and its constructor does the work: it looks up each required view by
 * id, stores it in the matching activity field, and sends clicks on the two clickable views to
 * onViewClicked. The unbinder keeps the target and both clickable views so that unbind can later
 * null every field and detach the listeners. It can be used only once, because unbind clears the
 * very target it checks.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

@SuppressWarnings("ALL")
public class OrderInfoActivity$$ViewBinder<T extends OrderInfoActivity> implements ViewBinder<T> {
  /**
   * All the work happens at once, because the returned unbinder's constructor performs every
   * lookup. The activity's fields are therefore filled by the time this returns.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on the ll_black view. By the time the
     * listener is removed, the target's own field has already been nulled.
     */
    private View view2131297341;

    /**
     * Same role for the tv_logistics view: its listener is detached through this reference during
     * unbind.
     */
    private View view2131298938;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into findRequiredView's error when the id is missing from the
      // layout. Binding then fails at once instead of leaving a null field.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing base class drops a click that arrives right after an accepted one, so a
      // quick double tap does not call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views that only display data are fetched with a type check against the given class and get
      // no listener.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.llAddressFillIn = finder.findRequiredViewAsType(source, R.id.ll_address_fillIn, "field 'llAddressFillIn'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
      target.tvLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvLogistics'");
      view2131298938 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tvOrderInfoDfh = finder.findRequiredViewAsType(source, R.id.tv_order_info_dfh, "field 'tvOrderInfoDfh'", TextView.class);
      target.tvOrderInfoDfk = finder.findRequiredViewAsType(source, R.id.tv_order_info_dfk, "field 'tvOrderInfoDfk'", TextView.class);
      target.tvOrderInfoAdsName = finder.findRequiredViewAsType(source, R.id.tv_order_info_ads_name, "field 'tvOrderInfoAdsName'", TextView.class);
      target.tvOrderInfoAdsPhone = finder.findRequiredViewAsType(source, R.id.tv_order_info_ads_phone, "field 'tvOrderInfoAdsPhone'", TextView.class);
      target.tvOrderInfoAds = finder.findRequiredViewAsType(source, R.id.tv_order_info_ads, "field 'tvOrderInfoAds'", TextView.class);
      target.ivOrderInfoPic = finder.findRequiredViewAsType(source, R.id.iv_order_info_pic, "field 'ivOrderInfoPic'", ImageView.class);
      target.tvOrderInfoName = finder.findRequiredViewAsType(source, R.id.tv_order_info_name, "field 'tvOrderInfoName'", TextView.class);
      target.tvOrderInfoColor = finder.findRequiredViewAsType(source, R.id.tv_order_info_color, "field 'tvOrderInfoColor'", TextView.class);
      target.tvOrderInfoCount = finder.findRequiredViewAsType(source, R.id.tv_order_info_count, "field 'tvOrderInfoCount'", TextView.class);
      target.tvOrderInfoIntegral = finder.findRequiredViewAsType(source, R.id.tv_order_info_integral, "field 'tvOrderInfoIntegral'", TextView.class);
      target.tvOrderInfoTotal = finder.findRequiredViewAsType(source, R.id.tv_order_info_total, "field 'tvOrderInfoTotal'", TextView.class);
      target.tvOrderInfoNumb = finder.findRequiredViewAsType(source, R.id.tv_order_info_numb, "field 'tvOrderInfoNumb'", TextView.class);
      target.tvOrderInfoData = finder.findRequiredViewAsType(source, R.id.tv_order_info_data, "field 'tvOrderInfoData'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind ends here, because the last step of the first call sets target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.llAddressFillIn = null;
      target.tvLogistics = null;
      target.tvOrderInfoDfh = null;
      target.tvOrderInfoDfk = null;
      target.tvOrderInfoAdsName = null;
      target.tvOrderInfoAdsPhone = null;
      target.tvOrderInfoAds = null;
      target.ivOrderInfoPic = null;
      target.tvOrderInfoName = null;
      target.tvOrderInfoColor = null;
      target.tvOrderInfoCount = null;
      target.tvOrderInfoIntegral = null;
      target.tvOrderInfoTotal = null;
      target.tvOrderInfoNumb = null;
      target.tvOrderInfoData = null;

      // The listeners are removed through the saved views, since the target's fields were nulled
      // just above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298938.setOnClickListener(null);
      view2131298938 = null;

      this.target = null;
    }
  }
}

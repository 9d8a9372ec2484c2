/*
 * Binds the views of OrderFillInActivity by resource id into its annotated fields and routes
 * clicks on three of them to its onViewClicked method. The constructor of InnerUnbinder does all
 * the lookups at once against the given source. The unbinder keeps the target and the three
 * clickable views so that unbind can later null every field and detach the listeners. unbind may
 * be called only once per binding.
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

public class OrderFillInActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.OrderFillInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // No binding work happens here beyond construction, and the returned Unbinder is the only
    // handle for releasing these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.OrderFillInActivity> implements Unbinder {
    protected T target;

    /**
     * These three fields each hold one clickable view so that unbind can remove its listener; the
     * display-only views need no such handle because they get no listener.
     */
    private View view2131297341;

    private View view2131297321;

    private View view2131298747;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source, and its message names the
      // field and method given in the description string, so a layout without this view stops
      // binding here.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener forwards the click to doClick, and all three clickable views
      // call the same target method, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views are looked up and cast to their declared type in one call, with no
      // listener attached.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_address_fillIn, "field 'llAddressFillIn' and method 'onViewClicked'");
      target.llAddressFillIn = finder.castView(view, R.id.ll_address_fillIn, "field 'llAddressFillIn'");
      view2131297321 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exChange_fillIn, "field 'tvExChangeFillIn' and method 'onViewClicked'");
      target.tvExChangeFillIn = finder.castView(view, R.id.tv_exChange_fillIn, "field 'tvExChangeFillIn'");
      view2131298747 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvOrderAdsName = finder.findRequiredViewAsType(source, R.id.tv_order_ads_name, "field 'tvOrderAdsName'", TextView.class);
      target.tvOrderAdsPhone = finder.findRequiredViewAsType(source, R.id.tv_order_ads_phone, "field 'tvOrderAdsPhone'", TextView.class);
      target.tvOrderAdsAddress = finder.findRequiredViewAsType(source, R.id.tv_order_ads_address, "field 'tvOrderAdsAddress'", TextView.class);
      target.ivOrderPic = finder.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
      target.tvOrderName = finder.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
      target.tvOrderColor = finder.findRequiredViewAsType(source, R.id.tv_order_color, "field 'tvOrderColor'", TextView.class);
      target.tvOrderIntegral = finder.findRequiredViewAsType(source, R.id.tv_order_integral, "field 'tvOrderIntegral'", TextView.class);
      target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
      target.tvOrderTotal = finder.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
      target.tvHideAdds = finder.findRequiredViewAsType(source, R.id.tv_hide_adds, "field 'tvHideAdds'", TextView.class);
      target.llHideAddress = finder.findRequiredViewAsType(source, R.id.ll_hide_address, "field 'llHideAddress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a binding that was already released, so a second unbind call throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the activity's references to its views, so any code that runs
      // after unbinding sees them as null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.llAddressFillIn = null;
      target.tvExChangeFillIn = null;
      target.tvOrderAdsName = null;
      target.tvOrderAdsPhone = null;
      target.tvOrderAdsAddress = null;
      target.ivOrderPic = null;
      target.tvOrderName = null;
      target.tvOrderColor = null;
      target.tvOrderIntegral = null;
      target.tvOrderNum = null;
      target.tvOrderTotal = null;
      target.tvHideAdds = null;
      target.llHideAddress = null;

      // Listeners are removed before the view handles are dropped, because each anonymous listener
      // captures the target and would otherwise keep it reachable from the view.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297321.setOnClickListener(null);
      view2131297321 = null;
      view2131298747.setOnClickListener(null);
      view2131298747 = null;

      // Nulling the target last is what makes the already-cleared check above fire on the next
      // call.
      this.target = null;
    }
  }
}

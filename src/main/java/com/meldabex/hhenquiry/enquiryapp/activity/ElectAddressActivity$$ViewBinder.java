/*
 * Connects the delivery-address screen's fields to the views in its layout and sends clicks from
 * three of those views to one handler, then undoes all of it. bind hands the work to an
 * InnerUnbinder, whose constructor looks up every required view in source and assigns it to the
 * target's field. For the ll_black row, the ll_address_fillIn row and the add button, it also
 * keeps a reference and attaches a listener that forwards to target.onViewClicked. unbind may run
 * once: it clears the target's fields, detaches the three listeners and drops the target.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

// Generated code from Butter Knife. Do not modify!
public class ElectAddressActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ElectAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // No lookups happen here; they all run in the InnerUnbinder constructor, so the returned
    // object is both the result of binding and the handle for undoing it.
    return new ElectAddressActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ElectAddressActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the ll_black view after the target's
     * own field has been set to null.
     */
    private View view2131297341;

    private View view2131296384;

    private View view2131297321;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when source has no view with this id, and the description string
      // names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Each of the three listeners forwards the clicked view to the same onViewClicked, which
      // tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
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
      target.recycleAddress = finder.findRequiredViewAsType(source, R.id.recycle_address, "field 'recycleAddress'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
      target.btnAddAddress = finder.castView(view, R.id.btn_add_address, "field 'btnAddAddress'");
      view2131296384 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvAdsName = finder.findRequiredViewAsType(source, R.id.tv_ads_name, "field 'tvAdsName'", TextView.class);
      target.tvAdsPhone = finder.findRequiredViewAsType(source, R.id.tv_ads_phone, "field 'tvAdsPhone'", TextView.class);
      target.tvAdsAddress = finder.findRequiredViewAsType(source, R.id.tv_ads_address, "field 'tvAdsAddress'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; the stored view references are already null by then, so
      // continuing would fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.llAddressFillIn = null;
      target.recycleAddress = null;
      target.btnAddAddress = null;
      target.tvAdsName = null;
      target.tvAdsPhone = null;
      target.tvAdsAddress = null;

      // Listeners are removed through the references stored at bind time, because the matching
      // target fields were set to null just above.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297321.setOnClickListener(null);
      view2131297321 = null;
      view2131296384.setOnClickListener(null);
      view2131296384 = null;

      this.target = null;
    }
  }
}

/*
 * Binds the orders menu screen's views to fields of a MineOrdersActivity and wires its three
 * clickable views, then undoes that on unbind. bind passes the Finder, target and source to a new
 * InnerUnbinder, whose constructor finds each required view, stores it on the target and, for
 * ll_black, rl_my_orders and rl_take_address, attaches a debouncing listener. All three listeners
 * call the same target.onViewClicked, which branches on view id. unbind nulls every field,
 * detaches the three listeners through the unbinder's own references and clears target, so it may
 * run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class MineOrdersActivity$$ViewBinder<T extends MineOrdersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineOrdersActivity> implements Unbinder {
    protected T target;

    /**
     * Kept alongside target.llBlack so unbind can detach the listener without reading the target's
     * field.
     */
    private View llBlackView;

    private View rlMyOrdersView;

    private View rlTakeAddressView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id makes findRequiredView fail; the description names the field and method for
      // that message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Clicks that pass the debouncing base class are forwarded to target.onViewClicked, shared
      // with the two row listeners below.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The typed lookups find and cast in one step, so a view of the wrong type fails during
      // binding.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_orders, "field 'rlMyOrders' and method 'onViewClicked'");
      target.rlMyOrders = finder.castView(view, R.id.rl_my_orders, "field 'rlMyOrders'");
      rlMyOrdersView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_take_address, "field 'rlTakeAddress' and method 'onViewClicked'");
      target.rlTakeAddress = finder.castView(view, R.id.rl_take_address, "field 'rlTakeAddress'");
      rlTakeAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is cleared at the end of unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.rlMyOrders = null;
      target.rlTakeAddress = null;

      // Each listener is removed before the view reference is dropped, so the views stop calling
      // into the activity.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      rlMyOrdersView.setOnClickListener(null);
      rlMyOrdersView = null;
      rlTakeAddressView.setOnClickListener(null);
      rlTakeAddressView = null;

      this.target = null;
    }
  }
}

/*
 * Binds the transaction-detail screen's views into the activity's fields and wires the back row's
 * tap, then releases both on unbind. bind hands everything to an InnerUnbinder, whose constructor
 * does every lookup against source at once. Each findRequired call fails if its id is missing, so
 * the layout must hold all eleven views. unbind may run only once: it nulls the fields, detaches
 * the listener kept in view2131297341 and clears target, so a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class TransactionInfoActivity$$ViewBinder<T extends TransactionInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding is eager, so the fields are filled before this returns; the returned Unbinder is the
    // only way to release them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransactionInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the same view that received it.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The tapped view is passed on so the activity's switch on its id can route the click; the
      // debouncing base class filters rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tv_mem_title = finder.findRequiredViewAsType(source, R.id.tv_mem_title, "field 'tv_mem_title'", TextView.class);
      target.tv_mem_stateName = finder.findRequiredViewAsType(source, R.id.tv_mem_stateName, "field 'tv_mem_stateName'", TextView.class);
      target.tv_mem_payName = finder.findRequiredViewAsType(source, R.id.tv_mem_payName, "field 'tv_mem_payName'", TextView.class);
      target.tv_mem_payTime = finder.findRequiredViewAsType(source, R.id.tv_mem_payTime, "field 'tv_mem_payTime'", TextView.class);
      target.tv_mem_comName = finder.findRequiredViewAsType(source, R.id.tv_mem_comName, "field 'tv_mem_comName'", TextView.class);
      target.tv_mem_payNo = finder.findRequiredViewAsType(source, R.id.tv_mem_payNo, "field 'tv_mem_payNo'", TextView.class);
      target.tv_mem_timeNum = finder.findRequiredViewAsType(source, R.id.tv_mem_timeNum, "field 'tv_mem_timeNum'", TextView.class);
      target.tv_mem_money = finder.findRequiredViewAsType(source, R.id.tv_mem_money, "field 'tv_mem_money'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; throwing here stops a second pass from calling
      // setOnClickListener on a view2131297341 that is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tv_mem_title = null;
      target.tv_mem_stateName = null;
      target.tv_mem_payName = null;
      target.tv_mem_payTime = null;
      target.tv_mem_comName = null;
      target.tv_mem_payNo = null;
      target.tv_mem_timeNum = null;
      target.tv_mem_money = null;

      // Detaching the listener drops its reference to target, so the activity is not held by the
      // view after unbinding.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}

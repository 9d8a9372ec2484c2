/*
 * Binds the views of IntegralGetFragment. The constructor assigns the integral text, the bill text
 * and two list views, and routes clicks on the bill view to the fragment's onViewClicked. unbind
 * nulls those fields, removes the click listener and marks the binder as spent, so a second call
 * throws.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.integral;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

public class IntegralGetFragment$$ViewBinder<T extends IntegralGetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IntegralGetFragment> implements Unbinder {
    protected T target;

    private View tvIntegralBillView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_integral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.tv_integral_bill, "field 'tv_integral_bill' and method 'onViewClicked'");
      target.tv_integral_bill = finder.castView(view, R.id.tv_integral_bill, "field 'tv_integral_bill'");
      // The bill view is also held by the binder, because unbind must detach its listener after
      // the fragment's field has already been nulled.
      tvIntegralBillView = view;
      // ButterKnife's debouncing listener lets one click through and ignores repeat clicks that
      // arrive before the next frame, so a quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.lv_app_integral = finder.findRequiredViewAsType(source, R.id.lv_app_integral, "field 'lv_app_integral'", NoScrollListView.class);
      target.lv_app_integral2 = finder.findRequiredViewAsType(source, R.id.lv_app_integral2, "field 'lv_app_integral2'", NoScrollListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_integral = null;
      target.tv_integral_bill = null;
      target.lv_app_integral = null;
      target.lv_app_integral2 = null;

      // Removing the listener drops the anonymous class's reference to target, so the view no
      // longer keeps the fragment reachable.
      tvIntegralBillView.setOnClickListener(null);
      tvIntegralBillView = null;

      this.target = null;
    }
  }
}

/*
 * Binds BranchIndexActivity's back view, title, menu text and horizontal bar chart to its fields,
 * and routes clicks on the back view to the activity's onClick. The InnerUnbinder constructor
 * performs every lookup when bind is called, and unbind reverses it once.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class BranchIndexActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.BranchIndexActivity> implements Unbinder {
    protected T target;

    /**
     * This field is kept only so that unbind can remove the click listener from the back view.
     */
    private View view2131297341;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // Each lookup throws if the id is absent or the view is not of the given class, so a
      // mismatched layout fails at bind time instead of on later use.
      target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", HorizontalBarChart.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind a second time throws here. The target reference is dropped last, after its
      // fields and the listener are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.mChart = null;

      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}

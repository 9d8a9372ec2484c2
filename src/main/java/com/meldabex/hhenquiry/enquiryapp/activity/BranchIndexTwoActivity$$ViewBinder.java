/*
 * Wires the screen's views to the activity's fields by resource id and routes taps on the back
 * container to the activity's onClick. bind creates an InnerUnbinder that does this in its
 * constructor. Its unbind method later clears the same fields and the click listener.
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

public class BranchIndexTwoActivity$$ViewBinder<T extends BranchIndexTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BranchIndexTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back container view after construction so unbind can detach the listener it was
     * given.
     */
    private View view2131297341;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
      // handled, so a fast double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", HorizontalBarChart.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here rather than dereferencing a cleared view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.mChart = null;

      // Removes the listener so the view no longer holds the anonymous class, and through it the
      // activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      this.target = null;
    }
  }
}

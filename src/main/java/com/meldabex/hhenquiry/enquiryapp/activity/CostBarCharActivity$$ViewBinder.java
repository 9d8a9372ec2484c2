/*
 * Wires CostBarCharActivity's views once its layout is set. bind creates an InnerUnbinder whose
 * constructor finds the back row, title, menu text and bar chart, stores them in the activity's
 * fields and routes back-row taps to onClick. unbind reverses this and may run only once per
 * InnerUnbinder.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.github.mikephil.charting.charts.BarChart;

public class CostBarCharActivity$$ViewBinder<T extends CostBarCharActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CostBarCharActivity> implements Unbinder {
    /**
     * Keeps the ll_black view so unbind can remove the click listener attached to it.
     */
    private View view2131297341;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description text is what gets reported if the layout has no view with this id.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // The debouncing listener drops a tap that arrives before the previous one has been
      // dispatched.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.mBarChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.mBarChart = null;

      // Removing the listener drops the anonymous listener, which holds a reference to the target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;

      // Cleared last so the null check at the top rejects a repeat call.
      this.target = null;
    }
  }
}

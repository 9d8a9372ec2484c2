/*
 * Binds the chart activity's fourteen view fields to views looked up by resource id and clears
 * them again. bind() creates an InnerUnbinder, whose constructor does all lookups at once. A
 * lookup failure surfaces when bind() runs, not later when a field is used. unbind() must run at
 * most once, because the second call throws.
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
import com.github.mikephil.charting.charts.LineChart;

public class MsgPriceChartActivity$$ViewBinder<T extends MsgPriceChartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder holds the target, so calling unbind() on it is the only way these
    // fields are reset.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the one clickable view so unbind() can null both and detach the listener.
   */
  protected static class InnerUnbinder<T extends MsgPriceChartActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately from target.llBlack so the click listener can still be removed after the
     * field is nulled.
     */
    private View llBlackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the click handler, so a missing view
      // reports both uses.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops rapid repeat taps, so onClick (which finishes the activity)
      // runs once per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      // Each remaining field is looked up and type-checked in one step, so a view of the wrong
      // class fails here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvChuLow = finder.findRequiredViewAsType(source, R.id.tv_chu_low, "field 'tvChuLow'", TextView.class);
      target.tvChuAvg = finder.findRequiredViewAsType(source, R.id.tv_chu_avg, "field 'tvChuAvg'", TextView.class);
      target.tvChuHigh = finder.findRequiredViewAsType(source, R.id.tv_chu_high, "field 'tvChuHigh'", TextView.class);
      target.tvHanLow = finder.findRequiredViewAsType(source, R.id.tv_han_low, "field 'tvHanLow'", TextView.class);
      target.tvHanAvg = finder.findRequiredViewAsType(source, R.id.tv_han_avg, "field 'tvHanAvg'", TextView.class);
      target.tvHanHigh = finder.findRequiredViewAsType(source, R.id.tv_han_high, "field 'tvHanHigh'", TextView.class);
      target.mChart = finder.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
      target.tvMname = finder.findRequiredViewAsType(source, R.id.tv_mname, "field 'tvMname'", TextView.class);
      target.tvUnits = finder.findRequiredViewAsType(source, R.id.tv_units, "field 'tvUnits'", TextView.class);
      target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
      target.llAddView = finder.findRequiredViewAsType(source, R.id.ll_add_view, "field 'llAddView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind() already ran, so a second call is rejected instead of silently
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvChuLow = null;
      target.tvChuAvg = null;
      target.tvChuHigh = null;
      target.tvHanLow = null;
      target.tvHanAvg = null;
      target.tvHanHigh = null;
      target.mChart = null;
      target.tvMname = null;
      target.tvUnits = null;
      target.tvModel = null;
      target.llAddView = null;

      // Detaching the listener releases the anonymous class that captures target, so the activity
      // is no longer reachable from the view.
      llBlackView.setOnClickListener(null);
      llBlackView = null;

      this.target = null;
    }
  }
}

/*
 * Connects the views of IndicatorSystemActivity's content to its fields and routes clicks on 20 of
 * them to its onClick method. bind creates an InnerUnbinder, and that constructor does all the
 * work. It looks up each of 28 layout ids through the Finder, casts the view and stores it on the
 * activity. For the clickable ones it also attaches a debouncing listener that forwards to
 * target.onClick. The inner class keeps its own reference to each clickable view, so unbind can
 * still detach every listener after the activity fields are cleared. Binding is one-shot: a second
 * unbind throws.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Has no fields of its own, so one instance can bind any number of IndicatorSystemActivity
 * targets.
 */
public class IndicatorSystemActivity$$ViewBinder<T extends IndicatorSystemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens inside the InnerUnbinder constructor. The returned object is therefore
    // both the result of binding and the only handle through which this class can undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and one reference per clickable view. These references outlive the nulling of
   * the activity's fields in unbind, which is what lets unbind still reach each view to clear its
   * listener.
   */
  protected static class InnerUnbinder<T extends IndicatorSystemActivity> implements Unbinder {
    /**
     * The activity whose views are bound.
     */
    protected T target;

    /**
     * One field per view that gets a click listener, 20 in all. Each is non-null between
     * construction and unbind, and unbind relies on that when it calls setOnClickListener(null)
     * without null checks.
     */
    private View llBlackClickView;
    private View textMenuClickView;
    private View tvIndexClickView;
    private View tvProjectAreaClickView;
    private View tvFinishTimeClickView;
    private View tvOutcomeTypeClickView;
    private View tvOutcomeProfessionClickView;
    private View tvBuildTypeClickView;
    private View tvStructureTypeClickView;
    private View tvBuildAreaClickView;
    private View tvFloorNumClickView;
    private View tvUndergroundFloorClickView;
    private View tvBuildType2ClickView;
    private View tvStructureType2ClickView;
    private View tvBuildArea2ClickView;
    private View tvFloorNum2ClickView;
    private View tvUndergroundFloor2ClickView;
    private View llBarCharClickView;
    private View tvSwitchClickView;
    private View tvBiliClickView;

    /**
     * Binds in a fixed order and stops at the first failure. findRequiredView throws if an id is
     * absent from the source, and castView throws if the view is not of the field's type. A layout
     * change that drops or retypes one of these ids therefore makes binding fail here instead of
     * leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only appears in the exception message when the id is missing; it
      // names both the field and the method because this view feeds both.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      // Kept apart from target.llBlack because unbind nulls the activity field before it detaches
      // the listener.
      llBlackClickView = view;
      // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by the
      // previous accepted click has run on the main thread. That gate is shared by all debounced
      // views, so a quick double tap, or taps on two of these views in the same frame, reach
      // onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All 20 listeners here call the same target.onClick, so the clicked view passed in is
          // the only thing that tells the sources apart.
          target.onClick(p0);
        }
      });
      // Views with no click handler go through findRequiredViewAsType, which does lookup and cast
      // in one call; there is no matching ClickView field because there is no listener to remove
      // later.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // Same lookup, cast, store and listener steps as llBlack; the clickable views that follow
      // repeat this pattern, differing only in id and field.
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onClick'");
      target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
      tvIndexClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These three LinearLayouts get no listener, so unbind only has to null them.
      target.llIndexType = finder.findRequiredViewAsType(source, R.id.ll_index_type, "field 'llIndexType'", LinearLayout.class);
      target.llSingleIndexType = finder.findRequiredViewAsType(source, R.id.ll_single_index_type, "field 'llSingleIndexType'", LinearLayout.class);
      target.llUnitIndexType = finder.findRequiredViewAsType(source, R.id.ll_unit_index_type, "field 'llUnitIndexType'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_project_area, "field 'tvProjectArea' and method 'onClick'");
      target.tvProjectArea = finder.castView(view, R.id.tv_project_area, "field 'tvProjectArea'");
      tvProjectAreaClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onClick'");
      target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
      tvFinishTimeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_outcome_type, "field 'tvOutcomeType' and method 'onClick'");
      target.tvOutcomeType = finder.castView(view, R.id.tv_outcome_type, "field 'tvOutcomeType'");
      tvOutcomeTypeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_outcome_profession, "field 'tvOutcomeProfession' and method 'onClick'");
      target.tvOutcomeProfession = finder.castView(view, R.id.tv_outcome_profession, "field 'tvOutcomeProfession'");
      tvOutcomeProfessionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onClick'");
      target.tvBuildType = finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
      tvBuildTypeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_structure_type, "field 'tvStructureType' and method 'onClick'");
      target.tvStructureType = finder.castView(view, R.id.tv_structure_type, "field 'tvStructureType'");
      tvStructureTypeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_build_area, "field 'tvBuildArea' and method 'onClick'");
      target.tvBuildArea = finder.castView(view, R.id.tv_build_area, "field 'tvBuildArea'");
      tvBuildAreaClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_floor_num, "field 'tvFloorNum' and method 'onClick'");
      target.tvFloorNum = finder.castView(view, R.id.tv_floor_num, "field 'tvFloorNum'");
      tvFloorNumClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_underground_floor, "field 'tvUndergroundFloor' and method 'onClick'");
      target.tvUndergroundFloor = finder.castView(view, R.id.tv_underground_floor, "field 'tvUndergroundFloor'");
      tvUndergroundFloorClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_build_type2, "field 'tvBuildType2' and method 'onClick'");
      target.tvBuildType2 = finder.castView(view, R.id.tv_build_type2, "field 'tvBuildType2'");
      tvBuildType2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_structure_type2, "field 'tvStructureType2' and method 'onClick'");
      target.tvStructureType2 = finder.castView(view, R.id.tv_structure_type2, "field 'tvStructureType2'");
      tvStructureType2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_build_area2, "field 'tvBuildArea2' and method 'onClick'");
      target.tvBuildArea2 = finder.castView(view, R.id.tv_build_area2, "field 'tvBuildArea2'");
      tvBuildArea2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_floor_num2, "field 'tvFloorNum2' and method 'onClick'");
      target.tvFloorNum2 = finder.castView(view, R.id.tv_floor_num2, "field 'tvFloorNum2'");
      tvFloorNum2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_underground_floor2, "field 'tvUndergroundFloor2' and method 'onClick'");
      target.tvUndergroundFloor2 = finder.castView(view, R.id.tv_underground_floor2, "field 'tvUndergroundFloor2'");
      tvUndergroundFloor2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Both charts are requested as BarChart, so if the layout puts a different view class under
      // these ids, binding throws instead of assigning.
      target.mBarChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
      target.mBarChart2 = finder.findRequiredViewAsType(source, R.id.mBarChart2, "field 'mBarChart2'", BarChart.class);
      // llBarChar is clickable and forwards to the same onClick; the two BarChart fields above are
      // not wired to it.
      view = finder.findRequiredView(source, R.id.ll_barChar, "field 'llBarChar' and method 'onClick'");
      target.llBarChar = finder.castView(view, R.id.ll_barChar, "field 'llBarChar'");
      llBarCharClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
      target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
      tvSwitchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bili, "field 'tvBili' and method 'onClick'");
      target.tvBili = finder.castView(view, R.id.tv_bili, "field 'tvBili'");
      tvBiliClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The field is mLineChart but the layout id is R.id.chart, so the id cannot be read off the
      // field name. Renaming either side means updating this line.
      target.mLineChart = finder.findRequiredViewAsType(source, R.id.chart, "field 'mLineChart'", LineChart.class);
      // Last lookup, so a missing rl_title is only detected after every earlier field and listener
      // has been set.
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    /**
     * Undoes binding in three steps. It nulls the 28 activity fields, then removes the listener
     * from each of the 20 stored views and drops its reference, and finally releases the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Copying target to a local and checking it makes unbind one-shot. A second call finds
      // this.target null and throws here instead of hitting the already-nulled click-view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // After this, any use of these fields by the activity sees null, while the view objects no
      // longer have to stay reachable through the activity.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvIndex = null;
      target.llIndexType = null;
      target.llSingleIndexType = null;
      target.llUnitIndexType = null;
      target.tvProjectArea = null;
      target.tvFinishTime = null;
      target.tvOutcomeType = null;
      target.tvOutcomeProfession = null;
      target.tvBuildType = null;
      target.tvStructureType = null;
      target.tvBuildArea = null;
      target.tvFloorNum = null;
      target.tvUndergroundFloor = null;
      target.tvBuildType2 = null;
      target.tvStructureType2 = null;
      target.tvBuildArea2 = null;
      target.tvFloorNum2 = null;
      target.tvUndergroundFloor2 = null;
      target.mBarChart = null;
      target.mBarChart2 = null;
      target.llBarChar = null;
      target.tvSwitch = null;
      target.tvBili = null;
      target.mLineChart = null;
      target.rlTitle = null;

      // The anonymous listener captures the target, so removing it stops the view from keeping the
      // activity reachable. The field is then cleared so this unbinder no longer holds the view.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      textMenuClickView.setOnClickListener(null);
      textMenuClickView = null;
      tvIndexClickView.setOnClickListener(null);
      tvIndexClickView = null;
      tvProjectAreaClickView.setOnClickListener(null);
      tvProjectAreaClickView = null;
      tvFinishTimeClickView.setOnClickListener(null);
      tvFinishTimeClickView = null;
      tvOutcomeTypeClickView.setOnClickListener(null);
      tvOutcomeTypeClickView = null;
      tvOutcomeProfessionClickView.setOnClickListener(null);
      tvOutcomeProfessionClickView = null;
      tvBuildTypeClickView.setOnClickListener(null);
      tvBuildTypeClickView = null;
      tvStructureTypeClickView.setOnClickListener(null);
      tvStructureTypeClickView = null;
      tvBuildAreaClickView.setOnClickListener(null);
      tvBuildAreaClickView = null;
      tvFloorNumClickView.setOnClickListener(null);
      tvFloorNumClickView = null;
      tvUndergroundFloorClickView.setOnClickListener(null);
      tvUndergroundFloorClickView = null;
      tvBuildType2ClickView.setOnClickListener(null);
      tvBuildType2ClickView = null;
      tvStructureType2ClickView.setOnClickListener(null);
      tvStructureType2ClickView = null;
      tvBuildArea2ClickView.setOnClickListener(null);
      tvBuildArea2ClickView = null;
      tvFloorNum2ClickView.setOnClickListener(null);
      tvFloorNum2ClickView = null;
      tvUndergroundFloor2ClickView.setOnClickListener(null);
      tvUndergroundFloor2ClickView = null;
      llBarCharClickView.setOnClickListener(null);
      llBarCharClickView = null;
      tvSwitchClickView.setOnClickListener(null);
      tvSwitchClickView = null;
      tvBiliClickView.setOnClickListener(null);
      tvBiliClickView = null;

      // Cleared last, so the null check at the top of unbind only trips once every earlier step
      // has finished.
      this.target = null;
    }
  }
}

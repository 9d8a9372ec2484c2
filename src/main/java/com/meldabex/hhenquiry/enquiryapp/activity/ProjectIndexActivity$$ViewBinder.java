/*
 * Binds eighteen of ProjectIndexActivity's views for Butter Knife. Thirteen are clickable: the
 * back row, the menu, the switch, the two index tabs and the eight build-parameter text views,
 * including the "2" variants. Each clickable view gets its own DebouncingOnClickListener that
 * forwards to target.onClick. The other five, including the BarChart, are plain typed lookups.
 * unbind nulls every field, detaches the thirteen listeners through views retained here, and
 * clears the target; a second call throws.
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
import com.github.mikephil.charting.charts.BarChart;

public class ProjectIndexActivity$$ViewBinder<T extends ProjectIndexActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder that did all the binding in its constructor; the caller must keep it to
   * undo the bindings.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProjectIndexActivity> implements Unbinder {
    protected T target;
    /**
     * Thirteen retained views, one per listener. Their declaration order differs from the binding
     * order, which does not matter because each field pairs with its view by name.
     */
    private View llBlackView;
    private View textMenuView;
    private View tvBuildAreaView;
    private View tvBuildArea2View;
    private View tvBuildIndexView;
    private View tvFloorNumView;
    private View tvFloorNum2View;
    private View tvSwitchView;
    private View tvUndergroundFloorView;
    private View tvUndergroundFloor2View;
    private View tvUnitIndexView;
    private View tvBuildType2View;
    private View tvStructureType2View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The listeners below capture the final target parameter, so they stay valid until unbind
      // detaches them.
      this.target = target;

      View view;
      // The first lookup is required. If a later id is missing, the exception leaves the fields
      // assigned before it set.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Same two-step pattern: the plain View is kept for the listener, and castView converts it
      // to the field's declared type.
      view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
      target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
      tvSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_unit_index, "field 'tvUnitIndex' and method 'onClick'");
      target.tvUnitIndex = finder.castView(view, R.id.tv_unit_index, "field 'tvUnitIndex'");
      tvUnitIndexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // mBarChart is the MPAndroidChart BarChart. It is only type-checked and stored, with no
      // listener.
      target.mBarChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
      view = finder.findRequiredView(source, R.id.tv_build_index, "field 'tvBuildIndex' and method 'onClick'");
      target.tvBuildIndex = finder.castView(view, R.id.tv_build_index, "field 'tvBuildIndex'");
      tvBuildIndexView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These three views are bound without listeners; they need only a field on the target.
      target.tvUnitQuality = finder.findRequiredViewAsType(source, R.id.tv_unit_quality, "field 'tvUnitQuality'", TextView.class);
      target.llUnitIndexType = finder.findRequiredViewAsType(source, R.id.ll_unit_index_type, "field 'llUnitIndexType'", LinearLayout.class);
      target.llSingleIndexType = finder.findRequiredViewAsType(source, R.id.ll_single_index_type, "field 'llSingleIndexType'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_build_area, "field 'tvBuildArea' and method 'onClick'");
      target.tvBuildArea = finder.castView(view, R.id.tv_build_area, "field 'tvBuildArea'");
      tvBuildAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_floor_num, "field 'tvFloorNum' and method 'onClick'");
      target.tvFloorNum = finder.castView(view, R.id.tv_floor_num, "field 'tvFloorNum'");
      tvFloorNumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_underground_floor, "field 'tvUndergroundFloor' and method 'onClick'");
      target.tvUndergroundFloor = finder.castView(view, R.id.tv_underground_floor, "field 'tvUndergroundFloor'");
      tvUndergroundFloorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The "2" ids are separate views with their own listeners. All thirteen listeners route into
      // the same onClick, which must tell them apart by view id.
      view = finder.findRequiredView(source, R.id.tv_build_type2, "field 'tvBuildType2' and method 'onClick'");
      target.tvBuildType2 = finder.castView(view, R.id.tv_build_type2, "field 'tvBuildType2'");
      tvBuildType2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_structure_type2, "field 'tvStructureType2' and method 'onClick'");
      target.tvStructureType2 = finder.castView(view, R.id.tv_structure_type2, "field 'tvStructureType2'");
      tvStructureType2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_build_area2, "field 'tvBuildArea2' and method 'onClick'");
      target.tvBuildArea2 = finder.castView(view, R.id.tv_build_area2, "field 'tvBuildArea2'");
      tvBuildArea2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_floor_num2, "field 'tvFloorNum2' and method 'onClick'");
      target.tvFloorNum2 = finder.castView(view, R.id.tv_floor_num2, "field 'tvFloorNum2'");
      tvFloorNum2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_underground_floor2, "field 'tvUndergroundFloor2' and method 'onClick'");
      target.tvUndergroundFloor2 = finder.castView(view, R.id.tv_underground_floor2, "field 'tvUndergroundFloor2'");
      tvUndergroundFloor2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind; the retained views are already null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are nulled in declaration order. The listeners are removed afterwards through the
      // views retained by this unbinder.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvSwitch = null;
      target.tvUnitIndex = null;
      target.mBarChart = null;
      target.tvBuildIndex = null;
      target.tvUnitQuality = null;
      target.llUnitIndexType = null;
      target.llSingleIndexType = null;
      target.tvBuildArea = null;
      target.tvFloorNum = null;
      target.tvUndergroundFloor = null;
      target.tvBuildType2 = null;
      target.tvStructureType2 = null;
      target.tvBuildArea2 = null;
      target.tvFloorNum2 = null;
      target.tvUndergroundFloor2 = null;

      // Each removal drops an anonymous listener that captured the activity. Any order works,
      // since the removals are independent.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      textMenuView.setOnClickListener(null);
      textMenuView = null;
      tvBuildAreaView.setOnClickListener(null);
      tvBuildAreaView = null;
      tvBuildArea2View.setOnClickListener(null);
      tvBuildArea2View = null;
      tvBuildIndexView.setOnClickListener(null);
      tvBuildIndexView = null;
      tvFloorNumView.setOnClickListener(null);
      tvFloorNumView = null;
      tvFloorNum2View.setOnClickListener(null);
      tvFloorNum2View = null;
      tvSwitchView.setOnClickListener(null);
      tvSwitchView = null;
      tvUndergroundFloorView.setOnClickListener(null);
      tvUndergroundFloorView = null;
      tvUndergroundFloor2View.setOnClickListener(null);
      tvUndergroundFloor2View = null;
      tvUnitIndexView.setOnClickListener(null);
      tvUnitIndexView = null;
      tvBuildType2View.setOnClickListener(null);
      tvBuildType2View = null;
      tvStructureType2View.setOnClickListener(null);
      tvStructureType2View = null;

      // Marks the bindings cleared so the check at the top of unbind rejects a second call.
      this.target = null;
    }
  }
}

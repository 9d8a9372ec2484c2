/*
 * Connects CostIndexMyChartActivity's layout to its fields. bind creates an InnerUnbinder whose
 * constructor finds nineteen views by id and stores each in the matching activity field. Eleven of
 * them also get a debouncing click listener that calls the activity's single onClick(View) with
 * the tapped view, so onClick must tell the sources apart by that view. unbind clears the same
 * nineteen fields, detaches the eleven listeners and may be called only once per InnerUnbinder.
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

public class CostIndexMyChartActivity$$ViewBinder<T extends CostIndexMyChartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CostIndexMyChartActivity> implements Unbinder {
    /**
     * Each of these eleven fields keeps one clickable view found in the constructor, so unbind can
     * remove its listener after the activity's own fields are nulled.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131299174;

    private View view2131299168;

    private View view2131298885;

    private View view2131298884;

    private View view2131299327;

    private View view2131298564;

    private View view2131298675;

    private View view2131299364;

    private View view2131298546;

    /**
     * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description text is used when reporting a view missing from the layout, so every id
      // here must exist in the activity's content view.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // castView converts the found view to the field's declared type, so a mismatch between
      // layout and field type fails here, at bind time.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // A tap arriving before the previous one has been dispatched is dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the view that was tapped, which lets one onClick handle all eleven sources.
          target.onClick(p0);
        }
      });
      // Views without a click handler are found and typed in one step with findRequiredViewAsType.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      // Reusing the local view variable loses nothing, because the previous view is already kept
      // in view2131297341.
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pro_index, "field 'tvProIndex' and method 'onClick'");
      target.tvProIndex = finder.castView(view, R.id.tv_pro_index, "field 'tvProIndex'");
      view2131299174 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_price_index, "field 'tvPriceIndex' and method 'onClick'");
      target.tvPriceIndex = finder.castView(view, R.id.tv_price_index, "field 'tvPriceIndex'");
      view2131299168 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_index_type, "field 'tvIndexType' and method 'onClick'");
      target.tvIndexType = finder.castView(view, R.id.tv_index_type, "field 'tvIndexType'");
      view2131298885 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_index_project, "field 'tvIndexProject' and method 'onClick'");
      target.tvIndexProject = finder.castView(view, R.id.tv_index_project, "field 'tvIndexProject'");
      view2131298884 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llPriceIndex = finder.findRequiredViewAsType(source, R.id.ll_price_index, "field 'llPriceIndex'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_single_unit, "field 'tvSingleUnit' and method 'onClick'");
      target.tvSingleUnit = finder.castView(view, R.id.tv_single_unit, "field 'tvSingleUnit'");
      view2131299327 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_build_type, "field 'tvBuildType' and method 'onClick'");
      target.tvBuildType = finder.castView(view, R.id.tv_build_type, "field 'tvBuildType'");
      view2131298564 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These five views get only a field assignment and no listener, like llPriceIndex above.
      target.llProIndex = finder.findRequiredViewAsType(source, R.id.ll_pro_index, "field 'llProIndex'", LinearLayout.class);
      target.tvDetails = finder.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
      target.tvUnitYuan = finder.findRequiredViewAsType(source, R.id.tv_unitYuan, "field 'tvUnitYuan'", TextView.class);
      // Two separate BarChart fields are filled, mBarChart and mProjectChart, each from its own
      // id.
      target.mBarChart = finder.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
      target.mProjectChart = finder.findRequiredViewAsType(source, R.id.mProjectChart, "field 'mProjectChart'", BarChart.class);
      // Like the other tappable views, tv_danwei_project gets both its field and a stored
      // reference for unbinding.
      view = finder.findRequiredView(source, R.id.tv_danwei_project, "field 'tvDanweiProject' and method 'onClick'");
      target.tvDanweiProject = finder.castView(view, R.id.tv_danwei_project, "field 'tvDanweiProject'");
      view2131298675 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llDanweiProject = finder.findRequiredViewAsType(source, R.id.ll_danwei_project, "field 'llDanweiProject'", LinearLayout.class);
      // tvSwitch and tvBili below follow the same pattern; tvBili is the eleventh stored clickable
      // view.
      view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
      target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
      view2131299364 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_bili, "field 'tvBili' and method 'onClick'");
      target.tvBili = finder.castView(view, R.id.tv_bili, "field 'tvBili'");
      view2131298546 = view;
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
      // A null target means unbind already ran, so a second call throws instead of repeating the
      // work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Activity fields are cleared first, so the activity holds no bound views after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvProIndex = null;
      target.tvPriceIndex = null;
      target.tvIndexType = null;
      target.tvIndexProject = null;
      target.llPriceIndex = null;
      target.tvSingleUnit = null;
      target.tvBuildType = null;
      target.llProIndex = null;
      target.tvDetails = null;
      target.tvUnitYuan = null;
      target.mBarChart = null;
      target.mProjectChart = null;
      target.tvDanweiProject = null;
      target.llDanweiProject = null;
      target.tvSwitch = null;
      target.tvBili = null;

      // Removing each listener drops the anonymous listener, which holds a reference to the
      // target, and nulling the field then drops the stored view.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131299174.setOnClickListener(null);
      view2131299174 = null;
      view2131299168.setOnClickListener(null);
      view2131299168 = null;
      view2131298885.setOnClickListener(null);
      view2131298885 = null;
      view2131298884.setOnClickListener(null);
      view2131298884 = null;
      view2131299327.setOnClickListener(null);
      view2131299327 = null;
      view2131298564.setOnClickListener(null);
      view2131298564 = null;
      view2131298675.setOnClickListener(null);
      view2131298675 = null;
      view2131299364.setOnClickListener(null);
      view2131299364 = null;
      view2131298546.setOnClickListener(null);
      view2131298546 = null;

      // Cleared last so the null check at the top rejects a repeat call.
      this.target = null;
    }
  }
}

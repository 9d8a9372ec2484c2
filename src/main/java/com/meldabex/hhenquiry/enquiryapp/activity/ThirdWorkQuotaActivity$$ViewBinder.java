/*
 * Connects ThirdWorkQuotaActivity's 35 view fields to the views in its layout, found by ID. These
 * are text inputs, selector rows, cards, two NoScrollListViews and four name/content/row/icon
 * groups. Clicks on the back row, the found-quota button and the catalog and judge selector rows
 * all go to the activity's onViewClicked. bind returns an InnerUnbinder, whose constructor does
 * every lookup and keeps those four clickable views. unbind nulls every bound field, then detaches
 * the four listeners through the kept views. It clears the target last, so a second unbind throws
 * IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;

/**
 * The T bound gives the binder direct access to the activity's package-private fields and its
 * onViewClicked.
 */
public class ThirdWorkQuotaActivity$$ViewBinder<T extends ThirdWorkQuotaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one reference per clickable view; these references outlive the nulling
   * of the target's fields inside unbind.
   */
  protected static class InnerUnbinder<T extends ThirdWorkQuotaActivity> implements Unbinder {
    protected T target;

    /**
     * One of four saved clickable views; each gets its listener removed in unbind after the
     * matching target field is already null.
     */
    private View llBlackView;

    private View btnFoundQuotaView;

    private View llCatalogSelectView;

    private View llJudgeSelectView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Looked up as a plain View first because the same object is needed both for the cast field
      // and for attaching the listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // Each of the four clickable views gets its own debounced listener, and all of them call the
      // same onViewClicked, which is left to tell them apart by view ID.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      // findRequiredViewAsType both finds the view and casts it to the given class, failing with
      // the quoted field name if the ID is missing or the view has another type.
      target.etProjectName = finder.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
      target.tvCatalogSelect = finder.findRequiredViewAsType(source, R.id.tv_catalog_select, "field 'tvCatalogSelect'", TextView.class);
      target.tvJudgeSelect = finder.findRequiredViewAsType(source, R.id.tv_judge_select, "field 'tvJudgeSelect'", TextView.class);
      target.tvTimeQuota = finder.findRequiredViewAsType(source, R.id.tv_time_quota, "field 'tvTimeQuota'", TextView.class);
      target.tvTimeDay = finder.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
      target.tvBuildAreaName = finder.findRequiredViewAsType(source, R.id.tv_build_area_name, "field 'tvBuildAreaName'", TextView.class);
      target.etDay = finder.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
      target.cvBuild = finder.findRequiredViewAsType(source, R.id.cv_build, "field 'cvBuild'", CardView.class);
      // lvXishu and lvProject are typed as the app's own NoScrollListView, so the layout must hold
      // that class at these IDs or the cast fails.
      target.lvXishu = finder.findRequiredViewAsType(source, R.id.lv_xishu, "field 'lvXishu'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.btn_found_quota, "field 'btnFoundQuota' and method 'onViewClicked'");
      target.btnFoundQuota = finder.castView(view, R.id.btn_found_quota, "field 'btnFoundQuota'");
      btnFoundQuotaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.cvXishu = finder.findRequiredViewAsType(source, R.id.cv_xishu, "field 'cvXishu'", CardView.class);
      target.lvProject = finder.findRequiredViewAsType(source, R.id.lv_project, "field 'lvProject'", NoScrollListView.class);
      target.cvProject = finder.findRequiredViewAsType(source, R.id.cv_project, "field 'cvProject'", CardView.class);
      target.tvOneName = finder.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
      target.tvOneContent = finder.findRequiredViewAsType(source, R.id.tv_one_content, "field 'tvOneContent'", TextView.class);
      target.llOne = finder.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
      // ivOne through ivFour are plain Views, so any view type at these IDs is accepted without a
      // cast.
      target.ivOne = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'");
      target.tvTwoName = finder.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
      target.tvTwoContent = finder.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
      target.llTwo = finder.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
      target.ivTwo = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'");
      target.tvThreeName = finder.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tvThreeName'", TextView.class);
      target.tvThreeContent = finder.findRequiredViewAsType(source, R.id.tv_three_content, "field 'tvThreeContent'", TextView.class);
      target.llThree = finder.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
      target.ivThree = finder.findRequiredView(source, R.id.iv_three, "field 'ivThree'");
      target.tvFourName = finder.findRequiredViewAsType(source, R.id.tv_four_name, "field 'tvFourName'", TextView.class);
      target.tvFourContent = finder.findRequiredViewAsType(source, R.id.tv_four_content, "field 'tvFourContent'", TextView.class);
      target.llFour = finder.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
      target.ivFour = finder.findRequiredView(source, R.id.iv_four, "field 'ivFour'");
      // The selector rows are bound after the four groups; they keep the same pattern of finding,
      // casting, saving the view and attaching the shared click handler.
      view = finder.findRequiredView(source, R.id.ll_catalog_select, "field 'llCatalogSelect' and method 'onViewClicked'");
      target.llCatalogSelect = finder.castView(view, R.id.ll_catalog_select, "field 'llCatalogSelect'");
      llCatalogSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_judge_select, "field 'llJudgeSelect' and method 'onViewClicked'");
      target.llJudgeSelect = finder.castView(view, R.id.ll_judge_select, "field 'llJudgeSelect'");
      llJudgeSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvXishu is the last lookup; any ID missing from the layout stops construction at its own
      // line, so later fields are then never set.
      target.tvXishu = finder.findRequiredViewAsType(source, R.id.tv_xishu, "field 'tvXishu'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and this guard stops the second call before it
      // touches the nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.etProjectName = null;
      target.tvCatalogSelect = null;
      target.tvJudgeSelect = null;
      target.tvTimeQuota = null;
      target.tvTimeDay = null;
      target.tvBuildAreaName = null;
      target.etDay = null;
      target.cvBuild = null;
      target.lvXishu = null;
      target.btnFoundQuota = null;
      target.cvXishu = null;
      target.lvProject = null;
      target.cvProject = null;
      target.tvOneName = null;
      target.tvOneContent = null;
      target.llOne = null;
      target.ivOne = null;
      target.tvTwoName = null;
      target.tvTwoContent = null;
      target.llTwo = null;
      target.ivTwo = null;
      target.tvThreeName = null;
      target.tvThreeContent = null;
      target.llThree = null;
      target.ivThree = null;
      target.tvFourName = null;
      target.tvFourContent = null;
      target.llFour = null;
      target.ivFour = null;
      target.llCatalogSelect = null;
      target.llJudgeSelect = null;
      target.tvXishu = null;

      // Listeners are cleared through the saved views because the target's own references were
      // nulled in the block above.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      btnFoundQuotaView.setOnClickListener(null);
      btnFoundQuotaView = null;
      llCatalogSelectView.setOnClickListener(null);
      llCatalogSelectView = null;
      llJudgeSelectView.setOnClickListener(null);
      llJudgeSelectView = null;

      // Clearing target last is what the guard at the top checks on any later call.
      this.target = null;
    }
  }
}

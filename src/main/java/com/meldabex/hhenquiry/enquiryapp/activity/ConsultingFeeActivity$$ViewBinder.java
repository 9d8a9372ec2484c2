/*
 * Binds the views of ConsultingFeeActivity's layout to that activity's fields through ButterKnife,
 * routes clicks on some of them to its onClick, and later undoes the binding. bind hands the
 * finder, target and source to InnerUnbinder. Its constructor looks up each view by resource id
 * and stores it on the target. For each clickable view it also keeps its own reference and
 * attaches a debouncing click listener. unbind runs after construction and only once: it nulls the
 * target fields, removes the listeners through the kept references, then drops the target. Target
 * fields are written directly, so they cannot be private.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * T is bounded by ConsultingFeeActivity, so this binder also serves its subclasses. The binder
 * holds no state, and each bind call builds a fresh InnerUnbinder.
 */
public class ConsultingFeeActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for releasing these bindings later. Without it, the
    // target's fields and the click listeners stay in place.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one View reference per clickable view. unbind needs those references to
   * remove listeners after the target's fields are already nulled.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.ConsultingFeeActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind. A null value here means the bindings
     * were cleared, which makes a second unbind throw.
     */
    protected T target;

    /**
     * Kept apart from target.llBlack because unbind clears the target field first. The other
     * ...View fields below follow the same pattern.
     */
    private View llBlackView;

    private View ivShareView;

    private View btnOverView;

    private View cvTypeView;

    private View cvClassifyView;

    private View cvAreaView;

    private View cvGistView;

    private View btnCountView;

    private View cvXishuView;

    private View btnZjcxView;

    private View btnZbdlView;

    private View btnGcjlView;

    private View btnGcsjView;

    /**
     * findRequiredView, findRequiredViewAsType and castView throw an exception naming the
     * description string when the id is missing or the view has the wrong type. A layout lacking
     * any of these ids therefore aborts construction with the target only partly filled in,
     * because earlier assignments are not undone.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused as scratch for each clickable view. The found view goes into a typed target field
      // through castView and into a matching ...View field of this unbinder.
      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The anonymous listener captures the constructor's target parameter, not this.target, so
      // nulling this.target alone would not release the activity; that is why unbind also clears
      // the listener. DebouncingOnClickListener drops further clicks until the current one has
      // been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every clickable view calls the same target.onClick and passes the clicked view as p0.
          // onClick has to tell the sources apart from that view, for example by its id.
          target.onClick(p0);
        }
      });
      // Plain bindings like this one only look up and cast the view. No listener is set and no
      // ...View field is kept, so unbind only nulls the target field.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
      target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
      ivShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvClassify = finder.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
      target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
      target.tvGist = finder.findRequiredViewAsType(source, R.id.tv_gist, "field 'tvGist'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
      target.etDiscount = finder.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
      target.etSum = finder.findRequiredViewAsType(source, R.id.et_sum, "field 'etSum'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onClick'");
      target.btnOver = finder.castView(view, R.id.btn_over, "field 'btnOver'");
      btnOverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etRate = finder.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
      // cvType and the other clickable cv fields are cast through castView to whatever type the
      // target field declares. cvRate, further down, is instead bound as a plain LinearLayout with
      // no click handler.
      view = finder.findRequiredView(source, R.id.cv_type, "field 'cvType' and method 'onClick'");
      target.cvType = finder.castView(view, R.id.cv_type, "field 'cvType'");
      cvTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The field name tvZxlb does not follow its id tv_text3, so searching the layout for the
      // field name will not find this view.
      target.tvZxlb = finder.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvZxlb'", TextView.class);
      view = finder.findRequiredView(source, R.id.cv_classify, "field 'cvClassify' and method 'onClick'");
      target.cvClassify = finder.castView(view, R.id.cv_classify, "field 'cvClassify'");
      cvClassifyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cv_area, "field 'cvArea' and method 'onClick'");
      target.cvArea = finder.castView(view, R.id.cv_area, "field 'cvArea'");
      cvAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cv_gist, "field 'cvGist' and method 'onClick'");
      target.cvGist = finder.castView(view, R.id.cv_gist, "field 'cvGist'");
      cvGistView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llSynthesize = finder.findRequiredViewAsType(source, R.id.ll_synthesize, "field 'llSynthesize'", LinearLayout.class);
      target.etSendMoney = finder.findRequiredViewAsType(source, R.id.et_send_money, "field 'etSendMoney'", EditText.class);
      target.etJudgementMoney = finder.findRequiredViewAsType(source, R.id.et_judgement_money, "field 'etJudgementMoney'", EditText.class);
      target.etChargeMoney = finder.findRequiredViewAsType(source, R.id.et_charge_money, "field 'etChargeMoney'", EditText.class);
      target.llAddTo = finder.findRequiredViewAsType(source, R.id.ll_addTo, "field 'llAddTo'", LinearLayout.class);
      target.tvBdje = finder.findRequiredViewAsType(source, R.id.tv_bdje, "field 'tvBdje'", TextView.class);
      target.tvBdjejg = finder.findRequiredViewAsType(source, R.id.tv_bdjejg, "field 'tvBdjejg'", TextView.class);
      target.cvRate = finder.findRequiredViewAsType(source, R.id.cv_rate, "field 'cvRate'", LinearLayout.class);
      target.tvSsjeBJ = finder.findRequiredViewAsType(source, R.id.tv_ssje_BJ, "field 'tvSsjeBJ'", TextView.class);
      target.etMoneyBJ = finder.findRequiredViewAsType(source, R.id.et_money_BJ, "field 'etMoneyBJ'", EditText.class);
      target.tvSsjedwBJ = finder.findRequiredViewAsType(source, R.id.tv_ssjedw_BJ, "field 'tvSsjedwBJ'", TextView.class);
      target.etDiscountBJ = finder.findRequiredViewAsType(source, R.id.et_discount_BJ, "field 'etDiscountBJ'", EditText.class);
      target.tvFeilvBj = finder.findRequiredViewAsType(source, R.id.tv_feilv_Bj, "field 'tvFeilvBj'", TextView.class);
      target.etSumBJ = finder.findRequiredViewAsType(source, R.id.et_sum_BJ, "field 'etSumBJ'", EditText.class);
      target.tvFeilvdwBJ = finder.findRequiredViewAsType(source, R.id.tv_feilvdw_BJ, "field 'tvFeilvdwBJ'", TextView.class);
      target.etRateBJ = finder.findRequiredViewAsType(source, R.id.et_rate_BJ, "field 'etRateBJ'", EditText.class);
      target.llSynthesizeBJ = finder.findRequiredViewAsType(source, R.id.ll_synthesizeBJ, "field 'llSynthesizeBJ'", LinearLayout.class);
      target.tvSsjeBJSd = finder.findRequiredViewAsType(source, R.id.tv_ssje_BJ_sd, "field 'tvSsjeBJSd'", TextView.class);
      target.tvSsjeBJSdWy = finder.findRequiredViewAsType(source, R.id.tv_ssje_BJ_sd_wy, "field 'tvSsjeBJSdWy'", TextView.class);
      target.etPdGczj = finder.findRequiredViewAsType(source, R.id.et_pd_gczj, "field 'etPdGczj'", EditText.class);
      target.etPdDzxs = finder.findRequiredViewAsType(source, R.id.et_pd_dzxs, "field 'etPdDzxs'", EditText.class);
      target.etPdSfjj = finder.findRequiredViewAsType(source, R.id.et_pd_sfjj, "field 'etPdSfjj'", EditText.class);
      target.etPdSfje = finder.findRequiredViewAsType(source, R.id.et_pd_sfje, "field 'etPdSfje'", EditText.class);
      target.llProjectDesign = finder.findRequiredViewAsType(source, R.id.ll_project_design, "field 'llProjectDesign'", LinearLayout.class);
      // Clickable bindings are mixed in with plain ones. The order of lookups only decides which
      // missing id is reported first and which fields are already set when that happens.
      view = finder.findRequiredView(source, R.id.btn_count, "field 'btnCount' and method 'onClick'");
      target.btnCount = finder.castView(view, R.id.btn_count, "field 'btnCount'");
      btnCountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvXishu = finder.findRequiredViewAsType(source, R.id.tv_xishu, "field 'tvXishu'", TextView.class);
      target.tvXishu2 = finder.findRequiredViewAsType(source, R.id.tv_xishu2, "field 'tvXishu2'", TextView.class);
      view = finder.findRequiredView(source, R.id.cv_xishu, "field 'cvXishu' and method 'onClick'");
      target.cvXishu = finder.castView(view, R.id.cv_xishu, "field 'cvXishu'");
      cvXishuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_sfjj and ll_sfjj_top are requested as LinearLayout. If the layout gives these ids
      // another view type, findRequiredViewAsType fails during construction.
      target.ll_sfjj = finder.findRequiredViewAsType(source, R.id.ll_sfjj, "field 'll_sfjj'", LinearLayout.class);
      target.ll_sfjj_top = finder.findRequiredViewAsType(source, R.id.ll_sfjj_top, "field 'll_sfjj_top'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_zjcx, "field 'btn_zjcx' and method 'onClick'");
      target.btn_zjcx = finder.castView(view, R.id.btn_zjcx, "field 'btn_zjcx'");
      btnZjcxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_zbdl, "field 'btn_zbdl' and method 'onClick'");
      target.btn_zbdl = finder.castView(view, R.id.btn_zbdl, "field 'btn_zbdl'");
      btnZbdlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_gcjl, "field 'btn_gcjl' and method 'onClick'");
      target.btn_gcjl = finder.castView(view, R.id.btn_gcjl, "field 'btn_gcjl'");
      btnGcjlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_gcsj, "field 'btn_gcsj' and method 'onClick'");
      target.btn_gcsj = finder.castView(view, R.id.btn_gcsj, "field 'btn_gcsj'");
      btnGcsjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor in two passes: first every target field, then every listener. After
     * it returns, this unbinder holds no views and no target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a repeated unbind. The last step sets this.target to null, so a second call
      // throws IllegalStateException instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling these fields only drops the activity's references to the views. The views
      // themselves stay in the view hierarchy.
      target.llBlack = null;
      target.textTitle = null;
      target.iv_share = null;
      target.tvClassify = null;
      target.tvArea = null;
      target.tvGist = null;
      target.tvType = null;
      target.etMoney = null;
      target.etDiscount = null;
      target.etSum = null;
      target.btnOver = null;
      target.etRate = null;
      target.cvType = null;
      target.tvZxlb = null;
      target.cvClassify = null;
      target.cvArea = null;
      target.cvGist = null;
      target.llSynthesize = null;
      target.etSendMoney = null;
      target.etJudgementMoney = null;
      target.etChargeMoney = null;
      target.llAddTo = null;
      target.tvBdje = null;
      target.tvBdjejg = null;
      target.cvRate = null;
      target.tvSsjeBJ = null;
      target.etMoneyBJ = null;
      target.tvSsjedwBJ = null;
      target.etDiscountBJ = null;
      target.tvFeilvBj = null;
      target.etSumBJ = null;
      target.tvFeilvdwBJ = null;
      target.etRateBJ = null;
      target.llSynthesizeBJ = null;
      target.tvSsjeBJSd = null;
      target.tvSsjeBJSdWy = null;
      target.etPdGczj = null;
      target.etPdDzxs = null;
      target.etPdSfjj = null;
      target.etPdSfje = null;
      target.llProjectDesign = null;
      target.btnCount = null;
      target.tvXishu = null;
      target.tvXishu2 = null;
      target.cvXishu = null;
      target.ll_sfjj = null;
      target.ll_sfjj_top = null;
      target.btn_zjcx = null;
      target.btn_zbdl = null;
      target.btn_gcjl = null;
      target.btn_gcsj = null;

      // Removing each listener breaks the link from the view to the captured target. Each ...View
      // field is then nulled so this unbinder stops holding the view as well.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      ivShareView.setOnClickListener(null);
      ivShareView = null;
      btnOverView.setOnClickListener(null);
      btnOverView = null;
      cvTypeView.setOnClickListener(null);
      cvTypeView = null;
      cvClassifyView.setOnClickListener(null);
      cvClassifyView = null;
      cvAreaView.setOnClickListener(null);
      cvAreaView = null;
      cvGistView.setOnClickListener(null);
      cvGistView = null;
      btnCountView.setOnClickListener(null);
      btnCountView = null;
      cvXishuView.setOnClickListener(null);
      cvXishuView = null;
      btnZjcxView.setOnClickListener(null);
      btnZjcxView = null;
      btnZbdlView.setOnClickListener(null);
      btnZbdlView = null;
      btnGcjlView.setOnClickListener(null);
      btnGcjlView = null;
      btnGcsjView.setOnClickListener(null);
      btnGcsjView = null;

      // Cleared last, so the null check at the top of unbind fails on any later call.
      this.target = null;
    }
  }
}

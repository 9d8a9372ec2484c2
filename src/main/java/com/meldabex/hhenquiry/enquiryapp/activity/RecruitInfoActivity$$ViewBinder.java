/*
 * Binds the views of RecruitInfoActivity's layout into the activity's fields and sends clicks on
 * six of those views to the activity's single onClick method. bind does all the work at once by
 * building an InnerUnbinder, whose constructor looks up every view and attaches the click
 * listeners. The unbinder keeps the target and the six clickable views so that unbind can later
 * null the fields and remove the listeners. Calls must come in the order bind, then unbind once; a
 * second unbind throws because the stored target is already cleared.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * The type bound T is RecruitInfoActivity or a subclass, so every field written below must be
 * visible on that class.
 */
public class RecruitInfoActivity$$ViewBinder<T extends RecruitInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returns immediately after construction, so a required view missing from the layout fails
    // inside this call rather than later.
    return new RecruitInfoActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding state between bind and unbind: the target it writes into and each view that
   * got a click listener.
   */
  protected static class InnerUnbinder<T extends RecruitInfoActivity> implements Unbinder {
    /**
     * Doubles as the bound/unbound marker: unbind sets it to null last, and the null check at the
     * top of unbind relies on that.
     */
    protected T target;

    /**
     * This field and the five like it hold only views that received a listener, so that unbind can
     * detach exactly those listeners; views bound without a click handler are not kept here.
     */
    private View view2131297341;

    private View view2131299519;

    private View view2131297029;

    private View view2131297617;

    private View view2131297360;

    private View view2131297329;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Stored first because the anonymous listeners below read target when a click arrives.
      this.target = target;

      View view;
      // Looks up the view and casts it to the field's type in two steps, because the same View is
      // also kept for listener removal; the description string appears in the error if the id is
      // missing.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener drops a rapid repeat click, so one fast double tap runs onClick
      // only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All six listeners call the same onClick, which tells the views apart by their id.
          target.onClick(v);
        }
      });
      // Views with no click handler are found and checked against the given class in one call; a
      // view of a different type fails here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvWorkName = finder.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_work_ads, "field 'tvWorkAds' and method 'onClick'");
      target.tvWorkAds = finder.castView(view, R.id.tv_work_ads, "field 'tvWorkAds'");
      view2131299519 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvWorkDemand = finder.findRequiredViewAsType(source, R.id.tv_work_demand, "field 'tvWorkDemand'", TextView.class);
      target.tvRname = finder.findRequiredViewAsType(source, R.id.tv_rname, "field 'tvRname'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
      target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
      view2131297029 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvCompanyProfile = finder.findRequiredViewAsType(source, R.id.tv_company_profile, "field 'tvCompanyProfile'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
      target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
      view2131297617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // ivCollect is the only ImageView looked up by type; the activity changes its drawable to
      // show the favourite state.
      target.ivCollect = finder.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
      target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
      target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
      view2131297360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvApplyFor = finder.findRequiredViewAsType(source, R.id.tv_apply_for, "field 'tvApplyFor'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_apply_for, "field 'llApplyFor' and method 'onClick'");
      target.llApplyFor = finder.castView(view, R.id.ll_apply_for, "field 'llApplyFor'");
      view2131297329 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvZwxz = finder.findRequiredViewAsType(source, R.id.tv_zwxz, "field 'tvZwxz'", TextView.class);
      target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
      target.tvNumPeo = finder.findRequiredViewAsType(source, R.id.tv_num_peo, "field 'tvNumPeo'", TextView.class);
      // llSc is bound as a LinearLayout but gets no listener, so no view field is kept for it.
      target.llSc = finder.findRequiredViewAsType(source, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a double unbind: the first call leaves target null, so a second one throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments any activity code that touches these fields sees null.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvWorkName = null;
      target.tvMoney = null;
      target.tvLocation = null;
      target.tvExperience = null;
      target.tvEducation = null;
      target.tvCompanyName = null;
      target.tvWorkAds = null;
      target.tvWorkDemand = null;
      target.tvRname = null;
      target.tvPhone = null;
      target.ivCall = null;
      target.tvCompanyProfile = null;
      target.llShare = null;
      target.ivCollect = null;
      target.tvCollect = null;
      target.llCollect = null;
      target.tvApplyFor = null;
      target.llApplyFor = null;
      target.tvZwxz = null;
      target.tvSex = null;
      target.tvNumPeo = null;
      target.llSc = null;

      // Each listener is removed before its view reference is dropped, so that the views no longer
      // hold the listeners that refer to the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299519.setOnClickListener(null);
      view2131299519 = null;
      view2131297029.setOnClickListener(null);
      view2131297029 = null;
      view2131297617.setOnClickListener(null);
      view2131297617 = null;
      view2131297360.setOnClickListener(null);
      view2131297360 = null;
      view2131297329.setOnClickListener(null);
      view2131297329 = null;

      // Cleared last so that the guard above detects any later call.
      this.target = null;
    }
  }
}

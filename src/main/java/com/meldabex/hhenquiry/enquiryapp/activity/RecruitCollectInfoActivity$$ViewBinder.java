/*
 * Binds RecruitCollectInfoActivity's views for ButterKnife. The InnerUnbinder constructor finds
 * each required view in source and stores it in the activity's fields. Clicks on both the back
 * button and the call icon go to the single target.onClick(View), which tells them apart by view
 * id. unbind nulls every field, detaches both click listeners and clears target, and it throws if
 * called a second time.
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

public class RecruitCollectInfoActivity$$ViewBinder<T extends RecruitCollectInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecruitCollectInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners.
     */
    private View view2131297341;

    private View view2131297029;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source; the quoted text names the field
      // and method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so the activity's switch on its id can choose between
          // going back and dialling.
          target.onClick(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvWorkName = finder.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvExperience = finder.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
      target.tvEducation = finder.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      target.tvWorkAds = finder.findRequiredViewAsType(source, R.id.tv_work_ads, "field 'tvWorkAds'", TextView.class);
      target.tvWorkDemand = finder.findRequiredViewAsType(source, R.id.tv_work_demand, "field 'tvWorkDemand'", TextView.class);
      target.tvRname = finder.findRequiredViewAsType(source, R.id.tv_rname, "field 'tvRname'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      // The call icon needs both its field and a click listener, so it is found as a plain view
      // and then cast and wired, just like the back button.
      view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
      target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
      view2131297029 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCompanyProfile = finder.findRequiredViewAsType(source, R.id.tv_company_profile, "field 'tvCompanyProfile'", TextView.class);
      target.tvZwxz = finder.findRequiredViewAsType(source, R.id.tv_zwxz, "field 'tvZwxz'", TextView.class);
      target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
      target.tvNumPeo = finder.findRequiredViewAsType(source, R.id.tv_num_peo, "field 'tvNumPeo'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind has already run, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
      target.tvZwxz = null;
      target.tvSex = null;
      target.tvNumPeo = null;

      // Removing both listeners drops their references to target, so the views no longer keep the
      // activity reachable.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131297029.setOnClickListener(null);
      view2131297029 = null;

      this.target = null;
    }
  }
}

/*
 * Connects PersonInfoDMSActivity's annotated fields to views in source and sends clicks on
 * iv_black and ll_telephone to onViewClicked. bind hands the work to InnerUnbinder. Its
 * constructor finds and casts each view into its target field and attaches a debouncing listener
 * to the two clickable ones, keeping those two views in private fields. unbind nulls all twelve
 * target fields, detaches both listeners and clears the target, and can run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PersonInfoDMSActivity$$ViewBinder<T extends PersonInfoDMSActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs inside this constructor call, so a missing view id or a wrong view type
    // fails at bind time.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonInfoDMSActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the iv_black listener; the next field does the same for
     * ll_telephone.
     */
    private View view2131297024;

    private View view2131297639;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
      target.ivBlack = (ImageView) finder.castView(view, R.id.iv_black, "field 'ivBlack'");
      view2131297024 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // rlBlack is bound with no click handler, so back navigation goes through iv_black only.
      target.rlBlack = finder.findRequiredViewAsType(source, R.id.rl_black, "field 'rlBlack'", RelativeLayout.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.ivSexImage = finder.findRequiredViewAsType(source, R.id.iv_sex_image, "field 'ivSexImage'", ImageView.class);
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      target.tvNameContent = finder.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tvNameContent'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_telephone, "field 'llTelephone' and method 'onViewClicked'");
      target.llTelephone = (LinearLayout) finder.castView(view, R.id.ll_telephone, "field 'llTelephone'");
      view2131297639 = view;
      // Both listeners call the same onViewClicked, which branches on the clicked view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvCornet = finder.findRequiredViewAsType(source, R.id.tv_cornet, "field 'tvCornet'", TextView.class);
      target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
      target.tvMajor = finder.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled last, so this check rejects a repeated unbind before any cleared field is
      // touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivBlack = null;
      target.tvTitle = null;
      target.rlBlack = null;
      target.tvName = null;
      target.ivSexImage = null;
      target.tvCompanyName = null;
      target.tvNameContent = null;
      target.tvPhone = null;
      target.llTelephone = null;
      target.tvCornet = null;
      target.tvDepartment = null;
      target.tvMajor = null;

      // Removing the listeners drops the anonymous objects that capture target from the views.
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131297639.setOnClickListener(null);
      view2131297639 = null;

      this.target = null;
    }
  }
}

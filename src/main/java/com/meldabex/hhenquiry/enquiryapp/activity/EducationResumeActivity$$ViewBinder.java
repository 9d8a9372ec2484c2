/*
 * Binds the education-resume activity's views to its fields and routes clicks on six of them to
 * its single onClick method, then undoes all of it on request. bind only creates an InnerUnbinder,
 * whose constructor does every lookup and listener hookup at once. The returned Unbinder's unbind
 * clears the thirteen fields, detaches the six listeners and drops the target, so it may run once
 * per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class EducationResumeActivity$$ViewBinder<T extends EducationResumeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The Unbinder handed back is the only handle for reversing the bindings made in its
    // constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every view given a click listener, so unbind can detach exactly those
   * listeners after the target's fields are gone.
   */
  protected static class InnerUnbinder<T extends EducationResumeActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the six saved views gets its listener in declaration order: the back row, the menu
     * text, then the education, yes/no, start-date and end-date rows.
     */
    private View view2131297341;

    private View view2131298405;

    private View view2131298175;

    private View view2131298179;

    private View view2131298171;

    private View view2131298169;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the source lacks the id; the description string names the
      // field and method for that error message.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so each
      // surviving click reaches target.onClick with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Display-only views are found and cast in one call and get no listener.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = (TextView) finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131298405 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeEducation = finder.findRequiredViewAsType(source, R.id.tv_resume_education, "field 'tvResumeEducation'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_education, "field 'rlResumeEducation' and method 'onClick'");
      target.rlResumeEducation = (RelativeLayout) finder.castView(view, R.id.rl_resume_education, "field 'rlResumeEducation'");
      view2131298175 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeTz = finder.findRequiredViewAsType(source, R.id.tv_resume_tz, "field 'tvResumeTz'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_tz, "field 'rlResumeTz' and method 'onClick'");
      target.rlResumeTz = (RelativeLayout) finder.castView(view, R.id.rl_resume_tz, "field 'rlResumeTz'");
      view2131298179 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeBy = finder.findRequiredViewAsType(source, R.id.tv_resume_by, "field 'tvResumeBy'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_by, "field 'rlResumeBy' and method 'onClick'");
      target.rlResumeBy = (RelativeLayout) finder.castView(view, R.id.rl_resume_by, "field 'rlResumeBy'");
      view2131298171 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeArea = finder.findRequiredViewAsType(source, R.id.tv_resume_area, "field 'tvResumeArea'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_area, "field 'rlResumeArea' and method 'onClick'");
      target.rlResumeArea = (RelativeLayout) finder.castView(view, R.id.rl_resume_area, "field 'rlResumeArea'");
      view2131298169 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The two text inputs are bound last with no click handling; the activity reads their text
      // only when the menu is tapped.
      target.etResumeSchool = finder.findRequiredViewAsType(source, R.id.et_resume_school, "field 'etResumeSchool'", EditText.class);
      target.etResumeZy = finder.findRequiredViewAsType(source, R.id.et_resume_zy, "field 'etResumeZy'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field keeps the activity from holding views after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvResumeEducation = null;
      target.rlResumeEducation = null;
      target.tvResumeTz = null;
      target.rlResumeTz = null;
      target.tvResumeBy = null;
      target.rlResumeBy = null;
      target.tvResumeArea = null;
      target.rlResumeArea = null;
      target.etResumeSchool = null;
      target.etResumeZy = null;

      // Listeners come off the saved views rather than the target's fields, which are already null
      // by now, and each saved reference is then dropped.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298405.setOnClickListener(null);
      view2131298405 = null;
      view2131298175.setOnClickListener(null);
      view2131298175 = null;
      view2131298179.setOnClickListener(null);
      view2131298179 = null;
      view2131298171.setOnClickListener(null);
      view2131298171 = null;
      view2131298169.setOnClickListener(null);
      view2131298169 = null;

      // Clearing target marks this unbinder as spent, which the check at the top of unbind relies
      // on.
      this.target = null;
    }
  }
}

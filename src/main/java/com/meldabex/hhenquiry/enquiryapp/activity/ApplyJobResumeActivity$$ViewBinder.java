/*
 * Binds the resume form's views into an ApplyJobResumeActivity's fields and sends clicks on six of
 * them to the activity's onClick, then undoes all of it in unbind. bind only builds an
 * InnerUnbinder, whose constructor does every lookup in order; any missing id throws, with the
 * quoted text naming the field. Each clickable view is also kept in a private field of the
 * unbinder, so unbind can detach its listener after the target's fields are cleared. unbind works
 * once; a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class ApplyJobResumeActivity$$ViewBinder<T extends ApplyJobResumeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is the only
    // handle for releasing it.
    return new ApplyJobResumeActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clicked views between bind and unbind; target turns null after
   * unbind, which is how a repeat call is caught.
   */
  protected static class InnerUnbinder<T extends ApplyJobResumeActivity> implements Unbinder {
    /**
     * Each view field here keeps a view that got a click listener, because the matching target
     * field is nulled before the listeners are removed.
     */
    private View view2131624472;

    private View view2131624750;

    private View view2131624753;

    private View view2131624757;

    private View view2131624760;

    private View view2131624763;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable lookup: findRequiredView returns a plain View, castView
      // checks it against the field's type, and that same View then gets the listener.
      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131624472 = view;
      // DebouncingOnClickListener ignores further clicks until it resets, so rapid repeated taps
      // reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All six listeners call the same onClick; the activity tells them apart by the view's
          // id.
          target.onClick(p0);
        }
      });
      // Views without a listener go through findRequiredViewAsType, which finds and casts in one
      // call.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onClick'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      view2131624750 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeXz = finder.findRequiredViewAsType(source, R.id.tv_resume_xz, "field 'tvResumeXz'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_xz, "field 'rlResumeXz' and method 'onClick'");
      target.rlResumeXz = finder.castView(view, R.id.rl_resume_xz, "field 'rlResumeXz'");
      view2131624753 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeAddress = finder.findRequiredViewAsType(source, R.id.tv_resume_address, "field 'tvResumeAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_address, "field 'rlResumeAddress' and method 'onClick'");
      target.rlResumeAddress = finder.castView(view, R.id.rl_resume_address, "field 'rlResumeAddress'");
      view2131624757 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These EditText fields are only bound; no listener is set and no unbinder field is kept for
      // them.
      target.etResumeHy = finder.findRequiredViewAsType(source, R.id.et_resume_hy, "field 'etResumeHy'", EditText.class);
      target.etResumeZy = finder.findRequiredViewAsType(source, R.id.et_resume_zy, "field 'etResumeZy'", EditText.class);
      target.tvResumeMoney = finder.findRequiredViewAsType(source, R.id.tv_resume_money, "field 'tvResumeMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_money, "field 'rlResumeMoney' and method 'onClick'");
      target.rlResumeMoney = finder.castView(view, R.id.rl_resume_money, "field 'rlResumeMoney'");
      view2131624760 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeZt = finder.findRequiredViewAsType(source, R.id.tv_resume_zt, "field 'tvResumeZt'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_zt, "field 'rlResumeZt' and method 'onClick'");
      target.rlResumeZt = finder.castView(view, R.id.rl_resume_zt, "field 'rlResumeZt'");
      view2131624763 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etResumeName = finder.findRequiredViewAsType(source, R.id.et_resume_name, "field 'etResumeName'", EditText.class);
      target.etResumeZp = finder.findRequiredViewAsType(source, R.id.et_resume_zp, "field 'etResumeZp'", EditText.class);
      target.etResumeHobby = finder.findRequiredViewAsType(source, R.id.et_resume_hobby, "field 'etResumeHobby'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat unbind fails here, before it would call setOnClickListener on the view fields
      // already set to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the target's fields drops its references to the bound views.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvResumeXz = null;
      target.rlResumeXz = null;
      target.tvResumeAddress = null;
      target.rlResumeAddress = null;
      target.etResumeHy = null;
      target.etResumeZy = null;
      target.tvResumeMoney = null;
      target.rlResumeMoney = null;
      target.tvResumeZt = null;
      target.rlResumeZt = null;
      target.etResumeName = null;
      target.etResumeZp = null;
      target.etResumeHobby = null;

      // Listeners are removed from the kept views, so the views no longer reference the anonymous
      // listeners that hold the target.
      view2131624472.setOnClickListener(null);
      view2131624472 = null;
      view2131624750.setOnClickListener(null);
      view2131624750 = null;
      view2131624753.setOnClickListener(null);
      view2131624753 = null;
      view2131624757.setOnClickListener(null);
      view2131624757 = null;
      view2131624760.setOnClickListener(null);
      view2131624760 = null;
      view2131624763.setOnClickListener(null);
      view2131624763 = null;

      // Nulling target marks this unbinder as spent; the check at the top relies on it.
      this.target = null;
    }
  }
}

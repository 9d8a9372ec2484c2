/*
 * Binds the views of UserActivity's layout into the activity's fields through ButterKnife and
 * sends clicks on five of them to the activity's single onClick(View). bind does no lookups
 * itself: the InnerUnbinder constructor finds every view at once. The Unbinder it returns must
 * later get unbind() exactly once, which clears the activity's fields and detaches the click
 * listeners. The activity's bound fields must be reachable from this package, because they are
 * assigned directly.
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
 * Keeps no state of its own, so one instance can bind any number of UserActivity targets, each
 * with its own InnerUnbinder.
 */
public class UserActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.UserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // source is only handed on to the Finder as the root to search; all lookups and listener setup
    // happen inside the InnerUnbinder constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five views that received click listeners, so unbind can undo exactly
   * what the constructor set up.
   */
  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.UserActivity> implements Unbinder {
    protected T target;

    private View ivPhotoView;

    private View llProfessionView;

    private View rlCodeView;

    private View btnFinishRegisterView;

    private View llFirmAreaView;

    /**
     * Each findRequiredView call throws if the id is absent from the layout, and the description
     * string names the field in the message. A layout change that drops one of these ids therefore
     * fails at bind time instead of leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each clickable view: it is found untyped, cast into the activity's
      // field, stored for unbind, and then given a listener.
      View view;
      view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
      target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
      ivPhotoView = view;
      // The debouncing listener drops clicks that follow one another too quickly, so a double tap
      // normally reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every clickable view calls the same onClick with itself as the argument, so the
          // activity must tell them apart, for example by view id.
          target.onClick(p0);
        }
      });
      // Views without a click handler are found and type-checked in one call; a view of a
      // different class fails here.
      target.tvProfession = finder.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onClick'");
      target.llProfession = finder.castView(view, R.id.ll_profession, "field 'llProfession'");
      llProfessionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
      target.etFirm = finder.findRequiredViewAsType(source, R.id.et_firm, "field 'etFirm'", EditText.class);
      target.tvFirmArea = finder.findRequiredViewAsType(source, R.id.tv_firm_area, "field 'tvFirmArea'", TextView.class);
      target.etFirmPart = finder.findRequiredViewAsType(source, R.id.et_firm_part, "field 'etFirmPart'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      target.tvVcode = finder.findRequiredViewAsType(source, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onClick'");
      target.rlCode = finder.castView(view, R.id.rl_code, "field 'rlCode'");
      rlCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
      target.etWeixin = finder.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
      target.etQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_finish_register, "field 'btnFinishRegister' and method 'onClick'");
      target.btnFinishRegister = finder.castView(view, R.id.btn_finish_register, "field 'btnFinishRegister'");
      btnFinishRegisterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_firm_area, "field 'llFirmArea' and method 'onClick'");
      target.llFirmArea = finder.castView(view, R.id.ll_firm_area, "field 'llFirmArea'");
      llFirmAreaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llHintPhone = finder.findRequiredViewAsType(source, R.id.ll_hint_phone, "field 'llHintPhone'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails loudly here instead of reaching the null views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's fields drops its references into the view tree, so the views are
      // not kept alive through the activity after unbind.
      target.ivPhoto = null;
      target.tvProfession = null;
      target.llProfession = null;
      target.etRealName = null;
      target.etFirm = null;
      target.tvFirmArea = null;
      target.etFirmPart = null;
      target.etPhone = null;
      target.etCode = null;
      target.tvVcode = null;
      target.rlCode = null;
      target.etEmail = null;
      target.etWeixin = null;
      target.etQq = null;
      target.btnFinishRegister = null;
      target.llFirmArea = null;
      target.llHintPhone = null;

      // Listeners are removed before the stored views are released. Each anonymous listener holds
      // the target, so leaving them attached would keep the activity reachable from the views.
      ivPhotoView.setOnClickListener(null);
      ivPhotoView = null;
      llProfessionView.setOnClickListener(null);
      llProfessionView = null;
      rlCodeView.setOnClickListener(null);
      rlCodeView = null;
      btnFinishRegisterView.setOnClickListener(null);
      btnFinishRegisterView = null;
      llFirmAreaView.setOnClickListener(null);
      llFirmAreaView = null;

      // Nulling target last marks this unbinder as used up for the check at the top.
      this.target = null;
    }
  }
}

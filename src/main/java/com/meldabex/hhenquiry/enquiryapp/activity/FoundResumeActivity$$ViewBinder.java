/*
 * Connects FoundResumeActivity's view fields to views in its layout and sends clicks on six of
 * those views to the activity's single onClick method, using ButterKnife's binding interfaces.
 * bind creates an InnerUnbinder, and its constructor does all the lookups and listener wiring at
 * once. unbind reverses that work: it nulls the sixteen target fields and detaches the six
 * listeners. Between the two calls the unbinder holds the target and the six clickable views, and
 * calling unbind a second time throws.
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

/**
 * Each call returns a new InnerUnbinder, so every bind repeats the full lookup, and the caller
 * must keep the returned Unbinder to release that binding.
 */
public class FoundResumeActivity$$ViewBinder<T extends FoundResumeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoundResumeActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
     * that it has already run.
     */
    protected T target;

    /**
     * These six references exist only so unbind can remove the click listeners it attached; views
     * bound without a listener are not kept here.
     */
    private View llBlackView;

    private View textMenuView;

    private View rlResumeXzView;

    private View rlResumeAddressView;

    private View rlResumeMoneyView;

    private View rlResumeZtView;

    /**
     * Every lookup is a required one, so if any of the sixteen ids is missing from the layout,
     * binding fails here with the quoted field description instead of leaving a null field that
     * fails later.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The shared local is reused for each clickable view: find it, cast it into the typed target
      // field, remember it for unbind, then attach the listener.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      // The debouncing listener drops a click that arrives while an earlier one is still pending,
      // then passes the view to target.onClick, which gets all six click sources and must tell
      // them apart by the view it is given.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Display-only views such as this title are found and cast in one call and get no listener.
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
      target.tvResumeXz = finder.findRequiredViewAsType(source, R.id.tv_resume_xz, "field 'tvResumeXz'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_xz, "field 'rlResumeXz' and method 'onClick'");
      target.rlResumeXz = finder.castView(view, R.id.rl_resume_xz, "field 'rlResumeXz'");
      rlResumeXzView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeAddress = finder.findRequiredViewAsType(source, R.id.tv_resume_address, "field 'tvResumeAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_address, "field 'rlResumeAddress' and method 'onClick'");
      target.rlResumeAddress = finder.castView(view, R.id.rl_resume_address, "field 'rlResumeAddress'");
      rlResumeAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etResumeHy = finder.findRequiredViewAsType(source, R.id.et_resume_hy, "field 'etResumeHy'", EditText.class);
      target.etResumeZy = finder.findRequiredViewAsType(source, R.id.et_resume_zy, "field 'etResumeZy'", EditText.class);
      target.tvResumeMoney = finder.findRequiredViewAsType(source, R.id.tv_resume_money, "field 'tvResumeMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_money, "field 'rlResumeMoney' and method 'onClick'");
      target.rlResumeMoney = finder.castView(view, R.id.rl_resume_money, "field 'rlResumeMoney'");
      rlResumeMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvResumeZt = finder.findRequiredViewAsType(source, R.id.tv_resume_zt, "field 'tvResumeZt'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_resume_zt, "field 'rlResumeZt' and method 'onClick'");
      target.rlResumeZt = finder.castView(view, R.id.rl_resume_zt, "field 'rlResumeZt'");
      rlResumeZtView = view;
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
      // Guards against a second unbind, which would otherwise dereference the view references
      // already nulled below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Each listener is an anonymous class that holds the target, so detaching it before dropping
      // the view reference stops the view from keeping the activity reachable.
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      textMenuView.setOnClickListener(null);
      textMenuView = null;
      rlResumeXzView.setOnClickListener(null);
      rlResumeXzView = null;
      rlResumeAddressView.setOnClickListener(null);
      rlResumeAddressView = null;
      rlResumeMoneyView.setOnClickListener(null);
      rlResumeMoneyView = null;
      rlResumeZtView.setOnClickListener(null);
      rlResumeZtView = null;

      this.target = null;
    }
  }
}

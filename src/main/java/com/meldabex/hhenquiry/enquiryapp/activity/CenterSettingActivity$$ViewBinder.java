/*
 * Binds the settings screen's views to CenterSettingActivity and forwards their clicks to it. bind
 * creates an InnerUnbinder, and its constructor does all the work: each view is looked up in
 * source through the Finder and stored in the activity's field. For the twelve clickable views it
 * also installs a listener that calls target.onClick. Those twelve views are kept in this object's
 * own fields because unbind needs them to remove the listeners after the activity's fields are
 * nulled. bind must run before the activity touches any bound field, and unbind may run only once,
 * since a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Typed to CenterSettingActivity so the constructor can write the activity's package-visible
 * fields directly.
 */
public class CenterSettingActivity$$ViewBinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Nothing is deferred: if any required id is missing from source, the exception comes out of
    // this call.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.meldabex.hhenquiry.enquiryapp.activity.CenterSettingActivity> implements Unbinder {
    /**
     * Stays non-null until unbind, and its null state is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * These twelve references are the same objects stored into the activity, kept separately so
     * unbind can still reach each view to clear its listener after nulling the activity's fields.
     */
    private View rlRecommendUrlView;

    private View rlEvaluateView;

    private View llBlackView;

    private View rlPersonalDataView;

    private View rlChangePsdView;

    private View rlKeyRegisterView;

    private View rlAboutUsView;

    private View rlFeedbackView;

    private View rlRecommendView;

    private View rlVersionView;

    private View btnExitLoginView;

    private View rlCacheView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if the id is absent or the view is not a TextView; the quoted description only
      // feeds that error message.
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      // Looked up as a plain View first so the same reference can be cast for the field, kept for
      // unbind, and given the click listener.
      view = finder.findRequiredView(source, R.id.rl_recommend_url, "field 'rlRecommendUrl' and method 'onClick'");
      target.rlRecommendUrl = (RelativeLayout) finder.castView(view, R.id.rl_recommend_url, "field 'rlRecommendUrl'");
      rlRecommendUrlView = view;
      // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
      // been released, so a fast double tap opens one screen or dialog rather than two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener calls the same method, and onClick tells the rows apart by the id of
          // the view passed in.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onClick'");
      target.rlEvaluate = (RelativeLayout) finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
      rlEvaluateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      // textTitle, tvCode and tvCache take no clicks, so they need no stored reference here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_personal_data, "field 'rlPersonalData' and method 'onClick'");
      target.rlPersonalData = (RelativeLayout) finder.castView(view, R.id.rl_personal_data, "field 'rlPersonalData'");
      rlPersonalDataView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_change_psd, "field 'rlChangePsd' and method 'onClick'");
      target.rlChangePsd = (RelativeLayout) finder.castView(view, R.id.rl_change_psd, "field 'rlChangePsd'");
      rlChangePsdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_key_register, "field 'rlKeyRegister' and method 'onClick'");
      target.rlKeyRegister = (RelativeLayout) finder.castView(view, R.id.rl_key_register, "field 'rlKeyRegister'");
      rlKeyRegisterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
      target.rlAboutUs = (RelativeLayout) finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
      rlAboutUsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClick'");
      target.rlFeedback = (RelativeLayout) finder.castView(view, R.id.rl_feedback, "field 'rlFeedback'");
      rlFeedbackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onClick'");
      target.rlRecommend = (RelativeLayout) finder.castView(view, R.id.rl_recommend, "field 'rlRecommend'");
      rlRecommendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onClick'");
      target.rlVersion = (RelativeLayout) finder.castView(view, R.id.rl_version, "field 'rlVersion'");
      rlVersionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onClick'");
      target.btnExitLogin = (Button) finder.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'");
      btnExitLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onClick'");
      target.rlCache = (RelativeLayout) finder.castView(view, R.id.rl_cache, "field 'rlCache'");
      rlCacheView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
      // If this last lookup fails, the listeners installed above are already attached and point at
      // the target.
      target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    }

    @Override
    public void unbind() {
      // Read into a local so the null check and the field clearing all act on the same reference.
      T target = this.target;
      // Guards against a second unbind, which would otherwise hit the view fields already set to
      // null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the activity's references lets the views be collected even while the activity
      // object lives on.
      target.tvCode = null;
      target.rlRecommendUrl = null;
      target.rlEvaluate = null;
      target.llBlack = null;
      target.textTitle = null;
      target.rlPersonalData = null;
      target.rlChangePsd = null;
      target.rlKeyRegister = null;
      target.rlAboutUs = null;
      target.rlFeedback = null;
      target.rlRecommend = null;
      target.rlVersion = null;
      target.btnExitLogin = null;
      target.rlCache = null;
      target.tvCache = null;

      // Each listener captures target, so it is removed before the reference is dropped; otherwise
      // a view would keep the activity reachable.
      rlRecommendUrlView.setOnClickListener(null);
      rlRecommendUrlView = null;
      rlEvaluateView.setOnClickListener(null);
      rlEvaluateView = null;
      llBlackView.setOnClickListener(null);
      llBlackView = null;
      rlPersonalDataView.setOnClickListener(null);
      rlPersonalDataView = null;
      rlChangePsdView.setOnClickListener(null);
      rlChangePsdView = null;
      rlKeyRegisterView.setOnClickListener(null);
      rlKeyRegisterView = null;
      rlAboutUsView.setOnClickListener(null);
      rlAboutUsView = null;
      rlFeedbackView.setOnClickListener(null);
      rlFeedbackView = null;
      rlRecommendView.setOnClickListener(null);
      rlRecommendView = null;
      rlVersionView.setOnClickListener(null);
      rlVersionView = null;
      btnExitLoginView.setOnClickListener(null);
      btnExitLoginView = null;
      rlCacheView.setOnClickListener(null);
      rlCacheView = null;

      // Set last so that a repeated call fails at the guard rather than partway through.
      this.target = null;
    }
  }
}

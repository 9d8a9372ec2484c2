/*
 * Connects the payment activity's annotated fields to views from its layout and routes clicks on
 * seven of those views to a single handler. bind creates an InnerUnbinder. Its constructor finds
 * and casts every view, stores each one into the target's field, and attaches a debouncing click
 * listener to the clickable ones. Each listener calls target.onViewClicked. unbind undoes this: it
 * nulls the target's view fields, removes the listeners and drops its own references. It must be
 * called at most once, because a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PayMemberActivity$$ViewBinder<T extends PayMemberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the InnerUnbinder constructor, so a missing view fails here
    // rather than on first use. The returned Unbinder is the only handle for clearing the bindings
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every view that received a click listener, so unbind can detach those
   * listeners after the target's fields are gone.
   */
  protected static class InnerUnbinder<T extends PayMemberActivity> implements Unbinder {
    protected T target;

    /**
     * Only views with click handlers get one of these fields; views that are merely assigned to
     * the target need no cleanup beyond nulling the target field.
     */
    private View view2131297341;

    private View view2131298215;

    private View view2131298220;

    private View view2131299093;

    private View view2131298490;

    private View view2131299170;

    private View view2131297007;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the click method, so Butter Knife's error
      // for a missing required view says what was being bound.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every clickable view shares the same target method, onViewClicked, which tells them apart
      // by view id. The debouncing base class, not this code, decides when a click is ignored.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handling are found and cast in one call and are not stored here.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_weChart, "field 'rl_weChart' and method 'onViewClicked'");
      target.rl_weChart = finder.castView(view, R.id.rl_weChart, "field 'rl_weChart'");
      view2131298215 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivWeChart = finder.findRequiredViewAsType(source, R.id.iv_weChart, "field 'ivWeChart'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_zfb, "field 'rl_zfb' and method 'onViewClicked'");
      target.rl_zfb = finder.castView(view, R.id.rl_zfb, "field 'rl_zfb'");
      view2131298220 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivZfb = finder.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
      target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_ok_pay, "field 'tvOkPay' and method 'onViewClicked'");
      target.tvOkPay = finder.castView(view, R.id.tv_ok_pay, "field 'tvOkPay'");
      view2131299093 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
      target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
      view2131298490 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
      target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
      view2131299170 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_agreement, "field 'ivAgreement' and method 'onViewClicked'");
      target.ivAgreement = finder.castView(view, R.id.iv_agreement, "field 'ivAgreement'");
      view2131297007 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of dereferencing
      // the cleared view fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clears every view field on the activity so it no longer points at views after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvName = null;
      target.tvPrice = null;
      target.tvTime = null;
      target.rl_weChart = null;
      target.ivWeChart = null;
      target.rl_zfb = null;
      target.ivZfb = null;
      target.tvTotalMoney = null;
      target.tvOkPay = null;
      target.tvAgreement = null;
      target.tvPrivacy = null;
      target.ivAgreement = null;

      // Listeners are detached before each reference is dropped, so no later click on these views
      // can call back into the unbound target.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298215.setOnClickListener(null);
      view2131298215 = null;
      view2131298220.setOnClickListener(null);
      view2131298220 = null;
      view2131299093.setOnClickListener(null);
      view2131299093 = null;
      view2131298490.setOnClickListener(null);
      view2131298490 = null;
      view2131299170.setOnClickListener(null);
      view2131299170 = null;
      view2131297007.setOnClickListener(null);
      view2131297007 = null;

      // Cleared last, so the guard at the top rejects any further unbind call.
      this.target = null;
    }
  }
}

/*
 * Binds MyPayActivity's view fields and click handlers to its layout, and later clears them. bind
 * creates an InnerUnbinder. Its constructor looks up each required view by id through the Finder
 * and stores it on the target. Six clickable views also get a DebouncingOnClickListener that
 * forwards to target.onClick, and each of those six is kept in a private field. unbind reverses
 * all of this once: it nulls the target's fields, detaches the six listeners and drops the target,
 * so a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * T is bounded by MyPayActivity so the binder can write its package-visible view fields and call
 * its onClick directly.
 */
public class MyPayActivity$$ViewBinder<T extends MyPayActivity>
    implements ViewBinder<T> {
  /**
   * All lookups run eagerly in the InnerUnbinder constructor, so a missing or wrongly typed view
   * fails at bind time, not at first use. The returned Unbinder is the only handle for clearing
   * these bindings.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyPayActivity> implements Unbinder {
    /**
     * Held until unbind, which sets it to null and uses that null as its "already cleared" marker.
     */
    protected T target;

    /**
     * Each of these fields keeps one clickable view so unbind can still remove its listener after
     * the target's own field has been nulled.
     */
    private View view2131297341;

    private View view2131298221;

    private View view2131298217;

    private View view2131298040;

    private View view2131296404;

    private View view2131298496;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from source. The description string names the
      // field and method for that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      // A single lookup serves both the typed field and the listener; castView checks the view
      // against LinearLayout.
      target.llBlack = (LinearLayout) finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // Every clickable view routes to the same target.onClick, which chooses its action by view
      // id. The debouncing base class ignores repeated clicks in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Display-only views are found and type-checked in one call and get no listener, so no
      // separate reference is kept for them.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvAlipay = finder.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
      target.ivZhifubao = finder.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onClick'");
      target.rlZhifubao = (RelativeLayout) finder.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'");
      view2131298221 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvWeixinPay = finder.findRequiredViewAsType(source, R.id.tv_weixin_pay, "field 'tvWeixinPay'", TextView.class);
      target.ivWeixin = finder.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onClick'");
      target.rlWeixin = (RelativeLayout) finder.castView(view, R.id.rl_weixin, "field 'rlWeixin'");
      view2131298217 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvBalancePay = finder.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalancePay'", TextView.class);
      target.ivBalance = finder.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onClick'");
      target.rlBalance = (RelativeLayout) finder.castView(view, R.id.rl_balance, "field 'rlBalance'");
      view2131298040 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The confirm button is bound like the other clickables. MyPayActivity disables it while a
      // payment request is pending.
      view = finder.findRequiredView(source, R.id.btn_confirm_payment, "field 'btnConfirmPayment' and method 'onClick'");
      target.btnConfirmPayment = (Button) finder.castView(view, R.id.btn_confirm_payment, "field 'btnConfirmPayment'");
      view2131296404 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
      target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
      // tvAllIntegral is a TextView but still clickable, so it follows the same find, cast, save
      // and listen pattern as the layouts.
      view = finder.findRequiredView(source, R.id.tv_all_integral, "field 'tvAllIntegral' and method 'onClick'");
      target.tvAllIntegral = (TextView) finder.castView(view, R.id.tv_all_integral, "field 'tvAllIntegral'");
      view2131298496 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target is set to null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Target fields are cleared first so the activity no longer holds any views after unbinding.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvPrice = null;
      target.tvAlipay = null;
      target.ivZhifubao = null;
      target.rlZhifubao = null;
      target.tvWeixinPay = null;
      target.ivWeixin = null;
      target.rlWeixin = null;
      target.tvBalancePay = null;
      target.ivBalance = null;
      target.rlBalance = null;
      target.btnConfirmPayment = null;
      target.tvMoney = null;
      target.tvIntegral = null;
      target.tvAllIntegral = null;

      // Removing each listener drops the view's reference to the anonymous listener, and through
      // it to target. The saved view reference is released afterwards.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298221.setOnClickListener(null);
      view2131298221 = null;
      view2131298217.setOnClickListener(null);
      view2131298217 = null;
      view2131298040.setOnClickListener(null);
      view2131298040 = null;
      view2131296404.setOnClickListener(null);
      view2131296404 = null;
      view2131298496.setOnClickListener(null);
      view2131298496 = null;

      this.target = null;
    }
  }
}

/*
 * Connects the view fields of MemberOrderPayActivity to the views in its inflated layout, routes
 * nine clickable views to its onViewClicked, and later undoes all of it. bind only creates an
 * InnerUnbinder, whose constructor does every lookup and listener setup in one pass over the
 * source. The required-view lookups throw if an id is missing or has the wrong type, so the layout
 * must contain every view listed here. unbind clears the activity's fields and detaches the
 * listeners, and it may run only once per bind.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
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
 * Generic over the activity type so the same binder serves any subclass that inherits these
 * package-visible fields.
 */
public class MemberOrderPayActivity$$ViewBinder<T extends MemberOrderPayActivity> implements ViewBinder<T> {
  /**
   * Each call returns a fresh unbinder; the caller must keep it to release the bindings later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; the target field doubles as the marker that tells
   * unbind whether it already ran.
   */
  protected static class InnerUnbinder<T extends MemberOrderPayActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the eight like it keep each clickable view, because unbind nulls the target's
     * fields first and still needs these references to remove their listeners.
     */
    private View view2131297341;

    private View view2131298118;

    private View view2131298097;

    private View view2131297143;

    private View view2131297004;

    private View view2131299093;

    private View view2131298218;

    private View view2131298193;

    private View view2131297001;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only appears in the exception message when the id is missing,
      // naming both the field and the click method that need it.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      // castView returns the view typed to match the receiving field, here a LinearLayout.
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      view2131297341 = view;
      // ButterKnife's debouncing listener ignores further clicks on any bound view until the first
      // one has been handled, so a quick double tap calls onViewClicked once. Every listener
      // forwards the clicked view, and the activity branches on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast in one call and need no stored
      // reference for unbind.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textMenu = finder.findRequiredViewAsType(source, R.id.text_menu, "field 'textMenu'", TextView.class);
      target.ivUser = finder.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.ivMemberPic = finder.findRequiredViewAsType(source, R.id.iv_member_pic, "field 'ivMemberPic'", ImageView.class);
      target.tvMemberContent = finder.findRequiredViewAsType(source, R.id.tv_member_content, "field 'tvMemberContent'", TextView.class);
      target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      target.tvMonthMoney = finder.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
      target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
      view2131298118 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onViewClicked'");
      target.rlIntegral = finder.castView(view, R.id.rl_integral, "field 'rlIntegral'");
      view2131298097 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.textView2 = finder.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_minus_month, "field 'ivMinusMonth' and method 'onViewClicked'");
      target.ivMinusMonth = finder.castView(view, R.id.iv_minus_month, "field 'ivMinusMonth'");
      view2131297143 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The month count field is bound like the others; its text watcher is attached by the
      // activity in initListener, not here.
      target.etCountMonth = finder.findRequiredViewAsType(source, R.id.et_count_month, "field 'etCountMonth'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_add_month, "field 'ivAddMonth' and method 'onViewClicked'");
      target.ivAddMonth = finder.castView(view, R.id.iv_add_month, "field 'ivAddMonth'");
      view2131297004 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvValidity = finder.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
      target.tvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
      // The pay button gets the same shared handler, so the order is started by onViewClicked's
      // tv_ok_pay branch.
      view = finder.findRequiredView(source, R.id.tv_ok_pay, "field 'tvOkPay' and method 'onViewClicked'");
      target.tvOkPay = finder.castView(view, R.id.tv_ok_pay, "field 'tvOkPay'");
      view2131299093 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvContentInfo = finder.findRequiredViewAsType(source, R.id.tv_content_info, "field 'tvContentInfo'", TextView.class);
      target.tvDeletePrice = finder.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
      target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      target.tvDeleteYear = finder.findRequiredViewAsType(source, R.id.tv_delete_year, "field 'tvDeleteYear'", TextView.class);
      target.tvContentYear = finder.findRequiredViewAsType(source, R.id.tv_content_year, "field 'tvContentYear'", TextView.class);
      target.tvMonthYear = finder.findRequiredViewAsType(source, R.id.tv_month_year, "field 'tvMonthYear'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_year, "field 'rlYear' and method 'onViewClicked'");
      target.rlYear = finder.castView(view, R.id.rl_year, "field 'rlYear'");
      view2131298218 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvShareContent = finder.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
      target.tvShareNum = finder.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
      target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
      view2131298193 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The last clickable view; after this, exactly nine listeners are attached and nine view
      // fields are set.
      view = finder.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onViewClicked'");
      target.ivActivity = finder.castView(view, R.id.iv_activity, "field 'ivActivity'");
      view2131297001 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The two hidden layouts are only bound, because the activity changes their background to
      // mark the selected promotion.
      target.rlYearHide = finder.findRequiredViewAsType(source, R.id.rl_year_hide, "field 'rlYearHide'", RelativeLayout.class);
      target.rlShareHide = finder.findRequiredViewAsType(source, R.id.rl_share_hide, "field 'rlShareHide'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to the views it used during its
      // lifetime.
      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.ivUser = null;
      target.tvName = null;
      target.ivMemberPic = null;
      target.tvMemberContent = null;
      target.textView = null;
      target.tvMonth = null;
      target.tvMonthMoney = null;
      target.rlMoney = null;
      target.tvIntegral = null;
      target.rlIntegral = null;
      target.textView2 = null;
      target.ivMinusMonth = null;
      target.etCountMonth = null;
      target.ivAddMonth = null;
      target.tvValidity = null;
      target.tvTotalMoney = null;
      target.tvOkPay = null;
      target.tvContentInfo = null;
      target.tvDeletePrice = null;
      target.tvYear = null;
      target.tvDeleteYear = null;
      target.tvContentYear = null;
      target.tvMonthYear = null;
      target.rlYear = null;
      target.tvShareContent = null;
      target.tvShareNum = null;
      target.rlShare = null;
      target.ivActivity = null;
      target.rlYearHide = null;
      target.rlShareHide = null;

      // The anonymous listeners capture the target, so removing them from the views breaks the
      // reference path from the view tree back to the activity.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131298118.setOnClickListener(null);
      view2131298118 = null;
      view2131298097.setOnClickListener(null);
      view2131298097 = null;
      view2131297143.setOnClickListener(null);
      view2131297143 = null;
      view2131297004.setOnClickListener(null);
      view2131297004 = null;
      view2131299093.setOnClickListener(null);
      view2131299093 = null;
      view2131298218.setOnClickListener(null);
      view2131298218 = null;
      view2131298193.setOnClickListener(null);
      view2131298193 = null;
      view2131297001.setOnClickListener(null);
      view2131297001 = null;

      // Cleared last, and this is what makes a repeated unbind fail the check above.
      this.target = null;
    }
  }
}

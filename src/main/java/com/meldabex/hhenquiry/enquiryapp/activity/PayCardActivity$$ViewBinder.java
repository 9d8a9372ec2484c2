/*
 * Binds the views of a PayCardActivity to its fields and routes clicks on four of them to the
 * single onViewClicked method: the back row, the menu text, the scan icon and the pay button.
 * onViewClicked tells these views apart by their id. The constructor does every lookup through the
 * Finder. unbind nulls the fields and removes the four listeners through the views saved here, and
 * it may run only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

public class PayCardActivity$$ViewBinder<T extends PayCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayCardActivity> implements Unbinder {
    protected T target;

    private View llBlackView;

    /**
     * Each clickable view is kept in its own field because unbind must clear the listener on
     * exactly the view it was set on.
     */
    private View textMenuView;

    private View ivCardScanView;

    private View btnPayMoneyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onViewClicked'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through so that onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.text_menu, "field 'textMenu' and method 'onViewClicked'");
      target.textMenu = finder.castView(view, R.id.text_menu, "field 'textMenu'");
      textMenuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tvCardMoney and etCardPwd only get their field set; they have no listener to clear later.
      target.tvCardMoney = finder.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
      target.etCardPwd = finder.findRequiredViewAsType(source, R.id.et_card_pwd, "field 'etCardPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_card_scan, "field 'ivCardScan' and method 'onViewClicked'");
      target.ivCardScan = finder.castView(view, R.id.iv_card_scan, "field 'ivCardScan'");
      ivCardScanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_pay_money, "field 'btnPayMoney' and method 'onViewClicked'");
      target.btnPayMoney = finder.castView(view, R.id.btn_pay_money, "field 'btnPayMoney'");
      btnPayMoneyView = view;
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
      // Guards against a second call, because the last step of unbind nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.textTitle = null;
      target.textMenu = null;
      target.tvCardMoney = null;
      target.etCardPwd = null;
      target.ivCardScan = null;
      target.btnPayMoney = null;

      llBlackView.setOnClickListener(null);
      llBlackView = null;
      textMenuView.setOnClickListener(null);
      textMenuView = null;
      ivCardScanView.setOnClickListener(null);
      ivCardScanView = null;
      btnPayMoneyView.setOnClickListener(null);
      btnPayMoneyView = null;

      this.target = null;
    }
  }
}

/*
 * Binds ForgerPswdActivity's views: the inner unbinder looks up each required view by id, stores
 * it in the activity's fields, and sends clicks on the back icon, code link and submit button to
 * the activity's one onClick. It keeps its own references to the clickable views so unbind can
 * remove their listeners. Unbind works only once.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 忘记密码
 */
public class ForgerPswdActivity$$ViewBinder<T extends ForgerPswdActivity> implements ViewBinder<T> {
  /**
   * Each call builds a new unbinder, and all lookups and listener setup happen in its constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ForgerPswdActivity> implements Unbinder {
    protected T target;

    private View ivBlackView;
    private View tvVcodeView;
    private View btnLoginView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent; the description string only labels that
      // failure.
      view = finder.findRequiredView(source, R.id.iv_black, "field 'iv_black' and method 'onClick'");
      target.iv_black = finder.castView(view, R.id.iv_black, "field 'iv_black'");
      ivBlackView = view;
      // Each click reaches doClick, which passes the view to onClick so the activity can switch on
      // its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etVcode = finder.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onClick'");
      target.tvVcode = finder.castView(view, R.id.tv_vcode, "field 'tvVcode'");
      tvVcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
      target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
      btnLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so a second call always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_black = null;
      target.etPhone = null;
      target.etVcode = null;
      target.tvVcode = null;
      target.btn_login = null;

      // Listeners are removed before the saved views are dropped, so the views no longer call back
      // into the activity.
      ivBlackView.setOnClickListener(null);
      ivBlackView = null;
      tvVcodeView.setOnClickListener(null);
      tvVcodeView = null;
      btnLoginView.setOnClickListener(null);
      btnLoginView = null;

      this.target = null;
    }
  }
}

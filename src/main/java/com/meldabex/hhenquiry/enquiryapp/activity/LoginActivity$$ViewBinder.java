/*
 * Binds LoginActivity's views and clicks. bind creates an InnerUnbinder, whose constructor looks
 * up each required view in source and casts it into the matching field on the target. For every
 * view except the two EditText fields, it also routes clicks through a debouncing listener to
 * target.onClick. Those clickable views are kept in the unbinder's own fields. unbind clears the
 * target's fields, removes the listeners and drops the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * All lookups happen inside the InnerUnbinder constructor during this call, so the returned
 * Unbinder is the only handle for releasing the bindings later.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and every view that got a click listener between bind and unbind. A null
   * target means the bindings have already been cleared.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field here holds one view that received a click listener, so unbind can remove
     * that listener without looking the view up again.
     */
    private View view2131297341;

    private View view2131299451;

    private View view2131299357;

    private View view2131298104;

    private View view2131298164;

    private View view2131296542;

    private View view2131298791;

    private View view2131296482;

    private View view2131299211;

    private View view2131297069;

    private View view2131297070;

    private View view2131299203;

    private View view2131299472;

    private View view2131299170;

    /**
     * Views are looked up in declaration order. findRequiredView throws when a view is missing,
     * naming it with the description string. A layout without one of these ids therefore stops
     * binding partway, leaving the target fields assigned before it already set.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view_black;
      // The description names both the field and the onClick method because this one view fills
      // both roles. castView then checks the view against the field's declared type and fails if
      // it does not match.
      view_black = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view_black, R.id.ll_black, "field 'llBlack'");
      // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every
      // clickable view here ends up in the same target.onClick, which has to tell them apart by
      // the view passed in.
      view_black.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_user;
      view_user = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onClick'");
      target.tvUser = finder.castView(view_user, R.id.tv_user, "field 'tvUser'");
      view_user.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_supplier;
      view_supplier = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onClick'");
      target.tvSupplier = finder.castView(view_supplier, R.id.tv_supplier, "field 'tvSupplier'");
      view_supplier.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // The two input fields are bound by type only and get no click listener. They therefore have
      // no matching view field, and unbind only sets them to null.
      target.edtLoginNumber = finder.findRequiredViewAsType(source, R.id.edt_login_number, "field 'edtLoginNumber'", EditText.class);
      target.edtLoginPwd = finder.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtLoginPwd'", EditText.class);
      View view_login;
      view_login = finder.findRequiredView(source, R.id.rl_login_commit, "field 'rlLoginCommit' and method 'onClick'");
      target.rlLoginCommit = finder.castView(view_login, R.id.rl_login_commit, "field 'rlLoginCommit'");
      view_login.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_register;
      view_register = finder.findRequiredView(source, R.id.rl_register_commit, "field 'rlRegisterCommit' and method 'onClick'");
      target.rlRegisterCommit = finder.castView(view_register, R.id.rl_register_commit, "field 'rlRegisterCommit'");
      view_register.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_keep;
      view_keep = finder.findRequiredView(source, R.id.ckb_keep, "field 'ckbKeep' and method 'onClick'");
      target.ckbKeep = finder.castView(view_keep, R.id.ckb_keep, "field 'ckbKeep'");
      view_keep.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_forgot;
      view_forgot = finder.findRequiredView(source, R.id.tv_forgot, "field 'tvForgot' and method 'onClick'");
      target.tvForgot = finder.castView(view_forgot, R.id.tv_forgot, "field 'tvForgot'");
      view_forgot.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_agre;
      view_agre = finder.findRequiredView(source, R.id.cb_agre, "field 'cbAgre' and method 'onClick'");
      target.cbAgre = finder.castView(view_agre, R.id.cb_agre, "field 'cbAgre'");
      view_agre.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_read;
      view_read = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
      target.tvRead = finder.castView(view_read, R.id.tv_read, "field 'tvRead'");
      view_read.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_delete_numb;
      view_delete_numb = finder.findRequiredView(source, R.id.iv_delete_numb, "field 'ivDeleteNumb' and method 'onClick'");
      target.ivDeleteNumb = finder.castView(view_delete_numb, R.id.iv_delete_numb, "field 'ivDeleteNumb'");
      view_delete_numb.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_delete_pwd;
      view_delete_pwd = finder.findRequiredView(source, R.id.iv_delete_pwd, "field 'ivDeletePwd' and method 'onClick'");
      target.ivDeletePwd = finder.castView(view_delete_pwd, R.id.iv_delete_pwd, "field 'ivDeletePwd'");
      view_delete_pwd.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_qq_log;
      view_qq_log = finder.findRequiredView(source, R.id.tv_qq_log, "field 'tvQqLog' and method 'onClick'");
      target.tvQqLog = finder.castView(view_qq_log, R.id.tv_qq_log, "field 'tvQqLog'");
      view_qq_log.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_wechat_log;
      view_wechat_log = finder.findRequiredView(source, R.id.tv_wechat_log, "field 'tvWechatLog' and method 'onClick'");
      target.tvWechatLog = finder.castView(view_wechat_log, R.id.tv_wechat_log, "field 'tvWechatLog'");
      view_wechat_log.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      View view_privacy;
      view_privacy = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
      target.tvPrivacy = finder.castView(view_privacy, R.id.tv_privacy, "field 'tvPrivacy'");
      view_privacy.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });

      // The locals are copied into fields only after every lookup has succeeded. If any lookup
      // throws, the constructor fails and no unbinder is returned, so a returned unbinder never
      // holds a partial set of views.
      view2131297341 = view_black;

      view2131299451 = view_user;

      view2131299357 = view_supplier;

      view2131298104 = view_login;

      view2131298164 = view_register;

      view2131296542 = view_keep;

      view2131298791 = view_forgot;

      view2131296482 = view_agre;

      view2131299211 = view_read;

      view2131297069 = view_delete_numb;

      view2131297070 = view_delete_pwd;

      view2131299203 = view_qq_log;

      view2131299472 = view_wechat_log;

      view2131299170 = view_privacy;
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first call sets target to null at its end, so this check makes any second call fail
      // instead of dereferencing null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Setting the target's view fields to null lets the activity release its view references.
      // This uses the local copy, so it has to happen before this.target is cleared at the end.
      target.llBlack = null;
      target.tvUser = null;
      target.tvSupplier = null;
      target.edtLoginNumber = null;
      target.edtLoginPwd = null;
      target.rlLoginCommit = null;
      target.rlRegisterCommit = null;
      target.ckbKeep = null;
      target.tvForgot = null;
      target.cbAgre = null;
      target.tvRead = null;
      target.ivDeleteNumb = null;
      target.ivDeletePwd = null;
      target.tvQqLog = null;
      target.tvWechatLog = null;
      target.tvPrivacy = null;

      // Each listener is detached before its field is released, because the listener captured the
      // target and would otherwise keep the activity reachable through the view.
      view2131297341.setOnClickListener(null);
      view2131297341 = null;
      view2131299451.setOnClickListener(null);
      view2131299451 = null;
      view2131299357.setOnClickListener(null);
      view2131299357 = null;
      view2131298104.setOnClickListener(null);
      view2131298104 = null;
      view2131298164.setOnClickListener(null);
      view2131298164 = null;
      view2131296542.setOnClickListener(null);
      view2131296542 = null;
      view2131298791.setOnClickListener(null);
      view2131298791 = null;
      view2131296482.setOnClickListener(null);
      view2131296482 = null;
      view2131299211.setOnClickListener(null);
      view2131299211 = null;
      view2131297069.setOnClickListener(null);
      view2131297069 = null;
      view2131297070.setOnClickListener(null);
      view2131297070 = null;
      view2131299203.setOnClickListener(null);
      view2131299203 = null;
      view2131299472.setOnClickListener(null);
      view2131299472 = null;
      view2131299170.setOnClickListener(null);
      view2131299170 = null;

      // Clearing the target last releases the activity and turns on the already-cleared check at
      // the top of unbind.
      this.target = null;
    }
  }
}

/*
 * Binds a NewLoginActivity to its inflated layout. bind returns an InnerUnbinder whose constructor
 * looks up every required view by id and writes it into the activity's matching field. For the
 * eighteen clickable views it also attaches a debounced listener that forwards to the activity's
 * single onViewClicked(View). The unbinder keeps its own reference to each clickable view, so
 * unbind can later null the activity fields, detach the listeners and drop the target. Binding
 * must happen after the layout is set, because every lookup is required, and unbinding may happen
 * only once.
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
 * The bound T extends NewLoginActivity lets the binding code read and write the activity's
 * non-private view fields directly.
 */
public class NewLoginActivity$$ViewBinder<T extends NewLoginActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups and listener wiring happen inside the unbinder's constructor, so one call
        // both binds and returns the handle that undoes the binding.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the activity being bound plus every view that received a listener; target doubles as
     * the marker for whether unbind has already run.
     */
    protected static class InnerUnbinder<T extends NewLoginActivity> implements Unbinder {
        protected T target;

        /**
         * One field per view that got a click listener, so unbind can still reach those views
         * after the activity's own fields have been set to null. Views bound without a listener
         * are not tracked here.
         */
        private View viewIvBlack;
        private View viewLlPhoneLogin;
        private View viewLlPswLogin;
        private View viewTvCode;
        private View viewBtnLogin;
        private View viewCkbKeepPwd;
        private View viewTvForgotPwd;
        private View viewBtnPwdLogin;
        private View viewTvRegister;
        private View viewCbAgre;
        private View viewTvRead;
        private View viewTvPrivacy;
        private View viewCbLocal;
        private View viewTvAgreementLocal;
        private View viewTvPrivacyLocal;
        private View viewTvMobileLocal;
        private View viewBtnLoginLocal;
        private View viewTvOtherLogin;

        /**
         * target is final so the anonymous listeners can capture it. Each listener calls
         * target.onViewClicked, so clicks reach the activity for as long as the listener stays
         * attached, independent of the unbinder's own target field.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // The description string is only used in the Finder's error if the id is absent; it
            // names both the field and the method that needed the view.
            view = finder.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
            // castView converts the View already found to the field's declared type, so one lookup
            // serves both the field assignment and the listener below.
            target.ivBlack = finder.castView(view, R.id.iv_black, "field 'ivBlack'");
            viewIvBlack = view;
            // DebouncingOnClickListener suppresses a second click that arrives before the first
            // has been handled, so a quick double tap produces one onViewClicked call instead of
            // two requests.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // Views that need no click handling go through findRequiredViewAsType, which finds and
            // casts in one call; the unbinder does not track them.
            target.tvPhoneLogin = finder.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
            // Kept as a plain View with no cast, since the activity only toggles its visibility.
            target.viewPhoneLogin = finder.findRequiredView(source, R.id.view_phone_login, "field 'viewPhoneLogin'");
            view = finder.findRequiredView(source, R.id.ll_phone_login, "field 'llPhoneLogin' and method 'onViewClicked'");
            target.llPhoneLogin = finder.castView(view, R.id.ll_phone_login, "field 'llPhoneLogin'");
            viewLlPhoneLogin = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.tvPswLogin = finder.findRequiredViewAsType(source, R.id.tv_psw_login, "field 'tvPswLogin'", TextView.class);
            target.viewPswLogin = finder.findRequiredView(source, R.id.view_psw_login, "field 'viewPswLogin'");
            view = finder.findRequiredView(source, R.id.ll_psw_login, "field 'llPswLogin' and method 'onViewClicked'");
            target.llPswLogin = finder.castView(view, R.id.ll_psw_login, "field 'llPswLogin'");
            viewLlPswLogin = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
            target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
            view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
            target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
            viewTvCode = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
            target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
            viewBtnLogin = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // The two include containers wrap the code-login and password-login forms.
            target.includePhoneLogin = finder.findRequiredViewAsType(source, R.id.include_phone_login, "field 'includePhoneLogin'", LinearLayout.class);
            target.etPwdPhone = finder.findRequiredViewAsType(source, R.id.et_pwd_phone, "field 'etPwdPhone'", EditText.class);
            target.etPwdCode = finder.findRequiredViewAsType(source, R.id.et_pwd_code, "field 'etPwdCode'", EditText.class);
            view = finder.findRequiredView(source, R.id.ckb_keep_pwd, "field 'ckbKeepPwd' and method 'onViewClicked'");
            target.ckbKeepPwd = finder.castView(view, R.id.ckb_keep_pwd, "field 'ckbKeepPwd'");
            viewCkbKeepPwd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'onViewClicked'");
            target.tvForgotPwd = finder.castView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd'");
            viewTvForgotPwd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_pwd_login, "field 'btnPwdLogin' and method 'onViewClicked'");
            target.btnPwdLogin = finder.castView(view, R.id.btn_pwd_login, "field 'btnPwdLogin'");
            viewBtnPwdLogin = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
            target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
            viewTvRegister = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            target.includePwdLogin = finder.findRequiredViewAsType(source, R.id.include_pwd_login, "field 'includePwdLogin'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.cb_agre, "field 'cbAgre' and method 'onViewClicked'");
            target.cbAgre = finder.castView(view, R.id.cb_agre, "field 'cbAgre'");
            viewCbAgre = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
            target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
            viewTvRead = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
            target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
            viewTvPrivacy = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // The cb_local, tv_*_local and btn_login_local group belongs to the local-number login
            // panel, whose clicks the activity handles separately from the other login forms.
            target.tvPhoneLocal = finder.findRequiredViewAsType(source, R.id.tv_phone_local, "field 'tvPhoneLocal'", TextView.class);
            view = finder.findRequiredView(source, R.id.cb_local, "field 'cbLocal' and method 'onViewClicked'");
            target.cbLocal = finder.castView(view, R.id.cb_local, "field 'cbLocal'");
            viewCbLocal = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_agreement_local, "field 'tvAgreementLocal' and method 'onViewClicked'");
            target.tvAgreementLocal = finder.castView(view, R.id.tv_agreement_local, "field 'tvAgreementLocal'");
            viewTvAgreementLocal = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_privacy_local, "field 'tvPrivacyLocal' and method 'onViewClicked'");
            target.tvPrivacyLocal = finder.castView(view, R.id.tv_privacy_local, "field 'tvPrivacyLocal'");
            viewTvPrivacyLocal = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_mobile_local, "field 'tvMobileLocal' and method 'onViewClicked'");
            target.tvMobileLocal = finder.castView(view, R.id.tv_mobile_local, "field 'tvMobileLocal'");
            viewTvMobileLocal = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.btn_login_local, "field 'btnLoginLocal' and method 'onViewClicked'");
            target.btnLoginLocal = finder.castView(view, R.id.btn_login_local, "field 'btnLoginLocal'");
            viewBtnLoginLocal = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_other_login, "field 'tvOtherLogin' and method 'onViewClicked'");
            target.tvOtherLogin = finder.castView(view, R.id.tv_other_login, "field 'tvOtherLogin'");
            viewTvOtherLogin = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
            // These four containers get no listener; ll_yjdl and ll_zhmm are the panels the
            // activity's pre-verify callbacks show and hide.
            target.llLocal = finder.findRequiredViewAsType(source, R.id.ll_local, "field 'llLocal'", LinearLayout.class);
            target.llLoginPsw = finder.findRequiredViewAsType(source, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
            target.ll_yjdl = finder.findRequiredViewAsType(source, R.id.ll_yjdl, "field 'll_yjdl'", LinearLayout.class);
            target.ll_zhmm = finder.findRequiredViewAsType(source, R.id.ll_zhmm, "field 'll_zhmm'", LinearLayout.class);
        }

        /**
         * The order is activity fields first, then listener removal through this object's
         * references, then clearing target. A second call throws IllegalStateException because
         * target is already null by then.
         */
        @Override
        public void unbind() {
            // Read once into a local, so the null check and every field write below use the same
            // reference.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // After this, any activity code touching these fields gets null. That includes a late
            // network callback that re-enables a button, which would then throw a
            // NullPointerException.
            target.ivBlack = null;
            target.tvPhoneLogin = null;
            target.viewPhoneLogin = null;
            target.llPhoneLogin = null;
            target.tvPswLogin = null;
            target.viewPswLogin = null;
            target.llPswLogin = null;
            target.etPhone = null;
            target.etCode = null;
            target.tvCode = null;
            target.btnLogin = null;
            target.includePhoneLogin = null;
            target.etPwdPhone = null;
            target.etPwdCode = null;
            target.ckbKeepPwd = null;
            target.tvForgotPwd = null;
            target.btnPwdLogin = null;
            target.tvRegister = null;
            target.includePwdLogin = null;
            target.cbAgre = null;
            target.tvRead = null;
            target.tvPrivacy = null;
            target.tvPhoneLocal = null;
            target.cbLocal = null;
            target.tvAgreementLocal = null;
            target.tvPrivacyLocal = null;
            target.tvMobileLocal = null;
            target.btnLoginLocal = null;
            target.tvOtherLogin = null;
            target.llLocal = null;
            target.llLoginPsw = null;
            target.ll_yjdl = null;
            target.ll_zhmm = null;

            // The listeners capture target, so detaching them stops the views from keeping the
            // activity reachable. The local view references are then dropped as well.
            viewIvBlack.setOnClickListener(null);
            viewIvBlack = null;
            viewLlPhoneLogin.setOnClickListener(null);
            viewLlPhoneLogin = null;
            viewLlPswLogin.setOnClickListener(null);
            viewLlPswLogin = null;
            viewTvCode.setOnClickListener(null);
            viewTvCode = null;
            viewBtnLogin.setOnClickListener(null);
            viewBtnLogin = null;
            viewCkbKeepPwd.setOnClickListener(null);
            viewCkbKeepPwd = null;
            viewTvForgotPwd.setOnClickListener(null);
            viewTvForgotPwd = null;
            viewBtnPwdLogin.setOnClickListener(null);
            viewBtnPwdLogin = null;
            viewTvRegister.setOnClickListener(null);
            viewTvRegister = null;
            viewCbAgre.setOnClickListener(null);
            viewCbAgre = null;
            viewTvRead.setOnClickListener(null);
            viewTvRead = null;
            viewTvPrivacy.setOnClickListener(null);
            viewTvPrivacy = null;
            viewCbLocal.setOnClickListener(null);
            viewCbLocal = null;
            viewTvAgreementLocal.setOnClickListener(null);
            viewTvAgreementLocal = null;
            viewTvPrivacyLocal.setOnClickListener(null);
            viewTvPrivacyLocal = null;
            viewTvMobileLocal.setOnClickListener(null);
            viewTvMobileLocal = null;
            viewBtnLoginLocal.setOnClickListener(null);
            viewBtnLoginLocal = null;
            viewTvOtherLogin.setOnClickListener(null);
            viewTvOtherLogin = null;

            // Cleared last, so the check at the top of unbind catches a repeated call.
            this.target = null;
        }
    }
}

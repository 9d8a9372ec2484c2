/*
 * Runs the login screen, which offers three ways to a signed-in session: one-key login through the
 * Mob SecVerify SDK, SMS-code login or registration, and account-and-password login. initData
 * fills in the password form, runs the SecVerify pre-check (preVerify, and preVerify2 with Wi-Fi
 * off when the first check fails with one specific code) and may open the one-key authorization
 * page at once. onViewClicked routes the bound taps. Code, password and one-key logins post to the
 * server with OkGo, save the returned user fields through SpUtils, then choose the next screen
 * from ChangeInfo.MALL_LOTTERY_DRAW_LOGIN before finishing. The static flag
 * ChangeInfo.IS_PREVERIFY_DONE is shared across instances and decides whether one-key login starts
 * right away or waits for the pre-check. Fields num and resultType carry the code response to the
 * later btn_login tap, so requestPhone must succeed first.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.EditTextInputFilter;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.OperatorUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mobUtils.CustomizeUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mobUtils.MobLoginAdapter;
import com.meldabex.hhenquiry.enquiryapp.views.LoginAgreementDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.MobSDK;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.CustomViewClickListener;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号登录界面
 */
public class NewLoginActivity extends BaseActivity {

    /**
     * Tapping it has the same effect as the back key. initData moves it down by the status bar
     * height, because onCreate makes the status bar fully transparent.
     */
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    /**
     * Tab views in text, indicator and content sets. setVisibilityLayout restyles two such sets at
     * once. btn_login_local also passes llPhoneLogin straight to onViewClicked to reuse the
     * one-key case.
     */
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.view_phone_login)
    View viewPhoneLogin;
    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @BindView(R.id.tv_psw_login)
    TextView tvPswLogin;
    @BindView(R.id.view_psw_login)
    View viewPswLogin;
    @BindView(R.id.ll_psw_login)
    LinearLayout llPswLogin;
    /**
     * Inputs for the SMS-code path. tv_code reads only etPhone; btn_login reads both and compares
     * the etCode text with the num field.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.include_phone_login)
    LinearLayout includePhoneLogin;
    /**
     * Inputs for the password path. initData fills them from registration values, from the
     * "remember" preferences or from the "phone" intent extra, in that order of precedence.
     */
    @BindView(R.id.et_pwd_phone)
    EditText etPwdPhone;
    @BindView(R.id.et_pwd_code)
    EditText etPwdCode;
    @BindView(R.id.ckb_keep_pwd)
    CheckBox ckbKeepPwd;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.btn_pwd_login)
    Button btnPwdLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.include_pwd_login)
    LinearLayout includePwdLogin;
    /**
     * Its change listener only enables btnLogin and btnPwdLogin; unchecking it does not disable
     * them. While it is unchecked, btn_pwd_login opens LoginAgreementDialog instead of logging in
     * directly.
     */
    @BindView(R.id.cb_agre)
    CheckBox cbAgre;
    /**
     * Guards btnLoginLocal in three places: the change listener enables the button when checked,
     * the click case greys it out when unchecked, and btn_login_local checks it again before
     * delegating.
     */
    @BindView(R.id.cb_local)
    CheckBox cbLocal;
    @BindView(R.id.tv_mobile_local)
    TextView tvMobileLocal;
    @BindView(R.id.btn_login_local)
    Button btnLoginLocal;
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_phone_local)
    TextView tvPhoneLocal;
    @BindView(R.id.tv_agreement_local)
    TextView tvAgreementLocal;
    @BindView(R.id.tv_privacy_local)
    TextView tvPrivacyLocal;
    @BindView(R.id.ll_local)
    LinearLayout llLocal;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    /**
     * ll_yjdl and ll_zhmm are swapped by the pre-check callbacks. A failed check shows ll_zhmm and
     * hides ll_yjdl; a successful preVerify2 does the reverse.
     */
    @BindView(R.id.ll_yjdl)
    LinearLayout ll_yjdl;
    @BindView(R.id.ll_zhmm)
    LinearLayout ll_zhmm;

    /**
     * Set to this activity in onCreate before initData runs, so every later callback, including
     * network and SDK callbacks, shows toasts and starts activities from it.
     */
    private Context mContext;
    /**
     * Password text captured when btn_pwd_login is tapped, or when keep-password is checked. The
     * agreement dialog's yes handler reads this field rather than a local copy.
     */
    private String pswd;
    /**
     * Starts true. Unless the user unchecks ckbKeepPwd in this instance, btn_pwd_login writes both
     * account and password to the "remember" preferences.
     */
    private boolean isCheck = true;
    /**
     * Private "remember" preferences holding the keys "zhanghao" and "mima". initData reads them
     * and btn_pwd_login and ckbKeepPwd write them.
     */
    private SharedPreferences sp;
    /**
     * Phone number taken when a code is requested. setRegisterData sends this value rather than
     * the current etPhone text, so editing the field after the request changes what btn_login
     * validates but not what registration sends.
     */
    private String mPhone;
    /**
     * Code value returned by requestPhone; 0 means no code yet, and btn_login then rejects any
     * input. For example, if the server returns 4821, only the text "4821" passes; "04821" fails
     * because the comparison is a string match.
     */
    private int num = 0;
    /**
     * Taken from the code response. Value 1 starts the resend countdown, and value 2 makes
     * btn_login call setRegisterData instead of loginData.
     */
    private int resultType;
    private static final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * Turns Wi-Fi off before one-key login and during the pre-check retry, and back on before code
     * or password login and after a one-key token arrives.
     */
    private WifiManager wifiManager;
    /**
     * Created in initData and shown during login requests. onStop and the request callbacks
     * dismiss it, and most paths check it for null first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds StringUtils.getAndroidID for this device. It is sent as phoneKey on registration and
     * one-key login, and as phoneid when binding.
     */
    private String imei = "";
    /**
     * urlLink and amainTitle come from the launching intent and are forwarded when the routing
     * flag is 2 or 3. They stay null when initData does not capture them.
     */
    private String urlLink;
    private String amainTitle;
    /**
     * Written by getPrivacyString. It starts empty and keeps its last value when the operator type
     * is not 1, 2 or 3.
     */
    private String urlMobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        // Must run after setContentView and before initData, because initData and the listeners
        // use the bound views right away.
        ButterKnife.bind(this);
        mContext = this;
        //获取设备标识
        imei = StringUtils.getAndroidID(this);
        StringUtils.setStatusBarFullTransparent(this);
        // initData runs before initListener, so a one-key page opened inside initData through
        // mobLogin starts before the checkbox listeners are attached.
        initData();
        initListener();
    }

    /**
     * Prepares the dialog and Wi-Fi handle, fills the password form, starts one-key login or the
     * pre-check, and captures the forwarding link from the intent.
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // Shifts ivBlack down by the status bar height so it does not sit under the transparent
        // status bar set in onCreate.
        StatusBarUtil.moveLoginLocation(ivBlack, StatusBarUtil.getStatusBarHeight(NewLoginActivity.this));
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);

        sp = getSharedPreferences("remember", MODE_PRIVATE);
        /** 保存用户协议标识*/
        SpUtils.setSp(mContext, "userAgreement", "agreement");

        // "judgeRg" is set to "Register" by setRegisterData and by the one-key new-user branch,
        // and to "Login" by commitData. After a registration, the form is filled from the SpUtils
        // "userName" and "pwd" values instead of the "remember" preferences.
        if ("Register".equals(SpUtils.getSp(mContext, "judgeRg"))) {
            String userName = SpUtils.getSp(mContext, "userName");
            String pwd = SpUtils.getSp(mContext, "pwd");
            etPwdPhone.setText(userName);
            etPwdCode.setText(pwd);
        } else {
            // Both reads default to an empty string, so on first launch the fields are set to
            // empty text.
            String account = sp.getString("zhanghao", "");
            String mima = sp.getString("mima", "");
            if (isCheck) {
                etPwdPhone.setText(account);
                etPwdCode.setText(mima);
            } else {
                etPwdPhone.setText(account);
                etPwdCode.setText("");
            }
        }
        //传入的手机号展示在账号输入框
        String phone = getIntent().getStringExtra("phone");
        // A non-empty "phone" extra overrides both fills above and blanks the password, so the
        // user must type it again.
        if (!TextUtils.isEmpty(phone)) {
            etPwdPhone.setText(phone);
            etPwdCode.setText("");
        }
        /**输入框验证过滤表情*/
        EditTextInputFilter.setEditTextInhibitInputEmoji(etPwdPhone);
        ActivityUtils.exitAll();

        // 已预取号成功时直接拉起一键登录
        if (ChangeInfo.IS_PREVERIFY_DONE) {
            // The adapter class is set before every mobLogin call in this class, so the
            // authorization page opens with MobLoginAdapter.
            SecVerify.setAdapterClass(MobLoginAdapter.class);
            mobLogin();
        }

        // Runs even when mobLogin was just called above. Because IS_PREVERIFY_DONE is already true
        // in that case, preVerify's onComplete does not open a second page. It opens one only when
        // the flag was false, which gives one launch per initData on the success paths.
        preVerify();

        // urlLink and amainTitle are captured only when StringUtils.isNull returns true for
        // actParameter and the value also equals one of the two activity names; otherwise both
        // stay null.
        String actParameter = getIntent().getStringExtra("actParameter");
        if (StringUtils.isNull(actParameter)) {
            if ("AdvertisingWebActivity".equals(actParameter) || "ReadAgreementActivity".equals(actParameter)) {
                urlLink = getIntent().getStringExtra("alink");
                amainTitle = getIntent().getStringExtra("amainTitle");
            }
        }
    }

    @Override
    public void initListener() {
        // Registers change listeners. The click handling for the same checkboxes lives in
        // onViewClicked and runs alongside these.
        ckbKeepPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // On check, it saves whatever is in etPwdCode at that moment, which may be empty,
                // as the remembered password.
                if (b == true) {
                    isCheck = true;
                    pswd = etPwdCode.getText().toString();
                    sp.edit().putString("mima", pswd).commit();
                }
            }
        });

        cbAgre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Enables and restyles both login buttons only when checked; there is no matching
                // branch for uncheck.
                if (b) {
                    btnLogin.setEnabled(true);
                    btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));

                    btnPwdLogin.setEnabled(true);
                    btnPwdLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                }
            }
        });

        cbLocal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Enables btnLoginLocal on check. The uncheck case is handled in onViewClicked
                // under R.id.cb_local.
                if (b) {
                    btnLoginLocal.setEnabled(true);
                    btnLoginLocal.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                }
            }
        });
    }

    /**
     * Routes every bound tap by view id. Ids bound here without a case (ll_psw_login, cb_agre,
     * tv_other_login) fall to default and do nothing in this method.
     */
    @OnClick({R.id.iv_black, R.id.ll_phone_login, R.id.ll_psw_login, R.id.tv_code, R.id.btn_login, R.id.ckb_keep_pwd,
            R.id.tv_forgot_pwd, R.id.btn_pwd_login, R.id.tv_register, R.id.cb_agre, R.id.tv_read, R.id.tv_privacy,
            R.id.cb_local, R.id.tv_agreement_local, R.id.tv_privacy_local, R.id.tv_mobile_local, R.id.btn_login_local,
            R.id.tv_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same as onBackPressed: it opens AlterMainActivity and finishes instead of returning
            // to the previous screen.
            case R.id.iv_black:
                startActivity(new Intent(mContext, AlterMainActivity.class));
                finish();
                break;
            case R.id.ll_phone_login:
                // Wi-Fi is turned off before the one-key flow. mobLogin's onComplete turns it back
                // on after a token arrives.
                if (wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(false);
                }
                // 显示一键登录功能
                if (SecVerify.isVerifySupport()) {
                    // Runs only when SecVerify reports support; otherwise a centered toast is
                    // shown and nothing is launched.
                    SecVerify.setAdapterClass(MobLoginAdapter.class);
                    mobLogin();
                } else {
                    ToastAllUtils.toastCenter(mContext, "当前环境无法获取手机号！");
                }
                break;
            case R.id.tv_code:
                // Saved in the mPhone field so that setRegisterData can later send the number the
                // code was requested for.
                mPhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                    return;
                }
                if (!StringUtils.checkPhone(mPhone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }
                // Disabled before the request so repeated taps do not send duplicate requests. It
                // is re-enabled by requestPhone when num is 0, on a JSON error or network error,
                // or by the countdown when it ends.
                tvCode.setEnabled(false);
                requestPhone(mPhone);
                break;
            case R.id.btn_login:
                // Restores Wi-Fi before the code login request, reversing the change made for
                // one-key login.
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                }
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号不能为空");
                    return;
                }
                if (!StringUtils.checkPhone(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastAllUtils.toastCenter(mContext, "验证码不能为空");
                    return;
                }
                // Checks in this order: empty phone, phone format, empty code, then a match with
                // num. The first failure shows its toast and returns with the button still
                // enabled.
                if (num == 0 || !code.equals(String.valueOf(num))) {
                    ToastAllUtils.toastCenter(mContext, "验证码错误");
                    return;
                }
                // Disabled and greyed out until the response arrives. Failure paths in
                // setRegisterData and loginData restore it; a successful registration opens
                // NewSetPasswordActivity without finishing, and the button stays disabled.
                btnLogin.setEnabled(false);
                btnLogin.setBackground(getResources().getDrawable(R.color.grey));

                // resultType comes from the last requestPhone response. Value 2 registers the
                // number, and any other value, including 0 when no code was requested, logs in.
                if (2 == resultType) {
                    setRegisterData();
                } else {
                    loginData(phone);
                }

                break;
            case R.id.ckb_keep_pwd:
                // Complements the change listener, which handles only the checked state.
                // Unchecking clears the stored password and stops btn_pwd_login from saving new
                // ones in this instance.
                if (!((CheckBox) view).isChecked()) {
                    isCheck = false;
                    sp.edit().putString("mima", "").commit();
                }
                break;
            case R.id.tv_forgot_pwd:
                // Opens the password-reset screen with extra "type" set to 0.
                Intent fgtpwdIntent = new Intent(mContext, ForgerPswdActivity.class);
                fgtpwdIntent.putExtra("type", 0);
                startActivity(fgtpwdIntent);
                break;
            case R.id.btn_pwd_login:
                // Hides the keyboard and restores Wi-Fi before reading the form.
                StringUtils.hideSoftKeyboard(this);
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                }
                // Declared final so the dialog's yes handler can capture it. The password is kept
                // in the pswd field instead.
                final String number = etPwdPhone.getText().toString();
                pswd = etPwdCode.getText().toString();

                //未勾选协议时弹框让用户确认
                if (!cbAgre.isChecked()) {
                    // Shown only when the agreement is unchecked. Login proceeds only through the
                    // yes handler, so dismissing the dialog any other way sends nothing.
                    final LoginAgreementDialog loginAgreementDialog = new LoginAgreementDialog(mContext, 1, "");
                    loginAgreementDialog.setYesOnclickListener(new LoginAgreementDialog.OnYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            loginAgreementDialog.dismiss();
                            // setChecked(true) fires cbAgre's change listener, which enables both
                            // login buttons before validation. A later validation toast therefore
                            // leaves them enabled.
                            cbAgre.setChecked(true);
                            // Same validation and saving as the checked branch below, repeated
                            // inside the callback because it runs later, after the user confirms.
                            if (TextUtils.isEmpty(number)) {
                                ToastAllUtils.toastCenter(mContext, "账号不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(pswd)) {
                                ToastAllUtils.toastCenter(mContext, "密码不能为空");
                                return;
                            }
                            // With remembering on, both account and password are saved; otherwise
                            // only the account is saved and the stored password is blanked.
                            if (isCheck) {
                                sp.edit().putString("zhanghao", number).commit();
                                sp.edit().putString("mima", pswd).commit();
                            } else {
                                sp.edit().putString("zhanghao", number).commit();
                                sp.edit().putString("mima", "").commit();
                            }
                            // Disabled until commitData's callbacks restore it on failure; on
                            // success the activity finishes.
                            btnPwdLogin.setEnabled(false);
                            btnPwdLogin.setBackground(getResources().getDrawable(R.color.grey));
                            commitData(number, pswd);
                        }
                    });
                    loginAgreementDialog.show();
                } else {

                    // Agreement already checked: validates and logs in right away, with the same
                    // steps as the dialog branch.
                    if (TextUtils.isEmpty(number)) {
                        ToastAllUtils.toastCenter(mContext, "账号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(pswd)) {
                        ToastAllUtils.toastCenter(mContext, "密码不能为空");
                        return;
                    }
                    if (isCheck) {
                        sp.edit().putString("zhanghao", number).commit();
                        sp.edit().putString("mima", pswd).commit();
                    } else {
                        sp.edit().putString("zhanghao", number).commit();
                        sp.edit().putString("mima", "").commit();
                    }
                    btnPwdLogin.setEnabled(false);
                    btnPwdLogin.setBackground(getResources().getDrawable(R.color.grey));
                    commitData(number, pswd);
                }
                break;
            case R.id.tv_register:
                // Opens registration without finishing, so back returns to this screen.
                startActivity(new Intent(mContext, NewRegisterActivity.class));
                break;
            case R.id.tv_read:
                // Opens the agreement screen without the "privacy" extra; the privacy case below
                // adds "privacy" with value "privacy".
                startActivity(new Intent(mContext, ReadAgreementActivity.class));
                break;
            case R.id.tv_privacy:
                Intent privacy = new Intent(mContext, ReadAgreementActivity.class);
                privacy.putExtra("privacy", "privacy");
                startActivity(privacy);
                break;
            case R.id.cb_local:
                if (!((CheckBox) view).isChecked()) {
                    btnLoginLocal.setEnabled(false);
                    btnLoginLocal.setBackground(getResources().getDrawable(R.color.dimgrey));
                }
                break;
            case R.id.tv_agreement_local:
                startActivity(new Intent(mContext, ReadAgreementActivity.class));
                break;
            case R.id.tv_privacy_local:
                Intent privacyLocal = new Intent(mContext, ReadAgreementActivity.class);
                privacyLocal.putExtra("privacy", "privacy");
                startActivity(privacyLocal);
                break;
            case R.id.tv_mobile_local:
                // Opens the operator terms page. The "privacy" extra with value "mobile" selects
                // that mode.
                Intent mobileLocal = new Intent(mContext, ReadAgreementActivity.class);
                mobileLocal.putExtra("privacy", "mobile");
                // getPrivacyString writes urlMobile as a side effect. Java evaluates this line
                // fully before the next one, so the next extra carries the link for the operator
                // just detected.
                mobileLocal.putExtra("urlName", getPrivacyString());
                mobileLocal.putExtra("urlMobile", urlMobile);
                startActivity(mobileLocal);
                break;
            case R.id.btn_login_local:
                // The one-key button does nothing but show a toast until cbLocal is checked.
                if (!cbLocal.isChecked()) {
                    ToastAllUtils.toastCenter(mContext, "请阅读勾选用户协议及隐私政策");
                    return;
                }
                // Reuses the ll_phone_login case by passing llPhoneLogin, whose id matches that
                // case: Wi-Fi off, support check, then mobLogin.
                onViewClicked(llPhoneLogin);//同本机号码一键登录
                break;
            default:
                break;
        }
    }

    /**
     * 添加一键登录授权页的自定义控件
     */
    private void addCustomView() {
        // Registers a custom view built by CustomizeUtils with the label "账号密码登录". Its taps go to
        // CustomViewClickCallback with mode 0.
        CustomUIRegister.addCustomizedUi(CustomizeUtils.buildCustomView(MobSDK.getContext(), "账号密码登录"),
                new CustomViewClickCallback(0));
    }

    /**
     * 切换布局切换页签图标的
     */
    private void setVisibilityLayout(TextView tvCardType, View vCardType, LinearLayout llCardType, TextView tvCountry, View vCountry, LinearLayout llCountry) {
        // Puts the first set (text, indicator, content) into the inactive style: dark text,
        // indicator hidden but keeping its space, content removed. Then it puts the second set
        // into the active style with accent text and visible indicator and content.
        tvCardType.setTextColor(Color.parseColor("#ff0c0b0b"));
        vCardType.setVisibility(View.INVISIBLE);
        llCardType.setVisibility(View.GONE);

        tvCountry.setTextColor(Color.parseColor("#ff3475fe"));
        vCountry.setVisibility(View.VISIBLE);
        llCountry.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses a login spinner still showing when the screen stops, so it is not left up when
        // the user returns or leaves.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 监听返回键跳转首页
     */
    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour: it always opens AlterMainActivity and finishes
        // this screen.
        startActivity(new Intent(mContext, AlterMainActivity.class));
        finish();
    }

    /**
     * 获取验证码
     */
    private void requestPhone(String phone) {
        // Requests an SMS code. The token parameter reads ApiUrlInfo.TOKEN_URL at call time, and
        // loginData and commitData may have replaced it earlier.
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/phoneuser_loginPhoneCode")
                .tag(this)
                .params("userInfo.phone", phone)
                .params("userInfo.usertype", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获取验证码", "onSuccess");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            // optInt returns 0 for a missing key, so a response without "num"
                            // leaves btn_login rejecting every code.
                            num = jsonObject.optInt("num");
                            resultType = jsonObject.optInt("resultType");
                            // Only resultType 1 changes the tvCode state here. With num 0 the
                            // button is re-enabled; otherwise the countdown starts and the text
                            // turns grey.
                            if (1 == resultType) {
                                if (num == 0) {
                                    tvCode.setEnabled(true);
                                } else {
                                    // Starts the resend countdown. run re-posts itself each second
                                    // until recLen reaches 0.
                                    hd.postDelayed(run, 1000);
                                    tvCode.setTextColor(Color.parseColor("#969696"));
                                }
                            }
                            // The server message is shown for every parsed response, whatever its
                            // resultType.
                            ToastAllUtils.toastCenter(mContext, message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not JSON re-enables the button so the user can
                            // request again.
                            tvCode.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                        // On a network error the user can request again immediately, without a
                        // countdown.
                        tvCode.setEnabled(true);
                    }
                });
    }

    /**
     * 注册
     */
    private void setRegisterData() {
        // Registers mPhone with the code held in num and a value from StringUtils.getSixMathNum as
        // the password. The referral fields come from ChangeInfo and the device id from imei.
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/user_registerUsersNew")
                .tag(this)
                .params("userInfo.password", StringUtils.getSixMathNum())
                .params("userInfo.phone", mPhone)
                .params("verificialCode", num)
                .params("userInfo.pcorphone", 3)
                .params("userInfo.usertype", 0)
                .params("phoneKey", imei)
                .params("sourceType", 7)
                .params("userInfo.shareFeaturesId", ChangeInfo.shareSource)
                .params("userInfo.recommendUserId", ChangeInfo.recommendUserid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("注册成功", "onSuccess");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            int userid = jsonObject.optInt("userid");
                            String message = jsonObject.optString("message");
                            String loginId = jsonObject.optString("loginId");
                            /** 获取用户token*/
                            SpUtils.setSp(mContext, "loginId", loginId);

                            // "loginId" is saved above before result is checked, so a failed
                            // registration overwrites the stored id with an empty string when the
                            // key is absent.
                            if (result) {
                                //保存用户的数据
                                SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                SpUtils.setSp(mContext, "username", mPhone);
                                SpUtils.setSp(mContext, "judgeRg", "Register");
                                // Success saves the user id and number, marks "judgeRg" as
                                // "Register" and opens NewSetPasswordActivity with "wiatfor" set
                                // to "REGISTER". This screen is not finished.
                                Intent intent = new Intent(mContext, NewSetPasswordActivity.class);
                                intent.putExtra("userid", userid);
                                intent.putExtra("sPhone", mPhone);
                                intent.putExtra("wiatfor", "REGISTER");
                                startActivity(intent);
                            } else {
                                // On failure the button is restored and the server message is
                                // shown.
                                btnLogin.setEnabled(true);
                                btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            btnLogin.setEnabled(true);
                            btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        btnLogin.setEnabled(true);
                        btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                    }
                });
    }

    /**
     * 隐私协议
     */
    public String getPrivacyString() {
        // Picks the terms title and link for the operator type from OperatorUtils, which is
        // queried up to three times. For a type other than 1, 2 or 3 it returns an empty string
        // and leaves urlMobile unchanged.
        String name = "";
        if (OperatorUtils.getCellularOperatorType() == 1) {
            name = "中国移动认证服务条款";
            urlMobile = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            name = "中国联通认证服务条款";
            urlMobile = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            name = "中国电信认证服务条款";
            urlMobile = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        return name;
    }

    /**
     * 提交隐私协议授权结果
     *
     * @param hasAgreePolicy 用户是否同意了《服务条款》
     */
    private void submitPolicyGrantResult(boolean hasAgreePolicy) {
        // Passes the user's consent choice to MobSDK with a null callback.
        MobSDK.submitPolicyGrantResult(hasAgreePolicy, null);
    }

    /**
     * Mob 一键登/注册
     */
    private void mobLogin() {
        // Opens the SecVerify authorization page. A token result is passed to mobRegisterOrLogin,
        // and a failure toasts and dismisses the SDK progress dialog.
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int type, String data) {
                LogUtils.i("pageCallback", type + " " + data);
                // Every page event except type 6119140 dismisses the SDK's progress dialog.
                if (type != 6119140) {
                    CommonProgressDialog.dismissProgressDialog();
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                // Both tokens and the operator go straight to the server, which resolves the phone
                // number.
                String opToken = data.getOpToken();
                String mobToken = data.getToken();
                String operator = data.getOperator();
                mobRegisterOrLogin(mobToken, opToken, operator);
                // Restores the Wi-Fi that ll_phone_login turned off. This runs after the request
                // is started, not after it ends.
                if (!wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(true);
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                // The toast needs a non-null exception. The progress dialog is dismissed in either
                // case.
                if (e != null) {
                    ToastUtils.showToast(mContext, "拉起授权页错误，请稍后重试");
                }
                CommonProgressDialog.dismissProgressDialog();
                LogUtils.i("mobLogin", "onFailure e" + e.toString());
            }

            @Override
            public void onOtherLogin() {
                // Only logs. Any further handling depends on the SDK's base implementation.
                super.onOtherLogin();
                LogUtils.i("mobLogin", "其他");
            }
        });
    }

    /**
     * Mob 一键登录后注册或登录
     */
    private void mobRegisterOrLogin(String mobToken, String opToken, String operator) {
        // Sends both tokens and the operator together with a value from StringUtils.getSixMathNum
        // as the password. The server either creates the account or logs it in.
        loadingDialog.setMsg("正在登录");
        loadingDialog.show();
        OkGo.<String>post("https://www.enquiry-host.example/info-admin/api/index/oneKeyLogin")
                .tag(this)
                .params("mobToken", mobToken)
                .params("opToken", opToken)
                .params("operator", operator)
                .params("password", StringUtils.getSixMathNum())
                .params("pcorphone", 3)
                .params("phoneKey", imei)
                .params("usertype", 0)
                .params("shareFeaturesId", ChangeInfo.shareSource)
                .params("recommendUserId", ChangeInfo.recommendUserid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("mobRegisterOrLogin", "onSuccess");
                        try {
                            // The spinner is dismissed before parsing, so a JSON error cannot
                            // leave it showing.
                            loadingDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(s);
                            // getInt and getString throw when a key is missing. The catch below
                            // only prints the trace, so the user sees no message in that case.
                            if (200 == jsonObject.getInt("code")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                /** 101：新注册  100：已注册并登录  102：未获取到信息*/
                                int mobCode = data.getInt("mobCode");
                                String mobPhone = data.getString("mobPhone");
                                boolean result = data.optBoolean("result");
                                // New-user branch: it saves the ids and number and marks "judgeRg"
                                // as "Register". It then calls requestLogin and saveStartupRecord
                                // with the new loginId before routing.
                                if (101 == mobCode && result) {
                                    int userid = data.optInt("userid");
                                    String loginId = data.getString("loginId");
                                    /** 获取用户token*/
                                    SpUtils.setSp(mContext, "loginId", loginId);

                                    //保存用户的数据
                                    SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                    SpUtils.setSp(mContext, "username", mobPhone);
                                    SpUtils.setSp(mContext, "judgeRg", "Register");
                                    //保存手机号
                                    SpUtils.setSp(mContext, "phone", mobPhone);

                                    requestLogin(loginId);
                                    saveStartupRecord(loginId);

                                    /**一键登录标识*/
                                    SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, ChangeInfo.NEW_REGISTER);

                                    // Routing flag: 1 opens MallDrawActivity, 2 opens
                                    // AdvertisingWebActivity with the captured link, 3 opens
                                    // ReadAgreementActivity in "GUIDEACTIVITY" mode, and any other
                                    // value opens AlterMainActivity. Each match resets the flag to
                                    // 0, so later logins go to the main screen.
                                    if (1 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                        startActivity(new Intent(mContext, MallDrawActivity.class));
                                    } else if (2 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                        Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                                        intent.putExtra("alink", urlLink);
                                        intent.putExtra("amainTitle", amainTitle);
                                        intent.putExtra("linkType", 2);
                                        startActivity(intent);
                                    } else if (3 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                        ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                        Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                                        intent.putExtra("privacy", "GUIDEACTIVITY");
                                        intent.putExtra("linkName", amainTitle);
                                        intent.putExtra("linkUrl", urlLink);
                                        startActivity(intent);
                                    } else {
                                        startActivity(new Intent(mContext, AlterMainActivity.class));
                                    }
                                    // Finishes after every routing branch, so back from the next
                                    // screen does not return here.
                                    finish();
                                } else if (100 == mobCode && result) {
                                    /**已注册*/
                                    String loginId = data.getString("loginId");
                                    // Existing-user branch: loginId is passed to these calls
                                    // before it is saved to preferences. The user fields then come
                                    // from the required "onlineUser" object.
                                    requestLogin(loginId);
                                    saveStartupRecord(loginId);
                                    /** 获取用户loginId*/
                                    SpUtils.setSp(mContext, "loginId", loginId);
                                    JSONObject onlineUser = data.getJSONObject("onlineUser");
                                    mobJumpLoginHome(onlineUser);
                                } else if (102 == mobCode) {
                                    // For mobCode 102 only the authorization page is closed and a
                                    // toast is shown; nothing is saved. A result of false with 100
                                    // or 101 does nothing at all.
                                    SecVerify.finishOAuthPage();
                                    ToastUtils.showToast(mContext, "暂未获取到信息！");
                                }
                            } else {
                                // A code other than 200 shows the server message and leaves the
                                // page as it is.
                                ToastUtils.showToast(mContext, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The network error is only logged; the authorization page stays as the
                        // SDK left it.
                        loadingDialog.dismiss();
                        LogUtils.i("onError", e.getMessage());
                    }
                });
    }

    /**
     * mob一键登录已注册账号，保存用户信息并跳转
     */
    private void mobJumpLoginHome(JSONObject onlineUser) {
        // Copies the one-key user's profile from "onlineUser" into SpUtils, then routes like the
        // other login paths. optString and optInt give empty text or 0 for missing keys.
        String phone = onlineUser.optString("phone");
        int userid = onlineUser.optInt("userid");
        int checks = onlineUser.optInt("checks");
        String linkman = onlineUser.optString("linkman");
        String uname = onlineUser.optString("uname");
        String company = onlineUser.optString("company");
        String completename = onlineUser.optString("completename");
        String comaddress = onlineUser.optString("comaddress");
        String headurl = onlineUser.optString("headurl");
        String username = onlineUser.optString("username");
        String vip = onlineUser.optString("vip");
        String password = onlineUser.optString("password");
        String truename = onlineUser.optString("truename");
        String endvipdate = onlineUser.optString("endvipdate");
        int usertype = onlineUser.optInt("usertype");
        String createdate = onlineUser.optString("createdate");
        String integral = onlineUser.optString("integral");
        int checkdata = onlineUser.optInt("checkdata");
        int supplierType = onlineUser.optInt("supplierType");
        int chatState = onlineUser.optInt("chatState");
        // 绑定手机号
        requestBindingPhone(userid);
        // supplierType and chatState are stored as ints with setSpint; the other fields are stored
        // as strings.
        SpUtils.setSpint(mContext, "supplierType", supplierType);
        SpUtils.setSpint(mContext, "chatState", chatState);
        SpUtils.setSp(mContext, "usertype", String.valueOf(usertype));
        SpUtils.setSp(mContext, "company", company);
        SpUtils.setSp(mContext, "username", username);
        SpUtils.setSp(mContext, "password", password);
        SpUtils.setSp(mContext, "headurl", headurl);
        SpUtils.setSp(mContext, "truename", linkman);
        SpUtils.setSp(mContext, "administrator", truename);
        SpUtils.setSp(mContext, "checks", String.valueOf(checks));
        //保存手机号
        SpUtils.setSp(mContext, "phone", phone);
        SpUtils.setSp(mContext, "userid", String.valueOf(userid));
        // "vip" is always stored as "1", whatever the server returned.
        SpUtils.setSp(mContext, "vip", "1");
        SpUtils.setSp(mContext, "endvipdate", endvipdate);
        SpUtils.setSp(mContext, "createdate", createdate);
        //是否提示完善信息
        SpUtils.setSp(mContext, "diyi", "one");
        //保存积分
        SpUtils.setSp(mContext, "integral", integral);
        SpUtils.setSp(mContext, "checkdata", String.valueOf(checkdata));

        // Same routing flag handling as in mobRegisterOrLogin: each match resets the flag to 0,
        // and the fallback opens AlterMainActivity.
        if (1 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
            ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
            startActivity(new Intent(mContext, MallDrawActivity.class));
        } else if (2 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
            ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
            Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
            intent.putExtra("alink", urlLink);
            intent.putExtra("amainTitle", amainTitle);
            intent.putExtra("linkType", 2);
            startActivity(intent);
        } else if (3 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
            ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
            Intent intent = new Intent(mContext, ReadAgreementActivity.class);
            intent.putExtra("privacy", "GUIDEACTIVITY");
            intent.putExtra("linkName", amainTitle);
            intent.putExtra("linkUrl", urlLink);
            startActivity(intent);
        } else {
            startActivity(new Intent(mContext, AlterMainActivity.class));
        }
        finish();
    }

    /**
     * 判断一键登录是否需要提前判断当前环境是否支持，避免唤起授权页面失败
     */
    private void preVerify() {
        // Checks whether one-key login can run here. On success it opens the page only if
        // ChangeInfo.IS_PREVERIFY_DONE was still false. On failure it switches the layout to
        // ll_zhmm and may retry once with Wi-Fi off.
        isPreVerifyDone = false;
        // Debug mode is switched on for every pre-check started here.
        SecVerify.setDebugMode(true);
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                // The flag is read before it is set to true, so only the first success opens the
                // page; a later success, such as on the next visit, leaves it to initData.
                isPreVerifyDone = true;
                if (!ChangeInfo.IS_PREVERIFY_DONE) {
                    SecVerify.setAdapterClass(MobLoginAdapter.class);
                    mobLogin();
                }
                ChangeInfo.IS_PREVERIFY_DONE = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                // Clearing the shared flag makes the next initData wait for the pre-check instead
                // of opening the page at once.
                ChangeInfo.IS_PREVERIFY_DONE = false;
                ll_zhmm.setVisibility(View.VISIBLE);
                ll_yjdl.setVisibility(View.GONE);
                isPreVerifyDone = true;
                Throwable cause = e.getCause();
                String errorMsg = null;
                if (cause != null) {
                    errorMsg = cause.getMessage();
                }
                int code = e.getCode();
                String strLinefeed = "\n";
                // Builds a log line from the error code, the message and the cause's message when
                // present. It is used only for LogUtils.
                String msg = "错误码: " + code + strLinefeed + "错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    msg = msg + strLinefeed + "详细信息: " + errorMsg;
                }
                // Only for error code 6119127, and only while Wi-Fi is on, Wi-Fi is switched off
                // and preVerify2 runs once. preVerify2 never retries, so there is at most one
                // extra attempt.
                if (6119127 == code) {
                    if (wifiManager.isWifiEnabled()) {
                        wifiManager.setWifiEnabled(false);
                        preVerify2();
                    }
                }
                LogUtils.i("preVerify", msg);
            }
        });

    }

    /**
     * 判断一键登录是否需要提前判断当前环境是否支持，避免唤起授权页面失败
     */
    private void preVerify2() {
        // Second pre-check after Wi-Fi was turned off. On success it restores the one-key layout
        // and opens the page regardless of the shared flag, then sets the flag.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                ll_zhmm.setVisibility(View.GONE);
                ll_yjdl.setVisibility(View.VISIBLE);
                SecVerify.setAdapterClass(MobLoginAdapter.class);
                mobLogin();
                ChangeInfo.IS_PREVERIFY_DONE = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                // Same cleanup as the first failure: it clears the shared flag and shows the
                // ll_zhmm layout, with no further retry.
                ChangeInfo.IS_PREVERIFY_DONE = false;
                ll_zhmm.setVisibility(View.VISIBLE);
                ll_yjdl.setVisibility(View.GONE);

                Throwable cause = e.getCause();
                String errorMsg = null;
                if (cause != null) {
                    errorMsg = cause.getMessage();
                }
                String strLinefeed = "\n";
                String msg = "错误码: " + e.getCode() + strLinefeed + "错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    msg = msg + strLinefeed + "详细信息: " + errorMsg;
                }
                LogUtils.i("preVerify2", msg);
            }
        });
    }

    /**
     * Handles taps on custom views added to the authorization page. The mode passed to the
     * constructor selects the branch, and addCustomView uses 0.
     */
    class CustomViewClickCallback implements CustomViewClickListener {

        private int customUI;

        public CustomViewClickCallback(int customUI) {
            this.customUI = customUI;
        }

        @Override
        public void onClick(View v) {
            // Mode 0: customized_btn_id_1 closes the page and toasts; customized_view_id closes
            // the page; customized_btn_id_3 and other ids do nothing in this branch. All of them
            // then reach the progress dialog dismiss below.
            if (this.customUI == 0) {
                int id = v.getId();
                if (id == R.id.customized_btn_id_1) {
                    SecVerify.finishOAuthPage();
                    Toast.makeText(MobSDK.getContext(), "微信 clicked", Toast.LENGTH_SHORT).show();
                } else if (id != R.id.customized_btn_id_3) {
                    if (id == R.id.customized_view_id) {
                        SecVerify.finishOAuthPage();
                    }
                }
            } else if (this.customUI == 1) {
                // Mode 1 closes the page for any tapped view.
                SecVerify.finishOAuthPage();
            } else if (this.customUI == 4) {
                int id = v.getId();
                // Mode 4 returns early only for customized_view_id. Every other id falls through
                // to the dismiss below.
                if (id != R.id.customized_btn_id_1 && id == R.id.customized_view_id) {
                    return;
                }
            }

            // Reached by every path except the mode 4 early return.
            CommonProgressDialog.dismissProgressDialog();
        }
    }

    private void imLoginWithToken(String usersig, String userId) {}

    private void requestLogin(String loginId) {}

    /**
     * Created without a Looper argument on the main thread during field initialization, so the
     * countdown runnable it posts updates tvCode on the UI thread.
     */
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Seconds left before a new code may be requested; it is reset to 60 when the countdown ends.
     */
    private int recLen = 60;
    Runnable run = new Runnable() {

        @Override
        public void run() {
            // Each tick lowers recLen and shows it: the first tick, one second after the start,
            // shows 59, and the 60th shows 0. The 61st tick takes the else branch, which restores
            // the text, re-enables tvCode, resets recLen to 60 and restores the orange color.
            if (recLen > 0) {
                recLen--;
                tvCode.setText(recLen + "秒后重发");
                hd.postDelayed(this, 1000);
            } else {
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
                // Removes any pending post of this runnable so it stops after the reset.
                hd.removeCallbacks(run);
                recLen = 60;
                tvCode.setTextColor(Color.parseColor("#fffc6f14"));
            }
        }
    };
    private boolean isPreVerifyDone = true;

    /**
     * 登录
     */
    private void loginData(String phone) {
        // SMS-code login: sends the phone and num. On success it saves the session and profile,
        // then routes through the shared flag.
        loadingDialog.setMsg("正在登录");
        loadingDialog.show();
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/user_phoneCodeLogin")
                .params("userInfo.phone", phone)
                .params("verificialCode", num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        //保存用户数据已经登录的标识
                        SpUtils.setSp(mContext, "judgeType", String.valueOf(0));
                        // "judgeType" is set to "0" as soon as any response arrives, before the
                        // body is parsed or the result is known.
                        try {
                            JSONObject json = new JSONObject(s);
                            boolean result = json.optBoolean("result");
                            String message1 = json.optString("message");
                            String token = json.optString("token");
                            String loginId = json.optString("loginId");
                            /** 获取用户token*/
                            SpUtils.setSp(mContext, "loginId", loginId);

                            requestLogin(loginId);
                            // A non-empty token replaces ApiUrlInfo.TOKEN_URL, which requestPhone
                            // and requestBindingPhone send on later requests.
                            if (!TextUtils.isEmpty(token)) {
                                ApiUrlInfo.TOKEN_URL = token;
                            }

                            // On success it reads "onlineUser", binds the device through
                            // requestBindingPhone, then stores the profile fields.
                            if (result) {
                                // 登录成功
                                JSONObject json1 = json.optJSONObject("onlineUser");
                                String phone = json1.optString("phone");
                                int userid = json1.optInt("userid");
                                int checks = json1.optInt("checks");
                                String linkman = json1.optString("linkman");
                                String uname = json1.optString("uname");
                                String company = json1.optString("company");
                                String completename = json1.optString("completename");
                                String comaddress = json1.optString("comaddress");
                                String headurl = json1.optString("headurl");
                                String username = json1.optString("username");
                                String vip = json1.optString("vip");
                                String password = json1.optString("password");
                                String truename = json1.optString("truename");
                                String endvipdate = json1.optString("endvipdate");
                                int usertype = json1.optInt("usertype");
                                String createdate = json1.optString("createdate");
                                String integral = json1.optString("integral");
                                int checkdata = json1.optInt("checkdata");

                                // 绑定手机号
                                requestBindingPhone(userid);
                                // The same fields as mobJumpLoginHome, except supplierType and
                                // chatState, which this path does not store.
                                SpUtils.setSp(mContext, "usertype", String.valueOf(usertype));
                                SpUtils.setSp(mContext, "company", company);
                                SpUtils.setSp(mContext, "username", username);
                                SpUtils.setSp(mContext, "password", password);
                                SpUtils.setSp(mContext, "headurl", headurl);
                                SpUtils.setSp(mContext, "truename", linkman);
                                SpUtils.setSp(mContext, "administrator", truename);
                                SpUtils.setSp(mContext, "checks", String.valueOf(checks));
                                //保存手机号
                                SpUtils.setSp(mContext, "phone", phone);
                                SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                SpUtils.setSp(mContext, "vip", "1");
                                SpUtils.setSp(mContext, "endvipdate", endvipdate);
                                SpUtils.setSp(mContext, "createdate", createdate);
                                //是否提示完善信息
                                SpUtils.setSp(mContext, "diyi", "one");
                                //保存积分
                                SpUtils.setSp(mContext, "integral", integral);
                                SpUtils.setSp(mContext, "checkdata", String.valueOf(checkdata));
                                // Routing flag handling as in the other login paths: each match
                                // resets the flag to 0, and finish follows every branch.
                                if (1 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                    startActivity(new Intent(mContext, MallDrawActivity.class));
                                } else if (2 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                    Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                                    intent.putExtra("alink", urlLink);
                                    intent.putExtra("amainTitle", amainTitle);
                                    intent.putExtra("linkType", 2);
                                    startActivity(intent);
                                } else if (3 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                    Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                                    intent.putExtra("privacy", "GUIDEACTIVITY");
                                    intent.putExtra("linkName", amainTitle);
                                    intent.putExtra("linkUrl", urlLink);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(mContext, AlterMainActivity.class));
                                }
                                finish();
                            } else {
                                // 登录失败
                                btnLogin.setEnabled(true);
                                // On failure the button is restored and the server message is
                                // shown; the saved loginId and judgeType stay as written above.
                                btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                                ToastAllUtils.toastCenter(mContext, message1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            btnLogin.setEnabled(true);
                            // On a body that is not JSON, the button is restored without a toast.
                            btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        btnLogin.setEnabled(true);
                        // On a network error, the spinner is dismissed and the button restored,
                        // with no message.
                        btnLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                    }
                });
    }

    /***
     * 绑定手机号
     */
    private void requestBindingPhone(int userid) {
        // Links the user id to this device's id. The response is parsed, but no branch of the
        // login flow depends on it, so a failure here does not stop navigation.
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/phone_addUserinfoPhoneId")
                .tag(this)
                .params("userInfo.userid", userid)
                .params("userInfo.phoneid", imei)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s != null) {
                                JSONObject json = new JSONObject(s);
                                boolean result = json.optBoolean("result");
                                String msg = json.optString("msg");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * 密码登录
     */
    private void commitData(String username, String password) {
        // Password login: sends the account and password with the flag "ANDROID". On success it
        // saves the session, reports startup and routes; on failure it restores btnPwdLogin.
        loadingDialog.setMsg("正在登录");
        loadingDialog.show();
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/phone_login")
                .params("userInfo.username", username)
                .params("userInfo.password", password)
                .params("userInfo.usertype", 0)
                .params("flag", "ANDROID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        //保存用户数据已经登录的标识
                        SpUtils.setSp(mContext, "judgeType", String.valueOf(0));
                        // Marks the last login as "Login" so the next initData fills the form from
                        // the "remember" preferences.
                        SpUtils.setSp(mContext, "judgeRg", "Login");

                        // An empty body counts as a network failure: the button is restored, a
                        // retry toast is shown, and parsing is skipped.
                        if (TextUtils.isEmpty(s)) {
                            btnPwdLogin.setEnabled(true);
                            btnPwdLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                            ToastAllUtils.toastCenter(mContext, "网路开小差了,请稍后重试哦！");
                            return;
                        }

                        try {
                            JSONObject json = new JSONObject(s);
                            boolean result = json.optBoolean("result");
                            String message1 = json.optString("message");
                            String token = json.optString("token");
                            String loginId = json.optString("loginId");
                            /** 获取用户token*/
                            SpUtils.setSp(mContext, "loginId", loginId);

                            requestLogin(loginId);
                            // Reports the startup with the loginId from this response before
                            // result is checked, even when it is empty.
                            saveStartupRecord(loginId);

                            // An empty token leaves the current ApiUrlInfo.TOKEN_URL in place.
                            if (!TextUtils.isEmpty(token)) {
                                ApiUrlInfo.TOKEN_URL = token;
                            }

                            if (result) {
                                // 登录成功
                                JSONObject json1 = json.optJSONObject("onlineUser");
                                String phone = json1.optString("phone");
                                int userid = json1.optInt("userid");
                                int checks = json1.optInt("checks");
                                String linkman = json1.optString("linkman");
                                String uname = json1.optString("uname");
                                String company = json1.optString("company");
                                String completename = json1.optString("completename");
                                String comaddress = json1.optString("comaddress");
                                String headurl = json1.optString("headurl");
                                String username = json1.optString("username");
                                String vip = json1.optString("vip");
                                String password = json1.optString("password");
                                String truename = json1.optString("truename");
                                String endvipdate = json1.optString("endvipdate");
                                int usertype = json1.optInt("usertype");
                                String createdate = json1.optString("createdate");
                                String integral = json1.optString("integral");
                                int checkdata = json1.optInt("checkdata");
                                int supplierType = json1.optInt("supplierType");
                                int chatState = json1.optInt("chatState");
                                // Unlike loginData, this path stores supplierType and chatState
                                // and does not call requestBindingPhone.
                                SpUtils.setSpint(mContext, "supplierType", supplierType);
                                SpUtils.setSpint(mContext, "chatState", chatState);
                                SpUtils.setSp(mContext, "usertype", String.valueOf(usertype));
                                SpUtils.setSp(mContext, "company", company);
                                SpUtils.setSp(mContext, "username", username);
                                SpUtils.setSp(mContext, "password", password);
                                SpUtils.setSp(mContext, "headurl", headurl);
                                SpUtils.setSp(mContext, "truename", linkman);
                                SpUtils.setSp(mContext, "administrator", truename);
                                SpUtils.setSp(mContext, "checks", String.valueOf(checks));
                                SpUtils.setSp(mContext, "phone", phone);
                                SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                SpUtils.setSp(mContext, "vip", "1");
                                SpUtils.setSp(mContext, "endvipdate", endvipdate);
                                SpUtils.setSp(mContext, "createdate", createdate);
                                //是否提示完善信息
                                SpUtils.setSp(mContext, "diyi", "one");
                                //保存积分
                                SpUtils.setSp(mContext, "integral", integral);
                                SpUtils.setSp(mContext, "checkdata", String.valueOf(checkdata));

                                // Same routing flag handling as the other paths; each branch
                                // resets the flag before starting the next screen.
                                if (1 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                    startActivity(new Intent(mContext, MallDrawActivity.class));
                                } else if (2 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                    Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                                    intent.putExtra("alink", urlLink);
                                    intent.putExtra("amainTitle", amainTitle);
                                    intent.putExtra("linkType", 2);
                                    startActivity(intent);
                                } else if (3 == ChangeInfo.MALL_LOTTERY_DRAW_LOGIN) {
                                    ChangeInfo.MALL_LOTTERY_DRAW_LOGIN = 0;
                                    Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                                    intent.putExtra("privacy", "GUIDEACTIVITY");
                                    intent.putExtra("linkName", amainTitle);
                                    intent.putExtra("linkUrl", urlLink);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(mContext, AlterMainActivity.class));
                                }
                                // Finishes after routing, so the login screen leaves the back
                                // stack.
                                finish();
                            } else {
                                // 登录失败
                                btnPwdLogin.setEnabled(true);
                                btnPwdLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                                ToastAllUtils.toastCenter(mContext, message1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            btnPwdLogin.setEnabled(true);
                            btnPwdLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (null != loadingDialog) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                        btnPwdLogin.setEnabled(true);
                        btnPwdLogin.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                    }
                });
    }

    /**
     * 保存启动记录
     */
    private void saveStartupRecord(String loginId) {
        // Reports an app start for this device with source 1, sending loginId as the Authorization
        // header. The response is ignored.
        OkGo.<String>post("https://www.enquiry-host.example/info-admin/v1/user/operations/public/saveStartupRecord")
                .params("phoneId", StringUtils.getAndroidID(mContext))
                .params("source", 1)
                .headers("Authorization", loginId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

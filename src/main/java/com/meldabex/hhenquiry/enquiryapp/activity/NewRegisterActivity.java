/*
 * Runs a registration screen with two ways in. The manual path validates the phone, SMS code and
 * passwords, gets the code through VerifyCodeDialog and posts the form to the register endpoint.
 * On success it stores the new user's ids in SpUtils preferences and logs in at once with the same
 * phone and password through loginPhone, which fills the rest of the profile and opens
 * AlterMainActivity. The one-key path runs SecVerify.verify and sends the returned tokens to the
 * oneKeyLogin endpoint, then branches on the returned mobCode into a new-account flow that also
 * ends in loginPhone, or an existing-account flow that copies the profile directly through
 * mobJumpLoginHome. The code button's resend countdown is state shared by the Handler hd, the
 * Runnable run and the recLen counter.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VerifyCodeDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.mobUtils.CustomizeUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mobUtils.MobRegistAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.MobSDK;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.CustomViewClickListener;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRegisterActivity extends BaseActivity {
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    private int num = 0;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Set to the activity in onCreate and used inside the asynchronous callbacks for toasts,
     * dialogs, preference writes and intents, so those callbacks rely on onCreate having run
     * first.
     */
    private Context mContext;
    @BindView(R.id.tv_hint_msg)
    TextView tvHintMsg;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_phone_login)
    TextView tv_phone_login;
    /**
     * Filled in onCreate from StringUtils.getAndroidID. It is sent as phoneKey when registering or
     * using one-key login, and as userInfo.phoneid when binding the phone. It stays null until
     * onCreate runs.
     */
    private String imei;
    private static final int REQUEST_READ_PHONE_STATE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_register);
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout. It has to precede initData and initListener, which both dereference
        // bound fields.
        ButterKnife.bind(this);
        mContext = this;
        //获取设备标识
        imei = StringUtils.getAndroidID(this);
        StringUtils.setStatusBarFullTransparent(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Runs after setStatusBarFullTransparent in onCreate and hands the back image, together
        // with the current status bar height, to StatusBarUtil.moveLoginLocation.
        StatusBarUtil.moveLoginLocation(ivBlack, StatusBarUtil.getStatusBarHeight(this));
    }

    private void requestIntegral() {
        OkGo.<String>get("https://www.enquiry-host.example/hhxj/integralcharge_integralChargeNum")
                .tag(this)
                .params("icid", 14)
                .execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                JSONObject data = object.getJSONObject("data");
                                if (data != null) {
                                    String integralnum = data.optString("integralnum");
                                    tv_integral.setText(integralnum + "积分");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        // Each of the four inputs gets its own MyTextWatcher, and every watcher only hides
        // tvHintMsg. So the first edit in any field clears whatever validation message the submit
        // button left there.
        etRegisterPhone.addTextChangedListener(new MyTextWatcher());
        etRegisterCode.addTextChangedListener(new MyTextWatcher());
        etPassword.addTextChangedListener(new MyTextWatcher());
        etPasswordTwo.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * One click handler serves the back image, the get-code text, the submit button and the
     * one-key text, dispatched on the view id.
     */
    @OnClick({R.id.iv_black, R.id.tv_register_code, R.id.btn_login, R.id.tv_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black: //返回按钮
                finish();
                break;
            case R.id.tv_register_code: //获取验证码
                String PhoneNum = etRegisterPhone.getText().toString();
                // The phone is checked for emptiness before its format, so an empty field gets its
                // own message. These failures go to a centred toast, unlike the submit checks,
                // which write into tvHintMsg. Only a phone that passes StringUtils.checkPhone
                // reaches showCodeVerify.
                if (TextUtils.isEmpty(PhoneNum)) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                    return;
                }
                if (!StringUtils.checkPhone(PhoneNum)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }
                showCodeVerify(PhoneNum);
                break;
            case R.id.btn_login: //下一步
                // The keyboard is hidden before any check, so it closes whether or not validation
                // passes.
                StringUtils.hideSoftKeyboard(this);
                String sPhone = etRegisterPhone.getText().toString();
                String sCode = etRegisterCode.getText().toString();
                String sPswd = etPassword.getText().toString();
                String sPswdNext = etPasswordTwo.getText().toString();
                // Checks run in sequence, and the first failure makes tvHintMsg visible with its
                // message and returns, so only one message shows at a time. MyTextWatcher hides it
                // again on the next edit.
                if (TextUtils.isEmpty(sPhone)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("手机号不能为空");
                    return;
                }
                if (!StringUtils.checkPhone(sPhone)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("手机号格式错误");
                    return;
                }
                if (TextUtils.isEmpty(sCode)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("验证码不能为空");
                    return;
                }
                if (!StringUtils.isNull(sPswd) && !StringUtils.isNull(sPswdNext)) {
                    if (sPswd.length() >= 6 && sPswdNext.length() >= 6) {
                        tvHintMsg.setVisibility(View.VISIBLE);
                        tvHintMsg.setText("密码不能为空");
                        return;
                    }
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("密码长度不能少于6位数字");
                    return;
                }
                // The two password entries must be identical under String.equals, so case and
                // surrounding spaces count. No trimming happens before the comparison.
                if (!sPswd.equals(sPswdNext)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("两次密码不一致,请重新输入");
                    return;
                }
                // The button is disabled and greyed before the request, so further taps cannot
                // send a second registration while one is in flight. commitData restores the
                // enabled state and R.drawable.background_login_button when registration is
                // refused, when the reply is not valid JSON, or when the request errors.
                btnLogin.setEnabled(false);
                btnLogin.setBackground(getResources().getDrawable(R.color.grey));
                commitData(sPhone, sCode, sPswd);
                break;
            case R.id.tv_phone_login: //一键登录
                // The adapter class has to be registered before mobLogin calls SecVerify.verify,
                // so the authorisation page opened by that call is built with MobRegistAdapter.
                SecVerify.setAdapterClass(MobRegistAdapter.class);
                mobLogin();
                break;
        }
    }

    /**
     * Opens VerifyCodeDialog for the given phone, passing 1 unchanged as the third constructor
     * argument. The dialog reports back through onYesClick whether sending the code worked and, if
     * not, with what error text.
     */
    private void showCodeVerify(String phone) {
        final VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext, phone, 1);
        verifyCodeDialog.setYesOnclickListener(new VerifyCodeDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(boolean isSuccess, String errMsg) {
                // On success the code button is disabled, the first countdown tick is scheduled
                // one second out and the text is greyed. On failure the dialog's errMsg is
                // toasted. In both cases the dialog is dismissed here, while onNoClick does
                // nothing.
                if (isSuccess) {
                    tvRegisterCode.setEnabled(false);
                    // Only one countdown chain can be started from here, because the button stays
                    // disabled until run re-enables it after recLen reaches zero.
                    hd.postDelayed(run, 1000);
                    tvRegisterCode.setTextColor(Color.parseColor("#969696"));
                } else {
                    ToastAllUtils.toastCenter(mContext, errMsg);
                }
                verifyCodeDialog.dismiss();
            }

            @Override
            public void onNoClick() {

            }
        });
        verifyCodeDialog.show();
    }

    /**
     * 发送验证码
     *
     * @param phoneNum
     */
    private void sendPhone(String phoneNum) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phoneNum);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
            OkGo.<String>post("https://smsapi.enquiry-host.example/api/sms/public/send").requestBody(body).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject object = new JSONObject(s);
                        String errMsg = object.optString("errMsg");
                        if (object.optBoolean("success")) {
                            tvRegisterCode.setEnabled(false);
                            hd.postDelayed(run, 1000);
                            tvRegisterCode.setTextColor(Color.parseColor("#969696"));
                        } else {
                            ToastAllUtils.toastCenter(mContext, errMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        tvRegisterCode.setEnabled(true);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                    tvRegisterCode.setEnabled(true);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestPhone(final String PhoneNum) {
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/phoneuser_verificationPhone")
                .tag(this)
                .params("userInfo.phone", PhoneNum)
                .params("userInfo.usertype", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获取验证码", s);
                        try {
                            JSONObject object = new JSONObject(s);
                            String message = object.optString("message");
                            num = object.optInt("num");
                            if (num == 0) {
                                tvRegisterCode.setEnabled(true);
                                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, message, "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {
                                        startActivity(new Intent(mContext, NewLoginActivity.class));
                                        finish();
                                    }
                                });
                                currencyDialog.show();
                            } else {
                                //倒计时
                                hd.postDelayed(run, 1000);
                                tvRegisterCode.setTextColor(Color.parseColor("#969696"));
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            tvRegisterCode.setEnabled(true);
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                        tvRegisterCode.setEnabled(true);
                    }
                });

    }

    //提交注册信息
    private void commitData(final String sPhone, String sCode, final String sPswd) {
        // Posts the form fields along with fixed values for userInfo.pcorphone, userInfo.usertype
        // and sourceType, the device value in imei, and the share and recommender ids held
        // statically in ChangeInfo. sCode is sent as typed, and the reply decides whether it was
        // accepted.
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/user_registerV3")
                .tag(this)
                .params("userInfo.password", sPswd)
                .params("userInfo.phone", sPhone)
                .params("verificialCode", sCode) // 输入的验证码
                .params("userInfo.pcorphone", 3)
                .params("userInfo.usertype", 0)
                .params("phoneKey", imei)
                .params("sourceType", 7)
                .params("userInfo.shareFeaturesId", ChangeInfo.shareSource)
                .params("userInfo.recommendUserId", ChangeInfo.recommendUserid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // optBoolean falls back to false and optInt to 0, so a reply without
                            // "result" takes the failure branch instead of throwing. Only text
                            // that is not valid JSON reaches the catch.
                            boolean result = object.optBoolean("result");
                            int userid = object.optInt("userid");
                            String message = object.optString("message");
                            if (result) {
                                //注册成功
                                SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                SpUtils.setSp(mContext, "username", sPhone);
                                SpUtils.setSp(mContext, "judgeRg", "Register");
                                SpUtils.setSp(mContext, "phone", sPhone);
                                SpUtils.setSp(mContext, "loginId", object.optString("loginId"));
                                SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, ChangeInfo.NEW_REGISTER);
                                // The preferences are written first, then loginPhone and
                                // saveStartupRecord are both started. Each is an independent
                                // asynchronous request, so their replies may arrive in either
                                // order. loginPhone later overwrites userid, username, phone and
                                // loginId with values from its own reply.
                                loginPhone(sPhone, sPswd);
                                saveStartupRecord(object.optString("loginId"));
                            } else {
                                // Restores the button so the user can correct the input and
                                // resubmit, and shows the server's message.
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
     * 倒计时
     */
    private int recLen = 60;
    /**
     * Created by the field initializer on the thread that constructs the activity, which is the
     * main thread, so run executes on the UI thread and may update tvRegisterCode. handleMessage
     * adds nothing beyond the default.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Trace: the first tick turns 60 into 59, shows "59秒后重发" and reposts itself one second later.
     * The tick that turns 1 into 0 still shows "0秒后重发" and reposts. The next tick, about 61
     * seconds after the start, restores "获取验证码", re-enables the button, restores the text colour
     * and resets recLen to 60.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (recLen > 0) {
                recLen--;
                tvRegisterCode.setText(recLen + "秒后重发");
                hd.postDelayed(run, 1000);
            } else {
                tvRegisterCode.setText("获取验证码");
                tvRegisterCode.setEnabled(true);
                // removeCallbacks drops any still-queued copy of run, so the countdown cannot
                // continue after the reset.
                hd.removeCallbacks(run);
                recLen = 60;
                tvRegisterCode.setTextColor(Color.parseColor("#fffc6f14"));
            }
        }
    };

    /**
     * Only afterTextChanged acts. The other two callbacks are required by TextWatcher and left
     * empty.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * 隐藏提示文字
         *
         * @param editable
         */
        @Override
        public void afterTextChanged(Editable editable) {
            tvHintMsg.setVisibility(View.GONE);
        }
    }


    class CustomViewClickCallback implements CustomViewClickListener {

        private int customUI;

        public CustomViewClickCallback(int customUI) {
            this.customUI = customUI;
        }

        /**
         * 用户自定义view发生点击事件后将在此回调，在这里自行完成对应的事件处理
         *
         * @param view 用户自定义的view
         */
        @Override
        public void onClick(View view) {
            if (customUI == 0) {
                int id = view.getId();
                if (id == R.id.customized_btn_id_1) {
                    SecVerify.finishOAuthPage();
                } else if (id == R.id.customized_btn_id_3) {
                    // 不做处理
                } else if (id == R.id.customized_view_id) {
                    SecVerify.finishOAuthPage();
                }
            } else if (customUI == 1) {
                SecVerify.finishOAuthPage();
            } else if (customUI == 4) {
                int id = view.getId();
                if (id == R.id.customized_btn_id_1) {
                    // 不做处理
                } else if (id == R.id.customized_view_id) {
                    // 空白页面不做处理
                    return;
                }
            }

            CommonProgressDialog.dismissProgressDialog();
        }
    }

    //一键登录时，添加自定义View
    private void addCustomView() {
        CustomUIRegister.addCustomizedUi(CustomizeUtils.buildCustomView(MobSDK.getContext(),"账号密码注册"), new CustomViewClickCallback(0));
    }

    /**
     * Starts SecVerify's one-key verification. Only onComplete continues the flow, handing the
     * token, opToken and operator to mobRegisterOrLogin. Cancellation and the other-login choice
     * are only logged.
     */
    private void mobLogin() {
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onUserCanceled() {
                LogUtils.i("mobLogin", "onUserCanceled ");
            }

            @Override
            public void onOtherLogin() {
                LogUtils.i("mobLogin", "onOtherLogin ");
            }

            @Override
            public void onComplete(VerifyResult verifyResult) {
                String opToken = verifyResult.getOpToken();
                String token = verifyResult.getToken();
                String operator = verifyResult.getOperator();
                mobRegisterOrLogin(token,opToken,operator);
                LogUtils.i( "mobLogin","onComplete operator=["+operator+"]");
            }

            @Override
            public void onFailure(VerifyException e) {
                // Only failures with error code 6119004 are toasted with the SDK's message. Every
                // other code is only logged.
                if(e != null && 6119004 == e.getCode()) {
                    ToastUtils.showToast(mContext,e.getMessage());
                }
                LogUtils.i( "mobLogin","onFailure e" + e.toString());
            }
        });
    }


    /**
     * Produces one value with StringUtils.getSixMathNum before sending and sends it as password.
     * It is kept in a local so the success callback can log a newly created account in with that
     * same value.
     */
    private void mobRegisterOrLogin(String token, String opToken, String operator) {
        String sPassword = StringUtils.getSixMathNum();
        OkGo.<String>post("https://www.enquiry-host.example/info-admin/api/index/oneKeyLogin")
                .tag(this)
                .params("mobToken", token)
                .params("opToken", opToken)
                .params("operator", operator)
                .params("password", sPassword)
                .params("pcorphone", 3)
                .params("phoneKey",imei)
                .params("usertype", 0)
                .params("shareFeaturesId", ChangeInfo.shareSource)
                .params("recommendUserId", ChangeInfo.recommendUserid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("mobRegisterOrLogin","onSuccess");
                        try {
                            JSONObject object = new JSONObject(s);
                            // getInt throws JSONException when "code" is missing, and the catch
                            // only prints the trace, so such a reply produces no message. Any code
                            // other than 200 toasts the top-level message instead.
                            int code = object.getInt("code");
                            if(200 == code) {
                                JSONObject data = object.getJSONObject("data");
                                // Branching example: data {"mobCode":101,"result":true} takes the
                                // new-account path, and {"mobCode":100,"result":true} takes the
                                // existing-account path. {"mobCode":102} closes the authorisation
                                // page and toasts regardless of result. Any other pair, such as
                                // 101 with result false, falls through with no feedback.
                                int mobCode = data.getInt("mobCode");
                                String mobPhone = data.getString("mobPhone");
                                boolean result = data.optBoolean("result");
                                if(101 == mobCode && result) {
                                    //注册
                                    int userid = data.optInt("userid");
                                    // loginId is read with getString before any preference write,
                                    // so a reply without it throws into the catch and leaves the
                                    // stored user untouched.
                                    String loginId = data.getString("loginId");
                                    SpUtils.setSp(mContext, "loginId", loginId);
                                    SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                    SpUtils.setSp(mContext, "username", mobPhone);
                                    SpUtils.setSp(mContext, "judgeRg", "Register");
                                    // requestLogin and saveStartupRecord receive the loginId from
                                    // this reply before loginPhone starts. loginPhone then stores
                                    // the loginId from its own reply, replacing this one.
                                    requestLogin(loginId);
                                    saveStartupRecord(loginId);
                                    SpUtils.setSp(mContext, "phone", mobPhone);
                                    SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, ChangeInfo.NEW_REGISTER);
                                    // Logs in with the phone returned by the server and the
                                    // password produced above. loginPhone's success branch fills
                                    // the rest of the profile and opens AlterMainActivity.
                                    loginPhone(mobPhone,sPassword);
                                } else if(100 == mobCode && result) {
                                    //登陆
                                    String loginId = data.getString("loginId");
                                    requestLogin(loginId);
                                    saveStartupRecord(loginId);
                                    SpUtils.setSp(mContext, "loginId", loginId);
                                    // onlineUser is read after loginId has already been stored, so
                                    // a reply without it keeps the saved loginId but never
                                    // navigates.
                                    JSONObject onlineUser = data.getJSONObject("onlineUser");
                                    mobJumpLoginHome(onlineUser);
                                } else if(102 == mobCode) {
                                    //注册失败
                                    SecVerify.finishOAuthPage();
                                    ToastUtils.showToast(mContext,"暂未获取到信息！");
                                }
                            } else {
                                ToastUtils.showToast(mContext,object.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtils.i("onError",e.getMessage());
                    }
                });
    }


    /**
     * Copies the existing account's onlineUser fields into SpUtils using the same key mapping as
     * loginPhone: "truename" receives linkman and "administrator" receives truename. Int values
     * are stored as strings, except supplierType and chatState, which go through setSpint. Missing
     * fields become "" or 0 through optString and optInt.
     */
    private void mobJumpLoginHome(JSONObject onlineUser) {
        String phone = onlineUser.optString("phone");
        int userId = onlineUser.optInt("userid");
        int checks = onlineUser.optInt("checks");
        String linkman = onlineUser.optString("linkman");
        String uname = onlineUser.optString("uname");
        String company = onlineUser.optString("company");
        String completename = onlineUser.optString("completename");
        String comaddress = onlineUser.optString("comaddress");
        String headurl = onlineUser.optString("headurl");
        String userName = onlineUser.optString("username");
        String vip = onlineUser.optString("vip");
        String userPassword = onlineUser.optString("password");
        String truename = onlineUser.optString("truename");
        String endvipdate = onlineUser.optString("endvipdate");
        int userType = onlineUser.optInt("usertype");
        String createdate = onlineUser.optString("createdate");
        String integral = onlineUser.optString("integral");
        int checkdata = onlineUser.optInt("checkdata");
        int supplierType = onlineUser.optInt("supplierType");
        int chatState = onlineUser.optInt("chatState");

        // The bind request is sent before the preferences are written and its reply is ignored, so
        // navigation does not wait for it.
        requestBindingPhone(userId);

        SpUtils.setSpint(mContext, "supplierType", supplierType);
        SpUtils.setSpint(mContext,"chatState",chatState);
        SpUtils.setSp(mContext,"usertype", String.valueOf(userType));
        SpUtils.setSp(mContext,"company", company);
        SpUtils.setSp(mContext,"username", userName);
        SpUtils.setSp(mContext,"password", userPassword);
        SpUtils.setSp(mContext,"headurl", headurl);
        SpUtils.setSp(mContext,"truename", linkman);
        SpUtils.setSp(mContext, "administrator", truename);
        SpUtils.setSp(mContext,"checks", String.valueOf(checks));
        SpUtils.setSp(mContext,"phone", phone);
        SpUtils.setSp(mContext,"userid", String.valueOf(userId));
        SpUtils.setSp(mContext,"vip","1");
        SpUtils.setSp(mContext, "endvipdate", endvipdate);
        SpUtils.setSp(mContext, "createdate", createdate);
        SpUtils.setSp(mContext, "diyi", "one");
        SpUtils.setSp(mContext, "integral", integral);
        SpUtils.setSp(mContext, "checkdata", String.valueOf(checkdata));
        // finish() follows the start of AlterMainActivity, so Back does not return to the
        // registration screen.
        startActivity(new Intent(mContext, AlterMainActivity.class));
        finish();
    }

    /**
     * Associates the userid with the device value in imei and sends the static
     * ApiUrlInfo.TOKEN_URL as the token. The empty onSuccess means the reply changes nothing here.
     */
    private void requestBindingPhone(int mUserid) {
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/phone_addUserinfoPhoneId")
                .tag(this)
                .params("userInfo.userid", mUserid)
                .params("userInfo.phoneid",imei)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }


    //登录并配置信息
    private void loginPhone(String sPhone,final String sPswd) {
        // Logs in with the given phone and password as an Android client. loginId from the reply
        // is saved before result is checked, so a failed login still overwrites it, with "" if the
        // field is absent. ApiUrlInfo.TOKEN_URL is replaced only by a non-empty token; otherwise
        // later requests that send it keep the previous value.
        OkGo.<String>post("https://www.enquiry-host.example/hhxj/phone_login")
                .params("userInfo.username", sPhone)
                .params("userInfo.password", sPswd)
                .params("userInfo.usertype", 0)
                .params("flag", "ANDROID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            boolean result = object.optBoolean("result");
                            String message = object.optString("message");
                            String token = object.optString("token");
                            String loginId = object.optString("loginId");
                            SpUtils.setSp(mContext, "loginId", loginId);
                            if (!TextUtils.isEmpty(token)) {
                                ApiUrlInfo.TOKEN_URL = token;
                            }
                            // On success the onlineUser profile is copied to preferences with the
                            // same key mapping as mobJumpLoginHome, then AlterMainActivity opens
                            // and this activity finishes. On failure only the server message is
                            // toasted, and onError adds nothing beyond the default.
                            if (result) {
                                JSONObject user = object.optJSONObject("onlineUser");
                                String phone = user.optString("phone");
                                int userId = user.optInt("userid");
                                int checks = user.optInt("checks");
                                String linkman = user.optString("linkman");
                                String uname = user.optString("uname");
                                String company = user.optString("company");
                                String completename = user.optString("completename");
                                String comaddress = user.optString("comaddress");
                                String headurl = user.optString("headurl");
                                String userName = user.optString("username");
                                String vip = user.optString("vip");
                                String userPassword = user.optString("password");
                                String truename = user.optString("truename");
                                String endvipdate = user.optString("endvipdate");
                                int userType = user.optInt("usertype");
                                String createdate = user.optString("createdate");

                                String integral = user.optString("integral");
                                int checkdata = user.optInt("checkdata");
                                int supplierType = user.optInt("supplierType");
                                int chatState = user.optInt("chatState");

                                SpUtils.setSpint(mContext, "supplierType", supplierType);
                                SpUtils.setSpint(mContext,"chatState",chatState);
                                SpUtils.setSp(mContext,"usertype", String.valueOf(userType));
                                SpUtils.setSp(mContext,"company", company);
                                SpUtils.setSp(mContext,"username", userName);
                                SpUtils.setSp(mContext,"password", userPassword);
                                SpUtils.setSp(mContext,"headurl", headurl);
                                SpUtils.setSp(mContext,"truename", linkman);
                                SpUtils.setSp(mContext, "administrator", truename);
                                SpUtils.setSp(mContext,"checks", String.valueOf(checks));
                                SpUtils.setSp(mContext,"phone", phone);
                                SpUtils.setSp(mContext,"userid", String.valueOf(userId));
                                SpUtils.setSp(mContext,"vip","1");
                                SpUtils.setSp(mContext, "endvipdate", endvipdate);
                                SpUtils.setSp(mContext, "createdate", createdate);
                                SpUtils.setSp(mContext, "diyi", "one");


                                SpUtils.setSp(mContext, "integral", integral);
                                SpUtils.setSp(mContext, "checkdata", String.valueOf(checkdata));
                                startActivity(new Intent(mContext, AlterMainActivity.class));
                                finish();
                            } else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * 上传登录记录
     */
    private void saveStartupRecord(String loginId) {
        // Sends the Android ID, read again through StringUtils.getAndroidID (the same source as
        // imei), a fixed source of 1, and the loginId as the raw Authorization header value. The
        // reply is ignored.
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

    private void imLoginWithToken(String userId, String token) {
    }

    private void requestLogin(String mLoginId) {


    }
}

/*
 * Runs the phone-code screen for password reset and for third-party login. A tap on the code label
 * checks the phone text and opens a picture-code dialog. When that dialog reports success, the
 * label is disabled and a once-a-second countdown on the hd handler starts. The confirm button
 * posts the phone and typed code to the SMS verify endpoint. On success, the screen either opens
 * RestPasswordActivity with the code and phone, or, when started with loginAct "LoginActivity",
 * posts the third-party binding request, saves the returned user fields to shared preferences and
 * opens AlterMainActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VerifyCodeDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgerPswdActivity extends BaseActivity {
    @BindView(R.id.iv_black)
    ImageView iv_black;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vcode)
    EditText etVcode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.btn_login)
    Button btn_login;                           //确定验证

    private Context mContext;
    private String phone;                             //手机号码
    private String loginAct;                          //活动名称 用于判断是第三方登录验证码验证，还是忘记密码 验证
    /**
     * Read from the "type" extra only when loginAct is not "LoginActivity", and 0 when that extra
     * is absent.
     */
    private int type;
    private int num;
    /**
     * This int field is sent as the "userid" extra to RestPasswordActivity and as the "creatuser"
     * form parameter. It is separate from the String userId below.
     */
    private int userid;
    /**
     * Taken from the "logType" extra (default 0) and sent as userinfoThirdcode.type in the
     * third-party request.
     */
    private int logType;
    /**
     * Taken from the "userId" string extra and sent as userinfoThirdcode.code, not as a user
     * number.
     */
    private String userId;

    /**
     * Seconds left in the resend countdown. The run runnable lowers it once per tick and puts it
     * back to 60 when it reaches 0.
     */
    private int recLen = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forger_pswd);
        //透明状态栏
        StringUtils.setStatusBarFullTransparent(this);
        // Binding must follow setContentView so the views exist, and must come before initData,
        // which uses iv_black and btn_login.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }
    @Override
    public void initData() {
        // The status bar height is measured so StatusBarUtil can push the back icon below the
        // transparent status bar set in onCreate.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(ForgerPswdActivity.this);
        StatusBarUtil.moveLoginLocation(iv_black, statusBarHeight);

        loginAct = getIntent().getStringExtra("loginAct");
        userId = getIntent().getStringExtra("userId");
        logType = getIntent().getIntExtra("logType", 0);
        // Calling equals on the literal keeps a missing "loginAct" extra (null) from throwing, and
        // sends that case to the password-reset branch.
        if ("LoginActivity".equals(loginAct)) {
            //第三方登录跳转页面进行验证码验证
            btn_login.setText("提交验证码");
        } else {
            //设置密码的请求参数
            type = getIntent().getIntExtra("type", 0);
        }

    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves the back icon, the code label and the confirm button, chosen by view id.
     */
    @OnClick({R.id.iv_black, R.id.tv_vcode, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            //获取验证码
            case R.id.tv_vcode:
                // The phone is read afresh on each tap, and the shared field is later used by
                // showCodeVerify and compareCode. The "请输入手机号" prompt appears when
                // StringUtils.isNull returns false, so the flow only goes on when it returns true.
                phone = etPhone.getText().toString();
                if (!(StringUtils.isNull(phone))) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                } else if (!StringUtils.checkPhone(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                } else {
                    // Focus moves to the code field before the dialog opens, so the user can type
                    // the SMS code right after it closes.
                    etVcode.requestFocus();
                    showCodeVerify();
                }
                break;
            case R.id.btn_login:
                // The phone is read again here, so compareCode verifies whatever the field holds
                // now, even if it was edited after the code was requested.
                phone = etPhone.getText().toString();
                String code = etVcode.getText().toString();
                // The same isNull test guards both fields: a false result for the phone or the
                // code shows a prompt and sends nothing.
                if (!(StringUtils.isNull(phone))) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                } else if (!(StringUtils.isNull(code))) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    //请求接口
                    compareCode(code);
                }
                break;
        }
    }

    //验证码验证
    private void compareCode(String sCode) {
        try {
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            object.put("code", sCode);
            // The JSONObject is turned into its JSON text and sent with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , String.valueOf(object));
            PostRequest postRequest0 = OkGo.post("https://smsapi.vendor.example/api/sms/public/verify");
            // The Authorization header is whatever string is stored under "loginId" in shared
            // preferences.
            postRequest0.requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // optBoolean yields false when "success" is missing or not a
                                // boolean, so such a reply is handled as a failed verification.
                                if (object.optBoolean("success")) {
                                    //判断是忘记密码验证还是第三方登录
                                    if ("LoginActivity".equals(loginAct)) {
                                        //第三方登录
                                        requestAdduserinfoThird();
                                    } else {
                                        // This activity is not finished here, so pressing back
                                        // from the reset screen returns to it.
                                        Intent intent = new Intent(ForgerPswdActivity.this, RestPasswordActivity.class);
                                        intent.putExtra("userid", userid);
                                        intent.putExtra("vcode", sCode);
                                        intent.putExtra("phone", phone);
                                        startActivity(intent);
                                    }
                                } else {
                                    // A server errMsg is shown when isNull returns true for it.
                                    // Otherwise the fixed "验证码错误！" text is shown.
                                    if (StringUtils.isNull(object.optString("errMsg"))) {
                                        ToastAllUtils.toastCenter(mContext, object.optString("errMsg"));
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "验证码错误！");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only the base callback runs on a network error, so this screen gives the
                        // user no message in that case.
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    // 图形验证码
    private void showCodeVerify() {
        // The dialog receives the current phone and the number 3. It reports its result through
        // onYesClick.
        VerifyCodeDialog dialog = new VerifyCodeDialog(mContext, phone, 3);
        dialog.setYesOnclickListener(new VerifyCodeDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(boolean isOk, String msg) {
                // On success, the label is disabled before the countdown starts. This stops
                // further taps from queuing a second tick chain that would lower recLen twice per
                // second.
                if (isOk) {
                    tvVcode.setEnabled(false);
                    // The first tick comes one second later, and each tick reposts itself.
                    hd.postDelayed(run, 1000);
                    tvVcode.setTextColor(Color.parseColor("#969696"));
                } else {
                    // A failure message is shown only when isNull returns true for it.
                    if (StringUtils.isNull(msg)) {
                        ToastAllUtils.toastCenter(mContext, msg);
                    }
                }
            }

            @Override
            public void onNoClick() {
            }
        });
        dialog.show();
    }

    /**
     * 验证码发送
     */
    private void sendPhone() {
        try {
            JSONObject object = new JSONObject();
            object.put("phone", phone);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , String.valueOf(object));
            PostRequest postRequest0 = OkGo.post("https://smsapi.vendor.example/api/sms/public/send");
            postRequest0.requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject object1 = new JSONObject(s);
                                String errMsg = object1.optString("errMsg");
                                if (object1.optBoolean("success")) {
                                    tvVcode.setEnabled(false);
                                    hd.postDelayed(run, 1000);
                                    tvVcode.setTextColor(Color.parseColor("#969696"));
                                } else {
                                    if (StringUtils.isNull(errMsg)) {
                                        ToastAllUtils.toastCenter(mContext, errMsg);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                tvVcode.setEnabled(true);
                                tvVcode.setText("获取验证码");
                                tvVcode.setTextColor(Color.parseColor("#fffc6f14"));
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                            tvVcode.setEnabled(true);
                            tvVcode.setText("获取验证码");
                            tvVcode.setTextColor(Color.parseColor("#fffc6f14"));
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts form parameters that link the third-party account (userId, logType) to the user number
     * in userid. Tagging with this activity lets the requests be looked up by the screen that made
     * them.
     */
    private void requestAdduserinfoThird() {
        PostRequest postRequest = OkGo.post("https://www.vendor.example/app/phone_AdduserinfoThird");
        postRequest.tag(this)
                .params("userinfoThirdcode.code", userId)
                .params("userinfoThirdcode.type", logType)
                .params("creatuser", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.optInt("code");
                            String mess = object.optString("mess");
                            // A reply code of 100 is the only value handled as success. Any other
                            // code just shows the "mess" text.
                            if (100 == code) {
                                ToastAllUtils.toastCenter(mContext, mess);
                                JSONObject userObject = object.optJSONObject("user");
                                String phone = userObject.optString("phone");             //电话
                                int userid = userObject.optInt("userid");                 //用户id
                                int checks = userObject.optInt("checks");
                                String linkman = userObject.optString("linkman");        //我的名字
                                String uname = userObject.optString("uname");
                                String company = userObject.optString("company");        //公司名字
                                String completename = userObject.optString("completename");
                                String comaddress = userObject.optString("comaddress");         //公司地址
                                String headurl = userObject.optString("headurl");         //头像地址
                                String username = userObject.optString("username");      //用户名
                                String password = userObject.optString("password");      //密码
                                String truename = userObject.optString("truename");      //管理员
                                String qq = userObject.optString("qq");                      //qq
                                int usertype = userObject.optInt("usertype");             //用户类型
                                // Each profile value is stored as a string under its key, so ints
                                // such as usertype, checks and userid are turned into text first.
                                SpUtils.setSp(mContext, "usertype", String.valueOf(usertype));
                                SpUtils.setSp(mContext, "company", company);
                                SpUtils.setSp(mContext, "username", username);
                                SpUtils.setSp(mContext, "password", password);
                                SpUtils.setSp(mContext, "headurl", headurl);
                                SpUtils.setSp(mContext, "truename", linkman);
                                SpUtils.setSp(mContext, "administrator", truename);
                                SpUtils.setSp(mContext, "checks", String.valueOf(checks));
                                SpUtils.setSp(mContext, "phone", phone);
                                SpUtils.setSp(mContext,"userid",String.valueOf(userid));
                                SpUtils.setSp(mContext, "qq", qq);
                                // The activity finishes after starting the main screen, so back
                                // does not return to this code screen.
                                startActivity(new Intent(mContext, AlterMainActivity.class));
                                finish();
                            } else {
                                ToastAllUtils.toastCenter(mContext, mess);
                            }
                            // This runs after both outcomes and leaves the label disabled in the
                            // accent color.
                            tvVcode.setEnabled(false);
                            tvVcode.setTextColor(Color.parseColor("#fffc6f14"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a network error the label is re-enabled so a new code can be asked
                        // for. Its text and color are not reset here.
                        ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                        tvVcode.setEnabled(true);
                    }
                });
    }

    private void requestData() {
        //获取验证码
        PostRequest post = OkGo.post("https://www.vendor.example/app/phone_getCodenum");
        post.tag(this)
                //手机号码
                .params("userInfo.phone", phone)
                .params("userInfo.usertype", type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获取验证码", "" + s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optBoolean("result")) {
                                num = object.optInt("num");
                                userid = object.optInt("userid");
                            } else {
                                ToastAllUtils.toastCenter(mContext, "请输入注册时的手机号");
                            }
                            hd.postDelayed(run, 1000);
                            tvVcode.setTextColor(Color.parseColor("#969696"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                        tvVcode.setEnabled(true);
                        tvVcode.setText("获取验证码");
                        tvVcode.setTextColor(Color.parseColor("#fffc6f14"));
                    }
                });
    }


    /**
     * The handler is used only as a timer queue for run, and handleMessage adds nothing. The
     * no-argument Handler binds to the looper of the thread that builds the activity, which is the
     * main thread, so run can update tvVcode.
     */
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Each tick lowers recLen and reposts itself one second later. Starting from 60, the first
     * tick shows "59秒后重发" and the sixtieth shows "0秒后重发". The sixty-first finds recLen at 0 and
     * resets the label, about 61 seconds after the countdown began.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (recLen > 0) {
                recLen--;
                tvVcode.setText(recLen + "秒后重发");
                hd.postDelayed(run, 1000);
            } else {
                tvVcode.setText("获取验证码");
                tvVcode.setEnabled(true);
                // No tick is reposted on this path, and removing callbacks leaves no stray run
                // queued before recLen goes back to 60 for the next countdown.
                hd.removeCallbacks(run);
                recLen = 60;
                tvVcode.setTextColor(Color.parseColor("#fffc6f14"));
                num = 1;
            }
        }
    };


}

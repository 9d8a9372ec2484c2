/*
 * Lets a user bind a new phone number: they enter the number, request a code through a
 * verification dialog, type the received code and submit it. compareCode checks the code with the
 * SMS service. It then branches on whether a userid extra came in. Without one, uploadData changes
 * the logged-in account's phone and returns it to the caller with result code 699. With one,
 * uploadRegistData completes a registration and chains requestBindingPhone. The phone field is
 * read from etPhone on each code or submit click, and every request except requestBindingPhone
 * reuses it. The Runnable run, posted on Handler hd, drives a 60-second resend countdown, which
 * the dialog and request callbacks start.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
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

public class BandNewPhoneActivity extends BaseActivity {


    /**
     * Butter Knife fills these fields when ButterKnife.bind runs in onCreate; they are null before
     * that.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_vcode)
    EditText etVcode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_forget)
    RelativeLayout rlForget;
    @BindView(R.id.rl_out_login)
    RelativeLayout rlOutLogin;
    private Context mContext;
    /**
     * Set from the reply in requestData and reset to 1 when the countdown finishes.
     */
    private int num;

    /**
     * Seconds left in the resend countdown; run lowers it once per second and puts it back to 60
     * when it reaches 0.
     */
    private int recLen = 60;
    /**
     * Taken from the launching intent. An empty or missing value selects the phone-change path;
     * any other value selects the registration path.
     */
    private String userid;
    private String usertype;
    private String imei;
    /**
     * The number last read from etPhone, shared by the request methods and their callbacks.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_new_phone);
        // bind must come after setContentView so the views exist. It must also come before
        // initData, which writes to textTitle and rlOutLogin.
        ButterKnife.bind(this);
        this.mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("绑定新手机号码");
        userid = getIntent().getStringExtra("userid");
        usertype = getIntent().getStringExtra("usertype");
        imei = getIntent().getStringExtra("imei");
        // The row that opens NewLoginActivity is shown only when a userid was passed in.
        if (TextUtils.isEmpty(userid)) {
            rlOutLogin.setVisibility(View.GONE);
        } else {
            rlOutLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.rl_code, R.id.rl_forget, R.id.rl_out_login})
    public void onViewClicked(View view) {
        // All four bound clickable views arrive here; the view id picks the action.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_code:
                // phone is refreshed from the field on every code or submit click, so later
                // requests send the most recently entered number.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastAllUtils.toastCenter(mContext, "请输入新手机号");
                    return;
                }
                // The format check runs before the dialog, so no dialog opens for a malformed
                // number.
                if (!StringUtils.checkPhone(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }
                showCodeVerify();
                // Focus moves to the code field so the user can type the code straight after the
                // dialog closes.
                etVcode.requestFocus();
                break;
            case R.id.rl_forget:
                // Submitting reads both fields and, once the checks below pass, hands the code to
                // compareCode.
                phone = etPhone.getText().toString();
                String vcode = etVcode.getText().toString();
                if (!StringUtils.isNull(phone)) {
                    ToastAllUtils.toastCenter(mContext, "请输入新手机号");
                    return;
                }
                if ("".equals(vcode) || vcode == null) {
                    // An empty code stops the submission with a short toast instead of a request.
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                compareCode(vcode);
                break;
            case R.id.rl_out_login:
                // Opens the login screen; finish keeps this screen off the back stack.
                startActivity(new Intent(mContext, NewLoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Posts phone and the code as a JSON body, with the stored loginId as the Authorization
     * header. The flow continues only when the reply's success flag is true, and which step
     * follows depends on userid.
     */
    private void compareCode(String sCode) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("phone", phone);
            obj.put("code", sCode);
            // String.valueOf(obj) gives the object's JSON text, which becomes the request body
            // with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(obj));

            PostRequest postRequest = OkGo.post("https://smsapi.service.example/api/sms/public/verify");
            postRequest.requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            // Without a user id the phone of the logged-in account is changed, otherwise the registration is completed
                            if (TextUtils.isEmpty(userid)) {
                                uploadData(sCode);
                            } else {
                                uploadRegistData();
                            }
                        } else {
                            if (StringUtils.isNull(jsonObject.optString("errMsg"))) {
                                ToastAllUtils.toastCenter(mContext, jsonObject.optString("errMsg"));
                            } else {
                                ToastAllUtils.toastCenter(mContext, "验证码错误！");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // A network failure falls through to the default StringCallback handling; no
                    // message is shown here.
                    super.onError(call, response, e);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens VerifyCodeDialog for the current phone. On success it disables and greys both code
     * controls and schedules the first countdown tick one second out. On failure it toasts the
     * dialog's error message. The dialog is dismissed in both cases.
     */
    private void showCodeVerify() {
        final VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext, phone, 4);
        verifyCodeDialog.setYesOnclickListener(new VerifyCodeDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(boolean b, String errorMessage) {
                LogUtils.i("success", b + errorMessage);
                if (b) {
                    tvVcode.setEnabled(false);
                    rlCode.setEnabled(false);
                    // The first tick runs after 1000 ms and sets the label to 59, e.g. recLen goes
                    // from 60 to 59. run then reschedules itself for the following seconds.
                    hd.postDelayed(run, 1000);
                    rlCode.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    tvVcode.setTextColor(Color.parseColor("#969696"));
                } else {
                    ToastAllUtils.toastCenter(mContext, errorMessage);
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
     * Asks the SMS service to send a code to phone. On success it disables the label and starts
     * the countdown as the dialog path does. On a malformed reply or a network error it restores
     * the label's enabled blue state and default text.
     */
    private void sendPhone() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("phone", phone);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(obj));

            PostRequest postRequest = OkGo.post("https://smsapi.service.example/api/sms/public/send");
            postRequest.requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String errMsg = jsonObject.optString("errMsg");
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            tvVcode.setEnabled(false);
                            hd.postDelayed(run, 1000);
                            rlCode.setBackgroundColor(Color.parseColor("#F2F2F2"));
                            tvVcode.setTextColor(Color.parseColor("#969696"));
                        } else {
                            ToastAllUtils.toastCenter(mContext, errMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        tvVcode.setEnabled(true);
                        tvVcode.setText("获取验证码");
                        rlCode.setBackgroundColor(Color.parseColor("#00A1E9"));
                        tvVcode.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                    tvVcode.setEnabled(true);
                    tvVcode.setText("获取验证码");
                    rlCode.setBackgroundColor(Color.parseColor("#00A1E9"));
                    tvVcode.setTextColor(Color.parseColor("#FFFFFF"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends userid, phone and usertype as form parameters along with the fixed token. A true
     * result chains requestBindingPhone and closes the screen. If result is false and resultType
     * is 1, a dialog offers to go to the login screen.
     */
    private void uploadRegistData() {
        PostRequest postRequest = OkGo.post("https://www.service.example/app/user_uploadImage");
        postRequest.tag(this)
                .params("userInfo.userid", userid)
                .params("userInfo.phone", phone)
                .params("userInfo.usertype", usertype)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String message = jsonObject.optString("message");
                                if (result) {
                                    requestBindingPhone();
                                    // finish does not wait for requestBindingPhone; that request's
                                    // reply is handled after this call returns.
                                    finish();
                                } else {
                                    int resultType = jsonObject.optInt("resultType");
                                    if (resultType == 1) {
                                        new CurrencyDialog(mContext, "本手机号码已经注册，请使用本号码为用户名登陆哦!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                            @Override
                                            public void onCommit() {
                                                startActivity(new Intent(mContext, NewLoginActivity.class));
                                                finish();
                                            }
                                        }).show();
                                    }
                                }
                                // The server's message is shown whenever the reply parses, whether
                                // result was true or false.
                                ToastAllUtils.toastCenter(mContext, message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the imei extra together with userid; only the reply's msg field is used, and it is
     * shown as a toast.
     */
    private void requestBindingPhone() {
        PostRequest postRequest = OkGo.post("https://www.service.example/app/phone_addUserinfoPhoneId");
        postRequest.tag(this)
                .params("userInfo.userid", userid)
                .params("userInfo.phoneid", imei)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String msg = jsonObject.optString("msg");
                                ToastAllUtils.toastCenter(mContext, msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the new phone with the already verified code and the loginId header. When the reply's
     * code is 200, the number goes back to the caller and the activity closes. Any other code only
     * shows the server message.
     */
    private void uploadData(String sCode) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("phone", phone);
            obj.put("code", sCode);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(obj));

            PostRequest postRequest = OkGo.post("https://www.service.example/info-admin/c/user/update/phone");
            postRequest.requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String message = jsonObject.optString("message");
                        ToastAllUtils.toastCenter(mContext, message);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            // The launching activity gets the new number in the "phone" extra only
                            // if it checks for result code 699.
                            setResult(699, intent);
                            finish();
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts phone with usertype 0 and the fixed token. If resultType is 1, it stores num, shows
     * the message and starts the countdown. Any other resultType shows the message in a dialog
     * whose confirm button opens NewLoginActivity with the phone as an extra.
     */
    private void requestData() {
        PostRequest postRequest = OkGo.post("https://www.service.example/app/phoneuser_verificationPhone");
        postRequest.tag(this)
                .params("userInfo.phone", phone)
                .params("userInfo.usertype", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获取验证码", s + "");
                        try {
                            JSONObject obj = new JSONObject(s);
                            String message = obj.optString("message");
                            int resultType = obj.optInt("resultType");
                            if (resultType == 1) {
                                num = obj.optInt("num");
                                ToastAllUtils.toastCenter(mContext, message);
                                hd.postDelayed(run, 1000);
                                rlCode.setBackgroundColor(Color.parseColor("#F2F2F2"));
                                tvVcode.setTextColor(Color.parseColor("#969696"));
                            } else {
                                new CurrencyDialog(mContext, message, "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {
                                        Intent intent = new Intent(mContext, NewLoginActivity.class);
                                        intent.putExtra("phone", phone);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                        tvVcode.setEnabled(true);
                    }
                });
    }

    /**
     * Created while the activity is built on the main thread, so the runnables posted to it run on
     * the UI thread and can touch views. Only postDelayed and removeCallbacks are used with it.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    // Counts down the resend delay once per second, then re-enables the code button
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers recLen and reschedules itself. Starting from 60, the label reads 59
            // after one second and 0 after sixty seconds. The reset branch runs on the 61st tick.
            if (recLen > 0) {
                recLen--;
                tvVcode.setText(recLen + "秒后重发");
                hd.postDelayed(run, 1000);
            } else {
                tvVcode.setText("获取验证码");
                tvVcode.setEnabled(true);
                rlCode.setEnabled(true);
                // Drops any other pending tick, so a second countdown chain started meanwhile
                // stops at the same time.
                hd.removeCallbacks(run);
                // Restored so the next countdown starts again from 60 seconds.
                recLen = 60;
                rlCode.setBackgroundColor(Color.parseColor("#00A1E9"));
                tvVcode.setTextColor(Color.parseColor("#FFFFFF"));
                num = 1;
            }
        }
    };
}

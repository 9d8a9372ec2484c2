/*
 * Drives an account-cancellation screen that shows the stored user's photo, name and phone, checks
 * membership status in the background, and lets the user get and submit an SMS code before moving
 * to LogoutDescribeActivity. onCreate binds the views and then calls initData, which fills the
 * header from SharedPreferences values and starts verifyMember. Clicks arrive in onViewClicked:
 * the code button validates the phone into mPhone and opens VerifyCodeDialog, and the next button
 * validates both fields and calls compareCode, which posts phone and code and opens the next
 * screen on success. The countdown counter recLen and Runnable run are shared by every path that
 * starts the resend timer.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.VerifyCodeDialog;
import com.meldabex.hhenquiry.enquiryapp.views.CircleImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_center_photo)
    CircleImageView ivCenterPhoto;
    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Set to this in onCreate before initData, so the preference reads, Picasso loads, toasts and
     * network callbacks that use it find it already set.
     */
    private Context mContext;
    /**
     * num and resultType are written only by requestPhone's response handler, where resultType 1
     * with num 0 re-enables the code button.
     */
    private int num = 0;
    private int resultType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // Binding must come before initData, which writes to textTitle, ivCenterPhoto and the
        // other bound views.
        ButterKnife.bind(this);

        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("注销账户");

        // Both values come from SharedPreferences through SpUtils; an empty or missing photo path
        // falls back to the bundled bg_photo_new image, which error() also shows when the remote
        // load fails.
        String headurl = SpUtils.getSp(mContext, "headurl");
        String truename = SpUtils.getSp(mContext, "truename");

        if (!TextUtils.isEmpty(headurl)) {
            // The stored path is appended to a fixed prefix, so headurl is read as relative: a
            // stored value of /img/a.png loads the prefix followed by /img/a.png.
            Picasso.with(mContext).load("http://www.portal.example/app" + headurl)
                    .error(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        } else {
            Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        }
        if (!TextUtils.isEmpty(truename)) {
            tvCenterName.setText(truename);
        }

        String phone = SpUtils.getSp(mContext, "phone");
        // When StringUtils.isNull returns true for the stored phone, it is shown and the field is
        // made unfocusable, so the user cannot type over it and later reads of etPhone return that
        // stored number.
        if (StringUtils.isNull(phone)) {
            etPhone.setText(phone);

            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);

        }

        // The membership lookup is asynchronous; ivMember keeps its layout image until the
        // response is handled.
        verifyMember();
    }

    @OnClick({R.id.ll_black, R.id.tv_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_code:
                // Stored in a field because showCodeVerify reads mPhone rather than taking a
                // parameter.
                mPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mPhone)) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                    return;
                }
                if (!StringUtils.checkPhone(mPhone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }
                //获取验证码
                showCodeVerify();

                // Focus moves to the code field right after the dialog is shown, before any code
                // has been sent.
                etCode.requestFocus();
                break;
            case R.id.btn_next:
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // Each check returns early with a toast, so compareCode runs only when
                // StringUtils.checkPhone accepts the phone and both StringUtils.isNull calls
                // return true.
                if (!StringUtils.isNull(phone)) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                    return;
                }
                if (!StringUtils.checkPhone(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }
                if (!StringUtils.isNull(code)) {
                    ToastAllUtils.toastCenter(mContext, "请获取验证码");
                    return;
                }
                compareCode(phone, code);
                break;
        }
    }

    /**
     * Sends phone and code as a JSON body with the stored loginId as the Authorization header.
     * When success is true it opens LogoutDescribeActivity with both values as extras; otherwise
     * it toasts the server's errMsg when StringUtils.isNull returns true for it, and a fixed
     * message when it does not. A body that is not JSON is only logged, and a transport error goes
     * to the base callback with no toast.
     */
    private void compareCode(String phone, String code) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));

            PostRequest request = OkGo.post("https://sms.portal.example/api/sms/public/verify")
                    .requestBody(body)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    LogUtils.i("获取验证码", s);

                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            Intent intent = new Intent(mContext, LogoutDescribeActivity.class);
                            intent.putExtra("code", code);
                            intent.putExtra("phone", phone);
                            startActivity(intent);
                        } else {
                            String errMsg = jsonObject.optString("errMsg");
                            if (StringUtils.isNull(errMsg)) {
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
                    super.onError(call, response, e);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String mPhone;

    /**
     * hd only delegates to the base handleMessage; it is used to post and remove the countdown
     * Runnable on the thread that created the activity.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Seconds left in the resend countdown; run counts it down and sets it back to 60 when it
     * reaches zero, ready for the next request.
     */
    private int recLen = 60;
    Runnable run = new Runnable() {

        @Override
        public void run() {
            // handler自带方法实现定时器
            if (recLen > 0) {
                recLen--;
                tvCode.setText(recLen + "秒后重发");
                hd.postDelayed(this, 1000);
            } else {
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
                // No new post was made in this branch, so removeCallbacks only clears any other
                // queued copy of run.
                hd.removeCallbacks(run);
                recLen = 60;
                tvCode.setTextColor(Color.parseColor("#fffc6f14"));
            }
        }
    };

    /**
     * The dialog gets mPhone and the value 2, and its yes callback reports whether the code was
     * sent. On true the button is disabled, so it ignores clicks while the countdown started here
     * runs. On false the message is toasted when StringUtils.isNull returns true for it. The
     * dialog is dismissed in both cases, and the no callback does nothing.
     */
    private void showCodeVerify() {
        VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext, mPhone, 2);
        verifyCodeDialog.setYesOnclickListener(new VerifyCodeDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(boolean type, String message) {
                if (type) {
                    tvCode.setEnabled(false);
                    hd.postDelayed(run, 1000);
                    tvCode.setTextColor(Color.parseColor("#969696"));
                } else {
                    if (StringUtils.isNull(message)) {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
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
     * 获取验证码
     */
    private void sendPhone() {
        // Posts mPhone to the SMS send endpoint. When success is true it starts the same countdown
        // as the dialog path; a non-JSON body or a transport error re-enables the button and
        // restores its label and colour so the user can try again.
        try {
            JSONObject js = new JSONObject();
            js.put("phone", mPhone);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(js));

            PostRequest params = OkGo.post("https://sms.portal.example/api/sms/public/send")
                    .requestBody(body)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"));

            params.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String errMsg = jsonObject.optString("errMsg");
                        Boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            tvCode.setEnabled(false);
                            hd.postDelayed(run, 1000);
                            tvCode.setTextColor(Color.parseColor("#969696"));
                        } else {
                            if (StringUtils.isNull(errMsg)) {
                                ToastAllUtils.toastCenter(mContext, errMsg);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        tvCode.setEnabled(true);
                        //获取验证码
                        tvCode.setText("获取验证码");
                        tvCode.setTextColor(Color.parseColor("#fffc6f14"));
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                    tvCode.setEnabled(true);
                    //获取验证码
                    tvCode.setText("获取验证码");
                    tvCode.setTextColor(Color.parseColor("#fffc6f14"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts the phone as form fields with user type 0. Only resultType 1 changes the button: num 0
     * re-enables it and any other num starts the countdown. The server's message is toasted
     * whatever resultType is, and a parse or network failure re-enables the button.
     */
    private void requestPhone(String phone) {
        //用户获取手机验证码 登录接口
        PostRequest request = OkGo.post("https://www.portal.example/app/phoneuser_loginPhoneCode")
                .tag(this)
                .params("userInfo.phone", phone)
                .params("userInfo.usertype", 0);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("获取验证码", "" + s);

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String message = jsonObject.optString("message");
                    num = jsonObject.optInt("num");
                    resultType = jsonObject.optInt("resultType");

                    if (1 == resultType) {
                        if (num == 0) {
                            tvCode.setEnabled(true);
                        } else {
                            hd.postDelayed(run, 1000);
                            tvCode.setTextColor(Color.parseColor("#969696"));
                        }
                    }
                    ToastAllUtils.toastCenter(mContext, message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvCode.setEnabled(true);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                tvCode.setEnabled(true);
            }
        });
    }


    private void verifyMember() {

        // Posts the stored userid. The body is parsed only when StringUtils.isNull returns true
        // for it, and any exception from pserVerifyVip, including a Gson parse failure, is caught
        // and logged so the screen stays as it is.
        PostRequest request = OkGo.post("https://www.portal.example/app/phone_YanzhenVipNew")
                .tag(this)
                .params("userId", SpUtils.getSp(mContext, "userid"));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        pserVerifyVip(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
            }
        });
    }

    /**
     * A bean whose minviplog is null shows the center_member image and any other value shows the
     * member image; a null bean leaves ivMember unchanged.
     */
    private void pserVerifyVip(String s) {
        VerifyNewVipBean newVipBean = new Gson().fromJson(s, VerifyNewVipBean.class);
        if (newVipBean != null) {
            if (newVipBean.getMinviplog() == null) {
                ivMember.setImageResource(R.mipmap.center_member);
            } else {
                ivMember.setImageResource(R.mipmap.member);
            }
        }
    }

    @Override
    public void initListener() {

    }
}

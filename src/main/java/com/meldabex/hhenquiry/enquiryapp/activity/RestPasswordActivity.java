/*
 * Lets a user set a new password after verification, using the phone number and verification code
 * handed over by the starting Intent. onCreate makes the status bar transparent and binds the
 * views, then initData reads the Intent extras and repositions the back icon using the status bar
 * height. Pressing the confirm button validates both entries. If they pass, requestData sends the
 * phone, code and new password as JSON, and a response code of 200 opens NewLoginActivity and
 * closes this screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RestPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_black)
    ImageView iv_black;
    @BindView(R.id.edt_rest_pswd)
    EditText edtRestPswd;
    @BindView(R.id.edt_rest_pswd1)
    EditText edtRestPswd1;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    private Context mContext;
    private int userid;
    /**
     * vcode and phone come from the Intent and are sent unchanged as code and phone. Both are null
     * when the extra is missing.
     */
    private String vcode;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_password);
        StringUtils.setStatusBarFullTransparent(this);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Passes the measured status bar height, together with the back icon, to
        // StatusBarUtil.moveLoginLocation. onCreate has already made the status bar transparent by
        // this point.
        int statusBarHeight1 = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.moveLoginLocation(iv_black, statusBarHeight1);
        userid = getIntent().getIntExtra("userid", 0);
        vcode = getIntent().getStringExtra("vcode");
        phone = getIntent().getStringExtra("phone");

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_black, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.btn_ok:
                String pswd1 = edtRestPswd.getText().toString();
                String pswd2 = edtRestPswd1.getText().toString();
                // The checks run in order (empty, then mismatch, then length), and the first
                // failure shows its toast and stops. Length is checked on pswd1 only, which equals
                // pswd2 by then, so 6 or 15 characters pass while 5 or 16 fail.
                if (TextUtils.isEmpty(pswd1) || TextUtils.isEmpty(pswd2)) {
                    ToastAllUtils.toastCenter(mContext, "密码不能为空");
                    return;
                }
                if (!pswd1.equals(pswd2)) {
                    ToastAllUtils.toastCenter(mContext, "两次密码不一致");
                    return;
                }
                if (pswd1.length() < 6 || pswd1.length() > 15) {
                    ToastAllUtils.toastCenter(mContext, "请输入6-15位长度的密码");
                    return;
                }
                requestData(pswd1);
                break;
            default:
                break;
        }
    }

    /**
     * The request JSON has the keys phone, code and password. A JSONException while building it is
     * printed, and no request is sent.
     */
    private void requestData(String pswd1) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);
            jsonObject.put("code", vcode);
            jsonObject.put("password", pswd1);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
            OkGo.<String>post("https://www.pricing.example/info-admin/c/user/public/update/password")
                    .requestBody(body)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // optInt returns 0 when code is absent, so such a response goes to
                                // the else branch and toasts the message field, or an empty string
                                // if that is absent too.
                                if (200 == jsonObject.optInt("code")) {
                                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, jsonObject.optString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On a network failure only the library's default handling runs, with
                            // no toast and no navigation.
                            super.onError(call, response, e);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

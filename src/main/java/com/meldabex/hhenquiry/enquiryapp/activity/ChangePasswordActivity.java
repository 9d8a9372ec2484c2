/*
 * Lets a logged-in user set a new password. The confirm button checks the two fields in order
 * (both filled, equal, 6 to 15 characters) and only then posts the stored userid and the new
 * password. A true result is saved locally and closes the page; any other result shows the server
 * message.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码（已登录用户设置新密码，接口同注册后设置密码）
 */
public class ChangePasswordActivity extends BaseActivity {

    private Context mContext;
    private EditText etPassword, etPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("修改密码");
        etPassword = findViewById(R.id.et_password);
        etPasswordAgain = findViewById(R.id.et_password_again);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPassword.getText().toString();
                String passwordAgain = etPasswordAgain.getText().toString();
                // The checks stop at the first failure: "abc" and "abd" report a mismatch, not the
                // length, while "12345" typed twice passes the first two checks and fails on
                // length 5 < 6.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
                    ToastAllUtils.toastCenter(mContext, "密码不能为空");
                    return;
                }
                if (!password.equals(passwordAgain)) {
                    ToastAllUtils.toastCenter(mContext, "两次密码不一致");
                    return;
                }
                // Both bounds are inclusive: 6 and 15 characters are accepted, 16 is not.
                if (password.length() < 6 || password.length() > 15) {
                    ToastAllUtils.toastCenter(mContext, "请输入6-15位长度的密码");
                    return;
                }
                updatePassword(password);
            }
        });
    }

    /**
     * password is final so the callback can store it after the server accepts it.
     */
    private void updatePassword(final String password) {
        OkGo.post(ApiUrlInfo.USER_UPLOADIMAGE)
                .tag(this)
                .params("userInfo.userid", SpUtils.getSp(mContext, "userid"))
                .params("userInfo.password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean gives false when result is absent, so a missing flag
                            // counts as failure and shows the message field, which optString
                            // returns as empty text if absent.
                            if (jsonObject.optBoolean("result")) {
                                // The stored password changes only after success, so the local
                                // copy never holds a password the server rejected.
                                SpUtils.setSp(mContext, "password", password);
                                ToastAllUtils.toastCenter(mContext, "密码修改成功");
                                finish();
                            } else {
                                ToastAllUtils.toastCenter(mContext, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

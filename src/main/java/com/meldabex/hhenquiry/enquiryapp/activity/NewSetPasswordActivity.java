/*
 * Collects and confirms the password during sign-up, then sends it with the user id to the server
 * and moves on to NewDataActivity. The user id and phone arrive as intent extras in initData, and
 * the phone is saved to shared preferences at once. Editing either password field hides the
 * mismatch hint, which the next button shows again when the two entries differ. The skip link
 * opens NewDataActivity without a password.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//注册  填写密码
public class NewSetPasswordActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_hint_msg)
    TextView tvHintMsg;
    private Context mContext;
    private String sPhone;
    private String wiatfor;
    private int userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_set_password);
        // Binding must come before initData and initListener, because both of them use the bound
        // views.
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // The status bar is made transparent just above, so the top bar is pushed down by the
        // status bar height to keep it out from under the bar.
        StatusBarUtil.moveLocation(llTop, StatusBarUtil.getStatusBarHeight(this));
        // If the extra is missing this is 0, and 0 is what gets posted to the server.
        userid = getIntent().getIntExtra("userid", 0);
        sPhone = getIntent().getStringExtra("sPhone");
        // The phone is saved before any password is set, and the value is null if the extra is
        // absent.
        SpUtils.setSp(mContext, "phone", sPhone);
        wiatfor = getIntent().getStringExtra("wiatfor");
    }

    @Override
    public void initListener() {
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to either field clears the mismatch hint left by an earlier tap on the
                // next button.
                tvHintMsg.setVisibility(View.GONE);
            }
        });
        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvHintMsg.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.iv_black, R.id.tv_jump, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_jump:
                // Skipping still passes the user id, along with "REGISTER" under both tvJump and
                // wiatfor.
                Intent intent = new Intent(mContext, NewDataActivity.class);
                intent.putExtra("tvJump", "REGISTER");
                intent.putExtra("wiatfor", "REGISTER");
                intent.putExtra("userid", userid);
                startActivity(intent);
                break;
            case R.id.btn_next:
                // Both values are trimmed, so " abc " and "abc" count as a match and "abc" is what
                // gets sent.
                String password = etPassword.getText().toString().trim();
                String passwordAgain = etPasswordAgain.getText().toString().trim();
                // If either field is empty after trimming, the tap does nothing and shows no hint.
                if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordAgain)) {
                    if (password.equals(passwordAgain)) {
                        nextRegister(password);
                    } else {
                        tvHintMsg.setVisibility(View.VISIBLE);
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * Posts userid and password as form fields. The password is stored locally only after the
     * server reports success, and only then does the user move on.
     */
    private void nextRegister(String password) {
        String url = "https://www.app.example/hhxj/user_uploadImage";
        OkGo.post(url)
                .params("userInfo.userid", userid)
                .params("userInfo.password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean gives false when "result" is absent, so such a reply
                            // takes the failure branch, and a missing message gives an empty
                            // toast.
                            boolean result = jsonObject.optBoolean("result");
                            String message = jsonObject.optString("message");
                            if (result) {
                                SpUtils.setSp(mContext, "password", password);
                                Intent intent = new Intent(mContext, NewDataActivity.class);
                                intent.putExtra("userid", userid);
                                intent.putExtra("wiatfor", "REGISTER");
                                startActivity(intent);
                            } else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged, and the user stays on
                            // this screen with no feedback.
                            e.printStackTrace();
                        }
                    }
                });

    }


}

/*
 * Feedback screen: the user types a message into et_msg and submits it to the server. onCreate
 * binds the views, then initData sets the title and initListener switches the submit button's
 * background as the text changes. onViewClicked closes the screen for the back row or, for the
 * submit button, trims the text and passes it to submitQuestion. The request's callback parses the
 * JSON reply and closes the screen on code 200 or shows the server's message otherwise.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 功能反馈
 */
public class BiddingQuestionActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_msg)
    EditText et_msg;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Saved in onCreate for the login-id lookup that fills submitQuestion's request header.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_question);
        // Binding has to come before initData and initListener, which both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("功能反馈");
    }

    @Override
    public void initListener() {
        et_msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing one character into an empty field gives start 0 and count 1, so the
                // normal background is set; deleting that sole character gives start 0 and count
                // 0, so the gray background is set.
                if (start == 0 && count == 0) {
                    btn_submit.setBackgroundResource(R.drawable.bg_login_btn_gray);
                } else {
                    btn_submit.setBackgroundResource(R.drawable.background_login_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.ll_black, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.btn_submit:
                // Trimmed so leading and trailing spaces are neither checked nor sent.
                String et_string = et_msg.getText().toString().trim();
                if (StringUtils.isNull(et_string)) {
                    submitQuestion(et_string);
                }
                break;
        }
    }

    /**
     * 提交反馈功能
     *
     * @param etString
     */
    private void submitQuestion(String etString) {
        String url = "https://enquiry.example/info-reptile/v2/biddingApp/addFeedback";
        // Sends the text as the content parameter of a GET request, with the stored loginId value
        // as the Authorization header.
        OkGo.get(url)
                .params("content", etString)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt yields 0 and optString an empty string when the keys are
                            // absent, so a reply without a code falls to the else branch.
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            if (200 == code) {
                                shouToast("已反馈!");
                                finish();
                            } else {
                                shouToast(message);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged; no toast appears and
                            // the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }
}

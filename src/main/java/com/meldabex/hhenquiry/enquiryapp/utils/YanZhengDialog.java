/*
 * A dialog that cannot be cancelled and checks an SMS code for a given phone number. After the
 * user enters a code, the confirm button posts the phone and code as JSON with an Authorization
 * header read from the "loginId" preference, and hands the code to the yes listener when the reply
 * has success true. The send-code label opens a VerifyCodeDialog, and on success it turns the
 * label into a countdown. The handler reposts the run runnable once a second while decrementing
 * the shared recLen field, then re-enables the label. View fields are filled only in onCreate, so
 * the click handlers and the countdown depend on the dialog having been shown.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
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
 * Description:验证码
 */
public class YanZhengDialog extends Dialog {
    private Context mContext;
    private TextView text_message, text_phone, tv_send_code;
    private Button btn_cancle, btn_sure;
    private EditText et_code;
    /**
     * Seconds left in the resend countdown. The runnable sets it back to 60 when the countdown
     * ends, so the next countdown starts full.
     */
    private int recLen = 60;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private String message;
    private String phone;
    private int num;

    /**
     * Built with the no-argument constructor, the handler binds to the looper of the thread that
     * creates the dialog. It is used only to schedule run, so the countdown updates views on that
     * thread.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Each tick lowers recLen by one and posts itself again after a second. Counting from 60, the
     * label reads 59 after the first tick and 0 after the sixtieth. A sixty-first tick restores
     * the label, so the label comes back about 61 seconds after the countdown starts.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (recLen > 0) {
                recLen--;
                tv_send_code.setText(recLen + "秒后重发");
                hd.postDelayed(this, 1000);
            } else {
                tv_send_code.setText("获取验证码");
                tv_send_code.setEnabled(true);
                tv_send_code.setBackground(mContext.getResources().getDrawable(R.drawable.background_login_button));
                // This branch does not repost, so the loop stops here. Removing any pending
                // callbacks also clears a duplicate run if two countdowns were started.
                hd.removeCallbacks(run);
                recLen = 60;
                tv_send_code.setTextColor(Color.parseColor("#38ADFF"));
            }
        }
    };

    /**
     * Only the message and phone are stored here. Listeners can be set before show(), and they are
     * read when the clicks happen.
     */
    public YanZhengDialog(Context context, String message, String phone) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.message = message;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_dialog_yanzheng);
        setCanceledOnTouchOutside(false);
        // With outside touches and the back key both disabled, the cancel button is the only close
        // path. That button only calls noOnclickListener and does not dismiss the dialog itself.
        setCancelable(false);

        // initView must run first because initData and initEvent use the view fields it fills.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        text_message = (TextView) findViewById(R.id.text_message);
        text_phone = (TextView) findViewById(R.id.text_phone);
        btn_cancle = (Button) findViewById(R.id.btn_cancle);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        et_code = (EditText) findViewById(R.id.et_code);
        tv_send_code = (TextView) findViewById(R.id.tv_send_code);
    }

    private void initData() {
        // An empty or null message falls back to a fixed prompt. Any other message is rendered as
        // HTML markup.
        if (TextUtils.isEmpty(message)) {
            text_message.setText("您的账号在不同手机上登录，为了您的账号安全请进行短信验证！");
        } else {
            text_message.setText(Html.fromHtml("" + message));
        }
        text_phone.setText("" + phone);
    }

    private void initEvent() {
        //完成
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String getCode = et_code.getText().toString();
                // Input made only of spaces is rejected, but a non-blank code is sent untrimmed.
                if (TextUtils.isEmpty(getCode.trim())) {
                    ToastAllUtils.toastCenter(mContext, "请输入验证码!");
                    return;
                } else {
                    compareCode(getCode);
                    et_code.requestFocus();
                }
            }
        });
        //关闭
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No verification dialog opens when the phone is empty or null.
                if (!TextUtils.isEmpty(phone)) {
                    requestVerify();
                } else {
                    ToastAllUtils.toastCenter(mContext, "手机号不能为空");
                }
            }
        });
    }

    /**
     * Sends {"phone","code"} as a UTF-8 JSON body. A JSONException while building it is only
     * printed, and then no request is made.
     */
    private void compareCode(final String sCode) {
        try {
            JSONObject userJson = new JSONObject();
            userJson.put("phone", phone);
            userJson.put("code", sCode);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    String.valueOf(userJson));
            PostRequest request = OkGo.post("https://sms.enquiry.example/api/sms/public/verify")
                    .requestBody(body)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean success = jsonObject.optBoolean("success");
                        // optBoolean returns false when "success" is missing, so a reply without
                        // the key goes to the failure branch.
                        if (success) {
                            if (yesOnclickListener != null) {
                                // The listener gets the code exactly as typed, which is the same
                                // value that was sent for checking.
                                yesOnclickListener.onYesClick(sCode);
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
                    // A network or HTTP failure only reaches the base callback, so the user sees
                    // no message.
                    super.onError(call, response, e);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without this listener, a successful check has no visible effect.
     */
    public void setYesOnClickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String yes);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Opens a VerifyCodeDialog for the phone with argument 5. Its yes callback starts the
     * countdown when state is true and otherwise shows msg. It dismisses that dialog in both
     * cases, and onNoClick does nothing.
     */
    private void requestVerify() {        //更新手机验证码

        final VerifyCodeDialog verifyCodeDialog = new VerifyCodeDialog(mContext, phone, 5);
        verifyCodeDialog.setYesOnclickListener(new VerifyCodeDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(boolean state, String msg) {
                if (state) {
                    // Disabling the label blocks another send request while the countdown runs.
                    tv_send_code.setEnabled(false);
                    tv_send_code.setBackground(mContext.getResources().getDrawable(R.color.grey));
                    // The first tick runs one second after this post, so the label keeps its old
                    // text for that first second.
                    hd.postDelayed(run, 1000);
                } else {
                    ToastAllUtils.toastCenter(mContext, msg);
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
     * Posts only the phone to the send endpoint. A reply with success true starts the same
     * countdown as requestVerify, and any other reply shows the server's errMsg.
     */
    private void sendPhone() {

        try {
            JSONObject userJson = new JSONObject();
            userJson.put("phone", phone);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    String.valueOf(userJson));
            PostRequest request = OkGo.post("https://sms.enquiry.example/api/sms/public/send")
                    .requestBody(body)
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(String body, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // optString returns an empty string when "errMsg" is missing, so the
                        // failure toast can be blank.
                        String errMsg = jsonObject.optString("errMsg");
                        boolean success = jsonObject.optBoolean("success");
                        if (success) {
                            tv_send_code.setEnabled(false);
                            tv_send_code.setBackground(mContext.getResources().getDrawable(R.color.grey));
                            hd.postDelayed(run, 1000);
                        } else {
                            ToastAllUtils.toastCenter(mContext, errMsg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed puts the label back in its ready state,
                        // the same state the countdown leaves when it ends.
                        tv_send_code.setText("获取验证码");
                        tv_send_code.setEnabled(true);
                        tv_send_code.setBackground(mContext.getResources().getDrawable(R.drawable.background_login_button));
                        tv_send_code.setTextColor(Color.parseColor("#38ADFF"));
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // On a request failure the label is re-enabled at once so the user can try
                    // again.
                    ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                    tv_send_code.setText("获取验证码");
                    tv_send_code.setEnabled(true);
                    tv_send_code.setBackground(mContext.getResources().getDrawable(R.drawable.background_login_button));
                    tv_send_code.setTextColor(Color.parseColor("#38ADFF"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

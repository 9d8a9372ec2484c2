/*
 * Asks the user for an SMS verification code sent to a fixed phone number, and confirms only when
 * the typed code matches the one the server returned. Tapping the send label disables it and
 * issues an OkGo GET request. A successful parse stores the code in num and starts a
 * once-per-second countdown on the handler. When the countdown ends, the label is re-enabled and
 * num is cleared. The yes button compares the input with num before calling the yes listener with
 * the phone. The no button only forwards to the no listener.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordDialog extends Dialog {
    private Context context;
    private Button yes;
    private Button no;
    private TextView title;
    private TextView tv_gone;
    private TextView tv_send_verify;
    private EditText et_text2;
    private OnYesClickListener onYesClick;
    private OnNoClickListener onNoClick;
    /**
     * Sent as the request parameter and handed back to the yes listener on a matching code.
     */
    private String phone;
    /**
     * Code returned by the server; 0 means no code has been received yet or the countdown has
     * expired, and the yes check rejects it.
     */
    private int num;

    public PasswordDialog(Context context,String phone) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.phone = phone;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_database_layout);
        // Touches outside the dialog do not dismiss it, so closing is left to the listeners wired
        // to the buttons.
        setCanceledOnTouchOutside(false);
        // initView must run first because initListener attaches handlers to the yes and no fields
        // it assigns.
        initView();
        initListener();
    }

    /**
     * 实例化View
     */
    private void initView() {
        title = (TextView) findViewById(R.id.title);
        tv_gone = (TextView)findViewById(R.id.tv_gone);
        tv_send_verify = (TextView)findViewById(R.id.tv_send_verify);
        tv_gone = (TextView) findViewById(R.id.tv_gone);
        tv_gone = (TextView) findViewById(R.id.tv_gone);
        EditText et_text = (EditText) findViewById(R.id.et_text);
        et_text2 = (EditText) findViewById(R.id.et_text2);
        no = (Button) findViewById(R.id.no);
        yes = (Button) findViewById(R.id.yes);
        tv_gone.setVisibility(View.GONE);
        et_text.setVisibility(View.GONE);
        et_text2.setVisibility(View.VISIBLE);
        title.setText("请输入短信验证码");
        tv_gone.setVisibility(View.VISIBLE);
        tv_send_verify.setVisibility(View.VISIBLE);
        tv_send_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty phone, only a toast is shown and the label stays enabled.
                if (!TextUtils.isEmpty(phone)){
                    // Stays disabled until the countdown's final tick re-enables it, which blocks
                    // repeated requests.
                    tv_send_verify.setEnabled(false);
                    requestVerify(phone);
                }else {
                    ToastAllUtils.toastCenter(context,"手机号不能为空");
                }
            }
        });
    }

    private void initListener() {
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNoClick != null) {
                    onNoClick.onNoClick();
                }
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = et_text2.getText().toString();
                // Compared as strings, so if the server returned 4821, the input "4821" passes but
                // "04821" does not.
                if (num != 0 && number.equals(String.valueOf(num))){
                    if (onYesClick != null) {
                        onYesClick.onYesClick(phone);
                    }
                }else {
                    ToastAllUtils.toastCenter(context,"验证码不一致!");
                }

            }
        });
    }

    // 设置确定按钮的监听
    public void setYesOnClickListener(OnYesClickListener onYesClick) {
        this.onYesClick = onYesClick;
    }

    // 设置取消按钮的监听
    public void setNoOnClickListener(OnNoClickListener onNoClick) {
        this.onNoClick = onNoClick;
    }
    public interface OnNoClickListener{
        void onNoClick();
    }
    public interface OnYesClickListener{
        void onYesClick(String str);
    }
    /**
     * Seconds left in the countdown; reset to 60 once it reaches zero.
     */
    private int recLen = 60;

    /**
     * Only used to schedule run on the looper of the thread that built the dialog.
     */
    Handler hd = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

        }
    };
    Runnable run = new Runnable() {
        public void run() {
            // Trace: the first tick shows 59, the sixtieth shows 0, and the sixty-first tick
            // restores the label, so the reset comes about 61 seconds after the response.
            if (recLen>0){
                recLen--;
                tv_send_verify.setText(recLen+"秒后重发");
                hd.postDelayed(this, 1000);
            }else{
                tv_send_verify.setText("获取验证码");
                tv_send_verify.setEnabled(true);
                hd.removeCallbacks(run);
                recLen = 60;
                tv_send_verify.setBackgroundColor(Color.parseColor("#00A1E9"));
                tv_send_verify.setTextColor(Color.parseColor("#FFFFFF"));
                // Expiring the code here makes the yes button refuse the old value after the
                // countdown.
                num = 0;
            }
        }
    };
    private void requestVerify(String phoneNum) {
        OkGo.get("https://www.enquiry.example/hhxj/phone_getYzm")
                .tag(this)
                .params("phonenum", phoneNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A missing or non-boolean result reads as false, so the server
                                // message is toasted instead.
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                     // A missing num reads as 0, which the yes check treats as no
                                     // code.
                                     num= jsonObject.optInt("num");
                                } else {
                                    String msg = jsonObject.optString("msg");
                                    ToastAllUtils.toastCenter(context, msg);
                                }
                                // Posted on both outcomes, so the label stays disabled through the
                                // countdown even after a failure message; a JSONException skips
                                // this, leaving the label disabled.
                                hd.postDelayed(run, 1000);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}

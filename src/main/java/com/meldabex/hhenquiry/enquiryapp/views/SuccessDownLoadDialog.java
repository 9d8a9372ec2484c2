/*
 * Shows a full-screen dialog whose layout is picked by an integer type. Type 1 shows a payment
 * panel with an email field, types 2 and 4 show success text, and type 3 shows a failure panel.
 * onCreate inflates the layout and then runs initView, initData and initEvent in that order,
 * because the last two read the view fields that initView fills. Results go back through
 * onYesOnclickListener: the pay panel sends the checked email and the fail panel sends an empty
 * string. show() stretches the window after the base call.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;

public class SuccessDownLoadDialog extends Dialog {
    private TextView tv_pay_name, tv_pay_info,
            tv_have_paid, tv_success_style_pic,
            tv_success_style_info;
    private EditText et_pay_mail;
    private ImageView iv_close;
    private LinearLayout ll_pay_email, ll_pay, ll_fail;
    private Context context;
    /**
     * Only the values 1 to 4 are handled in initData; any other value leaves every view at the
     * visibility the layout file gives it.
     */
    private int type;
    private String sPayTitle, sPayInfo;
    private TextView tv_fail_style_pic;
    /**
     * Stays null until setYesOnclickListener is called, and both click handlers check it, so taps
     * before then do nothing.
     */
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public SuccessDownLoadDialog(Context context, String title, String info, int type) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.sPayTitle = title;
        this.sPayInfo = info;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_download_pay);
        // Touches outside the window no longer dismiss it, so it is closed through iv_close or by
        // the caller.
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        ll_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the whole check is skipped, so the tap shows no toast
                // either.
                if (yesOnclickListener != null) {
                    String email = et_pay_mail.getText().toString().trim();
                    // The trimmed text passes through two checks: StringUtils.isNull must return
                    // true, and then checkEmail. Failing the first shows the enter-email toast,
                    // and failing the second shows the format toast. Only text that passes both
                    // reaches onYesClick.
                    if (StringUtils.isNull(email)) {
                        if (StringUtils.checkEmail(email)) {
                            yesOnclickListener.onYesClick(email);
                        } else {
                            ToastUtils.showToast(context, "邮箱格式有误哦！");
                        }
                    } else {
                        ToastUtils.showToast(context, "请输入接收邮箱哦！");
                    }
                }
            }
        });
        ll_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // An empty string marks a tap on the failure panel, which sets it apart from
                    // the pay path, where the listener only ever gets a checked address.
                    yesOnclickListener.onYesClick("");
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
        tv_pay_name.setText(sPayTitle);
        tv_pay_info.setText(sPayInfo);
        // Each branch sets the visibility of every panel it cares about explicitly, so the result
        // does not depend on the defaults in the layout file.
        if (1 == type) {
//            付款
            tv_success_style_pic.setVisibility(View.GONE);
            tv_success_style_info.setVisibility(View.GONE);
            ll_fail.setVisibility(View.GONE);
            tv_fail_style_pic.setVisibility(View.GONE);
            ll_pay.setVisibility(View.VISIBLE);
            ll_pay_email.setVisibility(View.VISIBLE);
            tv_have_paid.setVisibility(View.VISIBLE);
            tv_pay_info.setVisibility(View.VISIBLE);
        } else if (2 == type) {
            //            支付成功
            ll_pay.setVisibility(View.GONE);
            ll_pay_email.setVisibility(View.GONE);
            tv_have_paid.setVisibility(View.GONE);
            tv_pay_info.setVisibility(View.GONE);
            ll_fail.setVisibility(View.GONE);
            tv_fail_style_pic.setVisibility(View.GONE);
            tv_success_style_pic.setVisibility(View.VISIBLE);
            tv_success_style_info.setVisibility(View.VISIBLE);
            tv_success_style_info.setText("已发送至您的邮箱，请注意查收哦！");
        } else if (3 == type) {
            // Type 3 hides all the pay and success views and shows only the failure panel and its
            // picture text.
            tv_success_style_pic.setVisibility(View.GONE);
            tv_success_style_info.setVisibility(View.GONE);
            ll_pay.setVisibility(View.GONE);
            ll_pay_email.setVisibility(View.GONE);
            tv_have_paid.setVisibility(View.GONE);
            tv_pay_info.setVisibility(View.GONE);
            ll_fail.setVisibility(View.GONE);
            ll_fail.setVisibility(View.VISIBLE);
            tv_fail_style_pic.setVisibility(View.VISIBLE);
        } else if (4 == type) {
            ll_pay.setVisibility(View.GONE);
            ll_pay_email.setVisibility(View.GONE);
            tv_have_paid.setVisibility(View.GONE);
            tv_pay_info.setVisibility(View.GONE);
            ll_fail.setVisibility(View.GONE);
            tv_fail_style_pic.setVisibility(View.GONE);
            tv_success_style_pic.setVisibility(View.VISIBLE);
            // Type 4 matches type 2 except that it overwrites this view's text, while type 2 keeps
            // the text from the layout.
            tv_success_style_pic.setText("下载成功");
            tv_success_style_info.setVisibility(View.VISIBLE);
            tv_success_style_info.setText("已发送至您的邮箱，请注意查收哦！");
        }
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        tv_pay_name = findViewById(R.id.tv_pay_name);
        tv_pay_info = findViewById(R.id.tv_pay_info);
        tv_have_paid = findViewById(R.id.tv_have_paid);
        tv_success_style_pic = findViewById(R.id.tv_success_style_pic);
        tv_success_style_info = findViewById(R.id.tv_success_style_info);
        et_pay_mail = findViewById(R.id.et_pay_mail);
        ll_pay_email = findViewById(R.id.ll_pay_email);
        ll_pay = findViewById(R.id.ll_pay);
        tv_fail_style_pic = findViewById(R.id.tv_fail_style_pic);
        ll_fail = findViewById(R.id.ll_fail);
    }

    @Override
    public void show() {
        super.show();
        // These run after super.show(), once the window is shown. MATCH_PARENT width and height
        // plus zero decor padding make the dialog fill the screen edge to edge.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(attributes);
    }

    /**
     * The callback through which the dialog returns the email (or an empty string) to its caller.
     */
    public interface onYesOnclickListener {
        void onYesClick(String sEmail);
    }
}

/*
 * Shows the price of a paid download and collects the e-mail address the file will be sent to. The
 * constructor only stores the texts and the amount. onCreate runs on the first show(): it puts
 * them into dialog_download_price and wires the two buttons. Both buttons report only through the
 * one listener and neither closes the dialog, so the listener decides when to dismiss it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Price of a paid download (信息价 type 1, 图集 type 0; both are shown alike): what is bought, the
 * amount, the payee and the date, and the e-mail address the file goes to. 确认支付 passes a valid
 * address to onYesClick; 取消 calls onNoClick.
 */
public class DownLoadDialog extends Dialog {
    /**
     * Kept only for the toasts shown when the address is missing or malformed.
     */
    private Context context;
    private String sTitle, sInfo, sCompany, sTime;
    private double money;
    private onYesOnclickListener yesOnclickListener;

    public DownLoadDialog(Context context, String title, String info, double money, String company, String time, int type) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.sTitle = title;
        this.sInfo = info;
        this.money = money;
        this.sCompany = company;
        this.sTime = time;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_price);
        // Outside taps do not close it; the buttons and the back key still can.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_pay_name)).setText(sTitle);
        ((TextView) findViewById(R.id.tv_pay_info)).setText(sInfo);
        ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + StringUtils.subZeroAndDot(String.valueOf(money)));
        ((TextView) findViewById(R.id.tv_pay_company)).setText("收款单位：" + sCompany);
        ((TextView) findViewById(R.id.tv_pay_time)).setText("日期：" + sTime);
        // Read at click time, so the address used is whatever is typed when 确认支付 is pressed.
        final EditText et_pay_mail = (EditText) findViewById(R.id.et_pay_mail);
        findViewById(R.id.tv_pay_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // Trimmed first, so spaces around an address neither fail the format check nor
                    // reach onYesClick.
                    String email = et_pay_mail.getText().toString().trim();
                    // The format is checked with checkEmail only when StringUtils.isNull accepts
                    // the text; otherwise a toast asks for an address.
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
        findViewById(R.id.tv_pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also goes through yesOnclickListener; with no listener set, this button
                // does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick(String message);

        void onNoClick();
    }
}

/*
 * Shows a full-screen red packet popup from a name, an expiry date string, an amount and a message
 * type passed to the constructor. onCreate inflates the layout, then binds views, fills them and
 * attaches click handlers in that order, because filling and wiring both use the views found
 * first. Taps on the picture or the close icon are only forwarded to the optional listener; the
 * dialog never dismisses itself, so the listener's owner must close it.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

public class RedPacketSendDialog extends Dialog {

    /**
     * Optional; while it is null, taps on the picture and the close icon do nothing.
     */
    private OnYesOnclickListener yesOnclickListener;
    private String rpsname;
    private String redenddate;
    private double rpsmoney;
    private TextView tv_red_packet_money;
    private TextView tv_man_jian;
    private TextView tv_end_time;
    private TextView tv_money_little;
    private ImageView iv_picture;
    private ImageView iv_close;
    private TextView tv_red_packet_info;
    /**
     * Chooses the header text in initData: 1 and 2 each have a message, and any other value leaves
     * the layout's own text.
     */
    private int type;

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


    public RedPacketSendDialog(Context context, String rpsname, String redenddate, double rpsmoney, int type) {
        super(context, R.style.Theme_Dialog_white);
        this.rpsname = rpsname;
        this.redenddate = redenddate;
        this.rpsmoney = rpsmoney;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_red);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    private void initView() {
        iv_picture = (ImageView) findViewById(R.id.iv_picture);
        tv_red_packet_info = (TextView) findViewById(R.id.tv_red_packet_info);
        tv_red_packet_money = (TextView) findViewById(R.id.tv_red_packet_money);
        tv_man_jian = (TextView) findViewById(R.id.tv_man_jian);
        tv_end_time = (TextView) findViewById(R.id.tv_end_time);
        tv_money_little = (TextView) findViewById(R.id.tv_money_little);
        iv_close = (ImageView) findViewById(R.id.iv_close);
    }

    private void initData() {
        // Type 1 shows a gift greeting and type 2 warns that the packet is about to expire.
        if (1 == type) {
            tv_red_packet_info.setText("示例平台赠送您一个专属红包!");
        } else if (2 == type) {
            tv_red_packet_info.setText("您的红包将失效，请尽快使用！");
        }
        // String.valueOf on a double always keeps a decimal part, so 5 shows as "5.0" and 12.5 as
        // "12.5".
        tv_red_packet_money.setText(String.valueOf(rpsmoney));
        tv_man_jian.setText(rpsname);
        // The date string is reformatted by StringUtils.getInciseTime, and the word for expiring
        // is appended.
        tv_end_time.setText(StringUtils.getInciseTime(redenddate) + "失效");
        tv_money_little.setText(String.valueOf(rpsmoney) + " ¥");
    }

    private void initEvent() {
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onNoClick();
                }
            }
        });
    }

    @Override

    public void show() {
        super.show();
        // Applied after super.show(): width and height are widened to the full screen and the
        // decor padding is cleared, so the background reaches every edge.
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowManager.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(windowManager);
    }


    public interface OnYesOnclickListener {
        void onYesClick();

        void onNoClick();
    }


}

/*
 * Shows a full-screen prompt telling the user that a membership is not yet active, with texts
 * chosen by type and the share hint chosen by shareInfo. onCreate sets the layout, makes outside
 * touches leave it open, then looks up the views, fills the texts and wires the clicks. Tapping
 * the picture forwards to the registered OnYesOnclickListener, while the close icon only dismisses
 * the dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

public class SubscribeMemberDialog extends Dialog {

    private ImageView iv_picture;
    private ImageView iv_close;

    private TextView tv_top_title;
    private TextView tv_center_text;
    private TextView tv_hint_info;
    private TextView tv_down_content;

    /*
     * 标识
     */
    private int type = 0;
    /**
     * Defaults used when type is not 0, 1 or 2, the same texts that type 2 sets.
     */
    private String srcTop = "材料品牌会员开通";
    private String srcCenter = "您暂未开通材料品牌会员！";
    private String srcInfo = "查看更多材料信息！";
    private Context context;
    /*
    分享
     */
    private String shareInfo;

    /**
     * The three values are only stored here; they are applied in initData when the dialog is first
     * created.
     */
    public SubscribeMemberDialog(@NonNull Context context, int type,String shareInfo) {
        super(context, R.style.Theme_Dialog_white);
        this.context = context;
        this.type = type;
        this.shareInfo=shareInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscribe_member);
        // Touching outside does not close the prompt, so only the close icon or the listener can
        // end it.
        setCanceledOnTouchOutside(false);
        initView();

        initData();

        initEvent();
    }

    private void initView() {
        iv_picture = (ImageView) findViewById(R.id.iv_picture);
        iv_close = (ImageView) findViewById(R.id.iv_close);

        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        tv_center_text = (TextView) findViewById(R.id.tv_center_text);
        tv_hint_info = (TextView) findViewById(R.id.tv_hint_info);
        tv_down_content = (TextView) findViewById(R.id.tv_down_content);

    }

    /**
     * Type 0, 1 or 2 overwrites the three texts with the matching category; any other value keeps
     * the field defaults. srcInfo is only shown in the else branch below.
     */
    private void initData() {
        /*
        标识 区分是 项目信息 ,材料品牌 ,材料设备 ;  0,2,1
         */
        if (0 == type) {
            srcTop = "项目信息会员开通";
            srcCenter = "您暂未开通项目信息会员！";
            srcInfo = "查看更多项目信息！";
        } else if (1 == type) {
            srcTop = "材料设备会员开通";
            srcCenter = "您暂未开通材料设备会员！";
            srcInfo = "查看更多材料设备信息！";
        } else if (2 == type) {
            srcTop = "材料品牌会员开通";
            srcCenter = "您暂未开通材料品牌会员！";
            srcInfo = "查看更多材料品牌信息！";
        }
        tv_top_title.setText(srcTop);
        tv_center_text.setText(srcCenter);
        // When StringUtils.isNull returns true for shareInfo, both the lower line and the hint get
        // fixed share wording; otherwise only the hint changes, to the category text, and
        // tv_down_content keeps its layout text.
        if (StringUtils.isNull(shareInfo)){
            tv_down_content.setText("开通会员后即可分享");
            tv_hint_info.setText("让更多人查看到项目信息,了解到商机!");
        }else {
            tv_hint_info.setText(srcInfo);
        }
    }

    private void initEvent() {
        // The picture is the action target; nothing happens if no listener is set, and the dialog
        // stays open.
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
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

    /**
     * Applied after super.show() on each show, so the prompt fills the screen with no decor
     * padding.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置dialog边缘距离为0
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);

    }

    /**
     * Read at click time, so it can be set before or after the dialog is shown.
     */
    private OnYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(OnYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface OnYesOnclickListener {
        void onYesClick();
    }
}

/*
 * A full-width dialog, centered on screen, that shows one of two panels chosen by lType: 0 shows
 * the hall panel with an optional brand name, and 1 shows the red-pack panel with an optional
 * amount followed by 元. The constructor only stores its arguments; onCreate looks up the views,
 * fills them and wires the clicks. Clicking a panel image dismisses the dialog and hands off to a
 * singleton manager. The hall close button also sends a GET to the close-popup endpoint with the
 * shared authorization header.
 */
package com.prinoria.alvideo.uitl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinoria.alvideo.R;
import com.prinoria.alvideo.listener.HallLookHallManager;
import com.prinoria.alvideo.listener.RedPackManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 大厅或红包弹窗
 */
public class LookVideoDialog extends Dialog implements View.OnClickListener {

    private ImageView iv_close;
    private RelativeLayout rl_hall,rl_red_pack;
    private ImageView iv_hall;
    private ImageView iv_red_money;
    private ImageView iv_red_close;
    private TextView tv_red_money;
    private TextView tv_brand_name;
    /**
     * Any value other than 0 or 1 leaves both panels at whatever visibility the layout gives them,
     * and fills neither text.
     */
    private int lType =0;//0=大厅，1=红包
    private Context mContext;
    private String money;
    private String hallBrand;

    public LookVideoDialog(@NonNull Context context, int lType, String money,String hallBrand) {
        super(context, R.style.phone_Dialog_white);
        this.mContext=context;
        this.lType=lType;
        this.money=money;
        this.hallBrand=hallBrand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.look_video_dialog);
        initView();
        initDate();
        initListener();
    }

    private void initView() {
        rl_hall=findViewById(R.id.rl_hall);
        rl_red_pack=findViewById(R.id.rl_red_pack);
        iv_close = findViewById(R.id.iv_close);
        iv_hall = findViewById(R.id.iv_hall);
        tv_brand_name = findViewById(R.id.tv_brand_name);
        iv_red_money = findViewById(R.id.iv_red_money);
        iv_red_close = findViewById(R.id.iv_red_close);
        tv_red_money=findViewById(R.id.tv_red_money);
    }

    private void initDate() {
        if (0 == lType) {
            rl_red_pack.setVisibility(View.GONE);
            rl_hall.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(hallBrand))
            tv_brand_name.setText(hallBrand);
        }else if (1 == lType) {
            rl_hall.setVisibility(View.GONE);
            rl_red_pack.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(money))
                tv_red_money.setText(money+"元");
        }

    }

    private void initListener() {
        iv_close.setOnClickListener(this);
        iv_hall.setOnClickListener(this);
        iv_red_money.setOnClickListener(this);
        iv_red_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the hall close button reports to the server; iv_red_close just dismisses.
        if (id == R.id.iv_close) {
            dismiss();
            requestClosePopup();
        } else if (id == R.id.iv_hall) {
            dismiss();
            // Sets the shared popup source to 2 before the hall manager is called; the manager
            // gets the money string passed to the constructor.
            ServiceCommon.POPUP_SOURCE=2;
            HallLookHallManager.getInstance().setPosition(money);
        } else if (id == R.id.iv_red_money) {
            dismiss();
            RedPackManager.getInstance().setPosition();
        } else if (id == R.id.iv_red_close) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // The window is adjusted after super.show, which has run onCreate: centered, full screen
        // width, height wrapping the content, with decor padding zeroed so the content reaches the
        // side edges.
        super.show();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        params.gravity = Gravity.CENTER; // 设置对话框位置
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度全屏
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度根据对话框内容
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(params);
    }

    /**
     * The success callback is empty and no error callback is overridden, so nothing reacts to the
     * result and the caller never waits on it.
     */
    private void requestClosePopup(){
        String url = ServiceCommon.GET_CLOSE_POPUP;
        OkGo.<String>get(url)
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }
}

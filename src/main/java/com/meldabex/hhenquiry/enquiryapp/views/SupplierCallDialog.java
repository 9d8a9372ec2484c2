/*
 * Shows a full-screen dialog that either lists a supplier's name and phone with a call button
 * (type 0) or shows a red-packet panel (types 1 to 3) with a different image per type. Tapping the
 * panel opens the member screen for type 1 or the balance screen for type 2. The call button
 * dismisses the dialog and opens the dialer; when hid and id also pass StringUtils.isNull, it
 * first posts a log of the phone view with the stored loginId as Authorization. onCreate runs
 * setContentView, initView, initDate and initListener in that order.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MineBalanceActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierCallDialog extends Dialog {

    private RelativeLayout rl_close, rl_phone, rl_packet;
    private TextView tv_phone, tv_name, tv_red_money;
    private Button btn_call;
    private LinearLayout ll_packet;
    private ImageView iv_close, iv_red;
    private Context mContext;
    /**
     * id and hid are set only by the seven-argument constructor; the other constructors leave them
     * null.
     */
    private String phone, name, money, id, hid;
    private int type;
    private onYesOnclickListener yesOnclickListener;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * type keeps its default of 0 here, so initDate picks the phone layout.
     */
    public SupplierCallDialog(@NonNull Context mContext) {
        super(mContext, R.style.Theme_Dialog_white);
        this.mContext = mContext;
    }

    public SupplierCallDialog(@NonNull Context mContext, String phone, String name, int type, String money) {
        super(mContext, R.style.Theme_Dialog_white);
        this.mContext = mContext;
        this.phone = phone;
        this.name = name;
        this.type = type;
        this.money = money;
    }

    public SupplierCallDialog(@NonNull Context mContext, String phone, String name, int type, String money, String id, String hid) {
        super(mContext, R.style.Theme_Dialog_white);
        this.mContext = mContext;
        this.phone = phone;
        this.name = name;
        this.type = type;
        this.money = money;
        this.id = id;
        this.hid = hid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.supplier_call_dialog);
        initView();
        initDate();
        initListener();
    }

    private void initView() {
        rl_close = findViewById(R.id.rl_close);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        btn_call = findViewById(R.id.btn_call);
        rl_phone = findViewById(R.id.rl_phone);
        ll_packet = findViewById(R.id.ll_packet);
        rl_packet = findViewById(R.id.rl_packet);
        iv_close = findViewById(R.id.iv_close);
        tv_red_money = findViewById(R.id.tv_red_money);
        iv_red = findViewById(R.id.iv_red);
    }

    private void initDate() {
        // Each branch sets the visibility of rl_phone and ll_packet, so only one of the two panels
        // shows.
        if (0 == type) {
            ll_packet.setVisibility(View.GONE);
            rl_phone.setVisibility(View.VISIBLE);
            tv_name.setText("" + name);
            tv_phone.setText("" + phone);
        } else if (1 == type) {
            rl_phone.setVisibility(View.GONE);
            ll_packet.setVisibility(View.VISIBLE);
            tv_red_money.setVisibility(View.VISIBLE);
            tv_red_money.setText("一天信息价");
            iv_red.setImageResource(R.mipmap.supplier_redpacket_msg);
        } else if (2 == type) {
            rl_phone.setVisibility(View.GONE);
            ll_packet.setVisibility(View.VISIBLE);
            // When the check on money passes, the amount is shown with a yuan suffix over the
            // plain red-packet image, so "5" shows as "5元". Otherwise the amount text is hidden
            // and a second image is used.
            if (StringUtils.isNull(money)) {
                tv_red_money.setVisibility(View.VISIBLE);
                iv_red.setImageResource(R.mipmap.supplier_redpacket);
                tv_red_money.setText(money + "元");
            } else {
                tv_red_money.setVisibility(View.GONE);
                iv_red.setImageResource(R.mipmap.supplier_redpacket_two);
            }
        } else if (3 == type) {
            rl_phone.setVisibility(View.GONE);
            ll_packet.setVisibility(View.VISIBLE);
            tv_red_money.setVisibility(View.GONE);
            iv_red.setImageResource(R.mipmap.supplier_redpacket_two);
        }
    }

    private void initListener() {
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the dialer starts, so it does not stay behind the
                // call screen.
                dismiss();
                if (StringUtils.isNull(phone)) {
                    if (StringUtils.isNull(hid) && StringUtils.isNull(id)) {
                        // The log request is asynchronous, so the dial intent starts without
                        // waiting for its reply.
                        seePhone();
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    mContext.startActivity(intent);
                }
            }
        });
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through iv_close notifies the listener before dismissing; rl_close
                // dismisses without any callback.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
                dismiss();
            }
        });
        rl_packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Types 0 and 3 only dismiss here and start no screen.
                if (1 == type) {
                    mContext.startActivity(new Intent(mContext, MemberActivity.class));
                } else if (2 == type) {
                    Intent intent = new Intent(mContext, MineBalanceActivity.class);
                    // The extra puts the key "msgRedPacket" on the intent for the balance screen
                    // to read.
                    intent.putExtra("msgRedPacket", "MSGREDPACKET");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void seePhone() {
        JSONObject json = new JSONObject();
        try {
            json.put("hid", hid);
            json.put("consumption", phone);
            // The numeric fields are sent as fixed values, with the phone as consumption and the
            // supplier id as vendorId.
            json.put("consumptionType", 4);
            json.put("type", 1);
            json.put("sourceType", 1);
            json.put("vendorId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as a UTF-8 JSON body, and the Authorization header comes from the
        // "loginId" shared-preference entry.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
        OkGo.post("https://api.example/info-admin/bms/copy/v1/addCopyLog")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("查看手机号", s);
                    }
                });

    }

    @Override
    public void show() {
        super.show();
        // These run after super.show(); MATCH_PARENT size and zero decor padding make the dialog
        // fill the screen.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(attributes);
    }

    /**
     * The callback through which callers learn that the iv_close button was tapped.
     */
    public interface onYesOnclickListener {
        void onYesClick();

        void onNoClick();
    }
}

/*
 * Shows the result screen after a successful payment and refreshes the locally stored membership
 * state. onCreate inflates the layout, binds the views, tints the status bar and calls initData.
 * initData reads the amount and the ids from the launching Intent and starts three asynchronous
 * requests. verifyMember rewrites the membership flags in SpUtils storage. requestData fills in
 * the expiry time and the pay type. requestHide may show a PaySuccessDialog that leads to
 * MemberGiveActivity. Both back controls open AlterMainActivity and close this screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.utils.PaySuccessDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_pay_money)//显示金额
            TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.tv_member_time)
    TextView tvMemberTime;
    private Context mContext;
    public static final int FINISH_PAY = 101;
    /**
     * The three fields below are read from the Intent in initData and default to 0 when an extra
     * is absent; requestData sends dataVstype and areaId, and requestHide sends vsid.
     */
    private int dataVstype;
    private int areaId;
    private int vsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Must follow setContentView so that the bound views exist before initData writes text
        // into them.
        ButterKnife.bind(this);
        // Assigned before initData because every request reads stored values through SpUtils with
        // this context.
        mContext = this;
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bar_yellow));
        initData();
        initListener();
    }
    @Override
    public void initData() {
        // Sets the static ChangeInfo.PAY_WECHART to 100 when the screen opens;
        // PayUnSuccessActivity sets the same value.
        ChangeInfo.PAY_WECHART = 100;
        // Called before the extras are read, which is fine because it sends only the stored
        // userid.
        verifyMember();
        String payMoney = getIntent().getStringExtra("payMoney");
        dataVstype = getIntent().getIntExtra("dataVstype", 0);
        areaId = getIntent().getIntExtra("areaId", 0);
        vsid = getIntent().getIntExtra("vsid", 0);
        tvPayMoney.setText(payMoney);
        // Shows the time at which this screen opened, formatted by StringUtils.getDataTime2, not a
        // time taken from the server.
        tvPayTime.setText(StringUtils.getDataTime2());
        // These two calls must come after the extras are read, because they send the fields set
        // just above.
        requestData();
        requestHide();
    }
    private void requestData() {
        OkGo.<String>get("https://www.enquiry.example/info-admin/vip/version/getVipExpireTime").params("vstype", dataVstype).params("areaId", areaId).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                // The body is parsed only when StringUtils.isNull(s) returns true; any other body
                // leaves the screen unchanged.
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject obj = new JSONObject(s);
                        int code = obj.optInt("code");
                        // For any code other than 200, the member time and pay type keep their
                        // layout text.
                        if (200 == code) {
                            JSONObject objData = obj.optJSONObject("data");
                            String expireTime = objData.optString("expireTime");
                            String payType = objData.optString("payType");
                            tvMemberTime.setText(expireTime);
                            // The pay type is shown only when it passes the same isNull check;
                            // otherwise tvPayType keeps its current text.
                            if (StringUtils.isNull(payType)) {
                                tvPayType.setText(payType);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * Both the back area and the return button open AlterMainActivity and then finish, so going
     * back does not land on this payment screen again.
     */
    @OnClick({R.id.ll_black, R.id.btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
            case R.id.btn_return:
                Intent mIntent = new Intent(mContext, AlterMainActivity.class);
                startActivity(mIntent);
                finish();
                break;
        }
    }


    /**
     * 获取到会员时间
     */
    public void getUserData() {
        // Posts the stored userid and updates the screen only when result is true, onlineUser is
        // present and endvipdate has more than 16 characters.
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_getUserByUid").tag(this).params("userid", SpUtils.getSp(mContext, "userid")).execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                if ("".equals(s) || s == null) {
                    return;
                }
                try {
                    JSONObject jsonsonTemp = new JSONObject(s);
                    boolean result = jsonsonTemp.optBoolean("result");
                    if (result) {
                        JSONObject vipUserData = jsonsonTemp.optJSONObject("onlineUser");
                        if (vipUserData != null) {
                            String endvipdate = vipUserData.optString("endvipdate");
                            if (!"".equals(endvipdate) && endvipdate != null) {
                                // For a 19-character endvipdate, the full value is saved under
                                // endvipdate and characters 0 to 15 are shown; values of 16 or
                                // fewer characters change nothing.
                                if (endvipdate.length() > 16) {
                                    SpUtils.setSp(mContext, "endvipdate", endvipdate);
                                    String substring = endvipdate.substring(0, 16);
                                    tvMemberTime.setText(substring);
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void verifyMember() {
        // A body that passes isNull goes to pserVerifyVip, and any other body falls to
        // settingVipValue(88, "").
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_YanzhenVipNew").tag(this).params("userId", SpUtils.getSp(mContext, "userid")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        pserVerifyVip(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    settingVipValue(88, "");

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure only prints the trace, and the stored membership flags stay
                // unchanged.
                e.printStackTrace();
            }

        });
    }


    /**
     * Gson turns the body into a VerifyNewVipBean. A null bean, a null viplog or an empty viplog
     * each goes through case 88. A non-empty log gets one settingVipValue call per entry.
     */
    private void pserVerifyVip(String s) {
        Gson gsonTemp = new Gson();
        VerifyNewVipBean bean = gsonTemp.fromJson(s, VerifyNewVipBean.class);
        if (bean != null) {
            List<VerifyNewVipBean.ViplogBean> viplog = bean.getViplog();
            if (viplog != null && viplog.size() > 0) {
                // Called once before the loop, so the flags that the loop writes come after the
                // reset and are not overwritten by it.
                StringUtils.setResetMemberData(mContext);
                for (int i = 0; i < viplog.size(); i++) {
                    settingVipValue(viplog.get(i).getVstype(), viplog.get(i).getEnddate());
                }
            } else {
                settingVipValue(88, "");
            }

        } else {
            settingVipValue(88, "");
        }

    }

    /**
     * Turns a vstype into stored flags. Types 0 to 4, 9 and 10 each set one int key to 1. Types 9
     * and 10 also store a boolean from StringUtils.getMemberExpire(enddate). Type 88 calls
     * StringUtils.setResetMemberData, and any other type is ignored. For example, (9, d) sets
     * memberBid to 1 and sets memberBidExpire from d.
     */
    private void settingVipValue(int vstype, String enddate) {
        switch (vstype) {
            case 0:
                SpUtils.setSpint(mContext, "memberMsg", 1);
                break;
            case 1:
                SpUtils.setSpint(mContext, "memberListing", 1);
                break;
            case 2:
                SpUtils.setSpint(mContext, "memberPic", 1);
                break;
            case 3:
                SpUtils.setSpint(mContext, "memberZxfCD", 1);
                break;
            case 4:
                SpUtils.setSpint(mContext, "memberQuota", 1);
                break;
            case 88:
                StringUtils.setResetMemberData(mContext);
                break;
            case 9:
                SpUtils.setSpint(mContext, "memberBid", 1);
                SpUtils.setSpBoolean(mContext, "memberBidExpire", StringUtils.getMemberExpire(enddate));
                break;
            case 10:
                SpUtils.setSpint(mContext, "memberMaterial", 1);
                SpUtils.setSpBoolean(mContext, "memberMaterialExpire", StringUtils.getMemberExpire(enddate));
                break;
        }
    }

    /**
     * Shows the follow-up dialog only when code is 200, data exists, state is true and the screen
     * has not been left. The hint text is empty if hintMessage is absent.
     */
    private void requestHide() {
        // Sends the vsid read in initData, with the stored loginId as the Authorization header.
        OkGo.<String>get("https://www.enquiry.example/info-admin/v1/message/getPayResultMessage").headers("Authorization", SpUtils.getSp(mContext, "loginId")).params("vsid", vsid).execute(new StringCallback() {
            @Override
            public void onSuccess(final String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject obj = new JSONObject(s);
                        int code = obj.optInt("code");
                        if (200 == code) {
                            JSONObject objData = obj.optJSONObject("data");
                            if (objData != null) {
                                boolean state = objData.optBoolean("state");
                                // The response arrives asynchronously, possibly after
                                // onViewClicked has called finish, and the isFinishing check keeps
                                // the dialog from opening on a closing screen.
                                if (state && !isFinishing()) {
                                    showHideDialog(objData.optString("hintMessage"));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Yes starts MemberGiveActivity and then dismisses the dialog; No only dismisses it. In both
     * cases this screen stays open underneath.
     */
    private void showHideDialog(String hintMessage) {
        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mContext, hintMessage);
        paySuccessDialog.setYesOnclickListener(new PaySuccessDialog.OnYesOnclickListener() {

            @Override
            public void onYesClick() {
                startActivity(new Intent(mContext,MemberGiveActivity.class));
                paySuccessDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                paySuccessDialog.dismiss();
            }
        });
        paySuccessDialog.show();
    }
}

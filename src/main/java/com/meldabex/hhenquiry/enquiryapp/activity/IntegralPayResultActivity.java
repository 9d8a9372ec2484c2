/*
 * Creates a mall order from intent values, then shows either a success panel or an error panel. A
 * successful reply also stores the order id and triggers a follow-up GET. When the activity is
 * recreated from saved state, the order request is not sent again; the order id and both panel
 * visibilities are restored from onSaveInstanceState instead. The back controls call
 * ActivityUtils.exitMallAll and finish, while the info control also opens OrderInfoActivity with
 * the stored order id.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 支付结果
 */
public class IntegralPayResultActivity extends BaseActivity {

    /**
     * Fields are filled by ButterKnife.bind in onCreate, which must follow setContentView so the
     * views exist.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_black_error)
    TextView tvBlackError;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    private Context mContext;
    /**
     * Order id from a successful create reply, 0 until then, and saved across recreation.
     */
    private int orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_pay_result);
        ButterKnife.bind(this);
        mContext = this;
        // savedInstanceState is null only on first creation, so the order is posted just once per
        // launch.
        if (savedInstanceState == null) {
            initData();
        } else {
            textTitle.setText("支付结果");
            orderid = savedInstanceState.getInt("orderid");
            // The saved ints are View visibility constants taken straight from getVisibility, so
            // they can be passed back unchanged.
            llSuccess.setVisibility(savedInstanceState.getInt("successVisibility"));
            llError.setVisibility(savedInstanceState.getInt("errorVisibility"));
        }
        initListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderid", orderid);
        outState.putInt("successVisibility", llSuccess.getVisibility());
        outState.putInt("errorVisibility", llError.getVisibility());
    }

    @Override
    public void initData() {
        textTitle.setText("支付结果");
        String userId = getIntent().getStringExtra("userid");
        // Missing extras default to 0, and a missing user id is sent as null.
        int addRid = getIntent().getIntExtra("addRid", 0);
        int count = getIntent().getIntExtra("count", 0);
        int goodSid = getIntent().getIntExtra("goodSid", 0);
        //创建订单
        requestApply(userId, addRid, count, goodSid);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.tv_black, R.id.tv_black_error, R.id.tv_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
            case R.id.tv_black:
            case R.id.tv_black_error:
                ActivityUtils.exitMallAll();
                finish();
                break;
            case R.id.tv_info:
                // Opens order details with whatever orderid holds, which is 0 if no successful
                // reply arrived.
                ActivityUtils.exitMallAll();
                Intent intent = new Intent(mContext, OrderInfoActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 创建订单
     *
     * @param userId
     * @param addRid
     * @param count
     * @param goodSid
     */
    private void requestApply(String userId, int addRid, int count, int goodSid) {
        OkGo.post("https://www.enquiry.example/api/phone_saveMallOrder").tag(this)
                .params("mallOrder.goodsid", goodSid)
                .params("mallOrder.counts", count)
                .params("mallOrder.addrid", addRid)
                .params("mallOrder.createuser", userId)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body leaves both panels as they are.
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optBoolean yields false when "result" is missing, which shows
                                // the error panel.
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    orderid = jsonObject.optInt("orderid");
                                    llSuccess.setVisibility(View.VISIBLE);
                                    llError.setVisibility(View.GONE);
                                    // The follow-up request is sent only after a successful order.
                                    setMallReceive();
                                } else {
                                    llSuccess.setVisibility(View.GONE);
                                    llError.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // An unparseable reply is treated the same as a failed order.
                                e.printStackTrace();
                                llSuccess.setVisibility(View.GONE);
                                llError.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        llSuccess.setVisibility(View.GONE);
                        llError.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void setMallReceive() {
        String url = "https://www.enquiry.example/info-admin/mall/set";
        // Sends the saved "loginId" preference as the Authorization header and ignores the
        // response body.
        OkGo.get(url).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

            }
        });
    }
}

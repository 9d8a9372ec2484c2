/*
 * Shows one transaction's details by reading a title and a related id from the launching intent,
 * posting that id with the stored user id to a server, and filling the detail text views from the
 * JSON reply. onCreate must bind the views and set mContext before initData runs, because initData
 * writes to the bound views and starts the request that reads mContext. Tapping the back row
 * closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionInfoActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_mem_title)
    TextView tv_mem_title;
    @BindView(R.id.tv_mem_stateName)
    TextView tv_mem_stateName;
    @BindView(R.id.tv_mem_payName)
    TextView tv_mem_payName;
    @BindView(R.id.tv_mem_payTime)
    TextView tv_mem_payTime;
    @BindView(R.id.tv_mem_comName)
    TextView tv_mem_comName;
    @BindView(R.id.tv_mem_payNo)
    TextView tv_mem_payNo;
    @BindView(R.id.tv_mem_timeNum)
    TextView tv_mem_timeNum;
    @BindView(R.id.tv_mem_money)
    TextView tv_mem_money;
    /**
     * Set in onCreate and used by requestData to read the saved user id.
     */
    private Context mContext;
    /**
     * Id of the record to fetch; it is 0 when the intent has no "relateId" extra, and that 0 is
     * still sent.
     */
    private int relateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        // Binding has to happen before initData, or the annotated view fields would still be null
        // when they are written.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();

    }

    @Override
    public void initData() {
        textTitle.setText("交易详情");
        String title = getIntent().getStringExtra("title");
        relateId = getIntent().getIntExtra("relateId", 0);
        tv_mem_title.setText(title);
        requestData();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
        }
    }

    private void requestData() {
        // The user id comes from shared preferences under "userid", and relateId is sent as "vid".
        OkGo.post("https://enquiry.example/hhxj/hhzjPay_getVipById")
                .tag(this)
                .params("userId", SpUtils.getSp(mContext, "userid"))
                .params("vid", relateId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull returns true for it;
                        // otherwise no view is changed.
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // optString yields an empty string for a missing key, so an absent
                                // field shows as blank text instead of throwing.
                                tv_mem_stateName.setText(object.optString("stateName"));
                                tv_mem_payName.setText(object.optString("payName"));
                                // payTime is the only field passed through
                                // StringUtils.getInciseTime before display; the others are shown
                                // as received.
                                tv_mem_payTime.setText(StringUtils.getInciseTime(object.optString("payTime")));
                                tv_mem_comName.setText(object.optString("comName"));
                                tv_mem_payNo.setText(object.optString("payNo"));
                                // The key is read as "TimeNum" with a capital T, and it must match
                                // the reply exactly.
                                tv_mem_timeNum.setText(object.optString("TimeNum"));
                                tv_mem_money.setText(object.optString("money"));
                            } catch (JSONException e) {
                                // A malformed reply is only logged, and the views keep whatever
                                // text they already had.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}

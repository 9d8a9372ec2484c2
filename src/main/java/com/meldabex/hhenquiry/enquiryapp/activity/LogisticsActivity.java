/*
 * Shows shipment tracking for one order. initData reads the transactionnumber, expressname,
 * goodsurl, expresscode, orderid and state extras from the launching Intent, fills the detail
 * views and loads the goods image with Picasso. It then posts those values to a tracking endpoint
 * with OkGo. A non-empty response string goes to paserJson, which parses it with Gson into a
 * LogisticsBean and lists its entries in rvTrace through a RecyclerAdapter over the shared
 * listBeen list.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.RecyclerAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.LogisticsBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.rvTrace)
    RecyclerView rvTrace;
    @BindView(R.id.iv_logistics_pic)
    ImageView ivLogisticsPic;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_logistics_numb)
    TextView tvLogisticsNumb;
    @BindView(R.id.tv_logistics_type)
    TextView tvLogisticsType;
    private Context mContext;

    private RecyclerAdapter adapter;
    /**
     * Reused across responses: paserJson clears and refills this same list, and the adapter is
     * built over it.
     */
    private List<LogisticsBean.ListBean> listBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("物流状态");
        String transactionnumber = getIntent().getStringExtra("transactionnumber");
        String expressname = getIntent().getStringExtra("expressname");
        String goodsurl = getIntent().getStringExtra("goodsurl");
        String expresscode = getIntent().getStringExtra("expresscode");
        // Missing int extras default to 0, so a launch without state falls into the else branch
        // below.
        int orderid = getIntent().getIntExtra("orderid", 0);
        int state = getIntent().getIntExtra("state", 0);

        // Only state 2 selects the first status label; every other value, including the default 0,
        // gets the second.
        if (2 == state) {
            tvLogisticsType.setText("物流状态：已签收");
        } else {
            tvLogisticsType.setText("物流状态：待收货");
        }

        // A missing string extra is null, and concatenation renders it as the text null.
        tvLogisticsName.setText("物流公司：" + expressname);
        tvLogisticsNumb.setText("物流单号：" + transactionnumber);
        Picasso.with(mContext)
                .load("http://www.shop-service.example/api" + goodsurl)
                .into(ivLogisticsPic);

        requestData(transactionnumber, expresscode, orderid, state);
    }

    private void requestData(String transactionnumber, String expresscode, int orderid, int state) {
        // The order values are sent as mallOrder.* form fields alongside the token, and the
        // request is tagged with this activity.
        PostRequest params = OkGo.post("https://www.shop-service.example/api/phone_getInformationByOrder")
                .tag(this)
                .params("mallOrder.expresscode", expresscode)
                .params("mallOrder.transactionnumber", transactionnumber)
                .params("mallOrder.orderid", orderid)
                .params("mallOrder.state", state)
                .params("token", ApiUrlInfo.TOKEN_URL);
        // execute returns at once; the trace list is filled later from onSuccess.
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    // A malformed body makes Gson throw before listBeen is cleared, so the catch
                    // only prints the trace and the screen keeps its previous rows.
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        LogisticsBean logisticsBean = gson.fromJson(s, LogisticsBean.class);
        if (logisticsBean != null) {
            logisticsBean.getStateInfo();
            listBeen.clear();
            // When the bean has no list or an empty one, listBeen stays cleared and the trace
            // shows zero rows.
            if (logisticsBean.getList() != null && logisticsBean.getList().size() > 0) {
                listBeen.addAll(logisticsBean.getList());
            }
        }
        // A fresh adapter and layout manager are set on every parse, so each response replaces the
        // previous display.
        adapter = new RecyclerAdapter(mContext, listBeen);
        rvTrace.setLayoutManager(new LinearLayoutManager(this));
        rvTrace.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }
}

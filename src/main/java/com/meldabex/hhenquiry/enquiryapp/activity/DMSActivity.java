/*
 * Menu screen for a cost-data service that opens one of six sub-screens from rows on the page.
 * initData sets the title from the launching Intent's "comname" extra and reads the stored phone.
 * It hides the company and person rows when the base URL contains a particular host. When that
 * base URL is non-empty, it asks the service for the user id that matches the phone. That id is
 * saved as "DMSCuid" in shared preferences for later use. onClick maps each row id to its target
 * activity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DMSUserInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class DMSActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_database_price)
    LinearLayout llDatabasePrice;
    @BindView(R.id.ll_cost_indicators)
    LinearLayout llCostIndicators;
    @BindView(R.id.ll_database_tender)
    LinearLayout llDatabaseTender;
    @BindView(R.id.ll_cost_bid)
    LinearLayout llCostBid;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    private Context mContext;
    /**
     * Starts empty and is replaced in initData before requestData sends it.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dms);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A launch without the "comname" extra gives null here, and the title is set from that
        // value.
        String commName = getIntent().getStringExtra("comname");
        textTitle.setText(commName);
        phone = SpUtils.getSp(mContext, "phone");
        // INVISIBLE keeps the two rows' space in the layout while hiding them, so the other rows
        // stay in place.
        if (ApiUrlInfo.DB_COST_BASE_URL.contains("cdm.enquiry-cost.example")) {
            llCompany.setVisibility(View.INVISIBLE);
            llPerson.setVisibility(View.INVISIBLE);
        } else {
            llCompany.setVisibility(View.VISIBLE);
            llPerson.setVisibility(View.VISIBLE);
        }
        // Skips the lookup when no base URL is set, so "DMSCuid" stays at whatever value was
        // stored before.
        if (!TextUtils.isEmpty(ApiUrlInfo.DB_COST_BASE_URL)) {
            requestData();
        }
    }

    /**
     * The price and indicators screens are given the "DMSAct" extra with "DMSACTIVITY", while the
     * other four screens are started without extras.
     */
    @OnClick({R.id.ll_black, R.id.ll_database_price, R.id.ll_cost_indicators, R.id.ll_database_tender, R.id.ll_cost_bid, R.id.ll_company, R.id.ll_person})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_database_price:
                intent = new Intent(mContext, BigDataPicActivity.class);
                intent.putExtra("DMSAct", "DMSACTIVITY");
                startActivity(intent);
                break;
            case R.id.ll_cost_indicators:
                intent = new Intent(mContext, CostIndexActivity.class);
                intent.putExtra("DMSAct", "DMSACTIVITY");
                startActivity(intent);
                break;
            case R.id.ll_database_tender:
                intent = new Intent(mContext, TenderFileActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_cost_bid:
                intent = new Intent(mContext, BidDocumentActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_company:
                intent = new Intent(mContext, CompanyDMSActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_person:
                intent = new Intent(mContext, PersonDMSActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void requestData() {
        // tag(this) groups the request under this activity, so OkGo can cancel it by that tag.
        // Phone and token are sent as form parameters.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "phone_getUserIdByPhone").tag(this).
                params("phone", phone).
                params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                if (response != null) {
                    try {
                        Gson gson = new Gson();
                        DMSUserInfoBean dmsUserInfoBean = gson.fromJson(response, DMSUserInfoBean.class);
                        if (dmsUserInfoBean != null) {
                            // If getComUserInfoBean returns null, the exception is caught below
                            // and nothing is saved.
                            int cuid = dmsUserInfoBean.getComUserInfoBean().getCuid();
                            // The int id is stored as a String, for example 42 becomes "42", since
                            // the preference helper takes string values.
                            SpUtils.setSp(mContext, "DMSCuid", String.valueOf(cuid));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}

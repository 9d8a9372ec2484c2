/*
 * Shows the details of one exchange order. onCreate inflates the layout, binds the views and calls
 * initData, which sets the title and posts the order id from the launching intent to the
 * order-detail endpoint. The response callback parses the mallOrder object and fills the status,
 * address, goods, points and order-number views. It also saves the express, transaction and state
 * values into fields. onViewClicked reads those fields later, so the logistics screen opens only
 * after a response with a non-empty expresscode has been handled; until then a click shows a toast
 * instead.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_address_fillIn)
    LinearLayout   llAddressFillIn;
    @BindView(R.id.tv_logistics)
    TextView       tvLogistics;
    @BindView(R.id.tv_order_info_dfh)
    TextView       tvOrderInfoDfh;
    @BindView(R.id.tv_order_info_dfk)
    TextView       tvOrderInfoDfk;
    @BindView(R.id.tv_order_info_ads_name)
    TextView       tvOrderInfoAdsName;
    @BindView(R.id.tv_order_info_ads_phone)
    TextView       tvOrderInfoAdsPhone;
    @BindView(R.id.tv_order_info_ads)
    TextView       tvOrderInfoAds;
    @BindView(R.id.iv_order_info_pic)
    ImageView      ivOrderInfoPic;
    @BindView(R.id.tv_order_info_name)
    TextView       tvOrderInfoName;
    @BindView(R.id.tv_order_info_color)
    TextView       tvOrderInfoColor;
    @BindView(R.id.tv_order_info_count)
    TextView       tvOrderInfoCount;
    @BindView(R.id.tv_order_info_integral)
    TextView       tvOrderInfoIntegral;
    @BindView(R.id.tv_order_info_total)
    TextView       tvOrderInfoTotal;
    @BindView(R.id.tv_order_info_numb)
    TextView       tvOrderInfoNumb;
    @BindView(R.id.tv_order_info_data)
    TextView       tvOrderInfoData;
    /**
     * Set in onCreate and used as the context for intents, toasts and image loading.
     */
    private Context mContext;
    /**
     * Null until a response is parsed. While it is null or empty, the logistics click shows a
     * toast instead of opening the next screen.
     */
    private String  expresscode;
    private String  number;
    private int     orderids;
    private String  goodsurl;
    private String  expressname;
    private String  transactionnumber;
    /**
     * Order state taken from the response. The values -1, 0, 1 and 2 each select a pair of status
     * texts, and the value is also forwarded to the logistics screen.
     */
    private int     state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // Must follow setContentView so that the views exist, and must come before initData, which
        // writes to textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("订单详情");
        // An intent without an orderid extra sends id 0 to the server.
        requestData(getIntent().getIntExtra("orderid", 0));
    }

    @Override
    public void initListener() {

    }

    @OnClick({
            R.id.ll_black,
            R.id.tv_logistics
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_logistics:
                // TextUtils.isEmpty treats null and empty the same way. This check therefore
                // covers both the time before any response arrives and a response that lacked the
                // expresscode key, since optString returns an empty string in that case.
                if (!TextUtils.isEmpty(expresscode)) {
                    // Passes on every value cached by the response callback. orderids and state
                    // stay 0 if no response was ever parsed.
                    Intent orderIntent = new Intent(mContext, LogisticsActivity.class);
                    orderIntent.putExtra("transactionnumber", transactionnumber);
                    orderIntent.putExtra("expressname", expressname);
                    orderIntent.putExtra("goodsurl", goodsurl);
                    orderIntent.putExtra("orderid", orderids);
                    orderIntent.putExtra("state", state);
                    orderIntent.putExtra("expresscode", expresscode);
                    startActivity(orderIntent);
                } else {
                    ToastAllUtils.toastCenter(mContext, "等待卖家发货!");
                }
                break;
        }
    }

    private void requestData(int id) {
        // Tagging the request with this activity allows OkGo requests to be cancelled by that tag.
        // The token parameter comes from ApiUrlInfo.
        OkGo.post("https://www.shop-server.example/api/phone_getOrderDetailinfo").tag(this)
                .params("mallOrder.orderid", id)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response responses) {
                        if (response == null) {
                            return;
                        }
                        try {
                            // Only this constructor can throw JSONException here. The opt
                            // accessors below return defaults instead; for example, optInt gives 0
                            // when a key is absent, so a missing state shows the first pair of
                            // texts.
                            JSONObject obj = new JSONObject(response);
                            JSONObject object = obj.optJSONObject("mallOrder");
                            if (null == object || "".equals(object)) {
                                return;
                            }
                            orderids = object.optInt("orderid");
                            String linkman = object.optString("linkman");
                            String phone = object.optString("phone");
                            String city = object.optString("city");
                            String detailaddr = object.optString("detail_addr");
                            goodsurl = object.optString("goodsurl");
                            String goodsname = object.optString("goodsname");
                            expressname = object.optString("expressname");
                            String color = object.optString("color");
                            expresscode = object.optString("expresscode");
                            number = object.optString("number");
                            String createtime = object.optString("createtime");
                            int counts = object.optInt("counts");
                            int price = object.optInt("price");
                            int totalprice = object.optInt("totalprice");
                            object.optInt("expresstype");
                            transactionnumber = object.optString("transactionnumber");
                            state = object.optInt("state");
                            // Any state other than these four values leaves both status views as
                            // the layout set them.
                            if (state == 0) {
                                tvOrderInfoDfh.setText("待发货");
                                tvOrderInfoDfk.setText("领取成功，等待发货");
                            } else if (-1 == state) {
                                tvOrderInfoDfh.setText("待领取");
                                tvOrderInfoDfk.setText("未领成功，等待领取");
                            } else if (1 == state) {
                                tvOrderInfoDfh.setText("待收货");
                                tvOrderInfoDfk.setText("领取成功，等待收货");
                            } else if (2 == state) {
                                tvOrderInfoDfh.setText("已完成");
                                tvOrderInfoDfk.setText("感谢领取！");
                            }
                            if (!StringUtils.isNull(linkman) || !StringUtils.isNull(phone)) {
                                tvOrderInfoAdsName.setText("");
                                tvOrderInfoAdsPhone.setText("");
                                tvOrderInfoAds.setText("");
                            } else {
                                tvOrderInfoAdsName.setText("收货人：" + linkman);
                                tvOrderInfoAdsPhone.setText(StringUtils.getInfo(phone));
                                tvOrderInfoAds.setText("收货地址：" + city + detailaddr);
                            }
                            // goodsurl is appended to the fixed base, so a value of /img/a.png
                            // loads the base followed by /img/a.png.
                            Picasso.with(mContext)
                                    .load("https://www.shop-server.example/api" + goodsurl)
                                    .into(ivOrderInfoPic);
                            tvOrderInfoName.setText(goodsname + "");
                            tvOrderInfoColor.setText("备注：" + color);
                            // For counts 3 this shows the prefix followed by x3. The two points
                            // lines below work the same way, appending the suffix to the integer,
                            // so a price of 50 becomes 50 followed by that suffix.
                            tvOrderInfoCount.setText("兑换数量：x" + counts);
                            tvOrderInfoIntegral.setText(price + "积分");
                            tvOrderInfoTotal.setText(totalprice + "积分");
                            tvOrderInfoNumb.setText(number + "");
                            tvOrderInfoData.setText(StringUtils.deleteTimeT(createtime));
                        } catch (JSONException  e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}

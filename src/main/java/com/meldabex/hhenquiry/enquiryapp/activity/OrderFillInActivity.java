/*
 * Builds the order form for an integral-priced goods exchange: the goods details come in as Intent
 * extras, the delivery address is loaded from the server or picked in ElectAddressActivity, and
 * the exchange button passes the chosen address id on to IntegralPayResultActivity. The address
 * can be set by the server response or by the picker result, and both write the same address views
 * and the shared addRid field. Only a nonzero addRid lets the exchange go ahead. The code field
 * records a successful pick so that onResume stops replacing it with the server's first address.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ElectAddressBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.Response;

public class OrderFillInActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_address_fillIn)
    LinearLayout llAddressFillIn;
    @BindView(R.id.tv_exChange_fillIn)
    TextView tvExChangeFillIn;
    @BindView(R.id.tv_order_ads_name)
    TextView tvOrderAdsName;
    @BindView(R.id.tv_order_ads_phone)
    TextView tvOrderAdsPhone;
    @BindView(R.id.tv_order_ads_address)
    TextView tvOrderAdsAddress;
    @BindView(R.id.iv_order_pic)
    ImageView ivOrderPic;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_color)
    TextView tvOrderColor;
    @BindView(R.id.tv_order_integral)
    TextView tvOrderIntegral;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.tv_hide_adds)
    TextView tvHideAdds;
    @BindView(R.id.ll_hide_address)
    LinearLayout llHideAddress;
    private Context mContext;
    private String userid;
    /**
     * Id of the current delivery address. Zero means none is set, and tvExChangeFillIn refuses to
     * continue while it is zero.
     */
    private int addRid = 0;
    /**
     * Holds 212 after a successful address pick, and stays 212 for the rest of this activity's
     * life, so onResume never reloads the address list after that.
     */
    private int code;
    private String goodsName;
    private int count;
    private int goodSid;
    /**
     * Price times count, shown as the order total. It is not passed on to the result screen.
     */
    private int total;
    private String totalIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_fill_in);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("订单填写");

        // An absent int extra reads as 0, so a missing price or count makes the total 0.
        int price = getIntent().getIntExtra("price", 0);
        goodsName = getIntent().getStringExtra("goodsName");
        String picUrl = getIntent().getStringExtra("picUrl");
        String color = getIntent().getStringExtra("color");
        count = getIntent().getIntExtra("count", 0);
        goodSid = getIntent().getIntExtra("goodSid", 0);
        totalIntegral = getIntent().getStringExtra("totalIntegral");

        // For example, count 3 at price 200 gives a total of 600 integral.
        total = count * price;

        tvOrderName.setText(goodsName);
        tvOrderColor.setText("颜色分类：" + color);
        tvOrderIntegral.setText(price + "积分");
        tvOrderNum.setText("兑换数量：x" + count);
        tvOrderTotal.setText("合计：" + total + "积分");
        Picasso.with(mContext)
                .load("http://mall.example/api" + picUrl)
                .into(ivOrderPic);

        // This must be read before requestAddress, because the request posts userid as a
        // parameter.
        userid = SpUtils.getSp(mContext, "userid");

        // The request is asynchronous, so the address views stay in their layout state until
        // onSuccess runs.
        requestAddress();
    }

    @Override
    public void initListener() {

    }

    /**
     * The three ids bound here are the only views that reach this switch.
     */
    @OnClick({R.id.ll_black, R.id.ll_address_fillIn, R.id.tv_exChange_fillIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_address_fillIn:
                startActivityForResult(new Intent(mContext, ElectAddressActivity.class), 12);
                break;
            case R.id.tv_exChange_fillIn:
                // addRid is nonzero only after the server returned at least one address, or after
                // the picker returned one with an addrid extra.
                if (addRid != 0) {
                    ActivityUtils.addMall(this);
                    Intent intent = new Intent(mContext, IntegralPayResultActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("addRid", addRid);
                    intent.putExtra("count", count);
                    intent.putExtra("goodSid", goodSid);
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, "请填写收货地址!");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 matches the startActivityForResult call above. Any other result code,
        // such as a cancelled picker, leaves the address already shown unchanged.
        if (requestCode == 12 && resultCode == 212) {
            code = resultCode;
            String userName = data.getStringExtra("userName");
            String phone = data.getStringExtra("phone");
            String cityAds = data.getStringExtra("city_ads");
            // A result with no addRid extra sets addRid back to 0, and that blocks the exchange
            // even though the address is displayed.
            addRid = data.getIntExtra("addRid", 0);
            tvOrderAdsName.setText("收货人：" + userName);
            tvOrderAdsPhone.setText(phone);
            tvOrderAdsAddress.setText(cityAds);

            llHideAddress.setVisibility(View.VISIBLE);
            tvHideAdds.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the user's address list and shows its first entry. An empty list hides the address
     * block and shows tvHideAdds instead.
     */
    private void requestAddress() {
        OkGo.post("https://mall.example/api/phone_getMallAddressList")
                .tag(this)
                .params("mallAddress.userid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (body != null) {
                            try {
                                // If Gson throws on a malformed body, the catch below only prints
                                // the stack trace, and the views and addRid keep their previous
                                // values.
                                ElectAddressBean bean = new Gson().fromJson(body, ElectAddressBean.class);
                                if (bean != null) {
                                    if (bean.getList() != null && bean.getList().size() > 0) {
                                        llHideAddress.setVisibility(View.VISIBLE);
                                        tvHideAdds.setVisibility(View.GONE);
                                        // The first list entry is taken as the address to use; the
                                        // remaining entries are ignored.
                                        addRid = bean.getList().get(0).getAddrid();
                                        tvOrderAdsName.setText("收货人：" + bean.getList().get(0).getUsername());
                                        tvOrderAdsPhone.setText(bean.getList().get(0).getPhone());
                                        tvOrderAdsAddress.setText("收货地址：" + bean.getList().get(0).getCity() + bean.getList().get(0).getDetail_addr());
                                    } else {
                                        llHideAddress.setVisibility(View.GONE);
                                        tvHideAdds.setVisibility(View.VISIBLE);
                                        // Resetting addRid here means a user whose addresses were
                                        // all removed cannot exchange until they pick a new one.
                                        addRid = 0;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // userid is read again on every resume, so a change saved in preferences while this screen
        // was hidden is used by the next request. On the first start onResume follows onCreate, so
        // requestAddress runs from both.
        userid = SpUtils.getSp(mContext, "userid");
        // keep the address just picked in ElectAddressActivity instead of reloading the default one
        if (code != 212)
            requestAddress();
    }
}

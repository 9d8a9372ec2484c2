/*
 * Lists the signed-in user's saved addresses from the server. Depending on how the screen was
 * opened, it either returns a tapped address to the caller or only shows the addresses for
 * management. initData sets the mode and user id and fires the first request, and initListener
 * wires the RecyclerView to the list field. Each response refills that list in place and fills the
 * header block from its first entry. onResume reloads, so an address added in AddAddressActivity
 * appears on return.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ElectAddressAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ElectAddressBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ElectAddressActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_address_fillIn)
    LinearLayout llAddressFillIn;
    @BindView(R.id.recycle_address)
    RecyclerView recycleAddress;
    @BindView(R.id.btn_add_address)
    Button btnAddAddress;
    @BindView(R.id.tv_ads_name)
    TextView tvAdsName;
    @BindView(R.id.tv_ads_phone)
    TextView tvAdsPhone;
    @BindView(R.id.tv_ads_address)
    TextView tvAdsAddress;
    private Context mContext;
    /**
     * Created in initListener; requestData calls notifyDataSetChanged on it after each refill of
     * list.
     */
    private ElectAddressAdapter addressAdapter;

    /**
     * 地址信息集合
     */
    private List<ElectAddressBean.ListBean> list = new ArrayList<>();
    private String userid;
    /**
     * Mode flag from the launching Intent. Only the exact value "MINEORDERSACTIVITY" means address
     * management; any other value, including a missing one, means select mode.
     */
    private String mineordersactivity;
    /**
     * Header values with any label before a full-width colon removed by initDefaultAddress.
     */
    private String dftName;
    private String dftPhone;
    private String dftAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elect_address);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
        initDefaultAddress();

    }

    @Override
    public void initData() {
        mineordersactivity = getIntent().getStringExtra("mineordersactivity");
        if (TextUtils.isEmpty(mineordersactivity) || !"MINEORDERSACTIVITY".equals(mineordersactivity)) {
            textTitle.setText("选择收货地址");
        } else {
            textTitle.setText("地址管理");
        }
        // Read before requestData because the request sends it as mallAddress.userid.
        userid = SpUtils.getSp(mContext, "userid");

        // The response is delivered later on the main thread, after onCreate has run initListener,
        // so addressAdapter exists when the callback uses it.
        requestData();
    }

    @Override
    public void initListener() {
        recycleAddress.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new ElectAddressAdapter(mContext, list);
        if (addressAdapter != null)
            recycleAddress.setAdapter(addressAdapter);
        recycleAddress.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        addressAdapter.setOnItemClickLitener(new ElectAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only select mode answers a tap; in management mode a tap does nothing.
                if (TextUtils.isEmpty(mineordersactivity) || !"MINEORDERSACTIVITY".equals(mineordersactivity)) {
                    Intent intent = new Intent();
                    intent.putExtra("userName", list.get(position).getUsername());
                    intent.putExtra("phone", list.get(position).getPhone());
                    // City and detail address are joined with no separator, so city "A" and detail
                    // "No. 5" give "ANo. 5".
                    intent.putExtra("city_ads", list.get(position).getCity() + list.get(position).getDetail_addr());
                    intent.putExtra("addRid", list.get(position).getAddrid());
                    // Result code 212 with the four extras goes back to the caller, then the
                    // screen closes.
                    setResult(212, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Reads the header's current text and strips the label, so "收货人：A" splits on the full-width
     * colon into ["收货人", "A"] and keeps "A". The phone field has no label and is only trimmed.
     * Runs once in onCreate, on whatever text the header holds at that moment.
     */
    private void initDefaultAddress() {

        dftName = tvAdsName.getText().toString().trim();
        dftPhone = tvAdsPhone.getText().toString().trim();
        dftAddress = tvAdsAddress.getText().toString().trim();
        if (dftName.contains("：")) {
            String[] split = dftName.split("\\：");
            dftName = split[1];
        }
        if (dftAddress.contains("：")) {
            String[] split = dftAddress.split("\\：");
            dftAddress = split[1];
        }
    }

    @OnClick({R.id.ll_black, R.id.btn_add_address, R.id.ll_address_fillIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            /**
             * 新增地址
             */
            case R.id.btn_add_address:
                //界面跳转
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                // No result is expected here; onResume reloads the list when this screen comes
                // back.
                startActivity(intent);
                break;
            case R.id.ll_address_fillIn:
                break;
        }
    }

    private void requestData() {
        OkGo.post("https://www.mall.example/api/phone_getMallAddressList")
                .tag(this)
                .params("mallAddress.userid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                ElectAddressBean electAddressBean = new Gson().fromJson(s, ElectAddressBean.class);
                                if (electAddressBean != null) {
                                    // The clear happens only after a successful parse, so a null
                                    // body or a parse exception leaves the previous list on
                                    // screen.
                                    list.clear();
                                    if (electAddressBean.getList() != null && electAddressBean.getList().size() > 0) {
                                        list.addAll(electAddressBean.getList());
                                        addressAdapter.notifyDataSetChanged();
                                        // The first entry is shown as the header address, with
                                        // labels added to name and address but not to phone.
                                        llAddressFillIn.setVisibility(View.VISIBLE);
                                        tvAdsName.setText("收货人："+electAddressBean.getList().get(0).getUsername());
                                        tvAdsPhone.setText(electAddressBean.getList().get(0).getPhone());
                                        tvAdsAddress.setText("收货地址："+electAddressBean.getList().get(0).getCity() + electAddressBean.getList().get(0).getDetail_addr());
                                    } else {
                                        addressAdapter.notifyDataSetChanged();
                                        // With no addresses the list empties and the header block
                                        // is hidden.
                                        llAddressFillIn.setVisibility(View.GONE);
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
        // Runs on every resume, including the first one right after onCreate.
        requestData();
    }

}

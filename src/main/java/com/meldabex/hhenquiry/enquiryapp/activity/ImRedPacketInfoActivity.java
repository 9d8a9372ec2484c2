/*
 * Shows a red-packet history screen with two tabs, sent and received, sharing one total label and
 * one list. initData picks the starting tab from the int extra "getCode", and the tab rows switch
 * tabs later through onClick. Each switch restyles the tab labels and indicators, then fires two
 * GET requests that carry the stored "loginId" as the Authorization header. One request fills
 * tv_total_money with a total amount. The other asks for page 1 with page size 1000, parses the
 * records with Gson and installs a fresh adapter. Tapping a record opens
 * ImReceiveRedPacketActivity with that record's id.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImRedPacketInfoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImRedPacketInfoGetAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ImRedPackRecordBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ImRedPackRecordGetBean;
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

public class ImRedPacketInfoActivity extends BaseActivity{

    /**
     * Set in onCreate before initData, because the request helpers read it for the header lookup
     * and for building adapters.
     */
    private Context	mContext;

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are null until then.
     */
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.rl_get) RelativeLayout rl_get;
    @BindView(R.id.tv_get) TextView tv_get;
    @BindView(R.id.vw_get) View vw_get;
    @BindView(R.id.rl_give) RelativeLayout rl_give;
    @BindView(R.id.tv_give) TextView tv_give;
    @BindView(R.id.vw_give) View vw_give;
    @BindView(R.id.tv_top_info) TextView tv_top_info;
    @BindView(R.id.tv_total_money) TextView tv_total_money;
    @BindView(R.id.lv_info) ListView lv_info;

    private int mType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_red_packet_info);
        // Must run after setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);
        StatusBarUtil.setBarBlackText(this, true, "#FFFFFF");

        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A missing extra defaults to 0; only the value 1 opens the received tab, so for example
        // getCode 0 or 2 both load the sent tab.
        int getCode = getIntent().getIntExtra("getCode", 0);
        if(1 == getCode){
            //我收到 的
            tv_give.setTextColor(Color.parseColor("#E8333333"));
            tv_get.setTextColor(Color.parseColor("#000000"));
            vw_get.setVisibility(View.VISIBLE);
            vw_give.setVisibility(View.GONE);
            mType = 2;
            requestGet();
        }else{
            requestGive();
        }
    }

    /**
     * One handler serves the back icon and both tabs, telling them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_get, R.id.rl_give})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_get:
                // The active tab's label turns black and the inactive one turns #E8333333; only
                // the active tab's indicator view stays visible.
                tv_give.setTextColor(Color.parseColor("#E8333333"));
                tv_get.setTextColor(Color.parseColor("#000000"));
                vw_get.setVisibility(View.VISIBLE);
                vw_give.setVisibility(View.GONE);
                mType = 2;
                requestGet();
                break;
            case R.id.rl_give:
                tv_give.setTextColor(Color.parseColor("#000000"));
                tv_get.setTextColor(Color.parseColor("#E8333333"));
                vw_get.setVisibility(View.GONE);
                vw_give.setVisibility(View.VISIBLE);
                mType = 1;
                requestGive();
                break;
        }
    }

    /**
     * 我发出的
     */
    private void requestGive() {

        //我个人支出总额
        OkGo.get("https://api.example/info-admin/imRedPay/getMyExpendituresMoney")
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"))
                .execute (new StringCallback () {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The body is parsed as a JSON object whose "data" field holds the
                            // amount; optString returns an empty string when the field is absent.
                            String money = jsonObject.optString("data");
                            if(!StringUtils.isNull(money)){
                                money = "0.00";
                            }
                            tv_total_money.setText(money);
                        } catch (JSONException e) {
                            // A parse failure only logs, so the label keeps whatever total it
                            // showed before.
                            e.printStackTrace();
                        }

                    }
                });

        //我个人支出
        OkGo.get("https://api.example/info-admin/imRedPay/getMyExpenditures")
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception from Gson or from the bean getters is caught here, so a
                        // malformed body just leaves the list unchanged.
                        try{
                            parseJson(s);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * json解析处理
     * @param s
     */
    private void parseJson(String s) {

        // Returns without touching any view when the body parses to null, the code is not 200, or
        // data is missing.
        Gson gson = new Gson();
        ImRedPackRecordBean bean = gson.fromJson(s, ImRedPackRecordBean.class);
        if(null == bean){
            return;
        }
        if(200 != bean.getCode()){
            return;
        }
        ImRedPackRecordBean.DataBean data = bean.getData();
        if(null == data){
            return;
        }
        int total = data.getTotal();
        // The count comes from the server's data.total field, not from the list size; for example
        // a total of 3 shows "发出3个红包，共".
        tv_top_info.setText("发出"+total+"个红包，共");

        // Kept final so the item click indexes into the same list the adapter displays; position i
        // maps directly because no header views are added.
        final List<ImRedPackRecordBean.DataBean.ListBeanX> list = data.getList();
        ImRedPacketInfoAdapter adapter = new ImRedPacketInfoAdapter(mContext, list, 1);
        lv_info.setAdapter(adapter);
        // A new listener replaces the previous one on each parse, so clicks always read the latest
        // list.
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ImRedPackRecordBean.DataBean.ListBeanX listBeanX = list.get(i);
                int id = listBeanX.getId();

                Intent intent = new Intent(mContext, ImReceiveRedPacketActivity.class);//打开
                // Passes the record id as the int extra "rid", along with a fixed marker string
                // under the "imRedPacketInfoActivity" key.
                intent.putExtra("imRedPacketInfoActivity", "IMREDPACKETINFOACTIVITY");
                intent.putExtra("rid", id);
                startActivity(intent);
            }
        });
    }

    /**
     * 我收到的
     */
    private void requestGet() {
        // Follows the same two-request pattern as requestGive, but against the harvest endpoints
        // for received packets.
        OkGo.get("https://api.example/info-admin/imRedPay/getMyHarvestMoney")
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"))
                .execute (new StringCallback () {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String money = jsonObject.optString("data");
                            if(!StringUtils.isNull(money)){
                                money = "0.00";
                            }
                            tv_total_money.setText(money);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

        //我收到的
        OkGo.get("https://api.example/info-admin/imRedPay/getMyHarvest")
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try{
                            // As with the sent list, any exception from parsing is only logged.
                            parseJsonGet(s);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Runs the same guard steps as parseJson, but with the received-record bean and its own
     * adapter class, to which it passes 2.
     */
    private void parseJsonGet(String s) {

        Gson gson = new Gson();
        ImRedPackRecordGetBean bean = gson.fromJson(s, ImRedPackRecordGetBean.class);
        if(null == bean){
            return;
        }
        if(200 != bean.getCode()){
            return;
        }
        ImRedPackRecordGetBean.DataBean data = bean.getData();
        if(null == data){
            return;
        }
        int total = data.getTotal();
        // For example, a total of 5 shows "收到5个红包，共".
        tv_top_info.setText("收到"+total+"个红包，共");

        final List<ImRedPackRecordGetBean.DataBean.ListBean> list = data.getList();
        ImRedPacketInfoGetAdapter adapter = new ImRedPacketInfoGetAdapter(mContext, list, 2);
        lv_info.setAdapter(adapter);
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the click position against the captured list; its id is forwarded as "rid",
                // the same as for sent records.
                ImRedPackRecordGetBean.DataBean.ListBean listBean = list.get(i);

                int id = listBean.getId();

                Intent intent = new Intent(mContext, ImReceiveRedPacketActivity.class);//打开
                intent.putExtra("imRedPacketInfoActivity", "IMREDPACKETINFOACTIVITY");
                intent.putExtra("rid", id);
                startActivity(intent);
            }
        });
    }


}

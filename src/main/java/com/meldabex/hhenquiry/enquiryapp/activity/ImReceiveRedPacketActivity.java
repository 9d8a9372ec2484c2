/*
 * Shows who sent a red packet, its amount, how many shares have been taken and a list of the
 * takers. The data can come two ways. When the intent's redSource is 1, a ready-made
 * RedPackInfoBean.DataBean is read from the intent. When the caller title names one of two known
 * screens, the packet is fetched by rid and parseJson fills the same views. The reply is handled
 * after initData returns, so it writes over whatever the intent path set. onClick handles back, a
 * balance screen, and a record screen that receives getCode.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImReceiveRedPacketAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.RedPackInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 领取红包
 */
public class ImReceiveRedPacketActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_total_money)
    LinearLayout ll_total_money;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_num_time)
    TextView tv_num_time;
    @BindView(R.id.tv_num_money)
    TextView tv_num_money;
    @BindView(R.id.lv_info)
    ListView lv_info;
    @BindView(R.id.tv_record)
    TextView tv_record;

    private Context mContext;
    /**
     * Read from shared preferences in initData; parseJson compares it with the packet creator's id
     * to choose the creator's fuller progress text.
     */
    private String userid;
    /**
     * Passed unchanged to the record screen that tv_record opens.
     */
    private int getCode;

    private List<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_receive_red_packet);
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);
        StatusBarUtil.setBarBlackText(this, false, "#fe4e62");
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        userid = SpUtils.getSp(mContext, "userid");
        int getId = getIntent().getIntExtra("redSource", 0);        //区分红包的来源
        getCode = getIntent().getIntExtra("getCode", 0);
        String activityTitle = getIntent().getStringExtra("imRedPacketInfoActivity");
        // Both known caller titles hide tv_add and fetch the packet by rid, which defaults to 0
        // when absent. The chat caller then shows tv_record again, so only the info caller ends
        // with both views hidden. Any other caller keeps tv_add and shows tv_record.
        if ("IMREDPACKETINFOACTIVITY".equals(activityTitle)) {
            tv_record.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            int redId = getIntent().getIntExtra("rid", 0);
            requestData(redId);
        } else if ("IMCHATACTIVITY".equals(activityTitle)) {
            tv_record.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            int redId = getIntent().getIntExtra("rid", 0);
            requestData(redId);
            tv_record.setVisibility(View.VISIBLE);
        } else {
            tv_record.setVisibility(View.VISIBLE);
        }
        // redSource 1 means the packet details arrive in the intent as dataBean. The
        // counts-and-money line is hidden, and the header reads, for example, "received 3/5" when
        // 3 of 5 shares are taken.
        if (1 == getId) {
            tv_num_money.setVisibility(View.GONE);
            RedPackInfoBean.DataBean dataBean = (RedPackInfoBean.DataBean) getIntent().getSerializableExtra("dataBean");
            String creatName = dataBean.getCreatName();
            tv_name.setText(creatName + "的红包");
            RedPackInfoBean.DataBean.BeanBean bean = dataBean.getBean();
            if (bean != null) {
                // Here the amount comes from the nested bean, while parseJson reads it from data
                // directly.
                tv_total_money.setText(String.valueOf(bean.getMoney()));
            }
            int total = dataBean.getTotal();
            int receiveNum = dataBean.getReceiveNum();
            tv_num_time.setText("已领取" + receiveNum + "/" + total);
            List<RedPackInfoBean.DataBean.ListBean> list = dataBean.getList();
            if (list != null) {
                // A missing or empty taker list leaves lv_info without an adapter.
                if (list.size() > 0) {
                    ImReceiveRedPacketAdapter adapter = new ImReceiveRedPacketAdapter(mContext, list);
                    lv_info.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_back, R.id.tv_add, R.id.tv_record})
    public void onClick(View view) {
        // Dispatches by id because the binder routes all three clickable views to this one method.
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent1 = new Intent(mContext, MineBalanceActivity.class);
                startActivity(intent1);
                break;
            // The record screen gets the same getCode this screen was started with, or 0 if none
            // was given.
            case R.id.tv_record:
                Intent intent = new Intent(mContext, ImRedPacketInfoActivity.class);
                intent.putExtra("getCode", getCode);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取红包详情
     */
    private void requestData(int redId) {
        // Sends the stored loginId as Authorization and the packet id as redId. An exception
        // thrown while parsing is printed and stops any further view updates.
        OkGo.get("https://www.service.example/info-admin/imRedPay/getRedInfo")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("redId", redId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void parseJson(String s) {
        RedPackInfoBean bean = new Gson().fromJson(s, RedPackInfoBean.class);
        if (bean != null) {
            // Only a 200 code updates the screen; any other code leaves it as it was.
            if (200 == bean.getCode()) {
                RedPackInfoBean.DataBean data = bean.getData();
                if (data != null) {
                    tv_total_money.setText(String.valueOf(data.getMoney()));
                    String creatName = data.getCreatName();
                    tv_name.setText(creatName + "的红包");
                    // The creator, found by comparing userid with creatUser as text, sees amounts
                    // as well as counts. For example, 2 of 5 shares worth 3.5 of 10 show as
                    // received 2/5, 3.5/10 yuan.
                    if (userid.equals(String.valueOf(data.getCreatUser()))) {
                        // When every share is taken, the counts-and-money line is hidden.
                        // tv_num_time instead gives the total and how long the packet took to
                        // empty, formatted from seconds by convertSecondTime.
                        if (data.getTotal() == data.getReceiveNum()) {
                            tv_num_money.setVisibility(View.GONE);
                            tv_num_time.setText(data.getTotal() + "个红包，"
                                    + StringUtils.convertSecondTime(data.getSeconds()) + "领完");
                        } else {
                            tv_num_time.setVisibility(View.GONE);
                            tv_num_money.setText("已领取" + data.getReceiveNum() + "/"
                                    + data.getTotal() + "个，" + data.getReceiveMoney() + "/"
                                    + data.getMoney() + "元");
                        }
                    } else {
                        // Other users see the same text for a fully taken packet, but an
                        // unfinished one shows only counts, such as received 2/5.
                        if (data.getTotal() == data.getReceiveNum()) {
                            tv_num_money.setVisibility(View.GONE);
                            tv_num_time.setText(data.getTotal() + "个红包，"
                                    + StringUtils.convertSecondTime(data.getSeconds()) + "领完");
                        } else {
                            tv_num_time.setVisibility(View.GONE);
                            tv_num_money.setText("已领取" + data.getReceiveNum() + "/"
                                    + data.getTotal() + "个");
                        }
                    }
                    // When the reply has at least one taker, this replaces any adapter set earlier
                    // from the intent data.
                    List<RedPackInfoBean.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            ImReceiveRedPacketAdapter adapter = new ImReceiveRedPacketAdapter(mContext, list);
                            lv_info.setAdapter(adapter);
                        }
                    }
                }
            }
        }
    }
}

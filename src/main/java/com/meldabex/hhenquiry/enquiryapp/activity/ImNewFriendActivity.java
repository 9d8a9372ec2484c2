/*
 * Shows the user's list of friend requests. onCreate binds the views; initData then sets the title
 * and starts an asynchronous GET, and parseJson turns the reply into list rows. initListener makes
 * a tapped row open a web detail page. mList is shared: parseJson refills it and the item-click
 * handler reads it by position. Tapping ll_black closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImNewFriendAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.ImNewFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的好友申请列表
 */
public class ImNewFriendActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.lv_new_friend)
    ListView lvNewFriend;

    private Context mContext;

    /**
     * Backing list for the adapter; only parseJson fills it, and the item-click handler reads it.
     */
    private List<ImNewFriendBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_new_friend);
        // Binding has to come before initData, which writes to textTitle and, once the reply
        // arrives, to lvNewFriend.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("新的好友");
        requestData();
    }

    @Override
    public void initListener() {
        lvNewFriend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are read only after parseJson has put entries in the list.
                if (mList.size() > 0) {
                    ImNewFriendBean.DataBean.OtherInfoBean otherInfo = mList.get(position).getOtherInfo();
                    if (otherInfo != null) {
                        int type = otherInfo.getSupplierType();
                        int hid = otherInfo.getHid();
                        String hallBrand = otherInfo.getHallBrand();
                        // Only supplier type 2 with a non-zero hid opens a page. For example, type
                        // 2 with hid 15 opens the hall detail page for id 15, titled with
                        // hallBrand; any other type, or hid 0, does nothing.
                        if (2 == type && 0 != hid) {
                            String webUrl = "https://h5.cc.service.example/hall/details/" + hid + "?appForwarding=1";
                            Intent intent = new Intent(mContext, NewWebActivity.class);
                            intent.putExtra("titleName", hallBrand);
                            intent.putExtra("webUrl", webUrl);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick(View view) {
        // Closes the screen when the ll_black area is tapped.
        if (view.getId() == R.id.ll_black) {
            finish();
        }
    }

    /**
     * 获取好友申请的数据
     */
    private void requestData() {
        // Sends the stored loginId value as the Authorization header. If parseJson throws, the
        // exception is printed and otherwise dropped, so a reply that is not valid JSON leaves the
        // list unchanged.
        OkGo.get("https://www.service.example/info-admin/v1/friend/applyList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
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
        ImNewFriendBean bean = new Gson().fromJson(s, ImNewFriendBean.class);
        if (bean != null) {
            // Only code 200 changes the list; any other code leaves the old rows in place and
            // shows nothing.
            if (200 == bean.getCode()) {
                // Cleared before the refill so a repeated request does not add the same rows
                // twice. A missing or empty data array leaves the list empty and shows a centered
                // "no data" toast.
                mList.clear();
                if (bean.getData() != null && bean.getData().size() > 0) {
                    mList.addAll(bean.getData());
                    // Each successful load builds a new adapter instead of notifying an existing
                    // one.
                    ImNewFriendAdapter adapter = new ImNewFriendAdapter(mContext, mList);
                    lvNewFriend.setAdapter(adapter);
                } else {
                    ToastAllUtils.toastCenter(mContext, "暂无数据");
                }
            }
        }
    }
}

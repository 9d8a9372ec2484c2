/*
 * Shows the app version and a list of about-us entries fetched from the server. initData sets the
 * title and version, binds an AboutUsAdapter to the shared mList, then fires the request. The
 * callback refills mList in place and notifies the adapter, so the adapter and the request must
 * share the same list object.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AboutUsAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AboutUsBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 关于我们：版本号和服务端的介绍条目
 */
public class AboutUsActivity extends BaseActivity {

    private List<AboutUsBean.ListBean> mList = new ArrayList<>();
    private AboutUsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.text_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：V" + StringUtils.getVersion(this));
        // The adapter is given mList itself, so the later clear and addAll on this list are what
        // it displays once notifyDataSetChanged runs.
        adapter = new AboutUsAdapter(this, mList);
        ((ListView) findViewById(R.id.lv_about_us)).setAdapter(adapter);
        requestData();
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestData() {
        // The request is tagged with this activity so it can be cancelled by tag.
        OkGo.get(ApiUrlInfo.PHONE_GETABOUTUSLIST)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("关于我们", s);
                        try {
                            AboutUsBean bean = new Gson().fromJson(s, AboutUsBean.class);
                            // A response without a list leaves the previous entries on screen
                            // instead of emptying the view.
                            if (bean != null && bean.getList() != null) {
                                mList.clear();
                                mList.addAll(bean.getList());
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

/*
 * Read-only list of the materials and brands in one brand table. onCreate sets the title from the
 * brandName extra, wires the back button, and requests the list with the pid extra as bpid and the
 * stored loginId as Authorization. The callback installs a new adapter on success and toasts
 * otherwise, and onDestroy cancels the request by its tag.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyBrandRecommendAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.MyBrandRecommendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 品牌表（旧版“我的品牌表”的一行, extras pid, brandName）：标题为 brandName，只读列出该表的材料与品牌。
 */
public class BrandListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        ((TextView) findViewById(R.id.text_title)).setText(getIntent().getStringExtra("brandName"));
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header value is the loginId stored through SpUtils, and the bpid parameter is the
        // pid extra passed by the caller.
        OkGo.<String>get("https://www.vendor.example/info-admin/brand/material/list")
                .tag(this)
                .headers("Authorization", SpUtils.getSp(this, "loginId"))
                .params("bpid", getIntent().getStringExtra("pid"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            MyBrandRecommendBean bean = new Gson().fromJson(s, MyBrandRecommendBean.class);
                            // A non-200 code shows the server's message, while a 200 with a null
                            // or empty list shows the no-info string and leaves the list view
                            // without an adapter.
                            if (200 != bean.getCode()) {
                                ToastAllUtils.toastCenter(BrandListActivity.this, bean.getMessage());
                            } else if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                ((ListView) findViewById(R.id.lv_material_table)).setAdapter(new MyBrandRecommendAdapter(BrandListActivity.this, bean.getData().getList()));
                            } else {
                                ToastAllUtils.toastCenter(BrandListActivity.this, getString(R.string.search_no_info));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps a late callback from touching the views of a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }
}

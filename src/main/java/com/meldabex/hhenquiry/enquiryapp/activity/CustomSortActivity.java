/*
 * Screen that lets a user reorder home-page tool tabs by dragging them in a list. onCreate binds
 * views and then runs initData, which reads the stored userid and fetches one of two tab
 * endpoints. That choice depends on whether userid is missing. Either response is parsed into
 * HomeTabBean. A non-empty tab list gets a linear layout manager, a SortTexAdapter and an
 * ItemTouchHelper driven by MyItemTouchHelper. The finish label sets a shared static flag before
 * closing; the back row just closes.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SortTexAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.HomeTabBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyItemTouchHelper;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CustomSortActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private Context mContext;
    /**
     * Read once in initData and later passed to MyItemTouchHelper, so it must be loaded before
     * either parser runs.
     */
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_sort);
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
        userid = SpUtils.getSp(mContext, "userid");
        textTitle.setText("应用工具");
        // StringUtils.isNull decides the endpoint: a missing userid calls the by-user endpoint, a
        // present one calls the all-types endpoint.
        if (StringUtils.isNull(userid)) {
            requestTabByUidData();
        } else {
            requestTabData();
        }

    }

    /**
     * 请求Tab
     */
    private void requestTabData() {
        // Sends the stored loginId as the Authorization header. Only onSuccess is handled, so a
        // failed request leaves the list empty with no message.
        OkGo.<String>get("https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexTypeAll")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, okhttp3.Response response1) {
                        // A parse or UI exception is printed and swallowed, which also leaves the
                        // list without an adapter.
                        try {
                            parseTabJson(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 解析Tab数据
     */
    private void parseTabJson(String response) {
        Gson gson = new Gson();
        HomeTabBean homeTabBean = gson.fromJson(response, HomeTabBean.class);
        if (homeTabBean != null) {
            List<HomeTabBean.DataBean> data = homeTabBean.getData();
            // A null or empty data list skips all setup, so the RecyclerView stays without a
            // layout manager or adapter.
            if (data != null && data.size() > 0) {
                rvContent.setLayoutManager(new MyLinearLayoutManager(mContext));
                rvContent.setNestedScrollingEnabled(false);
                SortTexAdapter sortTexAdapter = new SortTexAdapter(mContext, data);
                rvContent.setAdapter(sortTexAdapter);
                // The callback gets the same list instance and adapter the RecyclerView shows, so
                // drag handling works on exactly what is displayed.
                ItemTouchHelper.Callback callback = new MyItemTouchHelper(data, sortTexAdapter, userid, mContext);
                ItemTouchHelper helper = new ItemTouchHelper(callback);
                helper.attachToRecyclerView(rvContent);
            }
        }
    }

    private void requestTabByUidData() {
        OkGo.<String>get("https://www.enquiry.example/info-admin/v1/backnew/appIndex/getAppIndexByUserId")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        try {
                            parseTabByUidJson(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same steps as parseTabJson; it is kept separate only so each endpoint has its own parser.
     */
    private void parseTabByUidJson(String response) {
        Gson gson = new Gson();
        HomeTabBean homeTabBean = gson.fromJson(response, HomeTabBean.class);
        if (homeTabBean != null) {
            List<HomeTabBean.DataBean> data = homeTabBean.getData();
            if (data != null && data.size() > 0) {
                rvContent.setLayoutManager(new MyLinearLayoutManager(mContext));
                rvContent.setNestedScrollingEnabled(false);
                SortTexAdapter sortTexAdapter = new SortTexAdapter(mContext, data);
                rvContent.setAdapter(sortTexAdapter);
                ItemTouchHelper.Callback callback = new MyItemTouchHelper(data, sortTexAdapter, userid, mContext);
                ItemTouchHelper helper = new ItemTouchHelper(callback);
                helper.attachToRecyclerView(rvContent);
            }
        }
    }

    /**
     * Only the two bound ids reach this switch. Any other id falls through and does nothing.
     */
    @OnClick({R.id.ll_black, R.id.tv_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_over:
                // Set before finish so the flag is already true by the time the previous screen
                // resumes; the back row closes without setting it.
                ChangeInfo.IS_CUSTOM_SORT = true;
                finish();
                break;
        }
    }
}

/*
 * Shows two short lists of policy entries, newest and most popular, each fetched by a POST to the
 * same endpoint and told apart by a type value of 1 or 2. initData sends both requests at startup,
 * and a swipe-to-refresh sends them again. Each response is parsed with Gson into PolicyBean and
 * copied into the matching backing list; that list's adapter is attached on the first response and
 * only notified after that. Item taps read the rid from the same list by position and open
 * PolicyWebActivity with it. Header clicks choose a screen from the login values stored through
 * SpUtils.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.PolicyAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.PublicDataClass;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PolicyActivity extends BaseActivity {
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;
    @BindView(R.id.lv_newList)
    NoScrollListView lvNewList;
    @BindView(R.id.more_hot_tv)
    TextView moreHotTv;
    @BindView(R.id.lv_hotList)
    NoScrollListView lvHotList;
    @BindView(R.id.refresh_scrollview)
    SwipeRefreshLayout refreshScrollview;
    private Context mContext;
    /**
     * Sent as startNo; nothing shown changes it, so every request asks for the first page.
     */
    private int mPage = 1;
    private String userid;
    private LoadingDialog loadingDialog;
    /**
     * Overwritten by each parse, whichever list type the response is for.
     */
    private PolicyBean policyBean;
    private PolicyAdapter uploadAdapter;
    private PolicyAdapter hotAdapter;
    /**
     * Both lists are handed to their adapters by reference, so parseJson refills them in place
     * with clear and addAll and then only needs notifyDataSetChanged.
     */
    private List<PolicyBean.RlistBean> uploadBeanList = new ArrayList<>();
    private List<PolicyBean.RlistBean> hotBeanList = new ArrayList<>();
    /**
     * Each counter is 0 until its adapter has been attached and is only ever compared with 0.
     */
    private int newAdapterCreated = 0;
    private int hotAdapterCreated = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Must run before initData and initListener, which use the bound list views and refresh
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        userid = SpUtils.getSp(mContext, "userid");
        // Created before the first requestData call, which shows it straight away.
        loadingDialog = new LoadingDialog(mContext);
        requestData("new");
        requestData("hot");
    }

    @Override
    public void initListener() {
        refreshScrollview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped in parseJson once a response has been parsed.
                requestData("new");
                requestData("hot");
                PublicDataClass.areaMajorYearBean = null;
            }
        });
        //最新上传item点击请求
        lvNewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PolicyWebActivity.class);
                // The position indexes the backing list directly because the adapter was built on
                // this same list.
                intent.putExtra("rid", uploadBeanList.get(position).getRid());
                startActivity(intent);
            }
        });
        //最热上传item点击请求
        lvHotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PolicyWebActivity.class);
                intent.putExtra("rid", hotBeanList.get(position).getRid());
                startActivity(intent);
            }
        });


    }

    /*请求最新上传和最热上传的数据*/
    private void requestData(final String type) {
        // Shown once per request, so startup shows it twice; the first reply to arrive dismisses
        // it.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // "new" maps to 1, "hot" to 2, and any other type keeps the default 1.
        String typeStatus = "1";
        if (type.equals("new")) {
            typeStatus = "1";
        }
        if (type.equals("hot")) {
            typeStatus = "2";
        }
        // tag(this) marks the request with this activity, and pageLength asks for at most seven
        // entries per list.
        PostRequest request = OkGo.post("https://www.enquiry.example/app/phone_showRulesList")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 7)
                .params("type", typeStatus);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                if (type.equals("new")) {
                    // Parse failures are caught here as well as inside parseJson, so a bad body
                    // leaves the list as it was.
                    try {
                        parseJson(s, "new");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtils.i("政策01", s);
                }
                if (type.equals("hot")) {
                    try {
                        parseJson(s, "hot");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LogUtils.i("政策02", s);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                loadingDialog.dismiss();
                Toast.makeText(mContext, "数据请求失败", Toast.LENGTH_SHORT).show();
                // A failure of either request closes the whole screen after the toast.
                finish();
                e.printStackTrace();
            }
        });
    }


    //解析请求的数据并进行分发
    private void parseJson(String s, String type) {
        Gson gson = new Gson();
        try {
            // fromJson gives null for an empty body, which is why both branches check policyBean
            // first.
            policyBean = gson.fromJson(s, PolicyBean.class);
            if (type.equals("new") && null != policyBean) {
                uploadBeanList.clear();
                uploadBeanList.addAll(policyBean.getRlist());
                // At startup the counter is 0, so the adapter is created and the counter becomes
                // 1; a refresh later takes the else branch and just notifies.
                if (newAdapterCreated == 0) {
                    uploadAdapter = new PolicyAdapter(mContext, uploadBeanList, type);
                    if (null != uploadAdapter) {
                        lvNewList.setAdapter(uploadAdapter);
                    }
                    newAdapterCreated++;
                } else {
                    uploadAdapter.notifyDataSetChanged();
                }
            }
            if (type.equals("hot") && null != policyBean) {
                hotBeanList.clear();
                hotBeanList.addAll(policyBean.getRlist());
                if (hotAdapterCreated == 0) {
                    hotAdapter = new PolicyAdapter(mContext, hotBeanList, type);
                    if (null != hotAdapter) {
                        lvHotList.setAdapter(hotAdapter);
                    }
                    hotAdapterCreated++;
                } else {
                    hotAdapter.notifyDataSetChanged();
                }
            }
            // Runs after a parse of either type, so the spinner stops on the first reply and the
            // second reply repeats the call harmlessly.
            refreshScrollview.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_iv_mine, R.id.tv_search, R.id.ll_iv_my, R.id.more_new_tv, R.id.more_hot_tv})
    public void onClick(View view) {
        // Read fresh on every click, so a login done on another screen is picked up.
        String ed_userid = SpUtils.getSp(mContext, "userid");
        String ed_usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, PolicySearchActivity.class));
                break;
            case R.id.ll_iv_my:
                // For example, a non-empty userid with checks "3" and usertype "0" opens
                // UserActivity, the same with usertype "1" opens SupplierActivity, checks "0"
                // opens WaitForActivity, and checks "2" opens nothing.
                if (ed_userid != null && !"".equals(ed_userid)) {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(ed_usertype)) {
                            Intent intent1 = new Intent(mContext, UserActivity.class);
                            intent1.putExtra("wiatfor","wiatFor");
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(mContext, SupplierActivity.class);
                            intent1.putExtra("wiatfor","wiatFor");
                            startActivity(intent1);

                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, MyPolicyActivity.class));
                    }
                } else {
                    // Shown when no userid is stored; confirming opens LoginActivity.
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }).show();
                }

                break;
            case R.id.more_new_tv:
                // Both "more" links open the same activity and differ only in the status extra,
                // moreNew or moreHot.
                intent = new Intent(mContext, NewestUploadActivity.class);
                intent.putExtra("status","moreNew");
                startActivity(intent);
                break;
            case R.id.more_hot_tv:
                intent = new Intent(mContext, NewestUploadActivity.class);
                intent.putExtra("status","moreHot");
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog when the screen is no longer visible; onDestroy does the same.
        loadingDialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }
}

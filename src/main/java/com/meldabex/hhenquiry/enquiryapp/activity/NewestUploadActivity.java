/*
 * Shows one paged list of policies, either the newest uploads or the most viewed, depending on the
 * "status" extra the activity was started with. initData maps that extra to status. requestData
 * posts a page request with a server type code, and parseJson appends the decoded rlist to
 * newDataList or hotDataList and attaches or refreshes the matching adapter. Pull-down empties
 * both lists and reloads page 1, and pull-up asks for the next page; both wait one second on
 * mhandler first. Tapping a row opens PolicyWebActivity with that row's rid.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.PolicyAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyBean;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewestUploadActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    private Context mContext;
    @BindView(R.id.hot_listView)
    PullToRefreshListView hotListView;
    /**
     * Only the adapter that matches status is ever created, because parseJson is always called
     * with status as its type; the other adapter stays null.
     */
    private PolicyAdapter uploadAdapter,hotAdapter;
    /**
     * A 1-based page number sent as startNo. Pull-down resets it to 1 and pull-up adds one.
     */
    private int mPage = 1;
    private List<PolicyBean.RlistBean> newDataList=new ArrayList<>();
    private List<PolicyBean.RlistBean> hotDataList=new ArrayList<>();
    private Handler mhandler;
    /**
     * Stays 0 until the first successful parse attaches an adapter, then becomes 1. After that,
     * parses only notify the adapter and end the pull animation.
     */
    private int n=0;
    /**
     * Holds "new", "hot", or the empty string when the extra matches neither. Every requestData
     * call is passed this value.
     */
    private String status="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newest_upload);
        ButterKnife.bind(this);
        mContext=this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        if (intent!=null){
            // The two checks are independent. Any value other than moreNew or moreHot leaves the
            // layout's title and an empty status.
            if (intent.getStringExtra("status").equals("moreNew")){
                textTitle.setText("最新上传");
                status="new";
            }
            if (intent.getStringExtra("status").equals("moreHot")){
                textTitle.setText("热门浏览");
                status="hot";
            }
        }
        mhandler = new Handler();
        requestData(status);
    }



    /**
     * Sends one page request. Type "new" maps to server code 1 and "hot" to 2; any other value,
     * including an empty status, falls back to 1. onSuccess parses only for "new" or "hot", so a
     * response to an empty type is dropped.
     */
    private void requestData(final String type) {
        String status="1";
        if (type.equals("new")){
           status="1";
        }else if (type.equals("hot")){
            status="2";
        }
        // tag(this) labels the request with this activity, which lets OkGo cancel it by tag.
        OkGo.post("https://www.enquiry-service.example/api/phone_showRulesList")
                .tag(this)
                .params("startNo", mPage)//页码
                .params("pageLength", 20)//条数
                .params("type", status)//1，最新 2，热门
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                     @Override
                     public void onError(Call call, Response response, Exception e) {
                         super.onError(call, response, e);
                         Toast.makeText(mContext,"数据请求失败",Toast.LENGTH_SHORT).show();
                         // A failed request closes the screen, whether it was the first load or a
                         // later page.
                         finish();
                         e.printStackTrace();
                     }

                     @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body only shows a toast. Nothing is parsed and the list keeps
                        // its current rows.
                        if (s != null&&!s.equals("")) {
                            if (type.equals("new")){
                                parseJson(s,"new");
                            }else if (type.equals("hot")){
                                parseJson(s,"hot");
                            }
                        } else {
                            Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }
    /**
     * Decodes the body into PolicyBean and appends its rlist to the list for type. The first
     * success builds the adapter over that same list object and sets it on the view. Later
     * successes only notify the adapter and end the pull animation. Any exception, such as a
     * malformed body or a null rlist in addAll, is printed and the screen stays as it is.
     */
    private void parseJson(String data,final String type) {
        Gson gson=new Gson();
        try {
            PolicyBean policyBean = gson.fromJson(data, PolicyBean.class);
            if (type.equals("new")){
                if (policyBean!=null){
                    newDataList.addAll(policyBean.getRlist());
                    if (n==0){
                        uploadAdapter=new PolicyAdapter(mContext,newDataList,type);
                        hotListView.setAdapter(uploadAdapter);
                        n++;
                    }else {
                        uploadAdapter.notifyDataSetChanged();
                        hotListView.onRefreshComplete();
                    }
                }
            }
            if (type.equals("hot")){
                if (policyBean!=null){
                    hotDataList.addAll(policyBean.getRlist());
                    if (n==0){
                        hotAdapter=new PolicyAdapter(mContext,hotDataList,type);
                        hotListView.setAdapter(hotAdapter);
                        n++;
                    }else {
                        hotAdapter.notifyDataSetChanged();
                        hotListView.onRefreshComplete();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // List positions run one ahead of list indices, so position 1 opens item 0 and position 0
        // shows the empty-data toast. Only the list for the current status is ever filled, so only
        // one of the two branches finds rows.
        hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (newDataList.size() > 0) {
                    if (position-1 < 0 || null == newDataList.get(position - 1)) {
                        Toast.makeText(mContext,"数据不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, PolicyWebActivity.class);
                    intent.putExtra("rid", newDataList.get(position - 1).getRid());
                    startActivity(intent);
                }
                if (hotDataList.size()>0){
                    if (position-1 < 0 || null == hotDataList.get(position - 1)) {
                        Toast.makeText(mContext,"数据不能为空",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, PolicyWebActivity.class);
                    intent.putExtra("rid", hotDataList.get(position - 1).getRid());
                    startActivity(intent);
                }
            }
        });
        hotListView.setMode(PullToRefreshBase.Mode.BOTH);
        hotListView.getLoadingLayoutProxy();
        // getLoadingLayoutProxy(true, false) returns the header shown on pull-down, and (false,
        // true) returns the footer shown on pull-up. Each gets its own labels below.
        ILoadingLayout proxy = hotListView
                .getLoadingLayoutProxy(true, false);
        ILoadingLayout loadingLayoutProxy = hotListView
                .getLoadingLayoutProxy(false, true);
        proxy.setPullLabel("下拉刷新");
        proxy.setRefreshingLabel("正在刷新…");
        proxy.setReleaseLabel("松开刷新");
        loadingLayoutProxy.setPullLabel("上拉加载");
        loadingLayoutProxy.setRefreshingLabel("正在加载…");
        loadingLayoutProxy.setReleaseLabel("松开加载更多");
        hotListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

                // After one second, both lists are emptied and the adapters notified, so the old
                // rows disappear before page 1 is fetched. parseJson then fills the list again
                // and, with n already 1, ends the refresh.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hotDataList.clear();
                        newDataList.clear();
                        if (uploadAdapter != null) {
                            uploadAdapter.notifyDataSetChanged();
                        }
                        if (hotAdapter != null) {
                            hotAdapter.notifyDataSetChanged();
                        }
                        mPage = 1;
                        requestData(status);
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Requests the page after the last one loaded. parseJson appends those
                        // rows after the current ones in the same list.
                        mPage++;
                        requestData(status);
                    }
                }, 1000);
            }
        });
    }




    /**
     * Bound to ll_black through ButterKnife; tapping it closes the screen.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

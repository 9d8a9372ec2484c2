/*
 * Shows a paged, pull-to-refresh list of look-book entries in "new" or "hot" mode, chosen by the
 * "status" intent extra. onCreate picks the mode and calls initData, which starts the first
 * request, then initListener, which wires item clicks, pull-down refresh and loading the next page
 * when the list is scrolled to its end. requestData posts the page number and a type code. Its
 * callback hands the JSON to parseJson, which appends the rows to the list for the current mode;
 * the first response creates the adapter, and later ones only notify it. isLoadingMore keeps the
 * scroll listener to one pending page at a time.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.LookBooksAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.LookBooksListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class LookBooksMoreActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.listView)
    PullToRefreshListView listView;

    /**
     * Kept so the anonymous listeners and callbacks can pass the activity as a Context.
     */
    private Activity act;
    private LookBooksAdapter adapterHot,adapterNew;
    private Handler mhandler;
    /**
     * Page number sent as startNo. It is reset to 1 on refresh and raised by one before each
     * next-page request.
     */
    private int mPage = 1;
    /**
     * True from the moment a next page is scheduled until its response arrives.
     */
    private boolean isLoadingMore = false;
    /**
     * Stays 0 until the first parsed response creates the adapter. Any nonzero value means later
     * responses reuse that adapter.
     */
    private int initCount = 0;
    private ArrayList<LookBooksListBean.LookBooksBean> hotDataList,newDataList;
    /**
     * Set to "new" or "hot" in onCreate. If the extra matches neither, it stays empty: requestData
     * then sends type "1", but onSuccess parses nothing.
     */
    private String status="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_pictures_more);
        ButterKnife.bind(this);
        act=this;

        Intent intent=getIntent();
        if(intent!=null){
            // "moreNew" selects status "new", which becomes type "1"; "moreHot" selects "hot",
            // which becomes type "2".
            if(intent.getStringExtra("status").equals("moreNew")){
                textTitle.setText("最新上传");
                status="new";
            }
            if(intent.getStringExtra("status").equals("moreHot")){
                textTitle.setText("热门手册");
                status="hot";
            }
        }

        initData();
        initListener();
    }

    private void initData() {
        mhandler = new Handler();
        hotDataList = new ArrayList<>();
        newDataList = new ArrayList<>();

        requestData(status);
    }

    private void initListener(){
        llBlack.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击最新上传条目
                if(newDataList.size()>0){
                    // Row positions sit one above list indices: position 3 opens entry 2, and
                    // position 0 is rejected. Only the list for the current mode is ever filled,
                    // so only one of the two branches opens a screen.
                    int i=position-1;
                    if(i < 0 || newDataList.get(i) == null){
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(act, LookBooksInfoActivity.class);
                    intent.putExtra("data",(Serializable) newDataList.get(i));
                    startActivity(intent);
                }
                //点击热门手册条目
                if(hotDataList.size()>0){
                    int i=position-1;
                    if(i < 0 || hotDataList.get(i) == null){
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(act, LookBooksInfoActivity.class);
                    intent.putExtra("data",(Serializable) hotDataList.get(i));
                    startActivity(intent);
                }
            }
        });

        // Only pull-down refresh is enabled. Further pages come from the scroll listener instead.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both lists are emptied and the page reset before the refetch. The
                        // adapter is not notified until the new response arrives in parseJson.
                        hotDataList.clear();
                        newDataList.clear();
                        mPage=1;
                        requestData(status);
                    }
                }, 1000);
            }
        });

        //滚动监听（加载数据）
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True whenever the last row is visible; schedules another page one second later
                // unless one is already pending.
                if(!isLoadingMore && (firstVisibleItem+visibleItemCount==totalItemCount) && totalItemCount>0){
                    // Set before posting, so the repeated onScroll calls that follow while the
                    // last row stays visible cannot queue a second page. Example: 16 rows, first
                    // visible 10, 6 visible gives 10+6 = 16, which triggers one load. The flag is
                    // cleared in both request callbacks.
                    isLoadingMore=true;
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPage++;
                            requestData(status);
                        }
                    }, 1000);
                }
            }
        });
    }

    private void requestData(final String status){
        // Defaults to "1", so a request goes out even when status is neither "new" nor "hot".
        String type="1";

        if(status.equals("new")){
            type="1";
        }else if(status.equals("hot")){
            type="2";
        }

        // Asks for 16 rows starting at page mPage. The request is tagged with this activity.
        OkGo.post("https://www.service.example/app/phone_goodsList")
                .tag(this)
                .params("pageLength","16")
                .params("startNo",mPage+"")
                .params("type",type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Every failure clears the paging flag, shows a toast and closes the
                        // activity.
                        isLoadingMore=false;
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Cleared before the empty-body check, so scrolling can ask for another
                        // page even after an empty reply.
                        isLoadingMore=false;
                        if(s==null || s.equals("")){
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // status here is the captured argument, so the response is parsed for the
                        // mode it was requested in.
                        if(status.equals("new")){
                            parseJson(s,"new");
                        }else if(status.equals("hot")){
                            parseJson(s,"hot");
                        }
                    }
                });
    }

    /**
     * The first parameter holds the JSON body and code holds the mode. Rows are appended to the
     * matching list, never replaced; clearing is done only by the refresh listener.
     */
    private void parseJson(String status,String code){
        Gson gson=new Gson();
        try {
            LookBooksListBean respBean=gson.fromJson(status,LookBooksListBean.class);
            //最新上传请求
            if(code.equals("new") && respBean!=null){
                newDataList.addAll(respBean.getGlist());
                // The adapter wraps the same list object, so after addAll a notify is enough to
                // show the new rows. onRefreshComplete is called only on this branch, that is, for
                // every response after the first.
                if(initCount!=0){
                    adapterNew.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }else {
                    adapterNew=new LookBooksAdapter(act,newDataList,code);
                    listView.setAdapter(adapterNew);
                    initCount++;
                }

                // A page with zero rows shows the search_bottom_info string centred.
                if(respBean.getGlist()!=null && respBean.getGlist().size()==0)
                    ToastAllUtils.toastCenter(act, getString(R.string.search_bottom_info));
            }

            //热门请求
            if(code.equals("hot") && respBean!=null){
                hotDataList.addAll(respBean.getGlist());
                if(initCount!=0){
                    adapterHot.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }else {
                    adapterHot=new LookBooksAdapter(act,hotDataList,code);
                    listView.setAdapter(adapterHot);
                    initCount++;
                }

                if(respBean.getGlist()!=null && respBean.getGlist().size()==0)
                    ToastAllUtils.toastCenter(act, getString(R.string.search_bottom_info));
            }
        } catch (Exception e) {
            // Any parse or adapter error is only logged, and the list stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the back row closes the activity.
        if(v.getId()==R.id.ll_black){
            finish();
        }
    }
}

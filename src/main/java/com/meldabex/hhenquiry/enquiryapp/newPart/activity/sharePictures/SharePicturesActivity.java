/*
 * Shows a paged, pull-to-refresh list of shared picture albums and a banner with province and
 * total counts, and routes taps to album details, search, login or the user's own albums. onCreate
 * binds the views, then initData requests page 1 and the counts, and initListener wires up
 * refresh, item clicks and scroll paging. Every list load goes through requestData, whose callback
 * hands the JSON to parseJson, which appends rows to newDataList and builds the adapter once. The
 * scroll listener, the refresh handler and the callbacks share mPage, isPuulUp, noMoreData and
 * isFridt, so that no scroll load is scheduled while one is pending and paging stops after an
 * empty page.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.app.Activity;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//发图 --主页面
public class SharePicturesActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.etv_search)
    TextView etvSearch;
    @BindView(R.id.my_layout)
    LinearLayout myLayout;
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;
    @BindView(R.id.new_listView)
    PullToRefreshListView newListView;
    /**
     * Page number starting at 1 and sent as startNo. A scroll load raises it, a failed scroll load
     * lowers it again, and a refresh resets it to 1.
     */
    private int mPage = 1;
    private SharePicturesAdapter adapterNew;
    private ArrayList<SharePicturesListBean.SharePicturesBean> newDataList;
    private ArrayList<SharePicturesListBean.SharePicturesBean> hotDataList;
    private Activity act;
    private Context context;
    /**
     * Zero until parseJson first sets the adapter; after that, parseJson only notifies it.
     */
    private int adapterCreatedCount = 0;
    private int spareCount = 0;
    /**
     * True until a page returns albums. While it is true, an empty result shows the no-info toast;
     * after that, an empty page does not.
     */
    private boolean isFridt = true;
    /**
     * Set when a bottom scroll schedules a load and cleared once the response is handled. While it
     * is true, onScroll schedules nothing and requestData shows no loading dialog.
     */
    private boolean isPuulUp = false;//上拉
    //是否已到最后一页
    private boolean noMoreData = false;
    private ServiceDialong serviceDialong;
    @BindView(R.id.ll_cover)
    LinearLayout ll_cover;
    @BindView(R.id.tv_cover_city)
    TextView tv_cover_city;
    @BindView(R.id.tv_total)
    TextView tv_total;
    private Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_pictures);
        ButterKnife.bind(this);
        mContext = this;
        act = this;
        context = this;
        etvSearch.setHint("请搜索图集编号或者图集名称...");
        initData();
        initListener();

    }

    private void initData() {

        loadingDialog = new LoadingDialog(mContext);
        hotDataList = new ArrayList<>();
        newDataList = new ArrayList<>();

        backBtn.setOnClickListener(this);
        // The list request is skipped, and a dialog shown instead, only when the connection check
        // fails and getAPNType also returns something other than 1. The count request below runs
        // either way.
        if (!StringUtils.isNetworkConnected(context) && 1 != StringUtils.getAPNType(context)) {
            serviceDialong = new ServiceDialong(context);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        } else {
            requestData("new");
        }
        requestCityNum();

    }

    private void initListener() {
        etvSearch.setOnClickListener(this);
        myLayout.setOnClickListener(this);

        // 方向
        newListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //下拉刷新
        newListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // The list is cleared in place and the adapter notified before reloading,
                        // so page 1 replaces the old rows instead of being appended to them. The
                        // paging flags are reset so that scroll loading can resume.
                        newDataList.clear();
                        if (adapterNew != null) {
                            adapterNew.notifyDataSetChanged();
                        }
                        mPage = 1;
                        isPuulUp = false;
                        noMoreData = false;
                        requestData("new");
                    }
                }, 1000);
            }
        });
        newListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Row positions run one ahead of newDataList indices: position 1 opens
                // newDataList[0], and position 0 shows the toast.
                int pos = position -1;
                if(pos >=0 && newDataList.get(pos) !=null){
                    SharePicturesListBean.SharePicturesBean sharePicturesBean = newDataList.get(pos);
                    String pname = sharePicturesBean.getPname();
                    String pnum = sharePicturesBean.getPnum();
                    String pid = sharePicturesBean.getPid();
                    Intent infoIntent = new Intent(act,PictureActivity.class);
                    infoIntent.putExtra("pid",pid);
                    infoIntent.putExtra("pname",pname);
                    infoIntent.putExtra("pnum",pnum);
                    infoIntent.putExtra("infoActivity","SharePicturesInfoActivity");
                    startActivity(infoIntent);
                }else{
                    Toast.makeText(act,"数据不能为空",Toast.LENGTH_SHORT).show();
                }

            }
        });
        newListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            public void onScroll(final AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // True whenever the last row is on screen. Only one delayed request is posted
                // until its response arrives, and only that one advances mPage; an empty page ends
                // the paging until the next refresh.
                if ((firstVisibleItem + visibleItemCount) == totalItemCount
                        && totalItemCount > 0 && !isPuulUp && !noMoreData) {
                    // Set before posting, so onScroll calls during the one-second delay don't
                    // schedule more loads.
                    isPuulUp = true;
                    // 滑动到底部加载下一页
                    new Handler().postDelayed(new Runnable() {

                        public void run() {

                            // For example, with page 2 shown, this load requests startNo 3.
                            mPage++;
                            isPuulUp = true;
                            requestData("new");
                        }

                    }, 1000);
                }
            }

        });

    }

    //请求数据okgo
    private void requestData(final String type) {
        String pageLength = "20";
        String startNo = mPage + "";

        // "new" maps to type 1 and "hot" to type 2; any other value falls back to 1.
        String typeCode = "1";
        if (type.equals("new")) {
            typeCode = "1";
        }
        if (type.equals("hot")) {
            typeCode = "2";
        }

        // Nothing is sent once the activity is finishing, so no dialog appears on a closing
        // window.
        if(isFinishing()){
            return;
        }
        // Only the initial load and refresh loads show the blocking dialog; scroll loads show
        // none.
        if(!isPuulUp){
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }

        // Tagged with this activity, with a fixed page size of 20 and the token from ApiUrlInfo.
        PostRequest postRequest = OkGo.post("https://www.priceinfo.example/hhxj/phone_pictureList")
                .tag(this)
                .params("pageLength", pageLength, new boolean[0])
                .params("startNo", startNo, new boolean[0])
                .params("type", typeCode, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the scroll increment. A failed page 3 returns mPage to 2, so the next
                // scroll asks for page 3 again, and mPage never drops below 1 here.
                if (isPuulUp && mPage > 1) {
                    mPage--;
                }
                isPuulUp = false;
                if (!isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    serviceDialong = new ServiceDialong(context);
                    serviceDialong.setMsg("服务器正在更新,马上回来！");
                    serviceDialong.show();
                    // Ends the pull indicator even though no data arrived.
                    newListView.onRefreshComplete();
                }
                e.printStackTrace();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The UI is touched only while the activity is alive, but the response is parsed
                // in either case.
                if (!isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    newListView.onRefreshComplete();
                }

                if (type.equals("new")) {
                    parseJson(s, "new");
                }
                // Cleared after parseJson, so an empty page has already set noMoreData before
                // scroll loading is unblocked.
                isPuulUp = false;
                if (type.equals("hot")) {

                }
            }

        });

    }

    //解析
    private void parseJson(final String json, final String type) {
        Gson gson = new Gson();
        try{
            // Malformed JSON or a failing getter is caught below; the trace is printed and the
            // list is left unchanged.
            SharePicturesListBean sharePicturesListBean = gson.fromJson(json, SharePicturesListBean.class);
            if (type.equals("new")) {
                // A non-empty plist is appended. A null response or a null or empty plist ends
                // paging until the next refresh.
                if (sharePicturesListBean != null && sharePicturesListBean.getPlist() != null && sharePicturesListBean.getPlist().size() > 0) {
                    isFridt = false;
                    newDataList.addAll(sharePicturesListBean.getPlist());
                } else {
                    noMoreData = true;
                    if (isFridt) {
                        ToastAllUtils.toastCenter(act, this.getString(R.string.search_no_info));
                    }
                }
                // The adapter is built on the first response even when it is empty, so later loads
                // only need to notify it.
                if (adapterCreatedCount == 0) {
                    adapterNew = new SharePicturesAdapter(this, newDataList, type);
                    newListView.setAdapter(adapterNew);
                    adapterCreatedCount++;
                } else {
                    adapterNew.notifyDataSetChanged();
                    // This branch runs only once the adapter exists: an empty page shows the
                    // bottom-of-list toast here, while an empty first result relies on the isFridt
                    // toast above.
                    if (sharePicturesListBean.getPlist() != null) {
                        if (sharePicturesListBean.getPlist().size() <= 0) {
                            ToastAllUtils.toastCenter(this, this.getString(R.string.search_bottom_info));
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // The preferences are read on every click, though only the my_layout case uses them.
        String userid = SpUtils.getSp(this, "userid");
        String usertype = SpUtils.getSp(this, "usertype");
        String checks = SpUtils.getSp(this, "checks");
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.etv_search://搜索
                Intent islearch = new Intent(act, WordsSearchPicturesActivity.class);
                startActivity(islearch);
                break;
            case R.id.my_layout://我的图集

                // An empty or null userid offers a login dialog whose confirm button opens
                // NewLoginActivity.
                if ("".equals(userid) || userid == null) {
                    new CurrencyDialog(act, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(act, NewLoginActivity.class));
                        }
                    }).show();

                } else {
                    // For checks "3" or "4", usertype "0" opens NewDataActivity and any other
                    // usertype opens SupplierActivity, both with the same extra. Checks "0" opens
                    // WaitForActivity, "1" opens MySharePicturesActivity, and any other value does
                    // nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {// 跳转买家平台
                            Intent buyerIntent = new Intent(context, NewDataActivity.class);
                            buyerIntent.putExtra("wiatfor", "wiatFor");
                            startActivity(buyerIntent);
                        } else {
                            // 跳转供货商平台
                            Intent salerIntent = new Intent(context, SupplierActivity.class);
                            salerIntent.putExtra("wiatfor", "wiatFor");
                            startActivity(salerIntent);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(SharePicturesActivity.this, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(act, MySharePicturesActivity.class));
                    }
                }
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
    protected void onDestroy() {
        super.onDestroy();
        if(serviceDialong!=null){
            serviceDialong.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both dialogs are closed when the activity leaves the screen; onDestroy later dismisses
        // serviceDialong again.
        if (serviceDialong!=null && serviceDialong.isShowing()) {
            serviceDialong.dismiss();
        }
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }


    private void requestCityNum() {
        // Sends type 1, with the Authorization header taken from the stored loginId preference.
        OkGo.get("https://www.priceinfo.example/info-admin/listquota/count")
                .params("type", 1, new boolean[0])
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.optInt("code");
                            // Only code 200 makes the banner visible; otherwise ll_cover keeps
                            // whatever visibility the layout gives it. Missing counts read as 0
                            // through optInt.
                            if (200 == code) {

                                ll_cover.setVisibility(View.VISIBLE);
                                JSONObject data = object.optJSONObject("data");
                                int provinceCount = data.optInt("provinceCount");
                                int totalCount = data.optInt("totalCount");
                                tv_cover_city.setText(provinceCount + "省");
                                tv_total.setText(totalCount + "本");

                            }

                        } catch (JSONException e) {
                            // Unparseable JSON is only logged, and the banner stays as it was.
                            e.printStackTrace();

                        }
                    }
                });

    }

}

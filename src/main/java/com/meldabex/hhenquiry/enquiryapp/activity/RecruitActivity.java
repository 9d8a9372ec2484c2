/*
 * Shows a paged list of recruitment entries for one city, loaded from the server twenty at a time.
 * Pull-to-refresh restarts at page one, and scrolling to the bottom fetches the next page. The
 * city, held in dataCity, is sent with every list request; it starts from a saved preference and
 * can be changed in a pop-up that lists areas, fetches the cities of a tapped area and reloads the
 * list for a tapped city. The paging state in mPage, isRefresh, isLoadMore and isLoading is shared
 * by the scroll and refresh listeners, the city pop-up and paserJson, which decides whether a
 * response replaces or extends recruitLists. Tapping an entry opens its details along with the
 * coordinates received in the launching intent.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.RecruitAdapterAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.RecruitAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.RecruitCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCityBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.etv_search)
    TextView etvSearch;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.tv_area)
    TextView tvArea;

    /**
     * One-based page number sent as startNo; set back to 1 whenever the list restarts and
     * incremented by the scroll listener.
     */
    private int mPage = 1;
    /**
     * Tells paserJson to clear recruitLists before adding the next non-empty response; it is
     * cleared again once used.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * True while a list request is in flight, so the scroll listener does not start a second
     * request for the same bottom position.
     */
    private boolean isLoading = false;
    private RecruitAdapterAdapter recruitAdapter;
    /**
     * Last parsed list response; the scroll listener asks for another page only when it held at
     * least one entry, so an empty page stops further paging.
     */
    private RecruitBean recruitBean;
    /**
     * Backing list shared with recruitAdapter, so changes here show only after
     * notifyDataSetChanged.
     */
    private List<RecruitBean.RecruitListBean> recruitLists = new ArrayList<RecruitBean.RecruitListBean>();
    private double latitude;
    private double longitude;
    private Context mContext;
    private LoadingDialog loadingDialog;
    private String dataCity;///地区
    /**
     * Filled by requestArea when the screen starts and shown by every pop-up opened after that.
     */
    private List<RecruitAreaBean.AlistBean> areadlistBeanList = new ArrayList<>();
    private List<RecruitCityBean.AlistBeanX> citylistBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    /**
     * Views of the current pop-up, kept in fields so that paserJsonCity can attach its adapter to
     * the city column.
     */
    private ListView lv_list_province,lv_list_city;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        // Binding must come before initData, which writes to tvArea.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Missing extras become 0 and are passed on unchanged to the detail screen.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        loadingDialog = new LoadingDialog(mContext);
        dataCity = SpUtils.getSp(mContext, "dataCity");
        // A saved city that is null or empty falls back to a fixed default city.
        if (dataCity == null || "".equals(dataCity)) {
            dataCity = "杭州市";
        }
        tvArea.setText(dataCity);
        // Both requests are asynchronous; paserJson uses recruitAdapter, which initListener
        // creates after initData returns.
        requestData();
        requestArea();
    }

    @Override
    public void initListener() {
        ptListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull restarts at page one and empties the list at once, so stale rows are not
                // shown while the request runs.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                recruitLists.clear();
                recruitAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        recruitAdapter = new RecruitAdapterAdapter(mContext, recruitLists);
        if (recruitAdapter != null) {
            ptListView.setAdapter(recruitAdapter);
        }
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                RecruitBean.RecruitListBean item = (RecruitBean.RecruitListBean) adapterView.getAdapter().getItem(i);
                if (item != null && !"".equals(item)) {
                    Intent intent = new Intent(mContext, RecruitInfoActivity.class);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    // putExtra accepts the whole entry because RecruitListBean is Serializable or
                    // Parcelable.
                    intent.putExtra("recruitListBean", item);
                    startActivity(intent);
                }
            }
        });

        ptListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last row is visible; for example, first visible 14 plus 6 visible
                // equals 20 total. An empty list or a request already in flight is skipped.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0 && !isLoading) {
                    if (recruitBean != null && recruitBean.getRecruitList() != null && recruitBean.getRecruitList().size() != 0) {
                        // After page 1 returned 20 entries, this asks for page 2, and paserJson
                        // appends it.
                        mPage++;
                        requestData();
                    }//加载更多功能的代码
                    // These flags are set even when no request starts, so the next response is
                    // appended unless a refresh or a city change resets them.
                    isRefresh = false;
                    isLoadMore = true;
                }
            }
        });


    }

    @OnClick({R.id.ll_black, R.id.etv_search, R.id.iv_voice, R.id.ll_iv_my,R.id.tv_area})
    public void onClick(View view) {
        // Read on every click; a null or empty value means no user is logged in.
        String userId = SpUtils.getSp(mContext, "userid");
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.etv_search://跳转到搜索页面
                startActivity(new Intent(mContext, SearchRecruitActivity.class));
                break;
            case R.id.ll_iv_my:
                if ("".equals(userId) || userId == null) {//未登录
                    // Confirming the dialog opens the login screen, and cancelling just closes it.
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {//跳转到登录页面
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }).show();
                } else {
                    startActivity(new Intent(mContext, MyRecruitActivity.class));
                }
                break;

            case R.id.tv_area:
                showPopuWindow(view);
                break;
        }
    }

    /**
     * 列表数据请求
     */
    private void requestData() {
        // No request is started once the activity is closing.
        if (isFinishing()) {
            return;
        }
        isLoading = true;
        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        // Sends a fixed page size of 20, the current city and an empty search term; tag(this)
        // groups these requests under the activity for cancellation by tag.
        OkGo.<String>post("https://www.server.example/app/advisory_requestRecruit")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("recruitBean.areaname", dataCity)
                .params("sear", "")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Cleared before parsing so the scroll listener can page again; the
                        // refresh spinner is stopped on both success and error.
                        isLoading = false;
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        ptListView.onRefreshComplete();
                        // An empty body leaves the list as it is.
                        if (!"".equals(s) && s != null) {
                            paserJson(s);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the current rows stay, and mPage keeps any increment made by
                        // the scroll listener.
                        super.onError(call, response, e);
                        isLoading = false;
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        ptListView.onRefreshComplete();
                    }
                });
    }

    private void paserJson(String s) {
        try {
            // Any parse failure, including a response without a recruitList, is caught below and
            // leaves the list unchanged.
            recruitBean = new Gson().fromJson(s, RecruitBean.class);
            if (recruitBean != null && recruitBean.getRecruitList().size() > 0) {
                // A refresh or a city change replaces the rows; otherwise the page is appended.
                if (isRefresh) {
                    recruitLists.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                recruitLists.addAll(recruitBean.getRecruitList());
                recruitAdapter.notifyDataSetChanged();
            } else {
                // An empty page keeps the current rows and shows a centered toast using the
                // search_bottom_info string.
                recruitAdapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 省市区选择
     */
    private void showPopuWindow(View view) {
        // 加载popupWindow的布局文件
        View contentView = View.inflate(mContext, R.layout.popu_datacentre_city, null);
        // A fresh layout and adapters are built each time the pop-up opens; the area adapter wraps
        // the shared area list as filled so far.
        lv_list_province = (ListView) contentView.findViewById(R.id.lv_list_province);
        lv_list_city = (ListView) contentView.findViewById(R.id.lv_list_city);
        LinearLayout ll_area = (LinearLayout) contentView.findViewById(R.id.ll_area);
        // Only the area and city columns are used here.
        ll_area.setVisibility(View.GONE);
        final RecruitAreaAdapter adapter = new RecruitAreaAdapter(mContext, areadlistBeanList);
        lv_list_province.setAdapter(adapter);
        // 设置宽高
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, 850, true);
        // 设置popupWindow可触摸
        popupWindow.setTouchable(true);
        // 不拦截触摸事件
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the pop-up's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources()
                .getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(view);
        //区的点击事件
        lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping an area loads its cities into the second column.
                RecruitAreaBean.AlistBean item = (RecruitAreaBean.AlistBean) adapterView.getAdapter().getItem(position);
                if (item != null) {
                    int areaid = item.getAreaid();
                    requestCity(areaid);
                }

            }
        });
        //城市的点击事件
        lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                RecruitCityBean.AlistBeanX item = (RecruitCityBean.AlistBeanX) adapterView.getAdapter().getItem(position);
                if (item != null) {
                    // Picking a city resets paging the same way a pull-to-refresh does, then
                    // reloads page one for the new city.
                    dataCity = item.getAreaname();
                    tvArea.setText(dataCity);
                    recruitLists.clear();
                    recruitAdapter.notifyDataSetChanged();
                    mPage = 1;
                    isRefresh = true;
                    isLoadMore = false;
                    requestData();
                }
                // The pop-up is dismissed even when no item was found.
                popupWindow.dismiss();

            }
        });

    }

    /**
     * 获取地区数据
     */
    private void requestArea() {
        // Areas are requested with areatype 1 and cities with 2 in requestCity; a parse error is
        // only logged, which leaves the area list as it was.
        OkGo.<String>get("https://www.server.example/app/phone_getAreadList?aread.areatype=1").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!"".equals(s)) {
                    try {
                        paserJsonArea(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 解析区
     *
     * @param s
     */
    private void paserJsonArea(String s) {
        // The list is cleared first, so a null parse leaves no areas; a null alist makes addAll
        // throw, and requestArea catches that.
        RecruitAreaBean recruitAreaBean = new Gson().fromJson(s, RecruitAreaBean.class);
        areadlistBeanList.clear();
        if (recruitAreaBean != null) {
            areadlistBeanList.addAll(recruitAreaBean.getAlist());
        }
    }

    /**
     * 获取城市数据
     *
     * @param areaid
     */
    private void requestCity(int areaid) {
        // Cities are requested with areatype 2 and the id of the tapped area.
        OkGo.<String>post("https://www.server.example/app/phone_getAreadList")
                .tag(this)
                .params("aread.areatype", 2)
                .params("aread.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s)) {
                            try {
                                paserJsonCity(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                });
    }

    /**
     * 解析城市
     *
     * @param s
     */
    private void paserJsonCity(String s) {
        // Each response replaces the city list and attaches a new adapter to the city column of
        // the open pop-up, so it shows the cities of the area tapped last.
        RecruitCityBean recruitCityBean = new Gson().fromJson(s, RecruitCityBean.class);
        citylistBeanList.clear();
        if (recruitCityBean != null) {
            citylistBeanList.addAll(recruitCityBean.getAlist());
            RecruitCityAdapter recruitCityAdapter = new RecruitCityAdapter(mContext, citylistBeanList);
            lv_list_city.setAdapter(recruitCityAdapter);
        }

    }

}

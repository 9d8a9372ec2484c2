/*
 * Searches tender documents by keyword plus three optional filters (area, specialty and year) and
 * shows the paged results in a pull-to-refresh list. The filters live in shared fields that every
 * request sends, and when one changes, the other two filter lists are fetched again so they match.
 * Result pages load only through the refresh listener set in initListener; paserJson replaces or
 * extends plistBeanList according to the isRefresh and isLoadMore flags. A tapped row opens a web
 * page, or for PDFs is downloaded into a fixed folder and then opened, with progress passed to the
 * main thread through mHandler.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.LowsNoticeFileAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.LowsNoticeFileMajorAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.YearAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ZbFileAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileMajorBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileYearBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ZbFileSearchActivity extends BaseActivity {
    /**
     * Message codes for mHandler: DOWNLOAD carries a progress update, and DOWNLOAD_FINISH closes
     * the dialog and opens the file.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    @BindView(R.id.head_exit)
    ImageView headExit;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;
    @BindView(R.id.iv_specialty)
    ImageView ivSpecialty;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.ll_specialty)
    LinearLayout llSpecialty;
    @BindView(R.id.iv_year)
    ImageView ivYear;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    private Context mContext;
    /**
     * One-based page number sent as startNo. It is reset to 1 on pull-down or a filter tap,
     * incremented on pull-up, and stepped back when a load-more response parses to null.
     */
    private int mPage = 1;
    /**
     * Mode flags read by paserJson: isRefresh makes it clear the list before adding, and
     * isLoadMore makes it append. Refresh is the starting mode, so the first load replaces the
     * list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private ZbFileBean zbFileBean;
    private List<ZbFileBean.PlistBean> plistBeanList = new ArrayList<>();
    private ServiceDialong serviceDialong;
    private ZbFileAdapter adapter;
    private String searchKey = "";
    private LoadingDialog loadingDialog;
    /**
     * Set to true by each new search and cleared once a page returns rows. Only while it is true
     * does an empty page swap the list for the no-result panel, so an empty later page leaves the
     * earlier rows visible.
     */
    private boolean isFirst = true; //暂无数据还是无网络
    /**
     * Current filters sent with the requests. Each is an empty string until chosen, and a picked
     * area or specialty id of 0 is also stored as an empty string.
     */
    private String areaid = "";
    private String mid = "";
    private String year = "";
    /**
     * Name of the last province or city tapped; it goes on the area tab when that level turns out
     * to have no children.
     */
    private String areaname;
    /**
     * Province, city and district entries for the three columns of the area popup, filled by
     * requestAreaList for levels 1, 2 and 3.
     */
    private List<RulesTenderTenderfileBean.ListBean> arlistBeanList = new ArrayList<>();
    private LowsNoticeFileAreaAdapter areaAdapter;
    private LowsNoticeFileAreaAdapter areaAdapter2;
    private List<RulesTenderTenderfileBean.ListBean> citylistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> districtlistBeanList = new ArrayList<>();
    private PopupWindow popupWindow;
    private List<RulesTenderTenderfileMajorBean.ListBean> mlistBeanList = new ArrayList<>();
    private LowsNoticeFileAreaAdapter areaAdapter3;
    /**
     * Positions last picked in the specialty and year popups, passed to their adapters and used to
     * scroll the list when a popup opens again.
     */
    private int check2;
    private int check3;
    private List<String> yearList = new ArrayList<>();
    /**
     * Views of the area popup are kept in fields because requestAreaList's callback fills and
     * hides them after its request returns, outside showPopWindow.
     */
    private ListView lv_list_city;
    private LinearLayout ll_city;
    private ListView lv_list_district;
    private LinearLayout ll_district;
    /**
     * Area level to request: 1 for provinces, 2 for the cities of the chosen province, 3 for the
     * districts of the chosen city. It keeps the last level reached, so later calls that pass it
     * ask for that level again.
     */
    private int cityType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zb_file_search);
        // Fields must be bound before initData and initListener, which both use the views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // Starts the three filter-list requests together; each fills its own list whenever its
        // response arrives, in no fixed order.
        requestAreaList(cityType);
        requestMajorList();
        requestYearList();
    }

    /**
     * Called from onCreate and again after every new search or filter choice, each time replacing
     * the refresh listener, the item click listener and the adapter over the same plistBeanList.
     */
    @Override
    public void initListener() {
        // BOTH enables two gestures: pulling from the top reloads page 1, and pulling from the
        // bottom fetches the next page.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The flags are set after requestData returns, which still works because paserJson
                // reads them only when the asynchronous response arrives.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // The pull-down header shows when the list was last refreshed, as an abbreviated
                // date and time.
                String label = DateUtils.formatDateTime(
                        mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后更新的时间
                ptListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage++;
                requestData();
                // zbFileBean still holds the previous response here, so the end-of-list toast
                // shows when that response had no rows.
                if (zbFileBean != null && zbFileBean.getPlist() != null && zbFileBean.getPlist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    ptListView.onRefreshComplete();
                }
                // The spinner is closed after 1000 ms whether or not the request has finished.
                ptListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });
        // The adapter receives the value searchKey has now, so it sees a new keyword only when
        // initListener builds another adapter.
        adapter = new ZbFileAdapter(mContext, plistBeanList, searchKey);
        if (adapter != null) {
            ptListView.setAdapter(adapter);
        }
        // Ends any refreshing state still showing one second after setup.
        ptListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.onRefreshComplete();
            }
        }, 1000);

        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are read at position - 1: a tap reported at position 1 reads plistBeanList
                // element 0.
                String fName = plistBeanList.get(position - 1).getFname();
                plistBeanList.get(position - 1).getMname();
                // ftype and url are kept in fields because onLoadPictures and mHandler read them
                // later, when they open the file.
                ftype = plistBeanList.get(position - 1).getFtype();
                url = plistBeanList.get(position - 1).getUrl();
                plistBeanList.get(position - 1).getId();
                if (plistBeanList.size() > 0) {
                    if ("pdf".equals(ftype)) {
                        // The local file name is the item name plus .pdf, so two items with the
                        // same name share one file in the download folder.
                        filePdfName = fName + ".pdf";
                        // If either storage permission is missing, both are requested and nothing
                        // is downloaded on this tap.
                        if ((ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                                || (ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                            ActivityCompat.requestPermissions(ZbFileSearchActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
                        } else {
                            onLoadPictures(url);
                        }
                    } else {
                        // Other file types open in ZbFileWebActivity, which receives the item's
                        // id, both names and the current keyword.
                        Intent intent = new Intent(mContext, ZbFileWebActivity.class);
                        intent.putExtra("tfid", plistBeanList.get(position - 1).getTfid());
                        intent.putExtra("search", searchKey);
                        intent.putExtra("mname", plistBeanList.get(position - 1).getMname());
                        intent.putExtra("fname", plistBeanList.get(position - 1).getFname());
                        startActivity(intent);
                    }

                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });

        /**
         * 回车键事件
         */
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false and
                // gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                        return true;
                    }
                    // Does the same as the search button but without its network check: a new
                    // keyword resets isFirst, starts a list refresh after 200 ms and reloads all
                    // three filter lists so they match the keyword.
                    isFirst = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ptListView.setRefreshing(true);
                        }
                    }, 200);
                    initListener();
                    requestAreaList(cityType);
                    requestMajorList();
                    requestYearList();
                    StringUtils.hideSoftKeyboard(ZbFileSearchActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Every list request shows the shared loading dialog. Both callbacks dismiss it, but only
        // while the activity is not finishing.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Sends the page number, all four current filters and the token; empty filter strings are
        // sent as they are.
        OkGo.post("https://www.tender-service.example/hhxj/phone_indexTenderfilelistjson")
                .tag(this)
                .params("startNo", mPage)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String gasReturn, Call call, Response response) {
                        // isFinishing stops a late response from touching the dialog and list
                        // after finish() has run.
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                            ptListView.onRefreshComplete();
                            if (!TextUtils.isEmpty(gasReturn)) {
                                try {
                                    // Any exception from parsing is caught here and only printed,
                                    // so the list keeps whatever state paserJson had reached.
                                    paserJson(gasReturn);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!isFinishing()) {
                            ptListView.onRefreshComplete();
                            loadingDialog.dismiss();
                            // A failed request ends the spinner and shows a service dialog in
                            // place of any list change.
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                    }
                });
    }

    /**
     * 解析json
     *
     * @param json
     */
    private void paserJson(String json) {
        Gson gson = new Gson();
        zbFileBean = gson.fromJson(json, ZbFileBean.class);
        // A non-null bean first hides the no-result panel; the panel comes back below only for an
        // empty page during a fresh search.
        if (zbFileBean != null) {
            llSearchWh.setVisibility(View.GONE);
            ptListView.setVisibility(View.VISIBLE);
            // Refresh replaces the list and load-more appends. Each flag is cleared once used, so
            // a response that arrives with neither flag set appends.
            if (isRefresh) {
                plistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            if (zbFileBean.getPlist().size() > 0) {
                isFirst = false;
                plistBeanList.addAll(zbFileBean.getPlist());
                adapter.notifyDataSetChanged();
            } else {
                // Example: a new keyword sets isFirst to true. If page 1 is empty, the panel
                // shows. If page 1 had rows, isFirst is now false, and an empty page 3 simply
                // leaves those rows.
                if (isFirst) {
                    llSearchWh.setVisibility(View.VISIBLE);
                    ptListView.setVisibility(View.GONE);
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                // Stepping mPage back makes the next pull-up ask for the same page: if page 3
                // parses to null, the counter returns to 2 and the next pull-up requests 3 again.
                mPage--;
            }
        }
    }


    /**
     * One handler for five views, chosen by id. Each of the three filter tabs flips its arrow up,
     * resets the page, empties the results and opens its popup; the list reloads only once a
     * choice is made there.
     */
    @OnClick({R.id.head_exit, R.id.tv_cancel, R.id.ll_area, R.id.ll_year, R.id.ll_specialty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_exit:
                finish();
                break;
            // Despite its id this is the search button: it reads the keyword and, when a
            // connection is available, starts a list refresh.
            case R.id.tv_cancel:
                isFirst = true;
                searchKey = edtSearch.getText().toString().trim();
                if (searchKey == null || "".equals(searchKey)) {
                    ToastAllUtils.toastCenter(mContext, "请输入内容！");
                    return;
                }
                // The dialog shows only when isNetworkConnected is false and getAPNType is not 1;
                // the filter lists below are requested in either case.
                if (!StringUtils.isNetworkConnected(mContext) && 1 != StringUtils.getAPNType(mContext)) {
                    serviceDialong = new ServiceDialong(mContext);
                    serviceDialong.setMsg("当前无网络链接，请先开启网络！");
                    serviceDialong.show();
                } else {
                    StringUtils.hideSoftKeyboard(ZbFileSearchActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ptListView.setRefreshing(true);
                        }
                    }, 200);
                    initListener();
                }
                requestAreaList(cityType);
                requestMajorList();
                requestYearList();
                break;
            case R.id.ll_area:
                ivArea.setImageResource(R.mipmap.bg_up0);
                type = 1;
                mPage = 1;
                plistBeanList.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.ll_specialty:
                ivSpecialty.setImageResource(R.mipmap.bg_up0);
                type = 2;
                mPage = 1;
                plistBeanList.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.ll_year:
                ivYear.setImageResource(R.mipmap.bg_up0);
                type = 3;
                mPage = 1;
                plistBeanList.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            default:
                break;
        }
    }

    /**
     * Kind of popup last opened (1 area, 2 specialty, 3 year), set in onClick before showPopWindow
     * is called.
     */
    private int type;

    /**
     * @param view 展示PopupWindow
     * @param type //1:选择地区
     *             //2:选择专业
     *             //3:选择年份
     */
    private void showPopWindow(final View view, final int type) {
        // Area popup with three columns filled step by step: a province tap requests its cities
        // and a city tap its districts. A district tap, or a level that comes back with no
        // children in requestAreaList, closes the popup and reloads the list.
        if (type == 1) {//1:选择地区
            final View popupView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
            ListView lv_list_province = (ListView) popupView.findViewById(R.id.lv_list_province);
            lv_list_city = (ListView) popupView.findViewById(R.id.lv_list_city);
            lv_list_district = (ListView) popupView.findViewById(R.id.lv_list_district);
            ll_city = (LinearLayout) popupView.findViewById(R.id.ll_city);
            ll_district = (LinearLayout) popupView.findViewById(R.id.ll_district);
            // The popup is shown before any adapter is set; the city and district columns get
            // their adapters only when requestAreaList returns.
            sharePopu(view, popupView);
            // If the province list has not arrived yet, no adapter is set and the column stays
            // empty.
            if (arlistBeanList.size() > 0) {
                areaAdapter = new LowsNoticeFileAreaAdapter(mContext, arlistBeanList);
                if (areaAdapter != null) {
                    lv_list_province.setAdapter(areaAdapter);
                }
            }
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setSelectedPosition(position);
                    areaAdapter.notifyDataSetInvalidated();
                    areaname = arlistBeanList.get(position).getAreaname();
                    int areaid1 = arlistBeanList.get(position).getAreaid();
                    // An id of 0 is turned into an empty aid.
                    if (areaid1 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid1);
                    }
                    // The field cityType is updated along with the request, so later calls that
                    // pass cityType ask for this level again.
                    cityType = 2;
                    requestAreaList(2);
                }
            });
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter2.setSelectedPosition(position);
                    areaAdapter2.notifyDataSetInvalidated();
                    areaname = citylistBeanList.get(position).getAreaname();
                    int areaid1 = citylistBeanList.get(position).getAreaid();
                    if (areaid1 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid1);
                    }
                    cityType = 3;
                    requestAreaList(3);
                }
            });
            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter3.setSelectedPosition(position);
                    areaAdapter3.notifyDataSetInvalidated();
                    String areaname1 = districtlistBeanList.get(position).getAreaname();
                    int areaid2 = districtlistBeanList.get(position).getAreaid();
                    if (areaid2 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid2);
                    }
                    // Only the district tap sets the area label here; for a province or city with
                    // no children, requestAreaList sets it.
                    tvArea.setText(areaname1);
                    popupWindow.dismiss();
                    // setRefreshing stands in for a direct requestData call, and the other two
                    // filter lists are fetched again so they reflect the new area.
                    ptListView.setRefreshing(true);
                    initListener();
                    requestMajorList();
                    requestYearList();
                }
            });
        } else if (type == 2) {//2:选择专业
            final View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list_size = (ListView) popupView.findViewById(R.id.data_list_size);
            sharePopu(view, popupView);
            if (mlistBeanList.size() > 0) {
                // check2 is passed so the adapter can mark the current choice.
                data_list_size.setAdapter(new LowsNoticeFileMajorAdapter(mContext, mlistBeanList, check2));
                //定位这个点为选中的第一个点 判断当前是否大于初始状态是4个点（可以+ -判断）
                if (check2 > 4) {
                    // Example: with check2 = 10 the list starts at row 6, which leaves the chosen
                    // row a few rows down; at 4 or below it starts at the chosen row itself.
                    data_list_size.setSelection(check2 - 4);
                } else {
                    data_list_size.setSelection(check2);
                }
            }
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // check2 is stored before the popup closes, so the next opening marks this row
                    // and scrolls to it.
                    check2 = position;
                    String name = mlistBeanList.get(position).getName();
                    int mid1 = mlistBeanList.get(position).getMid();
                    if (mid1 == 0) {
                        mid = "";
                    } else {
                        mid = String.valueOf(mid1);
                    }
                    tvSpecialty.setText(name);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                    initListener();
                    // Choosing a specialty fetches the area and year lists again but not the
                    // specialty list, which requestMajorList never filters by mid.
                    requestAreaList(cityType);
                    requestYearList();
                }
            });
        } else if (type == 3) {//3:选择年份
            final View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list_size = (ListView) popupView.findViewById(R.id.data_list_size);
            sharePopu(view, popupView);
            if (yearList.size() > 0) {
                YearAdapter adapter3 = new YearAdapter(mContext, yearList, check3);
                data_list_size.setAdapter(adapter3);
                if (check3 > 4) {
                    data_list_size.setSelection(check3 - 4);
                } else {
                    data_list_size.setSelection(check3);
                }
            }
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    check3 = position;
                    // Years are plain strings sent as picked; unlike area and specialty ids, no
                    // value is mapped to an empty string.
                    year = yearList.get(position);
                    tvYear.setText(year);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                    initListener();
                    requestAreaList(cityType);
                    requestMajorList();
                }
            });
        }
    }

    private void sharePopu(View view, View popupView) {
        // Each call replaces popupWindow with a full-width, focusable popup, and the item handlers
        // and requestAreaList dismiss whichever popup is current.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Any touch on the popup turns all three arrows back down; returning false lets the touch
        // continue to the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivArea.setImageResource(R.mipmap.bg_down0);
                ivSpecialty.setImageResource(R.mipmap.bg_down0);
                ivYear.setImageResource(R.mipmap.bg_down0);
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // Anchoring to the tapped tab places the list directly below the filter bar.
        popupWindow.showAsDropDown(view);
    }

    /**
     * 获取地区列表
     */
    private void requestAreaList(final int cityType) {
        // Only levels 2 and 3 show the loading dialog; level 1 loads without one, yet onSuccess
        // still dismisses the dialog at every level.
        if (1 != cityType) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // The parameter cityType shadows the field of the same name, so the callback branches on
        // the level this call asked for, not on the field's later value.
        OkGo.post("https://www.tender-service.example/hhxj/phone_RulesAndTenderAndTenderfileAread")
                .tag(this)
                .params("key", "Tenderfile")
                .params("type", cityType)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (isFinishing()) {
                            return;
                        }
                        loadingDialog.dismiss();
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileBean areaBean = new Gson().fromJson(s, RulesTenderTenderfileBean.class);
                                if (areaBean != null) {
                                    // Each level clears only its own list, so a new province
                                    // choice leaves the old district list in place until level 3
                                    // is requested again.
                                    if (cityType == 1) {
                                        arlistBeanList.clear();
                                        if (areaBean.getList().size() > 0) {
                                            arlistBeanList.addAll(areaBean.getList());
                                        }
                                    } else if (cityType == 2) {
                                        citylistBeanList.clear();
                                        if (areaBean.getList().size() > 0) {
                                            citylistBeanList.addAll(areaBean.getList());
                                        }
                                        // A province with cities shows the city column. With none,
                                        // and the popup still open, the province becomes the final
                                        // choice: its name goes on the tab and the list reloads.
                                        if (citylistBeanList.size() > 0) {
                                            ll_city.setVisibility(View.VISIBLE);
                                            areaAdapter2 = new LowsNoticeFileAreaAdapter(mContext, citylistBeanList);
                                            if (areaAdapter2 != null) {
                                                lv_list_city.setAdapter(areaAdapter2);
                                            }
                                        } else if (popupWindow != null && popupWindow.isShowing()) {
                                            // 没有下级市时直接按所选地区刷新
                                            ll_city.setVisibility(View.GONE);
                                            tvArea.setText(areaname);
                                            popupWindow.dismiss();
                                            ptListView.setRefreshing(true);
                                            initListener();
                                            requestMajorList();
                                            requestYearList();
                                        }
                                    } else if (cityType == 3) {
                                        districtlistBeanList.clear();
                                        if (areaBean.getList().size() > 0) {
                                            districtlistBeanList.addAll(areaBean.getList());
                                        }
                                        // The same rule one level down: a city with districts
                                        // shows the third column, and a city with none becomes the
                                        // final choice, with both the city and district columns
                                        // hidden.
                                        if (districtlistBeanList.size() > 0) {
                                            ll_city.setVisibility(View.VISIBLE);
                                            ll_district.setVisibility(View.VISIBLE);
                                            areaAdapter3 = new LowsNoticeFileAreaAdapter(mContext, districtlistBeanList);
                                            if (areaAdapter3 != null) {
                                                lv_list_district.setAdapter(areaAdapter3);
                                            }
                                        } else if (popupWindow != null && popupWindow.isShowing()) {
                                            // 没有下级区时直接按所选地区刷新
                                            ll_city.setVisibility(View.GONE);
                                            ll_district.setVisibility(View.GONE);
                                            tvArea.setText(areaname);
                                            popupWindow.dismiss();
                                            ptListView.setRefreshing(true);
                                            initListener();
                                            requestMajorList();
                                            requestYearList();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        if (isFinishing()) {
                            return;
                        }
                        // On error only the dialog is closed; the lists keep their previous
                        // contents.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 获取专业列表
     */
    private void requestMajorList() {
        // Sends area, year and keyword but not mid, so the specialty choices are narrowed by the
        // other filters and not by the current specialty.
        final String url = "https://www.tender-service.example/hhxj/phone_RulesAndTenderAndTenderfileMajor";
        OkGo.post(url)
                .tag(this)
                .params("key", "Tenderfile")
                .params("aid", areaid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileMajorBean majorBean = new Gson().fromJson(s, RulesTenderTenderfileMajorBean.class);
                                if (majorBean != null) {
                                    // Only the backing list is refilled and no adapter is
                                    // notified; the specialty popup reads the list each time it
                                    // opens.
                                    mlistBeanList.clear();
                                    if (majorBean.getList().size() > 0) {
                                        mlistBeanList.addAll(majorBean.getList());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 获取年份列表
     */
    private void requestYearList() {
        // Sends area, specialty and keyword but not year, so the year choices are narrowed by the
        // other filters.
        final String url = "https://www.tender-service.example/hhxj/phone_RulesAndTenderAndTenderfileYear";
        OkGo.post(url)
                .tag(this)
                .params("key", "Tenderfile")
                .params("aid", areaid)
                .params("mid", mid)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileYearBean yearBean = new Gson().fromJson(s, RulesTenderTenderfileYearBean.class);
                                if (yearBean != null) {
                                    // The list is cleared only for a parsed, non-null response; an
                                    // empty body or a parse error leaves the old years in place.
                                    yearList.clear();
                                    if (yearBean.getList().size() > 0) {
                                        for (int i = 0; i < yearBean.getList().size(); i++) {
                                            yearList.add(yearBean.getList().get(i));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog when the activity stops, so it is not left showing over a
        // hidden screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private ProgressBar mProgress;//下载进度条
    /**
     * Last whole percentage from the download callback; it is written before each DOWNLOAD message
     * and read by mHandler.
     */
    private int progress;//下载进度
    private Dialog mDownloadDialog;//下载中的对话框
    private String url;
    private String ftype;
    /**
     * Fixed folder under external storage for downloaded PDFs; filePdfName is set on each tap.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/zbwj/";
    private String filePdfName = "";

    /**
     * 打开已下载的文件，不存在时先下载
     */
    private void onLoadPictures(final String downloadURL) {
        // A null or empty URL does nothing.
        if (downloadURL == null || downloadURL.equals("")) return;
        final File fileFrom = new File(filePath + filePdfName);
        // filePdfName comes from the item's name, so the resolved path is checked first: a name
        // whose canonical path falls outside filePath stops here, and nothing is opened or
        // written.
        if (!isInDownloadFolder(fileFrom)) return;
        // A file already on disk opens directly. The check is by name only, so any file with that
        // name is reused.
        if (fileFrom.exists()) {
            Intent intent = new Intent(mContext, PdfUrlActivity.class);
            intent.putExtra("fileActivity", "ZBFILEACTIVITY");
            intent.putExtra("fileType", ftype);
            intent.putExtra("fileUrl", url);
            intent.putExtra("filePath", filePath);
            intent.putExtra("filename", filePdfName);
            startActivity(intent);
        } else {
            //显示下载对话框
            showDownloadDialog();
            // The request is started from a new thread; progress and completion reach the UI only
            // through mHandler messages.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    OkGo.post(downloadURL)
                            .tag(this)
                            .execute(new FileCallback(filePath, filePdfName) {
                                @Override
                                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                    super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                                    // progress is a fraction from 0 to 1. A value of 1 means
                                    // finished; any other value becomes a whole percent, for
                                    // example 0.375 gives 37.
                                    if (progress == 1) {
                                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                    } else {
                                        ZbFileSearchActivity.this.progress = (int) (progress * 100);
                                        mHandler.sendEmptyMessage(DOWNLOAD);
                                    }
                                }

                                @Override
                                public void onSuccess(File file, Call call, Response response) {
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    // On failure the partial file is removed and the dialog is
                                    // closed. Nothing is opened, and the next tap downloads again.
                                    fileFrom.delete();
                                    if (mDownloadDialog != null) {
                                        mDownloadDialog.dismiss();
                                    }
                                }
                            });
                }
            }).start();
        }
    }

    private boolean isInDownloadFolder(File file) {
        try {
            // The separator is appended so that a sibling folder sharing the prefix fails: a path
            // in zbwj2 does not start with the base ending in zbwj plus the separator.
            String base = new File(filePath).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    /**
     * 显示下载对话框
     */
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        View v = LayoutInflater.from(this).inflate(R.layout.now_download_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        textPro = (TextView) v.findViewById(R.id.text_progress);
        builder.setView(v);
        // The dialog can be cancelled, but nothing here stops the download, which keeps running.
        builder.setCancelable(true);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }

    private TextView textPro;
    /**
     * Created with the activity on the main thread, so its messages run there; this is how the
     * download callbacks update the progress bar and open the file.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD://下载中
                    // mProgress and textPro come from the latest showDownloadDialog call.
                    mProgress.setProgress(progress);
                    textPro.setText(progress + "%");
                    break;
                case DOWNLOAD_FINISH://下载完成
                    if (mDownloadDialog != null) {
                        mDownloadDialog.dismiss();
                    }
                    // Existence is checked again, and nothing opens if no file is on disk when the
                    // final progress arrives.
                    File fileNew = new File(filePath + filePdfName);
                    if (fileNew.exists()) {
                        Intent intent = new Intent(mContext, PdfUrlActivity.class);
                        intent.putExtra("fileActivity", "ZBFILEACTIVITY");
                        intent.putExtra("fileType", ftype);
                        intent.putExtra("fileUrl", url);
                        intent.putExtra("filePath", filePath);
                        intent.putExtra("filename", filePdfName);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}

/*
 * Runs a keyword search with three filters (area, major, year) and shows paged results in a
 * pull-to-refresh list. The search key, the cancel text or a filter choice sets value, areaid, mid
 * or year. Most of these then call setRefreshing(true) on the list and refetch the filter lists
 * with the current values. requestData is reached only from the list's refresh listener; it posts
 * the same values with page mPage. paserJson then replaces or extends tlistBeanList according to
 * the isRefresh and isLoadMore flags.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.KeyEvent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.LowsNoticeFileAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.LowsNoticeFileMajorAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PolicySearchAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.YearAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicySearchBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileMajorBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileYearBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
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

/**
 * Keeps all search state in fields that the request builders and the response callbacks both read.
 * The filter values start empty and are sent as empty strings until a choice is made.
 */
public class PolicySearchActivity extends BaseActivity {

    @BindView(R.id.head_exit)
    ImageView headExit;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;

    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;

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

    private PopupWindow popupWindow;
    /**
     * Which popup is open: 1 for area, 2 for major, 3 for year. onClick sets it and passes it to
     * showPopWindow.
     */
    private int type;

    /**
     * One adapter per area level. areaAdapter2 and areaAdapter3 are built only after
     * requestAreaList returns rows for level 2 or 3, and the item listeners in showPopWindow call
     * them.
     */
    private LowsNoticeFileAreaAdapter areaAdapter;
    private LowsNoticeFileAreaAdapter areaAdapter2;
    private LowsNoticeFileAreaAdapter areaAdapter3;

    /**
     * Rows for the three area levels. requestAreaList clears and refills each one for its own
     * level.
     */
    private List<RulesTenderTenderfileBean.ListBean> arlistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> citylistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> districtlistBeanList = new ArrayList<>();

    private List<RulesTenderTenderfileMajorBean.ListBean> mlistBeanList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    /**
     * Page number sent as startNo. It is reset to 1 on pull-down and whenever a filter popup
     * opens, raised by one on pull-up, and lowered again when a load-more request fails. Example:
     * pulling up from page 2 sends 3, and an error returns it to 2.
     */
    private int mPage = 1;
    private PolicySearchAdapter policySearchAdapter;

    /**
     * isRefresh and isLoadMore tell paserJson whether to clear tlistBeanList before adding rows or
     * to append to it. paserJson resets whichever one was set.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * value is the search text, and areaid, mid and year are the filter values. They are sent as
     * parameters in the result request and in the filter-list requests, so changing one affects
     * both the results and the filter lists fetched next.
     */
    private String value = "";
    private String areaid = "";
    private String mid = "";
    private String year = "";

    /**
     * Backing list shared with policySearchAdapter. It is cleared and refilled in place, and
     * notifyDataSetChanged must follow each change for the list to show it.
     */
    private List<PolicySearchBean.RlistBean> tlistBeanList = new ArrayList<>();
    private PolicySearchBean policySearchBean;
    private LoadingDialog loadingDialog;
    private String areaname;
    /**
     * Positions last chosen in the major and year popups. They are passed to those adapters and
     * used to scroll back near that row when the popup reopens.
     */
    private int check2, check3;
    private ListView lv_list_city;
    private ListView lv_list_district;
    private LinearLayout ll_city;
    private LinearLayout ll_district;
    /**
     * Area level requested when the filter lists are refetched. It becomes 2 after a first-level
     * choice and 3 after a second-level one, and keeps that value afterwards.
     */
    private int cityType = 1;
    /**
     * isFirst marks a new search: if that search's first response has no rows, the empty-state
     * layout llSearchWh replaces the list. isOne stays true until a response brings rows; while it
     * is true, an empty response shows the no-results toast.
     */
    private boolean isFirst = true;
    private boolean isOne = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_search);
        // Binding must come before initListener, which uses edtSearch and ptListView straight
        // away.
        ButterKnife.bind(this);

        mContext = this;

        // initData only fetches the filter lists. No result request is made until the list enters
        // its refreshing state.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // The dialog is created here because requestData shows it without a null check.
        loadingDialog = new LoadingDialog(mContext);
        //请求全国地区列表
        requestAreaList(cityType);
        //请求专业
        requestMajorList();
        //请求年份
        requestYearList();
    }

    /**
     * Adds the text watcher, the refresh labels and listeners, and a new adapter over
     * tlistBeanList. It runs again after each search or final filter choice; each run adds another
     * text watcher and replaces the adapter and the other listeners.
     */
    @Override
    public void initListener() {

        //Edittext监听事件
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box clears value, so the next filter or page request sends no text
                // even if the search key was never pressed.
                if (s.length() == 0) {
                    value = "";
                }
            }
        });

        //设置刷新模式both支持上拉，下拉刷新
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉设置
        ILoadingLayout startLabels = ptListView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");

        //上拉设置
        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        // Pull-down restarts at page 1 and pull-up asks for the next page. The flags are set after
        // requestData is called, but paserJson reads them only in the response callback, after
        // this method has returned.
        ptListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    //下拉刷新
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        mPage = 1;
                        requestData();
                        isRefresh = true;
                        isLoadMore = false;

                        // The last-updated label shows the current date and time in abbreviated
                        // form.
                        String label = DateUtils.formatDateTime(mContext,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_ABBREV_ALL);

                        ptListView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);
                    }

                    //上拉加载
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        mPage++;
                        requestData();
                        // This looks at the response stored from the earlier request, not the one
                        // just sent. If that earlier response had no rows, the end-of-list toast
                        // appears.
                        if (policySearchBean == null || policySearchBean.getRlist() == null
                                || policySearchBean.getRlist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            //加载完后调用onRefreshComplete方法来停止加载
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        }

                        // Whatever the response, the refresh indicator is stopped after 1000 ms,
                        // even if no response has arrived by then.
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

        // The adapter is built over the same list object that paserJson fills. value is passed at
        // creation, so each run of initListener gives the new adapter the current search text.
        policySearchAdapter = new PolicySearchAdapter(mContext, tlistBeanList, value);
        //listview适配器
        if (policySearchAdapter != null) {
            ptListView.setAdapter(policySearchAdapter);
        }

        // Ends any refreshing state one second after setup.
        ptListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.onRefreshComplete();
            }
        }, 1000);

        //listVIew的点击事件
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are shifted by one, so position 1 reads tlistBeanList.get(0). rid, the
                // current search text, rulesnumber and rulesname go to PolicyWebActivity as
                // extras.
                if (tlistBeanList.size() > 0) {
                    String rulesnumber = tlistBeanList.get(position - 1).getRulesnumber();
                    String rulesname = tlistBeanList.get(position - 1).getRulesname();
                    Intent intent = new Intent(mContext, PolicyWebActivity.class);
                    intent.putExtra("rid", tlistBeanList.get(position - 1).getRid());
                    intent.putExtra("search", value);
                    intent.putExtra("rulesnumber", rulesnumber);
                    intent.putExtra("rulesname", rulesname);
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });

        //设置软件盘上的回车键监听
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions lets the
                // editor handle them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed here, whereas onClick reads it untrimmed.
                    value = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                    } else {
                        // Clearing before setRefreshing leaves the list empty until results
                        // arrive. Setting isFirst to true lets an empty first page bring up the
                        // empty-state layout.
                        isFirst = true;
                        tlistBeanList.clear();
                        ptListView.setRefreshing(true);

                        // The filter lists are refetched with the new text, because each of those
                        // requests sends value as its search parameter.
                        initListener();
                        //请求全国地区列表
                        requestAreaList(cityType);
                        //请求专业
                        requestMajorList();
                        //请求年份
                        requestYearList();
                        //隐藏软件盘
                        StringUtils.hideSoftKeyboard(PolicySearchActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.head_exit, R.id.tv_cancel, R.id.ll_area, R.id.ll_specialty, R.id.ll_year})
    public void onClick(View view) {
        // Every click first copies the box text into value, untrimmed, so the requests that follow
        // use it.
        value = edtSearch.getText().toString();
        switch (view.getId()) {
            case R.id.head_exit:
                finish();
                break;
            case R.id.ll_area:
                ivArea.setImageResource(R.mipmap.bg_up0);
                type = 1;
                // Opening any filter resets paging, so the next request starts at page 1.
                mPage = 1;
                // The rows are dropped as soon as a filter opens, before any choice is made, and
                // the list is notified at once.
                tlistBeanList.clear();
                policySearchAdapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.ll_specialty:
                ivSpecialty.setImageResource(R.mipmap.bg_up0);
                type = 2;
                mPage = 1;
                tlistBeanList.clear();
                policySearchAdapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.ll_year:
                ivYear.setImageResource(R.mipmap.bg_up0);
                type = 3;
                mPage = 1;
                tlistBeanList.clear();
                policySearchAdapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.tv_cancel:
                isFirst = true;
                // With empty text only a toast appears and the list does not refresh, yet
                // initListener and the three filter requests below still run.
                if (TextUtils.isEmpty(value)) {
                    ToastAllUtils.toastCenter(mContext, "请输入搜索内容");
                } else {
                    tlistBeanList.clear();
                    ptListView.setRefreshing(true);
                }
                initListener();
                //请求全国地区列表
                requestAreaList(cityType);
                //请求专业
                requestMajorList();
                //请求年份
                requestYearList();
                break;
        }
    }

    //请求全国区域列表
    private void requestAreaList(final int type) {
        // Fetches one level of areas. Type 1 fills arlistBeanList; type 2 fills citylistBeanList
        // and shows it; type 3 fills districtlistBeanList and shows it. The request also carries
        // areaid, mid, year and value, and for levels 2 and 3 areaid holds the entry just picked
        // in the level above.
        OkGo.post("https://www.server.example/app/phone_RulesAndTenderAndTenderfileAread").tag(this)
                .params("key", "Rules")
                .params("type", type)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("search", value)
                .params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Empty bodies are skipped. A body Gson cannot parse is logged in the catch before
                // any list is cleared.
                if (!"".equals(s) && s != null) {
                    try {
                        RulesTenderTenderfileBean rulesTenderTenderfileBean = new Gson().fromJson(s, RulesTenderTenderfileBean.class);
                        if (rulesTenderTenderfileBean != null) {
                            if (type == 1) {
                                arlistBeanList.clear();
                                if (rulesTenderTenderfileBean.getList().size() > 0) {
                                    arlistBeanList.addAll(rulesTenderTenderfileBean.getList());
                                }
                            } else if (type == 2) {
                                citylistBeanList.clear();
                                if (rulesTenderTenderfileBean.getList().size() > 0) {
                                    citylistBeanList.addAll(rulesTenderTenderfileBean.getList());
                                }

                                // A non-empty second level is shown with a new adapter. The item
                                // listener set in showPopWindow then calls areaAdapter2.
                                if (citylistBeanList.size() > 0) {
                                    ll_city.setVisibility(View.VISIBLE);
                                    areaAdapter2 = new LowsNoticeFileAreaAdapter(mContext, citylistBeanList);
                                    if (areaAdapter2 != null) {
                                        lv_list_city.setAdapter(areaAdapter2);
                                    }
                                } else {
                                    // When the next level comes back empty, the area picked last
                                    // becomes final. The label shows areaname, the popup made last
                                    // by sharePopu closes, and the list refreshes with the current
                                    // areaid.
                                    ll_city.setVisibility(View.GONE);
                                    tvArea.setText(areaname);
                                    popupWindow.dismiss();
                                    ptListView.setRefreshing(true);

                                    initListener();
                                    //请求专业
                                    requestMajorList();
                                    //请求年份
                                    requestYearList();
                                }
                            } else if (type == 3) {
                                districtlistBeanList.clear();
                                if (rulesTenderTenderfileBean.getList().size() > 0) {
                                    districtlistBeanList.addAll(rulesTenderTenderfileBean.getList());
                                }

                                if (districtlistBeanList.size() > 0) {
                                    ll_city.setVisibility(View.VISIBLE);
                                    ll_district.setVisibility(View.VISIBLE);
                                    areaAdapter3 = new LowsNoticeFileAreaAdapter(mContext, districtlistBeanList);
                                    if (areaAdapter3 != null) {
                                        lv_list_district.setAdapter(areaAdapter3);
                                    }

                                } else {
                                    // Same final step as for an empty second level, but both lower
                                    // columns are hidden.
                                    ll_city.setVisibility(View.GONE);
                                    ll_district.setVisibility(View.GONE);
                                    tvArea.setText(areaname);
                                    popupWindow.dismiss();
                                    ptListView.setRefreshing(true);

                                    initListener();
                                    //请求专业
                                    requestMajorList();
                                    //请求年份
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
            }
        });
    }

    //请求专业列表
    private void requestMajorList() {
        // Fetches majors for the current area, year and text. mid is not sent, so this list does
        // not depend on the major already chosen.
        OkGo.post("https://www.server.example/app/phone_RulesAndTenderAndTenderfileMajor").tag(this)
                .params("key", "Rules")
                .params("aid", areaid)
                .params("year", year)
                .params("search", value)
                .params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!"".equals(s) && s != null) {
                    try {
                        RulesTenderTenderfileMajorBean rulesTenderTenderfileMajorBean = new Gson().fromJson(s, RulesTenderTenderfileMajorBean.class);
                        if (rulesTenderTenderfileMajorBean != null) {
                            // The list is cleared only after a successful parse, so a failed
                            // request keeps the earlier majors for the popup.
                            mlistBeanList.clear();
                            if (rulesTenderTenderfileMajorBean.getList().size() > 0) {
                                mlistBeanList.addAll(rulesTenderTenderfileMajorBean.getList());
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

    //请求年份列表
    private void requestYearList() {
        // Fetches years for the current area, major and text. The chosen year is not sent.
        OkGo.post("https://www.server.example/app/phone_RulesAndTenderAndTenderfileYear").tag(this)
                .params("key", "Rules")
                .params("aid", areaid)
                .params("mid", mid)
                .params("search", value)
                .params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!"".equals(s) && s != null) {
                    try {
                        RulesTenderTenderfileYearBean rulesTenderTenderfileYearBean = new Gson().fromJson(s, RulesTenderTenderfileYearBean.class);
                        if (rulesTenderTenderfileYearBean != null) {
                            yearList.clear();
                            if (rulesTenderTenderfileYearBean.getList().size() > 0) {
                                // Entries are copied one by one into yearList, which the year
                                // popup shows; picking one sets year.
                                for (int i = 0; i < rulesTenderTenderfileYearBean.getList().size(); i++) {
                                    yearList.add(rulesTenderTenderfileYearBean.getList().get(i));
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

    /**
     * Builds and shows the popup for filter type 1, 2 or 3. The area popup has three columns, and
     * the lower ones stay hidden until requestAreaList fills them. The major and year popups use
     * one list, and a pick there takes effect at once with a refresh and a refetch of the other
     * filter lists.
     */
    private void showPopWindow(View view, int type) {
        if (type == 1) {
            final View contentView2 = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
            ListView lv_list_province = (ListView) contentView2.findViewById(R.id.lv_list_province);
            // The city and district lists and their containers are kept in fields because the
            // requestAreaList callback shows them and sets their adapters.
            lv_list_city = (ListView) contentView2.findViewById(R.id.lv_list_city);
            lv_list_district = (ListView) contentView2.findViewById(R.id.lv_list_district);
            ll_city = (LinearLayout) contentView2.findViewById(R.id.ll_city);
            ll_district = (LinearLayout) contentView2.findViewById(R.id.ll_district);
            sharePopu(view, contentView2);
            // If no first-level rows have arrived yet, the first column gets no adapter and stays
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
                    // After the position is marked, the rows are redrawn so the choice shows.
                    areaAdapter.setSelectedPosition(position);
                    areaAdapter.notifyDataSetInvalidated();

                    areaname = arlistBeanList.get(position).getAreaname();
                    int aid = arlistBeanList.get(position).getAreaid();
                    // An area id of 0 is sent as an empty areaid; an entry with id 12 is sent as
                    // "12".
                    if (aid == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(aid);
                    }

                    // cityType is stored so that later refetches from the major or year popups ask
                    // for this same level.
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
                    int aid2 = citylistBeanList.get(position).getAreaid();
                    if (aid2 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(aid2);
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

                    // This local areaname hides the field, so picking a district leaves the field
                    // holding the name picked before it. The label uses the local name.
                    String areaname = districtlistBeanList.get(position).getAreaname();
                    int aid3 = districtlistBeanList.get(position).getAreaid();
                    if (aid3 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(aid3);
                    }

                    // A district pick is final: the label is set, the popup closes, the list
                    // refreshes and the other filter lists are refetched, with no further area
                    // request.
                    tvArea.setText(areaname);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);

                    initListener();
                    //请求专业
                    requestMajorList();
                    //请求年份
                    requestYearList();
                }
            });
        } else if (type == 2) {
            final View contentView2 = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list = (ListView) contentView2.findViewById(R.id.data_list_size);
            sharePopu(view, contentView2);

            if (mlistBeanList.size() > 0) {
                //列表适配器
                data_list.setAdapter(new LowsNoticeFileMajorAdapter(mContext, mlistBeanList, check2));
                //设置默认选中项，让该选中项居中显示
                if (check2 > 4) {
                    // Scrolls so the chosen row sits four rows below the top. With check2 = 7, row
                    // 3 comes first; with check2 = 2, row 2 is simply selected.
                    data_list.setSelection(check2 - 4);
                } else {
                    data_list.setSelection(check2);
                }
            }
            //listView的点击事件
            data_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // check2 is stored so the next popup passes this row to its adapter and
                    // scrolls to it.
                    check2 = position;
                    String majorname = mlistBeanList.get(position).getName();
                    int mid1 = mlistBeanList.get(position).getMid();
                    // A major id of 0 is sent as an empty mid.
                    if (mid1 == 0) {
                        mid = "";
                    } else {
                        mid = String.valueOf(mid1);
                    }

                    tvSpecialty.setText(majorname);

                    popupWindow.dismiss();//消失
                    ptListView.setRefreshing(true);

                    initListener();
                    // The area and year lists are refetched with the new mid; the major list
                    // itself is not.
                    requestAreaList(cityType);
                    requestYearList();
                }
            });
        } else if (type == 3) {
            final View contentView2 = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list = (ListView) contentView2.findViewById(R.id.data_list_size);
            sharePopu(view, contentView2);

            if (yearList.size() > 0) {
                //列表适配器
                data_list.setAdapter(new YearAdapter(mContext, yearList, check3));
                //设置默认选中项，让该选中项居中显示
                if (check3 > 4) {
                    // Same scrolling rule as the major popup, applied to check3.
                    data_list.setSelection(check3 - 4);
                } else {
                    data_list.setSelection(check3);
                }
            }

            //listView的点击事件
            data_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    check3 = position;
                    // year holds the displayed text itself, and that same string is sent as the
                    // year parameter.
                    year = yearList.get(position);

                    tvYear.setText(year);

                    popupWindow.dismiss();//消失
                    ptListView.setRefreshing(true);

                    initListener();
                    // The area and major lists are refetched with the new year; the year list is
                    // not.
                    requestAreaList(cityType);
                    requestMajorList();
                }
            });
        }
    }

    /**
     * Replaces popupWindow with a new full-width, focusable popup shown below the clicked view.
     * Any touch that reaches the popup resets all three arrows to the down image.
     */
    private void sharePopu(View view, View contentView) {
        // 1 PopupWindow建立
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                ivArea.setImageResource(R.mipmap.bg_down0);
                ivSpecialty.setImageResource(R.mipmap.bg_down0);
                ivYear.setImageResource(R.mipmap.bg_down0);
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopuWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // 3 设置PopupWindow外部区域是否可触摸
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(view);
    }


    /*
     * 联网请求*
     * */
    private void requestData() {
        // Shows the loading dialog, then posts the search text, the three filters and the page,
        // with type fixed at 1. The dialog and the refresh state are closed in onSuccess or
        // onError, and again in onAfter.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        OkGo.post("https://www.server.example/app/phone_showRulesList").tag(this)
                .params("search", value)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("startNo", mPage)
                .params("type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
                try {
                    // Parse errors are only logged; the dialog is already closed by then.
                    paserJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
                // A failed page load undoes the page increment. For example, a failure on page 3
                // sets mPage back to 2, so the next pull-up sends 3 again.
                if (isLoadMore) {
                    isLoadMore = false;
                    mPage--;
                }
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
                loadingDialog.dismiss();
                ptListView.onRefreshComplete();
            }
        });
    }

    //解析json
    private void paserJson(String json) {
        //创建Gson对象
        Gson gson = new Gson();
        // Gson returns null for an empty body, which takes the else branch below.
        policySearchBean = gson.fromJson(json, PolicySearchBean.class);
        if (policySearchBean != null) {
            // Any parsed response first shows the list; the empty-state layout comes back only for
            // an empty response while isFirst is true.
            llSearchWh.setVisibility(View.GONE);
            ptListView.setVisibility(View.VISIBLE);
            // A refresh replaces the rows and a load-more keeps them. The flag is cleared
            // afterwards, so a later response with neither flag set is appended.
            if (isRefresh) {
                tlistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            if (policySearchBean.getRlist() != null && policySearchBean.getRlist().size() > 0) {
                isOne = false;
                isFirst = false;
                tlistBeanList.addAll(policySearchBean.getRlist());
            } else {
                // The no-results toast shows only until some response has brought rows.
                if (isOne) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
                if (isFirst) {
                    llSearchWh.setVisibility(View.VISIBLE);
                    ptListView.setVisibility(View.GONE);
                }
            }

            //更新适配器
            if (policySearchAdapter != null) {
                policySearchAdapter.notifyDataSetChanged();
            }
        } else {
            // With no parsed response, a load-more also rolls back mPage, while a refresh only
            // clears its flag.
            if (isOne) {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the dialog when the activity stops. A request still running will call dismiss
        // again in its callback.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

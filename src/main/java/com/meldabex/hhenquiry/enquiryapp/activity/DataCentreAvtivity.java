/*
 * Shows a paged, pull-to-refresh list of material prices for one area and month. It holds two
 * alternative row sets, matelist and matelist2, switched by taxType, and lets the user search by
 * keyword, pick an area from a three-level popup, pick a month, and open a price-detail popup for
 * a tapped row. Each request is an OkGo POST whose string body is parsed with Gson into a bean,
 * and its rows are appended to matelistBeanList or matelist2BeanList, which back the two adapters.
 * The first load, requestData, goes by the stored area name and takes areaAreaid and itemYear from
 * its response; later loads through requestSearchData send areaAreaid, sjTypes, itemYear and
 * searchKey instead. The flags isRefresh, isLoadMore, isFrist, isTimes, isSearch and isSearch2,
 * together with mPage, are set before a request is sent and read when its response is parsed, so
 * every caller resets them before issuing the request.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentDistrictAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreTaxAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.DataCentreTimeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreInfoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.DataCentreTime;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxCityBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SjzxDistrictBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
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

/****
 *
 * 数据中心
 *
 */

public class DataCentreAvtivity extends BaseActivity {

    /**
     * Views bound by ButterKnife in onCreate; clicks on the five layouts named in the OnClick
     * annotation further down all go to onClick.
     */
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    /**
     * Typing here only changes flags; the text becomes searchKey when the search button is tapped,
     * and emptying the box reloads the list with an empty key at once.
     */
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ll_select_data)
    LinearLayout llSelectData;
    /**
     * Disabled whenever the latest response has no rows in the set not on screen; a disabled view
     * does not run its click, so the row-set popup cannot be opened then.
     */
    @BindView(R.id.ll_inclusive)
    LinearLayout llInclusive;
    /**
     * Shows 除税 or 含税 to match taxType; the pull-up handler reads this text back to choose which
     * list of the last response to test for more rows.
     */
    @BindView(R.id.tv_inclusive)
    TextView tvInclusive;
    /**
     * Pull-to-refresh list working in both directions; its adapter is swapped between adapter and
     * adapterTax depending on taxType.
     */
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;

    private Context mContext;
    /**
     * Height in pixels for the area and month popups: screen height minus
     * StringUtils.dip2px(mContext, 110), computed once in initData.
     */
    private int sumHeight;

    /**
     * Lists inside the area and month popups. They are assigned only when showPopWindow builds
     * that popup, and the parse methods write adapters into them, so they stay null until the
     * popup has been opened once.
     */
    private ListView lv_list_province;
    private ListView lv_list_city;
    private ListView lv_list_district;
    private ListView lv_list_time;
    /**
     * Page number sent as startNo with a page size of 20; set back to 1 for each new query, raised
     * on pull-up, and lowered again when a load-more response parses to no bean.
     */
    private int mPage = 1;         //请求页码
    /**
     * Area name read from shared preferences and sent by requestData; when none is stored,
     * initData puts a fixed value here instead.
     */
    private String dataCity;       //数据中心地区
    /**
     * Latest bean from requestData; onPullUpToRefresh checks its lists to decide whether another
     * unfiltered page is requested.
     */
    private DataCentreBean dataCentreBean;
    /**
     * Adapter over matelistBeanList, shown when taxType is 2. It is recreated whenever isFrist is
     * true, and only the pull-up handler sets isFrist to false.
     */
    private DataCentreAdapter adapter;    //含税
    /**
     * Adapter over matelist2BeanList, shown when taxType is 1; like adapter, it is rebuilt when
     * isFrist is true and only notified otherwise.
     */
    private DataCentreTaxAdapter adapterTax;       //除税列表

    /**
     * Latest bean from requestSearchData; the pull-up handler tests it instead of dataCentreBean
     * once a keyword, month or area filter is active.
     */
    private DataCentreBean dataCentSearchBean;
    //添加说明弹出窗口展示内容
    private String tMmname, tSpecif, tMnote;
    //判读是否第一次请求
    private boolean isFrist = true;
    //是否是刷新
    private boolean isRefresh = true;
    //是否是加载更多
    private boolean isLoadMore = false;

    /**
     * Which popup showPopWindow builds: 1 for area, 2 for month, 3 for row set; onClick sets it
     * and passes it straight through.
     */
    private int type;    //区分弹出窗口
    /**
     * Rows behind the two adapters. Pages are appended in place, so the adapters see each new page
     * through notifyDataSetChanged; each fresh query clears both lists first.
     */
    private List<DataCentreBean.MatelistBean> matelistBeanList = new ArrayList<>();
    private List<DataCentreBean.Matelist2Bean> matelist2BeanList = new ArrayList<>();
    /**
     * Selects the row set: 1 shows matelist2BeanList through adapterTax, 2 shows matelistBeanList
     * through adapter. paresJson flips it when the chosen set comes back empty and the other set
     * has rows.
     */
    private int taxType = 1;  //标准类型（1：表示除税， 2：表示含税）
    /**
     * Parsed area response holding three flat levels, getAreadlist, getAreadslist and
     * getAreadsslist, linked by parentid; the popup click handlers filter it to fill the lower
     * lists.
     */
    private DataCentreAreaBean dataCentreAreaBean;
    private DataCentAreaAdapter areaAdapter;
    /**
     * Top-level areas backing the province list; cleared and refilled on every area response.
     */
    private List<DataCentreAreaBean.AreadlistBean> areadlistBeanList = new ArrayList<>();

    /**
     * Area id sent to the time, search and detail endpoints. requestData sets it from its
     * response, and a pick in the area popup or the first area chosen during a search replaces it.
     */
    private int areaAreaid;    //接口获取参数
    /**
     * Level marker sent as sjtypes with areaAreaid: 0 after a province pick or a search's
     * automatic area pick, 1 after a city pick, 2 after a district pick.
     */
    private int sjTypes = 1;   //获取时间接口参数
    /**
     * Month strings from the last requestTime response, shown in the month popup.
     */
    private List<String> dataCentreTimes = new ArrayList<>();
    /**
     * Keyword sent as key; set only from the search button and cleared when the search box is
     * emptied.
     */
    private String searchKey = "";    //搜索关键字
    /**
     * Month sent as datas. Any value containing '-' is shown in tvData with '-' replaced by 年 and
     * 月 appended.
     */
    private String itemYear;   //时间参数
    /**
     * True while no keyword, chosen month or area pick applies; together with an empty searchKey
     * it routes pull-down to requestData instead of requestSearchData.
     */
    private boolean isTimes = true;
    /**
     * Set only by the search button. In the area and time parsers it makes the first area be
     * chosen automatically and makes an empty month list fall back to the area lookup.
     */
    private boolean isSearch = false;  //是否是搜索
    /**
     * Also set by the search button; lets paserSearchJson start one extra time request when the
     * other row set is empty, and is then cleared so this happens once per search.
     */
    private boolean isSearch2 = false;  //是否是搜索

    /**
     * Blocks a second row tap while a detail request is pending; the request's onAfter and
     * showPopupWindow set it back to true.
     */
    boolean isDown = true;  //防止二次点击
    /**
     * Detail response for the tapped row; showPopupWindow reads its five price lists.
     */
    private DataCentreInfoBean dataCentreInfoBean;
    /**
     * Shown while requestData and requestTime run; also dismissed in onDestroy.
     */
    private LoadingDialog loadingDialog;
    private ServiceDialong serviceDialong;   //网络设置提示
    /**
     * Index of the last month chosen in the month popup; handed to the time adapter when the month
     * list is rebuilt.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_centre_avtivity);
        // Must run before initData and initListener, which use bound fields such as ptListView and
        // tvInclusive.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Created before any request so requestData can show it.
        loadingDialog = new LoadingDialog(mContext);
        //地区赋值
        dataCity = SpUtils.getSp(mContext, "dataCity");           //首页获取的地区
        LogUtils.i("dataCity", dataCity);

        // The first load is skipped, with a notice shown instead, only when isNetworkConnected is
        // false and getAPNType does not return 1.
        if (!StringUtils.isNetworkConnected(mContext) && 1 != StringUtils.getAPNType(mContext)) {
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        } else {
            // An empty or missing stored name falls back to a fixed value, so requestData runs in
            // both branches.
            if (!"".equals(dataCity) && dataCity != null) {
                requestData();
            } else {
                dataCity = "1234";
                requestData();
            }
        }

        // Example: if StringUtils.dip2px returns 330 for 110 on a screen 1920 pixels high, the
        // area and month popups are 1590 pixels tall.
        sumHeight = mContext.getResources().getDisplayMetrics().heightPixels - StringUtils.dip2px(mContext, 110);

    }

    @Override
    public void initListener() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which requests the next page.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);

        // Labels for pull down to refresh from top
        ILoadingLayout headerLoadingView = ptListView.getLoadingLayoutProxy(true, false);
        headerLoadingView.setPullLabel("下拉刷新");
        headerLoadingView.setRefreshingLabel("正在刷新...");
        headerLoadingView.setReleaseLabel("松开刷新");

        // For Pull to Load ListView from bottom
        ILoadingLayout footerLoadingLayout = ptListView.getLoadingLayoutProxy(false, true);
        footerLoadingLayout.setPullLabel("上拉加载");
        footerLoadingLayout.setRefreshingLabel("正在刷新...");
        footerLoadingLayout.setReleaseLabel("松开加载更多");

        //listView设置刷新以及加载更多监听器
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down resets to page 1 and drops the search-button flags, so the automatic
                // area and month lookups of a search do not run again.
                isSearch = false;    //是否是搜索
                isSearch2 = false;
                mPage = 1;
                // Unfiltered only while no keyword is set and isTimes is true; a keyword, chosen
                // month or area pick sends the filtered request instead.
                if ("".equals(searchKey) && isTimes) {
                    requestData();
                } else {
                    requestSearchData();
                }
                // The flags are set after the request is issued but before its response is
                // handled, so the parser still sees isRefresh and clears the old rows first.
                isRefresh = true;
                isLoadMore = false;

                //下拉刷新，记录最后刷新时间
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Records the time of this pull as the header's last-updated text.
                ptListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isSearch = false;    //是否是搜索
                isSearch2 = false;
                // Load-more appends: isFrist false makes the parsers notify the existing adapter
                // rather than install a new one.
                isFrist = false;
                // Advances the page before deciding whether to request it.
                mPage++;
                // Same routing as pull-down; then the list in the last response that matches the
                // label on tvInclusive is checked, and an empty one shows the bottom-reached toast
                // instead of sending a request.
                if ("".equals(searchKey) && isTimes) {
                    if ("除税".equals(tvInclusive.getText().toString())) {
                        // A null bean or an empty page means the previous page was the last one.
                        if (dataCentreBean == null || dataCentreBean.getMatelist2().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            // Closes the footer after one second when no request is sent, since no
                            // response will arrive to close it.
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        } else {
                            // The next page goes to requestData; its response is appended because
                            // isRefresh is false by the time it is parsed.
                            requestData();
                        }

                    } else if ("含税".equals(tvInclusive.getText().toString())) {
                        if (dataCentreBean == null || dataCentreBean.getMatelist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        } else {
                            requestData();
                        }
                    }

                } else {
                    // With a filter active, the search bean is tested instead of the unfiltered
                    // one.
                    if ("除税".equals(tvInclusive.getText().toString())) {
                        if (dataCentSearchBean == null || dataCentSearchBean.getMatelist2().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        } else {
                            // Next page of the filtered query.
                            requestSearchData();
                        }

                    } else if ("含税".equals(tvInclusive.getText().toString())) {
                        if (dataCentSearchBean == null || dataCentSearchBean.getMatelist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        } else {
                            requestSearchData();
                        }
                    }
                }
                // Closes the footer after one second in every case, whether or not the response
                // has arrived yet.
                ptListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptListView.onRefreshComplete();

                    }
                }, 1000);
                // Set after the request is issued; the parser reads them when the response comes
                // back and keeps the old rows.
                isRefresh = false;
                isLoadMore = true;
            }
        });

        //条目点击事件
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The try block catches an index outside the row list, such as one from a tap on a
                // row that holds no data.
                try {
                    // taxType decides which list the tapped row came from, matching the adapter
                    // that paresJson or paserSearchJson installed.
                    if (taxType == 2) {
                        if (matelistBeanList.size() > 0) {
                            // The index is shifted by one because the click position counts the
                            // list's header row as 0.
                            tMmname = matelistBeanList.get(position - 1).getMname();
                            tSpecif = matelistBeanList.get(position - 1).getSpecif();
                            tMnote = matelistBeanList.get(position - 1).getNote();
                            // The row's smid is the key sent to the detail endpoint; name, spec
                            // and note are kept for the popup title.
                            String smid = matelistBeanList.get(position - 1).getSmid();
                            // isDown is cleared before the request and restored in its onAfter, so
                            // taps made while the request is pending are ignored.
                            if (isDown) {
                                isDown = false;
                                // Detail type 0 goes with the matelist rows shown when taxType is
                                // 2.
                                requestSjmaterialInfo(0, smid);
                            }
                        }
                    } else if (taxType == 1) {
                        if (matelist2BeanList.size() > 0) {
                            tMmname = matelist2BeanList.get(position - 1).getMname();
                            tSpecif = matelist2BeanList.get(position - 1).getSpecif();
                            tMnote = matelist2BeanList.get(position - 1).getNote();
                            String smid = matelist2BeanList.get(position - 1).getSmid();
                            if (isDown) {
                                isDown = false;
                                // Detail type 1 goes with the matelist2 rows shown when taxType is
                                // 1.
                                requestSjmaterialInfo(1, smid);
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //搜索框监听事件
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty box only marks the view as filtered and resets paging; nothing is
                // sent until the search button is tapped.
                if (s.length() > 0) {
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                } else {
                    //隐藏键盘
                    StringUtils.hideSoftKeyboard(DataCentreAvtivity.this);

                    // Emptying the box clears the keyword and both row lists, then reloads through
                    // requestSearchData with an empty key, keeping the current area and month.
                    isSearch = false;    //是否是搜索
                    isSearch2 = false;
                    // isTimes true sends later pull-downs back to the unfiltered requestData.
                    isTimes = true;
                    isFrist = true;     //第一页
                    mPage = 1;
                    searchKey = "";   //清空请求参数
                    // Lists are cleared before the request so the reloaded page replaces them.
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();      //请求条件
                }
            }
        });
    }


    /**
     * Handles the back and search buttons and the three filter layouts; each filter layout opens
     * its popup under the tapped view.
     */
    @OnClick({R.id.ll_iv_mine, R.id.ll_iv_my, R.id.ll_select_city, R.id.ll_select_data, R.id.ll_inclusive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.ll_iv_my:
                // The box is read only here; an empty box shows a toast and sends nothing.
                searchKey = tvSearch.getText().toString();
                if ("".equals(searchKey)) {
                    ToastAllUtils.toastCenter(mContext, "请输入搜索内容");
                } else {
                    // Both search flags are set so that an empty result in the other row set
                    // triggers the month lookup, which can in turn pick the first matching area.
                    isSearch = true;    //是否是搜索
                    isSearch2 = true;
                    isTimes = false;
                    isFrist = true;
                    mPage = 1;
                    // Old rows are cleared up front, so the first search page replaces them even
                    // though isRefresh is not set.
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    //隐藏键盘
                    StringUtils.hideSoftKeyboard(DataCentreAvtivity.this);
                }
                break;
            case R.id.ll_select_city:
                type = 1;
                showPopWindow(view, type);
                break;
            case R.id.ll_select_data:
                type = 2;
                showPopWindow(view, type);
                break;
            case R.id.ll_inclusive:
                type = 3;
                showPopWindow(view, type);
                break;
        }
    }

    //显示弹窗
    private void showPopWindow(View view, int type) {
        // Builds a new popup on each call; the listeners capture the local popupWindow, so each
        // pick dismisses the popup it came from.
        if (type == 1) {
            // Area popup with three side-by-side lists for province, city and district.
            View contentView = View.inflate(mContext, R.layout.popu_datacentre_city, null);
            lv_list_province = (ListView) contentView.findViewById(R.id.lv_list_province);     //省区域
            lv_list_city = (ListView) contentView.findViewById(R.id.lv_list_city);          //市区域
            lv_list_district = (ListView) contentView.findViewById(R.id.lv_list_district);      //区县

            //请求网络
            requestArea();

            // Focusable popup, full width and sumHeight tall; a background drawable is set so a
            // touch outside dismisses it.
            final PopupWindow popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });

            //设置背景，点击外部收起
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            // Shown before the area response arrives; paserJsonArea fills the lists when it does.
            popupWindow.showAsDropDown(view);

            //条目点击事件
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a province hides the district list until a city is tapped.
                    lv_list_district.setVisibility(View.GONE);
                    DataCentreAreaBean.AreadlistBean areadlistBean = (DataCentreAreaBean.AreadlistBean) parent.getAdapter().getItem(position);
                    if (areadlistBean != null) {
                        int areaid = areadlistBean.getAreaid();
                        List<SjzxCityBean> sjzxCityBeanList = new ArrayList<>();
                        sjzxCityBeanList.clear();
                        // Filters the second level by parentid. Example: tapping a province with
                        // areaid 5 keeps only second-level entries whose parentid is 5.
                        for (int i = 0; i < dataCentreAreaBean.getAreadslist().size(); i++) {
                            SjzxCityBean mSjzxCityBean = new SjzxCityBean();
                            int parentid = dataCentreAreaBean.getAreadslist().get(i).getParentid();
                            if (areaid == parentid) {
                                mSjzxCityBean.setAreaname(dataCentreAreaBean.getAreadslist().get(i).getAreaname());
                                mSjzxCityBean.setAreaid(dataCentreAreaBean.getAreadslist().get(i).getAreaid());
                                sjzxCityBeanList.add(mSjzxCityBean);
                            }
                        }
                        LogUtils.i("sjzxCityBeanList", "" + sjzxCityBeanList.size());
                        // With no matching cities, the city list keeps its previous adapter.
                        if (sjzxCityBeanList.size() > 0) {
                            DataCentCityAdapter adapter = new DataCentCityAdapter(mContext, sjzxCityBeanList);
                            lv_list_city.setAdapter(adapter);
                        }
                    }
                }
            });

            //条目长点击
            lv_list_province.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // A long press on a province selects it as the query area at level 0 instead
                    // of drilling down.
                    DataCentreAreaBean.AreadlistBean item = (DataCentreAreaBean.AreadlistBean) parent.getAdapter().getItem(position);
                    if (item != null) {
                        areaAreaid = item.getAreaid();
                        String areaName = item.getAreaname();
                        tvCity.setText(areaName);
                    }
                    //请求时间
                    sjTypes = 0;
                    requestDataTime();
                    popupWindow.dismiss();
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });


            //条目点击事件
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A city tap reveals the district list and fills it with third-level entries
                    // whose parentid equals the city's areaid; unlike the city step, the adapter
                    // is replaced even when no entries match.
                    lv_list_district.setVisibility(View.VISIBLE);
                    SjzxCityBean cityBean = (SjzxCityBean) parent.getAdapter().getItem(position);
                    if (cityBean != null) {
                        int areaid = cityBean.getAreaid();
                        List<SjzxDistrictBean> sjzxDistrictBeanList = new ArrayList<>();
                        sjzxDistrictBeanList.clear();
                        for (int i = 0; i < dataCentreAreaBean.getAreadsslist().size(); i++) {
                            int parentid = dataCentreAreaBean.getAreadsslist().get(i).getParentid();
                            SjzxDistrictBean mSjzxDistrictBean = new SjzxDistrictBean();
                            if (areaid == parentid) {
                                mSjzxDistrictBean.setAreaname(dataCentreAreaBean.getAreadsslist().get(i).getAreaname());
                                mSjzxDistrictBean.setAreaid(dataCentreAreaBean.getAreadsslist().get(i).getAreaid());
                                sjzxDistrictBeanList.add(mSjzxDistrictBean);
                            }
                        }
                        DataCentDistrictAdapter adapter = new DataCentDistrictAdapter(mContext, sjzxDistrictBeanList);
                        lv_list_district.setAdapter(adapter);
                    }
                }
            });

            //条目长点击
            lv_list_city.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // A city long press selects it at level 1.
                    sjTypes = 1;
                    SjzxCityBean cityBean = (SjzxCityBean) parent.getAdapter().getItem(position);
                    if (cityBean != null) {
                        areaAreaid = cityBean.getAreaid();
                        String areaName = cityBean.getAreaname();
                        tvCity.setText(areaName);
                    }
                    //请求时间
                    requestDataTime();
                    popupWindow.dismiss();
                    return false;
                }
            });

            //条目点击事件
            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A district tap selects it at level 2; districts have no lower level, so a
                    // plain tap is enough.
                    sjTypes = 2;
                    SjzxDistrictBean sjzxDistrictBean = (SjzxDistrictBean) parent.getAdapter().getItem(position);
                    if (sjzxDistrictBean != null) {
                        areaAreaid = sjzxDistrictBean.getAreaid();
                        String areaname = sjzxDistrictBean.getAreaname();
                        tvCity.setText(areaname);
                    }

                    //请求时间
                    requestDataTime();
                    popupWindow.dismiss();
                }
            });
        } else if (type == 2) {
            // Month popup; requestTime fills lv_list_time with the months for the current sjTypes,
            // areaAreaid and searchKey.
            View contentView = View.inflate(mContext, R.layout.popu_datacentre_time, null);
            lv_list_time = (ListView) contentView.findViewById(R.id.lv_list_time);  //时间列表

            requestTime();

            final PopupWindow popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });

            //设置背景，点击外部收起
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            // Shown at once; the loading dialog from requestTime covers the wait for the months.
            popupWindow.showAsDropDown(view);

            //条目点击事件
            lv_list_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Remembered so the rebuilt month list can be given the chosen index.
                    mPosition = position;
                    itemYear = (String) parent.getAdapter().getItem(position);       //查询时间
                    if (itemYear != null) {
                        // Example: 2021-03 is shown as 2021年03月; a value without '-' leaves tvData
                        // unchanged.
                        if (itemYear.contains("-")) {
                            tvData.setText(itemYear.replace("-", "年") + "月");
                        }
                    }

                    // A chosen month starts a fresh filtered query from page 1 with isTimes false,
                    // so later pull-downs stay filtered.
                    isFrist = true;
                    isTimes = false;

                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    // A month change keeps the current keyword and area.
                    requestSearchData();   //搜索

                    popupWindow.dismiss();
                }
            });
        } else if (type == 3) {
            // Row-set popup with two choices; each one sets taxType and reloads page 1 through
            // requestSearchData.
            View contentView = View.inflate(mContext, R.layout.popu_datacentre_mold, null);
            TextView mDivideTax = (TextView) contentView.findViewById(R.id.tv_divide_tax);
            TextView mContainTax = (TextView) contentView.findViewById(R.id.tv_contain_tax);

            // Height wraps its two options instead of using sumHeight.
            final PopupWindow popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent motionEvent) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            //设置背景，点击外部收起
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow.showAsDropDown(view);

            mDivideTax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 1 selects the matelist2 rows and adapterTax.
                    taxType = 1;
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    // The reload keeps the keyword, area and month and changes only the row set.
                    requestSearchData();
                    popupWindow.dismiss();
                }
            });

            mContainTax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 2 selects the matelist rows and adapter.
                    taxType = 2;
                    isFrist = true;
                    isTimes = false;
                    mPage = 1;
                    matelistBeanList.clear();
                    matelist2BeanList.clear();
                    requestSearchData();
                    popupWindow.dismiss();
                }
            });
        }
    }

    //请求时间列表
    private void requestTime() {
        // Shows the dialog if it exists, then posts sjTypes, areaAreaid and searchKey.
        if (loadingDialog != null) {
            loadingDialog.setMsg("正在加载");
            loadingDialog.show();
        }

        // Same endpoint and parameters as requestDataTime, but the result only fills the month
        // popup and chooses no month.
        OkGo.post("https://www.pricecentre.example/app/phone_TimesList")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Dismisses before parsing; null or empty bodies are ignored, and a parse
                        // failure is only logged.
                        loadingDialog.dismiss();
                        if (!"".equals(s) && s != null) {
                            try {
                                paserTimeJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        // A failed request leaves the popup's list as it was.
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                });
    }

    //解析时间
    private void paserTimeJson(String s) {
        // Replaces the whole month list; an empty times list still installs an adapter, one with
        // no rows.
        DataCentreTime dataCentreTime = new Gson().fromJson(s, DataCentreTime.class);
        dataCentreTimes.clear();
        if (dataCentreTime != null) {
            dataCentreTimes.addAll(dataCentreTime.getTimes());
            // mPosition passes the last picked index to the adapter.
            DataCentreTimeAdapter adapter = new DataCentreTimeAdapter(mContext, dataCentreTimes, mPosition);
            lv_list_time.setAdapter(adapter);
        }
    }

    //请求地区
    private void requestArea() {
        // Posts only key and token, so the whole area tree comes back; errors go to the default
        // handler and no toast is shown.
        OkGo.post("https://www.pricecentre.example/app/phone_AreasList")
                .tag(this)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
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

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    //解析地区
    private void paserJsonArea(String s) {
        // Replaces dataCentreAreaBean, which the popup click handlers read later, and clears the
        // province rows before refilling them.
        dataCentreAreaBean = new Gson().fromJson(s, DataCentreAreaBean.class);
        areadlistBeanList.clear();
        if (dataCentreAreaBean != null) {
            //获取地区 时间
            if (isSearch) {
                if (dataCentreAreaBean.getAreadlist().size() > 0) {
                    areaAreaid = dataCentreAreaBean.getAreadlist().get(0).getAreaid();
                    tvCity.setText(dataCentreAreaBean.getAreadlist().get(0).getAreaname());

                    //请求时间
                    sjTypes = 0;
                    requestDataTime();
                }
            }
            // Fills the province list from the top level.
            areadlistBeanList.addAll(dataCentreAreaBean.getAreadlist());
            areaAdapter = new DataCentAreaAdapter(mContext, areadlistBeanList);
            if (areaAdapter != null) {
                lv_list_province.setAdapter(areaAdapter);
            }

            // Pre-fills the city list with the children of the first province, using the same
            // parentid filter as a province tap.
            if (dataCentreAreaBean.getAreadlist().size() > 0) {
                int areaid = dataCentreAreaBean.getAreadlist().get(0).getAreaid();
                List<SjzxCityBean> sjzxCityBeanList = new ArrayList<>();
                sjzxCityBeanList.clear();
                for (int i = 0; i < dataCentreAreaBean.getAreadslist().size(); i++) {
                    SjzxCityBean mSjzxCityBean = new SjzxCityBean();
                    int parentid = dataCentreAreaBean.getAreadslist().get(i).getParentid();
                    if (areaid == parentid) {
                        mSjzxCityBean.setAreaname(dataCentreAreaBean.getAreadslist().get(i).getAreaname());
                        mSjzxCityBean.setAreaid(dataCentreAreaBean.getAreadslist().get(i).getAreaid());
                        sjzxCityBeanList.add(mSjzxCityBean);
                    }
                }
                LogUtils.i("sjzxCityBeanList", "" + sjzxCityBeanList.size());
                if (sjzxCityBeanList.size() > 0) {
                    DataCentCityAdapter adapter = new DataCentCityAdapter(mContext, sjzxCityBeanList);
                    lv_list_city.setAdapter(adapter);
                }
            }

        }
    }

    //请求网络数据
    private void requestData() {
        // Shows the dialog unless the activity is closing; onSuccess, onError and onAfter each
        // dismiss it.
        if (!this.isFinishing()) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }

        // Unfiltered page request by area name: startNo is mPage and pageLength is 20.
        OkGo.post("https://www.pricecentre.example/app/phone_SjmaterialList")
                .tag(this)
                .params("areaname", dataCity)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        // Ends the pull state before parsing, so the header or footer closes even
                        // if parsing throws.
                        ptListView.onRefreshComplete();
                        if (!"".equals(s) && s != null) {
                            try {
                                // Parse errors are logged and leave the rows unchanged.
                                paresJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        ptListView.onRefreshComplete();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Runs after either callback.
                        loadingDialog.dismiss();
                    }
                });
    }

    //解析网络数据
    private void paresJson(String s) {
        // Parses one page and updates the area, month label, row-set label and rows.
        Gson gson = new Gson();
        dataCentreBean = gson.fromJson(s, DataCentreBean.class);
        if (dataCentreBean != null) {
            String aname = dataCentreBean.getAname();

            // Takes the area id and month from the response, so later filtered requests use the
            // area this load reported. A non-numeric id throws here, and the caller's try block
            // drops the page.
            areaAreaid = Integer.valueOf(dataCentreBean.getAreaid());
            //获取时间
            itemYear = dataCentreBean.getTimes();

            tvCity.setText(aname);
            if (itemYear.contains("-")) {
                tvData.setText(itemYear.replace("-", "年") + "月");
            }

            //刷新界面
            if (isRefresh) {
                //清空集合
                matelistBeanList.clear();
                // On refresh both lists are emptied before the page is added; on load-more the
                // rows are kept and the page is appended.
                matelist2BeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }

            // Prefers the set named by taxType; if that set is empty here but the other has rows,
            // the other set is shown and taxType, label and adapter switch to it. Example: taxType
            // 2 with an empty matelist and three matelist2 rows shows those three rows under 除税
            // with taxType 1.
            if (taxType == 2) {
                if (dataCentreBean.getMatelist().size() > 0) {
                    tvInclusive.setText("含税");

                    taxType = 2;
                    matelistBeanList.addAll(dataCentreBean.getMatelist());
                    // A new adapter is set when isFrist is true; otherwise the existing one is
                    // refreshed with the appended rows.
                    if (isFrist) {
                        adapter = new DataCentreAdapter(mContext, matelistBeanList);
                        if (adapter != null) {
                            ptListView.setAdapter(adapter);
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // The row-set switch stays enabled only if the other set also has rows.
                    if (dataCentreBean.getMatelist2().size() > 0) {
                        llInclusive.setEnabled(true);
                    } else {
                        llInclusive.setEnabled(false);
                    }

                } else {
                    if (dataCentreBean.getMatelist2().size() > 0) {
                        tvInclusive.setText("除税");
                        taxType = 1;
                        matelist2BeanList.addAll(dataCentreBean.getMatelist2());
                        if (isFrist) {
                            adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                            if (adapterTax != null) {
                                ptListView.setAdapter(adapterTax);
                            }
                        } else {
                            adapterTax.notifyDataSetChanged();
                        }
                    } else {
                        // Neither set has rows: the no-info toast is shown and the list keeps what
                        // it had.
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                        adapter.notifyDataSetChanged();
                    }
                    if (dataCentreBean.getMatelist().size() > 0) {
                        llInclusive.setEnabled(true);
                    } else {
                        llInclusive.setEnabled(false);
                    }
                }
            } else if (taxType == 1) {
                // Mirror of the branch above with the two sets swapped.
                if (dataCentreBean.getMatelist2().size() > 0) {
                    tvInclusive.setText("除税");
                    taxType = 1;
                    matelist2BeanList.addAll(dataCentreBean.getMatelist2());
                    if (isFrist) {
                        adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                        if (adapterTax != null) {
                            ptListView.setAdapter(adapterTax);
                        }
                    } else {
                        adapterTax.notifyDataSetChanged();
                    }
                    if (dataCentreBean.getMatelist().size() > 0) {
                        llInclusive.setEnabled(true);
                    } else {
                        llInclusive.setEnabled(false);
                    }

                    if (dataCentreBean.getMatelist().size() > 0) {
                        llInclusive.setEnabled(true);
                    } else {
                        llInclusive.setEnabled(false);
                    }
                } else {
                    if (dataCentreBean.getMatelist().size() > 0) {
                        tvInclusive.setText("含税");
                        taxType = 2;
                        matelistBeanList.addAll(dataCentreBean.getMatelist());
                        if (isFrist) {
                            adapter = new DataCentreAdapter(mContext, matelistBeanList);
                            if (adapter != null) {
                                ptListView.setAdapter(adapter);
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                        adapterTax.notifyDataSetChanged();
                    }

                    if (dataCentreBean.getMatelist2().size() > 0) {
                        llInclusive.setEnabled(true);
                    } else {
                        llInclusive.setEnabled(false);
                    }
                }
            }
        } else {
            // When Gson yields null, a load-more's page step is undone, so the next pull-up asks
            // for the same page again.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    //搜索请求结果
    private void requestSearchData() {
        // Filtered page request carrying the area id and its level, the month, the keyword, the
        // page number and page size 20; unlike requestData it shows no loading dialog.
        OkGo.post("https://www.pricecentre.example/app/phone_SjmaterialListSou")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)
                .params("datas", itemYear)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ptListView.onRefreshComplete();
                        if (!"".equals(s)) {
                            try {
                                // Any exception while parsing shows the no-info toast.
                                paserSearchJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ptListView.onRefreshComplete();
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                });
    }

    //解析结果
    private void paserSearchJson(String s) {
        Gson gson = new Gson();
        // Stored apart from dataCentreBean so pull-up can tell which query is active.
        dataCentSearchBean = gson.fromJson(s, DataCentreBean.class);
        if (dataCentSearchBean != null) {
            //刷新界面
            if (isRefresh) {
                //清空集合
                matelistBeanList.clear();
                // Same refresh and load-more handling as paresJson.
                matelist2BeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }

            // No fallback here: the set named by taxType is shown even when it is empty, and the
            // label follows taxType.
            if (taxType == 2) {
                tvInclusive.setText("含税");
                taxType = 2;
                matelistBeanList.addAll(dataCentSearchBean.getMatelist());
                if (isFrist) {
                    adapter = new DataCentreAdapter(mContext, matelistBeanList);
                    if (adapter != null) {
                        ptListView.setAdapter(adapter);
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }

                if (dataCentSearchBean.getMatelist2().size() > 0) {
                    llInclusive.setEnabled(true);
                } else {
                    llInclusive.setEnabled(false);

                    // After a search, if the other set is also empty, one month lookup for the
                    // current area is started; isSearch2 is cleared so this happens once per
                    // search.
                    if (isSearch2) {
                        isSearch2 = false;
                        requestDataTime();
                    }
                }
            } else if (taxType == 1) {
                tvInclusive.setText("除税");
                taxType = 1;
                matelist2BeanList.addAll(dataCentSearchBean.getMatelist2());
                if (isFrist) {
                    adapterTax = new DataCentreTaxAdapter(mContext, matelist2BeanList);
                    if (adapterTax != null) {
                        ptListView.setAdapter(adapterTax);
                    }
                } else {
                    adapterTax.notifyDataSetChanged();
                }

                if (dataCentSearchBean.getMatelist().size() > 0) {
                    llInclusive.setEnabled(true);
                } else {
                    llInclusive.setEnabled(false);

                    if (isSearch2) {
                        isSearch2 = false;
                        requestDataTime();        //搜索
                    }
                }
            }
        } else {
            // Same page rollback as paresJson when Gson yields null.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    //搜索获取时间
    private void requestDataTime() {
        // Asks for the months of the current area and level; unlike requestTime, its parser picks
        // a month and reloads the list.
        OkGo.post("https://www.pricecentre.example/app/phone_TimesList")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("areaid", areaAreaid)
                .params("key", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                paserDataTimeJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Failure to parse the month list is reported with the same
                                // no-info toast.
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                });
    }

    //解析时间
    private void paserDataTimeJson(String s) {
        // During a search, an empty month list sends the flow to the area tree, whose first area
        // is then tried instead.
        DataCentreTime dataCentreTime = new Gson().fromJson(s, DataCentreTime.class);
        dataCentreTimes.clear();
        if (dataCentreTime != null) {
            if (isSearch) {
                if (dataCentreTime.getTimes().size() <= 0) {
                    requestArea();             //请求地区
                    return;
                }
            }

            // Takes the first month as the query month. Outside a search, an empty list throws
            // here and onSuccess shows the no-info toast.
            itemYear = dataCentreTime.getTimes().get(0);

            if (itemYear != null) {
                if (itemYear.contains("-")) {
                    tvData.setText(itemYear.replace("-", "年") + "月");
                }
            }

            // Starts page 1 of a filtered query for that month, replacing the rows.
            isFrist = true;
            isTimes = false;
            mPage = 1;
            matelistBeanList.clear();
            matelist2BeanList.clear();
            requestSearchData();     //搜索
        }
    }

    //请求点击请求信息
    private void requestSjmaterialInfo(int type, String mname) {
        // Detail request for one row, using the same area, level and month as the list. The type
        // argument selects the row set, and the mname parameter carries the smid the click handler
        // passed.
        OkGo.post("https://www.pricecentre.example/app/phone_SjmaterialInfo")
                .tag(this)
                .params("sjtypes", sjTypes)
                .params("type", type)
                .params("areaid", areaAreaid)
                .params("datas", itemYear)
                .params("mname", mname)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s)) {
                            try {
                                Gson gson = new Gson();
                                dataCentreInfoBean = gson.fromJson(s, DataCentreInfoBean.class);
                                if (dataCentreInfoBean != null) {
                                    // The popup opens only if at least one of the five price lists
                                    // has an entry.
                                    if (dataCentreInfoBean.getMatelist().size() <= 0 && dataCentreInfoBean.getMatelistgs().size() <= 0
                                            && dataCentreInfoBean.getMatelistgss().size() <= 0 && dataCentreInfoBean.getMatelistjs().size() <= 0
                                            && dataCentreInfoBean.getMatelisttb().size() <= 0) {
                                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));

                                    } else {
                                        //展示弹窗
                                        showPopupWindow();
                                    }
                                }
                            } catch (Exception e) {
                                // Also catches errors raised while building the popup, for example
                                // a price string Double.valueOf cannot read; no popup is shown
                                // then.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Re-enables row taps after success or failure.
                        isDown = true;
                    }
                });
    }

    //弹出窗口
    private void showPopupWindow() {
        // Builds the price-detail popup from dataCentreInfoBean and the name, spec and note saved
        // when the row was tapped.
        View contentView = View.inflate(mContext, R.layout.popu_datacentre_listinfo, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView);

        isDown = true;
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_close = (RelativeLayout) contentView.findViewById(R.id.rl_close);    //关闭页面
        TextView tv_manme = (TextView) contentView.findViewById(R.id.tv_manme);
        TextView tv_model = (TextView) contentView.findViewById(R.id.tv_model);
        LinearLayout ll_control = (LinearLayout) contentView.findViewById(R.id.ll_control);
        View vw1 = contentView.findViewById(R.id.vw1);
        TextView tv_low_control = (TextView) contentView.findViewById(R.id.tv_low_control);      //最低控制价
        TextView tv_high_control = (TextView) contentView.findViewById(R.id.tv_high_control);    //最高控制价
        TextView tv_mean_control = (TextView) contentView.findViewById(R.id.tv_mean_control);    //平均控制价
        LinearLayout ll_bid = (LinearLayout) contentView.findViewById(R.id.ll_bid);             //投标价
        View vw2 = contentView.findViewById(R.id.vw2);
        TextView tv_low_bid = (TextView) contentView.findViewById(R.id.tv_low_bid);             //最低投标价
        TextView tv_high_bid = (TextView) contentView.findViewById(R.id.tv_high_bid);           //最高投标价
        TextView tv_mean_bid = (TextView) contentView.findViewById(R.id.tv_mean_bid);           //平均投标价
        LinearLayout ll_settle = (LinearLayout) contentView.findViewById(R.id.ll_settle);       //最终结算价
        View vw3 = contentView.findViewById(R.id.vw3);
        TextView tv_low_settle = (TextView) contentView.findViewById(R.id.tv_low_settle);       //最低结算价
        TextView tv_high_settle = (TextView) contentView.findViewById(R.id.tv_high_settle);     //最高结算价
        TextView tv_mean_settle = (TextView) contentView.findViewById(R.id.tv_mean_settle);     //平均结算价
        LinearLayout ll_reckon = (LinearLayout) contentView.findViewById(R.id.ll_reckon);       //预算价
        View vw4 = contentView.findViewById(R.id.vw4);
        TextView tv_low_reckon = (TextView) contentView.findViewById(R.id.tv_low_reckon);       //最低预算价
        TextView tv_high_reckon = (TextView) contentView.findViewById(R.id.tv_high_reckon);     //最高预算价
        TextView tv_mean_reckon = (TextView) contentView.findViewById(R.id.tv_mean_reckon);     //平均预算价
        LinearLayout ll_rough = (LinearLayout) contentView.findViewById(R.id.ll_rough);         //大概估算价
        TextView tv_low_rough = (TextView) contentView.findViewById(R.id.tv_low_rough);         //最低大概估算价
        TextView tv_high_rough = (TextView) contentView.findViewById(R.id.tv_high_rough);       //最高大概估算价
        TextView tv_mean_rough = (TextView) contentView.findViewById(R.id.tv_mean_rough);       //平均大概估算价

        // Spec and note are combined by which of them is non-empty: both give 〔spec〕(note), one
        // gives just its part, and neither hides the line.
        tv_manme.setText(tMmname);      //材料名称
        //型号、品牌赋值
        if (!"".equals(tSpecif) && !"".equals(tMnote)) {
            tv_model.setVisibility(View.VISIBLE);
            tv_model.setText("〔" + tSpecif + "〕(" + tMnote + ")");
        } else if (!"".equals(tSpecif)) {
            tv_model.setVisibility(View.VISIBLE);
            tv_model.setText("〔" + tSpecif + "〕");
        } else if (!"".equals(tMnote)) {
            tv_model.setVisibility(View.VISIBLE);
            tv_model.setText("(" + tMnote + ")");
        } else {
            tv_model.setVisibility(View.GONE);
        }

        //条目赋值
        if (dataCentreInfoBean.getMatelist().size() > 0) {
            // Each of the five sections is made visible only when its list has an entry, and only
            // the first entry is read.
            ll_control.setVisibility(View.VISIBLE);
            vw1.setVisibility(View.VISIBLE);
            // Prices arrive as strings. A value above 100 is floored: 123.78 becomes 123.0,
            // String.valueOf gives "123.0", and that goes to subZeroAndDot. A value of 100 or less
            // goes through doubleDiscount first.
            Double miniPrice = Double.valueOf(dataCentreInfoBean.getMatelist().get(0).getMinprice());
            if (miniPrice > 100) {
                double v = Math.floor(miniPrice);
                String format = String.valueOf(v);
                tv_low_control.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_low_control.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(miniPrice)));          //最低控制价
            }

            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelist().get(0).getAvgprice());
            if (avgPrice > 100) {
                double v = Math.floor(avgPrice);
                String format = String.valueOf(v);
                tv_mean_control.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_mean_control.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));          //平均控制价
            }

            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelist().get(0).getMaxprice());
            if (maxPrice > 100) {
                double v = Math.floor(maxPrice);
                String format = String.valueOf(v);
                tv_high_control.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_high_control.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));          //最高控制价
            }
        }

        // Same three-value formatting for the first getMatelisttb entry.
        if (dataCentreInfoBean.getMatelisttb().size() > 0) {    //投标价
            ll_bid.setVisibility(View.VISIBLE);
            vw2.setVisibility(View.VISIBLE);
            Double miniPrice = Double.valueOf(dataCentreInfoBean.getMatelisttb().get(0).getMinprice());
            if (miniPrice > 100) {
                double v = Math.floor(miniPrice);
                String format = String.valueOf(v);
                tv_low_bid.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_low_bid.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(miniPrice)));          //最低投标价
            }

            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelisttb().get(0).getAvgprice());
            if (avgPrice > 100) {
                double v = Math.floor(avgPrice);
                String format = String.valueOf(v);
                tv_mean_bid.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_mean_bid.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));          //平均投标价
            }

            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelisttb().get(0).getMaxprice());
            if (maxPrice > 100) {
                double v = Math.floor(maxPrice);
                String format = String.valueOf(v);
                tv_high_bid.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_high_bid.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));          //最高投标价
            }

        }

        // Same formatting for the first getMatelistjs entry.
        if (dataCentreInfoBean.getMatelistjs().size() > 0) {      //最终结算价
            ll_settle.setVisibility(View.VISIBLE);
            vw3.setVisibility(View.VISIBLE);
            Double miniPrice = Double.valueOf(dataCentreInfoBean.getMatelistjs().get(0).getMinprice());
            if (miniPrice > 100) {
                double v = Math.floor(miniPrice);
                String format = String.valueOf(v);
                tv_low_settle.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_low_settle.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(miniPrice)));          //最低结算价
            }

            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistjs().get(0).getAvgprice());
            if (avgPrice > 100) {
                double v = Math.floor(avgPrice);
                String format = String.valueOf(v);
                tv_mean_settle.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_mean_settle.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));          //平均结算价
            }

            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistjs().get(0).getMaxprice());
            if (maxPrice > 100) {
                double v = Math.floor(maxPrice);
                String format = String.valueOf(v);
                tv_high_settle.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_high_settle.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));          //最高结算价
            }
        }

        // Same formatting for the first getMatelistgs entry.
        if (dataCentreInfoBean.getMatelistgs().size() > 0) {      //预算价
            ll_reckon.setVisibility(View.VISIBLE);
            vw3.setVisibility(View.VISIBLE);
            Double miniPrice = Double.valueOf(dataCentreInfoBean.getMatelistgs().get(0).getMinprice());
            if (miniPrice > 100) {
                double v = Math.floor(miniPrice);
                String format = String.valueOf(v);
                tv_low_reckon.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_low_reckon.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(miniPrice)));          //最低预算价
            }

            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistgs().get(0).getAvgprice());
            if (avgPrice > 100) {
                double v = Math.floor(avgPrice);
                String format = String.valueOf(v);
                tv_mean_reckon.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_mean_reckon.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));          //平均预算价
            }

            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistgs().get(0).getMaxprice());
            if (maxPrice > 100) {
                double v = Math.floor(maxPrice);
                String format = String.valueOf(v);
                tv_high_reckon.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_high_reckon.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));          //最高预算价
            }
        }

        // Same formatting for the first getMatelistgss entry.
        if (dataCentreInfoBean.getMatelistgss().size() > 0) {      //大概估算价
            ll_rough.setVisibility(View.VISIBLE);
            vw4.setVisibility(View.VISIBLE);
            Double miniPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss().get(0).getMinprice());
            if (miniPrice > 100) {
                double v = Math.floor(miniPrice);
                String format = String.valueOf(v);
                tv_low_rough.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_low_rough.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(miniPrice)));          //最低大概估算价
            }

            Double avgPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss().get(0).getAvgprice());
            if (avgPrice > 100) {
                double v = Math.floor(avgPrice);
                String format = String.valueOf(v);
                tv_mean_rough.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_mean_rough.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(avgPrice)));          //平均大概估算价
            }

            Double maxPrice = Double.valueOf(dataCentreInfoBean.getMatelistgss().get(0).getMaxprice());
            if (maxPrice > 100) {
                double v = Math.floor(maxPrice);
                String format = String.valueOf(v);
                tv_high_rough.setText(StringUtils.subZeroAndDot(format));
            } else {
                tv_high_rough.setText(StringUtils.subZeroAndDot(StringUtils.doubleDiscount(maxPrice)));          //最高大概估算价
            }
        }

        //关闭事件
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        //设置popupWindow过渡动画
        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        // Focusable and outside-touchable with a background set, so a touch outside dismisses it
        // as well as the close button.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                return false;
            }
        });

        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        // Anchored below llInfo rather than below the tapped row.
        mPopupWindow.showAsDropDown(llInfo);
    }

    /**
     * Dismisses the loading and network dialogs if they were created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
    }
}

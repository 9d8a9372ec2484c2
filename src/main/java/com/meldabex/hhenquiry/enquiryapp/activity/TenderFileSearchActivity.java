/*
 * Searches tender files by keyword and by area, specialty and year filters, and shows the paged
 * results in a pull-to-refresh list. On create it only fetches the three filter lists; results
 * load when the user searches, picks a filter or refreshes. The chosen filters live in shared
 * fields (areaid, mid, year, searchKey) that every request sends. Each new search sets mPage to 1,
 * clears listBean and calls requestData, whose response paserBody appends. Scrolling to the end
 * advances mPage, and tapping a result opens TenderFileWebActivity with its tfid.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.PopuTenderMajorAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TenderFileSearAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.YearAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileYearBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TenderFileSearchBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TenderfileMajorBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 文件说明：招标文件搜索
 */

public class TenderFileSearchActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; these fields stay null until that call.
     */
    @BindView(R.id.head_exit)
    ImageView headExit;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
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
    @BindView(R.id.recycler_tender)
    RecyclerView recyclerTender;
    @BindView(R.id.swipe_refresh_tender)
    SwipeRefreshLayout swipeRefreshTender;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;
    /**
     * Only the most recent popup; sharePopu replaces it on every open, and the item handlers and
     * requestAreaList dismiss whichever is current.
     */
    private PopupWindow popupWindow;
    /**
     * Assigned each time the area popup opens; requestAreaList fills them later, so its responses
     * go to the columns of the last area popup shown.
     */
    private ListView lv_list_city, lv_list_district;
    private Context mContext;
    /**
     * type is the filter popup opened last (1 area, 2 specialty, 3 year). cityType is the area
     * level last requested, starting at the province level 1. check2 and check3 are the chosen row
     * positions in the specialty and year lists, and both start at 0.
     */
    private int type, cityType = 1, check2, check3;
    /**
     * These values are sent as request parameters, where an empty string means no filter. areaname
     * keeps the name of the last province or city tapped, for use when that level has no children.
     */
    private String areaname, searchKey = "", areaid = "", mid = "", year = "";
    private TenderFileSearAdapter adapter;
    private LowsNoticeFileAreaAdapter areaAdapter, areaAdapter2, areaAdapter3;
    private TenderFileSearchBean tenderFileBean;
    private LinearLayout ll_city, ll_district;
    /**
     * Sent as startNo; reset to 1 by every new search and raised only by onLoadMore.
     */
    private int mPage = 1;
    /**
     * Province, city and district choices, each replaced as a whole by the matching
     * requestAreaList level.
     */
    private List<RulesTenderTenderfileBean.ListBean> arlistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> citylistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> districtlistBeanList = new ArrayList<>();
    /**
     * Replaced by requestMajorList and requestYearList; the popups read whatever these hold at the
     * moment they open.
     */
    private List<TenderfileMajorBean.ListBean> mlistBeanList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    /**
     * The result list handed to the adapter; item clicks index into it, so it must stay in step
     * with what is shown.
     */
    private List<TenderFileSearchBean.TenderFileListsBean> listBean = new ArrayList<>();
    /**
     * isFrist is true while the next page starts a new result set (the whole list is notified) and
     * false for load-more pages (load state 2). mIsRefreshing is true between a pull refresh and
     * its response.
     */
    private boolean isFrist = true, mIsRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initData, because initData already styles swipeRefreshTender.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_file_search);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Only the refresh spinner color is set; no result request is made here.
        swipeRefreshTender.setColorSchemeColors(Color.parseColor("#d70a30"));
        // At this point every filter field is empty, so this requests the unfiltered province
        // list.
        requestAreaList(1);
        requestMajorList();
        requestYearList();
    }

    @Override
    public void initListener() {
        //设置布局管理器
        recyclerTender.setLayoutManager(new LinearLayoutManager(mContext));
        // initListener also runs after each keyword search; firstSetup keeps the divider and the
        // scroll listener from being added twice.
        boolean firstSetup = adapter == null;
        // A new adapter is built on every call so it receives the current searchKey, which is only
        // passed through its constructor.
        adapter = new TenderFileSearAdapter(mContext, listBean, searchKey);
        if (null != adapter) {
            recyclerTender.setAdapter(adapter);
        }
        if (firstSetup)
            recyclerTender.addItemDecoration(new DividerGridItemDecoration(mContext));
        // A pull refresh reloads page 1 with the current filters and keyword, after clearing the
        // old results.
        swipeRefreshTender.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                mPage = 1;
                listBean.clear();
                requestData();
            }
        });

        // Returning true consumes touches on the recycler only while a pull refresh is still
        // pending.
        recyclerTender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //滑动监听
        if (firstSetup)
        recyclerTender.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            // Load-more pages reuse the current filters; isFrist false makes paserBody report load
            // state 2 instead of refreshing the whole list.
            @Override
            public void onLoadMore() {
                isFrist = false;
                adapter.setLoadState(1);
                // tenderFileBean holds only the most recent page. If that page was empty, the page
                // number is not advanced and the end state is shown, as it is when no page was kept.
                if (tenderFileBean != null && tenderFileBean.getTenderFileLists().size() != 0) {
                    // From page 1 this sends startNo 2; the page number goes up before the
                    // request, and onError does not lower it again.
                    mPage = mPage + 1;
                    requestData();
                } else {
                    adapter.setLoadState(3);
                }
            }
        });
        // Results with a null or empty tfid open nothing; otherwise the keyword is passed along
        // with the id.
        adapter.setOnItemClickLitener(new TenderFileSearAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position) {
                String bondid = listBean.get(position).getTfid();
                if (bondid != null && !"".equals(bondid)) {
                    Intent intent = new Intent(mContext, TenderFileWebActivity.class);
                    intent.putExtra("tfid", bondid);
                    intent.putExtra("search", searchKey);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
    }

    @OnClick({R.id.head_exit, R.id.tv_cancel, R.id.ll_area, R.id.ll_specialty, R.id.ll_year})
    public void onViewClicked(View view) {
        // head_exit closes the screen; tv_cancel runs the keyword search; the three filter bars
        // open their popups.
        switch (view.getId()) {
            case R.id.head_exit:
                finish();
                break;
            case R.id.tv_cancel:
                // searchKey is set before the emptiness check, so an empty entry shows the toast
                // but also clears the keyword that later filter requests send.
                searchKey = edtSearch.getText().toString().trim();
                if (null != searchKey && !"".equals(searchKey)) {
                    isFrist = true;
                    mPage = 1;
                    listBean.clear();
                    requestData();
                    // Runs after the request is sent, so the rebuilt adapter gets the new
                    // searchKey and the same listBean the response will fill.
                    initListener();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请输入内容！");
                }
                break;
            case R.id.ll_area://省、市、区
                // Opening a filter shows the up arrow and clears the results at once, before any
                // choice is made; the popup's touch interceptor puts all arrows back.
                ivArea.setImageResource(R.mipmap.bg_up0);
                type = 1;
                mPage = 1;
                listBean.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.ll_specialty://专业
                ivSpecialty.setImageResource(R.mipmap.bg_up0);
                type = 2;
                mPage = 1;
                listBean.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
            case R.id.ll_year://年份
                ivYear.setImageResource(R.mipmap.bg_up0);
                type = 3;
                mPage = 1;
                listBean.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
        }
    }

    /**
     * 弹出省-市-区
     */
    private void showPopWindow(View view, int type) {
        // The area popup has three columns. Tapping a province or city asks for the next level,
        // and either tapping a district or an empty next level applies the area.
        if (type == 1) {
            View popupView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
            ListView lv_list_province = (ListView) popupView.findViewById(R.id.lv_list_province);
            lv_list_city = (ListView) popupView.findViewById(R.id.lv_list_city);
            lv_list_district = (ListView) popupView.findViewById(R.id.lv_list_district);
            ll_city = (LinearLayout) popupView.findViewById(R.id.ll_city);
            ll_district = (LinearLayout) popupView.findViewById(R.id.ll_district);
            sharePopu(view, popupView);
            // With no provinces loaded yet, no adapter is set and the column is empty.
            if (arlistBeanList.size() > 0) {
                areaAdapter = new LowsNoticeFileAreaAdapter(mContext, arlistBeanList);
                if (null != areaAdapter) {
                    lv_list_province.setAdapter(areaAdapter);
                }
            }
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // A province id of 0 is stored as an empty areaid, so aid goes out blank. cityType
                // 2 then records that later filter changes should reload the city level.
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    areaAdapter.setSelectedPosition(position);
                    areaAdapter.notifyDataSetInvalidated();
                    areaname = arlistBeanList.get(position).getAreaname();
                    int areaid1 = arlistBeanList.get(position).getAreaid();
                    if (areaid1 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid1);
                    }
                    cityType = 2;
                    requestAreaList(2);
                }
            });
            // The city column only has an adapter once a level-2 response found cities; the same
            // 0-to-empty rule applies.
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    areaAdapter2.setSelectedPosition(position);
                    areaAdapter2.notifyDataSetInvalidated();
                    areaname = citylistBeanList.get(position).getAreaname();
                    int areaid2 = citylistBeanList.get(position).getAreaid();
                    if (areaid2 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid2);
                    }
                    cityType = 3;
                    requestAreaList(3);
                }
            });
            // A district is the last level, so it is applied here directly: label, close, a new
            // page-1 search, and fresh specialty and year lists that match the new area.
            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    areaAdapter3.setSelectedPosition(position);
                    areaAdapter3.notifyDataSetInvalidated();
                    String areaname1 = districtlistBeanList.get(position).getAreaname();
                    int areaid3 = districtlistBeanList.get(position).getAreaid();
                    if (areaid3 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid3);
                    }
                    tvArea.setText(areaname1);
                    popupWindow.dismiss();
                    isFrist = true;
                    mPage = 1;
                    listBean.clear();
                    requestData();
                    requestMajorList();
                    requestYearList();
                }
            });
        } else if (type == 2) {
            // The specialty popup marks check2 as selected and scrolls so it is in view.
            View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list_size = (ListView) popupView.findViewById(R.id.data_list_size);
            sharePopu(view, popupView);
            if (mlistBeanList.size() > 0) {
                data_list_size.setAdapter(new PopuTenderMajorAdapter(mContext, mlistBeanList, check2));
                // Past position 4 the list scrolls to 4 rows above the selection, so for check2 =
                // 7 row 3 is at the top and row 7 is fifth; up to 4 the selected row itself is
                // scrolled to the top.
                if (check2 > 4) {
                    data_list_size.setSelection(check2 - 4);
                } else {
                    data_list_size.setSelection(check2);
                }
            }
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A specialty id of 0 becomes an empty mid, which removes the specialty filter
                    // from every request.
                    check2 = position;
                    String majorname = mlistBeanList.get(position).getTtname();
                    int majorid = mlistBeanList.get(position).getTtid();
                    if (majorid == 0) {
                        mid = "";
                    } else {
                        mid = String.valueOf(majorid);
                    }
                    tvSpecialty.setText(majorname);
                    popupWindow.dismiss();
                    isFrist = true;
                    mPage = 1;
                    listBean.clear();
                    requestData();
                    // Reloads the area level last reached, now filtered by the new specialty.
                    // Because type is 2 here, an empty answer does not close a popup or start
                    // another search.
                    requestAreaList(cityType);
                    requestYearList();
                }
            });
        } else if (type == 3) {
            // The year popup follows the same pattern as the specialty popup, using check3 and
            // yearList.
            View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list_size = (ListView) popupView.findViewById(R.id.data_list_size);
            sharePopu(view, popupView);
            if (yearList.size() > 0) {
                data_list_size.setAdapter(new YearAdapter(mContext, yearList, check3));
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
                    // The year string shown in the list is sent unchanged as the year parameter.
                    year = yearList.get(position);
                    tvYear.setText(year);
                    popupWindow.dismiss();
                    isFrist = true;
                    mPage = 1;
                    listBean.clear();
                    requestData();
                    // Refreshes the area and specialty choices so they match the new year.
                    requestAreaList(cityType);
                    requestMajorList();
                }
            });
        }
    }

    private void sharePopu(View view, View popupView) {
        // The last argument makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Any touch inside the popup sets all three arrows back to down; returning false lets the
        // touch go on to the list rows.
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
        // The popup opens directly below the filter bar that was tapped.
        popupWindow.showAsDropDown(view);
    }

    /**
     * 请求省-市-区列表(type：1：省，2：市，3：区)）
     */
    private void requestAreaList(final int cityType) {
        // The cityType parameter hides the field of the same name, so the response is handled for
        // the level requested here, not a later one. Every active filter and the keyword are sent,
        // so each level lists only areas that match them.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestTenderfileAread")
                .tag(this)
                .params("type", cityType)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response aResponse) {
                        // A response that arrives after the screen starts finishing is dropped
                        // before it can touch views.
                        if (isFinishing()) {
                            return;
                        }
                        if ("".equals(response) || null == response) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            RulesTenderTenderfileBean regionBean = gson.fromJson(response, RulesTenderTenderfileBean.class);
                            if (regionBean != null) {
                                if (cityType == 1) {
                                    // Level 1 only refreshes the province data; the column reads
                                    // it the next time the area popup opens.
                                    arlistBeanList.clear();
                                    if (regionBean.getList().size() > 0) {
                                        arlistBeanList.addAll(regionBean.getList());
                                    }
                                } else if (cityType == 2) {
                                    citylistBeanList.clear();
                                    if (regionBean.getList().size() > 0) {
                                        citylistBeanList.addAll(regionBean.getList());
                                    }
                                    // If the chosen province has cities, the city column appears
                                    // with a new adapter for them.
                                    if (citylistBeanList.size() > 0) {
                                        ll_city.setVisibility(View.VISIBLE);
                                        areaAdapter2 = new LowsNoticeFileAreaAdapter(mContext, citylistBeanList);
                                        if (null != areaAdapter2) {
                                            lv_list_city.setAdapter(areaAdapter2);
                                        }
                                    } else if (type == 1) {
                                        ll_city.setVisibility(View.GONE);
                                        tvArea.setText(areaname);
                                        popupWindow.dismiss();
                                        isFrist = true;
                                        mPage = 1;
                                        listBean.clear();
                                        requestData();
                                        requestMajorList();
                                        requestYearList();
                                    }
                                } else if (cityType == 3) {
                                    districtlistBeanList.clear();
                                    if (regionBean.getList().size() > 0) {
                                        districtlistBeanList.addAll(regionBean.getList());
                                    }
                                    // Found districts show both the city and district columns, so
                                    // the column chain stays visible.
                                    if (districtlistBeanList.size() > 0) {
                                        ll_city.setVisibility(View.VISIBLE);
                                        ll_district.setVisibility(View.VISIBLE);
                                        areaAdapter3 = new LowsNoticeFileAreaAdapter(mContext, districtlistBeanList);
                                        if (null != areaAdapter3) {
                                            lv_list_district.setAdapter(areaAdapter3);
                                        }
                                    } else if (type == 1) {
                                        ll_city.setVisibility(View.GONE);
                                        ll_district.setVisibility(View.GONE);
                                        tvArea.setText(areaname);
                                        popupWindow.dismiss();
                                        isFrist = true;
                                        mPage = 1;
                                        listBean.clear();
                                        requestData();
                                        requestMajorList();
                                        requestYearList();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * 请求专业列表
     */
    private void requestMajorList() {
        // The year and area filters and the keyword are sent, but not mid, so the specialty list
        // is never narrowed by the specialty already chosen.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestTenderfileMajor")
                .tag(this)
                .params("aid", areaid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response aResponse) {
                        if ("".equals(response) || null == response) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            TenderfileMajorBean regionBean = gson.fromJson(response, TenderfileMajorBean.class);
                            if (regionBean != null) {
                                // The list is replaced rather than merged; the specialty popup
                                // picks it up the next time it opens.
                                mlistBeanList.clear();
                                if (regionBean.getList().size() > 0) {
                                    mlistBeanList.addAll(regionBean.getList());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * 请求年份列表
     */
    private void requestYearList() {
        // The area and specialty filters and the keyword are sent, but not year, so every year
        // that matches the other filters is still offered.
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestTenderfileYear")
                .tag(this)
                .params("aid", areaid)
                .params("mid", mid)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response aResponse) {
                        if ("".equals(response) || null == response) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            RulesTenderTenderfileYearBean regionBean = gson.fromJson(response, RulesTenderTenderfileYearBean.class);
                            if (regionBean != null) {
                                // The old years are dropped only after the response parses, so a
                                // failed parse keeps the previous list.
                                yearList.clear();
                                if (regionBean.getList().size() > 0) {
                                    for (int i = 0; i < regionBean.getList().size(); i++) {
                                        yearList.add(regionBean.getList().get(i));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Requests one results page for mPage with all current filters; the response is appended by
     * paserBody.
     */
    private void requestData() {
        OkGo.<String>post(ApiUrlInfo.DB_COST_BASE_URL + "phone_tenderfilelistjson")
                .tag(this)
                .params("startNo", mPage)
                .params("search", searchKey)
                .params("aid", areaid)
                .params("year", year)
                .params("mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response aResponse) {
                        if (null == response) {
                            return;
                        }
                        // The refresh spinner is stopped before parsing, so it stops even when the
                        // body cannot be parsed.
                        if (swipeRefreshTender != null && swipeRefreshTender.isRefreshing()) {
                            swipeRefreshTender.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                        try {
                            paserBody(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed page still ends the refresh and redraws the adapter, so a list
                        // cleared before the request is shown as empty.
                        super.onError(call, response, e);
                        e.printStackTrace();
                        if (swipeRefreshTender != null && swipeRefreshTender.isRefreshing()) {
                            swipeRefreshTender.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * tenderFileBean always keeps the last page parsed; onLoadMore reads it to decide whether to
     * ask for more.
     */
    private void paserBody(String response) {
        Gson gson = new Gson();
        tenderFileBean = gson.fromJson(response, TenderFileSearchBean.class);
        if (null != tenderFileBean) {
            // Only a non-empty page is appended. For a first page the whole list is redrawn; for a
            // load-more page the adapter is set to load state 2.
            if (tenderFileBean.getTenderFileLists().size() > 0) {
                swipeRefreshTender.setVisibility(View.VISIBLE);
                listBean.addAll(tenderFileBean.getTenderFileLists());
                if (isFrist) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setLoadState(2);
                }
            } else {
                // An empty page leaves listBean as it was and sets the adapter to load state 3.
                adapter.setLoadState(3);
            }
        }
    }
}

/*
 * Searches a server for bid documents and lets the user narrow the results by area (a province,
 * city and district cascade), specialty and year, each picked from a dropdown popup. The filter
 * state lives in the string fields searchKey, areaid, mid and year, and every request sends them,
 * with an empty string meaning no filter. Picking a value in one filter reloads the document list
 * from page 1 and re-fetches the option lists of the other two filters so they match the new
 * filter. requestData posts the filters with mPage, paserBody appends the results to listBean,
 * which the adapter shares, scrolling to the end loads the next page, and pull-to-refresh starts
 * again at page 1. The document list is first fetched only after a search, a filter choice or a
 * refresh, because onCreate loads only the option lists.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.BidDocumentAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.LowsNoticeFileAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PopuBidMajorAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.YearAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.BidDocumentBean;
import com.meldabex.hhenquiry.enquiryapp.bean.BidDocumentMajorBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RulesTenderTenderfileYearBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招投标文件搜索页面
 */
public class SearchBidDocumentActicity extends BaseActivity {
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
    @BindView(R.id.recycler_bid)
    RecyclerView recyclerBid;
    @BindView(R.id.swipe_refresh_bid)
    SwipeRefreshLayout swipeRefreshBid;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;

    /**
     * The activity itself, set in onCreate before initData and initListener use it.
     */
    private Context mContext;
    /**
     * Replaced on every sharePopu call, so it always refers to the most recently opened popup. The
     * area callbacks dismiss it through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Set in onViewClicked and passed to showPopWindow to choose which popup to build.
     */
    private int type;//1表示地区 2表示专业 3表示年度
    /**
     * Both ListViews belong to the current area popup and are reassigned each time it opens. The
     * city and district responses in requestAreaList fill them.
     */
    private ListView lv_list_city, lv_list_district;
    /**
     * The area level most recently requested. When the specialty or year changes, requestAreaList
     * is called again at this level.
     */
    private int cityType = 1;//1表示省级 2表示市级 3表示县级
    /**
     * Empty strings mean that filter is not applied, and an id of 0 from the server is mapped to
     * "". areaname keeps the last tapped province or city name, which is shown in tvArea when the
     * server returns no deeper level.
     */
    private String areaname, searchKey = "", areaid = "", mid = "", year = "";
    /**
     * One adapter per area column. areaAdapter2 and areaAdapter3 are created only when a city or
     * district response has rows.
     */
    private LowsNoticeFileAreaAdapter areaAdapter, areaAdapter2, areaAdapter3;
    /**
     * On a failed load-more this value is stepped back, so the next scroll asks for the same page
     * again.
     */
    private int mPage = 1;//第几页,默认从第一页开始
    /**
     * The province, city and district options. requestAreaList clears and refills the list that
     * matches the requested level.
     */
    private List<RulesTenderTenderfileBean.ListBean> arlistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> citylistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> districtlistBeanList = new ArrayList<>();
    /**
     * Specialty options, replaced by each requestMajorList response and shown the next time the
     * specialty popup opens.
     */
    private List<BidDocumentMajorBean.ListBean> mlistBeanList = new ArrayList<>();
    /**
     * Year options, replaced by each requestYearList response.
     */
    private List<String> yearList = new ArrayList<>();
    private LinearLayout ll_city, ll_district;
    private BidDocumentAdapter adapter;
    /**
     * The last parsed page. onLoadMore checks its row count to decide whether another page may
     * exist.
     */
    private BidDocumentBean bidDocumentBean;
    /**
     * All rows loaded so far. The adapter holds this same list instance, so it is cleared in place
     * on every new query and never reassigned.
     */
    private List<BidDocumentBean.BidDocumentListBean> listBean = new ArrayList<>();
    /**
     * True for a page-1 load and false for an appended page. It decides how paserBody updates the
     * adapter and whether a failed request rolls mPage back.
     */
    private boolean isFrist = true;
    /**
     * Selected positions in the specialty and year popups. They are passed to the adapters and
     * used to scroll the list to the selection.
     */
    private int check2, check3;

    /**
     * While true, the list's touch listener consumes touches. A requestData response or error
     * resets it.
     */
    private boolean mIsRefreshing = false;

    /**
     * Created only once, so that calling initListener again does not stack a second divider
     * decoration.
     */
    private DividerGridItemDecoration itemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bid_document_acticity);
        // Binding must happen before initData, because initData uses swipeRefreshBid.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        //给SwipeRefreshLayout设置进度条颜色
        swipeRefreshBid.setColorSchemeColors(Color.parseColor("#d70a30"));
        // Loads the province list (level 1) and the specialty and year options with every filter
        // empty. No document list is requested here.
        requestAreaList(1);
        requestMajorList();
        requestYearList();
    }

    @Override
    public void initListener() {
        // Runs from onCreate and again after each search, and each run builds a fresh adapter.
        recyclerBid.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives searchKey when it is built, so a new search reruns this method to
        // get an adapter with the new key. listBean is the same list instance each time.
        adapter = new BidDocumentAdapter(mContext, listBean, searchKey);
        if (adapter != null) {
            recyclerBid.setAdapter(adapter);
        }
        if (itemDecoration == null) {
            itemDecoration = new DividerGridItemDecoration(mContext);
            recyclerBid.addItemDecoration(itemDecoration);
        }

        swipeRefreshBid.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh starts from page 1 with an empty list, and mIsRefreshing blocks
                // touches until the response or error resets it.
                mIsRefreshing = true;
                isFrist = true;
                mPage = 1;
                listBean.clear();
                adapter.notifyDataSetChanged();
                requestData();
            }
        });

        recyclerBid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches that reach the list while a refresh is in
                // progress, so the list does not scroll in that time.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        // initListener can run more than once, so old scroll listeners are removed first. Without
        // this, each search would add one more listener and fire load-more once for each listener.
        recyclerBid.clearOnScrollListeners();
        recyclerBid.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Marks the request as an append, so paserBody and onError handle it as a later
                // page. Load state 1 is set before the check below.
                isFrist = false;
                adapter.setLoadState(1);
                // Another page is requested only if the last page had rows. For example, if page 3
                // came back empty, the state becomes 3 and mPage stays at 3.
                if (bidDocumentBean.getBidDocumentList().size() != 0) {
                    mPage++;
                    requestData();
                } else {
                    adapter.setLoadState(3);
                }
            }
        });

        adapter.setOnItemClickLitener(new BidDocumentAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's bdid and the current search key are passed to the detail screen.
                int bdid = listBean.get(position).getBdid();
                Intent intent = new Intent(mContext, BidDocumentWebActivity.class);
                intent.putExtra("bdid", bdid);
                intent.putExtra("search", searchKey);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @OnClick({R.id.head_exit, R.id.tv_cancel, R.id.ll_area, R.id.ll_specialty, R.id.ll_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_exit://返回
                finish();
                break;
            case R.id.tv_cancel://搜索确定
                // The field is overwritten before the check, so an empty entry also clears
                // searchKey for later filter requests even though no search is sent.
                searchKey = edtSearch.getText().toString().trim();
                if (searchKey == null || "".equals(searchKey)) {
                    ToastAllUtils.toastCenter(mContext, "请输入内容！");
                    return;
                }
                // Resets to page 1 and clears the rows, then runs initListener so a new adapter
                // carrying the new key replaces the old one.
                isFrist = true;
                mPage = 1;
                listBean.clear();
                requestData();
                initListener();
                break;
            case R.id.ll_area://地区
                // The arrow turns up while the popup is open, and the touch interceptor in
                // sharePopu turns all three arrows back down.
                ivArea.setImageResource(R.mipmap.bg_up0);
                type = 1;
                // The rows are cleared as soon as a filter popup opens, before any value is
                // picked. If the popup is closed without a pick, no request is sent and the list
                // stays empty.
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
            case R.id.ll_year://年度
                ivYear.setImageResource(R.mipmap.bg_up0);
                type = 3;
                mPage = 1;
                listBean.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(view, type);
                break;
        }
    }

    //显示地区专业年份选择弹窗
    private void showPopWindow(View view, int type) {
        // The area popup has three columns. The province column uses the cached arlistBeanList
        // from initData and gets no adapter when that list is empty.
        if (type == 1) {
            //地区
            View popupView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
            ListView lv_list_province = (ListView) popupView.findViewById(R.id.lv_list_province);
            lv_list_city = (ListView) popupView.findViewById(R.id.lv_list_city);
            lv_list_district = (ListView) popupView.findViewById(R.id.lv_list_district);
            ll_city = (LinearLayout) popupView.findViewById(R.id.ll_city);
            ll_district = (LinearLayout) popupView.findViewById(R.id.ll_district);
            sharePopu(view, popupView);//初始化popwindow

            //省
            if (arlistBeanList.size() > 0) {
                areaAdapter = new LowsNoticeFileAreaAdapter(mContext, arlistBeanList);
                if (areaAdapter != null) {
                    lv_list_province.setAdapter(areaAdapter);
                }
            }
            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // A province tap records its name and id, then asks for that province's cities
                    // at level 2. For example, an areaid of 12 becomes "12" and the request posts
                    // type=2 and aid=12. The response decides whether the city column appears or
                    // the choice is final.
                    areaAdapter.setSelectedPosition(position);
                    areaAdapter.notifyDataSetInvalidated();/* 刷新 */
                    areaname = arlistBeanList.get(position).getAreaname();
                    int areaID = arlistBeanList.get(position).getAreaid();
                    if (areaID == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaID);
                    }
                    cityType = 2;
                    requestAreaList(2);
                }
            });

            //市
            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // A city tap works the same way, one level down: it records the city and asks
                    // for its districts at level 3.
                    areaAdapter2.setSelectedPosition(position);
                    areaAdapter2.notifyDataSetInvalidated();/* 刷新 */
                    areaname = citylistBeanList.get(position).getAreaname();
                    int areaID = citylistBeanList.get(position).getAreaid();
                    if (areaID == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaID);
                    }
                    cityType = 3;
                    requestAreaList(3);
                }
            });

            //区县
            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    areaAdapter3.setSelectedPosition(position);
                    areaAdapter3.notifyDataSetInvalidated();/* 刷新 */
                    // This local areaname shadows the field, so the field keeps the city name. A
                    // district tap always completes the choice: it sets the label, closes the
                    // popup, reloads page 1 and refreshes the specialty and year options for the
                    // new area.
                    String areaname = districtlistBeanList.get(position).getAreaname();
                    int areaID = districtlistBeanList.get(position).getAreaid();
                    if (areaID == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaID);
                    }
                    tvArea.setText(areaname);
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
            //专业
            View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list = (ListView) popupView.findViewById(R.id.data_list_size);
            sharePopu(view, popupView);//初始化popwindow

            // The adapter gets check2 to mark the current choice. setSelection puts the chosen row
            // up to four rows below the top: check2=10 scrolls to row 6, so row 10 is the fifth
            // visible, and check2=3 puts row 3 at the top.
            if (mlistBeanList.size() > 0) {
                data_list.setAdapter(new PopuBidMajorAdapter(mContext, mlistBeanList, check2));
                if (check2 > 4) {
                    data_list.setSelection(check2 - 4);
                } else {
                    data_list.setSelection(check2);
                }
            }
            data_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The chosen position is kept for the next opening, and a did of 0 clears the
                    // specialty filter.
                    check2 = position;
                    String dname = mlistBeanList.get(position).getDname();
                    int did = mlistBeanList.get(position).getDid();
                    if (did == 0) {
                        mid = "";
                    } else {
                        mid = String.valueOf(did);
                    }
                    tvSpecialty.setText(dname);
                    popupWindow.dismiss();
                    isFrist = true;
                    mPage = 1;
                    listBean.clear();
                    requestData();
                    // The area list is refreshed at the last requested level so its options
                    // reflect the new specialty.
                    requestAreaList(cityType);
                    requestYearList();
                }
            });
        } else if (type == 3) {
            //年度
            View popupView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list = (ListView) popupView.findViewById(R.id.data_list_size);
            sharePopu(view, popupView);//初始化popwindow

            if (yearList.size() > 0) {
                // The year list uses the same selection and scroll rule as the specialty list,
                // with check3.
                data_list.setAdapter(new YearAdapter(mContext, yearList, check3));
                if (check3 > 4) {
                    data_list.setSelection(check3 - 4);
                } else {
                    data_list.setSelection(check3);
                }
            }
            data_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    check3 = position;
                    // The year string is stored and sent as is, and no year option maps to an
                    // empty filter.
                    year = yearList.get(position);
                    tvYear.setText(year);
                    popupWindow.dismiss();
                    isFrist = true;
                    mPage = 1;
                    listBean.clear();
                    requestData();
                    requestAreaList(cityType);
                    requestMajorList();
                }
            });
        }
    }

    private void sharePopu(View view, View popupView) {
        // The last argument makes the popup focusable, so it takes input while it is shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹出窗体可点击
        popupWindow.setTouchable(true);

        // Any touch delivered to the popup resets all three arrows to down. Returning false lets
        // the popup handle the touch as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivArea.setImageResource(R.mipmap.bg_down0);
                ivSpecialty.setImageResource(R.mipmap.bg_down0);
                ivYear.setImageResource(R.mipmap.bg_down0);
                return false;
            }
        });
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        //显示在下拉的位置
        popupWindow.showAsDropDown(view);
    }

    //地区列表
    private void requestAreaList(final int cityType) {
        // The cityType parameter shadows the field and selects the level: 1 for province, 2 for
        // city and 3 for district. Every filter is sent, so the area options narrow with the other
        // choices.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestBidDocumentAread")
                .tag(this)
                .params("type", cityType)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Once the activity is finishing, the response is dropped instead of being
                        // applied to its views.
                        if (isFinishing()) {
                            return;
                        }
                        // A null or empty body is ignored.
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileBean areaFilterBean = new Gson().fromJson(s, RulesTenderTenderfileBean.class);
                                if (areaFilterBean == null) {
                                    return;
                                }

                                //省级列表
                                if (cityType == 1) {
                                    arlistBeanList.clear();
                                    if (areaFilterBean.getList().size() > 0) {
                                        arlistBeanList.addAll(areaFilterBean.getList());
                                    }
                                } else if (cityType == 2) {//市级列表
                                    citylistBeanList.clear();
                                    if (areaFilterBean.getList().size() > 0) {
                                        citylistBeanList.addAll(areaFilterBean.getList());
                                    }
                                    // If the city list has rows, the city column is shown. If it
                                    // is empty, the province has no cities, so the province
                                    // becomes the final choice: the label is set from areaname,
                                    // the popup closes and page 1 is reloaded.
                                    if (citylistBeanList.size() > 0) {
                                        ll_city.setVisibility(View.VISIBLE);
                                        areaAdapter2 = new LowsNoticeFileAreaAdapter(mContext, citylistBeanList);
                                        if (areaAdapter2 != null) {
                                            lv_list_city.setAdapter(areaAdapter2);
                                        }
                                    } else {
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
                                } else if (cityType == 3) {//县级列表
                                    districtlistBeanList.clear();
                                    if (areaFilterBean.getList().size() > 0) {
                                        districtlistBeanList.addAll(areaFilterBean.getList());
                                    }
                                    // Both columns are shown when districts exist. The empty case
                                    // completes the choice only while the popup is showing,
                                    // because level 3 is also requested after a specialty or year
                                    // change when the popup is closed, and then the list is just
                                    // left empty.
                                    if (districtlistBeanList.size() > 0) {
                                        ll_city.setVisibility(View.VISIBLE);
                                        ll_district.setVisibility(View.VISIBLE);
                                        areaAdapter3 = new LowsNoticeFileAreaAdapter(mContext, districtlistBeanList);
                                        if (areaAdapter3 != null) {
                                            lv_list_district.setAdapter(areaAdapter3);
                                        }
                                    } else if (popupWindow.isShowing()) {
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
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();

                        // A failed area request is only logged, and the cached options keep their
                        // previous values.
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    //专业列表
    private void requestMajorList() {
        // Sends area, year and search but not mid, since these are the specialty options
        // themselves. check2 is not reset, so the highlight stays on the same index even if the
        // options change.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestBidDocumentMajor")
                .tag(this)
                .params("aid", areaid)
                .params("year", year)
                .params("search", searchKey)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                BidDocumentMajorBean majorBean = new Gson().fromJson(s, BidDocumentMajorBean.class);
                                if (majorBean != null) {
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

    //年份列表
    private void requestYearList() {
        // Sends area, specialty and search but not year, since these are the year options. check3
        // keeps its index across refreshes.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestBidDocumentYear")
                .tag(this)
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
                                    yearList.clear();
                                    if (yearBean.getList().size() > 0) {
                                        // Each returned year string is copied into yearList in
                                        // server order.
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

    // 加载数据
    private void requestData() {
        // startNo carries the page number in mPage together with every current filter.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestBidDocumentListJson")
                .tag(this)
                .params("startNo", mPage)
                .params("search", searchKey)
                .params("aid", areaid)
                .params("year", year)
                .params("mid", mid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The indicator is stopped before parsing, so it ends even when the body
                        // is null or fails to parse. mIsRefreshing is reset here and in onError,
                        // and that is what re-enables touches on the list.
                        if (swipeRefreshBid != null && swipeRefreshBid.isRefreshing()) {
                            swipeRefreshBid.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                        // A null body ends here. Otherwise paserBody parses the body, and any
                        // exception it throws is printed and swallowed.
                        if (s == null) {
                            return;
                        }

                        try {
                            paserBody(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefreshBid != null && swipeRefreshBid.isRefreshing()) {
                            swipeRefreshBid.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        // Only a failed appended page rolls back: if mPage 4 fails it returns to
                        // 3, so the next scroll asks for 4 again. A failed page-1 load leaves the
                        // list empty.
                        if (!isFrist) {
                            mPage--;
                            adapter.setLoadState(2);
                        }
                    }
                });
    }

    //解析返回数据
    private void paserBody(String s) {
        // The parsed page is kept so onLoadMore can check whether the last page had rows.
        bidDocumentBean = new Gson().fromJson(s, BidDocumentBean.class);
        if (bidDocumentBean == null) {
            return;
        }
        // Rows are appended to the shared list. A page-1 load calls notifyDataSetChanged, while an
        // appended page only sets load state 2.
        if (bidDocumentBean.getBidDocumentList().size() > 0) {
            swipeRefreshBid.setVisibility(View.VISIBLE);
            listBean.addAll(bidDocumentBean.getBidDocumentList());
            if (isFrist) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLoadState(2);
            }
        } else {
            // An empty page sets load state 3, and onLoadMore then stops requesting more pages.
            adapter.setLoadState(3);
        }
    }
}

/*
 * Search screen for tender notices: the user enters a keyword, can narrow results by area (a
 * drill-down of up to three levels), specialty and year through drop-down popups, and pages
 * through results in a pull-to-refresh list. Every search or filter choice starts a list refresh,
 * whose listener calls requestData, and paserJson either replaces or extends rlistBeanList
 * depending on the isRefresh and isLoadMore flags. The filter options come from separate requests
 * (requestAreaList, requestMajorList, requestYearList) that send the search text and the other
 * current filters, and they are fetched again after each change so the popups match the current
 * selection. Tapping a row opens NoticWebActivity with that row's ids and the search text.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.NoticeSearchAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.YearAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticeSearchBean;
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

public class NoticeAearchActivity extends BaseActivity {
    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * Page number starting at 1 and sent as startNo; a refresh or filter change sets it back to 1,
     * and each pull-up increases it by one.
     */
    private int mPage = 1;
    /**
     * Chooses the popup that showPopWindow builds: 1 for area, 2 for specialty, 3 for year.
     */
    private int type;

    /**
     * Used with isLoadMore so paserJson knows whether the next response replaces the rows
     * (refresh) or adds to them (load more); paserJson clears the flag once it has handled a
     * response.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Trimmed search text sent as the search parameter by every request; it changes only when a
     * search is submitted, a filter bar item is clicked or the box is emptied, not on each
     * keystroke.
     */
    private String value = "";
    /**
     * Rows shown in the result list; the adapter holds this same list, so it is changed in place
     * and followed by notifyDataSetChanged instead of being replaced.
     */
    private List<NoticeSearchBean.RlistBean> rlistBeanList = new ArrayList<>();
    /**
     * Area options for the first, second and third drill-down levels, filled by requestAreaList
     * for cityType 1, 2 and 3 in that order.
     */
    private List<RulesTenderTenderfileBean.ListBean> arlistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> citylistBeanList = new ArrayList<>();
    private List<RulesTenderTenderfileBean.ListBean> districtlistBeanList = new ArrayList<>();
    /**
     * Specialty options filled by requestMajorList; yearList holds the year options from
     * requestYearList.
     */
    private List<RulesTenderTenderfileMajorBean.ListBean> mlistBeanList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    /**
     * Last parsed search response, kept so onPullUpToRefresh can check whether the previous page
     * came back empty.
     */
    private NoticeSearchBean noticeBean;
    private NoticeSearchAdapter adapter;
    private String areaname;// 省市区名称
    private String areaid = "";//省市区id
    private String mid = "";//专业
    private String year = "";//年份
    /**
     * sharePopu creates a new window each time a filter opens; the item handlers and
     * requestAreaList dismiss whichever window was shown last.
     */
    private PopupWindow popupWindow;
    /**
     * Area level to request next: 1 for the top list, 2 after a top-level pick, 3 after a
     * second-level pick. It is never reset, so later requestAreaList(cityType) calls after a
     * specialty or year change reload the level last reached.
     */
    private int cityType = 1;
    private LowsNoticeFileAreaAdapter areaAdapter, areaAdapter2,areaAdapter3;
    /**
     * Views of the area popup, kept as fields because requestAreaList fills, shows or hides them
     * when a level's response arrives.
     */
    private ListView lv_list_city, lv_list_district;
    private LinearLayout ll_city, ll_district;
    /**
     * Positions last picked in the specialty and year popups, passed to their adapters and used to
     * scroll the list when it opens again.
     */
    private int check2, check3;
    /**
     * True until a search returns at least one row; while it is true, an empty result replaces the
     * list with the llSearchWh view instead of only showing no rows.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_aearch);
        ButterKnife.bind(this);
        mContext = this;
        // initData must run first because it creates loadingDialog, which requestData uses as soon
        // as the list starts refreshing.
        initData();
        initListener();
    }

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.head_exit)
    ImageView headExit;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.iv_specialty)
    ImageView ivSpecialty;
    @BindView(R.id.ll_specialty)
    LinearLayout llSpecialty;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_year)
    ImageView ivYear;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;

    /**
     * Creates the loading dialog and requests the top-level areas, the specialties and the years,
     * all with the empty starting filters.
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        requestAreaList(cityType);
        requestMajorList();
        requestYearList();
    }

    @Override
    public void initListener() {

        // value is cleared when the box is emptied so that later option and list requests stop
        // filtering by the old text; typing new text does not set value until it is submitted.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    value = "";
                }
            }
        });

        // BOTH turns on pull-down to reload from page 1 and pull-up to load the next page.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);// 加载时的模式
        ILoadingLayout startLabels = ptListView
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = ptListView
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        ptListView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                        // A pull-down starts again at page 1, and paserJson later sees isRefresh
                        // and replaces the rows.
                        mPage = 1;
                        requestData();
                        // paserJson reads these flags only when the response arrives, after this
                        // method has returned, so setting them after requestData still takes
                        // effect.
                        isRefresh = true;
                        isLoadMore = false;
                        String label = DateUtils.formatDateTime(mContext,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        // 显示最后更新的时间
                        ptListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                        // Moves to the next page; if the response is null, paserJson steps mPage
                        // back so the next pull asks for the same page again.
                        mPage++;
                        requestData();
                        // Checks the previous response, not the one just requested: when the last
                        // page had no rows the user sees the end-of-list message and the footer
                        // closes after one second.
                        if (noticeBean != null && noticeBean.getRlist() != null && noticeBean.getRlist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        }
                        // Closes the loading footer after one second in any case, even if no
                        // response callback has closed it yet.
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
        // The adapter receives value as it is right now; initListener runs again after each search
        // and filter choice, so a new adapter with the current text is set each time.
        adapter = new NoticeSearchAdapter(mContext, rlistBeanList, value);
        if (adapter != null) {
            ptListView.setAdapter(adapter);
        }
        // Ends any refresh indicator still showing one second later.
        ptListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.onRefreshComplete();
            }
        }, 1000);

        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is treated as one more than the row's index in rlistBeanList; for
                // example a tap at position 3 opens rlistBeanList.get(2).
                if (rlistBeanList.size() > 0) {
                    String edtStr = edtSearch.getText().toString().trim();
                    Intent intent = new Intent(mContext, NoticWebActivity.class);
                    intent.putExtra("tid", rlistBeanList.get(position - 1).getTid());
                    intent.putExtra("search", edtStr);
                    intent.putExtra("mname", rlistBeanList.get(position - 1).getMname());
                    intent.putExtra("tname", rlistBeanList.get(position - 1).getTname());
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });

        // Only the keyboard search action is handled; returning true consumes it, and other
        // actions return false so their default handling goes on.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//监听软键盘事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    value = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                    } else {
                        // Resetting isFirst lets a new search show the empty view again if nothing
                        // matches.
                        isFirst = true;
                        // The refresh starts 200 ms later; setRefreshing(true) calls the pull-down
                        // listener, which resets to page 1 and calls requestData.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.setRefreshing(true);
                            }
                        }, 200);
                        // Running initListener again gives the list a new adapter built with the
                        // submitted text, and the option lists are then fetched again with it so
                        // the popups offer values that fit the new search.
                        initListener();
                        requestAreaList(cityType);
                        requestMajorList();
                        requestYearList();
                        StringUtils.hideSoftKeyboard(NoticeAearchActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.head_exit, R.id.ll_area, R.id.ll_specialty, R.id.ll_year})
    public void onClick(View v) {
        // The text is read again on every click, so the filter requests use whatever is typed even
        // if it was never submitted.
        value = edtSearch.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_cancel:
                isFirst = true;
                // Cancel with empty text only shows a warning, but the option lists below are
                // still fetched again using the empty text.
                if (TextUtils.isEmpty(value)) {
                    ToastAllUtils.toastCenter(mContext, "请输入搜索内容");
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.setRefreshing(true);
                        }
                    }, 200);
                }
                initListener();
                requestAreaList(cityType);
                requestMajorList();
                requestYearList();
                break;
            case R.id.head_exit:
                finish();
                break;
            case R.id.ll_area:
                // Opening a filter turns its arrow up, empties the shown results and resets
                // paging; results come back when a choice in the popup starts a refresh.
                ivArea.setImageResource(R.mipmap.bg_up0);
                type = 1;
                mPage = 1;
                rlistBeanList.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(v, type);
                break;
            case R.id.ll_specialty:
                ivSpecialty.setImageResource(R.mipmap.bg_up0);
                type = 2;
                mPage = 1;
                rlistBeanList.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(v, type);
                break;
            case R.id.ll_year:
                ivYear.setImageResource(R.mipmap.bg_up0);
                type = 3;
                mPage = 1;
                rlistBeanList.clear();
                adapter.notifyDataSetChanged();
                showPopWindow(v, type);
                break;
        }
    }

    /**
     * Posts the search text, area, specialty, year and page to the tender list endpoint with 20
     * rows per page and passes the body to paserJson. For example, the second pull-up after a
     * refresh sends startNo=3 and pageLength=20.
     */
    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_showTenderList")
                .tag(this)
                .params("search", value)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog and refresh indicator are closed on success, on error and in
                        // onAfter, so neither stays up on any path. A parse error is caught and
                        // only printed, which leaves the list as it was.
                        loadingDialog.dismiss();
                        ptListView.onRefreshComplete();
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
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

    private void paserJson(String s) {
        // Gson returns null for an empty body, which leads to the else branch below.
        noticeBean = new Gson().fromJson(s, NoticeSearchBean.class);
        if (noticeBean != null) {
            llSearchWh.setVisibility(View.GONE);
            ptListView.setVisibility(View.VISIBLE);
            // A refresh clears the rows before new ones are added, while a load more keeps them;
            // each flag is cleared so the next response is judged by the next pull.
            if (isRefresh) {
                rlistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // Rows are added after any clearing above, so a refresh that returns 20 rows leaves
            // exactly those 20, and a load more of 20 on top of 40 rows gives 60.
            if (noticeBean.getRlist().size() > 0) {
                isFirst = false;
                rlistBeanList.addAll(noticeBean.getRlist());
            } else {
                // The empty view appears only while no search since the last reset has returned
                // rows; a later empty page leaves the list unchanged.
                if (isFirst) {
                    llSearchWh.setVisibility(View.VISIBLE);
                    ptListView.setVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            // On a null response, a failed load more steps mPage back: a failure at page 3 sets it
            // to 2, so the next pull-up asks for page 3 again.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    /**
     * Each call inflates a new view and window for the chosen filter; an adapter is attached only
     * if that option list has already loaded, and otherwise the popup opens empty.
     */
    private void showPopWindow(View view, int type) {
        if (type == 1) {
            View contentView = View.inflate(mContext, R.layout.item_area_city_popwindow, null);
            ListView lv_list_province = (ListView) contentView.findViewById(R.id.lv_list_province);
            lv_list_city = (ListView) contentView.findViewById(R.id.lv_list_city);
            lv_list_district = (ListView) contentView.findViewById(R.id.lv_list_district);
            ll_city = (LinearLayout) contentView.findViewById(R.id.ll_city);
            ll_district = (LinearLayout) contentView.findViewById(R.id.ll_district);

            sharePopu(view, contentView);

            if (arlistBeanList.size() > 0) {
                areaAdapter = new LowsNoticeFileAreaAdapter(mContext, arlistBeanList);
                if (areaAdapter != null) {
                    lv_list_province.setAdapter(areaAdapter);
                }
            }

            lv_list_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A top-level pick stores areaname and areaid and then asks for its sub-areas;
                    // requestAreaList either shows the second column or, if the list is empty,
                    // closes the popup and refreshes using this area.
                    areaAdapter.setSelectedPosition(position);
                    areaAdapter.notifyDataSetInvalidated();
                    areaname = arlistBeanList.get(position).getAreaname();
                    int areaid1 = arlistBeanList.get(position).getAreaid();
                    // An id of 0 is stored as an empty areaid, the same as the starting value, so
                    // requests send an empty aid.
                    if (areaid1 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid1);
                    }
                    cityType = 2;
                    requestAreaList(cityType);
                }
            });

            lv_list_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A second-level pick works the same way one level down and asks for
                    // third-level areas.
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
                    requestAreaList(cityType);
                }
            });

            lv_list_district.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A third-level pick is final: it sets areaid and the label directly, closes
                    // the popup, starts a refresh and fetches the specialty and year lists again
                    // for the new area.
                    areaAdapter3.setSelectedPosition(position);
                    areaAdapter3.notifyDataSetInvalidated();
                    String areaname2 = districtlistBeanList.get(position).getAreaname();
                    int areaid2 = districtlistBeanList.get(position).getAreaid();
                    if (areaid2 == 0) {
                        areaid = "";
                    } else {
                        areaid = String.valueOf(areaid2);
                    }
                    tvArea.setText(areaname2);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                    initListener();
                    requestMajorList();
                    requestYearList();
                }
            });
        } else if (type == 2) {
            View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list_size = (ListView) contentView.findViewById(R.id.data_list_size);
            sharePopu(view, contentView);
            if (mlistBeanList.size() > 0) {
                // The adapter gets the last picked position. Scrolling to check2 - 4 leaves four
                // rows above the picked one: for check2 = 7 the list starts at row 3, so row 7 is
                // the fifth visible row, and for 4 or less the picked row itself is at the top.
                data_list_size.setAdapter(new LowsNoticeFileMajorAdapter(mContext, mlistBeanList, check2));
                if (check2 > 4) {
                    data_list_size.setSelection(check2 - 4);
                } else {
                    data_list_size.setSelection(check2);
                }

            }
            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    check2 = position;
                    String name = mlistBeanList.get(position).getName();
                    int mid2 = mlistBeanList.get(position).getMid();
                    // A mid of 0 is stored as empty, in the same way as areaid.
                    if (mid2 == 0) {
                        mid = "";
                    } else {
                        mid = String.valueOf(mid2);
                    }
                    tvSpecialty.setText(name);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                    initListener();
                    // After a specialty change, the area and year lists are fetched again so they
                    // match it; requestMajorList is not called because its request does not send
                    // mid.
                    requestAreaList(cityType);
                    requestYearList();
                }
            });
        } else if (type == 3) {
            View contentView = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView data_list_size = (ListView) contentView.findViewById(R.id.data_list_size);
            sharePopu(view, contentView);
            if (yearList.size() > 0) {
                data_list_size.setAdapter(new YearAdapter(mContext, yearList, check3));
                // Same scroll rule as the specialty popup, using check3.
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
                    // The year string is used as it is, both for the label and for the year
                    // parameter.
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

    /**
     * Creates a window the full width of the screen and the height of its content, with the fourth
     * argument making it focusable, and shows it just below the clicked filter bar item. Any touch
     * on it turns all three arrows back down, and returning false lets the touch go on to the
     * popup's own views.
     */
    private void sharePopu(View view, View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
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
        popupWindow.showAsDropDown(view);
    }

    /**
     * Fetches the area options for level cityType, filtered by every current selection and the
     * search text, and puts them in arlistBeanList, citylistBeanList or districtlistBeanList by
     * level. For levels 2 and 3 the response also drives the popup: a non-empty list fills the
     * next column, and an empty one means the last pick has no sub-areas, so that pick becomes the
     * final area. The final parameter hides the field, so the callback uses the level given at
     * call time.
     */
    private void requestAreaList(final int cityType) {
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_RulesAndTenderAndTenderfileAread")
                .tag(this)
                .params("key", "Tender")
                .params("type", cityType)
                .params("aid", areaid)
                .params("mid", mid)
                .params("year", year)
                .params("search", value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body is skipped; a parse error or missing list ends in the
                        // catch below and is only printed.
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileBean areaBean = new Gson().fromJson(s, RulesTenderTenderfileBean.class);
                                if (areaBean != null) {
                                    // Level 1 only refills the top list, and the popup builds its
                                    // adapter from that list when it opens.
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
                                        if (citylistBeanList.size() > 0) {
                                            ll_city.setVisibility(View.VISIBLE);
                                            areaAdapter2 = new LowsNoticeFileAreaAdapter(mContext, citylistBeanList);
                                            if (areaAdapter2 != null) {
                                                lv_list_city.setAdapter(areaAdapter2);
                                            }
                                        } else {
                                            ll_city.setVisibility(View.GONE);
                                            // With no sub-areas, the label shows the name from the
                                            // previous pick and the refresh uses the areaid that
                                            // pick set.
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
                                        if (districtlistBeanList.size() > 0) {
                                            // ll_city is made visible again together with the
                                            // third column.
                                            ll_city.setVisibility(View.VISIBLE);
                                            ll_district.setVisibility(View.VISIBLE);
                                            areaAdapter3 = new LowsNoticeFileAreaAdapter(mContext, districtlistBeanList);
                                            if (areaAdapter3 != null) {
                                                lv_list_district.setAdapter(areaAdapter3);
                                            }
                                        } else {
                                            // With no third-level areas, both extra columns are
                                            // hidden and the second-level pick becomes the filter.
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
                    }
                });
    }

    /**
     * Sends area, year and search but not mid, so the specialty list is narrowed by every filter
     * except its own; the result replaces mlistBeanList, and the popup reads it the next time it
     * opens.
     */
    private void requestMajorList() {
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_RulesAndTenderAndTenderfileMajor")
                .tag(this)
                .params("key", "Tender")
                .params("aid", areaid)
                .params("year", year)
                .params("search", value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileMajorBean majorBean = new Gson().fromJson(s, RulesTenderTenderfileMajorBean.class);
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

    /**
     * Sends area, specialty and search but not year, so the year list ignores the year already
     * chosen; each entry is copied into yearList in order.
     */
    private void requestYearList() {
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_RulesAndTenderAndTenderfileYear")
                .tag(this)
                .params("key", "Tender")
                .params("aid", areaid)
                .params("mid", mid)
                .params("search", value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                RulesTenderTenderfileYearBean yearBean = new Gson().fromJson(s, RulesTenderTenderfileYearBean.class);
                                if (yearBean != null) {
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
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog if it is still showing when the screen stops.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

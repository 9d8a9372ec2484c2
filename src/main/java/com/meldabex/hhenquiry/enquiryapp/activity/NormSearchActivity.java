/*
 * Searches picture records by keyword plus three drop-down filters: area, specialty and year. The
 * results fill a pull-to-refresh list, and tapping a row opens PictureActivity. On start only the
 * filter options are fetched. After that, each search, filter choice or pull-down goes through the
 * pull-down listener into requestData for page 1, while pull-up asks for the next page. The fields
 * value, areaid, mid, year and mPage form the request. isRefresh and isLoadMore tell paserJson
 * whether to replace or append rows, and isFirst and isOne decide when the empty-state view and
 * the no-result toast appear.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.AreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.NormSearchAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SpecialtyAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.YearAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AreaYearBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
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

public class NormSearchActivity extends BaseActivity {

    @BindView(R.id.head_exit)
    ImageView headExit;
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
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;

    private Context mContext;
    /**
     * The last popup opened: 1 is area, 2 is specialty, 3 is year, matching showPopWindow's
     * branches.
     */
    private int type;
    private PopupWindow popupWindow;
    /**
     * Filled by requestList and shown by showPopWindow; while a list is empty its popup opens with
     * no rows.
     */
    private List<AreaYearBean.ArlistBean> arlistBeanList = new ArrayList<>();
    private List<AreaYearBean.MlistBean> mlistBeanList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    /**
     * Selected row index in each popup, in order area, specialty, year. It is given to the adapter
     * for highlighting and used to scroll; each starts at 0.
     */
    private int check;
    private int check2;
    private int check3;
    /**
     * areaid, mid and year are the filter values requestData sends; they stay 0, 0 and null until
     * the user picks a row.
     */
    private int areaid;
    private int mid;
    private String year;
    /**
     * Keyword sent as "key": null until a search or a clear, and "" once the box is emptied.
     */
    private String value;
    /**
     * Page number sent as startNo, starting at 1; pull-down resets it and pull-up increments it.
     */
    private int mPage = 1;
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Last parsed list response; onPullUpToRefresh reads it before the new response arrives.
     */
    private SharePicturesListBean sharePicturesListBean;
    private NormSearchAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Backs the adapter; it is cleared and refilled in place, so notifyDataSetChanged is enough to
     * redraw.
     */
    private List<SharePicturesListBean.SharePicturesBean> plistBeanList = new ArrayList<>();
    /**
     * True from a new search until a page with rows arrives; while true, an empty result shows
     * llSearchWh instead of the list.
     */
    private boolean isFirst = true;
    /**
     * Becomes false at the first page with rows and nothing sets it back, so from then on the
     * no-result toast is no longer shown.
     */
    private boolean isOne = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_search);
        // Binding must come before initData and initListener, which both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        // mContext is assigned first because the LoadingDialog is built from it.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // Only the filter options are loaded here; the picture list waits for a search, a filter
        // choice or a pull.
        requestList();
    }

    @Override
    public void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box resets the keyword, so the next pull sends an empty key without
                // pressing search. Typed text is only picked up by the search actions.
                if (s.length() == 0) {
                    value = "";
                }
            }
        });
        /**
         * 给listview添加下拉刷新和上拉加载更多的效果
         */
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The (true, false) proxy sets the header labels and the (false, true) proxy below sets
        // the footer labels.
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示
        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        /**
         * 给listView设置下拉刷新和加载更多的事件
         */
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // requestData only queues the request and its callback runs later, so the flags
                // set just after it are in place when paserJson reads them.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                //下拉刷新
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                ptListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                mPage++;
                requestData();
                // At this point the field still holds the previous response, so the end-of-results
                // toast depends on whether the last page loaded was empty.
                if (sharePicturesListBean != null) {
                    if (sharePicturesListBean.getPlist() != null) {
                        if (sharePicturesListBean.getPlist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            ptListView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //数据加载完
                                    ptListView.onRefreshComplete();
                                }
                            }, 1000);
                        }
                    }
                }
                // Ends the footer animation after one second whatever the request does; the
                // callbacks also end it.
                ptListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //数据加载完
                        ptListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });
        adapter = new NormSearchAdapter(mContext, plistBeanList);
        if (adapter != null) {
            ptListView.setAdapter(adapter);
        }
        // Clears any refresh state left over one second after the screen opens.
        ptListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptListView.onRefreshComplete();
            }
        }, 1000);
        /**
         * 给listView设置item的点击事件
         */
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no rows loaded, a tap shows the no-result toast instead of opening a
                // record.
                if (plistBeanList.size() > 0) {
                    // The reported position is one above the index in plistBeanList, so the first
                    // row (position 1) maps to index 0.
                    SharePicturesListBean.SharePicturesBean picturesBean = plistBeanList.get(position - 1);
                    String pname = picturesBean.getPname();
                    String pnum = picturesBean.getPnum();
                    String pid = picturesBean.getPid();
                    Intent intent = new Intent(mContext, PictureActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("pnum", pnum);
                    intent.putExtra("pname", pname);
                    // Tells PictureActivity which screen opened it.
                    intent.putExtra("infoActivity", "NormParticularsActivity");
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
        /**
         * 使用EditText的软键盘上的搜索
         */
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // keeps their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    value = edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastAllUtils.toastCenter(mContext, "请输入您想要搜索的内容");
                        return true;
                    } else {
                        // Re-arms the empty-state view for the new keyword; setRefreshing then
                        // drives the pull-down listener, which loads page 1.
                        isFirst = true;
                        ptListView.setRefreshing(true);
                        StringUtils.hideSoftKeyboard(NormSearchActivity.this);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.head_exit, R.id.tv_cancel, R.id.ll_area, R.id.ll_specialty, R.id.ll_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_exit:
                finish();
                break;
            case R.id.ll_area:
                type = 1;
                // The arrow points up while the popup is open; sharePopu's touch interceptor turns
                // all three arrows back down.
                ivArea.setImageResource(R.mipmap.bg_up0);
                showPopWindow(view, type);
                break;
            case R.id.ll_specialty:
                type = 2;
                ivSpecialty.setImageResource(R.mipmap.bg_up0);
                showPopWindow(view, type);
                break;
            case R.id.ll_year:
                type = 3;
                ivYear.setImageResource(R.mipmap.bg_up0);
                showPopWindow(view, type);
                break;
            // Acts as a second search button. Unlike the keyboard path it does not trim, so " a "
            // is sent with its spaces and a spaces-only entry passes the empty check.
            case R.id.tv_cancel:
                isFirst = true;
                value = edtSearch.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    ToastAllUtils.toastCenter(mContext, "请输入搜索内容");
                } else {
                    ptListView.setRefreshing(true);
                }
                break;
        }
    }

    /**
     * 查询地区和专业的接口
     */
    private void requestList(){
        // Fetches the area, specialty and year options with a GET that has no parameters;
        // tag(this) ties the request to this activity for cancellation by tag.
        OkGo.<String>get("https://www.enquiry-service.example/api/phone_majorlistBypicture")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // For a null body the first test passes but s != null fails, so both null
                        // and "" skip parsing.
                        if (!"".equals(s) && s != null) {
                            try {
                                Gson gson = new Gson();
                                AreaYearBean yearBean = gson.fromJson(s, AreaYearBean.class);
                                if (yearBean != null) {
                                    // The old options are cleared only after parsing gives an
                                    // object, so a bad response keeps the previous lists.
                                    arlistBeanList.clear();
                                    mlistBeanList.clear();
                                    yearList.clear();
                                    // If one of the three lists is missing from the response,
                                    // size() throws and the catch below leaves the lists filled
                                    // only up to that point.
                                    if (yearBean.getArlist().size() > 0) {
                                        arlistBeanList.addAll(yearBean.getArlist());
                                    }
                                    if (yearBean.getMlist().size() > 0) {
                                        mlistBeanList.addAll(yearBean.getMlist());
                                    }
                                    if (yearBean.getSlist().size() > 0) {
                                        yearList.addAll(yearBean.getSlist());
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
     * @param v       获取的view，用户确定popupwindow显示的位置
     * @param popType 决定显示那个pop哪一个数据
     */
    private void showPopWindow(View v, int popType) {
        // All three branches share one popup layout and differ only in their data list, adapter,
        // selection index and the filter field they set.
        if (popType == 1) {
            View popViewData1 = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView listView = (ListView) popViewData1.findViewById(R.id.data_list_size);
            // The popup is shown before its adapter is set; if the options have not loaded, it
            // opens empty and nothing can be picked.
            sharePopu(v, popViewData1);
            if (arlistBeanList.size() > 0) {
                AreaAdapter areaAdapter = new AreaAdapter(mContext, arlistBeanList, check);
                listView.setAdapter(areaAdapter);
                /**
                 * 使popupwindow每一次都能看到选中未知
                 */
                if (check > 4) {
                    listView.setSelection(check - 4);
                } else {
                    listView.setSelection(check);
                }
            }
            /**
             * 给listview的item添加点击事件
             */
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Remembers the row for the next opening, stores the area id for requestData
                    // and updates the label. setRefreshing then reloads page 1 with the new
                    // filter.
                    check = position;
                    String areaname = arlistBeanList.get(position).getAreaname();
                    areaid = arlistBeanList.get(position).getAreaid();
                    tvArea.setText(areaname);
                    // popupWindow is the instance sharePopu created for this opening, since each
                    // call replaces it.
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                }
            });
        } else if (popType == 2) {
            View popViewData2 = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView listView = (ListView) popViewData2.findViewById(R.id.data_list_size);
            sharePopu(v, popViewData2);
            if (mlistBeanList.size() > 0) {
                SpecialtyAdapter specialtyAdapter = new SpecialtyAdapter(mContext, mlistBeanList, check2);
                listView.setAdapter(specialtyAdapter);
                /**
                 * 使popupwindow每一次都能看到选中未知
                 */
                if (check2 > 4) {
                    listView.setSelection(check2 - 4);
                } else {
                    listView.setSelection(check2);
                }

            }

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    check2 = position;
                    String name = mlistBeanList.get(position).getName();
                    mid = mlistBeanList.get(position).getMid();
                    tvSpecialty.setText(name);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                }
            });
        } else if (popType == 3) {
            View popViewData3 = View.inflate(mContext, R.layout.item_are_popwindow, null);
            ListView listView = (ListView) popViewData3.findViewById(R.id.data_list_size);
            sharePopu(v, popViewData3);
            if (yearList.size() > 0) {
                YearAdapter yearAdapter = new YearAdapter(mContext, yearList, check3);
                listView.setAdapter(yearAdapter);
                /**
                 * 使popupwindow每一次都能看到选中未知
                 */
                if (check3 > 4) {
                    listView.setSelection(check3 - 4);
                } else {
                    listView.setSelection(check3);
                }
            }

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    check3 = position;
                    // The year string is sent unchanged as the "years" parameter.
                    String name = yearList.get(position);
                    year = name;
                    tvYear.setText(name);
                    popupWindow.dismiss();
                    ptListView.setRefreshing(true);
                }
            });
        }

    }

    private void sharePopu(View pivotView, View view) {
        // A new full-width window is created on every call. The final true makes it focusable, so
        // it takes input while open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Runs on every touch in the popup and turns all three arrows down; returning false lets
        // the window still handle the touch normally.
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
        // Anchored just below the filter row that was tapped.
        popupWindow.showAsDropDown(pivotView);
    }

    /**
     * 通过给定后台接口的path给定请求图片的列表集合
     */
    private void requestData() {
        // The dialog opens for each page request and is dismissed in every callback below.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Sends the keyword, the three filters, the page and a page size of 20. For example, after
        // a search and two pull-ups, startNo is 3 with the same key, aid, mid and years.
        OkGo.<String>post("https://www.enquiry-service.example/api/phone_searchPicturelist")
                .tag(this)
                .params("key",value)
                .params("aid",areaid)
                .params("mid",mid)
                .params("years",year)
                .params("startNo",mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog and the refresh state are cleared before parsing, so the
                        // screen recovers even if paserJson throws.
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

    /**
     * Parses one page. A refresh replaces the rows and a load-more appends them. An empty page
     * shows the empty-state view only while isFirst holds, and a null result rolls back a
     * load-more page.
     */
    private void paserJson(String content) {
        Gson gson = new Gson();
        sharePicturesListBean = gson.fromJson(content, SharePicturesListBean.class);
        if (sharePicturesListBean != null) {
            // Assumes results are present; the empty branches below switch back to llSearchWh.
            llSearchWh.setVisibility(View.GONE);
            ptListView.setVisibility(View.VISIBLE);
            // isRefresh wins over isLoadMore, so only a pull-down clears the old rows; each flag
            // is consumed here and reset to false.
            if (isRefresh) {
                plistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            if (sharePicturesListBean.getPlist() != null) {
                // For example, page 1 with 20 rows clears isFirst and isOne and lists 20 rows. An
                // empty page 2 then shows no toast and keeps the list visible.
                if (sharePicturesListBean.getPlist().size() > 0) {
                    isOne = false;
                    isFirst = false;
                    plistBeanList.addAll(sharePicturesListBean.getPlist());
                } else {
                    if (isOne) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                    }
                    if (isFirst) {
                        llSearchWh.setVisibility(View.VISIBLE);
                        ptListView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (isOne) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
                if (isFirst) {
                    llSearchWh.setVisibility(View.VISIBLE);
                    ptListView.setVisibility(View.GONE);
                }
            }
            // Runs on every non-null path, including after an empty refresh that only cleared the
            // list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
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
}

/*
 * Shows a paged list of listing-quota entries loaded from a server, with pop-up area and type
 * filters, a search box and pull-to-refresh. initData sends four independent requests: the first
 * page of entries, the area list, the type list and the province/total counts. The area and type
 * responses only fill areaLists and typeLists, which the pop-ups read later. Refresh, search,
 * filter picks and scroll-to-end each set the shared paging state (page, isFrist, isPuulUp,
 * mIsRefreshing) before calling requestData, and paseDataJson then either replaces or extends
 * mList from the response. Tapping an entry sends a view-count request and opens PictureActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ListingQuotaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.QuotaAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ListingQuotaArea;
import com.meldabex.hhenquiry.enquiryapp.bean.ListingQuotaBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ListingQuotaActivity extends BaseActivity {

    @BindView(R.id.head_exit)
    ImageView head_exit;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.recycler_listing_quota)
    RecyclerView recyclerListingQuota;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_red_bag)
    ImageView ivNoRedBag;
    @BindView(R.id.tv_cover_city_total)
    TextView tvCoverCityTotal;
    @BindView(R.id.tv_cover_area_name)
    TextView tvCoverAreaName;
    @BindView(R.id.tv_cover_area_total)
    TextView tvCoverAreaTotal;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;

    private Context mContext;
    /**
     * proid is sent as areaId on every list request. It starts as "0" and is replaced by the aid
     * of whichever area the user picks.
     */
    private String proid = "0", proname;
    /**
     * Both lists stay null until a response with a non-empty plist arrives; until then the pop-ups
     * open with no rows.
     */
    private List<ListingQuotaArea.PlistBean> areaLists = null;
    private List<ListingQuotaArea.PlistBean> typeLists = null;

    /**
     * Sent only while isType is true; it keeps the last non-zero type picked.
     */
    private Integer listingQuotaType;
    private int page = 1;   //当前页
    private int pageLength = 20;  //每页多少条数据
    /**
     * While true, the list's touch listener swallows all touches on the RecyclerView.
     */
    private boolean mIsRefreshing = false;
    /**
     * True when the next response should start a fresh list; false for scroll-triggered extra
     * pages, which also tells onError to roll page back.
     */
    private boolean isFrist = true;
    private ListingQuotaAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place and
     * never replaced.
     */
    private List<ListingQuotaBean.PlistBean> mList = new ArrayList<>();
    private ListingQuotaBean listingQuotaBean;
    private QuotaAreaAdapter adapter, adapter2;
    private boolean isType = false;
    /**
     * True for scroll-triggered loads, which skip the loading dialog. Refresh and search reset it
     * to false.
     */
    private boolean isPuulUp = false;
    private LoadingDialog loadingDialog;
    /**
     * Updated only when tv_cancel is tapped, so text that is typed but not submitted is not sent.
     */
    private String sSearch = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_quota);
        // ButterKnife.bind has to come after setContentView because it looks the views up in that
        // layout, and initData uses the bound fields straight away.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // loadingDialog must exist before requestData runs, because requestData shows it whenever
        // isPuulUp is false.
        loadingDialog = new LoadingDialog(mContext);
        tvCoverAreaName.setVisibility(View.GONE);
        tvCoverAreaTotal.setVisibility(View.GONE);

        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        edt_search.setCursorVisible(false);

        // The four requests run independently, so their responses can arrive in any order.
        // requestData is sent before initListener creates mAdapter, and its callbacks use
        // mAdapter, so mAdapter must be set before a response is handled.
        requestData();
        requestArea();
        requestType();
        requestCityNum();  //挂牌城市总数
    }

    @Override
    public void initListener() {

        // The cursor stays hidden until the field is tapped.
        edt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edt_search.setCursorVisible(true);
            }
        });

        recyclerListingQuota.setLayoutManager(new MyLinearLayoutManager(mContext));
        mAdapter = new ListingQuotaAdapter(mContext, mList);
        recyclerListingQuota.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (mAdapter != null) {
            recyclerListingQuota.setAdapter(mAdapter);
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to page 1 with isFrist true, so paseDataJson clears mList before
                // adding rows. isPuulUp is set to false so the loading dialog shows.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                isPuulUp = false;
                requestData();
            }
        });

        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a
        // pull-to-refresh or search is in progress. mIsRefreshing is cleared in onSuccess or onError, or by
        // picking an area or type.
        recyclerListingQuota.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        recyclerListingQuota.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                // A scroll-triggered page sets isFrist to false so that a failure rolls page back,
                // and sets isPuulUp to true so no dialog appears.
                isFrist = false;
                isPuulUp = true;
                mAdapter.setLoadState(1);

                // If no list response has been parsed yet, nothing is requested, although load
                // state 1 has already been set.
                if (listingQuotaBean != null) {
                    // For example, with totalCount 45 and 40 rows loaded, page goes from 2 to 3
                    // and another request is sent. Once 45 rows are loaded, state 3 is set
                    // instead.
                    if (mList.size() < listingQuotaBean.getTotalCount()) {
                        page++;
                        requestData();
                    } else {
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });


        mAdapter.setOnItemClickLitener(new ListingQuotaAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList, which is the list the adapter shows. addPicturesPV is
                // sent without waiting for its reply before the activity starts.
                String pname = mList.get(position).getPname();
                int pid = mList.get(position).getPid();
                addPicturesPV(pid);
                Intent intent = new Intent(mContext, PictureActivity.class);
                // pid is passed as a String and pnum as an empty string.
                intent.putExtra("pid", String.valueOf(pid));
                intent.putExtra("pname", pname);
                intent.putExtra("pnum", "");
                intent.putExtra("infoActivity", "ListingQuotaActivity");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

        });

    }

    @OnClick({R.id.head_exit, R.id.tv_area, R.id.tv_type, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                showPopupWindow(2, view);
                break;

            case R.id.tv_area:
                showPopupWindow(1, view);
                break;

            case R.id.head_exit:
                finish();
                break;

            case R.id.tv_cancel:
                // The tv_cancel button runs the search. The trimmed text becomes sSearch, and
                // whitespace-only input is sent as an empty search.
                sSearch = edt_search.getText().toString().trim();
                // The spinner is switched on by hand because no swipe started it. onSuccess then
                // sees isRefreshing() as true and clears mIsRefreshing.
                swipeRefresh.setRefreshing(true);
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                isPuulUp = false;
                requestData();
                break;
        }
    }

    private void showPopupWindow(int type, View view) {
        // type 1 opens the area pop-up and type 2 the type pop-up; any other value shows nothing.
        if (1 == type) {
            View alertPop = View.inflate(mContext, R.layout.listing_quota_area_popu, null);
            ListView listViewArea = (ListView) alertPop.findViewById(R.id.lv_listing_area);
            TextView nowAds = (TextView) alertPop.findViewById(R.id.tv_now_ads);

            // An adapter is set only when areas have loaded; otherwise the pop-up has no rows and
            // no item click can happen.
            if (areaLists != null && areaLists.size() > 0) {
                adapter = new QuotaAreaAdapter(mContext, areaLists, 1);
                listViewArea.setAdapter(adapter);
            }

            // The last argument makes the pop-up focusable, so it takes focus while it is shown.
            final PopupWindow mPopupWindow = new PopupWindow(alertPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);

            // Returning false means the interceptor consumes nothing, so touches reach the
            // pop-up's own views as normal.
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            mPopupWindow.showAsDropDown(view);

            listViewArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reading areaLists without a null check works here because rows exist only
                    // when the adapter was built from a non-empty areaLists.
                    String value = areaLists.get(position).getAreaname();
                    int aid = areaLists.get(position).getAid();
                    proid = String.valueOf(aid);

                    // The listed names are shown unchanged. Any other area name gets the suffix 省,
                    // so a name "X" is shown as "X省".
                    if ("北京".equals(value)) {
                        tvArea.setText(value);
                    } else if ("天津".equals(value)) {
                        tvArea.setText(value);
                    } else if ("重庆".equals(value)) {
                        tvArea.setText(value);
                    } else if ("上海".equals(value)) {
                        tvArea.setText(value);
                    } else if ("全国".equals(value)) {
                        tvArea.setText(value);
                    } else if ("全部".equals(value)) {
                        tvArea.setText(value);
                    } else {
                        tvArea.setText(value + "省");
                    }

                    adapter.selectedItemPosition(position);
                    adapter.notifyDataSetChanged();
                    mPopupWindow.dismiss();
                    // Picking an area reloads from page 1 as a fresh list. The current search text
                    // and type filter are kept.
                    mIsRefreshing = false;
                    isFrist = true;
                    page = 1;
                    requestData();
                }
            });


        } else if (2 == type) {

            View alertPop = View.inflate(mContext, R.layout.listing_quota_area_popu, null);
            ListView listViewArea = (ListView) alertPop.findViewById(R.id.lv_listing_area);
            TextView nowAds = (TextView) alertPop.findViewById(R.id.tv_now_ads);
            // tv_now_ads is hidden only in the type pop-up; the area pop-up leaves it as the
            // layout sets it.
            nowAds.setVisibility(View.GONE);


            if (typeLists != null && typeLists.size() > 0) {
                adapter2 = new QuotaAreaAdapter(mContext, typeLists, 2);
                listViewArea.setAdapter(adapter2);
            }

            final PopupWindow mPopupWindow = new PopupWindow(alertPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);

            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            mPopupWindow.showAsDropDown(view);

            listViewArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (typeLists != null && typeLists.size() > 0) {
                        String value = typeLists.get(position).getListingQuotaName();
                        // Position 0 is the "不限" entry that paseTypeJson adds, with type 0.
                        // Picking it sets isType to false, so requestData leaves out
                        // listingQuotaType. Any non-null, non-zero type is stored and sent.
                        Integer listingQuotaType = typeLists.get(position).getListingQuotaType();
                        if (listingQuotaType != null) {
                            if (listingQuotaType == 0) {
                                isType = false;
                            } else {
                                // The qualified name is needed because the local variable
                                // listingQuotaType shadows the field.
                                ListingQuotaActivity.this.listingQuotaType = listingQuotaType;
                                isType = true;
                            }
                        } else {
                            isType = false;
                        }

                        tvType.setText(value);
                        adapter2.selectedItemPosition(position);
                        adapter2.notifyDataSetChanged();
                    }

                    // The pop-up is dismissed and the list reloaded even when typeLists is empty.
                    mPopupWindow.dismiss();
                    mIsRefreshing = false;
                    isFrist = true;
                    page = 1;
                    requestData();
                }
            });

        }
    }

    private void requestData() {

        // The dialog appears for refresh, search and filter loads, but not while isPuulUp is true.
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }

        HttpParams params = new HttpParams();
        // startNo carries the page number, not a row offset: page 3 with pageLength 20 sends
        // startNo=3.
        params.put("startNo", page);
        params.put("pageLength", pageLength);
        // intValue() is reached only when isType is true, and isType is set to true only when a
        // non-null, non-zero type is stored.
        if (isType) {
            params.put("listingQuotaType", listingQuotaType.intValue());
        }
        params.put("areaId", proid);
        params.put("search", sSearch);

        OkGo.<String>post("https://api.example/app/phone_listingQuotaList")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }

                        // mIsRefreshing is cleared only if the spinner is showing. For area and
                        // type picks it was already set to false before the request.
                        if (swipeRefresh != null) {
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }

                        // An empty body is ignored, and a parse failure is only printed, so the
                        // list stays as it was.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paseDataJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // Only scroll-triggered pages roll back. For example, if page went from 2
                        // to 3 and the request fails, page returns to 2 and the next scroll asks
                        // for page 3 again.
                        if (!isFrist) {
                            page--;
                            mAdapter.setLoadState(2);
                        }
                    }
                });

    }

    private void paseDataJson(String json) {

        // listingQuotaBean is replaced on every response; onLoadMore reads its total count to
        // decide whether another page exists.
        listingQuotaBean = new Gson().fromJson(json, ListingQuotaBean.class);
        if (listingQuotaBean != null) {
            // Page 1 means a refresh, search or filter pick, so the old rows are dropped before
            // the new ones are added.
            if (1 == page) {
                mList.clear();
            }

            if (listingQuotaBean.getPlist() != null && listingQuotaBean.getPlist().size() > 0) {

                ivNoRedBag.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                mAdapter.setLoadState(2);
                mList.addAll(listingQuotaBean.getPlist());
                // Fresh lists notify the whole adapter. Later pages only set load state 2 after
                // appending to mList.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }

            } else {

                // The placeholder image appears only for an empty fresh list, while the list
                // container is hidden and load state 3 is set in both cases.
                if (isFrist) {
                    ivNoRedBag.setVisibility(View.VISIBLE);
                }
                swipeRefresh.setVisibility(View.GONE);
                mAdapter.setLoadState(3);

            }

        }

    }

    private void requestArea() {
        OkGo.<String>post("https://api.example/app/phone_listingQuotaAreasOrTypes")
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paseAreaJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paseAreaJson(String json) {

        ListingQuotaArea areaBean = new Gson().fromJson(json, ListingQuotaArea.class);

        // areaLists is replaced only by a non-empty list, so an empty reply keeps the previous
        // value, which is null at first.
        if (areaBean != null && areaBean.getPlist() != null && areaBean.getPlist().size() > 0) {
            areaLists = new ArrayList<>();
            areaLists.addAll(areaBean.getPlist());
        }

    }

    private void requestType() {
        OkGo.<String>post("https://api.example/app/phone_listingQuotaAreasOrTypes")
                .params("type", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paseTypeJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    private void paseTypeJson(String json) {

        ListingQuotaArea areaBean = new Gson().fromJson(json, ListingQuotaArea.class);

        if (areaBean != null && areaBean.getPlist() != null && areaBean.getPlist().size() > 0) {
            typeLists = new ArrayList<>();
            // A synthetic first entry is added, with aid, pid and type 0 and the name "不限";
            // choosing it clears the type filter.
            ListingQuotaArea.PlistBean plistBean = new ListingQuotaArea.PlistBean();
            plistBean.setAid(0);
            plistBean.setPid(0);
            plistBean.setListingQuotaName("不限");
            plistBean.setListingQuotaType(0);
            typeLists.add(plistBean);
            typeLists.addAll(areaBean.getPlist());
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is dismissed when the activity stops so it does not stay up over a stopped
        // screen.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

    }

    private void addPicturesPV(int pId) {
        // The response is ignored. Tagging the request with mContext lets OkGo cancel it by that
        // tag.
        OkGo.<String>post("https://api.example/app/phone_updPicture")
                .tag(mContext)
                .params("picture.pid", pId)
                .params("picture.num", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, okhttp3.Call call, Response response) {

                    }
                });
    }

    private void requestCityNum() {
        // Type 3 asks for the counts. The Authorization header is the stored loginId.
        OkGo.<String>get("https://api.example/info-admin/listquota/count")
                .params("type", 3)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The labels change only when code is 200. For example, provinceCount
                            // 31 and totalCount 500 display as "31省" and "500本".
                            if (200 == jsonObject.optInt("code")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                int provinceCount = data.optInt("provinceCount");
                                int totalCount = data.optInt("totalCount");

                                tvCoverCityTotal.setText(provinceCount + "省");
                                tvTotalData.setText(totalCount + "本");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

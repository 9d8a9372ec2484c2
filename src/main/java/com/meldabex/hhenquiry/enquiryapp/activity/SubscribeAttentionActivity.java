/*
 * Shows the user's followed bidding items under three tabs (type 0, 1 and 2), as a paged list
 * whose server request carries the current keyword, area, notice-type, date and money filters. The
 * flow for a first load is initData or onResume, then requestProjectData, which builds the JSON
 * body from the filter fields; pasePrjectJson then fills pList, which SubscribeProjectAdapter
 * shares by reference. Each filter popup fetches its options, writes the chosen values into fields
 * and calls setDefaultParameter, which resets to page 1, reloads and copies the filter state into
 * static ChangeInfo fields. The stored flags mBid and mMaterial choose endpoints, paging limits,
 * click targets and the empty view. A long press either deletes the item or shares it through
 * MobLink and OnekeyShare.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubInfoMoneyAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubscribeProjectAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoAfficheAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAfficheBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoMoneyBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeLikeKeyBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeMsgProjectBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.SubscribeMemberDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network callback here writes back into the activity's own fields, and later requests read
 * those fields. Tab, page, filters, share key and share text therefore act as one mutable state
 * that each reload reads at the moment it is called.
 */
public class SubscribeAttentionActivity extends BaseActivity {
    public static final String TAG = SubscribeAttentionActivity.class.getName();

    private Context mContext;
    /**
     * Set to true whenever a page-1 reload starts with the spinner showing. While it is true, the
     * list's touch listener consumes all touches.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for page-1 loads (pull-to-refresh, search, tab or filter change) and false once
     * onLoadMore runs. pasePrjectJson reads it to decide whether to notify the adapter and scroll
     * back to the top.
     */
    private boolean isFrist = true;
    private boolean isSearch = false;
    /**
     * Stored flags that the code compares against 0 (non-member) and 1 (member). mBid governs tab
     * 0 and mMaterial governs tabs 1 and 2; both are read again on every onResume.
     */
    private int mBid;
    private int mMaterial;
    /**
     * Selected tab. The code only ever assigns 0, 1 or 2, and each value picks its own endpoints,
     * share type and search hint.
     */
    private int type = 0;
    /**
     * Kept in step with type: 27 for tab 0, 25 for tab 1 and 26 for tab 2. resetScript sends it as
     * shareFeaturesId.
     */
    private int shareType = 27;
    /**
     * One-based page number sent as pageNum, with pageLength sent as pageSize. Page 1 replaces the
     * list and higher pages append to it.
     */
    private int page = 1;
    private int pageLength = 20;
    private SubscribeProjectAdapter pAdapter;
    private String keyWord = "";
    private SubscribeMsgProjectBean subscribeMsgProjectBean;
    /**
     * DataBean from the last successful list response. onLoadMore compares its total against the
     * rows already held to decide whether another page exists.
     */
    private SubscribeMsgProjectBean.DataBean data;
    /**
     * The adapter was built with this same list object, so clear, addAll and the adapter's
     * removeListItem all work on one shared list. Positions from click callbacks index into it
     * directly.
     */
    private List<SubscribeMsgProjectBean.DataBean.ListBean> pList = new ArrayList<>();
    /**
     * Keyword lists filled by requestLikeKey and handed to the adapter by reference. They are
     * passed at construction, so later addAll calls only need a notify.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();
    private String script;//文案分享
    private String webInfo;//H5分享
    /**
     * Notice type sent as noticeType. The affiche grid replaces it, and the grid's adapter
     * receives it so it can mark the current choice.
     */
    private String noticeType = "全部";
    /**
     * -1 means no preset date range is chosen, so dateType is left out of the request. Any other
     * value is the index of the tapped item in the server's date-type list, for example 2 for the
     * third item.
     */
    private int dateType = -1;
    /**
     * Kept as fields because getTimeView, which runs from a separate dialog, writes the picked
     * date straight into these popup views.
     */
    private TextView et_begin_time;
    private TextView et_end_time;
    /**
     * Custom range. Each end is built in getTimeView from the three wheel items joined with
     * hyphens. Choosing a preset date type clears both.
     */
    private String startDate;
    private String endDate;
    /**
     * Area ids of the ticked cities in the confirmed province, rebuilt when the area popup's
     * finish button is pressed. The list object is also shared with
     * ChangeInfo.SUB_ATTENTION_DQ_LIST.
     */
    private List<Integer> areaIdList = new ArrayList<>();
    /**
     * Area popup working state. selectDataBean is the saved province parsed from putDataBean,
     * dataBean is the province being confirmed, and childList holds the cities now shown in the
     * city list.
     */
    private SubInfoAreaBean.DataBean selectDataBean;
    private String cityName;
    private SubInfoAreaBean.DataBean dataBean;
    private List<SubInfoAreaBean.DataBean.ChildListBean> childList;
    /**
     * Gson JSON of the last confirmed province, including its cities' tick flags. The area popup
     * parses it to restore ticks and the count in its label.
     */
    private String putDataBean = "";
    /**
     * Height given to every filter popup. It is the screen height minus the navigation height and
     * 120dp, all worked out in initData through StringUtils.
     */
    private int totalHeight;
    /**
     * Money range sent as minPrice and maxPrice. moneyType holds the index of a tapped preset, or
     * -1 when the range is typed or cleared.
     */
    private String lowMoney;
    private String highMoney;
    private int moneyType = -1;
    /**
     * Value from getShareParameterKey. shareAward puts it into the share link's webKey query
     * parameter.
     */
    private String webKey;
    /**
     * Passed to every setLoadState call. This class never assigns it after the declaration.
     */
    private int unDy = 0;

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.rl_material)
    RelativeLayout rl_material;
    @BindView(R.id.rl_brand)
    RelativeLayout rl_brand;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.view_project)
    View view_project;
    @BindView(R.id.view_material)
    View view_material;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    @BindView(R.id.iv_not_data)
    ImageView ivNotData;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_material_num)
    TextView tvMaterialNum;
    @BindView(R.id.tv_brand_num)
    TextView tvBrandNum;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.edt_pub_search)
    EditText edt_pub_search;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_clear_search)
    TextView tv_clear_search;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;
    @BindView(R.id.tv_go_attention)
    TextView tvGoAttention;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_affiche)
    TextView tv_affiche;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_attention);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的关注");

        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");

        // The search cursor stays hidden until the box is tapped, as done in initListener.
        edt_pub_search.setCursorVisible(false);

        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // The spinner is turned on before the first load. requestProjectData's success handler
        // clears mIsRefreshing only when it finds the spinner on.
        swipeRefresh.setRefreshing(true);

        requestProjectData();
        requestLikeKey();
        requestWebKey();
        resetScript();
        // For example, with a 1920px screen, a navigation height of 96px and 120dp at 3x density
        // (360px), totalHeight is 1920 − 456 = 1464px.
        int height = StringUtils.getDaoHangHeight(mContext) + StringUtils.dip2px(mContext, 120);
        totalHeight = StringUtils.getHeight(mContext) - height;
        requestNumData();
    }

    @Override
    public void initListener() {
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter receives pList, titleList and contentList themselves rather than copies.
        // Every later change to those lists in this class needs a notify to show.
        pAdapter = new SubscribeProjectAdapter(mContext, pList, titleList, contentList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (pAdapter != null) {
            recyclerMsg.setAdapter(pAdapter);
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1 with isFrist set. The response then replaces the
                // rows and scrolls back to the top, and touches stay blocked until it arrives.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
            }
        });

        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While a reload is in flight the list swallows every touch, so rows cannot be
                // clicked or scrolled while page 1 is about to replace them. mIsRefreshing is
                // cleared when requestProjectData's request succeeds or fails.
                return mIsRefreshing ? true : false;
            }
        });

        //加载更多
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load state 1 is set before deciding. If no response has arrived yet (data is
                // null), nothing else happens and the state stays 1.
                isFrist = false;
                pAdapter.setLoadState(1, type, unDy);
                if (data != null) {
                    if (pList.size() < data.getTotal()) { //已加载数量小于总数时请求下一页
                        // Example: total 45 with pageLength 20. The list holds 20 and then 40
                        // rows, so pages 2 and 3 are fetched; at 45 rows the check fails and state
                        // 3 is set. requestProjectData may still refuse page 2 or later for
                        // non-members.
                        page++;
                        requestProjectData();
                    } else {
                        pAdapter.setLoadState(3, type, unDy);
                    }
                }
            }
        });

        pAdapter.setOnItemClickLitener(new SubscribeProjectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen only when the membership flag for the current tab is 1;
                // otherwise it shows the membership dialog. The tab index goes along as
                // isHideType.
                int pid = pList.get(position).getPid();

                if (0 == type && 1 == mBid) {
                    Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("isHideType", type);
                    startActivity(intent);
                } else if ((1 == type || 2 == type) && 1 == mMaterial) {
                    Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("isHideType", type);
                    startActivity(intent);
                } else {
                    showSubscribeMember("");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                int pid = pList.get(position).getPid();
                // The dialog's confirm button deletes the item and its second button shares it.
                // position and pid are captured when the press happens.
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "您确定要删除码？"
                        , "删除", "分享", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // The row leaves the local list before the server call. requestAttention
                        // only shows a toast on a non-200 reply, so the row stays gone locally
                        // either way.
                        pAdapter.removeListItem(position);

                        requestAttention(pid);
                    }

                    @Override
                    public void onCancle() {
                        // Sharing needs a MobLink id first; shareAward fetches it and then opens
                        // the share sheet.
                        shareAward(pid);
                    }
                });
                currencyDialog.show();
            }
        });
        edt_pub_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals the cursor hidden in initData once the user taps the box.
                edt_pub_search.setCursorVisible(true);
            }
        });
        edt_pub_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {//只监听搜索按钮
                    goToSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.rl_project, R.id.rl_material, R.id.rl_brand, R.id.tv_go_attention,
            R.id.tv_area, R.id.tv_affiche, R.id.tv_data, R.id.tv_money, R.id.tv_clear_search})
    public void onViewClicked(View view) {
        // Tab cases set type and shareType, and setDefaultParameter then assigns the same pair
        // again before reloading. Filter cases open their popups, and each popup fetches its
        // options first.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_project://项目
                type = 0;
                shareType = 27;
                setDefaultParameter(type);
                break;
            case R.id.rl_material://材料
                type = 1;
                shareType = 25;
                setDefaultParameter(type);
                break;
            case R.id.rl_brand://品牌
                type = 2;
                shareType = 26;
                setDefaultParameter(type);
                break;
            case R.id.tv_go_attention://前往关注
                // Non-members go to MemberActivity. Members have the current filters and their
                // labels copied into ChangeInfo statics and then open BiddingInformationActivity
                // with the "attention" extra. This copy does not touch
                // ChangeInfo.SUB_IS_ATTENTION, unlike setAttentionData.
                if (0 == mBid && 0 == type) {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                } else if (1 == mBid && 0 == type) {
                    ChangeInfo.SUB_ATTENTION_TYPE = type;
                    ChangeInfo.SUB_ATTENTION_DQ = tv_area.getText().toString();
                    ChangeInfo.SUB_ATTENTION_ZB = tv_affiche.getText().toString();
                    ChangeInfo.SUB_ATTENTION_SJ = tv_data.getText().toString();

                    ChangeInfo.SUB_ATTENTION_DQ_LIST = areaIdList;
                    ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE = noticeType;
                    ChangeInfo.SUB_ATTENTION_SJ_DATETYPE = dateType;
                    ChangeInfo.SUB_ATTENTION_SJ_STARTDATE = startDate;
                    ChangeInfo.SUB_ATTENTION_SJ_ENDDATE = endDate;
                    ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN = putDataBean;
                    Intent intent = new Intent(mContext, BiddingInformationActivity.class);
                    intent.putExtra("attention", "ATTENTION");
                    startActivity(intent);
                } else if (0 == mMaterial && (1 == type || 2 == type)) {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                } else if (1 == mMaterial && (1 == type || 2 == type)) {
                    ChangeInfo.SUB_ATTENTION_TYPE = type;
                    ChangeInfo.SUB_ATTENTION_DQ = tv_area.getText().toString();
                    ChangeInfo.SUB_ATTENTION_ZB = tv_affiche.getText().toString();
                    ChangeInfo.SUB_ATTENTION_SJ = tv_data.getText().toString();

                    ChangeInfo.SUB_ATTENTION_DQ_LIST = areaIdList;
                    ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE = noticeType;
                    ChangeInfo.SUB_ATTENTION_SJ_DATETYPE = dateType;
                    ChangeInfo.SUB_ATTENTION_SJ_STARTDATE = startDate;
                    ChangeInfo.SUB_ATTENTION_SJ_ENDDATE = endDate;
                    ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN = putDataBean;
                    Intent intent = new Intent(mContext, BiddingInformationActivity.class);
                    intent.putExtra("attention", "ATTENTION");
                    startActivity(intent);
                }
                break;
            case R.id.tv_clear_search://清除搜索
                // Runs the same path as the keyboard search key, so the keyword is re-read from
                // the search box.
                goToSearch();
                break;

            case R.id.tv_area://地区
                // showAreaWindow counts ticked cities from the saved selection by incrementing
                // cityNum. Zeroing it first stops the count growing each time the popup opens.
                cityNum = 0;
                requestArea(view);
                break;
            case R.id.tv_affiche://招标公告
                requestAffiche(view);
                break;
            case R.id.tv_data://日期
                requestData(view);
                break;
            case R.id.tv_money://金额
                requestMoney(view);
                break;
        }
    }

    //项目信息
    private void requestProjectData() {
        // Picks one of six endpoints by tab and by that tab's membership flag. The code's own
        // comments mark 0 as the non-member list and 1 as the member list.
        String url = "";
        if (0 == type) {
            if (0 == mBid) {//非会员接口
                url = "https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectOneList";
            } else {//会员接口
                url = "https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectList";
            }
        } else if (1 == type) {
            if (0 == mMaterial) {//非会员
                url = "https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectMaterialOneList";
            } else {//会员
                url = "https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectMaterialList";
            }
        } else if (2 == type) {
            if (0 == mMaterial) {//非会员
                url = "https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppOneList";
            } else {//会员
                url = "https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppList";
            }
        }
        // Non-members never get past page 1. A request for page 2 or later shows the membership
        // dialog, sets load state 3 and returns without a network call; page keeps its incremented
        // value until the next reset.
        if (page > 1) {
            if (0 == type && 0 == mBid) {
                showSubscribeMember("");
                if (pAdapter != null) {
                    pAdapter.setLoadState(3, type, unDy);
                }
                return;
            } else if (1 == type || 2 == type) {
                if (0 == mMaterial) {
                    showSubscribeMember("");
                    if (pAdapter != null) {
                        pAdapter.setLoadState(3, type, unDy);
                    }
                    return;
                }
            }
        }
        // Paging and focus are always sent. Every other filter is added only when set: strings
        // when StringUtils.isNull returns true for them, areaIdList when non-empty, and dateType
        // when it is not -1.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageLength);
            if (StringUtils.isNull(keyWord)) {
                jsonObject.put("keyWord", keyWord);
            }
            // Example: ticked cities with ids 101 and 205 are sent as "areaIdList": [101, 205].
            if (areaIdList != null && areaIdList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    jsonArray.put(areaIdList.get(i));
                }
                jsonObject.put("areaIdList", jsonArray);
            }
            if (-1 != dateType) {
                jsonObject.put("dateType", dateType);
            }
            if (StringUtils.isNull(endDate)) {
                jsonObject.put("endDate", endDate);
            }
            if (StringUtils.isNull(noticeType)) {
                jsonObject.put("noticeType", noticeType);
            }
            if (StringUtils.isNull(startDate)) {
                jsonObject.put("startDate", startDate);
            }
            if (StringUtils.isNull(lowMoney)) {
                jsonObject.put("minPrice", lowMoney);
            }
            if (StringUtils.isNull(highMoney)) {
                jsonObject.put("maxPrice", highMoney);
            }
            jsonObject.put("focus", 1);
        } catch (JSONException e) {
            // If a put throws, the body still goes out with the fields added before the failure.
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        // Every server call in this class except resetScript sends the stored loginId as the
        // Authorization header.
        OkGo.<String>post(url).requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The refresh spinner and the touch block are cleared here, and in
                        // onError when the request fails.
                        if (swipeRefresh != null) {
                            // mIsRefreshing is reset only when the spinner was showing. Load-more
                            // requests never set the spinner or the flag.
                            if (swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                        if (StringUtils.isNull(s)) {
                            try {
                                // Malformed JSON or an unexpected shape throws inside the parser.
                                // The exception is caught and logged, and the list stays as it
                                // was.
                                pasePrjectJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                    }
                });
    }

    private void pasePrjectJson(String s) {
        // Parses the list response. On code 200 it updates the empty or membership view from
        // total, replaces or appends rows and sets the footer load state; otherwise it toasts the
        // server's message.
        Gson gson = new Gson();
        subscribeMsgProjectBean = gson.fromJson(s, SubscribeMsgProjectBean.class);
        if (subscribeMsgProjectBean != null) {
            int code = subscribeMsgProjectBean.getCode();
            if (200 == code) {
                data = subscribeMsgProjectBean.getData();
                if (data != null) {
                    int total = data.getTotal();
                    // The view choice depends only on total and the membership flags, so it runs
                    // before any rows are handled.
                    dataSetVisibility(total);
                    if (0 == total) {
                        ToastUtils.showToast(mContext, "暂无搜索结果!");
                    }

                    // Page 1 clears the old rows, so a refresh or filter change replaces the list.
                    // Later pages append.
                    int PAGENUM = 1;
                    if (PAGENUM == page) {
                        pList.clear();
                    }

                    if (data.getList() != null && data.getList().size() > 0) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        pAdapter.setLoadState(2, type, unDy);
                        pList.addAll(data.getList());

                        // Page-1 loads notify the whole adapter and scroll to the first row.
                        // Load-more results only set load state 2 after the append.
                        if (isFrist) {
                            pAdapter.notifyDataSetChanged();
                            recyclerMsg.smoothScrollToPosition(0);
                        } else {
                            pAdapter.setLoadState(2, type, unDy);
                        }
                    } else {
                        // An empty list in any response hides the whole swipe layout and sets
                        // footer state 3, whatever the page number.
                        swipeRefresh.setVisibility(View.GONE);
                        pAdapter.setLoadState(3, type, unDy);
                    }
                }
            } else {
                String message = subscribeMsgProjectBean.getMessage();
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    private void requestWebKey() {
        // Sends the same filter fields as the list request, but without money or focus. The data
        // string from the reply becomes webKey for the share link, and it is requested again on
        // every search and tab or filter reload.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageLength);
            if (StringUtils.isNull(keyWord)) {
                jsonObject.put("keyWord", keyWord);
            }
            if (areaIdList != null && areaIdList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    jsonArray.put(areaIdList.get(i));
                }
                jsonObject.put("areaIdList", jsonArray);
            }
            if (-1 != dateType) {
                jsonObject.put("dateType", dateType);
            }
            if (StringUtils.isNull(endDate)) {
                jsonObject.put("endDate", endDate);
            }
            if (StringUtils.isNull(noticeType)) {
                jsonObject.put("noticeType", noticeType);
            }
            if (StringUtils.isNull(startDate)) {
                jsonObject.put("startDate", startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, String.valueOf(jsonObject));
        OkGo.<String>post("https://www.service-host.example/info-reptile/biddingApp/getShareParameterKey")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            webKey = jsonObject.optString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取标题、内容关键词
    private void requestLikeKey() {
        // Fetches title and content keyword lists and appends them to the lists the adapter
        // already holds. setDefaultParameter calls it again for tab 0, and each call appends
        // without clearing first.
        OkGo.<String>get("https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectNounList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i(TAG, s);
                        if (StringUtils.isNull(s)) {
                            try {
                                Gson gson = new Gson();
                                SubscribeLikeKeyBean subscribeLikeKeyBean = gson.fromJson(s, SubscribeLikeKeyBean.class);
                                if (subscribeLikeKeyBean != null) {
                                    int code = subscribeLikeKeyBean.getCode();
                                    if (200 == code) {
                                        SubscribeLikeKeyBean.DataBean dataBean = subscribeLikeKeyBean.getData();
                                        // If the reply has no data object, these calls throw and
                                        // the catch below logs it, skipping the notify.
                                        titleList.addAll(dataBean.getTitleList());
                                        contentList.addAll(dataBean.getContentList());
                                    } else {
                                        // A non-200 code leaves without refreshing the adapter.
                                        return;
                                    }
                                }
                                pAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //项目数量
    private void requestNumData() {
        // Fetches one count per tab and shows each through StringUtils.getNumByString on its tab
        // label. A reply without a data object makes getJSONObject throw, which is caught, and the
        // labels keep their old text.
        OkGo.<String>get("https://www.service-host.example/info-reptile/biddingApp/getBiddingProjectCount")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (200 == code) {
                                    JSONObject json = jsonObject.getJSONObject("data");
                                    if (json != null) {
                                        int projectCount = json.optInt("projectCount");
                                        int materialCount = json.optInt("materialCount");
                                        int brandCount = json.optInt("brandCount");
                                        tvProjectNum.setText(StringUtils.getNumByString(projectCount));
                                        tvMaterialNum.setText(StringUtils.getNumByString(materialCount));
                                        tvBrandNum.setText(StringUtils.getNumByString(brandCount));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //执行搜索
    private void goToSearch() {
        // Takes the keyword from the search box, restarts at page 1 with the spinner and touch
        // block on, and reloads the list, share key and share text with the new keyword.
        isSearch = true;
        //执行搜索操作并关闭输入法
        StringUtils.hideSoftKeyboard(this);
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        keyWord = edt_pub_search.getText().toString();
        requestProjectData();
        requestWebKey();
        resetScript();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership flags are read again on each resume, so a value stored while another screen
        // was on top changes endpoints and the empty view from this point on.
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        // The flag is consumed: it is reset to false, the tab in ChangeInfo.SUB_IS_TYPE is loaded
        // through setDefaultParameter, that type is reset to 0, and the tab counts are fetched
        // again.
        if (ChangeInfo.SUB_IS_CHANGE) {
            ChangeInfo.SUB_IS_CHANGE = false;
            setDefaultParameter(ChangeInfo.SUB_IS_TYPE);
            ChangeInfo.SUB_IS_TYPE = 0;
            requestNumData();
        }
        ChangeInfo.SUB_ATTENTION_BIDDING = true;
        // Restores tab and filters from the ChangeInfo statics, one by one, and then reloads. An
        // empty or default static leaves the matching local value unchanged.
        if (ChangeInfo.SUB_IS_ATTENTION) {
            type = ChangeInfo.SUB_ATTENTION_TYPE;
            if (0 == type) {
                // Only the selected tab's label is coloured here, and the project tab is greyed
                // for tabs 1 and 2; this block never greys the material or brand labels.
                tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            } else if (1 == type) {
                tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
                tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            } else if (2 == type) {
                tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
                tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            }

            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_DQ)) {
                tv_area.setText(ChangeInfo.SUB_ATTENTION_DQ);
            }
            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_ZB)) {
                tv_affiche.setText(ChangeInfo.SUB_ATTENTION_ZB);
            }
            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_SJ)) {
                tv_data.setText(ChangeInfo.SUB_ATTENTION_SJ);
            }
            if (ChangeInfo.SUB_ATTENTION_DQ_LIST != null && ChangeInfo.SUB_ATTENTION_DQ_LIST.size() > 0) {
                // This assigns the static's list object itself, so the area popup's later clear
                // and add act on ChangeInfo.SUB_ATTENTION_DQ_LIST too.
                areaIdList = ChangeInfo.SUB_ATTENTION_DQ_LIST;
            }
            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE)) {
                noticeType = ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE;
            }
            if (-1 != ChangeInfo.SUB_ATTENTION_SJ_DATETYPE) {
                dateType = ChangeInfo.SUB_ATTENTION_SJ_DATETYPE;
            }
            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_SJ_STARTDATE)) {
                startDate = ChangeInfo.SUB_ATTENTION_SJ_STARTDATE;
            }
            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_SJ_ENDDATE)) {
                endDate = ChangeInfo.SUB_ATTENTION_SJ_ENDDATE;
            }
            if (StringUtils.isNull(ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN)) {
                putDataBean = ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN;
            }
            requestProjectData();
        }
    }

    /**
     * 设置默认参数
     *
     * @param type
     */
    private void setDefaultParameter(int type) {
        // Central reload used by tab clicks, filter confirms and onResume. For 0, 1 or 2 it sets
        // the tab and its share type, colours the tab labels, sets the search box, resets to page
        // 1 with the spinner on, and reloads list, share key and share text. It ends by saving the
        // filter state to ChangeInfo.
        if (0 == type) {
            this.type = 0;
            shareType = 27;
            tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            // When StringUtils.isNull returns true for the keyword, it is put back into the box;
            // otherwise the box is cleared and shows that tab's hint.
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目名称…");
                edt_pub_search.setText("");
            }
            // The spinner and mIsRefreshing are set before the request, so the list ignores
            // touches until the response or an error clears them.
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            // Only tab 0 fetches the keyword lists again.
            requestLikeKey();
            requestProjectData();
            requestWebKey();
            resetScript();
        } else if (1 == type) {
            this.type = 1;
            shareType = 25;
            tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目信息、材料设备…");
                edt_pub_search.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
            requestWebKey();
            resetScript();
        } else if (2 == type) {
            this.type = 2;
            shareType = 26;
            tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目信息、材料品牌…");
                edt_pub_search.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
            requestWebKey();
            resetScript();
        }
        // This runs for every type value, including one outside 0 to 2, which only saves the state
        // without reloading.
        setAttentionData();
    }

    private void setTextCheckState(int type) {
        // Resets ChangeInfo.SUB_IS_TYPE_MOBID, then applies the same label colours and search-box
        // handling as setDefaultParameter, without changing type or reloading.
        ChangeInfo.SUB_IS_TYPE_MOBID = 0;
        if (0 == type) {
            tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目名称…");
                edt_pub_search.setText("");
            }
        } else if (1 == type) {
            tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目信息、材料设备…");
                edt_pub_search.setText("");
            }
        } else if (2 == type) {
            tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目信息、材料品牌…");
                edt_pub_search.setText("");
            }
        }
    }

    /**
     * 地区
     *
     * @param view
     */
    private void requestArea(View view) {
        // Fetches the province list and hands it, with the tapped view as anchor, to
        // showAreaWindow through jsonArea.
        OkGo.<String>get("https://www.service-host.example/info-reptile/biddingApp/getBiddingAreasList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                jsonArea(s, view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void jsonArea(String s, View view) {
        // On code 200 with at least one province it opens the popup; an empty list opens nothing.
        // Other codes toast the server's message.
        Gson gson = new Gson();
        SubInfoAreaBean subInfoAreaBean = gson.fromJson(s, SubInfoAreaBean.class);
        if (subInfoAreaBean != null) {
            int code = subInfoAreaBean.getCode();
            String message = subInfoAreaBean.getMessage();
            if (200 == code) {
                List<SubInfoAreaBean.DataBean> data = subInfoAreaBean.getData();
                if (data != null && data.size() > 0) {
                    showAreaWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Number of ticked cities in the current province, shown as "name(n)" on tv_area. It goes up
     * and down with city taps and returns to zero on a province change, on reset and when the area
     * button is tapped.
     */
    private int cityNum;

    private void showAreaWindow(List<SubInfoAreaBean.DataBean> data, View view) {
        // Two linked lists: tapping a province on the left fills the right list with its cities.
        // Changes stay inside the popup until the finish button rebuilds areaIdList and reloads.
        tv_area.setSelected(true);
        View viewWindow = View.inflate(mContext, R.layout.popu_subinfo_area, null);
        ListView lv_area = (ListView) viewWindow.findViewById(R.id.lv_area);
        ListView lv_city = (ListView) viewWindow.findViewById(R.id.lv_city);
        TextView tv_reset_area = (TextView) viewWindow.findViewById(R.id.tv_reset_area);
        TextView tv_finish_area = (TextView) viewWindow.findViewById(R.id.tv_finish_area);
        // The popup is focusable and totalHeight tall, and drops below the tapped filter label.
        PopupWindow popupWindow = new PopupWindow(viewWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets every touch reach the popup's own views as usual.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing with no city ticked puts back the plain area label. Ticks made without
                // pressing finish stay in the shared province objects but are not sent.
                if (0 == cityNum) {
                    tv_area.setText("地区");
                }
                tv_area.setSelected(false);
            }
        });

        // Restores the last confirmed selection. The fresh province with the same id takes the
        // saved child list, tick flags included, which becomes the city list.
        selectDataBean = new Gson().fromJson(putDataBean, SubInfoAreaBean.DataBean.class);
        final SubInfoCityAdapter cityAdapter = new SubInfoCityAdapter(mContext);
        if (selectDataBean != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getAreaid() == selectDataBean.getAreaid()) {
                    dataBean = selectDataBean;
                    cityName = dataBean.getAreaname();
                    data.get(i).setSelectCity(true);
                    data.get(i).setChildList(selectDataBean.getChildList());
                    childList = selectDataBean.getChildList();
                    cityAdapter.setDataList(selectDataBean.getChildList());
                    // Example: the saved province has five cities, two of them ticked. cityNum
                    // ends at 2 and the label reads the province name followed by "(2)".
                    for (int j = 0; j < selectDataBean.getChildList().size(); j++) {
                        if (selectDataBean.getChildList().get(j).isSelectCity()) {
                            cityNum++;
                        }
                    }
                    break;
                }
            }
            tv_area.setText(selectDataBean.getAreaname() + "(" + cityNum + ")");
        }

        final SubInfoAreaAdapter areaAdapter = new SubInfoAreaAdapter(mContext, data);
        lv_area.setAdapter(areaAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a province starts a new selection. cityNum is zeroed, and every other
                // province and all its cities are unticked, so ticked cities only ever belong to
                // one province.
                SubInfoAreaBean.DataBean dataBean = data.get(i);
                // cityName feeds the "name(n)" label that the city taps update.
                cityName = dataBean.getAreaname();
                cityNum = 0;
                for (int j = 0; j < data.size(); j++) {
                    if (dataBean.getAreaid() == data.get(j).getAreaid()) {
                        data.get(j).setSelectCity(true);
                    } else {
                        data.get(j).setSelectCity(false);
                        List<SubInfoAreaBean.DataBean.ChildListBean> childList = data.get(j).getChildList();
                        for (int k = 0; k < childList.size(); k++) {
                            childList.get(k).setSelectCity(false);
                        }
                    }
                }
                areaAdapter.notifyDataSetChanged();

                // The field now points at the tapped province's cities, so city taps and the reset
                // button act on that list.
                childList = dataBean.getChildList();
                cityAdapter.setDataList(childList);
            }
        });

        lv_city.setAdapter(cityAdapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (childList != null && childList.size() > 0) {
                    // Toggles one city and moves the count with it. Example: with 2 ticked,
                    // tapping a ticked city makes it 1 and the label shows "(1)".
                    childList.get(i).setSelectCity(!childList.get(i).isSelectCity());
                    if (childList.get(i).isSelectCity()) {
                        cityNum++;
                    } else {
                        cityNum--;
                    }
                    tv_area.setText(cityName + "(" + cityNum + ")");
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });

        tv_reset_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unticks only the cities of the province on show and resets the label. areaIdList
                // keeps its old ids until finish is pressed.
                if (childList != null && childList.size() > 0) {
                    for (int j = 0; j < childList.size(); j++) {
                        childList.get(j).setSelectCity(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
                cityNum = 0;
                tv_area.setText("地区");
            }
        });
        tv_finish_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds areaIdList from the first flagged province's ticked cities and saves
                // that province as JSON in putDataBean. If no province is flagged, dataBean keeps
                // the province it already held.
                areaIdList.clear();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        SubInfoAreaBean.DataBean bean = data.get(i);
                        if (bean.isSelectCity()) {
                            dataBean = bean;
                            break;
                        }
                    }
                }

                if (dataBean != null) {
                    putDataBean = new Gson().toJson(dataBean);
                    List<SubInfoAreaBean.DataBean.ChildListBean> childList = dataBean.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (int j = 0; j < childList.size(); j++) {
                            if (childList.get(j).isSelectCity()) {
                                areaIdList.add(childList.get(j).getAreaid());
                            }
                        }
                    }
                }
                // Dismissing first runs onDismiss, which resets the label when cityNum is 0,
                // before the reload starts.
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * 招标公告
     */
    private void requestAffiche(View view) {
        // Fetches the notice-type options and, on code 200 with a non-empty list, opens the grid
        // popup anchored at the tapped label.
        OkGo.<String>get("https://www.service-host.example/info-reptile/biddingApp/getBiddingNoticeTypeList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                jsonAffiche(s, view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void jsonAffiche(String s, View view) {
        Gson gson = new Gson();
        SubInfoAfficheBean subInfoAfficheBean = gson.fromJson(s, SubInfoAfficheBean.class);
        if (subInfoAfficheBean != null) {
            int code = subInfoAfficheBean.getCode();
            String message = subInfoAfficheBean.getMessage();
            if (200 == code) {
                List<String> data = subInfoAfficheBean.getData();
                if (data != null && data.size() > 0) {
                    showAfficheWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    private void showAfficheWindow(List<String> data, View view) {
        // One tap in the grid selects a notice type, shows it on the label, closes the popup and
        // reloads, so there is no separate confirm step.
        tv_affiche.setSelected(true);
        View viewWindow = View.inflate(mContext, R.layout.popu_subinfo_affiche, null);
        GridView grid_name = (GridView) viewWindow.findViewById(R.id.grid_name);
        PopupWindow popupWindow = new PopupWindow(viewWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_affiche.setSelected(false);
            }
        });
        SubInfoAfficheAdapter afficheAdapter = new SubInfoAfficheAdapter(mContext, data, noticeType);
        grid_name.setAdapter(afficheAdapter);
        grid_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                noticeType = data.get(i);
                tv_affiche.setText(noticeType);
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * 日期
     */
    private void requestData(View view) {
        // Fetches the preset date-range labels and opens the date popup when the list is not
        // empty.
        OkGo.<String>get("https://www.service-host.example/info-reptile/biddingApp/getBiddingDateTypeList")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                jsonData(s, view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void jsonData(String s, View view) {
        Gson gson = new Gson();
        SubInfoDataBean subInfoDataBean = gson.fromJson(s, SubInfoDataBean.class);
        if (subInfoDataBean != null) {
            int code = subInfoDataBean.getCode();
            String message = subInfoDataBean.getMessage();
            if (200 == code) {
                List<String> data = subInfoDataBean.getData();
                if (data != null && data.size() > 0) {
                    showDataWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    private void showDataWindow(List<String> data, View view) {
        // Offers a preset grid or a custom start and end pair. A preset tap reloads at once
        // without closing the popup. The custom dates are read from the two text fields only when
        // the finish button is pressed.
        tv_data.setSelected(true);
        View viewWindow = View.inflate(mContext, R.layout.popu_subinfo_data, null);
        GridView grid_time = (GridView) viewWindow.findViewById(R.id.grid_time);
        et_begin_time = (TextView) viewWindow.findViewById(R.id.et_begin_time);
        et_end_time = (TextView) viewWindow.findViewById(R.id.et_end_time);
        TextView tv_reset_time = (TextView) viewWindow.findViewById(R.id.tv_reset_time);
        TextView tv_finish_time = (TextView) viewWindow.findViewById(R.id.tv_finish_time);
        PopupWindow popupWindow = new PopupWindow(viewWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_data.setSelected(false);
            }
        });
        // Restores a saved custom range into the fields when StringUtils.isNull returns true for
        // each value.
        if (StringUtils.isNull(startDate)) {
            et_begin_time.setText(startDate);
        }
        if (StringUtils.isNull(endDate)) {
            et_end_time.setText(endDate);
        }
        final SubInfoDataAdapter dataAdapter = new SubInfoDataAdapter(mContext, data, dateType);
        grid_time.setAdapter(dataAdapter);
        grid_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped index is the value sent. Example: tapping the third label sets
                // dateType 2, clears any custom range and reloads.
                dateType = i;
                dataAdapter.setSelection(i);
                tv_data.setText(data.get(i));
                startDate = "";
                endDate = "";
                et_begin_time.setText("");
                et_end_time.setText("");
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                setDefaultParameter(type);
            }
        });
        et_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing a custom date drops the preset so the two are never sent together.
                dateType = -1;
                dataAdapter.setSelection(-1);
                getTimeView(1);
            }
        });
        et_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateType = -1;
                dataAdapter.setSelection(-1);
                getTimeView(2);
            }
        });

        tv_reset_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears dates and preset locally only. No reload happens until finish is pressed.
                startDate = "";
                endDate = "";
                dateType = -1;
                et_begin_time.setText("");
                et_end_time.setText("");
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                dataAdapter.setSelection(-1);
                tv_data.setText("日期");
            }
        });
        tv_finish_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields' text becomes the range. An untouched field yields an empty string,
                // and requestProjectData then applies its StringUtils.isNull test before sending
                // it.
                startDate = et_begin_time.getText().toString();
                endDate = et_end_time.getText().toString();
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * The parameter shadows the field type: 1 fills the start field and any other value fills the
     * end field. Three wheels (year, month, day) start at indexes from StringUtils, and confirm
     * writes "year-month-day" and marks the date label as custom.
     */
    private void getTimeView(int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_select_time, null);
        final MyWheelView wheelView = (MyWheelView) view.findViewById(R.id.wheel_view_wv);
        final MyWheelView wheelView1 = (MyWheelView) view.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wheelView2 = (MyWheelView) view.findViewById(R.id.wheel_view_wv2);

        // Each wheel gets offset 1 before its items and start index. Its listener only logs the
        // selection.
        wheelView.setOffset(1);
        wheelView.setItems(StringUtils.getYears());
        wheelView.setSeletion(StringUtils.getYearIndex());
        wheelView.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        wheelView1.setOffset(1);
        wheelView1.setItems(StringUtils.getMonths());
        wheelView1.setSeletion(StringUtils.getMonthIndex());
        wheelView1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        wheelView2.setOffset(1);
        wheelView2.setItems(StringUtils.getDays());
        wheelView2.setSeletion(StringUtils.getDayIndex());
        wheelView2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });

        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText("请选择日期");
        textView.setTextSize(14);
        // setHeight takes pixels, so the title is 80px tall, while setTextSize(14) above is in
        // scaled units.
        textView.setHeight(80);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(textView)
                .setView(view)
                .show();
        TextView txt_sure = (TextView) view.findViewById(R.id.txt_sure);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedItem = wheelView.getSeletedItem();
                String selectedItem1 = wheelView1.getSeletedItem();
                String selectedItem2 = wheelView2.getSeletedItem();
                // This type is the method's parameter, not the tab field.
                if (1 == type) {
                    et_begin_time.setText(wheelView.getSeletedItem() + "-" + wheelView1.getSeletedItem() + "-" + wheelView2.getSeletedItem());
                } else {
                    et_end_time.setText(wheelView.getSeletedItem() + "-" + wheelView1.getSeletedItem() + "-" + wheelView2.getSeletedItem());
                }
                tv_data.setText("自定义时间");
                dialog.dismiss();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 金额
     */
    private void requestMoney(View view) {
        // Fetches the preset money ranges and opens the money popup when any are returned.
        OkGo.<String>get("https://www.service-host.example/info-reptile/biddingApp/getMoneyFilterCriteria")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                paserMoney(s, view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paserMoney(String s, View view) {
        Gson gson = new Gson();
        SubInfoMoneyBean subInfoMoneyBean = gson.fromJson(s, SubInfoMoneyBean.class);
        if (subInfoMoneyBean != null) {
            int code = subInfoMoneyBean.getCode();
            String message = subInfoMoneyBean.getMessage();
            if (200 == code) {
                List<SubInfoMoneyBean.DataBean> data = subInfoMoneyBean.getData();
                if (data != null && data.size() > 0) {
                    showMoneyWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    private void showMoneyWindow(List<SubInfoMoneyBean.DataBean> data, View view) {
        // Either a preset range or two typed amounts. Each choice overrides the other, and only
        // the finish button reloads.
        tv_money.setSelected(true);
        View viewWindow = View.inflate(mContext, R.layout.popu_subinfo_money, null);
        GridView grid_money = (GridView) viewWindow.findViewById(R.id.grid_money);
        final EditText et_low_money = (EditText) viewWindow.findViewById(R.id.et_low_money);
        final EditText et_high_money = (EditText) viewWindow.findViewById(R.id.et_high_money);
        TextView tv_reset_money = (TextView) viewWindow.findViewById(R.id.tv_reset_money);
        TextView tv_finish_money = (TextView) viewWindow.findViewById(R.id.tv_finish_money);
        PopupWindow popupWindow = new PopupWindow(viewWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_money.setSelected(false);
            }
        });
        // Typed amounts come back only when no preset was chosen; with a preset the fields start
        // empty.
        if (moneyType == -1) {
            if (StringUtils.isNull(lowMoney)) {
                et_low_money.setText(lowMoney);
            }
            if (StringUtils.isNull(highMoney)) {
                et_high_money.setText(highMoney);
            }
        }
        final SubInfoMoneyAdapter moneyAdapter = new SubInfoMoneyAdapter(mContext, data, moneyType);
        grid_money.setAdapter(moneyAdapter);
        grid_money.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The fields must be cleared before the preset values are copied. Clearing fires
                // the text watchers, whose empty branch blanks lowMoney and highMoney, and doing
                // it afterwards would erase the preset range.
                et_low_money.setText("");
                et_high_money.setText("");
                moneyAdapter.setSelection(i);
                moneyType = i;
                tv_money.setText(data.get(i).getInfo());
                lowMoney = data.get(i).getMinPrice();
                highMoney = data.get(i).getMaxPrice();
            }
        });

        // Touching the grid hides the keyboard. Returning false lets the same touch still select
        // an item.
        grid_money.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        et_low_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing any text switches to a custom range: the preset mark is cleared,
                // moneyType goes to -1 and the label shows the custom text. Deleting all text only
                // blanks the value.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    lowMoney = charSequence.toString();
                    moneyAdapter.setSelection(-1);
                    moneyType = -1;
                    tv_money.setText("自定义金额");
                } else {
                    lowMoney = "";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_high_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    highMoney = charSequence.toString();
                    moneyAdapter.setSelection(-1);
                    moneyType = -1;
                    tv_money.setText("自定义金额");
                } else {
                    highMoney = "";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_reset_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both modes locally without reloading.
                moneyAdapter.setSelection(-1);
                moneyType = -1;
                tv_money.setText("金额");
                lowMoney = "";
                highMoney = "";
                et_low_money.setText("");
                et_high_money.setText("");
            }
        });
        tv_finish_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a custom range, a field whose trimmed text fails StringUtils.isNull has its
                // value cleared before the reload. The locals shadow the fields, hence the
                // qualified this.
                popupWindow.dismiss();
                if (moneyType == -1) {
                    String lowMoney = et_low_money.getText().toString().trim();
                    if (!StringUtils.isNull(lowMoney)) {
                        SubscribeAttentionActivity.this.lowMoney = "";
                    }
                    String highMoney = et_high_money.getText().toString().trim();
                    if (!StringUtils.isNull(highMoney)) {
                        SubscribeAttentionActivity.this.highMoney = "";
                    }
                }
                setDefaultParameter(type);
            }
        });
    }

    /**
     * 会员未开通提示
     *
     * @param from
     */
    private void showSubscribeMember(String from) {
        // The dialog gets the current tab and the from text. Its confirm button closes it and
        // opens MemberActivity.
        final SubscribeMemberDialog memberDialog = new SubscribeMemberDialog(mContext, type, from);
        memberDialog.setYesOnclickListener(new SubscribeMemberDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {
                memberDialog.dismiss();
                if (0 == type) {
                    startActivity(new Intent(mContext, MemberActivity.class));
                } else {
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
            }
        });
        memberDialog.show();
    }

    /**
     * 分享
     */
    private void showShare() {
        // Builds the share sheet from the current fields: webInfo as every link and script as the
        // text and comment. shareAward sets webInfo just before calling this, and script holds
        // whatever resetScript last returned.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("示例平台-招标信息");
        oks.setTitleUrl(webInfo);
        oks.setText(script);
        oks.setImageUrl("http://www.service-host.example/static/images/logo5.png");
        oks.setUrl(webInfo);
        oks.setComment(script);
        oks.setSite("示例平台-招标信息");
        oks.setSiteUrl(webInfo);

        // The customize callback runs per platform before sending, and the result callbacks do
        // nothing.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    //自定义分享的回调
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle("示例平台-招标信息");
            }
        }

    }

    //文案分享
    private void resetScript() {
        // Fetches a random share text for the current shareType without an Authorization header.
        // It is called again on every tab and filter reload so the text follows the tab.
        OkGo.<String>get("https://www.service-host.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", shareType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (200 == code) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent hands MobLink the new intent, not the one that
        // started the activity.
        setIntent(intent);
        // 在有新的Intent时更新Moblink占用的Intent
        MobLink.updateNewIntent(getIntent(), SubscribeAttentionActivity.this);
    }

    private void shareAward(int pid) {
        // Builds a MobLink scene carrying the sharing user's id, a share source, the tab and the
        // item pid. The mobID it returns goes into the detail link together with webKey, the tab
        // and the user id, and the share sheet then opens.
        HashMap<String, Object> params = new HashMap<>();
        params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        params.put("shareSource", "28");
        params.put("xmlDType", type);
        params.put("pid", pid);
        Scene scene = new Scene();
        scene.path = "subScriptInfoDetail";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String mobID) {
                webInfo = "https://h5.service-host.example/subscriptNews/details" + "?webKey=" + webKey + "&mobid=" + mobID + "&xmlType=" + type
                        + "&userid=" + SpUtils.getSp(mContext, "userid");
                showShare();
            }

            // 请求发生错误时，通过onError接口返回错误信息。
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(mContext, "分享失败");
            }
        });
    }

    private void dataSetVisibility(int total) {
        // Non-members of the current tab always get the membership placeholder, whatever the
        // total. Members see the list when total is above 0 and the follow placeholder otherwise.
        // tvGoAttention's click handler branches on the same flags.
        if (0 == mBid && 0 == type) {//会员未开通项目
            llNotData.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
            ivNotData.setImageResource(R.mipmap.attention_unmember_img);
            tvGoAttention.setText("开通会员");
        } else if (1 == mBid && 0 == type) {//会员项目
            if (total > 0) {
                llNotData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
            } else {
                llNotData.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
                ivNotData.setImageResource(R.mipmap.attention_member_img);
                tvGoAttention.setText("前往关注");
            }
        } else if (0 == mMaterial && (1 == type || 2 == type)) {//非会员材料、品牌
            llNotData.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
            ivNotData.setImageResource(R.mipmap.attention_unmember_img);
            tvGoAttention.setText("开通会员");
        } else if (1 == mMaterial && (1 == type || 2 == type)) {//会员材料、品牌
            if (total > 0) {
                llNotData.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
            } else {
                llNotData.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
                ivNotData.setImageResource(R.mipmap.attention_member_img);
                tvGoAttention.setText("前往关注");
            }
        }
    }

    private void requestAttention(int pid) {
        // Deletes one followed item by pid and current tab as request parameters. Success is
        // silent and only a non-200 code shows the server's message, because the row was already
        // removed locally.
        OkGo.<String>post("https://www.service-host.example/info-reptile/v2/biddingApp/deleteBiddingProjectUserFocus")
                .params("pid", pid)
                .params("type", type)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            if (200 != code) {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the restore flag so a later instance's onResume does not re-apply filters left in
        // ChangeInfo.
        ChangeInfo.SUB_IS_ATTENTION = false;
    }

    private void setAttentionData() {
        // Saves the current tab, filter labels and filter values into ChangeInfo statics.
        // areaIdList is stored as the same object, not a copy. The flag is left false, so this
        // instance's onResume does not restore from these values unless the flag is set to true
        // again.
        ChangeInfo.SUB_ATTENTION_TYPE = type;
        ChangeInfo.SUB_ATTENTION_DQ = tv_area.getText().toString();
        ChangeInfo.SUB_ATTENTION_ZB = tv_affiche.getText().toString();
        ChangeInfo.SUB_ATTENTION_SJ = tv_data.getText().toString();

        ChangeInfo.SUB_ATTENTION_DQ_LIST = areaIdList;
        ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE = noticeType;
        ChangeInfo.SUB_ATTENTION_SJ_DATETYPE = dateType;
        ChangeInfo.SUB_ATTENTION_SJ_STARTDATE = startDate;
        ChangeInfo.SUB_ATTENTION_SJ_ENDDATE = endDate;
        ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN = putDataBean;

        ChangeInfo.SUB_IS_ATTENTION = false;
    }
}

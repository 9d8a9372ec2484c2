/*
 * Shows a paged subscription feed with three tabs, held in type as 0, 1 and 2, and loads each page
 * from a server list picked by type, by unSubBrand and by the membership flags mBid and mMaterial.
 * The area, notice-type, date and amount popups, the keyword box and pull-to-refresh all write
 * into shared fields. setDefaultParameter or goToSearch then sets page back to 1 and calls
 * requestProjectData, which builds its JSON body from those fields and merges the reply into pList
 * for pAdapter. Static ChangeInfo fields carry search keys, share data and a filter snapshot to
 * and from other screens. Every request except resetScript sends the stored loginId as
 * Authorization.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.bumptech.glide.Glide;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.BiddingQuestionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibrarySearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeCenterActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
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
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeTypeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.BiddingRzDialog;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.ExportProjectDialog;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.SubscribeMemberDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in the fields below. Handlers change a filter field first, then reset
 * paging, then request a reload. Those three steps recur in that order throughout the class.
 */
public class SubscribeMsgFragment extends Fragment {
    public static final String TAG = "SubscribeMsgFragment";
    private Context mContext;
    /**
     * True while a reload is pending. The touch listener on recyclerMsg swallows events while it
     * is set. The list-request callbacks clear it on success and on error.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for a fresh first page: refresh, search, tab change or filter change. In that case
     * pasePrjectJson notifies the whole adapter and scrolls to the top. onLoadMore sets it false,
     * so appended pages keep the current scroll position.
     */
    private boolean isFrist = true;
    private int type = 0;//项目，材料，品牌
    /**
     * One-based page number, sent as pageNum. Every reload path sets it back to 1, and only
     * onLoadMore increments it. requestProjectData refuses pages above 1 for non-members.
     */
    private int page = 1;
    /**
     * Page size, sent as pageSize to both the list request and the share-key request. With 20, a
     * total of 45 rows takes pages 1, 2 and 3.
     */
    private int pageLength = 20;
    /**
     * Current search text. It is added to request bodies only when StringUtils.isNull(keyWord) is
     * true. goToSearch, the clear-text watcher and onResume (from ChangeInfo.SUB_SEARCH_KEY) are
     * the places that assign it.
     */
    private String keyWord = "";
    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.rl_material)
    RelativeLayout rl_material;
    @BindView(R.id.rl_brand)
    RelativeLayout rl_brand;
    @BindView(R.id.edt_pub_search2)
    EditText edt_pub_search2;
    @BindView(R.id.edt_pub_search)
    TextView edt_pub_search;
    @BindView(R.id.iv_open_member)
    ImageView iv_open_member;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_clear_search)
    TextView tv_clear_search;
    @BindView(R.id.view_project)
    View view_project;
    @BindView(R.id.view_material)
    View view_material;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    /**
     * Created in initListener. Callbacks of requests started in initData call it, which is why
     * onCreateView runs initData before initListener and both before any response can be handled.
     */
    private SubscribeProjectAdapter pAdapter;
    private SubscribeMsgProjectBean subscribeMsgProjectBean;
    /**
     * Data part of the last successful list response. It stays null until then, and onLoadMore
     * reads its total and totalPage to decide whether another page exists.
     */
    private SubscribeMsgProjectBean.DataBean data;
    /**
     * Rows shown by pAdapter. The same list object is handed to the adapter's constructor. It is
     * cleared for page 1 and appended to for later pages.
     */
    private List<SubscribeMsgProjectBean.DataBean.ListBean> pList = new ArrayList<>();
    /**
     * Filled by requestLikeKey, together with contentList. Both lists are passed to the adapter's
     * constructor with pList and refilled in place rather than replaced.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();
    private boolean isSearch = false;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_affiche)
    TextView tv_affiche;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_question)
    ImageView iv_question;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_material_num)
    TextView tvMaterialNum;
    @BindView(R.id.tv_brand_num)
    TextView tvBrandNum;
    @BindView(R.id.tv_brand_cut)
    TextView tv_brand_cut;
    @BindView(R.id.rl_sub_like)
    RelativeLayout rl_sub_like;
    /**
     * Height given to every filter popup. It is computed once in initData from the screen,
     * status-bar and navigation-bar heights.
     */
    private int totalHeight;
    /**
     * Notice type sent as noticeType. The affiche popup's adapter receives the current value, and
     * a tap in that popup replaces it.
     */
    private String noticeType = "全部";
    /**
     * Grid index of the chosen date preset, or -1 when none is chosen, as with a custom range or
     * after reset. The value is sent as dateType only when it is not -1.
     */
    private int dateType = -1;
    /**
     * startDate and endDate are copied from the date popup's fields; lowMoney and highMoney come
     * from the amount popup. Each one is sent only when StringUtils.isNull accepts it. Only
     * requestProjectData sends the amount bounds, as minPrice and maxPrice.
     */
    private String startDate, endDate, lowMoney, highMoney;
    /**
     * Held as fields rather than locals so getTimeView can write a picked date into them while the
     * date popup is open.
     */
    private TextView et_begin_time, et_end_time;
    @BindView(R.id.tv_export)
    TextView tv_export;
    /**
     * Area ids of the selected cities, rebuilt when the area popup's finish button is pressed.
     * Sent as a JSON array named areaIdList when not empty. setAttentionData publishes this same
     * list object to ChangeInfo, so later clear and add calls are seen there too.
     */
    private List<Integer> areaIdList = new ArrayList<>();
    /**
     * Number of selected cities shown in the area label as name(count). The area click sets it to
     * 0 before each popup opens, and showAreaWindow recounts it from the saved selection.
     */
    private int cityNum;
    private String cityName;
    /**
     * Cities of the province currently shown in the popup's right-hand list. The city-click and
     * reset handlers work on this list.
     */
    private List<SubInfoAreaBean.DataBean.ChildListBean> childList;
    /**
     * dataBean is the province taken when finish is pressed. selectDataBean is parsed from
     * putDataBean each time the popup opens, to restore the previous pick.
     */
    private SubInfoAreaBean.DataBean dataBean, selectDataBean;
    /**
     * Gson JSON of the committed province, including its children's selectCity flags. It is empty
     * until the first finish and again after reset; showAreaWindow parses it to restore the
     * selection.
     */
    private String putDataBean = "";
    /**
     * Membership flags from shared preferences, read again in onResume. mBid covers type 0;
     * mMaterial covers types 1 and 2. A value of 0 routes to the OneList URLs, blocks pages past
     * the first and sends row taps to the member dialog.
     */
    private int mBid, mMaterial;
    /**
     * Expiry flags read once in initData. hintOpenMember is their only reader.
     */
    private boolean spBoolean, spBoolean1;
    //品牌分组开关
    private boolean unSubBrand = true;
    /**
     * Passed with type to every adapter setLoadState call. It is 1 while the brand tab shows the
     * non-grouped list and 0 otherwise; tv_brand_cut flips it and defaultBrandType sets it back to
     * 0.
     */
    private int undy = 0;
    @BindView(R.id.rl_tx)
    RelativeLayout rl_tx;
    @BindView(R.id.iv_jump_tx)
    ImageView iv_jump_tx;
    @BindView(R.id.iv_close_tx)
    ImageView iv_close_tx;
    @BindView(R.id.iv_lj_more)
    ImageView iv_lj_more;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.iv_ssgdhy)
    ImageView iv_ssgdhy;
    @BindView(R.id.iv_sscjpb)
    ImageView iv_sscjpb;
    /**
     * Banner title from requestServePic. The banner click opens the web page with this title when
     * StringUtils.isNull(titleTx) is true, and with a default title otherwise.
     */
    private String titleTx;
    /**
     * Banner state from requestServePic. At -1, before any reply, setHideOrShow changes neither
     * view. A value of 1 shows the banner and 0 shows the small more icon; requestClosePic sets 0.
     */
    private int stateTx = -1;
    /**
     * Company fields loaded by requestCompanyInfo and handed to BiddingRzDialog when the material
     * or brand tab is gated.
     */
    private String brand, company, linkman;
    /**
     * While true, tapping the material or brand tab opens the company form instead of switching
     * tabs. It is false until requestCompanyInfo answers, and a 200 reply to updateUserCompanyInfo
     * sets it false again.
     */
    private boolean ifPopUp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated and bound before initData, because initData reads and writes
        // bound views such as edt_pub_search and tv_export.
        View view = inflater.inflate(R.layout.fragment_sub_msg, container, false);
        mContext = this.getContext();
        ButterKnife.bind(this, view);
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // The spinner starts visible so the first load shows progress. The requestProjectData
        // callbacks stop it on success or error.
        swipeRefresh.setRefreshing(true);
        // The order matters: initData starts requests whose callbacks use pAdapter, and
        // initListener creates pAdapter immediately afterwards on the same call.
        initData();
        initListener();
        return view;
    }

    /**
     * Grid index of the chosen preset amount, or -1 for a custom or empty range. When it is -1,
     * the next amount popup puts the typed bounds back into its fields.
     */
    private int moneyType = -1;

    private void initData() {
        // Popup height is the screen height minus the status bar and the 250dp block above the
        // list, adding back the navigation-bar height.
        int statusBarHeight = StringUtils.getStatusBarHeight(mContext);
        int dip2px = StringUtils.dip2px(mContext, 250);
        int daoHangHeight = StringUtils.getDaoHangHeight(mContext);
        // Example: with a 1920 screen, a 72 status bar, dip2px returning 750 and a 144 navigation
        // bar, the result is 1920 - (72 + 750 - 144) = 1242.
        totalHeight = StringUtils.getHeight(mContext) - (statusBarHeight + dip2px - daoHangHeight);
        // Read before the first requestProjectData so the first page already uses the member or
        // OneList URL that matches these flags.
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        spBoolean = SpUtils.getSpBoolean(mContext, "memberBidExpire");
        spBoolean1 = SpUtils.getSpBoolean(mContext, "memberMaterialExpire");
        // type is 0 on first creation, so this sets up the project tab's search entry. The
        // read-only box, which opens the search screen, is shown; the editable box stays hidden.
        if (0 == type) {
            edt_pub_search2.setVisibility(View.GONE);
            edt_pub_search.setVisibility(View.VISIBLE);
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目名称…");
                edt_pub_search.setText("");
            }
        }
        // These requests run independently, with no order among their callbacks. Each callback
        // updates only its own views or fields, so the order in which they arrive does not change
        // the result.
        requestServePic();
        requestProjectData();
        requestLikeKey();
        requestNumData();
        requestWebKey();
        // 27 is the share script id used for the project tab, the same value
        // setDefaultParameter(0) passes.
        resetScript(27);
        // On first creation type is still 0, so the export button starts hidden. The brand branch
        // only matters if initData runs with another type.
        if (2 == type) {
            tv_export.setVisibility(View.VISIBLE);
            getSubscribeLike();
        } else {
            tv_export.setVisibility(View.GONE);
        }
        // Loads ifPopUp and the company fields that gate the material and brand tabs. Until it
        // answers, those tabs switch without the form.
        requestCompanyInfo();
    }

    private void initListener() {
        // Uses the class's own MyLinearLayoutManager with the item divider. Rows are placed in a
        // single vertical list.
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter gets pList, titleList and contentList. Every later change to the feed
        // happens on these same list objects, followed by a notify or setLoadState call.
        pAdapter = new SubscribeProjectAdapter(mContext, pList, titleList, contentList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (null != pAdapter) {
            recyclerMsg.setAdapter(pAdapter);
        }
        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 and requests a new share key. All filters and the
                // keyword stay as they are.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
                requestWebKey();
            }
        });
        //禁止刷新时recyclerView滑动
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while a reload is pending. This keeps the
                // list from scrolling or being tapped over rows that are about to be replaced.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Marks this load as an append, so pasePrjectJson keeps the scroll position
                // instead of jumping to the top.
                isFrist = false;
                // The footer enters state 1 as soon as the end is reached, before the code knows
                // whether another page exists.
                pAdapter.setLoadState(1, type, undy);
                // data is null until the first successful list response, so load-more does nothing
                // before then, and the footer keeps state 1.
                if (data != null) {
                    // Example with total 45 and totalPage 3: 20 rows leads to page 2, 40 rows to
                    // page 3, and at 45 rows the footer goes to state 3 with an end-of-list toast.
                    if (pList.size() < data.getTotal() && page <= data.getTotalPage()) {
                        page++;
                        requestProjectData();
                    } else {
                        pAdapter.setLoadState(3, type, undy);
                        ToastUtils.showToast(mContext, "已经到底了！");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        pAdapter.setOnItemClickLitener(new SubscribeProjectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped row from pList by adapter position, so pList and the adapter
                // must always hold the same rows in the same order.
                int pid = pList.get(position).getPid();
                String pname = pList.get(position).getPname();
                String registerDate = pList.get(position).getRegisterDate();
                String areaname = pList.get(position).getAreaname();
                String noticeTypeSub = pList.get(position).getNoticeType();
                // Opening the detail screen needs the tab's membership. Project rows need mBid 1;
                // material and brand rows need mMaterial 1. isHideType passes the current tab to
                // the detail screen.
                if (0 == type && 1 == mBid) {
                    Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("isHideType", type);
                    intent.putExtra("pname", pname);
                    intent.putExtra("registerDate", registerDate);
                    intent.putExtra("areaname", areaname);
                    intent.putExtra("noticeType", noticeTypeSub);
                    startActivity(intent);
                } else if (1 == type || 2 == type) {
                    if (1 == mMaterial) {
                        Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                        intent.putExtra("pid", pid);
                        intent.putExtra("isHideType", type);
                        intent.putExtra("pname", pname);
                        intent.putExtra("registerDate", registerDate);
                        intent.putExtra("areaname", areaname);
                        intent.putExtra("noticeType", noticeTypeSub);
                        startActivity(intent);
                    } else {
                        showSubscribeMember("");
                    }
                } else {
                    // Reached for project rows when mBid is not 1, and for any type other than 1
                    // or 2.
                    showSubscribeMember("");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        edt_pub_search2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goToSearch();
                    return true;
                }
                return false;
            }
        });
        edt_pub_search2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start 0 with count 0 means the text from position 0 was replaced by nothing, as
                // when the last character is deleted or setText("") is called.
                // setDefaultParameter's setText("") for types 1 and 2 also lands here.
                if (0 == count && 0 == start) {
                    keyWord = "";
                    isFrist = true;
                    page = 1;
                    //隐藏软键盘
                    StringUtils.hideSoftKeyboard(mContext, getActivity());
                    // The keyword is cleared and page 1 reloaded with the remaining filters. No
                    // new share key is requested on this path.
                    requestProjectData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One handler for every bound click. Tab cases set type and ChangeInfo.SUB_SHARE_TYPE before
     * setDefaultParameter reloads, so the share flow and the list agree on the tab.
     */
    @OnClick({R.id.iv_lj_more, R.id.rl_sub_like, R.id.tv_clear_search, R.id.tv_affiche, R.id.tv_data, R.id.iv_question, R.id.tv_brand_cut, R.id.edt_pub_search, R.id.tv_area, R.id.iv_close_tx, R.id.rl_project, R.id.rl_material, R.id.rl_brand, R.id.iv_open_member, R.id.iv_close, R.id.iv_jump_tx, R.id.tv_money, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_project:
                // The project tab is never gated by ifPopUp. It hides the two empty-brand hints
                // and the export button that only the brand tab uses.
                type = 0;
                ChangeInfo.SUB_SHARE_TYPE = 0;
                iv_sscjpb.setVisibility(View.GONE);
                iv_ssgdhy.setVisibility(View.GONE);
                tv_export.setVisibility(View.GONE);
                setDefaultParameter(type);
                break;
            case R.id.rl_material:
                iv_sscjpb.setVisibility(View.GONE);
                iv_ssgdhy.setVisibility(View.GONE);
                tv_export.setVisibility(View.GONE);
                // While ifPopUp is true, the company form opens instead and type is left
                // unchanged. The switch to tab 1 then happens in the form's yes handler.
                if (ifPopUp) {
                    showBiddingRz(1);
                } else {
                    type = 1;
                    ChangeInfo.SUB_SHARE_TYPE = 1;
                    setDefaultParameter(type);
                }
                break;
            case R.id.rl_brand:
                // Same gate as the material tab. Only the brand tab shows the export button once
                // the switch happens.
                if (ifPopUp) {
                    showBiddingRz(2);
                } else {
                    type = 2;
                    tv_export.setVisibility(View.VISIBLE);
                    ChangeInfo.SUB_SHARE_TYPE = 2;
                    setDefaultParameter(type);
                }
                break;
            // Both branches open the same member screen, whichever tab is active.
            case R.id.iv_open_member:
                if (0 == type) {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                }
                break;
            // Hides the member prompt and its close icon for this view. hintOpenMember can show
            // them again.
            case R.id.iv_close:
                iv_close.setVisibility(View.GONE);
                iv_open_member.setVisibility(View.GONE);
                break;
            case R.id.edt_pub_search:
                // The read-only box opens the search screen with the current tab and keyword. The
                // result comes back through ChangeInfo.SUB_SEARCH_KEY_TYPE, which onResume
                // handles.
                Intent intent = new Intent(mContext, BrandLibrarySearchActivity.class);
                intent.putExtra("searchType", type);
                intent.putExtra("keyWord", keyWord);
                intent.putExtra("subInfo", "SubscribeMsgFragment");
                startActivity(intent);
                break;
            case R.id.tv_clear_search:

                // Runs the same search as the keyboard action, using the text in edt_pub_search2.
                goToSearch();
                break;
            case R.id.tv_area:
                // Set to 0 before requestArea so the popup's recount of saved cities starts from
                // zero instead of adding to the old count.
                cityNum = 0;
                requestArea(view);
                break;
            case R.id.tv_affiche:
                requestAffiche(view);
                break;
            case R.id.tv_data:
                requestData(view);
                break;
            case R.id.tv_money:
                requestMoney(view);
                break;
            case R.id.iv_question:
                // Changes the icon first, then opens the feedback screen.
                iv_question.setImageResource(R.mipmap.sub_question_feedback);
                Intent intent1 = new Intent(mContext, BiddingQuestionActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_brand_cut:
                // The brand list toggle. From the start state, with unSubBrand true, one tap sets
                // undy to 1, shows the grouped-label text and makes unSubBrand false.
                // requestProjectData then picks the NotBrand URLs.
                if (unSubBrand) {
                    undy = 1;
                    tv_brand_cut.setText(getResources().getString(R.string.sub_brand_cut));
                } else {
                    undy = 0;
                    tv_brand_cut.setText(getResources().getString(R.string.unsub_brand_cut));
                }
                unSubBrand = !unSubBrand;
                // Reloads tab 2 with the toggled URL. defaultBrandType(2) does not reset
                // unSubBrand or undy, so the toggle survives this reload.
                setDefaultParameter(2);
                break;
            case R.id.rl_sub_like:
                Intent intent2 = new Intent(mContext, SubscribeCenterActivity.class);
                intent2.putExtra("subType", type);
                startActivity(intent2);
                break;
            case R.id.iv_close_tx:
                // The views switch immediately. requestClosePic informs the server and, on
                // success, sets stateTx to 0, so later setHideOrShow calls keep the banner hidden.
                rl_tx.setVisibility(View.GONE);
                iv_lj_more.setVisibility(View.VISIBLE);
                requestClosePic();
                break;
            case R.id.iv_jump_tx:
            case R.id.iv_lj_more:
                Intent intent3 = new Intent(mContext, NewWebActivity.class);
                // Uses titleTx when StringUtils.isNull(titleTx) is true, and otherwise a default
                // title. Both the banner and the more icon open the same page.
                String titleStr = StringUtils.isNull(titleTx) ? titleTx : "服务体系";
                intent3.putExtra("titleName", titleStr);
                intent3.putExtra("webUrl", "https://h5.bidding-service.example/news/supplierServe");
                startActivity(intent3);
                break;
            case R.id.tv_export:
                // Asks the server which export dialog variant to show before showing it.
                getExportBrandVip();
                break;
        }
    }

    /**
     * Opens the company form with the values from requestCompanyInfo. state 1 or 2 names the tab
     * to open once the form is accepted.
     */
    private void showBiddingRz(final int state) {
        final BiddingRzDialog rzDialog = new BiddingRzDialog(mContext, brand, company, linkman);
        rzDialog.setYesOnclickListener(new BiddingRzDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(String strAttribute, String strFbjb, String strSpdl) {
                // The save path runs only when StringUtils.isNull is true for all three inputs.
                // Otherwise the first input for which it is false selects the prompt, checking
                // name, then company, then brand.
                if (StringUtils.isNull(strAttribute) && StringUtils.isNull(strFbjb) && StringUtils.isNull(strSpdl)) {
                    // The save request is only started here. The tab switches at once, and ifPopUp
                    // stays true until the request's 200 reply, so a failed save brings the form
                    // back on the next tab tap.
                    updateUserCompanyInfo(strAttribute, strFbjb, strSpdl);
                    rzDialog.dismiss();
                    if (1 == state) {
                        type = 1;
                        ChangeInfo.SUB_SHARE_TYPE = 1;
                        setDefaultParameter(type);
                    } else if (2 == state) {
                        type = 2;
                        ChangeInfo.SUB_SHARE_TYPE = 2;
                        setDefaultParameter(type);
                    }
                } else if (!StringUtils.isNull(strAttribute)) {
                    ToastUtils.showToast(mContext, "请填写姓名！");
                } else if (!StringUtils.isNull(strFbjb)) {
                    ToastUtils.showToast(mContext, "请填写单位名称！");
                } else if (!StringUtils.isNull(strSpdl)) {
                    ToastUtils.showToast(mContext, "请填写品牌名称！");
                } else {
                    ToastUtils.showToast(mContext, "请填写内容！");
                }
            }

            @Override
            public void onNoClick() {
                rzDialog.dismiss();
            }
        });
        rzDialog.show();
    }

    /**
     * Reads the gate flag and the company fields. On any code other than 200 they keep their
     * earlier values, and ifPopUp starts as false.
     */
    private void requestCompanyInfo() {
        String url = "https://www.bidding-service.example/info-admin/v1/user/phone/getUserCompanyInfo";
        GetRequest stringGetRequest = OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        // optBoolean yields false when the key is missing, which leaves the tabs
                        // ungated.
                        ifPopUp = dataObj.optBoolean("ifPopUp");
                        linkman = dataObj.optString("linkman");
                        brand = dataObj.optString("brand");
                        company = dataObj.optString("company");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Arguments map to the JSON keys in a crossed order: strSpdl goes to brand, strFbjb to company
     * and strAttribute to linkman. This matches the form's callback order of name, company, brand.
     */
    private void updateUserCompanyInfo(String strAttribute, String strFbjb, String strSpdl) {
        String url = "https://www.bidding-service.example/info-admin/v1/user/phone/updateUserCompanyInfo";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", strSpdl);
            jsonObject.put("company", strFbjb);
            jsonObject.put("linkman", strAttribute);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Body is sent as UTF-8 JSON with the same Authorization header as the other requests.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        PostRequest stringPostRequest = OkGo.post(url).requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject1 = new JSONObject(s);
                    int code = jsonObject1.optInt("code");
                    if (200 == code) {
                        // Clears the gate so later tab switches skip the form. Other codes leave
                        // it set, so the form appears again.
                        ifPopUp = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 请求列表数据源
     */
    private void requestProjectData() {
        // Hides both empty-brand hint images before each load. getReturnListType may show one
        // again if the brand list comes back empty.
        iv_ssgdhy.setVisibility(View.GONE);
        iv_sscjpb.setVisibility(View.GONE);
        String paserUrl = "";
        // The URL depends on type and membership, and for the brand tab also on unSubBrand.
        // Example: type 2, unSubBrand false and mMaterial 1 selects the NotBrandAppList endpoint.
        // mBid or mMaterial equal to 0 selects the OneList variant.
        if (0 == type) {
            if (mBid == 0) {
                paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectOneList";
            } else {
                paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectList";
            }
        } else if (1 == type) {
            if (mMaterial == 0) {
                paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectMaterialOneList";
            } else {
                paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectMaterialList";
            }
        } else if (2 == type) {
            if (unSubBrand) {
                if (mMaterial == 0) {
                    paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppOneList";
                } else {
                    paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppList";
                }
            } else {
                if (mMaterial == 0) {
                    paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppOneList";
                } else {
                    paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppList";
                }
            }
        }
        // Non-members get only the first page. A request for page 2 or later shows the member
        // dialog, puts the footer in state 3 and returns without a network call. page keeps the
        // value onLoadMore gave it.
        if (page > 1) {
            if (0 == type && mBid == 0) {
                showSubscribeMember("");
                if (pAdapter != null) {
                    pAdapter.setLoadState(3, type, undy);
                }
                return;
            } else if ((1 == type || 2 == type) && mMaterial == 0) {
                showSubscribeMember("");
                if (pAdapter != null) {
                    pAdapter.setLoadState(3, type, undy);
                }
                return;
            }
        }
        // The body is rebuilt from the current filter fields on every call. Optional filters are
        // left out entirely rather than sent empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageLength);
            // Each string filter is added only when StringUtils.isNull accepts it. dateType is
            // added only when it is not -1, and areaIdList only when it has entries.
            if (StringUtils.isNull(keyWord)) {
                jsonObject.put("keyWord", keyWord);
            }
            // Copies the ids into a JSONArray in list order. An empty list sends no area filter at
            // all.
            if (null != areaIdList && areaIdList.size() > 0) {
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
            // The amount bounds are sent as minPrice and maxPrice. requestWebKey does not send
            // these two keys.
            if (StringUtils.isNull(lowMoney)) {
                jsonObject.put("minPrice", lowMoney);
            }
            if (StringUtils.isNull(highMoney)) {
                jsonObject.put("maxPrice", highMoney);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        // Posts the body to the chosen URL with the stored loginId as Authorization.
        PostRequest stringPostRequest = OkGo.post(paserUrl).requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i(TAG, s);
                // Stops the spinner and unblocks touches before parsing. mIsRefreshing is cleared
                // only if the spinner was still showing.
                if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    mIsRefreshing = false;
                }
                // The reply is parsed only when StringUtils.isNull(s) is true. Exceptions are
                // printed, so a malformed reply leaves pList and the adapter as they were.
                if (StringUtils.isNull(s)) {
                    try {
                        pasePrjectJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure the spinner stops and touches are unblocked unconditionally. pList
                // and the footer state stay as they were.
                super.onError(call, response, e);
                if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                mIsRefreshing = false;
            }
        });
    }

    /**
     * Parses one page with Gson and merges it into pList. page decides whether the page replaces
     * the rows or is appended to them.
     */
    private void pasePrjectJson(String s) {
        subscribeMsgProjectBean = new Gson().fromJson(s, SubscribeMsgProjectBean.class);
        if (null != subscribeMsgProjectBean) {
            int code = subscribeMsgProjectBean.getCode();
            if (200 == code) {
                data = subscribeMsgProjectBean.getData();
                if (null != data) {
                    int total = data.getTotal();
                    // A total of 0 on the brand tab asks getReturnListType which hint image to
                    // show. Other tabs only show a no-data toast, and the parse continues.
                    if (0 == total) {
                        if (2 == type) {
                            getReturnListType();
                        } else {
                            ToastUtils.showToast(mContext, "暂无数据!");
                        }
                    }
                    // Page 1 replaces the rows; later pages append to the rows already in pList.
                    if (1 == page) {
                        pList.clear();
                    }
                    // A non-empty page makes the list visible and sets footer state 2. Only a
                    // first page (isFrist) triggers a full notify and a scroll to the top.
                    if (null != data.getList() && data.getList().size() > 0) {
                        pList.addAll(data.getList());
                        swipeRefresh.setVisibility(View.VISIBLE);
                        pAdapter.setLoadState(2, type, undy);
                        if (isFrist) {
                            pAdapter.notifyDataSetChanged();
                            recyclerMsg.smoothScrollToPosition(0);
                        } else {
                            //调用pAdapter数据有变化时更新底部加载状态
                            pAdapter.setLoadState(2, type, undy);
                        }
                    } else {
                        // An empty page hides the whole list view, including rows from earlier
                        // pages still in pList, and sets footer state 3.
                        swipeRefresh.setVisibility(View.GONE);
                        pAdapter.setLoadState(3, type, undy);
                    }
                }
            } else {
                // Any code other than 200 shows a no-content toast and leaves pList unchanged.
                ToastUtils.showToast(mContext, "暂无内容!");
            }
        }
    }

    /**
     * Fills the three tab badges with the project, material and brand counts. It runs at start and
     * again in onResume when ChangeInfo.SUB_IS_CHANGE is set.
     */
    private void requestNumData() {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectCount";
        GetRequest stringGetRequest = OkGo.get(paserUrl)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            // getJSONObject throws when data is missing. The broad catch below
                            // then leaves the badges unchanged.
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            if (null != dataObj) {
                                int projectCount = dataObj.optInt("projectCount");
                                int materialCount = dataObj.optInt("materialCount");
                                int brandCount = dataObj.optInt("brandCount");
                                // StringUtils.getNumByString formats each count. A key missing
                                // from data counts as 0 through optInt.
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

    /**
     * Loads the keyword title and content lists that the adapter shows next to the rows.
     */
    private void requestLikeKey() {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingProjectNounList";
        GetRequest stringGetRequest = OkGo.get(paserUrl)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        SubscribeLikeKeyBean subscribeLikeKeyBean = new Gson().fromJson(s, SubscribeLikeKeyBean.class);
                        if (null != subscribeLikeKeyBean) {
                            // Both lists are cleared before the code is checked. A non-200 reply
                            // therefore leaves them empty and returns before notifyDataSetChanged.
                            titleList.clear();
                            contentList.clear();
                            int code = subscribeLikeKeyBean.getCode();
                            if (200 != code) {
                                return;
                            }
                            SubscribeLikeKeyBean.DataBean dataBean = subscribeLikeKeyBean.getData();
                            titleList.addAll(dataBean.getTitleList());
                            contentList.addAll(dataBean.getContentList());
                        }
                        // Redraws every row, because the keyword lists may change how existing
                        // rows look.
                        pAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Starts a fresh search from edt_pub_search2, the box shown for types 1 and 2. The area, date,
     * notice and amount filters stay applied.
     */
    private void goToSearch() {
        isSearch = true;
        //隐藏软键盘
        StringUtils.hideSoftKeyboard(mContext, getActivity());
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        // Read after paging is reset, so the very next requestProjectData and requestWebKey both
        // use the new text.
        keyWord = edt_pub_search2.getText().toString();
        requestProjectData();
        requestWebKey();
    }

    /**
     * Runs on every return to this fragment. It picks up membership, tab and search changes made
     * on other screens through shared preferences and ChangeInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Read again so a membership bought in MemberActivity changes URLs and paging limits
        // without recreating the fragment. The expiry flags are not read again.
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        // The SUB_IS_CHANGE request is handled once: the tab given by SUB_IS_TYPE is reloaded,
        // SUB_IS_TYPE goes back to 0, and the tab counts are refreshed.
        if (ChangeInfo.SUB_IS_CHANGE) {
            ChangeInfo.SUB_IS_CHANGE = false;
            setDefaultParameter(ChangeInfo.SUB_IS_TYPE);
            ChangeInfo.SUB_IS_TYPE = 0;
            requestNumData();
        }
        // SUB_SEARCH_KEY_TYPE 2 is consumed once: SUB_SEARCH_KEY is adopted, the type goes back to
        // 0, and page 1 is reloaded.
        if (2 == ChangeInfo.SUB_SEARCH_KEY_TYPE) {
            ChangeInfo.SUB_SEARCH_KEY_TYPE = 0;
            if (StringUtils.isNull(ChangeInfo.SUB_SEARCH_KEY)) {
                keyWord = ChangeInfo.SUB_SEARCH_KEY;
                edt_pub_search.setText(keyWord);
            } else {
                keyWord = "";
                edt_pub_search.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
        }
    }

    /**
     * The central reload. It switches to tab state, updates the search boxes and tab colours,
     * reloads page 1 with the current filters and then publishes the filter snapshot. Values other
     * than 0, 1 and 2 skip the reload but still run defaultBrandType and setAttentionData.
     */
    private void setDefaultParameter(int state) {
        // Runs first, so for tabs 0 and 1 unSubBrand and undy are already reset when
        // requestProjectData chooses a URL.
        defaultBrandType(state);
        if (0 == state) {
            edt_pub_search2.setVisibility(View.GONE);
            edt_pub_search.setVisibility(View.VISIBLE);
            type = 0;
            tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            // Shows the keyword in the box when StringUtils.isNull(keyWord) is true; otherwise it
            // shows the tab's hint and clears the box.
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目名称…");
                edt_pub_search.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            // The project tab reloads the keyword lists but not the share key. The other two tabs
            // request a share key instead.
            requestLikeKey();
            requestProjectData();
            resetScript(27);
        } else if (1 == state) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            type = 1;
            tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search2.setText(keyWord);
            } else {
                edt_pub_search2.setHint("请搜索项目名称、材料设备…");
                edt_pub_search2.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
            requestWebKey();
            // Each tab fetches its own share script: 27 for projects, 25 for materials and 26 for
            // brands.
            resetScript(25);
        } else if (2 == state) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            type = 2;
            tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search2.setText(keyWord);
            } else {
                edt_pub_search2.setHint("请搜索项目名称、材料品牌…");
                edt_pub_search2.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
            requestWebKey();
            resetScript(26);
        }
        // Runs after every state, so ChangeInfo always holds the filters of the last reload
        // request.
        setAttentionData();
    }

    /**
     * Fetches the province list again on every tap of the area label, then opens the popup under
     * the tapped view.
     */
    private void requestArea(View view) {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingAreasList";
        GetRequest stringGetRequest = OkGo.get(paserUrl)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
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

    /**
     * A non-200 reply shows the server message. An empty province list opens no popup.
     */
    private void jsonArea(String s, View view) {
        SubInfoAreaBean subInfoAreaBean = new Gson().fromJson(s, SubInfoAreaBean.class);
        if (null != subInfoAreaBean) {
            int code = subInfoAreaBean.getCode();
            String message = subInfoAreaBean.getMessage();
            if (200 == code) {
                List<SubInfoAreaBean.DataBean> subInfoAreaData = subInfoAreaBean.getData();
                if (null != subInfoAreaData && subInfoAreaData.size() > 0) {
                    showAreaWindow(subInfoAreaData, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * A two-column picker with provinces on the left and the highlighted province's cities on the
     * right. Selection lives in the beans' selectCity flags. Finish commits it to areaIdList and
     * putDataBean, and the next popup restores it from putDataBean.
     */
    private void showAreaWindow(final List<SubInfoAreaBean.DataBean> data, View view) {
        tv_area.setSelected(true);
        View inflate = View.inflate(mContext, R.layout.popu_subinfo_area, null);
        ListView lv_area = inflate.findViewById(R.id.lv_area);
        ListView lv_city = inflate.findViewById(R.id.lv_city);
        TextView tv_reset_area = inflate.findViewById(R.id.tv_reset_area);
        TextView tv_finish_area = inflate.findViewById(R.id.tv_finish_area);
        // The popup is focusable and fills the width, and its height is the totalHeight computed
        // in initData.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // PopupWindow uses the background drawable to handle touches outside it, so tapping
        // outside closes the picker.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing with no city counted resets the label to the plain area text. Either way
                // the label loses its selected look.
                if (0 == cityNum) {
                    tv_area.setText("地区");
                }
                tv_area.setSelected(false);
            }
        });
        // Restores the last committed province, if any, from its JSON.
        selectDataBean = new Gson().fromJson(putDataBean, SubInfoAreaBean.DataBean.class);
        SubInfoCityAdapter cityAdapter = new SubInfoCityAdapter(mContext);
        if (null != selectDataBean) {
            for (int i = 0; i < data.size(); i++) {
                // The saved province is matched by areaid. Its saved city list replaces the
                // freshly loaded one, so the saved flags appear checked.
                if (data.get(i).getAreaid() == selectDataBean.getAreaid()) {
                    dataBean = selectDataBean;
                    cityName = selectDataBean.getAreaname();
                    data.get(i).setSelectCity(true);
                    data.get(i).setChildList(selectDataBean.getChildList());
                    childList = selectDataBean.getChildList();
                    cityAdapter.setDataList(selectDataBean.getChildList());
                    // Recount example: if the saved province has 2 of its cities flagged, cityNum
                    // becomes 2 and the label reads name(2).
                    for (int j = 0; j < selectDataBean.getChildList().size(); j++) {
                        if (selectDataBean.getChildList().get(j).isSelectCity()) {
                            cityNum++;
                        }
                    }
                    break;
                }
            }
            tv_area.setText(selectDataBean.getAreaname() + "(" + cityNum + ")");
        } else {
            // With no saved province, the first one is highlighted and its cities are listed.
            // Nothing is counted yet.
            if (null != data && data.size() > 0) {
                data.get(0).setSelectCity(true);
                cityName = data.get(0).getAreaname();
                childList = data.get(0).getChildList();
                cityAdapter.setDataList(childList);
                tv_area.setText("地区");
            }
        }
        SubInfoAreaAdapter areaAdapter = new SubInfoAreaAdapter(mContext, data);
        lv_area.setAdapter(areaAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Only one province can hold selected cities. Choosing one deselects every other
                // province together with all of its cities. The chosen province keeps its
                // existing city flags.
                SubInfoAreaBean.DataBean dataBean = data.get(pos);
                cityName = dataBean.getAreaname();
                cityNum = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (dataBean.getAreaid() == data.get(i).getAreaid()) {
                        data.get(i).setSelectCity(true);
                    } else {
                        data.get(i).setSelectCity(false);
                        List<SubInfoAreaBean.DataBean.ChildListBean> datas = data.get(i).getChildList();
                        for (int j = 0; j < datas.size(); j++) {
                            datas.get(j).setSelectCity(false);
                        }
                    }
                }
                areaAdapter.notifyDataSetChanged();
                childList = dataBean.getChildList();
                cityAdapter.setDataList(childList);
            }
        });
        lv_city.setAdapter(cityAdapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Each tap flips one city and adjusts cityNum to match. Example: with 2 cities
                // selected, tapping a third makes the label name(3), and tapping it again returns
                // it to name(2).
                if (childList != null && childList.size() > 0) {
                    childList.get(pos).setSelectCity(!childList.get(pos).isSelectCity());
                    if (childList.get(pos).isSelectCity()) {
                        cityNum++;
                    } else {
                        cityNum--;
                    }
                    tv_area.setText(cityName + "(" + cityNum + ")");
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });

        // Reset clears only the cities of the province currently shown, and forgets putDataBean.
        // areaIdList and the list stay unchanged until finish is pressed.
        tv_reset_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childList != null && childList.size() > 0) {
                    for (int j = 0; j < childList.size(); j++) {
                        childList.get(j).setSelectCity(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
                cityNum = 0;
                putDataBean = "";
                tv_area.setText("地区");
            }
        });
        tv_finish_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // areaIdList is rebuilt from scratch on every finish, from the first province
                // whose selectCity flag is set.
                areaIdList.clear();
                if (null != data && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        SubInfoAreaBean.DataBean dataBean = data.get(i);
                        if (dataBean.isSelectCity()) {
                            SubscribeMsgFragment.this.dataBean = dataBean;
                            break;
                        }
                    }
                }
                // If no province is flagged, dataBean keeps the value it had before, so its
                // flagged cities are collected again.
                if (null != dataBean) {
                    putDataBean = new Gson().toJson(dataBean);
                    List<SubInfoAreaBean.DataBean.ChildListBean> dataBeanList = dataBean.getChildList();
                    if (null != dataBeanList && dataBeanList.size() > 0) {
                        for (int i = 0; i < dataBeanList.size(); i++) {
                            if (dataBeanList.get(i).isSelectCity()) {
                                areaIdList.add(dataBeanList.get(i).getAreaid());
                            }
                        }
                    }
                }
                popupWindow.dismiss();
                // Closes the popup and reloads the current tab with the new area filter.
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Fetches the notice-type names each time the label is tapped. jsonAffiche opens the popup
     * only for a non-empty 200 reply.
     */
    private void requestAffiche(View view) {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingNoticeTypeList";
        GetRequest stringGetRequest = OkGo.get(paserUrl)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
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
        SubInfoAfficheBean subInfoAfficheBean = new Gson().fromJson(s, SubInfoAfficheBean.class);
        if (null != subInfoAfficheBean) {
            int code = subInfoAfficheBean.getCode();
            String message = subInfoAfficheBean.getMessage();
            if (200 == code) {
                List<String> subInfoAfficheDate = subInfoAfficheBean.getData();
                if (null != subInfoAfficheDate && subInfoAfficheDate.size() > 0) {
                    showAfficheWindow(subInfoAfficheDate, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * A grid of notice-type names. The current noticeType is passed to the adapter; a tap stores
     * the name, relabels the tab, closes the popup and reloads.
     */
    private void showAfficheWindow(final List<String> data, View view) {
        tv_affiche.setSelected(true);
        View inflate = View.inflate(mContext, R.layout.popu_subinfo_affiche, null);
        GridView mGridView = inflate.findViewById(R.id.grid_name);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
        mGridView.setAdapter(new SubInfoAfficheAdapter(mContext, data, noticeType));
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // The chosen name is sent as noticeType on the next request and shown as the tab
                // label.
                noticeType = data.get(pos);
                tv_affiche.setText(noticeType);
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Fetches the date preset labels. jsonData opens the popup only for a non-empty 200 reply,
     * otherwise it shows the server message.
     */
    private void requestData(View view) {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingDateTypeList";
        GetRequest stringGetRequest = OkGo.get(paserUrl)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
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
        SubInfoDataBean subInfoDataBean = new Gson().fromJson(s, SubInfoDataBean.class);
        if (null != subInfoDataBean) {
            int code = subInfoDataBean.getCode();
            String message = subInfoDataBean.getMessage();
            if (200 == code) {
                List<String> subInfoDataList = subInfoDataBean.getData();
                if (null != subInfoDataList && subInfoDataList.size() > 0) {
                    showDataWindow(subInfoDataList, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * The date filter takes either a preset, stored as its grid index in dateType, or a custom
     * range picked through getTimeView. Choosing one form clears the other.
     */
    private void showDataWindow(final List<String> data, View view) {
        tv_data.setSelected(true);
        View inflate = View.inflate(mContext, R.layout.popu_subinfo_data, null);
        GridView mGridView = inflate.findViewById(R.id.grid_time);
        et_begin_time = inflate.findViewById(R.id.et_begin_time);
        et_end_time = inflate.findViewById(R.id.et_end_time);
        TextView tv_reset_time = inflate.findViewById(R.id.tv_reset_time);
        TextView tv_finish_time = inflate.findViewById(R.id.tv_finish_time);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
        // The custom range is shown again only when StringUtils.isNull accepts each bound.
        // Otherwise the fields keep their layout defaults.
        if (StringUtils.isNull(startDate)) {
            et_begin_time.setText(startDate);
        }
        if (StringUtils.isNull(endDate)) {
            et_end_time.setText(endDate);
        }

        // The adapter receives dateType so the current preset appears selected; -1 selects none.
        SubInfoDataAdapter dataAdapter = new SubInfoDataAdapter(mContext, data, dateType);
        mGridView.setAdapter(dataAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // A preset clears the custom range, both in the fields and in startDate and
                // endDate, then reloads at once. The popup stays open.
                dateType = pos;
                dataAdapter.setSelection(pos);
                tv_data.setText(data.get(pos));
                startDate = "";
                endDate = "";
                et_begin_time.setText("");
                et_end_time.setText("");
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                setDefaultParameter(type);
            }
        });

        // Tapping either date field drops the preset, so that dateType is not sent together with
        // custom bounds.
        et_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Reset clears the fields and relabels the tab but does not reload. The next
                // finish, or another filter, sends the cleared state.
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
                // Finish copies the field text as it is. After a preset the fields are empty, so
                // empty bounds are stored and then left out by the isNull checks.
                startDate = et_begin_time.getText().toString();
                endDate = et_end_time.getText().toString();
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Shows year, month and day wheels in a dialog. Confirming writes year-month-day into the
     * begin field when i is 1 and into the end field otherwise, and relabels the date tab as
     * custom.
     */
    private void getTimeView(final int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_sub_select_time, null);
        final MyWheelView wv = inflate.findViewById(R.id.wheel_view_wv);
        final MyWheelView wv1 = inflate.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wv2 = inflate.findViewById(R.id.wheel_view_wv2);
        wv.setOffset(1);
        // StringUtils supplies the items and the starting index for each wheel, so the wheels open
        // at the values those helpers choose.
        wv.setItems(StringUtils.getYears());
        wv.setSeletion(StringUtils.getYearIndex());
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        wv1.setOffset(1);
        wv1.setItems(StringUtils.getMonths());
        wv1.setSeletion(StringUtils.getMonthIndex());
        wv1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        wv2.setOffset(1);
        wv2.setItems(StringUtils.getDays());
        wv2.setSeletion(StringUtils.getDayIndex());
        wv2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });

        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setText("请选择日期");
        view.setTextSize(14);
        int height = 80;//表示80像素
        view.setHeight(height);
        // show() both builds and displays the dialog and returns it, so the buttons below can
        // dismiss it.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).setCustomTitle(view).setView(inflate).show();

        TextView txt_sure = inflate.findViewById(R.id.txt_sure);
        TextView txt_cancel = inflate.findViewById(R.id.txt_cancel);

        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv.getSeletedItem();
                wv1.getSeletedItem();
                wv2.getSeletedItem();
                // The three wheel values are joined with hyphens in year, month, day order. Only
                // the field text changes; startDate and endDate are set when the date popup's
                // finish is pressed.
                if (1 == i) {
                    et_begin_time.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem() + "-" + wv2.getSeletedItem());
                } else {
                    et_end_time.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem() + "-" + wv2.getSeletedItem());

                }
                tv_data.setText("自定义时间");
                alertDialog.dismiss();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the preset amount ranges. paserMoney opens the popup only for a non-empty 200 reply.
     */
    private void requestMoney(View view) {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getMoneyFilterCriteria";
        GetRequest stringGetRequest = OkGo.get(paserUrl)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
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
        SubInfoMoneyBean subInfoMoneyBean = new Gson().fromJson(s, SubInfoMoneyBean.class);
        if (null != subInfoMoneyBean) {
            int code = subInfoMoneyBean.getCode();
            String message = subInfoMoneyBean.getMessage();
            if (200 == code) {
                List<SubInfoMoneyBean.DataBean> subInfoMoneyDate = subInfoMoneyBean.getData();
                if (null != subInfoMoneyDate && subInfoMoneyDate.size() > 0) {
                    showMoneyWindow(subInfoMoneyDate, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * The amount filter takes either a preset range, chosen by grid index into moneyType, or typed
     * low and high bounds. The choice is applied only when finish is pressed, which also closes
     * the popup.
     */
    private void showMoneyWindow(final List<SubInfoMoneyBean.DataBean> data, View view) {
        tv_money.setSelected(true);
        View inflate = View.inflate(mContext, R.layout.popu_subinfo_money, null);
        GridView mGridView = inflate.findViewById(R.id.grid_money);
        final EditText et_low_money = inflate.findViewById(R.id.et_low_money);
        final EditText et_high_money = inflate.findViewById(R.id.et_high_money);
        TextView tv_reset_money = inflate.findViewById(R.id.tv_reset_money);
        TextView tv_finish_money = inflate.findViewById(R.id.tv_finish_money);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
        // Typed bounds are shown again only when the last choice was custom. With a preset chosen,
        // the fields open empty.
        if (moneyType == -1) {
            if (StringUtils.isNull(lowMoney)) {
                et_low_money.setText(lowMoney);
            }
            if (StringUtils.isNull(highMoney)) {
                et_high_money.setText(highMoney);
            }
        }
        // The adapter receives moneyType so the current preset appears selected; -1 selects none.
        final SubInfoMoneyAdapter moneyAdapter = new SubInfoMoneyAdapter(mContext, data, moneyType);
        mGridView.setAdapter(moneyAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Clearing the fields comes before setting the preset's bounds. The watchers fire
                // on that clearing and empty lowMoney and highMoney, and the preset values below
                // then overwrite them.
                et_low_money.setText("");
                et_high_money.setText("");
                moneyAdapter.setSelection(pos);
                moneyType = pos;
                tv_money.setText(data.get(pos).getInfo());
                lowMoney = data.get(pos).getMinPrice();
                highMoney = data.get(pos).getMaxPrice();
            }
        });
        // Any touch on the grid hides the keyboard that the amount fields may have opened.
        // Returning false lets the grid still handle the tap.
        mGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
                return false;
            }
        });
        et_low_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a bound switches to custom: the preset selection is dropped and the label
                // changes. Emptying a field clears only its own bound.
                if (!TextUtils.isEmpty(s.toString())) {
                    lowMoney = s.toString();
                    moneyAdapter.setSelection(-1);
                    moneyType = -1;
                    tv_money.setText("自定义金额");
                } else {
                    lowMoney = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_high_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    highMoney = s.toString();
                    moneyAdapter.setSelection(-1);
                    moneyType = -1;
                    tv_money.setText("自定义金额");
                } else {
                    highMoney = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reset clears both the preset and the typed bounds without reloading. The popup stays
        // open until finish is pressed.
        tv_reset_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                popupWindow.dismiss();
                // With a custom range, a field for which StringUtils.isNull of its trimmed text is
                // false clears the matching bound before the reload.
                if (moneyType == -1) {
                    if (!StringUtils.isNull(et_low_money.getText().toString().trim())) {
                        lowMoney = "";
                    }
                    if (!StringUtils.isNull(et_high_money.getText().toString().trim())) {
                        highMoney = "";
                    }
                }
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Opens the membership dialog for the current tab. Its yes button closes it and opens
     * MemberActivity whatever the tab.
     */
    private void showSubscribeMember(String intro) {
        final SubscribeMemberDialog memberDialog = new SubscribeMemberDialog(mContext, type, intro);
        memberDialog.setYesOnclickListener(new SubscribeMemberDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {
                memberDialog.dismiss();
                if (0 == type) {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                }
            }
        });
        memberDialog.show();
    }

    /**
     * Posts the same filters as requestProjectData, without the amount bounds, and stores the
     * reply's data string in ChangeInfo.SUB_SHARE_WEBKEY.
     */
    private void requestWebKey() {
        String paserUrl = "https://www.bidding-service.example/info-reptile/biddingApp/getShareParameterKey";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageLength);
            if (StringUtils.isNull(keyWord)) {
                jsonObject.put("keyWord", keyWord);
            }
            if (null != areaIdList && areaIdList.size() > 0) {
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
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        PostRequest stringPostRequest = OkGo.post(paserUrl).requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        // The key is stored whatever the reply code. A body that is not JSON leaves the previous
        // key in place.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ChangeInfo.SUB_SHARE_WEBKEY = jsonObject.optString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches a share script for the given shareFeaturesId and stores it in
     * ChangeInfo.SUB_SHARE_SCRIPT. This is the only request sent without the Authorization header.
     */
    private void resetScript(int currentIdType) {
        String url = "https://www.bidding-service.example/info-admin/v1/share/features/getRandomScript";
        GetRequest stringGetRequest = OkGo.get(url).params("shareFeaturesId", currentIdType);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            ChangeInfo.SUB_SHARE_SCRIPT = dataObj.optString("script");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The brand tab asks the server whether to offer the grouping toggle. Every other tab hides
     * the toggle, resets it to its default text and values, and puts the banner back.
     */
    private void defaultBrandType(int num) {
        if (num == 2) {
            getSubscribeLike();
        } else {
            tv_brand_cut.setText(getResources().getString(R.string.unsub_brand_cut));
            tv_brand_cut.setVisibility(View.GONE);
            unSubBrand = true;
            undy = 0;
            setHideOrShow();
        }
    }

    /**
     * Requests the user's subscribed types with type 3. If any exist, the banner is hidden and the
     * grouping toggle shown; otherwise the toggle is hidden and setHideOrShow restores the banner.
     */
    private void getSubscribeLike() {
        String url = "https://www.bidding-service.example/info-reptile/biddingApp/getBiddingTypeListByUser";
        GetRequest stringGetRequest = OkGo.get(url).params("type", 3)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    SubscribeTypeBean subscribeTypeBean = new Gson().fromJson(s, SubscribeTypeBean.class);
                    if (null != subscribeTypeBean) {
                        int code = subscribeTypeBean.getCode();
                        if (200 == code) {
                            List<SubscribeTypeBean.DataBean> dataBeanList = subscribeTypeBean.getData();
                            if (null != dataBeanList && dataBeanList.size() > 0) {
                                rl_tx.setVisibility(View.GONE);
                                tv_brand_cut.setVisibility(View.VISIBLE);
                            } else {
                                tv_brand_cut.setVisibility(View.GONE);
                                setHideOrShow();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the member prompt and its close icon when the tab's flag is 0 or its expiry flag is
     * set. num 0 checks the project flags; any other num checks the material flags.
     */
    private void hintOpenMember(int num) {
        iv_close.setVisibility(View.GONE);
        iv_open_member.setVisibility(View.GONE);
        if (0 == num) {
            if (0 == mBid) {
                iv_close.setVisibility(View.VISIBLE);
                iv_open_member.setVisibility(View.VISIBLE);
            } else if (spBoolean) {
                iv_close.setVisibility(View.VISIBLE);
                iv_open_member.setVisibility(View.VISIBLE);
            }
        } else {
            if (0 == mMaterial) {
                iv_close.setVisibility(View.VISIBLE);
                iv_open_member.setVisibility(View.VISIBLE);
            } else if (spBoolean1) {
                iv_close.setVisibility(View.VISIBLE);
                iv_open_member.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies the active tab, the three filter labels and their underlying values into ChangeInfo,
     * then sets SUB_IS_ATTENTION so another screen can pick up the snapshot.
     */
    private void setAttentionData() {
        ChangeInfo.SUB_ATTENTION_TYPE = type;
        ChangeInfo.SUB_ATTENTION_DQ = tv_area.getText().toString();
        ChangeInfo.SUB_ATTENTION_ZB = tv_affiche.getText().toString();
        ChangeInfo.SUB_ATTENTION_SJ = tv_data.getText().toString();
        // This assigns the list object itself, not a copy. The next area finish clears and refills
        // the same list that ChangeInfo holds.
        ChangeInfo.SUB_ATTENTION_DQ_LIST = areaIdList;
        ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE = noticeType;
        ChangeInfo.SUB_ATTENTION_SJ_DATETYPE = dateType;
        ChangeInfo.SUB_ATTENTION_SJ_STARTDATE = startDate;
        ChangeInfo.SUB_ATTENTION_SJ_ENDDATE = endDate;
        ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN = putDataBean;
        ChangeInfo.SUB_IS_ATTENTION = true;
    }

    /**
     * Loads the banner title, picture and state. The picture goes into iv_jump_tx when
     * StringUtils.isNull accepts its address, and setHideOrShow then applies the state.
     */
    private void requestServePic() {
        String url = "https://www.bidding-service.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicDto";
        GetRequest stringGetRequest = OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("服务体系", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        titleTx = dataObj.optString("title");
                        String previewPic = dataObj.optString("previewPic");
                        stateTx = dataObj.optInt("state");
                        if (StringUtils.isNull(previewPic)) {
                            Glide.with(mContext).load(previewPic).into(iv_jump_tx);
                        }
                        // Runs only for a 200 reply. Otherwise stateTx stays as it was, -1 at
                        // first, and the banner views keep their layout visibility.
                        setHideOrShow();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Informs the server that the banner was closed. On success stateTx becomes 0, so later
     * setHideOrShow calls keep the banner hidden.
     */
    private void requestClosePic() {
        String url = "https://www.bidding-service.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicClose";
        GetRequest stringGetRequest = OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                stateTx = 0;
            }
        });
    }

    /**
     * A stateTx of 1 shows the banner and hides the more icon, and 0 does the reverse. Any other
     * value changes neither view.
     */
    private void setHideOrShow() {
        if (1 == stateTx) {
            rl_tx.setVisibility(View.VISIBLE);
            iv_lj_more.setVisibility(View.GONE);
        } else if (0 == stateTx) {
            iv_lj_more.setVisibility(View.VISIBLE);
            rl_tx.setVisibility(View.GONE);
        }
    }

    /**
     * Called only when the brand tab's list comes back empty. A data value of 1 shows iv_ssgdhy
     * and 2 shows iv_sscjpb; any other value, code or parse failure hides both and shows a no-data
     * toast.
     */
    private void getReturnListType() {
        String url = "https://www.bidding-service.example/info-reptile/biddingApp/getReturnListType";
        GetRequest stringGetRequest = OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        int data = jsonObject.optInt("data");
                        if (1 == data) {
                            iv_ssgdhy.setVisibility(View.VISIBLE);
                            iv_sscjpb.setVisibility(View.GONE);
                        } else if (2 == data) {
                            iv_ssgdhy.setVisibility(View.GONE);
                            iv_sscjpb.setVisibility(View.VISIBLE);
                        } else {
                            iv_ssgdhy.setVisibility(View.GONE);
                            iv_sscjpb.setVisibility(View.GONE);
                            ToastUtils.showToast(mContext, "暂无数据!");
                        }
                    } else {
                        ToastUtils.showToast(mContext, "暂无数据!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(mContext, "暂无数据!");
                }
            }
        });
    }

    /**
     * Asks whether the user may export. true opens the export dialog in variant 1 and false in
     * variant 2; a non-200 reply shows the server message centred.
     */
    private void getExportBrandVip() {
        String url = "https://www.bidding-service.example/info-admin/v1/bidding/user/export/isExportBrandVip";
        GetRequest stringGetRequest = OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("getExportBrandVip", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        boolean data = jsonObject.optBoolean("data");
                        if (data) {
                            showExportMaterial(1);
                        } else {
                            showExportMaterial(2);
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both dialog buttons only close the dialog. Any export action belongs to ExportProjectDialog
     * itself.
     */
    private void showExportMaterial(int num) {
        final ExportProjectDialog exportProjectDialog = new ExportProjectDialog(mContext, num);
        exportProjectDialog.setYesOnclickListener(new ExportProjectDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {
                exportProjectDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                exportProjectDialog.dismiss();
            }
        });
        exportProjectDialog.show();
    }
}

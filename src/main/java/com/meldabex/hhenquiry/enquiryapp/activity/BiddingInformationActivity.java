/*
 * Shows a paged list of bidding records under three tabs (type 0, 1 or 2), filtered by keyword,
 * areas, notice type and date, with share, export and subscription actions. initData restores the
 * tab and filters from static ChangeInfo fields and starts the first requests. initListener
 * creates the adapter that the response handlers write into, so it must exist before any response
 * is parsed. Each tab click and filter popup updates fields and calls setDefaultParameter, which
 * returns to page 1 and reloads. Membership ints from SpUtils are re-read on resume; they pick
 * limited or full endpoints and block paging past page 1.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.SubscribeProjectAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoAfficheAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoAreaAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoCityAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.subinfo.SubInfoDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAfficheBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoAreaBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubInfoDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeLikeKeyBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeMsgProjectBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeTypeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.ExportProjectDialog;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SubscribeMemberDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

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
 * Implements MobLink's SceneRestorable so scene intents can be routed here; onNewIntent passes
 * each new intent to MobLink.
 */
public class BiddingInformationActivity extends BaseActivity implements SceneRestorable {
    public static final String TAG = "BiddingInformationActivity";
    @BindView(R.id.edt_pub_search)
    TextView edt_pub_search;
    @BindView(R.id.edt_pub_search2)
    EditText edt_pub_search2;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_material_num)
    TextView tvMaterialNum;
    @BindView(R.id.view_material)
    View view_material;
    @BindView(R.id.rl_material)
    RelativeLayout rl_material;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.tv_brand_num)
    TextView tvBrandNum;
    @BindView(R.id.view_project)
    View view_project;
    @BindView(R.id.rl_brand)
    RelativeLayout rl_brand;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_question)
    ImageView iv_question;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_affiche)
    TextView tv_affiche;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_cover)
    RelativeLayout rl_cover;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_know)
    TextView tv_know;
    @BindView(R.id.iv_open_member)
    ImageView iv_open_member;
    @BindView(R.id.tv_clear_search)
    TextView tv_clear_search;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_share_award)
    ImageView ivShareAward;
    @BindView(R.id.iv_sscjpb)
    ImageView iv_sscjpb;
    @BindView(R.id.iv_ssgdhy)
    ImageView iv_ssgdhy;
    @BindView(R.id.iv_share_attention)
    ImageView iv_share_attention;
    @BindView(R.id.rl_sub_like)
    RelativeLayout rl_sub_like;
    @BindView(R.id.tv_export)
    TextView tv_export;
    @BindView(R.id.tv_brand_cut)
    TextView tv_brand_cut;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    /**
     * Pixel height given to every filter popup, set once in initData as screen height minus 168 dp
     * minus the navigation bar height.
     */
    private int totalHeight;
    /**
     * Set when a first-page request starts and cleared when that request completes. While it is true,
     * touches on the list are swallowed.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for a first-page load. pasePrjectJson then notifies the adapter and scrolls to the top;
     * later pages only update the load state. onLoadMore sets it false, and every reset path sets
     * it true.
     */
    private boolean isFrist = true;
    private boolean isSearch = false;
    /**
     * Active tab: 0 after rl_project, 1 after rl_material, 2 after rl_brand. It picks the list
     * endpoint and the membership flag to check, and it is passed to the adapter and dialogs.
     */
    private int type = 2;
    /**
     * Share feature id paired with type: 27 for tab 0, 25 for tab 1, 26 for tab 2. It is sent as
     * shareFeaturesId in resetScript and as shareSource and xmlType when sharing, so each tab
     * switch must update it before resetScript runs.
     */
    private int shareType = 26;
    /**
     * One-based page number sent as pageNum. onLoadMore increments it, and every reset sets it
     * back to 1, which also makes pasePrjectJson clear pList.
     */
    private int page = 1;
    private int pageLength = 20;
    /**
     * Current search text. It is added to request bodies only when the StringUtils.isNull check
     * passes, and it is restored into the search field on tab switches.
     */
    private String keyWord = "";
    private SubscribeMsgProjectBean subscribeMsgProjectBean;
    /**
     * Data block of the latest successful list response. onLoadMore compares its total with
     * pList.size() to decide whether another page exists; while it is null, load-more does nothing
     * beyond setting load state 1.
     */
    private SubscribeMsgProjectBean.DataBean data;
    private SubscribeProjectAdapter pAdapter;
    /**
     * Rows shown by the adapter, which received this same list object in initListener. It is
     * cleared only when a page-1 response arrives, so rows from different filters are not mixed.
     */
    private List<SubscribeMsgProjectBean.DataBean.ListBean> pList = new ArrayList<>();
    /**
     * Filled together with contentList by requestLikeKey and handed to the adapter. Each
     * successful call appends the server lists rather than replacing them.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();
    private Context mContext;
    /**
     * Province last chosen in the area popup. The finish button stores it as JSON in putDataBean,
     * and the popup reads it back on its next opening.
     */
    private SubInfoAreaBean.DataBean dataBean;
    /**
     * Child areas of the province currently shown in the city list. Toggles change these items in
     * place, so the selection flags live inside the province objects in data.
     */
    private List<SubInfoAreaBean.DataBean.ChildListBean> childList;
    /**
     * Start and end date fields of the date popup. They are rebound each time showDataWindow
     * inflates a new popup, and getTimeView writes the picked date into them.
     */
    private TextView et_begin_time;
    private TextView et_end_time;
    /**
     * Key returned by getShareParameterKey for the current filters, placed in the share link that
     * shareAward builds.
     */
    private String webKey;
    private String webInfo;
    /**
     * Share text from resetScript, used as the share body in shareAward and showShare. It stays
     * null until the first successful response.
     */
    private String script;
    private String cityName;
    /**
     * Number of selected child areas in the area popup. Shown as "name(n)" in tv_area, and the
     * popup dismiss handler resets the label when it is 0. tv_area clicks set it to 0 because
     * showAreaWindow counts the restored selections again from zero.
     */
    private int cityNum;
    private String noticeType = "全部";
    /**
     * Index of the chosen preset date in the popup grid, or -1 for none. Only values other than -1
     * are sent as dateType, and custom start and end dates set it back to -1.
     */
    private int dateType = -1;
    /**
     * Ids of the selected child areas, sent as areaIdList when non-empty. It can be the very list
     * object stored in ChangeInfo.SUB_ATTENTION_DQ_LIST, so clearing it in the area popup also
     * clears that shared list.
     */
    private List<Integer> areaIdList = new ArrayList<>();
    private String startDate;
    private String endDate;
    /**
     * JSON form of the chosen province, including its child selection flags. It lets
     * showAreaWindow restore ticks across openings and is copied to and from ChangeInfo.
     */
    private String putDataBean = "";
    private SubInfoAreaBean.DataBean selectDataBean;
    /**
     * Membership values from SpUtils; 1 in mBid unlocks tab 0 and 1 in mMaterial unlocks tabs 1
     * and 2. A value of 0 selects the limited endpoints and stops paging at page 1.
     */
    private int mBid;
    private int mMaterial;
    /**
     * Expiry flags read once in initData and used only by hintOpenMember to decide whether the
     * membership banner shows.
     */
    private boolean spBoolean;
    private boolean spBoolean1;
    /**
     * SharedPreferences key that, once true, keeps the first-use cover overlay hidden.
     */
    private String COVER_HINT = "cover";
    private SharedPreferences sp;
    /**
     * Brand-tab switch: true selects the brand group endpoints and false the material-not-brand
     * endpoints. tv_brand_cut flips it, and any other tab resets it to true through
     * defaultBrandType.
     */
    private boolean unSubBrand = true;
    /**
     * Value passed with every adapter setLoadState call: 1 while unSubBrand is false, 0 after it
     * is reset to true by the toggle.
     */
    private int unDy = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_information);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
        // Cleared after initData so the attention block in onResume, which runs next, does not
        // apply filters and reload a second time.
        ChangeInfo.SUB_ATTENTION_BIDDING = false;
    }

    @Override
    public void initData() {
        sp = getSharedPreferences(ChangeInfo.SUB_COVER_HINT,
                Context.MODE_PRIVATE);
        // The overlay shows until tv_know stores true under COVER_HINT, so it appears only until
        // the user dismisses it once.
        if (sp.getBoolean(COVER_HINT, false)) {
            rl_cover.setVisibility(View.GONE);
        } else {
            rl_cover.setVisibility(View.VISIBLE);
        }
        String sTitle = getIntent().getStringExtra("sTitle");
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        spBoolean = SpUtils.getSpBoolean(mContext, "memberBidExpire");
        spBoolean1 = SpUtils.getSpBoolean(mContext, "memberMaterialExpire");
        // The title extra is used when the StringUtils.isNull check passes; otherwise a fixed
        // default title is shown.
        if (StringUtils.isNull(sTitle)) {
            textTitle.setText(sTitle);
        } else {
            textTitle.setText("招标信息");
        }
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // Shows the spinner before the first request. The first success handler only clears
        // mIsRefreshing while the spinner is on, so this pairing matters.
        swipeRefresh.setRefreshing(true);
        // Maps a share feature id set elsewhere to a tab: 25 gives type 1, 26 gives type 2 and 27
        // gives type 0. Any other value keeps the default type 2 without updating the tab UI.
        // setTextCheckState zeroes the static, so each id is used once.
        int typeId = ChangeInfo.SUB_IS_TYPE_MOBID;
        if (25 == typeId) {
            this.type = 1;
            shareType = typeId;
            setTextCheckState(1);
        } else if (26 == typeId) {
            this.type = 2;
            shareType = typeId;
            setTextCheckState(2);
        } else if (27 == typeId) {
            this.type = 0;
            shareType = typeId;
            setTextCheckState(0);
        }
        // Attention restore: when the extra equals "ATTENTION", the tab and all filters saved by
        // the iv_share_attention click are copied back before the first request. Each filter is
        // copied only if set, so unset statics leave the field defaults in place.
        String attention = getIntent().getStringExtra("attention");
        if (StringUtils.isNull(attention)) {
            if ("ATTENTION".equals(attention)) {
                type = ChangeInfo.SUB_ATTENTION_TYPE;
                if (type == 0) {
                    shareType = 27;
                    tv_project.setTextColor(getResources().getColor(R.color.color_person1));
                } else if (1 == type) {
                    shareType = 25;
                    tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
                    tv_material.setTextColor(getResources().getColor(R.color.color_person1));
                } else if (2 == type) {
                    shareType = 26;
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
                if (ChangeInfo.SUB_ATTENTION_DQ_LIST != null &&
                        ChangeInfo.SUB_ATTENTION_DQ_LIST.size() > 0) {
                    // Assigns the shared list object itself rather than a copy, so later area
                    // edits also change ChangeInfo.SUB_ATTENTION_DQ_LIST.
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
            }
        }
        // These requests read the restored type, filters and shareType, so the restore above must
        // come first. The list response is handled only after the adapter exists.
        requestProjectData();
        requestLikeKey();
        requestWebKey();
        resetScript();
        // Only the brand tab checks for subscriptions, to decide whether the brand toggle shows,
        // and offers export.
        if (2 == type) {
            getSubscribeLike();
            tv_export.setVisibility(View.VISIBLE);
        }
        ivShareAward.setVisibility(View.VISIBLE);
        iv_share_attention.setVisibility(View.VISIBLE);
        // Popup height below the header. For example, a 1920-pixel screen where 168 dp equals 504
        // pixels and the bar is 144 pixels gives 1272 pixels.
        totalHeight = StringUtils.getHeight(mContext) -
                StringUtils.dip2px(mContext, 168) -
                StringUtils.getDaoHangHeight(mContext);
        requestNumData();
    }

    @Override
    public void initListener() {
        // Builds the list and adapter over the shared pList, titleList and contentList. Later
        // changes to those lists reach the screen only through notifyDataSetChanged or
        // setLoadState.
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        pAdapter = new SubscribeProjectAdapter(mContext, pList, titleList, contentList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (null != pAdapter) {
            recyclerMsg.setAdapter(pAdapter);
        }
        // Pull-to-refresh reloads page 1 with the current filters. The flags set here make the
        // response clear pList and scroll to the top.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
            }
        });
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a
        // first page is loading and pList may be cleared.
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Load-more first shows state 1, then requests the next page only if fewer rows are held
        // than the server total. For example, total 45 with 40 rows moves to the next page; with
        // 45 rows it sets state 3 and stops.
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                pAdapter.setLoadState(1, type, unDy);
                if (data != null) {
                    if (pList.size() < data.getTotal()) {
                        page++;
                        requestProjectData();
                    } else {
                        pAdapter.setLoadState(3, type, unDy);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scrolling puts back the normal question icon, which the iv_question click
                // swaps for the feedback icon.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    iv_question.setImageResource(R.mipmap.sub_question);
                }
            }
        });
        // Opening a row needs membership: tab 0 requires mBid 1, and tabs 1 and 2 require
        // mMaterial 1. Otherwise the membership dialog opens with an empty title.
        pAdapter.setOnItemClickLitener(new SubscribeProjectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                int pid = pList.get(position).getPid();
                if (type == 0 && 1 == mBid) {
                    Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("isHideType", type);
                    startActivity(intent);
                } else if (type == 1 || type == 2) {
                    if (1 == mMaterial) {
                        Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                        intent.putExtra("pid", pid);
                        intent.putExtra("isHideType", type);
                        startActivity(intent);
                    } else {
                        showSubscribeMember("");
                    }
                } else {
                    showSubscribeMember("");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // Clearing the inline search field reloads the unfiltered first page without pressing
        // search.
        edt_pub_search2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Fires when the text becomes empty, e.g. the user deletes everything or the
                // field is set to "". Page 1 is then reloaded without a keyword.
                if (s.length() == 0) {
                    keyWord = "";
                    StringUtils.hideSoftKeyboard(BiddingInformationActivity.this);
                    isFrist = true;
                    page = 1;
                    requestProjectData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 根据软件盘上的搜索
        edt_pub_search2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goToSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Handles every bound click. Tab and filter actions end by resetting to page 1 through
     * setDefaultParameter, while share, export and question actions open other screens or dialogs.
     */
    @OnClick({R.id.ll_black, R.id.edt_pub_search, R.id.rl_material, R.id.rl_brand,R.id.iv_open_member,
            R.id.rl_project, R.id.iv_question, R.id.tv_clear_search, R.id.iv_share_award,
            R.id.rl_sub_like, R.id.iv_share_attention, R.id.tv_export, R.id.tv_area,
            R.id.tv_know, R.id.tv_affiche, R.id.tv_data, R.id.iv_close, R.id.tv_brand_cut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the membership banner for this screen's lifetime only; nothing is stored.
            case R.id.iv_close:
                iv_close.setVisibility(View.GONE);
                iv_open_member.setVisibility(View.GONE);
                break;
            case R.id.iv_open_member:
                if (type == 0) {
                    startActivity(new Intent(mContext, MemberActivity.class));
                } else {
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
                break;
            case R.id.tv_know:
                // commit() writes synchronously, so the flag is saved before the overlay hides and
                // it stays hidden on the next start.
                if (sp != null) {
                    sp.edit().putBoolean(COVER_HINT, true).commit();
                }
                rl_cover.setVisibility(View.GONE);
                break;
            case R.id.ll_black:
                finish();
                break;
            // On tab 0 the search box is a text view that opens a separate search screen with
            // request code 2. The result returns in onActivityResult.
            case R.id.edt_pub_search:
                Intent intent = new Intent(mContext, BrandLibrarySearchActivity.class);
                intent.putExtra("searchType", type);
                intent.putExtra("keyWord", keyWord);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_clear_search:
                goToSearch();
                break;
            // Hides export and both empty-result icons before switching. setDefaultParameter sets
            // type and shareType again and reloads.
            case R.id.rl_project:
                type = 0;
                shareType = 27;
                tv_export.setVisibility(View.GONE);
                iv_sscjpb.setVisibility(View.GONE);
                iv_ssgdhy.setVisibility(View.GONE);
                setDefaultParameter(0);
                break;
            case R.id.rl_material:
                type = 1;
                shareType = 25;
                tv_export.setVisibility(View.GONE);
                iv_sscjpb.setVisibility(View.GONE);
                iv_ssgdhy.setVisibility(View.GONE);
                setDefaultParameter(1);
                break;
            // The brand tab shows export. The empty-result icons are hidden anyway because
            // requestProjectData hides them at its start.
            case R.id.rl_brand:
                type = 2;
                shareType = 26;
                tv_export.setVisibility(View.VISIBLE);
                setDefaultParameter(2);
                break;
            case R.id.iv_question:
                iv_question.setImageResource(R.mipmap.sub_question_feedback);
                startActivity(new Intent(mContext, BiddingQuestionActivity.class));
                break;
            // Saves the tab and every filter to static ChangeInfo fields so the attention screen
            // can use them. The area list is stored as the same object, not a copy.
            case R.id.iv_share_attention:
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
                ChangeInfo.SUB_IS_ATTENTION = true;
                startActivity(new Intent(mContext, SubscribeAttentionActivity.class));
                break;
            case R.id.rl_sub_like:
                Intent intent1 = new Intent(mContext, SubscribeCenterActivity.class);
                intent1.putExtra("subType",type);
                startActivity(intent1);
                break;
            // Sharing follows the same membership rule as opening a row; without membership the
            // dialog opens with "shareAward" as its title argument.
            case R.id.iv_share_award:
                if (type == 0 && 1 == mBid) {
                    shareAward();
                } else if (type == 1 || type == 2) {
                    if (1 == mMaterial) {
                        shareAward();
                    } else {
                        showSubscribeMember("shareAward");
                    }
                } else {
                    showSubscribeMember("shareAward");
                }
                break;
            case R.id.tv_export:
                getExportBrandVip();
                break;
            // The area list is fetched on every click, and the popup opens only after a successful
            // response.
            case R.id.tv_area:
                cityNum = 0;
                requestArea(view);
                break;
            case R.id.tv_affiche:
                requestAffiche(view);
                break;
            case R.id.tv_data:
                requestData(view);
                break;
            // Flips between the two brand endpoints. If unSubBrand was true, unDy becomes 1 and
            // unSubBrand false, so the reload in setDefaultParameter(2) uses the
            // material-not-brand endpoints.
            case R.id.tv_brand_cut:
                if (unSubBrand) {
                    unDy = 1;
                    tv_brand_cut.setText(getResources().getString(R.string.sub_brand_cut));
                } else {
                    unDy = 0;
                    tv_brand_cut.setText(getResources().getString(R.string.unsub_brand_cut));
                }
                unSubBrand = !unSubBrand;
                setDefaultParameter(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a result code of 1 from the search screen started with request code 2. A
        // keyword that passes the isNull check becomes the search; anything else clears it. Either
        // way, page 1 reloads with the spinner on.
        if (requestCode == 2 && resultCode == 1) {
            String keyword = data.getStringExtra("keyword");
            if (StringUtils.isNull(keyword)) {
                edt_pub_search.setText(keyword);
                keyWord = keyword;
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
     * Picks one of eight endpoints from type, membership and unSubBrand; the "OneList" variants
     * are used when the relevant membership value is 0. For example, type 2 with unSubBrand false
     * and mMaterial 1 uses the material-not-brand full list. A type outside 0 to 2 leaves the URL
     * empty.
     */
    private void requestProjectData() {
        // Both empty-result icons are hidden on every request; getReturnListType shows one again
        // only when a brand page comes back with a total of 0.
        iv_ssgdhy.setVisibility(View.GONE);
        iv_sscjpb.setVisibility(View.GONE);
        String url = "";
        if (type == 0) {
            if (mBid == 0) {
                url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectOneList";
            } else {
                url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectList";
            }
        } else if (1 == type) {
            if (mMaterial == 0) {
                url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectMaterialOneList";
            } else {
                url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectMaterialList";
            }
        } else if (2 == type) {
            if (unSubBrand) {
                if (mMaterial == 0) {
                    url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppOneList";
                } else {
                    url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppList";
                }
            } else {
                if (mMaterial == 0) {
                    url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppOneList";
                } else {
                    url = "https://www.tender.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppList";
                }
            }
        }
        // Non-members cannot page: for page 2 or later, the membership dialog opens, the load
        // state becomes 3 and no request is sent. page keeps the value onLoadMore already
        // increased.
        if (page > 1) {
            if (type == 0 && mBid == 0) {
                showSubscribeMember("");
                if (pAdapter != null) {
                    pAdapter.setLoadState(3, type, unDy);
                }
                return;
            }
            if ((type == 1 || type == 2) && mMaterial == 0) {
                showSubscribeMember("");
                if (pAdapter != null) {
                    pAdapter.setLoadState(3, type, unDy);
                }
                return;
            }
        }
        // Request filters: optional fields are added only when set, so an empty area list,
        // dateType -1 and strings that fail the isNull check are omitted. A JSONException leaves a
        // partly filled object that is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", page);
            object.put("pageSize", pageLength);
            if (StringUtils.isNull(keyWord)) {
                object.put("keyWord", keyWord);
            }
            if (areaIdList != null && areaIdList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    jsonArray.put(areaIdList.get(i));
                }
                object.put("areaIdList", jsonArray);
            }
            if (-1 != dateType) {
                object.put("dateType", dateType);
            }
            if (StringUtils.isNull(endDate)) {
                object.put("endDate", endDate);
            }
            if (StringUtils.isNull(noticeType)) {
                object.put("noticeType", noticeType);
            }
            if (StringUtils.isNull(startDate)) {
                object.put("startDate", startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the filters as a JSON body, with the stored loginId as the Authorization header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(object));
        OkGo.post(url).requestBody(body).headers("Authorization", SpUtils.getSp(mContext,
                "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // On success, mIsRefreshing is cleared only while the spinner is showing.
                if (swipeRefresh != null) {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                        mIsRefreshing = false;
                    }
                }
                // Responses that fail the isNull check are ignored after the spinner is cleared;
                // any parse failure is only printed.
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    pasePrjectJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the spinner and touch lock are cleared unconditionally, so the list
                // becomes usable again.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
                mIsRefreshing = false;
            }
        });
    }

    /**
     * Parses a list page and merges it into pList. Only code 200 with a data block changes the
     * list; other codes show the server message.
     */
    private void pasePrjectJson(String s) {
        subscribeMsgProjectBean = new Gson().fromJson(s, SubscribeMsgProjectBean.class);
        if (null != subscribeMsgProjectBean) {
            if (200 == subscribeMsgProjectBean.getCode()) {
                data = subscribeMsgProjectBean.getData();
                if (data != null) {
                    int total = data.getTotal();
                    // A total of 0 on the brand tab asks getReturnListType which empty-result icon
                    // to show; other tabs show a toast. Processing continues to the empty-list
                    // branch below.
                    if (total == 0) {
                        if (2 == type) {
                            getReturnListType();
                        } else {
                            ToastUtils.showToast(mContext, "暂无数据!");
                        }
                    }
                    // pList is cleared only once page 1 arrives, so the old rows stay visible
                    // until the new ones are ready.
                    if (1 == page) pList.clear();
                    if (data.getList() != null && data.getList().size() > 0) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        pAdapter.setLoadState(2, type, unDy);
                        pList.addAll(data.getList());
                        // First pages notify the whole adapter and scroll to the top. Later pages
                        // rely on setLoadState to refresh the appended rows.
                        if (isFrist) {
                            pAdapter.notifyDataSetChanged();
                            recyclerMsg.smoothScrollToPosition(0);
                        } else {
                            pAdapter.setLoadState(2, type, unDy);
                        }
                    } else {
                        // An empty list hides the whole refresh layout and sets load state 3; the
                        // next non-empty response makes it visible again.
                        swipeRefresh.setVisibility(View.GONE);
                        pAdapter.setLoadState(3, type, unDy);
                    }
                }
            } else {
                ToastUtils.showToast(mContext, subscribeMsgProjectBean.getMessage());
            }
        }
    }

    /**
     * Sends the same filter body as the list request, so the share key matches the filters in
     * force. The returned "data" string becomes webKey.
     */
    private void requestWebKey() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", page);
            object.put("pageSize", pageLength);
            if (StringUtils.isNull(keyWord)) {
                object.put("keyWord", keyWord);
            }
            if (areaIdList != null && areaIdList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < areaIdList.size(); i++) {
                    jsonArray.put(areaIdList.get(i));
                }
                object.put("areaIdList", jsonArray);
            }
            if (-1 != dateType) {
                object.put("dateType", dateType);
            }
            if (StringUtils.isNull(endDate)) {
                object.put("endDate", endDate);
            }
            if (StringUtils.isNull(noticeType)) {
                object.put("noticeType", noticeType);
            }
            if (StringUtils.isNull(startDate)) {
                object.put("startDate", startDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(object));
        OkGo.post("https://www.tender.example/info-reptile/biddingApp/getShareParameterKey").requestBody(body).headers("Authorization", SpUtils.getSp(mContext,
                "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    webKey = object.optString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads two string lists for the adapter and refreshes it. Any non-200 code leaves the lists
     * unchanged.
     */
    private void requestLikeKey() {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getBiddingProjectNounList").headers(
                "Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i(TAG, s);
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    SubscribeLikeKeyBean likeKeyBean = new Gson().fromJson(s,
                            SubscribeLikeKeyBean.class);
                    if (null != likeKeyBean) {
                        if (200 != likeKeyBean.getCode()) return;
                        SubscribeLikeKeyBean.DataBean data = likeKeyBean.getData();
                        titleList.addAll(data.getTitleList());
                        contentList.addAll(data.getContentList());
                    }
                    pAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the three tab count labels from projectCount, materialCount and brandCount; missing
     * keys read as 0 through optInt.
     */
    private void requestNumData() {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getBiddingProjectCount").headers(
                "Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (200 == code) {
                        // getJSONObject throws if "data" is missing, and the catch below swallows
                        // it, leaving the counts unchanged.
                        JSONObject obj = object.getJSONObject("data");
                        if (obj != null) {
                            int projectCount = obj.optInt("projectCount");
                            int materialCount = obj.optInt("materialCount");
                            int brandCount = obj.optInt("brandCount");
                            tvProjectNum.setText(StringUtils.getNumByString(projectCount));
                            tvMaterialNum.setText(StringUtils.getNumByString(materialCount));
                            tvBrandNum.setText(StringUtils.getNumByString(brandCount));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs a search from the inline field: it hides the keyboard, locks the list, resets to page 1
     * and refreshes the share key and script for the new keyword.
     */
    private void goToSearch() {
        isSearch = true;
        StringUtils.hideSoftKeyboard(BiddingInformationActivity.this);
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        keyWord = edt_pub_search2.getText().toString();
        requestProjectData();
        requestWebKey();
        resetScript();
    }

    /**
     * Re-reads membership so an upgrade made on MemberActivity changes endpoints and paging at
     * once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        // A change flag set elsewhere switches to the tab stored in SUB_IS_TYPE, then clears the
        // flag and tab and reloads the counts.
        if (ChangeInfo.SUB_IS_CHANGE) {
            ChangeInfo.SUB_IS_CHANGE = false;
            setDefaultParameter(ChangeInfo.SUB_IS_TYPE);
            ChangeInfo.SUB_IS_TYPE = 0;
            requestNumData();
        }
        // Mirrors the attention restore in initData for returns from another screen. The flag is
        // not cleared here, so while it stays true each resume reapplies the filters and reloads.
        if (ChangeInfo.SUB_ATTENTION_BIDDING) {
            type = ChangeInfo.SUB_ATTENTION_TYPE;
            if (type == 0) {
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
            if (ChangeInfo.SUB_ATTENTION_DQ_LIST != null &&
                    ChangeInfo.SUB_ATTENTION_DQ_LIST.size() > 0) {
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
     * Switches to tab 0, 1 or 2 and reloads page 1. defaultBrandType runs first so unSubBrand is
     * reset before requestProjectData picks an endpoint. Values outside 0 to 2 change nothing
     * after defaultBrandType.
     */
    private void setDefaultParameter(int pageNum) {
        defaultBrandType(pageNum);
        // Tab 0 shows the text view that opens the search screen and also reloads the lists from
        // requestLikeKey; tabs 1 and 2 show the inline search field.
        if (pageNum == 0) {
            edt_pub_search2.setVisibility(View.GONE);
            edt_pub_search.setVisibility(View.VISIBLE);
            type = 0;
            shareType = 27;
            tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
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
            requestLikeKey();
            requestProjectData();
            requestWebKey();
            resetScript();
        } else if (1 == pageNum) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            type = 1;
            shareType = 25;
            tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            // Setting the inline field to an empty string can also trigger the text watcher in
            // initListener, which reloads page 1 by itself.
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search2.setText(keyWord);
            } else {
                edt_pub_search2.setHint("请搜索项目信息、材料设备…");
                edt_pub_search2.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
            requestWebKey();
            resetScript();
        } else if (2 == pageNum) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            type = 2;
            shareType = 26;
            tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search2.setText(keyWord);
            } else {
                edt_pub_search2.setHint("请搜索项目信息、材料品牌…");
                edt_pub_search2.setText("");
            }
            swipeRefresh.setRefreshing(true);
            mIsRefreshing = true;
            isFrist = true;
            page = 1;
            requestProjectData();
            requestWebKey();
            resetScript();
        }
    }

    /**
     * Applies the tab visuals and search field for 0, 1 or 2 without changing type or sending
     * requests. It zeroes SUB_IS_TYPE_MOBID so that id is used only once.
     */
    private void setTextCheckState(int pageNum) {
        ChangeInfo.SUB_IS_TYPE_MOBID = 0;
        if (pageNum == 0) {
            edt_pub_search2.setVisibility(View.GONE);
            edt_pub_search.setVisibility(View.VISIBLE);
            tv_project.setTextColor(getResources().getColor(R.color.color_person1));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目名称…");
                edt_pub_search.setText("");
            }
        } else if (1 == pageNum) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            tv_material.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_brand.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search2.setText(keyWord);
            } else {
                edt_pub_search2.setHint("请搜索项目信息、材料设备…");
                edt_pub_search2.setText("");
            }
        } else if (2 == pageNum) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            tv_brand.setTextColor(getResources().getColor(R.color.color_person1));
            tv_project.setTextColor(getResources().getColor(R.color.sub_color_text));
            tv_material.setTextColor(getResources().getColor(R.color.sub_color_text));
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search2.setText(keyWord);
            } else {
                edt_pub_search2.setHint("请搜索项目信息、材料品牌…");
                edt_pub_search2.setText("");
            }
        }
    }

    /**
     * Fetches the province list each time the area filter opens and passes the clicked view as the
     * popup anchor.
     */
    private void requestArea(View view) {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getBiddingAreasList").headers(
                "Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    jsonArea(s, view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the popup only for code 200 with at least one province; other codes show the server
     * message.
     */
    private void jsonArea(String s, View view) {
        SubInfoAreaBean areaBean = new Gson().fromJson(s, SubInfoAreaBean.class);
        if (areaBean != null) {
            int code = areaBean.getCode();
            String message = areaBean.getMessage();
            if (200 == code) {
                List<SubInfoAreaBean.DataBean> data = areaBean.getData();
                if (data != null && data.size() > 0) {
                    showAreaWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Two-level area picker. Choosing a province swaps the city list, and city taps toggle flags
     * on the items themselves. Finish collects the ticked child ids into areaIdList and reloads.
     */
    private void showAreaWindow(List<SubInfoAreaBean.DataBean> data, View view) {
        tv_area.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_area, null);
        ListView lv_area = (ListView) popView.findViewById(R.id.lv_area);
        ListView lv_city = (ListView) popView.findViewById(R.id.lv_city);
        TextView tv_list_reset = (TextView) popView.findViewById(R.id.tv_reset_area);
        TextView tv_list_finish = (TextView) popView.findViewById(R.id.tv_finish_area);
        // Focusable full-width popup of totalHeight. The background drawable lets outside touches
        // dismiss it.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When no city is ticked the label goes back to the plain area text; otherwise it
                // keeps the "name(n)" form.
                if (cityNum == 0) tv_area.setText("地区");
                tv_area.setSelected(false);
            }
        });
        // Restores the last finished selection from putDataBean. The matching province in the
        // fresh list takes the saved child list and its flags, and cityNum counts the ticks; for
        // example, two ticked children show "name(2)". When no bean is restored, the first
        // province is preselected.
        selectDataBean = new Gson().fromJson(putDataBean,
                SubInfoAreaBean.DataBean.class);
        SubInfoCityAdapter cityAdapter = new SubInfoCityAdapter(mContext);
        if (selectDataBean != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getAreaid() == selectDataBean.getAreaid()) {
                    dataBean = selectDataBean;
                    cityName = dataBean.getAreaname();
                    data.get(i).setSelectCity(true);
                    data.get(i).setChildList(selectDataBean.getChildList());
                    childList = selectDataBean.getChildList();
                    cityAdapter.setDataList(selectDataBean.getChildList());
                    for (int j = 0; j < selectDataBean.getChildList().size();
                         j++) {
                        if (selectDataBean.getChildList().get(j).isSelectCity()) {
                            cityNum++;
                        }
                    }
                    break;
                }
            }
            tv_area.setText(selectDataBean.getAreaname() + "(" + cityNum + ")");
        } else {
            if (data != null && data.size() > 0) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Switching province clears the child flags of every other province, while the
                // clicked one keeps its own flags.
                SubInfoAreaBean.DataBean areaBean = data.get(position);
                cityName = areaBean.getAreaname();
                cityNum = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (areaBean.getAreaid() == data.get(i).getAreaid()) {
                        data.get(i).setSelectCity(true);
                    } else {
                        data.get(i).setSelectCity(false);
                        List<SubInfoAreaBean.DataBean.ChildListBean> auxiliaryList =
                                data.get(i).getChildList();
                        for (int j = 0; j < auxiliaryList.size();
                             j++) {
                            auxiliaryList.get(j).setSelectCity(false);
                        }
                    }
                }
                areaAdapter.notifyDataSetChanged();
                childList = areaBean.getChildList();
                cityAdapter.setDataList(childList);
            }
        });
        lv_city.setAdapter(cityAdapter);
        // Each tap flips one child and adjusts cityNum by one. For example, ticking two cities
        // then unticking one gives "name(1)".
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int
                    position, long id) {
                if (childList != null && childList.size() > 0) {
                    childList.get(position).setSelectCity(!childList.get(position).isSelectCity());
                    if (childList.get(position).isSelectCity()) {
                        cityNum++;
                    } else {
                        cityNum--;
                    }
                    tv_area.setText(cityName + "(" + cityNum + ")");
                    cityAdapter.notifyDataSetChanged();
                }
            }
        });
        // Reset clears the ticks of the shown province, the count and putDataBean, but areaIdList
        // keeps its old ids until finish is pressed.
        tv_list_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childList != null && childList.size() > 0) {
                    for (int i = 0; i < childList.size(); i++) {
                        childList.get(i).setSelectCity(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
                cityNum = 0;
                putDataBean = "";
                tv_area.setText("地区");
            }
        });
        // Finish uses the first province flagged as selected; if none is flagged, dataBean keeps
        // its earlier value. The ticked child ids are saved, the popup closes and page 1 reloads.
        tv_list_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaIdList.clear();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        SubInfoAreaBean.DataBean areaBean = data.get(i);
                        if (areaBean.isSelectCity()) {
                            dataBean = areaBean;
                            break;
                        }
                    }
                }
                if (dataBean != null) {
                    putDataBean = new Gson().toJson(dataBean);
                    List<SubInfoAreaBean.DataBean.ChildListBean> childListBean =
                            dataBean.getChildList();
                    if (childListBean != null && childListBean.size() > 0) {
                        for (int i = 0; i < childListBean.size();
                             i++) {
                            if (childListBean.get(i).isSelectCity()) {
                                areaIdList.add(childListBean.get(i).getAreaid());
                            }
                        }
                    }
                }
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    private void requestAffiche(View view) {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getBiddingNoticeTypeList").headers(
                "Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    jsonAffiche(s, view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the notice-type popup only for code 200 with a non-empty list; other codes show the
     * server message.
     */
    private void jsonAffiche(String s, View view) {
        SubInfoAfficheBean bean = new Gson().fromJson(s,
                SubInfoAfficheBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                List<String> data = bean.getData();
                if (data != null && data.size() > 0) {
                    showAfficheWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Notice-type grid. The adapter receives the current noticeType to mark it, and one tap
     * applies the value, closes the popup and reloads.
     */
    private void showAfficheWindow(List<String> data, View view) {
        tv_affiche.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_affiche, null);
        GridView grid_name = (GridView) popView.findViewById(R.id.grid_name);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                noticeType = data.get(position);
                tv_affiche.setText(noticeType);
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    private void requestData(View view) {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getBiddingDateTypeList").headers(
                "Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    jsonData(s, view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the date popup only for code 200 with a non-empty list; other codes show the server
     * message.
     */
    private void jsonData(String s, View view) {
        SubInfoDataBean bean = new Gson().fromJson(s, SubInfoDataBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                List<String> data = bean.getData();
                if (data != null && data.size() > 0) {
                    showDataWindow(data, view);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Date picker: a preset item and a custom start/end range exclude each other. Picking a preset
     * clears both dates and reloads at once, and tapping a date field sets dateType to -1. Custom
     * dates are applied only by the finish button.
     */
    private void showDataWindow(List<String> data, View view) {
        tv_data.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_data, null);
        GridView grid_name = (GridView) popView.findViewById(R.id.grid_time);
        et_begin_time = (TextView) popView.findViewById(R.id.et_begin_time);
        et_end_time = (TextView) popView.findViewById(R.id.et_end_time);
        TextView tv_list_reset = (TextView) popView.findViewById(R.id.tv_reset_time);
        TextView tv_list_finish = (TextView) popView.findViewById(R.id.tv_finish_time);
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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
        // Shows custom dates saved earlier that pass the isNull check; otherwise the fields keep
        // their layout defaults.
        if (StringUtils.isNull(startDate)) {
            et_begin_time.setText(startDate);
        }
        if (StringUtils.isNull(endDate)) {
            et_end_time.setText(endDate);
        }
        SubInfoDataAdapter dataAdapter = new SubInfoDataAdapter(mContext, data, dateType);
        grid_name.setAdapter(dataAdapter);
        grid_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The grid position itself is sent as dateType; for example, tapping the third
                // item sends 2. The popup stays open while the list reloads.
                dateType = position;
                dataAdapter.setSelection(position);
                tv_data.setText(data.get(position));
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
            public void onClick(View v) {
                dateType = -1;
                dataAdapter.setSelection(-1);
                getTimeView(1);
            }
        });
        et_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = -1;
                dataAdapter.setSelection(-1);
                getTimeView(2);
            }
        });
        tv_list_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Applies whatever both date fields show, including empty text after a preset was chosen.
        // It then closes the popup and reloads.
        tv_list_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDate = et_begin_time.getText().toString();
                endDate = et_end_time.getText().toString();
                popupWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Date dialog with year, month and day wheels, each starting at an index from StringUtils.
     * Confirming writes "year-month-day" into the start field when i is 1 and into the end field
     * otherwise, and labels tv_data as custom. Nothing is sent until the popup's finish button.
     */
    private void getTimeView(int i) {
        View timepickerview = LayoutInflater.from(mContext).inflate(R.layout.item_sub_select_time, null);
        final MyWheelView wv = (MyWheelView) timepickerview.findViewById(R.id.wheel_view_wv);
        final MyWheelView wv1 = (MyWheelView) timepickerview.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wv2 = (MyWheelView) timepickerview.findViewById(R.id.wheel_view_wv2);
        wv.setOffset(1);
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
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText("请选择日期");
        textView.setTextSize(14);
        textView.setHeight(80);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setCustomTitle(textView).setView(timepickerview).show();
        TextView txt_sure = (TextView) timepickerview.findViewById(R.id.txt_sure);
        TextView txt_cancel = (TextView) timepickerview.findViewById(R.id.txt_cancel);
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv.getSeletedItem();
                wv1.getSeletedItem();
                wv2.getSeletedItem();
                if (1 == i) {
                    et_begin_time.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem()+ "-" + wv2.getSeletedItem());
                } else {
                    et_end_time.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem() + "-" + wv2.getSeletedItem());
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
     * Membership prompt for the current tab; its confirm button closes it and opens
     * MemberActivity.
     */
    private void showSubscribeMember(String mTitle) {
        SubscribeMemberDialog powerDialog = new SubscribeMemberDialog(mContext, type, mTitle);
        powerDialog.setYesOnclickListener(new SubscribeMemberDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {
                powerDialog.dismiss();
                if (type == 0) {
                    startActivity(new Intent(mContext, MemberActivity.class));
                } else {
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
            }
        });
        powerDialog.show();
    }

    /**
     * Configures a one-click share panel with the share title, the webInfo link built by
     * shareAward, and the script as text and comment.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getResources().getString(R.string.share_title));
        oks.setTitleUrl(webInfo);
        oks.setText(script);
        oks.setImageUrl("http://www.tender.example/images/logo5.png");
        oks.setUrl(webInfo);
        oks.setComment(script);
        oks.setSite(getResources().getString(R.string.share_title));
        oks.setSiteUrl(webInfo);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        oks.show(mContext);
    }

    /**
     * Replaces the title only for the WechatMoments platform; other platforms keep the values set
     * in showShare.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(getResources().getString(R.string.share_title));
            }
        }
    }

    /**
     * Fetches a share script for the current shareType, so it must run after shareType changes. It
     * sends no Authorization header and keeps the old script on failure.
     */
    private void resetScript() {
        OkGo.get("https://www.tender.example/info-admin/v1/share/features/getRandomScript").params("shareFeaturesId", shareType,
                new boolean[]{}).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!StringUtils.isNull(s)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (200 == code) {
                        JSONObject obj = object.getJSONObject("data");
                        script = obj.optString("script");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onReturnSceneData(Scene scene) {

    }

    /**
     * setIntent makes getIntent return the new intent before MobLink reads it for scene restoring.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    /**
     * Builds the share link in two steps: MobLink returns a mob id for a "subscriptInfo" scene
     * carrying the user id and shareType, then the link adds webKey, that id, shareType as xmlType
     * and the user id. A failure shows a toast and no dialog.
     */
    private void shareAward() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
        params.put("shareSource", shareType);
        Scene scene = new Scene();
        scene.path = "subscriptInfo";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener<String>() {
            @Override
            public void onResult(String s) {
                webInfo = "https://h5.cc.tender.example/subscriptNews?" +
                        "webKey=" + webKey +
                        "&mobid=" + s +
                        "&xmlType=" + shareType + "&userid=" + SpUtils.getSp(mContext, "userid");
                ShareItemBean bean = new ShareItemBean(getResources().getString(R.string.share_title), webInfo, script);
                ShareItemDialog shareItemDialog = new ShareItemDialog(mContext, bean);
                shareItemDialog.show();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(mContext, "分享失败");
            }
        });
    }

    /**
     * The brand tab asks the server whether the brand toggle should show. Other tabs reset the
     * toggle to the brand group endpoints and hide it.
     */
    private void defaultBrandType(int i) {
        if (2 == i) {
            getSubscribeLike();
        } else {
            unSubBrand = true;
            tv_brand_cut.setText(getResources().getString(R.string.unsub_brand_cut));
            tv_brand_cut.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the user's type-3 subscriptions; the brand toggle is shown only when at least one
     * is returned. Errors leave its visibility unchanged.
     */
    private void getSubscribeLike() {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getBiddingTypeListByUser").params("type", 3, new boolean[]{}).headers(
                "Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    SubscribeTypeBean bean =
                            new Gson().fromJson(s, SubscribeTypeBean.class);
                    if (bean != null && 200 == bean.getCode()) {
                        List<SubscribeTypeBean.DataBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            tv_brand_cut.setVisibility(View.VISIBLE);
                        } else {
                            tv_brand_cut.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the membership banner for tab 0 when mBid is 0 or its expiry flag is set; other tabs
     * use mMaterial and its expiry flag.
     */
    private void hintOpenMember(int i) {
        iv_close.setVisibility(View.GONE);
        iv_open_member.setVisibility(View.GONE);
        if (i == 0) {
            if (0 == mBid || spBoolean) {
                iv_close.setVisibility(View.VISIBLE);
                iv_open_member.setVisibility(View.VISIBLE);
            }
        } else {
            if (0 == mMaterial || spBoolean1) {
                iv_close.setVisibility(View.VISIBLE);
                iv_open_member.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets every shared attention filter to the same defaults as this class's fields, with -1
     * for no date type, so the next instance starts unfiltered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChangeInfo.SUB_ATTENTION_BIDDING = false;
        ChangeInfo.SUB_ATTENTION_TYPE = 0;
        ChangeInfo.SUB_ATTENTION_DQ = "";
        ChangeInfo.SUB_ATTENTION_ZB = "";
        ChangeInfo.SUB_ATTENTION_SJ = "";
        ChangeInfo.SUB_ATTENTION_DQ_LIST = null;
        ChangeInfo.SUB_ATTENTION_ZB_NOTICETYPE = "";
        ChangeInfo.SUB_ATTENTION_SJ_DATETYPE = -1;
        ChangeInfo.SUB_ATTENTION_SJ_STARTDATE = "";
        ChangeInfo.SUB_ATTENTION_SJ_ENDDATE = "";
        ChangeInfo.SUB_ATTENTION_DQ_PUTDATABEAN = "";
    }

    /**
     * Asks whether export is allowed; a true "data" opens the export dialog in style 1 and false
     * in style 2. Non-200 codes show the server message centered.
     */
    private void getExportBrandVip() {
        OkGo.get("https://www.tender.example/info-admin/v1/bidding/user/export/isExportBrandVip")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("getExportBrandVip", s);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (200 == code) {
                        boolean data = object.optBoolean("data");
                        if (data) {
                            // 有权限
                            showExportMaterial(1);
                        } else {
                            // 无权限
                            showExportMaterial(2);
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both dialog buttons only dismiss it.
     */
    private void showExportMaterial(int powerStyle) {
        ExportProjectDialog powerDialog = new ExportProjectDialog(mContext,powerStyle);
        powerDialog.setYesOnclickListener(new ExportProjectDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {
                powerDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                powerDialog.dismiss();
            }
        });
        powerDialog.show();
    }

    /**
     * Used when a brand page has a total of 0: a returned 1 shows iv_ssgdhy, a 2 shows iv_sscjpb,
     * and any other value, error code or parse failure hides both and shows the no-data toast.
     */
    private void getReturnListType() {
        OkGo.get("https://www.tender.example/info-reptile/biddingApp/getReturnListType")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (200 == code) {
                        int data = object.optInt("data");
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
}

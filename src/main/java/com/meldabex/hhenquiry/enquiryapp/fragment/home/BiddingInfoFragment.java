/*
 * Drives a bidding-subscription screen that shows one of three result lists: projects, materials
 * or brands, held in `type` as 0, 1 or 2. It pages the server results into a RecyclerView, and the
 * user can narrow them with pop-ups for area, notice type, date and amount. Every tab switch and
 * filter change goes through setDefaultParameter. That method resets paging and the search box,
 * reloads page 1 through requestProjectData and publishes the filter state to static ChangeInfo
 * fields. requestProjectData picks an endpoint from the list type and the membership flags read
 * from SpUtils, then builds a JSON body from the filter fields, and paseProjectJson merges each
 * reply into pList. Side requests load tab counts, highlight keywords, an advertisement banner,
 * share keys and the company info that decides whether switching to materials or brands first asks
 * for that info.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.home;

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
import com.meldabex.hhenquiry.enquiryapp.activity.BrandLibrarySearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeAttentionActivity;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BiddingInfoFragment extends Fragment {
    public static final String TAG = "BiddingInfoFragment";
    @BindView(R.id.edt_pub_search)
    TextView edt_pub_search;
    /**
     * Shows the result rows for the current type. Its adapter, layout manager, divider and scroll
     * listener are attached in initListener.
     */
    @BindView(R.id.recycler_msg)//订阅数据列表
            RecyclerView recyclerMsg;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * Editable search box shown for the material and brand lists. Both the keyboard search action
     * and tv_clear_search run goToSearch with its text, and removing text from its start reloads
     * without a keyword.
     */
    @BindView(R.id.edt_pub_search2)
    EditText edt_pub_search2;
    @BindView(R.id.tv_clear_search)
    TextView tv_clear_search;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.view_project)
    View view_project;
    @BindView(R.id.view_material)
    View view_material;
    /**
     * Advertisement banner. setHideOrShow shows either it or iv_lj_more depending on stateTx, and
     * closing it also tells the server through requestClosePic.
     */
    @BindView(R.id.rl_tx)
    RelativeLayout rl_tx;
    @BindView(R.id.iv_jump_tx)
    ImageView iv_jump_tx;
    @BindView(R.id.iv_close_tx)
    ImageView iv_close_tx;
    @BindView(R.id.iv_open_member)
    ImageView iv_open_member;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_att)
    TextView tv_att;
    @BindView(R.id.rl_sub_like)
    RelativeLayout rl_sub_like;//修改订阅类型
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_affiche)
    TextView tv_affiche;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.iv_lj_more)
    ImageView iv_lj_more;
    /**
     * getReturnListType shows at most one of these two hints after a brand list comes back empty.
     * requestProjectData hides both before every list request, so a hint never outlives the next
     * query.
     */
    @BindView(R.id.iv_sscjpb)
    ImageView iv_sscjpb;
    @BindView(R.id.iv_ssgdhy)
    ImageView iv_ssgdhy;

    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.rl_project)
    RelativeLayout rl_project;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.rl_material)
    RelativeLayout rl_material;
    @BindView(R.id.tv_material_num)
    TextView tvMaterialNum;
    @BindView(R.id.rl_brand)
    RelativeLayout rl_brand;
    @BindView(R.id.tv_brand_num)
    TextView tvBrandNum;
    /**
     * Toggles the brand list between its two endpoint families. It flips unSubBrand and undy
     * together and swaps its own label between two string resources.
     */
    @BindView(R.id.tv_brand_cut)
    TextView tv_brand_cut;
    /**
     * Export action, shown only while the brand list is selected. Its click asks getExportBrandVip
     * which export dialog mode to open.
     */
    @BindView(R.id.tv_export)
    TextView tv_export;

    private Context mContext;
    /**
     * Membership flags from SpUtils, reread in onResume so a purchase made in MemberActivity takes
     * effect on return. mBid governs the project list and mMaterial governs the material and brand
     * lists. A 0 selects the "OneList" endpoints and blocks pages after the first, and only a 1
     * lets a row click open the detail screen.
     */
    private int mBid, mMaterial;

    /**
     * True while a refresh is pending. The RecyclerView touch listener swallows every touch while
     * it is set, and the list request callbacks clear it.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for page-1 loads from refresh, search or filter changes, and paseProjectJson then
     * notifies the whole adapter and scrolls to the top. onLoadMore sets it false so appended
     * pages keep the scroll position.
     */
    private boolean isFrist = true;
    private boolean isSearch = false;//是否是搜索
    private boolean spBoolean, spBoolean1;//是否过期
    private int type = 0;//0订阅项目,1订阅材料,2订阅品牌
    /**
     * page is 1-based and sent as pageNum. Every new query sets it back to 1, and only onLoadMore
     * increments it. pageLength is sent as pageSize, so each response holds at most 20 rows if the
     * server honours it.
     */
    private int page = 1, pageLength = 20;
    /**
     * Added to the list and share-key request bodies only when StringUtils.isNull(keyWord) returns
     * true. goToSearch, onResume and the text watcher are the only places that change it.
     */
    private String keyWord = "";//搜索关键字

    private SubscribeProjectAdapter pAdapter;
    private SubscribeMsgProjectBean subscribeMsgProjectBean;
    /**
     * Holds the last parsed page, whose total and totalPage decide in onLoadMore whether another
     * page is requested. It stays null until the first 200 reply arrives.
     */
    private SubscribeMsgProjectBean.DataBean data;
    /**
     * Backs the adapter. It is cleared only when page 1 is parsed and appended to for every later
     * page.
     */
    private List<SubscribeMsgProjectBean.DataBean.ListBean> pList = new ArrayList<>();
    /**
     * Highlight titles and contents passed to the adapter constructor. requestLikeKey clears and
     * refills these same list objects and then notifies the adapter, rather than assigning new
     * lists.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> contentList = new ArrayList<>();

    private int tId;
    /**
     * Sent as noticeType when StringUtils.isNull returns true for it. The notice-type pop-up
     * passes the current value to its adapter and replaces it with the tapped entry.
     */
    private String noticeType = "全部";//公告类型
    /**
     * Position of the chosen preset in the date grid, or -1 when none is chosen. Only values other
     * than -1 are sent. Picking a preset clears startDate and endDate, and tapping a custom date
     * field sets this back to -1, so a preset and a custom range are never both active.
     */
    private int dateType = -1;//日期类型-1默认
    private String startDate;//开始日期
    private String endDate;//结束日期
    /**
     * Amount bounds kept as strings and sent as minPrice and maxPrice. They are set either from a
     * preset's min and max or from the typed boxes in the amount pop-up.
     */
    private String lowMoney;//最小金额
    private String highMoney;//最大金额
    /**
     * Ids of the ticked cities of the confirmed province. Only the area pop-up's finish button
     * rebuilds it. setAttentionData hands this same list object to ChangeInfo, so later clears and
     * adds are seen there as well.
     */
    private List<Integer> areaIdList = new ArrayList<>();//地区

    /**
     * Kept in step with undy: unSubBrand true goes with undy 0. tv_brand_cut flips both, and
     * defaultBrandType restores true and 0 whenever a non-brand list is chosen. requestProjectData
     * reads unSubBrand to choose between the brand endpoints, and undy is passed to every
     * setLoadState call.
     */
    private boolean unSubBrand = true;//取消订阅品牌
    private int undy = 0;//0不是取消订阅，1是取消订阅

    /**
     * titleTx comes from the banner response and becomes the web page title. brand, company and
     * linkman come from requestCompanyInfo and prefill BiddingRzDialog.
     */
    private String titleTx, brand, company, linkman;
    /**
     * -1 until the banner response arrives. setHideOrShow shows the banner for 1, shows iv_lj_more
     * for 0, and leaves both views as they are for any other value.
     */
    private int stateTx = -1;
    /**
     * Height in pixels given to all four filter pop-ups, computed once in initData.
     */
    private int totalHeight;
    /**
     * While true, tapping the material or brand tab opens BiddingRzDialog instead of switching
     * lists. requestCompanyInfo sets it, and a 200 reply from updateUserCompanyInfo clears it.
     */
    private boolean ifPopUp;
    private boolean isExecute = false;

    public static BiddingInfoFragment newInstance(int tId) {
        final BiddingInfoFragment fragment = new BiddingInfoFragment();
        fragment.tId = tId;
        return fragment;
    }

    /**
     * The requests that initData starts have callbacks that use pAdapter, which initListener
     * creates afterwards. The spinner is switched on here so it shows until the first list reply
     * or error turns it off.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bidding_info, container, false);
        mContext = getContext();
        ButterKnife.bind(this, view);
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));//设置刷新颜色
        swipeRefresh.setRefreshing(true);
        initData();
        initListener();
        return view;
    }

    private void initData() {
        // totalHeight is the screen height minus 258dp, minus the status bar height, plus the
        // value from StringUtils.getDaoHangHeight. Example at density 3: 258dp is 774px; with a
        // status bar of 72 and a getDaoHangHeight value of 168, height is 774 + 72 − 168 = 678, so
        // a 1920px screen gives a totalHeight of 1242.
        int actionBarHeight = StringUtils.getDaoHangHeight(mContext);
        // 获取状态栏高度
        int mStautsHeight = StringUtils.getStatusBarHeight(mContext);
        int height = StringUtils.dip2px(mContext, 258);
        height = height + mStautsHeight;
        height = height - actionBarHeight;
        totalHeight = StringUtils.getHeight(mContext) - height;
        // Membership flags and expiry booleans are read before any list request, because
        // requestProjectData chooses its endpoint from mBid and mMaterial.
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        spBoolean = SpUtils.getSpBoolean(mContext, "memberBidExpire");
        spBoolean1 = SpUtils.getSpBoolean(mContext, "memberMaterialExpire");
        // The screen starts on the project list at page 1. The search text depends on
        // StringUtils.isNull(keyWord): when it returns true the keyword is shown, otherwise the
        // hint is set and the text emptied.
        page = 1;
        type = 0;
        if (type == 0) {
            edt_pub_search2.setVisibility(View.GONE);
            edt_pub_search.setVisibility(View.VISIBLE);
            if (StringUtils.isNull(keyWord)) {
                edt_pub_search.setText(keyWord);
            } else {
                edt_pub_search.setHint("请搜索项目名称…");
                edt_pub_search.setText("");
            }
        }
        // These requests run independently and update separate views or ChangeInfo fields. The
        // list and share-key requests read the filter fields as they are at call time.
        requestServePic();
        requestProjectData();
        requestLikeKey();
        requestNumData();
        requestWebKey();
        // Passes 27 as shareFeaturesId for the project list; setDefaultParameter passes 25 for
        // materials and 26 for brands.
        resetScript(27);
        if (2 == type) {
            getSubscribeLike();
            tv_att.setVisibility(View.GONE);
            tv_export.setVisibility(View.VISIBLE);
        } else {
            tv_att.setVisibility(View.VISIBLE);
            tv_export.setVisibility(View.GONE);
        }
        // Until this reply arrives, ifPopUp stays false, so the material and brand tabs switch
        // lists without the company-info dialog.
        requestCompanyInfo();
    }

    private void initListener() {
        //设置列表
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter receives the three lists by reference, and the later clears and adds on
        // those lists are followed by adapter notifications elsewhere.
        pAdapter = new SubscribeProjectAdapter(mContext, pList, titleList, contentList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (pAdapter != null) recyclerMsg.setAdapter(pAdapter);
        // Pull-to-refresh reloads page 1 with the current filters and requests a new share key.
        // Setting isFrist makes paseProjectJson replace the rows and scroll to the top.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
                requestWebKey();
            }
        });
        //设置条目触摸事件，刷新时，无法滑动
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //刷新时，不能点击事件和滑动
                if (mIsRefreshing) return true;
                else return false;
            }
        });
        //上拉加载更多
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                pAdapter.setLoadState(1, type, undy);
                if (data != null) {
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

        // A row opens SubscribeInfoActivity only when the membership flag for the current list
        // equals 1: mBid for type 0, mMaterial for types 1 and 2. In every other case the
        // membership dialog opens. isFastClickActivity suppresses repeated launches, and position
        // indexes pList directly.
        pAdapter.setOnItemClickLitener(new SubscribeProjectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // 条目单击事件
                final int pid = pList.get(position).getPid();
                final String pname = pList.get(position).getPname();
                final String registerDate = pList.get(position).getRegisterDate();
                final String areaname = pList.get(position).getAreaname();
                final String noticeType = pList.get(position).getNoticeType();
                // The current type is also passed as isHideType, together with the row's pid,
                // name, registration date, area and notice type.
                if (type == 0) {
                    if (1 == mBid) {//可以查看
                        if (!StringUtils.isFastClickActivity(SubscribeInfoActivity.class.getSimpleName())) {
                            Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                            intent.putExtra("pid", pid);
                            intent.putExtra("isHideType", type);
                            intent.putExtra("pname", pname);
                            intent.putExtra("registerDate", registerDate);
                            intent.putExtra("areaname", areaname);
                            intent.putExtra("noticeType", noticeType);
                            startActivity(intent);
                        }
                    } else {//不可以查看
                        showSubscribeMember("");
                    }
                } else if (type == 1 || type == 2) {
                    if (1 == mMaterial) {//可以查看
                        if (!StringUtils.isFastClickActivity(SubscribeInfoActivity.class.getSimpleName())) {
                            Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                            intent.putExtra("pid", pid);
                            intent.putExtra("isHideType", type);
                            intent.putExtra("pname", pname);
                            intent.putExtra("registerDate", registerDate);
                            intent.putExtra("areaname", areaname);
                            intent.putExtra("noticeType", noticeType);
                            startActivity(intent);
                        }
                    } else {//不可以查看
                        showSubscribeMember("");
                    }
                } else {
                    showSubscribeMember("");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // 条目长按事件
            }
        });

        // Only the keyboard's search action starts a search; other editor actions fall through to
        // the default handling.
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

        // The reload starts whenever text is removed from position 0 without new text being
        // inserted, as when the box is emptied. Deleting just the first character of a longer text
        // meets the same condition. The keyword is cleared both here and in
        // ChangeInfo.SUB_SEARCH_KEY before reloading.
        edt_pub_search2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (count == 0 && start == 0) {
                    keyWord = "";
                    ChangeInfo.SUB_SEARCH_KEY = "";
                    StringUtils.hideSoftKeyboard(mContext, getActivity());
                    requestProjectData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * One handler for every bound click, dispatched on the view id. Each list switch or filter
     * pop-up ends in setDefaultParameter, either directly or through the pop-up's callbacks.
     */
    @OnClick({R.id.rl_project, R.id.rl_material, R.id.edt_pub_search, R.id.iv_close, R.id.iv_open_member, R.id.rl_sub_like, R.id.tv_export,
            R.id.tv_brand_cut, R.id.tv_att, R.id.tv_area, R.id.iv_lj_more, R.id.tv_affiche, R.id.tv_data, R.id.tv_money, R.id.rl_brand,
            R.id.tv_clear_search, R.id.iv_jump_tx, R.id.iv_close_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // When ifPopUp is set, the company-info dialog opens and the switch to type 1 happens
            // only after it is submitted. Otherwise type, ChangeInfo.SUB_SHARE_TYPE and the list
            // change at once.
            case R.id.rl_material:
                iv_sscjpb.setVisibility(View.GONE);
                iv_ssgdhy.setVisibility(View.GONE);
                tv_att.setVisibility(View.VISIBLE);
                tv_export.setVisibility(View.GONE);
                if (ifPopUp) {
                    showBiddingRz(1);
                } else {
                    type = 1;
                    ChangeInfo.SUB_SHARE_TYPE = 1;
                    setDefaultParameter(1);
                }
                break;
            // Hides the banner locally and reports the close to the server. requestClosePic then
            // sets stateTx to 0, so later setHideOrShow calls keep the banner hidden.
            case R.id.iv_close_tx://关闭图片
                rl_tx.setVisibility(View.GONE);
                iv_lj_more.setVisibility(View.VISIBLE);
                requestClosePic();
                break;
            case R.id.iv_jump_tx:
            case R.id.iv_lj_more:
                Intent intent = new Intent(mContext, NewWebActivity.class);
                // Uses titleTx from the banner response when StringUtils.isNull returns true for
                // it, and otherwise a fixed title.
                intent.putExtra("titleName", StringUtils.isNull(titleTx) ? titleTx : "服务体系");//标题
                intent.putExtra("webUrl", "https://h5.bidinfo.example/news/supplierServe");//跳转页面
                startActivity(intent);
                break;
            case R.id.tv_clear_search://点击搜索
                goToSearch();
                break;
            // Same gate as the material tab. On a direct switch the attention link is hidden and
            // the export action shown, which only the brand list offers.
            case R.id.rl_brand:
                if (ifPopUp) {
                    showBiddingRz(2);
                } else {
                    type = 2;
                    ChangeInfo.SUB_SHARE_TYPE = 2;
                    tv_att.setVisibility(View.GONE);
                    tv_export.setVisibility(View.VISIBLE);
                    setDefaultParameter(2);
                }
                break;
            case R.id.tv_att://跳转我的订阅
                Intent attIntent = new Intent(mContext, SubscribeAttentionActivity.class);
                startActivity(attIntent);
                break;
            case R.id.iv_open_member://开通会员
                if (type == 0) {
                    Intent intent2 = new Intent(mContext, MemberActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(mContext, MemberActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.iv_close://关闭标签
                iv_close.setVisibility(View.GONE);
                iv_open_member.setVisibility(View.GONE);
                break;
            case R.id.tv_export:
                getExportBrandVip();
                break;
            // The project tab has no ifPopUp gate and always switches at once.
            case R.id.rl_project://项目列表
                type = 0;
                ChangeInfo.SUB_SHARE_TYPE = 0;
                iv_sscjpb.setVisibility(View.GONE);
                iv_ssgdhy.setVisibility(View.GONE);
                tv_att.setVisibility(View.VISIBLE);
                tv_export.setVisibility(View.GONE);
                setDefaultParameter(0);
                break;
            case R.id.rl_sub_like://修改订阅
                // Passes the current list type as subType so the subscription screen opens on the
                // matching kind.
                if (!StringUtils.isFastClickActivity(SubscribeCenterActivity.class.getSimpleName())) {
                    Intent intent1 = new Intent(mContext, SubscribeCenterActivity.class);
                    intent1.putExtra("subType", type);//订阅类型
                    startActivity(intent1);
                }
                break;
            case R.id.tv_brand_cut://切换品牌报价和取消品牌报价
                // When unSubBrand is true, undy becomes 1 and the label becomes sub_brand_cut,
                // then unSubBrand turns false; the next tap reverses all three.
                // setDefaultParameter(2) reloads, and requestProjectData reads the new unSubBrand
                // to pick the endpoint.
                if (unSubBrand) {
                    undy = 1;
                    tv_brand_cut.setText(getResources().getString(R.string.sub_brand_cut));
                } else {
                    undy = 0;
                    tv_brand_cut.setText(getResources().getString(R.string.unsub_brand_cut));
                }
                unSubBrand = !unSubBrand;
                setDefaultParameter(2);
                break;
            case R.id.tv_area://地区
                // cityNum is zeroed before the area pop-up recounts the ticked cities it restores
                // from putDataBean.
                cityNum = 0;
                requestArea(view);
                break;
            case R.id.tv_affiche://公告类型
                requestAffiche(view);
                break;
            case R.id.edt_pub_search://点击搜索
                // Opens the search screen with the current type and keyword. onResume applies
                // ChangeInfo.SUB_SEARCH_KEY on return when SUB_SEARCH_KEY_TYPE is 2.
                Intent searchIntent = new Intent(mContext, BrandLibrarySearchActivity.class);
                searchIntent.putExtra("searchType", type);//搜索类型
                searchIntent.putExtra("keyWord", keyWord);
                searchIntent.putExtra("subInfo", "SubscribeMsgFragment");
                startActivity(searchIntent);
                break;
            case R.id.tv_data://时间
                requestData(view);
                break;
            case R.id.tv_money://金额
                requestMoney(view);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether brand export is available. A data value of true opens
     * ExportProjectDialog in mode 1 and false in mode 2, a non-200 code shows the server message
     * centred, and an unparsable body is only logged.
     */
    private void getExportBrandVip() {
        OkGo.get("https://api.bidinfo.example/info-admin/v1/bidding/user/export/isExportBrandVip").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("getExportBrandVip", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (200 == jsonObject.optInt("code")) {
                        boolean brandVip = jsonObject.optBoolean("data");
                        if (brandVip) {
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
     * The parameter shadows the list-type field and only selects the dialog mode. Both dialog
     * buttons just dismiss it.
     */
    private void showExportMaterial(int type) {
        ExportProjectDialog bidRzDialog = new ExportProjectDialog(mContext, type);
        bidRzDialog.setYesOnclickListener(new ExportProjectDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {
                bidRzDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                bidRzDialog.dismiss();
            }
        });
        bidRzDialog.show();
    }

    /**
     * The dialog is prefilled from requestCompanyInfo's values. The entered info is saved and the
     * list switched to state (1 material, 2 brand) only when StringUtils.isNull returns true for
     * all three fields. Otherwise a toast names the first field, checked in the order name,
     * company, brand, and the dialog stays open. The switch does not wait for the save reply, and
     * ifPopUp clears only once that reply reports 200.
     */
    private void showBiddingRz(int state) {
        BiddingRzDialog bidRzDialog = new BiddingRzDialog(mContext, brand, company, linkman);
        bidRzDialog.setYesOnclickListener(new BiddingRzDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick(String linkman, String company, String brand) {
                if (!StringUtils.isNull(linkman) || !StringUtils.isNull(company) || !StringUtils.isNull(brand)) {
                    if (!StringUtils.isNull(linkman)) {//姓名
                        ToastUtils.showToast(mContext, "请填写姓名！");
                    } else if (!StringUtils.isNull(company)) {//单位
                        ToastUtils.showToast(mContext, "请填写单位名称！");
                    } else if (!StringUtils.isNull(brand)) {//品牌
                        ToastUtils.showToast(mContext, "请填写品牌名称！");
                    } else {
                        ToastUtils.showToast(mContext, "请填写内容！");
                    }
                } else {
                    updateUserCompanyInfo(linkman, company, brand);
                    bidRzDialog.dismiss();
                    if (1 == state) {
                        type = 1;
                        ChangeInfo.SUB_SHARE_TYPE = 1;
                        setDefaultParameter(type);
                    } else if (2 == state) {
                        type = 2;
                        ChangeInfo.SUB_SHARE_TYPE = 2;
                        setDefaultParameter(type);
                    }
                }
            }

            @Override
            public void onNoClick() {
                bidRzDialog.dismiss();
            }
        });
        bidRzDialog.show();
    }

    /**
     * Chooses one of six endpoints. Type 0 is decided by mBid, type 1 by mMaterial, and type 2 by
     * unSubBrand and then mMaterial; in each case a flag of 0 selects the "OneList" variant. The
     * JSON body is built from the current filter fields, and the reply goes to paseProjectJson.
     */
    private void requestProjectData() {
        // Hides both brand hints so one from an earlier empty brand result does not stay up over a
        // new query.
        iv_ssgdhy.setVisibility(View.GONE);
        iv_sscjpb.setVisibility(View.GONE);
        String url = "";
        if (type == 0) {
            if (mBid == 0) {
                //未开通会员
                url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectOneList";
            } else {
                //开通会员
                url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectList";
            }
        } else if (type == 1) {
            if (mMaterial == 0) {
                //未开通会员
                url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectMaterialOneList";
            } else {
                //开通会员
                url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectMaterialList";
            }
        } else if (type == 2) {
            if (unSubBrand) {
                if (mMaterial == 0) {
                    //未开通会员
                    url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppOneList";
                } else {
                    //开通会员
                    url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectBrandGroupAppList";
                }
            } else {
                if (mMaterial == 0) {
                    //未开通会员
                    url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppOneList";
                } else {
                    //开通会员
                    url = "https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectMaterialNotBrandAppList";
                }
            }
        }
        // Non-members stay on page 1. A request for a later page stops the spinner, shows the
        // membership dialog and sets load state 3 without calling the server, while members fall
        // through to the request.
        if (page > 1) {
            if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
                mIsRefreshing = false;
            }
            if ((type == 0) && (mBid == 0)) {
                showSubscribeMember("");
                if (pAdapter != null)
                    pAdapter.setLoadState(3, type, undy);
                return;
            } else if (((type == 1) || (type == 2)) && (mMaterial == 0)) {
                showSubscribeMember("");
                if (pAdapter != null)
                    pAdapter.setLoadState(3, type, undy);
                return;
            }
        }
        // Optional fields are added only when set. keyWord, endDate, noticeType, startDate,
        // minPrice and maxPrice are added when StringUtils.isNull returns true for them,
        // areaIdList when it is non-empty, and dateType when it is not -1. Example: page 2, cities
        // [11, 12] and preset 0 give pageNum 2, pageSize 20, areaIdList [11, 12] and dateType 0,
        // plus whichever strings pass the check.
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
            if (StringUtils.isNull(lowMoney)) {
                jsonObject.put("minPrice", lowMoney);
            }
            if (StringUtils.isNull(highMoney)) {
                jsonObject.put("maxPrice", highMoney);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The serialized JSONObject becomes the request body. The login id stored by SpUtils is
        // sent in the Authorization header, as in the other authenticated requests here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        OkGo.post(url).requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i(TAG, s);
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    mIsRefreshing = false;
                }
                if (StringUtils.isNull(s)) {
                    try {
                        paseProjectJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // mIsRefreshing is cleared even if the spinner was already off, so a failed request
            // never leaves the list unable to receive touches.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                mIsRefreshing = false;
            }
        });
    }

    /**
     * Non-200 codes leave every field and row untouched. On 200, data is kept for onLoadMore. A
     * total of 0 shows a toast, except on the brand list, where getReturnListType decides which
     * hint or toast appears.
     */
    private void paseProjectJson(String s) {
        subscribeMsgProjectBean = new Gson().fromJson(s, SubscribeMsgProjectBean.class);
        if (subscribeMsgProjectBean != null) {
            int code = subscribeMsgProjectBean.getCode();
            if (200 != code) {

            } else {

                data = subscribeMsgProjectBean.getData();
                if (data != null) {
                    if (data.getTotal() == 0) {
                        if (2 == type) {
                            getReturnListType();
                        } else {
                            ToastUtils.showToast(mContext, "暂无数据!");
                        }
                    }
                    // Page 1 replaces the rows so a new query or filter does not append to the old
                    // results.
                    if (1 == page) {
                        pList.clear();
                    }
                    // A non-empty page is appended and the list made visible. An empty page hides
                    // the whole swipe layout and sets load state 3.
                    if (data.getList() != null && data.getList().size() > 0) {
                        isExecute = true;
                        pList.addAll(data.getList());
                        swipeRefresh.setVisibility(View.VISIBLE);
                        pAdapter.setLoadState(2, type, undy);
                        // Page-1 loads notify the whole adapter and scroll to the top. For
                        // appended pages only the load state is set again; no notifyDataSetChanged
                        // call is made on this branch.
                        if (isFrist) {
                            pAdapter.notifyDataSetChanged();
                            recyclerMsg.smoothScrollToPosition(0);
                        } else {
                            pAdapter.setLoadState(2, type, undy);
                        }
                    } else {
                        isExecute = true;
                        swipeRefresh.setVisibility(View.GONE);
                        pAdapter.setLoadState(3, type, undy);
                    }
                }
            }
        }
    }

    /**
     * Fills the three tab counters, each formatted by StringUtils.getNumByString. A reply without
     * a data object throws from getJSONObject, which is caught, so the counters keep their old
     * text.
     */
    private void requestNumData() {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectCount").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (data != null) {
                                int projectCount = data.optInt("projectCount");//订阅项目数量
                                int materialCount = data.optInt("materialCount");//订阅材料数量
                                int brandCount = data.optInt("brandCount");//订阅品牌数量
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
     * Both lists are cleared before the code is checked, so a non-200 reply leaves them empty. A
     * null data bean throws after the clear, and that exception is caught before the adapter is
     * notified.
     */
    private void requestLikeKey() {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getBiddingProjectNounList").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        SubscribeLikeKeyBean subscribeLikeKeyBean = new Gson().fromJson(s, SubscribeLikeKeyBean.class);
                        if (subscribeLikeKeyBean != null) {
                            titleList.clear();
                            contentList.clear();
                            int code = subscribeLikeKeyBean.getCode();
                            if (200 != code) {

                            } else {
                                SubscribeLikeKeyBean.DataBean dataBean = subscribeLikeKeyBean.getData();
                                titleList.addAll(dataBean.getTitleList());
                                contentList.addAll(dataBean.getContentList());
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

    /**
     * 跳转搜索
     */
    private void goToSearch() {
        // Takes the keyword from edt_pub_search2, the box shown on the material and brand lists,
        // and restarts at page 1 with the spinner on and touches blocked. The share key is
        // refreshed with the same filters.
        isSearch = true;
        StringUtils.hideSoftKeyboard(mContext, getActivity());
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        keyWord = edt_pub_search2.getText().toString();
        requestProjectData();
        requestWebKey();
    }

    @Override
    public void onResume() {
        // Membership flags are reread on every resume so the endpoint choice and page gate follow
        // purchases made elsewhere.
        super.onResume();
        mBid = SpUtils.getSpint(mContext, "memberBid");
        mMaterial = SpUtils.getSpint(mContext, "memberMaterial");
        // SUB_IS_CHANGE is a one-shot request from another screen to switch lists. It is cleared
        // before the switch, so a later resume does not repeat it, and SUB_IS_TYPE returns to 0
        // after use. The tab counts are reloaded as well.
        if (ChangeInfo.SUB_IS_CHANGE) {
            ChangeInfo.SUB_IS_CHANGE = false;
            setDefaultParameter(ChangeInfo.SUB_IS_TYPE);
            ChangeInfo.SUB_IS_TYPE = 0;
            requestNumData();
        }
        // SUB_SEARCH_KEY_TYPE 2 is consumed once: the type goes back to 0 and page 1 is reloaded
        // with the shared keyword, or with none when StringUtils.isNull returns false for it.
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
     * Shared reset for tab switches, filter pop-ups and onResume; the parameter shadows the field,
     * and each branch copies it into this.type. defaultBrandType runs first so the brand toggle is
     * settled before requestProjectData reads unSubBrand. Each branch highlights its tab, restores
     * the keyword or hint in its own search box, forces page 1 with the spinner on, reloads and
     * requests a share script with its own id. A value other than 0, 1 or 2 skips all of this but
     * still runs setAttentionData.
     */
    private void setDefaultParameter(int type) {
        defaultBrandType(type);//品牌
        if (type == 0) {
            edt_pub_search2.setVisibility(View.GONE);
            edt_pub_search.setVisibility(View.VISIBLE);
            this.type = 0;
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
            // Only the project branch reloads the highlight keywords, and only the material and
            // brand branches refresh the share key.
            requestLikeKey();
            requestProjectData();
            resetScript(27);
        } else if (type == 1) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            this.type = 1;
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
            resetScript(25);
        } else if (type == 2) {
            edt_pub_search2.setVisibility(View.VISIBLE);
            edt_pub_search.setVisibility(View.GONE);
            this.type = 2;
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
        // Publishes the filters that were just applied, so screens that read the ChangeInfo
        // attention fields see the same state as this list.
        setAttentionData();
    }

    /**
     * The tapped view is passed along as the anchor so the pop-up drops down below it.
     */
    private void requestArea(View anchor) {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getBiddingAreasList").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        jsonArea(s, anchor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A 200 reply with at least one province opens the picker; any other code shows the server
     * message, and an empty province list shows nothing.
     */
    private void jsonArea(String s, View anchor) {
        SubInfoAreaBean bean = new Gson().fromJson(s, SubInfoAreaBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                List<SubInfoAreaBean.DataBean> dataList = bean.getData();
                if (dataList != null && dataList.size() > 0) {
                    showAreaWindow(dataList, anchor);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Number of ticked cities shown in tv_area as "name(count)". It is zeroed before each pop-up
     * and on province change and reset.
     */
    private int cityNum;
    private String cityName;
    /**
     * Cities of the province currently shown in the right-hand list; the city click and reset
     * handlers act on this list.
     */
    private List<SubInfoAreaBean.DataBean.ChildListBean> childList;
    /**
     * dataBean is the province taken by the last finish. selectDataBean is putDataBean parsed back
     * when a pop-up opens.
     */
    private SubInfoAreaBean.DataBean dataBean;
    private SubInfoAreaBean.DataBean selectDataBean;
    /**
     * JSON of the confirmed province, including its city tick flags, so the next pop-up can
     * restore the earlier selection. Finish replaces it and the reset button empties it.
     */
    private String putDataBean = "";

    /**
     * Two-column picker with provinces on the left and the chosen province's cities on the right.
     * Only the finish button writes areaIdList and reloads; dismissing any other way just resets
     * the label when cityNum is 0.
     */
    private void showAreaWindow(List<SubInfoAreaBean.DataBean> dataList, View anchor) {
        tv_area.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_area, null);
        ListView lv_area = popView.findViewById(R.id.lv_area);
        ListView lv_city = popView.findViewById(R.id.lv_city);
        TextView tv_reset_area = popView.findViewById(R.id.tv_reset_area);
        TextView tv_finish_area = popView.findViewById(R.id.tv_finish_area);
        // Created focusable and totalHeight tall, like the other filter pop-ups.
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popWindow.setTouchable(true);
        // Returning false lets every touch reach the window's normal handling.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new BitmapDrawable());//取得焦点
        popWindow.showAsDropDown(anchor);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (cityNum == 0) {
                    tv_area.setText("地区");
                }
                tv_area.setSelected(false);
            }
        });
        // A saved province replaces the server's child list for the matching area id, so earlier
        // city ticks reappear and are counted into cityNum. Example: a saved province with 3
        // ticked cities labels the tab "name(3)".
        selectDataBean = new Gson().fromJson(putDataBean, SubInfoAreaBean.DataBean.class);
        final SubInfoCityAdapter subInfoCityAdapter = new SubInfoCityAdapter(mContext);
        if (selectDataBean != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getAreaid() == selectDataBean.getAreaid()) {
                    dataBean = selectDataBean;
                    cityName = selectDataBean.getAreaname();
                    dataList.get(i).setSelectCity(true);
                    dataList.get(i).setChildList(selectDataBean.getChildList());
                    childList = selectDataBean.getChildList();
                    subInfoCityAdapter.setDataList(selectDataBean.getChildList());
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
            // With no saved selection, the first province is preselected and its cities shown, and
            // the label keeps the default text.
            if (dataList != null && dataList.size() > 0) {
                dataList.get(0).setSelectCity(true);
                cityName = dataList.get(0).getAreaname();
                childList = dataList.get(0).getChildList();
                subInfoCityAdapter.setDataList(childList);
                tv_area.setText("地区");
            }
        }
        final SubInfoAreaAdapter subInfoAreaAdapter = new SubInfoAreaAdapter(mContext, dataList);
        lv_area.setAdapter(subInfoAreaAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Choosing a province deselects every other province together with its cities.
                // Cities can therefore be picked in one province at a time, and the ids are
                // rebuilt only by the finish button.
                SubInfoAreaBean.DataBean areaBean = dataList.get(position);
                // cityNum restarts at 0 because the other provinces lose their ticks below. Ticks
                // already on the chosen province's own cities are left as they are and are not
                // added to the count.
                cityName = areaBean.getAreaname();
                cityNum = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (areaBean.getAreaid() == dataList.get(i).getAreaid()) {
                        dataList.get(i).setSelectCity(true);
                    } else {
                        dataList.get(i).setSelectCity(false);
                        // This local list shadows the childList field only inside the loop; the
                        // field is reassigned to the chosen province's cities after the loop.
                        List<SubInfoAreaBean.DataBean.ChildListBean> childList = dataList.get(i).getChildList();
                        for (int j = 0; j < childList.size(); j++) {
                            childList.get(j).setSelectCity(false);
                        }
                    }
                }
                subInfoAreaAdapter.notifyDataSetChanged();
                childList = areaBean.getChildList();
                subInfoCityAdapter.setDataList(childList);
            }
        });
        lv_city.setAdapter(subInfoCityAdapter);
        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Toggles one city and moves the count with it. Example: ticking two cities shows
                // "name(2)", and unticking one of them shows "name(1)".
                if (childList != null && childList.size() > 0) {
                    childList.get(position).setSelectCity(!childList.get(position).isSelectCity());
                    if (childList.get(position).isSelectCity()) {
                        cityNum++;
                    } else {
                        cityNum--;
                    }
                    tv_area.setText(cityName + "(" + cityNum + ")");
                    subInfoCityAdapter.notifyDataSetChanged();
                }
            }
        });
        // Clears the ticks of the shown province's cities only and forgets the saved province.
        // areaIdList and the list itself stay unchanged until finish is tapped.
        tv_reset_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childList != null && childList.size() > 0) {
                    for (int i = 0; i < childList.size(); i++) {
                        childList.get(i).setSelectCity(false);
                    }
                }
                subInfoCityAdapter.notifyDataSetChanged();
                cityNum = 0;
                putDataBean = "";
                tv_area.setText("地区");
            }
        });
        // Takes the first province marked selected, stores it as JSON in putDataBean and collects
        // its ticked city ids. Example: cities with ids 5, 6 and 7, where 5 and 7 are ticked, give
        // areaIdList [5, 7]. If no province is marked, the dataBean field keeps its previous
        // value.
        tv_finish_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaIdList.clear();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        SubInfoAreaBean.DataBean dataBean = dataList.get(i);
                        if (dataBean.isSelectCity()) {
                            // The loop variable shadows the field, so the outer instance is named
                            // explicitly to store the match.
                            BiddingInfoFragment.this.dataBean = dataBean;
                            break;
                        }
                    }
                }
                if (dataBean != null) {
                    putDataBean = new Gson().toJson(dataBean);
                    List<SubInfoAreaBean.DataBean.ChildListBean> childList = dataBean.getChildList();
                    if (childList != null && childList.size() > 0) {
                        for (int i = 0; i < childList.size(); i++) {
                            if (childList.get(i).isSelectCity()) {
                                areaIdList.add(childList.get(i).getAreaid());
                            }
                        }
                    }
                }
                popWindow.dismiss();
                // Reloads the current list with the new areas, which also republishes the area
                // label and ids through setAttentionData.
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Same shape as requestArea, for the notice-type pop-up.
     */
    private void requestAffiche(View anchor) {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getBiddingNoticeTypeList").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        jsonAffiche(s, anchor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens the pop-up only for a 200 reply with at least one entry; any other code shows the
     * server message.
     */
    private void jsonAffiche(String s, View anchor) {
        SubInfoAfficheBean bean = new Gson().fromJson(s, SubInfoAfficheBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                List<String> dataList = bean.getData();
                if (dataList != null && dataList.size() > 0) {
                    showAfficheWindow(dataList, anchor);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * The adapter receives the current noticeType so the applied entry appears selected. A tap
     * stores that string, labels the tab with it, closes the pop-up and reloads.
     */
    private void showAfficheWindow(List<String> dataList, View anchor) {
        tv_affiche.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_affiche, null);
        GridView grid_name = popView.findViewById(R.id.grid_name);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new BitmapDrawable());//取得焦点
        popWindow.showAsDropDown(anchor);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_affiche.setSelected(false);
            }
        });
        SubInfoAfficheAdapter adapter = new SubInfoAfficheAdapter(mContext, dataList, noticeType);
        grid_name.setAdapter(adapter);
        grid_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                noticeType = dataList.get(position);
                tv_affiche.setText(noticeType);
                popWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Same shape as requestArea, for the date pop-up.
     */
    private void requestData(View anchor) {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getBiddingDateTypeList").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        jsonData(s, anchor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens the pop-up only for a 200 reply with at least one preset; any other code shows the
     * server message.
     */
    private void jsonData(String s, View anchor) {
        SubInfoDataBean bean = new Gson().fromJson(s, SubInfoDataBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                List<String> dataList = bean.getData();
                if (dataList != null && dataList.size() > 0) {
                    showDataWindow(dataList, anchor);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Kept as fields so getTimeView's confirm handler can write the picked date into the pop-up
     * that opened it.
     */
    private TextView et_begin_time, et_end_time;

    /**
     * Offers presets that apply at once, and a custom range that applies on finish. The reset
     * button clears the state without reloading.
     */
    private void showDataWindow(List<String> dataList, View anchor) {
        tv_data.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_data, null);
        GridView grid_time = popView.findViewById(R.id.grid_time);
        et_begin_time = popView.findViewById(R.id.et_begin_time);
        et_end_time = popView.findViewById(R.id.et_end_time);
        TextView tv_reset_time = popView.findViewById(R.id.tv_reset_time);
        TextView tv_finish_time = popView.findViewById(R.id.tv_finish_time);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new BitmapDrawable());//取得焦点
        popWindow.showAsDropDown(anchor);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_data.setSelected(false);
            }
        });
        // Shows the custom range already applied when StringUtils.isNull returns true for each
        // date.
        if (StringUtils.isNull(startDate)) {
            et_begin_time.setText(startDate);
        }
        if (StringUtils.isNull(endDate)) {
            et_end_time.setText(endDate);
        }
        final SubInfoDataAdapter adapter = new SubInfoDataAdapter(mContext, dataList, dateType);
        grid_time.setAdapter(adapter);
        // A preset's grid position becomes dateType, and both custom dates are emptied so only the
        // preset is sent. The list reloads right away, and this handler does not close the pop-up.
        grid_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dateType = position;
                adapter.setSelection(position);
                tv_data.setText(dataList.get(position));
                startDate = "";
                endDate = "";
                et_begin_time.setText(startDate);
                et_end_time.setText(endDate);
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                setDefaultParameter(type);
            }
        });
        // Starting a custom start or end date drops any preset by setting dateType to -1 before
        // the wheel dialog opens.
        et_begin_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = -1;
                adapter.setSelection(dateType);
                getTimeView(1);
            }
        });
        et_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateType = -1;
                adapter.setSelection(dateType);
                getTimeView(2);
            }
        });
        // Clears the range, the preset and the label; the list keeps its old results until finish
        // or a preset triggers a reload.
        tv_reset_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                startDate = "";
                endDate = "";
                dateType = -1;
                et_begin_time.setText(startDate);
                et_end_time.setText(endDate);
                et_begin_time.setHint("请选择");
                et_end_time.setHint("请选择");
                adapter.setSelection(dateType);
                tv_data.setText("日期");
            }
        });
        // Copies whatever the two fields show into startDate and endDate; getTimeView writes them
        // as year, month and day joined by hyphens. It then closes and reloads.
        tv_finish_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDate = et_begin_time.getText().toString();
                endDate = et_end_time.getText().toString();
                popWindow.dismiss();
                setDefaultParameter(type);
            }
        });
    }

    /**
     * Builds a dialog with year, month and day wheels, filled from StringUtils lists and preset to
     * the indexes StringUtils returns. Confirm writes the joined selection into the start field
     * for num 1, or the end field otherwise. startDate and endDate are not changed until the
     * pop-up's finish button copies them.
     */
    private void getTimeView(final int num) {
        final View mView = LayoutInflater.from(mContext).inflate(R.layout.item_sub_select_time, null);
        MyWheelView wheel_view_wv = mView.findViewById(R.id.wheel_view_wv);
        MyWheelView wheel_view_wv1 = mView.findViewById(R.id.wheel_view_wv1);
        MyWheelView wheel_view_wv2 = mView.findViewById(R.id.wheel_view_wv2);
        wheel_view_wv.setOffset(1);
        wheel_view_wv.setItems(StringUtils.getYears());
        wheel_view_wv.setSeletion(StringUtils.getYearIndex());
        wheel_view_wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        wheel_view_wv1.setOffset(1);
        wheel_view_wv1.setItems(StringUtils.getMonths());
        wheel_view_wv1.setSeletion(StringUtils.getMonthIndex());
        wheel_view_wv1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        wheel_view_wv2.setOffset(1);
        wheel_view_wv2.setItems(StringUtils.getDays());
        wheel_view_wv2.setSeletion(StringUtils.getDayIndex());
        wheel_view_wv2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
        // A plain centred TextView serves as the dialog title.
        final TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText("请选择日期");
        textView.setTextSize(14);
        textView.setHeight(80);
        //标题
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setCustomTitle(textView).setView(mView).show();
        final TextView sure, cancel;
        sure = mView.findViewById(R.id.txt_sure);
        cancel = mView.findViewById(R.id.txt_cancel);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wheel_view_wv.getSeletedItem();
                wheel_view_wv1.getSeletedItem();
                wheel_view_wv2.getSeletedItem();
                if (1 == num) {
                    et_begin_time.setText(wheel_view_wv.getSeletedItem() + "-" + wheel_view_wv1.getSeletedItem() + "-" + wheel_view_wv2.getSeletedItem());
                } else {
                    et_end_time.setText(wheel_view_wv.getSeletedItem() + "-" + wheel_view_wv1.getSeletedItem() + "-" + wheel_view_wv2.getSeletedItem());
                }
                tv_data.setText("自定义时间");
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same shape as requestArea, for the amount pop-up.
     */
    private void requestMoney(View anchor) {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getMoneyFilterCriteria").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        paserMoney(s, anchor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens the pop-up only for a 200 reply with at least one preset; any other code shows the
     * server message.
     */
    private void paserMoney(String s, View anchor) {
        SubInfoMoneyBean bean = new Gson().fromJson(s, SubInfoMoneyBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                List<SubInfoMoneyBean.DataBean> dataList = bean.getData();
                if (dataList != null && dataList.size() > 0) {
                    showMoneyWindow(dataList, anchor);
                }
            } else {
                ToastUtils.showToast(mContext, message);
            }
        }
    }

    /**
     * Position of the chosen amount preset. It lets the next pop-up mark the same preset, and -1
     * makes it refill the typed bounds instead.
     */
    private int moneyType = -1;//金额选择类型，-1为自定义或默认

    /**
     * Presets and typed amounts exclude each other: picking a preset empties both boxes and copies
     * its bounds, and typing in either box drops the preset. Like the date pop-up, only finish
     * reloads the list.
     */
    private void showMoneyWindow(List<SubInfoMoneyBean.DataBean> dataList, View anchor) {
        tv_money.setSelected(true);
        View popView = View.inflate(mContext, R.layout.popu_subinfo_money, null);
        GridView grid_money = popView.findViewById(R.id.grid_money);
        final EditText et_low_money = popView.findViewById(R.id.et_low_money);
        final EditText et_high_money = popView.findViewById(R.id.et_high_money);
        TextView tv_reset_money = popView.findViewById(R.id.tv_reset_money);
        TextView tv_finish_money = popView.findViewById(R.id.tv_finish_money);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, totalHeight, true);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new BitmapDrawable());//取得焦点
        popWindow.showAsDropDown(anchor);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_money.setSelected(false);
            }
        });
        if (moneyType == -1) {
            if (StringUtils.isNull(lowMoney)) {
                et_low_money.setText(lowMoney);
            }
            if (StringUtils.isNull(highMoney)) {
                et_high_money.setText(highMoney);
            }
        }
        final SubInfoMoneyAdapter moneyAdapter = new SubInfoMoneyAdapter(mContext, dataList, moneyType);
        grid_money.setAdapter(moneyAdapter);
        grid_money.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Emptying the boxes fires their watchers, which set lowMoney and highMoney to
                // empty strings. The preset's values are assigned afterwards, so they are what
                // remains.
                et_low_money.setText("");
                et_high_money.setText("");
                moneyAdapter.setSelection(position);
                moneyType = position;
                tv_money.setText(dataList.get(position).getInfo());
                lowMoney = dataList.get(position).getMinPrice();
                highMoney = dataList.get(position).getMaxPrice();
            }
        });
        // Touching the preset grid hides the soft keyboard. Returning false lets the grid's own
        // click handling continue.
        grid_money.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
        // Non-empty text becomes the bound and switches the selection to a custom amount. Empty
        // text clears only this bound and leaves the preset state unchanged.
        et_low_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // Clears both bounds and the preset choice without reloading.
        tv_reset_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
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
            public void onClick(View v) {
                popWindow.dismiss();
                // For a custom amount, a bound is cleared when StringUtils.isNull returns false
                // for its trimmed text; values set from a preset are kept as assigned. The reload
                // runs in both cases.
                if (moneyType == -1) {
                    String str_low = et_low_money.getText().toString().trim();
                    if (!StringUtils.isNull(str_low)) {
                        lowMoney = "";
                    }
                    String str_high = et_high_money.getText().toString().trim();
                    if (!StringUtils.isNull(str_high)) {
                        highMoney = "";
                    }
                }
                setDefaultParameter(type);
            }
        });
    }

    /**
     * The dialog gets the current list type and message. Its confirm button opens MemberActivity,
     * and onResume rereads the membership flags when this screen returns.
     */
    private void showSubscribeMember(String mess) {
        final SubscribeMemberDialog subscribeMemberDialog = new SubscribeMemberDialog(mContext, type, mess);
        subscribeMemberDialog.setYesOnclickListener(new SubscribeMemberDialog.OnYesOnclickListener() {
            @Override
            public void onYesClick() {//开通会员
                subscribeMemberDialog.dismiss();

                if (type == 0) {
                    startActivity(new Intent(mContext, MemberActivity.class));
                } else {
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
            }
        });
        subscribeMemberDialog.show();
    }

    /**
     * Sends the same paging, keyword, area, date and notice-type fields as the list request, but
     * no amount bounds. The reply's data string is stored in ChangeInfo.SUB_SHARE_WEBKEY.
     */
    private void requestWebKey() {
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
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        OkGo.post("https://api.bidinfo.example/info-reptile/biddingApp/getShareParameterKey").requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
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
     * Unlike the other requests here, this one sends no Authorization header. On 200 the data
     * object's script string is stored in ChangeInfo.SUB_SHARE_SCRIPT, and a reply without data
     * throws from getJSONObject and is caught.
     */
    private void resetScript(int id) {
        OkGo.get("https://api.bidinfo.example/info-admin/v1/share/features/getRandomScript").params("shareFeaturesId", id).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String script = data.optString("script");
                            ChangeInfo.SUB_SHARE_SCRIPT = script;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The brand list asks the server about the user's brand subscriptions. Any other list resets
     * the brand toggle to its default label, hides tv_brand_cut, restores unSubBrand true with
     * undy 0, and reapplies the banner state.
     */
    private void defaultBrandType(int type) {
        if (2 == type) {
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
     * A non-empty subscription list hides the banner. An empty one hides tv_brand_cut and
     * reapplies the banner state from stateTx. Non-200 codes change nothing.
     */
    private void getSubscribeLike() {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getBiddingTypeListByUser").params("type", 3).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    SubscribeTypeBean bean = new Gson().fromJson(s, SubscribeTypeBean.class);
                    if (bean != null) {
                        int code = bean.getCode();
                        if (200 == code) {
                            List<SubscribeTypeBean.DataBean> dataList = bean.getData();
                            if (dataList != null && dataList.size() > 0) {
                                //有订阅，隐藏
                                rl_tx.setVisibility(View.GONE);
                            } else {
                                //没有订阅
                                tv_brand_cut.setVisibility(View.GONE);
                                setHideOrShow();
                            }
                        } else {

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void hintOpenMember(int type) {
        iv_close.setVisibility(View.GONE);
        iv_open_member.setVisibility(View.GONE);
    }

    /**
     * Copies the applied filters and the labels currently shown on the filter tabs into
     * ChangeInfo, then sets SUB_IS_ATTENTION so the readers of these fields know new values are
     * present.
     */
    private void setAttentionData() {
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
    }

    /**
     * On 200, stores the banner title and state and loads the picture into iv_jump_tx with Glide
     * when StringUtils.isNull returns true for its address. It then applies the state through
     * setHideOrShow. Only JSONException is caught.
     */
    private void requestServePic() {
        OkGo.get("https://api.bidinfo.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicDto").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("服务体系", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        titleTx = data.optString("title");
                        String previewPic = data.optString("previewPic");
                        stateTx = data.optInt("state");//0,1
                        if (StringUtils.isNull(previewPic)) {
                            //赋值图片地址
                            Glide.with(mContext).load(previewPic).into(iv_jump_tx);
                        } else {
                            //无图片
                        }
                        setHideOrShow();
                    } else {

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Any successful reply sets stateTx to 0 without reading the body, so later setHideOrShow
     * calls keep the banner closed.
     */
    private void requestClosePic() {
        OkGo.get("https://api.bidinfo.example/info-reptile/v2/biddingApp/getProjectAdvertisementPicClose").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                stateTx = 0;
            }
        });
    }

    /**
     * Shows the banner or the link icon for states 1 and 0; any other value leaves both views
     * unchanged.
     */
    private void setHideOrShow() {
        if (1 == stateTx) {
            //图片未关闭，显示
            rl_tx.setVisibility(View.VISIBLE);
            iv_lj_more.setVisibility(View.GONE);
        } else if (0 == stateTx) {
            //图片已关闭
            iv_lj_more.setVisibility(View.VISIBLE);
            rl_tx.setVisibility(View.GONE);
        }
    }

    /**
     * On 200, stores whether the company-info dialog is needed and the three saved values used to
     * prefill it. Non-200 replies leave the previous values.
     */
    private void requestCompanyInfo() {
        OkGo.get("https://api.bidinfo.example/info-admin/v1/user/phone/getUserCompanyInfo").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        ifPopUp = data.optBoolean("ifPopUp");//是否需要认证
                        linkman = data.optString("linkman");//姓名
                        brand = data.optString("brand");//品牌
                        company = data.optString("company");//单位
                    } else {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the three entered values as JSON. A 200 reply clears ifPopUp, so later material and
     * brand taps switch lists directly.
     */
    private void updateUserCompanyInfo(String linkman, String company, String brand) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", brand);
            jsonObject.put("company", company);
            jsonObject.put("linkman", linkman);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        OkGo.post("https://api.bidinfo.example/info-admin/v1/user/phone/updateUserCompanyInfo").requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        ifPopUp = false;
                    } else {
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called only when a brand list comes back empty. A data value of 1 shows iv_ssgdhy, 2 shows
     * iv_sscjpb, and any other value, code or parse failure shows the no-data toast instead.
     */
    private void getReturnListType() {
        OkGo.get("https://api.bidinfo.example/info-reptile/biddingApp/getReturnListType").headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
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
}

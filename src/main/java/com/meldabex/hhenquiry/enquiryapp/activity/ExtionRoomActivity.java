/*
 * Shows the detail page for one entry, keyed by the intent string tp_hid, filled either from
 * several server requests or, when the intent carries a non-empty tradeSearch, from a
 * PubSearchBean.HlistBean passed in the intent. onCreate binds the views and lays out a
 * transparent top bar, initData picks the data source and starts the OkGo requests, and their
 * callbacks fill the views and the shared fields (hbrand, hid, bid, sid, filetype, hname,
 * hfounder, extRoomBean) that onClick reads later. initListener fades the top bar in as the page
 * scrolls and opens a supplier screen from the list. Taps on collect, share, comment and the
 * name/map/encyclopedia items first check the login and review state stored through SpUtils. Every
 * request is tagged with this activity and cancelled in onDestroy.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.BaiduAliasAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ExtionSupplierAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.NoScrollGridAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.NoScrollMaterAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.NoScrollPfmAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PictureAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.BaiduMsgPricBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ExtRoomBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ExtionPfmPicBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ExtionProductPicBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PubSearchBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierValueBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyScrollView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollGridView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtionRoomActivity extends BaseActivity {

    /**
     * ButterKnife fills each annotated field from the layout id in its annotation, so these fields
     * cannot be private and the ids must match activity_extion_room.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_room_logo)
    ImageView ivRoomLogo;
    @BindView(R.id.tv_firm_intd)
    TextView tvFirmIntd;
    @BindView(R.id.tv_product_intd)
    TextView tvProductIntd;
    @BindView(R.id.gv_view_product)
    NoScrollGridView gvViewProduct;
    @BindView(R.id.tv_yeji_intd)
    TextView tvYejiIntd;
    @BindView(R.id.gv_grid_yeji)
    NoScrollGridView gvGridYeji;
    @BindView(R.id.tv_city_rom)
    TextView tvCityRom;
    @BindView(R.id.tv_pho_name)
    TextView tvPhoName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_dan_address)
    TextView tvDanAddress;
    @BindView(R.id.tv_dan_address_xx)
    TextView tvDanAddressXx;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.ll_ckpl)
    LinearLayout llCkpl;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.ll_firm_intd)
    LinearLayout llFirmIntd;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_city_rom)
    LinearLayout llCityRom;
    @BindView(R.id.ll_pho_name)
    LinearLayout llPhoName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.ll_dan_address)
    LinearLayout llDanAddress;
    @BindView(R.id.tv_ztTu)
    TextView tvZtTu;
    @BindView(R.id.tv_ztName)
    TextView tvZtName;
    @BindView(R.id.tv_ztBai)
    TextView tvZtBai;
    @BindView(R.id.ll_zt_name)
    LinearLayout llZtName;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.lv_supplier_list)
    NoScrollListView lvSupplierList;
    @BindView(R.id.lv_view)
    View lvView;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Set to this in onCreate before initData runs, because the dialogs, adapters and SpUtils
     * reads all take it.
     */
    private Context mContext;

    /**
     * Created in initData; only requestData shows it, and onStop and the request callbacks dismiss
     * it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read once in initData and used for the collection check and the footprint request; onClick
     * reads its own fresh copy on every tap.
     */
    private String userid;

    private ServiceDialong serviceDialong;

    /**
     * Filled only by paserJson on the network path; on the search path it stays null, so onClick
     * uses tradeSearch to decide between this and hListBean.
     */
    private ExtRoomBean extRoomBean;

    /**
     * Holds exactly one URL, the head picture with the host prefix, for the image browser opened
     * from the logo when filetype is 2.
     */
    private ArrayList<String> oneList = new ArrayList<>();

    /**
     * Supplier rows from the last successful response, cleared and refilled by analysisData and
     * shown through ExtionSupplierAdapter.
     */
    private List<SupplierValueBean.LinklistBean> linklistBeanList = new ArrayList<>();

    /**
     * Product picture rows backing gvViewProduct on the network path; the tap handler reads
     * picture URLs and names from it by index.
     */
    private List<ExtionProductPicBean.ClistBean> clistBeanList = new ArrayList<>();

    /**
     * Rebuilt on every product-grid tap as full URLs for the image browser; nameList is filled in
     * step with it so index i pairs a URL with a name.
     */
    private ArrayList<String> list = new ArrayList<>();

    private ArrayList<String> nameList = new ArrayList<>();

    /**
     * Picture rows backing gvGridYeji on the network path; list2 and nameList2 are rebuilt from it
     * on each tap.
     */
    private List<ExtionPfmPicBean.ClistBean> clistPfmBeanList = new ArrayList<>();

    private ArrayList<String> list2 = new ArrayList<>();

    private ArrayList<String> nameList2 = new ArrayList<>();

    /**
     * True when the server reports this entry as collected; set by requestIsCollect and flipped
     * only by a successful add or delete response, and it decides which of the two requests the
     * collect button sends.
     */
    private boolean isCollect;

    /**
     * Key sent to most requests; it comes straight from the intent and may be null, in which case
     * the network path starts no detail requests.
     */
    private String tp_hid;

    private String hname;

    private String roomInfo;

    /**
     * picList holds raw paths from the item image field and gets the host prefix only when tapped,
     * while picList2 is stored with the prefix already added, because their adapters expect
     * different forms.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> picList2 = new ArrayList<>();
    private String hbrand;

    /**
     * Sent as the supplier in the add-collection request; it keeps its default of 0 until details
     * have loaded on either path.
     */
    private int hfounder;

    private String videourl;
    /**
     * Chooses what a logo tap does: 2 opens the image browser, 1 opens a video player; it defaults
     * to 2 when the data has none and stays null, so the tap does nothing, until data arrives.
     */
    private Integer filetype;
    private int hid;
    /**
     * Kept as a string and parsed with Integer.valueOf where used; its sign decides whether
     * tvZtBai shows and in which color.
     */
    private String bid;
    private String sid;
    private String tradeSearch;
    /**
     * Search-result record from the intent; non-null only on the tradeSearch path, where it
     * replaces the detail request as the source of every text field.
     */
    private PubSearchBean.HlistBean hListBean;
    /**
     * System display density read once at class load, used to turn the fixed dp height below into
     * pixels.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Created on demand by showPopWindowBai; data_list_size is the list inside the popup and stays
     * null until the popup has been shown once.
     */
    private PopupWindow popupWindow;
    private ListView data_list_size;
    /**
     * Scroll distance in pixels over which the top bar fades from clear to opaque, 185 dp
     * converted; at density 3.0 this is Math.round(555.0) = 555.
     */
    private int imageHeight = Math.round(185 * DENSITY);
    /**
     * Alias records and the comma-split alias names from the last alias response, both cleared at
     * the start of each parse.
     */
    private List<BaiduMsgPricBean.BaidualiasBean> baidualiasBeanList = new ArrayList<>();
    private List<String> aliasList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the layout has to be inflated and bound before ll_top and the
        // other fields are touched.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids the ButterKnife binder looks up in the next call.
        setContentView(R.layout.activity_extion_room);

        // Must follow setContentView; every annotated field stays null until this returns, and the
        // status-bar code below uses ll_top right away.
        ButterKnife.bind(this);
        // Has to be set before initData, which passes it to LoadingDialog, SpUtils and the
        // adapters.
        mContext = this;
        //设置Activity的透明状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        //沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this);
        //获取当前 statusbar 的高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        //获得布局参数
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_top.getLayoutParams();
        //topMargin
        layoutParams.topMargin = statusBarHeight;
        //重新设置控件布局
        ll_top.setLayoutParams(layoutParams);


        //透明度
        ll_top.setBackgroundColor(Color.argb(0, 43, 138, 253));

        // Loads data and starts requests; the listeners set up afterwards only react to user
        // input, so the requests being started first is harmless.
        initData();
        // Attaches the supplier-list and scroll listeners, which read fields the requests fill in
        // later.
        initListener();
    }

    @Override
    public void initData() {
        // Made here rather than in onCreate because requestData, called a few steps below, shows
        // it.
        loadingDialog = new LoadingDialog(mContext);
        // Empty or null when nobody is logged in; only a non-empty, non-null value triggers the
        // collection check below.
        userid = SpUtils.getSp(mContext, "userid");

        // A non-empty tradeSearch selects the search-result path, which fills the page from the
        // intent's bean; otherwise the page is loaded over the network.
        tradeSearch = getIntent().getStringExtra("tradeSearch");

        tp_hid = getIntent().getStringExtra("tp_hid");

        getIntent().getStringExtra("bizName");

        // The collection state is asked for on both paths, so the collect icon is right whichever
        // way the rest of the page gets filled.
        if (!"".equals(userid) && userid != null) {
            requestIsCollect(userid, tp_hid);
        }
        if (TextUtils.isEmpty(tradeSearch)) {
            //判断网络是否连接
            if (!StringUtils.isNetworkConnected(mContext) && 1 != StringUtils.getAPNType(mContext)) {
                // Without a network the screen shows a message and closes itself, so none of the
                // requests below are started.
                serviceDialong = new ServiceDialong(mContext);
                serviceDialong.setMsg("当前无网络链接，请先开启网络！");
                serviceDialong.show();
                finish();
            } else {
                // The four requests run independently and each callback fills its own part of the
                // page, so the order of their responses does not matter; a null or empty tp_hid
                // leaves the page as laid out.
                if (!"".equals(tp_hid) && tp_hid != null) {
                    //展位详情
                    requestData(tp_hid);
                    //产品图
                    requestMaterPic(tp_hid);
                    //业绩
                    requestPfmPic(tp_hid);
                    //展商列表
                    requestSupplier(tp_hid);
                }
            }

        } else {
            // Search path: no detail, picture or supplier request is made; the two picture grids
            // come from comma-separated fields of this bean instead of the picture endpoints.
            hListBean = (PubSearchBean.HlistBean) getIntent().getSerializableExtra("hListBean");

            if (hListBean != null) {
                hListBean.getHfounder();
                // A missing filetype falls back to 2, so a logo tap opens the image browser
                // instead of doing nothing.
                if (hListBean.getFiletype() != null) {
                    filetype = hListBean.getFiletype();
                } else {
                    filetype =2;
                }
                videourl = hListBean.getVideourl();
                hid  =hListBean.getHid();
                bid = hListBean.getBid();
                sid = hListBean.getSid();
                hbrand = hListBean.getHbrand();

                // bid "null", empty or null hides the button; otherwise negative hides it,
                // positive shows it in bg_code and zero shows it in borrowColor, so "5" gives
                // bg_code, "0" gives borrowColor and "-1" hides it.
                if (!TextUtils.isEmpty(bid) && !"null".equals(bid)) {
                    if (Integer.valueOf(bid) < 0) {
                        tvZtBai.setVisibility(View.GONE);
                    } else if (Integer.valueOf(bid) > 0) {
                        tvZtBai.setVisibility(View.VISIBLE);
                        tvZtBai.setTextColor(getResources().getColor(R.color.bg_code));
                    } else {
                        tvZtBai.setVisibility(View.VISIBLE);
                        tvZtBai.setTextColor(getResources().getColor(R.color.borrowColor));
                    }
                } else {
                    tvZtBai.setVisibility(View.GONE);
                }

                // The sid button shows for any value other than "0", empty or null.
                if (!"0".equals(sid) && !TextUtils.isEmpty(sid)) {
                    tvZtTu.setVisibility(View.VISIBLE);
                } else {
                    tvZtTu.setVisibility(View.GONE);
                }

                hfounder = hListBean.getHfounder();
                // The title uses hbrand as given; it is also the brand passed to the screens
                // opened from this one.
                textTitle.setText(hbrand);

                // An empty or missing name hides both the name row and its divider view5;
                // otherwise the name is kept in hname, which the logo tap checks.
                if (!"".equals(hListBean.getHname()) && hListBean.getHname() != null) {
                    hname = hListBean.getHname();
                    tvZtName.setText("" + hname);
                } else {
                    llZtName.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                }


                // Without a head picture the logo is hidden, so the filetype tap behaviour cannot
                // be reached; oneList is still reset to a single entry below.
                String headpicture = hListBean.getHeadpicture();
                if (!"".equals(headpicture) && headpicture != null) {
                    Picasso.with(mContext).load("http://www.server.example/app" + headpicture).into(ivRoomLogo);
                } else {
                    ivRoomLogo.setVisibility(View.GONE);
                }
                oneList.clear();
                oneList.add("http://www.server.example/app" + headpicture);

                // Each text section below follows the same rule: show the value, or hide its row
                // (and any divider) when the value is empty or null.
                if (!"".equals(hListBean.getBaranprise()) && hListBean.getBaranprise() != null) {
                    tvFirmIntd.setText(hListBean.getBaranprise());
                } else {
                    llFirmIntd.setVisibility(View.GONE);
                    view0.setVisibility(View.GONE);
                }

                // A missing item hides both the product container and its text view, not just the
                // text.
                String item = hListBean.getItem();
                if (!"".equals(item) && item != null) {
                    tvProductIntd.setText(item);
                } else {
                    llProduct.setVisibility(View.GONE);
                    tvProductIntd.setVisibility(View.GONE);
                }

                // Only the text is hidden here; the surrounding llPerformance container is hidden
                // further down, and only when the value is exactly an empty string.
                String performance = hListBean.getPerformance();
                if (!"".equals(performance) && performance != null) {
                    tvYejiIntd.setText(performance);
                } else {
                    tvYejiIntd.setVisibility(View.GONE);
                }

                // Kept in roomInfo as well as shown, because the logo tap passes it to the video
                // players.
                roomInfo = hListBean.getInfo();
                if (!"".equals(roomInfo) && roomInfo != null) {
                    tvComment.setText(roomInfo);
                } else {
                    llComment.setVisibility(View.GONE);
                }

                if ("".equals(performance)) {
                    llPerformance.setVisibility(View.GONE);
                }

                // The row shows when at least one of the two names is non-empty; they are joined
                // with no separator, so parent "A" and area "B" display as "AB".
                if ((!"".equals(hListBean.getParentname()) && hListBean.getParentname() != null) || (!"".equals(hListBean.getAreaname()) && hListBean.getAreaname() != null)) {
                    tvCityRom.setText(hListBean.getParentname() + hListBean.getAreaname());
                } else {
                    llCityRom.setVisibility(View.GONE);
                }

                if (!"".equals(hListBean.getDealname()) && hListBean.getDealname() != null) {
                    tvPhoName.setText(hListBean.getDealname());
                } else {
                    llPhoName.setVisibility(View.GONE);
                }

                // itemimg is a comma-separated list of paths; "/a.jpg,/b.jpg" gives picList
                // ["/a.jpg", "/b.jpg"], stored without the host prefix because PictureAdapter is
                // given the raw paths.
                String itemimg = hListBean.getItemimg();
                if (!TextUtils.isEmpty(itemimg)) {
                    picList.clear();
                    if (itemimg.contains(",")) {
                        String[] split = itemimg.split(",");
                        for (int i = 0; i < split.length; i++) {
                            picList.add(split[i]);
                        }
                    } else {
                        picList.add(itemimg);
                    }
                    PictureAdapter adapter = new PictureAdapter(mContext, picList);
                    gvViewProduct.setAdapter(adapter);

                    // On each tap the full-URL list is rebuilt from picList with the host prefix,
                    // and the tapped index i is passed so the browser opens at that picture.
                    gvViewProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            list.clear();
                            if (picList.size() > 0) {
                                for (int j = 0; j < picList.size(); j++) {
                                    list.add("http://www.server.example/app" + picList.get(j));
                                }
                            }
                            imageBrower(i, list);
                        }
                    });
                }

                String img = hListBean.getImg();
                if (!TextUtils.isEmpty(img)) {
                    picList2.clear();
                    if (img.contains(",")) {
                        String[] split = img.split(",");
                        for (int i = 0; i < split.length; i++) {
                            picList2.add("http://www.server.example/app" + split[i]);
                        }
                    } else {
                        picList2.add("http://www.server.example/app" + img);
                    }
                    NoScrollGridAdapter adapter = new NoScrollGridAdapter(mContext, picList2);
                    gvGridYeji.setAdapter(adapter);

                    gvGridYeji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            list2.clear();
                            if (picList2.size() > 0) {
                                for (int j = 0; j < picList2.size(); j++) {
                                    list2.add(picList2.get(j));
                                }
                            }
                            imageBrower(i, list2);
                        }
                    });
                }

                // Phone and email rows hide when empty; the shown text is what the phone and email
                // taps later read back.
                if (!"".equals(hListBean.getDealtel()) && hListBean.getDealtel() != null) {
                    tvPhone.setText(hListBean.getDealtel());
                } else {
                    llPhone.setVisibility(View.GONE);
                }

                if (!"".equals(hListBean.getDealemail()) && hListBean.getDealemail() != null) {
                    tvEmail.setText(hListBean.getDealemail());
                } else {
                    llEmail.setVisibility(View.GONE);
                }

                // split("市") cuts at every 市 and only the first two parts are used: "A市B区C" shows
                // "A市" and "B区C", "A市B市C" shows "A市" and "B", and an address with no 市 goes whole
                // into the first view.
                String dealaddress = hListBean.getDealaddress();
                if (!"".equals(dealaddress) && dealaddress != null) {
                    if (dealaddress.contains("市")) {
                        String[] split = dealaddress.split("市");
                        // an address ending in "市" yields no second part
                        String city = split.length > 0 ? split[0] : "";
                        String addressDetail = split.length > 1 ? split[1] : "";
                        tvDanAddress.setText(city + "市");
                        tvDanAddressXx.setText(addressDetail);
                    } else {
                        tvDanAddress.setText(dealaddress);
                    }
                } else {
                    llDanAddress.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Asks for the first page of up to 100 pictures for caid; only a non-empty success body is
     * parsed, and failures are not handled, so the grid keeps whatever it showed before.
     */
    private void requestPfmPic(String tp_hid) {
        OkGo.<String>post("https://www.server.example/app/phone_getPicByYejijson")
                .tag(this)
                .params("caid", tp_hid)
                .params("startNo", 1)
                .params("pageLength", 100)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            analysisPfmJson(s);
                        }
                    }
                });
    }

    /**
     * Network-path parser for the gvGridYeji grid; a body without a clist makes getClist().size()
     * throw, which the catch below absorbs and leaves the grid unchanged.
     */
    private void analysisPfmJson(String s) {
        try {
            ExtionPfmPicBean extionPfmPicBean = new Gson().fromJson(s, ExtionPfmPicBean.class);
            // Cleared before the size check so an empty result does not leave stale rows behind
            // the hidden grid.
            clistPfmBeanList.clear();
            if (extionPfmPicBean.getClist().size() > 0) {
                clistPfmBeanList.addAll(extionPfmPicBean.getClist());
                NoScrollPfmAdapter adapter = new NoScrollPfmAdapter(mContext, clistPfmBeanList);
                gvGridYeji.setAdapter(adapter);
                gvGridYeji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped row is fetched from the adapter only to check it is present;
                        // the browser still gets every picture, with URLs and names built in step
                        // so index position matches.
                        ExtionPfmPicBean.ClistBean item = (ExtionPfmPicBean.ClistBean) parent.getAdapter().getItem(position);
                        if (!"".equals(item) && item != null) {
                            list2.clear();
                            nameList2.clear();
                            if (clistPfmBeanList.size() > 0) {
                                for (int i = 0; i < clistPfmBeanList.size(); i++) {
                                    list2.add("http://www.server.example/app" + clistPfmBeanList.get(i).getPicurl());
                                    nameList2.add(clistPfmBeanList.get(i).getMname());
                                }
                            }
                            // list2 and nameList2 are fields shared with the search-path grid
                            // handler, so both are cleared before being rebuilt.
                            imageBrower2(position, list2, nameList2);
                        }
                    }
                });
            } else {
                // Only the grid is hidden when there are no pictures; llPerformance and tvYejiIntd
                // are left as they are.
                gvGridYeji.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request shape as requestPfmPic, against the materials endpoint, feeding gvViewProduct
     * through analysisJson.
     */
    private void requestMaterPic(String hid) {
        OkGo.<String>post("https://www.server.example/app/phone_getPicByCailiaojson")
                .tag(this)
                .params("caid", hid)
                .params("startNo", 1)
                .params("pageLength", 100)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            analysisJson(s);
                        }
                    }
                });
    }

    /**
     * Mirror of analysisPfmJson for the product grid: it replaces the adapter and tap handler, or
     * hides the grid when clist is empty.
     */
    private void analysisJson(String s) {
        try {
            ExtionProductPicBean extionProductPicBean = new Gson().fromJson(s, ExtionProductPicBean.class);

            clistBeanList.clear();

            if (extionProductPicBean.getClist().size() > 0) {
                clistBeanList.addAll(extionProductPicBean.getClist());
                NoScrollMaterAdapter adapter = new NoScrollMaterAdapter(mContext, clistBeanList);
                gvViewProduct.setAdapter(adapter);
                gvViewProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position indexes both the adapter and clistBeanList, since the adapter
                        // was built from that same list.
                        ExtionProductPicBean.ClistBean item = (ExtionProductPicBean.ClistBean) parent.getAdapter().getItem(position);

                        if (!"".equals(item) && item != null) {
                            list.clear();
                            nameList.clear();
                            if (clistBeanList.size() > 0) {
                                for (int i = 0; i < clistBeanList.size(); i++) {
                                    list.add("http://www.server.example/app" + clistBeanList.get(i).getPicurl());
                                    nameList.add(clistBeanList.get(i).getMname());
                                }
                            }
                            // list and nameList are rebuilt from every row, so the browser can
                            // page through all product pictures starting at the tapped one.
                            imageBrower2(position, list, nameList);
                        }
                    }
                });
            } else {
                gvViewProduct.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取展位详情
     */
    private void requestData(String tp_hid) {
        // Returning early when the activity is closing avoids showing the loading dialog on a
        // window that is going away.
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        // Loads the main detail record; the loading dialog stays up until the response, an error,
        // or onStop.
        OkGo.<String>post("https://www.server.example/app/phone_showHall")
                .tag(this)
                .cacheKey("Extion_room")
                .params("hallq.hid", tp_hid)
                .cacheMode(CacheMode.NO_CACHE)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            loadingDialog.dismiss();
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();

                        if (!isFinishing()) {
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                            finish();
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param s
     */
    private void paserJson(String s) {
        // Network-path parser that fills the same views and fields as the search path in initData,
        // so any change to one mapping should be made in the other as well.
        extRoomBean = new Gson().fromJson(s, ExtRoomBean.class);

        // A null bean or a bean without hallq hides the whole scroll view, leaving only the top
        // bar.
        if (extRoomBean != null) {
            if (extRoomBean.getHallq() != null) {
                // This local hfounder is only passed to the footprint request at the end; the
                // field of the same name is set separately further down.
                int hfounder = extRoomBean.getHallq().getHfounder();

                // Same fallback as the search path: a missing filetype counts as 2.
                if (extRoomBean.getHallq().getFiletype() != null) {
                    filetype = extRoomBean.getHallq().getFiletype();
                } else {
                    filetype = 2;
                }
                videourl = extRoomBean.getHallq().getVideourl();
                hid = extRoomBean.getHallq().getHid();
                bid = extRoomBean.getHallq().getBid();
                sid = extRoomBean.getHallq().getSid();
                hbrand = extRoomBean.getHallq().getHbrand();

                // Same three-way rule as the search path; here a non-numeric bid throws inside the
                // onSuccess try and stops the remaining fields from being filled.
                if (!TextUtils.isEmpty(bid) && !"null".equals(bid)) {

                    if (Integer.valueOf(bid) < 0) {
                        tvZtBai.setVisibility(View.GONE);
                    } else if (Integer.valueOf(bid) > 0) {
                        tvZtBai.setVisibility(View.VISIBLE);
                        tvZtBai.setTextColor(getResources().getColor(R.color.bg_code));
                    } else {
                        tvZtBai.setVisibility(View.VISIBLE);
                        tvZtBai.setTextColor(getResources().getColor(R.color.borrowColor));
                    }

                } else {
                    tvZtBai.setVisibility(View.GONE);
                }

                if (!"0".equals(sid) && !TextUtils.isEmpty(sid)) {
                    tvZtTu.setVisibility(View.VISIBLE);
                } else {
                    tvZtTu.setVisibility(View.GONE);
                }

                this.hfounder = extRoomBean.getHallq().getHfounder();
                textTitle.setText(hbrand);

                if (!"".equals(extRoomBean.getHallq().getHname()) && extRoomBean.getHallq().getHname() != null) {
                    hname = extRoomBean.getHallq().getHname();
                    tvZtName.setText("" + hname);
                } else {
                    llZtName.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                }


                // With no head picture the logo view is hidden and oneList still ends up with a
                // single entry.
                String headpicture = extRoomBean.getHallq().getHeadpicture();
                if (!"".equals(headpicture) && headpicture != null) {
                    Picasso.with(mContext).load("http://www.server.example/app" + headpicture).into(ivRoomLogo);
                } else {
                    ivRoomLogo.setVisibility(View.GONE);
                }
                oneList.clear();
                oneList.add("http://www.server.example/app" + headpicture);

                if (!"".equals(extRoomBean.getHallq().getBaranprise()) && extRoomBean.getHallq().getBaranprise() != null) {
                    tvFirmIntd.setText(extRoomBean.getHallq().getBaranprise());
                } else {
                    llFirmIntd.setVisibility(View.GONE);
                    view0.setVisibility(View.GONE);
                }

                String item = extRoomBean.getHallq().getItem();
                if (!"".equals(item) && item != null) {
                    tvProductIntd.setText(item);
                } else {
                    llProduct.setVisibility(View.GONE);
                    tvProductIntd.setVisibility(View.GONE);
                }

                String performance = extRoomBean.getHallq().getPerformance();
                if (!"".equals(performance) && performance != null) {
                    tvYejiIntd.setText(performance);
                } else {
                    tvYejiIntd.setVisibility(View.GONE);
                }

                roomInfo = extRoomBean.getHallq().getInfo();
                if (!"".equals(roomInfo) && roomInfo != null) {
                    tvComment.setText(roomInfo);
                } else {
                    llComment.setVisibility(View.GONE);
                }

                // As on the search path, llPerformance hides only for an exact empty string, not
                // for null.
                if ("".equals(performance)) {
                    llPerformance.setVisibility(View.GONE);
                }

                if ((!"".equals(extRoomBean.getHallq().getParentname()) && extRoomBean.getHallq().getParentname() != null) || (!"".equals(extRoomBean.getHallq().getAreaname()) && extRoomBean.getHallq().getAreaname() != null)) {
                    tvCityRom.setText(extRoomBean.getHallq().getParentname() + extRoomBean.getHallq().getAreaname());
                } else {
                    llCityRom.setVisibility(View.GONE);
                }

                if (!"".equals(extRoomBean.getHallq().getDealname()) && extRoomBean.getHallq().getDealname() != null) {
                    tvPhoName.setText(extRoomBean.getHallq().getDealname());
                } else {
                    llPhoName.setVisibility(View.GONE);
                }

                if (!"".equals(extRoomBean.getHallq().getDealtel()) && extRoomBean.getHallq().getDealtel() != null) {
                    tvPhone.setText((extRoomBean.getHallq().getDealtel()));
                } else {
                    llPhone.setVisibility(View.GONE);
                }

                if (!"".equals(extRoomBean.getHallq().getDealemail()) && extRoomBean.getHallq().getDealemail() != null) {
                    tvEmail.setText((extRoomBean.getHallq().getDealemail()));
                } else {
                    llEmail.setVisibility(View.GONE);
                }

                // Same split rule as the search path: the text before the first 市 plus 市 goes to
                // the first view, and the part after it to the second.
                String dealaddress = extRoomBean.getHallq().getDealaddress();
                if (!"".equals(dealaddress) && dealaddress != null) {
                    if (dealaddress.contains("市")) {
                        String[] split = dealaddress.split("市");
                        // an address ending in "市" yields no second part
                        String city = split.length > 0 ? split[0] : "";
                        String addressDetail = split.length > 1 ? split[1] : "";

                        tvDanAddress.setText(city + "市");
                        tvDanAddressXx.setText(addressDetail);
                    } else {
                        tvDanAddress.setText(dealaddress);
                    }
                } else {
                    llDanAddress.setVisibility(View.GONE);
                }

                // The footprint is recorded only after the details load, using hid and the local
                // hfounder from this same response.
                if (!"".equals(userid)) {
                    //添加足迹
                    reuqestAddFoot(hid, hfounder);
                }
            } else {
                scrollView.setVisibility(View.GONE);
            }
        } else {
            scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * 展商数据
     *
     * @param tp_hid
     */
    private void requestSupplier(String tp_hid) {
        // Asks for the first 5 supplier rows with empty year and month; the list only previews
        // them, and a tap opens the full screen.
        OkGo.<String>post("https://www.server.example/app/phone_priceByHall")
                .tag(this)
                .params("hallq.hid", tp_hid)
                .params("yearss", "")
                .params("monthss", "")
                .params("startNo", 1)
                .params("pageLength", 5)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            analysisData(s);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors do nothing beyond the base handling, so the supplier section
                        // keeps the visibility it has in the layout.
                        super.onError(call, response, e);

                    }
                });
    }

    /**
     * 解析数据
     *
     * @param s
     */
    private void analysisData(String s) {
        // A non-empty list shows the section header, list and divider together; an empty list
        // hides all three; a missing linklist throws and is caught, leaving them unchanged.
        try {
            SupplierValueBean supplierValueBean = new Gson().fromJson(s, SupplierValueBean.class);
            linklistBeanList.clear();
            if (supplierValueBean.getLinklist().size() > 0) {
                llSupplier.setVisibility(View.VISIBLE);
                lvSupplierList.setVisibility(View.VISIBLE);
                lvView.setVisibility(View.VISIBLE);
                linklistBeanList.addAll(supplierValueBean.getLinklist());
                ExtionSupplierAdapter adapter = new ExtionSupplierAdapter(mContext, linklistBeanList);
                lvSupplierList.setAdapter(adapter);
            } else {
                llSupplier.setVisibility(View.GONE);
                lvSupplierList.setVisibility(View.GONE);
                lvView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        // Every row opens the same SupplierProductActivity with the entry key and brand; which row
        // was tapped is not used.
        lvSupplierList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, SupplierProductActivity.class);
                intent.putExtra("tp_hid", tp_hid);
                intent.putExtra("hBrand", hbrand);
                startActivity(intent);
            }
        });

        // Fades the top bar and, on Lollipop and later, the status bar from clear to opaque over
        // the first imageHeight pixels of scrolling, with the colour fixed at RGB 43, 138, 253.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollListener(int l, int t, int oldl, int oldt) {
                if (t <= 0) {
                    ll_top.setBackgroundColor(Color.argb(0, 43, 138, 253));
                    // setStatusBarColor only takes effect when the window has
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added before each colour
                    // change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        getWindow().setStatusBarColor(Color.argb(0, 43, 138, 253));
                    }
                } else if (t > 0 && t <= imageHeight) {
                    // The float cast avoids integer division, which would give 0 for any t below
                    // imageHeight; with imageHeight 555 and t 111, scale is 0.2 and alpha is 51.
                    float scale = (float) t / imageHeight;
                    float alpha = (255 * scale);

                    ll_top.setBackgroundColor(Color.argb((int) alpha, 43, 138, 253));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        getWindow().setStatusBarColor(Color.argb((int) alpha, 43, 138, 253));
                    }
                } else {
                    // Past imageHeight the bars stay fully opaque, so a fast fling that skips the
                    // middle range still ends at alpha 255.
                    ll_top.setBackgroundColor(Color.argb(255, 43, 138, 253));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        getWindow().setStatusBarColor(Color.argb(255, 43, 138, 253));
                    }
                }
            }
        });
    }

    /**
     * Every id listed here also gets a listener from the ButterKnife binder, and the switch below
     * tells them apart; an id added here without a case is simply ignored.
     */
    @OnClick({R.id.ll_black, R.id.iv_room_logo, R.id.tv_firm_intd, R.id.tv_product_intd, R.id.tv_yeji_intd,
            R.id.tv_phone, R.id.tv_email, R.id.tv_dan_address, R.id.ll_ckpl, R.id.ll_share, R.id.ll_collect, R.id.tv_ztName, R.id.tv_ztBai
            , R.id.tv_ztTu, R.id.tv_dan_address_xx})
    public void onClick(View view) {
        // Login and review state are read fresh on each tap, so logging in on another screen takes
        // effect without recreating this one.
        String userid = SpUtils.getSp(mContext, "userid");
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.ll_black:
                // The back button closes this screen.
                finish();
                break;
            // filetype 2 opens the head picture in the image browser, and filetype 1 opens
            // VideoPlayAPPActivity when hname contains "APP" (for example "Demo APP"), otherwise
            // VideoPlayActivity; a null or any other filetype does nothing.
            case R.id.iv_room_logo:
                if (filetype != null) {
                    if (filetype == 2) {
                        if (oneList.size() > 0) {
                            imageBrower(0, oneList);
                        }
                    } else if (filetype == 1) {
                        if (!TextUtils.isEmpty(hname)) {
                            if (hname.contains("APP")) {
                                Intent intent = new Intent(mContext, VideoPlayAPPActivity.class);
                                intent.putExtra("videoUrl", videourl);
                                intent.putExtra("hBrand", hbrand);
                                intent.putExtra("roomInfo", roomInfo);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                                intent.putExtra("videoUrl", videourl);
                                intent.putExtra("hBrand", hbrand);
                                intent.putExtra("roomInfo", roomInfo);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(mContext, VideoPlayActivity.class);
                            intent.putExtra("videoUrl", videourl);
                            intent.putExtra("hBrand", hbrand);
                            intent.putExtra("roomInfo", roomInfo);
                            startActivity(intent);
                        }
                    }
                }
                break;
            // The full text comes from whichever source filled the page, chosen by tradeSearch the
            // same way initData chose it; without that source no content extra is added.
            case R.id.tv_firm_intd:
                Intent intent = new Intent(mContext, FirmContdActivity.class);

                if (TextUtils.isEmpty(tradeSearch)) {
                    if (extRoomBean != null) {
                        if (extRoomBean.getHallq() != null) {
                            intent.putExtra("content", extRoomBean.getHallq().getBaranprise());
                        }
                    }
                } else {
                    if (hListBean != null) {
                        intent.putExtra("content", hListBean.getBaranprise());
                    }
                }

                intent.putExtra("FirmContd", "FirmContd");
                startActivity(intent);
                break;
            case R.id.tv_product_intd:
                // The product and performance screens get the brand and the intent's tp_hid,
                // whichever path filled this page.
                Intent intent1 = new Intent(mContext, MainProductActivity.class);
                intent1.putExtra("hBrand", hbrand);
                intent1.putExtra("tp_hid", tp_hid);
                startActivity(intent1);
                break;
            case R.id.tv_yeji_intd:
                Intent intent2 = new Intent(mContext, MainPerformanceActivity.class);
                intent2.putExtra("hBrand", hbrand);
                intent2.putExtra("tp_hid", tp_hid);
                startActivity(intent2);
                break;
            // The number is read from the text view at tap time, so it is whatever the data set
            // there; after confirmation ACTION_DIAL only opens the dialer with the number filled
            // in.
            case R.id.tv_phone:
                String phone = tvPhone.getText().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提示");
                builder.setMessage("您确定要拨打此电话吗？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // An empty number closes the dialog without opening the dialer.
                        if (!"".equals(phone)) {
                            Intent intent4 = new Intent(Intent.ACTION_DIAL);
                            intent4.setData(Uri.parse("tel:" + phone));
                            startActivity(intent4);
                        }
                    }
                });
                builder.show();

                break;
            case R.id.tv_email:
                try {
                    // startActivity throws when no app handles mailto, and the catch keeps the tap
                    // from crashing the screen.
                    Intent data1 = new Intent(Intent.ACTION_SENDTO);
                    data1.setData(Uri.parse("mailto:" + tvEmail.getText().toString()));
                    startActivity(data1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Gate shared by the following actions: no login shows a login prompt, checks "3" or
            // "4" opens the profile screen (NewDataActivity for usertype "0", else
            // SupplierActivity), checks "0" opens WaitForActivity, and only checks "1" reaches the
            // action; any other value does nothing.
            case R.id.ll_ckpl:
                if ("".equals(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intent3 = new Intent(mContext, NewDataActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    } else {
                        Intent intent3 = new Intent(mContext, SupplierActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    }
                } else if ("0".equals(checks)) {
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {
                    // Passes the numeric hid filled by whichever path loaded the page, 0 if none
                    // has.
                    Intent intent3 = new Intent(mContext, ZtEvaluateActivity.class);
                    intent3.putExtra("hid", hid);
                    startActivity(intent3);
                }
                break;
            case R.id.ll_share:
                if ("".equals(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intent3 = new Intent(mContext, NewDataActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    } else {
                        Intent intent3 = new Intent(mContext, SupplierActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    }
                } else if ("0".equals(checks)) {
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {
                    // Passes hid; shareExtion itself returns without a share sheet when neither
                    // data source has loaded.
                    shareExtion(hid);
                }
                break;
            case R.id.ll_collect:
                if ("".equals(userid)) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intent3 = new Intent(mContext, NewDataActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    } else {
                        Intent intent3 = new Intent(mContext, SupplierActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    }
                } else if ("0".equals(checks)) {
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {
                    // The request is chosen from the last known state; the icon and isCollect
                    // change only when the server response says the change worked.
                    if (isCollect) {
                        //取消收藏
                        requestDeltCollect(userid);
                    } else {
                        //添加收藏
                        requestAddCollect(userid);
                    }
                }
                break;
            // Name and map taps share this handler and the same gate; tv_ztTu is hidden when sid
            // is "0", so the upload prompt below can only come from a name tap.
            case R.id.tv_ztName:
            case R.id.tv_ztTu:
                if ("".equals(userid) && userid != null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intent3 = new Intent(mContext, NewDataActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    } else {
                        Intent intent3 = new Intent(mContext, SupplierActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    }
                } else if ("0".equals(checks)) {
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {

                    // A null or empty sid does nothing; "0" asks to upload pictures, and any other
                    // value opens the map screen.
                    if (!"".equals(sid) && sid != null) {
                        if ("0".equals(sid)) {
                            new CurrencyDialog(mContext, "当前没有材料照片信息，您确定要上传材料照片么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    // sid and hid are read again from the source bean instead of
                                    // the fields; if that bean is missing they are left out of the
                                    // intent.
                                    Intent intent3 = new Intent(mContext, ExhibitionUpMapActivity.class);
                                    intent3.putExtra("types", 1);
                                    if (TextUtils.isEmpty(tradeSearch)) {
                                        if (extRoomBean != null) {
                                            if (extRoomBean.getHallq() != null) {
                                                intent3.putExtra("sid", extRoomBean.getHallq().getSid());
                                                intent3.putExtra("hid", extRoomBean.getHallq().getHid());
                                            }
                                        }
                                    } else {
                                        if (hListBean != null) {
                                            intent3.putExtra("sid", hListBean.getSid());
                                            intent3.putExtra("hid", hListBean.getHid());
                                        }
                                    }
                                    // The displayed name is passed as shown, so a hidden name row
                                    // still sends whatever text the view holds.
                                    intent3.putExtra("ztName", tvZtName.getText().toString());
                                    startActivity(intent3);
                                }
                            }).show();
                        } else {
                            // Opens the map for an existing sid; ztType 1 goes with it.
                            Intent intent3 = new Intent(mContext, ExhibitionMapActivity.class);
                            if (TextUtils.isEmpty(tradeSearch)) {
                                if (extRoomBean != null) {
                                    if (extRoomBean.getHallq() != null) {
                                        intent3.putExtra("sid", extRoomBean.getHallq().getSid());
                                        intent3.putExtra("hid", extRoomBean.getHallq().getHid());
                                    }
                                }
                            } else {
                                if (hListBean != null) {
                                    intent3.putExtra("sid", hListBean.getSid());
                                    intent3.putExtra("hid", hListBean.getHid());
                                }
                            }

                            intent3.putExtra("ztName", tvZtName.getText().toString());
                            intent3.putExtra("ztType", 1);
                            startActivity(intent3);
                        }
                    }
                }
                break;
            case R.id.tv_ztBai:
                // Read before the gate so the bid "0" branch can pass the displayed name along.
                String ztName = tvZtName.getText().toString();
                if ("".equals(userid) && userid != null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intent3 = new Intent(mContext, NewDataActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    } else {
                        Intent intent3 = new Intent(mContext, SupplierActivity.class);
                        intent3.putExtra("wiatfor", "wiatFor");
                        startActivity(intent3);
                    }
                } else if ("0".equals(checks)) {
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {

                    // bid "0" opens BaiDuBaiKeActivity directly with the displayed name; a
                    // positive bid first fetches aliases, passing the tapped view as the popup
                    // anchor; a negative bid does nothing, and its button is hidden anyway.
                    if (!"".equals(bid) && bid != null) {
                        if ("0".equals(bid)) {
                            Intent intent3 = new Intent(mContext, BaiDuBaiKeActivity.class);
                            intent3.putExtra("mname", ztName);
                            startActivity(intent3);
                        } else if (Integer.valueOf(bid) > 0) {
                            requestBaiDu(bid, view);
                        }
                    }

                }
                break;
            // Both address views are listed as clickable, but their taps are consumed with no
            // action.
            case R.id.tv_dan_address:
                break;
            case R.id.tv_dan_address_xx:
                break;
        }
    }


    /**
     * Carries the tapped view through to pareJson so a popup can anchor under it; any exception
     * while parsing is caught here.
     */
    private void requestBaiDu(String bid, View view) {
        OkGo.<String>post("https://www.server.example/app/phone_BaiduAliasList")
                .tag(this)
                .params("bid", bid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            pareJson(s, view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Success is code "100"; any other code only shows the server message as a toast.
     */
    private void pareJson(String s, View view) {
        BaiduMsgPricBean baiduMsgPricBean = new Gson().fromJson(s, BaiduMsgPricBean.class);

        // Both lists are cleared on every response so a later popup never shows names from an
        // earlier tap.
        baidualiasBeanList.clear();
        aliasList.clear();
        String code = baiduMsgPricBean.getCode();
        String message = baiduMsgPricBean.getMessage();

        if ("100".equals(code)) {
            if (baiduMsgPricBean != null) {
                List<BaiduMsgPricBean.BaidualiasBean> baidualias = baiduMsgPricBean.getBaidualias();
                // Only the first alias record is read; an empty list makes get(0) throw, which the
                // catch in requestBaiDu absorbs.
                String aliasBai = baidualias.get(0).getAlias();

                // Several comma-separated names, such as "A,B", give aliasList ["A", "B"] and a
                // chooser popup; a single name opens the encyclopedia screen straight away.
                if (aliasBai.contains(",")) {
                    // The popup has to be shown first because showPopWindowBai creates
                    // data_list_size, which the adapter is set on a few lines below.
                    showPopWindowBai(view);
                    String[] split = aliasBai.split(",");
                    for (int i = 0; i < split.length; i++) {
                        aliasList.add(split[i]);
                    }
                    baidualiasBeanList.addAll(baiduMsgPricBean.getBaidualias());
                    BaiduAliasAdapter baiduAliasAdapter = new BaiduAliasAdapter(mContext, baidualiasBeanList);
                    data_list_size.setAdapter(baiduAliasAdapter);
                } else {
                    Intent intent3 = new Intent(mContext, BaiDuBaiKeActivity.class);
                    intent3.putExtra("mname", aliasBai);
                    mContext.startActivity(intent3);
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, message);
        }
    }

    private void showPopWindowBai(View view) {

        // A new popup and list view are inflated for each alias response, replacing the fields
        // from any earlier one.
        View inflate = View.inflate(mContext, R.layout.item_data_popwindow, null);
        data_list_size = (ListView) inflate.findViewById(R.id.data_list_size);

        // The last argument makes the popup focusable, so it takes key and touch input while
        // shown.
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        // A background drawable is set so the popup can react to touches outside it and close.
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_corners_pop));
        popupWindow.showAsDropDown(view);

        data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position picks a name from aliasList, that name opens the
                // encyclopedia screen, and the popup is closed.
                String s = aliasList.get(position);
                Intent intent = new Intent(mContext, BaiDuBaiKeActivity.class);
                intent.putExtra("mname", s);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 分享
     *
     * @param hid
     */
    private void shareExtion(int hid) {
        // Title, text and logo come from extRoomBean's hallq, or from hListBean when the screen was
        // filled from search results. The same share URL, built from hid, is used for the title
        // link, the link and the site. An empty hlogo falls back to a fixed logo URL.
        String shareName;
        // Both values are taken as stored, so a missing dealName or name appears as null text in
        // the share message.
        String dealName;
        String hlogo = null;
        if (extRoomBean != null && extRoomBean.getHallq() != null) {
            shareName = extRoomBean.getHallq().getHname();
            dealName = extRoomBean.getHallq().getDealname();
            hlogo = extRoomBean.getHallq().getHlogo();
        } else if (hListBean != null) {
            shareName = hListBean.getHname();
            dealName = hListBean.getDealname();
            hlogo = hListBean.getHlogo();
        } else {
            // With neither source loaded there is nothing to describe, so no share sheet is
            // opened.
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(shareName);
        oks.setTitleUrl("http://www.server.example/app/phone_share?hallq.hid=" + hid);
        oks.setText(dealName + "在示例平台的" + shareName + ",示例展厅是专为您品牌产品展示做服务的平台");

        if (hlogo != null && !"".equals(hlogo)) {
            oks.setImageUrl("http://www.server.example/app" + hlogo);
        } else {
            oks.setImageUrl("http://www.server.example/app/images/logo5.png");
        }

        // A local bitmap is supplied in addition to the image URL above.
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));

        oks.setUrl("http://www.server.example/app/phone_share?hallq.hid=" + hid);

        oks.setComment(dealName + "在示例平台的" + shareName + ",示例展厅是专为您品牌产品展示做服务的平台");

        oks.setSite("示例平台");

        oks.setSiteUrl("http://www.server.example/app/phone_share?hallq.hid=" + hid);

        // Opens the share sheet over this activity.
        oks.show(this);
    }

    /**
     * 启动图片浏览器
     *
     * @param position
     * @param urls2
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        // Opens ImagePagerActivity on the given list, starting at position; the list has to hold
        // full URLs, since no prefix is added here.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * 启动图片浏览器
     *
     * @param position
     * @param urls2
     */
    protected void imageBrower2(int position, ArrayList<String> urls2, ArrayList<String> name) {
        // Like imageBrower but adds a names list that the callers fill in step with the URLs, so
        // names line up with pictures by index.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_names", name);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

    /**
     * 请求是否收藏
     *
     * @param userid
     * @param tp_hid
     */
    private void requestIsCollect(String userid, String tp_hid) {
        // Asks whether this user has collected this entry and sets isCollect and the icon from the
        // result field.
        OkGo.<String>post("https://www.server.example/app/phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.cgallery", tp_hid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("检查收藏：", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optBoolean gives false when result is missing or not a boolean, so
                            // an unexpected body shows the not-collected icon.
                            isCollect = jsonObject.optBoolean("result");
                            if (isCollect) {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            } else {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 添加收藏
     *
     * @param userid
     */
    private void requestAddCollect(String userid) {
        // Adds a collection entry of type 1; hfounder is sent as the supplier and is 0 if the
        // details have not loaded yet.
        OkGo.<String>post("https://www.server.example/app/phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.cgallery", tp_hid)
                .params("collectionq.supplier", hfounder)
                .params("collectionq.type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("收藏成功：", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isResult = jsonObject.optBoolean("result");
                            // Only a true result marks the entry as collected; on false the icon
                            // is reset to not collected and isCollect is left unchanged.
                            if (isResult) {
                                isCollect = true;
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                                ToastAllUtils.toastCenter(mContext, "收藏成功");
                            } else {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                                ToastAllUtils.toastCenter(mContext, "收藏失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param userid
     */
    private void requestDeltCollect(String userid) {
        // Reverse of requestAddCollect, keyed by user and tp_hid only.
        OkGo.<String>post("https://www.server.example/app/phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", userid)
                .params("collectionq.cgallery", tp_hid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("取消收藏成功：", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean isResult = jsonObject.optBoolean("result");

                            // Only a true result clears isCollect; on false the icon goes back to
                            // the collected image, so it matches the unchanged state.
                            if (isResult) {
                                isCollect = false;
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                                ToastAllUtils.toastCenter(mContext, "取消收藏成功");
                            } else {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                                ToastAllUtils.toastCenter(mContext, "取消收藏失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 添加展厅足迹
     *
     * @param hid
     */
    private void reuqestAddFoot(int hid, int hfounder) {
        // Records a type 1 footprint for the field userid; the response is only logged, so a
        // failure goes unnoticed on screen.
        OkGo.<String>post("https://www.server.example/app/phone_addFootprint")
                .tag(this)
                .params("footprint.ffounder", userid)
                .params("footprint.fhall", hid)
                .params("footprint.supplier", hfounder)
                .params("footprint.type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("展厅足迹", s);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The message dialog can still be up when the screen closes itself after a network error,
        // so it is dismissed here.
        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
        // Cancels the in-flight requests tagged with this activity, so their callbacks do not try
        // to update views of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog when the screen leaves view, so it is not left showing while
        // the detail request is still running.
        if ((null != loadingDialog) && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

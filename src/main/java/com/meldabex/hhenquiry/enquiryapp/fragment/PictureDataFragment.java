/*
 * Shows a paged list of price pictures for one district and period, optionally narrowed to a
 * catalogue, in a pull-to-refresh list with three drop-down pickers for district, period and
 * catalogue. Every picture page comes from one POST endpoint: requestPicture, requestNoPictMulu
 * and requestWuPicture feed paserPictureJson, which replaces or appends, while requestOnePicture
 * feeds paserOnePictureJson, which prepends on pull-down and appends otherwise. Picker choices
 * chain requests: a district or period change first fetches the district's period list, then its
 * catalogue list, and only then reloads pictures with the matching catalogue or without one. The
 * selection is kept in ChangeInfo's static fields, which initData reads on creation and the
 * parsers write after each reply.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.CommonWebViewActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgInformationRedActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PicCorrectionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.CatalogAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgDataAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPcCtAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPcZpTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.PictureEditionAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CatalogBean;
import com.meldabex.hhenquiry.enquiryapp.bean.EveryDayRewardBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPcZpTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPrcCtTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.PictureEditionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ReceiveMsgPriceDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StatusBarUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureDataFragment extends Fragment {


    @BindView(R.id.iv_correction)
    ImageView ivCorrection;
    @BindView(R.id.ll_select_season)
    LinearLayout llSelectSeason;
    @BindView(R.id.ll_select_city)
    LinearLayout llSelectCity;
    @BindView(R.id.ll_select_catalogue)
    LinearLayout llSelectCatalogue;
    @BindView(R.id.picture_listView)
    PullToRefreshListView pictureListView;
    /**
     * Shown only while the top visible row's item has an error id; tapping it opens that row's
     * error details.
     */
    @BindView(R.id.iv_kanwu)
    ImageView ivKanwu;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Its text is state as well as a label: paserCatalogOneData matches it against catalogue
     * names, and the paging handlers reset it to "目录".
     */
    @BindView(R.id.tv_catalogue)
    TextView tvCatalogue;
    /**
     * Hidden until requestAdvertising gets a code-200 reply with a data object, and hidden again
     * by iv_close_supplier.
     */
    @BindView(R.id.ll_supplier_logo)
    LinearLayout ll_supplier_logo;
    @BindView(R.id.iv_close_supplier)
    ImageView iv_close_supplier;
    @BindView(R.id.iv_supplier_logo)
    ImageView iv_supplier_logo;
    @BindView(R.id.tv_words)
    TextView tv_words;
    /**
     * Holds the period label built as years + "第" + months + "期"; its text is copied into
     * ChangeInfo.dataText by the parsers and pickers.
     */
    @BindView(R.id.tv_data)
    TextView tvData;
    /**
     * One dialog shared by every loader: each request shows it while isScroll is set and its reply
     * dismisses it, so with overlapping requests the first reply closes it.
     */
    private LoadingDialog loadingDialog;
    private Context mContext;
    /**
     * Height in pixels given to every picker popup, computed once in initData.
     */
    private int sumHeight;
    private int years;
    private int months;
    /**
     * Sent as pricepicture.num on every picture request; starts at 28, is copied from
     * ChangeInfo.pages on restore, takes the chosen catalogue's pages value, and is set to 0 when
     * a district is chosen with no catalogue.
     */
    private int pages = 28;
    /**
     * Chosen catalogue type as a string; empty or null means no catalogue, and that test routes
     * paging and picker choices between the plain and catalogue paths.
     */
    private String types;
    private int typesData;
    /**
     * Name of the second-level area last tapped in the city popup; it is prefixed to the district
     * name to form the city label.
     */
    private String areaname;
    private boolean isSwitchover = true;
    private boolean isScrool = false;
    /**
     * Popup kind passed to GetPopWindow: 1 is the city picker, 2 the period picker, 3 the
     * catalogue picker.
     */
    private int type = 1;
    /**
     * Top-level area id: sent as vipaid with picture requests, as areaId to requestCityNum, and as
     * the parent id when the city popup loads its second level.
     */
    private int cityaid = 974;
    private PictureEditionAdapter pictureEditionAdapter;
    private ListView city_list_size;
    private ListView zip_list_content;
    private ListView coun_list_content;
    private ListView data_list_size;
    private ListView catalogu_list_size;
    /**
     * District id, sent as price.mid with picture requests and as the area for period and
     * catalogue lookups.
     */
    private int areaid2 = 976;
    /**
     * Page counters. mPage pages the plain list without a catalogue at its end. tPage is the
     * first page shown, which pull-down steps back, and utPage pages at the end while a catalogue
     * type is set. Opening the catalogue picker resets all three to 1, and a new period or
     * district for the plain list resets mPage and tPage.
     */
    private int mPage = 1;
    /**
     * isRefresh and isLoadMore tell the two parsers how to merge a page: paserPictureJson clears
     * the list first when isRefresh is set and appends in every case, while paserOnePictureJson
     * prepends on isRefresh, appends on isLoadMore and adds nothing when neither is set. Each
     * parser clears the flag it acted on. isRefresh starts true so the very first page replaces
     * the empty list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private List<MsgPriceBean.TlistBean> tlistBeanList = new ArrayList<>();
    /**
     * First level of the city popup; a tap reads the new cityaid from it by position.
     */
    private List<MsgPrcCtTwoBean.AlistssBean> alistssBeanList = new ArrayList<>();
    /**
     * Second and third levels of the city popup, each refilled when an item of the level above is
     * tapped.
     */
    private List<MsgPcZpTwoBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private List<MsgPcZpTwoBean.AlistssBean> countAlistssBeanList = new ArrayList<>();
    /**
     * Periods of the current district; the period popup reads years and months from it by tapped
     * position.
     */
    private List<MsgDataBean.PlistBean> plistBeanList = new ArrayList<>();
    /**
     * Catalogues for the current district and period, refilled by every catalogue reply.
     */
    private List<CatalogBean.ClistBean> clistBeanList = new ArrayList<>();
    private boolean isTime = false;
    private boolean isCorrection = true;
    /**
     * Last parsed picture reply; the paging handlers read its plist size to decide whether to show
     * the end-of-list or top-of-list toast.
     */
    private PictureEditionBean pictureEditionBean;
    /**
     * Item of the top visible row, set when scrolling stops; it drives the error-info icon and the
     * data that icon's click passes on.
     */
    private PictureEditionBean.PlistBean plistBean;
    /**
     * num and pid identify the picture handed to PicCorrectionActivity; each non-empty plain-list
     * reply sets them from its first item and each scroll stop sets them from the top visible row.
     */
    private int num;
    private int pid;
    /**
     * Set when a catalogue is picked or restored with a type, and cleared by each catalogue page
     * load; the period popup keeps the catalogue only while it is set.
     */
    private boolean isGuanLian = false;
    /**
     * Name of the catalogue last picked in the popup, matched against the new district's
     * catalogues after a district change.
     */
    private String mlName;
    private int tPage = 1;
    private int utPage = 1;
    private List<android.app.Fragment> fragments = new ArrayList<>();
    /**
     * Backing list of pictureEditionAdapter, so it is always changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PictureEditionBean.PlistBean> pictureBeanList = new ArrayList<>();
    private int aaa = 0;
    /**
     * First visible position and its top offset, recorded each time scrolling stops.
     */
    private int scrolledX = 0;
    private int scrolledY = 0;
    /**
     * Starts true and turns false at the first scroll stop; from then on no request shows the
     * loading dialog.
     */
    private boolean isScroll = true;
    /**
     * Area ids kept by pserVerifyVip from the member check, rebuilt on every check.
     */
    List<Integer> cityList = new ArrayList<>();
    //当前日期是否在期数列表中
    private int periodListed;
    //日期不同时目录是否匹配
    private int noDataMul;
    //1:日期相同 2:日期不同
    private int xiangtong;
    //日期相同时目录是否匹配
    private int muluTong;
    @BindView(R.id.tv_cover_city_total)
    TextView tvCoverCityTotal;
    @BindView(R.id.tv_cover_area_name)
    TextView tvCoverAreaName;
    @BindView(R.id.tv_cover_area_total)
    TextView tvCoverAreaTotal;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.ll_hint_num)
    LinearLayout llHintNum;
    /**
     * Supplier ad duration from requestAdvertising, passed to CommonWebViewActivity with that ad's
     * url, brand and id.
     */
    private int duration;

    /**
     * Binding must come before initData, which writes to the bound views, and mContext must be set
     * first because initData hands it to LoadingDialog and SpUtils. The requests started in
     * initData reply through callbacks that run after this method returns, so initListener has
     * already created pictureEditionAdapter when paserPictureJson calls notifyDataSetChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture_data, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initData();
        initListener();
        return view;
    }

    /**
     * Chooses the starting district and period from ChangeInfo and loads the first page, or opens
     * the city popup when no district is known, then starts the side requests. The popup height
     * leaves room for the status bar and a 135 dp band: if getHeight gives 1920 px, the status bar
     * 72 px and dip2px 405 px, each popup is 1443 px tall.
     */
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        String token = SpUtils.getSp(mContext, "userid");
        verifyMember(token);
        //获取状态栏的高
        int height = StatusBarUtil.getStatusBarHeight(mContext);
        //内容的高度 = 设备高 - 状态栏高 - 135dp
        sumHeight = StringUtils.getHeight(mContext) - height - StringUtils.dip2px(mContext, 135);
        // citAid selects the restore path: "0", empty and missing all use ChangeInfo.cdityId and
        // open the city popup when it is 0, while any other value restores straight from
        // ChangeInfo's name, area, period, pages and type fields.
        String citAid = SpUtils.getSp(mContext, "citAid");
        // Resume branch, taken when StringUtils.isNull(ChangeInfo.msgCityName) returns true:
        // period, district and province come from the msg fields the parsers wrote after the last
        // reply, while pages and types keep their current field values.
        if (StringUtils.isNull(ChangeInfo.msgCityName)) {
            years = ChangeInfo.msgYears;
            months = ChangeInfo.msgMonth;
            areaid2 = ChangeInfo.msgCityID;
            cityaid = ChangeInfo.msgProvId;
            tvCity.setText(ChangeInfo.msgCityName);
            tvData.setText(years + "第" + months + "期");
            requestPicture();
        } else {
            if (!"".equals(citAid) && citAid != null) {
                if ("0".equals(citAid)) {
                    areaid2 = ChangeInfo.cdityId;
                    // A zero district id means nothing has been chosen yet, so the city popup
                    // opens instead of a picture request.
                    if (areaid2 == 0) {
                        aaa = 0;
                        type = 1;
                        GetPopWindow(llSelectCity, type);
                    } else {
                        String name = ChangeInfo.name;
                        int areaid = ChangeInfo.areaid;
                        int months = ChangeInfo.months;
                        int pages = ChangeInfo.pages;
                        int years = ChangeInfo.years;
                        int vipaid = ChangeInfo.vipaid;
                        String cityName = ChangeInfo.cityName;

                        this.years = years;
                        this.months = months;
                        areaid2 = areaid;
                        this.pages = pages;
                        cityaid = vipaid;
                        // A restored non-empty type counts as a chosen catalogue, which lets a
                        // later period change keep it.
                        types = ChangeInfo.types;
                        if (!TextUtils.isEmpty(types)) {
                            isGuanLian = true;
                        }
                        //目录显示更改
                        tvCatalogue.setText(name);
                        tvData.setText(years + "第" + months + "期");
                        tvCity.setText(cityName);
                        requestPicture();
                    }
                } else {
                    String name = ChangeInfo.name;
                    int areaid = ChangeInfo.areaid;
                    int months = ChangeInfo.months;
                    int pages = ChangeInfo.pages;
                    int years = ChangeInfo.years;
                    int vipaid = ChangeInfo.vipaid;
                    String cityName = ChangeInfo.cityName;

                    this.years = years;
                    this.months = months;
                    areaid2 = areaid;
                    this.pages = pages;
                    cityaid = vipaid;
                    types = ChangeInfo.types;
                    if (!TextUtils.isEmpty(types)) {
                        isGuanLian = true;
                    }
                    //目录显示更改
                    tvCatalogue.setText(name);

                    tvData.setText(years + "第" + months + "期");
                    tvCity.setText(cityName);
                    requestPicture();
                }
            } else {
                areaid2 = ChangeInfo.cdityId;
                if (areaid2 == 0) {
                    aaa = 0;
                    type = 1;
                    GetPopWindow(llSelectCity, type);
                } else {
                    String name = ChangeInfo.name;
                    int areaid = ChangeInfo.areaid;
                    int months = ChangeInfo.months;
                    int pages = ChangeInfo.pages;
                    int years = ChangeInfo.years;
                    int vipaid = ChangeInfo.vipaid;
                    String cityName = ChangeInfo.cityName;

                    this.years = years;
                    this.months = months;
                    areaid2 = areaid;
                    this.pages = pages;
                    cityaid = vipaid;
                    types = ChangeInfo.types;
                    if (!TextUtils.isEmpty(types)) {
                        isGuanLian = true;
                    }
                    //目录显示更改
                    tvCatalogue.setText(name);

                    tvData.setText(years + "第" + months + "期");
                    tvCity.setText(cityName);
                    requestPicture();
                }
            }

        }

        // The coverage line stays hidden until requestCityNum gets a code-200 reply.
        llHintNum.setVisibility(View.GONE);
        requestCityNum();

        //供应商
        requestAdvertising();
        //视频供应商
        requestVideoAdvertising();
        // The non-member image is fetched only when StringUtils.isNull returns true for the stored
        // user id.
        if (StringUtils.isNull(token)) {
            getEveryDayReward();
        }
    }


    /**
     * Ad values filled by the two advertisement requests and the non-member request; they stay
     * null or 0 until those replies arrive and are read by the banner click and by showDialog.
     */
    private String hallUrlVideo, hallBrandVideo, advertisementUrl, hallUrl, hallBrand, imgNoMemberUrl;
    private int durationVideo;
    private int hid;
    private int hidVideo;

    //视频供应商
    private void requestVideoAdvertising() {
        // Stores the video ad's url, brand, duration and id for showDialog; any reply other than
        // code 200 with a data object leaves them unchanged.
        OkGo.<String>get("https://www.pricedata.example/info-admin/hall/advertisement/getVideoAdvertisement")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("视频广告", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (200 == jsonObject.optInt("code")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    hallUrlVideo = data.optString("url");
                                    hallBrandVideo = data.optString("hallBrand");
                                    durationVideo = data.optInt("duration");
                                    hidVideo = data.optInt("hid");
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取非会员提示图片
    private void getEveryDayReward() {
        // Only imgNoMemberUrl is taken from the reply, for the dialog built in showDialog; a Gson
        // parse failure is caught below and changes nothing.
        OkGo.<String>get("https://www.pricedata.example/info-admin/back/advertisingGuide/info")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            EveryDayRewardBean everyDayRewardBean = new Gson().fromJson(body,
                                    EveryDayRewardBean.class);
                            if (everyDayRewardBean != null) {
                                if (200 == everyDayRewardBean.getCode()) {
                                    EveryDayRewardBean.DataBean data = everyDayRewardBean.getData();
                                    if (data != null) {
                                        imgNoMemberUrl = data.getImgUrl();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //供应商广告
    private void requestAdvertising() {
        // On a code-200 reply with data the supplier banner becomes visible and its click target
        // is stored; the reminder text and the logo are applied only when StringUtils.isNull
        // returns true for them.
        OkGo.<String>get("https://www.pricedata.example/info-admin/hall/advertisement/getHmsHallAdvertisement")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (200 == jsonObject.optInt("code")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    ll_supplier_logo.setVisibility(View.VISIBLE);
                                    advertisementUrl = data.optString("advertisementUrl");
                                    hallUrl = data.optString("url");
                                    hallBrand = data.optString("hallBrand");
                                    String reminder = data.optString("reminder");
                                    duration = data.optInt("duration");
                                    hid = data.optInt("hid");
                                    if (StringUtils.isNull(reminder)) {
                                        tv_words.setText(reminder);
                                    }
                                    if (StringUtils.isNull(advertisementUrl)) {
                                        Picasso.with(mContext).load(advertisementUrl).into(iv_supplier_logo);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads page mPage of the plain list for the current period and district; paserPictureJson
     * merges it. For any page but 1 it checks the stored user id first, and when
     * StringUtils.isNull returns false it shows a dialog leading to NewLoginActivity and sends
     * nothing, while mPage stays at the value the caller already advanced it to.
     */
    private void requestPicture() {
        if (1 != mPage) {
            String userId = SpUtils.getSp(mContext, "userid");
            if (!StringUtils.isNull(userId)) {
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        startActivity(new Intent(mContext, NewLoginActivity.class));
                    }
                });
                currencyDialog.show();
                return;
            }
        }

        // The dialog shows only until the first scroll stop clears isScroll; the success, error
        // and after callbacks all dismiss it.
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // Each request asks for five pictures starting at startNo. Every picture request in this
        // class posts these same parameters and differs only in which page it sends and which
        // parser reads the reply.
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricepicturelist")
                .tag(this)
                .params("price.years", years)
                .params("price.months", months)
                .params("price.mid", areaid2)
                .params("pageLength", 5)
                .params("startNo", mPage)
                .params("vipaid", cityaid)
                .params("pricepicture.num", pages)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failure also ends the pull-to-refresh animation, so the list can be
                        // pulled again.
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        // An empty body skips parsing, so the list and ChangeInfo stay as they
                        // were.
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserPictureJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Merges one page into pictureBeanList and records the selection in ChangeInfo. pid and num
     * take the page's first item, which is what the correction button sends until a scroll stop
     * picks another row. An empty or missing plist leaves the list alone, but the ChangeInfo
     * period, district and city fields at the end are still written.
     */
    private void paserPictureJson(String body) {
        pictureEditionBean = new Gson().fromJson(body, PictureEditionBean.class);

        if (pictureEditionBean != null) {
            if (pictureEditionBean.getPlist() != null && pictureEditionBean.getPlist().size() > 0) {
                pid = pictureEditionBean.getPlist().get(0).getPid();
                num = pictureEditionBean.getPlist().get(0).getNum();
                if (isRefresh) {
                    pictureBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                ChangeInfo.parentId = pictureEditionBean.getProvinceid();
                ChangeInfo.proName = pictureEditionBean.getProvincename();
                pictureBeanList.addAll(pictureEditionBean.getPlist());
                pictureEditionAdapter.notifyDataSetChanged();

                // On page 1 the list jumps back to its top so a new district or period starts at
                // its first picture; later pages keep the scroll position.
                if (1 == mPage) {
                    pictureListView.getRefreshableView().setSelection(0);
                }

                // The pic fields are recorded only while ChangeInfo.isFirstPic is set, and picNum
                // takes the num of the list's first item.
                if (ChangeInfo.isFirstPic) {
                    ChangeInfo.piCityName = tvCity.getText().toString();
                    ChangeInfo.picName = tvCatalogue.getText().toString();
                    ChangeInfo.picAreaid = areaid2;
                    ChangeInfo.picYears = years;
                    ChangeInfo.picMonths = months;
                    ChangeInfo.picTypes = ChangeInfo.types;
                    LogUtils.i("数据切换图片2", pages + ":" + types);
                    if (pictureBeanList.size() > 0) {
                        ChangeInfo.picNum = String.valueOf(pictureBeanList.get(0).getNum());
                    }

                    LogUtils.i("保存数据", ChangeInfo.areaid + ":" + ChangeInfo.years + ":" + ChangeInfo.months + ":" + ChangeInfo.picNum + ":" + ChangeInfo.name + ChangeInfo.cityName);
                }

            }
        }
        // These writes run even for an empty reply; initData reads the msg fields back on the next
        // creation to resume this selection.
        ChangeInfo.dataText = tvData.getText().toString();
        ChangeInfo.cityText = tvCity.getText().toString();

        ChangeInfo.msgYears = years;
        ChangeInfo.msgMonth = months;
        ChangeInfo.msgCityID = areaid2;
        ChangeInfo.msgProvId = cityaid;
        ChangeInfo.msgCityName = tvCity.getText().toString();
    }

    /**
     * Every tap reads the stored user id, user type and checks value first, though only the
     * correction, period and catalogue cases use them.
     */
    @OnClick({R.id.iv_correction, R.id.ll_select_season, R.id.ll_select_city, R.id.ll_select_catalogue, R.id.iv_kanwu, R.id.iv_close_supplier, R.id.ll_supplier_logo})
    public void onClick(View view) {
        String userId = SpUtils.getSp(mContext, "userid");
        String utype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            // Opens the supplier page with the values stored by requestAdvertising; before that
            // reply arrives they are null or 0.
            case R.id.ll_supplier_logo:
                //供应商
                Intent intent4 = new Intent(mContext, CommonWebViewActivity.class);
                intent4.putExtra("hallUrl", hallUrl);
                intent4.putExtra("hallBrand", hallBrand);
                intent4.putExtra("hid", hid);
                intent4.putExtra("duration", duration);
                startActivity(intent4);
                break;
            case R.id.iv_close_supplier:
                ll_supplier_logo.setVisibility(View.GONE);
                break;
            // With a stored user id the checks value picks the target: "3" or "4" opens
            // UserActivity when usertype is "0" and SupplierActivity otherwise, "0" opens
            // WaitForActivity, "1" opens PicCorrectionActivity with the current num and pid, and
            // any other value does nothing.
            case R.id.iv_correction:
                //纠错
                isCorrection = false;
                // An empty or missing user id shows a prompt whose confirm button opens
                // NewLoginActivity.
                if ("".equals(userId) || userId == null) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                } else {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(utype)) {
                            Intent intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }

                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));

                    } else if ("1".equals(checks)) {
                        Intent intent = new Intent(mContext, PicCorrectionActivity.class);
                        intent.putExtra("num", num);
                        intent.putExtra("pid", pid);
                        startActivity(intent);
                    }
                }

                break;
            // The period popup opens only when StringUtils.isNull(userId) returns true, otherwise
            // the login prompt shows; isTime is set so the popup's first catalogue branch can
            // apply.
            case R.id.ll_select_season:
                //选择季节
                if (!StringUtils.isNull(userId)) {
                    CurrencyDialog currencyDialog1 = new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog1.show();

                } else {
                    aaa = 0;
                    type = 2;
                    isTime = true;
                    GetPopWindow(view, type);
                }
                break;
            // The city picker has no login check and opens for every user.
            case R.id.ll_select_city:
                //选择城市
                aaa = 0;
                type = 1;
                GetPopWindow(view, type);
                break;
            // Picking a catalogue resets the three page counters and sets isGuanLian before the
            // popup appears, so both stay changed even if the popup is closed without a choice.
            case R.id.ll_select_catalogue:
                //选择目录
                if (!StringUtils.isNull(userId)) {
                    CurrencyDialog currencyDialog2 = new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog2.show();
                } else {
                    aaa = 0;
                    type = 3;
                    mPage = 1;
                    tPage = 1;
                    utPage = 1;
                    isGuanLian = true;
                    GetPopWindow(view, type);
                }
                break;
            // plistBean stays null until a scroll stops with a picture row at the top, so a tap
            // before that does nothing.
            case R.id.iv_kanwu:
                //勘误
                if (plistBean != null) {
                    String errorInfo = plistBean.getErrorInfo();
                    String errorPictureurl = plistBean.getErrorPictureurl();
                    Intent intent = new Intent(mContext, MsgInformationRedActivity.class);
                    intent.putExtra("errorInfo", errorInfo);
                    intent.putExtra("errorPictureurl", errorPictureurl);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Picture URLs for the image pager, rebuilt from pictureBeanList on every item tap so the
     * pager always receives every loaded picture.
     */
    private ArrayList<String> list;

    /**
     * Wires pull-down, item taps and scroll stops to the loaders and creates the adapter over
     * pictureBeanList. Pull-down works only from the start of the list; further pages are loaded
     * by the scroll listener when scrolling stops at either end.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initListener() {
        pictureListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pictureListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The current labels and selection are copied into ChangeInfo's pic fields before
                // the catalogue label is reset, so picName keeps the catalogue name shown before
                // the pull.
                ChangeInfo.piCityName = tvCity.getText().toString();
                ChangeInfo.picName = tvCatalogue.getText().toString();
                ChangeInfo.picAreaid = areaid2;
                ChangeInfo.picYears = years;
                ChangeInfo.picMonths = months;

                tvCatalogue.setText("目录");
                isRefresh = true;
                isLoadMore = false;
                // With a catalogue type and without one, tPage is used.
                if ("".equals(types) || types == null) {
                    // tPage, the first page shown, drops before the request, and the result is
                    // prepended because isRefresh is set. mPage keeps the last page shown.
                    // Example: with pages 1 to 3 shown, pulling down requests page 0 and inserts
                    // it above the current rows.
                    --tPage;
                    requestOnePicture(tPage);
                    // This reads the reply parsed before the request just sent, because
                    // requestOnePicture returns before its own reply arrives.
                    if (pictureEditionBean != null) {
                        if (pictureEditionBean.getPlist() != null && pictureEditionBean.getPlist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, "已经到顶部呀！");
                        }
                    }
                } else {
                    // The catalogue path steps tPage the same way and then clears isGuanLian, so a
                    // later period change takes the plain path.
                    --tPage;
                    requestOnePicture(tPage);
                    isGuanLian = false;
                    if (pictureEditionBean != null) {
                        if (pictureEditionBean.getPlist() != null && pictureEditionBean.getPlist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, "已经到顶部呀！");
                        }
                    }
                }
            }
        });

        // The adapter holds pictureBeanList itself, which is why every parser changes that list
        // and then calls notifyDataSetChanged.
        pictureEditionAdapter = new PictureEditionAdapter(mContext, pictureBeanList);

        if (pictureEditionAdapter != null) {
            pictureListView.setAdapter(pictureEditionAdapter);
        }

        // Ends any refresh indicator three seconds after setup, whether or not a reply has
        // arrived.
        pictureListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pictureListView.onRefreshComplete();
            }
        }, 3000L);

        // 点击条目
        list = new ArrayList<String>();
        pictureListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PictureEditionBean.PlistBean item = (PictureEditionBean.PlistBean) parent.getAdapter().getItem(position);
                // A null item is ignored. The pager opens at position - 1 because list positions
                // count one row before the pictures, the same offset the scroll listener
                // subtracts: tapping position 1 opens image 0.
                if (item != null) {
                    list.clear();
                    if (pictureBeanList.size() > 0) {
                        for (int i = 0; i < pictureBeanList.size(); i++) {
                            list.add("http://www.pricedata.example/hhxj" + pictureBeanList.get(i).getPictureurl());
                        }
                    }
                    /**
                     * 跳转到大图
                     */
                    imageBrower(position - 1, list);
                }
            }
        });

        //调用AbsListView的setOnScrollListener方法
        pictureListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 滚动停止
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // The first stop ends the loading dialogs for the rest of this fragment's
                        // life.
                        isScroll = false;
                        try {
                            scrolledX = view.getFirstVisiblePosition();
                            // On an empty list getChildAt(0) is null, and the resulting exception
                            // is caught at the end of this case, skipping everything else in it.
                            scrolledY = view.getChildAt(0).getTop();
                            // 判断滚动到底部
                            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                                //底部加载更多数据
                                ChangeInfo.piCityName = tvCity.getText().toString();
                                ChangeInfo.picName = tvCatalogue.getText().toString();
                                ChangeInfo.picAreaid = areaid2;
                                ChangeInfo.picYears = years;
                                ChangeInfo.picMonths = months;

                                // Bottom loading stops once mPage reaches 80: pages 2 to 80 can be
                                // added, at five pictures each up to 400 in the plain list. The
                                // catalogue path advances utPage instead, so this mPage test does
                                // not count its pages.
                                if (mPage < 80) {

                                    tvCatalogue.setText("目录");
                                    isRefresh = false;
                                    isLoadMore = true;
                                    // Without a catalogue the next plain page goes through
                                    // requestPicture and its login check; with one, utPage
                                    // advances, the page goes through requestOnePicture and
                                    // isGuanLian is cleared.
                                    if ("".equals(types) || types == null) {
                                        ++mPage;
                                        requestPicture();

                                    } else {
                                        ++utPage;
                                        requestOnePicture(utPage);
                                        isGuanLian = false;
                                    }
                                    if (pictureEditionBean != null) {
                                        if (pictureEditionBean.getPlist() != null && pictureEditionBean.getPlist().size() == 0) {
                                            ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                        }
                                    }

                                } else {
                                    // At the cap only a toast shows, and the refresh indicator is
                                    // ended three seconds later.
                                    ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                    pictureListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pictureListView.onRefreshComplete();
                                        }
                                    }, 3000L);
                                }
                                //滚动到顶部
                            } else if (view.getFirstVisiblePosition() == 0) {
                                //滚动到顶部加载更多数据
                                tvCatalogue.setText("目录");
                                // Stopping at the top also loads the next page and appends it,
                                // since isLoadMore is set: the plain path goes through
                                // requestWuPicture, which has no login check, and the catalogue
                                // path matches the bottom case. Here the label is reset before
                                // ChangeInfo.picName is copied, so picName records "目录".
                                isRefresh = false;
                                isLoadMore = true;
                                ChangeInfo.piCityName = tvCity.getText().toString();
                                ChangeInfo.picName = tvCatalogue.getText().toString();
                                ChangeInfo.picAreaid = areaid2;
                                ChangeInfo.picYears = years;
                                ChangeInfo.picMonths = months;


                                if (mPage < 80) {
                                    if ("".equals(types) || types == null) {
                                        ++mPage;
                                        requestWuPicture(mPage);
                                    } else {
                                        ++utPage;
                                        requestOnePicture(utPage);
                                        isGuanLian = false;
                                    }
                                    if (pictureEditionBean != null) {
                                        if (pictureEditionBean.getPlist() != null && pictureEditionBean.getPlist().size() == 0) {
                                            ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                        }
                                    }

                                } else {
                                    ToastAllUtils.toastCenter(mContext, "到小行行底线了诶！");
                                    pictureListView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pictureListView.onRefreshComplete();
                                        }
                                    }, 3000L);
                                }
                            }
                            //是否执行图片勘误
                            if (pictureEditionAdapter != null) {
                                // Runs on every scroll stop, after any load above: the top visible
                                // position less one names the item whose error flag, num and pid
                                // become current, and at position 0 nothing changes. Example:
                                // first visible position 3 selects pictureBeanList item 2.
                                int fist = pictureListView.getRefreshableView().getFirstVisiblePosition();
                                int lastVisiblePosition = pictureListView.getRefreshableView().getLastVisiblePosition();
                                LogUtils.i("lastVisiblePosition", fist + "fist");
                                LogUtils.i("lastVisiblePosition", lastVisiblePosition + "true");

                                if (fist > 0) {
                                    plistBean = pictureBeanList.get(fist - 1);
                                    // A non-null error id shows the error-info icon; otherwise it
                                    // is hidden.
                                    if (plistBean.getErrorid() != null) {
                                        ivKanwu.setVisibility(View.VISIBLE);
                                    } else {
                                        ivKanwu.setVisibility(View.GONE);
                                    }
                                    num = plistBean.getNum();
                                    pid = plistBean.getPid();
                                    ChangeInfo.picAreaid = areaid2;
                                    ChangeInfo.picYears = years;
                                    ChangeInfo.picMonths = months;
                                    ChangeInfo.picNum = String.valueOf(num);
                                    // ChangeInfo records this row with no catalogue: picName
                                    // becomes "目录" and picTypes null.
                                    ChangeInfo.picName = "目录";
                                    ChangeInfo.piCityName = tvCity.getText().toString();
                                    ChangeInfo.picTypes = null;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    // 用户拖动滚动
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isScrool = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }

    /**
     * Loads the given page and hands it to paserOnePictureJson; used for pull-down, catalogue
     * paging and catalogue reloads. dataText and cityText are written before the login check, so
     * they change even when the check stops the request. Only page 1 skips the check, and
     * pull-down's tPage reaches 0 or less and so always meets it.
     */
    private void requestOnePicture(int page) {
        ChangeInfo.dataText = tvData.getText().toString();
        ChangeInfo.cityText = tvCity.getText().toString();
        if (1 != page) {
            String userId = SpUtils.getSp(mContext, "userid");
            if (!StringUtils.isNull(userId)) {
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "请登录后,查看更多", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        startActivity(new Intent(mContext, NewLoginActivity.class));
                    }
                });
                currencyDialog.show();
                return;
            }
        }

        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricepicturelist")
                .tag(this)
                .params("price.years", years)
                .params("price.months", months)
                .params("price.mid", areaid2)
                .params("pageLength", 5)
                .params("startNo", page)
                .params("vipaid", cityaid)
                .params("pricepicture.num", pages)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserOnePictureJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Unlike paserPictureJson it leaves pid, num and the province fields alone, and with neither
     * isRefresh nor isLoadMore set the page is parsed but not added. picTypes is
     * String.valueOf(types), so a null type is stored as the text "null".
     */
    private void paserOnePictureJson(String body) {
        pictureEditionBean = new Gson().fromJson(body, PictureEditionBean.class);
        if (pictureEditionBean != null) {

            if (pictureEditionBean.getPlist() != null && pictureEditionBean.getPlist().size() > 0) {

                if (isRefresh) {
                    LogUtils.i("zouna", "111");
                    pictureBeanList.addAll(0, pictureEditionBean.getPlist());
                    isRefresh = false;
                } else if (isLoadMore) {
                    LogUtils.i("zouna", "222");
                    pictureBeanList.addAll(pictureEditionBean.getPlist());
                    isLoadMore = false;
                }
                LogUtils.i("pictureBeanList集合长度", pictureBeanList.size() + "");

                pictureEditionAdapter.notifyDataSetChanged();
                if (1 == mPage) {
                    pictureListView.getRefreshableView().setSelection(0);
                }
                if (ChangeInfo.isFirstPic) {
                    ChangeInfo.piCityName = tvCity.getText().toString();
                    ChangeInfo.picName = tvCatalogue.getText().toString();
                    ChangeInfo.picAreaid = areaid2;
                    ChangeInfo.picYears = years;
                    ChangeInfo.picMonths = months;
                    if (pictureBeanList.size() > 0) {
                        int num = pictureBeanList.get(0).getNum();
                        ChangeInfo.picNum = String.valueOf(num);
                        ChangeInfo.picTypes = String.valueOf(types);
                        LogUtils.i("num++", num + types);
                    }
                    LogUtils.i("保存数据", ChangeInfo.areaid + ":" + ChangeInfo.years + ":" + ChangeInfo.months + ":" + ChangeInfo.picNum + ":" + ChangeInfo.name + ChangeInfo.cityName);
                }

            }
        }
        // Only the msg fields are written here; dataText and cityText were written when the
        // request was sent.
        ChangeInfo.msgYears = years;
        ChangeInfo.msgMonth = months;
        ChangeInfo.msgCityID = areaid2;
        ChangeInfo.msgProvId = cityaid;
        ChangeInfo.msgCityName = tvCity.getText().toString();
    }

    /**
     * Builds and shows one of three focusable drop-downs under the tapped view, each sumHeight
     * tall, and starts the request that fills its list, which stays empty until that reply
     * arrives. popType 1 is the three-level city picker, 2 the period list and 3 the catalogue
     * list; the final choice in each starts the reload and dismisses the popup.
     */
    private void GetPopWindow(View view, int popType) {
        if (1 == popType) {
            //选择城市
            View popupView = View.inflate(mContext, R.layout.item_city_popwindow, null);
            city_list_size = (ListView) popupView.findViewById(R.id.city_list_size);
            zip_list_content = (ListView) popupView.findViewById(R.id.zip_list_content);
            coun_list_content = (ListView) popupView.findViewById(R.id.coun_list_content);
            // The first level is fetched fresh, and the second level is filled for the current
            // cityaid so it shows before any first-level tap.
            requestPicCtTwoData();
            getPictTwoData(cityaid);
            //创建出PopupWindow对象，指定宽度和高度
            final PopupWindow popupWindow_city = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, sumHeight, true);

            // 设置好参数之后再show
            popupWindow_city.setTouchable(true);
            popupWindow_city.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            popupWindow_city.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));

            popupWindow_city.showAsDropDown(view);

            //一级城市listview的点击监听
            city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A first-level tap changes cityaid at once, before any district is chosen,
                    // and refills the second level; ChangeInfo.vipaid and parentId follow it.
                    cityaid = alistssBeanList.get(position).getAreaid();
                    ChangeInfo.vipaid = cityaid;
                    ChangeInfo.parentId = alistssBeanList.get(position).getAreaid();
                    if (pictureEditionBean != null) {
                        ChangeInfo.proName = pictureEditionBean.getProvincename();
                    }
                    getPictTwoData(cityaid);
                }
            });
            //二级城市的listview的点击监听
            zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MsgPcZpTwoBean.AlistssBean item = (MsgPcZpTwoBean.AlistssBean) parent.getAdapter().getItem(position);
                    areaname = zipAlistssBeanList.get(position).getAreaname();
                    int areaid = item.getAreaid();
                    // The third level is fetched for the tapped second-level area and the district
                    // list is made visible.
                    getCounData(areaid);
                    coun_list_content.setVisibility(View.VISIBLE);
                }
            });
            coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String areaname2 = countAlistssBeanList.get(position).getAreaname();
                    // Choosing a district sets areaid2 and reloads: with a catalogue type,
                    // requestCityeMlData keeps the period and catalogue when the new district has
                    // them; without one, pages is set to 0 and requestPictureData moves to the
                    // district's first listed period.
                    areaid2 = countAlistssBeanList.get(position).getAreaid();
                    if (ChangeInfo.isFirstPic) {
                        ChangeInfo.picAreaid = areaid2;
                        ChangeInfo.piCityName = areaname + areaname2;
                    }
                    if (!"".equals(types) && types != null) {
                        requestCityeMlData();
                    } else {
                        pages = 0;
                        requestPictureData(areaid2);
                    }
                    tvCity.setText(areaname + areaname2);
                    ChangeInfo.parentId = cityaid;
                    ChangeInfo.provinceName = areaname + areaname2;
                    ChangeInfo.cdityId = areaid2;

                    ChangeInfo.dataText = tvData.getText().toString();
                    ChangeInfo.cityText = tvCity.getText().toString();
                    // The coverage counts are refreshed for cityaid, which a first-level tap may
                    // have changed.
                    requestCityNum();
                    //销毁弹出框页面
                    popupWindow_city.dismiss();
                }
            });

        } else if (2 == popType) {
            //选择季节
            View popupView = View.inflate(mContext, R.layout.item_data_popwindow, null);
            data_list_size = (ListView) popupView.findViewById(R.id.data_list_size);
            // The period list is fetched for the current district every time the popup opens.
            requestPictureTime(areaid2);
            //创建出PopupWindow对象，指定宽度和高度
            final PopupWindow popupWindow_data = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);
            // 设置好参数之后再show
            popupWindow_data.setTouchable(true);
            popupWindow_data.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            popupWindow_data.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow_data.showAsDropDown(view);

            data_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped index is saved so paserTimeJson can mark and scroll to it the
                    // next time the popup opens.
                    SpUtils.setSpint(mContext, "position", position);
                    years = plistBeanList.get(position).getYears();
                    months = plistBeanList.get(position).getMonths();
                    if (ChangeInfo.isFirstPic) {
                        ChangeInfo.picYears = years;
                        ChangeInfo.picMonths = months;
                    }

                    tvData.setText(years + "第" + months + "期");
                    // Both catalogue branches run the same steps, so the catalogue path needs a
                    // type and isGuanLian. The plain path resets mPage and tPage and reloads page
                    // 1 of the new period.
                    if (!"".equals(types) && types != null && isTime && isGuanLian) {
                        pictureBeanList.clear();
                        requestTypeMuluData();
                    } else if (!"".equals(types) && types != null && isGuanLian) {
                        pictureBeanList.clear();
                        requestTypeMuluData();
                    } else {
                        pictureBeanList.clear();
                        mPage = 1;
                        tPage = 1;
                        requestNoPictMulu();
                        pictureListView.getRefreshableView().setSelection(0);
                    }
                    // Notifying right after the clear empties the visible list until the reply
                    // arrives.
                    pictureEditionAdapter.notifyDataSetChanged();

                    ChangeInfo.dataText = tvData.getText().toString();
                    ChangeInfo.cityText = tvCity.getText().toString();
                    //销毁弹出框页面
                    popupWindow_data.dismiss();
                }
            });

        } else if (3 == popType) {
            //选择目录
            View popupView = View.inflate(mContext, R.layout.item_catalogue_popwindow, null);
            catalogu_list_size = (ListView) popupView.findViewById(R.id.catalogu_list_size);
            // Catalogues are fetched for the current district and period every time the popup
            // opens.
            requestCatalogData();
            //创建出PopupWindow对象，指定宽度和高度
            final PopupWindow popupWindow_catalgue = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, sumHeight, true);

            // 设置好参数之后再show
            popupWindow_catalgue.setTouchable(true);
            popupWindow_catalgue.setTouchInterceptor(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }
            });
            popupWindow_catalgue.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
            popupWindow_catalgue.showAsDropDown(view);

            catalogu_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped index is saved for paserCatalogData's mark and scroll.
                    SpUtils.setSpint(mContext, "seleposition", position);
                    isGuanLian = true;
                    if (clistBeanList.size() > 0) {
                        mlName = clistBeanList.get(position).getCname();
                        // This local int shadows the field, which is why the field is set through
                        // PictureDataFragment.this below.
                        int types = clistBeanList.get(position).getTypes();
                        pages = clistBeanList.get(position).getPages();
                        if (ChangeInfo.isFirstPic) {
                            ChangeInfo.picTypes = String.valueOf(types);
                            ChangeInfo.picName = mlName;
                        }

                        PictureDataFragment.this.types = String.valueOf(types);
                        LogUtils.i("types", PictureDataFragment.this.types);
                        pictureBeanList.clear();
                        // isLoadMore is set so paserOnePictureJson appends page 1 to the list just
                        // cleared; with neither flag set the reply would not be added.
                        isLoadMore = true;
                        mPage = 1;
                        requestOnePicture(mPage);
                        tvCatalogue.setText(mlName);
                    }

                    //销毁弹出框页面
                    popupWindow_catalgue.dismiss();
                }
            });
        }

    }

    /**
     * 某一个地区的数据
     */
    private void requestPictureData(int areaid) {
        // Makes the area's first listed period current and reloads page 1 without a catalogue; an
        // empty period list only empties the picture list.
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPriceperiod")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                MsgDataBean MsgDataBean = new Gson().fromJson(body, MsgDataBean.class);
                                if (MsgDataBean.getPlist() != null && MsgDataBean.getPlist().size() > 0) {
                                    years = MsgDataBean.getPlist().get(0).getYears();
                                    months = MsgDataBean.getPlist().get(0).getMonths();
                                    tvData.setText(years + "第" + months + "期");
                                    if (isSwitchover) {
                                        mPage = 1;
                                        tPage = 1;
                                        pictureBeanList.clear();
                                        requestNoPictMulu();
                                    }
                                } else {
                                    pictureBeanList.clear();
                                    pictureEditionAdapter.notifyDataSetChanged();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void requestNoPictMulu() {
        // Sends the same request as requestPicture but without the login check, so page mPage is
        // always requested; paserPictureJson merges the reply.
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricepicturelist")
                .tag(this)
                .params("price.years", years)
                .params("price.months", months)
                .params("price.mid", areaid2)
                .params("pageLength", 5)
                .params("startNo", mPage)
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("pricepicture.num", pages)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserPictureJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the period list for the given area and fills the period popup. Both callbacks
     * dismiss the dialog.
     */
    private void requestPictureTime(int areaid) {
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPriceperiod")
                .tag(this)
                .params("areas.areaid", areaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserTimeJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void paserTimeJson(String body) {
        try {
            MsgDataBean msgDataBean = new Gson().fromJson(body, MsgDataBean.class);
            LogUtils.i("图片日期长度", msgDataBean.getPlist().size() + "");
            plistBeanList.clear();
            // position is the index saved by the last period tap; the adapter receives it to mark
            // that row.
            int position = SpUtils.getSpint(mContext, "position");
            if (msgDataBean != null) {
                plistBeanList.addAll(msgDataBean.getPlist());
                MsgDataAdapter priceSizeAdapter1 = new MsgDataAdapter(mContext, plistBeanList, position);
                data_list_size.setAdapter(priceSizeAdapter1);
                if (!"".equals(String.valueOf(position)) && String.valueOf(position) != null) {
                    // Scrolling puts the saved row below the top: index 8 gives setSelection(3),
                    // so it appears as the sixth row, while indexes up to 5 are scrolled to the
                    // top.
                    if (position > 5) {
                        data_list_size.setSelection(position - 5);
                        data_list_size.setSelected(true);
                    } else {
                        data_list_size.setSelection(position);
                        data_list_size.setSelected(true);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCatalogData() {
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", areaid2)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserCatalogData(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private void paserCatalogData(String body) {
        CatalogBean catalogBean = new Gson().fromJson(body, CatalogBean.class);
        clistBeanList.clear();
        int location = SpUtils.getSpint(mContext, "seleposition");
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            CatalogAdapter catalogAdapter = new CatalogAdapter(mContext, clistBeanList, location);
            catalogu_list_size.setAdapter(catalogAdapter);
            if (!"".equals(String.valueOf(location)) && String.valueOf(location) != null) {
                if (location > 5) {
                    catalogu_list_size.setSelection(location - 5);
                    catalogu_list_size.setSelected(true);
                } else {
                    catalogu_list_size.setSelection(location);
                    catalogu_list_size.setSelected(true);
                }
            }
            // An empty catalogue list shows a toast and leaves the popup empty.
            if (clistBeanList.size() == 0) {
                ToastAllUtils.toastCenter(mContext, "暂无信息！");
            }
        }

    }

    //切换日期时有目录（关联）
    private void requestTypeMuluData() {
        // First step of keeping a catalogue across a period change: fetches the district's periods
        // into plistBeanList, after which paserOneTimeJson asks for the catalogues of the new
        // period.
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPriceperiod")
                .tag(this)
                .params("areas.areaid", areaid2)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserOneTimeJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paserOneTimeJson(String body) {
        MsgDataBean msgDataBean = new Gson().fromJson(body, MsgDataBean.class);
        LogUtils.i("日期长度", msgDataBean.getPlist().size() + "");
        plistBeanList.clear();
        if (msgDataBean != null) {
            plistBeanList.addAll(msgDataBean.getPlist());
            // The catalogue lookup runs only while a type is still set.
            if (!"".equals(types) && types != null) {
                requestCatalogOneData();
            }
        }
    }

    private void requestCatalogOneData() {
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", areaid2)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserCatalogOneData(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Finds each catalogue whose name equals the catalogue label and reloads page 1 of it with
     * that catalogue's type and pages, one request per matching name; with no match no request is
     * sent and the list emptied by the period tap stays empty. When the new period has no
     * catalogues at all, the type is dropped and page 1 of the plain list loads through
     * requestWuPicture.
     */
    private void paserCatalogOneData(String body) {
        CatalogBean catalogBean = new Gson().fromJson(body, CatalogBean.class);
        String catalogu_name = tvCatalogue.getText().toString();
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            tlistBeanList.clear();
            if (clistBeanList.size() > 0) {
                for (int i = 0; i < clistBeanList.size(); i++) {
                    if (catalogu_name.equals(clistBeanList.get(i).getCname())) {
                        CatalogBean.ClistBean clistBean = clistBeanList.get(i);
                        typesData = clistBean.getTypes();
                        types = String.valueOf(typesData);
                        pages = clistBean.getPages();
                        LogUtils.i("456454", types + "00000000");
                        LogUtils.i("mPagemPage", mPage + "");
                        isLoadMore = true;
                        mPage = 1;
                        requestOnePicture(mPage);
                    }
                }
            } else {
                tvCatalogue.setText("目录");
                types = "";
                pictureBeanList.clear();
                aaa = 1;
                requestWuPicture(1);
                pictureListView.getRefreshableView().setSelection(0);
            }
        }
    }

    private void requestWuPicture(int page) {
        // Loads the given page without the login check; paserPictureJson merges it according to
        // isRefresh.
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricepicturelist")
                .tag(this)
                .params("price.years", years)
                .params("price.months", months)
                .params("price.mid", areaid2)
                .params("pageLength", 5)
                .params("startNo", page)
                .params("vipaid", cityaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("pricepicture.num", pages)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        pictureListView.onRefreshComplete();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserPictureJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 逻辑解析，切换城市得到最新的数据
     */
    private void requestCityeMlData() {

        // Fetches the new district's periods so paserComperJson can decide whether the current
        // period still exists there.
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPriceperiod")
                .tag(this)
                .params("areas.areaid", areaid2)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserComperJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * periodListed becomes 1 when the current years/months appear in the new district's period
     * list. Otherwise the district's first listed period becomes current. xiangtong records which case
     * applied so requestContcMulu picks the matching parser.
     */
    private void paserComperJson(String body) {
        MsgDataBean msgDatBean = new Gson().fromJson(body, MsgDataBean.class);
        LogUtils.i("集合的长度是", msgDatBean.getPlist().size() + "");
        // The picture list is emptied before any picture reply for the new district is parsed.
        pictureBeanList.clear();
        // With an empty period list the loop never runs and periodListed keeps its value from the
        // previous call, which then picks the branch below; the fallback branch reads item 0, and
        // its exception is caught in onSuccess.
        for (int i = 0; i < msgDatBean.getPlist().size(); i++) {
            periodListed = 0;
            LogUtils.i("所有日期", msgDatBean.getPlist().get(i).getYears() +
                    ":" + msgDatBean.getPlist().get(i).getMonths());
            if (years == msgDatBean.getPlist().get(i).getYears() &&
                    months == msgDatBean.getPlist().get(i).getMonths()) {
                periodListed = 1;
                break;
            }
        }

        if (periodListed == 1) {
            xiangtong = 1;
            tvData.setText(years + "第" + months + "期");
            requestContcMulu();
            LogUtils.i("TAGMSG", "(periodListed == 1");
        } else {
            xiangtong = 2;
            years = msgDatBean.getPlist().get(0).getYears();
            months = msgDatBean.getPlist().get(0).getMonths();
            tvData.setText(years + "第" + months + "期");
            requestContcMulu();
            LogUtils.i("TAGMSG", "(periodListed == 0");
        }
    }

    /**
     * Catalogues for the district and the period chosen by paserComperJson; xiangtong, set just
     * before this call, picks which parser reads the reply.
     */
    private void requestContcMulu() {
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_getPricetemplatecatalogs")
                .tag(this)
                .params("pricetemplate.aid", areaid2)
                .params("pricetemplate.years", years)
                .params("pricetemplate.months", months)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                if (1 == xiangtong) {
                                    paserContcMuluJson(body);
                                } else if (2 == xiangtong) {
                                    paserConNoMuluJson(body);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Period changed: if the new period lists a catalogue named mlName, its type and pages become
     * current and page mPage of it is appended; otherwise the label returns to "目录" and the plain
     * list reloads through requestPicture with the refresh indicator shown. The name test runs
     * only when StringUtils.isNull(mlName) returns true.
     */
    private void paserConNoMuluJson(String body) {
        CatalogBean catalogBean = new Gson().fromJson(body, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            pictureBeanList.clear();
            if (clistBeanList.size() > 0) {
                for (int i = 0; i < clistBeanList.size(); i++) {
                    noDataMul = 0;
                    if (StringUtils.isNull(mlName)) {
                        if (mlName.equals(clistBeanList.get(i).getCname())) {
                            noDataMul = 1;
                            CatalogBean.ClistBean clistBean = clistBeanList.get(i);
                            types = String.valueOf(clistBean.getTypes());
                            pages = clistBean.getPages();
                            LogUtils.i("mPagemPage", mPage + "");
                            break;
                        }
                    }
                }
                if (noDataMul == 1) {
                    isLoadMore = true;
                    tvCatalogue.setText(mlName);
                    requestOnePicture(mPage);
                    LogUtils.i("日期不相同 名字相同", "日期不相同 名字相同");
                } else {
                    tvCatalogue.setText("目录");
                    requestPicture();
                    pictureListView.setRefreshing(true);
                    LogUtils.i("日期不相同 名字不相同", "日期不相同 名字补相同000");
                }
            } else {
                tvCatalogue.setText("目录");
                requestPicture();
                pictureListView.setRefreshing(true);
            }
        }
    }


    /**
     * Period kept: the same name matching as paserConNoMuluJson, but guarded by a null check; a
     * miss reloads through requestNoPictMulu and sets types to null, so later paging takes the
     * plain path. An empty catalogue list leaves the picture list emptied.
     */
    private void paserContcMuluJson(String body) {
        CatalogBean catalogBean = new Gson().fromJson(body, CatalogBean.class);
        clistBeanList.clear();
        if (catalogBean != null) {
            clistBeanList.addAll(catalogBean.getClist());
            pictureBeanList.clear();
            if (clistBeanList.size() > 0) {
                for (int i = 0; i < clistBeanList.size(); i++) {
                    muluTong = 0;
                    if (mlName != null && mlName.equals(clistBeanList.get(i).getCname())) {
                        muluTong = 1;
                        CatalogBean.ClistBean clistBean = clistBeanList.get(i);
                        types = String.valueOf(clistBean.getTypes());
                        pages = clistBean.getPages();
                        break;
                    }
                }
                if (muluTong == 1) {
                    isLoadMore = true;
                    tvCatalogue.setText(mlName);
                    requestOnePicture(mPage);
                    LogUtils.i("日期相同 名字相同", "日期相同 名字相同");
                } else {
                    tvCatalogue.setText("目录");
                    //日期相同但没有这个名字的目录
                    requestNoPictMulu();
                    pictureListView.setRefreshing(true);
                    ChangeInfo.cityName = "目录";
                    types = null;
                    LogUtils.i("日期相同 名字不相同", "日期相同 名字补相同000");
                }
            }
        }
    }

    //图片的方法
    protected void imageBrower(int position, ArrayList<String> urls) {
        // Opens the image pager on the given URL list at image_index; the XINXI extra is passed as
        // it stands.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        intent.putExtra("XINXI", "XINXIJIA");
        mContext.startActivity(intent);
    }

    /**
     * Repeats the member check on every resume with the user id stored at that moment.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userId = SpUtils.getSp(mContext, "userid");
        verifyMember(userId);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void requestPicCtTwoData() {
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // All three city levels use one endpoint: areatype 1 lists the first level, while 2 and 3
        // list the children of the given area id.
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_selAreasBypicturess")
                .tag(this)
                .params("areas.areatype", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserCityTWoJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * An empty or missing first level leaves the newly inflated popup list without an adapter, so
     * nothing is shown.
     */
    private void paserCityTWoJson(String body) {
        MsgPrcCtTwoBean msgPrcCtTwoBean = new Gson().fromJson(body, MsgPrcCtTwoBean.class);
        alistssBeanList.clear();
        if (msgPrcCtTwoBean != null) {
            if (msgPrcCtTwoBean.getAlistss() != null && msgPrcCtTwoBean.getAlistss().size() > 0) {
                alistssBeanList.addAll(msgPrcCtTwoBean.getAlistss());
                MsgPcCtAdapter msgPcCtAdapter = new MsgPcCtAdapter(mContext, alistssBeanList);
                city_list_size.setAdapter(msgPcCtAdapter);

            }
        }

    }

    private void getPictTwoData(int cityaid) {
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_selAreasBypicturess")
                .tag(this)
                .params("areas.areatype", 2)
                .params("areas.areaid", cityaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserZiTwoJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paserZiTwoJson(String body) {
        MsgPcZpTwoBean msgPcZpTwoBean = new Gson().fromJson(body, MsgPcZpTwoBean.class);
        zipAlistssBeanList.clear();
        if (msgPcZpTwoBean != null) {
            zipAlistssBeanList.addAll(msgPcZpTwoBean.getAlistss());
            MsgPcZpTwoAdapter msgPcZpTwoAdapter = new MsgPcZpTwoAdapter(mContext, zipAlistssBeanList);
            zip_list_content.setAdapter(msgPcZpTwoAdapter);
        }


    }

    private void getCounData(int cityaid) {
        if (isScroll) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_selAreasBypicturess")
                .tag(this)
                .params("areas.areatype", 3)
                .params("areas.areaid", cityaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserCounTwoJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paserCounTwoJson(String body) {
        MsgPcZpTwoBean msgPcZpTwoBean = new Gson().fromJson(body, MsgPcZpTwoBean.class);
        countAlistssBeanList.clear();
        if (msgPcZpTwoBean != null) {
            countAlistssBeanList.addAll(msgPcZpTwoBean.getAlistss());
            MsgPcZpTwoAdapter msgPcZpTwoAdapter = new MsgPcZpTwoAdapter(mContext, countAlistssBeanList);
            coun_list_content.setAdapter(msgPcZpTwoAdapter);
        }


    }

    /**
     * Closes the loading dialog if a request is still showing it when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void verifyMember(String userId) {
        OkGo.<String>post("https://www.pricedata.example/hhxj/phone_YanzhenVipNew")
                .tag(this)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull(body) returns true.
                        if (StringUtils.isNull(body)) {
                            try {
                                pserVerifyVip(body);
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
     * Rebuilds cityList with the area id of each listed area whose end time makes
     * StringUtils.isNull return true or whose charge is 0; a missing or empty list leaves it
     * empty.
     */
    private void pserVerifyVip(String body) {
        VerifyNewVipBean verifyNewVipBean = new Gson().fromJson(body, VerifyNewVipBean.class);
        if (verifyNewVipBean != null) {
            List<VerifyNewVipBean.AreaslistBean> areaslist = verifyNewVipBean.getAreaslist();
            cityList.clear();
            if (areaslist != null && areaslist.size() > 0) {
                for (int i = 0; i < areaslist.size(); i++) {
                    String endTime = areaslist.get(i).getEndTime();
                    int charge = areaslist.get(i).getCharge();
                    if (StringUtils.isNull(endTime) || charge == 0) {
                        cityList.add(areaslist.get(i).getAreaid());
                    }
                }
            }
        }
    }

    /**
     * Shows the non-member dialog with the image and video URLs fetched earlier. The video choice
     * opens the video ad page when StringUtils.isNull(hallUrlVideo) returns true and
     * MemberActivity otherwise; the other choice always opens MemberActivity.
     */
    private void showDialog() {
        ReceiveMsgPriceDialog dialog = new ReceiveMsgPriceDialog(mContext, imgNoMemberUrl, hallUrlVideo);
        dialog.setYesOnclickListener(new ReceiveMsgPriceDialog.onYesOnclickListener() {
            @Override
            public void onVideoClick() {
                dialog.dismiss();
                if (StringUtils.isNull(hallUrlVideo)) {
                    Intent intent4 = new Intent(mContext, CommonWebViewActivity.class);
                    intent4.putExtra("hallUrl", hallUrlVideo);
                    intent4.putExtra("hallBrand", hallBrandVideo);
                    intent4.putExtra("hid", hidVideo);
                    intent4.putExtra("duration", durationVideo);
                    startActivity(intent4);
                } else {
                    startActivity(new Intent(mContext, MemberActivity.class));
                }
            }

            @Override
            public void onCommonClick() {
                dialog.dismiss();
                startActivity(new Intent(mContext, MemberActivity.class));
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Ends any refresh indicator two seconds after the dialog appears.
        pictureListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pictureListView.onRefreshComplete();
            }
        }, 2000L);

    }

    //获取所有省，每个省的资源，覆盖地区，当前一共多少期
    private void requestCityNum() {
        // Counts are requested for cityaid. A code-200 reply shows the hint line: provinceCount 3,
        // name X, cityCount 12 and periodCount 40 are shown as 3省, X覆盖, 12个地区 and 40期.
        GetRequest getString = OkGo.<String>get("https://www.pricedata.example/info-admin/v1/price/search/count")
                .params("areaId", cityaid)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        getString.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {

                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        llHintNum.setVisibility(View.VISIBLE);
                        JSONObject data = jsonObject.optJSONObject("data");
                        int provinceCount = data.optInt("provinceCount");
                        int cityCount = data.optInt("cityCount");
                        int periodCount = data.optInt("periodCount");
                        String name = data.optString("name");

                        tvCoverCityTotal.setText(provinceCount + "省");
                        tvCoverAreaName.setText(name + "覆盖");
                        tvCoverAreaTotal.setText(cityCount + "个地区");
                        tvTotalData.setText(periodCount + "期");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

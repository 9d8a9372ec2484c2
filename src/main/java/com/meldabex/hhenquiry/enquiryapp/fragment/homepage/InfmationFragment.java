/*
 * Drives the home-page price-information tab. It swaps a data-version or picture-version child
 * fragment into the replace container, and routes taps on the header, share, download, mean-value
 * and upload entries to other activities, popups and server calls. Selection state is shared
 * through static ChangeInfo fields and through SharedPreferences via SpUtils. The fragment's own
 * fields carry the mean-value form choices and the paid-download session across several
 * asynchronous OkGo callbacks. initData runs on creation and whenever the tab is shown again,
 * restarting location, reloading the child fragment and refreshing login-dependent banners.
 * Downloads run hintPopuWindow, showDownloadPopuWindow, verifyDownload, a price lookup, Alipay
 * payment on a worker thread, then verifyDownload2 through mHandler.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.FeedbackActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SearchActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SelectCityActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SelectMaterialActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UploadMsgPictActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.UserActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricCityTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPricZipTwoAdapter;
import com.meldabex.hhenquiry.enquiryapp.alipay.AuthResult;
import com.meldabex.hhenquiry.enquiryapp.alipay.PayResult;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DownLoadPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgDataBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricCityTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPricZipTwoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPriceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.expand.ContrastActivity;
import com.meldabex.hhenquiry.enquiryapp.fragment.InformationDataFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.PictureDataFragment;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.DownLoadDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.MsgMemberHintDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.Marquee_Textview;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SuccessDownLoadDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.pushsdk.MobPush;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InfmationFragment extends Fragment {

    /**
     * Set from getContext() in onCreateView before initData runs. Every dialog, toast,
     * SharedPreferences read and request callback in this class uses it, so none of them may run
     * before the view has been created.
     */
    private Context mContext;
    /**
     * Login id cached in initData and used by the banner, guide, membership and close requests.
     * onClick rereads the stored value into a local of the same name on every tap instead of
     * trusting this field.
     */
    private String userId;
    /**
     * Container for the child fragment. initData, requestTime, paserMuluJson and isDataPicture
     * each replace its content, so the version shown depends on which of them ran last.
     */
    @BindView(R.id.replace)
    FrameLayout replace;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_data_state)
    LinearLayout llDataState;
    /**
     * Download entry. Its tap parses the period label and then opens the existence check in
     * hintPopuWindow.
     */
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_picture_edition)
    LinearLayout llPictureEdition;
    @BindView(R.id.ll_mean_value)
    LinearLayout llMeanValue;
    @BindView(R.id.ll_upload_msg_price)
    LinearLayout llUploadMsgPrice;
    /**
     * Label of the version switch. It reads 图片版 while the data version is shown and 数据版 after the
     * picture version is swapped in.
     */
    @BindView(R.id.tv_switchover)
    TextView tvSwitchover;
    /**
     * Child manager obtained in initData. The version-switch callbacks in requestTime,
     * paserMuluJson and isDataPicture use it, so they rely on initData having run first.
     */
    private FragmentManager childSupportFragmentManager;
    /**
     * True while the data-version child (InformationDataFragment) is shown, and false after
     * isDataPicture swaps in PictureDataFragment. It picks share source 5 or 13, which existsData
     * endpoint hintPopuWindow queries, which download button the popup reveals, and which switch
     * action the picture-edition entry takes.
     */
    private boolean isSwitchover = true;
    /**
     * Area id passed to requestTime when paserMuluJson sees a positive ChangeInfo.picAreaid. It
     * starts at 976, the same value onHiddenChanged writes to ChangeInfo.cdityId.
     */
    private int areaid = 976;

    //请求地区
    private List<MsgPricCityTwoBean.AlistssBean> alistssBeanList=new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> zipAlistssBeanList=new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> countAlistssBeanList=new ArrayList<>();
    //选择地区ID
    private String shiareaname="浙江省";
    private String cityname="浙江";
    private String counAreaname="省刊";
    /**
     * Province id, preloaded so that GetPopWindow can fetch the second-level list before any tap.
     * It is also tested against cityList to decide whether a county pick is accepted.
     */
    private int cityAreaid=974;
    /**
     * City id picked in the second list. It keys the county request and is sent as the parentid
     * extra.
     */
    private int zipAreaid=3417;
    /**
     * ListViews of the region popup. They are reassigned each time GetPopWindow inflates a new
     * popup, so late network callbacks fill the most recent popup's lists.
     */
    private ListView city_list_size;
    private ListView coun_list_content;
    private ListView zip_list_content;
    /**
     * County id picked in the third list. It drives requestMeanTime and is sent as the areasid
     * extra.
     */
    private int valueAreaid;
    /**
     * Views of the mean-value form, assigned in showPopuWindow. The picker dialogs and the region
     * popup write their results into them, so those dialogs rely on the form having been opened
     * first.
     */
    private EditText et_project;
    private TextView tv_data;
    private TextView tv_count;
    /**
     * Selected construction-period percentage as a string, one of PLANETS. The default "100"
     * matches the wheel's initial selection index 2.
     */
    private String Sex="100";
    private TextView tv_area;
    //获取数据时间
    private List<String> yearArr;
    private List<List<String>> monList;
    /**
     * Lists handed to the wheel pickers. They are cleared and refilled in place rather than
     * replaced, and every year wheel in both period dialogs rewrites startMonth when its year
     * changes.
     */
    List<String> startYear=new ArrayList<>();
    List<String> startMonth=new ArrayList<>();
    /**
     * Last period list from requestTime. It is kept as a field because the confirm callback of the
     * no-match dialog reads its first entry later.
     */
    private MsgDataBean msgDataBean;
    /**
     * Base-period and picture labels of the form. tv_jz_data receives text such as 2021-3 from
     * getouterView3.
     */
    private TextView tv_jz_data;
    private TextView tv_msg_pic;
    /**
     * Start year, start month, end year and end month picked in getouterView2 are held in One,
     * Two, Three and Four. They are sent as oneYear, oneMonth, twoYear and twoMonth, and stay null
     * until that dialog reports a value.
     */
    private String Three;
    private String Four;
    private String One;
    private String Two;
    /**
     * Download product type: 6 for the picture-version button and 5 for the data-version button in
     * showDownloadPopuWindow. It is sent with the price, verification and second verification
     * requests, so it must be set before verifyDownload runs.
     */
    int vsType;
    /**
     * Base period from getouterView3. The submit row does not check it, so it may still be null
     * when SelectMaterialActivity is started.
     */
    private String jzYear;
    private String jzMonth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_infmation, container, false);
        // Binding comes before initData because initData and its callbacks touch bound views such
        // as llGuideOne, iv_share and tvSwitchover.
        ButterKnife.bind(this, view);
        mContext = getContext();
        initData();
        return view;
    }

    /**
     * Called from onCreateView, setUserVisibleHint and onHiddenChanged. Each call restarts
     * location, commits a fresh InformationDataFragment and fires the banner, guide, membership
     * and share-script requests again, and none of the earlier requests is cancelled first.
     */
    public void initData() {
        // Runs first. It either shows the permission explanation and system prompt, or recreates
        // the location client.
        openLocation();
        // Clears the shared click marker so that screens reading it see a fresh state after each
        // reload.
        ChangeInfo.isDianJi = false;
        userId = SpUtils.getSp(mContext,"userid");
        childSupportFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childSupportFragmentManager.beginTransaction();
        InformationDataFragment curFragment = new InformationDataFragment();
        // commitAllowingStateLoss lets this run from visibility callbacks that can arrive after
        // state has been saved; in that case the transaction can be lost on restore instead of
        // throwing.
        fragmentTransaction.replace(R.id.replace, curFragment).commitAllowingStateLoss();

        // The three requests below run only when StringUtils.isNull(userId) is true. The download
        // branch negates the same test before offering login.
        if (StringUtils.isNull(userId)) {//判断用户是否登录
            //获取心语
            requestHintMsg();
            //请求新手引导入口
            requestGuide();
            verifyMember(userId);
        }
        //微博微信分享文案
        resetScript();

    }

    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    /**
     * Scrolling banner. analysisJson fills it with the newest reply to the user's feedback.
     */
    @BindView(R.id.tv_hint_msg)
    Marquee_Textview tvHintMsg;
    /**
     * Wrapper that analysisJson shows or hides. Tapping it opens FeedbackActicity, and its close
     * icon hides it and calls closeRowMsg.
     */
    @BindView(R.id.rl_hint_msg)
    RelativeLayout rlHintMsg;
    @BindView(R.id.iv_close_msg)
    ImageView ivCloseMsg;

    /**
     * Asks for a single item (start 1, page length 1) of the user's feedback, filtered by fixed
     * type and read codes, and passes any accepted body to analysisJson. There is no error
     * callback, so a failed call leaves the banner as it was.
     */
    private void requestHintMsg() {
        // Repeats the StringUtils.isNull check from initData, so a direct call obeys the same
        // rule.
        if (StringUtils.isNull(userId)) {
            //获取首页消息通知
            OkGo.<String>post("https://www.backend.example/hhxj/phone_myfeedback")//
                    .tag(this)
                    .params("feedback.createuser", userId)
                    .params("feedback.small_type",10)
                    .params("feedback.complain_type",1)
                    .params("startNo", 1)
                    .params("pageLength",1)
                    .params("feedback.isread",1)
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The body goes through the same isNull test before parsing.
                            if(StringUtils.isNull(s)){
                                analysisJson(s);
                            }
                        }
                    });
        }
    }

    /**
     * Looks only at the first feedback item and shows the content of its last answer. Example:
     * answers [a, b, c] give size 3, index 2, and c is shown. An empty flist hides the banner. A
     * first item without answers, or a null bean, leaves the banner unchanged. Parse errors are
     * caught and printed.
     */
    private void analysisJson(String json) {
        try {
            FeedBackListBean feedBackListBean = new Gson().fromJson(json, FeedBackListBean.class);

            if(feedBackListBean!=null&&feedBackListBean.getFlist()!=null){
                if(feedBackListBean.getFlist().size()>0){
                    List<FeedBackListBean.FlistBean.FeedbackanswerlistBean> feedbackanswerlist = feedBackListBean.getFlist().get(0).getFeedbackanswerlist();
                    if(feedbackanswerlist!=null&&feedbackanswerlist.size()>0){
                        int size=feedbackanswerlist.size();
                        // size-1 picks the last element of the answer list as it arrived.
                        String content = feedBackListBean.getFlist().get(0).getFeedbackanswerlist().get(size-1).getContent();
                        rlHintMsg.setVisibility(View.VISIBLE);
                        tvHintMsg.setText(content);
                    }
                }else{
                    rlHintMsg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Guide overlay. While it is shown, search and the profile entry are disabled.
     */
    @BindView(R.id.ll_guide_one)
    LinearLayout llGuideOne;

    /**
     * Reads the guide flag for this user. A nonzero type shows the overlay and disables the search
     * and profile entries; zero hides it and enables them. The value is kept in hideType and
     * forwarded to SelectCityActivity when the area switch is tapped. Missing or malformed JSON
     * leaves the overlay as it was.
     */
    private void requestGuide() {
        OkGo.<String>post("https://www.backend.example/hhxj/phone_getGuideHhzjType")
                .params("userid", userId)
                .params("sourceType", 2)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if(!TextUtils.isEmpty(s)){
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optInt returns 0 when the key is absent, which takes the
                                // hidden-guide branch.
                                hideType = jsonObject.optInt("type");

                                if(hideType!=0){
                                    llGuideOne.setVisibility(View.VISIBLE);
                                    // Removes any click listener from the overlay itself; tvGo
                                    // inside it keeps its own binding.
                                    llGuideOne.setOnClickListener(null);
                                    llSearch.setEnabled(false);
                                    llIvMy.setEnabled(false);
                                }else{
                                    llGuideOne.setVisibility(View.GONE);
                                    llSearch.setEnabled(true);
                                    llIvMy.setEnabled(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Single ButterKnife handler for all header and toolbar taps. It rereads userid, usertype and
     * checks from SharedPreferences on every tap, so a login or review change made elsewhere takes
     * effect without recreating the fragment.
     */
    @OnClick({R.id.ll_search, R.id.ll_iv_my, R.id.ll_data_state, R.id.ll_iv_mine, R.id.iv_share, R.id.ll_picture_edition,
            R.id.iv_next, R.id.ll_mean_value, R.id.ll_upload_msg_price,R.id.rl_hint_msg,R.id.iv_close_msg,R.id.tv_go
    ,R.id.ll_download})
    public void onClick(View view) {
        // Shadows the field userId. The branches below use this fresh value, while helper requests
        // such as closeRowMsg still send the field.
        String userId = SpUtils.getSp(mContext, "userid");
        String userType = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.tv_go://新手引导入口点击
                addJumpGuide();
                break;
            case R.id.iv_close_msg:
                rlHintMsg.setVisibility(View.GONE);
                // Hides the banner first, then tells the server. The request has no result
                // handling, so a failed call does not bring the banner back.
                closeRowMsg();
                break;
            case R.id.rl_hint_msg:
                //进入意见反馈
                Intent intent = new Intent(mContext, FeedbackActicity.class);
                // The extra tells the feedback screen that it was opened from this banner.
                intent.putExtra("msgPrice", "msgPrice");
                startActivity(intent);
                break;
            case R.id.ll_download://我要下载
                // The download entry is guarded by isClickFrist. The download dialogs and the
                // verification callbacks set it back to true.
                if(isClickFrist){
                    // The negated isNull test on the freshly read userid leads to the login prompt
                    // and stops the download path.
                    if(!StringUtils.isNull(userId)){//如果没有登录
                        new CurrencyDialog(mContext,"暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                //去登录
                                startActivity(new Intent(mContext,NewLoginActivity.class));
                            }
                        }).show();
                        return;
                    }
                    // The region and period labels come from ChangeInfo, which the child fragments
                    // write.
                    String cityText = ChangeInfo.cityText;
                    String dataText = ChangeInfo.dataText;
                    if(!StringUtils.isNull(cityText)){
                        ToastUtils.showToast(mContext,"请选择地区！");
                        return;
                    }
                    if(!StringUtils.isNull(dataText)){
                        ToastUtils.showToast(mContext,"请选择期数！");
                        return;
                    }
                    // Splits the period label around 第 and 期 into sYear and sMonth. Example:
                    // "2021第3期" splits to ["2021", "3期"], giving sYear "2021", and "3期" splits to
                    // ["3"], giving sMonth "3". A label without 第 leaves both fields holding their
                    // previous values.
                    if(dataText.contains("第")){
                        String[] split = dataText.split("第");
                        sYear=split[0];
                        if(split[1].contains("期")){
                            String[] split1 = split[1].split("期");
                            sMonth=split1[0];
                        }
                    }
                    // Passes the raw labels on so that the popup can build sInfo for the receipt
                    // dialogs.
                    hintPopuWindow(view,cityText,dataText);
                }
                break;
            // Resets the shared ChangeInfo selection to the same defaults that finfshFragment
            // writes, and also clears msgCityName.
            case R.id.ll_iv_mine://我的
                ChangeInfo.isFirstPic = false;
                ChangeInfo.areaid = 0;
                ChangeInfo.years = 0;
                ChangeInfo.months = 0;
                ChangeInfo.pages = 28;
                ChangeInfo.name = "目录";
                ChangeInfo.cityName = "区域";
                //图片版
                ChangeInfo.picAreaid = 0;
                ChangeInfo.picYears = 2017;
                ChangeInfo.picMonths = 7;
                ChangeInfo.picNum = null;
                ChangeInfo.picName = "目录";
                ChangeInfo.piCityName = "区域";
                ChangeInfo.isDianJi = false;
                ChangeInfo.msgCityName = "";//点击切换地区标识
                break;
            case R.id.ll_iv_my:
                // Login and review routing shared with the mean-value and upload entries. checks 4
                // or 3 opens UserActivity when usertype is 0 and SupplierActivity otherwise; 0
                // opens WaitForActivity; 1 opens SelectCityActivity here; any other value does
                // nothing.
                if (!"".equals(userId) && userId!=null) {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent1 = new Intent(mContext, UserActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(mContext, SupplierActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, SelectCityActivity.class));
                    }
                } else {
                    //暂时没有登录
                    new CurrencyDialog(mContext,"暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //去登录
                            startActivity(new Intent(mContext,NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.ll_data_state://信息价动态界面
                // Reads the comparison window saved elsewhere. A value of 0 in any of the five
                // fields is treated as no dynamics for this period.
                int strYear = SpUtils.getSpint(mContext,"strYear");
                int strMonth = SpUtils.getSpint(mContext,"strMonth");
                int endYear = SpUtils.getSpint(mContext,"endYear");
                int endMonth = SpUtils.getSpint(mContext,"endMonth");
                int stateAreaid = SpUtils.getSpint(mContext,"stateAreaid");
                if(strYear==0||strMonth==0||endYear==0||endMonth==0||stateAreaid==0){
                    ToastAllUtils.toastCenter(mContext,"暂无本期动态,您可以切换其他地区或期数看看哦！");
                     return;
                }
                // ContrastActivity receives the window and a states marker that identifies this
                // screen as the caller.
                Intent intent2 = new Intent(mContext, ContrastActivity.class);
                intent2.putExtra("states","MSGPRICEACTIVITY");
                intent2.putExtra("strYear",strYear);
                intent2.putExtra("strMonth",strMonth);
                intent2.putExtra("endYear",endYear);
                intent2.putExtra("endMonth",endMonth);
                intent2.putExtra("stateAreaid",stateAreaid);
                startActivity(intent2);
                break;
            // Builds a MobLink scene from the current ChangeInfo selection so the link can restore
            // it, then shares a title and an H5 URL. shareSource is 5 while the data version is
            // shown and 13 for the picture version, the same values resetScript uses as
            // scriptType.
            case R.id.iv_share:
                //微信微博分享
                if(ChangeInfo.areaid==0){
                    ToastUtils.showToast(mContext,"请先选择地区");
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("recommendUserid", SpUtils.getSp(mContext,"userid"));
                if(isSwitchover){
                    map.put("shareSource", "5");
                }else{
                    map.put("shareSource", "13");
                }
                map.put("LocationYears", String.valueOf(ChangeInfo.msgYears));
                map.put("LocationMonths", String.valueOf(ChangeInfo.msgMonth));
                map.put("LocationInfoID", String.valueOf(ChangeInfo.msgCityID));
                map.put("LocationBtnTitle", ChangeInfo.msgCityName);
                map.put("LocationProID", String.valueOf(ChangeInfo.msgProvId));
                map.put("LocationProName", ChangeInfo.proName);

                // The scene path and its params map travel inside the MobLink id that getMobID
                // returns.
                Scene scene = new Scene();
                scene.path = "mobInfoPrice";
                scene.params = map;

                // getMobID is asynchronous. Both callbacks build the same title and URL, and only
                // onResult appends the mobid parameter. Example with msgYears 2021 and msgMonth 3:
                // the title is msgCityName followed by 2021年第3期 and the version suffix.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    public void onResult(String mobId) {
                        String sTime="";
                        String url="";
                        if(isSwitchover){
                            sTime = ChangeInfo.msgCityName+ChangeInfo.msgYears+"年第"+ChangeInfo.msgMonth+"期信息价数据版";
                            url = "https://h5.backend.example/info-price/data?userid="+SpUtils.getSp(mContext,"userid")+"&shareSource=5&year="+ChangeInfo.msgYears+"&month="+ChangeInfo.msgMonth+"&areid="+ChangeInfo.msgCityID+"&areaName="+ChangeInfo.msgCityName+"&mobid="+mobId;
                        }else{
                            sTime = ChangeInfo.msgCityName+ChangeInfo.msgYears+"年第"+ChangeInfo.msgMonth+"期信息价图片版";
                            url = "https://h5.backend.example/info-price/imgs?userid="+SpUtils.getSp(mContext,"userid")+"&shareSource=13&year="+ChangeInfo.msgYears+"&month="+ChangeInfo.msgMonth+"&areid="+ChangeInfo.msgCityID+"&areaName="+ChangeInfo.msgCityName+"&mobid="+mobId;
                        }
                        shareMean(sTime,url);
                    }
                    // On failure the share still goes ahead, with a URL that lacks mobid.
                    public void onError(Throwable t) {
                        String sTime="";
                        String url="";
                        if(isSwitchover){
                            sTime = ChangeInfo.msgCityName+ChangeInfo.msgYears+"年第"+ChangeInfo.msgMonth+"期信息价数据版";
                            url = "https://h5.backend.example/info-price/data?userid="+SpUtils.getSp(mContext,"userid")+"&shareSource=5&year="+ChangeInfo.msgYears+"&month="+ChangeInfo.msgMonth+"&areid="+ChangeInfo.msgCityID+"&areaName="+ChangeInfo.msgCityName;
                        }else{
                            sTime = ChangeInfo.msgCityName+ChangeInfo.msgYears+"年第"+ChangeInfo.msgMonth+"期信息价图片版";
                            url = "https://h5.backend.example/info-price/imgs?userid="+SpUtils.getSp(mContext,"userid")+"&shareSource=13&year="+ChangeInfo.msgYears+"&month="+ChangeInfo.msgMonth+"&areid="+ChangeInfo.msgCityID+"&areaName="+ChangeInfo.msgCityName;
                        }
                        shareMean(sTime,url);
                    }
                });
                break;
            // hideType tells SelectCityActivity whether the guide is active.
            case R.id.iv_next:
                //切换地区
                Intent intent3 = new Intent(mContext, SelectCityActivity.class);
                intent3.putExtra("hideType",hideType);
                startActivity(intent3);
                break;
            // Clears msgCityName, then switches version. From the data version isDataPicture
            // checks for pictures; from the picture version isDataJump reloads the data catalogue.
            case R.id.ll_picture_edition:
                ChangeInfo.msgCityName="";
                if (isSwitchover) {
                    isDataPicture();
                } else {
                    isDataJump();
                }
                break;
            case R.id.ll_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            // Same routing as the profile entry, except that checks 1 opens the list-or-create
            // popup instead of SelectCityActivity.
            case R.id.ll_mean_value:
                if (!"".equals(userId) && userId!=null) {
                    //认证
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent1 = new Intent(mContext, UserActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(mContext, SupplierActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                    } else if ("0".equals(checks)) {//待审核
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {

                        showItemWindow(view);

                    }
                } else {//未登录
                    //暂时没有登录
                    new CurrencyDialog(mContext,"暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //去登录
                            startActivity(new Intent(mContext,NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            // Same routing again; checks 1 opens UploadMsgPictActivity.
            case R.id.ll_upload_msg_price://上传项目信息价
                if (!"".equals(userId) && userId!=null) {
                    //认证
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent1 = new Intent(mContext, UserActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(mContext, SupplierActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                    } else if ("0".equals(checks)) {//待审核
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {

                        startActivity(new Intent(mContext, UploadMsgPictActivity.class));
                    }
                } else {//未登录
                    //暂时没有登录
                    new CurrencyDialog(mContext,"暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            //去登录
                            startActivity(new Intent(mContext,NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * 点击下载判断
     */
    private boolean isClickFrist = true;//防止快速点击
    /**
     * Setting id taken from the first vipsettingslist entry and sent as vsid when the payment
     * order is created.
     */
    int vsid = 0;//文件id
    /**
     * Address typed in the download dialogs. verifyDownload2 sends it.
     */
    String sEmail = "";//邮箱
    /**
     * Set true when code 100 comes back from the first check. verifyDownload2 then shows receipt
     * style 4 instead of 2.
     */
    boolean isOneDownLoad = false;//是否后台下载
    /**
     * Asks the server whether the chosen area and period exist in the other version, then opens
     * the download popup with that answer. In the data version it queries the picture existsData
     * endpoint, otherwise the data one. The request goes out only when StringUtils.isNull holds
     * for sYear or sMonth, and both values go through Integer.parseInt. A non-200 code toasts the
     * message and opens the popup with false; a network error also opens it with false.
     */
    private void hintPopuWindow(View parent,String sName,String sTime) {
        if(StringUtils.isNull(sYear)||StringUtils.isNull(sMonth)){
            if(isSwitchover){//数据版
                OkGo.<String>get("https://www.backend.example/info-admin/v1/price/picture/existsData")//
                        .tag(this)
                        .params("aid",ChangeInfo.cdityId)//
                        .params("years",Integer.parseInt(sYear))//
                        .params("months",Integer.parseInt(sMonth))//
                        .headers("Authorization", SpUtils.getSp(mContext,"loginId"))//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                LogUtils.i("onSuccess",s);
                                boolean existsData=false;
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int code = jsonObject.optInt("code");
                                    String message = jsonObject.optString("message");
                                    if (200 == code) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                      // getBoolean throws JSONException when data has no
                                      // existsData key. The catch then prints it and the popup is
                                      // not shown.
                                      existsData = data.getBoolean("existsData");
                                    } else {
                                       ToastUtils.showToast(mContext,message);
                                    }
                                    showDownloadPopuWindow(parent,sName,sTime,existsData);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                showDownloadPopuWindow(parent,sName,sTime,false);
                            }
                        });
            }else{//图片版
                OkGo.<String>get("https://www.backend.example/info-admin/v1/price/existsData")//
                        .tag(this)
                        .params("aid",ChangeInfo.cdityId)//
                        .params("years",Integer.parseInt(sYear))//
                        .params("months",Integer.parseInt(sMonth))//
                        .headers("Authorization", SpUtils.getSp(mContext,"loginId"))//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                LogUtils.i("onSuccess",s);
                                boolean existsData=false;
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int code = jsonObject.optInt("code");
                                    String message = jsonObject.optString("message");
                                    if (200 == code) {
                                        JSONObject data = jsonObject.getJSONObject("data");
                                        existsData = data.getBoolean("existsData");
                                    } else {
                                        ToastUtils.showToast(mContext,message);
                                    }
                                    showDownloadPopuWindow(parent,sName,sTime,existsData);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                showDownloadPopuWindow(parent,sName,sTime,false);
                            }

                        });
            }

        }
    }




    /**
     * 请求地址ID
     */
    private void requestTime(int areaid1) {
        // Fetches the published periods for areaid1 and checks whether the current picture period,
        // ChangeInfo.picYears and picMonths, is among them. On a match the data version is shown
        // at once. Otherwise a dialog offers the first listed period, and only its confirm swaps
        // the fragment. An empty or missing list toasts a no-data message.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_getPricetemplateperiod")//
                .tag(this)
                .params("pricetemplate.aid", areaid1)//
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日期+", s);
                        try {
                            Gson gson = new Gson();
                            // Stored in the field rather than a local, because the dialog's
                            // confirm callback reads it later.
                            msgDataBean = gson.fromJson(s, MsgDataBean.class);
                            if(msgDataBean!=null){
                                if (!"".equals(msgDataBean.getPlist()) && msgDataBean.getPlist() != null) {
                                        if (msgDataBean.getPlist().size() > 0) {
                                            for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                                             // periodListed is reset on each pass and set to 1 on
                                             // a match before break, so it ends as 1 only when
                                             // some entry matches both year and month. Example:
                                             // picYears 2017 and picMonths 7 against entries
                                             // 2018/1 and 2017/7 ends with 1 at the second entry.
                                             periodListed = 0;
                                                if (ChangeInfo.picYears == msgDataBean.getPlist().get(i).getYears()) {
                                                    if (ChangeInfo.picMonths == msgDataBean.getPlist().get(i).getMonths()) {
                                                        periodListed = 1;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (periodListed == 1) {
                                                tvSwitchover.setText("图片版");
                                                childSupportFragmentManager.beginTransaction().replace(R.id.replace, new InformationDataFragment()).commitAllowingStateLoss();
                                              isSwitchover = true;
                                            } else {
                                                new CurrencyDialog(mContext,"暂无数据版本，是否切换至最新数据版本", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                                    @Override
                                                    public void onCommit() {
                                                        tvSwitchover.setText("图片版");
                                                        // The confirm callback reads the field msgDataBean,
                                                        // which a later requestTime response may have
                                                        // replaced by the time the user taps.
                                                        ChangeInfo.picYears = msgDataBean.getPlist().get(0).getYears();
                                                        ChangeInfo.picMonths = msgDataBean.getPlist().get(0).getMonths();
                                                        childSupportFragmentManager.beginTransaction().replace(R.id.replace, new InformationDataFragment()).commitAllowingStateLoss();
                                                        isSwitchover = true;
                                                    }
                                                }).show();
                                            }
                                        } else {
                                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                                        }

                                } else {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.sorry_no_info));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Small dropdown under the mean-value entry with two actions: open the saved mean-value list,
     * or dismiss and open the creation form in showPopuWindow, anchored to the same view.
     */
    private void showItemWindow(View view) {
        View contentView = View.inflate(mContext, R.layout.item_msg_window, null);
       TextView tvMenuList = (TextView) contentView.findViewById(R.id.tv_menu_list);
       TextView tvCrateMenu = (TextView) contentView.findViewById(R.id.tv_crate_menu);
        //创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // The interceptor returns false, so every touch continues to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_bottmo));
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //在底部显示
        popupWindow.showAsDropDown(view);

        tvMenuList.setText("均值列表");
        tvCrateMenu.setText("新建均值");
        tvMenuList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //跳转到均值动态列表
                startActivity(new Intent(mContext, MeanValueListActivity.class));

            }
        });
        tvCrateMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showPopuWindow(view);

            }
        });
    }

    /**
     * Builds the mean-value creation form. The view references go into fields because the picker
     * dialogs and the region popup write their results into tv_data, tv_jz_data, tv_count and
     * tv_area. The submit row checks project name, period, percentage and region in that order,
     * toasts the first one missing, then starts SelectMaterialActivity.
     */
    private void showPopuWindow(View view) {
        View contentView = View.inflate(mContext, R.layout.item_mean_window, null);
        et_project = (EditText) contentView.findViewById(R.id.et_project);
        tv_data = (TextView) contentView.findViewById(R.id.tv_data);
        LinearLayout ll_count_value = (LinearLayout) contentView.findViewById(R.id.ll_count_value);
        LinearLayout ll_area = (LinearLayout) contentView.findViewById(R.id.ll_area);
        LinearLayout ll_msg_pic = (LinearLayout) contentView.findViewById(R.id.ll_msg_pic);
        LinearLayout ll_data = (LinearLayout) contentView.findViewById(R.id.ll_data);
        LinearLayout ll_jz_data = (LinearLayout) contentView.findViewById(R.id.ll_jz_data);
         tv_msg_pic = (TextView) contentView.findViewById(R.id.tv_msg_pic);
        tv_count = (TextView) contentView.findViewById(R.id.tv_count);
        tv_area = (TextView) contentView.findViewById(R.id.tv_area);
        tv_jz_data = (TextView) contentView.findViewById(R.id.tv_jz_data);
        //创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(view);
        ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when StringUtils.isNull holds for the region text and both
                // startYear and startMonth are non-empty. requestMeanTime fills those lists after
                // a county is chosen, so the region has to be picked first.
                if (StringUtils.isNull(tv_area.getText().toString())&&startYear.size()>0&&startMonth.size()>0){
                    getouterView2();
                } else {
                    ToastAllUtils.toastCenter(mContext,"请先选择区域");
                }
            }
        });
        ll_jz_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the period row, but the toast asks for the construction period.
                if (StringUtils.isNull(tv_area.getText().toString())&&startYear.size()>0&&startMonth.size()>0){
                    getouterView3();
                } else {
                    ToastAllUtils.toastCenter(mContext,"请先选择施工工期");
                }
            }
        });
        ll_count_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getouterView();
            }
        });
        // Inside this listener, view is the mean-value entry passed to showPopuWindow, so the
        // region popup anchors there rather than on this row.
        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击地区动态界面
                GetPopWindow(view);
            }
        });
        ll_msg_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the current text of each form field; the base period is read but not
                // required.
                String project_name = et_project.getText().toString();
                String data_time = tv_data.getText().toString();
                String counText = tv_count.getText().toString();
                String areaCityText = tv_area.getText().toString();
                String jzText = tv_jz_data.getText().toString();
                if (TextUtils.isEmpty(project_name)) {
                    ToastAllUtils.toastCenter(mContext,"请填写工程名");
                    return;
                }
                if (TextUtils.isEmpty(data_time)) {
                    ToastAllUtils.toastCenter(mContext, "请选择工期");
                    return;
                }
                if (TextUtils.isEmpty(counText)) {
                    ToastAllUtils.toastCenter(mContext,"请选择工期计算约定");
                    return;
                }
                if (TextUtils.isEmpty(areaCityText)) {
                    ToastAllUtils.toastCenter(mContext, "请选择区域");
                    return;
                }
                // countValue carries Sex without the percent sign, and the three ids are sent as
                // decimal strings built with + "".
                Intent intent1 = new Intent(mContext, SelectMaterialActivity.class);
                intent1.putExtra("MsgPriceAct", "MSGPRICEACT");
                intent1.putExtra("pjName", project_name); // 项目名字
                intent1.putExtra("shiareaname", shiareaname);// 城市名字
                intent1.putExtra("counAreaname", counAreaname);// 州府信息
                intent1.putExtra("oneYear", One);// 一年
                intent1.putExtra("oneMonth", Two);// 一月
                intent1.putExtra("twoYear", Three);// 二年
                intent1.putExtra("twoMonth", Four);// 二月
                intent1.putExtra("countValue", Sex);// 计算  数量
                intent1.putExtra("provinceid", cityAreaid + "");// 省份id
                intent1.putExtra("parentid", zipAreaid + "");// 城市id
                intent1.putExtra("areasid", valueAreaid + "");// 地区
                intent1.putExtra("jzYear", jzYear);// 基准年
                intent1.putExtra("jzMonth", jzMonth);// 基准月
                startActivity(intent1);
              // Dismissed after startActivity, so the form closes behind the new screen.
              popupWindow.dismiss();
            }
        });
    }

    /**
     * Two-wheel dialog for the base period. Changing the year looks up that year's index in
     * yearArr, refills startMonth from monList at the same index and resets the month wheel to its
     * first item. The month wheel starts from monList.get(0), the first year's months, matching
     * the year wheel's initial selection.
     */
    private void getouterView3() {
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.data_two_view_item, null);
        final MyWheelView wv = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv);
        final MyWheelView wv1 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv1);
        wv.setOffset(1);
        wv.setItems(startYear);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                jzYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", jzYear);
                    if (jzYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wv1.setItems(startMonth);
                        wv1.setOffset(1);
                        wv1.setSeletion(0);
                    }
                }
            }
        });

        wv1.setOffset(1);
        // startMonth is initialised at declaration, so this clears it. monList has to be set by
        // requestMeanTime beforehand, which the caller's gate on startYear ensures because both
        // are filled in the same response.
        if (startMonth != null) {
            startMonth.clear();
            if(monList.size()>0){
                startMonth.addAll(monList.get(0));
            }
        }
        wv1.setItems(startMonth);
        wv1.setSeletion(0);
        wv1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                jzMonth = item;
            }
        });
        // The dialog is kept in the shared field dialog, so the sure and cancel handlers dismiss
        // whichever picker dialog was opened last.
        dialog = new AlertDialog.Builder(mContext).setTitle("请选择基准期").setView(outerView).show();
        TextView sure = (TextView) outerView.findViewById(R.id.txt_sure);
        TextView cancle = (TextView) outerView.findViewById(R.id.txt_cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the wheels directly, so the stored values match what sits under each wheel
                // even if onSelected never fired.
                jzYear = wv.getSeletedItem();
                jzMonth = wv1.getSeletedItem();
                tv_jz_data.setText(wv.getSeletedItem()+"-"+wv1.getSeletedItem());
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Four-wheel dialog for the start and end period. Each year wheel refills the shared
     * startMonth with that year's months and resets its own month wheel. Confirm copies all four
     * wheel values into One, Two, Three and Four, then writes text such as 2020-5至2021-2 into
     * tv_data when the range passes the check. Otherwise it toasts and leaves the dialog open.
     */
    private void getouterView2() {
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.mywheel_view_item, null);
        final MyWheelView wv = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv);
        final MyWheelView wv1 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv1);
        final MyWheelView wv2 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv2);
        final MyWheelView wv3 = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv3);
        wv.setOffset(1);
        wv.setItems(startYear);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                One = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", One);
                    if (One.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wv1.setItems(startMonth);
                        wv1.setOffset(1);
                        wv1.setSeletion(0);
                    }
                }
            }
        });
        wv1.setOffset(1);
        if (startMonth != null) {
            startMonth.clear();
            if(monList.size()>0){
                startMonth.addAll(monList.get(0));
            }
        }
        wv1.setItems(startMonth);
        wv1.setSeletion(0);
        wv1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Two = item;
            }
        });
        wv2.setOffset(1);
        wv2.setItems(startYear);
        wv2.setSeletion(0);
        wv2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Three = item;

                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", Three);
                    if (Three.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        wv3.setItems(startMonth);
                        wv3.setOffset(1);
                        wv3.setSeletion(0);
                    }
                }
            }
        });
        // The end month wheel starts with whatever startMonth holds at this point, the first
        // year's months.
        wv3.setOffset(1);
        wv3.setItems(startMonth);
        wv3.setSeletion(0);
        wv3.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Four = item;
            }
        });
        dialog = new AlertDialog.Builder(mContext).setTitle("请选择起始工期至终止工期").setView(outerView).show();
        TextView sure = (TextView) outerView.findViewById(R.id.txt_sure);
        TextView cancle = (TextView) outerView.findViewById(R.id.txt_cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These fields are assigned before the range check, so a rejected pick still
                // changes them.
                One = wv.getSeletedItem();
                Two = wv1.getSeletedItem();
                Three = wv2.getSeletedItem();
                Four = wv3.getSeletedItem();
                // Integer.valueOf throws NumberFormatException for a non-numeric item. Example of
                // an accepted range: a start year of 2020 and an end year of 2021 pass the second
                // test, because 2020 < 2021.
                if (wv.getSeletedItem() == wv2.getSeletedItem() && Integer.valueOf(wv1.getSeletedItem()) <= Integer.valueOf(wv3.getSeletedItem())
                        || Integer.valueOf(wv.getSeletedItem()) < Integer.valueOf(wv2.getSeletedItem())) {
                    tv_data.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem() + "至" + wv2.getSeletedItem() + "-" + wv3.getSeletedItem());
                    dialog.dismiss();
                } else {
                    ToastAllUtils.toastCenter(mContext,"终止日期不能小于起始日期");
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
/**
 * Percentage choices offered by getouterView.
 */
private static final String[] PLANETS = new String[]{"80", "90", "100"};
    /**
     * Shared by the three picker methods; each show replaces the previous reference.
     */
    private AlertDialog dialog;

    /**
     * Single-wheel picker for the percentage. onSelected stores the item into Sex and confirm
     * shows it with a percent sign, so picking "90" makes tv_count read 90%. Cancel only closes,
     * but a value already stored by scrolling stays in Sex.
     */
    private void getouterView() {
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.mywheel_view, null);
        final MyWheelView wv = (MyWheelView) outerView.findViewById(R.id.wheel_view_wv);

        wv.setOffset(1);
        wv.setItems(Arrays.asList(PLANETS));
        // Index 2 selects "100", agreeing with the default of Sex.
        wv.setSeletion(2);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                Sex=item;
            }
        });
        dialog = new AlertDialog.Builder(mContext).setTitle("选择工期约定").setView(outerView).show();
        TextView sure = (TextView)outerView.findViewById(R.id.txt_sure);
        TextView cancle = (TextView)outerView.findViewById(R.id.txt_cancel);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               tv_count.setText(Sex+"%");
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Three-column region chooser. Opening it requests the province list and the second-level list
     * for the current cityAreaid, so the middle column can fill before any tap. A province tap
     * reloads the middle column and hides the third; a city tap loads the third; a county tap is
     * accepted only when the current province id is in cityList, otherwise showDialog offers
     * membership.
     */
    private void GetPopWindow(View view) {
        View contentView = View.inflate(mContext, R.layout.item_city_popwindow, null);
         city_list_size = (ListView) contentView.findViewById(R.id.city_list_size);
         zip_list_content = (ListView) contentView.findViewById(R.id.zip_list_content);
         coun_list_content = (ListView) contentView.findViewById(R.id.coun_list_content);
         //请求省城市数据
        requestCityTwoData();
        //请求市县数据
        getZipTwoData(cityAreaid);
        // Height is fixed at 650 pixels; width wraps the content.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, 650, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));
        //在底部显示
        popupWindow.showAsDropDown(view);
        city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Reads from alistssBeanList by position, which relies on the adapter having been
                // built on that same list.
                cityAreaid = alistssBeanList.get(i).getAreaid();
                cityname=alistssBeanList.get(i).getAreaname();
                zip_list_content.setVisibility(View.VISIBLE);
                // Hides the county column until a city is picked under the new province.
                coun_list_content.setVisibility(View.INVISIBLE);
                //地级市数据
                getZipTwoData(cityAreaid);
            }
        });
        zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The id comes from the adapter item and the name from zipAlistssBeanList at the
                // same position; both resolve to the same row because the adapter was built on
                // that list.
                MsgPricZipTwoBean.AlistssBean alistssBean = (MsgPricZipTwoBean.AlistssBean) adapterView.getAdapter().getItem(i);
                shiareaname=zipAlistssBeanList.get(i).getAreaname();
                zipAreaid=alistssBean.getAreaid();
                getCounData(zipAreaid);
                coun_list_content.setVisibility(View.VISIBLE);

            }
        });
        coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Accepts the county only when the selected province id is in cityList, built by
                // pserVerifyVip. contains autoboxes the int and matches by value; an empty list
                // always leads to showDialog.
                if (cityList.size()>0&&cityList.contains(cityAreaid)){
                    counAreaname=countAlistssBeanList.get(i).getAreaname();
                    valueAreaid= countAlistssBeanList.get(i).getAreaid();
                    // The label concatenates province, city and county names with no separator.
                    tv_area.setText(cityname+shiareaname+ counAreaname);
                    // Loads the periods for the new county so that the period pickers can open.
                    requestMeanTime(valueAreaid);
                    popupWindow.dismiss();
                } else {
                    showDialog();
                }


            }
        });

    }

    /**
     * 请求省的数据
     */
    private void requestCityTwoData() {
        // Fetches first-level areas with the type in the query string. There is no error callback,
        // so a failure leaves the province column as it was.
        OkGo.<String>get("https://www.backend.example/hhxj/phone_selAreasByid?areas.areatype=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("数据版省求情成功",s);
                     paserCityTwoJson(s);
                    }
                });
    }

    /**
     * Area ids the member may query, filled by pserVerifyVip. GetPopWindow tests the selected
     * province id against it.
     */
    List<Integer> cityList=new ArrayList<>();
    /**
     * 解析省的数据
     * @param json
     */
    private void paserCityTwoJson(String json) {
        // Clears the list and builds a new adapter on each response, passing 2 as the adapter's
        // third argument, as the other two columns do.
        MsgPricCityTwoBean msgPricCityTwoBean = new Gson().fromJson(json, MsgPricCityTwoBean.class);
        alistssBeanList.clear();
        if (msgPricCityTwoBean!=null){
            alistssBeanList.addAll(msgPricCityTwoBean.getAlistss());
            MsgPricCityTwoAdapter msgPricCityAdapter=new MsgPricCityTwoAdapter(mContext,alistssBeanList,2);
            city_list_size.setAdapter(msgPricCityAdapter);


        }
    }
    /**
     * 地市市数据
     * @param cityAreaid
     */
    private void getZipTwoData(int cityAreaid) {
        // Second-level areas, areatype 2, under the given province id. Parsing runs inside a try,
        // so an exception is printed and the column keeps its old content.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_selAreasByid")//
                .tag(this)
                .params("areas.areatype", 2)//
                .params("areas.areaid", cityAreaid)//
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paserZipTwoJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Replaces the city rows and sets a new adapter built on zipAlistssBeanList.
     */
    private void paserZipTwoJson(String json) {
        MsgPricZipTwoBean msgPricZipTwoBean = new Gson().fromJson(json, MsgPricZipTwoBean.class);
        zipAlistssBeanList.clear();
        if (msgPricZipTwoBean!=null){
            zipAlistssBeanList.addAll(msgPricZipTwoBean.getAlistss());
            //地级市
            MsgPricZipTwoAdapter msgPricZipAdapter=new MsgPricZipTwoAdapter(mContext,zipAlistssBeanList,2);
            zip_list_content.setAdapter(msgPricZipAdapter);
        }
    }

    /**
     * Third-level areas, areatype 3, under the given city id. The column is made visible again
     * after parsing.
     */
    private void getCounData(int zipAreaid) {
        OkGo.<String>post("https://www.backend.example/hhxj/phone_selAreasByid")//
                .tag(this)
                .params("areas.areatype", 3)//
                .params("areas.areaid", zipAreaid)//
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                        paserCounJson(s);
                        coun_list_content.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * County rows are parsed with the same bean and adapter types as the city level and go into
     * countAlistssBeanList.
     */
    private void paserCounJson(String json) {
        //市县
       MsgPricZipTwoBean msgPricCounTwoBean = new Gson().fromJson(json, MsgPricZipTwoBean.class);
        countAlistssBeanList.clear();
        if (msgPricCounTwoBean!=null){

            countAlistssBeanList.addAll(msgPricCounTwoBean.getAlistss());
            MsgPricZipTwoAdapter msgPricZipTwoAdapter2=new MsgPricZipTwoAdapter(mContext,countAlistssBeanList,2);
            coun_list_content.setAdapter(msgPricZipTwoAdapter2);

        }
    }
    /**
     * 请求均值时间
     */
    private void requestMeanTime(int areaid1) {
        // Turns the period list for a county into yearArr and monList for the pickers, then
        // refills startYear with all years and startMonth with the first year's months. Example:
        // entries 2021/2, 2021/1, 2020/12 give yearArr [2021, 2020] and monList [[2, 1], [12]].
        // Only adjacent equal years collapse, so the list is expected grouped by year. An empty
        // list leaves the previous picker data in place.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_getPricetemplateperiod")//
                .tag(this)
                .params("pricetemplate.aid", areaid1)//
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("均值日期", s);
                        MsgDataBean msgDataBean = new Gson().fromJson(s, MsgDataBean.class);
                        if (msgDataBean != null && msgDataBean.getPlist() != null) {
                            if (msgDataBean.getPlist().size() > 0) {
                                yearArr = new ArrayList<>();
                                for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                                    if (i == 0) {
                                        yearArr.add(String.valueOf(msgDataBean.getPlist().get(i).getYears()));
                                    }
                                    // Adds a year only when it differs from the previous entry's
                                    // year.
                                    if (i - 1 >= 0) {
                                        if (msgDataBean.getPlist().get(i).getYears() != msgDataBean.getPlist().get(i - 1).getYears()) {
                                            yearArr.add(String.valueOf(msgDataBean.getPlist().get(i).getYears()));
                                        }
                                    }

                                }
                                monList = new ArrayList<>();
                                for (int j = 0; j < yearArr.size(); j++) {
                                    List<String> monArr = new ArrayList<>();
                                    String year = yearArr.get(j);
                                    for (int k = 0; k < msgDataBean.getPlist().size(); k++) {
                                        // Months are matched by comparing the year as a string,
                                        // the same form yearArr stores.
                                        if (String.valueOf(msgDataBean.getPlist().get(k).getYears()).equals(year)) {
                                            monArr.add(String.valueOf(msgDataBean.getPlist().get(k).getMonths()));
                                        }
                                    }

                                    monList.add(monArr);
                                }

                                startYear.clear();
                                startMonth.clear();
                                if (yearArr.size()>0){
                                    startYear.addAll(yearArr);
                                    startMonth.addAll(monList.get(0));
                                }

                            }
                        }

                    }
                });
    }

    /**
     * 心语关闭
     */
    private void closeRowMsg() {
        // One-way notice that the banner was closed; the response is ignored.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_modifyFeedBack")//
                .tag(this)
                .params("feedback.createuser", userId)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });

    }

    /**
     * Guide flag from requestGuide or addJumpGuide. It is nonzero while the guide overlay is shown
     * and is passed to SelectCityActivity.
     */
    private int hideType = 0;

    /**
     * 添加跳过办法
     */
    private void addJumpGuide() {
        // Records the guide action for this user. A nonzero code hides the overlay and enables
        // search and profile again; code 0 keeps it shown with both disabled. The server message
        // is toasted either way.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_addGuideHhzj")
                .params("userid", userId)
                .params("sourceType", 2)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if(!TextUtils.isEmpty(s)){
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                String message = jsonObject.optString("message");
                                if(code!=0){
                                    hideType=0;
                                    llGuideOne.setVisibility(View.GONE);
                                    llSearch.setEnabled(true);
                                    llIvMy.setEnabled(true);
                                }else{
                                    hideType=1;
                                    llGuideOne.setVisibility(View.VISIBLE);
                                    llGuideOne.setOnClickListener(null);
                                    llSearch.setEnabled(false);
                                    llIvMy.setEnabled(false);
                                    //禁止点击
                                }
                                ToastAllUtils.toastCenter(mContext,message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Viewpage跳转自动刷新
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Decides on isVisible() rather than isVisibleToUser, so the refresh runs only once the
        // view is attached and shown. It reloads through initData and then resets ChangeInfo
        // through finfshFragment, in that order.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("setUserVisibleHint", isVisibleToUser+"==="+isVisible());
        if (isVisible()) {
            initData();
            finfshFragment();
        }
    }

    /**
     * Fragment跳转自动刷新
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again (hidden is false), it clears the picture and catalogue
        // selection in ChangeInfo and resets cdityId to 976, then performs the same reload and
        // reset as setUserVisibleHint.
        super.onHiddenChanged(hidden);
        LogUtils.i("setUserVisibleHint", "onHiddenChanged"+hidden+"==="+isVisible());
        if (hidden==false) {
            //图片版
            ChangeInfo.msgCityName = "";
            ChangeInfo.picTypes = "";
            ChangeInfo.name = "目录";
            ChangeInfo.types = "";
            ChangeInfo.pages = 0;
            ChangeInfo.cdityId = 976;
            initData();
            finfshFragment();
        }
    }

    /***
     * 重置选择状态
     */

    public void finfshFragment() {
        // Writes fixed defaults to the shared ChangeInfo selection: no area or period for the data
        // version, year 2017 and month 7 for the picture version, page 28 and no start number. Any
        // screen that reads ChangeInfo afterwards sees these values until the user picks again.
        ChangeInfo.isFirstPic = false;
        ChangeInfo.areaid = 0;
        ChangeInfo.years = 0;
        ChangeInfo.months = 0;
        ChangeInfo.pages = 28;
        ChangeInfo.name = "目录";
        ChangeInfo.cityName = "区域";
        //图片版
        ChangeInfo.picAreaid = 0;
        ChangeInfo.picYears = 2017;
        ChangeInfo.picMonths = 7;
        ChangeInfo.picNum = null;
        ChangeInfo.picName = "目录";
        ChangeInfo.piCityName = "区域";
        ChangeInfo.isDianJi = false;
    }

    /**
     * Match flag, used only inside requestTime's response loop.
     */
    private int periodListed;
    /**
     * Share text from resetScript, used by shareMean and by the WeChat Moments customiser.
     */
    private String script;
    /**
     * Share feature id for resetScript: 5 for the data version, 13 after switching to pictures.
     */
    private int scriptType = 5;//分享类型


    @Override
    public void onResume() {
        super.onResume();
        // Rechecks membership on each resume with the field userId from the last initData, so
        // areas bought elsewhere refresh cityList.
        if(StringUtils.isNull(userId)){
            verifyMember(userId);
        }
    }

    /**
     * Loads the member areas for userid and hands the body to pserVerifyVip when
     * StringUtils.isNull accepts it. Errors are only printed, and cityList keeps its previous
     * content.
     */
    private void verifyMember(String userid) {
        OkGo.<String>post("https://www.backend.example/hhxj/phone_YanzhenVipNew")//
                .tag(this)
                .params("userId", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if(StringUtils.isNull(s)){
                            try {
                                pserVerifyVip(s);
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
     * Rebuilds cityList from areaslist, adding each area whose endTime satisfies
     * StringUtils.isNull or whose charge is 0. The list is cleared only when areaslist is
     * non-empty, so an empty answer keeps the previous areas.
     */
    private void pserVerifyVip(String s) {
        VerifyNewVipBean verifyNewVipBean = new Gson().fromJson(s, VerifyNewVipBean.class);
        if(verifyNewVipBean!=null){
            List<VerifyNewVipBean.AreaslistBean> areaslist = verifyNewVipBean.getAreaslist();
            if(areaslist!=null&&areaslist.size()>0){
                cityList.clear();
                for (int i = 0; i < areaslist.size(); i++) {
                    String endTime = areaslist.get(i).getEndTime();
                    int charge = areaslist.get(i).getCharge();
                    if(StringUtils.isNull(endTime)||charge==0){
                        cityList.add(areaslist.get(i).getAreaid());
                    }
                }
            }
        }
    }

    /**
     * Membership prompt shown when a county pick is refused. Yes dismisses it and opens
     * MemberActivity.
     */
    private void showDialog() {
        MsgMemberHintDialog dialog = new MsgMemberHintDialog(mContext,"");
        dialog.setYesOnclickListener(new MsgMemberHintDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
               dialog.dismiss();
                startActivity(new Intent(mContext,MemberActivity.class));
            }
        });
        dialog.show();
    }


    /**
     * Message codes for mHandler. The pay thread sends SDK_PAY_FLAG with the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Bound to the looper of the thread that constructs the fragment. The pay thread sends its
     * result here, so the dialogs in handleMessage are shown on that thread rather than on the
     * worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，僅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // resultStatus 9000 is treated as success: verifyDownload2 checks the download
                    // again and receipt style 2 is shown. Any other status shows style 3, whose
                    // yes button reopens the payment dialog through showDownloadDialog.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        verifyDownload2();
                        //验证文件下载接口
                        SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo,2);
                        successDownLoadDialog.show();
                    } else {

                        // 判断resultStatus 为非“9000”则代表可能支付失败
                            SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 3);
                            successDownLoadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick(String str) {
                                    successDownLoadDialog.dismiss();
                                    showDownloadDialog();

                                }
                            });
                            successDownLoadDialog.show();

                    }
                    break;
                }
                // Authorization result. Success needs resultStatus 9000 and result code 200, and
                // both outcomes toast the auth code.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        Toast.makeText(mContext,
                               "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
    /**
     * Download session state. Amount, company and datetime come from paserDownloadJson, sTitle
     * from the first setting, sInfo from the popup button, and sYear and sMonth from the period
     * label. Each later dialog and request reads them as they stand when it runs.
     */
    Double sMoney=0.0;//费用
    String sCompany="";//公司信息
    /**
     * Server datetime for the download dialog. hintPopuWindow and showDownloadPopuWindow have a
     * parameter with the same name holding the period label, which shadows this field inside them.
     */
    String sTime="";//时间
    String sTitle="";//标题
    String sInfo="";//下载信息
    String sYear="";//年份
    String sMonth="";//期数



    /**
     * Asks for the price settings of product vsType with pttype 6 and opens the payment dialog
     * through paserDownloadJson. Failures have no handler, so no dialog appears.
     */
    private void requestDownloadPrice(String userid) {
        OkGo.<String>post("https://www.backend.example/hhxj/hhzjPay_phoneVipPayInfo")//
                .params("userid", userid)
                .params("pttype", 6)
                .params("vstype", vsType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                paserDownloadJson(s,userid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Stores company, datetime and the first setting's amount, name and id, then shows
     * DownLoadDialog in mode 1. Yes stores the email and creates the order through callContData;
     * no only closes. Both set isClickFrist back to true. No dialog appears when vipsettingslist
     * is empty.
     */
    private void paserDownloadJson(String s, String strId) {
        DownLoadPriceBean bean = new Gson().fromJson(s, DownLoadPriceBean.class);
        if(bean!=null) {
            sCompany = bean.getComname();
            sTime=bean.getDatetime();
            List<DownLoadPriceBean.VipsettingslistBean> vipsettingslist = bean.getVipsettingslist();
            if(vipsettingslist!=null&&vipsettingslist.size()>0){
                sMoney=vipsettingslist.get(0).getAmoney();
                sTitle = vipsettingslist.get(0).getVsname();
                vsid = vipsettingslist.get(0).getVsid();
                DownLoadDialog downLoadDialog = new DownLoadDialog(mContext, sTitle, sInfo,sMoney,sCompany,sTime, 1);
                downLoadDialog.setYesOnclickListener(new DownLoadDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String str) {
                        downLoadDialog.dismiss();
                        sEmail=str;
                        isClickFrist = true ;
                        callContData(sEmail);
                    }

                    @Override
                    public void onNoClick() {
                        isClickFrist = true ;
                        downLoadDialog.dismiss();
                    }
                });
                downLoadDialog.show();
            }

        }
    }

    /**
     * First check for a download with an empty email. Code 101 clears isOneDownLoad and fetches
     * the price; 100 sets isOneDownLoad and shows receipt style 1, whose yes stores the typed
     * email and calls verifyDownload2; 102 and 103 toast the server message. isClickFrist is set
     * back to true after any response or error.
     */
    private void verifyDownload(String userid,String email) {
        OkGo.<String>post("https://www.backend.example/hhxj/hhzjPay_phoneDownloadVerification")//
                .params("userid", userid)
                .params("vstype", vsType)
                .params("aid", ChangeInfo.cdityId)
                .params("year", sYear)
                .params("month", sMonth)
                .params("email",email)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("verifyDownload", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getInt throws when code is absent. The catch skips the dialogs, but
                            // the reset after it still runs.
                            int code=jsonObject.getInt("code");
                            if (101 == code) {
                                isOneDownLoad = false;
                                requestDownloadPrice(userid);
                            } else if (100 == code) {
                                isOneDownLoad = true;
                                SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo,1);
                                successDownLoadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick(String str) {
                                        successDownLoadDialog.dismiss();
                                        sEmail=str;
                                        verifyDownload2();
                                    }
                                });
                                successDownLoadDialog.show();
                            }else if (102 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext,message);
                            }else if (103 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext,message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        isClickFrist = true ;
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isClickFrist = true ;
                    }
                });
    }

    /**
     * 调用
     */
    private void callContData(String str) {
        // Creates the order for setting vsid, area cdityId and period sYear and sMonth. When
        // results is true and signOrderUrl is non-empty, PayTask.payV2 runs on a new thread,
        // because it blocks until the Alipay flow ends, and the result map goes to mHandler as
        // SDK_PAY_FLAG. When results is false it toasts the message and shows receipt style 3 with
        // a retry path.
        OkGo.<String>post("https://www.backend.example/hhxj/hhzjPay_phoneVipPay")
                .tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("vsid", vsid)
                .params("sourcetype", 0)
                .params("aid", ChangeInfo.cdityId)
                .params("email", str)
                .params("year", sYear)
                .params("month", sMonth)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            String message = object.optString("message");
                            boolean results = object.optBoolean("results");
                            String signOrderUrl = object.optString("signOrderUrl");
                            if(results){
                                if(!TextUtils.isEmpty(signOrderUrl)){
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // getActivity() is read when the worker thread runs,
                                            // and PayTask takes that Activity to present its
                                            // payment screens.
                                            PayTask alipay = new PayTask(getActivity());
                                            Map<String, String> result = alipay.payV2(signOrderUrl, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);

                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }else{
                                    // With results true but no signed order, the server message is
                                    // toasted when StringUtils.isNull accepts it and no payment
                                    // starts.
                                    if (StringUtils.isNull(message)) {
                                        ToastAllUtils.toastCenter(mContext,message);
                                    }
                                }
                            }else{
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext,message);
                                }
                                SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo,3);
                                successDownLoadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick(String str) {
                                        successDownLoadDialog.dismiss();
                                        showDownloadDialog();
                                    }
                                });
                                successDownLoadDialog.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * 登上之后再次去调用
     */
    private void verifyDownload2() {
        // Second check after payment or after email entry, sending the stored sEmail. Code 100
        // shows receipt style 4 when the first check had already allowed the download and style 2
        // otherwise; 101 fetches the price again; 102 and 103 toast the server message.
        OkGo.<String>post("https://www.backend.example/hhxj/hhzjPay_phoneDownloadVerification")//
                .params("userid",SpUtils.getSp(mContext, "userid"))
                .params("vstype", vsType)
                .params("aid", ChangeInfo.cdityId)
                .params("year", sYear)
                .params("month", sMonth)
                .params("email",sEmail)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("verifyDownload", "s[" + s + "]");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");

                            if (103 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            } else if (102 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            } else if (101 == code) {
                                isOneDownLoad = false;
                                requestDownloadPrice(SpUtils.getSp(mContext, "userid"));
                            } else if (100 == code) {
                                if (isOneDownLoad) {
                                    SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo,4);
                                    successDownLoadDialog.show();
                                } else {
                                    SuccessDownLoadDialog successDownLoadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo,2);
                                    successDownLoadDialog.show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 弹出下载框
     */
    private void  showDownloadDialog(){
        // Reopens the payment dialog with the stored session values. It is the retry path after a
        // failed payment or a refused order.
        DownLoadDialog downLoadDialog = new DownLoadDialog(mContext, sTitle, sInfo,sMoney,sCompany,sTime, 1);
        downLoadDialog.setYesOnclickListener(new DownLoadDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                downLoadDialog.dismiss();
                sEmail=str;
                isClickFrist = true ;
                callContData(sEmail);
            }
            @Override
            public void onNoClick() {
                isClickFrist = true ;
                downLoadDialog.dismiss();
            }
        });
        downLoadDialog.show();
    }

    /**
     * Download choice popup. isShow, the existsData answer, controls the one button for the other
     * version: in the data version the picture button tv_red, in the picture version the data
     * button tv_del, with the divider following it. A tap sets sInfo and vsType, 6 for pictures
     * and 5 for data, starts verifyDownload with an empty email and dismisses.
     */
    private void showDownloadPopuWindow(View view,String sName,String sTime,boolean isShow) {
        View contentView = View.inflate(mContext, R.layout.popu_download_price, null);
        TextView tv_red = (TextView) contentView.findViewById(R.id.tv_red);
        TextView tv_del=(TextView) contentView.findViewById(R.id.tv_del);
        View view_line=contentView.findViewById(R.id.view_line);
        if (isSwitchover) {
            if(isShow){
                tv_red.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            }else{
                tv_red.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        }else{
            if(isShow){
                tv_del.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            }else{
                tv_del.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        }

        //创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner));
        //在底部显示
        int xOffset = -100;
        // Offsets the popup 100 pixels left of and 10 pixels above the anchor's bottom-left
        // corner.
        popupWindow.showAsDropDown(view,xOffset,-10);
        tv_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sInfo joins the area name, the period label and the version suffix; sName A and
                // sTime B give AB信息价下载【图片版】.
                sInfo=sName+sTime+"信息价下载【图片版】";
                vsType=6;
                verifyDownload(SpUtils.getSp(mContext, "userid"),"");
                popupWindow.dismiss();
            }
        });
       tv_del.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               sInfo=sName+sTime+"信息价下载【数据版】";
               vsType=5;
               verifyDownload(SpUtils.getSp(mContext, "userid"),"");
               popupWindow.dismiss();
           }
       });
    }

    /**
     * ShareSDK hook: when the target is WeChat Moments, the title is replaced by script; other
     * platforms keep their parameters.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(script);
            }
        }
    }

    /**
     * 微博微信分享
     *
     * @param sTime
     * @param url
     */
    private void shareMean(String sTime, String url) {
        // Packs the title, the URL and the latest script into ShareItemDialog and shows it.
        ShareItemBean shareItemBean = new ShareItemBean(sTime, url, script);
        ShareItemDialog shareItemDialog = new ShareItemDialog(mContext, shareItemBean);
        shareItemDialog.show();
    }

    /**
     * 微博微信
     */
    private void resetScript() {
        // Fetches a share text for scriptType. On code 200 it stores it in script and shows the
        // share icon when status is 0, hiding it otherwise. Other codes, bodies that
        // StringUtils.isNull rejects, and failures leave both unchanged.
        OkGo.<String>get("https://www.backend.example/info-admin/v1/share/features/getRandomScript")//
                .params("shareFeaturesId", scriptType)//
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
                                    int status = data.optInt("status");
                                    if (status == 0) {
                                        iv_share.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_share.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Chooses between the catalogue request and the page request by whether ChangeInfo.picTypes is
     * null. onHiddenChanged sets it to the empty string, which takes the catalogue path.
     */
    private void isDataJump() {
        if (ChangeInfo.picTypes != null) {
            requestMuluData();
        } else {
            requestPicBackData();
        }
    }

    /**
     * 请求目录
     */
    private void requestMuluData() {
        // Page 1 of 20 catalogue rows for the picture selection. pages is sent as picTypes when
        // StringUtils.isNull(picTypes) holds and as an empty string otherwise. vipaid is the value
        // requestMsgAds stored, and success goes to paserMuluJson.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_queryPricetemplatelist").tag(this)
                .params("startNo", 1)//
                .params("pageLength", 20)//
                .params("pricetemplate.years", ChangeInfo.picYears)//
                .params("pricetemplate.months", ChangeInfo.picMonths)//
                .params("pricetemplate.aid", ChangeInfo.picAreaid)//
                .params("pricetemplate.pages", StringUtils.isNull(ChangeInfo.picTypes)?ChangeInfo.picTypes:"")//
                .params("vipaid", ChangeInfo.vipaid)
                .params("userid", SpUtils.getSp(mContext,"userid"))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserMuluJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    /**
     * 请求数据版返回执行这个接口
     */
    private void requestPicBackData() {
        // Same query as requestMuluData, with startnum set to picNum in place of pages.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_queryPricetemplatelist").tag(this)
                .params("startNo", 1)//
                .params("pageLength", 20)//
                .params("pricetemplate.years", ChangeInfo.picYears)//
                .params("pricetemplate.months", ChangeInfo.picMonths)//
                .params("pricetemplate.aid", ChangeInfo.picAreaid)//
                .params("startnum", ChangeInfo.picNum)//
                .params("vipaid", ChangeInfo.vipaid)
                .params("userid", SpUtils.getSp(mContext,"userid"))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserMuluJson(s);
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
    }


    /**
     * A non-empty tlist means the data version exists: scriptType goes back to 5 and both first
     * flags are set. A positive picAreaid goes through requestTime to confirm the period before
     * switching. Otherwise the shared instance from getInformationDataFragment is swapped in
     * directly. resetScript runs in both cases, and an empty answer toasts that there is no data
     * version.
     */
    private void paserMuluJson(String s) {
        MsgPriceBean muluMsgBean = new Gson().fromJson(s, MsgPriceBean.class);
        if (muluMsgBean != null&&muluMsgBean.getTlist() != null && muluMsgBean.getTlist().size() > 0) {
            scriptType = 5;
            ChangeInfo.isFirstInfo = true;
            ChangeInfo.isFirstPic = true;
            if (ChangeInfo.picAreaid > 0) {
                areaid = ChangeInfo.picAreaid;
                requestTime(areaid);
            } else {

                ChangeInfo.isFirstInfo = true;
                ChangeInfo.isFirstPic = true;
                if (ChangeInfo.picAreaid > 0) {
                    areaid = ChangeInfo.picAreaid;
                    requestTime(areaid);
                } else {
                    tvSwitchover.setText("图片版");
                    childSupportFragmentManager.beginTransaction().replace(R.id.replace, InformationDataFragment.getInformationDataFragment()).commitAllowingStateLoss();
                    isSwitchover = true;
                }
            }
            resetScript();
        } else {
            ToastAllUtils.toastCenter(mContext, "对不起，暂无数据版本");
        }

    }

    /**
     * 判断是否有图
     */
    private void isDataPicture() {
        // Checks for pictures for the data version's area and period. A false result switches to
        // PictureDataFragment, sets scriptType to 13, refreshes the script and sets isSwitchover
        // to false; true toasts that there are no pictures. A network error takes the same switch
        // path as false.
        OkGo.<String>post("https://www.backend.example/hhxj/phone_pictureTureAndFalse").tag(this)
                .params("aid", ChangeInfo.areaid)//
                .params("years", ChangeInfo.years)//
                .params("months", ChangeInfo.months)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.getBoolean("result");
                                if (!result) {
                                    scriptType = 13;
                                    resetScript();
                                    ChangeInfo.isFirstPic = true;
                                    ChangeInfo.isFirstInfo = true;
                                    tvSwitchover.setText("数据版");
                                    childSupportFragmentManager.beginTransaction().replace(R.id.replace, new PictureDataFragment()).commitAllowingStateLoss();
                                    isSwitchover = false;
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "暂无图片哦！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        scriptType = 13;
                        resetScript();
                        ChangeInfo.isFirstPic = true;
                        ChangeInfo.isFirstInfo = true;
                        tvSwitchover.setText("数据版");
                        childSupportFragmentManager.beginTransaction().replace(R.id.replace, new PictureDataFragment()).commitAllowingStateLoss();
                        isSwitchover = false;
                    }
                });
    }

    /**
     * Recreated on every initLocation call. The previous instance is stopped and destroyed first,
     * so two clients do not report at once.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Handles each location fix. It retags MobPush with the province name minus 省, or failing that
     * minus 市, stores province, city and district in SharedPreferences, and fetches the two
     * city-based settings when the city is non-empty. Example: 浙江省 becomes the tag 浙江. Because
     * updates are continuous, this runs repeatedly while the client is alive.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                String address = amapLocation.getAddress();//地址描述
                String province = amapLocation.getProvince();
                String city = amapLocation.getCity();
                String district = amapLocation.getDistrict();
                String street = amapLocation.getStreet();
                String streetNum = amapLocation.getStreetNum();
                //省份不为空时设置推送标签
                if(StringUtils.isNull(province)) {
                    MobPush.cleanTags();
                    if(province.contains("省")){
                        MobPush.addTags(new String[]{province.replace("省","")});
                    }else if(province.contains("市")){
                        MobPush.addTags(new String[]{province.replace("市","")});
                    }
                }
                //省
                SpUtils.setSp(mContext,"province",province);
                //城市
                SpUtils.setSp(mContext,"dataCity",city);
                //区
                SpUtils.setSp(mContext,"district",district);
                // provinceCity is the plain concatenation of the three parts, with no separator.
                SpUtils.setSp(mContext,"provinceCity",province+city +district);
                if(!"".equals(city)&&city!=null){
                    requestMsgAds(city);//热门城市进行广告展示
                    requestBigDataAds(city);//大数据广告展示
                }



            }
        }
    };

    public static final int Location_Permission = 1;

    /**
     * Explanation dialog shown while the system permission prompt is up;
     * onRequestPermissionsResult dismisses it.
     */
    private PrivacyDialog privacyDialog;

    /**
     * Needs both fine and coarse location. If either is missing, it shows the explanation dialog
     * and asks for both with request code 100; otherwise it starts location at once.
     */
    private void openLocation() {

        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);

        if (permission != PackageManager.PERMISSION_GRANTED || coarsePermission != PackageManager.PERMISSION_GRANTED) {
            //没有权限,申请定位权限
            privacyDialog = new PrivacyDialog(mContext,"位置权限使用说明：用于获取当前位置信息");
            privacyDialog.show();
            // Fragment.requestPermissions routes the answer to this fragment's
            // onRequestPermissionsResult rather than the activity's.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},100);
        } else {
            //有权限，开始定位
            initLocation();
        }
    }

    /**
     * Configures AMap for continuous high-accuracy updates every 2000 ms, with address lookup,
     * mock locations allowed, a 30000 ms network timeout and the cache off, then starts it.
     */
    private void initLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(false);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(true);
        //单位是毫秒，默认30000毫秒，建议超时时间不要低于8000毫秒。
        mLocationOption.setHttpTimeOut(30000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Only grantResults[0], the fine-location answer, decides. A grant starts location; otherwise
     * the user is told to enable the permission in settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100:
                if(privacyDialog!=null){
                    privacyDialog.dismiss();
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    //跳转到设置开启 权限
                    ToastAllUtils.toastCenter(mContext,"未开启定位权限,请手动到设置去开启权限");
                }
                break;
        }
    }

    /**
     * Looks up the matching area and province for the city and stores them in SharedPreferences.
     * The chained assignment also writes proid into ChangeInfo.vipaid, which the catalogue
     * requests send as vipaid. optInt gives 0 for missing keys, which is then stored as "0".
     */
    private void requestMsgAds(String city) {//热门城市，最匹配广告
        OkGo.<String>post("https://www.backend.example/hhxj/phone_getpos")//
                .tag(this)//
                .params("address",city)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int aid  = jsonObject.optInt("aid");
                            int proid  = ChangeInfo.vipaid = jsonObject.optInt("proid");
                            String areaname = jsonObject.optString("areaname");
                            String proname = jsonObject.optString("proname");
                            SpUtils.setSp(mContext,"proname",proname);
                            SpUtils.setSp(mContext,"cityName",areaname);
                            SpUtils.setSp(mContext,"citAid",String.valueOf(aid));
                            SpUtils.setSp(mContext,"proid",String.valueOf(proid));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Stores the area name and id for the city under indexCityName and indexCityAid; an empty body
     * is skipped.
     */
    private void requestBigDataAds(String city) {//大数据广告
        OkGo.<String>post("https://www.backend.example/hhxj/phone_getpostion")//
                .tag(this)//
                .params("address",city)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if(!"".equals(s) && s !=null) {

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String   areaname = jsonObject.optString("areaname");
                                int  aid = jsonObject.optInt("aid");
                                SpUtils.setSp(mContext,"indexCityName",areaname);
                                SpUtils.setSp(mContext,"indexCityAid",String.valueOf(aid));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }



}

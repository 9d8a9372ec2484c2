/*
 * Hosts the information-price screen and swaps the R.id.replace container between
 * InformationDataFragment (data edition) and PictureDataFragment (picture edition), with
 * isSwitchover recording which one is showing. Much of its state lives in static fields of
 * ChangeInfo, which the fragments, initPush, the back and home handlers, and the edition-switch
 * requests all read and reset. Every server call goes through OkGo, and its callback changes the
 * views or starts the next request. The download flow runs verifyDownload, then
 * requestDownloadPrice and callContData, then an Alipay PayTask on a worker thread, then mHandler,
 * and finally verifyDownload2. The mean-value form chains GetPopWindow, requestMeanTime, the wheel
 * pickers and finally SelectMaterialActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.meldabex.hhenquiry.enquiryapp.R;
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
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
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
import com.lzy.okgo.request.PostRequest;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.mob.pushsdk.MobPushUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgPriceAct extends BaseActivity implements SceneRestorable, InformationDataFragment.OnInforHintClick {
    /**
     * Message codes for mHandler. Only SDK_PAY_FLAG is posted from this class, by the pay runnable
     * in callContData; mHandler is private, so SDK_AUTH_FLAG is handled but never sent from here.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Choices for the 工期约定 wheel in getouterView. The field percentage starts at "100", the third
     * entry, which lines up with the setSeletion(2) call made when that wheel opens.
     */
    private static final String[] PLANETS = new String[]{"80", "90", "100"};
    @BindView(R.id.replace)
    FrameLayout replace;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.ll_upload_msg_price)
    LinearLayout llUploadMsgPrice;
    @BindView(R.id.ll_mean_value)
    LinearLayout llMeanValue;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;
    @BindView(R.id.tv_switchover)
    TextView tvSwitchover;
    @BindView(R.id.ll_picture_edition)
    LinearLayout llPictureEdition;
    @BindView(R.id.rl_hint_msg)
    RelativeLayout rlHintMsg;
    @BindView(R.id.tv_hint_msg)
    Marquee_Textview tvHintMsg;
    @BindView(R.id.iv_close_msg)
    ImageView ivCloseMsg;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.ll_data_state)
    LinearLayout llDataState;
    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.ll_guide_one)
    LinearLayout llGuideOne;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Created only when initData finds no network, and dismissed in onDestroy so the dialog window
     * does not outlive the activity.
     */
    private ServiceDialong serviceDialong;
    /**
     * Filled from the intent in initData and onResume. It is sent by requestHintMsg, closeRowMsg,
     * requestGuide, addJumpGuide and verifyMember; onClick and the payment calls read the "userid"
     * preference directly instead.
     */
    private String userId;
    /**
     * True while the data-edition fragment is in the container and false for the picture edition.
     * It picks share source 5 or 13, the direction of the ll_picture_edition toggle, and which
     * download option the popup may reveal.
     */
    private boolean isSwitchover = true;
    /**
     * Set to 0 at the start of each loop pass in requestTime and to 1 when a listed period
     * matches, so it is 1 after the loop only when a match was found.
     */
    private int periodListed;
    private MsgDataBean msgDataBean;
    private Context mContext;
    public static final int Location_Permission = 1;
    /**
     * Overwritten with ChangeInfo.picAreaid in paserMuluJson just before it is passed to
     * requestTime.
     */
    private int areaid = 976;
    private TextView tv_msg_pic, tv_count, tv_area, tv_data, tv_jz_data;
    private EditText et_project;
    private ListView city_list_size;
    private ListView zip_list_content;
    private ListView coun_list_content;
    /**
     * Backing lists for the province, city and county ListViews in GetPopWindow. Each is cleared
     * and refilled when its response arrives, and the item-click handlers index into them by
     * position, so they must hold the same rows the adapters show.
     */
    private List<MsgPricCityTwoBean.AlistssBean> alistssBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> zipAlistssBeanList = new ArrayList<>();
    private List<MsgPricZipTwoBean.AlistssBean> countAlistssBeanList = new ArrayList<>();
    /**
     * Selection state of the mean-value area picker. These are its starting values, and the list
     * clicks overwrite them. cityAreaid is also the province whose cities load when the popup
     * opens, and it is the id checked against cityList.
     */
    private String shiareaname = "浙江省";
    private String cityname = "浙江";
    private String counAreaname = "省刊";//县镇
    private int cityAreaid = 974;//省份id
    private int zipAreaid = 3417;//城市id
    /**
     * Filled by requestMeanTime with the years and the first year's months. startMonth is one
     * shared list that every year wheel clears and refills whenever a year is picked.
     */
    List<String> startYear = new ArrayList<>();//起始年份
    List<String> startMonth = new ArrayList<>();//起始月份
    /**
     * Guide type from requestGuide or addJumpGuide, where non-zero means the guide overlay is
     * showing; the iv_next click passes it to SelectCityActivity.
     */
    private int hideType = 0;
    //基期年列表
    private static final String[] ONTYEAR = new String[]{"2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025"};
    //基期月列表
    private static final String[] TWOMONTH = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    //终止年列表
    private static final String[] THREEYEAR = new String[]{"2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025"};
    //终止月列表
    private static final String[] FOURMONTH = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * The most recently shown wheel dialog. Each picker reassigns this field, and its OK and
     * cancel buttons dismiss through it, so only the latest dialog is reachable here.
     */
    private AlertDialog dialog;
    /**
     * Parallel lists built by requestMeanTime: monList.get(i) holds the month strings for
     * yearArr.get(i), and the year-wheel listeners rely on that pairing to refill the month wheel.
     */
    private List<String> yearArr;//年份
    private List<List<String>> monList;//月份
    /**
     * Base period chosen in getouterView3 and forwarded as jzYear and jzMonth to
     * SelectMaterialActivity; they stay null if that picker is never confirmed.
     */
    private String jzYear, jzMonth;//基准期年月
    /**
     * Updated on every scroll of the getouterView wheel and sent as the countValue extra.
     */
    private String percentage = "100";//工期约定
    /**
     * Start and end of the construction period, set by getouterView2's listeners and finally by
     * its OK button.
     */
    private String periodStartYear, periodStartMonth;//基期年月
    private String periodEndYear, periodEndMonth;//终止年月
    /**
     * Province area ids the user may use for mean values, built by pserVerifyVip. A county click
     * in GetPopWindow goes on only when cityAreaid is in this list; otherwise the membership
     * dialog opens.
     */
    List<Integer> cityList = new ArrayList<>();

    /**
     * PayTask runs on a worker thread, so its result map is posted here to reach the main thread,
     * where dialogs can be shown.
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
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        verifyDownload2();//同步请求

                        SuccessDownLoadDialog loadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 2);
                        loadDialog.show();

                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        SuccessDownLoadDialog loadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 3);
                        loadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String message) {
                                loadDialog.dismiss();
                                showDownloadDialog();
                            }
                        });
                        loadDialog.show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Both outcomes only toast, including the returned auth code; no state changes
                    // here.
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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
        }
    };
    /**
     * Download state shared by the dialogs: sInfo is set by the download popup option, and sTitle,
     * sMoney, sCompany and sTime come from paserDownloadJson and are reused by showDownloadDialog
     * and the result dialogs.
     */
    String sTitle = "";
    String sInfo = "";
    /**
     * Share text returned by resetScript; used as the share description in shareMean and as the
     * Moments title in ShareContentCustomizeDemo.
     */
    private String script;
    String sCompany = "";
    Double sMoney = 0.0;
    String sTime = "";
    /**
     * Period parsed from ChangeInfo.dataText in the download click, then sent as year and month to
     * the existence, verification and payment requests.
     */
    String sYear = "";
    String sMonth = "";
    /**
     * Checked by the download click. The verify callbacks and the purchase dialog buttons set it
     * back to true.
     */
    private boolean isClickFrist = true;
    /**
     * Download kind sent to the price and verification endpoints: the picture option sets 6 and
     * the data option sets 5.
     */
    int vsType;
    /**
     * Id of the first VIP setting from paserDownloadJson, sent as vsid when paying.
     */
    int vsid = 0;
    /**
     * Email typed into a download dialog; verifyDownload2 sends it.
     */
    String sEmail = "";
    /**
     * True when the first verification already allowed the download (code 100), false when payment
     * was required (code 101). verifyDownload2 uses it to pick dialog type 4 or 2.
     */
    boolean isOneDownLoad = false;
    /**
     * Share feature id passed to resetScript: 5 when the data edition is shown and 13 for the
     * picture edition; it stays 0 if initData chooses neither.
     */
    private int scriptType;

    /**
     * Views are bound before initData because initData writes tvSwitchover. initPush runs first
     * because it may set ChangeInfo.shareSource, which initData reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_price2);
        ButterKnife.bind(this);
        mContext = this;

        initPush();
        initData();
        initListener();


    }

    /**
     * Picks the starting edition from the intent and the share source, then starts the guide,
     * membership and share-script requests.
     */
    @Override
    public void initData() {
        // Clears the jump flag from ChangeInfo on each entry.
        ChangeInfo.isDianJi = false;
        // The intent value is replaced by the stored "userid" preference whenever
        // StringUtils.isNull reports false for it; onResume repeats the same step.
        userId = getIntent().getStringExtra("userId");
        if (!StringUtils.isNull(userId)) {
            userId = SpUtils.getSp(mContext, "userid");
        }
        String price = getIntent().getStringExtra("price");
        String state = getIntent().getStringExtra("isData");
        // The share source is copied before the global is cleared a few lines down, so the "5" and
        // "13" comparisons still see the value that initPush or an earlier screen left.
        String shareSource = ChangeInfo.shareSource;
        // Either check counts as online. Otherwise only the no-network dialog is shown and no
        // fragment is added, but the requests after this block still run.
        if (StringUtils.isNetworkConnected(mContext) || 1 == StringUtils.getAPNType(mContext)) {
            // The price extra decides the branch. When StringUtils.isNull(price) is false, the
            // share source picks the edition: "5" gives data and "13" gives picture, and the inner
            // else shows data. Otherwise the literal values "PRICE" and "PICTURE" choose. Any
            // other value adds no fragment.
            if (!StringUtils.isNull(price)) {
                if (StringUtils.isNull(shareSource)) {
                    ChangeInfo.shareSource = "";
                    if ("5".equals(shareSource)) {
                        scriptType = 5;
                        InformationDataFragment informationDataFragment = new InformationDataFragment();
                        Bundle name = new Bundle();
                        name.putString("data", "msgPrice");
                        informationDataFragment.setArguments(name);
                        getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                        // The feedback hint is requested only on the data-edition paths.
                        requestHintMsg();

                    } else if ("13".equals(shareSource)) {
                        scriptType = 13;
                        // Both first-entry flags are set before the picture fragment is created.
                        ChangeInfo.isFirstPic = true;
                        ChangeInfo.isFirstInfo = true;
                        // The toggle label names the edition the user can switch to, so the
                        // picture edition shows "数据版".
                        tvSwitchover.setText("数据版");
                        PictureDataFragment pictureDataFragment = new PictureDataFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.replace, pictureDataFragment).commit();
                        isSwitchover = false;
                    }
                } else {
                    scriptType = 5;
                    InformationDataFragment informationDataFragment = new InformationDataFragment();
                    Bundle name = new Bundle();
                    name.putString("data", "msgPrice");
                    informationDataFragment.setArguments(name);
                    getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                    requestHintMsg();
                }
            } else if ("PRICE".equals(price)) {
                scriptType = 5;
                InformationDataFragment informationDataFragment = new InformationDataFragment();
                Bundle name = new Bundle();
                name.putString("data", "msgPrice");
                informationDataFragment.setArguments(name);
                getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                requestHintMsg();

            } else if ("PICTURE".equals(price)) {
                //清空之前的目录状态后再跳转图片版
                if (StringUtils.isNull(state)) {
                    ChangeInfo.msgCityName = "";
                    ChangeInfo.picTypes = "";
                    ChangeInfo.name = "目录";
                    ChangeInfo.types = "";
                    ChangeInfo.pages = 0;
                }
                scriptType = 13;
                ChangeInfo.isFirstPic = true;
                ChangeInfo.isFirstInfo = true;
                tvSwitchover.setText("数据版");
                PictureDataFragment pictureDataFragment = new PictureDataFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.replace, pictureDataFragment).commit();
                isSwitchover = false;
            }
        } else {
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }

        // These run whatever branch was taken above. resetScript must come after the branches
        // because it sends scriptType, which they set.
        requestGuide();
        verifyMember(userId);

        resetScript();
    }


    /**
     * Asks for coarse location only when not yet granted, with a toast first if the system says a
     * rationale should be shown. The answer comes back to onRequestPermissionsResult under
     * Location_Permission.
     */
    private void requestPermission() {
        // 检查没有权限 提交权限
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Toast.makeText(this, "开启后使用定位功能", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, Location_Permission);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Location_Permission: {
                // On a grant the data-edition fragment is put into the container again; a denial
                // only toasts.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请权限成功
                    InformationDataFragment informationDataFragment = new InformationDataFragment();
                    Bundle name = new Bundle();
                    name.putString("data", "msgPrice");
                    informationDataFragment.setArguments(name);
                    getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                } else {
                    Toast.makeText(mContext, "请求权限失败！", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);   // 会调用fragment的对应方法
    }

    /**
     * Login and review state are read from preferences on every click, and this local userId hides
     * the field. For checks: "3" or "4" opens UserActivity when usertype is "0" and
     * SupplierActivity otherwise, "0" opens WaitForActivity, "1" allows the action, and any other
     * value does nothing.
     */
    @OnClick({R.id.ll_search, R.id.ll_iv_my, R.id.ll_upload_msg_price, R.id.ll_mean_value, R.id.iv_next, R.id.ll_download, R.id.ll_picture_edition, R.id.rl_hint_msg, R.id.iv_close_msg, R.id.iv_share, R.id.ll_data_state, R.id.ll_iv_mine, R.id.tv_go})
    public void onClick(View view) {
        String userId = SpUtils.getSp(mContext, "userid");
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.ll_search:
                // Without a stored user id, the search button offers the login screen instead.
                if ("".equals(userId) || null == userId) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    startActivity(new Intent(mContext, SearchActivity.class));
                }
                break;
            case R.id.iv_share://分享
                // The area check only toasts; the share is still built from the values in
                // ChangeInfo.
                if (ChangeInfo.areaid == 0) {
                    ToastUtils.showToast(mContext, "请先选择地区");
                }
                // These parameters make up the MobLink scene, so the link can bring a recipient
                // back to the same edition, period, city and province.
                HashMap<String, Object> map = new HashMap<>();
                map.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                if (isSwitchover) {
                    map.put("shareSource", "5");
                } else {
                    map.put("shareSource", "13");
                }

                map.put("LocationYears", String.valueOf(ChangeInfo.msgYears));
                map.put("LocationMonths", String.valueOf(ChangeInfo.msgMonth));
                map.put("LocationInfoID", String.valueOf(ChangeInfo.msgCityID));
                map.put("LocationBtnTitle", ChangeInfo.msgCityName);
                map.put("LocationProID", String.valueOf(ChangeInfo.msgProvId));
                map.put("LocationProName", ChangeInfo.proName);

                //创建场景，填充数据
                Scene scene = new Scene();
                //设置场景路径
                scene.path = "mobInfoPrice";
                //设置传递参数
                scene.params = map;

                //上传自定义的场景，同时获取MobID
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String s) {
                        String title, url;
                        if (isSwitchover) {
                            // The title joins city name, year and issue number with the edition
                            // suffix; the edition follows isSwitchover at the time the callback
                            // runs.
                            title = ChangeInfo.msgCityName + ChangeInfo.msgYears + "年第" + ChangeInfo.msgMonth + "期信息价数据版";
                            url = "https://h5.infoprice.example/info-price/data?userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=5&year=" + ChangeInfo.msgYears + "&month=" + ChangeInfo.msgMonth + "&areid=" + ChangeInfo.msgCityID + "&areaName=" + ChangeInfo.msgCityName + "&mobid=" + s;
                        } else {
                            title = ChangeInfo.msgCityName + ChangeInfo.msgYears + "年第" + ChangeInfo.msgMonth + "期信息价图片版";
                            url = "https://h5.infoprice.example/info-price/imgs?userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=13&year=" + ChangeInfo.msgYears + "&month=" + ChangeInfo.msgMonth + "&areid=" + ChangeInfo.msgCityID + "&areaName=" + ChangeInfo.msgCityName + "&mobid=" + s;
                        }
                        shareMean(title, url);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String title, url;
                        if (isSwitchover) {
                            title = ChangeInfo.msgCityName + ChangeInfo.msgYears + "年第" + ChangeInfo.msgMonth + "期信息价数据版";
                            url = "https://h5.infoprice.example/info-price/data?userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=5&year=" + ChangeInfo.msgYears + "&month=" + ChangeInfo.msgMonth + "&areid=" + ChangeInfo.msgCityID + "&areaName=" + ChangeInfo.msgCityName;
                        } else {
                            title = ChangeInfo.msgCityName + ChangeInfo.msgYears + "年第" + ChangeInfo.msgMonth + "期信息价图片版";
                            url = "https://h5.infoprice.example/info-price/imgs?userid=" + SpUtils.getSp(mContext, "userid") + "&shareSource=13&year=" + ChangeInfo.msgYears + "&month=" + ChangeInfo.msgMonth + "&areid=" + ChangeInfo.msgCityID + "&areaName=" + ChangeInfo.msgCityName;
                        }
                        shareMean(title, url);
                    }
                });
                break;
            case R.id.iv_close_msg:
                // The banner is hidden locally at once, and the server is then told the message
                // has been seen.
                rlHintMsg.setVisibility(View.GONE);
                closeRowMsg();
                break;
            case R.id.ll_iv_my:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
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
                    startActivity(new Intent(mContext, SelectCityActivity.class));
                }
                break;
            case R.id.iv_next: //选择城市
                // The current guide type goes with the intent to the city selector.
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                intent.putExtra("hideType", hideType);
                startActivity(intent);
                break;
            // Same login and review routing as ll_iv_my, but an approved user ("1") goes to the
            // upload screen.
            case R.id.ll_upload_msg_price:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
                        Intent intent1 = new Intent(mContext, UserActivity.class);
                        intent1.putExtra("wiatfor", "wiatFor");
                        startActivity(intent1);
                    } else {
                        Intent intent2 = new Intent(mContext, SupplierActivity.class);
                        intent2.putExtra("wiatfor", "wiatFor");
                        startActivity(intent2);
                    }
                } else if ("0".equals(checks)) {
                    startActivity(new Intent(mContext, WaitForActivity.class));
                } else if ("1".equals(checks)) {
                    startActivity(new Intent(mContext, UploadMsgPictActivity.class));
                }
                break;
            // An approved user gets the mean-value menu anchored to this button.
            case R.id.ll_mean_value:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else if ("4".equals(checks) || "3".equals(checks)) {
                    if ("0".equals(usertype)) {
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
                    showItemWindow(view);
                }

                break;
            case R.id.ll_download://下载
                // isClickFrist gates the whole download flow.
                if (isClickFrist) {
                    // The login prompt opens when StringUtils.isNull(userId) returns false; the
                    // city and period checks below use the same test on ChangeInfo.cityText and
                    // dataText.
                    if (!StringUtils.isNull(userId)) {
                        new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                startActivity(new Intent(mContext, NewLoginActivity.class));
                            }
                        }).show();
                        return;
                    }

                    String cityName = ChangeInfo.cityText;
                    String dataName = ChangeInfo.dataText;

                    if (!StringUtils.isNull(cityName)) {
                        ToastUtils.showToast(mContext, "请选择地区！");
                        return;
                    }

                    if (!StringUtils.isNull(dataName)) {
                        ToastUtils.showToast(mContext, "请选择期数！");
                        return;
                    }

                    // Splits the period label on "第" and "期": "Y第12期" gives ["Y", "12期"], so sYear
                    // is "Y", and the second part splits to ["12"], so sMonth is "12". A label
                    // without "第" leaves sYear and sMonth as they were.
                    if (dataName.contains("第")) {
                        String[] split = dataName.split("第");
                        sYear = split[0];
                        if (split[1].contains("期")) {
                            String[] split1 = split[1].split("期");
                            sMonth = split1[0];
                        }
                    }
                    // hintPopuWindow checks sYear and sMonth itself before making any request.
                    hintPopuWindow(view, cityName, dataName);
                }
                break;
            case R.id.ll_picture_edition://切换数据版/图片版

                // Clears the city name before switching edition, so the new fragment does not
                // reuse the old label.
                ChangeInfo.msgCityName = "";
                // From the data edition, isDataPicture asks whether pictures exist; from the
                // picture edition, isDataJump checks for data first.
                if (isSwitchover) {
                    isDataPicture();
                } else {
                    isDataJump();//信息价
                }

                break;
            case R.id.rl_hint_msg:
                Intent intent3 = new Intent(mContext, FeedbackActicity.class);
                intent3.putExtra("msgPrice", "msgPrice");
                startActivity(intent3);
                break;
            case R.id.ll_data_state: //数据状态
                // The five ints are read from preferences. A 0 in any of them, which getSpint
                // presumably returns when nothing is stored, means there is no dynamic data for
                // this issue, and only a toast is shown.
                int stateYear = SpUtils.getSpint(mContext, "strYear");
                int startMonth = SpUtils.getSpint(mContext, "strMonth");
                int endYear = SpUtils.getSpint(mContext, "endYear");
                int endMonth = SpUtils.getSpint(mContext, "endMonth");
                int areaId = SpUtils.getSpint(mContext, "stateAreaid");
                if (0 == stateYear || 0 == startMonth || 0 == endYear || 0 == endMonth || 0 == areaId) {
                    ToastAllUtils.toastCenter(mContext, "暂无本期动态,您可以切换其他地区或期数看看哦！");
                    return;
                }

                Intent contrastActivity = new Intent(mContext, ContrastActivity.class);
                contrastActivity.putExtra("states", "MSGPRICEACTIVITY");
                contrastActivity.putExtra("strYear", stateYear);
                contrastActivity.putExtra("strMonth", startMonth);
                contrastActivity.putExtra("endYear", endYear);
                contrastActivity.putExtra("endMonth", endMonth);
                contrastActivity.putExtra("stateAreaid", areaId);
                startActivity(contrastActivity);
                break;
            case R.id.ll_iv_mine://去首页
                // Puts ChangeInfo back to its defaults, as onBackPressed does, but also clears the
                // msg* period, city and province fields, then sets the two flags that tell the
                // next screen to open the information-price data before finishing.
                ChangeInfo.isFirstPic = false;
                ChangeInfo.areaid = 0;
                ChangeInfo.years = 0;
                ChangeInfo.months = 0;//恢复原状
                ChangeInfo.pages = 28;
                ChangeInfo.name = "目录";
                ChangeInfo.cityName = "区域";

                ChangeInfo.picAreaid = 0;
                ChangeInfo.picYears = 2017;
                ChangeInfo.picMonths = 7;
                ChangeInfo.picNum = null;
                ChangeInfo.picName = "目录";
                ChangeInfo.piCityName = "区域";
                //跳转标志
                ChangeInfo.isDianJi = false;
                ChangeInfo.cdityId = 0;
                ChangeInfo.msgCityName = "";
                ChangeInfo.msgCityID = 0;
                ChangeInfo.msgYears = 0;
                ChangeInfo.msgMonth = 0;
                ChangeInfo.msgProvId = 0;
                ChangeInfo.shareSource = "";

                ChangeInfo.MSGPRICEACT = "msgInFor";
                ChangeInfo.IS_MSG_PRICE = true;//调转信息价数据

                finish();

                break;
            case R.id.tv_go:
                // Records the guide step; the response decides whether the overlay stays.
                addJumpGuide();
                break;
        }
    }

    /**
     * 均值弹出窗
     *
     * @param view
     */
    private void showItemWindow(View view) {
        View popView = View.inflate(mContext, R.layout.item_msg_window, null);
        TextView tv_menu_list = (TextView) popView.findViewById(R.id.tv_menu_list);
        TextView tv_crate_menu = (TextView) popView.findViewById(R.id.tv_crate_menu);
        // The final true makes the popup focusable, so with the background set below a tap outside
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_bottmo));// 设置背景图片
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(view);

        tv_menu_list.setText("均值列表");
        tv_crate_menu.setText("新建均值");

        tv_menu_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(mContext, MeanValueListActivity.class));
            }
        });

        tv_crate_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showPopuWindow(view);
            }
        });
    }

    /**
     * 新建均值弹出窗
     *
     * @param view
     */
    private void showPopuWindow(View view) {
        View popView = View.inflate(mContext, R.layout.item_mean_window, null);
        et_project = (EditText) popView.findViewById(R.id.et_project);
        tv_data = (TextView) popView.findViewById(R.id.tv_data);
        LinearLayout ll_count_value = (LinearLayout) popView.findViewById(R.id.ll_count_value);
        LinearLayout ll_area = (LinearLayout) popView.findViewById(R.id.ll_area);
        LinearLayout ll_msg_pic = (LinearLayout) popView.findViewById(R.id.ll_msg_pic);
        LinearLayout ll_data = (LinearLayout) popView.findViewById(R.id.ll_data);
        LinearLayout ll_jz_data = (LinearLayout) popView.findViewById(R.id.ll_jz_data);
        tv_msg_pic = (TextView) popView.findViewById(R.id.tv_msg_pic);
        tv_count = (TextView) popView.findViewById(R.id.tv_count);
        tv_area = (TextView) popView.findViewById(R.id.tv_area);
        tv_jz_data = (TextView) popView.findViewById(R.id.tv_jz_data);

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));// 设置背景图片
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAsDropDown(view);

        ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The period picker opens only when StringUtils.isNull on the area text is true
                // and requestMeanTime has already filled startYear and startMonth. Those lists
                // stay empty until a county has been chosen and its periods returned.
                if (StringUtils.isNull(tv_area.getText().toString()) && startYear.size() > 0 && startMonth.size() > 0) {
                    getouterView2();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择区域");
                }
            }
        });

        ll_jz_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isNull(tv_area.getText().toString()) && startYear.size() > 0 && startMonth.size() > 0) {
                    getouterView3();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先选择区域");
                }
            }
        });

        ll_count_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getouterView();
            }
        });

        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor is the view passed into showPopuWindow, so the area picker drops down
                // under the mean-value button, not inside this form.
                GetPopWindow(view);
            }
        });

        ll_msg_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: project name, period text, 工期约定 text, then area text, and
                // only the first empty one is reported. The base-period text is not checked, so
                // jzYear and jzMonth may still be null when sent.
                String projectName = et_project.getText().toString();
                String period = tv_data.getText().toString();
                String countValue = tv_count.getText().toString();
                String area = tv_area.getText().toString();
                if (TextUtils.isEmpty(projectName)) {
                    ToastAllUtils.toastCenter(mContext, "请填写工程名");
                    return;
                } else if (TextUtils.isEmpty(period)) {
                    ToastAllUtils.toastCenter(mContext, "请选择工期");
                    return;
                } else if (TextUtils.isEmpty(countValue)) {
                    ToastAllUtils.toastCenter(mContext, "请选择工期计算约定");
                    return;
                } else if (TextUtils.isEmpty(area)) {
                    ToastAllUtils.toastCenter(mContext, "请选择区域");
                    return;
                }
                // The period and base-period extras are the strings from the wheels. The ids are
                // turned into strings by concatenation: province from cityAreaid, city from
                // zipAreaid and county from valueAreaid.
                Intent intent = new Intent(mContext, SelectMaterialActivity.class);
                intent.putExtra("MsgPriceAct", "MSGPRICEACT");
                intent.putExtra("pjName", projectName);//工程名
                intent.putExtra("shiareaname", shiareaname);//城市名
                intent.putExtra("counAreaname", counAreaname);//县镇
                intent.putExtra("oneYear", periodStartYear);//基期年
                intent.putExtra("oneMonth", periodStartMonth);//基期月
                intent.putExtra("twoYear", periodEndYear);//终止年
                intent.putExtra("twoMonth", periodEndMonth);//终止月
                intent.putExtra("countValue", percentage);//合同值
                intent.putExtra("provinceid", cityAreaid + "");//省份Id
                intent.putExtra("parentid", zipAreaid + "");//城市Id
                intent.putExtra("areasid", valueAreaid + "");//县镇Id
                intent.putExtra("jzYear", jzYear);//基准年
                intent.putExtra("jzMonth", jzMonth);//基准月
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }


    @Override
    public void initListener() {

    }

    /**
     * The share dialog shows the title, the link and the fetched script; script is null until
     * resetScript has succeeded once.
     */
    private void shareMean(String title, String url) {
        ShareItemBean shareItemBean = new ShareItemBean(title, url, script);
        new ShareItemDialog(mContext, shareItemBean).show();
    }

    //查询期数，有当前期则切换到数据版
    private void requestTime(int id) {
        OkGo.post("https://www.infoprice.example/hhxj/phone_getPricetemplateperiod").tag(this)
                .params("pricetemplate.aid", id)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("日期+", s);
                        try {
                            Gson gson = new Gson();
                            msgDataBean = gson.fromJson(s, MsgDataBean.class);
                            if (msgDataBean != null) {
                                // A null plist counts as no information at all.
                                if ("".equals(msgDataBean.getPlist()) || msgDataBean.getPlist() == null) {
                                    ToastAllUtils.toastCenter(mContext, getString(R.string.sorry_no_info));
                                    return;
                                }
                                if (msgDataBean.getPlist().size() > 0) {
                                    for (int i = 0; i < msgDataBean.getPlist().size(); i++) {
                                        // periodListed is reset on every pass, but the break stops
                                        // at the first match. For plist [(Y,3),(Y,2)] and
                                        // picMonths 2, pass 0 leaves it 0 and pass 1 sets it to 1
                                        // and exits.
                                        periodListed = 0;
                                        if (ChangeInfo.picYears == msgDataBean.getPlist().get(i).getYears() && ChangeInfo.picMonths == msgDataBean.getPlist().get(i).getMonths()) {
                                            periodListed = 1;
                                            break;
                                        }
                                    }
                                    if (periodListed == 1) {
                                        tvSwitchover.setText("图片版");
                                        InformationDataFragment informationDataFragment = new InformationDataFragment();
                                        Bundle name = new Bundle();
                                        name.putString("data", "msgPrice");
                                        informationDataFragment.setArguments(name);
                                        getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                                        isSwitchover = true;
                                        return;
                                    }
                                    new CurrencyDialog(mContext, "暂无数据版本，是否切换至最新数据版本", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                        @Override
                                        public void onCommit() {
                                            tvSwitchover.setText("图片版");
                                            // Accepting the offer moves the shared picture period
                                            // to plist entry 0 before the data fragment is
                                            // created, so the fragment loads that period.
                                            ChangeInfo.picYears = msgDataBean.getPlist().get(0).getYears();
                                            ChangeInfo.picMonths = msgDataBean.getPlist().get(0).getMonths();
                                            InformationDataFragment informationDataFragment = new InformationDataFragment();
                                            Bundle name = new Bundle();
                                            name.putString("data", "msgPrice");
                                            informationDataFragment.setArguments(name);
                                            getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                                            isSwitchover = true;
                                        }
                                    }).show();
                                    return;
                                }
                                // Reached only when plist is non-null but empty.
                                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //选择工期约定
    private void getouterView() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View wheelView = layoutInflater.inflate(R.layout.mywheel_view, null);
        MyWheelView wv = wheelView.findViewById(R.id.wheel_view_wv);
        wv.setOffset(1);
        wv.setItems(Arrays.asList(PLANETS));
        wv.setSeletion(2);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                percentage = item;
            }
        });
        dialog = new AlertDialog.Builder(this).setTitle("选择工期约定").setView(wheelView).show();
        TextView ok = wheelView.findViewById(R.id.txt_sure);
        TextView no = wheelView.findViewById(R.id.txt_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_count.setText(percentage + "%");
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //城市列表
    private void GetPopWindow(View view) {
        View popView = View.inflate(mContext, R.layout.item_city_popwindow, null);
        city_list_size = (ListView) popView.findViewById(R.id.city_list_size);
        zip_list_content = (ListView) popView.findViewById(R.id.zip_list_content);
        coun_list_content = (ListView) popView.findViewById(R.id.coun_list_content);

        requestCityTwoData();
        getZipTwoData(cityAreaid);

        // The height is a fixed 650 pixels; the width wraps the three lists.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, 650, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners_pop));// 设置背景图片
        popupWindow.showAsDropDown(view);

        city_list_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the clicked row from the province list by position, so alistssBeanList
                // must still match the adapter.
                cityAreaid = (alistssBeanList.get(position).getAreaid());
                cityname = (alistssBeanList.get(position).getAreaname());
                zip_list_content.setVisibility(View.VISIBLE);
                // A new province hides the county column until a city is chosen again.
                coun_list_content.setVisibility(View.INVISIBLE);
                getZipTwoData(cityAreaid);
            }
        });
        zip_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from the adapter's row and the name from zipAlistssBeanList at the
                // same position; both lists are refilled only by paserZipTwoJson.
                MsgPricZipTwoBean.AlistssBean item = (MsgPricZipTwoBean.AlistssBean) parent.getAdapter().getItem(position);
                shiareaname = (zipAlistssBeanList.get(position).getAreaname());
                zipAreaid = (item.getAreaid());
                getCounData(zipAreaid);
                coun_list_content.setVisibility(View.VISIBLE);

            }
        });
        coun_list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The membership list must contain the selected province id; while cityList is
                // empty every county click opens the membership dialog.
                if (cityList.size() > 0 && cityList.contains(cityAreaid)) {
                    counAreaname = (countAlistssBeanList.get(position).getAreaname());
                    valueAreaid = countAlistssBeanList.get(position).getAreaid();
                    // The area label joins province, city and county names with no separator.
                    // After choosing, requestMeanTime loads the periods the date pickers need.
                    tv_area.setText(cityname + shiareaname + counAreaname);
                    requestMeanTime(valueAreaid);
                    popupWindow.dismiss();
                } else {
                    showDialog();
                }
            }
        });
    }


    //弹出省份列表
    private void requestCityTwoData() {
        OkGo.get("https://www.infoprice.example/hhxj/phone_selAreasByid?areas.areatype=1")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("数据版省求情成功", s);
                        paserCityTwoJson(s);
                    }
                });
    }

    //解析省份数据
    private void paserCityTwoJson(String s) {
        Gson gson = new Gson();
        MsgPricCityTwoBean cityTwoBean = gson.fromJson(s, MsgPricCityTwoBean.class);
        alistssBeanList.clear();
        if (cityTwoBean != null) {
            alistssBeanList.addAll(cityTwoBean.getAlistss());
            MsgPricCityTwoAdapter msgPricTwoAdapter = new MsgPricCityTwoAdapter(mContext, alistssBeanList, 2);
            city_list_size.setAdapter(msgPricTwoAdapter);

        }
    }

    //弹出城市列表
    private void getZipTwoData(int cityAreaid) {
        OkGo.post("https://www.infoprice.example/hhxj/phone_selAreasByid").tag(this)
                .params("areas.areatype", 2)
                .params("areas.areaid", cityAreaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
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

    //解析城市数据
    private void paserZipTwoJson(String s) {
        Gson gson = new Gson();
        MsgPricZipTwoBean zipTwoBean = gson.fromJson(s, MsgPricZipTwoBean.class);
        zipAlistssBeanList.clear();
        if (zipTwoBean != null) {
            zipAlistssBeanList.addAll(zipTwoBean.getAlistss());
            MsgPricZipTwoAdapter msgPricZipTwoAdapter = new MsgPricZipTwoAdapter(mContext, zipAlistssBeanList, 2);
            zip_list_content.setAdapter(msgPricZipTwoAdapter);

        }
    }

    //弹出县镇
    private void getCounData(int CountAreaid) {
        OkGo.post("https://www.infoprice.example/hhxj/phone_selAreasByid").tag(this)
                .params("areas.areatype", 3)
                .params("areas.areaid", CountAreaid)
                .params("token", ApiUrlInfo.TOKEN_URL)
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

    //解析县镇数据
    private void paserCounJson(String s) {
        Gson gson = new Gson();
        MsgPricZipTwoBean zipTwoBean = gson.fromJson(s, MsgPricZipTwoBean.class);
        countAlistssBeanList.clear();
        if (zipTwoBean != null) {
            countAlistssBeanList.addAll(zipTwoBean.getAlistss());
            MsgPricZipTwoAdapter msgPricZipTwoAdapter = new MsgPricZipTwoAdapter(mContext, countAlistssBeanList, 2);
            coun_list_content.setAdapter(msgPricZipTwoAdapter);

        }
    }

    /**
     * County id from the last county click, sent as areasid and used for requestMeanTime.
     */
    private int valueAreaid; //县镇id

    //均值期数
    private void requestMeanTime(int id) {
        OkGo.post("https://www.infoprice.example/hhxj/phone_getPricetemplateperiod").tag(this)
                .params("pricetemplate.aid", id)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("均值日期", s);
                        Gson gson = new Gson();
                        MsgDataBean mDataBean = gson.fromJson(s, MsgDataBean.class);
                        //如果list集合大于0 说明有数据
                        if (mDataBean != null) {
                            if (mDataBean.getPlist() != null && mDataBean.getPlist().size() > 0) {
                                //有数据
                                yearArr = new ArrayList<>();  //重建年份集合
                                for (int i = 0; i < mDataBean.getPlist().size(); i++) {
                                    if (i == 0) {
                                        yearArr.add(String.valueOf(mDataBean.getPlist().get(i).getYears()));
                                    }
                                    //循环与前一个进行比较
                                    if (i - 1 >= 0) {
                                        // Each year is only compared with the entry before it, so
                                        // the grouping assumes one year's entries are adjacent; a
                                        // year that comes back later is added again, and each copy
                                        // collects all months of that year.
                                        if (mDataBean.getPlist().get(i).getYears() != mDataBean.getPlist().get(i - 1).getYears()) {
                                            //年份变化 加入集合
                                            yearArr.add(String.valueOf(mDataBean.getPlist().get(i).getYears()));
                                        }
                                    }
                                }
                                //添加对应的月份数组
                                monList = new ArrayList<>();
                                for (int j = 0; j < yearArr.size(); j++) {
                                    List<String> list = new ArrayList<>();
                                    String year = yearArr.get(j);
                                    for (int z = 0; z < mDataBean.getPlist().size(); z++) {
                                        if (String.valueOf(mDataBean.getPlist().get(z).getYears()).equals(year)) {
                                            list.add(String.valueOf(mDataBean.getPlist().get(z).getMonths()));
                                        }
                                    }
                                    monList.add(list);
                                }
                                startYear.clear();
                                startMonth.clear();
                                if (yearArr.size() > 0) {
                                    startYear.addAll(yearArr);//加入年份
                                    // Preloads the first year's months so the month wheel has
                                    // items before any year is scrolled.
                                    startMonth.addAll(monList.get(0));//默认添加第一年的月份集合
                                }
                            }
                        }
                    }
                });
    }

    //去重
    public static List<String> removeDuplicate(List<String> list) {
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }


    //基准期弹出窗
    private void getouterView3() {
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        final View wheelView = layoutInflater.inflate(R.layout.data_two_view_item, null);

        MyWheelView wv = wheelView.findViewById(R.id.wheel_view_wv);
        MyWheelView wv1 = wheelView.findViewById(R.id.wheel_view_wv1);
        wv.setOffset(1);
        wv.setItems(startYear);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                jzYear = item;
                // Finds the picked year's index in yearArr and refills the shared startMonth with
                // that year's months, then resets the month wheel to its first item.
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", jzYear);
                    if (jzYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        //重新设置数据
                        wv1.setItems(startMonth);
                        wv1.setOffset(1);
                        wv1.setSeletion(0);
                    }
                }
            }
        });

        wv1.setOffset(1);
        // Resets the month list to the first year's months each time the dialog opens, because a
        // previous picker may have left another year's months in the shared list.
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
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

        dialog = new AlertDialog.Builder(mContext).setTitle("请选择基准期").setView(wheelView).show();
        TextView ok = wheelView.findViewById(R.id.txt_sure);
        TextView no = wheelView.findViewById(R.id.txt_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK reads the wheels' current items instead of the listener values, so an
                // untouched wheel still gives its shown entry; the label reads like "Y-3".
                jzYear = wv.getSeletedItem();
                jzMonth = wv1.getSeletedItem();
                tv_jz_data.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem());
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    //四个选择器
    private void getouterView2() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final View wheelView = layoutInflater.inflate(R.layout.mywheel_view_item, null);

        MyWheelView wv = wheelView.findViewById(R.id.wheel_view_wv);
        MyWheelView wv1 = wheelView.findViewById(R.id.wheel_view_wv1);
        MyWheelView wv2 = wheelView.findViewById(R.id.wheel_view_wv2);
        MyWheelView wv3 = wheelView.findViewById(R.id.wheel_view_wv3);
        wv.setOffset(1);
        wv.setItems(startYear);
        wv.setSeletion(0);
        wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodStartYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", periodStartYear);
                    if (periodStartYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        //重新设置数据
                        wv1.setItems(startMonth);
                        wv1.setOffset(1);
                        wv1.setSeletion(0);
                    }
                }
            }
        });

        // Same opening reset as in getouterView3, so both month wheels begin with the first year's
        // months.
        wv1.setOffset(1);
        if (startMonth != null) {
            startMonth.clear();
            if (monList.size() > 0) {
                startMonth.addAll(monList.get(0));
            }
        }
        wv1.setItems(startMonth);
        wv1.setSeletion(0);
        wv1.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodStartMonth = item;
            }
        });

        wv2.setOffset(1);
        wv2.setItems(startYear);
        wv2.setSeletion(0);
        wv2.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodEndYear = item;
                for (int i = 0; i < yearArr.size(); i++) {
                    LogUtils.i("one", periodEndYear);
                    if (periodEndYear.equals(yearArr.get(i))) {
                        startMonth.clear();
                        startMonth.addAll(monList.get(i));
                        //重新设置数据
                        wv3.setItems(startMonth);
                        wv3.setOffset(1);
                        wv3.setSeletion(0);
                    }
                }
            }
        });

        wv3.setOffset(1);
        wv3.setItems(startMonth);
        wv3.setSeletion(0);
        wv3.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                periodEndMonth = item;
            }
        });

        dialog = new AlertDialog.Builder(this).setTitle("请选择起始工期至终止工期").setView(wheelView).show();
        TextView ok = wheelView.findViewById(R.id.txt_sure);
        TextView no = wheelView.findViewById(R.id.txt_cancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked values are saved to the fields before validation, so a rejected range
                // still leaves them holding the rejected choice.
                periodStartYear = wv.getSeletedItem();
                periodStartMonth = wv1.getSeletedItem();
                periodEndYear = wv2.getSeletedItem();
                periodEndMonth = wv3.getSeletedItem();
                // Because && binds tighter than ||, this reads (same year and start month <= end
                // month) or start year < end year. Y-5 to Y-3 fails both and toasts; Y-12 to
                // (Y+1)-1 passes through the second part; Y-3 to Y-3 passes through the first.
                if (TextUtils.equals(wv.getSeletedItem(), wv2.getSeletedItem()) && Integer.valueOf(wv1.getSeletedItem()) <= Integer.valueOf(wv3.getSeletedItem()) || Integer.valueOf(wv.getSeletedItem()) < Integer.valueOf(wv2.getSeletedItem())) {
                    tv_data.setText(wv.getSeletedItem() + "-" + wv1.getSeletedItem() + "至" + wv2.getSeletedItem() + "-" + wv3.getSeletedItem());
                    dialog.dismiss();
                } else {
                    ToastAllUtils.toastCenter(mContext, "终止日期不能小于起始日期");
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Runs after onCreate too, so on first launch the hint and guide requests go out twice; on
     * later resumes they refresh the banner and overlay after other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userId = getIntent().getStringExtra("userId");
        if (!StringUtils.isNull(userId)) {
            userId = SpUtils.getSp(mContext, "userid");
        }
        requestHintMsg();

        requestGuide();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the no-network path creates this dialog, hence the null check.
        if (null != serviceDialong) {
            serviceDialong.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 意见提示
     */
    private void requestHintMsg() {
        if (StringUtils.isNull(userId)) {
            OkGo.post("https://www.infoprice.example/hhxj/phone_myfeedback").tag(this)
                    .params("feedback.createuser", userId)//当前用户id
                    .params("feedback.small_type", 10)//小类型
                    .params("feedback.complain_type", 1)//大类型
                    .params("startNo", 1)//起始条数
                    .params("pageLength", 1)//每页条目数
                    .params("feedback.isread", 1)//是否阅读
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            if (StringUtils.isNull(s)) {
                                analysisJson(s);
                            }
                        }
                    });
        }
    }

    //解析反馈返回的数据
    private void analysisJson(String s) {
        try {
            Gson gson = new Gson();
            FeedBackListBean feedBackListBean = gson.fromJson(s, FeedBackListBean.class);
            if (feedBackListBean != null && feedBackListBean.getFlist() != null) {

                if (feedBackListBean.getFlist().size() > 0) {
                    if (feedBackListBean.getFlist().get(0).getFeedbackanswerlist() != null && feedBackListBean.getFlist().get(0).getFeedbackanswerlist().size() > 0) {
                        int size = feedBackListBean.getFlist().get(0).getFeedbackanswerlist().size();
                        String content = feedBackListBean.getFlist().get(0).getFeedbackanswerlist().get(size - 1).getContent();
                        rlHintMsg.setVisibility(View.VISIBLE);
                        tvHintMsg.setText(content);
                    }
                } else {
                    rlHintMsg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭通知栏信息
    private void closeRowMsg() {
        OkGo.post("https://www.infoprice.example/hhxj/phone_modifyFeedBack").tag(this)
                .params("feedback.createuser", userId)//当前用户id
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    /**
     * Resets the shared ChangeInfo picture and catalogue state to its defaults and finishes
     * without calling super. Unlike the home button it keeps msgYears, msgMonth and the other msg*
     * ids.
     */
    @Override
    public void onBackPressed() {
        //返回后刷新
        ChangeInfo.isFirstPic = false;
        ChangeInfo.areaid = 0;
        ChangeInfo.years = 0;
        ChangeInfo.months = 0;//恢复原状
        ChangeInfo.pages = 28;
        ChangeInfo.name = "目录";
        ChangeInfo.cityName = "区域";

        ChangeInfo.picAreaid = 0;
        ChangeInfo.picYears = 2017;
        ChangeInfo.picMonths = 7;
        ChangeInfo.picNum = null;
        ChangeInfo.picName = "目录";
        ChangeInfo.piCityName = "区域";
        //跳转标志
        ChangeInfo.isDianJi = false;

        ChangeInfo.shareSource = "";
        ChangeInfo.msgCityName = "";
        finish();
    }

    /**
     * 是否显示指导
     */
    private void requestGuide() {
        OkGo.post("https://www.infoprice.example/hhxj/phone_getGuideHhzjType")
                .params("userid", userId)
                .params("sourceType", 2)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                hideType = jsonObject.optInt("type");
                                if (hideType != 0) {
                                    llGuideOne.setVisibility(View.VISIBLE);
                                    // Setting a null listener still marks the overlay clickable,
                                    // so it takes taps that would reach the views beneath it.
                                    llGuideOne.setOnClickListener(null);
                                    llSearch.setEnabled(false);
                                    llIvMy.setEnabled(false);

                                } else {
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

    //添加指导记录
    private void addJumpGuide() {
        OkGo.post("https://www.infoprice.example/hhxj/phone_addGuideHhzj")
                .params("userid", userId)
                .params("sourceType", 2)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.optInt("code");
                                String message = object.optString("message");
                                if (code != 0) {
                                    hideType = 0;
                                    llGuideOne.setVisibility(View.GONE);
                                    llSearch.setEnabled(true);
                                    llIvMy.setEnabled(true);
                                } else {
                                    hideType = 1;
                                    llGuideOne.setVisibility(View.VISIBLE);
                                    llGuideOne.setOnClickListener(null);
                                    llSearch.setEnabled(false);
                                    llIvMy.setEnabled(false);
                                }
                                ToastAllUtils.toastCenter(mContext, message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 验证vip会员资源权限
     */
    private void verifyMember(String useid) {
        OkGo.post("https://www.infoprice.example/hhxj/phone_YanzhenVipNew").tag(this)
                .params("userId", useid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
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
     * Rebuilds cityList from the areas where StringUtils.isNull(endTime) is true or charge is 0.
     * An empty or missing area list returns before the clear, so the previous contents stay.
     */
    private void pserVerifyVip(String s) {
        Gson gson = new Gson();
        VerifyNewVipBean verifyVipBean = gson.fromJson(s, VerifyNewVipBean.class);
        if (verifyVipBean != null) {
            List<VerifyNewVipBean.AreaslistBean> listbans = verifyVipBean.getAreaslist();
            if (listbans != null && listbans.size() > 0) {
                cityList.clear();
                for (int i = 0; i < listbans.size(); i++) {
                    String endTime = listbans.get(i).getEndTime();
                    int charge = listbans.get(i).getCharge();
                    if (StringUtils.isNull(endTime) || charge == 0) {
                        cityList.add(listbans.get(i).getAreaid());
                    }
                }
            }
        }
    }

    //所选省份没有会员权限时提示开通会员
    private void showDialog() {
        final MsgMemberHintDialog loadDialog = new MsgMemberHintDialog(mContext, "");
        loadDialog.setYesOnclickListener(new MsgMemberHintDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                loadDialog.dismiss();
                startActivity(new Intent(mContext, MemberActivity.class));
            }
        });
        loadDialog.show();

    }


    /**
     * 获取下载价格
     */
    private void requestDownloadPrice(String userId) {
        OkGo.post("https://www.infoprice.example/hhxj/hhzjPay_phoneVipPayInfo")
                .params("userid", userId)//用户id
                .params("pttype", 6)
                .params("vstype", vsType)//下载类型
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                paserDownloadJson(s, userId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Caches company, time and the first VIP setting's price, name and id in fields, so
     * showDownloadDialog can rebuild the same dialog later. Confirming closes it, keeps the typed
     * email and starts payment; no settings means no dialog.
     */
    private void paserDownloadJson(String s, String userId) {
        Gson gson = new Gson();
        DownLoadPriceBean downLoadPriceBean = gson.fromJson(s, DownLoadPriceBean.class);
        if (downLoadPriceBean != null) {

            sCompany = downLoadPriceBean.getComname();
            sTime = downLoadPriceBean.getDatetime();
            List<DownLoadPriceBean.VipsettingslistBean> vipsettingslist = downLoadPriceBean.getVipsettingslist();
            if (vipsettingslist != null && vipsettingslist.size() > 0) {
                sMoney = vipsettingslist.get(0).getAmoney();
                sTitle = vipsettingslist.get(0).getVsname();
                vsid = vipsettingslist.get(0).getVsid();
                DownLoadDialog loadDialog = new DownLoadDialog(mContext, sTitle, sInfo, sMoney, sCompany, sTime, 1);
                loadDialog.setYesOnclickListener(new DownLoadDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(String message) {
                        loadDialog.dismiss();
                        sEmail = message;//邮箱
                        isClickFrist = true;
                        callContData(message);
                    }

                    @Override
                    public void onNoClick() {
                        isClickFrist = true;
                        loadDialog.dismiss();
                    }
                });
                loadDialog.show();
            }
        }
    }

    /**
     * 验证下载
     */
    private void verifyDownload(String userId, String email) {
        OkGo.post("https://www.infoprice.example/hhxj/hhzjPay_phoneDownloadVerification")
                .params("userid", userId)//用户id
                .params("vstype", vsType)//下载类型
                .params("aid", ChangeInfo.cdityId)//地区id
                .params("year", sYear)//年
                .params("month", sMonth)//期
                .params("email", email)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("verifyDownload", s);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (101 == code) {
                                isOneDownLoad = false;
                                requestDownloadPrice(userId);//
                            } else if (100 == code) {
                                isOneDownLoad = true;
                                SuccessDownLoadDialog loadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 1);
                                loadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick(String message) {
                                        loadDialog.dismiss();
                                        sEmail = message;
                                        verifyDownload2();//二次验证
                                    }
                                });
                                loadDialog.show();

                            } else if (102 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            } else if (103 == code) {
                                String message = jsonObject.getString("message");
                                ToastUtils.showToast(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after every successful response, even a parse failure; onError does
                        // the same.
                        isClickFrist = true;
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isClickFrist = true;
                    }
                });
    }

    /**
     * 付款
     */
    private void callContData(String email) {
        PostRequest request = OkGo.post("https://www.infoprice.example/hhxj/hhzjPay_phoneVipPay").tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"))//用户id
                .params("vsid", vsid)
                .params("sourcetype", 0)
                .params("aid", ChangeInfo.cdityId)//地区id
                .params("email", email)//
                .params("year", sYear)//year
                .params("month", sMonth);//month
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    String message = jsonObject.optString("message");
                    boolean results = jsonObject.optBoolean("results");
                    String signOrderUrl = jsonObject.optString("signOrderUrl");
                    if (results) {
                        if (!TextUtils.isEmpty(signOrderUrl)) {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(MsgPriceAct.this);
                                    // payV2 blocks until the user leaves the payment sheet, which
                                    // is why it runs on the worker thread started below.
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
                        } else {
                            // A success without an order string only toasts the message, when
                            // StringUtils.isNull(message) passes.
                            if (StringUtils.isNull(message)) {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        }
                    } else {
                        if (StringUtils.isNull(message)) {
                            ToastAllUtils.toastCenter(mContext, message);
                        }
                        SuccessDownLoadDialog loadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 3);
                        loadDialog.setYesOnclickListener(new SuccessDownLoadDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick(String message) {
                                loadDialog.dismiss();
                                showDownloadDialog();
                            }
                        });
                        loadDialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 支付后再次验证下载
     */
    private void verifyDownload2() {
        OkGo.post("https://www.infoprice.example/hhxj/hhzjPay_phoneDownloadVerification")
                .params("userid", SpUtils.getSp(mContext, "userid"))//用户id
                .params("vstype", vsType)//下载类型
                .params("aid", ChangeInfo.cdityId)//地区id
                .params("year", sYear)//年
                .params("month", sMonth)//期
                .params("email", sEmail)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("verifyDownload", "s[" + s + "]");
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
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
                                    SuccessDownLoadDialog loadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 4);
                                    loadDialog.show();
                                } else {
                                    SuccessDownLoadDialog loadDialog = new SuccessDownLoadDialog(mContext, sTitle, sInfo, 2);
                                    loadDialog.show();
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //弹出框
    private void showDownloadDialog() {
        final DownLoadDialog loadDialog = new DownLoadDialog(mContext, sTitle, sInfo, sMoney, sCompany, sTime, 1);
        loadDialog.setYesOnclickListener(new DownLoadDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String message) {
                sEmail = message;
                isClickFrist = true;
                callContData(message);
            }

            @Override
            public void onNoClick() {
                isClickFrist = true;
                loadDialog.dismiss();
            }
        });
        loadDialog.show();
    }


    /**
     * 下载选项弹出窗
     */
    private void showDownloadPopuWindow(View view, String sName, String sTime, boolean result) {
        View popView = View.inflate(mContext, R.layout.popu_download_price, null);
        TextView tv_red = (TextView) popView.findViewById(R.id.tv_red);
        TextView tv_del = (TextView) popView.findViewById(R.id.tv_del);
        View line = popView.findViewById(R.id.view_line);
        if (isSwitchover) {
            if (result) {
                tv_red.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                tv_red.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        } else {
            if (result) {
                tv_del.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                tv_del.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner));// 设置背景图片
        // The offsets of -100 and -10 pixels move the popup left of and slightly over the anchor.
        popupWindow.showAsDropDown(view, -100, -10);

        tv_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sInfo joins name, period and edition: "A" and "B" give "AB信息价下载【图片版】". The
                // verification starts with an empty email.
                sInfo = sName + sTime + "信息价下载【图片版】";
                vsType = 6;
                verifyDownload(SpUtils.getSp(mContext, "userid"), "");
                popupWindow.dismiss();
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sInfo = sName + sTime + "信息价下载【数据版】";
                vsType = 5;
                verifyDownload(SpUtils.getSp(mContext, "userid"), "");
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Fetches a random share text for the current scriptType, so callers set scriptType first.
     * Code 200 stores script and shows the share icon when status is 0, hiding it otherwise; other
     * codes leave both unchanged.
     */
    private void resetScript() {
        // 抽取分享文案
        OkGo.get("https://www.infoprice.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", scriptType)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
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
                                    if (data.optInt("status") == 0) {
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
     * Returns early when the sYear and sMonth checks fail. Otherwise it asks whether the other
     * edition has data for ChangeInfo.cdityId and the period: pictures when the data edition is
     * shown, data otherwise. The answer decides whether the popup offers that option.
     */
    private void hintPopuWindow(View view, String sName, String sTime) {
        if (!StringUtils.isNull(sYear) && !StringUtils.isNull(sMonth)) {
            return;
        }

        if (isSwitchover) {
            OkGo.get("https://www.infoprice.example/info-admin/v1/price/picture/existsData").tag(this)
                    .params("aid", ChangeInfo.cdityId)
                    .params("years", Integer.parseInt(sYear))
                    .params("months", Integer.parseInt(sMonth))
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.i("onSuccess", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                String message = jsonObject.optString("message");

                                // A non-200 code toasts the server message but still opens the
                                // popup, with the option hidden.
                                boolean result = false;
                                if (200 == code) {
                                    result = jsonObject.getJSONObject("data").getBoolean("existsData");
                                } else {
                                    ToastUtils.showToast(mContext, message);
                                }
                                showDownloadPopuWindow(view, sName, sTime, result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // A network failure still opens the popup, treating the data as
                            // absent.
                            showDownloadPopuWindow(view, sName, sTime, false);
                        }
                    });
        } else {
            OkGo.get("https://www.infoprice.example/info-admin/v1/price/existsData").tag(this)
                    .params("aid", ChangeInfo.cdityId)
                    .params("years", Integer.parseInt(sYear))
                    .params("months", Integer.parseInt(sMonth))
                    .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtils.i("onSuccess", s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                String message = jsonObject.optString("message");

                                boolean result = false;
                                if (200 == code) {
                                    result = jsonObject.getJSONObject("data").getBoolean("existsData");
                                } else {
                                    ToastUtils.showToast(mContext, message);
                                }
                                showDownloadPopuWindow(view, sName, sTime, result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            showDownloadPopuWindow(view, sName, sTime, false);
                        }
                    });

        }
    }


    /**
     * 监听是否跳转图片版 跳转了之前状态全部清空
     *
     * @param isJumpPic
     */
    @Override
    public void onHint(boolean isJumpPic) {
        if (!isJumpPic) {
            ChangeInfo.msgCityName = "";
            ChangeInfo.picTypes = "";
            ChangeInfo.name = "目录";
            ChangeInfo.types = "";
            ChangeInfo.pages = 0;
            scriptType = 13;
            ChangeInfo.isFirstPic = true;
            ChangeInfo.isFirstInfo = true;
            tvSwitchover.setText("数据版");
            PictureDataFragment pictureDataFragment = new PictureDataFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.replace, pictureDataFragment).commit();
            isSwitchover = false;

            resetScript();
        }
    }

    /**
     * 图片版跳转到数据版
     */
    private void isDataJump() {
        if (ChangeInfo.picTypes != null) {
            requestMuluData();
        } else {
            requestPicBackData();
        }
    }

    /**
     * 按目录查询数据版是否存在
     */
    private void requestMuluData() {
        OkGo.post("https://www.infoprice.example/hhxj/phone_queryPricetemplatelist").tag(this)
                .params("startNo", 1)
                .params("pageLength", 20)
                //年份
                .params("pricetemplate.years", ChangeInfo.picYears)
                //月份
                .params("pricetemplate.months", ChangeInfo.picMonths)
                //地区
                .params("pricetemplate.aid", ChangeInfo.picAreaid)
                .params("pricetemplate.pages", StringUtils.isNull(ChangeInfo.picTypes) ? ChangeInfo.picTypes : "")
                .params("vipaid", ChangeInfo.vipaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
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
     * 按当前期次查询数据版是否存在
     */
    private void requestPicBackData() {
        OkGo.post("https://www.infoprice.example/hhxj/phone_queryPricetemplatelist").tag(this)
                .params("startNo", 1)
                .params("pageLength", 20)
                //年份
                .params("pricetemplate.years", ChangeInfo.picYears)
                //月份
                .params("pricetemplate.months", ChangeInfo.picMonths)
                //地区
                .params("pricetemplate.aid", ChangeInfo.picAreaid)
                .params("startnum", ChangeInfo.picNum)
                .params("vipaid", ChangeInfo.vipaid)
                .params("userid", SpUtils.getSp(mContext, "userid"))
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
     * 解析目录数据
     *
     * @param s
     */
    private void paserMuluJson(String s) {
        Gson gson = new Gson();
        MsgPriceBean msgPriceBean = gson.fromJson(s, MsgPriceBean.class);
        if (msgPriceBean != null && msgPriceBean.getTlist() != null && msgPriceBean.getTlist().size() > 0) {
            scriptType = 5;
            ChangeInfo.isFirstInfo = true;
            ChangeInfo.isFirstPic = true;
            if (ChangeInfo.picAreaid > 0) {
                areaid = ChangeInfo.picAreaid;
                requestTime(areaid);
            } else {
                //数据版
                tvSwitchover.setText("图片版");
                InformationDataFragment informationDataFragment = new InformationDataFragment();
                Bundle name = new Bundle();
                name.putString("data", "msgPrice");
                informationDataFragment.setArguments(name);
                getSupportFragmentManager().beginTransaction().replace(R.id.replace, informationDataFragment).commit();
                isSwitchover = true;
            }

            resetScript();
        } else {
            // No rows keep the picture edition and only toast.
            ToastAllUtils.toastCenter(mContext, "对不起，暂无数据版本");
        }

    }

    /**
     * 查询后切换到图片版
     */
    private void isDataPicture() {
        OkGo.post("https://www.infoprice.example/hhxj/phone_pictureTureAndFalse").tag(this)
                .params("aid", ChangeInfo.areaid)
                .params("years", ChangeInfo.years)
                .params("months", ChangeInfo.months)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean results = jsonObject.getBoolean("result");
                                if (!results) {
                                    scriptType = 13;
                                    resetScript();
                                    //跳转到图片版
                                    ChangeInfo.isFirstPic = true;
                                    ChangeInfo.isFirstInfo = true;
                                    tvSwitchover.setText("数据版");
                                    PictureDataFragment pictureDataFragment = new PictureDataFragment();
                                    getSupportFragmentManager().beginTransaction().replace(R.id.replace, pictureDataFragment).commit();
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
                        //跳转到图片版
                        ChangeInfo.isFirstPic = true;
                        ChangeInfo.isFirstInfo = true;
                        tvSwitchover.setText("数据版");
                        PictureDataFragment pictureDataFragment = new PictureDataFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.replace, pictureDataFragment).commit();
                        isSwitchover = false;
                    }
                });
    }

    /**
     * 接受推送消息
     */
    private void initPush() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Collects the URI parts and the raw bundle only for the log line at the end.
        StringBuilder sb = new StringBuilder();
        if (uri != null) {
            sb.append(" scheme:" + uri.getScheme() + "\n");
            sb.append(" host:" + uri.getHost() + "\n");
            sb.append(" port:" + uri.getPort() + "\n");
            sb.append(" query:" + uri.getQuery() + "\n");
        }
        JSONArray bundle = MobPushUtils.parseSchemePluginPushIntent(intent);
        if (bundle != null) {
            try {
                for (int i = 0; i < bundle.length(); i++) {
                    JSONObject jsonObject = bundle.getJSONObject(i);
                    if (jsonObject != null) {
                        String extMsg = jsonObject.optString("extMsg");
                        String type = jsonObject.optString("type");
                        if (StringUtils.isNull(extMsg)) {
                            JSONObject data = new JSONObject(extMsg);
                            String areaname = data.optString("areaname");
                            String provName = data.optString("provName");
                            int aid = data.optInt("aid");
                            int year = data.optInt("years");
                            int month = data.optInt("months");
                            int provId = data.optInt("provId");

                            ChangeInfo.msgYears = year;
                            ChangeInfo.msgMonth = month;
                            ChangeInfo.msgCityID = aid;
                            ChangeInfo.msgProvId = provId;
                            ChangeInfo.msgCityName = areaname;
                            if ("22".equals(type)) {
                                ChangeInfo.shareSource = "5";
                            } else {
                                ChangeInfo.shareSource = "13";
                            }
                            // Only the first usable entry is applied.
                            break;
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            sb.append("\nbundle toString :" + bundle.toString());
        }
        LogUtils.i("StringBuilder", sb.toString());
    }

    /**
     * MobLink scene restore callback; restoring does nothing here.
     */
    @Override
    public void onReturnSceneData(Scene scene) {

    }

    // 自定义分享内容回调
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(script);
            }
        }

    }

}

/*
 * Runs the app's main tabbed screen: EasyNavigationBar draws five tabs, and setTabSelect keeps one
 * fragment per tab in fl_content, sending users with no stored userid to NewLoginActivity for tabs
 * 2 to 4. onCreate builds the bar, shows tab 0 and calls initData, which either asks for the user
 * agreement or starts the logged-in requests and the third-party SDK setup in setSetting. onResume
 * repeats the unread-count, device-binding and membership checks on every return to the screen.
 * Many network callbacks lead into one another: the red-packet popup leads on to the daily-reward
 * and share-activity popups, and device verification can end in a code dialog and a forced logout.
 * SceneListener maps deep-link paths to activities, handing their parameters over through static
 * ChangeInfo fields.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.EveryDayRewardBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HHZJAppVersionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MainIntegralGetBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RedPacketBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.DuDuFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.InfmationFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.MineFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.NewHomeFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.OfferFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.EveryDayRewardDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogoutUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PictureDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.UpdateAPPDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.YanZhengDialog;
import com.meldabex.hhenquiry.enquiryapp.views.AgreementDialog;
import com.meldabex.hhenquiry.enquiryapp.views.MemHintDialog;
import com.meldabex.hhenquiry.enquiryapp.views.PictureDialog2;
import com.meldabex.hhenquiry.enquiryapp.views.RedPacketSendDialog;
import com.meldabex.hhenquiry.enquiryapp.views.RegistImageDialog;
import com.meldabex.hhenquiry.enquiryapp.views.alter.EasyNavigationBar;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.prinoria.alvideo.listener.BrandNameListener;
import com.prinoria.alvideo.listener.BrandNameManager;
import com.prinoria.alvideo.listener.RedPackListener;
import com.prinoria.alvideo.listener.RedPackManager;
import com.prinoria.alvideo.listener.ShareClickListener;
import com.prinoria.alvideo.listener.ShareDataListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OfferFragment.CallBackListener so that OfferFragment can push its unread count into
 * the navigation bar through setNumber.
 */
public class AlterMainActivity extends AppCompatActivity implements OfferFragment.CallBackListener {
    /**
     * Holds the tab views and the message badge. Both badge writers use index tabTitles.length -
     * 2, which is 3 for five titles.
     */
    private EasyNavigationBar easy_navigation_bar;
    /**
     * Array order fixes the tab positions 0 to 4. The two icon arrays and the tag array in
     * getTagByPosition are all indexed by the same position, so they must keep the same length and
     * order.
     */
    private String[] tabTitles = {"首页", "信息价", "都都号", "消息", "我的"};


    /**
     * Index 2 uses the same drawable here and in tabIconSelectIds, so tab 2 keeps its icon whether
     * or not it is selected.
     */
    private int[] tabIconUnselectIds = {
            R.mipmap.main_tabbar_iconfill_unselect,
            R.mipmap.main_tabbar_iconline_course_unselect,
            R.mipmap.dd_logo,
            R.mipmap.home_msg_unselect,
            R.mipmap.main_tabbar_iconline_me_unselect
    };

    private int[] tabIconSelectIds = {
            R.mipmap.main_tabbar_iconfill_select,
            R.mipmap.main_tabbar_iconline_course_select,
            R.mipmap.dd_logo,
            R.mipmap.home_msg_select,
            R.mipmap.main_tabbar_iconline_me_select
    };
    /**
     * Set to this in onCreate and used for dialogs, intents and SpUtils. requestYZUserinfoPhoneId
     * casts it back to Activity to check isFinishing.
     */
    public Context mContext;
    /**
     * Position of the tab last shown. setTabSelect changes it only after the login check passes,
     * and the tab click listener depends on that.
     */
    private int homeTabDefault = 0;//记录所在Tab

    /**
     * These five tags both find an existing fragment through findFragmentByTag and choose the
     * class that getFragmentByTag creates, so each tab keeps one reused fragment instance.
     */
    private static final String FM_HOME = "Home";//首页tag

    private static final String FM_INFMATION = "infmation";//信息价tag

    private static final String FM_YUN = "yun";

    private static final String FM_OFFER = "offer";

    private static final String FM_MINE = "mine";//个人中心


    private FrameLayout fl_content;

    /**
     * Assigned only in setMobPush, and only when the process name matches the package name. The
     * push receiver sends messages with what = 1 to it.
     */
    private Handler handler;

    /**
     * Together with the two timestamps below, this drives the press-back-twice-to-exit rule in
     * onBackPressed.
     */
    private boolean isPressedBackOnce = false;//按了回退键
    private long firstPressedTime = 0;//记录第一次按下时间
    private long secondPressedTime = 0;//记录第二次按下时间
    private String userid;//用户id
    /**
     * Set to true when device verification ends in a forced logout. From then on, every back press
     * clears stored preferences again and shows the logout toast.
     */
    private boolean isBinding = false;
    private YanZhengDialog yanZhengDialog;
    /**
     * Set to false when the share-activity response arrives, and set back to true when its dialog
     * is closed or when the request fails.
     */
    private boolean isShowIntegral = true;
    /**
     * Read from preferences in requestYz. It is shown in YanZhengDialog and sent again in
     * requestBindingPhone.
     */
    private String phone = "";
    /**
     * shareUrl and shareDescribe are filled by getIntegral. shareActivity and the FestivalActivity
     * intent read them later, so they are null until that response has arrived.
     */
    private String shareUrl;
    private String shareDescribe;
    /**
     * hallUrl, hallBrand, hid and duration come from requestAdvertising and go to
     * CommonWebViewActivity from the daily-reward dialog. If the advert response has not arrived
     * yet, the extras carry null and 0.
     */
    private String hallUrl;
    private String hallBrand;
    private int hid;
    private int duration;
    /**
     * Limits the registration-image request to once per activity instance, although onResume runs
     * on every return to the screen.
     */
    private boolean isGoFirst = true;//第一次执行

    private String isLogout = "isLogout";//退出登录
    /**
     * Filled in requestYz from StringUtils.getAndroidID. It is sent as the equipment or phoneid
     * value in the three verification requests.
     */
    private String imei;

    /**
     * Shown while storage permissions are being requested, and dismissed in
     * onRequestPermissionsResult whatever the user chose.
     */
    private PrivacyDialog privacyDialog;//隐私权限提示框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must exist before the bar is configured, and the bar must exist before
        // listeners are attached, so this call order matters.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alter_main);
        mContext = this;
        ActivityUtils.add(this);//将activity添加到集合中
        initView();
        setHomeTabs();
        initListener();
        // Runs before userid is read below, so userid is still null here. This works only because
        // tab 0 needs no login check.
        setTabSelect(homeTabDefault);

        // userid is loaded only here. Later it changes only when a forced logout sets it to "", so
        // a login made elsewhere is not picked up by this instance.
        userid = SpUtils.getSp(mContext, "userid");
        initData();
    }

    private void initView() {

        easy_navigation_bar = findViewById(R.id.easy_navigation_bar);
        fl_content = findViewById(R.id.fl_content);
    }

    private void setHomeTabs() {
        // Titles, unselected icons and selected icons are matched by index, so the three arrays
        // must be the same length. The bar receives the support FragmentManager, and its tab-load
        // callback does nothing.
        easy_navigation_bar.titleItems(tabTitles).normalIconItems(tabIconUnselectIds).selectIconItems(tabIconSelectIds).normalTextColor(Color.parseColor("#B2BCC7")).selectTextColor(Color.parseColor("#3475FE")).textSizeType(2).tabTextSize(10).textIsBold(true).lineHeight(0).fragmentManager(getSupportFragmentManager()).canScroll(false).setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
            @Override
            public void onTabLoadCompleteEvent() {
            }
        }).build();
    }


    private void initListener() {
        // Every tap goes through setTabSelect first, so the login check and the fragment swap
        // happen before the bar is told the result.
        easy_navigation_bar.setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabSelectEvent(View v, int position) {
                setTabSelect(position);
                // Example: on tab 0 with no userid, tapping tab 4 opens login and returns early,
                // so homeTabDefault stays 0 and this returns true. A permitted tap sets
                // homeTabDefault to 4 and returns false.
                return homeTabDefault != position;//未登录被拦截时保持当前Tab选中
            }

            @Override
            public boolean onTabReSelectEvent(View v, int position) {
                // Tapping the current tab again does no fragment work at all.
                return false;
            }
        });

        //分享点击监听
        ShareClickListener.getInstance().setOnItemClickListener(new ShareDataListener() {
            @Override
            public void onItemClick(String videoId, String signature, String hallBrand, String describe, String imageUrl, int type) {
                if (type == 0) {//微信好友
                    shareVideo(Wechat.NAME, videoId, signature, hallBrand, describe, imageUrl);

                } else {//微信朋友圈
                    shareVideo(WechatMoments.NAME, videoId, signature, hallBrand, describe, imageUrl);
                }

                LogUtils.i("shareClickListener", videoId + "==" + signature + "==" + hallBrand + "==" + describe + "==" + imageUrl);
            }
        });

        //联系品牌商点击
        BrandNameManager.getInstance().setOnItemClickListener(new BrandNameListener() {
            @Override
            public void onItemClick(String hallId, String title) {
                // isFastClickActivity is keyed by the target activity's simple name and guards
                // against repeated taps launching it twice.
                if (!StringUtils.isFastClickActivity(NewWebActivity.class.getSimpleName())) {
                    // Example: hallId "57" gives the hall/details/57 page with appForwarding=0
                    // appended as its query.
                    String mobId = "https://h5.pricing-service.example/hall/details/" + hallId + "?appForwarding=0";
                    Intent intent = new Intent(mContext, NewWebActivity.class);
                    intent.putExtra("titleName", title);
                    intent.putExtra("webUrl", mobId);
                    intent.putExtra("hallId", hallId);
                    // Together with hallId, these extras tell NewWebActivity which page and mode
                    // to open. isVideo is always 1 from this entry point.
                    intent.putExtra("isVideo", 1);
                    startActivity(intent);
                }
            }
        });

        //点击领取
        RedPackManager.getInstance().setOnItemReceiveListener(new RedPackListener() {
            @Override
            public void onReceive() {
                if (!StringUtils.isFastClickActivity(MineBalanceActivity.class.getSimpleName())) {
                    Intent intent = new Intent(mContext, MineBalanceActivity.class);//领取红包跳到余额页
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the fragment for position, which must be 0 to 4. Positions 2, 3 and 4 first need a
     * stored userid: without one, login opens and nothing else changes. Otherwise the tagged
     * fragment is created and added the first time, or shown on later visits, and every other
     * fragment is hidden.
     */
    private void setTabSelect(int position) {
        if (2 == position || 3 == position || 4 == position) {//需要登录的页面
            // In this class, StringUtils.isNull(x) returning true is treated as x having content,
            // so the negation means no userid is stored.
            if (!StringUtils.isNull(userid)) {//未登录，跳转登录界面
                startActivity(new Intent(mContext, NewLoginActivity.class));
                return;
            }
        }
        homeTabDefault = position;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Taken before any add, so the list holds only fragments already attached and never the
        // one about to be created.
        List<Fragment> fragments = fm.getFragments();
        String tag = getTagByPosition(position);
        // 查找具有给定tag的Fragment
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // A new instance is created only when no fragment carries this tag yet, so each tab
            // builds its fragment at most once per FragmentManager.
            fragment = getFragmentByTag(tag);
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    // Hides every existing fragment so that the newly added one is the only one
                    // visible.
                    transaction.hide(fragments.get(i));
                }
            }

            // Adding with the tag lets findFragmentByTag find this instance on the next visit to
            // the tab.
            transaction.add(fl_content.getId(), fragment, tag);
        } else {
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment tabfragment = fragments.get(i);
                    // Compared by reference, so only the exact instance found by tag is shown and
                    // all the others are hidden.
                    if (tabfragment == fragment) {
                        transaction.show(tabfragment);
                    } else {
                        transaction.hide(tabfragment);
                    }
                }
            }

        }
        // commitAllowingStateLoss does not throw when it runs after the state has been saved, as
        // can happen when onResume calls this method.
        transaction.commitAllowingStateLoss();//允许状态丢失
    }

    private String getTagByPosition(int position) {
        // Example: position 3 gives "offer", which getFragmentByTag turns into OfferFragment. Any
        // position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        String[] tags = {FM_HOME, FM_INFMATION, FM_YUN, FM_OFFER, FM_MINE};
        return tags[position];
    }

    /**
     * Returns null for an unknown tag. Its only caller passes tags from getTagByPosition, so one
     * of the five branches always matches.
     */
    private Fragment getFragmentByTag(String tag) {
        Fragment fragment = null;
        if (tag.equals(FM_HOME)) {
            fragment = new NewHomeFragment();
        } else if (tag.equals(FM_INFMATION)) {
            fragment = new InfmationFragment();

        } else if (tag.equals(FM_YUN)) {
            fragment = new DuDuFragment();

        } else if (tag.equals(FM_OFFER)) {
            fragment = new OfferFragment();

        } else if (tag.equals(FM_MINE)) {
            fragment = new MineFragment();

        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        //两次回退键退出

        if (isBinding) {
            // Runs on every back press once isBinding is set, before the exit logic below, so
            // repeated presses clear preferences again.
            SpUtils.deletSp(mContext);
            ToastAllUtils.toastCenter(mContext, "已退出登陆");
        }
        if (isPressedBackOnce) {
            secondPressedTime = System.currentTimeMillis();
            // Example: a first press at 10000 ms and a second at 11500 ms differ by 1500, so the
            // activity finishes. A second press at 12500 ms differs by 2500, so the toast shows
            // again and that press becomes the new first press.
            if (secondPressedTime - firstPressedTime > 2000) {
                ToastAllUtils.toastCenter(mContext, "再点一次退出");
                isPressedBackOnce = true;
                firstPressedTime = System.currentTimeMillis();
            } else {
                finish();
                // The state is reset after finish, so a recreated flow would start again from a
                // single press.
                isPressedBackOnce = false;
                firstPressedTime = 0;
                secondPressedTime = 0;
            }
        } else {//第一次按下回退键
            ToastAllUtils.toastCenter(mContext, "再点一次退出");
            isPressedBackOnce = true;
            firstPressedTime = System.currentTimeMillis();
        }
    }

    /**
     * The two userid checks are opposites. With no userid and an empty userAgreement preference,
     * the agreement dialog is shown and setSetting waits for the user's consent. With a userid,
     * the red-packet, advert and SDK setup calls run at once. requestShareRule runs in both cases.
     */
    private void initData() {
        //获取页面应该加载的数据
        if (!StringUtils.isNull(userid)) {
            // Only an exact empty string triggers the dialog, because the test is "".equals on the
            // stored value.
            if ("".equals(SpUtils.getSp(mContext, "userAgreement"))) {

                popupAgreement();//弹出用户协议
            }
        }
        requestShareRule();//请求分享规则

        if (StringUtils.isNull(userid)) {
            //红包领取
            loginSendRedPacket(userid);
            //请求广告数据
            requestAdvertising();
            // SDK setup is wrapped so that a throwing SDK is logged and does not stop the activity
            // from starting.
            try {
                setSetting();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. No finishes the activity. Yes runs
     * setSetting, so the SDKs start only after consent. The two link callbacks open
     * ReadAgreementActivity, and an extra named privacy selects the privacy text.
     */
    private void popupAgreement() {
        AgreementDialog dialog = new AgreementDialog(mContext);
        dialog.setYesOnclickListener(new AgreementDialog.onYesOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onYesClick() {
                try {
                    setSetting();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                intent.putExtra("privacy", "privacy");
                startActivity(intent);
            }
        });
        dialog.show();
        // Called after show, which still makes the visible dialog ignore the back key and outside
        // touches.
        dialog.setCancelable(false);
    }

    /**
     * 应用更新
     */
    private void loadUpgradeInfo() {
        // Does nothing when the loginOne preference equals 1. Otherwise the update check runs only
        // when both storage permissions are held; if either is missing, the permissions are
        // requested with code 102 and onRequestPermissionsResult continues the flow.
        int loginOne = SpUtils.getSpint(mContext, "loginOne");//判断是否是第一次进入 1
        if (1 != loginOne) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//动态申请储存权限
                // Despite its name, this variable records only whether WRITE_EXTERNAL_STORAGE is
                // granted (1) or not (0). hasPhonePermissions holds the READ_EXTERNAL_STORAGE
                // check.
                int hasLocationPermissions = 0;

                int writePermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writePermissions == PackageManager.PERMISSION_GRANTED) {
                    hasLocationPermissions = 1;
                }
                int hasPhonePermissions = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (hasPhonePermissions == PackageManager.PERMISSION_GRANTED && hasLocationPermissions == 1) {
                    requestDownloadAPP();//请求应用的更新
                } else {
                    // The explanation dialog stays open while the system permission prompt is up
                    // and is closed in onRequestPermissionsResult.
                    privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于下载文件等场景");
                    privacyDialog.show();//显示隐私权限框
                    //请求
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            }, 102);
                }
            } else {
                requestDownloadAPP();//请求应用的更新
            }
        }
    }

    private void requestDownloadAPP() {//获取最新版本
        // Fetches the download list. A non-empty body is parsed in paserAppJson, and any parse
        // exception is caught and only printed.
        OkGo.get("https://www.pricing-service.example/hhxj/phone_downloadApp").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        paserAppJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only the first download entry is examined. The update dialog appears when its coerce value
     * is not 2, its dname equals the Android label, and its app_version differs from the installed
     * version. Any difference counts, not only a newer version: a server "3.0.9" against an
     * installed "3.1.0" still prompts.
     */
    private void paserAppJson(String s) {
        HHZJAppVersionBean appBean = new Gson().fromJson(s, HHZJAppVersionBean.class);
        if (appBean != null) {
            if (appBean.getDownloadzoneList() != null && appBean.getDownloadzoneList().size() > 0) {
                if (2 != appBean.getDownloadzoneList().get(0).getCoerce()) {
                    if ("行行造价APP安卓版".equals(appBean.getDownloadzoneList().get(0).getDname())) {
                        // A null app_version throws here, and the catch in requestDownloadAPP
                        // absorbs the exception.
                        if (!appBean.getDownloadzoneList().get(0).getApp_version().equals(StringUtils.getVersion(mContext))) {
                            //弹出更新提示
                            UpdateAPPDialog updateAPPDialog = new UpdateAPPDialog(mContext);
                            updateAPPDialog.setDownloadInfo(appBean.getDownloadzoneList().get(0));
                            updateAPPDialog.show();
                        }
                    }
                }
            }
        }
    }


    /**
     * 权限申请的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code REQUEST_PHONE_STATE only dismisses the explanation dialog. Code 102 also restarts
        // the update check when both storage results are granted. Other codes, such as 100 from
        // openLocation, match no case.
        switch (requestCode) {
            case REQUEST_PHONE_STATE:
                if (null != privacyDialog) {
                    privacyDialog.dismiss();//关闭隐私权限框
                }
                break;
            case 102://储存权
                if (null != privacyDialog) {
                    privacyDialog.dismiss();
                }
                // Requires at least two results. Index 0 is READ and index 1 is WRITE, matching
                // the order of the request array in loadUpgradeInfo.
                if (grantResults.length > 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        //请求App的信息
                        requestDownloadAPP();//请求应用的更新
                    } else if (grantResults[0] == -1) {
                        if (grantResults[1] == -1) {
                        }
                    }
                }
                break;
        }
    }


    /**
     * 获取分享提示和分享地址
     */
    private void getIntegral() {
        // Posts uid, type 0 and the token. The response type picks the popup: null or any non-zero
        // type shows PictureDialog2 with the first activity picture and a share button, while 0
        // shows PictureDialog with imgurl, whose Yes opens FestivalActivity.
        PostRequest postRequest = OkGo.post("https://www.pricing-service.example/hhxj/phone_DianActicitypic").tag(this).params("uid", userid).params("type", 0).params("token", ApiUrlInfo.TOKEN_URL);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                isShowIntegral = false;

                // "".equals(null) is false, so a null body passes the first test and is then
                // stopped by the null check, while an empty body stops at the first test.
                if (!"".equals(s) && s != null) {
                    try {
                        MainIntegralGetBean bean = new Gson().fromJson(s, MainIntegralGetBean.class);
                        if (bean != null) {
                            // Stored before any dialog is built, so shareActivity and
                            // FestivalActivity see the values from this response.
                            shareUrl = bean.getShareUrl();
                            shareDescribe = bean.getShareDescribe();
                            Integer center = bean.getType();
                            String imgurl = bean.getImgurl();

                            // A missing type is handled like a non-zero type below: only the first
                            // activitylist entry is shown, and nothing appears when the list is
                            // null or empty.
                            if (center == null) {//type为空
                                //弹出内容
                                List<MainIntegralGetBean.ActivitylistBean> activitylist = bean.getActivitylist();
                                if (activitylist != null && activitylist.size() > 0) {
                                    String gpicAC = activitylist.get(0).getGpic();
                                    PictureDialog2 pictureDialog = new PictureDialog2(mContext, "MainActivity", "", gpicAC);
                                    pictureDialog.setYesOnclickListener(new PictureDialog2.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() { //分享
                                            shareActivity();//分享好友逻辑
                                            isShowIntegral = true;
                                            pictureDialog.dismiss();
                                        }

                                        @Override
                                        public void onNoClick() {
                                            isShowIntegral = true;
                                            pictureDialog.dismiss();
                                        }
                                    });
                                    // The isShowing guard is checked on a dialog created just
                                    // above, so show is always reached.
                                    if (!pictureDialog.isShowing()) {
                                        pictureDialog.show();//展示
                                    }
                                }
                            } else {
                                // Example: type 0 gives the festival picture dialog, and type 1 or
                                // 5 goes to the else branch and gives the share dialog.
                                if (center == 0) {
                                    PictureDialog pictureDialog = new PictureDialog(mContext, "MainActivity", "", imgurl);
                                    pictureDialog.setYesOnclickListener(new PictureDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            isShowIntegral = true;
                                            Intent intent = new Intent(mContext, FestivalActivity.class);
                                            intent.putExtra("shareUrl", shareUrl);
                                            intent.putExtra("activityList", "ACTIVITYLIST");
                                            startActivity(intent);
                                            pictureDialog.dismiss();
                                        }

                                        @Override
                                        public void onNoClick() {
                                            isShowIntegral = true;
                                            pictureDialog.dismiss();
                                        }
                                    });
                                    if (!pictureDialog.isShowing()) {
                                        pictureDialog.show();//展示
                                    }
                                } else {
                                    //弹出内容
                                    List<MainIntegralGetBean.ActivitylistBean> activitylist = bean.getActivitylist();
                                    if (activitylist != null && activitylist.size() > 0) {
                                        String gpic = activitylist.get(0).getGpic();
                                        PictureDialog2 pictureDialog2 = new PictureDialog2(mContext, "MainActivity", "", gpic);
                                        pictureDialog2.setYesOnclickListener(new PictureDialog2.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() { //分享
                                                shareActivity();//分享好友逻辑
                                                isShowIntegral = true;
                                                pictureDialog2.dismiss();
                                            }

                                            @Override
                                            public void onNoClick() {
                                                isShowIntegral = true;
                                                pictureDialog2.dismiss();
                                            }
                                        });
                                        if (!pictureDialog2.isShowing()) {
                                            pictureDialog2.show();
                                        }
                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network failure shows nothing. It only makes isShowIntegral true again.
                super.onError(call, response, e);
                e.printStackTrace();
                isShowIntegral = true;
            }
        });
    }

    /**
     * 分享好友逻辑
     */
    private void shareActivity() {
        // Opens ShareSDK's picker with QQ, Wechat and WechatFavorite hidden, using shareDescribe
        // and shareUrl for the text and links. A successful share reports back to the server.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.addHiddenPlatform(QQ.NAME);//隐藏qq分享
        oks.addHiddenPlatform(Wechat.NAME);
        oks.addHiddenPlatform(WechatFavorite.NAME);
        oks.setTitle(shareDescribe);
        oks.setTitleUrl(shareUrl);
        oks.setText(shareDescribe);
        //图片网络路径
        oks.setImageUrl("http://www.pricing-portal.example/hhxj/images/logo5.png");
        //本地图片
        Bitmap enabledBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);
        oks.setImageData(enabledBitmap);
        oks.setUrl(shareUrl);
        oks.setComment(shareDescribe);
        oks.setSite(shareDescribe);
        oks.setSiteUrl(shareUrl);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The server report is moved onto the main thread through runOnUiThread, whatever
                // thread ShareSDK uses for its callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // share complete

                        PostRequest tag_fen = OkGo.post("https://www.pricing-service.example/hhxj/phone_FenActicitypic").tag(this);
                        tag_fen.params("uid", userid).params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {

                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                e.printStackTrace();

                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        oks.show(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty ChangeInfo.MSGPRICEACT is consumed: it is reset to "" and the home tab is
        // shown.
        if (StringUtils.isNull(ChangeInfo.MSGPRICEACT)) {
            ChangeInfo.MSGPRICEACT = "";
            setTabSelect(0);
        }

        // Preference values: NEW_REGISTER requests the registration image once per instance,
        // OVER_DATA and any other non-empty value do nothing, and an empty value leads to
        // getRedPacket instead.
        String isNewRegister = SpUtils.getSp(mContext, ChangeInfo.IS_NEW_REGISTER);//新用户第一次登陆
        if (StringUtils.isNull(isNewRegister)) {
            if (ChangeInfo.NEW_REGISTER.equals(isNewRegister)) {//第一次登陆
                if (isGoFirst) {//第一次执行
                    isGoFirst = false;
                    //获取注册提示图和注册天数
                    getRegisterlmageAndDays();
                }
            } else if (ChangeInfo.OVER_DATA.equals(isNewRegister)) {

            }
        } else {
            //登陆红包
            getRedPacket();
        }

        // These three checks repeat on every resume while a userid is held. After a forced logout
        // sets userid to "", they stop.
        if (StringUtils.isNull(userid)) {
            //请求未读消息数
            requestMsgData(userid);
            //验证设备号
            requestYz();
            //验证会员信息
            verifyMember(userid);
        }

    }

    /**
     * 获取注册提示图和注册天数
     */
    private void getRegisterlmageAndDays() {
        // Sends the loginId preference as the Authorization header. On code 200 with days > 0 and
        // a non-empty url, it shows the registration picture; on any other code, it toasts the
        // server message.
        GetRequest tag = OkGo.get("https://www.pricing-service.example/info-admin/v1/backnew/appIndex/getRegisterImageAndDays").headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("注册提示", s + "");
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String url = data.optString("url");
                            int days = data.optInt("days");
                            // Example: days 3 with a url shows the dialog. Days 0 or an empty url
                            // shows nothing, and IS_NEW_REGISTER stays set, so another activity
                            // instance would ask again.
                            if (days > 0 && StringUtils.isNull(url)) {//新用户第一次登陆弹出图片
                                RegistImageDialog registImageDialog = new RegistImageDialog(mContext, url);
                                registImageDialog.setYesOnclickListener(new RegistImageDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // The flag is cleared before NewDataActivity opens and
                                        // this activity finishes, so the picture is not shown
                                        // again afterwards.
                                        SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, "");//清空
                                        Intent intent = new Intent(mContext, NewDataActivity.class);
                                        startActivity(intent);
                                        finish();
                                        registImageDialog.dismiss();//取消
                                    }

                                });
                                registImageDialog.show();
                            }
                        } else {
                            String message = jsonObject.optString("message");
                            ToastUtils.showToast(mContext, message);
                        }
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

    /**
     * 会员提示弹窗
     */
    private void sendMemberServer(final int type) {
        // Both buttons clear IS_NEW_REGISTER. Yes moves to NewDataActivity and finishes this
        // activity. No stays on this screen and continues with the red-packet flow.
        MemHintDialog memHintDialog = new MemHintDialog(mContext, type);
        memHintDialog.setYesOnclickListener(new MemHintDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, "");//清空
                Intent intent = new Intent(mContext, NewDataActivity.class);
                startActivity(intent);
                finish();
                memHintDialog.dismiss();//取消

            }

            @Override
            public void onNoClick() {
                memHintDialog.dismiss();//取消
                SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, "");//清空
                getRedPacket();//请求红包领取情况

            }
        });
        memHintDialog.show();//展示

    }

    /**
     * 获取消息条数
     */
    private void requestMsgData(String userid) {
        // The unread total lands on badge index tabTitles.length - 2, which is the message tab at
        // position 3. A missing totalCount reads as 0 through optInt.
        GetRequest tag = OkGo.get("https://www.pricing-service.example/info-admin/v1/message/getUnReadMessageCount").tag(this).params("userId", userid).headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // getInt throws JSONException when code is absent, and the catch below
                        // absorbs it.
                        int code = jsonObject.getInt("code");
                        if (200 == code) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            int totalCount = data.optInt("totalCount");
                            easy_navigation_bar.setMsgPointCount(tabTitles.length - 2, totalCount);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void setNumber(int count) {
        // Same badge index as requestMsgData, so whichever of the two writes last decides the
        // number shown.
        easy_navigation_bar.setMsgPointCount(tabTitles.length - 2, count);

    }

    /**
     * 获取设备识别码并验证
     */
    private void requestYz() {
        // Verification starts only when userid, device id and phone are all non-empty and userid
        // is not "8746".
        imei = StringUtils.getAndroidID(this);
        phone = SpUtils.getSp(mContext, "phone");
        if (StringUtils.isNull(userid) && StringUtils.isNull(imei) && StringUtils.isNull(phone) && !"8746".equals(userid)) {
            //设备号存在的时候,先验证设备号
            requestEquipment();
        }
    }

    /**
     * 验证设备号是否和ID绑定
     */
    private void requestEquipment() {
        // Sends the device id as JSON. Code 200 with data false means the device is not bound and
        // moves on to the phone check. A missing data field reads as false through optBoolean, so
        // code 200 without data is also treated as not bound.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("equipment", imei);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
            PostRequest tag = OkGo.post("https://www.pricing-service.example/info-admin/c/user/verify/equipment").requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId"));
            tag.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        boolean data = jsonObject.optBoolean("data");
                        if (200 == code && !data) {
                            //回调为 false表示未绑定
                            requestYZUserinfoPhoneId(userid);//验证手机号
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断用户是否需要验证
     * <p>
     * "userid": "", //用户id
     * "phoneid": "",//手机设备ID
     */
    private void requestYZUserinfoPhoneId(String userId) {
        // Form-posts userid, device id and token. result false asks for a manual code through
        // YanZhengDialog, and a missing result reads as false.
        PostRequest tag = OkGo.post("https://www.pricing-service.example/hhxj/phone_YZUserinfoPhoneId").tag(this)
                .params("userInfo.userid", userId)
                .params("userInfo.phoneid", imei).params("token", ApiUrlInfo.TOKEN_URL);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (!result) {//为false表示 需要人工验证
                            String newMsg = jsonObject.optString("newMsg");

                            // The dialog is built once per activity, so on later failures it keeps
                            // the newMsg and phone from the first failing response.
                            if (null == yanZhengDialog) {
                                yanZhengDialog = new YanZhengDialog(mContext, newMsg, phone);
                            }
                            // Skipped while the activity is finishing, because the response can
                            // arrive after finish and showing a dialog then would fail.
                            if (!yanZhengDialog.isShowing() && !((Activity) mContext).isFinishing()) {
                                yanZhengDialog.show();//弹出验证框
                            }
                            // The listeners are attached after the first show. The second show
                            // below is guarded by isShowing, so the dialog appears only once.
                            yanZhengDialog.setYesOnClickListener(new YanZhengDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick(String code) {
                                    yanZhengDialog.dismiss();//取消
                                    //人工验证绑定
                                    requestBindingPhone(code);
                                }
                            });
                            yanZhengDialog.setNoOnclickListener(new YanZhengDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    // Forced logout: isBinding makes back presses clear
                                    // preferences again, and userid "" stops onResume's user
                                    // checks. clearHeader reads loginId from preferences, so it
                                    // must run before deletSp removes it.
                                    isBinding = true;
                                    userid = "";
                                    yanZhengDialog.dismiss();
                                    ToastAllUtils.toastCenter(mContext, "已退出登录！");
                                    LogoutUtils.clearHeader(SpUtils.getSp(mContext, "loginId"));
                                    SpUtils.deletSp(mContext);//清除本地存储
                                    startActivity(new Intent(mContext, NewLoginActivity.class));

                                }
                            });
                            if (yanZhengDialog != null && !yanZhengDialog.isShowing()) {
                                yanZhengDialog.show();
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
     * 绑定验证码
     */
    private void requestBindingPhone(String code) {

        // Sends phone, the code the user typed and the device id as JSON. The server message is
        // toasted whatever the result, and any code other than 200 triggers the same forced logout
        // as declining the dialog.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
            jsonObject.put("equipment", imei);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
            PostRequest tag = OkGo.post("https://www.pricing-service.example/info-admin/c/user/update/equipment").requestBody(body).headers("Authorization", SpUtils.getSp(mContext, "loginId"));
            tag.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {

                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        String message = jsonObject.optString("message");
                        ToastAllUtils.toastCenter(mContext, message);
                        // This local code shadows the method parameter, which has already been put
                        // into the request body above.
                        int code = jsonObject.optInt("code");//200 为 绑定成功
                        if (200 != code) { //如果绑定不成功的话，需要跳转到 登录界面
                            isBinding = true;
                            userid = "";
                            yanZhengDialog.dismiss();
                            // As in the dialog's No branch, the header is cleared before deletSp,
                            // while loginId can still be read.
                            LogoutUtils.clearHeader(SpUtils.getSp(mContext, "loginId"));
                            SpUtils.deletSp(mContext);//清除本地存储
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // A transport failure only shows this toast. The user stays logged in and no
                    // dialog is reopened.
                    ToastAllUtils.toastCenter(mContext, "绑定失败，请联系客服！");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * 验证会员或者服务
     */
    private void verifyMember(String userId) {
        // A non-empty body sets the membership flags through pserVerifyVip. An empty or null body
        // resets them all with settingVipValue(88).
        PostRequest tag = OkGo.post("https://www.pricing-service.example/hhxj/phone_YanzhenVipNew").tag(this).params("userId", userId);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {//需要解析数据
                    try {
                        pserVerifyVip(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//如果返回空则会员全部关闭，还原会员逻辑
                    settingVipValue(88);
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
     * Resets every flag, then sets one flag per viplog entry. Example: vstypes [2, 4] give
     * memberPic = 1 and memberQuota = 1 with the rest reset. A null bean or an empty list only
     * resets.
     */
    private void pserVerifyVip(String s) {
        VerifyNewVipBean verifyVipBean = new Gson().fromJson(s, VerifyNewVipBean.class);
        if (verifyVipBean != null) {
            List<VerifyNewVipBean.ViplogBean> viplog = verifyVipBean.getViplog();
            if (viplog != null && viplog.size() > 0) {//重置会员数据后按会员类型重新设置
                StringUtils.setResetMemberData(mContext);
                for (int i = 0; i < viplog.size(); i++) {
                    settingVipValue(viplog.get(i).getVstype());

                }
            } else {
                settingVipValue(88);
            }
        } else {
            settingVipValue(88);
        }
    }

    /**
     * Maps each vstype to one preference flag set to 1. Types 5 to 8 and any type above 10 other
     * than 88 change nothing. 88 is the value used to reset.
     */
    private void settingVipValue(final int type) {
        switch (type) {
            case 0:
                SpUtils.setSpint(mContext, "memberMsg", 1);
                break;
            case 1:
                SpUtils.setSpint(mContext, "memberListing", 1);
                break;
            case 2://图纸预览
                SpUtils.setSpint(mContext, "memberPic", 1);
                break;
            case 3:
                SpUtils.setSpint(mContext, "memberZxfCD", 1);

                break;
            case 4:
                SpUtils.setSpint(mContext, "memberQuota", 1);
                break;
            case 9:
                SpUtils.setSpint(mContext, "memberBid", 1);
                break;
            case 10:
                SpUtils.setSpint(mContext, "memberMaterial", 1);
                break;
            case 88://重置会员数据
                StringUtils.setResetMemberData(mContext);
                break;


        }
    }

    /**
     * 请求红包弹窗
     */
    public void getRedPacket() {
        // Reads userid from preferences instead of the field, so this does not depend on the
        // field's state. It returns at once when none is stored.
        String userid = SpUtils.getSp(mContext, "userid");
        if (!StringUtils.isNull(userid)) {
            return;
        }
        PostRequest tag = OkGo.post("https://www.pricing-service.example/hhxj/phone_redpacketPopUp").params("userId", userid);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        paserRedPacket(s);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }
        });

    }

    /**
     * Type 1 uses the unclaimed packet, type 2 the ended packet, and type 0 shows the dialog with
     * an empty name and zero amount when neither is present. The daily-reward and share popups
     * follow only after No, or directly when result is false.
     */
    private void paserRedPacket(String s) {
        RedPacketBean redPacketBean = new Gson().fromJson(s, RedPacketBean.class);
        // Callers parse only non-empty bodies. A body that Gson maps to null would throw here, and
        // getRedPacket's catch would absorb it.
        if (redPacketBean.isResult()) {
            RedPacketBean.RedpacketlogBean redpacketlog = redPacketBean.getRedpacketlog();
            RedPacketBean.EndredpacketlogBean endredpacketlog = redPacketBean.getEndredpacketlog();
            String rpsname = "";
            String redenddate = "";
            double rpsmoney = 0;
            int type = 0;
            if (redpacketlog != null) {
                type = 1;
                rpsname = redpacketlog.getRpsname();
                redenddate = redpacketlog.getRedenddate();
                rpsmoney = redpacketlog.getRpsmoney();
            } else if (endredpacketlog != null) {

                type = 2;
                rpsname = endredpacketlog.getRpsname();
                redenddate = endredpacketlog.getRedenddate();
                rpsmoney = endredpacketlog.getRpsmoney();
            }

            /**
             * 弹出发 未领，已领
             */

            RedPacketSendDialog sendDialog = new RedPacketSendDialog(mContext, rpsname, redenddate, rpsmoney, type);
            sendDialog.setYesOnclickListener(new RedPacketSendDialog.OnYesOnclickListener() {
                @Override
                public void onYesClick() {
                    Intent intent = new Intent(mContext, MemberActivity.class);
                    startActivity(intent);
                    sendDialog.dismiss();
                }

                @Override
                public void onNoClick() {
                    sendDialog.dismiss();
                    getEveryDayReward();
                    getIntegral();
                }
            });
            sendDialog.show();
        } else {
            getEveryDayReward();
            //请求分享是否存在
            getIntegral();
        }
    }


    /**
     * 请求广告数据
     */
    private void requestAdvertising() {
        // Stores the advert fields only on code 200 with a data object. Otherwise the earlier
        // values stay, and the daily-reward dialog passes them on.
        GetRequest tag = OkGo.get("https://www.pricing-service.example/info-admin/hall/advertisement/getHmsHallAdvertisement").headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("信息价广告", s);

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            hallUrl = data.optString("url");
                            hallBrand = data.optString("hallBrand");
                            duration = data.optInt("duration");
                            hid = data.optInt("hid");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * 获取每日弹窗
     */
    private void getEveryDayReward() {
        // Skipped when the dataCity preference is empty, so the daily reward is requested only
        // after a city has been stored.
        if (!StringUtils.isNull(SpUtils.getSp(mContext, "dataCity"))) {
            return;
        }
        GetRequest tag = OkGo.get("https://www.pricing-service.example/info-admin/back/advertisingGuide/boolGui").headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("onSuccess", "每日奖励:" + s);
                parseReward(s);

            }
        });
    }

    /**
     * 解析每日奖励数据
     */
    private void parseReward(String s) {
        // Shows the reward picture only for code 200 with a non-empty imgUrl. Yes opens
        // CommonWebViewActivity with the advert fields from requestAdvertising. Any exception,
        // including a malformed body, is caught and printed.
        try {
            EveryDayRewardBean everyDayRewardBean = new Gson().fromJson(s, EveryDayRewardBean.class);
            if (null != everyDayRewardBean && 200 == everyDayRewardBean.getCode()) {
                EveryDayRewardBean.DataBean data = everyDayRewardBean.getData();
                if (data != null) {
                    String imgUrl = data.getImgUrl();
                    if (StringUtils.isNull(imgUrl)) {
                        EveryDayRewardDialog everyDayRewardDialog = new EveryDayRewardDialog(mContext, imgUrl);
                        everyDayRewardDialog.setYesOnclickListener(new EveryDayRewardDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                everyDayRewardDialog.dismiss();
                                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                                intent.putExtra("hallUrl", hallUrl);
                                intent.putExtra("hallBrand", hallBrand);
                                intent.putExtra("hid", hid);
                                intent.putExtra("duration", duration);
                                startActivity(intent);
                            }


                            @Override
                            public void onNoClick() {

                                everyDayRewardDialog.dismiss();


                            }
                        });
                        if (!everyDayRewardDialog.isShowing()) {
                            everyDayRewardDialog.show();//展示
                        }
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    /**
     * 登陆领取红包
     */
    private void loginSendRedPacket(String userid) {
        // The server call that grants the login red packet. Its response is ignored.
        PostRequest tag = OkGo.post("https://www.pricing-service.example/hhxj/phone_giveRedpacket").params("userId", userid);
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
            }

        });

    }

    /**
     * 获取定位的权限
     */
    private void openLocation() {
        //动态获取定位权限
        int hasLocationPermissions = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        // Requests both location permissions together when either one is missing, with request
        // code 100.
        if (hasLocationPermissions != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //定位请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
        }
    }


    private static final int REQUEST_PHONE_STATE = 11;

    /**
     * 请求分享红包比例
     */
    private void requestShareRule() {
        // Overwrites the global share reward values only when both are greater than 0. Example: 50
        // and 0 keeps the previous values. A missing data object makes getJSONObject throw, and
        // the catch absorbs it.
        GetRequest tag = OkGo.get("https://www.pricing-service.example/info-admin/v1/share/reward/rule/getShareRule").headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (200 == code) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int shareRegisterIntegral = data.optInt("shareRegisterIntegral");
                        int vipReward = data.optInt("vipReward");
                        if (shareRegisterIntegral > 0 && vipReward > 0) {
                            ChangeInfo.SHARE_INTEGRAL = shareRegisterIntegral;
                            ChangeInfo.SHARE_CASHBACK = vipReward;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * 初始化配置
     */
    private void setSetting() {
        // Runs only after consent (agreement Yes) or for a stored userid. submitPolicyGrantResult
        // comes before the MobLink, MobPush and SecVerify calls below.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        MobSDK.submitPolicyGrantResult(true);//同意隐私弹窗

        // 注册跳转接收
        MobLink.setRestoreSceneListener(new SceneListener());

        initHXEaseIM();

        //MobPush
        setMobPush();
        //TBS
        startTBSSDK();
        preVerify();
    }


    private void startTBSSDK() {//腾讯 浏览 sdk
        // The callback only logs. arg0 reports whether the X5 core loaded.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.i("onViewInitFinished", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Returns the name of the running process whose pid matches this one. It returns null when the
     * system gives no list or no entry matches.
     */
    private String getProcessName(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        String processName = null;
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == android.os.Process.myPid()) {
                if (appProcess.processName != null) {
                    processName = appProcess.processName;
                    break;
                }
            }
        }
        return processName;
    }

    private void setMobPush() {
        // 判断进程
        String processName = getProcessName(AlterMainActivity.this);
        // Receiver and handler are registered only when the process name equals the package name,
        // so other processes of the app skip them.
        if (getPackageName().equals(processName)) {
            // 注册自定义消息接收回调监听器
            MobPush.addPushReceiver(new MobPushReceiver() {
                @Override
                public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
                    // 收到自定义消息时回调
                    LogUtils.i("onCustomMessageReceive:", message.toString());
                }

                @Override
                public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                    // 收到通知消息时回调
                    LogUtils.i("MobPush onNotifyMessageReceive:", message.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "Message Receive:" + message.toString();
                    // Both notification callbacks forward a what = 1 message to handler, which
                    // takes no action for it and returns false.
                    handler.sendMessage(msg);
                }

                @Override
                public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
                    // 点击通知打开时回调
                    LogUtils.i("MobPush onNotifyMessageOpenedReceive:", message.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "Click Message:" + message.toString();
                    handler.sendMessage(msg);
                }

                @Override
                public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                    // 注册、删除标签回调
                    LogUtils.i("onTagsCallback:", operation + "  " + errorCode);
                }

                @Override
                public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                    // 注册、删除别名回调
                    LogUtils.i("onAliasCallback:", alias + "  " + operation + "  " + errorCode);
                }
            });

            // 创建一个Handler，以便接收消息
            handler = new Handler(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:

                            break;
                    }
                    return false;
                }

            });
        }
    }


    /**
     * setPlatform sends straight to the given platform without showing the picker. With a
     * non-empty brand, the title is "@" + brand + " | ..."; without one, a fixed welcome title is
     * used. The image falls back to the default logo when imageUrl is empty.
     */
    private void shareVideo(final String shareStyle, String vid, String signature, String replace, String describe, String imageUrl) {
        // Example: vid "v1" with signature "s9" gives the videoShare page with query
        // videoId=v1&signature=s9. The values are concatenated as given, without encoding.
        String videoShareUrl = "https://h5.pricing-service.example/share/videoShare?videoId=" + vid + "&signature=" + signature;
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();//关闭SSO授权

        oks.setPlatform(shareStyle);
        if (StringUtils.isNull(replace)) {
            oks.setTitle("@" + replace + " | 都都品牌库优选供应商");
        } else {
            oks.setTitle("@" + "欢迎都都品牌库优选供应商入驻都都号");
        }
        oks.setTitleUrl(videoShareUrl);
        oks.setText(describe);
        if (StringUtils.isNull(imageUrl)) {
            oks.setImageUrl(imageUrl);
        } else {
            oks.setImageUrl("http://www.pricing-service.example/hhxj/images/logo5.png");
        }
        oks.setUrl(videoShareUrl);
        oks.setSite(describe);
        oks.setSiteUrl(videoShareUrl);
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
        // Moments gets its own title. It is the same as above when a brand is present, and without
        // a brand the leading "@" is dropped.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                //微信朋友圈单独设置标题
                if ("WechatMoments".equals(platform.getName())) {
                    if (StringUtils.isNull(replace)) {
                        shareParams.setTitle("@" + replace + " | 都都品牌库优选供应商");
                    } else {
                        shareParams.setTitle("欢迎都都品牌库优选供应商入驻都都号");
                    }
                }
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * 预取号进行验证
     */
    private void preVerify() {
        // Records the pre-fetch result in ChangeInfo.IS_PREVERIFY_DONE so that other screens know
        // whether a verify token can be requested at once. On failure it logs the code, the
        // message and the cause's message when there is one.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                //预取号成功，调用getVerifyToken方法时将立即拉起授权页面
                ChangeInfo.IS_PREVERIFY_DONE = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                ChangeInfo.IS_PREVERIFY_DONE = false;
                //预取号失败，输出失败的错误信息
                Throwable t = e.getCause();
                String errorMsg = null;
                if (t != null) {
                    errorMsg = t.getMessage();
                }
                String errorInfo = "错误码: " + e.getCode() + "\n错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    errorInfo += "\n详细信息: " + errorMsg;
                }
                LogUtils.i("preVerify", errorInfo);
            }
        });

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }

    /**
     * For each deep link, willRestoreScene returns the activity class to open, or null to open
     * none. Before returning, it writes the link parameters into static ChangeInfo fields that the
     * target reads.
     */
    class SceneListener implements RestoreSceneListener {
        @Override
        public Class<? extends Activity> willRestoreScene(Scene scene) {
            String path = scene.getPath();
            LogUtils.i("SceneListener：willRestoreScene", path);
            HashMap<String, Object> params = scene.getParams();
          String shareSource="";
            if (null!=params){
                // shareSource and recommendUserid are read for every path. If recommendUserid is
                // missing, toString throws and the empty catch skips both ChangeInfo writes, yet
                // the local shareSource keeps its value for subscriptInfo.
                try {
                    shareSource =  params.get("shareSource").toString();
                    String recommendUserid =  params.get("recommendUserid").toString();
                    ChangeInfo.shareSource =shareSource;
                    ChangeInfo.recommendUserid =recommendUserid;

                    // Logs every parameter as key=value, for diagnosis only.
                    Iterator<Map.Entry<String, Object>> parmap = params.entrySet().iterator();
                    while (parmap.hasNext()) {
                        Map.Entry<String, Object> entry = parmap.next();
                        LogUtils.i("HashMap", entry.getKey() + "=" + entry.getValue());
                    }

                }catch (Exception e){

                }

            }
            // Paths are matched by exact, case-sensitive equality, and the first match returns.
            if ("QueryCircle".equals(path)) {//咨询圈
                return ConsultCircleActivity.class;
            }
            if ("BrandLibrary".equals(path)) {
                return BrandStoreActivity.class;
            }
            if ("pictureLookImg".equals(path)) {
                return PictureActivity.class;
            }
            if ("productLookImg".equals(path)) {
                return ProductPictureActivity.class;
            }
            if ("priceMeanValueT".equals(path)) {//均价
                return MeanValueListActivity.class;
            }

            if ("consultingFeeCalculation".equals(path)) {
                // The raw value is cast to String, not converted with toString as in the other
                // branches.
                String locationProvinceNameMob = (String) params.get("locationProvinceName");
                ChangeInfo.locationProvinceName = locationProvinceNameMob;
                return ConsultingFeeActivity.class;
            }
            if ("mobInfoPrice".equals(path)) {//信息价
                // All five values must be present and four must parse as int. Any failure returns
                // null, and because all parsing comes before the assignments, ChangeInfo is never
                // half updated.
                try {
                    String LocationInfoID = params.get("LocationInfoID").toString();
                    String LocationProID = params.get("LocationProID").toString();
                    String LocationMonths = params.get("LocationMonths").toString();
                    String LocationYears = params.get("LocationYears").toString();
                    String LocationBtnTitle = params.get("LocationBtnTitle").toString();

                    int cityId = Integer.parseInt(LocationInfoID);
                    int years = Integer.parseInt(LocationYears);
                    int month = Integer.parseInt(LocationMonths);
                    int provId = Integer.parseInt(LocationProID);

                    ChangeInfo.msgCityName = LocationBtnTitle;
                    ChangeInfo.msgCityID = cityId;
                    ChangeInfo.msgYears = years;
                    ChangeInfo.msgMonth = month;
                    ChangeInfo.msgProvId = provId;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                return MsgPriceAct.class;
            }
            if ("hhEnterpriseList".equals(path)) {//品牌企业列表
                // This path and costConsultation set the same three fields and differ only in the
                // activity they open.
                ChangeInfo.COMPANY_TYPE_MOB = params.get("shareSource").toString();
                ChangeInfo.COMPANY_URL_MOB = params.get("urlStr").toString();
                ChangeInfo.COMPANY_TITLE_MOB = params.get("title").toString();
                return AdvertisingWebActivity.class;
            }
            if ("costConsultation".equals(path)) {
                ChangeInfo.COMPANY_TYPE_MOB = params.get("shareSource").toString();
                ChangeInfo.COMPANY_URL_MOB = params.get("urlStr").toString();
                ChangeInfo.COMPANY_TITLE_MOB = params.get("title").toString();
                return WebNewsActivity.class;
            }
            if ("policiesAndRegulationsT".equals(path)) {
                ChangeInfo.POLICY_RID_MOBID = params.get("rid").toString();
                ChangeInfo.POLICY_NUMBER_MOBID = params.get("rulesnumber").toString();
                ChangeInfo.POLICY_NAME_MOBID = params.get("rulesname").toString();
                // search is the only optional parameter here. When it is absent,
                // POLICY_SEARCH_MOBID keeps its earlier value.
                if (params.get("search") != null) {
                    String search = params.get("search").toString();
                    ChangeInfo.POLICY_SEARCH_MOBID = search;
                }
                return PolicyWebActivity.class;
            }
            if ("subscriptInfo".equals(path)) {//订阅信息
                // Uses the shareSource read at the top of the method. When it is empty,
                // SUB_IS_TYPE_MOBID keeps its previous value.
                if (StringUtils.isNull(shareSource)) {
                    int mapId = Integer.parseInt(shareSource);
                    ChangeInfo.SUB_IS_TYPE_MOBID = mapId;
                }
                return BiddingInformationActivity.class;
            }
            if ("lookXmlDetail".equals(path)) {
                // All three parameters must be present. A missing one throws out of
                // willRestoreScene, because this branch has no catch.
                String title = params.get("title").toString();
                String webUrl = params.get("webUrl").toString();
                String xmlType = params.get("xmlType").toString();
                ChangeInfo.SUBSCRIBE_INFO_XML_TITLE = title;
                ChangeInfo.SUBSCRIBE_INFO_XML_URL = webUrl;
                ChangeInfo.SUBSCRIBE_INFO_XML_TYPE = xmlType;
                return WebToolActivity.class;
            }
            if ("subScriptInfoDetail".equals(path)) {
                String xmlDType = params.get("xmlDType").toString();
                String pid = params.get("pid").toString();
                ChangeInfo.SUB_INFO_TYPE_MOB = xmlDType;
                ChangeInfo.SUB_INFO_PID_MOB = pid;
                return SubscribeInfoActivity.class;
            }
            if ("hhBrand".equals(path)) {//品牌库工具
                return BrandLibraryActivity.class;
            }

            if ("hhBrandRecommend".equals(path)) {//品牌库专属推荐

                // The link carries the brand id under bpid and the project name under title.
                String bpid = params.get("bpid").toString();//企业品牌id
                String projectName = params.get("title").toString();//项目名字
                ChangeInfo.BRAND_EDIT_BPID_SHARE = bpid;
                ChangeInfo.BRAND_EDIT_PROJECTNAME_SHARE = projectName;
                return BrandRecommendListActivity.class;
            }
            if ("hhBrandIndexDetail".equals(path)) {//品牌库企业详情
                // Here the brand id arrives under pid, not bpid as in hhBrandRecommend.
                String bpid = params.get("pid").toString();//企业品牌id
                String key = params.get("searchKey").toString();//搜索关键字
                ChangeInfo.BRAND_LIBRARY_INFO_PID = bpid;
                ChangeInfo.BRAND_LIBRARY_INFO_KEY = key;
                return BrandLibraryInfoActivity.class;
            }
            if ("lotteryDraw".equals(path)) {//商城抽奖
                // The flag value 1 tells MallDrawActivity that it was opened from a link.
                ChangeInfo.MALL_LOTTERY_DRAW = 1;
                return MallDrawActivity.class;
            }
            // Any path not listed above opens no activity.
            return null;
        }

        @Override
        public void notFoundScene(Scene scene) {
            // Both remaining callbacks only log the scene path.
            LogUtils.i("SceneListener：notFoundScene", scene.getPath());
        }

        @Override
        public void completeRestore(Scene scene) {
            LogUtils.i("SceneListener：completeRestore", scene.getPath());
        }
    }

    private void initHXEaseIM() {
        // Called from setSetting, so the IM client is set up only after the user's consent or when
        // a userid is stored.
        EMOptions options = new EMOptions();
        // YunFragment 每次用服务器给的 token 登录，不自动登录上一个账号
        options.setAutoLogin(false);
        try {
            // app key 由 SDK 从清单的 EASEMOB_APPKEY 读取
            EMClient.getInstance().init(getApplicationContext(), options);
        } catch (Exception e) {
            // libhyphenate.so 加载不了时照常启动，IM 调用随后失败
            e.printStackTrace();
        }
    }

}

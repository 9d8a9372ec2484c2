/*
 * Sets up process-wide services at app start and tracks whether any activity is on screen.
 * onCreate stores the instance for getContext, then initialises the QR library, xUtils, the OkGo
 * HTTP client and Universal Image Loader. It next posts a startup record and registers lifecycle
 * callbacks that count started activities, posting the record again whenever that count comes back
 * up from zero. SceneListener maps deep-link scene paths to activity classes, copying scene
 * parameters into static ChangeInfo fields for the opened activity to read. setSetting groups the
 * privacy grant, scene listener, push receiver and X5 web core setup.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.mob.MobApplication;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.smtt.sdk.QbSdk;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

/**
 * super.onCreate runs before everything else in onCreate, so MobApplication's own setup is
 * complete before the SDKs below start.
 */
public class MyApplication extends MobApplication {

    /**
     * Assigned in onCreate and never cleared; getContext returns it, so any caller reaching
     * getContext before onCreate gets null.
     */
    public static Context appliction;
    /**
     * Created only inside setMobPush, and only in the main process; the push receiver callbacks
     * post their messages to it.
     */
    private Handler handler;

    // app是否在前台
    private boolean appInBackground = true;
    // 记录Activity的个数
    private int mActivityCount = 0;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install has to run in attachBaseContext, before onCreate touches classes that
        // may live in a secondary dex file.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initOKGo and saveStartupRecord read the context through
        // getContext and appliction.
        appliction = this;

        // 二维码
        ZXingLibrary.initDisplayOpinion(this);

        // xUtils
        try {
            // Kept in its own try so that a failure in xUtils setup does not skip the HTTP, image
            // loader and lifecycle setup that follow.
            x.Ext.init(this);
            x.Ext.setDebug(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // OKGO
        initOKGo();
        // ImageLoader
        initImageLoader();

        try {
            // Posts once at cold start. The lifecycle callbacks registered next cover later
            // returns to the foreground, and a failure here does not stop their registration.
            saveStartupRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered after the first report. appInBackground starts as true, so the very first
        // onActivityStarted raises the count to 1 without posting a second record.
        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());
    }

    /**
     * Reports the privacy grant as true to MobSDK, then installs the scene listener, push handling
     * and the X5 web core.
     */
    private void setSetting() {
        MobSDK.submitPolicyGrantResult(true);
        MobLink.setRestoreSceneListener(new SceneListener());
        setMobPush();
        startTBSSDK();
        // 环信
        initHXEaseIM();
    }


    private void startTBSSDK() {
        // The callback only logs. Per the comment, a failed X5 load falls back to the system
        // kernel, so nothing here reacts to it.
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.i("onViewInitFinished", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    private void initOKGo() {
        try {
            HttpHeaders headers = new HttpHeaders();
            // The stored loginId is read once here as the global Authorization header.
            // saveStartupRecord sets its own header per request, so that call does not rely on
            // this value.
            headers.put("Authorization", SpUtils.getSp(getContext(), "loginId"));

            HttpParams params = new HttpParams();
            params.put("commonParamsKey1", "commonParamsValue1");
            params.put("commonParamsKey2", "这里支持中文参数");
            // OkGo.init must come before any getInstance configuration. The surrounding catch
            // keeps a setup failure from aborting the rest of onCreate.
            OkGo.init(this); // 必须调用初始化
            // Timeouts are in milliseconds, so 60000 gives 60 seconds each for connect, read and
            // write.
            OkGo.getInstance().debug("OkGo") // 是否打开调试
                    .setConnectTimeout(60000) // 全局的连接超时时间
                    .setReadTimeOut(60000) // 全局的读取超时时间
                    .setWriteTimeOut(60000) // 全局的写入超时时间
                    .setCacheMode(CacheMode.NO_CACHE) // 默认缓存使用的模式
                    .setCacheTime(-1) // 设置缓存的超时时间
                    .addCommonHeaders(headers) // 设置全局公共头
                    .setCookieStore(new PersistentCookieStore()); // cookie持久化存储
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadImageCache() {

    }

    // 初始化imageloader
    private void initImageLoader() {
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.ic_launcher) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .build();
        // 创建全局的ImageLoader配置
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options).discCacheSize(50 * 1024 * 1024) // 50 Mb
                .discCacheFileCount(100) // 缓存到文件的最大文件数
                .writeDebugLogs() // 打印debug log
                .build(); // 开始构建
        // Must run before any image is displayed through ImageLoader. The disk limit 50 * 1024 *
        // 1024 works out to 52,428,800 bytes, capped at 100 files.
        ImageLoader.getInstance().init(config); // 全局初始化此配置
    }

    public static Context getContext() {
        return appliction;
    }

    private void setMobPush() {
        // getProcessName can return null; then equals is false, and neither the push receiver nor
        // the handler is created.
        String processName = getProcessName(MyApplication.this);
        // 判断是否在主进程中
        if (getPackageName().equals(processName)) {
            // An Application instance is created in every process of the package, so the receiver
            // is registered only where the process name equals the package name.
            MobPush.addPushReceiver(new MobPushReceiver() {
                @Override
                public void onCustomMessageReceive(Context conext, MobPushCustomMessage message) {
                    //接收自定义消息送达
                    LogUtils.i("onCustomMessageReceive:", message.toString());
                }

                @Override
                public void onNotifyMessageReceive(Context conext, MobPushNotifyMessage message) {
                    //接收通知消息送达
                    LogUtils.i("MobPush onNotifyMessageReceive:", message.toString());
                    // Both delivery and open events are posted with what = 1 and a text
                    // description in obj. The handler's case 1 does nothing further with them.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "Message Receive:" + message.toString();
                    handler.sendMessage(msg);
                }

                @Override
                public void onNotifyMessageOpenedReceive(Context conext, MobPushNotifyMessage message) {
                    //接收通知消息点击事件
                    LogUtils.i("MobPush onNotifyMessageOpenedReceive:", message.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "Click Message:" + message.toString();
                    handler.sendMessage(msg);
                }

                @Override
                public void onTagsCallback(Context context, String[] strings, int i, int i1) {
                    //接收设置标签回调
                    LogUtils.i("onTagsCallback:", i + "  " + i1);

                }

                @Override
                public void onAliasCallback(Context context, String s, int i, int i1) {
                    //接收设置别名回调
                    LogUtils.i("onAliasCallback:", s + "  " + i + "  " + i1);

                }
            });

            // Built with only a callback, the Handler binds to the looper of the thread running
            // setMobPush. Returning false also lets Handler.handleMessage run.
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    switch (msg.what) {
                        case 1:
                            break;
                        case 2:


                            break;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Compares this process's pid with each running process entry. It returns null when the list
     * is unavailable or no entry with a non-null name matches.
     */
    private String getProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
        if (runningAppProcessInfoList == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo appProcessInfo : runningAppProcessInfoList) {
            if (appProcessInfo.pid == android.os.Process.myPid()) {
                if (appProcessInfo.processName != null) {
                    return appProcessInfo.processName;
                }
            }
        }
        return null;
    }

    // 未登录时上报启动记录
    private void saveStartupRecord() {
        // Returns without any request when StringUtils.isNull reports the stored loginId as empty,
        // so only a device with a saved loginId reports starts.
        if (StringUtils.isNull(SpUtils.getSp(appliction, "loginId"))) {
            return;
        }

        // Sends the device's Android ID and source 1, with the loginId as the Authorization
        // header. onSuccess is empty, so the response body is discarded.
        OkGo.post("https://www.service.example/info-admin/v1/user/operations/public/saveStartupRecord")
                .params("phoneId", StringUtils.getAndroidID(appliction))
                .params("source", 1)
                .headers("Authorization", SpUtils.getSp(appliction, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                    }
                });
    }

    private void initHXEaseIM(){

    }

    private void initAdvertising(){
    }

    class SceneListener implements RestoreSceneListener {
        /**
         * 跳转到目标页面，
         */
        @Override
        public Class<? extends Activity> willRestoreScene(Scene scene) {
            // The path chooses the target activity in the chain below. Any path not listed falls
            // through to return null.
            String str = scene.getPath();
            LogUtils.i("SceneListener：willRestoreScene", str);
            HashMap<String, Object> params = scene.getParams();
            // These two values are read for every scene, so each restore overwrites
            // ChangeInfo.shareSource and recommendUserid before the path is checked.
            String shareSource = params.get("shareSource").toString();
            String recommendUserid = params.get("recommendUserid").toString();
            ChangeInfo.shareSource = shareSource;
            ChangeInfo.recommendUserid = recommendUserid;
            for (Map.Entry<String, Object> param : params.entrySet()) {
                LogUtils.i("HashMap", param.getKey() + "=" + param.getValue());
            }

            if ("QueryCircle".equals(str)) {
                //圈子
                return ConsultCircleActivity.class;
            } else if ("BrandLibrary".equals(str)) {
                //品牌库
                return BrandStoreActivity.class;

            } else if ("pictureLookImg".equals(str)) {
                //图集
                return PictureActivity.class;

            } else if ("productLookImg".equals(str)) {
                //产品图片
                return ProductPictureActivity.class;

            } else if ("priceMeanValueT".equals(str)) {
                //均值
                return MeanValueListActivity.class;

            } else if ("consultingFeeCalculation".equals(str)) {
                //咨询费
                ChangeInfo.locationProvinceName = (String) params.get("locationProvinceName");
                return ConsultingFeeActivity.class;

            } else if ("mobInfoPrice".equals(str)) {
                //信息价
                String locationIID = params.get("LocationInfoID").toString();
                String locationProID = params.get("LocationProID").toString();
                String locationMonths = params.get("LocationMonths").toString();
                String locationYears = params.get("LocationYears").toString();
                ChangeInfo.msgCityName = params.get("LocationBtnTitle").toString();
                // The ids, year and month arrive as strings and are parsed, so "12" becomes 12. A
                // non-numeric string throws NumberFormatException out of willRestoreScene.
                ChangeInfo.msgCityID = Integer.parseInt(locationIID);
                ChangeInfo.msgYears = Integer.parseInt(locationYears);
                ChangeInfo.msgMonth = Integer.parseInt(locationMonths);
                ChangeInfo.msgProvId = Integer.parseInt(locationProID);
                return MsgPriceAct.class;

            } else if ("hhEnterpriseList".equals(str)) {
                //企业列表
                ChangeInfo.COMPANY_TYPE_MOB = params.get("shareSource").toString();
                ChangeInfo.COMPANY_URL_MOB = params.get("urlStr").toString();
                ChangeInfo.COMPANY_TITLE_MOB = params.get("title").toString();
                return AdvertisingWebActivity.class;

            } else if ("costConsultation".equals(str)) {
                //造价咨询
                ChangeInfo.COMPANY_TYPE_MOB = params.get("shareSource").toString();
                ChangeInfo.COMPANY_URL_MOB = params.get("urlStr").toString();
                ChangeInfo.COMPANY_TITLE_MOB = params.get("title").toString();
                return WebNewsActivity.class;

            } else if ("policiesAndRegulationsT".equals(str)) {
                //政策法规
                ChangeInfo.POLICY_RID_MOBID =  params.get("rid").toString();
                ChangeInfo.POLICY_NUMBER_MOBID = params.get("rulesnumber").toString();
                ChangeInfo.POLICY_NAME_MOBID = params.get("rulesname").toString();
                // search is optional. When it is absent, POLICY_SEARCH_MOBID keeps whatever an
                // earlier scene stored there.
                if(params.get("search")!=null){
                    ChangeInfo.POLICY_SEARCH_MOBID = params.get("search").toString();
                }
                return PolicyWebActivity.class;

            } else if ("subscriptInfo".equals(str)) {
                //订阅信息
                if (!StringUtils.isNull(shareSource)) {
                    // Only a non-empty shareSource is parsed; otherwise SUB_IS_TYPE_MOBID keeps
                    // its earlier value.
                    ChangeInfo.SUB_IS_TYPE_MOBID = Integer.parseInt(shareSource);
                }
                return BiddingInformationActivity.class;

            } else if ("lookXmlDetail".equals(str)) {
                //订阅信息网页详情
                ChangeInfo.SUBSCRIBE_INFO_XML_TITLE = params.get("title").toString();
                ChangeInfo.SUBSCRIBE_INFO_XML_URL = params.get("webUrl").toString();
                ChangeInfo.SUBSCRIBE_INFO_XML_TYPE = params.get("xmlType").toString();
                return WebToolActivity.class;

            } else if ("subScriptInfoDetail".equals(str)) {
                //订阅信息详情页
                ChangeInfo.SUB_INFO_TYPE_MOB = params.get("xmlDType").toString();
                ChangeInfo.SUB_INFO_PID_MOB = params.get("pid").toString();
                return SubscribeInfoActivity.class;

            } else if ("hhBrand".equals(str)) {
                //品牌库
                return BrandLibraryActivity.class;

            }else if("hhBrandRecommend".equals(str)){
                //品牌推荐列表
                ChangeInfo.BRAND_EDIT_BPID_SHARE =  params.get("bpid").toString();
                ChangeInfo.BRAND_EDIT_PROJECTNAME_SHARE = params.get("title").toString();
                return BrandRecommendListActivity.class;

            }else if("hhBrandIndexDetail".equals(str)){
                //品牌库品牌详情页
                ChangeInfo.BRAND_LIBRARY_INFO_PID = params.get("pid").toString();
                ChangeInfo.BRAND_LIBRARY_INFO_KEY = params.get("searchKey").toString();
                return BrandLibraryInfoActivity.class;
            }
            // Reached for any path not matched above; no ChangeInfo field beyond shareSource and
            // recommendUserid has been changed.
            return null;
        }

        @Override
        public void notFoundScene(Scene scene) {
            LogUtils.i("SceneListener：notFoundScene", scene.getPath());
        }

        @Override
        public void completeRestore(Scene scene) {
            LogUtils.i("SceneListener：completeRestore", scene.getPath());
        }
    }

    /**
     * Counts activities between onStart and onStop to detect returns to the foreground. Only the
     * started and stopped callbacks do any work.
     */
    private class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: starting A gives 1, then starting B gives 2, and stopping A gives 1. The
            // count never reaches 0, so nothing is posted. Pressing home stops B, the count drops
            // to 0 and appInBackground becomes false. Reopening starts B (count 1), finds false,
            // sets the flag back to true and posts a startup record.
            mActivityCount++;
            if (mActivityCount > 0) {
                if (!appInBackground) {
                    appInBackground = true;
                    // app从后台回到前台时上报启动记录
                    try {
                        saveStartupRecord();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A count of 0 means no activity is started. The flag set here is what the next
            // onActivityStarted checks before posting.
            mActivityCount--;
            if (mActivityCount == 0) {
                appInBackground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

    }

}

/*
 * Runs the settings screen. ButterKnife binds the rows, and the screen shows the installed version
 * and the current cache size. A single click handler sends each tapped row to another screen, a
 * share sheet, a rating request, a cache-clear or logout confirmation, or a version check. The
 * version check checks storage permission first; when permission is missing,
 * onRequestPermissionsResult (request code 102) resumes the check. A GET request is then sent, and
 * paserJson compares the first returned entry with the installed version. mContext and
 * promptDialog are set during creation and later read by the click callbacks and by back handling.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.HHZJAppVersionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HeartenBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.CacheUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.UpdateAPPDialog;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置
 */
public class CenterSettingActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_recommend_url)
    RelativeLayout rlRecommendUrl;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.rl_change_psd)
    RelativeLayout rlChangePsd;
    @BindView(R.id.rl_key_register)
    RelativeLayout rlKeyRegister;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    //清除缓存
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * Set to this in onCreate before initData runs, and captured by the anonymous dialog and
     * network callbacks below.
     */
    private Context mContext;
    /**
     * Created only in initData; onBackPressed and cache clearing dereference it, so initData must
     * have run first.
     */
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_setting);
        // Binding must come before initData, which writes to textTitle, tvCode and tvCache;
        // without it those fields would still be null.
        ButterKnife.bind(this);
        // Assigned before initData because initData passes it to StringUtils and to the cache-size
        // lookup.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("设置");
        /*
        实例化提示窗的构造器
        */
        promptDialog = new PromptDialog(this);
        /*
            设置自定义属性
         */
        promptDialog.getDefaultBuilder().touchAble(true).round(3).loadingDuration(3000);
        String version = StringUtils.getLocalVersionName(mContext);
        // The variable is a String, so String.valueOf(Object) is used, and a null version shows as
        // the text "null" instead of an empty label.
        tvCode.setText(String.valueOf(version));

        // Sets the Bugly Beta start delay to 1 * 1000 = 1000 ms, the same value checkVersionUpdate
        // assigns.
        Beta.initDelay = 1 * 1000;
        // Fills the cache-size label once at startup; it is refreshed again only after a
        // successful clear.
        changeCacheText();
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves twelve view ids; rl_key_register has no case below, so it falls through
     * to default and does nothing.
     */
    @OnClick({R.id.ll_black, R.id.rl_personal_data, R.id.rl_change_psd, R.id.rl_key_register, R.id.rl_about_us, R.id.btn_exit_login, R.id.rl_feedback, R.id.rl_recommend, R.id.rl_recommend_url, R.id.rl_version, R.id.rl_evaluate,R.id.rl_cache})
    public void onClick(View view) {
        // The stored login values are read fresh on every click, so each branch sees the state
        // left by earlier actions such as logout; two are final because the dialog callbacks
        // capture them.
        final String usertype = SpUtils.getSp(mContext, "usertype");
        final String userId = SpUtils.getSp(mContext, "userid");
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.rl_evaluate:
                requestHearten(userId);
                break;
            case R.id.rl_recommend_url:
                showShare("www.cost-app.example");

                break;
            case R.id.ll_black:
                finish();
                break;
            case R.id.rl_personal_data:
                // A null or empty user id counts as not logged in and leads to the login prompt in
                // the else branch.
                if (userId != null && !"".equals(userId)) {
                    // A checks value of "3" or "4" asks the user to complete their profile; "0"
                    // opens the waiting screen, "1" opens personal data, and any other value,
                    // including null, does nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "完善资料后再送14天信息价查看会员哦！", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                // A usertype of "0" opens UserActivity; any other value, null
                                // included, opens SupplierActivity. Both receive the same
                                // "wiatfor" extra.
                                if("0".equals(usertype)){
                                    Intent intent = new Intent(mContext, UserActivity.class);
                                    intent.putExtra("wiatfor", "wiatFor");
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(mContext, SupplierActivity.class);
                                    intent.putExtra("wiatfor", "wiatFor");
                                    startActivity(intent);
                                }
                            }
                        });
                        currencyDialog.show();
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, PersonalDataActivity.class));
                    }
                } else {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog.show();


                }

                break;
            case R.id.rl_change_psd:
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            //意见反馈
            case R.id.rl_feedback:
                startActivity(new Intent(mContext, FeedbackActicity.class));
                break;
            case R.id.rl_recommend:
                showShare("https://appgallery.huawei.com/app/YOUR_APPGALLERY_APP_ID?sharePrepath=ag&locale=zh_CN&source=appshare&subsource=YOUR_APPGALLERY_APP_ID&shareTo=weixin&shareFrom=appmarket");
                break;
            case R.id.rl_version:

                loadUpgradeInfo();

                break;
            //退出登录
            case R.id.btn_exit_login:
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "您确定要退出吗!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // Deletes the stored preferences before opening login, so later clicks
                        // read a null user id; this activity itself stays on the back stack.
                        SpUtils.deletSp(mContext);
                        startActivity(new Intent(mContext, NewLoginActivity.class));
                    }
                });
                currencyDialog.show();
                break;
            case R.id.rl_cache:
                CurrencyDialog currencyDialog1 = new CurrencyDialog(mContext, "确定要清空所有缓存数据？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        promptDialog.showLoading("正在清除缓存");
                        // The success message and the refreshed size label appear only when
                        // clearAllCache returns true; on false neither happens.
                        if (CacheUtil.clearAllCache(mContext)) {
                            promptDialog.showSuccess("已成功清除缓存");
                            changeCacheText();
                        }
                    }
                });
                currencyDialog1.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a share sheet that uses the given url as the title link, the content link and the
     * site link, with text and comment both taken from share_content. It supplies both a remote
     * image url and a bundled bitmap.
     */
    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("行行造价");
        oks.setTitleUrl(url);
        oks.setText(getString(R.string.share_content));
        oks.setImageUrl("http://www.cost-app-images.example/api/images/logo5.png");
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        oks.setUrl(url);
        oks.setComment(getString(R.string.share_content));
        oks.setSite("行行造价");
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Sets up Bugly Beta upgrades: an automatic check, a check period of 60 * 1000 = 60000 ms, a
     * 1000 ms start delay, notification icons and the public Downloads folder for packages. All
     * these fields are assigned before Bugly.init, with the debug flag false.
     */
    private void checkVersionUpdate() {
        Beta.autoCheckUpgrade = true;
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 1 * 1000;
        Beta.largeIconId = R.drawable.logo5;
        //设置状态栏小图标id
        Beta.smallIconId = R.drawable.logo5;
        //设置更新包存储路径
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;

        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }

    /**
     * 点击后请求网络判断是否弹出评价窗口
     */
    private void requestHearten(String userId) {
        // Posts userid, eapptype 4 and the token; tagging the request with this activity lets OkGo
        // cancel it by that tag.
        PostRequest post = OkGo.post("https://www.cost-app.example/api/phone_getEvaluateInfo");
        post.tag(this);
        post.params("userid", userId);
        post.params("eapptype", 4);
        post.params("token", ApiUrlInfo.TOKEN_URL);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A HeartenDialog opens only when the body parses to a bean whose list is
                // non-empty, and it uses the eid of the first entry; a null body, a null bean or
                // an empty list shows nothing.
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        HeartenBean heartenBean = gson.fromJson(s, HeartenBean.class);
                        if (heartenBean != null) {
                            if (heartenBean.getList() != null && heartenBean.getList().size() > 0) {
                                HeartenBean.ListBean listBean = heartenBean.getList().get(0);
                                listBean.getEsumday();
                                listBean.getEtype();
                                listBean.getEmodifytime();
                                int eid = listBean.getEid();

                                HeartenDialog heartenDialog = new HeartenDialog(mContext, eid);
                                heartenDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        // Parse and dialog errors are only printed, so the user sees no message
                        // for a malformed response.
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Writes the size string from CacheUtil into tvCache; if the lookup throws, the label keeps
     * its previous text.
     */
    private void changeCacheText() {
        try {
            String totalCacheSize = CacheUtil.getTotalCacheSize(mContext);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        /*
            当处于需要Loading的状态时，关闭页面的操作交给弹窗处理
         */
        if (promptDialog.onBackPressed()) {
            // The activity closes only when the prompt returns true; otherwise the press is
            // consumed and the page stays open.
            super.onBackPressed();
        }
    }


    /**
     * 检测版本更新
     */
    private void loadUpgradeInfo() {
        // On API 23 and above, storage permissions are checked at runtime; below 23 they are
        // granted at install, so the request goes out directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+ 权限判断
            boolean hasPermissionWrite = (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            boolean hasPermissionREAD = (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            // The check proceeds only when both read and write are granted; if either is missing,
            // both are requested again.
            boolean isGranted = hasPermissionWrite & hasPermissionREAD;
            if (!isGranted) {
                // Request code 102 must match the case in onRequestPermissionsResult, which is
                // where the check resumes after the user answers.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
            } else {
                requestDownloadAPP();
            }
        } else {
            requestDownloadAPP();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 102:
                // 请求被取消时结果数组为空
                if (grantResults.length < 2) {
                    break;
                }
                // Results follow the order of the requested array, so index 0 is READ and index 1
                // is WRITE; the download check runs only when both are granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    requestDownloadAPP();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    ToastAllUtils.toastCenter(mContext, "权限申请失败，用户拒绝权限");
                }
                break;
        }
    }

    /**
     * 请求网络检测版本升级
     */
    private void requestDownloadAPP() {
        // A parameterless GET; an empty or null body is ignored.
        GetRequest head = OkGo.get("https://www.cost-app.example/api/phone_downloadApp");
        head.execute(new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // Any exception thrown while parsing or building the dialog is caught here
                        // and turns into the "not found" toast.
                        paserJson(response);
                    } catch (Exception e) {
                        ToastAllUtils.toastCenter(mContext, "小行行查不到啦！");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Only the first downloadzone entry is checked. A null bean or an empty or null list does
     * nothing. A first entry with a different dname shows the "already latest" toast.
     */
    private void paserJson(String json) {
        Gson gson = new Gson();
        HHZJAppVersionBean hhzjAppVersionBean = gson.fromJson(json, HHZJAppVersionBean.class);
        if (hhzjAppVersionBean != null) {
            if (hhzjAppVersionBean.getDownloadzoneList() != null && hhzjAppVersionBean.getDownloadzoneList().size() > 0) {
                if ("行行造价APP安卓版".equals(hhzjAppVersionBean.getDownloadzoneList().get(0).getDname())) {
                    // This is plain string equality, not an ordering. For example, a server
                    // "2.1.0" against an installed "2.0.9" differs, so the update dialog opens; an
                    // identical string shows the "already latest" toast. A null server version
                    // throws here and is caught by the caller.
                    if (!hhzjAppVersionBean.getDownloadzoneList().get(0).getApp_version().equals(StringUtils.getVersion(mContext))) {
                        UpdateAPPDialog updateAPPDialog = new UpdateAPPDialog(mContext);
                        updateAPPDialog.setDownloadInfo(hhzjAppVersionBean.getDownloadzoneList().get(0));
                        updateAPPDialog.show();
                    }else {
                        ToastAllUtils.toastCenter(mContext,"已经是最新版了哦！");
                    }
                }else {
                    ToastAllUtils.toastCenter(mContext,"已经是最新版了哦！");
                }
            }

        }
    }
}

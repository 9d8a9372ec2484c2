/*
 * Shows one policy or regulation page in a WebView and lets the user share it or toggle it as a
 * collected item. onCreate runs initPush before initData: initPush may copy ids from a push intent
 * into the ChangeInfo statics, and initData reads those statics to decide whether rid, search,
 * number and name come from them or from the launching intent's extras. initData then loads the
 * page and fires asynchronous OkGo requests. These bump the read count and fetch the share text
 * into script, and, when a userid is stored, they also record a footprint and read the collected
 * state into result. onClick uses result to choose between the add and remove requests, and
 * showShare builds the share sheet from the fields these calls filled.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.mob.pushsdk.MobPushUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolicyWebActivity extends BaseActivity implements SceneRestorable {


    /**
     * ButterKnife.bind in onCreate fills these fields through the generated binder, so they are
     * null until that call.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView   textTitle;
    @BindView(R.id.share_btn)
    ImageView  shareBtn;
    @BindView(R.id.wv_view)
    WebView    wvView;
    @BindView(R.id.loading_view)
    View       loading_view;
    @BindView(R.id.iv_collect)
    ImageView  ivCollect;
    @BindView(R.id.tv_collect)
    TextView   tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    private String userid;
    /**
     * Starts as an empty string, but initData always overwrites it, either with the intent extra
     * or with the pushed value.
     */
    private String search = "";
    private int rid;
    private Context mContext;
    private String url;
    /**
     * Mirrors the server's collected flag. inquireCollect sets it, addCollect and canaleCollect
     * flip it after a parsed reply, and onClick reads it to pick the request. It starts false, so
     * a click before the first reply always adds.
     */
    private boolean result;
    /**
     * Filled asynchronously by resetScript and null until that reply arrives.
     */
    private String script;
    private String rulesname;
    private String rulesnumber;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_web);
        // Binding must come before initData, which writes to textTitle and wvView straight away.
        ButterKnife.bind(this);
        mContext = this;
        // initPush must run before initData because it may store pushed ids in the ChangeInfo
        // statics that initData reads at once.
        initPush();
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("政策法规");

        userid = SpUtils.getSp(mContext, "userid");

        // The statics are copied into locals first, so the else branch can clear them without
        // losing the values it uses below.
        String policy_rid_mobid = ChangeInfo.POLICY_RID_MOBID;          //唤起目标Id
        String policy_number_mobid = ChangeInfo.POLICY_NUMBER_MOBID;    //唤起目标标号
        String policy_name_mobid = ChangeInfo.POLICY_NAME_MOBID;        //唤起目标名称
        String policy_search_mobid = ChangeInfo.POLICY_SEARCH_MOBID;    //唤起目标分类

        // The extras branch is taken unless StringUtils.isNull holds for all three of the rid,
        // number and name statics. getIntExtra falls back to 0 when the intent carries no rid
        // extra.
        if (!(StringUtils.isNull(policy_rid_mobid) && StringUtils.isNull(policy_number_mobid) && StringUtils.isNull(policy_name_mobid))) { //从普通渠道过来
            rid = getIntent().getIntExtra("rid", 0);
            search = getIntent().getStringExtra("search");

            rulesnumber = getIntent().getStringExtra("rulesnumber");
            rulesname = getIntent().getStringExtra("rulesname");
        } else {//从推送渠道过来
            // Clearing the statics keeps a later opening of this screen from reusing values that
            // initPush stored for this one.
            ChangeInfo.POLICY_RID_MOBID = "";
            ChangeInfo.POLICY_NUMBER_MOBID = "";
            ChangeInfo.POLICY_NAME_MOBID = "";
            ChangeInfo.POLICY_SEARCH_MOBID = "";

            // Integer.parseInt throws NumberFormatException when the stored rid is not a decimal
            // integer.
            rid = Integer.parseInt(policy_rid_mobid);
            search = policy_search_mobid;
            rulesnumber = policy_number_mobid;
            rulesname = policy_name_mobid;
        }

        // With rid 12 and search "abc" the query becomes rules.rid=12&search=abc. A null search is
        // concatenated as the text null.
        url = "http://www.portal.example/hhxj/index_showRulesByid?rules.rid=" + rid + "&search=" + search;

        wvView.getSettings().setJavaScriptEnabled(true);             //是否支持JS
        wvView.getSettings().setSupportZoom(true);                   //是否支持手势缩放
        wvView.getSettings().setBuiltInZoomControls(true);           //是否使用内置缩放控件
        wvView.getSettings().setUseWideViewPort(true);               //设置使用wideviewport
        wvView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置内容的布局
        wvView.getSettings().setLoadWithOverviewMode(true);          //设置当内容的宽度超过屏幕的时候自适应屏幕

        //设置WebView支持本地缓存
        if (StringUtils.isNetworkConnected(mContext)) {
            //设置缓存的模式
            wvView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // Offline, LOAD_CACHE_ELSE_NETWORK lets the page come from the WebView cache when a
            // copy exists. Online, LOAD_DEFAULT follows the normal cache headers.
            wvView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 开启DomStorage缓存
        wvView.getSettings().setDomStorageEnabled(true);
        wvView.getSettings().setDatabaseEnabled(true);

        String cacheDirPath = getFilesDir().getAbsolutePath() + "webcache/";
        wvView.getSettings().setDatabasePath(cacheDirPath);
        wvView.getSettings().setAppCachePath(cacheDirPath);
        wvView.getSettings().setAppCacheEnabled(true);

        wvView.loadUrl(url);
        // The client is attached after loadUrl. Its onPageFinished is the only place in this class
        // that hides loading_view.
        wvView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        loading_view.setVisibility(View.GONE);
                                    }

                                }
        );
        //访问次数+1
        reruqstData();

        // 重新生成分享词
        resetScript();

        //生成足迹
        if (!"".equals(userid) && userid != null) {
            // The footprint and collected-state requests both send the user id, so they are issued
            // only when a userid is stored. For a guest, result stays false.
            andFootData();
            // 检查是否收藏过
            inquireCollect();
        }
    }

    // 检查是否收藏过
    private void inquireCollect() {
        String urlStr = "https://www.portal.example/hhxj/phone_isCollectionq";
        OkGo.post(urlStr)
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.rid", rid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("检查收藏:", body);
                        try {
                            JSONObject resultObject = new JSONObject(body);
                            // optBoolean yields false when the key is missing or is not a boolean,
                            // and that is shown as not collected. bg_extion_collect is used for
                            // true and bg_extion_collect1 for false, matching the icons set after
                            // add and remove.
                            result = resultObject.optBoolean("result");
                            if (result) {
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

    // 足迹数据
    private void andFootData() {
        String url = "https://www.portal.example/hhxj/phone_addFootprint";
        // Records a footprint of type 5 for this rid. The reply is only logged.
        OkGo.post(url)
                .tag(this)
                .params("footprint.ffounder", SpUtils.getSp(mContext, "userid"))   //用户Id
                .params("footprint.rid", rid)
                .params("footprint.type", 5)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("政策法规生成足迹:", body);
                    }
                });
    }

    //访问次数
    private void reruqstData() {
        String urlStr = "https://www.portal.example/hhxj/phone_addRulesReadnum";
        // The read-count increment is fire-and-forget: the reply is logged and no error handler is
        // set.
        OkGo.post(urlStr)
                .tag(this)
                .params("rules.rid", rid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("政策法规浏览+", body);
                    }
                });
    }

    @OnClick({R.id.ll_black, R.id.share_btn, R.id.ll_share, R.id.ll_collect})
    public void onClick(View view) {
        // usertype, checks and userid are reread from preferences on every click, so a login made
        // on another screen takes effect here. Updating the userid field also changes the user in
        // the share link.
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");
        userid = SpUtils.getSp(mContext, "userid");
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_share:
                break;
            case R.id.share_btn:
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                params.put("shareSource", "17");
                params.put("rid", String.valueOf(rid));
                params.put("search", search);
                params.put("rulesnumber", rulesnumber);
                params.put("rulesname", rulesname);

                Scene scene = new Scene();
                // The scene carries what initData needs on the receiving side: rid, search, number
                // and name. It also carries the recommending user and the share source 17, which
                // is repeated in the link.
                scene.path = "policiesAndRegulationsT";
                scene.params = params;

                // Both callbacks build the same link and only onResult adds the mobid, so sharing
                // still goes ahead when MobLink cannot supply one.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String s) {
                        String mobid = s;
                        String url = "https://h5.portal.example/news/laws?rules.rid=" + rid + "&search=" + search + "&mobid=" + mobid + "&userid=" + userid + "&shareSource=17";
                        showShare(url);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String url = "https://h5.portal.example/news/laws?rules.rid=" + rid + "&search=" + search + "&userid=" + userid + "&shareSource=17";
                        showShare(url);
                    }
                });
                break;
            case R.id.ll_collect:
                // A stored userid is required. With checks 3 or 4 the user goes to NewDataActivity
                // when usertype is 0, and to SupplierActivity otherwise. checks 0 opens
                // WaitForActivity and checks 1 toggles the collection; any other value does
                // nothing.
                if (!"".equals(userid) && userid != null) {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {
                            Intent mIntent = new Intent(mContext, NewDataActivity.class);
                            mIntent.putExtra("wiatfor", "wiatFor");
                            startActivity(mIntent);
                        } else {
                            Intent mIntent = new Intent(mContext, SupplierActivity.class);
                            mIntent.putExtra("wiatfor", "wiatFor");
                            startActivity(mIntent);
                        }
                    } else if ("0".equals(checks)) {
                        Intent mIntent = new Intent(mContext, WaitForActivity.class);
                        startActivity(mIntent);
                    } else if ("1".equals(checks)) {
                        if (result) {
                            canaleCollect();
                        } else {
                            addCollect();
                        }
                    }
                } else {
                    // A guest sees a confirm dialog, and only its confirm button opens the login
                    // screen.
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
        }
    }

    // 取消收藏
    private void canaleCollect() {
        String urlStr = "https://www.portal.example/hhxj/phone_delCollectionq";
        OkGo.post(urlStr)
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.rid", rid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("取消收藏成功", body);
                        // result and the icon switch to the uncollected state as soon as the body
                        // parses as a JSON object, whatever its result key holds. A body that
                        // fails to parse leaves both unchanged.
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean result1 = jsonObject.optBoolean("result");
                            result = false;
                            ToastAllUtils.toastCenter(mContext, "取消成功");
                            ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext, "取消失败");
                    }
                });
    }

    // 添加收藏
    private void addCollect() {
        String urlStr = "https://www.portal.example/hhxj/phone_addCollectionq";
        OkGo.post(urlStr)
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))//登录人id
                .params("collectionq.rid", rid)//政策法规id
                .params("collectionq.type", 5)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("收藏成功", body);
                        // As with removal, result becomes true and the collected icon is shown
                        // once the body parses, regardless of the result key's value.
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean result1 = jsonObject.optBoolean("result");
                            result = true;
                            ToastAllUtils.toastCenter(mContext, "收藏成功");
                            ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext, "收藏失败");
                    }
                });
    }

    /**
     * The title joins rulesnumber and rulesname with no separator, so number A-1 and name Rules
     * gives A-1Rules. The text and comment use script, which is still null if resetScript has not
     * replied yet.
     */
    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(rulesnumber + rulesname);
        // titleUrl跳转链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(script);
        //分享网络图片
        oks.setImageUrl("http://www.media.example/hhxj/images/logo5.png");

        // Supplies a bundled bitmap in addition to the network image URL set above.
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        oks.setUrl(url);
        // comment是对这条分享的评论
        oks.setComment(script);
        // site是分享此内容的网站名称
        oks.setSite(rulesnumber);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView together with the activity releases its page and resources.
        wvView.destroy();
    }

    @Override
    public void onReturnSceneData(Scene scene) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent that initPush reads. initData is not
        // rerun here, so values pushed now are read only the next time initData runs.
        setIntent(intent);
        MobLink.updateNewIntent(this.getIntent(), this);
        initPush();
    }

    private void resetScript() {
        // Asks for share text under features id 17, the same code sent as shareSource with shares.
        OkGo.get("https://www.portal.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", 17)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull(body) holds, and script
                        // is set only for code 200. getJSONObject throws when data is absent, and
                        // the catch then leaves script unchanged.
                        if (StringUtils.isNull(body)) {
                            try {
                                JSONObject returnObject = new JSONObject(body);
                                int code = returnObject.optInt("code");
                                if (200 == code) {
                                    JSONObject jsonObject = returnObject.getJSONObject("data");
                                    script = jsonObject.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void initPush() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        StringBuilder sb = new StringBuilder();
        // The URI parts are collected only for the log line at the end.
        if (data != null) {
            sb.append(" scheme:" + data.getScheme() + "\n");
            sb.append(" host:" + data.getHost() + "\n");
            sb.append(" port:" + data.getPort() + "\n");
            sb.append(" query:" + data.getQuery() + "\n");
        }
        // Entries are checked in order. The first whose extMsg passes StringUtils.isNull is parsed
        // as JSON; its subjectTitle is stored as both name and number, its relateId as the rid,
        // and search as empty. The loop then stops.
        JSONArray bundle = MobPushUtils.parseSchemePluginPushIntent(intent);
        if (bundle != null) {
            try {
                for (int i = 0; i < bundle.length(); i++) {
                    JSONObject pushIntent = bundle.getJSONObject(i);
                    if (pushIntent != null) {
                        //获取自定义推送内容
                        String extMsg = pushIntent.optString("extMsg");
                        String type = pushIntent.optString("type");
                        //点击跳转ID
                        String relateId = pushIntent.optString("relateId");
                        if (StringUtils.isNull(extMsg)) {
                            JSONObject objectMsg = new JSONObject(extMsg);
                            ChangeInfo.POLICY_NAME_MOBID = objectMsg.optString("subjectTitle");
                            ChangeInfo.POLICY_NUMBER_MOBID = objectMsg.optString("subjectTitle");
                            ChangeInfo.POLICY_RID_MOBID = relateId;
                            ChangeInfo.POLICY_SEARCH_MOBID = "";
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSONException from any entry or its extMsg ends the whole loop, so later
                // entries are not examined.
                e.printStackTrace();
            }
            sb.append("\nbundle toString :" + bundle.toString());
        }
        LogUtils.i("StringBuilder", sb.toString());
    }

    @Override
    public void initListener() {

    }
}

/*
 * Shows one tender file in a WebView and lets the user go back, share its link, or add it to or
 * remove it from their collection. initData builds the page address from intent extras, sets up
 * and loads the WebView, and, when a user id is stored, asks the server whether the file is
 * already collected. The answer is kept in the result field. onClick reads result to choose
 * between addCollect and canaleCollect, and each of those overwrites it when its reply arrives.
 * Share clicks build a link from tfid and search and pass it to showShare.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ZbFileWebActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.wv_view)
    WebView wvView;
    /**
     * url is built once in initData and only used for loading the page; share links are built
     * separately in onClick.
     */
    private String url;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * search, mname and fname come from intent extras. mname and fname together form the share
     * title, and search is added to both the loaded link and the shared link.
     */
    private String search,mname,fname;
    private Context mContext;
    private String userid;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    /**
     * Whether the current file is in the user's collection, as last known. It starts false, is set
     * by reruqstData, and is then flipped by addCollect and canaleCollect.
     */
    private boolean result;
    /**
     * tfid is held as a string because it goes straight into URLs and request params, even though
     * one intent path supplies it as an int.
     */
    private String tfid;
    @BindView(R.id.loading_view)
    View loading_view;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zb_file_web);
        // ButterKnife.bind must run after setContentView, so the required views exist, and before
        // initData, which uses them.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("招标文件");
        userid = SpUtils.getSp(mContext, "userid");
        // This branch runs only when the extra with key ZbFileCollectActivity holds exactly
        // ZBFILECOLLECTACTIVITY. Here tfid arrives as an int, and search is not read from the
        // intent, so the field keeps its earlier value.
        if("ZBFILECOLLECTACTIVITY".equals(getIntent().getStringExtra("ZbFileCollectActivity"))){  //收藏招标条过来的数据
            String str = "http://www.tender-portal.example/hhxj/phone_showTenderfileByid?tfid=";
            // A missing int extra gives 0, so tfid becomes "0".
            tfid = String.valueOf(getIntent().getIntExtra("tfid",0));
            mname=getIntent().getStringExtra("mname");
            fname=getIntent().getStringExtra("fname");
            url = str+tfid+"&search="+search;
        }else {   //其它地方得到的数据
            // tfid is read here as a string extra. String concatenation writes a null extra as the
            // text null, so tfid 12 with no search gives ...tfid=12&search=null.
            tfid = getIntent().getStringExtra("tfid");
            search = getIntent().getStringExtra("search");
            mname=getIntent().getStringExtra("mname");
            fname=getIntent().getStringExtra("fname");
            String str = "http://www.tender-portal.example/hhxj/phone_showTenderfileByid?tfid=";
            url=str+tfid +"&search="+search;
        }

        WebSettings webSettings = wvView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // The cache mode is chosen once, when the page opens. With a connection, normal
        // cache-control rules apply; without one, cached content is used where it exists before
        // the network is tried.
        if (StringUtils.isNetworkConnected(this)) {
            //根据cache-control决定是否从网络上取数据。
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则从本地获取，即离线加载
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //开启 localStorage
        webSettings.setDomStorageEnabled(true);
        //开启数据库存储
        webSettings.setDatabaseEnabled(true);
        // One directory under the app's files dir serves as both the database path and the app
        // cache path.
        String appCachePath = this.getFilesDir().getAbsolutePath() + "webcache/";
        webSettings.setDatabasePath(appCachePath);
        //设置应用缓存路径
        webSettings.setAppCachePath(appCachePath);
        //开启应用缓存
        webSettings.setAppCacheEnabled(true);
        wvView.loadUrl(url);
        // onPageFinished hides the loading overlay, so the overlay stays visible until a page
        // finishes loading.
        wvView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading_view.setVisibility(View.GONE);//主线程
            }
        });

        // The collected-state check is skipped when the user id is missing or empty. result then
        // stays false and the icon stays as the layout set it.
        if(!"".equals(userid)  &&  userid != null){
            reruqstData(tfid);
        }
    }

    /**
     * 判断是否收藏
     * @param tfid
     */
    private void reruqstData(String tfid) {
        // The reply's boolean result field, read as false when absent, picks the filled or the
        // empty collect icon and is stored for onClick to use.
        OkGo.post("https://www.cost-portal.example/hhxj/phone_isCollectionq").tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"), new boolean[0])
                .params("collectionq.tfid", tfid, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            result = jsonObject.optBoolean("result");
                            if(result){
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            }else {
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON leaves both result and the icon unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.ll_share, R.id.ll_collect,R.id.iv_share})
    public void onClick(View view) {
        // Login and verification state is read again on every click, so a login done in another
        // screen takes effect without reopening this one.
        String     usertype = SpUtils.getSp(mContext, "usertype");
        String checks=SpUtils.getSp(mContext,"checks");
        userid = SpUtils.getSp(mContext, "userid");
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_share:
                // Both share targets build the same link from tfid and search. It differs from the
                // loaded url in host and has an added key parameter.
                showShare("http://www.cost-portal.example/hhxj/phone_showTenderfileByid?tfid="+tfid+"&key=示例平台"+"&search="+search);
                break;
            case R.id.iv_share:
                showShare("http://www.cost-portal.example/hhxj/phone_showTenderfileByid?tfid="+tfid+"&key=示例平台"+"&search="+search);
                break;
            case R.id.ll_collect:
                // When no one is logged in, the dialog offers the login screen; cancelling does
                // nothing.
                if("".equals(userid) || userid == null){
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }else{
                    // checks decides what collecting does. For 3 or 4, the user goes to
                    // NewDataActivity when usertype is 0 and to SupplierActivity otherwise. For 0,
                    // the waiting screen opens. For 1, the collection is toggled. Any other value
                    // does nothing.
                    if("4".equals(checks)||"3".equals(checks)){
                        if("0".equals(usertype)){
                            //补充采购商资料
                            Intent intent1=new Intent(mContext, NewDataActivity.class);
                            intent1.putExtra("wiatfor","wiatFor");
                            startActivity(intent1);
                        }else {
                            //补充供应商资料
                            Intent it=new Intent(mContext, SupplierActivity.class);
                            it.putExtra("wiatfor","wiatFor");
                            startActivity(it);
                        }
                        return;
                    }
                    if("0".equals(checks)){
                        //提示等待认证
                        startActivity(new Intent(mContext, WaitForActivity.class));
                        return;
                    }
                    if("1".equals(checks)){
                        // The toggle relies on result from the last reply. If the first check has
                        // not returned yet, result is still false and a click adds the file.
                        if(result){
                            canaleCollect();
                        }else{
                            addCollect();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 收藏
     */
    private void addCollect() {
        // Posts the add request with type 7 plus the user id, tfid and token. tag(this) groups it
        // with this activity's other requests.
        OkGo.post("https://www.cost-portal.example/hhxj/phone_addCollectionq").tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"), new boolean[0])
                .params("collectionq.tfid", tfid, new boolean[0])
                .params("collectionq.type", 7, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            // The local flag becomes true once the reply parses, whatever result
                            // the server sends. The toast and the filled icon appear only when
                            // that result is true.
                            ZbFileWebActivity.this.result=true;
                            if(result){
                                ToastAllUtils.toastCenter(mContext,"收藏成功");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        // On a network or HTTP error, result stays unchanged and only a failure
                        // toast is shown.
                        ToastAllUtils.toastCenter(mContext, "收藏失败");
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void canaleCollect() {
        OkGo.post("https://www.cost-portal.example/hhxj/phone_delCollectionq").tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"), new boolean[0])
                .params("collectionq.tfid", tfid, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            // Works like addCollect: the flag turns false on any parsed reply,
                            // while the toast and the empty icon need a true result.
                            ZbFileWebActivity.this.result=false;
                            if(result){
                                ToastAllUtils.toastCenter(mContext, "取消成功");
                                ivCollect.setImageDrawable(getResources().getDrawable(R.mipmap.bg_extion_collect1));
                            }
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

    /**
     * 分享
     * @param path
     */

    private void showShare(String path) {
        // Builds one share sheet. With a non-empty mname, the title, text, comment and site are
        // all mname+fname, and a null fname becomes the text null. Otherwise fixed platform text
        // and the share_content string are used, with no customize callback. Both branches use the
        // link path and the bundled logo image.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // TextUtils.isEmpty treats null and "" alike.
        if(!TextUtils.isEmpty(mname)){
            // title标题
            oks.setTitle(mname + fname);
            // titleUrl是标题的网络链接
            oks.setTitleUrl(path);
            // text是分享文本
            oks.setText(mname+fname);
            // imageUrl是图片的网络路径
            oks.setImageUrl("http://www.tender-portal.example/hhxj/images/logo5.png");
            Bitmap bm = BitmapFactory.decodeResource(getResources(),R.mipmap.sharelogo);
            // 分享使用的图片对象，
            oks.setImageData(bm);
            // url是分享的网页地址
            oks.setUrl(path);
            // comment是对这条分享的评论
            oks.setComment(mname+fname);
            // site是分享此内容的网站名称
            oks.setSite(mname+fname);
            //朋友圈使用自定义标题
            oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(path);
        }else{
            //title标题
            oks.setTitle("示例平台");
            // titleUrl是标题的网络链接
            oks.setTitleUrl(path);
            // text是分享文本
            oks.setText(getString(R.string.share_content));
            // imageUrl是图片的网络路径
            oks.setImageUrl("http://www.tender-portal.example/hhxj/images/logo5.png");
            Bitmap bm = BitmapFactory.decodeResource(getResources(),R.mipmap.sharelogo);
            // 分享使用的图片对象，
            oks.setImageData(bm);
            // url是分享的网页地址
            oks.setUrl(path);
            // comment是对这条分享的评论
            oks.setComment(getString(R.string.share_content));
            // site是分享此内容的网站名称
            oks.setSite("示例平台");
            oks.setSiteUrl(path);
        }

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Runs per platform before sending. Only for the platform whose name equals WechatMoments.NAME
     * is the title replaced with mname+fname; other platforms keep what showShare set.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(mname + fname);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy so its resources are released when the
        // screen closes; wvView must not be used after this.
        wvView.destroy();
    }

}

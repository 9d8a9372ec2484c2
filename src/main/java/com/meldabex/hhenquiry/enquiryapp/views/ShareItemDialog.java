/*
 * Shows a full-screen dialog with a promotional message and one button for each sharing platform,
 * and hands the chosen platform to ShareSDK's OnekeyShare. onCreate builds the views, fills the
 * two promo lines and registers this dialog as the click listener for the close area and every
 * platform button. A platform click calls share(), which checks the bean, builds the title, text,
 * image and links from shareItemBean, shows the share flow and closes this dialog. When type is 1,
 * a completed share also triggers shareActivity(), which reports activityId to the server.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class ShareItemDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout rl_close;
    private RelativeLayout rl_shale_top;

    private TextView tv_share_top;
    private TextView tv_share_bottom;

    private TextView tv_qq;
    private TextView tv_qzone;
    private TextView tv_wearch;
    private TextView tv_wechatmoments;
    private TextView tv_wechatfavorite;
    private TextView tv_shortmessage;

    /**
     * Sent as the activityId query parameter by shareActivity(); stays 0 unless the four-argument
     * constructor is used.
     */
    private int activityId;
    private Context mContext;
    private ShareItemBean shareItemBean;
    /**
     * A value of 1 picks the bundled image and makes a completed share call shareActivity(); any
     * other value, including the default 0 from the shorter constructors, uses the bean's image
     * URL or the fallback logo.
     */
    private int type;

    public ShareItemDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
    }

    public ShareItemDialog(@NonNull Context context, ShareItemBean shareItemBean) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.shareItemBean = shareItemBean;
    }

    public ShareItemDialog(@NonNull Context context, ShareItemBean shareItemBean, int type) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.shareItemBean = shareItemBean;
        this.type = type;
    }

    public ShareItemDialog(@NonNull Context context, ShareItemBean shareItemBean, int type,int activityId) {
        super(context, R.style.Theme_Dialog_white);
        mContext = context;
        this.shareItemBean = shareItemBean;
        this.type = type;
        this.activityId=activityId;
    }

    /**
     * initView must run first, because initDate and initListener both use the views it looks up
     * and would hit null fields otherwise.
     */
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.share_item_dialog);
        initView();
        initDate();
        initListener();
    }

    private void initView() {
        rl_close = (RelativeLayout) findViewById(R.id.rl_close);
        rl_shale_top = (RelativeLayout) findViewById(R.id.rl_shale_top);

        tv_share_top = (TextView) findViewById(R.id.tv_share_top);
        tv_share_bottom = (TextView) findViewById(R.id.tv_share_bottom);

        tv_qq = (TextView) findViewById(R.id.tv_qq);
        tv_qzone = (TextView) findViewById(R.id.tv_qzone);
        tv_wearch = (TextView) findViewById(R.id.tv_wearch);
        tv_wechatmoments = (TextView) findViewById(R.id.tv_wechatmoments);
        tv_wechatfavorite = (TextView) findViewById(R.id.tv_wechatfavorite);
        tv_shortmessage = (TextView) findViewById(R.id.tv_shortmessage);
    }

    private void initDate() {
        // Builds two HTML snippets with inline font colours and inserts the ChangeInfo reward
        // values; Html.fromHtml below turns them into styled text for the two TextViews.
        String share_top ="<font color='#DF6546'>您的好友下载注册您将得到</font>"+"<font color='#0375FE'>"+ChangeInfo.SHARE_INTEGRAL+"行行积分,</font>"+"";
        String share_bottom ="<font color='#DF6546'>注册后第一次支付会员费您将得到支付额的</font>"+"<font color='#0375FE'>"+ChangeInfo.SHARE_CASHBACK+"%返现!</font>"+"";

        tv_share_top.setText(Html.fromHtml(share_top));
        tv_share_bottom.setText(Html.fromHtml(share_bottom));
    }

    private void initListener() {
        rl_close.setOnClickListener(this);
        tv_qq.setOnClickListener(this);
        tv_qzone.setOnClickListener(this);
        tv_wearch.setOnClickListener(this);
        tv_wechatmoments.setOnClickListener(this);
        tv_wechatfavorite.setOnClickListener(this);
        tv_shortmessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each button id maps to that platform's ShareSDK NAME constant; ids not listed here, such
        // as rl_shale_top, never reach this method because initListener does not register them.
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.tv_qq:
                share(QQ.NAME);
                break;
            case R.id.tv_qzone:
                share(QZone.NAME);
                break;
            case R.id.tv_shortmessage:
                share(ShortMessage.NAME);
                break;
            case R.id.tv_wearch:
                share(Wechat.NAME);
                break;
            case R.id.tv_wechatfavorite:
                share(WechatFavorite.NAME);
                break;
            case R.id.tv_wechatmoments:
                share(WechatMoments.NAME);
                break;
        }
    }

    private void share(String shareType) {
        // The share goes ahead only when the bean exists and StringUtils.isNull returns true for
        // both title and webInfo; otherwise it shows a toast and closes without sharing.
        if (shareItemBean == null || !StringUtils.isNull(shareItemBean.title) || !StringUtils.isNull(shareItemBean.webInfo)) {
            ToastAllUtils.toastCenter(mContext, "parameter exception");
            dismiss();
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        // Passing a single platform name directs OnekeyShare to that platform alone.
        oks.setPlatform(shareType);

        oks.setTitle(shareItemBean.title);
        // Appends the app flag with the right separator, for example "page?id=3" becomes
        // "page?id=3&isAndroidApp=1" and "page" becomes "page?isAndroidApp=1".
        if (shareItemBean.webInfo.contains("?")) {
            oks.setTitleUrl(shareItemBean.webInfo + "&isAndroidApp=1");
        } else {
            oks.setTitleUrl(shareItemBean.webInfo + "?isAndroidApp=1");
        }
        oks.setText(shareItemBean.script);

        // Type 1 shares a decoded bitmap from resources instead of a remote image.
        if (1 == type) {
            oks.setImageData(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.mall_draw_red));
        } else {
            // Uses the bean's image URL when StringUtils.isNull returns true for it, and a fixed
            // logo address otherwise.
            if (StringUtils.isNull(shareItemBean.getImgUrl())) {
                oks.setImageUrl(shareItemBean.getImgUrl());
            } else {
                oks.setImageUrl("http://www.company.example/images/logo5.png");
            }
        }

        // The URL and the site URL below get the same flagged link as the title URL, so all three
        // stay identical.
        if (shareItemBean.webInfo.contains("?")) {
            oks.setUrl(shareItemBean.webInfo + "&isAndroidApp=1");
        } else {
            oks.setUrl(shareItemBean.webInfo + "?isAndroidApp=1");
        }

        // The bean's script text serves both as the share body and as the site name.
        oks.setSite(shareItemBean.script);
        if (shareItemBean.webInfo.contains("?")) {
            oks.setSiteUrl(shareItemBean.webInfo + "&isAndroidApp=1");
        } else {
            oks.setSiteUrl(shareItemBean.webInfo + "?isAndroidApp=1");
        }

        /***********************回调**************************/
        oks.setCallback(new PlatformActionListener() {
            // Only a completed share reports to the server, and only for type 1.
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (1 == type) {
                    // 调用   分享  接口
                    shareActivity();
                }
            }

            public void onError(Platform platform, int i, Throwable throwable) {

            }

            public void onCancel(Platform platform, int i) {

            }
        });

        /***********************微信朋友圈图文分享,标题只需修改自定义分享内容即可**************************/
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Matches the platform by its name string, so for Moments the script replaces the
                // title shown in the post.
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(shareItemBean.script);
                }
            }
        });
        // The share flow runs on its own after this dialog is dismissed, and its callbacks still
        // read type, activityId and shareItemBean from this object.
        oks.show(mContext);
        dismiss();
    }

    private void shareQQ(String qqType) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("测试分享的标题");
        sp.setTitleUrl("http://sharesdk.cn");
        sp.setText("测试分享的文本");
        sp.setImageUrl("http://www.company.example/images/logo5.png");
        sp.setUrl("http://sharesdk.cn");
        sp.setSite("发布分享的网站名称QQ空间");
        sp.setSiteUrl("http://sharesdk.cn");
        Platform qq = ShareSDK.getPlatform(qqType);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, final int i) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ToastAllUtils.toastCenter(mContext, "取消分享");
                    }
                }).start();
            }
        });
        // 执行图文分享
        qq.share(sp);
        dismiss();
    }

    @Override
    public void show() {
        // Resizes the window after super.show() on every show, so the dialog fills the screen;
        // zero decor padding lets the layout reach the window edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置dialog边缘距离为0
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);

    }

    /**
     * 分享 接口
     */
    private void shareActivity(){
        // Sends a GET with the stored loginId as the Authorization header and activityId as a
        // query parameter.
        OkGo.get("https://www.company.example/info-admin/v1/lottery/shareActivity")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("activityId",activityId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }
}

/*
 * Screen that shows a brand recommendation table in one of three modes chosen by initData. The
 * shared-link mode reads one-shot static values from ChangeInfo. The "my brand table" mode is
 * entered from MyBrandListActivity through intent extras. Otherwise the screen runs a keyword
 * search. Each mode issues an OkGo GET, parses the body with Gson into a bean and binds its rows
 * to lv_material_table through an adapter, hiding ll_material_brand when there are none. The share
 * button asks MobLink for a MobID and then builds a web link from bpid, shareType, the stored user
 * id and the script text fetched by resetScript.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.BrandRecommendAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyBrandRecommendAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandRecommendListBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MyBrandRecommendBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.PcEditDialog;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 行行品牌推荐表列表界面
 */

public class BrandRecommendListActivity extends BaseActivity implements SceneRestorable {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_share_award)
    ImageView ivShareAward;
    @BindView(R.id.ll_material_brand)
    LinearLayout ll_material_brand;
    @BindView(R.id.lv_material_table)
    NoScrollListView lv_material_table;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.iv_pc_edit)
    ImageView iv_pc_edit;
    private Context mContext;
    /**
     * Share text filled asynchronously by resetScript; it stays null if sharing starts before that
     * request returns or if the request fails.
     */
    private String script;
    /**
     * Built inside the MobID callback and also read by showShare, so it is only set after a share
     * attempt has succeeded once.
     */
    private String webInfo;
    /**
     * Sent as shareSource in the scene and the link, and as shareFeaturesId when fetching the
     * script; the shared-link branch overwrites it with ChangeInfo.shareSource.
     */
    private String shareType = "36";
    private String activityName;
    private String bpid;
    private String projectName;
    /**
     * Defaults to empty, but the my-brand branch replaces it with getStringExtra, which returns
     * null when the extra is absent.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_recommend_list);
        // Binding must follow setContentView because the binder looks views up in the inflated
        // layout, and initData uses those bound views.
        ButterKnife.bind(this);
        mContext = BrandRecommendListActivity.this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        activityName = getIntent().getStringExtra("activityName");
        String bpidValue = ChangeInfo.BRAND_EDIT_BPID_SHARE;
        String projectNameValue = ChangeInfo.BRAND_EDIT_PROJECTNAME_SHARE;
        String shareTypValue = ChangeInfo.shareSource;
        // Taken when StringUtils.isNull holds for both shared values; they are copied to locals
        // first because the static fields are cleared right after, so this shared state is
        // consumed once.
        if (StringUtils.isNull(bpidValue) && StringUtils.isNull(projectNameValue)) {
            ChangeInfo.BRAND_EDIT_BPID_SHARE = "";
            ChangeInfo.BRAND_EDIT_PROJECTNAME_SHARE = "";
            ChangeInfo.shareSource = "";
            // Any source value other than "36" leaves the screen with no title, no data and the
            // share and edit buttons in their layout state.
            shareType = shareTypValue;
            if ("36".equals(shareTypValue)) {
                ivShareAward.setVisibility(View.VISIBLE);
                iv_pc_edit.setVisibility(View.VISIBLE);
                projectName = projectNameValue;
                bpid = bpidValue;
                textTitle.setText(projectName);
                tv_info.setText("APP只能查看，不能编辑，请在电脑上编辑！");
                Drawable materialBrandRecommend = mContext.getResources().getDrawable(R.mipmap.iv_brand_hint);
                tv_info.setCompoundDrawablesWithIntrinsicBounds(materialBrandRecommend, null, null, null);
                // Both requests run at the same time; requestMyBrandData uses bpid set just above
                // and keyWord still at its empty default.
                requestMyBrandData();
                resetScript();
            }
        } else if (StringUtils.isNull(activityName)) {
            // Only a caller named MyBrandListActivity gets this mode; any other activityName
            // reaching this branch loads nothing.
            if ("MyBrandListActivity".equals(activityName)) {
                ivShareAward.setVisibility(View.VISIBLE);
                iv_pc_edit.setVisibility(View.VISIBLE);
                projectName = getIntent().getStringExtra("projectName");
                // The int extra "pid" becomes bpid text, for example 1024 becomes "1024", and a
                // missing extra gives "0".
                bpid = String.valueOf(getIntent().getIntExtra("pid", 0));
                keyWord = getIntent().getStringExtra("keyWord");
                // Uses projectName as the title when StringUtils.isNull holds, otherwise a fixed
                // "my brand table" title.
                if (StringUtils.isNull(projectName)) {
                    textTitle.setText(projectName);
                } else {
                    textTitle.setText("我的品牌表");
                }
                tv_info.setText("APP只能查看，不能编辑，请在电脑上编辑！");
                Drawable materialBrandRecommend = mContext.getResources().getDrawable(R.mipmap.iv_brand_hint);
                tv_info.setCompoundDrawablesWithIntrinsicBounds(materialBrandRecommend, null, null, null);
                requestMyBrandData();
                resetScript();
            }
        } else {
            textTitle.setText("行行品牌推荐表");
            // The keyword extra goes straight to the request; the keyWord field is not touched in
            // this mode.
            requestData(getIntent().getStringExtra("keyWord"));
        }
    }


    @OnClick({R.id.ll_black, R.id.iv_share_award, R.id.iv_pc_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_pc_edit:
                PcEditDialog pcEditDialog = new PcEditDialog(mContext);
                pcEditDialog.show();
                break;
            case R.id.iv_share_award:
                //分享
                HashMap<String, Object> parameters = new HashMap<>();
                parameters.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                parameters.put("shareSource", shareType);
                parameters.put("bpid", bpid);
                parameters.put("title", projectName);
                Scene scene = new Scene();
                scene.path = "hhBrandRecommend";
                scene.params = parameters;
                // 获取此设备上此应用的MobID, 并且会在回调函数中当前设备安装此应用，返回已经绑定的MobID
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobId) {
                        // For example, bpid "1024", mobId "abc" and shareType "36" give a query of
                        // bpid=1024&mobid=abc&shareSource=36&userid= followed by the stored user
                        // id.
                        webInfo = "https://h5.cc.vendor.example/HHBrand/brandDetail?bpid=" + bpid + "&mobid=" + mobId + "&shareSource=" + shareType + "&userid=" + SpUtils.getSp(mContext, "userid");
                        // The dialog title is projectName with a fixed suffix, and the body is
                        // whatever script holds at this moment.
                        ShareItemBean shareItemBean = new ShareItemBean(projectName + "品牌表", webInfo, script);
                        ShareItemDialog showShareItemDialog = new ShareItemDialog(mContext, shareItemBean);
                        showShareItemDialog.show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(mContext, "分享失败");
                    }
                });
                break;
        }
    }

    /**
     * 查询行行品牌表
     *
     * @param keyWord
     */
    private void requestData(String keyWord) {
        // Sends the stored loginId as the Authorization header; only success is handled, so a
        // failed request leaves the list as it was.
        String url = "https://www.vendor.example/info-reptile/v2/biddingApp/searchBrandMaterial";
        OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("keyWord", keyWord)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        try {
                            // paserJson already catches its own exceptions, so this outer catch
                            // only covers errors raised outside it.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    /**
     * 解析数据
     */
    private void paserJson(String json) {
        try {
            // The null check covers bodies that Gson maps to null, such as an empty string.
            BrandRecommendListBean bean = new Gson().fromJson(json, BrandRecommendListBean.class);
            if (bean != null) {
                int code = bean.getCode();
                String message = bean.getMessage();
                // Only code 200 shows rows; any other code shows the server's message in a centred
                // toast.
                if (200 == code) {
                    BrandRecommendListBean.DataBean data = bean.getData();
                    if (data != null) {
                        //查询出的物料和品牌关键字
                        List<String> materialKeyList = data.getMaterialKeyList();
                        List<String> brandKeyList = data.getBrandKeyList();
                        //材料品牌表
                        List<BrandRecommendListBean.DataBean.MaterialBrandListBean> materialBrandList = data.getMaterialBrandList();
                        // A null or empty list hides the whole section, while a null data object
                        // leaves its visibility unchanged.
                        if (materialBrandList != null && materialBrandList.size() > 0) {
                            ll_material_brand.setVisibility(View.VISIBLE);
                            BrandRecommendAdapter adapter = new BrandRecommendAdapter(mContext, materialBrandList, brandKeyList, materialKeyList);
                            lv_material_table.setAdapter(adapter);
                        } else {
                            ll_material_brand.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //请求数据异常
                    ToastAllUtils.toastCenter(mContext, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的品牌表列表查询
     */
    private void requestMyBrandData() {
        // Queries by keyword (lowercase parameter name) and bpid, with the same Authorization
        // header as the keyword search.
        String url = "https://www.vendor.example/info-admin/brand/material/list";
        OkGo.get(url)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("keyword", keyWord)
                .params("bpid", bpid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paserMyBrandJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 解析 我的品牌表列表查询数据
     *
     * @param json
     */
    private void paserMyBrandJson(String json) {
        // Unlike paserJson this has no try block, so Gson errors propagate to the catch in the
        // callback.
        MyBrandRecommendBean bean = new Gson().fromJson(json, MyBrandRecommendBean.class);
        if (bean != null) {
            int code = bean.getCode();
            String message = bean.getMessage();
            if (200 == code) {
                MyBrandRecommendBean.DataBean data = bean.getData();
                if (data != null) {
                    //材料品牌表
                    List<MyBrandRecommendBean.DataBean.ListBean> list = data.getList();
                    // Same visibility rule as the search result: rows show the section, and none
                    // hides it.
                    if (list != null && list.size() > 0) {
                        ll_material_brand.setVisibility(View.VISIBLE);
                        MyBrandRecommendAdapter adapter = new MyBrandRecommendAdapter(mContext, list);
                        lv_material_table.setAdapter(adapter);
                    } else {
                        ll_material_brand.setVisibility(View.GONE);
                    }
                }
            } else {
                //请求数据异常
                ToastAllUtils.toastCenter(mContext, message);
            }
        }

    }

    @Override
    public void initListener() {

    }

    //换一段文字
    private void resetScript() {
        //OKgo网络请求
        String url = "https://www.vendor.example/info-admin/v1/share/features/getRandomScript";
        // Requested without an Authorization header, using shareType as the feature id.
        OkGo.get(url)
                .params("shareFeaturesId", shareType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull holds for it.
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (200 == code) {
                                    // getJSONObject throws when data is missing, which leaves
                                    // script unchanged; optString yields an empty string if the
                                    // script key is absent.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    script = data.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }


    /**
     * 分享
     *
     * @param platform
     */
    private void showShare(String platform) {
        // Builds a OnekeyShare panel from webInfo and script; with a null platform no platform is
        // preset.
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //设置分享标题
        oks.setTitle(getResources().getString(R.string.brand_info_title));
        // titleUrl是标题的网络链接
        oks.setTitleUrl(webInfo);
        // text是分享文本
        oks.setText(script);
        oks.setImageUrl("http://www.vendor.example/hhxj/images/logo5.png");
        oks.setUrl(webInfo);
        // comment是我对这条分享的评论
        oks.setComment(script);
        // site是分享此内容的网站名称
        oks.setSite(getResources().getString(R.string.share_title));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(webInfo);
        //按平台定制分享内容
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        //分享回调监听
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
        // 启动分享GUI
        oks.show(mContext);
    }

    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(getResources().getString(R.string.share_title));
            }
        }
    }

    @Override
    public void onReturnSceneData(Scene scene) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so MobLink reads the incoming link
        // rather than the one that first started the activity.
        setIntent(intent);
        //需要 MobLink 解析该 Intent，并提取链接参数
        MobLink.updateNewIntent(getIntent(), this);

    }

}

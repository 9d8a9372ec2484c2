/*
 * Shows one brand-library entry: header fields, a material-and-brand table with subscribed rows
 * placed first, a picture link, and share and mail actions. onCreate binds the views, then
 * initData takes pid and keyWord either from the static hand-off fields in ChangeInfo, which it
 * clears, or from the intent, and starts four independent async requests. Their callbacks fill
 * shared fields (pname, script, webKey, emilContent) that the share and mail click handlers read
 * later, so a click made before a response arrives uses whatever those fields hold at that moment.
 * onNewIntent hands each new intent to MobLink; the scene-restore callback does nothing.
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

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.BrandLibraryInfoAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.BrandLibraryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SendMailUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品牌库信息
 */

public class BrandLibraryInfoActivity extends BaseActivity implements SceneRestorable {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_export_share)
    ImageView ivExportShare;//分享图标
    @BindView(R.id.iv_export_mail)
    ImageView iv_export_mail;
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_type)
    TextView tv_type;//类型
    @BindView(R.id.tv_area)
    TextView tv_area;//区域
    @BindView(R.id.tv_time)
    TextView tv_time;//发布时间
    @BindView(R.id.ll_material_table)
    LinearLayout ll_material_table;//物料及品牌表格
    @BindView(R.id.lv_material_table)
    NoScrollListView lv_material_table;//物料及品牌表格
    @BindView(R.id.tv_material_brand)
    TextView tv_material_brand;
    @BindView(R.id.ll_material_brand)
    LinearLayout ll_material_brand;
    @BindView(R.id.tv_open_brand)
    TextView tv_open_brand;//查看全部品牌
    @BindView(R.id.iv_picture)
    ImageView ivPicture;//图片
    private Context mContext;
    /**
     * Starts false; each tap on tv_open_brand applies the branch for the current value and then
     * flips it, so the first tap collapses the brand block.
     */
    private boolean isHindBrand = false;
    /**
     * shareType "35" is sent both as the script feature id in resetScript and as shareSource in
     * the share scene; pname is set by the list response, while script and webKey each come from
     * their own request.
     */
    private String pname, script, shareType = "35", webKey;
    /**
     * Set only by requestDoc's callback and read by the mail button.
     */
    private String emilContent;//邮件内容
    private String keyWord;
    /**
     * Either parsed from ChangeInfo or read from the intent extra, which yields 0 when the extra
     * is absent.
     */
    private int pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_library_info);
        // Binding has to run before initData, because initData writes to textTitle straight away.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("消息详情");
        String br_libInfo_pid = ChangeInfo.BRAND_LIBRARY_INFO_PID;
        String br_libInfo_keyWord = ChangeInfo.BRAND_LIBRARY_INFO_KEY;
        // ChangeInfo holds static strings set elsewhere; in this branch they are reset to empty
        // strings after being copied into locals, and pid comes from Integer.parseInt, which
        // throws NumberFormatException for non-numeric text and is not caught here.
        if (StringUtils.isNull(br_libInfo_pid)) {
            ChangeInfo.BRAND_LIBRARY_INFO_PID = "";//获取key后清空
            ChangeInfo.BRAND_LIBRARY_INFO_KEY = "";//获取key后清空
            pid = Integer.parseInt(br_libInfo_pid);
            keyWord = br_libInfo_keyWord;
        } else {
            // getIntExtra falls back to 0 and getStringExtra to null when the extras are missing,
            // and both values are then sent as request parameters.
            pid = getIntent().getIntExtra("pid", 0);
            keyWord = getIntent().getStringExtra("keyWord");
        }
        // These four requests run concurrently with no ordering between them, and each callback
        // writes only its own fields.
        requestData();
        resetScript();
        requestWebKey();
        requestDoc();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that getIntent returns the new intent that MobLink reads.
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    public void onReturnSceneData(Scene scene) {

    }

    @OnClick({R.id.ll_black, R.id.tv_open_brand, R.id.iv_picture, R.id.iv_export_share, R.id.iv_export_mail})
    public void onViewClicked(View view) {
        Drawable drawable;
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_open_brand: // 查看全部品牌
                // Trace: with isHindBrand false the else branch hides ll_material_brand and shows
                // the down arrow; the flag then becomes true, so the next tap shows the block
                // again with the up arrow.
                if (isHindBrand) {
                    tv_open_brand.setText("收起");
                    ll_material_brand.setVisibility(View.VISIBLE);
                    drawable = getResources().getDrawable(R.mipmap.sub_info_up);
                    tv_open_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_open_brand.setText("查看全部");
                    ll_material_brand.setVisibility(View.GONE);
                    drawable = getResources().getDrawable(R.mipmap.sub_info_down);
                    tv_open_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                isHindBrand = !isHindBrand;
                break;
            case R.id.iv_picture: // 图片
                // Takes the title as currently shown, which holds pname only after the list
                // response has been applied.
                String titleName = tv_title.getText().toString().trim();
                Intent intent = new Intent(mContext, SubscribePictureActivity.class);
                intent.putExtra("titleName", titleName);
                intent.putExtra("pid", pid);
                startActivity(intent);
                break;
            case R.id.iv_export_share://分享
                HashMap<String, Object> paramsFrom = new HashMap<>();
                // This map travels with the MobLink scene: the recommending user id, the share
                // source, pid as a string and keyWord, which may be null.
                paramsFrom.put("recommendUserid", SpUtils.getSp(mContext, "userid"));
                paramsFrom.put("shareSource", shareType);
                paramsFrom.put("pid", String.valueOf(pid));
                paramsFrom.put("searchKey", keyWord);
                Scene sceneFrom = new Scene();
                sceneFrom.path = "hhBrandIndexDetail";    //此处为场景路径，也就相当于action值
                sceneFrom.params = paramsFrom;    //此处为要传递的参数集合
                // getMobID answers asynchronously; the link is then assembled from the returned
                // id, webKey and the stored user id as they are at that moment, and a null webKey
                // concatenates as the text "null".
                MobLink.getMobID(sceneFrom, new ActionListener<String>() {
                    @Override
                    public void onResult(String s) {
                        String appShareUrl = "https://h5.share.example/HHBrand/indexDetail?webKey=" + webKey + "&mobid=" + s + "&userid=" + SpUtils.getSp(mContext, "userid");
                        String title_brand = pname + "品牌库";
                        ShareItemBean shareItemBean = new ShareItemBean(title_brand, appShareUrl, script);
                        new ShareItemDialog(mContext, shareItemBean).show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(mContext, "分享失败");
                    }
                });
                break;
            case R.id.iv_export_mail://邮件
                // emilContent can only have been set by requestDoc's callback; SendMailUtils
                // receives the project name together with that text, and the other case shows a
                // toast.
                if (StringUtils.isNull(emilContent))
                    new SendMailUtils(mContext, pname, emilContent);
                else shouToast("文件地址不存在!");
                break;
        }
    }

    //品牌库数据
    private void requestData() {
        // Posts pid and keyWord with the stored login id as the Authorization header; only
        // onSuccess is overridden, so a failed request leaves the views as they were.
        OkGo.<String>post("https://www.service.example/info-reptile/biddingApp/getBiddingProjectBrandListByPid")
                .params("pid", pid)
                .params("keyWord", keyWord)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception thrown while parsing, including one from a malformed body,
                        // is printed and otherwise ignored.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //解析Json
    private void paserJson(String s) {
        // Runs inside requestData's success callback and writes straight to the views; a null bean
        // or null data leaves everything unchanged.
        Gson gson = new Gson();
        BrandLibraryInfoBean libraryInfoBean = gson.fromJson(s, BrandLibraryInfoBean.class);
        if (libraryInfoBean != null) {
            BrandLibraryInfoBean.DataBean data = libraryInfoBean.getData();
            if (data != null) {
                Drawable drawable;
                pname = data.getPname();//招标项目名称
                tv_title.setText(pname);
                tv_type.setText(data.getNoticeType());//招标类型
                tv_area.setText(data.getAreaname());
                tv_time.setText(data.getRegisterDate());
                // The picture button is shown only when containpic equals 1; every other value
                // hides it.
                if (1 == data.getContainpic()) {//是否包含图
                    ivPicture.setVisibility(View.VISIBLE);
                } else ivPicture.setVisibility(View.GONE);

                // State values other than 1, 2 and 3 set no left drawable on tv_type here.
                int state = data.getState();//状态
                if (1 == state) {//邀请
                    drawable = getResources().getDrawable(R.mipmap.msg_bell);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (2 == state) {//控标
                    drawable = getResources().getDrawable(R.mipmap.msg_kb);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (3 == state) {//答疑
                    drawable = getResources().getDrawable(R.mipmap.msg_db);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                List<BrandLibraryInfoBean.DataBean.BrandListBean> BrandListBean = data.getBrandList();//物料及品牌表格
                List<BrandLibraryInfoBean.DataBean.BrandSubscribeListBean> brandSubscribeList = data.getBrandSubscribeList();//订阅的品牌
                // The brand-name and material-name lists go to the adapter as they are, separately
                // from the table rows.
                List<String> brandList = data.getBrandNameList();
                List<String> brandSubList = data.getMaterialNameList();//物料名称

                // subscribedCount is the number of leading table rows copied from the subscription
                // list. It is 0 when nothing was prepended, and it is handed to the adapter together
                // with the table.
                int subscribedCount = 0;
                // With a null or empty table no adapter is set at all, even when subscription
                // entries exist.
                if (BrandListBean != null && BrandListBean.size() > 0) {//物料及品牌表格
                    if (brandSubscribeList != null && brandSubscribeList.size() > 0) {//订阅的品牌排在表格前面
                        subscribedCount = brandSubscribeList.size();
                        List<BrandLibraryInfoBean.DataBean.BrandListBean> brandListBeen = new ArrayList<>();
                        for (int i = 0; i < brandSubscribeList.size(); i++) {
                            // Only the material and brand names are copied into each new row; its
                            // other fields keep their defaults.
                            BrandLibraryInfoBean.DataBean.BrandListBean brandListBean = new BrandLibraryInfoBean.DataBean.BrandListBean();
                            brandListBean.setMaterialName(brandSubscribeList.get(i).getMaterialName());
                            brandListBean.setBrandName(brandSubscribeList.get(i).getBrandName());
                            brandListBeen.add(brandListBean);
                        }
                        // This inserts into the parsed bean's own list, so subscribed rows come
                        // first in their received order. Example: 2 subscribed entries and 5 table
                        // rows give 7 rows with subscribedCount = 2, and rows 0–1 are the subscribed
                        // ones.
                        BrandListBean.addAll(0, brandListBeen);
                    }
                    BrandLibraryInfoAdapter adapter = new BrandLibraryInfoAdapter(mContext, BrandListBean, brandList, brandSubList, subscribedCount);
                    lv_material_table.setAdapter(adapter);
                }
            }
        }
    }

    //获取分享链接key
    private void requestWebKey() {
        // Sends pid with the login id; optString puts an empty string into webKey when data is
        // missing, and a body that is not JSON leaves webKey unchanged.
        OkGo.<String>get("https://www.service.example/info-reptile/biddingApp/getShareParameterInfoKey")
                .params("pid", pid)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            webKey = object.optString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    //获取随机分享文案
    private void resetScript() {
        // Unlike the other three requests this one sends no Authorization header, only the share
        // feature id.
        OkGo.<String>get("https://www.service.example/info-admin/v1/share/features/getRandomScript")
                .params("shareFeaturesId", shareType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // script is set only when code is 200; any other code leaves the
                                // previous value in place.
                                if (200 == object.optInt("code")) {
                                    // getJSONObject throws JSONException when data is absent or is
                                    // not an object, and the catch below absorbs it.
                                    JSONObject jsonObject = object.getJSONObject("data");
                                    script = jsonObject.optString("script");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //获取doc
    private void requestDoc() {
        // Asks for an exported document link for pid; the result only becomes mail text and is not
        // opened here.
        OkGo.<String>get("https://www.service.example/info-reptile/biddingApp/exportWord")
                .params("pid", pid)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // emilContent is written only when the body passes the check,
                                // parses, has code 200, and the data string also passes the check.
                                if (200 == object.optInt("code")) {
                                    String docUrl = object.optString("data");
                                    if (StringUtils.isNull(docUrl)) {
                                        // The fixed greeting ends with the document link, so the
                                        // mail body is that greeting followed by docUrl on its own
                                        // line.
                                        emilContent = "尊敬的示例平台用户：\n" +
                                                "您好！感谢您使用示例平台导出功能，以下是下载doc链接。\n" + docUrl;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}

/*
 * Shows the details of one subscribed bidding project and lets the user follow it, share it and
 * open its attachments. The project id and data type (pid, isHideType) come from a push payload
 * that initPush parses, or from values that payload left in ChangeInfo, or else from intent
 * extras. initData then fires three independent requests: project data, share script and share
 * key. paserJson fills the collapsible sections from the response and chooses which one starts
 * expanded. Tapping a pdf or doc attachment checks storage permission, then either opens a cached
 * copy or downloads it on a worker thread and opens it through mHandler. Share actions read
 * script, webInfo and webKey, which the earlier asynchronous replies set.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.SubProjectGkAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubProjectKbAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubProjectZbAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubscribeInfoAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubscribeInfoMaterialAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubscribeProjectListingAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ShareItemBean;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribeInfoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.meldabex.hhenquiry.enquiryapp.views.ShareItemDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.mob.pushsdk.MobPushUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅信息详细信息
 */
public class SubscribeInfoActivity extends BaseActivity implements SceneRestorable {

    public static final String TAG = "SubscribeInfoActivity";
    private Context mContext;
    @BindView(R.id.ll_black) LinearLayout llBlack;
    @BindView(R.id.text_title) TextView textTitle;
    @BindView(R.id.text_menu)TextView textMenu;
    //关注列表
    @BindView(R.id.iv_share_attention)ImageView iv_share_attention;
    //分享
    @BindView(R.id.iv_share_award)ImageView ivShareAward;
    //关注
    @BindView(R.id.tv_attention)TextView tvAttention;
    //标题信息
    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.tv_type)TextView tv_type;
    @BindView(R.id.tv_area)TextView tv_area;
    @BindView(R.id.tv_time)TextView tv_time;
    //基本信息
    @BindView(R.id.ll_basic_msg)LinearLayout llBasicMsg;
    @BindView(R.id.tv_basic_open)TextView tvBasicOpen;
    @BindView(R.id.lv_gcgk)NoScrollListView lv_gcgk;
    //开标信息
    @BindView(R.id.ll_project_kb)LinearLayout llProjectKb;
    @BindView(R.id.tv_project_kb)TextView tvProjectKb;
    @BindView(R.id.lv_xmkb)NoScrollListView lvXmkb;
    //中标信息
    @BindView(R.id.ll_project_zb)LinearLayout llProjectZb;
    @BindView(R.id.tv_project_zb)TextView tvProjectZb;
    @BindView(R.id.lv_xmzb)NoScrollListView lvXmZb;
    //附件
    @BindView(R.id.lv_info)NoScrollListView lv_info;
    //品牌
    @BindView(R.id.lv_material_table)NoScrollListView lv_material_table;
    @BindView(R.id.ll_material_table)LinearLayout ll_material_table;
    @BindView(R.id.tv_material_brand)TextView tv_material_brand;
    @BindView(R.id.ll_material_brand)LinearLayout ll_material_brand;
    @BindView(R.id.tv_open_brand)TextView tv_open_brand;
    //图片
    @BindView(R.id.iv_picture)ImageView ivPicture;
    //项目文件
    @BindView(R.id.ll_project_file)LinearLayout ll_project_file;
    @BindView(R.id.ll_project_listing)LinearLayout ll_project_listing;
    @BindView(R.id.lv_project_listing)NoScrollListView lv_project_listing;

    @BindView(R.id.rl_one_share)RelativeLayout rl_one_share;//底部单独分享布局
    @BindView(R.id.tv_share_info)TextView tv_share_info;//底部内容

    private List<SubscribeInfoBean.DataBean.FileListBean> fList = new ArrayList<>();
    private List<SubscribeInfoBean.DataBean.XmlListBean> xmlListData = new ArrayList<>();
    /**
     * This is only the initial value; initData replaces it according to the API level and then
     * appends the pid folder.
     */
    private String filePath = Environment.getExternalStorageDirectory()+"/hhxj/download/subscribe/";
    /**
     * Holds the local name of the last tapped attachment, in the form index-name. The click
     * handler, the download callback and mHandler all read it, so it must not change while a
     * download is running.
     */
    private String filePdfName = "";
    /**
     * These hold the last tapped attachment's URL and type; mHandler reads fileType after the
     * download finishes to choose which viewer to start.
     */
    private String fileUrl,fileType;
    //下载
    private int progress;
    /**
     * These are message codes for mHandler; DOWNLOAD_FINISH is posted when FileCallback succeeds.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    //显示进度
    private Dialog mDownloadDialog;
    private ProgressBar mProgress;
    private TextView textPro;
    // 品牌展开
    private boolean isHindBrand = true;
    /**
     * These follow the same convention; paserJson overwrites them according to the project state
     * so that the next tap acts on whichever section it expanded.
     */
    private boolean isHindBasic = false;
    private boolean isHindKb = false;
    private boolean isHindZb = false;
    //经纬度
    private String lng = "";
    private String lat = "";
    /**
     * A true value means the project is not followed yet, so the next tap sends the save request.
     * paserJson sets it from the response's focus value.
     */
    private boolean isAttention = false;
    private PrivacyDialog privacyDialog;
    /**
     * The project id is sent with every request and also names the download folder.
     */
    private int pid;
    private String pname;
    private LoadingDialog loadingDialog;
    private String script,webInfo,webKey;
    private String bottomShareTitle,bottomUrl;
    /**
     * Besides the field visibility, this value selects the data endpoint and controls the material
     * table, the picture button and the project listing section.
     */
    private int isHideType;// 1 展示 0 隐藏字段
    /**
     * Holds the location from the response, which is passed to the basic-info adapter.
     */
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_info);
        // Binding comes before any other step, because initData and the listeners read the bound
        // view fields.
        ButterKnife.bind(this);
        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        // initPush runs before initData so that a pid and type from a push payload are already in
        // ChangeInfo when initData chooses its source.
        initPush();
        initData();
        initListener();
    }


    @Override
    public void initData() {
       // Above API 29 the app-specific external directory is used, because the shared storage root
       // is not generally writable there; older versions keep the shared path.
       if (Build.VERSION.SDK_INT>29){
           filePath= mContext.getExternalFilesDir(null).getAbsolutePath()+"/hhxj/download/subscribe/";
       }else {
           filePath=Environment.getExternalStorageDirectory()+"/hhxj/download/subscribe/";
       }
        textTitle.setText("消息详情");
        ivShareAward.setVisibility(View.VISIBLE);
        iv_share_attention.setVisibility(View.VISIBLE);
        // initPush may have stored these values. When StringUtils.isNull reports true for both,
        // they are consumed: they are cleared so a later launch does not reuse them, then parsed
        // as integers.
        String pid1 = ChangeInfo.SUB_INFO_PID_MOB;
        String type1 = ChangeInfo.SUB_INFO_TYPE_MOB;
        if (StringUtils.isNull(pid1)&& StringUtils.isNull(type1)){
            ChangeInfo.SUB_INFO_PID_MOB = "";
            ChangeInfo.SUB_INFO_TYPE_MOB = "";
            pid = Integer.parseInt(pid1);
            isHideType = Integer.parseInt(type1);
        }else {
            // Otherwise pid and type come from the intent, defaulting to 0, and the header texts
            // passed along are shown until the response replaces them.
            pid = getIntent().getIntExtra("pid",0);
            isHideType = getIntent().getIntExtra("isHideType",0);
            String pname = getIntent().getStringExtra("pname");
            String registerDate = getIntent().getStringExtra("registerDate");
            String areaname = getIntent().getStringExtra("areaname");
            String noticeType = getIntent().getStringExtra("noticeType");

            // Each header text is chosen by the StringUtils.isNull result for its extra; paserJson
            // sets all four again from the server data.
            tv_title.setText(!StringUtils.isNull(pname)?"":pname);
            tv_type.setText(!StringUtils.isNull(noticeType)?"":noticeType);
            tv_area.setText(!StringUtils.isNull(areaname)?"":areaname);
            tv_time.setText(!StringUtils.isNull(registerDate)?"":registerDate);
        }
        // Type 0 hides the material table at once, before any response arrives; paserJson can hide
        // it again for other types when there are no brands.
        if (isHideType == 0){
            ll_material_table.setVisibility(View.GONE);
        }else {
            ll_material_table.setVisibility(View.VISIBLE);
        }
        // Each project gets its own folder. For example, pid 57 gives a path ending in
        // subscribe/57/. This must follow the final pid assignment.
        filePath = filePath+pid+"/";
        // These three calls are asynchronous and may finish in any order; script and webKey are
        // only read when the user shares.
        requestData();
        resetScript();
        requestWebKey();
    }

    @Override
    public void initListener() {
        // Position i indexes fList directly, because the attachment adapter is built over that
        // same list.
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // An empty list is skipped, so a tap that arrives before data is loaded does
               // nothing.
               if (fList!=null && fList.size()>0){
                   String fname = fList.get(i).getFileName();
                   fileType = fList.get(i).getFileType();
                   fileUrl = fList.get(i).getFileUrl();

                   // pdf and doc attachments take the same path. The index prefix keeps two
                   // attachments with the same name apart: index 2 named a/b.pdf becomes
                   // 2-a_b.pdf.
                   if ("pdf".equals(fileType)){
                       filePdfName = i+"-"+toLocalFileName(fname);
                       ifOpeningPermission(fileUrl);
                   }else if ("doc".equals(fileType)){
                       filePdfName = i+"-"+toLocalFileName(fname);
                       ifOpeningPermission(fileUrl);
                   }else if ("xml".equals(fileType)){
                       if (StringUtils.isNull(fileUrl)){
                           Intent webTool = new Intent(mContext,WebToolActivity.class);
                           webTool.putExtra("webInfo",fileUrl);
                           webTool.putExtra("fname",fname);
                           webTool.putExtra("xmlDoc","XMLDOC");
                           webTool.putExtra("xmlType",isHideType);
                           webTool.putExtra("pic","http://www.enquiry-site.example/hhxj/images/logo5.png");
                           webTool.putExtra("title",fname);
                           startActivity(webTool);
                       }
                   }else if ("xls".equals(fileType)){
                       if (StringUtils.isNull(fileUrl)){
                           Intent webTool = new Intent(mContext,WebToolActivity.class);
                           webTool.putExtra("webInfo",fileUrl);
                           webTool.putExtra("fname",fname);
                           webTool.putExtra("xmlDoc","XMLDOC");
                           webTool.putExtra("pic","http://www.enquiry-site.example/hhxj/images/logo5.png");
                           webTool.putExtra("title",fname);
                           startActivity(webTool);
                       }
                   }
               }
            }
        });
        //项目清单
        lv_project_listing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Project listing rows open in WebToolActivity the same way as xml attachments,
                // with the row taken from xmlListData at the tapped position.
                if (xmlListData!=null && xmlListData.size()>0){
                    String fname = xmlListData.get(i).getFileName();
                    String fUrl = xmlListData.get(i).getFileUrl();
                    if (StringUtils.isNull(fUrl)){
                        Intent webTool = new Intent(mContext,WebToolActivity.class);
                        webTool.putExtra("webInfo",fUrl);
                        webTool.putExtra("fname",fname);
                        webTool.putExtra("xmlDoc","XMLDOC");
                        webTool.putExtra("xmlType",isHideType);
                        webTool.putExtra("pic","http://www.enquiry-site.example/hhxj/images/logo5.png");
                        webTool.putExtra("title",fname);
                        startActivity(webTool);
                    }
                }
            }
        });
    }

    /**
     * 将附件名称转换为单一文件名，去除路径分隔符
     */
    private static String toLocalFileName(String name) {
        // A null name comes back as null, and the caller's concatenation then turns it into text
        // such as 2-null.
        if (name == null) {
            return null;
        }
        // Replacing both separator kinds keeps the file directly inside filePath. For example,
        // docs/plan.pdf becomes docs_plan.pdf.
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * 检查存储权限，已授权则打开或下载文件，否则申请权限
     * @param url
     */
    private void ifOpeningPermission(final String url) {
        // Both read and write must already be granted to continue. Otherwise an explanation dialog
        // is shown and permission is requested, and the tapped file is not opened; the user has to
        // tap it again once permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) { //权限已经都通过了，可以将程序继续打开了
            onLoadPictures(url);
        } else {                         //弹框提示用户手动打开
            privacyDialog = new PrivacyDialog(mContext,"位置权限使用说明：用于下载当前文件信息");
            privacyDialog.show();
            // Request code 222 must match the case in onRequestPermissionsResult, which dismisses
            // the explanation dialog.
            ActivityCompat.requestPermissions(SubscribeInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
        }
    }

    @OnClick({R.id.ll_black,R.id.iv_picture,R.id.tv_project_kb,R.id.tv_project_zb,R.id.tv_attention,R.id.iv_share_award,R.id.iv_share_attention
            ,R.id.tv_basic_open,R.id.tv_area,R.id.tv_open_brand,R.id.rl_one_share})
    public void onViewClicked(View view) {
        // The binder sends every annotated id here; the switch picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_share_award:
                // The top share asks MobLink for a scene id asynchronously and builds the link in
                // onResult. If requestWebKey has not answered yet, webKey is null and is appended
                // as the text null.
                HashMap<String, Object> hashMap = new HashMap<>();
                String userid = SpUtils.getSp(mContext, "userid");
                hashMap.put("recommendUserid",userid);
                hashMap.put("shareSource","28");//分享源
                hashMap.put("xmlDType",isHideType);//区分大小写数据
                hashMap.put("pid",pid);
                Scene scene = new Scene();
                scene.path = "subScriptInfoDetail";
                scene.params = hashMap;
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobid) {
                         webInfo = "https://h5.cc.bidding-info.example/subscriptNews/details?webKey="+webKey+"&mobid="+mobid+"&xmlType="+isHideType+"&userid="+SpUtils.getSp(mContext,"userid");
                        String title = "";
                        // The project name is used as the share title when StringUtils.isNull
                        // reports true for it; otherwise the app's share_title string resource is
                        // used.
                        if (StringUtils.isNull(pname)) {
                            title = pname;
                        }else {
                            title =   getResources().getString(R.string.share_title) ;
                        }

                        ShareItemBean bean = new ShareItemBean(title, webInfo,script);
                        final ShareItemDialog mShareItemDialog = new ShareItemDialog(mContext, bean);
                        mShareItemDialog.show();
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToast(mContext,"分享失败");
                    }
                });
                break;
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_picture:
                String titleName = tv_title.getText().toString().trim();
                Intent intent = new Intent(mContext,SubscribePictureActivity.class);
                intent.putExtra("titleName",titleName);
                intent.putExtra("pid",pid);
                startActivity(intent);
                break;
            case R.id.tv_attention://关注
                // ChangeInfo.SUB_IS_ATTENTION is set on every tap, whether the user follows or
                // unfollows.
                ChangeInfo.SUB_IS_ATTENTION = true;
                // The label and flag change as soon as the request is sent, without waiting for
                // the reply. A non-200 reply only shows its message and leaves the label as it is.
                if (isAttention){
                    tvAttention.setText("取消关注");
                    String url = "https://www.bidding-info.example/info-reptile/v2/biddingApp/saveBiddingProjectUserFocus";
                    requestAttention(url);
                }else {
                    tvAttention.setText(" + 关注");
                    String url = "https://www.bidding-info.example/info-reptile/v2/biddingApp/deleteBiddingProjectUserFocus";
                    requestAttention(url);
                }
                isAttention = !isAttention;
                break;
            case R.id.tv_basic_open://基本信息展开
                // The four section toggles below share one pattern: when the flag is true the list
                // is shown with an up arrow, otherwise it is hidden with a down arrow, and then
                // the flag flips.
                if (isHindBasic){
                    tvBasicOpen.setText("收起");
                    lv_gcgk.setVisibility(View.VISIBLE);
                    Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                    tvBasicOpen.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                }else {
                    tvBasicOpen.setText("查看全部");
                    lv_gcgk.setVisibility(View.GONE);
                    Drawable down = getResources().getDrawable(R.mipmap.sub_info_down);
                    tvBasicOpen.setCompoundDrawablesWithIntrinsicBounds(null,null,down,null);
                }
                isHindBasic = !isHindBasic;
                break;
            case R.id.tv_project_kb://开标成交
                if (isHindKb){
                    tvProjectKb.setText("收起");
                    lvXmkb.setVisibility(View.VISIBLE);
                    Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                    tvProjectKb.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                }else {
                    tvProjectKb.setText("查看全部");
                    lvXmkb.setVisibility(View.GONE);
                    Drawable down = getResources().getDrawable(R.mipmap.sub_info_down);
                    tvProjectKb.setCompoundDrawablesWithIntrinsicBounds(null,null,down,null);
                }
                isHindKb = !isHindKb;
                break;
            case R.id.tv_project_zb://中标信息
                if (isHindZb){
                    tvProjectZb.setText("收起");
                    lvXmZb.setVisibility(View.VISIBLE);
                    Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                    tvProjectZb.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                }else {
                    tvProjectZb.setText("查看全部");
                    lvXmZb.setVisibility(View.GONE);
                    Drawable down = getResources().getDrawable(R.mipmap.sub_info_down);
                    tvProjectZb.setCompoundDrawablesWithIntrinsicBounds(null,null,down,null);
                }
                isHindZb = !isHindZb;
                break;
            case R.id.tv_open_brand://品牌查看全部
                if (isHindBrand){
                    tv_open_brand.setText("收起");
                    ll_material_brand.setVisibility(View.VISIBLE);
                    Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                    tv_open_brand.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                }else {
                    tv_open_brand.setText("查看全部");
                    ll_material_brand.setVisibility(View.GONE);
                    Drawable down = getResources().getDrawable(R.mipmap.sub_info_down);
                    tv_open_brand.setCompoundDrawablesWithIntrinsicBounds(null,null,down,null);
                }
                isHindBrand = !isHindBrand;
                break;
            case R.id.iv_share_attention:
                Intent attentionIntent = new Intent(mContext,SubscribeAttentionActivity.class);
                startActivity(attentionIntent);
                break;
            case R.id.rl_one_share:
                // The bottom share copies the response's title and URL into script and webInfo.
                // script keeps that value afterwards, so a later top share sends this text in
                // place of the random script.
                script = bottomShareTitle;
                webInfo = bottomUrl;
                showShare();
                break;
        }
    }

    /**
     * 关注
     * @param urlRequest
     */
    private void requestAttention(final String urlRequest){
        // Follow and unfollow use the same form: pid, type and the stored loginId as the
        // Authorization header.
        PostRequest data = OkGo.post(urlRequest)
                .params("pid",pid)
                .params("type", isHideType)
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"));
        data.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    // Only a failure code is shown to the user. Success is silent, and network
                    // errors are ignored because onError is not overridden.
                    if (200 != code){
                        ToastAllUtils.toastCenter(mContext,message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void requestData(){
        // The loading dialog is shown before the request and dismissed in both onSuccess and
        // onError.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        // Type 0 requests the plain project data; any other type requests the endpoint that also
        // returns material brand data.
        String url = isHideType==0?"https://www.bidding-info.example/info-reptile/v2/biddingApp/getBiddingProjectByPid"
                :"https://www.bidding-info.example/info-reptile/biddingApp/getBiddingProjectMaterialBrandByPid";
        GetRequest data = OkGo.get(url)
                .params("pid", pid)
                .params("type", isHideType)
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"));
        data.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
              // The loading dialog is closed on every reply, but not once the activity is
              // finishing.
              if (!isFinishing()){
                  loadingDialog.dismiss();
              }
              // The body is parsed only when StringUtils.isNull reports true for it. Any exception
              // thrown while parsing or filling views is printed, and the sections keep their
              // current state.
              if (StringUtils.isNull(s)){
                  //解析
                  try {
                      paserJson(s);
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
              }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (!isFinishing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 解析数据
     * @param s
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        SubscribeInfoBean subscribeInfoBean = gson.fromJson(s,SubscribeInfoBean.class);
        if (subscribeInfoBean!=null){
            // A non-200 code returns before any view changes, so the intent placeholders stay on
            // screen.
            if (200 !=  subscribeInfoBean.getCode()){
                return;
            }
            SubscribeInfoBean.DataBean data = subscribeInfoBean.getData();
            if (data !=null){
                bottomShareTitle = data.getShareTitle();
                bottomUrl = data.getUrl();
                // The bottom share bar is shown only when StringUtils.isNull reports true for both
                // the title and the URL.
                if (StringUtils.isNull(bottomShareTitle) && StringUtils.isNull(bottomUrl)){
                    tv_share_info.setText(bottomShareTitle);
                    rl_one_share.setVisibility(View.VISIBLE);
                }else {
                    rl_one_share.setVisibility(View.GONE);
                }

                // The picture button appears only for a non-zero type with containpic equal to 1;
                // type 0 always hides it.
                if (isHideType!=0){
                    int containpic = data.getContainpic();
                    if (1 == containpic){
                        ivPicture.setVisibility(View.VISIBLE);
                    }else {
                        ivPicture.setVisibility(View.GONE);
                    }
                }else {
                    ivPicture.setVisibility(View.GONE);
                }

                // A focus value of 0 means not followed, so isAttention becomes true and the label
                // offers to follow.
                int focus = data.getFocus();
                if (focus == 0){
                    isAttention = true;
                    tvAttention.setText(" + 关注");
                }else {
                    isAttention = false;
                    tvAttention.setText("取消关注");
                }
                pname = data.getPname();
                tv_title.setText(pname);
                String  noticeType = data.getNoticeType();
                tv_type.setText(noticeType);
                int state = data.getState();
                // States 1 to 5 each choose a left icon for the type label; any other state leaves
                // whatever drawable the label already had.
                if (1 == (state)){
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.msg_bell);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }else if (2 == state){
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.msg_kb);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }else if (3 ==state){
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.msg_db);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }else if (4 ==state){
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.msg_zzzb);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }else if (5 ==state){
                    Drawable drawableLeft = getResources().getDrawable(R.mipmap.msg_ygs);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                }
                location = data.getLocation();
                tv_area.setText(data.getAreaname());
                tv_time.setText(data.getRegisterDate());
                //基本信息
                String paddress = data.getPaddress();

                // The project address is appended as an extra last row titled 项目地址 in the survey
                // list, changing the list object that the bean returned.
                List<SubscribeInfoBean.DataBean.SurveyListBean> surveyList = data.getSurveyList();
                if (surveyList !=null && surveyList.size()>0){
                    if (StringUtils.isNull(paddress)){
                        SubscribeInfoBean.DataBean.SurveyListBean tempList = new SubscribeInfoBean.DataBean.SurveyListBean();
                        tempList.setTitle("项目地址");
                        tempList.setContent(paddress);
                        surveyList.add(tempList);
                    }

                    llBasicMsg.setVisibility(View.VISIBLE);
                    //公告信息主要信息
                    if (2 != state && 3 != state){
                        isHindBasic = false;
                        isHindKb = true;
                        isHindZb = true;
                        tvBasicOpen.setText("收起");
                        lv_gcgk.setVisibility(View.VISIBLE);
                        Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                        tvBasicOpen.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                    }
                    SubProjectGkAdapter subProjectAdapter = new SubProjectGkAdapter(mContext,surveyList,location);
                    lv_gcgk.setAdapter(subProjectAdapter);
                    // Section lists get a 2-pixel divider in the color #9EB1CD; the opening and
                    // winning lists below use the same values.
                    lv_gcgk.setDivider(new ColorDrawable(Color.parseColor("#9EB1CD")));
                    lv_gcgk.setDividerHeight(2);
                }

                //开标成交
                List<SubscribeInfoBean.DataBean.OpenListBean> openList = data.getOpenList();
                if (openList != null &&  openList.size()>0){
                    llProjectKb.setVisibility(View.VISIBLE);
                    // The opening section is expanded only when state is 2 and the list is
                    // non-empty. If the list is empty, the flags keep their earlier values.
                    if (2 == state){
                        isHindKb = false;
                        isHindBasic = true;
                        isHindZb = true;
                        tvProjectKb.setText("收起");
                        lvXmkb.setVisibility(View.VISIBLE);
                        Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                        tvProjectKb.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                    }
                    SubProjectKbAdapter subProjectAdapter = new SubProjectKbAdapter(mContext,openList);
                    lvXmkb.setAdapter(subProjectAdapter);
                    lvXmkb.setDivider(new ColorDrawable(Color.parseColor("#9EB1CD")));
                    lvXmkb.setDividerHeight(2);
                }
                //中标信息
                List<SubscribeInfoBean.DataBean.WinningListBean> winningList = data.getWinningList();
                if (winningList != null &&  winningList.size()>0){
                    llProjectZb.setVisibility(View.VISIBLE);
                    if (3 == state){
                        isHindZb = false;
                        isHindKb = true;
                        isHindBasic = true;
                        tvProjectZb.setText("收起");
                        lvXmZb.setVisibility(View.VISIBLE);
                        Drawable up = getResources().getDrawable(R.mipmap.sub_info_up);
                        tvProjectZb.setCompoundDrawablesWithIntrinsicBounds(null,null,up,null);
                    }
                    SubProjectZbAdapter subProjectAdapter = new SubProjectZbAdapter(mContext,winningList);
                    lvXmZb.setAdapter(subProjectAdapter);
                    lvXmZb.setDivider(new ColorDrawable(Color.parseColor("#9EB1CD")));
                    lvXmZb.setDividerHeight(2);
                }
                //项目清单
                List<SubscribeInfoBean.DataBean.XmlListBean> xmlList = data.getXmlList();
                // The list is cleared and refilled in place, not replaced, because the listing
                // click listener reads it by position; fList below follows the same rule.
                xmlListData.clear();
                if (xmlList!=null && xmlList.size()>0){
                    xmlListData.addAll(xmlList);
                    // The listing section becomes visible only for a non-zero type, although its
                    // adapter is still set for type 0.
                    if (isHideType!=0){
                        ll_project_listing.setVisibility(View.VISIBLE);
                    }
                    SubscribeProjectListingAdapter xmlAdapter = new SubscribeProjectListingAdapter(mContext,xmlListData);
                    lv_project_listing.setAdapter(xmlAdapter);
                }else {
                    ll_project_listing.setVisibility(View.GONE);
                }

                //附件
                List<SubscribeInfoBean.DataBean.FileListBean> fileList = data.getFileList();
                fList.clear();
                if (fileList!=null && fileList.size()>0){
                    ll_project_file.setVisibility(View.VISIBLE);
                    fList.addAll(fileList);
                    SubscribeInfoAdapter subscribeInfoAdapter = new SubscribeInfoAdapter(mContext,fList);
                    lv_info.setAdapter(subscribeInfoAdapter);
                }else {
                    ll_project_file.setVisibility(View.GONE);
                }

                // Brand data is read only for a non-zero type. For type 0 the material table stays
                // as initData left it, which is hidden.
                if (isHideType!=0){
                    List<SubscribeInfoBean.DataBean.BrandListBean> brandList = data.getBrandList();
                    List<SubscribeInfoBean.DataBean.BrandSubscribeListBean> brandSubscribeList = data.getBrandSubscribeList();
                    List<String> brandNameList = data.getBrandNameList();
                    List<String> materialNameList = data.getMaterialNameList();
                    //品牌展示
                    if (brandList !=null && brandList.size()>0){
                        int Ln = 0;
                        // Subscribed brands become BrandListBean entries and are inserted at the
                        // front. Ln counts them for the adapter; for example, 2 subscribed entries
                        // and 5 brands give a list of 7 with Ln equal to 2.
                        if (brandSubscribeList != null && brandSubscribeList.size()>0){
                            Ln = brandSubscribeList.size();
                            List<SubscribeInfoBean.DataBean.BrandListBean> tempList = new ArrayList<>();
                            for (int i = 0;i<brandSubscribeList.size();i++){
                                SubscribeInfoBean.DataBean.BrandListBean brandListBean = new SubscribeInfoBean.DataBean.BrandListBean();
                                String materialName = brandSubscribeList.get(i).getMaterialName();
                                String brandName = brandSubscribeList.get(i).getBrandName();
                                brandListBean.setMaterialName(materialName);
                                brandListBean.setBrandName(brandName);
                                tempList.add(brandListBean);
                            }
                            brandList.addAll(0,tempList);
                        }
                        ll_material_table.setVisibility(View.VISIBLE);
                        SubscribeInfoMaterialAdapter materialAdapter = new SubscribeInfoMaterialAdapter(mContext, brandList,brandNameList,Ln,materialNameList);
                        lv_material_table.setAdapter(materialAdapter);
                    }else {
                        ll_material_table.setVisibility(View.GONE);
                        ll_material_brand.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 下载PDF文件 如果存在打开文件，否则下载
     */
    private void onLoadPictures(final String downloadURL) {
        // A null or empty URL does nothing, with no message to the user.
        if (downloadURL == null || downloadURL.equals("")) return;
        File file = new File(filePath+filePdfName);
        // A file already at this path is opened without being downloaded again. A pdf goes to
        // PdfDocWebActivity, and any other type goes to PdfUrlActivity with the title for the mail
        // subject.
        if (file!=null && file.exists()){
            if ("pdf".equals(fileType)){
                Intent intent = new Intent(mContext, PdfDocWebActivity.class);
                intent.putExtra("fileUrl", filePath);
                intent.putExtra("fileName", filePdfName);
                intent.putExtra("shareURL", fileUrl);
                startActivity(intent);
            }else {
                Intent pdf1 = new Intent(mContext, PdfUrlActivity.class);
                pdf1.putExtra("filePath", filePath);
                pdf1.putExtra("fileActivity", "SUBSCRIBEINFOACTIVITY");
                pdf1.putExtra("filename", filePdfName);
                pdf1.putExtra("fileUrl", fileUrl);
                pdf1.putExtra("fileType", fileType);
                pdf1.putExtra("emilTitle", tv_title.getText().toString());
                startActivity(pdf1);
            }
        }else {
            // The progress dialog is created on the main thread before the worker thread starts;
            // downLoadGet only queues the OkGo request, which then runs asynchronously.
            showDownloadDialog();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        downLoadGet(downloadURL);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext,"该文件无法下载!");
                    }
                }
            }).start();

        }
    }

    /**
     * 显示后台下载信息
     */
    public void showDownloadDialog(){
        // Each call inflates a new progress layout and points mProgress and textPro at it. Because
        // the dialog is cancelable, the user can close it while the download continues.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,5);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.now_download_progress,null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        textPro = (TextView) v.findViewById(R.id.text_progress);
        builder.setView(v);
        builder.setCancelable(true);
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
    }
    /**
     * 下载文件根据Url
     * @param downloadURL
     */
    private void downLoadGet(final String downloadURL){
        // The request is tagged with this activity, so OkGo can find it by that tag.
        GetRequest request = OkGo.get(downloadURL)
                .tag(this);
        // FileCallback writes to filePath plus filePdfName as they are at this moment, which are
        // the same folder and name that the open path later checks.
        request.execute(new FileCallback(filePath,filePdfName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                // Success is passed to mHandler, which opens the file from its handleMessage.
                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mDownloadDialog != null) {
                    mDownloadDialog.dismiss();
                }
                // A partial file is deleted, because onLoadPictures opens any existing file as if
                // it were complete.
                File file = new File(filePath + filePdfName);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                ToastAllUtils.toastCenter(mContext,"下载失败，打开浏览器下载");
                // As a fallback, the attachment URL is handed to whichever app handles ACTION_VIEW
                // for it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(downloadURL));
                startActivity(intent);
            }

            @Override
            public void downloadProgress(final long bytesWritten, final long totalSize, final float fProgress, final long networkSpeed) {
                super.downloadProgress(bytesWritten, totalSize, fProgress, networkSpeed);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // OkGo's fraction from 0 to 1 becomes a percent, and the cast truncates
                        // it. For example, 0.4273 gives 42.
                        progress = (int) (fProgress*100);
                        mProgress.setProgress(progress);
                        textPro.setText(progress+"%");
                    }
                });
            }
        });
    }
    /**
     * 下载进度更新与下载完成后打开文件
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    mProgress.setProgress(progress);
                    textPro.setText(progress+"%");
                    break;

                // After a finished download, the dialog is closed and the file is opened as in
                // onLoadPictures, but only pdf and doc types are handled; any other type stops
                // here.
                case DOWNLOAD_FINISH:
                    //取消下载对话框显示
                    if (mDownloadDialog != null) {
                        mDownloadDialog.dismiss();
                    }
                    File file = new File(filePath+filePdfName);
                    if (file!=null && file.exists()){
                        if ("pdf".equals(fileType)){
                            Intent intent = new Intent(mContext, PdfDocWebActivity.class);
                            intent.putExtra("fileUrl", filePath);
                            intent.putExtra("fileName", filePdfName);
                            intent.putExtra("shareURL", fileUrl);
                            startActivity(intent);
                        }else if ("doc".equals(fileType)){
                            Intent pdf1 = new Intent(mContext, PdfUrlActivity.class);
                            pdf1.putExtra("filePath", filePath);
                            pdf1.putExtra("fileActivity", "SUBSCRIBEINFOACTIVITY");
                            pdf1.putExtra("filename", filePdfName);
                            pdf1.putExtra("fileUrl", fileUrl);
                            pdf1.putExtra("fileType", fileType);
                            pdf1.putExtra("emilTitle", tv_title.getText().toString());
                            startActivity(pdf1);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 分享初始化
     */
    private void showShare() {
        // The share sheet uses the project name as its title and site, webInfo as every link
        // field, and script as both text and comment.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ（新浪微博不需要标题）
        oks.setTitle(pname);
        //titleUrl是标题的网络链接
        oks.setTitleUrl(webInfo);
        //text是分享文本，所有平台都需要这个字段
        oks.setText(script);
        oks.setImageUrl("http://www.bidding-info.example/hhxj/images/logo5.png");
        //url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(webInfo);
        //comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(script);
        //site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(pname);
        //siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(webInfo);

        // 按平台调整分享内容
         oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());

         // All three callbacks are empty, so the outcome of the share is not reported to the user.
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

    // 分享到朋友圈时以项目名称作为标题
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback{
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // Only the WechatMoments platform has its title replaced with the project name; other
            // platforms keep the values set in showShare.
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(pname);
            }
        }
    }
    /**
     * 获取随机分享话术
     *
     */
    private void resetScript(){
        // Fetches a random share text into script. A reply that fails to parse, or carries any
        // code other than 200, leaves script unchanged.
        String url = "https://www.bidding-info.example/info-admin/v1/share/features/getRandomScript";
        GetRequest data = OkGo.get(url)
                .params("shareFeaturesId",28);
        data.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (StringUtils.isNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (200 == code) {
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
     * 获取分享参数key
     */
    private void requestWebKey(){
        // Fetches the key used in the share link. optString returns an empty string when data is
        // missing, and errors are only printed.
        String url = "https://www.bidding-info.example/info-reptile/biddingApp/getShareParameterInfoKey";
        GetRequest data = OkGo.get(url)
                .params("pid", pid)
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"));
        data.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    webKey = jsonObject.optString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come first so that MobLink and initPush read the new intent. initData is
        // not called again here, so the screen keeps the project it already loaded.
        super.onNewIntent(intent);
        //如果要处理Intent中的数据，需要重新设置
        setIntent(intent);
        //处理MobLink传来的Intent
        MobLink.updateNewIntent(getIntent(), this);
        initPush();
        // These are cleared right after initPush may have set them, so the new push values are not
        // picked up by a later launch through ChangeInfo.
        ChangeInfo.SUB_INFO_PID_MOB = "";
        ChangeInfo.SUB_INFO_TYPE_MOB = "";
    }

    /**
     * 通知解析
     */
    private void initPush() {
        // Only the first payload item that has extMsg is used; the loop stops there.
        JSONArray pluginPushCustomData =  MobPushUtils.parseSchemePluginPushIntent(getIntent());
        if (pluginPushCustomData != null && pluginPushCustomData.length() > 0) {
            try {
                for (int i = 0; i < pluginPushCustomData.length(); i++) {
                    JSONObject pluginPushitem =  pluginPushCustomData.getJSONObject(i);
                    if (pluginPushitem != null && pluginPushitem.has("extMsg")) {
                        String result = pluginPushitem.optString("extMsg");
                        JSONObject jsonObject = new JSONObject(result);
                        String pid1 = jsonObject.optString("pid");
                        String type1 = jsonObject.optString("type");
                        // pid and type are taken, and also stored in ChangeInfo for initData, only
                        // when StringUtils.isNull reports true for the value.
                        if (StringUtils.isNull(pid1)){
                            ChangeInfo.SUB_INFO_PID_MOB = pid1;
                            pid = Integer.parseInt(pid1);
                        }
                        if (StringUtils.isNull(type1)){
                            ChangeInfo.SUB_INFO_TYPE_MOB = type1;
                            isHideType = Integer.parseInt(type1);
                        }
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Restored MobLink scenes are not handled here; the project comes from initPush or initData.
     */
    @Override
    public void onReturnSceneData(Scene scene) {

    }

    /**
     * 跳转到已安装的地图应用，未安装时打开应用商店
     *
     */
    private void startOtherMap() {
        // Checks three map apps by package name in a fixed order, and the first one installed
        // receives the coordinates as a URI. If none is installed, the app store page is opened.
        Uri uri;
        Intent intent = new Intent();
        if (StringUtils.isAvilible(mContext, "com.baidu.BaiduMap")){//传入指定应用包名
            // Only this first app's URI takes coordinates converted by StringUtils.bdEncrypt. The
            // locals lat and lon shadow the fields here, while the other branches use the fields
            // as they are.
            Map<String, Float> gpsToGoogle = StringUtils.bdEncrypt(Double.valueOf(lat), Double.valueOf(lng));
            Float lat = gpsToGoogle.get("lat");
            Float lon = gpsToGoogle.get("lon");
            StringBuffer stringBuffer = new StringBuffer()
                    .append("baidumap://map/geocoder?location=")
                    .append(lat).append(",").append(lon)
                    .append("&src=").append("andr.baidu.openAPIdemo");
            intent.setData(Uri.parse(stringBuffer.toString()));
        }else if(StringUtils.isAvilible(mContext, "com.autonavi.minimap")){//传入指定应用包名
            StringBuffer stringBuffer = new StringBuffer()
                    .append("amapuri://route/plan/?")
                    .append("sid=")
                    .append("&dlat=").append(lat)
                    .append("&dlon=").append(lng)
                    .append("&dev=0&t=0");
            intent.setData(Uri.parse(stringBuffer.toString()));
        }else if (StringUtils.isAvilible(mContext, "com.google.android.apps.maps")){//传入指定应用包名
            StringBuffer stringBuffer = new StringBuffer()
                    .append("google.navigation:q=")
                    .append(lat).append(",").append(lng)
                    .append("&mode=d");
            intent.setData(Uri.parse(stringBuffer.toString()));
        }else {
            //没安装 并跳转到应用商店
            ToastAllUtils.toastCenter(mContext,"您尚未安装地图");
            // The intent is replaced by a plain ACTION_VIEW intent for the store URI, so the empty
            // intent built above is not used.
            uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            intent = new Intent(Intent.ACTION_VIEW,uri);
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 222, which ifOpeningPermission sends, is handled, and it only closes
        // the explanation dialog whether or not permission was granted.
        switch (requestCode) {
            case 222: {
                if (privacyDialog!=null){
                    privacyDialog.dismiss();
                }
            }
        }
    }
}

/*
 * Shows one job posting passed in through the launching intent and lets the user apply with one of
 * their resumes, add or remove it as a favourite, dial the contact, share a link or open driving
 * directions. The user id from preferences, the posting id and publisher id from the bean, and the
 * favourite flag are fields shared between the click handler and the asynchronous server
 * callbacks. The resume list and the favourite flag start empty or false and are filled only when
 * their requests answer, so taps made before that see those starting values. View binding must
 * happen before initData, which writes to the bound views.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyResumeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ApplyForDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitInfoActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_work_ads)
    TextView tvWorkAds;
    @BindView(R.id.tv_work_demand)
    TextView tvWorkDemand;
    @BindView(R.id.tv_rname)
    TextView tvRname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_company_profile)
    TextView tvCompanyProfile;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_apply_for)
    TextView tvApplyFor;
    @BindView(R.id.ll_apply_for)
    LinearLayout llApplyFor;
    @BindView(R.id.tv_zwxz)
    TextView tvZwxz;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_num_peo)
    TextView tvNumPeo;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;

    /**
     * Set to this activity in onCreate so the anonymous callbacks and dialogs can use a context
     * without qualifying the outer instance.
     */
    private Context mContext;
    /**
     * Reused by getLatlon for whichever intent it launches; the dial flow builds its own local
     * intent instead.
     */
    private Intent intent;
    /**
     * Logged-in user id read from preferences; empty or null is treated as logged out, which
     * blocks favourites and applying.
     */
    private String userid;
    /**
     * Contact phone from the bean; the call button only opens its dialog when this is non-null and
     * non-empty.
     */
    private String rtelephone;
    /**
     * Posting id from the bean; stays 0 when no bean was passed, and is still sent in every
     * request and the share link.
     */
    private int rid;
    /**
     * Publisher's user id, compared with userid to stop users applying to their own posting.
     */
    private String uid;
    /**
     * Read from the intent extras, with fixed defaults when the extra is absent.
     */
    private double latitude2;

    private double longitude2;

    private RecruitBean.RecruitListBean recruitListBean;
    /**
     * Filled by paserJson after requestAllResume answers; the apply tap reads it, so it is empty
     * until that response arrives.
     */
    private List<MyResumeBean.ResumeListBean> resumeLists = new ArrayList<>();
    /**
     * Whether this posting is currently a favourite; false until inquireCollect answers, so an
     * early tap takes the add path.
     */
    private boolean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_info);

        // Must run before initData, because initData writes to the injected views and they are
        // null until bound.
        ButterKnife.bind(this);

        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        this.textTitle.setText("岗位详情");

        // May be empty or null when nobody is logged in; every later check tests both cases.
        userid = SpUtils.getSp(mContext, "userid");

        latitude2 = getIntent().getDoubleExtra("latitude", 30.286317);
        longitude2 = getIntent().getDoubleExtra("longitude", 120.152885);
        LogUtils.i("longitude", latitude2 + "经纬" + longitude2);
        // The extra can be missing; then the views keep their layout text and rid and uid keep
        // their defaults.
        recruitListBean = (RecruitBean.RecruitListBean)
                getIntent().getSerializableExtra("recruitListBean");
        if (recruitListBean != null) {
            rid = recruitListBean.getRid();
            uid = recruitListBean.getUid();

            tvWorkName.setText(recruitListBean.getRwork());
            tvMoney.setText(recruitListBean.getRmoney());
            // Area parts are joined with no separator, so "A" and "B" display as "AB".
            tvLocation.setText(recruitListBean.getAname() + recruitListBean.getAreaname());
            tvExperience.setText(recruitListBean.getRworkyear());
            tvEducation.setText(recruitListBean.getReducation());
            tvCompanyName.setText(recruitListBean.getRcompany());
            tvWorkAds.setText(recruitListBean.getRinfoaddress());
            tvZwxz.setText("职位性质:" + recruitListBean.getRnature());
            tvSex.setText("性别:" + recruitListBean.getRsex());
            tvNumPeo.setText("招聘人数:" + recruitListBean.getRrecruitnumb());
            tvWorkDemand.setText(recruitListBean.getRworkdemand());
            tvRname.setText(recruitListBean.getRname());
            rtelephone = recruitListBean.getRtelephone();
            tvPhone.setText(rtelephone);
            tvCompanyProfile.setText(recruitListBean.getRcompanyintro());
        }

        // Runs whether or not the user is logged in, sending userid exactly as read.
        requestAllResume();
        // The favourite state is only queried for a logged-in user; otherwise result stays false.
        if (!"".equals(userid) && userid != null) {
            inquireCollect(userid);
        }
    }



    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_apply_for, R.id.tv_work_ads, R.id.ll_black,
            R.id.ll_collect, R.id.iv_call, R.id.ll_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_work_ads:


                // The destination handed to the map app is the trimmed company name currently
                // shown, not the work address text.
                getLatlon(tvCompanyName.getText().toString().trim());

                break;
            case R.id.ll_collect:
                if ("".equals(userid) || userid == null) {
                    ToastAllUtils.toastCenter(mContext, "你还未登录哦！");
                    return;
                }
                // The cached flag chooses the request: true removes the favourite, false adds it;
                // each callback then flips the flag.
                if (result) {

                    canaleCollect();
                } else {

                    addCollect();
                }
                break;
            case R.id.iv_call:
                // With no phone number the tap does nothing; otherwise the user confirms before
                // the dialer opens.
                if (rtelephone != null && !"".equals(rtelephone)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确认要拨打" + rtelephone + "吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL only opens the dialer with the number filled in, so the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + rtelephone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    });
                    builder.show();
                }

                break;
            case R.id.ll_apply_for:
                if ("".equals(userid) || userid == null) {
                    ToastAllUtils.toastCenter(mContext, "你还未登录哦！");
                    return;
                }
                // Reached only with a non-empty userid; a null uid makes equals return false,
                // letting the apply flow continue.
                if (userid.equals(uid)) {
                    ToastAllUtils.toastCenter(mContext, "不能投递自己发布的信息哦！");
                    return;
                }
                // Size 0 covers both a user with no resumes and a resume response that has not
                // arrived yet.
                if (resumeLists.size() > 0) {
                    new ApplyForDialog(mContext, resumeLists, new ApplyForDialog.ApplyDiaCallbackListener() {
                        @Override
                        public void onCommit(int mid) {
                            // A mid of 0 is taken as no resume chosen, and no request is sent.
                            if (mid != 0) {
                                requestApplyFor(mid);
                            }
                        }
                    }).show();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请先创建简历！");
                }

                break;
            case R.id.ll_share:
                String companyName = tvCompanyName.getText().toString().trim();
                String work = tvWorkName.getText().toString().trim();
                // The shared link carries only rid, so a posting opened without a bean shares
                // rid=0.
                String url = "http://www.app-server.example/hhxj/advisory_shareRecruit?rid=" + rid;
                showShare(url, work, companyName);
                break;
        }
    }

    /**
     * Loads the first page of up to 50 of the user's resumes; tag(this) ties the request to this
     * activity in OkGo's tag-based request tracking, and only the success path is handled.
     */
    private void requestAllResume() {
        OkGo.post("https://www.app-server.example/hhxj/advisory_findAllResume")
                .tag(this)

                .params("startNo", 1)
                .params("pageLength", 50)
                .params("makeResumeBean.uid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Blank bodies are ignored, and any parse failure is printed, leaving
                        // resumeLists as it was.
                        if (!"".equals(s) && s != null) {
                            try {
                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * Clears before adding so each response replaces the list instead of appending; a null parsed
     * bean leaves it empty.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        MyResumeBean resumeBean = gson.fromJson(s, MyResumeBean.class);
        resumeLists.clear();
        if (resumeBean != null) {
            if (resumeBean.getResumeList().size() > 0) {
                resumeLists.addAll(resumeBean.getResumeList());
            }
        }
    }

    /**
     * Sends the posting, the chosen resume and the user; the server's message is toasted whether
     * its result is true or false.
     */
    private void requestApplyFor(int mid) {
        OkGo.post("https://www.app-server.example/hhxj/advisory_applyForResume")
                .tag(this)
                .params("issueResumeBean.rid", rid)
                .params("issueResumeBean.mid", mid)
                .params("issueResumeBean.uid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!"".equals(s) && s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                String mesage = jsonObject.optString("message");
                                if (result) {
                                    ToastAllUtils.toastCenter(mContext, mesage);
                                } else {
                                    ToastAllUtils.toastCenter(mContext, mesage);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the user id from preferences again for the request and sets both the shared result
     * flag and the favourite icon from the response's result value.
     */
    private void inquireCollect(String uid) {
        OkGo.post("https://www.app-server.example/hhxj/phone_isCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.zpid", rid)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("检查收藏:", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Written to the field, not a local, so the next favourite tap picks
                            // remove or add from it.
                            result = jsonObject.optBoolean("result");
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

    /**
     * Once the response body parses as JSON, the flag is set false and the empty icon shown,
     * whatever its result value; only a transport error shows the failure toast.
     */
    private void canaleCollect() {
        OkGo.post("https://www.app-server.example/hhxj/phone_delCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.zpid", rid)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("取消收藏成功", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            // Qualified because the local result declared just above shadows the
                            // field.
                            RecruitInfoActivity.this.result = false;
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

    /**
     * Mirrors canaleCollect with an extra fixed type value of 8; a parseable response sets the
     * flag true and shows the filled icon.
     */
    private void addCollect() {
        OkGo.post("https://www.app-server.example/hhxj/phone_addCollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.zpid", rid)
                .params("collectionq.type", 8)
                .params("token", ApiUrlInfo.TOKEN_URL)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("收藏成功", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            // The field is set from the request outcome, not from the local result
                            // read from the response.
                            RecruitInfoActivity.this.result = true;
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
     * The job title becomes the share title, and "title-content" is both text and comment, so
     * "Cook" and "Acme" give "Cook-Acme"; the share URL also serves as title link and site link.
     */
    private void showShare(String url, String title, String content) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(title + "-" + content);
        oks.setImageUrl("http://www.app-images.example/hhxj/images/logo5.png");
        // A bundled bitmap is passed alongside the remote image URL, so the share has an image
        // from either source.
        Bitmap enableLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);
        oks.setImageData(enableLogo);
        oks.setUrl(url);
        oks.setComment(title + "-" + content);
        oks.setSite("示例站点");
        oks.setSiteUrl(url);
        oks.show(this);
    }

    /**
     * Checks whether the map app is installed by its package name; if so opens a
     * driving-directions URI to the given address, otherwise toasts and opens that app's store
     * page through the market scheme.
     */
    private void getLatlon(String address) {
        if (StringUtils.isAvilible(mContext, "com.baidu.BaiduMap")) {

            intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + address + "&mode=driving"));
            startActivity(intent);
        } else {
            ToastAllUtils.toastCenter(mContext, "您尚未安装百度地图");
            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}

/*
 * Renders a personal-centre screen from login values saved in SharedPreferences (read through
 * SpUtils), then fills in badges, balances, red-packet text and member state from a series of OkGo
 * HTTP requests whose callbacks write straight into ButterKnife-bound views. onCreateView binds
 * the views and runs initData once; onResume and onHiddenChanged repeat parts of that loading so
 * the screen refreshes whenever it comes back into view. One onClick handler routes every tappable
 * row to an activity, a confirmation dialog, a share sheet or the version check, gating profile,
 * member and enquiry entries on the stored userid and review fields. Some results are also written
 * into static fields of ChangeInfo and ApiUrlInfo, which other screens can read.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AboutUsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterCollectActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterEnquiryActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterFootActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.CenterSettingActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ChangePasswordActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ConsultMineActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ExhibitionRoomActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FeedbackActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.IntegralActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.LogoutActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberGiveActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MineBalanceActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PayCardActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PersonalDataActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PtFeekActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ReadAgreementActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RedBagManageActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeAttentionActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeCenterActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SupplierActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SystemMsgActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.WaitForActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.HHZJAppVersionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HeartenBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MemberInfoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MineBalanceBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.CacheUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogoutUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.UpdateAPPDialog;
import com.meldabex.hhenquiry.enquiryapp.views.CircleImageView;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every helper and callback below uses mContext and the bound views, so none of them may run
 * before onCreateView has bound the layout.
 */
public class MineFragment extends Fragment {


    /**
     * ButterKnife injects these fields in onCreateView; each id must exist in fragment_mine, and
     * every field stays null until that bind call.
     */
    @BindView(R.id.iv_center_photo)
    CircleImageView ivCenterPhoto;
    @BindView(R.id.rl_my_balance)
    RelativeLayout rl_my_balance;

    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.rl_pay_card)
    RelativeLayout rl_pay_card;

    @BindView(R.id.rl_center_room)
    RelativeLayout rlCenterRoom;
    @BindView(R.id.rl_center_enquiry)
    RelativeLayout rlCenterEnquiry;
    @BindView(R.id.rl_center_collect)
    RelativeLayout rlCenterCollect;
    @BindView(R.id.rl_center_foot)
    RelativeLayout rlCenterFoot;
    @BindView(R.id.rl_center_integral)
    RelativeLayout rlCenterIntegral;
    @BindView(R.id.rl_center_setting)
    RelativeLayout rlCenterSetting;
    @BindView(R.id.rl_change_psd)
    RelativeLayout rlChangePsd;
    @BindView(R.id.rl_red_bag)
    RelativeLayout rlRedBag;
    @BindView(R.id.rl_tack_pictures)
    RelativeLayout rlTackPictures;
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.rl_center_attention)
    RelativeLayout rl_center_attention;
    /**
     * Unread price-message count; it is added to feedMsg for the feedback badge and, when feedMsg
     * is zero, decides whether the feedback screen gets the msgPrice extra.
     */
    private int priceMsg = 0;
    /**
     * Unread feedback count written by requestMsgData; it drives both the feedback badge and how
     * onClick opens the feedback rows.
     */
    private int feedMsg = 0;

    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.tv_redbag_info)
    TextView tvRedbagInfo;
    @BindView(R.id.tv_integral_info)
    TextView tvIntegralInfo;
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Taken from getContext() in onCreateView and reused by every request, dialog and preference
     * read afterwards.
     */
    private Context mContext;
    @BindView(R.id.tv_tack_pictures)
    TextView tvTackPictures;

    @BindView(R.id.tv_cache)
    TextView tvCache;
    /**
     * Built in initData and reused by the cache-clearing dialog to show its loading and success
     * states, so that dialog relies on initData having run.
     */
    private PromptDialog promptDialog;
    @BindView(R.id.ll_feedback_num)
    LinearLayout llFeedbackNum;
    @BindView(R.id.tv_feedback_num)
    TextView tvFeedbackNum;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    /**
     * Share message chosen by whichever recommend row was tapped; showShare copies it into the
     * share content and ShareContentCustomizeDemo reads it again when a platform is picked.
     */
    private String recMsg;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_hhzj_msg)
    TextView tvHhzjMsg;
    @BindView(R.id.tv_hhzj_msg_num)
    TextView tvHhzjMsgNum;
    @BindView(R.id.ll_hhzj_msg_num)
    LinearLayout llHhzjMsgNum;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    private boolean mIsHasStarted = false;
    @BindView(R.id.rl_privacy)
    RelativeLayout rl_privacy;
    /**
     * Copied from preferences in initData and sent as login parameters by GetUserData; onClick
     * reads its own fresh usertype instead of this field.
     */
    private String usertype, username, password;
    @BindView(R.id.rl_center_msg)
    RelativeLayout rlCenterMsg;
    @BindView(R.id.rl_center_subscribe)
    RelativeLayout rl_center_subscribe;
    @BindView(R.id.rl_center_member)
    RelativeLayout rlCenterMember;
    @BindView(R.id.tv_zt_collect)
    TextView tvZtCollect;
    @BindView(R.id.tv_zt_foot)
    TextView tvZtFoot;
    @BindView(R.id.tv_zt_room)
    TextView tvZtRoom;
    @BindView(R.id.rl_rkkb)
    RelativeLayout rl_rkkb;
    @BindView(R.id.vw_rkkb)
    View vw_rkkb;
    @BindView(R.id.rl_member_card)
    RelativeLayout rl_member_card;
    @BindView(R.id.rl_logout)
    RelativeLayout rl_logout;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    private final String TAG = "MINEFRAGMENT";
    @BindView(R.id.ll_msg_number)
    LinearLayout llMsgNumber;
    @BindView(R.id.tv_msg_number)
    TextView tvMsgNumber;
    @BindView(R.id.rl_hhzj_pt)
    RelativeLayout rlHhzjPt;
    @BindView(R.id.tv_hhzj_msg_ts)
    TextView tvHhzjMsgTs;
    @BindView(R.id.view_hhzj_pt)
    View viewHhzjPt;
    @BindView(R.id.tv_pay_card)
    TextView tv_pay_card;
    @BindView(R.id.tv_gywm)
    TextView tv_gywm;
    @BindView(R.id.tv_tjhy)
    TextView tv_tjhy;
    @BindView(R.id.tv_tjurl)
    TextView tv_tjurl;
    @BindView(R.id.rl_recommend_url)
    RelativeLayout rlRecommendUrl;
    @BindView(R.id.tv_bbgx)
    TextView tv_bbgx;
    @BindView(R.id.tv_hbgl)
    TextView tv_hbgl;
    @BindView(R.id.tv_grzl)
    TextView tv_grzl;
    @BindView(R.id.tv_xgmm)
    TextView tv_xgmm;
    @BindView(R.id.tv_yjfk)
    TextView tv_yjfk;
    @BindView(R.id.tv_yqpj)
    TextView tv_yqpj;
    @BindView(R.id.tv_rkkb)
    TextView tv_rkkb;
    @BindView(R.id.tv_total_balance)
    TextView tv_total_balance;
    @BindView(R.id.ll_supVIP)
    LinearLayout llSupVIP;
    @BindView(R.id.tv_center_integral)
    TextView tvCenterIntegral;
    @BindView(R.id.tv_center_subscribe)
    TextView tv_center_subscribe;
    @BindView(R.id.tv_qchc)
    TextView tv_qchc;
    @BindView(R.id.tv_center_enquiry)
    TextView tvCenterEnquiry;
    @BindView(R.id.tv_center_collect)
    TextView tvCenterCollect;
    @BindView(R.id.tv_center_foot)
    TextView tvCenterFoot;
    @BindView(R.id.tv_center_room)
    TextView tvCenterRoom;
    @BindView(R.id.tv_center_member)
    TextView tvCenterMember;
    @BindView(R.id.tv_center_msg)
    TextView tvCenterMsg;
    @BindView(R.id.tv_center_set)
    TextView tvCenterSet;
    @BindView(R.id.sv_view)
    ScrollView sv_view;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;

    /**
     * Shared between loadUpgradeInfo, which shows it while the system permission prompt is open,
     * and onRequestPermissionsResult, which dismisses it for request code 102.
     */
    private PrivacyDialog privacyDialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mContext = getContext();
        // Binding must come before initData, since initData writes into bound views immediately.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public void initData() {
        // INVISIBLE rather than GONE hides llBlack while keeping its space, so the title bar
        // layout does not shift.
        llBlack.setVisibility(View.INVISIBLE);
        textTitle.setText("个人中心");
        //从SharedPreferences中取存储的登录信息
        String truename = SpUtils.getSp(mContext, "truename");
        String headurl = SpUtils.getSp(mContext, "headurl");
        usertype = SpUtils.getSp(mContext, "usertype");
        String company = SpUtils.getSp(mContext, "company");
        username = SpUtils.getSp(mContext, "username");
        password = SpUtils.getSp(mContext, "password");
        // Starts the vendor check right away; its callback only toggles the rl_rkkb row and its
        // divider and does not depend on the rest of initData.
        getIsVendor();
        // A usertype of "1" shows the company name and the exhibition-room entry and hides the
        // collect and foot rows; any other value, including empty, shows the real name and hides
        // the room entry, leaving collect and foot at their layout visibility.
        if (!TextUtils.isEmpty(usertype) && "1".equals(usertype)) {
            // An empty company keeps whatever default text the layout gives the name view.
            if (!TextUtils.isEmpty(company)) {
                tvCenterName.setText(company);
            }
            rlCenterRoom.setVisibility(View.VISIBLE);
            tvCenterRoom.setVisibility(View.VISIBLE);
            rlCenterCollect.setVisibility(View.GONE);
            tvCenterCollect.setVisibility(View.GONE);
            rlCenterFoot.setVisibility(View.GONE);
            tvCenterFoot.setVisibility(View.GONE);
        } else {
            // Same rule for the real name: only a non-empty value replaces the layout text.
            if (!TextUtils.isEmpty(truename)) {
                tvCenterName.setText(truename);
            }
            rlCenterRoom.setVisibility(View.GONE);
            tvCenterRoom.setVisibility(View.GONE);
        }
        //头像处理
        if (!TextUtils.isEmpty(headurl)) {
            // headurl holds a path that is appended to the server base address; if Picasso cannot
            // load it, the bundled bg_photo_new image is shown instead.
            Picasso.with(mContext).load("http://www.enquiry.example/app" + headurl)
                    .error(R.mipmap.bg_photo_new)
                    .into(ivCenterPhoto);
        } else {
            // With no stored avatar path, the bundled default image is loaded so a recycled view
            // never keeps an older picture.
            Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        }


        // The three user-specific requests run only when a userid is stored; each callback updates
        // its own views, so the order in which they finish does not matter.
        String userid = SpUtils.getSp(mContext, "userid");
        if (!"".equals(userid)) {
            showServiceContent(userid);
            requestMsgData(userid);
            verifyMember(userid);
        }
        // The prompt dialog is configured once here and kept in the field for the cache dialog to
        // reuse.
        promptDialog = new PromptDialog(getActivity());
        promptDialog.getDefaultBuilder().touchAble(true).round(3).loadingDuration(3000);
        // Shows the installed app's version name from StringUtils, independent of any network
        // call.
        String localVersionName = StringUtils.getLocalVersionName(mContext);
        tvCode.setText(String.valueOf(localVersionName));

        // Cache size is read synchronously, while member visibility is requested for every user,
        // since that endpoint takes no user parameter.
        changeCacheText();
        requestMember();

    }

    /**
     * Logs in again with the username, password and usertype copied in initData and refreshes the
     * header from the returned onlineUser object; the request is tagged with this fragment.
     */
    public void GetUserData() {
        PostRequest postRequest = OkGo.post("https://www.enquiry.example/app/phone_login")
                .tag(this)
                .params("userInfo.username", username)
                .params("userInfo.password", password)
                .params("userInfo.usertype", usertype)
                .params("flag", "ANDROID");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // An empty body is ignored, so the header keeps its current content.
                if (!"".equals(body) && body != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        boolean result = jsonObject.optBoolean("result");
                        String token = jsonObject.optString("token");
                        // A non-empty token is stored in the static ApiUrlInfo.TOKEN_URL even when
                        // result is false; requestHearten and requestData later send that value as
                        // their token parameter.
                        if (!TextUtils.isEmpty(token)) {
                            ApiUrlInfo.TOKEN_URL = token;
                        }
                        // A true result stores qq, phone and createdate in preferences and
                        // refreshes avatar and name; a false result opens NewLoginActivity.
                        if (result) {
                            JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                            String qq = onlineUser.optString("qq");
                            SpUtils.setSp(mContext, "qq", qq);
                            String headurl = onlineUser.optString("headurl");
                            String createdate = onlineUser.optString("createdate");
                            String linkman = onlineUser.optString("linkman");
                            String phone = onlineUser.optString("phone");
                            SpUtils.setSp(mContext, "phone", phone);
                            SpUtils.setSp(mContext, "createdate", createdate);
                            // The avatar follows the same rule as initData, adding a placeholder
                            // shown while the image loads.
                            if (!"".equals(headurl) && headurl != null && !TextUtils.isEmpty(headurl)) {
                                Picasso.with(mContext).load("http://www.enquiry.example/app" + headurl)
                                        .placeholder(R.mipmap.bg_photo_new)
                                        .error(R.mipmap.bg_photo_new)
                                        .into(ivCenterPhoto);
                            } else {
                                Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
                            }
                            // optString yields an empty string when linkman is absent, so the name
                            // view is then cleared rather than left unchanged.
                            tvCenterName.setText("" + linkman);
                        } else {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Every listed id is wired to this single handler; a row and its text label usually share one
     * case so tapping either does the same thing, and an id listed here without a case does
     * nothing.
     */
    @OnClick({R.id.rl_evaluate, R.id.rl_about_us, R.id.rl_cache, R.id.rl_change_psd, R.id.rl_red_bag, R.id.rl_tack_pictures, R.id.rl_center_room, R.id.rl_center_collect,
            R.id.rl_center_foot, R.id.rl_center_setting, R.id.rl_feedback, R.id.rl_version, R.id.rl_recommend, R.id.rl_center_msg, R.id.rl_member_card,
            R.id.rl_center_attention, R.id.rl_center_subscribe, R.id.tv_center_subscribe
            , R.id.tv_center_set, R.id.rl_center_member
            , R.id.rl_personal_data, R.id.rl_privacy, R.id.btn_exit_login, R.id.tv_center_integral,
            R.id.tv_center_member, R.id.tv_center_msg, R.id.tv_zt_room, R.id.tv_zt_collect, R.id.tv_zt_foot, R.id.rl_center_integral
            , R.id.rl_hhzj_pt, R.id.rl_my_balance, R.id.rl_pay_card, R.id.rl_logout, R.id.rl_recommend_url, R.id.rl_rkkb, R.id.tv_hbgl, R.id.tv_qchc,
            R.id.tv_grzl, R.id.tv_yjfk, R.id.tv_xgmm, R.id.tv_rkkb, R.id.tv_pay_card, R.id.tv_gywm, R.id.tv_tjhy, R.id.tv_tjurl, R.id.tv_bbgx, R.id.tv_yqpj,
            R.id.iv_center_photo, R.id.ll_supVIP, R.id.rl_center_enquiry, R.id.tv_center_enquiry
    })
    public void onClick(View view) {
        // Login and review state is re-read from preferences on every tap, so it reflects logins
        // or logouts since initData; this local usertype shadows the field of the same name.
        String usertype = SpUtils.getSp(mContext, "usertype");
        String userid = SpUtils.getSp(mContext, "userid");
        String checks = SpUtils.getSp(mContext, "checks");
        String checkdata = SpUtils.getSp(mContext, "checkdata");
        // Cases that share a body are stacked, so each switch branch covers both the row and its
        // label.
        switch (view.getId()) {
            case R.id.tv_rkkb:
            case R.id.rl_rkkb:
                // Opens NewWebActivity with a fixed page title and address passed in the titleName
                // and webUrl extras.
                Intent intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("titleName", "入库看板");
                intent.putExtra("webUrl", "https://h5.cc.enquiry.example/InboundSignage");
                startActivity(intent);
                break;
            case R.id.rl_hhzj_pt:
                //进入平台
                startActivity(new Intent(mContext, PtFeekActivity.class));
                break;
            case R.id.rl_change_psd:
            case R.id.tv_xgmm:
                //修改密码
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;
            case R.id.rl_center_integral:
            case R.id.tv_center_integral:
                //进入积分页面
                startActivity(new Intent(mContext, IntegralActivity.class));
                break;
            case R.id.rl_my_balance:
                startActivity(new Intent(mContext, MineBalanceActivity.class));
                break;
            case R.id.tv_qchc:
            case R.id.rl_cache:
                // Clearing runs only after the user confirms. The success message and refreshed
                // size depend solely on CacheUtil.clearAllCache returning true; clearWebViewCache
                // catches its own errors, so it never stops that step.
                new CurrencyDialog(mContext, "确定要清空所有缓存数据？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        promptDialog.showLoading("正在清除缓存");
                        boolean success = CacheUtil.clearAllCache(mContext);
                        clearWebViewCache();
                        if (success) {
                            promptDialog.showSuccess("已成功清除缓存");
                            changeCacheText();
                        }
                    }
                }).show();
                break;
            case R.id.rl_center_room:
            case R.id.tv_zt_room:
                startActivity(new Intent(mContext, ExhibitionRoomActivity.class));
                break;
            case R.id.rl_center_collect:
            case R.id.tv_zt_collect:
                startActivity(new Intent(mContext, CenterCollectActivity.class));
                break;
            case R.id.rl_center_foot:
            case R.id.tv_zt_foot:
                startActivity(new Intent(mContext, CenterFootActivity.class));
                break;
            case R.id.rl_red_bag:
            case R.id.tv_hbgl:
                startActivity(new Intent(mContext, RedBagManageActivity.class));
                break;
            // Profile routing, shared with the avatar and rl_personal_data: no userid prompts for
            // login; checkdata "0" sends usertype "0" to NewDataActivity with the hqyzActivity
            // extra and other types to SupplierActivity with the wiatfor extra; any other or empty
            // checkdata opens PersonalDataActivity.
            case R.id.tv_grzl:
                // Both an empty and a null userid count as logged out.
                if (!"".equals(userid) && userid != null) {
                    if (!TextUtils.isEmpty(checkdata)) {
                        if ("0".equals(checkdata)) {
                            if ("0".equals(usertype)) {
                                Intent intent0 = new Intent(mContext, NewDataActivity.class);
                                intent0.putExtra("hqyzActivity", "HQYZACTIVITY");
                                startActivity(intent0);
                            } else {
                                Intent intent0 = new Intent(mContext, SupplierActivity.class);
                                intent0.putExtra("wiatfor", "wiatFor");
                                startActivity(intent0);
                            }
                        } else {
                            startActivity(new Intent(mContext, PersonalDataActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, PersonalDataActivity.class));
                    }
                } else {
                    // Confirming the prompt opens NewLoginActivity; cancelling leaves the user on
                    // this screen.
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.rl_feedback:
            case R.id.tv_yjfk:
                // Feedback has priority over price messages: feedMsg 2 with priceMsg 5 opens the
                // plain feedback screen, feedMsg 0 with priceMsg 5 adds the msgPrice extra, and
                // both zero opens the plain screen.
                if (feedMsg > 0) {
                    startActivity(new Intent(mContext, FeedbackActicity.class));
                } else if (priceMsg > 0) {
                    Intent intentFeed = new Intent(mContext, FeedbackActicity.class);
                    intentFeed.putExtra("msgPrice", "msgPrice");
                    startActivity(intentFeed);
                } else {
                    startActivity(new Intent(mContext, FeedbackActicity.class));
                }
                break;
            case R.id.rl_evaluate:
            case R.id.tv_yqpj:
                // Sends the stored userid even when it is empty; the server response alone decides
                // whether a HeartenDialog or a toast appears.
                requestHearten(userid);
                break;
            // Tapping the avatar uses exactly the same checkdata and usertype routing as tv_grzl.
            case R.id.iv_center_photo:
                if (!"".equals(userid) && userid != null) {
                    if (!TextUtils.isEmpty(checkdata)) {
                        if ("0".equals(checkdata)) {
                            if ("0".equals(usertype)) {
                                Intent intent0 = new Intent(mContext, NewDataActivity.class);
                                intent0.putExtra("hqyzActivity", "HQYZACTIVITY");
                                startActivity(intent0);
                            } else {
                                Intent intent0 = new Intent(mContext, SupplierActivity.class);
                                intent0.putExtra("wiatfor", "wiatFor");
                                startActivity(intent0);
                            }
                        } else {
                            startActivity(new Intent(mContext, PersonalDataActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, PersonalDataActivity.class));
                    }
                } else {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            // Same three-level routing as tv_grzl and the avatar: login state, then checkdata,
            // then usertype.
            case R.id.rl_personal_data:
                //进入个人资料
                if (!"".equals(userid) && userid != null) {
                    if (!TextUtils.isEmpty(checkdata)) {
                        if ("0".equals(checkdata)) {
                            if ("0".equals(usertype)) {
                                Intent intent0 = new Intent(mContext, NewDataActivity.class);
                                intent0.putExtra("hqyzActivity", "HQYZACTIVITY");
                                startActivity(intent0);
                            } else {
                                Intent intent0 = new Intent(mContext, SupplierActivity.class);
                                intent0.putExtra("wiatfor", "wiatFor");
                                startActivity(intent0);
                            }
                        } else {
                            startActivity(new Intent(mContext, PersonalDataActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, PersonalDataActivity.class));
                    }
                } else {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.ll_supVIP:
                startActivity(new Intent(mContext, MemberActivity.class));
                break;
            case R.id.rl_center_subscribe:
            case R.id.tv_center_subscribe:
                startActivity(new Intent(mContext, SubscribeCenterActivity.class));
                break;
            case R.id.rl_privacy:
                // The privacy extra tells ReadAgreementActivity which agreement to show; the value
                // is the same fixed string as the key.
                Intent intent1 = new Intent(mContext, ReadAgreementActivity.class);
                intent1.putExtra("privacy", "privacy");
                startActivity(intent1);
                break;
            case R.id.rl_center_setting:
            case R.id.tv_center_set:
                startActivity(new Intent(mContext, CenterSettingActivity.class));
                break;
            // recMsg must be assigned before showShare, because showShare copies it into text and
            // comment and the customize callback reads it again at share time.
            case R.id.rl_recommend_url:
            case R.id.tv_tjurl:
                recMsg = "造价人好助手，赶紧打开看看！";
                showShare("www.enquiry.example");
                break;
            // Same share flow with a different message and target address.
            case R.id.rl_recommend:
            case R.id.tv_tjhy:
                recMsg = "造价人好助手，赶快下载！";
                showShare("https://appgallery.huawei.com/app/YOUR_APP_ID?sharePrepath=ag&locale=zh_CN&source=appshare&subsource=YOUR_APP_ID&shareTo=weixin&shareFrom=appmarket");
                break;
            case R.id.rl_version:
            case R.id.tv_bbgx:
                // Goes through the storage permission check before the update request.
                loadUpgradeInfo();
                break;
            case R.id.rl_center_attention:
                LogUtils.i("BuildConfig", "http://www.enquiry.example/app/");
                // Resets the static ChangeInfo.SUB_IS_ATTENTION flag before
                // SubscribeAttentionActivity is started.
                ChangeInfo.SUB_IS_ATTENTION = false;
                startActivity(new Intent(mContext, SubscribeAttentionActivity.class));
                break;
            case R.id.rl_center_member:
            case R.id.tv_center_member:
                // Member routing by the checks value: "4" or "3" opens the data screen for the
                // usertype with the wiatfor extra, "0" opens WaitForActivity, and "1" or any other
                // value, including empty, opens MemberActivity; for example checks "2" opens
                // MemberActivity.
                if (!"".equals(userid) && userid != null) {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {
                            Intent intent0 = new Intent(mContext, NewDataActivity.class);
                            intent0.putExtra("wiatfor", "wiatFor");
                            startActivity(intent0);
                        } else {
                            Intent intent0 = new Intent(mContext, SupplierActivity.class);
                            intent0.putExtra("wiatfor", "wiatFor");
                            startActivity(intent0);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, MemberActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MemberActivity.class));
                    }
                } else {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.rl_tack_pictures:
            case R.id.tv_tack_pictures:
            case R.id.rl_center_enquiry:
            case R.id.tv_center_enquiry:
                //随手拍、询价单: 同个人中心的登录与审核判断
                if (!"".equals(userid) && userid != null) {
                    // enquiry is true only for the two enquiry ids; the picture ids reuse the same
                    // checks but open ConsultMineActivity with the ACTIVITY extra.
                    boolean enquiry = view.getId() == R.id.rl_center_enquiry || view.getId() == R.id.tv_center_enquiry;
                    // Unlike the member case, a checks value outside "0", "1", "3" and "4" starts
                    // nothing here; for example, checks "2" or an empty value leaves the tap
                    // without effect.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        Intent intent0 = new Intent(mContext, "0".equals(usertype) ? NewDataActivity.class : SupplierActivity.class);
                        intent0.putExtra("wiatfor", "wiatFor");
                        startActivity(intent0);
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        Intent intent0 = new Intent(mContext, enquiry ? CenterEnquiryActivity.class : ConsultMineActivity.class);
                        if (!enquiry) {
                            intent0.putExtra("ACTIVITY", "ConsultCircleActivity");
                        }
                        startActivity(intent0);
                    }
                } else {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                }
                break;
            case R.id.rl_member_card:
                startActivity(new Intent(mContext, MemberGiveActivity.class));
                break;
            case R.id.rl_center_msg:
            case R.id.tv_center_msg:
                startActivity(new Intent(mContext, SystemMsgActivity.class));
                break;
            case R.id.btn_exit_login:
                // Logout order matters: loginId is read and handed to LogoutUtils.clearHeader
                // before SpUtils.deletSp wipes preferences, and only then does the login screen
                // open.
                new CurrencyDialog(mContext, "您确定要退出吗!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        LogoutUtils.clearHeader(SpUtils.getSp(mContext, "loginId"));
                        SpUtils.deletSp(mContext);
                        startActivity(new Intent(mContext, NewLoginActivity.class));
                    }
                }).show();
                break;
            case R.id.rl_logout:
                //注销账号
                startActivity(new Intent(mContext, LogoutActivity.class));
                break;
            case R.id.rl_pay_card:
            case R.id.tv_pay_card:
                //充值
                startActivity(new Intent(mContext, PayCardActivity.class));
                break;
            case R.id.tv_gywm:
            case R.id.rl_about_us:
                //关于我们
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
        }
    }

    /**
     * Runs when a FragmentTransaction hides or shows this fragment, which does not trigger
     * onResume. It recomputes ChangeInfo.vipaid, refreshes one part of the screen depending on the
     * direction, and always resets the attention flag and re-checks vendor status.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String proid = SpUtils.getSp(getContext(), "proid");
        // When StringUtils.isNull(proid) returns true, proid is parsed with Integer.parseInt, so
        // it must then hold an integer string; otherwise vipaid gets the fixed value 974.
        if (StringUtils.isNull(proid)) {
            ChangeInfo.vipaid = Integer.parseInt(proid);
        } else {
            ChangeInfo.vipaid = 974;
        }
        // Hiding refreshes the cached-size text; showing again re-requests member visibility so
        // the member row matches the server.
        if (hidden) {
            changeCacheText();
        } else {
            requestMember();
        }

        ChangeInfo.SUB_ATTENTION_BIDDING = false;
        LogUtils.i("TAG", "onHiddenChanged");
        // The vendor check runs on both hide and show, so the rl_rkkb row follows the latest
        // server answer.
        getIsVendor();
    }

    /**
     * 请求余额
     */
    private void requestBalance() {
        // Balance query authorised by the stored loginId and asking for page 1 with size 2; only
        // data.balance is used, so a balance of "12.5" is shown as "12.5元".
        GetRequest stringGetRequest = OkGo.get("https://www.enquiry.example/info-admin/userBalance/query")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("page", 1)
                .params("size", 2);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                LogUtils.i("MINEFRAGMENT", "" + body);
                // The body is parsed only on the branch where StringUtils.isNull(body) is true;
                // any Gson or getter failure is caught and leaves tv_total_balance unchanged.
                if (StringUtils.isNull(body)) {
                    try {
                        MineBalanceBean mineBalanceBean = new Gson().fromJson(body, MineBalanceBean.class);
                        if (mineBalanceBean != null) {
                            MineBalanceBean.DataBean data = mineBalanceBean.getData();
                            if (data != null) {
                                // The same isNull check guards the balance field, so a value
                                // failing it keeps the previous text.
                                if (StringUtils.isNull(data.getBalance())) {
                                    tv_total_balance.setText(data.getBalance() + "元");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Fetches the VIP offer lists and uses only whether they are empty: they decide the member
     * row, the member icon and the llSupVIP banner, plus the static ChangeInfo.IS_BIDDER_OPEN
     * flag.
     */
    private void requestMember() {
        OkGo.get("https://www.enquiry.example/app/phone_vipInfo")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            MemberInfoBean memberInfoBean = new Gson().fromJson(body, MemberInfoBean.class);
                            if (memberInfoBean != null) {
                                List<MemberInfoBean.CostListBean> costList = memberInfoBean.getCostList();
                                List<MemberInfoBean.SupplierListBean> supplierList = memberInfoBean.getSupplierList();
                                List<MemberInfoBean.BidderListBean> bidderList = memberInfoBean.getBidderList();
                                // The member views show if any of the three lists has entries; for
                                // example one cost entry with empty supplier and bidder lists
                                // still shows them.
                                if (costList != null && costList.size() != 0
                                        || supplierList != null && supplierList.size() != 0
                                        || bidderList != null && bidderList.size() != 0) {
                                    rlCenterMember.setVisibility(View.VISIBLE);
                                    ivMember.setVisibility(View.VISIBLE);
                                    llSupVIP.setVisibility(View.VISIBLE);
                                } else {
                                    rlCenterMember.setVisibility(View.GONE);
                                    ivMember.setVisibility(View.GONE);
                                    llSupVIP.setVisibility(View.GONE);
                                }
                                // IS_BIDDER_OPEN ignores costList, so the same example with one
                                // cost entry and no supplier or bidder entries sets it to false.
                                if (supplierList != null && supplierList.size() > 0 || bidderList != null && bidderList.size() > 0) {
                                    ChangeInfo.IS_BIDDER_OPEN = true;
                                } else {
                                    ChangeInfo.IS_BIDDER_OPEN = false;
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Refreshes what may change while another screen is open: the avatar, the stored points, and,
     * when a userid is stored, unread counts, red packets, service row and both balances.
     */
    @Override
    public void onResume() {
        super.onResume();
        //头像处理
        String headurl = SpUtils.getSp(mContext, "headurl");
        // Same avatar rule as initData, so a new avatar saved by the profile screen appears on
        // return.
        if (!TextUtils.isEmpty(headurl)) {
            Picasso.with(mContext).load("http://www.enquiry.example/app" + headurl)
                    .error(R.mipmap.bg_photo_new)
                    .into(ivCenterPhoto);
        } else {
            Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        }


        // The stored integral must be an integer string for parseInt; "25" shows as "25积分", while
        // "0", a negative number or an empty value shows the zero-points prompt.
        String integral = SpUtils.getSp(mContext, "integral");
        if (!TextUtils.isEmpty(integral)) {
            if (Integer.parseInt(integral) > 0) {
                tvIntegralInfo.setText(integral + "积分");
            } else {
                tvIntegralInfo.setText("0" + "积分，我要挣取积分");
            }
        } else {
            tvIntegralInfo.setText("0" + "积分，我要挣取积分");
        }

        // Only a non-empty userid triggers the five user-specific requests; they run independently
        // and each callback updates its own views.
        String userid = SpUtils.getSp(mContext, "userid");
        if (!"".equals(userid)) {
            requestMsgData(userid);
            requestData(userid);
            showServiceContent(userid);
            requestTotalMoney();
            requestBalance();
        }
    }

    /**
     * 获取消息标记数
     */
    private void requestMsgData(String userId) {
        // Unread-count request authorised by the stored loginId and tagged with this fragment; it
        // only updates feedMsg and the feedback badge.
        GetRequest getRequest = OkGo.get("https://www.enquiry.example/info-admin/v1/message/getUnReadMessageCount")
                .tag(this)
                .params("userId", userId)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // The body is parsed only on the branch where StringUtils.isNull(body) is true.
                if (StringUtils.isNull(body)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // getInt throws when code is missing, which the catch below only logs. For
                        // code 200 the badge shows feedMsg + priceMsg, for example "3" for three
                        // feedback messages and zero price messages, and it is hidden whenever
                        // feedMsg is 0.
                        if (200 == jsonObject.getInt("code")) {
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            feedMsg = dataObj.optInt("feedBackCount");
                            if (feedMsg > 0) {
                                llFeedbackNum.setVisibility(View.VISIBLE);
                                tvFeedbackNum.setText((feedMsg + priceMsg) + "");
                            } else {
                                llFeedbackNum.setVisibility(View.GONE);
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
     * 改变缓存显示
     */
    private void changeCacheText() {
        // Size text comes from CacheUtil.getTotalCacheSize; any exception is logged and the
        // previous text stays.
        try {
            String totalCacheSize = CacheUtil.getTotalCacheSize(mContext);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取评价信息
     */
    private void requestHearten(String userId) {
        // Posts the userid, the fixed eapptype 4 and the shared token from ApiUrlInfo.TOKEN_URL;
        // the reply decides whether the evaluation dialog appears.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry.example/app/phone_getEvaluateInfo")
                .tag(this)
                .params("userid", userId)
                .params("eapptype", 4)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (body != null) {
                    try {
                        HeartenBean heartenBean = new Gson().fromJson(body, HeartenBean.class);
                        if (heartenBean != null) {
                            // Only the first list entry matters: its eid is passed to
                            // HeartenDialog; an empty list shows a toast, and a missing list does
                            // nothing.
                            if (heartenBean.getList() != null) {
                                if (heartenBean.getList().size() > 0) {
                                    HeartenBean.ListBean listBean = heartenBean.getList().get(0);
                                    listBean.getEsumday();
                                    listBean.getEtype();
                                    listBean.getEmodifytime();
                                    int eid = listBean.getEid();
                                    HeartenDialog heartenDialog = new HeartenDialog(mContext, eid);
                                    heartenDialog.show();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "很期待与你见面哦！");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds a ShareSDK OnekeyShare sheet for the given address with recMsg as text and comment, a
     * remote logo as image address and the bundled sharelogo bitmap as image data, then shows it.
     */
    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle("易询价");
// titleUrl是标题的网络链接
        oks.setTitleUrl(url);
// text是分享文本
        oks.setText(recMsg);
        // A fixed remote logo address is used for platforms that share by image URL.
        final String imgurl = "http://www.enquiry-share.example/app/images/logo5.png";
// imageUrl是图片的网络地址
        oks.setImageUrl(imgurl);
// imageData是本地图片
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
// url是分享链接
            oks.setUrl(url);
// comment是对这条分享的评论
            oks.setComment(recMsg);
// site是分享此内容的网站名称
            oks.setSite("易询价");
// siteUrl是分享此内容的网站地址
            oks.setSiteUrl(url);

// 启动分享GUI
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        // show uses mContext, so the sheet must be opened while the fragment is attached.
        oks.show(mContext);
    }

    /**
     * Inner, non-static class so it can read the fragment's current recMsg when the user picks a
     * platform.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // For WechatMoments only, the share title is replaced by the message text; every other
            // platform keeps the title set in showShare.
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(recMsg);
            }
        }
    }

    /**
     * On Android 6.0 and above, both storage permissions must be granted before the update
     * request; otherwise an explanatory PrivacyDialog is shown and both permissions are requested
     * with code 102. Older versions go straight to the request.
     */
    private void loadUpgradeInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each check is turned into 1 or 0, so a missing permission in either variable sends
            // the flow to the prompt.
            int grantedA = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
            int grantedB = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
            if (grantedA == 0 || grantedB == 0) {
                privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于储存文件等场景");
                privacyDialog.show();
                // The array order, READ then WRITE, fixes grantResults indices 0 and 1 in
                // onRequestPermissionsResult, and 102 must match the code checked there.
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        102);
            } else {
                requestDownloadAPP();
            }
        } else {
            requestDownloadAPP();
        }
    }

    /**
     * Handles only request code 102; the explanatory dialog is dismissed before the results are
     * read, whatever the outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 102) {
            if (null != privacyDialog) {
                privacyDialog.dismiss();
            }
            // 请求被中断时结果数组为空
            if (grantResults.length < 2) {
                return;
            }
            // Only when both permissions are granted does the update request run; any denial ends
            // the flow with no further action.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestDownloadAPP();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (grantResults[1] == PackageManager.PERMISSION_DENIED) {

                }
            }
        }
    }

    /**
     * 获取版本更新信息
     */
    private void requestDownloadAPP() {
        // Fetches the download list without parameters; any exception from paserJson, such as a
        // body Gson cannot map, becomes a failure toast.
        OkGo.get("https://www.enquiry.example/app/phone_downloadApp")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // An empty body gives no feedback at all, neither a dialog nor a toast.
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                paserJson(body);
                            } catch (Exception e) {
                                ToastAllUtils.toastCenter(mContext, "小助手查不到啦！");
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Inspects only the first entry of downloadzoneList; its dname must equal the fixed product
     * name exactly, otherwise the "already latest" toast is shown.
     */
    private void paserJson(String body) {
        HHZJAppVersionBean hhzjAppVersionBean = new Gson().fromJson(body, HHZJAppVersionBean.class);
        if (hhzjAppVersionBean != null) {
            if (hhzjAppVersionBean.getDownloadzoneList() != null) {
                // An empty or missing list shows nothing.
                if (hhzjAppVersionBean.getDownloadzoneList().size() > 0) {
                    if ("行行造价APP安卓版".equals(hhzjAppVersionBean.getDownloadzoneList().get(0).getDname())) {
                        // Versions are compared for string equality, not order: a server "2.1.0"
                        // against a local "2.0.9" opens UpdateAPPDialog, and so would any other
                        // difference; equal strings show the "already latest" toast.
                        if (!hhzjAppVersionBean.getDownloadzoneList().get(0)
                                .getApp_version().equals(StringUtils.getVersion(mContext))) {
                            UpdateAPPDialog dialog = new UpdateAPPDialog(mContext);
                            dialog.setDownloadInfo(hhzjAppVersionBean.getDownloadzoneList().get(0));
                            dialog.show();
                        } else {
                            ToastAllUtils.toastCenter(mContext, "已经是最新版了哦！");
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, "已经是最新版了哦！");
                    }
                }
            }
        }
    }

    /**
     * 清理webview缓存
     */
    public void clearWebViewCache() {
        // Deletes the two WebView databases, then two internal cache directories through
        // deleteFile and two download folders on external storage through
        // FileUtils.deleteDirWihtFile; each directory is touched only if it exists.
        try {
            //清理Webview缓存数据库
            mContext.deleteDatabase("webview.db");
            mContext.deleteDatabase("webviewCache.db");
            //WebView 缓存文件
            File appCacheDir = new File(mContext.getFilesDir().getAbsolutePath() + "webcache/");
            File webviewCacheDir = new File(mContext.getCacheDir().getAbsolutePath() + "/webviewCache");
            File webview = new File(Environment.getExternalStorageDirectory() + "/hhxj/download/subscribe/");
            File webviewBid = new File(Environment.getExternalStorageDirectory() + "/hhxj/download/zbwj/");
            //删除webview 缓存目录
            if (webviewCacheDir.exists()) {
                // deleteFile recurses so that nested files are removed before their directory.
                this.deleteFile(webviewCacheDir);
            }
            //删除webview 缓存 缓存目录
            if (appCacheDir.exists()) {
                this.deleteFile(appCacheDir);
            }
            //删除订阅缓存
            if (webview.exists()) {
                FileUtils.deleteDirWihtFile(webview);
            }
            //删除投标文件缓存
            if (webviewBid.exists()) {
                FileUtils.deleteDirWihtFile(webviewBid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 递归删除 文件/文件夹
     *
     * @param file
     */
    public void deleteFile(File file) {
        // Depth-first removal: for a directory, each child returned by listFiles is deleted before
        // the directory itself; the boolean results of delete are not checked.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    this.deleteFile(files[i]);
                }
            }
            // For a directory this runs after its children are gone, since File.delete only
            // removes empty directories.
            file.delete();
        }
    }

    /**
     * 获取我的红包
     */
    private void requestData(String userId) {
        // Asks for the first page of five red-packet records for the user, sending the shared
        // token; only the total count and the first record's end date are used.
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry.example/app/redpacketlog_myAllRedpacketlogList")
                .tag(this)
                .params("startNo", 1)
                .params("pageLength", 5)
                .params("userid", userId)
                .params("token", ApiUrlInfo.TOKEN_URL);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // A null body is skipped; parsing exceptions from paserBody are caught and only
                // logged.
                if (body != null) {
                    try {
                        paserBody(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A non-empty list shows the server's iTotalDisplayRecords count plus text from
     * StringUtils.getShiXiaoTimeMinus2 for the first record's redenddate against the current time;
     * for example a total of 3 gives "3个现金红包，" followed by that helper's text. A missing or empty
     * list shows the no-packet message.
     */
    private void paserBody(String body) {
        RedBagManageBean redBagManageBean = new Gson().fromJson(body, RedBagManageBean.class);
        if (redBagManageBean != null) {
            if (redBagManageBean.getData() != null && redBagManageBean.getData().size() > 0) {
                String redenddate = redBagManageBean.getData().get(0).getRedenddate();
                tvRedbagInfo.setText(redBagManageBean.getiTotalDisplayRecords()
                        + "个现金红包，" + StringUtils.getShiXiaoTimeMinus2(redenddate, StringUtils.getTime()));
            } else {
                tvRedbagInfo.setText("还没红包呢！");
            }
        } else {
            tvRedbagInfo.setText("还没红包呢！");
        }
    }

    /**
     * 查询余额
     */
    private void requestTotalMoney() {
        // Posts the stored userid and shows totalMoney after StringUtils.subZeroAndDot formats it;
        // for example 50.0 is passed as the string "50.0".
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry.example/app/vipcharge_getTotalMoney")
                .params("userid", SpUtils.getSp(mContext, "userid"));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject object = new JSONObject(body);
                        // getDouble throws when totalMoney is absent or not numeric; the catch
                        // only logs it, so tvCardInfo keeps its old text.
                        double totalMoney = object.getDouble("totalMoney");
                        tvCardInfo.setText("储值卡余额为" + StringUtils.subZeroAndDot(totalMoney + "") + "元");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 获取未读消息数
     */
    private void requestMsgNum() {
        // Called only from showServiceContent when the user has a service row; a positive count
        // shows the number badge and the hint, and zero or a missing count hides both.
        OkGo.get("https://www.enquiry.example/app/sys_getMessageNum")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (!TextUtils.isEmpty(body)) {
                            try {
                                JSONObject object = new JSONObject(body);
                                int count = object.optInt("count");
                                if (count > 0) {
                                    llHhzjMsgNum.setVisibility(View.VISIBLE);
                                    tvHhzjMsgNum.setText(count + "");
                                    tvHhzjMsgTs.setVisibility(View.VISIBLE);
                                } else {
                                    llHhzjMsgNum.setVisibility(View.GONE);
                                    tvHhzjMsgTs.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Decides whether the service row and its divider appear; service greater than 0 shows them
     * and chains requestMsgNum, while 0 or a missing field hides them without that request.
     */
    private void showServiceContent(String userId) {
        PostRequest stringPostRequest = OkGo.post("https://www.enquiry.example/app/phone_getIsService")
                .params("userid", userId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        int service = jsonObject.optInt("service");
                        if (service > 0) {
                            viewHhzjPt.setVisibility(View.VISIBLE);
                            rlHhzjPt.setVisibility(View.VISIBLE);
                            requestMsgNum();
                        } else {
                            viewHhzjPt.setVisibility(View.GONE);
                            rlHhzjPt.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 验证会员状态
     */
    private void verifyMember(String userId) {
        // Posts the userid for member verification; a body passing StringUtils.isNull goes to
        // pserVerifyVip, and network errors are only logged.
        PostRequest postRequest = OkGo.post("https://www.enquiry.example/app/phone_YanzhenVipNew")
                .tag(this)
                .params("userId", userId);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (StringUtils.isNull(body)) {
                    try {
                        pserVerifyVip(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The super call keeps the callback's default error handling before the exception is
            // printed.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
            }
        });
    }

    /**
     * A missing minviplog selects the center_member icon, any present value the member icon; only
     * the icon changes, while its visibility is left to requestMember.
     */
    private void pserVerifyVip(String body) {
        VerifyNewVipBean newVipBean = new Gson().fromJson(body, VerifyNewVipBean.class);
        if (newVipBean != null) {
            if (newVipBean.getMinviplog() == null) {
                ivMember.setImageResource(R.mipmap.center_member);
            } else {
                ivMember.setImageResource(R.mipmap.member);
            }
        }
    }

    /**
     * Vendor check authorised by the stored loginId; only code 200 changes anything, with data 1
     * showing the rl_rkkb row and divider and any other data hiding them.
     */
    private void getIsVendor() {
        GetRequest stringGetRequest = OkGo.get("https://www.enquiry.example/info-admin/brand/project/getIsVendor")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                LogUtils.i("MINEFRAGMENT", "" + body);
                if (StringUtils.isNull(body)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // Any other code, or a body the JSON parser rejects, leaves the row's
                        // visibility as it was.
                        if (200 == jsonObject.optInt("code")) {
                            if (1 == jsonObject.optInt("data")) {
                                rl_rkkb.setVisibility(View.VISIBLE);
                                vw_rkkb.setVisibility(View.VISIBLE);
                            } else {
                                rl_rkkb.setVisibility(View.GONE);
                                vw_rkkb.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs the SecVerify pre-verification and records the outcome in the static
     * ChangeInfo.IS_PREVERIFY_DONE: true on completion, false on failure.
     */
    private void preVerify() {
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                //预取号成功
                ChangeInfo.IS_PREVERIFY_DONE = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                //预取号失败
                //错误信息
                ChangeInfo.IS_PREVERIFY_DONE = false;
                // The log text always carries the error code and message; the cause's message is
                // appended only when a cause exists and its message is non-empty.
                String errorMsg = null;
                Throwable innerThrowable = e.getCause();
                if (innerThrowable != null) {
                    errorMsg = innerThrowable.getMessage();
                }
                String text = "错误码: " + e.getCode() + "\n错误信息: " + e.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    text += "\n详细信息: " + errorMsg;
                }
                LogUtils.i("preVerify", text);
            }
        });
    }

}

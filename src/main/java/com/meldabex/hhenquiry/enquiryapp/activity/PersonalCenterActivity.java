/*
 * Drives the user's personal-center screen: it shows profile, unread-message counts, red-packet,
 * card-balance and cache figures, and routes taps on its rows to other activities. onCreate binds
 * the views, then initData fills them from values stored through SpUtils and starts the first
 * server requests; onResume refreshes the avatar and points and repeats the count requests. Each
 * OkGo callback parses its JSON reply and updates only its own views. The feedMsg and priceMsg
 * fields carry the counts from requestMsgData to the feedback click, and recMsg carries the share
 * text from onClick to showShare and ShareContentCustomizeDemo. Upgrade checks go through a
 * storage-permission step keyed by request code 102 before the download-info request.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.meldabex.hhenquiry.enquiryapp.bean.HHZJAppVersionBean;
import com.meldabex.hhenquiry.enquiryapp.bean.HeartenBean;
import com.meldabex.hhenquiry.enquiryapp.bean.RedBagManageBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.CacheUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.UpdateAPPDialog;
import com.meldabex.hhenquiry.enquiryapp.views.CircleImageView;
import com.meldabex.hhenquiry.enquiryapp.views.HeartenDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCenterActivity extends BaseActivity {
    /**
     * Views are injected by ButterKnife.bind in onCreate, so none of these may be touched before
     * that call. Most menu entries have both an rl_ row and a tv_ label, and onClick handles each
     * pair as one case.
     */
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_center_set)
    TextView tvCenterSet;
    @BindView(R.id.rl_personal_data)
    RelativeLayout rlPersonalData;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.iv_center_photo)
    CircleImageView ivCenterPhoto;
    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.tv_center_member)
    TextView tvCenterMember;
    @BindView(R.id.tv_member_info)
    TextView tvMemberInfo;
    @BindView(R.id.rl_center_member)
    RelativeLayout rlCenterMember;
    @BindView(R.id.tv_center_enquiry)
    TextView tvCenterEnquiry;
    @BindView(R.id.rl_center_enquiry)
    RelativeLayout rlCenterEnquiry;
    @BindView(R.id.tv_center_msg)
    TextView tvCenterMsg;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.rl_center_msg)
    RelativeLayout rlCenterMsg;
    @BindView(R.id.tv_center_foot)
    TextView tvCenterFoot;
    @BindView(R.id.rl_center_foot)
    RelativeLayout rlCenterFoot;
    @BindView(R.id.tv_center_collect)
    TextView tvCenterCollect;
    @BindView(R.id.rl_center_collect)
    RelativeLayout rlCenterCollect;
    @BindView(R.id.tv_center_room)
    TextView tvCenterRoom;
    @BindView(R.id.rl_center_room)
    RelativeLayout rlCenterRoom;
    @BindView(R.id.tv_center_integral)
    TextView tvCenterIntegral;
    @BindView(R.id.tv_integral_info)
    TextView tvIntegralInfo;
    @BindView(R.id.rl_center_integral)
    RelativeLayout rlCenterIntegral;
    @BindView(R.id.rl_center_setting)
    RelativeLayout rlCenterSetting;
    @BindView(R.id.rl_red_bag)
    RelativeLayout rlRedBag;
    @BindView(R.id.tv_redbag_info)
    TextView tvRedbagInfo;
    @BindView(R.id.rl_change_psd)
    RelativeLayout rlChangePsd;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_tack_pictures)
    RelativeLayout rlTackPictures;
    @BindView(R.id.tv_tack_pictures)
    TextView tvTackPictures;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.ll_msg_number)
    LinearLayout llMsgNumber;
    @BindView(R.id.ll_feedback_num)
    LinearLayout llFeedbackNum;
    @BindView(R.id.tv_msg_number)
    TextView tvMsgNumber;
    @BindView(R.id.tv_feedback_num)
    TextView tvFeedbackNum;
    @BindView(R.id.rl_recommend_url)
    RelativeLayout rlRecommendUrl;

    /**
     * Set to this activity in onCreate. It is used as the Context for preferences, dialogs,
     * Picasso and intents, including inside network callbacks.
     */
    private Context mContext;
    /**
     * Read from preferences in initData and sent only by GetUserData, together with username and
     * usertype, to log in again.
     */
    private String password;
    private String username;
    /**
     * Share text set by onClick just before showShare. ShareContentCustomizeDemo reads it again
     * later, when the user picks a platform, so it must already hold the text for that share.
     */
    private String recMsg;
    /**
     * Created in initData, so onBackPressed and the cache-clearing dialog depend on initData
     * having run.
     */
    private PromptDialog promptDialog;
    /**
     * Divider and row for the service-staff entry. showServiceContent shows or hides both
     * together.
     */
    @BindView(R.id.view_hhzj_pt)
    View viewHhzjPt;
    @BindView(R.id.rl_hhzj_pt)
    RelativeLayout rlHhzjPt;
    @BindView(R.id.tv_hhzj_msg)
    TextView tvHhzjMsg;
    @BindView(R.id.tv_hhzj_msg_ts)
    TextView tvHhzjMsgTs;
    @BindView(R.id.tv_hhzj_msg_num)
    TextView tvHhzjMsgNum;
    @BindView(R.id.ll_hhzj_msg_num)
    LinearLayout llHhzjMsgNum;
    @BindView(R.id.rl_pay_card)
    RelativeLayout rl_pay_card;
    @BindView(R.id.ll_supVIP)
    LinearLayout llSupVIP;
    @BindView(R.id.tv_pay_card)
    TextView tv_pay_card;
    @BindView(R.id.tv_bbgx)
    TextView tv_bbgx;
    @BindView(R.id.tv_grzl)
    TextView tv_grzl;
    @BindView(R.id.tv_gywm)
    TextView tv_gywm;
    @BindView(R.id.tv_qchc)
    TextView tv_qchc;
    @BindView(R.id.tv_hbgl)
    TextView tv_hbgl;
    @BindView(R.id.tv_tjhy)
    TextView tv_tjhy;
    @BindView(R.id.tv_tjurl)
    TextView tv_tjurl;
    @BindView(R.id.tv_xgmm)
    TextView tv_xgmm;
    @BindView(R.id.tv_yjfk)
    TextView tv_yjfk;
    @BindView(R.id.tv_yqpj)
    TextView tv_yqpj;
    @BindView(R.id.tv_zt_room)
    TextView tvZtRoom;
    @BindView(R.id.tv_zt_collect)
    TextView tvZtCollect;
    @BindView(R.id.tv_zt_foot)
    TextView tvZtFoot;

    /**
     * Unread counts from keys "g" and "f" of the unread-message reply. They stay 0 until
     * requestMsgData succeeds, and the feedback click reads them to choose its intent.
     */
    private int priceMsg = 0;
    private int feedMsg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks the annotated
        // ids up in the inflated layout. initData must come after binding, since it writes to
        // those views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);

        mContext = this;
        ButterKnife.bind(this);
        // Registers this activity with ActivityUtils.
        ActivityUtils.add(this);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("个人中心");
        // Every profile value comes from preferences. The server is not asked here, so the header
        // shows whatever was stored at the last login or profile update.
        String truename = SpUtils.getSp(mContext, "truename");
        String headUrl = SpUtils.getSp(mContext, "headurl");
        usertype = SpUtils.getSp(mContext, "usertype");
        String company = SpUtils.getSp(mContext, "company");
        username = SpUtils.getSp(mContext, "username");
        password = SpUtils.getSp(mContext, "password");
        // usertype "1" shows the company name and the exhibition-room row, and hides the collect
        // and footprint rows. Any other value, empty included, shows the real name and hides only
        // the room row. onResume does not repeat this layout choice.
        if (!TextUtils.isEmpty(usertype) && "1".equals(usertype)) {
            if (!TextUtils.isEmpty(company)) {
                tvCenterName.setText("" + company);
            }
            rlCenterRoom.setVisibility(View.VISIBLE);
            tvCenterRoom.setVisibility(View.VISIBLE);
            rlCenterCollect.setVisibility(View.GONE);
            tvCenterCollect.setVisibility(View.GONE);
            rlCenterFoot.setVisibility(View.GONE);
            tvCenterFoot.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(truename)) {
                tvCenterName.setText("" + truename);
            }
            rlCenterRoom.setVisibility(View.GONE);
            tvCenterRoom.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            // The stored head URL is a relative path added to a fixed base. Picasso's error image
            // is the default photo, so a broken path still leaves a picture in place.
            Picasso.with(mContext).load("http://www.example.example/api" + headUrl).error(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        } else {
            Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        }

        String userId = SpUtils.getSp(mContext, "userid");
        // A non-empty user id starts the service-staff check, the unread-count request and the
        // card-balance request. Each one updates its own views when its reply comes back, in any
        // order.
        if (!"".equals(userId)) {
            showServiceContent(userId);
            requestMsgData(userId);
            requestTotalMoney();
        }

        promptDialog = new PromptDialog(this);
        // The loading dialog stays open for at most 3000 ms and takes touches. This is the dialog
        // used while the cache is cleared.
        promptDialog.getDefaultBuilder().touchAble(true).round(3).loadingDuration(3000);
        String localVersionName = StringUtils.getLocalVersionName(mContext);
        tvCode.setText(localVersionName + "");
        // Fills the cache-size label from CacheUtil. The same method refreshes it after a
        // successful clear.
        changeCacheText();
    }

    /**
     * Logs in again with the stored username, password and usertype, with flag "ANDROID". A
     * non-empty token in the reply replaces ApiUrlInfo.TOKEN_URL, even when result is false. Later
     * requests that send a token will use the new one.
     */
    public void GetUserData() {
        OkGo.<String>post("https://www.example.example/api/phone_login").tag(this).params("userInfo.username", username).params("userInfo.password", password).params("userInfo.usertype", usertype).params("flag", "ANDROID").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!"".equals(s) && s != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        String token = jsonObject.optString("token");
                        if (!TextUtils.isEmpty(token)) {
                            ApiUrlInfo.TOKEN_URL = token;
                        }
                        // On success, the qq, phone and createdate values are written back to
                        // preferences, and the avatar and name are refreshed from the onlineUser
                        // object. Here the name shown is linkman, not company or truename.
                        if (result) {

                            JSONObject jsonObject1 = jsonObject.optJSONObject("onlineUser");
                            String qq = jsonObject1.optString("qq");
                            SpUtils.setSp(mContext, "qq", qq);
                            String headurl = jsonObject1.optString("headurl");
                            String createdate = jsonObject1.optString("createdate");
                            String linkman = jsonObject1.optString("linkman");
                            String phone = jsonObject1.optString("phone");
                            SpUtils.setSp(mContext, "phone", phone);
                            SpUtils.setSp(mContext, "createdate", createdate);

                            if (!"".equals(headurl) && headurl != null && !TextUtils.isEmpty(headurl)) {
                                Picasso.with(mContext).load("http://www.example.example/api" + headurl).placeholder(R.mipmap.bg_photo_new).error(R.mipmap.bg_photo_new).into(ivCenterPhoto);
                            } else {
                                Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
                            }

                            tvCenterName.setText("" + linkman);

                        } else {
                            // A false result sends the user to the login screen and finishes this
                            // activity, so Back does not return here.
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                            finish();
                        }

                    } catch (JSONException e) {
                        // A malformed reply is only logged, and the screen keeps its current
                        // values.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rl_personal_data, R.id.ll_black, R.id.rl_center_member, R.id.rl_center_enquiry, R.id.rl_center_msg, R.id.rl_center_foot, R.id.rl_center_collect, R.id.rl_center_room, R.id.rl_center_integral, R.id.rl_center_setting, R.id.rl_change_psd, R.id.rl_version, R.id.rl_tack_pictures, R.id.rl_about_us, R.id.rl_cache, R.id.rl_evaluate, R.id.rl_feedback, R.id.btn_exit_login,
            R.id.tv_center_member, R.id.tv_center_enquiry, R.id.tv_center_msg, R.id.tv_zt_foot, R.id.tv_zt_collect, R.id.tv_zt_room, R.id.tv_tack_pictures, R.id.tv_center_integral, R.id.tv_center_set, R.id.rl_red_bag, R.id.iv_center_photo, R.id.rl_recommend, R.id.rl_recommend_url, R.id.tv_bbgx, R.id.tv_grzl, R.id.tv_gywm, R.id.tv_qchc, R.id.tv_hbgl, R.id.tv_tjhy, R.id.tv_tjurl, R.id.tv_xgmm, R.id.tv_yjfk, R.id.tv_yqpj, R.id.rl_hhzj_pt, R.id.rl_pay_card, R.id.tv_pay_card, R.id.ll_supVIP})
    public void onClick(View view) {
        // Preferences are read again on every click, so changes made in other screens, such as a
        // new login or review state, take effect without rebuilding this activity.
        String userType = SpUtils.getSp(mContext, "usertype");
        String userId = SpUtils.getSp(mContext, "userid");
        String checks = SpUtils.getSp(mContext, "checks");
        String checkData = SpUtils.getSp(mContext, "checkdata");
        switch (view.getId()) {
            case R.id.rl_pay_card:
            case R.id.tv_pay_card:
                startActivity(new Intent(mContext, PayCardActivity.class));
                break;
            case R.id.iv_center_photo:
                // The user counts as logged out when the stored user id is empty. In that case a
                // confirm dialog is shown, and only its commit opens the login screen.
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();

                } else {
                    // checkdata "0" sends the user to the data-completion screen for their type:
                    // NewDataActivity with an hqyzActivity extra for usertype "0", or
                    // SupplierActivity otherwise. Any other checkdata value, empty included, opens
                    // PersonalDataActivity.
                    if (!TextUtils.isEmpty(checkData)) {
                        if ("0".equals(checkData)) {
                            if ("0".equals(userType)) {
                                Intent intent = new Intent(mContext, NewDataActivity.class);
                                intent.putExtra("hqyzActivity", "HQYZACTIVITY");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(mContext, PersonalDataActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, PersonalDataActivity.class));
                    }
                }
                break;
            case R.id.tv_center_set:
            case R.id.rl_center_setting:
                startActivity(new Intent(mContext, CenterSettingActivity.class));
                break;
            case R.id.rl_recommend:
            case R.id.tv_tjhy:
                // Both share cases follow the same steps: set recMsg first, then call showShare.
                // Only the text and the link differ.
                recMsg = "造价人好助手，赶快下载！";
                showShare("https://appgallery.huawei.com/app/YOUR_APP_ID?sharePrepath=ag&locale=zh_CN&source=appshare&subsource=YOUR_APP_ID&shareTo=weixin&shareFrom=appmarket");
                break;
            case R.id.rl_recommend_url:
            case R.id.tv_tjurl:
                recMsg = "造价人好助手，赶紧打开看看！";
                showShare("www.example.example");
                break;
            case R.id.rl_red_bag:
            case R.id.tv_hbgl:
                startActivity(new Intent(mContext, RedBagManageActivity.class));
                break;
            case R.id.rl_center_room:
            case R.id.tv_zt_room:
                startActivity(new Intent(mContext, ExhibitionRoomActivity.class));
                break;
            case R.id.tv_center_enquiry:
            case R.id.rl_center_enquiry:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    // The review state in "checks" controls the enquiry entry. "3" or "4" sends
                    // the user to the data screens, "0" to WaitForActivity, and "1" to
                    // CenterEnquiryActivity. Any other value does nothing. For example, checks "0"
                    // with userType "1" still opens WaitForActivity, because userType is looked at
                    // only for "3" or "4".
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent = new Intent(mContext, NewDataActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, CenterEnquiryActivity.class));
                    }
                }
                break;
            case R.id.tv_yqpj:
            case R.id.rl_evaluate:
                // The server reply decides what happens next: a dialog or a toast is shown once
                // requestHearten's callback runs.
                requestHearten(userId);
                break;
            case R.id.tv_yjfk:
            case R.id.rl_feedback:
                // feedMsg is checked first, so when both counts are positive no extra is sent. The
                // msgPrice extra is added only when feedMsg is 0 and priceMsg is above 0. With no
                // unread counts the plain screen opens.
                if (feedMsg > 0) {
                    startActivity(new Intent(mContext, FeedbackActicity.class));
                } else if (priceMsg > 0) {
                    Intent intent = new Intent(mContext, FeedbackActicity.class);
                    intent.putExtra("msgPrice", "msgPrice");
                    startActivity(intent);
                } else
                    startActivity(new Intent(mContext, FeedbackActicity.class));
                break;
            case R.id.rl_hhzj_pt:
                startActivity(new Intent(mContext, PtFeekActivity.class));
                break;
            case R.id.tv_zt_foot:
            case R.id.rl_center_foot:
                startActivity(new Intent(mContext, CenterFootActivity.class));
                break;
            case R.id.tv_zt_collect:
            case R.id.rl_center_collect:
                startActivity(new Intent(mContext, CenterCollectActivity.class));
                break;
            case R.id.tv_center_integral:
            case R.id.rl_center_integral:
                startActivity(new Intent(mContext, IntegralActivity.class));
                break;
            case R.id.tv_grzl:
            case R.id.rl_personal_data:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    // Same checkdata routing as the avatar case above.
                    if (!TextUtils.isEmpty(checkData)) {
                        if ("0".equals(checkData)) {
                            if ("0".equals(userType)) {
                                Intent intent = new Intent(mContext, NewDataActivity.class);
                                intent.putExtra("hqyzActivity", "HQYZACTIVITY");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, SupplierActivity.class);
                                intent.putExtra("wiatfor", "wiatFor");
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(mContext, PersonalDataActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, PersonalDataActivity.class));
                    }
                }
                break;
            case R.id.tv_tack_pictures:
            case R.id.rl_tack_pictures:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    // Same review-state gate as the enquiry entry. State "1" opens
                    // ConsultMineActivity with an ACTIVITY extra.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent = new Intent(mContext, NewDataActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        Intent intent = new Intent(mContext, ConsultMineActivity.class);
                        intent.putExtra("ACTIVITY", "ConsultCircleActivity");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_gywm:
            case R.id.rl_about_us:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.tv_qchc:
            case R.id.rl_cache:
                // Clearing happens only after the user confirms. The success prompt and label
                // refresh depend on CacheUtil's result. WebView caches are cleared either way, and
                // if CacheUtil reports false the loading dialog is left to its own timeout.
                new CurrencyDialog(mContext, "确定要清空所有缓存数据？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        promptDialog.showLoading("正在清除缓存");
                        boolean cleared = CacheUtil.clearAllCache(mContext);
                        clearWebViewCache();
                        if (cleared) {
                            promptDialog.showSuccess("已成功清除缓存");
                            changeCacheText();
                        }
                    }
                }).show();
                break;
            case R.id.tv_center_msg:
            case R.id.rl_center_msg:
                startActivity(new Intent(mContext, SystemMsgActivity.class));
                break;
            case R.id.tv_center_member:
            case R.id.rl_center_member:
                if ("".equals(userId) || userId == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    // Same review-state gate as the enquiry entry. State "1" opens MemberActivity.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(userType)) {
                            Intent intent = new Intent(mContext, NewDataActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        startActivity(new Intent(mContext, MemberActivity.class));
                    }

                }
                break;
            case R.id.rl_change_psd:
            case R.id.tv_xgmm:
                startActivity(new Intent(mContext, ChangePasswordActivity.class));
                break;
            case R.id.tv_bbgx:
            case R.id.rl_version:
                // It may first request storage permissions, in which case the check goes on in
                // onRequestPermissionsResult.
                loadUpgradeInfo();
                break;
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_supVIP:
                // Unlike the member row, this entry opens MemberActivity with no login or review
                // check.
                startActivity(new Intent(mContext, MemberActivity.class));
                break;
            case R.id.btn_exit_login:
                new CurrencyDialog(mContext, "您确定要退出吗!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // Stored preferences are removed before the login screen opens, so the
                        // next login starts from an empty store. This activity is not finished
                        // here.
                        SpUtils.deletSp(mContext);
                        startActivity(new Intent(mContext, NewLoginActivity.class));
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar is reloaded on every resume, so a head URL stored by another screen shows up
        // on return.
        String headUrl = SpUtils.getSp(mContext, "headurl");
        if (!TextUtils.isEmpty(headUrl)) {
            Picasso.with(mContext).load("http://www.example.example/api" + headUrl).error(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        } else {
            Picasso.with(mContext).load(R.mipmap.bg_photo_new).into(ivCenterPhoto);
        }

        String integral = SpUtils.getSp(mContext, "integral");
        if (!TextUtils.isEmpty(integral)) {
            // A positive points value is shown with an expiry on 31 December of the current year,
            // taken from StringUtils.getSysYear. For example, "120" in year Y shows
            // "120积分于Y-12-31到期". Zero, a negative value or an empty value shows the earn-points
            // prompt.
            if (Integer.parseInt(integral) > 0) {
                tvIntegralInfo.setText("" + integral + "积分于" + StringUtils.getSysYear() + "-12-31到期");
            } else {
                tvIntegralInfo.setText("0积分，我要挣取积分");
            }
        } else {
            tvIntegralInfo.setText("0积分，我要挣取积分");
        }

        String userId = SpUtils.getSp(mContext, "userid");
        // Unread counts, red-packet info and the service-staff check are requested again each time
        // the screen comes back to the foreground.
        if (!"".equals(userId)) {
            requestMsgData(userId);
            requestData(userId);
            showServiceContent(userId);
        }
    }

    //消息数量
    private void requestMsgData(final String userId) {
        // Sends the user id as receiver with source_type 7 and the current token. The reply holds
        // several counters under keys "a" through "g".
        OkGo.<String>post("https://www.example.example/api/phone_noreadmessage").tag(this).params("message.receiver", userId).params("message.source_type", 7).params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("未读消息数：", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int total = jsonObject.optInt("total");
                    int msg = jsonObject.optInt("a");
                    int hybj = jsonObject.optInt("b");
                    int yjfk = jsonObject.optInt("c");
                    int yw = jsonObject.optInt("d");
                    int ywpl = jsonObject.optInt("e");
                    // These two counts are kept in fields, because the feedback click later uses
                    // them to pick its intent.
                    feedMsg = jsonObject.optInt("f");
                    priceMsg = jsonObject.optInt("g");

                    // The message badge shows "a", and the feedback badge shows the sum of "f" and
                    // "g". For example, a=2, f=1, g=3 shows "2" and "4". When all three are 0,
                    // both badges and the small message marker are hidden.
                    if (msg + feedMsg + priceMsg > 0) {
                        if (msg > 0) {
                            llMsgNumber.setVisibility(View.VISIBLE);
                            tvMsgNum.setVisibility(View.VISIBLE);
                            tvMsgNumber.setText("" + msg);
                        } else {
                            llMsgNumber.setVisibility(View.GONE);
                            tvMsgNum.setVisibility(View.GONE);
                        }
                        if (feedMsg > 0 || priceMsg > 0) {
                            llFeedbackNum.setVisibility(View.VISIBLE);
                            tvFeedbackNum.setText("" + (feedMsg + priceMsg));
                        } else {
                            llFeedbackNum.setVisibility(View.GONE);
                        }
                    } else {
                        llMsgNumber.setVisibility(View.GONE);
                        llFeedbackNum.setVisibility(View.GONE);
                        tvMsgNum.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //缓存
    private void changeCacheText() {
        try {
            // getTotalCacheSize returns text ready to display. Any failure is only logged, so the
            // label keeps its old value.
            String totalCacheSize = CacheUtil.getTotalCacheSize(mContext);
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The back press goes to the prompt dialog first. When it returns false, the press stops
        // here and the activity stays open. Only a true result lets the normal back handling
        // finish the activity.
        if (!promptDialog.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Set by initData from preferences, and read when GetUserData builds its login request.
     */
    private String usertype;

    private void requestHearten(String userid) {
        // Asks for evaluation info for this user with eapptype 4.
        OkGo.<String>post("https://www.example.example/api/phone_getEvaluateInfo").tag(this).params("userid", userid).params("eapptype", 4).params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (null != s) {
                    try {
                        HeartenBean heartenBean = new Gson().fromJson(s, HeartenBean.class);
                        // A non-empty list opens HeartenDialog with the first entry's eid. An
                        // empty list shows a toast. A missing list or a parse failure shows
                        // nothing.
                        if (null != heartenBean && heartenBean.getList() != null) {
                            if (heartenBean.getList().size() > 0) {
                                HeartenBean.ListBean listBean = heartenBean.getList().get(0);
                                listBean.getEsumday();
                                listBean.getEtype();
                                listBean.getEmodifytime();
                                int eid = listBean.getEid();
                                new HeartenDialog(mContext, eid).show();
                            } else {
                                ToastAllUtils.toastCenter(mContext, "很期待与你见面哦！");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    private void showShare(String url) {

        // OnekeyShare takes its settings through setters and opens its share panel only on show(),
        // so the callback must be attached before that call.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle("示例应用");
        // 标题链接
        oks.setTitleUrl(url);
        // 分享文本
        oks.setText(recMsg);
        // 分享网络图片
        oks.setImageUrl("http://static.example.example/api/images/logo5.png");
        // A network image URL and local bitmap data are both supplied. Which one a platform uses
        // is decided by the share library.
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));
        // 链接
        oks.setUrl(url);
        // 评论
        oks.setComment(recMsg);
        // 网站名称
        oks.setSite("示例应用");
        // 网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
        oks.show(PersonalCenterActivity.this);
    }

    private void loadUpgradeInfo() {
        // 应用升级
        if (Build.VERSION.SDK_INT >= 23) {
            // Despite their names, both flags are true when the permission is missing. If either
            // one is missing, both permissions are requested together under code 102.
            boolean writeSDGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            boolean readSDGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            if (readSDGranted | writeSDGranted) {
                // 没有获得授权，申请授权
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
            } else {
                requestDownloadAPP();
            }
        } else {
            // Below API 23, storage permissions are granted at install time, so the check goes
            // straight to the server.
            requestDownloadAPP();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 102 with at least two results is handled. If both are granted, the update
        // check starts. If both are denied, a toast is shown. A mixed result does nothing, and the
        // user must tap the version row again.
        if (requestCode == 102 && grantResults.length >= 2) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestDownloadAPP();

            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {

                // Permission request was denied.
                ToastAllUtils.toastCenter(mContext, "权限申请失败，用户拒绝权限");
            }
        }
    }

    //版本更新
    private void requestDownloadAPP() {
        // Sent with no parameters and no token. Every exception thrown by paserJson is caught here
        // and shown as a "not found" toast, for example a missing app_version.
        OkGo.<String>get("https://www.example.example/api/phone_downloadApp").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        ToastAllUtils.toastCenter(mContext, "小示例查不到啦！");
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void paserJson(String json) {
        Gson gson = new Gson();
        HHZJAppVersionBean hhzjAppVersionBean = gson.fromJson(json, HHZJAppVersionBean.class);
        // Only the first download entry is used. An empty or missing list gives no feedback to the
        // user.
        if (null != hhzjAppVersionBean && hhzjAppVersionBean.getDownloadzoneList() != null && hhzjAppVersionBean.getDownloadzoneList().size() > 0) {
            String dname = hhzjAppVersionBean.getDownloadzoneList().get(0).getDname();
            // If the first entry's dname differs from the fixed name, the app is treated as up to
            // date. Otherwise, an app_version that differs from StringUtils.getVersion opens
            // UpdateAPPDialog with that entry. Any difference counts, not only a higher number.
            if (!"行行造价APP安卓版".equals(dname)) {
                ToastAllUtils.toastCenter(mContext, "已经是最新版了哦！");
            } else {
                String appVersion = hhzjAppVersionBean.getDownloadzoneList().get(0).getApp_version();
                if (!appVersion.equals(StringUtils.getVersion(mContext))) {
                    UpdateAPPDialog updateAPPDialog = new UpdateAPPDialog(mContext);
                    updateAPPDialog.setDownloadInfo(hhzjAppVersionBean.getDownloadzoneList().get(0));
                    updateAPPDialog.show();
                } else {
                    ToastAllUtils.toastCenter(mContext, "已经是最新版了哦！");
                }
            }
        }
    }

    /**
     * 清除WebView缓存
     */
    public void clearWebViewCache() {
        //清理Webview缓存数据库

        try {
            // Each database deletion is wrapped, so a failure there does not stop the file-cache
            // deletion below.
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //WebView 缓存文件
        File filesWebCache = new File(getFilesDir().getAbsolutePath() + "/webcache/");
        File cacheWebView = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
        if (cacheWebView.exists()) {
            deleteFile(cacheWebView);
        }

        if (filesWebCache.exists()) {
            deleteFile(filesWebCache);
        }
    }

    /**
     * 递归删除 文件/文件夹
     */
    public void deleteFile(File file) {
        // Children are deleted depth-first. The final delete() then removes the now-empty folder,
        // or the file itself a second time, which has no further effect on an already-deleted
        // file.
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }

    private void requestData(String userId) {
        // Asks for the first 5 red-packet records of this user, starting at 1. Only the total and
        // the first record are used by paserBody.
        OkGo.<String>post("https://www.example.example/api/redpacketlog_myAllRedpacketlogList").tag(this).params("startNo", 1).params("pageLength", 5).params("userid", userId).params("token", ApiUrlInfo.TOKEN_URL).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (null != s) {
                    try {
                        // A parse failure is only logged, and the red-packet label keeps its
                        // previous text.
                        paserBody(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void paserBody(String json) {
        Gson gson = new Gson();
        // A non-empty data list shows iTotalDisplayRecords, followed by text StringUtils builds
        // from the first record's end date and the current time. An empty list or a null bean
        // shows the no-packets text.
        RedBagManageBean redBagManageBean = gson.fromJson(json, RedBagManageBean.class);
        if (null != redBagManageBean) {
            if (redBagManageBean.getData() != null && redBagManageBean.getData().size() > 0) {
                String redenddate = redBagManageBean.getData().get(0).getRedenddate();
                tvRedbagInfo.setText(redBagManageBean.getiTotalDisplayRecords() + "个现金红包，" + StringUtils.getShiXiaoTimeMinus2(redenddate, StringUtils.getTime()));
            } else {
                tvRedbagInfo.setText("还没红包呢！");
            }
        } else {
            tvRedbagInfo.setText("还没红包呢！");
        }
    }

    //卡余额
    private void requestTotalMoney() {
        // The user id is read here from preferences, not passed in, so it always matches what is
        // stored when the call is made.
        OkGo.<String>post("https://www.example.example/api/vipcharge_getTotalMoney").params("userid", SpUtils.getSp(mContext, "userid")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // getDouble throws if totalMoney is missing, and the catch then leaves the
                        // balance label unchanged. The value goes through String.valueOf, so 12
                        // becomes "12.0" before StringUtils.subZeroAndDot formats it.
                        double totalMoney = jsonObject.getDouble("totalMoney");
                        tvCardInfo.setText("示例卡余额为" + StringUtils.subZeroAndDot(String.valueOf(totalMoney)) + "元");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Called only after showServiceContent finds the user is service staff, so the count badge
     * belongs to a row that is already visible.
     */
    private void requestMsgNum() {
        OkGo.<String>get("https://www.example.example/api/sys_getMessageNum").execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int count = jsonObject.optInt("count");
                        // A positive count shows the number badge and the hint text. Zero or a
                        // missing count hides both.
                        if (count > 0) {
                            llHhzjMsgNum.setVisibility(View.VISIBLE);
                            tvHhzjMsgNum.setText("" + count);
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

    //是否是服务人员
    private void showServiceContent(String userId) {
        // A positive service value shows the divider and row and then fetches their message count.
        // Zero or a missing value hides them. An empty reply changes nothing.
        OkGo.<String>post("https://www.example.example/api/phone_getIsService").params("userid", userId).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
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
     * A non-static inner class, so it reads the activity's current recMsg when the platform is
     * chosen rather than when showShare ran. Only WeChat Moments gets its title changed, and every
     * other platform keeps the title set in showShare.
     */
    public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (WechatMoments.NAME.equals(platform.getName())) {
                paramsToShare.setTitle(recMsg);
            }
        }

    }
}

/*
 * Shows the user's membership centre. On creation and on every resume it posts the stored user id
 * to a verification endpoint, then repaints each membership card as active (expiry text and a
 * renew label) or inactive, storing per-card flags and expiry strings through SpUtils. A separate
 * request for the plan catalogue decides which of the three member tabs (cost, supplier, bidder)
 * and which cards are visible, and which card name is shown. Card buttons open
 * NewMemberPayActivity with an "mbOpen" key naming the card. The tabs swap the visible card group,
 * a WeChat button sends a PayReq built from a fixed JSON string, and the phone link opens the
 * dialer after a confirmation dialog.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.MbDataDialogBean;
import com.meldabex.hhenquiry.enquiryapp.bean.MemberInfoBean;
import com.meldabex.hhenquiry.enquiryapp.bean.VerifyNewVipBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseActivity's initData and initListener hooks are overridden here, and onCreate calls both
 * itself after the views are bound.
 */
public class MemberActivity extends BaseActivity{

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_member_time)
    TextView tvMemberTime;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.rl_mb)
    RelativeLayout rlMb;
    @BindView(R.id.iv_begin_member)
    ImageView ivBeginMember;
    @BindView(R.id.iv_btn_member)
    ImageView ivBtnMember;
    @BindView(R.id.tv_msg_mb)
    TextView tvMsgMb;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.btn_msg_mb)
    Button btnMsgMb;
    @BindView(R.id.rl_msg_mb)
    RelativeLayout rlMsgMb;
    @BindView(R.id.tv_listing_mb)
    TextView tvListingMb;
    @BindView(R.id.tv_listing_time)
    TextView tvListingTime;
    @BindView(R.id.btn_listing_mb)
    Button btnListingMb;
    @BindView(R.id.rl_listing_mb)
    RelativeLayout rlListingMb;
    @BindView(R.id.tv_zxf_mb)
    TextView tvZxfMb;
    @BindView(R.id.tv_zxf_time)
    TextView tvZxfTime;
    @BindView(R.id.btn_zxf_mb)
    Button btnZxfMb;
    @BindView(R.id.rl_zxf_mb)
    RelativeLayout rlZxfMb;
    @BindView(R.id.tv_pic_mb)
    TextView tvPicMb;
    @BindView(R.id.tv_pic_time)
    TextView tvPicTime;
    @BindView(R.id.btn_pic_mb)
    Button btnPicMb;
    @BindView(R.id.rl_pic_mb)
    RelativeLayout rlPicMb;
    @BindView(R.id.tv_quota_mb)
    TextView tvQuotaMb;
    @BindView(R.id.tv_quota_time)
    TextView tvQuotaTime;
    @BindView(R.id.btn_quota_mb)
    Button btnQuotaMb;
    @BindView(R.id.rl_quota_mb)
    RelativeLayout rlQuotaMb;
    /**
     * Set to this activity in onCreate before initData runs, because the LoadingDialog and every
     * SpUtils call depend on it.
     */
    private Context mContext;
    /**
     * Created on the first payWechat call and reused for every later payment tap.
     */
    private IWXAPI wxApi;
    private String headurl,integral,money,password,username,usertype,vcid,userId,endTimeVip,vip,userintegral="0";
    private String TAG="MemberActivity";
    private List<MbDataDialogBean.VipchargelistBean> vipList=new ArrayList<>();
    @BindView(R.id.btn_wechat)
    Button btn_wechat;
    @BindView(R.id.iv_member_three)
    ImageView ivMemberThree;
    @BindView(R.id.iv_member_two)
    ImageView ivMemberTwo;
    @BindView(R.id.tv_cost_member)
    TextView tvCostMember;
    @BindView(R.id.tv_supplier_member)
    TextView tvSupplierMember;
    @BindView(R.id.tv_bid_member)
    TextView tvBidMember;
    public static final int PAY_SUCCEND = 100;
    public static final int FINISH_PAY = 101;
    @BindView(R.id.ll_cost)
    LinearLayout llCost;
    @BindView(R.id.ll_supplier)
    LinearLayout llSupplier;
    @BindView(R.id.ll_bid)
    LinearLayout llBid;
    private LoadingDialog loadingDialog;
    @BindView(R.id.rl_supplier_mb)
    RelativeLayout rl_supplier_mb;
    @BindView(R.id.tv_supplier_mb)
    TextView tv_supplier_mb;
    @BindView(R.id.tv_supplier_time)
    TextView tv_supplier_time;
    @BindView(R.id.btn_supplier_mb)
    Button btn_supplier_mb;
    @BindView(R.id.rl_bid_mb)
    RelativeLayout rl_bid_mb;
    @BindView(R.id.tv_bid_mb)
    TextView tv_bid_mb;
    @BindView(R.id.tv_bid_time)
    TextView tv_bid_time;
    @BindView(R.id.btn_bid_mb)
    Button btn_bid_mb;
    /**
     * memberType records the selected tab (0 cost, 1 supplier, 2 bidder) and is set by tab clicks
     * and by paserJson. The other three stay 0 unless the cost plan list contains vstype 0, 1 or
     * 2, in which case paserJson sets them to 1; they are then forwarded as extras to the pay
     * screen.
     */
    private int memberType =0,msgPrice,listingQuota,standardPic;
    /**
     * Start true, and all three are overwritten on each successful catalogue response. paserJson
     * then reads them to choose the card name and the visible group.
     */
    private boolean costMember =true,supplierMember =true,bidderMember =true;
    @BindView(R.id.tv_tel_phone)
    TextView tv_tel_phone;//电话

    /**
     * Fixed JSON string that payWechat parses. Only the keys package, prepayid, partnerid,
     * noncestr, timestamp and sign are read from it; appid is ignored because the request's appId
     * is assigned directly.
     */
    String orderInfo = "{\"package\":\"Sign=WXPay\",\"appid\":\"YOUR_WECHAT_APP_ID\",\"sign\":\"YOUR_PAY_SIGN\",\"prepayid\":\"YOUR_PREPAY_ID\",\"partnerid\":\"YOUR_PARTNER_ID\",\"noncestr\":\"YOUR_NONCE_STR\",\"timestamp\":\"20180615114239\"}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);

        // Binding has to follow setContentView, so the views exist, and precede initData, which
        // writes to bound views at once.
        ButterKnife.bind(this);
        mContext=MemberActivity.this;
        initData();
        initListener();
    }
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("会员中心");
        // setFlags replaces the whole flag set of the paint, which is why anti-aliasing is
        // switched back on in the next line.
        tv_tel_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_tel_phone.getPaint().setAntiAlias(true);
        // Read once here and kept in the field so that onResume can reuse it for every later
        // verification request.
        userId =  SpUtils.getSp(mContext,"userid");
        // The two requests run independently, and their callbacks touch overlapping views.
        // verifyMember paints card contents and backgrounds, while requestMember's handler sets
        // visibility, so both orders of arrival end in the same combined state.
        verifyMember(userId);
        requestMember();
    }

    @Override
    public void initListener() {

    }

    /**
     * ButterKnife routes clicks from all of the listed view ids to this single method, and the
     * switch below tells them apart by view id.
     */
    @OnClick({R.id.ll_black, R.id.rl_mb, R.id.iv_begin_member, R.id.iv_btn_member, R.id.btn_msg_mb, R.id.btn_listing_mb, R.id.btn_zxf_mb,
            R.id.btn_pic_mb, R.id.btn_quota_mb, R.id.btn_wechat, R.id.tv_cost_member, R.id.tv_supplier_member, R.id.tv_bid_member,
            R.id.btn_supplier_mb, R.id.btn_bid_mb, R.id.tv_tel_phone})
    public void onClick(View view) {
        SpUtils.getSp(mContext,"userid");
        SpUtils.getSp(mContext,"checks");

        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_begin_member:
                break;
            case R.id.iv_btn_member:

                break;
            // The message, listing and picture cards pass the three plan flags along with
            // "mbOpen". The zxf, quota, material and bid cards pass only "mbOpen", so the pay
            // screen receives no flag extras for them.
            case R.id.btn_msg_mb:
                Intent msgIntent = new Intent(mContext, NewMemberPayActivity.class);
                msgIntent.putExtra("msgPrice",msgPrice);
                msgIntent.putExtra("listingQuota",listingQuota);
                msgIntent.putExtra("standardPic",standardPic);
                msgIntent.putExtra("mbOpen","msgMb");
                startActivity(msgIntent);
                break;
            case R.id.btn_listing_mb:
                Intent listingIntent = new Intent(mContext,NewMemberPayActivity.class);
                listingIntent.putExtra("msgPrice",msgPrice);
                listingIntent.putExtra("listingQuota",listingQuota);
                listingIntent.putExtra("standardPic",standardPic);
                listingIntent.putExtra("mbOpen","listingMb");
                startActivity(listingIntent);
                break;
            case R.id.btn_zxf_mb:
                Intent zxfIntent = new Intent(mContext,NewMemberPayActivity.class);
                zxfIntent.putExtra("mbOpen", "zxfMb");
                startActivity(zxfIntent);
                break;
            case R.id.btn_pic_mb:
                Intent picIntent = new Intent(mContext,NewMemberPayActivity.class);
                picIntent.putExtra("msgPrice",msgPrice);
                picIntent.putExtra("listingQuota",listingQuota);
                picIntent.putExtra("standardPic",standardPic);
                picIntent.putExtra("mbOpen","picMb");
                startActivity(picIntent);
                break;
            case R.id.btn_quota_mb:
                Intent quotaIntent = new Intent(mContext,NewMemberPayActivity.class);
                quotaIntent.putExtra("mbOpen", "quotaMb");
                startActivity(quotaIntent);
                break;
            case R.id.btn_supplier_mb:
                Intent materialIntent = new Intent(mContext,NewMemberPayActivity.class);
                materialIntent.putExtra("mbOpen", "materialMb");
                startActivity(materialIntent);
                break;
            case R.id.btn_bid_mb:
                Intent bidIntent = new Intent(mContext,NewMemberPayActivity.class);
                bidIntent.putExtra("mbOpen", "bidMb");
                startActivity(bidIntent);
                break;
            case R.id.btn_wechat:
                payWechat();

                break;
            case R.id.tv_cost_member:
                // In setMemberBgState the three layout arguments are ordered selected-first, while
                // the colour arguments are always in tab order (cost, supplier, bid). For example,
                // a supplier click shows llSupplier, hides llBid and llCost, and gives only the
                // supplier tab the white background and the #8E6729 text.
                memberType = 0;
                setMemberBgState(llCost,llSupplier,llBid,R.color.white,R.color.member_guide_bg,R.color.member_guide_bg,
                        Color.parseColor("#8E6729"),Color.parseColor("#888888"),Color.parseColor("#888888"),
                        R.mipmap.bg_member_one,R.mipmap.bg_member_two,R.mipmap.bg_member_three,"造价人会员卡");
                break;
            case R.id.tv_supplier_member:
                memberType = 1;
                setMemberBgState(llSupplier,llBid,llCost,R.color.member_guide_bg,R.color.white,R.color.member_guide_bg,
                        Color.parseColor("#888888"),Color.parseColor("#8E6729"),Color.parseColor("#888888"),
                        R.mipmap.bg_member_two,R.mipmap.bg_member_one,R.mipmap.bg_member_three,"供应商会员卡");
                break;
            case R.id.tv_bid_member:
                memberType = 2;
                setMemberBgState(llBid,llCost,llSupplier,R.color.member_guide_bg,R.color.member_guide_bg,R.color.white,
                        Color.parseColor("#888888"),Color.parseColor("#888888"),Color.parseColor("#8E6729"),
                        R.mipmap.bg_member_three,R.mipmap.bg_member_one,R.mipmap.bg_member_two,"投标人会员卡");
                break;

            case R.id.tv_tel_phone:
                // The dialer is only opened after the user confirms; cancelling just dismisses the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("确认要拨打13800000000吗？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        /**
                         * 理解隐式与显式intent
                         * 隐式intent用于未知当前具体类名时，只知道包名和动作名，根据包名动作名启动intent
                         */
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "13800000000");
                        intent.setData(data);
                        startActivity(intent);
                    }

                });
                builder.show();
                break;
        }
    }
    /**
     * Shows the selected card group, hides the other two, styles the three tab labels and sets the
     * card name. The three drawable-id parameters are accepted here but not applied to any view.
     */
    private void setMemberBgState(LinearLayout selectLayout,LinearLayout layoutOneT,LinearLayout layoutTwo,int bgOnColor,int bgTwoColor,int bgThreeColor,
                                  int tvOnColor,int tvTwoColor,int tvThreeColor,int ivOnMember,int ivTwoMember,int ivThreeMember,String vipName){
        tvCardName.setText(vipName);
        selectLayout.setVisibility(View.VISIBLE);
        layoutOneT.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        tvCostMember.setBackgroundResource(bgOnColor);
        tvSupplierMember.setBackgroundResource(bgTwoColor);
        tvBidMember.setBackgroundResource(bgThreeColor);
        tvCostMember.setTextColor(tvOnColor);
        tvSupplierMember.setTextColor(tvTwoColor);
        tvBidMember.setTextColor(tvThreeColor);
    }

    //微信支付
    private void payWechat() {
        if(wxApi==null){
            // A null app id is passed at creation; the id is supplied afterwards through
            // registerApp, which has to happen before sendReq.
            wxApi = WXAPIFactory.createWXAPI(MemberActivity.this,null);
        }
        boolean  isInstall = wxApi.isWXAppInstalled();
        if(isInstall){
            String appID="YOUR_WECHAT_APP_ID";
            boolean res = wxApi.registerApp(appID);
            LogUtils.i(TAG,"registerResult:"+res);
            JSONObject json = null;
            try {
                // The only source of JSONException here is parsing orderInfo. If it fails, the
                // stack trace is printed and no request is sent.
                json = new JSONObject(orderInfo);
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                // optString returns an empty string for a missing key, so an absent field produces
                // an empty value rather than an exception.
                request.partnerId = json.optString("partnerid");
                request.prepayId = json.optString("prepayid");
                request.nonceStr = json.optString("noncestr");
                request.timeStamp = json.optString("timestamp");
                request.packageValue = json.optString("package");
                request.sign = json.optString("sign");
                request.extData = "app data"; // optional
                LogUtils.i(TAG,"req.sign:"+request.sign);
                // sendReq returns a boolean that is only logged here, and no UI reacts to it in
                // this class.
                res = wxApi.sendReq(request);
                LogUtils.i(TAG,"sendResult:"+res);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        verifyMember(userId);
    }
    /**
     * Posts the user id to the verification endpoint. The request is tagged with this activity so
     * OkGo can cancel it by tag.
     */
    private void verifyMember(String  userId ) {
        OkGo.post("https://www.server.example/enquiry/phone_YanzhenVipNew")
                .tag(this)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is parsed only when StringUtils.isNull returns true for it. Any
                        // other result resets every card through code 88, and any exception thrown
                        // while parsing is only printed.
                        if (StringUtils.isNull(s)){
                            try {
                                pserVerifyVip(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            settingVipValue(88,"");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Network failures only print the stack trace, so the cards keep whatever
                        // state they were last painted with.
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Applies one verification response in a fixed order: the earliest-expiry text, a reset when
     * there are no vip logs, the message card from the area list, and then each vip log entry. A
     * null bean from Gson resets everything through code 88.
     */
    private void pserVerifyVip(String s) {
        VerifyNewVipBean  verifyNewVipBean=new Gson().fromJson(s,VerifyNewVipBean.class);
        List<String> list=new ArrayList<>();
        if (verifyNewVipBean!=null){
            List<VerifyNewVipBean.AreaslistBean> areaslistBean =verifyNewVipBean.getAreaslist();
            VerifyNewVipBean.MinviplogBean minviplogBean =verifyNewVipBean.getMinviplog();
            if (minviplogBean!=null){
                int vstype =minviplogBean.getVstype();
                String endTime = minviplogBean.getEndTime();
                // Stores a single summary string, the StringUtils.backName label of vstype, then
                // the converted end time, then "到期". When there is no minviplog, an empty string
                // is stored instead.
                SpUtils.setSp(mContext,"leastTime",StringUtils.backName(vstype)+  StringUtils.convertTimeData(endTime)+"到期");
            }else {

                SpUtils.setSp(mContext,"leastTime","");
            }

            List<VerifyNewVipBean.ViplogBean> viplogCheck =verifyNewVipBean.getViplog();
            // This reset happens before the area list is processed, so the message card painted
            // below survives it.
            if (viplogCheck==null||viplogCheck.size()==0){
                settingVipValue(88,"");
            }
            // Only end times for which StringUtils.isNull returns true are collected. The message
            // card is painted active only when at least one remains, using the first entry of
            // StringUtils.timeSort's result.
            if (areaslistBean!=null&&areaslistBean.size()>0){
                for (int i=0;i<areaslistBean.size();i++){
                    if (StringUtils.isNull(areaslistBean.get(i).getEndTime())){
                        list.add(areaslistBean.get(i).getEndTime());
                    }
                }
                if (list.size()>0){
                    List<String> timeList = StringUtils.timeSort(list);
                    /**会员显示消息*/
                    SpUtils.setSpint(mContext,"memberMsg",1);
                    rlMsgMb.setBackgroundResource(R.drawable.bg_member_square);
                    Drawable drawables4s = getResources().getDrawable(R.mipmap.mb_msg_show);
                    tvMsgMb.setCompoundDrawablesWithIntrinsicBounds(null,drawables4s,null,null);
                    tvMsgTime.setText(StringUtils.convertTime(timeList.get(0))+"到期");
                    btnMsgMb.setText("前往续费");
                }
            }
            List<VerifyNewVipBean.ViplogBean> viplogBeans =verifyNewVipBean.getViplog();
            // Each vip log entry paints its own card through settingVipValue. For example, an
            // entry with vstype 2 and end date E shows convertTime(E)+"到期" on the picture card and
            // stores that converted string under "picDqTime".
            if (viplogBeans!=null&&viplogBeans.size()>0){
                //重置会员
                StringUtils.setResetMemberData(mContext);
                for (int i=0;i<viplogBeans.size();i++){
                    if (StringUtils.isNull(viplogBeans.get(i).getEnddate())){
                        list.add(viplogBeans.get(i).getEnddate());
                    }
                    settingVipValue(viplogBeans.get(i).getVstype(),StringUtils.convertTime(viplogBeans.get(i).getEnddate()));
                }
            }
        }else {
            settingVipValue(88,"");
        }
    }




    /**设置vip等级图标，88 表示重置为未开通状态**/
    private void settingVipValue(int type , String dqTime ) {
        switch (type) {
            // The message card has no case here; it is driven only by the area list in
            // pserVerifyVip and is cleared by resetLayout.
            case 0:
                break;
            case 1:
                SpUtils.setSpint(mContext,"memberListing",1);
                rlListingMb.setBackgroundResource(R.drawable.bg_member_square);
                Drawable drawablesListing = getResources().getDrawable(R.mipmap.mb_listing_show);
                tvListingMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesListing,null,null);
                tvListingTime.setText(dqTime+"到期");
                SpUtils.setSp(mContext,"listingDqTime",dqTime);
                btnListingMb.setText("前往续费");
                break;
            case 2:
                SpUtils.setSpint(mContext,"memberPic",1);
                rlPicMb.setBackgroundResource(R.drawable.bg_member_square);
                Drawable drawablesPic = getResources().getDrawable(R.mipmap.mb_pic_show);
                tvPicMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesPic,null,null);
                tvPicTime.setText(dqTime+"到期");
                SpUtils.setSp(mContext,"picDqTime",dqTime);
                btnPicMb.setText("前往续费");
                break;
            case 3:
                SpUtils.setSpint(mContext,"memberZxfCD",1);
                rlZxfMb.setBackgroundResource(R.drawable.bg_member_square);
                Drawable drawablesZxf = getResources().getDrawable(R.mipmap.mb_zxf_show);
                tvZxfMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesZxf,null,null);
                tvZxfTime.setText(dqTime+"到期");
                SpUtils.setSp(mContext,"zxfDqTime",dqTime);
                btnZxfMb.setText("前往续费");
                break;
            case 4:
                SpUtils.setSpint(mContext,"memberQuota",1);
                rlQuotaMb.setBackgroundResource(R.drawable.bg_member_square);
                Drawable drawablesQuota = getResources().getDrawable(R.mipmap.mb_quota_show);
                tvQuotaMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesQuota,null,null);
                tvQuotaTime.setText(dqTime+"到期");
                SpUtils.setSp(mContext,"quotaDqTime",dqTime);
                btnQuotaMb.setText("前往续费");
                break;
            case 9:
                SpUtils.setSpint(mContext,"memberBid",1);
                rl_bid_mb.setBackgroundResource(R.drawable.bg_member_square);
                Drawable drawablesBid = getResources().getDrawable(R.mipmap.bg_member_tender_show);
                tv_bid_mb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesBid,null,null);
                tv_bid_time.setText(dqTime+"到期");
                SpUtils.setSp(mContext,"bidMsgTime",dqTime);
                btn_bid_mb.setText("前往续费");
                break;
            case 10:
                SpUtils.setSpint(mContext,"memberMaterial",1);
                rl_supplier_mb.setBackgroundResource(R.drawable.bg_member_square);
                // The supplier card reuses the listing card's icon, both here and in resetLayout.
                Drawable drawablesMaterial = getResources().getDrawable(R.mipmap.mb_listing_show);
                tv_supplier_mb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesMaterial,null,null);
                tv_supplier_time.setText(dqTime+"到期");
                SpUtils.setSp(mContext,"materialMsgTime",dqTime);
                btn_supplier_mb.setText("前往续费");
                break;
            case 88:

                // The stored data is cleared before the views are reset, so both the store and the
                // screen show every card as not opened.
                StringUtils.setResetMemberData(mContext);
                resetLayout();
                break;
        }
    }

    /**
     * Returns all seven cards, including the message card, to the bordered background, the "hint"
     * icon, the not-opened text and the open label. It changes views only; any stored data is
     * cleared separately by the caller.
     */
    private void resetLayout() {
        /**会员显示消息*/
        rlMsgMb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawables4s = getResources().getDrawable(R.mipmap.mb_msg_hint);
        tvMsgMb.setCompoundDrawablesWithIntrinsicBounds(null,drawables4s,null,null);
        tvMsgTime.setText("暂未开通会员");
        btnMsgMb.setText("前往开通");
        rlListingMb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawablesListing = getResources().getDrawable(R.mipmap.mb_listing_hint);
        tvListingMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesListing,null,null);
        tvListingTime.setText("暂未开通会员");
        btnListingMb.setText("前往开通");
        rlZxfMb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawablesZxf = getResources().getDrawable(R.mipmap.mb_zxf_hint);
        tvZxfMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesZxf,null,null);
        tvZxfTime.setText("暂未开通会员");
        btnZxfMb.setText("前往开通");
        rlPicMb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawablesPic = getResources().getDrawable(R.mipmap.mb_pic_hint);
        tvPicMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesPic,null,null);
        tvPicTime.setText("暂未开通会员");
        btnPicMb.setText("前往开通");
        rlQuotaMb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawablesQuota = getResources().getDrawable(R.mipmap.mb_quota_hint);
        tvQuotaMb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesQuota,null,null);
        tvQuotaTime.setText("暂未开通会员");
        btnQuotaMb.setText("前往开通");
        rl_bid_mb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawablesBid = getResources().getDrawable(R.mipmap.bg_member_tender_hint);
        tv_bid_mb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesBid,null,null);
        tv_bid_time.setText("暂未开通会员");
        btn_bid_mb.setText("前往开通");
        rl_supplier_mb.setBackgroundResource(R.drawable.bg_borser_line);
        Drawable drawablesSup = getResources().getDrawable(R.mipmap.mb_listing_hint);
        tv_supplier_mb.setCompoundDrawablesWithIntrinsicBounds(null,drawablesSup,null,null);
        tv_supplier_time.setText("暂未开通会员");
        btn_supplier_mb.setText("前往开通");
    }


    /* 请求vip信息*/
    private void requestMember() {
        OkGo.get("https://www.server.example/enquiry/phone_vipInfo")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Chooses the highlighted tab, hides groups, tabs and cards whose plan list is empty, sets the
     * three plan flags, and picks the card name to show.
     */
    private void paserJson(String files) {

        MemberInfoBean memberInfoBean = new Gson().fromJson(files,MemberInfoBean.class);
        if (memberInfoBean!=null){
            List<MemberInfoBean.CostListBean> costListBeanList = memberInfoBean.getCostList();
            List<MemberInfoBean.SupplierListBean> supplierListBeanList = memberInfoBean.getSupplierList();
            List<MemberInfoBean.BidderListBean> bidderListBeanList = memberInfoBean.getBidderList();
            // The first non-empty list in the order cost, supplier, bidder picks the highlighted
            // tab. For example, an empty cost list with non-empty supplier and bidder lists gives
            // memberType 1 and highlights the supplier tab.
            if(costListBeanList!=null&&costListBeanList.size()>0){
                memberType = 0;
                tvCostMember.setBackgroundResource(R.color.white);
                tvCostMember.setTextColor(getResources().getColor(R.color.member_guide_text));
            }else if (supplierListBeanList!=null&&supplierListBeanList.size()>0){
                memberType = 1;
                tvSupplierMember.setBackgroundResource(R.color.white);
                tvSupplierMember.setTextColor(getResources().getColor(R.color.member_guide_text));
            }else if (bidderListBeanList!=null&&bidderListBeanList.size()>0){
                memberType =2;
                tvBidMember.setBackgroundResource(R.color.white);
                tvBidMember.setTextColor(getResources().getColor(R.color.member_guide_text));
            }else {
                // When all three lists are empty the activity finishes, but finish() does not
                // return from this method, so the visibility updates below still run.
                finish();
            }
            if (costListBeanList != null && costListBeanList.size() > 0) {
                costMember = true;
                llCost.setVisibility(View.VISIBLE);
                tvCostMember.setVisibility(View.VISIBLE);
                for (int i = 0; i < costListBeanList.size(); i++) {
                    // Each entry is checked against all three vstype values, so one pass can set
                    // several flags and show several cards; a flag is only ever raised to 1 here,
                    // never lowered.
                    if (0 == costListBeanList.get(i).getVstype()) {
                        rlMsgMb.setVisibility(View.VISIBLE);
                        msgPrice = 1;
                    }
                    if (1 == costListBeanList.get(i).getVstype()) {
                        rlListingMb.setVisibility(View.VISIBLE);
                        listingQuota = 1;
                    }
                    if (2 == costListBeanList.get(i).getVstype()) {
                        rlPicMb.setVisibility(View.VISIBLE);
                        standardPic =1;
                    }
                }
            } else {
                costMember = false;
                llCost.setVisibility(View.GONE);
                tvCostMember.setVisibility(View.GONE);
                ivBeginMember.setVisibility(View.GONE);
            }

            if (supplierListBeanList != null && supplierListBeanList.size() > 0) {
                supplierMember = true;
                llSupplier.setVisibility(View.VISIBLE);
                tvSupplierMember.setVisibility(View.VISIBLE);
                // This name can be replaced below: by the cost name whenever the cost list is
                // non-empty, or by the bidder name when only bidder plans exist.
                tvCardName.setText("供应商会员卡");
            } else {
                supplierMember = false;
                llSupplier.setVisibility(View.GONE);
                tvSupplierMember.setVisibility(View.GONE);
                ivMemberTwo.setVisibility(View.GONE);
            }

            if (bidderListBeanList!=null&&bidderListBeanList.size()>0)
            {
                bidderMember = true;
                llBid.setVisibility(View.VISIBLE);
                tvBidMember.setVisibility(View.VISIBLE);
            }else {
                bidderMember = false;
                llBid.setVisibility(View.GONE);
                tvBidMember.setVisibility(View.GONE);
                ivMemberThree.setVisibility(View.GONE);
            }

            // The cost group wins whenever it has plans. Supplier wins over bidder only when both
            // have plans, and in that case the bid group is hidden.
            if(costMember){
                tvCardName.setText("造价人会员卡");
                llCost.setVisibility(View.VISIBLE);
                llSupplier.setVisibility(View.GONE);
                llBid.setVisibility(View.GONE);
            }else if (supplierMember&&bidderMember){
                tvCardName.setText("供应商会员卡");
                llSupplier.setVisibility(View.VISIBLE);
                llBid.setVisibility(View.GONE);
            }
            // The bidder-only case also resets the third image's layout params to full width with
            // a top margin of 5. setMargins takes pixels, not dp.
            if (!costMember&&!supplierMember&&bidderMember){
                tvCardName.setText("投标人会员卡");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 5, 0, 0);
                ivMemberThree.setLayoutParams(params);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

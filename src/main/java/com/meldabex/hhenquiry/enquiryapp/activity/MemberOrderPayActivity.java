/*
 * Shows the membership order screen: it loads the monthly plan's price and point value, checks
 * whether a promotion is running, and lets the user pay for a number of months in cash through the
 * Alipay SDK, pay with points, or share a promotion link. onCreate binds the views, fills the
 * header from intent extras and calls getData. getData's success callback then calls
 * getFestivalActivity, so the promotion check runs only after the plan response has been parsed.
 * The fields flag, actType and sumMonth are shared by the click handler, the month text watcher
 * and the network callbacks, and together they decide which endpoint the confirm button calls and
 * what it sends. Cash payment runs the SDK on a worker thread and posts the result to mHandler on
 * the main thread, which then either finishes with FINISH_PAY or requests a share code for the
 * year-card promotion.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alipay.sdk.app.PayTask;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.alipay.AuthResult;
import com.meldabex.hhenquiry.enquiryapp.alipay.PayResult;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MbDataDialogBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.FestivalActShareDialog;
import com.meldabex.hhenquiry.enquiryapp.views.FestivalActivityDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberOrderPayActivity extends BaseActivity {

    /**
     * Result code passed to setResult when a cash or points payment succeeds, so the calling
     * screen can tell a completed purchase from a plain back press.
     */
    public static final int FINISH_PAY = 101;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_member_pic)
    ImageView ivMemberPic;
    @BindView(R.id.tv_member_content)
    TextView tvMemberContent;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_minus_month)
    ImageView ivMinusMonth;
    @BindView(R.id.et_count_month)
    EditText etCountMonth;
    @BindView(R.id.iv_add_month)
    ImageView ivAddMonth;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_ok_pay)
    TextView tvOkPay;
    @BindView(R.id.tv_content_info)
    TextView tvContentInfo;
    @BindView(R.id.tv_delete_price)
    TextView tvDeletePrice;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_delete_year)
    TextView tvDeleteYear;
    @BindView(R.id.tv_content_year)
    TextView tvContentYear;
    @BindView(R.id.tv_month_year)
    TextView tvMonthYear;
    @BindView(R.id.rl_year)
    RelativeLayout rlYear;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.rl_year_hide)
    RelativeLayout rlYearHide;
    @BindView(R.id.rl_share_hide)
    RelativeLayout rlShareHide;
    /**
     * Number of months being bought, sent as paynum to both payment endpoints. The plus and minus
     * buttons keep it between 1 and 24. The text watcher caps it at 24 but takes any smaller typed
     * number as it is, so typing 0 sets it to 0. The promotion paths force it to 12.
     */
    int sumMonth = 1;
    /**
     * Price of one month as text, taken from the plan list entry with datetype "m" and datenum
     * "1". Totals are computed as sumMonth times its parsed value, and totals are skipped while it
     * is still empty.
     */
    private String money;
    /**
     * Point cost of one month, filled from the same plan entry as money and multiplied by sumMonth
     * in points mode.
     */
    private String integral;
    /**
     * Id of the one-month plan, sent as vcid by both payment requests. It stays null until getData
     * succeeds, so paying before that sends no plan id.
     */
    private String vcid;
    /**
     * Payment mode: 1 means cash, 2 means points and 1212 means share mode, where the confirm
     * button opens the share sheet instead of paying. The watcher and the plus and minus buttons
     * update the total only in modes 1 and 2.
     */
    private int flag = 1;
    private Context mContext;
    /**
     * Point balance returned by getData, used only to build the hint text about how many months
     * the points can buy.
     */
    private String userintegral;
    /**
     * Sent as the type parameter of the cash payment. After a successful cash payment, the value
     * 1212 together with isActivity selects the share-code path instead of finishing the screen.
     */
    private int actType = 0; //0普通支付 1212活动支付
    private String phone;
    /**
     * True only while the server reports the year-card promotion (type 2). The watcher then
     * switches actType between 1212 and 0 depending on whether exactly 12 months are entered.
     */
    private boolean isActivity = false; //是否是活动
    /**
     * Promotion id used in the share URL, set from the type 3 response or from
     * addFestivalActivity. While it is still null, string concatenation puts the text null into
     * the URL.
     */
    private Long fid = null;
    private Object festivalActivity = null;

    /**
     * Message codes that tell mHandler whether msg.obj holds a payment result map or an
     * authorization result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initData runs, because initData writes to the bound views
        // at once; mContext is also set first because initData and the listeners use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_order_pay);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * Fills the header from the intent extras username, headurl, vip and endTimeVip, strikes
     * through the two old-price labels, reads the stored phone used by the promotion requests, and
     * starts the plan request.
     */
    @Override
    public void initData() {

        textTitle.setText("订单支付");
        String username = getIntent().getStringExtra("username");
        String headurl = getIntent().getStringExtra("headurl");
        String vip = getIntent().getStringExtra("vip");
        String endTimeVip = getIntent().getStringExtra("endTimeVip");

        //设置中间横线
        tvDeletePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // headurl is a relative path appended to the app host. When it is empty, a bundled default
        // photo is shown instead.
        if (!TextUtils.isEmpty(headurl)) {
            Picasso.with(mContext).load("http://www.app-host.example/app" + headurl).into(ivUser);
        } else {
            Picasso.with(mContext).load(R.mipmap.consult_photo).into(ivUser);
        }
        tvName.setText(username);
        // When vip is empty, neither branch runs and the member badge and text keep whatever the
        // layout defines; "0" means not a member, and any other value shows the expiry date.
        if (!TextUtils.isEmpty(vip)) {
            if (!"0".equals(vip)) {
                ivMemberPic.setImageResource(R.mipmap.iv_yellow_member);
                tvMemberContent.setText("会员" + endTimeVip + "到期");
            } else {
                ivMemberPic.setImageResource(R.mipmap.iv_gray_member);
                tvMemberContent.setText("当前未开通示例平台会员");
            }
        }
        // The phone must be read before getData, because getData's callback starts
        // getFestivalActivity, which sends this phone.
        phone = SpUtils.getSp(mContext, "phone");
        tvDeleteYear.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getData();
    }

    /**
     * Attaches the month count watcher. Every setText on etCountMonth elsewhere in this class runs
     * this watcher again, so the code that sets the count also recalculates the validity text and,
     * in modes 1 and 2, the total.
     */
    @Override
    public void initListener() {

        etCountMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes sumMonth, the validity text and the total whenever the month text
            // changes. For example, with money "9.98" and "3" entered in cash mode, the total
            // becomes doubleDiscount(29.94) followed by the yuan sign. Empty text leaves
            // everything unchanged.
            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString())) {
                    int count = Integer.parseInt(s.toString());
                    // Typing more than 24 clamps to 24 and writes "24" back, which runs this
                    // method again with count 24; that pass takes the else branch and sets no
                    // text, so the recursion stops after one extra call.
                    if (count > 24) {
                        sumMonth = 24;
                        etCountMonth.setText(sumMonth + "");
                        ToastAllUtils.toastCenter(mContext, "最多只能为24个月哦！");

                    } else {
                        sumMonth = count;
                    }

                    tvValidity.setText("有效期：购买成功后" + sumMonth + "个月有效期");
                    if (flag == 1) { //积分=1 现金支付
                        if (!TextUtils.isEmpty(money)) {
                            Double sum = sumMonth * Double.valueOf(money);
                            tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "元");

                            // During the year-card promotion the order counts as the promotion
                            // type only when exactly 12 months are entered; any other count sends
                            // the ordinary type 0. This test uses the raw typed count, so a typed
                            // 30 gives 0 even though it is clamped to 24.
                            if (isActivity) {
                                if (count == 12) {
                                    actType = 1212;
                                } else {
                                    actType = 0;
                                }

                            }
                        }
                    } else if (flag == 2) { //积分选中了
                        // Points mode uses the same multiplication with the per-month point cost
                        // and shows the points unit instead of yuan.
                        if (!TextUtils.isEmpty(integral)) {
                            Double sum = sumMonth * Double.valueOf(integral);
                            tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "积分");
                        }
                    }
                }
            }
        });
    }

    /**
     * Created during construction on the main thread without an explicit Looper, so it handles
     * messages on that thread. This lets the payment result touch views even though payV2 runs on
     * a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The SDK returns a map that PayResult wraps; the status code alone decides
                // between success and failure.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // After a successful year-card purchase the screen stays open: a share
                        // code is requested and the plan and promotion data are loaded again.
                        // Every other success shows a toast, returns FINISH_PAY and closes.
                        if(isActivity && actType == 1212){
                            if(actType == 1212){
                                addFestivalActivity();
                            }
                            getData();

                        }else  {
                            ToastAllUtils.toastCenter(mContext, "支付成功");
                            Intent intent = new Intent();
                            setResult(FINISH_PAY, intent);
                            finish();
                        }



                    } else {
                        // Any status other than success, including a cancel, shows the failure
                        // toast and closes the screen without setting a result.
                        ToastAllUtils.toastCenter(mContext, "支付失败");
                        finish();
                    }
                    break;
                }
                // Handles an authorization result map; success requires both the SDK status and
                // the result code checked below, and both outcomes only show the auth code in a
                // toast.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Single click entry point for the bound views. The promotion rows lock the month controls and
     * force 12 months, the cash and points rows unlock them and reset to 1 month, and the confirm
     * button dispatches on flag.
     */
    @OnClick({R.id.iv_activity, R.id.rl_share, R.id.rl_year, R.id.iv_add_month, R.id.iv_minus_month, R.id.rl_integral, R.id.rl_money, R.id.ll_black, R.id.tv_ok_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity:
                // Shows the promotion details dialog; its confirm button only closes it.
                FestivalActivityDialog festivalActivityDialog = new FestivalActivityDialog (mContext);
                festivalActivityDialog.setYesOnclickListener(new FestivalActivityDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {

                        festivalActivityDialog.dismiss();
                    }
                });
                festivalActivityDialog.show();


                break;

            // Switches to share mode. Because flag becomes 1212 before the count is set to "12",
            // the watcher leaves the total alone, and the promotion text and fixed total written
            // afterwards stay on screen. The share sheet opens immediately with the current fid.
            case R.id.rl_share:
                actType = 0;
                flag = 1212;
                sumMonth = 12;
                ivMinusMonth.setEnabled(false);
                etCountMonth.setEnabled(false);
                ivAddMonth.setEnabled(false);
                rlShareHide.setBackgroundResource(R.drawable.member_side_box);

                rlMoney.setBackgroundResource(R.drawable.member_side_box2);
                rlIntegral.setBackgroundResource(R.drawable.member_side_box2);

                etCountMonth.setText("12");
                tvValidity.setText("有效期：购买成功后15个月有效期");
                tvTotalMoney.setText("119.76元");

                String url = "http://www.app-host.example/app/phone_discountsActivityphone?fid=" + fid;
                showShare(url);
                break;
            case R.id.rl_year:

                // Selects the year-card purchase in cash mode. Setting the count to "12" runs the
                // watcher, which writes a 12-month validity and total; the next two lines then
                // replace them with the promotion validity and fixed price, so their order after
                // setText matters.
                flag = 1;
                actType = 1212;
                sumMonth = 12;
                ivMinusMonth.setEnabled(false);
                etCountMonth.setEnabled(false);
                ivAddMonth.setEnabled(false);
                rlYearHide.setBackgroundResource(R.drawable.member_side_box);

                rlMoney.setBackgroundResource(R.drawable.member_side_box2);
                rlIntegral.setBackgroundResource(R.drawable.member_side_box2);

                etCountMonth.setText("12");
                tvValidity.setText("有效期：购买成功后15个月有效期");
                tvTotalMoney.setText("119.76元");

                break;
            case R.id.iv_add_month:
                // The upper bound is checked before incrementing, so the count never passes 24
                // through this button. For example, at 24 a press only shows the toast.
                if (sumMonth >= 24) {
                    ToastAllUtils.toastCenter(mContext, "不能再高了哦！");
                    return;
                }

                sumMonth++;
                // This setText also triggers the watcher, which repeats the same validity and
                // total update; the explicit update below gives the same result.
                etCountMonth.setText(sumMonth + "");
                tvValidity.setText("有效期：购买成功后" + sumMonth + "个月有效期");
                if (flag == 1) {
                    if (!TextUtils.isEmpty(money)) {
                        Double sum = sumMonth * Double.valueOf(money);
                        tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "元");

                    }
                } else if (flag == 2) {
                    if (!TextUtils.isEmpty(integral)) {
                        Double sum = sumMonth * Double.valueOf(integral);
                        tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "积分");
                    }
                }
                break;
            case R.id.iv_minus_month:
                // The lower bound keeps the count at 1 or more through this button; at 1 a press
                // only shows the toast and changes nothing.
                if (sumMonth <= 1) {
                    ToastAllUtils.toastCenter(mContext, "不能再低了哦！");
                    return;
                }

                sumMonth--;
                etCountMonth.setText(sumMonth + "");
                tvValidity.setText("有效期：购买成功后" + sumMonth + "个月有效期");
                if (flag == 1) {
                    if (!TextUtils.isEmpty(money)) {
                        Double sum = sumMonth * Double.valueOf(money);
                        tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "元");
                    }
                } else if (flag == 2) {
                    if (!TextUtils.isEmpty(integral)) {
                        Double sum = sumMonth * Double.valueOf(integral);
                        tvTotalMoney.setText(StringUtils.doubleDiscount((sum)) + "积分");
                    }
                }

                break;
            // Switches to points mode. hideEnabled unlocks the month controls, and flag is set to
            // 2 before the count is written, so the watcher triggered by setText("1") already
            // prices in points.
            case R.id.rl_integral:
                hideEnabled();
                actType = 0;
                sumMonth = 1;
                rlIntegral.setBackgroundResource(R.drawable.member_side_box);
                rlMoney.setBackgroundResource(R.drawable.member_side_box2);
                rlYearHide.setBackgroundResource(R.drawable.member_side_box2);
                rlShareHide.setBackgroundResource(R.drawable.member_side_box2);

                flag = 2;
                etCountMonth.setText("1");
                if (!TextUtils.isEmpty(integral)) {
                    Double sum = sumMonth * Double.valueOf(integral);
                    tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "积分");
                }
                break;
            // Switches back to plain cash mode with 1 month and actType 0, which also cancels a
            // promotion selection made earlier on this screen.
            case R.id.rl_money:
                hideEnabled();
                actType = 0;
                sumMonth = 1;
                rlMoney.setBackgroundResource(R.drawable.member_side_box);
                rlIntegral.setBackgroundResource(R.drawable.member_side_box2);
                rlYearHide.setBackgroundResource(R.drawable.member_side_box2);
                rlShareHide.setBackgroundResource(R.drawable.member_side_box2);

                flag = 1;
                etCountMonth.setText("1");
                if (!TextUtils.isEmpty(money)) {
                    Double sum = sumMonth * Double.valueOf(money);
                    tvTotalMoney.setText(StringUtils.doubleDiscount(sum) + "元");
                }
                break;
            case R.id.ll_black:
                finish();
                break;
            // flag 1 starts the cash order, flag 2 the points order and flag 1212 only reopens the
            // share sheet; any other value does nothing.
            case R.id.tv_ok_pay: {
                if (flag == 1) {
                    callContData();
                } else if (flag == 2) {
                    integralContData();
                } else if (flag == 1212) {
                    String shareUrl = "http://www.app-host.example/app/phone_discountsActivityphone?fid=" + fid;
                    showShare(shareUrl);
                }
                break;
            }
        }
    }

    /**
     * Loads the user's point balance and the plan list with the stored user id and token. Whether
     * or not the list is present, it then calls getFestivalActivity, so the promotion state is
     * applied after the prices are known. A parse exception or a network error skips that call.
     */
    private void getData() {
        OkGo.post("https://www.app-host.example/app/phone_Vipcharge")
                .tag(this)
                .params("userId", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("会员：", s);
                        try {
                            MbDataDialogBean mbDataDialogBean = new Gson().fromJson(s, MbDataDialogBean.class);
                            if (mbDataDialogBean != null && mbDataDialogBean.getVipchargelist() != null) {
                                userintegral = mbDataDialogBean.getUserintegral();

                                if (!TextUtils.isEmpty(userintegral)) {
                                    // The hint offers whole months at 600 points each, and only
                                    // when the balance is strictly above 600. For example, 1500
                                    // points gives 1500 / 600 = 2 months, while exactly 600 shows
                                    // the cash-only text.
                                    if (Integer.parseInt(userintegral) > 600) {
                                        int to = Integer.parseInt(userintegral) / 600;
                                        tvContentInfo.setText("您还有" + userintegral + "积分，可以兑换" + to + "个月会员！");
                                    } else {
                                        tvContentInfo.setText("您只有" + userintegral + "积分，只能采用现金支付！");
                                    }
                                }

                                List<MbDataDialogBean.VipchargelistBean> vipchargelistBeans = mbDataDialogBean.getVipchargelist();
                                int size = vipchargelistBeans.size();
                                if (size > 0) {
                                    // Scans the plan list for the one-month entry; if several
                                    // entries match, the last one overwrites the values set by
                                    // earlier ones.
                                    for (int i = 0; i < size; i++) {
                                        if ("m".equals(vipchargelistBeans.get(i).getDatetype()) && "1".equals(vipchargelistBeans.get(i).getDatenum())) {
                                            money = vipchargelistBeans.get(i).getMoney(); //月会员支付金额
                                            vcid = vipchargelistBeans.get(i).getVcid(); //月会员id
                                            integral = vipchargelistBeans.get(i).getIntegral(); //月会员价值积分
                                            tvMonthMoney.setText(money + "元");
                                            tvIntegral.setText(integral + "积分");
                                            tvTotalMoney.setText(money + "元");
                                        }

                                    }
                                }
                                //请求活动接口
                                getFestivalActivity();
                            }else{
                                //请求活动接口
                                getFestivalActivity();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    //现金支付
    private void callContData() {
        // Creates a cash order for vcid, sumMonth months and the current actType. On code "100"
        // the returned signed order string is passed to the payment SDK; on any other code, the
        // server message is shown when StringUtils.isNull(message) returns true.
        OkGo.post("https://www.app-host.example/app/phone_AndrPay")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("vcid", vcid)
                .params("paynum", sumMonth)
                .params("sourcetype", 0)
                .params("type",actType)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("TAG", s);
                        try {
                            JSONObject json = new JSONObject(s);
                            String message = json.optString("message");
                            String code = json.optString("code");
                            json.optString("vid");
                            final String orderInfo = json.optString("signOrderUrl");

                            if ("100".equals(code)) {

                                // payV2 blocks until the payment UI finishes, so it runs on a new
                                // thread and returns its result to mHandler as an SDK_PAY_FLAG
                                // message instead of touching views here.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(MemberOrderPayActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (StringUtils.isNull(message)) {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    //积分支付
    private void integralContData() {

        // Creates a points order for the current month count with type 1. Either way the screen
        // closes; only code "100" sets FINISH_PAY first. The message toast is shown after finish
        // through mContext.
        OkGo.post("https://www.app-host.example/app/phone_AndrJifenPay")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("vcid", vcid)
                .params("paynum", sumMonth)
                .params("type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject json = new JSONObject(s);
                            String message = json.optString("message");
                            String code = json.optString("code");

                            if ("100".equals(code)) {
                                Intent intent = new Intent();
                                setResult(FINISH_PAY, intent);
                                finish();
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext, message);
                                }
                            } else {
                                finish();
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext, message);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });

    }

    //判断活动是否开始
    public void getFestivalActivity() {
        // Asks the server whether a promotion is running for the stored phone. The type in the
        // response switches the screen between the normal layout, the year-card layout and the
        // share layout. The body is parsed only when StringUtils.isNull(s) returns true.
        OkGo.post("https://www.app-host.example/app/phoact_judgeActivityIsBegin")
                .tag(this)
                .params("festivalActivityBean.phone", phone)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject json = new JSONObject(s);
                                int type = json.optInt("type");// 1 无活动  2 年卡活动  3 分享好友
                                if (type == 1) { //活动未开始
                                    isActivity = false;
                                    rlYear.setVisibility(View.GONE);
                                    rlShare.setVisibility(View.GONE);
                                    ivActivity.setVisibility(View.GONE);
                                } else if (type == 2) { //活动开始 显示年卡活动
                                    // Year-card promotion: the month controls are locked and the
                                    // year row is shown. Setting the count to "12" runs the
                                    // watcher, which replaces the 15-month validity written above
                                    // with a 12-month one and, with money loaded, sets a 12-month
                                    // total; the fixed total on the next line then overwrites that
                                    // total.
                                    isActivity = true;
                                    ivMinusMonth.setEnabled(false);
                                    etCountMonth.setEnabled(false);
                                    ivAddMonth.setEnabled(false);
                                    rlYear.setVisibility(View.VISIBLE);
                                    rlShare.setVisibility(View.GONE);
                                    ivActivity.setVisibility(View.VISIBLE);

                                    rlMoney.setBackgroundResource(R.drawable.member_side_box2);
                                    rlIntegral.setBackgroundResource(R.drawable.member_side_box2);

                                    String info = json.optString("info");
                                    tvContentYear.setText("" + info);
                                    tvValidity.setText("有效期：购买成功后15个月有效期");
                                    sumMonth = 12;
                                    actType = 1212;
                                    flag = 1;
                                    etCountMonth.setText("12");
                                    tvTotalMoney.setText("119.76元");
                                } else if (type == 3) {    // 活动开始 分享
                                    // Share promotion: flag 1212 makes the confirm button share
                                    // instead of pay, and isActivity stays false, so a later
                                    // successful cash payment finishes normally. fid comes from
                                    // this response; optLong gives 0 if the key is absent.
                                    actType = 0;
                                    flag = 1212;
                                    isActivity = false;

                                    ivMinusMonth.setEnabled(false);
                                    etCountMonth.setEnabled(false);
                                    ivAddMonth.setEnabled(false);
                                    rlYear.setVisibility(View.GONE);
                                    rlShare.setVisibility(View.VISIBLE);
                                    ivActivity.setVisibility(View.VISIBLE);

                                    rlMoney.setBackgroundResource(R.drawable.member_side_box2);
                                    rlIntegral.setBackgroundResource(R.drawable.member_side_box2);
                                    rlShareHide.setBackgroundResource(R.drawable.member_side_box);
                                    String info = json.optString("info");
                                    fid = json.optLong("fid");
                                    int total = json.optInt("total");
                                    int count = json.optInt("count");
                                    json.optBoolean("result");

                                    tvShareContent.setText("" + info);
                                    // Shows progress as count over total, for example 2 and 5 give
                                    // "2/5".
                                    tvShareNum.setText(count + "/" + total);

                                    tvValidity.setText("有效期：购买成功后15个月有效期");
                                    sumMonth = 12;
                                    etCountMonth.setText("12");
                                    tvTotalMoney.setText("119.76元");


                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }


    //生成分享码
    private void addFestivalActivity() {
        // Called only after a successful year-card payment. On a type 2 response with result true,
        // it stores the returned fid and shows a dialog whose confirm button closes it and opens
        // the share sheet with a URL built from that fid.
        OkGo.post("https://www.app-host.example/app/phoact_addFestivalActivity")
                .tag(this)
                .params("festivalActivityBean.userid", SpUtils.getSp(mContext, "userid"))
                .params("festivalActivityBean.phone", phone)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (StringUtils.isNull(s)) {
                            try {
                                JSONObject json = new JSONObject(s);
                                boolean result = json.optBoolean("result");
                                int type = json.optInt("type");// 1 无活动  2 年卡活动  3 分享好友
                                if (type == 2 && result) {
                                    fid = json.optLong("fid");
                                    final FestivalActShareDialog  festivalActShareDialog = new FestivalActShareDialog (mContext);
                                    festivalActShareDialog .setYesOnclickListener(new FestivalActShareDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {

                                            festivalActShareDialog .dismiss();
                                            String url = "http://www.app-host.example/app/phone_discountsActivityphone?fid=" + String.valueOf(fid);
                                            showShare(url);

                                        }
                                    });
                                    festivalActShareDialog .show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    // 分享方法
    private void showShare(String url) {
        // Builds and opens the share sheet with the given URL as title link, content link and site
        // link. It sets both a remote image URL and bitmap data from a bundled resource.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("示例平台");
        // TitleUrl是标题的网络链接
        oks.setTitleUrl(url);

        // text是分享文本
        oks.setText(getString(R.string.share_activity));
        oks.setImageUrl("http://www.app-site.example/app/images/logo5.png");//设置分享插图网络链接
        oks.setUrl(url);
        // comment是对这条分享的评论
        oks.setComment(getString(R.string.share_activity));
        // site是分享此内容的网站名称
        oks.setSite("示例平台");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo));

        //打开分享
        oks.show(this);
    }

    //恢复可编辑状态
    public void hideEnabled() {
        // Unlocks the three month controls that the promotion paths disable and resets the
        // validity text to 1 month; the callers then set the count to "1" so that sumMonth, the
        // text and the total match.
        ivMinusMonth.setEnabled(true);
        etCountMonth.setEnabled(true);
        ivAddMonth.setEnabled(true);
        tvValidity.setText("有效期：购买成功后1个月有效期");

    }
}

/*
 * Runs the membership purchase screen. It reads the order details passed in its launch Intent,
 * shows them, and lets the user pick WeChat or Alipay and tick the agreement box. Confirming posts
 * a prepay request. The response sends the user either to a WeChat PayReq or to an Alipay PayTask.
 * The PayTask runs on a worker thread and hands its result map back to the main thread through
 * mHandler as an SDK_PAY_FLAG message. Shared fields tie these steps together: payState is set by
 * clicks and read both when the request is built and when the response arrives. vpoid is filled
 * from the response and forwarded to PayUnSuccessActivity. onResume separately inspects
 * ChangeInfo.PAY_WECHART and may open the success or failure screen. The outcome always ends on
 * PaySuccessActivity, which finishes this activity, or PayUnSuccessActivity, which leaves it open.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.alipay.AuthResult;
import com.meldabex.hhenquiry.enquiryapp.alipay.PayResult;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.MemberTypeEnum;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayMemberActivity extends BaseActivity {

    /**
     * SDK_PAY_FLAG is the Message.what used by the Alipay worker threads to post their result map
     * to mHandler. mHandler also handles SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_weChart)
    RelativeLayout rl_weChart;
    @BindView(R.id.iv_weChart)
    ImageView ivWeChart;
    @BindView(R.id.rl_zfb)
    RelativeLayout rl_zfb;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_ok_pay)
    TextView tvOkPay;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.iv_agreement)
    ImageView ivAgreement;
    private String TAG = "PayMemberActivity";
    private Context mContext;
    /**
     * Starts true to match payState 1. A click on the WeChat row always sets it true. A click on
     * the Alipay row while it is true sets it false.
     */
    private boolean payWeChartOrZfb = true;
    /**
     * Read from the Intent with -1 as the default. It picks the display name through
     * MemberTypeEnum and is forwarded to the success screen as dataVstype. It is not the payType
     * field sent in the prepay JSON.
     */
    private int payType;
    /**
     * 支付方式  1: 微信 2 ：支付宝
     */
    private int payState = 1;
    /**
     * cardType, ifIntegral, ifBalance, rplid, vsid and vipAid all come from Intent extras with
     * default 0. They are copied into normalDto; cardType is sent as ifCard and vipAid as areaId.
     */
    private int cardType;
    private int ifIntegral;
    private int ifBalance;
    private int rplid;
    private int vsid;
    /**
     * Kept as a String for display and forwarding as payMoney. If the extra is absent it is null,
     * and the string concatenations show "￥null".
     */
    private String totalMoney;
    /**
     * Gates the pay button and is flipped only by taps on iv_agreement.
     */
    private boolean isReadAgreement = false;
    private String mbOpen;
    /**
     * Set from the prepay response's data.vpoid. It stays 0 until a 200 response arrives, so any
     * failure screen opened earlier receives 0.
     */
    private int vpoid;
    private int vipAid;
    /**
     * Created lazily on the first WeChat payment attempt and reused after that.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_member);
        // Must come after setContentView so the views exist, and before initData, which writes to
        // them.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        textTitle.setText("会员开通");
        // Every extra has a fallback: payType becomes -1, the int extras become 0, and the String
        // extras become null when missing.
        payType = getIntent().getIntExtra("payType", -1);
        totalMoney = getIntent().getStringExtra("totalMoney");
        String payTime = getIntent().getStringExtra("time");
        cardType = getIntent().getIntExtra("cardType", 0);
        ifIntegral = getIntent().getIntExtra("ifIntegral", 0);
        ifBalance = getIntent().getIntExtra("ifBalance", 0);
        rplid = getIntent().getIntExtra("rplid", 0);
        vsid = getIntent().getIntExtra("vsid", 0);
        vipAid = getIntent().getIntExtra("vipAid", 0);
        mbOpen = getIntent().getStringExtra("mbOpen");
        // The same totalMoney string is shown as both the item price and the total, with a "￥"
        // prefix.
        tvName.setText("示例平台 - " + MemberTypeEnum.getTypeByName(payType));
        tvPrice.setText("￥" + totalMoney);
        tvTime.setText(payTime);
        tvTotalMoney.setText("￥" + totalMoney);

    }

    @OnClick({R.id.ll_black, R.id.rl_weChart, R.id.rl_zfb, R.id.tv_ok_pay, R.id.tv_agreement, R.id.tv_privacy, R.id.iv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                this.finish();
                break;
            case R.id.rl_weChart:
                // Both branches end in the same state: payState 1, the WeChat icon chosen, the
                // Alipay icon unchosen, and the flag true.
                if (payWeChartOrZfb) {
                    payWeChartOrZfb = true;
                    payState = 1;
                    ivWeChart.setImageResource(R.mipmap.zhifu_chocie);
                    ivZfb.setImageResource(R.mipmap.zhifu_unchocie);
                } else {
                    payState = 1;
                    ivWeChart.setImageResource(R.mipmap.zhifu_chocie);
                    ivZfb.setImageResource(R.mipmap.zhifu_unchocie);
                    payWeChartOrZfb = true;
                }
                break;
            case R.id.rl_zfb:
                // From the WeChat-selected state this selects Alipay: payState becomes 2, the
                // icons swap, and the flag becomes false.
                if (payWeChartOrZfb) {
                    payState = 2;
                    ivZfb.setImageResource(R.mipmap.zhifu_chocie);
                    ivWeChart.setImageResource(R.mipmap.zhifu_unchocie);
                    payWeChartOrZfb = false;
                } else {
                    payWeChartOrZfb = true;
                    ivWeChart.setImageResource(R.mipmap.zhifu_unchocie);
                    ivZfb.setImageResource(R.mipmap.zhifu_unchocie);
                }
                break;
            case R.id.tv_ok_pay:
                // Payment starts only once the agreement box is ticked; otherwise a centred toast
                // asks the user to tick it.
                if (isReadAgreement) {
                    adminPay();
                } else {
                    ToastAllUtils.toastCenter(mContext, "请确认勾选会员服务协议");
                }

                break;
            case R.id.iv_agreement:
                // Each tap flips the flag, and the icon is updated to mirror the new value.
                isReadAgreement = !isReadAgreement;
                if (isReadAgreement) {
                    ivAgreement.setImageResource(R.mipmap.zhifu_chocie);
                } else {
                    ivAgreement.setImageResource(R.mipmap.zhifu_unchocie);
                }

                break;
            case R.id.tv_agreement:
                // Both agreement links open ReadAgreementActivity; the "privacy" extra,
                // "mbAgreement" or "privacy", selects which text it shows.
                Intent intent = new Intent(mContext, ReadAgreementActivity.class);
                intent.putExtra("privacy", "mbAgreement");
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent privacyIntent = new Intent(mContext, ReadAgreementActivity.class);
                privacyIntent.putExtra("privacy", "privacy");
                startActivity(privacyIntent);
                break;
        }
    }

    /**
     * Builds and posts the prepay request. payState picks the payType sent: for example, payState
     * 1 sends payType 6 and payState 2 sends payType 2. The order fields go inside a nested
     * normalDto object.
     */
    private void adminPay() {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceType", 3);
            json.put("paySceneType", 3);
            if (1 == payState) {
                json.put("payType", 6);
            } else {
                json.put("payType", 2);
            }
            JSONObject normalDto = new JSONObject();
            normalDto.put("ifCard", cardType);
            normalDto.put("ifIntegral", ifIntegral);
            normalDto.put("ifBalance", ifBalance);
            normalDto.put("rplid", rplid);
            normalDto.put("vsid", vsid);
            normalDto.put("areaId", vipAid);
            json.put("normalDto", normalDto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text. The Authorization header is the stored loginId read through
        // SpUtils.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
        OkGo.<String>post("https://www.shop.example/info-admin/pay/prepay")
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("onSuccess", s);
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(s);
                            int code = jsonObj.optInt("code");
                            String message = jsonObj.optString("message");
                            if (200 == code) {
                                // getJSONObject and the Alipay branch's getString throw
                                // JSONException when their key is absent, and that exception ends
                                // this handler in the catch below.
                                JSONObject data = jsonObj.getJSONObject("data");
                                if (data != null) {
                                    vpoid = data.optInt("vpoid");
                                    if (1 == payState) {
                                        String wechatAppOrderResult = "";
                                        // The WeChat branch tolerates a missing key and passes an
                                        // empty string to rouseWeChart instead.
                                        if (data.has("wechatAppOrderResult")) {
                                            wechatAppOrderResult = data.getString("wechatAppOrderResult");
                                        }
                                        rouseWeChart(wechatAppOrderResult, message);
                                    } else {
                                        String prepayStr = data.getString("prepayStr");
                                        rouseZfb(prepayStr, message);
                                    }

                                }
                            } else {
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext, message);
                                }

                                Intent intent1 = new Intent(mContext, PayUnSuccessActivity.class);
                                intent1.putExtra("vpoid", vpoid);
                                intent1.putExtra("mbOpen", mbOpen);
                                startActivity(intent1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 唤起微信支付功能
     *
     * @param wechatAppOrderResult
     * @param message
     */
    private void rouseWeChart(String wechatAppOrderResult, String message) {
        if (StringUtils.isNull(wechatAppOrderResult)) {
            if (null == wxApi) {
                wxApi = WXAPIFactory.createWXAPI(this, null);
            }
            // Without the WeChat app installed, only a toast is shown and the user stays on this
            // screen.
            if (wxApi.isWXAppInstalled()) {

                boolean isRegister = wxApi.registerApp("YOUR_WECHAT_APP_ID");
                LogUtils.i(TAG, "registerResult:" + isRegister);
                try {
                    // Each PayReq field is copied from the key of the same name, except
                    // packageValue, which comes from "package" because package is a Java keyword.
                    // optString gives an empty string for any missing key.
                    JSONObject json = new JSONObject(wechatAppOrderResult);
                    PayReq request = new PayReq();
                    request.appId = json.optString("appId");
                    request.partnerId = json.optString("partnerId");
                    request.prepayId = json.optString("prepayId");
                    request.nonceStr = json.optString("nonceStr");
                    request.timeStamp = json.optString("timeStamp");
                    request.packageValue = json.optString("package");
                    request.sign = json.optString("sign");
                    request.extData = "app data";
                    wxApi.sendReq(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showToast(mContext, "暂未安装微信");
            }


        } else {
            if (StringUtils.isNull(message)) {
                ToastAllUtils.toastCenter(mContext, message);
            }
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            intent.putExtra("payMoney", totalMoney);
            intent.putExtra("dataVstype", payType);
            intent.putExtra("areaId", vipAid);
            intent.putExtra("vsid", vsid);
            startActivity(intent);
            this.finish();
        }
    }


    /**
     * 拉起支付宝
     *
     * @param signOrderUrl
     * @param message
     */
    private void rouseZfb(String signOrderUrl, String message) {
        if (StringUtils.isNull(signOrderUrl)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayMemberActivity.this);
                    Map<String, String> result = alipay.payV2(signOrderUrl, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            if (StringUtils.isNull(message)) {
                ToastAllUtils.toastCenter(mContext, message);
            }
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            intent.putExtra("payMoney", totalMoney);
            intent.putExtra("dataVstype", payType);
            intent.putExtra("areaId", vipAid);
            intent.putExtra("vsid", vsid);
            startActivity(intent);
            this.finish();

        }
    }


    /**
     * 开通会员
     */
    private void callContData() {
        OkGo.<String>post("https://www.shop.example/app/phoneVipPay")
                .tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"))
                .params("vsid", vsid)
                .params("ifIntegral", ifIntegral)
                .params("sourcetype", 0)
                .params("cardType", cardType)
                .params("rplid", rplid)
                .params("aid", vipAid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            String message = object.optString("message");
                            boolean results = object.optBoolean("results");
                            String signOrderUrl = object.optString("signOrderUrl");
                            if (results) {
                                if (!TextUtils.isEmpty(signOrderUrl)) {
                                    // Copied into a final local so the anonymous Runnable can
                                    // capture it.
                                    final String orderInfo = signOrderUrl;
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(PayMemberActivity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    if (StringUtils.isNull(message)) {
                                        ToastAllUtils.toastCenter(mContext, message);
                                    }
                                    Intent intent = new Intent(mContext, PaySuccessActivity.class);
                                    intent.putExtra("payMoney", totalMoney);
                                    intent.putExtra("dataVstype", payType);
                                    intent.putExtra("areaId", vipAid);
                                    intent.putExtra("vsid", vsid);
                                    startActivity(intent);
                                    PayMemberActivity.this.finish();
                                }
                            } else {
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext, message);
                                }

                                Intent intent = new Intent(mContext, PayUnSuccessActivity.class);
                                intent.putExtra("vpoid", vpoid);
                                intent.putExtra("mbOpen", mbOpen);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        int payMemberStatus = ChangeInfo.PAY_WECHART;
        if (0 == payMemberStatus) {
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            intent.putExtra("payMoney", totalMoney);
            intent.putExtra("dataVstype", payType);
            intent.putExtra("areaId", vipAid);
            intent.putExtra("vsid", vsid);
            startActivity(intent);
            this.finish();
        } else if (-1 == payMemberStatus || -2 == payMemberStatus) {
            Intent intent = new Intent(mContext, PayUnSuccessActivity.class);
            intent.putExtra("vpoid", vpoid);
            intent.putExtra("mbOpen", mbOpen);
            startActivity(intent);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On "9000" the success screen opens and this screen finishes. Every other
                        // status opens the failure screen and keeps this screen on the back stack.
                        Intent intent = new Intent(mContext, PaySuccessActivity.class);
                        intent.putExtra("payMoney", totalMoney);
                        intent.putExtra("dataVstype", payType);
                        intent.putExtra("areaId", vipAid);
                        intent.putExtra("vsid", vsid);
                        startActivity(intent);
                        PayMemberActivity.this.finish();
                    } else {
                        Intent intent = new Intent(mContext, PayUnSuccessActivity.class);
                        intent.putExtra("vpoid", vpoid);
                        intent.putExtra("mbOpen", mbOpen);
                        startActivity(intent);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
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
}

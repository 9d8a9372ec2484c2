/*
 * Shows the price of one consultation, in yuan and in points, and lets the user settle it either
 * with points or through the Alipay SDK, then closes itself. At start-up initData reads the
 * consultation id, point cost, the user's points and the money amount from the launching Intent.
 * It then reloads the user's live point total using credentials kept by SpUtils. A tap on a
 * payment row sets flag, and the confirm button uses flag to call integralContData (flag 3) or
 * callContData (flag 1). Alipay results come back from a worker thread through mHandler on the
 * main thread, and a successful payment returns FINISH_PAY to the caller before finishing.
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
import android.widget.Button;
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
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//咨询支付页面
public class MyPayActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.tv_weixin_pay)
    TextView tvWeixinPay;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.tv_balance_pay)
    TextView tvBalancePay;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.btn_confirm_payment)
    Button btnConfirmPayment;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Written when the Alipay row is tapped but not read anywhere else in this class.
     */
    private String payWay;
    /**
     * Chosen payment method: 0 until a row is tapped, 1 for Alipay, 3 for points; confirm does
     * nothing while it is 0.
     */
    private int flag;
    private Context mContext;
    /**
     * Values for Message.what so that mHandler can tell a payment result from an authorisation
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String username;
    private String usertype;
    private String password;
    /**
     * Consultation id from the Intent; both payment requests send it, and confirm skips the
     * request when it is null or empty.
     */
    private String vcid;
    /**
     * Point cost of the consultation as a decimal string; initData compares it with userintegral
     * as integers.
     */
    private String integral;
    private String userintegral;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_all_integral)
    TextView tvAllIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * Result code that a caller started for a result receives when the payment went through.
     */
    public static final int FINISH_PAY = 101;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Title text means "pay order".
        textTitle.setText("支付订单");
        loadingDialog = new LoadingDialog(mContext);
        Intent intent1 = getIntent();
        vcid = intent1.getStringExtra("vcid");
        integral = intent1.getStringExtra("integral");
        userintegral = intent1.getStringExtra("userintegral");
        String money = intent1.getStringExtra("money");
        tvMoney.setText(money+"元");
        // Both extras must be decimal integer strings, or Integer.valueOf throws. For example,
        // integral "50" and userintegral "30" give 50 > 30, so the points row is disabled and its
        // click never reaches onClick, leaving flag unable to become 3. The label then reads
        // "insufficient points".
        if (Integer.valueOf(integral) > Integer.valueOf(userintegral)) {
            rlBalance.setEnabled(false);
            tvIntegral.setText("账户积分不足！");
        } else {
            tvIntegral.setText(integral + "积分");
        }
        tvPrice.setText(integral + "积分");
        // Credentials saved earlier in shared preferences; the live point total is fetched only
        // when both username and password are non-empty.
        usertype = SpUtils.getSp(mContext, "usertype");
        username = SpUtils.getSp(mContext, "username");
        password = SpUtils.getSp(mContext, "password");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            GetUserData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed here, and again in onDestroy, so the loading dialog does not stay attached to
        // a window that is going away.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }
    /**
     * 获取个人信息
     */
    public void GetUserData() {
        OkGo.post("https://www.enquiry.example/api/phone_login")
                .tag(this)
                .params("userInfo.username", username)
                .params("userInfo.password", password)
                .params("userInfo.usertype", usertype)
                .params("flag", "ANDROID")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                            if (!"".equals(onlineUser)&&onlineUser!=null){
                                String integral = onlineUser.optString("integral");
                                tvAllIntegral.setText("(" + integral + ")");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(FINISH_PAY, intent);
                        // The activity closes after either outcome, but the caller gets FINISH_PAY
                        // only on status "9000". On failure the result stays at the default set by
                        // the framework.
                        finish();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * tv_all_integral opens the points screen; ll_black acts as the back control.
     */
    @OnClick({R.id.ll_black, R.id.rl_zhifubao, R.id.rl_weixin, R.id.rl_balance, R.id.btn_confirm_payment, R.id.tv_all_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black://后退
                finish();
                break;
            case R.id.rl_zhifubao://选择支付宝
                // The Alipay and points rows act as a two-way radio choice. Each tap marks one
                // icon chosen and the other unchosen, and sets flag.
                ivZhifubao.setImageResource(R.mipmap.zhifu_chocie);
                ivBalance.setImageResource(R.mipmap.zhifu_unchocie);
                payWay = "alipay";
                flag = 1;
                break;
            case R.id.rl_balance://积分兑换
                ivBalance.setImageResource(R.mipmap.zhifu_chocie);
                ivZhifubao.setImageResource(R.mipmap.zhifu_unchocie);
                flag = 3;
                break;
            case R.id.btn_confirm_payment://确认支付
                // For either method the button is disabled right after the request starts, to stop
                // duplicate payments. Each request's failure paths switch it back on.
                if (flag == 1) {
                    if (!"".equals(vcid) && vcid != null) {
                        callContData();
                    }
                    btnConfirmPayment.setEnabled(false);
                }
                if (flag == 3) {
                    if (!"".equals(vcid) && vcid != null) {
                        integralContData();
                    }
                    btnConfirmPayment.setEnabled(false);
                }
                break;
            case R.id.tv_all_integral:
                startActivity(new Intent(mContext, IntegralActivity.class));
                break;
        }
    }

    //积分兑换接口
    private void integralContData() {
        loadingDialog.setMsg("正在支付请稍等");
        loadingDialog.show();
        OkGo.post("https://www.enquiry.example/api/phone_AndrJifenPay")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("vcid", vcid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("积分", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            String code = jsonObject.optString("code");
                            // Code "100" is the only case that returns FINISH_PAY. Every other
                            // code still finishes the page and shows the server's message.
                            if ("100".equals(code)) {
                                Intent intent = new Intent();
                                setResult(FINISH_PAY, intent);
                                finish();
                                ToastAllUtils.toastCenter(mContext, message);
                            } else {
                                finish();
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparsable reply leaves the page open, so the button is enabled
                            // again for a retry.
                            btnConfirmPayment.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        // On a network or HTTP error the page stays open and shows "payment
                        // failed", so the user can try again.
                        btnConfirmPayment.setEnabled(true);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext, "支付失败");
                    }
                });
    }

    //支付宝支付
    private void callContData() {
        OkGo.post("https://www.enquiry.example/api/phone_AndrPay")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("vcid", vcid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("TAG", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            String code = jsonObject.optString("code");
                            String id = jsonObject.optString("vid");
                            // signOrderUrl holds the signed order string that payV2 expects, not a
                            // URL to open.
                            final String signOrderStr = jsonObject.optString("signOrderUrl");
                            if ("100".equals(code)) {
                                // payV2 blocks until the user leaves the Alipay screen, so it must
                                // run off the UI thread. Its result map is posted to mHandler as
                                // SDK_PAY_FLAG.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(MyPayActivity.this);
                                        // The second argument asks the SDK to show its own loading
                                        // UI while it works.
                                        Map<String, String> result = alipay.payV2(signOrderStr, true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                // 在子线程中调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                // A code other than "100" means no order was created. The button
                                // is re-enabled and the server's message is shown, with the page
                                // left open.
                                btnConfirmPayment.setEnabled(true);
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            btnConfirmPayment.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only the button is restored on error; no message is shown to the user.
                        btnConfirmPayment.setEnabled(true);
                    }
                });
    }
}

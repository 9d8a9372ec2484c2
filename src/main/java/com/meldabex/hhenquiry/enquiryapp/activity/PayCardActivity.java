/*
 * Binds a recharge card by its card password, which is typed in or scanned from a QR code, and
 * shows the user's total balance. initData requests the balance and pre-fills the password from
 * the "cardPwd" Intent extra. A TextWatcher enables the pay button only while the text is longer
 * than 15 characters. The click handler checks the input again and calls bindCardPswd. A response
 * code of 3 updates the balance, clears the field and opens a dialog that leads to MemberActivity.
 * Scanning first checks the camera permission: if it is missing, an explanation dialog is shown
 * and the permission is requested; if it is granted, CommonScanActivity starts for a result with
 * request code 1.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.BindCardDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：充值卡管理
 */
public class PayCardActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.et_card_pwd)
    EditText etCardPwd;
    @BindView(R.id.iv_card_scan)
    ImageView ivCardScan;
    @BindView(R.id.btn_pay_money)
    Button btnPayMoney;
    private Context mContext;
    /**
     * Explanation shown while the camera permission prompt is up; onRequestPermissionsResult
     * closes it.
     */
    private PrivacyDialog privacyDialog;
    /**
     * Device ID from StringUtils.getAndroidID, read again on each pay click and sent as rimei by
     * bindCardPswd.
     */
    private String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_card);
        ButterKnife.bind(this);


        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("充值卡管理");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("账单明细");

        //查询用户余额
        requestTotalMoney();
        // The button starts disabled and grey. Only a pre-filled or typed password of 16 or more
        // characters enables it.
        btnPayMoney.setEnabled(false);
        btnPayMoney.setBackgroundResource(R.drawable.background_login_button_gray);
        //从Intent传过来的卡密
        String cardPwd = getIntent().getStringExtra("cardPwd");
        if (!TextUtils.isEmpty(cardPwd)) {
            etCardPwd.setText(cardPwd);
            // Needed because the setText above runs before initListener attaches the TextWatcher,
            // so the watcher never sees this text. The rule is the same: 16 characters enable the
            // button, 15 or fewer keep it grey.
            if (cardPwd.length() > 15) {
                btnPayMoney.setEnabled(true);
                btnPayMoney.setBackgroundResource(R.drawable.background_login_button);
            } else {
                btnPayMoney.setEnabled(false);
                btnPayMoney.setBackgroundResource(R.drawable.background_login_button_gray);
            }
        }
    }

    @Override
    public void initListener() {
        etCardPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length > 15 means at least 16 characters; an empty field or "abc" disables the
                // button.
                if (!TextUtils.isEmpty(s) && s.length() > 15) {
                    btnPayMoney.setEnabled(true);
                    btnPayMoney.setBackgroundResource(R.drawable.background_login_button);
                } else {
                    btnPayMoney.setEnabled(false);
                    btnPayMoney.setBackgroundResource(R.drawable.background_login_button_gray);
                }
            }
        });

    }

    @OnClick({R.id.ll_black, R.id.text_menu, R.id.iv_card_scan, R.id.btn_pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:   //账单明细
                startActivity(new Intent(mContext, PayCardBillActivity.class));
                break;
            case R.id.iv_card_scan:  //扫一扫
                //android 6.0 需要动态申请相机权限
                openScan();
                break;
            case R.id.btn_pay_money:   //绑定充值卡，去充值
                // Read on each click so bindCardPswd sends the current ID.
                imei = StringUtils.getAndroidID(this);
                String cardPwd = etCardPwd.getText().toString().trim();
                if (TextUtils.isEmpty(cardPwd)) {
                    ToastAllUtils.toastCenter(mContext, "您好，充值卡密码不能为空哦！");
                    return;
                }

                // The text is trimmed before this check. For example, 16 characters that include
                // surrounding spaces can enable the button and still come out shorter than 15 and
                // be rejected here.
                if (cardPwd.length() < 15) {
                    ToastAllUtils.toastCenter(mContext, "您好，您输入的卡密有误哦！");
                    return;
                }

                bindCardPswd(cardPwd);

                break;
        }
    }

    /**
     * 打开扫码界面
     */
    private void openScan() {
        // When the permission is missing, the scan page is not opened here.
        // onRequestPermissionsResult only closes the dialog, so the user must tap the scan icon
        // again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            privacyDialog = new PrivacyDialog(mContext, "权限使用说明：用于扫描二维码等场景");
            privacyDialog.show();
            // Request code 1 lands in the case 1 branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(PayCardActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //跳转到扫描页面
            startActivityForResult(new Intent(this, CommonScanActivity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the scan started in openScan; a result with no Intent or no extras is
        // ignored.
        if (requestCode == 1 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // result_type 1 carries the decoded text and 2 marks a failed decode; any other value
            // does nothing.
            if (extras.getInt("result_type") == 1) {
                String jxString = extras.getString("result_string");
                LogUtils.i("jxString", jxString + "");
                // Only alphanumeric text goes into the field. That setText fires the TextWatcher,
                // which enables the button if the text has 16 or more characters.
                boolean alphaNumeric = StringUtils.isAlphaNumeric(jxString);
                if (alphaNumeric) {
                    etCardPwd.setText(jxString);
                } else {
                    ToastAllUtils.toastCenter(mContext, "非行行卡密码，请重新扫描！");
                }
            } else if (extras.getInt("result_type") == 2) {
                ToastAllUtils.toastCenter(mContext, "二维码解析失败");
            }
        }

    }

    /**
     * 查询用户充值总金额
     */
    private void requestTotalMoney() {
        OkGo.post("https://www.server.example/hhxj/vipcharge_getTotalMoney")
                .params("userid", SpUtils.getSp(mContext, "userid"), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body, or a missing or non-numeric totalMoney (getDouble
                        // throws), leaves the previous balance text in place.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                double totalMoney = jsonObject.getDouble("totalMoney");
                                // totalMoney + "" gives Java's double text, e.g. 100.0 becomes
                                // "100.0", before it is passed to subZeroAndDot.
                                tvCardMoney.setText(StringUtils.subZeroAndDot(totalMoney + ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 绑定卡密
     *
     * @param cardPwd 密码
     */
    private void bindCardPswd(String cardPwd) {
        OkGo.post("https://www.server.example/hhxj/vipcharge_getGiftCardByPswd")
                .params("cardPassword", cardPwd, new boolean[0])
                .params("userid", SpUtils.getSp(mContext, "userid"), new boolean[0])
                .params("psource", 2, new boolean[0])
                .params("rimei", imei, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                // The opt getters do not throw on missing keys: an absent code
                                // reads as 0 and totalMoney as NaN, so only a body that is not a
                                // JSON object reaches the catch.
                                JSONObject jsonObject = new JSONObject(s);
                                String message = jsonObject.optString("message");
                                int code = jsonObject.optInt("code");
                                jsonObject.optBoolean("result");
                                double totalMoney = jsonObject.optDouble("totalMoney");


                                // Only code 3 counts as a bound card, but the server message is
                                // toasted for every code.
                                if (code == 3) {
                                    tvCardMoney.setText(StringUtils.subZeroAndDot(totalMoney + ""));
                                    // Clearing the field fires the TextWatcher, which disables the
                                    // button again.
                                    etCardPwd.setText("");
                                    //绑定成功，开启去充值的弹窗
                                    showPayCardDialog();
                                }

                                ToastAllUtils.toastCenter(mContext, message);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }


    /**
     * 充值卡绑定成功弹窗
     */
    private void showPayCardDialog() {
        // The local dialog is effectively final, so the listener can capture it and dismiss it
        // after starting MemberActivity.
        BindCardDialog dialog = new BindCardDialog(mContext, "");
        dialog.setYesOnclickListener(new BindCardDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                startActivity(new Intent(mContext, MemberActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 1 and 10 only close the explanation dialog; the grant result is not read
        // here.
        switch (requestCode) {
            case 1:
            case 10:
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }
}

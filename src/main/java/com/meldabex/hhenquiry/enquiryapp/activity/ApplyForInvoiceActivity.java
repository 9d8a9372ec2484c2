/*
 * Collects invoice details on a form, checks them, and posts an invoice request to a remote
 * service, handing result code 101 back to the caller when the service reports success. onCreate
 * binds the views, then initData takes the user id from shared preferences and the vids map and
 * amount from the launching Intent, and fires requestData, whose response pre-fills five fields
 * from the first saved record. Two radio-group listeners keep invoiceType and riseType in step
 * with the checked buttons, and the invoice-type listener also shows or hides the bank, address,
 * account and registered-phone rows. Pressing the next button validates the fields required for
 * the current invoiceType, asks for confirmation in a dialog, and only then calls applyInvoice.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.InvoiceInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请发票
 */
public class ApplyForInvoiceActivity extends BaseActivity {
    /**
     * The view fields below are filled in by ButterKnife.bind in onCreate, so they stay null until
     * that call has run.
     */
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rb_dz)
    RadioButton rbDz;
    @BindView(R.id.rb_cz)
    RadioButton rbCz;
    @BindView(R.id.rg_invoice)
    RadioGroup rgInvoice;
    @BindView(R.id.rb_qy)
    RadioButton rbQy;
    @BindView(R.id.rb_gr)
    RadioButton rbGr;
    @BindView(R.id.rg_rise)
    RadioGroup rgRise;
    @BindView(R.id.et_invoice_rise)
    EditText etInvoiceRise;
    @BindView(R.id.et_tfn)
    EditText etTfn;
    @BindView(R.id.et_open_bank)
    EditText etOpenBank;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_open_num)
    EditText etOpenNum;
    @BindView(R.id.et_regist_phone)
    EditText etRegistPhone;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_mail)
    EditText etMail;
    @BindView(R.id.et_invoice_name)
    EditText etInvoiceName;
    @BindView(R.id.et_invoice_price)
    EditText etInvoicePrice;
    /**
     * These four rows hold the extra fields needed when invoiceType is 2; the invoice-type
     * listener hides them for rb_dz and shows them for any other checked id.
     */
    @BindView(R.id.ll_open_bank)
    LinearLayout llOpenBank;
    @BindView(R.id.ll_register_address)
    LinearLayout llRegisterAddress;
    @BindView(R.id.ll_open_num)
    LinearLayout llOpenNum;
    @BindView(R.id.ll_regist_phone)
    LinearLayout llRegistPhone;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 发票类型，默认1
     */
    private int invoiceType = 1;
    /**
     * 发票抬头类型，1企业，2个人，默认1
     */
    private int riseType = 1;

    /**
     * Read from shared preferences under the key userid in initData, then sent with both the info
     * request and the apply request.
     */
    private String userid;
    //商品的vid集合
    private String vids = "";
    /**
     * The order of steps matters: views are bound before initData writes to textTitle and
     * etInvoicePrice, and listeners are attached only once the radio groups exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_invoice);
        ButterKnife.bind(this);
        // mContext must be set before initData, which passes it to SpUtils, and before any toast
        // or dialog uses it.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("申请发票");
        userid = SpUtils.getSp(mContext, "userid");
        // A missing extra yields null here, which the size check below tolerates.
        HashMap<String, String> vidsMap = (HashMap<String, String>) getIntent().getSerializableExtra("vids");
        // If the caller passed no amount, the price field starts at 0.
        double dMoney = getIntent().getDoubleExtra("dMoney", 0);
        // Each map value is appended followed by a comma, so values a and b give "a,b," in the
        // map's key iteration order; an absent or empty map leaves vids unchanged.
        if (vidsMap != null && vidsMap.size() > 0) {
            for (String key : vidsMap.keySet()) {
                vids = vids + vidsMap.get(key) + ",";
            }
        }
        // The amount is formatted through StringUtils.doubleTwoDiscount, and applyInvoice later
        // sends whatever text this field holds at that moment as invoicePrice.
        etInvoicePrice.setText("" + StringUtils.doubleTwoDiscount(dMoney));
        // The request is asynchronous, so anything the user types into the five pre-filled fields
        // before the response arrives can be overwritten by paserJson.
        requestData();

    }

    @Override
    public void initListener() {
        //发票类型选择
        rgInvoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_dz maps to type 1 with the bank rows hidden; every other checked id maps to
                // type 2 with them shown.
                if (checkedId == R.id.rb_dz) {
                    llOpenBank.setVisibility(View.GONE);
                    llRegisterAddress.setVisibility(View.GONE);
                    llOpenNum.setVisibility(View.GONE);
                    llRegistPhone.setVisibility(View.GONE);
                    invoiceType = 1;
                } else {
                    llOpenBank.setVisibility(View.VISIBLE);
                    llRegisterAddress.setVisibility(View.VISIBLE);
                    llOpenNum.setVisibility(View.VISIBLE);
                    llRegistPhone.setVisibility(View.VISIBLE);
                    invoiceType = 2;
                }
            }
        });
        //发票抬头类型
        rgRise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_qy maps to rise type 1 and any other checked id to 2; the value is only sent,
                // never used in validation.
                if (checkedId == R.id.rb_qy) {
                    riseType = 1;
                } else {
                    riseType = 2;
                }
            }
        });
    }


    /**
     * The back row closes the screen without setting a result, so the caller sees no 101 code in
     * that case.
     */
    @OnClick({R.id.ll_black, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.btn_next:
                //申请发票所需要的item
                String invoiceRise = etInvoiceRise.getText().toString().trim();
                String tfn = etTfn.getText().toString().trim();
                String open_bank = etOpenBank.getText().toString().trim();
                String registerAddress = etRegisterAddress.getText().toString().trim();
                String openNum = etOpenNum.getText().toString().trim();
                String registPhone = etRegistPhone.getText().toString().trim();
                String userName = etUserName.getText().toString().trim();
                String userPhone = etPhone.getText().toString().trim();
                String userMail = etMail.getText().toString().trim();
                // Type 1 requires title, tax number, issuer name, a phone that passes
                // StringUtils.checkPhone and an email that passes StringUtils.checkEmail; checks
                // run in that order and the first failure shows its toast and stops.
                if (1 == invoiceType) {
                    if (!TextUtils.isEmpty(invoiceRise)) {
                        if (!TextUtils.isEmpty(tfn)) {
                            if (!TextUtils.isEmpty(userName)) {
                                if (!TextUtils.isEmpty(userPhone) && StringUtils.checkPhone(userPhone)) {
                                    if (!TextUtils.isEmpty(userMail) && StringUtils.checkEmail(userMail)) {
                                        // The request is not sent straight away: applyInvoice runs
                                        // only when the user confirms in this dialog.
                                        new CurrencyDialog(mContext, "您确定要申请发票吗!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                            @Override
                                            public void onCommit() {
                                                applyInvoice();
                                            }
                                        }).show();
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "请输入正确的邮箱哦！");
                                    }
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "请输入正确的手机号码");
                                }
                            } else {
                                ToastAllUtils.toastCenter(mContext, "请输入开票人");
                            }
                        } else {
                            ToastAllUtils.toastCenter(mContext, "请输入税号");
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请输入发票抬头");
                    }
                } else {
                    // Type 2 needs, in this order, title, tax number, bank, registered address,
                    // account number and registered phone before the same name, phone and email
                    // checks as type 1.
                    if (!TextUtils.isEmpty(invoiceRise)) {
                        if (!TextUtils.isEmpty(tfn)) {
                            if (!TextUtils.isEmpty(open_bank)) {
                                if (!TextUtils.isEmpty(registerAddress)) {
                                    if (!TextUtils.isEmpty(openNum)) {
                                        if (!TextUtils.isEmpty(registPhone)) {
                                            if (!TextUtils.isEmpty(userName)) {
                                                if (!TextUtils.isEmpty(userPhone) && StringUtils.checkPhone(userPhone)) {
                                                    if (!TextUtils.isEmpty(userMail) && StringUtils.checkEmail(userMail)) {
                                                        // Same confirmation step as type 1, so both paths
                                                        // reach applyInvoice only after the user commits.
                                                        new CurrencyDialog(mContext, "您确定要申请发票吗!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                                            @Override
                                                            public void onCommit() {
                                                                applyInvoice();
                                                            }
                                                        }).show();
                                                    } else {
                                                        ToastAllUtils.toastCenter(mContext, "请输入正确的邮箱");
                                                    }
                                                } else {
                                                    ToastAllUtils.toastCenter(mContext, "请输入正确的手机号码");
                                                }
                                            } else {
                                                ToastAllUtils.toastCenter(mContext, "请输入开票人");
                                            }
                                        } else {
                                            ToastAllUtils.toastCenter(mContext, "请输入注册电话");
                                        }
                                    } else {
                                        ToastAllUtils.toastCenter(mContext, "请输入开户账号");
                                    }
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "请输入注册地址");
                                }
                            } else {
                                ToastAllUtils.toastCenter(mContext, "请输入开户银行");
                            }
                        } else {
                            ToastAllUtils.toastCenter(mContext, "请输入税号");
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, "请输入发票抬头");
                    }
                }
                break;
        }
    }

    /**
     * 申请发票
     */
    private void applyInvoice() {
        // The type 1 request leaves out the openBank, registAddress, openNum and registPhone
        // parameters; otherwise both requests send the same fields to the same endpoint.
        if (1 == invoiceType) {
            OkGo.post("https://www.invoice-service.example/api/pay_addPayInvoice")
                    .params("invoiceInfoBean.invoiceType", invoiceType)
                    .params("invoiceInfoBean.riseType", riseType)
                    .params("invoiceInfoBean.invoiceRise", etInvoiceRise.getText().toString().trim())
                    .params("invoiceInfoBean.tfn", etTfn.getText().toString().trim())
                    .params("invoiceInfoBean.userName", etUserName.getText().toString().trim())
                    .params("invoiceInfoBean.userPhone", etPhone.getText().toString().trim())
                    .params("invoiceInfoBean.userMail", etMail.getText().toString().trim())
                    .params("invoiceInfoBean.invoiceContent", etInvoiceName.getText().toString().trim())
                    .params("invoiceInfoBean.invoicePrice", etInvoicePrice.getText().toString().trim())
                    .params("invoiceInfoBean.userId", userid)
                    .params("invoiceInfoBean.vids", vids)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            //以json格式解析
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // optBoolean returns false when the "resurt" key is missing or not
                                // a boolean, so an unexpected body counts as failure.
                                boolean isOk = jsonObject.optBoolean("resurt");
                                String message = jsonObject.optString("message");
                                // The server message is shown whether or not the request
                                // succeeded, so failures on this path still produce visible
                                // feedback.
                                ToastAllUtils.toastCenter(mContext, message);
                                if (isOk) {
                                    // Result code 101 with an empty Intent is how the caller
                                    // learns that the invoice was applied for.
                                    ApplyForInvoiceActivity.this.setResult(101, new Intent());
                                    ApplyForInvoiceActivity.this.finish();
                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is only logged; the screen stays
                                // open with no toast.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Type 2 additionally sends the four bank-related fields that were validated for this
            // type.
            OkGo.post("https://www.invoice-service.example/api/pay_addPayInvoice")
                    .params("invoiceInfoBean.invoiceType", invoiceType)
                    .params("invoiceInfoBean.riseType", riseType)
                    .params("invoiceInfoBean.invoiceRise", etInvoiceRise.getText().toString().trim())
                    .params("invoiceInfoBean.tfn", etTfn.getText().toString().trim())
                    .params("invoiceInfoBean.openBank", etOpenBank.getText().toString().trim())
                    .params("invoiceInfoBean.registAddress", etRegisterAddress.getText().toString().trim())
                    .params("invoiceInfoBean.openNum", etOpenNum.getText().toString().trim())
                    .params("invoiceInfoBean.registPhone", etRegistPhone.getText().toString().trim())
                    .params("invoiceInfoBean.userName", etUserName.getText().toString().trim())
                    .params("invoiceInfoBean.userPhone", etPhone.getText().toString().trim())
                    .params("invoiceInfoBean.userMail", etMail.getText().toString().trim())
                    .params("invoiceInfoBean.invoiceContent", etInvoiceName.getText().toString().trim())
                    .params("invoiceInfoBean.invoicePrice", etInvoicePrice.getText().toString().trim())
                    .params("invoiceInfoBean.userId", userid)
                    .params("invoiceInfoBean.vids", vids)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            //以json格式解析
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean isOk = jsonObject.optBoolean("resurt");
                                // On this path a toast appears only on success, with a fixed text
                                // rather than the server message.
                                if (isOk) {
                                    ToastAllUtils.toastCenter(mContext, "您已成功申请！");
                                    ApplyForInvoiceActivity.this.setResult(101, new Intent());
                                    ApplyForInvoiceActivity.this.finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Fetches saved invoice info for the current user so the form can be pre-filled.
        OkGo.post("https://www.invoice-service.example/api/pay_getInvoiceInfo")
                .params("userid", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {//以json的格式解析，可能会报错
                            // Any exception thrown while parsing, including Gson parse errors, is
                            // caught and logged, leaving the fields as they were.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void paserJson(String s) {
        // Gson returns null for an empty body, which the null check below covers.
        InvoiceInfoBean invoiceInfoBean = new Gson().fromJson(s, InvoiceInfoBean.class);
        // Only the first saved record is used, and only title, tax number, name, phone and email
        // are filled; the bank-related fields are left untouched.
        if (invoiceInfoBean != null && invoiceInfoBean.getInfoList() != null && invoiceInfoBean.getInfoList().size() > 0) {
            InvoiceInfoBean.InfoListBean infoListBean = invoiceInfoBean.getInfoList().get(0);
            etInvoiceRise.setText(infoListBean.getInvoiceRise());
            etTfn.setText(infoListBean.getTfn());
            etUserName.setText(infoListBean.getUserName());
            etPhone.setText(infoListBean.getUserPhone());
            etMail.setText(infoListBean.getUserMail());
        }
    }
}

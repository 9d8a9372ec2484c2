/*
 * Shows the stored invoice application for one record. onCreate binds views and runs initData,
 * which reads iid and invoiceState from the launching Intent and sets the status text. It then
 * posts iid to the server. The string response goes to paserJson, which maps it to
 * ApplyInvoiceInfoBean and fills the radio groups and text fields. Control flows one way, from
 * Intent to request to callback to views, and nothing is sent back.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.ApplyInvoiceInfoBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述： 申请发票信息
 * 1  已完成 2 申请中
 */

public class ApplyInvoiceInfoActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;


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

    @BindView(R.id.ll_open_bank)
    LinearLayout llOpenBank;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.ll_register_address)
    LinearLayout llRegisterAddress;
    @BindView(R.id.et_open_num)
    EditText etOpenNum;
    @BindView(R.id.ll_open_num)
    LinearLayout llOpenNum;
    @BindView(R.id.et_regist_phone)
    EditText etRegistPhone;
    @BindView(R.id.ll_regist_phone)
    LinearLayout llRegistPhone;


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


    @BindView(R.id.tv_over_state)
    TextView tvOverState;


    /**
     * Read from the Intent extra "iid", 0 when the extra is absent; it is the only parameter of
     * the info request.
     */
    private int iid;
    /**
     * Value 1 shows the completed text, 2 shows the under-review text; any other value, including
     * the default 0, leaves tvOverState as the layout set it.
     */
    private int invoiceState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice_info);
        // Must run before initData, which writes textTitle and tvOverState; in the other order
        // those fields are still null.
        ButterKnife.bind(this);

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("申请发票");
        iid = getIntent().getIntExtra("iid", 0);
        invoiceState = getIntent().getIntExtra("invoiceState", 0);
        String text="";
        if(1 == invoiceState){
            text="已完成开票";
            tvOverState.setText(text);
        }else if( 2==invoiceState){
            text="正在审核中";
            tvOverState.setText(text);
        }
        // Fired after iid is read, so the request carries the Intent value rather than the field's
        // default.
        requestData();
    }


    @Override
    public void initListener() {

    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }

    /**
     * 请求开票信息
     */
    private void requestData() {
        String url = "https://www.enquiry-server.example/hhxj/hhzjPay_getApplyInfo";
        PostRequest postRequest = OkGo.post(url);
        postRequest.params("iid", iid);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any exception from paserJson, such as malformed JSON or a field of the wrong
                // type, is caught and printed, and the form keeps whatever it showed before.
                try {
                    paserJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void paserJson(String strJson) {

        final Gson gson = new Gson();
        ApplyInvoiceInfoBean applyInvoiceInfoBean = gson.fromJson(strJson, ApplyInvoiceInfoBean.class);

        // A null bean or a response without invoiceInfo fills nothing, so the radio buttons and
        // fields keep their layout defaults.
        if(null !=applyInvoiceInfoBean&&null != applyInvoiceInfoBean.getInvoiceInfo()){

            ApplyInvoiceInfoBean.InvoiceInfoBean invoiceInfoBean = applyInvoiceInfoBean.getInvoiceInfo();
            int invoiceType = invoiceInfoBean.getInvoiceType();
            int riseType = invoiceInfoBean.getRiseType();
            // invoiceType 2 checks rbCz. Every other value, including 0 from a missing field, checks
            // rbDz.
            if(2 == invoiceType){
                rbCz.setChecked(true);
            }else {
                rbDz.setChecked(true);
            }
            // riseType 1 checks rbQy and unchecks rbGr; any other value, e.g. 0 from a missing
            // field, does the reverse. Both are set each time, so the outcome does not depend on
            // the prior state.
            if(1 == riseType){
                rbQy.setChecked(true);
                rbGr.setChecked(false);
            }else {
                rbGr.setChecked(true);
                rbQy.setChecked(false);
            }
            // The remaining values are copied straight from the bean into the matching EditTexts,
            // one field each.
            etInvoiceRise.setText(invoiceInfoBean.getInvoiceRise());
            etTfn.setText(invoiceInfoBean.getTfn());
            etUserName.setText(invoiceInfoBean.getUserName());
            etPhone.setText(invoiceInfoBean.getUserPhone());
            etMail.setText(invoiceInfoBean.getUserMail());
            etInvoiceName.setText(invoiceInfoBean.getInvoiceContent());
        }

    }
}

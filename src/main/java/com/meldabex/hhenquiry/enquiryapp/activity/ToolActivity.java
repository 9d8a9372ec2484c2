/*
 * Shows a menu of tools, opens the matching screen for each entry tapped, and finishes when the
 * back row is tapped. onCreate binds the views before initData, because initData needs textTitle.
 * initData sets the title and keeps the latitude and longitude from the launching intent for the
 * recruitment screen. The inquiry entry is the only one that depends on stored login data: it
 * reads the user id, check status and user type through SpUtils and picks a dialog or a screen
 * from them.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;

/**
 * 小工具界面
 */
public class ToolActivity extends BaseActivity {

    /**
     * Read from the launching intent's extras in initData, 0.0 when absent, and used only to
     * forward to RecruitActivity.
     */
    private double longitude;
    private double latitude;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_calculator)
    TextView tvCalculator;
    @BindView(R.id.tv_dictionaries)
    TextView tvDictionaries;
    @BindView(R.id.tv_metals)
    TextView tvMetals;
    @BindView(R.id.tv_count_date)
    TextView tvCountDate;
    @BindView(R.id.tv_inquiry)
    TextView tvInquiry;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_message_money)
    TextView tvMessageMoney;

    /**
     * Set to this activity in onCreate and used as the context for SpUtils reads, the login dialog
     * and the inquiry intents.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool);
        // Must come after setContentView, since it looks views up in the inflated layout. It must
        // also come before initData, which writes to textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("行行造价小工具");
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.tv_calculator,R.id.tv_dictionaries, R.id.tv_metals, R.id.tv_count_date,R.id.tv_inquiry, R.id.tv_brand, R.id.tv_supplier, R.id.tv_message_money})
    public void onClick(View view) {
        // All three values are read on every tap, even for entries that never use them.
        String checkStatus = SpUtils.getSp(mContext, "checks");
        String userid = SpUtils.getSp(mContext, "userid");
        String usertype = SpUtils.getSp(mContext, "usertype");
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            //计算器
            case R.id.tv_calculator:
                startActivity(new Intent(ToolActivity.this, ComputersActivity.class));
                break;
            case R.id.tv_dictionaries:
                Intent mIntent = new Intent(ToolActivity.this, DictionariesActivity.class);
                startActivity(mIntent);
                break;
            //金属表
            case R.id.tv_metals:
                startActivity(new Intent(ToolActivity.this, HardwareManualActivity.class));
                break;
            //时间计算
            case R.id.tv_count_date:
                Intent timeIntent = new Intent(ToolActivity.this, CountDateActivity.class);
                startActivity(timeIntent);
                break;
            case R.id.tv_inquiry:
                // Null and empty both count as not logged in. The null test comes second but is
                // still reached, because "".equals(null) is false. Confirming the dialog opens
                // LoginActivity.
                if("".equals(userid)||userid==null){
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext,LoginActivity.class));
                        }
                    }).show();
                }else {
                    // Status 3 or 4 opens UserActivity for user type 0 and SupplierActivity for
                    // any other type, both with the same marker extra. Status 0 opens
                    // WaitForActivity and status 1 opens ConsultCircleActivity. For example,
                    // checks "4" with usertype "2" opens SupplierActivity. Any other status,
                    // including null, does nothing.
                    if ("4".equals(checkStatus) || "3".equals(checkStatus)) {
                        if ("0".equals(usertype)) {
                            intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    } else if ("0".equals(checkStatus)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checkStatus)) {
                        Intent mintent = new Intent(mContext, ConsultCircleActivity.class);
                        startActivity(mintent);
                    }
                }
                break;
            //品牌库
            case R.id.tv_brand:
                Intent brandIntent = new Intent(ToolActivity.this, TrademarkActivity.class);
                startActivity(brandIntent);
                break;
            //供应商指南
            case R.id.tv_supplier:
                Intent supplierIntent = new Intent(ToolActivity.this, SupplierValueAvtivity.class);
                startActivity(supplierIntent);
                break;
            //招聘信息
            case R.id.tv_message_money:
                Intent intentSalary = new Intent(ToolActivity.this, RecruitActivity.class);
                // Coordinates are passed on as received, so they are 0.0 here as well when the
                // launching intent did not supply them.
                intentSalary.putExtra("latitude",latitude);
                intentSalary.putExtra("longitude",longitude);
                startActivity(intentSalary);
                break;
        }
    }
}

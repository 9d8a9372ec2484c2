/*
 * Shows one enquiry taken from a list passed in the launching intent: project, sender, date, unit,
 * note, its material items and the supplier's contact details. initData picks the entry at the
 * intent's position index, fills the text views and hands that entry's items to MaterialAdapter.
 * onClick reuses the same entry to open MaterialEvaluateActivity with its hallid and inquiryid, or
 * offers to dial the phone number shown on screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterialAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.NoReplyZiBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialFacilityActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_enqu_name)
    TextView tvEnquName;
    @BindView(R.id.tv_enqu_data)
    TextView tvEnquData;
    @BindView(R.id.tv_enquiry_unit)
    TextView tvEnquiryUnit;
    @BindView(R.id.tv_enquiry_explain)
    TextView tvEnquiryExplain;
    @BindView(R.id.lv_material)
    ListView lvMaterial;
    @BindView(R.id.tv_gys)
    TextView tvGys;
    @BindView(R.id.tv_gys_name)
    TextView tvGysName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_replay_day)
    TextView tvReplayDay;
    @BindView(R.id.btn_evaluate)
    Button btnEvaluate;
    private Context mContext;
    /**
     * Index into listBeanList chosen by the caller; both initData and onClick read the entry at
     * this index.
     */
    private int position;
    private List<NoReplyZiBean.ListBean> listBeanList;
    /**
     * The adapter is given this list, filled from the chosen entry's material items.
     */
    List<NoReplyZiBean.ListBean.MlistBean> mlistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_facility);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("材料设备询价单");
        // A missing extra gives 0, so the first entry of the list is shown.
        position = getIntent().getIntExtra("position", 0);
        // The cast is unchecked; the extra must hold a List of ListBean under this key.
        listBeanList = (List<NoReplyZiBean.ListBean>) getIntent().getSerializableExtra("noReplyZiBean");
        tvProjectName.setText(listBeanList.get(position).getName());
        tvEnquName.setText(listBeanList.get(position).getSendtruename());
        String beginTime = listBeanList.get(position).getCreatedate();
        // createdate is split on 'T' and shown joined by a space; e.g. 'xTy' becomes 'x y'. Only
        // the first two pieces are used.
        String[] split = beginTime.split("T");
        tvEnquData.setText(split[0] + " " + split[1]);
        tvEnquiryUnit.setText(listBeanList.get(position).getSendcompany());
        tvEnquiryExplain.setText(listBeanList.get(position).getNote());

        // Cleared before the copy so that repeated calls to initData replace the items rather than
        // append to them.
        mlistBeanList.clear();
        mlistBeanList.addAll(listBeanList.get(position).getMlist());
        LogUtils.i("mlistBeanList",""+ mlistBeanList.size());
        // The adapter is built over mlistBeanList, which holds its own references to the chosen
        // entry's items.
        MaterialAdapter materialAdapter = new MaterialAdapter(mContext, mlistBeanList);
        lvMaterial.setAdapter(materialAdapter);
        tvGys.setText(listBeanList.get(position).getCompanys());
        tvGysName.setText(listBeanList.get(position).getLinkman());
        tvPhone.setText(listBeanList.get(position).getPhone());
        LogUtils.i("position", "" + position);
        LogUtils.i("getMlist", "" + listBeanList.get(position).getMlist().size());
        LogUtils.i("listBeanList", listBeanList.get(position).getLinkman());
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.btn_evaluate, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            // Passes the ids of the entry at position; the evaluation screen reads them back with
            // getIntExtra.
            case R.id.btn_evaluate:
                Intent eveluateIntent = new Intent(mContext, MaterialEvaluateActivity.class);
                eveluateIntent.putExtra("hallid", listBeanList.get(position).getHallid());
                eveluateIntent.putExtra("inquiryid", listBeanList.get(position).getInquiryid());
                startActivity(eveluateIntent);
                break;
            case R.id.tv_phone:
                // Read from the view, not from the bean, so the dialog dials whatever text tvPhone
                // shows.
                String phone = tvPhone.getText().toString();
                // The dialog appears even when the number is empty; the check runs only after the
                // user commits.
                new CurrencyDialog(mContext, "您确定拨打次电话么？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // With an empty number, commit does nothing. ACTION_DIAL opens the dialer
                        // with the number filled in and places no call itself.
                        if (!"".equals(phone)) {
                            Intent phoneIntent = new Intent("android.intent.action.DIAL");
                            phoneIntent.setData(Uri.parse("tel:" + phone));
                            startActivity(phoneIntent);
                        }
                    }
                }).show();
                break;
        }
    }
}

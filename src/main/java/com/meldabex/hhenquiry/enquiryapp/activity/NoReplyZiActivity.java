/*
 * Shows the items of one enquiry as a list. The caller's "name" extra becomes the title and its
 * "inquiryid" extra drives a single POST request. The JSON reply is parsed with Gson into
 * NoReplyZiBean, and its list is copied into listBeanList and bound to a NoReplayZiAdapter.
 * Tapping a row opens MaterialFacilityActivity with the whole list and the tapped position. A
 * loading dialog covers the screen from the start of the request until the reply or an error
 * arrives.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.NoReplayZiAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.NoReplyZiBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoReplyZiActivity extends AppCompatActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_no_replyzi)
    ListView lvNoReplyzi;
    private Context mContext;
    private NoReplyZiBean noReplyZiBean;
    /**
     * Owned by this activity and read by both the adapter and the click listener, so they see the
     * same rows; it is cleared and refilled on each parse.
     */
    List<NoReplyZiBean.ListBean> listBeanList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_reply_zi);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    private void initData() {
        // Created before requestData runs, because requestData and both of its callbacks use it.
        loadingDialog = new LoadingDialog(mContext);
        String name = getIntent().getStringExtra("name");
        // A missing extra yields 0, which is still sent as the enquiry id.
        int inquiryid = getIntent().getIntExtra("inquiryid", 0);
        textTitle.setText(name);
        requestData(inquiryid);
    }

    private void requestData(int inquiryid) {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Tagged with the activity, so OkGo can cancel the request by that tag.
        OkGo.post("https://www.enquiry.example/app/phone_lookInquiry")
                .tag(this)
                .params("inquiry.inquiryid", inquiryid)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        LogUtils.i("收到询价单",s);
                        paserJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the dialog is closed and nothing else happens, so the list
                        // stays empty.
                        loadingDialog.dismiss();
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        noReplyZiBean = gson.fromJson(s, NoReplyZiBean.class);
        // Cleared before the null checks, so a reply that parses to null or has no list leaves
        // listBeanList empty and sets no adapter.
        listBeanList.clear();
        if (noReplyZiBean != null && noReplyZiBean.getList() != null) {
            listBeanList.addAll(noReplyZiBean.getList());
            // A new adapter is built and set on every successful parse instead of notifying an
            // existing one.
            NoReplayZiAdapter noReplayZiAdapter = new NoReplayZiAdapter(mContext, listBeanList);
            lvNoReplyzi.setAdapter(noReplayZiAdapter);
        }
    }

    private void initListener() {
        lvNoReplyzi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, MaterialFacilityActivity.class);
                // The whole list and the tapped index are sent instead of a single row; the cast
                // holds because listBeanList is an ArrayList, which implements Serializable.
                intent.putExtra("noReplyZiBean", (Serializable)listBeanList);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}

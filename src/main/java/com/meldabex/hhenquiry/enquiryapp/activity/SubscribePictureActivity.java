/*
 * Shows a list of brand pictures for the pid passed in the intent, and opens a full-screen pager
 * when one is tapped. onCreate binds the views, then initData reads the intent, sets the title and
 * starts the request, and initListener builds the adapter over mList. The response is handled in
 * an asynchronous callback by paserJson, which refills mList in place so the adapter's view of the
 * data changes with it. A tap copies every picture URL from mList into list and hands it, with the
 * tapped position, to ImagePagerActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SubscribePictureAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.SubscribePictureBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubscribePictureActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    private Context mContext;
    /**
     * Sent as the pid query parameter; it is 0 when the intent carries no pid extra.
     */
    private int pid;
    /**
     * Shared with the adapter, which is why it is cleared and refilled rather than replaced.
     */
    private List<SubscribePictureBean.DataBean> mList=new ArrayList<>();
    private SubscribePictureAdapter mAdapter;
    /**
     * Rebuilt from mList on each tap so its indexes match adapter positions.
     */
    private ArrayList<String> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_picture);
        ButterKnife.bind(this);
        mContext=this;
        // initData starts the request before initListener creates mAdapter; paserJson, which calls
        // mAdapter.notifyDataSetChanged, runs later from the response callback.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String titleName=getIntent().getStringExtra("titleName");
        pid=getIntent().getIntExtra("pid",0);
        // When StringUtils.isNull reports true for titleName, that text becomes the title;
        // otherwise the fixed fallback title is shown.
        if(StringUtils.isNull(titleName)){
            textTitle.setText(titleName);
        }else {
            textTitle.setText("材料品牌图片版");
        }
        requestData();
    }

    @Override
    public void initListener() {
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        //设置适配器
        mAdapter =new SubscribePictureAdapter(mContext,mList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if(mAdapter!=null){
            recyclerMsg.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickLitener(new SubscribePictureAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, with three pictures and a tap on the second, list holds three URLs
                // and position 1 opens the pager on the second one.
                list.clear();
                if(mList.size()>0){
                    for(int i=0;i<mList.size();i++){
                        list.add(mList.get(i).getPicUrl());
                    }
                }
                imageBrower(position,list);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @OnClick(R.id.ll_black)
    public void onClick(View view) {
        if(view.getId()==R.id.ll_black){
            finish();
        }
    }

    private void requestData() {
        // The stored loginId is sent as the Authorization header, with pid as the only parameter.
        OkGo.get("https://www.service.example/info-reptile/biddingApp/getBrandPicByPid")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("pid", pid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Parsing runs only when StringUtils.isNull reports true for the body; any
                        // exception from Gson or paserJson is printed and the current list is
                        // kept.
                        if (StringUtils.isNull(s)) {
                            try {
                                paserJson(s);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });

    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        SubscribePictureBean pictureBean = gson.fromJson(s, SubscribePictureBean.class);
        if (pictureBean!=null) {
            List<SubscribePictureBean.DataBean> dataBeanList=pictureBean.getData();
            // mList is cleared as soon as a bean parses, but the adapter is only notified when the
            // new data list is non-null and non-empty.
            mList.clear();
            if(dataBeanList!=null){
                if(dataBeanList.size()>0){
                    mList.addAll(dataBeanList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }
        //大图浏览
        protected void imageBrower(int position, ArrayList<String> list) {
            Intent intent = new Intent(mContext, ImagePagerActivity.class);
            intent.putExtra("image_urls", list);
            intent.putExtra("image_index", position);
            mContext.startActivity(intent);
    }
}

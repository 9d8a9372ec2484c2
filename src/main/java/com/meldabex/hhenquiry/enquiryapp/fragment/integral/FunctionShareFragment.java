/*
 * Shows two lists fetched from a remote service. onCreateView inflates the layout, binds the list
 * fields and starts a GET request; paserJson turns the JSON reply into one adapter per list. The
 * request sends the stored loginId as an Authorization header and is tagged with the fragment. A
 * parse failure or a network error ends in a centered toast, and the lists are not filled.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.integral;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.FunctionShareInfosAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.FunctionShareToolsAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.FunctionShareBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能分享
 */

public class FunctionShareFragment extends Fragment {
    @BindView(R.id.lv_function)
    NoScrollListView lv_function;
    @BindView(R.id.lv_function2)
    NoScrollListView lv_function2;
    private Context mContext;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_function_share, container, false);
        mContext = getContext();
        // Binding must come before initData, because paserJson later writes to lv_function and
        // lv_function2. mContext is set first because the header, the adapters and the toasts use
        // it.
        ButterKnife.bind(this,view);
        initData();
        return view;
    }


    private void initData() {
        requestData();
    }

    private void requestData() {
        OkGo.get("https://www.integral-service.example/info-admin/v1/share/features/listByType").tag(this)
                        .headers("Authorization",SpUtils.getSp(mContext,"loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception thrown while parsing, such as malformed JSON or a failing
                        // bean accessor, is caught here and reported as a toast instead of
                        // escaping the callback.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext,"暂无积分介绍");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Runs the default handling first, then prints the error and shows a
                        // centered toast; both lists keep whatever adapter they had.
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(mContext,"网络加载失败");
                    }
                });
    }

    /**
     * Fills a list only when the reply has code 200, a non-null data object and a non-empty list
     * for that view. Each list is checked on its own, so infos can show while tools stays blank,
     * or the reverse. An empty or missing list leaves that view's adapter untouched.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        FunctionShareBean functionShareBean = gson.fromJson(s, FunctionShareBean.class);
        if(functionShareBean!=null&&200==functionShareBean.getCode()){
            FunctionShareBean.DataBean data = functionShareBean.getData();
            if(data!=null){
                List<FunctionShareBean.DataBean.InfosBean> infos = data.getInfos();
                List<FunctionShareBean.DataBean.ToolsBean> tools = data.getTools();
                if(infos!=null&&infos.size()>0){
                    FunctionShareInfosAdapter functionShareInfosAdapter = new FunctionShareInfosAdapter(mContext, infos);
                    lv_function.setAdapter(functionShareInfosAdapter);
                }
                if(tools!=null&&tools.size()>0){
                    FunctionShareToolsAdapter functionShareToolsAdapter = new FunctionShareToolsAdapter(mContext, tools);
                    lv_function2.setAdapter(functionShareToolsAdapter);
                }
            }
        }
    }
}

/*
 * Shows the signed-in user's feedback thread in a list and lets the user post a new message to it.
 * When the view is created, the stored user id is read and, if present, three POST requests start
 * together: one loads the thread and two update status on the server with their responses ignored.
 * A successful send clears the input and reloads the thread, so the list is rebuilt from the
 * server rather than updated locally. All requests are tagged with this fragment and run on OkGo
 * callbacks.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPriceHintAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.FeedBackListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:消息反馈页面
 */

public class MsgPriceHintFragment extends Fragment{
    private Context mContext;
    private MsgPriceHintAdapter adapter;
    private String userid;
    @BindView(R.id.lv_hint_msg)
    ListView lvHintMsg;
    @BindView(R.id.et_hint_msg)
    EditText etHintMsg;
    @BindView(R.id.btn_send_msg)
    TextView btnSendMsg;
    private FeedBackListBean feedBackListBean;
    /**
     * Mirrors the last parsed thread so the click handler can read the newest entry; it is cleared
     * on every load, even when parsing then fails.
     */
    private List<FeedBackListBean.FlistBean> feedBackList = new ArrayList<>();
    /**
     * Reply target sent with each message; it stays 0 until a load has returned at least one
     * entry.
     */
    private int uid = 0;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_price_hint, container, false);
        // Binding must happen before initData, because the load callback later writes to the bound
        // list view.
        ButterKnife.bind(this, view);
        mContext=getContext();
        initData();
        initListener();
        return view;
    }



    private void initData() {
        userid = SpUtils.getSp(mContext, "userid");
        // With no stored id, nothing is requested, so the list stays empty and uid stays 0.
        if (!TextUtils.isEmpty(userid)){
            requestComment();
            modifyFeedBackType();
            modifyMessage();
        }
    }



    private void initListener() {

    }

    @OnClick(R.id.btn_send_msg)
    public void onViewClicked() {
        String hintMsg = etHintMsg.getText().toString().trim();
        // A message is sent only when StringUtils.isNull returns true for the trimmed text;
        // otherwise a centred toast asks for content.
        if (StringUtils.isNull(hintMsg)){
            if (feedBackList!=null&&feedBackList.size()>0){
                // The newest entry's uid is taken from the end of the list, e.g. with three
                // entries it reads index 2.
                uid=feedBackList.get(feedBackList.size()-1).getUid();
            }
            sendMsg(hintMsg);
        }else {
            ToastAllUtils.toastCenter(mContext,"请输入内容！");
        }
    }

    /**
     * 请求数据
     */
    private void requestComment() {
        // Asks for the first page with a page length of 1000, so the whole thread comes back in
        // one response.
        OkGo.post("https://www.api.example/hhxj/phone_myfeedback")
                .tag(this)
                .params("feedback.createuser",userid)
                .params("feedback.small_type",10)
                .params("feedback.complain_type",1)
                .params("startNo",1)
                .params("pageLength",1000)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Empty bodies are skipped, which leaves the list as it was.
                        if (!TextUtils.isEmpty(s)){
                            analysisJson(s);
                        }
                    }
                });
    }

    private void analysisJson(String response) {
        try {
            Gson gson = new Gson();
            feedBackListBean = gson.fromJson(response, FeedBackListBean.class);
            // Clearing before the null checks means a response with no entries leaves feedBackList
            // empty while the list view keeps its previous adapter.
            feedBackList.clear();
            if (feedBackListBean!=null&&feedBackListBean.getFlist()!=null&&feedBackListBean.getFlist().size()>0){
                feedBackList.addAll(feedBackListBean.getFlist());
                // A fresh adapter is built on each load from the parsed list itself, not from the
                // copy in feedBackList.
                adapter=new MsgPriceHintAdapter(mContext,feedBackListBean.getFlist());
                lvHintMsg.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送意见
     */
    private void sendMsg(String hintMsg) {
        OkGo.post("https://www.api.example/hhxj/phone_addFeedback")
                .tag(this)
                .params("feedback.content",hintMsg)
                .params("feedback.createuser",userid)
                .params("feedback.uid",uid)
                .params("feedback.small_type",10)
                .params("feedback.big_type",2)
                .params("feedback.msgtype",2)
                .params("feedback.complain_type",1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("发送意见成功：",s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            // Only a true "result" field counts as success; a missing field reads
                            // as false and shows the failure toast.
                            if (result){
                                etHintMsg.setText("");
                                StringUtils.HideKeyboard(etHintMsg);
                                // Reloading the thread is how the new message appears, and it
                                // refreshes uid for the next send.
                                requestComment();
                            }else {
                                ToastAllUtils.toastCenter(mContext,"发送失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改留言状态
     */
    private void modifyFeedBackType() {
        // Starts together with the thread load, with no order between them; any reply is
        // discarded.
        OkGo.post("https://www.api.example/hhxj/phone_modifyFeedBack")
                .tag(this)
                .params("feedback.createuser",userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    /**
     * 修改消息状态
     */
    private void modifyMessage() {
        // Sent alongside the other two requests with source type 10; its reply is also ignored.
        OkGo.post("https://www.api.example/hhxj/phone_modifyMessage")
                .tag(this)
                .params("userid",userid)
                .params("sourceType",10)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

}

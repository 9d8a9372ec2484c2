/*
 * Shows two chat lists: a top list of pinned chats fetched over HTTP and a bottom list built from
 * every local chat conversation. Each onResume sends the request, and its success callback parses
 * the reply into data and shows or hides the fold controls. It then rebuilds the bottom list and
 * copies the latest message details into matching pinned entries. The top list starts collapsed to
 * its first entry, and tv_fold switches between that and the full list. A click in either list
 * stores the contact's names in ChangeInfo's static fields and opens ImChatActivity with the
 * entry's ids and flags as extras.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.hxim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ImChatActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImMsgListAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImMsgListBottomAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ImMsgBottomBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ImSearchFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Function: IM消消息列表页面
 */
public class ImMsgFragment extends Fragment {

    public static final String TAG = "ImMsgFragment";
    /**
     * True while the top adapter holds only the first pinned chat; onClick flips it after swapping
     * the adapter data.
     */
    private boolean isFold = true;
    private Context mContext;

    @BindView(R.id.nslv_top)
    NoScrollListView nslv_top;
    @BindView(R.id.tv_fold)
    TextView tv_fold;

    @BindView(R.id.nslv_bottom)
    NoScrollListView nslv_bottom;

    @BindView(R.id.v_line)
    View v_line;

    /**
     * Pinned chats from the latest parse, null until the first one. Item clicks and the fold
     * toggle index into it.
     */
    private  List<ImSearchFriendBean.DataBean>data;
    private ImMsgListAdapter imMsgTopAdapter;
    private ImMsgListBottomAdapter bottomAdapter;
    /**
     * Rebuilt by initConversations in the key order of the conversation map. The bottom list's
     * click position indexes into it.
     */
    private List<ImMsgBottomBean> bottomBeans = new ArrayList<>();
    private  boolean isGoFirst = true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im_msg, container, false);
        // Binding must come first because initData and initListener dereference the bound list
        // views.
        ButterKnife.bind(this, view);
        mContext = getContext();
        // The adapters start empty and get data only after the request sent from onResume
        // succeeds.
        initData();
        initListener();
        return view;
    }

    private void initData() {
        //绑定适配器
        imMsgTopAdapter = new ImMsgListAdapter(mContext);
        nslv_top.setAdapter(imMsgTopAdapter);

        bottomAdapter = new ImMsgListBottomAdapter(mContext);
        nslv_bottom.setAdapter(bottomAdapter);
    }

    private void initListener() {
        nslv_top.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the full data list. While collapsed, the adapter holds
                // data.subList(0, 1), so its only position, 0, maps to data's first element.
                if(data!=null&&data.size()>0) {
                    String remarkname = data.get(position).getRemarkName();
                    int attention = data.get(position).getAttention();
                    int topChat = data.get(position).getTopChat();
                    int otherId = data.get(position).getOtherId();
                    int requestPhone = data.get(position).getRequestPhone();
                    // ChangeInfo's fields are static and shared, so each click in either list
                    // overwrites the previous contact's names.
                    ChangeInfo.IM_REMARKNAME = remarkname;
                    ImSearchFriendBean.DataBean.OtherInfoBean oi = data.get(position).getOtherInfo();

                    Intent intent = new Intent(mContext, ImChatActivity.class);
                    // Without otherInfo the intent lacks company, headurl and easeusername, and
                    // IM_USERNAME keeps whatever value it had before.
                    if (oi != null) {
                        String linkman = oi.getLinkman();
                        String username = oi.getUsername();
                        if (StringUtils.isNull(linkman)) {
                            ChangeInfo.IM_USERNAME = linkman;
                        } else {
                            ChangeInfo.IM_USERNAME = username;
                        }
                        String easeusername = oi.getEaseMobUsername();
                        String company = oi.getCompany();
                        String headurl = oi.getHeadurl();

                        intent.putExtra("company", company);
                        // The top list passes headurl through getHeardUrlByHttp, while the bottom
                        // list passes its picture URL unchanged.
                        intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(headurl));
                        intent.putExtra("easeusername", easeusername);
                    }
                    intent.putExtra("otherId", otherId);
                    intent.putExtra("topChat", topChat);
                    intent.putExtra("attention", attention);
                    intent.putExtra("requestPhone", requestPhone);
                    startActivity(intent);
                }
            }
        });

        nslv_bottom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转页面
                if(bottomBeans!=null&&bottomBeans.size()>0) {
                    String company = bottomBeans.get(position).getCompany();
                    String name = bottomBeans.get(position).getName();
                    String headUrl = bottomBeans.get(position).getPicUrl();
                    int otherId = bottomBeans.get(position).getOtherId();
                    int topChat = bottomBeans.get(position).getTopChat();
                    int attention = bottomBeans.get(position).getAttention();
                    String easeusername = bottomBeans.get(position).getEaseMobUsername();

                    // Bottom entries carry no separate username, so IM_USERNAME is set to empty
                    // rather than left over from an earlier click. This intent also puts no
                    // requestPhone extra.
                    ChangeInfo.IM_REMARKNAME = name;
                    ChangeInfo.IM_USERNAME = "";
                    Intent intent = new Intent(mContext, ImChatActivity.class);
                    intent.putExtra("company", company);
                    intent.putExtra("headurl", headUrl);
                    intent.putExtra("otherId", otherId);
                    intent.putExtra("topChat", topChat);
                    intent.putExtra("attention", attention);
                    intent.putExtra("easeusername", easeusername);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.tv_fold})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fold: {
                // Nothing happens until a parse yields at least one pinned chat. Example: with 3
                // pinned chats and isFold true, a click shows all 3, relabels tv_fold and sets
                // isFold to false. The next click goes back to subList(0, 1), which shows one
                // entry.
                if(data!=null&&data.size()>0){
                    if (isFold) {
                        tv_fold.setText("收起置顶");
                        if (imMsgTopAdapter != null) {
                            imMsgTopAdapter.setSearchData(data);
                        }
                    } else {
                        tv_fold.setText("查看全部置顶");
                        if (imMsgTopAdapter != null) {
                            imMsgTopAdapter.setSearchData(data.subList(0, 1));
                        }
                    }
                    isFold = !isFold;
                }
            }
        }
    }

    private void requestTop() {
        // The stored loginId goes in the Authorization header. Only onSuccess is handled here, so
        // the lists change only after a successful response.
        OkGo.get("https://app.example/info-admin/v1/friend/getTopChats")
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception while parsing or updating views, such as one from
                        // malformed JSON, is printed and swallowed. In that case initConversations
                        // is skipped for this response.
                        try {
                            paserJson(s);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void paserJson(String json){
        Gson gson = new Gson();
        ImSearchFriendBean searchFriendBean = gson.fromJson(json, ImSearchFriendBean.class);
        if(searchFriendBean!=null){
            // data is replaced even when the reply holds no list. In that case the else branch
            // hides tv_fold and v_line.
            data = searchFriendBean.getData();
            if(data!=null&&data.size()>0){
                tv_fold.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                if (imMsgTopAdapter != null) {
                    // Each successful parse shows only the first pinned chat in the top adapter.
                    imMsgTopAdapter.setSearchData(data.subList(0, 1));
                }
            }else{
                tv_fold.setVisibility(View.GONE);
                v_line.setVisibility(View.GONE);
            }
        }
        // This runs even when Gson returns null, so the bottom list is refreshed without pinned
        // data.
        initConversations();
    }

    private void initConversations(){
        // Clearing first keeps repeated onResume calls from adding the same conversations again.
        bottomBeans.clear();
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        for(String key:allConversations.keySet()){
            EMConversation emConversation = allConversations.get(key);
            String conversationId = emConversation.conversationId();
            EMMessage lastMessage = emConversation.getLastMessage();
            // a conversation without messages is skipped, the others are still listed
            if(lastMessage==null)continue;
            String from = lastMessage.getFrom();
            lastMessage.getTo();
            long time = lastMessage.localTime();
            int unreadMsgCount = emConversation.getUnreadMsgCount();
            EMMessage.Type type = lastMessage.getType();
            ImMsgBottomBean bean = new ImMsgBottomBean();

            // Types other than text, image and custom leave the message unset. Image and custom
            // messages get fixed labels instead of their content.
            if(type == EMMessage.Type.TXT){
                EMTextMessageBody txtContent= (EMTextMessageBody)lastMessage.getBody();
                if(txtContent!=null){
                    String message = txtContent.getMessage();
                    bean.setMessage(message);
                }
            }else if(type==EMMessage.Type.IMAGE){
                bean.setMessage("[图片]");
            }else if(type == EMMessage.Type.CUSTOM){
                bean.setMessage("请求交换电话");
            }
            
            try {
                // The branch depends on whether the last sender equals the conversation id. If so,
                // the plain attributes are read; otherwise the other-prefixed ones are read.
                if(from.equals(conversationId)){
                    String name = lastMessage.getStringAttribute("showName");
                    String avatarURL = lastMessage.getStringAttribute("avatarURL");
                    String company = lastMessage.getStringAttribute("company");
                    bean.setName(name);
                    bean.setPicUrl(avatarURL);
                    bean.setCompany(company);
                }else{
                    String name = lastMessage.getStringAttribute("otherShowName");
                    String avatarURL = lastMessage.getStringAttribute("otherAvatarURL");
                    String company = lastMessage.getStringAttribute("otherCompany");
                    bean.setName(name);
                    bean.setPicUrl(avatarURL);
                    bean.setCompany(company);
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
            bean.setFrom(key);
            bean.setTime(StringUtils.convertLongTime(time));
            // Bottom entries get zero ids and flags, which the bottom click passes on to
            // ImChatActivity. The conversation key serves as both from and easeMobUsername.
            bean.setOtherId(0);
            bean.setTopChat(0);
            bean.setAttention(0);
            bean.setEaseMobUsername(key);
            bean.setMsgCount(unreadMsgCount);
            
            bottomBeans.add(bean);
            // This loop finds the pinned chat whose easeMobUsername equals this conversation id.
            // Only the first match gets the message, time, company, name and unread count.
            // Example: 2 conversations and 3 pinned chats take at most 6 comparisons.
            if(data!=null&&data.size()>0){
                for(int i = 0;i<data.size();i++){
                    ImSearchFriendBean.DataBean.OtherInfoBean otherInfo = data.get(i).getOtherInfo();
                    String easeMobUsername = "";
                    if(otherInfo!=null){
                        easeMobUsername = otherInfo.getEaseMobUsername();
                    }
                    if(easeMobUsername.equals(conversationId)){
                        data.get(i).setMsg(bean.getMessage());
                        data.get(i).setTime(bean.getTime());
                        data.get(i).setCompany(bean.getCompany());
                        data.get(i).setRemarkName(bean.getName());
                        data.get(i).setMsgCount(bean.getMsgCount());
                        break;
                    }
                }
            }
        }

        // With no conversations, the bottom adapter is given the empty list and notified.
        if(bottomAdapter!=null){
            bottomAdapter.setBottomData(bottomBeans);
            bottomAdapter.notifyDataSetChanged();
        }

        // The top adapter is notified only when pinned data exists, because only then can the loop
        // above have changed its entries.
        if(imMsgTopAdapter!=null&&data!=null&&data.size()>0){
            imMsgTopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so both lists pick up pins and messages that changed
        // while the fragment was hidden.
        requestTop();
    }
}

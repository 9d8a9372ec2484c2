/*
 * Shows the user's contacts as an expandable list grouped by name headings. onCreateView inflates
 * and binds the views and captures the context. Each onResume calls requestData, which fetches the
 * friend list using the stored loginId as the Authorization header, rebuilds groupData and
 * childData from the JSON, and passes both to setDataAdapter. Tapping a contact puts its remark
 * and display name into ChangeInfo statics and opens the chat screen with the other details as
 * extras. Tapping the search row opens the friend search screen.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ImChatActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.ImSearchFriendActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImFriendAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ImFriendBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 联系人
 */
public class ImFriendFragment extends Fragment {
    public static final String TAG = "ImFriendFragment";
    @BindView(R.id.elv_friend)
    ExpandableListView elv_friend;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    private Context mContext;
    /**
     * Holds the group names found in the response, in the order StringUtils.getGroupList gives
     * them. It is cleared and refilled on each successful request.
     */
    private List<String> groupData = new ArrayList<>();
    /**
     * Holds one ImFriendBean per group whose array was read, carrying that group's friends. The
     * child click listener indexes it by group position.
     */
    private List<ImFriendBean> childData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_im_friend, container, false);
        ButterKnife.bind(this, rootView);
        // requestData and both click handlers use mContext, so they depend on onCreateView having
        // run first.
        mContext = getContext();
        initData();
        initListener();
        return rootView;
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(mContext, ImSearchFriendActivity.class));
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list each time the fragment returns to the
        // foreground, for example after the chat or search screen closes.
        requestData();
    }

    private void initData() {
    }

    private void initListener() {
    }

    private void requestData() {
         // The request is asynchronous, so onResume returns before any data arrives and the list
         // keeps its previous contents until onSuccess runs.
         OkGo.get("https://api.example/info-admin/v1/friend/list")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            // Any other code skips the whole rebuild, leaving the lists and
                            // adapter as they were.
                            if (200 == code) { // 数据获取正常
                                 // getJSONObject throws if "data" is missing or not an object. The
                                 // catch below then handles it before the lists are cleared.
                                 JSONObject jsonData = jsonObject.getJSONObject("data");
                                // 获取分组名列表
                                List<String> groupName = StringUtils.getGroupList();
                                groupData.clear();
                                childData.clear();
                                // Looping over the fixed group list rather than the response keys
                                // makes the display order follow getGroupList, and silently drops
                                // keys that are not in it.
                                for (int i = 0; i < groupName.size(); i++) {
                                    if (jsonData.has(groupName.get(i))) {
                                        groupData.add(groupName.get(i));
                                        JSONArray jsonFriend = jsonData.getJSONArray(groupName.get(i));
                                        if (jsonFriend != null) {
                                            ImFriendBean imFriendBean = new ImFriendBean();
                                            List<ImFriendBean.FriendBean> beanList = new ArrayList<>();
                                            for (int j = 0; j < jsonFriend.length(); j++) {
                                                JSONObject object = jsonFriend.getJSONObject(j);
                                                if (object != null) {
                                                    // If "otherInfo" is absent, optJSONObject gives
                                                    // null, and the username, company, avatar and
                                                    // category fields are simply not set on the bean.
                                                    JSONObject otherInfo = object.optJSONObject("otherInfo");
                                                    ImFriendBean.FriendBean friendBean = new ImFriendBean.FriendBean();
                                                    // The opt getters fall back to defaults: 0 for a
                                                    // missing int key and an empty string for a missing
                                                    // string key.
                                                    friendBean.setAttention(object.optInt("attention"));
                                                    friendBean.setFriend(object.optInt("friend"));
                                                    friendBean.setOtherId(object.optInt("otherId"));
                                                    friendBean.setUserId(object.optInt("userId"));
                                                    friendBean.setTopChat(object.optInt("topChat"));
                                                    friendBean.setRemarkName(object.optString("remarkName"));
                                                    friendBean.setRequestPhone(object.optInt("requestPhone"));
                                                    if (otherInfo != null) {
                                                        friendBean.setUsername(otherInfo.optString("username"));
                                                        friendBean.setCompany(otherInfo.optString("company"));
                                                        friendBean.setEaseMobUsername(otherInfo.optString("easeMobUsername"));
                                                        friendBean.setHeadurl(otherInfo.optString("headurl"));
                                                        friendBean.setLinkman(otherInfo.optString("linkman"));
                                                        friendBean.setHallBrand(otherInfo.optString("hallBrand"));
                                                        //主营产品，以"、"分隔
                                                        JSONArray categories = otherInfo.optJSONArray("productCategoryList");
                                                        String productCategory = "";
                                                        for (int k = 0; categories != null && k < categories.length(); k++) {
                                                            // The separator is added only before the second and
                                                            // later entries. For example, entries with mtName
                                                            // "A", "B" and "C" give "A、B、C", and a missing or
                                                            // empty array gives "".
                                                            productCategory = productCategory + (k > 0 ? "、" : "") + categories.getJSONObject(k).optString("mtName");
                                                        }
                                                        friendBean.setProductCategory(productCategory);
                                                    }
                                                    beanList.add(friendBean);
                                                }
                                            }
                                            imFriendBean.setFriendBeans(beanList);
                                            childData.add(imFriendBean);
                                        }
                                    }
                                }
                                setDataAdapter();
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged. An exception thrown after the clear
                            // calls leaves the lists partly rebuilt, and setDataAdapter is not
                            // called for that response.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setDataAdapter() {
        // A new adapter is built on each successful response and replaces the previous one.
        ImFriendAdapter imFriendAdapter = new ImFriendAdapter(mContext, groupData, childData);
        elv_friend.setGroupIndicator(null);
        //为ExpandableListview设置adapter
        elv_friend.setAdapter(imFriendAdapter);
        //默认展开组列表
        if(groupData!=null&&groupData.size()>0)
        {
            // Expanding every group makes all contacts visible at once, without the user opening
            // headings.
            for(int i=0;i<groupData.size();i++)
            {
                elv_friend.expandGroup(i);
            }
        }
        //点击组列表事件
        elv_friend.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes group clicks, so tapping a heading never collapses a
                // group that setDataAdapter expanded.
                return true;
            }
        });
        //点击某组底某个item时触发
        elv_friend.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // The group position indexes childData directly, relying on groupData and
                // childData being filled in lockstep.
                if(childData!=null&&childData.size()>0)
                {
                    // These values are read from the bean at the tapped group and child position.
                    String echName = childData.get(groupPosition).getFriendBeans().get(childPosition).getRemarkName();
                    String linkname = childData.get(groupPosition).getFriendBeans().get(childPosition).getLinkman();
                    String username = childData.get(groupPosition).getFriendBeans().get(childPosition).getUsername();
                    String company = childData.get(groupPosition).getFriendBeans().get(childPosition).getCompany();
                    String heardurl = childData.get(groupPosition).getFriendBeans().get(childPosition).getHeadurl();
                    int otherId = childData.get(groupPosition).getFriendBeans().get(childPosition).getOtherId();
                    int topChat = childData.get(groupPosition).getFriendBeans().get(childPosition).getTopChat();
                    int attention = childData.get(groupPosition).getFriendBeans().get(childPosition).getAttention();
                    String easeusername = childData.get(groupPosition).getFriendBeans().get(childPosition).getEaseMobUsername();
                     // The remark and display name travel to the chat screen through ChangeInfo
                     // statics, while the remaining values go as intent extras.
                     ChangeInfo.IM_REMARKNAME = echName;
                    if(StringUtils.isNull(linkname))    ChangeInfo.IM_USERNAME = linkname;
                    else ChangeInfo.IM_USERNAME = username;
                    Intent intent = new Intent(mContext,ImChatActivity.class);
                    intent.putExtra("company",company);
                    // The raw head URL is passed through StringUtils.getHeardUrlByHttp before it
                    // is sent as the "headurl" extra.
                    intent.putExtra("headurl",StringUtils.getHeardUrlByHttp(heardurl));
                    intent.putExtra("otherId",otherId);
                    intent.putExtra("topChat",topChat);
                    intent.putExtra("attention",attention);
                    intent.putExtra("easeusername",easeusername);
                    startActivity(intent);
                }
                // Returning false reports the child click as not handled by this listener, even
                // after the chat screen has been started.
                return false;
            }
        });
    }
}

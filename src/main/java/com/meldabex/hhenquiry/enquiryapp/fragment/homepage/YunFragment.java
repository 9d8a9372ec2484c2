/*
 * Runs a chat screen that switches between two chat modes, state 1 (cost) and state 2 (supplier),
 * by swapping a message list or a friend list into the fl_layout container. On view creation it
 * asks the server for an IM token and logs in with it. It then reads the cached supplierType and
 * chatState from SpUtils, picks the starting mode from them and reports the state to the server.
 * Only the updateChatState reply overwrites supplierType and chatState, in both the fields and
 * SpUtils, so those fields can change whenever a request completes. The supplier mode opens only
 * when supplierType is 2; otherwise SupplierChatDialog is shown.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.ImAddFriendActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImFriendFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.hxim.ImMsgFragment;
import com.meldabex.hhenquiry.enquiryapp.manager.HMSPushHelper;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SupplierChatDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YunFragment extends Fragment {

    private static final String TAG = "YunFragment";
    private static final int MSG_ONE = 0x1;
    private static final int MSG_TWO = 0x2;
    private static final int FRIEND_ONE = 0x1;
    private static final int FRIEND_TWO = 0x2;
    /**
     * Set in onCreateView before initData runs. The SpUtils reads, the dialogs and the popup
     * inflation all depend on it.
     */
    private Context mContext;
    private FragmentManager childSupportFragmentManager;
    /**
     * Filled by the generated binder during onCreateView and nulled when it unbinds. Use these
     * views only between those two points.
     */
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_friend)
    TextView tv_friend;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_add_friend)
    ImageView iv_add_friend;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.ll_yun_bottom)
    LinearLayout ll_yun_bottom;
    @BindView(R.id.ll_yun_top)
    RelativeLayout ll_yun_top;
    @BindView(R.id.btn_cost)
    Button btn_cost;
    @BindView(R.id.btn_supplier)
    Button btn_supplier;
    @BindView(R.id.tv_check_name)
    TextView tv_check_name;

    private int chatState; //聊天状态 1-造价人  2-供应商
    private int supplierType; //供应商类型，2为供应商
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_yun, container, false);
        // Binding must come before initData, because initData and the jump methods touch the bound
        // views at once.
        ButterKnife.bind(this, view);
        mContext = getContext();
        initData();
        return view;
    }

    private void initData() {
        // The login request is asynchronous. The rest of initData runs without waiting for it.
        requestLogin();
        supplierType = SpUtils.getSpint(mContext, "supplierType");
        chatState = SpUtils.getSpint(mContext, "chatState");
        // This must be set before the jump calls below, since both of them replace the child
        // fragment through it.
        childSupportFragmentManager = getChildFragmentManager();
        // Example: supplierType 2 with chatState 2 opens supplier mode. Any supplierType with
        // chatState 1 opens cost mode. supplierType 0 with chatState 2 matches neither, so only
        // the top bar is shown and no child fragment is loaded.
        if (2 == supplierType && 2 == chatState) {//供应商 & 供应商
            jumpSupplier(1);
        } else if (1 == chatState) {
            jumpCost(1);
        } else {
            ll_yun_top.setVisibility(View.VISIBLE);
            ll_yun_bottom.setVisibility(View.GONE);
        }
        // After either jump this sends the same state a second time, since each jump also calls
        // updateChatState.
        updateChatState(chatState);//更新聊天状态

        //拿到HMS_Token
        HMSPushHelper.getInstance().getHMSToken(getActivity());
    }

    @OnClick({R.id.tv_msg, R.id.tv_friend, R.id.iv_search, R.id.iv_add_friend,R.id.btn_cost,R.id.btn_supplier,R.id.tv_check_name})
    public void onViewClicked(View view) {
        // The two tab cases only restyle the tabs and swap the child list. Unlike the jumps, they
        // do not report a chat state.
        switch (view.getId()) {
            case R.id.tv_check_name:
                showItemWindow(view);
                break;
            case R.id.iv_add_friend://添加好友
                startActivity(new Intent(mContext, ImAddFriendActivity.class));
                break;
            case R.id.btn_cost://造价人
                jumpCost(1);
                break;
            case R.id.btn_supplier://供应商
                // Users whose supplierType is not 2 get the dialog and stay in their current mode.
                if (2 != supplierType) {
                    new SupplierChatDialog(mContext).show();
                } else {
                    jumpSupplier(1);
                }
                break;
            case R.id.tv_msg://消息
                // The selected tab is bold white and the other normal gray. jumpCost applies the
                // same pair.
                tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_msg.setTextColor(Color.parseColor("#FFFFFF"));
                tv_friend.setTextColor(Color.parseColor("#CCCCCC"));
                // commitAllowingStateLoss lets the replace run even after the fragment state is
                // saved. The trade-off is that the change may be lost if that state is restored.
                childSupportFragmentManager.beginTransaction().replace(R.id.fl_layout, new ImMsgFragment()).commitAllowingStateLoss();
                break;
            case R.id.tv_friend://好友
                tv_msg.setTextColor(Color.parseColor("#CCCCCC"));
                tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_friend.setTextColor(Color.parseColor("#FFFFFF"));
                tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                childSupportFragmentManager.beginTransaction().replace(R.id.fl_layout, new ImFriendFragment()).commitAllowingStateLoss();
                break;
        }
    }
    //显示顶部选项
    private void showItemWindow(View view) {
        // Inflated with no parent, so the popup's wrap-content size comes from this layout alone.
        View inflate = View.inflate(mContext, R.layout.item_msg_window, null);
        final TextView menuListView = (TextView) inflate.findViewById(R.id.tv_menu_list);
        TextView createMenuView = (TextView) inflate.findViewById(R.id.tv_crate_menu);
        // Only the item that leads to the other mode is shown. Any chatState other than 1 or 2
        // leaves both items as the layout defines them.
        if (1 == chatState) {
            menuListView.setVisibility(View.GONE);
            createMenuView.setVisibility(View.VISIBLE);
            createMenuView.setText("供应商");
        } else if(2 == chatState){
            createMenuView.setVisibility(View.GONE);
            menuListView.setVisibility(View.VISIBLE);
            menuListView.setText("造价人");
        }
        // The final true makes the popup focusable, and with the background set below, a touch
        // outside dismisses it.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to normal handling, so the menu items still get
        // their clicks.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_member_bottmo));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //在需要弹出位置的控件下面显示
        popupWindow.showAsDropDown(view);
        // Each item dismisses the popup before switching, so the popup never stays over the new
        // mode.
        menuListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                jumpCost(1);
            }
        });
        createMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (2 != supplierType) {
                    new SupplierChatDialog(mContext).show();
                }else {
                    jumpSupplier(1);
                }
            }
        });
    }

    //切换至造价人聊天
    private void jumpCost(int anInt) {
        // Only anInt 1 updates the header label, the search icon and the bars. Every caller in
        // this class passes 1. Other values would change only the tabs, the container and the
        // reported state.
        if (1 == anInt) {
            tv_check_name.setText("造价人");
            // Search is hidden in cost mode and shown in supplier mode.
            iv_search.setVisibility(View.GONE);
            ll_yun_bottom.setVisibility(View.VISIBLE);
            ll_yun_top.setVisibility(View.GONE);
        }
        tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_msg.setTextColor(Color.parseColor("#FFFFFF"));
        tv_friend.setTextColor(Color.parseColor("#CCCCCC"));
        // Cost mode opens on the message list, while supplier mode opens on the friend list.
        childSupportFragmentManager.beginTransaction().replace(R.id.fl_layout, new ImMsgFragment()).commitAllowingStateLoss();
        updateChatState(1);
    }

    //切换至供应商聊天
    private void jumpSupplier(int anInt) {
        if (1 == anInt) {
            tv_check_name.setText("供应商");
            iv_search.setVisibility(View.VISIBLE);
            ll_yun_bottom.setVisibility(View.VISIBLE);
            ll_yun_top.setVisibility(View.GONE);
        }
        tv_msg.setTextColor(Color.parseColor("#CCCCCC"));
        tv_msg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_friend.setTextColor(Color.parseColor("#FFFFFF"));
        tv_friend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        childSupportFragmentManager.beginTransaction().replace(R.id.fl_layout, new ImFriendFragment()).commitAllowingStateLoss();
        updateChatState(2);
    }

    //更改聊天状态接口
    private void updateChatState(int state) {
        // The request is tagged with the fragment, so OkGo can cancel it by tag. The Authorization
        // header carries the stored loginId.
        OkGo.get("https://app.example/info-admin/api/index/updateChatState")
                .tag(this)
                .params("state", state)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject json = new JSONObject(body);
                            int code = json.optInt("code");
                            // Only a JSON code of 200 updates state. Any other code is ignored
                            // without notice, and a parse failure is only printed.
                            if (HTTP_OK_CODE == code) {
                                JSONObject data = json.getJSONObject("data");
                                // optInt returns 0 for a missing key, so a reply without one of
                                // these fields resets it to 0. The values are saved so that later
                                // reads in initData and onHiddenChanged see them.
                                supplierType = data.optInt("supplierType");
                                chatState = data.optInt("chatState");
                                SpUtils.setSpint(mContext,"supplierType",supplierType);
                                SpUtils.setSpint(mContext, "chatState", chatState);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String proId =SpUtils.getSp(getContext(),"proid");
        if(StringUtils.isNull(proId)){
            ChangeInfo.vipaid=  Integer.parseInt(proId);
        }else {
            ChangeInfo.vipaid=974;
        }
        // On each hide, the saved chatState is read back and sent again. Showing the fragment
        // sends nothing.
        if (hidden) {//隐藏
            LogUtils.i(TAG, "行行询价");
            //更改聊天状态
            chatState = SpUtils.getSpint(mContext, "chatState");
            updateChatState(chatState);
        }
    }

    /*************************IM登录*******************************/
    //请求环信IM登录
    private void requestLogin() {
        // On a JSON code of 200, the reply's token and username are handed to imLoginWithToken.
        // Otherwise the server's message is toasted.
        OkGo.get("https://app.example/info-admin/ease/mob/user/getEaseMobToken")
                .tag(this)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        try {
                            JSONObject json = new JSONObject(body);
                            int code = json.optInt("code");
                            // The message is read before the code check so that the failure branch
                            // can show it.
                            final String message = json.optString("message");
                            if (HTTP_OK_CODE == code) {
                                JSONObject data = json.getJSONObject("data");
                                //登录环信IM
                                String token = data.optString("token");
                                String username = data.optString("username");
                                imLoginWithToken(token, username);//环信Token登录
                            } else {
                                ToastUtils.showToast(mContext, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }
    //Token登录IM
    private void imLoginWithToken(String token, String username) {
        // The SDK call takes username first and token second, the reverse of this method's
        // parameter order.
        EMClient.getInstance().loginWithToken(username, token, new EMCallBack() {
            @Override
            public void onSuccess() {
                // After login, groups and conversations are loaded into memory so the child lists
                // can read them. A failed login and progress reports are ignored.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Compared against the JSON body's code field, not the HTTP status of the response.
     */
    private static final int HTTP_OK_CODE = 200;
}

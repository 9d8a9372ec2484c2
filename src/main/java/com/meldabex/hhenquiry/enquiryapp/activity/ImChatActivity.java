/*
 * Runs a one-to-one chat screen: it reads the partner's details from Intent extras, ChangeInfo
 * statics and saved preferences, loads the newest twelve locally stored messages of the
 * conversation into a RecyclerView, and pages older ones in on swipe refresh. Text, image and
 * custom phone-exchange messages are sent through EMClient, each stamped with sender and partner
 * display attributes, shown in the list, and followed by a separate forced-notification message. A
 * message listener registered in initData and removed in onDestroy appends incoming messages from
 * this partner on the UI thread, and it auto-answers a partner's phone-exchange agreement once.
 * Header buttons call HTTP endpoints through OkGo, with the saved loginId as the Authorization
 * header, to follow or unfollow, look up the partner's id and phone state, request or answer a
 * phone exchange, or switch to a random customer-service chat.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ImChatAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ImChatListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ImDateUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PermissionUtil;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mabeijianxi.jianxiexpression.ExpressionGridFragment;
import com.mabeijianxi.jianxiexpression.ExpressionShowFragment;
import com.mabeijianxi.jianxiexpression.widget.ExpressionEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时聊天界面
 */
public class ImChatActivity extends BaseActivity implements ExpressionGridFragment.ExpressionClickListener,
        ExpressionGridFragment.ExpressionDeleteClickListener {

    public static final String TAG = "ImChatActivity";

    /**
     * Captured once in initData from the local conversation and passed unchanged to
     * adapter.addMoreItem on every refresh; sending and receiving messages do not update it.
     */
    private int allMsgCount;

    /**
     * Assigned in onCreate before initData, because the SpUtils reads, adapters and dialogs all
     * use it.
     */
    private Context mContext;
    /*布局控件*/
    @BindView(R.id.ll_black)
    LinearLayout ll_black;//返回
    @BindView(R.id.tv_name)
    TextView tv_name;//名字
    @BindView(R.id.tv_company)
    TextView tv_company;//公司
    @BindView(R.id.iv_mine)
    ImageView iv_mine;//更多
    @BindView(R.id.tv_phone)
    TextView tv_phone;//电话
    @BindView(R.id.tv_hall)
    TextView tv_hall;//行情
    @BindView(R.id.tv_focus)
    TextView tv_focus;//关注
    @BindView(R.id.tv_service)
    TextView tv_service;//专属客服
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;//下拉刷新界面
    @BindView(R.id.rv_chat)
    RecyclerView rv_chat;//显示聊天信息列表
    @BindView(R.id.edt_send)
    ExpressionEditText edt_send;//输入内容
    @BindView(R.id.gs_chat_avatar_iv)
    ImageView gs_chat_avatar_iv;//表情
    @BindView(R.id.iv_morst)
    ImageView iv_morst;//更多
    @BindView(R.id.gs_chat_send_tv)
    TextView gs_chat_send_tv;//发送
    @BindView(R.id.gs_viewpageexpressionlinear)
    LinearLayout gs_viewpageexpressionlinear;//表情显示布局
    @BindView(R.id.fl_emogi)
    FrameLayout fl_emogi;//显示表情fragment
    @BindView(R.id.ll_morst)
    LinearLayout ll_morst;//更多的显示布局
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;//相册
    @BindView(R.id.ll_camera)
    LinearLayout ll_camera;//调用相机

    /*数据*/
    private String headurl;//头像
    private String company;//公司
    private String remarkName;//备注名
    private String username;//用户名
    private String easeusername;//发送的用户
    /**
     * The value 0 means the Intent carried no id; initData then calls getOtherId, which fills it
     * asynchronously from the server.
     */
    private int otherId;//聊天对象的id
    private int topChat;//聊天对象是否置顶
    private int attention;//是否关注
    /**
     * Phone-exchange state as the code uses it: 0 or 3 lets tv_phone send a new request, 1 shows a
     * waiting toast, 2 fetches the number, and only 2 shows the selected phone icon.
     */
    private int requestPhone;//电话请求

    private String myHeadurl;//自己的头像
    private String truename;//自己的昵称
    private String myUsername;//自己的联系人
    private String myCompany;//自己的公司


    /**
     * These match the send argument of initImChatBean, where 2 keeps the image's local Uri and any
     * other value stores none.
     */
    private static final int SEND_TEXT = 1;//发送文本信息
    private static final int SEND_PICTURE = 2;//发送图片信息
    /**
     * Stays null until the first replaceEmogi call and then acts as the marker that the emoji
     * fragment has already been committed into fl_emogi.
     */
    private ExpressionShowFragment expressionShowFragment;//输入表情显示布局

    /**
     * Fetched lazily on the first hideKeyBoard call and reused after that.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Id of the oldest message loaded so far, used as the cursor for the next, older page; it
     * stays empty until loadData finds at least one message.
     */
    private String msgId = "";//聊天信息id

    /**
     * The same list instance is handed to ImChatAdapter, and the agree and refuse callbacks index
     * it by adapter position.
     */
    private List<ImChatListBean> chatListBeans = new ArrayList<>();//聊天列表消息数据集

    /**
     * A reusable buffer for one refresh page; it is cleared only when the database returns
     * messages, so on an empty result its earlier contents are passed to addMoreItem again.
     */
    private List<ImChatListBean> newChatListBeans = new ArrayList<>();//聊天列表消息最新数据集

    private ImChatAdapter chatAdapter;

    /**
     * Becomes true once this user agrees, or once the listener has auto-replied "4"; after that an
     * incoming tellType "4" no longer triggers an automatic reply.
     */
    private boolean isFirstSend = false;//是否第一次交换电话

    /**
     * Null when the local database has no conversation with easeusername; loadData then never
     * runs, and refreshingLoadData checks for null before paging.
     */
    private EMConversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);

        // Binding must come before initData, because initData writes to bound views such as
        // tv_service, tv_name and tv_phone.
        ButterKnife.bind(this);

        // Set before initData because every SpUtils call and adapter constructor there uses
        // mContext.
        mContext = this;

        // initData must run before initListener, because initListener wires the agree/refuse
        // callbacks onto the adapter that loadData creates, or creates an empty one if none exists.
        initData();

        initListener();
    }

    /**
     * Fills the fields from the Intent, the ChangeInfo statics and the preferences, sets the
     * header icons, may start the id lookup, loads local history and registers the message
     * listener.
     */
    @Override
    public void initData() {
        /*数据传递*/
        String isServiceChat = getIntent().getStringExtra("serviceChat");
        // The service button is hidden only when StringUtils.isNull returns true for the extra and
        // the extra equals "SERVICECHART", the value serviceChat puts on the Intent it starts.
        if (StringUtils.isNull(isServiceChat)&&"SERVICECHART".equals(isServiceChat)){
            tv_service.setVisibility(View.GONE);
        }else {
            tv_service.setVisibility(View.VISIBLE);
        }

        company = getIntent().getStringExtra("company");//公司
        headurl = getIntent().getStringExtra("headurl");//头像
        easeusername = getIntent().getStringExtra("easeusername");//环信用户名
        // The display names come from static ChangeInfo fields rather than the Intent; serviceChat
        // assigns them just before it starts a new instance of this screen.
        remarkName = ChangeInfo.IM_REMARKNAME;
        username = ChangeInfo.IM_USERNAME;

        otherId = getIntent().getIntExtra("otherId", 0);
        topChat = getIntent().getIntExtra("topChat", 0);
        attention = getIntent().getIntExtra("attention", 0);
        requestPhone = getIntent().getIntExtra("requestPhone", 0);


        myHeadurl = SpUtils.getSp(mContext, "headurl");//自己的头像
        truename = SpUtils.getSp(mContext, "truename");//自己的联系人
        myUsername = SpUtils.getSp(mContext, "username");
        myCompany = SpUtils.getSp(mContext, "company");//自己的公司

        /*数据初始化*/
        if (StringUtils.isNull(remarkName)) {
            // tv_name shows remarkName when StringUtils.isNull(remarkName) returns true and
            // username otherwise; onResume repeats only the first branch.
            tv_name.setText(StringUtils.getInfo(remarkName));
        } else {
            tv_name.setText(StringUtils.getInfo(username));//名字
        }

        // Only requestPhone 2 gets the selected phone icon; getOtherId and a successful agree
        // request set the same icon later.
        if (2== requestPhone) {
            Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_phone_sel);
            tv_phone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_phone_unsel);
            tv_phone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        // Only 0 counts as not followed; any other value shows the followed icon, and tv_focus
        // toggles between 0 and 1.
        if (attention == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_unfocus);
            tv_focus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_focus);
            tv_focus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        // A missing id or a phone state of 0 triggers the lookup by easeusername. Its callback
        // later overwrites otherId, requestPhone and topChat, so a tap on tv_phone made before it
        // returns uses the Intent values.
        if (0 == otherId || 0 == requestPhone) {
            getOtherId();
        }

        tv_company.setText(StringUtils.getInfo(company));
        // Sets the colour of the swipe-refresh spinner.
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));

        //获取当前会话
        conversation = EMClient.getInstance().chatManager().getConversation(easeusername);
        if (conversation != null) {
            //获取此会话的消息总数
            allMsgCount = conversation.getAllMsgCount();
            // The total is read on the line before this, so marking the messages as read does not
            // affect allMsgCount; when the conversation is null, no adapter exists yet and
            // initListener creates an empty one.
            conversation.markAllMessagesAsRead();
            loadData();
        }

        //添加消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);

    }


    /**
     * Wires the keyboard send action, the button swap driven by text changes, swipe-to-refresh
     * paging and the adapter's agree and refuse callbacks.
     */
    @Override
    public void initListener() {
        /*软键盘中发送按钮监听*/
        edt_send.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action sends, and whitespace-only text is skipped; returning
                // false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {// 按下发送键时发送信息
                    String send_text = edt_send.getText().toString().trim();//信息
                    if (!TextUtils.isEmpty(send_text)) {
                        sendTextEMMessage(send_text);
                    }
                }
                return false;
            }
        });

        edt_send.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The more button shows only when the change starts at 0 and inserts nothing.
                // Deleting the only character of "a" gives start 0 and count 0, so the more button
                // shows; deleting the "b" of "ab" gives start 1, so the send button stays; typing
                // the first character gives count 1, so the send button shows.
                if (0 == start && 0 == count) {
                    iv_morst.setVisibility(View.VISIBLE);
                    gs_chat_send_tv.setVisibility(View.GONE);
                } else {
                    iv_morst.setVisibility(View.GONE);
                    gs_chat_send_tv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull loads one older page of twelve messages and always stops the spinner
                // afterwards.
                refreshingLoadData();
            }
        });


        // The adapter is null here when there was no local conversation at open. In that case an
        // empty one is created so this callback is attached.
        if (chatAdapter == null) {
            // Runs when loadData never ran because there was no local conversation, so the
            // callbacks below still have an adapter to attach to; once this block runs, the next
            // check is always true.
            rv_chat.setLayoutManager(new MyLinearLayoutManager(mContext));
            chatAdapter = new ImChatAdapter(mContext, chatListBeans);
            rv_chat.setAdapter(chatAdapter);
        }
        if (chatAdapter != null) {
            //同意对方的交换电话请求
            chatAdapter.setOnItemClickLitener(new ImChatAdapter.OnItemClickLitener() {
                @Override
                public void onAgreeClick(View view, int Position) {
                    // Set before sending "4", so an incoming agreement from the partner afterwards
                    // does not trigger a second automatic "4".
                    isFirstSend = true;//同意之后就不会在主动发消息了
                    // Agreeing is handled in three steps: the tapped request message is marked 2
                    // in local storage, the agree endpoint is called with type 1 (which selects
                    // the phone icon on success), and a custom message with tellType "4" is sent.
                    // Refusing repeats the pattern with 3, type 2 and "5".
                    updateMessageTellType(chatListBeans.get(Position).getMsgId(), 2);
                    requestAgreeOrRefusePhone("https://www.app-host.example/info-admin/v1/relation/agreePhoneRequest", 1);//同意联系方式
                    sendPhoneMMessage(ChangeInfo.IM_EVEN_PHONE, "4");
                }

                @Override
                public void onRefuseClick(View view, int Position) {
                    updateMessageTellType(chatListBeans.get(Position).getMsgId(), 3);
                    requestAgreeOrRefusePhone("https://www.app-host.example/info-admin/v1/relation/refusePhoneRequest", 2);//拒绝
                    sendPhoneMMessage(ChangeInfo.IM_EVEN_PHONE, "5");
                }
            });
        }

    }


    /**
     * Handles all twelve clickable views through one switch on the view id; the bindings shown
     * route every click here through a debounced listener.
     */
    @OnClick({R.id.ll_black, R.id.iv_mine, R.id.tv_phone, R.id.tv_hall, R.id.tv_focus, R.id.tv_service,
            R.id.gs_chat_avatar_iv, R.id.iv_morst, R.id.gs_chat_send_tv, R.id.ll_photo,
            R.id.ll_camera, R.id.edt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_mine:
                //跳转到详情
                Intent intent = new Intent(mContext, ImChatInfoActivity.class);
                intent.putExtra("remarkName", remarkName);
                intent.putExtra("username", username);
                intent.putExtra("company", company);
                intent.putExtra("headurl", headurl);
                intent.putExtra("otherId", otherId);
                intent.putExtra("topChat", topChat);
                intent.putExtra("toChatUsername", easeusername);
                startActivity(intent);
                break;
            case R.id.tv_phone:
                //索取手机号
                if (0 == requestPhone || 3 == requestPhone) {
                    sendPhoneMMessage(ChangeInfo.IM_EVEN_PHONE, "1");
                    getOtherPhone();
                } else if (1 == requestPhone) {
                    ToastAllUtils.toastCenter(mContext, "请求已发送,等候对方同意！");
                } else if (2 == requestPhone) {
                    getOtherPhone();
                }
                break;
            case R.id.tv_focus:
                //关注
                if (attention == 0) {
                    attention = 1;
                    Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_focus);
                    tv_focus.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                    addNewAttention();
                } else {
                    attention = 0;
                    Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_unfocus);
                    tv_focus.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                    delAttention();
                }
                break;
            case R.id.tv_service:
                //专属客服
                serviceChat();
                break;
            case R.id.gs_chat_avatar_iv:
                //点击表情跳转到表情界面
                boolean selected = gs_chat_avatar_iv.isSelected();
                gs_chat_avatar_iv.setSelected(!selected);
                selected = gs_chat_avatar_iv.isSelected();
                ll_morst.setVisibility(View.GONE);
                if (selected) {
                    hideKeyBoard();
                    gs_viewpageexpressionlinear.setVisibility(View.VISIBLE);
                    replaceEmogi();
                } else {
                    gs_viewpageexpressionlinear.setVisibility(View.GONE);
                    showKeyboard(this, edt_send);
                }
                break;
            case R.id.iv_morst:
                //弹出更多功能
                if (checkTakeMediaPermission()) {
                    hideKeyBoard();
                    gs_viewpageexpressionlinear.setVisibility(View.GONE);
                    ll_morst.setVisibility(View.VISIBLE);
                    gs_chat_avatar_iv.setSelected(false);
                }
                break;
            case R.id.gs_chat_send_tv:
                //发送按钮
                String send_text = edt_send.getText().toString().trim();
                // The text is sent only when StringUtils.isNull returns true for the trimmed
                // input; sendTextEMMessage then clears the box.
                if (StringUtils.isNull(send_text)) {
                    sendTextEMMessage(send_text);
                }
                break;
            // Opens a single-choice picker with its camera tile turned off; the chosen path comes
            // back in onActivityResult under request code ChangeInfo.IM_PHOTO.
            case R.id.ll_photo:
                //图片
                MultiImageSelector.create()
                        .showCamera(false)
                        .count(1)
                        .single()
                        .start(this, ChangeInfo.IM_PHOTO);
                break;
            case R.id.ll_camera:
                //相机
                callCamera();
                break;
            // Tapping the input closes both the emoji and more panels and deselects the emoji
            // button, so the keyboard is the only thing open.
            case R.id.edt_send:
                ll_morst.setVisibility(View.GONE);
                gs_viewpageexpressionlinear.setVisibility(View.GONE);
                gs_chat_avatar_iv.setSelected(false);
                break;
        }
    }

    /**
     * 添加关注
     */
    private void addNewAttention() {
        //网络请求，添加关注对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherId", otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body holds only the partner id, for example {"otherId":42}; delAttention,
        // addNewFriend and requestAgreeOrRefusePhone build the same shape.
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        // The empty onSuccess means the result of the follow request has no effect on the screen.
        OkGo.post("https://www.app-host.example/info-admin/v1/attention/addNewAttention")
                .requestBody(json)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });

    }

    /**
     * 取消关注
     */
    private void delAttention() {
        //删除对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherId", otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        // This is the unfollow counterpart of addNewAttention, with the same body and the same
        // ignored response.
        OkGo.post("https://www.app-host.example/info-admin/v1/attention/deleteAttention")
                .requestBody(json)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });

    }

    /**
     * 专属客服
     */
    private void serviceChat() {
        //请求专属客服的数据
        OkGo.get("https://www.app-host.example/info-admin/v1/custom/care/getRandomCustomCare")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    // Runs on the main thread with the raw response body; any JSON parse or
                    // missing-field error goes to the catch below, so the screen stays as it is.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            // Only code 200 goes on; any other code shows the server's message
                            // text as a toast.
                            if (200 == code) {
                                // getJSONObject throws, rather than returning null, when "data" or
                                // "otherInfo" is missing, so either absence ends in the catch with
                                // no screen switch.
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data != null) {
                                    JSONObject otherInfo = data.getJSONObject("otherInfo");

                                    int friend = data.optInt("friend");
                                    int otherId = data.optInt("otherId");
                                    int attention = data.optInt("attention");
                                    String remarkName = data.optString("remarkName");
                                    int requestPhone = data.optInt("requestPhone");
                                    int topChat = data.optInt("topChat");

                                    // A new friend request is fired only when friend is not 1; it
                                    // is not awaited, so the new chat opens whether or not it
                                    // succeeds.
                                    if (1 != friend) {
                                        addNewFriend(otherId);
                                    }
                                    // Static assignments are how the new instance receives the
                                    // names, since its initData and onResume read ChangeInfo
                                    // instead of extras.
                                    ChangeInfo.IM_REMARKNAME = remarkName;

                                    Intent intent = new Intent(mContext, ImChatActivity.class);
                                    if (otherInfo != null) {
                                        String linkman = otherInfo.optString("linkman");

                                        String username = otherInfo.optString("username");
                                        String company = otherInfo.optString("company");
                                        String headurl = otherInfo.optString("headurl");

                                        // IM_USERNAME takes linkman when
                                        // StringUtils.isNull(linkman) returns true, otherwise
                                        // username.
                                        if (StringUtils.isNull(linkman)) {
                                            ChangeInfo.IM_USERNAME = linkman;
                                        } else {
                                            ChangeInfo.IM_USERNAME = username;
                                        }

                                        String easeMobUsername = otherInfo.optString("easeMobUsername");
                                        intent.putExtra("company", company);
                                        intent.putExtra("easeusername", easeMobUsername);
                                        intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(headurl));
                                    }
                                    // No requestPhone extra is added, so the new instance reads 0
                                    // and its initData calls getOtherId to fetch the real state.
                                    intent.putExtra("attention", 0);
                                    intent.putExtra("otherId", otherId);
                                    intent.putExtra("topChat", topChat);
                                    intent.putExtra("serviceChat", "SERVICECHART");
                                    startActivity(intent);
                                    // Finishing replaces this chat with the service chat on the
                                    // back stack; this instance's onDestroy then removes its own
                                    // message listener.
                                    finish();
                                }
                            } else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 添加专属客服随机生成的
     *
     * @param otherId 客服id
     */
    private void addNewFriend(int otherId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherId", otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        // The response is only logged; a failure has no effect on the service chat that opens.
        OkGo.post("https://www.app-host.example/info-admin/v1/friend/addNewFriend")
                .requestBody(json)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i(TAG, s);
                    }
                });


    }

    /**
     * 获取联系人的id
     */
    private void getOtherId() {
        //获取联系人的id
        OkGo.get("https://www.app-host.example/info-admin/ease/mob/user/getByEaseMobUserName")
                .params("easeMobUsername", easeusername)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    // Runs asynchronously after initData, so the fields it writes may change after
                    // the user has already interacted with the screen.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (200 == code) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data != null) {
                                    // The server values overwrite any that came from the Intent.
                                    otherId = data.optInt("otherId");
                                    requestPhone = data.optInt("requestPhone");
                                    // getInt throws if topChat is absent. otherId and requestPhone
                                    // are already stored by then, but the phone icon is not
                                    // refreshed.
                                    topChat = data.getInt("topChat");
                                    if (2 == requestPhone) {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_phone_sel);
                                        tv_phone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                    } else {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_phone_unsel);
                                        tv_phone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取联系人电话
     */
    private void getOtherPhone() {
        //获取电话
        OkGo.get("https://www.app-host.example/info-admin/v1/relation/requestPhone")
                .params("otherId", otherId)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    // On success with a number, a confirm dialog follows before dialing; otherwise
                    // a toast explains the failure.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            int code = jsonObject.optInt("code");
                            if (200 == code) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data != null) {
                                    String phone = data.optString("phone");
                                    if (StringUtils.isNull(phone)) {
                                        ringUpPhone(phone);
                                    }
                                }
                            } else {
                                // The server message is shown when StringUtils.isNull(message)
                                // returns true; otherwise a fixed text says the number could not
                                // be fetched.
                                if (StringUtils.isNull(message)) {
                                    ToastAllUtils.toastCenter(mContext, message);
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "电话号码获取失败！");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 拨打对方电话
     */
    private void ringUpPhone(final String phoneNum) {
        // The dialog asks for confirmation before anything leaves the app; cancelling only
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("确认要拨打" + phoneNum + "吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * 相机
     */
    private void callCamera() {
        // The camera writes to one fixed file named by ChangeInfo.IM_CAMERA_NAME in the external
        // storage root, so each capture overwrites the previous one.
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//文件共享，7以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.meldabex.hhenquiry.enquiryapp.fileProvider", new File(Environment.getExternalStorageDirectory(), ChangeInfo.IM_CAMERA_NAME));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ChangeInfo.IM_CAMERA_NAME)));
        }
        startActivityForResult(intent, ChangeInfo.IM_CAMERA);

    }


    /*权限*/
    boolean isPermission = true;

    /**
     * Returns true only when camera permission is already granted. Otherwise it returns false at
     * once, and the dialog callbacks that later set isPermission cannot change that returned
     * value.
     */
    private boolean checkTakeMediaPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            isPermission = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA)) {
                new MaterialDialog.Builder(this)
                        .content("你必须允许相应权限")
                        .positiveText("确定")
                        .positiveColor(getResources().getColor(R.color.colorTitle))
                        .negativeText("取消")
                        .negativeColor(getResources().getColor(R.color.bg_button_login))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The permission result is not handled in this screen, so after
                                // granting, the user must tap the more button again.
                                PermissionUtil.requestPermissionForCamera(ImChatActivity.this);
                                isPermission = true;
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                isPermission = false;
                                dialog.dismiss();
                            }
                        })
                        .build().show();

            } else {
                PermissionUtil.requestPermissionForCamera(this);
            }
        } else {
            isPermission = true;
        }
        return isPermission;
    }


    /**
     * Routes the two media results into sendImageEMMessage: a picker path for ChangeInfo.IM_PHOTO,
     * or the fixed camera file for ChangeInfo.IM_CAMERA.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChangeInfo.IM_PHOTO) {
            if (data != null) {
                // The picker returns its choices under "select_result"; only the first path is
                // used, which fits the single-choice setup in onViewClicked.
                List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
                if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                    String imgPath = stringArrayListExtra.get(0);
                    LogUtils.i(TAG, "相册路径：" + imgPath);
                    sendImageEMMessage(imgPath, null);
                }
            }
        } else if (requestCode == ChangeInfo.IM_CAMERA) {
            // A cancelled camera may leave no file.
            if (resultCode == RESULT_CANCELED) {
                return;
            } else {
                // Both branches read the same fixed file path and send it only if the file exists,
                // passing an empty path and a Uri built from the absolute path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "com.meldabex.hhenquiry.enquiryapp.fileProvider",
                            new File(Environment.getExternalStorageDirectory(), ChangeInfo.IM_CAMERA_NAME));
                    File file = new File(Environment.getExternalStorageDirectory(), ChangeInfo.IM_CAMERA_NAME);
                    if (file.exists()) {
                        sendImageEMMessage("", Uri.parse(file.getAbsolutePath()));
                        LogUtils.i(TAG, "相机路径：" + file.getAbsolutePath());
                    }
                } else {
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ChangeInfo.IM_CAMERA_NAME));
                    File file = new File(Environment.getExternalStorageDirectory(), ChangeInfo.IM_CAMERA_NAME);
                    if (file.exists()) {
                        sendImageEMMessage("", Uri.parse(file.getAbsolutePath()));
                        LogUtils.i(TAG, "相机路径：" + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * 视图刷新
     */
    @Override
    protected void onResume() {
        // Re-reads the ChangeInfo names every time the screen returns to the foreground. Only the
        // isNull(remarkName) branch updates tv_name, so the username fallback from initData is not
        // repeated here.
        super.onResume();
        remarkName = ChangeInfo.IM_REMARKNAME;
        username = ChangeInfo.IM_USERNAME;
        if (StringUtils.isNull(remarkName)) {
            tv_name.setText(StringUtils.getInfo(remarkName));
        }

    }

    /**
     * 发送文字信息
     */
    private void sendTextEMMessage(String send_text) {
        // Sends a text message and shows it at once. The attributes set below are what
        // initImChatBean reads on the receiving side: showName and avatarURL for a message from
        // the partner, and the other* keys for one's own.
        EMMessage message = EMMessage.createTxtSendMessage(send_text, easeusername);
        if (message == null) {
            ToastAllUtils.toastCenter(mContext, "发送失败！");
        } else {
            message.setAttribute("easeId", message.getFrom());
            // showName is truename when StringUtils.isNull(truename) returns true, otherwise
            // myUsername; the avatar gets the site prefix under the same kind of check.
            message.setAttribute("showName", StringUtils.isNull(truename) ? truename : myUsername);
            message.setAttribute("avatarURL", StringUtils.isNull(myHeadurl) ? "http://www.app-host.example/hhxj" + myHeadurl : "");
            message.setAttribute("company", myCompany);
            message.setAttribute("otherShowName", StringUtils.isNull(remarkName) ? remarkName : username);
            message.setAttribute("otherAvatarURL", StringUtils.isNull(headurl) ? headurl : "");
            message.setAttribute("otherCompany", company);
            // sendMessage is asynchronous and no status callback is set, so the item appears in
            // the list whether or not delivery succeeds.
            EMClient.getInstance().chatManager().sendMessage(message);

            edt_send.setText("");//发送之后，信息清空
            iv_morst.setVisibility(View.VISIBLE);
            gs_chat_send_tv.setVisibility(View.GONE);

            ImChatListBean imChatListBean = initImChatBean(message, 1);
            // With no adapter yet, the item goes straight into chatListBeans and a new adapter is
            // created over it, which is how the first message of a new conversation appears.
            if (chatAdapter != null) {
                chatAdapter.addItem(imChatListBean);
                rv_chat.scrollToPosition(chatAdapter.getItemCount() - 1);
            } else {
                chatListBeans.add(imChatListBean);
                rv_chat.setLayoutManager(new MyLinearLayoutManager(mContext));
                chatAdapter = new ImChatAdapter(mContext, chatListBeans);
                rv_chat.setAdapter(chatAdapter);
            }
            //发送消息推送
            sendMessagePush();
        }
    }

    /**
     * 发送图片信息
     */
    private void sendImageEMMessage(String imgPath, Uri uri) {
        // Chooses the file path when StringUtils.isNull(imgPath) returns true, otherwise the Uri
        // if one is given; if neither branch creates a message, a failure toast is shown.
        EMMessage message = null;
        if (StringUtils.isNull(imgPath)) {
            message = EMMessage.createImageSendMessage(imgPath, false, easeusername);
        } else {
            if (uri != null) {
                message = EMMessage.createImageSendMessage(uri, false, easeusername);
            }
        }
        if (message == null) {
            ToastAllUtils.toastCenter(mContext, "发送失败！");
        } else {
            message.setAttribute("easeId", message.getFrom());
            message.setAttribute("showName", StringUtils.isNull(truename) ? truename : myUsername);
            message.setAttribute("avatarURL", StringUtils.isNull(myHeadurl) ? "http://www.app-host.example/hhxj" + myHeadurl : "");
            message.setAttribute("company", myCompany);
            message.setAttribute("otherShowName", StringUtils.isNull(remarkName) ? remarkName : username);
            message.setAttribute("otherAvatarURL", StringUtils.isNull(headurl) ? headurl : "");
            message.setAttribute("otherCompany", company);

            EMClient.getInstance().chatManager().sendMessage(message);

            /*添加到聊天列表中*/
            ll_morst.setVisibility(View.GONE);
            // send 2 keeps the local Uri in the bean, so the image can show before its remote URL
            // exists.
            ImChatListBean imChatListBean = initImChatBean(message, 2);
            if (chatAdapter != null) {
                chatAdapter.addItem(imChatListBean);
                rv_chat.scrollToPosition(chatAdapter.getItemCount() - 1);
            } else {
                chatListBeans.add(imChatListBean);
                rv_chat.setLayoutManager(new MyLinearLayoutManager(mContext));
                chatAdapter = new ImChatAdapter(mContext, chatListBeans);
                rv_chat.setAdapter(chatAdapter);
            }
            //发送消息推送
            sendMessagePush();
        }
    }

    /**
     * 发送交换数据的消息
     *
     * @param message 信息
     * @param type    消息类型
     */
    private void sendPhoneMMessage(String message, String type) {
        // Builds a custom message whose event is the given text and whose tellType carries the
        // step. This screen sends "1" from tv_phone, "4" on agree or auto-reply, and "5" on
        // refuse, with the user's saved phone number attached.
        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        if (emMessage == null) {
            ToastAllUtils.toastCenter(mContext, "发送失败！");
        } else {
            emMessage.setAttribute("easeId", emMessage.getFrom());
            emMessage.setAttribute("showName", StringUtils.isNull(truename) ? truename : myUsername);
            emMessage.setAttribute("avatarURL", StringUtils.isNull(myHeadurl) ? "http://www.app-host.example/hhxj" + myHeadurl : "");
            emMessage.setAttribute("company", myCompany);
            emMessage.setAttribute("otherShowName", StringUtils.isNull(remarkName) ? remarkName : username);
            emMessage.setAttribute("otherAvatarURL", StringUtils.isNull(headurl) ? headurl : "");
            emMessage.setAttribute("otherCompany", company);
            emMessage.setAttribute("tellType", type);
            emMessage.setAttribute("phoneNum", SpUtils.getSp(mContext, "phone"));

            EMCustomMessageBody cmdBody = new EMCustomMessageBody(message);
            Map<String, String> params = new HashMap<String, String>();
            // This params map is attached to the body on every message sent from this screen.
            params.put("myself", "mine");
            cmdBody.setParams(params);

            emMessage.addBody(cmdBody);
            // createSendMessage takes no recipient, so the partner must be set here before
            // sending.
            emMessage.setTo(easeusername);

            // 发送消息
            EMClient.getInstance().chatManager().sendMessage(emMessage);

            // 授权之后事件的刷新
            edt_send.setText("");//发送之后，信息清空
            iv_morst.setVisibility(View.VISIBLE);
            gs_chat_send_tv.setVisibility(View.GONE);

            ImChatListBean imChatListBean = initImChatBean(emMessage, 1);
            if (chatAdapter != null) {
                chatAdapter.addItem(imChatListBean);
                rv_chat.scrollToPosition(chatAdapter.getItemCount() - 1);
            } else {
                chatListBeans.add(imChatListBean);
                rv_chat.setLayoutManager(new MyLinearLayoutManager(mContext));
                chatAdapter = new ImChatAdapter(mContext, chatListBeans);
                rv_chat.setAdapter(chatAdapter);
            }
            //发送消息推送
            sendMessagePush();
        }
    }

    /**
     * 更新消息发送状态
     *
     * @param messageId 信息ID
     * @param type      类型
     */
    private void updateMessageTellType(String messageId, int type) {
        // Acts only when StringUtils.isNull returns true for the id. The message comes from local
        // storage, and only custom messages get the new tellType persisted; the bean already in
        // the list is not changed here.
        if (StringUtils.isNull(messageId)) {
            EMMessage message = EMClient.getInstance().chatManager().getMessage(messageId);
            if (message.getType() == EMMessage.Type.CUSTOM) {
                message.setAttribute("tellType", String.valueOf(type));
                EMClient.getInstance().chatManager().updateMessage(message);
            }
        }
    }

    /**
     * 出来交换电话请求
     *
     * @param url  请求的地址
     * @param type 请求的类型
     */
    private void requestAgreeOrRefusePhone(String url, final int type) {
        // Posts the partner id to the agree or refuse endpoint; type 1 (agree) selects the phone
        // icon when the server answers 200, and type 2 changes nothing on screen.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherId", otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        OkGo.post(url)
                .requestBody(json)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (200 == code) {
                                if (1 == type) {
                                    Drawable drawable = getResources().getDrawable(R.mipmap.im_chat_phone_sel);
                                    tv_phone.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 替换表情
     */
    private void replaceEmogi() {
        // The fragment transaction runs only on the first call; later calls just show the panel
        // again.
        gs_viewpageexpressionlinear.setVisibility(View.VISIBLE);
        if (expressionShowFragment == null) {
            expressionShowFragment = ExpressionShowFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_emogi, ExpressionShowFragment.newInstance())
                    .commit();
        }
    }

    /**
     * 打开软键盘的方法
     *
     * @param activity 操作的窗口
     * @param view     界面中获取焦点的EditText控件
     */
    private void showKeyboard(Activity activity, View view) {
        // showSoftInput is called with flags 0 on the view passed in.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        // The manager is fetched once and cached; the keyboard is hidden using edt_send's window
        // token.
        if (inputMethodManager == null
                && inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.hideSoftInputFromWindow(edt_send.getWindowToken(), 0);
    }


    @Override
    public void expressionClick(String emojiFilter) {
        // Called by the emoji grid through the listener interface this activity implements; focus
        // moves to edt_send before the emoji is inserted.
        edt_send.requestFocus();
        ExpressionShowFragment.input(edt_send, emojiFilter);
    }

    @Override
    public void expressionDeleteClick(View v) {
        // The grid's delete key removes text through the library helper acting on edt_send.
        ExpressionShowFragment.delete(edt_send);
    }

    /**
     * 获取本地聊天记录
     */
    private void loadData() {
        // 获取messageId以前的count条消息，如果不传messageId，从最新消息开始向上取count条
        List<EMMessage> messages = conversation.loadMoreMsgFromDB("", 12);
        // Element 0 of the page is treated as the oldest message and becomes the cursor for the
        // next page; every history message is built with send 1, so no local image Uri is kept.
        if (messages != null && messages.size() > 0) {
            msgId = messages.get(0).getMsgId();
            for (int i = 0; i < messages.size(); i++) {
                ImChatListBean imChatListBean = initImChatBean(messages.get(i), 1);
                chatListBeans.add(imChatListBean);
            }
        }
        // The adapter is created even when no messages were found, so later sends and received
        // messages have a list to join.
        rv_chat.setLayoutManager(new MyLinearLayoutManager(mContext));
        chatAdapter = new ImChatAdapter(mContext, chatListBeans);
        rv_chat.setAdapter(chatAdapter);
        rv_chat.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * 刷新更多
     */
    private void refreshingLoadData() {
        // 没有本地会话时不加载更多
        List<EMMessage> loadmoremessages = conversation != null ? conversation.loadMoreMsgFromDB(msgId, 12) : null;
        // Loads up to twelve messages older than msgId and moves the cursor to the first of them;
        // before loadData sets msgId, the cursor is the empty string.
        if (loadmoremessages != null && loadmoremessages.size() > 0) {
            newChatListBeans.clear();
            msgId = loadmoremessages.get(0).getMsgId();
            for (int i = 0; i < loadmoremessages.size(); i++) {
                ImChatListBean imChatListBean = initImChatBean(loadmoremessages.get(i), 1);
                newChatListBeans.add(imChatListBean);
            }
        }

        if (chatAdapter != null) {
            chatAdapter.addMoreItem(newChatListBeans, allMsgCount);
        }

        // The spinner stops even when nothing was loaded or there is no conversation.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

    }

    /*环信数据监听*/
    EMMessageListener msgListener = new EMMessageListener() {

        // The chat SDK calls this off the main thread, so every view change below is posted with
        // runOnUiThread.
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //收到消息
            if (messages != null && messages.size() > 0) {
                for (EMMessage msg : messages) {
                // Messages from any other sender are skipped, so other conversations never show up
                // on this screen.
                if (!msg.getFrom().equals(easeusername)) {
                    continue;
                }
                if (msg.getType() == EMMessage.Type.CUSTOM) {
                    try {
                        String tellType = msg.getStringAttribute("tellType");
                        // A partner's agreement (tellType "4") that arrives before this user has
                        // sent one gets a single automatic "4" in reply; isFirstSend is set inside
                        // the posted runnable.
                        if ("4".equals(tellType)) {//先接受到对方那的授权消息
                            if (!isFirstSend) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isFirstSend = true;
                                        sendPhoneMMessage(ChangeInfo.IM_EVEN_PHONE, "4");
                                    }
                                });
                            }
                        }
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                }

                // The bean is built on the listener thread and only added on the UI thread; with
                // no adapter, the incoming message is not shown.
                final ImChatListBean imChatListBean = initImChatBean(msg, 1);
                if (chatAdapter != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chatAdapter.addItem(imChatListBean);
                            rv_chat.smoothScrollToPosition(chatAdapter.getItemCount());
                        }
                    });
                }
                }
            }

        }


        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            //收到已送达回执
            LogUtils.i(TAG, message.get(0).getFrom() + ":onMessageDelivered:" + message.size());
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            //消息被撤回
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }
    };

    /**
     * 初始化信息的填充
     *
     * @param messages 信息实体
     * @param send     发送类型
     */
    private ImChatListBean initImChatBean(EMMessage messages, int send) {
        // Maps one chat message to a list bean: text becomes msgType 1, image 2 and custom 8, with
        // sender side, avatar and time filled from the message and its attributes.
        ImChatListBean imChatBean = new ImChatListBean();
        imChatBean.setMsgId(messages.getMsgId());
        String from = messages.getFrom();//用于区分发送消息还是收到消息，from.equals("")区分
        String to = messages.getTo();//接收方的环信的用户名

        EMMessage.Type type = messages.getType();//监听消息类型
        if (type == EMMessage.Type.IMAGE) {//如果是图片就展示图片
            EMImageMessageBody body = (EMImageMessageBody) messages.getBody();
            String thumbnailUrl = body.getThumbnailUrl();//缩略图片地址
            String remoteUrl = body.getRemoteUrl();//图片地址
            Uri localUri = body.getLocalUri();
            imChatBean.setMsgType(2);
            imChatBean.setContentPicture(remoteUrl);
            // Only send 2 (a just-sent image) keeps the local Uri; history and incoming images
            // rely on the remote URL.
            if (2 == send) {
                imChatBean.setUriImage(localUri);
            } else {
                imChatBean.setUriImage(null);
            }

        } else if (type == EMMessage.Type.TXT) {//如果是文字就展示文本框
            EMTextMessageBody textMessageBody = (EMTextMessageBody) messages.getBody();
            String message = textMessageBody.getMessage();//发送的文本内容
            imChatBean.setMsgType(1);
            imChatBean.setContent(message);
        } else if (type == EMMessage.Type.CUSTOM) {//特有的客户消息
            EMCustomMessageBody customMessageBody = (EMCustomMessageBody) messages.getBody();
            imChatBean.setMsgType(8);
            String event = customMessageBody.event();//查看事件类型，分析消息类型

            // Only the phone-exchange event gets the fixed content text; other custom events keep
            // no content.
            if (ChangeInfo.IM_EVEN_PHONE.equals(event)) {
                imChatBean.setContent("请求交换电话已发送");
            }

            try {
                // A missing tellType or phoneNum attribute throws, which also skips setUserName
                // for that message.
                String tellType = messages.getStringAttribute("tellType");
                String phoneNum = messages.getStringAttribute("phoneNum");
                imChatBean.setTellType(tellType);
                imChatBean.setPhoneNum(phoneNum);
                // The user name comes from whatever tv_name shows when the bean is built.
                imChatBean.setUserName(tv_name.getText().toString());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }

        }

        long time = messages.getMsgTime();//返回消息的服务器时间戳。
        long localTime = messages.localTime();//返回消息的本地时间戳。
        String timestampString = ImDateUtils.getTimestampString(mContext, new Date(time));//时间
        imChatBean.setFromName(from);
        imChatBean.setTime(time);
        // If any of the three attributes read in a branch is missing, that read throws and picUrl
        // and formType keep their defaults. For example, a partner message without showName gets
        // no avatar.
        try {
            // A message whose sender is the partner gets formType 1 and the partner's avatar from
            // the message; anything else gets formType 2 and the user's own avatar from
            // preferences.
            if (from.equals(easeusername)) {//对方发送的消息
                String showName = messages.getStringAttribute("showName");//好友发送服务
                String avatarURL = messages.getStringAttribute("avatarURL");
                String company = messages.getStringAttribute("company");
                imChatBean.setPicUrl(avatarURL);
                imChatBean.setFormType(1);
            } else {
                String othershowName = messages.getStringAttribute("otherShowName");//自己发送服务
                String otheravatarURL = messages.getStringAttribute("otherAvatarURL");
                String othercompany = messages.getStringAttribute("otherCompany");
                imChatBean.setPicUrl(StringUtils.isNull(myHeadurl) ? "http://www.app-host.example/hhxj" + myHeadurl : "");
                imChatBean.setFormType(2);
            }

        } catch (HyphenateException e) {
            e.printStackTrace();
        }

        return imChatBean;
    }

   /*监听器注销*/
    @Override
    protected void onDestroy() {
        // Removes the listener added in initData so the SDK stops calling into this finished
        // screen; each instance registers and removes its own listener.
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    /*发送消息推送*/
    private void sendMessagePush() {
        // After every send from this screen, a second text message goes to a fixed account id with
        // em_force_notification set to true; it is not added to the chat list.
        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.TXT);
        EMTextMessageBody emTextMessageBody = new EMTextMessageBody("您有新的消息来了");
        emMessage.addBody(emTextMessageBody);
        emMessage.setTo("6006");
        // 设置扩展
        emMessage.setAttribute("em_force_notification", true);
        // All three callbacks are empty, so a failed notification message has no visible effect.
        emMessage.setMessageStatusCallback(new EMCallBack() {//消息的回调
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int percent, String status) {

            }
        });
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }
}

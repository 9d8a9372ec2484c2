/*
 * Shows details of a chat partner and offers per-chat actions. Header data comes from the extras
 * company, headurl, toChatUsername, otherId and topChat. It also reads the static fields
 * ChangeInfo.IM_REMARKNAME and IM_USERNAME, which ImAddFriendActivity sets before opening a chat.
 * The pin icon toggles server-side pinning through requestCleanAndTop, tracked locally in isOpen.
 * The client label opens ImChartNoteActivity, the delete row removes the local conversation after
 * confirmation, and onResume re-reads the remark name so a value stored while away is shown.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ImChatInfoActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    private Context mContext;
    //定义一个参数记录当前的状态是否是打开
    private boolean isOpen = true;
    //头像URL
    private String headurl;
    //用户名，好友名
    private String username;
    //聊天的用户名
    private String toChatUsername;
    //公司名称
    private String company;
    //备注名称
    private String remarkName;
    /**
     * Both default to 0 when the extra is missing; otherId is sent in every pin request and passed
     * to the note screen, while topChat only seeds isOpen.
     */
    private int otherId;
    private int topChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat_info);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("聊天信息");
        company = getIntent().getStringExtra("company");
        headurl = getIntent().getStringExtra("headurl");
        toChatUsername = getIntent().getStringExtra("toChatUsername");
        remarkName = ChangeInfo.IM_REMARKNAME;
        username = ChangeInfo.IM_USERNAME;
        // The remark name is shown when StringUtils.isNull(remarkName) returns true, otherwise the
        // user name; the same choice is made again after the image load below.
        if (StringUtils.isNull(remarkName)) {
            tv_name.setText(remarkName);
        } else {
            tv_name.setText(username);
        }
        otherId = getIntent().getIntExtra("otherId", 0);
        topChat = getIntent().getIntExtra("topChat", 0);
        // Glide loads headurl asynchronously and crops it to a circle before placing it in
        // iv_photo.
        Glide.with(mContext)
                .load(headurl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_photo);
        tv_name.setText(StringUtils.isNull(remarkName) ? remarkName : username);
        tv_company.setText(company);
        //0，关闭，1，开启
        if (1 == topChat) {
            // Example: topChat 1 sets isOpen false and shows the open icon; the first tap then
            // calls cancelTopChat, shows the close icon and sets isOpen back to true.
            isOpen = false;
            iv_top.setImageResource(R.mipmap.bg_open_address);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ll_black, R.id.iv_top, R.id.tv_client, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_client:
                // The note screen gets the remark name as read in initData or the last onResume,
                // together with the partner's otherId.
                Intent intent = new Intent(mContext, ImChartNoteActivity.class);
                intent.putExtra("remarkName", remarkName);
                intent.putExtra("otherId", otherId);
                startActivity(intent);
                break;
            case R.id.iv_top:
                // The icon and isOpen change at once, before the server replies and regardless of
                // its answer, so they reflect the last request sent rather than a confirmed state.
                if (isOpen) {
                    iv_top.setImageResource(R.mipmap.bg_open_address);
                    requestCleanAndTop("https://www.enquiry.example/info-admin/v1/friend/topChat");
                } else {
                    iv_top.setImageResource(R.mipmap.bg_close_address);
                    requestCleanAndTop("https://www.enquiry.example/info-admin/v1/friend/cancelTopChat");
                }
                isOpen = !isOpen;
                break;
            case R.id.ll_delete:
                //确认后删除会话
                new CurrencyDialog(mContext, "您确定要删除聊天信息吗!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // Runs only on confirm, and the true argument asks the chat SDK to delete
                        // the stored messages too. The screen stays open afterwards.
                        EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);
                    }
                }).show();
                break;
        }
    }

    /**
     * 置顶或取消置顶
     */
    private void requestCleanAndTop(String url) {
        // Pinning and unpinning send the same body, {"otherId": n}; only the url chosen in
        // onViewClicked decides which action the server takes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("otherId", otherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, String.valueOf(jsonObject));
        OkGo.post(url)
                .requestBody(body)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    // The reply is not read.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this re-read happens on first display too;
        // the name is only rewritten when isNull returns true, otherwise the earlier text stays.
        remarkName = ChangeInfo.IM_REMARKNAME;
        if (StringUtils.isNull(remarkName)) {
            tv_name.setText(remarkName);
        }
    }
}

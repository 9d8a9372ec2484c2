/*
 * Lets the user look up another user by phone number and open a chat with them, adding them as a
 * friend first if needed. Pressing the keyboard's search action sends the typed number to
 * requestSearch, which queries the server with the stored loginId as the Authorization header. On
 * a 200 reply with data, it may fire addNewFriend without waiting for it. It then writes the
 * remark and user names into ChangeInfo's static fields for the chat screens to read, and starts
 * ImChatActivity with the partner's details as extras. The back row closes the screen, and the
 * search label only clears the input.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ImAddFriendActivity extends BaseActivity {

    public static final String TAG = "ImAddFriendActivity";
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_list)
    ListView lvList;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_add_friend);
        // Must run before initData and initListener, which use textTitle and edtPhone; called any
        // later, they would meet null fields.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("添加好友");
    }

    @Override
    public void initListener() {
        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a lookup, and the text goes out as typed, even
                // when empty; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    requestSearch(edtPhone.getText().toString());
                }
                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs afterwards.
                return false;
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_search:
                // Tapping the search label starts no query; it empties the field and restores the
                // hint, so lookups still come only from the keyboard action.
                edtPhone.setHint("请搜索手机号");
                edtPhone.setText("");
                break;
        }
    }

    private void requestSearch(String phone) {
        String url = "https://www.enquiry.example/info-admin/v1/user/info/phone";
        // tag(this) marks the request with this activity, which OkGo can use to cancel it by tag;
        // the reply arrives in the callback below.
        OkGo.get(url)
                .tag(this)
                .params("phone", phone)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i(TAG, s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt gives 0 when code is absent or not a number, so such a reply
                            // takes the else branch and toasts message, which optString makes
                            // empty if absent.
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            if (200 == code) {
                                // A missing or null "data" (nobody found) gives null and the
                                // toast below; a missing "otherInfo" leaves its extras out.
                                JSONObject data = jsonObject.optJSONObject("data");
                                //解析出数据详情
                                if (data != null) {
                                    JSONObject otherInfo = data.optJSONObject("otherInfo");//用户信息详情
                                    // Only friend equal to 1 counts as already a friend; 0 or a
                                    // missing key sends addNewFriend(otherId). Example: friend 0
                                    // and otherId 42 post {"otherId":42} and, without waiting for
                                    // that reply, go on to open the chat.
                                    int friend = data.optInt("friend");//是否已是好友
                                    int otherId = data.optInt("otherId");//对方id
                                    data.optInt("attention");
                                    String remarkName = data.optString("remarkName");
                                    data.optInt("requestPhone");
                                    int topChat = data.optInt("topChat");
                                    if (1 != friend) {
                                        //如果当前查询用户尚未好友就添加为好友
                                        addNewFriend(otherId);
                                    }
                                    //传值给聊天界面remarkName
                                    ChangeInfo.IM_REMARKNAME = remarkName;
                                    //从当前好友界面进入聊天界面
                                    Intent intent = new Intent(mContext, ImChatActivity.class);
                                    // These stay empty unless otherInfo is present; when it is
                                    // absent, ChangeInfo.IM_USERNAME keeps its previous value, and
                                    // ImChatInfoActivity later shows that name.
                                    String userName = "";
                                    String easeusername = "";
                                    String company = "";
                                    String headurl = "";
                                    if (otherInfo != null) {
                                        userName = otherInfo.optString("linkman");
                                        company = otherInfo.optString("company");
                                        headurl = otherInfo.optString("headurl");
                                        easeusername = otherInfo.optString("easeMobUsername");
                                        ChangeInfo.IM_USERNAME = userName;
                                        intent.putExtra("company", company);
                                        intent.putExtra("easeusername", easeusername);
                                        intent.putExtra("headurl", StringUtils.getHeardUrlByHttp(headurl));
                                    }
                                    //给其它参数
                                    intent.putExtra("attention", 0);
                                    // attention is always sent as 0 above, whatever the server
                                    // reported; otherId and topChat come from data, each 0 when
                                    // missing.
                                    intent.putExtra("otherId", otherId);
                                    intent.putExtra("topChat", topChat);
                                    // The chat opens whether or not addNewFriend has succeeded,
                                    // since that request runs on its own.
                                    startActivity(intent);
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "暂无搜索到好友！");
                                }
                            } else {
                                ToastUtils.showToast(mContext, message);
                            }
                        } catch (Exception e) {
                            // A reply that is not valid JSON only prints a stack trace; the user
                            // sees no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Network or server failures are only printed; no message reaches the user
                        // and nothing is retried.
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 添加好友
     */
    private void addNewFriend(int otherId) {
        // Posts {"otherId": n} as a JSON body with the same Authorization header as the search;
        // the reply is only logged and its code is not checked.
        String url = "https://www.enquiry.example/info-admin/v1/friend/addNewFriend";
        //添加数据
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
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i(TAG, s);
                    }

                });
    }
}

/*
 * Shows a user's advisory profile page: a collapsing header with photos, nickname, location,
 * company and attention, fan and like counts, above two tabbed fragments that list that user's
 * posts and participation. The "ACTIVITY" intent extra decides the mode. From ConsultMineActivity,
 * the profile belongs to the "createUser" extra and is compared with the stored own id. From
 * ConsultCircleActivity, it is the viewer's own profile and the red-dot message counts are also
 * fetched. requestDate fills the header and records the follow state, which the follow button
 * reads. The follow and unfollow calls re-run requestDate on success, and onResume refreshes both
 * requests.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.InfoAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.fragment.ConsultJoinFragment;
import com.meldabex.hhenquiry.enquiryapp.fragment.DynamicMyFragment;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//资讯信息界面
public class ConsultMineActivity extends BaseActivity {

    @BindView(R.id.iv_info_bg)
    ImageView ivInfoBg;
    @BindView(R.id.iv_info_photo)
    ImageView ivInfoPhoto;
    @BindView(R.id.iv_info_camera)
    ImageView ivInfoCamera;//摄像头
    @BindView(R.id.tv_msg_inform)
    TextView tvMsgInform;// 消息通知
    @BindView(R.id.tv_info_name)
    EditText tvInfoName;
    @BindView(R.id.tv_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;//地理位置
    @BindView(R.id.tv_company)
    TextView tvCompany;//公司
    @BindView(R.id.ll_addrs)
    LinearLayout llAddrs;//公司，地址
    @BindView(R.id.tv_attention)
    TextView tvAttention;//关注
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_fans)
    TextView tvFans;//粉丝
    @BindView(R.id.iv_fans)
    ImageView ivFans; // 粉丝红点
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_do_like)
    TextView tvDoLike;//点赞
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_attention_inform)
    TextView tvAttentionInform;
    @BindView(R.id.iv_msg_inform)
    ImageView ivMsgInform;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_do_like)
    ImageView ivDoLike;
    /**
     * Kept as the activity so the async callbacks, Picasso and the toasts below can use it after
     * the anonymous classes capture it.
     */
    private Context mContext;
    /**
     * Id of the user whose profile is displayed; sent to the server, to both fragments and to the
     * attention, fans and likes screens.
     */
    private Integer userid;
    /**
     * Id of the signed-in viewer, parsed from the stored "userid" preference; stays null if that
     * preference is empty.
     */
    private Integer byUserId;
    /**
     * Follow state from the last profile response: 1 means the viewer already follows this
     * profile, anything else (default 0) means not yet.
     */
    private int isattentionNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_mine);
        ButterKnife.bind(this);
        mContext = this;
        StringUtils.setStatusBarFullTransparent(this);
        // initData must run before initListener and after ButterKnife.bind, because it reads the
        // bound views and sets userid, which setupViewPager passes to the fragments.
        initData();
        initListener();
    }

    @Override
    public void initData() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 返回键监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        // A single space keeps the collapsing header's title visually blank so only the profile
        // views show.
        collapsingToolbar.setTitle(" "); // 标题
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryDark));
        // 接收传来的userid
        String activity = getIntent().getStringExtra("ACTIVITY");
        if ("ConsultMineActivity".equals(activity)) {
            // A missing extra yields 0, so in this branch userid is always a non-null Integer.
            userid = getIntent().getIntExtra("createUser", 0);
            // 获取自己的userid
            String myuserid = SpUtils.getSp(mContext, "userid");
            if (!TextUtils.isEmpty(myuserid)) {
                byUserId = Integer.parseInt(myuserid);
                if (userid != null) {
                    // equals compares the numeric values, so the own-profile branch is taken
                    // whenever the two ids match, e.g. 12 and 12.
                    if (userid == byUserId || userid.equals(byUserId)) {
                        tvAttentionInform.setVisibility(View.GONE);
                        tvMsgInform.setVisibility(View.VISIBLE);
                    } else {
                        tvAttentionInform.setVisibility(View.VISIBLE);
                        tvMsgInform.setVisibility(View.GONE);
                        ivMsgInform.setVisibility(View.GONE);
                        ivAttention.setVisibility(View.GONE);
                        ivFans.setVisibility(View.GONE);
                        ivDoLike.setVisibility(View.GONE);
                    }
                }
            }
        } else if ("ConsultCircleActivity".equals(activity)) {
            // From the circle screen the page is always the viewer's own profile, so both ids come
            // from the same stored preference and the message entry replaces the follow button.
            tvAttentionInform.setVisibility(View.GONE);
            tvMsgInform.setVisibility(View.VISIBLE);
            String myuserid = SpUtils.getSp(mContext, "userid");
            if (!TextUtils.isEmpty(myuserid)) {
                userid = Integer.parseInt(myuserid);
                byUserId = Integer.parseInt(myuserid); // 查自己的信息
            }
            requestMagInfo();
        }
        // Runs in both modes; it needs userid and byUserId already assigned above, since they are
        // sent as request parameters.
        requestDate();
        setupViewPager(viewpager);
    }

    @Override
    public void initListener() {

        // 点击昵称，获取焦点
        tvInfoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor is hidden again after the Enter key submits, so it only shows while
                // the user is editing.
                tvInfoName.setCursorVisible(true);
            }
        });

        // 软键盘回车键提交昵称
        tvInfoName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // A null event (an editor action without a key event) or any key other than Enter
                // returns false, leaving that action to the default handling.
                if (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode()) { //判断是否是回车键
                    return false;
                } else if (event.getAction() == KeyEvent.ACTION_UP) { //判断是否是抬起事件
                    // 隐藏软键盘
                    StringUtils.hideSoftKeyboard(ConsultMineActivity.this);
                    tvInfoName.setCursorVisible(false);
                    String nickname = tvInfoName.getText().toString().trim();

                    if (!TextUtils.isEmpty(nickname)) {
                        // Length must be under 20, so a 19-character nickname is sent and a
                        // 20-character one gets the limit toast instead.
                        if (nickname.length() < 20){
                            modifyUserName(nickname); // 修改用户名称方法
                        }else {
                            ToastAllUtils.toastCenter(mContext,"昵称不能超过20个字符！");
                        }
                    } else {
                        ToastAllUtils.toastCenter(mContext, "昵称不能为空！");
                    }
                    return true;

                } else {
                    return true;
                }
            }
        });

    }


    // 修改用户名称
    private void modifyUserName(String nickname) {

        // The user id comes from the stored preference, not from userid, so the request always
        // renames the signed-in account.
        OkGo.post("https://www.server.example/app/phone_modifyUserNickName")
                .tag(this)
                .params("userInfo.userid", SpUtils.getSp(mContext, "userid"))//
                .params("userInfo.nickname", nickname)//
                .params("token", ApiUrlInfo.TOKEN_URL)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // An empty body gives no feedback; a body that is not JSON is only logged;
                        // otherwise "result" decides which toast appears, and a missing "result"
                        // counts as failure.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    ToastAllUtils.toastCenter(mContext, "修改成功");
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "修改失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 初始化两个 fragment
    private void setupViewPager(ViewPager viewPager) {
        InfoAdapter adapter = new InfoAdapter(getSupportFragmentManager());
        DynamicMyFragment dynamicMyFragment = new DynamicMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userid", userid);
        dynamicMyFragment.setArguments(bundle);

        ConsultJoinFragment consultJoinFragment = new ConsultJoinFragment();
        Bundle bundle01 = new Bundle();
        bundle01.putInt("userid", userid);
        consultJoinFragment.setArguments(bundle01);

        adapter.addFragment(dynamicMyFragment, "动态");
        adapter.addFragment(consultJoinFragment, "参与");
        viewPager.setAdapter(adapter);
    }

    @OnClick({R.id.iv_info_camera, R.id.ll_attention, R.id.ll_fans, R.id.ll_like, R.id.tv_msg_inform, R.id.iv_search, R.id.tv_attention_inform})
    public void onViewClicked(View view) {
        // The camera and search views are bound to this handler but have no case, so clicking them
        // does nothing.
        switch (view.getId()) {

            case R.id.ll_attention: // 我的关注
                Intent intent = new Intent(mContext, MyAttentionActivity.class);
                // The attention, fans and likes screens receive the displayed profile's id, so
                // they list that user's data rather than necessarily the viewer's.
                intent.putExtra("userid", userid);
                startActivity(intent);

                break;
            case R.id.ll_fans: //我的粉丝
                Intent intent01 = new Intent(mContext, MyFansActivity.class);
                intent01.putExtra("userid", userid);
                startActivity(intent01);

                break;
            case R.id.ll_like: // 我的点赞
                Intent intent02 = new Intent(mContext, ConsultDoLikeActivity.class);
                intent02.putExtra("userid", userid);
                startActivity(intent02);

                break;
            case R.id.tv_attention_inform: // 关注别人

                // The button toggles: when the last profile response said 1 it unfollows,
                // otherwise it follows. Both pass the viewer first and the profile owner second.
                if (isattentionNum == 1){ // 已关注
                    requestAttention2(byUserId,userid);
                }else {

                    requestAttention(byUserId,userid);
                }


                break;
            case R.id.tv_msg_inform: // 消息通知
                Intent intent03 = new Intent(mContext, ConsultMsgInfoActivity.class);
                startActivity(intent03);

                break;
        }
    }
    // 获取数据信息
    private void requestDate() {
        // Sends both the profile owner and the viewer so the server can report whether the viewer
        // follows this profile.
        OkGo.post("https://www.server.example/app/phone_getAdvisoryUserInfo")
                .tag(this)
                .params("userid", userid)
                .params("byUserId", byUserId)// 查询用户资讯信息id
                .params("token", ApiUrlInfo.TOKEN_URL)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        if (s != null) {
                            try {
                                JSONObject userInfoJsonObject = new JSONObject(s);
                                // If the response has no "userInfo" object this is null, and the
                                // first optString throws; the catch below then skips all view
                                // updates.
                                JSONObject userInfo = userInfoJsonObject.optJSONObject("userInfo");

                                String headUrl = userInfo.optString("headurl");//头像
                                String advisoryUrl = userInfo.optString("advisoryurl");//资讯背景
                                String username = userInfo.optString("username"); // 资讯主页用户名
                                String completeName = userInfo.optString("completename");//地址
                                String uname = userInfo.optString("uname");//地理位置
                                String company = userInfo.optString("company");//公司
                                // Absent integer fields read as 0 through optInt, so missing
                                // counts display as "0" and hide the fan dot.
                                int notSeeNum = userInfo.optInt("notSeeNum");//未读消息
                                int mineUserid = userInfo.optInt("userid");
                                int fansNum = userInfo.optInt("fansNum");//粉丝数量
                                int bylikeNum = userInfo.optInt("bylikeNum");//点赞数量
                                int attentionNum = userInfo.optInt("attentionNum");//关注数量
                                // Stored in the field rather than a local so the follow button's
                                // click handler can choose follow or unfollow.
                                isattentionNum = userInfo.optInt("isattentionNum");//是否关注

                                if (!TextUtils.isEmpty(headUrl)) {
                                    // The server returns relative image paths; they are prefixed
                                    // with the host before Picasso loads them into the header.
                                    Picasso.with(mContext).load("http://www.server.example/app" + headUrl).into(ivInfoPhoto);
                                }
                                if (!TextUtils.isEmpty(advisoryUrl)) {
                                    Picasso.with(mContext).load("http://www.server.example/app" + advisoryUrl).into(ivInfoBg);
                                }
                                // 0默认，1已关注
                                if (isattentionNum == 1){
                                    tvAttentionInform.setText("已关注");
                                }else {
                                    tvAttentionInform.setText("关注");
                                }
                                tvInfoName.setText(username);
                                tvInfoAddress.setText(completeName);
                                tvIndustry.setText(uname);
                                tvCompany.setText(company);
                                // Appending "" turns each count into text; passing the int alone
                                // would be read as a string resource id.
                                tvAttention.setText(attentionNum + "");
                                tvFans.setText(fansNum + "");
                                tvDoLike.setText(bylikeNum + "");

                                // The fan red dot depends on the unread message count, not on the
                                // fan count.
                                if (notSeeNum == 0){
                                    ivFans.setVisibility(View.GONE);
                                }else {

                                    ivFans.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
    }
    // 取消关注
    private void requestAttention2(Integer userid, Integer byUserId) {
        OkGo.post("https://www.server.example/app/phone_attentionClear")
                .params("advisoryAttentionBean.createuser",userid)
                .params("advisoryAttentionBean.bycreateuser",byUserId)
                .params("token", ApiUrlInfo.TOKEN_URL)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s != null) {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    // Re-fetching the profile updates the fan count and sets
                                    // isattentionNum back to 0, so the button text and the next
                                    // click's action follow the server.
                                    requestDate();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    // 求关注接口
    private void requestAttention(Integer userid, Integer byUserId) {
        OkGo.post("https://www.server.example/app/phone_attentionAdd")
                .params("advisoryAttentionBean.atype",1)// 1关注
                .params("advisoryAttentionBean.createuser",userid)
                .params("advisoryAttentionBean.bycreateuser",byUserId)
                .params("token", ApiUrlInfo.TOKEN_URL)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (s != null) {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    // A successful follow reloads the profile, which should return
                                    // isattentionNum 1 so the button shows the followed text and
                                    // the next click unfollows.
                                    requestDate();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 请求圈子查看消息接口
    private void requestMagInfo() {
        // Called only in the circle mode, so the red dots it sets belong to the viewer's own
        // notifications.
        OkGo.post("https://www.server.example/app/phone_getMessageInformByZXQ")
                .tag(this)
                .params("userid", SpUtils.getSp(mContext, "userid"))//
                .params("type", 1)// 1,圈子查看
                .params("token", ApiUrlInfo.TOKEN_URL)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int likeCount = jsonObject.optInt("likeCount");//点赞数量
                                int attentionCount = jsonObject.optInt("attentionCount");//关注数量
                                int commentCount = jsonObject.optInt("commentCount");//评论数量
                                if (likeCount > 0) {
                                    ivDoLike.setVisibility(View.VISIBLE); // 点赞红点显示
                                } else {
                                    ivDoLike.setVisibility(View.GONE); // 点赞红点隐藏
                                }
                                if (attentionCount > 0) {
                                    ivAttention.setVisibility(View.VISIBLE); // 关注红点显示
                                } else {
                                    ivAttention.setVisibility(View.GONE); // 关注红点隐藏
                                }
                                // The message dot combines comments and likes; for example
                                // likeCount 0, commentCount 3 and attentionCount 1 hide the like
                                // dot, show the attention dot and show the message dot.
                                if (commentCount > 0 || likeCount > 0) {
                                    ivMsgInform.setVisibility(View.VISIBLE);// 消息红点显示
                                } else {
                                    ivMsgInform.setVisibility(View.GONE);// 消息红点隐藏
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both ids must be set; in ConsultMineActivity mode with no stored own id byUserId stays
        // null and no refresh is sent.
        if (userid != null && byUserId != null) {

            // Each resume, including a return from the attention, fans or likes screens started
            // above, reloads the counts and follow state.
            requestDate();
        }
        String activity = getIntent().getStringExtra("ACTIVITY");
        LogUtils.i("acty", activity);
        // The red-dot counts are refreshed on every resume only in the circle mode, matching the
        // call made in initData.
        if ("ConsultCircleActivity".equals(activity)) {
            requestMagInfo();
        }
    }
}

/*
 * Signs a user in either with account and password or through WeChat or QQ authorization, stores
 * the returned profile in shared preferences and then opens AlterMainActivity. onCreate binds the
 * views, fills the account and password boxes from saved values in initData and wires the checkbox
 * and text listeners, after which the @OnClick handler routes each tap. A password login goes
 * through commitData, which posts the form and on success calls verifyMember. A third-party login
 * goes from loginByQQ or loginByWeixin to authorize, then the platform callbacks, mHandler and
 * requestYzuserinfoThird, which may lead on to requestAdduserinfoThird. The fields judgeType,
 * logType, isCheck and pswd carry the user's choices between these steps, and any returned token
 * is kept in ApiUrlInfo.TOKEN_URL.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PhotoBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The activity is itself the ShareSDK PlatformActionListener, so the authorization results started
 * by loginByQQ and loginByWeixin arrive in onComplete, onError and onCancel below.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {
    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call; each
     * id must exist in activity_login.
     */
    @BindView(R.id.edt_login_number)
    EditText edtLoginNumber;
    @BindView(R.id.iv_delete_numb)
    ImageView ivDeleteNumb;
    @BindView(R.id.edt_login_pwd)
    EditText edtLoginPwd;
    @BindView(R.id.iv_delete_pwd)
    ImageView ivDeletePwd;
    @BindView(R.id.ckb_keep)
    CheckBox ckbKeep;
    @BindView(R.id.tv_forgot)
    TextView tvForgot;
    @BindView(R.id.rl_login_commit)
    RelativeLayout rlLoginCommit;
    @BindView(R.id.rl_register_commit)
    RelativeLayout rlRegisterCommit;
    @BindView(R.id.tv_wechat_log)
    TextView tvWechatLog;
    @BindView(R.id.tv_qq_log)
    TextView tvQqLog;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    //底部协议
    @BindView(R.id.cb_agre)
    CheckBox cbAgre;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Account role sent with the password login and passed to the register and forgot-password
     * screens: 0 while tv_user is selected (the default), 1 after tv_supplier is tapped.
     */
    private int judgeType = 0;
    /**
     * Starts true, becomes false only when ckb_keep is unchecked by a click, and becomes true
     * again when the box is checked; a login writes the password under key mima only while it is
     * true.
     */
    private boolean isCheck = true;//判断是否保存密码
    /**
     * Last password read from the password box, written by both the ckb_keep listener and the
     * login branch of onClick.
     */
    private String pswd;
    private Context mContext;
    /**
     * Private preferences file named remember that holds the keys zhanghao and mima, kept apart
     * from the values written through SpUtils.
     */
    private SharedPreferences sp;
    /**
     * A new dialog is created for each commitData call, and its callbacks dismiss whichever
     * instance this field holds at that time.
     */
    private LoadingDialog loadingDialog;
    private static final String TAG = "LoginActivity";
    /**
     * Set to 1 before QQ and 0 before WeChat authorization and read later as
     * userinfoThirdcode.type, so the server requests use whichever button was pressed last.
     */
    private int logType;// 登录类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because it looks the views up in the inflated
        // layout, and initData below writes into those views.
        ButterKnife.bind(this);

        mContext = this;
        // Opened before initData because initData reads the saved account and password from this
        // file.
        sp = getSharedPreferences("remember", MODE_PRIVATE);

        initData();

        initListener();
    }

    @Override
    public void initData() {
        // Written on every entry to this screen, before any field is filled.
        SpUtils.setSp(mContext, "userAgreement", "agreement");

        String userName;
        String pwd;
        // After a registration (judgeRg equals Register) the credentials come from the SpUtils
        // keys userName and pwd. A successful reply in commitData sets judgeRg to Login, so later
        // visits read the remember file instead.
        if ("Register".equals(SpUtils.getSp(mContext, "judgeRg"))) {
            userName = SpUtils.getSp(mContext, "userName");
            pwd = SpUtils.getSp(mContext, "pwd");
            edtLoginNumber.setText(userName);
            edtLoginPwd.setText(pwd);
        } else {
            // Keys missing from the remember file come back as empty strings, which leaves the
            // boxes empty.
            userName = sp.getString("zhanghao", "");
            pwd = sp.getString("mima", "");
            if (isCheck) {
                edtLoginNumber.setText(userName);
                edtLoginPwd.setText(pwd);
            } else {
                edtLoginNumber.setText(userName);
                edtLoginPwd.setText("");
            }
        }
        // A phone number passed in the launching Intent overrides both sources above and clears
        // the password box; an absent or empty extra leaves the earlier values in place.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            edtLoginNumber.setText(phone);
            edtLoginPwd.setText("");
        }
        //        请求页面底部的图片
        requestInterPic();
    }

    @Override
    public void initListener() {
        //记住密码选择按钮的监听
        ckbKeep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Only the checked case is handled here; unchecking is handled in onClick under
            // ckb_keep. Checking at once copies whatever is in the password box into mima, and
            // Android also calls this listener when the box is changed from code.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    isCheck = true;
                    pswd = edtLoginPwd.getText().toString();
                    sp.edit().putString("mima", pswd).commit();
                }
            }
        });
        // Enables the login button and restores its drawable when the agreement box becomes
        // checked. The unchecked case, which disables and greys out the button, is handled in
        // onClick under cb_agre, so the two handlers together keep the button in step with the
        // box.
        cbAgre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rlLoginCommit.setEnabled(true);
                    rlLoginCommit.setBackground(getResources().getDrawable(R.drawable.background_login_button));
                }
            }
        });
        //edtLoginNumber输入框变化的监听
        edtLoginNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon only while the account box holds text, so iv_delete_numb
                // can be tapped only when there is something to clear.
                if (editable.length() > 0) {
                    ivDeleteNumb.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteNumb.setVisibility(View.GONE);
                }
            }
        });

        //edtLoginpwd输入框变化的监听
        edtLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the password box and iv_delete_pwd.
                if (editable.length() > 0) {
                    ivDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    ivDeletePwd.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * A single handler serves every listed id and is dispatched by view id; ButterKnife attaches
     * it to each of these views during bind.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.iv_delete_numb, R.id.iv_delete_pwd, R.id.rl_login_commit, R.id.rl_register_commit,
            R.id.tv_forgot, R.id.ll_black, R.id.tv_wechat_log, R.id.tv_qq_log, R.id.tv_user,
            R.id.tv_supplier, R.id.cb_agre, R.id.tv_read, R.id.ckb_keep, R.id.tv_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_agre:
                // The click arrives after the box has toggled, so checked is the new state; only
                // unchecking is handled here.
                boolean checked = ((CheckBox) view).isChecked();
                if (!checked) {
                    rlLoginCommit.setEnabled(false);
                    rlLoginCommit.setBackground(getResources().getDrawable(R.color.dimgrey));
                }
                break;

            //删除输入的用户名密码
            case R.id.iv_delete_numb:
                edtLoginNumber.setText("");
                break;
            case R.id.iv_delete_pwd:
                edtLoginPwd.setText("");
                break;
            case R.id.tv_qq_log:
                // logType is set before authorization starts because the later server request,
                // reached through mHandler, reads it.
                logType = 1;
//                qq授权登录
                loginByQQ();
                break;
            case R.id.tv_wechat_log:
                logType = 0;
//                微信授权登录
                loginByWeixin();
                break;

//            回到首页
            case R.id.ll_black:
                // Opens the main screen and finishes this one rather than returning to the
                // previous activity; onBackPressed does the same.
                startActivity(new Intent(mContext, AlterMainActivity.class));
                finish();
                break;
            //登录
            case R.id.rl_login_commit:
                // An empty account is tested before an empty password, so when both are empty only
                // the account message appears and nothing is saved or sent.
                String numberLogin = edtLoginNumber.getText().toString();
                pswd = edtLoginPwd.getText().toString();
                if (TextUtils.isEmpty(numberLogin)) {
                    ToastAllUtils.toastCenter(mContext, "账号不能为空");
                } else if (TextUtils.isEmpty(pswd)) {
                    ToastAllUtils.toastCenter(mContext, "密码不能为空");
                } else {

                    //保存帐号密码的操作
                    if (isCheck) {
                        //保存密码框中数据
                        sp.edit().putString("zhanghao", numberLogin).commit();
                        // The account is saved in both branches; only the password stored under
                        // mima depends on isCheck.
                        sp.edit().putString("mima", pswd).commit();
                    } else {
                        //保存用户名信息，密码清空
                        sp.edit().putString("zhanghao", numberLogin).commit();
                        // In this branch the saved password is blanked, so the next initData shows
                        // only the account; the request below is sent after these writes, using
                        // the role judgeType holds at this moment.
                        sp.edit().putString("mima", "").commit();

                    }
                    //                网络请求登录
                    commitData(numberLogin, pswd);


                }
                break;
//                用户协议
            case R.id.tv_read:
                startActivity(new Intent(mContext, ReadAgreementActivity.class));
                break;
            case R.id.tv_privacy:
                // Both links open ReadAgreementActivity, and the privacy extra tells it to show
                // the privacy text instead of the user agreement.
                Intent privacy = new Intent(mContext, ReadAgreementActivity.class);
                privacy.putExtra("privacy", "privacy");
                startActivity(privacy);
                break;
            //跳注册
            case R.id.rl_register_commit:
                // judgeType is passed as type so the next screen knows which role tab was
                // selected.
                Intent intent = new Intent(mContext, RegisterActivity.class);
                intent.putExtra("type", judgeType);
                startActivity(intent);
                break;
            //跳忘记密码
            case R.id.tv_forgot:
                Intent intent1 = new Intent(mContext, ForgerPswdActivity.class);
                intent1.putExtra("type", judgeType);
                startActivity(intent1);
                break;
            case R.id.tv_user:
                // Selecting a role swaps the highlighted background and text colour between the
                // two tabs; this case sets 0 and tv_supplier below sets 1.
                judgeType = 0;
                tvUser.setBackground(getResources().getDrawable(R.drawable.tt));
                tvSupplier.setBackground(getResources().getDrawable(R.drawable.yy));
                tvUser.setTextColor(getResources().getColor(R.color.color_0083));
                tvSupplier.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_supplier:
                judgeType = 1;
                tvUser.setBackground(getResources().getDrawable(R.drawable.y));
                tvSupplier.setBackground(getResources().getDrawable(R.drawable.t));
                tvUser.setTextColor(getResources().getColor(R.color.white));
                tvSupplier.setTextColor(getResources().getColor(R.color.color_0083));
                break;
            case R.id.ckb_keep:
                // Only unchecking is handled here: isCheck becomes false and the saved password is
                // cleared at once. Checking is handled by the listener set in initListener.
                boolean checked1 = ((CheckBox) view).isChecked();
                if (!checked1) {
                    isCheck = false;
                    sp.edit().putString("mima", "").commit();
                }
                break;
        }
    }

    /**
     * 账号密码登录方式
     *
     * @param number
     * @param pwd
     */
    private void commitData(final String number, final String pwd) {

        // The callbacks below close this dialog on success, error, cancellation and finish.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMsg("正在登录");
        loadingDialog.show();
        // The POST body carries account, password, the role as a decimal string ("0" or "1") and
        // the client flag ANDROID.
        RequestParams params = new RequestParams("https://www.server.example/api/phone_login");
        params.addBodyParameter("userInfo.username", number);
        params.addBodyParameter("userInfo.password", pwd);
        params.addBodyParameter("userInfo.usertype", judgeType + "");
        params.addBodyParameter("flag", "ANDROID");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                // 响应中含有密码和token，不记录原文
                LogUtils.i("登陆成", "response received");
                // These two writes happen on any reply that reaches onSuccess, before the result
                // flag is checked; judgeRg set to Login makes initData use the remember file on
                // the next visit.
                SpUtils.setSp(mContext, "judgeType", String.valueOf(judgeType));
                SpUtils.setSp(mContext, "judgeRg", "Login");
                try {
                    JSONObject object = new JSONObject(result);
                    // optBoolean yields false when result is missing, so such a reply is treated
                    // as a failed login and its message is shown.
                    boolean result1 = object.optBoolean("result");
                    String message = object.optString("message");
                    String token = object.optString("token");

                    // A non-empty token is stored whether or not the login succeeded.
                    if (!TextUtils.isEmpty(token)) {
                        ApiUrlInfo.TOKEN_URL = token;
                    }
                    if (result1) {
                        JSONObject onlineUser = object.optJSONObject("onlineUser");
                        String phone = onlineUser.optString("phone");
                        int userid = onlineUser.optInt("userid");
                        int checks = onlineUser.optInt("checks");
                        String linkman = onlineUser.optString("linkman");
                        String uname = onlineUser.optString("uname");
                        String company = onlineUser.optString("company");
                        String completename = onlineUser.optString("completename");
                        String comaddress = onlineUser.optString("comaddress");
                        String headurl = onlineUser.optString("headurl");
                        String username = onlineUser.optString("username");
                        String vip = onlineUser.optString("vip");
                        String password = onlineUser.optString("password");
                        String truename = onlineUser.optString("truename");
                        //vip的到期时间
                        String endvipdate = onlineUser.optString("endvipdate");
                        int usertype = onlineUser.optInt("usertype");
                        //注册时间
                        String createdate = onlineUser.optString("createdate");
                        //积分
                        String integral = onlineUser.optString("integral");
//                       验证VIP
                        verifyMember(userid);

                        // The preference keys do not all match the JSON names: the SpUtils key
                        // truename gets linkman, and administrator gets truename.
                        SpUtils.setSp(mContext, "usertype", String.valueOf(usertype));

                        SpUtils.setSp(mContext, "company", company);
                        SpUtils.setSp(mContext, "username", username);
                        SpUtils.setSp(mContext, "password", password);
                        SpUtils.setSp(mContext, "headurl", headurl);
                        SpUtils.setSp(mContext, "truename", linkman);
                        SpUtils.setSp(mContext, "administrator", truename);
                        SpUtils.setSp(mContext, "checks", String.valueOf(checks));
                        SpUtils.setSp(mContext, "phone", phone);
                        SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                        SpUtils.setSp(mContext, "vip", "1");
                        SpUtils.setSp(mContext, "endvipdate", endvipdate);
                        SpUtils.setSp(mContext, "createdate", createdate);
                        SpUtils.setSp(mContext, "diyi", "one");
                        SpUtils.setSp(mContext, "integral", integral);

                        // The main screen opens only after every value above is written, so it can
                        // read them.
                        startActivity(new Intent(mContext, AlterMainActivity.class));
                        finish();
                    } else {
                        // On failure the server message is shown and the user stays on this
                        // screen.
                        ToastAllUtils.toastCenter(mContext, message);

                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON ends here with nothing shown, and the dialog
                    // was already dismissed at the start of onSuccess.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 查询用户是否有VIP信息
     *
     * @param userid
     */
    private void verifyMember(int userid) {
        // Tagged with this activity so that OkGo can cancel it by tag.
        OkGo.<String>post("https://www.server.example/api/phone_YanzhenVip")
                .tag(this)
                .params("userId", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("会员", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String huiyuanVip = jsonObject.optString("code");
                            // The code is stored under codeMb in either branch, so any value,
                            // including 100, is saved; an absent code is saved as an empty string
                            // because optString returns "" for it.
                            if ("100".equals(huiyuanVip)) {
                                SpUtils.setSp(mContext, "codeMb", huiyuanVip);
                            } else {
                                SpUtils.setSp(mContext, "codeMb", huiyuanVip);

                            }


                        } catch (JSONException e) {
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


    /**
     * 微博验证登录
     */
    private void loginByWeibo() {


    }

    /**
     * 微信验证登录
     */
    private void loginByWeixin() {
        // The platform is looked up and this activity registered as its listener before authorize
        // starts the flow.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);

        // The toast only informs the user; authorize is still called afterwards.
        if (!platform.isClientValid()) {
            ToastAllUtils.toastCenter(mContext, "微信未安装,请先安装微信");
        }
        authorize(platform);
    }

    /**
     * qq验证登录
     */
    private void loginByQQ() {
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        //授权回调监听
        platform.setPlatformActionListener(this);
//       使SSO授权生效
        platform.SSOSetting(false);
        if (!platform.isClientValid()) {
            ToastAllUtils.toastCenter(mContext, "QQ未安装,请先安装QQ");
        }
        authorize(platform);
    }

    /**
     * 授权
     *
     * @param plat
     */
    private void authorize(Platform plat) {
        // A null platform ends the flow here without any listener callback, so no result toast
        // appears.
        if (plat == null) {
            return;
        }
        // An existing authorization is removed first so that showUser starts a fresh authorization
        // instead of reusing the stored one.
        if (plat.isAuthValid()) {
//        //退出授权
            plat.removeAccount(true);
        }
        // Passing null asks for the authorized user's own info; the outcome comes back through
        // onComplete, onError or onCancel.
        plat.showUser(null);
    }

    /**
     * The ShareSDK callbacks post here so that toasts and the follow-up request run on the thread
     * that created this Handler, which is the main thread because the field is initialised while
     * the activity is constructed. A what of 1 means completed, 2 error and 3 cancelled, matching
     * the three callbacks below.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastAllUtils.toastCenter(LoginActivity.this, "授权登陆成功");
                    Platform platform = (Platform) msg.obj;
                    // The platform's db holds the authorized account; only userId is used further,
                    // as the code sent to the server.
                    String userId = platform.getDb().getUserId();
                    String userName = platform.getDb().getUserName();
                    String userIcon = platform.getDb().getUserIcon();
                    String userGender = platform.getDb().getUserGender();
//                    请求网路登录
                    requestYzuserinfoThird(userId);
                    break;
                case 2:
                    ToastAllUtils.toastCenter(LoginActivity.this, "授权登陆失败");
                    break;
                case 3:
                    ToastAllUtils.toastCenter(LoginActivity.this, "授权登陆取消");
                    break;

            }
        }
    };

    @Override
    public void onBackPressed() {
        //   回到首页
        startActivity(new Intent(mContext, AlterMainActivity.class));
        // Back leads to the main screen instead of the previous activity, and this screen is
        // finished.
        finish();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // Message.obtain takes a message from the pool, and the platform is carried in obj so the
        // handler can read its db.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = platform;
        mHandler.sendMessage(msg);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        // For errors and cancellation the handler only shows a toast and does not use the platform
        // in obj.
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    /*第三方登陆验证*/
    private void requestYzuserinfoThird(final String userId) {
        // Asks the server whether this third-party id is already linked. userinfoThirdcode.type
        // carries logType (1 for QQ, 0 for WeChat), alongside a fixed type parameter of 3.
        OkGo.<String>post("https://www.server.example/api/phone_YzuserinfoThird")
                .tag(this)
                .params("userinfoThirdcode.code", userId)
                .params("userinfoThirdcode.type", logType)
                .params("type", 3)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        {
                            // A null body is ignored.
                            if (s != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);

                                    int code = jsonObject.optInt("code");
                                    String mess = jsonObject.optString("mess");
                                    String token = jsonObject.optString("token");
                                    if (!TextUtils.isEmpty(token)) {
                                        ApiUrlInfo.TOKEN_URL = token;
                                    }
                                    // A code of 100 means a linked account was found and is logged
                                    // in. Any other code, including a missing one that optInt
                                    // reads as 0, leads to the bind prompt.
                                    if (100 == code) {
                                        ToastAllUtils.toastCenter(mContext, mess);
                                        JSONObject user = jsonObject.optJSONObject("user");
                                        String phone2 = user.optString("phone");
                                        int userid = user.optInt("userid");
                                        int checks2 = user.optInt("checks");
                                        String linkman2 = user.optString("linkman");
                                        String uname2 = user.optString("uname");
                                        String company2 = user.optString("company");
                                        String completename2 = user.optString("completename");
                                        String comaddress2 = user.optString("comaddress");
                                        String headurl = user.optString("headurl");
                                        String username = user.optString("username");
                                        String password = user.optString("password");
                                        String truename = user.optString("truename");
                                        String qq = user.optString("qq");


                                        int usertype2 = user.optInt("usertype");
                                        // Writes the same profile keys as the password login plus
                                        // qq. Unlike commitData, this path does not write vip,
                                        // endvipdate, createdate, diyi or integral, and does not
                                        // call verifyMember.
                                        SpUtils.setSp(mContext, "usertype", String.valueOf(usertype2));

                                        SpUtils.setSp(mContext, "company", company2);
                                        SpUtils.setSp(mContext, "username", username);
                                        SpUtils.setSp(mContext, "password", password);
                                        SpUtils.setSp(mContext, "headurl", headurl);

                                        SpUtils.setSp(mContext, "truename", linkman2);
                                        SpUtils.setSp(mContext, "administrator", truename);
                                        SpUtils.setSp(mContext, "checks", String.valueOf(checks2));
                                        SpUtils.setSp(mContext, "phone", phone2);
                                        SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                        SpUtils.setSp(mContext, "qq", qq);

                                        startActivity(new Intent(mContext, AlterMainActivity.class));
                                        finish();
                                    } else {

                                        // If the activity is finishing, showing a dialog would
                                        // fail because its window is going away, so the reply is
                                        // dropped.
                                        if (isFinishing()) {
                                            return;
                                        }
                                        // The prompt has two outcomes. The negative button creates
                                        // a new account for this id through
                                        // requestAdduserinfoThird. The positive button opens
                                        // ForgerPswdActivity with userId, logType and loginAct so
                                        // that an existing account can be linked there.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                        builder.setTitle("温馨提示");
                                        builder.setMessage("是否绑定已有账号");
                                        // 取消的点击事件
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                requestAdduserinfoThird(userId);
                                                dialog.dismiss();
                                            }
                                        });
                                        //确定的点击事件
                                        builder.setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(mContext, ForgerPswdActivity.class);
                                                intent.putExtra("userId", userId);
                                                intent.putExtra("logType", logType);
                                                intent.putExtra("loginAct", "LoginActivity");
                                                startActivity(intent);
                                            }
                                        });
                                        builder.show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /*新的第三方的登陆，即直接创建用戶信息*/
    private void requestAdduserinfoThird(final String userId) {
        // Sends the same parameters as the lookup plus an empty creatuser field. A code of 100
        // returns the new user, which is stored as in requestYzuserinfoThird, and diyi is also
        // written as commitData does.
        OkGo.<String>post("https://www.server.example/api/phone_AdduserinfoThird")
                .tag(this)
                .params("userinfoThirdcode.code", userId)
                .params("userinfoThirdcode.type", logType)
                .params("type", 3)
                .params("creatuser", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        {
                            if (s != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);

                                    int code = jsonObject.optInt("code");
                                    String mess = jsonObject.optString("mess");
                                    String token = jsonObject.optString("token");
                                    if (!TextUtils.isEmpty(token)) {
                                        ApiUrlInfo.TOKEN_URL = token;
                                    }
                                    if (100 == code) {
                                        ToastAllUtils.toastCenter(mContext, mess);
                                        JSONObject user = jsonObject.optJSONObject("user");
                                        String phone2 = user.optString("phone");
                                        int userid = user.optInt("userid");
                                        int checks2 = user.optInt("checks");
                                        String linkman2 = user.optString("linkman");
                                        String uname2 = user.optString("uname");
                                        String company2 = user.optString("company");
                                        String completename2 = user.optString("completename");
                                        String comaddress2 = user.optString("comaddress");
                                        String headurl = user.optString("headurl");
                                        String username = user.optString("username");
                                        String password = user.optString("password");
                                        String truename = user.optString("truename");
                                        String qq = user.optString("qq");


                                        int usertype2 = user.optInt("usertype");
                                        SpUtils.setSp(mContext, "usertype", String.valueOf(usertype2));

                                        SpUtils.setSp(mContext, "company", company2);
                                        SpUtils.setSp(mContext, "username", username);
                                        SpUtils.setSp(mContext, "password", password);
                                        SpUtils.setSp(mContext, "headurl", headurl);

                                        SpUtils.setSp(mContext, "truename", linkman2);
                                        SpUtils.setSp(mContext, "administrator", truename);
                                        SpUtils.setSp(mContext, "checks", String.valueOf(checks2));
                                        SpUtils.setSp(mContext, "phone", phone2);
                                        SpUtils.setSp(mContext, "userid", String.valueOf(userid));
                                        SpUtils.setSp(mContext, "qq", qq);

                                        SpUtils.setSp(mContext, "diyi", "one");

                                        startActivity(new Intent(mContext, AlterMainActivity.class));
                                        finish();
                                    } else {

                                        // Any other code shows mess and keeps the user on this
                                        // screen, without the bind prompt.
                                        ToastAllUtils.toastCenter(mContext, mess);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 请求页面底部的图片
     */
    private void requestInterPic() {
        // With FIRST_CACHE_THEN_REQUEST, a reply cached under bottomPic is delivered first through
        // onCacheSuccess and the network reply then through onSuccess. Both are passed to
        // paserPicJson, so the fresh values overwrite the cached ones.
        OkGo.<String>get("https://www.server.example/api/phone_getPictureManageList")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("bottomPic")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Any exception from parsing is caught and printed, so a malformed reply
                        // does not end the screen; names stored before the failure stay as
                        // written.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserPicJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserPicJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        super.onCacheSuccess(s, call);
                    }
                });
    }

    /**
     * Maps the picture list onto three SpUtils keys by entry type: 3 goes to ysjc, 4 to hhys and 5
     * to sjkrk, and other types are skipped. Only the last path segment of each url is kept, and
     * when several entries share a type the last one in the list wins.
     */
    private void paserPicJson(String s) {
        PhotoBean photoBean = new Gson().fromJson(s, PhotoBean.class);
        if (photoBean != null) {
            if (photoBean.getList() != null && photoBean.getList().size() > 0) {
                for (int i = 0; i < photoBean.getList().size(); i++) {
                    int type = photoBean.getList().get(i).getType();
                    // 按type保存图片文件名
                    if (3 == type) {
                        String url = photoBean.getList().get(i).getUrl();
                        // Example: a url of a/b/pic.png splits into a, b and pic.png, and pic.png
                        // is stored. A url without a slash is stored whole. Because split drops
                        // trailing empty strings, a/b/ yields b.
                        String[] split = url.split("/");
                        String splitUrl = split[split.length - 1];
                        SpUtils.setSp(mContext, "ysjc", splitUrl);

                    }
                    if (4 == type) {

                        String url = photoBean.getList().get(i).getUrl();
                        String[] split = url.split("/");
                        String splitUrl = split[split.length - 1];
                        SpUtils.setSp(mContext, "hhys", splitUrl);
                    }
                    if (5 == type) {

                        String url = photoBean.getList().get(i).getUrl();
                        String[] split = url.split("/");
                        String splitUrl = split[split.length - 1];
                        SpUtils.setSp(mContext, "sjkrk", splitUrl);
                    }
                }

            }
        }
    }
}

/*
 * Registers a new account: the user picks buyer or supplier, fetches a verification code for a
 * phone number, fills in credentials and submits them to the registration endpoint. onClick drives
 * the flow: the code button calls requestPhone, whose response stores the server's num and starts
 * a 60-second countdown run through hd, and the next-step button validates every field locally,
 * compares the typed code with num, then calls commitData. The fields type, num, userName and pwd
 * carry state between these steps, so a code must be fetched before a submission can pass
 * validation. Submission is throttled twice: by the isFristNext flag, which handler resets after 2
 * seconds, and by lastclick inside commitData.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.RegistDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 注册
 * */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.edt_register_user)
    EditText edtRegisterUser;
    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;
    @BindView(R.id.edt_register_pwd1)
    EditText edtRegisterPwd1;
    @BindView(R.id.edt_recommend_pho)
    EditText edtRecommendPho;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.rl_add_recommend)
    RelativeLayout rlAddRecommend;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_hint_msg)
    TextView tvHintMsg;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;

    private Context mContext;
    boolean isFrist = true;
    /**
     * Gate for the next-step button: true lets a submission start; it is cleared when one starts
     * and set back by the ONE_TIME message, by a false server result, or by a response that fails
     * to parse.
     */
    boolean isFristNext = true;
    private String userName;
    private String pwd;
    private long firstPressedTime = 0;
    private long secondPressedTime = 0;
    //判断注册的为供应商还是求购者
    private int type = 0;  //供应商为1,求购者为0
    /**
     * Time of the last request commitData actually sent; starting at 0 means the first call always
     * passes the 1-second throttle.
     */
    private long lastclick;
    private String imei;
    @BindView(R.id.tv_more_product)
    TextView tvMoreProduct;
    @BindView(R.id.ll_hint_product)
    LinearLayout llHintProduct;
    private static final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * Message code sent to handler 2000 ms after a submission starts, to unlock the next-step
     * button again.
     */
    private static final int ONE_TIME = 1001;
    /**
     * 2秒防抖
     */
    Handler handler = new Handler() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ONE_TIME:
                    isFristNext = true;//短时间内只去访问接口,防抖(间隔2秒)
                    btnNextStep.setEnabled(true);
                    btnNextStep.setBackground(getResources().getDrawable(R.color.colorTitle));
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * Code returned by the last requestPhone response; 0 means none has been received (or the
     * server sent 0), and the next-step check rejects any input while it is 0. For example, with
     * num 4821 only the text "4821" is accepted.
     */
    private int num = 0;
    /**
     * True while the product hint panel is hidden; each tap on tv_more_product flips it and the
     * panel visibility together.
     */
    private boolean isProduct = true;
    /**
     * Seconds left before a new code may be requested; run counts it down and puts it back to 60
     * when it reaches 0.
     */
    private int recLen = 60;

    /**
     * Used only as a queue for posting and removing run; its handleMessage adds nothing to the
     * base behaviour.
     */
    Handler hd = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Each tick lowers recLen by one and reposts itself one second later, so starting from 60 the
     * label goes from 59 down to 0 over 60 ticks, and the tick after that restores the label,
     * colours and the clickable code area.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (recLen > 0) {
                recLen--;
                tvCode.setText(recLen + "秒后重发");
                hd.postDelayed(run, 1000);
            } else {
                tvCode.setText("获取验证码");
                rlCode.setEnabled(true);
                // Nothing is reposted in this branch, so the countdown stops here and the reset
                // recLen is ready for the next request.
                hd.removeCallbacks(run);
                recLen = 60;
                rlCode.setBackgroundColor(Color.parseColor("#00A1E9"));
                tvCode.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mContext = this;
        //获取设备标识
        imei = StringUtils.getAndroidID(this);
        initData();
        initListener();

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData() {
        // A missing extra defaults to 0, the buyer layout; any non-zero value selects the supplier
        // layout and type 1.
        int typeExtra = getIntent().getIntExtra("type", 0);
        if (typeExtra == 0) {
            type = 0;
            tvUser.setBackground(getResources().getDrawable(R.drawable.tt));
            tvSupplier.setBackground(getResources().getDrawable(R.drawable.yy));
            tvUser.setTextColor(getResources().getColor(R.color.color_0083));
            tvSupplier.setTextColor(getResources().getColor(R.color.white));
        } else {
            type = 1;
            tvUser.setBackground(getResources().getDrawable(R.drawable.y));
            tvSupplier.setBackground(getResources().getDrawable(R.drawable.t));
            tvUser.setTextColor(getResources().getColor(R.color.white));
            tvSupplier.setTextColor(getResources().getColor(R.color.color_0083));
        }

    }

    @Override
    public void initListener() {
        //用于封装键盘限制输入的方法
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                return null;
            }
        };
        //限制只能输入数字、字母、下划线和横线
        edtRegisterUser.setFilters(new InputFilter[]{filter});

        // Focusing any of these six fields hides the error line that the next-step validation
        // shows.
        etPhone.setOnFocusChangeListener(new EdtFocusChangeListener());
        etCode.setOnFocusChangeListener(new EdtFocusChangeListener());
        edtRecommendPho.setOnFocusChangeListener(new EdtFocusChangeListener());
        edtRegisterPwd.setOnFocusChangeListener(new EdtFocusChangeListener());
        edtRegisterPwd1.setOnFocusChangeListener(new EdtFocusChangeListener());
        edtRegisterUser.setOnFocusChangeListener(new EdtFocusChangeListener());
    }

    /**
     * Stateless listener; a separate instance is attached to each field, and losing focus does
     * nothing.
     */
    class EdtFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                tvHintMsg.setVisibility(View.GONE);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.ll_black, R.id.tv_user, R.id.tv_supplier, R.id.btn_next_step, R.id.rl_add_recommend, R.id.rl_code, R.id.tv_more_product})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_black://返回按钮
                finish();
                break;
            case R.id.tv_user://求购者
                type = 0;
                tvUser.setBackground(getResources().getDrawable(R.drawable.tt));
                tvSupplier.setBackground(getResources().getDrawable(R.drawable.yy));
                tvUser.setTextColor(getResources().getColor(R.color.color_0083));
                tvSupplier.setTextColor(getResources().getColor(R.color.white));

                break;
            case R.id.tv_supplier://供应商
                type = 1;
                tvUser.setBackground(getResources().getDrawable(R.drawable.y));
                tvSupplier.setBackground(getResources().getDrawable(R.drawable.t));
                tvUser.setTextColor(getResources().getColor(R.color.white));
                tvSupplier.setTextColor(getResources().getColor(R.color.color_0083));

                break;
            case R.id.btn_next_step://下一步或者点击注册按钮
                StringUtils.hideSoftKeyboard(RegisterActivity.this);//隐藏键盘

                String sPhone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                userName = edtRegisterUser.getText().toString();
                pwd = edtRegisterPwd.getText().toString();
                String pswd1 = edtRegisterPwd1.getText().toString();
                String recomPho = edtRecommendPho.getText().toString();

                // The checks run in a fixed order and each failure shows its message in tvHintMsg
                // and returns, so only the first problem found is reported.
                if (TextUtils.isEmpty(sPhone)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("手机号不能为空");
                    return;
                }

                if (!StringUtils.checkPhone(sPhone)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("手机号格式错误");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("验证码不能为空");
                    return;
                }
                // Rejects the code when none has been fetched yet, otherwise compares the text
                // with the decimal form of num.
                if (num == 0 || !code.equals(String.valueOf(num))) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("验证码错误");
                    return;
                }

                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pswd1)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("请输入密码");
                    return;
                }

                if (!pwd.equals(pswd1)) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("两次密码不一致,请重新输入");
                    return;
                }

                // The previous check already made both passwords equal, so this rejects any
                // password shorter than 6 characters.
                if (pwd.length() < 6 || pswd1.length() < 6) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("密码长度不能少于6位数");
                    return;
                }

                // The username is optional: an empty one passes, a non-empty one needs at least 6
                // characters.
                if (!TextUtils.isEmpty(userName) && userName.length() < 6) {
                    tvHintMsg.setVisibility(View.VISIBLE);
                    tvHintMsg.setText("用户名不能少于6位数");
                    return;
                }

                // Only one submission can start per gate opening; the button is disabled and
                // greyed, and the ONE_TIME message sent with a 2000 ms delay unlocks it again.
                if (isFristNext) {//控制点击操作 短时间内只去访问接口,防抖
                    isFristNext = false;
                    firstPressedTime = System.currentTimeMillis();//记录第一次点击的时间
                    btnNextStep.setEnabled(false);
                    commitData(sPhone, code, recomPho, pswd1);//上传注册的数据
                    btnNextStep.setBackground(getResources().getDrawable(R.color.grey));
                    handler.sendEmptyMessageDelayed(ONE_TIME, 2000);
                }
                break;
            case R.id.rl_add_recommend://添加推荐人
                // Tapping this row currently performs no action.
                break;
            case R.id.rl_code:

                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastAllUtils.toastCenter(mContext, "请输入手机号");
                    return;
                }

                if (!StringUtils.checkPhone(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号格式错误");
                    return;
                }

                //请求期间及倒计时内禁止重复获取
                rlCode.setEnabled(false);
                // rlCode stays disabled until requestPhone's error or parse-failure path
                // re-enables it, or until run finishes its countdown after a parsed response.
                requestPhone(phone);
                break;

            case R.id.tv_more_product:
                if (isProduct) {
                    isProduct = !isProduct;
                    llHintProduct.setVisibility(View.VISIBLE);
                } else {
                    isProduct = !isProduct;
                    llHintProduct.setVisibility(View.GONE);
                }


                break;
            default:
                break;
        }
    }

    //弹框
    private void showToast(String msg) {
        // Centred short toast used to show the server's message when registration is refused.
        Toast toast = Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 提交数据
     */
    private void commitData(final String sPhone, String sVerificationCode, String sRecommender, final String sPaw) {


        // Drops silently a request made within 1000 ms of the previous one, for example a retry
        // right after a false result has reopened isFristNext.
        if (System.currentTimeMillis() - lastclick <= 1000) {
            return;
        }
        lastclick = System.currentTimeMillis();
        // Sends the confirmation password sPaw, which equals pwd after validation, together with
        // the username held in the userName field and the selected type.
        OkGo.<String>post("https://www.enquiry.example/enquiry/user_registerUsers")
                .tag(this)
                .params("userInfo.username", userName)
                .params("userInfo.password", sPaw)
                .params("userInfo.recomment", sRecommender)
                .params("userInfo.phone", sPhone)
                .params("verificialCode", sVerificationCode)
                .params("userInfo.pcorphone", 3)//注册来源
                .params("userInfo.usertype", type)//1:供应商  0：求购者
                .params("phoneKey", imei)
                .params("sourceType", 7)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("注册成功", s + "");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            boolean result = jsonObject.optBoolean("result");
                            final int userid = jsonObject.optInt("userid");
                            String message = jsonObject.optString("message");
                            // On success the gate stays closed until the 2-second message reopens
                            // it, and the dialog takes over navigation.
                            if (result) {

                                //完善资料
                                RegistDialog curDiaUtils = new RegistDialog(mContext, "完善资料后再送14天信息价查看会员哦！ ", "确定", "取消", new RegistDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {
                                        // Stores the phone number, not the username, under the
                                        // "userName" key, along with the password and a register
                                        // marker, before choosing the next screen by type.
                                        SpUtils.setSp(mContext, "userName", sPhone);
                                        SpUtils.setSp(mContext, "pwd", pwd);
                                        SpUtils.setSp(mContext, "judgeRg", "Register");
                                        if (type == 0) {
                                            // Buyers get the phone, password, type and a REGISTER
                                            // flag, while suppliers only receive the user id.
                                            Intent intent = new Intent(mContext, UserActivity.class);
                                            intent.putExtra("userid", userid);
                                            intent.putExtra("sPhone", sPhone);
                                            intent.putExtra("pswd", sPaw);
                                            intent.putExtra("type", type);
                                            intent.putExtra("wiatfor", "REGISTER");//传送一个状态值标识从注册请求数据
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(mContext, SupplierActivity.class);
                                            intent.putExtra("userid", userid);
                                            startActivity(intent);
                                        }

                                    }
                                });
                                // The dialog can only be closed through its buttons, not by
                                // tapping outside it.
                                curDiaUtils.setCanceledOnTouchOutside(false);
                                curDiaUtils.show();

                            } else {
                                isFristNext = true;//允许再次点击下一步
                                showToast(message);

                            }
                        } catch (JSONException e) {
                            isFristNext = true;//允许再次点击下一步
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void requestPhone(String phone) {
        // Asks the server for a code for this phone and the currently selected account type.
        OkGo.<String>post("https://www.enquiry.example/enquiry/phoneuser_verificationPhone")
                .tag(this)
                .params("userInfo.phone", phone)
                .params("userInfo.usertype", type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获取验证码", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String message = jsonObject.optString("message");
                            // Overwrites num with every response, so only the most recently
                            // fetched code is accepted, and a missing key gives 0.
                            num = jsonObject.optInt("num");

                            // A value of 0 shows the server's message in a dialog whose confirm
                            // button opens LoginActivity and finishes this screen.
                            if(num == 0){
                                new CurrencyDialog(mContext, message, "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                    @Override
                                    public void onCommit() {

                                    startActivity(new Intent(mContext,LoginActivity.class));
                                        finish();
                                    }
                                }).show();

                            }else {
                                ToastAllUtils.toastCenter(mContext, message);
                            }

                            // The countdown starts after either branch, so the code button stays
                            // disabled and grey for about 60 seconds even when num is 0.
                            hd.postDelayed(run, 1000);
                            rlCode.setBackgroundColor(Color.parseColor("#F2F2F2"));
                            tvCode.setTextColor(Color.parseColor("#969696"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not valid JSON skips the countdown and makes the code
                            // button clickable again at once.
                            rlCode.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On a network or HTTP failure the code button is re-enabled straight
                        // away, with no countdown.
                        super.onError(call, response, e);
                        ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                        rlCode.setEnabled(true);
                    }
                });

    }
}

/*
 * Shows a user profile form, fills it from a login call, and sends the edited profile with an
 * optional avatar photo as a multipart upload. onCreate reads the launch extras, builds the region
 * lists from a bundled JSON asset for a three-level picker, and starts the profile and industry
 * requests, whose replies fill the fields and the industry picker. Typing in the company field is
 * debounced through a Handler, and the matching company names are offered in a dialog while the
 * field has focus. The avatar goes from the camera or the gallery to a crop screen, and the
 * returned file path is kept for the upload. The submit button checks the fields one of two ways,
 * depending on whether the profile reply already held a phone number.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.bean.CompanyNameBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProfessionBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EmojiFilter;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PictureDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SelectDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.CompanyDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Several fields are shared across async callbacks: hangy_id starts as the uid from the login
 * reply and is replaced by the id of a picked industry; areaCity starts from saved preferences and
 * is replaced by the login reply or the region picker; path holds the cropped avatar file used by
 * the upload.
 */
public class UserActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_firm)
    EditText etFirm;
    @BindView(R.id.tv_firm_area)
    TextView tvFirmArea;
    @BindView(R.id.et_firm_part)
    EditText etFirmPart;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.btn_finish_register)
    Button btnFinishRegister;
    @BindView(R.id.ll_firm_area)
    LinearLayout llFirmArea;
    @BindView(R.id.ll_hint_phone)
    LinearLayout llHintPhone;
    /**
     * Single-column industry picker. It is created in onCreate but only gets its items and select
     * listener in preasJson, once the industry list has arrived.
     */
    private OptionsPickerView pvOptions;
    private Context mContext;
    /**
     * Same value as TAKE_PHOTO_REQUEST_CODE, but one is an activity-result code and the other a
     * permission-request code, so they come back through different callbacks.
     */
    private final int CAMERA_WITH_DATA = 1;
    private static final int FLAG_CHOOSE_IMG = 2;
    private static final int FLAG_MODIFY_FINISH = 3;
    /**
     * File name under the external storage root where the camera writes its photo;
     * onActivityResult rebuilds the same location as a literal string.
     */
    public static final String TMP_PATH = "temp.jpg";
    private LoadingDialog loadingDialog;
    /**
     * path stays null until a crop result returns, and then the upload sends an empty file
     * parameter; wiatfor is the launch mode read from the intent.
     */
    private String path, hangy_id, wiatfor;
    /**
     * Industry names in picker order, plus a name-to-id map; if two industries share a name, the
     * map keeps the id of the later one.
     */
    private ArrayList<String> options2Items = new ArrayList<String>();
    Map<String, String> map_banklist = new HashMap<String, String>();
    private static final int TAKE_PHOTO_REQUEST_CODE = 1;

    private int userid;
    /**
     * Parallel lists: province i owns the city list at index i and the area lists at [i][j], and
     * both the picker and its select listener index all three with the same positions.
     */
    private ArrayList<String> mListProvince = new ArrayList<>();
    private ArrayList<ArrayList<String>> mListCiry = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<ArrayList<ArrayList<String>>>();
    private OptionsPickerView<String> mOpv;
    private JSONObject mJsonObj;
    private List<ProfessionBean.UlistBean> ulistBeanList = new ArrayList<>();
    /**
     * Verification code from the server. 0 means no code is valid: it starts at 0 and is reset to
     * 0 when the countdown ends, so an expired code is rejected.
     */
    private int num = 0;
    /**
     * Time of the last upload that was allowed through, used by the one-second repeat guard in
     * both upload methods.
     */
    private long lastclick;
    private String areaCity;
    private final int REQUESTDATA = 11;
    /**
     * Company suggestions, filled by getCompanylist and handed to CompanyDialog.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * True only while the company field has focus. Suggestion results open the dialog only when
     * this is set.
     */
    private boolean isCompany = false;
    /**
     * Debounce for company lookups. Each edit posts a message carrying a snapshot of the text, and
     * the query only runs if the snapshot still equals the field a second later. Example: typing
     * "ab" and then "abc" within a second makes the "ab" message find "abc" and do nothing, so
     * only "abc" is queried.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REQUESTDATA) {
                if (msg.obj.toString().equals(etFirm.getText().toString())) {
                    getCompanylist(etFirm.getText().toString());
                }
            }
        }
    };
    private CompanyDialog dialog;
    /**
     * Phone number from the profile reply. When it is non-empty, submit skips the phone and
     * verification-code checks.
     */
    private String rPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        mContext = this;
        loadingDialog = new LoadingDialog(this);
        // Defaults to 0 when the extra is missing; a successful profile reply overwrites it.
        userid = getIntent().getIntExtra("userid", 0);
        // Initial area text is the three saved preference values joined with no separator. It is
        // uploaded as content unless the picker or the profile reply replaces it.
        areaCity = SpUtils.getSp(this, "province") + SpUtils.getSp(this, "dataCity") + SpUtils.getSp(this, "district");
        // initData starts network requests whose replies touch pvOptions. Those replies are
        // handled asynchronously on the main thread after onCreate returns, by which time
        // pvOptions has been created below.
        initData();
        initListener();
        // The asset must be parsed into mJsonObj before initJsonDatas reads it, and both must
        // finish before setPicker so the region lists are already filled.
        initJsonData();//解析数据
        initJsonDatas();//动态加载数据
        //选项选择器初始化
        pvOptions = new OptionsPickerView(this);
        //三级联动效果
        mOpv = new OptionsPickerView<String>(this);
        mOpv.setTitle("选择城市");
        //三级选择器
        mOpv.setPicker(mListProvince, mListCiry, mListArea, true);
        mOpv.setCyclic(false, false, false);
        //设置默认选中的三级项目
        mOpv.setSelectOptions(10, 0, 0);
        //监听确定选择按钮
        mOpv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = mListProvince.get(options1)
                        + mListCiry.get(options1).get(option2)
                        + mListArea.get(options1).get(option2).get(options3);
                tvFirmArea.setText(tx);
                areaCity = tx;
            }
        });

    }

    @Override
    public void initData() {
        wiatfor = getIntent().getStringExtra("wiatfor");

        // The match is case-sensitive. "wiatFor" logs in again with the saved credentials, and
        // "REGISTER" uses the credentials passed in the intent, with type defaulting to 0. Any
        // other value skips the profile request, and only the industry list is loaded.
        if ("wiatFor".equals(wiatfor)) {//返回头像页面调接口
            requestData(SpUtils.getSp(mContext, "usertype"), SpUtils.getSp(mContext, "username"), SpUtils.getSp(mContext, "password"), 1);
        } else if ("REGISTER".equals(wiatfor)) {//注册页面请求
            String sPhone = getIntent().getStringExtra("sPhone");
            String pswd = getIntent().getStringExtra("pswd");
            int type = getIntent().getIntExtra("type", 0);
            requestData(String.valueOf(type), sPhone, pswd, 2);
        }
        requestPfsion();
    }

    //资料请求
    private void requestData(String usertype, String username, String password, int typt) {
        // Logs in with the given credentials to read the stored profile. typt only picks the
        // button label (1 gives "提交审核", 2 gives "完成注册"), and the label is set even when result is
        // false.
        PostRequest request = OkGo.post("https://app.example/svc/phone_login")
                .tag(this)
                .params("userInfo.usertype", usertype)
                .params("userInfo.username", username)
                .params("userInfo.password", password)
                .params("flag", "ANDROID");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("资料请求", s);
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean result = jsonObject.optBoolean("result");
                        if (result) {
                            JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                            String headurl = onlineUser.optString("headurl");
                            String linkman = onlineUser.optString("linkman");
                            // Both ids are overwritten from the reply. hangy_id takes the uid and
                            // keeps it unless an industry is picked later.
                            userid = onlineUser.optInt("userid");
                            int uid = onlineUser.optInt("uid");
                            hangy_id = String.valueOf(uid);
                            String uname = onlineUser.optString("uname");
                            String company = onlineUser.optString("company");
                            String completename = onlineUser.optString("completename");
                            String comaddress = onlineUser.optString("comaddress");
                            rPhone = onlineUser.optString("phone");
                            String email = onlineUser.optString("email");
                            // Android's optString returns the text "null" for a JSON null, so that
                            // string is treated as absent, like the empty string, and the field
                            // keeps its current content.
                            if (!"".equals(headurl) && headurl != null && !"null".equals(headurl)) {
                                // headurl is a relative path and is appended to the server base
                                // before loading; without it the bundled default picture is shown.
                                Picasso.with(mContext).load("http://app.example/svc" + headurl).into(ivPhoto);
                            } else {
                                Picasso.with(mContext).load(R.mipmap.consult_photo).into(ivPhoto);
                            }
                            if (!"".equals(uname) && uname != null && !"null".equals(uname)) {
                                tvProfession.setText(uname);
                            }
                            if (!"".equals(linkman) && linkman != null && !"null".equals(linkman)) {
                                etRealName.setText(linkman);
                            }
                            if (!"".equals(company) && company != null && !"null".equals(company)) {
                                etFirm.setText(company);
                            }
                            if (!"".equals(completename) && completename != null && !"null".equals(completename)) {
                                tvFirmArea.setText(completename);
                                areaCity = completename;
                            }
                            if (!"".equals(comaddress) && comaddress != null && !"null".equals(comaddress)) {
                                etFirmPart.setText(comaddress);
                            }
                            // A phone on file hides the phone hint row. It also makes rPhone
                            // non-empty, which switches submit to the shorter validation path.
                            if (!"".equals(rPhone) && rPhone != null && !"null".equals(rPhone)) {
                                llHintPhone.setVisibility(View.GONE);
                                etPhone.setText(rPhone);
                            } else {
                                llHintPhone.setVisibility(View.VISIBLE);
                            }
                            if (!"".equals(email) && email != null && !"null".equals(email)) {
                                etEmail.setText(email);
                            }
                        }
                        if (1 == typt) {
                            btnFinishRegister.setText("提交审核");
                        } else if (2 == typt) {
                            btnFinishRegister.setText("完成注册");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    @Override
    public void initListener() {
        //真实姓名只允许字母、数字、下划线和横线
        etRealName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {

                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_")
                            && !Character.toString(source.charAt(i)).equals("-")
                            ) {
                        return "";
                    }
                }
                return null;
            }
        }});
        etFirm.setFilters(new InputFilter[]{new EmojiFilter()});
        //输入框监听事件，自动弹出查询公司名称的框
        etFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击后重新允许输入框获取焦点
                etFirm.setFocusable(true);
                etFirm.setFocusableInTouchMode(true);
                etFirm.requestFocus();
            }
        });

        // Focus drives isCompany, and losing focus also closes any open suggestion dialog.
        etFirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //获取焦点
                    isCompany = true;
                } else {
                    //失去焦点
                    isCompany = false;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        //公司名称输入框，延时输入，减少请求
        etFirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text sends no lookup; it clears the suggestions and
                // closes the dialog instead.
                if (s.length() != 0 && s.toString().trim().length() != 0) {
                    Message msg = Message.obtain();
                    msg.obj = s.toString();
                    msg.what = REQUESTDATA;
                    // Earlier pending messages are not removed. The stale ones are discarded by
                    // the text comparison in mHandler.
                    mHandler.sendMessageDelayed(msg, 1000);
                } else {
                    mList.clear();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery flow: FLAG_CHOOSE_IMG leads to the crop screen, which returns
        // FLAG_MODIFY_FINISH. The camera flow (CAMERA_WITH_DATA) is handled after the switch and
        // also ends at the crop screen.
        switch (requestCode) {
            case FLAG_CHOOSE_IMG:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        //有authority时通过ContentResolver查询图片路径
                        if (!TextUtils.isEmpty(uri.getAuthority())) {
                            //查询选择图片
                            Cursor cursor = getContentResolver().query(uri, new String[]
                                    {MediaStore.Images.Media.DATA}, null, null, null);
                            if (cursor == null) {
                                //未找到文件
                                Toast.makeText(this.getApplicationContext(), "图片没找到", Toast.LENGTH_SHORT)
                                        .show();
                                return;
                            }
                            // Takes the DATA value of the first row as the file path handed to the
                            // crop screen.
                            cursor.moveToFirst();
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            cursor.close();
                            Intent intent = new Intent(this, CutPictureAty.class);
                            intent.putExtra("path", path);
                            startActivityForResult(intent, FLAG_MODIFY_FINISH);
                        } else {//否则直接使用Uri的路径
                            Intent intent = new Intent(this, CutPictureAty.class);
                            intent.putExtra("path", uri.getPath());
                            startActivityForResult(intent, FLAG_MODIFY_FINISH);
                        }
                    }
                }
                break;
            case FLAG_MODIFY_FINISH:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Keeps the cropped file path for the upload's file parameter and decodes
                        // the file at full size for the preview.
                        path = data.getStringExtra("path");
                        Log.d("图片路径：", path);
                        Bitmap bm = BitmapFactory.decodeFile(path);
                        ivPhoto.setImageBitmap(bm);
                    }
                }
                break;
        }
        // The camera wrote to the fixed temp file requested in startCamera, so its path is rebuilt
        // here rather than read from data.
        if (requestCode == CAMERA_WITH_DATA && resultCode == RESULT_OK) {
            // 照相机程序返回的,再次调用图片剪辑程序去修剪图片
            String fileSavePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
            startCropImageActivity(fileSavePath);
        }
    }


    @OnClick({R.id.ll_profession, R.id.ll_firm_area, R.id.iv_photo,R.id.rl_code,R.id.btn_finish_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_profession://职业
                pvOptions.show();
                break;
            case R.id.ll_firm_area://地区
                mOpv.show();
                break;
            case R.id.iv_photo:
                // When the camera permission is missing, this branch only requests it and does not
                // open the photo menu.
                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            TAKE_PHOTO_REQUEST_CODE);
                } else {
                    showSelectPictureMenu();
                }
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
                // Both parts of the code button are disabled to stop repeat sends. A network error
                // re-enables them, and otherwise the end of the countdown does.
                tvVcode.setEnabled(false);
                rlCode.setEnabled(false);
                requestPhone(phone);
                break;
            case R.id.btn_finish_register://完成注册
                String profession = tvProfession.getText().toString().trim();
                String realName = etRealName.getText().toString().trim();
                String firm = etFirm.getText().toString().trim();
                String address = tvFirmArea.getText().toString().trim();
                String part = etFirmPart.getText().toString().trim();
                String phone1 = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                String weixin = etWeixin.getText().toString().trim();
                String qq = etQq.getText().toString().trim();
                // Without a phone on file the full check runs, including the code: the typed code
                // must equal num in decimal, and num 0 always fails. Example: if the server sent
                // 4821, only "4821" passes. Real name and area are not checked on either path.
                if (TextUtils.isEmpty(rPhone)) {
                    if (TextUtils.isEmpty(profession)) {
                        ToastAllUtils.toastCenter(mContext, "请选择行业");
                        return;
                    }
                    if (TextUtils.isEmpty(firm)) {
                        ToastAllUtils.toastCenter(mContext, "请填写单位名称");
                        return;
                    }
                    if (TextUtils.isEmpty(phone1)) {
                        ToastAllUtils.toastCenter(mContext, "请填写手机号码");
                        return;
                    }
                    if (!StringUtils.checkPhone(phone1)) {
                        ToastAllUtils.toastCenter(mContext, "手机号码格式错误");
                        return;
                    }
                    if (num == 0 || !code.equals(String.valueOf(num))) {
                        ToastAllUtils.toastCenter(mContext, "验证码错误");
                        return;
                    }
                    if (TextUtils.isEmpty(email)) {
                        ToastAllUtils.toastCenter(mContext, "请填写邮箱");
                        return;
                    }
                    if (!StringUtils.checkEmail(email)) {
                        ToastAllUtils.toastCenter(mContext, "邮箱格式错误");
                        return;
                    }
                    // Submit stays disabled until an upload callback re-enables it.
                    btnFinishRegister.setEnabled(false);
                    uploadData(realName, areaCity, firm, phone1, email);
                } else {
                    // A phone is already on file, so the phone and code checks are skipped and the
                    // phone field is sent as typed.
                    if (TextUtils.isEmpty(profession)) {
                        ToastAllUtils.toastCenter(mContext, "请选择行业");
                        return;
                    }
                    if (TextUtils.isEmpty(firm)) {
                        ToastAllUtils.toastCenter(mContext, "请填写单位名称");
                        return;
                    }
                    if (TextUtils.isEmpty(email)) {
                        ToastAllUtils.toastCenter(mContext, "请填写邮箱");
                        return;
                    }
                    if (!StringUtils.checkEmail(email)) {
                        ToastAllUtils.toastCenter(mContext, "邮箱格式错误");
                        return;
                    }
                    btnFinishRegister.setEnabled(false);
                    // uploadData2 takes email before phone, the reverse of uploadData's order, and
                    // this call matches its own parameter list.
                    uploadData2(realName, areaCity, firm, email, phone1);
                }
                break;
        }
    }

    private void requestPhone(String phone) {
        // On a parseable reply the countdown starts whether or not result is true; a true result
        // stores the code in num, and a false one shows the server message. Only a network error
        // re-enables the button at once.
        PostRequest request = OkGo.post("https://app.example/svc/phone_getCode")
                .tag(this)
                .params("phone", phone);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("获取验证码", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean result = jsonObject.optBoolean("result");
                    String message = jsonObject.optString("message");
                    if (result) {
                        num = jsonObject.optInt("num");
                    } else {
                        ToastAllUtils.toastCenter(mContext, message);
                    }
                    // Starts the 60-second resend countdown on the hd handler and greys out the
                    // button.
                    hd.postDelayed(run, 1000); // 开始倒计时
                    rlCode.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    tvVcode.setTextColor(Color.parseColor("#969696"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastAllUtils.toastCenter(mContext, "获取验证码失败");
                tvVcode.setEnabled(true);
                rlCode.setEnabled(true);
            }
        });
    }



    /**
     * Posts the profile and optional avatar as a multipart form while a loading dialog is shown.
     * On result true, vip 1 shows a PictureDialog that goes to AlterMainActivity on yes, and any
     * other vip goes there directly. On result false, resultType 1 offers a move to LoginActivity,
     * and other failures show the server message.
     */
    private void uploadData(String name, String address, String firm, String phone, String email) {
        loadingDialog.setMsg("正在提交数据");
        loadingDialog.show();
        RequestParams parmas = new RequestParams("https://app.example/svc/user_uploadImage");
        parmas.addBodyParameter("userInfo.uid", hangy_id);
        parmas.addBodyParameter("userInfo.linkman", name);
        parmas.addBodyParameter("userInfo.company", firm);
        parmas.addBodyParameter("content", address);
        parmas.addBodyParameter("userInfo.phone", phone);
        parmas.addBodyParameter("userInfo.email", email);
        // userid is sent as decimal text; it is 0 if it never came from the intent or the profile
        // reply.
        parmas.addBodyParameter("userInfo.userid", userid + "");
        parmas.addBodyParameter("userInfo.checks", "0");
        parmas.addBodyParameter("sourceType", "7");
        // Without a cropped photo the file parameter is an empty string instead of a file part.
        if (!"".equals(path) && path != null) {
            parmas.addBodyParameter("file", new File(path));
        } else {
            parmas.addBodyParameter("file", "");

        }
        // Repeat guard: a call within 1000 ms of the last accepted one returns here and posts
        // nothing. An accepted call records the current time.
        if (System.currentTimeMillis() - lastclick > 1000) {
            lastclick = System.currentTimeMillis();
        } else {
            return;
        }

        // The xUtils callbacks run on the main thread, and onFinished closes the loading dialog
        // after either success or failure.
        x.http().post(parmas, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                try {
                    LogUtils.i("注册完善", result + "");
                    JSONObject object = new JSONObject(result);
                    boolean contains = object.optBoolean("result");
                    String message = object.optString("message");
                    int vip = object.optInt("vip");
                    if (contains) {
                        if (1 == vip) {
                            PictureDialog dialog = new PictureDialog(mContext, "register", "register", "");
                            dialog.setYesOnclickListener(new PictureDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    dialog.dismiss();
                                    startActivity(new Intent(mContext, AlterMainActivity.class));
                                    finish();
                                }

                                @Override
                                public void onNoClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            startActivity(new Intent(mContext, AlterMainActivity.class));
                            finish();
                        }
                        btnFinishRegister.setEnabled(true);
                    } else {

                        if (object.optInt("resultType") == 1) {
                            new CurrencyDialog(mContext, "本手机号码已经注册，请使用本号码为用户名登陆哦!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                    finish();
                                }
                            }).show();
                        } else {
                            ToastAllUtils.toastCenter(mContext, message);
                        }
                        btnFinishRegister.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    btnFinishRegister.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                btnFinishRegister.setEnabled(true);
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
     * Seconds left before a new code may be requested; run resets it to 60 when it reaches 0.
     */
    private int recLen = 60;
    /**
     * Used only to schedule the countdown runnable.
     */
    Handler hd = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

    };
    /**
     * Runs once a second. The first tick turns 60 into 59 and shows "59秒后重发", and it keeps
     * rescheduling itself until recLen reaches 0. At 0 it restores the button text, enabled state
     * and colours, resets recLen, and clears num so the old code stops matching.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            // handler自带方法实现定时器
            if (recLen > 0) {
                recLen--;
                tvVcode.setText(recLen + "秒后重发");

                hd.postDelayed(this, 1000);
            } else {
                tvVcode.setText("获取验证码");
                tvVcode.setEnabled(true);
                rlCode.setEnabled(true);
                hd.removeCallbacks(run);
                recLen = 60;
                rlCode.setBackgroundColor(Color.parseColor("#00A1E9"));
                tvVcode.setTextColor(Color.parseColor("#FFFFFF"));
                num = 0;
            }

        }
    };

    /**
     * Fetches the industry list. Only a successful reply is handled, and it is passed to
     * preasJson.
     */
    private void requestPfsion() {
        GetRequest request = OkGo.get("https://app.example/svc/phone_userindustrylist")
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("TAG", s);
                preasJson(s);
            }
        });
    }


    /**
     * Parses the reply with Gson, rebuilds the name list and the name-to-id map, and sets up the
     * industry picker again each time a reply arrives.
     */
    private void preasJson(String s) {
        //解析Json数据
        Gson gson = new Gson();
        ProfessionBean bean = gson.fromJson(s, ProfessionBean.class);
        ulistBeanList.clear();
        if (bean != null) {
            ulistBeanList.addAll(bean.getUlist());
        }

        options2Items.clear();
        if (ulistBeanList.size() > 0) {
            for (int i = 0; i < ulistBeanList.size(); i++) {
                String bankname = ulistBeanList.get(i).getUname();
                int bankno = ulistBeanList.get(i).getUid();
                map_banklist.put(bankname, String.valueOf(bankno));
                options2Items.add(ulistBeanList.get(i).getUname());
            }
        }

        //设置行业列表
        pvOptions.setPicker(options2Items);
        // 设置是否循环滚动
        pvOptions.setCyclic(false);
        //设置默认选中的项目
        pvOptions.setSelectOptions(0);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {

                //根据选中的行业名称查找对应的行业id
                String sorCode = null;
                // Looks up the id for the picked name by scanning the map. The id replaces
                // hangy_id, so the upload sends the industry id instead of the uid from the
                // profile reply.
                String tx = options2Items.get(options1);
                for (Map.Entry<String, String> entry : map_banklist.entrySet()) {
                    if (tx.equals(entry.getKey())) {
                        sorCode = entry.getValue();
                        hangy_id = sorCode;
                    }
                }
                tvProfession.setText(tx);
            }
        });
    }


    /**
     * Reads the whole province asset in 1024-byte chunks and parses it into mJsonObj. On an IO or
     * JSON error the exception is only printed and mJsonObj stays unset.
     */
    private void initJsonData() {
        try {
            StringBuffer sb = new StringBuffer();
            // 将assets中的province.json文件读入Json字符串
            InputStream is = getAssets().open("province.json");
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                String strx = new String(buf, 0, len, "UTF-8");
                sb.append(strx);
            }
            is.close();
            mJsonObj = new JSONObject(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {"citylist":[{"name":..,"city":[{"name":..,"area":[..]}]}]}. A province's three list
     * entries are added only after all its cities parse, so an error partway through leaves the
     * three lists the same length.
     */
    private void initJsonDatas() {
        try {
            // 转化为JsonArray数据
            JSONArray mJsonArray = mJsonObj.getJSONArray("citylist");
            for (int i = 0; i < mJsonArray.length(); i++) {
                JSONObject mObj = mJsonArray.getJSONObject(i);
                String mName = mObj.getString("name");
                JSONArray cityArray = mObj.getJSONArray("city");
                ArrayList<String> listc = new ArrayList<String>();
                ArrayList<ArrayList<String>> lista = new ArrayList<ArrayList<String>>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObj = cityArray.getJSONObject(j);
                    listc.add(cityObj.getString("name"));
                    JSONArray areaArray = cityObj.getJSONArray("area");
                    ArrayList<String> lista1 = new ArrayList<String>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        lista1.add(areaArray.getString(k));
                    }
                    lista.add(lista1);
                }
                // 添加省份
                mListProvince.add(mName);
                //添加城市
                //添加区
                mListCiry.add(listc);
                mListArea.add(lista);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parsed object is dropped once the lists are built, because only the lists are used
        // afterwards.
        mJsonObj = null;
    }

    /**
     * Offers camera or gallery, and both choices end at the crop screen through onActivityResult.
     */
    public void showSelectPictureMenu() {
        new SelectDialog(mContext)
                .builder()
                .setCancelable(true)
                .setTitle("请选择操作")
                .setCanceledOnTouchOutside(true)
                .addSelectItem("相机", SelectDialog.SelectItemColor.Gray, new SelectDialog
                        .OnSelectItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startCamera();
                    }
                })
                .addSelectItem("图库", SelectDialog.SelectItemColor.Gray, new SelectDialog
                        .OnSelectItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startAlbum();
                    }
                })
                .show();
    }

    /**
     * 选择图片并剪切
     *
     * @param path 图片路径
     */
    private void startCropImageActivity(String path) {
        // The crop screen returns its output path in the "path" extra under FLAG_MODIFY_FINISH.
        Intent intent = new Intent(this, CutPictureAty.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, FLAG_MODIFY_FINISH);
    }

    /**
     * 从相册获取图片
     */
    private void startAlbum() {
        // Lets the user pick any image; the result comes back under FLAG_CHOOSE_IMG as a URI.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, FLAG_CHOOSE_IMG);
    }

    /**
     * 开启照相机
     */
    private void startCamera() {
        // Asks the camera app to write a full-size photo to the fixed temp file. From API 24 on, a
        // file URI cannot be passed to another app, so a FileProvider content URI with a read
        // grant is used; its authority string must match the app's provider declaration.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断版本
        if (Build.VERSION.SDK_INT >= 24) {    //如果在Android7.0以上,使用FileProvider获取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, "com.meldabex.hhenquiry.enquiryapp.fileProvider",
                    new File(Environment.getExternalStorageDirectory(), TMP_PATH)
            );
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), TMP_PATH));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, CAMERA_WITH_DATA);
    }

    /**
     * 模糊查询公司名称
     *
     * @param s 输入的公司名称关键字
     */
    private void getCompanylist(String s) {
        // Sends the typed text as key. A non-empty list replaces mList, and a dialog opens only if
        // the field still has focus; if one is already showing, it is closed instead, and the next
        // result opens a new one. An empty list closes any dialog, and parse errors are only
        // printed.
        PostRequest request = OkGo.post("https://app.example/svc/phoneuser_companylist")
                .tag(this)
                .params("key", s);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s != null) {
                    try {
                        Gson gson = new Gson();
                        CompanyNameBean bean = gson.fromJson(s, CompanyNameBean.class);
                        if (bean != null && bean.getList() != null) {
                            if (bean.getList().size() > 0) {
                                mList.clear();
                                for (int i = 0; i < bean.getList().size(); i++) {
                                    mList.add(bean.getList().get(i).getCompany());
                                }
                                if (mList.size() > 0 && isCompany) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    } else {
                                        showPopUp();
                                    }
                                }

                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showPopUp() {
        // A new dialog is built from the current mList on each call.
        dialog = new CompanyDialog(mContext, mList);
        dialog.show();
        dialog.setYesOnClickListener(new CompanyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String s) {
                // setText triggers the TextWatcher and so another lookup. Clearing isCompany and
                // removing focusability stop that lookup's results from reopening the dialog until
                // the field is tapped again.
                if (!TextUtils.isEmpty(s)) {
                    etFirm.setText(s);
                    isCompany = false;
                    //选中后取消输入框焦点，点击时再重新获取
                    etFirm.setFocusable(false);
                }
            }
        });
    }


    /**
     * Sends the same fields and file as uploadData and handles the reply in the same way, but
     * without the loading dialog. It has its own one-second repeat guard that shares lastclick.
     */
    private void uploadData2(String name, String address, String firm, String email, String phone) {
        RequestParams parmas = new RequestParams("https://app.example/svc/user_uploadImage");
        parmas.addBodyParameter("userInfo.uid", hangy_id);
        parmas.addBodyParameter("userInfo.linkman", name);
        parmas.addBodyParameter("userInfo.company", firm);
        parmas.addBodyParameter("content", address);
        parmas.addBodyParameter("userInfo.phone", phone);
        parmas.addBodyParameter("userInfo.email", email);
        parmas.addBodyParameter("userInfo.userid", userid + "");
        parmas.addBodyParameter("userInfo.checks", "0");
        parmas.addBodyParameter("sourceType", "7");
        if (!"".equals(path) && path != null) {
            parmas.addBodyParameter("file", new File(path));
        } else {
            parmas.addBodyParameter("file", "");

        }
        // Shares lastclick with uploadData, so a call within 1000 ms of either upload returns
        // without posting.
        if (System.currentTimeMillis() - lastclick > 1000) {
            lastclick = System.currentTimeMillis();
        } else {
            return;
        }

        x.http().post(parmas, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogUtils.i("注册完善", result + "");
                    JSONObject object = new JSONObject(result);
                    boolean contains = object.optBoolean("result");
                    String message = object.optString("message");
                    int vip = object.optInt("vip");
                    if (contains) {
                        if (1 == vip) {
                            PictureDialog dialog = new PictureDialog(mContext, "register", "register","");
                            dialog.setYesOnclickListener(new PictureDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    dialog.dismiss();
                                    startActivity(new Intent(mContext, AlterMainActivity.class));
                                    finish();
                                }

                                @Override
                                public void onNoClick() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            startActivity(new Intent(mContext, AlterMainActivity.class));
                            finish();
                        }
                        btnFinishRegister.setEnabled(true);
                    } else {
                        if (object.optInt("resultType") == 1) {
                            new CurrencyDialog(mContext, "本手机号码已经注册，请使用本号码为用户名登陆哦!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                    finish();
                                }
                            }).show();
                        } else {
                            ToastAllUtils.toastCenter(mContext, message);
                        }
                        btnFinishRegister.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    btnFinishRegister.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                btnFinishRegister.setEnabled(true);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }


}

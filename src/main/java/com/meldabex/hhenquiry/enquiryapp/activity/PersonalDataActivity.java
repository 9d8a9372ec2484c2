/*
 * Shows and edits the signed-in user's profile. It loads data from three requests (industry list,
 * profile fields, brand) and from the bundled province.json, which fills a three-level province,
 * city and area picker. Typing in the company field posts delayed messages to mHandler, which asks
 * the server for matching company names once the text has stayed the same for a second, and shows
 * them in a CompanyDialog while the field has focus. An avatar chosen through the image selector,
 * or made by camera and crop, is kept in path and attached when the submit button passes
 * validation and uploadData posts the form. hangy_id, usertype, path, mList, dialog and isCompany
 * are the state that these callbacks share.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CompanyNameBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProfessionBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EmojiFilter;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SelectDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.CompanyDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.mob.pushsdk.MobPush;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PersonalDataActivity extends BaseActivity {

    private final int CAMERA_WITH_DATA = 1;
    /**
     * Request code that startCamera sends; onActivityResult sends the matching result to photoClip
     * with the temp.jpg URI.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 1;
    /**
     * Request code for the plain gallery pick in startAlbum; a RESULT_OK reply with data sends the
     * picked URI to cropping.
     */
    private static final int FLAG_CHOOSE_IMG = 2;
    /**
     * Request code whose RESULT_OK reply onActivityResult accepts without doing anything.
     */
    private static final int FLAG_MODIFY_FINISH = 3;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.text_title)
    TextView textTitle;
    private Context mContext;
    /**
     * Set to the profile's uid in requestData and overwritten by the industry picker in preasJson;
     * uploadData sends it as userInfo.uid.
     */
    private String hangy_id;
    public static final String TMP_PATH = "temp.jpg";
    private static final String IMAGE_FILE_LOCATION = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + TMP_PATH;
    private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
    /**
     * Industry names in server order; the index the industry picker reports is looked up in this
     * list.
     */
    private ArrayList<String> options2Items = new ArrayList<String>();

    @BindView(R.id.btn_finish_register)
    Button btnFinishRegister;
    private OptionsPickerView<String> mOpv;
    private JSONObject mJsonObj;
    /**
     * Parallel nested lists filled by initJsonDatas: mListCiry.get(p) holds the cities of province
     * p, and mListArea.get(p).get(c) holds the areas of city c in that province.
     */
    private ArrayList<String> mListProvince = new ArrayList<>();
    private ArrayList<ArrayList<String>> mListCiry = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String userid;
    private String usertype;
    private OptionsPickerView pvOptions;
    /**
     * Maps an industry name to its id as a string; when names repeat, the id read last wins.
     */
    Map<String, String> map_banklist = new HashMap<String, String>();
    private List<ProfessionBean.UlistBean> ulistBeanList = new ArrayList<ProfessionBean.UlistBean>();
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.ll_firm_area)
    LinearLayout llFirmArea;
    @BindView(R.id.tv_firm_area)
    TextView tvFirmArea;
    @BindView(R.id.ll_father)
    LinearLayout llFather;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.et_firm)
    EditText etFirm;
    @BindView(R.id.et_firm_part)
    EditText etFirmPart;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_product_sort)
    EditText etProductSort;
    @BindView(R.id.ll_product_sort)
    LinearLayout llProductSort;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_phone_modify)
    LinearLayout llPhoneModify;
    /**
     * Company names from the latest non-empty search result; showPopUp hands it to CompanyDialog.
     */
    private List<String> mList = new ArrayList<>();
    private CompanyDialog dialog;
    /**
     * True while etFirm has focus; a search result opens the suggestion dialog only while this is
     * set.
     */
    private boolean isCompany = false;
    /**
     * The what value of the delayed company-search messages that mHandler acts on.
     */
    private final int REQUESTDATA = 0x000b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // initJsonData must run before initJsonDatas because the second reads mJsonObj, and both
        // must finish before mOpv.setPicker receives the three lists.
        initJsonData();
        initJsonDatas();
        // The industry picker is created here and gets its data later, in preasJson, when the
        // industry request answers.
        pvOptions = new OptionsPickerView<>(this);
        mOpv = new OptionsPickerView<>(this);
        mOpv.setTitle("选择城市");
        mOpv.setPicker(mListProvince, mListCiry, mListArea, true);
        mOpv.setCyclic(false, false, false);
        // The wheels start at province index 10 with its first city and first area, so
        // province.json must hold at least eleven provinces.
        mOpv.setSelectOptions(10, 0, 0);
        mOpv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The three names are joined with no separator; for example, indices (0, 1, 2)
                // give province 0 + city 1 of that province + area 2 of that city.
                String tx = mListProvince.get(options1) + mListCiry.get(options1).get(option2) + mListArea.get(options1).get(option2).get(options3);
                // Tags the push registration with the chosen province name only.
                MobPush.addTags(new String[]{mListProvince.get(options1)});
                tvFirmArea.setText(tx);

            }
        });
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // The id and type saved at login drive every request below; usertype may later be replaced
        // by the server's value in requestData.
        userid = SpUtils.getSp(mContext, "userid");
        usertype = SpUtils.getSp(mContext, "usertype");
        String userName = SpUtils.getSp(mContext, "username");
        String passWord = SpUtils.getSp(mContext, "password");
        textTitle.setText("个人资料");
        // Type "1" shows the product-sort row and hides the industry row; any other value does the
        // reverse, and the submit check skips the industry rule for type "1".
        if ("1".equals(usertype)) {
            llProductSort.setVisibility(View.VISIBLE);
            llProfession.setVisibility(View.GONE);
        } else {
            llProfession.setVisibility(View.VISIBLE);
            llProductSort.setVisibility(View.GONE);
        }
        LogUtils.i("yonghuid", userid);
        // The three requests start together and finish in any order, each filling its own views.
        requestPfsion();
        requestData();
        requestCompanyInfo();

    }


    //获取个人资料
    private void requestData() {
        // Posts the stored userid and fills the form from the onlineUser object in the reply.
        OkGo.post("https://www.portal.example/svc/phone_getUserByUid")
                .tag(this)
                .params("userid", userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                            // If the reply has no onlineUser, the form keeps its current contents.
                            if (onlineUser != null) {
                                String head_url = onlineUser.optString("headurl");
                                String linkman = onlineUser.optString("linkman");
                                String industry = onlineUser.optString("industry");
                                String username = onlineUser.optString("username");
                                // optInt gives 0 when uid is missing, so hangy_id becomes "0" in
                                // that case.
                                int hangy = onlineUser.optInt("uid");
                                hangy_id = String.valueOf(hangy);
                                String uname = onlineUser.optString("uname");
                                String company = onlineUser.optString("company");
                                String completeName = onlineUser.optString("completename");
                                String comaddress = onlineUser.optString("comaddress");
                                String phone = onlineUser.optString("phone");
                                String email = onlineUser.optString("email");
                                String weixin = onlineUser.optString("weixin");
                                String qq = onlineUser.optString("qq");
                                int usertypes = onlineUser.optInt("usertype");
                                // The server's user type replaces the stored one, so later
                                // validation and the upload both use it; a missing value becomes
                                // "0".
                                usertype = String.valueOf(usertypes);
                                // optString returns "" for a missing key and "null" for a JSON
                                // null, so each field is copied only when it has real text, and
                                // empty server fields leave the view as it was.
                                if (!"".equals(head_url) && head_url != null && !"null".equals(head_url)) {
                                    SpUtils.setSp(mContext, "headurl", head_url);
                                    // The server sends a relative avatar path, which is stored
                                    // under "headurl" and appended to the base address for
                                    // loading; with no avatar the bundled placeholder is shown.
                                    Picasso.with(mContext).load("http://www.portal.example/svc" + head_url).into(ivPhoto);
                                } else {
                                    Picasso.with(mContext).load(R.mipmap.consult_photo).into(ivPhoto);
                                }
                                if (!"".equals(linkman) && linkman != null && !"null".equals(linkman)) {
                                    // The real name is also saved to preferences as "truename".
                                    SpUtils.setSp(mContext, "truename", linkman);
                                    etRealName.setText(linkman);
                                }
                                if (!"".equals(username) && username != null && !"null".equals(username)) {
                                    tvName.setText(username);
                                }
                                if (!"".equals(uname) && uname != null && !"null".equals(uname)) {
                                    tvProfession.setText(uname);
                                }
                                if (!"".equals(company) && company != null && !"null".equals(company)) {
                                    etFirm.setText(company);
                                }
                                if (!"".equals(completeName) && completeName != null && !"null".equals(completeName)) {
                                    tvFirmArea.setText(completeName);
                                }
                                if (!"".equals(comaddress) && comaddress != null && !"null".equals(comaddress)) {
                                    etFirmPart.setText(comaddress);
                                }
                                if (!"".equals(phone) && phone != null && !"null".equals(phone)) {
                                    etPhone.setText(phone);
                                }
                                if (!"".equals(email) && email != null && !"null".equals(email)) {
                                    etEmail.setText(email);
                                }
                                if (!"".equals(industry) && industry != null && !"null".equals(industry)) {
                                    etProductSort.setText(industry);
                                }
                                if (!"".equals(weixin) && weixin != null && !"null".equals(weixin)) {
                                    etWeixin.setText(weixin);
                                }
                                if (!"".equals(qq) && qq != null && !"null".equals(qq)) {
                                    etQq.setText(qq);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures only go to the base callback, so the form keeps whatever it
                        // showed before.
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public void initListener() {
        //真实姓名只能输入 数字 字母 -_  以及中文
        etRealName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // One bad character rejects the whole inserted chunk; for example, pasting "Ab_1"
                // is kept, but pasting "Ab 1" is dropped because of the space. isLetterOrDigit
                // also accepts Chinese characters.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && !Character.toString(source.charAt(i)).equals("_")
                            && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                // Returning null keeps the input unchanged.
                return null;
            }
        }, new InputFilter.LengthFilter(10)});
        etFirm.setFilters(new InputFilter[]{new EmojiFilter()});
        etFirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.showSoftInputFromWindow(PersonalDataActivity.this, etFirm);
            }
        });
        etFirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                     // Losing focus also closes any open suggestion dialog, so suggestions appear
                     // only while the company field is being edited.
                     if(hasFocus){
                       isCompany=true;
                   }else{
                       isCompany=false;
                       if (dialog!=null){
                           if (dialog.isShowing()){
                               dialog.dismiss();
                           }
                       }

                   }

            }
        });
        etFirm.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text clears the suggestions and closes the dialog
                // without sending a request.
                if (s.length() == 0 || s.toString().trim().length() == 0) {
                    mList.clear();
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    // Each edit queues its own message; older ones are not removed, and mHandler
                    // ignores those whose text is out of date.
                    Message message = Message.obtain();
                    message.obj = s.toString();
                    message.what = REQUESTDATA;
                    mHandler.sendMessageDelayed(message, 1000);
                }
            }
        });

    }

    // 输入停止一秒且内容未变时再查询公司列表
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REQUESTDATA) {
                String s = msg.obj.toString();
                // Only the message whose text still matches the field triggers a search. For
                // example, typing "AB" and then "ABC" within a second: the "AB" message fires
                // while the field holds "ABC" and is skipped, and the "ABC" message fires a single
                // request.
                if (s.equals(etFirm.getText().toString())) {
                    getCompanylist(etFirm.getText().toString());
                }
            }
        }
    };


    @OnClick({R.id.ll_black, R.id.iv_photo, R.id.et_phone, R.id.ll_phone_modify, R.id.ll_firm_area, R.id.btn_finish_register, R.id.ll_profession, 2131297559})
    public void onClick(View v) {
        // Each action that opens another window or leaves first closes the company suggestion
        // dialog, so it does not stay over the picker or outlive the activity.
        switch (v.getId()) {
            case R.id.ll_black:
                //关闭弹窗
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                this.finish();
                break;
            case R.id.iv_photo:
                showSelectPictureMenu();
                break;
            case R.id.et_phone:
            case R.id.ll_phone_modify:
                // After confirmation, BandNewPhoneActivity is opened with request code 211;
                // onActivityResult copies the new number back when it returns result code 699.
                new CurrencyDialog(mContext, "是否更换绑定手机号码?", "更换", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        Intent intent = new Intent(mContext, BandNewPhoneActivity.class);
                        startActivityForResult(intent, 211);
                    }
                }).show();
                break;
            case R.id.ll_firm_area:
                //关闭弹窗
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                mOpv.show();
                break;
            case R.id.btn_finish_register:
                //关闭弹窗
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                String profession = tvProfession.getText().toString();
                String real_name = etRealName.getText().toString();
                String firm = etFirm.getText().toString();
                String firm_area = tvFirmArea.getText().toString();
                String firm_part = etFirmPart.getText().toString();
                String phone = etPhone.getText().toString();
                String email = etEmail.getText().toString();
                String weixin = etWeixin.getText().toString();
                // Only the QQ value is trimmed; the other fields are checked and sent as typed.
                String qq = etQq.getText().toString().trim();
                // Rules are checked in order and the first one that fails shows its toast and
                // stops; the industry is required only when usertype is not "1".
                if (!"1".equals(usertype) && TextUtils.isEmpty(profession)) {
                    ToastAllUtils.toastCenter(mContext, "请选择行业");
                } else if (TextUtils.isEmpty(firm)) {
                    ToastAllUtils.toastCenter(mContext, "请填写单位名称");
                } else if (TextUtils.isEmpty(firm_area)) {
                    ToastAllUtils.toastCenter(mContext, "请选择单位区域");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastAllUtils.toastCenter(mContext, "请填写手机号码");
                } else if (!StringUtils.checkPhone(phone)) {
                    ToastAllUtils.toastCenter(mContext, "手机号码格式错误");
                } else {
                    // The profile upload and the brand update are separate asynchronous requests,
                    // and neither waits for the other.
                    uploadData(real_name, firm, firm_area, firm_part, phone, email, weixin, qq);
                    if (StringUtils.isNull(etBrandName.getText().toString())){
                        updateUserBrand();
                    }

                }
                break;
            case R.id.ll_profession:
                //关闭弹窗
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                pvOptions.show();
                break;

        }
    }

    /**
     * 更新用户品牌
     */
    private void updateUserBrand() {
        // Sends the brand text with the saved loginId as the Authorization header; the reply is
        // ignored.
        OkGo.post("https://www.portal.example/info-admin/v1/user/phone/updateUserBrand")
                .headers("Authorization", SpUtils.getSp(mContext,"loginId"))
                .params("brand",etBrandName.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }
                });
    }

    private void uploadData(String real_name, String firm, String firm_area, String firm_part, String phone, String email, String weixin, String qq) {
        // The loading dialog blocks input until one of the callbacks below closes it.
        loadingDialog.setMsg("正在提交数据");
        loadingDialog.show();

        RequestParams params = new RequestParams("https://www.portal.example/svc/user_uploadImage");
        params.addBodyParameter("userInfo.uid", hangy_id);
        params.addBodyParameter("userInfo.linkman", real_name);
        params.addBodyParameter("userInfo.company", firm);
        // The area text goes under the name "content", not under a userInfo field like the others.
        params.addBodyParameter("content", firm_area);
        params.addBodyParameter("userInfo.comaddress", firm_part);
        params.addBodyParameter("userInfo.phone", phone);
        params.addBodyParameter("userInfo.email", email);
        params.addBodyParameter("userInfo.userid", userid);
        params.addBodyParameter("userInfo.weixin", weixin);
        params.addBodyParameter("userInfo.qq", qq);
        params.addBodyParameter("userInfo.usertype", usertype);
        // An avatar file is attached only when path has been set by the image selector or by the
        // crop step.
        if (!"".equals(path)) {
            if (path != null) {
                params.addBodyParameter("file", new File(path));
            }
        }
        // xUtils calls onFinished after success, error or cancel, so the loading dialog is closed
        // even when parsing fails.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                loadingDialog.dismiss();
                LogUtils.i("个人资料", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    boolean result = jsonObject.optBoolean("result");
                    String message = jsonObject.optString("message");

                    //重新拉取个人资料信息
                    requestData();
                    if (result) {
                        PersonalDataActivity.this.finish();
                    }
                    ToastAllUtils.toastCenter(mContext, message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                loadingDialog.dismiss();
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                loadingDialog.dismiss();
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }

    //获取行业属性
    private void requestPfsion() {
        // The industry list comes back asynchronously and is fed to preasJson, which fills
        // pvOptions; parse failures are only logged.
        OkGo.get("https://www.portal.example/svc/phone_userindustrylist")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        try {
                            preasJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void preasJson(String json) {
        // A null bean or an empty ulist leaves the picker with no entries.
        ProfessionBean professionBean = new Gson().fromJson(json, ProfessionBean.class);
        ulistBeanList.clear();
        if (professionBean != null && professionBean.getUlist() != null && professionBean.getUlist().size() > 0) {
            ulistBeanList.addAll(professionBean.getUlist());
        }
        options2Items.clear();
        // Fills the name list for the wheel and the name-to-id map in one pass.
        if (ulistBeanList.size() > 0) {
            for (int i = 0; i < ulistBeanList.size(); i++) {
                String tx = ulistBeanList.get(i).getUname();
                int id = ulistBeanList.get(i).getUid();
                map_banklist.put(tx, String.valueOf(id));
                options2Items.add(ulistBeanList.get(i).getUname());
            }
        }
        // The picker is reset to the first entry each time the list arrives.
        pvOptions.setPicker(options2Items);
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                Log.e("LOG", "options1:" + options1);
                // The picked index gives the name, and the map gives back the id. For example,
                // with names ["A","B"] and uids 3 and 7, picking index 1 gives "B", and hangy_id
                // becomes "7".
                String tx = options2Items.get(options1);
                Log.e("LOG", "tx" + tx);
                Iterator<Map.Entry<String, String>> it = map_banklist.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    Log.e("LOG", "key= " + entry.getKey() + " and value= "
                            + entry.getValue());
                    if (tx.equals(entry.getKey())) {
                        hangy_id = entry.getValue();
                    }
                }
                tvProfession.setText(tx);
            }
        });

    }


    private void initJsonData() {
        // Reads the whole asset into one string in 1 KB chunks, decoded as UTF-8, then parses it
        // as one JSON object.
        try {
            StringBuffer sb = new StringBuffer();
            InputStream is = getAssets().open("province.json");
            int len = -1;
            byte[] buf = new byte[1024];
            while ((len = is.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "UTF-8"));
            }
            is.close();
            mJsonObj = new JSONObject(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initJsonDatas() {
        try {
            // Expects {"citylist":[{"name":..,"city":[{"name":..,"area":[..]}]}]}; a JSONException
            // stops the fill and keeps only the provinces read before it.
            JSONArray jsonArray = mJsonObj.getJSONArray("citylist");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonP = jsonArray.getJSONObject(i);// 每个省的json对象
                String province = jsonP.getString("name");// 省名字
                ArrayList<String> CityList = new ArrayList<>();

                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

                JSONArray jsonCs = jsonP.getJSONArray("city");
                for (int j = 0; j < jsonCs.length(); j++) {
                    JSONObject jsonCity = jsonCs.getJSONObject(j);
                    String city = jsonCity.getString("name");
                    CityList.add(city);// 添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();
                    JSONArray jsonAreas = jsonCity.getJSONArray("area");
                    for (int k = 0; k < jsonAreas.length(); k++) {
                        String area = jsonAreas.getString(k);
                        City_AreaList.add(area);
                    }
                    Province_AreaList.add(City_AreaList);
                }
                // The province, its cities and its areas are added together so the three lists
                // stay index-aligned.
                mListProvince.add(province);
                mListCiry.add(CityList);
                mListArea.add(Province_AreaList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parsed JSON is dropped once the lists hold its data.
        mJsonObj = null;
    }


    /**
     * Paths picked last time; they are passed as origin so the selector shows them as already
     * chosen, and they are replaced by each selector result.
     */
    private ArrayList<String> onePath = new ArrayList<>();

    /**
     * 显示头像弹出框
     */
    public void showSelectPictureMenu() {

        new SelectDialog(mContext).builder()
                .setCancelable(true)
                .setTitle("请选择操作")
                .setCanceledOnTouchOutside(true)
                .addSelectItem("相机", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
                    @Override
                    public void onClick(int witch) {
                        // Without the camera permission, an explanation dialog is shown and the
                        // permission is requested; the selector is not opened, so the user has to
                        // tap again after granting.
                        if (ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            privacyDialog = new PrivacyDialog(mContext, "相机权限使用说明：用于拍照、录制视频等场景");
                            privacyDialog.show();
                            ActivityCompat.requestPermissions(PersonalDataActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        } else {
                            // Camera and gallery both use the multi-image selector in single mode
                            // with request code 110; they differ only in whether the camera tile
                            // is shown.
                            MultiImageSelector.create(PersonalDataActivity.this)
                                    .showCamera(true) // 是否显示摄像头
                                    .single() // 单选模式
                                    .origin(onePath) // 默认已选择图片
                                    .start(PersonalDataActivity.this, 110);
                        }


                    }
                }).addSelectItem("图库", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
            @Override
            public void onClick(int witch) {

                // The gallery path needs write access to external storage and follows the same
                // ask-then-tap-again flow as the camera.
                if (ContextCompat.checkSelfPermission(PersonalDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    privacyDialog = new PrivacyDialog(mContext, "储存权限使用说明：用于上传照片、保存照片等场景");
                    privacyDialog.show();
                    ActivityCompat.requestPermissions(PersonalDataActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    MultiImageSelector.create(PersonalDataActivity.this)
                            .showCamera(false) // 是否显示摄像头
                            .single() // 单选模式
                            .origin(onePath) // 默认已选择图片
                            .start(PersonalDataActivity.this, 110);
                }
            }


        })
                .show();
    }

    private String path;
    private PrivacyDialog privacyDialog;
    @BindView(R.id.et_brand_name)
    EditText etBrandName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tested in order, so the first matching request and result code decides how
        // the result is handled.
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == RESULT_OK) {  //判断图片是否选择
            if (data != null) {
                photoClip(data.getData());
            }
        } else if (requestCode == FLAG_MODIFY_FINISH && resultCode == RESULT_OK) {  //裁剪完成，不做处理
        } else if (resultCode == 699) {
            if (requestCode == 211) {
                String phoneNumber = data.getStringExtra("phone");
                etPhone.setText("" + phoneNumber);
            }
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE) {  //判断是否拍照完成
            // Points at the temp.jpg file that startCamera writes to, through FileProvider on API
            // 24 and above and as a file URI below, and sends it to cropping.
            if (Build.VERSION.SDK_INT >= 24) {
                Uri imageUri = FileProvider.getUriForFile(PersonalDataActivity.this, "com.meldabex.hhenquiry.enquiryapp.fileProvider", new File(Environment.getExternalStorageDirectory(), TMP_PATH));
                photoClip(imageUri);
            } else {
                photoClip(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), TMP_PATH)));
            }
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            try {
                Bitmap bmp = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                //上传的头像bitmap格式
                if (bmp != null) {
                    path = saveImage("hhzj", bmp);
                    ivPhoto.setImageBitmap(bmp); //显示头像
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


        } else if (110 == requestCode && data != null) {
            //专辑图片获取

            onePath = data
                    .getStringArrayListExtra("select_result");
            // In single mode only the first selected path is used, both for display and as the
            // upload file.
            path = onePath.get(0);
            Picasso.with(mContext).load(new File(onePath.get(0))).into(ivPhoto);

        }
    }

    private void photoClip(Uri uri) {  //裁剪图片
        try {
            // Asks a crop activity for a 1:1, 150x150 image; return-data false means the result is
            // written to imageUri instead of coming back in the Intent, and code 5 brings control
            // back to onActivityResult.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);  //裁剪区的比例，即(outputX/outputY)
            intent.putExtra("return-data", false);
            intent.putExtra("outputX", 150);
            intent.putExtra("outputY", 150); //裁剪区的大小，即返回数据的大小
            intent.putExtra("scale", true);
            // Grants the crop app read and write access to the URIs in the Intent.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 给希望得到该地址的数据的应用程序临时授权。
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("output", imageUri); //将剪切的图片保存到目标Uri中
            startActivityForResult(intent, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startAlbum() {  //打开相册
        // The picked image's URI comes back under FLAG_CHOOSE_IMG and goes on to photoClip.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, FLAG_CHOOSE_IMG);
    }

    private void startCamera() {  //开启相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        // API 24 and above need a FileProvider content URI with a read grant instead of a file
        // URI; either way the camera writes to temp.jpg.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(mContext, "com.meldabex.hhenquiry.enquiryapp.fileProvider", new File(Environment.getExternalStorageDirectory(), TMP_PATH));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        } else {
            imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), TMP_PATH));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }

        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }


    /**
     * 获取公司名称
     */
    private void getCompanylist(String key) {
        // Searches company names by the typed key together with the token from ApiUrlInfo; only
        // searches that pass mHandler's check reach here.
        OkGo.post("https://www.portal.example/svc/phoneuser_companylist")
                .tag(this)
                .params("key", key)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                CompanyNameBean companyNameBean = new Gson().fromJson(s, CompanyNameBean.class);
                                if (companyNameBean != null) {
                                    if (companyNameBean.getList() != null) {
                                        if (companyNameBean.getList().size() > 0) {
                                            // Suggestions are replaced only by a non-empty result;
                                            // an empty result keeps the old list.
                                            mList.clear();
                                            for (int i = 0; i < companyNameBean.getList().size(); i++) {
                                                mList.add(companyNameBean.getList().get(i).getCompany());
                                            }
                                            if (mList.size() > 0) {
                                                // If a dialog is already showing, this response only
                                                // closes it; otherwise a new dialog is built from
                                                // mList, and nothing opens once the field has lost
                                                // focus.
                                                if (isCompany){
                                                    if (dialog != null) {
                                                        if (dialog.isShowing()) {
                                                            dialog.dismiss();
                                                        } else {
                                                            showPopUp();
                                                        }
                                                    } else {
                                                        showPopUp();
                                                    }
                                                }

                                            }


                                        } else {
                                            // An empty result closes any dialog but leaves mList
                                            // as it was.
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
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


    /**
     * 弹出公司名称选择框
     */
    private void showPopUp() {
        // Each call creates a new dialog and replaces the reference, so dismiss calls elsewhere
        // affect only the newest one.
        dialog = new CompanyDialog(mContext, mList);
        dialog.show();
        StringUtils.hideSoftKeyboard(this);
        dialog.setYesOnClickListener(new CompanyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String company) {
                if (!TextUtils.isEmpty(company)) {
                    etFirm.setText(company);
                    // Setting the text fires afterTextChanged and a later search, but with
                    // isCompany cleared that search opens no dialog; making the field
                    // non-focusable also stops further typing there.
                    isCompany=false;
                    etFirm.setFocusable(false);
                }

            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Closes the loading dialog when the activity stops, since the upload callbacks may come
        // later.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }


    }


    public String saveImage(String name, Bitmap bmp) {
        String path1 = null;
        // The file goes straight into the root of external storage.
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // Writes PNG data (quality 100 has no effect for PNG) to name + ".jpg", replacing any
            // file with that name; returns null when writing fails.
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            path1 = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera and storage requests both use code 1; both branches only close the explanation
        // dialog, and the grant results are not read, so the user has to start the action again.
        if (requestCode == 1) {
            if (privacyDialog != null) {
                privacyDialog.dismiss();
            }
        } else {
            if (privacyDialog != null) {
                privacyDialog.dismiss();
            }
        }
    }

    /**
     * 获取用户的品牌
     */
    private void requestCompanyInfo() {

        // Fetches the brand with the loginId Authorization header; only a code of 200 updates the
        // field, and a missing brand gives an empty string.
        OkGo.get("https://www.portal.example/info-admin/v1/user/phone/getUserCompanyInfo")
                .headers("Authorization",SpUtils.getSp(mContext,"loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                           if (200 == object.optInt("code")){
                               JSONObject data = object.optJSONObject("data");
                               String brand = data.optString("brand");
                               etBrandName.setText(brand);

                           }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

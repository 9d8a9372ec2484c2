/*
 * Collects a user's profile details (industry, two name fields, company, email and an optional
 * photo), posts them as one form to the server, and opens the main screen on success. Industry
 * choices are fetched once in initData and loaded into a picker that maps the chosen name back to
 * its id in hangy_id. Each edit of the company field posts a delayed message to mHandler, which
 * looks up matching company names and shows them in a CompanyDialog while the field has focus. The
 * photo path runs through a permission check, camera or gallery, the system crop, and a saved file
 * whose path is kept in path for the upload.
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
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CompanyNameBean;
import com.meldabex.hhenquiry.enquiryapp.bean.ProfessionBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.EditTextInputFilter;
import com.meldabex.hhenquiry.enquiryapp.utils.EmojiFilter;
import com.meldabex.hhenquiry.enquiryapp.utils.PrivacyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SelectDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.CompanyDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDataActivity extends BaseActivity {


    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.et_hangye)
    TextView etHangye;
    @BindView(R.id.ll_hangye)
    LinearLayout llHangye;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_unit_name)
    EditText etUnitName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_hint_msg)
    TextView tvHintMsg;
    @BindView(R.id.btn_over_login)
    Button btnOverLogin;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * User id sent with the upload. It comes from the intent on the register path, otherwise from
     * the stored "userid" preference, and stays 0 if neither supplies one.
     */
    private int userid;
    private Context mContext;
    private String phone;
    /**
     * Id of the chosen industry as a string; only the picker listener sets it, and it is sent as
     * userInfo.uid.
     */
    private String hangy_id;
    private List<ProfessionBean.UlistBean> ulistBeanList = new ArrayList<>();
    /**
     * Industry names in server order; picker positions index into this list.
     */
    private ArrayList<String> options2Items = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Maps each industry name to its id; a repeated name keeps the id of its last occurrence.
     */
    private Map<String, String> map_banklist = new HashMap<>();
    /**
     * Path of the saved photo to upload; null or empty makes the form send an empty "file" value.
     */
    private String path;
    private String HQYZACTIVITY;//判断是谁跳转过来的
    //拍照功能
    private final int CAMERA_WITH_DATA = 1;

    public static final String TMP_PATH = "temp.jpg";
    private static final String IMAGE_FILE_LOCATION = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + NewDataActivity.TMP_PATH;// 定义tempFile的路径为绝对路径
    /**
     * Output location for the system crop; the result with request code 5 reads the cropped image
     * back from here.
     */
    private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
    private static final int TAKE_PHOTO_REQUEST_CODE = 1;
    private static final int FLAG_CHOOSE_IMG = 2;
    private static final int FLAG_MODIFY_FINISH = 3;
    private PrivacyDialog privacyDialog;
    /**
     * Message code for the delayed company lookups handled by mHandler.
     */
    private final int REQUESTDATA =11;
    /**
     * Company names from the latest lookup, shown by the CompanyDialog; cleared when the field is
     * emptied.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * True while the company field has focus. A lookup result opens the suggestions dialog only
     * when this is set, and picking a suggestion resets it.
     */
    private boolean isCompany =false;
    /**
     * Binding must come before initData and initListener, since both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_data);
        ButterKnife.bind(this);
        StringUtils.setStatusBarFullTransparent(this);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * Resolves the user id and phone, sets input limits and starts the industry request. The
     * picker is created before that request so preasJson can configure it when the response
     * arrives.
     */
    @Override
    public void initData() {

        HQYZACTIVITY = getIntent().getStringExtra("hqyzActivity");
        // Only the register path passes the id in the intent; every other caller relies on the
        // stored preference.
        if ("REGISTER".equals(getIntent().getStringExtra("tvJump"))) {
            userid = getIntent().getIntExtra("userid", 0);
        } else {
            //不是为注册的用户名字
            String userid_sp = SpUtils.getSp(mContext, "userid");
            if (!TextUtils.isEmpty(userid_sp)) {
                userid = Integer.parseInt(userid_sp);
            }
        }
        phone = SpUtils.getSp(mContext, "phone");
        pvOptions = new OptionsPickerView(this);

        //设置用户名规则
        EditTextInputFilter.setEditTextInhibitInputEmoji(etName);
        // Caps the first name field at 10 characters and the second at 24.
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        EditTextInputFilter.setEditTextInhibitInputEmoji(etUserName);
        etUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

        EditTextInputFilter.setEditTextInhibitInputEmoji(etUnitName);

        requestPfsion();
    }


    /**
     * Wires the company field: tapping makes it focusable again, focus changes toggle isCompany
     * and hide suggestions, and each edit schedules a lookup.
     */
    @Override
    public void initListener() {
        etUnitName.setFilters(new InputFilter[]{new EmojiFilter()});
        // Picking a suggestion makes the field non-focusable, so this click restores focusability
        // and lets the user edit again.
        etUnitName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etUnitName.setFocusable(true);
                etUnitName.setFocusableInTouchMode(true);
                etUnitName.requestFocus();
            }
        });

        etUnitName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    isCompany = true;
                    //获取焦点
                } else {
                    isCompany = false;
                    //失去焦点
                    if(dialog != null)  {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }
            }
        });

        etUnitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank or whitespace-only text clears the suggestions and hides the dialog
                // without scheduling a lookup.
                if(editable.length() == 0 || editable.toString().trim().length() ==0){
                    mList.clear();
                    if(dialog != null)  {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                }else{
                    // Each edit posts its own snapshot of the text with a one second delay;
                    // earlier messages are not cancelled but are filtered in mHandler.
                    Message message = Message.obtain();
                    message.obj = editable.toString();
                    message.what = REQUESTDATA;
                    mHandler.sendMessageDelayed(message,1000);
                }
            }
        });
    }
    /**
     * Debounces lookups: a delayed message fires a request only if the field still holds the text
     * it carried. Typing "a" then "ab" within a second queues both; when "a" fires the field reads
     * "ab", so it is skipped, and only "ab" triggers getCompanylist.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REQUESTDATA:
                    if((msg.obj.toString()).equals(etUnitName.getText().toString())){
                        getCompanylist(etUnitName.getText().toString());
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.iv_black, R.id.ll_hangye, R.id.btn_over_login, R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                startActivity(new Intent(mContext, AlterMainActivity.class));
                finish();
                break;
            case R.id.ll_hangye: //选择行业
                // The picker has no items until the industry list response has been parsed.
                pvOptions.show();
                break;
            case R.id.btn_over_login:

                // Only industry, company and email are required, checked in that order with the
                // first failure shown as a toast; the two name fields may be sent empty.
                String industry = etHangye.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String userName = etUserName.getText().toString().trim();
                String unitName = etUnitName.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(industry)) {
                    ToastAllUtils.toastCenter(mContext, "请选择行业");
                    return;
                }
                if (TextUtils.isEmpty(unitName)) {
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
                // Disabled so repeated taps cannot start another upload while one is in flight;
                // each response path below enables it again.
                btnOverLogin.setEnabled(false);
                uploadData(name, userName, unitName, email);
                break;
            case R.id.iv_photo:
                // Without camera permission, shows an explanation dialog and requests the
                // permission. The menu does not open in that case, so the user taps again after
                // granting.
                if (ContextCompat.checkSelfPermission(NewDataActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    privacyDialog = new PrivacyDialog(mContext, "相机权限使用说明：用于拍照、录制视频等场景");
                    privacyDialog.show();
                    ActivityCompat.requestPermissions(NewDataActivity.this, new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO_REQUEST_CODE);
                } else {
                    showSelectPictureMenu();
                }

                break;
        }
    }

    /**
     * Builds the profile form and posts it. The arguments arrive as (first name field, second name
     * field, company, email), so userName carries etName and is sent as linkman, while cardName
     * carries etUserName, is sent as username, and is stored locally on success.
     */
    private void uploadData(final String userName, final String cardName, String faren, String email) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userInfo.uid", hangy_id);
        //姓名
        httpParams.put("userInfo.username", cardName);
        httpParams.put("userInfo.phone", phone);
        //真名
        httpParams.put("userInfo.linkman", userName);
        //公司名称
        httpParams.put("userInfo.company", faren);
        httpParams.put("userInfo.email", email);
        httpParams.put("userInfo.userid", userid);
        httpParams.put("userInfo.checks", 0);
        //添加新增标识
        httpParams.put("sourceType", 7);
        // Sends the photo as a file part only when a saved path exists; otherwise the "file" key
        // is sent with an empty string.
        if (!"".equals(path) && null != path) {
            httpParams.put("file", new File(path));
        } else {
            httpParams.put("file", "");//上传path为空值
        }

        OkGo.<String>post("https://www.service.example/hhxj/user_updateUserUploadImage").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(String dates, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(dates);
                    Boolean isSucess = jsonObject.optBoolean("result");
                    String msg = jsonObject.optString("message");
                    // On success, stores the name and two completion flags, opens the main screen
                    // and closes this one.
                    if (isSucess) {
                        SpUtils.setSp(mContext, "username", cardName);
                        SpUtils.setSp(mContext, "checkdata", "1");
                        SpUtils.setSp(mContext, ChangeInfo.IS_NEW_REGISTER, ChangeInfo.OVER_DATA);
                        startActivity(new Intent(mContext, AlterMainActivity.class));
                        finish();
                        btnOverLogin.setEnabled(true);
                    } else {
                        // A resultType of 1 shows a dialog whose confirm button opens the login
                        // screen; any other failure shows the server's message.
                        int resultType = jsonObject.optInt("resultType");
                        if(resultType == 1){
                            new CurrencyDialog(mContext, "本手机号码已经注册，请使用本号码为用户名登陆哦!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    startActivity(new Intent(mContext, NewLoginActivity.class));
                                    finish();
                                }
                            }).show();
                        }else{
                            ToastAllUtils.toastCenter(mContext,msg);
                        }
                        btnOverLogin.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    btnOverLogin.setEnabled(true);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                btnOverLogin.setEnabled(true);
            }
        });
    }

    /**
     * Fetches the industry list. A failure while parsing the response is logged and leaves the
     * picker without items.
     */
    private void requestPfsion() {
        OkGo.<String>get("https://www.service.example/hhxj/phone_userindustrylist").tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            preasJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Parses the industry list into picker items and the name-to-id map, then attaches the
     * selection listener. The bean list and picker items are cleared first; the name map is only
     * added to.
     */
    private void preasJson(String s) {
        Gson gson = new Gson();
        ProfessionBean professionBean = gson.fromJson(s, ProfessionBean.class);
        ulistBeanList.clear();
        if (professionBean != null) {
            ulistBeanList.addAll(professionBean.getUlist());
        }
        options2Items.clear();
        if (ulistBeanList.size() > 0) {
            for (int i = 0; i < ulistBeanList.size(); i++) {
                String showtitle = ulistBeanList.get(i).getUname();
                int hangyeid = ulistBeanList.get(i).getUid();
                map_banklist.put(showtitle, hangyeid + "");
                options2Items.add(ulistBeanList.get(i).getUname());
            }
        }
        pvOptions.setPicker(options2Items);//一级选择器
        pvOptions.setCyclic(false);
        pvOptions.setSelectOptions(0);
        // For a pick at position 2 whose name "X" maps to "15", hangy_id becomes "15" and the
        // field shows "X". Only the first index is used, since the picker has one level.
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2) {
                //返回的分别是三个级别的选中位置
                String tx = options2Items.get(i);
                Set<Map.Entry<String, String>> entries = map_banklist.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    if (tx.equals(entry.getKey())) {
                        hangy_id = entry.getValue();
                    }
                }
                etHangye.setText(tx);
            }
        });
    }

    /**
     * Offers camera or gallery; both lead to a crop step started from onActivityResult.
     */
    public void showSelectPictureMenu() {
        SelectDialog selectDialog = new SelectDialog(mContext);
        selectDialog.builder()
                .setCancelable(true)
                .setTitle("请选择操作")
                .setCanceledOnTouchOutside(true)
                .addSelectItem("相机", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        /**
                         * 拍照
                         */
                        startCamera();
                    }
                })
                .addSelectItem("图库", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        /**
                         * 图库
                         */
                        startAlbum();
                    }
                }).show();
    }
    /**
     * Asks the camera app to write the photo to temp.jpg in external storage. From Android N a
     * FileProvider content URI is used, because file URIs may not be passed to other apps there.
     * The local imageUri shadows the field, which stays the crop output.
     */
    private void startCamera() {
        //跳转到相机页面，进行拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri imageUri = FileProvider.getUriForFile(mContext, "com.meldabex.hhenquiry.enquiryapp.fileProvider",
                    new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        // Request code 1 equals CAMERA_WITH_DATA, which is what the check after the switch in
        // onActivityResult matches.
        startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
    }

    /**
     * A gallery pick returns under FLAG_CHOOSE_IMG with the chosen image's URI in the result data.
     */
    private void startAlbum() {
        //跳转到调用系统图库页面
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, FLAG_CHOOSE_IMG);
    }

    /**
     * Routes results: gallery and camera images go to photoClip, the crop result (code 5) is
     * decoded, saved and shown, and FLAG_MODIFY_FINISH takes a ready path from the returned
     * intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理从相册返回后的图片
        switch (requestCode) {
            case FLAG_CHOOSE_IMG:
                if (resultCode == RESULT_OK && data != null) {
                    photoClip(data.getData());
                }
                break;
            case FLAG_MODIFY_FINISH:
                if (resultCode == RESULT_OK && data != null) {
                    path = data.getStringExtra("path");
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    ivPhoto.setImageBitmap(bitmap);
                }
                break;
            // Request code 5 is the crop started by photoClip. Its output is read from imageUri,
            // saved as "sample", and that path is kept for the upload; a failed decode leaves the
            // earlier path unchanged.
            case 5: {
                if (resultCode == RESULT_OK) {
                    try {
                        Bitmap mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                        if (mBitmap != null) {
                            path = saveImage("sample", mBitmap);
                            ivPhoto.setImageBitmap(mBitmap);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            // Camera results (code 1) have no case here and are handled after the switch.
            default:
                break;
        }
        //检测是拍照后返回的结果(1就是启动照相时的REQUESTCODE)
        if (requestCode == CAMERA_WITH_DATA && resultCode == RESULT_OK) {
            //相机拍摄裁剪
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Rebuilds the same temp.jpg URI that startCamera gave the camera, so the crop
                // reads the photo just taken.
                Uri imageUri = FileProvider.getUriForFile(this, "com.meldabex.hhenquiry.enquiryapp.fileProvider",
                        new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
                photoClip(imageUri);
            } else {
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
                photoClip(uri);
            }
        }
    }

    /**
     * Hands a path to CutPictureAty; the path it returns is read in the FLAG_MODIFY_FINISH branch.
     */
    private void startCropImageActivity(String path) {
        Intent intent = new Intent(this, CutPictureAty.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, FLAG_MODIFY_FINISH);
    }

    /**
     * Checks membership for a user id and stores the returned code string under "codeMb" whatever
     * its value; a parse failure leaves the stored value as it was.
     */
    private void verifyMember(int uid) {
        OkGo.<String>post("https://www.service.example/hhxj/phone_YanzhenVip").tag(this)
                .params("userId", uid).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(s);
                    String code = json.optString("code");
                    if ("100".equals(code)) {
                        SpUtils.setSp(mContext, "codeMb", code);
                    } else {
                        SpUtils.setSp(mContext, "codeMb", code);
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
     * Posts the typed text as "key" and refreshes mList from the result. A non-empty list opens a
     * new CompanyDialog only when the field has focus and no dialog is showing; if one is showing,
     * it is dismissed instead. An empty list dismisses any dialog and leaves mList unchanged.
     */
    private void getCompanylist(String company) {
        OkGo.<String>post("https://www.service.example/hhxj/phoneuser_companylist").tag(this)
                .params("key", company)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s == null) {
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            CompanyNameBean companyNameBean = gson.fromJson(s, CompanyNameBean.class);
                            if (companyNameBean != null) {
                                List<CompanyNameBean.ListBean> companyNameBeans = companyNameBean.getList();
                                if (companyNameBeans != null) {
                                    if(companyNameBean.getList().size() > 0 ){
                                        mList.clear();
                                        for(int i = 0;i<companyNameBeans.size();i++){
                                            mList.add(companyNameBean.getList().get(i).getCompany());
                                        }
                                        if(mList.size() >0){
                                            if(isCompany){
                                                if(dialog != null){
                                                    if(dialog.isShowing()){
                                                        dialog.dismiss();
                                                    }else{
                                                        showPopUp();
                                                    }
                                                }else{
                                                    showPopUp();
                                                }

                                            }

                                        }
                                    }else{
                                        if(dialog != null){
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Current suggestions dialog, replaced on each showPopUp call; null until the first one.
     */
    private CompanyDialog dialog;
    /**
     * Builds a new dialog over mList. Choosing a name writes it into the field, clears isCompany
     * and makes the field non-focusable. The resulting text change still schedules a lookup, but
     * with isCompany false that lookup cannot reopen the dialog.
     */
    private void showPopUp(){
        dialog = new CompanyDialog(mContext,mList);
        dialog.show();
        dialog.setYesOnClickListener(new CompanyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String userName) {
                if(!TextUtils.isEmpty(userName)){
                    etUnitName.setText(userName);
                    isCompany = false;
                    etUnitName.setFocusable(false);
                }
            }
        });

    }


    /**
     * Launches the system crop action on the given image for a square 150 by 150 result, written
     * to imageUri and returned under request code 5. Because return-data is false, the image is
     * read from that URI rather than from the result intent. A failure to start is only logged.
     */
    private void photoClip(Uri uri) {
        // 调用系统中自带的图片剪裁
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // outputX,outputY 是剪裁图片的宽高
            intent.putExtra("return-data", false);
            intent.putExtra("outputX", 150);
            intent.putExtra("outputY", 150);
            intent.putExtra("scale", true);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap to external storage as <name>.jpg, replacing any file of that name, and
     * returns its absolute path, or null if writing fails. The data is PNG-encoded at quality 100.
     */
    public String saveImage(String name, Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only dismisses the explanation dialog shown before the camera request. The grant result is
     * not read, so no menu opens here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }
                break;
        }
    }
}

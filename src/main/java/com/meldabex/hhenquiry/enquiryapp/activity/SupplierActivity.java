/*
 * Lets a supplier complete their profile and submit it for review. On start it logs in with
 * credentials kept through SpUtils to prefill the form and reads a three-level area list from
 * assets for the area picker. The photo goes through the camera or gallery and then the crop
 * screen, a changed phone number needs a verification code, and submit posts everything, with the
 * photo file, in one request. State crosses callbacks in fields: path is written only by the crop
 * result and read by uploadData, rPhone holds the phone the server already has, and num and
 * codePhone remember the last code and its number.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SelectDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 供应商完善资料（提交审核）。UserActivity 的供应商版本：没有行业，多了主营产品
 */
public class SupplierActivity extends BaseActivity {
    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_firm)
    EditText etFirm;
    @BindView(R.id.ll_firm_area)
    LinearLayout llFirmArea;
    @BindView(R.id.tv_firm_area)
    TextView tvFirmArea;
    @BindView(R.id.et_firm_part)
    EditText etFirmPart;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.ev_product)
    EditText evProduct;
    @BindView(R.id.btn_finish_register)
    Button btnFinishRegister;
    /**
     * This value serves as both the camera request code and the camera permission request code.
     * The three request codes must differ because onActivityResult dispatches on them.
     */
    private final int CAMERA_WITH_DATA = 1;
    private static final int FLAG_CHOOSE_IMG = 2;
    private static final int FLAG_MODIFY_FINISH = 3;
    /**
     * The camera writes to this name in the external storage root, and onActivityResult crops from
     * the same location, so both sides must build the path the same way.
     */
    public static final String TMP_PATH = "temp.jpg";
    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * path is the cropped photo and stays null until a crop returns. wiatfor is the entry mode
     * from the intent. rPhone is the phone number the server already has, or "" when it has none.
     */
    private String path, wiatfor, rPhone;
    /**
     * userid starts from the intent extra (0 when absent) and is replaced by the id from the
     * profile response.
     */
    private int userid;
    /**
     * num is the code returned by the last successful code request; it is 0 until then.
     */
    private int num = 0;
    /**
     * codePhone is the number that code was sent to; submit requires the entered phone to equal
     * it.
     */
    private String codePhone;
    /**
     * lastclick is the time of the last accepted submit in milliseconds. It is 0 at first, so the
     * first submit always passes the one-second guard.
     */
    private long lastclick;
    /**
     * The three lists are index-aligned: mListCiry.get(i) holds the cities of province i, and
     * mListArea.get(i).get(j) holds the areas of city j in that province.
     */
    private ArrayList<String> mListProvince = new ArrayList<>();
    private ArrayList<ArrayList<String>> mListCiry = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();
    private OptionsPickerView<String> mOpv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        ButterKnife.bind(this);
        // mContext must be set before initData, because requestData reads SpUtils through it.
        mContext = this;
        loadingDialog = new LoadingDialog(this);
        userid = getIntent().getIntExtra("userid", 0);
        initData();
        initListener();
        initJsonData();//解析省市区
        // initJsonData has already filled the lists, so setPicker receives complete data.
        mOpv = new OptionsPickerView<String>(this);
        mOpv.setTitle("选择城市");
        mOpv.setPicker(mListProvince, mListCiry, mListArea, true);
        // No wheel wraps around. The initial selection is province index 10, its first city and
        // that city's first area.
        mOpv.setCyclic(false, false, false);
        mOpv.setSelectOptions(10, 0, 0);
        mOpv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The shown area joins the three names with no separator; for example, "P" + "C" +
                // "A" gives "PCA". uploadData sends this same text.
                tvFirmArea.setText(mListProvince.get(options1) + mListCiry.get(options1).get(option2)
                        + mListArea.get(options1).get(option2).get(options3));
            }
        });
    }

    @Override
    public void initData() {
        wiatfor = getIntent().getStringExtra("wiatfor");
        if ("wiatFor".equals(wiatfor)) {//审核拦截进入，用已登录的账号取资料
            requestData(SpUtils.getSp(mContext, "usertype"), SpUtils.getSp(mContext, "username"), SpUtils.getSp(mContext, "password"));
            btnFinishRegister.setText("提交审核");
        } else {//注册后进入
            requestData("1", SpUtils.getSp(mContext, "userName"), SpUtils.getSp(mContext, "pwd"));
            btnFinishRegister.setText("完成注册");
        }
    }

    @Override
    public void initListener() {
    }

    //资料请求
    private void requestData(String usertype, String username, String password) {
        // This reuses the login endpoint to fetch the stored profile. If "result" is false or
        // onlineUser is missing, it returns without touching the form.
        OkGo.post(ApiUrlInfo.PHONE_LOGIN)
                .tag(this)
                .params("userInfo.usertype", usertype)
                .params("userInfo.username", username)
                .params("userInfo.password", password)
                .params("flag", "ANDROID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("资料请求", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject onlineUser = jsonObject.optJSONObject("onlineUser");
                            if (!jsonObject.optBoolean("result") || onlineUser == null) {
                                return;
                            }
                            userid = onlineUser.optInt("userid");
                            String headurl = onlineUser.optString("headurl");
                            // Values are used only when StringUtils.isNull accepts them and they
                            // aren't the text "null", which is what optString yields for a JSON
                            // null.
                            if (StringUtils.isNull(headurl) && !"null".equals(headurl)) {
                                Picasso.with(mContext).load(ApiUrlInfo.BASE_PICTURE_URL + headurl).into(ivPhoto);
                            }
                            setValue(etRealName, onlineUser.optString("linkman"));
                            setValue(etFirm, onlineUser.optString("company"));
                            setValue(tvFirmArea, onlineUser.optString("completename"));
                            setValue(etFirmPart, onlineUser.optString("comaddress"));
                            // The product text is read back from the industry field, and
                            // uploadData writes it to userInfo.industry.
                            setValue(evProduct, onlineUser.optString("industry"));
                            setValue(etEmail, onlineUser.optString("email"));
                            setValue(etWeixin, onlineUser.optString("weixin"));
                            setValue(etQq, onlineUser.optString("qq"));
                            rPhone = onlineUser.optString("phone");
                            // A phone already on the account is shown and the code row is hidden.
                            // Otherwise rPhone becomes "", so submit always demands a code.
                            if (StringUtils.isNull(rPhone) && !"null".equals(rPhone)) {
                                etPhone.setText(rPhone);
                                rlCode.setVisibility(View.GONE);
                                etCode.setVisibility(View.GONE);
                            } else {
                                rPhone = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * When the value is rejected, the view keeps its current text rather than being cleared.
     */
    private void setValue(TextView view, String value) {
        if (StringUtils.isNull(value) && !"null".equals(value)) {
            view.setText(value);
        }
    }

    @OnClick({R.id.ll_firm_area, R.id.iv_photo, R.id.rl_code, R.id.btn_finish_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_firm_area://地区
                mOpv.show();
                break;
            case R.id.iv_photo:
                // Without camera permission this only requests it; the picture menu opens only
                // when the permission is already granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_WITH_DATA);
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
                // The row is disabled so the code can't be requested twice. The countdown's end or
                // a failed request enables it again.
                rlCode.setEnabled(false);
                requestPhone(phone);
                break;
            case R.id.btn_finish_register://完成注册
                String product = evProduct.getText().toString().trim();
                String firm = etFirm.getText().toString().trim();
                String phone1 = etPhone.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                // The checks run in the order product, company, phone, email, and stop at the
                // first failure with a toast.
                if (TextUtils.isEmpty(product)) {
                    ToastAllUtils.toastCenter(mContext, "请填写主营产品");
                    return;
                }
                if (TextUtils.isEmpty(firm)) {
                    ToastAllUtils.toastCenter(mContext, "请填写单位名称");
                    return;
                }
                // An unchanged server phone skips the code checks. Any other number reveals the
                // code row, must equal codePhone, and needs the typed code to equal num as text.
                // For example, if a code is sent to one number and the field is then edited to
                // another, the check fails even with the right digits.
                if (TextUtils.isEmpty(rPhone) || !rPhone.equals(phone1)) {
                    rlCode.setVisibility(View.VISIBLE);
                    etCode.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(phone1)) {
                        ToastAllUtils.toastCenter(mContext, "请填写手机号码");
                        return;
                    }
                    if (!StringUtils.checkPhone(phone1)) {
                        ToastAllUtils.toastCenter(mContext, "手机号码格式错误");
                        return;
                    }
                    if (!phone1.equals(codePhone) || !etCode.getText().toString().trim().equals(String.valueOf(num))) {
                        ToastAllUtils.toastCenter(mContext, "验证码错误");
                        return;
                    }
                }
                if (TextUtils.isEmpty(email)) {
                    ToastAllUtils.toastCenter(mContext, "请填写邮箱");
                    return;
                }
                if (!StringUtils.checkEmail(email)) {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误");
                    return;
                }
                // The button is enabled again by the upload callback or by the duplicate guard in
                // uploadData.
                btnFinishRegister.setEnabled(false);
                uploadData(product, firm, phone1, email);
                break;
        }
    }

    private void requestPhone(final String phone) {
        OkGo.post(ApiUrlInfo.PHONE_GETCODE)
                .tag(this)
                .params("phone", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("获取验证码", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The code and its number are stored only on success. A false result
                            // shows the server message, but the countdown and grey styling start
                            // in both cases.
                            if (jsonObject.optBoolean("result")) {
                                num = jsonObject.optInt("num");
                                codePhone = phone;
                            } else {
                                ToastAllUtils.toastCenter(mContext, jsonObject.optString("message"));
                            }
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
                        // Only a transport error enables the row again at once.
                        rlCode.setEnabled(true);
                    }
                });
    }

    /**
     * This countdown state is shared by requestPhone and run.
     */
    private int recLen = 60;
    private Handler hd = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // Ticks run one second apart. The first shows 59 and the sixtieth shows 0. The next
            // tick resets recLen to 60, restores the label and colors and enables the row, about
            // 61 seconds after the code request returned.
            if (recLen > 0) {
                recLen--;
                tvVcode.setText(recLen + "秒后重发");
                hd.postDelayed(this, 1000);
            } else {
                tvVcode.setText("获取验证码");
                rlCode.setEnabled(true);
                recLen = 60;
                rlCode.setBackgroundColor(Color.parseColor("#00A1E9"));
                tvVcode.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    };

    private void uploadData(String product, String firm, String phone, String email) {
        // A submit within one second of the previous accepted one is dropped, and the button is
        // given back instead of being left disabled.
        if (System.currentTimeMillis() - lastclick <= 1000) {
            btnFinishRegister.setEnabled(true);
            return;
        }
        lastclick = System.currentTimeMillis();
        loadingDialog.setMsg("正在提交数据");
        loadingDialog.show();
        RequestParams parmas = new RequestParams(ApiUrlInfo.USER_UPLOADIMAGE);
        parmas.addBodyParameter("userInfo.linkman", etRealName.getText().toString().trim());
        parmas.addBodyParameter("userInfo.company", firm);
        // The area text is sent under the key "content".
        parmas.addBodyParameter("content", tvFirmArea.getText().toString().trim());
        parmas.addBodyParameter("userInfo.comaddress", etFirmPart.getText().toString().trim());
        parmas.addBodyParameter("userInfo.industry", product);
        parmas.addBodyParameter("userInfo.phone", phone);
        parmas.addBodyParameter("userInfo.email", email);
        parmas.addBodyParameter("userInfo.weixin", etWeixin.getText().toString().trim());
        parmas.addBodyParameter("userInfo.qq", etQq.getText().toString().trim());
        // These fixed values are sent unchanged on every submit.
        parmas.addBodyParameter("userInfo.usertype", "1");
        parmas.addBodyParameter("userInfo.userid", userid + "");
        parmas.addBodyParameter("userInfo.checks", "0");
        parmas.addBodyParameter("sourceType", "7");
        // Without a cropped photo, the file field is sent as an empty string.
        if (!TextUtils.isEmpty(path)) {
            parmas.addBodyParameter("file", new File(path));
        } else {
            parmas.addBodyParameter("file", "");
        }
        x.http().post(parmas, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("供应商完善资料", result + "");
                btnFinishRegister.setEnabled(true);
                try {
                    JSONObject object = new JSONObject(result);
                    // Success opens AlterMainActivity and closes this screen. resultType 1 offers
                    // to go to login with the phone number as the user name. Any other failure
                    // shows the server's message.
                    if (object.optBoolean("result")) {
                        startActivity(new Intent(mContext, AlterMainActivity.class));
                        finish();
                    } else if (object.optInt("resultType") == 1) {
                        new CurrencyDialog(mContext, "本手机号码已经注册，请使用本号码为用户名登陆哦!", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                            @Override
                            public void onCommit() {
                                startActivity(new Intent(mContext, LoginActivity.class));
                                finish();
                            }
                        }).show();
                    } else {
                        ToastAllUtils.toastCenter(mContext, object.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error only enables the button again; no message is shown.
                btnFinishRegister.setEnabled(true);
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop leaves the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The three outcomes chain together: a camera or gallery result goes to the crop screen,
        // and only the crop result sets path and the preview.
        if (requestCode == CAMERA_WITH_DATA) {
            // 照相机返回，裁剪照片
            startCropImageActivity(Environment.getExternalStorageDirectory() + "/" + TMP_PATH);
        } else if (requestCode == FLAG_CHOOSE_IMG && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String imagePath = uri.getPath();
            // A URI with an authority is a content URI and is resolved to a file path through the
            // MediaStore DATA column; a URI without one is used as a plain path.
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor == null) {
                    ToastAllUtils.toastCenter(mContext, "图片没找到");
                    return;
                }
                cursor.moveToFirst();
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                cursor.close();
            }
            startCropImageActivity(imagePath);
        } else if (requestCode == FLAG_MODIFY_FINISH && data != null) {
            // This is the only place path is set; uploadData attaches this file.
            path = data.getStringExtra("path");
            ivPhoto.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    /**
     * The crop screen's result comes back under FLAG_MODIFY_FINISH, where its "path" extra is
     * read.
     */
    private void startCropImageActivity(String path) {
        Intent intent = new Intent(this, CutPictureAty.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, FLAG_MODIFY_FINISH);
    }

    private void showSelectPictureMenu() {
        new SelectDialog(mContext)
                .builder()
                .setCancelable(true)
                .setTitle("请选择操作")
                .setCanceledOnTouchOutside(true)
                .addSelectItem("相机", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = new File(Environment.getExternalStorageDirectory(), TMP_PATH);
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.meldabex.hhenquiry.enquiryapp.fileProvider", file));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                        }
                        startActivityForResult(intent, CAMERA_WITH_DATA);
                    }
                })
                .addSelectItem("图库", SelectDialog.SelectItemColor.Gray, new SelectDialog.OnSelectItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The gallery pick comes back under FLAG_CHOOSE_IMG as a URI.
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, FLAG_CHOOSE_IMG);
                    }
                })
                .show();
    }

    //读取 assets 中的 province.json
    private void initJsonData() {
        // The file is expected to hold a "citylist" array of provinces, each with a "name" and a
        // "city" array whose entries have a "name" and an "area" array of names. A province is
        // added to all three lists only after its cities parse, so any failure stops reading but
        // leaves the lists aligned for the provinces already added.
        try {
            InputStream is = getAssets().open("province.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            is.close();
            JSONArray provinces = new JSONObject(out.toString("UTF-8")).getJSONArray("citylist");
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray cityArray = province.getJSONArray("city");
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<ArrayList<String>> areas = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject city = cityArray.getJSONObject(j);
                    cities.add(city.getString("name"));
                    JSONArray areaArray = city.getJSONArray("area");
                    ArrayList<String> area = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        area.add(areaArray.getString(k));
                    }
                    areas.add(area);
                }
                mListProvince.add(province.getString("name"));
                mListCiry.add(cities);
                mListArea.add(areas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

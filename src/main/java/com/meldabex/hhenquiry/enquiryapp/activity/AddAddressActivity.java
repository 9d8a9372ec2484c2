/*
 * Lets the user add a new delivery address or edit and delete an existing one, then sends the form
 * to a remote mall service. The intent extra "modification" picks the mode: initData fills the
 * form either from intent extras (edit) or from a saved preference (add). A bundled province.json
 * asset is parsed into three index-aligned lists that feed a three-level cascading picker, whose
 * choice fills the area field. Saving validates the fields in order and posts either an update or
 * an add request. Deleting needs a dialog confirmation first; each request closes the screen only
 * when the JSON reply has result true.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.et_ads_name)
    EditText etAdsName;
    @BindView(R.id.et_ads_phone)
    EditText etAdsPhone;
    @BindView(R.id.tv_ads_area)
    TextView tvAdsArea;
    @BindView(R.id.ll_ads_area)
    LinearLayout llAdsArea;
    @BindView(R.id.et_ads_info)
    EditText etAdsInfo;
    @BindView(R.id.iv_open_ads)
    ImageView ivOpenAds;
    @BindView(R.id.rl_open_ads)
    RelativeLayout rlOpenAds;
    @BindView(R.id.rl_delete_address)
    RelativeLayout rlDeleteAddress;
    @BindView(R.id.btn_save_address)
    Button btnSaveAddress;

    /**
     * Set in onCreate before initData runs, because initData reads preferences through it.
     */
    private Context mContext;
    /**
     * Holds the parsed asset only between initJsonData and initJsonDatas, which sets it back to
     * null once the lists are built.
     */
    private JSONObject mJsonObj;
    private OptionsPickerView<String> mOpv;

    /**
     * Index i of mListProvince, mListCiry and mListArea all describe the same province, and
     * mListCiry.get(i).get(j) pairs with mListArea.get(i).get(j); the picker relies on this
     * alignment.
     */
    private ArrayList<String> mListProvince = new ArrayList<>();
    private ArrayList<ArrayList<String>> mListCiry = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();

    /**
     * In edit mode userid is replaced by the intent's int extra, so the request uses the address
     * owner's id rather than the stored preference.
     */
    private String userid, modification;
    private int addrid;

    /**
     * isOpen and isClose always hold opposite meanings of one switch: isOpen true goes with
     * isClose 0, and isClose is the value posted as mallAddress.state.
     */
    private boolean isOpen = true;
    private int isClose = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        mContext = this;
        // initData runs before the picker is built, so the area text it sets stays until the user
        // confirms a picker choice.
        initData();
        initListener();

        // 加载省市区
        initJsonData();
        // initJsonData must run first because initJsonDatas reads mJsonObj, and both must finish
        // before setPicker receives the filled lists.
        initJsonDatas();
        //条件选择器
        pvOptions = new OptionsPickerView(this);

        //多级选择器
        mOpv = new OptionsPickerView(this);
        mOpv.setTitle("选择城市");
        /**
         * 设置三级联动效果
         */
        mOpv.setPicker(mListProvince, mListCiry, mListArea, true);
        // Turns off wrap-around scrolling on all three wheels.
        mOpv.setCyclic(false, false, false);
        //设置默认选中的三级项目
        mOpv.setSelectOptions(10, 0, 0);
        //监听确定选择按钮
        mOpv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = mListProvince.get(options1) + mListCiry.get(options1).get(option2) +
                        mListArea.get(options1).get(option2).get(options3);

                tvAdsArea.setText(tx);
            }
        });


    }

    @Override
    public void initData() {
        userid = SpUtils.getSp(mContext, "userid");
        modification = getIntent().getStringExtra("modification");
        // Comparing from the constant side means a missing extra (null) falls through to add mode
        // instead of throwing.
        if ("MODIFICATION".equals(modification)) {
            textTitle.setText("修改收货地址");
            rlDeleteAddress.setVisibility(View.VISIBLE);
            // Missing int extras default to 0 for addrid, userid and state, and state 0 shows the
            // switch as on.
            addrid = getIntent().getIntExtra("addrid", 0);
            userid = String.valueOf(getIntent().getIntExtra("userid", 0));
            isClose = getIntent().getIntExtra("state", 0);
            String username = getIntent().getStringExtra("username");
            String detailAddr = getIntent().getStringExtra("detail_addr");
            String phone = getIntent().getStringExtra("phone");
            String city = getIntent().getStringExtra("city");
            etAdsName.setText(username);
            etAdsPhone.setText(phone);
            tvAdsArea.setText(city);
            etAdsInfo.setText(detailAddr);
            // 0 为开，1 为关
            if (isClose == 0) {
                isOpen = true;
                ivOpenAds.setImageResource(R.mipmap.bg_close_address);
            } else {
                isOpen = false;
                ivOpenAds.setImageResource(R.mipmap.bg_open_address);
            }
        } else {
            textTitle.setText("添加收货地址");
            ivOpenAds.setImageResource(R.mipmap.bg_close_address);
            // Add mode prefills the area from the "provinceCity" preference and starts with the
            // switch on, matching the default isClose of 0.
            String mArea = SpUtils.getSp(mContext, "provinceCity");
            tvAdsArea.setText("" + mArea);
        }
    }

    @Override
    public void initListener() {

    }

    private OptionsPickerView pvOptions;

    @OnClick({R.id.ll_black, R.id.ll_ads_area, R.id.rl_open_ads, R.id.rl_delete_address, R.id.btn_save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_ads_area:
                mOpv.show();
                break;
            case R.id.rl_open_ads:
                // Each tap flips both flags and the icon together; going from on to off sets
                // isClose to 1 and shows bg_open_address.
                if (isOpen) {
                    isClose = 1;
                    ivOpenAds.setImageResource(R.mipmap.bg_open_address);
                    isOpen = !isOpen;
                } else {
                    isClose = 0;
                    ivOpenAds.setImageResource(R.mipmap.bg_close_address);
                    isOpen = !isOpen;
                }
                break;
            case R.id.rl_delete_address:
                // Deletion only starts from the dialog's confirm callback; cancelling the dialog
                // sends nothing.
                new CurrencyDialog(mContext, "您确定要删除吗？", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteAddress();
                    }
                }).show();
                break;
            case R.id.btn_save_address:
                jumpActivity();
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: name, phone present, phone
     * format via StringUtils.checkPhone, area, then detail; no request is sent until all five
     * pass.
     */
    private void jumpActivity() {
        String adsName = etAdsName.getText().toString().trim();
        String adsPhone = etAdsPhone.getText().toString().trim();
        // The area comes from the TextView, which may hold either the picker result or the text
        // prefilled by initData.
        String adsArea = tvAdsArea.getText().toString().trim();
        String adsInfo = etAdsInfo.getText().toString().trim();

        if (TextUtils.isEmpty(adsName)) {
            ToastAllUtils.toastCenter(mContext, "请填写收货人姓名");
        } else if (TextUtils.isEmpty(adsPhone)) {
            ToastAllUtils.toastCenter(mContext, "请填写手机号");
        } else if (!StringUtils.checkPhone(adsPhone)) {
            ToastAllUtils.toastCenter(mContext, "请填写正确手机号");
        } else if (TextUtils.isEmpty(adsArea)) {
            ToastAllUtils.toastCenter(mContext, "请选择省市区");
        } else if (TextUtils.isEmpty(adsInfo)) {
            ToastAllUtils.toastCenter(mContext, "请填写详细地址");
        } else {
            // The update request differs from the add request only by the endpoint and the extra
            // mallAddress.addrid identifying the record.
            if ("MODIFICATION".equals(modification)) {
                OkGo.<String>post("https://www.mall-service.example/hhxj/phone_updMallAddress")
                        .tag(this)
                        .params("mallAddress.addrid", addrid)
                        .params("mallAddress.userid", userid)
                        .params("mallAddress.username", adsName)
                        .params("mallAddress.detail_addr", adsInfo)
                        .params("mallAddress.phone", adsPhone)
                        .params("mallAddress.state", isClose)
                        .params("mallAddress.city", adsArea)
                        .params("token", ApiUrlInfo.TOKEN_URL)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // A null body is ignored, so the screen stays open with no
                                // message.
                                if (s != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // optBoolean returns false when "result" is missing or not
                                        // a boolean, so such replies count as failures and show
                                        // the toast.
                                        boolean result = jsonObject.optBoolean("result");
                                        if (result) {
                                            finish();
                                        } else {
                                            ToastAllUtils.toastCenter(mContext, "添加失败,请稍后重试");
                                        }
                                    } catch (JSONException e) {
                                        // A reply that is not JSON is only logged; the user gets
                                        // no feedback.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            } else {
                // Add mode sends no addrid.
                OkGo.<String>post("https://www.mall-service.example/hhxj/phone_addMallAddress")
                        .tag(this)
                        .params("mallAddress.userid", userid)
                        .params("mallAddress.username", adsName)
                        .params("mallAddress.detail_addr", adsInfo)
                        .params("mallAddress.phone", adsPhone)
                        .params("mallAddress.state", isClose)
                        .params("mallAddress.city", adsArea)
                        .params("token", ApiUrlInfo.TOKEN_URL)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                if (s != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        boolean result = jsonObject.optBoolean("result");
                                        if (result) {
                                            finish();
                                        } else {
                                            ToastAllUtils.toastCenter(mContext, "添加失败,请稍后重试");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Reads the whole asset into one string in 1024-byte chunks; on an IOException or
     * JSONException mJsonObj stays null.
     */
    private void initJsonData() {//解析数据

        StringBuffer sb = new StringBuffer();
        try {
            // The stream is closed only on the normal path; an exception thrown while reading
            // skips is.close().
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

    /**
     * Expects {"citylist":[{"name":…,"city":[{"name":…,"area":[…]}]}]}, where area is an array of
     * plain strings.
     */
    private void initJsonDatas() { //  初始化省、市、区三级数据

        try {
            //  获取JSON数组
            JSONArray jsonArray = mJsonObj.getJSONArray("citylist");
            for (int i = 0; i < jsonArray.length(); i++) { //  遍历数组

                JSONObject jsonP = jsonArray.getJSONObject(i);//获取第i个JSONObject对象
                String pName = jsonP.getString("name"); //  获取"name"为key值的Value
                ArrayList<String> pList = new ArrayList<>();//  该省下的市名称
                ArrayList<ArrayList<String>> cList = new ArrayList<>();//  该省下各市的区名称

                // Cities and their area lists are collected into the local pList and cList first,
                // so a JSONException partway through a province adds nothing for that province and
                // the three member lists stay aligned.
                JSONArray jsonArrayCity = jsonP.getJSONArray("city");
                //  初始化二级城市分类
                for (int j = 0; j < jsonArrayCity.length(); j++) {

                    JSONObject jsonC = jsonArrayCity.getJSONObject(j);
                    String cName = jsonC.getString("name");
                    ArrayList<String> cListProvince = new ArrayList<>();


                    JSONArray jsonArrayArea = jsonC.getJSONArray("area");//获取市这个键值下面的数组内容；
                    for (int k = 0; k < jsonArrayArea.length(); k++) {

                        cListProvince.add(jsonArrayArea.getString(k));//在三级市中 添加所有的地区名称
                    }
                    // cList.add and pList.add happen in the same iteration, so position j of each
                    // refers to the same city.
                    cList.add(cListProvince);//准备用来传值mListArea
                    pList.add(cName); //添加市名称

                }
                //调用的时候 调用顺序必须是一级==二级==三级 形成关联
                mListProvince.add(pName); //省
                // All three lists are appended together after a province is fully read, so they
                // always keep equal lengths.
                mListArea.add(cList);//区
                mListCiry.add(pList);//市

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when parsing failed, so any later call would find no JSON to read.
        mJsonObj = null; //数据已解析完，释放原始JSON
    }

    /**
     * 删除操作
     */
    private void deleteAddress() {
        // Sends only the user id, the address id and the token; in add mode addrid is 0, and the
        // delete row is shown only in edit mode.
        OkGo.<String>post("https://www.mall-service.example/hhxj/phone_delMallAddress")
                .tag(this)
                .params("mallAddress.userid", userid)
                .params("mallAddress.addrid", addrid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // As with saving, a missing or false "result" keeps the screen
                                // open and shows a failure toast, while a non-JSON reply is only
                                // logged.
                                boolean result = jsonObject.optBoolean("result");
                                if (result) {
                                    finish();
                                } else {
                                    ToastAllUtils.toastCenter(mContext, "删除失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}

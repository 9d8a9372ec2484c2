/*
 * Shows a correction form in a window sized to 60% of the screen height and the full width, placed
 * on the right, with no background dimming. The user picks one of six error categories for a
 * material entry and may enter text. onCreate sizes the window, then binds the views, fills the
 * header from intent extras and attaches listeners. onClick keeps one selected category in isType
 * plus one toggle flag per row. The submit button sends the category, text and material id to the
 * correction endpoint and closes the screen once the reply parses as JSON.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯纠错信息界面
 */
public class InfoCorrectionActivity extends Activity implements View.OnClickListener {
    /**
     * The six selectable rows, in order material name, model, material number, feature, unit and
     * reference price; onClick identifies them by view id.
     */
    private RelativeLayout rl_material;
    private RelativeLayout rl_model;
    private RelativeLayout rl_standard;
    private RelativeLayout rl_remark;
    private RelativeLayout rl_unit;
    private RelativeLayout rl_price;
    /**
     * Check marks for the six rows, in the same order as the rows; at most one is visible at a
     * time because every click first hides the other five.
     */
    private ImageView iv_gou;
    private ImageView iv_gou1;
    private ImageView iv_gou2;
    private ImageView iv_gou3;
    private ImageView iv_gou4;
    private ImageView iv_gou5;
    private TextView tv_material_name;//材料名称
    private TextView tv_material_msg;//规格型号
    private TextView tv_correct;//正确信息
    private EditText et_content;//输入框
    private Button btn_correction;//确认纠错按钮
    /**
     * Material id taken from the "tid" extra, 0 when the extra is absent, and sent unchanged as
     * the "tid" parameter.
     */
    private int tid = 0;
    /**
     * Toggle flag for the material row; true means the next click selects the row, false means it
     * is selected and the next click clears it. isCheck1 to isCheck5 play the same role for the
     * other five rows.
     */
    private boolean isCheck = true;
    /**
     * Selected category sent as "type": 0 to 5 match the rows in the order above, and 101 means
     * nothing is selected, which blocks submission.
     */
    private int isType = 101;
    private boolean isCheck1 = true;
    private boolean isCheck2 = true;
    private boolean isCheck3 = true;
    private boolean isCheck4 = true;
    private boolean isCheck5 = true;
    /**
     * Current unit, shown in tv_correct when the unit row is selected.
     */
    private String units ;
    private String discount;
    /**
     * Current reference price, shown through StringUtils.subZeroAndDot when the price row is
     * selected.
     */
    private String fireDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉Activity上面的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request above must come before this call, because Android rejects window
        // feature requests once content has been set.
        setContentView(R.layout.activity_info_correction);
        //获取屏幕管理器
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        //获取窗口属性
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        //取屏幕高度
        int height = defaultDisplay.getHeight();
        //设置对话框的高度
        attributes.height = (int) (height * 0.6);
        //取屏幕的宽度
        int width = defaultDisplay.getWidth();
        //设置对话框的宽度
        attributes.width = (int) (width * 1.0);
        //设置透明度
        attributes.alpha = 1.0f;
        //背景不变暗
        attributes.dimAmount = 0;
        //应用属性
        getWindow().setAttributes(attributes);
        //把窗口靠右显示
        getWindow().setGravity(Gravity.RIGHT);
        // initView must run first, because initData and initListener both use the view fields it
        // assigns.
        initView();
        initData();
        initListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        rl_material = (RelativeLayout) findViewById(R.id.rl_material);
        rl_model = (RelativeLayout) findViewById(R.id.rl_model);
        rl_standard = (RelativeLayout) findViewById(R.id.rl_standard);
        rl_remark = (RelativeLayout) findViewById(R.id.rl_remark);
        rl_unit = (RelativeLayout) findViewById(R.id.rl_unit);
        rl_price = (RelativeLayout) findViewById(R.id.rl_price);
        iv_gou = (ImageView) findViewById(R.id. iv_gou);
        iv_gou1 = (ImageView) findViewById(R.id.iv_gou1);
        iv_gou2 = (ImageView) findViewById(R.id.iv_gou2);
        iv_gou3 = (ImageView) findViewById(R.id.iv_gou3);
        iv_gou4 = (ImageView) findViewById(R.id.iv_gou4);
        iv_gou5 = (ImageView) findViewById(R.id.iv_gou5);
        tv_material_name = (TextView) findViewById(R.id.tv_material_name);
        tv_material_msg = (TextView) findViewById(R.id.tv_material_msg);
        tv_correct = (TextView) findViewById(R.id.tv_correct);
        et_content = (EditText) findViewById(R.id.et_content);
        btn_correction = (Button) findViewById(R.id.btn_correction);
    }
    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        // Intent values stay local to this method except tid, units, discount and fireDb, which
        // onClick and submitCorrection read later.
        tid = intent.getIntExtra("tid", 0);
        String material_name = intent.getStringExtra("mname");//材料名称
        // The local names do not match the keys: size comes from the "model" extra and model from
        // the "standard" extra.
        String size = intent.getStringExtra("model");//规格型号
        String model = intent.getStringExtra("standard");//材料编号
        String feature = intent.getStringExtra("info");//特征
        units = intent.getStringExtra("units");//单位
        discount = intent.getStringExtra("discount");
        fireDb = intent.getStringExtra("fireDb");

        tv_material_name.setText(material_name);
        // When size is present, each later matching branch replaces the text set before it, so the
        // most complete combination wins. For example, size "A", model "" and feature "B" first
        // sets 「A」, skips the model branch, then sets 「A」(B), and skips the three-part branch.
        if (!"".equals(size)) {
            tv_material_msg.setText("「" + size + "」");
            if (!"".equals(size) && !"".equals(model)) {
                tv_material_msg.setText("「" + size + "」" + "〔" + model + "〕");
            }
            if (!"".equals(size) && !"".equals(feature)) {
                tv_material_msg.setText("「" + size + "」" + "(" + feature + ")");
            }
            if (!"".equals(size) && !"".equals(model) && !"".equals(feature)) {
                tv_material_msg.setText("「" + size + "」" + "〔" + model + "〕" + "(" + feature + ")");
            }

        } else {
            // With no size, the model is bracketed and the feature appended when present. If model
            // and feature are both empty as well, tv_material_msg is not set and keeps its layout
            // text.
            if (!"".equals(model)) {
                tv_material_msg.setText("〔" + model + "〕");
                if (!"".equals(model) && !"".equals(feature)) {
                    tv_material_msg.setText("〔" + model + "〕" + "(" + feature + ")");
                }
            } else {
                if (!"".equals(feature)) {
                    tv_material_msg.setText("(" + feature + ")");
                }
            }
        }
    }
    /**
     * 设置点击监听事件等
     */
    private void initListener() {
        rl_material.setOnClickListener(this);
        rl_model.setOnClickListener(this);
        rl_standard.setOnClickListener(this);
        rl_remark.setOnClickListener(this);
        rl_unit.setOnClickListener(this);
        rl_price.setOnClickListener(this);
        btn_correction.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All six row cases follow one pattern: select this row and clear the rest, or clear
        // everything when this row was already selected. Only the unit and price rows also show
        // the current value.
        switch (v.getId()) {
            case R.id.btn_correction://纠错
                // et_content is only hidden when rows change and never cleared, so the text sent
                // is whatever was typed last, and empty text is still submitted.
                String content = et_content.getText().toString();
                // The category check is the only validation before sending.
                if (101 == isType) {
                    ToastAllUtils.toastCenter(this,"请选择一种错误类型");
                    return;
                }
                submitCorrection(content);
                break;
            case R.id.rl_material://材料名称
                // isType is set before the toggle test; the else branch then resets it to 101, so
                // clicking a selected row leaves nothing selected.
                isType = 0;
                // Selecting shows only this row's check mark and the input box.
                if (isCheck) {
                    iv_gou.setVisibility(View.VISIBLE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                    isCheck = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.GONE);
                    isCheck = true;
                    isType = 101;
                }
                // Resetting the other flags keeps the toggles consistent with isType. Tracing it:
                // tap material gives isType 0 and isCheck false; tap model gives isType 1,
                // isCheck1 false and isCheck true; tap model again takes the else branch and gives
                // 101.
                isCheck1 = true;
                isCheck2 = true;
                isCheck3 = true;
                isCheck4 = true;
                isCheck5 = true;
                // tv_correct shows a current value only for the unit and price rows, so the other
                // rows hide it.
                tv_correct.setVisibility(View.GONE);
                break;
            case R.id.rl_model://规格
                isType = 1;
                if (isCheck1) {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.VISIBLE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                    isCheck1 = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.GONE);
                    isCheck1 = true;
                    isType = 101;
                }
                isCheck = true;
                isCheck2 = true;
                isCheck3 = true;
                isCheck4 = true;
                isCheck5 = true;
                tv_correct.setVisibility(View.GONE);
                break;
            case R.id.rl_standard://材料编号
                isType = 2;
                if (isCheck2) {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.VISIBLE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                    isCheck2 = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.GONE);
                    isCheck2 = true;
                    isType = 101;
                }
                isCheck1 = true;
                isCheck = true;
                isCheck3 = true;
                isCheck4 = true;
                isCheck5 = true;
                tv_correct.setVisibility(View.GONE);
                break;
            case R.id.rl_remark://特征
                isType = 3;
                if (isCheck3) {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.VISIBLE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                    isCheck3 = false;
                } else {
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.GONE);
                    isCheck3 = true;
                    isType = 101;
                }
                isCheck1 = true;
                isCheck2 = true;
                isCheck = true;
                isCheck4 = true;
                isCheck5 = true;
                tv_correct.setVisibility(View.GONE);
                break;
            case R.id.rl_unit://单位
                isType = 4;
                if (isCheck4) {
                    // Shows the unit from the intent so the user can see what is being corrected.
                    tv_correct.setVisibility(View.VISIBLE);
                    tv_correct.setText(units);
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.VISIBLE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.VISIBLE);
                    isCheck4 = false;
                } else {
                    tv_correct.setVisibility(View.GONE);
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.GONE);
                    isCheck4 = true;
                    isType = 101;
                }
                isCheck1 = true;
                isCheck2 = true;
                isCheck3 = true;
                isCheck = true;
                isCheck5 = true;
                // Unlike the first four rows, this case does not hide tv_correct after the branch,
                // because its own branches already set tv_correct's visibility.
                break;
            case R.id.rl_price://参考价格
                isType = 5;
                if (isCheck5) {
                    tv_correct.setVisibility(View.VISIBLE);
                    // The price row shows fireDb, not discount, as the current value.
                    tv_correct.setText(StringUtils.subZeroAndDot(fireDb));
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.VISIBLE);
                    et_content.setVisibility(View.VISIBLE);
                    isCheck5 = false;
                } else {
                    tv_correct.setVisibility(View.GONE);
                    iv_gou.setVisibility(View.GONE);
                    iv_gou1.setVisibility(View.GONE);
                    iv_gou2.setVisibility(View.GONE);
                    iv_gou3.setVisibility(View.GONE);
                    iv_gou4.setVisibility(View.GONE);
                    iv_gou5.setVisibility(View.GONE);
                    et_content.setVisibility(View.GONE);
                    isCheck5 = true;
                    isType = 101;
                }
                isCheck1 = true;
                isCheck2 = true;
                isCheck3 = true;
                isCheck4 = true;
                isCheck = true;
                break;
        }
    }

    /**
     * 提交纠错
     * @param content 纠错内容
     */
    private void submitCorrection(String content) {
        // status and tstatus are always sent as 0. creatuser is read from the saved "userid"
        // preference, and tag(this) ties the request to this activity within OkGo.
        OkGo.post("https://www.enquiry.example/api/phone_AddCorrection").tag(this)
                .params("tid", tid)
                .params("creatuser", SpUtils.getSp(InfoCorrectionActivity.this, "userid"))
                .params("type", isType)
                .params("status", 0)
                .params("corre", content)
                .params("tstatus", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("纠错成功；", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt yields 0 and optString yields an empty string when the key is
                            // missing, so a reply without these keys shows an empty toast.
                            int code = jsonObject.optInt("code");
                            String message = jsonObject.optString("message");
                            // Both branches show the server message, so code 100 does not change
                            // what the user sees.
                            if (100 == code) {
                                ToastAllUtils.toastCenter(InfoCorrectionActivity.this, message);
                            } else {
                                ToastAllUtils.toastCenter(InfoCorrectionActivity.this, message);
                            }
                            // The screen closes after any reply that parses as JSON, success or
                            // not. A reply that does not parse leaves the screen open with no
                            // toast.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The screen stays open after a network failure, so the selection and text
                        // remain for another try.
                        super.onError(call, response, e);
                        e.printStackTrace();
                        ToastAllUtils.toastCenter(InfoCorrectionActivity.this,"数据提交失败");
                    }
                });
    }
}

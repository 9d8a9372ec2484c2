/*
 * Collects a new brand entry (a brand name, a growable list of main product rows, a grade picked
 * from a wheel dialog and a growable list of performance rows) and posts it to the server.
 * onCreate shapes the window into a right-aligned panel, then runs initView, initData and
 * initListener in that order, because initData binds adapters to views that initView looks up. The
 * grade dialog writes gradeId, which commintData later sends. The submit branch of onClick
 * validates the inputs, joins each row list into a comma-separated string and hands the results to
 * commintData.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.AddNumBrandAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.AddPerformanceAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AddNumBrandBean.Numbers;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.MyWheelView;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FoundBrandActivity extends Activity implements View.OnClickListener {

    /**
     * Wheel entries for the grade picker; the confirmed text is copied into tv_grade, and the
     * second entry gets a special case in the confirm handler.
     */
    private static final String[] GRADE = {"低档", "中档", "高档", "豪华", "奢侈"};
    /**
     * Kept as a field so the confirm and cancel listeners created in selsetGradeView can close the
     * dialog that was shown.
     */
    private AlertDialog dialog;
    private TextView tv_grade;
    private EditText edt_brand;
    private NoScrollListView listview;
    /**
     * Main product rows; initData seeds one blank row, each btn_add click appends another, and the
     * submit handler joins every row's mname.
     */
    private List<Numbers> numbersList = new ArrayList<Numbers>();
    /**
     * Performance rows, seeded and grown the same way as numbersList, but the submit handler joins
     * each row's performance value instead.
     */
    private List<Numbers> numpfcList = new ArrayList<Numbers>();
    private Button btn_add;
    private Button btn_performance;
    private Button btn_correction;
    private NoScrollListView lv_performance;
    private AddPerformanceAdapter addAdapter;
    private AddNumBrandAdapter numBrandAdapter;
    /**
     * Posted as hallq.levels; stays 0 until the wheel reports a selection, and goes back to its
     * earlier value when the grade dialog is cancelled.
     */
    private int gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_found_brand);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Sizes the panel to 60% of the screen height at full width; for example, a
        // 1920-pixel-tall display gives a 1152-pixel window, and dimAmount 0 leaves the screen
        // behind undimmed.
        lp.height = (int) (display.getHeight() * 0.6);
        lp.width = (int) (display.getWidth() * 1.0);
        lp.alpha = 1.0f;
        lp.dimAmount = 0.0f;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.RIGHT);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        edt_brand = (EditText) findViewById(R.id.edt_brand);
        listview = (NoScrollListView) findViewById(R.id.listview);
        lv_performance = (NoScrollListView) findViewById(R.id.lv_performance);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_performance = (Button) findViewById(R.id.btn_performance);
        btn_correction = (Button) findViewById(R.id.btn_correction);
    }

    private void initData() {
        // The loop runs once, so each list starts with exactly one empty row for the user to fill
        // in.
        for (int i = 0; i < 1; i++) {
            Numbers number = new Numbers();
            number.mname = "";
            numbersList.add(number);
        }
        numBrandAdapter = new AddNumBrandAdapter(FoundBrandActivity.this, numbersList);
        listview.setAdapter(numBrandAdapter);

        for (int i = 0; i < 1; i++) {
            Numbers numperfs = new Numbers();
            numperfs.performance = "";
            numpfcList.add(numperfs);
        }
        addAdapter = new AddPerformanceAdapter(FoundBrandActivity.this, numpfcList);
        lv_performance.setAdapter(addAdapter);
    }

    private void initListener() {
        tv_grade.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_performance.setOnClickListener(this);
        btn_correction.setOnClickListener(this);
    }

    private String substring;
    private String substring2;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_grade:
                selsetGradeView();
                break;
            case R.id.btn_add://增加主营产品
                Numbers number = new Numbers();
                number.mname = "";
                numbersList.add(number);
                numBrandAdapter.notifyDataSetChanged();
                // Scrolls the list to the row just appended so it is in view.
                listview.setSelection(numbersList.size() - 1);
                break;
            case R.id.btn_performance://增加业绩
                Numbers numbers = new Numbers();
                numbers.performance = "";
                numpfcList.add(numbers);
                addAdapter.notifyDataSetChanged();
                lv_performance.setSelection(numpfcList.size() - 1);
                break;
            case R.id.btn_correction:
                // Validation stops at the first failure with a toast, checking in this order:
                // brand name, main products, grade; performance rows are never required.
                String brandName = edt_brand.getText().toString();
                String shopName = tv_grade.getText().toString();
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringPIdBuilder = new StringBuilder();
                if (TextUtils.isEmpty(brandName)) {
                    ToastAllUtils.toastCenter(this, "请填写品牌名称!");
                    return;
                }
                if (numbersList != null && numbersList.size() > 0) {
                    for (int i = 0; i < numbersList.size(); i++) {
                        // Recomputed on each pass so that after the loop it holds the full join
                        // minus the trailing comma; rows "A" and "B" leave "A,B," in the builder
                        // and "A,B" here.
                        stringBuilder.append(numbersList.get(i).mname).append(",");
                        substring = stringBuilder.substring(0, stringBuilder.length() - 1);
                    }
                }
                // With the single seeded blank row, the join is the empty string, so this check
                // rejects it.
                if (TextUtils.isEmpty(substring)) {
                    ToastAllUtils.toastCenter(this, "请填写主营产品!");
                    return;
                }
                // shopName is the text of tv_grade, which the grade dialog's confirm button sets.
                if (TextUtils.isEmpty(shopName)) {
                    ToastAllUtils.toastCenter(this, "请选择档次!");
                    return;
                }
                if (numpfcList != null && numpfcList.size() > 0) {
                    for (int i = 0; i < numpfcList.size(); i++) {
                        stringPIdBuilder.append(numpfcList.get(i).performance).append(",");
                        substring2 = stringPIdBuilder.substring(0, stringPIdBuilder.length() - 1);
                    }
                }
                // The joined product names go out under phoneJson and the joined performance
                // values under works.
                commintData(brandName, substring, substring2);
                break;
        }
    }

    private void selsetGradeView() {
        // Captured so that cancelling can undo any gradeId change made by scrolling the wheel
        // while the dialog was open.
        final int lastGradeId = gradeId;
        View view = LayoutInflater.from(this).inflate(R.layout.item_grade_view, null);
        final MyWheelView wheel_view_wv = (MyWheelView) view.findViewById(R.id.wheel_view_wv);
        TextView sureView = (TextView) view.findViewById(R.id.txt_sure);
        TextView cancelView = (TextView) view.findViewById(R.id.txt_cancel);
        wheel_view_wv.setOffset(1);
        wheel_view_wv.setItems(Arrays.asList(GRADE));
        wheel_view_wv.setSeletion(1);

        wheel_view_wv.setOnWheelViewListener(new MyWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.i("TAG", "[Dialog]selectedIndex: " + selectedIndex + ", item: " + item);
                // Every wheel scroll overwrites gradeId before the user confirms, which is why the
                // cancel path must restore it.
                gradeId = selectedIndex + 1;
            }
        });

        // The cancel listener fires for the cancel button (dialog.cancel) and for back or
        // outside-touch cancellation, but not for dismiss, so confirming keeps the scrolled value.
        dialog = new AlertDialog.Builder(this).setInverseBackgroundForced(true).setView(view)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        gradeId = lastGradeId;
                    }
                }).show();
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the second grade is forced to 2 here; for any other entry, the value last
                // written by onSelected stays.
                if ("中档".equals(wheel_view_wv.getSeletedItem())) {
                    gradeId = 2;
                }
                tv_grade.setText(wheel_view_wv.getSeletedItem());
                dialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    /**
     * Sends the stored user id, brand, joined lists, gradeId and token, tagging the request with
     * this activity. A true "result" in the JSON reply closes the screen with a success toast,
     * false shows a failure toast, and an unparsable body is only printed, so the screen stays
     * open.
     */
    private void commintData(String hallBrand,String workNames, String workids) {
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_addHall")
                .tag(this)
                .params("hallq.hfounder", SpUtils.getSp(this, "userid"))
                .params("hallq.hbrand", hallBrand)
                .params("phoneJson", workNames)
                .params("hallq.levels", gradeId)
                .params("works", workids)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("chenggong", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            boolean result = jsonObject.optBoolean("result");
                            if (result) {
                                finish();
                                ToastAllUtils.toastCenter(FoundBrandActivity.this, "创建成功");
                            } else
                                ToastAllUtils.toastCenter(FoundBrandActivity.this, "创建失败");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}

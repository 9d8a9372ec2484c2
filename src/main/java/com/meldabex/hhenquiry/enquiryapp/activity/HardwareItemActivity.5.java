package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HardwareItemActivity extends BaseActivity {

    @BindView(R.id.et_hardware_one)
    EditText etHardwareOne;
    @BindView(R.id.et_hardware_two)
    EditText etHardwareTwo;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_section_area)
    TextView tvSectionArea;
    @BindView(R.id.tv_theory_weight)
    TextView tvTheoryWeight;
    @BindView(R.id.tv_surface_area)
    TextView tvSurfaceArea;
    @BindView(R.id.tv_select_standard)
    TextView tvSelectStandard;//执行标准

    private Context mContext;

    private PopupWindow popupWindow;

    private List<String> listType = new ArrayList<>();

    private String text;

    private ProjectTypeAdapter adapter, adapter2;

    private void setTypePopuData() { // 设置类型弹框内容
        View popuView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView lvList = (ListView) popuView.findViewById(R.id.lv_list);
        // An empty listType leaves the list without an adapter, so no item can be clicked and
        // adapter is never read while null.
        if (listType.size() > 0) {
            if (adapter == null) {
                adapter = new ProjectTypeAdapter(mContext, listType);
            }
            if (adapter != null) {
                lvList.setAdapter(adapter);
            }
        }
        settingPopu(popuView);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSelectType.setText(listType.get(position));
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetInvalidated();
                popupWindow.dismiss();
            }
        });

        // Every call to this method registers one more watcher on tvSelectType.
        tvSelectType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The branch is chosen by the field text, not by the newly selected type. Clearing
                // the type text skips the recalculation.
                if ("不锈钢管".equals(text)) { //不锈钢管
                    if (editable.length() > 0) {
                        String etOne = etHardwareOne.getText().toString().trim();

                        String etTwo = etHardwareTwo.getText().toString().trim();

                        String type = tvSelectType.getText().toString().trim();
                        // Both fields must be non-empty. Double.valueOf throws
                        // NumberFormatException for text that is not a number, such as ".".
                        if (!TextUtils.isEmpty(etOne) && !TextUtils.isEmpty(etTwo)) {
                            // two1 comes from the first field and is used as the full diameter,
                            // and one1 from the second is used as the wall. The names do not
                            // follow this.
                            Double two1 = Double.valueOf(etOne);
                            Double one1 = Double.valueOf(etTwo);
                            // 截面面积、理论重量（按材质系数）、外表面积
                            Double on = two1 / 2 / 10 * (two1 / 2 / 10) * 3.1416 - (two1 / 2 - one1) / 10 * ((two1 / 2 - one1) / 10) * 3.1416;
                            // A type not listed below leaves the weight at 0.0, and that 0 is
                            // still displayed.
                            Double tw = 0.0;
                            switch (type) {
                                case "304不锈钢":
                                    // Weight is (diameter − wall) × factor × wall. For 304 with 20
                                    // and 2, that is 18 × 0.024912888 × 2 ≈ 0.8969.
                                    tw = (two1 - one1) * 0.024912888 * one1;
                                    break;
                                case "304L不锈钢":
                                    tw = (two1 - one1) * 0.024818640000000003 * one1;
                                    break;
                                case "310S不锈钢":
                                    tw = (two1 - one1) * 0.025069968 * one1;
                                    break;
                                case "316不锈钢":
                                    tw = (two1 - one1) * 0.0251328 * one1;
                                    break;
                                // 316L reuses the 316 factor, and 316Ti reuses the 304L factor.
                                case "316L不锈钢":
                                    tw = (two1 - one1) * 0.0251328 * one1;
                                    break;
                                case "316Ti不锈钢":
                                    tw = (two1 - one1) * 0.024818640000000003 * one1;
                                    break;
                                case "321不锈钢":
                                    tw = (two1 - one1) * 0.025227048 * one1;
                                    break;
                            }
                            // With a diameter of 20, this gives 20 / 1000 × 3.1416 ≈ 0.0628.
                            Double thr = two1 / 1000 * 3.1416;
                            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(on));
                            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(tw));
                            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(thr));
                        }
                    }
                } else if ("镀锌钢管".equals(text)) { // 镀锌钢管
                    // Galvanized pipe is recalculated only once an execution standard has been
                    // chosen.
                    if (editable.length() > 0) {
                        String str = tvSelectStandard.getText().toString().trim();
                        if (!TextUtils.isEmpty(str)) {
                            setSpecification(str);
                        }
                    }
                }
            }
        });
    }

    private void setSandardPopuData() { // 设置执行标准弹框数据
        View popuView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView lvList = (ListView) popuView.findViewById(R.id.lv_list);
        // This uses the same listType as the type popup. adapter2 is separate so its selected row
        // is tracked apart from adapter's.
        if (listType.size() > 0) {
            if (adapter2 == null) {
                adapter2 = new ProjectTypeAdapter(mContext, listType);
            }
            if (adapter2 != null) {
                lvList.setAdapter(adapter2);
            }
        }
        settingPopu(popuView);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSelectStandard.setText(listType.get(position));
                adapter2.setSelectedPosition(position);
                adapter2.notifyDataSetInvalidated();
                // Picking a standard recalculates right away instead of waiting for a type change.
                setSpecification(listType.get(position));
                popupWindow.dismiss();
            }
        });
    }
}

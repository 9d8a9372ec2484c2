package com.meldabex.hhenquiry.enquiryapp.activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * MODLUE:HardwareItemActivity
 * 钢材标准件项目明细
 */

public class HardwareItemActivity extends BaseActivity {

    @BindView(R.id.et_hardware_one)
    EditText etHardwareOne;
    @BindView(R.id.et_hardware_two)
    EditText etHardwareTwo;
    @BindView(R.id.et_hardware_three)
    EditText etHardwareThree;
    @BindView(R.id.et_hardware_four)
    EditText etHardwareFour;
    @BindView(R.id.et_hardware_five)
    EditText etHardwareFive;
    @BindView(R.id.et_hardware_six)
    EditText etHardwareSix;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_section_area)
    TextView tvSectionArea;
    @BindView(R.id.tv_theory_weight)
    TextView tvTheoryWeight;
    @BindView(R.id.tv_surface_area)
    TextView tvSurfaceArea;
    @BindView(R.id.tv_llzl)
    TextView tvLlzl;
    private String text;
    private List<String> listType = new ArrayList<>();//材质选项集合

    /**
     * 根据所选钢材类型计算截面面积、理论重量和外表面积
     * @param s
     */
    private void changeTextViewData(String s) {
        // Each branch writes only the views it computes, and views it skips keep their previous
        // text. Branches that return early on an empty field leave all three views unchanged.
        double sectionArea = 0;
        double theoryWeight = 0;
        double surfaceArea = 0;
        // s is parsed for every type, even those that read their sizes from the input fields
        // instead. An empty or non-numeric s therefore throws NumberFormatException before any
        // branch runs.
        double direct = Double.valueOf(s);
        if ("圆钢".equals(text)) {
            // direct is a diameter in mm. Halving it and dividing by 10 gives the radius in cm, so
            // the area is in cm²; diameter 20 gives 3.1416.
            sectionArea = direct / 2 / 10 * (direct / 2 / 10) * 3.1416;
            // 0.00785 is kg per metre for each mm² of section, since 1 mm² × 1 m = 1 cm³ of steel
            // at 7.85 g/cm³. Diameter 20 mm gives 100 × 3.1416 × 0.00785 ≈ 2.466 kg/m.
            theoryWeight = direct / 2 * (direct / 2) * 3.1416 * 0.00785;
            // This is the circumference in metres, which equals m² of surface per metre of length.
            // Diameter 20 gives about 0.0628.
            surfaceArea = direct / 1000 * 3.1416;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("方钢".equals(text)) {
            // For side a in mm, a² / 100 is cm² and a × 0.00785 × a is kg/m. a = 10 gives 1 cm²,
            // 0.785 kg/m and 0.04 m²/m.
            sectionArea = direct * direct / 100;
            theoryWeight = direct * 0.00785 * direct;
            surfaceArea = direct * 4 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("扁钢".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            // Width and height come from the first two fields, not from s. If either is empty, the
            // method returns without touching the views.
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
                return;
            }
            Double width = Double.valueOf(trim);
            Double height = Double.valueOf(trim1);
            sectionArea = width * height / 100;
            theoryWeight = width * 0.00785 * height;
            surfaceArea = (width + height) * 2 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("六角钢".equals(text)) {
            // For across-flats s, a regular hexagon has area 0.866·s² (√3/2) and perimeter
            // 3.4641·s (2√3).
            sectionArea = direct * 0.866 * direct / 100;
            // 7.85 / 1000 equals the 0.00785 kg/m-per-mm² factor used in the other branches.
            theoryWeight = direct * 0.866 * direct * 7.85 / 1000;
            surfaceArea = direct * 3.4641 / 100;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("八角钢".equals(text)) {
            // For a regular octagon with across-flats s, the area is 0.828·s² (2(√2 − 1)) and the
            // perimeter is 3.3137·s (8·tan 22.5°).
            sectionArea = direct * 0.828 * direct / 100;
            theoryWeight = direct * 0.828 * direct * 7.85 / 1000;
            surfaceArea = direct * 3.3137 / 100;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("钢管".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
                return;
            }
            Double direct1 = Double.valueOf(trim);
            Double wall = Double.valueOf(trim1);
            // This is the outer circle minus the inner circle, with both radii in cm and the inner
            // radius equal to D/2 − wall. The result is in cm².
            sectionArea = direct1 / 2 / 10 * (direct1 / 2 / 10) * 3.1416 - (direct1 / 2 - wall) / 10 * ((direct1 / 2 - wall) / 10) * 3.1416;
            // 0.0246615 = 3.1416 × 0.00785, so weight in kg/m is (D − t) × t × 0.0246615. D = 60
            // and t = 3 give about 4.217.
            theoryWeight = (direct1 - wall) * 0.0246615 * wall;
            surfaceArea = direct1 / 1000 * 3.1416;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("不锈钢管".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = tvSelectType.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
                return;
            }
            Double direct1 = Double.valueOf(trim);
            Double wall = Double.valueOf(trim1);
            sectionArea = direct1 / 2 / 10 * (direct1 / 2 / 10) * 3.1416 - (direct1 / 2 - wall) / 10 * ((direct1 / 2 - wall) / 10) * 3.1416;
            // The grade text must equal one of the strings selectType puts in listType. An empty
            // or unmatched grade leaves theoryWeight at 0, and that 0 is still displayed.
            if ("304不锈钢".equals(trim2)) {
                // Each grade factor is 3.1416 times a density in g/cm³ divided by 1000, e.g.
                // 0.024912888 = 3.1416 × 0.00793. 316 and 316L share one factor, as do 304L and
                // 316Ti.
                theoryWeight = ((direct1 - wall) * 0.024912888 * wall);
            } else if ("304L不锈钢".equals(trim2)) {
                theoryWeight = ((direct1 - wall) * 0.024818640000000003 * wall);
            } else if ("310S不锈钢".equals(trim2)) {
                theoryWeight = ((direct1 - wall) * 0.025069968 * wall);
            } else if ("316不锈钢".equals(trim2)) {
                theoryWeight = ((direct1 - wall) * 0.0251328 * wall);
            } else if ("316L不锈钢".equals(trim2)) {
                theoryWeight = ((direct1 - wall) * 0.0251328 * wall);
            } else if ("316Ti不锈钢".equals(trim2)) {
                theoryWeight = ((direct1 - wall) * 0.024818640000000003 * wall);
            } else if ("321不锈钢".equals(trim2)) {
                theoryWeight = ((direct1 - wall) * 0.025227048 * wall);
            }
            surfaceArea = direct1 / 1000 * 3.1416;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("矩形钢管".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2)) {
                return;
            }
            Double wall = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double corner = Double.valueOf(trim2);
            double round = 0;
            // 外圆角半径按壁厚区间取倍数，内圆角半径 = 外圆角半径 - 壁厚
            if (corner <= 6) {
                round = corner * 2;
                etHardwareFour.setText("" + round);
                etHardwareFive.setText("" + (round - corner));
            } else if (6 < corner && corner <= 10) {
                round = corner * 2.5;
                etHardwareFour.setText("" + round);
                etHardwareFive.setText("" + (round - corner));
            } else if (corner > 10) {
                round = corner * 3;
                etHardwareFour.setText("" + round);
                etHardwareFive.setText("" + (round - corner));
            }
            if (TextUtils.isEmpty(etHardwareFour.getText().toString().trim()) || TextUtils.isEmpty(etHardwareFive.getText().toString().trim())) {
                return;
            }
            // The radii are read back as text from the fields just written. "" + a double yields
            // text such as "8.0", which parses back.
            Double six = Double.valueOf(etHardwareFour.getText().toString().trim());
            Double seven = Double.valueOf(etHardwareFive.getText().toString().trim());

            // 0.8584 is 4 − 3.1416: each of the four corners loses r² − πr²/4, so the fillet loss
            // is 0.8584 × (outer² − inner²). Dividing by 100 gives cm², and multiplying cm² by
            // 0.785 gives kg/m.
            sectionArea = (corner * 2 * (width + wall - corner * 2) - ((six * six) - (seven * seven)) * 0.8584) / 100;
            theoryWeight = (corner * 2 * (width + wall - corner * 2) - ((six * six) - (seven * seven)) * 0.8584) / 100 * 0.785;
            surfaceArea = (wall + width - six * 4 + six * 3.1416) * 2 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));

        } else if ("工字钢".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            String trim5 = etHardwareSix.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4) || TextUtils.isEmpty(trim5)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double corner = Double.valueOf(trim3);
            Double axial = Double.valueOf(trim4);
            Double radius = Double.valueOf(trim5);

            // 0.615 weights the difference of the squared radii read from fields five and six.
            // This branch, like 槽钢, leaves the surface area view untouched.
            sectionArea = (height * wall + corner * 2 * (width - wall) + ((axial * axial) - (radius * radius)) * 0.615) / 100;
            theoryWeight = (height * wall + corner * 2 * (width - wall) + ((axial * axial) - (radius * radius)) * 0.615) * 7.85 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
        } else if ("槽钢".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            String trim5 = etHardwareSix.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4) || TextUtils.isEmpty(trim5)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double corner = Double.valueOf(trim3);
            Double axial = Double.valueOf(trim4);
            Double radius = Double.valueOf(trim5);

            sectionArea = (height * wall + corner * 2 * (width - wall) + ((axial * axial) - (radius * radius)) * 0.349) / 100;
            theoryWeight = (height * wall + corner * 2 * (width - wall) + ((axial * axial) - (radius * radius)) * 0.349) * 7.85 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
        } else if ("H型钢".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            // Empty fields fall back to "0", so this branch computes results even from a partly
            // filled form.
            if (TextUtils.isEmpty(trim)) {
                trim = "0";
            }
            if (TextUtils.isEmpty(trim1)) {
                trim1 = "0";
            }
            if (TextUtils.isEmpty(trim2)) {
                trim2 = "0";
            }
            if (TextUtils.isEmpty(trim3)) {
                trim3 = "0";
            }
            if (TextUtils.isEmpty(trim4)) {
                trim4 = "0";
            }
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double corner = Double.valueOf(trim3);
            Double axial = Double.valueOf(trim4);

            // 0.858 ≈ 4 − π, covering four fillets of radius axial. The surface formula subtracts
            // 1.7168 = 2 × 0.8584 times axial.
            sectionArea = (wall * (height - corner * 2) + width * 2 * corner + axial * 0.858 * axial) / 100;
            theoryWeight = (wall * (height - corner * 2) + width * 2 * corner + axial * 0.858 * axial) * 7.85 / 1000;
            surfaceArea = (height * 2 + width * 2 + (width - wall) * 2 - axial * 1.7168) / 1000;

            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("T型钢".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            String trim4 = etHardwareFive.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double wall = Double.valueOf(trim2);
            Double corner = Double.valueOf(trim3);
            Double axial = Double.valueOf(trim4);

            // 0.4292 = (4 − π) / 2, covering two fillets; the 0.8584 in the surface term is twice
            // that.
            sectionArea = (height * wall + (width - wall) * corner + axial * 0.4292 * axial) / 100;
            theoryWeight = (height * wall + (width - wall) * corner + axial * 0.4292 * axial) * 7.85 / 1000;
            surfaceArea = (height * 2 + width * 2 - axial * 0.8584) / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));

        } else if ("Z型钢".equals(text)) {
            String trim = etHardwareOne.getText().toString().trim();
            String trim1 = etHardwareTwo.getText().toString().trim();
            String trim2 = etHardwareThree.getText().toString().trim();
            String trim3 = etHardwareFour.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3)) {
                return;
            }
            Double height = Double.valueOf(trim);
            Double width = Double.valueOf(trim1);
            Double edge = Double.valueOf(trim2);
            Double wall = Double.valueOf(trim3);

            // The section is the centreline length (web, two flanges and two edges) times the
            // thickness.
            sectionArea = (height + width * 2 + edge * 2) * wall / 100;
            theoryWeight = (height + width * 2 + edge * 2) * wall * 7.85 / 1000;
            surfaceArea = (height + width * 2 + edge * 2) * 2 / 1000;
            tvSectionArea.setText("截面面积：" + StringUtils.doubleThreeDiscount(sectionArea));
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvSurfaceArea.setText("外表面积：" + StringUtils.doubleTwoDiscount(surfaceArea));
        } else if ("钢板".equals(text)) {
            // direct is the plate thickness in mm, and mm × 7.85 gives kg/m², so 10 mm gives 78.5
            // kg/m².
            theoryWeight = direct * 7.85;
            tvTheoryWeight.setText("理论重量：" + StringUtils.doubleThreeDiscount(theoryWeight));
            tvLlzl.setText("kg/m2");
        }

    }

    /**
     *选择材质信息
     */
    private void selectType() {
        // Clearing first keeps repeated selections from piling up entries. Only 镀锌钢管 and 不锈钢管 fill
        // the list and call setTypePopuData; every other type leaves the list empty.
        listType.clear();
        //镀锌钢管
        if ("镀锌钢管".equals(text)) {
            listType.add("镀锌层500g/m²");
            listType.add("镀锌层300g/m²");
            setTypePopuData();
        } else if ("不锈钢管".equals(text)) {
            //不锈钢管
            listType.add("304不锈钢");
            // These strings must match the grade comparisons in changeTextViewData exactly.
            listType.add("304L不锈钢");
            listType.add("310S不锈钢");
            listType.add("316不锈钢");
            listType.add("316L不锈钢");
            listType.add("316Ti不锈钢");
            listType.add("321不锈钢");
            setTypePopuData();
        }
    }

}

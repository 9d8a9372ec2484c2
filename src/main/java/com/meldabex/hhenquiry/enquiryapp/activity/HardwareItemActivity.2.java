package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * Holds the view bindings and the layout-switching logic that shows or hides
 * the input rows and sets the labels for each selected steel shape.
 */
public class HardwareItemActivity extends BaseActivity {

    @BindView(R.id.tv_hardware_one)
    TextView tvHardwareOne;
    @BindView(R.id.et_hardware_one)
    EditText etHardwareOne;
    @BindView(R.id.tv_hardware_two)
    TextView tvHardwareTwo;
    @BindView(R.id.et_hardware_two)
    EditText etHardwareTwo;
    @BindView(R.id.ll_hardware_two)
    LinearLayout llHardwareTwo;
    @BindView(R.id.tv_hardware_three)
    TextView tvHardwareThree;
    @BindView(R.id.et_hardware_three)
    EditText etHardwareThree;
    @BindView(R.id.ll_hardware_three)
    LinearLayout llHardwareThree;
    @BindView(R.id.tv_hardware_four)
    TextView tvHardwareFour;
    @BindView(R.id.et_hardware_four)
    EditText etHardwareFour;
    @BindView(R.id.ll_hardware_four)
    LinearLayout llHardwareFour;
    /**
     * Unit label for the result. Every branch of setLayoutStyle sets it, so a new shape must set
     * it too.
     */
    @BindView(R.id.tv_llzl)
    TextView tvLlzl;
    @BindView(R.id.tv_hardware_five)
    TextView tvHardwareFive;
    @BindView(R.id.et_hardware_five)
    EditText etHardwareFive;
    @BindView(R.id.ll_hardware_five)
    LinearLayout llHardwareFive;
    @BindView(R.id.tv_hardware_six)
    TextView tvHardwareSix;
    @BindView(R.id.et_hardware_six)
    EditText etHardwareSix;
    @BindView(R.id.ll_hardware_six)
    LinearLayout llHardwareSix;
    /**
     * Calculation basis text. Each shape overwrites it with its own standard and page.
     */
    @BindView(R.id.tv_count_gist)
    TextView tvCountGist;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.ll_select_standard)
    LinearLayout llSelectStandard;
    @BindView(R.id.ll_theory_weight)
    LinearLayout llTheoryWeight;
    @BindView(R.id.view_theory_weight)
    View viewTheoryWeight;
    @BindView(R.id.ll_surface_area)
    LinearLayout llSurfaceArea;
    @BindView(R.id.view_surface_area)
    View viewSurfaceArea;
    @BindView(R.id.ll_section_area)
    LinearLayout llSectionArea;
    @BindView(R.id.view_section_area)
    View viewSectionArea;


    /**
     * Rebuilds the input form for one shape name. setTiShiMM() runs first for every call, even for
     * a name that matches no branch. In that case nothing else changes and the previous shape's
     * rows, labels and unit stay on screen.
     */
    private void setLayoutStyle(String name) {
        setTiShiMM();
        // Matching is exact and literal-first, so a null name matches nothing. "钢管" does not catch
        // "镀锌钢管", so branch order does not matter.
        if ("圆钢".equals(name)) {//圆钢
            // The branches below only turn rows on. Rows a shape does not list keep whatever state
            // this call leaves them in; only 等边角钢 hides a row itself.
            setLayoutShow();
            tvHardwareOne.setText("直径D：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P8");
            tvLlzl.setText("kg/m");
            // Each branch passes a different value, 1 through 21, and not in branch order (黄铜管 is
            // 19, L型钢 is 14). A new shape needs an unused value.
            requestPicture(1);
        } else if ("方钢".equals(name)) {//方钢
            setLayoutShow();
            tvHardwareOne.setText("边长a：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P8");
            tvLlzl.setText("kg/m");
            requestPicture(2);
        } else if ("扁钢".equals(name)) {//扁钢
            setLayoutShow();
            tvHardwareOne.setText("宽度b：");
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareTwo.setText("厚度t：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P9");
            tvLlzl.setText("kg/m");
            requestPicture(3);
        } else if ("六角钢".equals(name)) {//六角钢
            setLayoutShow();
            tvHardwareOne.setText("对边距离s：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P10");
            tvLlzl.setText("kg/m");
            requestPicture(4);
        } else if ("八角钢".equals(name)) {//八角钢
            setLayoutShow();
            tvHardwareOne.setText("对边距离s：");
            tvCountGist.setText("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P10");
            tvLlzl.setText("kg/m");
            requestPicture(5);
        } else if ("镀锌钢管".equals(name)) {//镀锌钢管
            setLayoutShow();
            // 镀锌钢管 is one of two shapes, with 不锈钢管, that also shows the type selector as well as
            // the standard selector.
            llSelectType.setVisibility(View.VISIBLE);
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            // Diameter and wall thickness lose focus here, so they cannot be typed into. This
            // method only ever clears focusability and never sets it back to true.
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《GB/T 3091-2015低压流体输送用焊接钢管》P5~6");
            tvLlzl.setText("kg/m");
            requestPicture(6);
        } else if ("钢管".equals(name)) {//钢管
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《GB/T 3091 2015低压流体输送用焊接钢管》P5\n《GB/T 17395-2008 无缝钢管尺寸、外形、重量及允许偏差》P31");
            tvLlzl.setText("kg/m");
            requestPicture(7);
        } else if ("黄铜管".equals(name)) {//黄铜管
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：2018版 浙江省建筑安装材料基期价格》 P348、P349");
            tvLlzl.setText("kg/m");
            requestPicture(19);
        } else if ("紫铜管".equals(name)) {//紫铜管
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《2018版 浙江省建筑安装材料基期价格》 P349、P350");
            tvLlzl.setText("kg/m");
            requestPicture(20);
        } else if ("不锈钢管".equals(name)) {//不锈钢管
            setLayoutShow();
            llSelectType.setVisibility(View.VISIBLE);
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            tvHardwareOne.setText("直径D：");
            tvHardwareTwo.setText("壁厚t：");
            tvCountGist.setText("计算依据：《GB/T 14975-2012 结构用不锈钢无缝钢管》P4");
            tvLlzl.setText("kg/m");
            requestPicture(8);
        } else if ("矩形钢管".equals(name)) {//矩形钢管
            setLayoutShow();
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            // Only the two arc radii are made non-focusable; H, B and t stay editable.
            etHardwareFour.setFocusable(false);
            etHardwareFive.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 6728-2017 结构用冷弯空心型钢》P20");
            tvHardwareOne.setText("长边H：");
            tvHardwareTwo.setText("短边B：");
            tvHardwareThree.setText("壁厚t：");
            tvHardwareFour.setText("外圆弧半径R：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(9);
        } else if ("工字钢".equals(name)) {//工字钢
            // 工字钢, 槽钢, L型钢 and C型钢 start from setLayoutHide() instead of setLayoutShow(). The
            // other shapes, apart from 钢板, use setLayoutShow().
            setLayoutHide();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareSix.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("高度h：");
            tvHardwareTwo.setText("腿宽度b：");
            tvHardwareThree.setText("腰厚度d：");
            tvHardwareFour.setText("平均腿厚度t：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvHardwareSix.setText("腿端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(10);
        } else if ("槽钢".equals(name)) {//槽钢
            setLayoutHide();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareSix.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("高度h：");
            tvHardwareTwo.setText("腿宽度b：");
            tvHardwareThree.setText("腰厚度d：");
            tvHardwareFour.setText("平均腿厚度t：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvHardwareSix.setText("腿端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(11);
        } else if ("L型钢".equals(name)) {//L型钢
            setLayoutHide();
            // setTiShi() runs after setLayoutHide() and after the setTiShiMM() at the top, so it
            // is the last of the three to touch the form.
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            llHardwareSix.setVisibility(View.VISIBLE);
            // All six inputs for L型钢 are non-focusable, so none of them can be typed into
            // directly.
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            etHardwareFive.setFocusable(false);
            etHardwareSix.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5、P18");
            tvHardwareOne.setText("长边宽B：");
            tvHardwareTwo.setText("短边宽b：");
            tvHardwareThree.setText("长边厚D：");
            tvHardwareFour.setText("短边厚d：");
            tvHardwareFive.setText("内圆弧半径r：");
            tvHardwareSix.setText("边端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(14);
        } else if ("C型钢".equals(name)) {//C型钢
            setLayoutHide();
            // C型钢 uses four rows, so rows five and six get neither a visibility change nor a label
            // here.
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 6723-2017 通用冷弯开口型钢》P14~15");
            tvHardwareOne.setText("高度H：");
            tvHardwareTwo.setText("边宽度B：");
            tvHardwareThree.setText("内卷边高度C：");
            tvHardwareFour.setText("边厚度t：");
            tvLlzl.setText("kg/m");
            requestPicture(18);
        } else if ("等边角钢".equals(name)) {//等边角钢
            setLayoutShow();
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            // This is the only branch that hides a row explicitly. Row four is set to GONE even
            // though its label and focusability are still set below.
            llHardwareFour.setVisibility(View.GONE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("边宽b：");
            tvHardwareTwo.setText("边厚d：");
            tvHardwareThree.setText("内圆弧半径r：");
            tvHardwareFour.setText("边端圆弧半径r1：");
            tvLlzl.setText("kg/m");
            requestPicture(12);
        } else if ("不等边角钢".equals(name)) {//不等边角钢
            setLayoutShow();
            setTiShi();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            etHardwareOne.setFocusable(false);
            etHardwareTwo.setFocusable(false);
            etHardwareThree.setFocusable(false);
            etHardwareFour.setFocusable(false);
            tvCountGist.setText("计算依据：《GB/T 706-2008 热轧型钢》P5");
            tvHardwareOne.setText("长边宽B：");
            tvHardwareTwo.setText("短边宽b：");
            tvHardwareThree.setText("边厚d：");
            tvHardwareFour.setText("内圆弧半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(13);
        } else if ("H型钢".equals(name)) {//H型钢
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            // The basis text tells the user that welded H sections are calculated with R=0.
            tvCountGist.setText("计算依据：《GB/T 11263-2017 热轧H型钢和剖分T型钢》P7 \n 备注：焊接H型钢，按R=0计算");
            tvHardwareOne.setText("高度H：");
            tvHardwareTwo.setText("宽度B：");
            tvHardwareThree.setText("腹板厚度t1：");
            tvHardwareFour.setText("翼缘厚度t2：");
            tvHardwareFive.setText("圆角半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(15);
        } else if ("T型钢".equals(name)) {//T型钢
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            llHardwareFive.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB/T 11263-2017 热轧H型钢和剖分T型钢》P7");
            tvHardwareOne.setText("高度H：");
            tvHardwareTwo.setText("宽度B：");
            tvHardwareThree.setText("腹板厚度t1：");
            tvHardwareFour.setText("翼缘厚度t2：");
            tvHardwareFive.setText("圆角半径r：");
            tvLlzl.setText("kg/m");
            requestPicture(16);
        } else if ("Z型钢".equals(name)) {//Z型钢
            setLayoutShow();
            llSelectStandard.setVisibility(View.VISIBLE);
            llHardwareTwo.setVisibility(View.VISIBLE);
            llHardwareThree.setVisibility(View.VISIBLE);
            llHardwareFour.setVisibility(View.VISIBLE);
            tvCountGist.setText("计算依据：《GB50018-2002 冷弯薄壁型钢结构技术规范》P35");
            tvHardwareOne.setText("高度h：");
            tvHardwareTwo.setText("宽度b：");
            tvHardwareThree.setText("卷边高度a：");
            tvHardwareFour.setText("厚度t：");
            tvLlzl.setText("kg/m");
            requestPicture(17);
        } else if ("钢板".equals(name)) {//钢板
            // 钢板 calls neither setLayoutShow() nor setLayoutHide(). It sets the result rows
            // directly and uses INVISIBLE, so the hidden rows still take up their space.
            llSurfaceArea.setVisibility(View.INVISIBLE);
            llSectionArea.setVisibility(View.INVISIBLE);
            viewSurfaceArea.setVisibility(View.INVISIBLE);
            viewSectionArea.setVisibility(View.INVISIBLE);
            // Only theory weight stays visible for plate, since the result is per area rather than
            // per length.
            llTheoryWeight.setVisibility(View.VISIBLE);
            viewTheoryWeight.setVisibility(View.VISIBLE);
            // Plate asks for thickness only. Rows two to six are not touched here.
            tvHardwareOne.setText("厚度t：");
            // This is the only unit that differs: every other shape shows kg/m, while plate weight
            // is per square metre.
            tvLlzl.setText("kg/m2");
            // The basis is a density rather than a standard. For example, 10 mm of plate is 1 cm ×
            // 7.85 g/cm³ = 7.85 g/cm², which is 78.5 kg/m².
            tvCountGist.setText("计算依据：7.85g/cm³");
            requestPicture(21);
        }
    }

}

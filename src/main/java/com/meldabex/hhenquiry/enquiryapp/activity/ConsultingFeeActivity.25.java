package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

/**
 * Fee calculator screen with two rule sets, chosen through ziXunTypesTianJin and ziXunTypesHeNan.
 * Types that use tiered per-mille rates show the llSynthesize layout. The others show
 * llSynthesizeBJ, whose labels, units and preset rate are rewritten for each type.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {


    private Context mContext;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.tv_bdje)//标的金额
            TextView tvBdje;
    @BindView(R.id.tv_bdjejg)//标的金额单位
            TextView tvBdjejg;
    @BindView(R.id.cv_rate)//费率布局
            LinearLayout cvRate;
    @BindView(R.id.ll_synthesize) //默认布局 结果
            LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ) //报酬布局 结果
            LinearLayout llSynthesizeBJ;

    @BindView(R.id.et_money_BJ) //送审金额
            EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ) //打折系数
            EditText etDiscountBJ;
    @BindView(R.id.et_sum_BJ) //费率
            EditText etSumBJ;

    @BindView(R.id.tv_ssje_BJ)//送审金额 / 标的金额
            TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ) //送审金额单位
            TextView tvSsjedwBJ;

    @BindView(R.id.tv_ssje_BJ_sd)//打折系数 / 审定金额
            TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)//打折系数单位 / 审定金额单位
            TextView tvSsjeBJSdWy;

    @BindView(R.id.tv_feilv_Bj) //费率 / 单价
            TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ) //费率单位 / 单价单位
            TextView tvFeilvdwBJ;

    /**
     * Undiscounted tiered total in 万元 from the latest callForBidsMoneyTJ run. Each bracket branch
     * overwrites it, and the discount step reads it afterwards.
     */
    private double dMoneyTJ = 0.0;
    /**
     * Selected type index. textChangedHeNan reads it to pick the rates, so it must be set before
     * text changes are handled.
     */
    private int typePositionHN = 0;
    private int typePositionTJ = 0;


    /**
     * Switches the layout for the TianJin type and recalculates from the fields' current text.
     * Types 10 and 12 use the llSynthesizeBJ layout; every other type uses the default tiered
     * layout.
     */
    private void ziXunTypesTianJin(int type) {
        typePositionTJ = type;
        String etMone = etMoney.getText().toString().trim();
        String etDis = etDiscount.getText().toString().trim();
        String etMonBJ = etMoneyBJ.getText().toString();
        String etDiBJ = etDiscountBJ.getText().toString();
        String etRaBJ = etSumBJ.getText().toString();
        if (typePositionTJ == 12) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("11");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(etMonBJ, etDiBJ, etRaBJ);
        } else if (typePositionTJ == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // Read back after the preset so the calculation gets the 5 just written, not the text
            // captured in etRaBJ before it.
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            // Any empty field stops here, so no result is shown until all three are filled in.
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneySDJE2(etMonBJ, etDiBJSd, etDiBJEd);
        } else { //默认布局
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);

        }
        // Types 10 and 12 also reach this point, but the switch below has no case for them, so
        // nothing more is computed.
        if (TextUtils.isEmpty(etMone) || TextUtils.isEmpty(etDis)) {
            return;
        }
        // The six values are per-mille rates for the brackets 0–100, 100–500, 500–1000, 1000–5000,
        // 5000–10000 and above 10000 (万元). Types 3–5 share one set, and so do types 8–9.
        switch (typePositionTJ) {
            case 0:
                callForBidsMoneyTJ(etMone, etDis, 0.8, 0.7, 0.6, 0.5, 0.3, 0.15);
                break;
            case 1:
                callForBidsMoneyTJ(etMone, etDis, 1.7, 1.5, 1.2, 0.85, 0.7, 0.4);
                break;
            case 2:
                callForBidsMoneyTJ(etMone, etDis, 3.4, 3.2, 3.0, 2.4, 2.0, 1.6);
                break;
            case 3:
            case 4:
            case 5:
                callForBidsMoneyTJ(etMone, etDis, 3.6, 3.4, 3.1, 2.6, 2.0, 1.7);
                break;
            case 6:
                callForBidsMoneyTJ(etMone, etDis, 10, 9, 8, 7.5, 7, 6);
                break;
            case 7:
                callForBidsMoneyTJ(etMone, etDis, 3, 2.5, 2, 1.5, 1.2, 1.0);
                break;
            case 8:
            case 9:
                callForBidsMoneyTJ(etMone, etDis, 3.5, 3.1, 2.2, 1.9, 1.2, 0.9);
                break;
            case 11:
                // Type 11 goes to an overload that takes two values instead of six.
                callForBidsMoneyTJ(etMone, etDis, 40, 20);
                break;

            default:
                break;
        }
    }

    //天津调用
    private void callForBidsMoneyTJ(String tvInputMoney, String discount, double firstG, double twoG, double threeG, double fourG, double fiveG, double sixG) {
        // Progressive fee: each bracket of the amount is charged at its own per-mille rate, and
        // the parts are summed. The discount is then applied, and the breakdown lines are passed
        // to addCount, one string per bracket reached.
        if (TextUtils.isEmpty(tvInputMoney) || TextUtils.isEmpty(discount))
            return;
        Double inputMoney = Double.valueOf(tvInputMoney);
        // Upper bounds are inclusive, so exactly 100 is billed entirely at firstG. Zero and
        // negative amounts also land here.
        if (inputMoney <= 100) {
            dMoneyTJ = inputMoney * firstG / 1000;
            addCount("0---" + tvInputMoney + "：" + tvInputMoney
                    + "×" + firstG + "‰=" + StringUtils.
                    subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTJ)) + "万元");
        } else if (inputMoney <= 500 && inputMoney > 100) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = (inputMoney - 100) * twoG / 1000;
            dMoneyTJ = countOne + countTwo;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元"
                    , "100---" + tvInputMoney + "：" + (inputMoney - 100) + "×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元");
        } else if (inputMoney <= 1000 && inputMoney > 500) {
            // The lower brackets are charged at their full widths (100 and 400). For example, with
            // type 0 and 600: 100×0.8‰ = 0.08, 400×0.7‰ = 0.28 and 100×0.6‰ = 0.06, giving 0.42
            // 万元.
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = (inputMoney - 500) * threeG / 1000;
            dMoneyTJ = countOne + countTwo + countThree;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---" + tvInputMoney + "：" + (inputMoney - 500) + "×" + threeG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元");
        } else if (inputMoney <= 5000 && inputMoney > 1000) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = 500 * 1.0 * threeG / 1000;
            double countFour = (inputMoney - 1000) * fourG / 1000;
            dMoneyTJ = countOne + countTwo + countThree + countFour;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---1000：500×" + threeG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元",
                    "1000---" + tvInputMoney + "：" + (inputMoney - 1000) + "×" + fourG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFour)) + "万元");

        } else if (inputMoney <= 10000 && inputMoney > 5000) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = 500 * 1.0 * threeG / 1000;
            double countFour = 4000 * 1.0 * fourG / 1000;
            double countFive = (inputMoney - 5000) * fiveG / 1000;
            dMoneyTJ = countOne + countTwo + countThree + countFour + countFive;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---1000：500×" + threeG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元",
                    "1000---5000：4000×" + fourG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFour)) + "万元",
                    "5000---" + tvInputMoney + "：" + (inputMoney - 5000) + "×" + fiveG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFive)) + "万元");

        } else if (inputMoney > 10000) {
            double countOne = 100 * 1.0 * firstG / 1000;
            double countTwo = 400 * 1.0 * twoG / 1000;
            double countThree = 500 * 1.0 * threeG / 1000;
            double countFour = 4000 * 1.0 * fourG / 1000;
            double countFive = 5000 * 1.0 * fiveG / 1000;
            double countSix = (inputMoney - 10000) * sixG / 1000;
            dMoneyTJ = countOne + countTwo + countThree + countFour + countFive + countSix;
            addCount("0---100：100×" + firstG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countOne)) + "万元",
                    "100---500：400×" + twoG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countTwo)) + "万元",
                    "500---1000：500×" + threeG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countThree)) + "万元",
                    "1000---5000：4000×" + fourG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFour)) + "万元",
                    "5000---10000：5000×" + fiveG + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countFive)) + "万元",
                    "10000---" + tvInputMoney + "：" + (inputMoney - 10000) + "×" + sixG
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(countSix)) + "万元");
        }
        try {
            // The discount is entered as a percent: 90 means ×0.9. Continuing the example, 0.42 ×
            // 0.9 = 0.378 万元.
            double sumPalusDiscount = dMoneyTJ * (Double.valueOf(discount) / 100);
            //总费用
            etSum.setText(StringUtils.doubleFourDiscount(sumPalusDiscount));
            // Effective per-mille rate after the discount, for example 0.378 / 600 × 1000 = 0.63.
            // An amount of 0 gives a double 0/0, which is NaN rather than an exception, so the
            // catch below is not reached.
            double aa = sumPalusDiscount / Double.valueOf(tvInputMoney) * 1000;
            //费率显示
            etRate.setText(StringUtils.doubleDiscount(aa));
            //报告
            countReport(tvInputMoney, StringUtils.doubleFourDiscount(dMoneyTJ),
                    discount, StringUtils.doubleFourDiscount(sumPalusDiscount));
        } catch (Exception e) {
            // Only the discount parse and the display steps are inside this try. The amount was
            // already parsed above, outside it.
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }


    /**
     * The first two strings feed the tiered path. The last three are the llSynthesizeBJ amount,
     * the discount or approved amount, and the rate.
     */
    private void textChangedHeNan(String beforeTextStr, String onTextStr, String beforeTextSs, String onTextBdems, String counMoney) {
        if (!TextUtils.isEmpty(beforeTextSs) && !TextUtils.isEmpty(onTextBdems) && !TextUtils.isEmpty(counMoney)) {
            // Types 3–6 calculate only from the three llSynthesizeBJ values. The switch below has
            // no case for them.
            if (typePositionHN == 3 || typePositionHN == 4 || typePositionHN == 5 || typePositionHN == 6) {
                callForBidsMoneyHN(beforeTextSs, onTextBdems, counMoney);
            }
        }
        // Both tiered inputs must be non-empty before any rate set is applied.
        if (TextUtils.isEmpty(beforeTextStr) || TextUtils.isEmpty(onTextStr))
            return;
        switch (typePositionHN) {
            case 0:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 2.5, 1.5, 1, 0.8, 0.5, 0.3);
                break;
            case 1:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 3, 2.5, 2, 1.5, 1, 0.8);
                break;
            case 2:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 4, 3, 2.5, 2, 1.5, 1);
                break;
            case 7:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 4.5, 4, 3, 2.8, 2.5, 2);
                break;
            case 8:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 9.5, 6.5, 5, 4, 2.8, 2);
                break;
            case 9:
                callForBidsMoneyHN(beforeTextStr, onTextStr, 6.5, 4.8, 4, 3, 2.5, 2);
                break;
            default:
                break;

        }
    }

    /**
     * Switches the layout for the HeNan type and recalculates. Types 3–6 use llSynthesizeBJ with a
     * preset rate; all other types use the tiered default layout.
     */
    private void ziXunTypesHeNan(int type) {
        typePositionHN = type;
        String etMone = etMoney.getText().toString().trim();
        String etDis = etDiscount.getText().toString().trim();
        String etMonBJ = etMoneyBJ.getText().toString();
        String etDiBJ = etDiscountBJ.getText().toString();
        String etRaBJ = etSumBJ.getText().toString();
        if (typePositionHN == 3) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("打折系数：");//页面显示
            // Types 3 and 5 reset the discount to 100%, overwriting whatever the user had entered.
            etDiscountBJ.setText("100");//页面显示
            tvSsjeBJSdWy.setText("%");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("15");
            tvFeilvdwBJ.setText("%");
            // Read back after the presets so the call uses the 100 and 15 just written.
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else if (typePositionHN == 4) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("4.8");
            tvFeilvdwBJ.setText("%");
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else if (typePositionHN == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("打折系数：");//页面显示
            etDiscountBJ.setText("100");//页面显示
            tvSsjeBJSdWy.setText("%");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("25");
            tvFeilvdwBJ.setText("%");
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else if (typePositionHN == 6) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            String etDiBJEd = etSumBJ.getText().toString();
            String etDiBJSd = etDiscountBJ.getText().toString();
            if (TextUtils.isEmpty(etMonBJ) || TextUtils.isEmpty(etDiBJSd) || TextUtils.isEmpty(etDiBJEd)) {
                return;
            }
            callForBidsMoneyHN(etMonBJ, etDiBJSd, etDiBJEd);
        } else { //默认布局
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);

        }
        // Types 3–6 continue here after their own calculation, but the switch has no case for
        // them, so only the tiered types compute again.
        if (TextUtils.isEmpty(etMone) || TextUtils.isEmpty(etDis)) {
            return;
        }
        // These rate sets match the ones in textChangedHeNan. A change to a set must be made in
        // both places.
        switch (typePositionHN) {
            case 0:
                callForBidsMoneyHN(etMone, etDis, 2.5, 1.5, 1, 0.8, 0.5, 0.3);
                break;
            case 1:
                callForBidsMoneyHN(etMone, etDis, 3, 2.5, 2, 1.5, 1, 0.8);
                break;
            case 2:
                callForBidsMoneyHN(etMone, etDis, 4, 3, 2.5, 2, 1.5, 1);
                break;
            case 7:
                callForBidsMoneyHN(etMone, etDis, 4.5, 4, 3, 2.8, 2.5, 2);
                break;
            case 8:
                callForBidsMoneyHN(etMone, etDis, 9.5, 6.5, 5, 4, 2.8, 2);
                break;
            case 9:
                callForBidsMoneyHN(etMone, etDis, 6.5, 4.8, 4, 3, 2.5, 2);
                break;

            default:
                break;
        }
    }
}

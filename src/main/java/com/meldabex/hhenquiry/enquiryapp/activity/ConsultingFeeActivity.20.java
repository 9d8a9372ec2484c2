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
 * @Description: 咨询费率
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.et_charge_money)
    EditText etChargeMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_judgement_money)
    EditText etJudgementMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_send_money)
    EditText etSendMoney;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.ll_addTo)
    LinearLayout llAddTo;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    private Context mContext;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;

    /**
     * The last banded totals, in 万元. They are read after the band branches, so each branch must
     * assign them before the report.
     */
    private double dMoneyGS = 0;
    private double dMoneyGD = 0;

    /**
     * Starts at 0, which selects the first rate row until a type is chosen.
     */
    private int typePositionaGS = 0;


    /**
     * Recomputes whichever fee the current type uses, from the field values passed in.
     */
    private void textChangedGanSu(String money, String discount,
                                  String moneyBJ, String discountBJ, String sumBJ, String gsFY, String gsPJJE) {
        // Types 6 and 13 are charged on the send and judgement amounts. callForBidsMoneyGSJE does
        // its own empty check, so none is needed here.
        if (typePositionaGS == 6 || typePositionaGS == 13) {
            callForBidsMoneyGSJE(gsFY, gsPJJE);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 15) {
            callForBidsMoneyJS(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 17) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 18) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGS == 19) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        }
        // 判断金额和折扣都不为空才执行
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionaGS) {
                case 0:
                    callForBidsMoneyGS(money, discount, 0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2);
                    break;
                case 1:
                    callForBidsMoneyGS(money, discount, 2, 1.8, 1.5, 1.2, 0.9, 0.7, 0.5, 0.4);
                    break;
                case 2:
                    callForBidsMoneyGS(money, discount, 4, 3.8, 3.5, 3.2, 3, 2.8, 2, 1.8);
                    break;
                case 3:
                    callForBidsMoneyGS(money, discount, 5, 4.8, 4.5, 4.2, 4, 3.5, 2.5, 2.2);
                    break;
                case 4:
                    callForBidsMoneyGS(money, discount, 4, 3.5, 3.2, 3, 2.5, 2, 1.5, 1);
                    break;
                case 5:
                    callForBidsMoneyGS(money, discount, 5, 4.5, 4, 3.5, 3, 2.5, 2, 1.5);
                    break;
                case 7:
                    callForBidsMoneyGS(money, discount, 4, 3.7, 3.3, 2.6, 2.4, 2.1, 1.8, 1.6);
                    break;
                case 8:
                    callForBidsMoneyGS(money, discount, 4.8, 4.4, 4, 3.9, 3.1, 2.5, 2.2, 2);
                    break;
                case 9:
                    callForBidsMoneyGS(money, discount, 3.8, 3.5, 3.1, 2.4, 2.2, 1.9, 1.6, 1.4);
                    break;
                case 10:
                    callForBidsMoneyGS(money, discount, 4.7, 4.3, 3.9, 3.8, 3, 2.4, 2.1, 1.9);
                    break;
                case 11:
                    callForBidsMoneyGS(money, discount, 2.9, 2.5, 2.3, 2.1, 1.7, 1.6, 1.4, 1.2);
                    break;
                case 12:
                    callForBidsMoneyGS(money, discount, 3.5, 3.2, 2.9, 2.5, 2.3, 2.1, 1.7, 1.4);
                    break;

                case 14:
                    callForBidsMoneyGS(money, discount, 10, 9, 8, 6.5, 5.5, 4.5, 3.5, 3);
                    break;
                case 16:
                    callForBidsMoneyGS(money, discount, 13, 12, 10, 9, 8, 4, 2, 1);
                    break;
            }
        }
    }

    /**
     * Switches to the given fee type. It shows the panel that type needs, fills that panel's
     * labels and defaults, and then recomputes.
     */
    private void ziXunTypesGanSu(int position) {
        // Store the position first, because textChangedGanSu and the checks below both branch on
        // this field.
        this.typePositionaGS = position;

        // Only the tiered amount and discount are trimmed. The other fields are passed on exactly
        // as entered.
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        String gsFY = etSendMoney.getText().toString();
        String gsPJJE = etJudgementMoney.getText().toString();

        // Only one of the three input panels is shown for any type, so each branch sets all the
        // panels it uses.
        if (typePositionaGS == 6 || typePositionaGS == 13) {
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(gsFY) && !TextUtils.isEmpty(gsPJJE)) {
                callForBidsMoneyGSJE(gsFY, gsPJJE);
            }
        } else if (typePositionaGS == 15) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            // Writes the default unit price for this type. The call below reads it back from the
            // field, not from the sumBJ captured before the write.
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionaGS == 17) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("150");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                // The empty test uses the value read before the default was written, while the
                // call receives the newly written default.
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionaGS == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionaGS == 19) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("60");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            // Any other position goes back to the tiered panel and its subject-amount labels,
            // which the unit-price types overwrite.
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llAddTo.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        // 判断金额和折扣都不为空才执行
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionaGS) {
                case 0:
                    callForBidsMoneyGS(money, discount, 0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2);
                    break;
                case 1:
                    callForBidsMoneyGS(money, discount, 2, 1.8, 1.5, 1.2, 0.9, 0.7, 0.5, 0.4);
                    break;
                case 2:
                    callForBidsMoneyGS(money, discount, 4, 3.8, 3.5, 3.2, 3, 2.8, 2, 1.8);
                    break;
                case 3:
                    callForBidsMoneyGS(money, discount, 5, 4.8, 4.5, 4.2, 4, 3.5, 2.5, 2.2);
                    break;
                case 4:
                    callForBidsMoneyGS(money, discount, 4, 3.5, 3.2, 3, 2.5, 2, 1.5, 1);
                    break;
                case 5:
                    callForBidsMoneyGS(money, discount, 5, 4.5, 4, 3.5, 3, 2.5, 2, 1.5);
                    break;
                case 7:
                    callForBidsMoneyGS(money, discount, 4, 3.7, 3.3, 2.6, 2.4, 2.1, 1.8, 1.6);
                    break;
                case 8:
                    callForBidsMoneyGS(money, discount, 4.8, 4.4, 4, 3.9, 3.1, 2.5, 2.2, 2);
                    break;
                case 9:
                    callForBidsMoneyGS(money, discount, 3.8, 3.5, 3.1, 2.4, 2.2, 1.9, 1.6, 1.4);
                    break;
                case 10:
                    callForBidsMoneyGS(money, discount, 4.7, 4.3, 3.9, 3.8, 3, 2.4, 2.1, 1.9);
                    break;
                case 11:
                    callForBidsMoneyGS(money, discount, 2.9, 2.5, 2.3, 2.1, 1.7, 1.6, 1.4, 1.2);
                    break;
                case 12:
                    callForBidsMoneyGS(money, discount, 3.5, 3.2, 2.9, 2.5, 2.3, 2.1, 1.7, 1.4);
                    break;

                case 14:
                    callForBidsMoneyGS(money, discount, 10, 9, 8, 6.5, 5.5, 4.5, 3.5, 3);
                    break;
                case 16:
                    callForBidsMoneyGS(money, discount, 13, 12, 10, 9, 8, 4, 2, 1);
                    break;


            }
        }

    }


    // 计算输入标的额的费用
    private void callForBidsMoneyGD(String money, String discount, double rate1, double rate2, double rate3, double rate4, double rate5, double rate6) {
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double moneys = Double.valueOf(money);
            // The amount is split into cumulative bands of 0–100, 100–500, 500–1000, 1000–5000,
            // 5000–10000 and above 10000. Each band is charged at its own per-mille rate, and the
            // parts are summed. For example, 600 with rates 4, 3.5 and 3 gives 100×4‰=0.4,
            // 400×3.5‰=1.4 and 100×3‰=0.3, a total of 2.1. A zero or negative amount falls into
            // the first branch.
            if (moneys <= 100) {
                double p = moneys * rate1 / 1000;
                dMoneyGD = p;
                addCount("0---" + money + "：" + money + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p)) + "万元");
            } else if (moneys <= 500 && moneys > 100) {
                double p1 = 100 * rate1 / 1000;
                double p2 = (moneys - 100) * rate2 / 1000;
                dMoneyGD = p1 + p2;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---" + money + "：" + (moneys - 100) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 100) * rate2 / 1000)) + "万元");
            } else if (moneys <= 1000 && moneys > 500) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = (moneys - 500) * rate3 / 1000;
                dMoneyGD = p1 + p2 + p3;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---" + money + "：" + (moneys - 500) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 500) * rate3 / 1000)) + "万元");
            } else if (moneys <= 5000 && moneys > 1000) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = 500 * rate3 / 1000;
                double p4 = (moneys - 1000) * rate4 / 1000;
                dMoneyGD = p1 + p2 + p3 + p4;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---1000：500×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元",
                        "1000---" + money + "：" + (moneys - 1000) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 1000) * rate4 / 1000)) + "万元");
            } else if (moneys <= 10000 && moneys > 5000) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = 500 * rate3 / 1000;
                double p4 = 4000 * rate4 / 1000;
                double p5 = (moneys - 5000) * rate5 / 1000;
                dMoneyGD = p1 + p2 + p3 + p4 + p5;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---1000：500×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元",
                        "1000---5000：4000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p4)) + "万元",
                        "5000---" + money + "：" + (moneys - 5000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 5000) * rate5 / 1000)) + "万元");
            } else if (moneys > 10000) {
                double p1 = 100 * rate1 / 1000;
                double p2 = 400 * rate2 / 1000;
                double p3 = 500 * rate3 / 1000;
                double p4 = 4000 * rate4 / 1000;
                double p5 = 5000 * rate5 / 1000;
                double p6 = (moneys - 10000) * rate6 / 1000;
                dMoneyGD = p1 + p2 + p3 + p4 + p5 + p6;
                addCount("0---100：100×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p1)) + "万元",
                        "100---500：400×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元",
                        "500---1000：500×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元",
                        "1000---5000：4000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p4)) + "万元",
                        "5000---10000：5000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p5)) + "万元",
                        "10000---" + money + "：" + (moneys - 10000) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneys - 10000) * rate6 / 1000)) + "万元");
            }
            // Failures in the discount, rate or report step show a toast instead of leaving the
            // fields half updated.
            try {
                // The discount field is a percentage, so 80 charges 80% of the banded fee.
                double sMoney = dMoneyGD * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sMoney));
                // This is the effective rate in per mille after the discount. For example, 2.1
                // charged on 600 gives 3.5‰. A money value of 0 divides as a double, so it yields
                // Infinity or NaN rather than throwing.
                double lv = (sMoney / Double.valueOf(money)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(lv));
                countReport(money, StringUtils.doubleFourDiscount(dMoneyGD), discount, StringUtils.doubleFourDiscount(sMoney));
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    // 按送达金额减去判决金额的差额分段计算费用
    private void callForBidsMoneyGSJE(String sendMoney, String judgementMoney) {
        if (!TextUtils.isEmpty(sendMoney) && !TextUtils.isEmpty(judgementMoney)) {
            // The fee is based on the send amount minus the judgement amount. A difference of zero
            // or less lands in the first band.
            double diff = Double.valueOf(sendMoney) - Double.valueOf(judgementMoney);
            if (diff <= 500) {
                dMoneyGS = diff * 70 / 1000;
                addCount("0---" + sendMoney + "：" + sendMoney + "×70‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGS)) + "万元");
            } else if (diff <= 5000 && diff > 500) {
                double over = diff - 500;
                double p2 = 60 * over / 1000;
                // 35 is the full first band, 500×70‰, so the bands join with no gap.
                dMoneyGS = p2 + 35;
                addCount("0---500：500×70‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(35.0)) + "万元",
                        "500---" + sendMoney + "：" + over + "×60‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p2)) + "万元");
            } else if (diff > 5000) {
                double over = diff - 5000;
                double p3 = 50 * over / 1000;
                // 305 is 35 for the first band plus 4500×60‰=270 for the second. For example, a
                // difference of 6000 gives 305 + 1000×50‰ = 355.
                dMoneyGS = 305 + p3;
                addCount("0---500：500×70‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(35.0)) + "万元",
                        "500---5000：4500×60‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(270.0)) + "万元",
                        "5000---" + sendMoney + "：" + over + "×50‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(p3)) + "万元");
            }
            // The charge field shows the fee without any discount applied.
            etChargeMoney.setText(StringUtils.doubleFourDiscount(dMoneyGS));
            // "100" reports the fee as undiscounted, so the charged amount equals the banded fee.
            countReport(sendMoney, StringUtils.doubleFourDiscount(dMoneyGS), "100", StringUtils.doubleFourDiscount(dMoneyGS));
        }
    }


}

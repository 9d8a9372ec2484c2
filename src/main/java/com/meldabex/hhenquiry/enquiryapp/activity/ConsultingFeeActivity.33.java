package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

/**
 * Fee calculator screen. Results go both to the bound EditText fields and to the string fields
 * below. Those fields persist between calculations, so what they hold depends on which branch ran
 * last.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.et_charge_money)
    EditText etChargeMoney;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.et_sum)
    EditText etSum;
    private Context mContext;
    /**
     * Last tiered total from either callForBidsMoneySH overload. It is kept between calls, so a
     * call that matches no band reuses it.
     */
    private double dMoneySH = 0.0;
    /**
     * The defaults select row 4 of the moneyGist 1 table, row 0 of the moneyGist 2 table and row 2
     * of the bid table. moneyGist starts at 0, which disables the consulting calculation until it
     * is set.
     */
    private int typePosition = 4;
    private int type262Position = 0;
    private int moneyGist = 0;
    private int callForBidsPosition = 2;
    /**
     * Formatted result strings, empty until a calculation writes them. The typePosition 8 and
     * type262Position 5 branches set bdMoney to the raw total text.
     */
    private String bdMoney = "";
    private String countMoney = "";
    private String discountMoney = "";

    /**
     * Tiered per-mille amount for the given money; the result goes to etRateBJ.
     */
    private void callForBidsMoneySH(double dMoney, double dRate100To500, double dRate500To1000,
                                     double dRate1000To3000, double dRate3000To5000, double dRate5000To10000,
                                     double dRate10000Up, double dCompositeCoefficient) {
        // Progressive bands in 万元 with inclusive upper bounds: 0–100, 100–500, 500–1000,
        // 1000–3000, 3000–5000, 5000–10000, then everything above 10000. Each rate is per mille
        // and applies only to the slice of money inside its band, so the first rate covers 0–100
        // and dCompositeCoefficient only the part above 10000. Example with rates 15, 11, 8 and
        // money 600: 100×15‰=1.5, 400×11‰=4.4, 100×8‰=0.8, total 6.7.
        if (dMoney <= 100) {
            // Zero or negative money also lands here and yields zero or a negative amount; nothing
            // clamps it.
            dMoneySH = dMoney * dRate100To500 / 1000;
            addCount("0---" + dMoney + "："
                    + dMoney + "×" + dRate100To500 + "‰="
                    + StringUtils.doubleFourDiscount(dMoneySH)
                    + "万元");
        } else if (dMoney <= 500 && dMoney > 100) {
            // Every later branch repeats the fixed band widths 100, 400, 500, 2000, 2000 and 5000,
            // in both the sums and the breakdown text. Moving one boundary means editing each
            // branch.
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = (dMoney - 100) * dRate500To1000 / 1000;
            dMoneySH = d1 + d2;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + (dMoney - 100) + "："
                            + (dMoney - 100) + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元"
            );
        } else if (dMoney <= 1000 && dMoney > 500) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = (dMoney - 500) * dRate1000To3000 / 1000;
            dMoneySH = d1 + d2 + d3;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + (dMoney - 500) + "："
                            + (dMoney - 500) + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元"
            );
        } else if (dMoney <= 3000 && dMoney > 1000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = (dMoney - 1000) * dRate3000To5000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + (dMoney - 1000) + "："
                            + (dMoney - 1000) + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元"
            );
        } else if (dMoney <= 5000 && dMoney > 3000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = 2000 * dRate3000To5000 / 1000;
            double d5 = (dMoney - 3000) * dRate5000To10000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + 3000 + "："
                            + 2000 + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    3000 + "---" + (dMoney - 3000) + "："
                            + (dMoney - 3000) + "×" + dRate5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元"
            );
        } else if (dMoney <= 10000 && dMoney > 5000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = 2000 * dRate3000To5000 / 1000;
            double d5 = 2000 * dRate5000To10000 / 1000;
            double d6 = (dMoney - 5000) * dRate10000Up / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + d6;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + 3000 + "："
                            + 2000 + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    3000 + "---" + 5000 + "："
                            + 2000 + "×" + dRate5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    5000 + "---" + (dMoney - 5000) + "："
                            + (dMoney - 5000) + "×" + dRate10000Up + "‰="
                            + StringUtils.doubleFourDiscount(d6)
                            + "万元"
            );
        } else if (dMoney > 10000) {
            double d1 = 100 * dRate100To500 / 1000;
            double d2 = 400 * dRate500To1000 / 1000;
            double d3 = 500 * dRate1000To3000 / 1000;
            double d4 = 2000 * dRate3000To5000 / 1000;
            double d5 = 2000 * dRate5000To10000 / 1000;
            double d6 = 5000 * dRate10000Up / 1000;
            double d7 = (dMoney - 10000) * dCompositeCoefficient / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + d6 + d7;
            addCount("0---" + 100 + "："
                            + 100 + "×" + dRate100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    100 + "---" + 500 + "："
                            + 400 + "×" + dRate500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    500 + "---" + 1000 + "："
                            + 500 + "×" + dRate1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    1000 + "---" + 3000 + "："
                            + 2000 + "×" + dRate3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    3000 + "---" + 5000 + "："
                            + 2000 + "×" + dRate5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    5000 + "---" + 10000 + "："
                            + 5000 + "×" + dRate10000Up + "‰="
                            + StringUtils.doubleFourDiscount(d6)
                            + "万元",
                    10000 + "---" + (dMoney - 10000) + "："
                            + (dMoney - 10000) + "×" + dCompositeCoefficient + "‰="
                            + StringUtils.doubleFourDiscount(d7)
                            + "万元"
            );
        }
        // Runs even when no band matched. A NaN amount fails every comparison, so the previous
        // dMoneySH is shown again and no breakdown is added.
        try {
            etRateBJ.setText(StringUtils.doubleFourDiscount(dMoneySH));
            countMoney = StringUtils.doubleFourDiscount(dMoneySH);
            // countMoney and discountMoney both get the undiscounted total; this overload applies
            // no discount.
            discountMoney = StringUtils.doubleFourDiscount(dMoneySH);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tiered per-mille amount for the given total, then applies the discount percentage
     * and shows the sum and the resulting rate.
     */
    private void callForBidsMoneySH(String totalController, String bdDiscount, double dMoney100To500,
                                     double dMoney500To1000, double dMoney1000To3000, double dMoney3000To5000,
                                     double dMoney5000To10000, double dMoney10000Up, double dScaleOfCompensation) {
        // This parse sits outside the try below. An empty or non-numeric total throws
        // NumberFormatException and a null total throws NullPointerException out of this method,
        // with no error toast, so callers must pass a parsable number.
        Double dMoney = Double.valueOf(totalController);
        // Same bands, widths and per-mille rule as the double overload, with dScaleOfCompensation
        // for the part above 10000. The Double is unboxed for each comparison.
        if (dMoney <= 100) {
            dMoneySH = dMoney * dMoney100To500 / 1000;
            addCount("0---" + dMoney + "："
                    + dMoney + "×" + dMoney100To500 + "‰="
                    + StringUtils.doubleFourDiscount(dMoney * dMoney100To500 / 1000)
                    + "万元");
        } else if (dMoney <= 500 && dMoney > 100) {
            double d1 = 100 * dMoney100To500 / 1000;
            dMoneySH = (dMoney - 100) * dMoney500To1000 / 1000 + d1;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---" + dMoney + "："
                            + (dMoney - 100) + "×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 100) * dMoney500To1000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 1000 && dMoney > 500) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            dMoneySH = d1 + d2 + (dMoney - 500) * dMoney1000To3000 / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---" + dMoney + "："
                            + (dMoney - 500) + "×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 500) * dMoney1000To3000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 3000 && dMoney > 1000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            dMoneySH = d1 + d2 + d3 + (dMoney - 1000) * dMoney3000To5000 / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---" + dMoney + "："
                            + (dMoney - 1000) + "×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 1000) * dMoney3000To5000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 5000 && dMoney > 3000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            double d4 = 2000 * dMoney3000To5000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + (dMoney - 3000) * dMoney5000To10000 / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---3000："
                            + "2000×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    "3000---" + dMoney + "："
                            + (dMoney - 3000) + "×" + dMoney5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 3000) * dMoney5000To10000 / 1000)
                            + "万元"
            );
        } else if (dMoney <= 10000 && dMoney > 5000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            double d4 = 2000 * dMoney3000To5000 / 1000;
            double d5 = 2000 * dMoney5000To10000 / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + (dMoney - 5000) * dMoney10000Up / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---3000："
                            + "2000×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    "3000---5000："
                            + "2000×" + dMoney5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    "5000---" + dMoney + "："
                            + (dMoney - 5000) + "×" + dMoney10000Up + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 5000) * dMoney10000Up / 1000)
                            + "万元"
            );
        } else if (dMoney > 10000) {
            double d1 = 100 * dMoney100To500 / 1000;
            double d2 = 400 * dMoney500To1000 / 1000;
            double d3 = 500 * dMoney1000To3000 / 1000;
            double d4 = 2000 * dMoney3000To5000 / 1000;
            double d5 = 2000 * dMoney5000To10000 / 1000;
            double d6 = 5000 * dMoney10000Up / 1000;
            dMoneySH = d1 + d2 + d3 + d4 + d5 + d6 + (dMoney - 10000) * dScaleOfCompensation / 1000;
            addCount("0---100："
                            + "100×" + dMoney100To500 + "‰="
                            + StringUtils.doubleFourDiscount(d1)
                            + "万元",
                    "100---500："
                            + "400×" + dMoney500To1000 + "‰="
                            + StringUtils.doubleFourDiscount(d2)
                            + "万元",
                    "500---1000："
                            + "500×" + dMoney1000To3000 + "‰="
                            + StringUtils.doubleFourDiscount(d3)
                            + "万元",
                    "1000---3000："
                            + "2000×" + dMoney3000To5000 + "‰="
                            + StringUtils.doubleFourDiscount(d4)
                            + "万元",
                    "3000---5000："
                            + "2000×" + dMoney5000To10000 + "‰="
                            + StringUtils.doubleFourDiscount(d5)
                            + "万元",
                    "5000---10000："
                            + "5000×" + dMoney10000Up + "‰="
                            + StringUtils.doubleFourDiscount(d6)
                            + "万元",
                    "10000---" + dMoney + "："
                            + (dMoney - 10000) + "×" + dScaleOfCompensation + "‰="
                            + StringUtils.doubleFourDiscount((dMoney - 10000) * dScaleOfCompensation / 1000)
                            + "万元"
            );
        }

        try {
            // bdDiscount is a percentage here: 80 means 80%, so a tiered total of 6.7 becomes
            // 5.36. A non-numeric discount throws, and the catch below shows the toast while
            // etSum, etRate and the report keep their previous contents.
            double count = dMoneySH * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(count));
            // Effective per-mille rate of the discounted fee against the total, e.g. 5.36 / 600 ×
            // 1000 ≈ 8.93. A total of 0 gives 0 / 0 in double arithmetic, which is NaN rather than
            // an exception, so no toast appears.
            double d1 = count / Double.valueOf(totalController) * 1000;
            etRate.setText(StringUtils.doubleDiscount(d1));
            // The report gets the count formatted with doubleDiscount, not the doubleFourDiscount
            // used for etSum just above.
            countReport(totalController, StringUtils.doubleFourDiscount(dMoneySH), bdDiscount, StringUtils.doubleDiscount(count));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /**
     * 浙江省收费
     */
    private void textChangedZhejiang(String chargeType, String totalController, String bdDiscount,
                                     String MaxInputPrice, String MinInputPrice) {
        // Only the two charge type strings below are handled; any other value changes nothing.
        // moneyGist picks the table: 1 uses typePosition, 2 uses type262Position, and any other
        // value, including the default 0, does nothing.
        if ("造价咨询".equals(chargeType)) {
            if (moneyGist == 1) {
                // Position 8 needs only total and bdDiscount, not the max/min prices, and returns
                // before the table below. bdDiscount is an amount in this branch, not the
                // percentage the tiered overload expects.
                if (typePosition == 8) {
                    if (TextUtils.isEmpty(totalController)
                            || TextUtils.isEmpty(bdDiscount)
                    ){
                        return;
                    }
                    // (total × 95% - bdDiscount) × 5%
                    try {
                        // Example: total 1000 and bdDiscount 800 give (950 − 800) × 0.05 = 7.5. A
                        // bdDiscount above 95% of the total gives a negative result that is not
                        // clamped.
                        double d = ((Double.valueOf(totalController) * 0.95) -
                                Double.valueOf(bdDiscount)) * 0.05;
                        bdMoney = totalController;
                        countMoney = StringUtils.doubleFourDiscount(d);
                        addCount("0---" + totalController + "："
                                + "(" + totalController + "×95%-" + bdDiscount + ")×5%="
                                + StringUtils.subZeroAndDot(countMoney) + "万元");
                        etChargeMoney.setText(StringUtils.doubleFourDiscount(d));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returns whether or not parsing succeeded; on a parse failure etChargeMoney
                    // and the fields keep their previous values.
                    return;
                }
                // Every tabled position needs both max and min prices; if either is empty the
                // calculation is skipped silently. Position 8, handled above, and values outside
                // 0–10 fall through the switch with no effect.
                if (TextUtils.isEmpty(MaxInputPrice) ||
                        TextUtils.isEmpty(MinInputPrice)) {
                    return;
                }
                // In every row the third argument is one tenth of the fourth, and the remaining
                // rates never increase from left to right.
                switch (typePosition) {
                    case 0:
                        chageContext(MaxInputPrice,
                                MinInputPrice, 0.13,
                                1.3, 1.1, 0.9,
                                0.7, 0.6, 0.5, 0.4);
                        break;
                    case 1:
                        chageContext(MaxInputPrice, MinInputPrice, 0.17,
                                1.7, 1.5, 1.3,
                                1.1, 1.0, 0.9, 0.8);
                        break;
                    case 2:
                        chageContext(MaxInputPrice, MinInputPrice, 0.29,
                                2.9, 2.7, 2.5,
                                2.3, 2.1, 1.9, 1.7);
                        break;
                    case 3:
                        chageContext(MaxInputPrice, MinInputPrice, 0.14,
                                1.4, 1.2, 1.0,
                                0.8, 0.6, 0.5, 0.4);
                        break;
                    case 4:
                        chageContext(MaxInputPrice, MinInputPrice, 0.36,
                                3.6, 3.3, 3.0,
                                2.7, 2.4, 2.1, 1.8);
                        break;
                    case 5:
                        chageContext(MaxInputPrice, MinInputPrice, 0.30,
                                3.0, 2.5, 2.3,
                                2.1, 1.9, 1.7, 1.5);
                        break;
                    case 6:
                        chageContext(MaxInputPrice, MinInputPrice, 0.25,
                                2.5, 2.2, 1.9,
                                1.6, 1.3, 1.0, 0.7);
                        break;
                    case 7:
                        chageContext(MaxInputPrice, MinInputPrice, 0.28,
                                2.8, 2.5, 2.2,
                                1.9, 1.6, 1.3, 1.0);
                        break;
                    case 9:
                        chageContext(MaxInputPrice, MinInputPrice, 0.2,
                                2.0, 1.6, 1.2,
                                0.8, 0.5, 0.3, 0.1);
                        break;
                    case 10:
                        chageContext(MaxInputPrice, MinInputPrice, 1.20,
                                12.0, 11, 10,
                                9, 7, 6, 5);
                        break;
                }
            } else if (moneyGist == 2) {
                // Same 95%/5% formula and same inputs as typePosition 8 above.
                if (type262Position == 5) {
                    if (TextUtils.isEmpty(totalController) || TextUtils.isEmpty(bdDiscount)) {
                        return;
                    }
                    // (total × 95% - bdDiscount) × 5%
                    try {
                        double d = ((Double.valueOf(totalController) * 0.95) -
                                Double.valueOf(bdDiscount)) * 0.05;
                        // setText runs here before bdMoney and countMoney are updated, the reverse
                        // of the typePosition 8 branch. Any TextWatcher on etChargeMoney is
                        // notified synchronously and sees the old field values.
                        etChargeMoney.setText(StringUtils.doubleFourDiscount(d));
                        bdMoney = totalController;
                        countMoney = StringUtils.doubleFourDiscount(d);
                        // countMoney is printed as formatted, while the typePosition 8 branch
                        // passes it through subZeroAndDot first.
                        addCount("0---" + totalController + "："
                                + totalController + "×95%-" + bdDiscount + "×5%="
                                + countMoney + "万元");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                if (TextUtils.isEmpty(MaxInputPrice) ||
                        TextUtils.isEmpty(MinInputPrice)) {
                    return;
                }
                // Six rates per row, never increasing from left to right. Position 5, handled
                // above, and values outside 0–8 do nothing.
                switch (type262Position) {
                    case 0:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.1, 0.9, 0.75,
                                0.6, 0.45, 0.3);
                        break;
                    case 1:
                        countMoney(MaxInputPrice, MinInputPrice,
                                2.5, 2.3, 2.1,
                                1.9, 1.7, 1.5);
                        break;
                    case 2:
                        countMoney(MaxInputPrice, MinInputPrice,
                                0.8, 0.7, 0.6,
                                0.5, 0.4, 0.3);
                        break;
                    case 3:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.0, 0.9, 0.8,
                                0.7, 0.6, 0.5);
                        break;
                    case 4:
                        countMoney(MaxInputPrice, MinInputPrice,
                                2.5, 2.2, 1.9,
                                1.6, 1.3, 1.0);
                        break;
                    case 6:
                        countMoney(MaxInputPrice, MinInputPrice,
                                2.7, 2.5, 2.3,
                                2.1, 1.9, 1.7);
                        break;
                    case 7:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.6, 1.3, 0.8,
                                0.5, 0.3, 0.1);
                        break;
                    case 8:
                        countMoney(MaxInputPrice, MinInputPrice,
                                1.0, 0.6, 0.3,
                                0.2, 0.16, 0.12);
                        break;
                }
            }
        } else if ("招标代理".equals(chargeType)) {
            // Only the max and min prices are required here; total and bdDiscount are not used by
            // this branch.
            if (TextUtils.isEmpty(MaxInputPrice) ||
                    TextUtils.isEmpty(MinInputPrice)) {
                return;
            }
            // callForBidsPosition defaults to 2, so the last row is used until it is changed. As
            // in the typePosition table, the third argument is one tenth of the fourth and the
            // later rates never increase.
            switch (callForBidsPosition) {
                case 0:
                    callForBidsMoney(MaxInputPrice, MinInputPrice,
                            1.5, 15.0, 11.0,
                            8.0, 5.0, 2.5,
                            0.5, 0.1);
                    break;
                case 1:
                    callForBidsMoney(MaxInputPrice, MinInputPrice,
                            1.5, 15.0, 8.0,
                            4.5, 2.5, 1.0,
                            0.5, 0.1);
                    break;
                case 2:
                    callForBidsMoney(MaxInputPrice, MinInputPrice,
                            1.0, 10.0, 7.0,
                            5.5, 3.5, 2.0,
                            0.5, 0.1);
                    break;
            }
        }
    }

}

package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;

    private Context mContext;


    /**
     * Holds the undiscounted fee between calls. If no branch matches, such as for a "NaN" input
     * where every comparison is false, the previous value is reused below.
     */
    private double cfbMoney = 0.0;

    /**
     * Computes a tiered fee on bdMoney, where each band's rate is in per mille, then applies
     * bdDiscount as a percentage. Writes the discounted fee and its effective per-mille rate into
     * the two fields.
     */
    private void callForBidsMoney(String bdMoney, String bdDiscount, double costMoney1, double costMoney2,
                                  double costMoney5, double costMoney10, double costMoney30, double reform1,
                                  double reform10, double reform30) {
        // Each band's upper bound is inclusive, so exactly 100 is charged wholly at costMoney2 and
        // 100.01 moves into the next band. Parsing bdMoney happens outside the try below, so a
        // parse failure here is not caught by it.
        if (Double.valueOf(bdMoney) <= 100) {
            cfbMoney = Double.valueOf(bdMoney) * costMoney2 / 1000;
            // addCount gets one breakdown line per band touched, lowest band first, in the same 万元
            // units as the result.
            addCount("0---" + bdMoney + "：" + bdMoney + "×" + costMoney2 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(cfbMoney)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 500 && Double.valueOf(bdMoney) > 100) {
            // The first band's fee is taken from costMoney1 as passed, not recomputed from
            // costMoney2. The caller must supply it already worked out for the full 100.
            cfbMoney = costMoney1 + (Double.valueOf(bdMoney) - 100) * costMoney5 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 100) + "×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 100) * costMoney5 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 1000 && Double.valueOf(bdMoney) > 500) {
            // The 400 and 500 are the widths of the fully used lower bands. For example, with
            // costMoney1 = 0.15, costMoney5 = 1.1, costMoney10 = 0.8 and bdMoney = 600, the fee is
            // 0.15 + 0.44 + 0.08 = 0.67.
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + (Double.valueOf(bdMoney) - 500) * costMoney10 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 500) + "×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 500) * costMoney10 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 5000 && Double.valueOf(bdMoney) > 1000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + (Double.valueOf(bdMoney) - 1000) * costMoney30 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 1000) + "×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 1000) * costMoney30 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 10000 && Double.valueOf(bdMoney) > 5000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + (Double.valueOf(bdMoney) - 5000) * reform1 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 5000) + "×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 5000) * reform1 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 100000 && Double.valueOf(bdMoney) > 10000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + 5000 * reform1 / 1000 + (Double.valueOf(bdMoney) - 10000) * reform10 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---10000：5000×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * reform1 / 1000)) + "万元",
                    "10000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 10000) + "×" + reform10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 10000) * reform10 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) <= 1000000 && Double.valueOf(bdMoney) > 100000) {
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + 5000 * reform1 / 1000 + 90000 * reform10 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---10000：5000×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * reform1 / 1000)) + "万元",
                    "10000---100000：90000×" + reform10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(90000 * reform10 / 1000)) + "万元",
                    "100000---" + bdMoney + "：" + "90000×" + reform10 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(90000 * reform10 / 1000)) + "万元");
        } else if (Double.valueOf(bdMoney) > 1000000) {
            // Above 1000000 only the excess over 1000000 is charged at reform30, on top of the
            // fixed totals of the lower bands.
            cfbMoney = costMoney1 + 400 * costMoney5 / 1000 + 500 * costMoney10 / 1000 + 4000 * costMoney30 / 1000
                    + 5000 * reform1 / 1000 + 90000 * reform10 / 1000 + (Double.valueOf(bdMoney) - 1000000) * reform30 / 1000;
            addCount("0---100：100×" + costMoney2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(costMoney1)) + "万元",
                    "100---500：400×" + costMoney5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(400 * costMoney5 / 1000)) + "万元",
                    "500---1000：500×" + costMoney10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * costMoney10 / 1000)) + "万元",
                    "1000---5000：4000×" + costMoney30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(4000 * costMoney30 / 1000)) + "万元",
                    "5000---10000：5000×" + reform1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * reform1 / 1000)) + "万元",
                    "10000---100000：90000×" + reform10 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(90000 * reform10 / 1000)) + "万元",
                    "1000000---" + bdMoney + "：" + (Double.valueOf(bdMoney) - 1000000) + "×" + reform30 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(bdMoney) - 1000000) * reform30 / 1000)) + "万元");
        }
        // A parse failure in bdDiscount, or any error while filling the fields and the report,
        // ends in a toast instead of propagating.
        try {
            // bdDiscount is a percentage, so 90 scales the fee by 0.9.
            double v = cfbMoney * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(v));
            // This is the effective rate in per mille of bdMoney. For example, a fee of 0.6 on 600
            // gives 1. With double arithmetic, a zero bdMoney yields Infinity or NaN here instead
            // of throwing.
            double v1 = v / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(v1));
            // The report receives both the undiscounted and the discounted fee, each formatted
            // with doubleFourDiscount.
            countReport(bdMoney, StringUtils.doubleFourDiscount(cfbMoney), bdDiscount, StringUtils.doubleFourDiscount(v));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }
}

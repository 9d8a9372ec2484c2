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

// 咨询费计算器
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    private Context mContext;
    private double dMoneyXJ = 0;
    private double dMoneyJL = 0;
    private int typePositionNMG = 0;
    private int typePositionXJ = 0;

    /**
     * Tiered fee: each slice of the amount between 0, 100, 500, 1000, 5000 and 10000 is charged at
     * its own per-mille rate, dDefault1es through dDefault6es, and the slices are summed into
     * dMoneyJL. For example, 600 with rates 2, 1.5 and 1 gives 100×2‰ + 400×1.5‰ + 100×1‰ = 0.2 +
     * 0.6 + 0.1 = 0.9.
     */
    private void callForBidsMoneyJL(String bdMoneyEs, String bdDiscountEs, double dDefault1es, double dDefault2es
            , double dDefault3es, double dDefault4es, double dDefault5es, double dDefault6es) {

        // Both inputs are required. If either is empty, the previous fee, sum and rate stay on
        // screen unchanged.
        if (TextUtils.isEmpty(bdMoneyEs) || TextUtils.isEmpty(bdDiscountEs)) {
            return;
        }

        // This parse sits outside the try below, so a NumberFormatException from a non-numeric
        // amount is not turned into the error toast. A NaN amount matches no branch and leaves
        // dMoneyJL at its previous value.
        double dValueEs = Double.valueOf(bdMoneyEs);
        // Each upper bound is inclusive, so exactly 100 stays in the first band. Zero and negative
        // amounts also land here.
        if (dValueEs <= 100) {
            dMoneyJL = dValueEs * dDefault1es / 1000;
            // Each string passed to addCount is one breakdown line: the band range, then width ×
            // rate ‰ = fee in 万元. In the first band the entered amount is both the band end and
            // the width.
            addCount(new String[]{"0" + "---" + bdMoneyEs + "：" + bdMoneyEs + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                    (StringUtils.doubleFourDiscount(dMoneyJL)) + "万元"});
        } else if (dValueEs <= 500 && dValueEs > 100) {
            // Lower bands are charged in full at their fixed widths (100, 400, 500, 4000, 5000).
            // Only the top band depends on the amount, so these widths must match the branch
            // bounds.
            double dMonrey100es = dDefault1es * 100 / 1000;
            dMoneyJL = dMonrey100es + (dValueEs - 100) * dDefault2es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + bdMoneyEs + "：" + (dValueEs - 100) + "×" + dDefault2es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 100) * dDefault2es / 1000)) + "万元"});
        } else if (dValueEs <= 1000 && dValueEs > 500) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + (dValueEs - 500) * dDefault3es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + bdMoneyEs + "：" + (dValueEs - 500) + "×" + dDefault3es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 500) * dDefault3es / 1000)) + "万元"});
        } else if (dValueEs <= 5000 && dValueEs > 1000) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            double dMonrey500es = dDefault3es * 500 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + dMonrey500es + (dValueEs - 1000) * dDefault4es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500es)) + "万元",
                    "1000" + "---" + bdMoneyEs + "：" + (dValueEs - 1000) + "×" + dDefault4es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 1000) * dDefault4es / 1000)) + "万元"});
        } else if (dValueEs <= 10000 && dValueEs > 5000) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            double dMonrey500es = dDefault3es * 500 / 1000;
            double dMonrey4000es = dDefault4es * 4000 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + dMonrey500es + dMonrey4000es + (dValueEs - 5000) * dDefault5es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500es)) + "万元",
                    "1000" + "---" + 5000 + "：" + 4000 + "×" + dDefault4es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey4000es)) + "万元",
                    "5000" + "---" + bdMoneyEs + "：" + (dValueEs - 5000) + "×" + dDefault5es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 5000) * dDefault5es / 1000)) + "万元"});
        } else if (dValueEs > 10000) {
            double dMonrey100es = dDefault1es * 100 / 1000;
            double dMonrey400es = dDefault2es * 400 / 1000;
            double dMonrey500es = dDefault3es * 500 / 1000;
            double dMonrey4000es = dDefault4es * 4000 / 1000;
            double dMonrey5000es = dDefault5es * 5000 / 1000;
            dMoneyJL = dMonrey100es + dMonrey400es + dMonrey500es + dMonrey4000es + dMonrey5000es + (dValueEs - 10000) *
                    dDefault6es / 1000;
            addCount(new String[]{"0" + "---" + 100 + "：" + 100 + "×" + dDefault1es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey100es)) + "万元",
                    "100" + "---" + 500 + "：" + 400 + "×" + dDefault2es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400es)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500es)) + "万元",
                    "1000" + "---" + 5000 + "：" + 4000 + "×" + dDefault4es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey4000es)) + "万元",
                    "5000" + "---" + 10000 + "：" + 5000 + "×" + dDefault5es + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey5000es)) + "万元",
                    "10000" + "---" + bdMoneyEs + "：" + (dValueEs - 10000) + "×" + dDefault6es + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValueEs - 10000) * dDefault6es / 1000)) + "万元"});
        }

        try {

            // The discount is entered as a percentage. With the example above, 0.9 × 80 / 100 =
            // 0.72.
            double sum = dMoneyJL * (Double.valueOf(bdDiscountEs) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));

            // This gives the effective rate in per mille of the amount: 0.72 / 600 × 1000 = 1.2. A
            // zero amount gives a zero sum, and 0/0 in double arithmetic yields NaN rather than
            // throwing.
            double dRateEs = sum / Double.valueOf(bdMoneyEs) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRateEs));

            countReport(bdMoneyEs, StringUtils.doubleFourDiscount(dMoneyJL), bdDiscountEs, StringUtils.doubleFourDiscount(sum));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /**
     * Numeric variant. dDe1 is the amount and dDe2 to dDe6 are the rates for the bands 0–1000,
     * 1000–2000, 2000–5000, 5000–10000 and above 10000. For example, 1500 with rates 2 and 1.5
     * gives 1000×2‰ + 500×1.5‰ = 2 + 0.75 = 2.75.
     */
    private void callForBidsMoneyJL(double dDe1, double dDe2, double dDe3, double dDe4, double dDe5, double dDe6) {

        if (dDe1 <= 1000) {
            dMoneyJL = dDe1 * dDe2 / 1000;
        } else if (dDe1 <= 2000 && dDe1 > 1000) {
            dMoneyJL = 1000 * dDe2 / 1000 + (dDe1 - 1000) * dDe3 / 1000;
        } else if (dDe1 <= 5000 && dDe1 > 2000) {
            dMoneyJL = 1000 * dDe2 / 1000 + 1000 * dDe3 / 1000 + (dDe1 - 2000) * dDe4 / 1000;
        } else if (dDe1 <= 10000 && dDe1 > 5000) {
            dMoneyJL = 1000 * dDe2 / 1000 + 1000 * dDe3 / 1000 + 3000 * dDe4 / 1000 + (dDe1 - 5000) * dDe5 / 1000;
        } else if (dDe1 > 10000) {
            dMoneyJL = 1000 * dDe2 / 1000 + 1000 * dDe3 / 1000 + 3000 * dDe4 / 1000 + 5000 * dDe5 / 1000 + (dDe1 - 10000) * dDe6 / 1000;
        }
        try {
            // This writes the total fee itself into etRate, not a per-mille rate. No discount is
            // applied and etSum is left untouched.
            etRate.setText(StringUtils.doubleDiscount(dMoneyJL));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /**
     * Recalculates with the rate table of the selected XJ type.
     */
    private void textChangedXJ(String bdMoneyXJ, String bdDiscountXJ) {
        if (TextUtils.isEmpty(bdMoneyXJ) || TextUtils.isEmpty(bdDiscountXJ)) {
            return;
        }

        // Positions outside 0–3 match no case, so nothing is recalculated.
        switch (typePositionXJ) {
            case 0:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 2, 1.5, 1, 0.8, 0.6, 0.4);
                break;
            case 1:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 4.5, 4, 3.5, 2.5, 1.5, 1);
                break;
            case 2:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 6, 5, 4.5, 4, 3.5, 3);
                break;
            case 3:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 8, 7.5, 7, 6, 5, 4);
                break;
        }

    }

    private void ziXunTypesXJ(int position) {
        // The position is stored before the empty check. That way a selection made while the
        // fields are blank still applies to later text changes.
        typePositionXJ = position;
        String bdMoneyXJ = etMoney.getText().toString().trim();
        String bdDiscountXJ = etDiscount.getText().toString().trim();
        if (TextUtils.isEmpty(bdMoneyXJ) || TextUtils.isEmpty(bdDiscountXJ)) {
            return;
        }

        // These rate tables duplicate those in textChangedXJ. A change to one set must be made in
        // both, or typing and reselecting will give different fees.
        switch (typePositionXJ) {
            case 0:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 2, 1.5, 1, 0.8, 0.6, 0.4);

                break;
            case 1:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 4.5, 4, 3.5, 2.5, 1.5, 1);
                break;
            case 2:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 6, 5, 4.5, 4, 3.5, 3);
                break;
            case 3:
                chageContextXJ(bdMoneyXJ, bdDiscountXJ, 8, 7.5, 7, 6, 5, 4);
                break;
            default:
                break;
        }

    }

    /**
     * XJ tiers use the bands 0–200, 200–500, 500–1000, 1000–3000, 3000–5000 and above 5000. For
     * example, 800 with rates 2, 1.5 and 1 gives 200×2‰ + 300×1.5‰ + 300×1‰ = 0.4 + 0.45 + 0.3 =
     * 1.15.
     */
    private void chageContextXJ(String bdMoneyXJ, String bdDiscountXJ, double dDefault1, double dDefault2, double dDefault3
            , double dDefault4, double dDefault5, double dDefault6) {
        if (TextUtils.isEmpty(bdMoneyXJ) || TextUtils.isEmpty(bdDiscountXJ)) {
            return;
        }

        double dValue = Double.valueOf(bdMoneyXJ);
        // Upper bounds are inclusive, so exactly 200 is charged wholly at dDefault1.
        if (dValue <= 200) {
            dMoneyXJ = dValue * dDefault1 / 1000;
            addCount(new String[]{"0" + "---" + bdMoneyXJ + "：" + bdMoneyXJ + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                    (StringUtils.doubleFourDiscount(dMoneyXJ)) + "万元"});

        } else if (dValue <= 500 && dValue > 200) {
            double dMonrey200 = dDefault1 * 200 / 1000;
            dMoneyXJ = dMonrey200 + (dValue - 200) * dDefault2 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + bdMoneyXJ + "：" + (dValue - 200) + "×" + dDefault2 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 200) * dDefault2 / 1000)) + "万元"});

        } else if (dValue <= 1000 && dValue > 500) {
            double dMonrey200 = dDefault1 * 200 / 1000;
            // Despite its name, dMonrey400 holds the 300-wide 200–500 band.
            double dMonrey400 = dDefault2 * 300 / 1000;
            dMoneyXJ = dMonrey200 + dMonrey400 + (dValue - 500) * dDefault3 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400)) + "万元",
                    "500" + "---" + bdMoneyXJ + "：" + (dValue - 500) + "×" + dDefault3 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 500) * dDefault3 / 1000)) + "万元"});
        } else if (dValue <= 3000 && dValue > 1000) {
            // Here dMonrey2000 holds the first 200-wide band, not the 1000–3000 band it is named
            // after in the next branch.
            double dMonrey2000 = dDefault1 * 200 / 1000;
            double dMonrey400 = dDefault2 * 300 / 1000;
            double dMonrey500 = dDefault3 * 500 / 1000;
            dMoneyXJ = dMonrey2000 + dMonrey400 + dMonrey500 + (dValue - 1000) * dDefault4 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey2000)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500)) + "万元",
                    "1000" + "---" + bdMoneyXJ + "：" + (dValue - 1000) + "×" + dDefault4 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 1000) * dDefault4 / 1000)) + "万元"});
        } else if (dValue <= 5000 && dValue > 3000) {
            double dMonrey200 = dDefault1 * 200 / 1000;
            double dMonrey400 = dDefault2 * 300 / 1000;
            double dMonrey500 = dDefault3 * 500 / 1000;
            double dMonrey2000 = dDefault4 * 2000 / 1000;
            dMoneyXJ = dMonrey200 + dMonrey400 + dMonrey500 + dMonrey2000 + (dValue - 3000) * dDefault5 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey400)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500)) + "万元",
                    "1000" + "---" + 3000 + "：" + 2000 + "×" + dDefault4 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey2000)) + "万元",
                    "3000" + "---" + bdMoneyXJ + "：" + (dValue - 3000) + "×" + dDefault5 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 3000) * dDefault5 / 1000)) + "万元"});
        } else if (dValue > 5000) {
            double dMonrey200 = 200 * dDefault1 / 1000;
            double dMonrey300 = 300 * dDefault2 / 1000;
            double dMonrey500 = 500 * dDefault3 / 1000;
            double dMonrey2000 = dDefault4 * 2000 / 1000;
            // The 3000–5000 band is 2000 wide, so 2000 is the width used here.
            double dMonrey5000 = dDefault5 * 2000 / 1000;
            dMoneyXJ = dMonrey200 + dMonrey300 + dMonrey500 + dMonrey2000 + dMonrey5000 + (dValue - 5000) * dDefault6 / 1000;
            addCount(new String[]{"0" + "---" + 200 + "：" + 200 + "×" + dDefault1 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey200)) + "万元",
                    "200" + "---" + 500 + "：" + 300 + "×" + dDefault2 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey300)) + "万元",
                    "500" + "---" + 1000 + "：" + 500 + "×" + dDefault3 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey500)) + "万元",
                    "1000" + "---" + 3000 + "：" + 2000 + "×" + dDefault4 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey2000)) + "万元",
                    "3000" + "---" + 5000 + "：" + 2000 + "×" + dDefault5 + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(dMonrey5000)) + "万元",
                    "5000" + "---" + bdMoneyXJ + "：" + (dValue - 5000) + "×" + dDefault6 + "‰=" +
                            StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dValue - 5000) * dDefault6 / 1000)) + "万元"});
        }


        try {
            // With the 1.15 fee above and an 80 percent discount, the sum is 0.92. The effective
            // rate is 0.92 / 800 × 1000 = 1.15‰.
            double sum = dMoneyXJ * (Double.valueOf(bdDiscountXJ) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));

            double dRateEs = sum / Double.valueOf(bdMoneyXJ) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRateEs));

            countReport(bdMoneyXJ, StringUtils.doubleFourDiscount(dMoneyXJ), bdDiscountXJ, StringUtils.doubleFourDiscount(sum));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }

    }

    private void textChangedNMG(String bdMoneyNMG, String bdDiscountNMG, String bdMoneySDJE, String bdDiscountSDJE, String bdRateSDJE) {

        // Type 16 uses its own SDJE calculation. It runs before the NMG empty check, so it fires
        // even when the NMG amount or discount is blank. Only the SDJE amount has to be non-empty.
        if (!TextUtils.isEmpty(bdMoneySDJE) && typePositionNMG == 16) {
            callForBidsMoneySDJE(bdMoneySDJE, bdDiscountSDJE, bdRateSDJE);
        }

        // For every other type, both NMG inputs are required; otherwise no recalculation happens.
        if (TextUtils.isEmpty(bdMoneyNMG) || TextUtils.isEmpty(bdDiscountNMG)) {
            return;
        }


        // Types 0, 1, 6, 7 and 8 share one rate table, and 3 and 13 share another. Type 16 has no
        // case, so for it only the SDJE path above runs.
        switch (typePositionNMG) {
            case 0:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 1:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 2:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2, 1.6, 1.4, 1.2, 1, 0.8);
                break;
            case 3:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 3.5, 3.2, 3, 2.5, 2, 1.5);
                break;
            case 4:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2.6, 2.4, 2.2, 2, 1.8, 1.5);
                break;
            case 5:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2.1, 1.9, 1.8, 1.6, 1.4, 1.2);
                break;
            case 6:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 7:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 8:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                break;
            case 9:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 7.2, 6.4, 5.6, 4.8, 4.2, 3.4);
                break;
            case 10:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 0.9, 0.8, 0.7, 0.6, 0.5, 0.3);
                break;
            case 11:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 1.5, 1.3, 1.1, 0.9, 0.7, 0.5);
                break;
            case 12:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 1.3, 1.2, 1.1, 1, 0.9, 0.6);
                break;
            case 13:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 3.5, 3.2, 3, 2.5, 2, 1.5);
                break;
            case 14:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 2, 1.8, 1.6, 1.5, 1.3, 1.2);
                break;
            case 15:
                chageContextNMG(bdMoneyNMG, bdDiscountNMG, 6, 5.5, 5, 4.5, 4, 3.5);
                break;
        }

    }

}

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
 * Computes a tiered consulting fee from the amount and discount entered. The discounted fee goes
 * to etSum and the effective per-mille rate goes to etRate.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;

    /**
     * Used only as the toast context when a calculation fails.
     */
    private Context mContext;

    // 收费标准的金额
    private double dMoneyHUN = 0.0;

    /**
     * Selects the rate set that textChangedSC applies. Positions 9 and 15 to 22 take the
     * total-price path, and the rest pick one of the six-rate sets.
     */
    private int typePositionSC = 0;

    /**
     * Five-tier version of the fee. Tiers end at 5000, 10000, 50000 and 100000 (万元), each upper
     * bound inclusive, and each dMoneyN is a per-mille rate for its tier. Every tier below the
     * amount is charged in full, and only the part above the last bound uses the next tier's rate.
     * For example, 8000 with rates 2 and 1.5 gives 5000×2‰ = 10 plus 3000×1.5‰ = 4.5, so 14.5.
     */
    private void callForBidsMoneyHUN(String string, String discount, double dMoney1, double dMoney2, double dMoney3, double dMoney4, double dMoney5) {
        // Nothing is computed or cleared when either input is null or empty, so the fields keep
        // their last values.
        if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(discount)) {
            // This parse runs before the try below, so the catch does not cover the amount string.
            Double dMoney = Double.valueOf(string);
            // 当金额不大于5000时
            if (dMoney <= 5000) {
                // Zero and negative amounts also land in this branch.
                dMoneyHUN = dMoney * dMoney1 / 1000;
                addCount("0---" + string + "：" + string + "×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHUN)) + "万元");
                // 当金额大于5000并且不大于10000时
            } else if (dMoney <= 10000 && dMoney > 5000) {
                // The first tier is always charged in full here, at its 5000 width.
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                dMoneyHUN = dMoneyC1 + (dMoney - 5000) * dMoney2 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---" + string + "：" + (dMoney - 5000) + "×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 5000) * dMoney2 / 1000)) + "万元");
                // 当金额大于10000并且不大于50000时
            } else if (dMoney <= 50000 && dMoney > 10000) {
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                double dMoneyC2 = (dMoney2 * 5000) / 1000;
                dMoneyHUN = dMoneyC1 + dMoneyC2 + (dMoney - 10000) * dMoney3 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---10000：5000×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC2)) + "万元", "10000---" + string + "：" + (dMoney - 10000) + "×" + dMoney3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 10000) * dMoney3 / 1000)) + "万元");
                // 当金额大于50000并且不大于100000时
            } else if (dMoney <= 100000 && dMoney > 50000) {
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                double dMoneyC2 = (dMoney2 * 5000) / 1000;
                // The third tier spans 10000 to 50000, so it is charged on 40000.
                double dMoneyC3 = (dMoney3 * 40000) / 1000;
                dMoneyHUN = dMoneyC1 + dMoneyC2 + dMoneyC3 + (dMoney - 50000) * dMoney4 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---10000：5000×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC2)) + "万元", "10000---50000：40000×" + dMoney3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC3)) + "万元", "50000---" + string + "：" + (dMoney - 50000) + "×" + dMoney4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 50000) * dMoney4 / 1000)) + "万元");
            } else if (dMoney > 100000) {
                double dMoneyC1 = (dMoney1 * 5000) / 1000;
                double dMoneyC2 = (dMoney2 * 5000) / 1000;
                double dMoneyC3 = (dMoney3 * 40000) / 1000;
                // The fourth tier spans 50000 to 100000, a width of 50000.
                double dMoneyC4 = (dMoney4 * 50000) / 1000;
                dMoneyHUN = dMoneyC1 + dMoneyC2 + dMoneyC3 + dMoneyC4 + (dMoney - 100000) * dMoney5 / 1000;
                addCount("0---5000：5000×" + dMoney1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC1)) + "万元", "5000---10000：5000×" + dMoney2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC2)) + "万元", "10000---50000：40000×" + dMoney3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC3)) + "万元", "50000---100000：50000×" + dMoney4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyC4)) + "万元", "100000---" + string + "：" + (dMoney - 100000) + "×" + dMoney5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dMoney - 100000) * dMoney5 / 1000)) + "万元");
            }
            try {
                // discount is a percentage, so 85 keeps 85% of the tiered fee.
                double num = Double.valueOf(discount) / 100;
                double result = dMoneyHUN * num;
                etSum.setText(StringUtils.doubleFourDiscount(result));
                // Effective rate in per mille of the amount. For example, a fee of 14.5 on 8000 at
                // a discount of 100 gives about 1.81. An amount of 0 gives 0/0, which is NaN for
                // doubles rather than an exception.
                double rate = result / (Double.valueOf(string)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // Passes the amount as typed, alongside the formatted base fee and discounted fee.
                countReport(string, StringUtils.doubleFourDiscount(dMoneyHUN), discount, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                // Reached mainly when the discount string is not a number.
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * 按六个金额阶梯（万元）分段计算费用，各阶梯费率为千分比
     *
     * @param c      金额（万元）
     * @param a      折扣百分比
     * @param value  第一阶梯费率 c为0-500万
     * @param value2 第二阶梯费率 c为500-2000万
     * @param value3 第三阶梯费率 c为2000-5000万
     * @param value4 第四阶梯费率 c为5000-10000万
     * @param value5 第五阶梯费率 c为10000-50000万
     * @param value6 第六阶梯费率 c大于50000万
     */
    private void callForBidsMoneyHUN(String c, String a, double value, double value2, double value3, double value4, double value5, double value6) {
        if (!TextUtils.isEmpty(c) && !TextUtils.isEmpty(a)) {
            Double d = Double.valueOf(c);
            if (d <= 500) {
                dMoneyHUN = (d * value) / 1000;
                addCount("0---" + c + "：" + c + "×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHUN)) + "万元");
            } else if (d <= 2000 && d > 500) {
                double shijie1 = 500 * value / 1000;
                // For 1000 with value 1 and value2 0.8: 500×1‰ = 0.5 plus 500×0.8‰ = 0.4, giving
                // 0.9.
                dMoneyHUN = shijie1 + (d - 500) * value2 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---" + c + "：" + (d - 500) + "×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 500) * value2 / 1000)) + "万元");
            } else if (d <= 5000 && d > 2000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                dMoneyHUN = shijie1 + shijie2 + (d - 2000) * value3 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---" + c + "：" + (d - 2000) + "×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 2000) * value3 / 1000)) + "万元");
            } else if (d <= 10000 && d > 5000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                double shijie3 = (5000 - 2000) * value3 / 1000;
                dMoneyHUN = shijie1 + shijie2 + shijie3 + (d - 5000) * value4 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---5000：3000×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie3)) + "万元", "5000---" + c + "：" + (d - 5000) + "×" + value4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 5000) * value4 / 1000)) + "万元");
            } else if (d <= 50000 && d > 10000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                double shijie3 = (5000 - 2000) * value3 / 1000;
                double shijie4 = (10000 - 5000) * value4 / 1000;
                dMoneyHUN = shijie1 + shijie2 + shijie3 + shijie4 + (d - 10000) * value5 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---5000：3000×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie3)) + "万元", "5000---10000：5000×" + value4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie4)) + "万元", "10000---" + c + "：" + (d - 10000) + "×" + value5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 10000) * value5 / 1000)) + "万元");
            } else if (d > 50000) {
                double shijie1 = 500 * value / 1000;
                double shijie2 = (2000 - 500) * value2 / 1000;
                double shijie3 = (5000 - 2000) * value3 / 1000;
                double shijie4 = (10000 - 5000) * value4 / 1000;
                // The fifth tier spans 10000 to 50000, a width of 40000, matching the 40000 in the
                // label below.
                double shijie5 = (50000 - 10000) * value5 / 1000;
                dMoneyHUN = shijie1 + shijie2 + shijie3 + shijie4 + shijie5 + (d - 50000) * value6 / 1000;
                addCount("0---500：500×" + value + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie1)) + "万元", "500---2000：1500×" + value2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie2)) + "万元", "2000---5000：3000×" + value3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie3)) + "万元", "5000---10000：5000×" + value4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie4)) + "万元", "10000---50000：40000×" + value5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(shijie5)) + "万元", "50000---" + c + "：" + (d - 50000) + "×" + value6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((d - 50000) * value6 / 1000)) + "万元");
            }
            try {
                double num = Double.valueOf(a) / 100;
                double result = dMoneyHUN * num;
                etSum.setText(StringUtils.doubleFourDiscount(result));
                // Same per-mille rate as the five-tier version. A c of 0 gives NaN here too.
                double rate = result / (Double.valueOf(c)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(c, StringUtils.doubleFourDiscount(dMoneyHUN), a, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    // 按所选类型分派到对应的计算方法及费率
    private void textChangedSC(String strPrice, String strDiscount, String strTotlePrice, String strDiscount2, String strOrgName2) {
        // This block is checked independently of the price switch below, so both can run in one
        // call. The switch has no case for 9 or 15 to 22, though, so for those positions only this
        // block computes.
        if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 9) {
            callForBidsMoneyJS(strTotlePrice, strDiscount2, strOrgName2);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 15) {
            // Positions 15 to 22 all make the same call with 10.
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 16) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 17) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 18) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 19) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 20) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 21) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        } else if (!TextUtils.isEmpty(strTotlePrice) && typePositionSC == 22) {
            callForBidsMoneyFJ(strTotlePrice, strDiscount2, strOrgName2, 10);
        }
        // Equivalent to the TextUtils.isEmpty checks used elsewhere.
        if (strPrice != null && !"".equals(strPrice) && strDiscount != null && !"".equals(strDiscount)) {
            // Each case passes six per-mille rates, one per tier, in tier order. In every set
            // shown, no rate is higher than the one before it.
            switch (this.typePositionSC) {
                case 0:
                    callForBidsMoneyJL(strPrice, strDiscount, 1, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyJL(strPrice, strDiscount, 2.5, 2.3, 2.0, 1.7, 1.5, 1.3);
                    break;
                case 2:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.5, 1.3, 1.2, 1.0, 0.8, 0.6);
                    break;
                case 3:
                    callForBidsMoneyJL(strPrice, strDiscount, 3.2, 3.0, 2.8, 2.6, 2.3, 2.0);
                    break;
                case 4:
                    callForBidsMoneyJL(strPrice, strDiscount, 3.5, 3.2, 3.0, 2.7, 2.5, 2.0);
                    break;
                case 5:
                    callForBidsMoneyJL(strPrice, strDiscount, 4.0, 3.8, 3.6, 3.3, 3.0, 2.7);
                    break;
                case 6:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.6, 1.4, 1.3, 1.1, 0.9, 0.7);
                    break;
                case 7:
                    callForBidsMoneyJL(strPrice, strDiscount, 3.6, 3.4, 3.2, 3.0, 2.8, 2.6);
                    break;
                case 8:
                    callForBidsMoneyJL(strPrice, strDiscount, 5.0, 4.8, 4.6, 4.4, 4.0, 3.5);
                    break;
                case 10:
                    callForBidsMoneyJL(strPrice, strDiscount, 13, 12, 11, 10, 9, 7);
                    break;
                case 11:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.4, 1.2, 1.0, 0.8, 0.6, 0.2);
                    break;
                case 12:
                    callForBidsMoneyJL(strPrice, strDiscount, 1.6, 1.4, 1.2, 1.0, 0.8, 0.3);
                    break;
                case 13:
                    callForBidsMoneyJL(strPrice, strDiscount, 7.8, 7.5, 7.2, 6.9, 6.6, 5.9);
                    break;
                case 14:
                    callForBidsMoneyJL(strPrice, strDiscount, 2.2, 1.9, 1.6, 1.3, 1.0, 0.6);
                    break;
                // Positions 9 and 15 to 22, and any other value, fall through here without
                // computing from strPrice.
                default:
                    break;
            }
        }
    }

}

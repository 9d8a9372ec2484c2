package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

/**
 * Computes a consulting fee on an amount in 万元 as cumulative tiered charges, each tier's rate in
 * per mille (‰), then applies a percentage discount and shows the total and effective rate.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {


    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;


    private Context mContext;
    /**
     * Holds the last result of chageContext and is kept between calls, so if no branch below
     * matches (for example a NaN amount) the previous value is reused.
     */
    private double dMoney = 0;//收费标准
    /**
     * Holds the last result of countMoney, kept between calls the same way as dMoney.
     */
    private double ctMoney = 0;//收费标准
    private String countMoney = "";



    /**
     * Tier scheme with bounds 100/500/1000/2000/5000/10000. Each tier charges only the part of the
     * amount inside it, e.g. 350 → money0_100 + 250×r100_500/1000. The first tier's charge in the
     * total comes from money0_100, not from r0_100.
     */
    private void chageContext(String bdMoney, String bdDiscount, double money0_100,
                              double r0_100, double r100_500, double r500_1000, double r1000_2000, double r2000_5000,
                              double r5000_10000, double r10000plus) {

        // bdMoney must parse as a number: this parse is outside the try below, so a
        // NumberFormatException reaches the caller.
        Double money = Double.valueOf(bdMoney);
        // This branch also takes zero and negative amounts.
        if (money <= 100) {
            dMoney = (money * r0_100) / 1000;
            addCount("0---100：" + bdMoney + "×" + r0_100 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney)) + "万元");

        } else if (money <= 500 && money > 100) {
            //第一级
            double one = money0_100;
            //第二级
            double center = money % 100;
            // Splitting on money % 100 still sums to (money - 100)×r100_500/1000, e.g. 350: center
            // 50, 200 + 50 = 250.
            double two = (money - center - 100) * r100_500 / 1000;
            double there = (center) * r100_500 / 1000;

            dMoney = one + two + there;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：" + (money - 100) + "×" + r100_500
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 100) * r100_500 / 1000)) + "万元"
            );

        } else if (money <= 1000 && money > 500) {

            //第一级
            double one = money0_100;
            //第二级
            double two = 400 * r100_500 / 1000;

            // Below 1000 the split on money % 100 sums to (money - 500)×r500_1000/1000. At exactly
            // 1000 the other branch charges the full 500 of this tier.
            if (money < 1000) {
                //三级
                double subMoneyCenter = money % 100;
                dMoney = one + two + (money - subMoneyCenter - 400 - 100) * r500_1000 / 1000 + (subMoneyCenter) * r500_1000 / 1000;
            } else {
                //三级
                double three = 500 * r500_1000 / 1000;
                // At 1000, money % 1000 is 0, so this last term adds nothing.
                dMoney = one + two + three + money % 1000 * r500_1000 / 1000;
            }
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r100_500 * 400 / 1000)) + "万元",
                    "500---1000：" + (money - 500) + "×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 500) * r500_1000 / 1000)) + "万元"
            );
        } else if (money <= 2000 && money > 1000) {
            //第一级
            double one = money0_100;
            //第二级
            double two = r100_500 * 400 / 1000;
            //第三级
            double three = r500_1000 * 500 / 1000;
            //第四级
            double four = (money - 1000) * r1000_2000 / 1000;
            dMoney = one + two + three + four;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(two)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(three)) + "万元",
                    "1000---2000：" + (money - 1000) + "×" + r1000_2000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 1000) * r1000_2000 / 1000)) + "万元"
            );
        } else if (money <= 5000 && money > 2000) {
            //第一级
            double one = money0_100;
            //第二级
            double two = r100_500 * 400 / 1000;
            //第三级
            double three = 500 * r500_1000 / 1000;
            //第四级
            double four = r1000_2000 * 1000 / 1000;
            //第五级
            double center = money % 1000;
            // The two 1000s subtract the 2000 lower bound. With 3500: center 500, five covers 1000
            // and toup 500, giving 1500×r2000_5000/1000.
            double five = (money - center - 1000 - 1000) * r2000_5000 / 1000;
            double toup = (center) * r2000_5000 / 1000;


            dMoney = one + two + three + four + five + toup;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(two)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(three)) + "万元",
                    "1000---2000：" + 1000 + "×" + r1000_2000 + "‰=" + four + "万元",
                    "2000---5000：" + (money - 2000) + "×" + r2000_5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 2000) * r2000_5000 / 1000)) + "万元"
            );

        } else if (money <= 10000 && money > 5000) {

            if (money < 10000) {
                // Fixed charge for the full tiers below 5000: 100 + 400 + 500 + 1000 + 3000.
                double one = money0_100 + r100_500 * 400 / 1000 + r500_1000 * 500 / 1000 + r1000_2000 * 1000 / 1000 +
                        r2000_5000 * 3000 / 1000;
                double subMoneyCenter = money % 1000;
                // Together with seven this is (money - 5000)×r5000_10000/1000, e.g. 7300: 2000 +
                // 300 = 2300.
                double sixGrade = (money - subMoneyCenter - 5000) * r5000_10000 / 1000;
                double seven = (subMoneyCenter) * r5000_10000 / 1000;
                dMoney = one + sixGrade + seven;
            } else {
                double one = money0_100 + r100_500 * 400 / 1000 + r500_1000 * 500 / 1000 + r1000_2000 * 1000 / 1000 +
                        r2000_5000 * 3000 / 1000;
                // Only reached at exactly 10000, where center is 0 and six covers the whole
                // 5000-wide tier.
                double center = money % 10000;
                double six = (money - center - 5000) * r5000_10000 / 1000;
                double seven = (center) * r5000_10000 / 1000;
                dMoney = one + six + seven;
            }

            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r100_500 * 400 / 1000)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r500_1000 * 500 / 1000)) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + r1000_2000 * 1000 / 1000 + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount(r2000_5000 * 3000 / 1000) + "万元",
                    "5000---10000：" + (money - 5000) + "×" + r5000_10000 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 5000) * r5000_10000 / 1000)) + "万元"
            );

        } else if (money > 10000) {


            //第一级
            double one = money0_100;
            //第二级
            double two = 400 * r100_500 / 1000;
            //第三级
            double three = r500_1000 * 500 / 1000;
            //第四级
            double four = r1000_2000 * 1000 / 1000;
            //第五级
            double five = r2000_5000 * 3000 / 1000;
            //第六级
            double six = r5000_10000 * 5000 / 1000;

            //第七级
            double center = money % 10000;
            // With 25000: center 5000, seven covers 10000 and toup 5000, giving
            // 15000×r10000plus/1000. Amounts between 10000 and 20000 fall entirely into toup.
            double seven = (money - 10000 - center) * r10000plus / 1000;
            double toup = (center) * r10000plus / 1000;

            dMoney = one + two + three + four + five + six + seven + toup;
            addCount("0---100：100×" + r0_100 + "‰=" + r0_100 * 100 / 1000 + "万元",
                    "100---500：400×" + r100_500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(two)) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(three)) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + four + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(five)) + "万元",
                    "5000---10000：5000×" + r5000_10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(six)) + "万元",
                    "10000---" + bdMoney + "：" + (money - 10000) + "×" + r10000plus
                            + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000) * r10000plus / 1000)) + "万元"
            );
        }
        try {
            // bdDiscount is a percentage, e.g. fee 2.5 with discount 80 gives 2.0.
            double sum = dMoney * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // Effective rate in ‰ of the amount. Double division does not throw: an amount of 0
            // gives NaN here, not an exception.
            double rate = sum / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            // Reports the undiscounted fee and the discounted sum, both as four-decimal strings.
            countReport(bdMoney, StringUtils.doubleFourDiscount(dMoney), bdDiscount, StringUtils.doubleFourDiscount(sum));

        } catch (Exception e) {
            e.printStackTrace();
            // Reached when bdDiscount fails to parse or a later call throws. Fields set above keep
            // their new values.
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");

        }
    }

    /**
     * Same approach with a single first tier up to 500. Each tier is charged directly as (amount -
     * lower bound)×rate/1000, e.g. 1500 → 500×r_500 + 500×r500_1000 + 500×r1000_2000, all /1000.
     */
    private void countMoney(String bdMoney, String bdDiscount
            , double r_500, double r500_1000, double r1000_2000, double r2000_5000, double r5000_10000, double r10000plus) {
        //这里也是获取到输入的数字
        Double money = Double.valueOf(bdMoney);
        //小于等于500的时候
        if (money <= 500) {
            // Zero and negative amounts also fall in this branch.
            ctMoney = (money * r_500) / 1000;
            addCount("0---" + bdMoney + "：" + bdMoney + "×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(money * r_500 / 1000) + "万元");

        } else if (money <= 1000 && money > 500) {
            //第一级
            double one = r_500 * 500 / 1000;
            double two = (money - 500) * r500_1000 / 1000;
            ctMoney = one + two;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---" + bdMoney + "：" + (money - 500) + "×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount((money - 500) * r500_1000 / 1000) + "万元");

        } else if (money <= 2000 && money > 1000) {
            //第一级
            double one = r_500 * 500 / 1000;
            double two = r500_1000 * 500 / 1000;
            double three = (money - 1000) * r1000_2000 / 1000;
            ctMoney = one + two + three;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---" + bdMoney + "：" + (money - 1000) + "×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount((money - 1000) * r1000_2000 / 1000) + "万元"
            );

        } else if (money <= 5000 && money > 2000) {
            //第一级
            double one = r_500 * 500 / 1000;
            double two = r500_1000 * 500 / 1000;
            double three = r1000_2000 * 1000 / 1000;
            double four = (money - 2000) * r2000_5000 / 1000;
            ctMoney = one + two + three + four;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount(three) + "万元",
                    "2000---" + bdMoney + "：" + (money - 2000) + "×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount((money - 2000) * r2000_5000 / 1000) + "万元"
            );

        } else if (money <= 10000 && money > 5000) {

            //第一级
            double one = r_500 * 500 / 1000;
            double two = 500 * r500_1000 / 1000;
            double three = r1000_2000 * 1000 / 1000;
            double four = 3000 * r2000_5000 / 1000;
            double five = (money - 5000) * r5000_10000 / 1000;
            ctMoney = one + two + three + four + five;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount(three) + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount(four) + "万元",
                    "5000---" + bdMoney + "：" + (money - 5000) + "×" + r5000_10000 + "‰=" + StringUtils.doubleFourDiscount((money - 5000) * r5000_10000 / 1000) + "万元"
            );
        } else if (money > 10000) {

            //第一级
            double one = r_500 * 500 / 1000;
            double two = 500 * r500_1000 / 1000;
            double three = r1000_2000 * 1000 / 1000;
            double four = 3000 * r2000_5000 / 1000;
            double five = 5000 * r5000_10000 / 1000;
            // Fixed tiers below 10000 total 500 + 500 + 1000 + 3000 + 5000. Only the excess above
            // 10000 uses r10000plus.
            double six = (money - 10000) * r10000plus / 1000;

            ctMoney = one + two + three + four + five + six;
            addCount("0---500：500×" + r_500 + "‰=" + StringUtils.doubleFourDiscount(one) + "万元",
                    "500---1000：500×" + r500_1000 + "‰=" + StringUtils.doubleFourDiscount(two) + "万元",
                    "1000---2000：1000×" + r1000_2000 + "‰=" + StringUtils.doubleFourDiscount(three) + "万元",
                    "2000---5000：3000×" + r2000_5000 + "‰=" + StringUtils.doubleFourDiscount(four) + "万元",
                    "5000---10000：5000×" + r5000_10000 + "‰=" + StringUtils.doubleFourDiscount(five) + "万元",
                    "10000---" + bdMoney + "：" + (money - 10000) + "×" + r10000plus + "‰=" + StringUtils.doubleFourDiscount((money - 10000) * r10000plus / 1000) + "万元"
            );

        }
        //计算下消费的费用,如果输入的模式出错的话，就提示下
        try {
            double sum = ctMoney * (Double.valueOf(bdDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // An amount of 0 gives NaN here, not an exception, so the catch does not cover it.
            double rate = sum / Double.valueOf(bdMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            countReport(bdMoney, StringUtils.doubleFourDiscount(ctMoney), bdDiscount, StringUtils.doubleFourDiscount(sum));

        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");

        }
    }

}

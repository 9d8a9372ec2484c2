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
 * This activity computes consulting fees from an amount in 万元 and a discount percentage. It writes
 * the discounted fee to etSum and its effective rate in ‰ to etRate.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable{

    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;

    private Context mContext;

    // 分段累进计算出的费用（万元）
    private double dMoneyJL = 0.0;

    /**
     * This is the index for the switch in textChangedHeBei. Position 0 applies until the field is
     * reassigned.
     */
    private int typePositionHeBei = 0;

    /**
     * This is the index for textChangedCHINA and textChangedCHINATwo. Starting at 2 means the
     * third argument set is used until the field is reassigned.
     */
    private int typePositionCHINA = 2;

    // 湖南分段累进计算，各费率单位为‰
    private void countDLHuNanMoney(String bdMoney, String bdDiscount, double rate1, double rate2, double rate3, double rate4,
                           double rate5, double rate6) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)) {
            // The amount is parsed before the try below. A non-numeric amount throws
            // NumberFormatException out of this method instead of showing the error toast.
            Double money = Double.valueOf(bdMoney);
            // Upper bounds are inclusive. At exactly 500 the next branch gives the same rate1 ×
            // 0.5, so these two tiers meet without a step. A NaN amount matches no branch and
            // leaves dMoneyJL from the previous call.
            if (money <= 500.0) {
                dMoneyJL = rate1 * money / 1000.0;
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL))
                        + "万元");
            } else if (money <= 1000.0 && money > 500.0) {
                // For example, with rate1 = 3, rate2 = 2.5 and amount 800: 500 × 3 ‰ = 1.5, plus
                // 300 × 2.5 ‰ = 0.75, for a total of 2.25 万元.
                double part1 = rate1 * 500.0 / 1000.0;
                dMoneyJL = part1 + (money - 500.0) * rate2 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                        + "万元","500---" + bdMoney + "：" + (money - 500.0) + "×" + rate2 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount((money - 500.0) * rate2 / 1000.0))
                        + "万元");
            } else if ((money <= 5000.0) && (money > 1000.0)) {
                double part1 = rate1 * 500.0 / 1000.0;
                double part2 = rate2 * 500.0 / 1000.0;
                dMoneyJL = part1 + part2 + (money - 1000.0)
                        * rate3 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "1000---" + bdMoney + "：" + (money - 1000.0) + "×" + rate3 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 1000.0) * rate3 / 1000.0))
                                + "万元"
                );
            } else if ((money <= 10000.0) && (money > 5000.0)) {
                double part1 = rate1 * 500.0 / 1000.0;
                double part2 = rate2 * 500.0 / 1000.0;
                double part3 = 4000.0 * rate3 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + (money - 5000.0)
                        * rate4 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "5000---" + bdMoney + "：" + (money - 5000.0) + "×" + rate4 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 5000.0) * rate4 / 1000.0))
                                + "万元"
                );
            } else if ((money <= 100000.0) && (money > 10000.0)) {
                double part1 = rate1 * 500.0 / 1000.0;
                double part2 = 500.0 * rate2 / 1000.0;
                double part3 = 4000.0 * rate3 / 1000.0;
                double part4 = 5000.0 * rate4 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + part4 + (money - 10000.0)
                        * rate5 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part4))
                                + "万元",
                        "10000---" + bdMoney + "：" + (money - 10000.0) +
                                "×" + rate5 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000.0) * rate5 / 1000.0))
                                + "万元"
                );
            } else if (money > 100000.0) {
                double part1 = rate1 * 500.0 / 1000.0;
                // Unlike every other branch, part2 here is not yet divided by 1000. The total and
                // the 500---1000 label each divide it themselves, so any new use of part2 must do
                // the same.
                double part2 = rate2 * 500.0;
                double part4 = rate4 * 5000.0 / 1000.0;
                double part5 = rate5 * 10000.0 / 1000.0;
                // The 1000---5000 band has no variable of its own. This sum and the label below
                // both compute rate3 × 4000 / 1000, and the two must be changed together.
                dMoneyJL = part1 + part2 / 1000.0 + 4000.0 * rate3 / 1000.0
                        + part4 + part5 + (money - 100000.0)
                        * rate6 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "500---1000：500×" + rate2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2 /
                                        1000.0))
                                + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(rate3 * 4000.0 / 1000.0)
                                        ) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part4))
                                + "万元",
                        "10000---100000：10000×" + rate5 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part5))
                                + "万元",
                        "100000---" + bdMoney + "：" + (money - 100000.0) + "×" + rate6 +
                                "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 100000.0) * rate6 / 1000.0))
                                + "万元"
                );
            }

            try {
                // The discount is a percentage, so 80 becomes 0.8. A non-numeric discount throws
                // here and is caught, and etSum and etRate keep their previous text.
                double bdDiscountNum = Double.valueOf(bdDiscount) / 100;
                double dcz = dMoneyJL * bdDiscountNum;
                etSum.setText(StringUtils.doubleFourDiscount(dcz));
                // This is the effective rate in ‰ of the discounted fee over the amount. An amount
                // of 0 gives 0 / 0 = NaN here rather than an exception, because double division
                // never throws, so the catch does not see it.
                double rate = dcz / Double.valueOf(bdMoney) * 1000.0;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // countReport gets both totals in the same formatting, the undiscounted one first.
                countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneyJL),
                        bdDiscount, StringUtils
                                .doubleFourDiscount(dcz));
            } catch (Exception e1) {
                // By this point the band lines have already been passed to addCount, even though
                // no total is shown.
                e1.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    private void textChangedHeBei(String majorNumber, String bdMoney, String bdDiscount,
                                  String join1, String unit1, String join2) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)) {
            // A typePositionHeBei outside 0–22 matches no case, so nothing is recalculated and
            // etSum and etRate keep their text.
            switch (typePositionHeBei) {
                case 0:
                    // Positions 0 and 1 share one rate table. The five rates are the ‰ for the
                    // tiers of countHeBeiMoney, in order.
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 0.8, 0.7, 0.6, 0.5,
                            0.3);
                    break;
                case 1:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 0.8, 0.7, 0.6, 0.5,
                            0.3);
                    break;
                case 2:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 3, 2.5, 2, 1.8,
                            1.6);
                    break;
                case 3:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 2, 1.8, 1.5, 1.2,
                            1.0);
                    break;
                case 4:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 4, 3.5, 3, 2.5,
                            2);
                    break;
                case 5:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 3.2, 2.8, 2.4, 2,
                            1.6);
                    break;
                case 6:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 5, 4, 3, 2.2,
                            1.8);
                    break;
                case 7:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 2, 1.8, 1.6, 1.4,
                            1.2);
                    break;
                case 8:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 0.6, 0.5, 0.4, 0.3,
                            0.2);
                    break;
                case 9:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 8, 8, 8, 6, 4);
                    break;
                case 10:
                    // Positions 10, 13, 16 and 18–22 do not use the tiered table. They need join1,
                    // unit1 and join2 all non-empty, and otherwise do nothing in this switch.
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 11:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 5, 4.5, 4, 3.5, 3);
                    break;
                case 12:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 4.5, 4, 3.5, 3, 2.5);
                    break;
                case 13:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 14:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 2, 1.5, 1.2, 1.0, 0.8);
                    break;
                case 15:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 13, 13, 13, 10, 8);
                    break;
                case 16:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 17:
                    countHeBeiMoney(majorNumber, bdMoney, bdDiscount, 12, 10, 8, 6, 5);
                    break;
                case 18:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 19:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 20:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 21:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 22:
                    if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
                        callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
            }
        }
        // 这些标准不依赖中标金额，只要三项参数齐全即计算
        if (!TextUtils.isEmpty(join1) && !TextUtils.isEmpty(unit1) && !TextUtils.isEmpty(join2))
            switch (typePositionHeBei) {
                case 10:
                    callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 13:
                    callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 16:
                    callForBidsMoneyBJ2(join1, unit1, join2);
                    break;
                case 18:
                    callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 19:
                    callForBidsMoneyJS(join1, unit1, join2);
                    break;
                case 20:
                    callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 21:
                    callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
                case 22:
                    callForBidsMoneyFJ(join1, unit1, join2, 10);
                    break;
            }
    }

    // 河北分段累进计算，结果再乘以专业数量
    private void countHeBeiMoney(String majorNumber, String bdMoney, String bdDiscount,
                                 double money1, double money2, double money3, double money4,
                                 double money5) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)) {
            // Only bdMoney and bdDiscount are checked for emptiness. An empty majorNumber throws
            // NumberFormatException here, outside the try, and a null one throws
            // NullPointerException.
            Double dMajorNumber = Double.valueOf(majorNumber);
            Double money = Double.valueOf(bdMoney);
            // The tiers are 0–200, 200–500, 500–2000, 2000–10000 and above, and upper bounds are
            // inclusive. The fixed parts in later branches use the tier widths 200, 300, 1500 and
            // 8000, so each boundary gives the same fee from either side.
            if (money <= 200.0) {
                dMoneyJL = money1 * money / 1000.0;
                addCount("0---" + money + "：" + money + "×" + money1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL))
                        + "万元");
            } else if (money <= 500.0 && money > 200.0) {
                double part1 = money1 * 200.0 / 1000.0;
                dMoneyJL = part1 + (money - 200.0) * money2 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                        + "万元","200---" + money + "：" + (money - 200.0) + "×" + money2 + "‰=" + StringUtils
                        .subZeroAndDot(StringUtils.doubleFourDiscount((money - 200.0) * money2 / 1000.0))
                        + "万元");
            } else if ((money <= 2000.0) && (money > 500.0)) {
                double part1 = money1 * 200.0 / 1000.0;
                double part2 = money2 * 300.0 / 1000.0;
                dMoneyJL = part1 + part2 + (money - 500.0)
                        * money3 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "200---500：300×" + money2 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "500---" + bdMoney + "：" + (money - 500.0) + "×" + money3 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 500.0) * money3 / 1000.0))
                                + "万元"
                );
            } else if ((money <= 10000.0) && (money > 2000.0)) {
                double part1 = money1 * 200.0 / 1000.0;
                double part2 = 300.0 * money2 / 1000.0;
                double part3 = 1500.0 * money3 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + (money - 2000.0)
                        * money4 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "200---500：300×" + money2 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "500---2000：1500×" + money3 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "2000---" + bdMoney + "：" + (money - 2000.0) + "×" + money4 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 2000.0) * money4 / 1000.0))
                                + "万元"
                );
            } else if (money > 10000.0) {
                double part1 = money1 * 200.0 / 1000.0;
                double part2 = money2 * 300.0 / 1000.0;
                double part3 = money3 * 1500.0 / 1000.0;
                double part4 = 8000.0 * money4 / 1000.0;
                dMoneyJL = part1 + part2 + part3 + part4 + (money - 10000.0)
                        * money5 / 1000.0;
                addCount("0---200：200×" + money1 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part1))
                                + "万元",
                        "200---500：300×" + money2 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part2))
                                + "万元",
                        "500---2000：1500×" + money3 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount(part3))
                                + "万元",
                        "2000---10000：8000×" + money4 + "‰=" +
                                StringUtils
                                        .subZeroAndDot(StringUtils.doubleFourDiscount(part4))
                                + "万元",
                        "10000---" + bdMoney + "：" + (money - 10000.0) + "×"
                                + money5 + "‰=" + StringUtils
                                .subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000.0) * money5 / 1000.0))
                                + "万元"
                );
            }

            try {
                double bdDiscountNum = Double.valueOf(bdDiscount) / 100;
                // The major count multiplies only the discounted total. dMoneyJL and the band
                // lines stay per single major, and countReport2 receives that undiscounted
                // single-major value. With the position 2 rates (3, 2.5, 2, 1.8, 1.6), amount
                // 1000, discount 80 and two majors: 0.6 + 0.75 + 1.0 = 2.35, × 0.8 = 1.88, × 2 =
                // 3.76 万元, and the rate below is 3.76 ‰.
                double dcz = dMoneyJL * bdDiscountNum * dMajorNumber;
                etSum.setText(StringUtils.doubleFourDiscount(dcz));
                // As in the HuNan method, an amount of 0 yields NaN here instead of reaching the
                // catch.
                double rate = dcz / Double.valueOf(bdMoney) * 1000.0;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport2(majorNumber, bdMoney, StringUtils.doubleFourDiscount(dMoneyJL),
                        bdDiscount, StringUtils
                                .doubleFourDiscount(dcz));
            } catch (Exception e1) {
                e1.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }


    /**
     * A null str throws NullPointerException. No sign is allowed before the digits, so "-1"
     * returns false.
     */
    public static boolean isNumber(String str){
        String reg = "^[0-9]+(.[0-9]+)?$";
        return str.matches(reg);
    }

    // 按所选全国标准计算
    private void textChangedCHINA(String bdMoney, String bdDiscount,
                                  String join1, String unit1, String join2){
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)){
            // Only positions 0–2 exist. Any other value leaves the results unchanged.
            switch (this.typePositionCHINA){
                case 0:
                    callForBidsMoney(bdMoney, bdDiscount, 1.5, 15,11,8,5
                            ,2.5,0.5,0.1);
                    break;
                case 1:
                    callForBidsMoney(bdMoney, bdDiscount, 1.5, 15,8,4.5,2.5
                            ,1,0.5,0.1);
                    break;
                case 2:
                    callForBidsMoney(bdMoney, bdDiscount, 1, 10,7,5.5,3.5
                            ,2,0.5,0.1);
                    break;
            }
        }
    }

    // 按所选全国标准计算（费率分档更细）
    private void textChangedCHINATwo(String bdMoney, String bdDiscount,
                                     String join1, String unit1, String join2){
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(bdDiscount)){
            // The first seven values after bdDiscount match textChangedCHINA for the same
            // position. This variant replaces the trailing 0.1 with four smaller values.
            switch (this.typePositionCHINA){
                case 0:
                    callForBidsMoneyTwo(bdMoney, bdDiscount, 1.5, 15,11,8,5
                            ,2.5,0.5,0.35,0.08,0.06,0.04);
                    break;
                case 1:
                    callForBidsMoneyTwo(bdMoney, bdDiscount, 1.5, 15,8,4.5,2.5
                            ,1,0.5,0.35,0.08,0.06,0.04);
                    break;
                case 2:
                    callForBidsMoneyTwo(bdMoney, bdDiscount, 1, 10,7,5.5,3.5
                            ,2,0.5,0.35,0.08,0.06,0.04);
                    break;
            }
        }
    }

}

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
 * 咨询费计算器
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher ,SceneRestorable {
    private Context mContext;
    /**
     * Holds the latest tiered fee between the band step and the percentage step of the eight-rate
     * calculation.
     */
    private double dMoneyHN = 0;
    /**
     * Selected type index, compared against fixed numbers in textChangedAnHui; 0 is also a valid
     * case there.
     */
    private int typePositionAH = 0;
    /**
     * Selected type index for callForBidsMoneyHN; the default 0 matches none of its handled types.
     */
    private int typePositionHN = 0;

    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;

    /**
     * 河南咨询费标准
     */
    private void callForBidsMoneyHN(String bidMoney, String countMoney, String rate22) {
        if (!TextUtils.isEmpty(bidMoney)) {
            Double money = Double.valueOf(bidMoney);
            // Only types 3 to 6 are handled here. Any other typePositionHN leaves the fields as
            // they were. Types 3 and 5 compute money×rate22×countMoney% ÷ 10000. Example:
            // 2000×50×80% ÷ 10000 = 8.
            if (typePositionHN == 3) {
                try {
                    Double rate = Double.valueOf(rate22);
                    double rate2 = Double.valueOf(countMoney) / 100;
                    double dSum = money * rate * rate2 / 10000;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    // The first breakdown line always starts with the band text "0---" followed by
                    // the amount.
                    addCount(0 + "---" + bidMoney + "：(" + money + "×" + rate22 + "×" + countMoney + "%)10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    // countReport gets money×rate as its second value, taken before the percentage
                    // and the ÷10000 are applied.
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            } else if (typePositionHN == 4) {
                // Types 4 and 6 subtract countMoney from the amount first, then apply rate22 as a
                // percentage. Example: (1000−200)×3% = 24.
                try {
                    double rate11 = Double.valueOf(countMoney);
                    Double rate = Double.valueOf(rate22);
                    double rate2 = rate / 100;
                    double dSum = (money - rate11) * rate2;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    addCount(0 + "---" + bidMoney + "：" + money + "-" + countMoney + "×" + rate22 + "%=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }

            } else if (typePositionHN == 5) {
                try {
                    Double rate = Double.valueOf(rate22);
                    double rate2 = Double.valueOf(countMoney) / 100;
                    double dSum = money * rate * rate2 / 10000;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    addCount(0 + "---" + bidMoney + "：(" + money + "×" + rate22 + "×" + countMoney + "%)10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            } else if (typePositionHN == 6) {
                try {
                    double rate11 = Double.valueOf(countMoney);
                    Double rate = Double.valueOf(rate22);
                    double rate2 = rate / 100;
                    double dSum = (money - rate11) * rate2;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));

                    addCount(0 + "---" + bidMoney + "：" + money + "-" + countMoney + "×" + rate22 + "%=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dSum)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount(money * rate), rate22, StringUtils.doubleFourDiscount(dSum));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            }
        }
    }

    /**
     * 河南咨询费标准
     */
    private void callForBidsMoneyHN(String bidMoney, String countMoney, double rate1, double rate2, double rate3, double rate4, double rate5, double rate6) {

        // Both inputs must be non-empty. Otherwise nothing is computed and the result fields keep
        // their previous text.
        if (!TextUtils.isEmpty(bidMoney)&&!TextUtils.isEmpty(countMoney)) {

            // The band branches cover every finite amount, and the first one also takes zero and
            // negatives. So each call overwrites dMoneyHN before the percentage step reads it.
            Double money = Double.valueOf(bidMoney);
            // Tiered per-mille fee. Each band's rate applies only to the part of the amount inside
            // that band, and every full band below it adds a fixed sum. Example with rate1=2,
            // rate2=1.5, rate3=1 and money 2000: 500×2‰=1 plus 500×1.5‰=0.75 plus 1000×1‰=1 gives
            // 2.75 (万元).
            if (money <= 500) {
                dMoneyHN = money * rate1 / 1000;
                addCount(0 + "---" + bidMoney + "：" + bidMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHN)) + "万元");
            } else if (money <= 1000 && money > 500) {
                double rate11 = 500 * rate1 / 1000;
                dMoneyHN = rate11 + (money - 500) * rate2 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500" + "---" + bidMoney + "：" + (money - 500) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 500) * rate2 / 1000)) + "万元");
            } else if (money <= 5000 && money > 1000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                dMoneyHN = rate11 + rate22 + (money - 1000) * rate3 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000" + "---" + bidMoney + "：" + (money - 1000) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 1000) * rate3 / 1000)) + "万元");
            } else if (money <= 10000 && money > 5000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                double rate33 = 4000 * rate3 / 1000;
                dMoneyHN = rate11 + rate22 + rate33 + (money - 5000) * rate4 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate33)) + "万元",
                        "5000" + "---" + bidMoney + "：" + (money - 5000) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 5000) * rate4 / 1000)) + "万元");
            } else if (money <= 50000 && money > 10000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                double rate33 = 4000 * rate3 / 1000;
                double rate44 = 5000 * rate4 / 1000;
                dMoneyHN = rate11 + rate22 + rate33 + rate44 + (money - 10000) * rate5 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate33)) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate44)) + "万元",
                        "10000" + "---" + bidMoney + "：" + (money - 10000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000) * rate5 / 1000)) + "万元");
            } else if (money > 50000) {
                double rate11 = 500 * rate1 / 1000;
                double rate22 = 500 * rate2 / 1000;
                double rate33 = 4000 * rate3 / 1000;
                double rate44 = 5000 * rate4 / 1000;
                double rate55 = 40000 * rate5 / 1000;
                dMoneyHN = rate11 + rate22 + rate33 + rate44 + rate55 + (money - 50000) * rate6 / 1000;
                addCount(0 + "---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate11)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate22)) + "万元",
                        "1000---5000：4000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate33)) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate44)) + "万元",
                        "10000---50000：40000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rate55)) + "万元",
                        "50000" + "---" + bidMoney + "：" + (money - 50000) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 50000) * rate6 / 1000)) + "万元");
            }

            try {
                // countMoney is a percentage taken of the tiered fee. With 2.75 and 80 this gives
                // 2.2. The next value shown is that result per mille of bidMoney: 2.2÷2000×1000 =
                // 1.1.
                double dSum = dMoneyHN * (Double.valueOf(countMoney) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(dSum));

                // Double division does not throw. A bidMoney of 0 makes dSum 0 and this 0÷0 gives
                // NaN, so it never reaches the catch.
                double dRate = dSum / Double.valueOf(bidMoney) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dRate));
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyHN), countMoney, StringUtils.doubleFourDiscount(dSum));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }
    private void textChangedAnHui(String etPredictAmount,String etHandChangePercent,String etCountAmount1, String etCountPercent1, String etCountRate1) {
        // These three blocks are not chained with else, so one edit could run more than one of
        // them. The type lists here, in the switch and in the type-20 check do not overlap, so at
        // most one calculation runs per call.
        if (!TextUtils.isEmpty(etCountAmount1)&&typePositionAH==19) {
            callForBidsMoneyJS(etCountAmount1, etCountPercent1, etCountRate1);
        }else if (!TextUtils.isEmpty(etCountAmount1)&&typePositionAH==7) {
            callForBidsMoneySDJE(etCountAmount1, etCountPercent1, etCountRate1);
        }else if (!TextUtils.isEmpty(etCountAmount1)&&typePositionAH==16) {
            callForBidsMoneySDJE(etCountAmount1, etCountPercent1, etCountRate1);
        }
        if (!TextUtils.isEmpty(etPredictAmount) && !TextUtils.isEmpty(etHandChangePercent)) {
            // Types missing from this switch, such as 7, 16, 19, 20 or any unlisted value, compute
            // nothing here. Cases 6 and 13 pass the same rates, as do cases 5 and 12. Editing one
            // of them does not change its twin.
            switch (typePositionAH) {
                case 13:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.2, 2.8, 2.3, 1.8, 1.6, 1.4, 1.2, 1.0);
                    break;
                case 0:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 1.7, 1.7, 1.7, 1.5, 1.3, 1.1, .9, 0.7);
                    break;
                case 1:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 1.8, 1.8, 1.8, 1.6, 1.4, 1.2, 1.0, 0.8);
                    break;
                case 2:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 2, 2, 2, 1.8, 1.6, 1.4, 1.2, 1.0);
                    break;
                case 3:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 4.0, 3.6, 3.2, 2.8, 2.5, 2.3, 2.1, 1.9);
                    break;
                case 4:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 4.2, 3.8, 3.3, 3, 2.6, 2.4, 2.2, 2.0);
                    break;
                case 5:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3, 2.6, 2.1, 1.6, 1.4, 1.2, 1.0, 0.9);
                    break;
                case 6:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.2, 2.8, 2.3, 1.8, 1.6, 1.4, 1.2, 1.0);
                    break;
                case 8:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 4.8, 4.3, 3.8, 3.4, 3.0, 2.8, 2.5, 2.3);
                    break;
                case 9:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 5, 4.6, 4, 3.6, 3.1, 2.9, 2.6, 2.4);
                    break;
                case 10:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 2, 1.8, 1.6, 1.4, 1.3, 1.2, 1.1, 1.0);
                    break;
                case 11:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 2.1, 1.9, 1.7, 1.6, 1.4, 1.3, 1.2, 1.1);
                    break;
                case 12:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3, 2.6, 2.1, 1.6, 1.4, 1.2, 1.0, 0.9);
                    break;
                case 14:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.4, 3.1, 2.7, 2.4, 2.1, 1.9, 1.8, 1.6);
                    break;
                case 15:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 3.6, 3.2, 2.8, 2.6, 2.3, 2.1, 1.9, 1.8);
                    break;
                case 17:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 10, 10, 10, 9, 8, 7, 6, 5);
                    break;
                case 18:
                    callForBidsMoneyAH(etPredictAmount,etHandChangePercent, 11, 11, 11, 10, 9, 8, 7, 6);
                    break;
                case 21:
                    callForBidsMoneySD(etPredictAmount,etHandChangePercent, Double.valueOf(200.0));
                    break;
                case 22:
                    callForBidsMoneySD(etPredictAmount,etHandChangePercent, Double.valueOf(160.0));
                    break;
                case 23:
                    callForBidsMoneySD(etPredictAmount,etHandChangePercent, Double.valueOf(100.0));
                    break;
            }
        }

        // Type 20 needs all three count fields filled. Types 7, 16 and 19 above need only the
        // amount.
        if (!TextUtils.isEmpty(etCountAmount1) && !TextUtils.isEmpty(etCountPercent1) && !TextUtils.isEmpty(etCountRate1)) {
            if (typePositionAH == 20) {
                callForBidsMoneyBJ(etCountAmount1, etCountPercent1, etCountRate1);
            }
        }
    }

}

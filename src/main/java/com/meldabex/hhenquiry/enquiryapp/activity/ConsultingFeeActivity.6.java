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
 * Consulting-fee calculator screen. The banded fee is written to etSum after discount, and the
 * effective rate in ‰ is written to etRate.
 */
public class ConsultingFeeActivity  extends BaseActivity implements TextWatcher, SceneRestorable {



    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    /**
     * Undiscounted fee of the latest calculation, in 万元. It is shared by both calculators and read
     * after the band branches, so every branch has to assign it.
     */
    private double dMoneyZj;
    /**
     * Used only as the context for the error toast.
     */
    private Context mContext;


    /**
     * Progressive fee over six bands with limits 500, 1000, 2000, 5000 and 10000 (万元). Each band's
     * share of the amount is charged at that band's ‰ rate, and the shares are summed into
     * dMoneyZj. Nothing is computed and the fields keep their text unless both strings are
     * non-empty.
     */
    private void countHZ13MoneyJD(String et_money_value, String etDiscountV,
                                  double theFirstChargingRate,
                                  double theSecondChargingRate,
                                  double theThirdChargingRate,
                                  double theFourthChargingRate,
                                  double theFifthChargingRate,
                                  double theSixChargingRate) {
        if (!TextUtils.isEmpty(et_money_value) && !TextUtils.isEmpty(etDiscountV)) {

            Double dtMoney = Double.valueOf(et_money_value);
            // Band limits are inclusive at the top, so 500 is charged wholly at the first rate. At
            // exactly 500 this gives the same value as the next branch, so the fee has no jump at
            // a limit. Zero and negative amounts also land here.
            if (dtMoney <= 500) {
                dMoneyZj = dtMoney * theFirstChargingRate / 1000;
                addCount(0 + "---" + dtMoney + "：" + dtMoney + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyZj)) + "万元");
            } else if (dtMoney <= 1000 && dtMoney>500) {
                // Worked example for amount 800 with rates 1.2 and 0.8: 500 × 1.2 / 1000 = 0.6,
                // plus 300 × 0.8 / 1000 = 0.24, so dMoneyZj = 0.84 万元.
                double dMETemp = 500 * theFirstChargingRate / 1000;
                dMoneyZj = dMETemp + (dtMoney - 500) * theSecondChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMETemp)) + "万元"
                        , "500---" + dtMoney + "：" + (dtMoney - 500) + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 500) * theSecondChargingRate / 1000)) + "万元");
            } else if (dtMoney <= 2000 && dtMoney>1000) {
                // Each lower band is charged in full at its fixed width (500, 500, 1000, 3000,
                // 5000). Only the highest band reached uses the part of the amount above its
                // start.
                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp = 500 * theSecondChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + (dtMoney - 1000) * theThirdChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + dtMoney + "：" + (dtMoney - 1000) + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 1000) * theThirdChargingRate / 1000)) + "万元"
                );


            } else if (dtMoney <= 5000 && dtMoney>2000) {

                // This and the following band values repeat the lower-band amounts of the previous
                // branch. Keep them in step when a band width or rate changes.
                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp = 500 * theSecondChargingRate / 1000;
                double QTemp = 1000 * theThirdChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        (dtMoney - 2000) * theFourthChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "2000---" + dtMoney + "：" + (dtMoney - 2000) + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 2000) * theFourthChargingRate / 1000)) + "万元"
                );



            } else if (dtMoney <= 10000 && dtMoney>5000) {

                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp =  500*  theSecondChargingRate/ 1000;
                double QTemp = 1000 * theThirdChargingRate / 1000;
                // 3000 is the width of the 2000 to 5000 band.
                double eTemp = 3000 * theFourthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                         eTemp +
                        (dtMoney - 5000) * theFifthChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "5000---" + dtMoney + "：" + (dtMoney - 5000) + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 5000) * theFifthChargingRate / 1000)) + "万元"
                );



            }else if (dtMoney >10000 ) {
                double oneTemp = 500 * theFirstChargingRate / 1000;
                double twoTemp = 500 * theSecondChargingRate / 1000;
                double QTemp = 1000 * theThirdChargingRate / 1000;
                double eTemp = 3000 * theFourthChargingRate / 1000;
                // 5000 is the width of the 5000 to 10000 band. Only the part above 10000 uses the
                // sixth rate.
                double wTemp = 5000 * theFifthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp + eTemp +
                        wTemp +
                        (dtMoney - 10000) * theSixChargingRate / 1000;
                addCount(0 + "---" + 500 + "：" + 500 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "5000---" + 10000 + "：" + 5000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "10000---" + dtMoney + "：" + (dtMoney - 10000) + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 10000) * theSixChargingRate / 1000)) + "万元"
                );



            }
            // The discount is a percentage, so "90" keeps 90% of the fee. With the example above,
            // 0.84 × 90 / 100 = 0.756.
            try {

                //计算总价
                double allTotalAPrice = dMoneyZj * (Double.valueOf(etDiscountV) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(allTotalAPrice));
                //计算费率
                double aDouble = allTotalAPrice / Double.valueOf(et_money_value) * 1000;
                etRate.setText(StringUtils.doubleDiscount(aDouble));
                // Arguments go in this order: raw amount text, undiscounted fee, discount text,
                // discounted total.
                countReport(et_money_value, StringUtils.doubleFourDiscount(dMoneyZj), etDiscountV, StringUtils.doubleFourDiscount(allTotalAPrice));

            } catch (Exception e) {
                e.printStackTrace();
                // A failure after etSum.setText leaves etSum showing the new total while etRate
                // keeps its earlier text.
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");

            }

        }
    }



    /**
     * Progressive fee over eight bands with limits 100, 500, 1000, 2000, 5000, 10000 and 50000, so
     * the band widths are 100, 400, 500, 1000, 3000, 5000 and 40000. Example for amount 300 with
     * rates 1.2 and 0.8: 100 × 1.2 / 1000 = 0.12, plus 200 × 0.8 / 1000 = 0.16, giving 0.28 万元.
     */
    private void countHZ13Money(String et_money_value, String etDiscountV,

                                double theFirstChargingRate,
                                double theSecondChargingRate,
                                double theThirdChargingRate,
                                double theFourthChargingRate,
                                double theFifthChargingRate,
                                double theSixChargingRate,
                                double theSevenChargingRate,
                                double theEightChargingRate) {
        if (!TextUtils.isEmpty(et_money_value) && !TextUtils.isEmpty(etDiscountV)) {

            Double dtMoney = Double.valueOf(et_money_value);
            // The upper limit is inclusive, so 100 is charged entirely at the first rate; zero and
            // negative amounts also fall here.
            if (dtMoney <= 100) {
                dMoneyZj = dtMoney * theFirstChargingRate / 1000;
                addCount(0 + "---" + dtMoney + "：" + dtMoney + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyZj)) + "万元");
            } else if (dtMoney <= 500 && dtMoney>100) {
                double dMETemp = 100 * theFirstChargingRate / 1000;
                dMoneyZj = dMETemp + (dtMoney - 100) * theSecondChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMETemp)) + "万元"
                        , "100---" + dtMoney + "：" + (dtMoney - 100) + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 100) * theSecondChargingRate / 1000)) + "万元");
            } else if (dtMoney <= 1000 && dtMoney>500) {
                double oneTemp = 100 * theFirstChargingRate / 1000;
                // 400 is the width of the 100 to 500 band, not its limit.
                double twoTemp = 400 * theSecondChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + (dtMoney - 500) * theThirdChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + dtMoney + "：" + (dtMoney - 500) + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 500) * theThirdChargingRate / 1000)) + "万元"
                );


            } else if (dtMoney <= 2000 && dtMoney>1000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        (dtMoney - 1000) * theFourthChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + dtMoney + "：" + (dtMoney - 1000) + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 1000) * theFourthChargingRate / 1000)) + "万元"
                );



            } else if (dtMoney <= 5000 && dtMoney>2000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        (dtMoney - 2000) * theFifthChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + dtMoney + "：" + (dtMoney - 2000) + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 2000) * theFifthChargingRate / 1000)) + "万元"
                );


            } else if (dtMoney <= 10000 && dtMoney>5000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                // 3000 is the width of the 2000 to 5000 band; the next band, 5000 to 10000, is
                // 5000 wide.
                double wTemp = 3000 * theFifthChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        wTemp +
                        (dtMoney - 5000) * theSixChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "5000---" + dtMoney + "：" + (dtMoney - 5000) + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 5000) * theSixChargingRate / 1000)) + "万元"
                );



            } else if (dtMoney <= 50000 && dtMoney>10000) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                double wTemp = 3000 * theFifthChargingRate / 1000;
                double rTemp = 5000 * theSixChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        wTemp + rTemp +
                        (dtMoney - 10000) * theSevenChargingRate / 1000;

                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "5000---" + 10000 + "：" + 5000 + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rTemp)) + "万元"
                        , "10000---" + dtMoney + "：" + (dtMoney - 10000) + "×" + theSevenChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 10000) * theSevenChargingRate / 1000)) + "万元"
                );




            }else if ( dtMoney >50000 ) {

                double oneTemp = 100 * theFirstChargingRate / 1000;
                double twoTemp = 400 * theSecondChargingRate / 1000;
                double QTemp = 500 * theThirdChargingRate / 1000;
                double eTemp = 1000 * theFourthChargingRate / 1000;
                double wTemp = 3000 * theFifthChargingRate / 1000;
                double rTemp = 5000 * theSixChargingRate / 1000;
                // 40000 is the width of the 10000 to 50000 band. Only the part above 50000 is
                // charged at the eighth rate.
                double yTemp = 40000 * theSevenChargingRate / 1000;
                dMoneyZj = oneTemp + twoTemp + QTemp +
                        eTemp +
                        wTemp + rTemp + yTemp +
                        (dtMoney - 50000) * theEightChargingRate / 1000;
                addCount(0 + "---" + 100 + "：" + 100 + "×" + theFirstChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(oneTemp)) + "万元"
                        , "100---" + 500 + "：" + 400 + "×" + theSecondChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(twoTemp)) + "万元"
                        , "500---" + 1000 + "：" + 500 + "×" + theThirdChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(QTemp)) + "万元"
                        , "1000---" + 2000 + "：" + 1000 + "×" + theFourthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eTemp)) + "万元"
                        , "2000---" + 5000 + "：" + 3000 + "×" + theFifthChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(wTemp)) + "万元"
                        , "5000---" + 10000 + "：" + 5000 + "×" + theSixChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(rTemp)) + "万元"
                        , "10000---" + 50000 + "：" + 40000 + "×" + theSevenChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(yTemp)) + "万元"
                        , "50000---" + dtMoney + "：" + (dtMoney - 50000) + "×" + theEightChargingRate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dtMoney - 50000) * theEightChargingRate / 1000)) + "万元"
                );

            }
            // Same discount and effective-rate steps as the six-band calculator. For the 300
            // example with discount 100, the total is 0.28 and the rate is 0.28 / 300 × 1000 ≈
            // 0.933‰.
            try {

                //计算总价
                double allTotalAPrice = dMoneyZj * (Double.valueOf(etDiscountV) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(allTotalAPrice));
                //计算费率
                double aDouble = allTotalAPrice / Double.valueOf(et_money_value) * 1000;
                etRate.setText(StringUtils.doubleDiscount(aDouble));

                countReport(et_money_value, StringUtils.doubleFourDiscount(dMoneyZj), etDiscountV, StringUtils.doubleFourDiscount(allTotalAPrice));

            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");

            }

        }
    }



    /**
     * The String parameter etRate shadows the EditText field of the same name, so inside this
     * method etRate is the text, not the view.
     */
    private void textChangedDLHuNan(String et_money_value
                                    , String etDiscountV,String countMoney,String countDiscount,String etRate) {

        if(!TextUtils.isEmpty(et_money_value)&&!TextUtils.isEmpty(etDiscountV)){
            // The six band rates for this variant are constants, in ‰ from 1.2 down to 0.01.
            // Changing a rate means editing this call.
            countDLHuNanMoney(et_money_value, etDiscountV, 1.2,
                    0.8,
                    0.45, 0.25,
                    0.05, 0.01);

        }

    }


}

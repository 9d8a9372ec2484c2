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
 * Consulting-fee calculator screen: the amount in et_money and the percentage in et_discount
 * produce the fee in et_sum and an effective per-mille rate in et_rate.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_money)
    EditText etMoney;

    /**
     * Last banded fee for the CQ tables, before the discount. It is kept between calls, so an
     * amount that matches no band (such as NaN) leaves the previous value in place.
     */
    private double dMoneyCQ=0;
    private double dMoneyBJ=0;
    private int typePositionCQ=0;
    private Context mContext;

    /**
     * Banded fee with six bands split at 200, 500, 2000, 10000 and 50000. Each rate is per mille
     * and applies only to the part of the amount inside its band. Earlier bands are added in full.
     * An amount exactly on a boundary falls in the lower band because every test uses <=.
     */
    private void callForBidsMoneyBJ(String money, String discount,double rateOne,double rateTwo,double rateThree,double rateFour,double rateFive,double rateSix){
        // A non-numeric amount throws here, outside the try below, so the toast does not cover it.
        Double dMoney = Double.valueOf(money);
        if (dMoney<=200){
            dMoneyBJ = dMoney * rateOne/1000;
            addCount("0---"+money+"：" + money+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(dMoney * rateOne/1000)+"万元");
        }else if (dMoney<=500&&dMoney>200){
            dMoneyBJ = 200*rateOne/1000+(dMoney-200)*rateTwo/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---"+money+"：" + (dMoney-200)+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount((dMoney-200)*rateTwo/1000)+"万元");
        }else if (dMoney<=2000&&dMoney>500){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+(dMoney-500)*rateThree/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---"+money+"：" + (dMoney-500)+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount((dMoney-500)*rateThree/1000)+"万元");
        }else if (dMoney<=10000&&dMoney>2000){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+1500*rateThree/1000+(dMoney-2000)*rateFour/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---2000：" + "1500"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(1500*rateThree/1000)+"万元"
                    ,"2000---"+money+"：" + (dMoney-2000)+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount((dMoney-2000)*rateFour/1000)+"万元");
        }else if (dMoney<=50000&&dMoney>10000){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+1500*rateThree/1000+8000*rateFour/1000+(dMoney-10000)*rateFive/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---2000：" + "1500"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(1500*rateThree/1000)+"万元"
                    ,"2000---10000：" + "8000"+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount(8000*rateFour/1000)+"万元"
                    ,"10000---"+money+"：" + (dMoney-10000)+"×"+rateFive+"‰="+StringUtils.doubleFourDiscount((dMoney-10000)*rateFive/1000)+"万元");
        }else if (dMoney>50000){
            dMoneyBJ = 200*rateOne/1000+300*rateTwo/1000+1500*rateThree/1000+8000*rateFour/1000+40000*rateFive/1000+(dMoney-50000)*rateSix/1000;
            addCount("0---200：" + "200"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(200*rateOne/1000)+"万元"
                    ,"200---500：" + "300"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(300*rateTwo/1000)+"万元"
                    ,"500---2000：" + "1500"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(1500*rateThree/1000)+"万元"
                    ,"2000---10000：" + "8000"+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount(8000*rateFour/1000)+"万元"
                    ,"10000---50000：" + "40000"+"×"+rateFive+"‰="+StringUtils.doubleFourDiscount(40000*rateFive/1000)+"万元"
                    ,"50000---"+money+"：" + (dMoney-50000)+"×"+rateSix+"‰="+StringUtils.doubleFourDiscount((dMoney-50000)*rateSix/1000)+"万元");
        }
        try{
            // The discount is a percentage, so 80 keeps 80% of the banded fee.
            double sum =  dMoneyBJ*(Double.valueOf(discount)/100);
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            // Effective per-mille rate of the discounted fee over the whole amount. An amount of 0
            // gives 0/0, which is NaN in double arithmetic rather than an exception, so the catch
            // does not see it.
            double rate = sum/Double.valueOf(money)*1000;
            etRate.setText(StringUtils.doubleDiscount(rate));
            countReport(money,StringUtils.doubleFourDiscount(dMoneyBJ),discount,StringUtils.doubleFourDiscount(sum));
        }catch (Exception e){
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext,"计算出错拉!");
        }
    }

    /**
     * Banded fee with five bands split at 500, 1000, 5000 and 10000, with rates in per mille. For
     * example, amount 1200 with rates 2.5, 2, 1.8 gives 500×2.5‰ + 500×2‰ + 200×1.8‰ = 1.25 + 1.0
     * + 0.36 = 2.61. With discount 80 that is a sum of 2.088 and an effective rate of
     * 2.088/1200×1000 = 1.74‰.
     */
    private void callForBidsMoneyCQ(String money, String discount,double rateOne,double rateTwo,double rateThree,double rateFour,double rateFive){
        Double dMoney = Double.valueOf(money);
        if (dMoney<=500){
            dMoneyCQ = dMoney * rateOne/1000;
            addCount("0---"+money+"：" + money+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(dMoney * rateOne/1000)+"万元");
        }else if (dMoney<=1000&&dMoney>500){
            // The fixed terms are full band widths: 500 for 0–500 and 500 for 500–1000. Moving a
            // boundary means changing the width constants and the label strings together.
            dMoneyCQ = 500*rateOne/1000+(dMoney-500)*rateTwo/1000;
            // One string per band, in band order. Each string repeats the arithmetic of the
            // matching term in the formula above.
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---"+money+"：" + (dMoney-500)+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount((dMoney-500)*rateTwo/1000)+"万元");
        }else if (dMoney<=5000&&dMoney>1000){
            dMoneyCQ = 500*rateOne/1000+500*rateTwo/1000+(dMoney-1000)*rateThree/1000;
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---1000：" + "500"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(500*rateTwo/1000)+"万元"
                    ,"1000---"+money+"：" + (dMoney-1000)+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount((dMoney-1000)*rateThree/1000)+"万元");
        }else if (dMoney<=10000&&dMoney>5000){
            dMoneyCQ = 500*rateOne/1000+500*rateTwo/1000+4000*rateThree/1000+(dMoney-5000)*rateFour/1000;
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---1000：" + "500"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(500*rateTwo/1000)+"万元"
                    ,"1000---5000：" + "4000"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(4000*rateThree/1000)+"万元"
                    ,"5000---"+money+"：" + (dMoney-5000)+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount((dMoney-5000)*rateFour/1000)+"万元");
        }else if (dMoney>10000){
            dMoneyCQ = 500*rateOne/1000+500*rateTwo/1000+4000*rateThree/1000+5000*rateFour/1000+(dMoney-10000)*rateFive/1000;
            addCount("0---500：" + "500"+"×"+rateOne+"‰="+StringUtils.doubleFourDiscount(500*rateOne/1000)+"万元"
                    ,"500---1000：" + "500"+"×"+rateTwo+"‰="+StringUtils.doubleFourDiscount(500*rateTwo/1000)+"万元"
                    ,"1000---5000：" + "4000"+"×"+rateThree+"‰="+StringUtils.doubleFourDiscount(4000*rateThree/1000)+"万元"
                    ,"5000---10000：" + "5000"+"×"+rateFour+"‰="+StringUtils.doubleFourDiscount(5000*rateFour/1000)+"万元"
                    ,"10000---"+money+"：" + (dMoney-10000)+"×"+rateFive+"‰="+StringUtils.doubleFourDiscount((dMoney-10000)*rateFive/1000)+"万元");
        }
        try{
        // Only the parsing of the discount and money and the display calls are guarded. A failure
        // here shows a toast and leaves fields already set by earlier lines as they are.
        double sum =  dMoneyCQ*(Double.valueOf(discount)/100);
        etSum.setText(StringUtils.doubleFourDiscount(sum));
        double rate = sum/Double.valueOf(money)*1000;
        etRate.setText(StringUtils.doubleDiscount(rate));
        countReport(money,StringUtils.doubleFourDiscount(dMoneyCQ),discount,StringUtils.doubleFourDiscount(sum));
        }catch (Exception e){
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext,"计算出错拉!");
        }
    }

    /**
     * Recomputes with the table chosen in typePositionCQ. It does nothing until both the amount
     * and the discount are non-empty.
     */
    private void textChangedChongQ(String sMoney, String sDiscount){
        if (!TextUtils.isEmpty(sMoney)&&!TextUtils.isEmpty(sDiscount)){
            // Each case passes five per-mille rates, one per band, from the lowest band to the
            // highest. This table must match the one in ziXunTypesChongQ case for case, or the
            // result would change depending on whether the text or the type changed last.
            switch (typePositionCQ){
                case 0:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.5,2,1.8,1.5,1.2);
                    break;
                case 1:

                    callForBidsMoneyCQ(sMoney,sDiscount,4.5,4,3.5,3,2.5);
                    break;
                case 2:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.8,1.5,1.2,1,0.8);
                    break;
                case 3:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.8,2.4,2,1.6,1.2);
                    break;
                case 4:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2.5,2);
                    break;
                case 5:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,5,4,3.5);
                    break;
                case 6:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,2,1.5);
                    break;
                case 7:

                    callForBidsMoneyCQ(sMoney,sDiscount,6,5,4,3,2.5);
                    break;
                case 8:

                    callForBidsMoneyCQ(sMoney,sDiscount,35,30,25,20,15);
                    break;
                case 9:

                    callForBidsMoneyCQ(sMoney,sDiscount,16,13,11,9,6);
                    break;
                case 10:

                    callForBidsMoneyCQ(sMoney,sDiscount,13,11,10,8,6);
                    break;
                case 11:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.7,1.5,1.2,0.9,0.8);
                    break;
                case 12:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 13:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 14:

                    callForBidsMoneyCQ(sMoney,sDiscount,6.5,5.5,4,3,2);
                    break;
                case 15:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2,1.5);
                    break;
                case 16:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,4.5,3.5,2.5);
                    break;
                case 17:

                    callForBidsMoneyCQ(sMoney,sDiscount,45,40,35,30,25);
                    break;
                case 18:

                    callForBidsMoneyCQ(sMoney,sDiscount,18,15,12,10,8);
                    break;
                case 19:

                    callForBidsMoneyCQ(sMoney,sDiscount,15,13,11,10,8);
                    break;
                // Positions outside 0–19 compute nothing, so et_sum and et_rate keep their old
                // values.
                default:
                    break;
            }
        }
    }

    /**
     * Handles a change of consulting type. The position is stored before anything else so that
     * later text edits also use the new table, even when the fields are still empty now and
     * nothing is computed.
     */
    private void ziXunTypesChongQ(int position){
        typePositionCQ = position;
        // The inputs are trimmed, so whitespace alone counts as empty and skips the calculation.
        String sMoney = etMoney.getText().toString().trim();
        String sDiscount = etDiscount.getText().toString().trim();
        if (!TextUtils.isEmpty(sMoney)&&!TextUtils.isEmpty(sDiscount)){
            switch (typePositionCQ){
                case 0:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.5,2,1.8,1.5,1.2);
                    break;
                case 1:

                    callForBidsMoneyCQ(sMoney,sDiscount,4.5,4,3.5,3,2.5);
                    break;
                case 2:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.8,1.5,1.2,1,0.8);
                    break;
                case 3:

                    callForBidsMoneyCQ(sMoney,sDiscount,2.8,2.4,2,1.6,1.2);
                    break;
                case 4:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2.5,2);
                    break;
                case 5:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,5,4,3.5);
                    break;
                case 6:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,2,1.5);
                    break;
                case 7:

                    callForBidsMoneyCQ(sMoney,sDiscount,6,5,4,3,2.5);
                    break;
                case 8:

                    callForBidsMoneyCQ(sMoney,sDiscount,35,30,25,20,15);
                    break;
                case 9:

                    callForBidsMoneyCQ(sMoney,sDiscount,16,13,11,9,6);
                    break;
                case 10:

                    callForBidsMoneyCQ(sMoney,sDiscount,13,11,10,8,6);
                    break;
                case 11:

                    callForBidsMoneyCQ(sMoney,sDiscount,1.7,1.5,1.2,0.9,0.8);
                    break;
                case 12:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 13:

                    callForBidsMoneyCQ(sMoney,sDiscount,3.5,3,2.5,1.5,1.2);
                    break;
                case 14:

                    callForBidsMoneyCQ(sMoney,sDiscount,6.5,5.5,4,3,2);
                    break;
                case 15:

                    callForBidsMoneyCQ(sMoney,sDiscount,4,3.5,3,2,1.5);
                    break;
                case 16:

                    callForBidsMoneyCQ(sMoney,sDiscount,7,6,4.5,3.5,2.5);
                    break;
                case 17:

                    callForBidsMoneyCQ(sMoney,sDiscount,45,40,35,30,25);
                    break;
                case 18:

                    callForBidsMoneyCQ(sMoney,sDiscount,18,15,12,10,8);
                    break;
                case 19:

                    callForBidsMoneyCQ(sMoney,sDiscount,15,13,11,10,8);
                    break;
                default:
                    break;
            }
        }
    }

}

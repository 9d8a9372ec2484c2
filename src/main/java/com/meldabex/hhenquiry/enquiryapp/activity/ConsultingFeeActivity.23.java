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
 * Fee calculator screen for the Jiangxi consulting types: it reads amounts from the EditTexts,
 * computes fees and writes the results and step-by-step lines back into the layout.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.et_money)        EditText         etMoney;
    @BindView(R.id.et_discount)        EditText         etDiscount;
    @BindView(R.id.et_sum)        EditText    etSum;          //合计
    @BindView(R.id.et_rate)        EditText        etRate;//("千分之)
    @BindView(R.id.cv_rate)        LinearLayout        cvRate;//("千分之)
    @BindView(R.id.tv_feilvdw_BJ)      TextView           tvFeilvdwBJ;
    @BindView(R.id.et_money_BJ)      EditText           etMoneyBJ;
    @BindView(R.id.et_discount_BJ)      EditText           etDiscountBJ;
    @BindView(R.id.et_sum_BJ)      EditText           etSumBJ;
    @BindView(R.id.et_rate_BJ)      EditText           etRateBJ;
    @BindView(R.id.ll_synthesize)        LinearLayout      llSynthesize;
    @BindView(R.id.tv_bdje)      TextView  tvBdje;
    @BindView(R.id.tv_bdjejg)      TextView  tvBdjejg;
    @BindView(R.id.tv_ssje_BJ)      TextView  tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)      TextView  tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)      TextView  tvSsjeBJSdWy;

    @BindView(R.id.tv_ssjedw_BJ)      TextView  tvSsjedwBJ;
    @BindView(R.id.tv_feilv_Bj)      TextView  tvFeilvBj;
    @BindView(R.id.ll_synthesizeBJ)      LinearLayout  llSynthesizeBJ;

    private        Context mContext;

    /**
     * Result of the last tiered calculation. It is written in callForBidsMoneyJX and read there
     * again for the total.
     */
    private double dMoneyJX=0.00;
    /**
     * Selected Jiangxi consulting type. It starts at 0, so the first rate set applies until
     * ziXunTypesJiangXi runs.
     */
    private int typePositionJX=0;
    /**
     * Set only by callForBidsMoneySHJE, where bdDiscount receives the strSum argument.
     */
    private String bdMoney="";
    private String bdDiscount="";
    /**
     * Recalculates for the current type. Types 9, 11, 12 and 13 use the BJ inputs, and the rest
     * use the tiered rates on etMoney and etDiscount. Both blocks run independently, and each only
     * needs its own inputs to be non-empty.
     */
    private void textChangedJiangXi(String strMoney, String strDiscount, String
        strMoneyBJ, String strDiscountBJ, String strSumBJ) {
        //江西
        if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==11) {//钢筋数量
            callForBidsMoneyJS(strMoneyBJ,strDiscountBJ,strSumBJ);
        } else if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==12) {//江西审计计算
            callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,strSumBJ);
        }else if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==13) {//江西工程造价咨询服费
            callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,strSumBJ);
        }else if (!TextUtils.isEmpty(strMoneyBJ)&&typePositionJX==9) {//江西工程造价咨询服费--审定

            callForBidsMoneySDJE(strMoneyBJ,strDiscountBJ,strSumBJ);
        }

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            // Types 5 to 8 share one rate set. Types 9, 11, 12 and 13 have no case and do nothing
            // here.
            switch (typePositionJX) {
                case 0:
                    callForBidsMoneyJX(strMoney,strDiscount,1.5,1.4,1.3,1.1,0.9,0.7,0.5);
                    break;
                case 1:
                    callForBidsMoneyJX(strMoney,strDiscount,1.7,1.6,1.5,1.3,1.1,0.9,0.7);
                    break;
                case 2:
                    callForBidsMoneyJX(strMoney,strDiscount,2.3,2.2,2.1,1.9,1.7,1.5,1.3);
                    break;
                case 3:
                    callForBidsMoneyJX(strMoney,strDiscount,3.2,3.1,3.0,2.8,2.6,2.4,2.2);
                    break;
                case 4:
                    callForBidsMoneyJX(strMoney,strDiscount,2.8,2.7,2.6,2.4,2.2,2.0,1.8);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                    callForBidsMoneyJX(strMoney,strDiscount,4.5,4.3,4.1,3.9,3.7,3.5,3.3);
                    break;
                case 10:
                    callForBidsMoneyJX(strMoney,strDiscount,14.0,13.0,12.0,11.0,10.0,9.0,8.0);
                    break;
            }

        }
    }
    //江西咨询类型
    private void ziXunTypesJiangXi(int position) {
        typePositionJX=position;
        String strMoneyJX = etMoney.getText().toString().trim();
        String strDiscountJX = etDiscount.getText().toString().trim();

        // The BJ texts are read before the defaults below are written, so strSumBJ holds the
        // previous value. Branches that need the new default read etSumBJ again.
        String strMoneyBJ = etMoneyBJ.getText().toString();
        String strDiscountBJ = etDiscountBJ.getText().toString();
        String strSumBJ = etSumBJ.getText().toString();

        if (typePositionJX==11){//钢筋数量
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            // Default unit price of 10 per ton. It replaces any value already in the field.
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(strMoneyBJ,strDiscountBJ,etSumBJ.getText().toString());
        }else if (typePositionJX==9){//工程造价咨询服费--审定

            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");

            // Default fee rate of 6 percent.
            etSumBJ.setText("6");
            tvFeilvdwBJ.setText("%");
            String strSum = etSumBJ.getText().toString();
            String strDiscountSD = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(strMoneyBJ) && !TextUtils.isEmpty(strDiscountSD)&& !TextUtils.isEmpty(strSum)) {
                callForBidsMoneySDJE(strMoneyBJ,strDiscountSD,strSum);
            }
        }else if (typePositionJX==13){//江西工程造价咨询服费
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            // Default of 1600 per day.
            etSumBJ.setText("1600");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(strMoneyBJ) && !TextUtils.isEmpty(strDiscountBJ)&& !TextUtils.isEmpty(strSumBJ)) {
                callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,etSumBJ.getText().toString());
            }
        }else if (typePositionJX==12){//江西审计计算

            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            // Default fee rate of 2 percent.
            etSumBJ.setText("2");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(strMoneyBJ) && !TextUtils.isEmpty(strDiscountBJ)&& !TextUtils.isEmpty(strSumBJ)) {
                callForBidsMoneyJX(strMoneyBJ,strDiscountBJ,etSumBJ.getText().toString());
            }
        }else{
            // Every other type shows the tiered panel with the rate field.
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // This uses the same rate table as textChangedJiangXi, so the two switches must be changed
        // together.
        if (!TextUtils.isEmpty(strMoneyJX) && !TextUtils.isEmpty(strDiscountJX)) {
            switch (typePositionJX) {
                case 0:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,1.5,1.4,1.3,1.1,0.9,0.7,0.5);
                    break;
                case 1:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,1.7,1.6,1.5,1.3,1.1,0.9,0.7);
                    break;
                case 2:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,2.3,2.2,2.1,1.9,1.7,1.5,1.3);
                    break;
                case 3:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,3.2,3.1,3.0,2.8,2.6,2.4,2.2);
                    break;
                case 4:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,2.8,2.7,2.6,2.4,2.2,2.0,1.8);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,4.5,4.3,4.1,3.9,3.7,3.5,3.3);
                    break;
                case 10:
                    callForBidsMoneyJX(strMoneyJX,strDiscountJX,14.0,13.0,12.0,11.0,10.0,9.0,8.0);
                    break;
            }

        }

    }
    //计算江西工程结算金额
    private void callForBidsMoneyJLJE(String strMoney, String strDiscount, String strSum) {

        // Subtracts strDiscount from strMoney and passes the difference to the tiered
        // callForBidsMoneyJL with rates 4.5, 4.0, 3.5, 3.5 and 3.5.
        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoneyYS = Double.valueOf(strMoney);
            double dMoneyYS=0.00;
            try {
                dMoneyYS=bdMoneyYS-Double.valueOf(strDiscount);
                callForBidsMoneyJL(dMoneyYS,4.5,4.0,3.5,3.5,3.5);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }




    //计算江西工程结算金额--审定
    private void callForBidsMoneySDJE(String strMoney, String strDiscount, String strSum) {

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoney = Double.valueOf(strMoney);
            try {
                // Fee on the reduction between the submitted and approved amounts, e.g. 500 − 450
                // = 50 at 6 percent gives 3 万元.
                double dSum=(bdMoney-Double.valueOf(strDiscount)) * (Double.valueOf(strSum)/100);
                etRateBJ.setText(StringUtils.doubleFourDiscount(dSum));
                addCount("0---" +strMoney + "：" + strMoney + "-" + strDiscount + "×"+strSum+"%="
                        + StringUtils.doubleFourDiscount(dSum) + "万元");
                // The second report value is the reduction itself, not a base fee.
                countReport(strMoney, StringUtils.doubleFourDiscount(bdMoney-Double.valueOf(strDiscount))
                    , strSum, StringUtils.doubleFourDiscount(dSum));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算工程结算金额
    private void callForBidsMoneySHJE(String strMoney, String strDiscount, String strSum,int position) {

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoneyYS = Double.valueOf(strMoney);
            double dMoneyYS=0.00;
            try {
                // The base is 95 percent of strMoney less strDiscount, e.g. 1000 × 0.95 − 900 =
                // 50.
                dMoneyYS=bdMoneyYS*0.95-Double.valueOf(strDiscount);
                bdMoney=strMoney;
                bdDiscount=strSum;
                if (!TextUtils.isEmpty(String.valueOf(dMoneyYS))) {
                    // Only positions 12 and 13 have rate sets. Any other position computes the
                    // base and stores the inputs but reports nothing.
                    if (position==12) {//审计计算
                        callForBidsMoneySH(dMoneyYS,63.0,57.0,51.0,40.0,38.0,36.0,32.0);
                    }else if(position==13){//工程造价咨询服费--决算审核服务费
                        callForBidsMoneySH(dMoneyYS,73.0,67.0,61.0,50.0,45.0,37.0,32.0);
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算工程结算金额--审定
    private void callForBidsMoneySDJE2(String strMoney, String strDiscount, String strSum) {

        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoney = Double.valueOf(strMoney);
            try {
                // Fixed 95 percent base and 5 percent rate, e.g. (1000 × 0.95 − 900) × 0.05 = 2.5
                // 万元. strSum only appears in the report.
                double dSum=(Double.valueOf(bdMoney)*0.95-Double.valueOf(strDiscount)) * 0.05;
                etRateBJ.setText(StringUtils.doubleFourDiscount( dSum));
                addCount("0---" +strMoney + "：" + strMoney + "×95%-" + strDiscount + "5%="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount( dSum)) + "万元");
                countReport(strMoney, StringUtils.doubleFourDiscount( dSum)
                    , strSum, StringUtils.doubleFourDiscount( dSum));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    //计算江西咨询金额
    private void callForBidsMoneyJX(String strMoney, String strDiscount, double dT1, double dT2, double dT3, double dT4, double dT5, double dT6, double dT7) {

        // Progressive fee. Each slice of the amount (万元) is charged at its own per-mille rate: dT1
        // for 0–200, dT2 for 200–500, dT3 for 500–1000, dT4 for 1000–3000, dT5 for 3000–6000, dT6
        // for 6000–10000 and dT7 above 10000. The slices are summed into dMoneyJX, e.g. rates
        // 1.5/1.4/1.3 on 800 give 0.3 + 0.42 + 0.39 = 1.11 万元.
        if (!TextUtils.isEmpty(strMoney) && !TextUtils.isEmpty(strDiscount)) {
            Double bdMoney = Double.valueOf(strMoney);
            // Zero and negative amounts also land in this branch and give a zero or negative fee.
            if (bdMoney<=200){//基数
                dMoneyJX = bdMoney * dT1 / 1000.00;
                addCount("0---" + strMoney + "：" + strMoney + "×"+dT1+"‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJX)) + "万元");
            }else if(bdMoney<=500&&bdMoney>200){//基数
                // The full lower slices use fixed widths of 200, 300, 500, 2000, 3000 and 4000.
                // Moving a boundary means changing the width here, in every later branch and in
                // the matching addCount text.
                double dBase=(200) * dT1/1000.00;
                dMoneyJX = (bdMoney-200) * dT2/1000.00+dBase;

                 // Each addCount line reads "from---to：width×rate‰=amount万元", one line per slice,
                 // so the report shows how the total was built.
                 addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                         + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase)) + "万元"
                     ,"200---"+strMoney + "：" + (bdMoney-200) + "×"+dT2+"‰="
                         + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-200) * dT2/1000.00)) + "万元");
            }else if(bdMoney<=1000&&bdMoney>500){//基数
                double dBase3=(200) * dT1/1000.00;
                double dBase2=300 * dT2/1000.00;
                dMoneyJX = dBase3+dBase2+(bdMoney-500) * dT3/1000.00;

                addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3)) + "万元"
                    ,"200---"+"500" + "：" + "300" + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2)) +"万元"
                    ,"500---"+strMoney + "：" + (bdMoney-500) + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-500) * dT3/1000.00)) + "万元");
            }else if(bdMoney<=3000&&bdMoney>1000){//基数
                double dBase4=(200) * dT1/1000.00;
                double dBase3=300 * dT2/1000.00;
                double dBase2=500 * dT3/1000.00;
                dMoneyJX = dBase4+dBase3+dBase2+(bdMoney-1000) * dT4/1000.00;

                addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4)) + "万元"
                    ,"200---"+"500" + "：" + "300" + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3))  + "万元"
                    ,"500---"+"1000" + "：" + "500" + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2)) + "万元"
                    ,"1000---"+strMoney + "：" + (bdMoney-1000) + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-1000) * dT4/1000.00))  + "万元");
            }else if(bdMoney<=6000&&bdMoney>3000){//基数
                double dBase5=(200) * dT1/1000.00;
                double dBase4=300 * dT2/1000.00;
                double dBase3=500 * dT3/1000.00;
                double dBase2=2000 * dT4/1000.00;
                dMoneyJX = dBase5+dBase4+dBase3+dBase2+(bdMoney-3000) * dT5/1000.00;

                addCount("0---"+"200" + "：" + "200" + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase5))  + "万元"
                    ,"200---"+"500" + "：" + "300" + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4))  + "万元"
                    ,"500---"+"1000" + "：" + "500" + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3))  + "万元"
                    ,"1000---"+"3000" + "：" + "2000" + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2))  + "万元"
                    ,"3000---"+strMoney + "：" + (bdMoney-3000) + "×"+dT5+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-3000) * dT5/1000.00))  + "万元");
            }else if(bdMoney<=10000&&bdMoney>6000){//基数
                double dBase6=(200) * dT1/1000.00;
                double dBase5=300 * dT2/1000.00;
                double dBase4=500 * dT3/1000.00;
                double dBase3=2000 * dT4/1000.00;

                double dBase2=3000 * dT5/1000.00;
                dMoneyJX = dBase6+dBase5+dBase4+dBase3+dBase2+(bdMoney-6000) * dT6/1000.00;

                addCount("0---"+"200" + "：" + 200 + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase6))  + "万元"
                    ,"200---"+"500" + "：" + 300 + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase5))  + "万元"
                    ,"500---"+"1000" + "：" + 500 + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4)) + "万元"
                    ,"1000---"+"3000" + "：" + 2000 + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3))  + "万元"
                    ,"3000---"+"6000" + "：" + 3000 + "×"+dT5+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2))  + "万元"
                    ,"6000---"+strMoney + "：" + (bdMoney-6000) + "×"+dT6+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-6000)*dT6/1000.00)) + "万元");
            }else if(bdMoney>10000){//基数
                double dBase7=200 * dT1/1000.00;
                double dBase6=300 * dT2/1000.00;
                double dBase5=500 * dT3/1000.00;
                double dBase4=2000 * dT4/1000.00;
                double dBase3=3000 * dT5/1000.00;
                double dBase2=4000 * dT6/1000.00;
                dMoneyJX = dBase7+dBase6+dBase5+dBase4+dBase3+dBase2+(bdMoney-10000) * dT7/1000.00;

                addCount("0---"+"200" + "：" + 200 + "×"+dT1+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase7)) + "万元"
                    ,"200---"+"500" + "：" + 300 + "×"+dT2+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase6)) + "万元"
                    ,"500---"+"1000" + "：" + 500 + "×"+dT3+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase5)) + "万元"
                    ,"1000---"+"3000" + "：" + 2000 + "×"+dT4+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase4)) + "万元"
                    ,"3000---"+"6000" + "：" + 3000 + "×"+dT5+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase3)) + "万元"
                    ,"6000---"+"10000" + "：" + 4000 + "×"+dT6+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dBase2))  + "万元"
                    ,"10000---"+strMoney + "：" + (bdMoney-10000) + "×"+dT7+"‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoney-10000) * dT7/1000))  + "万元");
            }

//            计算合计费用
            try {
                // The discount is a percent, e.g. 1.11 万元 at 80 gives 0.888 万元.
                double doubleTecy = dMoneyJX * (Double.valueOf(strDiscount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(doubleTecy));
                // Effective rate in per mille of the entered amount, e.g. 0.888 / 800 × 1000 =
                // 1.11. With a zero amount this is 0/0, which in double arithmetic yields NaN
                // instead of throwing, so the catch is not reached.
                double dRateDis=doubleTecy/Double.valueOf(strMoney)*1000;
                etRate.setText(StringUtils.doubleDiscount(dRateDis));

                // countReport receives the undiscounted fee and the discounted total as
                // four-decimal strings.
                countReport(strMoney, StringUtils.doubleFourDiscount(dMoneyJX), strDiscount, StringUtils.doubleFourDiscount(doubleTecy));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }



        }
    }
}

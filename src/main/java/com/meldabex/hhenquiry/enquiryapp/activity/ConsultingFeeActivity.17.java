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

public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    private Context mContext;

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;

    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    //当前选中的咨询类型
    private int typePositionHLJ = 0;
    private double dMoneyHLJ = 0;

   
    
    /**
     * whichCase selects the consulting type. Types 5, 8 and 12–16 use the alternative (BJ) layout
     * and their own calculations. All other types use the comprehensive layout and the tier table
     * in the switch below.
     */
    private void ziXunTypesHLJ(int whichCase) {
        // The field is set before anything else so the switch below and any later reader see the
        // newly chosen type.
        typePositionHLJ = whichCase;
        String moneyHLJ = etMoney.getText().toString().trim();
        String discountHLJ = etDiscount.getText().toString().trim();

        // These are read before any branch presets etSumBJ. In types 14–16 the emptiness test
        // therefore checks the rate field's earlier content, while the call receives the newly
        // preset price.
        String moneyJBBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        if(typePositionHLJ == 5 || typePositionHLJ == 8){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Presetting the rate replaces whatever the user typed in this field. The value is
            // read back on the next lines so the calculation uses the preset.
            etSumBJ.setText("3");
            tvFeilvdwBJ.setText("%");
            String sumBJ1 = etSumBJ.getText().toString();
            String discountBJ1 = etDiscountBJ.getText().toString();
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ1) && !TextUtils.isEmpty(sumBJ1)){
                callForBidsMoneySDJE(moneyJBBJ,discountBJ1,sumBJ1);
            }
        }else if(typePositionHLJ == 12 ){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Same layout as types 5 and 8, only the preset rate differs.
            etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            String sumBJ2 = etSumBJ.getText().toString();
            String discountBJ2 = etDiscountBJ.getText().toString();
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ2) && !TextUtils.isEmpty(sumBJ2)){
                callForBidsMoneySDJE(moneyJBBJ,discountBJ2,sumBJ2);
            }
        } else if(typePositionHLJ == 13){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);

            // Here the BJ fields mean quantity in tons, discount in percent and unit price, not
            // amounts in 万元.
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            String sumBJ3 = etSumBJ.getText().toString();
            // Unlike the other BJ types, this call is made without checking the inputs for
            // emptiness.
            callForBidsMoneyJS(moneyJBBJ,discountBJ,sumBJ3);

        }else if(typePositionHLJ == 14){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            // Types 14, 15 and 16 differ only in the preset day price (350, 260, 150). All three
            // pass 10 as the last argument.
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("350");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            //计算总额度/天数/单价/打折系数
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)){
                callForBidsMoneyFJ(moneyJBBJ,discountBJ,etSumBJ.getText().toString(),10);
            }
        }else if(typePositionHLJ == 15){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("260");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            //计算总额度/天数/单价/打折系数
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)){
                callForBidsMoneyFJ(moneyJBBJ,discountBJ,etSumBJ.getText().toString(),10);
            }
        }else if(typePositionHLJ == 16){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("150");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            //计算总额度/天数/单价/打折系数
            if(!TextUtils.isEmpty(moneyJBBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)){
                callForBidsMoneyFJ(moneyJBBJ,discountBJ,etSumBJ.getText().toString(),10);
            }
        }
        else {
            // Only the labels the comprehensive layout shares with the BJ layout are reset here.
            // The 审定金额 labels are left as they are because that row belongs to the hidden BJ
            // layout.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        //综合模式的价格
        if(!TextUtils.isEmpty(moneyHLJ) && !TextUtils.isEmpty(discountHLJ)){
            // Each case supplies seven per-mille rates, one per band, lowest band first. For types
            // without a case, etSum and etRate keep the previous results.
            switch (typePositionHLJ) {
                case 0:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 0.5, 0.5, 0.4, 0.3, 0.3, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 1.2, 1.2, 1.1, 1.0, 1.0, 1.0, 0.9);
                    break;
                case 2:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 1.3, 1.3, 1.2, 1.1, 1.1, 1.1, 1.0);
                    break;
                case 3:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.1, 3.9, 3.5, 3.4, 3.3, 3.2, 3.1);
                    break;
                case 4:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.2, 4.0, 3.6, 3.5, 3.4, 3.3, 3.2);
                    break;


                case 6:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 5.3, 5.1, 4.6, 4.4, 4.3, 4.2, 4.0);
                    break;
                case 7:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 5.4, 5.2, 4.7, 4.5, 4.4, 4.3, 4.1);
                    break;
                case 9:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 10, 10, 9, 8, 6.5, 5, 4);
                    break;
                case 10:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.3, 4.0, 3.8, 3.5, 3.4, 3.3, 3.2);
                    break;
                case 11:
                    callForBidsMoneyHLJ(moneyHLJ, discountHLJ, 4.5, 4.2, 4.0, 3.7, 3.6, 3.5, 3.4);
                    break;


                default:
                    break;
            }
        }


    }


    //hlj综合模式的计算方式：按送审金额(万元)分段，每段乘以该段的千分比费率后累加
    private void callForBidsMoneyHLJ(String moneyReport, String disCount, double rate0To500, double rate500To1000,
            double rate1000To3000, double rate3000To5000, double rate5000To10000, double rate10000To50000,
            double rateAbove50000) {
        // Both inputs must be present. An empty discount returns before dMoneyHLJ is touched, so
        // it keeps the last computed value.
        if (TextUtils.isEmpty(disCount) || TextUtils.isEmpty(moneyReport)) {
            return;
        }
        // Each band's upper bound is inclusive, so exactly 500 stays in the first band. Zero and
        // negative amounts also fall into the first branch.
        Double dMoney = Double.valueOf(moneyReport);
        //送审金额
        if (dMoney <= 500) {
            dMoneyHLJ = dMoney * rate0To500 / 1000;
            // Each string passed to addCount describes one band as range: width × rate‰ = amount.
            addCount("0---" + moneyReport + "：" + moneyReport + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHLJ)) + "万元");
        } else if (dMoney <= 1000 && dMoney > 500) {//500到1000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = (dMoney - 500) * rate500To1000 / 1000;
            // The full first band is always included once the amount exceeds 500. Each higher
            // branch adds the complete lower bands plus the remainder of its own band.
            dMoneyHLJ = eachMax1 + eachMax2;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---" + moneyReport + "：" + (dMoney - 500) + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元");
        } else if (dMoney <= 3000 && dMoney > 1000) {//1000到3000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--送审金额
            double eachMax3 = (dMoney - 1000) * rate1000To3000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---" + moneyReport + "：" + (dMoney - 1000) + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元");
        } else if (dMoney <= 5000 && dMoney > 3000) {//3000到5000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--送审金额
            double eachMax4 = (dMoney - 3000) * rate3000To5000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---" + moneyReport + "：" + (dMoney - 3000) + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元");
        } else if (dMoney <= 10000 && dMoney > 5000) {//5000到10000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--5000
            double eachMax4 = 2000 * rate3000To5000 / 1000;
            //5000--送审金额
            double eachMax5 = (dMoney - 5000) * rate5000To10000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4 + eachMax5;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---5000：" + "2000" + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元", "5000---" + moneyReport + "：" + (dMoney - 5000) + "×" + rate5000To10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax5)) + "万元");
        } else if (dMoney <= 50000 && dMoney > 10000) {//10000到50000之间
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--5000
            double eachMax4 = 2000 * rate3000To5000 / 1000;
            //5000--10000
            double eachMax5 = 5000 * rate5000To10000 / 1000;
            //10000--送审金额
            double eachMax6 = (dMoney - 10000) * rate10000To50000 / 1000;
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4 + eachMax5 + eachMax6;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---5000：" + "2000" + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元", "5000---10000：" + "5000" + "×" + rate5000To10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax5)) + "万元", "10000---" + moneyReport + "：" + (dMoney - 10000) + "×" + rate10000To50000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax6)) + "万元");
        } else if (dMoney > 50000) {//50000以上
            //500
            double eachMax1 = 500 * rate0To500 / 1000;
            //500--1000
            double eachMax2 = 500 * rate500To1000 / 1000;
            //1000--3000
            double eachMax3 = 2000 * rate1000To3000 / 1000;
            //3000--5000
            double eachMax4 = 2000 * rate3000To5000 / 1000;
            //5000--10000
            double eachMax5 = 5000 * rate5000To10000 / 1000;
            //10000--50000
            double eachMax6 = 40000 * rate10000To50000 / 1000;
            //50000--送审金额
            double eachMax7 = (dMoney - 50000) * rateAbove50000 / 1000;
            // Above 50000, the sum of the complete lower bands is the fixed part and only the
            // excess over 50000 varies.
            dMoneyHLJ = eachMax1 + eachMax2 + eachMax3 + eachMax4 + eachMax5 + eachMax6 + eachMax7;
            //详情
            addCount("0---500：" + "500" + "×" + rate0To500 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax1)) + "万元", "500---1000：" + "500" + "×" + rate500To1000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax2)) + "万元", "1000---3000：" + "2000" + "×" + rate1000To3000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax3)) + "万元", "3000---5000：" + "2000" + "×" + rate3000To5000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax4)) + "万元", "5000---10000：" + "5000" + "×" + rate5000To10000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax5)) + "万元", "10000---50000：" + "40000" + "×" + rate10000To50000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax6)) + "万元", "50000---" + moneyReport + "：" + (dMoney - 50000) + "×" + rateAbove50000 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(eachMax7)) + "万元");
        }
        //费率
        try {
            // The discount is entered as a percentage, so 80 becomes 0.8. Continuing the example,
            // 0.4×0.8 gives 0.32万元.
            double dRate = (Double.valueOf(disCount) / 100);
            double dSum = dMoneyHLJ * dRate;
            // The four-place string written here is also what countReport gets, so the shown total
            // and the recorded total match.
            etSum.setText(StringUtils.doubleFourDiscount(dSum));

            //算出费率
            double dRateDW = dSum / Double.valueOf(moneyReport) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRateDW));
            //统计
            countReport(moneyReport, StringUtils.doubleFourDiscount(dMoneyHLJ), disCount, StringUtils.doubleFourDiscount(dSum));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while parsing the discount or formatting the results is shown as a toast
            // instead of ending the calculation with an exception.
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }

    }


}

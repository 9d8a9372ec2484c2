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
 * Fee calculator screen. Edits to the inputs recompute the collected amount, the effective rate
 * and a band-by-band breakdown for the selected fee type.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    /**
     * Used as the context for the error toasts.
     */
    private Context mContext;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;

    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;


    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    /**
     * Type 0–11 are tiered-rate fees, 12 is 集采 and 13 is 设计. In this code only ziXunTypesFuJian
     * sets it.
     */
    private int typePositionaFJ = 0;

    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;


    private void callForBidsMoneyGS(String bdMoney, String bdDiscount, double percentageOne, double percentageTwo, double percentageThree) {
        //获取标的金额
        //判断精算公式条件
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(bdDiscount))) {

            // The amount must parse as a number. This parse sits outside the try below, so a
            // NumberFormatException from it leaves the method without the error toast.
            Double bdMoneyInt = Double.valueOf(bdMoney);
            // There are three cumulative bands in 万元: 0–500 at percentageOne, 500–5000 at
            // percentageTwo, and above 5000 at percentageThree, all in ‰. For example, 1000 with
            // rates 1 and 0.8 gives 500×1/1000 + 500×0.8/1000 = 0.9 万元.
            if (bdMoneyInt <= 500) {
                //合计条件
                dMoneyGS = (bdMoneyInt * percentageOne) / 1000.00;
            } else {
                if (bdMoneyInt <= 5000 && bdMoneyInt > 500) {
                    dMoneyGS = ((500.00 * percentageOne) / 1000.00) + (((bdMoneyInt - 500) * percentageTwo) / 1000.00);
                } else {
                    if (bdMoneyInt > 5000) {
                        dMoneyGS = ((500.00 * percentageOne) / 1000.00) + ((4500.00 * percentageTwo) / 1000.00) + (((bdMoneyInt - 5000) * percentageThree) / 1000.00);
                    }
                }
            }
            try {
                //实收额=公式计算结果（公式计算结果*费率）
                double ssDMoney = dMoneyGS * (Double.valueOf(bdDiscount) / 100.00);
                etSum.setText(StringUtils.doubleFourDiscount(ssDMoney));
                //费率=实收额/标的金额   标的金额*1000
                double dFeiLV = (ssDMoney / Double.valueOf(bdMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dFeiLV));
            } catch (Exception e) {
                // A parse failure of the discount text lands here and shows a toast. The amount
                // fields are left unchanged.
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    //公式合计
    private double dMoneyGS = 0;

    /**
     * 时框计费的公式
     *
     * @param bdMoney          标的金额 万元
     * @param bdDiscount       折扣     x
     * @param percentageOne    0         100万元
     * @param percentageTwo    100       300万元
     * @param percentageThree  300       500万元
     * @param percentageFour   500       1000万元
     * @param percentageFive   1000      2000万元
     * @param percentageSix    2000      5000万元
     * @param percentageSeven  5000      10000万元
     * @param percentageEight  10000万元以上
     */
    private void callForBidsMoneyGS(String bdMoney, String bdDiscount, double percentageOne, double percentageTwo, double percentageThree, double percentageFour, double percentageFive, double percentageSix, double percentageSeven, double percentageEight) {
        //获取标的金额
        //判断精算公式条件
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(bdDiscount))) {

            // The amount must parse as a number. This parse sits outside the try below, so a
            // NumberFormatException from it leaves the method without the error toast.
            Double bdMoneyInt = Double.valueOf(bdMoney);
            // Band widths are 100, 200, 200, 500, 1000, 3000 and 5000 万元. Each upper bound is
            // inclusive, so 100 stays in the first band. Each branch adds the full fee of every
            // lower band plus the part of the amount inside its own band.
            if (bdMoneyInt <= 100) {//（100）
                dMoneyGS = (bdMoneyInt * percentageOne) / 1000.00;
                // Each addCount argument is one band line of the breakdown, in band order. The
                // last line always uses the raw input text as its upper bound.
                addCount(("0---" + bdMoney + "：" + bdMoney + "×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGS)) + "万元"));
            } else if (bdMoneyInt <= 300 && bdMoneyInt > 100) {//（200）
                // sub is the fee for the whole 0–100 band. It is the same value the later branches
                // recompute.
                double sub = percentageOne * 100 / 1000.0;
                dMoneyGS = ((bdMoneyInt - 100) * percentageTwo) / 1000.00 + sub;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---" + bdMoney + "：" + (bdMoneyInt - 100.0) + "×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 100.00) * percentageTwo / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 500 && bdMoneyInt > 300) {//（200）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                dMoneyGS = sub + sub1 + ((bdMoneyInt - 300) * percentageThree) / 1000.00;
                addCount(
                        "0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---" + bdMoney + "：" + (bdMoneyInt - 300.0) + "×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 300.00) * percentageThree / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 1000 && bdMoneyInt > 500) {//（500）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + ((bdMoneyInt - 500) * percentageFour) / 1000.00;
                addCount(
                        "0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---" + bdMoney + "：" + (bdMoneyInt - 500.0) + "×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 500.00) * percentageFour / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 2000 && bdMoneyInt > 1000) {//（1000）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + ((bdMoneyInt - 1000) * percentageFive) / 1000.00;
                addCount(
                        "0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---" + bdMoney + "：" + (bdMoneyInt - 1000.0) + "×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 1000.00) * percentageFive / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 5000 && bdMoneyInt > 2000) {//（3000）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                double sub4 = percentageFive * 1000 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + sub4 + ((bdMoneyInt - 2000) * percentageSix) / 1000.00;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---2000：1000×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub4)) + "万元"
                        , "2000---" + bdMoney + "：" + (bdMoneyInt - 2000.0) + "×" + percentageSix + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 2000.00) * percentageSix / 1000.00)) + "万元");
            } else if (bdMoneyInt <= 10000 && bdMoneyInt > 5000) {//（5000）
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                double sub4 = percentageFive * 1000 / 1000.0;
                double sub5 = percentageSix * 3000 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + sub4 + sub5 + ((bdMoneyInt - 5000) * percentageSeven) / 1000.00;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---2000：1000×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub4)) + "万元"
                        , "2000---5000：3000×" + percentageSix + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub5)) + "万元"
                        , "5000---" + bdMoney + "：" + (bdMoneyInt - 5000.0) + "×" + percentageSeven + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 5000.00) * percentageSeven / 1000.00)) + "万元");
            } else if (bdMoneyInt > 10000) {
                double sub = percentageOne * 100 / 1000.0;
                double sub1 = percentageTwo * 200 / 1000.0;
                double sub2 = percentageThree * 200 / 1000.0;
                double sub3 = percentageFour * 500 / 1000.0;
                double sub4 = percentageFive * 1000 / 1000.0;
                double sub5 = percentageSix * 3000 / 1000.0;
                double sub6 = percentageSeven * 5000 / 1000.0;
                dMoneyGS = sub + sub1 + sub2 + sub3 + sub4 + sub5 + sub6 + ((bdMoneyInt - 10000) * percentageEight) / 1000.00;
                addCount("0---100：100×" + percentageOne + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub)) + "万元"
                        , "100---300：200×" + percentageTwo + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub1)) + "万元"
                        , "300---500：200×" + percentageThree + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub2)) + "万元"
                        , "500---1000：500×" + percentageFour + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub3)) + "万元"
                        , "1000---2000：1000×" + percentageFive + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub4)) + "万元"
                        , "2000---5000：3000×" + percentageSix + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub5)) + "万元"
                        , "5000---10000：5000×" + percentageSeven + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sub6)) + "万元"
                        , "10000---" + bdMoney + "：" + (bdMoneyInt - 10000.0) + "×" + percentageEight + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMoneyInt - 10000.00) * percentageEight / 1000.00)) + "万元");
            }
            try {
                //实收额=公式计算结果（公式计算结果*费率）
                double ssDMoney = dMoneyGS * (Double.valueOf(bdDiscount) / 100.00);
                etSum.setText(StringUtils.doubleFourDiscount(ssDMoney));
                //费率=实收额/标的金额   标的金额*1000 = （公式计算结果*费率） * 1000
                double dFeiLV = (ssDMoney / Double.valueOf(bdMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dFeiLV));
                //-------------------------------->报告
                countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneyGS), bdDiscount, StringUtils.doubleFourDiscount(ssDMoney));
            } catch (Exception e) {
                // A parse failure of the discount text lands here and shows a toast. The amount
                // fields are left unchanged.
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }

        }
    }

    //监听
    private void textChangedFJ(String bdMoney, String bdDiscount, String bjbdMoney, String zkxs, String zs) {
        // Types 12 and 13 use the BJ inputs, and their price comes in as zs. Types 0–11 use the
        // main inputs in the switch below. Neither block matches the other's types.
        if (!TextUtils.isEmpty(bjbdMoney) && typePositionaFJ == 12) {
            callForBidsMoneyJS(bjbdMoney, zkxs, zs);
        } else if (!TextUtils.isEmpty(bjbdMoney) && typePositionaFJ == 13) {
            callForBidsMoneyFJ(bjbdMoney, zkxs, zs, 10);
        }
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(bdDiscount))) {
            // Each type number selects its own fixed rate set. The same table is repeated in
            // ziXunTypesFuJian and must be kept in step with it.
            switch (typePositionaFJ) {
                case 0:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 0.8, 0.6, 0.4, 0.2);
                    break;
                case 1:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.5, 1.3, 1.1, 0.9);
                    break;
                case 2:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 5.0, 4.5, 4.2, 4.0);
                    break;
                case 3:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 5.8, 5.5, 5.2, 5.0);
                    break;
                case 4:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.8, 4.3, 3.8, 3.2);
                    break;
                case 5:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 5.8, 5.3, 4.8, 4.3);
                    break;
                case 6:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.2, 3.7, 3.4, 3.2);
                    break;
                case 7:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.6, 4.4, 4.2, 4.0);
                    break;
                case 8:
                    // Type 8 passes a single rate, unlike the four-rate sets used for the other
                    // types.
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.1);
                    break;
                case 9:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.4, 1.3, 1.2, 1.1);
                    break;
                case 10:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 4.5, 4.0, 3.5, 3.2);
                    break;
                case 11:
                    callForBidsMoneyFJ(bdMoney, bdDiscount, 1.6, 1.4, 1.2, 1.0);
                    break;
            }
        }
    }

    /**
     * 福建
     *
     * @param position
     */

    private void ziXunTypesFuJian(int position) {
        // The type is stored before any recalculation, because textChangedFJ reads the stored
        // value on later edits.
        typePositionaFJ = position;
        // The main fields are trimmed, but the BJ fields below are read as typed.
        String bdMoneyStr = etMoney.getText().toString().trim();
        String disCountStr = etDiscount.getText().toString().trim();
        String bjMoney = etMoneyBJ.getText().toString();
        String bjDiscount = etDiscountBJ.getText().toString();
        // etSumS is read here, before cases 12 and 13 overwrite etSumBJ with a default price. So
        // the emptiness check for case 13 tests the earlier price text, while the call itself
        // passes the new default.
        String etSumS = etSumBJ.getText().toString();
        switch (typePositionaFJ) {
            // Quantity is in tonnes and the default unit price is 15. The BJ panel replaces the
            // main panel.
            case 12: //集采
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("钢筋数量：");
                tvSsjedwBJ.setText("吨");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("15");
                tvFeilvdwBJ.setText("吨/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");

                callForBidsMoneyJS(bjMoney, bjDiscount, etSumBJ.getText().toString());
                break;
            // Work time is in days and the default unit price is 400.
            case 13: //设计
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("400");
                tvFeilvdwBJ.setText("天/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                // Case 13 checks all three inputs before calling. Case 12 calls callForBidsMoneyJS
                // with no such check.
                if (!TextUtils.isEmpty(bjMoney) && (!TextUtils.isEmpty(bjDiscount)) && (!TextUtils.isEmpty(etSumS))) {
                    callForBidsMoneyFJ(bjMoney, bjDiscount, etSumBJ.getText().toString(), 10);
                }
                break;
            // Types 0–11 restore the amount labels and the main panel. Cases 12 and 13 do not
            // reset tvBdje or cvRate.
            default:
                tvBdje.setText("标的金额：");
                tvBdjejg.setText("万元");
                cvRate.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
                llSynthesize.setVisibility(View.VISIBLE);
                break;

        }
        if (!TextUtils.isEmpty(bdMoneyStr) && (!TextUtils.isEmpty(disCountStr))) {
            // Each type number selects its own fixed rate set. The same table is repeated in
            // textChangedFJ and must be kept in step with it.
            switch (typePositionaFJ) {
                case 0:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 0.8, 0.6, 0.4, 0.2);
                    break;
                case 1:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.5, 1.3, 1.1, 0.9);
                    break;
                case 2:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 5.0, 4.5, 4.2, 4.0);
                    break;
                case 3:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 5.8, 5.5, 5.2, 5.0);
                    break;
                case 4:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.8, 4.3, 3.8, 3.2);
                    break;
                case 5:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 5.8, 5.3, 4.8, 4.3);
                    break;
                case 6:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.2, 3.7, 3.4, 3.2);
                    break;
                case 7:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.6, 4.4, 4.2, 4.0);
                    break;
                case 8:
                    // Type 8 passes a single rate, unlike the four-rate sets used for the other
                    // types.
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.1);
                    break;
                case 9:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.4, 1.3, 1.2, 1.1);
                    break;
                case 10:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 4.5, 4.0, 3.5, 3.2);
                    break;
                case 11:
                    callForBidsMoneyFJ(bdMoneyStr, disCountStr, 1.6, 1.4, 1.2, 1.0);
                    break;
            }
        }
    }

    /**
     * 数量 × 单价 × 打折系数 / 10000，结果为万元
     *
     * @param bdMoney 数量
     * @param zkxs    打折系数（%）
     * @param price   单价
     * @param mode    未使用
     */
    private void callForBidsMoneyFJ(String bdMoney, String zkxs, String price, int mode) {
        // All three inputs must be non-empty. The mode argument is never read.
        if (!TextUtils.isEmpty(bdMoney) && (!TextUtils.isEmpty(zkxs)) && (!TextUtils.isEmpty(price))) {
            // The amount must parse as a number. This parse sits outside the try below, so a
            // NumberFormatException from it leaves the method without the error toast.
            Double bdMoneyInt = Double.valueOf(bdMoney);
            try {
                // Result in 万元. For example, 100 tonnes × 15 × 90% / 10000 = 0.135, or 20 days ×
                // 400 × 100% / 10000 = 0.8.
                double ssDMoney = bdMoneyInt * Double.valueOf(price) * (Double.valueOf(zkxs) / 100.00) / 10000.00;
                etRateBJ.setText(StringUtils.doubleFourDiscount(ssDMoney));
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + price + "×" + zkxs + "%/10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(ssDMoney)) + "万元");
                //--------------------------------->报告
                countReport(bdMoney, StringUtils.doubleFourDiscount(ssDMoney), zkxs, StringUtils.doubleFourDiscount(ssDMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

}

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
 * Fee calculator screen with two input groups. The llSynthesize group serves the tiered types, and
 * the llSynthesizeBJ group serves types 5, 9 and 10; typePositionSX decides which group is shown
 * and which calculation runs.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;

    private Context mContext;
    /**
     * Holds the last tiered base fee in 万元. Each branch below overwrites it, but if no branch
     * matches, the previous value stays.
     */
    private double dMoneySHANXI = 0d;
    /**
     * Types 5, 9 and 10 use the BJ group; every other value uses the main group. It starts at 0.
     */
    private int typePositionSX = 0;


    /**
     * 按标的金额分段累进计算费用，rate1~rate7 为各区间费率（‰）
     *
     * @param bdMoney 标的金额
     * @param sum     折扣率
     */
    private void callForBidsMoneySHANXI(String bdMoney, String sum, double rate1, double rate2, double rate3, double rate4, double rate5,
            double rate6, double rate7) {
        if (!TextUtils.isEmpty(bdMoney) && !TextUtils.isEmpty(sum)) {
            // This parse sits outside the try below, so a non-numeric amount throws out of the
            // method instead of showing the toast.
            Double bdJe = Double.valueOf(bdMoney);
            // Each band's upper bound is inclusive, so exactly 500 is charged at rate1 only. Zero
            // and negative amounts also land in this first band.
            if (bdJe <= 500) {    //0--500
                dMoneySHANXI = bdJe * rate1 / 1000d;
                // The breakdown line echoes the typed text of bdMoney, not the parsed value.
                addCount("0---" + bdMoney + "：" + bdMoney + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySHANXI)) + "万元");
            } else if (bdJe <= 1000 && bdJe > 500) {   //500--1000
                dMoneySHANXI = 500d * rate1 / 1000d + (bdJe - 500d) * rate2 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---" + bdMoney + "：" + (bdJe - 500d) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 500d) * rate2 / 1000d)) + "万元");
            } else if (bdJe <= 3000 && bdJe > 1000) {      //1000--3000
                // Every higher branch charges the full width of each lower band at its rate, then
                // the remainder at the next rate. For 2000 with rates 2.5, 2.0 and 1.8: 1.25 +
                // 1.00 + 1.80 = 4.05 万元.
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (bdJe - 1000d) * rate3 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---" + bdMoney + "：" + (bdJe - 1000d) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 1000d) * rate3 / 1000d)) + "万元");
            } else if (bdJe <= 5000 && bdJe > 3000) {      //3000--5000
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (bdJe - 3000d) * rate4 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---" + bdMoney + "：" + (bdJe - 3000d) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 3000d) * rate4 / 1000d)) + "万元");
            } else if (bdJe <= 8000 && bdJe > 5000) {     //5000---8000
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (5000d - 3000d) * rate4 / 1000d + (bdJe - 5000d) * rate5 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---5000：2000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((5000d - 3000d) * rate4 / 1000d)) + "万元",
                        "5000---" + bdMoney + "：" + (bdJe - 5000d) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 5000d) * rate5 / 1000d)) + "万元");
            } else if (bdJe <= 10000 && bdJe > 8000) {    //8000---10000
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (5000d - 3000d) * rate4 / 1000d + (8000d - 5000d) * rate5 / 1000d + (bdJe - 8000d) * rate6 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---5000：2000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((5000d - 3000d) * rate4 / 1000d)) + "万元",
                        "5000---8000：3000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((8000d - 5000d) * rate5 / 1000d)) + "万元",
                        "8000---" + bdMoney + "：" + (bdJe - 8000d) + "×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 8000d) * rate6 / 1000d)) + "万元");
            } else if (bdJe > 10000) {      //10000----
                dMoneySHANXI = 500d * rate1 / 1000d + 500d * rate2 / 1000d + (3000d - 1000d) * rate3 / 1000d
                        + (5000d - 3000d) * rate4 / 1000d + (8000d - 5000d) * rate5 / 1000d + (10000d - 8000d) * rate6 / 1000d
                        + (bdJe - 10000d) * rate7 / 1000d;
                addCount("0---500：500×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate1 / 1000d)) + "万元",
                        "500---1000：500×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500d * rate2 / 1000d)) + "万元",
                        "1000---3000：2000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((3000d - 1000d) * rate3 / 1000d)) + "万元",
                        "3000---5000：2000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((5000d - 3000d) * rate4 / 1000d)) + "万元",
                        "5000---8000：3000×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((8000d - 5000d) * rate5 / 1000d)) + "万元",
                        "8000---10000：2000×" + rate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((10000d - 8000d) * rate6 / 1000d)) + "万元",
                        "10000---" + bdMoney + "：" + (bdJe - 10000d) + "×" + rate7 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdJe - 10000d) * rate7 / 1000d)) + "万元");
            }

            try {
                // sum is a percentage. Continuing the example, 4.05 × 80 / 100 = 3.24.
                double feilvD = dMoneySHANXI * (Double.valueOf(sum) / 100d);
                etSum.setText(StringUtils.doubleFourDiscount(feilvD));
                // 费率（‰）
                double permille = (feilvD / Double.valueOf(bdMoney)) * (double) 1000;
                etRate.setText(StringUtils.doubleDiscount(permille));
                //计算过程
                countReport(bdMoney, StringUtils.doubleFourDiscount(dMoneySHANXI),
                        sum, StringUtils.doubleFourDiscount(feilvD));

            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }


    /**
     * This switch repeats the one in ziXunTypesSX, and the two must be kept in step.
     */
    private void textChangedSX(String mMoneyStr, String mDiscount, String moneyBJ, String discountBJ, String sumBJ) {
        // Here only moneyBJ must be non-empty. ziXunTypesSX also requires the discount and sum
        // fields to be filled.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionSX == 5) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionSX == 9) {
            // Types 9 and 10 make the same call. They differ only in the unit price that
            // ziXunTypesSX writes into etSumBJ.
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionSX == 10) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        }
        if (!TextUtils.isEmpty(mMoneyStr) && !TextUtils.isEmpty(mDiscount)) {
            // Types 5, 9 and 10 have no case, so the main fields are ignored for them. Types 3 and
            // 4 share the same rates.
            switch (typePositionSX) {
                case 0:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.8d, 1.6d, 1.3d);
                    break;
                case 1:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.0d, 2.6d, 2.2d, 1.8d, 1.5d);
                    break;
                case 2:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.5d, 1.2d, 1.0d);
                    break;
                case 3:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 4:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 6:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 12d, 12d, 12d, 10d, 8d);
                    break;
                case 7:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 1.5d, 1.2d, 1.0d, 0.8d, 0.6d);
                    break;
                case 8:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 20d, 18d, 15d, 12d, 10d);
                    break;
            }
        }
    }

    /**
     * 切换咨询类型
     *
     * @param p 类型位置
     */
    private void ziXunTypesSX(int p) {
        // Assigned first because both the layout branch and the switch below read it.
        typePositionSX = p;
        // Only the main inputs are trimmed; the BJ inputs are read as typed.
        String mMoneyStr = etMoney.getText().toString().trim(); //标的金额
        String mDiscount = etDiscount.getText().toString().trim(); //  折扣率
        // These values are read before etSumBJ is reset below, so sumBJ still holds the previous
        // text.
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        if (typePositionSX == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Every switch to type 5 replaces the typed rate with 4 %. The field is re-read just
            // after, so the call receives 4.
            etSumBJ.setText("4");
            tvFeilvdwBJ.setText("%");
            String sum2 = etSumBJ.getText().toString();
            String discount2 = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discount2) && !TextUtils.isEmpty(sum2)) {
                callForBidsMoneySDJE(moneyBJ, discount2, sum2);
            }
        } else if (typePositionSX == 9) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("服务费：");
            tvSsjedwBJ.setText("人/小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // The emptiness test uses the old sumBJ, but the call receives the new default price
            // read back from the field.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSX == 10) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("服务费：");
            tvSsjedwBJ.setText("人/小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("500");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            // Restores the main group only for types outside 5, 9 and 10.
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mMoneyStr) && !TextUtils.isEmpty(mDiscount)) {
            switch (typePositionSX) {
                case 0:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.8d, 1.6d, 1.3d);
                    break;
                case 1:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.0d, 2.6d, 2.2d, 1.8d, 1.5d);
                    break;
                case 2:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 2.5d, 2.0d, 1.5d, 1.2d, 1.0d);
                    break;
                case 3:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 4:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 3.5d, 3.0d, 2.5d, 2.0d, 1.5d);
                    break;
                case 6:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 12d, 12d, 12d, 10d, 8d);
                    break;
                case 7:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 1.5d, 1.2d, 1.0d, 0.8d, 0.6d);
                    break;
                case 8:
                    callForBidsMoneySX(mMoneyStr, mDiscount, 20d, 18d, 15d, 12d, 10d);
                    break;
            }
        }
    }

}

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
 * Computes consulting fees from an amount in 万元 with per-mille rates, either as one rate or as
 * tiered bands, then applies a percent discount. It fills the result fields and a calculation
 * report.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    private Context mContext;
    /**
     * Holds the last tiered base fee (before discount). Later steps of the same call read it back.
     */
    private double dMoneyGX = 0.00;
    private double dMoneyFJ = 0.00;
    /**
     * Selects the fee schedule. Types 5 and 7 use the amount/price panel, and 0–4 and 6 use the
     * tiered rates.
     */
    private int typePositionaGX = 0;
    /**
     * 0 is the public tender mode (公开招投). Any other value enables types 5 and 7 and the tiered
     * recalculation in ziXunTypesGuangXi.
     */
    private int gxgjfyj = 0;

    /**
     * 按单一费率计算
     *
     * @param bdM  标的额
     * @param bdD  服务报价
     * @param Rate 费率
     */
    private void callForBidsMoneyFJ(String bdM, String bdD, double Rate) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD)) {
            // Rate is per mille of the amount in 万元: 1000 × 3‰ = 3.0 万元.
            dMoneyFJ = (Double.valueOf(bidMoney)) * Rate / 1000;
            double sumMoney = 0;
            try {
                sumMoney = dMoneyFJ * (Double.valueOf(bdD) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sumMoney));
                // This shows the discounted rate, i.e. Rate × bdD/100. At 80% of 3‰ it shows 2.4‰.
                double rate = sumMoney / (Double.valueOf(bidMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                // Each addCount argument is one report line: "from---to：width×rate‰=result万元".
                addCount("0---" + bidMoney + "：" + bidMoney + "×" + Rate + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFJ)) + "万元");
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyFJ), bdD, StringUtils.doubleFourDiscount(sumMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * 分阶段计算
     * 附加的
     *
     * @param bdM 标的额
     * @param bdD 服务报价
     * @param z1  0-500
     * @param z2  500-1000
     * @param z3  1000-3000
     * @param z4  3000 上
     */
    private void callForBidsMoneyFJ(String bdM, String bdD, double z1, double z2, double z3, double z4) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD)) {
            //分阶段计算
            Double dMoney = Double.valueOf(bdM);
            // Bands are 0–500, 500–1000, 1000–3000 and above 3000 万元. The full middle bands are
            // 500 and 2000 wide.
            if (dMoney <= 500) {
                dMoneyFJ = (Double.valueOf(bidMoney)) * z1 / 1000;
                addCount("0---" + bidMoney + "：" + bidMoney + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFJ)) + "万元");
            } else if (dMoney <= 1000 && dMoney > 500) {
                double dm1 = dMoney - 500;
                double dm0 = 500 * z1 / 1000;
                double re = dm1 * z2 / 1000;
                dMoneyFJ = dm0 + re;
                addCount("0---" + 500 + "：" + 500 + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm0)) + "万元",
                        500 + "---" + bidMoney + "：" + dm1 + "×" + z2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re)) + "万元");
            } else if (dMoney <= 3000 && dMoney > 1000) {
                double dm0 = 500 * z1 / 1000;
                double re1 = 500 * z2 / 1000;
                double dm2 = dMoney - 1000;
                double re2 = dm2 * z3 / 1000;
                dMoneyFJ = dm0 + re1 + re2;
                addCount("0---" + 500 + "：" + 500 + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm0)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + z2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re1)) + "万元",
                        1000 + "---" + bidMoney + "：" + dm2 + "×" + z3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re2)) + "万元");
            } else if (dMoney > 3000) {
                // 4000 with rates 2, 1.5, 1, 0.8: 1.0 + 0.75 + 2.0 + 1000×0.8/1000 = 4.55 万元.
                double dm0 = 500 * z1 / 1000;
                double re1 = 500 * z2 / 1000;
                double re2 = 2000 * z3 / 1000;
                double dm3 = dMoney - 3000;
                double re3 = dm3 * z4 / 1000;
                dMoneyFJ = dm0 + re1 + re2 + re3;
                addCount("0---" + 500 + "：" + 500 + "×" + z1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm0)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + z2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re1)) + "万元",
                        1000 + "---" + 3000 + "：" + 2000 + "×" + z3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re2)) + "万元",
                        3000 + "---" + bidMoney + "：" + dm3 + "×" + z4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(re3)) + "万元");
            }
            double sumMoney = 0;
            try {
                sumMoney = (dMoneyFJ) * (Double.valueOf(bdD) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sumMoney));
                double rate = sumMoney / (Double.valueOf(bidMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyFJ), bdD, StringUtils.doubleFourDiscount(sumMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }


    private void textChangedGuangXi(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {
        // Types 5 and 7 are computed from the BJ panel fields, not from the tiered schedule.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionaGX == 5) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGX == 7) {
            callForBidsMoneyGX(moneyBJ, discountBJ, sumBJ);
        }
        // By Java precedence this reads (money and discount both filled) or moneyBJ filled. With
        // only moneyBJ filled the switch still runs, but callForBidsMoneyGX returns at once
        // because money or discount is empty.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount) || !TextUtils.isEmpty(moneyBJ)) {
            switch (typePositionaGX) {
                case 0://一般项目
                    callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                    break;
                case 1://市政道路
                    callForBidsMoneyGX(money, discount, 5.0, 4.0, 2.5, 2.0, 1.5);
                    break;
                case 2://建工房建
                    callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.7, 1.3);
                    break;
                case 3://安装智能化
                    callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.5, 1.2);
                    break;
                case 4://市政给排水
                    callForBidsMoneyGX(money, discount, 4.0, 3.0, 1.5, 1.2, 1.0);
                    break;
                // Type 6 uses the same rates as case 0.
                case 6: //造价审定
                    callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Switches the visible panel and its labels for the chosen type, seeds a default rate or
     * price, and recomputes when the inputs are already filled.
     */
    private void ziXunTypesGuangXi(int type) {
        typePositionaGX = type;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        // In this mode only type 6 uses the BJ panel, and no tiered recalculation runs here.
        if (gxgjfyj == 0) {       //公开招投
            if (typePositionaGX == 6) {
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                // A default rate of 5% is seeded.
                etSumBJ.setText("5");
                tvFeilvdwBJ.setText("%");
                // Both values are re-read so the check below uses the default just written.
                sumBJ = etSumBJ.getText().toString();
                discountBJ = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
                }

            } else {
                tvBdje.setText("标的金额：");
                tvBdjejg.setText("万元");
                llSynthesizeBJ.setVisibility(View.GONE);
                llSynthesize.setVisibility(View.VISIBLE);
            }
        } else {
            if (typePositionaGX == 5) {//公路
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                // A default rate of 8% is seeded.
                etSumBJ.setText("8");
                tvFeilvdwBJ.setText("%");
                sumBJ = etSumBJ.getText().toString();
                discountBJ = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneySDJE(moneyBJ, discountBJ, sumBJ);
                }
            } else if (typePositionaGX == 7) {//档级
                llSynthesize.setVisibility(View.GONE);
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                tvSsjeBJ.setText("服务费：");
                tvSsjedwBJ.setText("人/小时");
                tvFeilvBj.setText("单价：");
                etSumBJ.setText("50");
                tvFeilvdwBJ.setText("元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                // sumBJ was read before "50" was written, so this check sees the old field text,
                // while the call below gets the new "50".
                if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneyGX(moneyBJ, discountBJ, etSumBJ.getText().toString());
                }
            } else {
                tvBdje.setText("标的金额：");
                tvBdjejg.setText("万元");
                llSynthesizeBJ.setVisibility(View.GONE);
                llSynthesize.setVisibility(View.VISIBLE);
            }
            // Runs after the panel switch, so the main panel's result matches the newly chosen
            // type.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
                switch (typePositionaGX) {
                    case 0://一般项目
                        callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                        break;
                    case 1://市政道路
                        callForBidsMoneyGX(money, discount, 5.0, 4.0, 2.5, 2.0, 1.5);
                        break;
                    case 2://建工房建
                        callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.7, 1.3);
                        break;
                    case 3://安装智能化
                        callForBidsMoneyGX(money, discount, 4.0, 3.0, 2.0, 1.5, 1.2);
                        break;
                    case 4://市政给排水
                        callForBidsMoneyGX(money, discount, 4.0, 3.0, 1.5, 1.2, 1.0);
                        break;
                    case 6:
                        callForBidsMoneyGX(money, discount, 2.0, 1.5, 1.0, 0.7, 0.5);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 分阶段计算
     *
     * @param bdM   标的额
     * @param bdD   服务报价
     * @param code1 0-500
     * @param code2 500-1000
     * @param code3 1000-5000
     * @param code4 5000-10000
     * @param code5 10000 上
     */
    private void callForBidsMoneyGX(String bdM, String bdD, double code1, double code2, double code3, double code4, double code5) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD)) {
            //分阶段计算
            Double dMoney = Double.valueOf(bdM);
            // Bands are 0–500, 500–1000, 1000–5000, 5000–10000 and above 10000 万元. Each band is
            // charged at its own ‰ rate on the part of the amount inside it. Full bands are 500,
            // 500, 4000 and 5000 wide.
            if (dMoney <= 500) {
                dMoneyGX = (Double.valueOf(bidMoney)) * code1 / 1000;
                addCount("0---" + bidMoney + "：" + bidMoney + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGX)) + "万元");
            } else if (dMoney <= 1000 && dMoney > 500) {
                double r1 = 500 * code1 / 1000;
                double r2 = (dMoney - 500) * code2 / 1000;
                dMoneyGX = r1 + r2;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + bidMoney + "：" + (dMoney - 500) + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元");
            } else if (dMoney <= 5000 && dMoney > 1000) {
                double r1 = 500 * code1 / 1000;
                double r2 = 500 * code2 / 1000;
                double r3 = (dMoney - 1000) * code3 / 1000;
                dMoneyGX = r1 + r2 + r3;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元",
                        1000 + "---" + bidMoney + "：" + (dMoney - 1000) + "×" + code3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r3)) + "万元");
            } else if (dMoney <= 10000 && dMoney > 5000) {
                double r1 = 500 * code1 / 1000;
                double r2 = 500 * code2 / 1000;
                double r3 = 4000 * code3 / 1000;
                double r4 = (dMoney - 5000) * code4 / 1000;
                dMoneyGX = r1 + r2 + r3 + r4;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元",
                        1000 + "---" + 5000 + "：" + 4000 + "×" + code3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r3)) + "万元",
                        5000 + "---" + bidMoney + "：" + (dMoney - 5000) + "×" + code4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r4)) + "万元");
            } else if (dMoney > 10000) {
                // 12000 at case 0 rates: 1.0 + 0.75 + 4.0 + 3.5 + 2000×0.5/1000 = 10.25 万元.
                double r1 = 500 * code1 / 1000;
                double r2 = 500 * code2 / 1000;
                double r3 = 4000 * code3 / 1000;
                double r4 = 5000 * code4 / 1000;
                double r5 = (dMoney - 10000) * code5 / 1000;
                dMoneyGX = r1 + r2 + r3 + r4 + r5;
                addCount("0---" + 500 + "：" + 500 + "×" + code1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r1)) + "万元",
                        500 + "---" + 1000 + "：" + 500 + "×" + code2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r2)) + "万元",
                        1000 + "---" + 5000 + "：" + 4000 + "×" + code3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r3)) + "万元",
                        5000 + "---" + 10000 + "：" + 5000 + "×" + code4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r4)) + "万元",
                        10000 + "---" + bidMoney + "：" + (dMoney - 10000) + "×" + code5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(r5)) + "万元");
            }
            double sumMoney = 0;
            try {
                // bdD is a percent of the tiered fee, so 90 keeps 90% of dMoneyGX.
                sumMoney = (dMoneyGX) * (Double.valueOf(bdD) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(sumMoney));
                // Effective rate in ‰ after the discount. For 12000 at 90%: 9.225 / 12000 × 1000 ≈
                // 0.77‰.
                double rate = sumMoney / (Double.valueOf(bidMoney)) * 1000;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(bidMoney, StringUtils.doubleFourDiscount(dMoneyGX), bdD, StringUtils.doubleFourDiscount(sumMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * 按金额、单价与打折计算
     *
     * @param bdM 送审金额
     * @param bdD 打折
     * @param bdR 费率
     */
    private void callForBidsMoneyGX(String bdM, String bdD, String bdR) {
        String bidMoney = bdM;
        if (!TextUtils.isEmpty(bidMoney) && !TextUtils.isEmpty(bdD) && !TextUtils.isEmpty(bdR)) {
            Double dMoney = Double.valueOf(bdM);
            if (typePositionaGX == 5) {
                try {
                    // Type 5 (公路) treats bdR as a percent of the amount, with bdD as a further
                    // percent: 200 × 8 × 90%/100 = 14.4 万元.
                    double sumMoney = (dMoney) * (Double.valueOf(bdR)) * (Double.valueOf(bdD) / 100) / 100;
                    // The result is written to etRateBJ, not to etSumBJ; etSumBJ holds the unit
                    // price or rate input.
                    etRateBJ.setText(StringUtils.doubleFourDiscount(sumMoney));
                    addCount("0---" + bidMoney + "：" + bidMoney + "×" + bdR + "×" + bdD + "%/100=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sumMoney)) + "万元");
                    // The pre-discount figure reported here is amount × bdR / 100, and it is the
                    // same in both type branches.
                    countReport(bidMoney, StringUtils.doubleFourDiscount((dMoney) * (Double.valueOf(bdR)) / 100), bdD, StringUtils.doubleFourDiscount(sumMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            }
            if (typePositionaGX == 7) {
                try {
                    // Type 7 (档级) is a unit price in 元. Dividing by 10000 turns 元 into 万元: 100 ×
                    // 50 × 100%/10000 = 0.5 万元.
                    double sumMoney = (dMoney) * (Double.valueOf(bdR)) * (Double.valueOf(bdD) / 100) / 10000;
                    etRateBJ.setText(StringUtils.doubleFourDiscount(sumMoney));
                    addCount("0---" + bidMoney + "：" + bidMoney + "×" + bdR + "×" + bdD + "%/10000=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(sumMoney)) + "万元");
                    countReport(bidMoney, StringUtils.doubleFourDiscount((dMoney) * (Double.valueOf(bdR)) / 100), bdD, StringUtils.doubleFourDiscount(sumMoney));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAllUtils.toastCenter(mContext, "计算出错拉!");
                }
            }
        }
    }

}

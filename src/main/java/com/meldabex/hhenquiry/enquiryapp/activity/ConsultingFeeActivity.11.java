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
 * Consulting-fee calculator. The main panel applies per-type tiered rates to an amount, and the BJ
 * panel handles types 5 and 9. It listens to its own input fields as a TextWatcher.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.et_money)       //标的
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)         //计算结果
    EditText etSum;
    @BindView(R.id.et_rate)         //计算结果
    EditText etRate;
    @BindView(R.id.et_money_BJ)       //标的
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_sum_BJ)         //计算结果
    EditText etSumBJ;

    @BindView(R.id.tv_ssje_BJ)    //送审金额
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_ssjedw_BJ)        //送审单位
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_feilv_Bj)           //费率
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)           //费率单位
    TextView tvFeilvdwBJ;

    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;

    private Context mContext;

    /**
     * Undiscounted fee from the most recent callForBidsMoneyYN call; the discount step below reads
     * it back from this field.
     */
    private double dMoneyYN=0;
    /**
     * 5 and 9 use the BJ panel with their own formulas. 0–4 and 6–8 use the tiered tables. Any
     * other value computes nothing.
     */
    private int typePositionSHANXI = 0;//记录当前选中的分类类型

    // 输入变化时按当前分类重新计算
    private void textChangedSHANXI(String money1, String discount1, String money2, String discount2, String sum2) {
        // Types 5 and 9 have no case in the switch below, so for them only the BJ calculation
        // runs.
        if (!TextUtils.isEmpty(money2) && typePositionSHANXI == 5) {
            callForBidsMoneySDJE(money2, discount2, sum2);
        } else if (!TextUtils.isEmpty(money2) && typePositionSHANXI == 9) {
            callForBidsMoneyJS(money2, discount2, sum2);
        }
        if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(discount1)) {
            // The per-type rate table here must stay identical to the one in ziXunTypesShanXi, or
            // typing and switching type would give different results for the same input.
            switch (typePositionSHANXI) {
                case 0:
                    callForBidsMoneySHANXI(money1, discount1, 1.5, 1.4, 1.2, 1.0, 0.9, 0.8, 0.7);
                    break;
                case 1:
                    callForBidsMoneySHANXI(money1, discount1, 4.3, 3.8, 3.3, 3.1, 2.8, 2.6, 2.3);
                    break;
                case 2:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.6, 1.5, 1.3, 1.2, 1.0);
                    break;
                case 3:
                    callForBidsMoneySHANXI(money1, discount1, 3.2, 3.1, 2.5, 2.3, 2.1, 2.0, 1.6);
                    break;
                case 4:
                    callForBidsMoneySHANXI(money1, discount1, 3.8, 3.4, 3.0, 2.7, 2.4, 2.2, 2.0);
                    break;
                case 6:
                    callForBidsMoneySHANXI(money1, discount1, 10, 9.0, 8.0, 7.0, 6.0, 5.0, 4.0);
                    break;
                case 7:
                    callForBidsMoneySHANXI(money1, discount1, 10, 8.0, 8.0, 8.0, 6.0, 6.0, 5.0);
                    break;
                case 8:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.8, 1.8, 1.5, 1.3, 1.2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Progressive fee: each band's rate, in ‰, applies only to the part of money inside that band,
     * and every band below it adds its full width (200, 300, 1500, 3000, 5000, 40000). Band edges
     * belong to the lower band, so 200 uses only the first rate. For example, money 600 with rates
     * 1.5, 1.4, 1.2 gives 200×1.5‰ + 300×1.4‰ + 100×1.2‰ = 0.3 + 0.42 + 0.12 = 0.84 万元.
     */
    private void callForBidsMoneyYN(String money, String discount, double dDFeilv1,
                                    double dDFeilv2, double dDFeilv3, double dDFeilv4,
                                    double dDFeilv5, double dDFeilv6, double dDFeilv7) {
        Double dOldMoney = Double.valueOf(money);
        if (dOldMoney <= 200) {                  //0-200
            dMoneyYN = dOldMoney * dDFeilv1 / 1000;
            addCount("0---" + money + "：" + money + "×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyYN)) + "万元");
        } else if (dOldMoney <= 500 && dOldMoney > 200) {   //200-500
            dMoneyYN = dDFeilv1 * 200 / 1000 + (dOldMoney - 200) * dDFeilv2 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---" + money + "：" + (dOldMoney - 200) + "×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 200) * dDFeilv2 / 1000)) + "万元");
        } else if (dOldMoney <= 2000 && dOldMoney > 500) {   //500-2000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + (dOldMoney - 500) * dDFeilv3 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---" + money + "：" + (dOldMoney - 500) + "×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 500) * dDFeilv3 / 1000)) + "万元");
        } else if (dOldMoney <= 5000 && dOldMoney > 2000) {   //2000-5000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + (dOldMoney - 2000) * dDFeilv4 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---" + money + "：" + (dOldMoney - 2000) + "×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 2000) * dDFeilv4 / 1000)) + "万元");
        } else if (dOldMoney <= 10000 && dOldMoney > 5000) {   //5000-10000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + dDFeilv4 * 3000 / 1000 + (dOldMoney - 5000) * dDFeilv5 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---5000：3000×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv4 * 3000 / 1000)) + "万元",
                    "5000---" + money + "：" + (dOldMoney - 5000) + "×" + dDFeilv5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 5000) * dDFeilv5 / 1000)) + "万元");
        } else if (dOldMoney <= 50000 && dOldMoney > 10000) {   //10000-50000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + dDFeilv4 * 3000 / 1000 + dDFeilv5 * 5000 / 1000 + (dOldMoney - 10000) * dDFeilv6 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---5000：3000×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv4 * 3000 / 1000)) + "万元",
                    "5000---10000：5000×" + dDFeilv5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv5 * 5000 / 1000)) + "万元",
                    "10000---" + money + "：" + (dOldMoney - 10000) + "×" + dDFeilv6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 10000) * dDFeilv6 / 1000)) + "万元");
        } else if (dOldMoney > 50000) {   //>50000
            dMoneyYN = dDFeilv1 * 200 / 1000 + dDFeilv2 * 300 / 1000 + dDFeilv3 * 1500 / 1000 + dDFeilv4 * 3000 / 1000 + dDFeilv5 * 5000 / 1000 + dDFeilv6 * 40000 / 1000 + (dOldMoney - 50000) * dDFeilv7 / 1000;
            addCount("0---200：200×" + dDFeilv1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv1 * 200 / 1000)) + "万元",
                    "200---500：300×" + dDFeilv2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv2 * 300 / 1000)) + "万元",
                    "500---2000：1500×" + dDFeilv3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv3 * 1500 / 1000)) + "万元",
                    "2000---5000：3000×" + dDFeilv4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv4 * 3000 / 1000)) + "万元",
                    "5000---10000：5000×" + dDFeilv5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv5 * 5000 / 1000)) + "万元",
                    "10000---50000：40000×" + dDFeilv6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dDFeilv6 * 40000 / 1000)) + "万元",
                    "50000---" + money + "：" + (dOldMoney - 50000) + "×" + dDFeilv7 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((dOldMoney - 50000) * dDFeilv7 / 1000)) + "万元");
        }
        try {
            // discount is a percentage, so 80 keeps 80% of the fee: 0.84 × 0.8 = 0.672.
            double dSumMoney = dMoneyYN * (Double.valueOf(discount) / 100);

            etSum.setText(StringUtils.doubleFourDiscount(dSumMoney));

            // This is the effective rate in ‰ after the discount: 0.672 / 600 × 1000 = 1.12. With
            // money 0 this is a floating-point 0/0, which gives NaN instead of throwing, so the
            // catch below does not see it.
            double sumbb = dSumMoney / Double.valueOf(money) * 1000;
            etRate.setText(StringUtils.doubleDiscount(sumbb));

            countReport(money, StringUtils.doubleFourDiscount(dMoneyYN), discount, StringUtils.doubleFourDiscount(dSumMoney));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /**
     * Called when the fee type changes. Stores the type, shows the matching panel and labels, then
     * recalculates from the current input.
     */
    private void ziXunTypesShanXi(int position) {
        typePositionSHANXI = position;

        String money1 = etMoney.getText().toString().trim();
        String discount1 = etDiscount.getText().toString().trim();

        String money2 = etMoneyBJ.getText().toString();
        String discount2 = etDiscountBJ.getText().toString();
        String sum2 = etSumBJ.getText().toString();
        if (typePositionSHANXI == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            // Switching to type 5 always resets the rate field to 5. sum2 is read again afterwards
            // so the calculation uses this value and not the one read above.
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            sum2 = etSumBJ.getText().toString();
            discount2 = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(money2)
                    && !TextUtils.isEmpty(discount2)
                    && !TextUtils.isEmpty(sum2)) {
                callForBidsMoneySDJE(money2, discount2, sum2);
            }
        } else if (typePositionSHANXI == 9) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            // Type 9 reuses the same panel for rebar quantity, unit price and discount factor, so
            // its labels replace the amount and rate labels.
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            // Default unit price for type 9. It overwrites whatever the rate field held before.
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(money2, discount2, etSumBJ.getText().toString());
        } else {
            // Puts back the labels that type 9 renamed, so leaving type 9 for a tiered type does
            // not show its rebar wording.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // Recalculates at once with the fields' current contents, so changing type updates the
        // result without new typing. Only the main-panel fields are trimmed; the BJ values are
        // passed as typed.
        if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(discount1)) {
            switch (typePositionSHANXI) {
                case 0:
                    callForBidsMoneySHANXI(money1, discount1, 1.5, 1.4, 1.2, 1.0, 0.9, 0.8, 0.7);
                    break;
                case 1:
                    callForBidsMoneySHANXI(money1, discount1, 4.3, 3.8, 3.3, 3.1, 2.8, 2.6, 2.3);
                    break;
                case 2:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.6, 1.5, 1.3, 1.2, 1.0);
                    break;
                case 3:
                    callForBidsMoneySHANXI(money1, discount1, 3.2, 3.1, 2.5, 2.3, 2.1, 2.0, 1.6);
                    break;
                case 4:
                    callForBidsMoneySHANXI(money1, discount1, 3.8, 3.4, 3.0, 2.7, 2.4, 2.2, 2.0);
                    break;
                case 6:
                    callForBidsMoneySHANXI(money1, discount1, 10, 9.0, 8.0, 7.0, 6.0, 5.0, 4.0);
                    break;
                case 7:
                    callForBidsMoneySHANXI(money1, discount1, 10, 8.0, 8.0, 8.0, 6.0, 6.0, 5.0);
                    break;
                case 8:
                    callForBidsMoneySHANXI(money1, discount1, 2, 1.8, 1.8, 1.8, 1.5, 1.3, 1.2);
                    break;
                default:
                    break;
            }
        }
    }


}

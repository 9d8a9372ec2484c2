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
 * Fee calculator screen with two layouts: llSynthesize for the tiered fee on a target amount, and
 * llSynthesizeBJ for the submitted/approved-amount variant.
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
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_rate)
    EditText etRate;

    //--------------NMG咨询费-------------------------------------
    private double dMoneyNMG = 0.0;

    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    private Context mContext;
    /**
     * Selected fee-type positions for the HLJ and NMG rate tables; both start at type 0.
     */
    private int typePositionHLJ = 0;
    private int typePositionNMG = 0;

    /**
     * Records the NMG type, switches the visible layout, then recalculates. Type 16 uses the BJ
     * layout with a fixed 6% rate. Every other type uses the tiered per-mille table below.
     */
    private void ziXunTypesNMG(int type) {
        typePositionNMG = type;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String disCountBJ = etDiscountBJ.getText().toString();

        String sumBJ = etSumBJ.getText().toString();

        if (typePositionNMG == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");

            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            etSumBJ.setText("6");
            tvFeilvdwBJ.setText("%");
            // Re-read after setText so the rate passed on is the new "6", not the value read
            // before it was set.
            sumBJ = etSumBJ.getText().toString();
            disCountBJ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(disCountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
            }
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // Type 16 and any value above 16 hit the default branch, so no tiered fee is computed for
        // them.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionNMG) {
                case 0:
                case 1:
                    // Rates are per mille for each bracket, lowest bracket first: 0-500, 500-1000,
                    // 1000-3000, 3000-5000, 5000-10000, over 10000 (万元).
                    chageContextNMG(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                    break;
                case 2:
                    chageContextNMG(money, discount, 2, 1.6, 1.4, 1.2, 1, 0.8);
                    break;
                case 3:
                    chageContextNMG(money, discount, 3.5, 3.2, 3, 2.5, 2, 1.5);
                    break;
                case 4:
                    chageContextNMG(money, discount, 2.6, 2.4, 2.2, 2.0, 1.8, 1.5);
                    break;
                case 5:
                    chageContextNMG(money, discount, 2.1, 1.9, 1.8, 1.6, 1.4, 1.2);
                    break;
                case 6:
                case 7:
                case 8:
                    chageContextNMG(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);
                    break;
                case 9:
                    chageContextNMG(money, discount, 7.2, 6.4, 5.6, 4.8, 4.2, 3.4);
                    break;
                case 10:
                    chageContextNMG(money, discount, 0.9, 0.8, 0.7, 0.6, 0.5, 0.3);
                    break;

                case 11:
                    chageContextNMG(money, discount, 1.5, 1.3, 1.1, 0.9, 0.7, 0.5);
                    break;
                case 12:
                    chageContextNMG(money, discount, 1.3, 1.2, 1.1, 1, 0.9, 0.6);
                    break;
                case 13:
                    chageContextNMG(money, discount, 3.5, 3.2, 3, 2.5, 2, 1.5);
                    break;
                case 14:
                    chageContextNMG(money, discount, 2, 1.8, 1.6, 1.5, 1.3, 1.2);
                    break;
                case 15:
                    chageContextNMG(money, discount, 6, 5.5, 5, 4.5, 4, 3.5);
                    break;
                default:
                    break;
            }

        }
    }


    //内蒙古咨询费计算
    private void chageContextNMG(String money, String discount, double x, double x1, double x2, double x3, double x4, double x5) {
        // Marginal tiered fee: each bracket's slice of money is charged at its own per-mille rate,
        // and the slices are summed. Example, type 2 with money 800: 500×2‰ = 1.0, plus 300×1.6‰ =
        // 0.48, gives 1.48 万元.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double dTemp;
            // Upper bounds are inclusive, so exactly 500 is charged wholly at x. Anything not
            // above 500, including negatives, also lands here.
            if (Double.valueOf(money) <= 500) {
                dMoneyNMG = Double.valueOf(money) * x / 1000;
                // Each string passed to addCount describes one bracket as
                // "range：amount×rate‰=fee万元".
                addCount("0---" + money + "：" + money + "×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyNMG)) + "万元");
            } else if (Double.valueOf(money) <= 1000 && Double.valueOf(money) > 500) {
                dTemp = (Double.valueOf(money) - 500) * x1 / 1000 + 500 * x / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---" + money + "：" + (Double.valueOf(money) - 500) + "×" + x1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 500) * x1 / 1000)) + "万元");
            } else if (Double.valueOf(money) <= 3000 && Double.valueOf(money) > 1000) {
                // Full brackets below money are charged at their whole width, 500, 500, then 2000,
                // and only the top bracket uses money minus its lower bound.
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + (Double.valueOf(money) - 1000) * x2 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---" + money + "：" + (Double.valueOf(money) - 1000) + "×" + x2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 1000) * x2 / 1000)) + "万元");
            } else if (Double.valueOf(money) <= 5000 && Double.valueOf(money) > 3000) {
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + 2000 * x2 / 1000 + (Double.valueOf(money) - 3000) * x3 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---3000：2000×" + (x2) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x2 / 1000)) + "万元", "3000---" + money + "：" + (Double.valueOf(money) - 3000) + "×" + x3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 3000) * x3 / 1000)) + "万元");
            } else if (Double.valueOf(money) <= 10000 && Double.valueOf(money) > 5000) {
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + 2000 * x2 / 1000 + 2000 * x3 / 1000 + (Double.valueOf(money) - 5000) * x4 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---3000：2000×" + (x2) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x2 / 1000)) + "万元", "3000---5000：2000×" + (x3) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x3 / 1000)) + "万元", "5000---" + money + "：" + (Double.valueOf(money) - 5000) + "×" + x4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 5000) * x4 / 1000)) + "万元");
            } else if (Double.valueOf(money) > 10000) {
                dTemp = 500 * x / 1000 + 500 * x1 / 1000 + 2000 * x2 / 1000 + 2000 * x3 / 1000 + 5000 * x4 / 1000 + (Double.valueOf(money) - 10000) * x5 / 1000;
                dMoneyNMG = dTemp;
                addCount("0---500：500×" + (x) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x / 1000)) + "万元", "500---1000：500×" + (x1) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(500 * x1 / 1000)) + "万元", "1000---3000：2000×" + (x2) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x2 / 1000)) + "万元", "3000---5000：2000×" + (x3) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(2000 * x3 / 1000)) + "万元", "5000---10000：5000×" + (x4) + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(5000 * x4 / 1000)) + "万元", "10000---" + money + "：" + (Double.valueOf(money) - 10000) + "×" + x5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((Double.valueOf(money) - 10000) * x5 / 1000)) + "万元");
            }
            // dMoneyNMG holds the undiscounted fee. Only the discounted sum and the rate are shown
            // in etSum and etRate.
            try {
                // discount is a percentage. Example: 80 turns a fee of 1.48 into 1.184.
                dTemp = dMoneyNMG * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(dTemp));

                // Effective rate in per mille of money. Example: 1.184 / 800 × 1000 = 1.48.
                Double dTemp2 = dTemp / Double.valueOf(money) * 1000;
                etRate.setText(StringUtils.doubleDiscount(dTemp2));
                countReport(money, StringUtils.doubleFourDiscount(dMoneyNMG), discount, StringUtils.doubleFourDiscount(dTemp));

            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    //  黑龙江咨询费
    private void textChangedHLJ(String money, String discount, String moneyBJ, String disCountBJ, String sumBJ) {
        // Types 5, 8 and 12 use the approved-amount calculation, 13 uses JS, and 14 to 16 use FJ
        // with 10. This path checks only that moneyBJ is non-empty; disCountBJ and sumBJ are
        // passed through as they are.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 5) {
            callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 8) {
            callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 12) {
            callForBidsMoneySDJE(moneyBJ, disCountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 13) {
            callForBidsMoneyJS(moneyBJ, disCountBJ, sumBJ);

        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 14) {
            callForBidsMoneyFJ(moneyBJ, disCountBJ, sumBJ, 10);

        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 15) {
            callForBidsMoneyFJ(moneyBJ, disCountBJ, sumBJ, 10);

        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHLJ == 16) {
            callForBidsMoneyFJ(moneyBJ, disCountBJ, sumBJ, 10);
        }
        // Only types 0-4, 6, 7 and 9-11 have a tiered table here. Seven rates are passed to
        // callForBidsMoneyHLJ, one more than the NMG table takes. Types without a case compute no
        // target-amount fee.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionHLJ) {
                case 0:
                    callForBidsMoneyHLJ(money, discount, 0.5, 0.5, 0.4, 0.3, 0.3, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyHLJ(money, discount, 1.2, 1.2, 1.1, 1.0, 1.0, 1.0, 0.9);
                    break;
                case 2:
                    callForBidsMoneyHLJ(money, discount, 1.3, 1.3, 1.2, 1.1, 1.1, 1.1, 1);
                    break;
                case 3:
                    callForBidsMoneyHLJ(money, discount, 4.1, 3.9, 3.5, 3.4, 3.3, 3.2, 3.1);
                    break;
                case 4:
                    callForBidsMoneyHLJ(money, discount, 4.2, 4.0, 3.6, 3.5, 3.4, 3.3, 3.2);
                    break;
                case 6:
                    callForBidsMoneyHLJ(money, discount, 5.3, 5.1, 4.6, 4.4, 4.3, 4.2, 4);
                    break;
                case 7:
                    callForBidsMoneyHLJ(money, discount, 5.4, 5.2, 4.7, 4.5, 4.4, 4.3, 4.1);
                    break;
                case 9:
                    callForBidsMoneyHLJ(money, discount, 10, 10, 9, 8, 6.5, 5, 4);
                    break;
                case 10:
                    callForBidsMoneyHLJ(money, discount, 4.3, 4, 3.8, 3.5, 3.4, 3.3, 3.2);
                    break;
                case 11:
                    callForBidsMoneyHLJ(money, discount, 4.5, 4.2, 4, 3.7, 3.6, 3.5, 3.4);
                    break;
            }
        }
    }

}

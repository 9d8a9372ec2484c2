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
 * Fee calculator screen. Each region's handler picks labels, panel visibility and a rate table
 * from the selected position, then recomputes the fee from the entered amount and discount.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.ll_addTo)
    LinearLayout llAddTo;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;

    private Context mContext;

    // ============ 地区 Position =========
    private int typePositionHZ13 = 0;
    /**
     * Starting selections before the user picks one: Zhejiang table position 4 and bidding-agency
     * position 2.
     */
    private int typePosition = 4;
    private int type262Position = 0;
    private int typePositionSH = 0;

    /**
     * Selects the Zhejiang calculation basis: 0 uses ziXunTypesZJ13, 1 the chageContext tables, 2
     * the countMoney tables. Any other value computes nothing.
     */
    private int moneyGist = 0; // 计算方式
    private int callForBidsPosition = 2;

    /**
     * Parts of the last result, set by callForBidsMoneySHGJ: the raw amount, the fee before the
     * discount, the discount and the discounted fee, all as strings.
     */
    private String bdMoney = "";
    private String countMoney = "";
    private String bdDiscount = "";
    private String discountMoney = "";

    // ============================================== 上海 ===============================================

    /**
     * 上海地区服务选项
     */
    private void ziXunTypesShangHai(String types, int pSH) {
        typePositionSH = pSH;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim(); // 打折系数

        String moneyBJ = etMoneyBJ.getText().toString(); // 送审金额
        String discountBJ = etDiscountBJ.getText().toString(); // 打折系数
        String sumBJ = etSumBJ.getText().toString(); // 费率

        // Positions 12 and 13 use the second panel, with submitted and approved amounts and a 5%
        // default rate. They have no case in the rate-table switch below.
        if (typePositionSH == 12 || typePositionSH == 13) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // Read again after writing the default so the calculation uses 5, not what the field
            // held before.
            sumBJ = etSumBJ.getText().toString(); // 费率
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneySHJE(moneyBJ, discountBJ, sumBJ, typePositionSH);
            }
        } else if (typePositionSH == 10 || typePositionSH == 11) {
            tvBdje.setText("送审金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // Placed after the layout changes so that switching positions still updates labels and
        // panels while the inputs are empty.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
            return;
        }
        // Positions 2, 3 and 4 share one table, and 14 uses a fixed unit price of 12 instead of a
        // tiered table. The same table is repeated in textChangedShangHai, so both copies must
        // match or picking a position and then editing the amount will give different fees.
        switch (typePositionSH) {
            case 0:
                callForBidsMoneySH(money, discount, 0.8, 0.7, 0.6, 0.5, 0.45, 0.3, 0.15);
                break;
            case 1:
                callForBidsMoneySH(money, discount, 1.7, 1.5, 1.3, 1.1, 0.85, 0.7, 0.4);
                break;
            case 2:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 3:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 4:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 5:
                callForBidsMoneySH(money, discount, 0.4, 0.4, 0.4, 0.36, 0.32, 0.24, 0.2);
                break;
            case 6:
                callForBidsMoneySH(money, discount, 1.0, 1.0, 1.0, 0.9, 0.8, 0.6, 0.5);
                break;
            case 7:
                callForBidsMoneySH(money, discount, 1.1, 1.1, 1.1, 1.0, 0.85, 0.7, 0.6);
                break;
            case 8:
                callForBidsMoneySH(money, discount, 3.1, 3.1, 3.1, 2.85, 2.6, 2.2, 1.8);
                break;
            case 9:
                callForBidsMoneySH(money, discount, 11, 10, 8.5, 8.0, 7.5, 7, 6.5);
                break;
            case 10:
                callForBidsMoneySH(money, discount, 3.6, 2.8, 2.2, 1.8, 1.5, 1.2, 0.9);
                break;
            case 11:
                callForBidsMoneySH(money, discount, 3.6, 3.1, 2.2, 1.9, 1.6, 1.2, 0.9);
                break;
            case 14:
                callForBidsMoneySHGJ(money, discount, 12);
                break;
        }
    }

    /**
     * 公式：金额 × 单价 / 10000 × 折扣%
     */
    private void callForBidsMoneySHGJ(String moneyBJ, String discountBJ, double price) {
        Double x1 = Double.valueOf(moneyBJ);
        Double v2 = Double.valueOf(discountBJ);
        try {
            // Example: amount 5000, price 12 and discount 80 give 5000 × 12 / 10000 = 6 before the
            // discount and 6 × 80 / 100 = 4.8 after it.
            double sum = (x1 * price / 10000) * v2 / 100;
            etSum.setText(StringUtils.doubleFourDiscount(sum));
            addCount("0---" + moneyBJ + "："+x1 + "×" + price + "/10000 ×" + discountBJ + "%="
                    + StringUtils.doubleFourDiscount(sum) + "万元");
            bdMoney = moneyBJ;
            // Holds the fee before the discount, while discountMoney holds the fee after it.
            countMoney = StringUtils.doubleFourDiscount(x1 * price / 10000);
            bdDiscount = discountBJ;
            discountMoney = StringUtils.doubleFourDiscount(sum);
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    // ============================================= 浙江 ================================================

    /**
     * 浙江地区服务选项
     */
    private void ziXunTypesZhejiang(String types, int pZhejiang) {
        if ("造价咨询".equals(types)) {
            if (moneyGist == 0) {
                ziXunTypesZJ13(pZhejiang);
            } else if (moneyGist == 1) {
                typePosition = pZhejiang;
                // Position 8 replaces the result panel with llAddTo and has no fee table, so no
                // fee is computed for it.
                if (typePosition == 8) {
                    llSynthesize.setVisibility(View.GONE);
                    llAddTo.setVisibility(View.VISIBLE);
                } else {
                    llSynthesize.setVisibility(View.VISIBLE);
                    llAddTo.setVisibility(View.GONE);
                }

                String money = etMoney.getText().toString().trim();
                String discount = etDiscount.getText().toString().trim(); // 打折系数
                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
                    return;
                }
                // In every row of this chain the first value is one tenth of the second.
                if (typePosition == 0) {
                    chageContext(money, discount, 0.13, 1.3, 1.1, 0.9, 0.7, 0.6, 0.5, 0.4);
                } else if (typePosition == 1) {
                    chageContext(money, discount, 0.17, 1.7, 1.5, 1.3, 1.1, 1.0, 0.9, 0.8);
                } else if (typePosition == 2) {
                    chageContext(money, discount, 0.29, 2.9, 2.7, 2.5, 2.3, 2.1, 1.9, 1.7);
                } else if (typePosition == 3) {
                    chageContext(money, discount, 0.14, 1.4, 1.2, 1.0, 0.8, 0.6, 0.5, 0.4);
                } else if (typePosition == 4) {
                    chageContext(money, discount, 0.36, 3.6, 3.3, 3.0, 2.7, 2.4, 2.1, 1.8);
                } else if (typePosition == 5) {
                    chageContext(money, discount, 0.30, 3.0, 2.5, 2.3, 2.1, 1.9, 1.7, 1.5);
                } else if (typePosition == 6) {
                    chageContext(money, discount, 0.25, 2.5, 2.2, 1.9, 1.6, 1.3, 1.0, 0.7);
                } else if (typePosition == 7) {
                    chageContext(money, discount, 0.28, 2.8, 2.5, 2.2, 1.9, 1.6, 1.3, 1.0);
                } else if (typePosition == 8) {
                    // no fee table for this position
                } else if (typePosition == 9) {
                    chageContext(money, discount, 0.2, 2.0, 1.6, 1.2, 0.8, 0.5, 0.3, 0.1);
                } else if (typePosition == 10) {
                    chageContext(money, discount, 1.2, 12, 11, 10, 9, 7, 6, 5);
                }
            } else if (moneyGist == 2) {
                type262Position = pZhejiang;
                // Position 5 behaves like position 8 of the previous basis: llAddTo is shown and
                // the switch has no case for it.
                if (type262Position == 5) {
                    llSynthesize.setVisibility(View.GONE);
                    llAddTo.setVisibility(View.VISIBLE);
                } else {
                    llSynthesize.setVisibility(View.VISIBLE);
                    llAddTo.setVisibility(View.GONE);
                }

                String money = etMoney.getText().toString().trim();
                String discount = etDiscount.getText().toString().trim(); // 打折系数

                if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
                    return;
                }
                switch (type262Position) {
                    case 0:
                        countMoney(money, discount, 1.1, 0.9, 0.75, 0.6, 0.45, 0.3);
                        break;
                    case 1:
                        countMoney(money, discount, 2.5, 2.3, 2.1, 1.9, 1.7, 1.5);
                        break;
                    case 2:
                        countMoney(money, discount, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3);
                        break;
                    case 3:
                        countMoney(money, discount, 1.0, 0.9, 0.8, 0.7, 0.6, 0.5);
                        break;
                    case 4:
                        countMoney(money, discount, 2.5, 2.2, 1.9, 1.6, 1.3, 1.0);
                        break;
                    case 6:
                        countMoney(money, discount, 2.7, 2.5, 2.3, 2.1, 1.9, 1.7);
                        break;
                    case 7:
                        countMoney(money, discount, 1.6, 1.3, 0.8, 0.5, 0.3, 0.1);
                        break;
                    case 8:
                        countMoney(money, discount, 1.0, 0.6, 0.3, 0.2, 0.16, 0.12);
                        break;
                }
            }
        } else if ("招标代理".equals(types)) {
            // Bidding agency has tables only for positions 0 to 2. Any other position leaves the
            // shown result unchanged.
            callForBidsPosition = pZhejiang;
            String money = etMoney.getText().toString().trim();
            String discount = etDiscount.getText().toString().trim(); // 打折系数
            if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
                return;
            }
            switch (callForBidsPosition) {
                case 0:
                    callForBidsMoney(money, discount, 1.5, 15.0, 11.0, 8.0, 5.0, 2.5, 0.5, 0.1);
                    break;
                case 1:
                    callForBidsMoney(money, discount, 1.5, 15.0, 8.0, 4.5, 2.5, 1.0, 0.5, 0.1);
                    break;
                case 2:
                    callForBidsMoney(money, discount, 1.0, 10, 7.0, 5.5, 3.5, 2.0, 0.5, 0.1);
                    break;
            }
        }
    }

    /**
     * Zhejiang basis 0. Most positions only switch the panel and labels; a fee is computed here
     * only for the positions listed in the branches below.
     */
    private void ziXunTypesZJ13(int pZhejiang) {
        typePositionHZ13 = pZhejiang;
        String moneyBJ = etMoneyBJ.getText().toString(); // 送审金额
        String discountBJ = etDiscountBJ.getText().toString(); // 打折系数
        String sumBJ = etSumBJ.getText().toString(); // 费率

        // These positions apply a 5% rate to the submitted amount. Position 22 uses 10%, 23
        // multiplies a tonnage by a unit price, and 25 and 26 multiply hours by an hourly price.
        if (typePositionHZ13 == 2 || typePositionHZ13 == 7 || typePositionHZ13 == 10
                || typePositionHZ13 == 12 || typePositionHZ13 == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyBJ2(moneyBJ, discountBJ, sumBJ);
            }
        } else if (typePositionHZ13 == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyBJ2(moneyBJ, discountBJ, sumBJ);
            }
        } else if (typePositionHZ13 == 23) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Passes the unit price just written to the field, not the value read at the top of
            // the method.
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionHZ13 == 25) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("800");
            tvFeilvdwBJ.setText("元/时");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                // Reads the field again so the hourly default just written (800 here, 450 below)
                // is the one passed.
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHZ13 == 26) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("450");
            tvFeilvdwBJ.setText("元/时");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ)
                    && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            // The rate field is not reset here, so it keeps the last default written by another
            // branch.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
    }

    private void textChangedShangHai(String types, String region, String standard,
                                     String money, String discount,
                                     String moneyBJ, String discountBJ, String sumBJ) { // 上海
        // Positions 12 and 13 recompute from the second panel whenever its submitted amount is
        // filled in, independent of the first panel's inputs checked below.
        if (!TextUtils.isEmpty(moneyBJ)) {
            if (typePositionSH == 12) {
                callForBidsMoneySHJE(moneyBJ, discountBJ, sumBJ, 12);
            } else if (typePositionSH == 13) {
                callForBidsMoneySHJE(moneyBJ, discountBJ, sumBJ, 13);
            }
        }
        // Positions 12 and 13 have no case in the switch below, so both first-panel fields matter
        // only for the table-based positions.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(discount)) {
            return;
        }
        switch (typePositionSH) {
            case 0:
                callForBidsMoneySH(money, discount, 0.8, 0.7, 0.6, 0.5, 0.45, 0.3, 0.15);
                break;
            case 1:
                callForBidsMoneySH(money, discount, 1.7, 1.5, 1.3, 1.1, 0.85, 0.7, 0.4);
                break;
            case 2:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 3:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 4:
                callForBidsMoneySH(money, discount, 3.7, 3.5, 3.3, 2.9, 2.7, 2.2, 1.8);
                break;
            case 5:
                callForBidsMoneySH(money, discount, 0.4, 0.4, 0.4, 0.36, 0.32, 0.24, 0.2);
                break;
            case 6:
                callForBidsMoneySH(money, discount, 1.0, 1.0, 1.0, 0.9, 0.8, 0.6, 0.5);
                break;
            case 7:
                callForBidsMoneySH(money, discount, 1.1, 1.1, 1.1, 1.0, 0.85, 0.7, 0.6);
                break;
            case 8:
                callForBidsMoneySH(money, discount, 3.1, 3.1, 3.1, 2.85, 2.6, 2.2, 1.8);
                break;
            case 9:
                callForBidsMoneySH(money, discount, 11, 10, 8.5, 8.0, 7.5, 7, 6.5);
                break;
            case 10:
                callForBidsMoneySH(money, discount, 3.6, 2.8, 2.2, 1.8, 1.5, 1.2, 0.9);
                break;
            case 11:
                callForBidsMoneySH(money, discount, 3.6, 3.1, 2.2, 1.9, 1.6, 1.2, 0.9);
                break;
            case 14:
                callForBidsMoneySHGJ(money, discount, 12);
                break;
        }

    }

}

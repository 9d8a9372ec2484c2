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
 * Fee calculator with two input panels: llSynthesize for the banded rate tables and llSynthesizeBJ
 * for entries calculated from an amount, discount and unit value. The selected position decides
 * which panel is visible and which rate row applies.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView  tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView  tvSsjeBJSdWy;
    @BindView(R.id.et_discount_BJ)
    EditText  etDiscountBJ;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;

    @BindView(R.id.et_money_BJ)
    EditText  etMoneyBJ;

    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    private Context mContext;

    /**
     * Undiscounted fee from the most recent callForBidsMoneyHAIN run, kept between calls.
     */
    private double dMoneyHAIN = 0.0;
    /**
     * Selected positions for the two fee tables are tracked separately. Each is read only by the
     * switches of its own table.
     */
    private int typePositionaGZ = 0;
    private int typePositionHAIN = 0;

    /**
     * Applies a newly selected position for the first table. Positions 16, 19, 21, 22 and 23
     * switch to the second panel with their own labels and default unit value; every other
     * position shows the first panel. Either way, the first panel is then recalculated with the
     * seven-band formula if its amount and discount are filled.
     */
    private void ziXunTypesHaiNan(int position) {
        typePositionHAIN = position;
        String moneyGX = etMoney.getText().toString().trim();
        String discountGX = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        // This local holds the field text read before any branch below overwrites it with a
        // default. The emptiness checks in the 21, 22 and 23 branches test this earlier value,
        // while their calls pass the newly written default.
        String etSumBJ = this.etSumBJ.getText().toString();

        if (typePositionHAIN == 16) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");

            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");

            // The default is written before it is read back on the next lines, so the first
            // calculation after selection uses 5 rather than whatever was typed earlier.
            this.etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            String sumBJ = this.etSumBJ.getText().toString();
            String discountBJGN = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJGN)) {
                if (!TextUtils.isEmpty(sumBJ)) {
                    callForBidsMoneySDJE(moneyBJ, discountBJGN, sumBJ);
                }
            }
        } else if (typePositionHAIN == 19) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");

            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("15");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Unlike the neighbouring branches, this call is made without first checking the
            // inputs for emptiness.
            callForBidsMoneyJS(moneyBJ, discountBJ, this.etSumBJ.getText().toString());
        } else if (typePositionHAIN == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("2000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(etSumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, this.etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHAIN == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(etSumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, this.etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHAIN == 23) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");

            this.etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(etSumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, this.etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // Positions without a case here (16, 19, 21, 22, 23) only refresh the second panel above.
        // Positions outside 0 to 23 change nothing here, apart from the panel visibility set in
        // the else branch.
        if (!TextUtils.isEmpty(moneyGX) && !TextUtils.isEmpty(discountGX)) {
            switch (typePositionHAIN) {
                case 0:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 1.0, 0.8, 0.6, 0.4, 0.2, 0.1, 0.08);
                    break;
                case 1:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 2.7, 2.3, 2.0, 1.7, 1.5, 1.3, 1.0);
                    break;
                case 2:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 2.5, 2.2, 1.8, 1.5, 1.3, 1.1, 0.8);
                    break;
                case 3:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 3.0, 2.6, 2.2, 1.8, 1.6, 1.4, 1.2);
                    break;
                case 4:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 3.5, 3.0, 2.5, 2.0, 1.8, 1.6, 1.4);
                    break;
                case 5:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0, 1.6);
                    break;
                case 6:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.0, 3.5, 3.0, 2.5, 2.0, 1.8, 1.6);
                    break;
                case 7:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 8:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.7, 4.2, 3.7, 3.2, 2.7, 2.2, 1.8);
                    break;
                case 9:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.7, 5.2, 4.7, 4.2, 3.7, 3.2, 2.5);
                    break;
                case 10:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 11:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 6.0, 5.5, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 12:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.0, 3.5, 3.0, 2.5, 2.0, 1.8, 1.6);
                    break;
                case 13:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 14:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0, 1.8);
                    break;
                case 15:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 5.5, 5.0, 4.5, 4.0, 3.5, 3.0, 2.5);
                    break;
                case 17:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 25.0, 12.0, 10.0, 9.0, 8.0, 6.0, 5.0);
                    break;
                case 18:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 80.0, 60.0, 40.0, 30.0, 150.0, 80.0, 50.0);
                    break;
                case 20:
                    callForBidsMoneyHAIN(moneyGX, discountGX, 15.0, 13.0, 11.0, 9.0, 7.0, 6.0, 5.0);
                    break;
            }
        }
    }

    /**
     * Tiered fee from seven per-thousand rates d1..d7, applied to bands of the amount split at
     * 500, 1000, 5000, 10000, 50000 and 100000. Each band is charged only at its own rate, so the
     * fee is continuous at every boundary. The result is discounted by s2 as a percentage, then
     * written to etSum, along with the effective per-thousand rate to etRate. Empty input leaves
     * both fields and dMoneyHAIN unchanged.
     */
    private void callForBidsMoneyHAIN(String s1, String s2, double d1, double d2, double d3, double d4, double d5, double d6, double d7) {
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            // This parse sits outside the try below. A non-numeric amount throws here, while the
            // discount and rate steps are caught. An amount that parses to NaN matches none of the
            // branches, so dMoneyHAIN keeps the fee from the previous call.
            double xcd = Double.valueOf(s1);

            // tiered fee: each bracket of the amount is charged at its own rate per thousand
            if (xcd <= 500) {
                // A negative amount also lands here and yields a negative fee.
                dMoneyHAIN = xcd * d1 / 1000;
            } else if (xcd <= 1000 && xcd > 500) {
                dMoneyHAIN = 500 * d1 / 1000 + (xcd - 500) * d2 / 1000;
            } else if (xcd <= 5000 && xcd > 1000) {
                // With case 0 rates (1.0, 0.8, 0.6) and xcd = 3000, this gives 500*1.0/1000 +
                // 500*0.8/1000 + 2000*0.6/1000 = 0.5 + 0.4 + 1.2 = 2.1.
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + (xcd - 1000) * d3 / 1000;
            } else if (xcd <= 10000 && xcd > 5000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + (xcd - 5000) * d4 / 1000;
            } else if (xcd <= 50000 && xcd > 10000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + 5000 * d4 / 1000 + (xcd - 10000) * d5 / 1000;
            } else if (xcd <= 100000 && xcd > 50000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + 5000 * d4 / 1000 + 40000 * d5 / 1000 + (xcd - 50000) * d6 / 1000;
            } else if (xcd > 100000) {
                dMoneyHAIN = 500 * d1 / 1000 + 500 * d2 / 1000 + 4000 * d3 / 1000 + 5000 * d4 / 1000 + 40000 * d5 / 1000 + 50000 * d6 / 1000 + (xcd - 100000) * d7 / 1000;
            }

            try {
                // s2 is a percentage, so 80 scales the fee by 0.8. For example, 2.1 becomes 1.68.
                double discountedMoney = dMoneyHAIN * (Double.valueOf(s2) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(discountedMoney));

                // This converts the discounted fee back to a per-thousand rate of the amount: 1.68
                // / 3000 * 1000 = 0.56. An amount of 0 gives 0/0, which is NaN in double
                // arithmetic rather than an exception, so the catch does not see it.
                etRate.setText(StringUtils.doubleDiscount(discountedMoney / Double.valueOf(s1) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * Recalculates after an edit, using the position last stored in typePositionHAIN. The
     * second-panel branch needs only its amount to be non-empty; the first panel needs both amount
     * and discount. On this path the first panel uses the five-rate callForBidsMoneyGX, not the
     * seven-band formula used when a position is selected.
     */
    private void textChangedHaiNan(String moneyRate, String discountRate, String moneyBJ, String discountBJ, String etSumBJ) {
        if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 16) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 19) {
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 21) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 22) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionHAIN == 23) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        }

        if (!TextUtils.isEmpty(moneyRate) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionHAIN) {
                case 0:
                    callForBidsMoneyGX(moneyRate, discountRate, 1.0, 0.8, 0.6, 0.4, 0.2);
                    break;
                case 1:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.7, 2.3, 2.0, 1.7, 1.5);
                    break;
                case 2:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.5, 2.2, 1.8, 1.5, 1.3);
                    break;
                case 3:
                    callForBidsMoneyGX(moneyRate, discountRate, 3.0, 2.6, 2.2, 1.8, 1.6);
                    break;
                case 4:
                    callForBidsMoneyGX(moneyRate, discountRate, 3.5, 3.0, 2.5, 2.0, 1.8);
                    break;
                case 5:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.5, 4.0, 3.5, 3.0, 2.5);
                    break;
                case 6:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 7:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 8:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.7, 4.2, 3.7, 3.2, 2.7);
                    break;
                case 9:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.7, 5.2, 4.7, 4.2, 3.7);
                    break;
                case 10:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 11:
                    callForBidsMoneyGX(moneyRate, discountRate, 6.0, 5.5, 5.0, 4.5, 4.0);
                    break;
                case 12:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 13:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.0, 4.5, 4.0, 3.5, 3.0);
                    break;
                case 14:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.5, 4.0, 3.5, 3.0, 2.5);
                    break;
                case 15:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.5, 5.0, 4.5, 4.0, 3.5);
                    break;
                case 17:
                    callForBidsMoneyGX(moneyRate, discountRate, 25.0, 12.0, 10.0, 9.0, 8.0);
                    break;
                case 18:
                    callForBidsMoneyGX(moneyRate, discountRate, 80.0, 60.0, 40.0, 30.0, 15.0);
                    break;
                case 20:
                    callForBidsMoneyGX(moneyRate, discountRate, 15.0, 13.0, 11.0, 9.0, 7.0);
                    break;
                // Position 16 also runs the first-panel amount through callForBidsMoneyJS, with
                // fixed arguments in place of a rate table.
                case 16:
                    callForBidsMoneyJS(moneyRate, discountRate, 0.05, 10);
                    break;
            }
        }
    }

    /**
     * Same structure as textChangedHaiNan, but driven by typePositionaGZ. The second panel covers
     * positions 11 and 14 to 18. Positions 11 and 14 to 18 have no first-panel case, so an edit
     * there recalculates only the second panel.
     */
    private void textChangedGuiZhou(String moneyRate, String discountRate, String moneyBJ, String discountBJ, String etSumBJ) {
        if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 11) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 14) {
            callForBidsMoneyGZ(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 15) {
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 16) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 17) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionaGZ == 18) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ, 10);
        }

        if (!TextUtils.isEmpty(moneyRate) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionaGZ) {
                case 0:
                    callForBidsMoneyGX(moneyRate, discountRate, 1.3, 1.0, 0.7, 0.5, 0.4);
                    break;
                case 1:
                    callForBidsMoneyGX(moneyRate, discountRate, 1.7, 1.5, 1.3, 0.8, 0.5);
                    break;
                case 2:
                    callForBidsMoneyGX(moneyRate, discountRate, 3.1, 2.8, 2.3, 1.5, 1.0);
                    break;
                case 3:
                    callForBidsMoneyGX(moneyRate, discountRate, 5.8, 5.2, 4.4, 2.5, 2.0);
                    break;
                case 4:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.2, 3.2, 3.0, 1.8, 1.3);
                    break;
                case 5:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.5, 3.8, 3.3, 2.0, 1.5);
                    break;
                case 6:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.4, 2.0, 1.6, 1.0, 0.7);
                    break;
                case 7:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.5, 2.2, 2.0, 1.2, 1.0);
                    break;
                case 8:
                    callForBidsMoneyGX(moneyRate, discountRate, 2.7, 2.5, 1.7, 1.0, 0.8);
                    break;
                case 9:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.0, 3.3, 2.9, 1.7, 1.4);
                    break;
                case 10:
                    callForBidsMoneyGX(moneyRate, discountRate, 4.7, 4.0, 3.5, 2.1, 1.7);
                    break;
                case 12:
                    callForBidsMoneyGX(moneyRate, discountRate, 13.4, 12.0, 9.5, 6.8, 5.0);
                    break;
                case 13:
                    callForBidsMoneyGX(moneyRate, discountRate, 14.6, 13.0, 10.5, 7.8, 6.0);
                    break;
            }
        }
    }
}

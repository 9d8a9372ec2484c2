package com.meldabex.hhenquiry.enquiryapp.activity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.mob.moblink.SceneRestorable;

/**
 * Fee calculator with two input panels: llSynthesize for an amount plus discount priced by bracket
 * rate tables, and llSynthesizeBJ for per-unit or reviewed-amount pricing. Two type lists, SC and
 * YUNN, each map an index to a panel, labels, a default price and a calculation.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    /**
     * Both selections start at index 0, which in each list is a rate-table type showing
     * llSynthesize.
     */
    private int typePositionYUNN = 0;
    private int typePositionSC = 0;

    // Switches labels, units and defaults for the selected fee type, then recalculates.
    private void ziXunTypesSC(int typePositionSC) {
        this.typePositionSC = typePositionSC;
        // The plain amount and discount are trimmed, the BJ fields are not. A BJ entry of only
        // spaces therefore passes TextUtils.isEmpty.
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        // Each per-unit branch writes its own default price into etSumBJ, replacing any price the
        // user typed for the previous type.
        if (typePositionSC == 9) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // This call has no emptiness check, so callForBidsMoneyJS can receive empty amount or
            // discount strings. Its third argument is the default "12" written just above.
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionSC == 15) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("鉴定标的：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("200");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("30000");
            tvFeilvdwBJ.setText("元/人");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 17) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1200");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 19) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 20) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("20");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("10");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionSC == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
        // This runs after the layout branch for every type. Types 9 and 15 to 22 have no case and
        // fall to default, so only the per-unit calculation above applies to them. Types 0 to 8
        // and 10 to 14 get only this bracket calculation.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // Each case passes six rates in descending order to callForBidsMoneyJL.
            switch (typePositionSC) {
                case 0:
                    callForBidsMoneyJL(money, discount, 1.0, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyJL(money, discount, 2.5, 2.3, 2.0, 1.7, 1.5, 1.3);
                    break;
                case 2:
                    callForBidsMoneyJL(money, discount, 1.5, 1.3, 1.2, 1.0, 0.8, 0.6);
                    break;
                case 3:
                    callForBidsMoneyJL(money, discount, 3.2, 3.0, 2.8, 2.6, 2.3, 2);
                    break;
                case 4:
                    callForBidsMoneyJL(money, discount, 3.5, 3.2, 3.0, 2.7, 2.5, 2);
                    break;
                case 5:
                    callForBidsMoneyJL(money, discount, 4, 3.8, 3.6, 3.3, 3, 2.7);
                    break;
                case 6:
                    callForBidsMoneyJL(money, discount, 1.6, 1.4, 1.3, 1.1, 0.9, 0.7);
                    break;
                case 7:
                    callForBidsMoneyJL(money, discount, 3.6, 3.4, 3.2, 3, 2.8, 2.6);
                    break;
                case 8:
                    callForBidsMoneyJL(money, discount, 5, 4.8, 4.6, 4.4, 4, 3.5);
                    break;
                case 10:
                    callForBidsMoneyJL(money, discount, 13, 12, 11, 10, 9, 7);
                    break;
                case 11:
                    callForBidsMoneyJL(money, discount, 1.4, 1.2, 1.0, 0.8, 0.6, 0.2);
                    break;
                case 12:
                    callForBidsMoneyJL(money, discount, 1.6, 1.4, 1.2, 1.0, 0.8, 0.3);
                    break;
                case 13:
                    callForBidsMoneyJL(money, discount, 7.8, 7.5, 7.2, 6.9, 6.6, 5.9);
                    break;
                case 14:
                    callForBidsMoneyJL(money, discount, 2.2, 1.9, 1.6, 1.3, 1.0, 0.6);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Recalculates for the type last stored by ziXunTypesYUNN. It uses the strings passed in by
     * the caller rather than reading the views, so untrimmed or stale text is used as given.
     */
    private void textChangedYUNN(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {
        // Only moneyBJ is tested here. discountBJ and sumBJ reach the calculations even when
        // empty, which is looser than the guards in ziXunTypesYUNN.
        if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 11) {
            callForBidsMoneyJS(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 8) {
            callForBidsMoneySDJE2(moneyBJ, discountBJ, sumBJ);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 12) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        } else if (!TextUtils.isEmpty(moneyBJ) && typePositionYUNN == 13) {
            callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
        }
        // This is independent of the branch above and runs whenever both the plain amount and
        // discount are non-empty. Types 8, 11, 12 and 13 have no case and do nothing here.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // Seven descending rates per type. This table matches the one in ziXunTypesYUNN case
            // for case, so a rate change must be made in both.
            switch (typePositionYUNN) {
                case 0:
                    callForBidsMoneyYN(money, discount, 1.0, 0.9, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.0, 0.8, 0.5);
                    break;
                case 2:
                    callForBidsMoneyYN(money, discount, 3.5, 3.2, 3.0, 2.2, 2.0, 1.8, 1.5);
                    break;
                case 3:
                    callForBidsMoneyYN(money, discount, 3.5, 3.3, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 4:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.4, 1.2, 1.0);
                    break;
                case 5:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.8, 2.5, 2.3, 1.8);
                    break;
                case 6:
                    callForBidsMoneyYN(money, discount, 2, 1.5, 1.2, 1.1, 1.0, 0.8, 0.6);
                    break;
                case 7:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 9:
                    callForBidsMoneyYN(money, discount, 12, 10, 8, 7, 6, 5, 3.5);
                    break;
                case 10:
                    callForBidsMoneyYN(money, discount, 10, 9, 8, 7, 6, 5, 4);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Stores the YUNN type, swaps panel, labels and default price, then recalculates. Types 8, 11,
     * 12 and 13 use the llSynthesizeBJ panel; every other index uses the rate-table panel.
     */
    private void ziXunTypesYUNN(int typePositionYUNN) {
        this.typePositionYUNN = typePositionYUNN;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();

        if (typePositionYUNN == 11) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Same as SC type 9: the call has no emptiness check and receives the just-written
            // default "12".
            callForBidsMoneyJS(moneyBJ, discountBJ, etSumBJ.getText().toString());
        } else if (typePositionYUNN == 12) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // Same entry-time guard as the per-unit branches in ziXunTypesSC. The call gets the
            // new default "1000", not the sumBJ that was tested.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionYUNN == 8) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // The price and discount are read again after the default rate "5" is written, so this
            // guard sees the new rate and depends only on the amount and discount fields. The
            // other branches test values read on entry, before their defaults were set.
            String sumBJ_ = etSumBJ.getText().toString();
            String discountBJ_ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ_) && !TextUtils.isEmpty(sumBJ_)) {
                callForBidsMoneySDJE2(moneyBJ, discountBJ_, sumBJ_);
            }
        } else if (typePositionYUNN == 13) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("500");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // Same table as in textChangedYUNN. Keep the two in step.
            switch (typePositionYUNN) {
                case 0:
                    callForBidsMoneyYN(money, discount, 1.0, 0.9, 0.8, 0.6, 0.4, 0.2, 0.1);
                    break;
                case 1:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.0, 0.8, 0.5);
                    break;
                case 2:
                    callForBidsMoneyYN(money, discount, 3.5, 3.2, 3.0, 2.2, 2.0, 1.8, 1.5);
                    break;
                case 3:
                    callForBidsMoneyYN(money, discount, 3.5, 3.3, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 4:
                    callForBidsMoneyYN(money, discount, 2.0, 1.8, 1.6, 1.5, 1.4, 1.2, 1.0);
                    break;
                case 5:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.8, 2.5, 2.3, 1.8);
                    break;
                case 6:
                    callForBidsMoneyYN(money, discount, 2, 1.5, 1.2, 1.1, 1.0, 0.8, 0.6);
                    break;
                case 7:
                    callForBidsMoneyYN(money, discount, 4, 3.5, 3.0, 2.5, 2.0, 1.5, 1.0);
                    break;
                case 9:
                    callForBidsMoneyYN(money, discount, 12, 10, 8, 7, 6, 5, 3.5);
                    break;
                case 10:
                    callForBidsMoneyYN(money, discount, 10, 9, 8, 7, 6, 5, 4);
                    break;
                default:
                    break;
            }
        }

    }

}

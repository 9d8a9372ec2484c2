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
 * Fee calculator screen with two schemes. The CHINA scheme picks a rate table from a named pricing
 * standard plus a category position. The HUN scheme picks a position from 0 to 29 and switches
 * between an amount-times-rate layout and a unit-price-times-quantity layout.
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
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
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

    /**
     * Starts at category 2, so before any selection the CHINA calculation uses the third rate
     * table (1, 10, 7, ...).
     */
    private int typePositionCHINA = 2;// 咨询费类型
    /**
     * Starts at position 0, so the HUN calculation uses the first rate table until a position is
     * chosen.
     */
    private int typePositionHUN = 0;// 咨询费类型

    /**
     * Stores the position only when zixunType matches one of the two standards. Any other string
     * leaves typePositionCHINA and the result unchanged. zixunType must be non-null, because
     * contains() is called on it.
     */
    private void ziXunTypesCHINA(String zixunType, int position) {

        // Any name containing "计价格" lands here, so this test must stay ahead of the "发改价格" branch.
        // That name does not contain "计价格", so it still reaches the second branch.
        if ("计价格[2002]1980号".equals(zixunType) || zixunType.contains("计价格")) {
            typePositionCHINA = position;
            String money = etMoney.getText().toString().trim();
            String discount = etDiscount.getText().toString().trim();
            // With an empty amount or discount the position is still saved but nothing is
            // recalculated. Positions other than 0, 1 and 2 are ignored by the switch.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
                // 按类别选择费率分档
                switch (typePositionCHINA) {
                    case 0:
                        // Passes eight rates. The three categories differ only in the leading
                        // values; the last two (0.5, 0.1) are shared.
                        callForBidsMoney(money, discount, 1.5, 15, 11, 8, 5, 2.5, 0.5, 0.1);

                        break;
                    case 1:
                        callForBidsMoney(money, discount, 1.5, 15, 8, 4.5, 2.5, 1, 0.5, 0.1);

                        break;
                    case 2:
                        callForBidsMoney(money, discount, 1, 10, 7, 5.5, 3.5, 2, 0.5, 0.1);

                        break;
                    default:
                        break;
                }
            }
        } else if ("发改价格[2011]534号".equals(zixunType)) {
            typePositionCHINA = position;
            String money = etMoney.getText().toString().trim();
            String discount = etDiscount.getText().toString().trim();
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
                // 按类别选择费率分档
                switch (typePositionCHINA) {
                    case 0:
                        // Passes eleven rates. The first seven match the callForBidsMoney row for
                        // the same category, and the final 0.1 is replaced by four smaller tiers
                        // (0.35, 0.08, 0.06, 0.04).
                        callForBidsMoneyTwo(money, discount, 1.5, 15, 11, 8, 5, 2.5, 0.5, 0.35, 0.08, 0.06, 0.04);

                        break;
                    case 1:
                        callForBidsMoneyTwo(money, discount, 1.5, 15, 8, 4.5, 2.5, 1, 0.5, 0.35, 0.08, 0.06, 0.04);

                        break;
                    case 2:
                        callForBidsMoneyTwo(money, discount, 1, 10, 7, 5.5, 3.5, 2, 0.5, 0.35, 0.08, 0.06, 0.04);

                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Recalculates both layouts from raw field text using the stored typePositionHUN. The two
     * blocks run independently, so a position in 17 to 25 only reaches the unit-price path. The
     * rate switch must be kept in step with the one in ziXunTypesHUN.
     */
    private void textChangedHUN(String money, String discount, String moneyBJ, String discountBJ, String sumBJ) {

        // Only moneyBJ is tested here. discountBJ and sumBJ go to callForBidsMoneyFJ even when
        // empty, unlike the three-field check in ziXunTypesHUN.
        if (!TextUtils.isEmpty(moneyBJ)) {
            // 17-25 按单价与数量计费
            switch (typePositionHUN) {
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                    callForBidsMoneyFJ(moneyBJ, discountBJ, sumBJ, 10);
                    break;
                default:
                    break;
            }
        }
        // Positions 17 to 25 have no case below and fall to default.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // 按类别选择费率分档
            switch (typePositionHUN) {
                case 0:
                    callForBidsMoneyHUN(money, discount, 1.0, 0.7, 0.6, 0.5, 0.3, 0.2);

                    break;
                case 1:
                    callForBidsMoneyHUN(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);

                    break;
                case 2:
                    callForBidsMoneyHUN(money, discount, 2.6, 1.6, 1.3, 1, 0.8, 0.6);

                    break;
                case 3:
                    callForBidsMoneyHUN(money, discount, 1.6, 1.0, 0.8, 0.6, 0.5, 0.4);

                    break;
                case 4:
                    callForBidsMoneyHUN(money, discount, 6, 4.6, 3.6, 2.8, 2.2, 1.5);

                    break;
                case 5:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 2.6, 2, 1.5, 1);

                    break;
                case 6:
                    callForBidsMoneyHUN(money, discount, 6.2, 4.5, 3.5, 1.7, 1.3, 1);

                    break;
                case 7:
                    callForBidsMoneyHUN(money, discount, 8, 6.5, 6, 4.5, 3.5, 2.5);

                    break;
                case 8:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 3, 2.5, 1.5, 1);

                    break;
                case 9:
                    callForBidsMoneyHUN(money, discount, 60, 45, 30, 10, 9, 8);

                    break;
                case 10:
                    callForBidsMoneyHUN(money, discount, 4, 2.5, 1, 0.6, 0.4, 0.1);

                    break;
                case 11:
                    callForBidsMoneyHUN(money, discount, 2.5, 2, 0.8, 0.5, 0.3, 0.1);

                    break;
                case 12:
                    // Positions 12 to 15 and 26 to 29 pass five rates; every other listed position
                    // passes six.
                    callForBidsMoneyHUN(money, discount, 11, 8, 7.3, 6.2, 5.5);

                    break;
                case 13:
                    callForBidsMoneyHUN(money, discount, 10, 7.7, 7, 5.8, 5);

                    break;
                case 14:
                    callForBidsMoneyHUN(money, discount, 9, 7, 6.5, 5.5, 4.8);

                    break;
                case 15:
                    callForBidsMoneyHUN(money, discount, 7, 5.5, 5, 4.5, 4);

                    break;
                case 16:
                    callForBidsMoneyHUN(money, discount, 10, 8, 6.5, 5, 4, 3);

                    break;
                case 26:
                    callForBidsMoneyHUN(money, discount, 17, 15, 12, 10, 9);

                    break;
                case 27:
                    callForBidsMoneyHUN(money, discount, 15, 13, 11, 9, 8);

                    break;
                case 28:
                    callForBidsMoneyHUN(money, discount, 13, 12, 10, 8, 7);

                    break;
                case 29:
                    callForBidsMoneyHUN(money, discount, 12, 10, 9, 7, 6);

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Switches the visible layout and labels for the new position, then recalculates. All fields
     * are read before etSumBJ is overwritten, so sumBJ holds the value from before the switch.
     */
    private void ziXunTypesHUN(int position) {
        typePositionHUN = position;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        // The unit-price fields are not trimmed, unlike money and discount above, so a field
        // holding only spaces passes the emptiness checks.
        String moneyBJ = etMoneyBJ.getText().toString();
        String discountBJ = etDiscountBJ.getText().toString();
        String sumBJ = etSumBJ.getText().toString();
        if (typePositionHUN == 17) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            // Each of positions 17 to 25 replaces the quantity field with its own default,
            // discarding whatever was typed: 500, 400, 300 or 100 person-hours for 17 to 20,
            // 150000 for 21, and 1200, 1000, 800 or 300 person-days for 22 to 25.
            etSumBJ.setText("500");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // The check uses the old sumBJ, but the call uses the newly set default. If the field
            // was empty before the switch, no calculation happens even though the default is now
            // present.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 18) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("400");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 19) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("300");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 20) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•小时");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 21) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            // Position 21 counts years rather than person-hours.
            tvSsjeBJ.setText("年度：");
            tvSsjedwBJ.setText("年");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("150000");
            tvFeilvdwBJ.setText("元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 22) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1200");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 23) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {
                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 24) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("800");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 25) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("总数：");
            tvSsjedwBJ.setText("人•天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("300");
            tvFeilvdwBJ.setText("天");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountBJ) && !TextUtils.isEmpty(sumBJ)) {

                callForBidsMoneyFJ(moneyBJ, discountBJ, etSumBJ.getText().toString(), 10);
            }
        } else if (typePositionHUN == 9) {
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            tvBdje.setText("送审金额：");
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }


        // Runs for every position, including 17 to 25, but those hit default and do nothing. The
        // rate rows repeat the ones in textChangedHUN and must change together with them.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            // 按类别选择费率分档
            switch (typePositionHUN) {
                case 0:
                    callForBidsMoneyHUN(money, discount, 1.0, 0.7, 0.6, 0.5, 0.3, 0.2);

                    break;
                case 1:
                    callForBidsMoneyHUN(money, discount, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1);

                    break;
                case 2:
                    callForBidsMoneyHUN(money, discount, 2.6, 1.6, 1.3, 1, 0.8, 0.6);


                    break;
                case 3:
                    callForBidsMoneyHUN(money, discount, 1.6, 1.0, 0.8, 0.6, 0.5, 0.4);

                    break;
                case 4:
                    callForBidsMoneyHUN(money, discount, 6, 4.6, 3.6, 2.8, 2.2, 1.5);


                    break;
                case 5:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 2.6, 2, 1.5, 1);


                    break;
                case 6:
                    callForBidsMoneyHUN(money, discount, 6.2, 4.5, 3.5, 1.7, 1.3, 1);


                    break;
                case 7:
                    callForBidsMoneyHUN(money, discount, 8, 6.5, 6, 4.5, 3.5, 2.5);


                    break;
                case 8:
                    callForBidsMoneyHUN(money, discount, 5, 3.5, 3, 2.5, 1.5, 1);


                    break;
                case 9:
                    callForBidsMoneyHUN(money, discount, 60, 45, 30, 10, 9, 8);


                    break;
                case 10:
                    callForBidsMoneyHUN(money, discount, 4, 2.5, 1, 0.6, 0.4, 0.1);


                    break;
                case 11:
                    callForBidsMoneyHUN(money, discount, 2.5, 2, 0.8, 0.5, 0.3, 0.1);


                    break;
                case 12:
                    callForBidsMoneyHUN(money, discount, 11, 8, 7.3, 6.2, 5.5);

                    break;
                case 13:
                    callForBidsMoneyHUN(money, discount, 10, 7.7, 7, 5.8, 5);

                    break;
                case 14:
                    callForBidsMoneyHUN(money, discount, 9, 7, 6.5, 5.5, 4.8);

                    break;
                case 15:
                    callForBidsMoneyHUN(money, discount, 7, 5.5, 5, 4.5, 4);


                    break;
                case 16:
                    callForBidsMoneyHUN(money, discount, 10, 8, 6.5, 5, 4, 3);

                    break;
                case 26:
                    callForBidsMoneyHUN(money, discount, 17, 15, 12, 10, 9);

                    break;
                case 27:
                    callForBidsMoneyHUN(money, discount, 15, 13, 11, 9, 8);

                    break;
                case 28:
                    callForBidsMoneyHUN(money, discount, 13, 12, 10, 8, 7);

                    break;
                case 29:
                    callForBidsMoneyHUN(money, discount, 12, 10, 9, 7, 6);

                    break;

                default:
                    break;
            }
        }
    }
}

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
 * Fee calculator screen. It works out consulting fees from the entered amounts and discount for
 * the selected consulting type, and shows either the banded layout (llSynthesize) or the alternate
 * layout (llSynthesizeBJ).
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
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
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    private Context mContext;
    private double dMoneyJL = 0;
    /*咨询类型*/
    private int typePositionJL = 0;
    /**
     * These are the selected list positions for the two fee tables. Each ziXunTypes method stores
     * its own before recalculating.
     */
    private int typePositionNX = 0;
    /**
     * Selects between the two NX layouts, as handled in ziXunTypesNX.
     */
    private int nxfwyj = 0;


    /**
     * Stores the NX position, sets which layout and labels are shown, and recalculates once the
     * needed inputs are filled.
     */
    private void ziXunTypesNX(int position) {
        typePositionNX = position;
        String money = etMoney.getText().toString().trim();
        String discountRate = etDiscount.getText().toString().trim();
        String etMoneyBJ1 = etMoneyBJ.getText().toString();
        String etDiscountBJ1 = etDiscountBJ.getText().toString();
        String etSumBJ1 = etSumBJ.getText().toString();
        // Only zero versus non-zero matters for nxfwyj. Zero offers the review layout at type 10
        // and the work-day layout at type 13, and never runs the banded switch below. Non-zero
        // offers the work-day layout at type 12 and then runs the switch.
        if (nxfwyj == 0) {
            if (typePositionNX == 10) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvSsjeBJSd.setText("审定金额：");
                tvSsjeBJSdWy.setText("万元");
                tvFeilvBj.setText("费率：");
                etSumBJ.setText("5");
                tvFeilvdwBJ.setText("%");

                // This is read after the setText above, so the calculation receives the default
                // rate of 5 written here. The amount comes from the value read on entry.
                String rateBJMoney = etSumBJ.getText().toString();
                String discountBJMoney = etDiscountBJ.getText().toString();
                if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(discountBJMoney) && !TextUtils.isEmpty(rateBJMoney)) {
                    callForBidsMoneySDJE(etMoneyBJ1, discountBJMoney, rateBJMoney);
                }

            } else if (typePositionNX == 13) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                // The unit price is cleared when switching to this type, so the user has to enter
                // it.
                etSumBJ.setText("");
                tvFeilvdwBJ.setText("天/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(etDiscountBJ1) && !TextUtils.isEmpty(etSumBJ1)) {
                    callForBidsMoneyFJ(etMoneyBJ1, etDiscountBJ1, etSumBJ.getText().toString(), 10);
                }
            } else {
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                llSynthesize.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
            }
        } else {
            if (typePositionNX == 12) {
                llSynthesizeBJ.setVisibility(View.VISIBLE);
                llSynthesize.setVisibility(View.GONE);
                tvSsjeBJ.setText("工作时间：");
                tvSsjedwBJ.setText("天");
                tvFeilvBj.setText("单价：");
                // Type 12 prefills 200 as the daily unit price before the calculation reads it.
                etSumBJ.setText("200");
                tvFeilvdwBJ.setText("天/元");
                tvSsjeBJSd.setText("打折系数：");
                tvSsjeBJSdWy.setText("%");
                if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(etDiscountBJ1) && !TextUtils.isEmpty(etSumBJ1)) {
                    callForBidsMoneyFJ(etMoneyBJ1, etDiscountBJ1, etSumBJ.getText().toString(), 10);
                }
            } else {
                tvSsjeBJ.setText("送审金额：");
                tvSsjedwBJ.setText("万元");
                tvFeilvBj.setText("费率：");
                tvFeilvdwBJ.setText("%");
                llSynthesize.setVisibility(View.VISIBLE);
                llSynthesizeBJ.setVisibility(View.GONE);
            }
            // The switch runs whichever layout was chosen above. Type 12 has no case, so it only
            // gets the work-day calculation.
            if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
                switch (typePositionNX) {
                    case 0:
                        callForBidsMoneyGD(money, discountRate, 0.8, 0.7, 0.6, 0.5, 0.4, 0.2);
                        break;
                    case 1:
                        callForBidsMoneyGD(money, discountRate, 1.5, 1.4, 1.3, 1.2, 1.1, 0.9);
                        break;
                    case 2:
                        callForBidsMoneyGD(money, discountRate, 4.8, 4.6, 4.3, 4.0, 3.8, 3.6);
                        break;
                    case 3:
                        callForBidsMoneyGD(money, discountRate, 5.6, 5.3, 5.0, 4.8, 4.6, 4.3);
                        break;
                    case 4:
                        callForBidsMoneyGD(money, discountRate, 6.0, 5.8, 5.6, 5.3, 5.0, 4.8);
                        break;
                    case 5:
                        callForBidsMoneyGD(money, discountRate, 4.6, 4.3, 4.0, 3.8, 3.6, 3.4);
                        break;
                    case 6:
                        callForBidsMoneyGD(money, discountRate, 5.6, 5.3, 5.0, 4.8, 4.6, 4.3);
                        break;
                    case 7:
                        callForBidsMoneyGD(money, discountRate, 6.0, 5.8, 5.6, 5.3, 5.0, 4.8);
                        break;
                    case 8:
                        callForBidsMoneyGD(money, discountRate, 4.2, 4.0, 3.8, 3.6, 3.3, 3.0);
                        break;
                    case 9:
                        callForBidsMoneyGD(money, discountRate, 4.6, 4.3, 4.0, 3.8, 3.6, 3.4);
                        break;
                    case 10:
                        callForBidsMoneyGD(money, discountRate, 6.0, 5.8, 5.6, 5.3, 5.0, 4.8);
                        break;
                    case 11:
                        // Type 11 uses callForBidsMoneyJS with 0.06 and 10 instead of a six-rate
                        // table.
                        callForBidsMoneyJS(money, discountRate, 0.06, 10);
                        break;
                }
            }
        }

    }

    /**
     * Recalculates the JL results from text the caller passes in, using the stored typePositionJL.
     */
    private void textChangedJL(String money, String discountRate, String moneyBJ, String discountBJ, String rateBJ) {
        // Type 10 recalculates the review layout as soon as 送审金额 is non-empty. The other two
        // review values are passed on without an emptiness check here.
        if (!TextUtils.isEmpty(moneyBJ) && (typePositionJL == 10)) {
            callForBidsMoneySDJE(moneyBJ, discountBJ, rateBJ);
        }
        // This runs the banded table for the current typePositionJL. A type without a case, such
        // as 10, does nothing here.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionJL) {
                case 0:
                    callForBidsMoneyJL(money, discountRate, 1.5, 1.3, 1.0, 0.7, 0.4);
                    break;
                case 1:
                    callForBidsMoneyJL(money, discountRate, 1.6, 1.4, 1.1, 0.9, 0.6);
                    break;
                case 2:
                    callForBidsMoneyJL(money, discountRate, 1.8, 1.6, 1.3, 1.0, 0.7);
                    break;
                case 3:
                    callForBidsMoneyJL(money, discountRate, 2.7, 2.5, 2.2, 2.0, 1.8);
                    break;
                case 4:
                    callForBidsMoneyJL(money, discountRate, 1.7, 1.5, 1.2, 1.0, 0.8);
                    break;
                case 5:
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.0, 3.5, 3.5, 3.5);
                    break;
                case 6:
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.3, 4.0, 3.0, 2.5, 2.0);
                    break;
                case 7:
                    callForBidsMoneyJL(money, discountRate, 6.0, 5.5, 5.0, 4.0, 3.5, 2.5);
                    break;
                case 8:
                    callForBidsMoneyJL(money, discountRate, 2.5, 2.0, 1.8, 1.5, 1.2, 0.8);
                    break;
                case 9:
                    callForBidsMoneyJL(money, discountRate, 3.0, 2.5, 2.0, 1.8, 1.5, 1.0);
                    break;
                case 11:
                    callForBidsMoneyJL(money, discountRate, 11.0, 10.0, 9.0, 6.5, 5.0, 3.5);
                    break;
                case 12:
                    callForBidsMoneyJL(money, discountRate, 10.0, 8.0, 6.0, 5.0, 4.0, 3.0);
                    break;
            }
        }
    }


    /**
     * Same pattern for JL: store the position, pick the layout, then recalculate from the current
     * text.
     */
    private void ziXunTypesJL(int position) {
        /*获取咨询类型*/
        typePositionJL = position;
        // Only the main amount fields are trimmed. The review fields are passed on as typed.
        String money = etMoney.getText().toString().trim();
        String discountRate = etDiscount.getText().toString().trim();
        /*送审金额*/
        String etMoneyBJ1 = etMoneyBJ.getText().toString();
        /*审定金额*/
        String etDiscountBJ1 = etDiscountBJ.getText().toString();
        /*费率*/
        String etSumBJ1 = etSumBJ.getText().toString();
        if (typePositionJL == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("7");
            tvFeilvdwBJ.setText("%");

            // As in ziXunTypesNX, the rate is read after writing the default of 7, so the
            // calculation uses that default.
            String rateBJMoney = etSumBJ.getText().toString();
            String discountBJMoney = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoneyBJ1) && !TextUtils.isEmpty(discountBJMoney) && !TextUtils.isEmpty(rateBJMoney)) {
                callForBidsMoneySDJE(etMoneyBJ1, discountBJMoney, rateBJMoney);
            }

        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // This also runs for type 10, which has no case, so only the other types recalculate the
        // main table.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
            switch (typePositionJL) {
                case 0:
                    callForBidsMoneyJL(money, discountRate, 1.5, 1.3, 1.0, 0.7, 0.4);
                    break;
                case 1:
                    callForBidsMoneyJL(money, discountRate, 1.6, 1.4, 1.1, 0.9, 0.6);
                    break;
                case 2:
                    callForBidsMoneyJL(money, discountRate, 1.8, 1.6, 1.3, 1.0, 0.7);
                    break;
                case 3:
                    callForBidsMoneyJL(money, discountRate, 2.7, 2.5, 2.2, 2.0, 1.8);
                    break;
                case 4:
                    callForBidsMoneyJL(money, discountRate, 1.7, 1.5, 1.2, 1.0, 0.8);
                    break;
                case 5:
                    // The last three bands share the 3.5‰ rate, so above 2000 the fee grows
                    // linearly.
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.0, 3.5, 3.5, 3.5);
                    break;
                case 6:
                    callForBidsMoneyJL(money, discountRate, 4.5, 4.3, 4.0, 3.0, 2.5, 2.0);
                    break;
                case 7:
                    callForBidsMoneyJL(money, discountRate, 6.0, 5.5, 5.0, 4.0, 3.5, 2.5);
                    break;
                case 8:
                    callForBidsMoneyJL(money, discountRate, 2.5, 2.0, 1.8, 1.5, 1.2, 0.8);
                    break;
                case 9:
                    callForBidsMoneyJL(money, discountRate, 3.0, 2.5, 2.0, 1.8, 1.5, 1.0);
                    break;
                case 11:
                    callForBidsMoneyJL(money, discountRate, 11.0, 10.0, 9.0, 6.5, 5.0, 3.5);
                    break;
                case 12:
                    callForBidsMoneyJL(money, discountRate, 10.0, 8.0, 6.0, 5.0, 4.0, 3.0);
                    break;
            }
        }
    }

    /*分段累进计算费用*/
    private void callForBidsMoneyJL(String money, String discountRate, double rate1, double rate2, double rate3, double rate4, double rate5) {
        //每一个区间内的价格
        double dMoney2;
        double dMoney3;
        double dMoney4;
        double dMoney5;
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discountRate)) {
            // Amounts are in 万元, and each band is charged at its own per-mille rate. The fee is
            // the sum over the bands 0–1000, 1000–2000, 2000–5000, 5000–10000 and above 10000. A
            // value exactly on a boundary, such as 1000, stays in the lower band. Example with
            // rates 1.5 and 1.3: 1500 gives 1000×1.5‰ = 1.5 plus 500×1.3‰ = 0.65, so 2.15万元.
            Double moneyDouble = Double.valueOf(money);
            //送审金额小于1000W
            if (moneyDouble <= 1000) {
                dMoney2 = (moneyDouble * rate1) / 1000;
                // Every band branch overwrites the field dMoneyJL, which the discount step below
                // reads. The field keeps its value between calls.
                dMoneyJL = dMoney2;
                // addCount gets one line per band entered, each showing the band, its base, the
                // rate and the rounded partial fee.
                addCount("0---" + money + "：" + money + "×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元");
                //判断是否大于1000W小于2000W
            } else if (moneyDouble <= 2000 && moneyDouble > 1000) {
                // Lower bands are always charged in full. Only the top band uses the remainder
                // above its start.
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = ((moneyDouble - 1000) * rate2) / 1000;
                dMoneyJL = dMoney2 + dMoney3;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---" + money + "：" + (moneyDouble - 1000) + "×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元");
                //判断是否大于2000W小于5000W 2000---5000
            } else if (moneyDouble <= 5000 && moneyDouble > 2000) {
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = (1000 * rate2) / 1000;
                dMoney4 = ((moneyDouble - 2000) * rate3) / 1000;
                dMoneyJL = dMoney2 + dMoney3 + dMoney4;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---2000：1000×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元",
                        "2000---" + money + "：" + (moneyDouble - 2000) + "×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元");
                //判断是否大于5000W小于10000W 5000---10000
            } else if (moneyDouble <= 10000 && moneyDouble > 5000) {
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = (1000 * rate2) / 1000;
                dMoney4 = (3000 * rate3) / 1000;
                dMoney5 = ((moneyDouble - 5000) * rate4) / 1000;
                dMoneyJL = dMoney2 + dMoney3 + dMoney4 + dMoney5;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---2000：1000×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元",
                        "2000---5000：3000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元",
                        "5000---" + money + "：" + (moneyDouble - 5000) + "×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney5)) + "万元");
                //判断是否大于10000W 10000---
            } else if (moneyDouble > 10000) {
                dMoney2 = (1000 * rate1) / 1000;
                dMoney3 = (1000 * rate2) / 1000;
                dMoney4 = (3000 * rate3) / 1000;
                dMoney5 = (5000 * rate4) / 1000;
                double dMoney6 = ((moneyDouble - 10000) * rate5) / 1000;
                dMoneyJL = dMoney2 + dMoney3 + dMoney4 + dMoney5 + dMoney6;
                addCount("0---1000：1000×" + rate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney2)) + "万元",
                        "1000---2000：1000×" + rate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney3)) + "万元",
                        "2000---5000：3000×" + rate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney4)) + "万元",
                        "5000---10000：5000×" + rate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney5)) + "万元",
                        "10000---" + money + "：" + (moneyDouble - 10000) + "×" + rate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoney6)) + "万元");
            }

            try {
                // discountRate is a percentage, so 80 keeps 80% of the banded total: 2.15 × 0.8 =
                // 1.72万元.
                double moneyZong = dMoneyJL * (Double.valueOf(discountRate) / 100);
                //计算后的资费 保留4位小数
                etSum.setText(StringUtils.doubleFourDiscount(moneyZong));
                //显示费率
                double feilv = (moneyZong / Double.valueOf(money)) * 1000;
                // This is the effective rate in per mille of the entered amount: 1.72 / 1500 ×
                // 1000 ≈ 1.1467‰. It is formatted with doubleDiscount, not the four-decimal
                // formatter used for the fee.
                etRate.setText(StringUtils.doubleDiscount(feilv));
                //上报计算结果
                countReport(money, StringUtils.doubleFourDiscount(dMoneyJL), discountRate, StringUtils.doubleFourDiscount(moneyZong));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while discounting or showing results is reported with a centered
                // toast, and the fields keep what was already written.
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

}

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

public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_discount)
    EditText etDiscount;

    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_rate)
    EditText etRate;

    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;

    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;

    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;

    private Context mContext;

    private double dMoneySX = 0;

    private int typePositionNX = 0;
    private int typePositionLN = 0;

    // Tiered fee: each band of the amount (in 10k yuan) is charged at its own per-mille rate.
    private void callForBidsMoneySX(String sMoney, String sDiscount, double rate1, double rate2, double rate3, double rate4, double rate5) {
        // Both the amount and the discount must be non-empty, or nothing is computed. In that case
        // dMoneySX, the fee fields and the breakdown keep their earlier values.
        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            // The amount is in 10k yuan and sets the band boundaries 500, 2000, 10000 and 50000.
            // Zero and negative amounts fall into the first band.
            Double money = Double.valueOf(sMoney);
            // Each band's width is charged at its own per-mille rate, and full lower bands are
            // summed. For example, 800 with rate1 0.9 and rate2 0.8 gives 500×0.9/1000 = 0.45 plus
            // 300×0.8/1000 = 0.24, so 0.69.
            if (money <= 500.0) {
                dMoneySX = money * rate1 / 1000.0;
                // The breakdown lines read "range：width×rate‰=fee万元", one line per band touched.
                // Each fee is rounded to four places and trailing zeros are stripped.
                addCount("0---" + sMoney + "：" + sMoney + "×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySX)) + "万元");
            } else if (money <= 2000.0 && money > 500.0) {
                // The first band is always the full 500 once the amount passes 500.
                double band1 = rate1 * 500.0 / 1000.0;
                dMoneySX = (money - 500.0) * rate2 / 1000.0 + band1;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---" + sMoney + "：" + (money - 500.0) + "×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 500.0) * rate2 / 1000.0))
                        + "万元");
            } else if (money <= 10000.0 && money > 2000.0) {
                double band1 = rate1 * 500.0 / 1000.0;
                // The second band is the full 1500 between 500 and 2000.
                double band2 = rate2 * 1500.0 / 1000.0;
                dMoneySX = band1 + band2 + (money - 2000.0) * rate3 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---2000：1500×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band2)) + "万元",
                        "2000---" + sMoney + "：" + (money - 2000.0) + "×" + rate3 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 2000.0) * rate3 / 1000.0))
                        + "万元");
            } else if (money <= 50000.0 && money > 10000.0) {
                double band1 = rate1 * 500.0 / 1000.0;
                double band2 = rate2 * 1500.0 / 1000.0;
                // The third band is the full 8000 between 2000 and 10000.
                double band3 = rate3 * 8000.0 / 1000.0;
                dMoneySX = band1 + band2 + band3 + (money - 10000.0) * rate4 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---2000：1500×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band2)) + "万元",
                        "2000---10000：8000×" + rate3 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band3)) + "万元",
                        "10000---" + sMoney + "：" + (money - 10000.0) + "×" + rate4 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 10000.0) * rate4 / 1000.0))
                        + "万元");
            } else if (money > 50000.0) {
                double band1 = rate1 * 500.0 / 1000.0;
                double band2 = rate2 * 1500.0 / 1000.0;
                double band3 = rate3 * 8000.0 / 1000.0;
                // The fourth band is the full 40000 between 10000 and 50000. The remainder above
                // 50000 takes rate5.
                double band4 = 40000.0 * rate4 / 1000.0;
                dMoneySX = band1 + band2 + band3 + band4 + (money - 50000.0) * rate5 / 1000.0;
                addCount("0---500：500×" + rate1 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band1)) + "万元",
                        "500---2000：1500×" + rate2 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band2)) + "万元",
                        "2000---10000：8000×" + rate3 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band3)) + "万元",
                        "10000---50000：40000×" + rate4 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(band4)) + "万元",
                        "50000---" + sMoney + "：" + (money - 50000.0) + "×" + rate5 + "‰="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((money - 50000.0) * rate5 / 1000.0))
                        + "万元");
            }
            try {
                // The discount is a percentage, so "80" scales the tiered fee by 0.8.
                double discountMoney = dMoneySX * (Double.valueOf(sDiscount) / 100.0);
                etSum.setText(StringUtils.doubleFourDiscount(discountMoney));
                // This gives the effective rate in per mille of the amount, e.g. 0.69 / 800 × 1000
                // ≈ 0.8625. With an amount of zero the fee is also zero, and the double division
                // yields NaN rather than throwing.
                double rate = discountMoney / Double.valueOf(sMoney) * 1000.0;
                etRate.setText(StringUtils.doubleDiscount(rate));
                countReport(sMoney, StringUtils.doubleFourDiscount(dMoneySX), sDiscount, StringUtils.doubleFourDiscount(discountMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    /**
     * This recalculates for the LN type list after a text change. Types 5 and 10 use the SDJE
     * path, 12 uses JS, and 13 uses FJ on the BJ fields. All other types use the five-rate GX
     * tiers on the general fields.
     */
    private void textChangedLN(String sMoney, String sDiscount, String sMoneyBj, String sDiscountBj, String sSumBj) {
        // The BJ branches require only the BJ amount to be non-empty here.
        if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 5)) {
            callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);
        } else if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 10)) {
            callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);
        } else if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 12)) {
            callForBidsMoneyJS(sMoneyBj,sDiscountBj,sSumBj);
        } else if (!TextUtils.isEmpty(sMoneyBj) && (typePositionLN == 13)) {
            callForBidsMoneyFJ(sMoneyBj,sDiscountBj,sSumBj,10);
        }

        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            // Types 5, 10, 12 and 13 have no case, so for them only the BJ calculation above runs.
            switch (typePositionLN){
                case 0:
                    callForBidsMoneyGX(sMoney,sDiscount,0.90,0.80,0.70,0.50,0.40);
                    break;
                case 1:
                    callForBidsMoneyGX(sMoney,sDiscount,1.80,1.60,1.40,1.00,0.80);
                    break;
                case 2:
                    callForBidsMoneyGX(sMoney,sDiscount,5.50,5.00,4.50,3.00,2.50);
                    break;
                case 3:
                    callForBidsMoneyGX(sMoney,sDiscount,6.50,6.00,5.50,4.00,3.50);
                    break;
                case 4:
                    callForBidsMoneyGX(sMoney,sDiscount,4.50,4.00,3.60,2.00,1.50);
                    break;
                case 6:
                    callForBidsMoneyGX(sMoney,sDiscount,6,5.50,5.00,4.00,3.50);
                    break;
                case 7:
                    callForBidsMoneyGX(sMoney,sDiscount,4.5,4.3,4.0,3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGX(sMoney,sDiscount,2.5,2.0,1.8,1.5,1.2);
                    break;
                case 9:
                    callForBidsMoneyGX(sMoney,sDiscount,5.5,5.0,4.5,3.0,1.8);
                    break;
                case 11:
                    callForBidsMoneyGX(sMoney,sDiscount,12.0,10.0,9.0,7.0,5.0);
                    break;
            }
        }
    }

    /**
     * This is the LN type selection handler. It stores the position, relabels and swaps the
     * panels, writes that type's default into etSumBJ, and then recalculates.
     */
    private void ziXunTypesLN(int position) {
        typePositionLN = position;
        String sMoney = etMoney.getText().toString().trim();
        String sDiscount = etDiscount.getText().toString().trim();
        String sMoneyBj = etMoneyBJ.getText().toString();
        String sDiscountBj = etDiscountBJ.getText().toString();
        String sSumBj = etSumBJ.getText().toString();
        // Types 5 and 10 share the audited-amount layout and differ only in the default rate, 3 %
        // versus 5 %.
        if (typePositionLN == 5) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("3");
            tvFeilvdwBJ.setText("%");
            // These are re-read after the default was written, so the calculation uses the new
            // default rather than the value read before it.
            sSumBj = etSumBJ.getText().toString();
            sDiscountBj = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(sMoneyBj) && !TextUtils.isEmpty(sDiscountBj) && !TextUtils.isEmpty(sSumBj)) {
                callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);

            }
        } else if (typePositionLN == 10) {
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            sSumBj = etSumBJ.getText().toString();
            sDiscountBj = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(sMoneyBj) && !TextUtils.isEmpty(sDiscountBj) && !TextUtils.isEmpty(sSumBj)) {
                callForBidsMoneySDJE(sMoneyBj,sDiscountBj,sSumBj);
            }
        } else if (typePositionLN == 12) {
            // Type 12 relabels the BJ fields as a quantity in tons with a unit price defaulting to
            // 12. The discount coefficient is in %.
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            sSumBj = etSumBJ.getText().toString();
            // Unlike the other BJ types, this calls JS without an emptiness check.
            callForBidsMoneyJS(sMoneyBj,sDiscountBj,sSumBj);
        } else if (typePositionLN == 13) {
            // Type 13 relabels the BJ fields as working days with a daily price defaulting to 200.
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("200");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            if (!TextUtils.isEmpty(sMoneyBj) && !TextUtils.isEmpty(sDiscountBj) && !TextUtils.isEmpty(sSumBj)) {
                // The price is read from the field again, so it carries the default "200" just
                // written. sSumBj still holds the earlier text.
                callForBidsMoneyFJ(sMoneyBj,sDiscountBj,etSumBJ.getText().toString(),10);
            }
        } else {
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // The tier calculation runs after the panel switch. Its table must stay identical to the
        // one in textChangedLN so both paths give the same fee.
        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            switch (typePositionLN){
                case 0:
                    callForBidsMoneyGX(sMoney,sDiscount,0.90,0.80,0.70,0.50,0.40);
                    break;
                case 1:
                    callForBidsMoneyGX(sMoney,sDiscount,1.80,1.60,1.40,1.00,0.80);
                    break;
                case 2:
                    callForBidsMoneyGX(sMoney,sDiscount,5.50,5.00,4.50,3.00,2.50);
                    break;
                case 3:
                    callForBidsMoneyGX(sMoney,sDiscount,6.50,6.00,5.50,4.00,3.50);
                    break;
                case 4:
                    callForBidsMoneyGX(sMoney,sDiscount,4.50,4.00,3.60,2.00,1.50);
                    break;
                case 6:
                    callForBidsMoneyGX(sMoney,sDiscount,6,5.50,5.00,4.00,3.50);
                    break;
                case 7:
                    callForBidsMoneyGX(sMoney,sDiscount,4.5,4.3,4.0,3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGX(sMoney,sDiscount,2.5,2.0,1.8,1.5,1.2);
                    break;
                case 9:
                    callForBidsMoneyGX(sMoney,sDiscount,5.5,5.0,4.5,3.0,1.8);
                    break;
                case 11:
                    callForBidsMoneyGX(sMoney,sDiscount,12.0,10.0,9.0,7.0,5.0);
                    break;
            }
        }
    }

    /**
     * This recalculates for the NX type list. Types 0–10 use the six-rate GD tiers and type 11
     * uses JS on the general fields. Type 12 uses FJ on the BJ fields when the BJ amount is set.
     */
    private void textChangedNX(String sMoney, String sDiscount, String sMoneyBj, String sDiscountBj, String sSumBj) {
        if (!TextUtils.isEmpty(sMoneyBj) && (typePositionNX == 12)) {
            callForBidsMoneyFJ(sMoneyBj,sDiscountBj,sSumBj,10);

        }
        if (!TextUtils.isEmpty(sMoney) && !TextUtils.isEmpty(sDiscount)) {
            // Several NX types repeat the same rate row: 3 and 6, 4, 7 and 10, and 5 and 9.
            switch (typePositionNX){
                case 0:
                    callForBidsMoneyGD(sMoney,sDiscount,0.8,0.7,0.6,0.5,0.4,0.2);
                    break;
                case 1:
                    callForBidsMoneyGD(sMoney,sDiscount,1.5,1.4,1.3,1.2,1.1,0.9);
                    break;
                case 2:
                    callForBidsMoneyGD(sMoney,sDiscount,4.8,4.6,4.3,4.0,3.8,3.6);
                    break;
                case 3:
                    callForBidsMoneyGD(sMoney,sDiscount,5.6,5.3,5.0,4.8,4.6,4.3);
                    break;
                case 4:
                    callForBidsMoneyGD(sMoney,sDiscount,6,5.8,5.6,5.3,5.0,4.8);
                    break;
                case 5:
                    callForBidsMoneyGD(sMoney,sDiscount,4.6,4.3,4.0,3.8,3.6,3.4);
                    break;
                case 6:
                    callForBidsMoneyGD(sMoney,sDiscount,5.6,5.3,5.0,4.8,4.6,4.3);
                    break;
                case 7:
                    callForBidsMoneyGD(sMoney,sDiscount,6.0,5.8,5.6,5.3,5.0,4.8);
                    break;
                case 8:
                    callForBidsMoneyGD(sMoney,sDiscount,4.2,4.0,3.8,3.6,3.3,3.0);
                    break;
                case 9:
                    callForBidsMoneyGD(sMoney,sDiscount,4.6,4.3,4.0,3.8,3.6,3.4);
                    break;
                case 10:
                    callForBidsMoneyGD(sMoney,sDiscount,6.0,5.8,5.6,5.3,5.0,4.8);
                    break;
                case 11:
                    callForBidsMoneyJS(sMoney,sDiscount,0.006,10);
                    break;
            }
        }
    }

}

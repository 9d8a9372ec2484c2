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

    //江苏
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;

    //北京
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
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
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;

    private Context mContext;
    /**
     * Selects the Jiangsu rate table. The values 10, 14 and 16 switch the screen to the second
     * input panel.
     */
    private int typePositionJS = 0;
    private int typePositionBJ = 0;
    /**
     * Holds the total from the last tier branch, which is read after the branch chain. Nothing
     * resets it between calls.
     */
    private double dMoneyJS = 0;

    private void ziXunTypesJiangSu(int psType) {
        typePositionJS = psType;
        String etMoney_ = etMoney.getText().toString().trim();
        String etDiscount_ = etDiscount.getText().toString().trim();

        String etMoney_BJ = etMoneyBJ.getText().toString();
        String etDiscount_BJ = etDiscountBJ.getText().toString();
        String etSumBJ_ = etSumBJ.getText().toString();

        // Types 16, 10 and 14 use the second panel and have no case in the table switch below, so
        // they are handled only here.
        if (typePositionJS == 16) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            // These three values were read before the unit price above was reset to 12, so this
            // call uses the previous field contents. The discount is not checked for empty, and an
            // empty discount ends in the error toast.
            callForBidsMoneyJS(etMoney_BJ, etDiscount_BJ, etSumBJ_);
        } else if (typePositionJS == 10) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            etSumBJ.setText("4");
            tvFeilvdwBJ.setText("%");

            // The fields are re-read after the default rate is written, so the 4 set above is the
            // rate used.
            String etSumBJ__ = etSumBJ.getText().toString();
            String etDiscountBJ__ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoney_BJ) && !TextUtils.isEmpty(etDiscountBJ__) && !TextUtils.isEmpty(etSumBJ__))
                callForBidsMoneySDJE(etMoney_BJ, etDiscountBJ__, etSumBJ__);
        } else if (typePositionJS == 14) {
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);

            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");

            tvFeilvBj.setText("费率：");
            etSumBJ.setText("6");
            tvFeilvdwBJ.setText("%");

            // The fields are re-read so the default rate of 6 just written is used.
            String etSumBJ__ = etSumBJ.getText().toString();
            String etDiscountBJ__ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoney_BJ) && !TextUtils.isEmpty(etDiscountBJ__) && !TextUtils.isEmpty(etSumBJ__))
                callForBidsMoneySDJE(etMoney_BJ, etDiscountBJ__, etSumBJ__);
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }

        // Table types need both the amount and the discount. If either is empty, the previous
        // results stay on screen.
        if (TextUtils.isEmpty(etMoney_)) {
            return;
        }
        if (TextUtils.isEmpty(etDiscount_)) {
            return;
        }

        // Indexes 10, 14 and 16 fall through with no match. Each other index picks six per-tier ‰
        // rates for the tiered method.
        switch (typePositionJS) {
            case 0:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.0, 0.8, 0.6, 0.4, 0.3, 0.2);
                break;
            case 1:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.5, 1.3, 1.0, 0.9, 0.8, 0.7);
                break;
            case 2:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.0, 0.8, 0.7, 0.6, 0.5, 0.4);
                break;
            case 3:
                callForBidsMoneyJS(etMoney_, etDiscount_, 2.7, 2.5, 2.1, 1.9, 1.7, 1.5);
                break;
            case 4:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.9, 1.8, 1.5, 1.3, 1.2, 1.1);
                break;
            case 5:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.5, 1.2, 1.0, 0.8, 0.6, 0.4);
                break;
            case 6:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.0, 0.8, 0.6, 0.5, 0.4, 0.3);
                break;
            case 7:
                callForBidsMoneyJS(etMoney_, etDiscount_, 3.8, 3.4, 3.0, 2.4, 2.0, 1.6);
                break;
            case 8:
                callForBidsMoneyJS(etMoney_, etDiscount_, 2.7, 2.4, 2.1, 1.7, 1.4, 1.1);
                break;
            case 9:
                callForBidsMoneyJS(etMoney_, etDiscount_, 9, 8, 6, 4, 3.5, 3);
                break;
            case 11:
                callForBidsMoneyJS(etMoney_, etDiscount_, 5.8, 5.4, 4.3, 3, 2.5, 2);
                break;
            case 12:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.8, 1.4, 1.1, 0.9, 0.7, 0.5);
                break;
            case 13:
                callForBidsMoneyJS(etMoney_, etDiscount_, 1.8, 1.4, 1.1, 0.9, 0.7, 0.5);
                break;
            case 15:
                callForBidsMoneyJS(etMoney_, etDiscount_, 10, 8, 7, 6, 5, 4);
                break;
        }

    }

    //江苏-数量×打折系数×单价计算，结果换算为万元
    private void callForBidsMoneyJS(String money, String discount, String sumRate) {
        // Only the quantity and the unit price are checked here. A non-numeric quantity throws
        // before the try. An unparsable discount is caught and shows the toast.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(sumRate)) {
            Double dMoney = Double.valueOf(money);
            try {
                // With a quantity of 100, a discount of 90 and a unit price of 12: 100 × 90 × 0.12
                // / 10000 = 0.108 万元.
                double dRate2 = dMoney * Double.valueOf(discount) * (Double.valueOf(sumRate) / 100) / 10000;
                String rate = StringUtils.doubleFourDiscount(dRate2);
                etRateBJ.setText(rate);

                addCount("0---" + money + "：(" + money + "-" + discount + "×" + sumRate + "%)" + "10000" + "=" + StringUtils.doubleFourDiscount(dRate2) + "万元");

                countReport(money, StringUtils.doubleFourDiscount(dRate2), discount, StringUtils.doubleFourDiscount(dRate2));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }

    //江苏-分档累进计算：0-500、500-1000、1000-5000、5000-10000、10000-50000、50000以上六档，费率单位为‰
    private void callForBidsMoneyJS(String money, String discount, double dRate1, double dRate2, double dRate3, double dRate4,
                                    double dRate5, double dRate6) {
        // Tiered fee in 万元 with rates in ‰, each tier charged only on the part of the amount
        // inside it. With the case 0 table and an amount of 1200: 500×1.0‰ = 0.5, 500×0.8‰ = 0.4
        // and 200×0.6‰ = 0.12, for a total of 1.02. The amount is parsed before the try below, so
        // a non-numeric amount reaches the caller instead of showing the error toast.
        Double dMoney = Double.valueOf(money);

        // Upper bounds are inclusive, so exactly 500 stays in the first tier and 500.01 moves to
        // the second.
        if (dMoney <= 500) {
            dMoneyJS = dMoney * dRate1 / 1000;
            addCount("0---" + money + "：" + money + "×" + dRate1 + "‰=" + StringUtils.doubleFourDiscount(dMoneyJS) + "万元");

        } else if (dMoney <= 1000 && dMoney > 500) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = (dMoney - 500) * dRate2 / 1000;
            dMoneyJS = dMoneyOne + dMoneyTwo;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---" + money + "：" + (dMoney - 500) + "×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元");

        } else if (dMoney <= 5000 && dMoney > 1000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = (dMoney - 1000) * dRate3 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---" + money + "：" + (dMoney - 1000) + "×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元");

        } else if (dMoney <= 10000 && dMoney > 5000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = 4000 * dRate3 / 1000;
            double dMoneyFour = (dMoney - 5000) * dRate4 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree + dMoneyFour;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---5000：4000×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元",
                    "5000---" + money + "：" + (dMoney - 5000) + "×" + dRate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFour)) + "万元");

        } else if (dMoney <= 50000 && dMoney > 10000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = 4000 * dRate3 / 1000;
            double dMoneyFour = 5000 * dRate4 / 1000;
            double dMoneyFive = (dMoney - 10000) * dRate5 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree + dMoneyFour + dMoneyFive;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---5000：4000×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元",
                    "5000---10000：5000×" + dRate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFour)) + "万元",
                    "10000---" + money + "：" + (dMoney - 10000) + "×" + dRate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFive)) + "万元");

        } else if (dMoney > 50000) {
            double dMoneyOne = 500 * dRate1 / 1000;
            double dMoneyTwo = 500 * dRate2 / 1000;
            double dMoneyThree = 4000 * dRate3 / 1000;
            double dMoneyFour = 5000 * dRate4 / 1000;
            // 40000 is the full width of the 10000–50000 tier. It must change together with the
            // 50000 bound if the tiers move.
            double dMoneyFive = 40000 * dRate5 / 1000;
            double dMoneySix = (dMoney - 50000) * dRate6 / 1000;

            dMoneyJS = dMoneyOne + dMoneyTwo + dMoneyThree + dMoneyFour + dMoneyFive + dMoneySix;
            addCount("0---500：500×" + dRate1 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyOne)) + "万元",
                    "500---1000：500×" + dRate2 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTwo)) + "万元",
                    "1000---5000：4000×" + dRate3 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyThree)) + "万元",
                    "5000---10000：5000×" + dRate4 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFour)) + "万元",
                    "10000---50000：40000×" + dRate5 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyFive)) + "万元",
                    "50000---" + money + "：" + (dMoney - 50000) + "×" + dRate6 + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneySix)) + "万元");
        }

        try {
            // The discount is a percentage, so 80 scales the fee by 0.8. The undiscounted total is
            // still what goes into the report.
            double dDiscountMoney = dMoneyJS * (Double.valueOf(discount) / 100);
            String dDiscountMoneyStr = StringUtils.doubleFourDiscount(dDiscountMoney);
            etSum.setText(dDiscountMoneyStr);

            // Effective rate in ‰ after the discount. Continuing the example with a discount of
            // 80: 1.02×0.8 = 0.816, and 0.816 / 1200 × 1000 = 0.68.
            double dRate = (dDiscountMoney / Double.valueOf(money)) * 1000;
            etRate.setText(StringUtils.doubleDiscount(dRate));

            countReport(money, StringUtils.doubleFourDiscount(dMoneyJS), discount, dDiscountMoneyStr);
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /**
     * Two independent steps that can both run in one call. Table types take the amount and the
     * discount from the first pair. Types 5 and 10 take the user-entered rate from the second
     * group instead.
     */
    private void textChangedBeiJing(String etMoney_, String etDiscount_, String etMoney_BJ, String etDiscount_BJ, String etSumBJ_) {
        if (!TextUtils.isEmpty(etMoney_) && !TextUtils.isEmpty(etDiscount_)) {
            // Indexes 5 and 10 have no table here. An unmatched index leaves the results
            // unchanged.
            switch (typePositionBJ) {
                case 0:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 2.5, 2.0, 1.8, 1.5, 1.3, 1.2);
                    break;
                case 1:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 3.2, 2.7, 2.4, 2.1, 1.9, 1.6);
                    break;
                case 2:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 2.7, 2.1, 1.9, 1.7, 1.4, 1.3);
                    break;
                case 3:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 4.0, 3.5, 3.0, 2.5, 2.0, 1.5);
                    break;
                case 4:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 4.5, 4.0, 3.5, 3.0, 2.5, 2.0);
                    break;
                case 6:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 8, 7, 6, 5, 4, 3);
                    break;
                case 7:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 18, 15, 13, 11, 9.5, 8);
                    break;
                case 8:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 12.8, 10.7, 8.6, 6.4, 5.4, 4.3);
                    break;
                case 9:
                    callForBidsMoneyBJ(etMoney_, etDiscount_, 2, 1.8, 1.5, 1.3, 1.2, 1.0);
                    break;
            }
        }
        // All three inputs must be non-empty before the rate-based calculation runs.
        if (!TextUtils.isEmpty(etMoney_BJ) && !TextUtils.isEmpty(etDiscount_BJ) && !TextUtils.isEmpty(etSumBJ_)) {
            if (typePositionBJ == 5)
                callForBidsMoneyBJ(etMoney_BJ, etDiscount_BJ, etSumBJ_);
            else if (typePositionBJ == 10) callForBidsMoneyBJ(etMoney_BJ, etDiscount_BJ, etSumBJ_);
        }
    }

}

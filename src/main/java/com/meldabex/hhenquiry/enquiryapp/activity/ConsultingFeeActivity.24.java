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
 * Fee calculator screen. Each region has its own type index and fee tables, and text edits trigger
 * a recalculation through the TextWatcher.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {

    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    /**
     * Last undiscounted base fee per region. It stays stored between calls, and the discount step
     * reads it after the bands set it.
     */
    private double dMoneyTJ = 0;
    private double dMoneyHB = 0;

    /**
     * These are list indices chosen per region. The switches map them to fee tables, so changing
     * the order of the list changes which factors apply.
     */
    private int typePositionTJ = 0;    //询价类型

    private int typePositionHB = 0;    //询价类型

    private int typePositionJX = 0;    //询价类型
    private Context mContext;

    /**
     * Only types 12 and 13 produce a result, and every other JX type leaves the field unchanged.
     * Money and discount are multiplied, then scaled by the percent. Example for type 12 with 10,
     * 80 and 8%: 10 × 80 × 0.08 / 100 = 0.64. Type 13 divides by 10000 instead, giving 0.0064.
     */
    private void callForBidsMoneyJX(String money, String percent, String discount) {
        if (TextUtils.isEmpty(money)
            || TextUtils.isEmpty(percent)
            || TextUtils.isEmpty(discount)) {
            return;
        }
        // This parse sits outside both try blocks. A non-numeric money value is therefore not
        // caught by the toast handlers below.
        Double dMoney = Double.valueOf(money);
        if (typePositionJX == 12){
            try {
                double result = dMoney * Double.valueOf(discount) * (Double.valueOf(percent) / 100.f) / 100;
                etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                //推算步骤
                addCount("0---" + money + "：" + money + "×" + discount + "×" + percent + "%/100="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(result)) + "万元");
                // The report's second value is money × discount scaled the same way as the result,
                // but without the percent.
                countReport(money, StringUtils.doubleFourDiscount(dMoney * Double.valueOf(discount) / 100), percent, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
        if (typePositionJX == 13){
            try {
                double result = dMoney * Double.valueOf(discount) * (Double.valueOf(percent) / 100.f) / 10000;
                etRateBJ.setText(StringUtils.doubleFourDiscount(result));
                //推算步骤
                addCount("0---" + money + "：" + money + "×" + discount + "×" + percent + "%/10000="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(result)) + "万元");
                countReport(money, StringUtils.doubleFourDiscount(dMoney * Double.valueOf(discount) / 10000), percent, StringUtils.doubleFourDiscount(result));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext, "计算出错拉!");
            }
        }
    }


    /**
     * Types 5 and 8 are computed from the BJ fields before the empty check. They still update when
     * the main amount and discount are blank, and they have no branch in the switch below.
     */
    private void textChangedHuBei(String tvMoney, String tvDiscount, String etMoneyBJ, String etDiscountBJ, String etSumBJ) {
        //询价类型为生活必需品，自然垄断经营，列入国家收费目录的行政服务审定金额
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionHB == 5) {
            callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ, etSumBJ);
        } else if (!TextUtils.isEmpty(etMoneyBJ) && typePositionHB == 8) { //竞争性谈判、询价或协商谈判采购活动
            callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ, etSumBJ);
        }

        //数据不能为空
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        // Keep these cases in step with the switch in ziXunTypesHuBei. Both must give each type
        // the same factors.
        switch (typePositionHB) {
            case 0://货物类
                callForBidsMoneyHB(tvMoney, tvDiscount, 2, 1.7, 1.3, 0.5, 0.2);
                break;
            case 1:
                callForBidsMoneyHB(tvMoney, tvDiscount, 1, 0.8, 0.6, 0.4, 0.2);
                break;
            case 2:
                callForBidsMoneyHB(tvMoney, tvDiscount, 4.5, 3.5, 2.5, 1.2, 0.5);
                break;
            case 3:
                callForBidsMoneyHB(tvMoney, tvDiscount, 3.5, 2.3, 1.2, 0.8, 0.5);
                break;
            case 4:
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.8, 0.3);
                break;
            case 5://生活必需品、自然垄断经营、列入国家收费目录的行政服务

                break;
            case 6://直接发包
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 7://公开招标
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 8:

                break;
            case 9://BOT、项目特许权经营、资源类项目类、PPP重点
                callForBidsMoneyHB(tvMoney, tvDiscount, 12, 9, 7.5, 6, 4);
                break;
            case 10://投标保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.003, 10);
                break;
            case 11://履约保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.012, 10);
                break;
            case 12:
                callForBidsMoneySD(tvMoney, tvDiscount, 300.00);
                break;
            case 13:
                callForBidsMoneySD(tvMoney, tvDiscount, 180.00);
                break;
        }
    }


    /**
     * Runs when the HuBei type changes. It switches the visible input block and labels first, then
     * recomputes with the current field values.
     */
    private void ziXunTypesHuBei(int position) {
        typePositionHB = position;
        String tvMoney = etMoney.getText().toString().trim();
        String tvDiscount = etDiscount.getText().toString().trim();
        String etMoneyBJ = this.etMoneyBJ.getText().toString();
        this.etDiscountBJ.getText().toString();
        this.etSumBJ.getText().toString();
        // Types 5 and 8 show the BJ block with an amount under review, an approved amount and a
        // rate that defaults to 8%.
        if (typePositionHB == 5 || typePositionHB == 8) {    //询价类型为生活必需品，自然垄断经营，列入国家收费目录的行政服务、//竞争性谈判、询价或协商谈判采购活动
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            this.etSumBJ.setText("8");
            tvFeilvdwBJ.setText("%");
            // This is read again after the default is written, so the 8% is used at once and not
            // the earlier text.
            String etSumBJ1 = this.etSumBJ.getText().toString();
            String etDiscountBJ1 = this.etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(etMoneyBJ) && !TextUtils.isEmpty(etDiscountBJ1) && !TextUtils.isEmpty(etSumBJ1)) {
                callForBidsMoneySDJE(etMoneyBJ, etDiscountBJ1, etSumBJ1);
            }

        } else if (typePositionHB == 12) {
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the rate row's space in the layout. The final else sets it back to
            // VISIBLE, because after type 12 or 13 it would otherwise stay hidden.
            cvRate.setVisibility(View.INVISIBLE);
            // Types 12 and 13 take working hours in place of an amount in 万元, and the switch
            // passes that to callForBidsMoneySD.
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        } else if (typePositionHB == 13) {
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
            cvRate.setVisibility(View.INVISIBLE);
            tvBdje.setText("工作时间：");
            tvBdjejg.setText("小时");
        } else {
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        // The layout above is updated even when these fields are empty, and only the calculation
        // is skipped.
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        switch (typePositionHB) {
            case 0://货物类
                callForBidsMoneyHB(tvMoney, tvDiscount, 2, 1.7, 1.3, 0.5, 0.2);
                break;
            case 1:
                callForBidsMoneyHB(tvMoney, tvDiscount, 1, 0.8, 0.6, 0.4, 0.2);
                break;
            case 2:
                callForBidsMoneyHB(tvMoney, tvDiscount, 4.5, 3.5, 2.5, 1.2, 0.5);
                break;
            case 3:
                callForBidsMoneyHB(tvMoney, tvDiscount, 3.5, 2.3, 1.2, 0.8, 0.5);
                break;
            case 4:
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.8, 0.3);
                break;
            case 6://直接发包
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 7://公开招标
                callForBidsMoneyHB(tvMoney, tvDiscount, 5, 4, 1.5, 0.5, 0.2);
                break;
            case 9://BOT、项目特许权经营、资源类项目类、PPP重点
                callForBidsMoneyHB(tvMoney, tvDiscount, 12, 9, 7.5, 6, 4);
                break;
            case 10://投标保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.003, 10);
                break;
            case 11://履约保证金
                callForBidsMoneyJS(tvMoney, tvDiscount, 0.012, 10);
                break;
            case 12:
                callForBidsMoneySD(tvMoney, tvDiscount, 300.00);
                break;
            case 13:
                callForBidsMoneySD(tvMoney, tvDiscount, 180.00);
                break;
        }
    }

    /**
     * Progressive fee in per mille. Each factor applies only to the part of the amount inside its
     * band: 0–500, 500–3000, 3000–6000, 6000–10000, above 10000. Example with factors 2 and 1.7
     * and amount 1000: 500×2‰ = 1.0, plus 500×1.7‰ = 0.85, giving 1.85 万元.
     */
    private void callForBidsMoneyHB(String tvMoney, String tvDiscount, double factor1, double factor2, double factor3, double factor4, double factor5) {
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        Double dMoney = Double.valueOf(tvMoney);
        if (dMoney <= 500) {
            dMoneyHB = ((dMoney * factor1)) / 1000;

            addCount("0---" + tvMoney + "：" + tvMoney + "×" + factor1 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyHB)) + "万元");
        } else if (dMoney <= 3000 && dMoney > 500) {
            double money1 = (factor1 * 500) / 1000;
            dMoneyHB = ((dMoney - 500) * factor2) / 1000 + money1;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + tvMoney + "：" + (dMoney - 500) + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 500) * factor2) / 1000)) + "万元");
        } else if (dMoney <= 6000 && dMoney > 3000) {
            double money1 = (factor1 * 500) / 1000;
            double money2 = (factor2 * 2500) / 1000;
            dMoneyHB = money1 + money2 + ((dMoney - 3000) * factor3) / 1000;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + 3000 + "：" + 2500 + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money2)) + "万元"
                    , "3000---" + tvMoney + "：" + (dMoney - 3000) + "×" + factor3 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 3000) * factor3) / 1000)) + "万元");
        } else if (dMoney <= 10000 && dMoney > 6000) {
            double money1 = (factor1 * 500) / 1000;
            double money2 = (factor2 * 2500) / 1000;
            double money3 = (factor3 * 3000) / 1000;
            dMoneyHB = money1 + money2 + money3 + ((dMoney - 6000) * factor4) / 1000;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + 3000 + "：" + 2500 + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money2)) + "万元"
                    , "3000---" + 6000 + "：" + 3000 + "×" + factor3 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money3)) + "万元"
                    , "6000---" + tvMoney + "：" + (dMoney - 6000) + "×" + factor4 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 6000) * factor4) / 1000)) + "万元");
        } else if (dMoney > 10000) {
            double money1 = (factor1 * 500) / 1000;
            double money2 = (factor2 * 2500) / 1000;
            double money3 = (factor3 * 3000) / 1000;
            double money4 = (factor4 * 4000) / 1000;
            dMoneyHB = money1 + money2 + money3 + money4 + ((dMoney - 10000) * factor5) / 1000;


            addCount("0---" + 500 + "：" + 500 + "×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"
                    , "500---" + 3000 + "：" + 2500 + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money2)) + "万元"
                    , "3000---" + 6000 + "：" + 3000 + "×" + factor3 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money3)) + "万元"
                    , "6000---" + 10000 + "：" + 4000 + "×" + factor4 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money4)) + "万元"
                    , "10000---" + tvMoney + "：" + (dMoney - 10000) + "×" + factor5 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 10000) * factor5) / 1000)) + "万元");
        }
        // Only the discount and rate steps are inside the try. The Double.valueOf on the amount
        // above is not, so a non-numeric amount throws out of this method.
        try {

            //按折扣计算的费用
            double money1 = dMoneyHB * (Double.valueOf(tvDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(money1));
            // 费率
            double moneyRate = money1 / Double.valueOf(tvMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(moneyRate));
            //推算步骤
            countReport(tvMoney, StringUtils.doubleFourDiscount(dMoneyHB), tvDiscount, StringUtils.doubleFourDiscount(money1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    // 天津
    private void textChangedTianJin(String tvMoney, String tvDiscount, String etMoneyBJ, String etDiscountBJ, String etSumBJ) {
        // Type 10 uses the approved-amount calculation and type 12 uses the three-string
        // callForBidsMoneyJS. Neither has a case in the switch below.
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionTJ == 10) {
            callForBidsMoneySDJE2(etMoneyBJ, etDiscountBJ, etSumBJ);
        }
        if (!TextUtils.isEmpty(etMoneyBJ) && typePositionTJ == 12) {
            callForBidsMoneyJS(etMoneyBJ, etDiscountBJ, etSumBJ);
        }

        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        switch (typePositionTJ) {
            case 0://服务
                callForBidsMoneyTJ(tvMoney, tvDiscount, 0.8, 0.7, 0.6, 0.5, 0.3, 0.15);
                break;
            case 1://货物
                callForBidsMoneyTJ(tvMoney, tvDiscount, 1.7, 1.5, 1.2, 0.85, 0.7, 0.4);
                break;
            case 2://工程
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3.4, 3.2, 3.0, 2.4, 2.0, 1.6);
                break;
            // Types 3 to 5 share one table, and so do 8 and 9. Only type 11 uses the two-band
            // overload.
            case 3:
            case 4:
            case 5://土地评估、资产评估、设备评估
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3.6, 3.4, 3.1, 2.6, 2.0, 1.7);
                break;
            case 6://线上法律知识库
                callForBidsMoneyTJ(tvMoney, tvDiscount, 10, 9, 8, 7.5, 7.0, 6.0);
                break;
            case 7://战略和经济运行研究、科技管理和科技政策研究、科技发展规划
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3, 2.5, 2, 1.5, 1.2, 1.0);
                break;
            case 8:
            case 9:
                callForBidsMoneyTJ(tvMoney, tvDiscount, 3.5, 3.1, 2.2, 1.9, 1.2, 0.9);
                break;
            case 11:
                callForBidsMoneyTJ(tvMoney, tvDiscount, 40, 20);
                break;
        }
    }

    /**
     * Two-band version of the TianJin fee: factor1‰ up to 500, then factor2‰ on the rest. Example
     * with 40 and 20 on 1000: 20 + 10 = 30 万元 before the discount.
     */
    private void callForBidsMoneyTJ(String tvMoney, String tvDiscount, double factor1, double factor2) {
        if (TextUtils.isEmpty(tvMoney) || TextUtils.isEmpty(tvDiscount)) {
            return;
        }
        Double dMoney = Double.valueOf(tvMoney);
        // Zero and negative amounts fall into this first band.
        if (dMoney <= 500) {
            dMoneyTJ = ((dMoney * factor1)) / 1000;

            addCount("0---" + tvMoney + "：" + tvMoney + "×" + factor1 + "‰="
                    + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyTJ)) + "万元");

        } else if (dMoney > 500) {
            double money1 = (factor1 * 500) / 1000;
            dMoneyTJ = money1 + ((dMoney - 500) * factor2) / 1000;

            addCount("0---500：500×" + factor1 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(money1)) + "万元"

                    , "500---" + tvMoney + "：" + (dMoney - 500) + "×" + factor2 + "‰="
                            + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(((dMoney - 500) * factor2) / 1000)) + "万元");
        }
        try {

            //按折扣计算的费用
            double money1 = dMoneyTJ * (Double.valueOf(tvDiscount) / 100);
            etSum.setText(StringUtils.doubleFourDiscount(money1));
            // 费率
            double moneyRate = money1 / Double.valueOf(tvMoney) * 1000;
            etRate.setText(StringUtils.doubleDiscount(moneyRate));
            //推算步骤
            countReport(tvMoney, StringUtils.doubleFourDiscount(dMoneyTJ), tvDiscount, StringUtils.doubleFourDiscount(money1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

}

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
 * 功能：收费标准查询
 */

public class ConsultingFeeActivity extends BaseActivity implements TextWatcher,SceneRestorable{


    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_discount)
    EditText etDiscount;
    @BindView(R.id.et_sum)
    EditText etSum;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.tv_ssje_BJ)
    TextView tvSsjeBJ;
    @BindView(R.id.tv_ssjedw_BJ)
    TextView tvSsjedwBJ;
    @BindView(R.id.et_sum_BJ)
    EditText etSumBJ;
    @BindView(R.id.tv_feilv_Bj)
    TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ)
    TextView tvFeilvdwBJ;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.et_discount_BJ)
    EditText etDiscountBJ;
    @BindView(R.id.et_money_BJ)
    EditText etMoneyBJ;
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_ssje_BJ_sd)
    TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy)
    TextView tvSsjeBJSdWy;
    private Context mContext;
    /**
     * Holds the undiscounted 广东 base fee from the most recent calculation. It is overwritten each
     * time callForBidsMoneyGD runs with a non-empty amount and discount.
     */
    private double dMoneyGD = 0;//广东金额
    private int typePositionaGD = 0;
    private int typePositionaGZ = 0;


    /**
     * Updates the labels, the default rate and the visible panel for the chosen 贵州 type, then
     * recalculates from the values currently entered. Positions 11 and 14 to 18 use the second
     * input panel. Every other position shows the main panel.
     */
    private void ziXunTypesGuiZhou(int position) {
        // The position is stored so it stays current after this call, just as typePositionaGD does
        // on the 广东 side.
        typePositionaGZ = position;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String payMoneyBJ = etDiscountBJ.getText().toString();
        String multipleBJ = etSumBJ.getText().toString();
        if (typePositionaGZ == 11){
            //审定金额
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("7");
            tvFeilvdwBJ.setText("%");
            // This reads etSumBJ after the default "7" was written, so sum holds the new rate.
            String sum = etSumBJ.getText().toString();
            String discountsBJ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountsBJ)
                    && !TextUtils.isEmpty(sum)){
                callForBidsMoneySDJE(moneyBJ,discountsBJ,sum);
            }
        }else if (typePositionaGZ == 14){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("争议金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            // The default rate is written into etSumBJ before it is read back, so the calculation
            // below always uses this value, not what the user typed before switching.
            etSumBJ.setText("1");
            tvFeilvdwBJ.setText("%");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyGZ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString());
        }else if (typePositionaGZ == 15){
            llSynthesize.setVisibility(View.GONE);

            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(moneyBJ,payMoneyBJ,etSumBJ.getText().toString());

        }else if (typePositionaGZ == 16){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("200");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            // multipleBJ was read before etSumBJ was overwritten above. This guard therefore tests
            // the field's earlier text, while the call passes the new default rate.
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(payMoneyBJ)
                    && !TextUtils.isEmpty(multipleBJ)){
                callForBidsMoneyFJ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString(),10);
            }
        }else if (typePositionaGZ == 17){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("100");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(payMoneyBJ)
                    && !TextUtils.isEmpty(multipleBJ)){
                callForBidsMoneyFJ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString(),10);
            }
        }else if (typePositionaGZ == 18){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("50");
            tvFeilvdwBJ.setText("天/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(payMoneyBJ)
                    && !TextUtils.isEmpty(multipleBJ)){
                callForBidsMoneyFJ(moneyBJ,payMoneyBJ,etSumBJ.getText().toString(),10);
            }

        } else {
            // Any position not handled above falls back to the main panel and resets the second
            // panel's labels.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }
        // This switch runs for every position, but it has no case for 11 or 14 to 18. Those
        // positions are handled only by the panel branches above.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            switch (typePositionaGZ) {
                case 0:
                    callForBidsMoneyGX(money,discount,1.3,1.0,0.7,0.5,0.4);
                    break;
                case 1:
                    callForBidsMoneyGX(money,discount,1.7,1.5,1.3,0.8,0.5);
                    break;
                case 2:
                    callForBidsMoneyGX(money,discount,3.1,2.8,2.3,1.5,1.0);
                    break;
                case 3:
                    callForBidsMoneyGX(money,discount,5.8,5.2,4.4,2.5,2.0);
                    break;
                case 4:
                    callForBidsMoneyGX(money,discount,4.2,3.2,3.0,1.8,1.3);
                    break;
                case 5:
                    callForBidsMoneyGX(money,discount,4.5,3.8,3.3,2.0,1.5);
                    break;
                case 6:
                    callForBidsMoneyGX(money,discount,2.4,2.0,1.6,1.0,0.7);
                    break;
                case 7:
                    callForBidsMoneyGX(money,discount,2.5,2.2,2.0,1.2,1.0);
                    break;
                case 8:
                    callForBidsMoneyGX(money,discount,2.7,2.5,1.7,1.0,0.8);
                    break;
                case 9:
                    callForBidsMoneyGX(money,discount,4.0,3.3,2.9,1.7,1.4);
                    break;
                case 10:
                    callForBidsMoneyGX(money,discount,4.7,4.0,3.5,2.1,1.7);
                    break;
                case 12:
                    callForBidsMoneyGX(money,discount,13.4,12.0,9.5,6.8,5.0);
                    break;
                case 13:
                    callForBidsMoneyGX(money,discount,14.6,13.0,10.5,7.8,6.0);
                    break;
            }
        }
    }

    /**
     * 按 金额×费率×打折系数 计算费用
     * @param money 金额（万元）
     * @param discount 打折系数（%）
     * @param multiple 费率（%）
     */
    private void callForBidsMoneyGZ(String money, String discount,String multiple){
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)
                && !TextUtils.isEmpty(multiple)) {
            Double moneyD = Double.valueOf(money);
            try {
                // The rate and the discount are both percentages, so the product is divided by 100
                // twice. For 100 万元 at 1% with a discount of 80, the fee is 100 × 1 × 0.8 / 100 =
                // 0.8 万元.
                double dm = moneyD * Double.valueOf(multiple) * (Double.valueOf(discount) / 100) / 100;
                etRateBJ.setText(StringUtils.doubleFourDiscount(dm));
                addCount("0"+"---"+money +"："+money + "×" + multiple + "×" +discount + "%/100" + "="
                        + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dm)) +"万元");
                // countReport receives the amount, the product before scaling, the discount and
                // the final fee in that order.
                countReport(money,StringUtils.doubleFourDiscount(moneyD * Double.valueOf(multiple)),discount+"",StringUtils.doubleFourDiscount(dm));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }
        }

    }

    /**
     * This recalculates the 广东 fee for the position stored by ziXunTypesGuangDong. Positions 11
     * and 7 use the second input panel and need only moneyBJ to be non-empty. All other positions
     * need both money and discount.
     */
    private void textChangedGuangDong(String money, String discount,String moneyBJ,String payMoneyBJ,String sumBJ){

            if (typePositionaGD == 11 && !TextUtils.isEmpty(moneyBJ)){
                //钢筋加工费
                callForBidsMoneyJS(moneyBJ,payMoneyBJ,sumBJ);
            }else if (typePositionaGD == 7 && !TextUtils.isEmpty(moneyBJ)){
                //审定金额
                callForBidsMoneySDJE(moneyBJ,payMoneyBJ,sumBJ);
            }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {

            // This table has to match the one in ziXunTypesGuangDong, or picking a type and then
            // editing the amount would give different results. Positions 7 and 11 have no case
            // here.
            switch (typePositionaGD) {
                case 0:
                    callForBidsMoneyGD(money, discount, 1.3, 1.1, 0.9, 0.7, 0.5,0.4);
                    break;
                case 6:
                    callForBidsMoneyGD(money, discount, 2.8, 2.5, 2.2, 1.6, 1.3,1);
                    break;
                case 1:
                    callForBidsMoneyGD(money, discount, 2.0, 1.8, 1.6, 1.3, 1.2,1.1);
                    break;
                case 3:
                    callForBidsMoneyGD(money, discount, 1.8, 1.6, 1.4, 1.2, 0.9,0.8);
                    break;
                case 2:
                    callForBidsMoneyGD(money, discount, 3.0, 2.5, 2.4, 2.2, 2.0,1.8);
                    break;
                case 4:
                    callForBidsMoneyGD(money, discount, 3.5, 3.0, 2.8, 2.7, 2.4,2);
                    break;
                case 5:
                    callForBidsMoneyGD(money, discount, 4.5, 4.0, 3.5, 3.3, 3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGD(money, discount, 12, 11, 10, 9, 8,7);
                    break;
                case 9:
                    callForBidsMoneyGD(money, discount, 12, 10, 8, 7, 6,5);
                    break;
                case 10:
                    //争议差额
                    callForBidsMoneyGD(money, discount, 50, 40);
                    break;
            }
        }
    }

    private void ziXunTypesGuangDong(int position) {
        // The position is stored first because textChangedGuangDong reads typePositionaGD on later
        // text changes instead of taking it as a parameter.
        typePositionaGD = position;
        String money = etMoney.getText().toString().trim();
        String discount = etDiscount.getText().toString().trim();
        String moneyBJ = etMoneyBJ.getText().toString();
        String payMoneyBJ = etDiscountBJ.getText().toString();
        // Positions 11 and 7 switch to the second input panel. Every other position uses the main
        // amount panel.
        if (typePositionaGD == 11){
            //钢筋加工费
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            cvRate.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("12");
            tvFeilvdwBJ.setText("吨/元");
            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            callForBidsMoneyJS(moneyBJ,payMoneyBJ,etSumBJ.getText().toString());
        }else if (typePositionaGD == 7){
            //审定金额
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvSsjeBJSd.setText("审定金额：");
            tvSsjeBJSdWy.setText("万元");
            tvFeilvBj.setText("费率：");
            etSumBJ.setText("5");
            tvFeilvdwBJ.setText("%");
            // This reads etSumBJ after the default "5" was written, so sum holds the new rate.
            String sum = etSumBJ.getText().toString();
            String discountsBJ = etDiscountBJ.getText().toString();
            if (!TextUtils.isEmpty(moneyBJ) && !TextUtils.isEmpty(discountsBJ)
                    && !TextUtils.isEmpty(sum)){
                callForBidsMoneySDJE(moneyBJ,discountsBJ,sum);
            }
        }else if (typePositionaGD == 10){
            //争议差额
            tvBdje.setText("争议差额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }else {
            //标的金额
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {

            // Same position table as in textChangedGuangDong; keep the two in step.
            switch (typePositionaGD) {
                case 0:
                    callForBidsMoneyGD(money, discount, 1.3, 1.1, 0.9, 0.7, 0.5,0.4);
                    break;
                case 6:
                    callForBidsMoneyGD(money, discount, 2.8, 2.5, 2.2, 1.6, 1.3,1);
                    break;
                case 1:
                    callForBidsMoneyGD(money, discount, 2.0, 1.8, 1.6, 1.3, 1.2,1.1);
                    break;
                case 3:
                    callForBidsMoneyGD(money, discount, 1.8, 1.6, 1.4, 1.2, 0.9,0.8);
                    break;
                case 2:
                    callForBidsMoneyGD(money, discount, 3.0, 2.5, 2.4, 2.2, 2.0,1.8);
                    break;
                case 4:
                    callForBidsMoneyGD(money, discount, 3.5, 3.0, 2.8, 2.7, 2.4,2);
                    break;
                case 5:
                    callForBidsMoneyGD(money, discount, 4.5, 4.0, 3.5, 3.3, 3.0,2.5);
                    break;
                case 8:
                    callForBidsMoneyGD(money, discount, 12, 11, 10, 9, 8,7);
                    break;
                case 9:
                    callForBidsMoneyGD(money, discount, 12, 10, 8, 7, 6,5);
                    break;
                case 10:
                    //争议差额
                    callForBidsMoneyGD(money, discount, 50, 40);
                    break;

            }
        }
    }

    /**
     *  按分段费率计算收费金额及实际费率
     *  @param money      标的金额（万元）
     *  @param discount   打折系数（%）
     *  @param unitAmount   1000万元以内部分的费率（‰）
     *  @param afterAmount 1000万元以上部分的费率（‰）
     */
    private void callForBidsMoneyGD(String money, String discount,double unitAmount,
                                    double afterAmount){

        // Both branches below assign dMoneyGD, so the discount step always uses the base fee from
        // this call. A negative amount takes the first branch.
        if (!TextUtils.isEmpty(money) && !TextUtils.isEmpty(discount)) {
            Double moneyD = Double.valueOf(money);
            if (moneyD <= 1000) {
                dMoneyGD = moneyD * unitAmount / 1000;
                // The single breakdown line covers 0 to money. The else branch passes two lines,
                // one for each tier.
                addCount("0"+"---"+money +"："+money + "×" + unitAmount + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyGD)) +"万元");
            } else if (moneyD > 1000) {
                //算1000万以内的
                double m1 = 1000 * unitAmount / 1000;
                // Only the part above 1000 uses afterAmount. With 1500 and rates 50‰/40‰, the fee
                // is 1000×50‰ = 50 plus 500×40‰ = 20, giving 70 万元.
                dMoneyGD = m1 + (moneyD - 1000) * afterAmount / 1000;
                addCount("0"+"---"+1000 +"：" +1000 + "×" + unitAmount + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(m1)) +"万元"
                ,"1000---"+money +"：" +(moneyD - 1000) + "×" + afterAmount + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((moneyD - 1000) * afterAmount / 1000)) +"万元");
            }
            try {
                // The discount is a percentage, so 80 means 80% of the base fee.
                double f = dMoneyGD * (Double.valueOf(discount) / 100);
                etSum.setText(StringUtils.doubleFourDiscount(f));
                // The effective rate is the discounted fee per 1000 of the amount. Continuing the
                // example with a discount of 80, f = 56 and sjRate = 56 / 1500 × 1000 ≈ 37.33‰.
                // With an amount of 0, f is also 0, and this double division gives NaN instead of
                // throwing.
                double sjRate = f / Double.valueOf(money) * 1000;
                etRate.setText(StringUtils.doubleDiscount(sjRate));
                countReport(money,StringUtils.doubleFourDiscount(dMoneyGD),discount,StringUtils.doubleFourDiscount(f));
            }  catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext,"计算出错拉!");
            }
        }
    }



}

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Consulting fee screen with two input groups. llSynthesize holds the amount, discount, sum and
 * rate fields. llSynthesizeBJ holds fields whose labels and default prices change with the
 * selected type.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable{

    @BindView(R.id.ll_synthesizeBJ) LinearLayout llSynthesizeBJ;
    @BindView(R.id.ll_synthesize) LinearLayout llSynthesize;
    @BindView(R.id.cv_rate) LinearLayout cvRate;
    @BindView(R.id.et_money_BJ) EditText etMoneyBJ;
    @BindView(R.id.et_discount_BJ) EditText etDiscountBJ;
    @BindView(R.id.tv_ssje_BJ) TextView tvSsjeBJ;
    @BindView(R.id.et_sum_BJ) EditText etSumBJ;
    @BindView(R.id.tv_ssjedw_BJ) TextView tvSsjedwBJ;
    @BindView(R.id.tv_feilv_Bj) TextView tvFeilvBj;
    @BindView(R.id.tv_feilvdw_BJ) TextView tvFeilvdwBJ;
    @BindView(R.id.tv_ssje_BJ_sd) TextView tvSsjeBJSd;
    @BindView(R.id.tv_ssje_BJ_sd_wy) TextView tvSsjeBJSdWy;
    @BindView(R.id.tv_bdje) TextView tvBdje;
    @BindView(R.id.tv_bdjejg) TextView tvBdjejg;

    @BindView(R.id.et_money) EditText etMoney;
    @BindView(R.id.et_discount) EditText etDiscount;
    @BindView(R.id.et_sum) EditText etSum;
    @BindView(R.id.et_rate) EditText etRate;



    private Context mContext;
    //收费表计算结果（未乘打折系数）
    private double dMoneyJL = 0;
    //变更协议旋转类型
    private int typePositionBJ2 = 0;
    //中价协费率
    private int typePositionXiShuCHINA = 0;

    /**
     * @param directlySumFee 有办法办法计算之后的直接金额
     */
    public void setViewContent(Double directlySumFee, View view){
        // Writes directlySumFee times the percentage found in the tv_name_change title into et_sjf
        // of the given view. directlySumFee is unboxed, so it must not be null.
        TextView tvChangeTitle = view.findViewById(R.id.tv_name_change);
        EditText etChangeSum = view.findViewById(R.id.et_sjf);
        //根据tv_changename的内容进行解析开始计算相应报价结果
        String trim = tvChangeTitle.getText().toString();
        //取出来的是文字字符串，进行解析之后有可能是空字符串！--转换数字
        if (!TextUtils.isEmpty(trim)) {
            // Every non-digit is removed, signs and dots included, so the remaining digits are
            // read as one whole number; a title ending in 15% gives 15.
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(trim);
            String replaceAll = m.replaceAll("").trim();
            // A title without digits is empty at this point, and this check keeps Double.valueOf
            // from throwing on it.
            if (!TextUtils.isEmpty(replaceAll)) {
                double mVal = Double.valueOf(replaceAll);
                //根据value数值进行相关的计算
                double result = directlySumFee * mVal / 100;
                etChangeSum.setText(StringUtils.doubleFourDiscount(result));
            }
        }
    }

    //切换中价协类型
    private void ziXunXiShuCHINA(String lineNum, int typePosition) {//typePosition 代表旋转type标志，即旋转到了哪个
        // Stored first so textChangeChinaXiShu picks this type's rate table. Types 8 and 9 use the
        // quantity × unit-price layout, with default prices 12 and 18. Every other value uses the
        // subject-amount layout.
        typePositionXiShuCHINA = typePosition;
        etMoneyBJ.getText().toString();
        etDiscountBJ.getText().toString();
        if(typePosition==8){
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
            etSumBJ.getText().toString();
        }else if(typePosition==9){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            cvRate.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("钢筋数量：");
            tvSsjedwBJ.setText("吨");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("18");
            tvFeilvdwBJ.setText("吨/元");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");
            etSumBJ.getText().toString();
        }else{
            tvBdje.setText("标的金额：");
            tvBdjejg.setText("万元");
            cvRate.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
            llSynthesize.setVisibility(View.VISIBLE);
        }
    }

    //切换变更协议类型
    private void ziXunXiShuCHINA2(int lineNum) {
        // All inputs are read before any branch writes a default price into etSumBJ, so the
        // calculations in types 9 to 14 use the price that was in the field before this switch,
        // not the new default.
        String etStr = etMoney.getText().toString().trim();
        String etDisStr = etDiscount.getText().toString().trim();
        //送审金额
        String etBJStr = etMoneyBJ.getText().toString();
        String etBJDisStr = etDiscountBJ.getText().toString();
        String sumString = etSumBJ.getText().toString();

        // Set before the table switch below, which reads this field rather than lineNum.
        typePositionBJ2 = lineNum;
        if(lineNum==5){
            llSynthesize.setVisibility(View.GONE);
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyBJ2( etBJStr , etBJDisStr , sumString);
            }

        }else if(lineNum==9){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            // Default daily prices per type: 9 is 2000, 10 is 1500, 11 is 1000, 12 is 800, 13 is
            // 300, 14 is 1000.
            etSumBJ.setText("2000");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }

        }else if(lineNum==10){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1500");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==11){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==13){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("300");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==14){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("1000");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else if(lineNum==12){
            llSynthesizeBJ.setVisibility(View.VISIBLE);
            llSynthesize.setVisibility(View.GONE);
            tvSsjeBJ.setText("工作时间：");
            tvSsjedwBJ.setText("天");
            tvFeilvBj.setText("单价：");
            etSumBJ.setText("800");
            tvFeilvdwBJ.setText("元/工日");

            tvSsjeBJSd.setText("打折系数：");
            tvSsjeBJSdWy.setText("%");

            if(!etBJStr.isEmpty() && !etBJDisStr.isEmpty() && !sumString.isEmpty()){
                //加减乘除计算总价
                callForBidsMoneyFJ( etBJStr , etBJDisStr , sumString , 10);
            }
        }else{
            // Any type not listed above falls back to the amount and rate layout with llSynthesize
            // shown.
            tvSsjeBJ.setText("送审金额：");
            tvSsjedwBJ.setText("万元");
            tvFeilvBj.setText("费率：");
            tvFeilvdwBJ.setText("%");
            llSynthesize.setVisibility(View.VISIBLE);
            llSynthesizeBJ.setVisibility(View.GONE);
        }

        // This table step runs for every type once amount and discount are filled. Types 5, 9 to
        // 14 and any other value have no case and compute nothing here.
        if(!etStr.isEmpty() && !etDisStr.isEmpty()){
            //加减乘除计算总价
            switch (typePositionBJ2){
                // Types 0 and 1 share one rate list.
                case 0:
                case 1:
                    callForBidsMoneyBJ2( etStr , etDisStr , 2.5 , 2.2 , 2.0 , 1.8 , 1.5);
                    break;
                case 2:
                    callForBidsMoneyBJ2( etStr , etDisStr , 3.0 , 1.8 , 1.5 , 1.3 , 1.2);
                    break;
                case 3:
                    callForBidsMoneyBJ2( etStr , etDisStr , 3.5 , 3.0 , 2.5 , 2.0 , 1.5);
                    break;
                case 4:
                    callForBidsMoneyBJ2( etStr , etDisStr , 4.0 , 3.5 , 3.0 , 2.5 , 2.0);
                    break;
                case 6:
                    callForBidsMoneyBJ2( etStr , etDisStr , 12.0 , 8.0 , 8.0 , 6.0 , 5.0);
                    break;
                case 7:
                    callForBidsMoneyBJ2( etStr , etDisStr , 10.0 , 6.0 , 6.0 , 5.0 , 4.0);
                    break;
                case 8:
                    callForBidsMoneyBJ2( etStr , etDisStr , 2.0 , 1.8 , 1.5 , 1.3 , 1.2);
                    break;
            }
        }
    }

    //加减乘除计算总价
    private void textChangeChinaXiShu(String etBDJGStr ,
                                      String etNumBDStr ,
                                      String etDisStr ,
                                      String etZJday ,
                                      String etNumChinaday ,
                                      String etNumBJDStr){

        // Only amount and discount are checked here. etBDJGStr is parsed later outside the try, so
        // it must hold a number too.
        if(!TextUtils.isEmpty(etNumBDStr) && !TextUtils.isEmpty(etDisStr)){
            switch (typePositionXiShuCHINA){
                case 0:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr, 3.0 , 2.5 , 2.0 , 1.8 , 1.6 , 1.5);
                    break;
                case 1:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 5 , 4 , 3 , 2.2 , 1.8 , 1.5);
                    break;
                case 2:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 2 , 1.8 , 1.6 , 1.4 , 1.2 , 1.0);
                    break;
                case 3:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 4.0 , 3.5 , 3.0 , 2.5 , 2.0 , 1.5);
                    break;
                case 4:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 8.0 , 7.0 , 6.0 , 5.0 , 4.0 , 3.0);
                    break;
                // The only type with a three-tier table, which countChinaZJXMoney below applies.
                case 5:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 12.0 , 10.0 , 8.0);
                    break;
                case 6:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 2.0 , 1.5 , 1.2 , 1.0 , 0.8 , 0.6);
                    break;
                case 7:
                    countChinaZJXMoney( etBDJGStr , etNumBDStr ,
                            etDisStr , 12.0 , 10.0 , 8.0 , 6.0 , 5.0 , 4.0);
                    break;
                case 8:
                    callForBidsMoneyJS( etZJday ,  etNumChinaday ,  etNumBJDStr);
                    break;
                case 9:
                    callForBidsMoneyJS( etZJday ,  etNumChinaday ,  etNumBJDStr);
                    break;
            }
        }

        // Types 8 and 9 are priced from days and unit price, so this check lets them compute even
        // when the amount or discount field is empty.
        if(!TextUtils.isEmpty(etZJday) && !TextUtils.isEmpty(etNumChinaday)){
            if(typePositionXiShuCHINA==8 || typePositionXiShuCHINA==9){
                callForBidsMoneyJS( etZJday ,  etNumChinaday ,  etNumBJDStr);
            }
        }
    }

    /**
     * 中价协
     * @param etBDJGStr 标的系数
     * @param etNumBDStr 标的金额
     * @param etDisStr 打折系数（%）
     * @param rale1 0---10000 费率（‰）
     * @param rale2 10000---50000 费率（‰）
     * @param rale3 50000以上 费率（‰）
     */
    private void countChinaZJXMoney(String etBDJGStr ,
                                    String etNumBDStr ,
                                    String etDisStr ,
                                    double rale1 , double rale2 , double rale3){
        // Tiered fee in 万元 from the subject amount. Amounts up to 10000 use rale1, 10000 to 50000
        // use rale2, and amounts above that use rale3. Each rate is in ‰ of the part inside its
        // tier. Example with 30000 and rates 12, 10, 8: 2000×12‰ = 24, 8000×12‰ = 96, 20000×10‰ =
        // 200, total 320.
        if(!TextUtils.isEmpty(etNumBDStr) && !TextUtils.isEmpty(etDisStr)){
            //开始计算，
            Double moneyBD = Double.valueOf(etBDJGStr);
            Double srtyBD = Double.valueOf(etNumBDStr);

            // Zero and negative amounts also land in this branch.
            if(srtyBD<=2000){
                //收费时刻表计算（没加上报价系数）
                dMoneyJL = srtyBD * rale1 / 1000;
                // One breakdown line per tier reached, and the last line always ends at the
                // entered amount.
                addCount( "0---"+etNumBDStr+"："+etNumBDStr+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(dMoneyJL))+"万元");

            }else if(srtyBD<=10000 && srtyBD>2000){
                // The split at 2000 only serves the breakdown text. Both parts use rale1, so the
                // total equals srtyBD × rale1 / 1000, the same as the branch above.
                double d1 = rale1 *2000 / 1000;
                //收费时刻表计算（没加上报价系数）
                dMoneyJL = (srtyBD-2000) * rale1 / 1000 + d1;
                addCount( "0---2000："+2000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d1))+"万元",
                        "2000---"+etNumBDStr+"："+(srtyBD-2000)+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((srtyBD-2000) * rale1 / 1000))+"万元");

            }
            else if(srtyBD<=50000 && srtyBD>10000){
                double d1 = rale1 *2000 / 1000;
                double d2 = rale1 * 8000 / 1000;

                //收费时刻表计算（没加上报价系数）
                dMoneyJL = d1 + d2 + (srtyBD-10000) * rale2 / 1000;
                addCount( "0---2000："+2000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d1))+"万元",
                        "2000---10000："+8000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d2))+"万元",
                        "10000---"+etNumBDStr+"："+(srtyBD-10000)+"×"+rale2+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((srtyBD-10000) * rale2 / 1000))+"万元");

            }else if(srtyBD>50000){
                double d1 = rale1 *2000 / 1000;
                double d2 = rale1 * 8000 / 1000;
                // The whole 10000 to 50000 tier: 40000 × rale2 / 1000.
                double d4 = rale2 * 40000 / 1000;
                //收费时刻表计算（没加上报价系数）
                dMoneyJL = d1 + d2 + d4 + (srtyBD-50000) * rale3 / 1000;
                addCount( "0---2000："+2000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d1))+"万元",
                        "2000---10000："+8000+"×"+rale1+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d2))+"万元",
                        "10000---50000："+40000+"×"+rale2+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(d4))+"万元",
                        "50000---"+etNumBDStr+"："+(srtyBD-50000)+"×"+rale3+"‰="+StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((srtyBD-50000) * rale3 / 1000))+"万元");
            }

            //乘以打折系数和标的系数，计算最终金额及费率
            try {
                Double etDisDo = Double.valueOf(etDisStr);
                // The discount is a percent and moneyBD a plain multiplier: 320 at 80 with
                // coefficient 1 gives 256.
                double lastMoney = dMoneyJL * (etDisDo / 100) * moneyBD;
                etSum.setText(StringUtils.doubleFourDiscount(lastMoney));

                // Effective rate in ‰ of the amount, e.g. 256 / 30000 × 1000 ≈ 8.53 before
                // formatting. An amount of 0 gives 0/0, which is NaN for doubles and does not
                // throw, so the catch is not reached.
                double iRate2 = lastMoney / Double.valueOf(etNumBDStr) * 1000;
                etRate.setText(StringUtils.doubleDiscount(iRate2));

                countReport2(etBDJGStr , etNumBDStr , StringUtils.doubleFourDiscount(dMoneyJL) , etDisStr , StringUtils.doubleFourDiscount(lastMoney));
            } catch (Exception e) {
                e.printStackTrace();
                ToastAllUtils.toastCenter(mContext , "计算出错拉!");
            }
        }
    }



}

package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.mob.moblink.SceneRestorable;

/**
 * Fee calculator screen. It reacts to text changes and fills the result fields from the amount and
 * rate the user entered.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable{
    private Context mContext;

    @BindView(R.id.et_rate)
    EditText etRate;//服务费率
    @BindView(R.id.et_rate_BJ)
    EditText etRateBJ;//服务费

    @BindView(R.id.et_sum)
    EditText etSum;//服务费
    /**
     * Kept as a field, so it still holds the last computed agency fee after callForBidsMoneyTwo
     * returns. A NaN amount matches no tier branch and leaves it unchanged.
     */
    private double cfbMoney = 0;//代理费
    /**
     * Selects which fee formula textChangedBeiJing2 applies. It starts at 0, which uses the same
     * rates as position 1.
     */
    private int typePositionBJ2 = 0;

   
    /**
     * 按金额分档累进计算代理费，再按费率折算服务费
     *
     * @param bdMoney bdMoney:中标金额
     * @param rate    rate:费率（%）
     * @param two     0---100档的代理费
     * @param three   0---100档的费率（‰），其余参数依次为后续各档的费率（‰）
     */
    private void callForBidsMoneyTwo(String bdMoney, String rate, double two, double three,
                                     double four, double five, double six, double seven, double eight,
                                     double nine, double ten, double eleven, double twelve) {
        // The amount is parsed before the try block. A non-numeric or null amount therefore throws
        // to the caller instead of showing the error toast.
        Double bdMon = Double.valueOf(bdMoney);
        // Progressive tiers with boundaries 100, 500, 1000, 5000, 10000, 50000, 100000, 500000 and
        // 1000000. Each boundary value belongs to the lower tier, so exactly 100 stays here. A
        // negative amount also lands in this branch.
        if (bdMon <= 100) {
            //代理费金额
            cfbMoney = bdMon * three / 1000;
            // The text shows the whole amount at the first rate, because below 100 nothing is
            // carried in from lower tiers.
            addCount("0---" + bdMoney + "：" + bdMoney + "×" + three + "‰=" +
                    StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount(cfbMoney)) + "万元");
        } else if (bdMon <= 500 && bdMon > 100) {
            // `two` is used as the full fee of the 0–100 band rather than being computed from
            // `three`. The text still prints it as 100×three‰, so callers must pass two = 100 ×
            // three / 1000 for the breakdown to match the total.
            cfbMoney = two + (bdMon - 100) * four / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                    (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---" + bdMoney + "：" + (bdMon - 100) +
                            "×" + four + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 100) * four / 1000)) +
                            "万元");
        } else if (bdMon <= 1000 && bdMon > 500) {
            // Every lower band is charged at its full width (400 here). Example: two=1, four=8,
            // five=6, amount 600 gives 1 + 8×400/1000 + 100×6/1000 = 1 + 3.2 + 0.6 = 4.8.
            Double cfMoney2 = four * 400 / 1000;
            cfbMoney = two + cfMoney2 + (bdMon - 500) * five / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---" + bdMoney + "：" + (bdMon - 500) +
                            "×" + five + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 500) * five / 1000)) +
                            "万元");
        } else if (bdMon <= 5000 && bdMon > 1000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + (bdMon - 1000) * six / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---" + bdMoney + "：" + (bdMon - 1000) +
                            "×" + six + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 1000) * six / 1000)) +
                            "万元");
        } else if (bdMon <= 10000 && bdMon > 5000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            // The band widths 400, 500, 4000, 5000, 40000, 50000, 400000 and 500000 are the gaps
            // between boundaries. A moved boundary must change the comparison, the width, and both
            // label strings in every later branch.
            Double cfMoney4 = six * 4000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + (bdMon - 5000) * seven / 1000;

            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---" + bdMoney + "：" + (bdMon - 5000) +
                            "×" + seven + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 5000) * seven / 1000)) + "万元");
        } else if (bdMon <= 50000 && bdMon > 10000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 + (bdMon - 10000) * eight / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---" + bdMoney + "：" + (bdMon - 10000) +
                            "×" + eight + "‰=" + StringUtils.subZeroAndDot(StringUtils.doubleFourDiscount((bdMon - 10000) * eight / 1000)) + "万元");
        } else if (bdMon <= 100000 && bdMon > 50000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 + cfMoney6 + (bdMon - 50000) * nine / 1000;

            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---" + bdMoney + "：" + (bdMon - 50000) +
                            "×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 50000) * nine / 1000)) + "万元");
        } else if (bdMon <= 500000 && bdMon > 100000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            Double cfMoney7 = nine * 50000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 + cfMoney6 + cfMoney7 + (bdMon - 100000) * ten / 1000;

            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---100000：50000×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney7)) + "万元",
                    "100000---" + bdMoney + "：" + (bdMon - 100000) +
                            "×" + ten + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 100000) * ten / 1000)) + "万元");
        } else if (bdMon <= 1000000 && bdMon > 500000) {
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            Double cfMoney7 = nine * 50000 / 1000;
            Double cfMoney8 = ten * 400000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5
                    + cfMoney6 + cfMoney7 + cfMoney8 + (bdMon - 500000) * eleven / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---100000：50000×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney7)) + "万元",
                    "100000---500000：400000×" + ten + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney8)) + "万元",
                    "500000---" + bdMoney + "：" + (bdMon - 500000) +
                            "×" + eleven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 500000) * eleven / 1000)) + "万元");
        } else if (bdMon > 1000000) {
            // Above 1000000 there is no upper limit. Everything past it is charged at `twelve`.
            Double cfMoney2 = four * 400 / 1000;
            Double cfMoney3 = five * 500 / 1000;
            Double cfMoney4 = six * 4000 / 1000;
            Double cfMoney5 = seven * 5000 / 1000;
            Double cfMoney6 = eight * 40000 / 1000;
            Double cfMoney7 = nine * 50000 / 1000;
            Double cfMoney8 = ten * 400000 / 1000;
            Double cfMoney9 = eleven * 500000 / 1000;
            cfbMoney = two + cfMoney2 + cfMoney3 + cfMoney4 + cfMoney5 +
                    cfMoney6 + cfMoney7 + cfMoney8 + cfMoney9 + (bdMon - 1000000) * twelve / 1000;
            addCount("0---100：100×" + three + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(two)) + "万元",
                    "100---500：400×" + four + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney2)) + "万元",
                    "500---1000：500×" + five + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney3)) + "万元",
                    "1000---5000：4000×" + six + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney4)) + "万元",
                    "5000---10000：5000×" + seven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney5)) + "万元",
                    "10000---50000：40000×" + eight + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney6)) + "万元",
                    "50000---100000：50000×" + nine + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney7)) + "万元",
                    "100000---500000：400000×" + ten + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney8)) + "万元",
                    "500000---1000000：500000×" + eleven + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount(cfMoney9)) + "万元",
                    "1000000---" + bdMoney + "：" + (bdMon - 1000000) +
                            "×" + twelve + "‰=" + StringUtils.subZeroAndDot
                            (StringUtils.doubleFourDiscount((bdMon - 1000000) * twelve / 1000)) + "万元");
        }
        // Only the rate parsing and the display steps below are guarded. A bad rate string shows
        // the toast instead of crashing.
        try {
            // `rate` is a percentage. With a fee of 4.8 and rate "80", au1 = 4.8 × 0.8 = 3.84.
            double au1 = cfbMoney * (Double.valueOf(rate) / 100);
            //中标服务费 = 代理费*费率，单位万元
            etSum.setText(StringUtils.doubleFourDiscount(au1));
            //服务费率  = (中标服务费/中标金额)*1000
            double ratep = ((au1 / bdMon) * 1000);
            // The shown rate is per mille of the amount: 3.84 / 600 × 1000 = 6.4. An amount of 0
            // gives 0/0, which is NaN for doubles and does not throw.
            etRate.setText(StringUtils.doubleDiscount(ratep));
            // Both the agency fee and the final fee are passed as four-decimal strings, the same
            // form shown on screen.
            countReport(bdMoney, StringUtils.doubleFourDiscount(cfbMoney), rate,
                    StringUtils.doubleFourDiscount(au1));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }



    /**
     * Two independent calculations. The BJ fields are handled first, then sum/rate. Both can run
     * on the same text change.
     */
    private void textChangedBeiJing2(String sum, String rate, String sumBJ, String rateBJ, String discount) {
        // All three BJ inputs must be non-empty. Position 5 uses the multiplier formula, positions
        // 9–14 use callForBidsMoneyFJ, and any other position does nothing here.
        if (!TextUtils.isEmpty(sumBJ) && !TextUtils.isEmpty(rateBJ) && !TextUtils.isEmpty(discount)) {
            switch (typePositionBJ2) {
                case 5:
                    callForBidsMoneyBJ2(sumBJ, rateBJ, discount);
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    callForBidsMoneyFJ(sumBJ, rateBJ, discount, 10);
                    break;
            }
        }
        // This early return only skips the sum/rate part. The BJ result above has already been
        // written.
        if (TextUtils.isEmpty(sum) || TextUtils.isEmpty(rate)) {
            return;
        }

        // Each case passes its own fixed set of five numbers to the seven-argument overload.
        // Positions 5 and 9 or higher get no result from sum/rate.
        switch (typePositionBJ2) {
            case 0:
            case 1:
                callForBidsMoneyBJ2(sum, rate, 2.5, 2.2, 2.0, 1.8, 1.5);
                break;
            case 2:
                callForBidsMoneyBJ2(sum, rate, 3, 1.8, 1.5, 1.3, 1.2);
                break;
            case 3:
                callForBidsMoneyBJ2(sum, rate, 3.5, 3, 2.5, 2, 1.5);
                break;
            case 4:
                callForBidsMoneyBJ2(sum, rate, 4, 3.5, 3, 2.5, 2);
                break;
            case 6:
                callForBidsMoneyBJ2(sum, rate, 12, 8, 8, 6, 5);
                break;
            case 7:
                callForBidsMoneyBJ2(sum, rate, 10, 6, 6, 5, 4);
                break;
            case 8:
                callForBidsMoneyBJ2(sum, rate, 2, 1.8, 1.5, 1.3, 1.2);
                break;
        }
    }

    /**
     * 服务费 = (金额×费率×系数)/10000
     *
     * @param bdMoney 金额
     * @param rate    费率
     * @param count   系数
     */
    private void callForBidsMoneyBJ2(String bdMoney, String rate, String count) {
        // Empty input leaves the previous result on screen.
        if (TextUtils.isEmpty(bdMoney)) {
            return;
        }
        // Parsed outside the try block, so only a bad rate or multiplier reaches the toast.
        Double bdMon = Double.valueOf(bdMoney);
        try {
            //服务费
            double au = (bdMon * Double.valueOf(rate) * Double.valueOf(count)) / 10000;
            // Example: 200 × 1.5 × 0.8 / 10000 = 0.024, shown with four decimals.
            etRateBJ.setText(StringUtils.doubleFourDiscount(au));
            addCount("0---" + bdMoney + "：(" + bdMoney +
                    "×" + rate + "×" + count + ")/10000=" + StringUtils.doubleFourDiscount(au) +"万元");
            // The same value is passed as both the fee and the result, since this formula has no
            // separate agency fee step.
            countReport(bdMoney, StringUtils.doubleFourDiscount(au), rate,
                    StringUtils.doubleFourDiscount(au));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

    /**
     * `type` only decides how `discount` is scaled. The fee itself is amount × rateBJ × scaled
     * discount / 10000.
     */
    private void callForBidsMoneyHZ13(String sumBJ, String rateBJ, String discount, int type) {
        Double rate = 0.0;
        if (TextUtils.isEmpty(sumBJ)) {
            return;
        }
        Double bdMon = Double.valueOf(sumBJ);
        // For these types the discount is used as entered; for all others it is divided by 10.
        // Example: discount "8" becomes 8 for type 2 and 0.8 for type 3. Both parses happen before
        // the try block, so a non-numeric discount throws here.
        if (2 == type || 7 == type || 10 == type || 12 == type || 18 == type) {
            rate = Double.valueOf(discount);
        } else {
            rate = Double.valueOf(discount) / 10;
        }
        // From here on, only a non-numeric rateBJ is turned into the error toast.
        try {
            //服务费
            double au = (bdMon * Double.valueOf(rateBJ) * rate) / 10000;
            etRateBJ.setText(StringUtils.doubleFourDiscount(au));
            addCount("0---" + sumBJ + "：(" + sumBJ +
                    "×" + rateBJ + "%×" + discount + ")/10000=" +  StringUtils.doubleFourDiscount(au) +"万元");
            countReport(sumBJ, StringUtils.doubleFourDiscount(au), rateBJ,
                    StringUtils.doubleFourDiscount(au));
        } catch (Exception e) {
            e.printStackTrace();
            ToastAllUtils.toastCenter(mContext, "计算出错拉!");
        }
    }

  
}

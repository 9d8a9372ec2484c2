/*
 * Calculator that applies operators strictly left to right, with no precedence. Key buttons are
 * built in code in rows of four, and every press goes through onKey. onKey updates the typed
 * number, the accumulated value and the pending operator, then redraws the formula line and the
 * result line from them.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 计算器：加减乘除、百分号、退格、清除，按顺序计算
 */
public class ComputersActivity extends BaseActivity {
    /**
     * The array order is the on-screen order, four keys per row, so the 20 keys make five rows.
     */
    private static final String[] KEYS = {"C", "←", "%", "÷", "7", "8", "9", "×", "4", "5", "6", "-", "1", "2", "3", "+", "0", "00", ".", "="};
    private TextView tv_formula;
    private TextView tv_result;
    /**
     * Kept as text so backspace and the decimal point work on characters; it is parsed only when
     * an operator, = or % needs the number.
     */
    private String input = "";//正在输入的数
    /**
     * Null until an operator commits the first operand, and again after C or a division error.
     */
    private BigDecimal value;//已算出的值
    /**
     * Null when no operator is pending, including right after =.
     */
    private String operator;//待计算的运算符

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_computers);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        String sTitle = getIntent().getStringExtra("sTitle");
        ((TextView) findViewById(R.id.text_title)).setText(TextUtils.isEmpty(sTitle) ? "计算器" : sTitle);
        tv_formula = (TextView) findViewById(R.id.tv_formula);
        tv_result = (TextView) findViewById(R.id.tv_result);
        LinearLayout ll_keys = (LinearLayout) findViewById(R.id.ll_keys);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 4 == 0) {
                row = new LinearLayout(this);
                // Height 0 with weight 1 gives each row an equal share of ll_keys, and the width 0
                // with weight 1 below does the same for the buttons in a row.
                ll_keys.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            }
            final Button button = new Button(this);
            button.setText(KEYS[i]);
            button.setTextSize(20);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(button.getText().toString());
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onKey(String key) {
        try {
            switch (key) {
                case "C":
                    input = "";
                    value = null;
                    operator = null;
                    break;
                case "←":
                    if (input.length() > 0) {
                        input = input.substring(0, input.length() - 1);
                    }
                    break;
                case "%":
                    // Percent rescales only the number being typed, so "50" becomes "0.5";
                    // dividing by 100 always terminates, so this exact divide cannot throw.
                    if (input.length() > 0) {
                        input = plain(new BigDecimal(input).divide(new BigDecimal(100)));
                    }
                    break;
                case "+":
                case "-":
                case "×":
                case "÷":
                    if (input.length() > 0) {
                        // Folds the typed number into value: the first operand is taken as it is,
                        // and later ones are combined with the pending operator. For 7 + 3 × 2 =,
                        // + makes value 7, × makes it 10, and = gives 20, not 13.
                        value = value == null || operator == null ? new BigDecimal(input) : calculate(value, operator, new BigDecimal(input));
                        input = "";
                    }
                    // An operator pressed with nothing typed just replaces the pending one, so 5 +
                    // then × leaves 5 ×; with no value yet, it is ignored.
                    if (value != null) {
                        operator = key;
                    }
                    break;
                case "=":
                    // = needs a left value, an operator and a typed right operand, otherwise it
                    // does nothing. Afterwards operator is null, so typing a number and then an
                    // operator starts over from that number.
                    if (value != null && operator != null && input.length() > 0) {
                        value = calculate(value, operator, new BigDecimal(input));
                        operator = null;
                        input = "";
                    }
                    break;
                case ".":
                    if (!input.contains(".")) {
                        // A leading dot becomes "0.", and a second dot is ignored.
                        input = input.length() == 0 ? "0." : input + ".";
                    }
                    break;
                default://数字
                    // A lone "0" is replaced rather than extended, so 0 then 5 shows 5, not 05.
                    input = "0".equals(input) ? key : input + key;
                    break;
            }
            tv_formula.setText((value == null ? "" : plain(value)) + (operator == null ? "" : " " + operator));
            // Shows the number being typed if there is one, otherwise the running value, otherwise
            // 0.
            tv_result.setText(input.length() > 0 ? input : (value == null ? "0" : plain(value)));
        } catch (ArithmeticException e) {
            input = "";
            value = null;
            operator = null;
            tv_formula.setText("");
            tv_result.setText("不能除以0");
        }
    }

    private BigDecimal calculate(BigDecimal a, String op, BigDecimal b) {
        switch (op) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "×":
                return a.multiply(b);
            default:
                // Division keeps 10 decimal places and rounds half up: 1 ÷ 3 gives 0.3333333333,
                // and 2 ÷ 3 gives 0.6666666667.
                return a.divide(b, 10, RoundingMode.HALF_UP);
        }
    }

    private String plain(BigDecimal number) {
        // Drops trailing zeros without scientific notation, so 0.5000000000 shows as 0.5 and 100
        // stays 100 rather than 1E+2.
        return number.stripTrailingZeros().toPlainString();
    }
}

// Stand-in for the calculator tool module (com.example.advancedcalculator): a four-function
// calculator built in code. Intent extra "title" is shown at the top.
package com.example.advancedcalculator.module;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;

public class CalcActivity extends Activity {
    private static final String[] KEYS = {
            "C", "⌫", "(", ")",
            "7", "8", "9", "÷",
            "4", "5", "6", "×",
            "1", "2", "3", "-",
            "0", ".", "=", "+"};

    private TextView display;
    private String expr = "";
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        String t = getIntent().getStringExtra("title");
        title.setText(t != null ? t : "计算器");
        title.setTextSize(20);
        root.addView(title);
        display = new TextView(this);
        display.setTextSize(32);
        display.setGravity(Gravity.END);
        display.setText("0");
        root.addView(display);
        GridLayout keys = new GridLayout(this);
        keys.setColumnCount(4);
        for (String k : KEYS) {
            Button b = new Button(this);
            b.setText(k);
            b.setOnClickListener(v -> press(k));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            keys.addView(b, lp);
        }
        root.addView(keys);
        setContentView(root);
    }

    private void press(String key) {
        switch (key) {
            case "C":
                expr = "";
                break;
            case "⌫":
                if (!expr.isEmpty()) expr = expr.substring(0, expr.length() - 1);
                break;
            case "=":
                try {
                    pos = 0;
                    BigDecimal v = sum();
                    if (pos != expr.length()) throw new ArithmeticException();
                    expr = v.stripTrailingZeros().toPlainString();
                } catch (ArithmeticException | NumberFormatException e) {
                    display.setText("错误");
                    expr = "";
                    return;
                }
                break;
            default:
                expr += key;
        }
        display.setText(expr.isEmpty() ? "0" : expr);
    }

    // sum := product (('+'|'-') product)*
    private BigDecimal sum() {
        BigDecimal v = product();
        while (pos < expr.length() && (expr.charAt(pos) == '+' || expr.charAt(pos) == '-')) {
            char op = expr.charAt(pos++);
            BigDecimal r = product();
            v = op == '+' ? v.add(r) : v.subtract(r);
        }
        return v;
    }

    // product := factor (('×'|'÷') factor)*
    private BigDecimal product() {
        BigDecimal v = factor();
        while (pos < expr.length() && (expr.charAt(pos) == '×' || expr.charAt(pos) == '÷')) {
            char op = expr.charAt(pos++);
            BigDecimal r = factor();
            v = op == '×' ? v.multiply(r) : v.divide(r, MathContext.DECIMAL64);
        }
        return v;
    }

    // factor := '-' factor | '(' sum ')' | number
    private BigDecimal factor() {
        if (pos < expr.length() && expr.charAt(pos) == '-') {
            pos++;
            return factor().negate();
        }
        if (pos < expr.length() && expr.charAt(pos) == '(') {
            pos++;
            BigDecimal v = sum();
            if (pos >= expr.length() || expr.charAt(pos++) != ')') throw new ArithmeticException();
            return v;
        }
        int start = pos;
        while (pos < expr.length() && (Character.isDigit(expr.charAt(pos)) || expr.charAt(pos) == '.')) pos++;
        return new BigDecimal(expr.substring(start, pos));
    }
}

// Stand-in for the unit converter tool module (cn.studyjams.s2.sj0196.Converter): shared screen
// of LengthConverter and TemperatureConverter, built in code. The value typed is converted from
// one unit to another as it is typed.
package cn.studyjams.s2.sj0196.Converter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;

abstract class UnitConverterActivity extends Activity {
    private EditText input;
    private Spinner from;
    private Spinner to;
    private TextView result;

    abstract String title();

    abstract String[] units();

    /** value in unit i, expressed in the base unit */
    abstract double toBase(int i, double value);

    /** value in the base unit, expressed in unit i */
    abstract double fromBase(int i, double value);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(this);
        titleView.setText(title());
        titleView.setTextSize(20);
        root.addView(titleView);
        input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        input.setHint("输入数值");
        root.addView(input);
        from = unitSpinner(0);
        root.addView(from);
        to = unitSpinner(1);
        root.addView(to);
        result = new TextView(this);
        result.setTextSize(24);
        root.addView(result);
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { convert(); }
        });
        setContentView(root);
    }

    private Spinner unitSpinner(int selection) {
        Spinner spinner = new Spinner(this);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, units()));
        spinner.setSelection(selection);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { convert(); }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
        return spinner;
    }

    private void convert() {
        String text = input.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            result.setText("");
            return;
        }
        int f = from.getSelectedItemPosition();
        int t = to.getSelectedItemPosition();
        double out = fromBase(t, toBase(f, value));
        if (Double.isInfinite(out) || Double.isNaN(out)) {
            result.setText("");
            return;
        }
        String shown = new BigDecimal(out).round(new MathContext(12)).stripTrailingZeros().toPlainString();
        result.setText(text + " " + units()[f] + " = " + shown + " " + units()[t]);
    }
}

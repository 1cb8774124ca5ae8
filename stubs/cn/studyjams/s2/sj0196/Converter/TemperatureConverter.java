// Stand-in for the unit converter tool module (cn.studyjams.s2.sj0196.Converter): temperatures.
package cn.studyjams.s2.sj0196.Converter;

public class TemperatureConverter extends UnitConverterActivity {
    private static final String[] UNITS = {"摄氏度 ℃", "华氏度 ℉", "开尔文 K"};

    @Override String title() { return "温度换算"; }

    @Override String[] units() { return UNITS; }

    // the base unit is ℃
    @Override double toBase(int i, double value) {
        return i == 1 ? (value - 32) * 5 / 9 : i == 2 ? value - 273.15 : value;
    }

    @Override double fromBase(int i, double value) {
        return i == 1 ? value * 9 / 5 + 32 : i == 2 ? value + 273.15 : value;
    }
}

// Stand-in for the unit converter tool module (cn.studyjams.s2.sj0196.Converter): lengths.
package cn.studyjams.s2.sj0196.Converter;

public class LengthConverter extends UnitConverterActivity {
    private static final String[] UNITS = {"米", "千米", "厘米", "毫米", "英里", "码", "英尺", "英寸", "里", "尺"};
    // metres per unit (1 里 = 500 m, 1 市尺 = 1/3 m)
    private static final double[] METRES = {1, 1000, 0.01, 0.001, 1609.344, 0.9144, 0.3048, 0.0254, 500, 1.0 / 3};

    @Override String title() { return "长度换算"; }

    @Override String[] units() { return UNITS; }

    @Override double toBase(int i, double value) { return value * METRES[i]; }

    @Override double fromBase(int i, double value) { return value / METRES[i]; }
}

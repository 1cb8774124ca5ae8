/*
 * Picks colors for an air-quality display: getColor chooses a two-color band from the total value
 * and returns the color at the given ratio within that band, while getColorBg and
 * getOutShadowColorBg return one fixed color for each band of the total. getColor first calls
 * getShaderByPercent, which stores the chosen band's colors in mColorArr and rescales the ratio to
 * that band's range. getAreaRadio then finds the position between two stops, and getColorFrom
 * blends the stop colors channel by channel. The Context constructor loads the band colors from
 * resources and sets the stops to 0 and 1.
 */
package cn.garsano.android.weather.common.widget.chart;

import android.content.Context;
import android.graphics.Color;

import cn.garsano.android.weather.R;

/**
 * 获取颜色的渐变色
 */
public class ColorPickGradient {

    /**
     * Start and end colors of each band, read from resources in the Context constructor;
     * getShaderByPercent copies one of these arrays into mColorArr.
     */
    private int[] PICK_YOU_COLORS;
    private int[] PICK_LIANG_COLORS;
    private int[] PICK_QINGDU_COLORS;
    private int[] PICK_MODELDU_COLORS;
    private int[] PICK_ZHONGDU_COLORS;
    private int[] PICK_YANZHONG_COLORS;
    private float[] PICKCOLORBAR_POSITIONS;

    /**
     * Colors of the band in use. Every getShaderByPercent call replaces it, so getColor reads the
     * band it has just chosen.
     */
    private int[] mColorArr;
    /**
     * Stop positions that match mColorArr, in ascending order from 0 to 1.
     */
    private float[] mColorPosition;

    public ColorPickGradient(int[] argb) {
        this.mColorArr = argb;
    }

    /***
     * 获取渐变色
     */
    public ColorPickGradient(Context context) {
        PICK_YOU_COLORS = new int[]{context.getResources().getColor(R.color.air_quality_progress_you_start),
                context.getResources().getColor(R.color.air_quality_progress_you_end)};
        PICK_LIANG_COLORS = new int[]{context.getResources().getColor(R.color.air_quality_progress_liang_start),
                context.getResources().getColor(R.color.air_quality_progress_liang_end)};
        PICK_QINGDU_COLORS = new int[]{context.getResources().getColor(R.color.air_quality_progress_qingdu_start),
                context.getResources().getColor(R.color.air_quality_progress_qingdu_end)};
        PICK_MODELDU_COLORS = new int[]{context.getResources().getColor(R.color.air_quality_progress_model_start),
                context.getResources().getColor(R.color.air_quality_progress_model_end)};
        PICK_ZHONGDU_COLORS = new int[]{context.getResources().getColor(R.color.air_quality_progress_zhongdu_start),
                context.getResources().getColor(R.color.air_quality_progress_zhongdu_end)};
        PICK_YANZHONG_COLORS = new int[]{context.getResources().getColor(R.color.air_quality_progress_yanzhong_start),
                context.getResources().getColor(R.color.air_quality_progress_yanzhong_end)};
        PICKCOLORBAR_POSITIONS = new float[]{0f, 1f};
        mColorPosition = PICKCOLORBAR_POSITIONS;
    }


    /**
     * 获取当前颜色
     *
     * @param ratio
     * @param total
     * @return
     */
    public int getColor(float ratio, float total) {
        // Example: total 0.2 selects the second band, and ratio 0.1 then gives percent 0.1 / 0.2 =
        // 0.5.
        float percent = getShaderByPercent(ratio, total);
        if (percent >= 1) { // 超出返回最大值
            return mColorArr[mColorArr.length - 1];
        }
        // Finds the first stop at or above percent. With stops {0, 1}, percent 0.5 passes stop 0
        // and blends the two colors at getAreaRadio(0.5, 0, 1) = 0.5. A percent at or below 0
        // returns the first color.
        for (int i = 0; i < mColorPosition.length; i++) {
            if (percent <= mColorPosition[i]) {
                if (i == 0) {
                    return mColorArr[0];
                }
                return getColorFrom(mColorArr[i - 1], mColorArr[i], getAreaRadio(percent, mColorPosition[i - 1], mColorPosition[i]));
            }
        }
        // Reached only when no comparison above succeeds, for example when percent is NaN.
        return -1;
    }

    /**
     * 获取不同空气质量背景色值
     *
     * @param total
     * @return
     */
    public int getColorBg(float total) {
        // The band is the first upper bound that total does not exceed, so 0.15 falls in the 0.2
        // band. Anything above 0.6, including values over 1, gets the last color.
        if (total <= 0.1) { // 优
            return Color.parseColor("#8000EF9E");
        } else if (total <= 0.2) { // 良
            return Color.parseColor("#80FFC82D");
        } else if (total <= 0.3) { // 轻度
            return Color.parseColor("#80FFA42E");
        } else if (total <= 0.4) { // 中度
            return Color.parseColor("#80FF9000");
        } else if (total <= 0.6) { // 重度
            return Color.parseColor("#80FF5B07");
        } else {  // 严重
            return Color.parseColor("#80FE0A09");
        }
    }


    /**
     * 获取不同空气质量边缘阴影色值
     *
     * @param total
     * @return
     */
    public int getOutShadowColorBg(float total) {
        // Uses the same bands and thresholds as getColorBg, with its own color for each band.
        if (total <= 0.1) { // 优
            return Color.parseColor("#9900EF9E");
        } else if (total <= 0.2) { // 良
            return Color.parseColor("#99FFC82D");
        } else if (total <= 0.3) { // 轻度
            return Color.parseColor("#99FFA42E");
        } else if (total <= 0.4) { // 中度
            return Color.parseColor("#99FF9000");
        } else if (total <= 0.6) { // 重度
            return Color.parseColor("#99FF5B07");
        } else {  // 严重
            return Color.parseColor("#99FE0A09");
        }
    }


    /**
     * Alpha is always 255, so the alpha of both inputs is ignored.
     */
    public int getColorFrom(int colorFrom, int colorTo, float ratio) {
        int redFrom = Color.red(colorFrom);
        int blueFrom = Color.blue(colorFrom);
        int greenFrom = Color.green(colorFrom);
        int redTo = Color.red(colorTo);
        int blueTo = Color.blue(colorTo);
        int greenTo = Color.green(colorTo);

        // Adding 0.5 before the int cast rounds the blended value: red from 0 to 255 at ratio 0.5
        // gives (int)(0 + 127.5 + 0.5) = 128.
        int red = (int) (redFrom + ((redTo - redFrom) * ratio + 0.5));
        int blue = (int) (blueFrom + ((blueTo - blueFrom) * ratio + 0.5));
        int green = (int) (greenFrom + ((greenTo - greenFrom) * ratio + 0.5));
        return Color.argb(255, red, green, blue);
    }


    /**
     * These bounds step by 0.16 and differ from the ones in getColorBg. Each band maps ratio
     * linearly from its start value to its end value, so the result can fall outside 0 to 1 when
     * ratio lies outside the band.
     */
    public float getShaderByPercent(float ratio, float total) {
        if (total <= 0.16) {
            mColorArr = PICK_YOU_COLORS; //优
            return getRealPercent(0, 0.1f, ratio);
        } else if (total <= 0.32) {
            mColorArr = PICK_LIANG_COLORS; //良
            return getRealPercent(0, 0.2f, ratio);
        } else if (total <= 0.48) {
            mColorArr = PICK_QINGDU_COLORS; //轻度
            return getRealPercent(0, 0.3f, ratio);
        } else if (total <= 0.64) {
            mColorArr = PICK_MODELDU_COLORS; //中度
            return getRealPercent(0, 0.4f, ratio);
        } else if (total <= 0.8) {
            mColorArr = PICK_ZHONGDU_COLORS; //重度
            return getRealPercent(0, 0.6f, ratio);
        } else {
            mColorArr = PICK_YANZHONG_COLORS; //严重
            // The last band starts at 0.83: ratio 0.915 gives (0.915 - 0.83) / 0.17 = 0.5.
            return getRealPercent(0.83f, 1f, ratio);
        }
    }

    /**
     * Linear rescale: a ratio equal to start gives 0, and one equal to total gives 1.
     */
    private float getRealPercent(float start, float total, float ratio) {
        return (ratio - start) / (total - start);
    }


    /**
     * 获取当前区间渐变百分比
     *
     * @param ratio
     * @param preColorPosition
     * @param nextColorPositon
     * @return
     */
    public float getAreaRadio(float ratio, float preColorPosition, float nextColorPositon) {
        // Same linear rescale as getRealPercent, applied between two neighboring stops.
        return (ratio - preColorPosition) / (nextColorPositon - preColorPosition);
    }

}

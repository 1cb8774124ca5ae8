/*
 * Mutable holder of the flags and codes used to update a background, with public fields changed in
 * place.
 */
package cn.garsano.android.weather.model;

// 更新背景实体
public class UpdateBgEntity {
    public boolean isCache = false;
    public boolean isPause = false;
    public int animStatus = 0;
    /**
     * Defaults to empty strings rather than null, so toString prints '' for an unset code.
     */
    public String areaCode = "";  //地区码
    public String skycon = "";    //天气码
    public boolean isNight = false;  //判断是否黑夜模式

    @Override
    public String toString() {
        // Prints every field except isNight.
        return "UpdateBgEntity{" +
                "isCache=" + isCache +
                ", isPause=" + isPause +
                ", animStatus=" + animStatus +
                ", areaCode='" + areaCode + '\'' +
                ", skycon='" + skycon + '\'' +
                '}';
    }
}

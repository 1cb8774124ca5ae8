// Stand-in for UltimateBarX (com.zackratos.ultimatebarx) BarConfig: how the status bar looks.
// Java bean, so Kotlin callers can use both `fitWindow = false` and `setFitWindow(false)`.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

import android.graphics.Color;

public class BarConfig {
    private boolean fitWindow;
    private int color = Color.TRANSPARENT;
    private int lvlColor = Color.TRANSPARENT;   // used where light status bar icons are unsupported (API < 23)
    private boolean light;

    public boolean getFitWindow() { return fitWindow; }
    public void setFitWindow(boolean fitWindow) { this.fitWindow = fitWindow; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getLvlColor() { return lvlColor; }
    public void setLvlColor(int lvlColor) { this.lvlColor = lvlColor; }
    public boolean getLight() { return light; }
    public void setLight(boolean light) { this.light = light; }

    public BarConfig transparent() {
        color = Color.TRANSPARENT;
        lvlColor = Color.TRANSPARENT;
        return this;
    }
}

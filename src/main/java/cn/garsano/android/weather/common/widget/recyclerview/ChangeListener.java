/*
 * No-op callback receiving EXPANDED, COLLAPSED or IDLE list state changes.
 */
package cn.garsano.android.weather.common.widget.recyclerview;

public class ChangeListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public void onStateChanged(State state) {
    }
}

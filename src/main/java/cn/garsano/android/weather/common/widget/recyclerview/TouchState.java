/*
 * Which list, if any, currently owns the touch gesture.
 */
package cn.garsano.android.weather.common.widget.recyclerview;

public enum TouchState {
    PARENT,

    CHILD,

    DEF

}

/*
 * Callback for a chosen popup item, with its text and list index.
 */
package cn.garsano.android.weather.common.widget.popup;

public interface PopClickItemListener {

    public void clickItem(String title,int position);
}

package cn.garsano.android.weather.common.update.listener;

/**
 * 更新取消监听
 */
public interface OnCancelListener {
    /**
     * 取消
     */
    void onCancel();
}

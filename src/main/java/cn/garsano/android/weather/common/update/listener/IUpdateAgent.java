/*
 * Runs an update and exposes the listener used to cancel it.
 */
package cn.garsano.android.weather.common.update.listener;

/**
 * 更新代理
 */
public interface IUpdateAgent {

    /**
     * 执行更新
     */
    void update();

    OnCancelListener getCancelListener();

}

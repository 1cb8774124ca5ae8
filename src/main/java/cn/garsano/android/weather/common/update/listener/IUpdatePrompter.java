package cn.garsano.android.weather.common.update.listener;

/**
 * 更新提示器
 */
public interface IUpdatePrompter {
    /**
     * 提示
     *
     * @param agent 更新代理
     */
    void prompt(IUpdateAgent agent);

    /**
     * 取消提示
     */
    void dismiss();
}

package cn.garsano.android.weather.common.update.listener;

import cn.garsano.android.weather.common.update.UpdateError;

/**
 * 下载代理
 */
public interface IDownloadAgent extends OnDownloadListener {
    /**
     * 设置错误
     *
     * @param error 错误
     */
    void setError(UpdateError error);
}

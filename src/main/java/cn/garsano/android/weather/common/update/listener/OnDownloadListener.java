package cn.garsano.android.weather.common.update.listener;

/**
 * 下载回调接口
 */
public interface OnDownloadListener {
    /**
     * 更新开始
     */
    void onStart();

    /**
     * 更新进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 更新完成
     */
    void onFinish();
}

package cn.garsano.android.weather.common.update.listener;

import cn.garsano.android.weather.common.update.UpdateError;

/**
 * 错误监听
 */
public interface OnFailureListener {
    /**
     * 更新失败
     *
     * @param error 错误
     */
    void onFailure(UpdateError error);
}

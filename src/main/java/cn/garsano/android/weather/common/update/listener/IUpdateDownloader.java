package cn.garsano.android.weather.common.update.listener;

import java.io.File;

/**
 * 下载器
 */
public interface IUpdateDownloader {
    /**
     * 下载
     *
     * @param agent    下载代理
     * @param url      下载地址
     * @param saveFile 存储文件
     */
    void download(IDownloadAgent agent, String url, File saveFile);
}

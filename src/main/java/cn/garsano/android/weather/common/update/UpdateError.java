package cn.garsano.android.weather.common.update;

/**
 * Why an update did not go through. Codes from 2000 up are errors the failure listener reports:
 * 2001 no version information, 3001 the download failed, 3002 the package could not be written.
 */
public class UpdateError extends Throwable {
    public static final int CHECK_NO_INFO = 2001;
    public static final int DOWNLOAD_FAILED = 3001;
    public static final int DOWNLOAD_WRITE = 3002;

    public final int code;

    public UpdateError(int code) {
        super(messageOf(code));
        this.code = code;
    }

    public boolean isError() {
        return code >= 2000;
    }

    private static String messageOf(int code) {
        switch (code) {
            case CHECK_NO_INFO: return "没有版本信息";
            case DOWNLOAD_FAILED: return "下载失败";
            case DOWNLOAD_WRITE: return "无法保存安装包";
            default: return "更新出错";
        }
    }

    @Override
    public String toString() {
        return "[" + code + "]" + getMessage();
    }
}

// Stand-in for XUpdate (com.xuexiang.xupdate.entity.UpdateError), not served by any registry here:
// only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * An update failure with its code; it is a Throwable so it can travel through onError(Throwable).
 * Codes: 2000 check request failed, 2001 not on Wi-Fi, 2002 no network, 2003 a check is running,
 * 2004 no new version, 2005 empty answer, 2006 answer not parsed, 3000 prompt host gone, 3001 no
 * prompter, 4000 download failed, 4001 no storage permission, 5000 install failed.
 */
public class UpdateError extends Throwable {

    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_NETWORK = 2002;
    public static final int CHECK_UPDATING = 2003;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_JSON_EMPTY = 2005;
    public static final int CHECK_PARSE = 2006;
    public static final int PROMPT_ACTIVITY_DESTROY = 3000;
    public static final int PROMPT_UNKNOWN = 3001;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int DOWNLOAD_PERMISSION_DENIED = 4001;
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String detail) {
        super(describe(code) + (detail == null || detail.isEmpty() ? "" : ": " + detail));
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    private static String describe(int code) {
        switch (code) {
            case CHECK_NET_REQUEST:
                return "查询更新失败";
            case CHECK_NO_WIFI:
                return "没有wifi";
            case CHECK_NO_NETWORK:
                return "没有网络";
            case CHECK_UPDATING:
                return "正在进行版本更新";
            case CHECK_NO_NEW_VERSION:
                return "已经是最新版本";
            case CHECK_JSON_EMPTY:
                return "版本更新结果为空";
            case CHECK_PARSE:
                return "版本更新结果解析出错";
            case PROMPT_ACTIVITY_DESTROY:
                return "版本提示器所在的Activity页面被销毁";
            case PROMPT_UNKNOWN:
                return "版本提示器异常";
            case DOWNLOAD_FAILED:
                return "应用下载失败";
            case DOWNLOAD_PERMISSION_DENIED:
                return "没有存储权限";
            case INSTALL_FAILED:
                return "应用安装失败";
            default:
                return "未知错误";
        }
    }
}

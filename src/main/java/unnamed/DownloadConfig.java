/*
 * The field is static and not final, so every reader shares one changeable value.
 */
package unnamed;

/**
 * 更新安装包的下载目录（相对外部存储的 app 目录）
 */
public class DownloadConfig {

    public static String apkDir = "apk/downApk";
}

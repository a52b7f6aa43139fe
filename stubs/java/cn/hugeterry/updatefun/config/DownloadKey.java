// Stand-in for UpdateFun: the update info shared between the update screens.
package cn.hugeterry.updatefun.config;

public class DownloadKey {
    public static String version = "";
    public static String changeLog = "";
    public static String saveFileName = "update.apk";
    public static int TOShowDownloadView = 0;
}

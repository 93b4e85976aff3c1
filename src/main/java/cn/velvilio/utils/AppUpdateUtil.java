/*
 * Handles in-app updates. needUpdate compares the installed version name with the server's one
 * segment at a time. showDownloadDialog asks the user and, on confirm, downloads the APK into the
 * external app cache folder while a progress dialog tracks the download, then starts installation.
 * installApk builds the install intent itself and uses a FileProvider URI from Android 7.0 on. The
 * methods share only the log tag.
 */
package cn.velvilio.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import cn.velvilio.trafficnetwork.GlobalUrls;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.prinenor.commonlibrary.utils.toast.DialogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.math.BigInteger;

public class AppUpdateUtil {
    /**
     * 提示框
     */
    public static void showDownloadDialog(final Context context, final String fileName) {

        DialogUtils.createNormalDialog(context,"","有新版本可以更新，是否下载安装？",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The user can't cancel this dialog, so only onSuccess or onError closes it.
                final ProgressDialog progressDialog = DialogUtils.createDownLoadDialog(context,"","文件下载中...");
                progressDialog.show();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                // The trailing slash lets the file name be appended directly, giving the path
                // passed to the installer on success.
                final String newFilePath = PathUtils.getExternalAppCachePath() + "/";
                File file = new File(newFilePath);
                if (!file.exists()) {
                    file.mkdirs();// 创建文件夹
                }
                String url = GlobalUrls.SYS_SETTING+"/app/getApk";
                //创建监听回调
                HttpUtil.getHttpInstance().downloadFile(context, url, new FileCallback(newFilePath, fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        progressDialog.dismiss();
                        Toasts.showSingleShort("文件下载成功");
                        // Installation here goes through AppUtils.installApp, not through
                        // installApk below.
                        AppUtils.installApp(newFilePath + fileName);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // 下载中
                        int i = (int) (progress.fraction * 100);
                        progressDialog.setProgress(i);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        progressDialog.dismiss();
                        Toasts.showSingleShort("文件下载失败");
                    }
                });
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

    }

    private static final String TAG = "wftest";


    /**
     * Returns true only when the installed version is strictly lower. Any exception, such as a
     * failed package lookup or a null server version failing in split, yields false, so no update
     * is offered.
     */
    public static boolean needUpdate(Context context, String serAppVersionName) {
        int checkResult;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            checkResult = compareVersion(versionName, serAppVersionName);
            Log.i(TAG, "needUpdate:VersionName= " + versionName + " " + serAppVersionName);
            Log.i(TAG, "needUpdate:checkResult= " + checkResult);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (checkResult < 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Segments are compared in order, and the first difference decides. "1.2" vs "1.10" compares 2
     * with 10 as numbers and returns negative, where plain string order would say the opposite.
     * Missing segments count as "0", so "1.2" equals "1.2.0". Non-numeric segments compare
     * case-insensitively, and BigInteger handles digit runs too long for int or long.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int r;
            if (p.matches("\\d+") && q.matches("\\d+")) {
                r = new BigInteger(p).compareTo(new BigInteger(q));
            } else {
                r = p.compareToIgnoreCase(q);
            }
            if (r != 0) {
                return r;
            }
        }
        return 0;
    }

    public static void installApk(Context context, String file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //7.0以上须通过FileProvider获取Uri
        File file1 = new File(file);
        Log.i(TAG, "安装路径==" + file);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //安装本地文件apk
            Uri apkUri = FileProvider.getUriForFile(context, "cn.velvilio.fileProvider", file1);
            // NEW_TASK lets the installer start even when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file1), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


}

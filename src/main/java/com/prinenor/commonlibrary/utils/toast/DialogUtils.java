/*
 * Builds two stock dialogs: a confirm/cancel alert that is shown at once and returned, and a
 * horizontal progress dialog that the caller shows.
 */
package com.prinenor.commonlibrary.utils.toast;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    /**
     * 显示带确定、取消按钮的提示框
     */
    public static AlertDialog createNormalDialog(Context context, String title, String msg,
                                                 DialogInterface.OnClickListener okListener,
                                                 DialogInterface.OnClickListener cancelListener) {
        // show() both creates and displays the dialog, so the returned AlertDialog is already on
        // screen; a null listener gives a button that only closes the dialog.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", cancelListener)
                .show();
    }

    /**
     * 水平进度的下载框（0~100），由调用者show
     */
    public static ProgressDialog createDownLoadDialog(Context context, String title, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        // With a max of 100, the caller's setProgress values read as percent.
        dialog.setMax(100);
        return dialog;
    }
}

package cn.velvilio.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "missing permission" dialog: 设置 opens this app's system settings page for a result with
 * request code 1016, which the login screens check on return to ask again.
 */
public class PermissionUtil {

    public static final int REQUEST_CODE_SETTING = 1016;

    public static void showMissingPermissionDialog(final Activity activity, String permissionName) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(intent, REQUEST_CODE_SETTING);
                    }
                })
                .show();
    }
}

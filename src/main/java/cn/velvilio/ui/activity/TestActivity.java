/*
 * Loads a web page in a WebView and then checks that location and storage permissions are granted,
 * using EasyPermissions. doBusiness sets up the WebView and calls locationAndStoragePermission,
 * which posts a delayed toast when all three permissions are held and otherwise requests them
 * under LOCATION_AND_WRITE_REQUEST_CODE. The system result goes to EasyPermissions, which calls
 * onPermissionsGranted or onPermissionsDenied and runs the @AfterPermissionGranted method again
 * once all are granted. A denial stores the request code in preferences and shows a dialog, and a
 * return through onActivityResult under that code checks the permissions again.
 */
package cn.velvilio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import cn.velvilio.AppBaseApplication;
import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;

import com.prinenor.commonlibrary.utils.AsyncExecutor;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TestActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // JavaScript has to be enabled for the loaded page's scripts to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://www.baidu.com/");
        // Loading the url in the same view and returning true keeps link navigation inside this
        // WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }
        });
        locationAndStoragePermission();
    }

    /**
     * 手机查车需要开启位置和读写权限
     */
    @AfterPermissionGranted(Constants.LOCATION_AND_WRITE_REQUEST_CODE)
    private void locationAndStoragePermission() {
        // hasPermissions returns true only when all three are held, so one missing permission
        // sends the whole array to requestPermissions.
        String[] perms = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //有权限
            JumpToMainActivityDelay();
        } else {
            //没权限，申请权限
            EasyPermissions.requestPermissions(this, "手机查车需要定位和存储权限", Constants.LOCATION_AND_WRITE_REQUEST_CODE, perms);
        }
    }

    /**
     * 申请权限的回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the shared request code is forwarded to EasyPermissions; results under any other
        // code stop after the super call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case Constants.LOCATION_AND_WRITE_REQUEST_CODE:
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }
    }

    /**
     * 申请权限成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions can call this with only part of the set granted, alongside
        // onPermissionsDenied for the rest, so this toast may appear together with a failure
        // toast.
        if (requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE) {
            Toasts.showSingleShort("获取存储权限成功");
        }
    }

    /**
     * 申请权限失败
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE) {
            // The state is re-read from the system rather than taken from perms. For example,
            // location granted and storage denied gives the storage failure toast and the storage
            // dialog text.
            boolean isLocation = ErrorDiagnosisUtil.locationPermissionCheck(this);
            boolean isWrite = ErrorDiagnosisUtil.writePermissionCheck(this);
            String dialogMsg = "";
            // Both checks false gives the combined text, and exactly one false picks the matching
            // single name in the else branch.
            if (!isLocation && !isWrite) {
                Toasts.showSingleShort("定位和存储权限获取失败");
                dialogMsg = "定位和存储";
            } else if (isLocation && isWrite) {
                //两项权限都已获取，无需提示

            } else {
                if (!isLocation) {
                    Toasts.showSingleShort("定位权限获取失败");
                    dialogMsg = "定位";
                } else {
                    Toasts.showSingleShort("存储权限获取失败");
                    dialogMsg = "存储";
                }
            }
            AppBaseApplication.mPref.putInt("request_code_permission", Constants.LOCATION_AND_WRITE_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(this, dialogMsg);
        }
    }

    private void JumpToMainActivityDelay() {
        // The runnable goes to AsyncExecutor.handler with a 1500 ms delay, so its toast appears
        // about 1.5 seconds after the permissions are confirmed.
        AsyncExecutor.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toasts.showSingleShort("继续逻辑");
            }
        }, 1500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the shared request code triggers the recheck, which either continues with the
        // delayed toast or asks for the permissions again.
        if(requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE){
            //从权限设置页返回后再次申请权限
            locationAndStoragePermission();
        }
    }
}

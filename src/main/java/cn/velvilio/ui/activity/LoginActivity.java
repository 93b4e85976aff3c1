/*
 * Login screen that shows two login pages in a pager, account login at position 0 and phone login
 * at 1, switched by two radio buttons. On start it clears the shared mPref store and checks for
 * location, storage and camera permissions; once all are held it starts location through
 * LocationUtil. System permission results are passed to EasyPermissions, which calls
 * onPermissionsGranted or onPermissionsDenied. A denial shows a toast and a dialog, and a later
 * activity result under the same request code runs the check again. The back key closes the whole
 * app only on a second press within two seconds.
 */
package cn.velvilio.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.config.Constants;
import cn.velvilio.ui.adapter.LoginVpAdapter;
import cn.velvilio.ui.fragment.NormalLoginBlankFragment;
import cn.velvilio.ui.fragment.PhoneLoginBlankFragment;
import cn.velvilio.ui.widget.NoScrollViewPager;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.PermissionUtil;
import cn.velvilio.utils.appUtil;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppManager;
import com.prinenor.commonlibrary.utils.toast.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.rb_account_login)
    RadioButton rbAccountLogin;
    @Bind(R.id.rb_phone_login)
    RadioButton rbPhoneLogin;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.linear_layout)
    LinearLayout linearLayout;
    @Bind(R.id.view_pager)
    NoScrollViewPager viewPager;
    @Bind(R.id.wechat)
    ImageView wechat;
    private List<Fragment> fragments;
    private LoginVpAdapter adapter;
    private NormalLoginBlankFragment normalLoginBlankFragment;
    private PhoneLoginBlankFragment phoneLoginBlankFragment;
    /**
     * Set to 0 or 1 in onViewClicked, the same number as the pager position chosen there.
     */
    private int LOGIN_STATUS = 0;//默认为普通登录状态

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BaseApplication.mPref.clear();
    }

    @Override
    public void initView() {
        locationAndStorageAndRecordPermission();
    }

    @Override
    public void doBusiness(Context mContext) {

        initViewPager();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Insertion order fixes the pages: normal login at index 0 and phone login at 1, which are
        // the indices onViewClicked passes to setCurrentItem.
        normalLoginBlankFragment = NormalLoginBlankFragment.getInstance(null);
        fragments.add(normalLoginBlankFragment);
        phoneLoginBlankFragment = PhoneLoginBlankFragment.getInstance(null);
        fragments.add(phoneLoginBlankFragment);

        adapter = new LoginVpAdapter(getSupportFragmentManager(), fragments);
        // Paging is turned off, so page changes are left to onViewClicked.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The account button is passed first because page 0 is the one shown; onViewClicked swaps
        // the argument order when the phone page is picked.
        appUtil.setLoginTextColor(rbAccountLogin, rbPhoneLogin);
    }

    @OnClick({R.id.rb_account_login, R.id.rb_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_account_login:
                rbAccountLogin.setChecked(true);
                // false jumps to the page without animation; the phone branch does the same for
                // page 1.
                viewPager.setCurrentItem(0, false);
                appUtil.setLoginTextColor(rbAccountLogin, rbPhoneLogin);
                LOGIN_STATUS = 0;
                break;
            case R.id.rb_phone_login:
                rbPhoneLogin.setChecked(true);
                viewPager.setCurrentItem(1, false);
                appUtil.setLoginTextColor(rbPhoneLogin, rbAccountLogin);
                LOGIN_STATUS = 1;
                break;
        }
    }

    /**
     * 定位、存储和相机权限申请
     */
    @AfterPermissionGranted(Constants.LOCATION_AND_WRITE_REQUEST_CODE)
    private void locationAndStorageAndRecordPermission() {

        // Through @AfterPermissionGranted, EasyPermissions calls this method again once every
        // permission under this request code is granted, so both paths end in initLocation.
        // hasPermissions is true only when all four permissions are held; if any one is missing,
        // all four are requested together with the rationale message.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            LocationUtil.initLocation();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "太原环卫需要定位,存储卡,相机权限", Constants.LOCATION_AND_WRITE_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for other request codes go only to the superclass. This code is passed to
        // EasyPermissions, which splits the result into the granted and denied callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        if (requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE)
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE) {
            LocationUtil.initLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE) {

            String permissionInfo = "";
            // Only location and storage are checked again here; camera has no branch of its own.
            // Example: location held and storage denied gives the storage label and its toast. If
            // both pass, permissionInfo keeps its initial value and only the dialog below follows.
            boolean locationPermission = ErrorDiagnosisUtil.locationPermissionCheck(this);
            boolean writePermission = ErrorDiagnosisUtil.writePermissionCheck(this);
            if (!locationPermission && !writePermission) {
                permissionInfo = "定位,存储";
                Toasts.showSingleShort("定位,存储权限获取失败");
            } else if (locationPermission && writePermission) {
                //定位和存储权限都有了，不进行处理
            } else {
                if (!locationPermission) {
                    permissionInfo = "定位";
                    Toasts.showSingleShort("定位权限获取失败");
                } else if (!writePermission) {
                    permissionInfo = "存储";
                    Toasts.showSingleShort("存储权限获取失败");
                }
            }
            // The request code is saved before the dialog opens, and onActivityResult waits for
            // this same code to rerun the permission check.
            BaseApplication.mPref.putInt("request_code_permission", Constants.LOCATION_AND_WRITE_REQUEST_CODE);

            PermissionUtil.showMissingPermissionDialog(this, permissionInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result under the permission request code restarts the full check, which either
        // requests the permissions again or starts location.
        if (requestCode == Constants.LOCATION_AND_WRITE_REQUEST_CODE)  //再次判断权限
            locationAndStorageAndRecordPermission();
    }

    /**
     * Static, so the pending-exit flag is shared by every LoginActivity instance.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click(); // 调用双击退出函数
        }
        return false;
    }


    private void exitBy2Click() {
        Timer tExit = null;
        // First press: set the flag, show the prompt and schedule a reset 2000 ms later; the reset
        // runs on the Timer's own thread and also cancels that Timer. A second press while the
        // flag is still true finishes every activity AppManager holds. Example: presses at 0 s and
        // 1.5 s exit, while presses at 0 s and 2.5 s only show the prompt twice.
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            final Timer timer = tExit;
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    timer.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            AppManager.getAppManager().finishAllActivity();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

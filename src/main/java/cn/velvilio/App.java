/*
 * Application startup: after the base class setup, it initializes shared app utilities, registers
 * the toast helper and opens the "app_data" preference store into the inherited mPref field. It
 * then runs two local hooks and sets up the QR scanning library's display.
 */
package cn.velvilio;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.data.PrefsUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        AppUtils.init(this);
        Toasts.register(this);
        mPref = new PrefsUtils(this, "app_data");

        addCannotShowUpgradeActs();
        imageLoadInit();
        ZXingLibrary.initDisplayOpinion(this);
    }

    private void addCannotShowUpgradeActs() {
    }
    private void imageLoadInit() {
    }


}

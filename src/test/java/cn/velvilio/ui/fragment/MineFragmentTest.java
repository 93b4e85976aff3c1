package cn.velvilio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4, 6, 8 and 10: the Mine tab's update check, cache, support and log-out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static void installedVersion(String versionName) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("cn.velvilio").versionName = versionName;
    }

    private static MainActivity mineTab() {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    @Test
    public void updateCheckOffersTheNewerVersionAndHandsTheDownloadToTheInstaller() {
        installedVersion("0.9.0.0003");
        MainActivity main = mineTab();
        // The silent check at start finds the stand-in's newest release.
        assertTrue(Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新版本可以更新，是否下载安装？", shadowOf(offer).getMessage());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        assertTrue(Backend.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://cn.velvilio.fileProvider/apk/velv_1.0.0.0001.apk", install[0].getData().toString());
        assertTrue(new File(main.getExternalCacheDir(), "velv_1.0.0.0001.apk").length() > 0);

        installedVersion("1.0.0.0001");
        main.findViewById(R.id.update_linear).performClick();
        assertTrue(Backend.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }
}

/*
 * Each test logs in as admin through Backend, switches MainActivity to the Mine tab and exercises
 * one action: the update check and the hand-off of the APK, cache cleaning, the about page and the
 * support dial, and log-out. installedVersion rewrites the version name that Robolectric's package
 * manager reports for the app, so the update check compares the server's release against a chosen
 * installed version. Dialogs are read from the ShadowAlertDialog and ShadowDialog records of the
 * latest dialog, and started activities from the activity's or the application's shadow.
 */
package cn.velvilio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.activity.AboutUsActivity;
import cn.velvilio.ui.activity.LoginActivity;
import cn.velvilio.ui.activity.MainActivity;

import com.prinenor.commonlibrary.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's update check, cache, support and log-out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Changes the package info held by Robolectric's package manager shadow. It must run before
     * mineTab so that the check at start-up reads the new value.
     */
    private static void installedVersion(String versionName) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("cn.velvilio").versionName = versionName;
    }

    /** Runs ButterKnife's re-enable of clicks, posted by the last click, before the next test's log-in clicks. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static MainActivity mineTab() {
        // Logs in and switches to the Mine tab; every test starts from this state.
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    @Test
    public void updateCheckOffersTheNewerVersionAndHandsTheDownloadToTheInstaller() {
        // An installed version below 1.0.0.0001 makes the start-up check offer an update.
        installedVersion("0.9.0.0003");
        MainActivity main = mineTab();
        // The silent check at start finds the stand-in's newest release.
        assertTrue(Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新版本可以更新，是否下载安装？", shadowOf(offer).getMessage());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the polling lambda store the Intent it finds, so the lines
        // below can read it.
        Intent[] install = new Intent[1];
        // The installer is started from the application's context, so the Intent is taken from the
        // application shadow and not from main's.
        assertTrue(Backend.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed over as a content URI with the authority cn.velvilio.fileProvider, and
        // the next line checks that the file under it exists in the external cache directory and
        // is not empty.
        assertEquals("content://cn.velvilio.fileProvider/apk/velv_1.0.0.0001.apk", install[0].getData().toString());
        assertTrue(new File(main.getExternalCacheDir(), "velv_1.0.0.0001.apk").length() > 0);

        // With the installed version equal to the newest release, the manual check shows the
        // already-latest toast and no dialog.
        installedVersion("1.0.0.0001");
        main.findViewById(R.id.update_linear).performClick();
        assertTrue(Backend.await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void cleanCacheEmptiesTheCacheFoldersAndShowsTheSize() throws IOException {
        // A 3 KB file in a subfolder of the cache directory is written before log-in, so the size
        // the tab shows includes it and cleaning must remove nested files too.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tiles/1.png");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        MainActivity main = mineTab();
        TextView size = main.findViewById(R.id.cache);
        // Only the unit is checked, since other cache contents can change the number.
        assertTrue(size.getText().toString().endsWith("KB"));
        main.findViewById(R.id.clean_cache).performClick();
        assertTrue(!cached.exists());
        // After cleaning, the size text reads "0K" with no B.
        assertEquals("0K", size.getText().toString());
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("缓存已清除"));
    }

    @Test
    public void aboutUsAndContactSupportDialsTheServiceNumber() {
        MainActivity main = mineTab();
        main.findViewById(R.id.about_us).performClick();
        Intent about = Backend.started(main, AboutUsActivity.class);
        assertNotNull(about);
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertTrue(Backend.texts(aboutUs.getWindow().getDecorView()).contains("关于我们"));

        main.findViewById(R.id.contact_service).performClick();
        // The call button lives in the support dialog, which is the latest one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.cs_call_button).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        assertEquals(Uri.parse("tel:400-000-0000"), dial.getData());
    }

    @Test
    public void logOutClearsTheSessionAndShowsLogIn() {
        MainActivity main = mineTab();
        // Log-in stores the display name in mPref; log-out must reset it and the access token to
        // empty.
        assertEquals("管理员", BaseApplication.mPref.get("username", ""));
        main.findViewById(R.id.quit_button).performClick();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(quit.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        // The quit button inside the confirmation dialog performs the log-out; the first click
        // only opened the dialog.
        quit.findViewById(R.id.quit).performClick();
        assertNotNull(Backend.started(main, LoginActivity.class));
        assertEquals("", BaseApplication.mPref.get("username", ""));
        assertEquals("", BaseApplication.mPref.get("access_token", ""));
        // MainActivity finishes itself, so the log-in screen is not stacked over it.
        assertTrue(main.isFinishing());
    }
}

/*
 * Drives the error-diagnosis screen end to end. It logs in, reaches the screen from the Mine tab,
 * and checks that each permission line and the network line read as not granted. It then follows
 * the camera row to the app-details settings page and back. The camera permission is granted
 * between the start and the result, so the camera line can only change if the screen re-reads
 * permissions when the result arrives. The location line staying unchanged shows that only the
 * granted permission is reported as open.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Diagnose permissions from the Mine tab; the settings page (the host's part) grants one. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDiagnosisTest {

    @Test
    public void showsEachPermissionAndRereadsItAfterTheSettingsPage() {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.error_diagnosis).performClick();
        // The click only records the intent; the activity is built from that intent by hand below.
        Intent open = Backend.started(main, ErrorDiagnosisActivity.class);
        assertNotNull(open);
        ErrorDiagnosisActivity diagnosis = Robolectric.buildActivity(ErrorDiagnosisActivity.class, open).setup().get();
        List<String> texts = Backend.texts(diagnosis.getWindow().getDecorView());
        // Robolectric grants no runtime permissions unless a test grants them, so every permission
        // line starts in its not-opened text.
        assertTrue(texts.contains("发送短信权限未打开"));
        assertTrue(texts.contains("定位权限未打开"));
        assertTrue(texts.contains("相机权限未打开"));
        assertTrue(texts.contains("录音权限未打开"));
        assertTrue(texts.contains("当前网络为流量"));

        diagnosis.findViewById(R.id.camera_permission).performClick();
        // Tapping the camera row expands its detail, which holds the link to the settings page.
        assertEquals(View.VISIBLE, diagnosis.findViewById(R.id.error_camera_detail).getVisibility());
        // Runs what the click posted, so the settings link is tappable in the next step.
        ShadowLooper.idleMainLooper();
        diagnosis.findViewById(R.id.setting_text_camera).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started;
        // Earlier starts for result may sit ahead in the queue, so they are skipped until the
        // application-details settings intent. If none is found, started ends null and the next
        // line fails.
        do {
            started = shadowOf(diagnosis).getNextStartedActivityForResult();
        } while (started != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.intent.getAction()));
        assertEquals(ErrorDiagnosisActivity.SETTING_REQUEST_CODE, started.requestCode);
        Intent settings = started.intent;
        // The settings page is opened for this app's own package through a package: URI.
        assertEquals("package:cn.velvilio", settings.getData().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The result is delivered as cancelled, as a settings page returns, so the re-read cannot
        // depend on the result code.
        shadowOf(diagnosis).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("相机权限已打开", ((TextView) diagnosis.findViewById(R.id.camera_dsc)).getText().toString());
        assertEquals("定位权限未打开", ((TextView) diagnosis.findViewById(R.id.location_dsc)).getText().toString());
    }
}

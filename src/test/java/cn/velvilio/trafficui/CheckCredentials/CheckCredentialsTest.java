/*
 * Logs in and opens the certificate-check screen, which must start the scanner by itself during
 * setup. Each test then hands back a scan result as the scanner would. A result_type of 1 with
 * result_string "2" makes the screen load record 2 from the test backend and fill its fields. A
 * result_type of 2 closes the screen with a toast. Null result data also closes it.
 */
package cn.velvilio.trafficui.CheckCredentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Scan a disposal certificate and show the vehicle's transport record. */
@RunWith(RobolectricTestRunner.class)
public class CheckCredentialsTest {

    /**
     * The precondition is that setup(), which runs through onResume, has already started
     * CaptureActivity; otherwise assertNotNull fails. A null result models a scan that returned no
     * data.
     */
    private CheckCredentialsActivity scanned(Intent result) {
        Backend.logIn("admin", "123456");
        CheckCredentialsActivity activity = Robolectric.buildActivity(CheckCredentialsActivity.class).setup().get();
        Intent scan = Backend.started(activity, CaptureActivity.class);
        assertNotNull(scan);
        // The host's part: the scanner hands back what it read.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, result);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedCertificateShowsItsTransportRecord() {
        CheckCredentialsActivity activity = scanned(new Intent().putExtra("result_type", 1).putExtra("result_string", "2"));
        // Only the first field is awaited, because the fields are expected to be filled together
        // once the record loads.
        assertTrue(Backend.await(() -> "晋A23456".equals(text(activity, R.id.tv_vehicle_number))));
        assertEquals("TY2026-0002", text(activity, R.id.tv_number));
        // The route text is expected with "---" after each stop, including the last one.
        assertEquals("胜利街---阳曲镇---", text(activity, R.id.tv_path));
        assertEquals("太原市通达建筑垃圾清运有限公司", text(activity, R.id.tv_transport_enterprise));
        assertEquals("李明", text(activity, R.id.tv_driver));
        // The validity field shows the start and end as full timestamps on two lines, joined by a
        // newline.
        assertEquals("2026-11-15 00:00:00\n2027-01-15 23:59:59", text(activity, R.id.tv_validity));
    }

    @Test
    public void aFailedScanOrNoScanClosesTheScreen() {
        CheckCredentialsActivity failed = scanned(new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());

        // The result is RESULT_OK with null data; no toast is checked on this path, only that the
        // screen closes.
        CheckCredentialsActivity cancelled = scanned(null);
        assertTrue(cancelled.isFinishing());
    }
}

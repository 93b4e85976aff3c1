/*
 * Opens the least-volume consumption point report and checks its rows for the stored days
 * 2026-12-09 to 12-15. Reports.report reaches the screen from log-in through the hub, and
 * Reports.loaded then waits out the screen's own first load so the day pick's answer arrives last.
 * The rows must rise by volume and list each point once. The region dialog then narrows the list,
 * and a click on a remaining point starts its detail screen with that point's id.
 */
package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.ConsumptivePointDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The consumption point volume reports. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionReportsTest {

    @Test
    public void leastVolumeFirstPerRegionAndThePointOpens() {
        // the stored days 12-09 to 12-15: each point once, with its volume over them
        StatisticBaseActivity report = Reports.report(R.id.unload_img, "消纳量最少消纳点");
        // Without this wait, the screen's initial load could answer after the day pick and
        // overwrite the picked days' rows.
        Reports.loaded(report);
        // The month is 0-based, so 11 is December: the range is 2026-12-09 to 2026-12-15.
        Reports.days(report.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        assertTrue(Reports.shows(report, "谌家矶消纳场"));
        // Each name's position in this list gives its row's place, so the three comparisons below
        // check the ascending volume order.
        List<String> texts = Backend.texts(report.getWindow().getDecorView());
        assertTrue(texts.indexOf("阳逻消纳场") < texts.indexOf("武湖消纳场"));
        assertTrue(texts.indexOf("武湖消纳场") < texts.indexOf("常青消纳场"));
        assertTrue(texts.indexOf("常青消纳场") < texts.indexOf("谌家矶消纳场"));
        assertTrue(texts.contains("710.0"));
        // A count of exactly one shows the point's days were merged into one row, not listed once
        // per day.
        assertEquals(1, texts.stream().filter("武湖消纳场"::equals).count());

        report.findViewById(R.id.title_right_text).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        // The region names come from a load, so the click waits until "江汉区" is shown in the
        // dialog.
        assertTrue(Backend.await(() -> Reports.find(regions.getWindow().getDecorView(), "江汉区") != null));
        Reports.click(regions.getWindow().getDecorView(), "江汉区");
        regions.findViewById(R.id.title_right_text).performClick();
        // The filtered answer is asynchronous, so this polls until a point outside the chosen
        // region is gone.
        assertTrue(Backend.await(() -> Reports.find(report.getWindow().getDecorView(), "武湖消纳场") == null));

        Reports.click(report.getWindow().getDecorView(), "常青消纳场");
        Intent detail = Backend.started(report, ConsumptivePointDetailActivity.class);
        assertNotNull(detail);
        // The detail intent carries the point id as a String, here "302".
        assertEquals("302", detail.getStringExtra("consumptive_id"));
    }
}

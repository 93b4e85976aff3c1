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

/** Job 74: the consumption point volume reports. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionReportsTest {

    @Test
    public void leastVolumeFirstPerRegionAndThePointOpens() {
        StatisticBaseActivity report = Reports.report(R.id.unload_img, "消纳量最少消纳点");
        assertTrue(Reports.shows(report, "谌家矶消纳场"));
        List<String> texts = Backend.texts(report.getWindow().getDecorView());
        assertTrue(texts.indexOf("武湖消纳场") < texts.indexOf("常青消纳场"));
        assertTrue(texts.indexOf("常青消纳场") < texts.indexOf("谌家矶消纳场"));
        // today's volumes (the default), then this month's with the point of 2026-12-09
        Reports.month(report, "阳逻消纳场");

        report.findViewById(R.id.title_right_text).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        assertTrue(Backend.await(() -> Reports.find(regions.getWindow().getDecorView(), "江汉区") != null));
        Reports.click(regions.getWindow().getDecorView(), "江汉区");
        regions.findViewById(R.id.title_right_text).performClick();
        assertTrue(Backend.await(() -> Reports.find(report.getWindow().getDecorView(), "武湖消纳场") == null));

        Reports.click(report.getWindow().getDecorView(), "常青消纳场");
        Intent detail = Backend.started(report, ConsumptivePointDetailActivity.class);
        assertNotNull(detail);
        assertEquals("302", detail.getStringExtra("consumptive_id"));
    }
}

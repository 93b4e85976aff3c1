package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.statisticalReport.specialtopic.activity.KeyMonitorAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 76: the key monitoring areas and the vehicles that drove through one, today and on a chosen day. */
@RunWith(RobolectricTestRunner.class)
public class KeyMonitoringAreaTest {

    @Test
    public void areaListOpensTheAreasVehicleTrips() {
        StatisticBaseActivity topics = Reports.report(R.id.special_img, "重点监控区域");
        assertTrue(Reports.shows(topics, "二七长江大桥重点监控区域"));
        Reports.click(topics.getWindow().getDecorView(), "白沙洲大道重点监控区域");
        KeyMonitorAreaActivity area = Reports.open(topics, KeyMonitorAreaActivity.class);
        assertEquals("白沙洲大道重点监控区域", ((TextView) area.findViewById(R.id.title_center_text)).getText().toString());
        assertTrue(Reports.shows(area, "鄂A12345"));
        assertTrue(Reports.shows(area, "江岸通达运输有限公司"));
        assertTrue(Backend.await(() -> "2".equals(((TextView) area.findViewById(R.id.vehicle_num_tv)).getText().toString())));

        // the trips of a chosen day (2026-12-09): one vehicle, not today's two
        area.findViewById(R.id.select_tv).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        for (int field : new int[]{R.id.start_tv, R.id.end_tv}) {
            dates.findViewById(field).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, 11, 9);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        dates.findViewById(R.id.ok_tv).performClick();
        assertTrue(Reports.shows(area, "鄂A56789"));
        assertEquals("1", ((TextView) area.findViewById(R.id.vehicle_num_tv)).getText().toString());
    }
}

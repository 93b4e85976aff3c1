/*
 * Opens the key monitoring area topic, picks one area, and checks the vehicles that drove through
 * it on the chosen days. Clicking an area starts KeyMonitorAreaActivity titled with that area's
 * name. After its own first load, the day pick reloads the vehicle rows and the vehicle_num_tv
 * count. A single day, another single day, and the two together give counts 2, 1 and 3.
 */
package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.statisticalReport.specialtopic.activity.KeyMonitorAreaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The key monitoring areas and the vehicles that drove through one on the chosen days. */
@RunWith(RobolectricTestRunner.class)
public class KeyMonitoringAreaTest {

    @Test
    public void areaListOpensTheAreasVehicleTrips() {
        StatisticBaseActivity topics = Reports.report(R.id.special_img, "重点监控区域");
        assertTrue(Reports.shows(topics, "二七长江大桥重点监控区域"));
        Reports.click(topics.getWindow().getDecorView(), "白沙洲大道重点监控区域");
        KeyMonitorAreaActivity area = Reports.open(topics, KeyMonitorAreaActivity.class);
        // The area screen's title comes from the clicked list item, so it must match the item's
        // name.
        assertEquals("白沙洲大道重点监控区域", ((TextView) area.findViewById(R.id.title_center_text)).getText().toString());
        Reports.loaded(area);
        // Month 11 is 0-based December, so this picks only 2026-12-15.
        Reports.days(area.findViewById(R.id.select_tv), 2026, 11, 15, 15);
        assertTrue(Reports.shows(area, "鄂A12345"));
        assertTrue(Reports.shows(area, "江岸通达运输有限公司"));
        // The count is filled in by the answer, so it is polled until it reads 2.
        assertTrue(Backend.await(() -> "2".equals(((TextView) area.findViewById(R.id.vehicle_num_tv)).getText().toString())));

        // the trips of a chosen day (2026-12-09): one vehicle, not 12-15's two
        Reports.days(area.findViewById(R.id.select_tv), 2026, 11, 9, 9);
        assertTrue(Reports.shows(area, "鄂A56789"));
        // The count is read directly because the shows call above already waited for the 12-09
        // answer.
        assertEquals("1", ((TextView) area.findViewById(R.id.vehicle_num_tv)).getText().toString());
        // both days: the three vehicles
        Reports.days(area.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        // 12-15's two vehicles plus 12-09's one give 3.
        assertTrue(Backend.await(() -> "3".equals(((TextView) area.findViewById(R.id.vehicle_num_tv)).getText().toString())));
        assertTrue(Reports.shows(area, "鄂A12345"));
        assertTrue(Reports.shows(area, "鄂A56789"));
    }
}

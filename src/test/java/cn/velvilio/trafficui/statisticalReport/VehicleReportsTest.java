/*
 * Checks the vehicle reports through Reports.report. The online-time and overload rankings pick
 * 2026-12-09 to 12-15 after their own first load, and each vehicle's hours or minutes are merged
 * into one row. The installed-device report first waits for its regions and its own week's load
 * through Reports.regionsLoaded. It then picks one day, steps to a region with next_tv, and opens
 * an enterprise's device photos.
 */
package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.statisticalReport.vehicle.activity.VehicleInstallDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vehicle reports and the installed-device photos. */
@RunWith(RobolectricTestRunner.class)
public class VehicleReportsTest {

    @Test
    public void onlineTimeAndOverloadRankings() {
        // the stored days 12-09 to 12-15: each vehicle once, with its hours or minutes over them
        StatisticBaseActivity online = Reports.report(R.id.vehicle_img, "上线时长最低车辆");
        Reports.loaded(online);
        // Month 11 is 0-based December, so this covers 12-09 to 12-15.
        Reports.days(online.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        assertTrue(Reports.shows(online, "20.0"));
        List<String> texts = Backend.texts(online.getWindow().getDecorView());
        // The online hours must rise down the list, 19.2 then 20.0 then 22.8, as a least-first
        // ranking needs.
        assertTrue(texts.indexOf("19.2") < texts.indexOf("20.0") && texts.indexOf("20.0") < texts.indexOf("22.8"));
        // A single row for this vehicle means its hours on the seven days were summed.
        assertEquals(1, texts.stream().filter("鄂A34567"::equals).count());

        StatisticBaseActivity overload = Reports.report(R.id.vehicle_img, "超载时长最高车辆");
        Reports.loaded(overload);
        Reports.days(overload.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        assertTrue(Reports.shows(overload, "60.0"));
        assertTrue(Reports.shows(overload, "武汉城建渣土运输有限公司"));
        assertTrue(Reports.shows(overload, "40.0"));
        // One row for this vehicle, with its minutes over all chosen days in one figure.
        assertEquals(1, Backend.texts(overload.getWindow().getDecorView()).stream().filter("鄂A45678"::equals).count());
    }

    @Test
    public void installedDevicesPerRegionOpenTheCompanysPhotos() {
        StatisticBaseActivity report = Reports.report(R.id.vehicle_img, "已装设备车辆统计");
        // the stored day's figures (the screen's own week runs on the clock), once its regions and the week's have answered
        Reports.regionsLoaded(report);
        // The day pick's answer must come after the region and week loads awaited above, or those
        // could overwrite it; the day is 2026-12-15.
        Reports.days(report.findViewById(R.id.customize_rbtn), 2026, 11, 15, 15);
        assertTrue(Reports.shows(report, "武汉市已装设备数(台)"));
        // next_tv leaves the city page for the next region's, whose list holds the enterprises
        // with installed devices.
        report.findViewById(R.id.next_tv).performClick();
        assertTrue(Reports.shows(report, "江岸区已装设备企业列表"));
        assertTrue(Reports.shows(report, "江岸通达运输有限公司"));
        Reports.click(report.getWindow().getDecorView(), "江岸通达运输有限公司");
        VehicleInstallDetailActivity photos = Reports.open(report, VehicleInstallDetailActivity.class);
        // The photo screen labels each photo with its plate, so the plate text confirms the
        // enterprise's vehicle was loaded.
        assertTrue(Reports.shows(photos, "车牌号：鄂A23456"));
        assertTrue(Reports.shows(photos, "定位终端"));
    }
}

/*
 * Tests the statistical reports hub and the area report screens against the test backend. Reports
 * helpers open the hub or a report by icon and title, pick date ranges, click shown texts and
 * check for them; Backend.add stores extra rows dated with $today before a screen loads, so they
 * fall on the current day whatever it is. Each test opens one report, checks its default period,
 * then changes region or dates and checks the rows that follow, and most end with the empty state
 * for a day without rows.
 */
package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.checkEnterprise.EnterpriseBaseInformationActivity;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reports hub and the area reports, with the region list and the time pickers. */
@RunWith(RobolectricTestRunner.class)
public class AreaReportsTest {

    /**
     * Reads the shown text of the view with this id on a report screen.
     */
    private static String text(StatisticBaseActivity report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    @Test
    public void hubTopCompanyAndAreaUnearthedRankingPerRegion() {
        StatisticalReportActivityTwo hub = Reports.hub();
        assertTrue(Reports.shows(hub, "江岸区      武汉城建渣土运输有限公司"));
        assertTrue(Reports.shows(hub, "92.5%"));

        // The row is stored before the report opens, so the first load of the default period
        // already includes this site.
        Backend.add("report-region-unearthed", "{'DepartmentId': 3, 'BeginDateValue': '$today 07:00:00', 'EndDateValue': '$today 23:00:00',"
                + " 'UnearthedDetailModel': [], 'UnearthedDetailRankModel': [{'Id': 206, 'DeptmentName': '江岸区', 'SiteName': '二七滨江商务区工地',"
                + " 'Unearthed': 90.0}], 'Day': '$today 08:00:00'}");
        StatisticBaseActivity report = Reports.report(R.id.area_img, "区域出土量");
        assertEquals("区域出土量", text(report, R.id.title_center_text));
        // The region starts as the city; the same title view opens the region dialog below.
        assertEquals("武汉市", text(report, R.id.title_right_text));
        // today's site, whatever the day
        assertTrue(Reports.shows(report, "二七滨江商务区工地"));
        Reports.loaded(report);
        // the stored days 12-03 to 12-15 as one report: 12-03's site, 王家墩 with both days' volume, largest first
        Reports.days(report.findViewById(R.id.select_tv), 2026, 11, 3, 15);
        assertTrue(Reports.shows(report, "1360.0"));
        List<String> shown = Backend.texts(report.getWindow().getDecorView());
        // Texts are read in window order, so the larger volume coming first shows the ranking is
        // largest first.
        assertTrue(shown.indexOf("王家墩商务区工地") < shown.indexOf("百步亭花园工地"));
        assertFalse(shown.contains("二七滨江商务区工地"));

        report.findViewById(R.id.title_right_text).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        assertTrue(Backend.await(() -> Reports.find(regions.getWindow().getDecorView(), "江汉区") != null));
        // The region is clicked and confirmed with the dialog's own title button, which shares its
        // id with the report's title view.
        Reports.click(regions.getWindow().getDecorView(), "江汉区");
        regions.findViewById(R.id.title_right_text).performClick();
        assertEquals("江汉区", text(report, R.id.title_right_text));
        // The reload follows the confirm, so the other region's site is awaited to disappear;
        // 860.0 is then the chosen region's volume.
        assertTrue(Backend.await(() -> Reports.find(report.getWindow().getDecorView(), "百步亭花园工地") == null));
        assertTrue(Reports.shows(report, "860.0"));
        // a day with no rows: an empty report
        Reports.days(report.findViewById(R.id.select_tv), 2026, 11, 1, 1);
        assertTrue(Reports.shows(report, "暂无数据"));
    }

    @Test
    public void suspiciousSitesPagePerRegion() {
        StatisticBaseActivity report = Reports.report(R.id.area_img, "区域可疑工地");
        // This report's default period is the current week.
        assertTrue(Reports.shows(report, "本周"));
        Reports.regionsLoaded(report);
        Reports.days(report.findViewById(R.id.customize_rbtn), 2026, 11, 15, 15);
        // The report pages by region: center_tv names the region shown and next_tv the one after
        // it, so a next click moves the named region into the centre.
        assertEquals("江岸区", text(report, R.id.next_tv));
        assertTrue(Reports.shows(report, "后湖安置房工地"));
        report.findViewById(R.id.next_tv).performClick();
        assertTrue(Backend.await(() -> "江岸区".equals(text(report, R.id.center_tv))));
        assertEquals("江汉区", text(report, R.id.next_tv));
        // a day with no rows: an empty report
        Reports.days(report.findViewById(R.id.customize_rbtn), 2026, 11, 1, 1);
        assertTrue(Reports.shows(report, "暂无数据"));
    }

    @Test
    public void onlineRatePerRegionOpensTheEnterprise() {
        // The hub lists no section with this icon; the report screen is opened as its callers open it, with a section.
        Reports.menu();
        // The section wraps an icon id and a title, and the screen reads it back under KEY_REPORT.
        Intent intent = new Intent().putExtra(StatisticBaseActivity.KEY_REPORT,
                new ReportSection(new Icon(R.mipmap.rangestatistics_enrollmentrate_icon, "区域车辆登记率")));
        // An explicit class name gives the intent its component, as an intent built by a caller
        // would have.
        intent.setClassName("cn.velvilio", StatisticBaseActivity.class.getName());
        StatisticBaseActivity report = Robolectric.buildActivity(StatisticBaseActivity.class, intent).setup().get();
        Reports.regionsLoaded(report);
        Reports.days(report.findViewById(R.id.customize_rbtn), 2026, 11, 15, 15);
        assertTrue(Reports.shows(report, "武汉市上线率"));
        assertTrue(Reports.shows(report, "86.5%"));
        report.findViewById(R.id.next_tv).performClick();
        // The page after the city is the first region, with its own rate heading and value.
        assertTrue(Reports.shows(report, "江岸区上线率"));
        assertTrue(Reports.shows(report, "87.5%"));
        // Clicking a company row on the region page opens its enterprise page, which shows its
        // address and rating text.
        Reports.click(report.getWindow().getDecorView(), "江岸通达运输有限公司");
        EnterpriseBaseInformationActivity info = Reports.open(report, EnterpriseBaseInformationActivity.class);
        assertTrue(Reports.shows(info, "武汉市江岸区后湖大道66号"));
        assertTrue(Reports.shows(info, "表现较好"));
    }

    @Test
    public void notClosedRateRankingAndItsDateChecks() {
        // today's rates from 07:00 (a rate of 06:00 is the day before's)
        Backend.add("report-region-alarm", "{'AlarmType': [1, 100], 'Id': 5, 'RegionName': '江汉区', 'Rate': 4.4, 'TotalVeh': 80,"
                + " 'TotalMins': 30, 'TotalMileage': 900, 'Day': '$today 08:00:00'}");
        Backend.add("report-region-alarm", "{'AlarmType': [1, 100], 'Id': 4, 'RegionName': '江岸区', 'Rate': 9.9, 'TotalVeh': 120,"
                + " 'TotalMins': 60, 'TotalMileage': 1200, 'Day': '$today 06:00:00'}");
        StatisticBaseActivity report = Reports.report(R.id.area_img, "区域未密闭率");
        assertTrue(Reports.shows(report, "4.4%"));
        LocalDate day = LocalDate.now();
        assertTrue(Reports.shows(report, day + " 07:00:00 - " + day.plusDays(1) + " 07:00:00"));
        assertFalse(Backend.texts(report.getWindow().getDecorView()).contains("9.9%"));

        report.findViewById(R.id.select_tv).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        // Confirming with no dates picked is refused with a toast.
        dates.findViewById(R.id.ok_tv).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        Calendar today = Calendar.getInstance();
        Reports.pick(dates, R.id.start_tv, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // An end a year past today is refused as beyond today, and the dialog stays open for
        // another pick.
        Reports.pick(dates, R.id.end_tv, today.get(Calendar.YEAR) + 1, today.get(Calendar.MONTH), 1);
        dates.findViewById(R.id.ok_tv).performClick();
        assertEquals("日期选择不能超过今天", ShadowToast.getTextOfLatestToast());
        assertTrue(dates.isShowing());
        // a day of the stored rates: 江汉区's 7.9% of that day, not today's 4.4%
        Reports.pick(dates, R.id.start_tv, 2026, 11, 9);
        Reports.pick(dates, R.id.end_tv, 2026, 11, 9);
        dates.findViewById(R.id.ok_tv).performClick();
        assertFalse(dates.isShowing());
        assertTrue(Reports.shows(report, "2026/12/9 - 2026/12/9"));
        assertTrue(Reports.shows(report, "7.9%"));
        assertFalse(Backend.texts(report.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("4.4%")));

        // several days: each region once, with its rate over those days
        Reports.days(report.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        // Over several days the region's rate is one value for the whole range, and exactly one
        // text equal to the region name shows that its days were merged into one row.
        assertTrue(Reports.shows(report, "6.8%"));
        assertEquals(1, Backend.texts(report.getWindow().getDecorView()).stream().filter("江汉区"::equals).count());

        // the today tab after a pick: today's rates, not the picked days'
        report.findViewById(R.id.day_rb).performClick();
        assertTrue(Reports.shows(report, "4.4%"));
        assertFalse(Backend.texts(report.getWindow().getDecorView()).contains("6.8%"));
    }
}

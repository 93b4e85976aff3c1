/*
 * Checks the site reports through Reports.report. The least-volume site ranking, over 2026-12-09
 * to 12-15, shows one merged row per site, and clicking one opens its detail with address, date,
 * enterprises and vehicles. The in-advance, conditions and black-site reports are then opened in
 * turn. The conditions report goes from the city view to a region's list with next_tv. The
 * black-site count is checked for one day and then for the full range.
 */
package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.WorkSiteDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The site reports and the site detail they open. */
@RunWith(RobolectricTestRunner.class)
public class SiteReportsTest {

    @Test
    public void siteRankingOpensTheSiteDetailWithItsEnterprisesAndVehicles() {
        // the stored days 12-09 to 12-15: each site once, with its volume over them
        StatisticBaseActivity report = Reports.report(R.id.side_img, "出土量最少工地");
        Reports.loaded(report);
        Reports.days(report.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        assertTrue(Reports.shows(report, "青山江景工地"));
        assertTrue(Reports.shows(report, "500.0"));
        // One row for this site shows its volumes over the seven days were summed into one entry.
        assertEquals(1, Backend.texts(report.getWindow().getDecorView()).stream().filter("后湖安置房工地"::equals).count());
        Reports.click(report.getWindow().getDecorView(), "后湖安置房工地");
        WorkSiteDetailActivity detail = Reports.open(report, WorkSiteDetailActivity.class);
        // The detail screen gets the site id as an int extra, 202 for this site.
        assertEquals(202, detail.getIntent().getIntExtra("site_id", 0));
        assertTrue(Reports.shows(detail, "江岸区后湖四路"));
        assertTrue(Reports.shows(detail, "2026-10-08 00:00:00"));
        assertTrue(Reports.shows(detail, "江岸通达运输有限公司"));
        ExpandableListView enterprises = detail.findViewById(R.id.expandable_listview);
        // The vehicles sit under the first enterprise group and are shown only once that group is
        // expanded.
        enterprises.expandGroup(0);
        assertTrue(Reports.shows(detail, "鄂A12346"));
    }

    @Test
    public void sitesUnearthedInAdvanceConditionsAndBlackSites() {
        StatisticBaseActivity inAdvance = Reports.report(R.id.side_img, "提前出土工地");
        assertTrue(Reports.shows(inAdvance, "各区提前出土工地对比(个)"));
        // The centre label reading "武汉市" shows the region pager has loaded its first region, the
        // city.
        assertTrue(Backend.await(() -> "武汉市".equals(((TextView) inAdvance.findViewById(R.id.center_tv)).getText().toString())));

        StatisticBaseActivity conditions = Reports.report(R.id.side_img, "工地出土情况");
        Reports.loaded(conditions);
        // This report opens its day dialog from customize_rbtn rather than select_tv; 11 is
        // 0-based December, so the day is 2026-12-15.
        Reports.days(conditions.findViewById(R.id.customize_rbtn), 2026, 11, 15, 15);
        assertTrue(Reports.shows(conditions, "武汉市工地出土情况"));
        // next_tv moves from the city page to the next region's page, which lists its sites.
        conditions.findViewById(R.id.next_tv).performClick();
        assertTrue(Reports.shows(conditions, "江岸区出土工地列表"));
        assertTrue(Reports.shows(conditions, "汉口滨江国际工地"));

        StatisticBaseActivity black = Reports.report(R.id.side_img, "黑工地数");
        assertTrue(Reports.shows(black, "各区黑工地对比(个)"));
        Reports.loaded(black);
        Reports.days(black.findViewById(R.id.customize_rbtn), 2026, 11, 15, 15);
        // The count is filled in asynchronously, so it is polled until it reads 3 for 12-15 alone.
        assertTrue(Backend.await(() -> "3".equals(((TextView) black.findViewById(R.id.sites_tv)).getText().toString())));
        // 12-09 to 12-15 as one report: both days' black sites
        Reports.days(black.findViewById(R.id.customize_rbtn), 2026, 11, 9, 15);
        // Over the whole range the count rises to 5, the black sites of both stored days.
        assertTrue(Backend.await(() -> "5".equals(((TextView) black.findViewById(R.id.sites_tv)).getText().toString())));
    }
}

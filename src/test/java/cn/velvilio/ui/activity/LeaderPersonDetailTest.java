/*
 * Drives the leader map into the detail screen of a person and then of vehicles, and checks the
 * shown fields and each report entry. detailOf taps a map marker by name, follows the detail
 * button and builds the detail screen from the intent returned by Backend.started. report then
 * opens one report entry the same way, narrows it to a two-day range through the date dialog, and
 * waits for the expected row count. The single test reuses one map activity, so the switch to the
 * vehicle category must come before the vehicle lookups, and the one-channel vehicle is found in
 * that same category.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.fragment.DateSelectDialogFragment;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A vehicle's or person's detail from the one map and its work reports. */
@RunWith(RobolectricTestRunner.class)
public class LeaderPersonDetailTest {

    /**
     * Reads a TextView's current text as a String; the cast throws ClassCastException if the id
     * names another kind of view.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens a report and picks 2026-12-14 to 2026-12-15: the rows of those days, not those of 2026-12-10. */
    private static ReportListActivity report(LeaderPersonDetailActivity detail, int entry, int rows) {
        // The intent from Backend.started is passed to buildActivity, so the report screen is
        // built with whatever extras the detail screen set, such as the report_type checked at the
        // end of the test.
        HeatMapTest.click(detail.findViewById(entry));
        Intent intent = Backend.started(detail, ReportListActivity.class);
        ReportListActivity report = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
        // Its own first answer (today's or yesterday's) first: a late one would replace the picked days'.
        Backend.answered();
        HeatMapTest.click(report.findViewById(R.id.tv_chose_time));
        // The date dialog is found by its fragment tag, and the root view of bt_sure holds both
        // date fields that pickDate fills before the confirm click.
        View dialog = ((DateSelectDialogFragment) report.getSupportFragmentManager().findFragmentByTag("ViewDialogFragment"))
                .getDialog().findViewById(R.id.bt_sure).getRootView();
        HeatMapTest.pickDate(dialog, R.id.tv_start_date, HeatMapTest.day(2026, 12, 14));
        HeatMapTest.pickDate(dialog, R.id.tv_end_date, HeatMapTest.day(2026, 12, 15));
        dialog.findViewById(R.id.bt_sure).performClick();
        // The range label joins the two picked days with 至, which shows the dialog's choice
        // reached the report screen before any rows are awaited.
        assertEquals("2026-12-14至2026-12-15", text(report, R.id.tv_chose_time));
        RecyclerView list = report.findViewById(R.id.recycler);
        // The row count is awaited rather than asserted at once, because the reply to the range
        // request arrives later; the report is returned so callers can check its header fields.
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows));
        return report;
    }

    /**
     * Requires the map to already show the category that holds name, since the tap has to select
     * that marker before the detail button opens its card.
     */
    private static LeaderPersonDetailActivity detailOf(LeaderMapActivity map, String name) throws Exception {
        LeaderMapTest.tap(map, name);
        HeatMapTest.click(map.findViewById(R.id.detail));
        Intent intent = Backend.started(map, LeaderPersonDetailActivity.class);
        return Robolectric.buildActivity(LeaderPersonDetailActivity.class, intent).setup().get();
    }

    @Test
    public void vehicleAndPersonDetailWithTheirReports() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderPersonDetailActivity person = detailOf(map, "张建国");
        assertEquals("人员信息", text(person, R.id.title_center));
        assertEquals("执法一大队", text(person, R.id.tv_unit));
        assertEquals("小店区亲贤北街", text(person, R.id.tv_address));
        // For a person, tv_3 opens the site-stay report with two rows in the picked range, and
        // tv_1 opens another report from the same detail screen with one row.
        ReportListActivity sites = report(person, R.id.tv_3, 2);
        assertEquals("人员工地停留", text(sites, R.id.title_center));
        report(person, R.id.tv_1, 1);

        // Switching the same map to the vehicle category makes plate markers tappable for
        // detailOf.
        LeaderMapTest.category(map, "车辆");
        LeaderPersonDetailActivity vehicle = detailOf(map, "晋A12345");
        assertEquals("车辆信息", text(vehicle, R.id.title_center));
        assertEquals("56.2", text(vehicle, R.id.tv_driver_mileage));
        // Its camera channels, from every digit of cameraDirection 1234.
        assertEquals(List.of("1", "2", "3", "4"), ((BaseQuickAdapter<?, ?>) ((RecyclerView) vehicle.findViewById(R.id.recycler)).getAdapter()).getData());
        // For a vehicle, the tv_2 report shows a count of 2 in tv_second and the plate in tv_once,
        // while the tv_3 ledger shows the vehicle type and the mileage with a km suffix.
        ReportListActivity count = report(vehicle, R.id.tv_2, 2);
        assertEquals("2", text(count, R.id.tv_second));
        assertEquals("晋A12345", text(count, R.id.tv_once));
        ReportListActivity ledger = report(vehicle, R.id.tv_3, 2);
        assertEquals("机扫车", text(ledger, R.id.tv_once));
        assertEquals("40.1km", text(ledger, R.id.tv_second));
        // The ledger's history-track button starts the track screen with the vehicle's device
        // number as its deviceNo extra.
        HeatMapTest.click(ledger.findViewById(R.id.tv_his_tray));
        assertEquals("013900000001", Backend.started(ledger, HistoryTraFrgContentActivity.class).getStringExtra("deviceNo"));
        // Days without rows: the ledger and its summary are emptied.
        HeatMapTest.click(ledger.findViewById(R.id.tv_chose_time));
        View days = ((DateSelectDialogFragment) ledger.getSupportFragmentManager().findFragmentByTag("ViewDialogFragment"))
                .getDialog().findViewById(R.id.bt_sure).getRootView();
        HeatMapTest.pickDate(days, R.id.tv_start_date, HeatMapTest.day(2026, 12, 1));
        HeatMapTest.pickDate(days, R.id.tv_end_date, HeatMapTest.day(2026, 12, 2));
        days.findViewById(R.id.bt_sure).performClick();
        // Backend.answered is called before the checks so they see the reply for the new, empty
        // range rather than the rows left from the earlier range.
        Backend.answered();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) ledger.findViewById(R.id.recycler)).getAdapter()).getData().size());
        assertEquals("", text(ledger, R.id.tv_once));

        // A vehicle with one camera channel has no video.
        LeaderPersonDetailActivity oneChannel = detailOf(map, "晋A34567");
        // Clicking the first channel row shows a toast instead of starting the video screen.
        LeaderDriveRoomTest.clickItem(oneChannel.findViewById(R.id.recycler), 0);
        assertEquals("该设备不支持视频查看", ShadowToast.getTextOfLatestToast());
        // It is a kitchen truck (clean type 10-15): the fourth report, its stops.
        assertEquals(View.VISIBLE, oneChannel.findViewById(R.id.tv_4).getVisibility());
        assertEquals("餐厨车停留报表", text(oneChannel, R.id.tv_4));
        ReportListActivity stops = report(oneChannel, R.id.tv_4, 1);
        // tv_4 passes report_type 4 to the report screen, whose title repeats the entry's label.
        assertEquals(4, stops.getIntent().getIntExtra("report_type", 0));
        assertEquals("餐厨车停留报表", text(stops, R.id.title_center));
    }
}

/*
 * Follows one vehicle from the vehicle inspection map through the overspeed list, the company
 * filter and the vehicle detail with its alarm chart for a chosen day. It continues to the track
 * replay over several time ranges, then returns to the still-open list to apply the state filter.
 * pickCompany completes the company tree round trip by handing its result back, and range fills in
 * the date-range popup. Each step waits with Backend.await for the text it expects before acting,
 * so that an earlier answer cannot land after a later request.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.CarDetailActivity;

/** Vehicle inspection from the platform menu, its company and state filters, down to the vehicle's alarms and track. */
@RunWith(RobolectricTestRunner.class)
public class SearchVehicleTest {

    @Test
    public void alarmCountsListDetailAndTrack() {
        SearchVehicleActivity map = Robolectric.buildActivity(SearchVehicleActivity.class,
                MuckMenu.open("查车辆", SearchVehicleActivity.class)).setup().get();
        TextView overspeed = map.findViewById(R.id.overspeed_car_count_tv);
        // Only the overspeed count is awaited; the other two are read at once, so they must
        // already be shown by then.
        assertTrue(Backend.await(() -> "1辆".equals(overspeed.getText().toString())));
        assertEquals("2辆", ((TextView) map.findViewById(R.id.overload_car_count_tv)).getText().toString());
        assertEquals("1辆", ((TextView) map.findViewById(R.id.unsealed_car_count_tv)).getText().toString());

        // The overspeed tile opens the list with alarmStatus 1.
        map.findViewById(R.id.overspeed_car_rl).performClick();
        Intent listIntent = Backend.started(map, SearchListActivity.class);
        assertEquals(1, listIntent.getIntExtra("alarmStatus", -1));
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, listIntent).setup().get();
        TextView total = list.findViewById(R.id.total);
        assertTrue(Backend.await(() -> "共1辆车".equals(total.getText().toString())));
        // the company tree's pick filters the list: the other company has no overspeeding vehicle
        pickCompany(list, "庐阳顺达土方工程有限公司");
        assertTrue(Backend.await(() -> "共0辆车".equals(total.getText().toString())));
        // Passing null ticks nothing, so confirming clears the company filter and the single
        // vehicle comes back.
        pickCompany(list, null);
        assertTrue(Backend.await(() -> "共1辆车".equals(total.getText().toString())));
        MuckMenu.click(list.findViewById(R.id.listView), "皖A·D1001");

        Intent detailIntent = Backend.started(list, CarDetailActivity.class);
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, detailIntent).setup().get();
        assertTrue(Backend.await(() -> Backend.texts(detail.getWindow().getDecorView()).contains("合肥市蜀山区长江西路")));
        List<String> shown = Backend.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("行驶") && shown.contains("40km/h") && shown.contains("2026-12-15 08:30:20"));
        // the alarm tab's own first answer (today's) first: a late one would replace the chosen day's
        assertTrue(Backend.await(() -> ((com.github.mikephil.charting.charts.BarChart) detail.findViewById(R.id.barChart)).getData() != null));
        // the alarms of the chosen day only (6 overspeed alarms in the three days stored)
        detail.findViewById(R.id.custom).performClick();
        // The range covers the whole chosen day, from midnight to the last second.
        range(new int[]{2026, 12, 15, 0, 0, 0}, new int[]{2026, 12, 15, 23, 59, 59});
        assertTrue(Backend.await(() -> Backend.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("超速报警", "1次", "2次"))));
        // Six is the total over the three stored days, so its absence shows that the chart counts
        // only the chosen day.
        assertFalse(Backend.texts(detail.getWindow().getDecorView()).contains("6次"));

        detail.findViewById(R.id.historyTrack).performClick();
        Intent trackIntent = Backend.started(detail, MuckTrackDetailActivity.class);
        // The track screen receives the vehicle's device number.
        assertEquals("013900000001", trackIntent.getStringExtra("deviceNo"));
        MuckTrackDetailActivity track = Robolectric.buildActivity(MuckTrackDetailActivity.class, trackIntent).setup().get();
        Backend.answered();
        // the trip of the chosen hours, not the one of the day before
        track.findViewById(R.id.action).performClick();
        // Selects a two-hour window that holds one trip and excludes the previous day's trip.
        range(new int[]{2026, 12, 15, 7, 0, 0}, new int[]{2026, 12, 15, 9, 0, 0});
        TextView totalTime = track.findViewById(R.id.totalTime);
        // The total time joins the first and last point times of the range with 至.
        assertTrue(Backend.await(() -> totalTime.getText().toString().equals("2026-12-15 08:00:00至2026-12-15 08:30:00")));
        assertEquals("合肥市蜀山区长江西路", ((TextView) track.findViewById(R.id.endAddress)).getText().toString());
        SeekBar seekBar = track.findViewById(R.id.seekBar);
        // The expected maximum follows the number of points in each range: 2 here, 1 for the
        // narrower range below and 4 across both days.
        assertEquals(2, seekBar.getMax());
        ((CompoundButton) track.findViewById(R.id.play)).setChecked(true);
        TextView currentTime = track.findViewById(R.id.currentTime);
        assertTrue(Backend.await(() -> seekBar.getProgress() > 0 && currentTime.getText().toString().startsWith("2026-12-15 08:")));
        // the points of the chosen range across trips: part of a trip, then the trips of two days
        track.findViewById(R.id.action).performClick();
        range(new int[]{2026, 12, 15, 8, 10, 0}, new int[]{2026, 12, 15, 8, 35, 0});
        assertTrue(Backend.await(() -> totalTime.getText().toString().equals("2026-12-15 08:15:00至2026-12-15 08:30:00")));
        assertEquals("合肥市蜀山区潜山路", ((TextView) track.findViewById(R.id.startAddress)).getText().toString());
        assertEquals(1, seekBar.getMax());
        track.findViewById(R.id.action).performClick();
        // Spans two days, so the start moves to the earlier day's trip and its start address.
        range(new int[]{2026, 12, 14, 0, 0, 0}, new int[]{2026, 12, 15, 23, 59, 59});
        assertTrue(Backend.await(() -> totalTime.getText().toString().equals("2026-12-14 17:20:00至2026-12-15 08:30:00")));
        assertEquals("合肥市包河区徽州大道", ((TextView) track.findViewById(R.id.startAddress)).getText().toString());
        assertEquals(4, seekBar.getMax());
        // no point in the range: the screen's error
        int toasts = ShadowToast.shownToastCount();
        track.findViewById(R.id.action).performClick();
        range(new int[]{2026, 12, 15, 9, 0, 0}, new int[]{2026, 12, 15, 10, 0, 0});
        assertTrue(Backend.await(() -> ShadowToast.shownToastCount() > toasts && "数据不存在".equals(ShadowToast.getTextOfLatestToast())));
        // An empty range also clears the total time.
        assertEquals("", totalTime.getText().toString());

        // the state filter: the vehicle drives (行驶), so none of the parked ones (停车)
        list.findViewById(R.id.type).performClick();
        Dialog states = Platform.dialog();
        RecyclerView options = states.findViewById(R.id.listView);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            // Ticks each option labelled 停车, wherever it sits in the list.
            if (Backend.texts(Platform.row(options, i)).contains("停车")) {
                Platform.row(options, i).findViewById(R.id.checkBox).performClick();
            }
        }
        states.findViewById(R.id.submit).performClick();
        // The vehicle is driving, so filtering to parked states leaves no vehicle.
        assertTrue(Backend.await(() -> "共0辆车".equals(total.getText().toString())));
    }

    /** Ticks the company (none: clears the pick) in the company tree and hands its result back. */
    private static void pickCompany(SearchListActivity list, String name) {
        list.findViewById(R.id.company).performClick();
        Intent tree = shadowOf(list).getNextStartedActivityForResult().intent;
        // The list opens the tree with flag 7; the vehicle work book opens the same tree with 6.
        assertEquals(7, tree.getIntExtra("flag", 0));
        SearchCarDeptActivity companies = Robolectric.buildActivity(SearchCarDeptActivity.class, tree).setup().get();
        // Waits for the tree to load before searching it for a name.
        assertTrue(Backend.await(() -> Backend.texts(companies.getWindow().getDecorView()).contains("庐阳顺达土方工程有限公司")));
        if (name != null) {
            View node = Backend.find(companies.getWindow().getDecorView(), name);
            // Walks up from the name's view to the first ancestor that holds a tree check box; the
            // name must sit inside a tree row.
            View row = (View) node.getParent();
            while (row.findViewById(R.id.tree_node_check) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.tree_node_check).performClick();
        }
        companies.findViewById(R.id.tv_ok).performClick();
        // The tree is built as a separate activity, so its result is delivered to the list by hand
        // through receiveResult.
        shadowOf(list).receiveResult(tree, Activity.RESULT_OK, shadowOf(companies).getResultIntent());
    }

    /** Sets start and end (y, M, d, H, m, s) in the date range popup shown last and confirms. */
    private static void range(int[] start, int[] end) {
        // Fills the start, then the end, then confirms; both pickers act on the popup that was
        // shown last.
        Dialog popup = Platform.dialog();
        popup.findViewById(R.id.startDateSelect).performClick();
        Platform.pick(start[0], start[1], start[2], start[3], start[4], start[5]);
        popup.findViewById(R.id.endDateSelect).performClick();
        Platform.pick(end[0], end[1], end[2], end[3], end[4], end[5]);
        popup.findViewById(R.id.confirm).performClick();
    }
}

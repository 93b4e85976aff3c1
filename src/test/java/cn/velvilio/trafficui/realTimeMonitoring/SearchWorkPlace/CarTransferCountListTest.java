/*
 * Tests the trip list of one vehicle at one site over a time range. build gives the extras the
 * list's starter passes but leaves the activity uncreated, so a test can change a field before
 * setup runs; open builds and sets up at once. The three tests cover the rows in range and opening
 * a trip's track, a second page loaded after a full first page, and the message shown when the
 * vehicle has no trips.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.ui.activity.HistoryTrajectoryDetailActivity;
import cn.velvilio.ui.activity.LeaderMapTest;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A vehicle's trips at a site within a time range, and a trip's track opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class CarTransferCountListTest {

    /** The extras its starter gives. */
    private static ActivityController<CarTransferCountListActivity> build(String vehicleNo, int siteId) {
        // Plate, site id, a time type and start and end day strings; the tests vary the plate and
        // the site id alone.
        Intent intent = new Intent().putExtra("vehicleNo", vehicleNo).putExtra("site_id", siteId).putExtra("site_time_type", 1)
                .putExtra("site_start_time", "2026-12-14").putExtra("site_end_time", "2026-12-15");
        return Robolectric.buildActivity(CarTransferCountListActivity.class, intent);
    }

    private static CarTransferCountListActivity open(String vehicleNo, int siteId) {
        // setup creates, starts and resumes the activity, so the first load of trips begins here.
        return build(vehicleNo, siteId).setup().get();
    }

    @Test
    public void theTripsInTheRangeOpenTheirTrack() {
        Backend.logIn("admin", "123456");
        CarTransferCountListActivity activity = open("晋A12345", 1);
        assertEquals("晋A12345趟次列表", ((TextView) activity.findViewById(R.id.title_center_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.history_list);
        // A row is found by the text it shows; one trip's mileage row is present and another's
        // absent, which checks that the time range filters the trips.
        assertTrue(Backend.await(() -> row(list, "2026-12-14 23:20:00至2026-12-15 00:05:00") != null));
        assertNotNull(row(list, "总里程：18.6km"));
        assertNull(row(list, "总里程：25.2km"));
        row(list, "总里程：18.6km").performClick();
        Intent track = Backend.started(activity, HistoryTrajectoryDetailActivity.class);
        assertEquals("晋A12345", track.getStringExtra("vehicleNo"));
        // The trip goes to the track screen as a Serializable entity, cast back here to read its
        // start time.
        assertEquals("2026-12-14 22:10:00", ((GetHistoryVehicleResponseEntity.DataBean) track.getSerializableExtra("historyVehicleEntity")).getStartTime());
    }

    @Test
    public void aFullPageIsFollowedByTheNextPage() throws Exception {
        Backend.logIn("admin", "123456");
        ActivityController<CarTransferCountListActivity> screen = build("晋A12345", 1);
        // pageSize is private and is set by reflection before setup, so even the first request
        // asks for one row per page; set after setup, the first load would already have used the
        // default.
        Field pageSize = CarTransferCountListActivity.class.getDeclaredField("pageSize");
        pageSize.setAccessible(true);
        pageSize.setInt(screen.get(), 1);
        RecyclerView list = screen.setup().get().findViewById(R.id.history_list);
        // With one row per page the first page is full, so another page may follow; the rows are
        // read again between two idle periods, and the adapter then holds two entries, one per
        // page.
        assertTrue(Backend.await(() -> LeaderMapTest.rows(list).contains("总里程：18.9km")));
        Backend.idle(1000);
        LeaderMapTest.rows(list);
        Backend.idle(1000);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void noTripsIsTold() {
        Backend.logIn("admin", "123456");
        CarTransferCountListActivity activity = open("晋A23456", 1);
        // With no trips the empty message is shown inside the list view, so the texts are read
        // from the list itself.
        assertTrue(Backend.await(() -> Backend.texts(activity.findViewById(R.id.history_list)).contains("车辆查无轨迹")));
    }
}

/*
 * Checks an environment point's detail, reached from the one map through LeaderMapTest's helpers.
 * The first test reads the first device's latest values, its dust-only PM10 field and its history.
 * It then switches to the gas device and expects the field to hide and the history to reload. The
 * second test opens a point with no devices: the device list must stay empty, with no toast, and
 * the screen must stay open.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An environment monitoring point's devices, latest values and history. */
@RunWith(RobolectricTestRunner.class)
public class LeaderEnvirmentDetailTest {

    private static String text(LeaderEnvirmentDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's data, not laid-out rows, so it does not depend on a layout pass, unlike
     * LeaderMapTest.rows.
     */
    private static int history(LeaderEnvirmentDetailActivity screen) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rightListView)).getAdapter()).getData().size();
    }

    @Test
    public void devicesLatestValuesAndHistory() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "环境监测");
        LeaderMapTest.tap(map, "小店区扬尘监测点");
        HeatMapTest.click(map.findViewById(R.id.detail));
        LeaderEnvirmentDetailActivity point = Robolectric.buildActivity(LeaderEnvirmentDetailActivity.class,
                Backend.started(map, LeaderEnvirmentDetailActivity.class)).setup().get();
        assertEquals("小店区扬尘监测点", text(point, R.id.title_center));
        // The history loads after setup; three entries mark the first device's history as in.
        assertTrue(Backend.await(() -> history(point) == 3));
        assertEquals("最近更新时间：2026-12-15 10:00:00", text(point, R.id.tv_time));
        assertTrue(Backend.texts(point.findViewById(R.id.flow_layout)).contains("2.4m/s"));
        assertEquals("风速", text(point, R.id.windSpeed_carbonMonoxide));
        assertEquals(View.VISIBLE, point.findViewById(R.id.pm10).getVisibility());
        assertTrue(LeaderMapTest.rows(point.findViewById(R.id.rightListView)).contains("56.2"));

        // The gas device: its values and its history.
        LeaderDriveRoomTest.clickItem(point.findViewById(R.id.recycler_button), 1);
        assertEquals("一氧化碳", text(point, R.id.windSpeed_carbonMonoxide));
        assertEquals(View.GONE, point.findViewById(R.id.pm10).getVisibility());
        assertTrue(Backend.await(() -> history(point) == 2));
        assertTrue(LeaderMapTest.rows(point.findViewById(R.id.rightListView)).contains("0.12"));
    }

    @Test
    public void aPointWithoutDevicesShowsNoDevice() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "环境监测");
        LeaderMapTest.tap(map, "杏花岭区有害气体监测点");
        HeatMapTest.click(map.findViewById(R.id.detail));
        LeaderEnvirmentDetailActivity point = Robolectric.buildActivity(LeaderEnvirmentDetailActivity.class,
                Backend.started(map, LeaderEnvirmentDetailActivity.class)).setup().get();
        Backend.answered();
        assertEquals("杏花岭区有害气体监测点", text(point, R.id.title_center));
        // With no devices the button list has no items, and the checks below expect no toast and
        // the screen still open.
        assertEquals(0, ((RecyclerView) point.findViewById(R.id.recycler_button)).getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(point.isFinishing());
    }
}

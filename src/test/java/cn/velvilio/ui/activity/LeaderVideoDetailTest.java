/*
 * Opens a camera's snapshot wall from the leader map, narrows it to one day, pages through it by
 * scrolling and follows its links, then opens the same wall from a person's detail. Each screen is
 * built from the intent returned by Backend.started after the click that opens it. Progress is
 * read through the adapter size (shown) and the private pageIndex field. Each range pick first
 * waits for pageIndex to reach 2, so the first load has finished and cannot overwrite the picked
 * day's page.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.activity.CustomGPreviewActivity;
import cn.velvilio.platform.ui.activity.HikVideoActivity;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A camera's snapshot wall, paged, with the full-screen preview; a person's snapshots. */
@RunWith(RobolectricTestRunner.class)
public class LeaderVideoDetailTest {

    /**
     * Counts the items in the wall's adapter, which grows as pages are appended.
     */
    private static int shown(LeaderVideoDetailActivity wall) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) wall.findViewById(R.id.recycler)).getAdapter()).getData().size();
    }

    @Test
    public void cameraWallPagesAndPreviewsAndPersonSnapshots() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "视频监控");
        LeaderMapTest.tap(map, "亲贤北街路口枪机");
        HeatMapTest.click(map.findViewById(R.id.detail));
        LeaderVideoDetailActivity wall = Robolectric.buildActivity(LeaderVideoDetailActivity.class,
                Backend.started(map, LeaderVideoDetailActivity.class)).setup().get();
        assertEquals("亲贤北街路口枪机", ((TextView) wall.findViewById(R.id.title_center)).getText().toString());
        // The day picked (once today's first page is in): its 25 snapshots, not the one of 2026-12-14.
        assertTrue(Backend.await(() -> (int) ReflectionHelpers.getField(wall, "pageIndex") == 2));
        HeatMapTest.pickRange(wall.findViewById(R.id.timeLayout), "2026-12-15 00:00:00", "2026-12-15 23:59:59");
        // The first page of the picked day holds 20 of its 25 snapshots; the other 5 arrive only
        // with the next page.
        assertTrue(Backend.await(() -> shown(wall) == 20));
        // Scrolling to the end asks for the next page.
        RecyclerView list = wall.findViewById(R.id.recycler);
        // Scrolling to position 20, which lies past the 20 loaded items, and laying out the rows
        // triggers the load-more request that brings the total to 25.
        list.scrollToPosition(20);
        LeaderMapTest.rows(list);
        assertTrue(Backend.await(() -> shown(wall) == 25));

        // Row 21 comes from the second page, and its click starts the preview, whose plate and
        // time fields are taken from that snapshot.
        LeaderDriveRoomTest.clickItem(list, 21);
        Intent preview = Backend.started(wall, CustomGPreviewActivity.class);
        CustomGPreviewActivity photo = Robolectric.buildActivity(CustomGPreviewActivity.class, preview).setup().get();
        assertEquals("晋A23456", ((TextView) photo.findViewById(R.id.vehicleNo)).getText().toString());
        assertEquals("2026-12-15 10:27:00", ((TextView) photo.findViewById(R.id.time)).getText().toString());

        // Tapping the name opens the camera's live video, keyed by its device number.
        HeatMapTest.click(wall.findViewById(R.id.tv_name));
        assertEquals("cam0001", Backend.started(wall, HikVideoActivity.class).getStringExtra("deviceNo"));

        // A person's snapshots, from the person's detail: the two of the day picked, not the one of 2026-12-14.
        LeaderMapTest.category(map, "人员");
        LeaderMapTest.tap(map, "张建国");
        HeatMapTest.click(map.findViewById(R.id.detail));
        LeaderPersonDetailActivity person = Robolectric.buildActivity(LeaderPersonDetailActivity.class,
                Backend.started(map, LeaderPersonDetailActivity.class)).setup().get();
        person.findViewById(R.id.photoWallPerson).performClick();
        LeaderVideoDetailActivity snapshots = Robolectric.buildActivity(LeaderVideoDetailActivity.class,
                Backend.started(person, LeaderVideoDetailActivity.class)).setup().get();
        assertTrue(Backend.await(() -> (int) ReflectionHelpers.getField(snapshots, "pageIndex") == 2));
        HeatMapTest.pickRange(snapshots.findViewById(R.id.timeLayout), "2026-12-15 00:00:00", "2026-12-15 23:59:59");
        // Requiring pageIndex 2 together with two items means the picked day's first page has
        // replaced the earlier list rather than being appended to it.
        assertTrue(Backend.await(() -> (int) ReflectionHelpers.getField(snapshots, "pageIndex") == 2 && shown(snapshots) == 2));
    }
}

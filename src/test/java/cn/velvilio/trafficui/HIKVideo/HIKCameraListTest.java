/*
 * Walks the camera list as a user would. It logs in, opens the list screen and waits for the
 * department rows from the backend. It taps a department to show that department's cameras, taps a
 * camera, and builds the player from the intent that tap started. A camera with a stream must
 * toast success and stay open; one without a stream must toast failure and close. Rows.row lays
 * the list out at 1080x1920 before searching, so it only finds rows inside that window.
 */
package cn.velvilio.trafficui.HIKVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import static cn.velvilio.trafficui.Rows.row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Hikvision cameras by department, and one camera's live video. */
@RunWith(RobolectricTestRunner.class)
public class HIKCameraListTest {

    private HIKVedioPlayActivity play(String camera) {
        Backend.logIn("admin", "123456");
        HIKCameraListActivity activity = Robolectric.buildActivity(HIKCameraListActivity.class).setup().get();
        assertEquals("智慧视频", ((TextView) activity.findViewById(R.id.title_center_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Awaiting one department shows the first load is done; the second department is then
        // checked without waiting.
        assertTrue(Backend.await(() -> row(list, "小店区城管局") != null));
        assertTrue(row(list, "迎泽区城管局") != null);
        // The cameras appear as rows in the same RecyclerView once the department is tapped, which
        // is why the camera is searched for in list.
        row(list, "迎泽区城管局").performClick();
        View cameraRow = row(list, camera);
        assertNotNull(cameraRow);
        cameraRow.performClick();
        Intent open = Backend.started(activity, HIKVedioPlayActivity.class);
        // The camera name travels as "hik_name"; the player uses it as its title, as the next test
        // step checks.
        assertEquals(camera, open.getStringExtra("hik_name"));
        return Robolectric.buildActivity(HIKVedioPlayActivity.class, open).setup().get();
    }

    @Test
    public void aCameraOfADepartmentPlays() {
        HIKVedioPlayActivity player = play("迎泽大街与五一路口");
        assertEquals("迎泽大街与五一路口", ((TextView) player.findViewById(R.id.title_center_text)).getText().toString());
        assertTrue(Backend.await(() -> "视频播放成功".equals(ShadowToast.getTextOfLatestToast())));
        // The player must stay open after a successful play, so that the back click below is what
        // finishes it.
        assertFalse(player.isFinishing());
        // The pinned ids of its back controls close it.
        player.findViewById(R.id.title_left_text).performClick();
        assertTrue(player.isFinishing());
        // ButterKnife lets clicks through again once the main looper has run (its switch is shared by the next test).
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCameraWithoutAStreamCloses() {
        HIKVedioPlayActivity player = play("柳巷步行街北口");
        assertTrue(Backend.await(() -> "视频播放失败".equals(ShadowToast.getTextOfLatestToast())));
        // On failure the player closes by itself, without any click.
        assertTrue(player.isFinishing());
    }
}

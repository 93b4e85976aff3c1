/*
 * Drives the camera screen under Robolectric. It reaches the camera through the leader map's video
 * category, builds HikVideoActivity from the intent that Backend.started returns, and then checks
 * four things in order: the live URL, a pan command, playback of a picked one-day range, and the
 * switch back to live. playing reads the player's URL by reflection. touch sends one fake touch at
 * a fixed point. camera fetches the device's record from the backend's search route, so the pan
 * command can be checked on the server side.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.model.HikVideoModel;
import cn.velvilio.ui.activity.HeatMapTest;
import cn.velvilio.ui.activity.LeaderMapActivity;
import cn.velvilio.ui.activity.LeaderMapTest;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A Hikvision dome camera's live video, playback and pan-tilt commands. */
@RunWith(RobolectricTestRunner.class)
public class HikVideoTest {

    /**
     * Reads the activity's private player field and then HikVideoPlayer's private mUrl, so it
     * returns whichever URL the player was last given. If either field name stops matching its
     * class, every call throws.
     */
    private static String playing(HikVideoActivity screen) {
        try {
            Field player = HikVideoActivity.class.getDeclaredField("player");
            player.setAccessible(true);
            Field url = HikVideoPlayer.class.getDeclaredField("mUrl");
            url.setAccessible(true);
            return (String) url.get(player.get(screen));
        } catch (ReflectiveOperationException e) {
            // Rethrows reflection failures unchecked, so playing needs no throws clause and can be
            // called inside the lambdas given to Backend.await.
            throw new IllegalStateException(e);
        }
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, the point is (10,10) and there is
        // no meta state. Only one event is sent per call, so an ACTION_DOWN here has no matching
        // UP.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void liveThenPlaybackAndPanTilt() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "视频监控");
        LeaderMapTest.tap(map, "迎泽广场球机");
        HeatMapTest.click(map.findViewById(R.id.detail));
        HikVideoActivity screen = Robolectric.buildActivity(HikVideoActivity.class,
                Backend.started(map, HikVideoActivity.class)).setup().get();
        // The screen must open in live mode with the live stream URL set before the pan controls
        // are checked.
        assertTrue(Backend.await(() -> "rtsp://hik.example/live/cam0002".equals(playing(screen))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leftControl).getVisibility());

        // Pan left: the command goes to the stand-in, which stores it on the camera.
        touch(screen.findViewById(R.id.leftControl), MotionEvent.ACTION_DOWN);
        // Pressing down on the left control is enough to send the pan. The command is checked in
        // the backend's record of the camera, not in the app, together with its action value of 0.
        assertTrue(Backend.await(() -> camera("迎泽广场球机").contains("\"command\":\"LEFT\"")));
        assertTrue(camera("迎泽广场球机").contains("\"action\":\"0\""));

        // Playback of the picked range: its recordings (not the one of 2026-12-14), the first one playing, no pan-tilt.
        HeatMapTest.pickRange(screen.findViewById(R.id.timeLayout), "2026-12-15 00:00:00", "2026-12-15 23:59:59");
        RecyclerView list = screen.findViewById(R.id.videoListView);
        // Picking the range switches the screen to playback. Two recordings fall inside the
        // one-day range, the player moves to the playback URL and the pan controls are hidden.
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        assertEquals("rtsp://hik.example/playback/cam0002", playing(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.leftControl).getVisibility());
        // Tapping the second recording shows the switching toast and marks that Data entry as
        // checked.
        LeaderDriveRoomTest.clickItem(list, 1);
        assertEquals("正在切换，请稍后", ShadowToast.getTextOfLatestToast());
        assertTrue(((HikVideoModel.Data) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).checked);

        // Back to live.
        screen.findViewById(R.id.now).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leftControl).getVisibility());
        // Returning to live shows the pan controls again and hides the recording list.
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The stand-in's camera row, as its search route answers it. */
    private static String camera(String name) {
        // Builds the search URL from the backend's base address and URL-encodes the name as UTF-8,
        // because the name is Chinese text. The whole response is read and decoded as one UTF-8
        // string.
        try (InputStream in = new URL(Backend.start() + "/oneMap/searchDevice?name="
                + URLEncoder.encode(name, "UTF-8")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any I/O or URL failure becomes unchecked, so camera can be called inside
            // Backend.await lambdas.
            throw new IllegalStateException(e);
        }
    }
}

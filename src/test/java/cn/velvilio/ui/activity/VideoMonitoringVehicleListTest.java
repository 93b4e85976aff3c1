/*
 * Follows the legacy video monitoring path from the settings screen through the vehicle list and
 * the channel screen into live play. The vehicle list is filtered by typing a plate prefix into
 * its search field. A channel click starts PlayVideoActivity with the device and channel extras,
 * and that Intent is replayed twice. The first replay holds the IO scheduler, so a channel is
 * tapped before the connect request answers. The second replay plays the stream and reads the
 * decoder's frame count by reflection to follow it across a channel switch.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.prinenor.commonlibrary.base.BaseApplication;

import static cn.velvilio.trafficui.Rows.row;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The legacy copy of the video monitoring: the settings' video link, the vehicles with cameras, a vehicle's channels and its live video. */
@RunWith(RobolectricTestRunner.class)
public class VideoMonitoringVehicleListTest {

    @Test
    public void aVehicleFromTheSettingsPlaysAndSwitchesChannel() throws Exception {
        Backend.logIn("admin", "123456");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // whql starts the vehicle list, whose start Intent is replayed on the next line.
        setting.findViewById(R.id.whql).performClick();

        VideoMonitoringVehicleListActivity vehicles = Robolectric.buildActivity(VideoMonitoringVehicleListActivity.class,
                Backend.started(setting, VideoMonitoringVehicleListActivity.class)).setup().get();
        assertEquals("视频监控", ((TextView) vehicles.findViewById(R.id.title_center_text)).getText().toString());
        RecyclerView list = vehicles.findViewById(R.id.recycler_view);
        // Rows fill after the list request answers, so each row check waits.
        assertTrue(Backend.await(() -> row(list, "晋B56789") != null));
        ((EditText) vehicles.findViewById(R.id.search_btn)).setText("晋A");
        // Typing the prefix filters the rows: a plate that does not start with it goes, while a
        // matching plate stays.
        assertTrue(Backend.await(() -> row(list, "晋B56789") == null));
        assertNotNull(row(list, "晋A23456"));
        row(list, "晋A12345").performClick();

        // The channel screen: one entry per camera of the vehicle.
        VideoChanelActivity chanel = Robolectric.buildActivity(VideoChanelActivity.class,
                Backend.started(vehicles, VideoChanelActivity.class)).setup().get();
        assertEquals("晋A12345", ((TextView) chanel.findViewById(R.id.title_center_text)).getText().toString());
        // The vehicle shows channel 2 but not channel 3.
        assertEquals(View.VISIBLE, chanel.findViewById(R.id.chanel_2).getVisibility());
        assertTrue(chanel.findViewById(R.id.chanel_3).getVisibility() != View.VISIBLE);
        chanel.findViewById(R.id.chanel_1).performClick();
        Intent play = Backend.started(chanel, PlayVideoActivity.class);
        assertEquals("013912340001", play.getStringExtra("monitoring_device_number"));
        // Channel numbers travel as strings, so channel 1 is "1".
        assertEquals("1", play.getStringExtra("monitoring_chanel_number"));
        // A channel tapped while the connect request is still out: no stream to close yet.
        rx.schedulers.TestScheduler held = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> held);
        try {
            // The click passes if it raises nothing while no stream is open; held is never
            // triggered, so this connect request never answers.
            Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get().findViewById(R.id.chanel_2).performClick();
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
        ActivityController<PlayVideoActivity> screen = Robolectric.buildActivity(PlayVideoActivity.class, play).setup();
        PlayVideoActivity video = screen.get();
        assertEquals("晋A12345", ((TextView) video.findViewById(R.id.title_center_text)).getText().toString());
        // mPlayer and mFrameCount are private, so they are read by reflection; the cast requires
        // the player to be an RtspDecoder.
        Field player = PlayVideoActivity.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        RtspDecoder decoder = (RtspDecoder) player.get(video);
        Field frames = RtspDecoder.class.getDeclaredField("mFrameCount");
        frames.setAccessible(true);
        // Channel 1: its header packet and three frames.
        assertTrue(Backend.await(() -> count(frames, decoder) == 4));
        // Another channel: the old one is closed on the server, the new one is asked for and streamed.
        video.findViewById(R.id.chanel_2).performClick();
        // Switching channel stores the new channel number under the chanel preference.
        assertEquals("2", BaseApplication.mPref.get("chanel", ""));
        // The same decoder keeps counting: 4 from channel 1 plus 4 from channel 2 gives 8.
        assertTrue(Backend.await(() -> count(frames, decoder) == 8));
        // Drives the screen through pause, stop and destroy, so its teardown runs before the test
        // ends.
        screen.pause().stop().destroy();
    }

    /**
     * Wraps IllegalAccessException in an unchecked exception so count can be called inside the
     * await lambdas, which cannot throw checked exceptions.
     */
    private static int count(Field frames, RtspDecoder decoder) {
        try {
            return frames.getInt(decoder);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Covers the video screens. The first test goes from the vehicle list, with its text filter,
 * through the channel screen to PlayVideoActivityNew, checking the extras each screen hands to the
 * next. The second starts that player without a device number. The third opens PlayVideoActivity
 * directly and reads private fields of its RtspDecoder by reflection, to count what arrived over
 * the WebSocket from the test backend.
 */
package cn.velvilio.trafficui.VideoMonitoring;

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
import cn.velvilio.ui.activity.PlayVideoActivityNew;
import cn.velvilio.ui.activity.RtspDecoder;

import com.tencent.liteav.demo.play.SuperPlayerView;

import java.lang.reflect.Field;

import static cn.velvilio.trafficui.Rows.row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The vehicles with cameras, a vehicle's channels and a channel's live video. */
@RunWith(RobolectricTestRunner.class)
public class VideoMonitoringTest {

    @Test
    public void aVehiclesChannelPlays() {
        Backend.logIn("admin", "123456");
        VideoMonitoringVehicleListActivity vehicles = Robolectric.buildActivity(VideoMonitoringVehicleListActivity.class).setup().get();
        RecyclerView list = vehicles.findViewById(R.id.recycler_view);
        // Awaiting a row shows the vehicle list has loaded.
        assertTrue(Backend.await(() -> row(list, "晋B56789") != null));
        ((EditText) vehicles.findViewById(R.id.search_btn)).setText("晋A");
        // Typing into the search box filters with no button press; the result is awaited because
        // it does not show at once.
        assertTrue(Backend.await(() -> row(list, "晋B56789") == null));
        // The "晋A" filter keeps both 晋A vehicles and drops 晋B56789.
        assertNotNull(row(list, "晋A23456"));
        row(list, "晋A12345").performClick();

        Intent channels = Backend.started(vehicles, VideoChanelActivity.class);
        VideoChanelActivity chanel = Robolectric.buildActivity(VideoChanelActivity.class, channels).setup().get();
        assertEquals("晋A12345", ((TextView) chanel.findViewById(R.id.title_center_text)).getText().toString());
        // This vehicle shows a channel 2 button and hides channel 3.
        assertEquals(View.VISIBLE, chanel.findViewById(R.id.chanel_2).getVisibility());
        assertTrue(chanel.findViewById(R.id.chanel_3).getVisibility() != View.VISIBLE);
        chanel.findViewById(R.id.chanel_2).performClick();

        Intent play = Backend.started(chanel, PlayVideoActivityNew.class);
        // The device number and channel are both passed as strings; the channel is the number of
        // the tapped button.
        assertEquals("013912340001", play.getStringExtra("monitoring_device_number"));
        assertEquals("2", play.getStringExtra("monitoring_chanel_number"));
        PlayVideoActivityNew video = Robolectric.buildActivity(PlayVideoActivityNew.class, play).setup().get();
        assertEquals("晋A12345", ((TextView) video.findViewById(R.id.title_center_text)).getText().toString());
        SuperPlayerView player = video.findViewById(R.id.player);
        // Polls the player state until getPlayState returns 1.
        assertTrue(Backend.await(() -> player.getPlayState() == 1));
    }

    @Test
    public void noDeviceOrChannelIsTold() {
        Backend.logIn("admin", "123456");
        PlayVideoActivityNew video = Robolectric.buildActivity(PlayVideoActivityNew.class,
                new Intent().putExtra("monitoring_chanel_number", "1")).setup().get();
        // Only the channel extra is given, so the missing device number triggers the toast;
        // whether the screen then closes is not checked.
        assertEquals("设备号或者通道号缺失", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWebSocketStreamReachesTheDecoder() throws Exception {
        Backend.logIn("admin", "123456");
        // The extras its callers give (those of the channel screen).
        Intent intent = new Intent().putExtra("monitoring_device_number", "013912340002").putExtra("monitoring_chanel_number", "3")
                .putExtra("monitoring_vehicle_number", "晋A23456").putExtra("monitoring_chanel_count", 4);
        ActivityController<PlayVideoActivity> screen = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        PlayVideoActivity video = screen.get();
        assertEquals("晋A23456", ((TextView) video.findViewById(R.id.title_center_text)).getText().toString());
        // "monitoring_chanel_count" is 4, and the fourth channel button is shown.
        assertEquals(View.VISIBLE, video.findViewById(R.id.chanel_4).getVisibility());
        Field player = PlayVideoActivity.class.getDeclaredField("mPlayer");
        player.setAccessible(true);
        // The cast requires mPlayer to hold an RtspDecoder; otherwise it throws
        // ClassCastException.
        RtspDecoder decoder = (RtspDecoder) player.get(video);
        Field frames = RtspDecoder.class.getDeclaredField("mFrameCount");
        frames.setAccessible(true);
        Field sps = RtspDecoder.class.getDeclaredField("mSps");
        sps.setAccessible(true);
        // The header packet and the channel's three frames.
        assertTrue(Backend.await(() -> {
            try {
                // The lambda cannot throw the checked IllegalAccessException, so it is rethrown
                // unchecked.
                return frames.getInt(decoder) == 4;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        // Reads the stored SPS as a byte array and compares its fifth byte; this throws if mSps is
        // null or shorter than five bytes.
        assertEquals(0x67, ((byte[]) sps.get(decoder))[4]);
        // Leaving closes the stream.
        screen.pause().stop().destroy();
    }
}

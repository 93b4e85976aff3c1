/*
 * Drives the vehicle video screen: the live stream per channel, the recordings for a picked range,
 * an offline device, and an entry with no device number. video opens a plate's detail from the
 * map, clicks its first channel row and builds the video screen, then waits for the list header so
 * the first load is done. The address the player is playing is read by reflection from the player
 * view's private mModel field. playingQuiet wraps that read so it can run inside await lambdas,
 * which cannot throw checked exceptions. rowVideo scrolls to a row and lays it out so its view
 * holder exists before its video icon is clicked.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.lang.reflect.Field;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A vehicle's live and history video on the Tencent player stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayRenCheVideoTest {

    /** The address the player was handed last (null when stopped). */
    private static String playing(PlayRenCheVideoActivityNew screen) throws Exception {
        // The player keeps its current model in a private field, so reflection is how the test
        // reaches the URL; if the field is renamed, getDeclaredField throws NoSuchFieldException.
        Field model = SuperPlayerView.class.getDeclaredField("mModel");
        model.setAccessible(true);
        SuperPlayerModel current = (SuperPlayerModel) model.get(screen.findViewById(R.id.player));
        return current == null ? null : current.url;
    }

    private static PlayRenCheVideoActivityNew video(LeaderMapActivity map, String plate) throws Exception {
        LeaderMapTest.tap(map, plate);
        HeatMapTest.click(map.findViewById(R.id.detail));
        LeaderPersonDetailActivity detail = Robolectric.buildActivity(LeaderPersonDetailActivity.class,
                Backend.started(map, LeaderPersonDetailActivity.class)).setup().get();
        // Channel row 0 of the detail screen starts the video screen on the first channel.
        LeaderDriveRoomTest.clickItem(detail.findViewById(R.id.recycler), 0);
        PlayRenCheVideoActivityNew screen = Robolectric.buildActivity(PlayRenCheVideoActivityNew.class,
                Backend.started(detail, PlayRenCheVideoActivityNew.class)).setup().get();
        // Today's list first (each answer adds its header): a late one would replace a picked range's.
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter()).getHeaderLayoutCount() == 1));
        return screen;
    }

    /**
     * Counts data items only; BaseQuickAdapter keeps headers out of getData, so a list position is
     * one higher than the data index, and position 2 is the second recording.
     */
    private static int rows(PlayRenCheVideoActivityNew screen) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter()).getData().size();
    }

    private static View rowVideo(PlayRenCheVideoActivityNew screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        list.scrollToPosition(position);
        LeaderMapTest.rows(list);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out,
        // which is why the scroll and layout come first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_video);
    }

    @Test
    public void liveAndHistoryVideoAndTheChannelPick() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "车辆");
        PlayRenCheVideoActivityNew screen = video(map, "晋A12345");
        // The recordings of the picked day, not the one of 2026-12-14.
        HeatMapTest.pickRange(screen.findViewById(R.id.tv_chose_time), "2026-12-15 00:00:00", "2026-12-15 23:59:59");
        // Both conditions are awaited together: two recordings for the day, and the channel 1 live
        // stream in the player.
        assertTrue(Backend.await(() -> rows(screen) == 2 && "rtmp://video.example/live/013900000001_1".equals(playingQuiet(screen))));
        // A history row (after the header) plays its recording.
        rowVideo(screen, 2).performClick();
        // Clicking a recording replaces the live URL with that recording's file URL.
        assertEquals("http://video.example/his/013900000001_1_1400.mp4", playing(screen));

        // Channel 2: its live stream and its recordings.
        HeatMapTest.click(screen.findViewById(R.id.tv_chose_chanel));
        // The channel chooser is the latest dialog, and item 1 is the second channel; choosing it
        // switches the live stream and reloads the recordings, of which channel 2 has one.
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.popup_list);
        LeaderDriveRoomTest.clickItem(channels, 1);
        assertTrue(Backend.await(() -> "rtmp://video.example/live/013900000001_2".equals(playingQuiet(screen)) && rows(screen) == 1));
        assertEquals("通道2", ((android.widget.TextView) screen.findViewById(R.id.tv_chose_chanel)).getText().toString());
    }

    @Test
    public void offlineDeviceAndMissingDeviceNumber() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "车辆");
        PlayRenCheVideoActivityNew offline = video(map, "晋A23456");
        // An offline device shows offlineLayout as soon as the screen is built, before any range
        // is picked.
        assertEquals(View.VISIBLE, offline.findViewById(R.id.offlineLayout).getVisibility());
        HeatMapTest.pickRange(offline.findViewById(R.id.tv_chose_time), "2026-12-15 00:00:00", "2026-12-15 23:59:59");
        assertTrue(Backend.await(() -> rows(offline) == 1));
        // Clicking the row still gives the offline toast instead of playing anything.
        rowVideo(offline, 0).performClick();
        assertEquals("当前设备已离线，无法播放实时视频", ShadowToast.getTextOfLatestToast());

        // A person without a device number, from the search list's video button.
        SearchCarListActivity search = Robolectric.buildActivity(SearchCarListActivity.class, new Intent().putExtra("type", 2)).setup().get();
        ((EditText) search.findViewById(R.id.search_btn)).setText("赵小明");
        search.findViewById(R.id.button_sure).performClick();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1
                && "赵小明".equals(((CarListEntity.DataBean.VehicleListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getVehicleNo())));
        LeaderMapTest.rows(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_video).performClick();
        // The video screen is built only to run its start-up, where the missing device number
        // produces the toast.
        Robolectric.buildActivity(PlayRenCheVideoActivityNew.class, Backend.started(search, PlayRenCheVideoActivityNew.class)).setup();
        assertEquals("设备号或者通道号缺失", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rethrows the checked exceptions of the reflective read as IllegalStateException, so the read
     * can be used inside Backend.await conditions.
     */
    private static String playingQuiet(PlayRenCheVideoActivityNew screen) {
        try {
            return playing(screen);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

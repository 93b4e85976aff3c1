package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.service.SignalRService;
import cn.velvilio.ui.fragment.PhotoWallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The device monitor (vehicle detail) and the screens its pages open. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMonitorActivityTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment history(DeviceMonitorActivity monitor) {
        for (Fragment fragment : monitor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof cn.velvilio.ui.fragment.HistoryTrajectoryListFragment) {
                return fragment;
            }
        }
        return null;
    }

    private static List<String> shown(android.app.Activity activity) {
        return Backend.texts(activity.getWindow().getDecorView());
    }

    /** The device monitor of the platform map's vehicle at that index, with its map loaded and its service bound. */
    private static DeviceMonitorActivity openDeviceMonitor(int index) throws Exception {
        HomeActivity home = HomeActivityTest.openVehicleCard(index);
        home.findViewById(R.id.detail_vehicle).performClick();
        Intent detail = Backend.started(home, DeviceMonitorActivity.class);
        // The host binds the live-position service the screen asks for.
        Application app = RuntimeEnvironment.getApplication();
        SignalRService service = Robolectric.buildService(SignalRService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SignalRService.class), service.onBind(null));
        DeviceMonitorActivity monitor = Robolectric.buildActivity(DeviceMonitorActivity.class, detail).setup().get();
        Backend.await(() -> true);
        // The map SDK calls this once its tiles are up.
        monitor.onMapLoaded();
        return monitor;
    }

    @Test
    public void usedUpVideoTimeAndNoMapAppAreTold() throws Exception {
        for (int i = 0; i < 21; i++) {
            Backend.add("onemap-trips", String.format("{'VehicleNo': '晋A34567', 'date': '$today', 'StartTime': '$todayT06:%02d:00+08:00',"
                    + " 'EndTime': '$todayT06:%02d:30+08:00', 'StartAddr': '太原市杏花岭区府西街', 'EndAddr': '太原市尖草坪区', 'DriverSum': '1.0', 'WorkSum': '1'}", i, i));
        }
        DeviceMonitorActivity monitor = openDeviceMonitor(2);
        assertEquals("晋A34567", text(monitor.getWindow().getDecorView(), R.id.vehicle_number));

        // Today's trips, a page of 20 at a time: scrolling down loads the 21st.
        monitor.findViewById(R.id.rb_historical_trajectory).performClick();
        Backend.await(() -> monitor.findViewById(R.id.history_list) != null);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> trips =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) monitor.findViewById(R.id.history_list)).getAdapter();
        assertTrue(Backend.await(() -> trips.getData().size() == 20));
        ((com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener) history(monitor)).onLoadMoreRequested();
        assertTrue(Backend.await(() -> trips.getData().size() >= 21));
        Backend.idle(500);
        assertEquals(21, trips.getData().size());

        // Navigation: no map app is installed here.
        monitor.findViewById(R.id.navigation).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("检测到未安装地图程序，请下载安装", ShadowToast.getTextOfLatestToast());

        // Video: the server says today's viewing time of this terminal is used up.
        monitor.findViewById(R.id.title_right_text).performClick();
        Intent video = Backend.started(monitor, VideoActivity.class);
        assertEquals("T0003", video.getStringExtra("terminalID"));
        VideoActivity dvr = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        dvr.findViewById(R.id.vedio1).performClick();
        assertTrue(Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("今日视频时间已用完,关闭视频")));
        assertTrue(!dvr.findViewById(R.id.vedio_img1).isSelected());
    }

    @Test
    public void aDayPickedBeforeTodaysAnswerShowsItsTrips() throws Exception {
        DeviceMonitorActivity monitor = openDeviceMonitor(0);
        rx.schedulers.TestScheduler held = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> held);
        try {
            monitor.findViewById(R.id.rb_historical_trajectory).performClick();
            Backend.await(() -> monitor.findViewById(R.id.history_switch) != null);
            TrackHistoryTest.pickDay(monitor.findViewById(R.id.history_switch), 2026, 12, 15);
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
        held.triggerActions();
        assertTrue(Backend.await(() -> shown(monitor).contains("总里程：15.2km")));
    }

    @Test
    public void pagesShowTheVehicleAndOpenTheirScreens() throws Exception {
        DeviceMonitorActivity monitor = openDeviceMonitor(0);
        assertEquals("晋A12345", text(monitor.getWindow().getDecorView(), R.id.vehicle_number));
        // Live positions: the service subscribes the device at the hub, whose pushes refresh the card.
        assertTrue(Backend.await(() -> text(monitor.getWindow().getDecorView(), R.id.speed).endsWith(" Km/h")));
        assertTrue(text(monitor.getWindow().getDecorView(), R.id.vehicle_location).startsWith("太原市迎泽区双塔"));
        assertEquals("通讯中断", text(monitor.getWindow().getDecorView(), R.id.vehicle_status));

        // Base info page, from the device's state (the pushes refresh its live fields).
        assertTrue(Backend.await(() -> shown(monitor).contains("太原渣土运输公司")));
        assertTrue(shown(monitor).contains("013800000001"));
        assertTrue(shown(monitor).contains("18.6"));

        monitor.findViewById(R.id.rb_mileage_statistics).performClick();
        assertTrue(Backend.await(() -> shown(monitor).contains("126.4")));

        // The alarm page's web page calls its Android interface for one alarm type.
        monitor.findViewById(R.id.rb_alarm_information).performClick();
        Backend.await(() -> monitor.findViewById(R.id.alarm_infos) != null);
        WebView page = monitor.findViewById(R.id.alarm_infos);
        Object toAndroid = shadowOf(page).getJavascriptInterface("toAndroid");
        toAndroid.getClass().getMethod("click", String.class).invoke(toAndroid, "3,2026-12-15 10:00:00");
        Intent alarm = Backend.started(monitor, AlarmInfosActivity.class);
        assertEquals("晋A12345", alarm.getStringExtra("alarm_vehicle_no"));
        assertEquals("3", alarm.getStringExtra("alarm_type_id"));
        // The alarms of that type up to the given time, whichever date-time separator the rows use.
        AlarmInfosActivity alarms = Robolectric.buildActivity(AlarmInfosActivity.class, alarm).setup().get();
        assertTrue(Backend.await(() -> "迎泽大街与并州路交叉口".equals(text(alarms.getWindow().getDecorView(), R.id.alarm_location))));
        assertEquals(1, ((RecyclerView) alarms.findViewById(R.id.alarm_list)).getAdapter().getItemCount());

        // Trips of a picked day, then one trip played back.
        monitor.findViewById(R.id.rb_historical_trajectory).performClick();
        // the day's answer first (each answer turns the day switch off)
        assertTrue(Backend.await(() -> monitor.findViewById(R.id.history_list) != null
                && (shown(monitor).contains("今日车辆查无轨迹") || ((RecyclerView) monitor.findViewById(R.id.history_list)).getAdapter().getItemCount() > 0)));
        TrackHistoryTest.pickDay(monitor.findViewById(R.id.history_switch), 2026, 12, 15);
        assertTrue(Backend.await(() -> shown(monitor).contains("总里程：15.2km")));
        RecyclerView trips = monitor.findViewById(R.id.history_list);
        trips.getChildAt(0).performClick();
        Intent trip = Backend.started(monitor, HistoryTrajectoryDetailActivity.class);
        HistoryTrajectoryDetailActivity playback = Robolectric.buildActivity(HistoryTrajectoryDetailActivity.class, trip).setup().get();
        assertEquals("晋A12345", text(playback.getWindow().getDecorView(), R.id.tv_vehicle_num));
        java.lang.reflect.Field points = HistoryTrajectoryDetailActivity.class.getDeclaredField("dataList");
        points.setAccessible(true);
        assertTrue(Backend.await(() -> {
            try {
                return points.get(playback) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        // The GPS points of that trip's time span.
        assertEquals(3, ((List<?>) points.get(playback)).size());

        // Photo wall: the photo groups of the vehicle, a group's photos, one photo large.
        monitor.findViewById(R.id.rb_photo_wall).performClick();
        Backend.await(() -> true);
        PhotoWallFragment wall = null;
        for (Fragment fragment : monitor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhotoWallFragment) {
                wall = (PhotoWallFragment) fragment;
            }
        }
        // The fragment's map calls this once its tiles are up.
        wall.onMapLoaded();
        RecyclerView groups = wall.getView().findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> groups.getAdapter().getItemCount() == 2));
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        groups.getChildAt(0).performClick();
        Intent group = Backend.started(monitor, PhotoDetailActivity.class);
        PhotoDetailActivity photos = Robolectric.buildActivity(PhotoDetailActivity.class, group).setup().get();
        assertTrue(shown(photos).contains("共2张"));
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        grid.getChildAt(1).performClick();
        Intent big = Backend.started(photos, BigImgActivity.class);
        assertEquals(1, big.getIntExtra("page_select", -1));
        // A group counting more photos than it lists, and one with none, show what they have.
        List<cn.velvilio.entity.responseEntity.PhotoWallResponseEntity.DataBean> shownGroups =
                ((com.chad.library.adapter.base.BaseQuickAdapter<cn.velvilio.entity.responseEntity.PhotoWallResponseEntity.DataBean, ?>) groups.getAdapter()).getData();
        shownGroups.get(0).setImageTotal(3);
        shownGroups.get(1).setImageTotal(0);
        groups.getAdapter().notifyDataSetChanged();
        LeaderMapTest.rows(groups);
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.img_2).getVisibility());
        assertEquals(View.INVISIBLE, groups.getChildAt(1).findViewById(R.id.img_1).getVisibility());

        // Video: the DVR screen asks whether today's viewing time is left before a channel plays.
        monitor.findViewById(R.id.title_right_text).performClick();
        Intent video = Backend.started(monitor, VideoActivity.class);
        assertEquals("T0001", video.getStringExtra("terminalID"));
        VideoActivity dvr = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        // Robolectric's surfaces give no canvas; without them the streams are drawn nowhere.
        java.lang.reflect.Field surfaces = VideoActivity.class.getDeclaredField("surfaceView");
        surfaces.setAccessible(true);
        java.util.Arrays.fill((Object[]) surfaces.get(dvr), null);
        dvr.findViewById(R.id.vedio1).performClick();
        assertTrue(Backend.await(() -> dvr.findViewById(R.id.vedio_img1).isSelected()));
        // With every channel closed, open-all asks again and then opens all four, channel 1 too.
        dvr.findViewById(R.id.vedio1).performClick();
        dvr.findViewById(R.id.btn_open_all).performClick();
        assertTrue(!dvr.findViewById(R.id.vedio_img2).isSelected());
        assertTrue(Backend.await(() -> dvr.findViewById(R.id.vedio_img1).isSelected() && dvr.findViewById(R.id.vedio_img4).isSelected()));
    }
}

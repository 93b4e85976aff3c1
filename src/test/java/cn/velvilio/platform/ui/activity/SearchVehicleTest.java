package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.CarDetailActivity;

/** Job 64: vehicle inspection from the platform menu, down to the vehicle's detail and its track. */
@RunWith(RobolectricTestRunner.class)
public class SearchVehicleTest {

    @Test
    public void alarmCountsListDetailAndTrack() {
        SearchVehicleActivity map = Robolectric.buildActivity(SearchVehicleActivity.class,
                MuckMenu.open("查车辆", SearchVehicleActivity.class)).setup().get();
        TextView overspeed = map.findViewById(R.id.overspeed_car_count_tv);
        assertTrue(Backend.await(() -> "1辆".equals(overspeed.getText().toString())));
        assertEquals("2辆", ((TextView) map.findViewById(R.id.overload_car_count_tv)).getText().toString());
        assertEquals("1辆", ((TextView) map.findViewById(R.id.unsealed_car_count_tv)).getText().toString());

        map.findViewById(R.id.overspeed_car_rl).performClick();
        Intent listIntent = Backend.started(map, SearchListActivity.class);
        assertEquals(1, listIntent.getIntExtra("alarmStatus", -1));
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, listIntent).setup().get();
        TextView total = list.findViewById(R.id.total);
        assertTrue(Backend.await(() -> "共1辆车".equals(total.getText().toString())));
        list.findViewById(R.id.company).performClick();
        Intent tree = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(7, tree.getIntExtra("flag", 0));
        SearchCarDeptActivity companies = Robolectric.buildActivity(SearchCarDeptActivity.class, tree).setup().get();
        assertTrue(Backend.await(() -> Backend.texts(companies.getWindow().getDecorView()).contains("庐阳顺达土方工程有限公司")));
        MuckMenu.click(list.findViewById(R.id.listView), "皖A·D1001");

        Intent detailIntent = Backend.started(list, CarDetailActivity.class);
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, detailIntent).setup().get();
        assertTrue(Backend.await(() -> Backend.texts(detail.getWindow().getDecorView()).containsAll(
                Arrays.asList("合肥市蜀山区长江西路", "超速报警", "6次"))));
        List<String> shown = Backend.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("行驶") && shown.contains("40km/h") && shown.contains("2026-12-15 08:30:20"));

        detail.findViewById(R.id.historyTrack).performClick();
        Intent trackIntent = Backend.started(detail, MuckTrackDetailActivity.class);
        assertEquals("013900000001", trackIntent.getStringExtra("deviceNo"));
        MuckTrackDetailActivity track = Robolectric.buildActivity(MuckTrackDetailActivity.class, trackIntent).setup().get();
        TextView totalTime = track.findViewById(R.id.totalTime);
        assertTrue(Backend.await(() -> totalTime.getText().toString().equals("2026-12-15 08:00:00至2026-12-15 08:30:00")));
        assertEquals("合肥市蜀山区长江西路", ((TextView) track.findViewById(R.id.endAddress)).getText().toString());
        SeekBar seekBar = track.findViewById(R.id.seekBar);
        assertEquals(2, seekBar.getMax());
        ((CompoundButton) track.findViewById(R.id.play)).setChecked(true);
        TextView currentTime = track.findViewById(R.id.currentTime);
        assertTrue(Backend.await(() -> seekBar.getProgress() > 0 && currentTime.getText().toString().startsWith("2026-12-15 08:")));
    }
}

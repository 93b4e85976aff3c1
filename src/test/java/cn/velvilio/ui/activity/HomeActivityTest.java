/*
 * Checks the platform vehicle map. After login the status counts must come in: three vehicles, one
 * each running, parked and stalled. A vehicle marker tap is rebuilt by hand: a one-vehicle cluster
 * is taken from the cluster overlay's private list by reflection, put on a real marker and passed
 * to the overlay's click handler. From the vehicle card the test follows the detail and video
 * buttons and a status count. It then switches platform in the drawer and expects the counts to be
 * replaced.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.RegionalVehicleEntity;
import cn.velvilio.overlay.cluster.ClusterT;
import cn.velvilio.overlay.cluster.ItemClusterOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The platform vehicle map. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField looks only at the given class, so type must be the class that declares the
     * field, hence ItemClusterOverlay for mClusterItems. The cast is unchecked: a wrong T fails
     * only where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** Logs in, opens the platform map and taps the marker of the platform's vehicle at that index: its card shows. */
    static HomeActivity openVehicleCard(int index) throws Exception {
        MainActivity main = Backend.logIn("admin", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(main, HomeActivity.class)).setup().get();
        // The map SDK calls this once its tiles are up.
        home.onMapLoaded();
        // The counts arrive after the map loads, so only the total is waited for; the others are
        // read once it shows.
        assertTrue(Backend.await(() -> text(home, R.id.all_car_nums).equals("3辆")));
        assertEquals("1辆", text(home, R.id.run_car_nums));
        assertEquals("1辆", text(home, R.id.park_car_nums));
        assertEquals("1辆", text(home, R.id.stalled_car_car_nums));
        assertEquals("0人", text(home, R.id.communication_interrupted_nums));
        assertEquals("当前已选择\"渣土车监管平台\"", text(home, R.id.current_plat));
        // A tap on the vehicle's marker: the map hands it to the cluster overlay, which hands its vehicle on.
        Backend.await(() -> {
            try {
                return field(home, HomeActivity.class, "clusterOverlay") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        ItemClusterOverlay<RegionalVehicleEntity.DataBean.VehicleListBean> overlay = field(home, HomeActivity.class, "clusterOverlay");
        List<RegionalVehicleEntity.DataBean.VehicleListBean> vehicles = field(overlay, ItemClusterOverlay.class, "mClusterItems");
        // The overlay expects a marker whose object is a cluster, so a one-vehicle cluster at that
        // vehicle's position is attached to a marker on the real map.
        ClusterT<RegionalVehicleEntity.DataBean.VehicleListBean> cluster = new ClusterT<>(vehicles.get(index).getLatLng());
        cluster.addClusterItem(vehicles.get(index));
        Marker marker = home.map.getMap().addMarker(new MarkerOptions().position(cluster.getCenterLatLng()));
        marker.setObject(cluster);
        overlay.onMarkerClick(marker);
        return home;
    }

    @Test
    public void platformVehiclesStatusCountsCardAndVideo() throws Exception {
        HomeActivity home = openVehicleCard(0);
        assertEquals("晋A12345", text(home, R.id.vehicle_number));
        assertEquals("行驶", text(home, R.id.vehicle_status));
        assertEquals("太原市迎泽区迎泽大街", text(home, R.id.vehicle_location));

        home.findViewById(R.id.detail_vehicle).performClick();
        Intent detail = Backend.started(home, DeviceMonitorActivity.class);
        // The detail screen receives the vehicle as a parcelable under its MARKER_INFO key; the
        // device number shows it is the tapped one.
        RegionalVehicleEntity.DataBean.VehicleListBean info = detail.getParcelableExtra(DeviceMonitorActivity.MARKER_INFO);
        assertEquals("013800000001", info.getDeviceNo());

        home.findViewById(R.id.play_video).performClick();
        Intent video = Backend.started(home, PlayRenCheVideoActivity.class);
        PlayRenCheVideoActivity play = Robolectric.buildActivity(PlayRenCheVideoActivity.class, video).setup().get();
        assertEquals("晋A12345", ((TextView) play.findViewById(R.id.title_center_text)).getText().toString());
        // Playback starts after setup, so the play state is waited for until it reads 1.
        assertTrue(Backend.await(() -> play.player.getPlayState() == 1));

        // A status count opens the search list for that status of the platform.
        home.findViewById(R.id.running_car_layout).performClick();
        Intent running = Backend.started(home, SearchCarListActivity.class);
        assertEquals("wh_ztc", running.getStringExtra("plat_app_key"));
        // The running count passes its status as a one-element list, here [1].
        assertEquals(java.util.Collections.singletonList(1), running.getSerializableExtra("vehicle_status_flag"));

        // Another platform from the drawer: its vehicles replace the counts.
        RecyclerView plats = home.findViewById(R.id.recycler_view);
        // The second platform row in the drawer list switches the map to that platform.
        plats.getChildAt(1).performClick();
        assertTrue(Backend.await(() -> text(home, R.id.all_car_nums).equals("1辆")));
        assertEquals("1人", text(home, R.id.communication_interrupted_nums));
        assertEquals("当前已选择\"环卫车辆平台\"", text(home, R.id.current_plat));
    }
}

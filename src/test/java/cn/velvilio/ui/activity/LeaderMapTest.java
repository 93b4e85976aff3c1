/*
 * Checks the one map's category layers and the helpers that other tests use to reach a marker's
 * detail. openMap waits until both the category bar and the site list are loaded, then reports the
 * map as loaded. markers reads the current cluster overlay's private item list by reflection. tap
 * finds an item by its shown name and reports it as a one-item cluster tap. The first test walks
 * each category: counts, filters, the card and where detail leads. The second covers the area
 * outlines, the saved map type and a refresh that must not draw persons twice.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.BaseClusterEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.entity.newHwSys.GetSiteLocResEntity;
import cn.velvilio.overlay.cluster.BaseClusterOverlay;
import cn.velvilio.overlay.cluster.ClusterT;
import cn.velvilio.platform.ui.activity.HikVideoActivity;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one map's layers, filters, a marker's card and its detail. */
@RunWith(RobolectricTestRunner.class)
public class LeaderMapTest {

    /** Logs in and opens the one map from the home menu; the map has loaded (the host's callback). */
    public static LeaderMapActivity openMap() throws Exception {
        MainActivity main = Backend.logIn("admin", "123456");
        LeaderDriveRoomTest.clickMenu(LeaderDriveRoomTest.home(main), "一张图");
        Intent intent = Backend.started(main, LeaderMapActivity.class);
        LeaderMapActivity map = Robolectric.buildActivity(LeaderMapActivity.class, intent).setup().get();
        Field sites = LeaderMapActivity.class.getDeclaredField("siteLocEntityList");
        sites.setAccessible(true);
        // onMapLoaded is called only once five categories and at least one site are loaded, so the
        // first drawing has both.
        assertTrue(Backend.await(() -> ((RecyclerView) map.findViewById(R.id.recycler)).getAdapter().getItemCount() == 5
                && !((List<?>) fieldValue(sites, map)).isEmpty()));
        map.onMapLoaded();
        return map;
    }

    /**
     * Wraps the checked exception so the field can be read inside the wait's lambda.
     */
    private static Object fieldValue(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The items of the marker layer that the screen put on the map last. */
    @SuppressWarnings("unchecked")
    public static List<BaseClusterEntity> markers(LeaderMapActivity map) throws Exception {
        // Both fields are read on every call, so the result is the item list of whichever overlay
        // the screen holds at that moment. mClusterItems is declared on BaseClusterOverlay, so it
        // is looked up there.
        Field overlay = LeaderMapActivity.class.getDeclaredField("clusterOverlay");
        overlay.setAccessible(true);
        Field items = BaseClusterOverlay.class.getDeclaredField("mClusterItems");
        items.setAccessible(true);
        return (List<BaseClusterEntity>) items.get(overlay.get(map));
    }

    /** Taps the marker of the item with that name, as the map reports a one-item cluster. */
    public static void tap(LeaderMapActivity map, String name) throws Exception {
        for (BaseClusterEntity entity : markers(map)) {
            Object data = entity.getData();
            // One-map items use the vehicle number for types up to 2 and the name above that; any
            // other data is cast as a site and matched by its cloud name.
            String itemName = data instanceof GetOneMapResEntity.DataBeanX.DataBean
                    ? (entity.getType() <= 2 ? ((GetOneMapResEntity.DataBeanX.DataBean) data).getVehicleNo() : ((GetOneMapResEntity.DataBeanX.DataBean) data).getName())
                    : ((GetSiteLocResEntity.Data.Children.Children2.Children3) data).getClassDO().getCloudName();
            if (name.equals(itemName)) {
                // The tap is reported with no marker and a one-element list.
                map.onClusterMarkClick(null, Collections.singletonList(entity), 1);
                return;
            }
        }
        throw new AssertionError("no marker " + name);
    }

    /** The texts of the list after its next layout pass. */
    public static String rows(RecyclerView list) {
        // Re-measures at the list's current size and lays it out, so items changed since the last
        // pass are bound to child views before their texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return Backend.texts(list).toString();
    }

    private static String text(LeaderMapActivity map, int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    public static void category(LeaderMapActivity map, String title) {
        RecyclerView recycler = map.findViewById(R.id.recycler);
        // The category is found by title in the adapter's data, and its position is then tapped; a
        // missing title fails the test.
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(((GetOneMapResEntity.DataBeanX) items.get(i)).getTitle())) {
                LeaderDriveRoomTest.clickItem(recycler, i);
                return;
            }
        }
        throw new AssertionError("no category " + title);
    }

    @Test
    public void layersFiltersCardAndDetail() throws Exception {
        LeaderMapActivity map = openMap();
        List<String> bar = Backend.texts(map.findViewById(R.id.recycler));
        assertTrue(bar.toString(), bar.containsAll(java.util.Arrays.asList("人员", "3", "人", "车辆")));
        // Persons are drawn first; the status row counts them online and offline.
        assertEquals(3, markers(map).size());
        RecyclerView status = map.findViewById(R.id.recycler_item_status);
        assertEquals("[人员(在线), 2, 人员(离线), 1]", rows(status));
        // Each clustering pass takes the last pass's markers off the map.
        BaseClusterOverlay persons = (BaseClusterOverlay) Backend.field(map, "clusterOverlay");
        // Two persons in one cluster give one marker; after the same pass twice, one marker left
        // shows the first was removed.
        ClusterT<BaseClusterEntity> two = new ClusterT<>(new com.amap.api.maps.model.LatLng(37.86, 112.54));
        two.addClusterItem(markers(map).get(0));
        two.addClusterItem(markers(map).get(1));
        persons.addClusterToMap(Collections.singletonList(two));
        persons.addClusterToMap(Collections.singletonList(two));
        assertEquals(1, ((List<?>) Backend.field(persons, "mAddMarkers")).size());
        // The online filter leaves the two online persons.
        status.getChildAt(0).findViewById(R.id.layout_online).performClick();
        assertEquals(2, markers(map).size());

        tap(map, "张建国");
        assertEquals(View.VISIBLE, map.findViewById(R.id.layout_status_detail).getVisibility());
        assertEquals("张建国", text(map, R.id.tv_detail_name));
        assertEquals("2026-12-15 09:30:00", text(map, R.id.tv_detail_time));
        map.findViewById(R.id.detail).performClick();
        Intent person = Backend.started(map, LeaderPersonDetailActivity.class);
        // The person screen gets the whole cluster entity as a serializable extra; its device
        // number shows it is the tapped person.
        assertEquals("13800000001", ((GetOneMapResEntity.DataBeanX.DataBean) ((BaseClusterEntity) person.getSerializableExtra("marker_entity")).getData()).getDeviceNo());

        // Vehicles: four clean-type rows, online and offline.
        category(map, "车辆");
        assertEquals(3, markers(map).size());
        assertEquals("[机扫车, 1, 0]", rows(status));
        // The second clean type's counts are read from the adapter's data, not from views.
        List<?> types = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) status.getAdapter()).getData();
        GetOneMapResEntity.DataBeanX.OtherValueBean wash = (GetOneMapResEntity.DataBeanX.OtherValueBean) types.get(1);
        assertEquals("冲洗车 0 1", wash.getName() + " " + wash.getOnlineValue() + " " + wash.getOffValue());
        // The persons' layer, replaced, has ended its threads.
        assertTrue(Backend.await(() -> !((Thread) Backend.field(persons, "mSignClusterThread")).isAlive()));

        category(map, "环境监测");
        // Environment points are counted as enabled and disabled: two and one.
        assertEquals("[环境监测(启用), 2, 环境监测(禁用), 1]", rows(status));
        tap(map, "迎泽区噪声监测点");
        map.findViewById(R.id.detail).performClick();
        Intent env = Backend.started(map, LeaderEnvirmentDetailActivity.class);
        // The environment detail gets only the point's id.
        assertEquals("e2", env.getStringExtra("id"));

        category(map, "视频监控");
        tap(map, "迎泽广场球机");
        map.findViewById(R.id.detail).performClick();
        // A dome camera opens the Hik video screen with its flag set; the fixed camera tapped next
        // opens the leader video detail screen.
        Intent dome = Backend.started(map, HikVideoActivity.class);
        assertEquals("cam0002", dome.getStringExtra("deviceNo"));
        assertTrue(dome.getBooleanExtra("isQiuDevice", false));
        tap(map, "亲贤北街路口枪机");
        map.findViewById(R.id.detail).performClick();
        assertEquals("cam0001", Backend.started(map, LeaderVideoDetailActivity.class).getStringExtra("deviceNo"));

        // Facilities have no detail.
        category(map, "设施");
        tap(map, "南内环中转站");
        assertEquals("南内环中转站", text(map, R.id.tv_detail_name));
        // For a facility the detail button stays invisible, keeping its space in the card.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.detail).getVisibility());

        // Sites of the law areas: the started-site switch adds them to the persons.
        category(map, "人员");
        map.findViewById(R.id.switch_site_start).performClick();
        // The switch adds one started site to the three persons.
        assertEquals(4, markers(map).size());
        tap(map, "亲贤北街地铁工地");
        // For a site the card's time field shows its work status.
        assertEquals("开工", text(map, R.id.tv_detail_time));
        map.findViewById(R.id.detail).performClick();
        Intent site = Backend.started(map, SiteDetailActivity.class);
        assertEquals("s1", site.getStringExtra("siteId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void areaLayerMapTypeAndRefresh() throws Exception {
        LeaderMapActivity map = openMap();
        // The law areas' outlines; a tap inside one shows its parts with their names.
        map.findViewById(R.id.switch_person_area).performClick();
        Field once = LeaderMapActivity.class.getDeclaredField("polygonOnceList");
        once.setAccessible(true);
        // One outline is drawn for the law areas.
        assertEquals(1, ((List<?>) once.get(map)).size());
        // A point inside that area; its parts get one name label.
        map.onMapClick(new com.amap.api.maps.model.LatLng(37.865, 112.545));
        Field labels = LeaderMapActivity.class.getDeclaredField("markerList");
        labels.setAccessible(true);
        assertEquals(1, ((List<?>) labels.get(map)).size());

        // The night map is kept for the next time.
        map.findViewById(R.id.night_map).performClick();
        // The night map choice is stored in the shared preferences under map_type.
        assertEquals("night", com.prinenor.commonlibrary.base.BaseApplication.mPref.get("map_type", ""));

        // Refresh asks again and draws each person once.
        HeatMapTest.click(map.findViewById(R.id.iv_refresh));
        assertTrue(Backend.await(() -> {
            try {
                List<BaseClusterEntity> persons = markers(map);
                // After a refresh the list holds three persons again, not six, and the status row
                // is visible.
                return persons != null && persons.size() == 3 && map.findViewById(R.id.recycler_item_status).getVisibility() == View.VISIBLE;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertEquals(5, ((RecyclerView) map.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}

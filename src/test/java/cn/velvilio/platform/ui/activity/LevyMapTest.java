/*
 * Checks the levy map screen. Its cluster overlay is read by reflection to list the names of the
 * items shown. A type filter then narrows those items, and a simulated marker tap opens the levy
 * detail. The package-visible items and tapCluster helpers reach into the overlay's private fields
 * mClusterOverlay, mClusterItems and mAMap.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.ui.cluster.Cluster;
import cn.velvilio.platform.ui.cluster.ClusterItem;
import cn.velvilio.platform.ui.cluster.ClusterOverlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The levy map (征收管理 › 征收地图). */
@RunWith(RobolectricTestRunner.class)
public class LevyMapTest {

    /** The names of the items the screen's cluster overlay holds. */
    static List<String> items(Object screen) {
        // Stays empty while the overlay field is still null, so an await can poll this method
        // before the map is ready.
        List<String> names = new ArrayList<>();
        Object overlay = Backend.field(screen, "mClusterOverlay");
        if (overlay != null) {
            for (Object item : (List<?>) Backend.field(overlay, "mClusterItems")) {
                // Levies are named by archivesName and law orders by objectName; any item that is
                // not a Levy is cast to LawOrder.
                names.add(item instanceof Levy ? ((Levy) item).archivesName : ((cn.velvilio.platform.model.LawOrder) item).objectName);
            }
        }
        return names;
    }

    /** Plays the map host: the user taps a marker of one cluster that holds the item. */
    static void tapCluster(Object screen, AMap map, ClusterItem... items) {
        // The cluster is centred on the first item's position, so at least one item must be
        // passed; an empty array throws here.
        Cluster cluster = new Cluster(items[0].getPosition());
        for (ClusterItem item : items) {
            cluster.addClusterItem(item);
        }
        Marker marker = map.addMarker(new MarkerOptions().position(items[0].getPosition()));
        // Only the marker is handed to onMarkerClick, so the cluster travels as the marker's
        // object.
        marker.setObject(cluster);
        ((ClusterOverlay) Backend.field(screen, "mClusterOverlay")).onMarkerClick(marker);
    }

    @Test
    public void mapClustersTheLeviesFiltersByTypeAndOpensTheDetail() {
        PlatformMapActivity screen = Platform.open("征收管理", "征收地图", PlatformMapActivity.class);
        // Three levies are expected, named in the order the overlay holds them.
        assertTrue(Backend.await(() -> items(screen).size() == 3));
        assertEquals("[老王面馆, 金鑫超市, 恒达建材]", items(screen).toString());

        screen.findViewById(R.id.typeSelect).performClick();
        Platform.pick("建筑垃圾费");
        // After 建筑垃圾费 is picked, only the one merchant of that type stays.
        assertTrue(Backend.await(() -> items(screen).size() == 1));
        assertEquals("[恒达建材]", items(screen).toString());

        ClusterOverlay overlay = (ClusterOverlay) Backend.field(screen, "mClusterOverlay");
        AMap map = (AMap) Backend.field(overlay, "mAMap");
        // The single item left after the filter is the one whose marker is tapped.
        Levy levy = (Levy) ((List<?>) Backend.field(overlay, "mClusterItems")).get(0);
        tapCluster(screen, map, levy);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(LevyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the tapped levy as the serializable "data" extra; ZF2026003 is
        // 恒达建材's archive number.
        assertEquals("ZF2026003", ((Levy) detail.getSerializableExtra("data")).archivesNo);
    }
}

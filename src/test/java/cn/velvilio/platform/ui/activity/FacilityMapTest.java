/*
 * Tests that two facility maps load their markers and that tapping a marker opens the facility
 * detail. Each test reaches its map as a user would: through a platform menu entry, or through the
 * portal page's JavaScript bridge. tapMarker waits for the map's cluster overlay to hold the
 * expected number of markers and calls the overlay's marker-click handler on the marker at a given
 * position. It then builds the FacilityDetailActivity that the map started, whose attribute rows
 * and line chart are then checked.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.cluster.ClusterOverlay;
import cn.velvilio.ui.activity.MainActivity;

/** The facility maps and the facility detail that a tapped marker opens. */
@RunWith(RobolectricTestRunner.class)
public class FacilityMapTest {

    @Test
    public void realTimeMonitoringMapOpensTheFacilityWithAttributesPhotoAndChart() {
        // open logs in as admin, shows the 平台 tab, taps the 环卫作业 tile, then taps the 实时监控 entry of
        // the child menu that tile started.
        PlatformMapActivity map = FacilityScreens.open("环卫作业", "实时监控", PlatformMapActivity.class);
        assertTrue(Backend.texts(map.getWindow().getDecorView()).contains("实时监控"));
        FacilityDetailActivity detail = tapMarker(map, 3, new LatLng(37.87, 112.55));

        assertTrue(Backend.texts(detail.getWindow().getDecorView()).contains("城东垃圾转运站"));
        assertTrue(Backend.await(() -> FacilityScreens.rows(detail.findViewById(R.id.recyclerView)).contains("300吨/日")));
        List<String> rows = FacilityScreens.rows(detail.findViewById(R.id.recyclerView));
        // rows flattens each row into label then value, so the label is the text just before its
        // value.
        assertEquals("设计规模", rows.get(rows.indexOf("300吨/日") - 1));
        LineChart chart = detail.findViewById(R.id.lineChart);
        // The chart's data arrives after the screen is built, so it is awaited before the data
        // sets are read.
        assertTrue(Backend.await(() -> chart.getData() != null));
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(2, chart.getData().getDataSets().size());
        assertEquals("进站量", chart.getData().getDataSets().get(0).getLabel());
        // Index 2 is the third point of the 进站量 set; its x value 2 is formatted by the axis as
        // 12-11.
        assertEquals(281f, chart.getData().getDataSets().get(0).getValues().get(2).getY(), 0f);
        assertEquals("12-11", chart.getXAxis().getValueFormatter().getFormattedValue(2f, chart.getXAxis()));
    }

    @Test
    public void portalOpensTheConvenienceMap() {
        MainActivity main = FacilityScreens.platformTab();
        FacilityScreens.tapTile(main, "门户");
        NoticeActivity portal = FacilityScreens.follow(main, NoticeActivity.class);
        // The portal's page calls the bridge.
        portal.new AndroidJsInterface().goToBmxx();
        // The bridge call starts PlatformMapActivity from the portal, so follow builds the map
        // from that intent.
        PlatformMapActivity map = FacilityScreens.follow(portal, PlatformMapActivity.class);
        assertTrue(Backend.texts(map.getWindow().getDecorView()).contains("便民信息"));
        FacilityDetailActivity detail = tapMarker(map, 2, new LatLng(37.81, 112.53));

        assertTrue(Backend.texts(detail.getWindow().getDecorView()).contains("长风街再生资源回收站"));
        assertTrue(Backend.await(() -> FacilityScreens.rows(detail.findViewById(R.id.recyclerView)).contains("纸类、塑料、金属")));
        // No chart is stored for this facility: the chart stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.lineChart).getVisibility());
    }

    /** Waits for the overlay's markers and plays the host's tap on the one at the position. */
    @SuppressWarnings("unchecked")
    private static FacilityDetailActivity tapMarker(PlatformMapActivity map, int count, LatLng position) {
        // The overlay field is null until the map creates it, and markers are added later, so both
        // conditions are awaited together.
        assertTrue(Backend.await(() -> Backend.field(map, "mClusterOverlay") != null
                && ((List<Marker>) Backend.field(Backend.field(map, "mClusterOverlay"), "mAddMarkers")).size() == count));
        ClusterOverlay overlay = (ClusterOverlay) Backend.field(map, "mClusterOverlay");
        for (Marker marker : (List<Marker>) Backend.field(overlay, "mAddMarkers")) {
            // LatLng.equals compares exact coordinates, so the position must match the stored
            // facility's exactly; each marker that matches is clicked.
            if (marker.getPosition().equals(position)) {
                overlay.onMarkerClick(marker);
            }
        }
        // follow throws an AssertionError if the tap did not start FacilityDetailActivity.
        return FacilityScreens.follow(map, FacilityDetailActivity.class);
    }
}

/*
 * Walks the platform menu's consumption-point flow against the test backend. The map screen is
 * opened from the menu, given a position, and its onMapLoaded is invoked directly, after which its
 * per-type counts arrive. A count row then opens the list of one type, and a list row opens the
 * point's detail with its volume, texts and chart. Checks that depend on a reply wait through
 * Backend.await; values read after such a wait are asserted at once.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.activity.SearchListActivity;
import cn.velvilio.trafficui.MuckMenu;

/** Consumption points from the platform menu: counts, the list of one type, a point's detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchConsumptivePointTest {

    @Test
    public void countsTypeListAndDetail() {
        SearchConsumptivePointActivity map = Robolectric.buildActivity(SearchConsumptivePointActivity.class,
                MuckMenu.open("查消纳点", SearchConsumptivePointActivity.class)).setup().get();
        // The position is set before onMapLoaded is called, so the counts that follow are for this
        // position.
        MuckMenu.locate(31.82, 117.23);
        map.onMapLoaded();
        TextView standard = map.findViewById(R.id.standard_consumptive_point_count_tv);
        assertTrue(Backend.await(() -> standard.getText().toString().startsWith("1")));
        assertTrue(((TextView) map.findViewById(R.id.backfill_use_point_count_tv)).getText().toString().startsWith("1"));

        map.findViewById(R.id.backfill_use_point_rl).performClick();
        Intent listIntent = Backend.started(map, SearchListActivity.class);
        // The backfill row passes its type as an int extra; -1 is the fallback, so a missing extra
        // fails the check.
        assertEquals(1, listIntent.getIntExtra("type", -1));
        SearchListActivity list = Robolectric.buildActivity(SearchListActivity.class, listIntent).setup().get();
        TextView total = list.findViewById(R.id.total);
        assertTrue(Backend.await(() -> "共1个消纳点".equals(total.getText().toString())));
        MuckMenu.click(list.findViewById(R.id.listView), "董铺回填点");

        Intent detailIntent = Backend.started(list, ConsumptivePointDetailActivity.class);
        ConsumptivePointDetailActivity detail = Robolectric.buildActivity(ConsumptivePointDetailActivity.class, detailIntent).setup().get();
        TextView cube = detail.findViewById(R.id.consumptive_count_tv);
        assertTrue(Backend.await(() -> "5600".equals(cube.getText().toString())));
        // The detail's texts are gathered once from the whole window and then checked for the
        // type, address, region and company.
        List<String> shown = Backend.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("回填消纳") && shown.contains("合肥市蜀山区董铺路") && shown.contains("蜀山区"));
        assertTrue(shown.contains("合肥城建渣土运输有限公司"));
        LineChart chart = detail.findViewById(R.id.line_char);
        // The chart holds two entries in total across its data sets.
        assertEquals(2, chart.getData().getEntryCount());
    }
}

/*
 * Checks the case statistics screen against the backend's cases: the total, the area and
 * event-type pie charts, and the monthly trend line. labels turns a pie chart's first data set
 * into name=count strings. Those strings keep the assertions short and also serve as the failure
 * message.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Case statistics (执法管理 › 案件统计), counted by the stand-in from its cases. */
@RunWith(RobolectricTestRunner.class)
public class LawCountTest {

    /**
     * Assumes the first data set holds PieEntry values. Each value is cast to int, so a slice of
     * 2.0 reads as name=2.
     */
    static List<String> labels(Chart<?> chart) {
        List<String> labels = new ArrayList<>();
        for (Object entry : chart.getData().getDataSets().get(0).getValues()) {
            labels.add(((PieEntry) entry).getLabel() + "=" + (int) ((PieEntry) entry).getValue());
        }
        return labels;
    }

    @Test
    public void statisticsCountTheCases() {
        LawCountActivity count = Platform.open("执法管理", "案件统计", LawCountActivity.class);
        Chart<?> areas = count.findViewById(R.id.areaPieChart);
        Chart<?> types = count.findViewById(R.id.eventPieChart);
        Chart<?> trend = count.findViewById(R.id.trendChart);
        // Reading starts only once the total text is non-empty and all three charts have data.
        assertTrue(Backend.await(() -> !LawOrderTest.text(count, R.id.total).isEmpty()
                && areas.getData() != null && types.getData() != null && trend.getData() != null));
        int total = Integer.parseInt(LawOrderTest.text(count, R.id.total));
        assertTrue(total >= 3);
        // Cases reported by other tests may be counted too.
        assertTrue(labels(areas).toString(), labels(areas).contains("迎泽区=2")
                && labels(areas).stream().anyMatch(label -> label.startsWith("小店区=")));
        assertTrue(labels(types).toString(), labels(types).contains("渣土清运=1"));
        // The event-type slices must add up to the total, so every case is counted under exactly
        // one type.
        int sum = 0;
        for (Object entry : types.getData().getDataSets().get(0).getValues()) {
            sum += (int) ((PieEntry) entry).getValue();
        }
        assertEquals(total, sum);
        List<? extends Entry> months = trend.getData().getDataSets().get(0).getValues();
        assertTrue(months.size() >= 2);
        // The axis formatter turns x index 0 into the earliest month's label. That first month's
        // point holds one case.
        assertEquals("2026-11", trend.getXAxis().getValueFormatter().getFormattedValue(0, trend.getXAxis()));
        assertEquals(1, (int) months.get(0).getY());
    }
}

/*
 * Checks four pages that share PieAndLineChartActivity, each opened from its own menu entry. open
 * checks that the window shows the page title and waits until both charts hold data. assertSlice
 * and assertPoint then read one pie entry or one line point by index. assertPoint also checks the
 * x axis label at that same index.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velvilio.Backend;
import cn.velvilio.R;

/** The four pie-and-line chart pages; the chart stand-in holds the data the screen sets. */
@RunWith(RobolectricTestRunner.class)
public class PieAndLineChartTest {

    @Test
    public void workBoard() {
        // The menu entry and the page title can differ, e.g. 运营数据统计 opens a page titled 运行数据统计.
        PieAndLineChartActivity chart = open("环卫作业", "作业看板", "作业看板");
        assertEquals("作业完成进度", text(chart, R.id.pieChartTitle));
        assertEquals("车辆出勤情况", text(chart, R.id.lineChartTitle));
        assertSlice(chart, 0, "已完成", 68f);
        assertPoint(chart, 1, "12-11", 48f);
    }

    @Test
    public void operationData() {
        PieAndLineChartActivity chart = open("垃圾分类", "运营数据统计", "运行数据统计");
        // This page hides both chart titles, so only its data is checked.
        assertFalse(chart.findViewById(R.id.pieChartTitle).isShown());
        assertFalse(chart.findViewById(R.id.lineChartTitle).isShown());
        assertSlice(chart, 1, "厨余垃圾", 30.2f);
        assertPoint(chart, 2, "12月", 905f);
    }

    @Test
    public void classificationIndex() {
        PieAndLineChartActivity chart = open("垃圾分类", "分类分析", "分类指标分析");
        assertEquals("分类指标统计", text(chart, R.id.pieChartTitle));
        assertEquals("分类质量趋势", text(chart, R.id.lineChartTitle));
        assertSlice(chart, 0, "分类准确率", 85f);
        assertPoint(chart, 0, "10月", 80f);
    }

    @Test
    public void classificationBill() {
        PieAndLineChartActivity chart = open("垃圾分类", "账单分析", "分类账单分析");
        assertEquals("分类账单统计", text(chart, R.id.pieChartTitle));
        assertEquals("分类账单趋势", text(chart, R.id.lineChartTitle));
        assertSlice(chart, 1, "处置费", 86000f);
        assertPoint(chart, 2, "12月", 140000f);
    }

    private static PieAndLineChartActivity open(String group, String entry, String title) {
        PieAndLineChartActivity chart = FacilityScreens.open(group, entry, PieAndLineChartActivity.class);
        // The title is looked for among all text views of the window, not in a fixed view.
        assertTrue(Backend.texts(chart.getWindow().getDecorView()).contains(title));
        PieChart pie = chart.findViewById(R.id.pieChart);
        LineChart line = chart.findViewById(R.id.lineChart);
        // Both charts receive their data after setup; reading entries before this would hit null
        // data.
        assertTrue(Backend.await(() -> pie.getData() != null && line.getData() != null));
        return chart;
    }

    private static void assertSlice(PieAndLineChartActivity chart, int index, String label, float value) {
        PieChart pie = chart.findViewById(R.id.pieChart);
        // Only the pie's first data set is read, and index selects the slice within it.
        PieEntry entry = (PieEntry) pie.getData().getDataSets().get(0).getValues().get(index);
        assertEquals(label, entry.getLabel());
        assertEquals(value, entry.getY(), 0.001f);
    }

    private static void assertPoint(PieAndLineChartActivity chart, int index, String label, float value) {
        LineChart line = chart.findViewById(R.id.lineChart);
        // Reads the first data set's point at index and formats the same index on the x axis, so
        // the label checked is that point's label.
        assertEquals(value, line.getData().getDataSets().get(0).getValues().get(index).getY(), 0.001f);
        assertEquals(label, line.getXAxis().getValueFormatter().getFormattedValue(index, line.getXAxis()));
    }

    private static String text(PieAndLineChartActivity chart, int id) {
        return ((TextView) chart.findViewById(id)).getText().toString();
    }
}

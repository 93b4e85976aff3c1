/*
 * Opens the levy statistics screen through the platform menus and checks its totals, collection
 * rate, pie charts and monthly trend lines against the levy records the backend serves. Every view
 * is read only after the trend chart has data, because the figures arrive after the screen is set
 * up. The totals are bounded from below rather than matched, since registrations made elsewhere
 * can add to them.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levy statistics (征收管理 › 征收统计), summed by the stand-in from its levy records. */
@RunWith(RobolectricTestRunner.class)
public class LevyCountTest {

    @Test
    public void statisticsSumTheLevies() {
        LevyCountActivity count = Platform.open("征收管理", "征收统计", LevyCountActivity.class);
        Chart<?> trend = count.findViewById(R.id.trendChart);
        // The chart receives its data only after the records load, so every later read depends on
        // this wait.
        assertTrue(Backend.await(() -> trend.getData() != null));
        // The total view holds the due sum and currentMoney holds the paid sum; both are parsed as
        // doubles, so a non-numeric text would throw here.
        double ought = Double.parseDouble(LawOrderTest.text(count, R.id.total));
        double actual = Double.parseDouble(LawOrderTest.text(count, R.id.currentMoney));
        // Records registered by other tests may add to the stand-in's own.
        assertTrue(ought >= 210.0 && actual >= 190.0);
        // The rate is paid over due as a percentage with two decimals, e.g. 190 of 210 gives
        // 90.48. Locale.ROOT keeps the decimal point a dot whatever the default locale is.
        assertEquals(String.format(Locale.ROOT, "%.2f", actual / ought * 100), LawOrderTest.text(count, R.id.currentRate));
        assertEquals("建筑垃圾费", LawOrderTest.text(count, R.id.pieChartTitle0));
        assertEquals("门店垃圾费", LawOrderTest.text(count, R.id.pieChartTitle1));
        assertEquals("餐饮垃圾费", LawOrderTest.text(count, R.id.pieChartTitle2));
        assertEquals("100.00%", ((com.github.mikephil.charting.charts.PieChart) count.findViewById(R.id.pieChart0)).getCenterText().toString());
        // The area pie's first data set holds one entry per area, and two areas are expected.
        assertEquals(2, ((Chart<?>) count.findViewById(R.id.areaPieChart)).getData().getDataSets().get(0).getEntryCount());

        List<String> lines = new ArrayList<>();
        // Collects each trend line's label in order, so the order of the series can be checked
        // against the pie titles.
        for (Object set : trend.getData().getDataSets()) {
            lines.add(((DataSet<?>) set).getLabel());
        }
        assertEquals("[建筑垃圾费, 门店垃圾费, 餐饮垃圾费]", lines.toString());
        // Index 0 of the x axis is formatted as the first month shown.
        assertEquals("2026-10", trend.getXAxis().getValueFormatter().getFormattedValue(0, trend.getXAxis()));
        // Series 2 is 餐饮垃圾费, and its October point is 90, the due amount of the 老王面馆 row in the
        // levy query.
        assertEquals(90f, ((DataSet<?>) trend.getData().getDataSets().get(2)).getValues().get(0).getY(), 0.001);
        // Booked by pay time: 金鑫超市's payment of 10-28 (stored 11-18) is October's.
        assertEquals(20f, ((DataSet<?>) trend.getData().getDataSets().get(1)).getValues().get(0).getY(), 0.001);
    }
}

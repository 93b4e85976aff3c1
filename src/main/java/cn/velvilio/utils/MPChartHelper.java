/*
 * Configures MPAndroidChart bar, grouped-bar, line and pie charts from parallel lists of labels
 * and values, then sets the data and starts a one-second Y animation. The public setters share
 * private builders: initBarChart styles any bar chart, singleBarData or setGroupedBars supplies
 * its entries, barEntries turns a value list into x positions, and initLineChart does both styling
 * and data for lines. Each call replaces the chart's data, so calling again with new lists redraws
 * from scratch.
 */
package cn.velvilio.utils;

import android.graphics.Color;

import cn.velvilio.trafficui.statisticalReport.util.MyValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills the statistics charts. In every chart, x value i is the position of label i in the x list,
 * and value labels show at most two decimals.
 */
public class MPChartHelper {

    /**
     * COLOR_FIRST colours the first series of a grouped chart and every line; COLOR_SECOND colours
     * only the second grouped series.
     */
    private static final int COLOR_FIRST = Color.parseColor("#5490eb");
    private static final int COLOR_SECOND = Color.parseColor("#f5a623");
    /**
     * Pie slices take these in turn and wrap around: with seven slices, slice 5 reuses the first
     * colour and slice 6 the second.
     */
    private static final int[] PIE_COLORS = {Color.parseColor("#5490eb"), Color.parseColor("#f5a623"),
            Color.parseColor("#50c878"), Color.parseColor("#e95d5d"), Color.parseColor("#9b7fe6")};

    /**
     * One bar per label, in the given colour and value text size.
     */
    public static void setBarChart(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue, String title, float valueTextSize, int barColor) {
        // Styling runs before the data is set, and the number of bars comes from yAxisValue alone,
        // one per value.
        initBarChart(barChart, xAxisValue);
        barChart.setData(singleBarData(yAxisValue, title, valueTextSize, barColor));
        barChart.animateY(1000);
    }

    /**
     * As setBarChart, for the long lists (a HorizontalBarChart the caller makes draggable): every
     * label is shown.
     */
    public static void setHBarChart(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue, String title, float valueTextSize, int barColor) {
        initBarChart(barChart, xAxisValue);
        // Setting the label count to the list size asks the axis for one label per bar instead of
        // the library's default count, e.g. 30 labels for 30 bars.
        barChart.getXAxis().setLabelCount(xAxisValue.size());
        barChart.setData(singleBarData(yAxisValue, title, valueTextSize, barColor));
        barChart.animateY(1000);
    }

    public static void setTwoBarChart(HorizontalBarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String title1, String title2) {
        initBarChart(barChart, xAxisValue);
        // Unlike setEnterpriseTwoBarChart, this one forces a label per category, e.g. 12 labels
        // for 12 paired rows.
        barChart.getXAxis().setLabelCount(xAxisValue.size());
        setGroupedBars(barChart, xAxisValue, yAxisValue1, yAxisValue2, title1, title2);
    }

    public static void setEnterpriseTwoBarChart(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String title1, String title2) {
        initBarChart(barChart, xAxisValue);
        setGroupedBars(barChart, xAxisValue, yAxisValue1, yAxisValue2, title1, title2);
    }

    /**
     * A line that cannot be touched.
     */
    public static void setLineChart(LineChart lineChart, List<String> xAxisValue, List<Float> yAxisValue, String title, boolean showSetValues) {
        initLineChart(lineChart, xAxisValue, yAxisValue, title, showSetValues);
        // Touch is turned off after the shared setup, so the line neither highlights points nor
        // drags or zooms.
        lineChart.setTouchEnabled(false);
        lineChart.animateY(1000);
    }

    /**
     * A line whose points can be tapped (the caller's OnChartValueSelectedListener gets them).
     */
    public static void setDetailLineChart(LineChart lineChart, List<String> xAxisValue, List<Float> yAxisValue, String title, boolean showSetValues) {
        initLineChart(lineChart, xAxisValue, yAxisValue, title, showSetValues);
        lineChart.setTouchEnabled(true);
        // Touch stays on for tapping values, while drag and scale are off so a tap cannot shift or
        // zoom the visible range.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.animateY(1000);
    }

    /**
     * Each entry is one slice: the key is its size, the value its label. The slices' numbers are not
     * drawn, only the labels (which carry the real counts).
     */
    public static void setPieChart(PieChart pieChart, Map<Float, String> pieValues, String centerText, boolean showLegend) {
        List<PieEntry> entries = new ArrayList<>();
        // Slice order follows the map's iteration order, and since keys are unique the map can
        // hold only one slice of each size.
        for (Map.Entry<Float, String> entry : pieValues.entrySet()) {
            entries.add(new PieEntry(entry.getKey(), entry.getValue()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            colors.add(PIE_COLORS[i % PIE_COLORS.length]);
        }
        dataSet.setColors(colors);
        dataSet.setValueLineColor(Color.GRAY);
        // Labels sit outside the slices, joined to them by grey value lines.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterText(centerText);
        pieChart.getLegend().setEnabled(showLegend);
        pieChart.setData(pieData);
        pieChart.animateY(1000);
    }

    private static void initBarChart(BarChart barChart, List<String> xAxisValue) {
        // Shared bar styling: no description text, no pinch or double-tap scaling, and only the
        // left Y axis.
        barChart.getDescription().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels on whole x values, so each label falls on an index of
        // the label list instead of between bars.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new StringAxisValueFormatter(xAxisValue));
    }

    private static BarData singleBarData(List<Float> yAxisValue, String title, float valueTextSize, int barColor) {
        // Offset 0 puts bar i exactly at x = i, under label i.
        BarDataSet dataSet = new BarDataSet(barEntries(yAxisValue, 0f), title);
        dataSet.setColor(barColor);
        dataSet.setValueTextSize(valueTextSize);
        dataSet.setValueFormatter(new MyValueFormatter());
        return new BarData(dataSet);
    }

    /**
     * Two bars per label, side by side: the first at x - 0.2, the second at x + 0.2, each 0.4 wide,
     * so the pair is centred on its label.
     */
    private static void setGroupedBars(BarChart barChart, List<String> xAxisValue, List<Float> yAxisValue1, List<Float> yAxisValue2, String title1, String title2) {
        // For label 3 the first bar spans 2.6 to 3.0 and the second 3.0 to 3.4, given the 0.4
        // width set below.
        BarDataSet dataSet1 = new BarDataSet(barEntries(yAxisValue1, -0.2f), title1);
        dataSet1.setColor(COLOR_FIRST);
        dataSet1.setValueFormatter(new MyValueFormatter());
        BarDataSet dataSet2 = new BarDataSet(barEntries(yAxisValue2, 0.2f), title2);
        dataSet2.setColor(COLOR_SECOND);
        dataSet2.setValueFormatter(new MyValueFormatter());
        BarData data = new BarData(dataSet1, dataSet2);
        // The width must stay at or under twice the 0.2 offset, or the two bars of a pair would
        // overlap; at 0.4 they just touch.
        data.setBarWidth(0.4f);
        barChart.setData(data);
        barChart.animateY(1000);
    }

    private static List<BarEntry> barEntries(List<Float> values, float offset) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // x is the list index plus the offset, so values must be in label order; a null
            // element fails when it is unboxed.
            entries.add(new BarEntry(i + offset, values.get(i)));
        }
        return entries;
    }

    private static void initLineChart(LineChart lineChart, List<String> xAxisValue, List<Float> yAxisValue, String title, boolean showSetValues) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < yAxisValue.size(); i++) {
            // Line points sit at x = i with no offset, matching label i.
            entries.add(new Entry(i, yAxisValue.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, title);
        dataSet.setColor(COLOR_FIRST);
        dataSet.setCircleColor(COLOR_FIRST);
        // showSetValues decides only whether numbers are drawn at the points; the formatter below
        // applies when they are.
        dataSet.setDrawValues(showSetValues);
        dataSet.setValueFormatter(new MyValueFormatter());
        LineData lineData = new LineData();
        lineData.addDataSet(dataSet);

        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Like setHBarChart, a line requests one axis label per point.
        xAxis.setLabelCount(xAxisValue.size());
        xAxis.setValueFormatter(new StringAxisValueFormatter(xAxisValue));
        lineChart.setData(lineData);
    }
}

/*
 * Shows one pie chart and one line chart for one of four statistics pages, chosen by the integer
 * "pageType" intent extra. initData stores the page type, and title() and initView both branch on
 * it; initView starts the one matching request. Each request is mapped through HttpResultFunc and
 * the io_main schedulers, then hands the response's pieData and lineData lists to initPieChart and
 * initLineChart. Both of those turn KeyValue pairs into MPAndroidChart data by parsing each value
 * as a float, and each draws nothing when its list is null or empty.
 */
package cn.velvilio.platform.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityPieLineBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.PieAndLineChartResponse;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.chart.PieChartFix;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieAndLineChartActivity extends BaseActivity2<ActivityPieLineBinding> {

    // 作业看板
    public static final int PAGE_TYPE_JOB_LOOK = 0;
    // 运行数据统计
    public static final int PAGE_TYPE_RUN_DATA_COUNT = 1;
    // 分类指标分析
    public static final int PAGE_TYPE_SORT_ANALYSE = 2;
    // 分类账单分析
    public static final int PAGE_TYPE_BILL_ANALYSE = 3;


    /**
     * Set once from the intent in initData. title() and initView read it, so they give
     * page-specific results only after initData has run. A missing extra gives PAGE_TYPE_JOB_LOOK,
     * and a value outside 0–3 gives an empty title and loads no data.
     */
    private int pageType;

    @Override protected int layoutId() {return R.layout.activity_pie_line;}
    @Override protected boolean showBack() {return true;}
    @Override protected CommonHeaderBinding headerBinding() {return binding.header;}

    @Override protected String title() {
        switch (pageType) {
            case PAGE_TYPE_JOB_LOOK: return "作业看板";
            case PAGE_TYPE_RUN_DATA_COUNT: return "运行数据统计";
            case PAGE_TYPE_SORT_ANALYSE: return "分类指标分析";
            case PAGE_TYPE_BILL_ANALYSE: return "分类账单分析";
            default: return "";
        }
    }

    @Override protected void initData(Bundle savedInstanceState) {
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_JOB_LOOK);
    }

    /**
     * Each known page sets the two chart captions and starts its request, except the run-data
     * page, which hides both captions instead. The charts stay empty until that request's onNext
     * fills them.
     */
    @Override protected void initView(Bundle savedInstanceState) {
        if (pageType == PAGE_TYPE_JOB_LOOK) {
            binding.pieChartTitle.setText("作业完成进度");
            binding.lineChartTitle.setText("车辆出勤情况");
            loadJobLookData();
        } else if (pageType == PAGE_TYPE_RUN_DATA_COUNT) {
            binding.pieChartTitle.setVisibility(View.GONE);
            binding.lineChartTitle.setVisibility(View.GONE);
            loadRunDataCountData();
        } else if (pageType == PAGE_TYPE_SORT_ANALYSE) {
            binding.pieChartTitle.setText("分类指标统计");
            binding.lineChartTitle.setText("分类质量趋势");
            loadSortAnalyseData();
        } else if (pageType == PAGE_TYPE_BILL_ANALYSE) {
            binding.pieChartTitle.setText("分类账单统计");
            binding.lineChartTitle.setText("分类账单趋势");
            loadBillAnalyseData();
        }
    }

    /**
     * The job board reads from the facility API service, while the other three pages use the
     * rubbish API service. All four observers handle results the same way: errors appear only as a
     * short toast, and a null response leaves both charts empty.
     */
    private void loadJobLookData() {
        NetworkApi.getFacilityApiService().jobLookData().map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PieAndLineChartResponse>(this, true) {
            @Override protected void onErrorMsg(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override public void onNext(PieAndLineChartResponse data) {
                if (data == null) return;
                initPieChart(data.pieData);
                initLineChart(data.lineData);
            }
        });
    }

    private void loadRunDataCountData() {
        NetworkApi.getRubbishApiService().runDataCount().map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PieAndLineChartResponse>(this, true) {
            @Override protected void onErrorMsg(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override public void onNext(PieAndLineChartResponse data) {
                if (data == null) return;
                initPieChart(data.pieData);
                initLineChart(data.lineData);
            }
        });
    }

    private void loadSortAnalyseData() {
        NetworkApi.getRubbishApiService().sortAnalyse().map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PieAndLineChartResponse>(this, true) {
            @Override protected void onErrorMsg(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override public void onNext(PieAndLineChartResponse data) {
                if (data == null) return;
                initPieChart(data.pieData);
                initLineChart(data.lineData);
            }
        });
    }

    private void loadBillAnalyseData() {
        NetworkApi.getRubbishApiService().billAnalyse().map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<PieAndLineChartResponse>(this, true) {
            @Override protected void onErrorMsg(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override public void onNext(PieAndLineChartResponse data) {
                if (data == null) return;
                initPieChart(data.pieData);
                initLineChart(data.lineData);
            }
        });
    }

    /**
     * Builds one slice per KeyValue, with the key as the slice label. Float.parseFloat throws
     * NumberFormatException on a value that is not a number, and nothing here catches it.
     */
    private void initPieChart(List<KeyValue> pieData) {
        if (pieData == null || pieData.size() == 0) return;


        PieChartFix pieChart = binding.pieChart;

        List<PieEntry> entries = new ArrayList<>();
        for (KeyValue keyValue : pieData) {
            entries.add(new PieEntry(Float.parseFloat(keyValue.value), keyValue.key));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setValueLineColor(Color.BLACK);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.5f);
        pieDataSet.setValueLinePart2Length(0.7f);

        pieDataSet.setDrawValues(true);

        // 值的颜色
        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueTextSize(12.f);
        // Both the value and the slice label are drawn outside the slice, joined to it by the
        // black value lines configured above.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Six fixed colours. MPAndroidChart cycles this list by entry index, so a seventh slice
        // reuses the first colour.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#FF7D9F"));
        colorList.add(Color.parseColor("#FFC12D"));
        colorList.add(Color.parseColor("#2CE178"));
        colorList.add(Color.parseColor("#2976F0"));
        colorList.add(Color.parseColor("#FBEE58"));
        colorList.add(Color.parseColor("#15D3C1"));
        pieDataSet.setColors(colorList);

        PieData pieDataFinal = new PieData(pieDataSet);
        // Because setUsePercentValues(true) below makes the chart pass each slice's share rather
        // than its raw value, this formatter prints that share with two decimals. For example, raw
        // values 1 and 3 show as 25.00% and 75.00%.
        pieDataFinal.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                String.format("%.2f", value) + "%");

        pieChart.setUsePercentValues(true); // 是否以百分比的形式显示
        pieChart.setDrawHoleEnabled(false);

        Legend legend = pieChart.getLegend();
        // 标签是否断行
        legend.setWordWrapEnabled(true);
        // 标签的位置
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        // 右下角描述
        pieChart.getDescription().setEnabled(false);

        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12.f);

        pieChart.setData(pieDataFinal);

        // 数据展示动画
        pieChart.animateXY(1000, 1000);
    }

    /**
     * Plots the values in list order at x = 0, 1, 2 and so on, so each x position doubles as an
     * index back into lineData for the axis labels. Each value is parsed as a float, the same way
     * as in the pie chart.
     */
    private void initLineChart(List<KeyValue> lineData) {
        if (lineData == null || lineData.size() == 0) return;

        LineChart lineChart = binding.lineChart;

        LineData data = new LineData();

        ArrayList<Entry> valuesVehicle = new ArrayList<>();
        for (int i = 0; i < lineData.size(); i++) {
            valuesVehicle.add(new Entry(i, Float.parseFloat(lineData.get(i).value)));
        }
        LineDataSet setVehicle = new LineDataSet(valuesVehicle, "");
        setVehicle.setColor(Color.parseColor("#2F7CF6"));
        setVehicle.setCircleColor(Color.parseColor("#2F7CF6"));
        data.addDataSet(setVehicle);

        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setScaleEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        // Caps the axis at six labels: 10 points show 6 labels, while 4 points show 4.
        xAxis.setLabelCount(Math.min(6, lineData.size()));
        // Converts the axis position back to a list index and shows that entry's key. The
        // granularity of 1 set below keeps label positions on whole numbers, so each label maps to
        // exactly one point.
        xAxis.setValueFormatter((value, axis) -> lineData.get(Float.valueOf(value).intValue()).key);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-30);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f);

        // Only one unnamed data set is drawn, so the legend is hidden.
        lineChart.getLegend().setEnabled(false);

        lineChart.setData(data);
        lineChart.animateXY(1000, 1000);
    }
}

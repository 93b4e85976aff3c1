/*
 * Fills a case-statistics screen with a header of counts and a progress bar, two pie charts and a
 * trend line chart. initView starts four independent requests, and each success callback writes
 * only its own bound views, so the order in which they complete does not matter. The two pie
 * requests share initDeptAndEventChart and pass an int flag to pick the target chart. The calendar
 * action reruns only the header request, with the picked day as start time.
 */
package cn.velvilio.platform.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLawCountBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LawCount;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.chart.PieChartFix;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class LawCountActivity extends BaseActivity2<ActivityLawCountBinding> {

    /**
     * Created on the first action click and then reused, so later clicks show the same picker and
     * keep its callback.
     */
    private TimePickerView timePickerView;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        return "案件统计";
    }

    @Override
    protected String action() {
        return "日历";
    }

    @Override
    protected void onActionClick(View v) {
        if (timePickerView == null) {
            // The type array turns on the first three columns of this picker library's year,
            // month, day, hour, minute, second order, so only a date can be picked.
            timePickerView = new TimePickerView.Builder(context, (date, v1) -> {
                String time = DateUtils.formatDate(date);
                // Sends the picked day as start time and an empty end time, the same shape as the
                // first load's two empty strings. The charts are not reloaded, so only the header
                // follows the chosen date.
                loadHeaderData(time, "");
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
        }
        timePickerView.show();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both bounds are empty on first load.
        loadHeaderData("", "");
        loadLawAreaData();
        loadLawTypeData();
        loadLawTrendData();
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_law_count;
    }

    private void loadHeaderData(String startTime, String endTime) {
        NetworkApi.getLawApiService().lawCount(startTime, endTime)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<LawCount>>(this, true) {
                    @Override
                    public void onNext(List<LawCount> lawCountList) {
                        // On a null or empty list the header keeps whatever it showed before, so a
                        // date with no data leaves the previous numbers on screen.
                        if(lawCountList==null||lawCountList.size()==0){
                            return;
                        }
                        // Only the first element is read, and any further elements are ignored.
                        LawCount lawCount = lawCountList.get(0);
                        binding.total.setText(String.valueOf(lawCount.totalCaseCount));
                        binding.addEvent.setText(String.valueOf(lawCount.nowMonthCaseCount));
                        binding.finishEvent.setText(String.valueOf(lawCount.nowMonthFinishCaseCount));
                        binding.notFinishEvent.setText(String.valueOf(lawCount.nowMonthNotFinishCaseCount));

                        // percent arrives as text; Float.parseFloat throws on null or non-numeric
                        // text, and that happens inside onNext.
                        binding.seekBar.setProgress(Float.parseFloat(lawCount.percent));
                        // The indicator shows the progress with no decimals and a trailing percent
                        // sign.
                        binding.seekBar.setIndicatorTextDecimalFormat("0");
                        binding.seekBar.setIndicatorTextStringFormat("%s%%");
                        // Disabled so the bar only displays the rate and cannot be dragged.
                        binding.seekBar.setEnabled(false);
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void loadLawAreaData() {
        NetworkApi.getLawApiService().lawAreaCount()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, true) {
                    @Override
                    public void onNext(List<KeyValue> datas) {
                        // Flag 0 sends this data to the area pie chart.
                        initDeptAndEventChart(datas, 0);
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void loadLawTypeData() {
        NetworkApi.getLawApiService().lawTypeCount()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, true) {
                    @Override
                    public void onNext(List<KeyValue> datas) {
                        // Flag 1 sends this data to the event pie chart.
                        initDeptAndEventChart(datas, 1);
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void loadLawTrendData() {
        NetworkApi.getLawApiService().lawTrendCount()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, true) {
                    @Override
                    public void onNext(List<KeyValue> datas) {
                        initLineChart(datas);
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @SuppressLint("DefaultLocale")
    private void initDeptAndEventChart(List<KeyValue> lawList, int type) {
        if (lawList == null || lawList.size() == 0) {
            return;
        }
        PieChartFix pieChart;
        if (type == 0) {
            pieChart = binding.areaPieChart;
        } else {
            pieChart = binding.eventPieChart;
        }
        List<PieEntry> entries = new ArrayList<>();
        for (KeyValue law : lawList) {
            // Each value string is parsed to a float for the slice size, and the key becomes the
            // slice label.
            entries.add(new PieEntry(Float.parseFloat(law.value), law.key));
        }
        PieDataSet set = new PieDataSet(entries, "");
        // 连接线颜色
        set.setValueLineColor(android.graphics.Color.BLACK);
        // The connector lines start at 80 percent of the slice radius, and the two length settings
        // size the first and second segments.
        set.setValueLinePart1OffsetPercentage(80f);
        // 数据链接线距
        set.setValueLinePart1Length(0.5f);
        set.setValueLinePart2Length(0.7f);
        // 设置是否显示Y值
        set.setDrawValues(true);
        // 设置Y值字体颜色
        set.setValueTextColor(Color.BLACK);
        // 设置Y值字体大小
        set.setValueTextSize(12f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//y值标签设置在外面
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//x值标签设置在外面
        // A fixed palette of six colours, indexed by slice position.
        List<Integer> colorPalette = new ArrayList<>();
        colorPalette.add(Color.parseColor("#FF7D9F"));
        colorPalette.add(Color.parseColor("#FFC12D"));
        colorPalette.add(Color.parseColor("#2CE178"));
        colorPalette.add(Color.parseColor("#2976F0"));
        colorPalette.add(Color.parseColor("#FBEE58"));
        colorPalette.add(Color.parseColor("#15D3C1"));

        // 按顺序循环使用调色板颜色
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // The modulo wraps the palette, so with 8 entries slices 6 and 7 reuse the first and
            // second colours.
            colors.add(colorPalette.get(i % colorPalette.size()));
        }
        set.setColors(colors);
        PieData data = new PieData(set);

        // With percent values on, the formatter receives each slice's share of the total rather
        // than its raw value. Raw values 1 and 3 show as "25.00%" and "75.00%".
        pieChart.setUsePercentValues(true);
        data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format("%.2f", value) + "%");

        pieChart.setDrawHoleEnabled(false);
        pieChart.getLegend().setWordWrapEnabled(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(12);

        // setData comes after the styling calls, and animateXY then draws the slices in over one
        // second on each axis.
        pieChart.setData(data);
        pieChart.animateXY(1000, 1000);
    }

    /**
     * Plots the trend values against their list position. A null or empty list returns early, and
     * the captured list is later used to turn axis positions back into keys.
     */
    private void initLineChart(List<KeyValue> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        LineChart lineChart = binding.trendChart;
        LineData lineData = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // The x value is the list index, not a date, which is what lets the axis formatter map
            // it back to datas.get(i).key.
            entries.add(new Entry(i, Float.parseFloat(datas.get(i).value)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(getResColor(R.color.blue2));
        lineDataSet.setCircleColor(getResColor(R.color.blue2));
        lineData.addDataSet(lineDataSet);

        // 能否放大缩小图表
        lineChart.setScaleEnabled(false);

        lineChart.getDescription().setEnabled(false);
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        // Labels are capped at six, so 12 points get 6 labels and 4 points get 4.
        xAxis.setLabelCount(Math.min(6, datas.size()));//设置标签个数
        // The float axis value is cast to an int index into datas. The granularity of 1 set below
        // keeps these values at whole positions.
        xAxis.setValueFormatter((value, axis) -> datas.get((int) value).key);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴标签显示位置TOP，BOTTOM
        xAxis.setLabelRotationAngle(-30f);//设置X轴标签倾斜角度
        xAxis.setDrawAxisLine(true);//设置X轴线
        xAxis.setDrawGridLines(false);//设置X轴网格线
        xAxis.setGranularity(1f);//设置X轴间隔
        Legend legend = lineChart.getLegend();
        legend.setWordWrapEnabled(true);

        lineChart.setData(lineData);
        lineChart.animateXY(1000, 1000);
    }
}

/*
 * Fetches one levy statistics object and fills a dashboard from it: header totals with a
 * collection rate, up to four small paid/unpaid ring charts, a department pie, a type pie and a
 * trend line chart. initView only starts the request. The observer's onNext then runs the five
 * builders in order, each reading its own part of the response. The sort, department/type and
 * trend builders return early when their list is null or empty. The department and type pies also
 * divide by the header's money total.
 */
package cn.velvilio.platform.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLevyCountBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.LevyStatistic;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.chart.PieChartFix;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LevyCountActivity extends BaseActivity2<ActivityLevyCountBinding> {


    /**
     * Parallel arrays: index i pairs a ring chart with its title view. They are assigned only in
     * initSortChart, once sort has data.
     */
    private PieChart[] levyPieChartViewArr;
    private TextView[] levyPieChartTitleViewArr;

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Nothing is drawn until the statistics response arrives in loadData's observer.
        loadData();
    }

    private void loadData() {

        NetworkApi.getLevyApiService().levyStatistic().
                map(new HttpResultFunc<>()).
                compose(RxSchedulers.io_main()).
                subscribe(new BaseObserver<LevyStatistic>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(LevyStatistic levyStatistic) {
                        // The header and both share pies read levyStatistic.money, and only the
                        // list-based builders guard their input. A response without money
                        // therefore stops at the first of these calls.
                        initHeaderChart(levyStatistic);
                        initSortChart(levyStatistic);
                        initDeptAndEventChart(levyStatistic, 0);
                        initDeptAndEventChart(levyStatistic, 1);
                        initLineChart(levyStatistic);
                    }
                });
    }


    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @SuppressLint("DefaultLocale")
    private void initHeaderChart(LevyStatistic levyStatistic) {
        LevyStatistic.Item item = levyStatistic.money;
        binding.total.setText(String.valueOf(item.oughtTotal));
        binding.currentMoney.setText(String.valueOf(item.actualTotal));
        // The rate is actual over ought times 100, printed with two decimals. When ought is 0 it
        // prints "0.00" instead of dividing by zero.
        binding.currentRate.setText(String.format("%.2f", item.oughtTotal == 0 ? 0.0 : (item.actualTotal / item.oughtTotal) * 100));

    }


    @SuppressLint("DefaultLocale")
    private void initSortChart(LevyStatistic levyStatistic) {
        if (levyStatistic.sort == null || levyStatistic.sort.size() == 0) {
            return;
        }
        // Exactly four ring charts exist in the layout, so at most the first four sort items are
        // drawn.
        levyPieChartViewArr = new PieChart[]{binding.pieChart0, binding.pieChart1, binding.pieChart2, binding.pieChart3};
        levyPieChartTitleViewArr = new TextView[]{binding.pieChartTitle0, binding.pieChartTitle1, binding.pieChartTitle2, binding.pieChartTitle3};

        // If sort has more than four items, the extra ones are ignored. If it has fewer, the
        // remaining charts and titles keep their layout state.
        for (int i = 0; i < Math.min(levyPieChartViewArr.length, levyStatistic.sort.size()); i++) {
            LevyStatistic.Item item = levyStatistic.sort.get(i);
            levyPieChartTitleViewArr[i].setText(item.sortName);
            PieChart pieChart = levyPieChartViewArr[i];

            PieDataSet pieDataSet = null;
            List<PieEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            // With nothing owed, a full grey ring is drawn as a placeholder and the centre reads
            // "0%", as the header's rate does.
            if (item.oughtTotal == 0) {
                entries.add(new PieEntry(100, "未缴"));//不管什么金额，这里只是图形显示，
                entries.add(new PieEntry(0, "已缴"));

                pieDataSet = new PieDataSet(entries, "");
                colors.add(getResources().getColor(R.color.color_f4f5f9));
                colors.add(getResources().getColor(R.color.color_f4f5f9));
                pieChart.setCenterText("0%");//中心文字
            } else {
                // The unpaid slice is ought minus actual and the paid slice is actual. Because
                // percent values are enabled, together the slices show the paid share of the
                // amount owed.
                entries.add(new PieEntry((float) (item.oughtTotal - item.actualTotal), "未缴"));
                entries.add(new PieEntry((float) item.actualTotal, "已缴"));

                pieDataSet = new PieDataSet(entries, "");
                // Colours follow entry order: grey for the unpaid slice, the second colour for the
                // paid slice.
                colors.add(getResources().getColor(R.color.color_f4f5f9));
                colors.add(getResources().getColor(R.color.color_d8f8f5));
                // The centre text uses the same actual-over-ought percentage as the header rate,
                // computed for this category.
                pieChart.setCenterText(String.format("%.2f", (item.actualTotal / item.oughtTotal) * 100) + "%");//中心文字

            }

            pieDataSet.setColors(colors);

            PieData pieData = new PieData(pieDataSet);
            pieData.setDrawValues(false);//不显示值


            pieChart.setDrawEntryLabels(false);//是否显示每个点的标签Label
            pieChart.setUsePercentValues(true);//是否以百分比的形式显示
            pieChart.getDescription().setEnabled(false);
            // A radius of 0 removes the translucent ring the library draws around the hole.
            pieChart.setTransparentCircleRadius(0);
            pieChart.getLegend().setEnabled(false);
            pieChart.setData(pieData);
            pieChart.animateXY(1000, 1000);


        }
    }

    @SuppressLint("DefaultLocale")
    private void initDeptAndEventChart(LevyStatistic levyStatistic, int type) {
        List<LevyStatistic.Item> dataSource;
        if (type == 0) {
            dataSource = levyStatistic.dept;
        } else {
            dataSource = levyStatistic.type;
        }
        if (dataSource == null || dataSource.size() <= 0) {
            return;
        }
        PieChartFix areaPieChart;
        if (type == 0) {
            areaPieChart = binding.areaPieChart;
        } else {
            areaPieChart = binding.eventPieChart;
        }

        List<PieEntry> entries = new ArrayList<>();
        for (LevyStatistic.Item item : dataSource) {
            // Each slice value is the item's actual amount as a percent of the overall actual
            // total from money. With percent values enabled, the chart still draws and prints each
            // slice as its share of the sum of all slices.
            float rate = (float) (item.actualTotal / levyStatistic.money.actualTotal * 100.0);
            entries.add(new PieEntry(rate, type == 0 ? item.deptName : item.typeName));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");

        pieDataSet.setValueLineColor(Color.BLACK);//连接线的颜色
        pieDataSet.setValueLinePart1OffsetPercentage(80);//设置数据连接线距图形片内部边界的距离，为百分数
        pieDataSet.setValueLinePart1Length(0.5f);//值所在块连接线的长度
        pieDataSet.setValueLinePart2Length(0.7f);

        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueTextSize(12);

        // Values and labels sit outside the slices, joined to them by the value lines configured
        // above.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        List<Integer> colors = new ArrayList<>();
        if (type == 0) {
            colors.add(Color.parseColor("#FF7D9F"));
            colors.add(Color.parseColor("#FFC12D"));
            colors.add(Color.parseColor("#2CE178"));
            colors.add(Color.parseColor("#2976F0"));
            colors.add(Color.parseColor("#FBEE58"));
            colors.add(Color.parseColor("#15D3C1"));
        } else {
            colors.add(Color.parseColor("#2CE178"));
            colors.add(Color.parseColor("#15D3C1"));
            colors.add(Color.parseColor("#2F7CF6"));
        }
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // Colours cycle by index. With six department colours, the seventh slice (6 % 6 = 0)
            // reuses the first; the type chart cycles through three.
            colorList.add(colors.get(i % colors.size()));
        }
        pieDataSet.setColors(colorList);

        PieData pieData = new PieData(pieDataSet);
        // Each printed value gets two decimals and a percent sign, so 12.5 is shown as "12.50%".
        pieData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format("%.2f", value) + "%");


        areaPieChart.setUsePercentValues(true);
        areaPieChart.setDrawHoleEnabled(false);
        areaPieChart.getLegend().setWordWrapEnabled(true);
        areaPieChart.getDescription().setEnabled(false);
        areaPieChart.setEntryLabelColor(Color.BLACK);

        areaPieChart.setEntryLabelTextSize(12);
        areaPieChart.setData(pieData);
        areaPieChart.animateXY(1000, 1000);
    }


    /**
     * Draws one line per series in date. Each point's x is its index in the series' values, and
     * axis labels come from the first series' date list.
     */
    private void initLineChart(LevyStatistic levyStatistic) {
        if (levyStatistic.date == null || levyStatistic.date.size() == 0) {
            return;
        }
        LineChart lineChart = binding.trendChart;
        LineData lineData = new LineData();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#2F7CF6"));
        colors.add(Color.parseColor("#F0594D"));
        colors.add(Color.parseColor("#15D3C1"));
        colors.add(Color.parseColor("#2CE178"));

        for (int i = 0; i < levyStatistic.date.size(); i++) {
            LevyStatistic.LineData item = levyStatistic.date.get(i);
            ArrayList<Entry> entries = new ArrayList<>();

            // A series missing values or dates is skipped, but i still advances, so each series
            // keeps the colour tied to its position in date.
            if (item.value == null || item.value.size() == 0 || item.date == null || item.date.size() == 0) {
                continue;
            }
            for (int j = 0; j < item.value.size(); j++) {
                // Points are placed by position j, not by date string, so all series line up by
                // index against the first series' dates.
                entries.add(new Entry(j, item.value.get(j).floatValue()));
            }
            LineDataSet lineDataSet = new LineDataSet(entries, item.typeName);
            lineDataSet.setColor(colors.get(i % colors.size()));
            lineDataSet.setCircleColor((colors.get(i % colors.size())));
            lineData.addDataSet(lineDataSet);
        }

        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setScaleEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setLabelCount(levyStatistic.date.get(0).date == null ? 0 : Math.min(6, levyStatistic.date.get(0).date.size()));//最多显示多少个数据
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int v = Float.valueOf(value).intValue();
                // Positions outside the first series' date list get an empty label. For example,
                // points of a longer series past its end show no date.
                if (levyStatistic.date.get(0).date == null || v < 0 || v >= levyStatistic.date.get(0).date.size()) {
                    return "";
                }
                return levyStatistic.date.get(0).date.get(v);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//数据的位置
        xAxis.setLabelRotationAngle(-30);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole indexes. Fractional positions would truncate to
        // the same date and repeat it.
        xAxis.setGranularity(1);
        lineChart.getLegend().setWordWrapEnabled(true);

        lineChart.setData(lineData);

        lineChart.animateXY(1000, 1000);
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_levy_count;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        // Title shown in the common header.
        return "征费统计";
    }
}

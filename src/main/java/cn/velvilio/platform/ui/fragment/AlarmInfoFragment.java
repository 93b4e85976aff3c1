/*
 * Shows alarm statistics for one device over a time window: a bar chart of alarm counts per day
 * and a list of alarm types with their counts and total durations. The window starts as midnight
 * today up to now, and two buttons change it: the daily button resets it, and the custom button
 * opens a date popup whose callback sets both ends. Each change writes startTime and endTime,
 * updates the range label and button styles, then calls loadData. loadData fetches the data off
 * the main thread and hands the per-day list to initBarChart and the per-type list to the adapter.
 */
package cn.velvilio.platform.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.databinding.FragmentAlarmInfoBinding;
import cn.velvilio.platform.model.AlarmInfo;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlarmInfoFragment extends Fragment {
    private FragmentAlarmInfoBinding binding;
    private TypeListAdapter typeListAdapter = new TypeListAdapter(R.layout.list_item_alarm_type);
    private CenterPopupView datePopupView;

    /**
     * Shared by initView, both button handlers, the popup callback and loadData; loadData always
     * sends the current three values, so they must be set before it runs.
     */
    private String deviceNo;
    private String startTime;
    private String endTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_info, container, false);

        initView();

        return binding.getRoot();
    }

    /**
     * Reads the device number from the fragment arguments, so the fragment must be created with a
     * "deviceNo" argument. It then sets the default range, wires the buttons and popup, and does
     * the first load.
     */
    private void initView() {
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(getActivity()), binding.typeListView, typeListAdapter, false);
        deviceNo = getArguments().getString("deviceNo");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        endTime = sdf.format(new Date());
        // Taking the date part before the space makes the default range run from midnight today to
        // the current second.
        startTime = endTime.split(" ")[0] + " 00:00:00";
        binding.countTime.setText(startTime + " - " + endTime);
        //自定义日期弹窗
        datePopupView = (CenterPopupView) new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new DateSelectPopup(getActivity(), startTime, endTime, new boolean[]{true, true, true, true, true, true}, "yyyy-MM-dd HH:mm:ss", (start, end) -> {
                    // Runs when the popup confirms a range; it marks the custom button as selected
                    // and the daily button as plain, the reverse of the daily handler.
                    startTime = start;
                    endTime = end;

                    binding.countTime.setText(startTime + " - " + endTime);
                    binding.custom.setTextColor(getResources().getColor(R.color.blue2));
                    binding.custom.setBackgroundResource(R.drawable.shape_radius99_bg_white);
                    binding.daily.setTextColor(Color.WHITE);
                    binding.daily.setBackgroundResource(R.drawable.draw_empty);

                    loadData();
                }));
        //日期样式
        binding.daily.setOnClickListener(v -> {
            // Recomputes "now" on each tap, so pressing daily again extends the end of the range
            // to the current time.
            endTime = sdf.format(new Date());
            startTime = endTime.split(" ")[0] + " 00:00:00";
            binding.countTime.setText(startTime + " - " + endTime);
            binding.daily.setTextColor(getResources().getColor(R.color.blue2));
            binding.daily.setBackgroundResource(R.drawable.shape_radius99_bg_white);
            binding.custom.setTextColor(Color.WHITE);
            binding.custom.setBackgroundResource(R.drawable.draw_empty);

            loadData();

        });
        // The popup is built once in initView, so each tap reopens the same instance.
        binding.custom.setOnClickListener(v -> {
            datePopupView.show();
        });

        loadData();
    }

    /**
     * Maps the raw response through HttpResultFunc, then applies RxSchedulers.io_main so that
     * onNext can touch the views. Server error messages are shown as a short toast.
     */
    private void loadData() {
        NetworkApi.getNewMuckApiService().alarmInfo(deviceNo, startTime, endTime)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<AlarmInfo>(getActivity(), true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(AlarmInfo data) {
                        // A null payload leaves the chart and list showing whatever the previous
                        // load drew.
                        if (data == null) {
                            return;
                        }

                        //初始化图表
                        initBarChart(data.dayCountList);

                        //类型列表
                        if (data.typeCountList == null || data.typeCountList.size() == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.typeListView.setVisibility(View.GONE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                            binding.typeListView.setVisibility(View.VISIBLE);
                        }
                        // Receives the list even when it is null or empty; in that case the empty
                        // view is the one shown.
                        typeListAdapter.setNewData(data.typeCountList);
                    }
                });
    }

    /**
     * Rebuilds the chart from scratch on every load, using the list position as each bar's x
     * value.
     */
    private void initBarChart(List<AlarmInfo.DayCount> dayCountList) {
        BarChart barChart = binding.barChart;
        // Clearing first drops the previous range's bars before new data is set.
        barChart.clear();

        List<BarEntry> barEntryList = new ArrayList<>();
        if (dayCountList != null && dayCountList.size() > 0) {
            for (int i = 0; i < dayCountList.size(); i++) {
                barEntryList.add(new BarEntry(i, dayCountList.get(i).count));
            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntryList, "报警次数");
        barDataSet.setValueTextSize(10);
        barDataSet.setColor(Color.parseColor("#63A9EE"));
        int countData = barEntryList.size();

        BarData data = new BarData(barDataSet);
        XAxis xValues = barChart.getXAxis();
        xValues.setPosition(XAxis.XAxisPosition.BOTTOM);
        xValues.setDrawGridLines(false);
        xValues.setTextSize(10);

        // With more than ten bars, countData / (0.1 * countData) comes to ten, so for example 25
        // days gives 25 / 2.5 = 10 labels, not forced. With ten or fewer bars, there is one forced
        // label per bar.
        if (countData > 10) {
            xValues.setLabelCount(new Double(countData / (0.1 * countData)).intValue(), false);
        } else {
            xValues.setLabelCount(countData, true);
        }

        // Turns each x value back into a list index, so the label under bar i is the date of
        // dayCountList entry i.
        xValues.setValueFormatter((value, axis) -> {
            return dayCountList.get(new Float(value).intValue()).date;
        });
        //设置比例图标示 不显示
        barChart.getLegend().setEnabled(false);

        //隐藏标题
        Description description = new Description();
        description.setText("");
        barChart.setDescription(description);

        //隐藏左右坐标轴
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);

        //底部多点Padding
        barChart.setExtraBottomOffset(20);
        //设置不可缩放
        barChart.setScaleEnabled(false);
        // 允许触摸
        barChart.setTouchEnabled(true);
        // 允许拖动
        barChart.setDragEnabled(true);
        barChart.setData(data);

        // Stretches the x axis by countData * 0.1; for 25 days the scale is 2.5, so about ten bars
        // fit on screen and the rest are reached by dragging. The rise animation plays only in
        // this case.
        if (countData > 10) {
            Matrix xscaleMatrix = new Matrix();
            xscaleMatrix.postScale(countData * 0.1f, 1f);
            barChart.getViewPortHandler().refresh(xscaleMatrix, barChart, false);
            barChart.animateY(2000);
        }
    }

    /**
     * Binds each alarm type row from the list_item_alarm_type layout.
     */
    private class TypeListAdapter extends BaseQuickAdapter<AlarmInfo.TypeCount, BaseViewHolder> {

        public TypeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlarmInfo.TypeCount item) {
            TextView name = helper.getView(R.id.name);
            TextView count = helper.getView(R.id.count);
            TextView time = helper.getView(R.id.time);
            name.setText(item.typeName);
            // The count gets the "次" (times) suffix, and the duration text is prefixed with "共持续"
            // (lasted in total).
            count.setText(item.count + "次");
            time.setText("共持续" + item.duration);
        }
    }
}

/*
 * Detail page for one facility, passed as the Serializable "data" extra, whose facilityName
 * becomes the title. Two independent requests to the facility service fill the page. One fetches
 * by id and type and turns the returned key/value pairs into one-row form items, plus a photo. The
 * other fetches series by facilityCode and draws them as a line chart. Both responses go through
 * HttpResultFunc and RxSchedulers.io_main into a BaseObserver whose error messages become toasts.
 */
package cn.velvilio.platform.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityFacilityDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.Facility;
import cn.velvilio.platform.model.FacilityDetail;
import cn.velvilio.platform.model.LabelListValue;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.utils.CommonUtils;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class FacilityDetailActivity extends BaseActivity2<ActivityFacilityDetailBinding> {
    /**
     * Set from the intent in initData. title() and both requests dereference it, so a missing
     * "data" extra leads to a NullPointerException.
     */
    private Facility facility;
    /**
     * Bound to the RecyclerView in initView. loadFormData replaces its whole content with
     * setNewData.
     */
    private final ListAdapter listAdapter = new ListAdapter(R.layout.list_item_form_one_row);

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        return facility.facilityName;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        facility = (Facility) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The two requests start back to back and may finish in either order. They update
        // different views (list and photo versus chart), so neither waits for the other.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, listAdapter, true);
        loadFormData();
        loadLineChartData();
    }

    private void loadFormData() {
        NetworkApi.getFacilityApiService()
                .facilityDetail(facility.id, facility.type)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<FacilityDetail>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(FacilityDetail facilityDetail) {
                        // A null detail changes nothing on the page.
                        if (null == facilityDetail) return;
                        // Each classDO entry becomes a FormItem with its position first, then its
                        // key and value. For example, two entries give rows 0 and 1 in the same
                        // order. A null classDO leaves the list as it was.
                        if (null != facilityDetail.classDO) {
                            List<FormItem> list = new ArrayList<>();
                            for (int i = 0; i < facilityDetail.classDO.size(); i++) {
                                list.add(new FormItem(i, facilityDetail.classDO.get(i).key, facilityDetail.classDO.get(i).value));
                            }
                            listAdapter.setNewData(list);
                        }
                        // With no picture the Glide load is skipped and the photo view keeps the
                        // layout's image. Otherwise platform_banner shows until the image from
                        // CommonUtils.getPhotoPath arrives.
                        if (facilityDetail.picture != null) {
                            Glide.with(context)
                                    .load(CommonUtils.getPhotoPath(facilityDetail.picture))
                                    .placeholder(R.drawable.platform_banner)
                                    .into(binding.photo);
                        }
                    }
                });
    }

    private void loadLineChartData() {
        NetworkApi.getFacilityApiService()
                .facilityDetailLineChart(facility.facilityCode)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<LabelListValue>>(this, true) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<LabelListValue> labelListValues) {
                        initLineChart(labelListValues);
                    }
                });
    }

    private void initLineChart(List<LabelListValue> datas) {
        // A null or empty result returns before the chart is made visible.
        if (null == datas || datas.size() == 0) {
            return;
        }
        LineChart chart = binding.lineChart;
        chart.setVisibility(View.VISIBLE);
        // Six fixed colors cycled by series index. For example, the seventh series (i = 6) gets 6
        // % 6 = 0, the first color again.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FF7D9F"));
        colors.add(Color.parseColor("#FFC12D"));
        colors.add(Color.parseColor("#2CE178"));
        colors.add(Color.parseColor("#2976F0"));
        colors.add(Color.parseColor("#FBEE58"));
        colors.add(Color.parseColor("#15D3C1"));
        LineData lineData = new LineData();
        for (int i = 0; i < datas.size(); i++) {
            LabelListValue labelListValue = datas.get(i);
            ArrayList<Entry> val1 = new ArrayList<>();
            // Each point's x is its index (0, 1, 2 and so on) and its y is the string value parsed
            // as a float. A non-numeric value throws NumberFormatException inside onNext.
            for (int j = 0; j < labelListValue.value.size(); j++)
                val1.add(new Entry(j, Float.parseFloat(labelListValue.value.get(j).value)));
            LineDataSet set1 = new LineDataSet(val1, labelListValue.label);
            set1.setColor(colors.get(i % colors.size()));
            set1.setCircleColor(colors.get(i % colors.size()));
            lineData.addDataSet(set1);
        }

        // Hides the chart description and turns off the right axis and zoom gestures.
        Description description = chart.getDescription();
        description.setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        //是否启用右Y轴
        rightAxis.setEnabled(false);
        chart.setScaleEnabled(false);

        XAxis xAxis = chart.getXAxis();
        // At most 6 labels. The count comes from the number of points in the first series.
        xAxis.setLabelCount(Math.min(6, datas.get(0).value.size()));
        // Turns the x value back into an index into the first series and shows that point's key,
        // so every series is labelled with the first series' keys. For example, x 2.0 shows
        // datas.get(0).value.get(2).key.
        xAxis.setValueFormatter((value, axis) -> {
            int index = Float.valueOf(value).intValue();
            return datas.get(0).value.get(index).key;
        });
        //修改X轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴旋转角度
        xAxis.setLabelRotationAngle(-30f);
        //是否绘制轴线
        xAxis.setDrawAxisLine(true);
        //设置x轴上每个点对应的线
        xAxis.setDrawGridLines(false);
        //设置X坐标值间隔
        xAxis.setGranularity(1);

        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        // Data is applied after the axes are configured, followed by a one-second animation on
        // each axis (1000 ms for x and for y).
        chart.setData(lineData);
        chart.animateXY(1000, 1000);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_facility_detail;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    /**
     * Binds each FormItem's title and text into list_item_form_one_row.
     */
    private static class ListAdapter extends BaseQuickAdapter<FormItem, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormItem item) {
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.text, item.text);
        }
    }
}

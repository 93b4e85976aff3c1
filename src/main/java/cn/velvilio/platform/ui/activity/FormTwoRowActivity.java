/*
 * Shows a two-column label/value table for one of two page types chosen by an Intent extra: a
 * facility monitoring detail with a time picker, or a personal profile. initView relies on
 * pageType and facilityCode having been read by initData, since the time row and the request both
 * branch on them. loadData picks one of three requests and flattens each labelled group of
 * key/value pairs into FormItem rows, where only the first row of a group carries the group label.
 * A null or empty reply, or a missing facility code, swaps the list for the empty view.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityFormTwoRowBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LabelListValue;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * 两列表格页
 */
public class FormTwoRowActivity extends BaseActivity2<ActivityFormTwoRowBinding> {

    /** 设施监测详情 */
    public static final int PAGE_TYPE_FACILITY_DETAIL = 0;
    /** 个人中心 */
    public static final int PAGE_TYPE_PERSON_CENTER = 1;

    /**
     * One adapter is reused across reloads; each successful reply replaces all of its rows through
     * setNewData.
     */
    private final ListAdapter listAdapter = new ListAdapter(R.layout.list_item_form_two_row);
    /** 查询时间 */
    private String time;
    /**
     * Built only for the facility-detail page; on the personal-center page it stays null and the
     * time row gets no click listener.
     */
    private TimePickerView timePickerView;

    /** 页面类型 */
    private int pageType;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        // Any page type other than the two constants yields an empty title.
        switch (pageType) {
            case PAGE_TYPE_FACILITY_DETAIL:
                return "设施监测";
            case PAGE_TYPE_PERSON_CENTER:
                return "个人中心";
        }
        return "";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra falls back to the facility-detail page, so callers opening the personal
        // center must pass pageType 1.
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_FACILITY_DETAIL);
        facilityCode = getIntent().getStringExtra("facilityCode");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (pageType == PAGE_TYPE_FACILITY_DETAIL) {
            binding.timeLayout.setVisibility(View.VISIBLE);
            // The query time starts as the current moment, so the first load asks for data as of
            // now.
            time = DateUtils.formatDateTime(new Date());
            binding.timeText.setText(time);
            // Each pick overwrites time, updates the label and reloads, so every confirmed date
            // sends one new request.
            timePickerView = new TimePickerView.Builder(this, (date, v) -> {
                // 选中的日期
                time = DateUtils.formatDateTime(date);
                binding.timeText.setText(time);
                loadData();
            }).setType(new boolean[]{true, true, true, true, true, true}).build();
            binding.timeLayout.setOnClickListener(v -> timePickerView.show());
        }
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, listAdapter, true);
        loadData();
    }

    /** 要请求的设施code */
    private String facilityCode;

    /**
     * 加载数据
     */
    private void loadData() {
        Observable observable;
        if (pageType == PAGE_TYPE_FACILITY_DETAIL) {    // 设施监测
            // Without a facility code no request is sent and the empty view shows at once.
            if (TextUtils.isEmpty(facilityCode)) {
                showEmptyView();
                return;
            }
            JSONObject param = new JSONObject();
            param.put("time", time);
            // This one code goes to its own endpoint and is not sent in the params; every other
            // code is sent as facilityCode alongside time.
            if ("XHJJCYY".equals(facilityCode)) {
                observable = NetworkApi.getFacilityApiService().facilityMonitorDetailTR(param);
            } else {
                param.put("facilityCode", facilityCode);
                observable = NetworkApi.getFacilityApiService().facilityMonitorDetail(param);
            }
        } else {    // 个人中心
            // This request takes no parameters, so time and facilityCode play no part on the
            // personal-center page.
            observable = NetworkApi.getFacilityApiService().userInfo();
        }
        observable.map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<LabelListValue>>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<LabelListValue> rowList) {
                        // A null or empty list shows the empty view and leaves the adapter's old
                        // rows in place behind it.
                        if (rowList == null || rowList.size() == 0) {
                            showEmptyView();
                            return;
                        }
                        // Example: group A with pairs (k1,v1),(k2,v2) becomes rows "k1："/v1 with
                        // parent title A and "k2："/v2 with an empty parent title; group B with no
                        // pairs becomes one placeholder row whose parent title is B.
                        List<FormItem> list = new ArrayList<>();
                        for (int i = 0; i < rowList.size(); i++) {
                            LabelListValue dataItem = rowList.get(i);
                            if (dataItem.value != null && dataItem.value.size() != 0) {
                                for (int j = 0; j < dataItem.value.size(); j++) {
                                    KeyValue itemValue = dataItem.value.get(j);
                                    list.add(new FormItem(0, itemValue.key + "：",
                                            itemValue.value, j == 0 ? dataItem.label : ""));
                                }
                            } else {
                                // The value is a single space rather than empty text.
                                list.add(new FormItem(0, "数据接入中...",
                                        " ", dataItem.label));
                            }
                        }
                        // An earlier empty reply may have hidden the list.
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        listAdapter.setNewData(list);
                    }
                });
    }

    private void showEmptyView() {
        // Reversed in onNext, which shows the list and hides the empty view again.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_form_two_row;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    private static class ListAdapter extends BaseQuickAdapter<FormItem, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, FormItem item) {
            // The parent title row is shown only when non-empty, so it appears once at the top of
            // each group; both visibility branches are set because row views are recycled.
            helper.setText(R.id.title, item.title);
            helper.setText(R.id.text, item.text);
            TextView parentTitle = helper.getView(R.id.parentTitle);
            if (!TextUtils.isEmpty(item.parentTitle)) {
                parentTitle.setVisibility(View.VISIBLE);
                parentTitle.setText(item.parentTitle);
            } else {
                parentTitle.setVisibility(View.GONE);
            }
        }
    }
}

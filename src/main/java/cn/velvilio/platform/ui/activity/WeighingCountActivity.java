/*
 * Shows weighing statistics for a date range as a single unpaged list, optionally narrowed to one
 * facility and to several waste types. initView sets the default dates and pickers, then fires
 * three requests: the list itself, the facility names and the type names. The facility and type
 * lists start almost empty and are filled by their responses. Until those arrive, the facility
 * chooser offers only the all entry and the type chooser ignores taps. Every filter change, search
 * or reset calls loadData, which reads the current filter state and replaces the whole list.
 */
package cn.velvilio.platform.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityWeighingCountBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.Weighing;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.popup.MultiSelectPopup;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeighingCountActivity extends BaseActivity2<ActivityWeighingCountBinding> {
    private final ListAdapter listAdapter = new ListAdapter(R.layout.item_weighing_count);
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    /**
     * Facility choices with the all entry fixed at index 0. Server facilities are appended after
     * it, so a chooser position maps straight to the same index here.
     */
    private List<KeyValue> facilityList;
    /**
     * Names shown by the facility chooser, kept index-aligned with facilityList: entry i+1 is the
     * key of the i-th server facility.
     */
    private String[] facilityNameArr;
    /**
     * Selected chooser index; 0 is the all entry and sends no facility filter.
     */
    private int currentFacilityPosition = 0;

    /**
     * Type names from the server, handed to the multi-select popup once they arrive.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Chosen types joined with commas; an empty value means no type filter.
     */
    private String typeParam = "";
    /**
     * Stays null until loadTypeData receives a non-empty list.
     */
    private MultiSelectPopup multiSelectPopup;

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // One day-only format is shared by the defaults, the picker callbacks and the parsing done
        // when a picker opens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The default range runs from one day before today up to today.
        calendar.add(Calendar.DATE, -1);
        binding.startTime.setText(simpleDateFormat.format(calendar.getTime()));
        binding.endTime.setText(simpleDateFormat.format(new Date()));

        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.listView, listAdapter, false);

        // The type flags show year, month and day only, and the picked day is written into the
        // field that loadData reads.
        startTimePicker = new TimePickerView.Builder(this, (date, v) ->
                binding.startTime.setText(simpleDateFormat.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("开始时间")
                .build();
        endTimePicker = new TimePickerView.Builder(this, (date, v) ->
                binding.endTime.setText(simpleDateFormat.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("结束时间")
                .build();

        binding.startTime.setOnClickListener(v -> {
            // If the field text cannot be parsed, the picker opens on the current time.
            Calendar timeCal = Calendar.getInstance();
            try {
                timeCal.setTime(simpleDateFormat.parse(binding.startTime.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimePicker.setDate(timeCal);
            startTimePicker.show();
        });
        binding.endTime.setOnClickListener(v -> {
            Calendar timeCal = Calendar.getInstance();
            try {
                timeCal.setTime(simpleDateFormat.parse(binding.endTime.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimePicker.setDate(timeCal);
            endTimePicker.show();
        });

        facilityList = new ArrayList<>();
        facilityList.add(new KeyValue("全部", "all"));
        facilityNameArr = new String[]{"全部"};
        // The popup is built on every click, so it reads the current facilityNameArr, including
        // names loaded after initView. Choosing an entry reloads the list at once.
        binding.facility.setOnClickListener(v -> new XPopup.Builder(context)
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.6))
                .asCenterList("", facilityNameArr,
                        null, currentFacilityPosition, (position, text) -> {
                            currentFacilityPosition = position;
                            binding.facility.setText(text);
                            loadData();
                        })
                .show());

        binding.rubbishType.setOnClickListener(v -> {
            // Taps are ignored while the type list has not loaded.
            if (multiSelectPopup == null) {
                return;
            }
            multiSelectPopup.show();
        });
        // Reset clears only the type filter and the popup's selection; the dates and facility stay
        // as they are.
        binding.reset.setOnClickListener(v -> {
            typeParam = "";
            binding.rubbishType.setText("");
            if (multiSelectPopup != null)
                multiSelectPopup.reset();
            loadData();
        });
        binding.search.setOnClickListener(v -> loadData());

        // This first load runs before facilities and types arrive, so it sends only the two dates.
        loadData();
        loadFacilityData();
        loadTypeData();
    }

    /**
     * Not paged: each call fetches the full result, replaces the list and shows the size of the
     * returned list as the total.
     */
    private void loadData() {
        JSONObject json = new JSONObject();
        json.put("startTime", binding.startTime.getText().toString());
        json.put("endTime", binding.endTime.getText().toString());

        // Position 0 is the all entry, so only a real facility adds facilityCodes, taken from the
        // same index of facilityList.
        if (currentFacilityPosition > 0) {
            KeyValue keyValue = facilityList.get(currentFacilityPosition);
            json.put("facilityCodes", keyValue.value);
        }

        if (!TextUtils.isEmpty(typeParam)) {
            json.put("rubbishTypes", typeParam);
        }

        NetworkApi.getFacilityApiService().weighingList(json)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<Weighing>>(this, true) {
                    @Override
                    public void onNext(List<Weighing> list) {
                        binding.total.setText("共" + list.size() + "条");
                        listAdapter.setNewData(list);
                    }

                    @Override
                    protected void onErrorOnlyMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void onErrorMsg(String errorMsg) {

                    }
                });
    }

    private void loadFacilityData() {
        NetworkApi.getFacilityApiService().facilityList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, true) {
                    @Override
                    public void onNext(List<KeyValue> list) {
                        // An empty or null answer keeps the chooser at just the all entry.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        facilityList.addAll(list);
                        // The array is one slot longer than the list to hold the leading all
                        // entry. For example, three facilities have their names at indexes 1 to 3,
                        // matching their positions in facilityList.
                        facilityNameArr = new String[list.size() + 1];
                        facilityNameArr[0] = "全部";
                        for (int i = 0; i < list.size(); i++) {
                            facilityNameArr[i + 1] = list.get(i).key;
                        }
                    }

                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void loadTypeData() {
        NetworkApi.getFacilityApiService().facilityTypeList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<String>>(this, true) {
                    @Override
                    public void onNext(List<String> list) {
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // The popup is created only after the types are stored, which is what lets
                        // rubbishType taps through.
                        typeList.addAll(list);
                        initMultiSelectPopup();
                    }

                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Wraps the type list in a popup whose callback turns the picked names into typeParam and then
     * reloads the list.
     */
    private void initMultiSelectPopup() {
        multiSelectPopup = (MultiSelectPopup) new XPopup.Builder(context)
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.6))
                .asCustom(new MultiSelectPopup(context, typeList, stringList -> {
                    // The parameter is rebuilt from scratch on every pick. For example, picking A,
                    // B and C gives A,B,C, while picking nothing gives an empty string, which
                    // drops the type filter.
                    typeParam = "";
                    if (!stringList.isEmpty()) {
                        for (int i = 0; i < stringList.size(); i++) {
                            typeParam += stringList.get(i);
                            if (i < (stringList.size() - 1)) {
                                typeParam += ",";
                            }
                        }
                    }
                    // The field shows the same joined text that is sent as rubbishTypes.
                    binding.rubbishType.setText(typeParam);
                    loadData();
                }));
    }

    private static class ListAdapter extends BaseQuickAdapter<Weighing, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Weighing item) {
            LinearLayout item_root_view = helper.getView(R.id.itemRoot);
            TextView tv_name = helper.getView(R.id.name);
            TextView tv_type = helper.getView(R.id.type);
            TextView tv_count = helper.getView(R.id.count);
            TextView tv_weight = helper.getView(R.id.weight);
            TextView tv_time = helper.getView(R.id.time);
            // Odd adapter positions get the tinted rounded background and even positions get
            // white. Both branches set a background because row views are recycled.
            if (helper.getAdapterPosition() % 2 == 1) {
                item_root_view.setBackgroundResource(R.drawable.shape_radius5_bg_e6f0f5);
            } else {
                item_root_view.setBackgroundColor(Color.WHITE);
            }

            tv_name.setText(item.facilityName);
            tv_type.setText(item.rubbishType);
            tv_count.setText(item.count);
            // Weight is shown with a kg suffix.
            tv_weight.setText(item.weight + "kg");
            tv_time.setText(item.staTime);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_weighing_count;
    }

    @Override
    protected boolean showBack() {
        return true;
    }
}

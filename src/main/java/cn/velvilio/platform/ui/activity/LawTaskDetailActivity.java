/*
 * Shows one task from the intent as a read-only form list and, for tasks in state 0, offers assign
 * and reject. initData reads the task before initView uses it. initView then builds the rows and
 * the person picker, and for state 0 also wires the two buttons and starts the person request that
 * fills the picker. Both actions go through taskOperation with code "1" or "2", and a successful
 * reply closes the screen.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityLawTaskDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LawTask;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.adapter.PlatformFormListAdapter;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LawTaskDetailActivity extends BaseActivity2<ActivityLawTaskDetailBinding> {

    /**
     * Set in initData from the "lawTask" extra. initView dereferences it right away, so the extra
     * must be present.
     */
    private LawTask lawTask;

    private final PlatformFormListAdapter listAdapter = new PlatformFormListAdapter(R.layout.list_item_form_submit);
    private OptionsPickerView personPicker;
    /**
     * Filled once by loadPersonList. The picker callback reads it by the selected index.
     */
    private final List<KeyValue> personList = new ArrayList<>();

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected String title() {
        return "任务分配";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lawTask = (LawTask) getIntent().getSerializableExtra("lawTask");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // caseType values 1, 2 and 3 map to their labels, and any other value keeps the default
        // "其他".
        String caseType = "其他";
        if (lawTask.caseType == 1) {
            caseType = "简易执法";
        } else if (lawTask.caseType == 2) {
            caseType = "环卫清运";
        } else if (lawTask.caseType == 3) {
            caseType = "渣土清运";
        }

        List<FormItem> list = new ArrayList<>();
        list.add(new FormItem(0, 0, "任务名称", R.drawable.platform_cellicon_name, "", lawTask.taskName, "任务基本信息"));
        // Only this row carries a LatLng, built from the task's lat and lng.
        list.add(new FormItem(5, 1, "位置", R.drawable.list_icon_location, "", lawTask.location, new LatLng(lawTask.lat, lawTask.lng)));
        list.add(new FormItem(0, 2, "任务内容", R.drawable.platform_cellicon_message, "", lawTask.taskContent));
        list.add(new FormItem(0, 3, "执法类型", R.drawable.platform_cellicon_event, "", caseType));
        list.add(new FormItem(0, 4, "计划开始时间", R.drawable.list_icon_time, "", lawTask.planStartTime));
        list.add(new FormItem(0, 5, "计划结束时间", R.drawable.list_icon_time, "", lawTask.planEndTime));
        list.add(new FormItem(0, 6, "创建时间", R.drawable.list_icon_time, "", lawTask.createTime));

        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, listAdapter, true);
        listAdapter.setMapScrollView(binding.scrollView);
        listAdapter.setNewData(list);

        // The picker exists before any person data arrives. The index check stops a selection on
        // an empty or stale list from reaching personList.get. A selection sends code "1" with the
        // chosen person's value as the user id.
        personPicker = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            if (options1 >= 0 && options1 < personList.size()) {
                taskOperation("1", personList.get(options1).value);
            }
        }).build();

        // Any state other than 0 leaves the buttons hidden and skips the person request, so the
        // screen is view-only.
        if (lawTask.state == 0) {
            binding.dispatch.setVisibility(View.VISIBLE);
            binding.refuse.setVisibility(View.VISIBLE);

            binding.dispatch.setOnClickListener(view -> personPicker.show());
            // Rejecting sends code "2" with an empty user id.
            binding.refuse.setOnClickListener(view -> taskOperation("2", ""));

            loadPersonList();
        }
    }

    private void loadPersonList() {
        NetworkApi.getLawApiService().lawTaskPersonList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                    @Override
                    public void onNext(List<KeyValue> personList) {
                        // A null or empty reply adds nothing, but setPicker still runs with the
                        // current list, which may be empty.
                        if (personList != null && personList.size() > 0) {
                            // Entries are appended rather than replaced, and initView calls this
                            // method only once.
                            LawTaskDetailActivity.this.personList.addAll(personList);
                        }
                        personPicker.setPicker(LawTaskDetailActivity.this.personList);
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void taskOperation(String operator, String userId) {
        NetworkApi.getLawApiService().lawTaskOperation(lawTask.id, operator, userId)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Object>(this, false) {
                    @Override
                    public void onNext(Object object) {
                        // Only "1" gives the assign message, and any other code is reported as a
                        // rejection.
                        if (operator.equals("1")) {
                            ToastUtils.showShort("分配成功");
                        } else {
                            ToastUtils.showShort("拒绝成功");
                        }
                        // Closes only on success. On error the toast is shown and the screen stays
                        // open, so the user can retry.
                        finish();
                    }

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the base class tears the activity down.
        listAdapter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_law_task_detail;
    }
}

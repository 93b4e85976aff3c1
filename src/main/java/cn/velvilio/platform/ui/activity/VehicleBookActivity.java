/*
 * Shows a paged list of vehicle mileage records filtered by a date range, an optional vehicle
 * number and optional departments. initView fills the date fields, builds two day-only pickers,
 * wires the buttons and then requests page 1. Every request goes through loadData, which reads the
 * filter fields at the moment it is called. Search and department selection restart at page 1 and
 * replace the list, while load-more asks for the next page and appends it. The page number is
 * advanced only when a response arrives, and the chosen departments are kept so later requests
 * reuse them.
 */
package cn.velvilio.platform.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.config.Constants;
import cn.velvilio.databinding.ActivityVehicleBookBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.model.VehicleBook;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VehicleBookActivity extends BaseActivity2<ActivityVehicleBookBinding> {
    private final ListAdapter listAdapter = new ListAdapter(R.layout.item_vehicle_book);
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Last page that loaded successfully. It starts at 1 and is written only in onNext, so a
     * failed load-more leaves it unchanged and the next scroll retries the same page.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page; a response with at least this many rows is taken to mean more may
     * follow.
     */
    private final int pageSize = 100;
    /**
     * Departments from the last pick in SearchCarDeptActivity, reused by search and load-more.
     */
    private List<String> selectedDeptIds;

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
        // One day-only format is used for the default values, the picker callbacks and parsing a
        // field back when its picker opens, so all three stay consistent.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The default range runs from one day before today up to today.
        calendar.add(Calendar.DATE, -1);
        binding.startTime.setText(simpleDateFormat.format(calendar.getTime()));
        binding.endTime.setText(simpleDateFormat.format(new Date()));

        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.listView, listAdapter, false);

        // The type flags enable year, month and day and hide hour, minute and second; the picked
        // day is written into the field that loadData later sends.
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
            // If the field text cannot be parsed, the exception is only printed and the picker
            // opens on the current time.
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

        binding.selectDept.setOnClickListener(v -> {
            Intent intent = new Intent(VehicleBookActivity.this, SearchCarDeptActivity.class);
            intent.putExtra("flag", 6);
            // The selection comes back through onActivityResult under this same request code.
            startActivityForResult(intent, Constants.COMPANY_CODE);
        });
        binding.search.setOnClickListener(v -> {
            // Returning to the first page makes onNext replace the list instead of appending to
            // it.
            pageIndex = 1;
            loadData(pageIndex);
        });

        // Pull-to-refresh is off, so only load-more at the bottom triggers paging.
        binding.refreshLayout.setEnableRefresh(false);
        // Requests one page past the last loaded one; the field itself moves only when that page
        // arrives.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                loadData(pageIndex + 1));

        loadData(pageIndex);
    }

    /**
     * Uses the departments from the last selection, or no department filter before any selection
     * has been made.
     */
    private void loadData(int pageIndex) {
        loadData(pageIndex, selectedDeptIds);
    }

    /**
     * The request is built from the live field values, so a date or vehicle number edited since
     * the last search also applies to load-more.
     */
    private void loadData(int pageIndex, List<String> companyIds) {
        JSONObject json = new JSONObject();
        json.put("pageIndex", pageIndex);
        json.put("pageSize", pageSize);

        json.put("startTime", binding.startTime.getText().toString());
        json.put("endTime", binding.endTime.getText().toString());

        String vehicleNo = binding.vehicleNoEdit.getText().toString();
        if (!TextUtils.isEmpty(vehicleNo)) {
            json.put("vehicleNo", vehicleNo);
        }

        // A null or empty department list leaves deptIds out of the request.
        if (companyIds != null && companyIds.size() > 0) {
            json.put("deptIds", companyIds);
        }

        NetworkApi.getMobileApiService().vehicleBookList(json)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Page<VehicleBook>>(this, true) {
                    @Override
                    public void onNext(Page<VehicleBook> page) {
                        // The pageIndex on the right is the method parameter, so the field records
                        // the page that was just received.
                        VehicleBookActivity.this.pageIndex = pageIndex;

                        binding.total.setText("共" + page.totalCount + "条");
                        // Page 1 replaces the list; any other page is appended.
                        if (pageIndex == 1) {
                            listAdapter.setNewData(page.rows);
                        } else {
                            listAdapter.addData(page.rows);
                        }

                        // Example: with pageSize 100, a page of 100 rows keeps load-more enabled,
                        // while 37 rows or a null row list mark the end.
                        if (page.rows != null && page.rows.size() >= pageSize) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    protected void onErrorOnlyMsg(String msg) {
                        ToastUtils.showShort(msg);
                        // Ends the load-more spinner so the user can scroll again to retry.
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onErrorMsg(String errorMsg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection keeps the previous departments and the current list.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == Constants.COMPANY_CODE && data != null) {
                data.getIntExtra("chosed_company_count", 0);
                ArrayList<String> companyIds = data.getStringArrayListExtra("chosed_company");
                // Stored so that the search button and load-more keep filtering by these
                // departments.
                selectedDeptIds = companyIds;
                pageIndex = 1;
                loadData(pageIndex, companyIds);
            }
        }
    }

    private static class ListAdapter extends BaseQuickAdapter<VehicleBook, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, VehicleBook item) {
            LinearLayout item_root_view = helper.getView(R.id.itemRoot);
            TextView tv_piliang = helper.getView(R.id.area);
            TextView tv_chejian = helper.getView(R.id.type);
            TextView tv_tache = helper.getView(R.id.vehicleNo);
            TextView tv_gongli = helper.getView(R.id.workMile);
            TextView tv_chengzaidunshu = helper.getView(R.id.driverMile);
            // Odd adapter positions get the tinted rounded background and even positions get
            // white. Both branches set a background because row views are recycled.
            if (helper.getAdapterPosition() % 2 == 1) {
                item_root_view.setBackgroundResource(R.drawable.shape_radius5_bg_e6f0f5);
            } else {
                item_root_view.setBackgroundColor(Color.WHITE);
            }
            tv_piliang.setText(item.areaName);
            tv_chejian.setText(item.vehicleType);
            tv_tache.setText(item.vehicleNo);
            // Both mileage values are shown with a km suffix.
            tv_gongli.setText(item.workMileSum + "km");
            tv_chengzaidunshu.setText(item.mileSum + "km");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vehicle_book;
    }

    @Override
    protected boolean showBack() {
        return true;
    }
}

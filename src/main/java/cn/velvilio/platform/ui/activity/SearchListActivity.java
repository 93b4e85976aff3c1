/*
 * Shows a searchable, filterable list in one of two modes picked by the "pageType" extra:
 * consumption points, which are paged with pull-to-refresh and load-more, or vehicles, which come
 * back in one unpaged request. initView sets up the mode's type labels, adapter, filter controls
 * and row taps, then calls loadArea and loadData(true). The search button, the area pick, the type
 * multi-select and the company result from SearchCarDeptActivity call loadData(true). loadData
 * rebuilds its request from the shared filter fields (search text, currentAreaIndex,
 * currentTypeList, deptList, alarmStatus), and the reply fills one of the two BaseQuickAdapter
 * subclasses.
 */
package cn.velvilio.platform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivitySearchListBinding;
import cn.velvilio.platform.model.IdName;
import cn.velvilio.platform.model.Page;
import cn.velvilio.platform.model.Unload;
import cn.velvilio.platform.model.Vehicle;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.popup.MultiSelectPopup;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.CarDetailActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.ConsumptivePointDetailActivity;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchListActivity extends BaseActivity2<ActivitySearchListBinding> {

    /**
     * Request code for SearchCarDeptActivity. onActivityResult reads the chosen companies only
     * when this code comes back with RESULT_OK.
     */
    public static final int RESULT_COMPANY = 0x01;
    /**
     * Values of the "pageType" intent extra. A missing extra falls back to the consumption point
     * mode.
     */
    public static final int PAGE_TYPE_XIAONADIAN = 0;
    public static final int PAGE_TYPE_CHACHE = 1;
    private int pageType;
    /**
     * Read from the intent only in vehicle mode, where -1 means it is left out of the request. In
     * the other mode it stays 0 and is never sent.
     */
    private int alarmStatus;
    private XiaoNaListAdapter xiaoNaListAdapter = new XiaoNaListAdapter(R.layout.item_search_consumptive_point_list);
    private VehicleListAdapter vehicleListAdapter = new VehicleListAdapter(R.layout.item_search_vehicle_list);
    /**
     * The 1-based page the next consumption point request asks for. loadData(true) resets it to 1,
     * and it only moves forward after a reply is applied. Example: the first reply takes it to 2,
     * so the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Incremented on every list request. Only the reply to the latest request is applied.
     */
    private int loadSeq = 0;
    private final int pageSize = 20;
    /**
     * Kept index-aligned with areaNameList. Both start with the same placeholder entry at index 0,
     * and loadArea appends the server rows to both in the same order. A popup position can
     * therefore index areaList directly.
     */
    private List<IdName> areaList = new ArrayList<>();
    private List<String> areaNameList = new ArrayList<>();
    private List<Long> deptList = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so the multi-select popup lists labels in the order
     * they are put here. The first label maps to -1 and acts as the catch-all choice.
     */
    private LinkedHashMap<String, Integer> typeMap = new LinkedHashMap<>();
    private MultiSelectPopup multiSelectPopup;
    /**
     * -1 means no area filter. Otherwise it is a position in areaList, never 0, because picking
     * the placeholder resets it to -1.
     */
    private int currentAreaIndex = -1;
    /**
     * Status or type codes taken from typeMap values. An empty list sends no type filter.
     */
    private List<Integer> currentTypeList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected boolean statusDarkFont() {
        return true;
    }

    @Override
    protected void initView(Bundle viewRebuild) {
        // The mode must be known before anything else, because it decides which typeMap entries,
        // adapter and request branch are used.
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_XIAONADIAN);
        // The placeholder goes in before loadArea runs, so server areas land at index 1 and
        // beyond.
        areaList.add(new IdName("0", "全部"));
        areaNameList.add("全部");
        typeMap.put("全部", -1);
        if (pageType == PAGE_TYPE_XIAONADIAN) {
            binding.total.setText("共0个消纳点");
            binding.company.setVisibility(View.GONE);
            binding.typeIcon.setImageResource(R.mipmap.sousuogongdi_leixing_n);
            binding.typeName.setText("类型");
            typeMap.put("核准消纳", 0);
            typeMap.put("回填消纳", 1);
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(this),
                    binding.listView,
                    xiaoNaListAdapter,
                    false);
        } else if (pageType == PAGE_TYPE_CHACHE) {
            alarmStatus = getIntent().getIntExtra("alarmStatus", -1);
            binding.total.setText("共0辆车");
            // The vehicle request is not paged, so both gestures are switched off. The listener
            // set below then only serves the consumption point mode.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.company.setVisibility(View.VISIBLE);
            binding.typeIcon.setImageResource(R.mipmap.seacrh_state_n);
            binding.typeName.setText("状态");
            typeMap.put("未定位", 0);
            typeMap.put("定位失败", 1);
            typeMap.put("通讯中断", 2);
            typeMap.put("熄火", 3);
            typeMap.put("停车", 4);
            typeMap.put("行驶", 5);
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(this),
                    binding.listView,
                    vehicleListAdapter,
                    false);
        }
        binding.back.setOnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        // Debounced so a quick double tap does not start two identical refreshes.
        ClickUtils.applySingleDebouncing(binding.search, v -> loadData(true));
        // The list is built from areaNameList each time it opens. Before loadArea's reply arrives
        // it shows only the placeholder. currentAreaIndex marks the checked row, and -1 marks
        // none.
        binding.area.setOnClickListener(v -> new XPopup.Builder(context)
                .asCenterList("",
                        areaNameList.toArray(new String[0]),
                        null,
                        currentAreaIndex,
                        (position, text) -> {
                            // Position 0 is the placeholder, so the filter is cleared and the
                            // label, color and icon go back to their unselected look.
                            if (position == 0) {
                                currentAreaIndex = -1;
                                binding.areaName.setText("区域");
                                binding.areaName.setTextColor(getResColor(R.color.color_7b7d87));
                                binding.areaIcon.setImageResource(R.mipmap.seacrh_area_n);
                            } else {
                                currentAreaIndex = position;
                                binding.areaName.setText(text);
                                binding.areaName.setTextColor(getResColor(R.color.color_3179e2));
                                binding.areaIcon.setImageResource(R.mipmap.seacrh_area_s);
                            }
                            loadData(true);
                        })
                .show());
        binding.company.setOnClickListener(v -> {
            Intent intent = new Intent(context, SearchCarDeptActivity.class);
            intent.putExtra("flag", 7);
            startActivityForResult(intent, RESULT_COMPANY);
        });
        // Built once, with a copy of typeMap's keys taken at this point. typeMap must therefore be
        // complete before this line, and later changes to typeMap do not reach the popup.
        multiSelectPopup = (MultiSelectPopup) new XPopup.Builder(context)
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.5))
                .asCustom(new MultiSelectPopup(context,
                        new ArrayList<>(typeMap.keySet()),
                        list -> {
                            // An empty or null selection leaves the current filter and labels
                            // untouched and makes no request.
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            currentTypeList.clear();
                            // The catch-all label counts only when it is the first item. In that
                            // case currentTypeList stays empty, so loadData sends no type filter.
                            if(list.get(0).equals("全部")) {
                                binding.typeName.setText(pageType == PAGE_TYPE_CHACHE ? "状态" : "类型");
                                binding.typeName.setTextColor(getResColor(R.color.color_7b7d87));
                                if(pageType == PAGE_TYPE_XIAONADIAN) {
                                    binding.typeIcon.setImageResource(R.mipmap.sousuogongdi_leixing_n);
                                } else if(pageType == PAGE_TYPE_CHACHE) {
                                    binding.typeIcon.setImageResource(R.mipmap.seacrh_state_n);
                                }
                                loadData(true);
                                return;
                            }
                            binding.typeName.setText("已选" + list.size() + "项");
                            binding.typeName.setTextColor(getResColor(R.color.color_3179e2));
                            if(pageType == PAGE_TYPE_XIAONADIAN) {
                                binding.typeIcon.setImageResource(R.mipmap.sousuogongdi_leixing_s);
                            } else if(pageType == PAGE_TYPE_CHACHE) {
                                binding.typeIcon.setImageResource(R.mipmap.seacrh_state_s);
                            }
                            // Each chosen label is mapped back to its code. Example: in vehicle
                            // mode, picking the third and sixth labels gives [2, 5].
                            for (String type : list) {
                                currentTypeList.add(typeMap.get(type));
                            }
                            loadData(true);
                        }));
        binding.type.setOnClickListener(v -> multiSelectPopup.show());
        xiaoNaListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Unload unload = xiaoNaListAdapter.getItem(position);
            Intent intent = new Intent(context, ConsumptivePointDetailActivity.class);
            intent.putExtra("consumptive_id", unload.id);
            // Maps unloadState to the value the detail screen expects: 0 gives 1, 1 gives 3, and
            // any other state gives 2.
            intent.putExtra("consumptive_type", unload.unloadState == 0 ? 1 :
                    unload.unloadState == 1 ? 3 : 2);
            startActivity(intent);
        });
        vehicleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Vehicle vehicle = vehicleListAdapter.getItem(position);
            Intent intent = new Intent(context, CarDetailActivity.class);
            intent.putExtra("car_information", vehicle.vehicleNo);
            intent.putExtra("phone_number", vehicle.dvo);
            intent.putExtra("id", vehicle.vehicleId);
            startActivity(intent);
        });
        // An optional preselected code from the caller, where -1 means none. Only the label text
        // is changed here, not its color or icon. The code is added to the filter before the first
        // loadData, and the matching labels are marked in the popup.
        int type = getIntent().getIntExtra("type", -1);
        if (type > -1) {
            binding.typeName.setText("已选1项");
            currentTypeList.add(type);
            List<String> typeName = new ArrayList<>();
            for(Map.Entry<String, Integer> entry : typeMap.entrySet()) {
                // Integer and int are compared after unboxing, so this matches by value.
                if(entry.getValue() == type) {
                    typeName.add(entry.getKey());
                }
            }
            multiSelectPopup.updateSelectStatus(typeName);
        }
        // Both requests start together. The list request does not wait for areas, which is fine
        // because the area filter starts at -1.
        loadArea();
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled pick keeps the previous company filter and makes no request.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RESULT_COMPANY) {
            int companySelectCount = data.getIntExtra("chosed_company_count", 0);
            // The chosen companies arrive as strings of numeric ids. Long.parseLong throws
            // NumberFormatException if any of them is not numeric.
            List<String> departmentNameList = data.getStringArrayListExtra("chosed_company");
            // Cleared before refilling, so an empty or missing list removes the company filter
            // instead of keeping old ids.
            deptList.clear();
            if (departmentNameList != null && departmentNameList.size() > 0) {
                for (String s : departmentNameList) {
                    deptList.add(Long.parseLong(s));
                }
                binding.companyName.setTextColor(getResColor(R.color.color_3179e2));
                binding.companyIcon.setImageResource(R.mipmap.seacrh_company_s);
            } else {
                binding.companyName.setTextColor(getResColor(R.color.color_7b7d87));
                binding.companyIcon.setImageResource(R.mipmap.seacrh_company_n);
            }
            loadData(true);
        }
    }

    /**
     * Binds one consumption point row: name, address, and an icon chosen by unloadState.
     */
    private class XiaoNaListAdapter extends BaseQuickAdapter<Unload, BaseViewHolder> {

        public XiaoNaListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Unload item) {
            TextView consumptive_point_name_tv = (TextView) helper.getView(R.id.consumptive_point_name_tv);
            ImageView color_consumptive_point_iv = (ImageView) helper.getView(R.id.color_consumptive_point_iv);
            TextView consumptive_point_location_tv = (TextView) helper.getView(R.id.consumptive_point_location_tv);
            consumptive_point_name_tv.setText(item.unloadName);
            consumptive_point_location_tv.setText(item.addr);
            //三种类型的消纳点图标，分别是核准消纳，回田利用，开工消纳
            if (item.unloadState == 0) {
                color_consumptive_point_iv.setImageResource(R.mipmap.chaxiaonadian_hezhunxiaona_small);
            } else if (item.unloadState == 1) {
                color_consumptive_point_iv.setImageResource(R.mipmap.chaxiaonadian_huitianliyong_small);
            } else {
                color_consumptive_point_iv.setImageResource(R.mipmap.chaxiaonadian_kaigongxiaona_small);
            }
        }
    }

    /**
     * Binds one vehicle row. Each status code shares the code and label used by typeMap's vehicle
     * entries.
     */
    private class VehicleListAdapter extends BaseQuickAdapter<Vehicle, BaseViewHolder> {

        public VehicleListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Vehicle item) {
            ImageView color_car = (ImageView) helper.getView(R.id.color_car);
            TextView vehicle_number = (TextView) helper.getView(R.id.vehicle_number);
            TextView company_name = (TextView) helper.getView(R.id.company_name);
            TextView vehicle_status = (TextView) helper.getView(R.id.vehicle_status);
            TextView vehicle_location = (TextView) helper.getView(R.id.vehicle_location);
            TextView distance = (TextView) helper.getView(R.id.distance);

            // The default icon is set first. Known status codes replace it, and any other code
            // keeps it with the unknown label.
            color_car.setImageResource(R.mipmap.chache_zaixian_small);//默认车辆图标
            vehicle_number.setText(item.vehicleNo);
            company_name.setText(item.companyName);

            switch (item.status) {
                case 0:
                    vehicle_status.setText("未定位");
                    color_car.setImageResource(R.drawable.chache_weidingwei);
                    break;
                case 1:
                    vehicle_status.setText("定位失败");
                    color_car.setImageResource(R.drawable.chache_dingweishibai);
                    break;
                case 2:
                    vehicle_status.setText("通讯中断");
                    color_car.setImageResource(R.drawable.chache_tongxunzhongduan);
                    break;
                case 3:
                    vehicle_status.setText("熄火");
                    color_car.setImageResource(R.drawable.chache_xihuo);
                    break;
                case 4:
                    vehicle_status.setText("停车");
                    color_car.setImageResource(R.drawable.chache_tingche);
                    break;
                case 5:
                    vehicle_status.setText("行驶");
                    color_car.setImageResource(R.drawable.chache_xingshi);
                    break;
                default:
                    vehicle_status.setText("未知");
                    break;
            }
            vehicle_location.setText(item.address);
            // The view named distance shows the time field.
            distance.setText(item.time);
        }

    }

    /**
     * Appends the server's area rows after the placeholder in both area lists. Nothing is cleared
     * here, so a second call would add the rows again. A null page or null rows leaves the lists
     * unchanged.
     */
    private void loadArea() {
        JSONObject params = new JSONObject();
        NetworkApi.getMuckUserApiService()
                .unloadDept(params)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Page<IdName>>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(Page<IdName> data) {
                        if (data == null || data.rows == null) {
                            return;
                        }
                        areaList.addAll(data.rows);
                        for (IdName i : data.rows) {
                            areaNameList.add(i.name);
                        }
                    }
                });
    }

    /**
     * isRefresh only resets the page. The filters are read fresh from the fields on every call, so
     * callers change the fields first and then call this.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        // Taken before the request goes out. The consumption point reply compares it with loadSeq
        // and is dropped if a newer call has been made since.
        final int seq = ++loadSeq;
        JSONObject params = new JSONObject();
        String key = binding.searchEdit.getText().toString();
        if (pageType == PAGE_TYPE_XIAONADIAN) {
            params.put("pageIndex", pageIndex);
            params.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(key)) {
                params.put("unloadName", key);
            }
            // currentAreaIndex stays -1 until an area other than the placeholder is picked, so the
            // placeholder id is never sent.
            if (currentAreaIndex != -1) {
                params.put("distinctId", areaList.get(currentAreaIndex).id);
            }
            if(!currentTypeList.isEmpty()) {
                params.put("unloadStateList", currentTypeList);
            }
            NetworkApi.getNewMuckApiService()
                    .unloadList(params)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<Page<Unload>>(this, false) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            onResponseErrorMsg(msg);
                        }

                        @Override
                        public void onNext(Page<Unload> data) {
                            // A stale reply returns before it can finish the refresh indicators or
                            // touch pageIndex. The indicators are left for the newest reply to
                            // finish.
                            if (seq != loadSeq) {
                                return;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            // A null page still ends the refresh and load-more animations above,
                            // but changes neither the list nor the page counter.
                            if (data == null) {
                                return;
                            }
                            if (data.rows == null) {
                                data.rows = new ArrayList<>();
                            }
                            // pageIndex still holds the page that was requested. Page 1 replaces
                            // the list, and later pages are appended.
                            if (pageIndex == 1) {
                                xiaoNaListAdapter.setNewData(data.rows);
                            } else {
                                xiaoNaListAdapter.addData(data.rows);
                            }
                            binding.total.setText("共"
                                    + data.total
                                    + "个消纳点");
                            // A short page ends paging. Example: 13 rows against a pageSize of 20
                            // turns load-more off, while exactly 20 rows leaves it on, and the
                            // next empty page then turns it off.
                            binding.refreshLayout.setNoMoreData(data.rows.size() < pageSize);
                            // Moves forward only after a reply is applied, so a failed load-more
                            // asks for the same page next time.
                            pageIndex++;
                        }
                    });
        } else if (pageType == PAGE_TYPE_CHACHE) {
            // Vehicle requests carry no page fields. Each call replaces the whole list with
            // whatever the server returns.
            if (!TextUtils.isEmpty(key)) {
                params.put("vehDevNo", key);
            }
            if (currentAreaIndex != -1) {
                params.put("areaId", areaList.get(currentAreaIndex).id);
            }
            if (!deptList.isEmpty()) {
                params.put("companyIds", deptList);
            }
            if (!currentTypeList.isEmpty()) {
                params.put("status", currentTypeList);
            }
            if (alarmStatus != -1) {
                params.put("alarmStatus", alarmStatus);
            }
            NetworkApi.getNewMuckApiService()
                    .vehicleList(params)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<Vehicle>>(this, true) {

                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<Vehicle> vehicles) {
                            // The reply replaces the list and the total is its size. A null reply
                            // counts as 0.
                            vehicleListAdapter.setNewData(vehicles);
                            binding.total.setText("共"
                                    + (vehicles == null ? 0 : vehicles.size())
                                    + "辆车");
                        }
                    });
        }
    }

    /**
     * pageIndex tells which gesture failed: 1 means a refresh, since a failed request never moves
     * the counter. Example: after one successful page, pageIndex is 2, so a failed load-more
     * finishes the load-more animation.
     */
    private void onResponseErrorMsg(String msg) {
        if (pageIndex == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

}

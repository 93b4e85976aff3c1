/*
 * Builds a statistics dashboard whose panels come from the menu entries passed in the "menuData"
 * intent extra: each known perms string inflates one panel layout, appends it to rootView and sets
 * the matching flag in countAuth. One shared time mode (dateIndex: today by hour, day range, month
 * range) keeps its own start and end strings, and switching mode or picking a new range reloads
 * every flagged panel through loadAllData. Each loader builds a JSON body from getApiTime, calls a
 * NetworkApi service, unwraps it with HttpResultFunc, switches threads with RxSchedulers.io_main
 * and fills its panel's binding in onNext. The work, law and run panels also need a department or
 * weighbridge id, which loadBaseData fetches first; their loaders return early until that id is
 * set.
 */
package cn.velvilio.platform.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityAppCountBinding;
import cn.velvilio.databinding.LayoutAppCountEasyBinding;
import cn.velvilio.databinding.LayoutAppCountFoodBinding;
import cn.velvilio.databinding.LayoutAppCountLawWorkBinding;
import cn.velvilio.databinding.LayoutAppCountRubbishBinding;
import cn.velvilio.databinding.LayoutAppCountRubbishSortBinding;
import cn.velvilio.databinding.LayoutAppCountRunBinding;
import cn.velvilio.databinding.LayoutAppCountWasteBinding;
import cn.velvilio.databinding.LayoutAppCountWorkBinding;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.platform.model.CountAuth;
import cn.velvilio.platform.model.CountEasyPeople;
import cn.velvilio.platform.model.CountFoodInfo;
import cn.velvilio.platform.model.CountIdName;
import cn.velvilio.platform.model.CountLawInfo;
import cn.velvilio.platform.model.CountRubbishInfo;
import cn.velvilio.platform.model.CountRubbishSort;
import cn.velvilio.platform.model.CountWorkInfo;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.RubbishItem;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.chart.PieChartFix;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.platform.ui.view.ProgressView;
import cn.velvilio.platform.ui.view.RingView;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;
import cn.velvilio.utils.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.lxj.xpopup.XPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * BaseActivity2 supplies the root binding, context and getResColor used throughout, and layoutId
 * below names activity_app_count as the root layout.
 */
public class AppCountActivity extends BaseActivity2<ActivityAppCountBinding> {
    /**
     * Each entry's classDO perms picks which panel initView builds, and its name becomes that
     * panel's title.
     */
    private ArrayList<GetLeaderMenuResEntity.Data.Children> childMenuBeanList;

    /**
     * Selects the active time pair and is sent as "type" in every statistics request; it starts at
     * 0 to match the today tab.
     */
    private int dateIndex = 0;//0 今天 1日 2月
    /**
     * Today strings use HH:mm:ss, day strings yyyy-MM-dd and month strings yyyy-MM. Each pair is
     * kept separately so that switching tabs restores the last range chosen for that mode.
     */
    private String todayStartTime, todayEndTime, dayStartTime, dayEndTime, monthStartTime, monthEndTime;
    /**
     * Vertical list of collection sites, each row holding a weight bar and a count bar.
     */
    private RubbishListAdapter rubbishListAdapter = new RubbishListAdapter(R.layout.list_item_count_rubbish);
    /**
     * Flags are set only while initView walks the menu; loadAllData and loadBaseData check them so
     * that no loader touches a panel binding that was never created.
     */
    private CountAuth countAuth = new CountAuth();
    /**
     * Horizontal list of key/value pairs, filled by loadEasyPeopleInfoData.
     */
    private EasyListAdapter easyListAdapter = new EasyListAdapter(R.layout.list_item_easy);
    /**
     * Both sorted-list adapters share one class; isRun true here makes rows show a 吨 unit instead
     * of kg.
     */
    private RubbishSortListAdapter runListAdapter = new RubbishSortListAdapter(R.layout.list_item_count_rubbish_sort, true);
    private RubbishSortListAdapter rubbishSortListAdapter = new RubbishSortListAdapter(R.layout.list_item_count_rubbish_sort, false);

    /**
     * Each panel binding stays null unless its perms string appeared in the menu data.
     */
    private LayoutAppCountWorkBinding workBinding;
    private LayoutAppCountRubbishBinding rubbishBinding;
    private LayoutAppCountWasteBinding wasteBinding;
    private LayoutAppCountFoodBinding foodBinding;
    private LayoutAppCountLawWorkBinding lawWorkBinding;
    private LayoutAppCountEasyBinding easyBinding;
    private LayoutAppCountRunBinding runBinding;
    private LayoutAppCountRubbishSortBinding rubbishSortBinding;

    /**
     * Used only to parse today-mode picks after today's date is put in front of them, so the two
     * times can be compared as full timestamps.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat hmsSdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat ymdSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private SimpleDateFormat ymSdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);

    /**
     * Color resource ids, cycled by list position through modulo; they are passed to getResColor
     * or straight into ProgressView.Model as resource ids.
     */
    private int[] colors = new int[]{R.color.color_f7d37e, R.color.color_688eee, R.color.color_fd866a, R.color.color_82d8d2, R.color.color_a598e7};

    /**
     * Filled once by loadBaseData in server order; a popup choice at index i maps back to entry i
     * because the popup labels are built from this list in the same order.
     */
    private List<KeyValue> deptList = new ArrayList<>();//作业部门数据
    private List<CountIdName> lawDeptList = new ArrayList<>();//执法部门数据
    /**
     * Weighbridge choices for the run panel; the key is sent as weightBridgeId.
     */
    private List<KeyValue> runDeptList = new ArrayList<>();
    /**
     * Two category lists for the sorting panel, cleared and refilled on every load of that panel;
     * isAhs picks which one is on screen, and it starts false, so zxsList is shown first.
     */
    private List<KeyValue> ahsList = new ArrayList<>();
    private List<KeyValue> zxsList = new ArrayList<>();
    private boolean isAhs = false;
    /**
     * Ids stay empty until loadBaseData receives a non-empty list, and the matching loaders do
     * nothing while they are empty.
     */
    private String workInfoDeptId = "";
    private String lawInfoDeptId = "";
    private String runInfoDeptId = "";

    /**
     * Builds the panels from the menu data, wires the time tabs and the range picker, seeds the
     * default ranges, then starts the first loads.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
        // The extra may be absent, which gives null; the guard below then skips panel building,
        // and the time controls are still wired.
        childMenuBeanList = getIntent().getParcelableArrayListExtra("menuData");
        if (childMenuBeanList != null && childMenuBeanList.size() > 0) {
            for (GetLeaderMenuResEntity.Data.Children children : childMenuBeanList) {
                // Unknown perms strings build nothing. A repeated perms string would inflate and
                // append a second panel, and the binding field would point at the newest one.
                switch (children.getClassDO().getPerms()) {
                    case "roadMechanization":
                        countAuth.work = true;
                        // createBinding does not attach the view, so it has to be added to
                        // rootView explicitly; panels appear in menu order.
                        workBinding = createBinding(R.layout.layout_app_count_work);
                        binding.rootView.addView(workBinding.getRoot());
                        workBinding.workInfoTitle.setText(children.getName());
                        // Labels are rebuilt from deptList on every click, so the popup reflects
                        // whatever loadBaseData has added so far; choosing one stores its key and
                        // reloads only the work panel.
                        workBinding.areaSelect.setOnClickListener(view -> {
                            List<String> list = new ArrayList<>();
                            for (KeyValue value : deptList) {
                                list.add(value.value);
                            }
                            // The popup height is capped at 80% of the screen so long department
                            // lists scroll.
                            new XPopup.Builder(context)
                                    .maxHeight((int) (ScreenUtils.getScreenHeight()*0.8))
                                    .asCenterList("", list.toArray(new String[0]), (i, s) -> {
                                        workBinding.area.setText(s);
                                        workInfoDeptId = deptList.get(i).key;
                                        loadWorkInfoData();
                                    }).show();
                        });
                        break;
                    case "garbageCollection":
                        countAuth.rubbish = true;
                        rubbishBinding = createBinding(R.layout.layout_app_count_rubbish);
                        binding.rootView.addView(rubbishBinding.getRoot());
                        rubbishBinding.rubbishTitle.setText(children.getName());
                        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), rubbishBinding.rubbishListView, rubbishListAdapter, false);
                        break;
                    case "medicalCollection":
                        countAuth.waste = true;
                        wasteBinding = createBinding(R.layout.layout_app_count_waste);
                        binding.rootView.addView(wasteBinding.getRoot());
                        wasteBinding.wasteTitle.setText(children.getName());
                        break;
                    case "KitchenCollection":
                        countAuth.food = true;
                        foodBinding = createBinding(R.layout.layout_app_count_food);
                        binding.rootView.addView(foodBinding.getRoot());
                        foodBinding.foodTitle.setText(children.getName());
                        break;
                    case "lawEnforcementWork":
                        countAuth.law = true;
                        lawWorkBinding = createBinding(R.layout.layout_app_count_law_work);
                        binding.rootView.addView(lawWorkBinding.getRoot());
                        lawWorkBinding.lawWorkTitle.setText(children.getName());
                        // Same pattern as the work area selector, but over lawDeptList, whose
                        // entries use id and name.
                        lawWorkBinding.deptSelect.setOnClickListener(view -> {
                            List<String> list = new ArrayList<>();
                            for (CountIdName name : lawDeptList) {
                                list.add(name.name);
                            }
                            new XPopup.Builder(context)
                                    .maxHeight((int) (ScreenUtils.getScreenHeight()*0.8))
                                    .asCenterList("", list.toArray(new String[0]), (i, s) -> {
                                        lawWorkBinding.dept.setText(s);
                                        lawInfoDeptId = lawDeptList.get(i).id;
                                        loadLawInfoData();
                                    }).show();
                        });
                        break;
                    case "convenientInformation":
                        countAuth.easy = true;
                        easyBinding = createBinding(R.layout.layout_app_count_easy);
                        binding.rootView.addView(easyBinding.getRoot());
                        easyBinding.easyPeopleTitle.setText(children.getName());
                        // Horizontal layout, so the convenience items scroll sideways.
                        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), easyBinding.easyListView, easyListAdapter, false);
                        break;
                    case "TransportationAreas":
                        countAuth.run = true;
                        runBinding = createBinding(R.layout.layout_app_count_run);
                        binding.rootView.addView(runBinding.getRoot());
                        runBinding.runInfoTitle.setText(children.getName());
                        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), runBinding.runListView, runListAdapter, false);
                        // This popup is also capped at 80% of the screen width.
                        runBinding.runSelect.setOnClickListener(view -> {
                            List<String> list = new ArrayList<>();
                            for (KeyValue value : runDeptList) {
                                list.add(value.value);
                            }
                            new XPopup.Builder(context)
                                    .maxWidth((int) (ScreenUtils.getScreenWidth()*0.8))
                                    .maxHeight((int) (ScreenUtils.getScreenHeight()*0.8))
                                    .asCenterList("", list.toArray(new String[0]), (i, s) -> {
                                        runBinding.run.setText(s);
                                        runInfoDeptId = runDeptList.get(i).key;
                                        loadRunInfoData();
                                    }).show();
                        });
                        break;
                    case "refuseClassification":
                        countAuth.rubbishSort = true;
                        rubbishSortBinding = createBinding(R.layout.layout_app_count_rubbish_sort);
                        binding.rootView.addView(rubbishSortBinding.getRoot());
                        rubbishSortBinding.rubbishSortTitle.setText(children.getName());
                        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), rubbishSortBinding.rubbishSortListView, rubbishSortListAdapter, false);
                        // Switches the sorting panel to ahsList. The total is recomputed before
                        // setNewData because the adapter divides each row by it during binding;
                        // empty values count as 0, so values "30", "10" and "" give a total of 40
                        // and bars of 0.75, 0.25 and 0.
                        rubbishSortBinding.ahs.setOnClickListener(view -> {
                            // A second tap on the active tab does nothing, which keeps redundant
                            // rebinds away.
                            if (isAhs)
                                return;
                            rubbishSortBinding.ahs.setTextColor(getResColor(R.color.color_688eee));
                            rubbishSortBinding.zxs.setTextColor(getResColor(R.color.color_a59f9f));
                            double total = 0;
                            for (KeyValue value : ahsList) {
                                total += TextUtils.isEmpty(value.value) ? 0 : Double.parseDouble(value.value);
                            }
                            rubbishSortListAdapter.setTotal(total);
                            rubbishSortListAdapter.setNewData(ahsList);
                            isAhs = true;
                        });
                        // Mirror of the ahs handler for zxsList.
                        rubbishSortBinding.zxs.setOnClickListener(view -> {
                            if (!isAhs)
                                return;
                            rubbishSortBinding.ahs.setTextColor(getResColor(R.color.color_a59f9f));
                            rubbishSortBinding.zxs.setTextColor(getResColor(R.color.color_688eee));
                            double total = 0;
                            for (KeyValue value : zxsList) {
                                total += TextUtils.isEmpty(value.value) ? 0 : Double.parseDouble(value.value);
                            }
                            rubbishSortListAdapter.setTotal(total);
                            rubbishSortListAdapter.setNewData(zxsList);
                            isAhs = false;
                        });
                        break;
                }
            }
        }
        binding.back.setOnClickListener(view -> finish());
        // Tab order matches dateIndex: 0 is today, 1 is day and 2 is month.
        TextView[] views = new TextView[]{binding.today, binding.day, binding.month};
        for (int i = 0; i < views.length; i++) {
            // The loop variable is copied so that each lambda captures its own fixed index.
            int finalIndex = i;
            // Restyles all three tabs, shows the stored range for the new mode and reloads every
            // panel; a tap on the current tab returns early.
            views[i].setOnClickListener(view -> {
                if (dateIndex == finalIndex)
                    return;
                dateIndex = finalIndex;
                for (int j = 0; j < views.length; j++) {
                    views[j].setTextColor(j == finalIndex ? Color.WHITE : getResColor(R.color.color_688eee));
                    views[j].setBackgroundResource(j == finalIndex ? R.drawable.draw_radius6_bg_688eee : R.drawable.draw_radius6_bd_688eee);
                }
                if (finalIndex == 0) {
                    binding.startTime.setText(todayStartTime);
                    binding.endTime.setText(todayEndTime);
                } else if (finalIndex == 1) {
                    binding.startTime.setText(dayStartTime);
                    binding.endTime.setText(dayEndTime);
                } else if (finalIndex == 2) {
                    binding.startTime.setText(monthStartTime);
                    binding.endTime.setText(monthEndTime);
                }
                loadAllData();
            });
        }
        Calendar calendar = Calendar.getInstance();
        // Default today window is the last full hour: at 14:37:12 the end becomes 14:00:00 and the
        // start 13:00:00. During the first hour, a one-hour step back would cross midnight, so the
        // window runs from 00:00:00 to the current time instead.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 1) {
            binding.startTime.setText("00:00:00");
            binding.endTime.setText(hmsSdf.format(calendar.getTime()));
        } else {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            binding.endTime.setText(hmsSdf.format(calendar.getTime()));
            calendar.add(Calendar.HOUR_OF_DAY, -1);
            binding.startTime.setText(hmsSdf.format(calendar.getTime()));
        }
        // Today strings are read back from the text views so they match whichever branch ran
        // above.
        todayStartTime = binding.startTime.getText().toString();
        todayEndTime = binding.endTime.getText().toString();
        // Calendar is reset to the current time because the branch above may have moved it. The
        // day range runs from yesterday's date to today's date.
        calendar.setTime(new Date());
        dayEndTime = ymdSdf.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        dayStartTime = ymdSdf.format(calendar.getTime());
        calendar.setTime(new Date());
        monthEndTime = ymSdf.format(calendar.getTime());
        // Calendar rolls the year as needed, so in January the month range starts at December of
        // the previous year.
        calendar.add(Calendar.MONTH, -1);
        monthStartTime = ymSdf.format(calendar.getTime());
        // The picker cannot be dismissed by back or an outside touch, so it closes only through
        // its own actions. It opens on the displayed range, with the picker flags and format for
        // the current mode.
        binding.selectTime.setOnClickListener(view -> {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new DateSelectPopup(context, binding.startTime.getText().toString(),
                            binding.endTime.getText().toString(), getTimePickerType(), getTimeFormat(), true, (startTime, endTime) -> {
                        // Equal strings mean an empty range and are rejected before any parsing.
                        if (startTime.equals(endTime)) {
                            ToastUtils.showShort("开始时间必须小于结束时间");
                            return;
                        }
                        try {
                            Date start, end;
                            // Today-mode values are bare times, so today's date is put in front of
                            // both to make comparable timestamps; day and month values parse
                            // directly with their own formats.
                            if (dateIndex == 0) {
                                start = sdf.parse(ymdSdf.format(new Date()) + " " + startTime);
                                end = sdf.parse(ymdSdf.format(new Date()) + " " + endTime);
                            } else if (dateIndex == 1) {
                                start = ymdSdf.parse(startTime);
                                end = ymdSdf.parse(endTime);
                            } else {
                                start = ymSdf.parse(startTime);
                                end = ymSdf.parse(endTime);
                            }
                            if (start.after(end)) {
                                ToastUtils.showShort("开始时间必须小于结束时间");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Both the visible text and the stored pair for the current mode change
                        // before the reload, because the loaders read the stored pair through
                        // getApiTime.
                        updateStartTime(startTime);
                        updateEndTime(endTime);
                        loadAllData();
                    })).show();
        });
        // loadBaseData only starts the department requests, so in loadAllData the work, law and
        // run loaders return at once on their empty ids; those panels first load when their
        // department list arrives.
        loadBaseData();
        loadAllData();
    }

    /**
     * Inflates with rootView's layout params but attachToRoot false, leaving the caller to call
     * addView. The binding type is inferred from the assignment target, so pairing a layout with
     * the wrong binding type fails with a ClassCastException.
     */
    private <T extends ViewDataBinding> T createBinding(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, binding.rootView, false);
    }

    /**
     * Six flags passed to DateSelectPopup, chosen by dateIndex together with getTimeFormat: mode 0
     * sets the last three, mode 1 the first three and mode 2 the first two.
     */
    private boolean[] getTimePickerType() {
        return dateIndex == 0 ? new boolean[]{false, false, false, true, true, true}
                : dateIndex == 1 ? new boolean[]{true, true, true, false, false, false}
                : new boolean[]{true, true, false, false, false, false};
    }

    /**
     * Format strings match those used to build the stored time pairs, so the popup receives values
     * in the same shape it returns.
     */
    private String getTimeFormat() {
        return dateIndex == 0 ? ("HH:mm:ss") : (dateIndex == 1) ? ("yyyy-MM-dd") : ("yyyy-MM");
    }

    /**
     * Writes the text view and the field of the active mode together, so the tab handlers can
     * restore this value after a switch.
     */
    private void updateStartTime(String startTime) {
        binding.startTime.setText(startTime);
        if (dateIndex == 0) {
            todayStartTime = startTime;
        } else if (dateIndex == 1) {
            dayStartTime = startTime;
        } else if (dateIndex == 2) {
            monthStartTime = startTime;
        }
    }

    private void updateEndTime(String endTime) {
        binding.endTime.setText(endTime);
        if (dateIndex == 0) {
            todayEndTime = endTime;
        } else if (dateIndex == 1) {
            dayEndTime = endTime;
        } else if (dateIndex == 2) {
            monthEndTime = endTime;
        }
    }

    /**
     * Today mode sends full timestamps, today's date plus the stored time, while day and month
     * modes send their stored strings as they are. A dateIndex outside 0 to 2 would send two empty
     * strings.
     */
    private String[] getApiTime() {
        String startTime = "", endTime = "";
        Calendar calendar = Calendar.getInstance();
        if (dateIndex == 0) {
            startTime = ymdSdf.format(calendar.getTime()) + " " + todayStartTime;
            endTime = ymdSdf.format(calendar.getTime()) + " " + todayEndTime;
        } else if (dateIndex == 1) {
            startTime = dayStartTime;
            endTime = dayEndTime;
        } else if (dateIndex == 2) {
            startTime = monthStartTime;
            endTime = monthEndTime;
        }
        return new String[]{startTime, endTime};
    }

    /**
     * Runs once from initView, and only for panels present on screen. Each list is appended, its
     * first entry becomes the selected one and is shown in the selector, and that panel is loaded.
     * An empty or null reply leaves the id empty, so the panel never loads and its popup opens
     * with no entries.
     */
    private void loadBaseData() {
        if (countAuth.work) {
            NetworkApi.getMobileApiService()
                    .countDeptList()
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<KeyValue> data) {
                            if (data == null || data.size() == 0)
                                return;
                            deptList.addAll(data);
                            workInfoDeptId = data.get(0).key;
                            workBinding.area.setText(data.get(0).value);
                            loadWorkInfoData();
                        }
                    });
        }
        if (countAuth.law) {
            NetworkApi.getMobileApiService()
                    .countLawDeptList()
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<CountIdName>>(this, false) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<CountIdName> data) {
                            if (data == null || data.size() == 0)
                                return;
                            lawDeptList.addAll(data);
                            lawInfoDeptId = data.get(0).id;
                            lawWorkBinding.dept.setText(data.get(0).name);
                            loadLawInfoData();
                        }
                    });
        }
        if (countAuth.run) {
            NetworkApi.getFacilityApiService()
                    .countRunDeptList()
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<KeyValue> data) {
                            if (data == null || data.size() == 0)
                                return;
                            runDeptList.addAll(data);
                            runInfoDeptId = data.get(0).key;
                            runBinding.run.setText(data.get(0).value);
                            loadRunInfoData();
                        }
                    });
        }
    }

    /**
     * Each loader runs only when its panel exists, because every onNext writes to that panel's
     * binding without a null check.
     */
    private void loadAllData() {
        if (countAuth.work)
            loadWorkInfoData();
        if (countAuth.rubbish)
            loadRubbishInfoData();
        if (countAuth.waste)
            loadWasteInfoData();
        if (countAuth.food)
            loadFoodInfoData();
        if (countAuth.law)
            loadLawInfoData();
        if (countAuth.easy)
            loadEasyPeopleInfoData();
        if (countAuth.run)
            loadRunInfoData();
        if (countAuth.rubbishSort)
            loadRubbishSortInfoData();
    }

    /**
     * Returns at once until a department is selected. The body sends deptIds, type and the range
     * from getApiTime.
     */
    private void loadWorkInfoData() {
        if (TextUtils.isEmpty(workInfoDeptId))
            return;
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("deptIds", workInfoDeptId);
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getMobileApiService()
                .countWorkInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<CountWorkInfo>>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<CountWorkInfo> datas) {
                        // An empty reply marks the ring as empty, but the default CountWorkInfo is
                        // still rendered, so the labels show its default values.
                        CountWorkInfo data = new CountWorkInfo();
                        if (datas == null || datas.size() == 0)
                            workBinding.ringView.emptyData(true);
                        else
                            data = datas.get(0);
                        // Each mileage is floored before summing, so the totals are sums of
                        // floored parts: 1.6 and 1.6 show as 1 + 1 = 2 km, not 3.
                        int washSum = doubleFloorInt(data.washSum);
                        int machineSum = doubleFloorInt(data.machineSum);
                        int railSum = doubleFloorInt(data.railSum);
                        int washWorkSum = doubleFloorInt(data.washWorkSum);
                        int machineWorkSum = doubleFloorInt(data.machineWorkSum);
                        int railWorkSum = doubleFloorInt(data.railWorkSum);
                        List<RingView.Item> list = new ArrayList<>();
                        // The total ring item gets a fixed 324° sweep whenever totalCount is
                        // non-zero; each vehicle item sweeps its share of totalSum times 360°, and
                        // a zero sum gets a 0° sweep without dividing.
                        RingView.Item item = new RingView.Item("合计:", (washSum + machineSum + railSum) + "km",
                                (washWorkSum + machineWorkSum + railWorkSum) + "km", data.totalCount, data.totalCount == 0 ? 0 : 324f, true);
                        list.add(item);
                        item = new RingView.Item("冲洗车:", washSum + "km", (washWorkSum) + "km", data.washCount,
                                data.washSum == 0 ? 0 : (float) (data.washSum / data.totalSum * 360f), false);
                        list.add(item);
                        item = new RingView.Item("机扫车:", machineSum + "km", machineWorkSum + "km", data.machineCount,
                                data.machineSum == 0 ? 0 : (float) (data.machineSum / data.totalSum * 360f), false);
                        list.add(item);
                        item = new RingView.Item("护栏清洗车:", railSum + "km", railWorkSum + "km", data.railCount,
                                data.railSum == 0 ? 0 : (float) (data.railSum / data.totalSum * 360f), false);
                        list.add(item);
                        workBinding.ringView.setData(list);
                        // The text rows use the same floored values as the ring, so both views
                        // agree.
                        workBinding.totalMillage.setText(getWorkText("合计", (washSum + machineSum + railSum),
                                (washWorkSum + machineWorkSum + railWorkSum), data.totalCount, true));
                        workBinding.chongXiMillage.setText(getWorkText("冲洗车", washSum,
                                (washWorkSum), data.washCount, false));
                        workBinding.jiSaoMillage.setText(getWorkText("机扫车", machineSum,
                                (machineWorkSum), data.machineCount, false));
                        workBinding.qingXiMillage.setText(getWorkText("护栏清洗车", railSum,
                                (railWorkSum), data.railCount, false));
                    }
                });
    }

    /**
     * Builds "title：行驶Xkm 作业Ykm (车次：N)" and colors everything through the work mileage grey and
     * the count part blue. The 10 counts the fixed characters "：行驶", "km 作业" and "km"; for title
     * 冲洗车, run 12 and work 5, the grey span covers 10 + 3 + 2 + 1 = 16 characters.
     */
    private CharSequence getWorkText(String title, int xcRun, int xcWork, int xcCount, boolean isTotal) {
        String val = title + "：行驶" + xcRun + "km 作业" + xcWork + "km (" + (isTotal ? "总车次" : "车次") + "：" + xcCount + ")";
        int wordCount = 10 + title.length() + String.valueOf(xcRun).length() + String.valueOf(xcWork).length();
        SpannableStringBuilder builder = new SpannableStringBuilder(val);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_6f6d6d)), 0, wordCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_688eee)), wordCount, val.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * No department filter; sends type and the shared range to the facility service.
     */
    private void loadRubbishInfoData() {
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getFacilityApiService()
                .countRubbishInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CountRubbishInfo>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(CountRubbishInfo data) {
                        // A null body becomes a default CountRubbishInfo so the summary fields
                        // still update.
                        if (data == null)
                            data = new CountRubbishInfo();
                        rubbishBinding.rubbishTotal.setText(String.valueOf(data.count));
                        rubbishBinding.rubbishWeight.setText(String.valueOf(data.sum));
                        rubbishBinding.rubbishMile.setText(doubleRoundInt(data.mile));
                        List<RubbishItem> list = new ArrayList<>();
                        // An empty site list returns before setNewData, leaving the adapter's rows
                        // as they were.
                        if (data.list == null || data.list.size() == 0)
                            return;
                        // Count bars use the sum of item counts as denominator, while weight bars
                        // use data.sum: counts 3 and 1 give 0.75 and 0.25, and a zero denominator
                        // gives an empty bar.
                        int totaleCount = 0;
                        for (CountRubbishInfo.Item item : data.list)
                            totaleCount += item.count;
                        for (CountRubbishInfo.Item item : data.list) {
                            list.add(new RubbishItem(
                                    new ProgressView.Model(R.color.color_a598e7, (float) (data.sum == 0 ? 0 : item.sum / data.sum), item.sum + "吨", true),
                                    new ProgressView.Model(R.color.color_688eee, (float) (totaleCount == 0 ? 0 : item.count * 1.0 / totaleCount), item.count + "次", false),
                                    item.name));
                        }
                        rubbishListAdapter.setNewData(list);
                    }
                });
    }

    /**
     * Same request shape as the rubbish panel, plus a trip count field and a pie chart instead of
     * a list.
     */
    private void loadWasteInfoData() {
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getFacilityApiService()
                .countWasteInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CountRubbishInfo>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(CountRubbishInfo data) {
                        if (data == null)
                            data = new CountRubbishInfo();
                        wasteBinding.wasteTotal.setText(String.valueOf(data.count));
                        wasteBinding.wasteTimes.setText(String.valueOf(data.countTimes));
                        wasteBinding.wasteWeight.setText(String.valueOf(data.sum));
                        wasteBinding.wasteMile.setText(doubleRoundInt(data.mile));
                        // A null list becomes empty so initWastePie always gets a list, and an
                        // empty reply clears the chart.
                        if (data.list == null)
                            data.list = new ArrayList<>();
                        // The center label is the total weight formatted by
                        // StringUtils.double2String with 2 as its second argument.
                        initWastePie(data.list, StringUtils.double2String(data.sum, 2));
                    }
                });
    }

    /**
     * Fills four summary numbers; the last field shows data.sum rounded by doubleRoundInt.
     */
    private void loadFoodInfoData() {
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getFacilityApiService()
                .countFoodInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CountFoodInfo>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(CountFoodInfo data) {
                        if (data == null)
                            data = new CountFoodInfo();
                        foodBinding.foodTotal.setText(String.valueOf(data.count));
                        foodBinding.foodOil.setText(String.valueOf(data.oilSum));
                        foodBinding.foodWeight.setText(String.valueOf(data.kitchenSum));
                        foodBinding.foodMile.setText(doubleRoundInt(data.sum));
                    }
                });
    }

    /**
     * Returns at once until a law department is selected; note the key here is deptId, not
     * deptIds.
     */
    private void loadLawInfoData() {
        if (TextUtils.isEmpty(lawInfoDeptId))
            return;
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("deptId", lawInfoDeptId);
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getMobileApiService()
                .countLawInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CountLawInfo>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(CountLawInfo data) {
                        // A null body becomes a default CountLawInfo so every field is still
                        // overwritten.
                        if (data == null)
                            data = new CountLawInfo();
                        lawWorkBinding.lawPeople.setText(String.valueOf(data.count));
                        lawWorkBinding.lawTime.setText(String.valueOf(data.onlineHours));
                        lawWorkBinding.lawSiteTotal.setText(String.valueOf(data.siteSum));
                        lawWorkBinding.lawSiteLook.setText(String.valueOf(data.siteNum));
                        lawWorkBinding.lawSiteCount.setText(String.valueOf(data.siteStopTimes));
                        // Day and night bars are fractions of onlineHours, and the multiplication
                        // by 1f forces float division: 6 day hours of 8 online gives 0.75. Zero
                        // online hours gives empty bars.
                        lawWorkBinding.dayProgress.setData(new ProgressView.Model(R.color.color_f7d37e,
                                data.onlineHours == 0 ? 0 : (float) (data.dayHours * 1f / data.onlineHours), "", false));
                        lawWorkBinding.dayValue.setText(data.dayHours + "小时");
                        lawWorkBinding.nightProgress.setData(new ProgressView.Model(R.color.color_688eee,
                                data.onlineHours == 0 ? 0 : (float) (data.nightHours * 1f / data.onlineHours), "", false));
                        lawWorkBinding.nightValue.setText(data.nightHours + "小时");
                        // Start, stop and complete bars are fractions of siteSum, with the same
                        // zero guard.
                        lawWorkBinding.startProgress.setData(new ProgressView.Model(R.color.color_fd866a,
                                data.siteSum == 0 ? 0 : data.startSiteSum * 1f / data.siteSum, "", false));
                        lawWorkBinding.startValue.setText(data.startSiteSum + "个");
                        lawWorkBinding.stopProgress.setData(new ProgressView.Model(R.color.color_82d8d2,
                                data.siteSum == 0 ? 0 : data.stopSiteSum * 1f / data.siteSum, "", false));
                        lawWorkBinding.stopValue.setText(data.stopSiteSum + "个");
                        lawWorkBinding.completeProgress.setData(new ProgressView.Model(R.color.color_a598e7,
                                data.siteSum == 0 ? 0 : data.endSiteSum * 1f / data.siteSum, "", false));
                        lawWorkBinding.completeValue.setText(data.endSiteSum + "个");
                    }
                });
    }

    /**
     * Fills two counters and the horizontal list; null parts become defaults so the old list is
     * replaced.
     */
    private void loadEasyPeopleInfoData() {
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getFacilityApiService()
                .countEasyPeopleInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CountEasyPeople>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(CountEasyPeople data) {
                        if (data == null)
                            data = new CountEasyPeople();
                        if (data.list == null)
                            data.list = new ArrayList<>();
                        easyBinding.easyGc.setText(String.valueOf(data.convenientCount));
                        easyBinding.easyZzz.setText(String.valueOf(data.buildingCount));
                        easyListAdapter.setNewData(data.list);
                    }
                });
    }

    /**
     * Returns at once until a weighbridge is selected, whose key is sent as weightBridgeId.
     */
    private void loadRunInfoData() {
        if (TextUtils.isEmpty(runInfoDeptId))
            return;
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        object.put("weightBridgeId", runInfoDeptId);
        NetworkApi.getFacilityApiService()
                .countRunInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> datas) {
                        if (datas == null)
                            datas = new ArrayList<>();
                        // Empty values count as 0. The total is prepended as a "合计" row and also
                        // set as the adapter's denominator, so that row's bar is about full and
                        // the others show their share: "1.5" and "2.5" give a total of 4, with
                        // bars of about 1, 0.375 and 0.625.
                        double total = 0;
                        for (KeyValue value : datas)
                            total += TextUtils.isEmpty(value.value) ? 0 : Double.parseDouble(value.value);
                        datas.add(0, new KeyValue("合计", StringUtils.double2String(total, 2)));
                        runListAdapter.setTotal(total);
                        runListAdapter.setNewData(datas);
                    }
                });
    }

    /**
     * Always reloads both categories, whichever tab is showing.
     */
    private void loadRubbishSortInfoData() {
        String[] apiTime = getApiTime();
        JSONObject object = new JSONObject();
        object.put("type", dateIndex);
        object.put("startTime", apiTime[0]);
        object.put("endTime", apiTime[1]);
        NetworkApi.getRubbishApiService()
                .countRubbishSortInfo(object)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<CountRubbishSort>(this, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(CountRubbishSort data) {
                        if (data == null)
                            data = new CountRubbishSort();
                        if (data.zxs == null)
                            data.zxs = new ArrayList<>();
                        // Both lists are cleared first so that a reply missing a category leaves
                        // it empty instead of stale.
                        ahsList.clear();
                        zxsList.clear();
                        if (data.ahs != null && data.ahs.size() > 0)
                            ahsList.addAll(data.ahs);
                        if (data.zxs != null && data.zxs.size() > 0)
                            zxsList.addAll(data.zxs);
                        double total = 0;
                        // The total and rows follow the tab selected by isAhs, so a reload keeps
                        // the user's current tab.
                        for (KeyValue value : isAhs ? ahsList : zxsList)
                            total += TextUtils.isEmpty(value.value) ? 0 : Double.parseDouble(value.value);
                        rubbishSortListAdapter.setTotal(total);
                        rubbishSortListAdapter.setNewData(isAhs ? ahsList : zxsList);
                    }
                });
    }

    /**
     * Math.round rounds halves up: 2.5 gives "3" and -2.5 gives "-2".
     */
    private String doubleRoundInt(double value) {
        return String.valueOf(Math.round(value));
    }

    /**
     * Floors toward negative infinity before the int conversion: 3.9 gives 3 and -0.5 gives -1.
     */
    private int doubleFloorInt(double value) {
        return Double.valueOf(Math.floor(value)).intValue();
    }

    /**
     * Binds each RubbishItem's two ProgressView models and its site name; the models are built in
     * loadRubbishInfoData.
     */
    private class RubbishListAdapter extends BaseQuickAdapter<RubbishItem, BaseViewHolder> {
        public RubbishListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RubbishItem item) {
            ((ProgressView) helper.getView(R.id.weightProgress)).setData(item.getLeftModel());
            ((ProgressView) helper.getView(R.id.countProgress)).setData(item.getRightModel());
            helper.setText(R.id.title, item.getTitle());
        }
    }

    /**
     * Shows each key as the title and its value in a color picked by position; the divider is
     * hidden after the last item only.
     */
    private class EasyListAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {

        public EasyListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyValue item) {
            helper.setText(R.id.title, item.key);
            TextView textView = helper.getView(R.id.value);
            textView.setText(item.value);
            // Colors cycle through the five entries of colors, so position 6 uses colors[1].
            textView.setTextColor(getResColor(colors[helper.getAdapterPosition() % colors.length]));
            helper.getView(R.id.divider).setVisibility(helper.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Shared by the run and sorting panels. setTotal must be called before setNewData, because
     * convert reads total while binding each row.
     */
    private class RubbishSortListAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {
        private double total;
        private boolean isRun;

        public RubbishSortListAdapter(int layoutResId, boolean isRun) {
            super(layoutResId);
            this.isRun = isRun;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyValue item) {
            // An empty value is drawn as 0. Each bar is value divided by total, and a zero total
            // gives an empty bar instead of a division.
            double value = TextUtils.isEmpty(item.value) ? 0 : Double.parseDouble(item.value);
            ((ProgressView) helper.getView(R.id.progressView)).setData(new ProgressView.Model(colors[helper.getAdapterPosition() % colors.length],
                    total == 0 ? 0 : (float) (value / total), "", false));
            helper.setText(R.id.title, item.key);
            // The unit depends on the panel: 吨 for the run list and kg for the sorting list.
            helper.setText(R.id.value, item.value + (isRun ? "吨" : "kg"));
        }
    }

    /**
     * One slice per item, sized by its weight. The label shows the trip count and weight, and the
     * item name is carried as the entry's data object.
     */
    private void initWastePie(List<CountRubbishInfo.Item> data, String sumWeight) {
        PieChartFix rubbishPieChart = wasteBinding.wastePieChart;
        List<PieEntry> list = new ArrayList<>();
        for (CountRubbishInfo.Item item : data)
            list.add(new PieEntry((float) item.sum, doubleRoundInt(item.count) + "次 " + item.sum + "吨", item.name));
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setValueLineColor(Color.BLACK);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setDrawValues(true);
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setValueTextSize(12f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Slice value labels ignore the numeric value and print the entry's data, which is the
        // item name, so percent mode changes slice sizes only.
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> entry.getData().toString());
        // This local list hides the colors field: slices cycle through four fixed colors, so a
        // fifth slice reuses the first.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FD866A"));
        colors.add(Color.parseColor("#A598E7"));
        colors.add(Color.parseColor("#F3AE89"));
        colors.add(Color.parseColor("#688eee"));
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++)
            colorList.add(colors.get(i % colors.size()));
        dataSet.setColors(colorList);
        PieData pieData = new PieData(dataSet);

        rubbishPieChart.setUsePercentValues(true);
        rubbishPieChart.setDrawHoleEnabled(true);
        // A large hole leaves a thin ring and room for the two-line center text.
        rubbishPieChart.setHoleRadius(82f);
        rubbishPieChart.getLegend().setEnabled(false);
        rubbishPieChart.getDescription().setEnabled(false);
        rubbishPieChart.setEntryLabelColor(Color.BLACK);
        rubbishPieChart.setEntryLabelTextSize(12f);
        rubbishPieChart.setExtraTopOffset(15f);
        rubbishPieChart.setExtraBottomOffset(15f);
        SpannableString centerString = new SpannableString(sumWeight + "吨\n医疗废弃物共计");
        // enlarge the total weight in the center text
        centerString.setSpan(new RelativeSizeSpan(2f), 0, sumWeight.length(), 0);
        rubbishPieChart.setCenterText(centerString);
        rubbishPieChart.setData(pieData);
        // Animates both axes over 1000 ms each time new data is set.
        rubbishPieChart.animateXY(1000, 1000);
    }

    /**
     * Root layout whose rootView receives every panel added in initView.
     */
    @Override
    protected int layoutId() {
        return R.layout.activity_app_count;
    }
}

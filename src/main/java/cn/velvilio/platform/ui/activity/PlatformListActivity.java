/*
 * Drives one list screen that serves eleven page kinds (levy query, register and record; facility
 * and mobile monitoring; law orders, task center, order query, task assignment, case query and law
 * rules), chosen by the pageType intent extra read in initData. initView wires, in order, an
 * optional reporter picker, a type picker, a street picker or date popup, and then the status menu
 * and adapter for the page, and finally loads page 1. Every filter widget writes into the shared
 * listQuery JSONObject and triggers a refresh. For the "全部" entry it removes the key instead of
 * sending -1. loadList posts listQuery to the endpoint for the page. ListObserver casts the reply
 * to that page's rows, and handleListData replaces or appends them while tracking pageIndex and
 * the end of data.
 */
package cn.velvilio.platform.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityPlatformListBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.platform.model.Dept;
import cn.velvilio.platform.model.Factory;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LawOrder;
import cn.velvilio.platform.model.LawOrderListResponse;
import cn.velvilio.platform.model.LawTask;
import cn.velvilio.platform.model.LawTaskListResponse;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.model.LevyListResponse;
import cn.velvilio.platform.model.LevyType;
import cn.velvilio.platform.model.News;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.popup.DateSelectPopup;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends BaseActivity2 over the ActivityPlatformListBinding. The binding and context fields used
 * throughout are inherited, and the layoutId, title, action, header and init hooks below are the
 * overrides it calls.
 */
public class PlatformListActivity extends BaseActivity2<ActivityPlatformListBinding> {
    /**
     * 征费查询
     */
    public static final int PAGE_TYPE_QUERY = 0;
    /**
     * 征费登记
     */
    public static final int PAGE_TYPE_REGISTER = 1;
    /**
     * 征费记录
     */
    public static final int PAGE_TYPE_RECORD = 2;
    /**
     * 设施监测
     */
    public static final int PAGE_TYPE_FACILITY_MONITOR = 3;
    /**
     * 执法工单
     */
    public static final int PAGE_TYPE_LAW_ORDER = 4;
    /**
     * 执法工单查询
     */
    public static final int PAGE_TYPE_LAW_ORDER_QUERY = 5;
    /**
     * 任务分配
     */
    public static final int PAGE_TYPE_LAW_TASK = 6;
    /**
     * 案件查询
     */
    public static final int PAGE_TYPE_LAW_QUERY = 7;
    /**
     * 法律法规
     */
    public static final int PAGE_TYPE_LAW_RULE = 8;
    /**
     * 任务中心
     */
    public static final int PAGE_TYPE_TASK_CENTER = 9;
    /**
     * 移动监督
     */
    public static final int PAGE_TYPE_MOBILE_MONITOR = 10;
    /**
     * Current page kind, one of the PAGE_TYPE_ constants, set in initData. Nearly every method and
     * every adapter branches on it to pick filter keys, endpoints, adapters and detail screens.
     */
    private int PAGE_TYPE;
    /**
     * One date-range popup instance, built only on pages that show the time selector and reused
     * for every opening; it stays null on register and facility monitor pages.
     */
    private CenterPopupView datePopupView;

    /**
     * Shared type picker for the monitoring and law pages. Its options come from typeList once
     * loadType returns.
     */
    private OptionsPickerView typePicker;
    /**
     * Index 0 is the "全部" entry with value "-1", so a picker index maps straight to a list index;
     * server types are appended after it.
     */
    private List<KeyValue> typeList;
    private OptionsPickerView streetPicker;
    /**
     * Street (department) options for the register page only. Index 0 is the "-1" all entry,
     * followed by the server's departments.
     */
    private List<Dept> streetTypeList;
    private OptionsPickerView levyTypePicker;
    /**
     * Levy type options for the three levy pages. Index 0 has typeCode -1 for all, and the loaded
     * types follow.
     */
    private List<LevyType> levyTypeList;
    /**
     * Built only on the case query page. Elsewhere it stays null, which is why onActionClick
     * checks it.
     */
    private OptionsPickerView personPicker;
    /**
     * Final and created eagerly, but filled only on the case query page: the all entry first, then
     * the reporters from loadPersonList.
     */
    private final List<KeyValue> personList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_platform_list;
    }

    @Override
    protected String title() {
        // Maps each page kind to its header title. A value outside the constants gets an empty
        // title.
        switch (PAGE_TYPE) {
            case PAGE_TYPE_QUERY:
                return "征费查询";
            case PAGE_TYPE_REGISTER:
                return "征费登记";
            case PAGE_TYPE_RECORD:
                return "征费记录";
            case PAGE_TYPE_FACILITY_MONITOR:
                return "设施监测";
            case PAGE_TYPE_LAW_ORDER:
                return "执法工单";
            case PAGE_TYPE_LAW_ORDER_QUERY:
                return "工单查询";
            case PAGE_TYPE_TASK_CENTER:
                return "任务中心";
            case PAGE_TYPE_LAW_TASK:
                return "任务分配";
            case PAGE_TYPE_LAW_QUERY:
                return "案件查询";
            case PAGE_TYPE_LAW_RULE:
                return "法律法规";
            case PAGE_TYPE_MOBILE_MONITOR:
                return "移动监督";
        }
        return "";
    }

    @Override
    protected String action() {
        // Only the case query page shows an action label. onActionClick then opens the reporter
        // filter for it.
        return PAGE_TYPE == PAGE_TYPE_LAW_QUERY ? "筛选" : "";
    }

    @Override
    protected void onActionClick(View view) {
        if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) {
            // Guards against the picker being absent. It exists only when initStatusBar ran for
            // the case query page.
            if (personPicker != null) {
                personPicker.show();
            }
        }
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 1, i.e. PAGE_TYPE_REGISTER, when the extra is missing.
        PAGE_TYPE = getIntent().getIntExtra("pageType", 1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initRV runs last because it issues the first page-1 request. The header widgets, and any
        // default filter put by initStatusMenu, are in place before that request goes out.
        initStatusBar();
        initHeaderLeft();
        initHeaderRight();
        initRV();
    }

    /**
     * On the case query page only, builds the reporter picker. Picking an entry sets or clears
     * reportUserId in listQuery and starts a refresh.
     */
    private void initStatusBar() {
        if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) {
            personPicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                // options1 indexes personList directly, because the picker was given this same
                // list in loadPersonList.
                KeyValue keyValue = personList.get(options1);
                // The "-1" all entry drops the filter entirely, so the server sees no reportUserId
                // rather than -1.
                if (keyValue.value.equals("-1")) {
                    listQuery.remove("reportUserId");
                } else {
                    listQuery.put("reportUserId", keyValue.value);
                }
                binding.refreshLayout.autoRefresh();
            }).build();

            // Added before the request so the all entry stays at index 0. The server's reporters
            // are appended behind it.
            personList.add(new KeyValue("全部", "-1"));
            loadPersonList();
        }
    }

    private void initHeaderLeft() {
        // The three levy pages share the levy header's type selector. Only the register page adds
        // the name search box.
        if (PAGE_TYPE == PAGE_TYPE_QUERY || PAGE_TYPE == PAGE_TYPE_REGISTER
                || PAGE_TYPE == PAGE_TYPE_RECORD) {

            if (PAGE_TYPE == PAGE_TYPE_REGISTER) {
                binding.levyHeader.searchLayout.setVisibility(View.VISIBLE);
                // Register page only: search by archivesName. Every text change issues a new
                // page-1 request, with no delay; ListObserver drops replies to the earlier ones.
                binding.levyHeader.searchEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        listQuery.put("archivesName", s.toString());
                        loadList(true);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

            // The all entry uses typeCode -1, compared as a number here. The other pickers compare
            // the string "-1".
            levyTypeList = new ArrayList<>();
            levyTypeList.add(new LevyType(-1, "全部"));
            levyTypePicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                // Choosing the all entry removes levyType; any other entry sends its numeric
                // typeCode.
                if (levyTypeList.get(options1).typeCode == -1) {
                    listQuery.remove("levyType");
                } else {
                    listQuery.put("levyType", levyTypeList.get(options1).typeCode);
                }
                // The header label shows the chosen type name, including the all label when that
                // is picked.
                binding.levyHeader.typeText.setText(levyTypeList.get(options1).typeName);
                // Filters only change listQuery. The refresh is what sends them, as a new page-1
                // request.
                binding.refreshLayout.autoRefresh();
            }).build();
            binding.levyHeader.typeSelect.setOnClickListener(v -> levyTypePicker.show());

        } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR
                || PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY || PAGE_TYPE == PAGE_TYPE_LAW_TASK
                || PAGE_TYPE == PAGE_TYPE_LAW_QUERY || PAGE_TYPE == PAGE_TYPE_LAW_RULE) {

            // Same all-first layout as the other option lists. loadType appends monitor types or
            // law types depending on the page.
            typeList = new ArrayList<>();
            typeList.add(new KeyValue("全部", "-1"));
            typePicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                // One picker writes a different key per page. The two monitor pages use typeId,
                // law rules use newsType, and the law order, task center, order query, task and
                // case query pages use caseType.
                if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR) {
                    if (typeList.get(options1).value.equals("-1")) {
                        listQuery.remove("typeId");
                    } else {
                        listQuery.put("typeId", typeList.get(options1).value);
                    }
                } else if (PAGE_TYPE == PAGE_TYPE_LAW_RULE) {
                    if (typeList.get(options1).value.equals("-1")) {
                        listQuery.remove("newsType");
                    } else {
                        listQuery.put("newsType", typeList.get(options1).value);
                    }
                } else {
                    if (typeList.get(options1).value.equals("-1")) {
                        listQuery.remove("caseType");
                    } else {
                        listQuery.put("caseType", typeList.get(options1).value);
                    }
                }
                // KeyValue.key is the display text and value is what goes into listQuery.
                binding.levyHeader.typeText.setText(typeList.get(options1).key);
                binding.refreshLayout.autoRefresh();
            }).build();
            binding.levyHeader.typeSelect.setOnClickListener(v -> typePicker.show());
        }
        // Runs for every page. loadType picks the endpoint itself and does nothing for page values
        // outside its two groups.
        loadType();
    }

    private void initHeaderRight() {
        // Right-hand selector: the register page filters by street, facility monitor has none, and
        // every other page filters by a date range.
        if (PAGE_TYPE == PAGE_TYPE_REGISTER) {
            binding.levyHeader.paramIcon.setImageResource(R.drawable.icon_time_default);
            binding.levyHeader.paramText.setText("街道");
            streetTypeList = new ArrayList<>();
            streetTypeList.add(new Dept("-1", "全部"));
            loadStreetType();
            streetPicker = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
                Dept dept = streetTypeList.get(options1);
                // The "-1" entry clears deptId, and any other entry sends the department id. Both
                // branches show the chosen name in the selector.
                if (dept.id.equals("-1")) {
                    binding.levyHeader.paramText.setText(dept.deptName);
                    listQuery.remove("deptId");
                } else {
                    binding.levyHeader.paramText.setText(dept.deptName);
                    listQuery.put("deptId", dept.id);
                }
                binding.refreshLayout.autoRefresh();
            }).build();
            // The picker shows whatever options loadStreetType has set so far.
            binding.levyHeader.paramSelect.setOnClickListener(v -> streetPicker.show());

        } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR) {
            // Facility monitor hides both the divider and the right selector, so no date filter
            // applies there.
            binding.levyHeader.line.setVisibility(View.GONE);
            binding.levyHeader.paramSelect.setVisibility(View.GONE);

        } else {
            // Covers query, record, mobile monitor, law order, task center, order query, law task,
            // case query and law rule pages.
            binding.levyHeader.paramIcon.setImageResource(R.drawable.icon_time_default);
            binding.levyHeader.paramText.setText("时间");
            datePopupView = new DateSelectPopup(context, (start, end) -> {
                // The chosen range is shown on two lines, start above end.
                binding.levyHeader.paramText.setText(start + "\n" + end);
                // Key names and formats differ by page. Picking S to E on law order pages sends
                // lawStartDate "S 00:00:00" and lawEndDate "E 23:59:59", covering both whole days.
                // Task and rule pages use startDate/endDate with the same suffixes, and case query
                // uses startTime/endTime with them. Query, record and mobile monitor pages send
                // the bare dates as startTime/endTime.
                if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                        || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY) {
                    listQuery.put("lawStartDate", start + " 00:00:00");
                    listQuery.put("lawEndDate", end + " 23:59:59");
                } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK || PAGE_TYPE == PAGE_TYPE_LAW_RULE) {
                    listQuery.put("startDate", start + " 00:00:00");
                    listQuery.put("endDate", end + " 23:59:59");
                } else if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) {
                    listQuery.put("startTime", start + " 00:00:00");
                    listQuery.put("endTime", end + " 23:59:59");
                } else {
                    listQuery.put("startTime", start);
                    listQuery.put("endTime", end);
                }
                binding.refreshLayout.autoRefresh();
            });
            // The same popup instance is shown on each tap. Back presses and outside touches do
            // not dismiss it.
            binding.levyHeader.paramSelect.setOnClickListener(v -> new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(datePopupView)
                    .show());
        }
    }

    /**
     * 构建状态菜单
     */
    private void initStatusMenu(List<KeyValue> list, int select) {
        // Rebuilds the whole menu on every call: it clears it, then inflates one TextView per
        // entry with a 1dp divider between neighbours, so n entries give n-1 dividers. Only the
        // entry at select gets the white-on-bar highlight. That is why a tap calls this again with
        // its own index.
        binding.statusMenuLayout.setVisibility(View.VISIBLE);
        binding.statusMenu.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.list_header_status_item, binding.statusMenu, false);
            textView.setText(list.get(i).key);
            if (i == select) {
                textView.setTextColor(getResColor(R.color.white));
                textView.setBackgroundColor(getResColor(R.color.color_status_bar));
            }
            binding.statusMenu.addView(textView);
            if (i < list.size() - 1) {
                final View view = new View(context);
                view.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(1),
                        ViewGroup.LayoutParams.MATCH_PARENT));
                view.setBackgroundColor(getResColor(R.color.color_status_bar));
                binding.statusMenu.addView(view);
            }
            // Captures the loop index for the click lambda, which needs an effectively final
            // value.
            final int index = i;
            textView.setOnClickListener(v -> {
                // Rebuilding first also re-runs the law-task default at the end of this method.
                // The put in the branch below then overwrites it with the tapped value.
                initStatusMenu(list, index);

                if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                        || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY) {
                    // On law order pages index 0 is the all entry, so orderStatus is removed.
                    // Otherwise the entry's value, "0" to "3", is sent.
                    if (index == 0) {
                        listQuery.remove("orderStatus");
                    } else {
                        listQuery.put("orderStatus", list.get(index).value);
                    }
                } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) {
                    // The task menu has no all entry, so every tap sends its value, "0" or "1".
                    listQuery.put("state", list.get(index).value);
                } else if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) {
                    // Case query also treats index 0 as all and removes state; indexes 1 to 3 send
                    // "0" to "2".
                    if (index == 0) {
                        listQuery.remove("state");
                    } else {
                        listQuery.put("state", list.get(index).value);
                    }
                }
                binding.refreshLayout.autoRefresh();
            });
        }
        // Default filter for the task page, matching the initially highlighted "未分配" entry, so the
        // first load from initRV is already filtered. It is stored as an int, while taps store the
        // list's string values.
        if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) {
            listQuery.put("state", 0);
        }
    }

    /**
     * Sent with every request, and also the threshold handleListData uses to decide that the last
     * page was reached.
     */
    private final int pageSize = 20;
    /**
     * Number of the last page actually shown. Only handleListData advances it, so a failed
     * load-more leaves it as is and the next attempt asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Counts refreshes. A response is applied only if no refresh was requested after it.
     */
    private int listRequestSeq;
    /**
     * Request body shared by all filters, the search box, the status menu and loadList. Filters
     * persist across requests, and pageIndex and pageSize are overwritten on each call.
     */
    private final JSONObject listQuery = new JSONObject();
    /**
     * All seven adapters are created up front, but initRV binds only the one for the current page.
     * The task adapter reuses the law order row layout.
     */
    private final QueryListAdapter queryListAdapter = new QueryListAdapter(R.layout.list_item_levy_query);
    private final RecordListAdapter registerAndRecordListAdapter = new RecordListAdapter(R.layout.list_item_levy_record);
    private final FacilityListAdapter facilityListAdapter = new FacilityListAdapter(R.layout.list_item_facility_monitors);
    private final LawOrderListAdapter lawOrderListAdapter = new LawOrderListAdapter(R.layout.list_item_law_order);
    private final LawTaskListAdapter lawTaskListAdapter = new LawTaskListAdapter(R.layout.list_item_law_order);
    private final LawQueryListAdapter lawQueryListAdapter = new LawQueryListAdapter(R.layout.list_item_law_query);
    private final LawRuleListAdapter lawRuleListAdapter = new LawRuleListAdapter(R.layout.list_item_news);

    private void initRV() {
        // Each branch sets the row-click target and binds one adapter to the RecyclerView. Order,
        // task and case pages also build their status menu first.
        if (PAGE_TYPE == PAGE_TYPE_QUERY) { // 征费查询
            queryListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", queryListAdapter.getItem(position));
                toActivity(LevyDetailActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    queryListAdapter, true);

        } else if (PAGE_TYPE == PAGE_TYPE_REGISTER || PAGE_TYPE == PAGE_TYPE_RECORD) {
            registerAndRecordListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // Register and record details get the page kind and are opened for a result, so
                // onActivityResult can drop the row that was handled.
                bundle.putInt("pageType", PAGE_TYPE);
                bundle.putSerializable("data", registerAndRecordListAdapter.getItem(position));
                toActivityResult(LevyRegisterDetailActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    registerAndRecordListAdapter, true);

        } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR) {
            facilityListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // Both monitor pages open the same detail with pageType 0 and the row's
                // weightBridgeId passed as facilityCode.
                bundle.putInt("pageType", 0);
                bundle.putString("facilityCode", facilityListAdapter.getItem(position).weightBridgeId);
                toActivity(FormTwoRowActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    facilityListAdapter, true);

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY) {
            List<KeyValue> statusList = new ArrayList<>();
            statusList.add(new KeyValue("全部", "-1"));
            statusList.add(new KeyValue("未开始", "0"));
            statusList.add(new KeyValue("进行中", "1"));
            statusList.add(new KeyValue("已执行", "2"));
            statusList.add(new KeyValue("已结案", "3"));
            // Starts with index 0, the all entry, highlighted, so no orderStatus is sent at first.
            initStatusMenu(statusList, 0);
            lawOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The detail screen is told the source: 0 for law orders and task center, 1 for
                // order query. Case query below uses 3 on the same screen.
                if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER) {
                    bundle.putInt("pageType", 0); // 执法工单/任务中心
                } else if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY) {
                    bundle.putInt("pageType", 1); // 执法工单查询
                }
                bundle.putSerializable("lawOrder", lawOrderListAdapter.getItem(position));
                toActivity(LawOrderDetailActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    lawOrderListAdapter, true);

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) {
            List<KeyValue> statusList = new ArrayList<>();
            statusList.add(new KeyValue("未分配", "0"));
            statusList.add(new KeyValue("已分配", "1"));
            // Highlights "未分配" and, through initStatusMenu, puts state 0 before the first load.
            initStatusMenu(statusList, 0);
            lawTaskListAdapter.setOnItemClickListener((adapter, view, position) -> toActivity(LawTaskDetailActivity.class,
                    singleBundle("lawTask", lawTaskListAdapter.getItem(position))));
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    lawTaskListAdapter, true);

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) {
            List<KeyValue> statusList = new ArrayList<>();
            statusList.add(new KeyValue("全部", "-1"));
            statusList.add(new KeyValue("未审核", "0"));
            statusList.add(new KeyValue("已通过", "1"));
            statusList.add(new KeyValue("已驳回", "2"));
            initStatusMenu(statusList, 0);
            lawQueryListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("pageType", 3); // 案件查询
                bundle.putSerializable("lawOrder", lawQueryListAdapter.getItem(position));
                toActivity(LawOrderDetailActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    lawQueryListAdapter, true);

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_RULE) {
            lawRuleListAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", "法律法规");
                // The rule's describes field is handed over as HTML for the full-text screen.
                bundle.putString("html", lawRuleListAdapter.getItem(position).describes);
                toActivity(FullTextActivity.class, bundle);
            });
            RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView,
                    lawRuleListAdapter, true);
        }

        // Pull-down reloads page 1 and pull-up fetches the next page. The autoRefresh calls made
        // by the filters also reach loadList(true) through this listener.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadList(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadList(false));

        // First load, made directly without a pull gesture.
        loadList(true);
    }

    /**
     * 人员列表
     */
    private void loadPersonList() {
        // Fetches the reporters for the case query filter. They are appended after the all entry,
        // and the picker gets its options only once this reply arrives.
        NetworkApi.getLawApiService().lawTaskPersonList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, false) {

                    @Override
                    protected void onErrorMsg(String msg) {
                        // On failure only a toast shows, and the picker is never given options.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> keyValues) {
                        // A null or empty reply still sets the picker, leaving the all entry as
                        // its only option.
                        if (keyValues != null && keyValues.size() > 0) {
                            personList.addAll(keyValues);
                        }
                        personPicker.setPicker(personList);
                    }
                });
    }

    private void loadType() {
        // 征费类型
        if (PAGE_TYPE == PAGE_TYPE_QUERY || PAGE_TYPE == PAGE_TYPE_REGISTER
                || PAGE_TYPE == PAGE_TYPE_RECORD) {
            // Levy pages load levy types. The monitor and law pages load either facility monitor
            // types or law types into typeList.
            NetworkApi.getLevyApiService().levyTypeList()
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<LevyType>>(this, false) {

                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<LevyType> levyTypeList) {
                            if (levyTypeList != null && levyTypeList.size() > 0) {
                                // Qualified with PlatformListActivity.this because the callback
                                // parameter has the same name as the field.
                                PlatformListActivity.this.levyTypeList.addAll(levyTypeList);
                            }
                            levyTypePicker.setPicker(PlatformListActivity.this.levyTypeList);
                        }
                    });

        } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR
                || PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY || PAGE_TYPE == PAGE_TYPE_LAW_TASK
                || PAGE_TYPE == PAGE_TYPE_LAW_QUERY || PAGE_TYPE == PAGE_TYPE_LAW_RULE) {
            (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR
                    ? NetworkApi.getFacilityApiService().facilityMonitorTypeList()
                    : NetworkApi.getLawApiService().lawType())
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseObserver<List<KeyValue>>(this, false) {

                        @Override
                        protected void onErrorMsg(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onNext(List<KeyValue> list) {
                            if (list != null && list.size() > 0) {
                                // Server types go after the all entry, and the picker receives the
                                // combined list even when nothing was added.
                                typeList.addAll(list);
                            }
                            typePicker.setPicker(typeList);
                        }
                    });
        }
    }

    private void loadStreetType() {
        // Register page only: loads departments for the street picker, keeping the "-1" all entry
        // first.
        NetworkApi.getLevyApiService().deptTypeList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<Dept>>(this, false) {

                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<Dept> list) {
                        if (list != null && list.size() > 0) {
                            streetTypeList.addAll(list);
                        }
                        streetPicker.setPicker(streetTypeList);
                    }
                });
    }

    /**
     * Only refreshes bump listRequestSeq, so a load-more shares the number of the latest refresh
     * and is ignored if another refresh starts before it returns. The page asked for is 1 on
     * refresh, else one past pageIndex: with pages 1 and 2 shown, pageIndex is 2 and load-more
     * asks for 3.
     */
    private void loadList(boolean isRefresh) {
        if (isRefresh) listRequestSeq++;
        // pageIndex itself is not touched here; only a successful reply moves it.
        listQuery.put("pageIndex", isRefresh ? 1 : pageIndex + 1);
        listQuery.put("pageSize", pageSize);

        // Each page group posts listQuery to its own endpoint. All of them share ListObserver,
        // which knows how to unwrap each reply.
        if (PAGE_TYPE == PAGE_TYPE_QUERY || PAGE_TYPE == PAGE_TYPE_REGISTER
                || PAGE_TYPE == PAGE_TYPE_RECORD) { // 征费
            (PAGE_TYPE == PAGE_TYPE_QUERY ? NetworkApi.getLevyApiService().levyQueryList(listQuery)
                    : PAGE_TYPE == PAGE_TYPE_REGISTER
                    ? NetworkApi.getLevyApiService().levyRegisterList(listQuery)
                    : NetworkApi.getLevyApiService().levyRecordList(listQuery))
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, isRefresh));

        } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR) { // 设施监测
            NetworkApi.getFacilityApiService().facilityMonitorList(listQuery)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, isRefresh));

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY
                || PAGE_TYPE == PAGE_TYPE_LAW_QUERY) { // 执法工单/任务中心/工单查询/案件查询
            (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                    ? NetworkApi.getLawApiService().lawOrderList(listQuery)
                    : PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY
                    ? NetworkApi.getLawApiService().lawOrderQueryList(listQuery)
                    : NetworkApi.getLawApiService().lawQueryList(listQuery))
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, isRefresh));

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) { // 任务分配
            NetworkApi.getLawApiService().lawTaskList(listQuery)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, isRefresh));

        } else if (PAGE_TYPE == PAGE_TYPE_LAW_RULE) { // 法律法规
            NetworkApi.getLawApiService().lawRuleList(listQuery)
                    .map(new HttpResultFunc<>())
                    .compose(RxSchedulers.io_main())
                    .subscribe(new ListObserver(context, isRefresh));
        }
    }

    /**
     * One observer per request. It remembers whether it serves a refresh or a load-more so it can
     * end the matching spinner.
     */
    private class ListObserver extends BaseObserver<Object> {
        private boolean refresh;
        /**
         * Initialised during construction, right after loadList's increment, so it holds the
         * number of the request this observer serves.
         */
        private final int seq = listRequestSeq;

        public ListObserver(Context context, boolean isRefresh) {
            super(context, false);
            this.refresh = isRefresh;
        }

        @Override
        protected void onErrorMsg(String msg) {
            // Toasts the error and stops the spinner for this request kind, leaving the list and
            // pageIndex unchanged.
            ToastUtils.showShort(msg);
            finishRefresh(refresh);
        }

        @Override
        public void onNext(Object levyListResponse) {
            // Replies from requests superseded by a later refresh are ignored, so adapters and
            // pageIndex keep the newer state.
            if (seq != listRequestSeq) return;
            if (PAGE_TYPE == PAGE_TYPE_QUERY || PAGE_TYPE == PAGE_TYPE_REGISTER
                    || PAGE_TYPE == PAGE_TYPE_RECORD) { // 征费
                // The cast depends on what each endpoint returns. Levy, law order, case query and
                // task replies wrap their items in rows; facility and law rule replies are plain
                // lists.
                handleListData(refresh, ((LevyListResponse) levyListResponse).rows);

            } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR
                    || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR) { // 设施监测
                handleListData(refresh, (List) levyListResponse);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                    || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY || PAGE_TYPE == PAGE_TYPE_LAW_QUERY) { // 执法工单/任务中心/工单查询/案件查询
                handleListData(refresh, ((LawOrderListResponse) levyListResponse).rows);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) { // 任务分配
                handleListData(refresh, ((LawTaskListResponse) levyListResponse).rows);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_RULE) { // 法律法规
                handleListData(refresh, (List) levyListResponse);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Ends the refresh or load-more spinner after the stream finishes.
            finishRefresh(refresh);
        }
    }

    /**
     * A null list is treated as empty. A refresh replaces the adapter data and resets pageIndex to
     * 1. A load-more appends and advances pageIndex by one, even if the page came back empty.
     */
    private void handleListData(boolean isRefresh, List list) {
        if (list == null) list = Collections.emptyList();
        if (isRefresh) {
            pageIndex = 1;
            if (PAGE_TYPE == PAGE_TYPE_QUERY) { // 征费查询
                queryListAdapter.setNewData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_REGISTER || PAGE_TYPE == PAGE_TYPE_RECORD) { // 征费登记/征费记录
                registerAndRecordListAdapter.setNewData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR
                    || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR) { // 设施监测
                facilityListAdapter.setNewData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER
                    || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                    || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY) { // 执法工单/任务中心/工单查询
                lawOrderListAdapter.setNewData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) { // 任务分配
                lawTaskListAdapter.setNewData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) { // 案件查询
                lawQueryListAdapter.setNewData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_RULE) { // 法律法规
                lawRuleListAdapter.setNewData(list);
            }
            // The empty view is updated only on refresh, so an empty load-more page never shows it
            // over existing rows.
            binding.emptyView.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            pageIndex++;
            if (PAGE_TYPE == PAGE_TYPE_QUERY) { // 征费查询
                queryListAdapter.addData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_REGISTER || PAGE_TYPE == PAGE_TYPE_RECORD) { // 征费登记/征费记录
                registerAndRecordListAdapter.addData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_FACILITY_MONITOR
                    || PAGE_TYPE == PAGE_TYPE_MOBILE_MONITOR) { // 设施监测
                facilityListAdapter.addData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_ORDER
                    || PAGE_TYPE == PAGE_TYPE_TASK_CENTER
                    || PAGE_TYPE == PAGE_TYPE_LAW_ORDER_QUERY) { // 执法工单/任务中心/工单查询
                lawOrderListAdapter.addData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_TASK) { // 任务分配
                lawTaskListAdapter.addData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_QUERY) { // 案件查询
                lawQueryListAdapter.addData(list);

            } else if (PAGE_TYPE == PAGE_TYPE_LAW_RULE) { // 法律法规
                lawRuleListAdapter.addData(list);
            }
        }
        // A short page ends paging. With pageSize 20, a 20-row page keeps load-more on and a
        // 13-row page marks no more data. If the last page has exactly 20 rows, one more request
        // returns 0 rows and then sets the flag.
        binding.refreshLayout.setNoMoreData(list.size() < pageSize);
    }

    /**
     * Ends whichever gesture started the request: the pull-down refresh or the pull-up load-more.
     */
    private void finishRefresh(boolean isRefresh) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the register/record detail is opened for a result. On RESULT_OK the returned id
        // names the handled row, and the first row with that id is removed. Other result codes
        // leave the list unchanged.
        if (resultCode == RESULT_OK) {
            String levyId = data.getStringExtra("id");
            for (int i = 0; i < registerAndRecordListAdapter.getData().size(); i++) {
                if (registerAndRecordListAdapter.getData().get(i).id.equals(levyId)) {
                    registerAndRecordListAdapter.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 征费登记/征费记录
     */
    private class RecordListAdapter extends BaseQuickAdapter<Levy, BaseViewHolder> {

        public RecordListAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * The class is non-static so it can read PAGE_TYPE. Register rows show createTime. Record
         * rows reveal the last-time icon and label and show createDate.
         */
        @Override
        protected void convert(BaseViewHolder helper, Levy item) {
            helper.setText(R.id.title, item.archivesName);
            helper.setText(R.id.address, item.location);
            if (PAGE_TYPE == PAGE_TYPE_REGISTER) { // 征费登记
                helper.setText(R.id.time, item.createTime);
            } else {
                helper.getView(R.id.lastTimeIcon).setVisibility(View.VISIBLE);
                helper.getView(R.id.lastTimeText).setVisibility(View.VISIBLE);
                helper.setText(R.id.time, item.createDate);
            }
        }
    }

    /**
     * 征费查询
     */
    private static class QueryListAdapter extends BaseQuickAdapter<Levy, BaseViewHolder> {

        public QueryListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Levy item) {
            helper.setText(R.id.title, item.archivesName);
            helper.setText(R.id.address, item.location);
            // createDate is parsed as a date-time and shown as year and month only, in the pattern
            // "yyyy年MM月".
            helper.setText(R.id.time, DateUtils.format("yyyy年MM月", DateUtils.parseDateTime(item.createDate)));
            // The amount is prefixed with a label, and the three money fields are shown as their
            // plain string values.
            helper.setText(R.id.levyCount, "数量：" + item.amount);
            helper.setText(R.id.levyType, item.levyTypeName);
            helper.setText(R.id.oughtMoney, String.valueOf(item.oughtMoney));
            helper.setText(R.id.actualMoney, String.valueOf(item.actualMoney));
            helper.setText(R.id.arrearsTotal, String.valueOf(item.arrearsMoney));
        }
    }

    /**
     * 设施监控
     */
    private static class FacilityListAdapter extends BaseQuickAdapter<Factory, BaseViewHolder> {

        public FacilityListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Factory item) {
            // Facility rows show the name and the server-provided type and running-state texts as
            // they are.
            helper.setText(R.id.title, item.factoryName);
            helper.setText(R.id.type, item.typeStr);
            helper.setText(R.id.status, item.runStr);
        }
    }

    /**
     * 执法工单
     */
    private static class LawOrderListAdapter extends BaseQuickAdapter<LawOrder, BaseViewHolder> {

        public LawOrderListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LawOrder item) {
            helper.setText(R.id.title, item.caseOrderName);
            helper.setText(R.id.address, item.location);
            helper.setText(R.id.time, item.createTime);
            TextView status = helper.getView(R.id.status);
            // orderStatus 0 is split by orderAcceptStatus: 1 shows accepted, 2 rejected, anything
            // else not started. Values 1 to 3 match the status menu entries, 6 shows voided, and
            // any other value gets the grey "其他" badge.
            switch (item.orderStatus) {
                case 0: // 未开始/已接受/已拒绝
                    if (item.orderAcceptStatus == 1) {
                        status.setText("已接受");
                        status.setTextColor(Color.parseColor("#95f3cd"));
                        status.setBackgroundResource(R.drawable.draw_radius99_bd_95f3cd);
                    } else if (item.orderAcceptStatus == 2) {
                        status.setText("已拒绝");
                        status.setTextColor(Color.parseColor("#f96c7b"));
                        status.setBackgroundResource(R.drawable.draw_radius99_bd_f96c7b);
                    } else {
                        status.setText("未开始");
                        status.setTextColor(Color.parseColor("#e69851"));
                        status.setBackgroundResource(R.drawable.draw_radius99_bd_e69851);
                    }
                    break;
                case 1:
                    status.setText("进行中");
                    status.setTextColor(Color.parseColor("#61a1d4"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_61a1d4);
                    break;
                case 2:
                    status.setText("已执行");
                    status.setTextColor(Color.parseColor("#659d64"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_659d64);
                    break;
                case 3:
                    status.setText("已结案");
                    status.setTextColor(Color.parseColor("#659d64"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_659d64);
                    break;
                case 6:
                    status.setText("已作废");
                    status.setTextColor(Color.parseColor("#999999"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_999999);
                    break;
                default:
                    status.setText("其他");
                    status.setTextColor(Color.parseColor("#999999"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_999999);
                    break;
            }
        }
    }

    /**
     * 案件查询
     */
    private static class LawQueryListAdapter extends BaseQuickAdapter<LawOrder, BaseViewHolder> {

        public LawQueryListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LawOrder item) {
            helper.setText(R.id.title, item.objectName);
            helper.setText(R.id.reportUser, "上报人：" + item.reportUserName);
            helper.setText(R.id.address, item.location);
            helper.setText(R.id.time, item.caseTime);
            TextView status = helper.getView(R.id.status);
            // state 0 to 2 match the case query menu values, and 3 is a withdrawn state not
            // offered in the menu. Each case sets text, colour and background together.
            switch (item.state) {
                case 0: // 未审核
                    status.setText("未审核");
                    status.setTextColor(Color.parseColor("#61a1d4"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_61a1d4);
                    break;
                case 1: // 已通过
                    status.setText("已通过");
                    status.setTextColor(Color.parseColor("#659d64"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_659d64);
                    break;
                case 2: // 已驳回
                    status.setText("已驳回");
                    status.setTextColor(Color.parseColor("#f96c7b"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_f96c7b);
                    break;
                case 3: // 已撤回
                    status.setText("已撤回");
                    status.setTextColor(Color.parseColor("#999999"));
                    status.setBackgroundResource(R.drawable.draw_radius99_bd_999999);
                    break;
            }
        }
    }

    /**
     * 任务分配
     */
    private static class LawTaskListAdapter extends BaseQuickAdapter<LawTask, BaseViewHolder> {

        public LawTaskListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, LawTask item) {
            helper.setText(R.id.title, item.taskName);
            helper.setText(R.id.address, item.location);
            helper.setText(R.id.time, item.createTime);
            TextView status = helper.getView(R.id.status);
            // state 0 shows unassigned and any other value shows assigned. This matches the task
            // menu's two values, 0 and 1.
            status.setText(item.state == 0 ? "未分配" : "已分配");
            status.setTextColor(Color.parseColor(item.state == 0 ? "#e69851" : "#61a1d4"));
            status.setBackgroundResource(item.state == 0 ?
                    R.drawable.draw_radius99_bd_e69851 : R.drawable.draw_radius99_bd_61a1d4);
        }
    }

    /**
     * 法律法规
     */
    private static class LawRuleListAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

        public LawRuleListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, News item) {
            helper.setText(R.id.title, item.title);
            // The news type name is wrapped in square brackets next to the title.
            helper.setText(R.id.type, "[" + item.newsTypeName + "]");
            helper.setText(R.id.time, item.releaseTime);
        }
    }
}

/*
 * Hosts one list-based form screen whose rows, title, option sources and submit endpoint are all
 * chosen by the pageType integer read from the launching intent. initData stores pageType and an
 * optional RecycleOrder. initView then builds the FormItem rows for that type, binds them to the
 * adapter, and starts network lookups that later put picker options into fixed row positions. On
 * submit the adapter validates the rows and collects them into a JSONObject, which is posted to
 * the service matching pageType. One shared observer shows a toast and closes the screen on
 * success, or shows the error message.
 */
package cn.velvilio.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.databinding.ActivityFormSubmitBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.RecycleOrder;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.adapter.PlatformFormListAdapter;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenor.commonlibrary.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FormSubmitActivity extends BaseActivity2<ActivityFormSubmitBinding> {
    /**
     * Selects which PAGE_TYPE_* layout this screen uses; read in initData and consulted again by
     * title() and the submit handler.
     */
    private int pageType;
    /**
     * Order passed under the "data" extra; only the order-details page type reads it, and it stays
     * null when the extra is absent.
     */
    private RecycleOrder recycleOrder;

    /**
     * Page-type codes passed under the "pageType" intent extra. Each value drives one branch in
     * title(), initView() and the submit handler; any other value gives an empty title, no rows,
     * and no request on submit.
     */
    public static final int PAGE_TYPE_JIAN_GUANG = 0;
    public static final int PAGE_TYPE_TIAN_MAI_CHANG = 1;
    public static final int PAGE_TYPE_SHE_SHI_XUN_JIAN = 2;
    public static final int PAGE_TYPE_SHANG_MEN_HUI_SHOU = 3;
    public static final int PAGE_TYPE_LA_JI_SHANG_BAO = 4;
    //订单回收
    public static final int PAGE_TYPE_HUI_SHOU_DING_DAN = 5;

    /**
     * Single adapter shared by initView and the loaders. The loaders start before setNewData runs,
     * and their callbacks index into its items by position, so they depend on the rows being set
     * when results arrive.
     */
    private final PlatformFormListAdapter platformFormListAdapter = new PlatformFormListAdapter(R.layout.list_item_form_submit);

    @Override
    protected CommonHeaderBinding headerBinding() {
        return binding.header;
    }

    @Override
    protected boolean showBack() {
        return true;
    }

    @Override
    protected String title() {
        // Only reflects the intended page once initData has stored the intent value; unknown types
        // get an empty title.
        switch (pageType) {
            case PAGE_TYPE_JIAN_GUANG:
                return "监管考核";
            case PAGE_TYPE_TIAN_MAI_CHANG:
                return "填埋场考核";
            case PAGE_TYPE_SHE_SHI_XUN_JIAN:
                return "设施巡检";
            case PAGE_TYPE_SHANG_MEN_HUI_SHOU:
                return "上门回收";
            case PAGE_TYPE_LA_JI_SHANG_BAO:
                return "垃圾满溢上报";
            case PAGE_TYPE_HUI_SHOU_DING_DAN:
                return "订单详情";
            default:
                return "";
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_form_submit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra falls back to PAGE_TYPE_JIAN_GUANG.
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_JIAN_GUANG);
        recycleOrder = (RecycleOrder) getIntent().getSerializableExtra("data");

    }

    /**
     * Fixed two-entry option lists shared by several picker rows; each entry pairs a label with
     * code "0" or "1".
     */
    private final List<KeyValue> pickerList1 = new ArrayList<>();
    private final List<KeyValue> pickerList2 = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // One observer serves every submit branch: success shows a toast and finishes the
        // activity, while its error override only shows the message and does not finish.
        BaseObserver observer = new BaseObserver<Object>(this, true) {
            @Override
            protected void onErrorMsg(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onNext(Object o) {
                ToastUtils.showShort("提交成功");
                finish();
            }
        };
        List<FormItem> formItemList = new ArrayList<>();

        // Filled each time initView runs; the picker rows below hold references to these same list
        // objects.
        pickerList1.add(new KeyValue("正常", "0"));
        pickerList1.add(new KeyValue("异常", "1"));
        pickerList2.add(new KeyValue("完成", "0"));
        pickerList2.add(new KeyValue("未完成", "1"));
        //监管考核
        if (pageType == PAGE_TYPE_JIAN_GUANG) {
            // Row arguments as used across all branches: the first number sorts rows into kinds,
            // and the second matches the row's position in the list. Kind 2 rows take option
            // lists, given here or loaded later; kind 1 rows carry input hints; kind 0 rows carry
            // a preset value.
            formItemList.add(new FormItem(1, 0, "comName", "单位名称", R.drawable.platform_cellicon_name, "请输入单位名称", "", "考核基本信息填写"));
            formItemList.add(new FormItem(2, 1, "runStatus", "运行情况", R.drawable.platform_cellicon_number, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 2, "exeStatus", "执行情况", R.drawable.platform_cellicon_name, "", "请选择", pickerList2));
            formItemList.add(new FormItem(1, 3, "jobStatus", "作业情况", R.drawable.platform_cellicon_message, "请输入作业评分（0-100）", ""));
            formItemList.add(new FormItem(1, 4, "staffConf", "人员配置", R.drawable.platform_cellicon_user, "请输入人员数量", ""));
            formItemList.add(new FormItem(2, 5, "safeJobConf", "安全工作配置", R.drawable.platform_cellicon_enterprise, "请选择", "", pickerList2));
            formItemList.add(new FormItem(2, 6, "rev", "接纳处置", R.drawable.platform_cellicon_event, "", "请选择", pickerList2));
            // Preset to the moment the form is built, formatted by DateUtils.formatDateTime.
            formItemList.add(new FormItem(0, 7, "checkDate", "时间", R.drawable.platform_cell_time, "", DateUtils.formatDateTime(new Date())));
        } else if (pageType == PAGE_TYPE_TIAN_MAI_CHANG) {
            formItemList.add(new FormItem(1, 0, "comName", "单位名称", R.drawable.platform_cellicon_name, "请输入单位名称", "", "考核基本信息填写"));
            formItemList.add(new FormItem(2, 1, "liveGc", "生活垃圾接收处理", R.drawable.platform_cellicon_number, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 2, "percolate", "渗滤液处理设施", R.drawable.platform_cellicon_name, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 3, "dumpJob", "填埋作业规范", R.drawable.platform_cellicon_message, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 4, "areaJob", "库区作业规划", R.drawable.platform_cellicon_user, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 5, "badGas", "臭气控制情况", R.drawable.platform_cellicon_enterprise, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 6, "dumpGas", "填埋气空排及利用情况", R.drawable.platform_cellicon_event, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 7, "rainGc", "雨污分流情况", R.drawable.platform_cellicon_event, "请选择", "请选择", pickerList1));
            formItemList.add(new FormItem(0, 8, "createDate", "时间", R.drawable.platform_cellicon_name, "", DateUtils.formatDateTime(new Date())));
        } else if (pageType == PAGE_TYPE_SHE_SHI_XUN_JIAN) {
            formItemList.add(new FormItem(1, 0, "comName", "单位名称", 0, "请输入单位名称", "", "巡检信息"));
            formItemList.add(new FormItem(2, 1, "runStatus", "运行情况", 0, "请选择", "", pickerList1));
            formItemList.add(new FormItem(2, 2, "exeStatus", "执行情况", 0, "请选择", "", pickerList2));
            formItemList.add(new FormItem(1, 3, "jobStatus", "作业情况", 0, "请输入作业情况（百分比）", ""));
            formItemList.add(new FormItem(1, 4, "staffConf", "人员配置", 0, "请输入人员数量（数量）", ""));
            formItemList.add(new FormItem(2, 5, "safeJobConf", "安全工作配置", 0, "请选择", "", pickerList2));
            formItemList.add(new FormItem(2, 6, "rev", "接纳完成", 0, "请选择", "", pickerList2));
            // Kind 3 appears only here, for the check time, with no preset value.
            formItemList.add(new FormItem(3, 7, "checkDate", "考核时间", 0, "请选择", ""));
            formItemList.add(new FormItem(1, 8, "result", "考核结果", 0, "请输入考核结果", ""));
        } else if (pageType == PAGE_TYPE_SHANG_MEN_HUI_SHOU) {
            // Row 0 and row 4 start with no options, and loadAreaList and loadRecycleTypeList fill
            // exactly those positions. Reordering these rows would attach the options to the wrong
            // field.
            formItemList.add(new FormItem(2, 0, "deptId", "行政区", 0, "请选择", "", "订单信息填写"));
            formItemList.add(new FormItem(1, 1, "address", "详细地址", 0, "请输入详细地址", ""));
            formItemList.add(new FormItem(1, 2, "personName", "姓名", 0, "请输入姓名", ""));
            formItemList.add(new FormItem(1, 3, "personPhone", "手机号", 0, "请输入手机号", ""));
            formItemList.add(new FormItem(2, 4, "bigdoorType", "类型", 0, "请选择", "", "回收信息填写"));
            formItemList.add(new FormItem(1, 5, "bigdoorCount", "数量", 0, "请输入数量", ""));
            formItemList.add(new FormItem(1, 6, "bigdoorWeight", "重量", 0, "请输入重量", ""));
            formItemList.add(new FormItem(1, 7, "remark", "备注", 0, "请输入备注", ""));

            loadAreaList();
            loadRecycleTypeList();
        } else if (pageType == PAGE_TYPE_HUI_SHOU_DING_DAN) {
            // Needs recycleOrder from the "data" extra; without it these field reads throw a
            // NullPointerException. Kind-0 rows here have empty keys and show the order's stored
            // values.
            formItemList.add(new FormItem(0, 0, "", "行政区", 0, "请选择", recycleOrder.deptName, "订单信息"));
            formItemList.add(new FormItem(0, 1, "", "详细地址", 0, "请输入详细地址", recycleOrder.address));
            formItemList.add(new FormItem(0, 2, "", "姓名", 0, "请输入姓名", recycleOrder.personName));
            formItemList.add(new FormItem(0, 3, "", "手机号", 0, "请输入手机号", recycleOrder.personPhone));
            // The type row is preselected with the order's type name and code, and
            // loadRecycleTypeList later fills its options at position 4.
            formItemList.add(new FormItem(2, 4, "bigdoorType", "类型", 0, "请选择", recycleOrder.bigdoorTypeName, recycleOrder.bigdoorType, "回收信息"));

            // Numbers are turned into strings so the editable rows start with the order's current
            // values; a count of 3 shows as "3".
            formItemList.add(new FormItem(1, 5, "bigdoorCount", "数量", 0, "请输入数量", String.valueOf(recycleOrder.bigdoorCount)));
            formItemList.add(new FormItem(1, 6, "bigdoorWeight", "重量", 0, "请输入重量", String.valueOf(recycleOrder.bigdoorWeight)));
            formItemList.add(new FormItem(1, 7, "remark", "备注", 0, "请输入备注", recycleOrder.remark));

            formItemList.add(new FormItem(0, 8, "", "回收时间", 0, "请输入备注", recycleOrder.dealDate));

            // Relabels the submit button for this page only.
            binding.submit.setText("完成订单");

            loadRecycleTypeList();
        } else if (pageType == PAGE_TYPE_LA_JI_SHANG_BAO) {
            // Rows 0 and 7 are the positions that loadDept and loadOverflowStatus fill with
            // options.
            formItemList.add(new FormItem(2, 0, "deptId", "所属部门", 0, "请选择所属部门", "", "信息填写"));
            formItemList.add(new FormItem(1, 1, "trashNo", "垃圾桶编号", 0, "请输入垃圾桶编号", ""));
            formItemList.add(new FormItem(1, 2, "trashName", "垃圾桶名称", 0, "请输入垃圾桶名称", ""));
            formItemList.add(new FormItem(1, 3, "ashcanCapacity", "垃圾桶容量", 0, "请输入垃圾桶容量", ""));
            formItemList.add(new FormItem(1, 4, "ashcanHigh", "垃圾桶高度", 0, "请输入垃圾桶高度", ""));
            formItemList.add(new FormItem(1, 5, "trashWeight", "垃圾量", 0, "请输入垃圾量", ""));
            formItemList.add(new FormItem(1, 6, "trashHigh", "垃圾高度", 0, "请输入垃圾高度", ""));
            formItemList.add(new FormItem(2, 7, "status", "状态", 0, "请选择", ""));

            loadDept();
            loadOverflowStatus();
        }
        // Binds the adapter to the list before handing it the rows built above.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, platformFormListAdapter, true);
        platformFormListAdapter.setNewData(formItemList);


        binding.submit.setOnClickListener(v -> {

            // Aborts without sending any request when the adapter's validation rejects the rows.
            if (!platformFormListAdapter.formValidate(true)) {
                return;
            }
            // Collects the row values into the request body shared by all branches below.
            JSONObject jsonObject = platformFormListAdapter.formData();
            //监管考核
            if (pageType == PAGE_TYPE_JIAN_GUANG) {
                // Each branch uses the same chain: the service call, the HttpResultFunc mapping of
                // the response, RxSchedulers.io_main threading, and then the shared observer.
                NetworkApi.getFacilityApiService().supervisionCheck(jsonObject)
                        .map(new HttpResultFunc<>())
                        .compose(RxSchedulers.io_main())
                        .subscribe(observer);
            } else if (pageType == PAGE_TYPE_TIAN_MAI_CHANG) {
                NetworkApi.getFacilityApiService().dumpCheck(jsonObject)
                        .map(new HttpResultFunc<>())
                        .compose(RxSchedulers.io_main())
                        .subscribe(observer);
            } else if (pageType == PAGE_TYPE_SHE_SHI_XUN_JIAN) {
                NetworkApi.getFacilityApiService().supervisionCheck(jsonObject)
                        .map(new HttpResultFunc<>())
                        .compose(RxSchedulers.io_main())
                        .subscribe(observer);
            } else if (pageType == PAGE_TYPE_SHANG_MEN_HUI_SHOU) {
                NetworkApi.getRubbishApiService().recycleSave(jsonObject)
                        .map(new HttpResultFunc<>())
                        .compose(RxSchedulers.io_main())
                        .subscribe(observer);
            } else if (pageType == PAGE_TYPE_HUI_SHOU_DING_DAN) {
                // Adds the order id so the update targets the order this screen was opened with.
                jsonObject.put("id", recycleOrder.id);
                NetworkApi.getRubbishApiService().recycleUpdate(jsonObject)
                        .map(new HttpResultFunc<>())
                        .compose(RxSchedulers.io_main())
                        .subscribe(observer);
            } else if (pageType == PAGE_TYPE_LA_JI_SHANG_BAO) {
                NetworkApi.getRubbishApiService().overflowUpload(jsonObject)
                        .map(new HttpResultFunc<>())
                        .compose(RxSchedulers.io_main())
                        .subscribe(observer);
            }
        });

    }

    /**
     * Fetches district options for row 0; a null or empty list leaves the row without options, and
     * a failure only shows a toast.
     */
    private void loadAreaList() {
        NetworkApi.getRubbishApiService().areaList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(context, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> keyValues) {
                        if (keyValues == null || keyValues.size() == 0) {
                            return;
                        }
                        // The list is converted through KeyValue.exchange before being set, and
                        // then only that row is redrawn.
                        platformFormListAdapter.getItem(0).optionList = KeyValue.exchange(keyValues);
                        platformFormListAdapter.notifyItemChanged(0);
                    }
                });
    }

    /**
     * Shared by the door-recycling and order-details pages, both of which keep the type row at
     * position 4.
     */
    private void loadRecycleTypeList() {
        NetworkApi.getRubbishApiService().recycleTypeList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(context, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> keyValues) {
                        if (keyValues == null || keyValues.size() == 0) {
                            return;
                        }
                        // Stored as received, without the exchange conversion used for row 0.
                        platformFormListAdapter.getItem(4).optionList = keyValues;
                        platformFormListAdapter.notifyItemChanged(4);
                    }
                });
    }

    /**
     * Fills row 0 of the overflow-report page from the same areaList request and conversion as
     * loadAreaList.
     */
    private void loadDept() {
        NetworkApi.getRubbishApiService().areaList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(context, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> keyValues) {
                        if (keyValues == null || keyValues.size() == 0) {
                            return;
                        }
                        platformFormListAdapter.getItem(0).optionList = KeyValue.exchange(keyValues);
                        platformFormListAdapter.notifyItemChanged(0);
                    }
                });
    }

    /**
     * Fills the status picker at row 7, the last row of the overflow-report page; a null or empty
     * result leaves it without options.
     */
    private void loadOverflowStatus() {
        NetworkApi.getRubbishApiService().overflowStatus()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(context, false) {
                    @Override
                    protected void onErrorMsg(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNext(List<KeyValue> keyValues) {
                        if (keyValues == null || keyValues.size() == 0) {
                            return;
                        }
                        platformFormListAdapter.getItem(7).optionList = keyValues;
                        platformFormListAdapter.notifyItemChanged(7);
                    }
                });
    }
}

/*
 * Shows one enforcement work order or case and lets the user act on it, in one of four page modes
 * picked by the "pageType" extra. Report mode builds an editable form, fills two of its option
 * lists from the server, collects photos, uploads them and then submits the case. Query mode shows
 * a reported case read-only and offers withdrawal. The two work-order modes render through
 * updatePage, whose buttons depend on the order's status; each button sends an operation through
 * orderOperation, and on success requestData fetches the order again and feeds it back into
 * updatePage. Photos go takePicture, then onActivityResult, then handlePhoto on a background
 * executor, and end up in addPhotoListAdapter, whose last item may be the "add" placeholder
 * string. The state shared across these steps is pageType, lawOrder and outputImage.
 */
package cn.velvilio.platform.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity2;
import cn.velvilio.callback.OneCallback;
import cn.velvilio.databinding.ActivityLawOrderDetailBinding;
import cn.velvilio.databinding.CommonHeaderBinding;
import cn.velvilio.model.FormItem;
import cn.velvilio.platform.model.KeyValue;
import cn.velvilio.platform.model.LawOrder;
import cn.velvilio.platform.model.LawOrderListResponse;
import cn.velvilio.platform.model.Photo;
import cn.velvilio.platform.network.NetworkApi;
import cn.velvilio.platform.ui.adapter.PlatformFormListAdapter;
import cn.velvilio.platform.ui.popup.InputPopup;
import cn.velvilio.platform.utils.CommonUtils;
import cn.velvilio.platform.utils.GlideImageLoader;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.RecyclerViewUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.DateUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * binding, context, httpRequest, showLoading, showConfirm and showCustomPopup are used here but
 * come from BaseActivity2, not from this class.
 */
public class LawOrderDetailActivity extends BaseActivity2<ActivityLawOrderDetailBinding> {
    /**
     * Values of the "pageType" extra. They choose the title, whether the print action has text,
     * which branch initView builds, and which list endpoint requestData calls.
     */
    public static final int PAGE_TYPE_LAW_ORDER = 0;     // 执法工单
    public static final int PAGE_TYPE_LAW_ORDER_QUERY = 1;   // 执法工单查询
    public static final int PAGE_TYPE_LAW_REPORT = 2;    // 案件上报
    public static final int PAGE_TYPE_LAW_QUERY = 3;     // 案件查询

    /**
     * Sent as the "operStatus" form part by orderOperation. The success handler also uses them to
     * pick its toast and to decide between finishing and refreshing.
     */
    public static final int ORDER_OPERATION_ACCEPT = 1;   // 接受
    public static final int ORDER_OPERATION_REFUSE = 2;   // 拒绝
    public static final int ORDER_OPERATION_START = 3;    // 开始执法
    public static final int ORDER_OPERATION_END = 4;      // 结束执法
    public static final int ORDER_OPERATION_DISHONEST = 5; // 失信商家

    /**
     * Kept as PAGE_TYPE_LAW_ORDER when the intent carries no "pageType" extra.
     */
    private int pageType = PAGE_TYPE_LAW_ORDER;

    /**
     * One worker thread, so photos given to handlePhoto are compressed one at a time, in the order
     * they arrive. It is shut down in onDestroy.
     */
    private ExecutorService executor;

    /**
     * Comes from the intent and is replaced by each updatePage call, so later operations use the
     * id and status of the latest fetched copy. Report mode does not read it, because
     * AddPhotoListAdapter.convert checks pageType first and short-circuits.
     */
    private LawOrder lawOrder;
    /**
     * Target file for the camera app. It is kept in a field because the camera result intent
     * carries no path, and it is saved in the instance state so it survives the activity being
     * recreated.
     */
    private File outputImage;
    private final int MAX_PHOTO = 3;
    /**
     * Holds the editable report form in report mode, or the read-only basic-info rows in the other
     * modes.
     */
    private final PlatformFormListAdapter platformFormListAdapter = new PlatformFormListAdapter(R.layout.list_item_form_submit);   // 第一个列表中的表单数据
    /**
     * Holds the fine-amount input in report mode, or the fine and approval rows in the other
     * modes.
     */
    private final PlatformFormListAdapter platformFormListAdapter2 = new PlatformFormListAdapter(R.layout.list_item_form_submit); // 第二个列表中的表单数据
    /**
     * Read-only grid of case photos, filled only by updatePage.
     */
    private final PhotoListAdapter photoListAdapter = new PhotoListAdapter(R.layout.list_item_law_order_photo);
    /**
     * Photo grid that can end with the "add" placeholder. It holds the new photos in report mode,
     * the case photos in query mode, and the enforcement photos in the work-order modes.
     */
    private final AddPhotoListAdapter addPhotoListAdapter = new AddPhotoListAdapter(R.layout.list_item_law_order_photo);

    /**
     * Lets onActivityResult tell a camera capture from a gallery pick.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_CHOOSE = 2;

    /**
     * The executor is created here, so every instance gets its own worker thread. onDestroy shuts
     * it down.
     */
    public LawOrderDetailActivity() {
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_law_order_detail;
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
    protected String title() {
        // Any pageType outside the four constants gives an empty title.
        switch (pageType) {
            case PAGE_TYPE_LAW_ORDER:
                return "执法工单";
            case PAGE_TYPE_LAW_ORDER_QUERY:
                return "工单查询";
            case PAGE_TYPE_LAW_REPORT:
                return "案件上报";
            case PAGE_TYPE_LAW_QUERY:
                return "案件查询";
        }
        return "";
    }

    @Override
    protected String action() {
        // Report and query modes get empty action text. The two work-order modes get the print
        // action.
        return pageType == PAGE_TYPE_LAW_REPORT || pageType == PAGE_TYPE_LAW_QUERY ? "" : "打印";
    }

    @Override
    protected void onActionClick(View view) {
        // Opens the print preview with the current lawOrder, which after a refresh is the copy
        // returned by the server.
        toActivity(TicketPreviewActivity.class, singleBundle("data", lawOrder));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras are read here, before initView branches on pageType. lawOrder stays null
        // when the extra is missing.
        pageType = getIntent().getIntExtra("pageType", pageType);
        lawOrder = (LawOrder) getIntent().getSerializableExtra("lawOrder");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The form lists are vertical lists and the photo lists are three-column grids, which
        // matches the three-photo cap in handlePhoto.
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView, platformFormListAdapter, true);
        RecyclerViewUtil.initAndBind(new LinearLayoutManager(context), binding.recyclerView2, platformFormListAdapter2, true);
        RecyclerViewUtil.initAndBind(new GridLayoutManager(context, 3), binding.photoList, photoListAdapter, false);
        RecyclerViewUtil.initAndBind(new GridLayoutManager(context, 3), binding.addPhotoList, addPhotoListAdapter, false);

        // In report mode the form is built first, because the two loaders write option lists into
        // items 0 and 2 of that form when their responses arrive.
        if (pageType == PAGE_TYPE_LAW_REPORT) {
            initReportPage();
            loadLawType();                      // 获取执法类型
            loadLawArea();                      // 获取执法区域
        } else if (pageType == PAGE_TYPE_LAW_QUERY) {
            initQueryPage(lawOrder);
        } else {
            updatePage(lawOrder);
        }
    }

    /**
     * 获取执法类型
     */
    private void loadLawType() {
        // Fetches the choices for the case-type field. A null or empty response leaves item 0
        // without options, and errors only show a toast.
        NetworkApi.getLawApiService()
                .lawType()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<KeyValue> optionList) {
                        if (optionList != null && optionList.size() > 0) {
                            // Index 0 is the "caseType" item built first in initReportPage. This
                            // index must change if that form's order changes.
                            FormItem item = platformFormListAdapter.getItem(0);
                            item.optionList = optionList;
                            platformFormListAdapter.setData(0, item);
                        }
                    }
                });
    }

    /**
     * 获取执法区域
     */
    private void loadLawArea() {
        // Fetches the choices for the enforcement-area field and attaches them to form item 2 in
        // the same way.
        NetworkApi.getLawApiService()
                .lawAreaList()
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<KeyValue>>(this, false) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<KeyValue> optionList) {
                        if (optionList != null && optionList.size() > 0) {
                            // Index 2 is the "areaId" item in initReportPage. The item is changed
                            // in place, so notifyItemChanged is enough to redraw that row.
                            FormItem item = platformFormListAdapter.getItem(2);
                            item.optionList = optionList;
                            platformFormListAdapter.notifyItemChanged(2);
                        }
                    }
                });
    }

    /**
     * 案件上报页面初始化
     */
    private void initReportPage() {
        // Both options use the same text as key and value. The first entry's value becomes the
        // default selection of the "objectType" item.
        List<KeyValue> objectTypeList = new ArrayList<>();
        objectTypeList.add(new KeyValue("企业", "企业"));
        objectTypeList.add(new KeyValue("个人", "个人"));
        List<FormItem> dataList = new ArrayList<>();
        // index gives each row its position: caseType 0, location 1, areaId 2, reporter 3, time 4,
        // objectType 5, then the object fields, with penaltyType last at 12.
        int index = 0;
        dataList.add(new FormItem(2, index++, "caseType", "执法类型", R.drawable.platform_cellicon_event, "", "", "案件基本信息填写"));    // 执法类型
        // Filled with the location name known when the page opens. The user can edit it.
        dataList.add(new FormItem(0, index++, "location", "位置", R.drawable.list_icon_location, "请输入位置", LocationUtil.getLocationName()));    // 位置
        dataList.add(new FormItem(2, index++, "areaId", "执法区域", R.drawable.list_icon_location, "", ""));    // 执法区域
        // Reporter name is read from the stored "username" preference and falls back to an empty
        // string.
        dataList.add(new FormItem(0, index++, "上报人", R.drawable.platform_cellicon_user, "", BaseApplication.mPref.get("username", "")));   // 上报人
        // The report time is taken when the page opens, not when the form is submitted.
        dataList.add(new FormItem(3, index++, "上报时间", R.drawable.platform_cell_time, "", DateUtils.formatDateTime(new Date()))); // 上报时间
        dataList.add(new FormItem(2, index++, "objectType", "执法对象", R.drawable.platform_cellicon_enterprise, "", "", objectTypeList, objectTypeList.get(0).value, "肇事信息填写")); // 企业单位或个人类型
        dataList.add(new FormItem(1, index++, "objectName", "名称", R.drawable.platform_cellicon_name, "请输入名称", ""));       // 名称
        dataList.add(new FormItem(1, index++, "objectNo", "识别号", R.drawable.platform_cellicon_number, "请输入识别号", ""));     // 识别号
        dataList.add(new FormItem(1, index++, "objectPrincipal", false, "负责人", R.drawable.platform_cellicon_user, "请输入负责人", ""));    // 负责人
        dataList.add(new FormItem(1, index++, "objectPosition", false, "职务", R.drawable.platform_cellicon_user, "请输入职务", ""));    // 职务
        dataList.add(new FormItem(1, index++, "objectAddress", "地址", R.drawable.list_icon_location, "请输入地址", "")); // 地址
        dataList.add(new FormItem(1, index++, "objectTel", "联系方式", R.drawable.platform_cellicon_event, "请输入联系方式", "")); // 联系方式
        // penaltyType starts as "0". The submit handler asks for a fine only when this value is
        // "1".
        dataList.add(new FormItem(4, index++, "penaltyType", "处罚方式", R.drawable.list_icon_punish, "", "0", true));    // 处罚方式
        platformFormListAdapter.setNewData(dataList);

        index = 0;
        List<FormItem> penaltyList = new ArrayList<>();
        // The fine field starts at "0". A value of 0 counts as missing when a fine is required.
        penaltyList.add(new FormItem(1, index++, "penalty", "罚款金额", R.drawable.list_icon_money, "请输入罚款金额", "0"));
        platformFormListAdapter2.setNewData(penaltyList);

        binding.remark.setHint("请输入详细内容");
        binding.remark.setEnabled(true);
        binding.addPhotoList.setVisibility(View.VISIBLE);           // 显示执法照片添加布局
        List<String> photoList = new ArrayList<>();
        // The list starts with only the placeholder, so the grid shows just the add tile.
        photoList.add("add");
        addPhotoListAdapter.setOnItemClickListener((a, v, position) -> {
            // The viewer gets getPhotoData, which drops the placeholder. The clicked position
            // still matches because the placeholder is always the last item: handlePhoto inserts
            // before it, and delete appends it again at the end.
            if (addPhotoListAdapter.getItem(position).equals("add")) // 添加照片
                takePicture();
            else {
                new XPopup.Builder(context)
                        .asImageViewer((ImageView) v.findViewById(R.id.photo), position, new ArrayList<>(addPhotoListAdapter.getPhotoData()), null, GlideImageLoader.getInstance())
                        .show();
            }
        });
        addPhotoListAdapter.setNewData(photoList);
        binding.addPhotoTip.setVisibility(View.VISIBLE);            // 显示执法照片添加提示
        binding.btnLayout.setVisibility(View.VISIBLE);              // 显示底部按钮
        binding.accept.setText("确定");
        binding.accept.setOnClickListener(v -> {
            // Both lists are validated before any value is read. The first one that fails stops
            // the submit.
            if (!platformFormListAdapter.formValidate(true))
                return;
            if (!platformFormListAdapter2.formValidate(true))
                return;
            JSONObject formData = platformFormListAdapter.formData();
            JSONObject formData2 = platformFormListAdapter2.formData();
            // Coordinates are taken at submit time and may differ from the location text that was
            // filled in when the page opened.
            LatLng latLng = LocationUtil.getLocation();
            formData.put("lat", latLng.latitude);
            formData.put("lng", latLng.longitude);
            formData.put("caseContent", binding.remark.getText().toString());
            // When a fine is required, the fine is read from the second list: "150" is sent as
            // 150, while "0" or an empty field gives 0 and stops the submit with a toast. If no
            // fine is required, the penalty is not sent at all.
            if (formData.getString("penaltyType").equals("1")) {
                int penalty = formData2.getIntValue("penalty");
                if (penalty == 0) {
                    ToastUtils.showShort("请输入罚款金额");
                    return;
                }
                formData.put("penalty", penalty);
            }
            // Photos are uploaded first, and the returned Photo list goes into "pictureStr" as
            // JSON before the report is sent. If the upload fails, only a toast appears and the
            // report is not sent.
            if (!addPhotoListAdapter.isEmpty()) {
                photoUpload(addPhotoListAdapter.getPhotoData(), uploadedList -> {
                    formData.put("pictureStr", GsonUtils.toJson(uploadedList));
                    lawReport(formData);
                });
            } else {
                lawReport(formData);
            }
        });
        binding.refuse.setText("取消");
        binding.refuse.setOnClickListener(v -> finish());
    }

    /**
     * 案件查询页面初始化
     */
    private void initQueryPage(LawOrder order) {
        int index = 0;
        String caseType = "其他";
        // Case types 1 to 3 get their own labels. Any other value shows the "other" label.
        if (order.caseType == 1) {
            caseType = "简易执法";
        } else if (order.caseType == 2) {
            caseType = "环卫清运";
        } else if (order.caseType == 3) {
            caseType = "渣土清运";
        }
        List<FormItem> basicInfoList = new ArrayList<>();
        // This row carries the case coordinates. The scroll view is handed to the adapter below,
        // before the data is set.
        basicInfoList.add(new FormItem(5, index++, "位置", R.drawable.list_icon_location, "", order.location, new LatLng(order.lawLat, order.lawLng), "事件基本信息填写"));         // 位置
        basicInfoList.add(new FormItem(2, index++, "执法区域", R.drawable.list_icon_location, "", order.areaName));         // 执法区域
        basicInfoList.add(new FormItem(2, index++, "执法类型", R.drawable.platform_cellicon_event, "", caseType));         // 执法类型
        basicInfoList.add(new FormItem(0, index++, "上报人", R.drawable.platform_cellicon_user, "", order.reportUserName));         // 上报人
        basicInfoList.add(new FormItem(0, index++, "上报时间", R.drawable.platform_cell_time, "", order.createTime));        // 上报时间
        basicInfoList.add(new FormItem(2, index++, "对象类型", R.drawable.platform_cellicon_enterprise, "", order.objectType, "肇事信息填写"));      // 执法对象
        basicInfoList.add(new FormItem(0, index++, "名称", R.drawable.platform_cellicon_name, "", order.objectName));         // 名称
        basicInfoList.add(new FormItem(0, index++, "识别号", R.drawable.platform_cellicon_number, "", order.objectNo));       // 识别号
        // penltyType is turned into a string by concatenation, because the row takes text.
        basicInfoList.add(new FormItem(4, index++, "处罚方式", R.drawable.list_icon_punish, "", order.penltyType + "", false));    // 处罚方式
        platformFormListAdapter.setMapScrollView(binding.scrollView);
        platformFormListAdapter.setNewData(basicInfoList);
        binding.remark.setText(order.caseContent);

        // The photo grid is shown only when the case has pictures. Server paths go through
        // CommonUtils.getPhotoPath, no placeholder is added, and clicking only opens the viewer.
        if (order.casePicture != null && order.casePicture.size() > 0) {// 案件照片
            binding.addPhotoList.setVisibility(View.VISIBLE);
            List<String> photoUrlList = new ArrayList<>();
            for (Photo photo : order.casePicture)
                photoUrlList.add(CommonUtils.getPhotoPath(photo.path));
            addPhotoListAdapter.setOnItemClickListener((a, v, position) -> {
                new XPopup.Builder(context)
                        .asImageViewer((ImageView) v.findViewById(R.id.photo), position, new ArrayList<>(addPhotoListAdapter.getPhotoData()), null, GlideImageLoader.getInstance())
                        .show();
            });
            addPhotoListAdapter.setNewData(photoUrlList);
        }

        index = 0;
        List<FormItem> orderOpinionList = new ArrayList<>();
        orderOpinionList.add(new FormItem(0, index++, "罚款金额", R.drawable.list_icon_money, "", order.penlty));
        // Approval rows appear only when state is above 0. States 1 to 3 get labels; any other
        // positive state shows an empty status.
        if (order.state > 0) {
            String state = "";
            if (order.state == 1)
                state = "已通过";
            else if (order.state == 2)
                state = "已驳回";
            else if (order.state == 3)
                state = "已撤回";
            orderOpinionList.add(new FormItem(0, index++, "审批人", R.drawable.platform_cellicon_user, "", order.approvalUserName));
            orderOpinionList.add(new FormItem(0, index++, "审批状态", R.drawable.list_icon_punish, "", state));
            orderOpinionList.add(new FormItem(0, index++, "审批时间", R.drawable.platform_cell_time, "", order.approvalTime));
            orderOpinionList.add(new FormItem(0, index++, "审批意见", R.drawable.platform_cellicon_event, "", order.approvalOpinion));
        }
        platformFormListAdapter2.setNewData(orderOpinionList);
        // A withdrawn case (state 3) gets no button. Otherwise there is a single withdraw button,
        // and the second button is hidden.
        if (order.state == 3)
            return;
        binding.btnLayout.setVisibility(View.VISIBLE);
        binding.refuse.setVisibility(View.GONE);
        binding.accept.setText("撤回案件");
        binding.accept.setOnClickListener(v -> {
            // The popup passes the reason the user types on to withdraw.
            showCustomPopup(new InputPopup(context, "确定要撤回案件吗？", "请输入撤回案件得详细原因", this::withdraw));
        });
    }

    /**
     * 撤回
     */
    private void withdraw(String content) {
        // Sends the case id with the reason and closes the page on success. Errors only show a
        // toast.
        NetworkApi.getLawApiService()
                .lawWithdraw(lawOrder.id, content)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Object>(this, false) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(Object response) {
                        ToastUtils.showShort("撤回成功");
                        finish();
                    }
                });
    }

    /**
     * 页面初始化
     */
    @SuppressLint("SetTextI18n")
    private void updatePage(LawOrder data) {
        // This method runs both at start-up and after every successful operation through
        // requestData. It therefore stores the new order first and sets every view's state again
        // from scratch.
        lawOrder = data;
        binding.userInfoLayout.setVisibility(View.VISIBLE);
        binding.name.setText("执法人员：" + data.orderUserName);
        binding.dept.setText("所属部门：" + data.deptName);
        binding.remark.setText(data.caseCloseReason);

        binding.photoLayout.setVisibility(View.VISIBLE);
        binding.locationLayout.setVisibility(View.VISIBLE);
        // The location text is filled now and filled again each time the get-location control is
        // tapped.
        binding.currentLocation.setText(LocationUtil.getLocationName());
        binding.getLocation.setOnClickListener(v -> binding.currentLocation.setText(LocationUtil.getLocationName()));

        if (!TextUtils.isEmpty(data.lawStartTime)) {
            binding.lawStartTime.setVisibility(View.VISIBLE);
            binding.lawStartTime.setText(data.lawStartTime);
        }
        if (!TextUtils.isEmpty(data.lawEndTime)) {
            binding.lawEndTime.setVisibility(View.VISIBLE);
            binding.lawEndTime.setText(data.lawEndTime);
        }
        // The duration is cut down to whole hours and minutes. Start 09:00:00 and end 10:45:30
        // give 6330000 ms, so hour is 1 and minute is 2730000 / 60000 = 45, shown as "1小时45分钟".
        // Seconds are dropped.
        if (!TextUtils.isEmpty(data.lawStartTime) && !TextUtils.isEmpty(data.lawEndTime)) {
            Date lawStarTime = DateUtils.parseDateTime(data.lawStartTime);
            Date lawEndTime = DateUtils.parseDateTime(data.lawEndTime);
            long time = lawEndTime.getTime() - lawStarTime.getTime();
            long hour = time / (1000 * 60 * 60);
            long minute = time % (1000 * 60 * 60) / (1000 * 60);
            binding.lawTime.setText(hour + "小时" + minute + "分钟");
        }

        int index = 0;
        String caseType = "其他";
        if (data.caseType == 1) {
            caseType = "简易执法";
        } else if (data.caseType == 2) {
            caseType = "环卫清运";
        } else if (data.caseType == 3) {
            caseType = "渣土清运";
        }
        List<FormItem> basicInfoList = new ArrayList<>();
        basicInfoList.add(new FormItem(5, index++, "位置", R.drawable.list_icon_location, "", data.location, new LatLng(data.lawLat, data.lawLng), "案件基本信息"));         // 位置
        basicInfoList.add(new FormItem(2, index++, "执法区域", R.drawable.list_icon_location, "", data.areaName));         // 执法区域
        basicInfoList.add(new FormItem(2, index++, "执法类型", R.drawable.platform_cellicon_event, "", caseType));         // 执法类型
        basicInfoList.add(new FormItem(0, index++, "上报人", R.drawable.platform_cellicon_user, "", data.reportUserName));         // 上报人
        basicInfoList.add(new FormItem(0, index++, "上报时间", R.drawable.platform_cell_time, "", data.reportTime));        // 上报时间
        basicInfoList.add(new FormItem(2, index++, "对象类型", R.drawable.platform_cellicon_enterprise, "", data.objectType, "肇事对象信息"));      // 执法对象
        basicInfoList.add(new FormItem(0, index++, "名称", R.drawable.platform_cellicon_name, "", data.objectName));         // 名称
        basicInfoList.add(new FormItem(0, index++, "识别号", R.drawable.platform_cellicon_number, "", data.objectNo));       // 识别号
        basicInfoList.add(new FormItem(4, index++, "处罚方式", R.drawable.list_icon_punish, "", data.penltyType + "", false));    // 处罚方式

        platformFormListAdapter.setMapScrollView(binding.scrollView);
        platformFormListAdapter.setNewData(basicInfoList);

        List<String> casePhotoList = new ArrayList<>();            // 案件照片
        if (data.casePicture != null && data.casePicture.size() > 0) {
            for (Photo photo : data.casePicture)
                casePhotoList.add(CommonUtils.getPhotoPath(photo.path));
        }
        // The viewer here uses the adapter's data directly, since this grid never holds the
        // placeholder.
        photoListAdapter.setOnItemClickListener((a, v, position) -> new XPopup.Builder(context).asImageViewer((ImageView) v.findViewById(R.id.photo), position, new ArrayList<>(photoListAdapter.getData()), null, GlideImageLoader.getInstance()).show());
        photoListAdapter.setNewData(casePhotoList);

        List<String> orderPhotoList = new ArrayList<>();
        // While enforcement is in progress (status 1), the grid starts with only the add tile and
        // any saved orderPicture is not shown. In every other status it shows the server photos.
        if (data.orderStatus == 1) {
            orderPhotoList.add("add");              // 执法照片
        } else if (data.orderPicture != null && data.orderPicture.size() > 0) {
            for (Photo photo : data.orderPicture)
                orderPhotoList.add(CommonUtils.getPhotoPath(photo.path));
        }
        addPhotoListAdapter.setOnItemClickListener((a, v, position) -> {
            if (addPhotoListAdapter.getItem(position).equals("add")) // 添加照片
                takePicture();
            else {
                new XPopup.Builder(context)
                        .asImageViewer((ImageView) v.findViewById(R.id.photo), position, new ArrayList<>(addPhotoListAdapter.getPhotoData()), null, GlideImageLoader.getInstance())
                        .show();
            }
        });
        addPhotoListAdapter.setNewData(orderPhotoList);

        index = 0;
        List<FormItem> orderOpinionList = new ArrayList<>();
        // The fine row is always present. Approval rows are added only for status 3.
        orderOpinionList.add(new FormItem(0, index++, "罚款金额", R.drawable.list_icon_money, "", data.penlty));
        if (data.orderStatus == 3) {
            String state = "";
            if (data.approvalState == 0)
                state = "未审批";
            else if (data.approvalState == 1)
                state = "已完成";
            else if (data.approvalState == 2)
                state = "已驳回";
            orderOpinionList.add(new FormItem(0, index++, "审批人", R.drawable.platform_cellicon_user, "", data.approvalUserName));
            orderOpinionList.add(new FormItem(0, index++, "审批状态", R.drawable.list_icon_punish, "", state));
            orderOpinionList.add(new FormItem(0, index++, "审批时间", R.drawable.platform_cell_time, "", data.approvalTime));
            orderOpinionList.add(new FormItem(0, index++, "审批意见", R.drawable.platform_cellicon_event, "", data.approvalOpinion));
        }
        platformFormListAdapter2.setNewData(orderOpinionList);

        // Everything that depends on status is hidden first. The switch below then shows only what
        // the current status needs, so stale views do not remain after a refresh.
        binding.inLaw.setVisibility(View.GONE);             // 执法中布局
        binding.remark.setEnabled(false);
        binding.addPhotoTip.setVisibility(View.GONE);       // 执法照片提示
        binding.lawStepDivide.setVisibility(View.GONE);     // 执法步骤布局上面的分割线
        binding.lawStepLayout.setVisibility(View.GONE);     // 执法步骤布局
        binding.lawTimeDivide.setVisibility(View.GONE);     // 执法时间布局上面的分割线
        binding.lawTimeLayout.setVisibility(View.GONE);     // 执法时间布局
        binding.btnLayout.setVisibility(View.GONE);         // 底部按钮布局

        switch (data.orderStatus) {
            case 0: // 未执法
                // A not-started order that has been accepted (1) offers start and the dishonest
                // report. A refused one (2) gets no buttons. Any other accept status offers accept
                // and refuse.
                if (data.orderAcceptStatus == 1) {
                    binding.btnLayout.setVisibility(View.VISIBLE);
                    binding.accept.setText("开始执法");
                    binding.refuse.setText("失信");
                    binding.accept.setOnClickListener(v -> orderOperation(ORDER_OPERATION_START));
                    binding.refuse.setOnClickListener(v -> {
                        showConfirm("是否提交失信商家", () -> orderOperation(ORDER_OPERATION_DISHONEST));
                    });
                } else if (data.orderAcceptStatus == 2) {
                    binding.btnLayout.setVisibility(View.GONE);
                } else {
                    binding.btnLayout.setVisibility(View.VISIBLE);
                    binding.accept.setText("接受工单");
                    binding.refuse.setText("拒绝工单");
                    binding.accept.setOnClickListener(v -> orderOperation(ORDER_OPERATION_ACCEPT));
                    binding.refuse.setOnClickListener(v -> {
                        // Refusing needs a reason from the popup, which is sent as
                        // orderAcceptContent.
                        showCustomPopup(new InputPopup(context, "您确认拒绝本次执行任务吗？", "请填写原因", content -> orderOperation(ORDER_OPERATION_REFUSE, content, null, "")));
                    });
                }
                break;
            case 1:// 执法中
                binding.inLaw.setVisibility(View.VISIBLE);
                binding.remark.setEnabled(true);
                binding.remark.setHint("请输入");
                binding.addPhotoList.setVisibility(View.VISIBLE);
                binding.addPhotoTip.setVisibility(View.VISIBLE);

                binding.lawStepDivide.setVisibility(View.VISIBLE);
                binding.lawStepLayout.setVisibility(View.VISIBLE);
                binding.lawStartTime.setTextColor(getResColor(R.color.blue2));
                binding.lawStartTimeTitle.setTextColor(getResColor(R.color.blue2));
                binding.lawEndTime.setTextColor(getResColor(R.color.color_666666));
                binding.lawEndTimeTitle.setTextColor(getResColor(R.color.color_666666));

                binding.btnLayout.setVisibility(View.VISIBLE);
                binding.accept.setText("结束执法");
                binding.refuse.setText("失信");
                // The remark text is sent with the end operation. Photos are uploaded first, and
                // if that upload fails the order is not ended.
                binding.accept.setOnClickListener(v -> {
                    String content = binding.remark.getText().toString();
                    if (!addPhotoListAdapter.isEmpty()) {
                        photoUpload(addPhotoListAdapter.getPhotoData(), photoList -> orderOperation(ORDER_OPERATION_END, "", photoList, content));
                    } else {
                        orderOperation(ORDER_OPERATION_END, "", null, content);
                    }
                });
                binding.refuse.setOnClickListener(v -> {
                    showConfirm("是否提交失信商家", () -> orderOperation(ORDER_OPERATION_DISHONEST));
                });
                break;
            // A finished order shows the steps, the photos and the time block, with the end time
            // highlighted.
            case 2: // 已执法
                binding.lawStepDivide.setVisibility(View.VISIBLE);
                binding.lawStepLayout.setVisibility(View.VISIBLE);
                binding.addPhotoList.setVisibility(View.VISIBLE);

                binding.lawTimeDivide.setVisibility(View.VISIBLE);
                binding.lawTimeLayout.setVisibility(View.VISIBLE);
                binding.lawStartTime.setTextColor(getResColor(R.color.color_666666));
                binding.lawStartTimeTitle.setTextColor(getResColor(R.color.color_666666));
                binding.lawEndTime.setTextColor(getResColor(R.color.blue2));
                binding.lawEndTimeTitle.setTextColor(getResColor(R.color.blue2));
                break;
            // Status 3 shows the steps and photos but not the time block. Any other status keeps
            // everything hidden.
            case 3:
                binding.lawStepDivide.setVisibility(View.VISIBLE);
                binding.lawStepLayout.setVisibility(View.VISIBLE);
                binding.addPhotoList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 执法照片相机权限判断
     */
    private void takePicture() {
        // Asks for storage and camera permission first. Once granted, the user chooses between
        // camera (item 0) and gallery. If permission is denied, only a toast appears.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        new XPopup.Builder(context)
                                .asCenterList("上传方式", new String[]{"拍照", "相册"}, (which, text) -> {
                                    if (which == 0) {
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // The file name is a timestamp inside the app's own
                                        // pictures directory, so each capture gets a new file.
                                        outputImage = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                                        Uri uri;
                                        // From API 24 on, a content URI from FileProvider must be
                                        // handed to the camera app instead of a file URI. The
                                        // authority built here has to match the provider declared
                                        // for the app, or getUriForFile throws.
                                        if (Build.VERSION.SDK_INT >= 24) {
                                            uri = FileProvider.getUriForFile(context, getApplicationContext().getPackageName() + ".fileProvider", outputImage);
                                        } else {
                                            uri = Uri.fromFile(outputImage);
                                        }
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                        // These flags let the camera app write to the URI it was
                                        // given.
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
                                    }
                                }).show();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("无相机使用权限");
                    }
                }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the outputImage of a cancelled capture is
        // not handled.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == REQUEST_CODE_CAMERA) {
            handlePhoto(outputImage);
        } else if (requestCode == REQUEST_CODE_CHOOSE) {
            // A gallery URI that cannot be turned into a File gives null, which handlePhoto
            // reports with a toast.
            handlePhoto(UriUtils.uri2File(data.getData()));
        }
    }


    /**
     * 照片处理方法 旋转图片+压缩处理
     */
    @SuppressLint("CheckResult")
    public void handlePhoto(File file) {
        // Makes a compressed, upright copy of the photo off the main thread and adds its path to
        // the grid. The original camera or gallery file is left in place.
        if (file == null) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        showLoading();
        executor.execute(() -> {
            // A new file name is used so the copy never overwrites the source image.
            String fileName = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + System.currentTimeMillis() + ".jpg";
            Bitmap source = BitmapFactory.decodeFile(file.getPath());
            // A file that cannot be decoded ends the task and shows the same toast as a null file.
            if (source == null) {
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.showShort("图片读取失败");
                });
                return;
            }
            // The JPEG quality is lowered until the data fits 200 * 1024 = 204800 bytes.
            byte[] bytes = ImageUtils.compressByQuality(source, 200 * 1024L);
            // BitmapFactory ignores EXIF orientation, so the rotation is read from the original
            // file's metadata and applied by hand.
            int rotate = ImageUtils.getRotateDegree(file.getPath());                // 获取图片旋转角度
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (rotate != 0) bitmap = ImageUtils.rotate(bitmap, rotate, 0, 0);
            FileIOUtils.writeFileFromBytesByStream(fileName, ImageUtils.bitmap2Bytes(bitmap));
            runOnUiThread(() -> {
                dismissLoading();
                // The new path goes just before the last item, which is the placeholder. From [a,
                // b, add] it becomes [a, b, c, add], which has 4 items, so the last item is
                // removed and [a, b, c] remains. With no placeholder left, a fourth photo cannot
                // be added until one is deleted.
                addPhotoListAdapter.addData(addPhotoListAdapter.getItemCount() - 1, fileName);
                if (addPhotoListAdapter.getItemCount() > 3)
                    addPhotoListAdapter.remove(addPhotoListAdapter.getItemCount() - 1);
            });
        });
    }

    /**
     * 执法上报
     */
    private void lawReport(JSONObject formData) {
        // The subscription is added to the inherited httpRequest. On success the local compressed
        // copies are deleted and the page closes.
        Subscription subscription = NetworkApi.getLawApiService().lawReport(formData)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Object>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(Object response) {
                        ToastUtils.showShort("上报成功");
                        deleteLocalPhotos();
                        finish();
                    }
                });
        httpRequest.add(subscription);
    }

    /**
     * 执法照片上传
     */
    private void photoUpload(List<String> photoList, OneCallback<List<Photo>> callback) {
        // Each path becomes one multipart part named "file", with type image/jpg and the file's
        // own name, and all parts go in a single request.
        List<MultipartBody.Part> list = new ArrayList<>();
        for (String path : photoList) {
            File file = new File(path);
            RequestBody photo = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);
            list.add(part);
        }
        Subscription subscription = NetworkApi.getLawApiService().lawPhotoUpload(list)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<List<String>>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(List<String> urlList) {
                        LogUtils.json(urlList);
                        if (callback != null) {
                            List<Photo> photoList = new ArrayList<>();
                            for (int i = 0; i < urlList.size(); i++)
                                photoList.add(new Photo(urlList.get(i)));
                            callback.onCall(photoList);
                        }
                    }
                });
        httpRequest.add(subscription);
    }

    /**
     * 上传并提交成功后删除本地照片
     */
    private void deleteLocalPhotos() {
        for (String path : addPhotoListAdapter.getPhotoData()) {
            // These paths are the compressed copies made by handlePhoto, not the camera or
            // gallery originals. They are removed only after the server has accepted the upload
            // and the request that uses it.
            new File(path).delete();
        }
    }

    /**
     * 执法操作
     */
    private void orderOperation(int operation) {
        // Used for accept, start and dishonest, which send no reason, no photos and no remark.
        orderOperation(operation, "", null, "");
    }

    /**
     * 执法操作
     */
    private void orderOperation(int operation, String orderAcceptContent, List<Photo> photoList, String remark) {
        // The five common parts are sent for every operation. The photo list is sent as a JSON
        // string.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("id", lawOrder.id)
                .addFormDataPart("operStatus", String.valueOf(operation))
                .addFormDataPart("orderAcceptContent", orderAcceptContent)
                .addFormDataPart("orderPicture", GsonUtils.toJson(photoList))
                .addFormDataPart("remark", remark);
        // Only the end operation adds who closed the case, taken from the stored "userId"
        // preference with 0 as fallback, and the current time in "yyyy-MM-dd HH:mm:ss" form.
        if (operation == ORDER_OPERATION_END) {
            builder.addFormDataPart("caseCloseUserId", String.valueOf(BaseApplication.mPref.getInt("userId", 0)));
            builder.addFormDataPart("caseCloseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
        MultipartBody requestBody = builder.build();
        // The body is built only to get its parts, because lawOrderOperation takes a list of
        // parts.
        List<MultipartBody.Part> parts = requestBody.parts();

        Subscription subscription = NetworkApi.getLawApiService().lawOrderOperation(parts)
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<Object>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(Object response) {
                        // Reporting a dishonest business closes the page. Every other operation
                        // shows its toast and reloads the order, so updatePage shows the next
                        // state.
                        if (operation == ORDER_OPERATION_DISHONEST) { // 失信商家
                            ToastUtils.showShort("失信商家提交成功");
                            finish();
                        } else {
                            if (operation == ORDER_OPERATION_ACCEPT)
                                ToastUtils.showShort("工单接受成，请开始执法！");
                            else if (operation == ORDER_OPERATION_REFUSE)
                                ToastUtils.showShort("拒绝接受本次执法工单成功！");
                            else if (operation == ORDER_OPERATION_START)
                                ToastUtils.showShort("开始执法成功");
                            else if (operation == ORDER_OPERATION_END) {
                                ToastUtils.showShort("结束执法成功");
                                // This runs before requestData, while the adapter still holds the
                                // local paths. The refresh then replaces them with server photos.
                                deleteLocalPhotos();
                            }
                            requestData();
                        }
                    }
                });
        httpRequest.add(subscription);
    }

    /**
     * 重新获取数据
     */
    private void requestData() {
        // Asks for one row, page 1, filtered by the order id. The LAW_ORDER page uses the
        // work-order list endpoint and any other page type uses the query list; only the two
        // work-order modes reach here.
        JSONObject formData = new JSONObject();
        formData.put("pageIndex", 1);
        formData.put("pageSize", 1);
        formData.put("id", lawOrder.id);
        Subscription subscription = (pageType == PAGE_TYPE_LAW_ORDER
                ? NetworkApi.getLawApiService().lawOrderList(formData)
                : NetworkApi.getLawApiService().lawOrderQueryList(formData))
                .map(new HttpResultFunc<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LawOrderListResponse>(this, true) {
                    @Override
                    protected void onErrorMsg(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(LawOrderListResponse response) {
                        // A null or empty result leaves the page as it was.
                        if (response != null && response.rows != null && response.rows.size() > 0) {
                            updatePage(response.rows.get(0));
                        }
                    }
                });
        httpRequest.add(subscription);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the capture path lets onActivityResult find the photo even if the activity was
        // recreated while the camera app was open.
        if (outputImage != null)
            outState.putString("outputImage", outputImage.getPath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // An absent key gives null, and outputImage is then left as it is.
        String path = savedInstanceState.getString("outputImage");
        if (path != null)
            outputImage = new File(path);
    }

    @Override
    protected void onDestroy() {
        platformFormListAdapter.onDestroy();
        // shutdown stops new tasks from being accepted but lets an already queued photo task
        // finish.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Static because it needs no activity state. It only loads each path into the photo view.
     */
    private static class PhotoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PhotoListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            Glide.with(mContext).load(s).into((ImageView) holder.getView(R.id.photo));
        }
    }

    /**
     * Inner class because convert reads the activity's pageType and lawOrder to choose between
     * edit mode and view-only mode.
     */
    private class AddPhotoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AddPhotoListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, String path) {
            // Edit mode shows the placeholder as the add icon and gives every real photo a delete
            // button.
            if (pageType == PAGE_TYPE_LAW_REPORT || lawOrder.orderStatus == 1) { // 执法中或执法上报
                Object obj = path;
                if (path.equals("add")) { // 添加照片
                    obj = R.mipmap.caserollback_addimage_icon;
                }
                Glide.with(mContext).load(obj).into((ImageView) holder.getView(R.id.photo));
                View delete = holder.getView(R.id.delete);
                delete.setVisibility(path.equals("add") ? View.GONE : View.VISIBLE);
                delete.setOnClickListener(v -> {
                    // Removes the tapped item, then appends the placeholder if it is missing.
                    // Deleting b from [a, b, c] gives [a, c] and then [a, c, add].
                    addPhotoListAdapter.remove(holder.getLayoutPosition());
                    if (!addPhotoListAdapter.getData().contains("add")) {
                        addPhotoListAdapter.addData("add");
                    }
                });
            } else {// 仅展示
                Glide.with(mContext).load(path).into((ImageView) holder.getView(R.id.photo));
            }
        }

        public boolean isEmpty() {
            // True only when the placeholder is the single item. A full grid of three photos has
            // no placeholder and counts as not empty.
            return getItemCount() == 1 && getData().contains("add");
        }

        public List<String> getPhotoData() {
            // 复制一份，避免从列表数据中移除添加按钮
            List<String> list = new ArrayList<>(getData());
            // remove(Object) removes only the first match, and the list holds at most one
            // placeholder. The result keeps display order and is used for the viewer and for
            // uploads.
            list.remove("add");
            return list;
        }
    }
}

/*
 * Lets the user pick one or more units from a list fetched from the server, grouped by region, and
 * returns the chosen ids to the calling screen. doBusiness sets up the adapter and API, makes the
 * first request, refetches on every edit of the search field, and subscribes to RxBus streams for
 * single-unit picks and counts. Selection state is spread over the per-item select flag, the count
 * index, the id map and id list, and the chip views in conditions. Each selection path also writes
 * the id map and the count to BaseApplication.mPref, and the confirm button reads the map back
 * from there. Voice search subscribes to a bus tag once record permission is held, and it writes
 * the recognised text into the search field.
 */
package cn.velvilio.ui.activity;

import am.widget.wraplayout.WrapLayout;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.PlatformEntity;
import cn.velvilio.entity.responseEntity.EnterpriseListEntity;
import cn.velvilio.network.api.EnterpriseListApi;
import cn.velvilio.ui.adapter.EnterpriseListAdapter;
import cn.velvilio.ui.adapter.EnterpriseTowListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;
import cn.velvilio.utils.TitleUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @displayName 搜索单位
 */
public class SearchCarCompanyNewActivity extends BaseActivity implements HttpOnNextListener, OnClickListener, EnterpriseListAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_center_text)
    TextView titleCenterText;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    @Bind(R.id.recycler_view_enterprise)
    RecyclerView recyclerViewEnterprise;
    @Bind(R.id.choose_all_img)
    ImageView chooseAllImg;
    @Bind(R.id.chosed)
    TextView chosed;
    @Bind(R.id.choose_all_ll)
    LinearLayout chooseAllLl;
    @Bind(R.id.chosed_count)
    TextView chosedCount;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.wrap_enterprise)
    WrapLayout wrapEnterprise;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.scr_WrapLayout)
    ScrollView scrWrapLayout;
    /**
     * Created in initView and used only to set the centre title.
     */
    private TitleUtil mTitleUtil;
    /**
     * Set to 6 in doBusiness and passed to every enterprise request, including the error-view
     * retry.
     */
    private int platId;
    /**
     * Read from the "plat_key" extra; it stays null when initData gets no bundle or the key is
     * absent.
     */
    private String platAppKey;
    /**
     * Read from the "type" extra and sent as the last argument of every request; it is 0 if no
     * bundle was given.
     */
    private int renCheType;

    private LinearLayoutManager manager;
    /**
     * Inflated against the recycler's parent with attach set to false, so the inflation alone does
     * not place it on screen; clicking it refetches with an empty keyword.
     */
    private View errorView;
    /**
     * Flat list of every unit in the latest response. Its size is the "all selected" total for
     * select-all and for the single-pick bus handler.
     */
    private List<EnterpriseListEntity.DataBean> enterpriseListDataBeen = new ArrayList<>();
    private EnterpriseTowListAdapter adapter = null;
    /**
     * Number of units currently selected, shown in chosedCount and stored as
     * "all_enterprise_index". Each path raises or lowers it by one, except select-all, which sets
     * it to the list size.
     */
    private long index = 0;
    /**
     * Decides which branch selectAllMain takes and matches the choose-all icon.
     */
    private boolean isSelectAll = false;
    /**
     * Maps a unit id to its chip, so deselecting from the list can find and remove the right chip.
     */
    private HashMap<Integer, TextView> conditions = new HashMap<>();
    /**
     * Selected ids in the order they were picked; removals look up the id's position and remove by
     * that position.
     */
    private ArrayList<Integer> enterpriseIdList = new ArrayList<>();
    /**
     * Used as a set of selected ids (each key maps to itself); it is the copy persisted to
     * preferences and the one the confirm button relies on.
     */
    private HashMap<Integer, Integer> enterpriseIdMap = new HashMap<>();
    private EnterpriseListApi enterpriseListApi;
    /**
     * Stays null until record permission is held, and this null check keeps the voice tag from
     * being subscribed twice.
     */
    private Observable<String> observable; //声明被观察者
    private Observable<EnterpriseListEntity.DataBean> observable_single;
    private Observable<Integer> observable_num;
    public static final String CURRENT_PLAT = "current_plat";
    public static final String PLAT_APP_KEY = "plat_app_key";
    public static final String VEHICLE_STATUS_FLAG = "vehicle_status_flag";
    private int type;
    /**
     * During onNext's grouping loop, platformEntity is the region header that is currently
     * receiving items.
     */
    private PlatformEntity platformEntity, platformEntityscache;
    /**
     * Region headers, each holding its units as sub-items; this is the list handed to the adapter.
     */
    private ArrayList<MultiItemEntity> platformEntities = new ArrayList<>();
    /**
     * Re-applies the current grouped list to the adapter; searchEnterprise ignores the trimmed
     * text passed to it.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            searchEnterprise(searchBtn.getText().toString().trim());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car_company;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets the title and lays out the chip container with 20 units of spacing between chips and
     * rows centred horizontally.
     */
    @Override
    public void initView() {
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("选择单位");
        wrapEnterprise.setHorizontalSpacing(20);
        wrapEnterprise.setVerticalSpacing(20);
        wrapEnterprise.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * A null bundle leaves platAppKey null and renCheType 0; both still go into every request.
     */
    @Override
    public void initData(Bundle intent) {
        if (intent == null) return;
        platAppKey = intent.getString("plat_key");
        renCheType = intent.getInt("type");
    }

    /**
     * initAdapter and initApi must run before the first fetch, because the request uses
     * enterpriseListApi and the response handler calls adapter.setNewData. The text watcher is
     * added after the first fetch, so that fetch always uses an empty keyword.
     */
    @Override
    public void doBusiness(Context mContext) {
        platId = 6;
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerViewEnterprise.getParent(), false);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getEnterprisesListFromServer(platId, platAppKey, "");
            }
        });
        initAdapter();
        initApi();
        getEnterprisesListFromServer(platId, platAppKey, "");
        searchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new request with the full untrimmed text, including text set
                // by voice search; there is no delay between keystrokes.
                getEnterprisesListFromServer(platId, platAppKey, s.toString());
            }
        });
        // Only the label text changes here; index is not updated from this count.
        observable_num = RxBus.$().register("area_choice_number");
        observable_num.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer size) {
                        ((TextView) findViewById(R.id.chosed_count)).setText(Integer.toString(size));
                    }
                });
        // Handles a unit picked elsewhere and published on the bus. The bean's select flag already
        // holds the new state, so true adds a chip and false removes one, mirroring
        // onItemClickListener.
        observable_single = RxBus.$().register("area_choice_single");
        observable_single.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<EnterpriseListEntity.DataBean>() {
                    @Override
                    public void call(final EnterpriseListEntity.DataBean data_Bean) {
                        // These views are looked up again by id and reassigned to the bound fields
                        // before they are used.
                        wrapEnterprise = (WrapLayout) findViewById(R.id.wrap_enterprise);
                        scrWrapLayout = (ScrollView) findViewById(R.id.scr_WrapLayout);
                        chosedCount = (TextView) findViewById(R.id.chosed_count);
                        chooseAllImg = (ImageView) findViewById(R.id.choose_all_img);
                        if (data_Bean.isSelect()) { //此单位被选中
                            index++;
                            data_Bean.setSelect(true);
                            // Each chip carries the unit name and a cancel icon on its right; its
                            // bounds are set from the drawable's minimum size because
                            // setCompoundDrawables draws nothing without them.
                            final TextView textView = new TextView(SearchCarCompanyNewActivity.this);
                            textView.setBackgroundResource(R.color.color_eeeff4);
                            textView.setTextColor(getResources().getColor(R.color.color_7b7d87));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.seven_text_size));
                            textView.setPadding(10, 10, 10, 10);
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_cancel_choosecompany);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null, null, drawable, null);
                            textView.setText(data_Bean.getResourceTypeName());
                            //点击标签取消选中
                            textView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wrapEnterprise.removeView(textView);
                                    index--;
                                    data_Bean.setSelect(false);
                                    isSelectAll = false;
                                    chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
                                    chosedCount.setText(String.valueOf(index));
                                    enterpriseIdMap.remove(data_Bean.getResourceTypeId());
                                    LogUtils.e(enterpriseIdMap);
                                    adapter.notifyDataSetChanged();
                                    int index1 = enterpriseIdList.indexOf(data_Bean.getResourceTypeId());
                                    enterpriseIdList.remove(index1);
                                    BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
                                    BaseApplication.mPref.put("all_enterprise_index", index);
                                }
                            });
                            enterpriseIdMap.put(data_Bean.getResourceTypeId(), data_Bean.getResourceTypeId());
                            LogUtils.e(enterpriseIdMap);
                            conditions.put(data_Bean.getResourceTypeId(), textView);
                            wrapEnterprise.addView(textView);
                            // The choose-all icon turns on only when the count reaches the size of
                            // the full flat list, e.g. the 5th pick out of 5 units.
                            if (index == enterpriseListDataBeen.size()){
                                isSelectAll = true;
                                chooseAllImg.setImageResource(R.mipmap.search_company_choose_s);
                            }
                            BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
                            BaseApplication.mPref.put("all_enterprise_index", index);
                            enterpriseIdList.add(data_Bean.getResourceTypeId());
                            LogUtils.e(enterpriseIdList);
                        } else {
                            // Deselection finds the chip through conditions, since the chip object
                            // was created during an earlier event.
                            index--;
                            data_Bean.setSelect(false);
                            isSelectAll = false;
                            chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
                            wrapEnterprise.removeView(conditions.get(data_Bean.getResourceTypeId()));
                            enterpriseIdMap.remove(data_Bean.getResourceTypeId());
                            LogUtils.e(enterpriseIdMap);
                            BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
                            BaseApplication.mPref.put("all_enterprise_index", index);
                            int indexMap = enterpriseIdList.indexOf(data_Bean.getResourceTypeId());
                            enterpriseIdList.remove(indexMap);
                            LogUtils.e(enterpriseIdList);
                        }
                        // The chip area is hidden when nothing is selected and shown again from
                        // the first pick.
                        if (index == 0) {
                            scrWrapLayout.setVisibility(View.GONE);
                        } else {
                            scrWrapLayout.setVisibility(View.VISIBLE);
                        }
                        chosedCount.setText(String.valueOf(index));
                        adapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    private void searchEnterprise(String name) {
        adapter.setNewData(platformEntities);
        adapter.notifyDataSetChanged();
    }

    private void initApi() {
        enterpriseListApi = new EnterpriseListApi(this, this);
        enterpriseListApi.setMethod("/api/AppVehicleData/GetUserEnterpriseList");
    }

    private void initAdapter() {
        adapter = new EnterpriseTowListAdapter(null);
        manager = new LinearLayoutManager(this);
        recyclerViewEnterprise.setLayoutManager(manager);
        int offset = DimenUtils.dpToPxInt(1);
        recyclerViewEnterprise.addItemDecoration(new OffsetDecoration(offset));
        recyclerViewEnterprise.setAdapter(adapter);
    }

    @Override
    public void onNext(String resulte, String method) {
        // Closes the loading dialog opened by getEnterprisesListFromServer.
        dismissDialog();
        // Chips and both lists are cleared before the method check, so any response empties them.
        // index, enterpriseIdMap, enterpriseIdList and conditions are reset along with the chips.
        wrapEnterprise.removeAllViews();
        index = 0;
        isSelectAll = false;
        conditions.clear();
        enterpriseIdMap.clear();
        enterpriseIdList.clear();
        chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
        chosedCount.setText(String.valueOf(index));
        // The cleared map and a zero count are written back, so the confirm button sees no
        // selection after a reload.
        BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
        BaseApplication.mPref.put("all_enterprise_index", index);
        platformEntities.clear();
        enterpriseListDataBeen.clear();
        if (method.equals("/api/AppVehicleData/GetUserEnterpriseList")) {
            EnterpriseListEntity enterpriseListEntity = new Gson().fromJson(resulte, EnterpriseListEntity.class);
            enterpriseListDataBeen = enterpriseListEntity.getData();
            // When data is null the list becomes empty and the method returns before calling
            // adapter.setNewData.
            if (enterpriseListDataBeen == null) {
                enterpriseListDataBeen = new ArrayList<>();
                return;
            }
            // A header is made the first time a region id appears, and later items are added to
            // platformEntity, the most recent header. For example, regions 1,1,2 give header 1
            // with two items and header 2 with one; regions 1,2,1 put the third item under header
            // 2.
            Map<Integer, Integer> map = new HashMap<Integer, Integer>();//记录已出现的区域
            for (EnterpriseListEntity.DataBean dataBean : enterpriseListDataBeen) {
                int platformKey = dataBean.getRegionId();
                if (map.get(platformKey) == null) {
                    map.put(platformKey, platformKey);
                    platformEntity = new PlatformEntity(dataBean.getRegionName());
                    platformEntities.add(platformEntity);
                    platformEntity.addSubItem(dataBean);
                } else {
                    platformEntity.addSubItem(dataBean);
                }
            }
            adapter.setNewData(platformEntities);
        }
    }

    /**
     * Closes the dialog and only logs the method; the list and the selection stay as they were.
     */
    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        if (method.equals("/api/AppVehicleData/GetUserEnterpriseList")) {
            LogUtils.e("method", method);
        }
    }

    @OnClick({R.id.choose_all_ll, R.id.sure, R.id.title_back_iv, R.id.search_voice_btn, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_all_ll:
                selectAllMain();
                break;
            case R.id.sure:
                // The selection is read back from preferences rather than taken from the field;
                // the stored value is cast to a HashMap without a check.
                enterpriseIdMap = (HashMap<Integer, Integer>) BaseApplication.mPref.get("all_enterprise");
                // Nothing stored (no unit ever picked) or an empty HashMap ("{}") is no selection.
                if (enterpriseIdMap == null || enterpriseIdMap.toString().equals("{}")) {
                    Toasts.showSingleShort("请选择单位");
                } else {
                    LogUtils.e(enterpriseIdMap.toString());
                    // enterpriseIdList is rebuilt from the stored ids and becomes the result
                    // list.
                    enterpriseIdList.clear();
                    // The ids are added in the map's iteration order, not the order they were
                    // picked.
                    for (Map.Entry<Integer, Integer> entry : enterpriseIdMap.entrySet()) {
                        int enterpriseId = entry.getValue();
                        enterpriseIdList.add(enterpriseId);
                        LogUtils.e(enterpriseIdList);
                    }
                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("chosed_company", enterpriseIdList);
                    LogUtils.e(enterpriseIdMap.size());
                    intent.putExtra("chosed_company_count", enterpriseIdMap.size());
                    // Returns the id list and its count under the result code from Constants; the
                    // caller reads "chosed_company" and "chosed_company_count".
                    setResult(Constants.COMPANY_RESULT_CODE, intent);
                    finish();
                }
                break;
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.search_voice_btn:
                // Voice search first needs record permission; see recordPermission.
                recordPermission();
                break;
        }
    }

    /**
     * 全选
     */
    private void selectAllMain() {
        // Stops here if the adapter has not been created yet.
        if (adapter == null) return;
        if (!isSelectAll) {
            isSelectAll = true;
            // Selecting all rebuilds the chips and both id collections from scratch, so earlier
            // single picks are not duplicated. conditions is not cleared; its entries are
            // overwritten id by id.
            wrapEnterprise.removeAllViews();
            enterpriseIdMap.clear();
            enterpriseIdList.clear();
            for (final EnterpriseListEntity.DataBean dataBean : enterpriseListDataBeen) {
                dataBean.setSelect(true);
                final TextView textView = new TextView(SearchCarCompanyNewActivity.this);
                textView.setBackgroundResource(R.color.color_eeeff4);
                textView.setTextColor(getResources().getColor(R.color.color_7b7d87));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.seven_text_size));
                textView.setPadding(10, 10, 10, 10);
                Drawable drawable = getResources().getDrawable(R.mipmap.search_cancel_choosecompany);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
                textView.setText(dataBean.getResourceTypeName());
                // Removing one chip after select-all lowers the count, drops the id from the list,
                // the map and preferences, and clears the choose-all state.
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        index--;
                        wrapEnterprise.removeView(textView);
                        for (int i = 0; i < enterpriseListDataBeen.size(); i++) {
                            if (enterpriseListDataBeen.get(i).getResourceTypeName() == textView.getText()) {
                                enterpriseListDataBeen.get(i).setSelect(false);
                            }
                        }
                        // dataBean is the unit captured by this chip's closure, so the id removed
                        // is the chip's own id.
                        int index1 = enterpriseIdList.indexOf(dataBean.getResourceTypeId());
                        enterpriseIdList.remove(index1);
                        LogUtils.e(enterpriseIdList);
                        chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
                        isSelectAll = false;
                        chosedCount.setText(String.valueOf(index));
                        adapter.notifyDataSetChanged();
                        enterpriseIdMap.remove(dataBean.getResourceTypeId());
                        BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
                        BaseApplication.mPref.put("all_enterprise_index", index);
                    }
                });
                wrapEnterprise.addView(textView);
                conditions.put(dataBean.getResourceTypeId(), textView);
                enterpriseIdMap.put(dataBean.getResourceTypeId(), dataBean.getResourceTypeId());
                enterpriseIdList.add(dataBean.getResourceTypeId());
                LogUtils.e(enterpriseIdList);
            }
            // Every unit is now selected, so the count equals the list size, e.g. 8 units give
            // index 8.
            index = enterpriseListDataBeen.size();
            chooseAllImg.setImageResource(R.mipmap.search_company_choose_s);
            BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
            BaseApplication.mPref.put("all_enterprise_index", index);
        } else {
            // Unselecting all clears every select flag, every chip and both id collections, and
            // stores an empty map with a count of 0.
            int size = enterpriseListDataBeen.size();
            for (int i = 0; i < size; i++) {
                enterpriseListDataBeen.get(i).setSelect(false);
            }
            index = 0;
            chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
            isSelectAll = false;
            wrapEnterprise.removeAllViews();
            enterpriseIdMap.clear();
            enterpriseIdList.clear();
            BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
            BaseApplication.mPref.put("all_enterprise_index", index);
        }
        adapter.notifyDataSetChanged();
        chosedCount.setText(String.valueOf(index));
    }

    /**
     * Shows the loading dialog before the request; it is closed in onNext or onError.
     */
    private void getEnterprisesListFromServer(int platId, String platAppKey, String keyword) {
        showDialog(R.string.loading, 1);
        enterpriseListApi.getEnterprises(platId, platAppKey, keyword, renCheType);
    }

    /**
     * Toggles the tapped unit from its current select flag: unselected adds a chip and the id,
     * selected removes them. position indexes the list passed in, not enterpriseListDataBeen.
     */
    @Override
    public void onItemClickListener(int position, final List<EnterpriseListEntity.DataBean> data) {
        final EnterpriseListEntity.DataBean data_Bean = data.get(position);
        if (!data_Bean.isSelect()) {
            index++;
            data_Bean.setSelect(true);
            final TextView textView1 = new TextView(SearchCarCompanyNewActivity.this);
            textView1.setBackgroundResource(R.color.color_eeeff4);
            textView1.setTextColor(getResources().getColor(R.color.color_7b7d87));
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.seven_text_size));
            textView1.setPadding(10, 10, 10, 10);
            Drawable drawable = getResources().getDrawable(R.mipmap.search_cancel_choosecompany);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView1.setCompoundDrawables(null, null, drawable, null);
            textView1.setText(data.get(position).getResourceTypeName());
            //点击标签取消选中
            textView1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    wrapEnterprise.removeView(textView1);
                    index--;
                    data_Bean.setSelect(false);
                    isSelectAll = false;
                    chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
                    chosedCount.setText(String.valueOf(index));
                    enterpriseIdMap.remove(data_Bean.getResourceTypeId());
                    LogUtils.e(enterpriseIdMap);
                    adapter.notifyDataSetChanged();
                    int index1 = enterpriseIdList.indexOf(data_Bean.getResourceTypeId());
                    enterpriseIdList.remove(index1);
                    BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
                    BaseApplication.mPref.put("all_enterprise_index", index);
                }
            });
            // The id is written as both key and value, so picking the same id again leaves one
            // entry.
            enterpriseIdMap.put(data.get(position).getResourceTypeId(), data.get(position).getResourceTypeId());
            LogUtils.e(enterpriseIdMap);
            conditions.put(data.get(position).getResourceTypeId(), textView1);
            wrapEnterprise.addView(textView1);
            // Here the count is compared with the size of the list passed in, not with the full
            // flat list.
            if (index == data.size()) {
                isSelectAll = true;
                chooseAllImg.setImageResource(R.mipmap.search_company_choose_s);
            }
            BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
            BaseApplication.mPref.put("all_enterprise_index", index);
            enterpriseIdList.add(data_Bean.getResourceTypeId());
            LogUtils.e(enterpriseIdList);
        } else {
            index--;
            data_Bean.setSelect(false);
            isSelectAll = false;
            chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
            // The chip stored in conditions for this id is removed from the container.
            wrapEnterprise.removeView(conditions.get(data_Bean.getResourceTypeId()));
            enterpriseIdMap.remove(data.get(position).getResourceTypeId());
            LogUtils.e(enterpriseIdMap);
            BaseApplication.mPref.put("all_enterprise", enterpriseIdMap);
            BaseApplication.mPref.put("all_enterprise_index", index);
            int indexMap = enterpriseIdList.indexOf(data_Bean.getResourceTypeId());
            enterpriseIdList.remove(indexMap);
            LogUtils.e(enterpriseIdList);
        }
        chosedCount.setText(String.valueOf(index));
        // Redraws the rows so each row's selected state matches its flag.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The two bus registrations made in doBusiness and the voice one are released here.
        RxBus.$().unregister("area_choice_single", observable_single);
        RxBus.$().unregister("area_choice_number", observable_num);
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    /**
     * EasyPermissions calls this method again once every permission asked for under request code
     * 1014 has been granted. The voice tag is subscribed once and released at destroy.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {
        // Only RECORD_AUDIO is needed for voice search.
        String[] perms = {Manifest.permission.RECORD_AUDIO};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Permission is already held; the voice tag is subscribed on the first call only.
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");  //注册被观察者
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String result) {
                            // Setting the text fires the text watcher, which refetches with the
                            // recognised words.
                            searchBtn.setText(result);
                        }
                    });
        } else { // Do not have permissions, request them now
            // Asks for permission with a rationale message; the result comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索",
                    Constants.RECORD_REQUEST_CODE, perms);
        }
    }

    /**
     * Only results for the record request code are passed on to EasyPermissions, which then calls
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Subscribes the same voice tag as recordPermission, guarded by the same null check.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");  //注册被观察者
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String result) {
                            searchBtn.setText(result);
                        }
                    });
        }
    }

    /**
     * The toast appears and name is set only when ErrorDiagnosisUtil reports that recording is not
     * available; otherwise the dialog gets an empty name.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == Constants.RECORD_REQUEST_CODE) {
            String name = "";
            if (!ErrorDiagnosisUtil.recordPermissionCheck(this)) {
                Toasts.showSingleShort("录音权限获取失败");
                name = "录音";
            }
            // Saves the record request code in preferences before the missing-permission dialog is
            // shown.
            BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
            PermissionUtil.showMissingPermissionDialog(this, name);
        }
    }
}

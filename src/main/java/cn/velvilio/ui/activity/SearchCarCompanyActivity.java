/*
 * Loads the user's enterprise list from the server and lets the user pick entries by tapping rows,
 * by a select-all toggle or by removing chips, then returns the chosen ids to the caller.
 * doBusiness builds the adapter and API and then requests the list. onNext stores the list and
 * reapplies a selection saved earlier in BaseApplication.mPref. Each selection handler updates
 * several shared pieces together: row select flags, enterprise_id, enterpriseId, the index
 * counter, chip TextViews in wrapEnterprise and the saved preferences. Typing filters locally
 * after a one-second delay, and voice text from an RxBus tag is written into the search box.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.base.RxBus;
import cn.velvilio.config.Constants;
import cn.velvilio.entity.responseEntity.EnterpriseListEntity;
import cn.velvilio.network.api.EnterpriseListApi;
import cn.velvilio.ui.adapter.EnterpriseListAdapter;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;
import cn.velvilio.utils.TitleUtil;

import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.AsyncExecutor;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 搜索并选择单位
 **/
public class SearchCarCompanyActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener, EnterpriseListAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * The view binder assigns these fields directly, so they stay non-private; they hold views
     * once ButterKnife.bind has run in onCreate.
     */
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
    private TitleUtil mTitleUtil;
    private EnterpriseListAdapter adapter = null;
    private LinearLayoutManager manager;
    /**
     * Rows currently shown. After a fetch this is the same list object as allDataBeen; after a
     * search it is a new filtered list whose beans are shared with allDataBeen.
     */
    private List<EnterpriseListEntity.DataBean> dataBeen;
    /**
     * The local filter reads from this full list, so a search before the first successful fetch
     * shows no rows.
     */
    private List<EnterpriseListEntity.DataBean> allDataBeen = new ArrayList<>();
    private EnterpriseListApi enterpriseListApi;
    /**
     * Read from the "plat_key" extra in initData; it stays null when no bundle arrives, and it is
     * passed to every fetch.
     */
    private String platAppKey;
    private int platId;
    private boolean search;
    private View errorView;
    public static final String CURRENT_PLAT = "current_plat";
    public static final String PLAT_APP_KEY = "plat_app_key";
    public static final String VEHICLE_STATUS_FLAG = "vehicle_status_flag";

    /**
     * Count of chosen enterprises, shown in chosedCount and returned as chosed_company_count. A
     * select adds one, a deselect subtracts one, and select-all sets it to the row count. It is
     * saved under all_enterprise_index and read back in onNext.
     */
    private long index = 0;
    /**
     * selectAllMain selects everything when this is false and clears everything when it is true.
     * Any single deselect resets it, and a row select sets it when index reaches the list size.
     */
    private boolean isSelectAll = false;
    /**
     * Maps an enterprise id to its chip, so that deselecting a row in the list can find and remove
     * the matching chip; choosing the same id again overwrites the entry.
     */
    private HashMap<Integer, TextView> conditions = new HashMap<>();
    /**
     * Chosen ids in the order they were chosen; this is the list returned to the caller. Deselects
     * find the id's position with indexOf and then remove by that position, because remove(int) on
     * an Integer list removes by index, not by value.
     */
    private ArrayList<Integer> enterpriseId = new ArrayList<>();
    /**
     * Chosen ids with each id as both key and value, so containsKey tests whether an id is chosen.
     * A toString of "{}" marks an empty selection. This map is what gets saved under
     * all_enterprise.
     */
    private HashMap<Integer, Integer> enterprise_id = new HashMap<>();
    /**
     * Posted one second after a text change. For non-empty text the pending post is removed before
     * it is posted again, so only the last change within a second runs the filter.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // The box is read when the delay ends, not when the change happened, so the filter
            // always uses the latest text.
            searchEnterprise(searchBtn.getText().toString().trim());
        }
    };

    /**
     * Rebuilds dataBeen from the full server list, keeping rows whose name contains s. Example:
     * [A, B, AB] with s "A" gives [A, AB]. An empty s matches every name and keeps every row.
     */
    private void searchEnterprise(String s) {
        List<EnterpriseListEntity.DataBean> filtered = new ArrayList<>();
        for (EnterpriseListEntity.DataBean bean : allDataBeen) {
            // Rows hidden by an earlier filter may have been unselected meanwhile, so each row's
            // mark follows the chosen ids.
            bean.setSelect(enterprise_id.containsKey(bean.getResourceTypeId()));
            // The match is a case-sensitive substring test on the name.
            if (bean.getResourceTypeName().contains(s)) {
                filtered.add(bean);
            }
        }
        dataBeen = filtered;
        adapter.notifyDataSetChanged();
        adapter.notifyAdapter(dataBeen,false);
    }

    @Override
    public void initData(Bundle bundle) {
        // With no extras, platAppKey stays null and every fetch passes null as the key.
        if (bundle == null) {
            return;
        }
        platAppKey = (String) bundle.get("plat_key");
    }

    @Override
    public void initView() {
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("选择单位");
        // Chips added by the selection handlers flow into this layout with the spacing set here,
        // and each row is centered.
        wrapEnterprise.setHorizontalSpacing(20);
        wrapEnterprise.setVerticalSpacing(20);
        wrapEnterprise.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void doBusiness(Context context) {
        // This fixed id goes with platAppKey to every fetch, including retries from the error
        // view.
        platId = 6;
        dataBeen = new ArrayList<>();
        // Inflated with the list's parent so it gets that parent's layout parameters, but not
        // attached (false); tapping it runs the fetch again.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerViewEnterprise.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEnterprisesListFromServer(platId, platAppKey);
            }
        });
        // The adapter and API have to exist before the first fetch, because the request uses
        // enterpriseListApi and onNext writes into the adapter.
        initAdapter();
        initApi();
        getEnterprisesListFromServer(platId, platAppKey);
        adapter.setOnItemClickListener(this);
        searchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box fetches the whole list from the server again. The delayed run
                // posted below then filters with an empty string, which keeps every row.
                if (editable.length() == 0) {
                    search = false;
                getEnterprisesListFromServer(platId, platAppKey);
                } else {
                    if (delayRun != null) {
                        search = true;
                        // Removing the pending run restarts the one-second wait. For example,
                        // three letters typed 0.5 s apart run the filter once, one second after
                        // the third letter.
                        AsyncExecutor.handler.removeCallbacks(delayRun);
                    }
                }
                AsyncExecutor.handler.postDelayed(delayRun, 1000);
            }
        });
    }


    /**
     * 初始化 服务网络请求
     */
    private void initApi() {
        // The activity passes itself as the listener, so results arrive in onNext and failures in
        // onError, each tagged with the method path.
        enterpriseListApi = new EnterpriseListApi(this, this);
        // onNext and onError compare the path they receive against this string.
        enterpriseListApi.setMethod("/api/AppVehicleData/GetUserEnterpriseList");
    }

    /**
     * 初始化 列表适配器
     */
    private void initAdapter() {
        adapter = new EnterpriseListAdapter(this);
        manager = new LinearLayoutManager(this);
        recyclerViewEnterprise.setLayoutManager(manager);
        int offset = DimenUtils.dpToPxInt(1f);
        recyclerViewEnterprise.addItemDecoration(new OffsetDecoration(offset));
        recyclerViewEnterprise.setHasFixedSize(true);
        recyclerViewEnterprise.setAdapter(adapter);
    }


    /**
     * Parses the list, replaces both the shown and full lists, then restores a saved selection by
     * matching the saved ids against the adapter's rows.
     */
    @Override
    public void onNext(String resulet, String method) {
        dismissDialog();
        // Chips are cleared before the path and data checks, so any response removes them; only
        // the restore below rebuilds them.
        wrapEnterprise.removeAllViews();
        if (method.equals("/api/AppVehicleData/GetUserEnterpriseList")) {
            EnterpriseListEntity enterpriseListEntity = new Gson().fromJson(resulet, EnterpriseListEntity.class);
            List<EnterpriseListEntity.DataBean> data = enterpriseListEntity.getData();
            // A response without data leaves the previous rows in place, while the chips removed
            // above stay removed.
            if (data==null){
                return;
            }
            dataBeen = data;
            allDataBeen = data;
            // The adapter's current rows are cleared before the new list is handed to it.
            adapter.getmDataBeen().clear();
            adapter.notifyDataSetChanged();
            adapter.notifyAdapter(dataBeen,false);
            // A saved selection is the map last put under all_enterprise, together with the count
            // under all_enterprise_index, which defaults to 0.
            if (BaseApplication.mPref.get("all_enterprise")!=null){
                enterprise_id= (HashMap<Integer, Integer>) BaseApplication.mPref.get("all_enterprise");
                enterpriseId.clear();
                index= BaseApplication.mPref.get("all_enterprise_index",0L);
                // An empty saved map ends here, with enterpriseId already cleared and index
                // restored.
                if (enterprise_id.toString().equals("{}")){
                    return;
                }
                // For each saved id, every matching adapter row is marked and gets a chip, so the
                // work is the saved count times the row count.
                for (Map.Entry<Integer, Integer> integerIntegerEntry : enterprise_id.entrySet()) {
                    if (adapter==null){
                        return;
                    }
                   // The id goes into enterpriseId even when no row matches it, so ids missing
                   // from the new list are still returned to the caller.
                   enterpriseId.add(integerIntegerEntry.getValue());
                    int e_id=integerIntegerEntry.getValue();
                    int size=adapter.getmDataBeen().size();
                    for (int i=0;i<size;i++){
                        if ( adapter.getmDataBeen().get(i).getResourceTypeId()==e_id){
                            adapter.getmDataBeen().get(i).setSelect(true);

                            final TextView textView=new TextView(this);
                            textView.setBackgroundResource(R.color.color_eeeff4);
                            textView.setTextColor(getResources().getColor(R.color.color_7b7d87));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.seven_text_size));
                            textView.setPadding(10,10,10,10);
                            Drawable drawable=getResources().getDrawable(R.mipmap.search_cancel_choosecompany);
                            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null,null,drawable,null);
                            textView.setText(adapter.getmDataBeen().get(i).getResourceTypeName());
                             final EnterpriseListEntity.DataBean onNextDataBean = dataBeen.get(i);

                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removing a chip undoes its selection everywhere: the count,
                                    // the row flag found by name, the id list, the id map and the
                                    // saved copy.
                                    wrapEnterprise.removeView(textView);
                                    index--;
                                    for (int i=0;i<dataBeen.size();i++){
                                        if (dataBeen.get(i).getResourceTypeName()==textView.getText()){
                                            dataBeen.get(i).setSelect(false);
                                        }

                                    }
                                    // indexOf gives the id's position, and remove(int) drops that
                                    // position.
                                    int t_i= enterpriseId.indexOf(onNextDataBean.getResourceTypeId());
                                    enterpriseId.remove(t_i);
                                    LogUtils.e(enterpriseId);
                                    enterprise_id.remove(onNextDataBean.getResourceTypeId());
                                    chosedCount.setText(String.valueOf(index));
                                    adapter.notifyDataSetChanged();
                                    BaseApplication.mPref.put("all_enterprise",enterprise_id);
                                    BaseApplication.mPref.put("all_enterprise_index",index);
                                }
                            });
                            wrapEnterprise.addView(textView);
                            conditions.put(adapter.getmDataBeen().get(i).getResourceTypeId(),textView);
                            chosedCount.setText(String.valueOf(index));
                            // Putting an existing key again is not a structural change, so it does
                            // not disturb the iteration over entrySet above.
                            enterprise_id.put(adapter.getmDataBeen().get(i).getResourceTypeId(), adapter.getmDataBeen().get(i).getResourceTypeId());

                        }

                    }   //for循环
                }        //for循环

            }

        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        if (method.equals("/api/AppVehicleData/GetUserEnterpriseList")) {
            LogUtils.e("method", method);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs SearchCarCompanyActivity$$ViewBinder.bind after the base class's onCreate, filling
        // the @Bind fields and wiring the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car_company;
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    public void onClick(View v) {
    }

    /**
     * title_right_text reaches this method but has no action.
     */
    @OnClick({R.id.title_back_iv, R.id.search_voice_btn, R.id.choose_all_ll, R.id.sure, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.choose_all_ll:
                selectAllMain();
                break;
            //确定按钮，回传所选单位
            case R.id.sure:

                if (enterprise_id.toString().equals("{}")){
                    Toasts.showSingleShort("请选择单位");
                    return;
                }
                LogUtils.e(enterprise_id.toString());
                // Values of enterprise_id missing from enterpriseId are appended before it is returned.
                Set<Map.Entry<Integer, Integer>> entries = enterprise_id.entrySet();
                for (Map.Entry<Integer, Integer> entry : entries) {

                    if (!enterpriseId.contains(entry.getValue())) enterpriseId.add(entry.getValue());
                    LogUtils.e(enterpriseId);
                }


                // The result carries the id list under chosed_company and the count, a long, under
                // chosed_company_count, with the result code taken from Constants.
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("chosed_company", enterpriseId);
                LogUtils.e(index);
                intent.putExtra("chosed_company_count", index);
                setResult(Constants.COMPANY_RESULT_CODE, intent);
                finish();
                break;

            case R.id.search_voice_btn:
                recordPermission();
                break;
        }

    }


    /**
     * Selecting all clears the chips and both id collections, then rebuilds them from every
     * adapter row and sets index to the row count. Clearing unmarks every row and empties the
     * chips, ids, count and saved copy.
     */
    private void selectAllMain() {

        if (adapter == null) {
            return;
        }


        if (!isSelectAll) {
        wrapEnterprise.removeAllViews();
        // Clearing first stops ids of rows that were already chosen from being added to
        // enterpriseId twice.
        enterprise_id.clear();
        enterpriseId.clear();
        int size = adapter.getmDataBeen().size();
        for (int i=0;i<size;i++){
                adapter.getmDataBeen().get(i).setSelect(true);
                final TextView textView=new TextView(this);
                textView.setBackgroundResource(R.color.color_eeeff4);
                textView.setTextColor(getResources().getColor(R.color.color_7b7d87));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.seven_text_size));
                textView.setPadding(10,10,10,10);
                Drawable drawable=getResources().getDrawable(R.mipmap.search_cancel_choosecompany);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,null,drawable,null);
                textView.setText( adapter.getmDataBeen().get(i).getResourceTypeName());
                final EnterpriseListEntity.DataBean selectAllDataBean = dataBeen.get(i);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wrapEnterprise.removeView(textView);
                        index--;
                        for (int i=0;i<dataBeen.size();i++){
                            if (dataBeen.get(i).getResourceTypeName()==textView.getText()){
                                dataBeen.get(i).setSelect(false);
                            }

                        }
                        int t_i= enterpriseId.indexOf(selectAllDataBean.getResourceTypeId());
                        enterpriseId.remove(t_i);
                        LogUtils.e(enterpriseId);
                        // Removing a chip after select-all also switches the toggle image off, so
                        // the next toggle selects all again.
                        chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
                        isSelectAll = false;
                        chosedCount.setText(String.valueOf(index));
                        adapter.notifyDataSetChanged();
                        enterprise_id.remove(selectAllDataBean.getResourceTypeId());
                        BaseApplication.mPref.put("all_enterprise",enterprise_id);
                        BaseApplication.mPref.put("all_enterprise_index",index);
                    }
                });
                wrapEnterprise.addView(textView);
                conditions.put(adapter.getmDataBeen().get(i).getResourceTypeId(),textView);
            enterprise_id.put(adapter.getmDataBeen().get(i).getResourceTypeId(), adapter.getmDataBeen().get(i).getResourceTypeId());
            enterpriseId.add(adapter.getmDataBeen().get(i).getResourceTypeId());
            LogUtils.e(enterpriseId);

        }



        // For example, with 5 rows index becomes 5 whatever was picked before, because the
        // collections were cleared above.
        index = adapter.getmDataBeen().size();
        chooseAllImg.setImageResource(R.mipmap.search_company_choose_s);
             isSelectAll = true;
            // Saved so that a later response in onNext restores this same selection.
            BaseApplication.mPref.put("all_enterprise",enterprise_id);
            BaseApplication.mPref.put("all_enterprise_index",index);
        } else {
          int size = adapter.getmDataBeen().size();
            for (int i=0;i<size;i++){
                adapter.getmDataBeen().get(i).setSelect(false);
            }
            index = 0;
            chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
            isSelectAll = false;
            wrapEnterprise.removeAllViews();
            enterprise_id.clear();
            enterpriseId.clear();
            BaseApplication.mPref.put("all_enterprise",enterprise_id);
            BaseApplication.mPref.put("all_enterprise_index",index);
        }
        // Both branches end by redrawing the rows and updating the count text.
        adapter.notifyDataSetChanged();
        chosedCount.setText(String.valueOf(index));


    }

    /**
     * Shows the loading dialog that onNext and onError dismiss; the name filter runs locally.
     */
    private void getEnterprisesListFromServer(int platId, String platAppKey) {
        showDialog(R.string.loading,1);
        enterpriseListApi.getEnterprises(platId, platAppKey, "", 0);
    }


    /**
     * Toggles one row of the list the adapter passes in. Selecting adds a chip, puts the id into
     * both collections and adds one to index. Deselecting reverses each step and finds the chip
     * through conditions. Each branch saves the selection to mPref.
     */
    @Override
    public void onItemClickListener(final int position, final List<EnterpriseListEntity.DataBean> list) {
        final EnterpriseListEntity.DataBean data_Bean = list.get(position);

        if (!data_Bean.isSelect()) {
            index++;
            data_Bean.setSelect(true);

            final TextView textView=new TextView(this);
            textView.setBackgroundResource(R.color.color_eeeff4);
            textView.setTextColor(getResources().getColor(R.color.color_7b7d87));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.seven_text_size));
            textView.setPadding(10,10,10,10);
            Drawable drawable=getResources().getDrawable(R.mipmap.search_cancel_choosecompany);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawable,null);
            textView.setText(list.get(position).getResourceTypeName());


            // This listener holds the bean itself, so it clears that row's flag directly without
            // searching by name.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wrapEnterprise.removeView(textView);
                    index--;
                    data_Bean.setSelect(false);
                    isSelectAll = false;
                    chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
                    chosedCount.setText(String.valueOf(index));
                    enterprise_id.remove(data_Bean.getResourceTypeId());
                    LogUtils.e(enterprise_id);
                    adapter.notifyDataSetChanged();

                    int e_id=data_Bean.getResourceTypeId();
                    int i=enterpriseId.indexOf(e_id);
                    enterpriseId.remove(i);
                    BaseApplication.mPref.put("all_enterprise",enterprise_id);
                    BaseApplication.mPref.put("all_enterprise_index",index);
                }
            });
            enterprise_id.put(list.get(position).getResourceTypeId(), list.get(position).getResourceTypeId());
            LogUtils.e(enterprise_id);
            conditions.put(list.get(position).getResourceTypeId(), textView);
            wrapEnterprise.addView(textView);

            // Compares the count with the clicked list's size. For example, the fifth pick in a
            // five-row list turns the select-all image on.
            if (index == list.size()) {
                isSelectAll = true;
                chooseAllImg.setImageResource(R.mipmap.search_company_choose_s);
            }

            BaseApplication.mPref.put("all_enterprise",enterprise_id);
            BaseApplication.mPref.put("all_enterprise_index",index);

            enterpriseId.add(data_Bean.getResourceTypeId());
            LogUtils.e(enterpriseId);

        } else {
            index--;
            data_Bean.setSelect(false);
            isSelectAll = false;
            chooseAllImg.setImageResource(R.mipmap.search_company_choose_n);
            // conditions gives the chip created when this id was chosen.
            wrapEnterprise.removeView(conditions.get(data_Bean.getResourceTypeId()));
            enterprise_id.remove(list.get(position).getResourceTypeId());
            LogUtils.e(enterprise_id);
            BaseApplication.mPref.put("all_enterprise",enterprise_id);
            BaseApplication.mPref.put("all_enterprise_index",index);

            int i=enterpriseId.indexOf(data_Bean.getResourceTypeId());
            enterpriseId.remove(i);
            LogUtils.e(enterpriseId);
        }

        chosedCount.setText(String.valueOf(index));
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the voice tag using observable, which stays null when voice search never
        // registered.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }


    /**
     * EasyPermissions calls this again once request 1014 is granted. Text posted to
     * "tag_text_for_voice" goes into the search box, which starts the debounced filter. The tag
     * is subscribed once and released at destroy.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)){
                        if (observable != null) return;
                        observable = RxBus.$().register("tag_text_for_voice");
                        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                searchBtn.setText(s);
                            }
                        });
            } else {
                // Requests RECORD_AUDIO with Constants.RECORD_REQUEST_CODE; the answer comes back
                // through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索", Constants.RECORD_REQUEST_CODE, Manifest.permission.RECORD_AUDIO);
            }

    }
    /**
     * Null until the voice tag is registered; both registration paths check it, so only one
     * subscription is made.
     */
    private Observable<String> observable;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode ){
            case Constants.RECORD_REQUEST_CODE:
                // Hands the result to EasyPermissions, which calls onPermissionsGranted or
                // onPermissionsDenied here and, on a grant, runs recordPermission again.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode){
            case Constants.RECORD_REQUEST_CODE:

                    // Both this callback and recordPermission can run after the same grant, so the
                    // null check keeps a single subscription.
                    if (observable != null) break;
                    observable = RxBus.$().register("tag_text_for_voice");
                    observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            searchBtn.setText(s);
                        }
                    });

                break;
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // Recording is checked again through ErrorDiagnosisUtil; only a failed check adds
                // the permission's label to the dialog text and shows a toast.
                boolean locationPermission = ErrorDiagnosisUtil.recordPermissionCheck(this);
                String permissionName = "";
                if (!locationPermission) {
                    permissionName += "录音";
                    Toasts.showSingleShort("录音权限获取失败");
                }
                // Stores the request code in preferences before the missing-permission dialog
                // opens.
                BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
                PermissionUtil.showMissingPermissionDialog(this, permissionName);
                break;

        }
    }



}

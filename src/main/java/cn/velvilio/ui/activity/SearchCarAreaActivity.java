/*
 * Lets the user pick a city or one of its districts and hands the choice back to the calling
 * screen through setResult. doBusiness requests the city list. onNext fills a list of cities below
 * a header that holds the current-city button, fixed hot-city buttons and a grid of the current
 * city's districts. The pending choice lives in intent_code, intent_name and isSelected, and also
 * in BaseApplication.mPref keys (area_click_position, city_for_back_code/name,
 * chosed_area_code/name). Those keys outlive the activity and decide what the header shows on the
 * next visit. A search box filters the loaded cities into a dropdown, and a voice button, once
 * record-audio permission is held, feeds text from an RxBus tag into that box.
 */
package cn.velvilio.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.velvilio.entity.CityEntity;
import cn.velvilio.entity.CityNameAndCodeEntity;
import cn.velvilio.entity.NameAndCodeEntity;
import cn.velvilio.entity.responseEntity.AreaEntity;
import cn.velvilio.network.api.AreaListApi;
import cn.velvilio.network.api.CityListApi;
import cn.velvilio.ui.adapter.AreaListAdapter;
import cn.velvilio.ui.adapter.SearchCityAdapter;
import cn.velvilio.ui.widget.LinearLayoutAdapter;
import cn.velvilio.ui.widget.ListLinearLayout;
import cn.velvilio.ui.widget.OffsetDecoration;
import cn.velvilio.utils.ErrorDiagnosisUtil;
import cn.velvilio.utils.PermissionUtil;
import cn.velvilio.utils.TitleUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.frame.network.exception.ApiException;
import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.prinenor.commonlibrary.utils.AppUtils;
import com.prinenor.commonlibrary.utils.DimenUtils;
import com.prinenor.commonlibrary.utils.log.LogUtils;
import com.prinenor.commonlibrary.utils.toast.Toasts;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Both API objects report back through the HttpOnNextListener methods with the request path as a
 * tag, and the permission callbacks drive the voice-search flow.
 */
public class SearchCarAreaActivity extends BaseActivity implements HttpOnNextListener, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.title_back_iv)
    RelativeLayout titleBackIv;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private AreaListAdapter areaListAdapter;
    private List<CityEntity.DataBean> cityBean;
    private List<AreaEntity.DataBean> areaBeen;
    private CityListApi cityListApi;
    private AreaListApi areaListApi;
    /**
     * The city currently shown in the header button. List taps, hot-city buttons, search results
     * and the startup restore all write it, and a header tap copies it into
     * intent_code/intent_name.
     */
    private CityNameAndCodeEntity cityNameAndCodeEntity;
    private View headerView;
    private View errorView;
    private ListLinearLayout locationArea;
    private Button locationCity;
    private Button hotCity_bei_jing;
    private Button hotCity_chang_sha;
    private Button hotCity_chen_zhou;
    private Button hotCity_hu_he_hao_te;
    private Button hotCity_wu_han;
    private Button hotCity_shen_zhen;
    private Button hotCity_country;
    private String locationCityName;
    private String locationCityCode;
    private String hotCityName;
    private String hotCityCode;
    private String chosedCityName;
    private String chosedCityCode;
    private TitleUtil mTitleUtil;
    private MyAdapter myAdapter;
    private CityEntity.DataBean cityEntity;
    private String areaName;
    private String areaCode;
    private String cityName;
    private String cityCode;
    /**
     * The pending result. While either one is null, confirming shows a toast instead of finishing.
     */
    private String intent_code;
    private String intent_name;
    @Bind(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @Bind(R.id.search_btn)
    EditText searchBtn;
    private String chosedCityLetter;
    @Bind(R.id.search_voice_btn)
    ImageView searchVoiceBtn;

    private int provinceCount = 0;
    private int cityCount = 0;
    private int areaCount = 0;
    /**
     * Filled in the same loop in onNext, so index i of each list describes the same district.
     * MyAdapter's click handler relies on this by indexing codeList and areaList with the cell
     * position.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> codeList = new ArrayList<>();
    private List<NameAndCodeEntity> nameAndCodeEntities = new ArrayList<>();
    /**
     * true means the result is a city, false means a district. A district tap sets false, and
     * every city choice sets true.
     */
    private boolean isSelected = false;
    /**
     * Last parsed city response. It stays null until the first successful city request, which
     * searchCityFromList checks for.
     */
    private CityEntity cityData;
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            String text = searchBtn.getText().toString().trim();
            searchCity(text);
        }
    };

    /**
     * Only logs the matching names; the visible dropdown is built by searchCityFromList.
     */
    private void searchCity(String text) {
        List<CityEntity.DataBean> data = cityData.getData();
        for (int i = 0; i < data.size(); i++) {
            CityEntity.DataBean dataBean = data.get(i);
            String name = dataBean.getName();

            if (!TextUtils.isEmpty(text) && name.contains(text)) {
                Log.e("name", name);
            }

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_car_area;
    }

    @Override
    public void initView() {
        // Turns the title's right-hand text into the confirm button and prepares the search-result
        // dropdown.
        mTitleUtil = new TitleUtil(this);
        mTitleUtil.setCenterTvText("选择区域");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("确定");
        titleRightText.setTextColor(getResources().getColor(R.color.color_3179e2));
        cityNameAndCodeEntity = new CityNameAndCodeEntity();
        // The adapter wraps searchCityList itself, so searchCityFromList changes that list in
        // place and only has to notify.
        searchCityAdapter = new SearchCityAdapter(R.layout.item_search_ctiy, searchCityList);
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));

        rvSearchList.setAdapter(searchCityAdapter);

        // Picking a search result hides the dropdown and clears the stored district position so no
        // cell is highlighted. It then requests that city's districts and shows the city in the
        // header. intent_code and isSelected are not touched here, so the header must be tapped to
        // make this city the result.
        searchCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rvSearchList.setVisibility(View.GONE);
                BaseApplication.mPref.putInt("area_click_position", -1);
                CityEntity.DataBean data = searchCityList.get(position);
                String code = data.getCode();
                String name = data.getName();
                getAreaFromCity(code, name);
                cityNameAndCodeEntity.setCode(code);
                cityNameAndCodeEntity.setName(name);

                locationCity.setText(name);

                locationCityName = name;
                locationCityCode = code;

            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * The request paths double as response tags: onNext and onError compare their method argument
     * against these two strings.
     */
    private String CITY_METHOD = "/api/AppVehicleData/GetRegionListcity";
    private String AREA_METHOD = "/api/AppVehicleData/GetRegionListarea";
    @Bind(R.id.rv_search_list)
    RecyclerView rvSearchList;
    private SearchCityAdapter searchCityAdapter;
    private List<CityEntity.DataBean> searchCityList = new ArrayList<>();

    @Override
    public void doBusiness(Context mContext) {
        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(this);
        provinceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(provinceLayoutManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cityBean = new ArrayList<>();

        int pxInt = DimenUtils.dpToPxInt(1);
        // Adds one dp of spacing between the city rows.
        recyclerView.addItemDecoration(new OffsetDecoration(pxInt));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Inflated against the list's parent for layout params but not attached. It becomes the
        // adapter's empty view when the city request fails, and tapping it retries the request.
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCityListFromServer();
            }
        });

        // Order matters: initAdapter creates the header views and myAdapter, and initApi creates
        // cityListApi. Both must exist before the city request is sent and its response handled.
        initAdapter();
        initApi();
        getCityListFromServer();

        // Every edit reruns the filter, including text placed in the box by voice input.
        searchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchCityFromList(s.toString());
            }
        });
    }

    /**
     * Rebuilds the match list from scratch on each call. Empty text hides the dropdown and leaves
     * the list empty. Matching is a plain substring test on the city name. Until a city list has
     * arrived (or after it failed) the dropdown stays empty.
     */
    private void searchCityFromList(String text) {
        if (TextUtils.isEmpty(text)){
            rvSearchList.setVisibility(View.GONE);
        }else{
            rvSearchList.setVisibility(View.VISIBLE);
        }
        // The list is cleared before the null check, so results from an earlier query never stay
        // visible.
        searchCityList.clear();
        if (cityData == null || cityData.getData() == null) {
            searchCityAdapter.notifyDataSetChanged();
            return;
        }
        List<CityEntity.DataBean> data = cityData.getData();
        for (int i = 0; i < data.size(); i++) {
            CityEntity.DataBean dataBean = data.get(i);
            String name = dataBean.getName();

            // Case-sensitive substring test: a query matches every city whose name contains those
            // characters in that order, at any offset.
            if (!TextUtils.isEmpty(text) && name.contains(text)) {
                searchCityList.add(dataBean);

            }
        }
        searchCityAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Inflated with no parent, so the explicit MATCH_PARENT/WRAP_CONTENT params on the next
        // line are what give the header its full width.
        headerView = getLayoutInflater().inflate(R.layout.rv_header_1, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Starts with the empty cityBean list from doBusiness; onNext later clears the adapter's
        // data and adds the downloaded cities.
        areaListAdapter = new AreaListAdapter(R.layout.item_search_area, cityBean);
        recyclerView.setAdapter(areaListAdapter);

        // A city tap clears the district highlight and shows the city highlighted in the header.
        // It requests the city's districts, makes the city the pending result, and scrolls to the
        // top where the header's district grid sits.
        areaListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //重置区域点击位置
                BaseApplication.mPref.putInt("area_click_position", -1);

                cityEntity = (CityEntity.DataBean) adapter.getData().get(position);

                chosedCityName = cityEntity.getName();
                chosedCityCode = cityEntity.getCode();

                locationCity.setText(chosedCityName);
                locationCity.setTextColor(getResources().getColor(R.color.color_ffffff));
                locationCity.setBackgroundResource(R.drawable.search_area_bg_touch);
                cityNameAndCodeEntity.setCode(chosedCityCode);
                cityNameAndCodeEntity.setName(chosedCityName);

                getAreaFromCity(chosedCityCode, chosedCityName);

                intent_code = cityNameAndCodeEntity.getCode();
                intent_name = cityNameAndCodeEntity.getName();
                isSelected = true;

                recyclerView.smoothScrollToPosition(0);
            }
        });

        locationCity = (Button) headerView.findViewById(R.id.location_city);

        // Restores the header from the last visit. If a city and a district position are stored,
        // the stored city is shown unhighlighted, because a district was the choice. If a city is
        // stored but no position, the city is shown highlighted, because the city was the choice.
        // Otherwise the location_city prefs are used.
        if (BaseApplication.mPref.get("city_for_back_name", "") != "" && BaseApplication.mPref.get("city_for_back_code", "") != "" && BaseApplication.mPref.getInt("area_click_position", -1) != -1) {
            locationCityName = BaseApplication.mPref.get("city_for_back_name", "");
            locationCityCode = BaseApplication.mPref.get("city_for_back_code", "");
            LogUtils.e("------------------------------>" + locationCityCode + locationCityName);
        } else if (BaseApplication.mPref.get("city_for_back_name", "") != "" && BaseApplication.mPref.get("city_for_back_code", "") != "" && BaseApplication.mPref.getInt("area_click_position", -1) == -1) {
            locationCityName = BaseApplication.mPref.get("city_for_back_name", "");
            locationCityCode = BaseApplication.mPref.get("city_for_back_code", "");
            LogUtils.e(locationCityCode + locationCityName);
            locationCity.setTextColor(getResources().getColor(R.color.color_ffffff));
            locationCity.setBackgroundResource(R.drawable.search_area_bg_touch);
            BaseApplication.mPref.putInt("area_click_position", -1);
        } else {
            locationCityName = BaseApplication.mPref.get("location_city", "");
            locationCityCode = BaseApplication.mPref.get("location_city_code", "");
            LogUtils.e(locationCityCode + locationCityName);
        }
        // The header entity starts from whichever source won above.
        cityNameAndCodeEntity.setCode(locationCityCode);
        cityNameAndCodeEntity.setName(locationCityName);

        locationCity.setText(locationCityName);

        // A header tap makes the header city the pending city result. It resets the district
        // position to -1 before redrawing, so no grid cell stays highlighted.
        locationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.mPref.putInt("area_click_position", -1);
                //修改选中样式
                locationCity.setTextColor(getResources().getColor(R.color.color_ffffff));
                locationCity.setBackgroundResource(R.drawable.search_area_bg_touch);

                intent_code = cityNameAndCodeEntity.getCode();
                intent_name = cityNameAndCodeEntity.getName();

                isSelected = true;

                // Setting the adapter again is how the grid redraws; getView reads
                // area_click_position each time it runs.
                myAdapter.setData(nameAndCodeEntities);
                locationArea.setAdapter(myAdapter);

            }
        });

        hotCity_bei_jing = (Button) headerView.findViewById(R.id.bei_jing);
        hotCity_chang_sha = (Button) headerView.findViewById(R.id.chang_sha);
        hotCity_chen_zhou = (Button) headerView.findViewById(R.id.chen_zhou);
        hotCity_hu_he_hao_te = (Button) headerView.findViewById(R.id.hu_he_hao_te);
        hotCity_wu_han = (Button) headerView.findViewById(R.id.wu_han);
        hotCity_shen_zhen = (Button) headerView.findViewById(R.id.shen_zhen);
        hotCity_country = (Button) headerView.findViewById(R.id.country);

        // Each button gets its own ButtonListener instance, and that listener switches on the
        // clicked view's id.
        hotCity_bei_jing.setOnClickListener(new ButtonListener());
        hotCity_chang_sha.setOnClickListener(new ButtonListener());
        hotCity_chen_zhou.setOnClickListener(new ButtonListener());
        hotCity_hu_he_hao_te.setOnClickListener(new ButtonListener());
        hotCity_wu_han.setOnClickListener(new ButtonListener());
        hotCity_shen_zhen.setOnClickListener(new ButtonListener());
        hotCity_country.setOnClickListener(new ButtonListener());

        locationArea = (ListLinearLayout) headerView.findViewById(R.id.city_area);
        // Grid layout: 3 columns, 28 dp rows, 15 dp line spacing, 27 dp row spacing and 25 dp side
        // padding, each converted to pixels.
        locationArea.setPaddingLeft(DimenUtils.dpToPxInt(25));
        locationArea.setPaddingRight(DimenUtils.dpToPxInt(25));
        locationArea.setLineSpacing(DimenUtils.dpToPxInt(15));
        locationArea.setRowSpacing(DimenUtils.dpToPxInt(27));
        locationArea.setmColumn(3);
        locationArea.setItemHeight(DimenUtils.dpToPxInt(28));
        // Created without data; the district branch of onNext supplies the entries.
        myAdapter = new MyAdapter(R.layout.item_linear_layout);

    }


    private void initApi() {

        // Both requests report to this activity. setMethod stores the path that later comes back
        // as the method tag.
        cityListApi = new CityListApi(this, this);
        cityListApi.setMethod(CITY_METHOD);

        areaListApi = new AreaListApi(this, this);
        areaListApi.setMethod(AREA_METHOD);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder.
        ButterKnife.bind(this);
    }


    //构造内部类myAdapter
    class MyAdapter extends LinearLayoutAdapter<NameAndCodeEntity> {
        public MyAdapter(int layoutId) {
            super(layoutId);
        }

        public MyAdapter(int layoutId, List<NameAndCodeEntity> data) {
            super(layoutId, data);
        }

        @Override
        public View getView(final int position) {

            LogUtils.e("getView--->" + BaseApplication.mPref.getInt("area_click_position", -1));
            // A fresh view is inflated on every call, and no view is reused.
            View view = View.inflate(AppUtils.getAppContext(), R.layout.item_linear_layout, null);
            TextView area = (TextView) view.findViewById(R.id.area);
            area.setText(getData().get(position).getName());

            //判断现在是否该盒子已经被选中，选中需改变颜色
            int area_click_position = BaseApplication.mPref.getInt("area_click_position", -1);
            // Example: with a stored position of 2, cell 2 gets the touch background and white
            // text and every other cell gets the plain style. A value of -1 highlights no cell.
            if (area_click_position != -1 && area_click_position == position) {
                //修改选中样式
                area.setTextColor(getResources().getColor(R.color.color_ffffff));
                area.setBackgroundResource(R.drawable.search_area_bg_touch);

            } else {
                area.setBackgroundResource(R.drawable.search_area_bg);
                area.setTextColor(getResources().getColor(R.color.color_7b7d87));

            }

            // A cell tap stores its position and redraws the grid. It takes the code and name by
            // position from the parallel lists and saves them as chosed_area_* for confirm to read
            // back. It also un-highlights the header city, which switches the pending result to a
            // district.
            area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseApplication.mPref.putInt("area_click_position", position);
                    myAdapter.setData(nameAndCodeEntities);
                    locationArea.setAdapter(myAdapter);

                    intent_code = codeList.get(position);
                    intent_name = areaList.get(position);

                    BaseApplication.mPref.put("chosed_area_code", intent_code);
                    BaseApplication.mPref.put("chosed_area_name", intent_name);

                    //点击区域值得时候，不选择那个城市
                    locationCity.setBackgroundResource(R.drawable.search_area_bg);
                    locationCity.setTextColor(getResources().getColor(R.color.color_7b7d87));
                    isSelected = false;
                }
            });

            return view;

        }


    }

    @Override
    public void onNext(String resulte, String method) {
        // The dialog shown before either request is dismissed first, whichever response this is.
        dismissDialog();
        //使用是method来判断是城市列表还是郊区列表
        if (method.equals(CITY_METHOD)) {


            Gson gson = new Gson();
            cityData = gson.fromJson(resulte, CityEntity.class);

            // A missing data array shows the error view with its retry tap and skips filling the
            // list.
            cityBean = cityData.getData();

            if (cityBean == null) {
                areaListAdapter.setEmptyView(errorView);
                return;
            }

            // Clearing before adding means a retry does not duplicate the cities.
            areaListAdapter.getData().clear();
            areaListAdapter.notifyDataSetChanged();
            areaListAdapter.addHeaderView(headerView);
            areaListAdapter.addData(cityBean);

            cityCount = cityData.getData().size();
            LogUtils.e(cityCount);

            // Requests districts for every city whose name equals the header text. For example, a
            // restored city name that appears in the list triggers its district request, and a
            // name with no match leaves the grid empty.
            for (int i = 0; i < cityCount; i++) {
                cityName = cityData.getData().get(i).getName();
                if (cityName.equals(locationCity.getText())) {
                    LogUtils.e(locationCity.getText());
                    cityCode = cityData.getData().get(i).getCode();
                    getAreaFromCity(cityCode, cityName);
                }
            }

        } else if (method.equals(AREA_METHOD)) {

            // The three lists are created with the fields, so this clear runs on each district
            // response before the lists are rebuilt in server order.
            if (nameAndCodeEntities != null && areaList != null && codeList != null) {
                nameAndCodeEntities.clear();
                areaList.clear();
                codeList.clear();
            }

            Gson gson = new Gson();
            AreaEntity areaEntity = gson.fromJson(resulte, AreaEntity.class);

            areaBeen = areaEntity.getData();
            areaCount = areaEntity.getData().size();

            for (int i = 0; i < areaCount; i++) {
                NameAndCodeEntity nameAndCodeEntity = new NameAndCodeEntity();
                areaName = areaEntity.getData().get(i).getName();
                areaCode = areaEntity.getData().get(i).getCode();

                areaList.add(areaName);
                codeList.add(areaCode);

                nameAndCodeEntity.setCode(areaCode);
                nameAndCodeEntity.setName(areaName);
                nameAndCodeEntities.add(nameAndCodeEntity);
            }

            // setData followed by setAdapter redraws the grid with the new districts.
            myAdapter.setData(nameAndCodeEntities);
            locationArea.setAdapter(myAdapter);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        dismissDialog();
        // Only a city failure is shown, as the error view with retry; a district failure only
        // closes the dialog.
        if (method.equals(CITY_METHOD)) {
            areaListAdapter.setEmptyView(errorView);
            return;
        }
    }

    @OnClick({R.id.title_back_iv, R.id.search_voice_btn, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_back_iv:
                finish();
                break;

            // Confirm first lets prefs override the fields. With a stored city and a district
            // position, the stored district becomes the result. With a stored city and no
            // position, the stored city becomes the result as a city. Because getAreaFromCity
            // stores the city on every pick, one of these branches applies after any city choice.
            case R.id.title_right_text:

                Intent intent = new Intent();

                if (BaseApplication.mPref.get("city_for_back_name", "") != "" && BaseApplication.mPref.get("city_for_back_code", "") != "" && BaseApplication.mPref.getInt("area_click_position", -1) != -1) {
                    intent_code = BaseApplication.mPref.get("chosed_area_code", "");
                    intent_name = BaseApplication.mPref.get("chosed_area_name", "");
                } else if (BaseApplication.mPref.get("city_for_back_name", "") != "" && BaseApplication.mPref.get("city_for_back_code", "") != "" && BaseApplication.mPref.getInt("area_click_position", -1) == -1) {
                    intent_name = BaseApplication.mPref.get("city_for_back_name", "");
                    intent_code = BaseApplication.mPref.get("city_for_back_code", "");
                    isSelected = true;
                }
                if (intent_name != null && intent_code != null) {
                    // A city result sets the city pref to true and stores the city back into
                    // city_for_back_*. A district result sets it to false and uses the chosed_area
                    // extras instead.
                    if (isSelected) {
                        //点击了城市
                        BaseApplication.mPref.put("city", true);
                        intent.putExtra("chosed_city", intent_code);
                        intent.putExtra("chosed_city_name", intent_name);
                        BaseApplication.mPref.put("city_for_back_code", intent_code);
                        BaseApplication.mPref.put("city_for_back_name", intent_name);
                    } else {
                        BaseApplication.mPref.put("city", false);
                        //点击了区域
                        intent.putExtra("chosed_area", intent_code);
                        intent.putExtra("chosed_area_name", intent_name);
                    }
                    setResult(Constants.AREA_RESULT_CODE, intent);
                    finish();//返回调用页面
                } else {
                    Toasts.showSingleShort("请选择区域");
                }
                break;

            case R.id.search_voice_btn:
                recordPermission();
                break;

        }
    }


    public void getCityListFromServer() {
        // The loading dialog stays up until onNext or onError dismisses it.
        showDialog(R.string.loading, 1);
        cityListApi.getCity(2, "-1");
    }

    /**
     * Voice-text subscription. It stays null until permission is held, and a non-null value marks
     * that the subscription already exists.
     */
    private Observable<String> observable;

    /**
     * Every city pick goes through here. It persists the city into city_for_back_* before the
     * district request, and the restore in initAdapter and the confirm branch read those keys.
     */
    private void getAreaFromCity(String code, String cityName) {
        showDialog(R.string.loading, 1);
        LogUtils.e(code);

        //使用sp保存选择城市名和城市code
        BaseApplication.mPref.put("city_for_back_code", code);
        BaseApplication.mPref.put("city_for_back_name", cityName);

        areaListApi.getArea(-1, code);
    }

    //热点城市的点击事件
    private class ButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each hot-city case clears the district highlight and then passes a fixed name and
            // code to chooseHotCity. The country button passes an empty code.
            switch (v.getId()) {

                case R.id.bei_jing:
                    //重置区域点击位置
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "北京市";
                    hotCityCode = "110100";
                    chooseHotCity(hotCityName, hotCityCode);
                    break;

                case R.id.chang_sha:
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "长沙市";
                    hotCityCode = "430100";
                    chooseHotCity(hotCityName, hotCityCode);

                    break;

                case R.id.chen_zhou:
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "郴州市";
                    hotCityCode = "431000";
                    chooseHotCity(hotCityName, hotCityCode);
                    break;

                case R.id.wu_han:
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "武汉市";
                    hotCityCode = "420100";
                    chooseHotCity(hotCityName, hotCityCode);
                    break;

                case R.id.hu_he_hao_te:
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "呼和浩特";
                    hotCityCode = "150100";
                    chooseHotCity(hotCityName, hotCityCode);
                    break;

                case R.id.shen_zhen:
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "深圳市";
                    hotCityCode = "440300";
                    chooseHotCity(hotCityName, hotCityCode);
                    break;
                case R.id.country:
                    BaseApplication.mPref.putInt("area_click_position", -1);
                    hotCityName = "全国";
                    hotCityCode = "";
                    chooseHotCity(hotCityName, hotCityCode);
                    break;
            }
        }
    }


    /**
     * Same steps as a city-list tap, using the fixed name and code from the button.
     */
    private void chooseHotCity(String hotCityName, String hotCityCode) {
        locationCity.setText(hotCityName);
        locationCity.setTextColor(getResources().getColor(R.color.color_ffffff));
        locationCity.setBackgroundResource(R.drawable.search_area_bg_touch);
        cityNameAndCodeEntity.setCode(hotCityCode);
        cityNameAndCodeEntity.setName(hotCityName);

        getAreaFromCity(hotCityCode, hotCityName);
        intent_code = cityNameAndCodeEntity.getCode();
        intent_name = cityNameAndCodeEntity.getName();
        isSelected = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the voice-text subscription made by recordPermission or onPermissionsGranted.
        RxBus.$().unregister("tag_text_for_voice", observable);
    }

    /**
     * EasyPermissions calls this again once request 1014 is granted. The check decides whether
     * to subscribe now or ask first; the voice tag is subscribed once and released at destroy.
     */
    @AfterPermissionGranted(Constants.RECORD_REQUEST_CODE)
    private void recordPermission() {

        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            // 已经获取录音权限
            if (observable != null) return;
            observable = RxBus.$().register("tag_text_for_voice");
            // Updates are delivered on the main thread so setText can touch the view, and the new
            // text triggers the search filter.
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            searchBtn.setText(s);
                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, "需要录音权限才可以进行语音搜索", Constants.RECORD_REQUEST_CODE, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // Only the record request is forwarded, so EasyPermissions can dispatch the grant
                // or denial and re-run the annotated method.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
            default:

                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:
                // Both this callback and the annotated method can run after a grant, and the null
                // check keeps it to one subscription.
                if (observable != null) break;
                observable = RxBus.$().register("tag_text_for_voice");
                observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                searchBtn.setText(s);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case Constants.RECORD_REQUEST_CODE:

                // The dialog argument stays empty unless the diagnosis check reports the record
                // permission missing. The request code is stored and the missing-permission dialog
                // is shown in either case.
                String Permission = "";
                if (!ErrorDiagnosisUtil.recordPermissionCheck(this)) {
                    Toasts.showSingleShort("录音" + "权限获取失败");
                    Permission = "录音";
                }
                BaseApplication.mPref.putInt("record_request_code_permission", Constants.RECORD_REQUEST_CODE);
                PermissionUtil.showMissingPermissionDialog(this, Permission);

                break;
            default:

                break;
        }
    }
}

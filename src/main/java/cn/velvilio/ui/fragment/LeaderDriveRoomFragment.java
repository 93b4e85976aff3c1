/*
 * Shows a live-weather header, a three-day forecast strip and a two-column grid of menu entries,
 * and opens a different screen for each tapped entry. initData takes the menu list from the
 * bundle, initRv builds the grid adapter, and doBusiness fills that adapter and sends two
 * asynchronous AMap weather queries, so the adapter must exist before doBusiness runs. The two
 * OnWeatherSearchListener callbacks write into the bound views and skip the update when
 * onDestroyView has already cleared them. onItemClick routes each tap by the entry's perms string.
 */
package cn.velvilio.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velvilio.R;
import cn.velvilio.base.BaseFragment;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.platform.ui.activity.AppCountActivity;
import cn.velvilio.ui.WebActivity;
import cn.velvilio.ui.activity.LeaderMapActivity;
import cn.velvilio.ui.adapter.LeaderMenuAdapter;
import cn.velvilio.utils.AMapUtil;
import cn.velvilio.utils.RecyclerViewUtil;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinenor.commonlibrary.base.BaseApplication;
import com.prinenor.commonlibrary.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LeaderDriveRoomFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener, BaseQuickAdapter.OnItemClickListener {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_temperature)
    TextView tvTemperature;
    @Bind(R.id.temperature)
    ImageView temperature;
    @Bind(R.id.tv_window_direction)
    TextView tvWindowDirection;
    @Bind(R.id.tv_window_power)
    TextView tvWindowPower;
    @Bind(R.id.tv_humidity)
    TextView tvHumidity;
    @Bind(R.id.tv_once_week)
    TextView tvOnceWeek;
    @Bind(R.id.iv_once_weather)
    ImageView ivOnceWeather;
    @Bind(R.id.tv_once_temperature)
    TextView tvOnceTemperature;
    @Bind(R.id.tv_second_week)
    TextView tvSecondWeek;
    @Bind(R.id.iv_second_weather)
    ImageView ivSecondWeather;
    @Bind(R.id.tv_second_temperature)
    TextView tvSecondTemperature;
    @Bind(R.id.tv_third_week)
    TextView tvThirdWeek;
    @Bind(R.id.iv_third_weather)
    ImageView ivThirdWeather;
    @Bind(R.id.tv_third_temperature)
    TextView tvThirdTemperature;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leader_drive_room;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses mActivity and the bound title view to set up a translucent status bar.
        StatusBarUtil.setTranslucentForImageView(mActivity, 0, title);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the empty list from the field initializer; "menuData" is the same key
        // onItemClick fills when it opens AppCountActivity with an entry's children.
        childMenuBeanList = savedInstanceState.getParcelableArrayList("menuData");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initRv();

    }

    @Override
    public void doBusiness(Context mContext) {
        // Live and forecast results come back separately in onWeatherLiveSearched and
        // onWeatherForecastSearched, in no fixed order, while the menu below is filled right away.
        test(WeatherSearchQuery.WEATHER_TYPE_LIVE);
        test(WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        leaderMenuAdapter.setNewData(childMenuBeanList);
        leaderMenuAdapter.notifyDataSetChanged();
    }

    /**
     * Starts one asynchronous weather search for the stored city, falling back to a fixed default
     * name when "location_city" is unset; it returns at once and the result reaches this
     * fragment's listener callbacks.
     */
    public void test(int type) {
        String cityCode = BaseApplication.mPref.get("location_city", "太原");
        WeatherSearchQuery mquery = new WeatherSearchQuery(cityCode, type);//检索参数为城市和天气类型，实时天气为1、天气预报为2
        WeatherSearch mweathersearch = new WeatherSearch(mActivity);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); // 异步搜索
    }

    private LeaderMenuAdapter leaderMenuAdapter;//菜单列表
    /**
     * Starts empty; initData overwrites it with the list taken from the bundle.
     */
    private ArrayList<GetLeaderMenuResEntity.Data.Children> childMenuBeanList = new ArrayList<>();

    private void initRv() {
        // Two columns per row; the adapter is kept in leaderMenuAdapter so doBusiness can fill it
        // later.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        leaderMenuAdapter = new LeaderMenuAdapter(R.layout.item_recycler_second);
        leaderMenuAdapter.setOnItemClickListener(this);
        RecyclerViewUtil.init(gridLayoutManager, recycler, leaderMenuAdapter, false);
    }


    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        if (rCode == 1000 && tvTime != null) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive localWeatherLive = localWeatherLiveResult.getLiveResult();
                String start = localWeatherLive.getReportTime();
                // The report time is split on spaces and only the second token is shown, so a
                // value of the form "<day> <time>" displays just the time part.
                String[] split = start.split(" ");
                tvTime.setText(split[1]);
                tvCity.setText(localWeatherLive.getCity());//城市
                tvTemperature.setText(localWeatherLive.getTemperature());//温度
                // This overload takes the TextView and a context, unlike the two-argument
                // ImageView form used for the forecast cards.
                AMapUtil.setWeatherImage(tvTemperature, getContext(), localWeatherLive.getWeather());
                //图片
                tvWindowDirection.setText(localWeatherLive.getWindDirection());//风向
                tvWindowPower.setText(localWeatherLive.getWindPower());//风级
                // The percent sign is appended here, so a humidity of "65" shows as "65%".
                tvHumidity.setText(localWeatherLive.getHumidity() + "%");//湿度
                localWeatherLive.getHumidity();
            }
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {
        if (rCode == 1000 && tvOnceWeek != null) {
            if (localWeatherForecastResult != null && localWeatherForecastResult.getForecastResult() != null
                    ) {
                // Entries 1 to 3 fill the three forecast cards, so the list needs at least four
                // entries. Each card shows its own day and night temperature, for example "25/12".
                List<LocalDayWeatherForecast> weatherForecast = localWeatherForecastResult.getForecastResult().getWeatherForecast();
                // AMapUtil.getWeek turns the forecast entry's week value into the label shown
                // inside parentheses.
                tvOnceWeek.setText("(" + AMapUtil.getWeek(weatherForecast.get(1).getWeek()) + ")");
                tvOnceTemperature.setText(weatherForecast.get(1).getDayTemp() + "/" + weatherForecast.get(1).getNightTemp());//气温
                // Only the daytime weather picks the card icon; the night weather is not shown.
                AMapUtil.setWeatherImage(ivOnceWeather, weatherForecast.get(1).getDayWeather());
                //图片
                tvSecondWeek.setText("(" + AMapUtil.getWeek(weatherForecast.get(2).getWeek()) + ")");
                tvSecondTemperature.setText(weatherForecast.get(2).getDayTemp() + "/" + weatherForecast.get(2).getNightTemp());//气温
                AMapUtil.setWeatherImage(ivSecondWeather, weatherForecast.get(2).getDayWeather());
                //图片
                tvThirdWeek.setText("(" + AMapUtil.getWeek(weatherForecast.get(3).getWeek()) + ")");
                tvThirdTemperature.setText(weatherForecast.get(3).getDayTemp() + "/" + weatherForecast.get(3).getNightTemp());//气温
                AMapUtil.setWeatherImage(ivThirdWeather, weatherForecast.get(3).getDayWeather());
                //图片

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        GetLeaderMenuResEntity.Data.Children item = (GetLeaderMenuResEntity.Data.Children) adapter.getData().get(position);
        String perms = item.getClassDO().getPerms();
        if (TextUtils.isEmpty(perms)) {
            return;
        }
        if ("onePicture".equals(perms)) {
            startActivity(LeaderMapActivity.class);
            return;
        }
        if ("overview".equals(perms)) {
            // Copied into a new ArrayList because putParcelableArrayList needs that type whatever
            // list getChildren returns.
            bundle.putParcelableArrayList("menuData", new ArrayList<>(item.getChildren()));
            startActivity(AppCountActivity.class, bundle);
            return;
        }
        bundle.putString("H5Url", item.getIndex());
        startActivity(WebActivity.class, bundle);
    }

}

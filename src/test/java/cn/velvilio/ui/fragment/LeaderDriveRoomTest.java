/*
 * Checks the cockpit home tab: which menu items the grid shows, where each one routes, the H5 page
 * a web item opens and how the weather callbacks fill the header. The home fragment is found on
 * MainActivity after login. Menu items are clicked by title after a measured layout pass, and the
 * activities they start are read back as Intents. Weather is driven by calling the fragment's AMap
 * callbacks directly with hand-built results, first with an error code and then with the success
 * code 1000. home, clickItem and clickMenu are public so other tests can reuse them.
 */
package cn.velvilio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.GetLeaderMenuResEntity;
import cn.velvilio.platform.ui.activity.AppCountActivity;
import cn.velvilio.ui.WebActivity;
import cn.velvilio.ui.activity.LeaderMapActivity;
import cn.velvilio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cockpit home (menu grid, weather) and an H5 menu page. */
@RunWith(RobolectricTestRunner.class)
public class LeaderDriveRoomTest {

    /**
     * Returns the first LeaderDriveRoomFragment among the activity's fragments and fails the test
     * if none is attached.
     */
    public static LeaderDriveRoomFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LeaderDriveRoomFragment) {
                return (LeaderDriveRoomFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Scrolls the list to the item and clicks it, as a finger would. */
    public static void clickItem(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        // Measuring and laying out at the list's current size makes the RecyclerView bind the
        // scrolled-to position now, so findViewHolderForAdapterPosition can return its holder. If
        // no holder is found, the click line fails with NullPointerException.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight(), View.MeasureSpec.EXACTLY));
        recycler.layout(recycler.getLeft(), recycler.getTop(), recycler.getRight(), recycler.getBottom());
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the home grid's item with the given title. */
    public static void clickMenu(LeaderDriveRoomFragment home, String title) {
        RecyclerView recycler = home.getView().findViewById(R.id.recycler);
        // The adapter's data is cast item by item to GetLeaderMenuResEntity.Data.Children, and the
        // first item whose name equals the title is clicked.
        List<?> items = ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(((GetLeaderMenuResEntity.Data.Children) items.get(i)).getName())) {
                clickItem(recycler, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    @Test
    public void menuGridRoutesByPermsAndWeatherFillsOnlyOnSuccess() {
        MainActivity main = Backend.logIn("admin", "123456");
        LeaderDriveRoomFragment home = home(main);
        View view = home.getView();
        assertEquals(View.VISIBLE, view.getVisibility());
        List<String> texts = Backend.texts(view.findViewById(R.id.recycler));
        // For admin, the grid's texts are exactly these two items, in this order.
        assertEquals("[一张图, 数据总览]", texts.toString());

        clickMenu(home, "一张图");
        assertNotNull(Backend.started(main, LeaderMapActivity.class));
        clickMenu(home, "数据总览");
        Intent overview = Backend.started(main, AppCountActivity.class);
        // menuData carries the overview's sections as a Parcelable list, and at least one section
        // is expected.
        ArrayList<GetLeaderMenuResEntity.Data.Children> sections = overview.getParcelableArrayListExtra("menuData");
        assertTrue(sections.size() > 0);
        clickMenu(home, "智慧环卫");
        Intent web = Backend.started(main, WebActivity.class);
        // The web item passes its address in the H5Url extra.
        assertEquals("/h5/sanitation.html", web.getStringExtra("H5Url"));
        // The H5 page opens on the menu item's address.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The WebView is reached as the first child of the FrameLayout that is web_layout's first
        // child; any other nesting breaks these casts.
        FrameLayout frame = (FrameLayout) ((LinearLayout) page.findViewById(R.id.web_layout)).getChildAt(0);
        WebView webView = (WebView) frame.getChildAt(0);
        assertEquals("/h5/sanitation.html", shadowOf(webView).getLastLoadedUrl());

        // Offline, AMap answers with an error code: the weather views stay as they were.
        TextView city = view.findViewById(R.id.tv_city);
        home.onWeatherLiveSearched(null, 1802);
        // 1802 is not the success code 1000, so the city label stays empty.
        assertEquals("", city.getText().toString());
        // The host's answer for the city that the screen asked for (pref location_city, 太原 by default).
        LocalWeatherLive live = new LocalWeatherLive();
        live.setCity("太原市");
        live.setReportTime("2026-12-15 14:00:00");
        live.setTemperature("3");
        live.setWeather("晴");
        live.setWindDirection("西北");
        live.setWindPower("≤3");
        live.setHumidity("45");
        // 1000 is the success code, so the live result is applied.
        home.onWeatherLiveSearched(LocalWeatherLiveResult.createPagedResult(null, live), 1000);
        assertEquals("太原市", city.getText().toString());
        // Only the part of the report time after the space is shown.
        assertEquals("14:00:00", ((TextView) view.findViewById(R.id.tv_time)).getText().toString());
        // The humidity is shown with a percent sign appended.
        assertEquals("45%", ((TextView) view.findViewById(R.id.tv_humidity)).getText().toString());
        // The three days after today, each with its own day and night temperature.
        List<LocalDayWeatherForecast> days = new ArrayList<>();
        // Builds four days with index 0 as today: day i has week i+2, day temperature 5+i and
        // night temperature -5+i.
        for (int i = 0; i < 4; i++) {
            LocalDayWeatherForecast day = new LocalDayWeatherForecast();
            day.setWeek(String.valueOf(i + 2));
            day.setDayWeather("晴");
            day.setDayTemp(String.valueOf(5 + i));
            day.setNightTemp(String.valueOf(-5 + i));
            days.add(day);
        }
        LocalWeatherForecast forecast = new LocalWeatherForecast();
        forecast.setWeatherForecast(days);
        home.onWeatherForecastSearched(LocalWeatherForecastResult.createPagedResult(null, forecast), 1000);
        // Index 1 is the first day after today: week "3" shows as (周三), and 6 and -4 give 6/-4;
        // index 3 gives 8/-2 for the third day.
        assertEquals("(周三)", ((TextView) view.findViewById(R.id.tv_once_week)).getText().toString());
        assertEquals("6/-4", ((TextView) view.findViewById(R.id.tv_once_temperature)).getText().toString());
        assertEquals("8/-2", ((TextView) view.findViewById(R.id.tv_third_temperature)).getText().toString());
    }
}

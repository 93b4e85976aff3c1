package cn.velvilio.trafficui.realTimeMonitoring.SearchCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.prinenor.commonlibrary.base.BaseApplication;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.service.SignalRService;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.SearchConsumptivePointActivity;
import cn.velvilio.ui.activity.SearchCarCompanyNewActivity;

/** Live muck trucks: the vehicles round the map centre (and its move), then their positions pushed over SignalR. */
@RunWith(RobolectricTestRunner.class)
public class SearchCarLiveTest {

    @Test
    public void vehiclesAroundTheCentreMoveWithTheHubsPositions() throws Exception {
        // the host binds the service the screen asks for
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<SignalRService> host = Robolectric.buildService(SignalRService.class).create();
        SignalRService service = host.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SignalRService.class),
                service.onBind(new Intent(app, SignalRService.class)));

        SearchConsumptivePointActivity points = Robolectric.buildActivity(SearchConsumptivePointActivity.class,
                MuckMenu.open("查消纳点", SearchConsumptivePointActivity.class)).setup().get();
        points.findViewById(R.id.search_car).performClick();
        // An earlier session's map stopped at the centre that this one opens on.
        BaseApplication.mPref.put("start_lat", "31.83");
        BaseApplication.mPref.put("start_lng", "117.24");
        SearchCarActivityTwo live = Robolectric.buildActivity(SearchCarActivityTwo.class,
                Backend.started(points, SearchCarActivityTwo.class)).setup().get();
        ShadowLooper.idleMainLooper();

        // the map host reports the camera's first centre
        Field camera = SearchCarActivityTwo.class.getDeclaredField("mAmapCameraChangeListener");
        camera.setAccessible(true);
        ((AMap.OnCameraChangeListener) camera.get(live)).onCameraChangeFinish(
                new CameraPosition(new LatLng(31.83, 117.24), 12, 0, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the two vehicles within 3 km (the range circle's radius) of the centre, not the third one 6 km off
        TextView overload = live.findViewById(R.id.overload_car_count_tv);
        TextView overspeed = live.findViewById(R.id.overspeed_car_count_tv);
        assertTrue(Backend.await(() -> overload.getText().toString().startsWith("1")));
        assertTrue(overspeed.getText().toString().startsWith("1"));

        // the hub pushes each subscribed truck's next point from its track
        assertTrue(Backend.await(() -> "31.821".equals(BaseApplication.mPref.get("query_latitude013900000001", ""))));
        assertTrue(Backend.await(() -> "31.834".equals(BaseApplication.mPref.get("query_latitude013900000002", ""))));
        assertEquals("", BaseApplication.mPref.get("query_latitude013900000003", ""));

        // the overspeed row lists the city's overspeeding vehicles
        live.findViewById(R.id.overspeed_car_rl).performClick();
        Intent listIntent = Backend.started(live, SearchCarListActivity.class);
        SearchCarListActivity list = Robolectric.buildActivity(SearchCarListActivity.class, listIntent).setup().get();
        TextView count = list.findViewById(R.id.vehicle_count);
        assertTrue(Backend.await(() -> "1".equals(count.getText().toString())));
        MuckMenu.click(list.findViewById(R.id.recycler_view), "皖A·D1001");
        Intent car = Backend.started(list, CarDetailActivity.class);
        assertEquals("013900000001", car.getStringExtra("phone_number"));
        assertEquals(106, car.getIntExtra("car_information_status", 0));

        // the company picker keeps at least one company, and the chosen one filters the list
        tap(list.findViewById(R.id.company));
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        SearchCarCompanyNewActivity companies = Robolectric.buildActivity(SearchCarCompanyNewActivity.class, pick.intent).setup().get();
        tap(companies.findViewById(R.id.sure));
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
        View groups = companies.findViewById(R.id.recycler_view_enterprise);
        MuckMenu.click(groups, "庐阳区(1)");
        MuckMenu.click(groups, "庐阳顺达土方工程有限公司");
        MuckMenu.click(groups, "庐阳顺达土方工程有限公司");
        tap(companies.findViewById(R.id.sure));
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
        MuckMenu.click(groups, "庐阳顺达土方工程有限公司");
        tap(companies.findViewById(R.id.sure));
        shadowOf(list).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        assertTrue(Backend.await(() -> MuckMenu.rows(list.findViewById(R.id.recycler_view)).contains("皖A·D2001")));
        assertTrue(!MuckMenu.rows(list.findViewById(R.id.recycler_view)).contains("皖A·D1001"));

        // the centre moves to the third vehicle: only it is counted
        ((AMap.OnCameraChangeListener) camera.get(live)).onCameraChangeFinish(
                new CameraPosition(new LatLng(31.88, 117.28), 12, 0, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> overspeed.getText().toString().startsWith("0")));
        assertTrue(overload.getText().toString().startsWith("1"));
        host.destroy();
    }

    /** A click, then the main looper runs (ButterKnife takes one click per looper turn). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Runs the one-key verification screen from the own fix, where one vehicle is in range. It then
 * moves the screen to a place picked through the POI search screen, where two vehicles are in
 * range, and sends a green flashing light to them. AMap's search and camera answers are fed in by
 * hand through the screens' private listeners, fetched with Backend.field. The second test leaves
 * the fix unset and sees both the location failure and the no-vehicle failure. The fix is cleared
 * after each test.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One-key verification, the vehicles near the own position and near a searched place. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyCheckFakeTest {

    @After
    public void noFix() throws Exception {
        // Keeps the no-fix test free of a fix left behind by the other test.
        MuckMenu.locate(0, 0);
    }

    @Test
    public void vehiclesNearMeAndNearASearchedPlace() throws Exception {
        Backend.logIn("admin", "123456");
        MuckMenu.locate(37.87046, 112.549717);
        OneKeyCheckFakeActivity activity = Robolectric.buildActivity(OneKeyCheckFakeActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.car_num);
        // The wait is on the title, and the count is read only after the title has changed.
        assertTrue(Backend.await(() -> "范围内车辆数".equals(((TextView) activity.findViewById(R.id.my_title)).getText().toString())));
        assertEquals("1", count.getText().toString());

        activity.findViewById(R.id.poi_search_et).performClick();
        // The intent the search field's click started is checked non-null before the POI screen is
        // built from it.
        Intent search = Backend.started(activity, RoleMapPoiSearchActivity.class);
        assertNotNull(search);
        RoleMapPoiSearchActivity poi = Robolectric.buildActivity(RoleMapPoiSearchActivity.class, search).setup().get();
        ((EditText) poi.findViewById(R.id.search_et)).setText("医院");
        ListView list = poi.findViewById(R.id.listview_poi);
        // AMap's cloud can't be reached here: the search answers with its offline error and lists nothing.
        assertTrue(list.getAdapter() == null || list.getAdapter().getCount() == 0);
        // The host's part: the POI search's answer.
        ArrayList<PoiItem> pois = new ArrayList<>();
        // Makes one result page of size 15 on page 1, holding one hospital with its district,
        // answered with AMap's success code 1000.
        PoiItem hospital = new PoiItem("B0001", new LatLonPoint(37.88779, 112.558008), "山西省人民医院", "双塔寺街29号");
        hospital.setAdName("迎泽区");
        pois.add(hospital);
        ((PoiSearch.OnPoiSearchListener) Backend.field(poi, "poiListener"))
                .onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("医院", "", "太原市"), null, null, null, 15, 1, pois), 1000);
        // Binding row 0 and clicking it returns the place to the caller with RESULT_OK.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(poi).getResultCode());
        Intent picked = shadowOf(poi).getResultIntent();
        assertEquals("迎泽区", picked.getStringExtra("AdName"));

        // Delivers the picked place to the verification screen as the result of the search intent
        // it started.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, picked);
        assertEquals("山西省人民医院", ((EditText) activity.findViewById(R.id.poi_search_et)).getText().toString());
        // The host's part: the camera stops over the picked place.
        ((AMap.OnCameraChangeListener) Backend.field(activity, "mAmapCameraChangeListener"))
                .onCameraChangeFinish(new CameraPosition(new LatLng(37.88779, 112.558008), 13, 0, 0));
        // The title switches to the loading text at once when the camera stops, and back to the
        // count title when the new count arrives.
        assertEquals("正在获取车辆数...", ((TextView) activity.findViewById(R.id.my_title)).getText().toString());
        assertTrue(Backend.await(() -> "范围内车辆数".equals(((TextView) activity.findViewById(R.id.my_title)).getText().toString())));
        // Two vehicles are in range around the picked place, against one around the fix.
        assertEquals("2", count.getText().toString());
        // The green light, flashing, for both vehicles in range.
        activity.findViewById(R.id.green_light_sbtn).performClick();
        activity.findViewById(R.id.mode_light_sbtn).performClick();
        activity.findViewById(R.id.btn_set).performClick();
        assertTrue(Backend.await(() -> "指令下发成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void noFixTellsTheLocationFailedAndFindsNoVehicle() throws Exception {
        Backend.logIn("admin", "123456");
        OneKeyCheckFakeActivity activity = Robolectric.buildActivity(OneKeyCheckFakeActivity.class).setup().get();
        // Without a fix, the screen toasts the location failure while it is being set up.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_set).performClick();
        // No vehicles were found, so set fails at once, and this toast needs no wait.
        assertEquals("未找到车辆指令下发失败", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Opens the one-key fake check screen at a chosen camera centre, waits for the vehicle markers
 * inside the circle, then presses a light switch and checks the toast it ends with. Markers are
 * read from the screen's private list by reflection. The light each device holds is read back from
 * the backend's traffic-devices table. The fix is cleared after each test.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One-key fake check, the vehicles in the circle and the light command. */
@RunWith(RobolectricTestRunner.class)
public class CheckFakeTest {

    @After
    public void noFix() throws Exception {
        // Clears the fix so that a later test starts without one.
        MuckMenu.locate(0, 0);
    }

    /** The host's part: a fix, the map loads, the camera stops over a point. */
    private CheckFakeActivity openAt(double lat, double lng) throws Exception {
        Backend.logIn("admin", "123456");
        MuckMenu.locate(37.87046, 112.549717);
        CheckFakeActivity activity = Robolectric.buildActivity(CheckFakeActivity.class).setup().get();
        activity.onMapLoaded();
        // The camera callback comes after onMapLoaded, and the point it names is where the tests
        // expect vehicles to be looked up, away from the fix.
        activity.onCameraChangeFinish(new CameraPosition(new LatLng(lat, lng), 13, 0, 0));
        return activity;
    }

    /** The vehicle markers the screen put on the map. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(CheckFakeActivity activity) throws Exception {
        // Reflection returns the list object the field holds, so waiting on its size sees markers
        // added to that object later.
        Field markers = CheckFakeActivity.class.getDeclaredField("vehicleMarkerList");
        markers.setAccessible(true);
        return (List<Marker>) markers.get(activity);
    }

    private void switchOn(CheckFakeActivity activity, int light, String toast) {
        // Earlier toasts are cleared so that one from a previous press cannot satisfy the wait,
        // and the expected text doubles as the failure message.
        ShadowToast.reset();
        activity.findViewById(light).performClick();
        assertTrue(toast, Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The light that the stand-in's device row holds. */
    private static String light(String phoneNum) {
        for (JsonElement device : Backend.table("traffic-devices")) {
            if (phoneNum.equals(device.getAsJsonObject().get("PhoneNum").getAsString())) {
                return device.getAsJsonObject().get("LightType").getAsString();
            }
        }
        // Null when no device row has the phone number.
        return null;
    }

    @Test
    public void theVehiclesInTheCircleGetTheLightCommand() throws Exception {
        CheckFakeActivity activity = openAt(37.88779, 112.558008);
        List<Marker> markers = markers(activity);
        assertTrue(Backend.await(() -> markers.size() == 2));
        assertEquals(37.87, markers.get(0).getPosition().latitude, 0.01);
        switchOn(activity, R.id.switch_yellow, "指令下发成功");
        // both vehicles' devices hold the yellow light (2)
        assertEquals("2", light("013912340001"));
        assertEquals("2", light("013912340002"));
    }

    @Test
    public void noVehicleOrNoDeviceFails() throws Exception {
        CheckFakeActivity empty = openAt(38.2, 113.1);
        // A centre with no vehicle around it fails with the no-vehicle toast.
        switchOn(empty, R.id.switch_green, "未找到车辆指令下发失败");

        CheckFakeActivity noDevice = openAt(37.780210, 112.520110);
        List<Marker> markers = markers(noDevice);
        assertTrue(Backend.await(() -> markers.size() == 1));
        // One vehicle is found here but it has no device, so the switch fails with the no-device
        // toast instead.
        switchOn(noDevice, R.id.switch_green, "未找到设备指令下发失败");
    }
}

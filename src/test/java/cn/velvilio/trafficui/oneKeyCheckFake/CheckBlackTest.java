/*
 * Opens the black-box inspection screen through the platform menu, gives it a location and a
 * loaded map, and checks the start and end time rules before the command is sent. The pick helper
 * drives the date-time dialog as a user does, and tap follows each click with a main-looper turn.
 * The second test starts with no fix, so the order must take its centre from where the camera
 * stopped, read back from the backend's muck-orders table.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;

/** The black-car inspection command from the platform menu, with its time checks. */
@RunWith(RobolectricTestRunner.class)
public class CheckBlackTest {

    @Test
    public void timeChecksThenCommandSent() {
        CheckBlackActivity check = Robolectric.buildActivity(CheckBlackActivity.class,
                MuckMenu.open("黑匣子检查", CheckBlackActivity.class)).setup().get();
        // A nonzero fix is in place before the map-loaded callback runs.
        MuckMenu.locate(31.82, 117.23);
        check.onMapLoaded();

        // the start time is filled with the present time when the screen opens
        tap(check.findViewById(R.id.tv_start));
        // No end time has been picked yet, so the start is refused before any time comparison.
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        pick(check, R.id.tv_end_time, 0);
        tap(check.findViewById(R.id.tv_start));
        // The end, picked at hour 0 with zero minutes and seconds, falls before the start that was
        // filled on opening, so the order check refuses it.
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        pick(check, R.id.tv_start_time, 0);
        // With the start also set to 00:00:00, the two times are equal, which the not-greater rule
        // allows, so the command goes out.
        tap(check.findViewById(R.id.tv_start));
        assertTrue(Backend.await(() -> "下发指令成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void commandBeforeTheFirstFixSendsTheMapCentre() {
        CheckBlackActivity check = Robolectric.buildActivity(CheckBlackActivity.class,
                MuckMenu.open("黑匣子检查", CheckBlackActivity.class)).setup().get();
        MuckMenu.locate(0, 0); // no fix yet: the map centres on the city
        check.onMapLoaded();
        // the user pans the map, the camera stops over the chosen centre
        check.onCameraChangeFinish(new CameraPosition(new LatLng(31.86, 117.27), 13, 0, 0));

        pick(check, R.id.tv_end_time, 0);
        pick(check, R.id.tv_start_time, 0);
        tap(check.findViewById(R.id.tv_start));
        assertTrue(Backend.await(() -> "下发指令成功".equals(ShadowToast.getTextOfLatestToast())));
        // The last row of the orders table is taken as the order this test just sent.
        JsonArray orders = Backend.table("muck-orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        // The order's centre comes from the camera position, checked to within 0.01 degrees, and
        // not from the zero fix.
        assertEquals(31.86, order.get("centerLat").getAsDouble(), 0.01);
        assertEquals(117.27, order.get("centerLng").getAsDouble(), 0.01);
    }

    /** Opens the time picker of the label, sets its hour and confirms, as the user does. */
    private static void pick(CheckBlackActivity check, int label, int hour) {
        tap(check.findViewById(label));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // The whole view tree is walked parents first, so the picker indices follow the dialog's
        // layout order.
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> pickers = new ArrayList<>();
        for (View view : views) {
            if (view instanceof NumberPicker) {
                pickers.add((NumberPicker) view);
            }
        }
        // Index 3 takes the hour, and indices 4 and 5 are zeroed, so the picked time is
        // hour:00:00.
        pickers.get(3).setValue(hour);
        pickers.get(4).setValue(0);
        pickers.get(5).setValue(0);
        for (View view : views) {
            // Clicks each text view labelled as the confirm button and leaves any other view
            // alone.
            if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
                view.performClick();
            }
        }
    }

    /** A click, then the main looper runs (ButterKnife takes one click per looper turn). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, List<View> views) {
        // The view goes in before its children, which gives a depth-first pre-order list.
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}

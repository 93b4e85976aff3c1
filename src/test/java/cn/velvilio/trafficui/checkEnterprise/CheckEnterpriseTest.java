/*
 * Starts from the platform tab through MuckMenu.open, which logs in and taps through to the
 * enterprise-check item. The test then searches by name, opens one enterprise's detail and taps
 * two of its vehicles. A vehicle without a device only shows a toast and starts no component. A
 * vehicle with a device opens the car detail, passing its device number as "phone_number".
 */
package cn.velvilio.trafficui.checkEnterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.CarDetailActivity;

/** An enterprise found by name, its detail and vehicles, and a vehicle's detail. */
@RunWith(RobolectricTestRunner.class)
public class CheckEnterpriseTest {

    @Test
    public void searchDetailAndVehicle() {
        CheckEnterpriseActivity check = Robolectric.buildActivity(CheckEnterpriseActivity.class,
                MuckMenu.open("查企业", CheckEnterpriseActivity.class)).setup().get();
        // The initial load is awaited, so the search below starts from a full list.
        assertTrue(Backend.await(() -> Backend.texts(check.findViewById(R.id.recycler_view)).contains("庐阳顺达土方工程有限公司")));
        ShadowLooper.idleMainLooper();
        ((EditText) check.findViewById(R.id.search_btn)).setText("城建");
        // The search runs on the button press, not while typing.
        check.findViewById(R.id.button_sure).performClick();
        // Success here means only that the first enterprise is gone; the next click then requires
        // the matching one to be present.
        assertTrue(Backend.await(() -> !Backend.texts(check.findViewById(R.id.recycler_view)).contains("庐阳顺达土方工程有限公司")));
        MuckMenu.click(check.findViewById(R.id.recycler_view), "合肥城建渣土运输有限公司");

        Intent detailIntent = Backend.started(check, EnterpriseDetailActivityTwo.class);
        // The enterprise id travels as a string extra.
        assertEquals("10", detailIntent.getStringExtra("enterprise_id"));
        EnterpriseDetailActivityTwo detail = Robolectric.buildActivity(EnterpriseDetailActivityTwo.class, detailIntent).setup().get();
        TextView name = detail.findViewById(R.id.company_name_tv);
        assertTrue(Backend.await(() -> "合肥城建渣土运输有限公司".equals(name.getText().toString())));
        List<String> shown = Backend.texts(detail.getWindow().getDecorView());
        // Texts are gathered from the whole window. List.contains matches whole texts only, so "3"
        // must be its own text view.
        assertTrue(shown.contains("王建国") && shown.contains("0551-65550001") && shown.contains("3"));

        MuckMenu.click(detail.findViewById(R.id.mRecyclerView), "皖A·D1003");
        assertEquals("设备未安装,无法查看详情", ShadowToast.getTextOfLatestToast());
        // Drains every started intent. Any intent with a component would mean a screen had opened
        // for the device-less vehicle.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }

        MuckMenu.click(detail.findViewById(R.id.mRecyclerView), "皖A·D1001");
        Intent car = Backend.started(detail, CarDetailActivity.class);
        assertNotNull(car);
        // The car detail receives the vehicle's device number under "phone_number".
        assertEquals("013900000001", car.getStringExtra("phone_number"));
    }
}

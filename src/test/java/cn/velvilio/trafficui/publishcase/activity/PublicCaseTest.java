/*
 * Publishes two cases through the publish screen and then finds them in the case list and their
 * detail screens. Publishing checks the fields in order, so the helpers fill the type, then the
 * place, then the object, each through the screen its field opens, and the test waits for the
 * toast each press gives. The first case is on an enterprise and carries a gallery photo, and the
 * second is on a vehicle found by part of its plate. AMap's tips, camera and geocoder answers are
 * fed in directly.
 */
package cn.velvilio.trafficui.publishcase.activity;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.lawCase.CaseDetailActivity;
import cn.velvilio.trafficui.lawCase.CaseListActivityTest;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Publish cases with their type, place, object (picked from the typed name's matches) and description. */
@RunWith(RobolectricTestRunner.class)
public class PublicCaseTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void publish(PublicCaseActivity activity, String toast) {
        // Earlier toasts are cleared so the wait only ends on the toast this press gives, and the
        // expected text is also the failure message.
        ShadowToast.reset();
        activity.findViewById(R.id.title_right_text).performClick();
        assertTrue(toast, Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void casesArePublishedWithTypePlaceAndObject() {
        Backend.logIn("admin", "123456");
        PublicCaseActivity activity = Robolectric.buildActivity(PublicCaseActivity.class).setup().get();
        // Nothing is filled yet, and the type is the first field checked.
        publish(activity, "请选择案件类型");
        pickType(activity, "沿途撒漏");
        // With a type picked, the missing place is the next refusal.
        publish(activity, "请选择案件位置");
        pickPlace(activity, "山西省太原市小店区长风街");
        // the enterprise list holds the companies whose names hold what is typed
        pickObject(activity, 3, "龙城", "龙城土方运输有限公司", "太原渣土运输公司");

        ((EditText) activity.findViewById(R.id.case_desc_et)).setText("长风街渣土车沿途撒漏，路面污染约50米");
        // A photo from the gallery (the host's part: it hands back a picture's address).
        RecyclerView photos = activity.findViewById(R.id.publish_case_rv);
        // A RecyclerView creates no child cells until it is measured and laid out, so it is given
        // a 1080 by 400 size first.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 400);
        // The add cell.
        photos.getChildAt(0).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the choice dialog is the gallery, as the ACTION_PICK check below shows.
        choose.getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver gets a three-byte stream for the picture's address so the screen
        // can open it.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
        // The photo list holds two items once the picked picture is added.
        assertEquals(2, photos.getAdapter().getItemCount());
        publish(activity, "发布成功");
        assertTrue(activity.isFinishing());

        // A second case (sent with id 0 as well), on a vehicle found by its plate.
        PublicCaseActivity second = Robolectric.buildActivity(PublicCaseActivity.class).setup().get();
        pickType(second, "沿途撒漏");
        pickPlace(second, "山西省太原市小店区体育路");
        // Kind 2 searches vehicles, and the typed fragment matches one plate but not the other.
        pickObject(second, 2, "A2", "晋A23456", "晋A12345");
        ((EditText) second.findViewById(R.id.case_desc_et)).setText("晋A23456在体育路沿途撒漏泥土");
        publish(second, "发布成功");

        // Both published cases wait to be claimed in the case list.
        CaseListActivityTest cases = Robolectric.buildActivity(CaseListActivityTest.class).setup().get();
        // The list is read only once the wait has found it, rather than relying on setup alone to
        // have created it.
        assertTrue(Backend.await(() -> cases.findViewById(R.id.recycler_view) != null));
        RecyclerView list = cases.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "长风街渣土车沿途撒漏，路面污染约50米") != null));
        assertTrue(Backend.texts(row(list, "长风街渣土车沿途撒漏，路面污染约50米")).contains("沿途撒漏"));
        // The first image slot is visible because this case was published with a photo.
        assertEquals(View.VISIBLE, row(list, "长风街渣土车沿途撒漏，路面污染约50米").findViewById(R.id.img_1).getVisibility());
        // Their details name the object: the enterprise, or the vehicle and its company.
        CaseDetailActivity company = detail(cases, row(list, "长风街渣土车沿途撒漏，路面污染约50米"));
        assertTrue(Backend.await(() -> "龙城土方运输有限公司".equals(text(company, R.id.enterprise_name_tv))));
        // Scrolling to the end binds the second case's row so that it can be found and clicked.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(row(list, "晋A23456在体育路沿途撒漏泥土"));
        CaseDetailActivity vehicle = detail(cases, row(list, "晋A23456在体育路沿途撒漏泥土"));
        // For a vehicle case, the detail names the vehicle's company, the same one the first case
        // named directly.
        assertTrue(Backend.await(() -> "龙城土方运输有限公司".equals(text(vehicle, R.id.company_name_tv))));
        assertEquals("晋A23456", text(vehicle, R.id.car_name_tv));
    }

    private static CaseDetailActivity detail(Activity list, View row) {
        // Clicking a row's location text opens the case detail, which is built from the intent the
        // list started.
        row.findViewById(R.id.case_location_tv).performClick();
        return Robolectric.buildActivity(CaseDetailActivity.class, Backend.started(list, CaseDetailActivity.class)).setup().get();
    }

    /** Picks the case type in the type screen that the type field opens. */
    private static void pickType(PublicCaseActivity activity, String type) {
        activity.findViewById(R.id.case_type_tv).performClick();
        Intent types = Backend.started(activity, CaseTypeActivity.class);
        assertNotNull(types);
        CaseTypeActivity typeScreen = Robolectric.buildActivity(CaseTypeActivity.class, types).setup().get();
        // The first fragment of the type screen holds the list of types.
        Fragment first = typeScreen.getSupportFragmentManager().getFragments().get(0);
        row(first.getView().findViewById(R.id.recycler_view), type).performClick();
        // The pick is checked on the publish screen straight after the row click.
        assertEquals(type, text(activity, R.id.case_type_tv));
    }

    /** Picks the place in the map screen that the address field opens. */
    private static void pickPlace(PublicCaseActivity activity, String address) {
        activity.findViewById(R.id.case_address_tv).performClick();
        CaseAddressActivity place = Robolectric.buildActivity(CaseAddressActivity.class,
                Backend.started(activity, CaseAddressActivity.class)).setup().get();
        place.findViewById(R.id.title_right_text).performClick();
        // Confirming before a place is chosen is refused with a prompt toast.
        assertEquals("请选择按键位置", ShadowToast.getTextOfLatestToast());
        // The host's part: the tips the typed text asks for are listed.
        com.amap.api.services.help.Tip tip = new com.amap.api.services.help.Tip();
        tip.setName("体育路");
        tip.setDistrict("小店区");
        // Code 1000 is AMap's success code, and a tip is shown as its name and district joined by
        // two dashes.
        place.onGetInputtips(java.util.Collections.singletonList(tip), 1000);
        assertNotNull(row(place.findViewById(R.id.poi_rv), "体育路--小店区"));
        // The host's part: the camera stops over a point and the geocoder names it.
        place.onCameraChangeFinish(new CameraPosition(new LatLng(37.8512, 112.5603), 15, 0, 0));
        RegeocodeAddress named = new RegeocodeAddress();
        named.setFormatAddress(address);
        // Feeds the geocoder's name for the point where the camera stopped, and that name becomes
        // a selectable row.
        place.onRegeocodeSearched(new RegeocodeResult(new RegeocodeQuery(new LatLonPoint(37.8512, 112.5603), 50, GeocodeSearch.AMAP), named), 1000);
        row(place.findViewById(R.id.recycler_view), address).performClick();
        // ButterKnife lets the next click through once the main looper has run.
        ShadowLooper.idleMainLooper();
        // Confirming sends the chosen address back to the publish screen's address field.
        place.findViewById(R.id.title_right_text).performClick();
        assertEquals(address, text(activity, R.id.case_address_tv));
    }

    /** In the object picker of that kind (0 工地, 1 消纳点, 2 车辆, 3 企业): types, sees the list and picks a row. */
    private static void pickObject(PublicCaseActivity activity, int kind, String typed, String picked, String other) {
        // The object field opens a kind dialog in which the item position equals the kind number.
        activity.findViewById(R.id.case_object_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, kind, kind);
        CaseInfoActivity info = Robolectric.buildActivity(CaseInfoActivity.class,
                Backend.started(activity, CaseInfoActivity.class)).setup().get();
        info.findViewById(R.id.name_et).performClick();
        ((EditText) info.findViewById(R.id.name_et)).setText(typed);
        RecyclerView found = info.findViewById(R.id.list_rv);
        // The wait needs both the match and the missing non-match, so a list that still shows
        // every row does not pass.
        assertTrue(Backend.await(() -> row(found, picked) != null && row(found, other) == null));
        row(found, picked).performClick();
        // The same looper turn as in pickPlace, so the confirm click after the row click is
        // accepted.
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.title_right_text).performClick();
        // Confirming puts the picked name into the publish screen's object field.
        assertEquals(picked, text(activity, R.id.case_object_tv));
    }
}

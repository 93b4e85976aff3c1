/*
 * Exercises the construction-site flow from the platform menu against the test backend. The map
 * screen counts sites per state, a state row opens the site list, the state picker refilters that
 * list through an activity result, a row opens a site's detail, and the map's area picker refuses
 * to answer without a choice. A second test gives a zero position and checks the counts still
 * load. Results between separately built activities are handed back through
 * shadowOf(...).receiveResult, and tap runs the main looper after each click.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.ui.activity.SearchCarAreaActivity;
import cn.velvilio.ui.activity.SiteDetailActivity;

/** Construction sites from the platform menu: counts per state, the list of one state, a site's detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchWorkPlaceTest {

    @Test
    public void countsStateListAndSite() {
        SearchWorkPlaceActivity map = Robolectric.buildActivity(SearchWorkPlaceActivity.class,
                MuckMenu.open("查工地", SearchWorkPlaceActivity.class)).setup().get();
        MuckMenu.locate(31.82, 117.23);
        // onMapLoaded is invoked directly after the position is set, so the count requests for
        // that position start here.
        map.onMapLoaded();
        TextView working = map.findViewById(R.id.yikaigong);
        // The started, stopped and finished counts begin with 2, 1 and 0; startsWith ignores any
        // text after the number.
        assertTrue(Backend.await(() -> working.getText().toString().startsWith("2")));
        assertTrue(((TextView) map.findViewById(R.id.tinggong)).getText().toString().startsWith("1"));
        assertTrue(((TextView) map.findViewById(R.id.yiwangong)).getText().toString().startsWith("0"));

        tap(map.findViewById(R.id.yikaigongLayout));
        SearchWorkSiteListActivity list = Robolectric.buildActivity(SearchWorkSiteListActivity.class,
                Backend.started(map, SearchWorkSiteListActivity.class)).setup().get();
        View rows = list.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> MuckMenu.rows(rows).contains("政务区地铁站工地")));
        List<String> shown = MuckMenu.rows(rows);
        // The started list shows one site and lacks two others; one of those, the high-tech site,
        // appears once the stopped state is chosen below.
        assertTrue(shown.contains("滨湖新区安置房工地") && !shown.contains("庐阳商业综合体工地") && !shown.contains("高新区厂房工地"));

        // the state picker keeps at least one state
        list.findViewById(R.id.type).performClick();
        Intent pick = Backend.started(list, SearchWorkSiteTypeActivity.class);
        SearchWorkSiteTypeActivity type = Robolectric.buildActivity(SearchWorkSiteTypeActivity.class, pick).setup().get();
        // After this tap, confirming is refused with the choose-a-state toast, so the tap left no
        // state chosen; the second choice, stopped, is then accepted.
        tap(type.findViewById(R.id.yikaigong));
        tap(type.findViewById(R.id.title_right_text));
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        tap(type.findViewById(R.id.tinggong));
        tap(type.findViewById(R.id.title_right_text));
        // The list started the picker for a result; the recorded request gives the intent to pair
        // with the picker's result code and data.
        ShadowActivity.IntentForResult sent = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(sent.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());
        assertTrue(Backend.await(() -> MuckMenu.rows(rows).contains("高新区厂房工地")));
        assertTrue(!MuckMenu.rows(rows).contains("滨湖新区安置房工地"));

        MuckMenu.click(rows, "高新区厂房工地");
        Intent site = Backend.started(list, SiteDetailActivity.class);
        // The detail receives the site id as a string and the site's name under the cloudName key.
        assertEquals("t4", site.getStringExtra("siteId"));
        assertEquals("高新区厂房工地", site.getStringExtra("cloudName"));

        // the area picker asks for a choice before it answers
        tap(map.findViewById(R.id.title_right_text));
        ShadowActivity.IntentForResult areaPick = shadowOf(map).getNextStartedActivityForResult();
        // The area picker is flagged as opened from the search home; false is the fallback, so a
        // missing extra fails the check.
        assertTrue(areaPick.intent.getBooleanExtra("is_from_search_car_home", false));
        SearchCarAreaActivity area = Robolectric.buildActivity(SearchCarAreaActivity.class, areaPick.intent).setup().get();
        tap(area.findViewById(R.id.title_right_text));
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sitesLoadBeforeTheFirstFix() {
        SearchWorkPlaceActivity map = Robolectric.buildActivity(SearchWorkPlaceActivity.class,
                MuckMenu.open("查工地", SearchWorkPlaceActivity.class)).setup().get();
        MuckMenu.locate(0, 0); // no fix yet: the map centres on the city
        map.onMapLoaded();
        TextView working = map.findViewById(R.id.yikaigong);
        // The same started count as with a real position, so the sites load without waiting for a
        // fix.
        assertTrue(Backend.await(() -> working.getText().toString().startsWith("2")));
    }

    /** A click, then the main looper runs (ButterKnife takes one click per looper turn). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

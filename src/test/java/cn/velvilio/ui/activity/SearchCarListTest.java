/*
 * Covers the search list in its person, vehicle, environment-point and camera modes, chosen by the
 * type extra (2, 1, 4 and 5 here), and the filter screens it opens. Each search screen is built by
 * open from an intent and waits for the total in vehicle_count, then narrows the list by keyword,
 * unit tree or area. Results from child screens are passed back by hand with receiveResult, using
 * the request intent and the child's result intent. Rows are looked up only after
 * LeaderMapTest.rows has laid out the list.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.prinenor.commonlibrary.base.BaseApplication;

import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.platform.ui.activity.HikVideoActivity;
import cn.velvilio.platform.ui.activity.SearchCarDeptActivity;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search and locate a person, vehicle, environment point or camera from the one map. */
@RunWith(RobolectricTestRunner.class)
public class SearchCarListTest {

    /**
     * Reads the total shown by the search screen as text, so the await conditions compare it
     * without parsing.
     */
    private static String count(Activity search) {
        return ((TextView) search.findViewById(R.id.vehicle_count)).getText().toString();
    }

    private static SearchCarListActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchCarListActivity.class, intent).setup().get();
    }

    @Test
    public void searchWithHistoryAndThePickGoesBackToTheMap() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        // The map's search icon asks for type 2, the person search.
        map.findViewById(R.id.iv_search).performClick();
        Intent request = Backend.started(map, SearchCarListActivity.class);
        assertEquals(2, request.getIntExtra("type", 0));
        SearchCarListActivity search = open(request);
        assertTrue(Backend.await(() -> count(search).equals("4")));

        EditText word = search.findViewById(R.id.search_btn);
        word.setText("李");
        search.findViewById(R.id.button_sure).performClick();
        assertTrue(Backend.await(() -> count(search).equals("1")));
        // The keyword is saved in the records preference, which prints as a one-entry list.
        assertEquals("[李]", String.valueOf(BaseApplication.mPref.get("records")));
        RecyclerView list = search.findViewById(R.id.recycler_view);
        assertEquals("李卫东", ((CarListEntity.DataBean.VehicleListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getVehicleNo());
        // Picking a row sets a result and finishes the search screen.
        LeaderDriveRoomTest.clickItem(list, 0);
        assertTrue(search.isFinishing());

        // The pick and the filters go back to the map, which shows that person's card.
        shadowOf(map).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("李卫东", ((TextView) map.findViewById(R.id.tv_detail_name)).getText().toString());
    }

    @Test
    public void vehiclePointAndCameraSearchAndTheirChecks() {
        // These tests log in and then build the search screens directly from an intent instead of
        // going through the map.
        Backend.logIn("admin", "123456");
        SearchCarListActivity vehicles = open(new Intent().putExtra("type", 1));
        assertTrue(Backend.await(() -> count(vehicles).equals("4")));
        RecyclerView list = vehicles.findViewById(R.id.recycler_view);
        LeaderMapTest.rows(list);
        List<?> cars = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // playVideo clicks the video icon of the row with that plate; this vehicle is refused with
        // the unsupported-video toast.
        playVideo(list, cars, "晋A45678");
        assertEquals("该设备不支持视频查看", ShadowToast.getTextOfLatestToast());
        // A vehicle's video gets a channel per digit of its cameraDirection 1234.
        playVideo(list, cars, "晋A12345");
        assertEquals(List.of("1", "2", "3", "4"),
                Backend.started(vehicles, PlayRenCheVideoActivityNew.class).getStringArrayListExtra("chanel_list"));

        // Confirming the status screen or the area screen with nothing chosen gives each screen's
        // own prompt toast.
        vehicles.findViewById(R.id.status).performClick();
        SearchCarStatusActivity status = Robolectric.buildActivity(SearchCarStatusActivity.class,
                Backend.started(vehicles, SearchCarStatusActivity.class)).setup().get();
        status.findViewById(R.id.sure).performClick();
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        vehicles.findViewById(R.id.area).performClick();
        SearchCarAreaActivity area = Robolectric.buildActivity(SearchCarAreaActivity.class,
                Backend.started(vehicles, SearchCarAreaActivity.class)).setup().get();
        area.findViewById(R.id.title_right_text).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        // Environment points open their detail, a dome camera its live video.
        SearchCarListActivity points = open(new Intent().putExtra("type", 4));
        assertTrue(Backend.await(() -> count(points).equals("3")));
        // Row 1 of the three points opens the environment detail with that point's id.
        LeaderDriveRoomTest.clickItem(points.findViewById(R.id.recycler_view), 1);
        assertEquals("e2", Backend.started(points, LeaderEnvirmentDetailActivity.class).getStringExtra("id"));
        SearchCarListActivity cameras = open(new Intent().putExtra("type", 5));
        assertTrue(Backend.await(() -> count(cameras).equals("3")));
        ((EditText) cameras.findViewById(R.id.search_btn)).setText("球机");
        cameras.findViewById(R.id.button_sure).performClick();
        assertTrue(Backend.await(() -> count(cameras).equals("1")));
        LeaderDriveRoomTest.clickItem(cameras.findViewById(R.id.recycler_view), 0);
        assertEquals("cam0002", Backend.started(cameras, HikVideoActivity.class).getStringExtra("deviceNo"));
    }

    /**
     * Scans every row and clicks each match, so a plate listed twice is clicked twice and a
     * missing plate clicks nothing; the scroll and layout make the view holder exist before the
     * click.
     */
    private static void playVideo(RecyclerView list, List<?> cars, String plate) {
        for (int i = 0; i < cars.size(); i++) {
            if (plate.equals(((CarListEntity.DataBean.VehicleListBean) cars.get(i)).getVehicleNo())) {
                list.scrollToPosition(i);
                LeaderMapTest.rows(list);
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.play_video).performClick();
            }
        }
    }

    @Test
    public void cameraSearchByUnitTree() {
        Backend.logIn("admin", "123456");
        SearchCarListActivity cameras = open(new Intent().putExtra("type", 5));
        assertTrue(Backend.await(() -> count(cameras).equals("3")));
        // The camera search's unit filter opens the department tree with flag 5, the same number
        // as the camera search type.
        cameras.findViewById(R.id.company).performClick();
        Intent request = Backend.started(cameras, SearchCarDeptActivity.class);
        assertEquals(5, request.getIntExtra("flag", 0));
        SearchCarDeptActivity units = Robolectric.buildActivity(SearchCarDeptActivity.class, request).setup().get();
        // The tree's ListView is the first child of mutilTreeView, and its adapter is checked for
        // null as well as for a count of 4, since it may not be set yet when polling starts.
        android.widget.ListView tree = (android.widget.ListView) ((android.view.ViewGroup) units.findViewById(R.id.mutilTreeView)).getChildAt(0);
        assertTrue(Backend.await(() -> tree.getAdapter() != null && tree.getAdapter().getCount() == 4));
        // getView builds row 3 outside the list, which is enough to tick its check box; the ok
        // button then returns the picked unit.
        android.view.View unit = tree.getAdapter().getView(3, null, tree);
        assertEquals("道路卡口组", ((TextView) unit.findViewById(R.id.tree_node_text)).getText().toString());
        unit.findViewById(R.id.tree_node_check).performClick();
        units.findViewById(R.id.tv_ok).performClick();
        shadowOf(cameras).receiveResult(request, Activity.RESULT_OK, shadowOf(units).getResultIntent());
        // The unit label shows the number of picked units in brackets, and the camera count drops
        // to 1.
        assertEquals("单位(1)", ((TextView) cameras.findViewById(R.id.company_text)).getText().toString());
        assertTrue(Backend.await(() -> count(cameras).equals("1")));
    }

    @Test
    public void vehicleSearchByArea() {
        Backend.logIn("admin", "123456");
        SearchCarListActivity vehicles = open(new Intent().putExtra("type", 1));
        assertTrue(Backend.await(() -> count(vehicles).equals("4")));
        vehicles.findViewById(R.id.area).performClick();
        Intent request = Backend.started(vehicles, SearchCarAreaActivity.class);
        // The city the host's location fix stored.
        BaseApplication.mPref.put("location_city", "太原市");
        BaseApplication.mPref.put("location_city_code", "140100");
        SearchCarAreaActivity area = Robolectric.buildActivity(SearchCarAreaActivity.class, request).setup().get();
        RecyclerView cities = area.findViewById(R.id.recycler_view);
        // A one-element array lets the await lambda hand the found cell out, because a lambda
        // cannot assign to a captured local variable.
        TextView[] cell = new TextView[1];
        assertTrue(Backend.await(() -> (cell[0] = areaCell(cities, "迎泽区")) != null));
        // The server's cities are listed under the header.
        cities.scrollToPosition(5);
        // After the scroll to position 5, the rows reported for the list include a server city
        // listed below the header.
        assertTrue(LeaderMapTest.rows(cities).contains("芜湖市"));
        cell[0].performClick();
        area.findViewById(R.id.title_right_text).performClick();
        shadowOf(vehicles).receiveResult(request, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        assertEquals("迎泽区", ((TextView) vehicles.findViewById(R.id.area_text)).getText().toString());
        // Picking the district narrows the vehicle count to one.
        assertTrue(Backend.await(() -> count(vehicles).equals("1")));
    }

    /**
     * Searches depth-first for a TextView with id area and the given text, laying out each
     * RecyclerView it meets so that its rows are present as children. It returns null when nothing
     * matches, which keeps the await polling.
     */
    private static TextView areaCell(android.view.View view, String name) {
        if (view.getId() == R.id.area && view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            if (group instanceof RecyclerView) {
                LeaderMapTest.rows((RecyclerView) group);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = areaCell(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Checks the cleaning heat map reached from the leader map's drawer. The query must be refused
 * first without a department and then without a cleaning type. A date dialog must reject a start
 * after its end. The checked type then draws three road lines. A road tap, a map tap and a popup
 * tap, called in the host's order, must open the road's detail with the query and road name
 * attached. That detail lists the road's passes and per-vehicle counts and links to a vehicle's
 * history. The static helpers, click above all, are reused by the other tests here.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.Calendar;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.entity.requestEntity.GetCleanGpsListReqEntity;
import cn.velvilio.entity.responseEntity.GetCleanGpsListResEntity;
import cn.velvilio.ui.fragment.DateSelectDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cleaning heat map from the drawer, its date range and a road's detail. */
@RunWith(RobolectricTestRunner.class)
public class HeatMapTest {

    /** A tap; the main looper then runs what it posted (ButterKnife lets one click through per frame). */
    public static void click(View view) {
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Opens a screen's DateSelectPopup and confirms the given range. */
    public static void pickRange(View opener, String from, String to) {
        click(opener);
        // The latest dialog is taken as the popup, so the opener must show a dialog; its fields
        // are filled as text, not through pickers.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) popup.findViewById(R.id.startDate)).setText(from);
        ((TextView) popup.findViewById(R.id.endDate)).setText(to);
        popup.findViewById(R.id.confirm).performClick();
    }

    /**
     * The month here is 1-based: day(2026, 12, 14) sets Calendar month 11, December. The time of
     * day keeps the current clock's value.
     */
    static Calendar day(int year, int month, int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(year, month - 1, dayOfMonth);
        return day;
    }

    /**
     * Opens the picker by tapping the field, sets the date and confirms. Calendar.MONTH is already
     * 0-based, as updateDate expects, so it passes straight through. The confirm uses click so the
     * posted result reaches the dialog.
     */
    static void pickDate(View dialogView, int id, Calendar day) {
        dialogView.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawerQueryDrawsRoadsAndARoadOpensItsVehicles() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        // Opens the drawer that holds the department tree, the type boxes and the query button.
        click(map.findViewById(R.id.title_right_image));
        click(map.findViewById(R.id.tv_query));
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        // The department tree renders as a ListView, the first child of its container.
        ListView depts = (ListView) ((android.view.ViewGroup) map.findViewById(R.id.mutilTreeView)).getChildAt(0);
        assertTrue(Backend.await(() -> depts.getAdapter() != null && depts.getAdapter().getCount() > 0));
        // A fresh row is made from the adapter, not found among laid-out children, so its check
        // box works before any layout pass.
        View root = depts.getAdapter().getView(0, null, depts);
        assertEquals("太原市城市管理局", ((TextView) root.findViewById(R.id.tree_node_text)).getText().toString());
        root.findViewById(R.id.tree_node_check).performClick();
        click(map.findViewById(R.id.tv_query));
        // One query click shows two toasts here, so the first is looked for among all shown toasts
        // and the second is the latest.
        assertTrue(ShadowToast.showedToast("请选择清扫类型"));
        assertEquals("请选择要查询的类型", ShadowToast.getTextOfLatestToast());

        // The date range: a start after the end (today) is refused, a valid range is shown.
        click(map.findViewById(R.id.tv_time));
        // The date dialog is found by the tag it is shown under; its root view is reached through
        // a button, as the fragment's view is not exposed.
        DateSelectDialogFragment dates = (DateSelectDialogFragment) map.getSupportFragmentManager().findFragmentByTag("ViewDialogFragment");
        View dialog = dates.getDialog().findViewById(R.id.bt_sure).getRootView();
        pickDate(dialog, R.id.tv_end_date, day(2026, 12, 14));
        dialog.findViewById(R.id.bt_sure).performClick();
        assertEquals("请选择正确的开始结束时间", ShadowToast.getTextOfLatestToast());
        // A start one day before the end makes the range valid, and the drawer shows both days
        // joined by 至.
        pickDate(dialog, R.id.tv_start_date, day(2026, 12, 13));
        dialog.findViewById(R.id.bt_sure).performClick();
        assertEquals("2026-12-13至2026-12-14", ((TextView) map.findViewById(R.id.tv_time)).getText().toString());

        ((CheckBox) map.findViewById(R.id.cb_js)).setChecked(true);
        click(map.findViewById(R.id.tv_query));
        // The list object is read once, so the wait below sees new lines only if the activity
        // fills this same list.
        List<Polyline> roads = (List<Polyline>) Backend.field(map, "roadPolyList");
        // Drawing counts as done when the list holds three lines and the isDraw flag has gone
        // false.
        assertTrue(Backend.await(() -> roads.size() == 3 && !(Boolean) Backend.field(map, "isDraw")));

        // Two roads of the picked days and sweeping types (a rinsing road and a road of 2026-12-10 are not drawn).
        // The host reports a tap on the first road, then on the map there, then on the popup it shows.
        map.onPolylineClick(roads.get(0));
        map.onMapClick(new LatLng(37.8605, 112.5425));
        // popMarker is the marker the screen placed on the map click; tapping it sends the road to
        // the detail screen.
        map.onClusterMarkClick((Marker) Backend.field(map, "popMarker"), null, 0);
        Intent detail = Backend.started(map, HeatMapDetailActivity.class);
        // The detail screen gets the whole query as a serialized extra and sends it again itself.
        GetCleanGpsListReqEntity query = (GetCleanGpsListReqEntity) detail.getSerializableExtra("heat_map_data");
        assertEquals("亲贤北街", detail.getStringExtra("heat_map_string"));
        assertEquals("3,4,5", query.getCleanType());
        assertEquals("2026-12-13 00:00:00", query.getStartTime());

        HeatMapDetailActivity road = Robolectric.buildActivity(HeatMapDetailActivity.class, detail).setup().get();
        // Its passes of those days and types: not the rinsing truck's, nor the sweeper's of 2026-12-10.
        RecyclerView vehicles = road.findViewById(R.id.recycler_veh);
        assertTrue(Backend.await(() -> vehicles.getAdapter().getItemCount() == 1));
        assertTrue(LeaderMapTest.rows(vehicles).contains("2026-12-14 08:10:00"));
        List<GetCleanGpsListResEntity.DataBean> counts = ((BaseQuickAdapter<GetCleanGpsListResEntity.DataBean, ?>)
                ((RecyclerView) road.findViewById(R.id.recycler_veh_sta)).getAdapter()).getData();
        assertEquals(1, counts.size());
        // The three fields are joined so one comparison shows all of them on failure.
        assertEquals("机扫车 晋A12345 1", counts.get(0).getCleanTypeText() + " " + counts.get(0).getVehicleNo() + " " + counts.get(0).getCnt());
        vehicles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_his).performClick();
        // The history link passes on the device number of the row's vehicle.
        assertEquals("013900000001", Backend.started(road, HistoryTraFrgContentActivity.class).getStringExtra("deviceNo"));

        // Built with no intent extras, the detail screen shows the missing-parameter toast.
        Robolectric.buildActivity(HeatMapDetailActivity.class).setup();
        assertEquals("参数缺失", ShadowToast.getTextOfLatestToast());
    }
}

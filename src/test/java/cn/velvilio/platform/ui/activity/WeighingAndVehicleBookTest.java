/*
 * Checks the weighbridge statistics and the vehicle work book, both opened from the sanitation
 * menu, as their filters narrow the record count. Each test waits for the default answer, picks a
 * date range and searches. It then changes one filter at a time, waiting for the new count. The
 * weighing page reuses one rubbish-type popup whose ticks persist between openings. The work book
 * hands a department pick back from the tree by hand and keeps it for later searches.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.velvilio.Backend;
import cn.velvilio.R;

/** The weighbridge statistics and the vehicle work book, with their date ranges and filters. */
@RunWith(RobolectricTestRunner.class)
public class WeighingAndVehicleBookTest {

    @Test
    public void weighbridgeStatisticsFilterByDatesFacilityAndRubbishType() {
        WeighingCountActivity weighing = FacilityScreens.open("环卫作业", "称重统计", WeighingCountActivity.class);
        assertTrue(Backend.texts(weighing.getWindow().getDecorView()).contains("称重统计"));
        // The default days' answer first: a late one would replace the picked days'.
        assertTrue(Backend.await(() -> !text(weighing, R.id.total).isEmpty()));
        // Sets the range through the pickers and checks the padded text before searching.
        dates(weighing, new int[]{2026, 12, 1}, new int[]{2026, 12, 12});
        weighing.findViewById(R.id.search).performClick();
        assertTrue(Backend.await(() -> "共3条".equals(text(weighing, R.id.total))));

        // Each step changes the count, so every wait sees the new answer.
        weighing.findViewById(R.id.rubbishType).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView types = popup.findViewById(R.id.listView);
        assertEquals(List.of("生活垃圾", "厨余垃圾", "其他垃圾"), FacilityScreens.rows(types));
        // Ticking the first type leaves 2 of the 3 records.
        FacilityScreens.row(types, 0).itemView.findViewById(R.id.checkBox).performClick();
        popup.findViewById(R.id.submit).performClick();
        assertTrue(Backend.await(() -> "共2条".equals(text(weighing, R.id.total))));
        weighing.findViewById(R.id.rubbishType).performClick();
        // The popup and its list are reused, so the first tick remains; adding the second shows
        // both names joined by a comma and brings the count back to 3.
        FacilityScreens.row(types, 1).itemView.findViewById(R.id.checkBox).performClick();
        popup.findViewById(R.id.submit).performClick();
        assertEquals("生活垃圾,厨余垃圾", text(weighing, R.id.rubbishType));
        assertTrue(Backend.await(() -> "共3条".equals(text(weighing, R.id.total))));

        weighing.findViewById(R.id.facility).performClick();
        // Choosing a facility narrows the two types to 2 records.
        FacilityScreens.choose("城东垃圾转运站");
        assertEquals("城东垃圾转运站", text(weighing, R.id.facility));
        assertTrue(Backend.await(() -> "共2条".equals(text(weighing, R.id.total))));

        weighing.findViewById(R.id.rubbishType).performClick();
        // Unticking the first type leaves only 厨余垃圾 at the chosen facility: 1 record, whose row is
        // checked in full.
        FacilityScreens.row(types, 0).itemView.findViewById(R.id.checkBox).performClick();
        popup.findViewById(R.id.submit).performClick();
        assertEquals("厨余垃圾", text(weighing, R.id.rubbishType));
        assertTrue(Backend.await(() -> "共1条".equals(text(weighing, R.id.total))));
        assertEquals(List.of("城东垃圾转运站", "厨余垃圾", "6", "3200kg", "2026-12-10"),
                FacilityScreens.rows(weighing.findViewById(R.id.listView)));

        // After a reset the count settles at 2.
        weighing.findViewById(R.id.reset).performClick();
        assertTrue(Backend.await(() -> "共2条".equals(text(weighing, R.id.total))));
    }

    @Test
    public void vehicleWorkBookFiltersByDatesVehicleAndDepartments() {
        VehicleBookActivity book = FacilityScreens.open("环卫作业", "车辆作业台账", VehicleBookActivity.class);
        assertTrue(Backend.texts(book.getWindow().getDecorView()).contains("车辆作业台账"));
        assertTrue(Backend.await(() -> !text(book, R.id.total).isEmpty()));
        dates(book, new int[]{2026, 12, 1}, new int[]{2026, 12, 12});
        book.findViewById(R.id.search).performClick();
        assertTrue(Backend.await(() -> "共3条".equals(text(book, R.id.total))));

        ((EditText) book.findViewById(R.id.vehicleNoEdit)).setText("晋A3");
        book.findViewById(R.id.search).performClick();
        assertTrue(Backend.await(() -> "共1条".equals(text(book, R.id.total))));
        assertEquals(List.of("迎泽区", "垃圾收运车", "晋A34567", "98.7km", "120.2km"),
                FacilityScreens.rows(book.findViewById(R.id.listView)));

        book.findViewById(R.id.selectDept).performClick();
        Intent pick = Backend.started(book, SearchCarDeptActivity.class);
        // The work book opens the department tree with flag 6; the vehicle list opens it with 7.
        assertEquals(6, pick.getIntExtra("flag", 0));
        SearchCarDeptActivity tree = Robolectric.buildActivity(SearchCarDeptActivity.class, pick).setup().get();
        assertTrue(Backend.await(() -> Backend.texts(tree.getWindow().getDecorView()).contains("小店区环卫中心")));
        check(tree.findViewById(R.id.mutilTreeView), "小店区环卫中心");
        tree.findViewById(R.id.tv_ok).performClick();
        ((EditText) book.findViewById(R.id.vehicleNoEdit)).setText("");
        // The tree is a separately built activity, so its result is delivered by hand.
        shadowOf(book).receiveResult(pick, Activity.RESULT_OK, shadowOf(tree).getResultIntent());
        assertTrue(Backend.await(() -> "共2条".equals(text(book, R.id.total))));
        List<String> rows = FacilityScreens.rows(book.findViewById(R.id.listView));
        assertTrue(rows.contains("晋A23456"));
        assertFalse(rows.contains("晋A34567"));

        // A new search keeps the picked departments: 晋A34567 of 迎泽区 stays out.
        book.findViewById(R.id.search).performClick();
        // The count stays at 2, so there is no change to wait for; Backend.answered is used
        // instead of a wait for new text.
        Backend.answered();
        assertEquals("共2条", text(book, R.id.total));
        assertFalse(FacilityScreens.rows(book.findViewById(R.id.listView)).contains("晋A34567"));
    }

    /** Ticks the check box of the tree node that shows the name. */
    private static boolean check(View view, String name) {
        // Depth-first search through the views; the first text node showing the name wins, and the
        // search stops there.
        if (view.getId() == R.id.tree_node_text && name.contentEquals(((TextView) view).getText())) {
            View row = (View) view.getParent();
            // Climbs from the text to the nearest ancestor that holds the node's check box.
            while (row.findViewById(R.id.tree_node_check) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.tree_node_check).performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (check(((ViewGroup) view).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        // False means no node in this subtree shows the name, and nothing was clicked.
        return false;
    }

    /** Picks the start and end dates through their pickers. */
    private static void dates(Activity screen, int[] start, int[] end) {
        screen.findViewById(R.id.startTime).performClick();
        FacilityScreens.pick(start);
        screen.findViewById(R.id.endTime).performClick();
        FacilityScreens.pick(end);
        // Month and day are zero-padded, so month 3 and day 1 show as 03 and 01.
        assertEquals(String.format("%d-%02d-%02d", start[0], start[1], start[2]), text(screen, R.id.startTime));
        assertEquals(String.format("%d-%02d-%02d", end[0], end[1], end[2]), text(screen, R.id.endTime));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.data.PieData;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.chart.PieChartFix;
import cn.velvilio.ui.activity.MainActivity;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The overview statistics that the home menu's children enable. */
@RunWith(RobolectricTestRunner.class)
public class AppCountTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Rows of the test's own in each section's table, of that day, with that figure (the run list's under that name). */
    private static void addRows(String day, int figure, String runName) {
        Backend.add("onemap-count-work", "{'deptId': '101', 'date': '" + day + "', 'washSum': " + figure + ", 'totalSum': " + figure + "}");
        Backend.add("onemap-count-law", "{'deptId': '201', 'date': '" + day + "', 'count': " + figure + "}");
        Backend.add("onemap-count-rubbish", "{'date': '" + day + "', 'name': '小店区', 'count': " + figure + "}");
        Backend.add("onemap-count-waste", "{'date': '" + day + "', 'name': '省人民医院', 'vehicles': " + figure + "}");
        Backend.add("onemap-count-food", "{'date': '" + day + "', 'count': " + figure + "}");
        Backend.add("onemap-count-easy", "{'date': '" + day + "', 'key': '公厕', 'value': " + figure + "}");
        Backend.add("onemap-count-run", "{'bridge': '301', 'date': '" + day + "', 'key': '" + runName + "', 'value': '" + figure + "'}");
    }

    /** Each section shows that figure (the run list that many rows, its total first): a tab's own answers are all in. */
    private static boolean shows(View root, int figure, int runRows) {
        String shown = String.valueOf(figure);
        return text(root, R.id.totalMillage).startsWith("合计：行驶" + shown + "km") && text(root, R.id.lawPeople).equals(shown)
                && text(root, R.id.rubbishTotal).equals(shown) && text(root, R.id.wasteTotal).equals(shown)
                && text(root, R.id.foodTotal).equals(shown) && text(root, R.id.easyGc).equals(shown)
                && ((RecyclerView) root.findViewById(R.id.runListView)).getAdapter().getItemCount() == runRows;
    }

    @Test
    public void sectionsFromTheirRoutesWithPickersAndTheTimeCheck() {
        // Today's rows show in the today tab (1 each), today's and yesterday's in the day tab (1 + 2): each tab's own
        // answers are seen in before the next click, so that none can land after the picked range's.
        addRows("$today", 1, "小店区");
        addRows("$yesterday", 2, "迎泽区");
        MainActivity main = Backend.logIn("admin", "123456");
        LeaderDriveRoomTest.clickMenu(LeaderDriveRoomTest.home(main), "数据总览");
        Intent intent = Backend.started(main, AppCountActivity.class);
        AppCountActivity count = Robolectric.buildActivity(AppCountActivity.class, intent).setup().get();
        View root = count.findViewById(R.id.rootView);
        assertTrue(Backend.await(() -> text(root, R.id.area).equals("小店区环卫中心") && text(root, R.id.dept).equals("执法一大队")
                && text(root, R.id.run).equals("南内环中转站") && shows(root, 1, 2)));
        // Sections in menu order, titled by the menu; the unknown perms "levy" adds none.
        assertEquals("道路机械化作业", text(root, R.id.workInfoTitle));

        // The day mode's range: the same start and end is refused by the screen, a start after the end by
        // the picker; a valid range shows the figures of its days (2026-12-11), not those of 2026-12-08.
        count.findViewById(R.id.day).performClick();
        assertTrue(Backend.await(() -> shows(root, 3, 3)));
        count.findViewById(R.id.selectTime).performClick();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) popup.findViewById(R.id.startDate)).setText("2026-12-10");
        ((TextView) popup.findViewById(R.id.endDate)).setText("2026-12-10");
        popup.findViewById(R.id.confirm).performClick();
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.findViewById(R.id.endDate)).setText("2026-12-01");
        popup.findViewById(R.id.confirm).performClick();
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.findViewById(R.id.endDate)).setText("2026-12-12");
        popup.findViewById(R.id.confirm).performClick();
        assertEquals("2026-12-10", text(count.findViewById(android.R.id.content), R.id.startTime));
        assertEquals("2026-12-12", text(count.findViewById(android.R.id.content), R.id.endTime));
        assertTrue(Backend.await(() -> text(root, R.id.lawPeople).equals("12") && text(root, R.id.rubbishTotal).equals("18")
                && text(root, R.id.wasteTotal).equals("5") && text(root, R.id.easyGc).equals("36")
                && text(root, R.id.foodTotal).equals("4")
                && ((RecyclerView) root.findViewById(R.id.runListView)).getAdapter().getItemCount() == 3
                && text(root, R.id.totalMillage).startsWith("合计：行驶119km")));
        assertEquals("72.0小时", text(root, R.id.dayValue));
        assertEquals("42.5", text(root, R.id.rubbishWeight));
        PieData pie = ((PieChartFix) root.findViewById(R.id.wastePieChart)).getData();
        assertEquals(2, pie.getEntryCount());
        assertEquals("4次 0.75吨", ((com.github.mikephil.charting.data.PieEntry) pie.getDataSets().get(0).getValues().get(1)).getLabel());

        // The department picker: the second work department reloads its figures.
        root.findViewById(R.id.areaSelect).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, 1, 1);
        assertEquals("迎泽区环卫中心", text(root, R.id.area));
        assertTrue(Backend.await(() -> text(root, R.id.totalMillage).startsWith("合计：行驶20km")));
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the consumption-point list screen through one scenario against the test backend. The
 * screen starts filtered to three type ids, then its rows are narrowed by a region picked from a
 * dialog, then by a type chosen on the separate type screen, then by a name search, and finally a
 * row opens the point's detail. The rows and the count text change only after a reply, so each
 * step waits through Backend.await before it checks them. The text helper reads a TextView's
 * content, and listView finds the dialog's list.
 */
package cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The legacy consumption-point list, its area and type pickers and its name search. */
@RunWith(RobolectricTestRunner.class)
public class SearchConsumptivePointListTest {

    /**
     * Reads the shown text of the view with this id; the cast fails if that view is not a
     * TextView.
     */
    private static String text(SearchConsumptivePointListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsByTypeAndByName() {
        Backend.logIn("admin", "123456");
        // The type ids go in as an ArrayList of Integer, which putExtra accepts as a Serializable,
        // so the screen's first load is already limited to these three types.
        Intent intent = new Intent().putExtra(SearchConsumptivePointListActivity.CONSUMPTIVE_TYPE_FLAG, new ArrayList<>(Arrays.asList(1, 2, 3)));
        SearchConsumptivePointListActivity activity = Robolectric.buildActivity(SearchConsumptivePointListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "晋源区姚村回填点") != null));
        assertEquals("3", text(activity, R.id.work_site_count));
        assertNull(row(list, "万柏林区西山临时堆放点"));

        // the area list (loaded with the screen) offers the regions; 江汉区 keeps its points only
        assertTrue(Backend.await(() -> {
            activity.findViewById(R.id.area).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        }));
        // The dialog's list is found by a depth-first search of its window's views rather than by
        // an id.
        ListView areas = listView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Each adapter item equal to the region name is clicked by position; with a null view,
        // performItemClick passes the index as both position and id.
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if ("江汉区".equals(areas.getAdapter().getItem(i))) {
                areas.performItemClick(null, i, i);
            }
        }
        assertEquals("江汉区", text(activity, R.id.area_text));
        assertTrue(Backend.await(() -> row(list, "万柏林区西山临时堆放点") != null));
        assertNull(row(list, "晋源区姚村回填点"));
        assertEquals("2", text(activity, R.id.work_site_count));

        activity.findViewById(R.id.type).performClick();
        Intent pick = Backend.started(activity, SearchConsumptivePointTypeActivity.class);
        SearchConsumptivePointTypeActivity types = Robolectric.buildActivity(SearchConsumptivePointTypeActivity.class, pick).setup().get();
        // Confirming with no type chosen is refused with a toast, so the screen is still open for
        // the approve choice and the second confirm below.
        types.findViewById(R.id.title_right_text).performClick();
        assertEquals("请选择状态", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> true);
        types.findViewById(R.id.approve_consumptive).performClick();
        Backend.await(() -> true);
        types.findViewById(R.id.title_right_text).performClick();
        assertTrue(types.isFinishing());
        // The type screen's result is handed to the list by hand through the shadow; the type
        // label then reports one chosen type.
        shadowOf(activity).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("类型(1)", text(activity, R.id.type_text));
        assertTrue(Backend.await(() -> row(list, "万柏林区西山临时堆放点") == null));
        assertNotNull(row(list, "小店区北格消纳场"));
        assertEquals("1", text(activity, R.id.work_site_count));

        ((EditText) activity.findViewById(R.id.search_btn)).setText("阳曲");
        activity.findViewById(R.id.button_sure).performClick();

        assertTrue(Backend.await(() -> row(list, "尖草坪区阳曲消纳场") != null));
        assertNull(row(list, "小店区北格消纳场"));
        row(list, "尖草坪区阳曲消纳场").performClick();
        Intent detail = Backend.started(activity, ConsumptivePointDetailActivity.class);
        // The detail receives the point's numeric id as an int extra; 0 is the fallback, so a
        // missing extra fails the check.
        assertEquals(32, detail.getIntExtra("consumptive_id", 0));
    }

    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

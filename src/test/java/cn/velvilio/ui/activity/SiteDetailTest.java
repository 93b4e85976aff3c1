/*
 * Drives the one-map screen into a site's inspection detail, then checks the site fields and the
 * per-day person list. The map's site/stop switch is turned on, the site marker is tapped and its
 * detail button pressed. The Intent the map started is then replayed into a SiteDetailActivity.
 * Person data arrives asynchronously, so checks on it wait through Backend.await. The day picker
 * is driven by finding its NumberPickers and its confirm button in the dialog's view tree.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A site's inspection detail from the one map: the site and the persons of a day. */
@RunWith(RobolectricTestRunner.class)
public class SiteDetailTest {

    /**
     * Reads a view's current text by id; the cast fails with ClassCastException if the id is not a
     * TextView.
     */
    private static String text(SiteDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth-first, adding each parent before its children, so the picker's columns
     * come out in layout order.
     */
    private static void views(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void siteInfoAndTheDaysPersons() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        map.findViewById(R.id.switch_site_stop).performClick();
        LeaderMapTest.tap(map, "体育路改造工地");
        HeatMapTest.click(map.findViewById(R.id.detail));
        SiteDetailActivity site = Robolectric.buildActivity(SiteDetailActivity.class,
                Backend.started(map, SiteDetailActivity.class)).setup().get();
        assertEquals("工地巡查详情", text(site, R.id.title_center));
        // The name appears only after the detail request answers, hence the wait; the status and
        // company checks after it depend on that same answer.
        assertTrue(Backend.await(() -> text(site, R.id.siteName).equals("体育路改造工地")));
        assertEquals("停工", text(site, R.id.statusName));
        assertEquals("太原市政工程公司", text(site, R.id.companyName));

        // Persons: none today; on the picked day, the one who stayed there.
        HeatMapTest.click(site.findViewById(R.id.tv_person_info));
        RecyclerView persons = site.findViewById(R.id.recycler);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData().size());
        // Today's answer (none) comes in first.
        Backend.answered();
        site.findViewById(R.id.timeLayout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> all = new ArrayList<>();
        views(picker.getWindow().getDecorView(), all);
        List<NumberPicker> columns = new ArrayList<>();
        for (View view : all) {
            if (view instanceof NumberPicker) {
                columns.add((NumberPicker) view);
            }
        }
        // The first three pickers in depth-first order are taken as the year, month and day
        // columns.
        columns.get(0).setValue(2025);
        columns.get(1).setValue(6);
        columns.get(2).setValue(10);
        // Every TextView reading 确定 is clicked; the loop does not stop at the first match.
        for (View view : all) {
            if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
                view.performClick();
            }
        }
        assertEquals("2025-06-10", text(site, R.id.timeText));
        // The picked day's list replaces today's empty one, and exactly one row is expected.
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) persons.getAdapter()).getData().size() == 1));
        assertTrue(LeaderMapTest.rows(persons).contains("张建国"));
    }
}

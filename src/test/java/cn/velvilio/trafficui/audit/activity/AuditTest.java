/*
 * Logs in, opens the audit screen and checks which site rows each of its three ViewPager pages
 * lists, opening one pending site's detail on the way. Tabs are switched by clicking the indicator
 * view whose text matches, found by a depth-first search of the view tree. Each page's list is
 * reached through the pager adapter's fragment for that index. The expected sites come from the
 * test backend, and a given site appears on some tabs and not on others.
 */
package cn.velvilio.trafficui.audit.activity;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The site audit tabs (pending, audited, records) and a site's declaration. */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {

    /**
     * Depth-first, returning the first match in child order. The match is exact string equality,
     * so a partial text or extra spaces do not count. Returns null when nothing matches, and the
     * callers then throw NullPointerException on performClick.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView page(AuditActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Takes the page's fragment from getItem and looks up its recycler. If that fragment has
        // no view yet, getView() returns null and this line throws NullPointerException.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recycler);
    }

    @Test
    public void eachTabListsItsSitesAndASiteShowsItsDeclaration() {
        Backend.logIn("admin", "123456");
        AuditActivity activity = Robolectric.buildActivity(AuditActivity.class).setup().get();
        RecyclerView pending = page(activity, 0);
        assertTrue(Backend.await(() -> row(pending, "万柏林区和平南路棚户区改造工地") != null));
        // This site belongs to the audited and records tabs, not the pending one.
        assertNull(row(pending, "杏花岭区胜利街综合体工地"));
        // Backend.texts collects every text in the row, so the status label is one of the list's
        // elements.
        assertTrue(Backend.texts(row(pending, "万柏林区和平南路棚户区改造工地")).contains("待审批"));

        row(pending, "万柏林区和平南路棚户区改造工地").performClick();
        Intent open = Backend.started(activity, AuditDetailActivity.class);
        AuditDetailActivity detail = Robolectric.buildActivity(AuditDetailActivity.class, open).setup().get();
        // The detail labels hold the field prefix and the value in one TextView.
        assertEquals("工地名称：万柏林区和平南路棚户区改造工地", ((TextView) detail.findViewById(R.id.site_name)).getText().toString());
        assertEquals("工地负责人电话：13903510001", ((TextView) detail.findViewById(R.id.site_person_phone)).getText().toString());

        // Page 1 is read only after its tab is clicked.
        withText(activity.findViewById(R.id.magic_indicator), "我的已审批").performClick();
        RecyclerView audited = page(activity, 1);
        assertTrue(Backend.await(() -> row(audited, "小店区长风街地铁站工地") != null));
        assertNotNull(row(audited, "杏花岭区胜利街综合体工地"));
        // The pending site must not show among the audited ones.
        assertNull(row(audited, "万柏林区和平南路棚户区改造工地"));

        withText(activity.findViewById(R.id.magic_indicator), "备案").performClick();
        RecyclerView records = page(activity, 2);
        assertTrue(Backend.await(() -> row(records, "杏花岭区胜利街综合体工地") != null));
        // A site audited on the previous tab can still be missing from the records tab.
        assertNull(row(records, "小店区长风街地铁站工地"));

    }
}

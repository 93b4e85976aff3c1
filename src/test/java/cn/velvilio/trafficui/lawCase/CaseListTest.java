package cn.velvilio.trafficui.lawCase;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 83: the case tabs, the unclaimed cases with their search, and a case's detail opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {

    @Test
    public void unclaimedCasesAreListedSearchedAndOpened() {
        Backend.logIn("admin", "123456");
        CaseListActivityTest activity = Robolectric.buildActivity(CaseListActivityTest.class).setup().get();
        View tabs = activity.findViewById(R.id.magic_indicator);
        assertTrue(Backend.await(() -> Backend.texts(tabs).contains("我的案件")));
        assertTrue(Backend.texts(tabs).contains("待领取"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "晋A12345渣土车未密闭行驶") != null));
        assertNotNull(row(list, "长风街沿途撒漏约50米"));
        assertNull(row(list, "和平南路工地出入口未硬化"));

        ((EditText) activity.findViewById(R.id.search_btn)).setText("长风街");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> row(list, "晋A12345渣土车未密闭行驶") == null));
        View found = row(list, "长风街沿途撒漏约50米");
        assertNotNull(found);
        found.findViewById(R.id.case_location_tv).performClick();
        Intent detail = Backend.started(activity, CaseDetailActivity.class);
        assertEquals(102, detail.getIntExtra("event_id", 0));
    }
}

/*
 * Covers task allocation. One unallocated task is dispatched to a person and another is refused;
 * the status menu then shows both under allocated and none left unallocated. The second test
 * builds the detail screen with create only, confirms dispatch before the person list has arrived,
 * and checks that nothing happens. task opens the detail for a tapped row.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Allocate law tasks (执法管理 › 任务分配). */
@RunWith(RobolectricTestRunner.class)
public class LawTaskTest {

    /**
     * Runs setup, so the person list can arrive before dispatch is pressed. The second test builds
     * its screen with create only instead.
     */
    static LawTaskDetailActivity task(PlatformListActivity list, String name) {
        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), name);
        return Robolectric.buildActivity(LawTaskDetailActivity.class, open).setup().get();
    }

    @Test
    public void allocateATaskAndRefuseAnother() {
        PlatformListActivity list = Platform.open("执法管理", "任务分配", PlatformListActivity.class);
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 2));
        // Both tasks start out unallocated.
        assertTrue(Platform.rows(list, R.id.recyclerView).stream().allMatch(row -> row.contains("未分配")));

        LawTaskDetailActivity detail = task(list, "迎泽大街夜市巡查");
        assertTrue(Platform.rows(detail, R.id.recyclerView).toString().contains("巡查夜市占道经营"));
        // Dispatch is pressed only after personList has been filled.
        assertTrue(Backend.await(() -> !((java.util.List<?>) Backend.field(detail, "personList")).isEmpty()));
        detail.findViewById(R.id.dispatch).performClick();
        Platform.pick("李娜");
        assertTrue(LawOrderTest.toast("分配成功"));
        assertTrue(detail.isFinishing());

        LawTaskDetailActivity refused = task(list, "长风街渣土车检查");
        refused.findViewById(R.id.refuse).performClick();
        assertTrue(LawOrderTest.toast("拒绝成功"));
        assertTrue(refused.isFinishing());

        Backend.find(list.findViewById(R.id.statusMenu), "已分配").performClick();
        Platform.settle();
        // The refused task is also listed under allocated, so both tasks appear there.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 2));
        assertTrue(String.join(",", Platform.rows(list, R.id.recyclerView)).contains("迎泽大街夜市巡查"));
        Platform.settle();
        Backend.find(list.findViewById(R.id.statusMenu), "未分配").performClick();
        Platform.settle();
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).isEmpty()));
    }

    @Test
    public void dispatchConfirmedBeforeThePersonsHaveComeDoesNothing() {
        PlatformListActivity list = Platform.open("执法管理", "任务分配", PlatformListActivity.class);
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 2));
        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), "迎泽大街夜市巡查");
        // Only created: the main looper has not yet run the person list's answer.
        LawTaskDetailActivity detail = Robolectric.buildActivity(LawTaskDetailActivity.class, open).create().get();
        detail.findViewById(R.id.dispatch).performClick();
        // The dialog is confirmed with no person picked, and the person list fills only
        // afterwards.
        Backend.find(Platform.dialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(Backend.await(() -> !((java.util.List<?>) Backend.field(detail, "personList")).isEmpty()));
        // No toast appears and the screen stays open, so the early confirm did nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }
}

/*
 * Exercises the law-enforcement case screens against the test backend. Within a test the backend's
 * state carries across steps: claiming, voiding, assigning and handling change what later loads
 * show. Lists are read with Rows.row and each load is awaited. Searches filter once the main
 * looper has idled for a second. Dialogs are confirmed through ShadowDialog, and refreshes are
 * triggered by calling the fragments' onRefresh directly. The last test uses CaseListActivity; the
 * others use CaseListActivityTest.
 */
package cn.velvilio.trafficui.lawCase;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.lawCase.fragment.CaseMineFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The case tabs, the unclaimed cases with their search, and a case's detail opened from its row. */
@RunWith(RobolectricTestRunner.class)
public class CaseListTest {

    @Test
    public void unclaimedCasesAreListedSearchedAndOpened() {
        Backend.logIn("admin", "123456");
        CaseListActivityTest activity = Robolectric.buildActivity(CaseListActivityTest.class).setup().get();
        View tabs = activity.findViewById(R.id.magic_indicator);
        // The tab titles only appear after a load, so the first one is awaited.
        assertTrue(Backend.await(() -> Backend.texts(tabs).contains("我的案件")));
        assertTrue(Backend.texts(tabs).contains("待领取"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "晋A12345渣土车未密闭行驶") != null));
        assertNotNull(row(list, "长风街沿途撒漏约50米"));
        // This case is not among the unclaimed ones.
        assertNull(row(list, "和平南路工地出入口未硬化"));

        ((EditText) activity.findViewById(R.id.search_btn)).setText("长风街");
        // Advances the main looper by one second, so the delayed search runs; without this the
        // list would stay unfiltered.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> row(list, "晋A12345渣土车未密闭行驶") == null));
        View found = row(list, "长风街沿途撒漏约50米");
        assertNotNull(found);
        // The case is opened through the row's location text, not through the row itself.
        found.findViewById(R.id.case_location_tv).performClick();
        Intent detail = Backend.started(activity, CaseDetailActivity.class);
        // "event_id" is an int extra, so reading it as a string would not match.
        assertEquals(102, detail.getIntExtra("event_id", 0));
    }

    /**
     * The same exact-text depth-first search as in AuditTest; it returns null when no tab has that
     * title.
     */
    private static View tab(View tabs, String title) {
        if (tabs instanceof TextView && title.equals(((TextView) tabs).getText().toString())) {
            return tabs;
        }
        if (tabs instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tabs).getChildCount(); i++) {
                View found = tab(((ViewGroup) tabs).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row's button and confirms in the dialog it opens. */
    private static void confirm(RecyclerView list, String rowText, int button, int sure, String toast) {
        row(list, rowText).findViewById(button).performClick();
        // The confirm button is looked up in the window of the most recent dialog; this throws
        // NullPointerException if no dialog was shown.
        ShadowDialog.getLatestDialog().getWindow().findViewById(sure).performClick();
        // The expected toast is also the assertion message, so a failure names which action did
        // not succeed.
        assertTrue(toast, Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCaseIsClaimedOrVoidedAndSoListed() {
        Backend.logIn("admin", "123456");
        CaseListActivityTest activity = Robolectric.buildActivity(CaseListActivityTest.class).setup().get();
        // The list view may not exist right after setup, so its presence is awaited before it is
        // used.
        assertTrue(Backend.await(() -> activity.findViewById(R.id.recycler_view) != null));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "体育路重复举报的撒漏") != null));
        confirm(list, "晋A23456渣土车顶棚未覆盖", R.id.receive_tv, R.id.sure, "领取成功");
        // One case is claimed and another voided, both from the unclaimed list.
        confirm(list, "体育路重复举报的撒漏", R.id.cancel_tv, R.id.sure_cancel, "作废成功");

        // The host's part: the pull that refreshes the unclaimed list.
        Fragment unclaimed = activity.getSupportFragmentManager().getFragments().get(0);
        ((SwipeRefreshLayout.OnRefreshListener) unclaimed).onRefresh();
        // Both cases are expected to be gone only after the refresh, so the check waits for the
        // reload.
        assertTrue(Backend.await(() -> row(list, "晋A23456渣土车顶棚未覆盖") == null && row(list, "体育路重复举报的撒漏") == null));

        tab(activity.findViewById(R.id.magic_indicator), "我的案件").performClick();
        // The second fragment only exists after the tab is tapped. This await is not asserted, so
        // get(1) below throws if the fragment never appeared.
        Backend.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView mine = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(mine, "晋A23456渣土车顶棚未覆盖") != null));
        // A case voided without being claimed does not reach "我的案件".
        assertNull(row(mine, "体育路重复举报的撒漏"));

        // Voided from "我的案件", the case leaves that list too.
        confirm(mine, "晋A23456渣土车顶棚未覆盖", R.id.cancel_tv, R.id.sure_cancel, "作废成功");
        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager().getFragments().get(1)).onRefresh();
        // The case counts as gone only after this fragment's own refresh.
        assertTrue(Backend.await(() -> row(mine, "晋A23456渣土车顶棚未覆盖") == null));
    }

    @Test
    public void aCaseIsAssignedAndHandledFromItsDetail() {
        Backend.logIn("admin", "123456");
        CaseListActivityTest activity = Robolectric.buildActivity(CaseListActivityTest.class).setup().get();
        assertTrue(Backend.await(() -> activity.findViewById(R.id.recycler_view) != null));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "晋A12345渣土车未密闭行驶") != null));
        // As in the first test, the case is opened through its location text view.
        row(list, "晋A12345渣土车未密闭行驶").findViewById(R.id.case_location_tv).performClick();
        Intent open = Backend.started(activity, CaseDetailActivity.class);
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, open).setup().get();
        RecyclerView buttons = detail.findViewById(R.id.recycler);
        // The action buttons are rows of a RecyclerView, loaded with the detail; "分配" is what an
        // unclaimed case offers.
        assertTrue(Backend.await(() -> row(buttons, "分配") != null));
        assertEquals("AJ202612150001", ((TextView) detail.findViewById(R.id.unclaimed_case_number_tv)).getText().toString());
        row(buttons, "分配").performClick();

        AssignmentActivity assign = Robolectric.buildActivity(AssignmentActivity.class, Backend.started(detail, AssignmentActivity.class)).setup().get();
        RecyclerView people = assign.findViewById(R.id.recycler);
        assertTrue(Backend.await(() -> row(people, "李红梅") != null));
        assign.findViewById(R.id.submit_button).performClick();
        // Submitting with nobody selected shows this toast and leaves the screen open.
        assertEquals("请选择分配人员", ShadowToast.getTextOfLatestToast());
        row(people, "李红梅").performClick();
        // Runs the main-thread work queued by the selection, before the submit is clicked.
        ShadowLooper.idleMainLooper();
        assign.findViewById(R.id.submit_button).performClick();
        assertTrue(Backend.await(() -> "分配成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful assignment closes the screen.
        assertTrue(assign.isFinishing());

        // On reload the assigned case offers its next step.
        CaseDetailActivity again = Robolectric.buildActivity(CaseDetailActivity.class, open).setup().get();
        RecyclerView next = again.findViewById(R.id.recycler);
        // Building the detail again with the same intent reloads it from the backend, which now
        // offers "处理" after the assignment.
        assertTrue(Backend.await(() -> row(next, "处理") != null));

        row(next, "处理").performClick();
        Intent handleIntent = Backend.started(again, ReceiveActivity.class);
        // The handling screen receives the button's own label as its "type" extra.
        assertEquals("处理", handleIntent.getStringExtra("type"));
        ReceiveActivity handle = Robolectric.buildActivity(ReceiveActivity.class, handleIntent).setup().get();
        assertEquals("案件处理", ((TextView) handle.findViewById(R.id.title_center_text)).getText().toString());
        handle.findViewById(R.id.submit_button).performClick();
        // Without a chosen handling option, submitting only shows this toast.
        assertEquals("请选择处理方式", ShadowToast.getTextOfLatestToast());
        ((RadioButton) handle.findViewById(R.id.rb_passed)).setChecked(true);
        ((EditText) handle.findViewById(R.id.et_img_des)).setText("已督促车辆加装密闭顶棚");
        ShadowLooper.idleMainLooper();
        handle.findViewById(R.id.submit_button).performClick();
        assertTrue(Backend.await(() -> "处理通过，待审核".equals(ShadowToast.getTextOfLatestToast())));
        // A successful handling closes the screen.
        assertTrue(handle.isFinishing());
        CaseDetailActivity handled = Robolectric.buildActivity(CaseDetailActivity.class, open).setup().get();
        RecyclerView last = handled.findViewById(R.id.recycler);
        // After handling, the reloaded detail offers "审核" as its next step.
        assertTrue(Backend.await(() -> row(last, "审核") != null));
    }

    @Test
    public void theOlderListReworksACase() {
        Backend.logIn("admin", "123456");
        CaseListActivity activity = Robolectric.buildActivity(CaseListActivity.class).setup().get();
        // In this activity the second fragment exists right after setup, and it must be a
        // CaseMineFragment.
        Fragment mine = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(mine instanceof CaseMineFragment);
        RecyclerView list = mine.getView().findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(list, "长风街沿途撒漏约50米") != null));
        // A second after typing stops, the list shows only the matching cases.
        assertNotNull(row(list, "晋A12345渣土车未密闭行驶"));
        ((EditText) mine.getView().findViewById(R.id.search_btn)).setText("长风街");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> row(list, "晋A12345渣土车未密闭行驶") == null));
        assertNotNull(row(list, "长风街沿途撒漏约50米"));
        // Reworking uses the row's text8_tv button and the dialog's sure_done_again confirm.
        confirm(list, "长风街沿途撒漏约50米", R.id.text8_tv, R.id.sure_done_again, "返工成功,已重新发布");
    }
}

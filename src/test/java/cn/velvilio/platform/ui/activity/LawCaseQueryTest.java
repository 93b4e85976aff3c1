/*
 * Exercises the case query list. It filters by the status menu, then by reporter through the
 * action picker, then opens one case and withdraws it through a reason dialog that must refuse an
 * empty reason. The withdrawal is checked at the end through the unreviewed filter, so the test
 * relies on the backend's seeded cases and changes them for later reads.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Query cases (执法管理 › 案件查询) by state and reporter, and withdraw one. */
@RunWith(RobolectricTestRunner.class)
public class LawCaseQueryTest {

    @Test
    public void queryCasesAndWithdrawOne() {
        PlatformListActivity list = Platform.open("执法管理", "案件查询", PlatformListActivity.class);
        // Only a lower bound is checked, because cases reported by other tests may also be listed.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() >= 3));
        Backend.find(list.findViewById(R.id.statusMenu), "已驳回").performClick();
        Platform.settle();
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 1));
        // Spaces are stripped from both sides, so only the row's joined text is compared and its
        // spacing is ignored.
        assertEquals("恒达建材 已驳回 上报人：李娜 长风街66号 2026-11-28 11:00:00".replace(" ", ""),
                Platform.rows(list, R.id.recyclerView).get(0).replace(" ", ""));
        Backend.find(list.findViewById(R.id.statusMenu), "全部").performClick();
        Platform.settle();
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() >= 3));
        Platform.settle();
        // The reporter filter is used only after personList holds more than one entry.
        assertTrue(Backend.await(() -> ((java.util.List<?>) Backend.field(list, "personList")).size() > 1));
        list.findViewById(R.id.action).performClick();
        Platform.pick("李娜");
        // Filtering by the picked reporter leaves two rows, and every row names that reporter.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 2));
        assertTrue(Platform.rows(list, R.id.recyclerView).stream().allMatch(row -> row.contains("上报人：李娜")));

        LawOrderDetailActivity detail = LawOrderTest.order(list, "家乐便利店");
        assertEquals("案件查询", LawOrderTest.text(detail, R.id.title));
        assertEquals("门前违规晾晒", LawOrderTest.text(detail, R.id.remark));
        assertEquals("撤回案件", LawOrderTest.text(detail, R.id.accept));
        detail.findViewById(R.id.accept).performClick();
        Dialog input = Platform.dialog();
        input.findViewById(R.id.confirm).performClick();
        // Confirming with an empty reason only shows the prompt toast. The same dialog then takes
        // the typed reason on the second confirm.
        assertEquals("请输入撤回案件得详细原因", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.edit)).setText("重复上报");
        input.findViewById(R.id.confirm).performClick();
        assertTrue(LawOrderTest.toast("撤回成功"));
        // A successful withdrawal closes the detail screen.
        assertTrue(detail.isFinishing());

        Backend.find(list.findViewById(R.id.statusMenu), "未审核").performClick();
        Platform.settle();
        // The withdrawn case was the only unreviewed one, so that filter now shows no rows.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).isEmpty()));
    }
}

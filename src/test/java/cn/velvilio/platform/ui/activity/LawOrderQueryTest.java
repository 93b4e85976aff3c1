/*
 * Lists every user's enforcement orders, filters them to executed ones and opens one read-only.
 * The detail shows the officer, the department and the enforcement duration, and its action button
 * reads print.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Query law-enforcement orders (执法管理 › 工单查询) and read one. */
@RunWith(RobolectricTestRunner.class)
public class LawOrderQueryTest {

    @Test
    public void queryOrdersByStatusAndReadOne() {
        PlatformListActivity list = Platform.open("执法管理", "工单查询", PlatformListActivity.class);
        // Every user's orders.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 6));
        Backend.find(list.findViewById(R.id.statusMenu), "已执行").performClick();
        Platform.settle();
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).stream().allMatch(row -> row.contains("已执行"))));
        assertTrue(String.join(",", Platform.rows(list, R.id.recyclerView)).contains("违规晾晒整治"));

        LawOrderDetailActivity detail = LawOrderTest.order(list, "违规晾晒整治");
        assertEquals("工单查询", LawOrderTest.text(detail, R.id.title));
        assertEquals("打印", LawOrderTest.text(detail, R.id.action));
        assertEquals("执法人员：张伟", LawOrderTest.text(detail, R.id.name));
        assertEquals("所属部门：迎泽执法中队", LawOrderTest.text(detail, R.id.dept));
        assertEquals("1小时35分钟", LawOrderTest.text(detail, R.id.lawTime));
        // An executed order offers no further steps, so the accept and refuse button row is
        // hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.btnLayout).getVisibility());
    }
}

/*
 * Opens the two garbage-classification pages served by RubbishListActivity from the platform menu
 * and checks the rows they load. The news page also follows a click through to FullTextActivity
 * and checks its title and html extras. Rows arrive asynchronously, so each test first waits for a
 * known row before reading the list.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.velvilio.Backend;
import cn.velvilio.R;

/** The sorted-collection information and the mobile decision news (RubbishListActivity pages 0 and 1). */
@RunWith(RobolectricTestRunner.class)
public class RubbishListTest {

    @Test
    public void sortedCollectionShowsEachDistrictsWeights() {
        RubbishListActivity list = FacilityScreens.open("垃圾分类", "信息采集", RubbishListActivity.class);
        assertTrue(Backend.texts(list.getWindow().getDecorView()).contains("分类收集信息"));
        // Waits for a district that follows the first rows, so that the first four rows are
        // already in place when they are read.
        assertTrue(Backend.await(() -> FacilityScreens.rows(list.findViewById(R.id.recyclerView)).contains("迎泽区")));
        List<String> rows = FacilityScreens.rows(list.findViewById(R.id.recyclerView));
        // The first district's block is its name followed by its three weight lines.
        assertEquals(List.of("小店区", "今日垃圾重量：356.2t", "可回收：40.1t", "厨余：88.5t"), rows.subList(0, 4));
    }

    @Test
    public void mobileDecisionOpensTheNewsFullText() {
        RubbishListActivity list = FacilityScreens.open("垃圾分类", "移动决策", RubbishListActivity.class);
        assertTrue(Backend.texts(list.getWindow().getDecorView()).contains("移动决策"));
        // Waits for a later item before checking the first item's title, category and date rows.
        assertTrue(Backend.await(() -> FacilityScreens.rows(list.findViewById(R.id.recyclerView)).contains("关于加强厨余垃圾收运管理的通知")));
        List<String> rows = FacilityScreens.rows(list.findViewById(R.id.recyclerView));
        assertEquals(List.of("垃圾分类进社区宣传活动启动", "[工作动态]", "2026-12-10"), rows.subList(0, 3));

        // Clicks an item other than the first, so the extras checked below must belong to the
        // clicked item.
        FacilityScreens.click(list.findViewById(R.id.recyclerView), "关于加强厨余垃圾收运管理的通知");
        Intent full = Backend.started(list, FullTextActivity.class);
        assertEquals("移动决策", full.getStringExtra("title"));
        assertEquals("<p>各收运单位须按时完成厨余垃圾收运。</p>", full.getStringExtra("html"));
    }
}

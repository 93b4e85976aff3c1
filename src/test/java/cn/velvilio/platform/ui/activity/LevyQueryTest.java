/*
 * Exercises the levy query list: how its first row renders, the type filter and its reset, the
 * date range popup's three refusals and one accepted range, and finally one levy's detail screen.
 * settle runs after each filter change so that the refresh animation ends before the next tap or
 * read. The date checks reuse a single popup, whose picked start date persists between confirm
 * attempts.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import cn.velvilio.Backend;
import cn.velvilio.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Levy query (征收管理 › 征收查询) with its type and date filters, and the levy detail. */
@RunWith(RobolectricTestRunner.class)
public class LevyQueryTest {

    @Test
    public void queryFiltersByTypeAndDateAndOpensTheDetail() {
        PlatformListActivity list = Platform.open("征收管理", "征收查询", PlatformListActivity.class);
        // Rows registered by other tests may follow the stand-in's own three.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() >= 3));
        // A row's text joins every text view of the row with spaces: name, address, month, type
        // and count, then due, paid and arrears with their captions.
        assertEquals("老王面馆 迎泽大街12号 2026年10月 餐饮垃圾费 数量：3 90.0 应收(元) 90.0 实收(元) 0.0 欠费(元)", Platform.rows(list, R.id.recyclerView).get(0));

        list.findViewById(R.id.typeSelect).performClick();
        Platform.pick("门店垃圾费");
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).stream().allMatch(row -> row.startsWith("金鑫超市"))));
        Platform.settle();
        list.findViewById(R.id.typeSelect).performClick();
        Platform.pick("全部");
        // 全部 clears the type filter, so the 老王面馆 row returns to the top.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).get(0).startsWith("老王面馆")));
        Platform.settle();

        list.findViewById(R.id.paramSelect).performClick();
        Dialog popup = Platform.dialog();
        // With neither date picked, the popup refuses to confirm and toasts the missing start.
        Platform.dateRange(popup, null, null);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // The start date picked here stays in the popup, so the later calls only pick an end.
        Platform.dateRange(popup, new int[]{2026, 11, 1}, null);
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        // An end of 2026-10-01 falls before the kept start of 2026-11-01.
        Platform.dateRange(popup, null, new int[]{2026, 10, 1});
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        // The range 2026-11-01 to 2026-12-31 leaves out 老王面馆's October levy.
        Platform.dateRange(popup, null, new int[]{2026, 12, 31});
        assertTrue(Backend.await(() -> !Platform.rows(list, R.id.recyclerView).get(0).startsWith("老王面馆")));
        Platform.settle();
        assertTrue(Platform.rows(list, R.id.recyclerView).get(0).startsWith("金鑫超市"));
        // The chosen range is shown in yyyy-MM-dd form, start on the first line and end on the
        // second.
        assertEquals("2026-11-01\n2026-12-31", ((android.widget.TextView) list.findViewById(R.id.paramText)).getText().toString());

        Intent detail = Platform.tap(list, list.findViewById(R.id.recyclerView), "恒达建材");
        LevyDetailActivity levy = Robolectric.buildActivity(LevyDetailActivity.class, detail).setup().get();
        // The detail spreads its fields over two lists; adding the second list's rows to the first
        // gives the full field order.
        List<String> rows = Platform.rows(levy, R.id.recyclerView1);
        rows.addAll(Platform.rows(levy, R.id.recyclerView2));
        assertEquals(Arrays.asList("征费主体： 恒达建材", "征费类型： 建筑垃圾费", "单价： 80", "征费数量： 1", "征费年份： 2026",
                "征费月份： 12", "应收金额： 80.0", "实收金额： 80.0", "欠费金额： 0.0", "收款人： 张伟", "收款时间： 2026-12-05 09:40:00"), rows);
    }
}

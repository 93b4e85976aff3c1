/*
 * Opens the levy records list, narrows it to a date range and opens 恒达建材's record. The record
 * opens the registration detail with pageType 2. In that mode the form is already filled and the
 * levy and dishonest buttons are hidden.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.velvilio.Backend;
import cn.velvilio.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Levy records (征收管理 › 征收记录), filtered by date, and a record's read-only detail. */
@RunWith(RobolectricTestRunner.class)
public class LevyRecordTest {

    @Test
    public void recordsFilterByDateAndOpenReadOnly() {
        PlatformListActivity list = Platform.open("征收管理", "征收记录", PlatformListActivity.class);
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() >= 3));
        // The first row ends with its pay time; the regex skips the type and amount texts in
        // between.
        assertTrue(Platform.rows(list, R.id.recyclerView).get(0).matches("老王面馆 迎泽大街12号 .*2026-10-20 10:00:00"));

        list.findViewById(R.id.paramSelect).performClick();
        Dialog popup = Platform.dialog();
        Platform.dateRange(popup, new int[]{2026, 12, 1}, new int[]{2026, 12, 10});
        // Only the records of those days stay (a record registered today by another test may too).
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).stream().noneMatch(row -> row.contains("2026-10-") || row.contains("2026-11-"))));
        assertTrue(String.join(",", Platform.rows(list, R.id.recyclerView)).contains("恒达建材"));

        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), "恒达建材");
        // pageType 2 marks the read-only record view, as the hidden buttons below confirm.
        assertEquals(2, open.getIntExtra("pageType", -1));
        LevyRegisterDetailActivity detail = Robolectric.buildActivity(LevyRegisterDetailActivity.class, open).setup().get();
        List<String> rows = Platform.rows(detail, R.id.recyclerView);
        // Unlike a fresh registration, every form row here is filled from the stored record.
        assertEquals("[名称： 恒达建材, 城区： 迎泽街道, 地址： 长风街66号, 类型： 建筑垃圾费, 编号： ZF2026003, 月份： 12, 时间： 2026-12-05 09:40:00, 费用： 80.0]", rows.toString());
        assertEquals(View.GONE, detail.findViewById(R.id.levy).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.dishonest).getVisibility());
    }
}

/*
 * Runs a full levy registration. It covers the registration list's search and area filters and the
 * detail form with its location map. It then drives the form's checks for month, time and fee in
 * that order, a successful save, and the list's reaction to the returned result. Finally it finds
 * the new record in the levy query, with its due computed from the archive, and opens that
 * record's detail. Because this adds a record, the list checks elsewhere accept extra rows.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register a levy payment (征收管理 › 征收登记) and see it among the levies, with the archive's due. */
@RunWith(RobolectricTestRunner.class)
public class LevyRegisterTest {

    @Test
    public void registerAPaymentWithItsChecksAndSeeItRecorded() {
        PlatformListActivity list = Platform.open("征收管理", "征收登记", PlatformListActivity.class);
        // Exactly three rows are expected here, since a merchant that has been registered leaves
        // this list.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 3));
        ((EditText) list.findViewById(R.id.searchEdit)).setText("金鑫");
        // Searching for 金鑫 leaves only its one merchant.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 1));
        assertTrue(Platform.rows(list, R.id.recyclerView).get(0).startsWith("金鑫超市 柳巷南路8号"));
        ((EditText) list.findViewById(R.id.searchEdit)).setText("");
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 3));
        // Lets the refresh animation triggered by clearing the search finish before the area popup
        // opens.
        Platform.settle();
        list.findViewById(R.id.paramSelect).performClick();
        Platform.pick("迎泽街道");
        // Two of the three merchants are in 迎泽街道.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 2));
        list.findViewById(R.id.paramSelect).performClick();
        Platform.pick("全部");
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 3));

        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), "金鑫超市");
        LevyRegisterDetailActivity detail = Robolectric.buildActivity(LevyRegisterDetailActivity.class, open).setup().get();
        List<String> rows = Platform.rows(detail, R.id.recyclerView);
        // A merchant with no payment yet has empty month, time and fee rows, so those captions
        // stand alone.
        assertEquals("[名称： 金鑫超市, 城区： 迎泽区, 地址： 柳巷南路8号, 类型： 门店垃圾费, 编号： ZF2026002, 月份：, 时间：, 费用：]", rows.toString());

        RecyclerView form = detail.findViewById(R.id.recyclerView);
        // Row 2 is the address; tapping it starts the map screen for the merchant.
        Platform.row(form, 2).findViewById(R.id.text).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        LevyRegisterDetailMapActivity where = Robolectric.buildActivity(LevyRegisterDetailMapActivity.class, map).setup().get();
        assertEquals("[征费对象名称： 金鑫超市, 城区： 迎泽区, 征费类型： 门店垃圾费]", Platform.rows(where, R.id.recyclerView).toString());

        // Platform.row scrolls to row 7, the fee row, and lays it out before each save attempt.
        Platform.row(form, 7);
        detail.findViewById(R.id.levy).performClick();
        // The checks run month first, then time, then fee, and each toast names the first empty
        // field.
        assertEquals("请选择月份", ShadowToast.getTextOfLatestToast());
        Platform.row(form, 5).findViewById(R.id.text).performClick();
        // The month wheel's option is matched by its displayed string "3".
        Platform.pick("3");
        Platform.row(form, 7);
        detail.findViewById(R.id.levy).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        // Paid in a month the statistics (LevyCountTest) already show.
        Platform.row(form, 6).findViewById(R.id.text).performClick();
        // Integers are set directly as wheel values, in the order year, month, day, hour, minute,
        // second.
        Platform.pick(2026, 12, 8, 10, 30, 0);
        Platform.row(form, 7);
        detail.findViewById(R.id.levy).performClick();
        assertEquals("请输入费用", ShadowToast.getTextOfLatestToast());
        ((EditText) Platform.row(form, 7).findViewById(R.id.text)).setText("30");
        Platform.row(form, 7);
        detail.findViewById(R.id.levy).performClick();
        assertTrue(Backend.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(detail.isFinishing());
        // RESULT_OK is the result code that the list receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // The list drops the registered merchant when the detail hands its result back.
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertFalse(String.join(",", Platform.rows(list, R.id.recyclerView)).contains("金鑫超市"));

        // Recorded today, with the archive's due (2 x 20) beside the paid amount and the arrears (due less paid).
        PlatformListActivity records = Platform.open("征收管理", "征收查询", PlatformListActivity.class);
        // The month in the row comes from today's date in yyyy年MM月 form, while the detail shows
        // the picked pay time. The due is 2 x 20 = 40, the paid amount is 30, and the arrears are
        // 40 - 30 = 10.
        String registered = "金鑫超市 柳巷南路8号 " + new SimpleDateFormat("yyyy年MM月").format(new Date()) + " 门店垃圾费 数量：2 40.0 应收(元) 30.0 实收(元) 10.0 欠费(元)";
        assertTrue(Backend.await(() -> Platform.rows(records, R.id.recyclerView).contains(registered)));
        // Its detail: the year of the picked pay time.
        LevyDetailActivity levy = Robolectric.buildActivity(LevyDetailActivity.class,
                Platform.tap(records, records.findViewById(R.id.recyclerView), "10.0")).setup().get();
        List<String> recorded = Platform.rows(levy, R.id.recyclerView1);
        recorded.addAll(Platform.rows(levy, R.id.recyclerView2));
        // The payee is the logged-in admin, shown as 管理员, and the year and month come from the
        // picked pay time and month.
        assertEquals(Arrays.asList("征费主体： 金鑫超市", "征费类型： 门店垃圾费", "单价： 20", "征费数量： 2", "征费年份： 2026",
                "征费月份： 3", "应收金额： 40.0", "实收金额： 30.0", "欠费金额： 10.0", "收款人： 管理员", "收款时间： 2026-12-08 10:30:00"), recorded);
    }
}

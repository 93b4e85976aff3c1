/*
 * Tests the facility monitoring and mobile supervision lists, the readings screen they open, and
 * the personal centre. Each screen is reached through FacilityScreens.open, which logs in and
 * walks the 平台 tab, a group tile and a menu entry. Filters are applied by opening a dialog and
 * setting its visible number wheels in order with FacilityScreens.pick, which then taps 确定. The
 * tests then await the reloaded list. On the readings screen, picking a time reloads the rows for
 * that moment: each monitor shows its newest reading at or before the time, or the empty view when
 * there is none.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.velvilio.Backend;
import cn.velvilio.R;

/** The facility monitoring and mobile supervision lists, their readings, the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class FacilityMonitorTest {

    @Test
    public void facilityListsFilterByTypeAndOpenTheReadingsAtAPickedTime() {
        PlatformListActivity list = FacilityScreens.open("环卫作业", "设施监控", PlatformListActivity.class);
        assertTrue(Backend.texts(list.getWindow().getDecorView()).contains("设施监测"));
        assertTrue(Backend.await(() -> FacilityScreens.rows(list.findViewById(R.id.recyclerView)).contains("南寨焚烧发电厂")));
        assertTrue(FacilityScreens.rows(list.findViewById(R.id.recyclerView)).contains("循环经济产业园"));

        // Type 转运站 (the server's list after 全部).
        list.findViewById(R.id.typeSelect).performClick();
        // The first visible wheel is set to 1; at 0 it stands on 全部, so 1 selects 转运站.
        FacilityScreens.pick(1);
        // Advances the main looper by two seconds so that work posted with a delay runs before the
        // filtered list is awaited.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> !FacilityScreens.rows(list.findViewById(R.id.recyclerView)).contains("南寨焚烧发电厂")));
        assertEquals("转运站", ((TextView) list.findViewById(R.id.typeText)).getText().toString());
        List<String> rows = FacilityScreens.rows(list.findViewById(R.id.recyclerView));
        // With one facility left, the flattened rows are just its name, type and status.
        assertEquals(List.of("城东垃圾转运站", "转运站", "运行中"), rows);

        FacilityScreens.click(list.findViewById(R.id.recyclerView), "城东垃圾转运站");
        FormTwoRowActivity readings = FacilityScreens.follow(list, FormTwoRowActivity.class);
        assertTrue(Backend.await(() -> FacilityScreens.rows(readings.findViewById(R.id.recyclerView)).contains("275.4吨")));
        List<String> shown = FacilityScreens.rows(readings.findViewById(R.id.recyclerView));
        // Only the first seven texts are compared: the weighbridge section's label and value
        // pairs, then the odour section with its placeholder text.
        assertEquals(List.of("地磅数据", "今日进站车次：", "86", "今日进站重量：", "275.4吨", "臭气监测", "数据接入中..."),
                shown.subList(0, 7));
        // As they stood at a picked time: the odour monitor came in on 12-12.
        readings.findViewById(R.id.timeLayout).performClick();
        // The six wheels are year, month, day, hour, minute and second, in that order; the time
        // text shows them formatted as yyyy-MM-dd HH:mm:ss.
        FacilityScreens.pick(2026, 12, 10, 8, 30, 0);
        assertEquals("2026-12-10 08:30:00", ((TextView) readings.findViewById(R.id.timeText)).getText().toString());
        assertTrue(Backend.await(() -> !FacilityScreens.rows(readings.findViewById(R.id.recyclerView)).contains("臭气监测")));
        // The weighbridge reading is still shown at 12-10, so only the odour section dropped out.
        assertTrue(FacilityScreens.rows(readings.findViewById(R.id.recyclerView)).contains("275.4吨"));

        // 移动监督 lists the same facilities; the circular-economy park reads from its own service.
        PlatformListActivity mobile = FacilityScreens.open("渣土监管", "移动监控", PlatformListActivity.class);
        assertTrue(Backend.texts(mobile.getWindow().getDecorView()).contains("移动监督"));
        assertTrue(Backend.await(() -> FacilityScreens.rows(mobile.findViewById(R.id.recyclerView)).contains("南寨焚烧发电厂")));
        // The range dialog uses two date pickers with three wheels each; the picked start and end
        // are shown on two lines in paramText.
        mobile.findViewById(R.id.paramSelect).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        range.findViewById(R.id.startDateSelect).performClick();
        FacilityScreens.pick(2026, 12, 5);
        range.findViewById(R.id.endDateSelect).performClick();
        FacilityScreens.pick(2026, 12, 31);
        range.findViewById(R.id.confirm).performClick();
        assertEquals("2026-12-05\n2026-12-31", ((TextView) mobile.findViewById(R.id.paramText)).getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The list reloads after the range is applied; the incinerator is gone from the 12-05 to
        // 12-31 range.
        assertTrue(Backend.await(() -> !FacilityScreens.rows(mobile.findViewById(R.id.recyclerView)).contains("南寨焚烧发电厂")));
        assertEquals(List.of("城东垃圾转运站", "循环经济产业园"), names(mobile));
        FacilityScreens.click(mobile.findViewById(R.id.recyclerView), "循环经济产业园");
        FormTwoRowActivity park = FacilityScreens.follow(mobile, FormTwoRowActivity.class);
        assertTrue(Backend.await(() -> FacilityScreens.rows(park.findViewById(R.id.recyclerView)).contains("沼气产量：")));
        // The park's rows come from a different source than the transfer station's, so it has no
        // weighbridge section.
        assertFalse(FacilityScreens.rows(park.findViewById(R.id.recyclerView)).contains("地磅数据"));
        // its newest reading (12-13's), not the one before
        assertEquals(List.of("餐厨垃圾处理", "今日处理量：", "132吨", "沼气产量：", "6100m³"), FacilityScreens.rows(park.findViewById(R.id.recyclerView)));
        park.findViewById(R.id.timeLayout).performClick();
        FacilityScreens.pick(2026, 12, 1, 8, 0, 0);
        // 12-01 is before every reading the park has, so the empty view replaces the rows.
        assertTrue(Backend.await(() -> park.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
    }

    @Test
    public void eachMonitorShowsItsNewestReadingAtThePickedTime() {
        FormTwoRowActivity readings = readings("南寨焚烧发电厂");
        // The flue-gas monitor read on 11-20, 12-13 and 12-15: its reading of 12-15 only.
        pickTime(readings, 2026, 12, 15, 18, 0, 0);
        // At 18:00 on 12-15 the newest reading is that day's, which has two pollutant rows.
        assertEquals(List.of("烟气监测", "二氧化硫：", "8mg/m³", "氮氧化物：", "95mg/m³"), FacilityScreens.rows(readings.findViewById(R.id.recyclerView)));
        // None before its first; then the list is back with the reading of 12-13.
        pickTime(readings, 2026, 11, 1, 8, 0, 0);
        assertEquals(View.VISIBLE, readings.findViewById(R.id.emptyView).getVisibility());
        pickTime(readings, 2026, 12, 14, 0, 0, 0);
        // The rows become visible again once a reading exists at the picked time.
        assertEquals(View.VISIBLE, readings.findViewById(R.id.recyclerView).getVisibility());
        // At 00:00 on 12-14 the newest reading is 12-13's, which carries a single sulphur dioxide
        // value.
        assertEquals(List.of("烟气监测", "二氧化硫：", "10mg/m³"), FacilityScreens.rows(readings.findViewById(R.id.recyclerView)));
    }

    /** From the facility monitoring list to the facility's readings. */
    private static FormTwoRowActivity readings(String facility) {
        PlatformListActivity list = FacilityScreens.open("环卫作业", "设施监控", PlatformListActivity.class);
        // The facility row is awaited first because the list fills after the screen opens; click
        // throws if the row is absent.
        assertTrue(Backend.await(() -> FacilityScreens.rows(list.findViewById(R.id.recyclerView)).contains(facility)));
        FacilityScreens.click(list.findViewById(R.id.recyclerView), facility);
        return FacilityScreens.follow(list, FormTwoRowActivity.class);
    }

    /** Picks the readings' time once the screen's load in progress is in, and waits for its answer. */
    private static void pickTime(FormTwoRowActivity readings, int... time) {
        Backend.answered();
        readings.findViewById(R.id.timeLayout).performClick();
        // pickTime passes its six values straight to pick, in wheel order.
        FacilityScreens.pick(time);
        Backend.answered();
    }

    @Test
    public void facilityWithoutReadingsShowsTheEmptyView() {
        FormTwoRowActivity readings = readings("东山垃圾焚烧厂");
        // With no readings at all, the empty view shows as soon as the load finishes.
        assertTrue(Backend.await(() -> readings.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, readings.findViewById(R.id.recyclerView).getVisibility());
    }

    /** The facility names of the list's rows. */
    private static List<String> names(PlatformListActivity list) {
        List<String> names = new java.util.ArrayList<>();
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Only each row's title view is read, unlike FacilityScreens.rows, which collects every
        // text of the row.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // row scrolls to the position and lays the list out at 1080 by 1920, so off-screen
            // rows get a holder too.
            names.add(((TextView) FacilityScreens.row(rows, i).itemView.findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    @Test
    public void personalCentreShowsTheUserInfo() {
        FormTwoRowActivity centre = FacilityScreens.open("环卫作业", "个人中心", FormTwoRowActivity.class);
        assertTrue(Backend.texts(centre.getWindow().getDecorView()).contains("个人中心"));
        assertTrue(Backend.await(() -> FacilityScreens.rows(centre.findViewById(R.id.recyclerView)).contains("小店区环卫中心")));
        List<String> rows = FacilityScreens.rows(centre.findViewById(R.id.recyclerView));
        // The centre's rows start with the basic information section: name label, then the
        // logged-in admin's name.
        assertEquals(List.of("基本信息", "姓名：", "管理员"), rows.subList(0, 3));
        // The logged-in user's rows only (not 张三's).
        assertFalse(rows.contains("张三"));
        assertTrue(rows.contains("21天"));
        // The centre has no time picker: the time layout is not shown there.
        assertFalse(centre.findViewById(R.id.timeLayout).isShown());
    }
}

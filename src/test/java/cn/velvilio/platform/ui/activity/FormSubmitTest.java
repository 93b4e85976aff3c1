/*
 * Tests the forms of FormSubmitActivity as a user fills them in: typing into text rows, choosing
 * options through a picker dialog, and submitting. Rows are found by their title followed by a
 * full-width colon, with the list scrolled and laid out for each position so that off-screen rows
 * have views. submit clicks the submit button, waits for the 提交成功 toast and expects the form to
 * finish. Rows with options loaded from the server are awaited before they are chosen. The order
 * tests also reopen the recycling order list afterwards to check what was stored.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.adapter.PlatformFormListAdapter;

/** The forms of FormSubmitActivity (pages 0 to 5), their checks and what they store. */
@RunWith(RobolectricTestRunner.class)
public class FormSubmitTest {

    @Test
    public void supervisionAssessmentIsSubmitted() {
        // Each open logs in again and walks the 平台 tab, the group tile and the menu entry.
        FormSubmitActivity form = FacilityScreens.open("环卫作业", "监督考核", FormSubmitActivity.class);
        assertTrue(Backend.texts(form.getWindow().getDecorView()).contains("监管考核"));
        type(form, "单位名称", "城东环卫作业公司");
        // Option 0 is set on the picker's first visible wheel, then 确定 is tapped.
        choose(form, "运行情况", 0);
        choose(form, "执行情况", 0);
        type(form, "作业情况", "95");
        type(form, "人员配置", "12");
        choose(form, "安全工作配置", 0);
        choose(form, "接纳处置", 1);
        // Option 1 of 接纳处置 is shown as 未完成 in the row's picker text.
        assertEquals("未完成", picked(form, "接纳处置"));
        submit(form);
    }

    @Test
    public void landfillAssessmentIsSubmitted() {
        FormSubmitActivity form = FacilityScreens.open("环卫作业", "填埋场", FormSubmitActivity.class);
        assertTrue(Backend.texts(form.getWindow().getDecorView()).contains("填埋场考核"));
        type(form, "单位名称", "南寨填埋场");
        for (String item : new String[]{"生活垃圾接收处理", "渗滤液处理设施", "填埋作业规范", "库区作业规划",
                "臭气控制情况", "填埋气空排及利用情况", "雨污分流情况"}) {
            // Every assessment item is set to its first option before one is changed.
            choose(form, item, 0);
        }
        // Choosing again replaces the earlier pick, so the row then shows 异常.
        choose(form, "臭气控制情况", 1);
        assertEquals("异常", picked(form, "臭气控制情况"));
        submit(form);
    }

    @Test
    public void facilityInspectionIsSubmittedWithItsDate() {
        FormSubmitActivity form = FacilityScreens.open("渣土监管", "设施巡检", FormSubmitActivity.class);
        assertTrue(Backend.texts(form.getWindow().getDecorView()).contains("设施巡检"));
        type(form, "单位名称", "城东垃圾转运站");
        choose(form, "运行情况", 0);
        choose(form, "执行情况", 1);
        type(form, "作业情况", "90");
        type(form, "人员配置", "8");
        choose(form, "安全工作配置", 0);
        choose(form, "接纳完成", 0);
        // The time row's picker has six wheels, set in order to year, month, day, hour, minute and
        // second.
        row(form, "考核时间").findViewById(R.id.picker).performClick();
        FacilityScreens.pick(2026, 12, 14, 9, 0, 0);
        assertEquals("2026-12-14 09:00:00", picked(form, "考核时间"));
        type(form, "考核结果", "合格");
        submit(form);
    }

    @Test
    public void doorToDoorOrderIsStoredAndListed() {
        FormSubmitActivity form = FacilityScreens.open("垃圾分类", "上门回收", FormSubmitActivity.class);
        assertTrue(Backend.texts(form.getWindow().getDecorView()).contains("上门回收"));
        // The district and type options come from the stand-in.
        awaitOptions(form, 0, 4);
        choose(form, "行政区", 2);
        assertEquals("杏花岭区", picked(form, "行政区"));
        type(form, "详细地址", "胜利街18号");
        type(form, "姓名", "王芳");
        type(form, "手机号", "13700001111");
        choose(form, "类型", 1);
        assertEquals("家电", picked(form, "类型"));
        type(form, "数量", "4");
        type(form, "重量", "80");
        type(form, "备注", "旧洗衣机");
        submit(form);

        // The new order must appear in the order list, found by its address and phone number.
        RubbishListActivity orders = FacilityScreens.open("垃圾分类", "回收订单", RubbishListActivity.class);
        assertTrue(Backend.await(() -> FacilityScreens.rows(orders.findViewById(R.id.recyclerView)).contains("胜利街18号")));
        assertTrue(FacilityScreens.rows(orders.findViewById(R.id.recyclerView)).contains("13700001111"));
    }

    @Test
    public void recyclingOrderIsCompletedWithTheEditedCount() {
        RubbishListActivity orders = FacilityScreens.open("垃圾分类", "回收订单", RubbishListActivity.class);
        assertTrue(Backend.texts(orders.getWindow().getDecorView()).contains("回收订单"));
        assertTrue(Backend.await(() -> FacilityScreens.rows(orders.findViewById(R.id.recyclerView)).contains("迎泽大街100号")));
        FacilityScreens.click(orders.findViewById(R.id.recyclerView), "迎泽大街100号");
        FormSubmitActivity detail = FacilityScreens.follow(orders, FormSubmitActivity.class);
        assertTrue(Backend.texts(detail.getWindow().getDecorView()).contains("订单详情"));
        // shown reads the row's plain text view, not an edit field.
        assertEquals("李娜", shown(detail, "姓名"));
        assertEquals("家电", picked(detail, "类型"));
        // The stored count of this order is 1 before it is edited.
        assertEquals("1", ((EditText) row(detail, "数量").findViewById(R.id.edit)).getText().toString());
        type(detail, "数量", "2");
        type(detail, "备注", "冰箱和电视");
        // Opened from the list, the form's submit button completes the order instead of submitting
        // a new one.
        assertEquals("完成订单", ((TextView) detail.findViewById(R.id.submit)).getText().toString());
        submit(detail);

        RubbishListActivity again = FacilityScreens.open("垃圾分类", "回收订单", RubbishListActivity.class);
        assertTrue(Backend.await(() -> FacilityScreens.rows(again.findViewById(R.id.recyclerView)).contains("迎泽大街100号")));
        FacilityScreens.click(again.findViewById(R.id.recyclerView), "迎泽大街100号");
        FormSubmitActivity stored = FacilityScreens.follow(again, FormSubmitActivity.class);
        // Reopening the same order shows the edited count and note, so completing it stored them.
        assertEquals("2", ((EditText) row(stored, "数量").findViewById(R.id.edit)).getText().toString());
        assertEquals("冰箱和电视", ((EditText) row(stored, "备注").findViewById(R.id.edit)).getText().toString());
    }

    @Test
    public void overflowReportIsSubmitted() {
        FormSubmitActivity form = FacilityScreens.open("垃圾分类", "垃圾满溢", FormSubmitActivity.class);
        assertTrue(Backend.texts(form.getWindow().getDecorView()).contains("垃圾满溢上报"));
        // Rows 0 (the department) and 7 (the status) are awaited for their options.
        awaitOptions(form, 0, 7);
        choose(form, "所属部门", 0);
        assertEquals("小店区", picked(form, "所属部门"));
        type(form, "垃圾桶编号", "LJT-0086");
        type(form, "垃圾桶名称", "坞城路1号桶");
        type(form, "垃圾桶容量", "240");
        type(form, "垃圾桶高度", "1.1");
        type(form, "垃圾量", "230");
        type(form, "垃圾高度", "1.05");
        choose(form, "状态", 2);
        assertEquals("满溢", picked(form, "状态"));
        submit(form);
    }

    @Test
    public void eachFormChecksItsRowsInOrder() {
        FormSubmitActivity form = FacilityScreens.open("环卫作业", "监督考核", FormSubmitActivity.class);
        // Submitting an empty form stops at its first row, and each later click stops at the next
        // unfilled row.
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        type(form, "单位名称", "城东环卫作业公司");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请选择运行情况", ShadowToast.getTextOfLatestToast());
        choose(form, "运行情况", 1);
        choose(form, "执行情况", 1);
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入作业情况", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the form open.
        assertTrue(!form.isFinishing());

        FormSubmitActivity inspection = FacilityScreens.open("渣土监管", "设施巡检", FormSubmitActivity.class);
        type(inspection, "单位名称", "城东垃圾转运站");
        choose(inspection, "运行情况", 0);
        choose(inspection, "执行情况", 0);
        type(inspection, "作业情况", "90");
        type(inspection, "人员配置", "8");
        choose(inspection, "安全工作配置", 0);
        choose(inspection, "接纳完成", 0);
        inspection.findViewById(R.id.submit).performClick();
        // Every row before 考核时间 is filled, so the missing time is the first error.
        assertEquals("请选择考核时间", ShadowToast.getTextOfLatestToast());

        FormSubmitActivity recycle = FacilityScreens.open("垃圾分类", "上门回收", FormSubmitActivity.class);
        recycle.findViewById(R.id.submit).performClick();
        // The recycling form's first row is the district picker, so it is the first one checked.
        assertEquals("请选择行政区", ShadowToast.getTextOfLatestToast());
    }

    private static void submit(FormSubmitActivity form) {
        form.findViewById(R.id.submit).performClick();
        // The success toast is awaited because the submit completes after the click returns.
        assertTrue(Backend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(form.isFinishing());
    }

    private static void awaitOptions(FormSubmitActivity form, int... rows) {
        // The adapter's items carry optionList, which stays null until that row's options have
        // arrived.
        PlatformFormListAdapter adapter = (PlatformFormListAdapter) ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter();
        for (int row : rows) {
            assertTrue(Backend.await(() -> adapter.getItem(row).optionList != null));
        }
    }

    /**
     * The text is set directly on the row's edit field, without focus or typing.
     */
    private static void type(FormSubmitActivity form, String title, String text) {
        ((EditText) row(form, title).findViewById(R.id.edit)).setText(text);
    }

    private static void choose(FormSubmitActivity form, String title, int option) {
        // The click on the row's picker opens the dialog that pick then fills in.
        row(form, title).findViewById(R.id.picker).performClick();
        FacilityScreens.pick(option);
    }

    private static String picked(FormSubmitActivity form, String title) {
        return ((TextView) row(form, title).findViewById(R.id.pickerText)).getText().toString();
    }

    private static String shown(FormSubmitActivity form, String title) {
        return ((TextView) row(form, title).findViewById(R.id.text)).getText().toString();
    }

    private static View row(FormSubmitActivity form, String title) {
        RecyclerView list = form.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = FacilityScreens.row(list, i);
            // Titles end with a full-width colon, so the given title must match the text before it
            // exactly.
            if (holder != null && ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString().equals(title + "：")) {
                return holder.itemView;
            }
        }
        // No row with that title was found, so the test fails here rather than acting on the wrong
        // row.
        throw new AssertionError(title + " is not a row of the form");
    }
}

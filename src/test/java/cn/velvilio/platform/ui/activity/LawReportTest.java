/*
 * Fills the case report form one field at a time, checking after each submit that the toast names
 * the next missing field. It then reports the case with a fine, a remark, a gallery photo and a
 * set location, and reads the case back from the case query list. The form is a RecyclerView whose
 * rows are addressed by position, so every row index here follows the adapter's order.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.model.LawOrder;
import cn.velvilio.trafficui.MuckMenu;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Report a law case (执法管理 › 案件上报), with the form's checks; the case is then listed and reads back as reported. */
@RunWith(RobolectricTestRunner.class)
public class LawReportTest {

    /**
     * Sets the location back to 0,0 after each test, so the coordinates used here do not carry
     * into other tests.
     */
    @After
    public void noFix() {
        MuckMenu.locate(0, 0);
    }

    /**
     * Returns the latest toast, which may come from an earlier press if this one shows none.
     */
    private static String submit(LawOrderDetailActivity report) {
        report.findViewById(R.id.accept).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Types into the edit field inside the given form row.
     */
    private static void type(RecyclerView form, int row, String text) {
        ((EditText) Platform.row(form, row).findViewById(R.id.edit)).setText(text);
    }

    @Test
    public void reportACaseThroughTheFormChecks() throws IOException {
        LawOrderDetailActivity report = Platform.open("执法管理", "案件上报", LawOrderDetailActivity.class);
        assertEquals("案件上报", LawOrderTest.text(report, R.id.title));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) Backend.field(report, "platformFormListAdapter");
        // Rows 0 and 2 take their option lists from the backend. Their pickers are used only once
        // both lists are present.
        assertTrue(Backend.await(() -> Backend.field(adapter.getData().get(0), "optionList") != null
                && Backend.field(adapter.getData().get(2), "optionList") != null));
        RecyclerView form = report.findViewById(R.id.recyclerView);

        // Each submit stops at the first empty required field, in this order: type, area, name,
        // number, address, contact.
        assertEquals("请选择执法类型", submit(report));
        Platform.row(form, 0).findViewById(R.id.picker).performClick();
        Platform.pick("环卫清运");
        assertEquals("请选择执法区域", submit(report));
        Platform.row(form, 2).findViewById(R.id.picker).performClick();
        Platform.pick("小店区");
        assertEquals("请输入名称", submit(report));
        type(form, 6, "张记早餐");
        assertEquals("请输入识别号", submit(report));
        type(form, 7, "91140100MA0099");
        assertEquals("请输入地址", submit(report));
        type(form, 10, "坞城路3号");
        assertEquals("请输入联系方式", submit(report));
        type(form, 11, "13800000000");
        // Choosing fine on row 12 makes the fine amount required. The amount is typed into the
        // first row of the second list.
        Platform.row(form, 12).findViewById(R.id.fine).performClick();
        assertEquals("请输入罚款金额", submit(report));
        type(report.findViewById(R.id.recyclerView2), 0, "300");
        ((EditText) report.findViewById(R.id.remark)).setText("店外占道经营");
        LawOrderTest.galleryPhoto(report, report.findViewById(R.id.addPhotoList));
        // The location is set just before the final submit, and the report stores it as the case's
        // position.
        MuckMenu.locate(37.8201, 112.5803);
        report.findViewById(R.id.accept).performClick();
        assertTrue(LawOrderTest.toast("上报成功"));
        assertTrue(report.isFinishing());

        PlatformListActivity cases = Platform.open("执法管理", "案件查询", PlatformListActivity.class);
        // The new case is listed as unreviewed, with the administrator as its reporter.
        assertTrue(Backend.await(() -> Platform.rows(cases, R.id.recyclerView).stream()
                .anyMatch(row -> row.startsWith("张记早餐") && row.contains("上报人：管理员") && row.contains("未审核"))));
        // The case reads back with its place (the map's marker), area, fine and photo.
        LawOrderDetailActivity shown = LawOrderTest.order(cases, "张记早餐");
        LawOrder reported = (LawOrder) shown.getIntent().getSerializableExtra("lawOrder");
        assertEquals(37.8201, reported.getPosition().latitude, 1e-9);
        assertEquals(112.5803, reported.getPosition().longitude, 1e-9);
        assertTrue(Platform.rows(shown, R.id.recyclerView).contains("执法区域： 小店区"));
        // The read-back form puts the fine choice at row 8, while the input form had it at row 12.
        assertTrue(((RadioButton) Platform.row(shown.findViewById(R.id.recyclerView), 8).findViewById(R.id.fine)).isChecked());
        // The second list holds only the fine amount that was typed.
        assertEquals("[罚款金额： 300]", Platform.rows(shown, R.id.recyclerView2).toString());
        RecyclerView photos = shown.findViewById(R.id.addPhotoList);
        assertEquals(1, photos.getAdapter().getItemCount());
        String photo = (String) ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getItem(0);
        assertTrue(photo, photo.matches(".*/photo/+lawCase/\\d+\\.jpg"));
    }
}

/*
 * Walks from the levy registration list into a merchant's detail, then into the dishonest-report
 * form that the detail starts, and exercises the form's checks and its submit path. A submit
 * without a type only shows a toast. Once the type list has loaded, a type is picked on the wheel
 * and content is entered. The confirmation dialog is then accepted, after which the form reports
 * success and finishes.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Report a dishonest merchant from the levy registration. */
@RunWith(RobolectricTestRunner.class)
public class LevyDishonestTest {

    @Test
    public void reportADishonestMerchant() {
        PlatformListActivity list = Platform.open("征收管理", "征收登记", PlatformListActivity.class);
        // The list fills asynchronously, so the tap waits until at least the three rows are there.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() >= 3));
        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), "恒达建材");
        LevyRegisterDetailActivity detail = Robolectric.buildActivity(LevyRegisterDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.dishonest).performClick();
        // The report screen is built from the intent the detail's button started, so it gets the
        // same extras the app passes.
        LevyDishonestActivity report = Robolectric.buildActivity(LevyDishonestActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        report.findViewById(R.id.submit).performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        // The type picker's options come from this list, and picking before it loads would find no
        // wheel values.
        assertTrue(Backend.await(() -> !((java.util.List<?>) Backend.field(report, "dishonestTypeList")).isEmpty()));
        report.findViewById(R.id.typeSelect).performClick();
        Platform.pick("虚报数量");
        assertEquals("虚报数量", ((TextView) report.findViewById(R.id.typeText)).getText().toString());
        ((EditText) report.findViewById(R.id.content)).setText("申报数量与实际不符");
        report.findViewById(R.id.submit).performClick();
        // A valid submit first asks for confirmation, so the form must still be open at this
        // point.
        assertFalse(report.isFinishing());
        Backend.find(Platform.dialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(Backend.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(report.isFinishing());
    }
}

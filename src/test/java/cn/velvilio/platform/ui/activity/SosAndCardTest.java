/*
 * Drives the SOS screen and the resident-card pages from the platform menu. The SOS test checks
 * that an alarm step is added and that a second tap is ignored until the main looper has moved
 * past the button's lock. The card tests reach CardQueryActivity and CardListActivateActivity
 * through different menu entries and check that each entry changes labels, visible controls and
 * the order of the input checks, shown as toasts. Each screen reached by a button is picked up
 * with FacilityScreens.follow from the screen that started it.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.velvilio.Backend;
import cn.velvilio.R;

/** The SOS alarm, resident card opening, civilization and bonus points. */
@RunWith(RobolectricTestRunner.class)
public class SosAndCardTest {

    @Test
    public void sosAddsAnAlarmAndLocksTheButtonForItsInterval() {
        SosActivity sos = FacilityScreens.open("环卫作业", "SOS报警", SosActivity.class);
        assertTrue(Backend.texts(sos.getWindow().getDecorView()).contains("SOS报警"));
        ViewGroup steps = sos.findViewById(R.id.stepView);
        sos.findViewById(R.id.sos).performClick();
        // The first tap adds one step, titled as the first alarm, whose text ends with the
        // platform's confirmation.
        assertEquals(1, steps.getChildCount());
        assertEquals("第1次报警", ((TextView) steps.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) steps.getChildAt(0).findViewById(R.id.content)).getText().toString().endsWith(" 平台已收到，报警成功。"));
        sos.findViewById(R.id.sos).performClick();
        // A second tap within the lock interval adds no step.
        assertEquals(1, steps.getChildCount());
        // Moving the clock on by 11 seconds passes the lock, so the interval must be at most that
        // long.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        sos.findViewById(R.id.sos).performClick();
        assertEquals(2, steps.getChildCount());
        assertEquals("第2次报警", ((TextView) steps.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void residentCardOpeningChecksTheUserAndTheCard() {
        // The same query screen shows card-opening labels here and points labels when reached from
        // the points entry below.
        CardQueryActivity query = FacilityScreens.open("垃圾分类", "开户查询", CardQueryActivity.class);
        assertTrue(Backend.texts(query.getWindow().getDecorView()).contains("用户开卡"));
        assertEquals("查询用户", text(query, R.id.query));
        query.findViewById(R.id.add).performClick();
        CardAddUserActivity user = FacilityScreens.follow(query, CardAddUserActivity.class);
        // The checks run in order: name, then community, then household number, each shown as the
        // latest toast.
        user.findViewById(R.id.next).performClick();
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) user.findViewById(R.id.name)).setText("赵敏");
        user.findViewById(R.id.next).performClick();
        assertEquals("请选择小区！", ShadowToast.getTextOfLatestToast());
        user.findViewById(R.id.area).performClick();
        // Picks the second option of the community list.
        FacilityScreens.pick(1);
        assertEquals("旱西关南小区", text(user, R.id.area));
        user.findViewById(R.id.next).performClick();
        assertEquals("住户编号不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) user.findViewById(R.id.floor)).setText("3");
        ((EditText) user.findViewById(R.id.unit)).setText("2");
        user.findViewById(R.id.next).performClick();
        // Floor and unit alone are not enough; the household number field is still required.
        assertEquals("住户编号不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) user.findViewById(R.id.no)).setText("502");
        user.findViewById(R.id.next).performClick();
        // A complete form finishes this page and starts the card page.
        assertTrue(user.isFinishing());

        CardListActivateActivity card = FacilityScreens.follow(user, CardListActivateActivity.class);
        assertTrue(Backend.texts(card.getWindow().getDecorView()).contains("新增用户"));
        // The save button is hidden on the card page reached from adding a user.
        assertFalse(card.findViewById(R.id.save).isShown());
        card.findViewById(R.id.next).performClick();
        assertEquals("卡号不能为空！", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.bank).performClick();
        // The bank button shows a placeholder toast.
        assertEquals("接口对接中", ShadowToast.getTextOfLatestToast());

        query.findViewById(R.id.query).performClick();
        CardListActivateActivity users = FacilityScreens.follow(query, CardListActivateActivity.class);
        assertTrue(Backend.texts(users.getWindow().getDecorView()).contains("查询用户"));
        // The same card screen opened from the query button shows a query title and labels its
        // save button "查询".
        assertEquals("查询", text(users, R.id.save));

        // Opened from the menu, the same screen shows batch opening and checks for a card number
        // on save.
        CardListActivateActivity batch = FacilityScreens.open("垃圾分类", "开卡", CardListActivateActivity.class);
        assertTrue(Backend.texts(batch.getWindow().getDecorView()).contains("批量开卡"));
        batch.findViewById(R.id.save).performClick();
        assertEquals("卡号不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsPagesCheckTheCard() {
        CardQueryActivity query = FacilityScreens.open("垃圾分类", "积分查询", CardQueryActivity.class);
        assertTrue(Backend.texts(query.getWindow().getDecorView()).contains("奖励积分"));
        assertEquals("新增积分", text(query, R.id.add));
        query.findViewById(R.id.add).performClick();
        CardAddPointsActivity points = FacilityScreens.follow(query, CardAddPointsActivity.class);
        points.findViewById(R.id.type).performClick();
        // The type and quality pickers take the second and first option.
        FacilityScreens.pick(1);
        assertEquals("纸盒", text(points, R.id.type));
        points.findViewById(R.id.quality).performClick();
        FacilityScreens.pick(0);
        assertEquals("优", text(points, R.id.quality));
        points.findViewById(R.id.submit).performClick();
        assertEquals("卡号不能为空！", ShadowToast.getTextOfLatestToast());

        assertEquals("查询积分", text(query, R.id.query));
        query.findViewById(R.id.query).performClick();
        CardListActivateActivity queryPoints = FacilityScreens.follow(query, CardListActivateActivity.class);
        assertTrue(Backend.texts(queryPoints.getWindow().getDecorView()).contains("查询积分"));
        // The QR code is hidden when points are queried but visible on the civilization points
        // page.
        assertEquals(View.GONE, queryPoints.findViewById(R.id.qrCode).getVisibility());
        queryPoints.findViewById(R.id.save).performClick();
        assertEquals("卡号不能为空！", ShadowToast.getTextOfLatestToast());

        CardListActivateActivity civilization = FacilityScreens.open("垃圾分类", "文明积分", CardListActivateActivity.class);
        assertTrue(Backend.texts(civilization.getWindow().getDecorView()).contains("文明积分"));
        assertEquals("查询", text(civilization, R.id.save));
        assertTrue(civilization.findViewById(R.id.qrCode).getVisibility() == View.VISIBLE);
        civilization.findViewById(R.id.wechat).performClick();
        assertEquals("接口对接中", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

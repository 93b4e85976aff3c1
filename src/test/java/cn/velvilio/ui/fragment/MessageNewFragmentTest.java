/*
 * Logs in through Backend, switches MainActivity to the message tab and follows
 * MessageNewFragment's category list into the per-category screens. The first test goes from the
 * system-message category through two pages and the detail screen, then back to the tab to see its
 * unread count fall from 3 to 2. The second goes from the alarm category to AlarmInfosActivity
 * with the message's vehicle number. Robolectric does not launch started activities itself, so
 * each Intent is read back with Backend.started and the activity is built from it.
 */
package cn.velvilio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import android.widget.TextView;

import cn.velvilio.trafficui.message.AlarmMessageActivity;
import cn.velvilio.trafficui.message.MessageDetailActivity;
import cn.velvilio.trafficui.message.SystemMessageActivity;
import cn.velvilio.ui.activity.AlarmInfosActivity;
import cn.velvilio.ui.activity.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Messages by category from the message tab: unread counts, a paged list, the detail, mark read. */
@RunWith(RobolectricTestRunner.class)
public class MessageNewFragmentTest {

    @After
    public void idle() {
        // Runs what the last clicks posted on the main looper, so it does not reach into the next
        // test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The category tab and the list activities all use the id recycler_view, so one lookup serves
     * every screen.
     */
    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    /**
     * RecyclerView binds no child views until it is measured and laid out. The fixed 720x1280 pass
     * is repeated after each scroll so that newly visible positions get views to click or read.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    @Test
    public void categoriesWithUnreadCountsOpenThePagedListAndTheDetail() {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_msg).performClick();
        View tab = null;
        // The loop keeps the last MessageNewFragment it finds. tab stays null if the tab click
        // added none, and assertNotNull catches that.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageNewFragment) {
                tab = fragment.getView();
            }
        }
        assertNotNull(tab);
        RecyclerView types = list(tab);
        // Five categories are expected once the unread counts have loaded.
        assertTrue(Backend.await(() -> types.getAdapter().getItemCount() == 5));
        layout(types);
        List<String> texts = Backend.texts(types);
        // texts follows view order: index 0 is the first category's name and index 1 is its unread
        // count, the same slot the last step polls for "2".
        assertEquals("系统消息", texts.get(0));
        assertEquals("3", texts.get(1));
        assertTrue(texts.contains("台账日报"));

        // The first category row is the system messages, which open SystemMessageActivity.
        types.getChildAt(0).performClick();
        Intent open = Backend.started(main, SystemMessageActivity.class);
        assertNotNull(open);
        SystemMessageActivity system = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().get();
        RecyclerView rows = list(system.getWindow().getDecorView());
        // At least ten rows, one first page, must arrive before the list is laid out.
        assertTrue(Backend.await(() -> rows.getAdapter().getItemCount() >= 10));
        layout(rows);
        assertTrue(Backend.texts(rows).contains("系统将于今晚1点进行维护升级"));
        // Scrolling to the last row and laying out again makes that row visible, which is what
        // loads the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        layout(rows);
        // The second page (rows 11 and 12 of type 1) is appended when the last row shows.
        assertTrue(Backend.await(() -> rows.getAdapter().getItemCount() >= 12));

        // Back at the top, layout and an idle looper bind row 0 and its click listener before the
        // click.
        rows.scrollToPosition(0);
        layout(rows);
        ShadowLooper.idleMainLooper();
        rows.getChildAt(0).performClick();
        Intent detail = Backend.started(system, MessageDetailActivity.class);
        assertNotNull(detail);
        // The detail Intent carries the message's send id as text and its type as an int; the
        // default of 0 would fail the second check if the extra were missing.
        assertEquals("1", detail.getStringExtra("send_id"));
        assertEquals(1, detail.getIntExtra("message_type_id", 0));
        MessageDetailActivity message = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertTrue(Backend.await(() -> Backend.texts(message.getWindow().getDecorView()).contains("系统将于今晚1点进行维护升级")));
        assertTrue(Backend.texts(message.getWindow().getDecorView()).contains("2026-12-01 08:30:00"));

        // Shown once, the message is marked read (through the case address the log-in stored): the count drops.
        main.findViewById(R.id.rb_main).performClick();
        // The tab switch's posted work has to finish before switching back. Returning to the
        // message tab makes it fetch the counts again.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rb_msg).performClick();
        assertTrue(Backend.await(() -> {
            // The layout pass runs inside each poll, so the views are rebound to the current
            // counts before their texts are read.
            layout(types);
            return Backend.texts(types).get(1).equals("2");
        }));
    }

    @Test
    public void anAlarmMessageOpensTheVehiclesAlarmsOnTheMap() {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_msg).performClick();
        RecyclerView types = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageNewFragment) {
                types = list(fragment.getView());
            }
        }
        // types is assigned in the loop, so it cannot be captured by the lambda; this effectively
        // final copy can.
        RecyclerView categories = types;
        assertTrue(Backend.await(() -> categories.getAdapter().getItemCount() == 5));
        layout(categories);
        // The fourth category row, at index 3, is the alarm messages.
        categories.getChildAt(3).performClick();
        Intent open = Backend.started(main, AlarmMessageActivity.class);
        assertNotNull(open);
        AlarmMessageActivity alarms = Robolectric.buildActivity(AlarmMessageActivity.class, open).setup().get();
        RecyclerView rows = list(alarms.getWindow().getDecorView());
        // The test counts getData() rather than getItemCount(), so only message rows are counted
        // and not any extra views the adapter adds.
        assertTrue(Backend.await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1));
        layout(rows);
        // Runs posted binding work so row 0 has its click listener before it is clicked.
        ShadowLooper.idleMainLooper();
        rows.getChildAt(0).performClick();
        Intent info = Backend.started(alarms, AlarmInfosActivity.class);
        assertNotNull(info);
        // The alarm row hands the vehicle number to the map screen, which loads that vehicle's
        // alarms.
        assertEquals("浙A12345", info.getStringExtra("alarm_vehicle_no"));
        AlarmInfosActivity map = Robolectric.buildActivity(AlarmInfosActivity.class, info).setup().get();
        // The vehicle's two alarms up to the message's time, the first one in the head card.
        assertTrue(Backend.await(() -> "解放路与中山路交叉口".equals(((TextView) map.findViewById(R.id.alarm_location)).getText().toString())));
        // The head card shows the first alarm's duration and its ordinal, and the list below holds
        // both alarms.
        assertEquals("持续35秒", ((TextView) map.findViewById(R.id.alarm_duration)).getText().toString());
        assertEquals("第2次报警", ((TextView) map.findViewById(R.id.alarm_num)).getText().toString());
        assertEquals(2, ((RecyclerView) map.findViewById(R.id.alarm_list)).getAdapter().getItemCount());
    }
}

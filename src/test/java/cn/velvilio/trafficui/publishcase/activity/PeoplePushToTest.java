/*
 * Follows a case's detail screen to the list of people it was pushed to, and from each person to
 * their personal screen: one person has a label and grid areas, the other has no label. The second
 * test opens the people of a grid by its id, once for a grid with people and once for a grid id
 * that yields the no-data toast. Each screen is built from the intent the previous screen started,
 * taken with Backend.started.
 */
package cn.velvilio.trafficui.publishcase.activity;

import static cn.velvilio.trafficui.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.lawCase.CaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The people a case was pushed to, and each one's personal information. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePushToTest {

    private static String text(CasePersonalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePushedPeopleAndTheirInformation() {
        Backend.logIn("admin", "123456");
        // The extras the case lists give.
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, new Intent().putExtra("event_id", 101)).setup().get();
        // The push label carries the count from the case's detail: two people for case 101.
        assertTrue(Backend.await(() -> "已推送给(2)人".equals(((TextView) detail.findViewById(R.id.push_to_tv)).getText().toString())));
        detail.findViewById(R.id.push_to_rl).performClick();
        PeoplePushToActivity pushed = Robolectric.buildActivity(PeoplePushToActivity.class, Backend.started(detail, PeoplePushToActivity.class)).setup().get();
        RecyclerView people = pushed.findViewById(R.id.recycler_view);
        // Waits until the list has bound a row with the other person's name, so that both rows can
        // then be looked up.
        assertTrue(Backend.await(() -> row(people, "李红梅") != null));
        assertTrue(Backend.texts(row(people, "王建国")).contains("网格长"));

        row(people, "王建国").performClick();
        CasePersonalActivity wang = Robolectric.buildActivity(CasePersonalActivity.class, Backend.started(pushed, CasePersonalActivity.class)).setup().get();
        assertTrue(Backend.await(() -> "网格长".equals(text(wang, R.id.label_tv))));
        assertEquals("wangjg", text(wang, R.id.nick_name_tv));
        assertEquals("男", text(wang, R.id.gender_tv));
        assertEquals("13903519001", text(wang, R.id.phone_tv));
        // Several grid areas are shown on one line, joined by a comma.
        assertTrue(Backend.await(() -> "迎泽区第三网格,迎泽区第四网格".equals(text(wang, R.id.grid_address_tv))));

        row(people, "李红梅").performClick();
        CasePersonalActivity li = Robolectric.buildActivity(CasePersonalActivity.class, Backend.started(pushed, CasePersonalActivity.class)).setup().get();
        // A person without a label gets a toast that says so, while the rest of their details
        // still fill in.
        assertTrue(Backend.await(() -> "该人员暂无标签".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("女", text(li, R.id.gender_tv));
    }

    @Test
    public void thePeopleOfAGrid() {
        Backend.logIn("admin", "123456");
        // Nothing opens it: the grid's id as its extra.
        PeopleInGridActivity grid = Robolectric.buildActivity(PeopleInGridActivity.class, new Intent().putExtra("grid_id", 3)).setup().get();
        RecyclerView people = grid.findViewById(R.id.recycler_view);
        assertTrue(Backend.await(() -> row(people, "李红梅") != null));
        assertTrue(row(people, "王建国") != null);

        // Grid 9 has no people, so the screen shows the no-data string as a toast.
        PeopleInGridActivity empty = Robolectric.buildActivity(PeopleInGridActivity.class, new Intent().putExtra("grid_id", 9)).setup().get();
        assertTrue(Backend.await(() -> empty.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast())));
    }
}

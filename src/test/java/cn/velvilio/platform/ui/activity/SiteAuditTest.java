/*
 * Opens the site approval screen from the muck menu and checks that its pending, finished and
 * record tabs each list their own sites. It also checks the detail of one finished site. All three
 * tabs come from one request, so tab switches after the first load are read without waiting.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.trafficui.audit.activity.AuditDetailActivity;

/** Site approvals in three tabs from one request, and one approval's detail. */
@RunWith(RobolectricTestRunner.class)
public class SiteAuditTest {

    @Test
    public void tabsAndDetail() {
        SiteAuditActivity audit = Robolectric.buildActivity(SiteAuditActivity.class,
                MuckMenu.open("工地审批", SiteAuditActivity.class)).setup().get();
        View list = audit.findViewById(R.id.listView);
        // Waits for the pending site, then checks that the pending tab holds exactly that one
        // site's four texts.
        assertTrue(Backend.await(() -> MuckMenu.rows(list).contains("滨湖新区安置房工地")));
        assertEquals(Arrays.asList("滨湖新区安置房工地", "待审批", "滨湖安置房", "2026-12-16至2027-01-16"), MuckMenu.rows(list));

        audit.findViewById(R.id.finishAudit).performClick();
        // Clicks a finished site; the detail it starts is checked after the tab's contents.
        MuckMenu.click(list, "庐阳商业综合体工地");
        List<String> finished = MuckMenu.rows(list);
        assertTrue(finished.contains("政务区地铁站工地") && finished.contains("已备案") && finished.contains("已审批"));
        // The finished tab excludes the pending site and another site that is in neither state.
        assertTrue(!finished.contains("高新区厂房工地") && !finished.contains("滨湖新区安置房工地"));

        Intent detailIntent = Backend.started(audit, AuditDetailActivity.class);
        AuditDetailActivity detail = Robolectric.buildActivity(AuditDetailActivity.class, detailIntent).setup().get();
        List<String> shown = Backend.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("工地名称：庐阳商业综合体工地") && shown.contains("所属区域：庐阳区"));
        assertTrue(shown.contains("允许出土时间：22:00-05:30") && shown.contains("工地负责人电话：13905510003"));

        // The record tab lists only the recorded site with its project name and period.
        audit.findViewById(R.id.record).performClick();
        assertEquals(Arrays.asList("政务区地铁站工地", "已备案", "地铁站", "2026-11-01至2026-12-31"), MuckMenu.rows(list));
    }
}

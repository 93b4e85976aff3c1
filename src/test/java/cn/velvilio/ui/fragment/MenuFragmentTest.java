/*
 * Hosts the legacy MenuFragment on MainActivity after login and checks both the static flags it
 * sets from the user's menu and the screen each item opens. The fragment fills its items and
 * static fields asynchronously. The test therefore waits until the 工地审核 item, the region name and
 * one flag are present before reading the rest. Each item is then found by its text, clicked
 * through its nearest clickable ancestor, and matched to the Intent the fragment's activity
 * started.
 */
package cn.velvilio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.CheckCredentials.CheckCredentialsActivity;
import cn.velvilio.trafficui.HIKVideo.HIKCameraListActivity;
import cn.velvilio.trafficui.VideoMonitoring.VideoMonitoringVehicleListActivity;
import cn.velvilio.trafficui.audit.activity.AuditActivity;
import cn.velvilio.trafficui.checkEnterprise.CheckEnterpriseActivity;
import cn.velvilio.trafficui.lawCase.CaseListActivityTest;
import cn.velvilio.trafficui.oneKeyCheckFake.CheckFakeActivity;
import cn.velvilio.trafficui.publishcase.activity.PublicCaseActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchCar.SearchCarActivityTwo;
import cn.velvilio.trafficui.realTimeMonitoring.SearchConsumptivePoint.SearchConsumptivePointActivity;
import cn.velvilio.trafficui.realTimeMonitoring.SearchWorkPlace.SearchWorkPlaceActivity;
import cn.velvilio.trafficui.statisticalReport.StatisticalReportActivityTwo;
import cn.velvilio.ui.activity.HomeActivity;
import cn.velvilio.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The legacy traffic menu, hosted on the main screen as the host would: its routing and report flags. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void menuItemsRouteAndFlagsComeFromTheUsersMenu() {
        MainActivity main = Backend.logIn("admin", "123456");
        MenuFragment menu = new MenuFragment();
        // commitNow attaches the fragment and creates its view before returning, so getView is not
        // null when the wait starts.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        assertTrue(Backend.await(() -> Backend.find(menu.getView(), "工地审核") != null && MenuFragment.firstRegionName != null
                && MenuFragment.zhongdianjiankongquyu == 1));

        // The remaining flags are read only after the wait; chaqiye and anjian are expected to be
        // 0 and the others 1.
        assertEquals(1, MenuFragment.tongjibaobiao);
        assertEquals(0, MenuFragment.chaqiye);
        assertEquals(1, MenuFragment.chache);
        assertEquals(1, MenuFragment.chaxiaonadian);
        assertEquals(0, MenuFragment.anjian);
        assertEquals(1, MenuFragment.quyuchutuliang);
        assertEquals(1, MenuFragment.yizhuangshebeicheliangtongji);
        assertEquals(3, MenuFragment.firstRegionId);
        assertEquals("武汉市", MenuFragment.firstRegionName);

        Intent reports = open(menu, "统计报表", StatisticalReportActivityTwo.class);
        // The reports item passes MENU_POSITION 0; the default of -1 would show the extra was
        // missing.
        assertEquals(0, reports.getIntExtra(StatisticalReportActivityTwo.MENU_POSITION, -1));
        open(menu, "一键查假", CheckFakeActivity.class);
        open(menu, "查企业", CheckEnterpriseActivity.class);
        open(menu, "查车", SearchCarActivityTwo.class);
        open(menu, "查工地", SearchWorkPlaceActivity.class);
        open(menu, "查消纳点", SearchConsumptivePointActivity.class);
        open(menu, "视频监控", VideoMonitoringVehicleListActivity.class);
        open(menu, "查证件", CheckCredentialsActivity.class);
        open(menu, "首页", HomeActivity.class);
        open(menu, "海康监控", HIKCameraListActivity.class);
        open(menu, "发布案件", PublicCaseActivity.class);
        // 案件事件 is expected to open CaseListActivityTest, the class named by its import.
        open(menu, "案件事件", CaseListActivityTest.class);
        open(menu, "工地审核", AuditActivity.class);
    }

    private static Intent open(MenuFragment menu, String item, Class<? extends Activity> screen) {
        View view = Backend.find(menu.getView(), item);
        // The view found by text may be a label inside a row, so the loop climbs the parents to
        // the first view that takes clicks.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Intent intent = Backend.started(menu.getActivity(), screen);
        // The message names both the item and the expected screen, so a failure shows which route
        // did not start.
        assertNotNull(item + " → " + screen.getSimpleName(), intent);
        return intent;
    }
}

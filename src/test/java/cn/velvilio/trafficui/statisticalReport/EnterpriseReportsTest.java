/*
 * Covers three enterprise screens. Two ranking reports, by volume and by not-closed rate, are
 * opened through Reports.report. Each waits for its own first load, then picks 2026-12-09 to 12-15
 * and checks one merged row per company. The company online rate list is opened from the hub, and
 * its area is set by feeding a result back as if the area picker returned one. A company click
 * then starts the enterprise detail. Last, the base information screen is built directly for an
 * unknown id and must report no data.
 */
package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.trafficui.checkEnterprise.EnterpriseBaseInformationActivity;
import cn.velvilio.trafficui.checkEnterprise.EnterpriseDetailActivityTwo;
import cn.velvilio.ui.activity.SearchCarAreaActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The enterprise ranking reports, the company online rate list and the enterprise base information. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseReportsTest {

    @Test
    public void enterpriseRankingsByVolumeAndNotClosedRate() {
        // the stored days 12-09 to 12-15: each company once, with its volume or its mean rate over them
        StatisticBaseActivity volume = Reports.report(R.id.company_img, "出土量最少企业");
        Reports.loaded(volume);
        // Month 11 is 0-based December, so this covers the seven stored days 12-09 to 12-15.
        Reports.days(volume.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        assertTrue(Reports.shows(volume, "1000.0"));
        // A single row for this company means its volumes over the seven days were summed into one
        // entry.
        assertEquals(1, Backend.texts(volume.getWindow().getDecorView()).stream().filter("江汉顺安运输有限公司"::equals).count());

        StatisticBaseActivity notClosed = Reports.report(R.id.company_img, "未密闭率最高企业");
        Reports.loaded(notClosed);
        Reports.days(notClosed.findViewById(R.id.select_tv), 2026, 11, 9, 15);
        assertTrue(Reports.shows(notClosed, "青山永安运输有限公司"));
        // "3.5" is the company's mean rate over the chosen days, not one day's figure.
        assertTrue(Reports.shows(notClosed, "3.5"));
        assertEquals(1, Backend.texts(notClosed.getWindow().getDecorView()).stream().filter("江岸通达运输有限公司"::equals).count());
    }

    @Test
    public void companyOnlineRateListByAreaOpensTheEnterprise() {
        // Reports.hub logs in, goes through the menu's "统计报表" item, and waits for the hub's "区域统计"
        // entry.
        StatisticalReportActivityTwo hub = Reports.hub();
        hub.findViewById(R.id.company_online_rate_ll).performClick();
        CompanyRateActivity rates = Reports.open(hub, CompanyRateActivity.class);
        assertTrue(Reports.shows(rates, "武汉城建渣土运输有限公司"));
        assertTrue(Reports.shows(rates, "江汉顺安运输有限公司"));

        // The area comes back from the area picker (the host returns its pick).
        rates.findViewById(R.id.title_right_text).performClick();
        // Clicking the title's right text starts the area picker, and its intent is the one the
        // result below answers.
        Intent pick = Backend.started(rates, SearchCarAreaActivity.class);
        assertNotNull(pick);
        // receiveResult delivers RESULT_OK with area id 5 and name "江汉区" to the list screen,
        // standing in for the picker screen finishing.
        shadowOf(rates).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("chosed_area_id", 5).putExtra("chosed_area_name", "江汉区"));
        assertEquals("江汉区", ((TextView) rates.findViewById(R.id.title_right_text)).getText().toString());
        // The reload for the chosen area is asynchronous, so the test polls until a company
        // outside it disappears.
        assertTrue(Backend.await(() -> Reports.find(rates.getWindow().getDecorView(), "武汉城建渣土运输有限公司") == null));

        Reports.click(rates.getWindow().getDecorView(), "江汉顺安运输有限公司");
        Intent detail = Backend.started(rates, EnterpriseDetailActivityTwo.class);
        assertNotNull(detail);
        // The detail screen takes the id as an Integer list holding one entry, 103, together with
        // the company name.
        assertEquals(Collections.singletonList(103), detail.getIntegerArrayListExtra("enterprise_id"));
        assertEquals("江汉顺安运输有限公司", detail.getStringExtra("enterprise_name"));
    }

    @Test
    public void unknownEnterpriseHasNoBaseInformation() {
        // The screen is built directly below, so menu() is called only for the log-in and the
        // MenuFragment statics it waits for.
        Reports.menu();
        // The id "999" matches no stored enterprise, so the request has no rows to show.
        Intent intent = new Intent().putExtra("enterprise_id", "999").putExtra("enterprise_name", "未知企业")
                .putExtra("enterprise_online_rate", 0.0).putExtra("enterprise_time_type", 2)
                .putExtra("enterprise_start_time", "2000-01-01 00:00:00").putExtra("enterprise_end_time", "2000-01-01 00:00:00");
        // setClassName gives the bare intent the target component that a started intent would
        // carry.
        intent.setClassName("cn.velvilio", EnterpriseBaseInformationActivity.class.getName());
        Robolectric.buildActivity(EnterpriseBaseInformationActivity.class, intent).setup();
        // The "暂无数据" toast comes after the screen's request answers, so it is awaited, not read at
        // once.
        assertTrue(Backend.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
    }
}

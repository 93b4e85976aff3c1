package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 20: a vehicle's or person's detail from the one map and its work reports. */
@RunWith(RobolectricTestRunner.class)
public class LeaderPersonDetailTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ReportListActivity report(LeaderPersonDetailActivity detail, int entry, int rows) {
        HeatMapTest.click(detail.findViewById(entry));
        Intent intent = Backend.started(detail, ReportListActivity.class);
        ReportListActivity report = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get();
        RecyclerView list = report.findViewById(R.id.recycler);
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows));
        return report;
    }

    private static LeaderPersonDetailActivity detailOf(LeaderMapActivity map, String name) throws Exception {
        LeaderMapTest.tap(map, name);
        HeatMapTest.click(map.findViewById(R.id.detail));
        Intent intent = Backend.started(map, LeaderPersonDetailActivity.class);
        return Robolectric.buildActivity(LeaderPersonDetailActivity.class, intent).setup().get();
    }

    @Test
    public void vehicleAndPersonDetailWithTheirReports() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderPersonDetailActivity person = detailOf(map, "张建国");
        assertEquals("人员信息", text(person, R.id.title_center));
        assertEquals("执法一大队", text(person, R.id.tv_unit));
        assertEquals("小店区亲贤北街", text(person, R.id.tv_address));
        ReportListActivity sites = report(person, R.id.tv_3, 2);
        assertEquals("人员工地停留", text(sites, R.id.title_center));
        ReportListActivity hours = report(person, R.id.tv_1, 1);
        assertEquals("昨日", text(hours, R.id.tv_chose_time));

        LeaderMapTest.category(map, "车辆");
        LeaderPersonDetailActivity vehicle = detailOf(map, "晋A12345");
        assertEquals("车辆信息", text(vehicle, R.id.title_center));
        assertEquals("56.2", text(vehicle, R.id.tv_driver_mileage));
        assertEquals(4, ((RecyclerView) vehicle.findViewById(R.id.recycler)).getAdapter().getItemCount());
        ReportListActivity count = report(vehicle, R.id.tv_2, 2);
        assertEquals("2", text(count, R.id.tv_second));
        assertEquals("晋A12345", text(count, R.id.tv_once));
        ReportListActivity ledger = report(vehicle, R.id.tv_3, 2);
        assertEquals("机扫车", text(ledger, R.id.tv_once));
        assertEquals("40.1km", text(ledger, R.id.tv_second));
        HeatMapTest.click(ledger.findViewById(R.id.tv_his_tray));
        assertEquals("013900000001", Backend.started(ledger, HistoryTraFrgContentActivity.class).getStringExtra("deviceNo"));

        // A vehicle with one camera channel has no video.
        LeaderPersonDetailActivity oneChannel = detailOf(map, "晋A34567");
        LeaderDriveRoomTest.clickItem(oneChannel.findViewById(R.id.recycler), 0);
        assertEquals("该设备不支持视频查看", ShadowToast.getTextOfLatestToast());
        // Its work ledger: the server has none and its message is shown.
        HeatMapTest.click(oneChannel.findViewById(R.id.tv_3));
        Robolectric.buildActivity(ReportListActivity.class, Backend.started(oneChannel, ReportListActivity.class)).setup();
        assertTrue(Backend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("数据不存在")));
    }
}

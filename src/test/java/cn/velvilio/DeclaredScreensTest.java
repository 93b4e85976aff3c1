/*
 * Smoke-tests the app after a real log-in. Every activity the manifest declares is built through
 * setup with the extras from callersExtras, given a few main-looper turns for the backend's first
 * replies, and then has its shown texts walked. Five fragments are then each added to their own
 * SettingActivity host. A failure is recorded under its class name instead of stopping the loop,
 * so a single final assertion lists every failure together.
 */
package cn.velvilio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.previewlibrary.GPreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velvilio.entity.BaseClusterEntity;
import cn.velvilio.entity.UserViewInfo;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.entity.responseEntity.AllPlatEntity;
import cn.velvilio.entity.responseEntity.CarListEntity;
import cn.velvilio.entity.responseEntity.GetHistoryVehicleResponseEntity;
import cn.velvilio.entity.responseEntity.GetOneMapResEntity;
import cn.velvilio.platform.model.Facility;
import cn.velvilio.platform.model.LawOrder;
import cn.velvilio.platform.model.LawTask;
import cn.velvilio.platform.model.Levy;
import cn.velvilio.platform.model.SiteAudit;
import cn.velvilio.platform.ui.activity.CustomGPreviewActivity;
import cn.velvilio.platform.ui.activity.FacilityDetailActivity;
import cn.velvilio.platform.ui.activity.LawOrderDetailActivity;
import cn.velvilio.platform.ui.activity.LawTaskDetailActivity;
import cn.velvilio.platform.ui.activity.LevyDetailActivity;
import cn.velvilio.platform.ui.activity.LevyRegisterDetailActivity;
import cn.velvilio.platform.ui.activity.LevyRegisterDetailMapActivity;
import cn.velvilio.platform.ui.activity.TicketPreviewActivity;
import cn.velvilio.platform.ui.activity.TrackDetailActivity;
import cn.velvilio.service.SignalRService;
import cn.velvilio.trafficui.audit.activity.AuditDetailActivity;
import cn.velvilio.trafficui.lawCase.ReceiveActivity;
import cn.velvilio.trafficui.publishcase.activity.CaseInfoActivity;
import cn.velvilio.trafficui.statisticalReport.vehicle.activity.VehicleInstallDetailActivity;
import cn.velvilio.ui.activity.AlarmInfosActivity;
import cn.velvilio.ui.activity.LeaderEnvirmentDetailActivity;
import cn.velvilio.ui.activity.LeaderPersonDetailActivity;
import cn.velvilio.ui.activity.LeaderVideoDetailActivity;
import cn.velvilio.ui.activity.PlatformActivity;
import cn.velvilio.ui.activity.PlayRenCheVideoActivityNew;
import cn.velvilio.ui.activity.PlayVideoActivity;
import cn.velvilio.ui.activity.SettingActivity;
import cn.velvilio.ui.activity.SiteDetailActivity;
import cn.velvilio.ui.fragment.CarUnitFragment;
import cn.velvilio.ui.fragment.MultiFragment;
import cn.velvilio.trafficui.statisticalReport.company.fragment.CompanyPointFg;
import cn.velvilio.trafficui.statisticalReport.specialtopic.fragment.BszVehicleFg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Every activity the manifest declares opens, with the extras its caller gives, after log-in; and the fragments nothing shows. */
@RunWith(RobolectricTestRunner.class)
public class DeclaredScreensTest {

    /** The extras each screen's caller puts in its intent (screens whose callers give none are absent). */
    private static Map<String, Bundle> callersExtras() {
        // Keyed by fully qualified class name, the same form as ActivityInfo.name in the manifest
        // loop, so lookups match directly.
        Map<String, Bundle> extras = new HashMap<>();
        // Gson parses these rows leniently, with unquoted keys and single quotes; fields the JSON
        // does not name keep their defaults.
        Gson gson = new Gson();
        // Rows as the callers' lists hold them.
        Levy levy = gson.fromJson("{id:'1',archivesName:'迎泽区档案'}", Levy.class);
        LawOrder lawOrder = gson.fromJson("{id:'1',caseOrderCode:'ZF20261215001',orderUserName:'张三'}", LawOrder.class);
        GetHistoryVehicleResponseEntity.DataBean trip = gson.fromJson("{StartTime:'2026-12-15 08:00:00',EndTime:'2026-12-15 08:40:00',"
                + "StartAddr:'太原市迎泽区迎泽大街',EndAddr:'太原市小店区长风街',DriverSum:'15.2',WorkSum:'1'}", GetHistoryVehicleResponseEntity.DataBean.class);
        GetOneMapResEntity.DataBeanX.DataBean person = gson.fromJson("{Id:'7',Type:1,Name:'晋A12345',VehicleNo:'晋A12345',DeviceNo:'013800000001',"
                + "GpsDateTime:'2026-12-15 09:30:00.000',CameraDirection:'12',VehicleStatusId:1}", GetOneMapResEntity.DataBeanX.DataBean.class);
        // The person row is wrapped in a cluster marker with type 1, the same value as the row's
        // Type field.
        BaseClusterEntity<GetOneMapResEntity.DataBeanX.DataBean> marker = new BaseClusterEntity<>();
        marker.setType(1);
        marker.setData(person);
        CarListEntity.DataBean.VehicleListBean vehicle = gson.fromJson("{VehicleNo:'晋A12345',DeviceNo:'013800000001',GpsDateTime:'2026-12-15 09:30:00',"
                + "CameraDirection:12,VehicleStatusId:1}", CarListEntity.DataBean.VehicleListBean.class);
        VehicleInstallReqEntity install = new VehicleInstallReqEntity();
        install.setDepartmentId(1);
        // Each list holds one element, because bundle takes the parcelable-list path only for a
        // non-empty list.
        ArrayList<UserViewInfo> photos = new ArrayList<>();
        photos.add(new UserViewInfo("http://127.0.0.1/photo/a1.jpg"));
        ArrayList<AllPlatEntity.DataBean> plats = new ArrayList<>();
        plats.add(gson.fromJson("{PlatformId:1,Name:'渣土车监管平台',AppKey:'wh_ztc'}", AllPlatEntity.DataBean.class));

        extras.put(FacilityDetailActivity.class.getName(), bundle("data", gson.fromJson("{id:'1',facilityName:'迎泽公厕'}", Facility.class)));
        // The same lawOrder row also goes to TicketPreviewActivity, and the same levy row goes to
        // all three levy screens.
        extras.put(LawOrderDetailActivity.class.getName(), bundle("lawOrder", lawOrder, "pageType", 1));
        extras.put(TicketPreviewActivity.class.getName(), bundle("data", lawOrder));
        extras.put(LawTaskDetailActivity.class.getName(), bundle("lawTask", gson.fromJson("{id:'1',caseType:1,taskName:'占道经营整治'}", LawTask.class)));
        extras.put(LevyDetailActivity.class.getName(), bundle("data", levy));
        extras.put(LevyRegisterDetailActivity.class.getName(), bundle("data", levy, "pageType", 1));
        extras.put(LevyRegisterDetailMapActivity.class.getName(), bundle("data", levy, "pageType", 1));
        extras.put(TrackDetailActivity.class.getName(), bundle("model", trip, "vehicleNo", "晋A12345", "deviceNo", "013800000001", "type", 1));
        extras.put(AuditDetailActivity.class.getName(), bundle("model", gson.fromJson("{siteName:'迎泽工地'}", SiteAudit.class)));
        extras.put(ReceiveActivity.class.getName(), bundle("type", "处理", "eventId", 1));
        // Uses the activity's own key constants, so the entry follows any change to them.
        extras.put(CaseInfoActivity.class.getName(), bundle(CaseInfoActivity.KEY_TYPE, CaseInfoActivity.KEY_SITE));
        extras.put(VehicleInstallDetailActivity.class.getName(), bundle("REQ_ENTITY", install, "TITLE", "迎泽区"));
        extras.put(AlarmInfosActivity.class.getName(), bundle("alarm_type_id", "3", "alarm_end_date_time", "2026-12-15 10:00:00", "alarm_vehicle_no", "晋A12345"));
        extras.put(LeaderPersonDetailActivity.class.getName(), bundle("marker_entity", marker, "marker_icon", "env_truck_online"));
        extras.put(LeaderEnvirmentDetailActivity.class.getName(), bundle("id", "7", "name", "迎泽大街监测点"));
        extras.put(LeaderVideoDetailActivity.class.getName(), bundle("name", "迎泽大街摄像头", "deviceNo", "013800000001", "isQiuDevice", false));
        extras.put(SiteDetailActivity.class.getName(), bundle("siteId", "1", "cloudName", "迎泽工地"));
        extras.put(PlayRenCheVideoActivityNew.class.getName(), bundle("monitoring_data_bean", vehicle, "isOffline", false));
        extras.put(PlayVideoActivity.class.getName(), bundle("monitoring_device_number", "013800000001", "monitoring_vehicle_number", "晋A12345",
                "monitoring_chanel_number", "1", "monitoring_id", 0));
        extras.put(PlatformActivity.class.getName(), bundle(PlatformActivity.ALL_PLATFORM_INFO, plats));
        extras.put(CustomGPreviewActivity.class.getName(), bundle("imagePaths", photos, "position", 0));
        // Gets the same photo list and position as CustomGPreviewActivity.
        extras.put(GPreviewActivity.class.getName(), bundle("imagePaths", photos, "position", 0));
        return extras;
    }

    /**
     * Turns alternating key/value arguments into a Bundle, choosing the put method by the value's
     * runtime type; e.g. bundle("pageType", 1) boxes 1 to Integer and calls putInt. An odd
     * argument count throws ArrayIndexOutOfBoundsException, and a non-String key throws
     * ClassCastException.
     */
    private static Bundle bundle(Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof ArrayList && !((ArrayList<?>) value).isEmpty() && ((ArrayList<?>) value).get(0) instanceof Parcelable) {
                bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else {
                bundle.putSerializable(key, (Serializable) value);
            }
        }
        return bundle;
    }

    @Test
    public void everyDeclaredActivityOpensWithItsCallersExtras() throws Exception {
        // Logs in first so that screens reading the stored session open as a signed-in user; logIn
        // also starts the local backend.
        Backend.logIn("admin", "123456");
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Bundle> extras = callersExtras();
        // The host binds the live-position services that the map screens ask for.
        for (Class<? extends Service> type : Arrays.asList(SignalRService.class,
                cn.velvilio.trafficui.realTimeMonitoring.SearchCar.service.SignalRService.class)) {
            // For both SignalRService classes, builds the service and registers its binder, so a
            // bindService call with an intent for that class is answered with that binder.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), new ComponentName(app, type),
                    Robolectric.buildService(type).create().get().onBind(null));
        }
        List<String> failed = new ArrayList<>();
        // GET_ACTIVITIES lists every activity in the merged manifest, including library ones,
        // which is why GPreviewActivity has an extras entry.
        for (ActivityInfo declared : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Intent intent = new Intent().setClassName(app, declared.name);
            // Screens without an entry start with an intent that has no extras.
            if (extras.containsKey(declared.name)) {
                intent.putExtras(extras.get(declared.name));
            }
            try {
                // setup runs create, start, postCreate, resume and visible, so a throw in any of
                // these steps lands in the catch.
                Activity screen = Robolectric.buildActivity(Class.forName(declared.name).asSubclass(Activity.class), intent).setup().get();
                // Lets the stand-in's first answers (or its 404 errors) reach the screen.
                for (int i = 0; i < 4; i++) {
                    // Each pass runs the posted main-thread work and then sleeps 10 ms for the I/O
                    // threads; four passes cap the wait at about 40 ms per screen.
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(10);
                }
                // The list is discarded; the call walks the shown views through isShown and
                // getText, and any throw is recorded.
                Backend.texts(screen.getWindow().getDecorView());
            } catch (Throwable e) {
                // Catches Throwable, not only Exception, so Errors such as NoClassDefFoundError
                // are also listed per screen instead of ending the loop.
                failed.add(declared.name + ": " + e);
            }
        }
        // Fragments that no declared screen shows, each in a screen of the app as their callers would build them.
        Fragment[] fragments = {new MultiFragment(), new CompanyPointFg(), new BszVehicleFg(), new CarUnitFragment(),
                cn.velvilio.trafficui.realTimeMonitoring.SearchCar.fragment.AlarmInfosFragment.getInstance("晋A12345", "013800000001")};
        for (Fragment fragment : fragments) {
            try {
                // A new host for each fragment, so fragments do not share one.
                FragmentActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
                // commitNow runs the transaction synchronously, so the fragment's view exists
                // before the visibility hint is set.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                // Marks the fragment as visible to the user, as a pager would; the idle turn then
                // runs whatever that posts.
                fragment.setUserVisibleHint(true);
                ShadowLooper.idleMainLooper();
            } catch (Throwable e) {
                failed.add(fragment.getClass().getName() + ": " + e);
            }
        }
        // Comparing against an empty list makes the failure message show every recorded entry at
        // once.
        assertEquals(new ArrayList<String>(), failed);
    }
}

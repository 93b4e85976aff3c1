package cn.velvilio.trafficui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.activity.PlatformChildMenuActivity;
import cn.velvilio.platform.ui.fragment.PlatformFragment;
import cn.velvilio.ui.activity.MainActivity;
import cn.velvilio.utils.LocationUtil;

/** Test side of the platform tab: logs in and taps "渣土监管", then the named item, as the user does. */
public final class MuckMenu {

    private MuckMenu() {
    }

    /** The intent that the muck-supervision menu item of the given name starts. */
    public static Intent open(String item, Class<? extends Activity> screen) {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_car).performClick();
        View platform = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlatformFragment) {
                platform = fragment.getView();
            }
        }
        assertNotNull(platform);
        click(platform.findViewById(R.id.recyclerView), "渣土监管");
        Intent childMenu = Backend.started(main, PlatformChildMenuActivity.class);
        PlatformChildMenuActivity child = Robolectric.buildActivity(PlatformChildMenuActivity.class, childMenu).setup().get();
        click(recycler(child.getWindow().getDecorView()), item);
        Intent next = Backend.started(child, screen);
        assertNotNull(next);
        return next;
    }

    /** Plays the location host: the app's location listener gets a fix at the given point. */
    public static void locate(double lat, double lng) {
        locate(lat, lng, null);
    }

    /** The same, with the fix's address (null: the fix gives none). */
    public static void locate(double lat, double lng, String address) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        if (address != null) {
            fix.setAddress(address);
        }
        try {
            Field listener = LocationUtil.class.getDeclaredField("locationListener");
            listener.setAccessible(true);
            ((AMapLocationListener) listener.get(null)).onLocationChanged(fix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the row of the list that shows the given text. */
    public static void click(View list, String text) {
        ViewGroup group = (ViewGroup) list;
        Backend.await(() -> rowOf(group, text) != null);
        View row = rowOf(group, text);
        assertNotNull(text, row);
        row.performClick();
    }

    /** The texts of a list's rows, laid out afresh as the next frame would. */
    public static List<String> rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return Backend.texts(list);
    }

    private static View rowOf(ViewGroup list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Backend.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package cn.velvilio.trafficui.statisticalReport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.ui.activity.MainActivity;
import cn.velvilio.ui.fragment.MenuFragment;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The way to the report screens for the tests: log-in, the traffic menu hosted as the host would, its clicks. */
final class Reports {

    private Reports() {
    }

    /** Logs in, hosts MenuFragment on the main screen and waits for its menu, flags and first region. */
    static MenuFragment menu() {
        MainActivity main = Backend.logIn("admin", "123456");
        MenuFragment menu = new MenuFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        assertTrue(Backend.await(() -> MenuFragment.firstRegionName != null && MenuFragment.tongjibaobiao == 1
                && find(menu.getView().findViewById(R.id.recycler_view_data), "统计报表") != null));
        return menu;
    }

    /** From the menu's "统计报表" item to the reports hub, loaded. */
    static StatisticalReportActivityTwo hub() {
        MenuFragment menu = menu();
        click(menu.getView().findViewById(R.id.recycler_view_data), "统计报表");
        Intent intent = Backend.started(menu.getActivity(), StatisticalReportActivityTwo.class);
        assertNotNull(intent);
        StatisticalReportActivityTwo hub = Robolectric.buildActivity(StatisticalReportActivityTwo.class, intent).setup().get();
        assertTrue(Backend.await(() -> find(hub.findViewById(R.id.menu_recycler_view), "区域统计") != null));
        return hub;
    }

    /** Picks the hub's category icon and then the report, and opens the report screen it starts. */
    static StatisticBaseActivity report(int categoryIcon, String name) {
        StatisticalReportActivityTwo hub = hub();
        // The category icons show when the user scrolls the header up.
        ((AppBarLayout) hub.findViewById(R.id.app_bar)).setExpanded(false, false);
        assertTrue(Backend.await(() -> hub.findViewById(R.id.one_line_ll).isShown()));
        hub.findViewById(categoryIcon).performClick();
        RecyclerView list = hub.findViewById(R.id.recycler_view);
        List<?> sections = ((SectionAdapter) list.getAdapter()).getData();
        for (int i = 0; i < sections.size(); i++) {
            ReportSection section = (ReportSection) sections.get(i);
            if (!section.isHeader && section.t.getName().equals(name)) {
                list.scrollToPosition(i);
            }
        }
        assertTrue(Backend.await(() -> find(hub.findViewById(R.id.recycler_view), name) != null));
        click(hub.findViewById(R.id.recycler_view), name);
        return open(hub, StatisticBaseActivity.class);
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = Backend.started(from, type);
        assertNotNull(type.getSimpleName() + " not started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the report's own loads (its first, on the clock's period) to answer, so that a pick's answer comes last.
     * It sees only the loads that the screen shows in its own window, from the moment it is opened.
     */
    static void loaded(Activity report) {
        assertTrue(Backend.await(() -> !Backend.texts(report.getWindow().getDecorView()).contains("加载中...")));
    }

    /**
     * A region pager's first answer, its regions (a loading dialog, outside the window, while there are none yet; it ignores
     * clicks until then): the centre shows the first, 武汉市. Then its pages' own loads, as {@link #loaded}.
     */
    static void regionsLoaded(Activity report) {
        assertTrue(Backend.await(() -> "武汉市".equals(((TextView) report.findViewById(R.id.center_tv)).getText().toString())));
        loaded(report);
    }

    /** The opener's day dialog: the days from and to of that month (0-based), confirmed. */
    static void days(View opener, int year, int month, int from, int to) {
        opener.performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        pick(dates, R.id.start_tv, year, month, from);
        pick(dates, R.id.end_tv, year, month, to);
        dates.findViewById(R.id.ok_tv).performClick();
    }
    static void pick(Dialog dates, int field, int year, int month, int day) {
        dates.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static boolean shows(Activity activity, String text) {
        return Backend.await(() -> Backend.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
    }

    /** Clicks the shown text's nearest clickable view (the item the adapter listens on). */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " not shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

package cn.velvilio.platform.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.fragment.PlatformFragment;
import cn.velvilio.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test side of the platform hall: the real way from log-in to a menu entry's screen. */
final class Platform {

    private static MainActivity main;

    private Platform() {
    }

    /** The platform tab (menu 1872) of a logged-in admin session, opened once per test (application). */
    static PlatformFragment tab() {
        if (main == null || main.getApplication() != RuntimeEnvironment.getApplication()) {
            main = Backend.logIn("admin", "123456");
        }
        main.findViewById(R.id.rb_car).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlatformFragment) {
                return (PlatformFragment) fragment;
            }
        }
        throw new IllegalStateException("no platform tab");
    }

    /** Taps the tab's entry of that name and opens the child menu it starts. */
    static PlatformChildMenuActivity childMenu(String name) {
        PlatformFragment tab = tab();
        Intent intent = tap(tab.getActivity(), tab.getView().findViewById(R.id.recyclerView), name);
        return Robolectric.buildActivity(PlatformChildMenuActivity.class, intent).setup().get();
    }

    /** Taps the entry "name" of the child menu "group" and opens the screen it starts. */
    static <T extends Activity> T open(String group, String name, Class<T> type) {
        PlatformChildMenuActivity menu = childMenu(group);
        Intent intent = tap(menu, menu.findViewById(R.id.recyclerView), name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row whose texts hold "text" and returns the intent the activity starts then (or null). */
    static Intent tap(Activity activity, View list, String text) {
        RecyclerView recycler = (RecyclerView) list;
        int count = recycler.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View row = row(recycler, i);
            if (row != null && Backend.texts(row).contains(text)) {
                row.performClick();
                Backend.await(() -> true);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + text + " in " + Backend.texts(recycler));
    }

    /** The texts of all laid-out rows of the list. */
    static List<String> rows(Activity activity, int listId) {
        RecyclerView recycler = activity.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = row(recycler, i);
            texts.add(row == null ? "" : String.join(" ", Backend.texts(row)));
        }
        return texts;
    }

    private static void pickers(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker && root.getVisibility() == View.VISIBLE) {
            found.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                pickers(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    /** Plays the user on the picker dialog shown last: sets its wheels to the values and confirms. */
    static void pick(Object... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(root, wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            if (values[i] instanceof String) {
                // The options may still be on their way from the stand-in.
                String value = (String) values[i];
                Backend.await(() -> wheel.getDisplayedValues() != null && Arrays.asList(wheel.getDisplayedValues()).contains(value));
                wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
            } else {
                wheel.setValue((Integer) values[i]);
            }
        }
        Backend.find(root, "确定").performClick();
        settle();
    }

    /** Runs the main looper's clock on, so that the refresh layout's animations (autoRefresh) end. */
    static void settle() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** Chooses the item of the list popup (XPopup asCenterList) shown last. */
    static void choose(String item) {
        ListView list = listView(dialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static ListView listView(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment of that tag in any running activity (e.g. the one a permission request was added to). */
    static Fragment fragment(String tag) throws ReflectiveOperationException {
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        Field activities = threadClass.getDeclaredField("mActivities");
        activities.setAccessible(true);
        for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
            Field activity = record.getClass().getDeclaredField("activity");
            activity.setAccessible(true);
            if (activity.get(record) instanceof FragmentActivity) {
                Fragment found = ((FragmentActivity) activity.get(record)).getSupportFragmentManager().findFragmentByTag(tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog shown last (a popup or picker). */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Picks start and end dates (yyyy, M, d each) in the date range popup (DateSelectPopup) and confirms. */
    static void dateRange(Dialog popup, int[] start, int[] end) {
        if (start != null) {
            popup.findViewById(R.id.startDateSelect).performClick();
            pick(start[0], start[1], start[2]);
        }
        if (end != null) {
            popup.findViewById(R.id.endDateSelect).performClick();
            pick(end[0], end[1], end[2]);
        }
        popup.findViewById(R.id.confirm).performClick();
        settle();
    }

    /** The laid-out view of the list's row i (scrolled into view). */
    static View row(RecyclerView recycler, int i) {
        recycler.scrollToPosition(i);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }
}

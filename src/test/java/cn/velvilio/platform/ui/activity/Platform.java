package cn.velvilio.platform.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.fragment.PlatformFragment;
import cn.velvilio.ui.activity.MainActivity;

import org.robolectric.Robolectric;

/** Test side of the platform hall: the real way from log-in to a menu entry's screen. */
final class Platform {

    private static MainActivity main;

    private Platform() {
    }

    /** The platform tab (menu 1872) of a logged-in admin session, opened once per test JVM. */
    static PlatformFragment tab() {
        if (main == null) {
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

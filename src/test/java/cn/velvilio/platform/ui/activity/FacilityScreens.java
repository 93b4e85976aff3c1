package cn.velvilio.platform.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.fragment.PlatformFragment;
import cn.velvilio.ui.activity.MainActivity;

/** Test side of the platform tab: opens a screen as the user does (log-in, the 平台 tab, a group, an entry). */
final class FacilityScreens {

    private FacilityScreens() {
    }

    /** Logs in and shows the 平台 tab; returns the main screen. */
    static MainActivity platformTab() {
        MainActivity main = Backend.logIn("admin", "123456");
        main.findViewById(R.id.rb_car).performClick();
        Backend.await(() -> true);
        return main;
    }

    /** Taps the tile of the 平台 tab's grid that shows the text. */
    static void tapTile(MainActivity main, String tile) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlatformFragment) {
                click(fragment.getView().findViewById(R.id.recyclerView), tile);
            }
        }
    }

    /** Logs in and taps the group on the 平台 tab; returns its child menu. */
    static PlatformChildMenuActivity menu(String group) {
        MainActivity main = platformTab();
        tapTile(main, group);
        return follow(main, PlatformChildMenuActivity.class);
    }

    static <T extends Activity> T open(String group, String entry, Class<T> type) {
        PlatformChildMenuActivity menu = menu(group);
        click(menu.findViewById(R.id.recyclerView), entry);
        return follow(menu, type);
    }

    /** Builds the activity of the given class that the screen started last. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = Backend.started(from, type);
        if (next == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps the row of the list that shows the text. */
    static void click(View view, String text) {
        RecyclerView list = (RecyclerView) view;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (holder != null && Backend.texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    /** The texts of every row of the list, scrolled into view one by one. */
    static List<String> rows(View view) {
        RecyclerView list = (RecyclerView) view;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (holder != null) {
                texts.addAll(Backend.texts(holder.itemView));
            }
        }
        return texts;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Sets the shown wheels of the latest picker dialog to the values, in order, and taps 确定. */
    static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int i = 0;
        for (View view : views) {
            if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE && i < values.length) {
                ((NumberPicker) view).setValue(values[i++]);
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no 确定 in the dialog");
    }

    /** Taps the row that shows the text in the latest dialog's list (a list popup). */
    static void choose(String text) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof ListView) {
                ListView list = (ListView) view;
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                        list.performItemClick(null, i, i);
                        return;
                    }
                }
            }
        }
        throw new AssertionError(text + " is not in the dialog");
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}

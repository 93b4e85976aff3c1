/*
 * Exercises a vehicle's trip list for a day, the track playback screen and the paging of the trip
 * list. The first test goes from the map through the vehicle detail to the trip list and into one
 * track. The other tests build the trip list straight from its Intent extras with 21 seeded trips,
 * so a page of 20 is followed by a second page with one. Two tests swap the RxJava IO scheduler
 * for TestSchedulers to control when today's request and the picked day's request are answered
 * relative to the picker. Shared helpers open the day picker, set its columns, and call the
 * fragment's loadMore in place of a scroll to the list's end.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.ui.activity.TrackDetailActivity;
import cn.velvilio.ui.fragment.LeaderDriveRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A vehicle's trips of a day and the playback of one track. */
@RunWith(RobolectricTestRunner.class)
public class TrackHistoryTest {

    /**
     * Depth-first, collects every view in the tree, the root included, that is an instance of
     * type.
     */
    private static void collect(View view, List<View> found, Class<?> type) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found, type);
            }
        }
    }

    /** The trip list's switch opens its day picker; the day is picked and confirmed. */
    static void pickDay(View historySwitch, int year, int month, int day) {
        ((CompoundButton) historySwitch).setChecked(true);
        // Checking the switch shows the picker, which is then the latest dialog Robolectric
        // recorded.
        pick(ShadowDialog.getLatestDialog(), year, month, day);
    }

    /**
     * Sets the first three NumberPickers, in depth-first order, to year, month and day, then
     * clicks every TextView reading 确定 to confirm.
     */
    private static void pick(Dialog picker, int year, int month, int day) {
        List<View> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns, NumberPicker.class);
        ((NumberPicker) columns.get(0)).setValue(year);
        ((NumberPicker) columns.get(1)).setValue(month);
        ((NumberPicker) columns.get(2)).setValue(day);
        List<View> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), buttons, TextView.class);
        for (View button : buttons) {
            if ("确定".equals(((TextView) button).getText().toString())) {
                button.performClick();
            }
        }
    }

    @Test
    public void dayListTrackAndPlayback() throws Exception {
        LeaderMapActivity map = LeaderMapTest.openMap();
        LeaderMapTest.category(map, "车辆");
        LeaderMapTest.tap(map, "晋A12345");
        HeatMapTest.click(map.findViewById(R.id.detail));
        LeaderPersonDetailActivity vehicle = Robolectric.buildActivity(LeaderPersonDetailActivity.class,
                Backend.started(map, LeaderPersonDetailActivity.class)).setup().get();
        HeatMapTest.click(vehicle.findViewById(R.id.vehicleTrack));
        HistoryTraFrgContentActivity trips = Robolectric.buildActivity(HistoryTraFrgContentActivity.class,
                Backend.started(vehicle, HistoryTraFrgContentActivity.class)).setup().get();
        assertEquals("晋A12345", ((TextView) trips.findViewById(R.id.title_center)).getText().toString());
        // Nothing today.
        assertTrue(Backend.await(() -> trips.findViewById(R.id.message) != null
                && "今日车辆查无轨迹".equals(((TextView) trips.findViewById(R.id.message)).getText().toString())));

        // Another day from the picker.
        pickDay(trips.findViewById(R.id.history_switch), 2025, 6, 10);
        RecyclerView list = trips.findViewById(R.id.history_list);
        // The picked day has two trips; the count is awaited because the list fills only after the
        // request answers.
        assertTrue(Backend.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        assertTrue(LeaderMapTest.rows(list).contains("小店区长风街"));
        LeaderDriveRoomTest.clickItem(list, 0);
        Intent detail = Backend.started(trips, TrackDetailActivity.class);
        // Opening the first trip starts TrackDetailActivity with type 1; getIntExtra's default of
        // 0 would show that the extra was missing.
        assertEquals(1, detail.getIntExtra("type", 0));

        TrackDetailActivity track = Robolectric.buildActivity(TrackDetailActivity.class, detail).setup().get();
        SeekBar seekBar = track.findViewById(R.id.seekBar);
        // The track spans 39 minutes and the seek bar's maximum is 39. The current-time check
        // below shows that progress equals the minute, so progress 12 reads as 05:12:00.
        assertTrue(Backend.await(() -> seekBar.getMax() == 39));
        assertEquals("2025-06-10 05:00:00至2025-06-10 05:39:00", ((TextView) track.findViewById(R.id.totalTime)).getText().toString());
        assertEquals("小店区体育路100号", ((TextView) track.findViewById(R.id.startAddress)).getText().toString());
        assertEquals("总里程：12.6km", ((TextView) track.findViewById(R.id.totalMillage)).getText().toString());

        // Play moves along the track; pause stops it.
        CompoundButton play = track.findViewById(R.id.play);
        play.setChecked(true);
        // Play must move the bar past 0 before the pause is checked.
        assertTrue(Backend.await(() -> seekBar.getProgress() > 0));
        play.setChecked(false);
        // At the point where playback stopped, the speed label must read 20 to 24 km/h.
        assertTrue(((TextView) track.findViewById(R.id.currentSpeed)).getText().toString().matches("2[0-4]km/h"));
        // The first idle lets any step already under way finish. The bar is then sampled, and
        // after 1.5 more seconds of idling it must not have moved.
        Backend.idle(1000);
        int paused = seekBar.getProgress();
        Backend.idle(1500);
        assertEquals(paused, seekBar.getProgress());
        // The progress is padded to two digits, so progress 7 expects minute 07.
        assertEquals("2025-06-10 05:" + String.format("%02d", paused) + ":00", ((TextView) track.findViewById(R.id.currentTime)).getText().toString());
    }

    @Test
    public void aFullPageOfTodaysTripsIsFollowedByTheNextPage() throws Exception {
        Backend.logIn("admin", "123456");
        // Twenty-one trips dated with the $today placeholder fill one page of 20 and leave one
        // trip for the next page.
        for (int i = 0; i < 21; i++) {
            Backend.add("onemap-trips", String.format("{'dvo': '013900000009', 'date': '$today', 'StartTime': '$today 06:%02d:00',"
                    + " 'EndTime': '$today 06:%02d:30', 'StartAddr': '小店区体育路', 'EndAddr': '小店区长风街', 'DriverSum': '1.0', 'WorkSum': '1.0'}", i, i));
        }
        // The extras its starter gives.
        HistoryTraFrgContentActivity trips = Robolectric.buildActivity(HistoryTraFrgContentActivity.class, new Intent()
                .putExtra("deviceNo", "013900000009").putExtra("vehicleNo", "晋A99999").putExtra("type", 1)).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) trips.findViewById(R.id.history_list)).getAdapter();
        // Only the first page is loaded so far: 20 rows.
        assertTrue(Backend.await(() -> list.getData().size() == 20));
        endOfList(trips);
        assertTrue(Backend.await(() -> list.getData().size() >= 21));
        // The wait above sees at least 21; this further half-second idle and the exact 21 check
        // catch a page appended twice.
        Backend.idle(500);
        assertEquals(21, list.getData().size());
    }

    /** The host's part: the list scrolled to its end. */
    private static void endOfList(HistoryTraFrgContentActivity trips) throws Exception {
        // getDeclaredMethod looks only at the fragment's own class, so loadMore must be declared
        // there; setAccessible lets a non-public method be called.
        Object fragment = trips.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        java.lang.reflect.Method more = fragment.getClass().getDeclaredMethod("loadMore");
        more.setAccessible(true);
        more.invoke(fragment);
    }

    /** The trip list's start for a vehicle with 21 trips on 2025-06-11 and none today. */
    private static Intent tripsOfADay() {
        // None of the seeded trips falls on today, so today's request yields nothing and only the
        // picked day gives 21 trips.
        Backend.logIn("admin", "123456");
        for (int i = 0; i < 21; i++) {
            Backend.add("onemap-trips", String.format("{'dvo': '013900000008', 'date': '2025-06-11', 'StartTime': '2025-06-11 06:%02d:00',"
                    + " 'EndTime': '2025-06-11 06:%02d:30', 'StartAddr': '小店区体育路', 'EndAddr': '小店区长风街', 'DriverSum': '1.0', 'WorkSum': '1.0'}", i, i));
        }
        return new Intent().putExtra("deviceNo", "013900000008").putExtra("vehicleNo", "晋A88888").putExtra("type", 1);
    }

    /** The picked day's 20 trips are shown, and the list's end loads that day's 21st. */
    private static void pickedDayAndItsNextPage(HistoryTraFrgContentActivity trips) throws Exception {
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) trips.findViewById(R.id.history_list)).getAdapter();
        assertTrue(Backend.await(() -> list.getData().size() == 20));
        // The idle and the exact 20 check show the first page was not added twice before loadMore
        // asks for the 21st trip.
        Backend.idle(500);
        assertEquals(20, list.getData().size());
        endOfList(trips);
        assertTrue(Backend.await(() -> list.getData().size() >= 21));
    }

    @Test
    public void aDayPickedAfterTodaysRequestWentUnansweredKeepsItsNextPage() throws Exception {
        Intent start = tripsOfADay();
        // held keeps the picked day's request waiting until triggerActions is called.
        rx.schedulers.TestScheduler held = new rx.schedulers.TestScheduler();
        // While the screen starts, each Schedulers.io() call gets a fresh TestScheduler that
        // nothing ever triggers, so today's request stays unanswered.
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> new rx.schedulers.TestScheduler());
        HistoryTraFrgContentActivity trips;
        try {
            trips = Robolectric.buildActivity(HistoryTraFrgContentActivity.class, start).setup().get();
            // From here on, the picked day's request is scheduled on held.
            rx.plugins.RxJavaHooks.setOnIOScheduler(io -> held);
            pickDay(trips.findViewById(R.id.history_switch), 2025, 6, 11);
        } finally {
            // Resetting in finally keeps the replaced IO scheduler from reaching later code and
            // tests; the later loadMore request runs on the normal IO scheduler.
            rx.plugins.RxJavaHooks.reset();
        }
        // The picker closes, then the picked day's answer comes in.
        ShadowLooper.idleMainLooper();
        // Only after the main looper has run, closing the picker, does held release the picked
        // day's answer.
        held.triggerActions();
        pickedDayAndItsNextPage(trips);
    }

    @Test
    public void aDayPickedAfterTodaysAnswerCameInKeepsItsTrips() throws Exception {
        Intent start = tripsOfADay();
        rx.schedulers.TestScheduler held = new rx.schedulers.TestScheduler();
        // Here held catches today's request, which is made during setup.
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> held);
        HistoryTraFrgContentActivity trips;
        Dialog picker;
        try {
            trips = Robolectric.buildActivity(HistoryTraFrgContentActivity.class, start).setup().get();
            ((CompoundButton) trips.findViewById(R.id.history_switch)).setChecked(true);
            picker = ShadowDialog.getLatestDialog();
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
        // Today's answer comes in while the picker is open.
        held.triggerActions();
        ShadowLooper.idleMainLooper();
        // The day is picked after the reset, so its request runs on the normal IO scheduler.
        pick(picker, 2025, 6, 11);
        pickedDayAndItsNextPage(trips);
    }
}

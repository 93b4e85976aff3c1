/*
 * After an account login, opens the unit picker for one platform key and checks the empty-pick
 * toast, filtering by typed text, picking a row into the chip area, and the result returned on
 * confirm. layOut gives the list a fixed size so its rows exist as children before one is clicked.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Pick units of the platform. */
@RunWith(RobolectricTestRunner.class)
public class SearchCarCompanyActivityTest {

    /**
     * Measures and lays out at exactly 1080 by 1920 pixels; without this the RecyclerView has no
     * child views and getChildAt(0) returns null.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void unitsOfThePlatformAreFilteredPickedAndReturned() {
        MainActivity main = Backend.logIn("admin", "123456");
        Intent open = new Intent(main, SearchCarCompanyActivity.class).putExtra("plat_key", "wh_ztc");
        SearchCarCompanyActivity pick = Robolectric.buildActivity(SearchCarCompanyActivity.class, open).setup().get();
        RecyclerView units = pick.findViewById(R.id.recycler_view_enterprise);
        assertTrue(Backend.await(() -> units.getAdapter().getItemCount() == 3));

        pick.findViewById(R.id.sure).performClick();
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());

        ((EditText) pick.findViewById(R.id.search_btn)).setText("晋阳");
        // Idling the main looper for one second runs work posted up to that delay after the text
        // change, after which one of the three units is left.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, units.getAdapter().getItemCount());
        layOut(units);
        units.getChildAt(0).performClick();
        ViewGroup chips = pick.findViewById(R.id.wrap_enterprise);
        assertEquals("晋阳建筑垃圾清运队", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("1", ((TextView) pick.findViewById(R.id.chosed_count)).getText().toString());

        pick.findViewById(R.id.sure).performClick();
        // ButterKnife's click debounce re-enables clicks from a posted runnable: let it run.
        ShadowLooper.idleMainLooper();
        // The caller reads result code 321 and the extras: the picked count as a long, and the
        // list of picked unit ids, here containing 102.
        assertEquals(321, shadowOf(pick).getResultCode());
        assertEquals(1L, shadowOf(pick).getResultIntent().getLongExtra("chosed_company_count", 0));
        assertTrue(shadowOf(pick).getResultIntent().getIntegerArrayListExtra("chosed_company").contains(102));
    }
}

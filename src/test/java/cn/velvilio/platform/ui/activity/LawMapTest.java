/*
 * Opens the enforcement map and checks its cluster items. It narrows them first by a date range
 * and then by law type, and finally taps a cluster to check the detail intent it starts. Item
 * names come from LevyMapTest.items. The cluster overlay, its item list and its AMap are reached
 * through Backend.field on private fields.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.platform.model.LawOrder;

import com.amap.api.maps.AMap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The law-enforcement map (执法管理 › 执法地图), filtered by date range and type. */
@RunWith(RobolectricTestRunner.class)
public class LawMapTest {

    @Test
    public void mapShowsTheCasesFiltersByTypeAndOpensACase() {
        PlatformMapActivity screen = Platform.open("执法管理", "执法地图", PlatformMapActivity.class);
        assertEquals("执法地图", LawOrderTest.text(screen, R.id.title));
        // Only a lower bound is checked, because other tests may add cases to the map.
        assertTrue(Backend.await(() -> LevyMapTest.items(screen).size() >= 3));
        assertTrue(LevyMapTest.items(screen).containsAll(java.util.Arrays.asList("家乐便利店", "小李烧烤", "恒达建材")));

        // 11-28 to 12-02: the case of the end day (12-02 09:10) is in, the one of 12-06 is not.
        screen.findViewById(R.id.paramSelect).performClick();
        // The range ends on a day that has a morning case, and that case is kept, so the end day
        // counts as a whole day.
        Platform.dateRange(Platform.dialog(), new int[]{2026, 11, 28}, new int[]{2026, 12, 2});
        assertTrue(Backend.await(() -> LevyMapTest.items(screen).equals(java.util.Arrays.asList("家乐便利店", "恒达建材"))));

        // The type list must be loaded before the type picker is opened.
        assertTrue(Backend.await(() -> ((List<?>) Backend.field(screen, "lawTypeList")).size() > 1));
        screen.findViewById(R.id.typeSelect).performClick();
        Platform.pick("渣土清运");
        assertTrue(Backend.await(() -> LevyMapTest.items(screen).equals(java.util.Collections.singletonList("恒达建材"))));

        Object overlay = Backend.field(screen, "mClusterOverlay");
        // Both filters leave a single item, so index 0 is the case that gets tapped.
        LawOrder order = (LawOrder) ((List<?>) Backend.field(overlay, "mClusterItems")).get(0);
        LevyMapTest.tapCluster(screen, (AMap) Backend.field(overlay, "mAMap"), order);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(LawOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The map opens details with pageType 3 and passes the whole LawOrder as a serializable
        // extra.
        assertEquals(3, detail.getIntExtra("pageType", -1));
        assertEquals("渣土车未苫盖", ((LawOrder) detail.getSerializableExtra("lawOrder")).caseContent);
    }
}

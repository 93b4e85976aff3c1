/*
 * Opens the portal entry of the platform tab and checks that the intent's URL carries the stored
 * access token and that the web view loads that URL. It then calls each JavaScript bridge method
 * in turn, checking which screen it starts, the location it hands back to the page, or that it
 * closes the activity. The location is set just before the bridge call and cleared right after it.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.velvilio.R;
import cn.velvilio.platform.ui.fragment.PlatformFragment;
import cn.velvilio.trafficui.MuckMenu;
import cn.velvilio.ui.activity.LeaderMapActivity;

import com.prinenor.commonlibrary.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The public portal and its JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Test
    public void portalOpensWithTheTokenAndItsBridgeWorks() {
        PlatformFragment tab = Platform.tab();
        Intent intent = Platform.tap(tab.getActivity(), tab.getView().findViewById(R.id.recyclerView), "门户");
        String token = BaseApplication.mPref.get("access_token", "");
        // The URL check below only means something with a real token, so an empty token fails
        // here.
        assertFalse(token.isEmpty());
        assertEquals("/h5/portal.html?token=" + token, intent.getStringExtra("url"));

        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        // The web view sits two levels inside the agentWeb container, as child 0 at each level.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) notice.findViewById(R.id.agentWeb)).getChildAt(0)).getChildAt(0);
        assertEquals(intent.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // The page reaches the bridge under the name "Android".
        NoticeActivity.AndroidJsInterface js = (NoticeActivity.AndroidJsInterface) shadowOf(web).getJavascriptInterface("Android");
        assertNotNull(js);

        js.goToOneMap();
        assertEquals(LeaderMapActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        js.goToBmxx();
        Intent map = shadowOf(notice).getNextStartedActivity();
        assertEquals(PlatformMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen is started with pageType 3 as an extra.
        assertEquals(3, map.getIntExtra("pageType", -1));

        MuckMenu.locate(37.87, 112.55, "太原市小店区");
        js.goToLocation();
        // The javascript: URL is loaded only after the main looper runs, so the looper is idled
        // before the URL is read.
        ShadowLooper.idleMainLooper();
        // Latitude, longitude and address are joined with commas into the single string argument
        // of getGpsData.
        assertEquals("javascript: getGpsData('37.87,112.55,太原市小店区')", shadowOf(web).getLastLoadedUrl());
        MuckMenu.locate(0, 0, "");

        js.goBack();
        assertTrue(notice.isFinishing());
    }
}

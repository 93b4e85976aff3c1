/*
 * Lists the laws and regulations, filters them by type, and opens one in the full-text screen.
 * That screen's WebView must have been loaded with the rule's body. Each row's text joins the
 * title, the type in brackets, and a time.
 */
package cn.velvilio.platform.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Laws and regulations (执法管理 › 法律法规) and the full text. */
@RunWith(RobolectricTestRunner.class)
public class LawRuleTest {

    @Test
    public void rulesFilterByTypeAndOpenTheFullText() {
        PlatformListActivity list = Platform.open("执法管理", "法律法规", PlatformListActivity.class);
        // There are two rules in all, and the type filter leaves one.
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 2));
        assertEquals("城市市容和环境卫生管理条例 [环卫清运] 2026-11-01 09:00:00", Platform.rows(list, R.id.recyclerView).get(0));
        // typeList must hold more than one entry before the type picker is opened.
        assertTrue(Backend.await(() -> ((java.util.List<?>) Backend.field(list, "typeList")).size() > 1));
        list.findViewById(R.id.typeSelect).performClick();
        Platform.pick("渣土清运");
        assertTrue(Backend.await(() -> Platform.rows(list, R.id.recyclerView).size() == 1));

        Intent open = Platform.tap(list, list.findViewById(R.id.recyclerView), "城市建筑垃圾管理规定");
        FullTextActivity text = Robolectric.buildActivity(FullTextActivity.class, open).setup().get();
        assertEquals("法律法规", LawOrderTest.text(text, R.id.title));
        WebView web = text.findViewById(R.id.webView);
        // The WebView shadow keeps the last loadDataWithBaseURL call, so the page content is
        // checked as data rather than as a rendered page.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("为了加强对城市建筑垃圾的管理"));
    }
}

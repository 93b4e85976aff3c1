/*
 * Hosts a MessageFragment in a plain AboutUsActivity, waits for its four messages, then checks
 * that tapping an unread row marks it read and that a reload through onRefresh keeps that state.
 * Rows are looked up by title through row(), so the assertions do not depend on the order of the
 * adapter's data. Backend.start runs before the activity is built, so the fragment's first load
 * already has something to answer it.
 */
package cn.velvilio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velvilio.Backend;
import cn.velvilio.R;
import cn.velvilio.model.MessageBean;
import cn.velvilio.ui.activity.AboutUsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The push-message list (no screen hosts it; the test hosts it in a plain screen). */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @After
    public void idle() {
        // Runs whatever the test left posted on the main looper, so that it does not run during
        // the next test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Scans the adapter's data in order and returns the first message with this title. If no title
     * matches it returns null, so a missing message fails as a NullPointerException on getIsRead
     * rather than as an assertion.
     */
    private static MessageBean.DataBean.ResultBean row(BaseQuickAdapter adapter, String title) {
        for (Object item : adapter.getData()) {
            MessageBean.DataBean.ResultBean message = (MessageBean.DataBean.ResultBean) item;
            if (title.equals(message.getMessageTitle())) {
                return message;
            }
        }
        return null;
    }

    @Test
    public void listRefreshAndMarkRead() {
        Backend.start();
        AboutUsActivity host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        MessageFragment messages = new MessageFragment();
        // commitNow attaches the fragment synchronously, so getView() on the next line is already
        // non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();
        RecyclerView list = messages.getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertTrue(Backend.await(() -> adapter.getData().size() == 4));
        // Without a measure and layout pass at a fixed 720x1280 size, the RecyclerView creates no
        // child views, so getChildAt would return null and texts would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertTrue(Backend.texts(list).contains("车辆浙A12345超速报警"));
        // The row starts unread (0); the click below must turn it to 1.
        assertEquals(0, row(adapter, "车辆报警").getIsRead());

        // Tapping the unread row marks it read on the server, and the reloaded list shows it read.
        list.getChildAt(1).performClick();
        // The state is polled rather than read at once, because marking read and reloading the
        // list complete only after the click returns.
        assertTrue(Backend.await(() -> row(adapter, "车辆报警").getIsRead() == 1));

        // onRefresh is called directly, as a pull on the refresh layout would do.
        messages.onRefresh();
        // Both conditions are needed: the list already holds four rows before the reload, so only
        // the stopped spinner shows that the new data has arrived.
        assertTrue(Backend.await(() -> !((android.support.v4.widget.SwipeRefreshLayout) messages.getView()
                .findViewById(R.id.refreshLayout)).isRefreshing() && adapter.getData().size() == 4));
        // The message that was not tapped stays unread after the reload, so the read flag changed
        // only for the tapped one.
        assertEquals(0, row(adapter, "案件派遣").getIsRead());
        assertEquals(1, row(adapter, "车辆报警").getIsRead());
    }
}

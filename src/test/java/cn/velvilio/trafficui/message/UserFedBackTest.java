/*
 * Drives the feedback screen through an empty submit, which is refused with a prompt toast, and
 * then a filled submit that closes the screen and shows the success toast.
 */
package cn.velvilio.trafficui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Send feedback (no screen opens this one; the host starts it by its class). */
@RunWith(RobolectricTestRunner.class)
public class UserFedBackTest {

    @After
    public void idle() {
        // Runs what the screen posted to the main looper, so no pending task from this test spills
        // into the next one.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        Backend.start();
        UserFedBackActivity feedback = Robolectric.buildActivity(UserFedBackActivity.class).setup().get();
        feedback.findViewById(R.id.submit_btn).performClick();
        assertEquals("请填写问题", ShadowToast.getTextOfLatestToast());
        // The main looper must turn here, or the next click on the submit button is swallowed
        // after the first one.
        ShadowLooper.idleMainLooper();

        ((EditText) feedback.findViewById(R.id.question_et)).setText("消息列表无法刷新");
        // The counter shows the typed length over 200: the eight characters typed above give
        // 8/200.
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.text_count)).getText().toString());
        ((EditText) feedback.findViewById(R.id.contact_way_et)).setText("13800000003");
        feedback.findViewById(R.id.submit_btn).performClick();
        assertTrue(Backend.await(feedback::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}

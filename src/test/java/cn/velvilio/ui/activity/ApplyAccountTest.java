/*
 * Opens the account application screen from the log-in screen and submits the four fields. A valid
 * submission must toast that the application is sent, store the phone number in the shared
 * preferences, start the log-in screen and finish. Invalid inputs are tried one at a time, each
 * toasting its own message while the screen stays open.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.prinenor.commonlibrary.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Apply for an account from the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAccountTest {

    /**
     * Backend.start is called without logging in, since the application screen is reached from the
     * log-in screen itself.
     */
    private ApplyAccountActivity open() {
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.apply_accout).performClick();
        Intent apply = Backend.started(login, ApplyAccountActivity.class);
        assertNotNull(apply);
        return Robolectric.buildActivity(ApplyAccountActivity.class, apply).setup().get();
    }

    /**
     * Every field is set on each call, so a submission carries exactly the one bad field its case
     * chooses.
     */
    private void submit(ApplyAccountActivity apply, String name, String phone, String company, String position) {
        ((EditText) apply.findViewById(R.id.true_name)).setText(name);
        ((EditText) apply.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) apply.findViewById(R.id.company)).setText(company);
        ((EditText) apply.findViewById(R.id.position)).setText(position);
        apply.findViewById(R.id.submit_btn).performClick();
    }

    @Test
    public void applicationIsSubmittedAndLogInShown() {
        ApplyAccountActivity apply = open();
        submit(apply, "王芳", "13912345678", "环卫处", "队长");
        // A valid submission starts the log-in screen again.
        assertNotNull(Backend.started(apply, LoginActivity.class));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // The phone number is kept in mPref under "apply_account_phone_number"; "" is only the
        // default if it is absent.
        assertEquals("13912345678", BaseApplication.mPref.get("apply_account_phone_number", ""));
        // The screen finishes after a successful submission.
        assertTrue(apply.isFinishing());
    }

    @Test
    public void inputChecks() {
        ApplyAccountActivity apply = open();
        // A name of one space gets the empty-name message, so blank input counts as empty.
        submit(apply, " ", "13912345678", "环卫处", "队长");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        submit(apply, "王芳", "", "环卫处", "队长");
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // An 11-digit number beginning 146 is refused by the format check, while 139 numbers pass.
        submit(apply, "王芳", "14612345678", "环卫处", "队长");
        assertEquals("手机号格式不正确,请重新输入", ShadowToast.getTextOfLatestToast());
        submit(apply, "王芳", "13912345678", "", "队长");
        assertEquals("单位不能为空", ShadowToast.getTextOfLatestToast());
        submit(apply, "王芳", "13912345678", "环卫处", "");
        assertEquals("职位不能为空", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions finishes the screen.
        assertTrue(!apply.isFinishing());
    }
}

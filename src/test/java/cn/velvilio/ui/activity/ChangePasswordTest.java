/*
 * Changes a password from the Mine tab and checks the result against the log-in. A logged-in user
 * opens the change screen through rb_mine and change_password. A valid change must start the
 * log-in screen, after which only the new password logs in. Local input checks are tried in order,
 * then a wrong old password that only the server refuses.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password from the Mine tab (as zhangsan, a user of this test's own). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * The user logs in first, because the change screen is reached from the main screen's Mine
     * tab.
     */
    private ChangePasswordActivity open(String user, String password) {
        MainActivity main = Backend.logIn(user, password);
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.change_password).performClick();
        Intent change = Backend.started(main, ChangePasswordActivity.class);
        assertNotNull(change);
        return Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
    }

    /**
     * All three fields are set on each call, so each case controls exactly what the checks see.
     */
    private void submit(ChangePasswordActivity change, String old, String fresh, String again) {
        ((EditText) change.findViewById(R.id.password_old)).setText(old);
        ((EditText) change.findViewById(R.id.password_new)).setText(fresh);
        ((EditText) change.findViewById(R.id.password_new_again)).setText(again);
        change.findViewById(R.id.button_sure).performClick();
    }

    @Test
    public void passwordIsChangedOnTheServer() {
        // zhangsan is used so the change does not alter admin's password, which other tests log in
        // with.
        ChangePasswordActivity change = open("zhangsan", "111111");
        submit(change, "111111", "222222", "222222");
        assertNotNull(Backend.started(change, LoginActivity.class));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // The old password is now refused by the server; the toast comes after its answer, so it
        // is awaited.
        LoginActivity old = Backend.submitLogIn("zhangsan", "111111");
        assertTrue(Backend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Backend.started(old, MainActivity.class));
        // Logging in with the new password reaches the main screen.
        assertNotNull(Backend.started(Backend.submitLogIn("zhangsan", "222222"), MainActivity.class));
    }

    @Test
    public void inputChecksAndTheServersMessage() {
        ChangePasswordActivity change = open("admin", "123456");
        submit(change, "", "654321", "654321");
        assertEquals("请输入您的原始密码", ShadowToast.getTextOfLatestToast());
        // A new password of one space gets the empty message, so blank input counts as empty.
        submit(change, "123456", " ", "654321");
        assertEquals("请输入您的新密码", ShadowToast.getTextOfLatestToast());
        // The same-as-old check runs before the confirmation check, so the empty confirmation is
        // not reported here.
        submit(change, "123456", "123456", "");
        assertEquals("新密码和原密码不能相同", ShadowToast.getTextOfLatestToast());
        // With the new password now different, the missing confirmation is the first failed check.
        submit(change, "123456", "654321", "");
        assertEquals("请再次输入您的新密码", ShadowToast.getTextOfLatestToast());
        submit(change, "123456", "654321", "654322");
        assertEquals("请输入相同的新密码", ShadowToast.getTextOfLatestToast());
        // A wrong old password: the server refuses and admin's password stays.
        submit(change, "000000", "654321", "654321");
        // This message comes from the server's answer, so it is polled.
        assertTrue(Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Since the server refused, the log-in screen is not started.
        assertNull(Backend.started(change, LoginActivity.class));
    }
}

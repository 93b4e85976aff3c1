/*
 * Checks both ways of logging in and the messages shown when input or credentials are refused. The
 * account path goes through Backend.logIn and submitLogIn. The phone path drives the second page
 * of the login view pager directly and reads the code that was sent from the account-sms-codes
 * table. Success is judged by MainActivity being started with its menu tabs visible, and failure
 * by a toast with no MainActivity start.
 */
package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Log in with account and password, and with phone number and code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test, so each test begins with the backend started.
     */
    @Before
    public void startBackend() {
        Backend.start();
    }

    @Test
    public void accountAndPasswordOpenMainWithTheMenuTabs() {
        // The main screen reached by an account login carries isLoginNew set to true.
        MainActivity main = Backend.logIn("admin", "123456");
        assertTrue(main.getIntent().getBooleanExtra("isLoginNew", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_mine).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_main).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_car).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_msg).getVisibility());
        // The remember box was left unticked, so no password is kept.
        assertEquals("", com.prinenor.commonlibrary.base.BaseApplication.mPref.get("password", null));
    }

    @Test
    public void phoneNumberAndCodeOpenMainWithTheMenuTabs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone radio button moves the pager to page 1, and idling the main looper lets that
        // switch finish before the page's fields are looked up.
        login.findViewById(R.id.rb_phone_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) login.findViewById(R.id.view_pager)).getCurrentItem());
        // The page is reached through the parent of phone_number, so the code field and both
        // buttons are taken from that same page.
        View page = (View) login.findViewById(R.id.phone_number).getParent();
        EditText phone = page.findViewById(R.id.phone_number);
        EditText code = page.findViewById(R.id.identify_code);
        Runnable getCode = () -> HeatMapTest.click(page.findViewById(R.id.get_code));
        Runnable logIn = () -> HeatMapTest.click(page.findViewById(R.id.login));

        // Each step fixes one problem and checks the next message: an empty phone, then the
        // ten-digit 1381234567 refused by the format check, then an empty code, then the
        // eleven-digit 13912345678, which the server does not know.
        logIn.run();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("1381234567");
        getCode.run();
        assertEquals("手机号格式不正确,请重新输入", ShadowToast.getTextOfLatestToast());
        phone.setText("13912345678");
        logIn.run();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        getCode.run();
        // The unregistered-number reply comes from the server, unlike the local checks above, so
        // it is awaited instead of asserted at once.
        assertTrue(Backend.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));

        phone.setText("13812345678");
        getCode.run();
        assertTrue(Backend.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        JsonArray sent = Backend.table("account-sms-codes");
        // The last row of the table is the code just sent, and the wrong code is picked to differ
        // from it: 111111 when the sent code is 000000, otherwise 000000.
        String given = sent.get(sent.size() - 1).getAsJsonObject().get("code").getAsString();
        code.setText(given.equals("000000") ? "111111" : "000000");
        logIn.run();
        assertTrue(Backend.await(() -> "手机号或验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code records no MainActivity start for the login screen.
        assertNull(Backend.started(login, MainActivity.class));

        code.setText(given);
        logIn.run();
        Intent next = Backend.started(login, MainActivity.class);
        assertNotNull(next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Tab visibility is awaited rather than asserted at once, as with the other checks that
        // depend on server replies.
        assertTrue(Backend.await(() -> main.findViewById(R.id.rb_mine).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_main).getVisibility());
    }

    @Test
    public void errorPaths() {
        // The empty user name and the empty password are asserted directly, with no await.
        Backend.submitLogIn("", "123456");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        Backend.submitLogIn("admin", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = Backend.submitLogIn("admin", "654321");
        assertTrue(Backend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Backend.started(wrong, MainActivity.class));

        // guest has a valid password but no menu, so the login stops at the no-permission toast.
        LoginActivity noMenu = Backend.submitLogIn("guest", "123456");
        assertTrue(Backend.await(() -> "该账号未分配权限，请联系管理员！".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Backend.started(noMenu, MainActivity.class));
        // The same account's session: the main screen finds no tabs and goes back to log-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isLoginNew", true)).setup().get();
        assertNotNull(Backend.started(main, LoginActivity.class));
        assertEquals("该账号未分配权限，请联系管理员！", ShadowToast.getTextOfLatestToast());
        // isFinishing confirms that the main screen closes itself rather than staying under the
        // login screen.
        assertTrue(main.isFinishing());
    }
}

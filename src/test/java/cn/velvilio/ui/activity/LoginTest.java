package cn.velvilio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.velvilio.Backend;
import cn.velvilio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1: log in with account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startBackend() {
        Backend.start();
    }

    private LoginActivity logIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void accountAndPasswordOpenMainWithTheMenuTabs() {
        MainActivity main = Backend.logIn("admin", "123456");
        assertTrue(main.getIntent().getBooleanExtra("isLoginNew", false));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_mine).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_main).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_car).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rb_msg).getVisibility());
    }

    @Test
    public void errorPaths() {
        logIn("", "123456");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        logIn("admin", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = logIn("admin", "654321");
        assertTrue(Backend.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Backend.started(wrong, MainActivity.class));

        LoginActivity noMenu = logIn("guest", "123456");
        assertTrue(Backend.await(() -> "该账号未分配权限，请联系管理员！".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Backend.started(noMenu, MainActivity.class));
        // The same account's session: the main screen finds no tabs and goes back to log-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isLoginNew", true)).setup().get();
        assertNotNull(Backend.started(main, LoginActivity.class));
        assertEquals("该账号未分配权限，请联系管理员！", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}

package cn.velvilio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import cn.velvilio.ui.activity.LoginActivity;
import cn.velvilio.ui.activity.MainActivity;

/** Test side of the backend stand-in: one server per test JVM, and waits for its answers. */
public final class Backend {

    private Backend() {
    }

    private static BackendServer server;

    /** Starts the stand-in once and points the app's server setting (ApiUrl) at it. */
    public static String start() {
        reopenClicks();
        String host = System.getProperty("api.host");
        if (host == null) {
            try {
                server = new BackendServer(Paths.get("stubs/server/data"));
                host = server.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.host", host);
        }
        return host;
    }

    /**
     * ButterKnife takes one click per main-looper turn and reopens on the next turn; a test that ended right
     * after a click leaves it shut for the tests after it in this JVM, which a new process would not.
     */
    private static void reopenClicks() {
        try {
            java.lang.reflect.Field again = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("ENABLE_AGAIN");
            again.setAccessible(true);
            ((Runnable) again.get(null)).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A table of the stand-in as it stands now (e.g. the codes that its SMS gateway sent). */
    public static JsonArray table(String name) {
        return (JsonArray) server.read(name);
    }

    /** Adds a row of the test's own to the stand-in's table (once), "$today" and "$yesterday" in it the days the test runs. */
    public static void add(String table, String row) {
        start();
        JsonElement added = JsonParser.parseString(row.replace("$today", LocalDate.now().toString())
                .replace("$yesterday", LocalDate.now().minusDays(1).toString()));
        if (!table(table).contains(added)) {
            table(table).add(added);
        }
    }

    /** Logs in through the log-in screen (the session it stores stays) and returns the main screen with its tabs. */
    public static MainActivity logIn(String user, String password) {
        start();
        LoginActivity login = submitLogIn(user, password);
        Intent next = started(login, MainActivity.class);
        if (next == null) {
            throw new IllegalStateException("log-in failed for " + user);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> main.findViewById(R.id.rb_mine).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Opens the log-in screen and sends its account form with the given name and password. */
    public static LoginActivity submitLogIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** Lets the I/O threads answer and the main looper run what they post, until the condition holds. */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, 200);
    }

    private static boolean await(BooleanSupplier condition, long turns) {
        for (int i = 0; i < turns; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the dialog shown last (the screen's loading dialog) to close: its load in progress has answered. */
    public static void answered() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(await(() -> !loading.isShowing()));
    }

    /** Lets the I/O threads answer and the main looper run what they post, for that long. */
    public static void idle(long millis) {
        await(() -> false, millis / 25);
    }

    /** Waits for the activity to start one of the given class (other intents, e.g. permission requests, are skipped). */
    public static Intent started(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A private field of the object's own class (what the map SDK or the host hands the screen). */
    public static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews (buttons and fields included), in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first view under root (dialogs and hidden views too) whose text is "text". */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

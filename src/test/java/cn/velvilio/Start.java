/*
 * Runs the app's first screen on the JVM. It starts the local backend, takes the manifest's
 * launcher activity unless the start.activity property names one, builds that activity through
 * setup and waits. It then prints the shown texts and writes a PNG of the decor view into target.
 * Native graphics mode makes the drawn bitmap hold real pixels.
 */
package cn.velvilio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the host's part. Starts the backend stand-in, opens the launcher activity from
 * the manifest (or the activity named by -Dstart.activity), prints what the screen shows and saves a
 * PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + Backend.start());
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            // Queries only this package's launcher activities and takes the first one; with none,
            // get(0) throws IndexOutOfBoundsException.
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
            name = launchers.get(0).activityInfo.name;
        } else {
            // A named activity starts from a plain intent, without the main action or the launcher
            // category.
            intent = new Intent();
        }
        intent.setClassName(context, name);
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // A condition that never holds makes await run all 200 turns with 25 ms sleeps, about five
        // seconds, for replies to arrive.
        Backend.await(() -> false);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + name);
        for (String text : Backend.texts(root)) {
            System.out.println("  " + text);
        }
        // Needs a laid-out decor view, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named after the simple class name, e.g. MainActivity.png; the target directory must
        // exist or FileOutputStream throws.
        File png = new File("target", name.substring(name.lastIndexOf('.') + 1) + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }
}

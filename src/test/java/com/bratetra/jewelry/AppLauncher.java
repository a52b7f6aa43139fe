/*
 * Opens the app's launcher activity the way a home screen would, lets the main looper run for two
 * seconds so startup requests can answer, then prints the visible view tree with ids, texts and
 * bounds. When the robolectric.graphicsMode property is NATIVE, it also draws the window's decor
 * view into a PNG. The server and idling come from AppTest.
 */
package com.bratetra.jewelry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as a home screen opens it: the launcher activity from the manifest, against the
 * stand-in server. Prints the screen's view tree; writes target/screenshots/launch.png where native
 * graphics is on. Not named *Test, so `mvn test` leaves it out.
 */
public class AppLauncher extends AppTest {

    @Test
    public void launch() throws Exception {
        // The package manager resolves the manifest's launcher entry into a ready intent, so the
        // activity class never has to be named here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName returns Class<?>, so the cast to an Activity subclass is unchecked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible before get()
        // returns it.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(2000);
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Any other value, or no property, skips the screenshot, and only the tree is printed.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The bitmap takes the decor view's laid-out size, so it matches the screen that was
            // just printed.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screenshots");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "launch.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screenshots/launch.png");
        }
    }

    /**
     * Prints the view's line, then recurses into its children two spaces deeper; an INVISIBLE or
     * GONE view is not printed, and neither is anything beneath it.
     */
    private static void print(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (v.getVisibility() == View.VISIBLE)
            System.out.println(indent + v.getClass().getSimpleName() + id + text + " [" + v.getLeft() + "," + v.getTop() + "," + v.getRight() + "," + v.getBottom() + "]");
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}

package com.bratetra.jewelry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.server.StandInServer;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server and points the app at it (the jewelry.api and wechat.api settings);
 * idles the main looper, moving its clock with real time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        String address = server.start();
        System.setProperty("jewelry.api", address);
        System.setProperty("wechat.api", address);
        Http.token = null;
        TIMManager.reset();
        // An error that nothing handles ends the app on a device; here it ends the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        // ToastUitl keeps one Toast for the process; each test has a new application.
        for (String name : new String[]{"toast", "toast2"}) {
            Field field = ToastUitl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stopServer() {
        // Runs what the test left queued, such as ButterKnife re-enabling clicks for the next test.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Stores a seed user's session as sign-in does (CodePresenter.keepLoginData), for jobs behind sign-in. */
    protected JsonObject signIn(String userId) {
        JsonObject user = server.find("users", "user_id", userId);
        SPUtils sp = SPUtils.getInstance("login_data");
        sp.put("user_id", userId);
        sp.put("nick_name", user.get("nickname").getAsString());
        sp.put("token", user.get("token").getAsString());
        sp.put("exprire", 86400);
        sp.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        sp.put("login_state", true);
        Hawk.put("user_id", userId);
        Http.token = user.get("token").getAsString();
        return user;
    }

    /** Builds the screen that was started last, which must be of the given class. */
    protected static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap; the main looper then runs a while, so ButterKnife's debounced clicks enable again and answers land. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Lays out a list and answers the view of one of its rows. */
    protected static View row(ViewGroup list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView
                : list.getChildAt(position);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (network results come back through it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, letting network calls and delayed posts land. */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package com.bratetra.jewelry;

import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.server.StandInServer;
import com.bratetra.jewelry.utils.SPUtils;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server and points the app at it (the jewelry.api setting); idles the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("jewelry.api", server.start());
    }

    @After
    public void stopServer() {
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

    /** Runs the main looper until the condition holds (network results come back through it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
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
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

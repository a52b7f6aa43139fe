package com.bratetra.jewelry;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** `mvn -q test-compile exec:java`: starts the app under Robolectric through AppLauncher. */
public class Launch {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric's native graphics has a library for Linux x86_64 only: the PNG is made there alone.
        String arch = System.getProperty("os.arch");
        if (System.getProperty("os.name").startsWith("Linux") && (arch.equals("amd64") || arch.equals("x86_64")))
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // Robolectric leaves non-daemon threads behind: without exit, exec:java waits for them forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

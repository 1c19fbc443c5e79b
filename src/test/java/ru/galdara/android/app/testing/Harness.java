package ru.galdara.android.app.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness: the one stub server of this JVM (started on first use, with the four host settings
 * pointed at it) and helpers to drive the main looper and follow started activities.
 */
public final class Harness {
    private static final long TIMEOUT_MS = 15_000;
    private static StubServer server;

    private Harness() {
    }

    /** The stub server; the first call starts it and sets smartcity.{api,login,qr,portal}.url. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            for (String host : new String[] {"api", "login", "qr", "portal"}) {
                System.setProperty("smartcity." + host + ".url", server.url());
            }
        }
        return server;
    }

    /**
     * Runs the main looper (and moves its clock on, so delays and animations end) until condition
     * holds; fails after 15 s. Server answers reach the main looper from background threads.
     */
    public static void runUntil(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            looper.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for: " + what);
            }
            looper.idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for `from` to start an activity of class `cls`, then creates and resumes it with a copy
     * of the intent made through a Parcel, as Android hands it over (extras are copies).
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        runUntil(cls.getSimpleName() + " started", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("started: " + started[0], started[0].getComponent());
        assertEquals("started: " + started[0], cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, delivered(started[0])).setup().get();
    }

    /** The intent as Android hands it over: through a Parcel, so wrapped extras arrive as copies. */
    public static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}

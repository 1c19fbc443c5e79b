package ru.galdara.android.app.testing;

import android.Manifest;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import ru.galdara.android.app.SmartCityApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application of every Robolectric run (robolectric.properties): the real SmartCityApp, started
 * after the stub server is up, the host settings point at it and its data is back to the seed. The
 * device's user has allowed location (the home list waits for that answer); a test may deny it.
 * ButterKnife's click debouncing (a static flag that a posted runnable sets again) starts enabled,
 * as it does in a new process, whatever an earlier test left; so does the default EventBus, without
 * the screens of earlier tests, which are never stopped and would answer this test's events.
 */
public class StubServerApp extends SmartCityApp {
    @Override
    public void onCreate() {
        Harness.server().reset();
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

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
 * the screens of earlier tests, which are never stopped and would answer this test's events, and
 * the snackbar queue, whose current snackbar of an earlier test would never time out.
 */
public class StubServerApp extends SmartCityApp {
    @Override
    public void onCreate() {
        Harness.server().reset();
        shadowOf(this).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        setStatic(DebouncingOnClickListener.class.getName(), "enabled", true);
        setStatic(EventBus.class.getName(), "defaultInstance", null);
        setStatic("android.support.design.widget.SnackbarManager", "sSnackbarManager", null);
        super.onCreate();
    }

    private static void setStatic(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

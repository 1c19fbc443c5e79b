package ru.galdara.android.app.testing;

import ru.galdara.android.app.SmartCityApp;

/**
 * The application of every Robolectric run (robolectric.properties): the real SmartCityApp, started
 * after the stub server is up, the host settings point at it and its data is back to the seed.
 */
public class StubServerApp extends SmartCityApp {
    @Override
    public void onCreate() {
        Harness.server().reset();
        super.onCreate();
    }
}

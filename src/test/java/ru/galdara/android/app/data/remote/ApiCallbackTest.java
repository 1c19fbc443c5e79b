/*
 * Makes real service calls against the stub server and checks which ApiCallback method each
 * outcome reaches. A found city goes to onSuccess. A 404 goes to onFailure with its code and
 * exception. A call with no server to reach goes to onFailure with code 0 and no exception.
 * Recorder turns onError into a test failure, so each case must land on one of the two recorded
 * paths.
 */
package ru.galdara.android.app.data.remote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.data.DataManager;
import ru.galdara.android.app.data.model.api.City;
import ru.galdara.android.app.data.model.api.LogoutResult;
import ru.galdara.android.app.data.remote.service.LoginService;
import ru.galdara.android.app.data.remote.service.LoginServiceGenerator;
import ru.galdara.android.app.testing.Recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static ru.galdara.android.app.testing.Harness.runUntil;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    private final DataManager dataManager = SmartCityApp.getApp().getDataManager();

    @Test
    public void successFailAndTransportErrorReachTheirCallbacks() throws Exception {
        Recorder<City.Wrapper> found = new Recorder<>();
        dataManager.getCityService().getCityOnTheRun("ru", "1", found);
        runUntil("city 1", () -> found.calls > 0);
        assertNotNull(found.data);
        assertEquals("1", found.data.city.id);

        Recorder<City.Wrapper> missing = new Recorder<>();
        dataManager.getCityService().getCityOnTheRun("ru", "no-such-city", missing);
        runUntil("unknown city", () -> missing.calls > 0);
        assertNotNull(missing.failure);
        assertEquals(404, missing.failure.code);
        assertNotNull(missing.failure.exception);
        assertNotNull(missing.failure.getMessage());

        // The logout goes to a host with no listener, so no HTTP answer comes back at all.
        Recorder<LogoutResult> unreachable = new Recorder<>();
        deadLoginService().logout("ru", "Bearer x", unreachable);
        runUntil("transport error", () -> unreachable.calls > 0);
        assertNotNull(unreachable.failure);
        assertEquals(0, unreachable.failure.code);
        assertNull(unreachable.failure.exception);

        // Each callback ran once; a second answer to any of them would have raised its count.
        assertEquals(1, found.calls);
        assertEquals(1, missing.calls);
        assertEquals(1, unreachable.calls);
    }

    /** The login service of the app, pointed at a port nobody listens on. */
    private static LoginService deadLoginService() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves that
        // port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String host = System.getProperty("smartcity.login.url");
        System.setProperty("smartcity.login.url", "http://127.0.0.1:" + port);
        // The service is built while the property points at the dead port. The stub server's URL
        // is then put back, so services created later in the run still reach it.
        try {
            return LoginServiceGenerator.createLoginService();
        } finally {
            System.setProperty("smartcity.login.url", host);
        }
    }
}

package ru.galdara.android.app.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import ru.galdara.android.app.R;
import ru.galdara.android.app.data.model.api.product.Product;
import ru.galdara.android.app.ui.product.productlist.ProductListFragment;
import ru.galdara.android.app.ui.start.StartActivity;
import ru.galdara.android.app.util.adapter.SimpleListAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.galdara.android.app.testing.Harness.next;
import static ru.galdara.android.app.testing.Harness.runUntil;

/** The main screen as the app opens it, for the tests of its jobs. */
public final class MainScreen {
    public final MainActivity activity;

    private MainScreen(MainActivity activity) {
        this.activity = activity;
    }

    /** Launches the app and follows its start screen to the main screen. */
    public static MainActivity launch() {
        return next(Robolectric.buildActivity(StartActivity.class).setup().get(), MainActivity.class);
    }

    /** Launches the app (location allowed earlier, as the harness sets) and waits for the home list. */
    public static MainScreen open() {
        return waitForList(launch());
    }

    /**
     * Launches the app with location not yet allowed, answers the system's question as the user
     * would and waits for the home list.
     */
    public static MainScreen openAnsweringLocation(boolean allow) {
        String location = Manifest.permission.ACCESS_COARSE_LOCATION;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        MainActivity main = launch();
        ShadowActivity.PermissionsRequest[] asked = new ShadowActivity.PermissionsRequest[1];
        runUntil("location asked", () -> (asked[0] = shadowOf(main).getLastRequestedPermission()) != null);
        assertArrayEquals(new String[] {location}, asked[0].requestedPermissions);
        if (allow) {
            shadowOf(main.getApplication()).grantPermissions(location);
        }
        main.onRequestPermissionsResult(asked[0].requestCode, asked[0].requestedPermissions,
                new int[] {allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return waitForList(main);
    }

    /** The drawer's first row (the guest's or the user's header), laid out so that it can be tapped. */
    public static View drawerHeader(MainActivity main) {
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.drawer_recycler);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 800);
        return drawer.getChildAt(0);
    }

    public static MainScreen of(MainActivity main) {
        return new MainScreen(main);
    }

    /** The given main screen, once its home list has products. */
    public static MainScreen waitForList(MainActivity main) {
        MainScreen screen = of(main);
        runUntil("home list", () -> !screen.products().isEmpty());
        return screen;
    }

    public ProductListFragment list() {
        ProductListFragment fragment = (ProductListFragment) activity.findFragmentByTag(ProductListFragment.TAG);
        assertNotNull(fragment);
        return fragment;
    }

    public RecyclerView recycler() {
        return (RecyclerView) list().getView().findViewById(R.id.recycler);
    }

    /** The line under the toolbar that tells the list's filter (its city first). */
    public String filterText() {
        return ((TextView) activity.findViewById(R.id.filter)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public List<Product> products() {
        return ((SimpleListAdapter<Product, ?>) recycler().getAdapter()).getItems();
    }
}

package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ru.galdara.android.app.R;
import ru.galdara.android.app.testing.Harness;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part of starting the app. Robolectric is the device: the
 * stub server is started and the host settings point at it (testing.StubServerApp, the application
 * of every Robolectric run; its device user allows location), the manifest's launcher activity is
 * launched, each activity it hands over to is launched in turn, and the main looper runs until a
 * screen's product list shows: the main screen. A PNG of each screen goes to target/screens (or
 * -Dscreens.dir). Run: mvn test -Dtest=host.StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        System.out.println("Stub server: " + Harness.server().url() + ", screens: " + dir.getAbsolutePath());

        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        int n = 0;
        // Each screen is drawn when it hands over to the next one, or, the main screen, once its
        // product list shows.
        while (true) {
            Activity current = screen;
            Intent[] next = new Intent[1];
            Harness.runUntil("next screen or products shown", () -> hasProducts(current)
                    || (next[0] = shadowOf(current).getNextStartedActivity()) != null);
            snapshot(current, new File(dir, ++n + "-" + current.getClass().getSimpleName() + ".png"));
            if (next[0] == null) {
                System.out.println("Main screen shown: " + current.getClass().getName());
                return;
            }
            screen = launch(next[0]);
        }
    }

    private static boolean hasProducts(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler);
        return list != null && list.isShown() && list.getAdapter() != null
                && list.getAdapter().getItemCount() > 0;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void snapshot(Activity activity, File file) throws IOException {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }
}

/*
 * About screen: it inflates its layout, shows a back arrow that acts like the Back key, and fills
 * the version label from the package manager.
 */
package ru.galdara.android.app.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.BaseActivity;

/**
 * About screen opened from the drawer: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = getActionbarToolbar();
        setTitle(R.string.nav_about);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Routing the arrow through onBackPressed makes it behave exactly like the system Back
        // key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        try {
            // Flags 0 asks for no extra package data; versionName is the only value read.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version)).setText(getString(R.string.about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
    }
}

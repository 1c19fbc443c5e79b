package ru.galdara.android.app.ui.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.BaseActivity;

/**
 * Settings screen opened from the drawer; the app has no settings of its own yet, so it shows its
 * title and a note.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = getActionbarToolbar();
        setTitle(R.string.nav_settings);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }
}

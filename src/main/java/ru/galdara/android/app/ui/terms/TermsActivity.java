/*
 * Shows the terms of use text from a raw resource under a toolbar with a back arrow. The title and
 * the up arrow are set only when a support action bar exists. The navigation tap goes back.
 */
package ru.galdara.android.app.ui.terms;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import ru.galdara.android.app.R;
import ru.galdara.android.app.ui.base.BaseActivity;
import ru.galdara.android.app.util.Utils;

/**
 * Shows the terms of use that registration asks the user to accept.
 */
public class TermsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        Toolbar toolbar = getActionbarToolbar();
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow and title are skipped then. The
        // click listener is still set on the toolbar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.terms_title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.terms)).setText(Utils.readRawTextFile(this, R.raw.terms));
    }
}

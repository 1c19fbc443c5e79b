/*
 * Common base activity that gives subclasses dependency-injection components, view binding,
 * toolbar setup and toast helpers. onCreate builds a ConfigPersistentComponent from the
 * application component and derives an ActivityComponent from it. It then builds a separate
 * BaseActivityComponent and applies the app's default locale. Subclasses must call super.onCreate
 * before using activityComponent() or baseActivityComponent(), which return null until then. Every
 * setContentView and addContentView override rebinds the annotated views after the content
 * changes.
 */
package ru.galdara.android.app.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import ru.galdara.android.app.R;
import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.di.component.ActivityComponent;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.di.component.ConfigPersistentComponent;
import ru.galdara.android.app.di.component.DaggerConfigPersistentComponent;
import ru.galdara.android.app.di.module.ActivityModule;
import ru.galdara.android.app.ui.base.di.BaseActivityComponent;
import ru.galdara.android.app.ui.base.di.BaseActivityModule;
import ru.galdara.android.app.ui.base.di.DaggerBaseActivityComponent;

public class BaseActivity extends AppCompatActivity {
    private ActivityComponent activityComponent;
    private BaseActivityComponent baseActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new ConfigPersistentComponent is built on each onCreate, so the ActivityComponent
        // taken from it belongs to this activity instance only.
        ConfigPersistentComponent configPersistentComponent = DaggerConfigPersistentComponent.builder()
                .applicationComponent(SmartCityApp.getApp().appComponent())
                .build();
        activityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));

        baseActivityComponent = DaggerBaseActivityComponent.builder()
                .baseActivityModule(new BaseActivityModule(this))
                .build();

        SmartCityApp.getApp().setDefaultLocale();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after the super call so the views of the new layout already exist when the
        // annotated fields are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
        // addContentView adds to the existing content rather than replacing it, so binding again
        // also reaches views in the added hierarchy.
        ButterKnife.bind(this);
    }

    public Toolbar getActionbarToolbar() {
        // Gives null when the layout has no actionbar_toolbar view; only a found toolbar is
        // installed as the support action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.actionbar_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        return toolbar;
    }

    public ActivityComponent activityComponent() {
        return activityComponent;
    }

    public @NonNull BaseActivityComponent baseActivityComponent() {
        return baseActivityComponent;
    }

    public @NonNull ApplicationComponent appComponent() {
        return SmartCityApp.getApp().appComponent();
    }

    public void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

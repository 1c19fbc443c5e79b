/*
 * Feeds the graph one activity given at construction, and returns that same instance for both the
 * activity-scoped Context binding and the AppCompatActivity binding.
 */
package ru.galdara.android.app.ui.base.di;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

import ru.galdara.android.app.di.ActivityContext;

@Module
public class BaseActivityModule {

    /**
     * Both provider methods below return this one reference, so the Context and the activity
     * handed out are the same object.
     */
    AppCompatActivity appCompatActivity;

    public BaseActivityModule(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @Provides @ActivityContext
    Context context() {
        return appCompatActivity;
    }

    @Provides
    AppCompatActivity activity() {
        return appCompatActivity;
    }

}

/*
 * Dagger module that captures one activity when it is built and returns that same instance from
 * both providers, so its bindings live as long as the activity.
 */
package ru.galdara.android.app.di.module;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

import ru.galdara.android.app.di.ActivityContext;

/**
 * Hands the activity to ActivityComponent, as itself and as the activity Context.
 */
@Module
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }
}

/*
 * Declares the graph that exposes the current activity both as an activity-scoped Context and as
 * an AppCompatActivity.
 */
package ru.galdara.android.app.ui.base.di;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.Component;

import ru.galdara.android.app.di.ActivityContext;

@Component(modules = BaseActivityModule.class)
public interface BaseActivityComponent {

    @ActivityContext
    Context context();

    AppCompatActivity appCompatActivity();
}

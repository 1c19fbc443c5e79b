package ru.galdara.android.app.di.module;

import android.support.v4.app.Fragment;

import dagger.Module;

/**
 * Module of FragmentComponent; it holds the fragment being injected and provides nothing yet.
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Base fragment for screens whose views are bound by ButterKnife. It owns the Unbinder from
 * onCreateView to onDestroyView, builds a fresh FragmentComponent when asked, and reaches the
 * ApplicationComponent through SmartCityApp.getApp().
 */
package ru.galdara.android.app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.galdara.android.app.SmartCityApp;
import ru.galdara.android.app.di.component.ApplicationComponent;
import ru.galdara.android.app.di.component.DaggerConfigPersistentComponent;
import ru.galdara.android.app.di.component.FragmentComponent;
import ru.galdara.android.app.di.module.FragmentModule;

/**
 * Base fragment: inflates getFragmentLayout() and binds its ButterKnife views before
 * onViewCreated; the bindings are cleared in onDestroyView.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and reset in onDestroyView; it is null whenever the fragment has no
     * view.
     */
    private Unbinder unbinder;

    protected abstract @LayoutRes int getFragmentLayout();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep unbind from running twice, since a second unbind
        // throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Builds a new ConfigPersistentComponent on every call, so nothing it scopes is shared between
     * two calls.
     */
    public FragmentComponent fragmentComponent() {
        return DaggerConfigPersistentComponent.builder()
                .applicationComponent(appComponent())
                .build()
                .fragmentComponent(new FragmentModule(this));
    }

    public void showToast(String message) {
        // getContext is null while the fragment is detached, so call this only while it is
        // attached.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public @NonNull ApplicationComponent appComponent() {
        return SmartCityApp.getApp().appComponent();
    }

    /**
     * The host activity, or null while the fragment is not attached.
     */
    public @Nullable Activity getActivityUnsafe() {
        return getActivity();
    }
}

/*
 * Presenter base that holds its view only through a WeakReference, so the view can be garbage
 * collected. As a result, view() may return null, and call runs the callback only while the view
 * is still reachable and not cleared by unbind.
 */
package ru.galdara.android.app.ui.base;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import ru.galdara.android.app.util.Callback;

public class MVPPresenter<T extends MvpView> {
    private final WeakReference<T> viewRef;

    public MVPPresenter(@NonNull T view) {
        viewRef = new WeakReference<>(view);
    }

    public T view() {
        return viewRef.get();
    }

    public void unbind() {
        viewRef.clear();
    }

    public boolean hasView() {
        return viewRef.get() != null;
    }

    public void call(@NonNull Callback<T> cb) {
        T t = viewRef.get();
        if (t != null) {
            cb.onResult(t);
        }
    }
}

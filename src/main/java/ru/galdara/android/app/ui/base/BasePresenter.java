package ru.galdara.android.app.ui.base;

/**
 * Base presenter for the MVP screens: holds the attached view between attachView and detachView.
 * Callbacks that arrive after detachView find no view and should check isViewAttached first.
 */
public class BasePresenter<V extends MvpView> implements Presenter<V> {
    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }
}

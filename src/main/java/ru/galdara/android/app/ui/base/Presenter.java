package ru.galdara.android.app.ui.base;

/**
 * Presenter indicating the MvpView type that it is attached to.
 */
public interface Presenter<V extends MvpView> {
    /**
     * Paired with detachView, which ends the link to the attached view.
     */
    void attachView(V mvpView);
    void detachView();
}

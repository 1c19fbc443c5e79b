package ru.galdara.android.app.util.animator;

import android.view.View;

/**
 * Switches a screen between its main view and a progress view, at once or with a cross-fade of
 * the given duration in milliseconds. A faded-out main view is INVISIBLE, a hidden progress view
 * GONE.
 */
public class ProgressAnimator {
    private final View mainView;
    private final View progressView;
    private final int duration;

    public ProgressAnimator(View mainView, View progressView, int duration) {
        this.mainView = mainView;
        this.progressView = progressView;
        this.duration = duration;
    }

    public void showProgress() {
        cleanup();
        mainView.setAlpha(0f);
        mainView.setVisibility(View.INVISIBLE);
        progressView.setAlpha(1f);
        progressView.setVisibility(View.VISIBLE);
    }

    public void showMainView() {
        cleanup();
        mainView.setAlpha(1f);
        mainView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    public void fadeInMainView() {
        fadeInMainView(duration);
    }

    public void fadeInMainView(int duration) {
        cleanup();
        mainView.setVisibility(View.VISIBLE);
        mainView.animate().alpha(1f).setDuration(duration);
        progressView.animate().alpha(0f).setDuration(duration)
                .withEndAction(() -> progressView.setVisibility(View.GONE));
    }

    public void fadeOutMainView() {
        cleanup();
        progressView.setVisibility(View.VISIBLE);
        progressView.animate().alpha(1f).setDuration(duration);
        mainView.animate().alpha(0f).setDuration(duration)
                .withEndAction(() -> mainView.setVisibility(View.INVISIBLE));
    }

    /**
     * Stops a running fade where it is; its end action does not run.
     */
    public void cleanup() {
        mainView.animate().cancel();
        progressView.animate().cancel();
    }
}

/*
 * Wraps one ValueAnimator that runs from 0 to 1. A Builder gathers the duration, the interpolator
 * and two optional listeners, and the private constructor wires them into the animator once, so
 * they cannot be swapped later. start(), stop() and isRunning() all act on that single animator,
 * which animator() exposes for any other call.
 */
package ru.galdara.android.app.util.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * A 0..1 value animation whose listeners can be cut off: after stop() neither the update nor the
 * end listener is called again. animator().end() instead jumps to the end and calls both.
 */
public class StoppableValueAnimator {

    public interface StoppableAnimatorUpdateListener {
        /**
         * @param t the interpolated progress, 0 at the start and 1 at the end
         */
        void onAnimationUpdate(float t);
    }

    public interface StoppableAnimationListener {
        void onEnd(Animator animation);
    }

    private final ValueAnimator animator;

    private StoppableValueAnimator(Builder builder) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        // A duration the builder never set is 0.
        animator.setDuration(builder.duration);
        // Without an interpolator, the ValueAnimator keeps its default one.
        if (builder.interpolator != null) {
            animator.setInterpolator(builder.interpolator);
        }
        // The listener is copied into a final local, so the lambda captures the listener itself
        // rather than the builder.
        final StoppableAnimatorUpdateListener updateListener = builder.updateListener;
        if (updateListener != null) {
            // The cast holds because an ofFloat animator reports Float animated values.
            animator.addUpdateListener(animation ->
                    updateListener.onAnimationUpdate((float) animation.getAnimatedValue()));
        }
        final StoppableAnimationListener animationListener = builder.animationListener;
        if (animationListener != null) {
            // Only the end callback is forwarded. ValueAnimator also calls onAnimationEnd after
            // cancel(), which is why stop() removes the listeners before cancelling.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animationListener.onEnd(animation);
                }
            });
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        // Both kinds of listener are removed first; otherwise the cancel() below would still fire
        // onAnimationEnd and run the end listener.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * The raw animator. Calling end() or cancel() on it directly goes around stop(), so the
     * listeners are still notified.
     */
    public ValueAnimator animator() {
        return animator;
    }

    public static class Builder {
        /**
         * The fields default to 0 and null. Each build() makes an independent animator, so one
         * builder can produce several.
         */
        private int duration;
        private TimeInterpolator interpolator;
        private StoppableAnimatorUpdateListener updateListener;
        private StoppableAnimationListener animationListener;

        private Builder() {
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder interpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder updateListener(StoppableAnimatorUpdateListener updateListener) {
            this.updateListener = updateListener;
            return this;
        }

        public Builder animationListener(StoppableAnimationListener animationListener) {
            this.animationListener = animationListener;
            return this;
        }

        public StoppableValueAnimator build() {
            return new StoppableValueAnimator(this);
        }
    }
}

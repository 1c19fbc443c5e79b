/*
 * Fades the previous and next navigation views in or out for the current position and switches
 * their focusable and clickable flags to match, so a view faded to zero alpha ignores input. Both
 * views are held weakly, and the method does nothing once either one is gone. Each call cancels
 * the previous fades, and the new fades start from the current alpha, so a position change that
 * interrupts a fade carries on smoothly.
 */
package ru.galdara.android.app.util.registration;

import android.animation.ObjectAnimator;
import android.support.annotation.Nullable;
import android.view.View;

import java.lang.ref.WeakReference;

public class NavAnimator {

    private WeakReference<View> navNextRef;
    private WeakReference<View> navPrevRef;
    private ObjectAnimator navNextAnimator;
    private ObjectAnimator navPrevAnimator;
    private int animTime;

    public NavAnimator(View navPrev, View navNext, int animTime) {
        this.navNextRef = new WeakReference<>(navNext);
        this.navPrevRef = new WeakReference<>(navPrev);
        this.animTime = animTime;
    }

    public void startNavPosChangeAnim(int pos) {
        // Cancelling first stops old and new animators from fighting over alpha. This happens even
        // if the views are gone.
        if (navNextAnimator != null) navNextAnimator.cancel();
        if (navPrevAnimator != null) navPrevAnimator.cancel();

        View navPrev = navPrev();
        View navNext = navNext();
        if (navPrev == null || navNext == null) {
            return;
        }

        // Position 0 hides the previous button and position 2 hides the next one. Any other value,
        // including negatives or values above 2, shows both.
        if (pos == 0) {
            navPrevAnimator = ObjectAnimator.ofFloat(navPrev, "alpha", navPrev.getAlpha(), 0);
            navNextAnimator = ObjectAnimator.ofFloat(navNext, "alpha", navNext.getAlpha(), 1);
            // Alpha alone would leave the invisible view tappable, so its input flags are turned
            // off at once, before the fade ends.
            navPrev.setFocusable(false);
            navPrev.setClickable(false);
            navNext.setFocusable(true);
            navNext.setClickable(true);
        } else if (pos == 2) {
            navPrevAnimator = ObjectAnimator.ofFloat(navPrev, "alpha", navPrev.getAlpha(), 1);
            navNextAnimator = ObjectAnimator.ofFloat(navNext, "alpha", navNext.getAlpha(), 0);
            navPrev.setFocusable(true);
            navPrev.setClickable(true);
            navNext.setFocusable(false);
            navNext.setClickable(false);
        } else {
            navPrevAnimator = ObjectAnimator.ofFloat(navPrev, "alpha", navPrev.getAlpha(), 1);
            navNextAnimator = ObjectAnimator.ofFloat(navNext, "alpha", navNext.getAlpha(), 1);
            navPrev.setFocusable(true);
            navPrev.setClickable(true);
            navNext.setFocusable(true);
            navNext.setClickable(true);
        }

        // Both fades share one duration so they finish together.
        navNextAnimator.setDuration(animTime).start();
        navPrevAnimator.setDuration(animTime).start();
    }

    @Nullable
    private View navPrev() {
        return navPrevRef.get();
    }

    @Nullable
    private View navNext() {
        return navNextRef.get();
    }
}

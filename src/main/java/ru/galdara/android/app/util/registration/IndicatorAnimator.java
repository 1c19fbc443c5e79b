/*
 * Animates color tints on a list of indicator image views and runs requests one after another
 * through a FIFO queue, so a new color change waits for the running one to end. Each indicator's
 * tag must hold its current color as an Integer. Every frame blends from that tag color toward the
 * target, and the end listener writes the target into the tags before starting the next queued
 * animation. The view list is held weakly, and every access stops quietly once it is gone.
 */
package ru.galdara.android.app.util.registration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class IndicatorAnimator {

    /**
     * The list is held weakly so this animator does not keep the views alive, and each use
     * re-reads it and may get null.
     */
    private WeakReference<List<ImageView>> indicatorsRef;
    private int activeColor;
    private int inactiveColor;
    private int animationTime;

    /**
     * The head entry is the running animation or the next one to start, and it is removed only
     * when it ends.
     */
    private LinkedList<AnimInfo> queue = new LinkedList<>();

    public IndicatorAnimator(List<ImageView> indicators, int activeColor, int inactiveColor, int animationTime) {
        this.indicatorsRef = new WeakReference<>(indicators);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.animationTime = animationTime;
    }

    /**
     * Only the head is ever started here. If an animation is already running, the new entry waits
     * until the end listener of the running one starts it.
     */
    private void enqueue(int start, int end, int finalColor) {
        queue.addLast(new AnimInfo(start, end, finalColor));
        AnimInfo anim = queue.getFirst();
        if (!anim.animator.isRunning()) {
            anim.animator.start();
        }
    }

    private ValueAnimator createIndicatorAnim(int start, int end, int finalColor) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                // The range is half-open, [start, end), so start equal to end or start greater
                // than end changes nothing.
                for (int i = start; i < end; i++) {
                    List<ImageView> indicators = indicators();
                    if (indicators == null) {
                        break;
                    }
                    ImageView indicator = indicators.get(i);
                    if (indicator != null) {
                        // The tag must already hold an Integer, because a missing tag fails the
                        // unboxing cast. The tag changes only when an animation ends, so every
                        // frame blends from the same start color. At fraction 0.5 the result is
                        // halfway to finalColor.
                        int prevColor = (int) indicator.getTag();
                        int color = ColorUtils.blendARGB(prevColor, finalColor, fraction);
                        indicator.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    }
                }
            }
        };
        animator.addUpdateListener(updateListener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The tags are updated before the next animation starts, so the next one blends
                // from this one's final color and not from a stale color.
                setFinalColors(start, end, finalColor);
                if (!queue.isEmpty()) {
                    queue.removeFirst();
                    if (!queue.isEmpty()) {
                        queue.getFirst().animator.start();
                    }
                }
            }
        });
        animator.setDuration(animationTime);
        return animator;
    }

    private void setFinalColors(
            int start,
            int end,
            int finalColor
    ) {
        List<ImageView> indicators = indicators();
        if (indicators != null) {
            for (int i = start; i < end; i++) {
                if (indicators.get(i) != null) {
                    indicators.get(i).setTag(finalColor);
                }
            }
        }
    }

    public void startIndicatorsInactive(int lastActiveIndicatorIndex) {
        List<ImageView> indicators = indicators();
        if (indicators != null) {
            // Example: with 5 indicators and last active index 1, indices 2..4 fade to inactive.
            // Negative input is clamped to 0.
            int start = Math.max(0, lastActiveIndicatorIndex + 1);
            enqueue(start, indicators.size(), inactiveColor);
        }
    }

    public void startIndicatorsActive(int lastActiveIndicatorIndex) {
        List<ImageView> indicators = indicators();
        if (indicators != null) {
            // Example: last active index 1 turns indices 0 and 1 active. An index beyond the list
            // is clamped to its size.
            int end = Math.min(indicators.size(), lastActiveIndicatorIndex + 1);
            enqueue(0, end, activeColor);
        }
    }

    @Nullable
    private List<ImageView> indicators() {
        return indicatorsRef.get();
    }

    /**
     * Pairs a queued range with its animator. The animator is built when the entry is queued but
     * starts only when the entry reaches the queue head.
     */
    private class AnimInfo {
        int start;
        int end;
        int finalColor;
        ValueAnimator animator;

        public AnimInfo(int start, int end, int finalColor) {
            this.start = start;
            this.end = end;
            this.finalColor = finalColor;
            this.animator = createIndicatorAnim(start, end, finalColor);
        }
    }
}

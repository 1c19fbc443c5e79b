/*
 * Slides a view by animating the top margin of its FrameLayout.LayoutParams between two fixed
 * values, either at once through show/hide or over time through animateShow/animateHide. Each
 * animated slide starts from the margin the view has at that moment, so a slide that interrupts
 * another continues smoothly from wherever the first one stopped. The shown flag records the last
 * requested state rather than the view's actual position. Only a weak reference to the view is
 * kept, and every step checks it, so a collected view simply stops receiving updates.
 */
package ru.galdara.android.app.util.animator.search;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import ru.galdara.android.app.util.animator.StoppableValueAnimator;

/**
 * A helper class for animating show/hide filter panel. Works precisely with FrameLayout and its child's LayoutParams.
 * If another type of container is used it can lead to an {@link ClassCastException}
 */
public class FilterSlideAnimator {

  private WeakReference<View> slidedViewRef;
  private int topMarginShowY;
  private int topMarginHideY;
  /**
   * Passed to the animator builder as given; the annotation only marks it as non-negative and the
   * constructor does not clamp it.
   */
  private int duration;
  /**
   * Set to the target state before any animation runs, so it reads true right after animateShow
   * even while the view is still moving.
   */
  private boolean shown;
  private StoppableValueAnimator stoppableValueAnimator;

  public FilterSlideAnimator(View slidedView,
                             int topMarginShowY,
                             int topMarginHideY,
                             @IntRange(from = 0) int duration) {
    this.slidedViewRef = new WeakReference<>(slidedView);
    this.topMarginShowY = topMarginShowY;
    this.topMarginHideY = topMarginHideY;
    this.duration = duration;
  }

  public void animateHide() {
    animateHide(null);
  }

  public void animateShow() {
    animateShow(null);
  }

  public void animateHide(@Nullable final OnSlideEndListener onEndListener) {
    shown = false;
    animate(topMarginHideY, onEndListener);
  }

  public void animateShow(@Nullable final OnSlideEndListener onEndListener) {
    shown = true;
    animate(topMarginShowY, onEndListener);
  }

  public void hide(){
    shown = false;
    View v = slidedView();
    if (v!=null) {
      setViewMarginTop(v, topMarginHideY);
    }
  }

  public void show(){
    shown = true;
    View v = slidedView();
    if (v!=null) {
      setViewMarginTop(v, topMarginShowY);
    }
  }

  public boolean isShown() {
    return shown;
  }

  /**
   * Changes only the flag; the view's margin is left where it is.
   */
  public void setShown(boolean shown) {
    this.shown = shown;
  }

  public interface OnSlideEndListener {
    void onEnd();
  }

  private void animate(final int topMargin, @Nullable final OnSlideEndListener onEndListener) {
    // A running slide is stopped first so that two animators never write the same margin at once.
    if (stoppableValueAnimator != null && stoppableValueAnimator.isRunning()) {
      stoppableValueAnimator.stop();
    }

    // Captured once, before the new animator is built, and used as the fixed start point for the
    // whole run.
    final int currMargin = getCurrentViewTopMargin();

    stoppableValueAnimator = StoppableValueAnimator.builder()
        .duration(duration)
        .interpolator(new AccelerateInterpolator(1.1f))
        .updateListener(new StoppableValueAnimator.StoppableAnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(float t) {
            // Linear blend from the start margin to the target: t=0 gives currMargin and t=1 gives
            // topMargin, so with currMargin -200, target 0 and t=0.5 the margin is -100.
            int marginTop = (int) (topMargin * t + (1 - t) * currMargin);
            View v = slidedView();
            if (v!=null) {
              setViewMarginTop(v, marginTop);
            }
          }
        })
        .animationListener(new StoppableValueAnimator.StoppableAnimationListener() {
          @Override
          public void onEnd(Animator animation) {
            if (onEndListener != null) {
              onEndListener.onEnd();
            }
          }
        })
        .build();

    stoppableValueAnimator.start();
  }

  @Nullable
  private View slidedView(){
    return slidedViewRef.get();
  }

  private int getCurrentViewTopMargin() {
    View v = slidedView();
    // Gives 0 if the view has been collected; the cast throws ClassCastException when the parent
    // is not a FrameLayout.
    return v == null ? 0 : ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin;
  }

  private void setViewMarginTop(@NonNull View v, int topMargin) {
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
    lp.topMargin = topMargin;
    v.setLayoutParams(lp);
  }

  /**
   * Ends the running animation. Should be called when parent is destroyed
   */
  public void cleanup() {
    if (stoppableValueAnimator != null) {
      ValueAnimator a = stoppableValueAnimator.animator();
      // The animator is ended rather than dropped, so it stays available for a later isRunning
      // check.
      if (a.isRunning()) {
        a.end();
      }
    }
  }

}

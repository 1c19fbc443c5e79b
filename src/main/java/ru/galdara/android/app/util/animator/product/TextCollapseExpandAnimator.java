package ru.galdara.android.app.util.animator.product;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A helper class for collapse/expand TextView with animation.
 * It requires an additional TextView whose text is switched between the collapsed and expanded texts.
 * While the collapsing/expanding TextView changes its height, the additional TextView fades out,
 * <strong>its text is changed</strong> and it fades in again.
 * <p>
 * Use {@link #cleanup} when parent component is destroyed.
 */
public class TextCollapseExpandAnimator {

  /**
   * Both views are held weakly so the animator does not keep them alive; every callback fetches
   * them again and skips work if they are gone.
   */
  WeakReference<TextView> collapseExpandRef;  // TextView to collapse / expand
  WeakReference<TextView> textFadeRef;        // TextView to show during animate
  AnimatorSet animatorSet;
  boolean animating;
  int maxLines;                               // max lines shown during collapsed state
  int collapseExpandAnimTime;                 // height animation time
  int textFadeAnimTime;                       // duration of each fade step of fadeText

  String collapsedText;
  String expandedText;
  TextView textView;

  public TextCollapseExpandAnimator (@NonNull TextView view,
                                     @NonNull TextView textFade,
                                     int maxLines,
                                     int collapseExpandAnimTime,
                                     int textFadeAnimTime,
                                     String collapsedText,
                                     String expandedText){
    this.collapseExpandRef = new WeakReference<>(view);
    this.textFadeRef = new WeakReference<>(textFade);
    // At least one line stays visible when collapsed, and negative durations become 0.
    this.maxLines = Math.max(1, maxLines);
    this.collapseExpandAnimTime = Math.max(0, collapseExpandAnimTime);
    this.textFadeAnimTime = Math.max(0, textFadeAnimTime);
    this.expandedText = expandedText;
    this.collapsedText = collapsedText;
    textView = new TextView(view.getContext());
  }

  public void expand(){
    // Integer.MAX_VALUE marks an expand; animate() tests for it to pick the direction, so a
    // maxLines of Integer.MAX_VALUE would make collapse() act like an expand.
    animate(Integer.MAX_VALUE);
  }

  public void collapse(){
    animate(maxLines);
  }

  public boolean isAnimating(){
    return animating;
  }

  private void animate(final int maxLines){
    final TextView v = view();
    final TextView fadeText = textFade();
    // Calls made while either view is gone or an animation is running are dropped, not queued.
    if (v==null || fadeText==null || animating){
      return;
    }

    int w = v.getWidth()-v.getPaddingLeft()-v.getPaddingRight();
    // Before the first layout pass the width is 0, so nothing happens.
    if (w<=0){
      return;
    }
    //get staticLayout from textView and get full text height with padding
    StaticLayout layout = new StaticLayout(v.getText(),
        v.getPaint(), w,
        v.getLayout().getAlignment(),
        v.getLineSpacingMultiplier(),
        v.getLineSpacingExtra(),
        v.getIncludeFontPadding());
    //if we want to collapse text
    if (maxLines != Integer.MAX_VALUE){
      int lines = layout.getLineCount();
      /**
       * If we want to collapse the text and the text does not exceed {@link #maxLines} lines
       * we don't have to make a custom text
       */
      int end = maxLines >= lines ? v.getText().length() : Math.max(0, layout.getLineStart(maxLines) - 1);
      layout = new StaticLayout(v.getText().subSequence(0, end),
        v.getPaint(), w,
        v.getLayout().getAlignment(),
        v.getLineSpacingMultiplier(),
        v.getLineSpacingExtra(),
        v.getIncludeFontPadding());
    }

    // This is the pixel height the view ends with, including vertical padding.
    final int targetH = layout.getHeight() + v.getPaddingTop() + v.getPaddingBottom();

    ValueAnimator aExpandCollapse = ValueAnimator.ofInt(v.getHeight(), targetH);
    aExpandCollapse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        View v = view();
        if (v!=null){
          int val = (Integer) animation.getAnimatedValue();
          ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
          // The height is set in pixels every frame, so afterwards the view keeps a fixed height
          // instead of wrapping its content.
          layoutParams.height = val;
          v.setLayoutParams(layoutParams);
        }
      }
    });
    aExpandCollapse.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // On collapse the line limit is applied only at the end, so the lines being hidden stay
        // drawn while the height shrinks.
        if (maxLines!=Integer.MAX_VALUE){
          v.setMaxLines(maxLines);
        }
      }

      @Override
      public void onAnimationStart(Animator animation) {
        // On expand the limit is lifted at the start, so text is there to be revealed as the
        // height grows.
        if (maxLines==Integer.MAX_VALUE){
          v.setMaxLines(maxLines);
        }
      }
    });
    aExpandCollapse.setInterpolator(new AccelerateInterpolator(1.25f));
    aExpandCollapse.setDuration(collapseExpandAnimTime);

    ObjectAnimator aFadeOut = ObjectAnimator.ofFloat(fadeText, "alpha", fadeText.getAlpha(), 0f);
    aFadeOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        TextView fadeText = textFade();
        if (fadeText!=null){
          // The text is swapped while alpha is 0. Expanding shows collapsedText and collapsing
          // shows expandedText.
          fadeText.setText(maxLines==Integer.MAX_VALUE ? collapsedText : expandedText);
        }
      }
    });
    aFadeOut.setDuration(textFadeAnimTime);
    aFadeOut.setInterpolator(new DecelerateInterpolator());

    ObjectAnimator aFadeIn = ObjectAnimator.ofFloat(fadeText, "alpha", 0f, 1f);
    aFadeIn.setInterpolator(new AccelerateInterpolator());
    aFadeIn.setDuration(textFadeAnimTime);

    AnimatorSet aFade = new AnimatorSet();
    // The fade takes 2 * textFadeAnimTime and runs next to the height change; the set ends only
    // when the longer of the two ends.
    aFade.playSequentially(aFadeOut, aFadeIn);

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(aExpandCollapse, aFade);
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        animating = true;
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        animating = false;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        animating = false;
      }
    });
    animatorSet.start();
    // This is also set here so isAnimating() is already true when animate() returns. Cancel and
    // end both clear it.
    animating = true;
  }

  /**
   * Ends the running animation and drops it. Should be called when parent is destroyed
   */
  public void cleanup(){
    if (animatorSet!=null){
      // end() jumps to the final values and fires the end listeners, so animating is cleared and
      // the collapsed line limit is applied.
      animatorSet.end();
      animatorSet = null;
    }
  }

  @Nullable
  private TextView view() {
    return collapseExpandRef.get();
  }

  @Nullable
  private TextView textFade(){
    return textFadeRef.get();
  }

}

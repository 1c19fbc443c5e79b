package ru.galdara.android.app.util.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider below every item of a vertical {@link RecyclerView} except the last one. The
 * divider starts leftMargin pixels from the left edge and runs to the right edge.
 */
public class LeftMarginDecorator extends RecyclerView.ItemDecoration {

  Drawable divider;
  int leftMargin;

  /**
   * @param context    a context to load the divider from
   * @param dividerRes the divider drawable; its intrinsic height is the divider's height
   * @param leftMargin left indent of the divider in pixels
   */
  public LeftMarginDecorator(Context context, @DrawableRes int dividerRes, int leftMargin) {
    this.divider = ContextCompat.getDrawable(context, dividerRes);
    this.leftMargin = leftMargin;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                             RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (!isLast(view, parent)) {
      outRect.bottom = divider.getIntrinsicHeight();
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft() + leftMargin;
    int right = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (isLast(child, parent)) continue;
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
      divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
      divider.draw(c);
    }
  }

  private boolean isLast(View view, RecyclerView parent) {
    int last = (parent.getAdapter() == null) ? 0 : parent.getAdapter().getItemCount() - 1;
    return parent.getChildAdapterPosition(view) == last;
  }
}

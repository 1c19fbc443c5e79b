/*
 * Gives each grid cell outer margins on the sides that touch the grid's edge and innerMargin on
 * every other side, working only from the adapter position, spanCount and the item count. This
 * assumes items fill rows left to right, one cell each.
 */
package ru.galdara.android.app.util.decorator;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDecorator extends RecyclerView.ItemDecoration{

  int leftMargin;
  int topMargin;
  int rightMargin;
  int bottomMargin;
  int innerMargin;
  int spanCount;

  public GridDecorator(int leftMargin, int topMargin, int rightMargin, int bottomMargin,
                       int innerMargin, int spanCount) {
    this.leftMargin = leftMargin;
    this.topMargin = topMargin;
    this.rightMargin = rightMargin;
    this.bottomMargin = bottomMargin;
    this.innerMargin = innerMargin;
    // Clamped to at least 1 so the divisions and remainders below never divide by zero.
    this.spanCount = Math.max(1, spanCount);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int numItems = (parent.getAdapter()!=null) ? parent.getAdapter().getItemCount() : 0;
    if (numItems==0) return;

    int adapterPos = parent.getChildAdapterPosition(view);
    // A negative position means the view has no adapter position, and such views keep the default
    // offsets.
    if (adapterPos<0){
      return;
    }

    outRect.left = isLeftCol(adapterPos) ? leftMargin : innerMargin;
    outRect.right = isRightCol(adapterPos) ? rightMargin : innerMargin;
    outRect.top = isTopRow(adapterPos) ? topMargin : innerMargin;
    outRect.bottom = isBottomRow(adapterPos, numItems) ? bottomMargin : innerMargin;
  }

  private boolean isTopRow(int adapterPos){
    return adapterPos < spanCount;
  }

  private boolean isBottomRow(int adapterPos, int itemCount){
    // True when the item lies in the same row as the last item; with spanCount 3 and 7 items, only
    // position 6 is in row 2 and so gets the bottom margin.
    return (adapterPos / spanCount) == ((itemCount-1)/spanCount);
  }

  private boolean isLeftCol(int adapterPos) {
    return adapterPos % spanCount == 0;
  }

  private boolean isRightCol(int adapterPos) {
    // With spanCount 1, every item is both the left and the right column.
    return adapterPos % spanCount == (spanCount-1);
  }

}

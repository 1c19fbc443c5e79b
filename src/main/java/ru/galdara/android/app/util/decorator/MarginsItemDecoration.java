package ru.galdara.android.app.util.decorator;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ru.galdara.android.app.R;

/**
 * Universal decorator for {@link RecyclerView}. Use only with VERTICAL orientations or single column
 * {@link RecyclerView} or {@link android.support.v7.widget.GridLayoutManager}.
 * First and last item views receive special insets; a view containing the bottom progress bar gets none.
 * Width indents are fixed.
 * WARNING! If second or more gridLayoutManager columns needed use {@link GridDecorator} instead
 */
public class MarginsItemDecoration extends RecyclerView.ItemDecoration {

  int leftOffset;
  int rightOffset;
  int topOffset;
  int bottomOffset;

  /**
   * Creates a {@link RecyclerView.ItemDecoration} that can be used to add margins
   * around the child views
   *
   * @param leftOffset  left margin in pixels
   * @param rightOffset right margin in pixels
   * @param topOffset top margin in pixels
   * @param bottomOffset bottom margin in pixels
   */
  public MarginsItemDecoration(int leftOffset, int rightOffset, int topOffset, int bottomOffset) {
    this.leftOffset = leftOffset;
    this.rightOffset = rightOffset;
    this.topOffset = topOffset;
    this.bottomOffset = bottomOffset;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                             RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // A view holding the bottom progress bar gets zero insets.
    if (view.findViewById(R.id.bottom_progress_bar) != null){
      return;
    }
    int pos = parent.getChildAdapterPosition(view);
    // With no adapter, last is 0, and position 0 then takes the first-item branch.
    int last = (parent.getAdapter()==null) ? 0 : parent.getAdapter().getItemCount() - 1;

    outRect.left = leftOffset;
    outRect.right = rightOffset;
    if (pos == 0) {
      outRect.top = topOffset;
      // Inner edges get half, so neighbours add up to one full gap. For example, top and bottom 16
      // give 8 + 8 = 16, while odd values lose a pixel to integer division (15 gives 7 + 7).
      outRect.bottom = (pos == last) ? bottomOffset : bottomOffset / 2;
    } else if (pos == last) {
      outRect.top = topOffset / 2;
      outRect.bottom = bottomOffset;
    } else {
      outRect.top = topOffset / 2;
      outRect.bottom = bottomOffset / 2;
    }

  }
}

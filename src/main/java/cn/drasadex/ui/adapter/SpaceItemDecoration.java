/*
 * Gives every RecyclerView item the same fixed spacing on each of its four sides, with each
 * shorter constructor chaining into the four-value one.
 */
package cn.drasadex.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * 四边的距离
   */
  private final int top;
  private final int bottom;
  private final int left;
  private final int right;

  /**
   * @param space 四边的距离
   */
  public SpaceItemDecoration(int space) {
    this(space, space);
  }

  /**
   * @param horizontal 左右
   * @param vertical   上下
   */
  public SpaceItemDecoration(int horizontal, int vertical) {
    // Horizontal goes to left and right and vertical to top and bottom, so (4, 8) gives left=4,
    // top=8, right=4, bottom=8.
    this(horizontal, vertical, horizontal, vertical);
  }

  /**
   * @param left   左
   * @param top    上
   * @param right  右
   * @param bottom 下
   */
  public SpaceItemDecoration(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // All four sides are overwritten, so nothing from the superclass call remains; items stacked
    // vertically end up bottom plus top apart, for example 8 + 8 = 16.
    outRect.left = left;
    outRect.top = top;
    outRect.right = right;
    outRect.bottom = bottom;
  }
}

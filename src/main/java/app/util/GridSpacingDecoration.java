package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that pads a two-column grid. Column is position % 2, so spanCount from the
 * constructor does not change the layout.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public boolean includeEdge;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position is -1 (NO_POSITION) when the view has no holder.
        int position = parent.getChildAdapterPosition(view);
        int column = position % 2; // item column

        if (includeEdge) {
            // With edge, example spacing 10: column 0 gets left 10 and right 5, column 1 gets left
            // 5 and right 10. Outer edges get 10, and the middle gap gets 5 + 5 = 10.
            outRect.left = spacing - column * spacing / 2;
            outRect.right = (column + 1) * spacing / 2;

            // Only the first row (positions 0 and 1) gets top padding. Every item gets bottom
            // padding.
            if (position < 2) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edge, spacing 10: column 0 gets left 0 and right 5, column 1 gets left 5 and
            // right 0.
            outRect.left = column * spacing / 2;
            outRect.right = spacing - (column + 1) * spacing / 2;
            // Rows after the first get top spacing, so the grid has no outer top gap.
            if (position >= 2) {
                outRect.top = spacing; // item top
            }
        }
    }

    /**
     * @param spanCount   列數量
     * @param spacing     間隔像素
     * @param includeEdge 是否包含邊緣
     */
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
}

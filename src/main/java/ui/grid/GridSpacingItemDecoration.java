/*
 * Item decoration that gives grid cells equal gaps by splitting spacing across columns, adding
 * spacing above the first row and below every item.
 */
package ui.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = position % spanCount;
        // With edges, spanCount 3 and spacing 30, columns get left and right of 30/10, 20/20 and
        // 10/30, so every gap, outer ones included, is 30. Without edges they get 0/20, 10/10 and
        // 20/0, so only inner gaps are 30.
        if (this.includeEdge) {
            int spacing = this.spacing;
            rect.left = spacing - ((column * spacing) / spanCount);
            rect.right = ((column + 1) * spacing) / spanCount;
        } else {
            int spacing = this.spacing;
            rect.left = (column * spacing) / spanCount;
            rect.right = spacing - (((column + 1) * spacing) / spanCount);
        }
        if (position < spanCount) {
            rect.top = this.spacing;
        }
        rect.bottom = this.spacing;
    }
}

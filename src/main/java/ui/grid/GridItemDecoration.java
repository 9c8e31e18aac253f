/*
 * Item decoration that spaces grid cells by splitting spacing between neighbouring columns and
 * adding spacing above the first row and below every item.
 */
package ui.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int columnIndex = adapterPosition % spanCount;
        // Only adapter position 0 gets the edge formula; later items in column 0 get left 0. With
        // spanCount 3 and spacing 30, position 0 gets left 30 and right 20, position 1 gets 10 and
        // 10, and position 3 gets 0 and 20.
        if (adapterPosition == 0) {
            int firstSpacing = this.spacing;
            rect.left = firstSpacing - ((columnIndex * firstSpacing) / spanCount);
        } else {
            rect.left = (this.spacing * columnIndex) / spanCount;
        }
        int spacing = this.spacing;
        rect.right = spacing - (((columnIndex + 1) * spacing) / spanCount);
        if (adapterPosition < spanCount) {
            rect.top = spacing;
        }
        rect.bottom = spacing;
    }
}

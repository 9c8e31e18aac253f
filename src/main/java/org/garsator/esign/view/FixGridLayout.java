/*
 * Arranges child views in wrapped rows. onMeasure measures the visible children, splits them into
 * rows, stretches the rows when asked, and stores the rows and their heights. onLayout places the
 * children from those stored lists without measuring again, so it relies on the measure pass that
 * comes before it. Margins are honoured because the layout-params overrides give every child
 * MarginLayoutParams.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.garsator.esign.R;

/**
 * 流式标签布局
 * Lays children left to right and starts a new row when the next one does not fit. Each row is
 * placed by widget_grivate (left, center or right). With widget_isFull every row but the last
 * shares its spare width among its children, so full rows end flush with the right edge.
 * Children are laid out with their margins; the spaces between them come from
 * widget_horizontal_Space and widget_vertical_Space (10dp each when not set).
 */
public class FixGridLayout extends ViewGroup {
    /**
     * These are the values read from the widget_grivate attribute.
     */
    public static final int GRAVITY_LEFT = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_RIGHT = 2;

    private int gravity = GRAVITY_LEFT;
    private int horizontalSpace;
    private int verticalSpace;
    private boolean isFull;

    /**
     * Rows found by the last measure, with the height of each; onLayout places from these.
     */
    private final List<List<View>> rows = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();

    public FixGridLayout(Context context) {
        this(context, null);
    }

    public FixGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 10dp default is converted to pixels with the screen density.
        int defaultSpace = (int) (10 * context.getResources().getDisplayMetrics().density);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.widget_FixLinearLayout);
        gravity = typedArray.getInt(R.styleable.widget_FixLinearLayout_widget_grivate, GRAVITY_LEFT);
        horizontalSpace = typedArray.getDimensionPixelSize(R.styleable.widget_FixLinearLayout_widget_horizontal_Space, defaultSpace);
        verticalSpace = typedArray.getDimensionPixelSize(R.styleable.widget_FixLinearLayout_widget_vertical_Space, defaultSpace);
        isFull = typedArray.getBoolean(R.styleable.widget_FixLinearLayout_widget_isFull, false);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width nothing wraps, so all visible children share a single row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // The lists are rebuilt on every measure. GONE children join no row, so onLayout never
        // places them.
        rows.clear();
        rowHeights.clear();
        List<View> row = new ArrayList<>();
        int lineWidth = 0;
        int widest = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // With no width counted as used, each child is measured against the full width rather
            // than the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int childWidth = outerWidth(child);
            // The first child of a row is always accepted, even when it is wider than the line, so
            // an oversized child gets a row to itself instead of leaving an empty row. For
            // example, with a line width of 300, a space of 20 and three children 100 wide, the
            // widths run 100, then 220, then 340; 340 exceeds 300, so the third child starts a new
            // row.
            int needed = row.isEmpty() ? childWidth : lineWidth + horizontalSpace + childWidth;
            if (!row.isEmpty() && needed > maxLineWidth) {
                widest = Math.max(widest, lineWidth);
                rows.add(row);
                row = new ArrayList<>();
                needed = childWidth;
            }
            row.add(child);
            lineWidth = needed;
        }
        if (!row.isEmpty()) {
            widest = Math.max(widest, lineWidth);
            rows.add(row);
        }

        // Stretching needs a bounded width. The loop stops before the last row, which keeps its
        // natural widths.
        if (isFull && maxLineWidth != Integer.MAX_VALUE) {
            for (int r = 0; r < rows.size() - 1; r++) {
                stretchRow(rows.get(r), maxLineWidth, heightMeasureSpec);
            }
            // With more than one row, a stretched row spans the whole line, so the line width
            // becomes the content width.
            if (rows.size() > 1) {
                widest = maxLineWidth;
            }
        }

        // The total height adds up the tallest outer height of each row, plus verticalSpace
        // between rows.
        int totalHeight = 0;
        for (int r = 0; r < rows.size(); r++) {
            int rowHeight = 0;
            for (View child : rows.get(r)) {
                rowHeight = Math.max(rowHeight, outerHeight(child));
            }
            rowHeights.add(rowHeight);
            totalHeight += rowHeight;
            if (r > 0) {
                totalHeight += verticalSpace;
            }
        }

        // An EXACTLY width is used as given. Otherwise the widest row plus padding is requested
        // within the limit.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Shares the row's spare width evenly; the first children take the odd pixels.
     */
    private void stretchRow(List<View> row, int maxLineWidth, int heightMeasureSpec) {
        // The used width counts the gaps as well. Example: a line of 300 with three children 80
        // wide and gaps of 10 gives 260 used and 40 spare. That is 13 each with 1 left over, so
        // the children grow by 14, 13 and 13, and the row ends at exactly 300.
        int used = horizontalSpace * (row.size() - 1);
        for (View child : row) {
            used += outerWidth(child);
        }
        int spare = maxLineWidth - used;
        if (spare <= 0) {
            return;
        }
        int each = spare / row.size();
        int rest = spare % row.size();
        for (int i = 0; i < row.size(); i++) {
            View child = row.get(i);
            int width = child.getMeasuredWidth() + each + (i < rest ? 1 : 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The height spec is rebuilt from padding, vertical margins and the child's own
            // height, so only the width is forced.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each row's width is recomputed from the measured sizes. The gravity offset is clamped at
        // 0, so a row wider than the content starts at the left padding.
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            List<View> row = rows.get(i);
            int rowWidth = horizontalSpace * (row.size() - 1);
            for (View child : row) {
                rowWidth += outerWidth(child);
            }
            int left = getPaddingLeft();
            if (gravity == GRAVITY_CENTER) {
                left += Math.max(0, (contentWidth - rowWidth) / 2);
            } else if (gravity == GRAVITY_RIGHT) {
                left += Math.max(0, contentWidth - rowWidth);
            }
            for (View child : row) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // The child is placed inside its margins, and the next child starts after its
                // right margin plus horizontalSpace.
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop,
                        childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += outerWidth(child) + horizontalSpace;
            }
            // rowHeights holds entries in the same order as rows, so index i gives this row's
            // height.
            top += rowHeights.get(i) + verticalSpace;
        }
    }

    /**
     * The cast holds because checkLayoutParams makes every child carry MarginLayoutParams.
     */
    private static int outerWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int outerHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for plain params makes the parent convert them through
     * generateLayoutParams(LayoutParams), so every child ends up with margins.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

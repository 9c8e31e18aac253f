/*
 * Draws dividers between RecyclerView items, or hands spacing and drawing to a pluggable callback
 * such as the grouped-label HeaderDecoration. RecyclerView calls getItemOffsets for each child to
 * reserve a band above it. It then calls onDraw and onDrawOver, and both go through drawDecoration
 * and drawItems to paint into that band before and after the children. isSkipped is the shared
 * gate: items cut off at the start or end, or rejected by the callback, get neither space nor
 * drawing. Configuration lives in public mutable fields and chainable setters, read on every
 * layout and draw pass.
 */
package app.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;

/**
 * 分割线的decoration
 */

public class DividerDecoration extends RecyclerView.ItemDecoration {

    // 单元项目的位置回调接口
    public interface DecorationCallback {

        // 是否跳过
        boolean shouldSkip(int pos, int totalSize);

        // 测量
        void applyOffsets(DividerDecoration decor, int itemPos, int totalSize, Rect outRect);

        // 是否装饰
        boolean shouldDecorate(int pos, int totalSize);

        // 绘制在item之下的
        void drawItem(DividerDecoration decor, Canvas c, int l, int r, int t, int itemPos, int totalSize);

        // 绘制在item之上的
        void drawOverItem(DividerDecoration decor, Canvas c, int l, int r, int t, int itemPos, int totalSize);
    }

    /**
     * Chooses between a top offset (VERTICAL) and a left offset in getItemOffsets, and picks the
     * drawing path in drawDecoration.
     */
    public int orientation = DividerItemDecoration.VERTICAL;
    /**
     * Painted by drawDivider into bounds that are reset on every call; the constructor reads its
     * intrinsic size, so it must be non-null.
     */
    public Drawable divider;
    /**
     * Pixels trimmed from the divider's left edge. setLeftInset converts from dp, but direct
     * writes are taken as pixels. HeaderDecoration's label background extends back over both
     * insets.
     */
    public int leftInset;
    public int rightInset;
    /**
     * Thickness in pixels, used both as the reserved offset and as the drawn divider height, so
     * the two stay aligned.
     */
    public int dividerSize = 1; // 强制上下左右一样，不允许设置成不一样
    /**
     * With the default of 1, position 0 gets no divider above it.
     */
    public int startSkip = 1; // 偏移量，跳过前 x 项
    /**
     * With 0, a position is only skipped at the end if it is past the last index.
     */
    public int endSkip = 0; // 偏移量，跳过尾 x 项
    /**
     * Optional; when it is null, every unskipped item gets the plain divider.
     */
    public DecorationCallback callback;

    /**
     * Static shorthand for the constructor, so setter calls can be chained onto it.
     */
    public static DividerDecoration create(final int colorResId) {
        return new DividerDecoration(colorResId);
    }

    public DividerDecoration(final int colorResId) {
        super();
        // The drawable is loaded through the application context, so this relies on AppContext
        // having resolved the application.
        final Context context = AppContext.getApplication();
        this.divider = ContextCompat.getDrawable(context, colorResId);
        // Takes the smaller intrinsic side, so a 4×1 drawable gives a 1 px divider; a drawable
        // with no intrinsic size keeps the default size.
        final int intrinsicSize = Math.min(this.divider.getIntrinsicHeight(), this.divider.getIntrinsicWidth());
        if (intrinsicSize >= 0) {
            this.dividerSize = intrinsicSize;
        }
    }

    // 跳过前 x 项
    public DividerDecoration setStartSkip(final int num) {
        startSkip = num;
        // Negative counts are clamped to 0, so that no item is skipped by position at the start.
        if (num < 0) startSkip = 0;
        return this;
    }

    public DividerDecoration setLeftInset(final int dp) {
        // Stored in pixels and used as-is by drawItems.
        leftInset = AppContext.dpToPx(dp);
        return this;
    }

    public DividerDecoration setCallback(final DecorationCallback cb) {
        // Null restores the plain divider for every item.
        this.callback = cb;
        return this;
    }

    /**
     * 测量偏移量
     */
    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Without a layout manager or adapter there is no position or count to work with, so
        // outRect is left untouched.
        if (parent.getLayoutManager() == null || parent.getAdapter() == null) {
            return;
        }
        // For a view being removed this is -1 (RecyclerView.NO_POSITION); with startSkip at 0 or
        // more, -1 falls below it and the view is skipped.
        final int itemPos = parent.getChildAdapterPosition(view);
        final int totalSize = parent.getAdapter().getItemCount();
        final DecorAdapter adapter = checkAdapter(parent);
        // 如果跳过
        if (this.isSkipped(itemPos, adapter, itemPos, totalSize)) {
            // Zero offsets reserve no band, matching drawItems, which skips the same positions.
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The callback only takes over offsets for positions it decorates; all others get the same
        // dividerSize band that drawDivider paints into.
        if (this.callback == null || !this.callback.shouldDecorate(itemPos, totalSize)) {
            if (this.orientation == DividerItemDecoration.VERTICAL) {
                applyTopOffset(outRect);
            } else {
                // Horizontal lists reserve the divider width on the item's left side instead of
                // above it.
                outRect.set(this.dividerSize, 0, 0, 0);
            }
        } else {
            this.callback.applyOffsets(this, itemPos, totalSize, outRect);
        }
    }

    /**
     * Public so that a callback's applyOffsets can give non-label items the standard divider band,
     * as HeaderDecoration does.
     */
    public void applyTopOffset(final Rect outRect) {
        outRect.set(0, this.dividerSize, 0, 0);
    }

    /**
     * 在子项之下绘制。
     */
    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Runs before the children are drawn, so plain dividers and callback drawItem output sit
        // beneath the item views.
        this.drawDecoration(c, parent, false);
    }

    @Override
    public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Runs after the children, so drawOverItem output, such as a pinned label, covers the
        // items.
        this.drawDecoration(c, parent, true);
    }

    /**
     * 绘制orientation(一个方向，水平或垂直)。
     */
    public final void drawDecoration(final Canvas c, final RecyclerView parent, final boolean over) {
        if (parent.getLayoutManager() == null || parent.getAdapter() == null) {
            return;
        }
        final int totalSize = parent.getAdapter().getItemCount();
        final DecorAdapter adapter = checkAdapter(parent);
        if (this.orientation == DividerItemDecoration.VERTICAL) {
            drawItems(c, parent, adapter, totalSize, totalSize, over);
        } else {
            drawFallback(c, parent);
        }
    }

    /**
     * 当前项是否跳过
     */
    public final boolean isSkipped(final int itemPos, final DecorAdapter adapter, final int adapterPos, final int totalSize) {
        // Example: totalSize 10 and endSkip 2 give a limit of 7, so positions 8 and 9 are skipped.
        if (adapterPos > totalSize -1 -endSkip) { // 跳过尾 x 项
            return true;
        }
        if (adapterPos < startSkip) { // 偏移量，跳过x项
            return true;
        }
        // The callback is consulted only for positions that pass both range checks, and its answer
        // is final.
        if (this.callback != null) {
            return this.callback.shouldSkip(adapterPos, totalSize);
        }
        return false;
    }

    public final void drawItems(final Canvas c, final RecyclerView parent, final DecorAdapter adapter, final int childCount, final int totalSize, final boolean over) {
        // Every divider in the pass shares these edges: parent padding plus the insets.
        final int l = parent.getPaddingLeft() + this.leftInset;
        final int r = parent.getWidth() - parent.getPaddingRight() - this.rightInset;

        for (int i = 0 ; i < childCount ; i++) {
            final View view = parent.getChildAt(i);
            // Views without layout params are passed over, because the margin read below needs
            // them.
            if (view == null || view.getLayoutParams() == null) continue;
            final int itemPos = parent.getChildAdapterPosition(view);
            final int adapterPos = adjustPosition(itemPos, adapter);
            if (this.isSkipped(itemPos, adapter, adapterPos, totalSize)) continue;

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // as the decoration is drawn between views, the calculation is plain forward
            final int t = view.getTop() - layoutParams.topMargin;
            // Positions the callback decorates get its drawing in both passes. All other positions
            // get the plain divider in the under pass only, so it is never painted twice.
            if (this.callback != null && this.callback.shouldDecorate(adapterPos, totalSize)) {
                if (over) {
                    this.callback.drawOverItem(this, c, l, r, t, adapterPos, totalSize);
                } else {
                    this.callback.drawItem(this, c, l, r, t, adapterPos, totalSize);
                }
            } else if (!over) {
                drawDivider(c, l, r, t);
            }
        }
    }

    public void drawDivider(final Canvas c, final int l, final int r, final int t) {
        int b = t;
        // The divider fills the dividerSize band directly above t, which is the space reserved by
        // applyTopOffset. Example: t 200 with size 2 gives bounds from 198 to 200.
        int t2 = b - this.dividerSize;
        this.divider.setBounds(l, t2, r, b);
        this.divider.draw(c);
    }

    /**
     * 调整position，这里原样返回。
     */
    public final int adjustPosition(final int itemPos, final DecorAdapter adapter) {
        return itemPos;
    }

    private void drawFallback(final Canvas c, final RecyclerView parent) {
    }

    public final DecorAdapter checkAdapter(final RecyclerView parent) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        return null;
    }

    public int getLeftInset() {
        return leftInset;
    }

    public int getRightInset() {
        return rightInset;
    }


    /**
     * Base callback that owns an anti-aliased, dithered Paint and lets subclasses configure it
     * through setupPaint.
     */
    public abstract static class PaintCallback implements DecorationCallback {

        public Paint paint;

        public PaintCallback() {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setDither(true);
            this.paint.setAntiAlias(true);
            // setupPaint runs inside this constructor, before a subclass's own field initializers.
            // A field that a subclass assigns here and also initializes in its declaration is
            // overwritten afterwards.
            this.setupPaint();
        }

        public abstract void setupPaint();

        @Override
        public boolean shouldSkip(final int pos, final int totalSize) {
            return false;
        }
    }

    /**
     * 标题Decoration按照头部标题的位置进行分组装饰子项。
     */
    public abstract static class HeaderDecoration extends PaintCallback {

        public int textColor;
        public int backgroundColor;
        public int textSize;
        public int textX;
        /**
         * Height in pixels of a label band. It replaces dividerSize as the top offset at label
         * positions and feeds the baseline and pinning math.
         */
        public int labelHeight;
        /**
         * Distance from the band's bottom edge up to the text baseline, set by computeBaseline.
         */
        public float baseline;

        /**
         * Default label look: gray 14dp text, 16dp in from the left, on the page background, in a
         * 28dp band.
         */
        @Override
        public void setupPaint() {
            final Context context = AppContext.getApplication();
            this.textColor = ContextCompat.getColor(context, R.color.text_gray_small);
            this.backgroundColor = ContextCompat.getColor(context, R.color.bg_app);
            this.textSize = AppContext.dpToPx(14);
            this.textX = AppContext.dpToPx(16);
            this.labelHeight = AppContext.dpToPx(28);
            // Must run after textSize and labelHeight are set, because both feed the baseline; a
            // subclass that changes either later has to call it again.
            computeBaseline();
        }

        @Override
        public boolean shouldDecorate(final int pos, final int totalSize) {
            // Always true, so this callback handles offsets and drawing for every unskipped item,
            // and plain dividers appear only through its own drawDivider calls.
            return true;
        }

        @Override
        public void drawItem(final DividerDecoration decor, final Canvas c, final int l, final int r, final int t, final int itemPos, final int totalSize) {
            // Labels are painted into the labelHeight band reserved by applyOffsets; non-label
            // items get the plain divider.
            if (this.hasLabel(itemPos)) {
                // With more than one item, the header's label is drawn instead over the items by
                // drawOverItem, when position getHeaderIndex()+1 is on screen.
                if (itemPos == this.getHeaderIndex() && totalSize > 1) return;
                drawLabel(decor, c, l, r, t, getLabel(itemPos));
            } else {
                decor.drawDivider(c, l, r, t);
            }
        }

        @Override
        public void drawOverItem(final DividerDecoration decor, final Canvas c, final int l, final int r, final int t, final int itemPos, final int totalSize) {
            // Only the item right after the header triggers this, drawing the header's label at
            // the top of the list.
            if (itemPos == this.getHeaderIndex() + 1) {
                final int bottom = t;
                final int top = labelHeight;
                // Example: labelHeight 84 and t 150 give diff 18. If this item has its own label,
                // the header label's bottom moves from 84 to 66, sliding up as the next label
                // approaches; otherwise its bottom stays at 84.
                final int diff = labelHeight * 2 - bottom;
                // This local shadows the field and is the bottom edge passed to drawLabelAt.
                final int labelHeight = (diff > 0 && this.hasLabel(itemPos)) ? (top - diff) : top;
                drawLabelAt(decor, c, l, r, labelHeight, getLabel(this.getHeaderIndex()));
            }
        }

        @Override
        public void applyOffsets(final DividerDecoration decor, final int adapterPos, final int totalSize, final Rect outRect) {
            // Must match drawItem: label positions reserve labelHeight above them, and all others
            // reserve the dividerSize band.
            if (this.hasLabel(adapterPos)) {
                outRect.set(0, this.labelHeight, 0, 0);
            } else {
                decor.applyTopOffset(outRect);
            }
        }

        /**
         * Subclasses supply the grouping: hasLabel picks the label positions, getLabel gives their
         * text, and getHeaderIndex gives the position whose label drawOverItem pins.
         */
        public abstract boolean hasLabel(int pos);
        public abstract String getLabel(int pos);
        public abstract int getHeaderIndex();

        public void reset() {

        }

        public void computeBaseline() {
            this.paint.setTextSize(this.textSize);
            final Rect textBounds = new Rect();
            // A fixed sample string measures glyph height at the current text size.
            final String text = "张三";
            this.paint.getTextBounds(text, 0, text.length(), textBounds);
            final int textHeight = textBounds.height();
            // Example: labelHeight 84 and text height 36 give a baseline 24 above the band's
            // bottom.
            this.baseline = (labelHeight - textHeight) / 2.0f;
        }

        public void drawLabel(final DividerDecoration decor, final Canvas c, final int l, final int r, final int t, final String label) {
            this.paint.setColor(this.backgroundColor);
            // The background reaches back over both insets, while the text starts at textX
            // regardless of l.
            final float left = l - decor.getLeftInset();
            final float top = t - this.labelHeight;
            final float right = r + decor.getRightInset();
            final float bottom = t;
            c.drawRect(left, top, right, bottom, this.paint);
            this.paint.setColor(this.textColor);
            // t minus baseline puts the text baseline inside the band whose bottom edge is t.
            c.drawText(label, 0, label.length(), this.textX, t - this.baseline, this.paint);
        }

        public void drawLabelAt(final DividerDecoration decor, final Canvas c, final int l, final int r, final int t, final String label) {
            // Same drawing as drawLabel; t is the band's bottom edge, which drawOverItem moves to
            // pin or push up the label.
            this.drawLabel(decor, c, l, r, t, label);
        }
    }

}

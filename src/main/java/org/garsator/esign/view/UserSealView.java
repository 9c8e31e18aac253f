package org.garsator.esign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import org.garsator.esign.R;

/**
 * 个人方形印章
 * Draws a personal name seal: a square frame with the name inside, the characters set in columns
 * of two that are read from the right, as on a carved seal. Two characters stand side by side,
 * each as tall as the frame; with three, the first fills the right column and the other two share
 * the left one; four make a two-by-two block. Longer names take more columns. Each character is
 * stretched to fill its cell.
 */
public class UserSealView extends View {
    /**
     * Frame width and the gap inside it, as parts of the seal's side.
     */
    private static final float FRAME_WIDTH = 0.05f;
    private static final float INNER_GAP = 0.05f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final RectF cell = new RectF();

    private int color = Color.RED;
    private String name;

    public UserSealView(Context context) {
        this(context, null);
    }

    public UserSealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserSealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.widget_SealView);
            color = typedArray.getColor(R.styleable.widget_SealView_widget_seal_color, color);
            name = typedArray.getString(R.styleable.widget_SealView_widget_seal_textFirst);
            typedArray.recycle();
        }
        framePaint.setStyle(Paint.Style.STROKE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setName(String name) {
        this.name = name;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float side = Math.min(contentWidth, contentHeight);
        if (side <= 0) {
            return;
        }
        float left = getPaddingLeft() + (contentWidth - side) / 2f;
        float top = getPaddingTop() + (contentHeight - side) / 2f;

        float frameWidth = side * FRAME_WIDTH;
        framePaint.setColor(color);
        framePaint.setStrokeWidth(frameWidth);
        canvas.drawRect(left + frameWidth / 2f, top + frameWidth / 2f,
                left + side - frameWidth / 2f, top + side - frameWidth / 2f, framePaint);

        if (name == null || name.trim().isEmpty()) {
            return;
        }
        String text = name.trim();
        int count = text.codePointCount(0, text.length());
        String[] chars = new String[count];
        for (int i = 0, c = 0; i < text.length(); c++) {
            int end = text.offsetByCodePoints(i, 1);
            chars[c] = text.substring(i, end);
            i = end;
        }

        float inset = frameWidth + side * INNER_GAP;
        float areaLeft = left + inset;
        float areaTop = top + inset;
        float areaSize = side - inset * 2f;
        textPaint.setColor(color);

        if (count == 1) {
            drawInCell(canvas, chars[0], areaLeft, areaTop, areaSize, areaSize);
            return;
        }
        int columns = count == 2 ? 2 : (count + 1) / 2;
        float columnWidth = areaSize / columns;
        int index = 0;
        for (int column = 0; column < columns; column++) {
            float columnLeft = areaLeft + areaSize - columnWidth * (column + 1);
            // The right column holds one character when the count is odd, or two are side by
            // side as full-height cells.
            int inColumn;
            if (count == 2) {
                inColumn = 1;
            } else if (count % 2 == 1 && column == 0) {
                inColumn = 1;
            } else {
                inColumn = 2;
            }
            float cellHeight = areaSize / inColumn;
            for (int row = 0; row < inColumn && index < count; row++) {
                drawInCell(canvas, chars[index++], columnLeft, areaTop + cellHeight * row, columnWidth, cellHeight);
            }
        }
    }

    /**
     * Fits a full-size character box (measured on "国") to the cell, keeping a small gap on every
     * side, and centres the character in it. Every character gets the same scale, so thin ones
     * such as "一" keep their shape.
     */
    private void drawInCell(Canvas canvas, String ch, float cellLeft, float cellTop, float cellWidth, float cellHeight) {
        float gap = Math.min(cellWidth, cellHeight) * 0.04f;
        cell.set(cellLeft + gap, cellTop + gap, cellLeft + cellWidth - gap, cellTop + cellHeight - gap);
        textPaint.setTextSize(100f);
        textPaint.getTextBounds("国", 0, 1, bounds);
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        float scaleX = cell.width() / bounds.width();
        float scaleY = cell.height() / bounds.height();
        canvas.save();
        canvas.translate(cell.left, cell.top);
        canvas.scale(scaleX, scaleY);
        canvas.drawText(ch, bounds.width() / 2f, -bounds.top, textPaint);
        canvas.restore();
    }
}

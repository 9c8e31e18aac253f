// Stand-in for ViewfinderView (com.king.view.viewfinderview), not served by any registry here: only the
// members this app calls.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner overlay: a square frame in the middle (5/8 of the shorter side), the area around it
 * dimmed, with a corner mark at each of its corners.
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        // attrs goes only to View: this stub reads none of the library's own viewfinder XML
        // attributes and always uses these fixed colours and sizes. Its onDraw also draws no
        // moving laser line, which the library's ViewfinderView animates inside the frame.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x60000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        cornerPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) * 5 / 8;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(frame, framePaint);

        float length = 20 * density;
        float thickness = 4 * density;
        float l = frame.left;
        float t = frame.top;
        float r = frame.right;
        float b = frame.bottom;
        canvas.drawRect(l, t, l + length, t + thickness, cornerPaint);
        canvas.drawRect(l, t, l + thickness, t + length, cornerPaint);
        canvas.drawRect(r - length, t, r, t + thickness, cornerPaint);
        canvas.drawRect(r - thickness, t, r, t + length, cornerPaint);
        canvas.drawRect(l, b - thickness, l + length, b, cornerPaint);
        canvas.drawRect(l, b - length, l + thickness, b, cornerPaint);
        canvas.drawRect(r - length, b - thickness, r, b, cornerPaint);
        canvas.drawRect(r - thickness, b - length, r, b, cornerPaint);
    }
}

/*
 * Draws text slightly heavier than normal by adding a thin outline to the filled glyphs on every
 * draw.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <p>
 * 字体加粗
 **/
public class MediumBoldTextView extends AppCompatTextView {
    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();

        // The 0.3-pixel stroke with FILL_AND_STROKE thickens each glyph a little; the change stays
        // on the view's own paint, which is reused between draws.
        paint.setStrokeWidth(0.3f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        super.onDraw(canvas);
    }
}

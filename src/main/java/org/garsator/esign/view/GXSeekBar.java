/*
 * Lets a SeekBar optionally ignore presses that do not land near its thumb. On each press it
 * captures the thumb's bounds, and when touchOnThumbOnly is set it tests the press point against
 * them before deciding whether to take the gesture.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 可限制只在滑块附近响应按下的SeekBar
 */
public class GXSeekBar extends AppCompatSeekBar {

    public Rect thumbBounds;
    public boolean touchOnThumbOnly = false;

    public GXSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isTouchOnThumb(float x, float y) {
        if (thumbBounds == null)
            return true;
        // Widens the thumb box by 50 pixels on each side but not vertically; a thumb from x 100 to
        // 130 accepts x from 50 to 180.
        Rect r = new Rect(thumbBounds.left - 50, thumbBounds.top, thumbBounds.right + 50, thumbBounds.bottom);
        return r.contains((int) x, (int) y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            thumbBounds = getThumb().getBounds();
            if (touchOnThumbOnly) {
                // Returning false drops the rest of the gesture. Returning true takes it, but this
                // press itself never reaches the SeekBar; only the later events do.
                return isTouchOnThumb(x, y);
            }
        }
        return super.onTouchEvent(event);
    }

}

/*
 * Draws a vertical strip of index letters and turns a touch or drag on it into letter selections.
 * Each touch position is mapped to a row. When the row changes, the view notifies the listener,
 * shows the letter in an optional tip view and redraws that row in bold. Lifting or cancelling
 * clears the selection and hides the tip.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;

public class LetterIndexView extends View {
    /**
     * Holds 28 entries, with '*' first and '#' last; both drawing and touch mapping divide the
     * view height by this count.
     */
    public static final String[] LETTERS = {"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#",};
    public LetterChangeListener delegate;
    public TextView tipTextView;
    /**
     * -1 means no letter is selected, so no row is drawn bold.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint(Paint.DITHER_FLAG);
    public int normalColor;
    public int selectedColor;

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        normalColor = ContextCompat.getColor(context, R.color.theme);
        // Reads the same color as normalColor, so the selected letter is told apart only by its
        // bold typeface.
        selectedColor = ContextCompat.getColor(context, R.color.theme);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(dipToPx(10f));
    }

    public float dipToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Integer row height: a 560-pixel view gives 20 pixels per row, and any remainder is left
        // empty at the bottom.
        int height = getHeight() / LETTERS.length;
        int index = 0;
        for (; index < LETTERS.length; index++) {
            paint.setColor(normalColor);
            paint.setTypeface(Typeface.DEFAULT);
            if (index == selectedIndex) {
                paint.setColor(selectedColor);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            float xPos = width / 2 - paint.measureText(LETTERS[index]) / 2;
            // Uses the row's bottom edge as the text baseline, so in that example row 0 draws at y
            // 20.
            float yPos = height * index + height;
            canvas.drawText(LETTERS[index], xPos, yPos, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        int previousSelectedIndex = selectedIndex;

        // Maps the touch proportionally: y 100 in a 560-pixel view gives 100 / 560 * 28 = 5, which
        // is 'E'. The cast truncates toward zero, so a slight drag above the top still gives 0.
        int index = (int) (y / getHeight() * LETTERS.length);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selectedIndex = -1;
            invalidate();
            if (tipTextView != null) {
                tipTextView.setVisibility(View.INVISIBLE);
            }
        } else if (previousSelectedIndex != index) {
            // Positions below the strip give an index past the end, and these leave the previous
            // selection and tip in place.
            if (index >= 0 && index < LETTERS.length) {
                if (delegate != null) {
                    delegate.onLetterChanged(this, LETTERS[index]);
                }
                if (tipTextView != null) {
                    tipTextView.setText(LETTERS[index]);
                    tipTextView.setVisibility(View.VISIBLE);
                }
                selectedIndex = index;
                invalidate();
            }
        }

        // Consuming every event keeps the press and the moves that follow coming to this view.
        return true;
    }

    public void setDelegate(LetterChangeListener delegate) {
        this.delegate = delegate;
    }

    public void setTipTv(TextView tipTextView) {
        this.tipTextView = tipTextView;
    }

    public interface LetterChangeListener {
        void onLetterChanged(LetterIndexView letterIndexView, String letter);
    }
}

/*
 * Draws a switch from one number, progress, which sets both the thumb's position and the track's
 * colour. setChecked stores the new state and moves progress to 0 or 1, by a ValueAnimator when
 * the view is on screen and at once otherwise; each animator step calls invalidate so onDraw
 * repaints. onDetachedFromWindow cancels a running animation and snaps progress to the stored
 * state, so checked and progress agree again when the view is shown. Sizes are given in dp and
 * turned into pixels once in the constructor.
 */
package org.garsator.esign.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;

/**
 * 开关
 * A rounded track with a round thumb, drawn at the end of the view and centred vertically. A tap
 * does not flip it: the click listener decides, and the state changes only through setChecked,
 * so a switch that needs a confirmation or a verification first never shows a state it does not
 * have.
 */
public class CustomSwitch extends View {
    private static final int TRACK_WIDTH_DP = 50;
    private static final int TRACK_HEIGHT_DP = 30;
    private static final int THUMB_INSET_DP = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();

    private final float trackWidth;
    private final float trackHeight;
    private final float thumbInset;
    private final int checkedColor;
    private final int uncheckedColor;

    private boolean checked;
    /**
     * 0 with the thumb at the start, 1 at the end; animated between the two.
     */
    private float progress;
    private ValueAnimator animator;

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackWidth = TRACK_WIDTH_DP * density;
        trackHeight = TRACK_HEIGHT_DP * density;
        thumbInset = THUMB_INSET_DP * density;
        checkedColor = ContextCompat.getColor(context, R.color.theme);
        uncheckedColor = ContextCompat.getColor(context, R.color.divider);
        thumbPaint.setColor(Color.WHITE);
        // The software layer lets the thumb paint's shadow layer draw on a circle, which hardware
        // acceleration does not render on older platforms.
        thumbPaint.setShadowLayer(density, 0, density / 2, 0x33000000);
        setLayerType(LAYER_TYPE_SOFTWARE, thumbPaint);
        // Clickable so taps reach the click listener even though this class never changes state on
        // a tap.
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Moves the thumb with a short animation once the view is on screen, at once before that.
     */
    public void setChecked(boolean checked) {
        // An unchanged state returns before the animator, so repeating the current value never
        // restarts an animation.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        float target = checked ? 1f : 0f;
        // A running animation is cancelled so two animators never write progress at once. The new
        // one starts from the current progress, so a reversal mid-way carries on from where the
        // thumb is.
        if (animator != null) {
            animator.cancel();
        }
        // Before the view is attached or laid out there is nothing to animate, so the thumb jumps
        // to its end.
        if (!isAttachedToWindow() || getWidth() == 0) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled animation leaves progress part-way, so it is set to match checked.
        if (animator != null) {
            animator.cancel();
            progress = checked ? 1f : 0f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is the track plus padding; resolveSize keeps it inside the parent's
        // limits.
        int width = resolveSize((int) (trackWidth + getPaddingLeft() + getPaddingRight()), widthMeasureSpec);
        int height = resolveSize((int) (trackHeight + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track hugs the right padding edge. In a narrower view, left is clamped to the left
        // padding and the track shrinks. For example, at density 2 the track is 100 px wide, so in
        // a 200 px view with no padding it runs from 100 to 200.
        float right = getWidth() - getPaddingRight();
        float left = Math.max(getPaddingLeft(), right - trackWidth);
        float contentTop = getPaddingTop();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float height = Math.min(trackHeight, contentHeight);
        float top = contentTop + (contentHeight - height) / 2f;
        trackRect.set(left, top, right, top + height);

        float radius = height / 2f;
        trackPaint.setColor(blend(uncheckedColor, checkedColor, progress));
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);

        // The thumb centre slides between the centres of the two rounded ends. At density 2 the
        // height is 60 and the radius is 30, so the thumb radius is 26; with the track from 100 to
        // 200 the centre moves from 130 to 170, and a progress of 0.5 gives 150.
        float thumbRadius = radius - thumbInset;
        float startX = left + radius;
        float endX = right - radius;
        float cx = startX + (endX - startX) * progress;
        canvas.drawCircle(cx, top + radius, thumbRadius, thumbPaint);
    }

    /**
     * Each ARGB channel is interpolated in a straight line. With fraction 0.5, a red of 0 and a
     * red of 200 give 100.
     */
    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}

package org.garsator.esign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import org.garsator.esign.R;

/**
 * 机构圆形印章
 * Draws a round organization seal: an outer ring, a five-pointed star in the middle, the
 * organization name (textFirst) along the upper arc with each character facing outwards, the seal
 * number (textSecond) along the lower arc reading left to right, and one horizontal line
 * (textThree, e.g. "合同专用章") under the star.
 * <p>
 * Sizes are in seal units: 1/160 of the seal's diameter, i.e. dp on a 160dp preview, so the
 * drawing keeps its proportions at any view size and in a captured bitmap. The ring is 4 units
 * wide. The margin multiples give the gap between the ring's inner edge and a text line in ring
 * widths; the stretching sizes scale the characters' width (1 keeps them square).
 */
public class OrgSealView extends View {
    private static final float UNITS = 160f;
    private static final float RING_WIDTH = 4f;
    /**
     * Star radius at starWidthMultiple 1, as a part of the seal radius.
     */
    private static final float STAR_RADIUS = 0.3f;
    /**
     * Baseline of textThree below the centre, as a part of the seal radius: its ends stay inside
     * the number's arc.
     */
    private static final float THREE_BASELINE = 0.55f;
    /**
     * The upper arc never takes more than this, however long the name or wide its characters, so
     * that it ends clear of textThree and the number (at most 50° either side of 6 o'clock).
     */
    private static final float MAX_FIRST_SWEEP = 240f;
    private static final float MAX_SECOND_SWEEP = 100f;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final Rect bounds = new Rect();

    private int color = Color.RED;
    private String textFirst;
    private String textSecond;
    private String textThree;
    private float firstTextSize = 16f;
    private float secondTextSize = 10f;
    private float threeTextSize = 16f;
    private float firstTextMarginMultiple = 1f;
    private float secondTextMarginMultiple = 1f;
    private float starWidthMultiple = 1f;
    private float firstStretchingSize = 1f;
    private float threeStretchingSize = 1f;
    /**
     * Seal radius in pixels from widget_seal_radius; 0 fits the seal to the view.
     */
    private float radius;
    private float rotate;

    public OrgSealView(Context context) {
        this(context, null);
    }

    public OrgSealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrgSealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            float density = context.getResources().getDisplayMetrics().density;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.widget_SealView);
            color = typedArray.getColor(R.styleable.widget_SealView_widget_seal_color, color);
            radius = typedArray.getDimension(R.styleable.widget_SealView_widget_seal_radius, 0f);
            rotate = typedArray.getFloat(R.styleable.widget_SealView_widget_seal_rotate, 0f);
            textFirst = typedArray.getString(R.styleable.widget_SealView_widget_seal_textFirst);
            textSecond = typedArray.getString(R.styleable.widget_SealView_widget_seal_textSecond);
            textThree = typedArray.getString(R.styleable.widget_SealView_widget_seal_textThree);
            // The attribute is a dimension; it is read back as dp, the seal unit of a 160dp seal.
            firstTextSize = typedArray.getDimension(R.styleable.widget_SealView_widget_seal_textSize, firstTextSize * density) / density;
            typedArray.recycle();
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setTextFirst(String textFirst) {
        this.textFirst = textFirst;
        invalidate();
    }

    public void setTextSecond(String textSecond) {
        this.textSecond = textSecond;
        invalidate();
    }

    public void setTextThree(String textThree) {
        this.textThree = textThree;
        invalidate();
    }

    public void setFirstTextSize(float firstTextSize) {
        this.firstTextSize = firstTextSize;
        invalidate();
    }

    public void setSecondTextSize(float secondTextSize) {
        this.secondTextSize = secondTextSize;
        invalidate();
    }

    public void setThreeTextSize(float threeTextSize) {
        this.threeTextSize = threeTextSize;
        invalidate();
    }

    public void setFirstTextMarginMultiple(float firstTextMarginMultiple) {
        this.firstTextMarginMultiple = firstTextMarginMultiple;
        invalidate();
    }

    public void setSecondTextMarginMultiple(float secondTextMarginMultiple) {
        this.secondTextMarginMultiple = secondTextMarginMultiple;
        invalidate();
    }

    public void setStarWidthMultiple(float starWidthMultiple) {
        this.starWidthMultiple = starWidthMultiple;
        invalidate();
    }

    public void setFirstStretchingSize(float firstStretchingSize) {
        this.firstStretchingSize = firstStretchingSize;
        invalidate();
    }

    public void setThreeStretchingSize(float threeStretchingSize) {
        this.threeStretchingSize = threeStretchingSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float sealRadius = Math.min(contentWidth, contentHeight) / 2f;
        if (radius > 0 && radius < sealRadius) {
            sealRadius = radius;
        }
        if (sealRadius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        // Pixels per seal unit.
        float unit = sealRadius * 2f / UNITS;

        ringPaint.setColor(color);
        fillPaint.setColor(color);
        textPaint.setColor(color);

        canvas.save();
        canvas.rotate(rotate, cx, cy);

        float ringWidth = RING_WIDTH * unit;
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(cx, cy, sealRadius - ringWidth / 2f, ringPaint);
        float innerRadius = sealRadius - ringWidth;

        drawStar(canvas, cx, cy, sealRadius * STAR_RADIUS * starWidthMultiple);
        drawFirstText(canvas, cx, cy, innerRadius - ringWidth * firstTextMarginMultiple, unit);
        drawSecondText(canvas, cx, cy, innerRadius - ringWidth * secondTextMarginMultiple, unit);
        drawThreeText(canvas, cx, cy + sealRadius * THREE_BASELINE, unit);

        canvas.restore();
    }

    /**
     * A filled five-pointed star with one point straight up; the inner corners sit at 0.382 of
     * the outer radius, the regular star's ratio.
     */
    private void drawStar(Canvas canvas, float cx, float cy, float outerRadius) {
        if (outerRadius <= 0) {
            return;
        }
        float innerRadius = outerRadius * 0.382f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? outerRadius : innerRadius;
            double angle = Math.toRadians(-90 + i * 36);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        canvas.drawPath(starPath, fillPaint);
    }

    /**
     * The name runs clockwise over the top, centred on 12 o'clock, each character's top towards
     * the ring at outerRadius. Each character takes its width plus a tenth of the text size.
     */
    private void drawFirstText(Canvas canvas, float cx, float cy, float outerRadius, float unit) {
        if (textFirst == null || textFirst.isEmpty()) {
            return;
        }
        float size = firstTextSize * unit;
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(size);
        textPaint.setTextScaleX(firstStretchingSize);
        textPaint.getTextBounds("国", 0, 1, bounds);
        float baseline = cy - outerRadius - bounds.top;
        float midRadius = outerRadius - size / 2f;
        if (midRadius <= 0) {
            textPaint.setTextScaleX(1f);
            return;
        }

        int count = textFirst.codePointCount(0, textFirst.length());
        float[] angles = new float[count];
        float sweep = 0;
        int index = 0;
        for (int i = 0; i < textFirst.length(); ) {
            int end = textFirst.offsetByCodePoints(i, 1);
            float advance = textPaint.measureText(textFirst, i, end) + size * 0.1f;
            angles[index++] = (float) Math.toDegrees(advance / midRadius);
            sweep += angles[index - 1];
            i = end;
        }
        float scale = sweep > MAX_FIRST_SWEEP ? MAX_FIRST_SWEEP / sweep : 1f;
        // A squeezed arc narrows the characters too, so they keep apart.
        textPaint.setTextScaleX(firstStretchingSize * scale);

        float angle = -sweep * scale / 2f;
        index = 0;
        for (int i = 0; i < textFirst.length(); ) {
            int end = textFirst.offsetByCodePoints(i, 1);
            float step = angles[index++] * scale;
            canvas.save();
            canvas.rotate(angle + step / 2f, cx, cy);
            canvas.drawText(textFirst, i, end, cx, baseline, textPaint);
            canvas.restore();
            angle += step;
            i = end;
        }
        textPaint.setTextScaleX(1f);
    }

    /**
     * The number runs left to right along the bottom, centred on 6 o'clock, upright with its foot
     * towards the ring at outerRadius.
     */
    private void drawSecondText(Canvas canvas, float cx, float cy, float outerRadius, float unit) {
        if (textSecond == null || textSecond.isEmpty()) {
            return;
        }
        float size = secondTextSize * unit;
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(size);
        textPaint.setTextScaleX(1f);
        // The lowest point of the glyphs actually drawn, so digits sit right above the ring.
        textPaint.getTextBounds(textSecond, 0, textSecond.length(), bounds);
        float baseline = cy + outerRadius - Math.max(0, bounds.bottom);
        float midRadius = outerRadius - size / 2f;
        if (midRadius <= 0) {
            return;
        }

        int count = textSecond.codePointCount(0, textSecond.length());
        float[] angles = new float[count];
        float sweep = 0;
        int index = 0;
        for (int i = 0; i < textSecond.length(); ) {
            int end = textSecond.offsetByCodePoints(i, 1);
            float advance = textPaint.measureText(textSecond, i, end) + size * 0.15f;
            angles[index++] = (float) Math.toDegrees(advance / midRadius);
            sweep += angles[index - 1];
            i = end;
        }
        float scale = sweep > MAX_SECOND_SWEEP ? MAX_SECOND_SWEEP / sweep : 1f;
        textPaint.setTextScaleX(scale);

        // Rotating clockwise moves the bottom point to the left, so the first character gets
        // the largest angle.
        float angle = sweep * scale / 2f;
        index = 0;
        for (int i = 0; i < textSecond.length(); ) {
            int end = textSecond.offsetByCodePoints(i, 1);
            float step = angles[index++] * scale;
            canvas.save();
            canvas.rotate(angle - step / 2f, cx, cy);
            canvas.drawText(textSecond, i, end, cx, baseline, textPaint);
            canvas.restore();
            angle -= step;
            i = end;
        }
        textPaint.setTextScaleX(1f);
    }

    private void drawThreeText(Canvas canvas, float cx, float baseline, float unit) {
        if (textThree == null || textThree.isEmpty()) {
            return;
        }
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(threeTextSize * unit);
        textPaint.setTextScaleX(threeStretchingSize);
        canvas.drawText(textThree, cx, baseline, textPaint);
        textPaint.setTextScaleX(1f);
    }
}

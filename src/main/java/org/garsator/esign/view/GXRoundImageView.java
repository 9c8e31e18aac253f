/*
 * Draws an image with rounded corners: the normal image is rendered into an offscreen bitmap, then
 * the four corner areas outside a quarter-ellipse are erased, and the result is copied to the
 * screen. The corner size comes from the round attribute when attributes are given, and otherwise
 * from the 20-unit defaults scaled by screen density. The four corner methods read those sizes and
 * the view's current width and height, so they must run after initAttributes and on a canvas the
 * size of the view.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.garsator.esign.R;

/**
 * 圆角图片
 **/
public class GXRoundImageView extends AppCompatImageView {
    //绘制圆角的画笔
    public Paint cornerPaint;
    //绘制的画笔
    public Paint bitmapPaint;
    //图片圆角的宽高
    public int cornerWidth = 20;
    public int cornerHeight = 20;

    public int cornerRadius = 20;

    public GXRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    //初始化属性
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            // getDimensionPixelSize already returns pixels, so unlike the else branch no density
            // scaling follows; when the attribute is absent the 20 default is used unscaled as
            // pixels.
            int round = typedArray.getDimensionPixelSize(R.styleable.RoundAngleImageView_round, cornerWidth);
            cornerRadius = round;
            cornerWidth = round;
            cornerHeight = round;
            typedArray.recycle();
        } else {
            // Example: at density 3.0 the 20 default becomes 60 pixels, and the cast drops any
            // fraction.
            float density = context.getResources().getDisplayMetrics().density;
            cornerWidth = (int) (cornerWidth * density);
            cornerHeight = (int) (cornerHeight * density);
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // DST_OUT with an opaque paint erases the destination pixels under each drawn path to full
        // transparency; only the paint's alpha matters, not its white color.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    /**
     * The image is drawn into an offscreen ARGB_8888 bitmap first, so the DST_OUT corner paint
     * clears only this view's own pixels to transparent and leaves whatever lies beneath it on the
     * real canvas untouched. A view with no width or height is drawn as it is.
     */
    @Override
    public void draw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        //先创建一张空白图片，将其与画布绑定
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(bitmap);
        //让父类先将图片绘制到临时画布上
        super.draw(canvasTemp);

        //在图片的四个角绘制四个圆角
        drawTopLeftCorner(canvasTemp);
        drawBottomLeftCorner(canvasTemp);
        drawTopRightCorner(canvasTemp);
        drawBottomRightCorner(canvasTemp);
        //将临时画布上的图片绘制到真正的画布上
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // A new bitmap is allocated on every draw, and its pixel memory is released here once it
        // has been copied to the real canvas.
        bitmap.recycle();
    }

    //绘制四个圆角的方法。（canvas 在临时画布上绘制）
    public final void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        // The oval box is twice the corner size, anchored at the top-left, so the arc runs
        // counter-clockwise from its top point (cornerWidth, 0) to its left point (0,
        // cornerHeight); with 20 and 20 the erased shape is the part of the 20x20 square that lies
        // outside a radius-20 circle centred at (20, 20).
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        // Starts at the bottom point of the lower-left oval (90 degrees) and sweeps 90 degrees
        // clockwise to its left point, which is where the path began.
        path.arcTo(new RectF(0, getHeight() - cornerHeight * 2, cornerWidth * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        // Starts at the top point of the upper-right oval and sweeps clockwise to its right point
        // (width, cornerHeight), which is where the path began.
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), cornerHeight * 2), -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        // Starts at the right point of the lower-right oval and sweeps clockwise to its bottom
        // point (width - cornerWidth, height), which is where the path began.
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }
}

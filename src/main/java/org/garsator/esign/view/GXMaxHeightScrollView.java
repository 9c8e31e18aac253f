package org.garsator.esign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import org.garsator.esign.R;

/**
 * A ScrollView whose measured height is capped by the max_height attribute, which is 50 pixels
 * when not set.
 */
public class GXMaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public GXMaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GXMaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.maxHeightScrollView);
        // Without max_height in XML the cap is 50 pixels.
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.maxHeightScrollView_max_height, 50);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Limit the height to at most maxHeight
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        // AT_MOST replaces the parent's height spec, so with a cap of 300 pixels, content of 120
        // measures 120 and content of 800 measures 300 and scrolls.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

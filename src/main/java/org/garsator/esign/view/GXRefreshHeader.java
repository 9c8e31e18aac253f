package org.garsator.esign.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import org.garsator.esign.R;

/**
 * A pull-to-refresh header for SmartRefreshLayout that shows an animated icon and a text label as
 * the refresh state changes. onStateChanged sets the label for the pull, refreshing and release
 * states, and on pull-down it loads and starts the frame animation. onFinish stops that animation
 * and returns 0 to the layout. The header moves with the content because of the Translate spinner
 * style.
 */
public class GXRefreshHeader extends LinearLayout implements RefreshHeader {

    private TextView textView;
    private ImageView iconView;
    private RefreshState refreshState;
    private  boolean pendingFlag = false;
    private  AnimationDrawable animationDrawable;

    public GXRefreshHeader(Context context) {
        this(context, null, 0);
    }

    public GXRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout to the header itself, so the found
        // views are children of this view.
        View view = inflate(context, R.layout.layout_custom_refresh_header, this);
        iconView = view.findViewById(R.id.refresh_icon);
        textView = view.findViewById(R.id.refresh_text);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int margin, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int bottomMarginHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int margin, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Log.e("RefreshState", newState.name());
        refreshState = newState;
        // Other states such as None leave the icon and label as they were.
        switch (newState){
            case PullDownToRefresh:
                // Each pull-down reloads the drawable and restarts it; the cast requires
                // anim_refreshing to be an animation list.
                iconView.setImageResource(R.drawable.anim_refreshing);
                // Kept in a field so that onFinish can stop the same animation.
                animationDrawable = (AnimationDrawable)iconView.getDrawable();
                animationDrawable.start();
                textView.setText("下拉刷新");
                break;
            case Refreshing:
                textView.setText("正在刷新");
                break;
            case ReleaseToRefresh:
                textView.setText("释放以刷新");
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        RefreshState state = RefreshState.None;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int margin, int maxDragHeight) {

    }


    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean isSuccess) {
        // Null when no pull-down has happened yet, so the stop is skipped.
        if(animationDrawable!=null){
            if(animationDrawable.isRunning()) {
                animationDrawable.stop();
            }

        }
        return 0;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        // The header's layout was inflated into itself, so this view is what the refresh layout
        // shows.
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}

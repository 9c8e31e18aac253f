/*
 * Builds a title bar by inflating a fixed layout into this frame, styling its back icon, title and
 * background from XML attributes, and optionally inflating a caller-supplied layout into the
 * right-hand container. initView, which both constructors call, fills every child reference once.
 * The setters and style helpers afterwards act on those references, so replacing one through a
 * setter redirects later helper calls without changing what is displayed. Tapping the back icon
 * asks the hosting Activity to handle back.
 */
package org.garsator.esign.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import org.garsator.esign.R;

public final class GXTitleBar extends FrameLayout {
    public View titleView;
    public ImageView leftView;
    public FrameLayout rightView;
    public TextView tvTitle;
    public View fixStatusBarView;
    public FrameLayout flTitleBar;
    /**
     * The getters for this view and the image view below also make it visible, so calling a getter
     * is how a caller shows either one.
     */
    private TextView rightTextView;
    private AppCompatImageView rightImageView;
    public Context mContext;
    public TextView leftTextView;
    public ImageView ivClose;

    /**
     * Looks up the platform's status-bar height dimension by name; if the name is not found the id
     * is 0, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    public final int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resId);
    }

    public final void initView(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.widget_TitleBar);

        boolean leftVisible;
        Drawable leftDrawable;
        String titleText;
        int titleColor;
        boolean titleBold;
        int titleGravity;
        Drawable background;
        int rightLayoutId;
        try {
            // The defaults used when an attribute is missing are: left icon visible, bold title,
            // gravity 0 (centred) and no right layout.
            leftVisible = typedArray.getBoolean(R.styleable.widget_TitleBar_widget_is_left_visible, true);
            leftDrawable = typedArray.getDrawable(R.styleable.widget_TitleBar_widget_left_drawable);
            titleText = typedArray.getString(R.styleable.widget_TitleBar_widget_title_text);
            titleColor = typedArray.getColor(R.styleable.widget_TitleBar_widget_title_color, 0);
            titleBold = typedArray.getBoolean(R.styleable.widget_TitleBar_widget_title_bold, true);
            titleGravity = typedArray.getInt(R.styleable.widget_TitleBar_widget_title_gravity, 0);
            background = typedArray.getDrawable(R.styleable.widget_TitleBar_widget_title_bar_background);
            rightLayoutId = typedArray.getResourceId(R.styleable.widget_TitleBar_widget_right_layout, 0);
            if (leftDrawable == null) {
                leftDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_title_back);
            }
            // 0 marks an unset color, so an explicitly transparent title color is also replaced by
            // the default black.
            if (titleColor == 0) {
                titleColor = ContextCompat.getColor(context, R.color.text_black);
            }
            if (background == null) {
                background = ContextCompat.getDrawable(context, R.color.white);
            }
        } finally {
            typedArray.recycle();
        }

        // With a null root, the layout attributes of the inflated root are not applied; the final
        // addView attaches it with this FrameLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_title_bar, null);
        this.titleView = view;
        this.fixStatusBarView = view != null ? view.findViewById(R.id.view_status_bar) : null;
        this.flTitleBar = view != null ? (FrameLayout) view.findViewById(R.id.fl_title_bar_container) : null;
        this.leftView = view != null ? (ImageView) view.findViewById(R.id.iv_main_back) : null;
        this.ivClose = view != null ? (ImageView) view.findViewById(R.id.iv_close) : null;
        this.tvTitle = view != null ? (TextView) view.findViewById(R.id.tv_main_title) : null;
        this.rightView = view != null ? (FrameLayout) view.findViewById(R.id.fl_main_right) : null;
        this.rightImageView = view != null ? (AppCompatImageView) view.findViewById(R.id.widget_right_image) : null;
        this.rightTextView = view != null ? (TextView) view.findViewById(R.id.widget_right_textview) : null;
        this.leftTextView = view != null ? (TextView) view.findViewById(R.id.widget_left_textview) : null;
        if (view != null) {
            view.setBackground(background);
        }

        if (this.leftView != null) {
            this.leftView.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
        }
        if (this.leftView != null) {
            this.leftView.setImageDrawable(leftDrawable);
        }

        if (this.tvTitle != null) {
            this.tvTitle.setTextColor(titleColor);
        }
        if (this.tvTitle != null) {
            Paint paint = this.tvTitle.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(titleBold);
            }
        }

        // 1 = 居左, 2 = 居右, 其余居中
        int gravity = titleGravity != 1 ? (titleGravity != 2 ? Gravity.CENTER : Gravity.END) : Gravity.START;
        // START and END follow the layout direction, so in a right-to-left locale gravity value 1
        // puts the title on the right.
        if (this.tvTitle != null) {
            this.tvTitle.setGravity(gravity);
        }
        if (this.tvTitle != null) {
            // A missing title attribute shows empty text, replacing any text the inflated layout
            // held.
            this.tvTitle.setText(titleText == null ? "" : titleText);
        }

        // 0 means the attribute was not given; the inflated layout is added to rightView without
        // removing its current children.
        if (rightLayoutId > 0) {
            View rightLayout = LayoutInflater.from(context).inflate(rightLayoutId, null);
            if (this.rightView != null) {
                this.rightView.addView(rightLayout);
            }
        }

        if (this.leftView != null) {
            // The listener acts only when the context is itself an Activity; with any other
            // context the tap does nothing.
            this.leftView.setOnClickListener(clicked -> GXTitleBar.onBackClicked(context, clicked));
        }

        this.addView(this.titleView);
    }


    public final void setTitleText(String title) {
        // Like the other helpers below, this dereferences the field directly, so it needs initView
        // to have found the view and fails if a setter stored null there.
        this.tvTitle.setText(title);
    }

    public final void setTitleText(int stringRes) {
        this.tvTitle.setText(stringRes);
    }

    public final void fixStatusBarHeight() {
        // The height goes in through LinearLayout.LayoutParams, so the status-bar view's parent
        // must accept that type; it also replaces any width and height that the layout gave.
        int statusBarHeight = this.getStatusBarHeight(this.mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        this.fixStatusBarView.setLayoutParams(params);
    }

    public final void applyWhiteStyle() {
        // Switches the bar to white content on a transparent background: a white back icon, white
        // title and right text, a right image tinted white, and a transparent title view.
        this.leftView.setImageDrawable(ContextCompat.getDrawable(this.mContext, R.mipmap.ic_back_white));
        this.tvTitle.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        this.rightTextView.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
        ColorStateList tint = AppCompatResources.getColorStateList(this.mContext, R.color.white);
        ImageViewCompat.setImageTintList(this.rightImageView, tint);
        this.titleView.setBackground(ContextCompat.getDrawable(this.mContext, android.R.color.transparent));
    }

    public final void setLeftTextView(String txt) {
        this.leftTextView.setText(txt);
        this.leftTextView.setVisibility(VISIBLE);
    }

    public final void setLeftViewClick(OnClickListener l) {
        // The listener goes on the left text view, not on the back icon, whose click handling
        // initView set.
        this.leftTextView.setOnClickListener(l);
    }

    public final void setRightView(FrameLayout view) {
        // Removes every current child, including any layout inflated from the right-layout
        // attribute, before the new view is added.
        this.rightView.removeAllViews();
        this.rightView.addView(view);
    }

    public final void setRightViewClick(OnClickListener l) {
        // Set on the container itself, not on the right text view or the right image view.
        this.rightView.setOnClickListener(l);
    }

    public final View getTitleView() {
        return this.titleView;
    }

    public final void setTitleView(View titleView) {
        // Only the reference is replaced; the displayed view stays in place, but later setBgColor
        // and applyWhiteStyle calls act on the new one.
        this.titleView = titleView;
    }

    public final ImageView getLeftView() {
        return this.leftView;
    }

    public final void setLeftView(ImageView leftView) {
        // Changes only the field; the displayed back icon and its click listener stay on the
        // original view.
        this.leftView = leftView;
    }

    public final FrameLayout getRightView() {
        return this.rightView;
    }

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public final void setBgColor(int color) {
        this.titleView.setBackgroundColor(color);
    }

    public final View getFixStatusBarView() {
        return this.fixStatusBarView;
    }

    public final void setFixStatusBarView(View fixStatusBarView) {
        this.fixStatusBarView = fixStatusBarView;
    }

    public final FrameLayout getFlTitleBar() {
        return this.flTitleBar;
    }

    public final void setFlTitleBar(FrameLayout flTitleBar) {
        this.flTitleBar = flTitleBar;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public final AppCompatImageView getRightImageView() {
        // Getting the view also makes it visible, so call this only when the right image should
        // show.
        this.rightImageView.setVisibility(VISIBLE);
        return this.rightImageView;
    }

    public final TextView getRightTextView() {
        // Likewise shows the right text view as a side effect.
        this.rightTextView.setVisibility(VISIBLE);
        return this.rightTextView;
    }

    public final ImageView getIvClose() {
        return this.ivClose;
    }

    public final void setIvClose(ImageView ivClose) {
        this.ivClose = ivClose;
    }

    public GXTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public GXTitleBar(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public static final void onBackClicked(Context context, View view) {
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

}

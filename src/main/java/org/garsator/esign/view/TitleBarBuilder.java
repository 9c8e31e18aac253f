package org.garsator.esign.view;

import android.content.Context;
import android.view.View;

/**
 * Builds the GXTitleBar a page puts above its content: a back button, a title and an optional
 * right-hand text.
 */
public final class TitleBarBuilder {
    private final Context context;
    private String title;
    private String rightText;
    private boolean backVisible = true;

    public TitleBarBuilder(Context context) {
        this.context = context;
    }

    public TitleBarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TitleBarBuilder setTitleText(String title) {
        return setTitle(title);
    }

    public TitleBarBuilder setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TitleBarBuilder setRightTextId(String rightText) {
        return setRightText(rightText);
    }

    /**
     * For a page with no way back, such as a tab of the main screen: the back button is hidden.
     */
    public TitleBarBuilder setLeftSmartResId() {
        this.backVisible = false;
        return this;
    }

    /**
     * The bar's own look (dark title on white), which build() keeps as it is.
     */
    public TitleBarBuilder setDefaultStyle() {
        return this;
    }

    public TitleBarBuilder enableBack() {
        this.backVisible = true;
        return this;
    }

    public GXTitleBar build() {
        GXTitleBar titleBar = new GXTitleBar(context, null);
        if (title != null) {
            titleBar.setTitleText(title);
        }
        // Reading the right text view also makes it visible, so it is read only when there is text.
        if (rightText != null) {
            titleBar.getRightTextView().setText(rightText);
        }
        titleBar.getLeftView().setVisibility(backVisible ? View.VISIBLE : View.GONE);
        return titleBar;
    }
}

/*
 * An EditText that shows a clear icon on its right while it has focus and holds text, and empties
 * the text when a touch ends near its right edge. The focused field is written by onFocusChange
 * and read by the text watcher and the touch handler. The view registers itself as its own focus
 * listener and keeps any outside listener aside, forwarding focus events to it.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import org.garsator.esign.R;

/**
 * 自定义输入框组件
 * 1. 输入框内容清空
 * 2. 焦点变化监听
 */
public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText implements View.OnFocusChangeListener {
    private boolean focused;
    private Drawable clearDrawable;
    private View.OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Bounds 0,0,50,50 give a 50 by 50 pixel icon.
        initClearIcon(0, 0, 50, 50);
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }


    /**
     * Every call adds another TextWatcher and replaces the icon and its bounds.
     */
    public void initClearIcon(int left, int top, int right, int bottom) {
        focused = hasFocus();
        clearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_delete);
        clearDrawable.setBounds(left, top, right, bottom);
        setCompoundDrawablePadding(getCompoundDrawablePadding());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visible only when focused and non-empty: typing the first character shows it,
                // and deleting the last hides it.
                setDrawable(focused && !s.toString().isEmpty());
            }
        });
        //Drawable clear  default invisible
        setDrawable(false);
        setOnFocusChangeListener(this);
    }


    private void setDrawable(boolean isVisible) {
        Drawable rightDrawable = isVisible ? clearDrawable : null;
        // Keeps the existing left drawable, clears top and bottom, and sets or clears the right
        // one.
        setCompoundDrawables(getCompoundDrawables()[0], null, rightDrawable, null);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        focused = hasFocus;
        setDrawable(hasFocus && !TextUtils.isEmpty(getText()));
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Only a ClearEditText, which is this view in init, becomes the real listener; any other
        // listener is stored and called from onFocusChange, so the icon logic is not replaced.
        if (onFocusChangeListener instanceof ClearEditText) {
            super.setOnFocusChangeListener(onFocusChangeListener);
        } else {
            focusChangeListener = onFocusChangeListener;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (focused) {
            if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // The hit zone is the rightmost 100 pixels of the visible area in screen
                // coordinates, wider than the 50 pixel icon; for a rect with right 1000, a release
                // at x 900 to 1000 clears the text.
                rect.left = rect.right - 100;
                if (rect.contains(x, y)) {
                    setText("");
                }

            }
        }
        // The event still reaches the normal handling, so cursor placement and the keyboard keep
        // working.
        return super.onTouchEvent(event);
    }
}

package org.garsator.esign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.garsator.esign.R;
import org.garsator.esign.databinding.LayoutKeyboardBinding;

/**
 * A numeric keypad that inflates its key layout and wires each key. Text keys send their label as
 * a number input, and image keys send a delete. Clicks read the listener field when they happen,
 * so it can be set at any time, and clicks are ignored while it is null.
 */
public class GXNumberKeyboard extends FrameLayout {

    private KeyboardListener listener;

    public GXNumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GXNumberKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Recurses into nested LinearLayouts. Text views become number keys and image views become
     * delete keys, while any other view is left without a click listener.
     */
    public void bindKeys(final LinearLayout view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            final View child = view.getChildAt(i);
            if (child instanceof LinearLayout) {
                bindKeys((LinearLayout) child);
            } else {
                if (child instanceof AppCompatTextView) {
                    child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The label is read at click time, so a key whose text changes later
                            // sends the new text.
                            listener.onNumberInput(((AppCompatTextView) child).getText().toString());
                        }


                    }
                });
                } else if (child instanceof AppCompatImageView) {

                    child.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onDeleteInput();
                            }
                        }
                    });
                }

            }
        }
    }

    private void init() {
        View view = inflate(getContext(), R.layout.layout_keyboard, null);
        addView(view);
        LayoutKeyboardBinding binding = LayoutKeyboardBinding.bind(view);
        // Assumes rootLayout in the key layout is a LinearLayout holding all keys, possibly nested
        // in rows.
        bindKeys(binding.rootLayout);
    }

    /**
     * Replaces any earlier listener; passing null silences all keys.
     */
    public void setOnTextChangedListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onNumberInput(String number);

        void onDeleteInput();
    }
}

/*
 * Every change to the hidden EditText flows through the TextWatcher into onCodeChanged, which
 * keeps the caret at the end, redraws all boxes, restarts the cursor blink and then tells the
 * listener. Focus changes take the same redraw and blink path, so the focus look follows the
 * EditText's focus. The arrays boxTexts, underlines and cursors are filled together in buildBoxes
 * and share one index per box. readAttributes has to run before anything else in the constructor,
 * because the length filter, the keyboard type and the boxes are all built from the fields it
 * sets. The blink runnable reposts itself and is stopped only by removeCallbacks in restartBlink
 * or onDetachedFromWindow.
 */
package org.garsator.esign.view.verificationInputView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;

/**
 * 验证码/密码输入框
 * A row of vciv_et_number boxes (6 when not set) over one transparent EditText that takes the
 * typing, so the keyboard, deletion and pasting work as in a plain field. Each box shows one
 * character, or a dot for the password input types; the box where the next character goes shows
 * the focus background, the focus underline and a blinking cursor. When the last box is filled
 * the keyboard is hidden and {@link OnInputListener#onComplete} gets the whole code; callers clear
 * the input with {@link #clear()} and bring the keyboard back with {@link #getEtFocus()}.
 */
public class VerificationCodeInputView extends FrameLayout {
    /**
     * Values of vciv_et_inputType; toEditTextInputType maps them to keyboard types, and any other
     * value is handled as TYPE_NUMBER.
     */
    private static final int TYPE_NUMBER = 0;
    private static final int TYPE_NUMBER_PASSWORD = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_TEXT_PASSWORD = 3;
    private static final int TYPE_PHONE = 4;
    private static final String PASSWORD_DOT = "●";
    /**
     * Half of a blink period: the cursor is shown for 500 ms, then hidden for 500 ms.
     */
    private static final long BLINK_MILLIS = 500L;

    /**
     * Box count, at least 1 after readAttributes; it is also the EditText's maximum length, so the
     * code never has more characters than there are boxes.
     */
    private int number;
    private int boxWidth;
    private int boxHeight;
    private int spacing;
    private float textSize;
    private int textColor;
    private Drawable boxBackground;
    private Drawable focusBackground;
    private int inputType;
    private int cursorWidth;
    private int cursorHeight;
    private int cursorColor;
    private boolean underlineShow;
    private int underlineHeight;
    private int underlineDefaultColor;
    private int underlineFocusColor;

    private final LinearLayout boxLayout;
    private final EditText editText;
    private TextView[] boxTexts;
    private View[] underlines;
    private View[] cursors;
    private OnInputListener onInputListener;
    /**
     * Current blink phase, flipped by blinkRunnable; restartBlink sets it to true so the cursor
     * shows at once after each change.
     */
    private boolean cursorShown;

    private final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            cursorShown = !cursorShown;
            updateCursor();
            postDelayed(this, BLINK_MILLIS);
        }
    };

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come first: the length filter, the input type and buildBoxes below all read the
        // fields set here.
        readAttributes(context, attrs);

        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        boxLayout.setGravity(Gravity.CENTER);
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        editText = new EditText(context);
        editText.setBackground(null);
        // Transparent text, highlight and caret leave the typed characters visible only through
        // the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setHighlightColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setPadding(0, 0, 0, 0);
        // LengthFilter cuts typed or pasted text to number characters, so onCodeChanged never sees
        // a code longer than the box row.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        editText.setInputType(toEditTextInputType(inputType));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        // Redraws so the focus background and underline move on or off the current box, and
        // restarts or stops the blink.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            updateBoxes(editText.getText().toString());
            restartBlink();
        });
        // Added after boxLayout and sized to the whole view, so it lies on top of the boxes and
        // any touch on them reaches the EditText.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        buildBoxes(context);
        // First draw with every box empty; the focus look shows only if the EditText already has
        // focus.
        updateBoxes("");
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView);
        // The lower bound of 1 keeps number - 1 in currentIndex from going negative.
        number = Math.max(1, typedArray.getInt(R.styleable.VerificationCodeInputView_vciv_et_number, 6));
        // Defaults are in dp, converted with the display density and truncated to whole pixels.
        boxWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_width, (int) (44 * density));
        boxHeight = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_height, (int) (48 * density));
        spacing = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_spacing, (int) (8 * density));
        textSize = typedArray.getDimension(R.styleable.VerificationCodeInputView_vciv_et_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
        textColor = typedArray.getColor(R.styleable.VerificationCodeInputView_vciv_et_text_color,
                ContextCompat.getColor(context, R.color.text_black));
        boxBackground = readDrawable(typedArray, R.styleable.VerificationCodeInputView_vciv_et_background,
                ContextCompat.getColor(context, R.color.divider), density);
        focusBackground = readDrawable(typedArray, R.styleable.VerificationCodeInputView_vciv_et_foucs_background,
                ContextCompat.getColor(context, R.color.theme), density);
        inputType = typedArray.getInt(R.styleable.VerificationCodeInputView_vciv_et_inputType, TYPE_NUMBER);
        cursorWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_cursor_width, (int) (2 * density));
        cursorHeight = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_cursor_height, (int) (22 * density));
        cursorColor = typedArray.getColor(R.styleable.VerificationCodeInputView_vciv_et_cursor_color,
                ContextCompat.getColor(context, R.color.theme));
        underlineShow = typedArray.getBoolean(R.styleable.VerificationCodeInputView_vciv_et_underline_show, false);
        underlineHeight = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeInputView_vciv_et_underline_height, (int) (1 * density));
        underlineDefaultColor = typedArray.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_default_color,
                ContextCompat.getColor(context, R.color.divider));
        underlineFocusColor = typedArray.getColor(R.styleable.VerificationCodeInputView_vciv_et_underline_focus_color,
                ContextCompat.getColor(context, R.color.theme));
        typedArray.recycle();
    }

    /**
     * A drawable or colour from the attribute; without one, a rounded box with a 1dp border of
     * the given colour.
     */
    private static Drawable readDrawable(TypedArray typedArray, int index, int strokeColor, float density) {
        // An attribute that is absent gets the bordered default box; one that is set but has no
        // drawable is read as a plain colour.
        if (typedArray.hasValue(index)) {
            Drawable drawable = typedArray.getDrawable(index);
            if (drawable != null) {
                return drawable;
            }
            return new ColorDrawable(typedArray.getColor(index, Color.TRANSPARENT));
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(4 * density);
        // On a density below 1, (int) density is 0, so the border is held at one pixel at least.
        drawable.setStroke(Math.max(1, (int) density), strokeColor);
        return drawable;
    }

    /**
     * Only the keyboard is chosen here; the dots in the boxes come from isPasswordType, so
     * TYPE_PHONE and TYPE_TEXT show their characters.
     */
    private static int toEditTextInputType(int type) {
        switch (type) {
            case TYPE_NUMBER_PASSWORD:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case TYPE_TEXT:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            case TYPE_TEXT_PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case TYPE_PHONE:
                return InputType.TYPE_CLASS_PHONE;
            case TYPE_NUMBER:
            default:
                return InputType.TYPE_CLASS_NUMBER;
        }
    }

    private boolean isPasswordType() {
        return inputType == TYPE_NUMBER_PASSWORD || inputType == TYPE_TEXT_PASSWORD;
    }

    private void buildBoxes(Context context) {
        boxTexts = new TextView[number];
        underlines = new View[number];
        cursors = new View[number];
        for (int i = 0; i < number; i++) {
            FrameLayout box = new FrameLayout(context);
            LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            // Only boxes after the first get a left margin: with the defaults, 6 boxes make a row
            // of 6 × 44 + 5 × 8 = 304 dp.
            if (i > 0) {
                boxParams.leftMargin = spacing;
            }

            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setIncludeFontPadding(false);
            box.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            View underline = new View(context);
            underline.setVisibility(underlineShow ? VISIBLE : GONE);
            box.addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, underlineHeight, Gravity.BOTTOM));

            View cursor = new View(context);
            cursor.setBackgroundColor(cursorColor);
            cursor.setVisibility(INVISIBLE);
            // The cursor's height is capped at the box height so it never overflows its box.
            box.addView(cursor, new LayoutParams(cursorWidth, Math.min(cursorHeight, boxHeight), Gravity.CENTER));

            boxLayout.addView(box, boxParams);
            // Index i in all three arrays refers to the same box.
            boxTexts[i] = textView;
            underlines[i] = underline;
            cursors[i] = cursor;
        }
    }

    private void onCodeChanged(String code) {
        // Keeps the caret at the end, so a new character is appended and deletion removes the last
        // one, matching how the boxes fill from the left.
        if (editText.getSelectionStart() != code.length()) {
            editText.setSelection(code.length());
        }
        updateBoxes(code);
        restartBlink();
        if (onInputListener == null) {
            return;
        }
        // The keyboard is hidden before onComplete, and only when a listener is set, because the
        // method returns above without one.
        if (code.length() >= number) {
            hideSoftInput();
            onInputListener.onComplete(code);
        } else {
            onInputListener.onInput();
        }
    }

    /**
     * The box at the code's length is current; a full code keeps the last box current.
     */
    private int currentIndex(String code) {
        // With 6 boxes: "" gives 0, "123" gives 3 and "123456" gives 5.
        return Math.min(code.length(), number - 1);
    }

    private void updateBoxes(String code) {
        boolean focused = editText.hasFocus();
        int current = currentIndex(code);
        for (int i = 0; i < number; i++) {
            if (i < code.length()) {
                // In password types each filled box shows the same dot, whatever the character.
                boxTexts[i].setText(isPasswordType() ? PASSWORD_DOT : String.valueOf(code.charAt(i)));
            } else {
                boxTexts[i].setText("");
            }
            boolean isCurrent = focused && i == current;
            Drawable background = isCurrent ? focusBackground : boxBackground;
            // A drawable can be attached to only one view at a time, so each box gets its own
            // instance from the constant state, and mutate keeps its state apart from the others;
            // without a constant state the shared instance is used.
            Drawable.ConstantState state = background.getConstantState();
            ((View) boxTexts[i].getParent()).setBackground(state != null ? state.newDrawable().mutate() : background);
            underlines[i].setBackgroundColor(isCurrent ? underlineFocusColor : underlineDefaultColor);
        }
        updateCursor();
    }

    /**
     * The cursor blinks only in the current, still empty box while the field has focus.
     */
    private void updateCursor() {
        String code = editText.getText().toString();
        int current = currentIndex(code);
        // A full code hides the cursor even though the last box keeps the focus background.
        boolean show = editText.hasFocus() && code.length() < number;
        for (int i = 0; i < number; i++) {
            cursors[i].setVisibility(show && i == current && cursorShown ? VISIBLE : INVISIBLE);
        }
    }

    private void restartBlink() {
        removeCallbacks(blinkRunnable);
        cursorShown = true;
        updateCursor();
        // It is posted only while focused and attached; otherwise the runnable stays removed and
        // updateCursor has already hidden the cursor.
        if (editText.hasFocus() && isAttachedToWindow()) {
            postDelayed(blinkRunnable, BLINK_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A restartBlink made before attachment posts nothing, so the blink is started here once
        // the view is in a window.
        restartBlink();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable so it does not keep running after the view leaves its
        // window.
        removeCallbacks(blinkRunnable);
        super.onDetachedFromWindow();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Empties every box; the next character goes into the first one.
     */
    public void clear() {
        // The TextWatcher sees the empty text, so the boxes reset and the listener gets onInput.
        editText.setText("");
    }

    /**
     * Puts the focus in the input and opens the keyboard. Returns whether the input took the
     * focus.
     */
    public boolean getEtFocus() {
        // The EditText is made focusable first, because requestFocus fails on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        boolean focused = editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        return focused;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * onComplete gets the code when every box is filled; onInput follows each other change.
     */
    public interface OnInputListener {
        void onComplete(String code);

        /**
         * Empty by default, so a listener only has to implement onComplete.
         */
        default void onInput() {
        }
    }
}

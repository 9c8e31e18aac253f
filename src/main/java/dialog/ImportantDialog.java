/*
 * Confirmation dialog with its own layout. Builder fills Params, and build creates the dialog,
 * whose constructor inflates the view; bindDialog then copies texts, colors and callbacks onto it
 * before it is shown. Views with empty text are hidden, and the divider appears only with a cancel
 * button. Either button dismisses the dialog and then invokes its Kotlin callback. The width comes
 * from Params when onCreate runs, so binding must come before the first show.
 */
package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.common.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.databinding.DialogImportantBinding;

public final class ImportantDialog extends BaseDialog {
    /**
     * Assigned in createView during the base constructor. It has no initializer, so that
     * assignment is kept.
     */
    public DialogImportantBinding binding;
    /**
     * Null until bindData. getWidthPercent reads it through checkNotNull, and the click handlers
     * read it after a null check.
     */
    public Params params;

    public ImportantDialog(Context context) {
        super(context);
    }

    public static final void bindDialog(ImportantDialog dialog, Params params) {
        dialog.bindData(params);
    }

    /**
     * Dismisses, then runs the sure callback. The null checks cover an unbound dialog and a
     * listener explicitly set to null.
     */
    public static final Unit onSureClick(ImportantDialog dialog, View it) {
        dialog.dismiss();
        Params currentParams = dialog.params;
        if (currentParams != null) {
            Function0<Unit> listener = currentParams.getSureListener();
            if (listener != null) {
                listener.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirror of onSureClick for the cancel callback.
     */
    public static final Unit onCancelClick(ImportantDialog dialog, View it) {
        dialog.dismiss();
        Params currentParams = dialog.params;
        if (currentParams != null) {
            Function0<Unit> listener = currentParams.getCancelListener();
            if (listener != null) {
                listener.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores params before touching the views. Each checkNotNull only asserts that createView has
     * run, which the constructor ensures.
     */
    public final void bindData(final Params params) {
        this.params = params;
        DialogImportantBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.titleText.setText(params.getTitle());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.contentText.setText(params.getMessage());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The message uses messageColor, which is black by default.
        currentBinding.contentText.setTextColor(params.getMessageColor());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvSure.setText(params.getSureText());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvCancel.setText(params.getCancelText());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView titleView = currentBinding.titleText;
        boolean titleEmpty = TextUtils.isEmpty(params.getTitle());
        int visible = 0;
        int titleVisibility;
        // A null or empty title gives 8 (GONE), removing the row; otherwise the title gets 0
        // (VISIBLE).
        if (titleEmpty) {
            titleVisibility = 8;
        } else {
            titleVisibility = 0;
        }

        titleView.setVisibility(titleVisibility);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.contentText.setVisibility(TextUtils.isEmpty(params.getMessage()) ? 8 : 0);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvSure.setVisibility(TextUtils.isEmpty(params.getSureText()) ? 8 : 0);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvCancel.setVisibility(TextUtils.isEmpty(params.getCancelText()) ? 8 : 0);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        View dividerView = currentBinding.dividerLine;
        int dividerVisibility;
        // No cancel text hides both the cancel button and the divider, leaving a single sure
        // button.
        if (TextUtils.isEmpty(params.getCancelText())) {
            dividerVisibility = 8;
        } else {
            dividerVisibility = visible;
        }

        dividerView.setVisibility(dividerVisibility);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvSure.setTextColor(params.getSureColor());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvCancel.setTextColor(params.getCancelColor());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView sureView = currentBinding.tvSure;
        // Clicks go through onSureClick and onCancelClick, which dismiss before calling back.
        ViewUtilsKt.setSafeClickListenerDefault(sureView, 0L, it -> onSureClick(this, (View) it), 1, null);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView cancelView = currentBinding.tvCancel;
        ViewUtilsKt.setSafeClickListenerDefault(cancelView, 0L, it -> onCancelClick(this, (View) it), 1, null);
        // Back key and outside touch share the cancelable flag. It is false unless the public
        // field is set, because Builder offers no setter.
        this.setCancelable(params.isCancelable());
        this.setCanceledOnTouchOutside(params.isCancelable());
    }

    /**
     * Runs from BaseDialog.onCreate at first show, so an unbound dialog throws here.
     */
    public int getWidthPercent() {
        Params currentParams = this.params;
        Intrinsics.checkNotNull(currentParams);
        return currentParams.getWidthPercent();
    }

    public void initViews() {
    }

    /**
     * Called from the base constructor, before params exists.
     */
    public View createView() {
        this.binding = DialogImportantBinding.inflate(this.getLayoutInflater());
        DialogImportantBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        View root = currentBinding.getRoot();
        return root;
    }

    /**
     * Holder written by Builder and read by bindData. It has no gravity field, so bindData leaves
     * the message alignment untouched.
     */
    public static final class Params {
        public boolean cancelable;
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public int messageColor;
        public CharSequence sureText;
        public int sureColor;
        public Function0<Unit> sureListener;
        public CharSequence cancelText;
        public int cancelColor;
        public Function0<Unit> cancelListener;
        public int widthPercent;

        public final boolean isCancelable() {
            return this.cancelable;
        }

        public final Context getContext() {
            return this.context;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final void setTitle(CharSequence title) {
            this.title = title;
        }

        public final CharSequence getMessage() {
            return this.message;
        }

        public final void setMessage(CharSequence message) {
            this.message = message;
        }

        public final int getMessageColor() {
            return this.messageColor;
        }

        public final CharSequence getSureText() {
            return this.sureText;
        }

        public final void setSureText(CharSequence sureText) {
            this.sureText = sureText;
        }

        public final int getSureColor() {
            return this.sureColor;
        }

        public final void setSureColor(int sureColor) {
            this.sureColor = sureColor;
        }

        public final Function0<Unit> getSureListener() {
            return this.sureListener;
        }

        public final void setSureListener(Function0<Unit> sureListener) {
            this.sureListener = sureListener;
        }

        public final CharSequence getCancelText() {
            return this.cancelText;
        }

        public final void setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
        }

        public final int getCancelColor() {
            return this.cancelColor;
        }

        public final void setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
        }

        public final Function0<Unit> getCancelListener() {
            return this.cancelListener;
        }

        public final void setCancelListener(Function0<Unit> cancelListener) {
            this.cancelListener = cancelListener;
        }

        public final int getWidthPercent() {
            return this.widthPercent;
        }

        /**
         * Defaults are a black message color, no-op callbacks and 80 percent width. The button
         * colors stay 0 until a button setter runs.
         */
        public Params(Context mContext) {
            this.context = mContext;
            this.messageColor = ContextCompat.getColor(mContext, R.color.text_black);
            this.sureListener = () -> noopSureAction();
            this.cancelListener = () -> noopCancelAction();
            this.widthPercent = 80;
        }

        public static final Unit noopSureAction() {
            return Unit.INSTANCE;
        }

        public static final Unit noopCancelAction() {
            return Unit.INSTANCE;
        }
    }

    public static final class Builder {
        public final ImportantDialog.Params params;

        /**
         * Bit 2 of mask means the listener was omitted, so a no-op takes its place. The marker
         * argument is not read.
         */
        public static ImportantDialog.Builder setCancelButtonDefault(ImportantDialog.Builder builder, CharSequence cancelText, Function0<Unit> listener, int mask, Object marker) {
            return builder.setCancelButton(cancelText, (mask & 2) != 0 ? () -> noopCancelListener() : listener);
        }

        public final ImportantDialog.Builder setMessage(CharSequence message) {
            this.params.setMessage(message);
            return this;
        }

        public final ImportantDialog.Builder setCancelButton(CharSequence cancelText, Function0<Unit> listener) {
            // Hands over the resource ID R.color.text_black, which setCancelButtonColored
            // resolves.
            return this.setCancelButtonColored(cancelText, listener, R.color.text_black);
        }

        public final ImportantDialog.Builder setCancelButton(CharSequence cancelText) {
            return this.setCancelButton(cancelText, () -> noopCancelListener());
        }

        /**
         * Here color is a color resource ID, resolved against the Params context.
         */
        public final ImportantDialog.Builder setCancelButtonColored(CharSequence cancelText, Function0<Unit> listener, int color) {
            ImportantDialog.Params currentParams = this.params;
            currentParams.setCancelText(cancelText);
            currentParams = this.params;
            currentParams.setCancelListener(listener);
            currentParams = this.params;
            currentParams.setCancelColor(ContextCompat.getColor(currentParams.getContext(), color));
            return this;
        }

        /**
         * Here color is an already resolved color value, and the argument order is text, listener,
         * color. A resource ID passed here would be stored raw.
         */
        public final ImportantDialog.Builder setSureButtonColored(CharSequence sureText, Function0<Unit> listener, int color) {
            ImportantDialog.Params currentParams = this.params;
            currentParams.setSureText(sureText);
            currentParams = this.params;
            currentParams.setSureListener(listener);
            currentParams = this.params;
            currentParams.setSureColor(color);
            return this;
        }

        public final ImportantDialog.Builder setSureButton(CharSequence sureText, Function0<Unit> listener) {
            // Resolves the theme color before passing it on.
            return this.setSureButtonColored(sureText, listener, ContextCompat.getColor(this.params.getContext(), R.color.theme));
        }

        public final ImportantDialog.Builder setTitle(CharSequence title) {
            this.params.setTitle(title);
            return this;
        }

        /**
         * Binds before returning, so the dialog can be shown right away.
         */
        public final ImportantDialog build() {
            ImportantDialog dialog = new ImportantDialog(this.params.getContext());
            ImportantDialog.bindDialog(dialog, this.params);
            return dialog;
        }

        /**
         * Returns the shown dialog so that callers can dismiss it.
         */
        public final ImportantDialog show() {
            ImportantDialog dialog = this.build();
            dialog.show();
            return dialog;
        }

        /**
         * This context builds the dialog and resolves the color resources.
         */
        public Builder(Context context) {
            this.params = new ImportantDialog.Params(context);
        }

        public static final Unit noopCancelListener() {
            return Unit.INSTANCE;
        }
    }
}

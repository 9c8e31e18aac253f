/*
 * Confirmation dialog with up to two buttons. Builder fills a Params holder with title, message,
 * button texts, colors and callbacks. Builder.build creates the dialog, whose constructor inflates
 * the layout through createView, and then bindDialog copies Params onto the views and wires the
 * clicks. Views whose text is empty are hidden, so setting only a sure button gives a one-button
 * dialog. bindData must run before the first show, because onCreate reads the width percentage
 * from Params.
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
import org.garsator.esign.databinding.DialogAlertBinding;

public final class ConfirmDialog extends BaseDialog {
    /**
     * Assigned in createView during the base constructor. It has no initializer, so that
     * assignment survives.
     */
    public DialogAlertBinding binding;
    /**
     * Null until bindData. getWidthPercent and both click handlers read it.
     */
    public Params params;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public static final void bindDialog(ConfirmDialog dialog, Params params) {
        dialog.bindData(params);
    }

    /**
     * Dismisses first, then runs the sure callback. The null checks cover an unbound dialog and a
     * listener explicitly set to null, since Params otherwise starts with a no-op. Returns Unit to
     * fit the Kotlin function type of the click lambda.
     */
    public static final Unit onSureClick(ConfirmDialog dialog, View it) {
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
     * Same order as onSureClick, but runs the cancel callback.
     */
    public static final Unit onCancelClick(ConfirmDialog dialog, View it) {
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
     * Stores params first so that the click handlers and getWidthPercent can see it. The repeated
     * checkNotNull calls only assert that createView has already run, which the constructor
     * guarantees.
     */
    public final void bindData(final Params params) {
        this.params = params;
        DialogAlertBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.titleText.setText(params.getTitle());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.contentText.setText(params.getMessage());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The message text is colored with the Params title color, which defaults to black.
        currentBinding.contentText.setTextColor(params.getTitleColor());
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
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a null or empty title removes the
        // title row instead of leaving blank space.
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
        // Params gravity defaults to 17, which is Gravity.CENTER, so the message is centered
        // unless the field is changed.
        currentBinding.contentText.setGravity(params.getGravity());
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvSure.setVisibility(TextUtils.isEmpty(params.getSureText()) ? 8 : 0);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.tvCancel.setVisibility(TextUtils.isEmpty(params.getCancelText()) ? 8 : 0);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        View dividerView = currentBinding.dividerView;
        int dividerVisibility;
        // The divider is shown only together with a cancel button, so a dialog with only a sure
        // button has no stray line.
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
        // Each button routes through onSureClick or onCancelClick, which dismiss the dialog before
        // calling back.
        ViewUtilsKt.setSafeClickListenerDefault(sureView, 0L, it -> onSureClick(this, (View) it), 1, null);
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextView cancelView = currentBinding.tvCancel;
        ViewUtilsKt.setSafeClickListenerDefault(cancelView, 0L, it -> onCancelClick(this, (View) it), 1, null);
        // One flag drives both back-key cancel and outside-touch cancel. Builder has no setter for
        // it, so it stays false unless the public field is written directly.
        this.setCancelable(params.isCancelable());
        this.setCanceledOnTouchOutside(params.isCancelable());
    }

    /**
     * Called from BaseDialog.onCreate at first show. params must already be bound or checkNotNull
     * throws; build guarantees this by binding before it returns.
     */
    public int getWidthPercent() {
        Params currentParams = this.params;
        Intrinsics.checkNotNull(currentParams);
        return currentParams.getWidthPercent();
    }

    public void initViews() {
    }

    /**
     * Runs from the BaseDialog constructor, before params exists, so it builds only the views.
     */
    public View createView() {
        this.binding = DialogAlertBinding.inflate(this.getLayoutInflater());
        DialogAlertBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        View root = currentBinding.getRoot();
        return root;
    }

    /**
     * Mutable holder that Builder writes and bindData reads. Its fields are public and can also be
     * set directly.
     */
    public static final class Params {
        public boolean cancelable;
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public int titleColor;
        public int gravity;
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

        public final int getTitleColor() {
            return this.titleColor;
        }

        public final int getGravity() {
            return this.gravity;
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
         * Defaults are a black title color, gravity 17 (Gravity.CENTER), no-op callbacks and 80
         * percent width. The button colors stay 0 until a button setter runs, and cancelable stays
         * false.
         */
        public Params(Context mContext) {
            this.context = mContext;
            this.titleColor = ContextCompat.getColor(mContext, R.color.text_black);
            this.gravity = 17;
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
        public final ConfirmDialog.Params params;

        /**
         * Bit 2 of mask means no listener was passed, so a no-op replaces it. With mask 2 the
         * listener argument is ignored; with mask 0 it is used. The marker argument is never read.
         */
        public static ConfirmDialog.Builder setCancelButtonDefault(ConfirmDialog.Builder builder, CharSequence cancelText, Function0<Unit> listener, int mask, Object marker) {
            return builder.setCancelButton(cancelText, (mask & 2) != 0 ? () -> noopCancelListener() : listener);
        }

        public final ConfirmDialog.Builder setMessage(CharSequence message) {
            this.params.setMessage(message);
            return this;
        }

        /**
         * Passes the resource ID R.color.text_black, which setCancelButtonColored resolves.
         */
        public final ConfirmDialog.Builder setCancelButton(CharSequence cancelText, Function0<Unit> listener) {
            return this.setCancelButtonColored(cancelText, listener, R.color.text_black);
        }

        public final ConfirmDialog.Builder setCancelButton(CharSequence cancelText) {
            return this.setCancelButton(cancelText, () -> noopCancelListener());
        }

        /**
         * Here color is a color resource ID, resolved against the Params context before it is
         * stored.
         */
        public final ConfirmDialog.Builder setCancelButtonColored(CharSequence cancelText, Function0<Unit> listener, int color) {
            ConfirmDialog.Params currentParams = this.params;
            currentParams.setCancelText(cancelText);
            currentParams = this.params;
            currentParams.setCancelListener(listener);
            currentParams = this.params;
            currentParams.setCancelColor(ContextCompat.getColor(currentParams.getContext(), color));
            return this;
        }

        /**
         * Here color must already be a resolved color value and is stored as given. Passing a
         * resource ID would store the raw ID as the color.
         */
        public final ConfirmDialog.Builder setSureButtonColored(CharSequence sureText, int color, Function0<Unit> listener) {
            ConfirmDialog.Params currentParams = this.params;
            currentParams.setSureText(sureText);
            currentParams = this.params;
            currentParams.setSureListener(listener);
            currentParams = this.params;
            currentParams.setSureColor(color);
            return this;
        }

        public final ConfirmDialog.Builder setSureButton(CharSequence sureText, Function0<Unit> listener) {
            // Resolves the theme color resource first, because setSureButtonColored does not
            // resolve resources.
            return this.setSureButtonColored(sureText, ContextCompat.getColor(this.params.getContext(), R.color.theme), listener);
        }

        public final ConfirmDialog.Builder setSureButton(CharSequence sureText) {
            return this.setSureButton(sureText, () -> noopSureListener());
        }

        public final ConfirmDialog.Builder setTitle(CharSequence title) {
            this.params.setTitle(title);
            return this;
        }

        /**
         * Binds before returning, so onCreate finds params when it asks for the width.
         */
        public final ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog(this.params.getContext());
            ConfirmDialog.bindDialog(dialog, this.params);
            return dialog;
        }

        /**
         * Unlike show2, this shows the dialog even when title and message are both empty.
         */
        public final ConfirmDialog show() {
            ConfirmDialog dialog = this.build();
            dialog.show();
            return dialog;
        }

        // Shows the dialog unless there is nothing to display
        public final void show2() {
            // Trace: a null title with an empty message returns without showing. A title "提示" with
            // an empty message also returns. A title "提示" with a message of "Saved" shows the
            // dialog.
            CharSequence title = this.params.getTitle();
            if (title == null || title.length() == 0) {
                CharSequence message = this.params.getMessage();
                if (message == null || message.length() == 0) {
                    return;
                }
            }

            // areEqual calls equals on the String literal, so only a String title matches. A
            // styled CharSequence with the same characters does not match and is shown even with
            // an empty message.
            if (Intrinsics.areEqual("提示", this.params.getTitle())) {
                CharSequence message = this.params.getMessage();
                if (message == null || message.length() == 0) {
                    return;
                }
            }

            // Builds a new dialog on each call. The dialog is not returned, so the caller cannot
            // dismiss it later.
            this.build().show();
        }

        /**
         * This context builds the dialog and resolves every color resource set through the
         * builder.
         */
        public Builder(Context context) {
            this.params = new ConfirmDialog.Params(context);
        }

        public static final Unit noopCancelListener() {
            return Unit.INSTANCE;
        }

        /**
         * Same mask rule as setCancelButtonDefault: bit 2 swaps in a no-op sure listener.
         */
        public static ConfirmDialog.Builder setSureButtonDefault(ConfirmDialog.Builder builder, CharSequence sureText, Function0<Unit> listener, int mask, Object marker) {
            return builder.setSureButton(sureText, (mask & 2) != 0 ? () -> noopSureListener() : listener);
        }

        public static final Unit noopSureListener() {
            return Unit.INSTANCE;
        }
    }
}

package org.garsator.esign.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.garsator.esign.R;

/**
 * Small loading dialog: a spinner with an optional line of text under it.
 */
public final class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.loading_text);
    }

    /**
     * The form with a default theme: bit 2 of mask means themeResId was left out, and the loading
     * dialog style is used.
     */
    public LoadingDialog(Context context, int themeResId, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? R.style.widget_LoadingDialogStyle : themeResId);
    }

    /**
     * Shows the dialog, or updates its text when it is already showing. An empty message hides
     * the text line.
     */
    public void showMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }
}

/*
 * Notice dialog anchored at the top of the window, showing only a title and a message. Builder
 * fills Params, and bindData copies them onto the views. It uses a float theme and spans 90
 * percent of the screen width. Nothing in this class dismisses it, so the caller must keep the
 * dialog that show returns.
 */
package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;
import org.garsator.esign.databinding.DialogTopFloatBinding;

public class TopFloatDialog extends BaseDialog {
    public Params params;
    public DialogTopFloatBinding binding;

    public TopFloatDialog(Context context) {
        // Passes the float style in place of BaseDialog's default theme.
        super(context, R.style.floatDialogStyle);
    }


    public static void bindDialog(TopFloatDialog dialog, Params params) {
        dialog.bindData(params);
    }

    @Override
    public int getWidthPercent() {
        // Fixed at 90 percent; Params is not consulted for the width.
        return 90;
    }

    @Override
    public View createView() {
        binding = DialogTopFloatBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getGravity() {
        // Gravity.TOP makes applyWindowLayout pin the window to the top edge.
        return Gravity.TOP;
    }

    @Override
    public void initViews() {
    }

    public final void bindData(Params params) {
        this.params = params;

        binding.titleText.setText(params.title);
        binding.contentText.setText(params.message);
        binding.contentText.setTextColor(params.messageColor);

        // An empty or null title or message sets its view to GONE.
        binding.titleText.setVisibility(TextUtils.isEmpty(params.title) ? View.GONE : View.VISIBLE);
        binding.contentText.setVisibility(TextUtils.isEmpty(params.message) ? View.GONE : View.VISIBLE);

        // cancelable starts false and Builder has no setter, so the back key and outside touches
        // do not close the dialog.
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.cancelable);
    }

    public static class Params {
        public boolean cancelable = false;
        public Context context;
        public CharSequence message;
        public int messageColor;
        public CharSequence title;
        public int widthPercent = 100;


        public Params(Context context) {
            this.context = context;
            this.messageColor = ContextCompat.getColor(context, R.color.text_black);

        }
    }


    //构建者类
    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }


        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }


        public Builder setMessage(CharSequence text) {
            params.message = text;
            return this;
        }

        public TopFloatDialog show() {
            TopFloatDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public TopFloatDialog build() {
            TopFloatDialog dialog = new TopFloatDialog(params.context);
            // Binds before returning, so the views already hold the texts when show runs.
            bindDialog(dialog, params);
            return dialog;
        }

    }
}

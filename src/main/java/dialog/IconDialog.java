/*
 * Dialog with an icon, optional title and message, a positive and a negative button, and a close
 * button. Builder assembles the values in Params, and bindData copies them onto the views; build
 * binds before show. The first show runs initViews, which makes this dialog the click handler for
 * both buttons. onClick dismisses the dialog and then calls the listener for the pressed button.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.garsator.esign.R;
import org.garsator.esign.databinding.DialogIconBinding;

public class IconDialog extends BaseDialog implements View.OnClickListener {
    public Params params;

    public DialogIconBinding binding;

    public IconDialog(Context context) {
        super(context);
    }


    public static void bindDialog(IconDialog dialog, Params params) {
        dialog.bindData(params);
    }

    @Override
    public int getWidthPercent() {
        // Fixed at 75 percent of the screen width, because Params has no width field here.
        return 75;
    }

    @Override
    public View createView() {
        binding = DialogIconBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Runs in onCreate after bindData, so the handlers read whatever params holds at the time
        // of the click.
        binding.tvSure.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button only dismisses; no Params listener is called.
                dismiss();
            }
        });
    }

    public final void bindData(Params params) {
        this.params = params;

        binding.tvTitle.setText(params.title);
        binding.tvContent.setText(params.message);
        binding.tvContent.setTextColor(params.messageColor);

        binding.tvSure.setText(params.positiveText);
        binding.tvSure.setTextColor(params.positiveColor);
        // No color from Params is applied to the cancel text; only the sure button is recolored.
        binding.tvCancel.setText(params.negativeText);

        binding.tvTitle.setVisibility(TextUtils.isEmpty(params.title) ? View.GONE : View.VISIBLE);
        binding.tvContent.setVisibility(TextUtils.isEmpty(params.message) ? View.GONE : View.VISIBLE);

        binding.tvSure.setVisibility(TextUtils.isEmpty(params.positiveText) ? View.GONE : View.VISIBLE);
        binding.tvCancel.setVisibility(TextUtils.isEmpty(params.negativeText) ? View.GONE : View.VISIBLE);

        // If setIcon was never called, icon is null and the image view is cleared.
        binding.ivIcon.setImageDrawable(params.icon);
        binding.btnClose.setVisibility(params.showCloseButton ? View.VISIBLE : View.GONE);
        // cancelable defaults to false and Builder has no setter, so only the buttons close the
        // dialog unless the field is set directly.
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.cancelable);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_sure) {
            if (params.positiveListener != null) {
                // The which argument is the view ID R.id.tv_sure, not a DialogInterface button
                // constant. The negative branch passes R.id.tv_cancel in the same way.
                params.positiveListener.onClick(IconDialog.this, v.getId());
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (params.negativeListener != null) {
                params.negativeListener.onClick(IconDialog.this, v.getId());
            }
        }
    }

    public static class Params {
        public boolean cancelable = false;
        public boolean showCloseButton = true;
        public Drawable icon;
        public Context context;
        public CharSequence message;
        public int messageColor;
        public CharSequence title;
        public CharSequence positiveText;
        public int positiveColor;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

        /**
         * Only messageColor needs the context. showCloseButton starts true, so the close button
         * shows by default.
         */
        public Params(Context context) {
            this.context = context;
            this.messageColor = ContextCompat.getColor(context, R.color.text_gray_small);
        }
    }


    //构建者类
    public static class Builder {
        public final Params params;

        public Builder(Context context) {
            params = new Params(context);
        }


        public Builder setIcon(int iconId) {
            // Context.getDrawable loads the resource at once, so an unknown ID throws here rather
            // than at show.
            params.icon = params.context.getDrawable(iconId);
            return this;
        }


        public Builder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }


        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // Resolves the theme color resource to a color value before storing it.
            setPositiveButtonColored(text, listener, ContextCompat.getColor(params.context, R.color.theme));
            return this;
        }

        public Builder setPositiveButtonColored(CharSequence text, DialogInterface.OnClickListener listener, int color) {
            params.positiveText = text;
            params.positiveListener = listener;
            params.positiveColor = color;
            return this;
        }

        public IconDialog show() {
            IconDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public IconDialog build() {
            IconDialog dialog = new IconDialog(params.context);
            bindDialog(dialog, params);
            return dialog;
        }

    }
}

package bindingadapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters for ImageView.
 */
public final class ImageBindings {

    private ImageBindings() {
    }

    /**
     * Shows the image at a local path or URL. A null or empty path leaves the view as it is, so
     * the layout's sample picture stays until a file is chosen.
     */
    @BindingAdapter("imagePath")
    public static void setImagePath(ImageView view, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Glide.with(view).load(path).into(view);
    }
}

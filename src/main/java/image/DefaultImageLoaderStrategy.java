/*
 * Turns one ImageOptions into a Glide request and starts it into the options' view; a missing view
 * means nothing loads.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
 * Loads through Glide. The placeholder, when set, also stands in for a failed or empty source.
 */
public class DefaultImageLoaderStrategy implements ImageLoaderStrategy {

    @Override
    public void loadImage(Context context, ImageOptions options) {
        ImageView imageView = options.getImageView();
        if (imageView == null) {
            return;
        }
        // A null context falls back to the view's own, so the request still has one.
        Context ctx = context != null ? context : imageView.getContext();
        RequestBuilder<Drawable> request = Glide.with(ctx).load(options.getUrl());
        // Zero means no placeholder, which leaves Glide's own loading, error and null-source
        // behaviour in place.
        if (options.getPlaceholder() != 0) {
            request = request.placeholder(options.getPlaceholder())
                    .error(options.getPlaceholder())
                    .fallback(options.getPlaceholder());
        }
        request.into(imageView);
    }
}

package image;

import android.content.Context;

/**
 * One way of loading images; app.common.ImageLoader sends every load through the one installed.
 */
public interface ImageLoaderStrategy {

    void loadImage(Context context, ImageOptions options);
}

/*
 * Loads images into ImageViews and does two bitmap jobs: scaling a bitmap to a target size and
 * drawing a view into a new bitmap. Image loading builds an ImageOptions from the URL, target view
 * and placeholder, then hands it to the shared static strategy. Every load goes through that one
 * strategy object.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import image.DefaultImageLoaderStrategy;
import image.ImageLoaderStrategy;
import image.ImageOptions;

import org.garsator.esign.R;

public final class ImageLoader {

    /**
     * Shared instance; the class keeps no per-instance state, so every caller can use this one.
     */
    public static final ImageLoader instance = new ImageLoader();
    /**
     * Mutable and static: assigning another strategy here changes how every later loadImage call
     * on any instance fetches images.
     */
    public static ImageLoaderStrategy imageLoader = new DefaultImageLoaderStrategy();

    /**
     * Width must be positive, since it is an integer divisor. While the integer ratio of current
     * width to target width is above 2, the bitmap is halved in both dimensions. Example: 1000
     * wide to 100 gives ratios 10, then 5, then 2, so it is halved twice to 250 before the final
     * scale. Height is never checked in the loop.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {

        // 宽度超过目标宽度两倍时先逐次减半
        while (bitmap.getWidth() / width > 2)
        {
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2,
                    true
            );
        }
        // The last scale sets width and height independently, so the aspect ratio changes if the
        // arguments do not keep it.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return scaledBitmap;
    }

    public final Bitmap captureView(View view) {
        // The view must already have a non-zero laid-out size, because Bitmap.createBitmap throws
        // on a zero width or height.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * 加载图片
     */
    public final void loadImage(Context context, String str, ImageView imageView) {
        // Uses the app's default placeholder resource, so callers that need no custom placeholder
        // get a consistent one.
        loadImageWithPlaceholder(context, str, imageView, R.mipmap.icon_default_placeholder);
    }

    public final void loadImageWithPlaceholder(Context context, String imageUrl, ImageView imageView, int placeholderResId) {
        ImageOptions options = new ImageOptions
                .Builder().url(imageUrl)
                .imageView(imageView)
                .placeholder(placeholderResId)
                .build();
        imageLoader.loadImage(context, options);
    }

}

package app.ui.common;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;
import app.util.NetworkUtils;

import com.bumptech.glide.Glide;

import f5.k_2;
import f5.v_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;

/**
 * Loads images through Glide. Every load method returns without touching the ImageView when
 * NetworkUtils reports no network, so the view keeps its previous image.
 */
public final class GlideImageLoader implements ImageLoader {

    public static final Companion Companion = new Companion(null);

    /**
     * The JVM initializes this holder once, on first access, so every caller of
     * Companion.getInstance gets the same loader.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        public static final GlideImageLoader instance = new GlideImageLoader(null);

        public final GlideImageLoader getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final GlideImageLoader getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }

    /**
     * The marker is ignored; this only delegates to the no-argument constructor.
     */
    public GlideImageLoader(DefaultConstructorMarker marker) {
        this();
    }

    public GlideImageLoader() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void clearMemoryCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide.with(context).t();
    }

    @Override
    public void clearDiskCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide.with(context).u();
    }

    @Override
    public void loadResized(Context context, ImageView imageView, String url, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // i and i2 are passed to Glide's override as the requested width and height in pixels.
        Glide.with(context).load(url).override(i, i2).into(imageView);
    }

    @Override
    public void loadCenterCrop(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // Requests a fixed 200 x 200 pixel image whatever the view's size.
        Glide.with(context).load(url).override(200, 200).c().V(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        Glide.with(context).j().load(url).override(180, 180).c0(0.5f).j0(new k_2(), new v_2(8)).V(R.drawable.picture_image_placeholder).into(imageView);
    }
}

/*
 * Adapts Glide to the picture library's ImageEngine interface, with one shared instance reached
 * through Companion.getInstance. Each of the four load methods applies the same offline guard,
 * then builds a single Glide request whose size and transforms depend on the use: plain,
 * caller-sized, grid thumbnail or rounded album cover. pauseRequests and resumeRequests act on the
 * Glide request manager tied to the given context.
 */
package app.ui.common;

import android.content.Context;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import app.util.NetworkUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;

/**
 * Loads images through Glide. Every load method returns without touching the ImageView when
 * NetworkUtils reports no network and the url is remote (http or https), so the view keeps its
 * previous image. Local images are always loaded.
 */
public final class GlideImageLoader implements ImageEngine {

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the shared loader; the JVM creates it when this class is first initialised, which
     * happens on the first Companion.getInstance call.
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
     * Ignores the marker and behaves like the no-argument constructor; SingletonHolder creates the
     * shared instance through it.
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
        // isNetworkUrl is true only for http and https urls, so file, content and other local urls
        // go straight to Glide.
        if (URLUtil.isNetworkUrl(url) && !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        if (URLUtil.isNetworkUrl(url) && !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // i and i2 become the decoded width and height in pixels, so the bitmap is sized to those
        // values rather than to the ImageView.
        Glide.with(context).load(url).override(i, i2).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (URLUtil.isNetworkUrl(url) && !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // Grid cells decode to 200 by 200 pixels, cropped to fill, with the placeholder drawable
        // shown until the image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (URLUtil.isNetworkUrl(url) && !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        // sizeMultiplier scales the 180-pixel override, so the bitmap is requested at 90 by 90;
        // CenterCrop runs before RoundedCorners, so the 8-pixel radius rounds the corners of the
        // cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }
}

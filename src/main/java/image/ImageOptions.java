/*
 * The Builder collects values and build copies them into final fields, so later builder calls
 * never change options already built, and one builder can yield several instances.
 */
package image;

import android.widget.ImageView;

/**
 * What to load and where: the source url or path, the target view and the placeholder resource
 * (0 for none). Built with {@link Builder}.
 */
public final class ImageOptions {

    private final String url;
    private final ImageView imageView;
    private final int placeholder;

    private ImageOptions(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        /**
         * Left unset, url and imageView stay null and placeholder stays 0, which
         * DefaultImageLoaderStrategy reads as no placeholder.
         */
        private int placeholder;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Nothing is checked here; options without a view are accepted, and
         * DefaultImageLoaderStrategy then skips them.
         */
        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}

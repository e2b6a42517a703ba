package com.fenletra.netbank.feature.mywealth.utils;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * An image to load from a URL into an image view, with optional placeholder and error drawables.
 */
public class DrawableSource {
    private final String url;
    private final int placeholderResId;
    private final int errorResId;

    public DrawableSource(String url) {
        this(url, 0, 0);
    }

    public DrawableSource(String url, int placeholderResId, int errorResId) {
        this.url = url;
        this.placeholderResId = placeholderResId;
        this.errorResId = errorResId;
    }

    public void applyTo(ImageView imageView) {
        applyTo(imageView, null);
    }

    /**
     * Loads the image into the view; the callback, when given, hears whether it loaded.
     */
    public void applyTo(ImageView imageView, Callback callback) {
        RequestCreator request = Picasso.get().load(url);
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            request = request.error(errorResId);
        }
        request.into(imageView, callback);
    }
}

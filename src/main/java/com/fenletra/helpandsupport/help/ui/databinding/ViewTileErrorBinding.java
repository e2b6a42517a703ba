/*
 * Binds an error layout whose root is a single TileErrorBanner. bind checks for null and casts
 * once, storing the same banner as both the root and helpErrorBanner, with no child lookups.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.tile.TileErrorBanner;

/**
 * Custom view for displaying an error message.
 */
public final class ViewTileErrorBinding implements ViewBinding {

    /**
     * Same object as rootView; either reference reaches the one banner.
     */
    public final TileErrorBanner helpErrorBanner;

    private final TileErrorBanner rootView;

    private ViewTileErrorBinding(final TileErrorBanner rootView, final TileErrorBanner helpErrorBanner) {
        this.rootView = rootView;
        this.helpErrorBanner = helpErrorBanner;
    }

    @NonNull
    public static ViewTileErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTileErrorBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind gets the banner rather than the parent.
        final View view = inflater.inflate(R.layout.view_tile_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewTileErrorBinding bind(@NonNull final View rootView) {
        // A null root would otherwise pass the cast and yield a binding with null fields, since
        // the annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TileErrorBanner.
        final TileErrorBanner helpErrorBanner = (TileErrorBanner) rootView;

        // Passes one banner twice, so getRoot() and helpErrorBanner are always identical.
        return new ViewTileErrorBinding(helpErrorBanner, helpErrorBanner);
    }

    @Override
    @NonNull
    public TileErrorBanner getRoot() {
        return rootView;
    }

}

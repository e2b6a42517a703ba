/*
 * Wraps the view_item_rate_tiered layout, whose root is a TileExpandable and the only bound view.
 * inflate creates the root and passes it to bind. bind casts the root once and stores that object
 * as both rootView and expandableTile, so the two always refer to the same tile.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.potentialhoneycomb.tile.TileExpandable;

/**
 * DataBinding class for interacting with view_item_rate_tiered.xml
 */
public final class ViewItemRateTieredBinding implements ViewBinding {
    @NonNull
    private final TileExpandable rootView;

    @NonNull
    public final TileExpandable expandableTile;

    @NonNull
    public static ViewItemRateTieredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRateTieredBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so that the new root is returned rather than the parent, then
        // attaches it with addView; this needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_rate_tiered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TileExpandable getRoot() {
        return rootView;
    }

    private ViewItemRateTieredBinding(
            @NonNull TileExpandable rootView,
            @NonNull TileExpandable expandableTile
    ) {
        this.rootView = rootView;
        this.expandableTile = expandableTile;
    }

    @NonNull
    public static ViewItemRateTieredBinding bind(@NonNull View rootView) {
        // No child lookup runs here to reject a null root, so the check is explicit; a root that
        // is not a TileExpandable fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the expandable tile
        TileExpandable expandableTile = (TileExpandable) rootView;
        return new ViewItemRateTieredBinding(expandableTile, expandableTile);
    }
}

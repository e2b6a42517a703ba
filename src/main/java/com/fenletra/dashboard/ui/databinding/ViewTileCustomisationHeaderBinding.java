/*
 * Binds the tile customisation header layout, a ConstraintLayout root with one required emphasised
 * text view under the invisible_tile_header id. inflate inflates detached, adds to parent when
 * asked, then calls bind, which looks that view up and throws a NullPointerException naming its id
 * if it is absent.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewTileCustomisationHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text16EmphasisLeft invisibleTileHeader;

    @NonNull
    public static ViewTileCustomisationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTileCustomisationHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToParent true, parent must be non-null for the addView below; with false it
        // may be null.
        final View root = inflater.inflate(DashboardResources.layout.view_tile_customisation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewTileCustomisationHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text16EmphasisLeft invisibleTileHeader
    ) {
        this.rootView = rootView;
        this.invisibleTileHeader = invisibleTileHeader;
    }

    @NonNull
    public static ViewTileCustomisationHeaderBinding bind(@NonNull View rootView) {

        final int id = DashboardResources.Id.invisible_tile_header;
        // A view found under this id but of a type other than Text16EmphasisLeft throws
        // ClassCastException at this assignment instead of reaching the null check.
        final Text16EmphasisLeft invisibleTileHeader = ViewBindings.findChildViewById(rootView, id);
        if (invisibleTileHeader == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast follows the lookup, so a missing header is reported even when the root is
        // not a ConstraintLayout.
        return new ViewTileCustomisationHeaderBinding((ConstraintLayout) rootView, invisibleTileHeader);
    }
}

/*
 * Binds the tile customisation screen layout, whose root is a CoordinatorLayout, to five typed
 * child views: a RecyclerView, a LinearLayout, a Text16Left, an ImageView and a ProgressBar.
 * Inflation goes through inflate, which never attaches during inflation and then delegates to
 * bind. bind looks each child up by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a partly bound holder is never returned.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class ActivityTileCustomisationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView containersList;

    @NonNull
    public final LinearLayout customisationTiles;

    @NonNull
    public final Text16Left description;

    @NonNull
    public final ImageView settingsButton;

    @NonNull
    public final ProgressBar tileEligibilityLoading;

    @NonNull
    public static ActivityTileCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTileCustomisationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated detached; parent, when present, only lends layout parameters, and
        // it must be non-null if attachToParent is true.
        final View root = inflater.inflate(DashboardResources.layout.activity_tile_customisation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivityTileCustomisationBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView containersList,
            @NonNull LinearLayout customisationTiles,
            @NonNull Text16Left description,
            @NonNull ImageView settingsButton,
            @NonNull ProgressBar tileEligibilityLoading
    ) {
        this.rootView = rootView;
        this.containersList = containersList;
        this.customisationTiles = customisationTiles;
        this.description = description;
        this.settingsButton = settingsButton;
        this.tileEligibilityLoading = tileEligibilityLoading;
    }

    @NonNull
    public static ActivityTileCustomisationBinding bind(@NonNull View rootView) {

        // One id variable is reused for every lookup so the error branch always reports the id
        // that was just searched.
        int id = DashboardResources.Id.containersList;
        // findChildViewById is generic, so its result is cast to the declared type at this
        // assignment; a view with this id but another type throws ClassCastException instead of
        // returning null.
        final RecyclerView containersList = ViewBindings.findChildViewById(rootView, id);
        if (containersList == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.customisationTiles;
        final LinearLayout customisationTiles = ViewBindings.findChildViewById(rootView, id);
        if (customisationTiles == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // For example, if containersList and customisationTiles are found but description is
        // absent, the message names the description id and settingsButton is never looked up.
        id = DashboardResources.Id.description;
        final Text16Left description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.settings_button;
        final ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
        if (settingsButton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.tile_eligibility_loading;
        // The loading indicator is required like the other children; a layout without it cannot be
        // bound.
        final ProgressBar tileEligibilityLoading = ViewBindings.findChildViewById(rootView, id);
        if (tileEligibilityLoading == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Reached only once all five lookups succeed; the root is cast to CoordinatorLayout here,
        // which throws if the layout's root has another type.
        return new ActivityTileCustomisationBinding(
                (CoordinatorLayout) rootView,
                containersList,
                customisationTiles,
                description,
                settingsButton,
                tileEligibilityLoading
        );
    }
}

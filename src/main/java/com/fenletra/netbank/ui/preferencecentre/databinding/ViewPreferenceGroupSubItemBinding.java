package com.fenletra.netbank.ui.preferencecentre.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.netbank.ui.preferencecentre.AppResources;

/**
 * The type View preference group sub item binding.
 */
public final class ViewPreferenceGroupSubItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The Item divider.
     */
    @NonNull
    public final Divider itemDivider;
    /**
     * The Preference item container.
     */
    @NonNull
    public final ConstraintLayout preferenceItemContainer;
    /**
     * The Tile.
     */
    @NonNull
    public final TileSwitchDescription tile;

    /**
     * Only bind calls this, after the divider and tile are found. preferenceItemContainer is the
     * same object as rootView.
     */
    private ViewPreferenceGroupSubItemBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull Divider itemDivider,
                                              @NonNull ConstraintLayout preferenceItemContainer,
                                              @NonNull TileSwitchDescription tile) {
        this.rootView = rootView;
        this.itemDivider = itemDivider;
        this.preferenceItemContainer = preferenceItemContainer;
        this.tile = tile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view preference group sub item binding.
     *
     * @param inflater the inflater
     *
     * @return the view preference group sub item binding
     */
    @NonNull
    public static ViewPreferenceGroupSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view preference group sub item binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the view preference group sub item binding
     */
    @NonNull
    public static ViewPreferenceGroupSubItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind always wraps the layout root. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.layout.view_preference_group_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind view preference group sub item binding.
     *
     * @param rootView the root view
     *
     * @return the view preference group sub item binding
     */
    @NonNull
    public static ViewPreferenceGroupSubItemBinding bind(@NonNull View rootView) {
        // itemDivider is looked up first, then tile, with id set before each. If both are missing,
        // the exception names itemDivider.
        int id = AppResources.Id.itemDivider;
        Divider itemDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
        if (itemDivider != null) {
            // The container is the root view itself rather than a looked-up child, so it cannot be
            // missing and needs no ID check. rootView must be a ConstraintLayout.
            ConstraintLayout preferenceItemContainer = (ConstraintLayout) rootView;
            id = AppResources.Id.tile;
            TileSwitchDescription tile = (TileSwitchDescription) ViewBindings.findChildViewById(rootView, id);
            if (tile != null) {
                return new ViewPreferenceGroupSubItemBinding((ConstraintLayout) rootView, itemDivider, preferenceItemContainer, tile);
            }
        }
        // Reached only when the divider or tile lookup returned null. id names whichever one
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

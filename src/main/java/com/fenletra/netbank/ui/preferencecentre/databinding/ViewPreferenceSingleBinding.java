package com.fenletra.netbank.ui.preferencecentre.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.netbank.ui.preferencecentre.AppResources;

/**
 * The type View preference single binding.
 */
public final class ViewPreferenceSingleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * The Tile.
     */
    @NonNull
    public final TileSwitchDescription tile;

    private ViewPreferenceSingleBinding(@NonNull CardView rootView, @NonNull TileSwitchDescription tile) {
        this.rootView = rootView;
        this.tile = tile;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate view preference single binding.
     *
     * @param inflater the inflater
     *
     * @return the view preference single binding
     */
    @NonNull
    public static ViewPreferenceSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view preference single binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the view preference single binding
     */
    @NonNull
    public static ViewPreferenceSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind receives the layout root. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.layout.view_preference_single, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind view preference single binding.
     *
     * @param rootView the root view
     *
     * @return the view preference single binding
     */
    @NonNull
    public static ViewPreferenceSingleBinding bind(@NonNull View rootView) {
        int id = AppResources.Id.tile;
        TileSwitchDescription tile = (TileSwitchDescription) ViewBindings.findChildViewById(rootView, id);
        // The tile is the only required child. If it is missing, bind throws with its resource
        // name rather than returning a binding with a null tile.
        if (tile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The layout root must be the CardView type imported here, or this cast throws
        // ClassCastException.
        return new ViewPreferenceSingleBinding((CardView) rootView, tile);
    }
}

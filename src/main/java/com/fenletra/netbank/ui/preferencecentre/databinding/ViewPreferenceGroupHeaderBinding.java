package com.fenletra.netbank.ui.preferencecentre.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.preferencecentre.AppResources;

/**
 * The type View preference group header binding.
 */
public final class ViewPreferenceGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The Description.
     */
    @NonNull
    public final Text14Left description;
    /**
     * The Title.
     */
    @NonNull
    public final Text14EmphasisLeft title;

    /**
     * Only bind calls this, after finding both child views, so description and title are never
     * null.
     */
    private ViewPreferenceGroupHeaderBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Text14Left description,
                                             @NonNull Text14EmphasisLeft title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view preference group header binding.
     *
     * @param inflater the inflater
     *
     * @return the view preference group header binding
     */
    @NonNull
    public static ViewPreferenceGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view preference group header binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the view preference group header binding
     */
    @NonNull
    public static ViewPreferenceGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind receives the layout root. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.layout.view_preference_group_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind view preference group header binding.
     *
     * @param rootView the root view
     *
     * @return the view preference group header binding
     */
    @NonNull
    public static ViewPreferenceGroupHeaderBinding bind(@NonNull View rootView) {
        // description is looked up before title, and id is updated before each lookup. If both
        // views are missing, the exception names description.
        int id = AppResources.Id.description;
        Text14Left description = (Text14Left) ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = AppResources.Id.title;
            Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ViewPreferenceGroupHeaderBinding((ConstraintLayout) rootView, description, title);
            }
        }
        // Reached only after a failed lookup. id identifies the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

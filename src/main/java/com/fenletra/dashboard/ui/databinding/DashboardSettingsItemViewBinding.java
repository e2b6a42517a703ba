/*
 * Binds a settings item layout with a ConstraintLayout root to its badge image, subtitle and title
 * text views, and exposes the root a second time as the container field. The inflate overloads
 * inflate detached, add the view to parent only on request, and always finish in bind. bind
 * resolves the three children by id in order, throws on the first missing one, and only then
 * builds the holder.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;

public final class DashboardSettingsItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badge;

    /**
     * Same object as the root view rather than a separate child; see bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Text16SecondaryRight subtitle;

    @NonNull
    public final Text16Left title;

    @NonNull
    public static DashboardSettingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardSettingsItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View root = inflater.inflate(DashboardResources.layout.dashboard_settings_item_view, parent, false);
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

    private DashboardSettingsItemViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView badge,
            @NonNull ConstraintLayout container,
            @NonNull Text16SecondaryRight subtitle,
            @NonNull Text16Left title
    ) {
        this.rootView = rootView;
        this.badge = badge;
        this.container = container;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static DashboardSettingsItemViewBinding bind(@NonNull View rootView) {

        int id = DashboardResources.Id.badge;
        // badge is checked before the root is cast, so a missing badge is reported even when the
        // root has the wrong type.
        final ImageView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // container comes from the root rather than an id lookup, so it can never be missing; a
        // non-ConstraintLayout root throws ClassCastException here, before subtitle and title are
        // checked.
        final ConstraintLayout container = (ConstraintLayout) rootView;

        id = DashboardResources.Id.subtitle;
        final Text16SecondaryRight subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The view found under the title id must be a Text16Left, or this assignment throws
        // ClassCastException.
        id = DashboardResources.Id.title;
        final Text16Left title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new DashboardSettingsItemViewBinding(
                (ConstraintLayout) rootView,
                badge,
                container,
                subtitle,
                title
        );
    }
}

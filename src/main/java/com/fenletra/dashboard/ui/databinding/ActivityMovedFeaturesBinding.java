/*
 * Binds the moved-features activity layout: a ConstraintLayout root that must contain a
 * FrameLayout under the fragment placeholder id. Both inflate overloads inflate the layout without
 * attaching, add it to the parent only on request, then hand it to bind, which finds the child and
 * builds the holder.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;

public final class ActivityMovedFeaturesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentPlaceholder;

    @NonNull
    public static ActivityMovedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMovedFeaturesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching; parent may be null unless
        // attachToParent is true, since addView below then needs it.
        final View root = inflater.inflate(DashboardResources.layout.activity_moved_features, parent, false);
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

    private ActivityMovedFeaturesBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout fragmentPlaceholder) {
        this.rootView = rootView;
        this.fragmentPlaceholder = fragmentPlaceholder;
    }

    @NonNull
    public static ActivityMovedFeaturesBinding bind(@NonNull View rootView) {

        final int id = DashboardResources.Id.fragment_placeholder;
        // findChildViewById returns null when no descendant of the root has this id, and that null
        // is turned into the exception below.
        final FrameLayout fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
        if (fragmentPlaceholder == null) {
            // The message carries the full resource name of the id, so the failure names the
            // missing view.
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when the placeholder was found; the root must be a ConstraintLayout or this
        // cast throws ClassCastException.
        return new ActivityMovedFeaturesBinding((ConstraintLayout) rootView, fragmentPlaceholder);
    }
}

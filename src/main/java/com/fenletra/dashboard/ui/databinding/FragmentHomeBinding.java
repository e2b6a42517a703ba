/*
 * Binds the home fragment layout, a ConstraintLayout root holding a plain filler View and a
 * RecyclerView for containers. inflate inflates detached, adds to parent only on request, and
 * delegates to bind. bind requires both children by id and throws a NullPointerException naming
 * the first one missing.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View containerFiller;

    @NonNull
    public final RecyclerView containersList;

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching; parent still supplies layout parameters
        // and must be non-null when attachToParent is true.
        final View root = inflater.inflate(DashboardResources.layout.fragment_home, parent, false);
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

    private FragmentHomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View containerFiller,
            @NonNull RecyclerView containersList
    ) {
        this.rootView = rootView;
        this.containerFiller = containerFiller;
        this.containersList = containersList;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {

        int id = DashboardResources.Id.containerFiller;
        // The filler is checked first, so when both children are missing the error names only the
        // filler id.
        final View containerFiller = ViewBindings.findChildViewById(rootView, id);
        if (containerFiller == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.containersList;
        final RecyclerView containersList = ViewBindings.findChildViewById(rootView, id);
        if (containersList == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast comes last, after both lookups succeed; a root of another type throws
        // ClassCastException.
        return new FragmentHomeBinding(
                (ConstraintLayout) rootView,
                containerFiller,
                containersList
        );
    }
}

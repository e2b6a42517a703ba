/*
 * Binds the moved-features fragment layout: a ConstraintLayout root with a dismiss action button,
 * a RecyclerView list, an image button for closing onboarding and a Toolbar. Each inflate overload
 * inflates without attaching, adds the view to parent when asked, and passes it to bind. bind
 * looks up the four children in the order dismissButton, list, onboardingClose, toolbar and stops
 * with a NullPointerException at the first id it cannot find.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;

public final class FragmentMovedFeaturesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionSubtleRight dismissButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageButton onboardingClose;

    /**
     * The androidx appcompat Toolbar, so the layout's view with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static FragmentMovedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovedFeaturesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater itself never attaches the view; with attachToParent true the explicit
        // addView below needs a non-null parent.
        final View root = inflater.inflate(DashboardResources.layout.fragment_moved_features, parent, false);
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

    private FragmentMovedFeaturesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonActionSubtleRight dismissButton,
            @NonNull RecyclerView list,
            @NonNull ImageButton onboardingClose,
            @NonNull Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.list = list;
        this.onboardingClose = onboardingClose;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMovedFeaturesBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup so the error path reports exactly the id searched;
        // for example, a missing toolbar gives a message with the toolbar resource name after the
        // first three views were found.
        int id = DashboardResources.Id.dismissButton;
        final ButtonActionSubtleRight dismissButton = ViewBindings.findChildViewById(rootView, id);
        if (dismissButton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.list;
        final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.onboardingClose;
        final ImageButton onboardingClose = ViewBindings.findChildViewById(rootView, id);
        if (onboardingClose == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.toolbar;
        // A missing id yields null, but a view with this id of a non-Toolbar type throws
        // ClassCastException at this assignment instead.
        final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Returned only when all four lookups succeed; the root must be a ConstraintLayout or this
        // cast throws.
        return new FragmentMovedFeaturesBinding(
                (ConstraintLayout) rootView,
                dismissButton,
                list,
                onboardingClose,
                toolbar
        );
    }
}

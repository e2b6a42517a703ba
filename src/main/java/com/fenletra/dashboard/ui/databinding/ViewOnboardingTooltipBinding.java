/*
 * Binds the onboarding tooltip layout, whose ConstraintLayout root holds a RecyclerView of
 * actions, a banner card with its arrow image, a round close button, a Toolbar and a title text.
 * The root is exposed a second time as tooltipContainer. Each inflate overload inflates the layout
 * detached, adds it to the parent when asked, and ends in bind, which looks up six children by id
 * in declaration order and fails with a NullPointerException at the first missing one.
 */
package com.fenletra.dashboard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.button.round.ButtonRoundTransparentAlt;
import com.fenletra.honeycomb.common.view.CardView;

public final class ViewOnboardingTooltipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView actionsList;

    @NonNull
    public final CardView tooltipBanner;

    @NonNull
    public final ImageView tooltipBannerArrow;

    @NonNull
    public final ButtonRoundTransparentAlt tooltipCloseButton;

    /**
     * References the root view itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout tooltipContainer;

    /**
     * An androidx appcompat Toolbar, bound and required like any other child.
     */
    @NonNull
    public final Toolbar tooltipDummyToolbar;

    @NonNull
    public final TextView tooltipTitle;

    @NonNull
    public static ViewOnboardingTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewOnboardingTooltipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach; parent still lends its layout parameters, and with
        // attachToParent true it must be non-null for addView below.
        final View root = inflater.inflate(DashboardResources.layout.view_onboarding_tooltip, parent, false);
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

    private ViewOnboardingTooltipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView actionsList,
            @NonNull CardView tooltipBanner,
            @NonNull ImageView tooltipBannerArrow,
            @NonNull ButtonRoundTransparentAlt tooltipCloseButton,
            @NonNull ConstraintLayout tooltipContainer,
            @NonNull Toolbar tooltipDummyToolbar,
            @NonNull TextView tooltipTitle
    ) {
        this.rootView = rootView;
        this.actionsList = actionsList;
        this.tooltipBanner = tooltipBanner;
        this.tooltipBannerArrow = tooltipBannerArrow;
        this.tooltipCloseButton = tooltipCloseButton;
        this.tooltipContainer = tooltipContainer;
        this.tooltipDummyToolbar = tooltipDummyToolbar;
        this.tooltipTitle = tooltipTitle;
    }

    @NonNull
    public static ViewOnboardingTooltipBinding bind(@NonNull View rootView) {

        // id is reassigned before every lookup so each error message names the id just searched,
        // for example the tooltipBannerArrow id when the banner was found but the arrow was not.
        int id = DashboardResources.Id.actionsList;
        final RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
        if (actionsList == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.tooltipBanner;
        // The CardView type is the one imported from the common view package; the found view must
        // be an instance of it, or this assignment throws ClassCastException.
        final CardView tooltipBanner = ViewBindings.findChildViewById(rootView, id);
        if (tooltipBanner == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.tooltipBannerArrow;
        final ImageView tooltipBannerArrow = ViewBindings.findChildViewById(rootView, id);
        if (tooltipBannerArrow == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.tooltipCloseButton;
        final ButtonRoundTransparentAlt tooltipCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (tooltipCloseButton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // tooltipContainer is the root cast, not a lookup, so it cannot be missing; a root of
        // another type throws ClassCastException here, after the first four children have been
        // checked.
        final ConstraintLayout tooltipContainer = (ConstraintLayout) rootView;

        id = DashboardResources.Id.tooltipDummyToolbar;
        final Toolbar tooltipDummyToolbar = ViewBindings.findChildViewById(rootView, id);
        if (tooltipDummyToolbar == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.tooltipTitle;
        // Typed as a plain TextView, so any TextView subclass with this id passes the check.
        final TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
        if (tooltipTitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Reached only after all six lookups succeed; rootView and tooltipContainer are passed as
        // the same object.
        return new ViewOnboardingTooltipBinding(
                (ConstraintLayout) rootView,
                actionsList,
                tooltipBanner,
                tooltipBannerArrow,
                tooltipCloseButton,
                tooltipContainer,
                tooltipDummyToolbar,
                tooltipTitle
        );
    }
}

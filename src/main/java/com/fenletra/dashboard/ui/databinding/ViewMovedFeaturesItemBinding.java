/*
 * Binds a moved-features list item layout: a ConstraintLayout root with a Lottie animation view, a
 * subtitle text and a title text. inflate inflates without attaching, adds the view to parent on
 * request and calls bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first one absent, so callers get either a complete holder or an
 * exception.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ViewMovedFeaturesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Bound through the subTitle id, which is a separate field from the subtitle id that other
     * bindings in this package read.
     */
    @NonNull
    public final Text14Left subTitle;

    @NonNull
    public final Text20EmphasisLeft title;

    @NonNull
    public static ViewMovedFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMovedFeaturesItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout parameters during inflation; when attachToParent is true it
        // must be non-null for addView.
        final View root = inflater.inflate(DashboardResources.layout.view_moved_features_item, parent, false);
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

    private ViewMovedFeaturesItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieView,
            @NonNull Text14Left subTitle,
            @NonNull Text20EmphasisLeft title
    ) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ViewMovedFeaturesItemBinding bind(@NonNull View rootView) {

        // The animation view is looked up first; if it is missing, the subtitle and title are
        // never checked.
        int id = DashboardResources.Id.lottieView;
        final LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.subTitle;
        final Text14Left subTitle = ViewBindings.findChildViewById(rootView, id);
        if (subTitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The settings item binding reads the same title id as a Text16Left; here the view must be
        // a Text20EmphasisLeft.
        id = DashboardResources.Id.title;
        final Text20EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast happens after all three lookups and throws ClassCastException for a root
        // of another type.
        return new ViewMovedFeaturesItemBinding(
                (ConstraintLayout) rootView,
                lottieView,
                subTitle,
                title
        );
    }
}

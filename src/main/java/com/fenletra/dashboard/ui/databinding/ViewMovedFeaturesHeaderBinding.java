/*
 * Binds the moved-features header layout, a ConstraintLayout root holding a small subtitle text
 * and a large emphasised text. The inflate overloads inflate detached, attach to parent only on
 * request, and delegate to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one missing.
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

import com.fenletra.dashboard.ui.DashboardResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;

public final class ViewMovedFeaturesHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14Left subtitle;

    @NonNull
    public final Text32EmphasisLeft text;

    @NonNull
    public static ViewMovedFeaturesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMovedFeaturesHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is left to the addView call below, which needs a non-null parent when
        // attachToParent is true.
        final View root = inflater.inflate(DashboardResources.layout.view_moved_features_header, parent, false);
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

    private ViewMovedFeaturesHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text14Left subtitle,
            @NonNull Text32EmphasisLeft text
    ) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.text = text;
    }

    @NonNull
    public static ViewMovedFeaturesHeaderBinding bind(@NonNull View rootView) {

        // subtitle is checked before text, so when both are missing only the subtitle id appears
        // in the message.
        int id = DashboardResources.Id.subtitle;
        // The settings item binding reads the same subtitle id as a Text16SecondaryRight; here the
        // view must be a Text14Left, so each layout's view under that id has to match its own
        // binding's type or the assignment throws ClassCastException.
        final Text14Left subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = DashboardResources.Id.text;
        final Text32EmphasisLeft text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast last; a non-ConstraintLayout root throws ClassCastException.
        return new ViewMovedFeaturesHeaderBinding(
                (ConstraintLayout) rootView,
                subtitle,
                text
        );
    }
}

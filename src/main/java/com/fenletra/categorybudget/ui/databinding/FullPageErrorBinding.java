/*
 * Builds and holds references to the views of the full-page error layout. Both inflate overloads
 * create the view tree from the layout resource and pass its root to bind. Bind looks up five
 * child views by id in a fixed order and hands them, with the root, to the private constructor. It
 * constructs an instance only after every lookup succeeds, so each public field is non-null on any
 * instance. Otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;

/**
 * ViewBinding for {@code layout/full_page_error.xml}
 */
public final class FullPageErrorBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat accessibilityContainer;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final Text16SecondaryCenter errorBody;

    @NonNull
    public final Text24Center errorTitle;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FullPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullPageErrorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters suited
        // to parent while still returning the layout's own root, which bind needs; with attach
        // true the inflater would return parent instead.
        View root = inflater.inflate(AppResources.layout.full_page_error, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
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

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private FullPageErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat accessibilityContainer, @NonNull ImageView alertIcon,
            @NonNull Text16SecondaryCenter errorBody, @NonNull Text24Center errorTitle,
            @NonNull Guideline guidelineTop) {
        this.rootView = rootView;
        this.accessibilityContainer = accessibilityContainer;
        this.alertIcon = alertIcon;
        this.errorBody = errorBody;
        this.errorTitle = errorTitle;
        this.guidelineTop = guidelineTop;
    }

    @NonNull
    public static FullPageErrorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just sought,
        // skipping the constructor and falling through to the exception below.
        missingId: {
            id = AppResources.Id.accessibilityContainer;
            LinearLayoutCompat accessibilityContainer = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityContainer == null) {
                break missingId;
            }

            id = AppResources.Id.alertIcon;
            ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = AppResources.Id.errorBody;
            Text16SecondaryCenter errorBody = ViewBindings.findChildViewById(rootView, id);
            if (errorBody == null) {
                break missingId;
            }

            id = AppResources.Id.errorTitle;
            Text24Center errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // throws ClassCastException here.
            return new FullPageErrorBinding((ConstraintLayout) rootView, accessibilityContainer,
                    alertIcon, errorBody, errorTitle, guidelineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

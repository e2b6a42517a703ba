/*
 * Inflates the view_holder_account_details layout and binds its LinearLayout root and five
 * descendant views, among them a PageIndicator from the widgets module. inflate builds the tree,
 * and bind resolves each view by ID in a fixed order. If any lookup fails, bind throws with the
 * first missing ID's resource name.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;
import com.fenletra.widgets.PageIndicator;

/**
 * A view binding class which provides a direct reference to each of the views within a layout.
 */
public final class ViewHolderAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout accountDetailsHeader;

    /**
     * PageIndicator from the widgets module; bind checks only that a view with this ID exists,
     * then casts it to this type.
     */
    @NonNull
    public final PageIndicator accountDetailsIndicator;

    @NonNull
    public final RelativeLayout detailsHeaderOnboardingLayer;

    @NonNull
    public final ImageView fingerIcon;

    @NonNull
    public final TextView overlayMessage;

    /**
     * Private root returned by getRoot; bind casts the view it receives to LinearLayout before
     * storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ViewHolderAccountDetailsBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        return ViewHolderAccountDetailsBinding.inflate(
                inflater, null, false);
    }

    @NonNull
    public static ViewHolderAccountDetailsBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated with attachToRoot false, so parent, if given, only supplies layout params;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.view_holder_account_details, parent, false);

        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return ViewHolderAccountDetailsBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewHolderAccountDetailsBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final FrameLayout accountDetailsHeader,
            @NonNull final PageIndicator accountDetailsIndicator,
            @NonNull final RelativeLayout detailsHeaderOnboardingLayer,
            @NonNull final ImageView fingerIcon,
            @NonNull final TextView overlayMessage) {
        this.rootView = rootView;
        this.accountDetailsHeader = accountDetailsHeader;
        this.accountDetailsIndicator = accountDetailsIndicator;
        this.detailsHeaderOnboardingLayer = detailsHeaderOnboardingLayer;
        this.fingerIcon = fingerIcon;
        this.overlayMessage = overlayMessage;
    }

    @NonNull
    public static ViewHolderAccountDetailsBinding bind(
            @NonNull View rootView
    ) {
        // Keeps the last attempted ID so the exception can name the view that was not found.
        int id;
        // Every failed check breaks out of this block to the exception, so the constructor only
        // runs with all five views present.
        missingId: {
            id = R.id.account_details_header;
            // findChildViewById looks only below the direct children of rootView and returns null
            // when rootView is not a ViewGroup.
            FrameLayout accountDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsHeader == null) {
                break missingId;
            }

            id = R.id.account_details_indicator;
            PageIndicator accountDetailsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsIndicator == null) {
                break missingId;
            }

            id = R.id.details_header_onboarding_layer;
            RelativeLayout detailsHeaderOnboardingLayer = ViewBindings.findChildViewById(rootView, id);
            if (detailsHeaderOnboardingLayer == null) {
                break missingId;
            }

            id = R.id.finger_icon;
            ImageView fingerIcon = ViewBindings.findChildViewById(rootView, id);
            if (fingerIcon == null) {
                break missingId;
            }

            id = R.id.overlay_message;
            TextView overlayMessage = ViewBindings.findChildViewById(rootView, id);
            if (overlayMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout, even when all
            // five views were found.
            return new ViewHolderAccountDetailsBinding((LinearLayout) rootView, accountDetailsHeader, accountDetailsIndicator, detailsHeaderOnboardingLayer, fingerIcon, overlayMessage);
        }
        // For example, if the layout lacks both finger_icon and overlay_message, only finger_icon
        // is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

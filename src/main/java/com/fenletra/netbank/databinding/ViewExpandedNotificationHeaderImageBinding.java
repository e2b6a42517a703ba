/*
 * Inflates the view_expanded_notification_header_image layout and holds direct references to its
 * ScrollView root and eight views inside it. Both inflate overloads end in bind, which resolves
 * every reference. bind can also be called on its own for a view tree inflated elsewhere. The
 * private constructor is called only from bind, and only after all eight lookups have succeeded,
 * so each final field is set once and is non-null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.R;

/**
 * A view binding class which provides a direct reference to each of the views within a layout.
 */
public final class ViewExpandedNotificationHeaderImageBinding implements ViewBinding {
    /**
     * Resolved in bind from R.id.expanded_notification_view_close. Like every public field here,
     * it must be a descendant of the root, because the lookup never returns the root itself.
     */
    @NonNull
    public final ImageButton expandedNotificationViewClose;

    @NonNull
    public final Text16Left expandedNotificationViewDescription;

    @NonNull
    public final Text16Center expandedNotificationViewDismiss;

    @NonNull
    public final ImageView expandedNotificationViewImage;

    @NonNull
    public final ButtonActionDefaultCenter expandedNotificationViewPrimaryButton;

    @NonNull
    public final ButtonActionSubtleLeft expandedNotificationViewSecondaryButton;

    @NonNull
    public final Text24EmphasisLeft expandedNotificationViewTitle;

    /**
     * Found by R.id.notification_expanded_view below the root. bind checks it last, so its absence
     * is reported only when the other seven views were found.
     */
    @NonNull
    public final ConstraintLayout notificationExpandedView;

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public static ViewExpandedNotificationHeaderImageBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        // Inflates with no parent, so the root gets no parent-generated layout params and stays
        // detached.
        return ViewExpandedNotificationHeaderImageBinding.inflate(
                inflater, null, false);
    }

    @NonNull
    public static ViewExpandedNotificationHeaderImageBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view; any attaching is done in the next step.
        View root = inflater.inflate(R.layout.view_expanded_notification_header_image, parent, false);

        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after any attach, so if a view is missing, the exception is thrown with
        // root already added to parent.
        return ViewExpandedNotificationHeaderImageBinding.bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private ViewExpandedNotificationHeaderImageBinding(
            @NonNull final ScrollView rootView,
            @NonNull final ImageButton expandedNotificationViewClose,
            @NonNull final Text16Left expandedNotificationViewDescription,
            @NonNull final Text16Center expandedNotificationViewDismiss,
            @NonNull final ImageView expandedNotificationViewImage,
            @NonNull final ButtonActionDefaultCenter expandedNotificationViewPrimaryButton,
            @NonNull final ButtonActionSubtleLeft expandedNotificationViewSecondaryButton,
            @NonNull final Text24EmphasisLeft expandedNotificationViewTitle,
            @NonNull final ConstraintLayout notificationExpandedView) {
        this.rootView = rootView;
        this.expandedNotificationViewClose = expandedNotificationViewClose;
        this.expandedNotificationViewDescription = expandedNotificationViewDescription;
        this.expandedNotificationViewDismiss = expandedNotificationViewDismiss;
        this.expandedNotificationViewImage = expandedNotificationViewImage;
        this.expandedNotificationViewPrimaryButton = expandedNotificationViewPrimaryButton;
        this.expandedNotificationViewSecondaryButton = expandedNotificationViewSecondaryButton;
        this.expandedNotificationViewTitle = expandedNotificationViewTitle;
        this.notificationExpandedView = notificationExpandedView;
    }

    @NonNull
    public static ViewExpandedNotificationHeaderImageBinding bind(
            @NonNull View rootView
    ) {
        // Holds the ID of the lookup in progress; after a break it still names the view that was
        // not found.
        int id;
        // Any break leaves this labeled block, skips the constructor and falls through to the
        // exception below.
        missingId: {
            id = R.id.expanded_notification_view_close;
            // findChildViewById searches below each direct child of rootView. It returns null if
            // rootView is not a ViewGroup or nothing has the ID. The result is cast to ImageButton
            // on assignment, so a view of another class with this ID throws ClassCastException.
            ImageButton expandedNotificationViewClose = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewClose == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_description;
            Text16Left expandedNotificationViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewDescription == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_dismiss;
            Text16Center expandedNotificationViewDismiss = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewDismiss == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_image;
            ImageView expandedNotificationViewImage = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewImage == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_primary_button;
            ButtonActionDefaultCenter expandedNotificationViewPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewPrimaryButton == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_secondary_button;
            ButtonActionSubtleLeft expandedNotificationViewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewSecondaryButton == null) {
                break missingId;
            }

            id = R.id.expanded_notification_view_title;
            Text24EmphasisLeft expandedNotificationViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandedNotificationViewTitle == null) {
                break missingId;
            }

            id = R.id.notification_expanded_view;
            ConstraintLayout notificationExpandedView = ViewBindings.findChildViewById(rootView, id);
            if (notificationExpandedView == null) {
                break missingId;
            }

            // Requires the root to be a ScrollView; any other root class throws ClassCastException
            // here, even when all eight views were found.
            return new ViewExpandedNotificationHeaderImageBinding((ScrollView) rootView, expandedNotificationViewClose, expandedNotificationViewDescription, expandedNotificationViewDismiss, expandedNotificationViewImage, expandedNotificationViewPrimaryButton, expandedNotificationViewSecondaryButton, expandedNotificationViewTitle, notificationExpandedView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported; later missing views go
        // unmentioned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

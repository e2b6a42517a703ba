/*
 * Holds typed references to the messaging tile's views so callers can set the icon, title, message
 * text and buttons, and use the actions container, without searching the tree again. Both inflate
 * overloads build the view from R.layout.messaging_tile and pass it to bind. bind finds six
 * required children by id in a fixed order and throws on the first one absent. If all are present,
 * it wraps them with the ConstraintLayout root in an instance whose fields are all final.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Custom layout for the messaging tile.
 */
public final class MessagingTileBinding implements ViewBinding {

    /**
     * Container for the tile's help actions; nothing in this binding adds children to it.
     */
    public final LinearLayout helpActionsContainer;

    public final ImageView icon;

    public final ButtonActionSmallDefaultCenter messageCebaButton;

    public final Text14SecondaryLeft messageText;

    public final Text14EmphasisLeft title;

    public final Text14ActionLeft viewAllMessagesButton;

    /**
     * The same view that was passed to bind, cast to ConstraintLayout; every public child field is
     * a view found under it.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after every child lookup has returned non-null.
     */
    private MessagingTileBinding(final ConstraintLayout rootView, final LinearLayout helpActionsContainer,
                                 final ImageView icon, final ButtonActionSmallDefaultCenter messageCebaButton,
                                 final Text14SecondaryLeft messageText, final Text14EmphasisLeft title,
                                 final Text14ActionLeft viewAllMessagesButton) {
        this.rootView = rootView;
        this.helpActionsContainer = helpActionsContainer;
        this.icon = icon;
        this.messageCebaButton = messageCebaButton;
        this.messageText = messageText;
        this.title = title;
        this.viewAllMessagesButton = viewAllMessagesButton;
    }

    @NonNull
    public static MessagingTileBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so the XML root's layout params are not resolved against any container
        // and the returned view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagingTileBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attachToRoot false so that bind gets the tile root. Had the
        // inflater attached the view itself, it would return the parent instead. The parent here
        // only supplies layout params.
        final View view = inflater.inflate(R.layout.messaging_tile, parent, false);
        // A true attachToParent needs a non-null parent; the one-argument overload always passes
        // false, so addView is never reached from there.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static MessagingTileBinding bind(@NonNull final View rootView) {
        // Records the id of the view currently being looked up, so after a break it still names
        // the view that was missing.
        int id;
        // A break from this labelled block skips the return and falls through to the error path.
        // Lookups run from helpActionsContainer to viewAllMessagesButton, so if both icon and
        // title are absent, the message names icon.
        missingId:
        {
            id = R.id.helpActionsContainer;
            final LinearLayout helpActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (helpActionsContainer == null) {
                break missingId;
            }

            id = R.id.icon;
            final ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.messageCebaButton;
            final ButtonActionSmallDefaultCenter messageCebaButton = ViewBindings.findChildViewById(rootView, id);
            if (messageCebaButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            final Text14SecondaryLeft messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.title;
            final Text14EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewAllMessagesButton;
            final Text14ActionLeft viewAllMessagesButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllMessagesButton == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the NullPointerException below.
            return new MessagingTileBinding((ConstraintLayout) rootView, helpActionsContainer, icon,
                    messageCebaButton, messageText, title, viewAllMessagesButton);
        }
        // Turns the numeric id into its full resource name, which ends in id/ followed by the
        // view's id name, so the message names the view rather than a raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the tile root that was given to bind, the view a caller adds to a hierarchy or
        // hands to a container.
        return rootView;
    }

}

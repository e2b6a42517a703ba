/*
 * Binds a help tile action item: an icon, a title, a message and a heading divider in a
 * ConstraintLayout root that also serves as the action container. bind casts the root for
 * actionContainer first, then finds the four children by id in order. It throws a
 * NullPointerException naming the first one absent. The resulting binding exposes the same root
 * object through actionContainer and getRoot.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Custom layout for the individual action items.
 */
public final class ViewTileHelpActionItemBinding implements ViewBinding {

    /**
     * Not a separate child but the root itself, so a listener or padding set here applies to the
     * whole item.
     */
    public final ConstraintLayout actionContainer;

    public final ImageView actionIcon;

    public final Text14SecondaryLeft actionMessage;

    public final Text14Left actionTitle;

    /**
     * Divider under the heading; it is required, so an item layout without it fails in bind.
     */
    public final Divider headingDivider;

    /**
     * The root cast to ConstraintLayout; identical to actionContainer.
     */
    private final ConstraintLayout rootView;

    private ViewTileHelpActionItemBinding(final ConstraintLayout rootView,
                                          final ConstraintLayout actionContainer,
                                          final ImageView actionIcon,
                                          final Text14SecondaryLeft actionMessage,
                                          final Text14Left actionTitle, final Divider headingDivider) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.actionIcon = actionIcon;
        this.actionMessage = actionMessage;
        this.actionTitle = actionTitle;
        this.headingDivider = headingDivider;
    }

    @NonNull
    public static ViewTileHelpActionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTileHelpActionItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Inflated unattached so bind receives the item root rather than the parent.
        final View view = inflater.inflate(R.layout.view_tile_help_action_item, parent, false);
        // A true attachToParent requires a non-null parent; the one-argument overload never takes
        // this path.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewTileHelpActionItemBinding bind(@NonNull final View rootView) {
        int id;
        // The cast inside runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException ahead of any missing-id error.
        missingId:
        {
            // The root view itself serves as the action container.
            final ConstraintLayout actionContainer = (ConstraintLayout) rootView;

            // Each id is stored before its lookup, so a break leaves the failing view's id for the
            // message below.
            id = R.id.actionIcon;
            final ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.actionMessage;
            final Text14SecondaryLeft actionMessage = ViewBindings.findChildViewById(rootView, id);
            if (actionMessage == null) {
                break missingId;
            }

            id = R.id.actionTitle;
            final Text14Left actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            // headingDivider is checked last, so an item missing both actionTitle and
            // headingDivider reports actionTitle.
            id = R.id.headingDivider;
            final Divider headingDivider = ViewBindings.findChildViewById(rootView, id);
            if (headingDivider == null) {
                break missingId;
            }

            // rootView is passed both as the root and as actionContainer, so both fields refer to
            // the one ConstraintLayout.
            return new ViewTileHelpActionItemBinding((ConstraintLayout) rootView, actionContainer, actionIcon,
                    actionMessage, actionTitle, headingDivider);
        }
        // Reached only by a break; the resource name shows which of the four required children was
        // absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as actionContainer.
        return rootView;
    }

}

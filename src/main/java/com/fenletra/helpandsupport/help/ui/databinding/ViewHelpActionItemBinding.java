/*
 * Binds a help action item made of an icon, a title and a secondary message inside a
 * ConstraintLayout root. Either inflate overload builds the view from
 * R.layout.view_help_action_item and hands it to bind. bind resolves the three children by id in
 * order and throws a NullPointerException naming the first one absent.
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
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Custom layout for the individual help action items.
 */
public final class ViewHelpActionItemBinding implements ViewBinding {

    public final ImageView actionIcon;

    public final Text14SecondaryLeft actionMessage;

    public final Text14Left actionTitle;

    /**
     * The root passed to bind, cast to ConstraintLayout; all three public child fields are views
     * found under it.
     */
    private final ConstraintLayout rootView;

    private ViewHelpActionItemBinding(final ConstraintLayout rootView, final ImageView actionIcon,
                                      final Text14SecondaryLeft actionMessage, final Text14Left actionTitle) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.actionMessage = actionMessage;
        this.actionTitle = actionTitle;
    }

    @NonNull
    public static ViewHelpActionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHelpActionItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind gets the item root rather than the parent; the parent only
        // supplies layout params.
        final View view = inflater.inflate(R.layout.view_help_action_item, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewHelpActionItemBinding bind(@NonNull final View rootView) {
        int id;
        // Lookups go actionIcon, actionMessage, actionTitle, and id is updated before each one. If
        // actionMessage and actionTitle are both absent, the break at actionMessage makes the
        // error name actionMessage.
        missingId:
        {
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

            // Built only after all three lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ViewHelpActionItemBinding((ConstraintLayout) rootView, actionIcon, actionMessage, actionTitle);
        }
        // Converts the id of the failed lookup into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}

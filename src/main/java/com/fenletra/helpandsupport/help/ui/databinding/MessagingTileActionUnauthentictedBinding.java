/*
 * Binds the unauthenticated messaging tile layout by finding five child views inside a
 * ConstraintLayout root. Unlike in MessageTileActionItemBinding, actionContainer here is a
 * separate LinearLayout child looked up by id, and there are no title or date fields. bind checks
 * the ids in order and throws a NullPointerException that names the first absent one.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class MessagingTileActionUnauthentictedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is a child of the root, not the root itself, so the layout must contain it under
     * ViewIds.actionContainer.
     */
    public final LinearLayout actionContainer;

    public final Text14EmphasisLeft actionMessage;

    public final Divider headingDivider;

    public final Text12Center messageCountLargeText;

    public final Text12Center messageCountText;

    private MessagingTileActionUnauthentictedBinding(ConstraintLayout rootView,
            LinearLayout actionContainer, Text14EmphasisLeft actionMessage,
            Divider headingDivider, Text12Center messageCountLargeText,
            Text12Center messageCountText) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.actionMessage = actionMessage;
        this.headingDivider = headingDivider;
        this.messageCountLargeText = messageCountLargeText;
        this.messageCountText = messageCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessagingTileActionUnauthentictedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessagingTileActionUnauthentictedBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly. If attachToParent is true and parent is
        // null, addView throws.
        View root = inflater.inflate(HelpUiResources.layout.messaging_tile_action_unauthenticted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessagingTileActionUnauthentictedBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Any null lookup breaks out of this labelled block, jumping past the constructor to the
        // error path that names the id.
        missing:
        {
            // Checked first, so an absent actionContainer is reported ahead of any other missing
            // view.
            id = HelpUiResources.ViewIds.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.actionMessage;
            Text14EmphasisLeft actionMessage = ViewBindings.findChildViewById(rootView, id);
            if (actionMessage == null) {
                break missing;
            }

            // For example, if actionContainer and actionMessage exist but headingDivider does not,
            // id is ViewIds.headingDivider when the block is left, and the two count lookups never
            // run.
            id = HelpUiResources.ViewIds.headingDivider;
            Divider headingDivider = ViewBindings.findChildViewById(rootView, id);
            if (headingDivider == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.messageCountLargeText;
            Text12Center messageCountLargeText = ViewBindings.findChildViewById(rootView, id);
            if (messageCountLargeText == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.messageCountText;
            Text12Center messageCountText = ViewBindings.findChildViewById(rootView, id);
            if (messageCountText == null) {
                break missing;
            }

            // The root is cast only here, after all five lookups. A wrong root type therefore
            // surfaces as a ClassCastException rather than a missing-view error.
            return new MessagingTileActionUnauthentictedBinding((ConstraintLayout) rootView, actionContainer, actionMessage, headingDivider, messageCountLargeText, messageCountText);
        }
        // getResourceName turns the id that failed into its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

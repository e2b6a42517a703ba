/*
 * Binds the message tile action item layout. bind takes the inflated ConstraintLayout root, treats
 * it as actionContainer, then looks up seven child views by id and stores them all. The lookups
 * run in a fixed order from actionMessage to messageCountText and stop at the first view not
 * found. The id last tried is then turned into a resource name for the NullPointerException
 * message. inflate always routes through bind, so a successful binding guarantees that every field
 * is non-null.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12Center;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;

public final class MessageTileActionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because the layout's root also serves as the action
     * container.
     */
    public final ConstraintLayout actionContainer;

    public final Text14Left actionMessage;

    public final Text14SecondaryLeft actionTitle;

    /**
     * dateTime and dateTimeLargeText share a text style but are distinct views, and both are
     * required.
     */
    public final Text14SecondaryRight dateTime;

    public final Text14SecondaryRight dateTimeLargeText;

    public final Divider headingDivider;

    public final Text12Center messageCountLargeText;

    public final Text12Center messageCountText;

    private MessageTileActionItemBinding(ConstraintLayout rootView,
            ConstraintLayout actionContainer, Text14Left actionMessage,
            Text14SecondaryLeft actionTitle, Text14SecondaryRight dateTime,
            Text14SecondaryRight dateTimeLargeText, Divider headingDivider,
            Text12Center messageCountLargeText, Text12Center messageCountText) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.actionMessage = actionMessage;
        this.actionTitle = actionTitle;
        this.dateTime = dateTime;
        this.dateTimeLargeText = dateTimeLargeText;
        this.headingDivider = headingDivider;
        this.messageCountLargeText = messageCountLargeText;
        this.messageCountText = messageCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageTileActionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageTileActionItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation never attaches the view. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(HelpUiResources.layout.message_tile_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageTileActionItemBinding bind(View rootView) {
        // The root is cast before any lookup. A root that is not a ConstraintLayout therefore
        // fails with ClassCastException before any missing children are checked.
        ConstraintLayout actionContainer = (ConstraintLayout) rootView;

        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Any break from this labelled block skips the constructor call and goes to the error path
        // below it.
        missing:
        {
            // Checked first, so if several views are absent, actionMessage is the one reported.
            id = HelpUiResources.ViewIds.actionMessage;
            Text14Left actionMessage = ViewBindings.findChildViewById(rootView, id);
            if (actionMessage == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.actionTitle;
            Text14SecondaryLeft actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.dateTime;
            Text14SecondaryRight dateTime = ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.dateTimeLargeText;
            Text14SecondaryRight dateTimeLargeText = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeLargeText == null) {
                break missing;
            }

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

            // This is the last lookup; passing it means all seven children exist.
            id = HelpUiResources.ViewIds.messageCountText;
            Text12Center messageCountText = ViewBindings.findChildViewById(rootView, id);
            if (messageCountText == null) {
                break missing;
            }

            // rootView is cast again here. It is the same view already held as actionContainer.
            return new MessageTileActionItemBinding((ConstraintLayout) rootView, actionContainer, actionMessage, actionTitle, dateTime, dateTimeLargeText, headingDivider, messageCountLargeText, messageCountText);
        }
        // For example, if headingDivider is absent, id holds ViewIds.headingDivider, the three
        // later lookups are skipped, and the message names that divider's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds the critical no-action notification layout to a FrameLayout root and five typed child
 * views. It has an icon and no primary button. The inflate overloads inflate detached, attach when
 * requested, and pass the root to bind. bind looks up each child by id in order and throws for the
 * first one missing.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplateCriticalNoActionBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so only a FrameLayout root can reach this field; any
     * other type throws ClassCastException.
     */
    private final FrameLayout rootView;

    public final ImageView actionButton;

    public final CardView card;

    public final Text16Center description;

    public final ImageView icon;

    public final Text24Center title;

    /**
     * Private so that bind, which has already rejected any null child, is the sole creator.
     */
    private MynotificationsTemplateCriticalNoActionBinding(FrameLayout rootView,
            ImageView actionButton, CardView card,
            Text16Center description, ImageView icon, Text24Center title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.card = card;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), giving a detached root with no container layout
     * params.
     */
    public static MynotificationsTemplateCriticalNoActionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false means bind always receives the layout root. Attaching is done
     * separately with addView, which fails with NullPointerException if attachToParent is true but
     * parent is null.
     */
    public static MynotificationsTemplateCriticalNoActionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                ResourceIds.layout.mynotifications_template_critical_no_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MynotificationsTemplateCriticalNoActionBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Labeled block: a failed lookup breaks out with id still naming it. With action_button,
        // card and description present but icon absent, id is ResourceIds.ViewIds.icon at the
        // break.
        missingId: {
            id = ResourceIds.ViewIds.action_button;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.description;
            Text16Center description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.title;
            Text24Center title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five views were found; the return skips the throw.
            return new MynotificationsTemplateCriticalNoActionBinding((FrameLayout) rootView,
                    actionButton, card, description, icon, title);
        }
        // Builds the exception message from the failed id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the animation primary-action notification layout to typed references: a ConstraintLayout
 * root and six child views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each child by id
 * and builds the holder with final fields. Callers read the public fields after creation, and the
 * class never looks the views up again.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplateAnimationPrimaryActionBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a layout
     * whose root is any other type fails with ClassCastException before an instance exists.
     */
    private final ConstraintLayout rootView;

    public final ImageView actionButton;

    public final LottieAnimationView backgroundAnimation;

    public final CardView card;

    public final Text16Center description;

    public final ButtonActionEmphasisCenter primaryButton;

    public final Text24Center title;

    /**
     * Private, so instances come only from bind, after all six lookups have returned non-null
     * views.
     */
    private MynotificationsTemplateAnimationPrimaryActionBinding(ConstraintLayout rootView,
            ImageView actionButton, LottieAnimationView backgroundAnimation,
            CardView card, Text16Center description,
            ButtonActionEmphasisCenter primaryButton, Text24Center title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backgroundAnimation = backgroundAnimation;
        this.card = card;
        this.description = description;
        this.primaryButton = primaryButton;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching. With no container, the inflater cannot
     * generate layout params for the root from a parent.
     */
    public static MynotificationsTemplateAnimationPrimaryActionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent. The root is then attached by hand when asked. If attachToParent is true and
     * parent is null, addView throws NullPointerException.
     */
    public static MynotificationsTemplateAnimationPrimaryActionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                ResourceIds.layout.mynotifications_template_animation_primary_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MynotificationsTemplateAnimationPrimaryActionBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the id just tried. For
        // example, if action_button and background_animation are found but card is not, id equals
        // ResourceIds.ViewIds.card when control reaches the throw.
        missingId: {
            id = ResourceIds.ViewIds.action_button;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.background_animation;
            LottieAnimationView backgroundAnimation = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAnimation == null) {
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

            id = ResourceIds.ViewIds.primary_button;
            ButtonActionEmphasisCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.title;
            Text24Center title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; returning here skips the throw after the
            // block.
            return new MynotificationsTemplateAnimationPrimaryActionBinding((ConstraintLayout) rootView,
                    actionButton, backgroundAnimation, card, description, primaryButton, title);
        }
        // Converts the numeric id into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

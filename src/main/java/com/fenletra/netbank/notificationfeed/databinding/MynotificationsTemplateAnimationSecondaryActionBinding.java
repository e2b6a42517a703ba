/*
 * Binds the animation secondary-action notification layout to a ConstraintLayout root and seven
 * typed child views. Each inflate overload inflates without attaching, attaches by hand only on
 * request, and passes the root to bind. bind checks the children in a fixed order, from card
 * through secondaryTitle, and the first one it cannot find decides the error. Otherwise it builds
 * the holder, whose public final fields the caller uses from then on.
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
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplateAnimationSecondaryActionBinding implements ViewBinding {
    /**
     * getRoot returns this view. It is typed ConstraintLayout because bind casts its argument to
     * that type; any other root type throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final CardView card;

    public final ImageView secondaryActionButton;

    public final LottieAnimationView secondaryBackgroundAnimation;

    /**
     * Typed as the subtle-style button, unlike secondaryPrimaryButton, which bind looks up as the
     * emphasis-style button.
     */
    public final ButtonActionSubtleCenter secondaryButton;

    public final Text16Center secondaryDescription;

    public final ButtonActionEmphasisCenter secondaryPrimaryButton;

    public final Text24Center secondaryTitle;

    /**
     * Private, so the only way to get an instance is through bind, once all seven views are
     * non-null.
     */
    private MynotificationsTemplateAnimationSecondaryActionBinding(ConstraintLayout rootView,
            CardView card, ImageView secondaryActionButton,
            LottieAnimationView secondaryBackgroundAnimation,
            ButtonActionSubtleCenter secondaryButton,
            Text16Center secondaryDescription,
            ButtonActionEmphasisCenter secondaryPrimaryButton,
            Text24Center secondaryTitle) {
        this.rootView = rootView;
        this.card = card;
        this.secondaryActionButton = secondaryActionButton;
        this.secondaryBackgroundAnimation = secondaryBackgroundAnimation;
        this.secondaryButton = secondaryButton;
        this.secondaryDescription = secondaryDescription;
        this.secondaryPrimaryButton = secondaryPrimaryButton;
        this.secondaryTitle = secondaryTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with a null parent and false for attachToParent, so the result is
     * detached and gets no layout params from any container.
     */
    public static MynotificationsTemplateAnimationSecondaryActionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false, so its return value is the layout root itself and not
     * the parent. That keeps the argument to bind the same whether or not the view is attached. A
     * true attachToParent with a null parent throws NullPointerException at addView.
     */
    public static MynotificationsTemplateAnimationSecondaryActionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                ResourceIds.layout.mynotifications_template_animation_secondary_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MynotificationsTemplateAnimationSecondaryActionBinding bind(View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Labeled block: any null lookup breaks out with id set to the id that failed. Lookups run
        // in declaration order, so if both secondaryActionButton and secondaryTitle are missing,
        // only secondaryActionButton's id is reported, because that check comes first.
        missingId: {
            id = ResourceIds.ViewIds.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondaryActionButton;
            ImageView secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryActionButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondaryBackgroundAnimation;
            LottieAnimationView secondaryBackgroundAnimation = ViewBindings.findChildViewById(rootView, id);
            if (secondaryBackgroundAnimation == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondary_button;
            ButtonActionSubtleCenter secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondaryDescription;
            Text16Center secondaryDescription = ViewBindings.findChildViewById(rootView, id);
            if (secondaryDescription == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondaryPrimaryButton;
            ButtonActionEmphasisCenter secondaryPrimaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryPrimaryButton == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.secondaryTitle;
            Text24Center secondaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTitle == null) {
                break missingId;
            }

            // All seven lookups succeeded; returning inside the block bypasses the exception path
            // below it.
            return new MynotificationsTemplateAnimationSecondaryActionBinding((ConstraintLayout) rootView,
                    card, secondaryActionButton, secondaryBackgroundAnimation, secondaryButton,
                    secondaryDescription, secondaryPrimaryButton, secondaryTitle);
        }
        // Turns the id into its resource name, so the message names the view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

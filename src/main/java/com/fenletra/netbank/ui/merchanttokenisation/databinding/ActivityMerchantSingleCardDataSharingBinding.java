/*
 * Builds a typed holder for a scrolling screen whose views are a heading, subheading, body,
 * button-section title, divider and three action buttons. Both inflate overloads turn the layout
 * resource into a view and pass it to bind. bind looks up each child by id, stops at the first one
 * that is absent, and only when all are found builds the holder through the private constructor.
 * The holder keeps nothing but these final references, so callers read the fields and use getRoot
 * as the screen content.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

/**
 * ViewBinding for the activity_merchant_single_card_data_sharing layout.
 */
public final class ActivityMerchantSingleCardDataSharingBinding implements ViewBinding {

    /**
     * Comes from casting the view given to bind, so a layout whose root is not a ScrollView fails
     * with a ClassCastException instead of the missing-view message.
     */
    private final ScrollView rootView;

    /**
     * Each public view field is set once in the constructor, and bind rejects any null lookup, so
     * none is null on a returned instance.
     */
    public final Text16SecondaryLeft body;

    public final Text16SecondaryLeft buttonSectionTitle;

    public final Divider divider;

    public final Text24EmphasisLeft heading;

    public final ButtonActionDefaultCenter notNowButton;

    public final ButtonActionSubtleCenter privacyPolicyLink;

    public final ButtonActionEmphasisCenter shareButton;

    public final Text20EmphasisLeft subheading;

    /**
     * Inflates with no parent, so the root gets no LayoutParams from one, and because
     * attachToParent is false, addView is never called on the null parent.
     */
    public static ActivityMerchantSingleCardDataSharingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMerchantSingleCardDataSharingBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing false lets the parent supply LayoutParams without the inflater attaching the
        // view, which leaves attaching to this method's own flag.
        final View view = inflater.inflate(Resources2.layout.activity_merchant_single_card_data_sharing, parent, false);
        // When the flag is true, parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private ActivityMerchantSingleCardDataSharingBinding(
            final ScrollView rootView,
            final Text16SecondaryLeft body,
            final Text16SecondaryLeft buttonSectionTitle,
            final Divider divider,
            final Text24EmphasisLeft heading,
            final ButtonActionDefaultCenter notNowButton,
            final ButtonActionSubtleCenter privacyPolicyLink,
            final ButtonActionEmphasisCenter shareButton,
            final Text20EmphasisLeft subheading
    ) {
        this.rootView = rootView;
        this.body = body;
        this.buttonSectionTitle = buttonSectionTitle;
        this.divider = divider;
        this.heading = heading;
        this.notNowButton = notNowButton;
        this.privacyPolicyLink = privacyPolicyLink;
        this.shareButton = shareButton;
        this.subheading = subheading;
    }

    /**
     * Also usable on a view inflated elsewhere; the lookups search beneath the given view, and the
     * view itself must be a ScrollView.
     */
    public static ActivityMerchantSingleCardDataSharingBinding bind(final View view) {
        int id;
        // id is reassigned before each lookup, so after a null result it still holds the id that
        // failed, and the throw can name it.
        id = Resources2.Ids.body;
        final Text16SecondaryLeft body = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
        // Each lookup sits inside the previous check, so if divider is absent, heading and the
        // later ids are never searched.
        if (body != null) {
            id = Resources2.Ids.buttonSectionTitle;
            final Text16SecondaryLeft buttonSectionTitle = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (buttonSectionTitle != null) {
                id = Resources2.Ids.divider;
                final Divider divider = (Divider) ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = Resources2.Ids.heading;
                    final Text24EmphasisLeft heading = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, id);
                    if (heading != null) {
                        id = Resources2.Ids.notNowButton;
                        final ButtonActionDefaultCenter notNowButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(view, id);
                        if (notNowButton != null) {
                            id = Resources2.Ids.privacyPolicyLink;
                            final ButtonActionSubtleCenter privacyPolicyLink =
                                    (ButtonActionSubtleCenter) ViewBindings.findChildViewById(view, id);
                            if (privacyPolicyLink != null) {
                                id = Resources2.Ids.shareButton;
                                final ButtonActionEmphasisCenter shareButton =
                                        (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, id);
                                if (shareButton != null) {
                                    id = Resources2.Ids.subheading;
                                    final Text20EmphasisLeft subheading = (Text20EmphasisLeft) ViewBindings.findChildViewById(view, id);
                                    if (subheading != null) {
                                        return new ActivityMerchantSingleCardDataSharingBinding(
                                                (ScrollView) view,
                                                body,
                                                buttonSectionTitle,
                                                divider,
                                                heading,
                                                notNowButton,
                                                privacyPolicyLink,
                                                shareButton,
                                                subheading
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; if id still holds Resources2.Ids.heading,
        // getResourceName turns it into the full resource name and the message names that one
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

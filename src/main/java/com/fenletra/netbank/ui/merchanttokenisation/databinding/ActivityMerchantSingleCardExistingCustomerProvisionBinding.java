/*
 * Binds a scrolling screen with a heading, subheading, body, button-section title, divider and
 * three action buttons to typed fields. inflate builds the view from its layout resource and
 * always hands it to bind. bind walks the required ids in a fixed order and either returns a fully
 * populated holder or throws naming the first absent view. Nothing changes after construction; the
 * fields and getRoot are the whole interface.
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
 * ViewBinding for the activity_merchant_single_card_existing_customer_provision layout.
 */
public final class ActivityMerchantSingleCardExistingCustomerProvisionBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ScrollView; any other root type throws a ClassCastException
     * before the constructor runs.
     */
    private final ScrollView rootView;

    /**
     * This and the following public fields are final and are non-null whenever the instance came
     * from bind, since bind returns only after all eight lookups succeed.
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
     * A null parent plus false means the root is created without parent LayoutParams and is left
     * detached.
     */
    public static ActivityMerchantSingleCardExistingCustomerProvisionBinding inflate(
            final LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ActivityMerchantSingleCardExistingCustomerProvisionBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent, when given, only shapes the root's LayoutParams here, because attachToRoot
        // is false; attaching happens in the next step.
        final View view = inflater.inflate(Resources2.layout.activity_merchant_single_card_existing_customer_provision,
                parent, false);
        // attachToParent set to true with a null parent would make addView throw a
        // NullPointerException.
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
     * Only bind calls this constructor, which keeps half-found views out of any instance.
     */
    private ActivityMerchantSingleCardExistingCustomerProvisionBinding(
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
     * Works on any view carrying this layout's ids beneath it; the argument itself is not searched
     * for them and must be a ScrollView.
     */
    public static ActivityMerchantSingleCardExistingCustomerProvisionBinding bind(final View view) {
        int id;
        // The single id variable records the lookup in progress, so when a lookup fails it is left
        // on the id that failed.
        id = Resources2.Ids.body;
        final Text16SecondaryLeft body = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
        // If body is absent, no further lookup runs and the exception reports body's id.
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
                                        // Reached only when all eight lookups returned views; the
                                        // root is cast here, after the children are found.
                                        return new ActivityMerchantSingleCardExistingCustomerProvisionBinding(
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
        // The message joins a fixed prefix with the resource name of whichever id was being looked
        // up when a null appeared.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}

/*
 * Wraps a scrolling screen made of a heading, a description, an image and one continue button.
 * inflate creates the view from its layout resource and passes it to bind. bind checks the four
 * children in a fixed order and throws for the first one it cannot find.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

/**
 * ViewBinding for the activity_merchant_single_card_provision layout.
 */
public final class ActivityMerchantSingleCardProvisionBinding implements ViewBinding {

    /**
     * Set from the view given to bind after a ScrollView cast, so any other root type throws a
     * ClassCastException.
     */
    private final ScrollView rootView;

    public final ButtonActionEmphasisCenter continueButton;

    public final Text20Center description;

    public final Text24EmphasisCenter heading;

    public final ImageView infoImage;

    /**
     * No parent is given, so the root has no parent LayoutParams and is never attached here.
     */
    public static ActivityMerchantSingleCardProvisionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMerchantSingleCardProvisionBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is false, so a given parent only provides LayoutParams; the flag below
        // decides whether the view is added.
        final View view = inflater.inflate(Resources2.layout.activity_merchant_single_card_provision, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    private ActivityMerchantSingleCardProvisionBinding(
            final ScrollView rootView,
            final ButtonActionEmphasisCenter continueButton,
            final Text20Center description,
            final Text24EmphasisCenter heading,
            final ImageView infoImage
    ) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.description = description;
        this.heading = heading;
        this.infoImage = infoImage;
    }

    /**
     * Returns only a holder whose four view fields are all non-null; otherwise it throws before
     * building anything.
     */
    public static ActivityMerchantSingleCardProvisionBinding bind(final View view) {
        int id;
        // id tracks the lookup in progress, so if description is absent it holds description's id
        // when the throw below runs.
        id = Resources2.Ids.continueButton;
        final ButtonActionEmphasisCenter continueButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, id);
        if (continueButton != null) {
            id = Resources2.Ids.description;
            final Text20Center description = (Text20Center) ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = Resources2.Ids.heading;
                final Text24EmphasisCenter heading = (Text24EmphasisCenter) ViewBindings.findChildViewById(view, id);
                if (heading != null) {
                    id = Resources2.Ids.infoImage;
                    final ImageView infoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (infoImage != null) {
                        // All four lookups have succeeded by this point; the root cast happens
                        // only now.
                        return new ActivityMerchantSingleCardProvisionBinding(
                                (ScrollView) view,
                                continueButton,
                                description,
                                heading,
                                infoImage
                        );
                    }
                }
            }
        }
        // Names the view that stopped the chain by turning the last assigned id into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}

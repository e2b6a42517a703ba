package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14MediumPositiveRight;
import com.fenletra.honeycomb.textstyle.Text14MediumRight;
import com.fenletra.honeycomb.textstyle.Text14MediumSecondaryRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Binding for a transaction row. The root ConstraintLayout is also exposed as
 * transactionContainer, so both fields refer to the same view.
 */
public final class BuyNowPayLaterViewItemTransactionBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The amount container view.
     */
    @NonNull
    public final FrameLayout amountContainer;

    /**
     * The category icon view.
     */
    @NonNull
    public final ImageView categoryIcon;

    /**
     * The description text view.
     */
    @NonNull
    public final Text14SecondaryLeft descriptionText;

    /**
     * The divider view.
     */
    @NonNull
    public final Divider divider;

    /**
     * The negative amount text view.
     */
    @NonNull
    public final Text14MediumRight negativeAmountText;

    /**
     * The pending amount text view.
     */
    @NonNull
    public final Text14MediumSecondaryRight pendingAmountText;

    /**
     * The positive amount text view.
     */
    @NonNull
    public final Text14MediumPositiveRight positiveAmountText;

    /**
     * The transaction container view.
     */
    @NonNull
    public final ConstraintLayout transactionContainer;

    /**
     * Inflates a `BuyNowPayLaterViewItemTransactionBinding` object from the specified layout inflater.
     * <p>
     * If `attachToParent` is true, the inflated view is attached to the parent view.
     *
     * @param inflater      The layout inflater used to inflate the view.
     * @param parent        The parent view to which the inflated view is added.
     * @param attachToParent Whether the inflated view should be attached to the parent view.
     *
     * @return The inflated `BuyNowPayLaterViewItemTransactionBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the item root is returned and handed to bind.
        View view = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_transaction, parent, false);

        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Inflates a `BuyNowPayLaterViewItemTransactionBinding` object from the specified layout inflater.
     *
     * @param inflater The layout inflater used to inflate the view.
     *
     * @return The inflated `BuyNowPayLaterViewItemTransactionBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a view with no parent, for callers that attach it themselves.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the `BuyNowPayLaterViewItemTransactionBinding` object.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Constructs a `BuyNowPayLaterViewItemTransactionBinding` object.
     *
     * @param rootView                  The root view.
     * @param amountContainer           The amount container view.
     * @param categoryIcon              The category icon view.
     * @param descriptionText           The description text view.
     * @param divider                   The divider view.
     * @param negativeAmountText        The negative amount text view.
     * @param pendingAmountText         The pending amount text view.
     * @param positiveAmountText        The positive amount text view.
     * @param transactionContainer      The transaction container view.
     */
    private BuyNowPayLaterViewItemTransactionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout amountContainer, @NonNull ImageView categoryIcon, @NonNull Text14SecondaryLeft descriptionText, @NonNull Divider divider,
        @NonNull Text14MediumRight negativeAmountText, @NonNull Text14MediumSecondaryRight pendingAmountText, @NonNull Text14MediumPositiveRight positiveAmountText,
        @NonNull ConstraintLayout transactionContainer) {

        // rootView and transactionContainer receive the same instance from bind, so changes
        // through either field affect one view.
        this.rootView = rootView;
        this.amountContainer = amountContainer;
        this.categoryIcon = categoryIcon;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.negativeAmountText = negativeAmountText;
        this.pendingAmountText = pendingAmountText;
        this.positiveAmountText = positiveAmountText;
        this.transactionContainer = transactionContainer;
    }

    /**
     * Binds a `BuyNowPayLaterViewItemTransactionBinding` object to the specified view.
     *
     * @param view The view to bind the `BuyNowPayLaterViewItemTransactionBinding` object to.
     *
     * @return The `BuyNowPayLaterViewItemTransactionBinding` object.
     *
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTransactionBinding bind(@NonNull View view) {
        int id;

        // Each id is stored before its lookup so the exception can name the first view that is
        // missing.
        id = AppResources.ViewIds.amountContainer;

        FrameLayout amountContainer = ViewBindings.findChildViewById(view, id);

        // Seven children are required, checked in this fixed order; any null stops the chain and
        // falls through to the throw.
        if (amountContainer != null) {
            id = AppResources.ViewIds.categoryIcon;

            ImageView categoryIcon = ViewBindings.findChildViewById(view, id);

            if (categoryIcon != null) {
                id = AppResources.ViewIds.descriptionText;

                Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(view, id);

                if (descriptionText != null) {
                    id = AppResources.ViewIds.divider;

                    Divider divider = ViewBindings.findChildViewById(view, id);

                    if (divider != null) {
                        id = AppResources.ViewIds.negativeAmountText;

                        Text14MediumRight negativeAmountText = ViewBindings.findChildViewById(view, id);

                        if (negativeAmountText != null) {
                            id = AppResources.ViewIds.pendingAmountText;

                            Text14MediumSecondaryRight pendingAmountText = ViewBindings.findChildViewById(view, id);

                            if (pendingAmountText != null) {
                                id = AppResources.ViewIds.positiveAmountText;

                                Text14MediumPositiveRight positiveAmountText = ViewBindings.findChildViewById(view, id);

                                if (positiveAmountText != null) {
                                    // transactionContainer is not looked up by id; it is the root
                                    // view itself, so no id check guards it.
                                    ConstraintLayout transactionContainer = (ConstraintLayout) view;

                                    // A root that is not a ConstraintLayout fails this cast with
                                    // ClassCastException.
                                    return new BuyNowPayLaterViewItemTransactionBinding
                                        (
                                            (ConstraintLayout) view,
                                            amountContainer, categoryIcon, descriptionText, divider, negativeAmountText,
                                            pendingAmountText, positiveAmountText, transactionContainer
                                        );
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the failing lookup here; if positiveAmountText was the one missing, its name is
        // reported even though the six before it were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

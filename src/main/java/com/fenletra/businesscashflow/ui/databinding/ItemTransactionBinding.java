/*
 * Binds the item_transaction row layout. It exposes the amount and description texts, the category
 * button and icon, the excluded label, an inner container, four guidelines and a divider as typed
 * fields. The inflater never attaches the view; the second inflate overload adds the root to the
 * parent itself when asked and then calls bind. bind looks up each required child in a fixed
 * order, keeping the current id in one variable, and on the first null it leaves the labelled
 * block and throws with that id's resource name. The transactionContainer field is the root
 * itself, distinct from the child found under the container id.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.button.round.ButtonRoundSecondary;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Class ItemTransactionBinding for item_transaction layout.
 */
public final class ItemTransactionBinding implements ViewBinding {
    /**
     * Held separately from transactionContainer, but both refer to the same root view after bind.
     */
    private final ConstraintLayout rootView;

    public final Text14Right amount;

    public final ButtonRoundSecondary categoryButtonRound;

    public final ImageView categoryIcon;

    /**
     * A child ConstraintLayout found by id, not the root; transactionContainer is the root.
     */
    public final ConstraintLayout container;

    public final Text14SecondaryLeft description;

    public final Text14SecondaryCenter excludedLabel;

    /**
     * The four guidelines are required like every other child: if any is absent from the layout,
     * bind throws rather than leaving the field null.
     */
    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    /**
     * Assigned from the root view in bind, so it equals getRoot().
     */
    public final ConstraintLayout transactionContainer;

    public final Divider transactionDivider;

    public static ItemTransactionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTransactionBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        // The parent is given only so layout parameters match it. attachToRoot stays false because
        // addView below handles attachment. Calling with attachToParent true and a null parent
        // throws NullPointerException there.
        final View root = inflater.inflate(AppResources.layout.item_transaction, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so instances come only from bind, where each looked-up child has been checked
     * non-null.
     */
    private ItemTransactionBinding(final ConstraintLayout rootView,
                                   final Text14Right amount,
                                   final ButtonRoundSecondary categoryButtonRound,
                                   final ImageView categoryIcon,
                                   final ConstraintLayout container,
                                   final Text14SecondaryLeft description,
                                   final Text14SecondaryCenter excludedLabel,
                                   final Guideline guidelineBottom,
                                   final Guideline guidelineEnd,
                                   final Guideline guidelineStart,
                                   final Guideline guidelineTop,
                                   final ConstraintLayout transactionContainer,
                                   final Divider transactionDivider) {
        this.rootView = rootView;
        this.amount = amount;
        this.categoryButtonRound = categoryButtonRound;
        this.categoryIcon = categoryIcon;
        this.container = container;
        this.description = description;
        this.excludedLabel = excludedLabel;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.transactionContainer = transactionContainer;
        this.transactionDivider = transactionDivider;
    }

    public static ItemTransactionBinding bind(final View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order. For example, if both categoryIcon and transactionDivider
            // are missing, the message names categoryIcon, because it is checked third and the
            // block is left at once.
            id = AppResources.ViewIds.amount;
            final Text14Right amount = (Text14Right) ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = AppResources.ViewIds.categoryButtonRound;
                // Each cast throws ClassCastException if a view with this id exists but is of
                // another type.
                final ButtonRoundSecondary categoryButtonRound = (ButtonRoundSecondary) ViewBindings.findChildViewById(rootView, id);
                if (categoryButtonRound != null) {
                    id = AppResources.ViewIds.categoryIcon;
                    final ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (categoryIcon != null) {
                        id = AppResources.ViewIds.container;
                        final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = AppResources.ViewIds.description;
                            final Text14SecondaryLeft description = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
                            if (description != null) {
                                id = AppResources.ViewIds.excludedLabel;
                                final Text14SecondaryCenter excludedLabel = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
                                if (excludedLabel != null) {
                                    id = AppResources.ViewIds.guidelineBottom;
                                    final Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineBottom != null) {
                                        id = AppResources.ViewIds.guidelineEnd;
                                        final Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (guidelineEnd != null) {
                                            id = AppResources.ViewIds.guidelineStart;
                                            final Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guidelineStart != null) {
                                                id = AppResources.ViewIds.guidelineTop;
                                                final Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guidelineTop != null) {
                                                    // Not a lookup: the root is reused, so this step
                                                    // cannot fail except by a ClassCastException for a
                                                    // root that is not a ConstraintLayout.
                                                    final ConstraintLayout transactionContainer = (ConstraintLayout) rootView;
                                                    // The divider is the last check; reaching the
                                                    // constructor means all eleven looked-up children
                                                    // were found.
                                                    id = AppResources.ViewIds.transactionDivider;
                                                    final Divider transactionDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
                                                    if (transactionDivider != null) {
                                                        // Argument order must match the parameter list. Four
                                                        // Guidelines and two ConstraintLayouts share types,
                                                        // so swapping two of them would compile but bind the
                                                        // wrong views.
                                                        return new ItemTransactionBinding((ConstraintLayout) rootView,
                                                            amount, categoryButtonRound, categoryIcon, container,
                                                            description, excludedLabel, guidelineBottom, guidelineEnd,
                                                            guidelineStart, guidelineTop, transactionContainer,
                                                            transactionDivider);
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            // Every failure path ends in one of these breaks, so control reaches the throw only
            // with id holding the id of the first missing child.
            break missingId;
        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // exception message.
        final String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here instead of returning null, so callers never
        // receive a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

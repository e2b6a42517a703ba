/*
 * Binds the item_transaction_category row: amount and category texts, a category icon, a
 * transaction-count text and four guidelines, with the root itself exposed as categoryContainer.
 * The inflate overloads inflate without attaching through the inflater, optionally add the root to
 * the parent, and finish in bind. bind resolves the children in declaration order through one
 * shared id variable and throws on the first that is missing, naming it by resource name. A
 * successful call yields a holder whose looked-up fields are all non-null and final.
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
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Class ItemTransactionCategoryBinding for item_transaction_category layout.
 */
public final class ItemTransactionCategoryBinding implements ViewBinding {
    /**
     * Same reference as categoryContainer once bind succeeds.
     */
    private final ConstraintLayout rootView;

    public final Text14EmphasisRight amount;

    public final Text14Left category;

    /**
     * The root view itself rather than a child; bind never looks it up by id, so it cannot be
     * reported as missing.
     */
    public final ConstraintLayout categoryContainer;

    public final ImageView categoryIcon;

    /**
     * Guidelines are bound like the text and image views, so a layout without any of the four
     * makes bind throw.
     */
    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final Text14SecondaryLeft transactionCount;

    public static ItemTransactionCategoryBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTransactionCategoryBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup parent,
                                                         final boolean attachToParent) {
        // attachToRoot is false so that attachment happens only through the explicit addView
        // below; with attachToParent true the parent must be non-null.
        final View root = inflater.inflate(AppResources.layout.item_transaction_category, parent, false);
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
     * Only bind calls this, after each id-based child has been found.
     */
    private ItemTransactionCategoryBinding(final ConstraintLayout rootView,
                                           final Text14EmphasisRight amount,
                                           final Text14Left category,
                                           final ConstraintLayout categoryContainer,
                                           final ImageView categoryIcon,
                                           final Guideline guidelineBottom,
                                           final Guideline guidelineEnd,
                                           final Guideline guidelineStart,
                                           final Guideline guidelineTop,
                                           final Text14SecondaryLeft transactionCount) {
        this.rootView = rootView;
        this.amount = amount;
        this.category = category;
        this.categoryContainer = categoryContainer;
        this.categoryIcon = categoryIcon;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.transactionCount = transactionCount;
    }

    public static ItemTransactionCategoryBinding bind(final View rootView) {
        int id;
        missingId:
        {
            // The amount text is checked first; a layout missing every child reports the amount
            // id.
            id = AppResources.ViewIds.amount;
            final Text14EmphasisRight amount = (Text14EmphasisRight) ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = AppResources.ViewIds.category;
                // The cast to Text14Left throws ClassCastException if the view under this id has a
                // different class in the layout.
                final Text14Left category = (Text14Left) ViewBindings.findChildViewById(rootView, id);
                if (category != null) {
                    // Taken from the root between the category and icon lookups. id still holds
                    // the category id at this point, which does not matter because this step has
                    // no null check.
                    final ConstraintLayout categoryContainer = (ConstraintLayout) rootView;
                    id = AppResources.ViewIds.categoryIcon;
                    final ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (categoryIcon != null) {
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
                                        // Last lookup; once it succeeds, eight children plus the
                                        // root have been resolved.
                                        id = AppResources.ViewIds.transactionCount;
                                        final Text14SecondaryLeft transactionCount = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
                                        if (transactionCount != null) {
                                            // Arguments follow the constructor's parameter order;
                                            // the four Guideline arguments share a type, so a swap
                                            // would still compile.
                                            return new ItemTransactionCategoryBinding((ConstraintLayout) rootView,
                                                amount, category, categoryContainer, categoryIcon, guidelineBottom,
                                                guidelineEnd, guidelineStart, guidelineTop, transactionCount);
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
            // Each nested failure breaks out of the same label, so one throw site serves all eight
            // lookups.
            break missingId;
        }
        // id holds the value set just before the failed lookup, so the message names exactly that
        // view.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

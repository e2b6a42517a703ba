/*
 * Binds one spend graph list item, whose root is a ConstraintLayout, to nine typed children: two
 * parallel sets of bar image, bar holder and amount text, one of them prefixed legacy, plus a
 * ViewSwitcher and two text labels. Both inflate overloads inflate R.layout.spend_graph_list_item
 * and hand the root to bind. bind looks up each child in a fixed order and builds the binding only
 * when all nine are found. Otherwise it throws an error naming the first missing id.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class SpendGraphListItemBinding
    implements ViewBinding
{
    public final Text14SecondaryCenter amountTextView;
    public final ImageView barGraphItem;
    public final ConstraintLayout barGraphItemHolder;
    /**
     * A ViewSwitcher displays one of its child views at a time, so the other child stays in the
     * tree but is not shown.
     */
    public final ViewSwitcher barSwitcher;
    public final Text16SecondaryCenter legacyAmountTextView;
    public final ImageView legacyBarGraphItem;
    public final ConstraintLayout legacyBarGraphItemHolder;
    public final Text14EmphasisCenter text;
    public final Text14SecondaryCenter textSecondary;
    /**
     * This is private and returned by getRoot as the ConstraintLayout that bind casts the root to.
     */
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this. Its parameter order must match the argument order in bind, or views
     * would land in the wrong fields.
     */
    private SpendGraphListItemBinding(
            ConstraintLayout rootView,
            Text14SecondaryCenter amountTextView,
            ImageView barGraphItem,
            ConstraintLayout barGraphItemHolder,
            ViewSwitcher barSwitcher,
            Text16SecondaryCenter legacyAmountTextView,
            ImageView legacyBarGraphItem,
            ConstraintLayout legacyBarGraphItemHolder,
            Text14EmphasisCenter text,
            Text14SecondaryCenter textSecondary
    ) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.barGraphItem = barGraphItem;
        this.barGraphItemHolder = barGraphItemHolder;
        this.barSwitcher = barSwitcher;
        this.legacyAmountTextView = legacyAmountTextView;
        this.legacyBarGraphItem = legacyBarGraphItem;
        this.legacyBarGraphItemHolder = legacyBarGraphItemHolder;
        this.text = text;
        this.textSecondary = textSecondary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpendGraphListItemBinding inflate(
            LayoutInflater inflater
    ) {
        // With a null parent, LayoutInflater builds no layout parameters for the item's root.
        // These are applied only once the view is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it.
     */
    public static SpendGraphListItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that inflate returns the item view itself rather than
        // parent. Attaching, when asked for, happens in the next step.
        View root = inflater.inflate(R.layout.spend_graph_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one found its view, so a tree missing several ids
     * reports just the first in this order.
     */
    public static SpendGraphListItemBinding bind(
            View rootView
    ) {
        // id holds the last looked-up view id, so the error below names the missing one
        int id;
        {
            id = R.id.amountTextView;
            Text14SecondaryCenter amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView != null) {
                id = R.id.barGraphItem;
                ImageView barGraphItem = ViewBindings.findChildViewById(rootView, id);
                if (barGraphItem != null) {
                    id = R.id.barGraphItemHolder;
                    ConstraintLayout barGraphItemHolder = ViewBindings.findChildViewById(rootView, id);
                    if (barGraphItemHolder != null) {
                        id = R.id.barSwitcher;
                        // A view with this id but a class other than ViewSwitcher fails with
                        // ClassCastException at this assignment, not with the missing-view error.
                        ViewSwitcher barSwitcher = ViewBindings.findChildViewById(rootView, id);
                        if (barSwitcher != null) {
                            id = R.id.legacyAmountTextView;
                            Text16SecondaryCenter legacyAmountTextView = ViewBindings.findChildViewById(rootView, id);
                            if (legacyAmountTextView != null) {
                                id = R.id.legacyBarGraphItem;
                                ImageView legacyBarGraphItem = ViewBindings.findChildViewById(rootView, id);
                                if (legacyBarGraphItem != null) {
                                    id = R.id.legacyBarGraphItemHolder;
                                    ConstraintLayout legacyBarGraphItemHolder = ViewBindings.findChildViewById(rootView, id);
                                    if (legacyBarGraphItemHolder != null) {
                                        id = R.id.text;
                                        Text14EmphasisCenter text = ViewBindings.findChildViewById(rootView, id);
                                        if (text != null) {
                                            id = R.id.textSecondary;
                                            Text14SecondaryCenter textSecondary = ViewBindings.findChildViewById(rootView, id);
                                            if (textSecondary != null) {
                                                // rootView is cast to ConstraintLayout only here,
                                                // after all nine children were found, so a root of
                                                // another type fails at this point.
                                                return new SpendGraphListItemBinding((ConstraintLayout) rootView, amountTextView, barGraphItem, barGraphItemHolder, barSwitcher, legacyAmountTextView, legacyBarGraphItem, legacyBarGraphItemHolder, text, textSecondary);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id whose lookup failed. For example, if legacyAmountTextView is
        // missing, the four earlier lookups succeed, the chain stops at R.id.legacyAmountTextView,
        // and that resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

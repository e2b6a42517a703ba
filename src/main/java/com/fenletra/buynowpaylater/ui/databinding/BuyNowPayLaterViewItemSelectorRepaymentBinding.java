/*
 * Binds the repayment row layout. inflate loads
 * R.layout.buy_now_pay_later_view_item_selector_repayment and passes the root to bind. bind looks
 * up six required children in a fixed order, takes root from the root view itself and looks up
 * title last. Only when every lookup returns a view does it build the holder, whose public fields
 * cover the checkbox, the title, description, amount, due-date and overdue-description texts, and
 * a Barrier. The first missing child stops the chain and is named in a NullPointerException.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;

public final class BuyNowPayLaterViewItemSelectorRepaymentBinding implements ViewBinding {
    @NonNull
    public final Text16EmphasisRight amount;

    @NonNull
    public final Checkbox checkbox;

    @NonNull
    public final Text14Left description;

    @NonNull
    public final Text14SecondaryRight dueDate;

    @NonNull
    public final Text14SecondaryLeft overdueDescription;

    /**
     * Looked up and required like the other children, although a ConstraintLayout Barrier only
     * positions the views it references and draws nothing itself.
     */
    @NonNull
    public final Barrier rightBarrier;

    /**
     * Same object as rootView and getRoot(); bind fills it by casting the root view, not by a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Text16EmphasisLeft title;

    private BuyNowPayLaterViewItemSelectorRepaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16EmphasisRight amount, @NonNull Checkbox checkbox, @NonNull Text14Left description,
            @NonNull Text14SecondaryRight dueDate, @NonNull Text14SecondaryLeft overdueDescription,
            @NonNull Barrier rightBarrier, @NonNull ConstraintLayout root, @NonNull Text16EmphasisLeft title) {
        this.rootView = rootView;
        this.amount = amount;
        this.checkbox = checkbox;
        this.description = description;
        this.dueDate = dueDate;
        this.overdueDescription = overdueDescription;
        this.rightBarrier = rightBarrier;
        this.root = root;
        this.title = title;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_repayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorRepaymentBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.amount;
        Text16EmphasisRight amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = R.id.checkbox;
            Checkbox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.description;
                Text14Left description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.dueDate;
                    Text14SecondaryRight dueDate = ViewBindings.findChildViewById(rootView, id);
                    if (dueDate != null) {
                        id = R.id.overdueDescription;
                        Text14SecondaryLeft overdueDescription = ViewBindings.findChildViewById(rootView, id);
                        if (overdueDescription != null) {
                            id = R.id.rightBarrier;
                            Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
                            if (rightBarrier != null) {
                                // root comes from casting the root view, not from an id search, so
                                // it cannot be missing and id is not updated for it. A root that
                                // is not a ConstraintLayout throws ClassCastException here, before
                                // title is looked up.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                id = R.id.title;
                                Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    return new BuyNowPayLaterViewItemSelectorRepaymentBinding((ConstraintLayout) rootView, amount, checkbox, description, dueDate, overdueDescription, rightBarrier, root, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null. For example, if dueDate is missing,
        // amount, checkbox and description were found, id is R.id.dueDate, and overdueDescription,
        // rightBarrier and title are never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

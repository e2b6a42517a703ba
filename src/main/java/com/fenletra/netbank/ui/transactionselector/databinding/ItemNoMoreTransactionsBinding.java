/*
 * Binds the layout of the item shown at the end of the transaction list. inflate builds the view
 * tree from its layout resource, and bind then resolves the two required text children by id and
 * hands them, with the root, to the private constructor. Callers either inflate a fresh view or
 * call bind on a view already inflated. Both paths end in bind, which is the only place an
 * instance is built.
 */
package com.fenletra.netbank.ui.transactionselector.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources;

/**
 * A view binding class for a custom xml view that inflates an item
 * which signifies that the user has reached the end of the transaction list.
 */
public final class ItemNoMoreTransactionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Text14SecondaryCenter displayTransactionsInfo;
    @NonNull
    public final Text14EmphasisCenter noMoreTransactionText;

    /**
     * Inflates with a null parent, so no parent layout params are applied and the view is left
     * detached.
     */
    public static ItemNoMoreTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNoMoreTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false and attaches the view afterwards, so the
        // returned root is the item view itself and not the parent. The parent must be non-null
        // whenever attachToParent is true, because parent.addView is then called on it.
        View view = inflater.inflate(TransactionSelectorResources.layout.item_no_more_transactions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemNoMoreTransactionsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so when a child is missing, the break
        // leaves id naming that child for the exception. For example, if displayTransactionsInfo
        // is found but noMoreTransactionText is not, the message names noMoreTransactionText's
        // resource.
        missingId: {
            id = TransactionSelectorResources.Id.displayTransactionsInfo;
            Text14SecondaryCenter displayTransactionsInfo = ViewBindings.findChildViewById(rootView, id);
            if (displayTransactionsInfo == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.noMoreTransactionText;
            Text14EmphasisCenter noMoreTransactionText = ViewBindings.findChildViewById(rootView, id);
            if (noMoreTransactionText != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new ItemNoMoreTransactionsBinding((ConstraintLayout) rootView, displayTransactionsInfo, noMoreTransactionText);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemNoMoreTransactionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text14SecondaryCenter displayTransactionsInfo,
            @NonNull Text14EmphasisCenter noMoreTransactionText) {
        this.rootView = rootView;
        this.displayTransactionsInfo = displayTransactionsInfo;
        this.noMoreTransactionText = noMoreTransactionText;
    }
}

/*
 * Binds the row that ends a list of search results, a ConstraintLayout with a single centred text
 * view; inflate builds view_item_no_more_transactions_in_search and hands the root to bind.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.transactions.list.ui.api.TransactionsListUiResources;

public final class ViewItemNoMoreTransactionsInSearchBinding implements ViewBinding {
    public final Text14Center noMoreTransactionText;
    private final ConstraintLayout rootView;

    /**
     * Inflates unattached and adds the view to parent only on request, so bind gets the row as its
     * root.
     */
    public static ViewItemNoMoreTransactionsInSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(TransactionsListUiResources.layout.view_item_no_more_transactions_in_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewItemNoMoreTransactionsInSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewItemNoMoreTransactionsInSearchBinding(ConstraintLayout rootView, Text14Center noMoreTransactionText) {
        this.rootView = rootView;
        this.noMoreTransactionText = noMoreTransactionText;
    }

    /**
     * Uses the same noMoreTransactionText id as the non-search row but casts the view found to
     * Text14Center. A missing view gives a NullPointerException naming the id, and a view of
     * another class fails the cast.
     */
    public static ViewItemNoMoreTransactionsInSearchBinding bind(View rootView) {
        int id = TransactionsListUiResources.ViewIds.noMoreTransactionText;
        Text14Center text14Center = (Text14Center) ViewBindings.findChildViewById(rootView, id);
        if (text14Center != null) {
            return new ViewItemNoMoreTransactionsInSearchBinding((ConstraintLayout) rootView, text14Center);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

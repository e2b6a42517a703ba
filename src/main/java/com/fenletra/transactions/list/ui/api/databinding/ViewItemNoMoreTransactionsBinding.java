/*
 * Binds the no-more-transactions row, which carries a secondary text view and an emphasised text
 * view in a ConstraintLayout. inflate turns view_item_no_more_transactions into a view and passes
 * it to bind. bind looks up both children and builds the binding.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.transactions.list.ui.api.TransactionsListUiResources;

public final class ViewItemNoMoreTransactionsBinding implements ViewBinding {
    public final Text14SecondaryCenter checkNetBankText;
    public final Text14EmphasisCenter noMoreTransactionText;
    private final ConstraintLayout rootView;

    /**
     * Adds the root to parent only after inflating it unattached, so bind always receives the row;
     * attachToParent true needs a non-null parent.
     */
    public static ViewItemNoMoreTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(TransactionsListUiResources.layout.view_item_no_more_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No-parent form; the result is neither attached nor given parent layout parameters.
     */
    public static ViewItemNoMoreTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which guarantees both text fields are non-null.
     */
    private ViewItemNoMoreTransactionsBinding(ConstraintLayout rootView, Text14SecondaryCenter checkNetBankText, Text14EmphasisCenter noMoreTransactionText) {
        this.rootView = rootView;
        this.checkNetBankText = checkNetBankText;
        this.noMoreTransactionText = noMoreTransactionText;
    }

    /**
     * Checks checkNetBankText before noMoreTransactionText; whichever is missing first is named,
     * via getResourceName, in the thrown NullPointerException. The root is cast to
     * ConstraintLayout without a check.
     */
    public static ViewItemNoMoreTransactionsBinding bind(View rootView) {
        int id = TransactionsListUiResources.ViewIds.checkNetBankText;
        Text14SecondaryCenter text14SecondaryCenter = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
        if (text14SecondaryCenter != null) {
            int id2 = TransactionsListUiResources.ViewIds.noMoreTransactionText;
            Text14EmphasisCenter text14EmphasisCenter = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id2);
            if (text14EmphasisCenter != null) {
                return new ViewItemNoMoreTransactionsBinding((ConstraintLayout) rootView, text14SecondaryCenter, text14EmphasisCenter);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

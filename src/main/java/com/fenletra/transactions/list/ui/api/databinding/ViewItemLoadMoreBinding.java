/*
 * Wraps the load-more row, whose ConstraintLayout root is the only view the binding exposes; both
 * inflate methods build view_item_load_more and pass it to bind.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.transactions.list.ui.api.TransactionsListUiResources;

public final class ViewItemLoadMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Creates the row with no parent and without attaching it.
     */
    public static ViewItemLoadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewItemLoadMoreBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ViewItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(TransactionsListUiResources.layout.view_item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child views to look up, the only check is for a null root; a non-null root that is
     * not a ConstraintLayout still fails the cast.
     */
    public static ViewItemLoadMoreBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewItemLoadMoreBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}

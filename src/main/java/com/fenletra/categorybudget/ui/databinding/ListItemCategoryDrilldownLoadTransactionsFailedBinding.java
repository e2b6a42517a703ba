/*
 * Wraps the category drill-down load-transactions-failed list item layout, keeping only its root
 * view. The inflate overloads build the tree from the layout resource and pass its root to bind.
 * With no child views to look up, bind rejects a null root and otherwise casts it to
 * ConstraintLayout and constructs the binding.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;

/**
 * ViewBinding for {@code layout/list_item_category_drilldown_load_transactions_failed.xml}
 */
public final class ListItemCategoryDrilldownLoadTransactionsFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ListItemCategoryDrilldownLoadTransactionsFailedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCategoryDrilldownLoadTransactionsFailedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so parent supplies layout parameters while
        // the returned view stays this layout's root.
        View root = inflater.inflate(AppResources.layout.list_item_category_drilldown_load_transactions_failed, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemCategoryDrilldownLoadTransactionsFailedBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ListItemCategoryDrilldownLoadTransactionsFailedBinding bind(@NonNull View rootView) {
        // Annotations are not checked at run time, so a null root is rejected here with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
        return new ListItemCategoryDrilldownLoadTransactionsFailedBinding((ConstraintLayout) rootView);
    }
}

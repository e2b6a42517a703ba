/*
 * Wraps the category drill-down empty-state list item layout, keeping its root as the only view.
 * Both inflate overloads create the view tree from the layout resource and pass its root to bind.
 * Bind needs no child lookups, so it only checks the root for null, casts it and constructs the
 * binding.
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
 * ViewBinding for {@code layout/list_item_category_drilldown_empty_state_item.xml}
 */
public final class ListItemCategoryDrilldownEmptyStateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ListItemCategoryDrilldownEmptyStateItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCategoryDrilldownEmptyStateItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters for parent
        // while returning the root itself.
        View root = inflater.inflate(AppResources.layout.list_item_category_drilldown_empty_state_item, parent, false);
        // A true attachToParent requires a non-null parent.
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

    private ListItemCategoryDrilldownEmptyStateItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ListItemCategoryDrilldownEmptyStateItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this check turns a null root
        // into a NullPointerException that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemCategoryDrilldownEmptyStateItemBinding((ConstraintLayout) rootView);
    }
}

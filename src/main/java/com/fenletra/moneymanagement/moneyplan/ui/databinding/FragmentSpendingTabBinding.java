/*
 * View binding for the spending-tab layout. inflate creates the tree from
 * layout.fragment_spending_tab and hands the root to bind. bind reuses the root FrameLayout as
 * spendTilesContainer and requires a RecyclerView with the spendingTilesList ID below it.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class FragmentSpendingTabBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout spendTilesContainer;

    public final RecyclerView spendingTilesList;

    public static FragmentSpendingTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSpendingTabBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation, so bind receives the layout's own top view;
        // parent only shapes the layout params.
        View root = layoutInflater.inflate(MoneyPlanResources.layout.fragment_spending_tab, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent; a null parent combined with attachToParent true
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentSpendingTabBinding(FrameLayout rootView, FrameLayout spendTilesContainer,
            RecyclerView spendingTilesList) {
        this.rootView = rootView;
        this.spendTilesContainer = spendTilesContainer;
        this.spendingTilesList = spendingTilesList;
    }

    public static FragmentSpendingTabBinding bind(View rootView) {
        // No lookup is done for the container because it is the root, and a root of another class
        // throws a ClassCastException.
        FrameLayout spendTilesContainer = (FrameLayout) rootView;
        RecyclerView spendingTilesList = (RecyclerView) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.spendingTilesList);
        // A missing list aborts binding with a NullPointerException that names the resource, so a
        // returned binding never holds a null list.
        if (spendingTilesList == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.spendingTilesList);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentSpendingTabBinding((FrameLayout) rootView, spendTilesContainer, spendingTilesList);
    }
}

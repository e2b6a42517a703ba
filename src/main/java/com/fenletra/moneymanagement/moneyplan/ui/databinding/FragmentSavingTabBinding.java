/*
 * View binding for the saving-tab layout. inflate builds the view tree from
 * layout.fragment_saving_tab, and bind wraps an existing root after checking that the tile list is
 * present. The root FrameLayout doubles as savingTilesContainer, and savingTilesList is its
 * RecyclerView descendant.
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

public final class FragmentSavingTabBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout savingTilesContainer;

    public final RecyclerView savingTilesList;

    public static FragmentSavingTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSavingTabBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root view, which is what
        // bind needs, while parent still supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = layoutInflater.inflate(MoneyPlanResources.layout.fragment_saving_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentSavingTabBinding(FrameLayout rootView, FrameLayout savingTilesContainer,
            RecyclerView savingTilesList) {
        this.rootView = rootView;
        this.savingTilesContainer = savingTilesContainer;
        this.savingTilesList = savingTilesList;
    }

    public static FragmentSavingTabBinding bind(View rootView) {
        // The container field is the root itself, so a root that is not a FrameLayout fails here
        // with a ClassCastException.
        FrameLayout savingTilesContainer = (FrameLayout) rootView;
        RecyclerView savingTilesList = (RecyclerView) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.savingTilesList);
        // A missing list throws a NullPointerException whose message ends with the resource name
        // of savingTilesList, instead of leaving the field null.
        if (savingTilesList == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.savingTilesList);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentSavingTabBinding((FrameLayout) rootView, savingTilesContainer, savingTilesList);
    }
}

/*
 * View binding for a layout whose root is itself a ComposeView. bind looks up no children and
 * hands the same view to both rootView and makeYourMoneyEntryPoint.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class ManageYourMoneyEntryPointBinding implements ViewBinding {
    private final ComposeView rootView;

    public final ComposeView makeYourMoneyEntryPoint;

    public static ManageYourMoneyEntryPointBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ManageYourMoneyEntryPointBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflated root goes straight to bind, so the layout's top element must be a
        // ComposeView.
        View root = layoutInflater.inflate(MoneyPlanResources.layout.manage_your_money_entry_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    private ManageYourMoneyEntryPointBinding(ComposeView rootView, ComposeView makeYourMoneyEntryPoint) {
        this.rootView = rootView;
        this.makeYourMoneyEntryPoint = makeYourMoneyEntryPoint;
    }

    public static ManageYourMoneyEntryPointBinding bind(View rootView) {
        // Without this check a null root would pass the cast and be stored, so it is rejected here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any other class throws a ClassCastException here.
        ComposeView composeView = (ComposeView) rootView;
        return new ManageYourMoneyEntryPointBinding(composeView, composeView);
    }
}

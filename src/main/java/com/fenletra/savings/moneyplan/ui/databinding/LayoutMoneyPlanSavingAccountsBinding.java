/*
 * Binds the saving accounts layout, whose root view is itself a ComposeView, to typed fields.
 * inflate parses the layout without attaching it, adds it to the parent only when asked, then
 * hands the root to bind, which casts it and exposes the same view as both the root and
 * savingsAccountDetails.
 */
package com.fenletra.savings.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.savings.moneyplan.ui.MoneyPlanResources;

/**
 * A view binding for the money plan saving accounts layout.
 */
public final class LayoutMoneyPlanSavingAccountsBinding implements ViewBinding {
    private final ComposeView rootView;

    public final ComposeView savingsAccountDetails;

    private LayoutMoneyPlanSavingAccountsBinding(ComposeView rootView,
            ComposeView savingsAccountDetails) {
        this.rootView = rootView;
        this.savingsAccountDetails = savingsAccountDetails;
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    public static LayoutMoneyPlanSavingAccountsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, no parent layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static LayoutMoneyPlanSavingAccountsBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // Inflation always passes false and attaches separately, so the returned view is the
        // layout root, not the parent, which bind relies on; attachToRoot true with a null parent
        // throws a NullPointerException at addView.
        View view = inflater.inflate(MoneyPlanResources.layout.layout_money_plan_saving_accounts, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutMoneyPlanSavingAccountsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's only view is its ComposeView root, so one object fills both fields; a root
        // of any other type fails here with ClassCastException.
        ComposeView savingsAccountDetails = (ComposeView) rootView;
        return new LayoutMoneyPlanSavingAccountsBinding((ComposeView) rootView, savingsAccountDetails);
    }
}

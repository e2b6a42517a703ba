/*
 * Binds the simple balance customisation screen: a FrameLayout root holding a centered result-page
 * error view and a spinner. The inflate overloads pass the inflated root to bind. bind finds both
 * children by id, error view first, and either constructs the binding or throws a
 * NullPointerException naming the first id that was not found.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.template.composables.TemplateResultPageViewCenterAligned;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class FragmentSimpleBalanceCustomisationBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TemplateResultPageViewCenterAligned errorView;

    public final Spinner spinner;

    public static FragmentSimpleBalanceCustomisationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSimpleBalanceCustomisationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The root is attached by hand afterwards, and
        // only when attachToParent is true.
        View root = inflater.inflate(AccountsResources.layout.fragment_simple_balance_customisation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentSimpleBalanceCustomisationBinding(FrameLayout rootView,
            TemplateResultPageViewCenterAligned errorView, Spinner spinner) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.spinner = spinner;
    }

    public static FragmentSimpleBalanceCustomisationBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies the missing child;
        // if both children are missing, the message names errorView.
        missingId: {
            id = AccountsResources.Ids.errorView;
            TemplateResultPageViewCenterAligned errorView =
                    (TemplateResultPageViewCenterAligned) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = AccountsResources.Ids.spinner;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, so a different root type fails with
            // ClassCastException after both children were found.
            return new FragmentSimpleBalanceCustomisationBinding((FrameLayout) rootView, errorView,
                    spinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

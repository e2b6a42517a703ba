/*
 * Binds the simple balance customisation view, a FrameLayout root wrapping one RecyclerView of
 * containers. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * containersList by id and constructs the binding, or throws naming the missing id.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class ViewSimpleBalanceCustomisationBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView containersList;

    public static ViewSimpleBalanceCustomisationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSimpleBalanceCustomisationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the FrameLayout as the value passed to bind. Attaching to
        // parent follows only when attachToParent is true.
        View root = inflater.inflate(AccountsResources.layout.view_simple_balance_customisation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewSimpleBalanceCustomisationBinding(FrameLayout rootView,
            RecyclerView containersList) {
        this.rootView = rootView;
        this.containersList = containersList;
    }

    public static ViewSimpleBalanceCustomisationBinding bind(View rootView) {
        int id = AccountsResources.Ids.containersList;
        RecyclerView containersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        // Only one child is required, so the check and the exception happen inline, with no
        // labelled block.
        if (containersList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The RecyclerView is used as found, and the root cast fails with ClassCastException if
        // the root is not a FrameLayout.
        return new ViewSimpleBalanceCustomisationBinding((FrameLayout) rootView, containersList);
    }
}

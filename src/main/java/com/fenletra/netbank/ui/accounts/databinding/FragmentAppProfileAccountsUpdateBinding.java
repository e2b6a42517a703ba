/*
 * Binds a layout whose root is a RecyclerView and exposes that single view both through getRoot
 * and as cardsList. The inflate overloads inflate the layout and hand the root to bind, which does
 * no child lookup.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class FragmentAppProfileAccountsUpdateBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView cardsList;

    public static FragmentAppProfileAccountsUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppProfileAccountsUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false means bind gets the RecyclerView itself. It is added
        // to parent afterwards only when attachToParent is true.
        View root = inflater.inflate(AccountsResources.layout.fragment_app_profile_accounts_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    private FragmentAppProfileAccountsUpdateBinding(RecyclerView rootView,
            RecyclerView cardsList) {
        this.rootView = rootView;
        this.cardsList = cardsList;
    }

    public static FragmentAppProfileAccountsUpdateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Root and cardsList are the same object, and the cast throws ClassCastException if the
        // view is not a RecyclerView.
        RecyclerView cardsList = (RecyclerView) rootView;
        return new FragmentAppProfileAccountsUpdateBinding((RecyclerView) rootView, cardsList);
    }
}

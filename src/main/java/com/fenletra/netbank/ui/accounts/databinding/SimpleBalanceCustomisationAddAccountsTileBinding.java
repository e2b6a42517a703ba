/*
 * Binds the add-accounts tile layout, a FrameLayout root with one emphasised title text. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the title by id and
 * constructs the binding through the private constructor.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class SimpleBalanceCustomisationAddAccountsTileBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Text16EmphasisLeft title;

    public static SimpleBalanceCustomisationAddAccountsTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleBalanceCustomisationAddAccountsTileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the tile as the returned root. Attaching below happens only
        // when attachToParent is true.
        View root = inflater.inflate(AccountsResources.layout.simple_balance_customisation_add_accounts_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private SimpleBalanceCustomisationAddAccountsTileBinding(FrameLayout rootView,
            Text16EmphasisLeft title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static SimpleBalanceCustomisationAddAccountsTileBinding bind(View rootView) {
        // With only one required child, the missing-id check is inline rather than in a labelled
        // block.
        int id = AccountsResources.Ids.title;
        Text16EmphasisLeft title = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The FrameLayout cast happens after the lookup, so a wrong root type surfaces as
        // ClassCastException rather than as the missing-view message.
        return new SimpleBalanceCustomisationAddAccountsTileBinding((FrameLayout) rootView, title);
    }
}

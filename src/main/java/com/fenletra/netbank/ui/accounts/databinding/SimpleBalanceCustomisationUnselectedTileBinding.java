/*
 * Binds the tile layout for an unselected account: a ConstraintLayout root with an info layout, an
 * action image, and title and description texts. The inflate overloads pass the root to bind. bind
 * looks up the four children by id and either builds the binding or throws a NullPointerException
 * naming the first missing id. Unlike the selected tile, it has no reorder button, and the root is
 * exposed both through getRoot and as tileContentView.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class SimpleBalanceCustomisationUnselectedTileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout accountInfoLayout;

    /**
     * The field is typed as ImageView, so the action_button child may be any ImageView, including
     * an ImageButton.
     */
    public final ImageView actionButton;

    public final Text14Left description;

    public final ConstraintLayout tileContentView;

    public final Text14EmphasisLeft title;

    public static SimpleBalanceCustomisationUnselectedTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleBalanceCustomisationUnselectedTileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind receives the tile root. It is added to parent
        // only when attachToParent is true.
        View root = inflater.inflate(AccountsResources.layout.simple_balance_customisation_unselected_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SimpleBalanceCustomisationUnselectedTileBinding(ConstraintLayout rootView,
            LinearLayout accountInfoLayout, ImageView actionButton,
            Text14Left description, ConstraintLayout tileContentView,
            Text14EmphasisLeft title) {
        this.rootView = rootView;
        this.accountInfoLayout = accountInfoLayout;
        this.actionButton = actionButton;
        this.description = description;
        this.tileContentView = tileContentView;
        this.title = title;
    }

    public static SimpleBalanceCustomisationUnselectedTileBinding bind(View rootView) {
        int id;
        // Lookups run accountInfoLayout, action_button, description, then title. id is set before
        // each one, so a break leaves it naming the first missing child.
        missingId: {
            id = AccountsResources.Ids.accountInfoLayout;
            LinearLayout accountInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountInfoLayout == null) {
                break missingId;
            }

            id = AccountsResources.Ids.action_button;
            ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AccountsResources.Ids.description;
            Text14Left description = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // tileContentView is the root itself, with no lookup. A root that is not a
            // ConstraintLayout throws ClassCastException here, before title is checked.
            ConstraintLayout tileContentView = (ConstraintLayout) rootView;

            id = AccountsResources.Ids.title;
            Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SimpleBalanceCustomisationUnselectedTileBinding((ConstraintLayout) rootView,
                    accountInfoLayout, actionButton, description, tileContentView, title);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

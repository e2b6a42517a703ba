/*
 * Binds the tile layout for a selected account: a ConstraintLayout root holding an info layout,
 * title and description texts, an action button and a reorder button. Both inflate overloads pass
 * the root to bind. bind looks up the five children by id in a fixed order and builds the binding,
 * or throws a NullPointerException naming the first id it could not find. The root is exposed
 * twice, through getRoot and as tileContentView.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class SimpleBalanceCustomisationSelectedTileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout accountInfoLayout;

    public final ImageButton actionButton;

    public final Text14Left description;

    public final ImageButton reorderButton;

    public final ConstraintLayout tileContentView;

    public final Text14EmphasisLeft title;

    public static SimpleBalanceCustomisationSelectedTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleBalanceCustomisationSelectedTileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. The root is attached afterwards when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(AccountsResources.layout.simple_balance_customisation_selected_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SimpleBalanceCustomisationSelectedTileBinding(ConstraintLayout rootView,
            LinearLayout accountInfoLayout, ImageButton actionButton,
            Text14Left description, ImageButton reorderButton,
            ConstraintLayout tileContentView, Text14EmphasisLeft title) {
        this.rootView = rootView;
        this.accountInfoLayout = accountInfoLayout;
        this.actionButton = actionButton;
        this.description = description;
        this.reorderButton = reorderButton;
        this.tileContentView = tileContentView;
        this.title = title;
    }

    public static SimpleBalanceCustomisationSelectedTileBinding bind(View rootView) {
        int id;
        // Lookups run in the order accountInfoLayout, action_button, description, reorder_button,
        // title, and id is set before each one. For example, if description and title are both
        // missing, the break happens at description and the message names only that id.
        missingId: {
            id = AccountsResources.Ids.accountInfoLayout;
            LinearLayout accountInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountInfoLayout == null) {
                break missingId;
            }

            id = AccountsResources.Ids.action_button;
            ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AccountsResources.Ids.description;
            Text14Left description = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = AccountsResources.Ids.reorder_button;
            ImageButton reorderButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (reorderButton == null) {
                break missingId;
            }

            // tileContentView is the root itself, so it needs no lookup. A root that is not a
            // ConstraintLayout throws ClassCastException here, before title is checked.
            ConstraintLayout tileContentView = (ConstraintLayout) rootView;

            id = AccountsResources.Ids.title;
            Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SimpleBalanceCustomisationSelectedTileBinding((ConstraintLayout) rootView,
                    accountInfoLayout, actionButton, description, reorderButton, tileContentView, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the placeholder row, which is laid out like a transaction entry. inflate creates the view
 * tree from its layout resource, and bind looks up the amount text, the description text and the
 * divider by id before building the binding. The public fields are fixed at bind time and refer to
 * children of the root that getRoot returns.
 */
package com.fenletra.netbank.ui.transactionselector.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources;

/**
 * A view binding class for a custom placeholder xml view that inflates an item
 * shaped like a transaction in the transaction list.
 */
public final class ItemPlaceholderTransactionBinding implements ViewBinding {
    @NonNull
    private final PlaceholderContainer rootView;
    @NonNull
    public final PlaceholderText amountText;
    @NonNull
    public final PlaceholderText descriptionText;
    @NonNull
    public final Divider divider;

    /**
     * Inflates with a null parent and without attaching, which yields a standalone row view.
     */
    public static ItemPlaceholderTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlaceholderTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToRoot false, and the view is added to the parent by hand
        // afterwards, so getRoot is always the row. A null parent together with attachToParent set
        // to true fails at addView.
        View view = inflater.inflate(TransactionSelectorResources.layout.item_placeholder_transaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemPlaceholderTransactionBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in the order amountText, descriptionText, divider, and the first one that
        // returns null ends the block with id still holding its resource id. For example, a
        // missing divider after two successful lookups yields a message naming the divider id.
        missingId: {
            id = TransactionSelectorResources.Id.amountText;
            PlaceholderText amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.descriptionText;
            PlaceholderText descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The root must be a PlaceholderContainer for this cast to succeed; only after all
                // three children are found is the binding created.
                return new ItemPlaceholderTransactionBinding((PlaceholderContainer) rootView, amountText, descriptionText, divider);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public PlaceholderContainer getRoot() {
        return rootView;
    }

    private ItemPlaceholderTransactionBinding(@NonNull PlaceholderContainer rootView,
            @NonNull PlaceholderText amountText,
            @NonNull PlaceholderText descriptionText,
            @NonNull Divider divider) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}

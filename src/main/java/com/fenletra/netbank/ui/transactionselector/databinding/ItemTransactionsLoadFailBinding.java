/*
 * Binds the item shown when loading more transactions fails. inflate builds the view from its
 * layout resource, and bind requires the sub text and the main text by id. The binding then
 * exposes both as final fields, next to the root that getRoot returns.
 */
package com.fenletra.netbank.ui.transactionselector.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources;

/**
 * A view binding class for a custom xml view that inflates an item
 * which signifies that the loading of additional transactions has failed.
 */
public final class ItemTransactionsLoadFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Text14SecondaryCenter loadMoreFailSubText;
    @NonNull
    public final Text14EmphasisCenter loadMoreFailText;

    /**
     * Inflates detached, with a null parent, so the caller has to add the root to a container
     * itself.
     */
    public static ItemTransactionsLoadFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTransactionsLoadFailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is always false, the returned binding wraps the item view. With
        // attachToParent set to true, the view is appended to a parent that must not be null.
        View view = inflater.inflate(TransactionSelectorResources.layout.item_transactions_load_fail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemTransactionsLoadFailBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The sub text is checked before the main text, and id is set ahead of each lookup, so the
        // exception names whichever child was missing first.
        missingId: {
            id = TransactionSelectorResources.Id.loadMoreFailSubText;
            Text14SecondaryCenter loadMoreFailSubText = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreFailSubText == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.loadMoreFailText;
            Text14EmphasisCenter loadMoreFailText = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreFailText != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                return new ItemTransactionsLoadFailBinding((ConstraintLayout) rootView, loadMoreFailSubText, loadMoreFailText);
            }
        }
        // getResourceName converts the missing id into its resource name for the message. The
        // exception type is NullPointerException, not a resource exception.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemTransactionsLoadFailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text14SecondaryCenter loadMoreFailSubText,
            @NonNull Text14EmphasisCenter loadMoreFailText) {
        this.rootView = rootView;
        this.loadMoreFailSubText = loadMoreFailSubText;
        this.loadMoreFailText = loadMoreFailText;
    }
}

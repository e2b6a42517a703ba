/*
 * Wraps the empty-transaction row: an image view and a centred text view inside a ConstraintLayout
 * root. The static inflate methods build the view from view_item_empty_transaction and delegate to
 * bind. bind resolves both children by id and returns the binding only when both exist.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.transactions.list.ui.api.TransactionsListUiResources;

public final class ViewItemEmptyTransactionBinding implements ViewBinding {
    public final ImageView emptyTransactionIcon;
    public final Text14EmphasisCenter noTransactionText;
    private final ConstraintLayout rootView;

    public static ViewItemEmptyTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding the view keeps the return value the row itself,
        // which bind needs as its root.
        View root = inflater.inflate(TransactionsListUiResources.layout.view_item_empty_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No-parent form, so the root gets no layout parameters from a container and is not attached.
     */
    public static ViewItemEmptyTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewItemEmptyTransactionBinding(ConstraintLayout rootView, ImageView emptyTransactionIcon, Text14EmphasisCenter noTransactionText) {
        this.rootView = rootView;
        this.emptyTransactionIcon = emptyTransactionIcon;
        this.noTransactionText = noTransactionText;
    }

    /**
     * Looks up emptyTransactionIcon first, then noTransactionText. The first one missing stops the
     * lookup, and its resource name goes into the NullPointerException message. A view found under
     * the right id but of another class fails the cast instead.
     */
    public static ViewItemEmptyTransactionBinding bind(View rootView) {
        int id = TransactionsListUiResources.ViewIds.emptyTransactionIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int id2 = TransactionsListUiResources.ViewIds.noTransactionText;
            Text14EmphasisCenter text14EmphasisCenter = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id2);
            if (text14EmphasisCenter != null) {
                return new ViewItemEmptyTransactionBinding((ConstraintLayout) rootView, imageView, text14EmphasisCenter);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

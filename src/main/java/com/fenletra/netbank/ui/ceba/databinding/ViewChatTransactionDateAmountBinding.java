/*
 * Holds typed references to the views of one inflated chat transaction layout: a ConstraintLayout
 * root with a divider ImageView, a Text16Right amount and a Text16Left date. Both inflate
 * overloads end in bind. Callers that already have an inflated view can call bind directly. bind
 * looks up the three children by ID in a fixed order and builds the holder only when all of them
 * are present.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.netbank.ui.ceba.R;

public final class ViewChatTransactionDateAmountBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView merchantTransactionDivider;

    public final Text16Right transactionAmount;

    public final Text16Left transactionDate;

    private ViewChatTransactionDateAmountBinding(ConstraintLayout rootView, ImageView merchantTransactionDivider, Text16Right transactionAmount, Text16Left transactionDate) {
        this.rootView = rootView;
        this.merchantTransactionDivider = merchantTransactionDivider;
        this.transactionAmount = transactionAmount;
        this.transactionDate = transactionDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewChatTransactionDateAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, and the root is then added by hand when attachToParent is
     * true, so parent must be non-null in that case. The one-argument overload passes null and
     * false, which skips addView.
     */
    public static ViewChatTransactionDateAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chat_transaction_date_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewChatTransactionDateAmountBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so a null result leaves the block with id naming
        // the missing view. For example, if the divider is found but transactionAmount is not, id
        // stays R.id.transactionAmount.
        missingId:
        {
            id = R.id.merchantTransactionDivider;
            ImageView merchantTransactionDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (merchantTransactionDivider != null) {
                id = R.id.transactionAmount;
                Text16Right transactionAmount = (Text16Right) ViewBindings.findChildViewById(rootView, id);
                if (transactionAmount != null) {
                    id = R.id.transactionDate;
                    Text16Left transactionDate = (Text16Left) ViewBindings.findChildViewById(rootView, id);
                    if (transactionDate != null) {
                        // The root must itself be a ConstraintLayout, otherwise this cast fails.
                        return new ViewChatTransactionDateAmountBinding((ConstraintLayout) rootView, merchantTransactionDivider, transactionAmount, transactionDate);
                    }
                }
            }
        }
        // Turns the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

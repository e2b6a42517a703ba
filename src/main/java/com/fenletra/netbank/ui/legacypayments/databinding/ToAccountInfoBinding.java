/*
 * Binds the to-account info layout, a FrameLayout root holding one PayeeView. bind does a single
 * required lookup and throws with the resource name if it is missing. The inflate overloads
 * inflate the layout and end in bind.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.ViewIds;
import com.fenletra.netbank.widget.PayeeView;

public final class ToAccountInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PayeeView payeeView;

    private ToAccountInfoBinding(@NonNull FrameLayout rootView, @NonNull PayeeView payeeView) {
        this.rootView = rootView;
        this.payeeView = payeeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(LegacyPaymentsResources.layout.to_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToAccountInfoBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed; the failure path sits inline
        // after the one lookup.
        int id = ViewIds.payeeView;
        PayeeView payeeView = ViewBindings.findChildViewById(rootView, id);
        if (payeeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs after the payee lookup, so a root that is not a FrameLayout throws
        // ClassCastException only once the payee view has been found.
        return new ToAccountInfoBinding((FrameLayout) rootView, payeeView);
    }
}

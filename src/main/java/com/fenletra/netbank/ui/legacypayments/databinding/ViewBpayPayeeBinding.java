/*
 * Binds the view_bpay_payee layout: a FrameLayout root with one required PayeeView. Both inflate
 * overloads inflate the layout and hand the root to bind, which performs the one lookup and builds
 * the binding.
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

/**
 * The field set and lookup logic match ToAccountInfoBinding; only the inflated layout resource
 * differs.
 */
public final class ViewBpayPayeeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PayeeView payeeView;

    private ViewBpayPayeeBinding(@NonNull FrameLayout rootView, @NonNull PayeeView payeeView) {
        this.rootView = rootView;
        this.payeeView = payeeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBpayPayeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBpayPayeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView below,
        // which needs a non-null parent when the flag is true.
        View root = inflater.inflate(LegacyPaymentsResources.layout.view_bpay_payee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBpayPayeeBinding bind(@NonNull View rootView) {
        // Uses the same payeeView id as the to-account layout, so each binding must be given a
        // root from its own layout.
        int id = ViewIds.payeeView;
        PayeeView payeeView = ViewBindings.findChildViewById(rootView, id);
        if (payeeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a FrameLayout, after the payee check has
        // passed.
        return new ViewBpayPayeeBinding((FrameLayout) rootView, payeeView);
    }
}

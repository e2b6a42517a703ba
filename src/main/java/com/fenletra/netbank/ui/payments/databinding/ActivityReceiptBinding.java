/*
 * Binds the receipt layout, whose only exposed view is its FrameLayout root. bind does no child
 * lookups; it null-checks the view and casts it, so receiptRootLayout and getRoot return the same
 * object.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.netbank.ui.payments.R;

/**
 * View binding class for {@link R.layout#activity_receipt} layout.
 */
public final class ActivityReceiptBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout receiptRootLayout;

    public static ActivityReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReceiptBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view below if asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ActivityReceiptBinding(FrameLayout rootView,
        FrameLayout receiptRootLayout) {
        this.rootView = rootView;
        this.receiptRootLayout = receiptRootLayout;
    }

    public static ActivityReceiptBinding bind(View rootView) {
        // This is the only check. With no lookups there is no missing-id path, so a null root is
        // reported here by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The named view is the root itself, so a root of another type throws ClassCastException
        // here.
        FrameLayout receiptRootLayout = (FrameLayout) rootView;

        return new ActivityReceiptBinding((FrameLayout) rootView, receiptRootLayout);
    }
}

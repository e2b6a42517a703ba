/*
 * Gives typed access to a layout whose root is itself a RecyclerView. inflate builds the view tree
 * and passes it to bind, which looks up no children. orderHistoryRecyclerView and the private root
 * are the same object. The only failures are a null root or a root that is not a RecyclerView.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object that getRoot returns.
     */
    @NonNull
    public final RecyclerView orderHistoryRecyclerView;

    private ActivityMerchantOrderHistoryBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView orderHistoryRecyclerView) {
        this.rootView = rootView;
        this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantOrderHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantOrderHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the RecyclerView itself comes back rather than the
        // parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(Resources2.layout.activity_merchant_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantOrderHistoryBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds, so without this check a binding holding null
        // fields could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is any other view type.
        RecyclerView orderHistoryRecyclerView = (RecyclerView) rootView;

        return new ActivityMerchantOrderHistoryBinding((RecyclerView) rootView,
                orderHistoryRecyclerView);
    }
}

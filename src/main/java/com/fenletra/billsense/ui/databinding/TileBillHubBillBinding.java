/*
 * Binds the tile_bill_hub_bill layout, whose root is itself a TileBillHubBill. The binding
 * therefore needs no child lookups and holds that one view twice: once as its root and once as
 * billInstance.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.billsense.ui.billhub.view.TileBillHubBill;

/**
 * View Binding class for tile_bill_hub_bill layout file.
 */
public final class TileBillHubBillBinding implements ViewBinding {

    @NonNull
    private final TileBillHubBill rootView;

    /**
     * Same object as rootView, because bind passes one reference into both fields.
     */
    @NonNull
    public final TileBillHubBill billInstance;

    private TileBillHubBillBinding(@NonNull TileBillHubBill rootView,
            @NonNull TileBillHubBill billInstance) {
        this.rootView = rootView;
        this.billInstance = billInstance;
    }

    @Override
    @NonNull
    public TileBillHubBill getRoot() {
        return rootView;
    }

    @NonNull
    public static TileBillHubBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams for the root; attaching is done with addView, so a
     * true attachToParent needs a non-null parent.
     */
    @NonNull
    public static TileBillHubBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.tile_bill_hub_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Throws NullPointerException for a null rootView, and ClassCastException if the root is not a
     * TileBillHubBill. No id is looked up, so it cannot report a missing view.
     */
    @NonNull
    public static TileBillHubBillBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        TileBillHubBill billInstance = (TileBillHubBill) rootView;

        return new TileBillHubBillBinding((TileBillHubBill) rootView, billInstance);
    }
}

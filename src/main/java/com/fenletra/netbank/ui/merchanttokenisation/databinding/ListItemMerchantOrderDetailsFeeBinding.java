/*
 * Binds a constrained layout holding a fee name, a fee amount and a divider. inflate turns the
 * layout resource into a view and passes it to bind. bind looks up the three children in a fixed
 * order and throws for the first one that is absent.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Right;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

/**
 * ViewBinding for the list_item_merchant_order_details_fee layout.
 */
public final class ListItemMerchantOrderDetailsFeeBinding implements ViewBinding {

    /**
     * The root is cast to ConstraintLayout in bind, so another root type throws a
     * ClassCastException there.
     */
    private final ConstraintLayout rootView;

    public final Text16Right feeAmountView;

    public final Divider feeDivider;

    public final Text16SecondaryLeft feeNameView;

    public static ListItemMerchantOrderDetailsFeeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemMerchantOrderDetailsFeeBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the view; a given parent only provides
        // LayoutParams.
        final View view = inflater.inflate(Resources2.layout.list_item_merchant_order_details_fee, parent, false);
        // When this flag is true, the parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemMerchantOrderDetailsFeeBinding(
            final ConstraintLayout rootView,
            final Text16Right feeAmountView,
            final Divider feeDivider,
            final Text16SecondaryLeft feeNameView
    ) {
        this.rootView = rootView;
        this.feeAmountView = feeAmountView;
        this.feeDivider = feeDivider;
        this.feeNameView = feeNameView;
    }

    /**
     * Lookup order is amount, divider, name, which decides which id the exception names when
     * several are absent.
     */
    public static ListItemMerchantOrderDetailsFeeBinding bind(final View view) {
        int id;
        // id is overwritten before each lookup so that, after a failure, it still holds the id
        // that returned null.
        id = Resources2.Ids.feeAmountView;
        final Text16Right feeAmountView = (Text16Right) ViewBindings.findChildViewById(view, id);
        if (feeAmountView != null) {
            id = Resources2.Ids.feeDivider;
            final Divider feeDivider = (Divider) ViewBindings.findChildViewById(view, id);
            if (feeDivider != null) {
                id = Resources2.Ids.feeNameView;
                final Text16SecondaryLeft feeNameView = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
                if (feeNameView != null) {
                    // Reached only after all three lookups succeed, so every view field is
                    // non-null.
                    return new ListItemMerchantOrderDetailsFeeBinding(
                            (ConstraintLayout) view,
                            feeAmountView,
                            feeDivider,
                            feeNameView
                    );
                }
            }
        }
        // For example, if only feeNameView is absent, id still holds Resources2.Ids.feeNameView
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}

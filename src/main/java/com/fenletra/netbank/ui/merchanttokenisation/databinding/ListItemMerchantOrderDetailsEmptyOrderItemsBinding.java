/*
 * Binds a small constrained layout holding a description text and a divider to typed fields.
 * inflate creates the view and passes it to bind, which finds both children by id. bind returns a
 * holder only when both are present and otherwise throws, naming the first one that is absent.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

/**
 * ViewBinding for the list_item_merchant_order_details_empty_order_items layout.
 */
public final class ListItemMerchantOrderDetailsEmptyOrderItemsBinding implements ViewBinding {

    /**
     * Taken from the view given to bind by a ConstraintLayout cast; any other root type throws a
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final Text16Left emptyOrderItemsDescriptionView;

    public final Divider emptyOrderItemsDivider;

    public static ListItemMerchantOrderDetailsEmptyOrderItemsBinding inflate(final LayoutInflater inflater) {
        // No parent means the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    public static ListItemMerchantOrderDetailsEmptyOrderItemsBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is always false, so a given parent only supplies LayoutParams and the flag
        // decides attachment.
        final View view = inflater.inflate(Resources2.layout.list_item_merchant_order_details_empty_order_items, parent,
                false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemMerchantOrderDetailsEmptyOrderItemsBinding(
            final ConstraintLayout rootView,
            final Text16Left emptyOrderItemsDescriptionView,
            final Divider emptyOrderItemsDivider
    ) {
        this.rootView = rootView;
        this.emptyOrderItemsDescriptionView = emptyOrderItemsDescriptionView;
        this.emptyOrderItemsDivider = emptyOrderItemsDivider;
    }

    /**
     * The two children are searched beneath the given view, description first, then divider.
     */
    public static ListItemMerchantOrderDetailsEmptyOrderItemsBinding bind(final View view) {
        int id;
        // id keeps the last id looked up, so a missing divider leaves the divider's id for the
        // exception message.
        id = Resources2.Ids.emptyOrderItemsDescriptionView;
        final Text16Left emptyOrderItemsDescriptionView = (Text16Left) ViewBindings.findChildViewById(view, id);
        if (emptyOrderItemsDescriptionView != null) {
            id = Resources2.Ids.emptyOrderItemsDivider;
            final Divider emptyOrderItemsDivider = (Divider) ViewBindings.findChildViewById(view, id);
            if (emptyOrderItemsDivider != null) {
                // Both lookups succeeded, so neither view field can be null in the returned
                // holder.
                return new ListItemMerchantOrderDetailsEmptyOrderItemsBinding(
                        (ConstraintLayout) view,
                        emptyOrderItemsDescriptionView,
                        emptyOrderItemsDivider
                );
            }
        }
        // Turns the recorded id into its full resource name, for example that of the divider when
        // only that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}

/*
 * Holds the divider, see-more button and loading spinner of a single list row whose root is a
 * ConstraintLayout. It is built the same way as the order-details row binding: inflate loads the
 * layout and hands the root to bind. bind finds each child by ID and throws on the first missing
 * one, so a returned binding always has all three views. The fields are final and are set once,
 * through the private constructor only.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.spinner.SpinnerSecondary;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ListItemMerchantOrderHistorySeeMoreBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; unlike the order-details row, no public field also
     * points at the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Divider orderHistoryItemDivider;

    @NonNull
    public final ButtonActionSubtleCenter seeMoreButton;

    @NonNull
    public final SpinnerSecondary seeMoreLoader;

    @NonNull
    public static ListItemMerchantOrderHistorySeeMoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the row has no container layout parameters yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMerchantOrderHistorySeeMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater only uses the parent for
        // layout parameters; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_merchant_order_history_see_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemMerchantOrderHistorySeeMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull Divider orderHistoryItemDivider,
            @NonNull ButtonActionSubtleCenter seeMoreButton,
            @NonNull SpinnerSecondary seeMoreLoader) {
        this.rootView = rootView;
        this.orderHistoryItemDivider = orderHistoryItemDivider;
        this.seeMoreButton = seeMoreButton;
        this.seeMoreLoader = seeMoreLoader;
    }

    @NonNull
    public static ListItemMerchantOrderHistorySeeMoreBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error below.
        int id;
        // The three lookups run in field order and the first null skips the rest; id then holds
        // that view's ID, for example R.id.seeMoreButton if only the button is absent.
        missingId: {
            id = R.id.orderHistoryItemDivider;
            Divider orderHistoryItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderHistoryItemDivider == null) {
                break missingId;
            }

            id = R.id.seeMoreButton;
            ButtonActionSubtleCenter seeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreButton == null) {
                break missingId;
            }

            id = R.id.seeMoreLoader;
            SpinnerSecondary seeMoreLoader = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreLoader == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all three lookups have succeeded.
            return new ListItemMerchantOrderHistorySeeMoreBinding((ConstraintLayout) rootView,
                    orderHistoryItemDivider, seeMoreButton, seeMoreLoader);
        }
        // Only reached through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of one order-history list row whose root is a
 * ConstraintLayout: amount, date, image, merchant name, paid status and a divider. Callers can
 * call inflate, which loads the row layout and passes the new root to bind. They can also call
 * bind directly on a view inflated elsewhere. bind looks up each child by ID in a fixed order and
 * fails on the first missing ID, so an instance exists only when every view was found. All fields
 * are final and set once by the private constructor.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

/**
 * Instances can only come from bind, because the constructor is private.
 */
public final class ListItemMerchantOrderHistoryOrderDetailsBinding implements ViewBinding {
    /**
     * The row's top view, returned by getRoot; bind stores the same object in
     * orderHistoryItemConstraint too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text16EmphasisRight orderDetailsAmountView;

    @NonNull
    public final Text16SecondaryLeft orderDetailsDateView;

    @NonNull
    public final ImageView orderDetailsImageView;

    @NonNull
    public final Text16Left orderDetailsOrderMerchantView;

    @NonNull
    public final Text14SecondaryLeft orderDetailsPaidStatusView;

    /**
     * Not found by a child lookup: bind casts the root view itself into this field, so it and
     * getRoot refer to one layout.
     */
    @NonNull
    public final ConstraintLayout orderHistoryItemConstraint;

    @NonNull
    public final Divider orderHistoryItemDivider;

    @NonNull
    public static ListItemMerchantOrderHistoryOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no layout parameters from a container until some
        // later code adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMerchantOrderHistoryOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater only uses it to build
        // fitting layout parameters, and the addView step below does the attaching; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.list_item_merchant_order_history_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the returned object wraps the same view tree that was
        // added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemMerchantOrderHistoryOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16EmphasisRight orderDetailsAmountView,
            @NonNull Text16SecondaryLeft orderDetailsDateView,
            @NonNull ImageView orderDetailsImageView,
            @NonNull Text16Left orderDetailsOrderMerchantView,
            @NonNull Text14SecondaryLeft orderDetailsPaidStatusView,
            @NonNull ConstraintLayout orderHistoryItemConstraint,
            @NonNull Divider orderHistoryItemDivider) {
        this.rootView = rootView;
        this.orderDetailsAmountView = orderDetailsAmountView;
        this.orderDetailsDateView = orderDetailsDateView;
        this.orderDetailsImageView = orderDetailsImageView;
        this.orderDetailsOrderMerchantView = orderDetailsOrderMerchantView;
        this.orderDetailsPaidStatusView = orderDetailsPaidStatusView;
        this.orderHistoryItemConstraint = orderHistoryItemConstraint;
        this.orderHistoryItemDivider = orderHistoryItemDivider;
    }

    @NonNull
    public static ListItemMerchantOrderHistoryOrderDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error below.
        int id;
        // Each step sets id before its lookup, so whichever null check breaks out leaves id naming
        // the view that was not found; for example, if the date view is missing, id still holds
        // R.id.orderDetailsDateView when control reaches the throw.
        missingId: {
            id = R.id.orderDetailsAmountView;
            Text16EmphasisRight orderDetailsAmountView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsAmountView == null) {
                break missingId;
            }

            id = R.id.orderDetailsDateView;
            Text16SecondaryLeft orderDetailsDateView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsDateView == null) {
                break missingId;
            }

            id = R.id.orderDetailsImageView;
            ImageView orderDetailsImageView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsImageView == null) {
                break missingId;
            }

            id = R.id.orderDetailsOrderMerchantView;
            Text16Left orderDetailsOrderMerchantView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsOrderMerchantView == null) {
                break missingId;
            }

            id = R.id.orderDetailsPaidStatusView;
            Text14SecondaryLeft orderDetailsPaidStatusView = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsPaidStatusView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a root of another type makes this cast
            // throw ClassCastException instead of the missing-view error.
            ConstraintLayout orderHistoryItemConstraint = (ConstraintLayout) rootView;

            id = R.id.orderHistoryItemDivider;
            Divider orderHistoryItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderHistoryItemDivider == null) {
                break missingId;
            }

            return new ListItemMerchantOrderHistoryOrderDetailsBinding((ConstraintLayout) rootView,
                    orderDetailsAmountView, orderDetailsDateView, orderDetailsImageView,
                    orderDetailsOrderMerchantView, orderDetailsPaidStatusView,
                    orderHistoryItemConstraint, orderHistoryItemDivider);
        }
        // Reached only through a break; getResourceName gives the ID in package:type/entry form,
        // so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

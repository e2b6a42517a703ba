/*
 * Wraps a layout whose root is the pay-now button itself. inflate loads
 * R.layout.buy_now_pay_later_view_item_selector_pay, and bind casts that root and stores the same
 * object both as rootView and as the public payNowButton field.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;

public final class BuyNowPayLaterViewItemSelectorPayBinding implements ViewBinding {
    @NonNull
    public final ButtonActionDefaultCenter payNowButton;

    private BuyNowPayLaterViewItemSelectorPayBinding(@NonNull ButtonActionDefaultCenter rootView,
            @NonNull ButtonActionDefaultCenter payNowButton) {
        this.rootView = rootView;
        this.payNowButton = payNowButton;
    }

    @NonNull
    private final ButtonActionDefaultCenter rootView;

    @NonNull
    @Override
    public ButtonActionDefaultCenter getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_pay, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorPayBinding bind(@NonNull View rootView) {
        // The null check runs before the cast because casting null succeeds in Java, which would
        // otherwise produce a holder with null references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Children are not searched, so a root that is not a ButtonActionDefaultCenter throws
        // ClassCastException here rather than a missing-view NullPointerException.
        ButtonActionDefaultCenter payNowButton = (ButtonActionDefaultCenter) rootView;

        return new BuyNowPayLaterViewItemSelectorPayBinding((ButtonActionDefaultCenter) rootView, payNowButton);
    }
}

/*
 * Binds the expand row layout, whose one required child is the expandLabel action-styled text.
 * inflate loads R.layout.buy_now_pay_later_view_item_selector_expand and delegates to bind. bind
 * finds the label, casts the root to ConstraintLayout and builds the final-field holder that
 * callers receive.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;

public final class BuyNowPayLaterViewItemSelectorExpandBinding implements ViewBinding {
    @NonNull
    public final Text16ActionLeft expandLabel;

    private BuyNowPayLaterViewItemSelectorExpandBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16ActionLeft expandLabel) {
        this.rootView = rootView;
        this.expandLabel = expandLabel;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorExpandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps default layout params and stays detached
        // until a caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_expand, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorExpandBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.expandLabel;
        Text16ActionLeft expandLabel = ViewBindings.findChildViewById(rootView, id);
        // This is the only success path; when the label is missing, control falls through to the
        // exception, whose message carries the full resource name of R.id.expandLabel.
        if (expandLabel != null) {
            return new BuyNowPayLaterViewItemSelectorExpandBinding((ConstraintLayout) rootView, expandLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

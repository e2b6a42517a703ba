/*
 * Binds the selector header layout, which has two text children: a large emphasised heading and a
 * secondary description. inflate loads R.layout.buy_now_pay_later_view_item_selector_header and
 * hands the root to bind. bind checks the description first and the header second, and builds the
 * holder around the ConstraintLayout root only when both are found. getRoot then gives the view to
 * add to a list or container.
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
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class BuyNowPayLaterViewItemSelectorHeaderBinding implements ViewBinding {
    @NonNull
    public final Text16SecondaryLeft repaymentSelectorDescription;

    @NonNull
    public final Text24EmphasisLeft repaymentSelectorHeader;

    private BuyNowPayLaterViewItemSelectorHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16SecondaryLeft repaymentSelectorDescription,
            @NonNull Text24EmphasisLeft repaymentSelectorHeader) {
        this.rootView = rootView;
        this.repaymentSelectorDescription = repaymentSelectorDescription;
        this.repaymentSelectorHeader = repaymentSelectorHeader;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides which id is reported. If both children are absent, id still holds
     * R.id.repaymentSelectorDescription, because the second lookup never runs. If only the header
     * is absent, id has moved on to R.id.repaymentSelectorHeader, and that name appears in the
     * message.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSelectorHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.repaymentSelectorDescription;
        Text16SecondaryLeft repaymentSelectorDescription = ViewBindings.findChildViewById(rootView, id);
        if (repaymentSelectorDescription != null) {
            id = R.id.repaymentSelectorHeader;
            Text24EmphasisLeft repaymentSelectorHeader = ViewBindings.findChildViewById(rootView, id);
            if (repaymentSelectorHeader != null) {
                // The cast needs a ConstraintLayout root; any other root type throws
                // ClassCastException even though both children were found.
                return new BuyNowPayLaterViewItemSelectorHeaderBinding((ConstraintLayout) rootView, repaymentSelectorDescription, repaymentSelectorHeader);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

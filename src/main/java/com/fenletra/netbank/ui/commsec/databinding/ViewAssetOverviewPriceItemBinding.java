/*
 * Gives typed access to a ConstraintLayout layout holding a PriceIndicatorView and a ViewStub
 * placeholder. Either inflate overload produces the root and passes it to bind. Bind requires both
 * children, priceIndicator first and then shimmerPriceIndicator, and otherwise throws
 * NullPointerException naming the first one not found.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.investments.view.chart.PriceIndicatorView;

@SuppressWarnings({"unused"})
public final class ViewAssetOverviewPriceItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PriceIndicatorView priceIndicator;

    // Refers to the stub itself; once inflated, a ViewStub removes itself from its parent and
    // cannot be inflated again.
    @NonNull
    public final ViewStub shimmerPriceIndicator;

    @NonNull
    public static ViewAssetOverviewPriceItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewPriceItemBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent
    ) {
        // The parent supplies layout params only; attachToRoot false makes the inflater return
        // this layout's root.
        View inflate = layoutInflater.inflate(
                CommSecResources.layout.view_asset_overview_price_item, viewGroup, false
        );
        if (attachToParent) {
            // A null viewGroup here throws NullPointerException, so attachToParent true requires a
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewPriceItemBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull PriceIndicatorView priceIndicatorView,
            @NonNull ViewStub viewStub
    ) {
        this.rootView = constraintLayout;
        this.priceIndicator = priceIndicatorView;
        this.shimmerPriceIndicator = viewStub;
    }

    @NonNull
    public static ViewAssetOverviewPriceItemBinding bind(@NonNull View rootView) {
        // id is reused for the second lookup, so at the throw it holds the id of the child that
        // was not found.
        int id = CommSecResources.ViewIds.priceIndicator;
        PriceIndicatorView priceIndicatorView =
                ViewBindings.findChildViewById(rootView, id);

        if (priceIndicatorView != null) {
            id = CommSecResources.ViewIds.shimmerPriceIndicator;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub != null) {
                // The root is cast without a check and throws ClassCastException if it is not a
                // ConstraintLayout.
                return new ViewAssetOverviewPriceItemBinding(
                        (ConstraintLayout) rootView,
                        priceIndicatorView,
                        viewStub
                );
            }
        }

        // For example, when priceIndicator exists but the stub does not, the message carries the
        // shimmerPriceIndicator resource name.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }
}

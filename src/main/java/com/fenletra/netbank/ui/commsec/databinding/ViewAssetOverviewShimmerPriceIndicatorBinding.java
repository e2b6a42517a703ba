/*
 * Gives typed access to a PlaceholderContainer layout holding four PlaceholderText views, one each
 * for a price change, a timestamp, a title and a value. Inflation always ends in bind. Bind looks
 * up the four children in that order and builds the binding only when all are present, so every
 * public field is non-null. When any child is missing it throws NullPointerException carrying that
 * child's resource name.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.commsec.CommSecResources;

@SuppressWarnings("unused")
public final class ViewAssetOverviewShimmerPriceIndicatorBinding implements ViewBinding {
    @NonNull
    private final PlaceholderContainer rootView;

    @NonNull
    public final PlaceholderText placeholderTxtPriceChange;

    @NonNull
    public final PlaceholderText placeholderTxtPriceTimestamp;

    @NonNull
    public final PlaceholderText placeholderTxtPriceTitle;

    @NonNull
    public final PlaceholderText placeholderTxtPriceValue;

    @NonNull
    public static ViewAssetOverviewShimmerPriceIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewShimmerPriceIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes this return the container root, with the parent, if given, only
        // supplying layout params.
        View inflate = layoutInflater.inflate(CommSecResources.layout.view_asset_overview_shimmer_price_indicator, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true, otherwise
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public PlaceholderContainer getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewShimmerPriceIndicatorBinding(@NonNull PlaceholderContainer placeholderContainer, @NonNull PlaceholderText placeholderText, @NonNull PlaceholderText placeholderText2, @NonNull PlaceholderText placeholderText3, @NonNull PlaceholderText placeholderText4) {
        this.rootView = placeholderContainer;
        // All four parameters share the PlaceholderText type and are assigned by position: change,
        // timestamp, title, value. A reordering in bind would compile but mislabel the fields.
        this.placeholderTxtPriceChange = placeholderText;
        this.placeholderTxtPriceTimestamp = placeholderText2;
        this.placeholderTxtPriceTitle = placeholderText3;
        this.placeholderTxtPriceValue = placeholderText4;
    }

    @NonNull
    public static ViewAssetOverviewShimmerPriceIndicatorBinding bind(@NonNull View view) {
        // The ids use snake_case resource names while the fields are camelCase, so renaming a
        // field does not change which id is looked up.
        int i = CommSecResources.ViewIds.placeholder_txt_price_change;
        PlaceholderText placeholderText = ViewBindings.findChildViewById(view, i);
        if (placeholderText != null) {
            i = CommSecResources.ViewIds.placeholder_txt_price_timestamp;
            PlaceholderText placeholderText2 = ViewBindings.findChildViewById(view, i);
            if (placeholderText2 != null) {
                i = CommSecResources.ViewIds.placeholder_txt_price_title;
                PlaceholderText placeholderText3 = ViewBindings.findChildViewById(view, i);
                if (placeholderText3 != null) {
                    i = CommSecResources.ViewIds.placeholder_txt_price_value;
                    PlaceholderText placeholderText4 = ViewBindings.findChildViewById(view, i);
                    if (placeholderText4 != null) {
                        // The root is cast without a check, and a root that is not a
                        // PlaceholderContainer throws ClassCastException.
                        return new ViewAssetOverviewShimmerPriceIndicatorBinding((PlaceholderContainer) view, placeholderText, placeholderText2, placeholderText3, placeholderText4);
                    }
                }
            }
        }
        // i holds the last id tried, so, for example, a missing title placeholder yields the
        // placeholder_txt_price_title resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

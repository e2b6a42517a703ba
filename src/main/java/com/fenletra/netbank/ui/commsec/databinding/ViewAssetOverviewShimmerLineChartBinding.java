/*
 * Gives typed access to a layout whose root is itself a PlaceholderContainer and that has no child
 * views to look up, so the binding holds only the root. Inflation passes the new root to bind,
 * which checks it for null and casts it.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.netbank.ui.commsec.CommSecResources;

@SuppressWarnings("unused")
public final class ViewAssetOverviewShimmerLineChartBinding implements ViewBinding {
    @NonNull
    private final PlaceholderContainer rootView;

    @NonNull
    public static ViewAssetOverviewShimmerLineChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewShimmerLineChartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the layout root; the parent, if any, only shapes its layout
        // params.
        View inflate = layoutInflater.inflate(CommSecResources.layout.view_asset_overview_shimmer_line_chart, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public PlaceholderContainer getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewShimmerLineChartBinding(@NonNull PlaceholderContainer placeholderContainer) {
        this.rootView = placeholderContainer;
    }

    @NonNull
    public static ViewAssetOverviewShimmerLineChartBinding bind(@NonNull View view) {
        // Checks the parameter for null despite @NonNull, so a Java caller passing null gets a
        // NullPointerException with the message rootView instead of a binding with a null root.
        if (view != null) {
            // The cast throws ClassCastException if the view is not a PlaceholderContainer.
            return new ViewAssetOverviewShimmerLineChartBinding((PlaceholderContainer) view);
        }
        throw new NullPointerException("rootView");
    }
}

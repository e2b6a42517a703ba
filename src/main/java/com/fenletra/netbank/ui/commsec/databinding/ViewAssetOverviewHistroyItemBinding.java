/*
 * Gives typed access to the view_asset_overview_histroy_item layout: a ConstraintLayout root
 * holding an AssetLineChart, a PriceIndicatorView, a ChipGroupView and two ViewStub placeholders.
 * Both inflate overloads finish in bind. Bind looks up five children in a fixed order and builds
 * the binding only when all are present, so callers can use every field without null checks.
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
import com.fenletra.netbank.ui.investments.view.chart.AssetLineChart;
import com.fenletra.netbank.ui.investments.view.chart.ChipGroupView;
import com.fenletra.netbank.ui.investments.view.chart.PriceIndicatorView;

@SuppressWarnings("unused")
public final class ViewAssetOverviewHistroyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AssetLineChart lineChart;

    @NonNull
    public final PriceIndicatorView priceIndicator;

    /**
     * Holds the ViewStub itself. A ViewStub replaces itself in its parent when inflated and can be
     * inflated only once, so the view it produces must be taken from the return value of its
     * inflate method rather than from this field.
     */
    @NonNull
    public final ViewStub shimmerCharts;

    /**
     * The same single-use rule applies to this stub as to shimmerCharts.
     */
    @NonNull
    public final ViewStub shimmerPriceIndicator;

    @NonNull
    public final ChipGroupView timeFilter;

    @NonNull
    public static ViewAssetOverviewHistroyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewHistroyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes this return the layout root, while the parent only supplies
        // layout params.
        View inflate = layoutInflater.inflate(CommSecResources.layout.view_asset_overview_histroy_item, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true the caller must pass a non-null viewGroup, or this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewHistroyItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AssetLineChart assetLineChart, @NonNull PriceIndicatorView priceIndicatorView, @NonNull ViewStub viewStub, @NonNull ViewStub viewStub2, @NonNull ChipGroupView chipGroupView) {
        this.rootView = constraintLayout;
        this.lineChart = assetLineChart;
        this.priceIndicator = priceIndicatorView;
        // The two ViewStub arguments are assigned by position: the first becomes shimmerCharts and
        // the second shimmerPriceIndicator. This matches the lookup order in bind, and swapping
        // them would still compile.
        this.shimmerCharts = viewStub;
        this.shimmerPriceIndicator = viewStub2;
        this.timeFilter = chipGroupView;
    }

    @NonNull
    public static ViewAssetOverviewHistroyItemBinding bind(@NonNull View view) {
        // The lookups run lineChart, priceIndicator, shimmerCharts, shimmerPriceIndicator,
        // timeFilter. i is updated before each one, so a failure at any step leaves that step's id
        // in i for the message.
        int i = CommSecResources.ViewIds.lineChart;
        AssetLineChart assetLineChart = ViewBindings.findChildViewById(view, i);
        if (assetLineChart != null) {
            i = CommSecResources.ViewIds.priceIndicator;
            PriceIndicatorView priceIndicatorView = ViewBindings.findChildViewById(view, i);
            if (priceIndicatorView != null) {
                i = CommSecResources.ViewIds.shimmerCharts;
                ViewStub viewStub = ViewBindings.findChildViewById(view, i);
                if (viewStub != null) {
                    i = CommSecResources.ViewIds.shimmerPriceIndicator;
                    ViewStub viewStub2 = ViewBindings.findChildViewById(view, i);
                    if (viewStub2 != null) {
                        i = CommSecResources.ViewIds.timeFilter;
                        ChipGroupView chipGroupView = ViewBindings.findChildViewById(view, i);
                        if (chipGroupView != null) {
                            // The root is cast without a check, and a root of another type throws
                            // ClassCastException.
                            return new ViewAssetOverviewHistroyItemBinding((ConstraintLayout) view, assetLineChart, priceIndicatorView, viewStub, viewStub2, chipGroupView);
                        }
                    }
                }
            }
        }
        // The message names the first missing child; for example, if timeFilter alone is absent,
        // it carries the timeFilter resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

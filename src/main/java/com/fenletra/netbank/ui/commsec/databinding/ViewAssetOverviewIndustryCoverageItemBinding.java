/*
 * Gives typed access to a card layout holding a bar chart view, an expand button, a
 * TileAssetTitleDescription header and a RecyclerView for a legend. Inflation always passes the
 * new root to bind. Bind resolves the four children in that order and builds the binding only when
 * all of them are present and the root is a CardView. The fields are final and public, so the
 * binding is a fixed set of references into one view tree.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTitleDescription;

@SuppressWarnings("unused")
public final class ViewAssetOverviewIndustryCoverageItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Declared as a plain View, so code that needs a specific chart type must cast this itself.
     */
    @NonNull
    public final View barChart;

    @NonNull
    public final ButtonActionSubtleLeft btnExpand;

    @NonNull
    public final TileAssetTitleDescription header;

    @NonNull
    public final RecyclerView recyclerViewLegend;

    @NonNull
    public static ViewAssetOverviewIndustryCoverageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewIndustryCoverageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Returns the card root rather than the parent because attachToRoot is false; the parent
        // only informs layout params.
        View inflate = layoutInflater.inflate(
                CommSecResources.layout.view_asset_overview_industry_coverage_item, viewGroup, false
        );
        if (attachToParent) {
            // A null viewGroup with attachToParent true makes this throw NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewIndustryCoverageItemBinding(
            @NonNull CardView cardView,
            @NonNull View view,
            @NonNull ButtonActionSubtleLeft buttonActionSubtleLeft,
            @NonNull TileAssetTitleDescription tileAssetTitleDescription,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = cardView;
        // The parameter named view is the bar chart, not the root; the root arrives separately as
        // cardView.
        this.barChart = view;
        this.btnExpand = buttonActionSubtleLeft;
        this.header = tileAssetTitleDescription;
        this.recyclerViewLegend = recyclerView;
    }

    @NonNull
    public static ViewAssetOverviewIndustryCoverageItemBinding bind(@NonNull View rootView) {
        int id = CommSecResources.ViewIds.barChart;
        View view = ViewBindings.findChildViewById(rootView, id);
        // id2 tracks the id of the latest lookup after the first, so the throw can name whichever
        // child was missing. For example, if header is absent, id2 holds the header id.
        int id2;
        if (view != null) {
            id2 = CommSecResources.ViewIds.btnExpand;
            ButtonActionSubtleLeft buttonActionSubtleLeft = ViewBindings.findChildViewById(rootView, id2);
            if (buttonActionSubtleLeft != null) {
                id2 = CommSecResources.ViewIds.header;
                TileAssetTitleDescription tileAssetTitleDescription = ViewBindings.findChildViewById(rootView, id2);
                if (tileAssetTitleDescription != null) {
                    id2 = CommSecResources.ViewIds.recyclerViewLegend;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id2);
                    if (recyclerView != null) {
                        // The root is cast without a check, so a non-CardView root throws
                        // ClassCastException here.
                        return new ViewAssetOverviewIndustryCoverageItemBinding(
                                (CardView) rootView,
                                view,
                                buttonActionSubtleLeft,
                                tileAssetTitleDescription,
                                recyclerView
                        );
                    }
                }
            }
        } else {
            // Assigns id2 on the path where barChart is missing, since Java requires a definite
            // value before the throw reads it. This also makes the message name barChart.
            id2 = id;
        }
        // getResourceName converts the missing id into its resource name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(id2))
        );
    }
}

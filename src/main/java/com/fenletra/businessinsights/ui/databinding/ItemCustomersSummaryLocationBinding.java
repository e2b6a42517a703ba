package com.fenletra.businessinsights.ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.businessinsights.ui.view.circularprogress.CircularProgressView;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * Holds typed references for item_customers_summary_location; the root card doubles as the
 * location insight container, and the other six views are required children.
 */
@SuppressWarnings("PMD")
public final class ItemCustomersSummaryLocationBinding implements ViewBinding {

    /**
     * The root CardView for Customer Summary Location View.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The circular progress view of customer summary location insight.
     */
    @NonNull
    public final CircularProgressView customerSummaryLocationInsightChart;

    /**
     * The location segment card view.
     */
    @NonNull
    public final CardView customerSummaryLocationInsightContainer;

    /**
     * The last updated date text.
     */
    @NonNull
    public final Text14EmphasisLeft customerSummaryLocationInsightDate;

    /**
     * The location segment header text.
     */
    @NonNull
    public final Text14Left customerSummaryLocationInsightHeader;

    /**
     * The legend text of customer summary location insight.
     */
    @NonNull
    public final Text14Left customerSummaryLocationInsightLegend;

    /**
     * The legend icon of customer summary location insight.
     */
    @NonNull
    public final AppCompatImageView customerSummaryLocationInsightLegendIcon;
    /**
     * The location text.
     */
    @NonNull
    public final Text24EmphasisLeft customerSummaryLocationInsightLocation;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemCustomersSummaryLocationBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates detached with no parent layout params.
        return ItemCustomersSummaryLocationBinding.inflate(
                layoutInflater,
                null,
                false);
    }

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @param root The root view group for the view.
     * @param attachToRoot Flag to determine whether the view should be attached to root.
     * @return The binding.
     */
    @SuppressLint("VisibleForTests")
    @NonNull
    public static ItemCustomersSummaryLocationBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Inflates with attachToRoot false so the returned view is this layout's root, which bind
        // requires.
        final View view = layoutInflater
                .inflate(
                        R.layout.item_customers_summary_location,
                        root,
                        false);

        // root is used without a null check, so attachToRoot true needs a non-null parent.
        if (attachToRoot) {
            root.addView(view);
        }
        // Bind runs after attaching, so a missing child throws with the view already added.
        return ItemCustomersSummaryLocationBinding.bind(view);
    }

    /**
     * Method to return the root CardView for Customer Summary Location View.
     *
     * @return The root CardView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Private constructor for binding the rootView and the defined fields into binding.
     *
     * @param rootView                             The rootView binding.
     * @param customerSummaryLocationInsightChart The binding circular progress view.
     * @param customerSummaryLocationInsightContainer  The binding location segment card view.
     * @param customerSummaryLocationInsightDate   The binding last updated date text.
     * @param customerSummaryLocationInsightHeader The binding location segment header text.
     * @param customerSummaryLocationInsightLegend The binding legend text.
     * @param customerSummaryLocationInsightLegendIcon The binding legend icon.
     * @param customerSummaryLocationInsightLocation The binding location text.
     */
    private ItemCustomersSummaryLocationBinding(
            @NonNull final CardView rootView,
            @NonNull final CircularProgressView customerSummaryLocationInsightChart,
            @NonNull final CardView customerSummaryLocationInsightContainer,
            @NonNull final Text14EmphasisLeft customerSummaryLocationInsightDate,
            @NonNull final Text14Left customerSummaryLocationInsightHeader,
            @NonNull final Text14Left customerSummaryLocationInsightLegend,
            @NonNull final AppCompatImageView customerSummaryLocationInsightLegendIcon,
            @NonNull final Text24EmphasisLeft customerSummaryLocationInsightLocation
    ) {
        this.rootView = rootView;
        this.customerSummaryLocationInsightChart = customerSummaryLocationInsightChart;
        this.customerSummaryLocationInsightContainer = customerSummaryLocationInsightContainer;
        this.customerSummaryLocationInsightDate = customerSummaryLocationInsightDate;
        this.customerSummaryLocationInsightHeader = customerSummaryLocationInsightHeader;
        // Field assignment order carries no meaning; only the constructor argument order in bind
        // matters.
        this.customerSummaryLocationInsightLegend= customerSummaryLocationInsightLegend;
        this.customerSummaryLocationInsightLegendIcon = customerSummaryLocationInsightLegendIcon;
        this.customerSummaryLocationInsightLocation = customerSummaryLocationInsightLocation;
    }

    /**
     * Static constructor to bind the view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemCustomersSummaryLocationBinding bind(@NonNull final View rootView) {

        // The chart is checked first; lookups run in order and stop at the first missing view.
        final int ctnCircularProgressView = R.id.customerSummaryLocationInsightChart;
        final CircularProgressView circularProgressViewView = ViewBindings
                .findChildViewById(rootView, ctnCircularProgressView);

        // Every check throws NullPointerException with the resource name, so a layout edit that
        // drops or renames an ID fails at bind time rather than on later use.
        if (circularProgressViewView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ctnCircularProgressView)
            );
        }

        // The root card doubles as the location insight container.
        final CardView customerSegmentCardViewView = (CardView) rootView;

        // The date view must be a Text14EmphasisLeft, unlike the header and legend, which are
        // Text14Left.
        final int customerSummaryLocationInsightDate = R.id.customerSummaryLocationInsightDate;
        final Text14EmphasisLeft customerSummaryLocationInsightDateView = ViewBindings
                .findChildViewById(rootView, customerSummaryLocationInsightDate);

        if (customerSummaryLocationInsightDateView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(customerSummaryLocationInsightDate)
            );
        }

        final int customerSummaryLocationInsightHeader = R.id.customerSummaryLocationInsightHeader;
        final Text14Left customerSummaryLocationInsightHeaderView = ViewBindings
                .findChildViewById(rootView, customerSummaryLocationInsightHeader);

        if (customerSummaryLocationInsightHeaderView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(customerSummaryLocationInsightHeader)
            );
        }

        // Legend text and legend icon are separate required views; removing either from the layout
        // makes bind throw.
        final int customerSummaryLocationInsightLegend = R.id.customerSummaryLocationInsightLegend;
        final Text14Left customerSummaryLocationInsightLegendView = ViewBindings
                .findChildViewById(rootView, customerSummaryLocationInsightLegend);

        if (customerSummaryLocationInsightLegendView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(customerSummaryLocationInsightLegend)
            );
        }

        // The icon must be an AppCompatImageView or a subclass of it.
        final int customerSummaryLocationInsightLegendIcon = R.id.customerSummaryLocationInsightLegendIcon;
        final AppCompatImageView customerSummaryLocationInsightLegendIconView = ViewBindings
                .findChildViewById(rootView, customerSummaryLocationInsightLegendIcon);

        if (customerSummaryLocationInsightLegendIconView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(customerSummaryLocationInsightLegendIcon)
            );
        }
        // The location text uses the larger Text24EmphasisLeft type; changing its view class in
        // XML requires changing this type too.
        final int customerSummaryLocationInsightLocation = R.id.customerSummaryLocationInsightLocation;
        final Text24EmphasisLeft customerSummaryLocationInsightLocationView = ViewBindings
                .findChildViewById(rootView, customerSummaryLocationInsightLocation);

        if (customerSummaryLocationInsightLocationView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(customerSummaryLocationInsightLocation)
            );
        }

        // The root card is passed for both rootView and the container, and the six children follow
        // the constructor order exactly.
        return new ItemCustomersSummaryLocationBinding(
                customerSegmentCardViewView,
                circularProgressViewView,
                customerSegmentCardViewView,
                customerSummaryLocationInsightDateView,
                customerSummaryLocationInsightHeaderView,
                customerSummaryLocationInsightLegendView,
                customerSummaryLocationInsightLegendIconView,
                customerSummaryLocationInsightLocationView
        );
    }

}

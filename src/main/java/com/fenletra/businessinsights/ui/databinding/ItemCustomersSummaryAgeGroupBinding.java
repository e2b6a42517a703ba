package com.fenletra.businessinsights.ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart;
import com.fenletra.honeycomb.common.view.CardView;

/**
 * Holds typed references for item_customers_summary_age_group; the root card is also the insight
 * container, and the header is a nested binding.
 */
@SuppressWarnings("PMD")
public final class ItemCustomersSummaryAgeGroupBinding implements ViewBinding {

    /**
     * The root CardView for Customer Summary View.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The age group chart.
     */
    @NonNull
    public final InsightBarChart ageGroupChart;

    /**
     * The customer summary age group insight container.
     */
    @NonNull
    public final CardView customerSummaryAgeGroupInsightContainer;

    /**
     * The customer summary age group spending header.
     */
    @NonNull
    public final ViewLeiInsightSummarySpendingHeadingBinding customerSummaryAgeGroupSpendingHeader;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemCustomersSummaryAgeGroupBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates without a parent, so no parent layout params apply to the root.
        return ItemCustomersSummaryAgeGroupBinding.inflate(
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
    public static ItemCustomersSummaryAgeGroupBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Inflation never attaches; attaching is done below so bind always receives the inflated
        // root.
        final View view = layoutInflater
                .inflate(
                        R.layout.item_customers_summary_age_group,
                        root,
                        false);

        // With attachToRoot true, root must not be null or addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return ItemCustomersSummaryAgeGroupBinding.bind(view);
    }

    /**
     * Method to return the root CardView for Customer Summary View.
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
     * @param ageGroupChart                        The binding age group chart view.
     * @param customerSummaryAgeGroupInsightContainer The binding customer summary age group insight container.
     * @param customerSummaryAgeGroupSpendingHeader The binding customer summary age group spending header.
     */
    private ItemCustomersSummaryAgeGroupBinding(
            @NonNull final CardView rootView,
            @NonNull final InsightBarChart ageGroupChart,
            @NonNull final CardView customerSummaryAgeGroupInsightContainer,
            @NonNull final ViewLeiInsightSummarySpendingHeadingBinding customerSummaryAgeGroupSpendingHeader
    ) {
        this.rootView = rootView;
        this.ageGroupChart = ageGroupChart;
        this.customerSummaryAgeGroupInsightContainer = customerSummaryAgeGroupInsightContainer;
        this.customerSummaryAgeGroupSpendingHeader = customerSummaryAgeGroupSpendingHeader;
    }

    /**
     * Static constructor to bind the view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemCustomersSummaryAgeGroupBinding bind(@NonNull final View rootView) {
        // The chart is looked up first, so a layout missing both the chart and the header reports
        // the chart.
        final int ageGroupChart = R.id.ageGroupChart;
        final InsightBarChart ageGroupChartView = ViewBindings
                .findChildViewById(rootView, ageGroupChart);

        if (ageGroupChartView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ageGroupChart)
            );
        }

        // The root card doubles as the insight container.
        final CardView customerSummaryAgeGroupInsightContainerView = (CardView) rootView;

        // The header is found as a plain View and then bound by its own binding class, which
        // checks its own children.
        final int customerSummaryAgeGroupSpendingHeader = R.id.customerSummaryAgeGroupSpendingHeader;
        final View customerSummaryAgeGroupSpendingHeaderView = ViewBindings
                .findChildViewById(rootView, customerSummaryAgeGroupSpendingHeader);

        // Only the header root is checked here; missing views inside it are reported by the nested
        // bind call.
        if (customerSummaryAgeGroupSpendingHeaderView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(customerSummaryAgeGroupSpendingHeader)
            );
        }

        // The root appears twice because customerSummaryAgeGroupInsightContainer is the root card
        // itself.
        return new ItemCustomersSummaryAgeGroupBinding(
                customerSummaryAgeGroupInsightContainerView,
                ageGroupChartView,
                customerSummaryAgeGroupInsightContainerView,
                ViewLeiInsightSummarySpendingHeadingBinding.bind(customerSummaryAgeGroupSpendingHeaderView)
        );
    }

}

package com.fenletra.businessinsights.ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;

/**
 * Holds typed references for item_customers_summary_local_insight;
 * customerSummaryAgeGroupInsightContainer here is simply the root card of this layout.
 */
@SuppressWarnings("PMD")
public final class ItemCustomersSummaryLocalInsightBinding implements ViewBinding {

    /**
     * The root CardView for Customer Summary Local Insight View.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The customer summary age group insight container.
     */
    @NonNull
    public final CardView customerSummaryAgeGroupInsightContainer;

    /**
     * The explore more button.
     */
    @NonNull
    public final ButtonActionSmallEmphasisCenter exploreButton;

    /**
     * The location icon.
     */
    @NonNull
    public final ImageView localInsightIcon;

    /**
     * The local insight message.
     */
    @NonNull
    public final Text14Left localInsightMessage;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemCustomersSummaryLocalInsightBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Delegates with a null parent and no attach, so the view is returned detached.
        return ItemCustomersSummaryLocalInsightBinding.inflate(layoutInflater, null, false);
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
    public static ItemCustomersSummaryLocalInsightBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Always inflates detached; any attach happens separately so bind gets the layout root.
        final View view = layoutInflater
                .inflate(
                        R.layout.item_customers_summary_local_insight,
                        root,
                        false);

        // A null root combined with attachToRoot true throws NullPointerException here.
        if (attachToRoot) {
            root.addView(view);
        }
        return ItemCustomersSummaryLocalInsightBinding.bind(view);
    }


    /**
     * Method to return the root CardView for Customer Summary Local Insight View.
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
     * @param customerSummaryAgeGroupInsightContainer The binding customer_summary_age_group_insight_container.
     * @param exploreMoreButton                    The binding button.
     * @param locationIcon                         The binding location icon view.
     * @param locationText                         The binding local insight message.
     */
    private ItemCustomersSummaryLocalInsightBinding(
            @NonNull final CardView rootView,
            @NonNull final CardView customerSummaryAgeGroupInsightContainer,
            @NonNull final ButtonActionSmallEmphasisCenter exploreMoreButton,
            @NonNull final ImageView locationIcon,
            @NonNull final Text14Left locationText
    ) {
        this.rootView = rootView;
        this.customerSummaryAgeGroupInsightContainer = customerSummaryAgeGroupInsightContainer;
        // Constructor parameter names differ from the public field names; the mapping is
        // positional, so argument order in bind must match.
        this.exploreButton = exploreMoreButton;
        this.localInsightIcon = locationIcon;
        this.localInsightMessage = locationText;
    }

    /**
     * Static constructor to bind the view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemCustomersSummaryLocalInsightBinding bind(@NonNull final View rootView) {
        // The cast is done before any lookup, so a non-CardView root fails before missing children
        // are reported.
        final CardView cardView = (CardView) rootView;

        // Looked up by the exploreButton ID, which is the public field name rather than the local
        // variable name.
        final int ctnExploreMoreButton = R.id.exploreButton;
        final ButtonActionSmallEmphasisCenter exploreMoreButton = ViewBindings
                .findChildViewById(rootView, ctnExploreMoreButton);

        if (exploreMoreButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ctnExploreMoreButton)
            );
        }

        final int ctnLocationIconView = R.id.localInsightIcon;
        final ImageView locationIconView = ViewBindings
                .findChildViewById(rootView, ctnLocationIconView);

        if (locationIconView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ctnLocationIconView)
            );
        }

        // The message view must be a Text14Left; a differently typed view with this ID fails at
        // the assignment with ClassCastException.
        final int ctnLocationInsightText = R.id.localInsightMessage;
        final Text14Left locationInsightTextView = ViewBindings
                .findChildViewById(rootView, ctnLocationInsightText);

        if (locationInsightTextView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(ctnLocationInsightText)
            );
        }

        // The root card fills both the rootView and container slots; the order must follow the
        // constructor parameters.
        return new ItemCustomersSummaryLocalInsightBinding(
                cardView,
                cardView,
                exploreMoreButton,
                locationIconView,
                locationInsightTextView
        );
    }

}

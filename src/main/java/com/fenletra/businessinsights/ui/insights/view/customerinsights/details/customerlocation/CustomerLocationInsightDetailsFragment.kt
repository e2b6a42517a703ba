/*
 * Shows the details of a customer location insight and redraws itself from each view state the
 * view model sends. Loading hides the content behind a progress dialog. Error hides the dialog and
 * navigates away to an error screen. Success fills in a header, a bar chart and two sections, and
 * which version of each section is shown depends on the demographics uplift switch. Tapping a bar
 * goes back to the view model as a ChartItemSelected intention. The binding must be inflated in
 * onCreateView before any view state is handled.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.customerlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentCustomerLocationInsightDetailsBinding
import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch
import com.fenletra.businessinsights.ui.insights.view.InsightSummaryDataItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup.TopCustomerSpendTile
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CardSalesItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationBarChartUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInfoUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsViewState
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationTransactionsUiItem
import com.fenletra.businessinsights.ui.view.barchart.InsightBarChart
import com.fenletra.core.viewmodel.Event
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmountInt
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class CustomerLocationInsightDetailsFragment : Hilt_CustomerLocationInsightDetailsFragment(), Deeplinking, CommonDialogs {

    /**
     * This is assigned in onCreateView, and every other member reads it. Any access before
     * inflation therefore relies on the delegate.
     */
    private var viewBinding: FragmentCustomerLocationInsightDetailsBinding by viewBinding()

    /**
     * This is read again on every successful render, so one state can switch between the two
     * layouts if the flag changes.
     */
    @Inject
    lateinit var businessInsightsSwitch: BusinessInsightsSwitch

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment.
     */
    override val viewModel: CustomerLocationInsightDetailsViewModel by viewModels()

    /**
     * This screen reacts only to view states. Events are ignored.
     */
    override fun handleEvent(event: Event) {
        // Nothing to handle
    }

    /**
     * Empty changes nothing: the progress dialog and the root visibility stay as the previous
     * state left them.
     */
    override fun handleViewState(viewState: CustomerLocationInsightDetailsViewState) {
        when (viewState) {
            is CustomerLocationInsightDetailsViewState.Success -> {
                handleSuccess(viewState.customerLocationInsightDetailsUiItem)
            }

            CustomerLocationInsightDetailsViewState.Error -> handleError()
            CustomerLocationInsightDetailsViewState.Loading -> handleLoading()
            CustomerLocationInsightDetailsViewState.Empty -> Unit
        }
    }

    /**
     * The helper converts the tapped chart item into the view model's chart item type before the
     * intention is sent.
     */
    private fun handleBarChartItemClick(item: InsightBarChart.BarChartDataItem) {
        viewModel.onIntention(
            CustomerLocationInsightDetailsIntention.ChartItemSelected(
                CustomerLocationBarChartUiItemHelper.getCustomerLocationBarChartItem(item)
            )
        )
    }

    /**
     * The dialog is hidden before navigating so it does not stay over the error destination. The
     * screen title string goes to that destination as its argument.
     */
    private fun handleError() {
        hideProgressDialog(this)
        findNavController().navigate(
            CustomerLocationInsightDetailsFragmentDirections.actionGlobalDetailsToError(
                getString(R.string.top_customer_location)
            )
        )
    }

    /**
     * The root is hidden so content from an earlier success is not visible under the forced
     * progress dialog.
     */
    private fun handleLoading() {
        viewBinding.root.hide()

        forceShowProgressDialog(this)
    }

    /**
     * The order is: dismiss the dialog, reveal the root, then bind. Content is drawn into a root
     * that is already visible.
     */
    private fun handleSuccess(
        customerLocationInsightDetailsUiItems: CustomerLocationInsightDetailsUiItem
    ) {
        hideProgressDialog(this)

        viewBinding.root.show()

        setupViews(customerLocationInsightDetailsUiItems)
    }

    /**
     * Both the listener and the data are set again on every success. The new listener replaces the
     * one from the previous render.
     */
    private fun setupBarChart(
        selectedSuburb: String,
        charts: List<CustomerLocationBarChartUiItem.ChartItem>
    ) {
        viewBinding.customerLocationChart.setChartItemClickListener(object : InsightBarChart.OnChartItemClickListener {
            override fun onItemClicked(item: InsightBarChart.BarChartDataItem) {
                handleBarChartItemClick(item)
            }
        })

        // The selected suburb is passed with the chart list to the helper that builds the chart
        // data.
        viewBinding.customerLocationChart.setUpChartData(
            CustomerLocationBarChartUiItemHelper.getCustomerInsightDetailsBarCharts(
                selectedSuburb,
                charts
            )
        )
    }

    /**
     * Each CardSalesItem becomes a label and amount pair, with the amount formatted by
     * ValueFormatterAmountInt. This is reached only when the uplift switch is off.
     */
    private fun setupCustomerLocationCardSalesSection(
        cardSalesItems: List<CardSalesItem>
    ) {
        viewBinding.customerLocationCardSalesContainer.insightSummaryAgeGroupHeading.text =
            getString(R.string.customer_location_card_sales_header)

        InsightsViewUtils.bindCustomerLocationItems(
            cardSalesItems.map {
                InsightSummaryDataItem(
                    it.suburbName,
                    ValueFormatterAmountInt.finalFormattedValue(it.amount)
                )
            },
            viewBinding.customerLocationCardSalesContainer,
            getString(R.string.top_location_details_card_sales_content_description)
        )
    }

    private fun setupCustomerLocationInfoSection(
        suburbName: String,
        customerLocationInfoItem: CustomerLocationInfoUiItem?
    ) {
        // The header is set with the suburb name even when the info item is null. Only the three
        // description lines depend on it.
        viewBinding.customerLocationInfoContainer.apply {
            ageGroupDetailsHeader.text =
                getString(R.string.customer_location_section_header, suburbName)

            // A null info item hides the three description lines instead of leaving placeholder
            // text. A later state that carries info shows them again.
            customerLocationInfoItem?.let {
                ageGroupTransactionDescription.visibility = View.VISIBLE
                ageGroupCustomerDescription.visibility = View.VISIBLE
                ageGroupCountDescription.visibility = View.VISIBLE
                // roundToInt rounds to the nearest whole number, with ties going up: 12.5 shows as
                // 13 and 12.4 shows as 12. A NaN value would throw here.
                ageGroupTransactionDescription.text =
                    getString(
                        R.string.age_group_transaction_description,
                        it.cardSalesValue.roundToInt()
                    )

                ageGroupCustomerDescription.text =
                    getString(
                        R.string.age_group_customer_description,
                        it.cardHoldersValue.roundToInt()
                    )

                ageGroupCountDescription.text =
                    getString(
                        R.string.age_group_count_description, it.carHoldersCount
                    )
            } ?: run {
                ageGroupTransactionDescription.visibility = View.GONE
                ageGroupCustomerDescription.visibility = View.GONE
                ageGroupCountDescription.visibility = View.GONE
            }
        }
    }

    /**
     * Both branches set every affected view's visibility explicitly. The same binding is reused
     * across renders, so a switch change between states must not leave views from the other layout
     * showing.
     */
    private fun setupCustomerLocationTransactionsSection(
        cardSalesItems: List<CardSalesItem>,
        customerLocationTransactionsUiItem: List<CustomerLocationTransactionsUiItem>
    ) {
        // With the switch on, the Compose tile replaces the older card sales list and its
        // surrounding divider.
        if (businessInsightsSwitch.isBusinessInsightsDemographicsUpliftEnabled()) {
            viewBinding.barChartDividerOld.visibility = View.GONE
            viewBinding.customerLocationCardSalesContainer.root.visibility = View.GONE
            viewBinding.customerLocationInfoDivider.visibility = View.GONE
            viewBinding.transactionsByCustomerLocation.visibility = View.VISIBLE
            viewBinding.transactionsByCustomerLocationDivider.visibility = View.VISIBLE

            // The Compose content is replaced on each render with the latest transactions list,
            // wrapped in HoneycombTheme.
            viewBinding.transactionsByCustomerLocation.setContent {
                HoneycombTheme {
                    TransactionsByCustomerLocationTile(
                        customerLocationTransactionsUiItem
                    )
                }
            }
        } else {
            viewBinding.barChartDividerOld.visibility = View.VISIBLE
            viewBinding.customerLocationCardSalesContainer.root.visibility = View.VISIBLE
            viewBinding.customerLocationInfoDivider.visibility = View.VISIBLE
            viewBinding.transactionsByCustomerLocation.visibility = View.GONE
            viewBinding.transactionsByCustomerLocationDivider.visibility = View.GONE

            setupCustomerLocationCardSalesSection(cardSalesItems)
        }
    }

    /**
     * Both this method and the transactions section set barChartDividerOld from the same switch.
     * The two branches agree now, but if one is changed alone, the call that runs later in
     * setupViews decides.
     */
    private fun setupCustomerSpendSection(customerLocationInsightDetailsUiItem: CustomerLocationInsightDetailsUiItem) {
        if (businessInsightsSwitch.isBusinessInsightsDemographicsUpliftEnabled()) {
            viewBinding.barChartDivider.visibility = View.VISIBLE
            viewBinding.topLocationCustomerSpend.visibility = View.VISIBLE
            viewBinding.barChartDividerOld.visibility = View.GONE
            viewBinding.customerLocationInfoContainer.root.visibility = View.GONE
            viewBinding.customerLocationSectionDivider.visibility = View.GONE

            // The tile's amount comes from the card sales entry whose suburbName exactly equals
            // the selected suburb. If the list has no "Newtown" entry while "Newtown" is selected,
            // spendItem is null and the tile gets a null amount.
            val spendItem =
                customerLocationInsightDetailsUiItem.cardSalesItems
                    .find {
                        it.suburbName ==
                            customerLocationInsightDetailsUiItem.selectedChartItem.suburbName
                    }
            // This tile is not wrapped in HoneycombTheme here, unlike the transactions tile.
            viewBinding.topLocationCustomerSpend.setContent {
                TopCustomerSpendTile(
                    spendItem?.amount,
                    customerLocationInsightDetailsUiItem.selectedChartItem.suburbName
                )
            }
        } else {
            // With the switch off, the older info section, with its per-suburb descriptions, is
            // shown instead of the spend tile.
            viewBinding.barChartDivider.visibility = View.GONE
            viewBinding.topLocationCustomerSpend.visibility = View.GONE
            viewBinding.barChartDividerOld.visibility = View.VISIBLE
            viewBinding.customerLocationInfoContainer.root.visibility = View.VISIBLE
            viewBinding.customerLocationSectionDivider.visibility = View.VISIBLE

            setupCustomerLocationInfoSection(
                customerLocationInsightDetailsUiItem.selectedChartItem.suburbName,
                customerLocationInsightDetailsUiItem.customerLocationInfoItem
            )
        }
    }

    /**
     * setupViews passes the selected suburb name as ageGroup, so the suburb is shown in the
     * percent text view. The trend icon and heading are hidden.
     */
    private fun setupSpendingHeader(
        ageGroup: String,
        date: String
    ) {
        viewBinding.customerLocationDetailsSpendingHeader.apply {
            leiInsightSummarySpendingTrendIcon.visibility = View.GONE
            leiInsightSummarySpendingHeading.visibility = View.GONE
            leiInsightSummarySpendingMonth.text = date
            leiInsightSummarySpendingPercent.text = ageGroup
        }
    }

    /**
     * The spend section runs before the transactions section. Where the two overlap, the later
     * call's visibility settings are the ones that remain.
     */
    private fun setupViews(
        customerLocationInsightDetailsUiItem: CustomerLocationInsightDetailsUiItem
    ) {
        setupSpendingHeader(
            customerLocationInsightDetailsUiItem.selectedChartItem.suburbName,
            customerLocationInsightDetailsUiItem.chartUiItem.date
        )

        setupBarChart(
            customerLocationInsightDetailsUiItem.selectedChartItem.suburbName,
            customerLocationInsightDetailsUiItem.chartUiItem.charts
        )

        setupCustomerSpendSection(customerLocationInsightDetailsUiItem)
        setupCustomerLocationTransactionsSection(
            customerLocationInsightDetailsUiItem.cardSalesItems,
            customerLocationInsightDetailsUiItem.customerLocationTransactionsUiItem
        )

        // The click listener is reset on each success and always opens the terms and conditions
        // destination.
        viewBinding.customerLocationDetailsDisclaimerAction.setOnClickListener {
            findNavController().navigate(R.id.action_global_termsConditionsFragment)
        }
    }

    /**
     * The binding is assigned before authentication is enforced, so it exists if enforcement
     * touches the view. The inflated root is returned without being attached to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCustomerLocationInsightDetailsBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This step sets the activity title, the toolbar and the edge-to-edge padding once per
        // view creation, separately from the view states.
        activity?.title = getString(R.string.top_customer_location)
        with(InsightsViewUtils) { setUpToolBar(viewBinding.toolbarLayout.toolbar) }
        viewBinding.root.applyEdgeToEdgePadding()
    }
}

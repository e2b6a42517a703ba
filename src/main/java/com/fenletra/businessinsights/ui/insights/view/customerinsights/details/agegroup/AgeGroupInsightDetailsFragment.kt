/*
 * Shows the age-group insight detail screen by reacting to view states from its view model.
 * Loading hides the content and forces a progress dialog. Error closes the dialog and navigates to
 * the error destination. Success shows the content and binds every section, and Empty changes
 * nothing. On Success, setupViews fills the spending header and bar chart, then the demographics
 * uplift switch chooses between the older text sections and Compose tiles for the selected-group
 * info and the per-group transactions. Taps on a bar or the show-all link go back to the view
 * model as intentions, and the fragment changes no views itself.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.agegroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentAgeGroupInsightDetailsBinding
import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch
import com.fenletra.businessinsights.ui.insights.view.InsightSummaryDataItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupBarChartUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupInfoUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupInsightDetailsIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupInsightDetailsUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupInsightDetailsViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupInsightDetailsViewState
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupTransactionsUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.CardSalesItem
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

/** Fragment for age group insight details. */
@AndroidEntryPoint
class AgeGroupInsightDetailsFragment :
    Hilt_AgeGroupInsightDetailsFragment<AgeGroupInsightDetailsViewState, Event, AgeGroupInsightDetailsIntention, AgeGroupInsightDetailsViewModel>(),
    Deeplinking, CommonDialogs {

    /**
     * Assigned in onCreateView; every other method reads it, so they rely on that assignment
     * having already run.
     */
    private var viewBinding: FragmentAgeGroupInsightDetailsBinding by viewBinding()

    /**
     * Used only in onCreateView, where it is applied to this fragment.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Read again on each call by selectDemographicInfoView and setupAgeGroupTransactionsSection,
     * so both sections choose their layout when they are bound.
     */
    @Inject
    lateinit var businessInsightsSwitch: BusinessInsightsSwitch

    /** [AgeGroupInsightDetailsViewModel] instance. */
    override val viewModel: AgeGroupInsightDetailsViewModel by viewModels()

    /** No events are handled on this screen. */
    override fun handleEvent(event: Event) = Unit

    /** Handles the [AgeGroupInsightDetailsViewState] state. */
    override fun handleViewState(viewState: AgeGroupInsightDetailsViewState) {
        // Only Success carries data; the other three states just change the dialog and the
        // navigation.
        when (viewState) {
            AgeGroupInsightDetailsViewState.Error -> handleError()
            AgeGroupInsightDetailsViewState.Loading -> handleLoading()
            // Empty leaves both the progress dialog and the root visibility as the previous state
            // set them.
            AgeGroupInsightDetailsViewState.Empty -> Unit
            is AgeGroupInsightDetailsViewState.Success -> handleSuccess(viewState.ageGroupInsightDetailsUiItem)
        }
    }

    /**
     * Converts the tapped chart data item back into an age-group chart item and sends it as
     * ChartItemSelected; the chart is not redrawn here.
     */
    private fun handleBarChartItemClick(item: InsightBarChart.BarChartDataItem) {
        viewModel.onIntention(
            AgeGroupInsightDetailsIntention.ChartItemSelected(BarChartUiItemHelper.getAgeGroupBarChartItem(item))
        )
    }

    private fun handleError() {
        // The dialog is closed before leaving, so it is not left open over the error destination,
        // which gets the screen title as its argument.
        hideProgressDialog(this)

        findNavController().navigate(
            AgeGroupInsightDetailsFragmentDirections.actionGlobalDetailsToError(
                getString(R.string.top_customer_age_group)
            )
        )
    }

    private fun handleLoading() {
        // Hiding the root keeps content from an earlier Success out of sight while loading.
        viewBinding.root.hide()
        forceShowProgressDialog(this)
    }

    private fun handleSuccess(ageGroupInsightDetailsUiItems: AgeGroupInsightDetailsUiItem) {
        // Undoes handleLoading in reverse: the dialog is closed, the root is shown, and then every
        // section is bound.
        hideProgressDialog(this)

        viewBinding.root.show()
        setupViews(ageGroupInsightDetailsUiItems)
    }

    private fun onShowAllAgeGroupClick() {
        // Passed as the show-all callback to bindAgeGroupItems in the legacy card sales section.
        viewModel.onIntention(AgeGroupInsightDetailsIntention.OnShowAllAgeGroupClick)
    }

    private fun selectDemographicInfoView(ageGroupInsightDetailsUiItem: AgeGroupInsightDetailsUiItem) {

        // When the switch is on, the new divider and the Compose tile are shown and the legacy
        // info container and old dividers are hidden; the else branch flips each of these.
        if (businessInsightsSwitch.isBusinessInsightsDemographicsUpliftEnabled()) {
            viewBinding.barChartDivider.visibility = VISIBLE
            viewBinding.topCustomerSpend.visibility = VISIBLE
            viewBinding.barChartDividerOld.visibility = GONE
            viewBinding.ageGroupInfoContainer.root.visibility = GONE
            viewBinding.ageGroupSectionDividerOld.visibility = GONE

            val selectedAge = ageGroupInsightDetailsUiItem.selectedChartItem.ageGroup
            // Picks the card sales entry whose age group equals the selected chart group, and the
            // first match wins if there are several. For example, if "25-34" is selected and there
            // are entries only for "18-24", the result is null and the tile gets a null amount.
            val spendByAgeGroup =
                ageGroupInsightDetailsUiItem.cardSalesItems.firstOrNull { it.ageGroup == selectedAge }
            setupTopCustomerSpendSection(spendByAgeGroup, ageGroupInsightDetailsUiItem)
        } else {
            viewBinding.barChartDivider.visibility = GONE
            viewBinding.topCustomerSpend.visibility = GONE
            viewBinding.barChartDividerOld.visibility = VISIBLE
            viewBinding.ageGroupInfoContainer.root.visibility = VISIBLE
            viewBinding.ageGroupSectionDividerOld.visibility = VISIBLE

            setupAgeGroupInfoSection(
                ageGroup = ageGroupInsightDetailsUiItem.selectedChartItem.ageGroup,
                ageGroupInfo = ageGroupInsightDetailsUiItem.ageGroupInfoItem
            )
        }
    }

    private fun setupAgeGroupCardSalesSection(
        cardSalesItems: List<CardSalesItem>
    ) {
        viewBinding.ageGroupCardSalesContainer
            .insightSummaryAgeGroupHeading.text = getString(R.string.age_group_card_sales_header)
        // Keeps list order and maps each entry to a row labelled with its age group, with its
        // amount formatted by ValueFormatterAmountInt.
        val cardSalesItem =
            cardSalesItems.map { item ->
                InsightSummaryDataItem(
                    item.ageGroup,
                    ValueFormatterAmountInt.finalFormattedValue(item.amount)
                )
            }

        // The helper receives the rows, the container to fill, its content description and the
        // show-all callback.
        InsightsViewUtils.bindAgeGroupItems(
            cardSalesItem,
            viewBinding.ageGroupCardSalesContainer,
            getString(R.string.age_group_details_card_sales_content_description),
            ::onShowAllAgeGroupClick
        )
    }

    private fun setupAgeGroupInfoSection(
        ageGroup: String,
        ageGroupInfo: AgeGroupInfoUiItem?
    ) {
        with(viewBinding.ageGroupInfoContainer) {
            // The header is set even when ageGroupInfo is null, so the selected group is always
            // named.
            ageGroupDetailsHeader.text = getString(R.string.age_group_section_header, ageGroup)

            ageGroupInfo?.let {
                // Visibility is set again on every bind because an earlier state with no info may
                // have hidden these views.
                ageGroupTransactionDescription.visibility = VISIBLE
                ageGroupCustomerDescription.visibility = VISIBLE
                ageGroupCountDescription.visibility = VISIBLE
                // The value is rounded to the nearest Int before formatting, with halves rounded
                // up: 42.5 shows as 43 and 42.4 as 42. A NaN value makes roundToInt throw.
                ageGroupTransactionDescription.text = getString(
                    R.string.age_group_transaction_description,
                    it.cardSalesValue.roundToInt()
                )
                ageGroupCustomerDescription.text = getString(
                    R.string.age_group_customer_description,
                    it.cardHoldersValue.roundToInt()
                )
                // The count goes into the format string without rounding.
                ageGroupCountDescription.text = getString(
                    R.string.age_group_count_description,
                    it.carHoldersCount
                )
            } ?: run {
                // With no info item the three descriptions are hidden; a later state that carries
                // info makes them visible again.
                ageGroupTransactionDescription.visibility = GONE
                ageGroupCustomerDescription.visibility = GONE
                ageGroupCountDescription.visibility = GONE
            }
        }
    }

    private fun setupAgeGroupTransactionsSection(
        cardSalesItems: List<CardSalesItem>,
        ageGroupTransactionsUiItems: List<AgeGroupTransactionsUiItem>
    ) {

        // This runs after selectDemographicInfoView and also writes ageGroupSectionDividerOld, so
        // its value is the final one; both methods set it the same way for each switch state.
        if (businessInsightsSwitch.isBusinessInsightsDemographicsUpliftEnabled()) {
            viewBinding.ageGroupSectionDividerOld.visibility = GONE
            viewBinding.ageGroupCardSalesContainer.root.visibility = GONE
            viewBinding.ageGroupInfoDivider.visibility = GONE
            viewBinding.transactionsByAgeGroup.visibility = VISIBLE
            viewBinding.transactionsByAgeGroupDivider.visibility = VISIBLE

            // Each Success replaces the whole composition, so the tile always shows the latest
            // transactions list.
            viewBinding.transactionsByAgeGroup.setContent {
                HoneycombTheme {
                    TransactionsByAgeGroupTile(ageGroupTransactionsUiItems)
                }
            }

        } else {
            viewBinding.ageGroupSectionDividerOld.visibility = VISIBLE
            viewBinding.ageGroupCardSalesContainer.root.visibility = VISIBLE
            viewBinding.ageGroupInfoDivider.visibility = VISIBLE
            viewBinding.transactionsByAgeGroup.visibility = GONE
            viewBinding.transactionsByAgeGroupDivider.visibility = GONE

            setupAgeGroupCardSalesSection(cardSalesItems)
        }
    }

    private fun setupBarChart(
        selectedAgeGroup: String,
        charts: List<AgeGroupBarChartUiItem.ChartItem>
    ) {
        // The listener is set again on every bind, replacing the earlier one.
        viewBinding.ageGroupChart.setChartItemClickListener(object : InsightBarChart.OnChartItemClickListener {
            override fun onItemClicked(item: InsightBarChart.BarChartDataItem) {
                handleBarChartItemClick(item)
            }
        })
        // The helper builds the chart data from all chart items together with the selected group.
        viewBinding.ageGroupChart.setUpChartData(
            BarChartUiItemHelper.getAgeGroupDetailsBarCharts(selectedAgeGroup, charts)
        )
    }

    private fun setupSpendingHeader(
        ageGroup: String,
        date: String
    ) {
        // The trend icon and heading are hidden. The month field shows the date, and the percent
        // field is reused for the "years old" label of the age group.
        with(viewBinding.ageGroupDetailsSpendingHeader) {
            leiInsightSummarySpendingTrendIcon.visibility = GONE
            leiInsightSummarySpendingHeading.visibility = GONE
            leiInsightSummarySpendingMonth.text = date
            leiInsightSummarySpendingPercent.text = getString(R.string.years_old, ageGroup)
        }
    }

    private fun setupTopCustomerSpendSection(
        cardSalesItem: CardSalesItem?,
        ageGroupInsightDetailsUiItem: AgeGroupInsightDetailsUiItem
    ) {
        // The label is formatted inside the composable lambda. The amount is null when no card
        // sales entry matches the selected group.
        viewBinding.topCustomerSpend.setContent {
            val amount = cardSalesItem?.amount

            val ageGroup = getString(
                R.string.years_old,
                ageGroupInsightDetailsUiItem.selectedChartItem.ageGroup
            )


            TopCustomerSpendTile(
                amount,
                ageGroup
            )
        }
    }

    /**
     * Binding order: header, chart, selected-group info, then transactions; the transactions step
     * sets the shared old divider last.
     */
    private fun setupViews(ageGroupInsightDetailsUiItem: AgeGroupInsightDetailsUiItem) {
        setupSpendingHeader(
            ageGroup = ageGroupInsightDetailsUiItem.selectedChartItem.ageGroup,
            date = ageGroupInsightDetailsUiItem.chartUiItem.date
        )
        setupBarChart(
            selectedAgeGroup = ageGroupInsightDetailsUiItem.selectedChartItem.ageGroup,
            charts = ageGroupInsightDetailsUiItem.chartUiItem.charts
        )
        selectDemographicInfoView(ageGroupInsightDetailsUiItem)
        setupAgeGroupTransactionsSection(
            cardSalesItems = ageGroupInsightDetailsUiItem.cardSalesItems,
            ageGroupTransactionsUiItems = ageGroupInsightDetailsUiItem.ageGroupTransactionsUiItems
        )

        // Reassigned on every Success; it opens the terms and conditions destination.
        viewBinding.ageGroupDetailsDisclaimerAction.setOnClickListener {
            findNavController().navigate(R.id.action_global_termsConditionsFragment)
        }
    }

    /** @see Fragment.onCreateView */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the root is returned to the fragment host,
        // which attaches it.
        viewBinding = FragmentAgeGroupInsightDetailsBinding.inflate(inflater, container, false)
        // Runs after the binding is assigned and before the view is returned.
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    /** @see Fragment.onViewCreated */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no activity, the title is skipped through the safe call.
        activity?.title = getString(R.string.top_customer_age_group)

        val toolbar = viewBinding.toolbarLayout.toolbar
        // Called inside with(InsightsViewUtils) so setUpToolBar is resolved against that object.
        with(InsightsViewUtils) { setUpToolBar(toolbar) }

        // Applied to the root, so the padding covers the toolbar and all sections.
        applyEdgeToEdgePadding(viewBinding.root)
    }
}

/*
 * Shows local economic insights for one location: a consumer spending line chart with a selectable
 * month, a heading for the selected month with its percent, month label and trend icon, the age
 * groups, and the top customer locations. Clicks on the change-location button, the disclaimer,
 * chart points and "show all" age groups are sent to the view model as intentions. The view model
 * answers with view states (Loading, Success, Empty, Error), which rebind or hide the screen, and
 * with one-off events that navigate or move the chart highlight. LineChartSetUpHelper converts
 * between domain TotalSpend values and chart items in both directions, so its setUp must run
 * before any selection is mapped.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.businessinsights.business.domain.TrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentLocalInsightLocationBinding
import com.fenletra.businessinsights.ui.insights.view.InsightSummaryDataItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei.LocalInsightLocationEvent
import com.fenletra.businessinsights.ui.view.linechart.LineChart
import com.fenletra.businessinsights.ui.view.linechart.LineChartDataItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei.LocalInsightLocationIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei.LocalInsightLocationViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei.LocalInsightLocationViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmountInt
import com.fenletra.netbank.base.mvvm.BaseFragmentView
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LocalInsightLocationFragment : Hilt_LocalInsightLocationFragment(),
    CommonDialogs {

    override val viewModel: LocalInsightLocationViewModel by viewModels()

    /**
     * Assigned in onCreateView; every bind and handler below reads it, so they rely on the view
     * having been created.
     */
    private var viewBinding: FragmentLocalInsightLocationBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * One helper instance serves the chart binding, click listener and selection event, so all
     * three map TotalSpend values through the same chart setup.
     */
    private var lineChartSetUpHelper = LineChartSetUpHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is owned by this fragment, so it stops with the fragment's lifecycle;
        // popping to the tabs host with inclusive false keeps that host and drops every screen
        // stacked above it.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack(R.id.insightTabsHostFragment, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentLocalInsightLocationBinding.inflate(inflater, container, false).let {
        viewBinding = it
        with(InsightsViewUtils) {
            setUpToolBar(viewBinding.toolbarLayout.toolbar)
        }
        applyEdgeToEdgePadding(viewBinding.root)
        // Authentication is enforced on each view creation, after the toolbar and insets are set
        // up.
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.changeLocation.setOnClickListener {
            viewModel.onIntention(LocalInsightLocationIntention.ChangeLocation)
        }
        viewBinding.leiInsightSummaryDisclaimerAction.setOnClickListener {
            viewModel.onIntention(LocalInsightLocationIntention.ThingsYouShouldKnowSelected)
        }
        // The activity title and the up-button description are set here so they are refreshed each
        // time this view is shown.
        activity?.title = getString(R.string.local_insights)
        AccessibilityUtils.setNavigateUpContentDescription(activity, getString(R.string.back))
    }
    /**
     * Events are one-off actions, unlike view states: two navigate, and the third only moves the
     * chart highlight without rebuilding the chart.
     */
    override fun handleEvent(event: LocalInsightLocationEvent) {
        when (event) {
            is LocalInsightLocationEvent.ShowSearchScreen -> findNavController()
                .navigate(R.id.locationSearchFragment)

            is LocalInsightLocationEvent.NavigateToThingsYouShouldKnow -> findNavController().navigate(
                R.id.action_insightTermsConditions
            )

            is LocalInsightLocationEvent.UpdateConsumerSpendingSelection -> viewBinding.consumerSpendingChart.run {
                // The lookup goes through the helper's current chart data, so it needs an earlier
                // Success to have set up that data.
                setSelectedItem(
                    lineChartSetUpHelper.getLineChartDataItem(
                        event.item
                    )
                )
            }
        }
    }

    override fun handleViewState(viewState: LocalInsightLocationViewState) {
        when (viewState) {
            is LocalInsightLocationViewState.Success -> handleSuccess(viewState)
            LocalInsightLocationViewState.Loading -> handleLoading()
            LocalInsightLocationViewState.Empty -> handleEmptyState()
            LocalInsightLocationViewState.Error -> handleError()
        }
    }

    /**
     * The root was hidden during Loading, so it is shown again before binding; the same selected
     * item drives both the chart highlight and the heading, which keeps them in step.
     */
    private fun handleSuccess(viewState: LocalInsightLocationViewState.Success) {
        hideProgressDialog(this)
        viewBinding.root.show()
        viewBinding.changeLocation.show()
        viewBinding.locationTitle.text = viewState.locationName
        bindConsumerSpendingChart(viewState.consumerSpendingData, viewState.selectedConsumerSpendingItem)
        bindSpendingHeading(viewState.selectedConsumerSpendingItem)
        bindAgeGroups(viewState.ageGroups)
        bindTopLocations(viewState.customerLocations)
    }

    private fun bindAgeGroups(ageGroups: List<LocalEconomicImpactInsightSummary.AgeGroup>) {
        viewBinding.leiInsightSummaryAgeGroups.insightSummaryAgeGroupHeading.text =
            getString(R.string.age_groups_heading)
        // Each amount is turned into a string and passed through the integer amount formatter
        // before display.
        InsightsViewUtils.bindAgeGroupItems(
            items = ageGroups.map { ageGroup ->
                InsightSummaryDataItem(
                    ageGroup.ageGroup,
                    ValueFormatterAmountInt.finalFormattedValue(ageGroup.total.amount.toString())
                )
            },
            viewBinding = viewBinding.leiInsightSummaryAgeGroups,
            contentDescription = getString(R.string.age_group_details_card_sales_content_description),
            onShowAllAgeGroupClick = ::onShowAllAgeGroupClick
        )
    }

    private fun onShowAllAgeGroupClick() =
        viewModel.onIntention(LocalInsightLocationIntention.ShowAllAgeGroupSelected)

    private fun bindConsumerSpendingChart(
        consumerSpendingData: List<LocalEconomicImpactInsightSummary.TotalSpend>,
        selectedConsumerSpendingItem: LocalEconomicImpactInsightSummary.TotalSpend
    ) {
        lineChartSetUpHelper.run {
            setUp(consumerSpendingData, requireContext())
            // The chart and its listener are rebuilt on every Success; a clicked point is mapped
            // back to its TotalSpend and sent to the view model rather than applied here.
            viewBinding.consumerSpendingChart.setUpChartData(lineChartData, object : LineChart.OnClickListener {
                override fun onItemClicked(item: LineChartDataItem) {
                    val totalSpend = lineChartSetUpHelper.getTotalSpend(item)
                    viewModel.onIntention(LocalInsightLocationIntention.CustomerSpendingItemSelected(totalSpend))
                }
            })
            // Selection is set after the chart data, since the item it looks up only exists once
            // setUp has run.
            viewBinding.consumerSpendingChart.setSelectedItem(
                lineChartSetUpHelper.getLineChartDataItem(selectedConsumerSpendingItem)
            )
        }
        viewBinding.consumerSpendingChart.show()
    }

    private fun bindSpendingHeading(totalSpend: LocalEconomicImpactInsightSummary.TotalSpend) {
        viewBinding.leiInsightSummarySpendingHeading.run {
            leiInsightSummarySpendingPercent.text = InsightsViewUtils.formatPercentNoSign(totalSpend.monthlyPercent)
            leiInsightSummarySpendingPercent.contentDescription =
                InsightsViewUtils.getTrendContentDescription(totalSpend, requireContext())
            leiInsightSummarySpendingMonth.text = getTotalSpendMonthLabel(totalSpend)
            bindTrendIcon(totalSpend.monthlyPercentTrend, leiInsightSummarySpendingTrendIcon)
        }
    }

    private fun bindTopLocations(customerLocations: List<LocalEconomicImpactInsightSummary.CustomerLocation>) {
        // An empty list hides the whole top-locations card rather than showing an empty container.
        if (customerLocations.isNotEmpty()) {
            viewBinding.leiInsightSummaryTopLocations.run {
                // Old rows are cleared first so that repeated Success states replace the list
                // instead of appending duplicates.
                leiInsightSummaryTopLocationsContainer.removeAllViews()
                customerLocations.forEach {
                    InsightsViewUtils.addInsightSummaryItem(
                        item = InsightSummaryDataItem(
                            it.name,
                            ValueFormatterAmountInt.finalFormattedValue(it.total.amount.toString())
                        ),
                        parent = leiInsightSummaryTopLocationsContainer,
                        contentDescription = getString(R.string.top_location_details_card_sales_content_description)
                    )
                }
                root.show()
            }
        } else {
            viewBinding.leiInsightSummaryTopLocations.root.hide()
        }
    }

    /**
     * The when covers every TrendType, and each branch also makes the icon visible through
     * setDrawable.
     */
    private fun bindTrendIcon(trendType: TrendType, imageView: AppCompatImageView) = when (trendType) {
        TrendType.UP -> setDrawable(com.fenletra.honeycomb.R.drawable.icon_trend_up24, imageView)
        TrendType.DOWN -> setDrawable(com.fenletra.honeycomb.R.drawable.icon_trend_down24, imageView)
        TrendType.NONE -> setDrawable(com.fenletra.honeycomb.R.drawable.icon_trend_none24, imageView)
    }

    /**
     * The drawable is resolved with the root view's context, so the binding must exist at this
     * point.
     */
    private fun setDrawable(drawable: Int, imageView: AppCompatImageView) {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                viewBinding.root.context,
                drawable
            )
        )
        imageView.show()
    }

    /**
     * Loading hides all content and forces the progress dialog on.
     */
    private fun handleLoading() {
        viewBinding.root.hide()
        forceShowProgressDialog(this)
    }

    /**
     * Empty only hides the progress dialog and shows the root; it binds nothing, so the views keep
     * what the layout or an earlier Success put in them.
     */
    private fun handleEmptyState() {
        hideProgressDialog(this)
        viewBinding.root.show()
    }

    /**
     * Error hides the progress dialog and then navigates to a shared error destination titled with
     * the local insights string.
     */
    private fun handleError() {
        hideProgressDialog(this)
        findNavController().navigate(
            LocalInsightLocationFragmentDirections.actionGlobalDetailsToError(
                getString(R.string.local_insights)
            )
        )
    }

    private fun getTotalSpendMonthLabel(totalSpend: LocalEconomicImpactInsightSummary.TotalSpend): String {
        // Locale.ENGLISH keeps month names in English whatever the device language; a date whose
        // month is 3 gives "March" followed by its four-digit year.
        return totalSpend.date.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
    }
}

/*
 * Loads a local economic impact summary for the location id in the navigation arguments and
 * exposes it as view state, starting from Loading. The init block launches the fetch on
 * viewModelScope, and any failure goes through the exception handler to Error. On success the
 * first total spend is selected. Picking another spend rebuilds Success with age groups and
 * customer locations filtered to that spend's date. The fetched summary is cached in
 * insightSummary, which is written by the load and read by the selection intention.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei

import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.AgeGroup
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.CustomerLocation
import com.fenletra.businessinsights.business.domain.LocalEconomicImpactInsightSummary.TotalSpend
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei.LocalInsightLocationFragmentArgs
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.LocalDate

class LocalInsightLocationViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val args: LocalInsightLocationFragmentArgs,
    private val analytics: InsightsAnalytics
) : BaseViewModel<LocalInsightLocationViewState, LocalInsightLocationEvent, LocalInsightLocationIntention>(
    LocalInsightLocationViewState.Loading
) {

    /**
     * Catches any exception thrown in the launched load, including NoSuchElementException from
     * first() when totalSpends is empty, logs it and switches the screen to Error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error while searching location")
        updateErrorViewState()
    }

    /**
     * Assigned only after the fetch returns, so a CustomerSpendingItemSelected intention handled
     * before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var insightSummary: LocalEconomicImpactInsightSummary

    override fun onIntention(intention: LocalInsightLocationIntention) {
        when (intention) {
            is LocalInsightLocationIntention.ChangeLocation -> {
                // track the change location event
                analytics.trackChangeSuburbClick()

                // redirect user to search screen
                fireEvent(LocalInsightLocationEvent.ShowSearchScreen)
            }
            is LocalInsightLocationIntention.ThingsYouShouldKnowSelected -> {
                fireEvent(LocalInsightLocationEvent.NavigateToThingsYouShouldKnow)
            }
            is LocalInsightLocationIntention.CustomerSpendingItemSelected -> {
                // Rebuilds state from the cached summary without refetching; only the selected
                // spend, and so the date filter, changes.
                updateSuccessViewState(insightSummary, intention.item)
            }
            is LocalInsightLocationIntention.ShowAllAgeGroupSelected -> {
                // Only records analytics; neither view state nor events change.
                analytics.trackLocalInsightShowAllAgeGroupsClick()
            }
        }
    }

    private fun getSelectedAgeGroups(
        ageGroups: List<AgeGroup>,
        selectedDate: LocalDate
    ): List<AgeGroup> {
        // Example: age groups on the selected date with totals 5, 20 and 10 come out as 20, 10, 5,
        // while entries for other dates are dropped, leaving an empty list if none match.
        return ageGroups.filter { it.date == selectedDate }
            .sortedByDescending { it.total.amount }
    }

    private fun getSelectedCustomerLocations(
        customerLocations: List<CustomerLocation>,
        selectedDate: LocalDate
    ): List<CustomerLocation> {
        // Same date filter and descending-total order as the age groups, so both lists describe
        // the same selected spend.
        return customerLocations.filter { it.date == selectedDate }
            .sortedByDescending { it.total.amount }
    }

    private fun initialise() = viewModelScope.launch(exceptionHandler) {

        // track page view
        analytics.trackLocalInsightPage()

        // get the location and insights time from the passed arguments
        val locationId = args.locationId
        // The request date-time is computed at load time rather than taken from the arguments, so
        // only the location comes from navigation.
        val insightTime = InsightsViewUtils.getInsightsRequestDateTime()

        // get the summary
        insightSummary = insightsModel.getLocalEconomicImpactInsightSummary(locationId, insightTime)

        // update state for the view
        updateSuccessViewState(
            insightSummary,
            insightSummary.totalSpends.first()
        )
    }

    internal fun updateErrorViewState() {
        updateViewState { LocalInsightLocationViewState.Error }
    }

    /**
     * Success keeps every spend for the list alongside the selected one, so a new selection never
     * loses the full data.
     */
    private fun updateSuccessViewState(
        summary: LocalEconomicImpactInsightSummary,
        spend: TotalSpend
    ) =
        updateViewState {
            LocalInsightLocationViewState.Success(
                summary.location.name,
                summary.totalSpends,
                spend,
                getSelectedAgeGroups(summary.ageGroups, spend.date),
                getSelectedCustomerLocations(summary.customerLocations, spend.date)
            )
        }

    /**
     * Kotlin runs initialisers in declaration order, and this block comes last, so
     * exceptionHandler is already set when initialise() launches.
     */
    init {
        initialise()
    }
}

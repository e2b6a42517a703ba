package com.fenletra.investinghub.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.data.dto.repo.InvestingHubDisclaimer
import com.fenletra.investinghub.data.dto.repo.InvestingHubExploreIAContent
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.investinghub.data.repository.InvestingHubExploreRepository
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.withIndex
import timber.log.Timber

/**
 * Holds the explore IA page state. The last viewed product index is stored in the repository
 * and used as the starting selection.
 * */
class InvestingHubExploreIAViewModel @Inject constructor(
    private val repository: InvestingHubExploreRepository,
    private val switchbladeManager: SwitchbladeManager,
    private val analytics: InvestingHubAnalytics
) : BaseStateViewModel<InvestingHub.ExploreIAPageState, InvestingHub.ExploreIAPageEvent>(
    initialState = InvestingHub.ExploreIAPageState.Shimmer
) {

    // Conflated: only the latest selected tab index is kept
    private val selectedIndexChannel: Channel<Int> = Channel(Channel.CONFLATED)

    // Starts with the stored index (-1 means none stored, so the first tab is used)
    private val selectedIndexFlow: Flow<Int> = selectedIndexChannel.receiveAsFlow()
        .onStart {
            // Read once when collection starts; each later value comes from the channel. The
            // stored index is what handleNextSelection last saved, so it points into the filtered
            // tab list.
            repository.lastViewedInvestmentProductIndex.let {
                when (it) {
                    -1 -> emit(0)
                    else -> emit(it)
                }
            }
        }

    /**
     * Content is fetched once per collection; combine then pairs it with each new selected index
     * without refetching.
     */
    private val contentFlow: Flow<InvestingHubExploreIAContent> = flow {
        emit(repository.getContent())
    }

    init {
        // Do an initial request to emit the current selectedItem cache and page content.
        combine(
            selectedIndexFlow,
            contentFlow,
            ::handleNextSelection
        ).withIndex()
            .onEach { (index, success) ->
                if (index == 0) { analytics.trackPageLoad("EXPLORE") }
                // Every combined emission replaces the whole state, so a tab change re-filters the
                // tabs, entry points and disclaimers against the current switch values.
                updateViewState { success }
            }
            .catch { e ->
                Timber.e(e)
                // After catch the flow completes, so later tab selections are no longer received
                // and the page stays in Error.
                updateViewState { InvestingHub.ExploreIAPageState.Error }
                analytics.trackPageError("explore")
            }
            .launchIn(viewModelScope)
    }

    /**
     * Handler for InvestingHubExploreIa View events
     * */
    override fun onUiEvent(uiEvent: InvestingHub.ExploreIAPageEvent) {
        // Only OnProductTabSelected changes state; the other events only record analytics.
        when (uiEvent) {
            is InvestingHub.ExploreIAPageEvent.OnProductTabSelected -> {
                // Never blocks or fails on a conflated channel; if several taps arrive before the
                // combine collects, only the latest index is rebuilt into state.
                selectedIndexChannel.trySend(uiEvent.index)
                analytics.trackExploreItem(uiEvent.analyticsName, null)
            }

            is InvestingHub.ExploreIAPageEvent.OnProductComparisonClicked -> {
                analytics.trackExploreItem(uiEvent.analyticsName)
            }

            is InvestingHub.ExploreIAPageEvent.OnItemClicked -> {
                analytics.trackExploreItem(uiEvent.analyticsName, uiEvent.parentTabName)
            }

            is InvestingHub.ExploreIAPageEvent.OnLinkClicked -> {
                analytics.trackUrlLink(uiEvent.linkName, "explore")
            }
        }
    }

    /**
     * Reduce entry points due to SwitchBlade filtering
     */
    private fun filterEnabledEntryPoints(
        investmentType: InvestingHubInvestmentType
    ): InvestingHubInvestmentType {
        // Entry points are filtered only for the selected tab, because only that tab is rendered.
        return investmentType.copy(
            entryPoints = investmentType.entryPoints
                .filter { isNonNullSwitchEnabled(it.switch) }
        )
    }

    /**
     * Reduce links due to SwitchBlade filtering
     */
    private fun filterEnabledLinks(disclaimer: InvestingHubDisclaimer): InvestingHubDisclaimer {
        // Disclaimers are filtered first, and then their links, so a disabled disclaimer is
        // dropped with all its links.
        return disclaimer.copy(
            links = disclaimer.links
                .filter { isNonNullSwitchEnabled(it.switch) }
        )
    }

    /**
     * Builds the success state for the selected product tab,
     * falling back to the first enabled tab when the index is out of range.
     * */
    private fun handleNextSelection(
        selectedIndex: Int,
        content: InvestingHubExploreIAContent
    ): InvestingHub.ExploreIAPageState.Success {
        // Tab positions are indexes into this filtered list. For example, with types A, B, C and B
        // disabled, index 1 selects C.
        val productTabItems = content.investmentTypes
            .filter { item ->
                isNonNullSwitchEnabled(item.switch)
            }

        // Obtain the selectedIndex, relation to index or 0 when invalid
        val itemIndex = selectedIndex
            .takeIf { idx -> idx in 0 until productTabItems.size }
            ?: 0

        // Throws IndexOutOfBoundsException when every investment type is switched off, since index
        // 0 is then out of range; the error is caught below and turns the page into the Error
        // state.
        val item = productTabItems[itemIndex]
        val productTabNames = productTabItems.map { it.name }
        // Built from the same switch-filtered tabs as productTabNames, so positions line up.
        val productTabAnalyticsNames = productTabItems.map { it.analyticsName }

        // Remember the last viewed product index
        repository.lastViewedInvestmentProductIndex = itemIndex

        return InvestingHub.ExploreIAPageState.Success(
            searchHintText = content.searchTitle,
            searchUrl = content.searchUrl,
            searchAnalyticsName = content.searchAnalyticsName,
            productComparisonTitle = content.productComparisonTitle,
            productComparisonCta = content.productComparisonCta,
            productComparisonAnalyticsName = content.productComparisonAnalyticsName,

            productSegments = productTabNames,
            productAnalyticsNames = productTabAnalyticsNames,
            selectedInvestmentType = filterEnabledEntryPoints(item),

            disclaimerTitle = content.disclaimersTitle,
            disclaimers = content.disclaimers
                .filter { isNonNullSwitchEnabled(it.switch) }
                .map { disclaimer -> filterEnabledLinks(disclaimer) }
                .map { disclaimer -> ExploreTabData.DisclaimerListItem.from(disclaimer) }
        )
    }

    /**
     * This checks if the switch name supplied is enabled or not,
     * while guarding against a null switch name.
     * */
    private fun isNonNullSwitchEnabled(switchName: String?): Boolean {
        // A null switch name counts as enabled, so content without a switch is always shown; only
        // a named switch that Switchblade reports as off hides an item.
        return switchName?.let {
            switchbladeManager.isFeatureEnabled(
                BooleanSwitchKey(switchName, BooleanSwitch.Enabled)
            )
        } ?: true
    }
}

/*
 * Loads a single ETF theme page and exposes it as view state, starting from a shimmer placeholder.
 * On construction, a one-shot flow reads page content and theme data from the repository, builds a
 * Success state and pushes it to the view. Any exception along that path, including a missing
 * theme, switches the state to Error and records an error page load. UI events never change state
 * and only forward interaction tracking to analytics.
 */
package com.fenletra.investinghub.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.investinghub.data.dto.repo.EtfThemeListItem
import com.fenletra.investinghub.data.repository.InvestingHubEtfThemeRepository
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeArguments
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeEvent
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeViewState
import com.fenletra.netbank.ui.investments.util.formatTimestampMinusDay
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

class EtfThemeViewModel @Inject constructor(
    private val repository: InvestingHubEtfThemeRepository,
    private val analytics: InvestingHubAnalytics,
    arguments: EtfThemeArguments,
) : BaseStateViewModel<EtfThemeViewState, EtfThemeEvent>(EtfThemeViewState.Shimmer) {

    /**
     * The flow is launched in viewModelScope, so loading stops if the view model is cleared before
     * it finishes.
     */
    init {
        flow {
            val content = repository.getContent()
            // A theme type absent from the content map throws here, and the catch below turns that
            // into the Error state.
            val theme = content.themes[arguments.themeType] ?: error("Required value was null.")
            val data = repository.getInvestingEtfTheme(arguments.themeType, arguments.themeCount.toInt())
            // The timestamp text fills the "{timestamp}" placeholder in lastUpdated with the data
            // timestamp, formatted with a one-day offset.
            val state = EtfThemeViewState.Success(
                etfTheme = theme,
                data = data.data.map { EtfThemeListItem(it.url, it.name, it.figure, it.measure) },
                timestamp = content.lastUpdated.replace(
                    oldValue = "{timestamp}",
                    newValue = formatTimestampMinusDay(data.timestamp, 1),
                ),
                disclaimersTitle = content.disclaimersTitle,
                disclaimers = content.disclaimers.map(ExploreTabData.DisclaimerListItem::from),
            )
            // Only one state is emitted, so the flow completes after this value.
            emit(state)
        }
            .withIndex()
            .onEach { (index, mainViewState) ->
                // Page load is tracked only for the first emitted state
                if (index == 0) analytics.trackEtfThemePageLoad(mainViewState.etfTheme.title)
                updateViewState { mainViewState }
            }
            .catch {
                // This sits after onEach, so it also catches exceptions thrown by the page-load
                // tracking or the state update.
                updateViewState { EtfThemeViewState.Error }
                analytics.trackEtfThemeErrorPageLoad()
            }
            .launchIn(viewModelScope)
    }

    override fun onUiEvent(uiEvent: EtfThemeEvent) {
        when (uiEvent) {
            is EtfThemeEvent.OnItemClicked -> analytics.trackEtfThemeInteraction(uiEvent.pageTitle, "etf-clicked")
            is EtfThemeEvent.OnTooltipClicked -> analytics.trackEtfThemeInteraction(uiEvent.pageTitle, "tooltip")
            is EtfThemeEvent.OnLinkClicked -> analytics.trackEtfThemeUrlLink(uiEvent.analyticsName, "etf-themes", uiEvent.pageTitle)
        }
    }
}

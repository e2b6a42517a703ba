/*
 * Tracks a page-load analytics event when the view model is constructed and a primary-action event
 * when the screen sends that click.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics
import com.fenletra.investinghub.ui.view.model.SettlementEducationUiEvent
import com.fenletra.investinghub.ui.view.model.SettlementEducationViewState
import javax.inject.Inject

/**
 * ViewModel for the Settlement Education screen that handles analytics tracking.
 */
class InvestingHubSettlementEducationViewModel @Inject constructor(
    private val analytics: InvestingHubAnalytics
) : BaseStateViewModel<SettlementEducationViewState, BaseUiEvent>(SettlementEducationViewState.Initial) {

    /**
     * Runs once for each instance, so page load is tracked once per view model created.
     */
    init {
        analytics.trackSettlementEducationPageLoad()
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // Narrows to SettlementEducationUiEvent; any other BaseUiEvent fails with
        // ClassCastException.
        onUiEvent(uiEvent as SettlementEducationUiEvent)
    }

    fun onUiEvent(uiEvent: SettlementEducationUiEvent) {
        when (uiEvent) {
            SettlementEducationUiEvent.PrimaryActionClick -> {
                analytics.trackSettlementEducationPrimaryAction()
            }
        }
    }
}

/*
 * Backs the cycle frequency picker. Its one fixed state lists every CycleFrequency entry in
 * declaration order: Weekly, Fortnightly, then Monthly. No event changes that state. Each event
 * only reports a page view or an interaction to analytics under the "settings" subsection and the
 * "set-frequency" page.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel

import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SelectCycleFrequencyContract.UiEvent
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.SelectCycleFrequencyContract.UiState
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject

/**
 * View model for choosing cycle frequency.
 *
 * @param analytics to track analytics events.
 */
class SelectCycleFrequencyViewModel @Inject constructor(
    private val analytics: CategorySpendLimitAnalytics
) : BaseStateViewModel<UiState, UiEvent>(initialState = UiState(CycleFrequency.entries)) {

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.ScreenLoad ->
                analytics.trackPage(subsection = SUBSECTION_SETTINGS, page = PAGE_NAME)
            is UiEvent.FrequencySelect ->
                analytics.trackInteraction(
                    SUBSECTION_SETTINGS,
                    PAGE_NAME,
                    getInteractionTag(uiEvent.frequency)
                )
            is UiEvent.NavigateBack ->
                analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_BACK)
        }
    }

    /**
     * Each frequency has its own tag, so choosing Fortnightly is reported as "fortnightly".
     * Because this when is an expression, a new enum value fails to compile until it gets a branch
     * here.
     */
    private fun getInteractionTag(frequency: CycleFrequency): String = when (frequency) {
        CycleFrequency.Weekly -> INTERACTION_WEEKLY
        CycleFrequency.Fortnightly -> INTERACTION_FORTNIGHTLY
        CycleFrequency.Monthly -> INTERACTION_MONTHLY
    }

    private companion object {
        /**
         * Analytics constants.
         */
        const val PAGE_NAME = "set-frequency"
        const val SUBSECTION_SETTINGS = "settings"

        const val INTERACTION_WEEKLY = "weekly"
        const val INTERACTION_FORTNIGHTLY = "fortnightly"
        const val INTERACTION_MONTHLY = "monthly"
        const val INTERACTION_BACK = "back"
    }
}

/*
 * Drives the cycle settings screen. A ScreenLoad event sets Loading, records a page view, then
 * fetches the global cycle page state in viewModelScope and turns it into Settings, or into Error
 * when the result is null or the fetch throws. Every other event only sends an analytics
 * interaction and leaves state unchanged.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.extensions.formatToIsoDate
import com.fenletra.categorybudget.ui.extensions.mapToCycleFrequency
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettings
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsContract.UiEvent
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsContract.UiState
import com.fenletra.categorybudget.ui.screens.compose.settings.contract.CycleSettingsItem
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.GlobalSettingsModel
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.GlobalSettingsModel.PageState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model for cycle settings sub screen.
 *
 * @param model Source for fetching cycle properties and mapping it to view properties.
 * @param analytics to track analytics events.
 */
class CycleSettingsViewModel @Inject constructor(
    private val model: GlobalSettingsModel,
    private val analytics: CategorySpendLimitAnalytics
) : BaseStateViewModel<UiState, UiEvent>(UiState.Loading) {

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.ScreenLoad -> onPageLoad()
            UiEvent.NavigateBack ->
                analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_BACK)
            is UiEvent.SettingsItemClick ->
                analytics.trackInteraction(
                    SUBSECTION_SETTINGS,
                    PAGE_NAME,
                    getInteractionTag(uiEvent.settingsItem)
                )
        }
    }

    private fun createSettingsState(pageState: PageState): UiState.Settings {
        val localCycleReset: LocalDateTime = pageState.cycleResetDate.formatToIsoDate()
        // The reset date is parsed once and then formatted by frequency: for Monday 13 December
        // 2021, WEEKLY gives "Monday", FORTNIGHTLY gives "Mon 13 Dec" and MONTHLY gives "13".
        // Locale.ENGLISH keeps the names the same on any device locale.
        val day = when (pageState.frequency) {
            Frequency.WEEKLY -> localCycleReset.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
            Frequency.FORTNIGHTLY ->  DateTimeFormatter.ofPattern(FORTNIGHTLY_DATE_PATTERN, Locale.ENGLISH)
                .format(localCycleReset)
            Frequency.MONTHLY -> localCycleReset.dayOfMonth.toString()
        }

        val cycleFrequency = pageState.frequency.mapToCycleFrequency()
        val cycleSettings = CycleSettings(
            frequency = cycleFrequency,
            resetDate = pageState.cycleResetDate
        )

        // The raw reset date string goes into CycleSettings, while the derived day text is only
        // for display; a null account count becomes INVALID_TRACKED_ACCOUNTS (-1).
        return UiState.Settings(
            cycleSettings = cycleSettings,
            trackedAccountsCount = pageState.accountsCount ?: INVALID_TRACKED_ACCOUNTS,
            resetDateDisplayText = day
        )
    }

    /**
     * ResetDate is matched by type with is, while Frequency and TrackedAccounts are matched by
     * equality.
     */
    private fun getInteractionTag(item: CycleSettingsItem) = when (item) {
        CycleSettingsItem.Frequency -> INTERACTION_CYCLE
        is CycleSettingsItem.ResetDate -> INTERACTION_RESET
        CycleSettingsItem.TrackedAccounts -> INTERACTION_ACCOUNTS
    }

    private fun onPageLoad() {
        // Loading is set before the fetch, so a repeated ScreenLoad replaces any earlier Settings
        // or Error while the new fetch runs.
        updateViewState { UiState.Loading }
        analytics.trackPage(SUBSECTION_SETTINGS, PAGE_NAME)
        viewModelScope.launch {
            try {
                val pageState = model.fetchGlobalCycleSettingsPageState()
                updateViewState {
                    // A null page state from the model ends in Error, just as a thrown exception
                    // does.
                    pageState?.let { createSettingsState(it) } ?: UiState.Error
                }
            } catch (exception: Exception) {
                // The exception is logged before the state moves to Error, so the screen does not
                // stay on Loading.
                Timber.e(exception)
                updateViewState { UiState.Error }
            }
        }
    }

    /**
     * PAGE_NAME and SUBSECTION_SETTINGS go with every page view and interaction this screen
     * reports.
     */
    private companion object {
        /**
         * Analytics constants.
         */
        const val PAGE_NAME = "global-settings"
        const val SUBSECTION_SETTINGS = "settings"
        const val INTERACTION_BACK = "back"
        const val INTERACTION_CYCLE = "cycle"
        const val INTERACTION_RESET = "reset-date"
        const val INTERACTION_ACCOUNTS = "accounts-tracked"

        /**
         * Short day name, two-digit day of month, short month name.
         */
        const val FORTNIGHTLY_DATE_PATTERN = "EE dd MMM"
    }
}

/*
 * Drives the global cycle settings page by logging each user intention to analytics and turning it
 * into either a UI state or a one-off event. On start, the page shows Loading and fetches the page
 * state from the model in a coroutine. The result is mapped to a loaded state whose reset text
 * depends on the cycle frequency, and an exception switches the page to Error. The navigation
 * clicks fire their events straight away, except the start-date click, which needs a frequency
 * from the model's state and fires an error event when none is present.
 */
package com.fenletra.categorybudget.ui.screens.settings.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.settings.contract.Settings
import com.fenletra.categorybudget.ui.screens.settings.presentermodel.GlobalSettingsModel
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SettingsViewModel @Inject constructor(private val model: GlobalSettingsModel, private val analytics: CategorySpendLimitAnalytics) :
    BaseViewModel<Settings.UiState, Settings.ViewModelEvent, Settings.UserIntention>(Settings.UiState.Loading) {

    override fun onIntention(intention: Settings.UserIntention) = when (intention) {
        Settings.UserIntention.OnStart -> onViewVisible()
        Settings.UserIntention.ClickCycleFrequency -> onClickCycleFrequency()
        Settings.UserIntention.ClickCycleStartDate -> onClickCycleStartDate()
        Settings.UserIntention.ClickAccounts -> onClickAccounts()
        Settings.UserIntention.PressBack -> onBackPressed()
    }

    private fun getPageContent(pageState: GlobalSettingsModel.PageState): Settings.UiState.PageLoaded {
        // The reset date must be an ISO date-time string; text in any other form makes parse
        // throw.
        val cycleResetDateTime = LocalDateTime.parse(pageState.cycleResetDate, DateTimeFormatter.ISO_DATE_TIME)

        val resetDate: String?
        val resetDay: Int?
        when (pageState.frequency) {
            Frequency.WEEKLY -> {
                resetDate = cycleResetDateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                resetDay = null
            }

            Frequency.FORTNIGHTLY -> {
                resetDay = null
                resetDate = DateTimeFormatter.ofPattern(FORTNIGHTLY_DATE_PATTERN, Locale.ENGLISH).format(cycleResetDateTime)
            }

            Frequency.MONTHLY -> {
                resetDate = null
                resetDay = cycleResetDateTime.dayOfMonth
            }
        }

        return Settings.UiState.PageLoaded(pageState.frequency, resetDate, pageState.accountsCount, resetDay)
    }

    private fun onBackPressed() {
        analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_BACK)
        fireEvent(Settings.ViewModelEvent.Back)
    }

    private fun onClickAccounts() {
        analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_ACCOUNTS)
        fireEvent(Settings.ViewModelEvent.NavigateToAccounts)
    }

    private fun onClickCycleFrequency() {
        analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_CYCLE)
        fireEvent(Settings.ViewModelEvent.NavigateToSetCycleFrequency)
    }

    private fun onClickCycleStartDate() {
        analytics.trackInteraction(SUBSECTION_SETTINGS, PAGE_NAME, INTERACTION_RESET)

        // Reads the model's state rather than the UI state. If nothing has been loaded, or the
        // frequency is null, an error event is fired instead of navigating.
        val frequency = model.state?.frequency
        if (frequency != null) {
            fireEvent(Settings.ViewModelEvent.NavigateToSetCycleStartDate(frequency, model.state?.cycleResetDate))
        } else {
            fireEvent(Settings.ViewModelEvent.ShowError)
        }
    }

    private fun onViewVisible() {
        analytics.trackPage(SUBSECTION_SETTINGS, PAGE_NAME)
        updateViewState { Settings.UiState.Loading }
        // A null page state from the fetch leaves the page in Loading, while an exception is
        // logged and switches the page to Error.
        viewModelScope.launch {
            try {
                model.fetchGlobalCycleSettingsPageState()?.let { pageState ->
                    updateViewState { getPageContent(pageState) }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                updateViewState { Settings.UiState.Error }
            }
        }
    }

    companion object {
        private const val FORTNIGHTLY_DATE_PATTERN = "EE dd MMM"

        private const val PAGE_NAME = "global-settings"
        private const val SUBSECTION_SETTINGS = "settings"
        private const val INTERACTION_ACCOUNTS = "accounts-tracked"
        private const val INTERACTION_BACK = "back"
        private const val INTERACTION_CYCLE = "cycle"
        private const val INTERACTION_RESET = "reset-date"
    }
}

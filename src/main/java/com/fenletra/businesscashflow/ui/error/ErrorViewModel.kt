/*
 * Backs the error screen: when it is created, it reads the launch arguments and sends one
 * error-page analytics event for the screen that opened it. It then turns the call-to-action click
 * into a state that asks the view to leave. The arguments arrive through SavedStateHandle under
 * the same keys that BusinessCashFlowErrorFragment.newInstance writes.
 */
package com.fenletra.businesscashflow.ui.error

import androidx.lifecycle.SavedStateHandle
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.core.viewmodel.BaseStateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ErrorViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        summaryAnalytics: BusinessCashFlowSummaryAnalytics,
        periodDetailAnalytics: BusinessCashFlowPeriodDetailAnalytics,
        settingsAnalytics: BusinessCashFlowSettingsAnalytics,
    ) : BaseStateViewModel<ErrorContract.UiState, ErrorContract.UiEvent>(
            initialState = ErrorContract.UiState.Default,
        ) {
        // Tracking runs in init, so it fires once per ViewModel instance and does not repeat when
        // the ViewModel survives a configuration change.
        init {
            val navigationFromScreen =
                savedStateHandle.get<ErrorNavigationFromScreen>(
                    "navigationFromScreen",
                )
            val selectedTabType = savedStateHandle.get<String>("selectedTab")

            // A missing or null screen value falls to the empty else branch and sends nothing.
            when (navigationFromScreen) {
                ErrorNavigationFromScreen.SUMMARY -> {
                    summaryAnalytics.trackBusinessCashFlowSummaryErrorPage(selectedTab = selectedTabType)
                }
                ErrorNavigationFromScreen.SETTINGS -> {
                    settingsAnalytics.trackBusinessCashFlowSettingsErrorPage()
                }
                ErrorNavigationFromScreen.PERIOD_DETAIL -> {
                    // No event is sent for the period detail screen when no money type was
                    // supplied.
                    savedStateHandle.get<String>("errorMoneyType")?.let {
                        periodDetailAnalytics.trackBusinessCashFlowPeriodDetailErrorPage(moneyType = it)
                    }
                }
                else -> {}
            }
        }

        override fun onUiEvent(uiEvent: ErrorContract.UiEvent) =
            when (uiEvent) {
                ErrorContract.UiEvent.CtaClicked -> onCtaClicked()
            }

        private fun onCtaClicked() {
            updateViewState { ErrorContract.UiState.NavigateToDashboard }
        }
    }

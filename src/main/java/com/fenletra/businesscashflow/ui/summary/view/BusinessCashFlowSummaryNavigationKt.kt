/*
 * Merges the results that the settings and period detail screens send back into a single
 * NavigationResult for the summary screen. Three values are read from the back stack during
 * composition. A keyed effect turns a settings or transaction update into one result value. The
 * caller receives the MutableState itself and sets it to null before navigating again.
 */
package com.fenletra.businesscashflow.ui.summary.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailNavigation
import com.fenletra.businesscashflow.ui.settings.view.BusinessCashFlowSettingsNavigation
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract.NavigationResult
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract.NavigationResult.BusinessCashFlowSettings
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract.NavigationResult.PeriodDetail

/**
 * Collects the results returned by the settings and period detail screens into a single
 * remembered state for the summary screen.
 */
@Composable
internal fun NavHostController.navigationResultState(): MutableState<NavigationResult?> {
    // Because of remember, the value survives recomposition and changes only when the effect below
    // writes it or the caller clears it.
    val navigationResult = remember { mutableStateOf<NavigationResult?>(null) }

    val settingsUpdateResult = BusinessCashFlowSettingsNavigation.getSettingsUpdateResult(this)
    val transactionUpdateResult = BusinessCashFlowPeriodDetailNavigation.getTransactionUpdateResult(this)
    // Not an effect key, so a change to this value alone does not rerun the effect.
    val selectedPeriod = BusinessCashFlowPeriodDetailNavigation.getSelectedPeriodSummaryKeyResult(this)

    // Restarts only when either key changes; recomposing with equal values leaves a cleared null
    // in place.
    LaunchedEffect(settingsUpdateResult, transactionUpdateResult) {
        // If both results are null, no branch runs and the previous value stays.
        when {
            // Checked first, so when both results are present the settings result wins and the
            // period detail result is dropped.
            settingsUpdateResult != null ->
                navigationResult.value = BusinessCashFlowSettings(
                    settingsUpdated = settingsUpdateResult,
                )
            transactionUpdateResult != null ->
                navigationResult.value = PeriodDetail(
                    transactionUpdated = transactionUpdateResult,
                    summaryItemKey = selectedPeriod,
                )
        }
    }

    return navigationResult
}

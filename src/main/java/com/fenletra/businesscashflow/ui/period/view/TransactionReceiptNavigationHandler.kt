/*
 * Opens the transaction receipt screen through an activity-result launcher and turns its result
 * into remembered Compose state. On an OK result, that state holds the returned category name and
 * a true exclusion flag. The TransactionReceiptNavigation that comes back carries the current
 * state values and a callback that clears them before launching. navigationResultState then merges
 * settings, receipt and drill-down results into one remembered NavigationResult, which it
 * recomputes whenever any of the three inputs changes.
 */
package com.fenletra.businesscashflow.ui.period.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.fenletra.businesscashflow.ui.di.BusinessCashFlowNavigationEntryPoint
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailSummaryContract.NavigationResult
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract
import com.fenletra.netbank.navigation.TransactionReceiptNav

/**
 * Key of the string extra read from the receipt screen's result Intent.
 */
private const val TRANSACTION_CATEGORY_NAME = "ResultKey.TRANSACTION_CATEGORY_NAME"

@Composable
fun navigateToTransactionReceiptHandler(): TransactionReceiptNavigation {
    val context = LocalContext.current
    // Null means no OK result has arrived since the last launch.
    val transactionExclusionUpdateState: MutableState<Boolean?> = remember { mutableStateOf(null) }
    val categoryUpdateState = remember { mutableStateOf<String?>(null) }
    val transactionReceiptLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Null if the result carries no Intent or the extra is absent, while the flag below
            // still becomes true.
            categoryUpdateState.value =
                result.data?.getStringExtra(TRANSACTION_CATEGORY_NAME)
            // Set to true on every OK result, whether or not a category name was returned.
            transactionExclusionUpdateState.value = true
        }
    }
    // The values are read during composition, so an update from the launcher recomposes the caller
    // and produces a new instance with fresh values.
    return TransactionReceiptNavigation(
        transactionExclusionUpdateResult = transactionExclusionUpdateState.value,
        categoryUpdateResult = categoryUpdateState.value,
        navigateToTransactionReceipt = { transactionState ->
            transactionExclusionUpdateState.value = null
            categoryUpdateState.value = null
            navigateToTransactionReceipt(
                context = context,
                transactionReceiptLauncher = transactionReceiptLauncher,
                transaction = transactionState
            )
        }
    )
}

private fun navigateToTransactionReceipt(
    context: Context,
    transactionReceiptLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    transaction: BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction
) {
    // A new entry point is created from the application context on every navigation.
    val transactionReceiptNav = BusinessCashFlowNavigationEntryPoint(
        context.applicationContext
    ).transactionReceiptNav

    val intent = transactionReceiptNav.createTransactionReceiptIntent(
        launchParams = TransactionReceiptNav.LaunchParams(
            transactionIdentifier = transaction.transactionIdentifier,
            accountIdentifier = transaction.accountIdentifier,
            isFromBusinessCashFlow = true
        )
    )

    // The outcome comes back to the launcher callback in navigateToTransactionReceiptHandler.
    transactionReceiptLauncher.launch(intent)
}

@Composable
fun navigationResultState(
    settingsUpdateResult: Boolean?,
    transactionReceiptUpdateResult: Boolean?,
    categoryDrillDownUpdateResult: Boolean?
): MutableState<NavigationResult?> {
    // When all three inputs are null, no branch assigns, so the previous value is kept.
    val dataUpdateMutableState = remember { mutableStateOf<NavigationResult?>(null) }
    // The settings, receipt and drill-down results are all keys; a change to any of them reruns
    // this effect.
    LaunchedEffect(
        key1 = settingsUpdateResult,
        key2 = transactionReceiptUpdateResult,
        key3 = categoryDrillDownUpdateResult
    ) {
        // Settings result takes precedence, then category drill-down, then transaction receipt
        when {
            // For example, settings true and receipt true give BusinessCashFlowSettings(true), and
            // the receipt result is ignored.
            settingsUpdateResult != null -> {
                dataUpdateMutableState.value = NavigationResult.BusinessCashFlowSettings(
                    settingsUpdated = settingsUpdateResult,
                )
            }

            categoryDrillDownUpdateResult != null -> {
                // A drill-down result is reported as a TransactionReceipt result.
                dataUpdateMutableState.value = NavigationResult.TransactionReceipt(
                    transactionUpdated = categoryDrillDownUpdateResult,
                )
            }

            transactionReceiptUpdateResult != null -> {
                dataUpdateMutableState.value = NavigationResult.TransactionReceipt(
                    transactionUpdated = transactionReceiptUpdateResult,
                )
            }
        }
    }
    // The MutableState itself is returned, so callers can read it or reset it.
    return dataUpdateMutableState
}

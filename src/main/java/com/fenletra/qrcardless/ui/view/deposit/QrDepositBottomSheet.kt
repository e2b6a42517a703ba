/*
 * Builds the QR deposit screen, a bottom sheet for picking whose account to deposit to, and a
 * dialog shown when the transaction limit is reached. A local saveable flag controls whether the
 * sheet is open, and the view model's collected state controls the dialog. Clicking the
 * new-deposit action reports the limit flag to the model and opens the sheet only when the limit
 * is not reached. The sheet's options call the caller's callbacks and then close it. Back presses
 * close an open sheet before they reach onBackClicked.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.contract.deposit.PreStageDepositViewModelEvent
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.MaxTransactionsLimitTextProvider
import com.fenletra.qrcardless.ui.viewmodel.deposit.PreStageDepositViewModel
import kotlinx.coroutines.launch

/**
 * Shows the two deposit choices; each row only forwards its click, and the caller decides when the
 * sheet closes.
 */
@Composable
private fun BottomSheetContent(
    onDismiss: () -> Unit,
    onNewDepositClicked: () -> Unit,
    onDepositToSomeOneElse: () -> Unit,
) {

    BottomActionSheet(
        onDismissRequest = onDismiss,
        heading = stringResource(AppResources.string.deposit_dialog_title),
        modifier = Modifier.fillMaxWidth()
    ) {
        BottomSheetItem(
            label = stringResource(AppResources.string.action_deposit_self),
            modifier = Modifier.testTag("qrDepositMyaccountItem"),
            onClick = onNewDepositClicked
        )

        BottomSheetItem(
            label = stringResource(AppResources.string.action_deposit_others),
            modifier = Modifier.testTag("qrDepositSomeoneelseaccountItem"),
            onClick = onDepositToSomeOneElse
        )
    }
}

/**
 * The provider is remembered, so it is built once while this dialog stays in the composition
 * rather than on every recomposition.
 */
@Composable
private fun MaxTransactionsLimitDialog(
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val provider = remember {
        MaxTransactionsLimitTextProvider(context,true) }
    GenericErrorDialog(
        genericErrorTextProvider = provider,
        onDismiss = onDismiss
    )
}

/**
 * QR deposit screen with a bottom sheet for choosing whose account to deposit to.
 */

@Composable
fun QrDepositBottomSheet(
    model: PreStageDepositViewModel = hiltViewModel(),
    onNewDepositClicked: () -> Unit,
    onDepositToSomeOneElse: () -> Unit,
    onItemClicked: (PreStageDeposit) -> Unit,
    sheetVisible: Boolean = false,
    onBackClicked: () -> Unit,
) {
    // rememberSaveable keeps the open flag across activity recreation, so a rotated screen reopens
    // the sheet.
    var sheetState by rememberSaveable { mutableStateOf(false) }
    val state by model.viewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    // The handler is active only while the sheet is open or sheetVisible is set. While the sheet
    // is open, back closes it and sends OnCancelBottomSheet. Only when the sheet is closed does
    // back call onBackClicked.
    BackHandler(sheetState || sheetVisible) {
        if (sheetState) {
            model.onUiEvent(PreStageDepositViewModelEvent.OnCancelBottomSheet)
            scope.launch { sheetState = false }
        } else {
            onBackClicked()
        }
    }

    QrCodeDepositScreen(
        viewModel = model,
        onBackClicked = onBackClicked,
        onItemClicked = onItemClicked,
        onNewDepositClicked = {
            model.onUiEvent(
                PreStageDepositViewModelEvent.NewDeposit(
                    isMaxTransactionsLimitReached = state.isMaxTransactionsLimitReached
                )
            )
            if (!state.isMaxTransactionsLimitReached) {
                // The NewDeposit event is sent in both cases. The sheet opens only when the state
                // read at click time says the limit is not reached.
                scope.launch { sheetState = true }
            }
        },
        hasCloseAction = sheetVisible
    )

    if (sheetState) {
        // Each option runs its callback first and then closes the sheet, so dismissing the sheet
        // does not call either callback.
        BottomSheetContent(
            onDismiss = {
                scope.launch { sheetState = false }
            },
            onNewDepositClicked = {
                onNewDepositClicked()
                scope.launch { sheetState = false }
            },
            onDepositToSomeOneElse = {
                onDepositToSomeOneElse()
                scope.launch { sheetState = false }
            }
        )
    }

    // Nothing here clears showDialog. Dismissal is only reported to the model as OnDismiss, so the
    // dialog stays until the model's state changes.
    if (state.showDialog != null) {
        MaxTransactionsLimitDialog(
            onDismiss = { model.onUiEvent(PreStageDepositViewModelEvent.OnDismiss) }
        )
    }
}

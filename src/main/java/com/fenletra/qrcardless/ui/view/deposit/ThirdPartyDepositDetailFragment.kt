/*
 * Hosts the Compose screen for a third-party deposit, where the user enters a description and
 * continues toward confirmation. The composable gets a Hilt view model, collects its view state in
 * a lifecycle-aware way, and sends each user action back as a DepositDetailViewModelUiEvent. Once
 * the state holds account info, one of two screen variants is drawn, chosen by a flag. A pending
 * handover navigates to the depositSomeoneElse destination and then sends a reset event. A
 * non-null dialog type shows either a progress dialog or an error dialog.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositDetailViewModelUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.InputState
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.ProfaneCheckTextProvider
import com.fenletra.qrcardless.ui.viewmodel.deposit.ThirdPartyDepositDetailViewModel

class ThirdPartyDepositDetailFragment : Hilt_ThirdPartyDepositDetailFragment() {
    override val sessionName: String
        get() = "ThirdPartyDepositDetails"

    @Composable
    override fun ComposableContent() {
        val model: ThirdPartyDepositDetailViewModel = hiltViewModel()
        // Callbacks are wrapped in remember so the same lambda instances survive recomposition and
        // the screens get stable parameters.
        val onUpdateDescription = remember {
            { description: String ->
                model.onUiEvent(DepositDetailViewModelUiEvent.UpdateDescription(description))
            }
        }
        val onNext: () -> Unit = remember {
            {
                model.onUiEvent(DepositDetailViewModelUiEvent.NavigateToNext)
            }
        }
        val onResetNavigation: () -> Unit = remember {
            {
                model.onUiEvent(DepositDetailViewModelUiEvent.ResetNavigation)
            }
        }
        val onDismiss: () -> Unit = remember {
            {
                model.onUiEvent(DepositDetailViewModelUiEvent.DismissDialog)
            }
        }
        val uiState = model.viewState.collectAsStateWithLifecycle()
        // Confirming the address book error dialog continues to the confirm screen
        val onAddressBookError: () -> Unit = remember {
            {
                // The state is read when the user clicks, not captured when the lambda is created,
                // so this remembered callback sees the current dialog type. It does nothing for
                // any type other than AddressBookErrorDialog.
                val showProfaneDialog = uiState.value.showProfaneDialog
                if (showProfaneDialog == ProfaneCheckDialogType.AddressBookErrorDialog) {
                    model.onUiEvent(DepositDetailViewModelUiEvent.NavigateToConfirmScreen)
                }
            }
        }

        // Nothing is drawn for the screen itself until accountInfo is non-null.
        uiState.value.accountInfo?.let {
            // When the flag is on, the lumen screen gets only the back callback. Description input
            // and the next action are wired only into the other screen.
            if (uiState.value.isQrCardlessLumenUpliftEnable) {
                val onBack = { navigateBack() }
                com.fenletra.qrcardless.ui.view.lumen.deposit.ThirdPartyDepositDetailScreen(
                    it,
                    onBackClicked = onBack,
                )
            } else {
                val onBack = { navigateBack() }
                // A null descriptionState is replaced with a default InputState().
                ThirdPartyDepositDetailScreen(
                    it,
                    onBackClicked = onBack,
                    onNextClick = onNext,
                    updateDescription = onUpdateDescription,
                    descriptionState = uiState.value.descriptionState ?: InputState()
                )
            }
        }

        uiState.value.pendingNavigationToConfirm?.let { handoverInfo ->
            val onConfirm = {
                confirmDeposit(handoverInfo)
                onResetNavigation()
            }
            // SideEffect runs after every successful composition while a handover is pending, so
            // navigation stays out of composition itself. The reset event is sent right after
            // navigating so the view model can drop the pending handover; until it does, each
            // recomposition would navigate again.
            SideEffect(onConfirm)
        }

        uiState.value.showProfaneDialog?.let { type ->
            ProfaneCheckDialog(
                type = type,
                onDismiss,
                onConfirm = onAddressBookError
            )
        }
    }

    @Composable
    private fun ProfaneCheckDialog(
        type: ProfaneCheckDialogType,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        // The ProgressDialog type shows a dialog with no callbacks. Every other type becomes an
        // error dialog with dismiss and confirm actions.
        if (type == ProfaneCheckDialogType.ProgressDialog)
            ProgressDialog()
        else
            ShowProfaneDialog(onDismiss, type, onConfirm)
    }

    @Composable
    private fun ShowProfaneDialog(
        onDismiss: () -> Unit,
        type: ProfaneCheckDialogType,
        onConfirm: () -> Unit
    ) {
        val context = LocalContext.current
        // The dialog text is picked from the type and is rebuilt on each recomposition.
        val textProvider = ProfaneCheckTextProvider(context, type)
        GenericErrorDialog(
            onDismiss = onDismiss,
            genericErrorTextProvider = textProvider,
            onConfirm = onConfirm
        )
    }

    private fun confirmDeposit(handoverInfo: HandoverInfo) {
        // The handover info is passed on, and the second navigation argument is always null here.
        findNavController().navigate(
            ThirdPartyDepositDetailFragmentDirections.depositSomeoneElse(
                handoverInfo,
                null
            )
        )
    }
}

package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.deposit.DepositHostUiState.DialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositHostViewModelEvent
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import com.fenletra.qrcardless.ui.view.common.DepositAccountsFailureText
import com.fenletra.qrcardless.ui.view.common.DepositLinkedAccountsFailureText
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.lumen.common.GenericErrorDialog as LumenGenericErrorDialog
import com.fenletra.qrcardless.ui.view.lumen.deposit.QrCodeDepositScreen
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositHostViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host fragment that presents the entry point of the QR Deposit flow.
 */
@AndroidEntryPoint
internal class QrDepositHostFragment : Hilt_QrDepositHostFragment() {

    /**
     * Names this session "QrDeposit".
     */
    override val sessionName: String = "QrDeposit"

    @Inject
    lateinit var qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag

    /**
     * Composable content for the QR Deposit host.
     *
     * This fragment renders either the Lumen deposit screen or the legacy bottom sheet, depending on
     * the [QRCardlessLumenUpliftFlag]. It also acts as a lightweight coordinator that:
     *
     * - Observes UI state from [DepositHostViewModel].
     * - Triggers downstream navigation via Navigation Component or closes the host flow.
     * - Shows appropriate error or loading indicators.
     */
    @Composable
    override fun ComposableContent() {
        // Obtain the fragment/back stack entry scoped ViewModel for deposit host flow state and events.
        val viewModel = viewModel<DepositHostViewModel>()
        // Handlers that forward user actions to the ViewModel, remembered across recompositions.
        val onDepositNow = remember { { viewModel.onUiEvent(DepositHostViewModelEvent.OnClickDepositNow) } }
        // These lambdas are remembered without keys, so each one keeps the ViewModel seen on the
        // first composition.
        val resetNavigation = remember { { viewModel.onUiEvent(DepositHostViewModelEvent.ResetNavigation) } }
        val dismissAlertDialog = remember { { viewModel.onUiEvent(DepositHostViewModelEvent.DismissAlertDialog) } }
        // Optional close action link passed in the fragment arguments.
        val closeAction: String? = arguments?.getString("closeaction")
        // Locally read the feature flag once so it can influence multiple branches below.
        val isLumenUpliftEnable = qrCardlessLumenUpliftFlag.variation()
        // Cancellation handler: opens the close action link and finishes the activity, otherwise leaves the flow.
        val cancel = remember(closeAction, this, isLumenUpliftEnable) {
            {
                // With a close action the link is opened before finishing, so the host activity is
                // closed rather than popped back to the entry screen.
                if (closeAction != null) {
                    val parent = activity
                    if (parent is BaseMvpActivity<*, *>) {
                        parent.openLink(closeAction)
                    }
                    // A null activity means the fragment is detached, so the flow is left through
                    // navigation instead of finishing an activity.
                    parent?.finish() ?: navigateToSplash(isLumenUpliftEnable)
                } else {
                    navigateToSplash(isLumenUpliftEnable)
                }
            }
        }
        // Collect the latest [DepositHostUiState] emitted by the [DepositHostViewModel] lifecycle aware.
        val state by viewModel.viewState.collectAsStateWithLifecycle()

        // Main content: either Lumen deposit screen or the legacy Compose bottom sheet.
        if (isLumenUpliftEnable) {
            // Both branches share the same callbacks, so both screens navigate the same way.
            QrCodeDepositScreen(
                onBackClicked = cancel,
                onItemClicked = remember(this) { { onPreStageItemClicked(it) } },
                depositToSomeoneElse = remember(this) { { onDepositToSomeOneElse() } },
                onMyAccountClick = onDepositNow
            )
        } else {
            // The cancel control is shown only when a close action was passed in.
            QrDepositBottomSheet(
                onNewDepositClicked = onDepositNow,
                onDepositToSomeOneElse = remember(this) { { onDepositToSomeOneElse() } },
                onItemClicked = remember(this) { { onPreStageItemClicked(it) } },
                sheetVisible = closeAction != null,
                onBackClicked = cancel
            )
        }

        // One-off side effect driven by accounts data: once accounts are available, navigate to the
        // "New Deposit – My Account" screen and reset the one-shot pending navigation event in the view model.
        state.pendingNavigateToDepositMyAccount?.let { accountsList ->
            SideEffect {
                // SideEffect runs after every successful composition while the pending value is
                // set, so the reset below is what keeps the navigation from firing twice.
                onNewDepositClicked(accountsList.linkedAccounts)
                // Clearing the pending navigation after navigating turns the state value into a
                // one-shot event.
                resetNavigation()
            }
        }

        // When the view model signals that accounts are loading, overlay a spinner/progress dialog.
        if (state.showAccountsLoader) {
            if (isLumenUpliftEnable) {
                // The Lumen flow uses the full-screen spinner and the legacy flow uses the older
                // progress dialog.
                SpinnerFullScreenModal(true, null, null)
            } else {
                ProgressDialog()
            }
        }

        // Render the appropriate error dialog based on the type of failure reported by the view model.
        state.showDialogType?.let { dialogType ->
            when (dialogType) {
                // In the Lumen flow an accounts failure becomes a full screen, while the legacy
                // flow shows a dialog with a link.
                DialogType.AccountsErrorDialog -> {
                    if (isLumenUpliftEnable) {
                        // Dismissing first clears the dialog type, so the next composition does
                        // not navigate to the error screen again.
                        dismissAlertDialog()
                        navigateToAccountError()
                    } else {
                        AccountsErrorDialog(hasLink = true, onDismiss = dismissAlertDialog)
                    }
                }

                // An empty accounts list stays a dialog in both flows, but each flow uses its own
                // dialog style.
                DialogType.EmptyAccountsDialog -> {
                    if (isLumenUpliftEnable) {
                        EmptyAccountsErrorDialog(dismissAlertDialog)
                    } else {
                        AccountsErrorDialog(onDismiss = dismissAlertDialog)
                    }
                }
            }
        }
    }

    /**
     * Generic error dialog shown when the user cannot navigate forward from the host.
     */
    @Composable
    private fun AccountsErrorDialog(
        hasLink: Boolean = false,
        onDismiss: () -> Unit
    ) {
        // The text is remembered once per composition, so later changes to hasLink on the same
        // call site are not picked up.
        val errorData = LocalContext.current.run { remember { DepositLinkedAccountsFailureText(this, hasLink) } }
        GenericErrorDialog(genericErrorTextProvider = errorData, onDismiss = onDismiss)
    }

    /**
     * Dialog shown when the accounts response is empty (no eligible accounts for deposit).
     */
    @Composable
    private fun EmptyAccountsErrorDialog(
        onDismiss: () -> Unit
    ) {
        // Builds the text once from the current context and reuses it across recompositions.
        val errorData = LocalContext.current.run {
            remember { DepositAccountsFailureText(this) }
        }

        LumenGenericErrorDialog(genericErrorTextProvider = errorData, onDismiss = onDismiss)
    }

    /**
     * Navigates to the error screen when accounts cannot be retrieved.
     */
    private fun navigateToAccountError() {
        // hasLinks = true asks the result screen to show its link variant.
        findNavController().navigate(
            QrDepositHostFragmentDirections.navigateToEmptyAndResultMessage(isApiFailure = true)
        )
    }

    /**
     * Leaves the deposit flow.
     * - When QRCardless Lumen Uplift feature is available, pops the back stack to the QR entry screen
     * - When QRCardless Lumen Uplift feature is not available, navigates back
     */
    private fun navigateToSplash(isQrCardlessLumenUpliftEnable: Boolean) {
        if (isQrCardlessLumenUpliftEnable) {
            // Pops back to the QR entry screen but keeps that screen on the stack, since inclusive
            // is false.
            findNavController().popBackStack(AppResources.IdResources.qrEntryFragment, false)
        } else {
            // Without the Lumen uplift, the flow is left by a plain back navigation.
            navigateBack()
        }
    }

    /**
     * Handles a tap on one of the existing pre staged deposits by navigating with the selected `PreStageDeposit`.
     */
    private fun onPreStageItemClicked(preStageDeposit: PreStageDeposit) {
        // The second argument of the action is passed as null.
        findNavController().navigate(
            QrDepositHostFragmentDirections.actionSavedDepositClick(
                preStageDeposit,
                null
            )
        )
    }

    /**
     * Handles “Deposit to someone else” tap.
     */
    private fun onDepositToSomeOneElse() {
        findNavController().navigate(
            QrDepositHostFragmentDirections.actionDepositToSomeOneElse()
        )
    }

    /**
     * Handles a request to start creating a **new deposit**, passing the linked accounts as an AccountTileDataParam.
     */
    private fun onNewDepositClicked(accountsList: List<AccountData>) {
        // The linked accounts are wrapped in AccountTileDataParam so they can be passed as a
        // navigation argument.
        findNavController().navigate(
            QrDepositHostFragmentDirections.actionNewDeposit(
                AccountTileDataParam(accountsList),
                null
            )
        )
    }
}

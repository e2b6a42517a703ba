/*
 * Shows the confirmation screen for a QR cardless withdrawal, either a new one or a saved
 * (pre-staged) one, and turns the view model's state into pages, dialogs and navigation. User
 * actions become WithdrawConfirmationUiEvent values sent to the view model, and the withdraw and
 * save actions carry the location manager's last known geolocation. onResume asks for a single
 * coarse location update, so that value can be refreshed while the screen is visible. One-shot
 * navigation flags in the state run inside SideEffect after composition, and most are followed by
 * a ResetNavigation event so they do not fire again. The uplift flag picks between two screen
 * variants that share the same content and actions.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawal
import com.fenletra.qrcardless.ui.contract.withdraw.WithdrawConfirmationUiEvent
import com.fenletra.qrcardless.ui.view.common.ConfirmationPageContent
import com.fenletra.qrcardless.ui.view.common.DeleteActionsSheet
import com.fenletra.qrcardless.ui.view.common.DeleteTransactionErrorTextProvider
import com.fenletra.qrcardless.ui.view.common.FraudCheckTextProvider
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.LocationBasedSecurityErrorText
import com.fenletra.qrcardless.ui.view.common.MaxTransactionsLimitTextProvider
import com.fenletra.qrcardless.ui.view.common.SaveTransactionErrorTextProvider
import com.fenletra.qrcardless.ui.view.lumen.common.PreStageConfirmationScreen
import com.fenletra.qrcardless.ui.viewmodel.withdraw.WithdrawalConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawalConfirmationFragment : Hilt_WithdrawalConfirmationFragment() {

    override val sessionName: String = "QrPreStageWithdrawalConfirmation"

    /**
     * Filled by Hilt before use. It supplies the last known location when the user taps withdraw
     * or save, and onResume asks it for fresh updates.
     */
    @Inject
    lateinit var locationManager: GeoLocationManager

    /**
     * Used only by gotoSetting to open the system location settings or this app's details
     * settings.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Composable
    override fun ComposableContent() {
        // Obtained through Hilt so the same view model instance is kept across recompositions.
        val viewModel: WithdrawalConfirmationViewModel = hiltViewModel()

        // remember keeps one lambda instance across recompositions, so child composables get
        // stable callbacks. The location is read inside the lambda, so each tap sends the location
        // known at tap time, not at first composition.
        val onWithdrawNow = remember {
            { viewModel.onUiEvent(WithdrawConfirmationUiEvent.WithdrawNow(locationManager.getLastKnownGeoLocation())) }
        }
        val onSaveWithdrawal = remember {
            { viewModel.onUiEvent(WithdrawConfirmationUiEvent.SaveWithdrawal(locationManager.getLastKnownGeoLocation())) }
        }
        val resetNavigation = remember { { viewModel.onUiEvent(WithdrawConfirmationUiEvent.ResetNavigation) } }
        val deleteWithdrawal = remember { { viewModel.onUiEvent(WithdrawConfirmationUiEvent.DeleteWithdrawal) } }
        val dismissDialog = remember { { viewModel.onUiEvent(WithdrawConfirmationUiEvent.DismissDialog) } }
        val navigateBack = remember { { viewModel.onUiEvent(WithdrawConfirmationUiEvent.NavigateBack) } }
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()

        // A new withdrawal gets the page with Withdraw now and Save for later actions.
        uiState.newWithdrawal?.let {
            NewWithdrawalConfirmationPage(
                withdrawal = it,
                primaryAction = onWithdrawNow,
                secondaryAction = onSaveWithdrawal,
                isUplift = uiState.isQrCardLessLumenUpliftFlag
            )
        }

        // A saved withdrawal gets the page with Withdraw now and Delete actions. Its back action
        // also sends NavigateBack to the view model.
        uiState.preStageWithdrawal?.let {
            WithdrawConfirmationPage(
                withdrawal = it,
                onConfirmDelete = deleteWithdrawal,
                primaryAction = onWithdrawNow,
                onNavigateBack = navigateBack,
                isUplift = uiState.isQrCardLessLumenUpliftFlag
            )
        }

        // SideEffect runs after composition succeeds, so navigation is not started during
        // composition. resetNavigation then clears the pending value so a later state emission
        // does not navigate twice.
        uiState.pendingNavigateToHandoverInfo?.let {
            SideEffect {
                navigateToQrScanner(it, uiState.preStagedTransactionInfo)
                resetNavigation()
            }
        }

        // Location errors show a dialog whose confirm button opens the matching system settings.
        // Dismissing it sends DismissDialog.
        uiState.showLocationDialog?.let {
            ShowLocationDialog(
                type = it,
                onDismiss = dismissDialog
            )
        }

        // Fraud check state shows either a progress dialog or an error dialog, chosen in
        // FraudCheckDialog.
        uiState.showFraudDialog?.let {
            FraudCheckDialog(
                type = it,
                onDismiss = dismissDialog
            )
        }

        // The location security flag is checked first. If both it and
        // pendingNavigateToSavedWithdrawals are true, only the location error screen is opened on
        // this pass.
        if (uiState.pendingNavigateToLocationSecurity) {
            SideEffect {
                navigateToLocationBasedSecurityError()
                resetNavigation()
            }
        } else if (uiState.pendingNavigateToSavedWithdrawals) {
            // Unlike the other navigation branches, this one sends no ResetNavigation event after
            // popping.
            SideEffect {
                navigateBackToLandingPage()
            }
        }

        // Covers progress and error feedback for withdraw, save and delete actions, mapped per
        // type in WithdrawalActionDialog.
        uiState.showWithdrawalActionDialog?.let {
            WithdrawalActionDialog(
                type = it,
                onDismiss = dismissDialog
            )
        }
    }

    @Composable
    private fun NewWithdrawalConfirmationPage(
        withdrawal: NewWithdrawal,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        isUplift: Boolean
    ) {
        // Back here only pops the fragment and sends no event to the view model.
        val onBack = { navigateBack() }
        QrPreStageConfirmationScreen(
            isUplift = isUplift,
            onBack = onBack,
            title = withdrawal.amount,
            message = withdrawal.description,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            accountTileData = AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = withdrawal.accountName,
                accountNumber = withdrawal.formattedAccountNumber,
                accountBsb = withdrawal.bsb
            )
        )
    }

    @Composable
    private fun WithdrawConfirmationPage(
        withdrawal: PreStageWithdrawal?,
        onConfirmDelete: () -> Unit,
        primaryAction: () -> Unit,
        onNavigateBack: () -> Unit,
        isUplift: Boolean
    ) {
        // rememberSaveable keeps the sheet's visibility across configuration changes, so an open
        // delete sheet stays open after rotation.
        val showBottomSheet = rememberSaveable { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // NavigateBack is sent to the view model before the fragment is popped.
        val onBack = {
            onNavigateBack()
            navigateBack()
        }
        // Tapping delete only opens the confirmation sheet. The actual delete waits for the
        // sheet's confirm button.
        val onDelete: () -> Unit = { scope.launch { showBottomSheet.value = true } }
        // The uplift variant uses the shorter generic delete label.
        val actionLabel = if (isUplift) {
            stringResource(R.string.label_delete)
        } else {
            stringResource(R.string.label_delete_withdrawal)
        }
        // The withdrawal may be null. In that case the title is null and the message and tile
        // fields fall back to empty strings, so the screen still renders. Unlike the
        // new-withdrawal page, no BSB is passed to the tile.
        QrPreStageConfirmationScreen(
            isUplift = isUplift,
            onBack = onBack,
            title = withdrawal?.amount,
            message = withdrawal?.description ?: "",
            primaryAction = primaryAction,
            tertiaryAction = onDelete,
            tertiaryActionLabel = actionLabel,
            accountTileData = AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = withdrawal?.accountName ?: "",
                accountNumber = withdrawal?.formattedAccountNumber ?: ""
            )
        )
        // The sheet is only composed while the flag is true. Clearing the flag removes it on the
        // next recomposition.
        if (showBottomSheet.value) {
            val sheetTitle = stringResource(R.string.delete_withdrawal_sheet_title)
            val closeBottomSheet: () -> Unit = { scope.launch { showBottomSheet.value = false } }
            // The delete event is sent before the sheet is closed, so the request starts even
            // though the sheet disappears.
            val deleteFromBottomSheet: () -> Unit = {
                onConfirmDelete()
                scope.launch { showBottomSheet.value = false }
            }
            DeleteActionsSheet(
                onDismissRequest = closeBottomSheet,
                sheetTitle = sheetTitle,
                onDeleteConfirm = deleteFromBottomSheet
            )
        }
    }

    /**
     * The error dialog text comes from FraudCheckTextProvider, built for the given dialog type.
     */
    @Composable
    private fun ShowFraudDialog(onDismiss: () -> Unit, type: FraudCheckDialogType) {
        val context = LocalContext.current
        GenericErrorDialog(
            genericErrorTextProvider = FraudCheckTextProvider(
                context = context,
                dialogType = type
            ),
            onDismiss = onDismiss,
        )
    }

    /**
     * The ProgressDialog type shows a progress indicator with no dismiss callback. Every other
     * type shows the fraud error dialog.
     */
    @Composable
    private fun FraudCheckDialog(type: FraudCheckDialogType, onDismiss: () -> Unit) {
        if (type == FraudCheckDialogType.ProgressDialog) {
            ProgressDialog()
        } else {
            ShowFraudDialog(onDismiss, type)
        }
    }

    @Composable
    private fun ShowLocationDialog(
        type: LocationErrorDialogType,
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        // remember builds the text provider once while this dialog stays in composition, instead
        // of on every recomposition.
        val errorTextProvider = remember { LocationBasedSecurityErrorText(context, type) }
        // Confirming routes through gotoSetting, which opens settings that match the error type.
        val openSettings = { gotoSetting(type) }
        GenericErrorDialog(
            genericErrorTextProvider = errorTextProvider,
            onDismiss = onDismiss,
            onConfirm = openSettings
        )
    }

    /**
     * With the default false the generic save error text is shown. Passing true switches the
     * provider to the exceed-amount text.
     */
    @Composable
    private fun ShowSaveErrorDialog(onDismiss: () -> Unit, isExceedLumenBalanceError: Boolean = false) {
        val context = LocalContext.current
        val errorTextProvider = remember {
            SaveTransactionErrorTextProvider(context, isExceedAmount = isExceedLumenBalanceError)
        }
        GenericErrorDialog(
            genericErrorTextProvider = errorTextProvider,
            onDismiss = onDismiss,
        )
    }

    @Composable
    private fun MaxTransactionsLimitDialog(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val errorTextProvider = remember { MaxTransactionsLimitTextProvider(context) }
        GenericErrorDialog(
            genericErrorTextProvider = errorTextProvider,
            onDismiss = onDismiss,
        )
    }


    /**
     * Each action dialog type maps to one composable. CreateErrorDialog and ExceedAmountDialog
     * share ShowSaveErrorDialog and differ only in the exceed flag.
     */
    @Composable
    private fun WithdrawalActionDialog(type: TransactionActionDialogType, onDismiss: () -> Unit) {
        when (type) {
            TransactionActionDialogType.ProgressDialog -> ProgressDialog()
            TransactionActionDialogType.DeleteErrorDialog -> {
                val context = LocalContext.current
                val errorTextProvider = remember { DeleteTransactionErrorTextProvider(context) }
                GenericErrorDialog(
                    genericErrorTextProvider = errorTextProvider,
                    onDismiss = onDismiss,
                )
            }
            TransactionActionDialogType.CreateErrorDialog -> ShowSaveErrorDialog(onDismiss)
            TransactionActionDialogType.ExceedAmountDialog -> ShowSaveErrorDialog(onDismiss, true)
            TransactionActionDialogType.ExceedMaxTransLimitDialog -> MaxTransactionsLimitDialog(onDismiss)
        }
    }

    /**
     * Shared wrapper for both confirmation pages. A null secondaryAction also nulls the Save for
     * later label, so only the new-withdrawal page offers it. A null tertiaryActionLabel does the
     * same for delete.
     */
    @Composable
    private fun QrPreStageConfirmationScreen(
        isUplift: Boolean,
        onBack: () -> Unit,
        title: String?,
        message: String?,
        primaryAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        tertiaryAction: (() -> Unit)? = null,
        tertiaryActionLabel: String? = null,
        accountTileData: AccountTileData,
    ) {
        if (isUplift) {
            // The uplifted page gets the same content actions and back action as the common page.
            PreStageConfirmationScreen(
                stringResource(R.string.confirm_withdrawal),
                ConfirmationPageContent(
                    amount = title,
                    description = message.orEmpty(),
                    toOrFromLabel = stringResource(R.string.from_account),
                    primaryActionLabel = stringResource(R.string.label_withdraw_now),
                    secondaryActionLabel = if (secondaryAction != null) stringResource(R.string.label_save_for_later) else null,
                    deleteActionLabel = tertiaryActionLabel,
                    primaryActionClick = primaryAction,
                    secondaryActionClick = secondaryAction,
                    deleteActionClick = tertiaryAction,
                    selectedAccountTileData = accountTileData
                ),
                onBack
            )
        } else {
            // Fully qualified because the uplift variant is imported under the same simple name.
            // Only this variant passes a confirmation message.
            com.fenletra.qrcardless.ui.view.common.PreStageConfirmationScreen(
                stringResource(R.string.confirm_withdrawal),
                ConfirmationPageContent(
                    confirmationMessage = stringResource(R.string.pre_stage_withdraw_confirmation_message),
                    amount = title,
                    description = message.orEmpty(),
                    toOrFromLabel = stringResource(R.string.from_account),
                    primaryActionLabel = stringResource(R.string.label_withdraw_now),
                    secondaryActionLabel = if (secondaryAction != null) stringResource(R.string.label_save_for_later) else null,
                    deleteActionLabel = tertiaryActionLabel,
                    primaryActionClick = primaryAction,
                    secondaryActionClick = secondaryAction,
                    deleteActionClick = tertiaryAction,
                    selectedAccountTileData = accountTileData
                ),
                onBack
            )
        }
    }

    /**
     * Opens the next step with Safe Args. preStagedTransactionInfo is passed as it stands from the
     * state and may be null.
     */
    private fun navigateToQrScanner(
        handoverInfo: HandoverInfo,
        preStagedTransactionInfo: PreStagedTransactionInfo?
    ) {
        findNavController().navigate(
            WithdrawalConfirmationFragmentDirections.actionConfirmWithdrawal(
                handoverInfo = handoverInfo,
                preStagedTransactionInfo = preStagedTransactionInfo
            )
        )
    }

    /**
     * Opens the geolocation error screen when the view model reports a location-based security
     * failure.
     */
    private fun navigateToLocationBasedSecurityError() {
        findNavController().navigate(
            WithdrawalConfirmationFragmentDirections.actionGeoLocationError()
        )
    }

    private fun navigateBackToLandingPage() {
        // Pops back to withdrawalFragment with inclusive false, so that destination stays on top
        // and this screen is removed.
        findNavController().popBackStack(R.id.withdrawalFragment, false)
    }

    /**
     * Only GPS and permission errors have a settings screen to open. The generic error case
     * deliberately does nothing.
     */
    private fun gotoSetting(dialogType: LocationErrorDialogType) {
        when (dialogType) {
            LocationErrorDialogType.GpsEnableDialog -> deviceUtils.showLocationSetting(context)
            LocationErrorDialogType.LocationPermissionDialog -> deviceUtils.launchApplicationDetailsSettings(context)
            LocationErrorDialogType.GenericErrorDialog -> {}
        }
    }

    /**
     * Runs on every resume, including the return from system settings, so a single coarse update
     * is requested before the user taps withdraw or save again.
     */
    override fun onResume() {
        super.onResume()
        locationManager.requestCoarseLocationSingleUpdate(activity)
    }
}

/*
 * Shows the confirmation step of a QR cardless deposit and sends the user's choices to
 * DepositConfirmationViewModel as DepositConfirmationUiEvent values. The deposit is either a new
 * one described by a HandoverInfo or an already pre-staged one. ComposableContent collects the
 * view model's state and draws one page or dialog for each non-null field, so several can draw in
 * the same pass. Navigation is driven by state: a pending flag starts a SideEffect that calls the
 * NavController and then usually sends ResetNavigation so the flag clears. onResume asks the
 * location manager for a coarse fix, and the deposit and save actions later read the last known
 * location.
 */
package com.fenletra.qrcardless.ui.view.deposit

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
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositConfirmationUiEvent
import com.fenletra.qrcardless.ui.view.common.ConfirmationPageContent
import com.fenletra.qrcardless.ui.view.common.DeleteActionsSheet
import com.fenletra.qrcardless.ui.view.common.DeleteTransactionErrorTextProvider
import com.fenletra.qrcardless.ui.view.common.FraudCheckTextProvider
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.LocationBasedSecurityErrorText
import com.fenletra.qrcardless.ui.view.common.MaxTransactionsLimitTextProvider
import com.fenletra.qrcardless.ui.view.common.SaveTransactionErrorTextProvider
import com.fenletra.qrcardless.ui.view.lumen.common.PreStageConfirmationScreen
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositConfirmationViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * QR Cardless deposit confirmation screen.
 */
@AndroidEntryPoint
internal class DepositConfirmationFragment : Hilt_DepositConfirmationFragment() {

    /**
     * Used only by gotoSetting, to open either the system location settings or this app's details
     * page.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Read each time the save-for-later or deposit-now lambda runs, and asked for a fresh coarse
     * update in onResume.
     */
    @Inject
    lateinit var locationManager: GeoLocationManager

    /**
     * Selects the screen variant, whether the confirmation message is shown and which delete label
     * is used.
     */
    @Inject
    lateinit var qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag

    override val sessionName = "QrPreStageDepositConfirmation"

    @Composable
    override fun ComposableContent() {
        val viewModel = hiltViewModel<DepositConfirmationViewModel>()
        // Each callback is wrapped in remember, so recompositions pass the same lambda instance.
        // The location is read when the lambda is invoked, not when it is created.
        val onSaveForLater = remember {
            { viewModel.onUiEvent(DepositConfirmationUiEvent.OnSaveForLater(locationManager.getLastKnownGeoLocation())) }
        }
        val onResetNavigation = remember {
            { viewModel.onUiEvent(DepositConfirmationUiEvent.ResetNavigation) }
        }
        val onDepositNow = remember {
            { viewModel.onUiEvent(DepositConfirmationUiEvent.DepositNow(locationManager.getLastKnownGeoLocation())) }
        }
        val onDeleteDeposit = remember {
            { viewModel.onUiEvent(DepositConfirmationUiEvent.DeleteDeposit) }
        }
        val onDismissDialog = remember {
            { viewModel.onUiEvent(DepositConfirmationUiEvent.DismissDialog) }
        }
        val onNavigateBack = remember {
            { viewModel.onUiEvent(DepositConfirmationUiEvent.NavigateBack) }
        }
        // Read again on every recomposition of this content.
        val lumenUpliftEnabled = qrCardlessLumenUpliftFlag.variation()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // This check and the pre-staged check below run independently, so if both fields were
        // non-null both pages would be drawn.
        viewState.newDepositInfo?.let {
            NewDepositConfirmationAndScannerPage(
                handoverInfo = it,
                preStagedTransactionInfo = viewState.preStagedTransactionInfo,
                onSaveForLater = onSaveForLater,
                onDepositNow = onDepositNow,
                pendingNavigationToQrScanner = viewState.pendingNavigationToQrScanner,
                onResetNavigation = onResetNavigation,
                onNavigateBack = onNavigateBack,
                lumenUpliftEnabled = lumenUpliftEnabled
            )
        }
        viewState.preStageDeposit?.let {
            PreStageDepositConfirmAndScannerPage(
                deposit = it,
                pendingNavigationToQrScanner = viewState.pendingNavigationToQrScanner,
                onDepositNow = onDepositNow,
                onDeleteDeposit = onDeleteDeposit,
                onResetNavigation = onResetNavigation,
                onNavigateBack = onNavigateBack,
                lumenUpliftEnabled = lumenUpliftEnabled
            )
        }
        // Every dialog below closes through the same DismissDialog event.
        viewState.showLocationDialog?.let {
            ShowLocationDialog(
                dialogType = it,
                onDismiss = onDismissDialog
            )
        }
        viewState.showDepositActionDialog?.let {
            DepositActionDialog(
                dialogType = it,
                onDismiss = onDismissDialog
            )
        }
        viewState.showFraudDialog?.let {
            FraudCheckDialog(
                dialogType = it,
                onDismiss = onDismissDialog
            )
        }
        when {
            // The when picks only the first true branch, so a pending location-security navigation
            // wins over a pending save navigation in the same state. Only the location branch
            // sends ResetNavigation afterwards.
            viewState.pendingNavigateToLocationSecurity ->
                SideEffect {
                    navigateToLocationBasedSecurityError()
                    onResetNavigation()
                }

            // Pops back to depositHostFragment and keeps that host, which removes this screen. The
            // pending flag is not reset here.
            viewState.pendingNavigateToSave ->
                SideEffect {
                    navigateBackToLandingPage()
                }
        }
    }

    @Composable
    private fun NewDepositConfirmationAndScannerPage(
        handoverInfo: HandoverInfo,
        preStagedTransactionInfo: PreStagedTransactionInfo?,
        onSaveForLater: () -> Unit,
        onDepositNow: () -> Unit,
        pendingNavigationToQrScanner: Boolean,
        onResetNavigation: () -> Unit,
        onNavigateBack: () -> Unit,
        lumenUpliftEnabled: Boolean
    ) {
        NewDepositConfirmationPage(
            handoverInfo = handoverInfo,
            onSaveForLater = onSaveForLater,
            onDepositNow = onDepositNow,
            onNavigateBack = onNavigateBack,
            lumenUpliftEnabled
        )
        when {
            // The navigation runs in a SideEffect, after the composition is applied.
            // ResetNavigation follows so the next recomposition does not navigate a second time.
            pendingNavigationToQrScanner ->
                SideEffect {
                    navigateToScanner(
                        handoverInfo = handoverInfo,
                        preStagedTransactionInfo = preStagedTransactionInfo
                    )
                    onResetNavigation()
                }
        }
    }

    @Composable
    private fun PreStageDepositConfirmAndScannerPage(
        deposit: PreStageDeposit,
        pendingNavigationToQrScanner: Boolean,
        onDepositNow: () -> Unit,
        onDeleteDeposit: () -> Unit,
        onResetNavigation: () -> Unit,
        onNavigateBack: () -> Unit,
        lumenUpliftEnabled: Boolean
    ) {
        DepositConfirmationPage(
            deposit = deposit,
            onDeleteDeposit = onDeleteDeposit,
            onDepositNow = onDepositNow,
            onNavigateBack = onNavigateBack,
            lumenUpliftEnabled = lumenUpliftEnabled
        )
        when {
            // Rebuilds a HandoverInfo from the stored deposit, with false as its first argument
            // and no bsb. The PreStagedTransactionInfo carries the existing transactionId and
            // accessCode on to the scanner.
            pendingNavigationToQrScanner -> {
                SideEffect {
                    navigateToScanner(
                        handoverInfo = HandoverInfo(
                            false,
                            accountName = deposit.accountName,
                            accountNumber = deposit.accountNumber,
                            description = deposit.transactionComment,
                            formattedAccountNumber = deposit.formattedAccountNumber
                        ),
                        preStagedTransactionInfo = PreStagedTransactionInfo(
                            transactionId = deposit.transactionId,
                            accessCode = deposit.accessCode
                        )
                    )
                    onResetNavigation()
                }
            }
        }
    }

    @Composable
    private fun NewDepositConfirmationPage(
        handoverInfo: HandoverInfo,
        onSaveForLater: () -> Unit,
        onDepositNow: () -> Unit,
        onNavigateBack: () -> Unit,
        lumenUpliftEnabled: Boolean
    ) {
        // The confirmation message appears only on the non-uplift screen. With the flag on it is
        // null.
        val message = if (!lumenUpliftEnabled) {
            stringResource(id = R.string.pre_stage_deposit_confirmation_message)
        } else {
            null
        }
        // A null handover description becomes an empty string. For example, a handover with
        // description = null shows "".
        val confirmationPageContent = ConfirmationPageContent(
            confirmationMessage = message,
            description = handoverInfo.description.orEmpty(),
            toOrFromLabel = stringResource(id = R.string.to_account),
            primaryActionLabel = stringResource(id = R.string.label_deposit_now),
            secondaryActionLabel = stringResource(id = R.string.label_save_for_later),
            primaryActionClick = onDepositNow,
            secondaryActionClick = onSaveForLater,
            selectedAccountTileData = AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = handoverInfo.accountName,
                accountNumber = handoverInfo.formattedAccountNumber,
                accountBsb = handoverInfo.bsb
            )
        )
        // With the flag on, back only pops the fragment and sends no event. With it off,
        // NavigateBack is sent to the view model first and the pop follows.
        if (lumenUpliftEnabled) {
            PreStageConfirmationScreen(
                title = stringResource(id = R.string.confirm_deposit),
                confirmationPageContent = confirmationPageContent,
                onBackClicked = { navigateBack() }
            )
        } else {
            com.fenletra.qrcardless.ui.view.common.PreStageConfirmationScreen(
                title = stringResource(id = R.string.confirm_deposit),
                confirmationPageContent = confirmationPageContent,
                onBackPressed = {
                    onNavigateBack()
                    navigateBack()
                }
            )
        }
    }

    @Composable
    private fun DepositConfirmationPage(
        deposit: PreStageDeposit,
        onDeleteDeposit: () -> Unit,
        onDepositNow: () -> Unit,
        onNavigateBack: () -> Unit,
        lumenUpliftEnabled: Boolean
    ) {
        // rememberSaveable keeps the delete sheet's open state across configuration changes, where
        // plain remember would reset it to false.
        val showBottomSheet = rememberSaveable { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val message = if (!lumenUpliftEnabled) {
            stringResource(id = R.string.pre_stage_deposit_confirmation_message)
        } else {
            null
        }
        // The account tile here has no bsb, unlike the new-deposit tile, because only the name and
        // formatted number of the stored deposit are passed.
        val confirmationPageContent = ConfirmationPageContent(
            confirmationMessage = message,
            description = deposit.transactionComment,
            toOrFromLabel = stringResource(id = R.string.to_account),
            primaryActionLabel = stringResource(id = R.string.label_deposit_now),
            deleteActionLabel = stringResource(
                id = if (!lumenUpliftEnabled) {
                    R.string.label_delete_deposit
                } else {
                    R.string.label_delete_confirm_deposit
                }
            ),
            primaryActionClick = onDepositNow,
            deleteActionClick = {
                coroutineScope.launch {
                    // The write happens inside a coroutine launched on the composition's scope,
                    // not directly in the click handler.
                    showBottomSheet.value = true
                }
            },
            selectedAccountTileData = AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = deposit.accountName,
                accountNumber = deposit.formattedAccountNumber
            )
        )
        if (lumenUpliftEnabled) {
            PreStageConfirmationScreen(
                title = stringResource(id = R.string.confirm_deposit),
                confirmationPageContent = confirmationPageContent,
                onBackClicked = { navigateBack() }
            )
        } else {
            com.fenletra.qrcardless.ui.view.common.PreStageConfirmationScreen(
                title = stringResource(id = R.string.confirm_deposit),
                confirmationPageContent = confirmationPageContent,
                onBackPressed = {
                    onNavigateBack()
                    navigateBack()
                }
            )
        }
        when {
            // The sheet is drawn while the saved flag is true. Confirming sends DeleteDeposit and
            // then closes the sheet. Any later progress or error comes back through
            // showDepositActionDialog.
            showBottomSheet.value ->
                DeleteActionsSheet(
                    onDismissRequest = { coroutineScope.launch { showBottomSheet.value = false } },
                    sheetTitle = stringResource(id = R.string.delete_deposit_sheet_title),
                    onDeleteConfirm = {
                        onDeleteDeposit()
                        coroutineScope.launch { showBottomSheet.value = false }
                    }
                )
        }
    }

    @Composable
    private fun DepositActionDialog(
        dialogType: TransactionActionDialogType,
        onDismiss: () -> Unit
    ) {
        // Three types have their own branch. Every other TransactionActionDialogType falls to the
        // save-transaction error dialog.
        when (dialogType) {
            TransactionActionDialogType.ProgressDialog -> ProgressDialog()
            TransactionActionDialogType.DeleteErrorDialog -> {
                val context = LocalContext.current
                // remember has no key, so the provider is built once while this branch stays
                // composed and keeps the first context it captured.
                val deleteErrorTextProvider = remember {
                    DeleteTransactionErrorTextProvider(
                        context = context,
                        isDeposit = true
                    )
                }
                GenericErrorDialog(
                    genericErrorTextProvider = deleteErrorTextProvider,
                    onDismiss = onDismiss
                )
            }

            TransactionActionDialogType.ExceedMaxTransLimitDialog -> MaxTransactionsLimitDialog(
                onDismiss = onDismiss
            )

            else -> ShowCreateErrorDialog(onDismiss)
        }
    }

    @Composable
    private fun FraudCheckDialog(
        dialogType: FraudCheckDialogType,
        onDismiss: () -> Unit
    ) {
        // Every fraud type except ProgressDialog is shown as an error dialog whose text depends on
        // the type.
        when (dialogType) {
            FraudCheckDialogType.ProgressDialog -> ProgressDialog()
            else -> ShowFraudDialog(
                onDismiss = onDismiss,
                dialogType = dialogType
            )
        }
    }

    @Composable
    private fun MaxTransactionsLimitDialog(
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        val maxTransactionsLimitTextProvider = remember {
            // Built once per composition position, as with the other remembered text providers.
            MaxTransactionsLimitTextProvider(context, true)
        }
        GenericErrorDialog(
            genericErrorTextProvider = maxTransactionsLimitTextProvider,
            onDismiss = onDismiss
        )
    }

    @Composable
    private fun ShowCreateErrorDialog(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val saveTransactionErrorTextProvider = remember {
            SaveTransactionErrorTextProvider(context, true)
        }
        GenericErrorDialog(
            genericErrorTextProvider = saveTransactionErrorTextProvider,
            onDismiss = onDismiss
        )
    }

    @Composable
    private fun ShowFraudDialog(onDismiss: () -> Unit, dialogType: FraudCheckDialogType) {
        val context = LocalContext.current
        // Not remembered, so the provider is rebuilt on each recomposition with the current
        // dialogType.
        val fraudCheckErrorTextProvider = FraudCheckTextProvider(context, dialogType)
        GenericErrorDialog(
            genericErrorTextProvider = fraudCheckErrorTextProvider,
            onDismiss = onDismiss
        )
    }

    @Composable
    private fun ShowLocationDialog(dialogType: LocationErrorDialogType, onDismiss: () -> Unit) {
        val context = LocalContext.current
        // remember has no key, so the provider keeps the dialogType it was first created with for
        // as long as this call stays in composition.
        val locationBasedSecurityErrorText = remember {
            LocationBasedSecurityErrorText(context = context, dialogType = dialogType)
        }
        // The confirm button opens the settings page that matches the dialog type. Dismissing only
        // sends DismissDialog.
        GenericErrorDialog(
            genericErrorTextProvider = locationBasedSecurityErrorText,
            onDismiss = onDismiss,
            onConfirm = { gotoSetting(dialogType = dialogType) }
        )
    }

    /**
     * Maps each location error to a settings screen, using the fragment's context. GpsEnableDialog
     * opens location settings, LocationPermissionDialog opens the app details page, and
     * GenericErrorDialog does nothing.
     */
    private fun gotoSetting(dialogType: LocationErrorDialogType) {
        when (dialogType) {
            LocationErrorDialogType.GpsEnableDialog -> {
                deviceUtils.showLocationSetting(context)
            }

            LocationErrorDialogType.LocationPermissionDialog -> {
                deviceUtils.launchApplicationDetailsSettings(context)
            }

            LocationErrorDialogType.GenericErrorDialog -> {
            }
        }
    }

    /**
     * Runs on every resume, including a return from settings, so the next deposit or save action
     * can read a recent coarse location.
     */
    override fun onResume() {
        super.onResume()
        // Requests one coarse location update, passing the hosting activity.
        locationManager.requestCoarseLocationSingleUpdate(activity)
    }

    /**
     * Returns popBackStack's result, which is false when depositHostFragment is not on the back
     * stack and nothing is popped.
     */
    private fun navigateBackToLandingPage(): Boolean =
        findNavController().popBackStack(
            destinationId = R.id.depositHostFragment,
            inclusive = false
        )

    /**
     * isDepositError = true marks the location-error destination as reached from a deposit.
     */
    private fun navigateToLocationBasedSecurityError() =
        findNavController().navigate(
            DepositConfirmationFragmentDirections.actionLocationError(
                isDepositError = true
            )
        )

    /**
     * Both confirmation paths call this. preStagedTransactionInfo may be null for a new deposit
     * when the state carries none.
     */
    private fun navigateToScanner(
        handoverInfo: HandoverInfo,
        preStagedTransactionInfo: PreStagedTransactionInfo?
    ) =
        findNavController().navigate(
            DepositConfirmationFragmentDirections.actionConfirmDeposit(
                handoverInfo = handoverInfo,
                preStagedTransactionInfo = preStagedTransactionInfo
            )
        )
}

/*
 * Shows a Compose confirmation screen for a pre-staged deposit into another person's account,
 * where the user can either deposit now or save the deposit for later. Each tap becomes a UI event
 * that carries the last known geo location and goes to the Hilt view model. The view state
 * collected back from the model draws the confirmation content, any progress or error dialogs for
 * location, transaction actions and fraud checks, and any pending navigation. Navigation flags are
 * acted on through SideEffect. On the location-error and QR scanner paths a reset event follows
 * each navigation. onResume asks for a fresh coarse location before the taps that read the last
 * known location.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.DepositConfirmSomeoneElseUiEvent
import com.fenletra.qrcardless.ui.contract.DepositConfirmSomeoneElseUiState
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.view.common.ConfirmationPageContent
import com.fenletra.qrcardless.ui.view.common.DeleteTransactionErrorTextProvider
import com.fenletra.qrcardless.ui.view.common.FraudCheckTextProvider
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.LocationBasedSecurityErrorText
import com.fenletra.qrcardless.ui.view.common.MaxTransactionsLimitTextProvider
import com.fenletra.qrcardless.ui.view.common.PreStageConfirmationScreen
import com.fenletra.qrcardless.ui.view.common.SaveTransactionErrorTextProvider
import com.fenletra.qrcardless.ui.viewmodel.deposit.DepositConfirmSomeoneElseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The confirmation page to a friend for deposit
 */
@AndroidEntryPoint
class DepositConfirmSomeoneElseFragment : Hilt_DepositConfirmSomeoneElseFragment(), Deeplinking {

    /**
     * Requests a coarse location update on each resume and supplies the last known location
     * attached to both navigation events.
     */
    @Inject
    lateinit var locationManager: GeoLocationManager

    /**
     * Used only by gotoSetting, to open the system location settings or this app's details
     * settings page.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    override val sessionName: String = "DepositConfirmToSomeOneElse"

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a settings screen opened by gotoSetting,
        // so the location is requested again after that round trip.
        locationManager.requestCoarseLocationSingleUpdate(activity)
    }

    @Composable
    override fun ComposableContent() {
        val viewModel = hiltViewModel<DepositConfirmSomeoneElseViewModel>()
        // Keyed on the view model and the fragment, so the same lambda is kept across
        // recompositions. The location is read when the button is tapped, not when the lambda is
        // created.
        val onNavigateToSaveForLater = remember(viewModel, this) {
            {
                viewModel.onUiEvent(
                    DepositConfirmSomeoneElseUiEvent.NavigateToSaveForLater(
                        locationManager.getLastKnownGeoLocation()
                    )
                )
            }
        }
        val onNavigateToQrScanner = remember(viewModel, this) {
            {
                viewModel.onUiEvent(
                    DepositConfirmSomeoneElseUiEvent.NavigateToQrScanner(
                        locationManager.getLastKnownGeoLocation()
                    )
                )
            }
        }

        // Passed to LocationBasedSecurity, which calls it after navigating so that a pending
        // location-error or QR scanner flag is not acted on twice.
        val onResetLocationError = remember {
            { viewModel.onUiEvent(DepositConfirmSomeoneElseUiEvent.ResetLocationErrorNavigation) }
        }
        val onDismissDialog = remember { { viewModel.onUiEvent(DepositConfirmSomeoneElseUiEvent.DismissDialog) } }
        // Collection pauses while the lifecycle is below STARTED. Each new state triggers a
        // recomposition of this content.
        val uiState = viewModel.viewState.collectAsStateWithLifecycle()

        ConfirmationPageContent(
            handoverInfo = uiState.value.handoverInfo,
            onSaveForLater = onNavigateToSaveForLater,
            onDepositNow = onNavigateToQrScanner,
        )

        // Display dialogs as per the uiState
        with(uiState.value) {
            // Each dialog property is nullable, and null shows nothing. All three dialogs share
            // onDismissDialog, and more than one can be composed in the same pass if more than one
            // is set.
            showLocationDialog?.let {
                ShowLocationDialog(it, onDismissDialog)
            }
            showDepositActionDialog?.let {
                DepositActionDialog(it, onDismissDialog)
            }

            showFraudDialog?.let {
                FraudCheckDialog(it, onDismissDialog)
            }

            // Evaluated on every recomposition, separately from the dialogs, to act on whichever
            // navigation flag is pending.
            LocationBasedSecurity(uiState.value, onResetLocationError)
        }
    }

    @Composable
    private fun ConfirmationPageContent(
        handoverInfo: HandoverInfo,
        onSaveForLater: () -> Unit,
        onDepositNow: () -> Unit,

        ) {
        with(handoverInfo) {
            // The fully qualified name points to ConfirmationPageContent in the common package,
            // because this private composable has the same name. A null description becomes an
            // empty string, and the BSB is formatted through ValueFormatterBsb before it is shown.
            PreStageConfirmationScreen(
                title = getString(R.string.confirm_deposit),
                confirmationPageContent = com.fenletra.qrcardless.ui.view.common.ConfirmationPageContent(
                    confirmationMessage = stringResource(R.string.pre_stage_deposit_confirmation_message),
                    description = description ?: "",
                    toOrFromLabel = stringResource(R.string.to_account),
                    primaryActionLabel = stringResource(R.string.label_deposit_now),
                    secondaryActionLabel = stringResource(R.string.label_save_for_later),
                    primaryActionClick = onDepositNow,
                    secondaryActionClick = onSaveForLater,
                    selectedAccountTileData = AccountTileData(
                        accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                        accountName = accountName,
                        accountNumber = formattedAccountNumber,
                        accountBsb = ValueFormatterBsb.finalFormattedValue(bsb),
                    ),
                    scenarioContent = scenarioContent,
                    isFirstTimePayment = isFirstTimePayment,
                ),
                onBackPressed = { this@DepositConfirmSomeoneElseFragment.navigateBack() },
                isSomeoneElseDeposit = true
            )
        }
    }

    @Composable
    private fun FraudCheckDialog(
        type: FraudCheckDialogType,
        onDismiss: () -> Unit,
    ) {
        when (type) {
            // The progress variant shows a progress dialog with no dismiss callback. Every other
            // fraud type shows an error dialog whose text comes from FraudCheckTextProvider.
            FraudCheckDialogType.ProgressDialog -> ProgressDialog()
            else -> ShowFraudDialog(onDismiss, type)
        }
    }

    @Composable
    private fun ShowLocationDialog(type: LocationErrorDialogType, onDismiss: () -> Unit) {
        val context = LocalContext.current
        // The text provider is built once when the dialog enters composition. The confirm handler
        // is rebuilt whenever the type changes.
        val provider = remember { LocationBasedSecurityErrorText(context, type) }
        val onButtonClick = remember(type, this) { { gotoSetting(type) } }
        GenericErrorDialog(provider, onDismiss, onConfirm = onButtonClick)
    }

    /**
     * Helper method do take the user to the corresponding action for the [dialogType]
     */
    private fun gotoSetting(dialogType: LocationErrorDialogType) {
        // GpsEnableDialog and LocationPermissionDialog open a system settings page, while
        // GenericErrorDialog does nothing on confirm.
        when (dialogType) {
            LocationErrorDialogType.GpsEnableDialog -> {
                // context here is the fragment's own context property, not the Compose
                // LocalContext.
                deviceUtils.showLocationSetting(context)
            }

            LocationErrorDialogType.LocationPermissionDialog -> {
                deviceUtils.launchApplicationDetailsSettings(context)
            }

            LocationErrorDialogType.GenericErrorDialog -> {/*no op*/
            }
        }
    }

    @Composable
    private fun DepositActionDialog(type: TransactionActionDialogType, onDismiss: () -> Unit) {
        // Progress, delete error and max-transactions-limit are matched explicitly. Any other type
        // falls through to the save/create error dialog.
        when (type) {
            TransactionActionDialogType.ProgressDialog -> {
                ProgressDialog()
            }

            TransactionActionDialogType.DeleteErrorDialog -> {
                val context = LocalContext.current
                val provider = remember { DeleteTransactionErrorTextProvider(context, isDeposit = true) }
                GenericErrorDialog(provider, onDismiss)
            }

            TransactionActionDialogType.ExceedMaxTransLimitDialog -> {
                MaxTransactionsLimitDialog(onDismiss)
            }

            else -> {
                ShowCreateErrorDialog(onDismiss)
            }
        }
    }

    @Composable
    private fun LocationBasedSecurity(uiState: DepositConfirmSomeoneElseUiState, onReset: () -> Unit) {
        // Only the first true flag is handled, in this order: location error, save for later, QR
        // scanner. A lower flag waits until the flags above it are cleared.
        when {
            uiState.pendingNavigateToLocationErrorPage -> {
                val handleGeoErrorNavigation = remember(this, onReset) {
                    {
                        showGeoLocation()
                        onReset()
                    }
                }
                // SideEffect runs after a composition is applied, so navigation happens outside
                // composition itself. The reset that follows clears the flag so the next
                // recomposition does not navigate again.
                SideEffect(handleGeoErrorNavigation)
            }

            uiState.pendingNavigateSaveForLater -> {
                // No reset is sent on this branch. The pop to the landing page removes this screen
                // from the back stack instead.
                val navigateBackToLandingPage = remember(this) { { navigateBackToLandingPage() } }
                SideEffect(navigateBackToLandingPage)
            }

            uiState.pendingNavigateToQrScanner -> {
                // Keyed on uiState, so the lambda captures the current handover info and
                // pre-staged transaction info rather than stale values.
                val handleQrNavigationStart = remember(this, uiState, onReset) {
                    {
                        navigateToQrScanner(uiState.handoverInfo, uiState.preStagedTransactionInfo)
                        onReset()
                    }
                }
                SideEffect(handleQrNavigationStart)
            }
        }
    }

    @Composable
    private fun ShowCreateErrorDialog(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val provider = remember { SaveTransactionErrorTextProvider(context, isDeposit = true) }
        GenericErrorDialog(provider, onDismiss)
    }

    @Composable
    private fun MaxTransactionsLimitDialog(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val provider = remember { MaxTransactionsLimitTextProvider(context, isDeposit = true) }
        GenericErrorDialog(provider, onDismiss)
    }

    @Composable
    private fun ShowFraudDialog(
        onDismiss: () -> Unit,
        type: FraudCheckDialogType
    ) {
        val context = LocalContext.current
        GenericErrorDialog(
            FraudCheckTextProvider(
                context, type
            ), onDismiss
        )
    }

    private fun navigateBackToLandingPage() {
        val navController = findNavController()
        // With inclusive set to false, depositHostFragment stays on the stack and every
        // destination above it, this screen included, is removed.
        navController.popBackStack(R.id.depositHostFragment, false)
    }

    private fun navigateToQrScanner(handoverInfo: HandoverInfo, preStagedTransactionInfo: PreStagedTransactionInfo?) {
        // Safe Args action that carries the handover info and the nullable pre-staged transaction
        // info to the next destination.
        val action = DepositConfirmSomeoneElseFragmentDirections.actionConfirmDeposit(
            handoverInfo,
            preStagedTransactionInfo
        )
        findNavController().navigate(action)
    }

    private fun showGeoLocation() {
        // Opens the location error destination with isDepositError set to true.
        val action = DepositConfirmSomeoneElseFragmentDirections.actionGeoLocationErrorFromDeposit(isDepositError = true)
        findNavController().navigate(action)
    }
}

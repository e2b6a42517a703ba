/*
 * Runs the Compose QR scanning flow inside a Hilt fragment and sends user actions to
 * QrCodeScannerViewModel as ScannerUiEvent values. ComposableContent builds callbacks once, asks
 * for a single fine-location update on entry, and hands off to QrScannerPages, which draws from
 * the view model's collected viewState. Location and scan dialogs are drawn over whichever page is
 * chosen. Their confirm buttons open system settings, retry location, or pop the back stack to the
 * withdrawal or deposit start screen. Each scanned code is paired with the last known location
 * before the view model sees it.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.extensions.vibrate
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.QrCodeScanDialogType
import com.fenletra.qrcardless.ui.contract.common.ScannerUiEvent
import com.fenletra.qrcardless.ui.viewmodel.common.QrCodeScannerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
/**
 * This Fragment is responsible for showing view for QR Scanning
 * this is launched from Withdrawal and Deposit modules
 * The same Compose View and ViewModel is used in both modules
 */
class QrCodeScannerFragment : Hilt_QrCodeScannerFragment() {

    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Serves the location request made on entry, the last known location read on each scan, and
     * the retry from the proximity dialog.
     */
    @Inject
    lateinit var locationManager: GeoLocationManager

    override val sessionName = "QrCodeScanner"

    @Composable
    override fun ComposableContent() {
        val viewModel: QrCodeScannerViewModel = hiltViewModel()
        // remember with no keys keeps each callback's identity across recompositions, so child
        // composables are not handed a new lambda every frame.
        val onHelpBack: () -> Unit = remember {
            { viewModel.onUiEvent(ScannerUiEvent.NavigateBack) }
        }
        val onHelp: () -> Unit = remember {
            { viewModel.onUiEvent(ScannerUiEvent.NavigateToQrScannerHelp) }
        }
        val onQrCodeScanned: (String) -> Unit = remember {
            { qrCodeResult ->
                val gpsLocation = locationManager.getLastKnownGeoLocation()
                viewModel.onUiEvent(ScannerUiEvent.QrCodeScanned(qrCodeResult, gpsLocation))
            }
        }
        val onUserDismissedDialog: () -> Unit = remember {
            { viewModel.onUiEvent(ScannerUiEvent.DismissDialog) }
        }
        // The Unit key runs this once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            locationManager.requestFineLocationSingleUpdate(activity)
        }
        QrScannerPages(
            viewModel = viewModel,
            onHelp = onHelp,
            onHelpBack = onHelpBack,
            onQrCodeScanned = onQrCodeScanned,
            onUserDismissedDialog = onUserDismissedDialog
        )
    }

    @Composable
    private fun QrScannerPages(
        viewModel: QrCodeScannerViewModel,
        onHelp: () -> Unit,
        onHelpBack: () -> Unit,
        onQrCodeScanned: (String) -> Unit,
        onUserDismissedDialog: () -> Unit,
    ) {
        val onUiEvent: (ScannerUiEvent) -> Unit = remember {
            { event -> viewModel.onUiEvent(event) }
        }
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // Both dialogs are composed ahead of the page choice, so either or both can overlay any
        // page.
        viewState.showLocationDialog?.let { dialogType ->
            ShowLocationDialog(dialogType)
        }
        viewState.qrCodeScanDialogType?.let { dialogType ->
            QrCodeScanDialog(dialogType, onUserDismissedDialog)
        }

        when {
            // Branch order decides priority: help wins over handover close, handover close wins
            // over the handover page, and the scanner is the fallback.
            viewState.isQrScannerScreenHelp -> QrScannerHelp(
                onBackPressed = onHelpBack
            )
            // This emits no UI; it pops the back stack during composition. For example,
            // isWithdrawal true pops to withdrawalFragment.
            viewState.handOverPageClose -> onHandoverClose(viewState.isWithdrawal)
            viewState.handOverPage -> {
                HandoverScreen(
                    isWithdrawalHandover = viewState.isWithdrawal,
                    onLaunched = remember {
                        { onUiEvent(ScannerUiEvent.OnHandoverScreen) }
                    },
                    onBackClick = remember {
                        { onUiEvent(ScannerUiEvent.OnHandoverScreenBack) }
                    },
                    onCloseClick = remember {
                        { onUiEvent(ScannerUiEvent.OnHandoverScreenClose) }
                    }
                )
            }
            else -> {
                // Back from the scanner calls navigateBack directly instead of sending an event to
                // the view model.
                QrScanner(
                    status = viewState.permissionStatus,
                    onBackClick = { navigateBack() },
                    onClickHelp = onHelp,
                    onQrCodeScanned = { qrCodeResult ->
                        Timber.w(
                            "QrCode Scan Dialog Type ::: ${viewState.qrCodeScanDialogType}" +
                                ", And device details are ${Build.MANUFACTURER}, ${Build.MODEL}"
                        )
                        // scans are ignored while a dialog is showing
                        if (viewState.qrCodeScanDialogType == null) {
                            // The vibration comes before the callback, so the user feels the scan
                            // even if handling it takes time.
                            vibrate()
                            onQrCodeScanned.invoke(qrCodeResult)
                        }
                    }
                )
            }
        }
    }

    @Composable
    private fun QrCodeScanDialog(
        qrScanDialogType: QrCodeScanDialogType,
        onUserDismissedDialog: () -> Unit
    ) {
        when (qrScanDialogType) {
            // The progress dialog gets no dismiss callback, and every other type goes to the error
            // dialog.
            QrCodeScanDialogType.ProgressDialog -> ProgressDialog()
            else -> ShowQrScanErrorDialog(qrScanDialogType, onUserDismissedDialog)
        }
    }

    @Composable
    private fun ShowLocationDialog(
        dialogType: LocationErrorDialogType
    ) {
        val context = LocalContext.current
        // The text is rebuilt whenever dialogType changes, so it matches the confirm action.
        val dialogText = remember(dialogType) {
            LocationBasedSecurityErrorText(context, dialogType)
        }

        GenericErrorDialog(
            genericErrorTextProvider = dialogText,
            onDismiss = { navigateBack() },
            onConfirm = { gotoSetting(dialogType) }
        )
    }

    @Composable
    private fun ShowQrScanErrorDialog(
        dialogType: QrCodeScanDialogType,
        onUserDismissedDialog: () -> Unit
    ) {
        val context = LocalContext.current
        // verification proximity dialog should dismiss once user retry again
        // for other errors we navigate to the pre-stage screen
        if (dialogType == QrCodeScanDialogType.VerificationProximityDialog) {
            GenericErrorDialog(
                genericErrorTextProvider = QrCodeScanTextProvider(context, dialogType),
                onDismiss = onUserDismissedDialog,
                onConfirm = {
                    locationManager.requestFineLocationSingleUpdate(activity)
                    onUserDismissedDialog.invoke()
                }
            )
        } else {
            GenericErrorDialog(
                genericErrorTextProvider = QrCodeScanTextProvider(context, dialogType),
                onDismiss = onUserDismissedDialog,
                onConfirm = { navigateToPreStage(dialogType) }
            )
        }
    }

    private fun gotoSetting(dialogType: LocationErrorDialogType) {
        when (dialogType) {
            LocationErrorDialogType.GpsEnableDialog -> deviceUtils.showLocationSetting(context)
            LocationErrorDialogType.LocationPermissionDialog -> deviceUtils.launchApplicationDetailsSettings(context)
            // The generic case has no settings screen to open.
            LocationErrorDialogType.GenericErrorDialog -> Unit // Do nothing
        }
    }

    private fun navigateToDepositPreStage() {
        // Passing false keeps depositHostFragment on the stack and removes only the destinations
        // above it.
        findNavController().popBackStack(
            R.id.depositHostFragment,
            false
        )
    }

    private fun navigateToPreStage(qrScanDialogType: QrCodeScanDialogType) {
        // isWithdrawal is read from the dialog type itself, not from viewState, so the target
        // comes from the value the dialog was built with.
        if (qrScanDialogType is QrCodeScanDialogType.PreStageExpiredDialog) {
            if (qrScanDialogType.isWithdrawal) {
                navigateToWithdrawalPreStage()
            } else {
                navigateToDepositPreStage()
            }
        }
    }

    private fun navigateToWithdrawalPreStage() {
        findNavController().popBackStack(
            R.id.withdrawalFragment,
            false
        )
    }

    private fun onHandoverClose(
        isWithdrawal: Boolean
    ) {
        // Uses the same two destinations as the pre-stage routes, so closing the handover ends on
        // the same start screen as an expired pre-stage.
        val resId = if (isWithdrawal) {
            R.id.withdrawalFragment
        } else {
            R.id.depositHostFragment
        }
        findNavController().popBackStack(
            resId,
            false
        )
    }

    private fun vibrate() =
        context?.let {
            it.vibrate(100L)
        }
}

private const val QR_CODE_SCANNED_VIBRATION_MS = 100L

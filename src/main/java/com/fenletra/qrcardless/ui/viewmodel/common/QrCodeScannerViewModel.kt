/*
 * Runs the QR scanner screen for a pre-staged cash transaction. Each UI event reaches onUiEvent
 * and changes ScannerUiState through updateViewState. A scanned code must pass a fixed chain of
 * geolocation checks. The first check that fails sets a location dialog or a permission request,
 * and only a located fix with all checks passing runs the transaction in viewModelScope. The
 * result becomes a scan dialog or the handover page, and once handOverPage is true,
 * updateScanDialog no longer changes the dialog.
 */
package com.fenletra.qrcardless.ui.viewmodel.common

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.LocationData
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionData
import com.fenletra.qrcardless.business.data.QrExecutePreStagedTransactionStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PermissionStatus
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.QrCodeScanDialogType
import com.fenletra.qrcardless.ui.contract.common.QrScanErrorTypes
import com.fenletra.qrcardless.ui.contract.common.ScannerUiEvent
import com.fenletra.qrcardless.ui.contract.common.ScannerUiState
import com.fenletra.qrcardless.ui.view.common.QrCodeScannerFragmentArgs
import com.fenletra.ui.location.LocationPermission
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class QrCodeScannerViewModel @Inject constructor(
    scannerFragmentArgs: QrCodeScannerFragmentArgs,
    private val locationPermission: LocationPermission,
    private val qrCodeTransactionsSwitch: QRCodeTransactionsSwitch,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrTransactionAnalytics: QrTransactionAnalytics
) : BaseStateViewModel<ScannerUiState, BaseUiEvent>(ScannerUiState()) {

    /**
     * Read once from the fragment arguments; its withdrawal flag picks the analytics calls, the
     * expired dialog variant and the success state.
     */
    private val handoverInfo: HandoverInfo = scannerFragmentArgs.handoverInfo
    /**
     * When this is null, a scan that passes every location check shows FailureDialog instead of
     * calling the API.
     */
    private val preStagedTransactionInfo: PreStagedTransactionInfo? =
        scannerFragmentArgs.preStagedTransactionInfo

    /**
     * Catches anything thrown while the transaction call runs, logs its message and swaps the
     * progress dialog for FailureDialog, unless the handover page is already shown.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            Timber.e(throwable.message)
            updateScanDialog(QrCodeScanDialogType.FailureDialog)
        }

    override fun onUiEvent(event: BaseUiEvent) {
        // Callers must pass a ScannerUiEvent; any other BaseUiEvent makes this cast throw
        // ClassCastException.
        onUiEvent(event as ScannerUiEvent)
    }

    fun onUiEvent(uiEvent: ScannerUiEvent) {
        when (uiEvent) {
            is ScannerUiEvent.QrCodeScanned -> onQrCodeScanned(uiEvent.qrCodeResult, uiEvent.geoLocation)
            ScannerUiEvent.NavigateToQrScannerHelp -> navigateToScannerHelp()
            ScannerUiEvent.NavigateBack -> navigateToScannerScreen()
            ScannerUiEvent.DismissDialog -> onDismissDialog()
            is ScannerUiEvent.UpdatePermissionStatus -> updateViewState {
                it.copy(
                    permissionStatus = PermissionStatus(
                        isGranted = uiEvent.isGranted,
                        shouldShowRational = uiEvent.shouldShowRationale
                    )
                )
            }
            ScannerUiEvent.OnHandoverScreen -> onHandoverScreen()
            ScannerUiEvent.OnHandoverScreenClose -> onHandoverScreenClose()
            // Back from the handover screen is tracked with the CloseX events.
            ScannerUiEvent.OnHandoverScreenBack -> onHandoverScreenCloseX()
        }
    }

    private fun executePreStagedTransactionRequest(qrExecutePreStagedTransactionData: QrExecutePreStagedTransactionData) {
        // The progress dialog is shown before the launch, so the user sees it until the success or
        // error branch replaces it.
        updateScanDialog(QrCodeScanDialogType.ProgressDialog)

        timberLog("QR Execute PreStaged Transaction Status API called")

        viewModelScope.launch(coroutineExceptionHandler) {
            // The location that was sent is passed on with the error, so a proximity failure can
            // log the coordinates used.
            when (val data =
                qrCodeTransactionsModel.executePreStagedTransaction(qrExecutePreStagedTransactionData)) {
                is QrExecutePreStagedTransactionStatus.Error -> onQrScanFail(
                    data.errorType,
                    qrExecutePreStagedTransactionData.location
                )
                QrExecutePreStagedTransactionStatus.Success -> {
                    onQrScanSuccess()
                }
            }
        }
    }

    private fun navigateToScannerHelp() {
        // The help screen is a state flag; NavigateBack clears it again.
        updateViewState { it.copy(isQrScannerScreenHelp = true) }
    }

    private fun navigateToScannerScreen() {
        updateViewState { it.copy(isQrScannerScreenHelp = false) }
    }

    private fun onDismissDialog() {
        // This clears both dialog kinds at once but leaves pendingNavigateToLocationSecurity
        // untouched.
        updateViewState {
            it.copy(
                showLocationDialog = null,
                qrCodeScanDialogType = null
            )
        }
    }

    private fun onHandoverScreen() {
        // Only tracks analytics and leaves the state unchanged.
        if (handoverInfo.isWithdrawal)
            qrTransactionAnalytics.trackWithdrawalHandoverPage()
        else
            qrTransactionAnalytics.trackDepositHandoverPage()
    }

    private fun onHandoverScreenClose() {
        if (handoverInfo.isWithdrawal)
            qrTransactionAnalytics.trackWithdrawalHandoverPageInteractionClose()
        else
            qrTransactionAnalytics.trackDepositHandoverPageInteractionClose()
        // After this, updateScanDialog ignores every further dialog change.
        updateViewState {
            it.copy(
                handOverPage = true
            )
        }
    }

    private fun onHandoverScreenCloseX() {
        if (handoverInfo.isWithdrawal)
            qrTransactionAnalytics.trackWithdrawalHandoverPageInteractionCloseX()
        else
            qrTransactionAnalytics.trackDepositHandoverPageInteractionCloseX()
        updateViewState {
            it.copy(
                handOverPage = true
            )
        }
    }

    /**
     * Checks run in order and only the first failing one sets state. Example: the feature is on,
     * geolocation and native permission are granted, but the GPS service is off; this gives
     * GpsEnableDialog even when a LocationInfo fix was passed in.
     */
    private fun onQrCodeScanned(qrCodeResult: String, geoLocation: GeoLocation?) {
        when {
            !qrCodeTransactionsSwitch.isGeoLocationFeatureEnabled() ->
                updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.GenericErrorDialog)
            !locationPermission.isGeoLocationEnabled() ->
                updateLocationSecurityState(showLocationPermissionRequest = true)
            !locationPermission.isNativePermissionGranted() ->
                updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.LocationPermissionDialog)
            !locationPermission.isServiceEnabled() -> updateLocationSecurityState(
                showLocationDialog = LocationErrorDialogType.GpsEnableDialog
            )
            // Past this branch, geoLocation is smart-cast to LocationInfo, which lets latitude and
            // longitude be read below.
            geoLocation !is GeoLocation.LocationInfo ->
                updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.LocationPermissionDialog)
            locationPermission.isAllGeoLocationFlagsOn() -> {
                // The scanned text is sent as the QR token together with the transaction id and
                // access code from the fragment arguments.
                preStagedTransactionInfo?.let {
                    executePreStagedTransactionRequest(
                        QrExecutePreStagedTransactionData(
                            transactionId = it.transactionId,
                            accessCode = preStagedTransactionInfo.accessCode,
                            qrToken = qrCodeResult,
                            location = LocationData(
                                latitude = geoLocation.latitude,
                                longitude = geoLocation.longitude
                            )
                        )
                    )
                } ?: updateScanDialog(QrCodeScanDialogType.FailureDialog)
            }
        }
    }

    /**
     * errorType is matched against the error strings of QrScanErrorTypes; null or any unmatched
     * value falls through to FailureDialog.
     */
    private fun onQrScanFail(errorType: String?, location: LocationData) {

        timberLog("QrExecutePreStagedTransaction API failed ::: $errorType")

        when (errorType) {
            QrScanErrorTypes.INVALID_QR_CODE.error -> updateScanDialog(QrCodeScanDialogType.InvalidQrDialog)
            QrScanErrorTypes.VERIFICATION_FAILED_PROXIMITY.error -> {
                // Coordinates are logged only for proximity failures, where the server rejected
                // the distance.
                timberLog("Coordinates:${location.latitude},${location.longitude}")
                updateScanDialog(QrCodeScanDialogType.VerificationProximityDialog)
            }
            // The expired dialog carries the withdrawal flag, so it can tell a withdrawal from a
            // deposit.
            QrScanErrorTypes.PRE_STAGED_TRX_EXPIRED.error -> updateScanDialog(
                QrCodeScanDialogType.PreStageExpiredDialog(
                    handoverInfo.isWithdrawal
                )
            )
            else -> updateScanDialog(QrCodeScanDialogType.FailureDialog)
        }
    }

    private fun onQrScanSuccess() {

        timberLog("QrExecutePreStagedTransaction API SUCCESS")

        // The dialog must be cleared before handOverPage is set; after that, updateScanDialog
        // would leave the progress dialog on screen.
        updateScanDialog(null)

        updateViewState {
            it.copy(
                handOverPage = true,
                isWithdrawal = handoverInfo.isWithdrawal, // Deposit & withdrawal
                handoverInfo = handoverInfo
            )
        }
    }

    private fun timberLog(message: String) {

        // Logs at warn level under a fixed tag and adds the device manufacturer and model to every
        // message.
        Timber.tag("EXECUTE PRESTAGED API")
            .w("$message, " + "And device details are ${Build.MANUFACTURER}, ${Build.MODEL}")
    }

    /**
     * Each call sets both fields, so the defaults clear whichever one is not given. Example: a
     * call with only GpsEnableDialog also resets pendingNavigateToLocationSecurity to false.
     */
    private fun updateLocationSecurityState(
        showLocationDialog: LocationErrorDialogType? = null,
        showLocationPermissionRequest: Boolean = false
    ) {
        updateViewState {
            it.copy(
                pendingNavigateToLocationSecurity = showLocationPermissionRequest,
                showLocationDialog = showLocationDialog
            )
        }
    }

    /**
     * Internal, so code elsewhere in the module can also set the dialog. The handOverPage guard
     * keeps the handover screen free of scan dialogs.
     */
    internal fun updateScanDialog(dialogType: QrCodeScanDialogType?) {
        updateViewState {
            if (it.handOverPage.not()) {
                it.copy(qrCodeScanDialogType = dialogType)
            } else {
                it
            }
        }
    }
}

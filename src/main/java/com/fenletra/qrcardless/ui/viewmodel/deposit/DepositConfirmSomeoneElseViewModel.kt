/*
 * Runs the confirm screen for a QR deposit into someone else's account. Each user action either
 * reuses a deposit already created or goes through feature-flag and location checks. For
 * deposit-now it then runs a fraud check, and it creates a pre-staged deposit through the model.
 * The outcome is written into the immutable UI state as dialog fields and pending-navigation
 * flags. Two private fields carry state between steps: the cached create response and the
 * location, which must be stored before a deposit is built.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.ErrorType
import com.fenletra.qrcardless.business.data.FraudCheckAccount
import com.fenletra.qrcardless.business.data.LocationData
import com.fenletra.qrcardless.business.data.QrCreateDepositData
import com.fenletra.qrcardless.business.data.QrFraudCheckData
import com.fenletra.qrcardless.business.data.QrFraudCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.contract.DepositConfirmSomeoneElseUiEvent
import com.fenletra.qrcardless.ui.contract.DepositConfirmSomeoneElseUiState
import com.fenletra.qrcardless.ui.contract.common.FraudCategoryType
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositType
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmSomeoneElseFragmentArgs
import com.fenletra.ui.location.LocationPermission
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The initial state comes from the fragment arguments, with the location-error and save-for-later
 * navigation flags both false.
 */
internal class DepositConfirmSomeoneElseViewModel @Inject constructor(
    depositConfirmSomeoneElseArgs: DepositConfirmSomeoneElseFragmentArgs,
    private val locationManager: LocationPermission,
    private val qrCodeTransactionsSwitch: QRCodeTransactionsSwitch,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel
) : BaseStateViewModel<DepositConfirmSomeoneElseUiState, BaseUiEvent>(
    DepositConfirmSomeoneElseUiState(
        depositConfirmSomeoneElseArgs.handOverInfo,
        depositConfirmSomeoneElseArgs.preStagedTransactionInfo,
        pendingNavigateToLocationErrorPage = false,
        pendingNavigateSaveForLater = false
    )
) {
    private val handoverInfo: HandoverInfo = depositConfirmSomeoneElseArgs.handOverInfo

    /**
     * Holds the last successful create response. Once it is set, either navigation event goes
     * straight to navigation and skips the location checks, the fraud check and a second create
     * call.
     */
    private var createdDepositResponse: QrTransactionCreate.Success? = null

    /**
     * Assigned only in depositNowOrLater and read in createPreStageDeposit. Calling
     * createPreStageDeposit before any location has been stored throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var geoLocationInfo: GeoLocation.LocationInfo

    /**
     * Narrows the base event by a cast, so an event of any other type throws ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(event as DepositConfirmSomeoneElseUiEvent)

    /**
     * Save-for-later and QR-scanner events share one path and differ only in the isDepositNow
     * flag. The other two events only reset state.
     */
    fun onUiEvent(uiEvent: DepositConfirmSomeoneElseUiEvent) {
        when (uiEvent) {
            is DepositConfirmSomeoneElseUiEvent.NavigateToSaveForLater ->
                onUiEventDeposit(
                    isDepositNow = false,
                    createdDepositResponse,
                    uiEvent.geoLocation
                )
            is DepositConfirmSomeoneElseUiEvent.NavigateToQrScanner ->

                onUiEventDeposit(
                    isDepositNow = true,
                    createdDepositResponse,
                    uiEvent.geoLocation
                )
            is DepositConfirmSomeoneElseUiEvent.ResetLocationErrorNavigation -> resetNavigation()
            is DepositConfirmSomeoneElseUiEvent.DismissDialog -> onDialogDismiss()
        }
    }

    /**
     * Any exception in the fraud-check coroutine closes the fraud dialog and goes on to create a
     * deposit-now, as the Accepted branch does.
     */
    private val fraudExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        showFraudDialogType(fraudDialog = null)
        createPreStageDeposit(isDepositNow = true)
    }

    /**
     * A failure while creating the deposit replaces the progress dialog with the generic create
     * error dialog.
     */
    private val saveExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
    }

    private fun checkLocationBasedSecurity(
        isNavigateToQrScanner: Boolean = false,
        geoLocation: GeoLocation?
    ) {
        // When the geolocation feature switch is off, no deposit is attempted and only the generic
        // error dialog is shown.
        if (qrCodeTransactionsSwitch.isGeoLocationFeatureEnabled()) {
            handleLocationSecurityEnablement(isNavigateToQrScanner, geoLocation)
        } else {
            updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.GenericErrorDialog)
        }
    }

    private fun depositNowOrLater(
        isNavigateToQrScanner: Boolean,
        geoLocation: GeoLocation.LocationInfo
    ) {
        // The location is stored before branching because both branches end in
        // createPreStageDeposit, which reads geoLocationInfo.
        geoLocationInfo = geoLocation
        if (isNavigateToQrScanner) {
            val fraudCheckData = getFraudCheckData()
            doFraudCheck(fraudCheckData)
        } else {
            createPreStageDeposit(isDepositNow = false)
        }
    }

    /**
     * The progress dialog is set before the coroutine starts. Accepted clears it and creates a
     * deposit-now. Declined swaps it for DepositDialog, and nothing is created.
     */
    private fun doFraudCheck(fraudCheckData: QrFraudCheckData) {
        showFraudDialogType(FraudCheckDialogType.ProgressDialog)

        viewModelScope.launch(fraudExceptionHandler) {
            when (val fraudCheckStatus = qrCodeTransactionsModel.checkFraud(fraudCheckData)) {
                is QrFraudCheckStatus.Accepted -> {
                    showFraudDialogType(fraudDialog = null)
                    createPreStageDeposit(isDepositNow = true)
                }
                is QrFraudCheckStatus.Declined ->
                    showFraudDialogType(FraudCheckDialogType.DepositDialog)
            }
        }
    }

    /**
     * Plain concatenation with no separator. For example, bsb "123456" and account "98765432" give
     * "12345698765432".
     */
    private fun getAccountNumber(savedDeposit: HandoverInfo): String =
        savedDeposit.bsb + savedDeposit.accountNumber

    /**
     * Built only from the handover info, so the fraud check does not need the location.
     */
    private fun getFraudCheckData(): QrFraudCheckData = with(handoverInfo) {
        QrFraudCheckData(
            FraudCategoryType.QR_UNLINKED_DEPOSIT.type,
            FraudCheckAccount(
                name = accountName,
                number = getAccountNumber(this),
                productCode = productCode
            ),
            isFirstTimePayment = isFirstTimePayment
        )
    }

    /**
     * A null description becomes an empty comment through orEmpty, and the location is passed on
     * as latitude and longitude only.
     */
    private fun getPreStageDepositData(
        geoLocation: GeoLocation.LocationInfo,
        isDepositNow: Boolean
    ): QrCreateDepositData {
        return with(handoverInfo) {
            QrCreateDepositData(
                accountName = accountName,
                accountNumber = getAccountNumber(this),
                accountType = productCode,
                linkageIndicator = DepositType.THIRD_PARTY.type,
                isDepositNow = isDepositNow,
                isFirstTimePayment = isFirstTimePayment,
                location = LocationData(geoLocation.latitude, geoLocation.longitude),
                transactionComment = description.orEmpty()
            )
        }
    }

    /**
     * The first matching branch wins. With every flag on, the deposit goes ahead. Otherwise the
     * first failing check picks the outcome, in this order: geolocation disabled opens the error
     * page, missing native permission opens the permission dialog, and GPS off opens the enable
     * dialog. If none of these checks fail, state is left unchanged.
     */
    private fun handleLocationSecurityEnablement(
        isNavigateToQrScanner: Boolean,
        geoLocation: GeoLocation?
    ) = when {
        locationManager.isAllGeoLocationFlagsOn() -> {
            requestLocationForDeposit(isNavigateToQrScanner, geoLocation)
        }
        !locationManager.isGeoLocationEnabled() -> {
            updateLocationSecurityState(locationSecurityError = true)
        }
        !locationManager.isNativePermissionGranted() -> {
            updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.LocationPermissionDialog)
        }
        !locationManager.isServiceEnabled() -> {
            updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.GpsEnableDialog)
        }
        else -> {}
    }

    /**
     * Clears all three dialog fields at once, whichever one was showing.
     */
    private fun onDialogDismiss() {
        updateViewState {
            it.copy(
                showLocationDialog = null,
                showDepositActionDialog = null,
                showFraudDialog = null
            )
        }
    }

    private fun onUiEventDeposit(
        isDepositNow: Boolean,
        createdDeposit: QrTransactionCreate.Success?,
        geoLocation: GeoLocation?
    ) {
        // A cached response is used directly for navigation. Only when nothing has been created
        // yet does the flow run the location checks.
        createdDeposit?.let {
            navigateToQrScannerOrPreStage(isDepositNow, it)
        } ?: checkLocationBasedSecurity(isDepositNow, geoLocation)
    }

    private fun requestLocationForDeposit(
        isNavigateToQrScanner: Boolean,
        geoLocation: GeoLocation?
    ) {
        // A null location does nothing. A location error is shown as the permission dialog, and
        // only real coordinates continue to depositNowOrLater.
        geoLocation?.let {
            when (it) {
                is GeoLocation.LocationInfo -> depositNowOrLater(isNavigateToQrScanner, it)
                is GeoLocation.LocationError ->
                    updateLocationSecurityState(
                        showLocationDialog =
                        LocationErrorDialogType.LocationPermissionDialog
                    )
            }
        }
    }

    /**
     * Shows the progress dialog before the call. On success it caches the response, so later
     * events reuse it, and then navigates. An error result is mapped to a dialog by its error
     * type.
     */
    internal fun createPreStageDeposit(isDepositNow: Boolean = false) {
        val preStageDepositData = getPreStageDepositData(geoLocationInfo, isDepositNow)

        showActionDialogType(TransactionActionDialogType.ProgressDialog)

        viewModelScope.launch(saveExceptionHandler) {
            when (val response =
                qrCodeTransactionsModel.createDeposit(preStageDepositData)) {
                is QrTransactionCreate.Success -> {
                    createdDepositResponse = response
                    navigateToQrScannerOrPreStage(isDepositNow, response)
                }
                is QrTransactionCreate.Error -> {
                    showCreateDepositSomeoneElseErrorDialog(response.errorType)
                }
            }
        }
    }

    private fun navigateToQrScannerOrPreStage(
        isDepositNow: Boolean,
        createResponse: QrTransactionCreate.Success
    ) {
        // For deposit-now, the transaction id and access code go into the pre-staged info the QR
        // scanner needs, and both the action and fraud dialogs close. Save-for-later only raises
        // its flag and closes the action dialog.
        updateViewState {
            if (isDepositNow) {
                it.copy(
                    preStagedTransactionInfo = PreStagedTransactionInfo(
                        createResponse.transactionId,
                        createResponse.accessCode
                    ),
                    pendingNavigateToQrScanner = true,
                    showDepositActionDialog = null,
                    showFraudDialog = null
                )
            } else {
                it.copy(
                    pendingNavigateSaveForLater = true,
                    showDepositActionDialog = null
                )
            }
        }
    }

    /**
     * Clears all three pending-navigation flags together, whichever one was set.
     */
    private fun resetNavigation() {
        updateViewState {
            it.copy(
                pendingNavigateToLocationErrorPage = false,
                pendingNavigateToQrScanner = false,
                pendingNavigateSaveForLater = false
            )
        }
    }

    /**
     * Passing null hides the action dialog.
     */
    internal fun showActionDialogType(actionDialog: TransactionActionDialogType?) {
        updateViewState { it.copy(showDepositActionDialog = actionDialog) }
    }

    /**
     * Only the pre-staged transaction limit error gets its own dialog. Every other error type
     * falls back to the generic create error.
     */
    private fun showCreateDepositSomeoneElseErrorDialog(errorType: ErrorType) {
        when (errorType) {
            ErrorType.EXCEED_PRESTAGETXN_LIMIT -> showActionDialogType(TransactionActionDialogType.ExceedMaxTransLimitDialog)
            else                               -> showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
        }
    }

    /**
     * Passing null hides the fraud dialog. The fraud exception handler and the Accepted branch
     * both do this before creating the deposit.
     */
    internal fun showFraudDialogType(fraudDialog: FraudCheckDialogType?) {
        updateViewState { it.copy(showFraudDialog = fraudDialog) }
    }

    /**
     * Every parameter has a default, so each call overwrites all four fields. A call that passes
     * only a dialog also sets the location-error flag and both pending-navigation flags to false.
     * The calls in this class never pass the navigation flags, so those are always cleared here.
     */
    private fun updateLocationSecurityState(
        showLocationDialog: LocationErrorDialogType? = null,
        locationSecurityError: Boolean = false,
        pendingNavigateToQrScanner: Boolean = false,
        pendingNavigateSaveForLater: Boolean = false
    ) {
        updateViewState {
            it.copy(
                pendingNavigateToLocationErrorPage = locationSecurityError,
                pendingNavigateSaveForLater = pendingNavigateSaveForLater,
                pendingNavigateToQrScanner = pendingNavigateToQrScanner,
                showLocationDialog = showLocationDialog
            )
        }
    }
}

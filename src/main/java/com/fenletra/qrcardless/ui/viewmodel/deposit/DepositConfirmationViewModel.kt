/*
 * Drives a deposit confirmation screen for either a new deposit (handover info) or a saved,
 * pre-staged deposit, both taken from the navigation arguments. UI events enter through onUiEvent;
 * "deposit now" and "save for later" first pass location-security checks, then "now" runs a fraud
 * check before creating or resuming the deposit, while "later" creates it directly. Every outcome
 * is written into the UI state as a dialog field or a pending-navigation flag, which the screen
 * reads and then clears with DismissDialog or ResetNavigation. A successful create response is
 * cached, so a repeat tap skips the checks and navigates at once. Each launched operation has its
 * own exception handler, so a thrown failure maps to the dialog for that operation.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.GeoLocation
import com.fenletra.business.dto.GeoLocation.LocationError
import com.fenletra.business.dto.GeoLocation.LocationInfo
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.ErrorType
import com.fenletra.qrcardless.business.data.FraudCheckAccount
import com.fenletra.qrcardless.business.data.LocationData
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.business.data.QrCreateDepositData
import com.fenletra.qrcardless.business.data.QrFraudCheckData
import com.fenletra.qrcardless.business.data.QrFraudCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.business.data.QrTransactionDeletion
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.common.FraudCategoryType
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.contract.deposit.DepositConfirmationUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.DepositConfirmationUiState
import com.fenletra.qrcardless.ui.contract.deposit.DepositType
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmationFragmentArgs
import com.fenletra.ui.location.LocationPermission
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * DepositConfirmationViewModel is responsible for the deposit confirmation screen
 */
class DepositConfirmationViewModel @Inject constructor(
    args: DepositConfirmationFragmentArgs,
    qrCardlessUIUplift: QRCardlessUIUpliftFlag,
    private val locationManager: LocationPermission,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrCodeTransactionsSwitch: QRCodeTransactionsSwitch,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
) : BaseStateViewModel<DepositConfirmationUiState, BaseUiEvent>(DepositConfirmationUiState()) {

    /**
     * Set when the screen confirms a saved deposit; newDepositHandoverInfo takes precedence over
     * it whenever both the fraud-check data and the create data are built.
     */
    private val preStageDeposit: PreStageDeposit? = args.savedDeposit
    private val newDepositHandoverInfo: HandoverInfo? = args.newDepositInfo
    /**
     * Read once at construction; it decides the isFirstTimePayment values sent with both the
     * create request and the pre-staged fraud check.
     */
    private val isQrCardlessUIUplift = qrCardlessUIUplift.variation()
    /**
     * Set only after a successful create; while non-null, DepositNow and OnSaveForLater bypass the
     * location and fraud checks.
     */
    private var createdDepositResponse: QrTransactionCreate.Success? = null

    /**
     * Records the page view and seeds the state with the arguments, so the screen can render the
     * deposit before any event arrives.
     */
    init {
        qrTransactionAnalytics.trackConfirmDepositPage()
        updateViewState { confirmationUiState ->
            confirmationUiState.copy(
                preStageDeposit = preStageDeposit,
                newDepositInfo = newDepositHandoverInfo
            )
        }
    }

    /**
     * Assigned in doFraudCheck just before the fraud request; reading it before the first fraud
     * check throws UninitializedPropertyAccessException.
     */
    lateinit var geoLocationInfo: LocationInfo

    /**
     * The base class dispatches the generic event type; any event that is not a
     * DepositConfirmationUiEvent fails this cast with ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        onUiEvent(event as DepositConfirmationUiEvent)
    }

    /**
     * Handles user interactions and triggers specific actions or updates state based on the event type.
     *
     * @param uiEvent The user interaction event to be processed.
     */
    fun onUiEvent(uiEvent: DepositConfirmationUiEvent) {
        when (uiEvent) {
            DepositConfirmationUiEvent.DismissDialog -> { onDismissDialog() }
            DepositConfirmationUiEvent.ResetNavigation -> { resetNavigation() }
            // Back only records analytics here; the state is left unchanged.
            DepositConfirmationUiEvent.NavigateBack -> {
                qrTransactionAnalytics.trackConfirmDepositInteractionBack()
            }
            DepositConfirmationUiEvent.DeleteDeposit -> { onDeleteDeposit() }
            is DepositConfirmationUiEvent.DepositNow -> {
                qrTransactionAnalytics.trackConfirmDepositInteractionNow()
                onUiEventDeposit(true, createdDepositResponse, uiEvent.geoLocation)
            }
            is DepositConfirmationUiEvent.OnSaveForLater -> {
                qrTransactionAnalytics.trackConfirmDepositInteractionSaveForLater()
                onUiEventDeposit(false, createdDepositResponse, uiEvent.geoLocation)
            }
        }
    }

    /**
     * With a cached create response the user goes straight to the next step; otherwise the full
     * location, fraud and create chain runs again. isDepositNow is true only for DepositNow.
     */
    private fun onUiEventDeposit(
        isDepositNow: Boolean,
        createdDeposit: QrTransactionCreate.Success?,
        geoLocation: GeoLocation?
    ) {
        if (createdDeposit != null) {
            navigateToQrScannerOrPreStage(isDepositNow, createdDeposit)
        } else {
            checkLocationBasedSecurity(geoLocation, isDepositNow)
        }
    }

    /**
     * Clears the scanner and location-security flags after the screen has acted on them;
     * pendingNavigateToSave is left as it is.
     */
    private fun resetNavigation() {
        updateViewState { uiState ->
            uiState.copy(
                pendingNavigateToLocationSecurity = false,
                pendingNavigationToQrScanner = false
            )
        }
    }

    /**
     * Deletion needs the pre-staged transaction id; without one the error dialog shows at once and
     * no request is made. On success, updateLocationSecurityState sets the save navigation flag
     * and, because it resets every other field, also removes the progress dialog.
     */
    private fun onDeleteDeposit() {
        showActionDialogType(TransactionActionDialogType.ProgressDialog)
        val transactionId: String? = preStageDeposit?.transactionId

        if (transactionId != null) {
            viewModelScope.launch(deletionExceptionHandler) {
                when (qrCodeTransactionsModel.deletePreStagedTransaction(transactionId)) {
                    is QrTransactionDeletion.Success -> {
                        updateLocationSecurityState(pendingNavigateToSave = true)
                    }
                    is QrTransactionDeletion.Error -> {
                        showActionDialogType(TransactionActionDialogType.DeleteErrorDialog)
                    }
                }
            }
        } else {
            showActionDialogType(TransactionActionDialogType.DeleteErrorDialog)
        }
    }

    /**
     * For main functionality exception use the separate coroutine exception to show the error dialog
     */
    private val deletionExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        showActionDialogType(TransactionActionDialogType.DeleteErrorDialog)
    }

    /**
     * Used by createDeposit, so an exception from the create call shows the create error dialog in
     * place of the progress dialog.
     */
    private val saveExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
    }

    /**
     * Used by doFraudCheck; a thrown exception replaces the fraud progress dialog with the failure
     * dialog.
     */
    private val fraudExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        showFraudDialogType(fraudDialog = FraudCheckDialogType.FailureDialog)
    }

    /**
     * checks on location based security to process further navigation
     */
    private fun checkLocationBasedSecurity(geoLocation: GeoLocation?, isNavigateToQrScanner: Boolean) {
        // With the geolocation feature switched off, only a generic error dialog is shown, so a
        // deposit without a cached response cannot proceed.
        if (qrCodeTransactionsSwitch.isGeoLocationFeatureEnabled()) {
            handleLocationSecurityEnablement(isNavigateToQrScanner, geoLocation)
        } else {
            updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.GenericErrorDialog)
        }
    }

    /**
     * A new deposit is created here with isDepositNow true; a pre-staged deposit already exists,
     * so the scanner flag is set directly without creating anything. With neither, the create
     * error dialog is shown.
     */
    internal fun onFraudCheckSuccess(geoLocation: LocationInfo) {
        showFraudDialogType(null)
        if (newDepositHandoverInfo != null) {
            createDeposit(geoLocation, true)
        } else if (preStageDeposit != null) {
            updateViewState { newDepositUiState -> newDepositUiState.copy(pendingNavigationToQrScanner = true) }
        } else {
            showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
        }
    }

    /**
     * Clears all three dialog kinds but leaves the pending-navigation flags untouched.
     */
    private fun onDismissDialog() {
        updateViewState { confirmationUiState ->
            confirmationUiState.copy(
                showLocationDialog = null,
                showDepositActionDialog = null,
                showFraudDialog = null
            )
        }
    }

    /**
     * getCreateDepositData returns null when there is no handover info, for example when saving a
     * pre-staged deposit for later, and that case ends in the create error dialog.
     */
    private fun createDeposit(geoLocation: LocationInfo, isDepositNow: Boolean){
        val createDepositData = getCreateDepositData(isDepositNow, geoLocation)
        if (createDepositData == null) {
            showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
        } else {
            createDeposit(createDepositData, isDepositNow)
        }
    }

    /**
     * The progress dialog stays up until navigateToQrScannerOrPreStage or the error dialog
     * replaces it.
     */
    private fun createDeposit(depositData: QrCreateDepositData, isDepositNow: Boolean) {
        showActionDialogType(TransactionActionDialogType.ProgressDialog)
        viewModelScope.launch(saveExceptionHandler) {
            when (val create = qrCodeTransactionsModel.createDeposit(depositData)) {
                is QrTransactionCreate.Success -> {
                    createdDepositResponse = create
                    navigateToQrScannerOrPreStage(isDepositNow, create)
                }
                is QrTransactionCreate.Error -> {
                    showCreateDepositErrorDialog(create.errorType)
                }
            }
        }
    }

    /**
     * Only depositing now is gated by the fraud check; saving for later goes straight to creation.
     */
    private fun depositNowOrLater(isDepositNow: Boolean, geoLocation: LocationInfo) {
        if (isDepositNow) {
            doFraudCheck(geoLocation)
        } else {
            createDeposit(geoLocation, false)
        }
    }

    /**
     * The fraud progress dialog is replaced by the failure dialog when no fraud data can be built,
     * by DepositDialog when the check is declined, or cleared in onFraudCheckSuccess when it is
     * accepted.
     */
    private fun doFraudCheck(geoLocation: LocationInfo) {
        geoLocationInfo = geoLocation
        showFraudDialogType(fraudDialog = FraudCheckDialogType.ProgressDialog)
        val fraudCheckData = getFraudCheckData()
        if (fraudCheckData == null) {
            showFraudDialogType(fraudDialog = FraudCheckDialogType.FailureDialog)
        } else {
            viewModelScope.launch(fraudExceptionHandler) {
                when (val status = qrCodeTransactionsModel.checkFraud(fraudCheckData)) {
                    is QrFraudCheckStatus.Accepted -> {
                        onFraudCheckSuccess(geoLocation)
                    }
                    is QrFraudCheckStatus.Declined -> {
                        showFraudDialogType(fraudDialog = FraudCheckDialogType.DepositDialog)
                    }
                }
            }
        }
    }

    /**
     * Only the THIRD_PARTY linkage maps to the unlinked category; every other value, including
     * null, maps to the linked one.
     */
    private fun getFraudType(linkageIndicator: String?): String = when (linkageIndicator) {
        DepositType.THIRD_PARTY.type -> FraudCategoryType.QR_UNLINKED_DEPOSIT.type
        else -> FraudCategoryType.QR_LINKED_DEPOSIT.type
    }

    /**
     * Depositing now stores the new transaction id and access code for the scanner and clears both
     * dialog kinds; saving later sets the save flag and removes the progress dialog.
     */
    private fun navigateToQrScannerOrPreStage(
        isDepositNow: Boolean,
        createResponse: QrTransactionCreate.Success,
    ) {
        updateViewState { newDepositUiState ->
            if (isDepositNow) {
                newDepositUiState.copy(
                    pendingNavigationToQrScanner = true,
                    preStagedTransactionInfo = PreStagedTransactionInfo(
                        createResponse.transactionId,
                        createResponse.accessCode
                    ),
                    showFraudDialog = null,
                    showDepositActionDialog = null
                )
            } else {
                newDepositUiState.copy(
                    pendingNavigateToSave = true,
                    showDepositActionDialog = null
                )
            }
        }
    }

    /**
     * The checks run in order and the first match wins, so with geolocation disabled and
     * permission also denied, only the location-security navigation is requested.
     */
    private fun handleLocationSecurityEnablement(navigateToQrScanner: Boolean, geoLocation: GeoLocation?) {
        when {
            locationManager.isAllGeoLocationFlagsOn() -> {
                requestLocationForDeposit(navigateToQrScanner, geoLocation)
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
        } }

    /**
     * A null location makes let return null and nothing happens; a LocationError is treated like a
     * missing permission.
     */
    private fun requestLocationForDeposit(
        isDepositNow: Boolean,
        geoLocation: GeoLocation?
    ) = geoLocation?.let {
        when (geoLocation) {
            is LocationInfo -> {
                depositNowOrLater(isDepositNow, geoLocation)
            }
            is LocationError -> {
                updateLocationSecurityState(
                    showLocationDialog = LocationErrorDialogType.LocationPermissionDialog
                )
            }
        }
    }

    /**
     * Built only from handover info, always with the LINKED linkage; the hashed account number
     * goes into accountNumber, and a null description becomes an empty comment.
     */
    private fun getCreateDepositData(
        isDepositNow: Boolean,
        geoLocation: GeoLocation.LocationInfo
    ): QrCreateDepositData? {
        return newDepositHandoverInfo?.run {
            QrCreateDepositData(
                accountName = accountName,
                accountNumber = accountNumberHash,
                accountType = productCode,
                linkageIndicator = DepositType.LINKED.type,
                isDepositNow = isDepositNow,
                // This will be "true" for old flow "false" for the new flow of uplift.
                isFirstTimePayment = !isQrCardlessUIUplift,
                transactionComment = description.orEmpty(),
                location = LocationData(geoLocation.latitude, geoLocation.longitude)
            )
        }
    }

    /**
     * Handover info wins and always uses the linked category with the BSB-qualified number.
     * Otherwise the pre-staged deposit supplies the data, and its category comes from
     * getFraudType. isFirstTimePayment is sent only when the uplift flag is on and is null
     * otherwise. With neither source the result is null.
     */
    private fun getFraudCheckData(): QrFraudCheckData? {
        return newDepositHandoverInfo?.run {
            QrFraudCheckData(
                category = FraudCategoryType.QR_LINKED_DEPOSIT.type,
                account = FraudCheckAccount(
                    number = accountNumberWithBsb,
                    productCode = productCode,
                    name = accountName
                )
            )
        } ?: preStageDeposit?.run {
            QrFraudCheckData(
                category = getFraudType(linkageIndicator),
                account = FraudCheckAccount(
                    number = accountNumber,
                    productCode = accountType,
                    name = accountName
                ),
                isFirstTimePayment = if (isQrCardlessUIUplift) isFirstTimePayment else null
            )
        }
    }

    /**
     * Only the pre-staged limit error gets its own dialog; any other error type, or null, falls
     * back to the generic create error.
     */
    private fun showCreateDepositErrorDialog(errorType: ErrorType?) = when (errorType) {
        ErrorType.EXCEED_PRESTAGETXN_LIMIT ->
            showActionDialogType(TransactionActionDialogType.ExceedMaxTransLimitDialog)
        else -> showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
    }

    /**
     * Holds at most one fraud dialog at a time; passing null clears it.
     */
    private fun showFraudDialogType(fraudDialog: FraudCheckDialogType?) {
        updateViewState { confirmationUiState ->
            confirmationUiState.copy(showFraudDialog = fraudDialog)
        }
    }

    /**
     * Holds at most one action dialog at a time, so setting an error dialog also replaces the
     * progress dialog.
     */
    private fun showActionDialogType(dialogType: TransactionActionDialogType?) {
        updateViewState { confirmationUiState ->
            confirmationUiState.copy(showDepositActionDialog = dialogType)
        }
    }

    /**
     * Overwrites all five fields, so every argument left out is reset to false or null. For
     * example, updateLocationSecurityState(pendingNavigateToSave = true) also clears any location
     * or action dialog and both other navigation flags.
     */
    private fun updateLocationSecurityState(
        showLocationDialog: LocationErrorDialogType? = null,
        showDepositActionDialog: TransactionActionDialogType? = null,
        locationSecurityError: Boolean = false,
        pendingNavigateToSave: Boolean = false,
        pendingNavigationToQrScanner: Boolean = false,
    ) {
        updateViewState { depositConfirmationUiState ->
            depositConfirmationUiState.copy(
                pendingNavigateToLocationSecurity = locationSecurityError,
                pendingNavigateToSave = pendingNavigateToSave,
                pendingNavigationToQrScanner = pendingNavigationToQrScanner,
                showLocationDialog = showLocationDialog,
                showDepositActionDialog = showDepositActionDialog
            )
        }
    }
}

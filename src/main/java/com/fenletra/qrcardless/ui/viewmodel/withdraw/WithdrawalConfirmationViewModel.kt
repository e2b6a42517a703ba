/*
 * Drives the withdrawal confirmation screen for either a new withdrawal passed in as handover info
 * or a saved pre-staged withdrawal, and publishes every outcome as fields on the UI state.
 * Withdraw-now and save-for-later events go through location checks. Withdraw-now then runs a
 * fraud check, and only after that either creates a transaction or reuses the saved one's id and
 * access code. Save-for-later creates the transaction directly and flags navigation to saved
 * withdrawals. A successful creation is cached, so later withdraw events skip straight to
 * navigation. Deleting removes the pre-staged transaction by id.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.ErrorType
import com.fenletra.qrcardless.business.data.FraudCheckAccount
import com.fenletra.qrcardless.business.data.LocationData
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.business.data.QrCreateWithdrawalData
import com.fenletra.qrcardless.business.data.QrFraudCheckData
import com.fenletra.qrcardless.business.data.QrFraudCheckStatus
import com.fenletra.qrcardless.business.data.QrTransactionCreate
import com.fenletra.qrcardless.business.data.QrTransactionDeletion
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.FraudCategoryType
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.FraudDeclinedType
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LinkageIndicatorType
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.contract.common.TransactionActionDialogType
import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawal
import com.fenletra.qrcardless.ui.contract.withdraw.WithdrawConfirmationUiEvent
import com.fenletra.qrcardless.ui.contract.withdraw.WithdrawConfirmationUiState
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag
import com.fenletra.qrcardless.ui.view.withdraw.WithdrawalConfirmationFragmentArgs
import com.fenletra.ui.location.LocationPermission

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Navigation arguments and the Lumen uplift flag are read only during construction. Everything
 * else reaches the screen through the UI state this class updates.
 */
@HiltViewModel
class WithdrawalConfirmationViewModel @Inject constructor(
    navArgs: WithdrawalConfirmationFragmentArgs,
    private val locationPermission: LocationPermission,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    private val qrCodeTransactionsSwitch: QRCodeTransactionsSwitch,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
    private val qrCardlessTrustedDeviceLimitCheckFlag:
    QRCardlessTrustedDeviceLimitCheckFlag,

    qrCardLessLumenUpliftFlag: QRCardlessLumenUpliftFlag

) : BaseStateViewModel<WithdrawConfirmationUiState, WithdrawConfirmationUiEvent>(WithdrawConfirmationUiState()) {

    /**
     * Saved pre-staged withdrawal. It is the fallback source for fraud-check data, and its
     * transaction id is the target of deletion.
     */
    private val preStageWithdrawal = navArgs.savedWithdrawal

    /**
     * New withdrawal details. When present they take precedence over preStageWithdrawal, and they
     * are required for creating a transaction.
     */
    private val newHandoverInfo = navArgs.newWithdrawalInfo

    // store QrTransactionCreate like this beacuse we don't want to call it again if location permission has been accepted or denied to avoid creating transaction many times
    private var createdWithdrawalResponse: QrTransactionCreate.Success? = null

    /**
     * Assigned in doFraudCheck before the fraud request starts. Reading it before any fraud check
     * has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var geoLocationInfo: GeoLocation.LocationInfo

    /**
     * Read once, so a flag change after construction does not reach this instance's state.
     */
    private val isQrCardLessLumenUpliftFlag: Boolean = qrCardLessLumenUpliftFlag.variation()

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not re-track the page.
        qrTransactionAnalytics.trackConfirmWithdrawalPage()

        // A null description or amount becomes an empty string for display. When there is no new
        // withdrawal, newWithdrawal stays null and only preStageWithdrawal is shown.
        updateViewState {
            it.copy(
                isQrCardLessLumenUpliftFlag = isQrCardLessLumenUpliftFlag,
                newWithdrawal = navArgs.newWithdrawalInfo?.let { withdrawal ->

                    NewWithdrawal(
                        accountName = withdrawal.accountName,
                        bsb = withdrawal.bsb,
                        accountNumber = withdrawal.accountNumber,
                        formattedAccountNumber = withdrawal.formattedAccountNumber,
                        description = withdrawal.description ?: "",
                        amount = withdrawal.amount ?: ""
                    )
                },
                preStageWithdrawal = preStageWithdrawal
            )
        }
    }

    /**
     * Builds the request from the handover and location. If the handover or its amount is null, no
     * request is made and CreateErrorDialog is shown instead.
     */
    private fun createWithdraw(
        geoLocation: GeoLocation.LocationInfo,
        isWithdrawNow: Boolean
    ) {
        getQrCreateWithdrawalData(geoLocation, isWithdrawNow)?.let { withdrawData ->
            createWithdraw(withdrawData, isWithdrawNow)
        } ?: run {
            showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
        }
    }

    /**
     * WithdrawNow and SaveWithdrawal share onUiEventWithdraw and differ only in the isWithdrawNow
     * flag. NavigateBack only records analytics.
     */
    override fun onUiEvent(uiEvent: WithdrawConfirmationUiEvent) = when (uiEvent) {
        // Withdraw Request
        is WithdrawConfirmationUiEvent.WithdrawNow -> {
            qrTransactionAnalytics.trackConfirmWithdrawalInteractionNow()
            // Passing the cached response means a repeated tap after a successful creation does
            // not create a second transaction.
            onUiEventWithdraw(true, createdWithdrawalResponse, uiEvent.geoLocation)
        }

        // Dialog Dismiss
        WithdrawConfirmationUiEvent.DismissDialog -> {
            onDialogDismiss()
        }

        // Navigation Reset
        WithdrawConfirmationUiEvent.ResetNavigation -> {
            resetNavigation()
        }
        // Withdraw Request
        is WithdrawConfirmationUiEvent.SaveWithdrawal -> {
            qrTransactionAnalytics.trackConfirmWithdrawalInteractionSaveForLater()
            // False here becomes onSaveWithdrawal = true downstream, which skips the fraud check.
            onUiEventWithdraw(false, createdWithdrawalResponse, uiEvent.geoLocation)
        }

        // Delete Withdraw
        WithdrawConfirmationUiEvent.DeleteWithdrawal -> {
            onDeleteWithdrawal()
        }

        WithdrawConfirmationUiEvent.NavigateBack -> {
            qrTransactionAnalytics.trackConfirmWithdrawalInteractionBack()
        }

    }

    /**
     * Shows progress and then creates the transaction. A returned Error is mapped to a specific
     * dialog, while a thrown exception reaches saveExceptionHandler and shows CreateErrorDialog.
     */
    private fun createWithdraw(
        withdrawData: QrCreateWithdrawalData,
        isWithdrawNow: Boolean
    ) {

        showActionDialogType(TransactionActionDialogType.ProgressDialog)

        viewModelScope.launch(saveExceptionHandler) {
            when (val data = qrCodeTransactionsModel.createWithdrawal(withdrawData)) {
                is QrTransactionCreate.Success -> {
                    // Cached before navigating, so any later withdraw event reuses this id and
                    // access code instead of calling createWithdrawal again.
                    createdWithdrawalResponse = data
                    navigateToQrScannerOrPreStage(isWithdrawNow, data)
                }

                is QrTransactionCreate.Error -> {
                    showCreateWithdrawErrorDialog(data.errorType)
                }
            }

        }
    }

    /**
     * With the geolocation switch off, no withdrawal can proceed; the user only sees the generic
     * location error dialog.
     */
    private fun checkLocationBasedSecurity(onSaveWithdrawal: Boolean, geoLocation: GeoLocation?) {
        if (qrCodeTransactionsSwitch.isGeoLocationFeatureEnabled()) {
            handleLocationSecurityEnablement(onSaveWithdrawal, geoLocation)
        } else {
            updateWithdrawConfirmationUiState(LocationErrorDialogType.GenericErrorDialog)
        }
    }

    /**
     * Matches the reason against the type strings. A null or unrecognised reason falls through to
     * FailureDialog.
     */
    private fun declinedDialog(reason: String?) {
        when (reason) {
            FraudDeclinedType.ACCOUNT_INELIGIBLE.type ->
                showFraudDialog(FraudCheckDialogType.AccountIneligibleDialog)
            FraudDeclinedType.DECLINED.type ->
                showFraudDialog(FraudCheckDialogType.WithdrawDialog)
            else ->
                showFraudDialog(FraudCheckDialogType.FailureDialog)
        }
    }

    private fun doFraudCheck(geoLocation: GeoLocation.LocationInfo) {
        geoLocationInfo = geoLocation
        // The progress dialog goes up before the request, and every result path replaces it,
        // including a null result from getFraudCheckData.
        showFraudDialog(FraudCheckDialogType.ProgressDialog)
        val fraudCheckData = getFraudCheckData()
        // Null only when neither a new withdrawal nor a saved one is present.
        if (fraudCheckData == null) {
            showFraudDialog(FraudCheckDialogType.FailureDialog)
        } else {
            // Any exception thrown by checkFraud is routed to fraudExceptionHandler, which shows
            // FailureDialog.
            viewModelScope.launch(fraudExceptionHandler) {
                when (val status = qrCodeTransactionsModel.checkFraud(fraudCheckData)) {
                    is QrFraudCheckStatus.Accepted -> {
                        onFraudCheckSuccess(geoLocation)
                    }
                    is QrFraudCheckStatus.Declined -> {
                        declinedDialog(status.reason)
                    }
                }
            }
        }
    }

    /**
     * The new withdrawal is tried first and the saved one second. The two sources fill the account
     * differently: accountNumberWithBsb and productCode for a new one, accountNumber and
     * accountType for a saved one. A new withdrawal with a null amount sends "0".
     */
    private fun getFraudCheckData(): QrFraudCheckData? {
        return newHandoverInfo?.let {

            QrFraudCheckData(
                category = FraudCategoryType.QR_WITHDRAW.type,
                account = FraudCheckAccount(
                    name = it.accountName,
                    number = it.accountNumberWithBsb,
                    productCode = it.productCode
                ),
                transactionAmount = it.amount ?: "0"
            )
        } ?: preStageWithdrawal?.let {
            QrFraudCheckData(
                category = FraudCategoryType.QR_WITHDRAW.type,
                account = FraudCheckAccount(
                    name = it.accountName,
                    number = it.accountNumber,
                    productCode = it.accountType
                ),
                transactionAmount = it.amount
            )
        }
    }

    /**
     * Returns null when there is no handover or its amount is null. The account is identified by
     * accountNumberHash rather than the plain number.
     */
    private fun getQrCreateWithdrawalData(
        geoLocation: GeoLocation.LocationInfo,
        isWithdrawNow: Boolean
    ): QrCreateWithdrawalData? {
        return newHandoverInfo?.let { handover ->
            val amount = handover.amount
            amount?.let {
                var trustedDeviceStatus: String? = null
                // The trusted-device status is sent only while the limit-check flag is on;
                // otherwise the field stays null.
                if (qrCardlessTrustedDeviceLimitCheckFlag.variation()) {
                    trustedDeviceStatus = newHandoverInfo?.trustedDeviceStatus
                }
                QrCreateWithdrawalData(
                    accountName = handover.accountName,
                    accountNumber = handover.accountNumberHash,
                    value = it,
                    accountType = handover.productCode,
                    linkageIndicator = LinkageIndicatorType.WITHDRAWAL.type,
                    isWithdrawNow = isWithdrawNow,
                    transactionComment = handover.description ?: "",
                    location = LocationData(
                        latitude = geoLocation.latitude,
                        longitude = geoLocation.longitude
                    ),
                    trustedDevice = trustedDeviceStatus

                )
            }
        }
    }

    /**
     * Checks run in order, and only the first failing one decides the dialog or navigation. If
     * isAllGeoLocationFlagsOn is false while the three later checks all pass, no branch runs and
     * the state stays unchanged.
     */
    private fun handleLocationSecurityEnablement(onSaveWithdrawal: Boolean, geoLocation: GeoLocation?) {
        if (locationPermission.isAllGeoLocationFlagsOn()) {
            requestLocationForWithdraw(onSaveWithdrawal, geoLocation)
        } else if (!locationPermission.isGeoLocationEnabled()) {
            // Sets pendingNavigateToLocationSecurity so the screen can send the user to the
            // location security setting.
            updateWithdrawConfirmationUiState(locationSecurityError = true)
        } else if (!locationPermission.isNativePermissionGranted()) {
            updateWithdrawConfirmationUiState(LocationErrorDialogType.LocationPermissionDialog)
        } else if (!locationPermission.isServiceEnabled()) {
            updateWithdrawConfirmationUiState(LocationErrorDialogType.GpsEnableDialog)
        }
    }

    /**
     * For withdraw-now, updateWithdrawConfirmationUiState sets the handover and pre-staged info
     * the screen needs to open the QR scanner. It also clears the location and fraud dialogs.
     */
    private fun navigateToQrScannerOrPreStage(
        isWithdrawNow: Boolean,
        createWithdrawalResponse: QrTransactionCreate.Success
    ) {
        if (isWithdrawNow) {
            showActionDialogType(null)

            updateWithdrawConfirmationUiState(
                navigateToHandoverInfo = newHandoverInfo,
                navigateToQrScannerWithPendingPreStage = PreStagedTransactionInfo(
                    transactionId = createWithdrawalResponse.transactionId,
                    accessCode = createWithdrawalResponse.accessCode
                )
            )
        } else {
            // Navigate to cancellation if withdraw later successfully created
            updateViewState {
                // Only these two fields change here, so any location or fraud dialog state is left
                // as it was.
                it.copy(
                    pendingNavigateToSavedWithdrawals = true,
                    showWithdrawalActionDialog = null
                )
            }
        }
    }

    /**
     * Needs the saved withdrawal's transaction id. A missing saved withdrawal or a null id shows
     * DeleteErrorDialog without any request.
     */
    private fun onDeleteWithdrawal() {

        showActionDialogType(TransactionActionDialogType.ProgressDialog)

        preStageWithdrawal?.transactionId?.let { preStagedTransactionId ->
            viewModelScope.launch(deletionExceptionHandler) {
                when (val result = qrCodeTransactionsModel.deletePreStagedTransaction(preStagedTransactionId)) {
                    is QrTransactionDeletion.Success -> {
                        // On success, the same flag as save-for-later sends the user back to saved
                        // withdrawals.
                        updateViewState {
                            it.copy(pendingNavigateToSavedWithdrawals = true, showWithdrawalActionDialog = null)
                        }
                    }

                    is QrTransactionDeletion.Error -> {
                        showActionDialogType(TransactionActionDialogType.DeleteErrorDialog)
                    }
                }

            }
        } ?: run {
            showActionDialogType(TransactionActionDialogType.DeleteErrorDialog)
        }
    }

    /**
     * Clears all three dialog fields but leaves pending navigation flags untouched.
     */
    private fun onDialogDismiss() {
        updateViewState {
            it.copy(showLocationDialog = null, showWithdrawalActionDialog = null, showFraudDialog = null)
        }
    }

    /**
     * A new withdrawal is created now. A saved one already exists, so it navigates with its stored
     * id and access code and makes no create call.
     */
    private fun onFraudCheckSuccess(geoLocation: GeoLocation.LocationInfo) {
        showFraudDialog(null)
        if (newHandoverInfo != null) createWithdraw(geoLocation, true)
        else if (preStageWithdrawal != null) preStageWithdrawal(preStageWithdrawal)
        else showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
    }

    /**
     * A cached creation skips location and fraud checks entirely. Otherwise the flag is inverted
     * into onSaveWithdrawal for the security checks.
     */
    private fun onUiEventWithdraw(
        isWithdrawNow: Boolean,
        createdWithdrawal: QrTransactionCreate.Success?,
        geoLocation: GeoLocation?
    ) {
        createdWithdrawal?.let {
            navigateToQrScannerOrPreStage(isWithdrawNow, it)
        } ?: run {
            checkLocationBasedSecurity(!isWithdrawNow, geoLocation)
        }
    }

    /**
     * These handlers are initialized after the init block. That is fine because they are only used
     * by coroutines launched from later events.
     */
    private val deletionExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        showActionDialogType(TransactionActionDialogType.DeleteErrorDialog)
    }

    private val fraudExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        showFraudDialog(FraudCheckDialogType.FailureDialog)
    }

    private val saveExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable.message)
        showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
    }

    /**
     * Rebuilds HandoverInfo from the saved withdrawal so the scanner screen gets the same shape of
     * data as for a new withdrawal.
     */
    private fun preStageWithdrawal(
        saved: PreStageWithdrawal
    ) {
        updateWithdrawConfirmationUiState(
            navigateToHandoverInfo = HandoverInfo(
                isWithdrawal = true,
                accountName = saved.accountName,
                accountNumber = saved.accountNumber,
                amount = saved.amount,
                description = saved.description,
                formattedAccountNumber = saved.formattedAccountNumber
            ),
            navigateToQrScannerWithPendingPreStage = PreStagedTransactionInfo(
                transactionId = saved.transactionId,
                accessCode = saved.accessCode
            )
        )
    }

    /**
     * A null geoLocation does nothing. A LocationError shows the permission dialog rather than
     * starting the withdrawal.
     */
    private fun requestLocationForWithdraw(onSaveWithdrawal: Boolean, geoLocation: GeoLocation?) {
        geoLocation?.let {
            when (it) {
                is GeoLocation.LocationInfo -> withdrawalNowOrLater(it, onSaveWithdrawal)
                is GeoLocation.LocationError -> updateWithdrawConfirmationUiState(LocationErrorDialogType.LocationPermissionDialog)
            }
        }
    }

    /**
     * Clears the location-security and handover navigation flags once the screen has acted on
     * them. preStagedTransactionInfo and pendingNavigateToSavedWithdrawals are kept.
     */
    private fun resetNavigation() {
        updateViewState {
            it.copy(
                pendingNavigateToLocationSecurity = false,
                pendingNavigateToHandoverInfo = null
            )
        }
    }

    /**
     * Changes only the action dialog field and leaves the other dialogs and navigation flags as
     * they are.
     */
    private fun showActionDialogType(dialogType: TransactionActionDialogType?) {
        updateViewState {
            it.copy(
                showWithdrawalActionDialog = dialogType
            )
        }
    }
    /**
     * Example: EXCEED_PRESTAGETXN_LIMIT maps to ExceedMaxTransLimitDialog. Any error type other
     * than the two listed maps to CreateErrorDialog.
     */
    private fun showCreateWithdrawErrorDialog(errorType: ErrorType) {
        when (errorType) {
            ErrorType.EXCEED_AMOUNT_ERROR ->
                showActionDialogType(TransactionActionDialogType.ExceedAmountDialog)
            ErrorType.EXCEED_PRESTAGETXN_LIMIT ->
                showActionDialogType(TransactionActionDialogType.ExceedMaxTransLimitDialog)
            else ->
                showActionDialogType(TransactionActionDialogType.CreateErrorDialog)
        }
    }
    /**
     * Changes only the fraud dialog field, so the progress, failure and declined dialogs replace
     * one another here.
     */
    private fun showFraudDialog(fraudDialog: FraudCheckDialogType?) {
        updateViewState {
            it.copy(
                showFraudDialog = fraudDialog
            )
        }
    }

    /**
     * Overwrites all seven fields, so any argument left out resets its field to its default. For
     * example, showing GpsEnableDialog also clears the action and fraud dialogs and every pending
     * navigation.
     */
    private fun updateWithdrawConfirmationUiState(
        showLocationDialog: LocationErrorDialogType? = null,
        locationSecurityError: Boolean = false,
        navigateToHandoverInfo: HandoverInfo? = null,
        navigateToQrScannerWithPendingPreStage: PreStagedTransactionInfo? = null,
        onSaveWithdrawal: Boolean = false,
        showFraudDialog: FraudCheckDialogType? = null

    ) {
        updateViewState {
            it.copy(
                showLocationDialog = showLocationDialog,
                showWithdrawalActionDialog = null,
                pendingNavigateToLocationSecurity = locationSecurityError,
                pendingNavigateToSavedWithdrawals = onSaveWithdrawal,
                pendingNavigateToHandoverInfo = navigateToHandoverInfo,
                preStagedTransactionInfo = navigateToQrScannerWithPendingPreStage,
                showFraudDialog = showFraudDialog
            )
        }
    }

    // Saving for later creates the withdrawal directly; withdrawing now runs the fraud check first.
    private fun withdrawalNowOrLater(geoLocation: GeoLocation.LocationInfo, onSaveWithdrawal: Boolean) {
        // On the withdraw-now path, success ends in onFraudCheckSuccess, which for a new
        // withdrawal calls createWithdraw with isWithdrawNow true.
        if (onSaveWithdrawal)
            createWithdraw(geoLocation, false)
        else doFraudCheck(geoLocation)
    }
}

/*
 * Runs the screen for creating or editing a QR cardless withdrawal. It holds the amount,
 * description and chosen account, and publishes them through view-state copies. Navigation
 * arguments supply the account list, any saved withdrawal, the daily limit and the trusted-device
 * status, and a saved withdrawal prefills the form. With the lumen uplift flag on, accounts are
 * picked by index from a selector list; otherwise a separate linked-accounts page returns its
 * choice through NavigateBack. Both confirmation and save revalidate the amount first.
 * Confirmation then builds a HandoverInfo, while save runs the location checks.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.mutableStateOf

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.withdraw.InputState
import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawUiState
import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawViewModelEvent
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag
import com.fenletra.qrcardless.ui.valuevalidator.ValueValidatorWithdrawAmount
import com.fenletra.qrcardless.ui.valuevalidator.WithdrawalLimitsConfig
import com.fenletra.qrcardless.ui.view.common.QrDescriptionInputValidator
import com.fenletra.qrcardless.ui.view.lumen.common.accountSelectorItemData
import com.fenletra.qrcardless.ui.view.withdraw.NewQrWithdrawalFragmentArgs
import com.fenletra.ui.location.LocationPermission

@HiltViewModel
class NewWithdrawalViewModel @Inject constructor(
    withdrawalFragmentArgs: NewQrWithdrawalFragmentArgs,
    private val locationManager: LocationPermission,
    private val qrCodeTransactionsSwitch: QRCodeTransactionsSwitch,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
    private val qrCardlessTrustedDeviceLimitCheckFlag: QRCardlessTrustedDeviceLimitCheckFlag,
    qRCardLessLumenUpliftFlag: QRCardlessLumenUpliftFlag
) : BaseStateViewModel<NewWithdrawUiState, BaseUiEvent>(initialState = NewWithdrawUiState()) {
    /**
     * Holds the amount text, error flag and message. Changes reach the UI only when validateAmount
     * or navigateToWithdrawDetailPage copies this value into view state.
     */
    private val amountState = mutableStateOf(InputState())
    private val description = mutableStateOf("")
    private val accountsList = withdrawalFragmentArgs.linkedAccounts.accountDataList
    private val isEditWithdrawal = withdrawalFragmentArgs.isEditWithdrawal
    private val preStageWithdrawal = withdrawalFragmentArgs.savedWithdrawal
    private val maxPerDayWithdrawLimit = withdrawalFragmentArgs.maxPerDayWithdrawLimit
    private val trustedDeviceStatus = withdrawalFragmentArgs.trustedDeviceStatus
    private val handoverInfoState = mutableStateOf<HandoverInfo?>(null)
    /**
     * Read once at construction. It decides whether the handover uses the index-selected fields
     * (accountName, bsb, accountNumber) or selectedAccountTileData.
     */
    private val isQrCardLessLumenUplift = qRCardLessLumenUpliftFlag.variation()

    /**
     * These three are assigned only by updateSelectedAccount with a valid index. Reading them
     * before that throws, as any unset lateinit does.
     */
    private lateinit var accountName: String
    private lateinit var bsb: String
    private lateinit var accountNumber: String
    /**
     * productCode and the three fields below are first set by getAccountTileData while
     * selectedAccountTileData initializes. They are later overwritten by updateSelectedAccount or
     * a NavigateBack event.
     */
    private lateinit var productCode: String
    private lateinit var accountNumberHash: String
    private lateinit var accountNumberWithBsb: String
    private lateinit var formattedAccountNumber: String

    /**
     * Runs during construction, after amountState and description exist and before init. With a
     * saved withdrawal whose account number matches no linked account, the filter is empty, so the
     * tile is built from the saved withdrawal's own name and number.
     */
    private var selectedAccountTileData = preStageWithdrawal?.let {
        amountState.value = amountState.value.copy(text = it.amount)
        updateDescription(it.description)
        val matchingAccounts = accountsList.filter { account -> account.accountNumber == it.accountNumber }
        getAccountTileData(matchingAccounts) ?: getAccountTileData(accountsList)
    } ?: getAccountTileData(accountsList)

    init {
        if (isQrCardLessLumenUplift) {
            loadAccountsAndTileAccount()
        } else {
            navigateToWithdrawDetailPage()
        }
    }

    /**
     * Any BaseUiEvent that is not a NewWithdrawViewModelEvent fails this cast with
     * ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(uiEvent = event as NewWithdrawViewModelEvent)

    @SuppressWarnings("LongMethod")
    fun onUiEvent(uiEvent: NewWithdrawViewModelEvent) {
        when (uiEvent) {
            is NewWithdrawViewModelEvent.UpdateAmount -> validateAmount(amount = uiEvent.amount)
            is NewWithdrawViewModelEvent.UpdateDescription -> {
                // The text is passed through QrDescriptionInputValidator before it is stored and
                // copied into view state.
                updateDescription(updatedDescription = uiEvent.description)
                updateViewState { it.copy(description = description.value) }
            }
            is NewWithdrawViewModelEvent.UpdateSelectedAccount ->
                updateSelectedAccount(selectedIndex = uiEvent.selectedIndex)
            is NewWithdrawViewModelEvent.NavigateToLinkedAccounts -> navigateToLinkedAccountsPage()
            is NewWithdrawViewModelEvent.NavigateBack -> {
                // Carries the choice made on the linked-accounts page. It replaces the tile and
                // identifying fields but not accountName, bsb or accountNumber, which only the
                // uplift path reads.
                selectedAccountTileData = uiEvent.selectedQrAccountData.selectedAccount
                productCode = uiEvent.selectedQrAccountData.productCode
                accountNumberHash = uiEvent.selectedQrAccountData.accountNumberHash
                accountNumberWithBsb = uiEvent.selectedQrAccountData.accountNumberWithBsb
                formattedAccountNumber = uiEvent.selectedQrAccountData.formattedAccountNumber
                navigateToWithdrawDetailPage()
            }
            NewWithdrawViewModelEvent.NavigateToConfirmation -> navigateToConfirmationPage()
            NewWithdrawViewModelEvent.NavigateBackFromDetails -> navigateBackFromDetails()
            is NewWithdrawViewModelEvent.SaveWithdrawal -> saveWithdrawal()
            is NewWithdrawViewModelEvent.DismissDialog -> dismissDialog()
            is NewWithdrawViewModelEvent.ResetConfirmationNavigation -> resetNavigation()
        }
    }

    /**
     * With the geolocation switch off, saving shows the generic error dialog and no navigation is
     * requested.
     */
    private fun checkLocationBasedSecurity() {
        if (qrCodeTransactionsSwitch.isGeoLocationFeatureEnabled()) {
            handleLocationSecurityEnablement()
        } else {
            updateLocationSecurityState(showLocationDialog = LocationErrorDialogType.GenericErrorDialog)
        }
    }

    /**
     * Writes to the shared WithdrawalLimitsConfig object, so the values outlive this view model. A
     * null limit leaves the previous maxWithdrawLimit in place.
     */
    private fun configureMaxWithdrawLimit(parseLimit: Double?, isEnabled: Boolean) {
        parseLimit?.let { WithdrawalLimitsConfig.maxWithdrawLimit = it }
        WithdrawalLimitsConfig.isTrustedDeviceLimitCheck = isEnabled
    }

    private fun dismissDialog() {
        updateViewState { it.copy(showLocationDialog = null) }
    }

    /**
     * A non-empty list yields its default account and sets four identifying fields as a side
     * effect. An empty list sets only productCode and builds a tile from the saved withdrawal, or
     * from empty strings when there is none.
     */
    private fun getAccountTileData(accountDataList: List<AccountData>) = if (accountDataList.isNotEmpty()) {
        getDefaultAccount(accountDataList = accountDataList).also { account ->
            productCode = account.productCode
            accountNumberHash = account.accountNumberHash
            accountNumberWithBsb = account.accountNumberWithBsb
            formattedAccountNumber = account.formattedAccountNumber
        }.let { account ->
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = account.accountName,
                accountNumber = ValueFormatterAccountNumber.finalFormattedValue(account.accountNumber.toString()),
                accountBsb = ValueFormatterBsb.finalFormattedValue(account.accountBsb),
                accountBalance = account.accountBalance,
                accountAvailableFunds = account.accountAvailableFunds
            )
        }
    } else {
        productCode = preStageWithdrawal?.accountType.orEmpty()
        AccountTileData(
            accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            accountName = preStageWithdrawal?.accountName.orEmpty(),
            accountNumber = preStageWithdrawal?.accountNumber.orEmpty()
        )
    }

    /**
     * Returns the first account flagged as the default deposit account, otherwise the first
     * account. For [A, B(default), C(default)] this gives B. An empty list throws, so callers
     * check for emptiness first.
     */
    private fun getDefaultAccount(accountDataList: List<AccountData>): AccountData =
        accountDataList.filter { account -> account.isDefaultDepositAccount }.let { list ->
            if (list.isNotEmpty()) list[0] else accountDataList[0]
        }

    /**
     * Checks run in order and the first match wins. If every geolocation flag is on, lending
     * navigation is requested. Otherwise geolocation off leads to the location-security page, a
     * missing permission to its dialog, and a disabled service to the GPS dialog. If nothing
     * matches, state is left unchanged.
     */
    private fun handleLocationSecurityEnablement() {
        when {
            locationManager.isAllGeoLocationFlagsOn() -> {
                updateLocationSecurityState(navigateToLendingOnSave = true)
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
        }
    }
    /**
     * For accounts [A(default), B], indexOf finds 0 because getDefaultAccount returns an element
     * of the same list. An empty list gives 0, which updateSelectedAccount ignores.
     */
    private fun loadAccountsAndTileAccount() {
        val indexOfSelectedAccount = when {
            accountsList.isNotEmpty() -> {
                accountsList.indexOf(getDefaultAccount(accountDataList = accountsList))
            }
            else -> 0
        }
        updateSelectedAccount(indexOfSelectedAccount)
        val accountItems = accountSelectorItemData(accountDataList = accountsList)
        updateViewState { it.copy(isQRCardLessLumenUplift = isQrCardLessLumenUplift, accountsItems = accountItems) }
    }

    private fun navigateBackFromDetails() {
        qrTransactionAnalytics.trackWithdrawalDetailsInteractionBack()
    }

    /**
     * Revalidates the stored text. Only a valid amount produces a HandoverInfo, and that value
     * stays pending until ResetConfirmationNavigation clears it.
     */
    private fun navigateToConfirmationPage() {
        qrTransactionAnalytics.trackWithdrawalDetailsInteractionNext()
        validateAmount()
        if (!amountState.value.isError) {
            handoverInfoState.value = HandoverInfo(
                isWithdrawal = true,
                accountName = if (isQrCardLessLumenUplift) accountName else selectedAccountTileData.accountName,
                bsb = if (isQrCardLessLumenUplift) bsb else selectedAccountTileData.accountBsb?.toString().orEmpty(),
                accountNumber = if (isQrCardLessLumenUplift) accountNumber
                else selectedAccountTileData.accountNumber.toString(),
                accountNumberHash = accountNumberHash,
                accountNumberWithBsb = accountNumberWithBsb,
                formattedAccountNumber = formattedAccountNumber,
                amount = amountState.value.text,
                description = description.value,
                productCode = productCode,
                trustedDeviceStatus = trustedDeviceStatus
            )
            updateViewState { it.copy(pendingNavigationToConfirmation = handoverInfoState.value) }
        }
    }
    /**
     * Only flips page flags and copies the current selection. The account choice comes back later
     * through the NavigateBack event.
     */
    private fun navigateToLinkedAccountsPage() {
        updateViewState {
            it.copy(
                isNewWithdrawScreen = false,
                accountsList = accountsList,
                isLinkedAccountsPage = true,
                accountTileData = selectedAccountTileData,
                productCode = productCode,
                accountNumberHash = accountNumberHash,
                accountNumberWithBsb = accountNumberWithBsb,
                formattedAccountNumber = formattedAccountNumber,
                isEditPage = isEditWithdrawal
            )
        }
    }

    /**
     * Tracks a page view on every call, including the one from init when the uplift flag is off.
     */
    private fun navigateToWithdrawDetailPage() {
        qrTransactionAnalytics.trackWithdrawDetailsPage()
        updateViewState {
            it.copy(
                isNewWithdrawScreen = true,
                description = description.value,
                isLinkedAccountsPage = false,
                amountState = amountState.value,
                accountTileData = selectedAccountTileData,
                isQRCardLessLumenUplift = isQrCardLessLumenUplift,
                isEditPage = isEditWithdrawal
            )
        }
    }
    /**
     * Clears the one-shot navigation requests after the UI has acted on them, so they are not
     * replayed.
     */
    private fun resetNavigation() {
        updateViewState { it.copy(pendingNavigationToConfirmation = null, pendingNavigateToLocationSecurity = false) }
    }

    /**
     * Location checks run only after the amount passes validation.
     */
    private fun saveWithdrawal() {
        validateAmount()
        if (!amountState.value.isError) {
            checkLocationBasedSecurity()
        }
    }

    private fun updateDescription(updatedDescription: String?) {
        description.value = QrDescriptionInputValidator.value(updatedDescription)
    }

    /**
     * Every call sets all three fields. Showing a dialog therefore also clears any pending
     * location-security or lending navigation.
     */
    private fun updateLocationSecurityState(
        showLocationDialog: LocationErrorDialogType? = null,
        locationSecurityError: Boolean = false,
        navigateToLendingOnSave: Boolean = false
    ) {
        updateViewState {
            it.copy(
                pendingNavigateToLocationSecurity = locationSecurityError,
                pendingNavigationToLending = navigateToLendingOnSave,
                showLocationDialog = showLocationDialog
            )
        }
    }

    /**
     * An index at or beyond the list size, or an empty list, leaves every field and the selected
     * index unchanged.
     */
    private fun updateSelectedAccount(selectedIndex: Int) {
        if (accountsList.isNotEmpty() && selectedIndex < accountsList.size) {
            val selectedAccount = accountsList[selectedIndex]
            accountName = selectedAccount.accountName
            accountNumber = selectedAccount.accountNumber.toString()
            bsb = selectedAccount.accountBsb
            productCode = selectedAccount.productCode
            accountNumberHash = selectedAccount.accountNumberHash
            accountNumberWithBsb = selectedAccount.accountNumberWithBsb
            formattedAccountNumber = selectedAccount.formattedAccountNumber
            updateViewState { it.copy(selectedAccountIndex = selectedIndex) }
        }
    }

    /**
     * Without an argument this revalidates the stored text, as confirmation and save do.
     */
    private fun validateAmount(amount: String = amountState.value.text) {
        // When the trusted-device flag is on, the daily limit from the arguments is written to the
        // shared config before validation. The second variation() call is always true here.
        if (qrCardlessTrustedDeviceLimitCheckFlag.variation()) {
            configureMaxWithdrawLimit(
                maxPerDayWithdrawLimit?.toDouble(),
                qrCardlessTrustedDeviceLimitCheckFlag.variation()
            )
        }
        // On both Success and Error, the entered text is kept, so invalid input stays on screen
        // with its reason.
        when (val validationResult = ValueValidatorWithdrawAmount.validate(value = amount)) {
            ValueValidation.Success -> {
                amountState.value = amountState.value.copy(text = amount, isError = false, errorMessage = null)
            }
            is ValueValidation.Error -> {
                amountState.value = amountState.value.copy(
                    text = amount,
                    isError = true,
                    errorMessage = validationResult.reason
                )
            }
        }
        // Publishes the result on every call, whether validation passed or failed.
        updateViewState { it.copy(amountState = amountState.value) }
    }
}

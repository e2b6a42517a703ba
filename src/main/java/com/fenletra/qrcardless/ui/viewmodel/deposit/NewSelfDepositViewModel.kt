/*
 * Backs the screen where a user sets up a cardless deposit into one of their own accounts: it
 * picks an account, takes a description, runs location and wording checks, then hands the details
 * on to a confirmation step. Navigation arguments supply the linked accounts and an optional saved
 * deposit, and init resolves the starting account tile from them before pushing the first state.
 * UI events arrive through onUiEvent, and each one ends by copying new values into the shared view
 * state, which the screen reads for dialogs and pending navigation. The lumen uplift flag switches
 * between two paths: a selector-index path, where account fields come from updateSelectedAccount,
 * and a tile path, where they come from getAccountData or navigateToBack.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.business.data.QrProfaneCheckData
import com.fenletra.qrcardless.business.data.QrProfaneCheckStatus
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.ProfaneCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.QrAccountTileData
import com.fenletra.qrcardless.ui.contract.deposit.DepositType
import com.fenletra.qrcardless.ui.contract.deposit.SelfDepositUiEvent
import com.fenletra.qrcardless.ui.contract.deposit.SelfDepositUiState
import com.fenletra.qrcardless.ui.view.common.QrDescriptionInputValidator
import com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragmentArgs
import com.fenletra.qrcardless.ui.view.lumen.common.accountSelectorItemData
import com.fenletra.ui.location.LocationPermission
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keeps the selected account's details in lateinit fields alongside the view state.
 * getAccountData, getAccountTileData, navigateToBack or updateSelectedAccount fill these fields,
 * and the handover reads them later, so a read before the matching setter has run throws.
 */
@HiltViewModel
class NewSelfDepositViewModel @Inject constructor(
    newQrDepositFragmentArgs: NewQrDepositFragmentArgs,
    private val locationManager: LocationPermission,
    private val qrCodeTransactionsSwitch: QRCodeTransactionsSwitch,
    private val qrTransactionAnalytics: QrTransactionAnalytics,
    private val qrCodeTransactionsModel: QrCodeTransactionsModel,
    qrCardLessLumenUpliftFlag: QRCardlessLumenUpliftFlag
) : BaseStateViewModel<SelfDepositUiState, SelfDepositUiEvent>(initialState = SelfDepositUiState()) {

    /**
     * Compose state kept outside the view state; every path that publishes the description copies
     * its value in, and the profane check reads it from here.
     */
    private val description: MutableState<String> = mutableStateOf("")
    private val handoverInfoState: MutableState<HandoverInfo?> = mutableStateOf(null)
    /**
     * Declared above the init block together with description and savedDeposit, since Kotlin runs
     * initializers and init in text order and init reads all of them.
     */
    private val accountsList: List<AccountData> = newQrDepositFragmentArgs.linkedAccounts.accountDataList
    private val savedDeposit: PreStageDeposit? = newQrDepositFragmentArgs.savedDeposit
    private val isEditDeposit: Boolean = newQrDepositFragmentArgs.isEditDeposit
    private val isQrCardLessLumenUplift = qrCardLessLumenUpliftFlag.variation()
    /**
     * Any exception thrown by the profane check coroutine lands here; it is logged, and the
     * progress dialog is swapped for the failure dialog.
     */
    private val profaneCheckExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception.message)
        updateProfaneDialog(ProfaneCheckDialogType.FailureDialog)
    }
    /**
     * Has no initializer because the starting tile depends on the saved deposit, so init assigns
     * it first.
     */
    private var selectedAccountTileData: AccountTileData

    init {
        selectedAccountTileData =
            savedDeposit
                ?.let {
                    updateDescription(it.transactionComment)
                    // filter accounts list by account number
                    val filterAccounts = accountsList.filter { account ->
                        account.accountNumber == savedDeposit.accountNumber
                    }
                    // When no linked account matches the saved number, filterAccounts is empty and
                    // getAccountTileData takes its empty-list branch, building the tile from the
                    // saved deposit's own name and number.
                    getAccountTileData(filterAccounts) ?: getAccountTileData(accountsList)
                } ?: getAccountTileData(accountsList)

        // Publishes the first state and logs the details-page analytics event; under the uplift
        // flag this also selects the default account index.
        updateNewDepositScreen()
    }

    /**
     * Declared after init but without initializers, so the values init writes through
     * getAccountData are not overwritten.
     */
    private lateinit var productCode: String
    private lateinit var accountNumberHash: String
    private lateinit var accountNumberWithBsb: String
    private lateinit var formattedAccountNumber: String
    private lateinit var accountNumber: String
    private lateinit var bsb: String
    private lateinit var accountName: String

    override fun onUiEvent(uiEvent: SelfDepositUiEvent) {
        when (uiEvent) {
            is SelfDepositUiEvent.UpdateDescription -> {
                // The validated value, not the raw input, is written into the view state, so the
                // field shows what the validator kept.
                updateDescription(uiEvent.description)
                updateViewState { it.copy(description = description.value) }
            }

            is SelfDepositUiEvent.NavigateToLinkedAccounts -> navigateToLinkedAccounts()
            is SelfDepositUiEvent.NavigateBack -> navigateToBack(uiEvent.selectedQrAccountData)
            SelfDepositUiEvent.NavigateToConfirmation -> updateConfirmationPage()
            SelfDepositUiEvent.NavigateBackFromDetails -> onNavigateBackFromDetails()
            is SelfDepositUiEvent.OnSaveDeposit -> checkLocationBasedSecurity()
            is SelfDepositUiEvent.ResetNavigation -> resetNavigation()
            is SelfDepositUiEvent.DismissDialog -> onDismissDialog()
            is SelfDepositUiEvent.DismissProfaneDialog -> onDismissProfaneDialog()
            is SelfDepositUiEvent.UpdateSelectedAccount -> updateSelectedAccount(uiEvent.selectedIndex)
        }
    }

    /**
     * When the geolocation feature is switched off, no navigation is queued and only a generic
     * error dialog is shown.
     */
    private fun checkLocationBasedSecurity() {
        if (qrCodeTransactionsSwitch.isGeoLocationFeatureEnabled()) {
            navigateToLocationOrLandingPage()
        } else {
            showLocationDialog(LocationErrorDialogType.GenericErrorDialog)
        }
    }

    private fun doProfaneCheck() {
        // The progress dialog is set before launching so it is visible while the suspended check
        // runs; each outcome below replaces it.
        updateProfaneDialog(ProfaneCheckDialogType.ProgressDialog)
        viewModelScope.launch(profaneCheckExceptionHandler) {
            when (qrCodeTransactionsModel.profaneCheck(profaneCheckData)) {
                is QrProfaneCheckStatus.Accepted -> {
                    // Clears the progress dialog, then queues navigation to confirmation.
                    updateProfaneDialog(null)
                    navigateToConfirmDeposit()
                }

                is QrProfaneCheckStatus.Found -> {
                    updateProfaneDialog(ProfaneCheckDialogType.ProfaneDialog)
                }

                is QrProfaneCheckStatus.AddressBookError ->
                    updateProfaneDialog(ProfaneCheckDialogType.AddressBookErrorDialog)
            }
        }
    }

    /**
     * Besides returning the tile, records the account's product code, hash, number-with-BSB and
     * formatted number for the later handover; the account number and BSB on the tile are
     * formatted for display.
     */
    private fun getAccountData(accountData: AccountData) = accountData.let {
        productCode = it.productCode
        accountNumberHash = it.accountNumberHash
        accountNumberWithBsb = it.accountNumberWithBsb
        formattedAccountNumber = it.formattedAccountNumber
        AccountTileData(
            accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
            accountName = it.accountName,
            accountNumber = ValueFormatterAccountNumber.finalFormattedValue(it.accountNumber.toString()),
            accountBsb = ValueFormatterBsb.finalFormattedValue(it.accountBsb),
            accountBalance = it.accountBalance,
            accountAvailableFunds = it.accountAvailableFunds,
        )
    }

    /**
     * Used only under the uplift flag. Picks the default deposit account's index and then
     * publishes the selector items. For example, three accounts with only the second marked
     * default give index 1. With an empty list the index stays 0, and updateSelectedAccount
     * ignores it.
     */
    private fun getAccountSelectorItemList() {
        var selectedIndex = 0
        if (accountsList.isNotEmpty()) {
            // getDefaultAccount returns an element of accountsList itself, so indexOf finds it and
            // never yields -1 here.
            selectedIndex = accountsList.indexOf(getDefaultAccount(accountsList))
        }
        updateSelectedAccount(selectedIndex)

        val list = accountSelectorItemData(accountsList)
        updateViewState {
            it.copy(
                description = description.value,
                accountsItems = list
            )
        }
    }

    /**
     * Returns the default or first account's tile when the list has entries. Otherwise it builds a
     * tile from the saved deposit, setting only productCode and accountNumberWithBsb among the
     * lateinit fields.
     */
    private fun getAccountTileData(accountDataList: List<AccountData>): AccountTileData =
        if (accountDataList.isNotEmpty()) {
            getDefaultOrVeryFirstAccount(accountDataList)
        } else {
            productCode = savedDeposit?.accountType.orEmpty()
            accountNumberWithBsb = savedDeposit?.accountNumber.toString()
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountName = savedDeposit?.accountName.orEmpty(),
                accountNumber = ValueFormatterAccountNumber.finalFormattedValue(
                    savedDeposit?.accountNumber.orEmpty()
                )
            )
        }

    /**
     * Returns the first account flagged as the default deposit account, otherwise the first
     * account; reading index 0 throws on an empty list, which is why callers check isNotEmpty
     * first.
     */
    private fun getDefaultAccount(accountDataList: List<AccountData>) =
        accountDataList.filter { it.isDefaultDepositAccount }.let {
            return@let if (it.isNotEmpty()) it[0] else accountDataList[0]
        }

    /**
     * Makes the same choice as getDefaultAccount, but returns the tile and, through
     * getAccountData, also records that account's details.
     */
    private fun getDefaultOrVeryFirstAccount(accountDataList: List<AccountData>) =
        accountDataList.firstOrNull { it.isDefaultDepositAccount }
            ?.let { getAccountData(it) }
            ?: getAccountData(accountDataList[0])

    /**
     * Under the uplift flag the name, BSB and number come from the fields updateSelectedAccount
     * set; otherwise they are read from the selected tile, whose number and BSB already carry
     * display formatting.
     */
    private fun getHandoverInfoState() {
        val accountName =
            if (isQrCardLessLumenUplift) accountName
            else selectedAccountTileData.accountName

        val bsb =
            if (isQrCardLessLumenUplift) bsb
            else selectedAccountTileData.accountBsb?.toString().orEmpty()

        val accountNumber =
            if (isQrCardLessLumenUplift) accountNumber
            else selectedAccountTileData.accountNumber.toString()

        val description = description.value

        // isWithdrawal is false for every handover built here.
        handoverInfoState.value = HandoverInfo(
            isWithdrawal = false,
            accountName = accountName,
            bsb = bsb,
            accountNumber = accountNumber,
            accountNumberHash = accountNumberHash,
            accountNumberWithBsb = accountNumberWithBsb,
            formattedAccountNumber = formattedAccountNumber,
            description = description,
            productCode = productCode,
        )
    }

    /**
     * Built anew on each read, so the check always sees the current description.
     */
    private val profaneCheckData: QrProfaneCheckData
        get() = QrProfaneCheckData(
            description = description.value,
        )

    /**
     * Runs on return from the linked-accounts page with the user's choice. It replaces the tile
     * and the four account fields, then re-publishes the details screen.
     */
    private fun navigateToBack(selectedQrAccountData: QrAccountTileData) {
        selectedAccountTileData = selectedQrAccountData.selectedAccount
        productCode = selectedQrAccountData.productCode
        accountNumberHash = selectedQrAccountData.accountNumberHash
        accountNumberWithBsb = selectedQrAccountData.accountNumberWithBsb
        formattedAccountNumber = selectedQrAccountData.formattedAccountNumber
        updateNewDepositScreen()
    }

    /**
     * Reached either straight from updateConfirmationPage or after an Accepted profane result; it
     * fills handoverInfoState first so the pending confirm navigation carries current values.
     */
    private fun navigateToConfirmDeposit() {
        qrTransactionAnalytics.trackDepositDetailsInteractionNext()
        getHandoverInfoState()
        updateViewState {
            it.copy(
                isEditPage = false,
                isNewDepositScreen = false,
                accountTileData = selectedAccountTileData,
                pendingNavigationToConfirmPage = handoverInfoState.value
            )
        }
    }

    private fun navigateToLandingPage() {
        updateViewState { it.copy(pendingNavigationToLendingPage = true) }
    }

    private fun navigateToLinkedAccounts() {
        updateViewState {
            it.copy(
                isEditPage = false,
                isNewDepositScreen = false,
                accountsList = accountsList,
                accountTileData = selectedAccountTileData,
                isLinkedAccountsPage = true,
                linkageIndicator = savedDeposit?.linkageIndicator ?: DepositType.LINKED.type,
                productCode = productCode,
                accountNumberHash = accountNumberHash,
                selectedAccountNumberWithBsb = accountNumberWithBsb,
                selectedFormattedAccountNumber = formattedAccountNumber,
            )
        }
    }

    /**
     * Checks run in order and the first true branch wins. If all flags are on, it goes to the
     * landing page; if geolocation is off, it goes to the location page. A missing permission or a
     * disabled location service shows the matching dialog, and if none match nothing happens.
     */
    private fun navigateToLocationOrLandingPage() = when {
        locationManager.isAllGeoLocationFlagsOn() -> navigateToLandingPage()
        !locationManager.isGeoLocationEnabled() -> navigateToLocationPage()
        !(locationManager.isNativePermissionGranted()) -> showLocationDialog(LocationErrorDialogType.LocationPermissionDialog)
        !(locationManager.isServiceEnabled()) -> showLocationDialog(LocationErrorDialogType.GpsEnableDialog)
        else -> Unit
    }

    private fun navigateToLocationPage() {
        updateViewState { it.copy(pendingNavigationToLocationError = true) }
    }

    private fun onDismissDialog() {
        updateViewState { it.copy(showLocationDialog = null) }
    }

    private fun onDismissProfaneDialog() {
        updateViewState { it.copy(showProfaneDialog = null) }
    }

    private fun onNavigateBackFromDetails() {
        qrTransactionAnalytics.trackDepositDetailsInteractionBack()
    }

    /**
     * Returns state to the details screen with no pending confirm or location-error navigation.
     */
    private fun resetNavigation() {
        updateViewState {
            it.copy(
                isNewDepositScreen = true,
                pendingNavigationToConfirmPage = null,
                pendingNavigationToLocationError = false
            )
        }
    }

    private fun showLocationDialog(dialogType: LocationErrorDialogType) {
        updateViewState { it.copy(showLocationDialog = dialogType) }
    }

    /**
     * An empty description skips the remote profane check and goes straight to confirmation.
     */
    private fun updateConfirmationPage() {
        if (description.value.isNotEmpty()) {
            doProfaneCheck()
        } else {
            navigateToConfirmDeposit()
        }
    }

    private fun updateDescription(updatedDescription: String) {
        // Stores the validator's result rather than the raw input.
        description.value = QrDescriptionInputValidator.value(updatedDescription)
    }

    private fun updateNewDepositScreen() {
        qrTransactionAnalytics.trackDepositDetailsPage()
        // Under the uplift flag the screen is driven by the selector list and index; otherwise the
        // single tile and the edit flag are published.
        if (isQrCardLessLumenUplift) {
            getAccountSelectorItemList()
        } else {
            updateViewState {
                it.copy(
                    isEditPage = isEditDeposit,
                    isNewDepositScreen = true,
                    description = description.value,
                    accountTileData = selectedAccountTileData,
                    isLinkedAccountsPage = false,
                )
            }
        }
    }

    private fun updateProfaneDialog(profaneDialog: ProfaneCheckDialogType?) {
        updateViewState { it.copy(showProfaneDialog = profaneDialog) }
    }

    /**
     * An out-of-range index is ignored with no state change. A valid index copies all seven
     * account fields that the handover reads, then publishes the index.
     */
    private fun updateSelectedAccount(selectedIndex: Int) {
        if (accountsList.isNotEmpty() && selectedIndex < accountsList.size) {
            accountsList[selectedIndex].let {
                accountName = it.accountName
                accountNumber = it.accountNumber.toString()
                bsb = it.accountBsb
                productCode = it.productCode
                accountNumberHash = it.accountNumberHash
                accountNumberWithBsb = it.accountNumberWithBsb
                formattedAccountNumber = it.formattedAccountNumber
            }
            updateViewState { it.copy(selectedAccountIndex = selectedIndex) }
        }
    }
}

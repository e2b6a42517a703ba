/*
 * Drives the account-address screen: loads accounts, address data and editability messages, shows
 * a landing list, opens an account or package, lets the user pick a home, postal or other address,
 * and sends the chosen address as an update request. UI events arrive through onUiEvent, and every
 * result is written into the single view state with updateViewState. updateData starts the three
 * loads, and a successful save calls it again to refresh the screen. A shared exception handler
 * reads the current displayState to decide whether a failure was a save or a load. Card visuals
 * come from a separate flow and are attached to the loaded accounts.
 */
package com.fenletra.profile.ui.contactdetails

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.dashboard.business.usecase.AccountsListCardVisualUseCase
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.AccountAddressContent
import com.fenletra.profile.business.AccountSummaryContent
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.business.CustomerAddressContent
import com.fenletra.profile.business.PackageAddressContent
import com.fenletra.profile.business.ProfileUpliftSwitch
import com.fenletra.profile.business.UpdateAccountAddressRequestContent
import com.fenletra.profile.business.UpdateAddressAccountDetail
import com.fenletra.profile.ui.contactdetails.AccountAddressDisplayState.AccountState
import com.fenletra.profile.ui.contactdetails.AccountAddressDisplayState.ErrorState
import com.fenletra.profile.ui.contactdetails.AccountAddressDisplayState.LandingState
import com.fenletra.profile.ui.contactdetails.AccountAddressDisplayState.LoadingState
import com.fenletra.profile.ui.contactdetails.AccountAddressDisplayState.LoadingUpdateState
import com.fenletra.profile.ui.contactdetails.AccountAddressDisplayState.PackageState
import com.fenletra.profile.ui.contactdetails.AccountAddressSelectedAddressType.HOME
import com.fenletra.profile.ui.contactdetails.AccountAddressSelectedAddressType.OTHER
import com.fenletra.profile.ui.contactdetails.AccountAddressSelectedAddressType.POSTAL
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.AccountClick
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.AddressSearchClick
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.NavigateToSearchOtherAddress
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.PackageClick
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.RadioButtonClick
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.RefreshClick
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.SaveButtonClick
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.SteppedUp
import com.fenletra.profile.ui.contactdetails.AccountAddressUiEvent.UpdateErrorDismiss
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage.ACCOUNT_ADDRESS_ERROR
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage.ACCOUNT_ADDRESS_SELECTOR_ADD_ERROR
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage.ACCOUNT_ADDRESS_SELECTOR_CHANGE_ERROR
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage.ACCOUNT_ADDRESS_SELECTOR_ERROR
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage.ACCOUNT_ADDRESS
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage.ACCOUNT_ADDRESS_SELECTOR

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * accountAddressArgs is read only in init, for the account number that may open an account screen
 * once the first address load finishes.
 */
@HiltViewModel
class AccountAddressViewModel @Inject constructor(
    accountAddressArgs: AccountAddressFragmentArgs,
    private val contactDetailsModel: ContactDetailsModel,
    private val cardVisualUseCase: AccountsListCardVisualUseCase,
    private val switchContainer: ProfileUpliftSwitch,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<AccountAddressUiState, AccountAddressUiEvent>(AccountAddressUiState()) {

    companion object {
        /**
         * Formats today's date as a four-digit year, two-digit month and two-digit day joined by
         * hyphens, for the startAt of home, postal and package requests. Locale.US keeps the
         * digits and pattern the same whatever the device locale is.
         */
        private val START_AT_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    /**
     * Used by every load and save coroutine here. saveAccountAddress sets LoadingUpdateState
     * before its call, so an exception thrown during a save returns the user to the previous
     * screen with the update error flag. Any other failure replaces the screen with the full error
     * state.
     */
    private val getExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)

        if (viewState.value.displayState == LoadingUpdateState) showUpdateError()
        else showError()
    }
    /**
     * Comes from the navigation args. It is used once, after the first address load, and then set
     * to null so later refreshes do not reopen the account.
     */
    private var selectedAccountNumber: String? = null
    /**
     * Holds the last map received from the card-visual flow, keyed by accountNumberHash. It is set
     * to null when the feature switch is off.
     */
    internal var refreshCardVisualsMap: Map<String, String?>? = null
    /**
     * Kept so each restart of the collector can cancel the one before it, leaving at most one
     * collector running.
     */
    private var cardVisualsJob: Job? = null

    /**
     * Init only sets the biometric flag. Loading starts when a SteppedUp or RefreshClick event
     * calls updateData.
     */
    init {
        selectedAccountNumber = accountAddressArgs.accountNumber

        updateViewState {
            it.copy(
                isBiometricLogin = authTools.isFingerprintLogin()
            )
        }
    }

    /**
     * SteppedUp and RefreshClick both run a full reload. Each other event maps to one handler.
     */
    override fun onUiEvent(uiEvent: AccountAddressUiEvent) {
        when (uiEvent) {
            // General lifecycle events
            is SteppedUp -> updateData()
            is RefreshClick -> updateData()
            is UpdateErrorDismiss -> updateViewState { it.copy(showUpdateError = false) }

            // Viewing event
            is AccountClick -> showAccountScreen(uiEvent.account)
            is PackageClick -> showPackageScreen(uiEvent.packageContent)

            // Interactive events
            is RadioButtonClick -> showRadioButtonClick(uiEvent.addressType)
            is SaveButtonClick -> constructUpdateRequest(uiEvent.isWealthPackage)
            is AddressSearchClick -> addressSearchClick()
            is NavigateToSearchOtherAddress -> navigateToSearchAddress()
        }
    }

    /**
     * Stores a one-shot navigation target that the UI observes. The NavigateToSearchOtherAddress
     * event clears it again through navigateToSearchAddress.
     */
    private fun addressSearchClick() {
        analytics.trackInteraction(
            page = ACCOUNT_ADDRESS_SELECTOR,
            interaction = ContactDetailsAnalyticsInteraction.OTHER
        )

        val updateAddressAccountDetail = constructOtherAddressSearchContent(
            selectedAccount = viewState.value.selectedAccount,
            selectedOtherAddress = viewState.value.otherAddress
        )

        updateViewState {
            it.copy(
                navigateToSearchOtherAddressPage = SearchOtherAddressPage(
                    accountDetail = updateAddressAccountDetail
                )
            )
        }
    }

    /**
     * Replaces each element of the caller's list in place. An account whose hash has no key in the
     * map gets null visuals, which overwrites any visuals it had before.
     */
    internal fun attachCardVisuals(
        accounts: MutableList<AccountSummaryContent>,
        cardVisualsMap: Map<String, String?>
    ) {
        accounts.forEachIndexed { index, account ->
            accounts[index] = account.copy(cardVisuals = cardVisualsMap[account.accountNumberHash])
        }
    }

    /**
     * Carries the account identity and the current other address's validation data to the search
     * page. packageNumber is always null, and isJointAccount falls back to false when no account
     * is selected.
     */
    private fun constructOtherAddressSearchContent(
        selectedAccount: CustomerAccountContent?,
        selectedOtherAddress: AccountAddressContent?
    ) = UpdateAddressAccountDetail(
        accountNumber = selectedAccount?.number,
        productCode = selectedAccount?.productCode,
        packageNumber = null,
        validAddress = selectedOtherAddress?.validAddress,
        deliveryPointReedSolomonIdentifier = selectedOtherAddress?.deliveryPointReedSolomonIdentifier,
        startAt = selectedOtherAddress?.startAt,
        isJointAccount = selectedAccount?.isJointAccount ?: false
    )

    /**
     * Used for the home and postal choices on an account. The address counts as valid, it has no
     * delivery-point identifier, and it starts today. Any address field is null when no matching
     * customer address was found.
     */
    private fun constructUpdateAccountRequest(
        selectedAccount: CustomerAccountContent?,
        selectedAddressContent: CustomerAddressContent?
    ) = UpdateAccountAddressRequestContent(
        countryName = selectedAddressContent?.countryName,
        countryCode = selectedAddressContent?.countryCode,
        line1 = selectedAddressContent?.line1,
        line2 = selectedAddressContent?.line2,
        suburb = selectedAddressContent?.suburb,
        postCode = selectedAddressContent?.postCode,
        region = selectedAddressContent?.region,
        accountNumber = selectedAccount?.number,
        productCode = selectedAccount?.productCode,
        packageNumber = null,
        validAddress = true,
        deliveryPointReedSolomonIdentifier = null,
        startAt = START_AT_FORMAT.format(Date()),
        isJointAccount = selectedAccount?.isJointAccount ?: false
    )

    /**
     * Copies validAddress, the delivery-point identifier and startAt from the stored other address
     * instead of fixing them. If that address is null, every address field is null, but the
     * request is still built and sent.
     */
    private fun constructUpdateAccountRequestOther(
        selectedAccount: CustomerAccountContent?,
        selectedOtherAddress: AccountAddressContent?
    ) = UpdateAccountAddressRequestContent(
        countryName = selectedOtherAddress?.countryName,
        countryCode = selectedOtherAddress?.countryCode,
        line1 = selectedOtherAddress?.line1,
        line2 = selectedOtherAddress?.line2,
        suburb = selectedOtherAddress?.suburb,
        postCode = selectedOtherAddress?.postCode,
        region = selectedOtherAddress?.region,
        accountNumber = selectedAccount?.number,
        productCode = selectedAccount?.productCode,
        packageNumber = null,
        validAddress = selectedOtherAddress?.validAddress,
        deliveryPointReedSolomonIdentifier = selectedOtherAddress?.deliveryPointReedSolomonIdentifier,
        startAt = selectedOtherAddress?.startAt,
        isJointAccount = selectedAccount?.isJointAccount ?: false
    )

    /**
     * Identifies the target by packageNumber only. accountNumber and productCode are null and
     * isJointAccount is false.
     */
    private fun constructUpdateAccountRequestPackage(
        selectedPackage: PackageAddressContent?,
        selectedAddressContent: CustomerAddressContent?
    ) = UpdateAccountAddressRequestContent(
        countryName = selectedAddressContent?.countryName,
        countryCode = selectedAddressContent?.countryCode,
        line1 = selectedAddressContent?.line1,
        line2 = selectedAddressContent?.line2,
        suburb = selectedAddressContent?.suburb,
        postCode = selectedAddressContent?.postCode,
        region = selectedAddressContent?.region,
        accountNumber = null,
        productCode = null,
        packageNumber = selectedPackage?.packageIdentifier,
        validAddress = true,
        deliveryPointReedSolomonIdentifier = null,
        startAt = START_AT_FORMAT.format(Date()),
        isJointAccount = false
    )

    /**
     * The save flow: track the tap, store the screen to return to on failure, build a request for
     * the selected address type, then hand it to saveAccountAddress.
     */
    private fun constructUpdateRequest(isWealthPackage: Boolean) {
        analytics.trackInteraction(
            page = ACCOUNT_ADDRESS_SELECTOR,
            interaction = ContactDetailsAnalyticsInteraction.SAVE
        )

        // Remember the current screen so a failed update can return to it
        updateViewState {
            it.copy(
                updateErrorReturnToState = viewState.value.displayState
            )
        }

        // isWealthPackage changes only the HOME and POSTAL branches. OTHER always builds an
        // account request from selectedAccount.
        val requestContent = when (viewState.value.selectedAddressType) {
            HOME -> {
                if (isWealthPackage) {
                    // The address is the first customer address whose usage is exactly "Home",
                    // with case counting. With no match, a request with null address fields is
                    // still built.
                    constructUpdateAccountRequestPackage(
                        viewState.value.selectedPackage,
                        viewState.value.customerAddresses?.address?.firstOrNull { it.usage == "Home" }
                    )
                } else {
                    constructUpdateAccountRequest(
                        viewState.value.selectedAccount,
                        viewState.value.customerAddresses?.address?.firstOrNull { it.usage == "Home" }
                    )
                }
            }
            POSTAL -> {
                if (isWealthPackage) {
                    constructUpdateAccountRequestPackage(
                        viewState.value.selectedPackage,
                        viewState.value.customerAddresses?.address?.firstOrNull { it.usage == "Postal" }
                    )
                } else {
                    constructUpdateAccountRequest(
                        viewState.value.selectedAccount,
                        viewState.value.customerAddresses?.address?.firstOrNull { it.usage == "Postal" }
                    )
                }
            }
            // The address comes from otherAddress in the state, which showAccountScreen sets or
            // the search flow supplies.
            OTHER -> constructUpdateAccountRequestOther(
                viewState.value.selectedAccount,
                viewState.value.otherAddress
            )
            // With no selection, the request is null and saveAccountAddress does nothing. The save
            // analytics and updateErrorReturnToState have already been recorded.
            null -> {
                //do nothing
                null
            }
        }
        saveAccountAddress(requestContent)
    }

    /**
     * Returns line1 alone if suburb, region and postcode are all empty. Otherwise it builds two
     * lines, such as "1 Main St, Unit 2,\nSydney, NSW, 2000". Null parts print as empty text.
     */
    private fun getAddressString(address: CustomerAddressContent?): String? {
        // Returning line1 alone needs a non-null line1. When every field is null, the else-if
        // branch runs and yields ",\n, , ".
        return if (address?.line1 != null && address.suburb.isNullOrEmpty() && address.region.isNullOrEmpty() && address.postCode.isNullOrEmpty()) {
            address.line1
        } else if (address != null) {
            // If line1 is null but other fields are present, the output starts with ",".
            var multiLineAddress = address.line1.orEmpty() + ","
            // An empty line2 is skipped like a null one. With line2 "Unit 2", the text "1 Main
            // St," becomes "1 Main St, Unit 2,".
            address.line2?.let {
                if (!address.line2.isNullOrEmpty()) {
                    multiLineAddress = multiLineAddress + " " + address.line2 + ","
                }
            }

            // The second line is always added, even when its parts are empty. Suburb "Sydney" with
            // a null region and postcode gives "\nSydney, , ".
            multiLineAddress =
                multiLineAddress + "\n" + address.suburb.orEmpty() + "," + " " + address.region.orEmpty() + "," + " " + address.postCode.orEmpty()
            multiLineAddress
        } else {
            null
        }
    }

    /**
     * Compares only line1 and postCode against each customer address, in list order. The first
     * match whose usage is "Home" or "Postal" decides the result. A match with any other usage
     * keeps the scan going, and no match, or no customer addresses, gives OTHER.
     */
    private fun getSelectedAddressType(address: AccountAddressContent?): AccountAddressSelectedAddressType {
        viewState.value.customerAddresses?.address?.forEach {
            // A null address matches a customer address whose line1 and postCode are both null.
            if (address?.line1 == it.line1 && address?.postCode == it.postCode) {
                when (it.usage) {
                    "Home" -> {
                        return HOME
                    }
                    "Postal" -> {
                        return POSTAL
                    }
                }
            }
        }
        return OTHER
    }

    /**
     * Runs at the same time as the other two loads started by updateData, and they can finish in
     * any order.
     */
    private fun loadAccounts() {
        viewModelScope.launch(getExceptionHandler) {
            val accounts = contactDetailsModel.getAccounts()

            // An empty result leaves the previous accounts in the state and does not start the
            // visual collector.
            if (accounts.isNotEmpty()) {
                updateViewState {
                    it.copy(
                        accounts = accounts
                    )
                }

                // Each successful load calls this again, which restarts the collector coroutine.
                startObservingCardVisualsIfNeeded()
            }
        }
    }

    /**
     * Success moves the screen from loading to the landing list. A failed result goes to showError
     * with the result, so a connection error can get its own screen.
     */
    private fun loadAccountsAddresses() {
        viewModelScope.launch(getExceptionHandler) {
            val accountAddressResponse = contactDetailsModel.getAccountAddresses()
            val response = accountAddressResponse.data

            if (accountAddressResponse.isSuccessful && response != null) {
                // A null flag or a null list counts as not joint.
                val isJointAccount =
                    response.accountAddressList?.any { it.isJointAccount == true } == true

                analytics.trackPage(
                    page = ACCOUNT_ADDRESS,
                    hasJointAccountWarning = isJointAccount
                )

                updateViewState {
                    it.copy(
                        displayState = LandingState,
                        customerAddresses = response.customerAddresses,
                        accountAddresses = response.accountAddressList,
                        packageAddresses = response.packageAddressList,
                        hasJointAccount = isJointAccount
                    )
                }
            } else {
                showError(accountAddressResponse)
            }

            // This also runs after the error path. It looks up whatever accountAddresses the state
            // holds, and it clears the number either way, so the account from the args is tried
            // only once.
            selectedAccountNumber?.let {
                showAccountScreenForAccountNumber(it)
                selectedAccountNumber = null
            }
        }
    }

    /**
     * A failed result is ignored and the earlier messages stay. Only a thrown exception reaches
     * the shared handler.
     */
    private fun loadEditabilityMessages() {
        viewModelScope.launch(getExceptionHandler) {
            val response = contactDetailsModel.getEditablityMessages()

            // data is stored as given, so a successful response with null data clears the
            // messages.
            if (response.isSuccessful) {
                updateViewState {
                    it.copy(
                        editabilityMessages = response.data
                    )
                }
            }
        }
    }

    /**
     * Clears the target stored by addressSearchClick so the UI does not navigate twice.
     */
    private fun navigateToSearchAddress() {
        updateViewState {
            it.copy(
                navigateToSearchOtherAddressPage = null
            )
        }
    }

    /**
     * Exists so getAddressString can format the other address. The last two constructor values are
     * passed as null.
     */
    private fun otherAddressToCustomerAddressContent(address: AccountAddressContent): CustomerAddressContent {
        return CustomerAddressContent(
            countryName = address.countryName,
            countryCode = address.countryCode,
            line1 = address.line1,
            line2 = address.line2,
            suburb = address.suburb,
            postCode = address.postCode,
            region = address.region,
            null,
            null
        )
    }

    /**
     * A null request is a no-op. No loading state is shown and no network call is made.
     */
    private fun saveAccountAddress(requestContent: UpdateAccountAddressRequestContent?) {
        if (requestContent != null) {
            viewModelScope.launch(getExceptionHandler) {
                // Must come before the network call, because the exception handler reads this
                // state to treat a thrown error as a save failure.
                updateViewState {
                    it.copy(
                        displayState = LoadingUpdateState
                    )
                }

                val response = contactDetailsModel.updateAccountAddresses(requestContent)
                val updateAccountAddressResponse = response.data

                val updateAccountAddressList =
                    updateAccountAddressResponse?.updateAccountAddressList

                when {
                    response.isSuccessful && updateAccountAddressList != null -> {
                        // The save fails if any entry's status is not "success", ignoring case. An
                        // empty list passes and triggers a full reload, as does an all-success
                        // list.
                        if (updateAccountAddressList.any { !it.status.equals("success", true) }) {
                            showUpdateError()
                        } else {
                            updateData()
                        }
                    }
                    else -> showUpdateError()
                }
            }
        }
    }

    /**
     * Picks the radio choice by matching the account's address against the customer addresses, and
     * prepares display text for all three options.
     */
    private fun showAccountScreen(account: CustomerAccountContent) {
        analytics.trackInteraction(
            page = ACCOUNT_ADDRESS,
            interaction = ContactDetailsAnalyticsInteraction.ACCOUNT_CLICKED
        )

        val selectedAddressType = getSelectedAddressType(account.address)
        // The other address is replaced only when the account's own address is an other address.
        // Otherwise the one already in the state is kept, so it can come from an account viewed
        // earlier.
        val otherAddress = when (selectedAddressType) {
            OTHER -> account.address
            else -> viewState.value.otherAddress
        }

        updateViewState {
            it.copy(
                displayState = AccountState,
                selectedAccount = account,
                selectedAddressType = selectedAddressType,
                homeAddressString = getAddressString(
                    viewState.value.customerAddresses?.address?.firstOrNull {
                        it.usage == "Home"
                    }
                ),
                postalAddressString = getAddressString(
                    viewState.value.customerAddresses?.address?.firstOrNull {
                        it.usage == "Postal"
                    }
                ),
                otherAddress = otherAddress,
                otherAddressString = getAddressString(otherAddress?.let { otherAddressToCustomerAddressContent(it) })
            )
        }

        // Tracked after the state update, and flagged with this account's joint status, not the
        // landing-wide flag.
        analytics.trackPage(
            page = ACCOUNT_ADDRESS_SELECTOR,
            hasJointAccountWarning = account.isJointAccount
        )
    }

    /**
     * If no account has this number, or accountAddresses is null, nothing happens and the landing
     * state stays.
     */
    private fun showAccountScreenForAccountNumber(accountNumber: String) {
        viewState.value.accountAddresses
            ?.firstOrNull { it.number == accountNumber }
            ?.also { showAccountScreen(it) }
    }

    /**
     * Only the error code "CONNECTION_ERROR" selects the connection screen. A null result, as
     * passed by the exception handler, always gives ErrorState.
     */
    private fun showError(result: Result<*, ReasonStatus>? = null) {
        val isConnectionError =
            result?.reason?.errorData?.code == "CONNECTION_ERROR"

        val displayState = when {
            isConnectionError -> AccountAddressDisplayState.ConnectionErrorState
            else -> ErrorState
        }

        // Reads the state before it is overwritten. A failure while loading is reported as the
        // landing page error, and any other failure as the selector page error.
        analytics.trackError(
            when (viewState.value.displayState) {
                LoadingState -> ACCOUNT_ADDRESS_ERROR
                else -> ACCOUNT_ADDRESS_SELECTOR_ERROR
            }
        )

        updateViewState {
            it.copy(
                displayState = displayState
            )
        }
    }

    /**
     * Unlike showAccountScreen, this leaves otherAddress and otherAddressString as they were. The
     * tap is tracked with the same ACCOUNT_CLICKED interaction as an account.
     */
    private fun showPackageScreen(packageContent: PackageAddressContent) {
        analytics.trackInteraction(
            page = ACCOUNT_ADDRESS,
            interaction = ContactDetailsAnalyticsInteraction.ACCOUNT_CLICKED
        )

        updateViewState {
            it.copy(
                displayState = PackageState,
                selectedPackage = packageContent,
                selectedAddressType = getSelectedAddressType(packageContent.address),
                homeAddressString = getAddressString(
                    viewState.value.customerAddresses?.address?.firstOrNull {
                        it.usage == "Home"
                    }
                ),
                postalAddressString = getAddressString(
                    viewState.value.customerAddresses?.address?.firstOrNull {
                        it.usage == "Postal"
                    }
                )
            )
        }

        analytics.trackPage(
            page = ACCOUNT_ADDRESS_SELECTOR
        )
    }

    /**
     * Only records the choice. Nothing is sent until SaveButtonClick.
     */
    private fun showRadioButtonClick(addressType: AccountAddressSelectedAddressType) {
        when (addressType) {
            HOME -> {
                analytics.trackInteraction(
                    page = ACCOUNT_ADDRESS_SELECTOR,
                    interaction = ContactDetailsAnalyticsInteraction.HOME
                )
            }
            POSTAL -> {
                analytics.trackInteraction(
                    page = ACCOUNT_ADDRESS_SELECTOR,
                    interaction = ContactDetailsAnalyticsInteraction.POSTAL
                )
            }
            OTHER -> {
                analytics.trackInteraction(
                    page = ACCOUNT_ADDRESS_SELECTOR,
                    interaction = ContactDetailsAnalyticsInteraction.OTHER
                )
            }
        }

        // The new type is also what showUpdateError later reads to pick its analytics page.
        updateViewState {
            it.copy(
                selectedAddressType = addressType
            )
        }
    }

    /**
     * An OTHER selection is reported as an add error. Home, postal or no selection is reported as
     * a change error.
     */
    internal fun showUpdateError() {
        analytics.trackError(
            when (viewState.value.selectedAddressType) {
                OTHER -> ACCOUNT_ADDRESS_SELECTOR_ADD_ERROR
                else -> ACCOUNT_ADDRESS_SELECTOR_CHANGE_ERROR
            }
        )

        // Restores the screen saved in constructUpdateRequest. If that field was never set, the
        // screen becomes whatever default it holds.
        updateViewState {
            it.copy(
                displayState = viewState.value.updateErrorReturnToState,
                showUpdateError = true
            )
        }
    }

    /**
     * This coroutine runs without the shared exception handler, so a failure here never changes
     * displayState.
     */
    private fun startObservingCardVisualsIfNeeded() {
        // Called after every successful account load, so without this cancel, each refresh would
        // add another collector on the same flow.
        cardVisualsJob?.cancel()
        cardVisualsJob = viewModelScope.launch {
            // The switch is checked on each start, so turning it off takes effect at the next
            // account load.
            if (!switchContainer.isAccountsListCardVisualsEnabled()) {
                refreshCardVisualsMap = null
                return@launch
            }
            try {
                cardVisualUseCase
                    .cardVisualsForAccountsListFlow
                    .collect { collectMap ->
                        refreshCardVisualsMap = collectMap
                        // Takes a copy of the accounts at the moment of each emission. Nothing is
                        // written when no accounts are loaded yet, but the map is still stored.
                        val accounts = viewState.value.accounts?.toMutableList()
                        val isAccountSummaryExisting = !accounts.isNullOrEmpty()
                        if (isAccountSummaryExisting) {
                            updateViewState {
                                // Fills the copied list in place before it goes into the new
                                // state. The list is non-null here because the emptiness check
                                // above passed.
                                attachCardVisuals(accounts!!, collectMap)
                                it.copy(accounts = accounts.toList())
                            }
                        }
                    }
            } catch (e: Throwable) {
                // A failure in the flow is logged, and the collection ends until the next account
                // load restarts it.
                Timber.e(e)
            }
        }
    }

    /**
     * Shows the loading state first, so showError can tell a load failure from a selector failure.
     */
    private fun updateData() {
        updateViewState {
            it.copy(
                displayState = LoadingState
            )
        }

        // All three loads are launched without waiting for each other. The last state write
        // decides what the screen finally shows.
        loadEditabilityMessages()
        loadAccounts()
        loadAccountsAddresses()
    }
}

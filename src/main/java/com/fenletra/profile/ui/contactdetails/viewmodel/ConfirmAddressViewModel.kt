/*
 * Drives a screen that confirms a verified address, taken with its origin flow from the fragment
 * arguments. The state starts in StepUpRequired. A SteppedUp event fills the display fields, moves
 * to LoadedState and starts a background CommSec lookup. YesAction saves through the
 * customer-address or account-address call, depending on the origin flow. Success moves to
 * AddressAddedState, while a failed result or an exception shows the error dialog. DoneAction then
 * sets the navigation target. The success path reads addressType from the state, so SteppedUp is
 * expected before YesAction.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.AddressesContent
import com.fenletra.profile.business.CommsecMessagesContent
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.UpdateAccountAddressResponseContent
import com.fenletra.profile.business.UpdateAddressAccountDetail
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.business.UpdateAccountAddressRequestContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorMessage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import com.fenletra.profile.ui.contactdetails.util.convertAddressToDisplay
import com.fenletra.profile.ui.contactdetails.view.ConfirmAddressFragmentArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

public const val USAGE_ACCOUNT = "other"
private const val USAGE_POSTAL = "postal"
private const val USAGE_HOME = "home"

private const val DATE_FORMAT = "yyyy-MM-dd"

class ConfirmAddressViewModel @Inject constructor(
    confirmArgs: ConfirmAddressFragmentArgs,
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<ConfirmAddressUiState, ConfirmAddressUiEvent>(ConfirmAddressUiState()) {

    /**
     * Both values stay fixed for the life of the view model.
     */
    private val addressContent = confirmArgs.addressContent
    private val addressType = confirmArgs.originFlow

    /**
     * Used for the save calls: an uncaught exception is logged and turned into the error dialog,
     * which also clears isLoading.
     */
    private val getExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        showErrorDialog()
    }

    /**
     * CommSec lookup failures are only logged, so no dialog appears and addressUpdateInfo stays
     * null.
     */
    private val commsecMessageExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    init {
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    /**
     * Routes each event; the when covers every subtype of the sealed interface.
     */
    override fun onUiEvent(uiEvent: ConfirmAddressUiEvent) {
        when (uiEvent) {
            is ConfirmAddressUiEvent.SteppedUp -> updateData()
            is ConfirmAddressUiEvent.YesAction -> confirmAddress()
            is ConfirmAddressUiEvent.NoAction -> cancelAddressAction()
            is ConfirmAddressUiEvent.DismissErrorDialog -> dismissError()
            is ConfirmAddressUiEvent.DoneAction -> doneAction()
            is ConfirmAddressUiEvent.AnalyticsAction -> analytics.trackInteraction(uiEvent.page, uiEvent.interaction)
        }
    }

    /**
     * Records the No answer only and changes no view state.
     */
    private fun cancelAddressAction() {
        analytics.trackInteraction(
            ContactDetailsAnalyticsPage.ADDRESS_SELECTION_CONFIRMATION,
            ContactDetailsAnalyticsInteraction.NO
        )
    }

    /**
     * Success needs isSuccessful, non-null data and every entry of updateAccountAddressList with
     * status success, case ignored. Example: SUCCESS plus success passes and one failed entry
     * fails. A null list fails because null == true is false, and an empty list passes because all
     * on an empty list is true.
     */
    private fun confirmAccountAddress(accountDetail: UpdateAddressAccountDetail) {
        viewModelScope.launch(getExceptionHandler) {
            showLoadingState()
            val addressUpdateRequest = getUpdateAccountAddressRequest(accountDetail, addressContent)
            val result = contactDetailsModel.updateAccountAddresses(addressUpdateRequest)
            val address = (result.data as UpdateAccountAddressResponseContent?)
            if (result.isSuccessful && address != null && address.updateAccountAddressList?.all
                { it.status.equals("success", ignoreCase = true) } == true
            ) {
                showAddressUpdated()
            } else {
                showErrorDialog()
            }
        }
    }

    /**
     * Binding type lets the AccountAddress branch use its smart-cast accountDetail.
     */
    private fun confirmAddress() {
        analytics.trackInteraction(
            ContactDetailsAnalyticsPage.ADDRESS_SELECTION_CONFIRMATION,
            ContactDetailsAnalyticsInteraction.YES
        )
        when (val type = addressType) {
            AddressSearchType.HomeAddress, AddressSearchType.PostalAddress -> confirmCustomerAddress()
            is AddressSearchType.AccountAddress -> confirmAccountAddress(type.accountDetail)
        }
    }

    /**
     * Saves a home or postal address with the usage string from getUsageType; only isSuccessful
     * decides the outcome.
     */
    private fun confirmCustomerAddress() {
        viewModelScope.launch(getExceptionHandler) {
            showLoadingState()
            val usageType = getUsageType()
            val result = contactDetailsModel.updateCustomerAddress(usageType, addressContent)
            if (result.isSuccessful) {
                showAddressUpdated()
            } else {
                showErrorDialog()
            }
        }
    }

    /**
     * Only hides the dialog; displayState is untouched, so Yes can be pressed again.
     */
    private fun dismissError() {
        updateViewState { it.copy(showErrorDialog = false) }
    }

    private fun doneAction() {
        analytics.trackInteraction(ContactDetailsAnalyticsPage.ADDRESS_CONFIRMATION, ContactDetailsAnalyticsInteraction.DONE)
        // Setting navigateToConfirmPage hands the origin flow to the view, which decides where to go next.
        updateViewState { it.copy(navigateToConfirmPage = ConfirmAddressCompletePage(addressType)) }
    }

    /**
     * Messages load only when this call succeeds, the address list is non-null and
     * hasCommSecProducts is true; otherwise nothing changes.
     */
    private fun getCommsecStatus() {
        viewModelScope.launch(commsecMessageExceptionHandler) {
            val result = contactDetailsModel.getCustomerAddresses("home")
            if (result.isSuccessful) {
                val customerAddresses = result.data as AddressesContent?
                if (customerAddresses?.addresses != null && customerAddresses.hasCommSecProducts) {
                    loadCommsecMessages(customerAddresses.isHomeSameAsAddress)
                }
            }
        }
    }

    /**
     * The first argument is null and validAddress is always true. A null delivery point identifier
     * becomes an empty string, and startAt is today's date from START_AT_FORMAT.
     */
    private fun getUpdateAccountAddressRequest(
        accountDetail: UpdateAddressAccountDetail,
        addressContent: VerifiedAddressContent
    ): UpdateAccountAddressRequestContent {
        return UpdateAccountAddressRequestContent(
            null,
            countryCode = addressContent.countryCode,
            line1 = addressContent.line1,
            line2 = addressContent.line2,
            suburb = addressContent.suburb,
            postCode = addressContent.postCode,
            region = addressContent.region,
            accountNumber = accountDetail.accountNumber,
            productCode = accountDetail.productCode,
            packageNumber = accountDetail.packageNumber,
            validAddress = true,
            deliveryPointReedSolomonIdentifier = accountDetail.deliveryPointReedSolomonIdentifier ?: "",
            startAt = START_AT_FORMAT.format(Date()),
            isJointAccount = accountDetail.isJointAccount
        )
    }

    /**
     * Example: an AccountAddress flow yields other, which also ends up in the usageType state
     * field.
     */
    private fun getUsageType() = when (addressType) {
        is AddressSearchType.HomeAddress -> "home"
        is AddressSearchType.PostalAddress -> "postal"
        is AddressSearchType.AccountAddress -> "other"
    }

    /**
     * For HomeAddress it shows postalAddress when home and postal match, otherwise homeAddress.
     * PostalAddress and account flows both show postalAddress. Null data leaves the state
     * unchanged.
     */
    private fun loadCommsecMessages(isHomeAndPostalSame: Boolean) {
        viewModelScope.launch(getExceptionHandler) {
            val addresses = contactDetailsModel.getCommsecMessages()

            if (addresses.isSuccessful) {
                val commsecAddress = addresses.data as CommsecMessagesContent?
                commsecAddress?.let { commsec ->
                    updateViewState {
                        it.copy(
                            addressUpdateInfo = when (addressType) {
                                AddressSearchType.HomeAddress -> {
                                    if (isHomeAndPostalSame) commsec.postalAddress else commsec.homeAddress
                                }
                                AddressSearchType.PostalAddress -> commsec.postalAddress
                                else -> commsec.postalAddress
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Home and account confirmations are tracked as service-complete milestones, postal is not.
     * The type comes from the state that updateData filled; before that it holds the default
     * HomeAddress.
     */
    private fun showAddressUpdated() {
        when (viewState.value.addressType) {
            is AddressSearchType.HomeAddress -> analytics.trackPage(ContactDetailsAnalyticsPage.ADDRESS_CONFIRMATION_HOME, isServiceCompleteMilestone = true)
            is AddressSearchType.PostalAddress -> analytics.trackPage(ContactDetailsAnalyticsPage.ADDRESS_CONFIRMATION_POSTAL)
            else -> analytics.trackPage(ContactDetailsAnalyticsPage.ADDRESS_CONFIRMATION, isServiceCompleteMilestone = true)
        }
        updateViewState { it.copy(displayState = ConfirmAddressDisplayState.AddressAddedState, isLoading = false) }
    }

    /**
     * Visible within the module. It tracks the save error, stops loading and raises the flag that
     * dismissError clears.
     */
    internal fun showErrorDialog() {
        analytics.trackError(
            ContactDetailsAnalyticsErrorPage.ADDRESS_SELECTION_ERROR,
            ContactDetailsAnalyticsErrorMessage.ERROR_UNABLE_TO_SAVE_ADDRESS
        )
        updateViewState { it.copy(isLoading = false, showErrorDialog = true) }
    }

    /**
     * Set before each save; showAddressUpdated and showErrorDialog both reset it.
     */
    private fun showLoadingState() {
        updateViewState { it.copy(isLoading = true) }
    }

    private fun updateData() {
        // This starts a coroutine and returns at once. The LoadedState update below runs before
        // the CommSec result arrives, and that result later patches addressUpdateInfo.
        getCommsecStatus()
        analytics.trackPage(ContactDetailsAnalyticsPage.ADDRESS_SELECTION_CONFIRMATION)
        // A null display string becomes empty; addressType is copied here for showAddressUpdated
        // to read later.
        updateViewState {
            it.copy(
                displayState = ConfirmAddressDisplayState.LoadedState,
                displayAddress = addressContent.convertAddressToDisplay() ?: "",
                usageType = getUsageType(),
                addressType = addressType,
                geoCoordinates = addressContent.geoCoordinates
            )
        }
    }

    companion object {
        /**
         * This single formatter lives in the companion and is shared by every instance. It uses
         * Locale.US, so the digits are ASCII whatever the device locale, and DATE_FORMAT gives a
         * four-digit year, two-digit month and two-digit day.
         */
        private var START_AT_FORMAT = SimpleDateFormat(
            DATE_FORMAT, Locale.US
        )
    }
}

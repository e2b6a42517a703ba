/*
 * Drives the add-new-payee screen by turning view intentions into UiState updates and one-shot
 * events. On submit it first looks for the entered BSB and account number among the contacts
 * passed in through the fragment arguments, and shows a duplicate dialog if one matches. Otherwise
 * it looks up the bank by BSB and either navigates on or shows an error. A separate lookup fills
 * in the bank name while the user types, and bankNameJob tracks that lookup. Most updates copy the
 * current state after casting viewState.value, so the state must always be a UiState.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.payments.addnewpayee.AddNewPayeeModel
import com.fenletra.netbank.business.payments.model.PaySomeoneNewContent
import com.fenletra.netbank.feature.payments.model.Account
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails
import com.fenletra.netbank.ui.payments.addnewpayee.events.AddNewPayeeEvent
import com.fenletra.netbank.ui.payments.addnewpayee.events.AddNewPayeeIntention
import com.fenletra.netbank.ui.payments.addnewpayee.events.AddNewPayeeState
import com.fenletra.netbank.ui.payments.addnewpayee.view.AddNewPayeeFragmentArgs
import com.fenletra.netbank.ui.payments.analytics.PaymentsAnalytics
import com.fenletra.repository.payments.BankDetails
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts out idle, with no bank name and no page content; the duplicate-alert text stays null
 * until LoadContent finishes.
 */
class AddNewPayeeViewModel @Inject constructor(
    private val addNewBsbAndAccountNumPayeeModel: AddNewPayeeModel,
    private val args: AddNewPayeeFragmentArgs,
    private val analytics: PaymentsAnalytics,
    private val contentPlaceholdersManager: ContentPlaceholdersManager
) : BaseViewModel<AddNewPayeeState, AddNewPayeeEvent, Intention>(
    AddNewPayeeState.UiState(
        isLoading = false,
        bankName = null,
        clearBankName = false,
        paySomeoneNewContent = null
    )
) {

    /**
     * Used by the content load and the as-you-type bank lookup, so a failure only stops loading
     * and drops the bank name without firing an error event.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, ex ->
        updateViewState {
            (viewState.value as AddNewPayeeState.UiState).copy(isLoading = false, bankName = null, clearBankName = false)
        }
        Timber.e(ex)
    }

    /**
     * Used by the submit lookup, where a thrown exception is handled like a GenericError result
     * and shows the generic error.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, ex ->
        handleGenericError()
        Timber.e(ex)
    }

    /**
     * Holds the latest as-you-type lookup, which is cancelled before a new query starts or the
     * bank name is cleared.
     */
    private var bankNameJob: Job? = null

    /**
     * The base class passes a plain Intention, and this cast throws for anything that is not an
     * AddNewPayeeIntention.
     */
    override fun onIntention(intention: Intention) = onIntention(intention as AddNewPayeeIntention)

    fun onIntention(intention: AddNewPayeeIntention) {
        when (intention) {
            is AddNewPayeeIntention.LoadContent -> retrieveContent()
            is AddNewPayeeIntention.ProceedWithNewPayee -> handleSubmittedPayeeDetails(intention.payeeDetails)
            is AddNewPayeeIntention.QueryBankName -> updateBankName(intention.bsb)
            is AddNewPayeeIntention.ClearBankName -> clearBankName()
            is AddNewPayeeIntention.TrackOkPressedAddNewPayeeAlreadyExistsDialog -> trackOkPressedAddNewPayeeAlreadyExistsDialog()
        }
    }

    // Clears the bank name and marks the input as changed
    private fun clearBankName() {
        // clearBankName is true here and on errors, and false after a lookup or reload, so the
        // view can tell whether the fields changed since the last result.
        bankNameJob?.cancel()
        updateViewState {
            (viewState.value as AddNewPayeeState.UiState).copy(isLoading = false, bankName = null, clearBankName = true)
        }
    }

    private fun getExistingContactInAddressBook(payeeDetails: NewPayeeDetails): NewPayeeDetails? {
        // Only the address book side has hyphens and spaces removed, after BSB and account number
        // are joined. For example, stored "062-000" and "1234 5678" become "06200012345678", which
        // equals entered "062000" plus "12345678".
        val contact: Account? = args.contactsList?.toList()?.firstOrNull { account ->
            // Remove any - or spaces from BSB and account number for matching between addressbook and user entered details
            val bsbNoHyphens = (account.bsb + account.accountNumber).filterNot { ch -> ch == '-' || ch == ' ' }
            bsbNoHyphens.equals(payeeDetails.bsb + payeeDetails.accountNumber, ignoreCase = true)
        }

        // Null contact fields become empty strings; the accountName is only used to fill the
        // duplicate alert.
        val contactDetails = contact?.let {
            NewPayeeDetails(
                accountName = it.beneficiaryName ?: "",
                bsb = it.bsb ?: "",
                accountNumber = it.accountNumber ?: "",
                saveToAddressBook = false
            )
        }
        return contactDetails
    }

    private fun getExistingContactInUpliftedAddressBook(payeeDetails: NewPayeeDetails): NewPayeeDetails? {
        val contactInUpliftedAddressBook: BankAccountAddressBookDetails? =
            args.upliftedContactsList?.firstOrNull {
                // Unlike the address book search, this compares the raw strings exactly, with no
                // stripping of separators.
                payeeDetails.bsb == it.bsb && payeeDetails.accountNumber == it.accountNumber
            }

        val contactDetails = contactInUpliftedAddressBook?.let {
            NewPayeeDetails(
                accountName = it.accountName,
                bsb = it.bsb,
                accountNumber = it.accountNumber,
                saveToAddressBook = false
            )
        }
        return contactDetails
    }

    /**
     * Fires the BSB error and then marks the fields as changed, so the view drops any shown bank
     * name.
     */
    private fun handleBsbError() {
        fireEvent(AddNewPayeeEvent.ShowBsbError)
        updateViewState {
            (viewState.value as AddNewPayeeState.UiState).copy(isLoading = false, bankName = null, clearBankName = true)
        }
    }

    private fun handleGenericError() {
        fireEvent(AddNewPayeeEvent.ShowGenericError)
        updateViewState {
            (viewState.value as AddNewPayeeState.UiState).copy(isLoading = false, bankName = null, clearBankName = true)
        }
    }

    private fun handleNewPayeeDetails(payeeDetails: NewPayeeDetails) {
        // Errors thrown here surface as the generic error, unlike failures in the as-you-type
        // lookup.
        viewModelScope.launch(apiExceptionHandler) {
            updateViewState {
                (viewState.value as AddNewPayeeState.UiState).copy(isLoading = true, bankName = null, clearBankName = false)
            }

            // Uses the same BSB lookup as updateBankName, but here each result type leads to a
            // visible outcome.
            when (val bankDetails: BankDetails = addNewBsbAndAccountNumPayeeModel.getBankDetails(payeeDetails.bsb)) {
                is BankDetails.Success -> {
                    handleSuccessfulNewPayeeValidation(payeeDetails, bankDetails.bankName)
                }
                is BankDetails.BsbNotFoundError -> {
                    handleBsbError()
                }

                is BankDetails.GenericError -> {
                    handleGenericError()
                }
            }
        }
    }

    private fun handleSubmittedPayeeDetails(payeeDetails: NewPayeeDetails) {
        // The tracking event follows the save-to-address-book choice and is sent before the
        // duplicate check, so duplicates are tracked too.
        if (payeeDetails.saveToAddressBook) {
            analytics.trackAddNewPayeeOnNextClickSaveToAddressBook()
        } else {
            analytics.trackAddNewPayeeOnNextClick()
        }

        // Only one list is searched. When contactsList has entries, upliftedContactsList is
        // ignored.
        val existingContact = when {
            !args.contactsList.isNullOrEmpty() -> getExistingContactInAddressBook(payeeDetails)
            !args.upliftedContactsList.isNullOrEmpty() -> getExistingContactInUpliftedAddressBook(payeeDetails)
            else -> null
        }

        if (existingContact != null) {
            analytics.trackAddNewPayeeAlreadyExistsPage()
            // Takes the alert text from the loaded page content and puts the matched contact's
            // name in the contactName placeholder. The result is null if the content is missing or
            // has no alert.
            val alreadyExistsMessage: String? =
                viewState.value.let { it as? AddNewPayeeState.UiState }
                    ?.paySomeoneNewContent
                    ?.duplicateBSBContactAlert
                    ?.let { message ->
                        contentPlaceholdersManager.replacePlaceholders(
                            message,
                            mapOf("contactName" to existingContact.accountName)
                        )
                    }
            // The dialog gets the user's submitted details, not the matched contact's details.
            fireEvent(
                AddNewPayeeEvent.ShowAccountAlreadyExistsDialog(
                    payeeDetails = payeeDetails,
                    duplicateBSBContactAlert = alreadyExistsMessage,
                )
            )
        } else {
            // Only submissions that match no contact go on to the network BSB check.
            handleNewPayeeDetails(payeeDetails)
        }
    }

    /**
     * The navigation event is fired before the state update, and the validated bank name is kept
     * for display.
     */
    private fun handleSuccessfulNewPayeeValidation(payeeDetails: NewPayeeDetails, bankName: String) {
        fireEvent(
            AddNewPayeeEvent.NavigateToNameCheckResult(payeeDetails)
        )
        updateViewState {
            (viewState.value as AddNewPayeeState.UiState).copy(isLoading = false, bankName = bankName, clearBankName = false)
        }
    }

    private fun retrieveContent() {
        // Replaces the whole state rather than copying it, so any earlier content and bank name
        // are cleared while loading.
        updateViewState {
            AddNewPayeeState.UiState(
                isLoading = true,
                bankName = null,
                clearBankName = false,
                paySomeoneNewContent = null
            )
        }
        analytics.trackAddNewPayeePage()

        // If this fails, the silent handler copies the current state, so paySomeoneNewContent
        // stays null and the duplicate alert text stays null too.
        viewModelScope.launch(silentExceptionHandler) {
            val content: PaySomeoneNewContent? = addNewBsbAndAccountNumPayeeModel.getPageContent()
            updateViewState {
                AddNewPayeeState.UiState(
                    isLoading = false,
                    bankName = null,
                    clearBankName = false,
                    paySomeoneNewContent = content
                )
            }
        }
    }

    /**
     * Records only the OK press on the duplicate dialog and changes no state.
     */
    private fun trackOkPressedAddNewPayeeAlreadyExistsDialog() {
        analytics.trackAddNewPayeeSaveToAddressBookAlreadySaved()
    }

    /**
     * Each new BSB cancels the previous lookup before launching its own.
     */
    private fun updateBankName(bsb: String) {
        bankNameJob?.cancel()
        bankNameJob = viewModelScope.launch(silentExceptionHandler) {
            when (val bankDetails: BankDetails = addNewBsbAndAccountNumPayeeModel.getBankDetails(bsb)) {
                is BankDetails.Success -> {
                    // Blank names and non-success results leave the state as it is, so a name that
                    // is already shown stays on screen.
                    if (!bankDetails.bankName.isBlank()) {
                        updateViewState {
                            (viewState.value as AddNewPayeeState.UiState).copy(
                                isLoading = false,
                                bankName = bankDetails.bankName,
                                clearBankName = false,
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}

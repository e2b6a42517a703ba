/*
 * Drives the address book screen. It loads content and contacts from AddressBookModel, keeps the
 * full grouped contact map privately, and exposes a filtered copy built from the active choice
 * chip and the search query. UI intentions arrive through onUiEvent and become state changes:
 * dialogs to show, progress flags, and pageToShow requests that the view acts on. Contact
 * selection, delete validation and deletion run as coroutines that toggle the progress bar around
 * an AddressBookModel call. A successful delete reloads the whole book, so the filters are
 * reapplied to fresh data. Analytics events are sent alongside most intentions.
 */
package com.fenletra.addressbook.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.addressbook.business.model.AddressBookItem
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.business.model.AddressBookModel
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.addressbook.business.model.DeleteResult
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import com.fenletra.addressbook.business.model.toBiller
import com.fenletra.addressbook.data.repository.PayIdAliasDetailsResult
import com.fenletra.addressbook.ui.analytics.AddressBookAnalytics
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.CancelSearch
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ConfirmDeleteContact
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ConfirmFirstTimePayment
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ConfirmPayIdAliasMismatchDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ConfirmPayIdNotFoundDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ConfirmPayIdPayment
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.DismissDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.Empty
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.Error
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ErrorOk
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.InitiateDeleteContact
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.ResetNavigation
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SearchContacts
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectAddNewBPay
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectAddNewBankAccount
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectAddNewContact
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectAddNewPayId
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectAddressBookContact
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectChoiceChip
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookIntention.SelectSearch
import com.fenletra.addressbook.ui.contract.AddressBookContract.AddressBookState
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog.AddNewContactActionSheet
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog.ConfirmDeleteContactDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog.ErrorDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog.FirstTimePaymentDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog.PayIdAliasMismatchDialog
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingDialog.PayIdNotFound
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.AddNewBPay
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.AddNewBankAccount
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.AddNewPayId
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.BPayTransferDetails
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.NameCheck
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.Onboarding
import com.fenletra.addressbook.ui.contract.AddressBookContract.PendingNavigation.PaymentDetails
import com.fenletra.addressbook.ui.flag.AddressBookOnboardingFlag
import com.fenletra.addressbook.ui.model.ChoiceChip
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse
import com.fenletra.netbank.domain.Biller
import com.fenletra.storage.DataStorageV2
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Same text as the key literal written out in showOnboarding, so both must change together.
 */
internal const val SHOW_ONBOARDING_KEY = "should_show_address_book_onboarding"

/**
 * The initial state shows backup content with a full-screen loader, and a successful
 * loadAddressBook sets showFullScreenLoading to false.
 */
@Suppress("TooManyFunctions")
internal class AddressBookViewModel @Inject constructor(
    private val addressBookModel: AddressBookModel,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    private val analytics: AddressBookAnalytics,
    private val onboardingFlag: AddressBookOnboardingFlag,
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<AddressBookState, AddressBookIntention>(
    initialState = AddressBookState(
        addressBookContent = addressBookModel.getBackupContent(),
        showFullScreenLoading = true
    )
) {

    /**
     * Read once from saved state and passed on to the add-PayID, add-bank-account, name-check and
     * payment-details requests.
     */
    private val selectedAccountIdHash: String? = savedStateHandle["selectedAccountIdHash"]
    /**
     * Chooses which chip starts active on the first load; when absent it is NONE, which activates
     * the All chip.
     */
    private val preSelectedAddressBookItemType: AddressBookItemType =
        savedStateHandle["preSelectedAddressBookItemType"] ?: AddressBookItemType.NONE
    /**
     * Full, unfiltered groups from the last successful load; the view only sees the filtered copy
     * in state. It starts as an empty map, so add-contact pages opened before a load receive empty
     * lists.
     */
    private var addressBookItems: Map<String, List<AddressBookItem>>? = emptyMap()

    private val getAddressBookExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Timber.e(throwable)
        // Uses backup content because the exception may have come from the content fetch itself,
        // and the fresh error state replaces everything else.
        showFullPageError(addressBookContent = addressBookModel.getBackupContent())
    }

    // Use this handler for operations that don't need specific exception handling, it will just show the generic error
    // dialog to the user
    private val genericExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Timber.e(throwable)
        // showErrorDialog also clears showProgressBar, which matters because the hideProgressBar
        // call after a failed suspend call never runs.
        showErrorDialog()
    }

    /**
     * Loading starts as soon as the view model is created, and the page-view event is sent even if
     * that load later fails.
     */
    init {
        loadAddressBook()
        analytics.trackAddressBookPage()
    }

    /**
     * Routes each intention to a direct state change, a coroutine-backed action, or only an
     * analytics event.
     */
    override fun onUiEvent(uiEvent: AddressBookIntention) {
        when (uiEvent) {
            // The SelectAddNew branches below close this sheet by setting dialogToShow to null in
            // the same update that requests their page.
            SelectAddNewContact -> {
                analytics.trackAddressBookSelectPaySomeoneNew()
                updateViewState {
                    it.copy(dialogToShow = AddNewContactActionSheet)
                }
            }

            is DismissDialog -> {
                dismissDialog(uiEvent.dialog)
            }

            SelectAddNewBankAccount -> {
                navigateToAddNewBankAccountPage()
            }

            // Passes every saved BPay contact, converted to Biller objects, to the add page.
            SelectAddNewBPay -> {
                updateViewState {
                    it.copy(
                        pageToShow = AddNewBPay(
                            toBillers = mapAddressBookBillersToLegacyBillerObject()
                        ),
                        dialogToShow = null
                    )
                }
            }

            // Passes the details of every saved PayID contact, plus the selected account hash.
            SelectAddNewPayId -> {
                updateViewState {
                    it.copy(
                        pageToShow = AddNewPayId(
                            savedPayIds = mapAddressBookPayIds(),
                            selectedAccountIdHash = selectedAccountIdHash
                        ),
                        dialogToShow = null
                    )
                }
            }

            is SelectAddressBookContact -> {
                onAddressBookContactSelected(addressBookItem = uiEvent.addressBookItem)
            }

            is ConfirmPayIdPayment -> {
                // Uses the default modifyInAddressBook of true, unlike the matching-name path in
                // resolvePayIdAlias.
                navigateToPayIdPaymentDetails(payIdAddressBookDetails = uiEvent.payIdAddressBookDetails)
            }

            is ConfirmFirstTimePayment -> {
                onFirstTimePaymentConfirmed(bankAccountAddressBookDetails = uiEvent.bankAccountAddressBookDetails)
            }

            // pageToShow stays set until this intention or a successful reload replaces it.
            ResetNavigation -> {
                updateViewState { it.copy(pageToShow = null) }
            }

            is ConfirmPayIdAliasMismatchDialog -> {
                analytics.trackPayIdNameChangeContinue()
                // The dialog's details were built from the looked-up alias, so payment goes ahead
                // with the new name and with modifyInAddressBook left at true.
                navigateToPayIdPaymentDetails(
                    payIdAddressBookDetails = uiEvent.payIdAddressBookDetails
                )
            }

            is ConfirmPayIdNotFoundDialog -> {
                analytics.trackPayIdNotFoundOk()
                // PayIdNotFound is a plain object with no details, so the details here come from
                // the intention itself.
                navigateToPayIdPaymentDetails(
                    payIdAddressBookDetails = uiEvent.payIdAddressBookDetails
                )
            }

            is SelectChoiceChip -> {
                filterAddressBookOnActiveChoiceChip(
                    addressBookItemType = uiEvent.addressBookItemType
                )
            }

            is SelectSearch -> {
                analytics.trackAddressBookSearch()
            }

            is CancelSearch -> {
                analytics.trackAddressBookCancelSearch()
            }

            is SearchContacts -> {
                filterAddressBookOnSearchQueryUpdated(
                    searchQuery = uiEvent.searchQuery
                )
            }

            is InitiateDeleteContact -> {
                // Validation only shows a confirmation or an error; nothing is removed until
                // ConfirmDeleteContact arrives.
                validateDelete(address = uiEvent.addressBookItem)
            }

            is ConfirmDeleteContact -> {
                deleteFromAddressBook(address = uiEvent.addressBookItem)
            }

            // These three branches only record analytics and leave state unchanged.
            Error -> analytics.trackAddressBookErrorPage()

            ErrorOk -> analytics.trackAddressBookErrorOkGotIt()

            Empty -> analytics.trackEmptyAddressBookPage()
        }
    }

    /**
     * Routes by contact type. BSB and BPay contacts are checked through AddressBookModel first, a
     * PayID goes straight to confirmation, and NONE does nothing. The initial-delete event is
     * tracked in every case, before any launched check finishes.
     */
    private fun validateDelete(address: AddressBookItem) {
        when (address.contactType) {
            AddressBookItemType.BANK_ACCOUNT -> {
                validateBsbAccountDelete(address)
            }

            AddressBookItemType.BPAY -> {
                validateBPayDelete(address)
            }

            AddressBookItemType.PAY_ID -> {
                validatePayIdDelete(address)
            }

            else -> Unit
        }
        analytics.trackInitialDelete()
    }

    /**
     * Confirmed counterpart of validateDelete. Each helper clears the dialog, and reloads the book
     * on success. The confirm-delete event is tracked even for NONE, where nothing is deleted.
     */
    private fun deleteFromAddressBook(address: AddressBookItem) {
        when (address.contactType) {
            AddressBookItemType.BANK_ACCOUNT -> {
                deleteBsbAccount(address)
            }

            AddressBookItemType.BPAY -> {
                deleteBPay(address)
            }

            AddressBookItemType.PAY_ID -> {
                deletePayId(address)
            }

            else -> Unit
        }
        analytics.trackConfirmDelete()
    }

    /**
     * Warning is the result that leads on to deletion, because its message becomes the
     * confirmation dialog text. Error shows its message in the error dialog, and Success changes
     * nothing.
     */
    private fun validateBPayDelete(address: AddressBookItem) {
        viewModelScope.launch(genericExceptionHandler) {
            showProgressBar()
            val result = addressBookModel.validateBeforeBPayDelete(
                utilityId = address.billerAddressBookDetails?.utilityId ?: "",
                billerCode = address.billerAddressBookDetails?.billerCode ?: ""
            )

            // Hidden before the result is handled; if the call throws, this step is skipped and
            // the generic handler's error dialog clears the flag instead.
            hideProgressBar()
            when (result) {
                is DeleteResult.Error -> {
                    showErrorDialog(result.message)
                }

                is DeleteResult.Success -> {
                    // Not used for BPay
                }

                is DeleteResult.Warning -> {
                    updateViewState {
                        it.copy(dialogToShow = ConfirmDeleteContactDialog(address, result.message))
                    }
                }
            }
        }
    }

    /**
     * Same flow as validateBPayDelete, keyed by the contact's beneficiaryId.
     */
    private fun validateBsbAccountDelete(address: AddressBookItem) {
        viewModelScope.launch(genericExceptionHandler) {
            showProgressBar()
            val result = addressBookModel.validateBeforeBsbDelete(
                beneficiaryId = address.bankAccountAddressBookDetails?.beneficiaryId ?: ""
            )

            hideProgressBar()
            when (result) {
                is DeleteResult.Error -> {
                    showErrorDialog(errorMessage = result.message)
                }

                is DeleteResult.Success -> {
                    // Not used for BSB
                }

                is DeleteResult.Warning -> {
                    updateViewState {
                        it.copy(dialogToShow = ConfirmDeleteContactDialog(address, result.message))
                    }
                }
            }
        }
    }

    /**
     * PayID contacts have no pre-delete check; the confirmation dialog gets an empty message.
     */
    private fun validatePayIdDelete(address: AddressBookItem) {
        updateViewState {
            it.copy(dialogToShow = ConfirmDeleteContactDialog(address, ""))
        }
    }

    /**
     * Clears the confirmation dialog and shows progress in one update. On Success it reloads the
     * book, so both the stored map and the filtered lists are rebuilt from fresh data.
     */
    private fun deleteBPay(address: AddressBookItem) {
        viewModelScope.launch(genericExceptionHandler) {
            updateViewState { it.copy(showProgressBar = true, dialogToShow = null) }
            val result = addressBookModel.deleteBPayAccountAddressBook(
                utilityId = address.billerAddressBookDetails?.utilityId ?: "",
                billerCode = address.billerAddressBookDetails?.billerCode ?: ""
            )
            hideProgressBar()
            when (result) {
                is DeleteResult.Error -> showErrorDialog(result.message)
                is DeleteResult.Success -> loadAddressBook()
                else -> {
                    // Not used for BPay
                }
            }
        }
    }

    /**
     * Same flow as deleteBPay, keyed by the contact's beneficiaryId.
     */
    private fun deleteBsbAccount(address: AddressBookItem) {
        viewModelScope.launch(genericExceptionHandler) {
            updateViewState { it.copy(showProgressBar = true, dialogToShow = null) }
            val result = addressBookModel.deleteBsbAccountAddressBook(
                beneficiaryId = address.bankAccountAddressBookDetails?.beneficiaryId ?: ""
            )
            hideProgressBar()
            when (result) {
                is DeleteResult.Error -> showErrorDialog(result.message)
                is DeleteResult.Success -> loadAddressBook()
                else -> {
                    // Not used for BSB
                }
            }
        }
    }

    /**
     * Takes a Boolean result rather than a DeleteResult: true reloads the book, and false shows
     * the generic error dialog with no message.
     */
    private fun deletePayId(address: AddressBookItem) {
        viewModelScope.launch {
            updateViewState { it.copy(dialogToShow = null) }
            showProgressBar()
            val isDeleted = addressBookModel.deletePayIdAddressBook(
                payeeId = address.payIdAddressBookDetails?.payeeId ?: ""
            )

            hideProgressBar()
            if (isDeleted) {
                loadAddressBook()
            } else {
                showErrorDialog()
            }
        }
    }

    /**
     * Sends the cancel event that matches the dismissed dialog, and none for the action sheet or
     * null, then clears dialogToShow in every case. ErrorDialog reuses the same event that ErrorOk
     * sends.
     */
    private fun dismissDialog(dialog: PendingDialog?) {
        when (dialog) {
            is AddNewContactActionSheet -> Unit
            is ConfirmDeleteContactDialog -> analytics.trackCancelDelete()
            is ErrorDialog -> analytics.trackAddressBookErrorOkGotIt()
            is FirstTimePaymentDialog -> analytics.trackFtpNameCheckAlertCancel()
            is PayIdAliasMismatchDialog -> analytics.trackPayIdNameChangeCancel()
            is PayIdNotFound -> analytics.trackPayIdNotFoundCancel()
            null -> Unit
        }
        updateViewState {
            it.copy(dialogToShow = null)
        }
    }

    /**
     * Recomputes the visible list from the full map but updates only filteredAddressBookItems, so
     * callers must store the query or chip change themselves.
     */
    private fun filterAddressBookItems(searchQuery: String, addressBookItemType: AddressBookItemType) {
        val filteredItems = getFilteredItems(
            itemMap = addressBookItems,
            searchKeyword = searchQuery,
            chipItemType = addressBookItemType
        )
        updateViewState { it.copy(filteredAddressBookItems = filteredItems) }
    }

    /**
     * Filters with the new type and the stored query, then marks only the chip of that type
     * active, in a second state update.
     */
    private fun filterAddressBookOnActiveChoiceChip(addressBookItemType: AddressBookItemType) {
        analytics.trackAddressBookChoiceChip(addressBookItemType)
        filterAddressBookItems(
            searchQuery = viewState.value.searchQuery,
            addressBookItemType = addressBookItemType
        )
        updateViewState {
            viewState.value.copy(choiceChips = viewState.value.choiceChips.map { chip ->
                chip.copy(active = chip.addressBookItemType == addressBookItemType)
            })
        }
    }

    private fun filterAddressBookOnSearchQueryUpdated(searchQuery: String) {
        // single requires exactly one active chip, so this expects the chips built by a successful
        // load; with an empty chip list it throws.
        val activeChoiceChipType = viewState.value.choiceChips.single { choiceChip ->
            choiceChip.active
        }.addressBookItemType
        filterAddressBookItems(
            searchQuery = searchQuery,
            addressBookItemType = activeChoiceChipType
        )

        // With no format in the content, the title becomes empty and the "not found" message has no
        // text.
        val searchKeywordNotFoundTitle = viewState.value.addressBookContent.searchKeywordNotFoundTitleFormat?.let {
            contentPlaceholdersManager.replacePlaceholders(
                text = it,
                placeholders = mapOf(
                    PLACEHOLDER_SEARCH_QUERY to searchQuery
                )
            )
        }

        // The query is stored after filtering, so a later chip change or reload reapplies it.
        updateViewState {
            it.copy(
                addressBookContent = viewState.value.addressBookContent.copy(
                    searchKeywordNotFoundTitle = searchKeywordNotFoundTitle.orEmpty()
                ),
                searchQuery = searchQuery
            )
        }
    }

    /**
     * Removes only spaces and hyphens, so formatted numbers compare character by character: "12-34
     * 56" becomes "123456".
     */
    private fun filterSpecialCharacters(textToFilter: String): String {
        return textToFilter.filter { it != ' ' && it != '-' }
    }

    /**
     * Keeps items that match the chip type, where NONE matches every type, and whose name or
     * description contains the query, ignoring case, spaces and hyphens. Groups left empty are
     * then dropped. Example: the query "ab 1" is cleaned to "ab1" and matches the description
     * "AB-1234", which cleans to "AB1234". An empty query matches every item of the type, and a
     * null map stays null.
     */
    private fun getFilteredItems(
        itemMap: Map<String, List<AddressBookItem>>?,
        searchKeyword: String,
        chipItemType: AddressBookItemType
    ): Map<String, List<AddressBookItem>>? {
        return itemMap?.mapValues { entry ->
            entry.value.filter { addressBookItem ->
                val itemMatchesType = chipItemType == AddressBookItemType.NONE || addressBookItem.contactType == chipItemType
                val cleanSearch = filterSpecialCharacters(searchKeyword)
                val itemMatchesNameSearch = filterSpecialCharacters(addressBookItem.contactName).contains(other = cleanSearch, ignoreCase = true)
                val itemMatchesDescriptionSearch = filterSpecialCharacters(addressBookItem.contactDescription).contains(other = cleanSearch, ignoreCase = true)

                itemMatchesType && (itemMatchesNameSearch || itemMatchesDescriptionSearch)
            }
        }?.filter { entry ->
            entry.value.isNotEmpty()
        }
    }

    private fun hideProgressBar() {
        updateViewState { it.copy(showProgressBar = false) }
    }

    /**
     * Fetches the content and then the grouped contacts. On success it replaces the stored map and
     * keeps the existing chips after the first load, so the user's chip choice survives reloads.
     * It also reapplies the stored query and active chip, decides on onboarding, ends the
     * full-screen loader and sets pageToShow to Onboarding or null.
     */
    private fun loadAddressBook() {
        viewModelScope.launch(getAddressBookExceptionHandler) {
            // loads the content for the view
            val addressBookContent = async {
                addressBookModel.getAddressBookContent()
            }.await()

            val addressBookOutput = addressBookModel.getAddressBook()

            if (addressBookOutput.error) {
                // This error-flag path uses the freshly loaded content, while the exception path
                // falls back to backup content.
                showFullPageError(addressBookContent)
            } else {
                addressBookItems = addressBookOutput.addressBookItems

                val existingChoiceChips = viewState.value.choiceChips
                // An empty chip list marks the first load; after that, the existing chips are kept
                // along with their active flags.
                val isFirstLoad = existingChoiceChips.isEmpty()

                val choiceChips = if (isFirstLoad) {
                    loadChoiceChips(
                        addressBookContent = addressBookContent,
                        preSelectedAddressBookItemType = preSelectedAddressBookItemType
                    )
                } else {
                    existingChoiceChips
                }

                // Exactly one chip must be active here; loadChoiceChips gives that for each of the
                // four item types.
                val activeChoiceChipType = choiceChips.single { choiceChip ->
                    choiceChip.active
                }.addressBookItemType
                val itemsForChip = getFilteredItems(
                    itemMap = addressBookItems,
                    searchKeyword = viewState.value.searchQuery,
                    chipItemType = activeChoiceChipType
                )

                // Checked on every successful load, but showOnboarding stores false the first time
                // it returns true.
                val shouldShowOnboarding = showOnboarding()

                updateViewState {
                    it.copy(
                        addressBookContent = addressBookContent,
                        filteredAddressBookItems = itemsForChip,
                        choiceChips = choiceChips,
                        pageToShow = if (shouldShowOnboarding) {
                            Onboarding
                        } else {
                            null
                        },
                        showFullScreenLoading = false
                    )
                }
            }
        }
    }

    /**
     * Builds four chips in a fixed order (All, bank account, PayID, BPay) with labels from the
     * content. It then activates only the chip whose type equals the preselected type, overriding
     * the initial flags. Example: BPAY preselected makes only the last chip active, and NONE keeps
     * All active. A null argument would leave no chip active, and the later single calls reject
     * that.
     */
    private fun loadChoiceChips(
        addressBookContent: AddressBookContent,
        preSelectedAddressBookItemType: AddressBookItemType?
    ): List<ChoiceChip> {
        val choiceChips = listOf(
            ChoiceChip(
                label = addressBookContent.allButtonTitle,
                addressBookItemType = AddressBookItemType.NONE,
                active = true
            ),
            ChoiceChip(
                label = addressBookContent.bankAccountButtonTitle,
                addressBookItemType = AddressBookItemType.BANK_ACCOUNT,
                active = false
            ),
            ChoiceChip(
                label = addressBookContent.payIDButtonTitle,
                addressBookItemType = AddressBookItemType.PAY_ID,
                active = false
            ),
            ChoiceChip(
                label = addressBookContent.bPayButtonTitle,
                addressBookItemType = AddressBookItemType.BPAY,
                active = false
            )
        )
        return choiceChips.map { choiceChip ->
            choiceChip.copy(active = choiceChip.addressBookItemType == preSelectedAddressBookItemType)
        }
    }

    /**
     * Collects every BPay contact across all groups and converts its biller details, skipping
     * items without details. A null map gives an empty list.
     */
    private fun mapAddressBookBillersToLegacyBillerObject(): ArrayList<Biller> {
        return addressBookItems?.values?.flatten()
            ?.filter {
                it.contactType == AddressBookItemType.BPAY
            }?.mapNotNull {
                it.billerAddressBookDetails?.toBiller()
            }?.toCollection(ArrayList()) ?: ArrayList()
    }

    /**
     * Same collection for PayID contacts, returning their details without conversion.
     */
    private fun mapAddressBookPayIds(): ArrayList<PayIdAddressBookDetails> {
        return addressBookItems?.values?.flatten()
            ?.filter {
                it.contactType == AddressBookItemType.PAY_ID
            }?.mapNotNull {
                it.payIdAddressBookDetails
            }?.toCollection(ArrayList()) ?: ArrayList()
    }

    /**
     * Passes on bank-account contacts that have details; unlike the two mappers above, a null map
     * passes null rather than an empty list.
     */
    private fun navigateToAddNewBankAccountPage() {
        val bankAccounts = addressBookItems?.values?.flatten()?.filter {
            it.contactType == AddressBookItemType.BANK_ACCOUNT
        }?.mapNotNull {
            it.bankAccountAddressBookDetails
        }
        updateViewState {
            it.copy(
                pageToShow = AddNewBankAccount(
                    selectedAccountIdHash = selectedAccountIdHash,
                    bankAccountContacts = bankAccounts
                ),
                dialogToShow = null
            )
        }
    }

    /**
     * Builds launch params from the contact's account name, BSB and number; any field whose
     * details are missing becomes null.
     */
    private fun navigateToBankAccountPaymentDetails(addressBookItem: AddressBookItem) {
        val paymentDetailsLaunchParams = PaymentDetailsLaunchParams(
            // bank account transfer
            paymentType = 1,
            accountName = addressBookItem.bankAccountAddressBookDetails?.accountName,
            bsb = addressBookItem.bankAccountAddressBookDetails?.bsb,
            accountNumber = addressBookItem.bankAccountAddressBookDetails?.accountNumber,
            accountIdHash = selectedAccountIdHash
        )

        updateViewState {
            it.copy(
                pageToShow = PaymentDetails(
                    paymentDetailsLaunchParams
                )
            )
        }
    }

    /**
     * Navigates only when biller details exist, and inside apply, this refers to those details,
     * passed whole to the BPay page. The select event is tracked either way.
     */
    private fun navigateToBpayPaymentDetails(addressBookItem: AddressBookItem) {
        analytics.trackAddressBookSelectPayeeBpay()
        addressBookItem.billerAddressBookDetails?.apply {
            updateViewState {
                it.copy(pageToShow = BPayTransferDetails(this))
            }
        }
    }

    /**
     * modifyInAddressBook defaults to true; only the names-match branch of resolvePayIdAlias
     * passes false. The update also closes any open dialog, which the mismatch and not-found
     * confirm paths rely on.
     */
    private fun navigateToPayIdPaymentDetails(
        payIdAddressBookDetails: PayIdAddressBookDetails,
        modifyInAddressBook: Boolean = true,
    ) {
        val paymentDetailsLaunchParams = PaymentDetailsLaunchParams(
            // PayID transfer
            paymentType = 2,
            payeeAliasName = payIdAddressBookDetails.payeeAliasName,
            payeeAliasId = payIdAddressBookDetails.payeeAliasId,
            payeeAliasType = payIdAddressBookDetails.payeeAliasType,
            modifyInAddressBook = modifyInAddressBook,
            payeeId = payIdAddressBookDetails.payeeId,
            accountIdHash = selectedAccountIdHash
        )

        updateViewState { it.copy(pageToShow = PaymentDetails(paymentDetailsLaunchParams), dialogToShow = null) }
    }

    /**
     * BPay navigates at once, bank accounts first check for a first-time payment, PayIDs look up
     * the current alias name, and NONE does nothing.
     */
    private fun onAddressBookContactSelected(
        addressBookItem: AddressBookItem
    ) {
        when (addressBookItem.contactType) {
            AddressBookItemType.NONE -> Unit
            AddressBookItemType.BPAY -> navigateToBpayPaymentDetails(addressBookItem)
            AddressBookItemType.BANK_ACCOUNT -> onBankAccountContactSelected(addressBookItem)
            AddressBookItemType.PAY_ID -> resolvePayIdAlias(addressBookItem)
        }
    }

    /**
     * Shows progress around the first-time-payment check. True shows the name-check prompt, while
     * false or missing details go straight to payment details. Confirming the prompt leads to
     * onFirstTimePaymentConfirmed and the NameCheck page.
     */
    private fun onBankAccountContactSelected(
        addressBookItem: AddressBookItem
    ) {
        analytics.trackAddressBookSelectPayeeBSB()

        viewModelScope.launch(genericExceptionHandler) {
            updateViewState { it.copy(showProgressBar = true) }
            val isFirstTimePayment = addressBookItem.bankAccountAddressBookDetails?.let {
                addressBookModel.getIsFirstTimePayment(it)
            } ?: false

            updateViewState { it.copy(showProgressBar = false) }
            if (isFirstTimePayment) {
                analytics.trackFtpNameCheckAlert()
                // Details are always present when isFirstTimePayment is true, because the check
                // only runs when they exist.
                addressBookItem.bankAccountAddressBookDetails?.let { details ->
                    updateViewState {
                        it.copy(dialogToShow = FirstTimePaymentDialog(bankAccountAddressBookDetails = details))
                    }
                }
            } else {
                navigateToBankAccountPaymentDetails(addressBookItem = addressBookItem)
            }
        }
    }

    /**
     * Reached from the first-time-payment dialog; it swaps the dialog for the NameCheck page in
     * one update.
     */
    private fun onFirstTimePaymentConfirmed(
        bankAccountAddressBookDetails: BankAccountAddressBookDetails
    ) {
        analytics.trackFtpNameCheckAlertContinue()
        updateViewState {
            it.copy(
                pageToShow = NameCheck(
                    selectedAccountIdHash = selectedAccountIdHash,
                    bankAccountAddressBookDetails = bankAccountAddressBookDetails
                ),
                dialogToShow = null
            )
        }
    }

    /**
     * Builds replacement details from the lookup response, with missing fields as empty strings,
     * but keeps the stored payeeId. The old name is passed to the dialog along with the
     * placeholder manager.
     */
    private fun onPayIdAliasMismatch(
        payIdAliasDetailsResponse: PayIdAliasDetailsResponse,
        oldPayIdName: String,
        payeeId: String
    ) {
        updateViewState {
            it.copy(
                dialogToShow = PayIdAliasMismatchDialog(
                    PayIdAddressBookDetails(
                        payeeAliasName = payIdAliasDetailsResponse.aliasName.orEmpty(),
                        payeeAliasId = payIdAliasDetailsResponse.aliasId.orEmpty(),
                        payeeAliasType = payIdAliasDetailsResponse.aliasType.orEmpty(),
                        payeeId = payeeId
                    ),
                    oldPayIdName,
                    contentPlaceholdersManager
                )
            )
        }
    }

    private fun onPayIdNotFound() {
        updateViewState {
            it.copy(dialogToShow = PayIdNotFound)
        }
    }

    /**
     * Looks up the PayID's current alias, showing progress around the call. Names are compared in
     * lowercase: stored "abc" and looked-up "ABC" count as equal and go straight to payment with
     * the looked-up name and modifyInAddressBook false, while "abc" against "abd" opens the
     * mismatch dialog. NOT_FOUND opens the not-found dialog, and any other failure opens the
     * generic error. Without PayID details nothing is launched, though the select event is still
     * tracked.
     */
    private fun resolvePayIdAlias(
        addressBookItem: AddressBookItem
    ) {
        analytics.trackAddressBookSelectPayeePayId()
        addressBookItem.payIdAddressBookDetails?.let { payIdAddressBookDetails ->
            viewModelScope.launch(genericExceptionHandler) {
                showProgressBar()
                val payIdAliasDetailsResult = addressBookModel.getPayIdAliasDetails(payIdAddressBookDetails)
                hideProgressBar()
                when (payIdAliasDetailsResult) {
                    is PayIdAliasDetailsResult.Success -> {
                        if (payIdAddressBookDetails.payeeAliasName.lowercase() != payIdAliasDetailsResult.data.aliasName.orEmpty().lowercase()) {
                            onPayIdAliasMismatch(
                                payIdAliasDetailsResponse = payIdAliasDetailsResult.data,
                                oldPayIdName = payIdAddressBookDetails.payeeAliasName,
                                payeeId = payIdAddressBookDetails.payeeId
                            )
                            analytics.trackPayIdNameChanged()
                        } else {
                            navigateToPayIdPaymentDetails(
                                payIdAddressBookDetails = payIdAddressBookDetails.copy(payeeAliasName = payIdAliasDetailsResult.data.aliasName.orEmpty()),
                                modifyInAddressBook = false
                            )
                        }
                    }

                    is PayIdAliasDetailsResult.Failure -> {
                        when (payIdAliasDetailsResult.reasonStatus.status) {
                            ReasonStatus.Status.NOT_FOUND -> {
                                onPayIdNotFound()
                                analytics.trackPayIdNotFound()
                            }

                            else -> showErrorDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Also clears the progress bar, so paths that fail before hideProgressBar still end without a
     * spinner. The generic paths pass no message.
     */
    private fun showErrorDialog(errorMessage: String? = null) {
        updateViewState {
            it.copy(showProgressBar = false, dialogToShow = ErrorDialog(errorMessage))
        }
    }

    /**
     * Used both when the model reports an error flag and when loading throws.
     */
    private fun showFullPageError(addressBookContent: AddressBookContent) {
        updateViewState {
            // This builds a fresh state instead of copying, which drops every other field (chips,
            // items, query, dialogs, navigation). The initial state is the only place
            // showFullScreenLoading is set to true, and this reset does not set it.
            AddressBookState(
                addressBookContent = addressBookContent,
                showFullPageError = true
            )
        }
    }

    /**
     * Returns true at most once per stored flag. With the flag variation on and nothing stored,
     * the missing value defaults to true, false is written back and true is returned; later calls
     * read false. With the variation off, storage is neither read nor written.
     */
    private fun showOnboarding(): Boolean {
        if (!onboardingFlag.variation()) return false

        val shouldShowOnboarding = dataStorage.get<Boolean>(
            "should_show_address_book_onboarding",
            Boolean::class
        ) ?: true

        if (shouldShowOnboarding) {
            dataStorage.set("should_show_address_book_onboarding", false)
            return true
        }

        return false
    }

    private fun showProgressBar() {
        updateViewState {
            it.copy(showProgressBar = true)
        }
    }

    companion object {
        /**
         * Placeholder name that is replaced with the search query in the not-found title format.
         */
        private const val PLACEHOLDER_SEARCH_QUERY = "searchQuery"
    }
}

package com.fenletra.addressbook.ui.contract

import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.addressbook.business.model.AddressBookItem
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.addressbook.business.model.BillerAddressBookDetails
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import com.fenletra.addressbook.ui.model.ChoiceChip
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.domain.Biller
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import java.util.ArrayList

/**
 * Defines the intentions and view states for the Address Book feature.
 */
class AddressBookContract {
    /**
     * Defines the various user intentions within the Address Book feature.
     */
    sealed interface AddressBookIntention : BaseUiEvent {
        /**
         * User tapped an address book item.
         * @param addressBookItem The tapped item.
         */
        data class SelectAddressBookContact(val addressBookItem: AddressBookItem) : AddressBookIntention

        /**
         * User chose to initiate the deletion of a contact.
         * @param addressBookItem The contact item to potentially delete.
         */
        data class InitiateDeleteContact(val addressBookItem: AddressBookItem) : AddressBookIntention

        /**
         * User confirmed the deletion of a contact.
         * @param addressBookItem The contact item selected for deletion.
         */
        data class ConfirmDeleteContact(val addressBookItem: AddressBookItem) : AddressBookIntention

        /**
         * User want to select a new contact.
         */
        data object SelectAddNewContact : AddressBookIntention

        /**
         * User want to continue New BPay.
         */
        data object SelectAddNewBPay : AddressBookIntention

        /**
         * User want to add new BankAccount.
         */
        data object SelectAddNewBankAccount : AddressBookIntention

        /**
         * User want to add new PayId.
         */
        data object SelectAddNewPayId : AddressBookIntention

        /**
         * User has dismissed the currently showing dialog
         * @param dialog which dialog
         */
        data class DismissDialog(val dialog: PendingDialog) : AddressBookIntention

        /**
         * Carries no message. Any text for ErrorDialog, whose errorMessage may be null, has to
         * come from somewhere other than this intention.
         */
        data object Error : AddressBookIntention

        /**
         * Acknowledgement of an error, kept separate from DismissDialog. It carries no reference
         * to which dialog was showing.
         */
        data object ErrorOk : AddressBookIntention

        /**
         * Empty result, with no payload, so it is equal to every other Empty.
         */
        data object Empty : AddressBookIntention

        /**
         * Entering search mode carries no query. Text arrives separately through SearchContacts.
         */
        data object SelectSearch : AddressBookIntention

        /**
         * Leaving search mode carries no data.
         */
        data object CancelSearch : AddressBookIntention

        /**
         * The raw query text is carried as typed. The state's searchQuery defaults to an empty
         * string, not null, so an empty query is an ordinary value here.
         */
        data class SearchContacts(val searchQuery: String) : AddressBookIntention

        /**
         * Selection is by item type, not by the ChoiceChip instance. Two chips that share an
         * AddressBookItemType cannot be told apart by this intention.
         */
        data class SelectChoiceChip(val addressBookItemType: AddressBookItemType) : AddressBookIntention

        /**
         * User chose to confirm a first time payment to an existing address book contact.
         * @param bankAccountAddressBookDetails The contact item for payment.
         */
        data class ConfirmFirstTimePayment(val bankAccountAddressBookDetails: BankAccountAddressBookDetails) : AddressBookIntention

        /**
         * Carries no data. AddressBookState holds at most one pending page in pageToShow, and
         * every send of this object is equal to every other.
         */
        data object ResetNavigation : AddressBookIntention

        /**
         * User wants to proceed with payment for a given PayIdAddressBookDetails.
         *
         * @param payIdAddressBookDetails The PayID address book record selected by the user.
         */
        data class ConfirmPayIdPayment(val payIdAddressBookDetails: PayIdAddressBookDetails) : AddressBookIntention

        /**
         * User confirms payment on the "PayID Not Found" dialog.
         *
         * @param payIdAddressBookDetails The PayID contact details to proceed with.
         */
        data class ConfirmPayIdNotFoundDialog(val payIdAddressBookDetails: PayIdAddressBookDetails) : AddressBookIntention

        /**
         * User confirms payment from the PayID Alias Mismatch dialog.
         *
         * @param payIdAddressBookDetails The PayID contact details to proceed with.
         */
        data class ConfirmPayIdAliasMismatchDialog(val payIdAddressBookDetails: PayIdAddressBookDetails) : AddressBookIntention
    }

    /**
     * Represents the state of the Address Book feature.
     */
    data class AddressBookState(
        val showProgressBar: Boolean = false,
        val addressBookContent: AddressBookContent,
        val filteredAddressBookItems: Map<String, List<AddressBookItem>>? = null,
        val allAddressBookItems: Map<String, List<AddressBookItem>>? = null,
        val pageToShow: PendingNavigation? = null,
        val dialogToShow: PendingDialog? = null,
        val choiceChips: List<ChoiceChip> = emptyList(),
        val searchQuery: String = "",
        val showFullPageError: Boolean = false,
        val showFullScreenLoading: Boolean = false
    ) : ViewState

    /**
     * Represents different pages the feature can navigate to.
     */
    sealed class PendingNavigation {
        /** Navigate to Payment Details screen. */
        data class PaymentDetails(val paymentDetailsLaunchParams: PaymentDetailsLaunchParams) : PendingNavigation()

        /** Navigate to Name Check screen. */
        data class NameCheck(val selectedAccountIdHash: String?, val bankAccountAddressBookDetails: BankAccountAddressBookDetails) : PendingNavigation()

        /** Navigate to BPay Details screen. */
        data class BPayTransferDetails(val billerAddressBookDetails: BillerAddressBookDetails) : PendingNavigation()

        /** Navigate to Add New PayID screen. */
        data class AddNewPayId(val savedPayIds: ArrayList<PayIdAddressBookDetails>, val selectedAccountIdHash: String?) : PendingNavigation()

        /** Navigate to Add New BPay screen. */
        data class AddNewBPay(val toBillers: ArrayList<Biller>) : PendingNavigation()

        /** Navigate to Add New BankAccount screen. */
        data class AddNewBankAccount(val selectedAccountIdHash: String?, val bankAccountContacts: List<BankAccountAddressBookDetails>?) :
            PendingNavigation()

        /** Navigate to Onboarding Flow */
        data object Onboarding : PendingNavigation()
    }

    /**
     * Represents various dialogs that may be displayed.
     */
    sealed class PendingDialog {
        /** Show Add New Contact Action Sheet. */
        data object AddNewContactActionSheet : PendingDialog()

        /** Show Delete Contact confirmation dialog. */
        data class ConfirmDeleteContactDialog(val addressBookItem: AddressBookItem, val message: String) : PendingDialog()

        /** Show Error Dialog with an optional message. */
        data class ErrorDialog(val errorMessage: String? = null) : PendingDialog()

        /** Show First Time Payment Dialog. */
        data class FirstTimePaymentDialog(val bankAccountAddressBookDetails: BankAccountAddressBookDetails) : PendingDialog()

        /**
         * This dialog carries no PayID details, unlike ConfirmPayIdNotFoundDialog, which needs
         * them. The record to pay must therefore be kept outside this object while the dialog is
         * shown.
         */
        data object PayIdNotFound : PendingDialog()

        /**
         * Because this is a data class, the content placeholders manager is part of its equals and
         * hashCode, so two otherwise equal dialogs count as different when they hold different
         * manager instances. The dialog keeps the PayID details so that
         * ConfirmPayIdAliasMismatchDialog can be sent with the same record. oldPayIDName is held
         * next to them as a plain string.
         */
        data class PayIdAliasMismatchDialog(
            val payIdAddressBookDetails: PayIdAddressBookDetails,
            val oldPayIDName: String,
            val contentPlaceholdersManager: ContentPlaceholdersManager
        ) : PendingDialog()
    }
}

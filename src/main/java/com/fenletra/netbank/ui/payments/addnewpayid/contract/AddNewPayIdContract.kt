/*
 * Holds the state and event types for the screen that adds a new PayID, and none of them has any
 * behaviour. AddNewPayIdState is the screen snapshot and implements ViewState. It keeps one
 * InputState per tab, an optional PayIdDialogState, and flags for dialogs, loading, errors and
 * content. UserIntention is a sealed set of events built on BaseUiEvent, so a `when` over it can
 * cover every case. Because the set is sealed, adding a subclass forces each exhaustive `when`
 * over it to handle the new case.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.contract

import android.content.Context
import android.net.Uri
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.payments.model.AddNewPayIdContent
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment

/**
 * Has no members of its own and only groups the nested types under one name.
 */
class AddNewPayIdContract {

    /**
     * Each tab has its own InputState, so changing selectedTab leaves the other tabs' text and
     * errors as they were. copy() is shallow, so a copied state shares the same possiblePayIds
     * list and the same InputState and PayIdDialogState objects.
     */
    data class AddNewPayIdState(

        val selectedTab: AddNewPayIdFragment.Companion.PayIdType,

        val mobileState: InputState,
        val emailState: InputState,
        val otherState: InputState,

        val showConfirmPayIdDialog: Boolean = false,
        val payIdDialogState: PayIdDialogState? = null,
        val isLoading: Boolean = false,
        val saveToAddressBook: Boolean = false,
        val modifyInAddressBook: Boolean = false,

        val showAliasNotFoundError: Boolean = false,
        val showGenericError: Boolean = false,

        val showMultiplePayIds: Boolean = false,

        //Alias already exists
        val possiblePayIds: MutableList<AddNewPayIdFragment.Companion.Contact> = mutableListOf(),
        val showAlreadyExistsDialog: Boolean = false,
        val showNameChangedDialog: Boolean = false,

        //Cms data
        val addNewPayIdContent: AddNewPayIdContent? = null,
        val addNewPayIdContentLoaded: Boolean = false,

        val isAddressBookRedesignEnabled: Boolean = false,

        ) : ViewState

    /**
     * All fields are var, so a holder can be changed after it has gone into a state. equals and
     * hashCode read the current field values. The account hash, the existing name and the dialog
     * texts stay null until something sets them.
     */
    data class PayIdDialogState(

        var aliasName: String,
        var aliasId: String,
        var aliasType: String,
        var selectedFromAccountHash: String? = null,
        var existingAliasName: String? = null,
        var dialogTitle: String? = null,
        var dialogBody: String? = null
    )

    /**
     * isError and errorText are separate fields, and nothing here keeps them in step. For example,
     * isError can be true while errorText is null.
     */
    data class InputState(
        var text: String,
        var isError: Boolean,
        var errorText: Int?
    )

    /**
     * Each data object overrides toString to give only its bare name. The data classes keep the
     * generated form with their fields, such as ClickNext(payIdAlias=...).
     */
    sealed class UserIntention : BaseUiEvent {
        data object LoadAddNewPayIdContent : UserIntention() {
            override fun toString(): String = "LoadAddNewPayIdContent"
        }

        data class UpdateMobileState(val inputState: InputState) : UserIntention()
        data class UpdateEmailState(val inputState: InputState) : UserIntention()
        data class UpdateOtherState(val inputState: InputState) : UserIntention()
        data object SelectMobileTab : UserIntention() {
            override fun toString(): String = "SelectMobileTab"
        }

        data object SelectEmailTab : UserIntention() {
            override fun toString(): String = "SelectEmailTab"
        }

        data object SelectOtherTab : UserIntention() {
            override fun toString(): String = "SelectOtherTab"
        }

        data class ClickSaveToggle(val saveToAddressBook: Boolean) : UserIntention()

        /**
         * payIdAlias is passed as a value on the event, so it is independent of the text held in
         * the InputState fields.
         */
        data class ClickNext(val payIdAlias: String) : UserIntention()

        data object ConfirmPayId : UserIntention() {
            override fun toString(): String = "ConfirmPayId"
        }

        data object DismissDialog : UserIntention() {
            override fun toString(): String = "DismissDialog"
        }

        data object ClickSearch : UserIntention() {
            override fun toString(): String = "ClickSearch"
        }

        /**
         * The event holds a Context, so any object that keeps this event also keeps that Context
         * reachable. uri is nullable, so handlers must expect no contact to be chosen.
         */
        data class ClickContact(val uri: Uri?, val context: Context) : UserIntention()

        data class ValidateContactPayId(val contact: AddNewPayIdFragment.Companion.Contact) :
            UserIntention()

        data object ConfirmAliasAlreadyExists : UserIntention() {
            override fun toString(): String = "ConfirmAliasAlreadyExists"
        }

        data object DismissAlreadyExistsDialog : UserIntention() {
            override fun toString(): String = "DismissAlreadyExistsDialog"
        }

        data object ConfirmAliasNameChanged : UserIntention() {
            override fun toString(): String = "ConfirmAliasNameChanged"
        }

        data object DismissNameChangeDialog : UserIntention() {
            override fun toString(): String = "DismissNameChangeDialog"
        }

        data object ShowAlreadyExistsDialog : UserIntention() {
            override fun toString(): String = "ShowAlreadyExistsDialog"
        }

        data object ShowNameChangeDialog : UserIntention() {
            override fun toString(): String = "ShowNameChangeDialog"
        }

        data object ShowGenericDialog : UserIntention() {
            override fun toString(): String = "ShowGenericDialog"
        }

        data object DismissPayIdDialog : UserIntention() {
            override fun toString(): String = "DismissPayIdDialog"
        }

        data object DismissNotRecognisedPayIdDialog : UserIntention() {
            override fun toString(): String = "DismissNotRecognisedPayIdDialog"
        }

        data object MoreAboutPayIdDialog : UserIntention() {
            override fun toString(): String = "MoreAboutPayIdDialog"
        }
    }
}

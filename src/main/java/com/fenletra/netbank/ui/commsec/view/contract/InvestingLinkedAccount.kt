/*
 * Defines what the linked-account screen can show and what the user can send back, as two sealed
 * hierarchies, so an exhaustive `when` over either needs no else branch.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection
import com.fenletra.netbank.ui.commsec.model.LinkedAccountModel

object InvestingLinkedAccount {

    sealed class LinkedAccountViewState : ViewState {

        data object InitialState : LinkedAccountViewState()

        /**
         * The only state that holds a LinkedAccountModel. The strings default to empty and both
         * flags to false, so a new success state shows no update loading and no confirmation until
         * copied with changes.
         */
        data class SuccessState(
            val linkedAccountModel: LinkedAccountModel,
            val selectedAccountNumber: String = "",
            val accountId: String = "",
            val offeringCode: String = "",
            val showAccountUpdateLoading: Boolean = false,
            val showConfirmationSuccess: Boolean = false
        ) : LinkedAccountViewState()

        data object NoAccountsError : LinkedAccountViewState()

        /**
         * Unlike NoAccountsError, this error carries an InvestingManageAccountSection payload.
         */
        data class NoLinkedAccountError(val noLinkedAccount: InvestingManageAccountSection) : LinkedAccountViewState()
    }

    sealed class LinkedAccountUiEvent : BaseUiEvent {

        data object LinkedAccountPrimaryAction : LinkedAccountUiEvent()

        data object ExploreBankAccount : LinkedAccountUiEvent()

        data object LinkedAccountPrimaryErrorAction : LinkedAccountUiEvent()

        /**
         * BSB and account number arrive as raw strings, with no checks made here.
         */
        data class AccountUpdateEvent(
            val bsb: String,
            val accountNumber: String
        ) : LinkedAccountUiEvent()

        data object CantSeeYourAccountEvent : LinkedAccountUiEvent()

        /**
         * The analytics tag travels with the click event.
         */
        data class ArticleItemClicked(val analyticsTag: String) : LinkedAccountUiEvent()

        data object CantSeeYourAccountPrimaryAction : LinkedAccountUiEvent()
    }
}

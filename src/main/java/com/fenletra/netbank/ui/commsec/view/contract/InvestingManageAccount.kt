/*
 * Describes, as sealed types, every state the investing manage-account screen can be in and every
 * user action it can report. The initial and success states share a statements flag through their
 * common content parent. Neither error state has that flag: one carries no data and the other
 * holds a content section.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection

object InvestingManageAccount {
    sealed class ManageAccountViewState : ViewState {
        /**
         * Grouping the two content states lets a consumer read showStatementsOption from either
         * one without checking which it holds.
         */
        sealed class ManageAccountContentState(open val showStatementsOption: Boolean = false) : ManageAccountViewState()
        /**
         * The flag defaults to false, so the statements option stays hidden unless a value is
         * passed in.
         */
        data class InitialState(override val showStatementsOption: Boolean = false) : ManageAccountContentState(showStatementsOption)
        data class SuccessState(
            val accountOpenDate: String,
            val settlementAccountName: String,
            val settlementAccountBsb: String,
            val settlementAccountNumber: String,
            val showTfnOption: Boolean,
            val isTfnShared: Boolean,
            val offeringCode: String,
            val accountId: String,
            val noEligibleAccountErrorCode: String,
            val content: InvestingManageAccountContent,
            override val showStatementsOption: Boolean = false
        ) : ManageAccountContentState(showStatementsOption)
        data object ErrorState : ManageAccountViewState()
        /**
         * Holds the content section that this error state displays.
         */
        data class CantManageAccountErrorState(val cantManageAccountContent: InvestingManageAccountSection) : ManageAccountViewState()
    }

    sealed class ManageAccountUiEvent : BaseUiEvent {
        data object PrimaryErrorActionClick : ManageAccountUiEvent()
        data object ViewStatementsHistoryClick : ManageAccountUiEvent()
        data object ChangeLinkedAccountClick : ManageAccountUiEvent()
        data object NoEligibleAccountLinkClick : ManageAccountUiEvent()
        data object CloseAccountClick : ManageAccountUiEvent()
        data object TfnClick : ManageAccountUiEvent()
        data object CantManageAccountErrorClick : ManageAccountUiEvent()
    }
}

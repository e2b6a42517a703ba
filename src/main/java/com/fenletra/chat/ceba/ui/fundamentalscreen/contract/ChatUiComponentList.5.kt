package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.helix.services.chatstatements.CebaStatement

// Holds the chat UI event types that carry statement, transaction and guided-response data.
data class ChatUiComponentList(
    val itemInfoId: String,
    val itemType: TextChatComponentList,
    val sentBy: String,
) {

    /**
     * Shared parent of the chat events, so handlers can take any of them through one BaseUiEvent
     * type.
     */
    interface ChatBaseEvent : BaseUiEvent

    /**
     * Sealed, so a `when` over ChatMessageEvent must cover every subtype listed here; adding one
     * breaks each exhaustive `when` that lacks an else branch.
     */
    sealed interface ChatMessageEvent : ChatBaseEvent {

        /**
         * Carries no data, so a single shared instance stands for every dispatch.
         */
        data object OnStartInitialAnimation : ChatMessageEvent

        data class SendChannelListPickerResponse(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class OnErrorTransactionSelector(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class RetryForResponseTimeout(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendGuidedButtonResponse(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class SendGuidedActionResponse(val action: Action) : ChatMessageEvent

        data class OnStatementClick(
            val account: Account?,
            val selectedAction: Action?,
            val statement: CebaStatement,
            val statementList: List<CebaStatementSelectorWrapperModel>,
        ) : ChatMessageEvent

        /**
         * The statement list is nullable here, unlike in OnStatementClick, so going back can be
         * sent with no list.
         */
        data class OnStatementGoBackButtonClick(
            val selectedAccount: Account?,
            val selectedAction: Action?,
            val statementList: List<CebaStatementSelectorWrapperModel>?,
        ) : ChatMessageEvent

        /**
         * Unlike the other statement events, this one carries no selected action but does carry an
         * analytics tag.
         */
        data class OnStatementCloseButtonClick(
            val account: Account?,
            val statementAnalyticTag: StatementAnalyticTag,
            val chatMessageDto: ChatMessageDto,
        ) : ChatMessageEvent

        data class OnTapSelectedTransactionsTile(val chatMessageDto: ChatMessageDto) : ChatMessageEvent
    }
}

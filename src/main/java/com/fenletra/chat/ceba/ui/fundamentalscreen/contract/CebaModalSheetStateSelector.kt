/*
 * Defines the closed set of modal bottom sheet states. Each subclass carries only the data its
 * sheet needs, so a `when` over this sealed type can cover every case without an else branch. Most
 * states carry a ChatMessageDto. The statement states carry an optional account, action and list,
 * and the error page adds an issued-date string. DefaultBottomSheet carries no data.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.ChatMessage

//The modal bottom sheet states that can be shown
sealed class CebaModalSheetStateSelector {

    //Account selection
    data class AccountSelectorView(
        val chatMessageDto: ChatMessageDto,
    ) : CebaModalSheetStateSelector()

    //Date selection
    data class DateSelectorView(
        val chatMessageDto: ChatMessageDto,
    ) : CebaModalSheetStateSelector()

    //Selected transactions
    data class SelectedTransactionsView(
        val chatMessageDto: ChatMessageDto?,
    ) : CebaModalSheetStateSelector()

    //List page
    data class StatementSelectorBottomSheet(
        val account: Account?,
        val action: Action?,
        val list: List<CebaStatementSelectorWrapperModel>?,
    ) : CebaModalSheetStateSelector()

    //List page for error condition
    data class StatementSelectorErrorPage(
        val account: Account?,
        val action: Action?,
        val statementIssuedDate: String,
        val list: List<CebaStatementSelectorWrapperModel>?,
    ) : CebaModalSheetStateSelector()

    /**
     * Unlike the other message-based states, holds a ChatMessage rather than a ChatMessageDto.
     */
    data class ChannelListPickerBottomSheetView(val chatMessage: ChatMessage) : CebaModalSheetStateSelector()

    data class GenericListPickerView(val chatMessageDto: ChatMessageDto,) : CebaModalSheetStateSelector()

    /**
     * Single shared instance with no fields, so every use compares equal.
     */
    data object DefaultBottomSheet : CebaModalSheetStateSelector()
}

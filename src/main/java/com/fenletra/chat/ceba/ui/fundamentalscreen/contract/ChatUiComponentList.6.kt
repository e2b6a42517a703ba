package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import android.net.Uri
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.core.viewmodel.ViewState

// Chat message view states that open pickers, selectors, PDFs and bottom sheets,
// plus the bottom bar update state.
class ChatUiComponentList {

  /**
   * Each state extends ViewState, so the view handles them as one sealed set.
   */
  sealed interface ChatMessageViewState : ViewState {

    data class ShowAccountSelectorView(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState

    data class ShowDateSelectorView(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState

    data class ShowGenericListPickerView(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState

    data class ShowPdf(
        val uri: Uri
    ) : ChatMessageViewState

    /**
     * Every field is nullable, so this state can be emitted before an account, action or statement
     * list has been chosen or loaded.
     */
    data class ShowStatementSelectorView(
        val selectedAccount: Account?,
        val selectedAction: Action?,
        val statementList: List<CebaStatementSelectorWrapperModel>?,
    ) : ChatMessageViewState

    /**
     * Unlike ShowStatementSelectorView, account and statement list are non-null here, so the error
     * state always carries an account and the list loaded for it, alongside the issued date of the
     * statement that failed.
     */
    data class ShowStatementPdfDownloadingError(
        val selectedAccount: Account,
        val selectedAction: Action?,
        val issuedStatementDate: String,
        val statementList: List<CebaStatementSelectorWrapperModel>,
    ) : ChatMessageViewState

    data class UpdateChatBottomBarState(
        val bottomBarState: ChatBottomBarState
    ) : ChatMessageViewState

    data class ShowSelectedTransactionsBottomSheet(
        val chatMessageDto: ChatMessageDto
    ) : ChatMessageViewState
  }

}

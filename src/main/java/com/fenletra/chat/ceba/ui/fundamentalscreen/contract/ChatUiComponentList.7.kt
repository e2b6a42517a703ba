package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Holds no state; it only scopes the chat screen's contract types under one name.
 */
class ChatUiComponentList {

    /*For all events of chat screen*/
    sealed interface ChatBaseEvent : BaseUiEvent

    /**
     * Everything the chat list needs to render its items and to report user actions
     * (bottom bar, clear conversation dialog, modal sheets, links and focus).
     * */
    data class ListItemData(
        val listItems: List<ChatListItem>,
        val listState: LazyListState,
        val bottomBarStateUpdate: (ChatBottomBarState) -> Unit,
        val clearConvoDialogStateUpdate: (Boolean) -> Unit,
        val modalSheetSelectorState: MutableState<CebaModalSheetStateSelector>,
        val uiEvents: (ChatMessageEvent) -> Unit,
        val onLinkClicked: (url: String, title: String) -> Unit,
        val focusRequester: FocusRequester
    )

    /**
     * Events for all structure data messages item
     * */
    sealed interface StructureDataMessageEvent : ChatBaseEvent {
        /**
         * These events implement ChatMessageEvent, not the enclosing interface, so they travel
         * through the uiEvents callback of ListItemData; the nesting only groups them by name.
         */
        data class OpenDateSelectorBottomSheet(val chatMessageDto: ChatMessageDto) : ChatMessageEvent

        data class OnConfirmDateSelector(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        data class OnCancelDateSelector(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        data class OpenAccountSelectorBottomSheet(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        /**
         * Unlike the other confirm and cancel events, confirming an account also carries an image
         * name alongside the message.
         */
        data class OnConfirmAccountSelector(
            val chatMessageDto: ChatMessageDto,
            val imageName: String
        ): ChatMessageEvent

        data class OnCancelAccountSelector(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        data class OpenGenericListPickerBottomSheet(val chatMessageDto: ChatMessageDto): ChatMessageEvent

        /**
         * One event stands for both picking an option and cancelling, and it carries only the
         * message, so the two outcomes are not told apart by type.
         */
        data class GenericListPickerOptionSelectOrCancel(val chatMessageDto: ChatMessageDto): ChatMessageEvent
    }

}

/*
 * Click handler that sends an event to open the account selector sheet, carrying the item's
 * message data, to the list's shared UI event callback.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

private class AccountSelectorClickAction(
    private val listItemData: ChatUiComponentList.ListItemData,
    private val viewItem: ChatUiComponentList.ChatListItem
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless viewItem is an AccountSelector item.
        listItemData.uiEvents.invoke(
            ChatUiComponentList.StructureDataMessageEvent.OpenAccountSelectorBottomSheet(
                (viewItem as ChatUiComponentList.ChatListItem.AccountSelector).chatMessageDto
            )
        )
    }
}

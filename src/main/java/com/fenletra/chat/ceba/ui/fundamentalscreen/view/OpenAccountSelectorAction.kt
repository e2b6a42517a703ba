/*
 * Click action that asks the UI event handler to open the account selector bottom sheet, passing
 * the chat message carried by the list item.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

internal class OpenAccountSelectorAction(
    private val listItemData: ChatUiComponentList.ListItemData,
    private val viewItem: ChatUiComponentList.ChatListItem,
) : () -> Unit {
    /**
     * The cast runs on each invocation rather than at construction, and throws if viewItem is not
     * an AccountSelector.
     */
    override fun invoke() {
        listItemData.uiEvents
            .invoke(
                ChatUiComponentList.StructureDataMessageEvent.OpenAccountSelectorBottomSheet(
                    (viewItem as ChatUiComponentList.ChatListItem.AccountSelector).chatMessageDto,
                ),
            )
    }
}

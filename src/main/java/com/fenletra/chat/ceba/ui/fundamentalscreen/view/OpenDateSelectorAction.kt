/*
 * Click action that sends an event to open the date selector bottom sheet for the item's chat
 * message.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

internal class OpenDateSelectorAction(
    private val listItemData: ChatUiComponentList.ListItemData,
    private val viewItem: ChatUiComponentList.ChatListItem,
) : () -> Unit {
    /**
     * The cast is checked on each call, and throws ClassCastException unless viewItem is a
     * DateSelector.
     */
    override fun invoke() {
        listItemData.uiEvents
            .invoke(
                ChatUiComponentList.StructureDataMessageEvent.OpenDateSelectorBottomSheet(
                    (viewItem as ChatUiComponentList.ChatListItem.DateSelector).chatMessageDto,
                ),
            )
    }
}

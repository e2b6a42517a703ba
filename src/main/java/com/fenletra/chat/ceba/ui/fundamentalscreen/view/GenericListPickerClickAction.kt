/*
 * Click handler that sends an event to open the generic list picker sheet, carrying the item's
 * message data, to the list's shared UI event callback.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

private class GenericListPickerClickAction(
    private val listItemData: ChatUiComponentList.ListItemData,
    private val viewItem: ChatUiComponentList.ChatListItem
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless viewItem is a GenericListPicker item.
        listItemData.uiEvents.invoke(
            ChatUiComponentList.StructureDataMessageEvent.OpenGenericListPickerBottomSheet(
                (viewItem as ChatUiComponentList.ChatListItem.GenericListPicker).chatMessageDto
            )
        )
    }
}

/*
 * Click action that asks the UI event handler to open the generic list picker bottom sheet with
 * the item's chat message.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

internal class OpenGenericListPickerAction(
    private val listItemData: ChatUiComponentList.ListItemData,
    private val viewItem: ChatUiComponentList.ChatListItem,
) : () -> Unit {
    /**
     * The cast to GenericListPicker runs only when invoked, and fails for any other item type.
     */
    override fun invoke() {
        listItemData.uiEvents
            .invoke(
                ChatUiComponentList.StructureDataMessageEvent.OpenGenericListPickerBottomSheet(
                    (viewItem as ChatUiComponentList.ChatListItem.GenericListPicker).chatMessageDto,
                ),
            )
    }
}

package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

/**
 * Content type lookup by index; always returns null.
 */
class ItemContentTypeLambda(
    private val items: List<ChatUiComponentList.ChatListItem>
) : (Int) -> Any? {
    // Items carry no content type; the lookup only touches the list.
    override fun invoke(i: Int): Any? {
        // Indexing still throws for an index outside the list, even though the item is unused.
        items[i]
        return null
    }
}

/*
 * Adapts an index-and-item key function to an index-only lookup over a fixed list.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

class ItemKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<ChatUiComponentList.ChatListItem>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        // An out-of-range index throws before key runs.
        return key(i, items[i])
    }
}

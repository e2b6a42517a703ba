package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

// Maps a list index to the item key supplied by the caller.
class PropertySearchResultKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<ResultContent>
) : Function1<Int, Any> {
    /**
     * Index must be within items; an out-of-range index throws before the key function runs.
     */
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}

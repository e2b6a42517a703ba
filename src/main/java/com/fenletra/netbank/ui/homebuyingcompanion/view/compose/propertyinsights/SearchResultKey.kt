package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

/**
 * Supplies an explicit key for each search result item.
 */
internal class SearchResultKey(
    private val key: (Int, ResultContent) -> Any,
    private val items: List<ResultContent>
) : (Int) -> Any {

    /**
     * The index and the item at that index are passed on; the index must be within items.
     */
    override fun invoke(index: Int): Any =
        key(index, items[index])
}

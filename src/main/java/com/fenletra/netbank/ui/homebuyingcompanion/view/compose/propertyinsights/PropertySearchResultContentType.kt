/*
 * Answers content-type lookups for the result list by index, and every index gets null.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

// Items carry no content type.
class PropertySearchResultContentType(
    private val items: List<ResultContent>
) : Function1<Int, Nothing?> {
    override fun invoke(index: Int): Nothing? {
        // Reading the item means an out-of-range index throws instead of returning null.
        items[index]
        return null
    }
}

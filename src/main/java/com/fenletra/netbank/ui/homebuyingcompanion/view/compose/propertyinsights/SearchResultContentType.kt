package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

/**
 * Supplies a null `contentType` for each search result item.
 */
internal class SearchResultContentType(
    private val items: List<ResultContent>
) : (Int) -> Any? {

    /**
     * Every item shares one null content type.
     */
    override fun invoke(index: Int): Any? {
        // Read only so that an index outside items throws, as the other item lambdas do.
        items[index]
        return null
    }
}

package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

/**
 * Provides a wrapper for onSearchResultClick so that it is not recreated for every invocation of
 * the composable. This reduces, but does not eliminate all, unnecessary recompositions.
 */
internal class SearchResultClick(
    private val onSearchResultItemClicked: (ResultContent, String, String) -> Unit,
    private val resultContent: ResultContent,
    private val addressLineOne: String,
    private val addressLineTwo: String
) : (String) -> Unit {
    /**
     * The String argument is ignored; every click reports "choose-property" with both address
     * lines joined by one space.
     */
    override fun invoke(it: String) = onSearchResultItemClicked(
        resultContent,
        "choose-property",
        "$addressLineOne $addressLineTwo"
    )
}

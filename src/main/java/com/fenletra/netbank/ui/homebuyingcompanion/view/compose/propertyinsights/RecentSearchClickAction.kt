/*
 * Builds the click handler for a recent search entry. When invoked, it forwards the result, the
 * select-recent-searches interaction key and the two address lines to the supplied callback.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent

internal class RecentSearchClickAction(
    private val onSearchResultItemClicked: (ResultContent, String, String) -> Unit,
    private val resultContent: ResultContent,
    private val searchContent: SearchContent,
    private val addressLineOne: String,
    private val addressLineTwo: String
) : Function0<Unit> {
    override fun invoke() {
        // A missing history or key becomes an empty string, and the address lines are joined by
        // one space, so "1 Main St" and "Town" become "1 Main St Town".
        onSearchResultItemClicked(
            resultContent,
            searchContent.recentSearchHistory?.selectRecentSearchesInteractionKey.orEmpty(),
            "$addressLineOne $addressLineTwo"
        )
    }
}

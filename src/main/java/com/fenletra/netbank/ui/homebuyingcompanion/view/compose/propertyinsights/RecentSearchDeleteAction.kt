/*
 * Builds the delete handler for a recent search entry. Invoking it passes the result's matched
 * address id and the delete-recent-searches interaction key to the callback, and either one
 * becomes an empty string when null.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent

class RecentSearchDeleteAction(
    private val onDeleteRecentSearchItem: (String, String) -> Unit,
    private val resultContent: ResultContent,
    private val searchContent: SearchContent
) : Function0<Unit> {
    override fun invoke() {
        onDeleteRecentSearchItem(
            resultContent.matchedAddressId.orEmpty(),
            searchContent.recentSearchHistory?.deleteRecentSearchesInteractionKey.orEmpty()
        )
    }
}

/*
 * Renders one row of a lazy recent-search list. invoke reads the ResultContent at the given index,
 * derives its two address lines, and passes them to RecentSearch with a click action and a delete
 * action. Each action is built inside remember, keyed on every value it captures, so the same
 * instance is reused across recompositions until one of those inputs changes.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent

internal class RecentSearchItem(
    private val items: List<ResultContent>,
    private val onSearchResultItemClicked: (ResultContent, String, String) -> Unit,
    private val searchContent: SearchContent,
    private val onDeleteRecentSearchItem: (String, String) -> Unit
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // items[index] throws if index is outside the list, so the list's item count must match
        // items.size.
        val item = items[index]
        val addressLineOne = item.getAddressLineOne()
        val addressLineTwo = item.getAddressLineTwo()
        val onAction = remember(onSearchResultItemClicked, item, searchContent, addressLineOne, addressLineTwo) {
            RecentSearchClickAction(
                onSearchResultItemClicked,
                item,
                searchContent,
                addressLineOne,
                addressLineTwo
            )
        }
        // The local shares its name with the constructor property; RecentSearch receives this
        // remembered wrapper, not the raw lambda.
        val onDeleteRecentSearchItem = remember(onDeleteRecentSearchItem, item, searchContent) {
            RecentSearchDeleteAction(
                onDeleteRecentSearchItem,
                item,
                searchContent
            )
        }
        RecentSearch(
            index = index,
            titleText = addressLineOne,
            subTitleText = addressLineTwo,
            onAction = onAction,
            onDeleteRecentSearchItem = onDeleteRecentSearchItem
        )
    }
}

/*
 * Renders one row of a lazy search-result list. It looks up the item at the given index, derives
 * its two address lines and id, and hands them to ListProperty. The click handler comes from
 * remember, so it is rebuilt only when one of its captured inputs changes.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

internal class SearchResultItem(
    private val items: List<ResultContent>,
    private val onSearchResultItemClicked: (ResultContent, String, String) -> Unit
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val addressLineOne = item.getAddressLineOne()
        val addressLineTwo = item.getAddressLineTwo()
        // A null matchedAddressId becomes an empty string, so ListProperty always gets a non-null
        // id.
        val id = item.matchedAddressId.orEmpty()
        val onClick = remember(onSearchResultItemClicked, item, addressLineOne, addressLineTwo) {
            SearchResultClick(
                onSearchResultItemClicked,
                item,
                addressLineOne,
                addressLineTwo
            )
        }
        ListProperty(
            index = index,
            titleText = addressLineOne,
            subTitleText = addressLineTwo,
            id = id,
            onClick = onClick
        )
    }
}

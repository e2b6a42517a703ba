/*
 * Renders one row of the property search results. For a given index it reads that result's two
 * address lines and its matched address id, then hands them with the index and the click callback
 * to ListProperty.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent

class PropertySearchScreen5ItemContent(
    private val items: List<ResultContent>,
    private val onAddressClicked: (searchResultId: String) -> Unit
) {

    @Composable
    fun LazyItemScope.invoke(
        index: Int,
    ) {
        val item = items[index]
        val addressLineOne = item.getAddressLineOne()
        val addressLineTwo = item.getAddressLineTwo()

        // A null matchedAddressId is passed on as an empty string.
        ListProperty(
            index,
            addressLineOne,
            addressLineTwo,
            item.matchedAddressId.orEmpty(),
            onAddressClicked
        )
    }
}

/*
 * Draws one row of a lazy search list. invoke looks up the item at the index and draws
 * SearchHeader for header items or SearchItem for details items. Both rows get the same test tag
 * pattern.
 */
package com.fenletra.netbank.ui.commsec.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem

/**
 * Content of one row of the search results list, chosen by the kind of item at the index.
 */
class ItemsIndexedContent(
    private val items: List<CommSecMarketsSearchItem>,
    private val onSearchItemClicked: ((CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem) -> Unit)
) {
    /**
     * As an operator, invoke lets the list call the instance directly as content(scope, index).
     */
    @Suppress("FunctionNaming")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or items[index] throws
        // IndexOutOfBoundsException.
        val yourItem = items[index]

        // Both branches tag the row as stockItem plus the index, so index 3 gives stockItem3
        // whether that row is a header or a details item.
        when (yourItem) {
            is CommSecMarketsSearchItem.CommSecMarketsSearchHeaderItem -> {
                @Suppress("MaxLineLength")
                SearchHeader(
                    headerText = yourItem.heading,
                    modifier = Modifier
                        .testTag("stockItem$index")
                )
            }

            is CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem -> {
                // Only details rows get onSearchItemClicked; header rows are drawn without a click
                // callback.
                @Suppress("MaxLineLength")
                SearchItem(
                    searchDetailsItem = yourItem,
                    modifier = Modifier
                        .testTag("stockItem$index"),
                    onSearchItemClicked = onSearchItemClicked
                )
            }
        }
    }
}

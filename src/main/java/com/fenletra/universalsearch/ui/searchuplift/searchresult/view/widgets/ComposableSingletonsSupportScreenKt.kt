/*
 * Builds two lists for SupportScreen and wraps each rendering in a Surface. Each list pairs a
 * leading result item with the same support tile of three string-resource entries. lambda1 leads
 * with FullErrorItem and lambda3 with EmptyResultsItem, so the screen can be seen under both
 * outcomes. Each list is converted with toImmutableList before it is passed, and item clicks are
 * ignored.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportTileContent
import com.fenletra.universalsearch.ui.viewitem.SearchResultItem
import kotlinx.collections.immutable.toImmutableList

object ComposableSingletonsSupportScreenKt {
    internal val lambda1 = @Composable {
        // The explicit SearchResultItem type argument lets FullErrorItem and SupportTileItem share
        // one list element type.
        val items = (
            listOf<SearchResultItem>(
                SearchResultItem.FullErrorItem,
                SearchResultItem.SupportTileItem(
                    SupportTileContent(
                        items = listOf<SupportItemContent>(
                            SupportItemContent(R.string.support_go_to_help, ""),
                            SupportItemContent(R.string.support_chat_with_ceba, ""),
                            SupportItemContent(R.string.support_check_faq, "")
                        )
                    )
                )
            )
        ).toImmutableList()
        SupportScreen(
            items = items,
            onItemClick = { _, _ -> },
        )
    }

    internal val lambda2 = @Composable { Surface(content = lambda1) }

    internal val lambda3 = @Composable {
        // EmptyResultsItem receives the string "Navi-gators", and the support tile that follows is
        // identical to the one in lambda1.
        val items = (
            listOf<SearchResultItem>(
                SearchResultItem.EmptyResultsItem("Navi-gators"),
                SearchResultItem.SupportTileItem(
                    SupportTileContent(
                        items = listOf<SupportItemContent>(
                            SupportItemContent(R.string.support_go_to_help, ""),
                            SupportItemContent(R.string.support_chat_with_ceba, ""),
                            SupportItemContent(R.string.support_check_faq, "")
                        )
                    )
                )
            )
        ).toImmutableList()

        SupportScreen(
            items = items,
            onItemClick = { _, _ -> },
        )
    }

    /**
     * Wraps lambda3 in a Surface and must stay below it, because object properties initialise in
     * order.
     */
    internal val lambda4 = @Composable { Surface(content = lambda3) }
}

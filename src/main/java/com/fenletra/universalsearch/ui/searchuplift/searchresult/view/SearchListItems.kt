/*
 * Fills a lazy list for the search screen, either with result tiles or with suggestion tiles. Each
 * extension function walks an immutable list of SearchResultItem and picks a tile composable from
 * the item's subtype. It hands the caller's click callbacks to the tiles unchanged. It also draws
 * a large divider between rows. Subtypes that a function does not handle render nothing, but they
 * can still be followed by a divider.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.EducationTile
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.LibraryTile
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.PartialErrorTile
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.RecentsTile
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.SearchTemplateTile
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.SuggestionsTile
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.TransactionsTile
import com.fenletra.universalsearch.ui.viewitem.SearchResultItem

/**
 * Builds a result row's test tag from its list position, so index 3 gives "searchResultIndex=3".
 * All three tagged result tiles take their tag from here, so a format change affects every one of
 * them.
 */
fun getSearchIndexString(index: Int) = "searchResultIndex=$index"

internal fun LazyListScope.searchResultScreenItems(
    items: ImmutableList<SearchResultItem>,
    libraryItemClick: (String, String, String) -> Unit,
    transactionItemClick: (String, String, String) -> Unit,
    viewAllTransactionsClick: (String) -> Unit,
    searchTemplateActionClick: (String, String, String) -> Unit,
    searchTemplateShowMoreClick: (String) -> Unit,
    searchTemplateShowLessClick: (String) -> Unit,
) {
    // The index is the item's position in items. It drives both the test tag and the check for
    // whether this row is the last one.
    itemsIndexed(
        items = items,
    ) { index, item ->
        when (item) {
            is SearchResultItem.TransactionTileUpliftItem -> {
                TransactionsTile(
                    content = item.transactionTileDetail,
                    searchQuery = item.searchQuery,
                    onTransactionClick = transactionItemClick,
                    modifier = Modifier.testTag(getSearchIndexString(index)),
                    onViewAllTransactionsClick = viewAllTransactionsClick,
                )
            }
            is SearchResultItem.LibraryTileItem -> {
                LibraryTile(
                    content = item.libraryTileContent,
                    searchQuery = item.searchQuery,
                    onItemClick = libraryItemClick,
                    modifier = Modifier.testTag(getSearchIndexString(index)),
                )
            }
            is SearchResultItem.TemplateTileItem -> {
                SearchTemplateTile(
                    content = item.templateTileContent,
                    searchQuery = item.searchQuery,
                    onItemClick = searchTemplateActionClick,
                    onShowMoreClick = searchTemplateShowMoreClick,
                    onShowLessClick = searchTemplateShowLessClick,
                    modifier = Modifier.testTag(getSearchIndexString(index)),
                )
            }
            is SearchResultItem.PartialErrorItem -> {
                // This is the only result tile built without an index-based test tag and without a
                // caller callback.
                PartialErrorTile(errorType = item.errorType)
            }
            else -> {}
        }

        // A divider follows every row except the last and except partial error rows. For example,
        // with [error, library, transactions] only the library row is followed by a divider: the
        // error row is skipped and transactions is last. An unhandled subtype still gets a divider
        // even though it drew nothing.
        if (items.lastIndex != index && item !is SearchResultItem.PartialErrorItem) {
            Divider(
                type = DividerType.LARGE_PRIMARY,
            )
        }
    }
}

internal fun LazyListScope.suggestionScreenItems(
    items: ImmutableList<SearchResultItem>,
    dismissEducationTile: () -> Unit,
    clickSuggestion: (String, String, Boolean) -> Unit,
    clickRecent: (String, Int) -> Unit,
    dismissRecent: (Int) -> Unit,
) {
    itemsIndexed(
        items = items,
    ) { index, item ->
        when (item) {
            is SearchResultItem.EducationTileItem -> {
                EducationTile(
                    onEducationTileDismiss = dismissEducationTile,
                )
            }
            is SearchResultItem.SuggestionTileItem -> {
                // The tag is a fixed string rather than index-based, so every SuggestionTileItem
                // in the list carries the same tag.
                SuggestionsTile(
                    modifier = Modifier.testTag("suggestionsTile"),
                    content = item.suggestionTileDetail,
                    allowDeeplinkNavigation = item.allowDeeplinkNavigation,
                    onSuggestionClick = clickSuggestion
                )
            }
            is SearchResultItem.RecentTileItem -> {
                // The item's upliftedView flag decides whether the recents tile uses its compact
                // layout.
                RecentsTile(
                    content = item.recentTileDetail,
                    isCompact = item.upliftedView,
                    onRecentClick = clickRecent,
                    onRecentDismiss = dismissRecent,
                )
            }
            else -> {}
        }

        // Here only the last row goes without a divider, and partial error rows get no exception.
        // Rows that fall through to the empty else branch are still followed by a divider, so two
        // dividers can end up adjacent.
        if (items.lastIndex != index) {
            Divider(
                type = DividerType.LARGE_PRIMARY,
            )
        }
    }
}

/*
 * Defines the closed set of row models a search result list can hold, from content tiles to empty
 * and error states. Each data class variant wraps one tile content model, sometimes with the
 * search query or a display flag. Because the class is sealed, a `when` over an item can cover
 * every variant without an else branch.
 */
package com.fenletra.universalsearch.ui.viewitem

import com.fenletra.universalsearch.business.models.LibraryTileContent
import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.business.models.RecentTileContent
import com.fenletra.universalsearch.business.models.SearchResultTemplateTileContent
import com.fenletra.universalsearch.business.models.SuggestionTileContent
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportTileContent
import com.fenletra.universalsearch.ui.searchuplift.viewitem.TransactionTileUiContent

/**
 * Sealed class for Search result item
 */
internal sealed class SearchResultItem {

    /**
     * allowDeeplinkNavigation has no default, so every suggestion item must state it.
     */
    data class SuggestionTileItem(
        val suggestionTileDetail: SuggestionTileContent,
        val allowDeeplinkNavigation: Boolean
    ) : SearchResultItem()

    /**
     * upliftedView defaults to false, so omitting it gives the plain form.
     */
    data class RecentTileItem(
        val recentTileDetail: RecentTileContent,
        val upliftedView: Boolean = false
    ) : SearchResultItem()

    /**
     * Keeps the search query beside the transaction content, as the library and template items do.
     */
    data class TransactionTileUpliftItem(
        val transactionTileDetail: TransactionTileUiContent,
        val searchQuery: String
    ) : SearchResultItem()

    data class LibraryTileItem(
        val libraryTileContent: LibraryTileContent,
        val searchQuery: String
    ) : SearchResultItem()

    data class TemplateTileItem(
        val templateTileContent: SearchResultTemplateTileContent,
        val searchQuery: String
    ) : SearchResultItem()

    /**
     * As an object, this item has one instance and carries no data.
     */
    object EducationTileItem : SearchResultItem()
    data class SupportTileItem(
        val supportTileDetail: SupportTileContent
    ) : SearchResultItem()

    data class PartialErrorItem(
        val errorType: PartialErrorType
    ) : SearchResultItem()

    /**
     * Holds only the query, since there is no result content to show.
     */
    data class EmptyResultsItem(val searchQuery: String) : SearchResultItem()

    /**
     * This item has a single instance and no fields, unlike PartialErrorItem, which carries an
     * error type.
     */
    object FullErrorItem : SearchResultItem()
}

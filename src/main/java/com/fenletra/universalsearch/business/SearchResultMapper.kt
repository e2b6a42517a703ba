/*
 * Turns universal search responses into the tile and page models the search screens show: quick
 * actions, app library shortcuts, suggestions and bank transaction pages. Each public method finds
 * the relevant result block by comparing its domainId with a DomainType name, then maps its items
 * with null-tolerant defaults. The methods keep no state, so they can be called in any order.
 * Error detection reads every domain's domainError and reduces the findings to one
 * PartialErrorType. A transaction page comes back as null only when it has no items and some
 * domain reports an error.
 */
package com.fenletra.universalsearch.business

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResultItem
import com.fenletra.digitalplatform.services.universalsearch.model.SearchTransactionItem
import com.fenletra.netbank.applibrary.App
import com.fenletra.universalsearch.business.models.DomainType
import com.fenletra.universalsearch.business.models.LibraryTileContent
import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.business.models.SearchResultTemplateTileContent
import com.fenletra.universalsearch.business.models.SearchTemplateItem
import com.fenletra.universalsearch.business.models.SuggestionGroup
import com.fenletra.universalsearch.business.models.SuggestionItemContent
import com.fenletra.universalsearch.business.models.SuggestionTileContent
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.business.models.TransactionItemsPageContent
import com.fenletra.universalsearch.business.models.TransactionTotalContent
import com.fenletra.universalsearch.data.model.PreSearchResponse
import com.fenletra.universalsearch.data.repositories.SearchResultData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SearchResultMapper @Inject constructor() {

    /**
     * Returns the first result block whose domainId matches the bank transactions domain, or null
     * if none does; null entries never match because their domainId reads as null.
     */
    fun getTransactionsItem(transactionSearchResult: SearchResultData.Success): SearchResultItem? {
        return transactionSearchResult.data.searchCategoryResults?.firstOrNull {
            it?.domainId == DomainType.BANK_TRANSACTIONS.domainName
        }
    }

    /**
     * When accountsError is true, the result is always BANK_TRANSACTIONS_ERROR, whatever the
     * response holds; otherwise the error comes from the response's domains and may be null.
     */
    fun getErrorForDomainTypeOrAccountsError(
        searchResponse: SearchResponse,
        accountsError: Boolean,
    ) = when (accountsError) {
        true -> PartialErrorType.BANK_TRANSACTIONS_ERROR
        else -> getErrorForDomainType(searchResponse)
    }

    fun getSearchResultTemplateData(searchResultItem: SearchResultItem): SearchResultTemplateTileContent? {
        // Items that lack a caption or a link are dropped here, before the count is capped, so the
        // cap applies only to usable actions.
        val fastActionList = searchResultItem.searchItemResults?.filterNotNull()?.mapNotNull {
            getSearchTileItem(
                it.caption,
                it.link,
                it.enhancedText,
                it.icon
            )
        }
        val listSize = getActionsListSize(fastActionList)
        // A block with a null or empty name yields no tile, even when it has actions. For example,
        // 12 valid actions under a named block become a tile showing the first 9.
        return if (listSize > 0 && !searchResultItem.name.isNullOrEmpty()) {
            SearchResultTemplateTileContent(
                searchResultItem.name.orEmpty(),
                fastActionList?.subList(0, listSize) ?: listOf()
            )
        } else {
            null
        }
    }

    fun getLibraryTileData(searchResultItem: SearchResultItem, libraryApps: List<App>): LibraryTileContent? {
        // Each search item maps to the first app whose id equals its itemId, in search order;
        // items with no match drop out, and two items with the same itemId yield the same app
        // twice.
        val homeActions = searchResultItem.searchItemResults?.filterNotNull()?.mapNotNull { searchItem ->
            libraryApps.firstOrNull { homeActionItem ->
                homeActionItem.id == searchItem.itemId
            }
        }
        val listSize = getAppLibraryListSize(homeActions)
        return if (listSize > 0) {
            // At most 4 apps are kept; an empty or null match list gives null rather than an empty
            // tile.
            LibraryTileContent(homeActions?.subList(0, listSize) ?: listOf())
        } else {
            null
        }
    }

    fun mapSearchResultToSuggestionsContent(searchResponse: SearchResponse): SuggestionTileContent? {
        // findLast is used, so if several blocks carry the suggestions domain, only the last one
        // is shown.
        val searchResultItem = searchResponse.searchCategoryResults?.findLast {
            it?.domainId == DomainType.SUGGESTIONS.domainName
        }

        return searchResultItem?.let { getSuggestionTileContent(it) }
    }

    fun mapSearchResultToSuggestionsContent(preSearchResponse: PreSearchResponse): SuggestionTileContent {
        // Each group's suggestions and the groups themselves are sorted by order; sortedBy is
        // stable, so entries with equal order keep the response's sequence.
        val resultSuggestions = preSearchResponse.suggestionGroups.map { suggestionGroup ->
            val items = suggestionGroup.suggestions
                .map { result ->
                    SuggestionItemContent(
                        description = result.caption,
                        deeplink = "",
                    )
                }
                .sortedBy { it.order }
            SuggestionGroup(
                title = suggestionGroup.group,
                suggestions = items,
                order = suggestionGroup.order,
            )
        }.sortedBy { it.order }
        return SuggestionTileContent(resultSuggestions)
    }

    fun mapSearchResultToTransactionsPageContent(
        searchResponse: SearchResponse,
        showHeader: Boolean,
        categories: Map<String, Category>,
    ): TransactionItemsPageContent? {
        // A response without a transactions block yields an empty, final page rather than null, so
        // callers can tell "nothing found" apart from a domain failure.
        val searchResultItem = searchResponse.searchCategoryResults?.firstOrNull {
            it?.domainId == DomainType.BANK_TRANSACTIONS.domainName
        } ?: return TransactionItemsPageContent(
            transactions = listOf(),
            hasMoreTransactions = false,
            nextPageToken = null,
            totalContent = null,
        )

        // The total header is built only when a header is requested, the block has at least one
        // item, and both totalRecords and totalValue.amount are present; if any is missing, the
        // page has no header.
        val summary =
            if (showHeader && (searchResultItem.searchItemResults?.isNotEmpty() == true)) {
                val value = searchResultItem.meta?.totalRecords
                val total = searchResultItem.supportingData?.totalValue?.amount
                if (value == null || total == null) {
                    null
                } else {
                    TransactionTotalContent(value, CurrencyAmount(total))
                }
            } else {
                null
            }
        val results = mapTransactionsResultDataToTransactionContentData(searchResultItem, categories)
        // Any domain's error counts, not only the transactions domain. For example, an empty
        // transaction list plus a failed suggestions domain returns null, but a non-empty list is
        // returned even if domains report errors.
        return if (hasDomainError(searchResponse, results)) {
            null
        } else {
            TransactionItemsPageContent(
                transactions = results,
                hasMoreTransactions = searchResultItem.meta?.incompleteTotal == true,
                nextPageToken = getNextPagingKey(searchResultItem),
                totalContent = summary,
            )
        }
    }

    /**
     * Builds the same fields as the private mapper used for page content. A missing amount becomes
     * 0.0, and a missing or unknown category name falls back to UNCATEGORISED.
     */
    fun mapTransactionItemToContent(
        transactionItem: SearchTransactionItem,
        categories: Map<String, Category>,
    ): TransactionItemContent {
        return TransactionItemContent(
            description = transactionItem.caption.orEmpty(),
            icon = transactionItem.icon.orEmpty(),
            itemId = transactionItem.itemId.orEmpty(),
            deeplink = transactionItem.link.orEmpty(),
            date = getDate(transactionItem.supportingData?.bankTransactionData?.date),
            amount = transactionItem.supportingData?.bankTransactionData?.amount ?: 0.0,
            accountName = transactionItem.supportingData?.bankTransactionData?.accountName.orEmpty(),
            category = CategoryDto.findByName(transactionItem.supportingData?.bankTransactionData?.category)
                ?: CategoryDto.UNCATEGORISED,
            isPending = transactionItem.supportingData?.bankTransactionData?.status == "PENDING",
            accountIdentifier = transactionItem.supportingData?.bankTransactionData?.arrangement,
            productType = transactionItem.supportingData?.bankTransactionData?.productFamily,
            transactionCategory = transactionItem.supportingData?.bankTransactionData?.category?.let { categories[it] },
        )
    }

    /**
     * The search token from the block's supporting data is used as the paging key; when it is
     * absent, nextPageToken is null.
     */
    private fun getNextPagingKey(searchResultItem: SearchResultItem) =
        searchResultItem.supportingData?.searchToken

    /**
     * A null input gives null without parsing. A string the pattern cannot parse is logged as a
     * warning and also gives null, so a bad date never aborts mapping the whole list.
     */
    private fun getDate(dateString: String?): Date? {
        return if (dateString != null) {
            try {
                // A new formatter is created on every call, so parsing does not share
                // SimpleDateFormat state between callers.
                val dateFormat = SimpleDateFormat(
                    DateFormat.yyyy_MM_dd_T_HH_mm_ss.pattern,
                    Locale.ENGLISH,
                )
                dateFormat.parse(dateString)
            } catch (e: ParseException) {
                Timber.w(e)
                null
            }
        } else {
            null
        }
    }

    private fun getAppLibraryListSize(libraryList: List<App>?): Int {
        // Caps the app library at 4 entries and treats a null list as 0; for example, 6 matches
        // give 4.
        return minOf(libraryList?.size ?: 0, 4)
    }

    private fun getActionsListSize(libraryList: List<SearchTemplateItem>?): Int {
        // Caps quick actions at 9 and treats a null list as 0, so the later subList(0, size) never
        // goes out of range.
        return minOf(libraryList?.size ?: 0, 9)
    }

    private fun getSearchTileItem(name: String?, deeplink: String?, description: String?, pictogram: String?) =
        if (name != null && deeplink != null) {
            SearchTemplateItem(name, deeplink, description, pictogram)
        } else {
            null
        }

    /**
     * All suggestions go into one group with an empty title; a null or empty item list gives no
     * tile at all.
     */
    private fun getSuggestionTileContent(searchResultItem: SearchResultItem): SuggestionTileContent? {
        val results =
            searchResultItem.searchItemResults?.filterNotNull()?.map { transactionItem ->
                mapSuggestionItemToContent(transactionItem)
            }
        return if (results.isNullOrEmpty()) {
            null
        } else {
            SuggestionTileContent(
                listOf(
                    SuggestionGroup(
                        suggestions = results,
                        title = "",
                    ),
                ),
            )
        }
    }

    private fun mapTransactionsResultDataToTransactionContentData(
        searchResultItem: SearchResultItem,
        categories: Map<String, Category>,
    ): List<TransactionItemContent> {
        // Null items are removed before mapping, and a missing item list becomes an empty list,
        // which hasDomainError then checks.
        return searchResultItem.searchItemResults?.filterNotNull()?.map { transactionItem ->
            mapTransactionItemToSearchItem(transactionItem, categories)
        }.orEmpty()
    }

    private fun mapTransactionItemToSearchItem(
        transactionItem: SearchTransactionItem,
        categories: Map<String, Category>,
    ): TransactionItemContent {
        return TransactionItemContent(
            description = transactionItem.caption.orEmpty(),
            icon = transactionItem.icon.orEmpty(),
            itemId = transactionItem.itemId.orEmpty(),
            deeplink = transactionItem.link.orEmpty(),
            date = getDate(transactionItem.supportingData?.bankTransactionData?.date),
            amount = transactionItem.supportingData?.bankTransactionData?.amount ?: 0.0,
            accountName = transactionItem.supportingData?.bankTransactionData?.accountName.orEmpty(),
            category = CategoryDto.findByName(transactionItem.supportingData?.bankTransactionData?.category)
                ?: CategoryDto.UNCATEGORISED,
            isPending = transactionItem.supportingData?.bankTransactionData?.status == "PENDING",
            accountIdentifier = transactionItem.supportingData?.bankTransactionData?.arrangement,
            productType = transactionItem.supportingData?.bankTransactionData?.productFamily,
            transactionCategory = transactionItem.supportingData?.bankTransactionData?.category?.let { categories[it] },
        )
    }

    /**
     * Only the caption and link are carried over, each defaulting to an empty string when absent.
     */
    private fun mapSuggestionItemToContent(transactionItem: SearchTransactionItem): SuggestionItemContent {
        return SuggestionItemContent(
            description = transactionItem.caption.orEmpty(),
            deeplink = transactionItem.link.orEmpty(),
        )
    }

    private fun hasDomainError(
        searchResponse: SearchResponse,
        results: List<TransactionItemContent>,
    ) = results.isEmpty() && getErrorForDomainType(searchResponse) != null

    /**
     * Each block that has a domainError becomes an error type, and the one with the smallest
     * priority value is returned. The result is null when there are no blocks or none reports an
     * error.
     */
    private fun getErrorForDomainType(searchResponse: SearchResponse): PartialErrorType? {
        val searchResult = searchResponse.searchCategoryResults
        return searchResult?.mapNotNull { searchResultItem ->
            searchResultItem?.takeIf { it.domainError != null }?.let { getErrorTypeForDomain(it.domainId) }
        }?.minByOrNull { it.priority }
    }

    /**
     * Only the bank transactions domain gets its own error type; an error in any other domain,
     * including one with a null domainId, maps to OTHER_DOMAIN_ERROR.
     */
    private fun getErrorTypeForDomain(domainName: String?) =
        if (domainName == DomainType.BANK_TRANSACTIONS.domainName) {
            PartialErrorType.BANK_TRANSACTIONS_ERROR
        } else {
            PartialErrorType.OTHER_DOMAIN_ERROR
        }
}

private const val APP_LIBRARY_MAX_RESULTS = 4

private const val SEARCH_TEMPLATE_MAX_RESULTS = 9

private const val STATUS_PENDING = "PENDING"

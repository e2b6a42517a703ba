/*
 * Builds universal-search requests, sends them through UniversalSearchRepository and turns the
 * responses into result tiles, transaction pages, suggestions and hint strings with
 * SearchResultMapper. Filter state lives in the repository as two cached FilterContentResponse
 * slots: filterContent for the search filter and transactionFilterContent for the transactions
 * list. Editable FilterContent values are converted to and from that cache, with Category objects
 * stored as name identifiers and resolved again from CategoryLoader on read. A transaction search
 * turns a FilterContents into a SessionContext of ISO date-times, signed amounts and category
 * names. TransactionCategoriesSwitch is checked on every call to decide whether the newer
 * transaction categories replace the legacy CategoryDto list.
 */
package com.fenletra.universalsearch.business

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.application.AppInfo
import com.fenletra.digitalplatform.services.universalsearch.FilterContentResponse
import com.fenletra.digitalplatform.services.universalsearch.RecentContentResponse
import com.fenletra.digitalplatform.services.universalsearch.model.ArrangementsDetail
import com.fenletra.digitalplatform.services.universalsearch.model.DomainRequestDetail
import com.fenletra.digitalplatform.services.universalsearch.model.SearchRequest
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResultItem
import com.fenletra.digitalplatform.services.universalsearch.model.TransactionFilterType
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.domain.Account
import com.fenletra.universalsearch.business.models.DomainType
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.business.models.FilterContents
import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.business.models.RecentTileContent
import com.fenletra.universalsearch.business.models.SearchResultTileContent
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.business.models.TransactionItemsPageContent
import com.fenletra.universalsearch.business.models.TransactionTileContent
import com.fenletra.universalsearch.business.models.TransactionTypeFilterSetting
import com.fenletra.universalsearch.data.model.PreSearchRequest
import com.fenletra.universalsearch.data.repositories.SearchResultData
import com.fenletra.universalsearch.data.repositories.UniversalSearchRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.fenletra.digitalplatform.services.universalsearch.model.SessionContext
import javax.inject.Inject

private const val DEFAULT_MAX_RESULTS = 9
private const val DEFAULT_SUGGESTION_RESULTS = 9
private const val TRANSACTIONS_PAGE_SIZE = 200
const val DEFAULT_DEBOUNCE_DELAY = 300L
private const val MAX_TRANSACTIONS_TILE_ITEMS = 3
const val DATE_PATTERN = "d MMM yyyy"
private const val APP_NAME = "FenleTra app"
private const val DEVICE_TYPE = "ANDROID"
private const val APP_LOCALE = "en-au"
private const val DUMMY_PAGE_NUMBER = 1
private const val DEFAULT_DATE_INDEX = 10
private const val DEFAULT_DATE_YEAR_SUBTRACT = 2L
private const val TIME_END_OF_DAY = "T23:59:59"
private const val TIME_START_OF_DAY = "T00:00:00"

class UniversalSearchModel @Inject constructor(
    private val repository: UniversalSearchRepository,
    private val mapper: SearchResultMapper,
    private val accountsModel: AccountsModel,
    private val appInfo: AppInfo,
    private val categoryLoader: CategoryLoader,
    private val transactionCategoriesSwitch: TransactionCategoriesSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager,
) {
    /**
     * Parses with DateFormat.d_MMM_yyyy.pattern, so stored filter dates must follow that pattern
     * or LocalDate.parse throws DateTimeParseException. The date is then rendered in
     * DateFormat.yyyy_MM_dd form for the request.
     */
    private fun convertDateToIsoDate(date: String): String {
        val localDate =
            LocalDate.parse(date, DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern))
        return localDate.toDateString(DateFormat.yyyy_MM_dd)
    }

    /**
     * Produces SessionContext.amountAbsolute. It is null when both bounds are exactly 0.0, meaning
     * no amount filter; otherwise it is true only for ANY_TRANSACTION, because incoming and
     * outgoing bounds already carry their sign from getSessionContext. A null bound is not 0.0, so
     * ANY_TRANSACTION with from 0.0 and a null to yields true.
     */
    private fun getAmountAbsoluteValue(
        fromAmount: Double?,
        toAmount: Double?,
        transactionType: TransactionTypeFilterSetting?,
    ): Boolean? {
        val amountIsAbsolute = if (fromAmount == 0.0 && toAmount == 0.0) {
            null
        } else {
            transactionType == TransactionTypeFilterSetting.ANY_TRANSACTION
        }
        return amountIsAbsolute
    }

    /**
     * General search for the results screen: a query plus optional account arrangements. The
     * domain list and session context are null, so no filter is applied.
     */
    private fun getSearchRequest(searchQuery: String?, accounts: List<ArrangementsDetail>?): SearchRequest {
        return SearchRequest(
            searchQuery,
            9,
            null,
            "en-au",
            accounts,
            "Example Bank app",
            appInfo.appVersion.toString(),
            null,
            "ANDROID"
        )
    }

    /**
     * With the migration switch on and transactionCategories set, the filter's nameIdentifier
     * values are sent. Otherwise the legacy categories' categoryName values are used, which
     * includes the case where the switch is on but the list is null. A null filter gives null.
     */
    private fun getSelectedTransactionCategories(filter: FilterContents?): List<String>? {
        val transactionCategories = filter?.transactionCategories?.map { it.nameIdentifier }.takeIf { isCategoriesMigrationEnabled() }
        return transactionCategories ?: filter?.categories?.map { it.categoryName }
    }

    /**
     * Builds the filter part of a transaction search, turning the Int amounts into Doubles. For
     * example, OUTGOING with min 10 and max 50 gives fromAmount -50.0 and toAmount -10.0.
     */
    private fun getSessionContext(filter: FilterContents?): SessionContext {
        // Outgoing amounts are sent as negative values, so minimum and maximum swap places
        val fromAmount = if (filter?.transactionType == TransactionTypeFilterSetting.OUTGOING) {
            filter.amountMax?.times(-1)
        } else {
            filter?.amountMin
        }?.toDouble()
        val toAmount = if (filter?.transactionType == TransactionTypeFilterSetting.OUTGOING) {
            filter.amountMin?.times(-1)
        } else {
            filter?.amountMax
        }?.toDouble()

        // A zero bound on the side nearest zero is moved to -0.01 for OUTGOING or 0.01 for
        // INCOMING, so the zero-to-null step below does not drop it. Example: OUTGOING with min 0
        // and max 0 gives from 0.0 and to -0.01, so only toAmount -0.01 is sent.
        val modifiedToAmount = if (filter?.transactionType == TransactionTypeFilterSetting.OUTGOING && toAmount == 0.0) {
            -0.01
        } else {
            toAmount
        }
        val modifiedFromAmount = if (filter?.transactionType == TransactionTypeFilterSetting.INCOMING && fromAmount == 0.0) {
            0.01
        } else {
            fromAmount
        }
        // Dates become whole-day bounds: the start of the from day and the last second of the to
        // day. A null date leaves that side of the range open.
        val fromDateIso = filter?.fromDate?.let { "${convertDateToIsoDate(it)}T00:00:00" }
        val toDateIso = filter?.toDate?.let { "${convertDateToIsoDate(it)}T23:59:59" }
        // Zero means no bound and is sent as null. amountAbsolute is computed from the adjusted
        // values before this step, so OUTGOING 0..0 yields false rather than null.
        val fromAmountValue = if (modifiedFromAmount == 0.0) null else modifiedFromAmount
        val toAmountValue = if (modifiedToAmount == 0.0) null else modifiedToAmount

        return SessionContext(
            fromDateTime = fromDateIso,
            toDateTime = toDateIso,
            fromAmount = fromAmountValue,
            toAmount = toAmountValue,
            transactionCategory = getSelectedTransactionCategories(filter),
            amountAbsolute = getAmountAbsoluteValue(modifiedFromAmount, modifiedToAmount, filter?.transactionType)
        )
    }

    /**
     * Asks only for the SUGGESTIONS domain.
     */
    private fun getSuggestionsDomain(): List<DomainRequestDetail> {
        return listOf(DomainRequestDetail(DomainType.SUGGESTIONS.domainName, 9, null, null, null))
    }

    private fun getSuggestionsRequest(): SearchRequest {
        return SearchRequest(
            null,
            9,
            getSuggestionsDomain(),
            "en-au",
            null,
            "Example Bank app",
            appInfo.appVersion.toString(),
            null,
            "ANDROID"
        )
    }

    /**
     * Collects the category string of each bank transaction and resolves them all in one call to
     * the manager. A null item, a null result list or a null answer from the manager gives an
     * empty map, so callers can always look categories up by name.
     */
    private suspend fun getTransactionCategories(searchResultItem: SearchResultItem?): Map<String, Category> {
        val categories = searchResultItem?.searchItemResults?.mapNotNull {
            it?.supportingData?.bankTransactionData?.category
        } ?: return emptyMap()

        return transactionCategoriesManager.getTransactionCategoriesByNameIdentifier(categories) ?: emptyMap()
    }

    /**
     * Resolves identifiers against categoryLoader's current list, rebuilding the lookup map on
     * each call. Identifiers not found there are dropped, and a null input stays null.
     */
    private fun getTransactionCategoryFromIdentifier(identifiers: List<String>?): List<Category>? {
        val allCategories = categoryLoader.transactionCategories.associateBy { it.nameIdentifier }
        return identifiers?.mapNotNull { identifier -> allCategories[identifier] }
    }

    /**
     * Builds the transactions tile for the results screen. Items are mapped with their resolved
     * categories, sorted by date descending and then trimmed by getTransactionList.
     */
    private suspend fun getTransactionContentData(searchResultItem: SearchResultItem): TransactionTileContent? {
        val categories = getTransactionCategories(searchResultItem)
        val list = searchResultItem.searchItemResults?.filterNotNull()?.map { transaction ->
            mapper.mapTransactionItemToContent(transaction, categories)
        }?.sortedByDescending { it.date }

        return getTransactionList(list)
    }

    /**
     * Keeps at most three items and flags whether more existed. For example, 5 items give the
     * first 3 and true, and 2 items give both and false. An empty or null list gives null, so no
     * tile is added.
     */
    private fun getTransactionList(transactionsList: List<TransactionItemContent>?): TransactionTileContent? {
        val transactionListSize = transactionsList?.size ?: 0
        val pageSize = if (transactionListSize > 3) 3 else transactionListSize

        if (pageSize > 0) {
            val listValue = transactionsList?.subList(0, pageSize) ?: emptyList()
            return TransactionTileContent(listValue, transactionListSize > 3)
        }
        return null
    }

    /**
     * Request for the transactions list covering only the BANK_TRANSACTIONS domain. It carries the
     * filter's session context, and nextPagingKey is passed through so that a follow-up call
     * continues an earlier result set.
     */
    private fun getTransactionSearchRequest(
        searchQuery: String?,
        nextPagingKey: String?,
        filter: FilterContents?,
    ): SearchRequest {
        val domain = DomainRequestDetail(
            DomainType.BANK_TRANSACTIONS.domainName,
            null,
            1,
            200,
            nextPagingKey
        )
        val sessionContext = getSessionContext(filter)
        // Limits the search to the filter's accounts; a null filter sends no arrangements.
        val arrangementsDetails = filter?.accounts?.map {
            ArrangementsDetail(it.accountNumber, it.productCode)
        }
        return SearchRequest(
            searchQuery,
            null,
            listOf(domain),
            "en-au",
            arrangementsDetails,
            "Example Bank app",
            appInfo.appVersion.toString(),
            sessionContext,
            "ANDROID"
        )
    }

    private fun isCategoriesMigrationEnabled(): Boolean {
        return transactionCategoriesSwitch.isTransactionCategoriesMigrationEnabled()
    }

    /**
     * True for any of five account kinds. This test decides which accounts appear in
     * getFilteredAccounts and which in getUnavailableAccounts.
     */
    private fun isEnrichedTransactionSupported(account: Account): Boolean {
        return account.isCreditCard ||
            account.isGroup1Account ||
            account.isGroup2Account ||
            account.isSavingsAccount ||
            account.isBuyNowPayLater
    }

    /**
     * Reads a cached filter back for editing. A null or unknown filter type becomes
     * ANY_TRANSACTION. transactionCategories are rebuilt from the stored identifiers only while
     * the migration switch is on; otherwise they are null.
     */
    private fun mapCacheToContent(filterContentResponse: FilterContentResponse): FilterContent {
        val transactionType = mapTransactionFilterTypeToSetting(filterContentResponse.transactionFilterType)
        val transactionCategories = getTransactionCategoryFromIdentifier(filterContentResponse.categoryIdentifiers)
        return FilterContent(
            amountMin = filterContentResponse.amountMin,
            amountMax = filterContentResponse.amountMax,
            dateListIndex = filterContentResponse.dateListIndex,
            fromDate = filterContentResponse.fromDate,
            toDate = filterContentResponse.toDate,
            customFromDate = filterContentResponse.customFromDate,
            customToDate = filterContentResponse.customToDate,
            transactionFilterType = transactionType,
            categories = filterContentResponse.categories,
            accounts = filterContentResponse.accounts,
            transactionCategories = transactionCategories.takeIf { isCategoriesMigrationEnabled() }
        )
    }

    /**
     * Reverse of mapCacheToContent: Category objects are kept only as nameIdentifier strings, and
     * become null when the switch is off.
     */
    private fun mapContentToCache(filterContent: FilterContent): FilterContentResponse {
        val transactionFilterType = mapTransactionSettingToFilterType(filterContent.transactionFilterType)
        val transactionCategories = filterContent.transactionCategories?.map { it.nameIdentifier }.takeIf { isCategoriesMigrationEnabled() }
        return FilterContentResponse(
            amountMin = filterContent.amountMin,
            amountMax = filterContent.amountMax,
            dateListIndex = filterContent.dateListIndex,
            fromDate = filterContent.fromDate,
            toDate = filterContent.toDate,
            customFromDate = filterContent.customFromDate,
            customToDate = filterContent.customToDate,
            transactionFilterType = transactionFilterType,
            categories = filterContent.categories,
            accounts = filterContent.accounts,
            categoryIdentifiers = transactionCategories
        )
    }

    /**
     * Flattens the editable FilterContent into the immutable FilterContents used for paging. Date
     * index 0 selects the custom range, while any other index, or null, uses the preset fromDate
     * and toDate. Missing values default to index 10, amounts 0 and empty lists, so a null
     * amountMax becomes 0, which getSessionContext later treats as no bound.
     */
    private fun mapContentToTransactionContent(filterContent: FilterContent): FilterContents {
        val fromDate = if (filterContent.dateListIndex == 0) {
            filterContent.customFromDate
        } else {
            filterContent.fromDate
        }
        val toDate = if (filterContent.dateListIndex == 0) {
            filterContent.customToDate
        } else {
            filterContent.toDate
        }
        val dateListIndex = filterContent.dateListIndex ?: 10
        val amountMin = filterContent.amountMin ?: 0
        val amountMax = filterContent.amountMax ?: 0
        val accountList = filterContent.accounts ?: emptyList()
        val categoriesList = filterContent.categories ?: emptyList()
        val transactionCategories = filterContent.transactionCategories.takeIf { isCategoriesMigrationEnabled() }

        return FilterContents(
            fromDate = fromDate,
            toDate = toDate,
            dateIndex = dateListIndex,
            amountMin = amountMin,
            amountMax = amountMax,
            transactionType = filterContent.transactionFilterType,
            accounts = accountList,
            categories = categoriesList,
            transactionCategories = transactionCategories
        )
    }

    /**
     * Total item count across all result categories, as a string: counts 3, 0 and 5 give "8".
     */
    private fun mapSearchResultToNumberResults(searchResponse: SearchResponse): String {
        val searchResultsNumber = searchResponse.searchCategoryResults?.filterNotNull()?.sortedBy { it.order }?.map {
            it.searchItemResults?.size ?: 0
        }?.sum() ?: 0
        return searchResultsNumber.toString()
    }

    /**
     * Per-category counts in category order, joined by dashes. The fold builds "-3-0-5" and
     * drop(1) removes the leading dash, giving "3-0-5"; with no categories the result is an empty
     * string.
     */
    private fun mapSearchResultToNumberResultsByType(searchResponse: SearchResponse): String {
        val searchResultsNumber = searchResponse.searchCategoryResults?.filterNotNull()?.sortedBy { it.order }?.fold("") { result, item ->
            val size = item.searchItemResults?.size ?: 0
            result + "-$size"
        } ?: ""
        return searchResultsNumber.drop(1)
    }

    /**
     * Builds at most one tile per category, in the categories' order, choosing the builder by
     * domainId: transactions go through getTransactionContentData, the library goes through the
     * mapper with libraryApps (empty when null), and anything else uses the generic template. A
     * builder that returns null adds no tile, so the list can be shorter than the category list.
     */
    private suspend fun mapSearchResultToSearchResultContent(
        searchResponse: SearchResponse,
        libraryApps: List<App>?,
    ): List<SearchResultTileContent> {
        val tiles = mutableListOf<SearchResultTileContent>()
        val searchResultsList = searchResponse.searchCategoryResults

        searchResultsList?.filterNotNull()?.sortedBy { it.order }?.forEach { searchCategoryResult ->
            when (searchCategoryResult.domainId) {
                DomainType.BANK_TRANSACTIONS.domainName -> {
                    val transaction = getTransactionContentData(searchCategoryResult)
                    transaction?.apply {
                        tiles.add(this)
                    }
                }

                DomainType.LIBRARY.domainName -> {
                    val library = mapper.getLibraryTileData(searchCategoryResult, libraryApps.orEmpty())
                    library?.apply {
                        tiles.add(this)
                    }
                }

                else -> {
                    val tile = mapper.getSearchResultTemplateData(searchCategoryResult)
                    tile?.apply {
                        tiles.add(this)
                    }
                }
            }
        }

        return tiles
    }

    /**
     * Null or unlisted values map to ANY_TRANSACTION, so a missing type reads back as no type
     * filter.
     */
    private fun mapTransactionFilterTypeToSetting(filterType: TransactionFilterType?): TransactionTypeFilterSetting {
        return when (filterType) {
            TransactionFilterType.OUTGOING -> TransactionTypeFilterSetting.OUTGOING
            TransactionFilterType.INCOMING -> TransactionTypeFilterSetting.INCOMING
            else -> TransactionTypeFilterSetting.ANY_TRANSACTION
        }
    }

    /**
     * Same fallback in the other direction: anything other than OUTGOING or INCOMING is stored as
     * ANY_TRANSACTION.
     */
    private fun mapTransactionSettingToFilterType(filterType: TransactionTypeFilterSetting?): TransactionFilterType {
        return when (filterType) {
            TransactionTypeFilterSetting.OUTGOING -> TransactionFilterType.OUTGOING
            TransactionTypeFilterSetting.INCOMING -> TransactionFilterType.INCOMING
            else -> TransactionFilterType.ANY_TRANSACTION
        }
    }

    /**
     * Writes only the transaction slot; setFilterSettings writes the search slot.
     */
    private fun setTransactionFilterSettings(filterSettings: FilterContent) {
        repository.transactionFilterContent = mapContentToCache(filterSettings)
    }

    fun getAvailableCategories(): List<CategoryDto> {
        return categoryLoader.categories
    }

    fun getAvailableCategoryCount(): Int {
        return categoryLoader.categories.size
    }

    /**
     * Null while the migration switch is off, so callers can tell that the newer category list is
     * not in use.
     */
    fun getAvailableTransactionCategories(): List<Category>? {
        val transactionCategories = categoryLoader.transactionCategories
        return transactionCategories.takeIf { isCategoriesMigrationEnabled() }
    }

    /**
     * Count of newer categories, likewise null while the switch is off.
     */
    fun getAvailableTransactionCategoryCount(): Int? {
        val transactionCategoryCount = categoryLoader.transactionCategories.size
        return transactionCategoryCount.takeIf { isCategoriesMigrationEnabled() }
    }

    fun getEducationViewCount(): Int {
        return repository.educationViewCount
    }

    /**
     * Visible accounts that pass isEnrichedTransactionSupported. Together with
     * getUnavailableAccounts, this splits the visible accounts into two groups.
     */
    fun getFilteredAccounts(): List<Account> {
        return accountsModel.getAccounts(true).orEmpty()
            .filter(::isVisibleAndEnrichedTransactionEnabled)
    }

    /**
     * Wraps the mapped pre-search suggestions in Success; this method has no Failure path.
     * experimentalGroup and includeModelSuggestions reach the repository through a
     * PreSearchRequest.
     */
    suspend fun getPreSearchSuggestionResult(
        experimentalGroup: String? = null,
        includeModelSuggestions: Boolean,
    ): SuggestionsResult {
        return SuggestionsResult.Success(
            suggestionResult = mapper.mapSearchResultToSuggestionsContent(
                repository.getPreSearchSuggestionResult(
                    PreSearchRequest(
                        experimentalGroup = experimentalGroup,
                        includeModelSuggestions = includeModelSuggestions
                    )
                )
            )
        )
    }

    /**
     * Null when nothing is cached or when the cached list is null.
     */
    fun getRecentContent(): RecentTileContent? {
        val recent = repository.recentContent
        val recentList = recent?.recentList
        return recentList?.let { RecentTileContent(recentList = it) }
    }

    /**
     * Uses the repository's delay, or 300 when it returns null.
     */
    suspend fun getSearchAsYouTypeDebounceDelay(): Long {
        return repository.getSearchAsYouTypeDebounce() ?: 300L
    }

    /**
     * Flattens pre-search suggestions into hint strings, sorting groups by order and then each
     * group's suggestions by order. For example, group 1 with [a2 (order 2), a1 (order 1)] and
     * group 2 with [b] give [a1, a2, b].
     */
    suspend fun getSearchHints(): List<String> {
        return when (val result = getPreSearchSuggestionResult(includeModelSuggestions = false)) {
            is SuggestionsResult.Failure -> emptyList()
            is SuggestionsResult.Success -> {
                val suggestions: MutableList<String> = mutableListOf()
                result.suggestionResult.suggestionGroup.sortedBy { it.order }
                    .forEach {
                        suggestions.addAll(
                            it.suggestions.sortedBy { suggestion -> suggestion.order }
                                .map { suggestion -> suggestion.description }
                        )
                    }

                suggestions
            }
        }
    }

    /**
     * Runs a general search. The search filter slot is reset to defaults first, so each new search
     * starts with cleared filters. A Success response becomes tiles, a partial error worked out by
     * the mapper from the response and accountError, and the two count strings. Any other
     * repository result gives Failure.
     */
    suspend fun getSearchResult(
        searchQuery: String?,
        accounts: List<ArrangementsDetail>?,
        libraryApps: List<App>?,
        accountError: Boolean,
    ): SearchResult {
        var errorMessage: PartialErrorType?
        var results: List<SearchResultTileContent>
        var numberOfResults: String
        var numberOfResultsByType: String
        setFiltersToDefault()

        val searchRequest = getSearchRequest(searchQuery = searchQuery, accounts = accounts)
        val searchResplonse = repository.getSearchResult(searchRequest)
        return when (searchResplonse) {
            is SearchResultData.Success -> {
                results = mapSearchResultToSearchResultContent(libraryApps = libraryApps, searchResponse = searchResplonse.data)
                errorMessage = mapper.getErrorForDomainTypeOrAccountsError(
                    searchResponse = searchResplonse.data,
                    accountsError = accountError
                )
                numberOfResults = mapSearchResultToNumberResults(searchResplonse.data)
                numberOfResultsByType = mapSearchResultToNumberResultsByType(searchResplonse.data)
                SearchResult.Success(
                    searchResults = results,
                    partialError = errorMessage,
                    numberResults = numberOfResults,
                    numberResultsByType = numberOfResultsByType
                )
            }
            else -> SearchResult.Failure
        }
    }

    /**
     * Fetches one page of filtered transactions. A null nextPagingKey marks the first page and is
     * also what turns the header on.
     */
    suspend fun getSearchTransactionsData(
        searchValue: String?,
        nextPagingKey: String?,
        filter: FilterContents?,
    ): TransactionsPageResult {

        val mapCategories: Map<String, Category>
        var transactionPageContent: TransactionItemsPageContent?
        var nextPagingKeyToken: String?
        val searchRequest = getTransactionSearchRequest(searchValue, nextPagingKey, filter)
        val response = repository.getSearchTransactions(searchRequest)
        if(response !is SearchResultData.Success){
            return TransactionsPageResult.Failure
        }else{
            // Categories are resolved from the transactions item that the mapper picks out of the
            // response, before the page is mapped, so that each row can carry its category.
            val transactionSearchResult = mapper.getTransactionsItem(response)
            mapCategories = getTransactionCategories(transactionSearchResult)
            transactionPageContent = mapper.mapSearchResultToTransactionsPageContent(
                searchResponse = response.data,
                showHeader = nextPagingKey == null,
                categories = mapCategories
            )
            nextPagingKeyToken = transactionPageContent?.nextPageToken
            // A next key is returned only when the page reports more transactions and the token is
            // non-blank; otherwise it is null, marking the last page.
            nextPagingKeyToken = if (transactionPageContent?.hasMoreTransactions == true && !nextPagingKeyToken.isNullOrBlank()) nextPagingKeyToken else null

            // A null page from the mapper is reported as Failure.
            transactionPageContent?.let {
                return TransactionsPageResult.Success(
                    pageContent = it,
                    pagingKey = nextPagingKeyToken
                )
            } ?: return TransactionsPageResult.Failure
        }
    }

    /**
     * Unlike getPreSearchSuggestionResult, this turns both a non-Success response and a null
     * mapping into Failure.
     */
    suspend fun getSuggestionsResult(): SuggestionsResult {
        return when(val searchResponse = repository.getSuggestionsResult(getSuggestionsRequest())){
            is SearchResultData.Success -> {
                mapper.mapSearchResultToSuggestionsContent(searchResponse.data)?.let {
                    SuggestionsResult.Success(suggestionResult = it)
                }?: SuggestionsResult.Failure
            }
            else -> SuggestionsResult.Failure
        }
    }

    /**
     * Visible accounts that fail isEnrichedTransactionSupported.
     */
    fun getUnavailableAccounts(): List<Account> {
        return accountsModel.getAccounts(true).orEmpty()
            .filter { it.isVisible && !isEnrichedTransactionSupported(it) }
    }

    fun invalidateFilterContent() {
        repository.invalidateFilterContent()
    }

    /**
     * True only when a search filter is cached and equals the cached transaction filter; if no
     * search filter is cached, the result is false.
     */
    fun isTransactionAndFilterSame(): Boolean {
        return repository.filterContent?.let {
            it == repository.transactionFilterContent
        } ?: false
    }

    fun isVisibleAndEnrichedTransactionEnabled(account: Account): Boolean {
        return account.isVisible && isEnrichedTransactionSupported(account)
    }

    /**
     * Loads all transaction categories keyed by name identifier and hands them to categoryLoader,
     * which is the source for this class's category lookups.
     */
    suspend fun retrieveCategories() {
        val categories = transactionCategoriesManager.getAllTransactionCategoriesByNameIdentifier()

        categoryLoader.loadCategories(categories)
    }

    /**
     * Returns the cached search filter, or builds defaults; that fallback also writes the defaults
     * into the search slot.
     */
    fun retrieveFilterSettings(): FilterContent {
        val filterContent = repository.filterContent?.let {
            mapCacheToContent(it)
        } ?: setFiltersToDefault()
        return filterContent
    }

    /**
     * Reads the transaction slot, falling back to defaults when it is empty. The fallback writes
     * the defaults into the search slot only, so the transaction slot stays empty.
     */
    fun retrieveFilterSettingsTransaction(): FilterContents {
        val filterContent = repository.transactionFilterContent?.let {
            mapCacheToContent(it)
        } ?: setFiltersToDefault()
        return mapContentToTransactionContent(filterContent)
    }

    /**
     * Stores the cached search filter object in the transaction slot. Returns null and leaves the
     * transaction slot untouched when no search filter is cached.
     */
    fun saveFilterSettingsToTransactionSettings(): Unit? {
        return repository.filterContent?.let {
            repository.transactionFilterContent = it
        }
    }

    /**
     * Reverse direction: stores the transaction filter in the search slot, or returns null when
     * there is none.
     */
    fun saveTransactionSettingsToFilterSettings(): Unit? {
        return repository.transactionFilterContent?.let {
            repository.filterContent = it
        }
    }

    /**
     * Each of these reset methods reads the search filter (creating defaults if it is absent),
     * resets one part and writes the result to both slots, so the search and transaction filters
     * match afterwards.
     */
    fun setAccountsFilterToDefault(accounts: List<Account>) {
        val filterContent = retrieveFilterSettings()
        filterContent.accounts = accounts
        setFilterSettings(filterSettings = filterContent)
        setTransactionFilterSettings(filterContent)
    }

    /**
     * Min 0 and no max, the same as setFiltersToDefault.
     */
    fun setAmountFilterToDefault() {
        val filterContent = retrieveFilterSettings()
        filterContent.amountMin = 0
        filterContent.amountMax = null
        setFilterSettings(filterSettings = filterContent)
        setTransactionFilterSettings(filterContent)
    }

    /**
     * Legacy categories become empty. transactionCategories become an empty list with the switch
     * on, or null with it off.
     */
    fun setCategoryFilterToDefault() {
        val filterContent = retrieveFilterSettings()
        filterContent.categories = emptyList()
        filterContent.transactionCategories = emptyList<Category>().takeIf { isCategoriesMigrationEnabled() }
        setFilterSettings(filterSettings = filterContent)
        setTransactionFilterSettings(filterContent)
    }

    /**
     * Both the preset and the custom range become the two years up to today, with index 10 as in
     * setFiltersToDefault.
     */
    fun setDateFilterToDefault() {
        val pattern = "d MMM yyyy"
        val filterFromDate = LocalDate.now().minusYears(2).format(DateTimeFormatter.ofPattern(pattern))
        val filterToDate = LocalDate.now().format(DateTimeFormatter.ofPattern(pattern))
        val filterContent = retrieveFilterSettings()
        filterContent.dateListIndex = 10
        filterContent.fromDate = filterFromDate
        filterContent.toDate = filterToDate
        filterContent.customFromDate = filterFromDate
        filterContent.customToDate = filterToDate
        setFilterSettings(filterSettings = filterContent)
        setTransactionFilterSettings(filterContent)
    }

    fun setEducationViewCount(count: Int) {
        repository.educationViewCount = count
    }

    /**
     * Writes only the search slot.
     */
    fun setFilterSettings(filterSettings: FilterContent) {
        repository.filterContent = mapContentToCache(filterSettings)
    }

    /**
     * Builds the full default: amount 0 with no max, date index 10, the last two years as both the
     * preset and the custom range, any transaction type, no categories and null accounts. Only the
     * search slot is written, so the transaction slot keeps its previous value.
     */
    fun setFiltersToDefault(): FilterContent {
        val pattern = "d MMM yyyy"
        val filterFromDate = LocalDate.now().minusYears(2).format(DateTimeFormatter.ofPattern(pattern))
        val filterToDate = LocalDate.now().format(DateTimeFormatter.ofPattern(pattern))
        val filterContent = FilterContent(
            amountMin = 0,
            amountMax = null,
            dateListIndex = 10,
            fromDate = filterFromDate,
            toDate = filterToDate,
            customFromDate = filterFromDate,
            customToDate = filterToDate,
            transactionFilterType = TransactionTypeFilterSetting.ANY_TRANSACTION,
            categories = emptyList(),
            accounts = null,
            transactionCategories = emptyList<Category>().takeIf { isCategoriesMigrationEnabled() }
        )
        setFilterSettings(filterSettings = filterContent)
        return filterContent
    }

    /**
     * Replaces the cached recent list with the given one.
     */
    fun setRecentContent(recent: List<String>) {
        repository.recentContent = RecentContentResponse(recentList = recent)
    }

    fun setTransactionFilterToDefault() {
        val filterContent = retrieveFilterSettings()
        filterContent.transactionFilterType = TransactionTypeFilterSetting.ANY_TRANSACTION
        setFilterSettings(filterSettings = filterContent)
        setTransactionFilterSettings(filterContent)
    }
}

package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.applibrary.business.AppLibraryModel
import com.fenletra.applibrary.business.Section
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalplatform.services.applibrary.ProfileTypeName
import com.fenletra.digitalplatform.services.universalsearch.model.ArrangementsDetail
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.domain.Account
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.universalsearch.business.SearchResult
import com.fenletra.universalsearch.business.SuggestionsResult
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.LibraryTileContent
import com.fenletra.universalsearch.business.models.RecentTileContent
import com.fenletra.universalsearch.business.models.SearchResultTemplateTileContent
import com.fenletra.universalsearch.business.models.SearchResultTileContent
import com.fenletra.universalsearch.business.models.SuggestionTileContent
import com.fenletra.universalsearch.business.models.TransactionTileContent
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics
import com.fenletra.universalsearch.ui.flag.SearchSuggestionVariant
import com.fenletra.universalsearch.ui.flag.SearchSuggestionsExperimentFlag
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportItemContent
import com.fenletra.universalsearch.ui.searchresult.viewitem.SupportTileContent
import com.fenletra.universalsearch.ui.util.mapToTransactionTileUiContent
import com.fenletra.universalsearch.ui.viewitem.SearchResultItem
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.rx2.await
import timber.log.Timber

private const val SEARCH_QUERY = "searchQuery"
private const val HELP_DEEPLINK = "bankapp.phone://help?type=home"
private const val CEBA_DEEPLINK = "bankapp.phone://chat"
private const val FAQ_DEEPLINK = "https://www.bank.example/support.html"
/**
 * The education tile is limited to three views, and at most three recent items are kept.
 */
private const val EDUCATION_TILE_MAX_VIEWS = 3
private const val RECENT_TILE_MAX_ITEMS = 3

/**
 * ViewModel for Universal Search UI.
 * @property universalSearchModel An business interface exposed to acquire data for search query,
 *  any states or string resources will be exposed by a ViewModel.
 * @property analytics An interface exposed to log analytic events.
 * @property appLibraryModel An business interface exposed to acquire data for app library.
 * @property appProfilesModel App profile information for fetching app library.
 * @property searchSuggestionsExperimentFlag Provides the variants for search suggestions experiment.
 * @property savedStateHandle Used to persist data and restore after app process death.
 */
@Suppress("TooManyFunctions")
internal class UniversalSearchResultsViewModel @Inject constructor(
    val universalSearchModel: UniversalSearchModel,
    private val accountsModel: AccountsModel,
    private val analytics: UniversalSearchAnalytics,
    private val appLibraryModel: AppLibraryModel,
    private val appProfilesModel: AppProfilesModel,
    private val searchSuggestionsExperimentFlag: SearchSuggestionsExperimentFlag,
    val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<SearchResultUiState, SearchUiEvent>(SearchResultUiState()) {

    private var accountsCallFailed: Boolean = false
    private var resultClicked: Boolean = false

    internal var searchJob: Job? = null
    internal lateinit var searchQuery: String
    private lateinit var searchResult: SearchResult
    internal var suggestionsJob: Job? = null

    private val searchFlow = MutableStateFlow("")

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        showError()
    }

    /**
     * Used when loading suggestions throws. It rebuilds the landing view from local data
     * (education tile and recents) without the suggestion tile, matching the non-success branch of
     * loadSearchSuggestions.
     */
    private val suggestionsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
        val suggestionsList = mutableListOf<SearchResultItem>()
        val recents = universalSearchModel.getRecentContent()
        if (shouldShowEducation()) {
            suggestionsList.add(SearchResultItem.EducationTileItem)
            updateEducationCount()
        }
        if (recents?.recentList?.isNotEmpty() == true) {
            suggestionsList.add(SearchResultItem.RecentTileItem(recents, isSearchExperimentEnabled()))
        }
        updateViewState {
            it.copy(
                resultsItems = suggestionsList.toImmutableList(),
                displayState = DisplayState.SuggestionsLoadedState
            )
        }
    }

    init {
        setupUniversalSearch()
    }

    /**
     * Handler for ui events.
     * @param uiEvent Universal Search ui event.
     */
    override fun onUiEvent(uiEvent: SearchUiEvent) {
        when (uiEvent) {
            is SearchUiEvent.CancelAction -> analytics.trackInteractionCancelClick(isOnLanding())
            is SearchUiEvent.CancelSearch -> clearSearchQuery()
            is SearchUiEvent.ClickRecentAction -> clickRecent(uiEvent.description, uiEvent.index)
            is SearchUiEvent.DismissEducationTile -> dismissEducation()
            is SearchUiEvent.RemoveRecentAction -> removeRecent(uiEvent.index)
            is SearchUiEvent.ReturnFromResult -> returnFromResult()
            is SearchUiEvent.SearchText -> performSearchIfRequired(uiEvent.searchQuery)
            is SearchUiEvent.SearchTextChange -> performSearchOnTextChange(uiEvent.searchQuery)
            is SearchUiEvent.ShowAppAction -> showTemplate(uiEvent.tileTitle, uiEvent.actionTitle)
            is SearchUiEvent.ShowLessTemplate -> analytics.trackInteractionShowLess(uiEvent.title)
            is SearchUiEvent.ShowMoreTemplate -> analytics.trackInteractionShowMore(uiEvent.title)
            is SearchUiEvent.ShowSuggestionAction ->
                showSuggestion(uiEvent.description, uiEvent.allowDeeplinkNavigation)
            is SearchUiEvent.ShowSupportAction -> showSupport(uiEvent.description)
            is SearchUiEvent.ShowTemplateAction -> showTemplate(uiEvent.tileTitle, uiEvent.actionTitle)
            is SearchUiEvent.ShowTransactionReceipt ->
                showTransactionClickActionIfRequired(uiEvent.accountIdentifier, uiEvent.transactionId)
            is SearchUiEvent.ViewAllTransactions -> showViewAllTransactions()
        }
    }

    /**
     * Adds a query to the top of recent list and breaks off the list after 3 items.
     */
    private fun addRecent(query: String) {
        // Recents are rebuilt from the stored list. For example, with ["a","b","c"] and query "b":
        // remove gives ["a","c"], insert gives ["b","a","c"]. A fourth new item is trimmed so at
        // most three remain.
        val recents = universalSearchModel.getRecentContent()?.recentList?.toMutableList() ?: mutableListOf()
        // Removing first keeps each query at most once, moved to the front.
        recents.remove(query)
        recents.add(0, query)
        // subList is a view over recents; it is handed to setRecentContent directly.
        val updatedRecents = if (recents.size >= 4) recents.subList(0, 3) else recents
        universalSearchModel.setRecentContent(updatedRecents)
    }

    /**
     * Cancels search query.
     */
    private fun clearSearchQuery() {
        performSearchIfRequired("")
        // The display state is read after the clear, so it reflects the state once clearing has
        // begun.
        analytics.trackInteractionSearchClose(viewState.value.displayState is DisplayState.SearchResultLoadedState)
    }

    /**
     * Performs search of recent criteria and logs an analytics event prior to search performed.
     */
    private fun clickRecent(recent: String, index: Int) {
        // Analytics positions are 1-based, while the list index is 0-based.
        analytics.trackInteractionRecent(recent, index.plus(1), false)
        performSearchIfRequired(recent)
    }

    /**
     * Removes the education item and updates the education card count threshold.
     */
    private fun dismissEducation() {
        // Stores a count above the threshold of 3 used by shouldShowEducation, so the tile stays
        // hidden after dismissal.
        universalSearchModel.setEducationViewCount(4)
        val updatedItemsList = viewState.value.resultsItems.toMutableList()
        updatedItemsList.remove(SearchResultItem.EducationTileItem)
        updateViewState {
            it.copy(
                resultsItems = updatedItemsList.toImmutableList()
            )
        }
    }

    /**
     * Fetch search results from business layer.
     * @param isSearchAsYouType Whether the search was triggered while typing,
     * in which case the search-as-you-type interaction is tracked.
     */
    internal suspend fun fetchSearchResults(
        isSearchAsYouType: Boolean = false
    ) {
        // Read before switching to LoadingState; afterwards the display state is never
        // SuggestionsLoadedState, so analytics would always report that the search did not start
        // on the landing page.
        val isOnLanding = isOnLanding()
        updateViewState { it.copy(displayState = DisplayState.LoadingState) }
        // Only accounts the model reports as visible with enriched transactions enabled are sent
        // as arrangements.
        val filteredAccounts = getFilteredAccounts(getAccountsList())
        val arrangements = filteredAccounts.map {
            ArrangementsDetail(id = it.accountNumber, productId = it.productCode)
        }
        val appLibraryApps = getAppLibraryApps()
        try {
            // accountsCallFailed is passed along so the business layer knows the arrangement list
            // may be empty because loading accounts failed, not because the user has no accounts.
            val result = universalSearchModel.getSearchResult(
                searchQuery, arrangements, appLibraryApps, accountsCallFailed
            )
            searchResult = result
            if (result is SearchResult.Success) {
                if (result.searchResults.isNotEmpty()) {
                    if (isSearchAsYouType) analytics.trackInteractionSearchAsYouType(searchQuery, isOnLanding)
                    analytics.trackPageResults(result.partialError, result.numberResults, result.numberResultsByType)
                    updateViewState {
                        it.copy(
                            query = this.searchQuery,
                            resultsItems = getSearchResultAndErrorItems(result).toImmutableList(),
                            displayState = DisplayState.SearchResultLoadedState
                        )
                    }
                } else {
                    // Empty success is shown with ErrorState, and the empty result card carries
                    // the query.
                    showEmptyResult(searchQuery)
                }
            } else {
                showError()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            showError()
        }
    }

    /**
     * Flags a search result click or navigation via deeplink.
     */
    private fun flagResultClicked() {
        resultClicked = true
    }

    /**
     * Retrieve accounts from the accounts module.
     */
    private suspend fun getAccountsList(): List<Account> {
        val accountRequestResult = accountsModel.loadAccounts(true).await()
        val accounts = if (accountRequestResult is AccountsRequestResult.Success) {
            accountRequestResult.accounts
        } else {
            emptyList()
        }
        // Set on every load, so a later successful load clears an earlier failure.
        accountsCallFailed = accountRequestResult !is AccountsRequestResult.Success
        return accounts
    }

    /**
     * Fetch apps from app library module.
     */
    private suspend fun getAppLibraryApps(): List<App> {
        val profileTypeName = getCurrentProfileTypeName()
        // A failing section flow is replaced by an empty list, so search still runs without app
        // library results. stateIn suspends until the first value, which is then read once.
        return appLibraryModel.getAppLibrarySections(profileTypeName)
            .catch { emit(emptyList<Section>()) }
            .stateIn(viewModelScope)
            .value
            .map { it.apps }
            .flatten()
    }

    private suspend fun getCurrentProfileTypeName(): ProfileTypeName {
        val isBusinessProfile = appProfilesModel.getCurrentProfileState() is BusinessProfile
        return if (isBusinessProfile) ProfileTypeName.BUSINESS else ProfileTypeName.PERSONAL
    }

    /**
     * Retrieve menu items for no result state.
     * Shows empty result card and support tile.
     */
    private fun getEmptyStateList(searchQuery: String): List<SearchResultItem> {
        return listOf(SearchResultItem.EmptyResultsItem(searchQuery), SearchResultItem.SupportTileItem(getSupportTileContent()))
    }

    /**
     * Retrieve menu items for error state.
     * Shows error result card and support tile.
     */
    private fun getErrorStateList(): List<SearchResultItem> {
        val supportTileItem = SearchResultItem.SupportTileItem(getSupportTileContent())
        return listOf(SearchResultItem.FullErrorItem, supportTileItem)
    }

    private fun getFilteredAccounts(accounts: List<Account>): List<Account> {
        return accounts.filter { account -> universalSearchModel.isVisibleAndEnrichedTransactionEnabled(account) }
    }

    /**
     * Get search suggestions experiment variation.
     * @return Search experiment variation.
     */
    private fun getSearchExperimentGroup(): String? {
        return searchSuggestionsExperimentFlag.variation().takeIf {
            it != SearchSuggestionVariant.Control
        }?.name
    }

    /**
     * Retrieve list from search result and a possible API error.
     */
    private fun getSearchResultAndErrorItems(result: SearchResult.Success): List<SearchResultItem> {
        val searchResultItems = mutableListOf<SearchResultItem>()
        // The partial error banner is placed above the result tiles.
        result.partialError?.let { partialError -> searchResultItems.add(SearchResultItem.PartialErrorItem(partialError)) }
        searchResultItems.addAll(getSearchResultTileItems(result.searchResults))
        return searchResultItems.toList()
    }

    /**
     * Retrieve appropriate composable items from search results.
     */
    private fun getSearchResultTileItems(searchResult: List<SearchResultTileContent>): List<SearchResultItem> {
        // Tile types without a matching UI item are dropped instead of failing.
        return searchResult.mapNotNull { searchResultTile ->
            when (searchResultTile) {
                is TransactionTileContent -> SearchResultItem.TransactionTileUpliftItem(
                    transactionTileDetail = searchResultTile.mapToTransactionTileUiContent(),
                    searchQuery = searchQuery
                )
                is LibraryTileContent -> SearchResultItem.LibraryTileItem(searchResultTile, searchQuery)
                is SearchResultTemplateTileContent -> SearchResultItem.TemplateTileItem(searchResultTile, searchQuery)
                else -> null
            }
        }
    }

    /**
     * Get suggestions from the appropriate endpoint based on the feature flag variation.
     * - If feature flag is in control/default group, use old endpoint
     * - If call change is enabled via feature flag, use pre-search, falling back to the old endpoint
     *   when pre-search returns nothing
     * @return Suggestions result or null.
     */
    private suspend fun getSuggestionResults(): SuggestionsResult? {
        // Only experiment variants, which have a group name, try pre-search. A null pre-search
        // result falls through to the default suggestions endpoint.
        getSearchExperimentGroup()?.let { searchSuggestionsFlag ->
            universalSearchModel.getPreSearchSuggestionResult(searchSuggestionsFlag, true)?.let {
                return it
            }
        }
        return universalSearchModel.getSuggestionsResult()
    }

    /**
     * Retrieve appropriate composable items from suggestions.
     */
    private fun getSuggestionsList(
        recents: RecentTileContent?,
        suggestions: SuggestionTileContent
    ): List<SearchResultItem> = mutableListOf<SearchResultItem>().apply {
        if (shouldShowEducation()) {
            add(SearchResultItem.EducationTileItem)
        }
        if (recents?.recentList?.isNotEmpty() == true) {
            add(SearchResultItem.RecentTileItem(recents, isSearchExperimentEnabled()))
        }
        // The suggestion tile flag is the inverse of the experiment flag, so control users get it
        // set to true.
        add(SearchResultItem.SuggestionTileItem(suggestions, !isSearchSuggestionExperimentEnabled()))
    }

    /**
     * Support menu content for error/no network results.
     */
    private fun getSupportTileContent(): SupportTileContent {
        val supportItems = listOf(
            SupportItemContent(
                descriptionId = R.string.support_go_to_help,
                deeplink = "bankapp.phone://help?type=home"
            ),
            SupportItemContent(
                descriptionId = R.string.support_chat_with_ceba,
                deeplink = "bankapp.phone://chat"
            ),
            SupportItemContent(
                descriptionId = R.string.support_check_faq,
                deeplink = "https://www.bank.example/support.html"
            )
        )
        return SupportTileContent(supportItems)
    }
    /**
     * Returns if the view state is on SuggestionsLoadedState.
     * @return boolean representing if the view state is on SuggestionsLoadedState.
     */
    private fun isOnLanding(): Boolean {
        return viewState.value.displayState is DisplayState.SuggestionsLoadedState
    }

    /**
     * Returns whether the Search Experiment flag is enabled.
     */
    internal fun isSearchExperimentEnabled() =
        searchSuggestionsExperimentFlag.variation() != SearchSuggestionVariant.Control

    /**
     * Returns whether the Search Suggestion Experiment flag is enabled.
     */
    private fun isSearchSuggestionExperimentEnabled() =
        searchSuggestionsExperimentFlag.variation() != SearchSuggestionVariant.Control

    /**
     * Load search suggestions. Fetches recent searches added by user and suggestions from backend.
     */
    internal fun loadSearchSuggestions() {
        // The job is stored so the text-change pipeline can check whether suggestions are still
        // loading before starting another load.
        suggestionsJob = viewModelScope.launch(suggestionsExceptionHandler) {
            // Clearing the query lets a later debounced query with the same text as the previous
            // search run again.
            searchQuery = ""
            when (val result = getSuggestionResults()) {
                is SuggestionsResult.Success -> {
                    val recents = universalSearchModel.getRecentContent()
                    updateViewState {
                        it.copy(
                            resultsItems = getSuggestionsList(recents, result.suggestionResult).toImmutableList(),
                            displayState = DisplayState.SuggestionsLoadedState
                        )
                    }
                    // Called after each successful landing load, so every display counts towards
                    // the education threshold.
                    updateEducationCount()
                }
                else -> {
                    val suggestionsList = mutableListOf<SearchResultItem>()
                    val recents = universalSearchModel.getRecentContent()
                    if (shouldShowEducation()) {
                        suggestionsList.add(SearchResultItem.EducationTileItem)
                        updateEducationCount()
                    }
                    if (recents?.recentList?.isNotEmpty() == true) {
                        suggestionsList.add(SearchResultItem.RecentTileItem(recents, isSearchExperimentEnabled()))
                    }
                    updateViewState {
                        it.copy(
                            query = "",
                            resultsItems = suggestionsList.toImmutableList(),
                            displayState = DisplayState.SuggestionsLoadedState
                        )
                    }
                }
            }
        }
    }

    /**
     * Set the new search query and add it to Recent.
     */
    private fun performSearch(query: String) {
        this.searchQuery = query
        // Persisted so the query can be restored after process death.
        savedStateHandle["searchQuery"] = query
        addRecent(query)
        // Cancelling the previous job keeps an older, slower search from overwriting these
        // results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(exceptionHandler) {
            fetchSearchResults()
        }
    }

    /**
     * Checks if search criteria is required to be performed.
     */
    private fun performSearchIfRequired(query: String) {
        // Both the displayed text and searchFlow are updated, so the debounced pipeline sees this
        // query and skips a duplicate search.
        updateViewState { it.copy(searchBarText = query) }
        searchFlow.value = query
        if (query.isNotBlank()) {
            analytics.trackInteractionSearch(query, isOnLanding())
            performSearch(query)
        } else if (viewState.value.displayState !is DisplayState.SuggestionsLoadedState) {
            loadSearchSuggestions()
        }
    }

    /**
     * Updates the search text on screen, while making delayed calls  based on provided search query.
     */
    private fun performSearchOnTextChange(query: String) {
        updateViewState { it.copy(searchBarText = query) }
        searchFlow.value = query
    }

    /**
     * Removes a query from the list provided and saves Recent to the module.
     */
    private fun removeRecent(index: Int) {
        val recents = universalSearchModel.getRecentContent()?.recentList?.toMutableList() ?: mutableListOf()
        // The index must be within the stored recents list; an out-of-range index throws here
        // before anything is removed or saved.
        analytics.trackInteractionRecent(recents[index], index.plus(1), true)
        recents.removeAt(index)
        universalSearchModel.setRecentContent(recents)
        // The view is only rebuilt on the landing page, since recents are not shown with search
        // results.
        if (viewState.value.displayState is DisplayState.SuggestionsLoadedState) {
            val updatedItemsList = viewState.value.resultsItems.toMutableList()
            val recentTileItem = updatedItemsList.find { it is SearchResultItem.RecentTileItem }
            if (recentTileItem is SearchResultItem.RecentTileItem) {
                // The tile is reinserted at its old position so the landing layout does not
                // reorder; when no recents remain it is dropped entirely.
                val recentTileItemPosition = updatedItemsList.indexOf(recentTileItem)
                updatedItemsList.remove(recentTileItem)
                if (recents.isNotEmpty()) {
                    updatedItemsList.add(
                        recentTileItemPosition,
                        SearchResultItem.RecentTileItem(
                            RecentTileContent(recentList = recents),
                            isSearchExperimentEnabled()
                        )
                    )
                }
            }
            updateViewState {
                it.copy(
                    resultsItems = updatedItemsList.toImmutableList(),
                    displayState = DisplayState.SuggestionsLoadedState
                )
            }
        }
    }

    /**
     * Check whether to track result event after returning from details screen.
     */
    private fun returnFromResult() {
        // Results are re-tracked only once per click, after the user comes back from a result, and
        // only when the last search succeeded.
        if (resultClicked) {
            // searchResult is lateinit; this path relies on a result having been clicked, which
            // only happens after a search has set it.
            val result = searchResult
            if (result is SearchResult.Success) {
                analytics.trackPageResults(result.partialError, result.numberResults, result.numberResultsByType)
                resultClicked = false
            }
        }
    }

    /**
     * Creates a delay between getting search criteria requests.
     */
    private fun setupSearchOnTextChange() {
        viewModelScope.launch(exceptionHandler) {
            // If the delay cannot be read, typing still debounces at 300 ms instead of failing the
            // whole text-change pipeline.
            val debounceTime = try {
                universalSearchModel.getSearchAsYouTypeDebounceDelay().toLong()
            } catch (e: Exception) {
                Timber.w(e)
                300L
            }
            // Because searchFlow is a StateFlow, setting the same value twice emits once, and only
            // the value still current after debounceTime is collected. For example, typing "c",
            // "ca", "cat" within 300 ms yields a single "cat".
            searchFlow
                .debounce(debounceTime)
                .collectLatest { query ->
                    if (searchQuery != query) {
                        // Cancelling the previous job first means only the latest debounced query
                        // can write results; collectLatest also cancels this block if a newer
                        // query arrives while it runs.
                        searchJob?.cancel()
                        searchJob = launch {
                            if (query.isNotBlank()) {
                                searchQuery = query
                                savedStateHandle["searchQuery"] = query
                                fetchSearchResults(isSearchAsYouType = true)
                            } else if (suggestionsJob?.isActive == false &&
                                viewState.value.displayState !is DisplayState.SuggestionsLoadedState
                            ) {
                                loadSearchSuggestions()
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sets up the search screen.
     */
    private fun setupUniversalSearch() {
        // Suggestions are launched before the text-change pipeline starts, so suggestionsJob is
        // already set when the first blank query is debounced.
        loadSearchSuggestions()
        trackPageLanding()
        setupSearchOnTextChange()
    }

    /**
     * Whether the education card should be shown, based on the stored education view count.
     */
    internal fun shouldShowEducation() = universalSearchModel.getEducationViewCount() <= 3

    /**
     * Shows the empty result state for the given query and tracks the empty page event.
     */
    private fun showEmptyResult(searchQuery: String) {
        analytics.trackPageEmpty()
        updateViewState {
            it.copy(
                resultsItems = getEmptyStateList(searchQuery).toImmutableList(),
                displayState = DisplayState.ErrorState
            )
        }
    }

    /**
     * Shows the error state and tracks the error page event.
     */
    internal fun showError() {
        analytics.trackPageError()
        updateViewState {
            it.copy(
                resultsItems = getErrorStateList().toImmutableList(),
                displayState = DisplayState.ErrorState
            )
        }
    }

    /**
     * Tracks a suggestion click event.
     */
    private fun showSuggestion(description: String, allowDeeplinkNavigation: Boolean) {
        analytics.trackInteractionSearchSuggestionClick(description)
        // Suggestions that navigate by deeplink are handled by the UI; the rest are run as a
        // search for their text.
        if (allowDeeplinkNavigation.not()) performSearchIfRequired(description)
    }

    /**
     * Tracks support item click events.
     */
    private fun showSupport(description: String) {
        analytics.trackInteractionSupportClick(description)
        flagResultClicked()
    }

    /**
     * Process result click, tracks template results.
     */
    private fun showTemplate(tileTitle: String, actionTitle: String) {
        analytics.trackInteractionResult(tileTitle, actionTitle)
        flagResultClicked()
    }

    /**
     * Process result click, tracks transaction clicks.
     */
    private fun showTransactionClickActionIfRequired(
        accountIdentifier: String?,
        transactionId: String
    ) {
        // A click is tracked only when an account identifier and a non-empty transaction id are
        // both present.
        if (accountIdentifier != null && transactionId.isNotEmpty()) {
            analytics.trackInteractionTransactionClick()
            flagResultClicked()
        }
    }

    /**
     * Process view all transactions event.
     */
    private fun showViewAllTransactions() {
        analytics.trackInteractionViewTransactions()
        // Filters are reset and saved into transaction settings before navigating, so the
        // transactions screen opens unfiltered.
        universalSearchModel.setFiltersToDefault()
        universalSearchModel.saveFilterSettingsToTransactionSettings()
        flagResultClicked()
    }

    /**
     * Tracks whether the page lands from an experiment group or default.
     */
    private fun trackPageLanding() {
        // A non-null group means a non-control variant, which is passed to the landing event.
        val isInExperimentGroup = getSearchExperimentGroup() != null
        analytics.run {
            if (isInExperimentGroup) {
                trackPageLanding(searchSuggestionsExperimentFlag.variation())
            } else {
                trackPageLanding()
            }
        }
    }

    /**
     * Updates the education count if it is at most 4.
     */
    internal fun updateEducationCount() {
        val count = universalSearchModel.getEducationViewCount()
        if (count <= 4) {
            universalSearchModel.setEducationViewCount(count)
        }
    }
}

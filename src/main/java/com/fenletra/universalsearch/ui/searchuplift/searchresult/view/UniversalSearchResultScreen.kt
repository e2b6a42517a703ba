/*
 * Shows the universal search screen: a search bar on top and, below it, content chosen by the view
 * model's current DisplayState, which is a spinner, a suggestions list, a results list or a
 * support screen. UniversalSearchResultScreen collects the view model state and builds every user
 * action as a lambda. The lambdas pass through SearchScreenContent and SearchContentsList
 * unchanged until the list builders attach them to items. Each action first sends a SearchUiEvent
 * to the view model, and some then finish the activity, open a deeplink or hand the query to the
 * caller. The search field gets focus once after the first layout, and touching the content clears
 * it.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.SearchTopAppBarScaffold
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.di.SearchDependenciesProvider
import com.fenletra.universalsearch.ui.searchuplift.searchresult.nav.navigateToDeeplink
import com.fenletra.universalsearch.ui.searchuplift.searchresult.nav.navigateToTransactionReceiptIfRequired
import com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets.SupportScreen
import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.DisplayState
import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.SearchResultUiState
import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.SearchUiEvent
import com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel.UniversalSearchResultsViewModel
import com.fenletra.universalsearch.ui.viewitem.SearchResultItem

/**
 * Stateless layer that places the search bar scaffold around the content list; it reads only
 * uiState and forwards every callback, so it can be composed without a view model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SearchScreenContent(
    uiState: SearchResultUiState,
    onNavigateBack: () -> Unit,
    onSearchSubmit: (String) -> Unit,
    onQueryChange: (String) -> Unit,
    onCloseSearch: () -> Unit,
    dismissEducationTile: () -> Unit,
    clickSuggestion: (String, String, Boolean) -> Unit,
    clickSupport: (String, String) -> Unit,
    clickRecent: (String, Int) -> Unit,
    dismissRecent: (Int) -> Unit,
    libraryItemClick: (String, String, String) -> Unit,
    transactionItemClick: (String?, String, String?) -> Unit,
    viewAllTransactionsClick: (String) -> Unit,
    searchTemplateActionClick: (String, String, String) -> Unit,
    searchTemplateShowMoreClick: (String) -> Unit,
    searchTemplateShowLessClick: (String) -> Unit
) {
    // The bar shows uiState.searchBarText, so typed text only appears after onQueryChange reaches
    // the view model and new state comes back.
    val searchBarText = uiState.searchBarText
    val searchPlaceHolderText: String = stringResource(id = R.string.search_box_placeholder)
    // The same placeholder string resource also serves as the text field's accessibility
    // description.
    val contentDescription = stringResource(R.string.search_box_placeholder)
    val focusRequester = remember { FocusRequester() }
    // Kept with remember rather than saved state, so the flag resets and focus is requested again
    // if this composable leaves composition and returns.
    var initialFocusRequested by remember { mutableStateOf(false) }

    SearchTopAppBarScaffold(
        value = searchBarText,
        placeholder = searchPlaceHolderText,
        onValueChanged = onQueryChange,
        onSearchAction = { onSearchSubmit(it) },
        onClearValue = onCloseSearch,
        onBackClicked = onNavigateBack,
        textFieldContentDescription = contentDescription,
        focusRequester = focusRequester
    ) { paddingValues ->
        val focusFromMainContent = LocalFocusManager.current
        // Only the scaffold's top padding is applied here; each inner screen adds its own system
        // bar padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .onGloballyPositioned {
                    // Runs on every layout pass, but the search field takes focus only on the
                    // first one, so a later resize or the keyboard closing does not take it back.
                    if (!initialFocusRequested) {
                        initialFocusRequested = true
                        focusRequester.requestFocus()
                    }
                }.pointerInteropFilter {
                    // Touching the content clears focus without consuming the event
                    focusFromMainContent.clearFocus(true)
                    return@pointerInteropFilter false
                }
        ) {
            // The callbacks after state are passed by position, so their order must match
            // SearchContentsList's parameters; several share a type, such as the show more and
            // show less handlers, and a swap would still compile.
            SearchContentsList(
                resultsItems = uiState.resultsItems,
                state = uiState.displayState,
                dismissEducationTile,
                clickSuggestion,
                clickSupport,
                clickRecent,
                dismissRecent,
                libraryItemClick,
                transactionItemClick,
                viewAllTransactionsClick,
                searchTemplateActionClick,
                searchTemplateShowMoreClick,
                searchTemplateShowLessClick,
            )
        }
    }
}

/**
 * Entry point: Hilt supplies the view model by default, and showTransactionSearch is called with
 * the current query when the user asks to view all transactions.
 */
@Composable
internal fun UniversalSearchResultScreen(
    viewModel: UniversalSearchResultsViewModel = hiltViewModel(),
    showTransactionSearch: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted while the screen is
    // stopped is seen as the latest value on return.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered so the provider is built once per composition, from the application context
    // rather than the activity.
    val searchDependenciesProvider: SearchDependenciesProvider = remember {
        SearchDependenciesProvider(context.applicationContext)
    }

    // Each lambda sends its event before any navigation, so the view model hears about a click
    // even when navigation then leaves the screen. A suggestion sends its event with isAccepted
    // either way but opens its deeplink only when isAccepted is true. Transaction clicks pass the
    // possibly null text and timestamp on, and navigateToTransactionReceiptIfRequired decides
    // whether a receipt opens. Show more, show less, recent clicks and dismissals only send events
    // and leave any list change to the next state.
    SearchScreenContent(
        uiState = uiState,
        onNavigateBack = {
            context.findActivity()?.apply {
                // Back closes the whole hosting activity; if no activity is found from the
                // context, the click does nothing.
                finish()
            }
        },
        onSearchSubmit = { searchQuery -> viewModel.onUiEvent(SearchUiEvent.SearchText(searchQuery)) },
        onQueryChange = { searchQuery -> viewModel.onUiEvent(SearchUiEvent.SearchTextChange(searchQuery)) },
        onCloseSearch = { viewModel.onUiEvent(SearchUiEvent.CancelSearch) },
        dismissEducationTile = { viewModel.onUiEvent(SearchUiEvent.DismissEducationTile) },
        clickSuggestion = { deeplink, description, isAccepted ->
            viewModel.onUiEvent(SearchUiEvent.ShowSuggestionAction(description, isAccepted))
            if (isAccepted) {
                context.findActivity().navigateToDeeplink(
                    deepLink = searchDependenciesProvider.deepLink,
                    url = deeplink
                )
            }
        },
        clickSupport = { deeplink, description ->
            viewModel.onUiEvent(SearchUiEvent.ShowSupportAction(deeplink, description))
            context.findActivity().navigateToDeeplink(
                deepLink = searchDependenciesProvider.deepLink,
                url = deeplink
            )
        },
        clickRecent = { recent, type ->
            viewModel.onUiEvent(SearchUiEvent.ClickRecentAction(recent, type))
        },
        dismissRecent = { id -> viewModel.onUiEvent(SearchUiEvent.RemoveRecentAction(id)) },
        libraryItemClick = { deeplink, tileTitle, actionTitle ->
            viewModel.onUiEvent(SearchUiEvent.ShowAppAction(tileTitle, actionTitle))
            context.findActivity().navigateToDeeplink(
                deepLink = searchDependenciesProvider.deepLink,
                url = deeplink
            )
        },
        transactionItemClick = { transactionText, transactionId, timestamp ->

            viewModel.onUiEvent(SearchUiEvent.ShowTransactionReceipt(transactionText, transactionId))
            context.findActivity().navigateToTransactionReceiptIfRequired(
                transactionText,
                transactionId,
                timestamp
            )
        },
        viewAllTransactionsClick = { searchQuery: String ->
            viewModel.onUiEvent(SearchUiEvent.ViewAllTransactions(searchQuery))
            showTransactionSearch(searchQuery)
        },
        searchTemplateActionClick = { deeplink, tileTitle, actionTitle ->
            viewModel.onUiEvent(SearchUiEvent.ShowTemplateAction(tileTitle, actionTitle))
            context.findActivity().navigateToDeeplink(
                deepLink = searchDependenciesProvider.deepLink,
                url = deeplink
            )
        },
        searchTemplateShowMoreClick = { title ->
            viewModel.onUiEvent(SearchUiEvent.ShowMoreTemplate(title))
        },
        searchTemplateShowLessClick = { title ->
            viewModel.onUiEvent(SearchUiEvent.ShowLessTemplate(title))
        },
    )
}

/**
 * resultsItems is shared by every state, and the branch chosen by state decides how those items
 * are read; for example, the error state hands them to the support screen.
 */
@Composable
private fun SearchContentsList(
    resultsItems: ImmutableList<SearchResultItem>,
    state: DisplayState,
    onDismissEducationTile: () -> Unit,
    onSuggestionClick: (String, String, Boolean) -> Unit,
    onSupportClick: (String, String) -> Unit,
    onRecentClick: (String, Int) -> Unit,
    onRecentDismiss: (Int) -> Unit,
    onLibraryItemClick: (String, String, String) -> Unit,
    onTransactionItemClick: (String?, String, String?) -> Unit,
    onViewAllTransactionsClick: (String) -> Unit,
    onSearchTemplateActionClick: (String, String, String) -> Unit,
    onSearchTemplateShowMoreClick: (String) -> Unit,
    onSearchTemplateShowLessClick: (String) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // onSupportClick reaches the UI only through the error branch, and the loading branch
        // ignores resultsItems and every callback.
        when (state) {
            is DisplayState.LoadingState -> LoadingScreen()
            is DisplayState.SuggestionsLoadedState -> SuggestionsList(
                resultsItems = resultsItems,
                onDismissEducationTile = onDismissEducationTile,
                onSuggestionClick = onSuggestionClick,
                onRecentClick = onRecentClick,
                onRecentDismiss = onRecentDismiss
            )

            is DisplayState.SearchResultLoadedState -> SearchResultsList(
                resultsItems = resultsItems,
                onItemClick = onLibraryItemClick,
                onTransactionItemClick = onTransactionItemClick,
                onViewAllClick = onViewAllTransactionsClick,
                onTemplateActionClick = onSearchTemplateActionClick,
                onTemplateShowMoreClick = onSearchTemplateShowMoreClick,
                onTemplateShowLessClick = onSearchTemplateShowLessClick,
            )

            is DisplayState.ErrorState -> SupportScreen(
                resultsItems = resultsItems,
                clickSupport = onSupportClick
            )
        }
    }
}

/**
 * Suggestions view with education tile, suggestion and recent item callbacks; it has no result or
 * template handlers.
 */
@Composable
private fun SuggestionsList(
    resultsItems: ImmutableList<SearchResultItem>,
    onDismissEducationTile: () -> Unit,
    onSuggestionClick: (String, String, Boolean) -> Unit,
    onRecentClick: (String, Int) -> Unit,
    onRecentDismiss: (Int) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // The list both pads itself and pads its content by the system bar insets.
        LazyColumn(
            contentPadding = WindowInsets.systemBars.asPaddingValues(),
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // The rows are added by the suggestionScreenItems builder on the list scope, which is
            // given all the items and every suggestion callback.
            suggestionScreenItems(
                items = resultsItems,
                dismissEducationTile = onDismissEducationTile,
                clickSuggestion = onSuggestionClick,
                clickRecent = onRecentClick,
                dismissRecent = onRecentDismiss
            )
        }
    }
}

/**
 * Results view; library, transaction, view all and template callbacks are handed straight to the
 * row builder.
 */
@Composable
private fun SearchResultsList(
    resultsItems: ImmutableList<SearchResultItem>,
    onItemClick: (String, String, String) -> Unit,
    onTransactionItemClick: (String?, String, String?) -> Unit,
    onViewAllClick: (String) -> Unit,
    onTemplateActionClick: (String, String, String) -> Unit,
    onTemplateShowMoreClick: (String) -> Unit,
    onTemplateShowLessClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // The test tag lets UI tests find this list by the name resultsList.
        LazyColumn(
            modifier = Modifier
                .testTag("resultsList")
                .windowInsetsPadding(WindowInsets.systemBars),
            contentPadding = WindowInsets.systemBars.asPaddingValues(),
        ) {
            // The explicit this receiver is the LazyColumn's list scope, where
            // searchResultScreenItems adds the result rows.
            this.searchResultScreenItems(
                items = resultsItems,
                libraryItemClick = onItemClick,
                transactionItemClick = onTransactionItemClick,
                viewAllTransactionsClick = onViewAllClick,
                searchTemplateActionClick = onTemplateActionClick,
                searchTemplateShowMoreClick = onTemplateShowMoreClick,
                searchTemplateShowLessClick = onTemplateShowLessClick,
            )
        }
    }
}

@Composable
fun EmptySearchConstraintScreenPreview() {

    FenletraTheme {
    }
}

/**
 * Full screen loading view shown while the state is LoadingState.
 */
@Composable
private fun LoadingScreen() {
    // The surface colour is applied before the inset padding, so it also fills the area behind the
    // system bars while the spinner stays inside them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)
            .padding(WindowInsets.systemBars.asPaddingValues())
    ) {
        // The spinner is centred in the space left after the system bar padding.
        Spinner(modifier = Modifier.align(Alignment.Center))
    }
}

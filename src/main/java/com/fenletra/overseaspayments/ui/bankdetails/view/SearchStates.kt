/*
 * Shows a searchable list of a country's states, driven by SearchStatesViewModel. SearchStates
 * collects the view model's state, sends a FetchStates event when it enters composition, and shows
 * a full error screen when isError() holds. Otherwise it shows the search scaffold, which sends
 * each text edit or clear as a SearchStateInputUpdate event. The scaffold shows inline error
 * content when the state carries an error, and otherwise a lazy list of StateListItem rows keyed
 * by state code. The refresh and query callbacks are remembered so they keep the same identity
 * across recompositions.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItemCompact
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.SearchTopAppBarScaffold
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.State
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.isError
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchStatesViewModel
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.NoResultFoundErrorScreen
import com.fenletra.overseaspayments.ui.common.view.Spinner
import kotlinx.coroutines.delay

/**
 * Picks a screen for each SearchStateError. The generic error's button goes back, the no-internet
 * button refreshes, and no-result has no button. When the content's primaryButtonLabel is null,
 * the button label falls back to a string resource.
 */
@Composable
@Suppress("MagicNumber")
private fun ErrorContent(
    error: SearchStateError,
    commonErrorAemContent: CommonErrorAemContent,
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    modifier: Modifier
) {
    when (error) {
        SearchStateError.GenericError -> {
            GenericErrorScreen(
                heading = commonErrorAemContent.somethingWentWrong.title,
                description = commonErrorAemContent.somethingWentWrong.body,
                buttonLabel =
                commonErrorAemContent.somethingWentWrong.primaryButtonLabel
                    ?: stringResource(R.string.generic_error_button_label),
                modifier = modifier,
                onClick = onBackClicked
            )
        }

        SearchStateError.NoInternetError -> {
            GenericErrorScreen(
                heading = commonErrorAemContent.noInternet.title,
                description = commonErrorAemContent.noInternet.body,
                buttonLabel =
                commonErrorAemContent.noInternet.primaryButtonLabel
                    ?: stringResource(R.string.no_internet_button_label),
                modifier = modifier,
                onClick = onRefreshClicked
            )
        }
        SearchStateError.NoResultError -> {
            NoResultFoundErrorScreen(
                heading = commonErrorAemContent.noResultFound.title,
                description = commonErrorAemContent.noResultFound.body,
                modifier = modifier
            )
        }
    }
}

/**
 * Full-screen error shown under a top bar with an empty title. If the state's error is null, the
 * scaffold body is left empty.
 */
@Composable
private fun ErrorScreen(
    searchStateViewState: SearchStateViewState,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { innerPadding ->
        searchStateViewState.error?.let {
            // Vertical scrolling lets error content taller than the padded area still be reached.
            ErrorContent(
                error = it,
                commonErrorAemContent = searchStateViewState.commonErrorAemContent,
                onBackClicked = onBackClicked,
                onRefreshClicked = onRefreshClicked,
                modifier =
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
            )
        }
    }
}

@Composable
private fun SearchStateContent(
    modifier: Modifier,
    state: SearchStateViewState,
    onStateSelected: (State) -> Unit
) {
    // Remembered so the list keeps its scroll position across recompositions.
    val lazyListState = rememberLazyListState()
    // The remember is keyed on the query, so the derived value is rebuilt whenever the query text
    // changes and always reflects whether it is empty.
    val isScrollAtTopRequired =
        remember(state.query) {
            derivedStateOf { state.query.isEmpty() }
        }

    // Scroll back to the top once the query is cleared
    LaunchedEffect(isScrollAtTopRequired.value) {
        // The effect restarts only when emptiness flips. For example, typing "ne" gives false, so
        // nothing scrolls; clearing it gives true, so after 100 ms the list jumps to item 0. It
        // also fires on the first composition if the query starts empty.
        if (isScrollAtTopRequired.value) {
            delay(100)
            lazyListState.scrollToItem(0)
        }
    }
    // The spinner is drawn with the same modifier as the list, not in place of it, so the list is
    // still composed while loading.
    if (state.isLoading) {
        Spinner(
            modifier = modifier
        )
    }
    LazyColumn(
        modifier = modifier.testTag("searchStatesList"),
        state = lazyListState
    ) {
        // Items are keyed by state code, so codes must be unique within searchStateResults. Lazy
        // lists reject duplicate keys. The index feeds lazyListItemPosition for each row.
        itemsIndexed(
            items = state.searchStateResults,
            key = { _, it -> it.code },
            itemContent = { index, item ->
                StateListItem(
                    modifier =
                        Modifier
                            .lazyListItemPosition(index),
                    state = item,
                    onStateSelected = onStateSelected
                )
            }
        )
    }
}

/**
 * Entry point that needs countryCode for both the first fetch and later refreshes. onStateSelected
 * receives the tapped State unchanged.
 */
@Composable
internal fun SearchStates(
    searchStatesViewModel: SearchStatesViewModel,
    onBackClicked: () -> Unit,
    countryCode: String,
    onStateSelected: (State) -> Unit
) {
    val vm = searchStatesViewModel
    val state = vm.viewState.collectAsStateWithLifecycle().value

    // Remembered without keys, so this callback keeps the countryCode from the first composition
    // even if a later one passes a different code.
    val onRefresh = remember { { vm.onUiEvent(SearchStateViewEvent.Refresh(countryCode)) } }

    // Keyed on Unit, so the fetch runs each time this composable enters composition, not when
    // countryCode changes.
    LaunchedEffect(Unit) {
        vm.onUiEvent(SearchStateViewEvent.FetchStates(countryCode))
    }

    val onQueryChanged: (String) -> Unit = remember {
        {
            vm.onUiEvent(
                SearchStateViewEvent.SearchStateInputUpdate(
                    query = it
                )
            )
        }
    }

    // Only states that satisfy isError() replace the search bar. Any other non-null error is still
    // shown inline inside SearchStatesScreen.
    if (state.isError()) {
        ErrorScreen(
            searchStateViewState = state,
            onRefreshClicked = onRefresh,
            onBackClicked = onBackClicked
        )
    } else {
        SearchStatesScreen(
            searchStateViewState = state,
            onQueryChanged = onQueryChanged,
            onBackClicked = onBackClicked,
            onRefreshClicked = onRefresh,
            onStateSelected = onStateSelected
        )
    }
}

@Composable
private fun SearchStatesScreen(
    searchStateViewState: SearchStateViewState,
    onQueryChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    onStateSelected: (State) -> Unit
) {
    // Clearing sends an empty query through the same path as typing, which also triggers the
    // scroll-to-top in SearchStateContent.
    SearchTopAppBarScaffold(
        value = searchStateViewState.query,
        placeholder = stringResource(R.string.search_state),
        onValueChanged = { onQueryChanged(it) },
        onClearValue = {
            onQueryChanged("")
        },
        onBackClicked = onBackClicked,
        textFieldContentDescription = stringResource(R.string.search_state)
    ) { innerPadding ->
        searchStateViewState.error?.let {
            // An error takes precedence over the list. Because let returns Unit here, the elvis
            // branch runs only when error is null.
            ErrorContent(
                error = it,
                commonErrorAemContent = searchStateViewState.commonErrorAemContent,
                onBackClicked = onBackClicked,
                onRefreshClicked = onRefreshClicked,
                modifier =
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
            )
        } ?: SearchStateContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            state = searchStateViewState,
            onStateSelected = onStateSelected
        )
    }
}

@Composable
@Suppress("MagicNumber")
internal fun StateListItem(
    modifier: Modifier,
    state: State,
    onStateSelected: (State) -> Unit
) {
    // Tapping a row passes that row's State object straight to the caller.
    ListItemCompact(
        null,
        label = state.name,
        onClick = { onStateSelected(state) },
        modifier = modifier,
    )
    // A divider follows every row, including the last.
    Divider()
}

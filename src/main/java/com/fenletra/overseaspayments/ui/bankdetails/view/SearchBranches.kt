/*
 * Shows a searchable list of bank branches driven by SearchBranchesViewModel, which SearchBranches
 * observes through its viewState flow. On first composition it sends one FetchBranches event with
 * the four route arguments, and each query edit or clear is sent as SearchBranchInputUpdate. When
 * viewState.isError() holds, a plain back-button scaffold shows the error; otherwise a search
 * scaffold shows either ErrorContent or the branch list below the search field. Refresh sends a
 * Refresh event with the same four arguments as the first fetch.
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
import androidx.compose.runtime.getValue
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
import com.fenletra.overseaspayments.business.model.Branch
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.isError
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchBranchesViewModel
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.NoResultFoundErrorScreen
import com.fenletra.overseaspayments.ui.common.view.Spinner

import kotlinx.coroutines.delay

/**
 * Draws one branch as a compact row with a divider below it; a click passes the whole Branch
 * object, not just its id, to the caller.
 */
@Composable
private fun BranchListItem(modifier: Modifier, branch: Branch, onBranchSelected: (Branch) -> Unit) {
    ListItemCompact(
        null,
        label = branch.name,
        modifier = modifier,
        onClick = { onBranchSelected(branch) }
    )

    Divider()
}

@Composable
private fun ErrorContent(
    e: SearchBranchError,
    content: CommonErrorAemContent,
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    modifier: Modifier
) {
    // Each error kind gets a different action: GenericError's button goes back, NoInternetError's
    // button retries through onRefreshClicked, and NoResultError shows text with no button.
    when(e) {
        SearchBranchError.GenericError -> {
            GenericErrorScreen(
                heading = content.somethingWentWrong.title,
                description = content.somethingWentWrong.body,
                buttonLabel = content.somethingWentWrong.primaryButtonLabel ?: stringResource(R.string.generic_error_button_label),
                onClick = onBackClicked,
                modifier = modifier
            )
        }

        SearchBranchError.NoInternetError -> {
            GenericErrorScreen(
                heading = content.noInternet.title,
                description = content.noInternet.body,
                buttonLabel = content.noInternet.primaryButtonLabel ?: stringResource(R.string.no_internet_button_label),
                onClick = onRefreshClicked,
                modifier = modifier
            )
        }

        SearchBranchError.NoResultError -> {
            NoResultFoundErrorScreen(
                heading = content.noResultFound.title,
                description = content.noResultFound.body,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun ErrorScreen(
    searchBranchViewState: SearchBranchViewState,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // The title is empty, so only the back arrow shows. If the state has no error, the `let` skips
    // and the body stays blank.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { paddingValues ->
        searchBranchViewState.error?.let { error ->
            ErrorContent(
                e = error,
                content = searchBranchViewState.commonErrorAemContent,
                onBackClicked = onBackClicked,
                onRefreshClicked = onRefreshClicked,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}

@Composable
private fun SearchBranchContent(
    modifier: Modifier,
    state: SearchBranchViewState,
    onBranchSelected: (Branch) -> Unit,
) {
    val listState = rememberLazyListState()
    // The flag is true only while the query is empty, so the effect below restarts only when it
    // flips between empty and non-empty, not on every keystroke.
    val isScrollAtTopRequired by remember(state.query) {
        derivedStateOf { state.query.isEmpty() }
    }

    // Example: typing "syd" sets the flag to false and nothing happens; clearing back to "" sets
    // it to true, and after 100 ms the list jumps to its first item.
    LaunchedEffect(isScrollAtTopRequired) {
        if (isScrollAtTopRequired) {
            // Wait briefly, then scroll back to the first item
            delay(100)
            listState.scrollToItem(0)
        }
    }

    when {
        // The spinner is emitted with the same modifier as the list and does not replace it, so
        // any results already in state stay composed while loading.
        state.isLoading -> {
            Spinner(
                modifier = modifier
            )
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier.testTag("searchBranchesList")
    ) {
        // Keying by branch.id keeps each row's state tied to its branch as the filtered results
        // change; LazyColumn throws if two branches share an id.
        itemsIndexed(
            items = state.searchBranchResults,
            key = { _, branch -> branch.id }
        ) { index, branch ->
            BranchListItem(
                Modifier.lazyListItemPosition(index),
                branch,
                onBranchSelected
            )
        }
    }
}

@Composable
fun SearchBranches(
    searchBranchesViewModel: SearchBranchesViewModel,
    onBackClicked: () -> Unit,
    countryCodeTo: String,
    bankId: String,
    state: String,
    city: String,
    onBranchSelected: (Branch) -> Unit
) {
    val viewState by searchBranchesViewModel.viewState.collectAsStateWithLifecycle()
    // remember has no keys, so this lambda keeps the countryCodeTo, bankId, state and city values
    // from the first composition, even if the caller passes new ones later.
    val onRefreshClicked: () -> Unit = remember {
        {
            searchBranchesViewModel.onUiEvent(
                SearchBranchViewEvent.Refresh(
                    countryCode = countryCodeTo,
                    bankId = bankId,
                    state = state,
                    city = city
                )
            )
        }
    }

    // The Unit key runs the fetch once each time this composable enters composition, not on every
    // recomposition; later refreshes go through onRefreshClicked.
    LaunchedEffect(Unit) {
        searchBranchesViewModel.onUiEvent(
            SearchBranchViewEvent.FetchBranches(
                countryCodeTo,
                bankId,
                state,
                city
            )
        )
    }

    // Like onRefreshClicked, this lambda is built once; the query is the only data it forwards.
    val onQueryChanged: (String) -> Unit = remember {
        { query: String ->
            searchBranchesViewModel.onUiEvent(SearchBranchViewEvent.SearchBranchInputUpdate(query))
        }
    }

    // This chooses between the back-only error scaffold and the search scaffold; which error
    // states count is decided by isError(), not here.
    if (viewState.isError()) {
        ErrorScreen(
            searchBranchViewState = viewState,
            onRefreshClicked = onRefreshClicked,
            onBackClicked = onBackClicked
        )
    } else {
        SearchBranchesScreen(
            viewState,
            onQueryChanged,
            onBackClicked,
            onBranchSelected,
            onRefreshClicked
        )
    }
}

@Composable
private fun SearchBranchesScreen(
    searchBranchViewState: SearchBranchViewState,
    onQueryChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onBranchSelected: (Branch) -> Unit,
    onRefreshClicked: () -> Unit
) {
    // The field shows viewState.query, so it displays whatever the view model stores rather than
    // keeping its own text. Clearing sends "" through the same path as typing, which also triggers
    // the scroll-to-top in SearchBranchContent.
    SearchTopAppBarScaffold(
        value = searchBranchViewState.query,
        placeholder = stringResource(R.string.search_branch),
        onValueChanged = { onQueryChanged(it) },
        onClearValue = { onQueryChanged("") },
        onBackClicked = onBackClicked,
        textFieldContentDescription = stringResource(R.string.search_branch),
    ) { paddingValues ->
        if (searchBranchViewState.error != null) {
            ErrorContent(
                e = searchBranchViewState.error!!,
                content= searchBranchViewState.commonErrorAemContent,
                onBackClicked = onBackClicked,
                onRefreshClicked = onRefreshClicked,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        } else {
            // The list gets no vertical scroll modifier, because LazyColumn scrolls itself; the
            // error branch above adds verticalScroll because its screens do not.
            SearchBranchContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = searchBranchViewState,
                onBranchSelected = onBranchSelected
            )
        }

    }
}

/*
 * Renders a searchable list of banks for one country, driven by the view state of
 * SearchBanksViewmodel. SearchBanks collects that state, sends a FetchBanks event once when it
 * enters composition, and turns query edits and refresh taps into view model events. When the
 * state reports an error, a plain top bar with error content replaces the whole screen. Otherwise
 * a search top bar hosts either error content or the bank list. ErrorContent maps each
 * SearchBankError to a screen and decides whether its button retries or navigates back.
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
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItemCompact
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.SearchTopAppBarScaffold
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.isError
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchBanksViewmodel
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.NoResultFoundErrorScreen
import com.fenletra.overseaspayments.ui.common.view.Spinner
import kotlinx.coroutines.delay

/**
 * Applied to the LazyColumn so UI tests can find the results list.
 */
private const val SEARCH_BANKS_LIST_TAG = "searchBanksList"

@Composable
fun SearchBanks(
    searchBanksViewmodel: SearchBanksViewmodel,
    onBackClicked: () -> Unit,
    countryCode: String,
    onBankSelected: (Bank) -> Unit,
) {
    val viewState by searchBanksViewmodel.viewState.collectAsStateWithLifecycle()

    // remember has no keys, so this lambda is created once and keeps the countryCode and view
    // model it captured then. Recompositions pass the same instance down.
    val onRefresh: () -> Unit = remember {
        {
            searchBanksViewmodel.onUiEvent(SearchBankViewEvent.Refresh(countryCode = countryCode))
        }
    }

    // The Unit key makes the fetch run once each time SearchBanks enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        searchBanksViewmodel.onUiEvent(SearchBankViewEvent.FetchBanks(countryCode = countryCode))
    }

    val onQueryUpdated: (String) -> Unit = remember {
        { query ->
            searchBanksViewmodel.onUiEvent(SearchBankViewEvent.SearchBankInputUpdate(query))
        }
    }

    // SearchBanksScreen also renders error content whenever state.error is set. That covers errors
    // that isError does not route to this full-screen branch.
    if (viewState.isError) {
        ErrorScreen(
            searchBankViewState = viewState,
            onRefreshClicked = onRefresh,
            onBackClicked = onBackClicked,
        )
    } else {
        SearchBanksScreen(
            searchBankViewState = viewState,
            onQueryUpdated = onQueryUpdated,
            onBackClicked = onBackClicked,
            onBankSelected = onBankSelected,
            onRefreshClicked = onRefresh,
        )
    }
}

@Composable
private fun SearchBanksScreen(
    searchBankViewState: SearchBankViewState,
    onQueryUpdated: (String) -> Unit,
    onBackClicked: () -> Unit,
    onBankSelected: (Bank) -> Unit,
    onRefreshClicked: () -> Unit,
) {
    val query = searchBankViewState.query
    val searchBarTitle = stringResource(R.string.search_bank_name)

    // Clearing the field sends an empty query through the same event as typing. In the body, a
    // non-null error shows scrollable ErrorContent, and the elvis falls back to the bank list only
    // when error is null.
    SearchTopAppBarScaffold(
        value = query,
        placeholder = searchBarTitle,
        onValueChanged = { onQueryUpdated(it) },
        onClearValue = { onQueryUpdated("") },
        onBackClicked = onBackClicked,
        textFieldContentDescription = stringResource(R.string.search_bank_name),
    ) { paddingValues ->
        searchBankViewState.error?.let { error ->
            ErrorContent(
                error = error,
                content = searchBankViewState.commonErrorAemContent,
                onBackClicked = onBackClicked,
                onRefreshClicked = onRefreshClicked,
                modifier = Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()),
            )
        } ?: SearchBankContent(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = searchBankViewState,
            onBankSelected = onBankSelected,
        )
    }
}

@Composable
private fun SearchBankContent(
    modifier: Modifier,
    state: SearchBankViewState,
    onBankSelected: (Bank) -> Unit,
) {
    // Drives the semantics below: the list becomes a polite live region only while a query is
    // typed, so accessibility services announce changing results during a search.
    val hasQuery = remember(state) {
        derivedStateOf { state.query.isNotEmpty() }
    }
    val listState = rememberLazyListState()
    // Keyed on the query, so the effect below restarts only when the query flips between empty and
    // non-empty.
    val isScrollAtTopRequired = remember(state.query) {
        derivedStateOf { state.query.isEmpty() }
    }

    // Once the query is cleared, wait briefly and then scroll the list back to the top
    LaunchedEffect(isScrollAtTopRequired.value) {
        // A non-empty query leaves the scroll position alone, so typing never jumps the list.
        if (!isScrollAtTopRequired.value) {
            return@LaunchedEffect
        }

        // If the query becomes non-empty within these 100 ms, the key changes and the effect is
        // cancelled, so no scroll happens. On first composition with an empty query this scrolls
        // to index 0, where the list already is.
        delay(100L)
        listState.scrollToItem(index = 0)
    }

    // The spinner is drawn in addition to the LazyColumn, not instead of it. Both use the same
    // modifier and fill the same area.
    if (state.isLoading) {
        Spinner(modifier = modifier)
    }

    LazyColumn(
        state = listState,
        modifier = modifier
            .semantics {
                if (hasQuery.value) liveRegion = LiveRegionMode.Polite
            }
            .testTag(SEARCH_BANKS_LIST_TAG),
    ) {
        // Keys must be unique in a LazyColumn, and a repeated bank id throws. Keying by id keeps
        // each row's identity stable as filtering removes rows. The index is passed through
        // lazyListItemPosition.
        itemsIndexed(
            items = state.searchBankResults,
            key = { _, bank -> bank.id },
        ) { index, bank ->
            BankListItem(
                modifier = Modifier.lazyListItemPosition(index),
                bank = bank,
                onBankSelected = onBankSelected,
            )
        }
    }
}

@Composable
private fun BankListItem(
    modifier: Modifier,
    bank: Bank,
    onBankSelected: (Bank) -> Unit,
) {
    // A tap hands the whole Bank back to the caller, not just its id.
    ListItemCompact(
        null,
        label = bank.name,
        modifier = modifier,
        onClick = { onBankSelected(bank) },
    )
    // Every row, including the last, gets a divider below it.
    Divider()
}

@Composable
private fun ErrorScreen(
    searchBankViewState: SearchBankViewState,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The title is empty, so only the back action shows. If error is null, the body stays blank.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
    ) { paddingValues ->
        searchBankViewState.error?.let {
            ErrorContent(
                error = it,
                content = searchBankViewState.commonErrorAemContent,
                onBackClicked = onBackClicked,
                onRefreshClicked = onRefreshClicked,
                modifier = Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()),
            )
        }
    }
}

@Composable
private fun ErrorContent(
    error: SearchBankError,
    content: CommonErrorAemContent,
    onBackClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
    modifier: Modifier,
) {
    // Only NoInternetError retries through onRefreshClicked, and GenericError navigates back. When
    // the fetched content has no button label, both fall back to a string resource. NoResultError
    // shows no button at all.
    when (error) {
        SearchBankError.NoInternetError -> GenericErrorScreen(
            heading = content.noInternet.title,
            description = content.noInternet.body,
            buttonLabel = content.noInternet.primaryButtonLabel ?: stringResource(R.string.no_internet_button_label),
            modifier = modifier,
            onClick = onRefreshClicked,
        )

        SearchBankError.GenericError -> GenericErrorScreen(
            heading = content.somethingWentWrong.title,
            description = content.somethingWentWrong.body,
            buttonLabel = content.somethingWentWrong.primaryButtonLabel
                ?: stringResource(R.string.generic_error_button_label),
            modifier = modifier,
            onClick = onBackClicked,
        )

        SearchBankError.NoResultError -> NoResultFoundErrorScreen(
            heading = content.noResultFound.title,
            description = content.noResultFound.body,
            modifier = modifier,
        )
    }
}

/**
 * Wraps one BankListItem with a sample Bank and a no-op selection callback in FenletraTheme.
 */
@Composable
fun SearchBankScreenPreview() {
    FenletraTheme {
        BankListItem(onBankSelected = {}, bank = Bank(id = "1", name = "fake Bank", routingCode = "", routingType = ""), modifier = Modifier.fillMaxSize())
    }
}

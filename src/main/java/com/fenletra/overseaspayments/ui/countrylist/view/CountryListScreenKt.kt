/*
 * Renders the country picker for overseas payments. CountryListScreen collects the view model's
 * state, sends LoadCountries once, and turns search and refresh into view model events.
 * CountrySelectionScreen then picks a layout: a plain top app bar for connection and generic
 * errors, or a search scaffold for everything else. The search scaffold shows either error content
 * or a spinner above a lazy list of headers, countries and dividers. The query text comes back
 * from state, so typed text and the list always come from the same view model state.
 */
package com.fenletra.overseaspayments.ui.countrylist.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItemCompact
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.LargeSearchTopAppBarScaffold
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.ui.AppResources
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.NoResultFoundErrorScreen
import com.fenletra.overseaspayments.ui.common.view.Spinner
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListError
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListSelectorViewEvent
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListSelectorViewState
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem
import com.fenletra.overseaspayments.ui.countrylist.viewmodel.CountryListViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Maps each CountryListError to an error screen. Title, body and button label come from its own
 * block of commonErrorAemContent. When the content has no button label, a string resource is used
 * instead.
 */
@Suppress("LongMethod")
@Composable
private fun ErrorContent(
    error: CountryListError,
    commonErrorAemContent: CommonErrorAemContent,
    onRefresh: () -> Unit,
    onBack: () -> Unit
) {

    val columnBaseModifier = Modifier.fillMaxSize()

    // The vertical scroll lets long error text scroll when it is taller than the area left under
    // the app bar.
    Column(
        modifier = Modifier
            .then(columnBaseModifier)
            .verticalScroll(rememberScrollState())
    ) {
        when (error) {
            CountryListError.GenericError -> {
                // The generic error button calls onBack, not refresh, so this error leaves the
                // screen.
                with(commonErrorAemContent.somethingWentWrong) {
                    GenericErrorScreen(
                        heading = title,
                        description = body,
                        buttonLabel = primaryButtonLabel ?: stringResource(AppResources.string.generic_error_button_label),
                        onClick = onBack,
                    )
                }
            }

            // The no-internet button calls onRefresh, which sends the Refresh event to retry the
            // load.
            CountryListError.NoInternetError -> {
                with(commonErrorAemContent.noInternet) {
                    GenericErrorScreen(
                        heading = title,
                        description = body,
                        buttonLabel = primaryButtonLabel ?: stringResource(AppResources.string.no_internet_button_label),
                        onClick = onRefresh,
                    )
                }
            }

            // This screen has no button. NoResultError keeps the search bar (see
            // isStateEligibleForTopAppBar), so the user recovers by editing the query.
            CountryListError.NoResultError -> {
                with(commonErrorAemContent.noResultFound) {
                    NoResultFoundErrorScreen(
                        heading = this.title,
                        description = this.body
                    )
                }
            }
        }
    }
}

/**
 * Draws the already-flattened UI items. Each row gets its list index so lazyListItemPosition can
 * expose its position to accessibility.
 */
@Composable
private fun MainContent(
    isQueryEntered: Boolean,
    countryListUiItems: ImmutableList<CountryListUiItem>,
    onCountrySelected: (Country) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .semantics {
                // Announce list changes while the user is searching
                if (isQueryEntered) {
                    // The live region is set only while a query is entered. The first load is
                    // therefore not announced, but result changes during a search are.
                    liveRegion = LiveRegionMode.Polite
                }
            }
            .testTag("countryList")
    ) {
        // The index counts headers and dividers too. For items [Header, Country, Country], the
        // first country reports position 1, not 0.
        itemsIndexed(items = countryListUiItems) { index, item ->
            when (item) {
                is CountryListUiItem.HeaderItem -> HeaderText(item.heading, index)
                is CountryListUiItem.CountryItem -> CountryListItem(index, item.country, onCountrySelected)
                // DividerItem has no payload, so it is matched by equality rather than with is. It
                // separates sections with a large divider, unlike the thin divider under each
                // country row.
                CountryListUiItem.DividerItem -> Divider(
                    modifier = Modifier.lazyListItemPosition(index),
                    type = DividerType.LARGE_PRIMARY
                )
            }
        }
    }
}

/**
 * Draws one selectable country row followed by a thin divider. A tap passes the whole Country to
 * onSelect.
 */
@Composable
private fun CountryListItem(index: Int, country: Country, onSelect: (Country) -> Unit) {

    Column(modifier = Modifier) {
        ListItemCompact(
            leadingIcon = null,
            label = country.name,
            modifier = Modifier.lazyListItemPosition(index),
            onClick = {
                onSelect(country)
            }
        )
        Divider()
    }
}

/**
 * Stateless switch between the two layouts. The query is passed separately from the state object,
 * though CountryListScreen passes state.query.
 */
@Composable
private fun CountrySelectionScreen(
    countryListSelectorState: CountryListSelectorViewState,
    query: String,
    onQueryChange: (query: String) -> Unit,
    onCountrySelected: (country: Country) -> Unit,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {

    // Show top app bar if error is one of those listed below
    val errorsEligibleForTopAppBar by remember(countryListSelectorState.error) { derivedStateOf { isStateEligibleForTopAppBar(countryListSelectorState) } }

    // The remember is keyed on error. The lambda reads a plain value, not a State, so the result
    // changes only when that key changes.
    if (errorsEligibleForTopAppBar) {
        TopAppBarContent(
            countryListSelectorState = countryListSelectorState,
            onRefreshClicked = onRefreshClicked,
            onBackClicked = onBackClicked
        )
    } else {
        TopSearchBarContent(
            countryListSelectorState = countryListSelectorState,
            query = query,
            onQueryChange = onQueryChange,
            onCountrySelected = onCountrySelected,
            onRefreshClicked = onRefreshClicked,
            onBackClicked = onBackClicked
        )
    }
}

/**
 * Only NoInternetError and GenericError get the plain app bar. A null error or NoResultError
 * returns false, so the search bar stays visible. For example, a search with no matches still lets
 * the user change the query.
 */
private fun isStateEligibleForTopAppBar(viewState: CountryListSelectorViewState): Boolean =
    (viewState.error == CountryListError.NoInternetError || viewState.error == CountryListError.GenericError)

/**
 * Draws the error inside a scaffold with an empty title and no divider. The back button and the
 * error content both use onBackClicked, and only NoInternetError retries.
 */
@Composable
private fun TopAppBarContent(
    countryListSelectorState: CountryListSelectorViewState,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        showDivider = false,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
        ) {
            // If error were null this column would stay empty. The caller only reaches here when
            // the error is one of the two eligible types.
            countryListSelectorState.error?.let { error ->
                ErrorContent(
                    error = error,
                    commonErrorAemContent = countryListSelectorState.countryListAemContent.commonError,
                    onRefresh = onRefreshClicked,
                    onBack = onBackClicked
                )
            }
        }
    }
}

@Composable
private fun TopSearchBarContent(
    countryListSelectorState: CountryListSelectorViewState,
    query: String,
    onQueryChange: (query: String) -> Unit,
    onCountrySelected: (country: Country) -> Unit,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    with(countryListSelectorState) {
        // Every search callback goes through onQueryChange. Clearing sends an empty string and the
        // search action resends the current text, so the view model sees one kind of event.
        LargeSearchTopAppBarScaffold(
            title = countryListAemContent.title,
            query = query,
            onQueryChange = onQueryChange,
            onClearQuery = { onQueryChange("") },
            onSearchAction = { onQueryChange(it) },
            textFieldContentDescription = countryListAemContent.searchFieldDescription,
            placeholder = countryListAemContent.searchPlaceholder,
            onBackClicked = onBackClicked,
            pageContent = { paddingValues ->

                Column(
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // With an error, the list and spinner are replaced entirely. This branch is
                    // reached here only for NoResultError, since the other errors take the plain
                    // app bar.
                    if (error != null) {
                        ErrorContent(
                            error = error,
                            commonErrorAemContent = countryListAemContent.commonError,
                            onRefresh = onRefreshClicked,
                            onBack = onBackClicked
                        )
                    } else {
                        // The spinner sits above the list rather than replacing it, so items
                        // already in state stay visible while loading.
                        if (isLoading) {
                            Spinner()
                        }

                        // Reads query from the state object, not the query parameter. Keyed on the
                        // whole state, it is recomputed with every new state.
                        val isQueryEntered by remember(countryListSelectorState) { derivedStateOf { countryListSelectorState.query.isNotEmpty() } }

                        MainContent(
                            isQueryEntered = isQueryEntered,
                            countryListUiItems = countryListUiItems,
                            onCountrySelected = onCountrySelected
                        )
                    }
                }
            }
        )
    }
}

/**
 * Section heading padded to the page margin. Its test tag is built from the heading text, so a
 * heading "A" gets the tag countryItemHeader_A.
 */
@Composable
private fun HeaderText(text: String, index: Int) {

    TextHeadingSecondary(
        text = text,
        modifier = Modifier
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing200
            )
            .lazyListItemPosition(index)
            .testTag("countryItemHeader_$text")
    )
}

/**
 * Entry point that connects the view model to the screen. A selected country goes straight to
 * goToFxCalculator.
 */
@Composable
fun CountryListScreen(
    viewModel: CountryListViewModel,
    onBackClicked: () -> Unit,
    goToFxCalculator: (Country) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and it
    // recomposes on each new view state.
    val countryListSelectorState by viewModel.viewState.collectAsStateWithLifecycle()

    // The lambdas are remembered without keys so they stay the same instance across
    // recompositions. They capture the viewModel from the first composition.
    val onQueryChange = remember {
        { query: String ->
            viewModel.onUiEvent(CountryListSelectorViewEvent.SearchCountries(query))
        }
    }
    val onRefresh = remember { { viewModel.onUiEvent(CountryListSelectorViewEvent.Refresh) } }

    // Keyed on Unit, so LoadCountries is sent when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(CountryListSelectorViewEvent.LoadCountries)
    }

    CountrySelectionScreen(
        countryListSelectorState = countryListSelectorState,
        query = countryListSelectorState.query,
        onQueryChange = onQueryChange,
        onCountrySelected = goToFxCalculator,
        onRefreshClicked = onRefresh,
        onBackClicked = onBackClicked
    )
}

/**
 * Preview with no error, not loading and no items, so it shows the search scaffold over an empty
 * list.
 */
@Preview(name = "Default Theme Preview", showBackground = true)
@Composable
fun CountryListScreenPreview() {
    FenletraTheme {
        CountrySelectionScreen(
            countryListSelectorState = CountryListSelectorViewState(
                isLoading = false,
                error = null,
                query = "",
                countryList = emptyList(),
                countryListUiItems = persistentListOf()
            ),
            query = "",
            onQueryChange = {},
            onCountrySelected = {},
            onRefreshClicked = { },
            onBackClicked = { }
        )
    }
}

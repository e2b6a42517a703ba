/*
 * Builds a Compose city search screen driven by the view state of SearchCitiesViewModel.
 * SearchCities collects that state, asks for the city list once when it enters composition, and
 * sends query edits and refresh taps back as SearchCityViewEvent values. When isError() holds, a
 * back-bar scaffold with only the error body is shown. Otherwise a search-bar scaffold shows
 * either an error body, when state.error is non-null, or the spinner and the result list.
 * ErrorContent turns each SearchCityError into a screen and is shared by both paths.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.foundation.layout.fillMaxWidth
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
import com.fenletra.overseaspayments.business.model.City
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchCityError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchCityViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchCityViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.isError
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchCitiesViewModel
import com.fenletra.overseaspayments.ui.common.view.GenericErrorScreen
import com.fenletra.overseaspayments.ui.common.view.NoResultFoundErrorScreen
import com.fenletra.overseaspayments.ui.common.view.Spinner
import kotlinx.coroutines.delay

/**
 * Each row shows the city name and a divider below it, and tapping the row passes that same City
 * to onCitySelected.
 */
@Composable
internal fun CityListItem(
    modifier: Modifier,
    city: City,
    onCitySelected: (City) -> Unit
) {
    ListItemCompact(
        leadingIcon = null,
        label = city.name,
        modifier = modifier,
        onClick = {
            onCitySelected(city)
        }
    )

    // Emitted after every row, the last one included.
    Divider()
}

@Composable
@Suppress("LongMethod")
private fun ErrorScreen(
    state: SearchCityViewState,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // The title is empty, and when state.error is null the scaffold body stays blank.
    DefaultTopAppBarScaffold("", onBackClicked) { paddingValues ->
        state.error?.let {
            // The generic error button leads back out, while the no-internet button retries by
            // sending Refresh.
            ErrorContent(
                error = it,
                content = state.commonErrorAemContent,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                onGenericErrorClick = onBackClicked,
                onNoInternetClick = onRefreshClicked
            )
        }
    }
}

@Composable
private fun ErrorContent(
    error: SearchCityError,
    content: CommonErrorAemContent,
    modifier: Modifier,
    onGenericErrorClick: () -> Unit,
    onNoInternetClick: () -> Unit
) {
    // Each case takes its texts from the matching section of content, and a missing button label
    // falls back to a string resource.
    when (error) {
        SearchCityError.GenericError -> GenericErrorScreen(
            heading = content.somethingWentWrong.title,
            description = content.somethingWentWrong.body,
            buttonLabel = content.somethingWentWrong.primaryButtonLabel
                ?: stringResource(R.string.generic_error_button_label),
            onClick = onGenericErrorClick,
            modifier = modifier
        )

        SearchCityError.NoInternetError -> GenericErrorScreen(
            heading = content.noInternet.title,
            description = content.noInternet.body,
            buttonLabel = content.noInternet.primaryButtonLabel ?: stringResource(R.string.no_internet_button_label),
            onClick = onNoInternetClick,
            modifier = modifier
        )

        // This screen has no button, so neither callback is used in this case.
        SearchCityError.NoResultError -> NoResultFoundErrorScreen(
            heading = content.noResultFound.title,
            description = content.noResultFound.body,
            modifier = modifier
        )
    }
}

@Composable
fun SearchCities(
    searchCitiesViewModel: SearchCitiesViewModel,
    countryCode: String,
    stateCode: String,
    onBackClicked: () -> Unit,
    onCitySelected: (City) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition.
    val state by searchCitiesViewModel.viewState.collectAsStateWithLifecycle()
    // Because it is remembered without keys, the lambda keeps the countryCode and stateCode from
    // the first composition even if later calls pass other values.
    val onRefreshClicked = remember {
        {
            searchCitiesViewModel.onUiEvent(SearchCityViewEvent.Refresh(countryCode, stateCode))
        }
    }
    // Keyed on Unit, so the fetch runs once each time this composable enters composition and not
    // when the codes change.
    LaunchedEffect(Unit) {
        searchCitiesViewModel.onUiEvent(SearchCityViewEvent.FetchCities(countryCode = countryCode, stateCode = stateCode))
    }
    // Remembering the lambda keeps one instance across recompositions, so SearchCitiesScreen
    // always receives the same callback.
    val onQueryChanged = remember {
        { query: String ->
            searchCitiesViewModel.onUiEvent(SearchCityViewEvent.SearchCityInputUpdate(query))
        }
    }
    // The whole screen is swapped here, so the search bar is hidden whenever isError() is true.
    if (state.isError()) {
        ErrorScreen(
            state = state,
            onRefreshClicked = onRefreshClicked,
            onBackClicked = onBackClicked
        )
    } else {
        SearchCitiesScreen(
            state = state,
            onQueryChanged = onQueryChanged,
            onBackClicked = onBackClicked,
            onCitySelected = onCitySelected,
            onRefreshClicked = onRefreshClicked
        )
    }
}

@Composable
private fun SearchCitiesScreen(
    state: SearchCityViewState,
    onQueryChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onCitySelected: (City) -> Unit,
    onRefreshClicked: () -> Unit
) {
    // The field shows state.query, and clearing it sends an empty query, which SearchCityContent
    // uses as its cue to scroll to the top.
    SearchTopAppBarScaffold(
        value = state.query,
        placeholder = stringResource(R.string.search_city),
        onValueChanged = { onQueryChanged(it) },
        onClearValue = { onQueryChanged("") },
        onBackClicked = onBackClicked,
        textFieldContentDescription = stringResource(R.string.search_city)
    ) { paddingValues ->
        state.error?.let {
            ErrorContent(
                error = it,
                content = state.commonErrorAemContent,
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                onGenericErrorClick = onBackClicked,
                onNoInternetClick = onRefreshClicked
            )
        } ?: run {
            // Reached only when state.error is null.
            SearchCityContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                state = state,
                onCitySelected = onCitySelected
            )
        }
    }
}

@Composable
private fun SearchCityContent(
    modifier: Modifier,
    state: SearchCityViewState,
    onCitySelected: (City) -> Unit
) {
    val listState = rememberLazyListState()
    // Keyed on the query, this value is true only for an empty query. The effect below restarts
    // only when the boolean flips. Going from "ab" to "a" stays false and does nothing, while
    // going from "a" to "" turns it true, waits 100 ms and then jumps to item 0.
    val isScrollAtTopRequired by remember(state.query) {
        derivedStateOf {
            state.query.isEmpty()
        }
    }
    // Return to the top of the list once the query has been cleared
    LaunchedEffect(isScrollAtTopRequired) {
        if (isScrollAtTopRequired) {
            delay(100)
            listState.scrollToItem(0)
        }
    }

    // The spinner is emitted alongside the list rather than instead of it, and both use the same
    // modifier.
    if (state.isLoading) {
        Spinner(modifier)
    }
    LazyColumn(
        modifier = modifier.testTag("searchCitiesList"),
        state = listState
    ) {
        // Keying rows by city id ties scroll position and row state to each city, and Compose
        // requires these keys to be unique within the list.
        itemsIndexed(
            items = state.searchCityResults,
            key = { _, item -> item.id }
        ) { index, item ->
            CityListItem(
                modifier = Modifier.lazyListItemPosition(index),
                city = item,
                onCitySelected = onCitySelected
            )
        }
    }
}

/*
 * Renders the markets search screen from the view model's state flow. It shows a spinner while
 * loading and navigates back automatically on error. Otherwise it shows a search field above
 * either a no-results message or a lazy list of headers and company rows. Text edits and cancel
 * become view model intentions, while the typed text is held in local Compose state. Navigation
 * events come separately through the view model's event flow and are forwarded to the caller.
 * Clicking a company row builds DomesticAssetOverviewArguments from that row and passes them to
 * the caller.
 */
package com.fenletra.netbank.ui.commsec.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsSearchItem
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract.CommSecMarketsSearchEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract.CommSecMarketsSearchIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract.CommSecMarketsSearchViewState
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchViewModel

/**
 * The markets search screen: a search field over the list of matching companies. The callbacks
 * are back, item click and the view model's navigation event, in the order the fragment passes
 * them.
 */
@Composable
fun CommSecMarketsSearchScreen(
    viewModel: CommSecMarketsSearchViewModel,
    onBackClicked: () -> Unit,
    onSearchItemClicked: (DomesticAssetOverviewArguments) -> Unit,
    onNavigationEvent: (CommSecMarketsSearchEvent.OpenCommSecProxyForDomesticAssetOverViewEvent) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen reacts to new states only while it is visible.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The text lives here rather than in the view model, so the field shows what was typed even
    // before a matching state arrives. remember keeps it only while this composable stays in the
    // composition.
    var searchText by remember { mutableStateOf(TextFieldValue("")) }

    // Keyed on the view model, so collection starts once and restarts only if a different view
    // model is passed. The effect sits outside the state when, so events keep being collected
    // whatever the current state is.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is CommSecMarketsSearchEvent.OpenCommSecProxyForDomesticAssetOverViewEvent -> onNavigationEvent(event)
            }
        }
    }

    // The state is captured in a val, so the smart casts in the nested when below all apply to one
    // snapshot of viewState.
    when (val state = viewState) {
        CommSecMarketsSearchViewState.Loading -> Box(modifier = Modifier.fillMaxSize()) {
            Spinner(Modifier.align(Alignment.Center))
        }

        // A LaunchedEffect keyed on the Error state calls onBackClicked once when the state is
        // shown, not on every recomposition. Nothing else is drawn in this state.
        CommSecMarketsSearchViewState.Error -> LaunchedEffect(state) { onBackClicked() }

        else -> Column(modifier = Modifier.fillMaxSize()) {
            // Cancel clears the local text before sending CancelSearchIntention, so the field is
            // empty on the next recomposition whatever state follows.
            SearchView(
                hintText = viewModel.contentData.searchHint,
                onCancelSearchClicked = {
                    searchText = TextFieldValue("")
                    viewModel.onIntention(CommSecMarketsSearchIntention.CancelSearchIntention)
                },
                searchText = searchText,
                onInvalidSearch = {
                    viewModel.onIntention(CommSecMarketsSearchIntention.SearchIntention(null))
                },
                onSearchTextChanged = {
                    searchText = it
                    viewModel.onIntention(CommSecMarketsSearchIntention.SearchIntention(it.text))
                },
            )
            // This when reuses the captured state. Any state other than these two draws nothing
            // below the search field.
            when (state) {
                is CommSecMarketsSearchViewState.NoSearchResults -> Text16Left(
                    value = state.title,
                    modifier = Modifier.padding(16.dp),
                )

                is CommSecMarketsSearchViewState.LoadSearchResults -> LazyColumn {
                    // Headers and company rows share the tag stockItem followed by their list
                    // position, so the count includes headers. For example, with one header then
                    // two companies, the companies are tagged stockItem1 and stockItem2.
                    itemsIndexed(state.details) { index, item ->
                        when (item) {
                            is CommSecMarketsSearchItem.CommSecMarketsSearchHeaderItem -> SearchHeader(
                                headerText = item.heading,
                                modifier = Modifier.testTag("stockItem$index"),
                            )

                            is CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem -> SearchItem(
                                searchDetailsItem = item,
                                modifier = Modifier.testTag("stockItem$index"),
                                onSearchItemClicked = {
                                    onSearchItemClicked(
                                        DomesticAssetOverviewArguments(
                                            marketPlace = it.marketplace,
                                            exchangeCode = it.exchangeCode,
                                            stockCode = it.stockCode,
                                            accountInfo = it.accountInfo,
                                        ),
                                    )
                                },
                            )
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * The search field with its cancel action; an empty text counts as an invalid search.
 */
@Composable
fun SearchView(
    hintText: String,
    onCancelSearchClicked: () -> Unit,
    searchText: TextFieldValue,
    onInvalidSearch: () -> Unit,
    onSearchTextChanged: (TextFieldValue) -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For an empty text, onInvalidSearch runs before onSearchTextChanged, both for the same
        // edit. On the screen above, clearing the field therefore sends SearchIntention(null) and
        // then SearchIntention with an empty string.
        TextField(
            value = searchText,
            onValueChange = {
                if (it.text.isEmpty()) onInvalidSearch()
                onSearchTextChanged(it)
            },
            placeholder = { Text14SecondaryLeft(value = hintText) },
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        // Cancel does not go through onValueChange, so it never calls onInvalidSearch. Clearing
        // the text is left to onCancelSearchClicked.
        TextButton(onClick = onCancelSearchClicked) {
            Text14Left(value = "Cancel")
        }
    }
}

/**
 * The padding is chained after the caller's modifier, so a tag or other modifier passed in applies
 * to the padded text as a whole.
 */
@Composable
fun SearchHeader(
    headerText: String,
    modifier: Modifier = Modifier,
) {
    Text14SecondaryLeft(
        value = headerText,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

@Composable
fun SearchItem(
    searchDetailsItem: CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem,
    modifier: Modifier = Modifier,
    onSearchItemClicked: (CommSecMarketsSearchItem.CommSecMarketsSearchDetailsItem) -> Unit,
) {
    // clickable comes before padding, so the whole padded row takes the click, not just the text.
    // The row passes its own item back to the callback.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSearchItemClicked(searchDetailsItem) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text16Left(value = searchDetailsItem.stockCode)
        Text14SecondaryLeft(value = searchDetailsItem.description)
        // dividerVisibility comes from the item. CommSecMarketsSearchMapper sets it to false only
        // for the last entry it maps, so a list it builds ends without a divider.
        if (searchDetailsItem.dividerVisibility) {
            HorizontalDivider(modifier = Modifier.padding(top = 12.dp))
        }
    }
}

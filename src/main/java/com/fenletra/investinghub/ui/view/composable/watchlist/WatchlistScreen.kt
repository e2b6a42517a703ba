/*
 * Renders the watchlist screen from a view state: a scaffold with a back action shows one body per
 * state, which is a loaded list, a multiple-accounts error, an empty state, a refreshable error or
 * a loading shimmer. The loaded list is a lazy column with a header (count and add button),
 * swipe-to-remove stock rows keyed by item id, a timestamp and optional extra content. Navigation
 * and removals go up through callbacks, and each navigation carries an interaction tag. The screen
 * keeps only a saved flag that a delete was started, and it shows an error dialog when both that
 * flag and the state's delete error are set.
 */
package com.fenletra.investinghub.ui.view.composable.watchlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.view.composable.shared.ErrorScreen
import com.fenletra.investinghub.ui.view.composable.shared.StockListItem
import com.fenletra.investinghub.ui.view.composable.shared.Timestamp
import com.fenletra.investinghub.ui.view.model.watchlist.TickerSymbol
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistContentData
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistData
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistItem
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistUiEvent
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistViewState
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.listitem.SwipeAction
import com.fenletra.lumen.listitem.SwipeToActionBox
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.lumen.listitem.rememberSwipeToActionListCoordinationState
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateless entry point: what is shown comes from viewState, and each user action is forwarded to
 * one of the four callbacks. onDismiss serves both the back button and the multiple-accounts
 * error.
 */
@Composable
fun WatchlistScreen(
    viewState: WatchlistViewState,
    onDismiss: () -> Unit,
    onLinkClicked: (link: String, interaction: WatchlistUiEvent.Interaction) -> Unit,
    onItemRemoved: (ticker: TickerSymbol) -> Unit,
    onRefresh: () -> Unit,
) {
    // The multiple-accounts state gets an empty title, and every other state uses the watchlist
    // title string. Despite the name, the value is the resolved text, not a resource id.
    val titleId = when (viewState) {
        is WatchlistViewState.MultipleAccounts -> ""
        else -> stringResource(InvestingHubResources.string.investing_hub_watchlist_title)
    }

    // The scaffold's content padding becomes a modifier that is passed to the Success, Empty,
    // Error and Shimmer bodies, so they are laid out inside the area the scaffold reserves.
    DefaultTopAppBarScaffold(title = titleId, onBackClicked = onDismiss) { padding ->
        val modifier = Modifier.padding(padding)
        // One body is composed per state. In the Error branch the button calls onRefresh, which
        // leaves reloading to the caller.
        when (viewState) {
            is WatchlistViewState.Success ->
                WatchlistBody(modifier, viewState, onItemRemoved, onLinkClicked)
            is WatchlistViewState.MultipleAccounts ->
                WatchlistMultipleAccountsError(onDismiss)
            is WatchlistViewState.Empty ->
                WatchlistEmpty(modifier, checkNotNull(viewState.content).emptyStateContentDate, onLinkClicked)
            is WatchlistViewState.Error ->
                ErrorScreen(
                    modifier = modifier,
                    title = stringResource(InvestingHubResources.string.investing_hub_error_title_problem_on_our_end),
                    message = stringResource(InvestingHubResources.string.investing_hub_watchlist_error_refresh),
                    data = ButtonData(stringResource(InvestingHubResources.string.investing_hub_watchlist_error_refresh_button), onClick = onRefresh)
                )
            is WatchlistViewState.Shimmer ->
                WatchListShimmer(modifier)
        }
    }
}

@Composable
private fun WatchlistBody(
    modifier: Modifier,
    success: WatchlistViewState.Success,
    onItemRemoved: (ticker: TickerSymbol) -> Unit,
    onLinkClicked: (link: String, interaction: WatchlistUiEvent.Interaction) -> Unit,
) {
    val listItems = success.watchListViewState.watchlist
    // rememberSaveable keeps this flag across configuration changes. It is set by a swipe removal
    // and cleared by the error dialog. The dialog needs both this flag and the state's
    // deleteError, so deleteError alone never opens it.
    var deleteInProgress by rememberSaveable { mutableStateOf(false) }
    // One LazyListState is passed both to the LazyColumn and to the swipe coordination state, so
    // both work on the same list instance.
    val lazyListState = rememberLazyListState()
    // A single coordination state is shared by every row; setShouldHideAll(true) is called on
    // removal and on row taps.
    val swipeState = rememberSwipeToActionListCoordinationState(listState = lazyListState)

    LazyColumn(
        state = lazyListState,
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("testTagWatchlist")
    ) {
        // The header always comes first, even with zero items, and it receives the row count, for
        // example 3 for three items.
        item {
            WatchlistHeader(listItems.size, onLinkClicked)
        }

        // Rows are keyed by item id so that Compose ties each row's state and animateItem to the
        // item rather than its position. Ids must be unique in the list, because LazyColumn
        // rejects duplicate keys with an exception.
        items(
            count = listItems.size,
            key = { listItems[it].id },
            contentType = { null }
        ) { index ->
            val model = listItems[index]
            // A swipe reveals the Remove action. On click, the removal is reported first, then all
            // revealed actions are hidden, then deleteInProgress is set so that a failed delete
            // can raise the dialog.
            SwipeToActionBox(state = swipeState,
                keyInList = model,
                modifier = Modifier.animateItem(),
                action = SwipeAction(
                    label = "Remove",
                    onClick = {
                        onItemRemoved(model.tickerSymbol)
                        swipeState.setShouldHideAll(true)
                        deleteInProgress = true
                    }
                )
            ) { itemModifier ->
                StockListItem(itemModifier, model) { link ->
                    swipeState.setShouldHideAll(true)
                    // A row tap also closes any revealed swipe action before navigating with the
                    // asset-overview interaction tag.
                    onLinkClicked(link, WatchlistUiEvent.Interaction.NAVIGATE_ASSET_OVERVIEW)
                }
            }
            // A divider follows every row, including the last one before the timestamp.
            Divider()
        }

        item {
            // The timestamp text from the loaded data is shown after the rows.
            Timestamp(success.watchListViewState.timestamp)
        }

        // The extra content item is added only when the success state carries content; otherwise
        // the list ends at the timestamp.
        success.content?.let { watchListContent ->
            item {
                WatchlistExtraContent(
                    data = watchListContent,
                    onLinkClicked = onLinkClicked
                )
            }
        }
    }

    // Dismissing the dialog or pressing OK clears only the local flag. deleteError in the state is
    // left unchanged, so the dialog stays closed until the next removal sets the flag again.
    if (deleteInProgress && success.deleteError) {
        DeleteErrorDialog {
            deleteInProgress = false
        }
    }
}

/**
 * Header row showing the pluralised item count next to a button that opens search.
 */
@Composable
private fun WatchlistHeader(itemCount: Int, onLinkClicked: (link: String, interaction: WatchlistUiEvent.Interaction) -> Unit) {
    // FlowRow lets the count and the button wrap onto separate lines when the width runs short.
    // mergeDescendants makes accessibility services treat the header as one node.
    FlowRow(
        modifier = Modifier
            .background(LumenTheme.colors.surfaceDefault)
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth()
            .padding(start = LumenTheme.dimensions.paddingContainerLargeHorizontal, top = LumenTheme.dimensions.paddingContainerLargeVertical, end = LumenTheme.dimensions.paddingContainerLargeHorizontal),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200, Alignment.CenterVertically)
    ) {
        // The plural form is chosen by itemCount, and the same number fills the format argument,
        // for example 1 selects the singular form and 5 the plural.
        val countText = pluralStringResource(InvestingHubResources.plurals.investing_hub_watchlist_count, itemCount, itemCount)
        // weight(1f) gives the text the width left beside the button, with 80dp as its minimum.
        // The offset moves it down by the button's vertical padding.
        Text(
            text = countText,
            modifier = Modifier
                .offset(y = LumenTheme.dimensions.paddingButtonVertical)
                .widthIn(min = 80.dp)
                .weight(1f),
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyBoldStyle,
        )
        // The button sends a fixed link with the NAVIGATE_SEARCH interaction.
        ButtonTertiary(
            text = stringResource(InvestingHubResources.string.investing_hub_watchlist_add_more),
            onClick = { onLinkClicked("examplebank.phone://brokerage.example/proxy?screenName=domesticsearch", WatchlistUiEvent.Interaction.NAVIGATE_SEARCH) })
    }
}

/**
 * Extra content under the list: a navigation item that opens favouriteDescription.url with the
 * how-favourite-works tag, followed by the disclaimer text with large container padding.
 */
@Composable
private fun WatchlistExtraContent(
    data: WatchlistContentData,
    onLinkClicked: (url: String, interaction: WatchlistUiEvent.Interaction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationListItem(
            label = data.favouriteDescription.title,
            description = data.favouriteDescription.body,
            leadingIcon = InvestingHubResources.drawable.ic_how_favourite_works
        ) { onLinkClicked(data.favouriteDescription.url, WatchlistUiEvent.Interaction.NAVIGATE_HOW_FAVOURITE_WORKS) }
        Text(
            text = data.disclaimer,
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyStyle,
            modifier = Modifier.padding(
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            )
        )
    }
}

/**
 * Both the dismiss request and the OK button call the same callback, so every way of closing the
 * dialog runs confirmCallback.
 */
@Composable
internal fun DeleteErrorDialog(confirmCallback: () -> Unit) {
    AlertDialog(
        onDismissRequest = confirmCallback,
        heading = stringResource(InvestingHubResources.string.investing_hub_error_title_problem_on_our_end),
        description = stringResource(InvestingHubResources.string.investing_hub_error_message_try_again),
        affirmativeAction = AlertDialogAction(
            stringResource(BaseResources.string.btn_okay),
            action = confirmCallback
        )
    )
}

/**
 * Preview of the loaded state built from the given items, sample timestamp and disclaimer text,
 * with empty urls and no-op callbacks.
 */
@Preview
@Composable
fun WatchlistPreview(watchlist: ImmutableList<WatchlistItem>) {
    // The screen runs inside FenletraTheme so that the LumenTheme colours, dimensions and text
    // styles it reads are supplied.
    FenletraTheme {
        WatchlistScreen(
            WatchlistViewState.Success(
                WatchlistData(watchlist, "As at 9:15:48 AM AEST, 28 Jun 2023", ""),
                WatchlistContentData(
                    "Market data on this page has been provided by external vendors and has not been verified by us." +
                        " ExampleTrade does not guarantee the data or content contained herein to be accurate, complete or " +
                        "timely nor do we accept responsibility for errors or omissions in third-party material. All " +
                        "data, calculations, values and images have been provided for your information only.",
                    WatchlistContentData.WatchlistAction(
                        "title",
                        "description",
                        ""
                    ),
                    WatchlistContentData.EmptyStateContentDate(
                        title = "Keep track of your favourites",
                        description = "Create a customised list of ExampleTrade Australian Shares to track and compare share price movements. ",
                        addSharesAction = WatchlistContentData.WatchlistAction(
                            title = "Add shares",
                            body = null,
                            url = ""
                        ),
                        howFavouriteWorksAction = WatchlistContentData.WatchlistAction(
                            title = "How Favourites works",
                            body = null,
                            url = ""
                        )
                    )
                )
            ),
            onDismiss = { },
            onLinkClicked = { _, _ -> },
            onItemRemoved = { },
            onRefresh = { },
        )
    }
}

/**
 * Previews the empty-state body alone, without the scaffold or title, using sample text and a link
 * callback that does nothing.
 */
@Preview
@Composable
fun WatchlistEmptyStatePreview() {
    FenletraTheme {
        WatchlistEmpty(
            Modifier,
            WatchlistContentData.EmptyStateContentDate(
                title = "Keep track of your favourites",
                description = "Create a customised list of ExampleTrade Australian Shares to track and compare share price movements. ",
                addSharesAction = WatchlistContentData.WatchlistAction(
                    title = "Add shares",
                    body = null,
                    url = ""
                ),
                howFavouriteWorksAction = WatchlistContentData.WatchlistAction(
                    title = "How Favourites works",
                    body = null,
                    url = ""
                )
            ),
            { _, _ -> }
        )
    }
}

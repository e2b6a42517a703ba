/*
 * Renders the link-new-service screen from the view model's state flow: a centred spinner while
 * loading, a shared error screen with a close action on error, and a scrolling list once copy has
 * loaded. The loaded list shows a top spacer, a header built from the copy's heading and subtext,
 * and then one tile per service. A tile button click first calls the host's URL callback, then
 * sends the view model a button-click intention carrying the product id and an interaction tag.
 * Every post-scroll event passes the heading and the list's first visible item offset up to the
 * host, which uses them for the action bar title.
 */
package com.fenletra.partnerships.ui.view.linknewservice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.LinkNewServicePartnerCopy
import com.fenletra.partnerships.ui.view.linknewservice.modules.LinkNewServiceHeader
import com.fenletra.partnerships.ui.view.linknewservice.modules.LinkNewServiceTile
import com.fenletra.partnerships.ui.view.shared.ErrorScreen
import com.fenletra.partnerships.ui.viewmodel.linknewservice.ExternalPartyLinkNewServiceViewModel
import com.fenletra.partnerships.ui.viewmodel.linknewservice.ExternalPartyLinkNewServiceViewState.ErrorState
import com.fenletra.partnerships.ui.viewmodel.linknewservice.ExternalPartyLinkNewServiceViewState.LoadedState
import com.fenletra.partnerships.ui.viewmodel.linknewservice.ExternalPartyLinkNewServiceViewState.LoadingState
import com.fenletra.partnerships.ui.viewmodel.linknewservice.LinkNewServiceIntention

/**
 * Interaction tags sent with ButtonClickIntention, telling the view model which of the two tile
 * buttons was pressed.
 */
private const val INTERACTION_FIND_OUT_MORE = "find-out-more"
private const val INTERACTION_LINK_EXISTING_ACCOUNT = "link-existing-account"

@Composable
internal fun LinkNewServiceScreen(
    viewModel: ExternalPartyLinkNewServiceViewModel,
    onFindOutMoreClick: (url: String) -> Unit,
    onLinkExistingAccountClick: (url: String) -> Unit,
    onCloseClick: () -> Unit,
    setTitleForActionBar: (title: String, scrollOffset: Int) -> Unit
) {
    // Collecting the flow as state makes this function recompose on each emitted state, which then
    // selects one of the three branches below.
    when (val currentState = viewModel.viewState.collectAsState().value) {
        is LoadedState -> {
            // These wrappers turn the tiles' two-argument callbacks (url, productId) into the
            // host's url-only callbacks. The host is notified before the intention is sent.
            ShowLoadedState(
                state = currentState,
                onFindOutMoreClick = { url: String, productId: String ->
                    onFindOutMoreClick(url)
                    viewModel.onIntention(
                        LinkNewServiceIntention.ButtonClickIntention(
                            productId,
                            INTERACTION_FIND_OUT_MORE
                        )
                    )
                },
                onLinkExistingAccountClick = { url: String, productId: String ->
                    onLinkExistingAccountClick(url)
                    viewModel.onIntention(
                        LinkNewServiceIntention.ButtonClickIntention(
                            productId,
                            INTERACTION_LINK_EXISTING_ACCOUNT
                        )
                    )
                },
                setTitleForActionBar = setTitleForActionBar
            )
        }

        is ErrorState -> {
            ErrorScreen(onCloseClick = onCloseClick)
        }

        is LoadingState -> {
            Box(modifier = Modifier.fillMaxSize()) {
                SpinnerSecondary(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun LinkNewServiceTileCopy(
    copy: LinkNewServicePartnerCopy,
    onFindOutMoreClick: (url: String, productId: String) -> Unit,
    onLinkExistingAccountClick: (url: String, productId: String) -> Unit,
    index: Int
) {
    // A null action URL and a missing secondary button both become empty strings. A tile with no
    // secondary button therefore gets an empty label and URL rather than null.
    LinkNewServiceTile(
        title = copy.title,
        description = copy.description,
        primaryButtonLabel = copy.primaryButton.title,
        primaryButtonUrl = copy.primaryButton.actionUrl ?: "",
        imageUrl = copy.iconUrl,
        secondaryButtonLabel = copy.secondaryButton?.title ?: "",
        secondaryButtonUrl = copy.secondaryButton?.actionUrl ?: "",
        onFindOutMoreClick = onFindOutMoreClick,
        onLinkExistingAccount = onLinkExistingAccountClick,
        productId = copy.productId,
        tileIndex = index
    )
}

@Composable
private fun ShowLoadedState(
    state: LoadedState,
    onFindOutMoreClick: (url: String, productId: String) -> Unit,
    onLinkExistingAccountClick: (url: String, productId: String) -> Unit,
    setTitleForActionBar: (title: String, scrollOffset: Int) -> Unit,
) {
    // The same list state is read inside the scroll connection, so the callback always sees the
    // list's current position.
    val listState = rememberLazyListState()
    // Defines the nested scroll behaviour allowing us to change the action bar title and scroll offset when we slide the screen
    // contents up or down.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // firstVisibleItemScrollOffset is measured within whichever item is first visible.
                // It drops back to 0 when the next item takes that place, for example when the
                // spacer scrolls out and the header becomes first. Returning Offset.Zero consumes
                // nothing, so any leftover scroll still reaches parent connections.
                setTitleForActionBar(state.linkNewServiceCopy.heading, listState.firstVisibleItemScrollOffset)
                return Offset.Zero
            }
        }
    }

    // The list is drawn sizing96 above its slot, and overrideParentHeight lets it measure up to
    // twice sizing96 taller than its parent allows. The leading spacer item has the same height,
    // so the header does not start under the shifted top edge.
    LazyColumn(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondary)
            .offset(y = -HoneycombTheme.dimensions.sizing96)
            .overrideParentHeight(HoneycombTheme.dimensions.sizing96)
            .fillMaxSize()
            // Without this, will not get nestedScrollConnection callbacks.
            .nestedScroll(nestedScrollConnection)
            .testTag("linkNewServicesScreen"),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Its height must stay equal to the negative offset above, or the header moves up or down.
        item {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.sizing96))
        }

        item {
            LinkNewServiceHeader(
                title = state.linkNewServiceCopy.heading,
                description = state.linkNewServiceCopy.subtext
            )
        }

        val services = state.linkNewServiceCopy.services
        // Each tile's position in the services list is passed on as its tileIndex.
        itemsIndexed(services) { index, productTile ->
            LinkNewServiceTileCopy(
                productTile,
                onFindOutMoreClick = onFindOutMoreClick,
                onLinkExistingAccountClick = onLinkExistingAccountClick,
                index = index
            )
        }
    }
}

// Measures the content with a maximum height enlarged by twice the given amount.
fun Modifier.overrideParentHeight(vertical: Dp) = layout { measurable, constraints ->
    val temp: Int = constraints.maxHeight + vertical.roundToPx() * 2
    // For example, a maxHeight of 800px with vertical rounding to 48px measures the content with
    // maxHeight 896. The minimum and width constraints are left unchanged.
    val placeable: Placeable = measurable.measure(
        constraints.copy(
            maxHeight = temp
        )
    )

    // The layout reports the content's own measured size and places it at the top-left corner with
    // no shift.
    layout(width = placeable.width, height = placeable.height) {
        placeable.place(x = 0, y = 0)
    }
}

/*
 * Renders the activity tab as a lazy list chosen by the tab's content state. ActivityTabContent
 * reads state.activityTabContentState and shows a placeholder list for Loading, the live list for
 * Loaded, or ActivityContentError for Error. The Loading state carries its own items, so the
 * placeholder list draws the same row kinds as the loaded one: claimed offers, a footer, a large
 * divider and a money-saved banner. Events go up to the caller only from the banner's explore
 * action in the loaded list.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabContentState
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiEvent
import com.fenletra.offershub.shoppinghub.ui.activitytab.contract.ActivityTabUiState
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem
import com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem.ActivityBanner
import com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem.ActivityFooter
import com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem.ActivityFooterPlaceHolder
import com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem.ClaimedOffer

@Composable
fun ActivityContent(
    items: ImmutableList<ActivityItem>,
    isInViewPort: Boolean,
    onUiEvent: (ActivityTabUiEvent) -> Unit,
) {
    // Each list branch remembers its own scroll state, so moving from Loading to Loaded swaps in a
    // fresh state and the loaded list starts at the top.
    val rememberLazyListState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState,
    ) {
        itemsIndexed(items) { index, item ->
            when (item) {
                is ActivityItem.ClaimedOffer -> {
                    // Position of each claimed offer among the claimed offers only
                    ClaimedOffer(
                        item = item,
                        index = items.subList(0, index).count { it is ActivityItem.ClaimedOffer },
                    )
                }

                is ActivityItem.Footer -> {
                    ActivityFooter(item = item)
                }

                // DividerLarge is matched by equality, not by type, and draws a spacing200 gap
                // above the divider.
                ActivityItem.DividerLarge -> {
                    Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                    Divider(
                        modifier = Modifier.testTag("divider"),
                        type = DividerType.LARGE_PRIMARY,
                    )
                }

                is ActivityItem.MoneySavedBanner -> {
                    // The explore action is the only path that sends an ActivityTabUiEvent, as
                    // ExploreOffers.
                    ActivityBanner(
                        item = item,
                        isInViewPort = isInViewPort,
                        exploreOffers = {
                            onUiEvent(ActivityTabUiEvent.ExploreOffers)
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun ActivityContentShimmer(items: ImmutableList<ActivityItem>, isInViewPort: Boolean) {
    // The string is read here because stringResource is composable and can't be called inside the
    // semantics block.
    val loadingDescription = stringResource(R.string.activity_loading_desc)
    Box(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = loadingDescription
        },
    ) {
        // Placeholder mode is always on here, since this list is composed only for the Loading
        // state.
        PlaceholderProvider(enabled = true) {
            val rememberLazyListState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState,
            ) {
                // The index places each claimed offer and finds the last row for the trailing
                // spacer.
                itemsIndexed(items) { index, item ->
                    when (item) {
                        is ActivityItem.ClaimedOffer -> {
                            // Position of each claimed offer among the claimed offers only
                            ClaimedOffer(
                                item = item,
                                index = items.subList(0, index).count { it is ActivityItem.ClaimedOffer },
                            )
                        }

                        is ActivityItem.Footer -> {
                            // The footer gets its placeholder variant, while other row kinds reuse
                            // their loaded composables inside the placeholder provider.
                            ActivityFooterPlaceHolder(item = item)
                        }

                        ActivityItem.DividerLarge -> {
                            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                            Divider(type = DividerType.LARGE_PRIMARY)
                        }

                        is ActivityItem.MoneySavedBanner -> {
                            // The explore action does nothing, so a tap on the banner while
                            // loading sends no event.
                            ActivityBanner(
                                item = item,
                                isInViewPort = isInViewPort,
                                exploreOffers = {},
                            )
                        }
                    }
                    // Adds a spacing200 gap after the last row only; for an empty list, lastIndex
                    // is -1 and no row is composed.
                    if (index == items.lastIndex) {
                        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
                    }
                }
            }
        }
    }
}

/**
 * Picks which body to show from the content state and tags the column as "activity_tab".
 */
@Composable
fun ActivityTabContent(
    modifier: Modifier = Modifier,
    state: ActivityTabUiState,
    isInViewPort: Boolean,
    onUiEvent: (ActivityTabUiEvent) -> Unit,
) {
    Column(
        modifier = modifier.testTag("activity_tab"),
    ) {
        // The when binds the state to contentState so each branch can read its own content.
        when (val contentState = state.activityTabContentState) {
            is ActivityTabContentState.Loading -> {
                ActivityContentShimmer(
                    items = contentState.content,
                    isInViewPort = isInViewPort,
                )
            }

            is ActivityTabContentState.Loaded -> {
                ActivityContent(
                    items = contentState.content,
                    isInViewPort = isInViewPort,
                    onUiEvent = onUiEvent,
                )
            }

            is ActivityTabContentState.Error -> {
                // The error body receives the whole Error state and gets neither isInViewPort nor
                // onUiEvent.
                ActivityContentError(contentState)
            }
        }
    }
}

/*
 * Draws the header item of the bank messages list: two filter chips for all and unread messages,
 * plus a mark-all-as-read button when the view state allows it. Each chip click sets shouldHideAll
 * on the shared swipe coordination state and then sends a ChangeFilter event. The button sends
 * MarkAllAsRead without touching that state. Selection is not held here: a chip shows as selected
 * only when viewState.filter equals its filter, so it changes only after the handler updates the
 * state and this item recomposes.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.chips.FilterChip
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract

private class BankMessagesItemContent(
    private val viewState: BankMessagesListContract.BankMessagesViewState,
    private val uiEvent: (BankMessagesListContract.BankMessagesUiEvent) -> Unit,
    private val swipeToActionCoordinationState: SwipeToActionListCoordinationState,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // animateItem is an extension on LazyItemScope, so the modifier chain needs the item scope
        // as its receiver.
        with(itemScope) {
            // The box fills the width on the default surface colour, with large container padding
            // on three sides and the smaller spacing100 at the bottom.
            Box(
                modifier = Modifier
                    .animateItem()
                    .fillMaxWidth()
                    .background(color = LumenTheme.colors.surfaceDefault)
                    .padding(
                        start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        top = LumenTheme.dimensions.paddingContainerLargeVertical,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        bottom = LumenTheme.dimensions.spacing100,
                    )
            ) {
                // FlowRow lets the button wrap below the chips when the width is too small for
                // both on one line, and weight(1f) gives the chip row whatever space the button
                // leaves.
                FlowRow(modifier = Modifier.fillMaxWidth()) {
                    // Filter chips, centred vertically within the flow row
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .padding(
                                vertical = LumenTheme.dimensions.spacing050,
                            ),
                        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingButtonHorizontal),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Remembered on the coordination state and handler only, since the filter
                        // value is fixed. shouldHideAll is set before the filter event is sent, so
                        // the shared swipe state is updated first.
                        val allClick = remember(swipeToActionCoordinationState, uiEvent) {
                            val fn = {
                                swipeToActionCoordinationState.shouldHideAll = true
                                uiEvent(
                                    BankMessagesListContract.BankMessagesUiEvent.ChangeFilter(
                                        BankMessagesListContract.Filter.All,
                                    ),
                                )
                            }
                            fn
                        }
                        FilterChip(
                            content = stringResource(R.string.filter_all),
                            isSelected = viewState.filter == BankMessagesListContract.Filter.All,
                            showIcon = false,
                            onClick = allClick,
                        )
                        // Same pattern as allClick, but with Filter.Unread.
                        val unreadClick = remember(swipeToActionCoordinationState, uiEvent) {
                            val fn = {
                                swipeToActionCoordinationState.shouldHideAll = true
                                uiEvent(
                                    BankMessagesListContract.BankMessagesUiEvent.ChangeFilter(
                                        BankMessagesListContract.Filter.Unread,
                                    ),
                                )
                            }
                            fn
                        }
                        FilterChip(
                            content = stringResource(R.string.filter_unread),
                            isSelected = viewState.filter == BankMessagesListContract.Filter.Unread,
                            showIcon = false,
                            onClick = unreadClick,
                        )
                    }
                    // When showMarkAllAsRead is false, the button is left out of composition
                    // entirely rather than just hidden.
                    if (viewState.showMarkAllAsRead) {
                        // Keyed only on uiEvent, and unlike the chips it does not set
                        // shouldHideAll.
                        val markAllClick = remember(uiEvent) {
                            val fn = {
                                uiEvent(
                                    BankMessagesListContract.BankMessagesUiEvent.MarkAllAsRead,
                                )
                            }
                            fn
                        }
                        ButtonTertiary(
                            content = stringResource(R.string.mark_all_as_read),
                            onClick = markAllClick,
                        )
                    }
                }
            }
        }
    }
}

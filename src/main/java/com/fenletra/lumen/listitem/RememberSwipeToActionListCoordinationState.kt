@file:JvmName("SwipeToActionListCoordinationStateKt")

package com.fenletra.lumen.listitem

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembered state for coordinating the display of [SwipeToActionListItem] swipe actions.
 * It signals to the swipe actions that they should be hidden while scrolling or dragging.
 * It should be remembered once for all [SwipeToActionListItem]s in a list.
 */
@Composable
fun rememberSwipeToActionListCoordinationState(
    listState: ScrollableState
) = remember { SwipeToActionListCoordinationState(listState) }

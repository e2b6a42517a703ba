package com.fenletra.lumen.listitem

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Coordinates the display of SwipeAction backgrounds across a list of [SwipeToActionListItem]s.
 */
class SwipeToActionListCoordinationState internal constructor(listState: ScrollableState) {
    /**
     * Holds several keys because more than one item can be dragged at once, for example under
     * multi-touch.
     */
    private val keysOfCurrentlyDraggedItemsInTheList =
        MutableStateFlow<Set<Any>>(emptySet())
    private val isScrollingFlow =
        snapshotFlow { listState.isScrollInProgress }
    private val isShouldHideAll =
        MutableStateFlow(false)

    /**
     * Emits whether the item with [keyOfThisItemInList] should hide its swipe actions:
     * while another item is dragged, while the list scrolls, or while all are hidden.
     */
    internal fun observeShouldHide(keyOfThisItemInList: Any): Flow<Boolean> {
        // combine waits until all three flows have emitted before its first value.
        return combine(
            keysOfCurrentlyDraggedItemsInTheList.map { dragItems ->
                dragItems.any { it != keyOfThisItemInList }
            },
            isScrollingFlow,
            isShouldHideAll,
            transform = { isOtherDragging, isScrolling, isHideAll ->
                isOtherDragging || isScrolling || isHideAll
            }
        )
    }

    /** Sets whether the swipe actions of all items should be hidden. */
    fun setShouldHideAll(shouldHideAll: Boolean) {
        isShouldHideAll.value = shouldHideAll
    }

    /**
     * Updates the set of dragged keys when the user starts or stops dragging the item with [keyInList].
     */
    internal suspend fun onItemDragEvent(keyInList: Any, dragInteraction: DragInteraction) {
        when (dragInteraction) {
            is DragInteraction.Start -> {
                // A set is used so a repeated Start for the same key adds nothing, and a Stop
                // removes the key however many Starts came before.
                keysOfCurrentlyDraggedItemsInTheList.emit(
                    value = keysOfCurrentlyDraggedItemsInTheList.value + keyInList
                )
            }

            is DragInteraction.Stop, is DragInteraction.Cancel -> {
                keysOfCurrentlyDraggedItemsInTheList.emit(
                    value = keysOfCurrentlyDraggedItemsInTheList.value - keyInList
                )
            }
        }
    }
}

package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract

/**
 * A composable function to render the content of a Notification list item.
 *
 *
 * @param swipeToActionListCoordinationState Shared swipe state of the list.
 * @param index Position of the item, used in its test tag.
 * @param item [MyNotificationsListContract.MyNotificationTemplate] to render.
 * @param listState State of the surrounding lazy list.
 * @param uiEvent Receives the item's UI events.
 * @param onNotificationItemViewed Called with the template id once the item was viewed.
 *
 */
internal class MyNotificationListItemContent(
    private val swipeToActionListCoordinationState : SwipeToActionListCoordinationState,
    private val index : Int,
    private val item : MyNotificationsListContract.MyNotificationTemplate,
    private val listState: LazyListState,
    private val uiEvent : (MyNotificationsListContract.MyNotificationsUiEvent) -> Unit,
    private val onNotificationItemViewed: (templateId: String) -> Unit
) {

    /**
     * Renders one row; the modifier comes from the enclosing swipe box.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The test tag holds the list position, e.g. "position=2", so UI tests can find a row by
        // index.
        MyNotificationListItem(
            item = item,
            modifier = modifier.testTag("position=$index"),
            listState = listState,
            onNotificationItemViewed = onNotificationItemViewed,
            onNotificationCardClicked = remember(swipeToActionListCoordinationState, uiEvent, item) {
                // Remembered on its three inputs so the click handler keeps the same instance
                // across recompositions. A new instance would make MyNotificationListItem
                // recompose each time.
                MyNotificationItemClick(
                    swipeToActionListCoordinationState,
                    uiEvent,
                    item
                )
            }
        )
    }
}

package com.fenletra.notificationfeed.ui.mynotifications.view

import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract

/**
 * Handles the click action when a user interacts with a My Notification item.
 *
 * @param swipeToActionListCoordinationState Told to hide all open swipe actions on click.
 * @param uiEvent Receives the resulting notification click event.
 * @param item [MyNotificationsListContract.MyNotificationTemplate] that was clicked.
 *
 */
internal class MyNotificationItemClick(
    private val swipeToActionListCoordinationState : SwipeToActionListCoordinationState,
    private val uiEvent : (MyNotificationsListContract.MyNotificationsUiEvent) -> Unit,
    private val item : MyNotificationsListContract.MyNotificationTemplate
) : () -> Unit {
    /**
     * Runs when a notification card is tapped.
     */
    override fun invoke() {
        // Open swipe actions are closed before the event is sent, so no row is left showing delete
        // after navigating.
        swipeToActionListCoordinationState.shouldHideAll = true
        // Only identifying fields of the template are passed on, not the template itself.
        uiEvent(
            MyNotificationsListContract.MyNotificationsUiEvent.NotificationAlertClick(
                bannerId = item.bannerID,
                notificationId = item.notificationId,
                category = item.category,
                decisionId = item.decisionId,
                metadata = item.metadata
            )
        )
    }
}

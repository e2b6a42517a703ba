/*
 * Renders the two pages of the alerts and messages view from state the caller holds: each function
 * takes a view state and an event sink instead of a view model. Both work in the same order.
 * First, an effect keyed on the navigation state calls the caller's navigation lambda and then
 * sends the reset-to-idle event, so each request is acted on once. Then a lazy column picks the
 * first matching state branch. The alerts page mirrors the notifications list's branches, while
 * the bank messages page has only error, empty and message rows.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesUiEvent
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesViewState
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.NavigationState as BankMessagesNavigationState
import com.fenletra.notificationfeed.ui.bankmessages.view.BankMessageListItem
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsViewState
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.NavigationState

/**
 * The alerts page of the alerts and messages pager: the feed's alerts, or the error, offline, empty or
 * all-read state, as the notifications list shows them. A tapped alert goes to the view model, whose
 * navigation state then opens the alert's detail screen.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
internal fun ShowNotificationAlerts(
    viewState: MyNotificationsViewState,
    lazyListState: LazyListState,
    swipeToActionListCoordinationState: SwipeToActionListCoordinationState,
    alertsUiEvent: (MyNotificationsUiEvent) -> Unit,
    navigateToNotificationAlertDetail: (alertId: String) -> Unit,
    onNotificationItemViewed: (notificationId: String) -> Unit,
) {
    // Navigation happens before ResetToIdle is sent; the reset returns the state to idle, so
    // re-entering composition does not navigate a second time.
    LaunchedEffect(viewState.navigationState) {
        (viewState.navigationState as? NavigationState.NavigateToAlertDetailsScreen)?.let {
            navigateToNotificationAlertDetail(it.notificationId)
            alertsUiEvent(MyNotificationsUiEvent.ResetToIdle)
        }
    }
    // The column uses the caller's list state, so the caller can keep or read the scroll position;
    // the same state is passed to each item.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(LumenTheme.colors.surfaceDefault),
        state = lazyListState,
    ) {
        // The first true flag wins: an error hides the offline, empty and all-read states even
        // when they also hold.
        when {
            viewState.errorLoadingNotificationAlerts -> item {
                EmptyStateMessage(
                    heading = stringResource(id = R.string.notification_error_title),
                    image = EmptyStateImage.Drawable(resourceId = R.drawable.error_notifications),
                    modifier = Modifier.fillMaxWidth(),
                    description = stringResource(id = R.string.notification_error_description)
                )
            }

            // Shown for a failed connection only when loading did not also fail.
            viewState.hasConnectionFailed -> item {
                EmptyStateMessage(
                    heading = stringResource(id = R.string.no_connectivity),
                    image = EmptyStateImage.Drawable(resourceId = R.drawable.error_notifications),
                    modifier = Modifier.fillMaxWidth(),
                    description = stringResource(id = R.string.no_connectivity_body)
                )
            }

            // The empty state has no description line, unlike the two failure states.
            viewState.isEmpty -> item {
                EmptyStateMessage(
                    heading = stringResource(id = R.string.no_notifications),
                    image = EmptyStateImage.Drawable(resourceId = R.drawable.no_notifications),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // All-read is the last fallback before the list, reached only when the list is not
            // flagged empty.
            viewState.hasClearedNotifications -> item {
                EmptyStateMessage(
                    heading = stringResource(id = R.string.all_read),
                    image = EmptyStateImage.Drawable(resourceId = R.drawable.no_notifications),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            else -> {
                // A partial error adds a notice row above the alerts that did load.
                if (viewState.isPartialError) {
                    item { PartialNotificationError(text = stringResource(id = R.string.partial_notifications)) }
                }
                // A null list gives no rows. Keys are notification ids, and Compose rejects
                // duplicate keys. Viewed reports go straight to the caller's lambda, while a tap
                // becomes a NotificationAlertClick event with the alert's banner id, notification
                // id, category, decision id and metadata.
                items(viewState.myNotificationsList.orEmpty(), key = { it.notificationId }) { alert ->
                    MyNotificationListItem(
                        listItem = alert,
                        state = lazyListState,
                        onNotificationViewed = onNotificationItemViewed,
                        onClick = {
                            alertsUiEvent(
                                MyNotificationsUiEvent.NotificationAlertClick(
                                    bannerID = alert.bannerID,
                                    notificationId = alert.notificationId,
                                    category = alert.category,
                                    decisionId = alert.decisionId,
                                    metaData = alert.metadata
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * The bank messages page: the messages as list items, or the error or empty state. A tapped message
 * goes to the view model, whose navigation state then opens the message's details.
 */
@Composable
internal fun BankMessagesList(
    viewState: BankMessagesViewState,
    onUiEvent: (BankMessagesUiEvent) -> Unit,
    navigateToBankMessageDetails: (id: String, unRead: Boolean) -> Unit,
) {
    // Passes the message id and the navigation state's isHighPriority flag to the caller, then
    // resets the state to idle.
    LaunchedEffect(viewState.navigationState) {
        (viewState.navigationState as? BankMessagesNavigationState.NavigateToBankMessageDetails)?.let {
            navigateToBankMessageDetails(it.bankMessageId, it.isHighPriority)
            onUiEvent(BankMessagesUiEvent.ResetToIdle)
        }
    }
    // A null screen state and a null message list both give an empty list.
    val messages = viewState.screenState?.bankMessagesList.orEmpty()
    // No list state is passed, so the column remembers its own scroll position.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("BankMessagesList"),
    ) {
        // isError is checked before isEmpty. When neither holds and there are no messages, the
        // page shows no rows at all. A tapped row sends OnBankMessageClicked with the id and
        // priority flag taken from the captured message.
        when {
            viewState.isError -> item {
                EmptyStateMessage(
                    heading = stringResource(id = R.string.notification_error_title),
                    image = EmptyStateImage.Drawable(resourceId = R.drawable.error_notifications),
                    modifier = Modifier.fillMaxWidth(),
                    description = stringResource(id = R.string.notification_error_description)
                )
            }

            viewState.isEmpty -> item {
                EmptyStateMessage(
                    heading = stringResource(id = R.string.no_notifications),
                    image = EmptyStateImage.Drawable(resourceId = R.drawable.no_notifications),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            else -> items(messages, key = { it.bankMessageId }) { message ->
                BankMessageListItem(
                    item = message,
                    onItemClick = {
                        onUiEvent(
                            BankMessagesUiEvent.OnBankMessageClicked(
                                message.bankMessageId,
                                message.isHighPriority,
                            )
                        )
                    }
                )
            }
        }
    }
}

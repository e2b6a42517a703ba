/*
 * Collects the view model's state and renders one of five outcomes in a lazy column inside the
 * notifications scaffold, chosen by the first state flag that holds. User actions go to the view
 * model as UI events, and the back and settings taps also call the caller's callbacks after the
 * event is sent. Navigation to an alert's details runs in an effect keyed on the navigation state.
 * That effect calls onNotificationItemClick and then sends ResetToIdle, so each request is handled
 * once.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.NavigationState
import com.fenletra.notificationfeed.ui.mynotifications.viewmodel.MyNotificationsListViewModel

/**
 * The notifications list: the feed's alerts under the notifications scaffold, or the error, offline,
 * empty or all-read state. A tapped alert is reported to the view model, which asks for the alert's
 * detail screen through its navigation state.
 */
@Suppress("LongParameterList")
@Composable
internal fun MyNotificationsList(
    viewModel: MyNotificationsListViewModel,
    navController: NavController,
    isBankMessagesEnabled: Boolean,
    onBackClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    onNotificationItemClick: (notificationId: String) -> Unit,
    onBankMessageItemClick: (bankMessageId: String, isInboxOnboardingTooltip: Boolean) -> Unit,
) {
    // Collection pauses while the lifecycle is below started, and each new state recomposes the
    // screen.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // One remembered list state is shared by the column and by every item row.
    val listState = rememberLazyListState()

    // Without the ResetToIdle event, the same navigation state would open the details again
    // whenever this composable re-entered composition.
    LaunchedEffect(state.navigationState) {
        (state.navigationState as? NavigationState.NavigateToAlertDetailsScreen)?.let {
            onNotificationItemClick(it.notificationId)
            viewModel.onUiEvent(MyNotificationsUiEvent.ResetToIdle)
        }
    }

    // A null app bar title resource gives an empty title instead of a string lookup.
    MyNotificationsScaffold(
        title = state.appBarTitle?.let { stringResource(it) }.orEmpty(),
        onBackClicked = {
            viewModel.onUiEvent(MyNotificationsUiEvent.OnBackClicked)
            onBackClicked()
        },
        onSettingsClicked = {
            viewModel.onUiEvent(MyNotificationsUiEvent.OnSettingsClicked)
            onSettingsClicked()
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .background(LumenTheme.colors.surfaceDefault),
            state = listState
        ) {
            // A null alert list is treated as empty, so the list branch then shows at most the
            // partial-error row.
            val alerts = state.myNotificationsList.orEmpty()
            // Order decides priority: if loading failed and the list is also empty, only the error
            // message shows.
            when {
                // The test tag lets UI tests find this state; the offline and all-read states
                // carry no tag here.
                state.errorLoadingNotificationAlerts -> item {
                    EmptyStateMessage(
                        heading = stringResource(id = R.string.notification_error_title),
                        image = EmptyStateImage.Drawable(resourceId = R.drawable.error_notifications),
                        modifier = Modifier.fillMaxWidth().testTag("MyNotificationsListScreenError"),
                        description = stringResource(id = R.string.notification_error_description)
                    )
                }

                state.hasConnectionFailed -> item {
                    EmptyStateMessage(
                        heading = stringResource(id = R.string.no_connectivity),
                        image = EmptyStateImage.Drawable(resourceId = R.drawable.error_notifications),
                        modifier = Modifier.fillMaxWidth(),
                        description = stringResource(id = R.string.no_connectivity_body)
                    )
                }

                state.isEmpty -> item {
                    EmptyStateMessage(
                        heading = stringResource(id = R.string.no_notifications),
                        image = EmptyStateImage.Drawable(resourceId = R.drawable.no_notifications),
                        modifier = Modifier.fillMaxWidth().testTag("MyNotificationsListScreenEmpty")
                    )
                }

                state.hasClearedNotifications -> item {
                    EmptyStateMessage(
                        heading = stringResource(id = R.string.all_read),
                        image = EmptyStateImage.Drawable(resourceId = R.drawable.no_notifications),
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                else -> {
                    // With a partial error, a notice row sits above whichever alerts did load.
                    if (state.isPartialError) {
                        item { PartialNotificationError(text = stringResource(id = R.string.partial_notifications)) }
                    }
                    // Keys by notification id so each row keeps its own state as the list changes;
                    // Compose rejects two items with the same key. Viewed reports become
                    // impression events. A tap sends the alert's banner id, notification id,
                    // category, decision id and metadata, and the view model then decides whether
                    // to set the details navigation state.
                    items(alerts, key = { it.notificationId }) { alert ->
                        MyNotificationListItem(
                            listItem = alert,
                            state = listState,
                            onNotificationViewed = {
                                viewModel.onUiEvent(MyNotificationsUiEvent.TrackActivityFeedImpression(it))
                            },
                            onClick = {
                                viewModel.onUiEvent(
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
}

/*
 * Renders one page of a two-page pager. Index 0 shows the notification alerts list and every other
 * index shows the bank messages list, each with a pull-to-refresh indicator layered over it in a
 * full-size Box. The class is built once with the view states, callbacks and shared UI states, and
 * its invoke operator is then called for each page with that page's index. Alert events go through
 * the alertsUiEvent lambda, while bank message events go straight to the view model's onUiEvent.
 * Both pages share one PullToRefreshState but take their refreshing flag from their own view
 * state.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesUiEvent
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesViewState
import com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesListViewModel
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsUiEvent
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsViewState

internal class AlertsAndMessagesPage(
    private val bankMessagesViewModel: BankMessagesListViewModel,
    private val alertsUiEvent: (MyNotificationsUiEvent) -> Unit,
    private val pagerState: PagerState,
    private val alertsViewState: State<MyNotificationsViewState>,
    private val lazyListState: LazyListState,
    private val swipeToActionListCoordinationState: SwipeToActionListCoordinationState,
    private val navigateToNotificationAlertDetail: (alertId: String) -> Unit,
    private val onNotificationItemViewed: (notificationId: String) -> Unit,
    private val paddingValues: PaddingValues,
    private val pullToRefreshState: PullToRefreshState,
    private val bankMessagesViewState: State<BankMessagesViewState>,
    private val navigateToBankMessageDetails: (id: String, unRead: Boolean) -> Unit
) {

    /**
     * Declared as an operator so a built instance can be called like a function, for example
     * page(scope, index), from the pager's page content lambda.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The list draws from the top-start corner, while each indicator sets its own alignment
        // and overlays the list.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Both count requests are sent from the composable body, so they are sent each time
            // this content is composed or recomposed, on either page, before the list is drawn.
            bankMessagesViewModel.onUiEvent(BankMessagesUiEvent.GetUnreadCount)
            alertsUiEvent(MyNotificationsUiEvent.NotificationAlertsCount)
            // The first pager page shows the alerts, any other the bank messages
            if (page == 0) {
                // The choice uses the page parameter, so every composed page, including
                // neighbours the pager keeps composed, shows its own content.
                ShowNotificationAlerts(
                    alertsViewState.value,
                    lazyListState,
                    swipeToActionListCoordinationState,
                    alertsUiEvent,
                    navigateToNotificationAlertDetail,
                    onNotificationItemViewed
                )

                // The top padding pushes the indicator down by the top inset of paddingValues.
                // While isRefreshingAlerts is true the indicator shows its refreshing state, and
                // otherwise it follows the drag progress held in pullToRefreshState.
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = paddingValues.calculateTopPadding())
                        .clearAndSetSemantics {}, // clear and set semantics to empty to hide from Talkback
                    state = pullToRefreshState,
                    isRefreshing = alertsViewState.value.isRefreshingAlerts,
                    containerColor = LumenTheme.colors.surfaceDefault
                )
            } else {
                // onUiEvent is passed as a bound method reference, so bank message list events
                // reach the view model directly rather than through alertsUiEvent.
                BankMessagesList(
                    bankMessagesViewState.value,
                    bankMessagesViewModel::onUiEvent,
                    navigateToBankMessageDetails
                )

                // The setup matches the alerts indicator, and only the isRefreshing source
                // differs. The drag progress comes from the same shared pullToRefreshState, while
                // the refreshing flag now follows isRefreshingBankMessages.
                PullToRefreshDefaults.Indicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = paddingValues.calculateTopPadding())
                        .clearAndSetSemantics {}, // clear and set semantics to empty to hide from Talkback
                    state = pullToRefreshState,
                    isRefreshing = bankMessagesViewState.value.isRefreshingBankMessages,
                    containerColor = LumenTheme.colors.surfaceDefault
                )
            }
        }
    }
}

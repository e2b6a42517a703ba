/*
 * Builds the tab bar above the pager. It reads the current page and two counts, turns each count
 * into a tab label, and on a tab tap launches an animated pager scroll in the supplied coroutine
 * scope.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.tabs.TabBar
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesViewState
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lumen TabBar component using a pager, allowing users to navigate between notifications and messages.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class AlertsAndMessagesTabBar(
    private val pagerState: PagerState,
    private val alertsViewState: State<MyNotificationsViewState>,
    private val bankMessagesViewState: State<BankMessagesViewState>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        val pageIndex = pagerState.currentPage
        val alertsCount = alertsViewState.value.notificationAlertsCount
        // Only a count of exactly 0 uses the plain label, and any other value is formatted into
        // the label. For example, a count of 3 fills alerts_with_count with 3.
        val alertsTabLabel = if (alertsCount != 0) {
            stringResource(id = R.string.alerts_with_count, alertsCount)
        } else {
            stringResource(id = R.string.alerts)
        }
        val messagesCount = bankMessagesViewState.value.unreadCount
        val messagesTabLabel = if (messagesCount != 0) {
            stringResource(id = R.string.bank_messages_with_count, messagesCount)
        } else {
            stringResource(id = R.string.bank_messages)
        }

        // The label order must match the pager's page indices, with alerts at 0 and messages at 1,
        // because the tapped index goes straight to animateScrollToPage. The scroll runs in scope
        // because animateScrollToPage suspends, and the highlighted tab follows
        // pagerState.currentPage.
        TabBar(
            pageIndex,
            persistentListOf(
                alertsTabLabel,
                messagesTabLabel
            ),
            { index ->
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        )
    }
}

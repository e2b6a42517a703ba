/*
 * Contract for the notification feed: a suspending call returning a flow of nullable states, and a
 * nullable single-alert lookup by id.
 */
package com.fenletra.netbank.notificationfeed.business

import com.fenletra.netbank.notificationfeed.business.model.NotificationState
import com.fenletra.netbank.notificationfeed.business.model.Notifications
import kotlinx.coroutines.flow.Flow

interface MyNotificationsUseCase {
    suspend fun observeMyNotifications(): Flow<NotificationState?>
    fun getNotificationAlertDetail(notificationId: String): Notifications?
}

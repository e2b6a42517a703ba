package com.fenletra.netbank.notificationfeed.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import com.fenletra.netbank.notificationfeed.business.mapper.MyNotificationsMapper
import com.fenletra.netbank.notificationfeed.business.model.NotificationState
import com.fenletra.netbank.notificationfeed.business.model.Notifications
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyNotificationsUseCaseImpl @Inject constructor(
    private val myNotifications: MyNotificationsManager,
    internal val myNotificationsHandler: MyNotificationsHandler,
    internal val myNotificationsMapper: MyNotificationsMapper,
) :
    MyNotificationsUseCase {

    override suspend fun observeMyNotifications(
    ): Flow<NotificationState?> = myNotifications.observeFeed()
        .map { result: Result<FeedModel, ReasonStatus> ->
            when {
                // A failed result whose reason carries error data emits null instead of a state;
                // only a failure without error data becomes a connection-failed state with an
                // empty list.
                !result.isSuccessful -> {
                    if (!result.reason.hasErrorData()) {
                        NotificationState(
                            isPartialFeed = false,
                            hasInternetConnectionFailed = true,
                            notifications = emptyList()
                        )
                    } else {
                        null
                    }
                }
                else -> {
                    // Cash code notifications whose category has expired are dropped before
                    // mapping (a notification without a category is kept); if the data or its item list is null, items stays null and is
                    // passed to the mapper as such.
                    val items = result.data?.notificationItems?.filter {
                        it.category?.let { category -> myNotificationsHandler.hasCashCodeNotificationExpired(category) } != true
                    }

                    // Errors in the feed count only for a fresh response, so a cached result never
                    // marks the feed partial even when it carries errors.
                    NotificationState(
                        isPartialFeed = !result.isCachedResponse() &&
                            result.data?.errors?.isNotEmpty() == true,
                        hasInternetConnectionFailed = false,
                        notifications = myNotificationsMapper.getMyNotifications(items)
                    )
                }
            }
        }

    /**
     * Returns null when the manager finds no alert for the id; the mapper is only called with a
     * non-null item.
     */
    override fun getNotificationAlertDetail(notificationId: String): Notifications? {
        val alertItem = myNotifications.getNotificationAlertDetail(notificationId)
        return alertItem?.let { myNotificationsMapper.mapNotificationAlert(it) }
    }
}

/*
 * The manager proxy answers observeFeed with a one-value flow holding a failed Result with no
 * data, and null for every other call. The handler answers null for everything and is shared by
 * the use case and the mapper. The first state emitted is compared as a whole.
 */
package com.fenletra.netbank.notificationfeed.business

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.business.mynotifications.model.FeedModel
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import com.fenletra.netbank.notificationfeed.business.mapper.MyNotificationsMapper
import com.fenletra.netbank.notificationfeed.business.model.NotificationState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Notification feed: a feed that fails without the service's error data shows as a failed connection. */
class MyNotificationsUseCaseImplTest {

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun aFeedFailingWithoutErrorDataIsAFailedConnectionWithNoNotifications() = runBlocking {
        val manager = proxy<MyNotificationsManager> {
            if (it == "observeFeed") flowOf(Result<FeedModel, ReasonStatus>(false, null, ReasonStatus.error())) else null
        }
        val handler = proxy<MyNotificationsHandler> { null }

        // first() takes only the first emission, so later states are not checked.
        val state = MyNotificationsUseCaseImpl(manager, handler, MyNotificationsMapper(handler)).observeMyNotifications().first()

        // Data class equality checks all three fields together: not partial, connection failed,
        // and no notifications.
        assertEquals(NotificationState(isPartialFeed = false, hasInternetConnectionFailed = true, notifications = emptyList()), state)
    }
}
